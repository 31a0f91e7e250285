/*
 * Holds typed references to four views of the service_payment_products_summary layout: a total
 * container, a container with a RecyclerView of products, and a text view for their amount. The
 * inflate methods build the tree from that layout and the bind methods wrap an existing tree. Each
 * path casts the library's result to this type. The constructor assigns all four final fields
 * once, and the @NonNull marks rely on the subclass passing a view for each.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import dorlelor.app.com.yesmadamservices.R;

public abstract class ServicePaymentProductsSummaryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout summaryTotal;

  @NonNull
  public final LinearLayoutCompat vHomeCareContainer;

  @NonNull
  public final RecyclerView vHomeCareProducts;

  @NonNull
  public final AppCompatTextView vHomeCareProductsAmount;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views must be
   * passed in this order, because the two container parameters have different types but sit next
   * to each other.
   */
  protected ServicePaymentProductsSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout summaryTotal, LinearLayoutCompat vHomeCareContainer,
      RecyclerView vHomeCareProducts, AppCompatTextView vHomeCareProductsAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.summaryTotal = summaryTotal;
    this.vHomeCareContainer = vHomeCareContainer;
    this.vHomeCareProducts = vHomeCareProducts;
    this.vHomeCareProductsAmount = vHomeCareProductsAmount;
  }

  @NonNull
  public static ServicePaymentProductsSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component from DataBindingUtil.getDefaultComponent(). If root is null, attachToRoot is ignored and nothing is
    // attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters are not applied until the tree is
   * attached to a container.
   */
  @NonNull
  public static ServicePaymentProductsSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed in explicitly. If the library returns a binding of another type for
   * R.layout.service_payment_products_summary, the cast throws ClassCastException.
   */
  @NonNull
  @Deprecated
  public static ServicePaymentProductsSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ServicePaymentProductsSummaryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.service_payment_products_summary, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with root null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ServicePaymentProductsSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ServicePaymentProductsSummaryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.service_payment_products_summary, null, false, component);
  }

  /**
   * Wraps a view already inflated from service_payment_products_summary instead of inflating a new
   * one.
   */
  public static ServicePaymentProductsSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload with an explicit component; the cast fails the same way as in the inflate
   * overloads if another type comes back.
   */
  @Deprecated
  public static ServicePaymentProductsSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ServicePaymentProductsSummaryBinding)bind(component, view, R.layout.service_payment_products_summary);
  }
}
