/*
 * Base binding for row_products_content_banners, holding its banners RecyclerView and offering
 * static factories. The inflate overloads all reach inflateInternal with this layout. The
 * overloads without a component use DataBindingUtil's default one. bind wraps a view that was
 * already inflated from the same layout.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dorlelor.app.com.yesmadamservices.R;

/**
 * Binding for row_products_content_banners. It exposes banners.
 */
public abstract class RowProductsContentBannersBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor; an adapter and layout manager must be set on it elsewhere
   * before it shows any rows.
   */
  @NonNull
  public final RecyclerView banners;

  protected RowProductsContentBannersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView banners) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banners = banners;
  }

  @NonNull
  public static RowProductsContentBannersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing true adds the inflated layout to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowProductsContentBannersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowProductsContentBannersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal returning a binding for this layout's class.
    return (RowProductsContentBannersBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_products_content_banners, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowProductsContentBannersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false: the layout is inflated standalone, with no parent layout params.
    return (RowProductsContentBannersBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_products_content_banners, null, false, component);
  }

  public static RowProductsContentBannersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowProductsContentBannersBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the view to be the root of a row_products_content_banners tree; the layout id picks
    // the binding class.
    return (RowProductsContentBannersBinding)bind(component, view, R.layout.row_products_content_banners);
  }
}
