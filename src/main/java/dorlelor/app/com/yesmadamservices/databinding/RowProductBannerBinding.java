/*
 * Gives row_product_banner a binding type without view fields, leaving callers only the root
 * through the base class. The overloads that take no component fill in DataBindingUtil's default
 * component and forward to deprecated overloads. Those overloads inflate
 * R.layout.row_product_banner through ViewDataBinding.inflateInternal, and bind does the same for
 * a view that already exists.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dorlelor.app.com.yesmadamservices.R;

/**
 * Binding for row_product_banner. It exposes only the root.
 */
public abstract class RowProductBannerBinding extends ViewDataBinding {
  /**
   * Sets up only the base state, because the layout exposes no view handles.
   */
  protected RowProductBannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RowProductBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowProductBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left unattached, and its root's layout attributes
    // have no parent to turn them into LayoutParams.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowProductBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casting is valid only because R.layout.row_product_banner maps to this type; another id
    // would throw ClassCastException.
    return (RowProductBannerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_product_banner, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowProductBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as calling the four-argument overload with a null parent and false.
    return (RowProductBannerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_product_banner, null, false, component);
  }

  public static RowProductBannerBinding bind(@NonNull View view) {
    // Takes a view already inflated from row_product_banner instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowProductBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowProductBannerBinding)bind(component, view, R.layout.row_product_banner);
  }
}
