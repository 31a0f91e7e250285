/*
 * Holds typed references to the views of the row_summary_service layout, so callers reach each
 * view through a field instead of looking it up. The inflate methods build the tree from that
 * layout, and the bind methods wrap a tree that is already inflated. Every path goes through the
 * data binding library and casts its result to this type. The concrete subclass passes the views
 * to the protected constructor, which sets all eighteen final fields once, so they stay fixed for
 * the life of the binding.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import dorlelor.app.com.yesmadamservices.R;

/**
 * Abstract because the subclass in RowSummaryServiceBindingImpl maps the views and runs the rebind
 * cycle; callers only need the fields and factories declared here.
 */
public abstract class RowSummaryServiceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatTextView labelPackage;

  @NonNull
  public final LinearLayout priceDetailsContainer;

  @NonNull
  public final AppCompatTextView productQuantity;

  @NonNull
  public final LinearLayoutCompat productQuantityContainer;

  @NonNull
  public final AppCompatImageView productQuantityDropDown;

  @NonNull
  public final AppCompatTextView serviceQuantity;

  @NonNull
  public final LinearLayoutCompat serviceQuantityContainer;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final LinearLayoutCompat vChangeProduct;

  @NonNull
  public final AppCompatTextView vMrp;

  @NonNull
  public final AppCompatTextView vName;

  @NonNull
  public final AppCompatTextView vOffPercentage;

  @NonNull
  public final AppCompatTextView vPrice;

  @NonNull
  public final AppCompatTextView vProductCost;

  @NonNull
  public final AppCompatImageView vRemove;

  @NonNull
  public final AppCompatTextView vServiceCharge;

  @NonNull
  public final AppCompatTextView vTime;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and the shown subclass
   * passes 0. Most views share the type AppCompatTextView, so passing two of them in the wrong
   * order would still compile and would leave the fields pointing at the wrong views.
   */
  protected RowSummaryServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView description, AppCompatTextView labelPackage,
      LinearLayout priceDetailsContainer, AppCompatTextView productQuantity,
      LinearLayoutCompat productQuantityContainer, AppCompatImageView productQuantityDropDown,
      AppCompatTextView serviceQuantity, LinearLayoutCompat serviceQuantityContainer,
      AppCompatTextView subTitle, LinearLayoutCompat vChangeProduct, AppCompatTextView vMrp,
      AppCompatTextView vName, AppCompatTextView vOffPercentage, AppCompatTextView vPrice,
      AppCompatTextView vProductCost, AppCompatImageView vRemove, AppCompatTextView vServiceCharge,
      AppCompatTextView vTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.labelPackage = labelPackage;
    this.priceDetailsContainer = priceDetailsContainer;
    this.productQuantity = productQuantity;
    this.productQuantityContainer = productQuantityContainer;
    this.productQuantityDropDown = productQuantityDropDown;
    this.serviceQuantity = serviceQuantity;
    this.serviceQuantityContainer = serviceQuantityContainer;
    this.subTitle = subTitle;
    this.vChangeProduct = vChangeProduct;
    this.vMrp = vMrp;
    this.vName = vName;
    this.vOffPercentage = vOffPercentage;
    this.vPrice = vPrice;
    this.vProductCost = vProductCost;
    this.vRemove = vRemove;
    this.vServiceCharge = vServiceCharge;
    this.vTime = vTime;
  }

  @NonNull
  public static RowSummaryServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component from DataBindingUtil.getDefaultComponent(). With attachToRoot false, root only supplies layout
    // parameters and the row is not added to it. With root null, attachToRoot has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root's layout parameters from the XML are not applied until
   * the row is added to a container.
   */
  @NonNull
  public static RowSummaryServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed in explicitly. If the library returns a binding of another type for
   * R.layout.row_summary_service, the cast throws ClassCastException.
   */
  @NonNull
  @Deprecated
  public static RowSummaryServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RowSummaryServiceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_summary_service, root, attachToRoot, component);
  }

  /**
   * Behaves like the four-argument form with root null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static RowSummaryServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RowSummaryServiceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_summary_service, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from row_summary_service instead of inflating a new
   * one.
   */
  public static RowSummaryServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSummaryServiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RowSummaryServiceBinding)bind(component, view, R.layout.row_summary_service);
  }
}
