/*
 * Declares the binding type for the thanks_confirmation layout, which names no child views, so the
 * type carries only the root held by ViewDataBinding. The two non-deprecated inflate calls and
 * bind(View) fill in the default DataBindingComponent and route to the deprecated overloads. Those
 * pass R.layout.thanks_confirmation to the library and cast its result to this type.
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
 * Binding for thanks_confirmation. It exposes only the root.
 */
public abstract class ThanksConfirmationBinding extends ViewDataBinding {
  protected ThanksConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ThanksConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ThanksConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThanksConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ThanksConfirmationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.thanks_confirmation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ThanksConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root is not added to any container, and the
    // caller places it.
    return (ThanksConfirmationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.thanks_confirmation, null, false, component);
  }

  public static ThanksConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThanksConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an inflated thanks_confirmation layout.
    return (ThanksConfirmationBinding)bind(component, view, R.layout.thanks_confirmation);
  }
}
