/*
 * Exposes the views of the row_payment_product layout as typed public fields, and provides static
 * factories that either inflate that layout or wrap a view that already exists. The overloads
 * without a component fetch DataBindingUtil's default component and forward to the deprecated
 * overloads. Those pass R.layout.row_payment_product to ViewDataBinding, and the concrete subclass
 * then fills the fields. The quantity field holds a nested binding for an included layout rather
 * than a view.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import dorlelor.app.com.yesmadamservices.R;

public abstract class RowPaymentProductBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView addToCart;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView mrp;

  @NonNull
  public final AppCompatTextView price;

  /**
   * Nested binding of the included quantity_management layout; that layout's views are reached
   * through this object, not through fields here.
   */
  @NonNull
  public final QuantityManagementBinding quantity;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Each field is final and set once here, from views that the subclass has already looked up;
   * _localFieldCount tells ViewDataBinding how many observed field slots to allocate.
   */
  protected RowPaymentProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView addToCart, AppCompatImageView image, AppCompatTextView mrp,
      AppCompatTextView price, QuantityManagementBinding quantity, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToCart = addToCart;
    this.image = image;
    this.mrp = mrp;
    this.price = price;
    this.quantity = quantity;
    this.title = title;
  }

  @NonNull
  public static RowPaymentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is true, the inflated row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowPaymentProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPaymentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_payment_product, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowPaymentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the row detached and without parent layout params, so the
    // caller must add it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_payment_product, null, false, component);
  }

  public static RowPaymentProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowPaymentProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding returned for R.layout.row_payment_product to this type.
    return (RowPaymentProductBinding)bind(component, view, R.layout.row_payment_product);
  }
}
