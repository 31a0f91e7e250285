/*
 * Gives typed access to the image and name views of the row_home_category layout and static ways
 * to obtain a binding for it. All inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.row_home_category, and bind goes through the base bind call for a tree inflated
 * elsewhere. Overloads lacking a component use DataBindingUtil.getDefaultComponent(). The two
 * final fields are set once by the constructor and refer to views in that one tree.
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

public abstract class RowHomeCategoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView name;

  /**
   * Only subclasses call this, supplying the image and name views already located in the inflated
   * tree.
   */
  protected RowHomeCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image, AppCompatTextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.name = name;
  }

  @NonNull
  public static RowHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the component. The row is attached to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The data binding machinery inflates row_home_category, builds the binding for it and returns
    // it typed as this class.
    return ViewDataBinding.<RowHomeCategoryBinding>inflateInternal(inflater, R.layout.row_home_category, root, attachToRoot, component);
  }

  @NonNull
  public static RowHomeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached row without parent layout parameters; adding getRoot() to a container is
    // left to the caller.
    return ViewDataBinding.<RowHomeCategoryBinding>inflateInternal(inflater, R.layout.row_home_category, null, false, component);
  }

  public static RowHomeCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowHomeCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view rather than inflating; it is expected to be the root of a
    // row_home_category layout.
    return (RowHomeCategoryBinding)bind(component, view, R.layout.row_home_category);
  }
}
