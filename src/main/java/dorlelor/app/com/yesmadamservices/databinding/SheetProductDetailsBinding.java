/*
 * Abstract binding for sheet_product_details. It exposes nine views and one nested binding,
 * quantity, of type QuantityManagementBinding, all supplied by the concrete subclass. The inflate
 * overloads without a component use the DataBindingUtil default component, and every inflate path
 * ends in inflateInternal with R.layout.sheet_product_details. The bind overloads return the
 * binding for an already inflated view instead of inflating a new one.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dorlelor.app.com.yesmadamservices.R;

/**
 * Binding for sheet_product_details. It exposes addToCart, categoryName, close, discount, image, mrp, name, outOfStock, price, quantity.
 */
public abstract class SheetProductDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView addToCart;

  @NonNull
  public final AppCompatTextView categoryName;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatTextView discount;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView mrp;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView outOfStock;

  @NonNull
  public final AppCompatTextView price;

  /**
   * This member is a binding of another layout, not a view, so the quantity controls are reached
   * through its own fields.
   */
  @NonNull
  public final QuantityManagementBinding quantity;

  /**
   * The ten arguments come in alphabetical field order. The subclass must put the nested binding
   * in the last position and each image view where an AppCompatImageView is expected.
   */
  protected SheetProductDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView addToCart,
      AppCompatTextView categoryName,
      AppCompatImageView close,
      AppCompatTextView discount,
      AppCompatImageView image,
      AppCompatTextView mrp,
      AppCompatTextView name,
      AppCompatTextView outOfStock,
      AppCompatTextView price,
      QuantityManagementBinding quantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToCart = addToCart;
    this.categoryName = categoryName;
    this.close = close;
    this.discount = discount;
    this.image = image;
    this.mrp = mrp;
    this.name = name;
    this.outOfStock = outOfStock;
    this.price = price;
    this.quantity = quantity;
  }

  @NonNull
  public static SheetProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SheetProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: the target overload passes a null parent and false for attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is required because inflateInternal returns a generic ViewDataBinding.
    return (SheetProductDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sheet_product_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SheetProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no container layout params and must be attached by
    // the caller.
    return (SheetProductDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sheet_product_details, null, false, component);
  }

  public static SheetProductDetailsBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads without a component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheetProductDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the sheet_product_details binding for a view that already exists.
    return (SheetProductDetailsBinding)bind(component, view, R.layout.sheet_product_details);
  }
}
