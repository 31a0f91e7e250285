/*
 * Exposes the one view with an id in the service_summary_product_cost_info layout, a recycler view
 * named info. The static inflate methods create the layout and its binding together, while bind
 * wraps a view already inflated from that layout. Every overload without a component argument
 * forwards to its deprecated twin with the default component, which then calls into the data
 * binding library.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import dorlelor.app.com.yesmadamservices.R;

public abstract class ServiceSummaryProductCostInfoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView info;

  /**
   * _localFieldCount is passed straight to the library. The subclass passes 0 because nothing in
   * this layout is observed.
   */
  protected ServiceSummaryProductCostInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView info) {
    super(_bindingComponent, _root, _localFieldCount);
    this.info = info;
  }

  @NonNull
  public static ServiceSummaryProductCostInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceSummaryProductCostInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.service_summary_product_cost_info, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceSummaryProductCostInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceSummaryProductCostInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the caller must place the returned root view in a
    // container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.service_summary_product_cost_info, null, false, component);
  }

  public static ServiceSummaryProductCostInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceSummaryProductCostInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ServiceSummaryProductCostInfoBinding)bind(component, view, R.layout.service_summary_product_cost_info);
  }
}
