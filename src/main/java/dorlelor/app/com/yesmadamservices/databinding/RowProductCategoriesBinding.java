/*
 * Gives row_product_categories a binding type without view fields, so callers reach only the root
 * through the base class. The non-deprecated inflate overloads add DataBindingUtil's default
 * component and forward to deprecated overloads. Those overloads inflate
 * R.layout.row_product_categories through ViewDataBinding.inflateInternal. bind does the same for
 * a view that is already inflated from that layout.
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
 * Binding for row_product_categories. It exposes only the root.
 */
public abstract class RowProductCategoriesBinding extends ViewDataBinding {
  /**
   * Only the base state is set up, because no view handles are exposed.
   */
  protected RowProductCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RowProductCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app registers one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowProductCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and its root's layout attributes have
    // no parent to turn them into LayoutParams.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowProductCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is valid only because R.layout.row_product_categories maps to this type; another id
    // would throw ClassCastException.
    return (RowProductCategoriesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_product_categories, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowProductCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with a null parent and false.
    return (RowProductCategoriesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_product_categories, null, false, component);
  }

  public static RowProductCategoriesBinding bind(@NonNull View view) {
    // Wraps a view already inflated from row_product_categories.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowProductCategoriesBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowProductCategoriesBinding)bind(component, view, R.layout.row_product_categories);
  }
}
