/*
 * Gives typed access to the login screen's views: the mobile number field, the WhatsApp opt-in
 * checkbox, and several text views that act as buttons or labels. Static factories inflate
 * R.layout.activity_login or attach to an existing tree. The inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind, with the result
 * cast to this type. Fields are set once, in the constructor, and never change after that.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;

import dorlelor.app.com.yesmadamservices.R;

/**
 * Binding for activity_login. It exposes login, loginWithTrueCaller, mobile, skip, termsAndConditions, termsAndConditionsLabel, vWhatsAppOptIn, whatsAppOptInText.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView login;

  @NonNull
  public final AppCompatTextView loginWithTrueCaller;

  /**
   * TextInputEditText, not a plain text view, so callers read the entered number from this field.
   */
  @NonNull
  public final TextInputEditText mobile;

  @NonNull
  public final AppCompatTextView skip;

  @NonNull
  public final AppCompatTextView termsAndConditions;

  @NonNull
  public final AppCompatTextView termsAndConditionsLabel;

  /**
   * A checkbox, so its checked state can be read or set directly on this field.
   */
  @NonNull
  public final AppCompatCheckBox vWhatsAppOptIn;

  @NonNull
  public final AppCompatTextView whatsAppOptInText;

  /**
   * The subclass passes views already cast, in this parameter order. The order is alphabetical by
   * field name, not by the layout's slot numbers.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView login,
      AppCompatTextView loginWithTrueCaller,
      TextInputEditText mobile,
      AppCompatTextView skip,
      AppCompatTextView termsAndConditions,
      AppCompatTextView termsAndConditionsLabel,
      AppCompatCheckBox vWhatsAppOptIn,
      AppCompatTextView whatsAppOptInText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.login = login;
    this.loginWithTrueCaller = loginWithTrueCaller;
    this.mobile = mobile;
    this.skip = skip;
    this.termsAndConditions = termsAndConditions;
    this.termsAndConditionsLabel = termsAndConditionsLabel;
    this.vWhatsAppOptIn = vWhatsAppOptIn;
    this.whatsAppOptInText = whatsAppOptInText;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The two-argument-plus-flag form fills in the default component and delegates, so both public
    // inflate paths end at inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // The same as passing a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, inflateInternal adds the new tree to root, so root must not be null
    // in that case.
    return (ActivityLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout params on the layout's root element are not applied until
    // the caller adds the view somewhere.
    return (ActivityLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // For a tree inflated elsewhere, for example by setContentView. The view must be the
    // activity_login root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id ties the lookup to activity_login, so a view from another layout will not
    // yield this binding.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
