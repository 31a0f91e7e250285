/*
 * Base binding for row_product_sub_category that holds its name text view and offers static
 * factories. Each inflate overload ends in inflateInternal with the row layout, and bind wraps a
 * view tree that already exists. The overloads without a component pass DataBindingUtil's default
 * component.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dorlelor.app.com.yesmadamservices.R;

/**
 * Binding for row_product_sub_category. It exposes name.
 */
public abstract class RowProductSubCategoryBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view a subclass found by id.
   */
  @NonNull
  public final AppCompatTextView name;

  protected RowProductSubCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
  }

  @NonNull
  public static RowProductSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowProductSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowProductSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast, so this relies on the row layout resolving to a subclass of this type.
    return (RowProductSubCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_product_sub_category, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowProductSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the row unattached and without layout params from a parent.
    return (RowProductSubCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_product_sub_category, null, false, component);
  }

  public static RowProductSubCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowProductSubCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from row_product_sub_category; the layout id selects
    // which binding class wraps it.
    return (RowProductSubCategoryBinding)bind(component, view, R.layout.row_product_sub_category);
  }
}
