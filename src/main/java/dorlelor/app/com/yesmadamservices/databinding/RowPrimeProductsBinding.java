/*
 * Gives row_prime_products a binding type that carries no view fields, so callers get only the
 * root through the base class. The non-deprecated inflate overloads add DataBindingUtil's default
 * component and forward to deprecated overloads. Those overloads inflate
 * R.layout.row_prime_products through ViewDataBinding.inflateInternal. bind handles a view that is
 * already inflated from that layout.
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
 * Binding for row_prime_products. It exposes only the root.
 */
public abstract class RowPrimeProductsBinding extends ViewDataBinding {
  /**
   * No view handles are stored, so only the base fields are set up.
   */
  protected RowPrimeProductsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RowPrimeProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which stays null unless the app registers one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowPrimeProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is left detached, and its root's layout attributes have no
    // parent to turn them into LayoutParams.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPrimeProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on R.layout.row_prime_products mapping to this type; any other id would
    // throw ClassCastException.
    return (RowPrimeProductsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_prime_products, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowPrimeProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attachToRoot mean the caller must add the returned root to a
    // parent itself.
    return (RowPrimeProductsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_prime_products, null, false, component);
  }

  public static RowPrimeProductsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from row_prime_products with this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowPrimeProductsBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowPrimeProductsBinding)bind(component, view, R.layout.row_prime_products);
  }
}
