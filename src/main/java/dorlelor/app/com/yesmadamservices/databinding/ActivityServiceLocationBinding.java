/*
 * Exposes the views of the activity_service_location layout as public final fields, and offers
 * static factories that either inflate that layout or bind a view that is already inflated. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with the layout id, and each bind
 * overload ends in ViewDataBinding.bind. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies the views through the
 * protected constructor, which only stores them.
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

public abstract class ActivityServiceLocationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView address;

  @NonNull
  public final AppCompatTextView apology;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat checkServices;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat checkServicesBlack;

  @NonNull
  public final AppCompatTextView checkServicesLabel;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatTextView continueWithServices;

  @NonNull
  public final AppCompatTextView minimumMinutes;

  @NonNull
  public final RecyclerView services;

  /**
   * _localFieldCount goes to ViewDataBinding and sizes its set of observed fields. The views are
   * stored in parameter order, so callers must pass them in that order, not in layout order.
   */
  protected ActivityServiceLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView address, AppCompatTextView apology,
      androidx.appcompat.widget.LinearLayoutCompat checkServices,
      androidx.appcompat.widget.LinearLayoutCompat checkServicesBlack,
      AppCompatTextView checkServicesLabel, AppCompatImageView close,
      AppCompatTextView continueWithServices, AppCompatTextView minimumMinutes,
      RecyclerView services) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.apology = apology;
    this.checkServices = checkServices;
    this.checkServicesBlack = checkServicesBlack;
    this.checkServicesLabel = checkServicesLabel;
    this.close = close;
    this.continueWithServices = continueWithServices;
    this.minimumMinutes = minimumMinutes;
    this.services = services;
  }

  /**
   * Returns a binding whose root the caller must add to a hierarchy itself.
   */
  @NonNull
  public static ActivityServiceLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil.getDefaultComponent() as the component and passes no parent, so the inflated root is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityServiceLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast holds only if this layout resource maps to this binding class. A null parent and a
    // false attach flag give a detached root.
    return (ActivityServiceLocationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_service_location, null, false, component);
  }

  /**
   * With attachToRoot true the root is added to viewGroup. With false, viewGroup only supplies
   * layout parameters for the root.
   */
  @NonNull
  public static ActivityServiceLocationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup viewGroup, boolean attachToRoot) {
    return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityServiceLocationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
    return (ActivityServiceLocationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_service_location, viewGroup, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from activity_service_location instead of inflating a new one.
   */
  public static ActivityServiceLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServiceLocationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the binding lookup which binding class to build for the view.
    return (ActivityServiceLocationBinding)bind(component, view, R.layout.activity_service_location);
  }
}
