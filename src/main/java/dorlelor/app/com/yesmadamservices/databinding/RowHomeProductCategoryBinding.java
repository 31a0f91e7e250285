/*
 * Gives typed access to the image and name views of the row_home_product_category layout and
 * offers static ways to obtain a binding for it. Its fields match those of the category row, but
 * every inflate overload targets R.layout.row_home_product_category through
 * ViewDataBinding.inflateInternal, and bind uses that same id, so the two bindings are not
 * interchangeable. Where no component is passed, DataBindingUtil.getDefaultComponent() is
 * supplied. Both fields are final and set once by the constructor.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import dorlelor.app.com.yesmadamservices.R;

public abstract class RowHomeProductCategoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView name;

  /**
   * Subclasses pass the image and name views they located in the tree; the base constructor takes
   * the local field count for observable tracking.
   */
  protected RowHomeProductCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image, AppCompatTextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.name = name;
  }

  @NonNull
  public static RowHomeProductCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the component. Root supplies layout parameters, and the row is added to it
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowHomeProductCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates row_home_product_category through the data binding machinery, which creates the
    // binding for the tree and returns it typed as this class.
    return ViewDataBinding.<RowHomeProductCategoryBinding>inflateInternal(inflater, R.layout.row_home_product_category, root, attachToRoot, component);
  }

  @NonNull
  public static RowHomeProductCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowHomeProductCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is detached and has no parent layout parameters until the
    // caller adds getRoot() to a container.
    return ViewDataBinding.<RowHomeProductCategoryBinding>inflateInternal(inflater, R.layout.row_home_product_category, null, false, component);
  }

  public static RowHomeProductCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowHomeProductCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view inflated elsewhere, which is expected to be the root of a
    // row_home_product_category layout rather than the similar category row.
    return (RowHomeProductCategoryBinding)bind(component, view, R.layout.row_home_product_category);
  }
}
