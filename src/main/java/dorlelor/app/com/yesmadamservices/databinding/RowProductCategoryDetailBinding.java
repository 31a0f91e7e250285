/*
 * Declares typed handles to the three views of row_product_category_detail, a name text view and
 * two RecyclerViews, along with the static methods that create the binding. Overloads without a
 * component argument supply DataBindingUtil's default component and forward to deprecated
 * overloads. Those overloads inflate R.layout.row_product_category_detail through
 * ViewDataBinding.inflateInternal, and bind does the same for an existing view. The constructor
 * sets the three fields once from views that a concrete subclass located.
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
import androidx.recyclerview.widget.RecyclerView;

import dorlelor.app.com.yesmadamservices.R;

/**
 * Binding for row_product_category_detail. It exposes name, products, subCategories.
 */
public abstract class RowProductCategoryDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView name;

  /**
   * products and subCategories are both RecyclerViews, so each shows nothing until an adapter and
   * a layout manager are attached to it.
   */
  @NonNull
  public final RecyclerView products;

  @NonNull
  public final RecyclerView subCategories;

  /**
   * products and subCategories share a type, so a subclass that swaps them still compiles, but
   * each list would land in the other's field.
   */
  protected RowProductCategoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView name,
      RecyclerView products,
      RecyclerView subCategories) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.products = products;
    this.subCategories = subCategories;
  }

  @NonNull
  public static RowProductCategoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowProductCategoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and its root's layout attributes have no
    // parent to turn them into LayoutParams.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowProductCategoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because R.layout.row_product_category_detail maps to this type; another
    // id would throw ClassCastException.
    return (RowProductCategoryDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_product_category_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowProductCategoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RowProductCategoryDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_product_category_detail, null, false, component);
  }

  public static RowProductCategoryDetailBinding bind(@NonNull View view) {
    // Binds a view already inflated from row_product_category_detail instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowProductCategoryDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowProductCategoryDetailBinding)bind(component, view, R.layout.row_product_category_detail);
  }
}
