/*
 * Holds typed handles to the views of the sign-up layout and provides the static entry points that
 * inflate R.layout.sign_up or bind an existing view of it. The overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one. Those call ViewDataBinding's
 * inflateInternal or bind with this layout id. A concrete subclass resolves the views and hands
 * them to the protected constructor, which keeps them in final fields.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import dorlelor.app.com.yesmadamservices.R;

public abstract class SignUpBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatTextView register;

  /**
   * This handle is the layout's root view rather than a child; the concrete binding passes slot 0
   * here.
   */
  @NonNull
  public final LinearLayout signUpContainer;

  /**
   * vName, vMobile and vEmail share the TextInputEditText type; vFemale and vMale are
   * RadioButtons, kept apart from the vGenderGroup RadioGroup handle.
   */
  @NonNull
  public final TextInputEditText vEmail;

  @NonNull
  public final RadioButton vFemale;

  @NonNull
  public final LinearLayout vGenderContainer;

  @NonNull
  public final RadioGroup vGenderGroup;

  @NonNull
  public final RadioButton vMale;

  @NonNull
  public final TextInputEditText vMobile;

  @NonNull
  public final TextInputEditText vName;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. The view arguments arrive in alphabetical
   * order of field name, so a caller must match that order, not layout order.
   */
  protected SignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView close, AppCompatTextView register, LinearLayout signUpContainer,
      TextInputEditText vEmail, RadioButton vFemale, LinearLayout vGenderContainer,
      RadioGroup vGenderGroup, RadioButton vMale, TextInputEditText vMobile,
      TextInputEditText vName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.register = register;
    this.signUpContainer = signUpContainer;
    this.vEmail = vEmail;
    this.vFemale = vFemale;
    this.vGenderContainer = vGenderContainer;
    this.vGenderGroup = vGenderGroup;
    this.vMale = vMale;
    this.vMobile = vMobile;
    this.vName = vName;
  }

  @NonNull
  public static SignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates sign_up into parent when attachToParent is true and returns the
    // binding created for that layout.
    return ViewDataBinding.<SignUpBinding>inflateInternal(inflater, R.layout.sign_up, parent, attachToParent, component);
  }

  @NonNull
  public static SignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SignUpBinding>inflateInternal(inflater, R.layout.sign_up, null, false, component);
  }

  /**
   * Use this for a view already inflated from sign_up; the default component is supplied as in the
   * inflate overloads.
   */
  public static SignUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignUpBinding bind(@NonNull View view, @Nullable Object component) {
    return (SignUpBinding)bind(component, view, R.layout.sign_up);
  }
}
