/*
 * Declares the payment products layout's RecyclerView and its LinearLayoutCompat container, along
 * with the static inflate and bind entry points for R.layout.payment_products. Calls without a
 * component argument go through DataBindingUtil's default component into the deprecated overloads.
 * Those hand the layout id to the base class's inflateInternal or bind and return the result as a
 * PaymentProductsBinding.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dorlelor.app.com.yesmadamservices.R;

public abstract class PaymentProductsBinding extends ViewDataBinding {
  /**
   * Nothing in this class sets an adapter or layout manager on the list.
   */
  @NonNull
  public final RecyclerView products;

  @NonNull
  public final LinearLayoutCompat productsContainer;

  /**
   * Parameter order matches the field order: products first, then productsContainer.
   */
  protected PaymentProductsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView products, LinearLayoutCompat productsContainer) {
    // The base class takes the local field count before the two views are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.products = products;
    this.productsContainer = productsContainer;
  }

  @NonNull
  public static PaymentProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated four-argument form, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PaymentProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to resolve the root element's layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, root becomes the parent of the inflated view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.payment_products, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PaymentProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach, so the view is returned without a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.payment_products, null, false, component);
  }

  public static PaymentProductsBinding bind(@NonNull View view) {
    // Binds a view already inflated from R.layout.payment_products, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentProductsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding for this layout before the cast to PaymentProductsBinding.
    return (PaymentProductsBinding)bind(component, view, R.layout.payment_products);
  }
}
