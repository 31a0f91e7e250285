/*
 * Base binding for row_products_content_categories that holds the categories RecyclerView and
 * gives static ways to create it. Each inflate overload reaches inflateInternal with this layout
 * id. Overloads without a component pass DataBindingUtil's default. bind wraps an already inflated
 * view of the same layout instead of inflating a new one.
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
 * Binding for row_products_content_categories. It exposes categories.
 */
public abstract class RowProductsContentCategoriesBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor from the view that a subclass found by id.
   */
  @NonNull
  public final RecyclerView categories;

  protected RowProductsContentCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView categories) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categories = categories;
  }

  @NonNull
  public static RowProductsContentCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the layout to root; false only borrows root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowProductsContentCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowProductsContentCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Cast assumes the layout maps to a subclass of this type.
    return (RowProductsContentCategoriesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_products_content_categories, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowProductsContentCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RowProductsContentCategoriesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_products_content_categories, null, false, component);
  }

  public static RowProductsContentCategoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowProductsContentCategoriesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from row_products_content_categories; the layout id selects the matching
    // binding class.
    return (RowProductsContentCategoriesBinding)bind(component, view, R.layout.row_products_content_categories);
  }
}
