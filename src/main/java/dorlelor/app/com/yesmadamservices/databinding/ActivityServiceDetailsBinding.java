/*
 * Holds final references to the views of the activity_service_details layout: texts such as name,
 * price, mrp, discount and minutes, two lists, close and done controls, an add-to-cart container,
 * and the QuantityManagementBinding of an included layout. The static inflate and bind methods
 * pass R.layout.activity_service_details to ViewDataBinding, which builds the concrete binding and
 * hands the located views to the protected constructor. Overloads with no component argument fill
 * in DataBindingUtil.getDefaultComponent() and delegate to one that takes it.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import dorlelor.app.com.yesmadamservices.R;

public abstract class ActivityServiceDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView addToCart;

  @NonNull
  public final LinearLayoutCompat addToCartContainer;

  @NonNull
  public final RecyclerView additionalDetails;

  @NonNull
  public final RecyclerView banners;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatTextView discount;

  @NonNull
  public final AppCompatTextView done;

  @NonNull
  public final AppCompatTextView minutes;

  @NonNull
  public final AppCompatTextView mrp;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView price;

  /**
   * Binding of an included layout rather than a view; the views inside that include are reached
   * through its own fields.
   */
  @NonNull
  public final QuantityManagementBinding quantity;

  @NonNull
  public final AppCompatTextView subTitle;

  /**
   * Stores each argument unchanged in the field of the same name; _localFieldCount goes to the
   * base class, which uses it to size its observer table.
   */
  protected ActivityServiceDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView addToCart, LinearLayoutCompat addToCartContainer,
      RecyclerView additionalDetails, RecyclerView banners, AppCompatImageView close,
      AppCompatTextView description, AppCompatTextView discount, AppCompatTextView done,
      AppCompatTextView minutes, AppCompatTextView mrp, AppCompatTextView name,
      AppCompatTextView price, QuantityManagementBinding quantity, AppCompatTextView subTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToCart = addToCart;
    this.addToCartContainer = addToCartContainer;
    this.additionalDetails = additionalDetails;
    this.banners = banners;
    this.close = close;
    this.description = description;
    this.discount = discount;
    this.done = done;
    this.minutes = minutes;
    this.mrp = mrp;
    this.name = name;
    this.price = price;
    this.quantity = quantity;
    this.subTitle = subTitle;
  }

  @NonNull
  public static ActivityServiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() as the component and the same layout as the four-argument overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityServiceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and attachToRoot false, by way of the two-argument overload.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends in inflateInternal with this layout id; the explicit type argument
    // fixes the return type.
    return ViewDataBinding.<ActivityServiceDetailsBinding>inflateInternal(inflater, R.layout.activity_service_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityServiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, inflation never attaches the root.
    return ViewDataBinding.<ActivityServiceDetailsBinding>inflateInternal(inflater, R.layout.activity_service_details, null, false, component);
  }

  public static ActivityServiceDetailsBinding bind(@NonNull View view) {
    // Default component, as in the inflate overloads that omit it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServiceDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for this layout id on the given view, cast to this
    // type.
    return (ActivityServiceDetailsBinding)bind(component, view, R.layout.activity_service_details);
  }
}
