/*
 * Gives typed access to the views of the activity_more_services layout: the price, mrp and
 * saved-amount texts, the total service time, a close image, a sub-category list, the checkout and
 * add-to-cart containers, and the add-to-cart text. The quantity field is not a view but the
 * binding of an included quantity_management layout, so that layout's views are reached through
 * it. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import dorlelor.app.com.yesmadamservices.R;

public abstract class ActivityMoreServicesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView addToCart;

  @NonNull
  public final CardView addToCartContainer;

  @NonNull
  public final LinearLayout checkoutContainer;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatTextView mrp;

  @NonNull
  public final RecyclerView packageSubCategories;

  @NonNull
  public final AppCompatTextView price;

  /**
   * Binding of the included quantity layout. The concrete subclass forwards invalidation,
   * pending-binding checks and the lifecycle owner to it, so callers can treat it as part of this
   * binding.
   */
  @NonNull
  public final QuantityManagementBinding quantity;

  @NonNull
  public final AppCompatTextView savedAmount;

  @NonNull
  public final AppCompatTextView totalServiceTime;

  /**
   * The concrete subclass passes 1 as _localFieldCount, the one observed field being the included
   * quantity binding. All other arguments are views taken from the scanned tree.
   */
  protected ActivityMoreServicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView addToCart, CardView addToCartContainer, LinearLayout checkoutContainer,
      AppCompatImageView close, AppCompatTextView mrp, RecyclerView packageSubCategories,
      AppCompatTextView price, QuantityManagementBinding quantity, AppCompatTextView savedAmount,
      AppCompatTextView totalServiceTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToCart = addToCart;
    this.addToCartContainer = addToCartContainer;
    this.checkoutContainer = checkoutContainer;
    this.close = close;
    this.mrp = mrp;
    this.packageSubCategories = packageSubCategories;
    this.price = price;
    this.quantity = quantity;
    this.savedAmount = savedAmount;
    this.totalServiceTime = totalServiceTime;
  }

  @NonNull
  public static ActivityMoreServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent() as the component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMoreServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root comes back detached, and the caller must add it
    // to a view hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static ActivityMoreServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoreServicesBinding>inflateInternal(inflater, R.layout.activity_more_services, root, attachToRoot, component);
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static ActivityMoreServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout id as the other overloads, with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityMoreServicesBinding>inflateInternal(inflater, R.layout.activity_more_services, null, false, component);
  }

  public static ActivityMoreServicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}.
   */
  @Deprecated
  public static ActivityMoreServicesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class the base bind builds, so this cast narrows that
    // result to this type.
    return (ActivityMoreServicesBinding)bind(component, view, R.layout.activity_more_services);
  }
}
