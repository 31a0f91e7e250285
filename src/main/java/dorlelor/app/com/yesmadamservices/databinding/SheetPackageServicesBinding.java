/*
 * Declares the typed view fields for the package-services sheet, a close image and a products
 * RecyclerView, along with static entry points that inflate that layout or attach to an already
 * inflated one. The inflate and bind overloads that take no component delegate to the deprecated
 * ones. Those call ViewDataBinding.inflateInternal or bind with R.layout.sheet_package_services,
 * and the concrete subclass built there fills the fields.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import dorlelor.app.com.yesmadamservices.R;

public abstract class SheetPackageServicesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final RecyclerView products;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the views are stored
   * once and never reassigned.
   */
  protected SheetPackageServicesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView close, RecyclerView products) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.products = products;
  }

  @NonNull
  public static SheetPackageServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component argument pass DataBindingUtil.getDefaultComponent() on to the deprecated variants.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SheetPackageServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root is not attached and its layout attributes are not
    // resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SheetPackageServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SheetPackageServicesBinding>inflateInternal(inflater, R.layout.sheet_package_services, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SheetPackageServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SheetPackageServicesBinding>inflateInternal(inflater, R.layout.sheet_package_services, null, false, component);
  }

  @NonNull
  public static SheetPackageServicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SheetPackageServicesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id: bind looks up the binding for
    // R.layout.sheet_package_services on this view.
    return (SheetPackageServicesBinding)bind(component, view, R.layout.sheet_package_services);
  }
}
