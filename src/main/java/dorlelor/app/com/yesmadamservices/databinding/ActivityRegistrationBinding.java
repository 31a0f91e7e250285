/*
 * Gives typed access to the views of the activity_registration layout, in the same shape as the
 * profile binding. Its final fields are set once by the protected constructor. Its static inflate
 * and bind factories all pass R.layout.activity_registration to the base class and cast the
 * result.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.textfield.TextInputEditText;

import dorlelor.app.com.yesmadamservices.R;

public abstract class ActivityRegistrationBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView applyReferralCode;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText email;

  /**
   * Here the gender containers are LinearLayoutCompat rather than CardView as on the profile
   * screen, so code handling both screens cannot share one container type.
   */
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat femaleContainer;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView femaleIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView femaleLabel;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView loaderReferralCode;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat maleContainer;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView maleIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView maleLabel;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText mobile;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText name;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView proceed;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText referralCode;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView skip;

  /**
   * Parameter order must match the subclass's positional argument list. Adjacent parameters of the
   * same type, such as mobile and name, would swap silently if they were reordered.
   */
  protected ActivityRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView applyReferralCode, TextInputEditText email,
      LinearLayoutCompat femaleContainer, AppCompatImageView femaleIcon,
      AppCompatTextView femaleLabel, AppCompatImageView loaderReferralCode,
      LinearLayoutCompat maleContainer, AppCompatImageView maleIcon, AppCompatTextView maleLabel,
      TextInputEditText mobile, TextInputEditText name, AppCompatTextView proceed,
      AppCompatEditText referralCode, AppCompatTextView skip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyReferralCode = applyReferralCode;
    this.email = email;
    this.femaleContainer = femaleContainer;
    this.femaleIcon = femaleIcon;
    this.femaleLabel = femaleLabel;
    this.loaderReferralCode = loaderReferralCode;
    this.maleContainer = maleContainer;
    this.maleIcon = maleIcon;
    this.maleLabel = maleLabel;
    this.mobile = mobile;
    this.name = name;
    this.proceed = proceed;
    this.referralCode = referralCode;
    this.skip = skip;
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component from DataBindingUtil.getDefaultComponent(). root may be null only when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_registration via inflateInternal and casts the result, so this
   * layout id must keep mapping to a subclass of this type.
   */
  @Deprecated
  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityRegistrationBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_registration, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates without attaching and with the default component, so the caller adds getRoot() to a
   * window or parent itself.
   */
  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the one-argument form except that it takes an explicit bindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityRegistrationBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_registration, null, false, bindingComponent);
  }

  /**
   * Binds an existing root view of activity_registration instead of inflating a new tree.
   */
  public static ActivityRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding's static bind with this layout id and casts the result.
   */
  @Deprecated
  public static ActivityRegistrationBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityRegistrationBinding)bind(bindingComponent, view, R.layout.activity_registration);
  }
}
