/*
 * Abstract binding for sheet_login whose three members, login, otp and signup, are themselves
 * bindings of the types LoginBinding, OtpInputBinding and SignUpBinding rather than plain views.
 * The concrete subclass supplies them to the constructor. Every inflate overload ends in
 * inflateInternal with R.layout.sheet_login, and the overloads that take no component pass the
 * DataBindingUtil default component. The bind overloads look up or create the binding for an
 * existing view.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dorlelor.app.com.yesmadamservices.R;

/**
 * Binding for sheet_login. It exposes login, otp, signup.
 */
public abstract class SheetLoginBinding extends ViewDataBinding {
  @NonNull
  public final LoginBinding login;

  @NonNull
  public final OtpInputBinding otp;

  @NonNull
  public final SignUpBinding signup;

  /**
   * Takes the three nested bindings in alphabetical order: login, otp, signup.
   */
  protected SheetLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoginBinding login,
      OtpInputBinding otp,
      SignUpBinding signup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.login = login;
    this.otp = otp;
    this.signup = signup;
  }

  @NonNull
  public static SheetLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SheetLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast narrows the generic binding that inflateInternal returns to this type.
    return (SheetLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sheet_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SheetLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false for attach leave the inflated root unattached.
    return (SheetLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sheet_login, null, false, component);
  }

  public static SheetLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheetLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the sheet_login binding for a view that was inflated earlier.
    return (SheetLoginBinding)bind(component, view, R.layout.sheet_login);
  }
}
