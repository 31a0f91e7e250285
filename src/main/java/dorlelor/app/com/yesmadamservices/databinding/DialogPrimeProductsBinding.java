/*
 * Declares the binding for dialog_prime_products, which holds no view fields, only the root that
 * ViewDataBinding keeps. It also offers static factories that inflate the layout or look up the
 * binding of an existing root view. The overloads without a component pass DataBindingUtil's
 * default component. Each factory casts its result to this type using
 * R.layout.dialog_prime_products.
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
 * Binding for dialog_prime_products. It exposes only the root.
 */
public abstract class DialogPrimeProductsBinding extends ViewDataBinding {
  /**
   * There are no view fields to receive, so only the component, root and observed-field count are
   * passed up.
   */
  protected DialogPrimeProductsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogPrimeProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root when attachToRoot is true. Otherwise root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPrimeProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrimeProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogPrimeProductsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_prime_products, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogPrimeProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attach set to false.
    return (DialogPrimeProductsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_prime_products, null, false, component);
  }

  public static DialogPrimeProductsBinding bind(@NonNull View view) {
    // Uses whatever default component DataBindingUtil currently holds.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPrimeProductsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a dialog_prime_products layout.
    return (DialogPrimeProductsBinding)bind(component, view, R.layout.dialog_prime_products);
  }
}
