/*
 * Declares typed handles to the twelve views of row_product and the static methods that create
 * them. Each inflate overload without a component argument supplies DataBindingUtil's default
 * component and forwards to a deprecated overload. That overload inflates R.layout.row_product
 * through ViewDataBinding.inflateInternal, and bind works the same way for an already inflated
 * view. The constructor sets the final fields once, from views that a concrete subclass located,
 * so callers use them directly and don't need findViewById.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dorlelor.app.com.yesmadamservices.R;

/**
 * Binding for row_product. It exposes addToCart, decrease, discount, image, increase, mrp, name, outOfStock, price, quantity, quantityContainer, viewDetails.
 */
public abstract class RowProductBinding extends ViewDataBinding {
  /**
   * A text view, not a button type, so any click handling is attached to it from outside this
   * binding.
   */
  @NonNull
  public final AppCompatTextView addToCart;

  /**
   * decrease, image and increase are the three AppCompatImageView handles; all the others are text
   * views except quantityContainer.
   */
  @NonNull
  public final AppCompatImageView decrease;

  @NonNull
  public final AppCompatTextView discount;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView increase;

  @NonNull
  public final AppCompatTextView mrp;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView outOfStock;

  @NonNull
  public final AppCompatTextView price;

  @NonNull
  public final AppCompatTextView quantity;

  /**
   * A LinearLayoutCompat, the one handle here that is a view group rather than a single widget.
   */
  @NonNull
  public final LinearLayoutCompat quantityContainer;

  @NonNull
  public final AppCompatTextView viewDetails;

  /**
   * Parameters run alphabetically from addToCart to viewDetails. Among views of the same type, a
   * subclass that passes two out of order still compiles but wires each field to the wrong view.
   */
  protected RowProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView addToCart,
      AppCompatImageView decrease,
      AppCompatTextView discount,
      AppCompatImageView image,
      AppCompatImageView increase,
      AppCompatTextView mrp,
      AppCompatTextView name,
      AppCompatTextView outOfStock,
      AppCompatTextView price,
      AppCompatTextView quantity,
      LinearLayoutCompat quantityContainer,
      AppCompatTextView viewDetails) {
    // The local field count tells the base class how many observable fields it must track.
    super(_bindingComponent, _root, _localFieldCount);
    this.addToCart = addToCart;
    this.decrease = decrease;
    this.discount = discount;
    this.image = image;
    this.increase = increase;
    this.mrp = mrp;
    this.name = name;
    this.outOfStock = outOfStock;
    this.price = price;
    this.quantity = quantity;
    this.quantityContainer = quantityContainer;
    this.viewDetails = viewDetails;
  }

  @NonNull
  public static RowProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowProductBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is left detached, and its root's layout attributes have no
    // parent to turn them into LayoutParams.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast depends on R.layout.row_product mapping to this type; another layout id would throw
    // ClassCastException.
    return (RowProductBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_product, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attachToRoot leave it to the caller to add the root to a
    // container.
    return (RowProductBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_product, null, false, component);
  }

  public static RowProductBinding bind(@NonNull View view) {
    // Binds a view already inflated from row_product instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowProductBinding)bind(component, view, R.layout.row_product);
  }
}
