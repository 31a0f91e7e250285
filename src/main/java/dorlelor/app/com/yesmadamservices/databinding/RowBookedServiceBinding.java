/*
 * Exposes the views of the row_booked_service layout, including a nested QuantityManagementBinding
 * for an included layout. That nested binding gives access to the included layout's own views,
 * rather than to a single view. Static inflate and bind helpers fill in DataBindingUtil's default
 * component when the caller gives none. They then forward to the overloads that pass
 * R.layout.row_booked_service to the ViewDataBinding base and cast the returned binding. A
 * subclass supplies every field through the protected constructor.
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
 * Binding for row_booked_service. It exposes addToCart, image, mainContainer, price, quantity, subTitle, time, title.
 */
public abstract class RowBookedServiceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView addToCart;

  @NonNull
  public final AppCompatImageView image;

  /**
   * A container view, distinct from the row's root. Its position in the tree comes from the
   * layout, not from this class.
   */
  @NonNull
  public final LinearLayoutCompat mainContainer;

  @NonNull
  public final AppCompatTextView price;

  /**
   * Holds the binding of an included quantity_management layout, not a plain view. The nested
   * views are reached through this binding, and its root is what appears in the row.
   */
  @NonNull
  public final QuantityManagementBinding quantity;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Parameters run in alphabetical order of field name, from addToCart to title. The subclass must
   * pass its array slots in this order.
   */
  protected RowBookedServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView addToCart,
      AppCompatImageView image,
      LinearLayoutCompat mainContainer,
      AppCompatTextView price,
      QuantityManagementBinding quantity,
      AppCompatTextView subTitle,
      AppCompatTextView time,
      AppCompatTextView title) {
    // Base state is set up before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.addToCart = addToCart;
    this.image = image;
    this.mainContainer = mainContainer;
    this.price = price;
    this.quantity = quantity;
    this.subTitle = subTitle;
    this.time = time;
    this.title = title;
  }

  @NonNull
  public static RowBookedServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowBookedServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowBookedServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params, so a list adapter can add the row
    // itself.
    return (RowBookedServiceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_booked_service, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowBookedServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout params.
    return (RowBookedServiceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_booked_service, null, false, component);
  }

  public static RowBookedServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowBookedServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Chooses the binding type by layout id for a view inflated without this class.
    return (RowBookedServiceBinding)bind(component, view, R.layout.row_booked_service);
  }
}
