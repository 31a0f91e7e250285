/*
 * Gives typed access to the three id-bearing views of the row_free_coupon layout and offers static
 * ways to obtain a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.row_free_coupon, and both bind overloads end in the base bind call with the same
 * layout id. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The view fields are final and set once by the
 * constructor, so holders of the binding read them directly instead of searching the tree.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import dorlelor.app.com.yesmadamservices.R;

public abstract class RowFreeCouponBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final LinearLayoutCompat termsAndConditions;

  @NonNull
  public final AppCompatImageView tick;

  /**
   * Only subclasses call this, passing views they have already located in the inflated tree;
   * _localFieldCount goes to the base class, which sizes its observed-field tracking from it.
   */
  protected RowFreeCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image, LinearLayoutCompat termsAndConditions, AppCompatImageView tick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.termsAndConditions = termsAndConditions;
    this.tick = tick;
  }

  @NonNull
  public static RowFreeCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the component. Root only supplies layout parameters unless attachToRoot is
    // true, in which case the row is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFreeCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks both the layout to inflate and the binding object that the data binding
    // machinery builds for the new tree, which is returned typed as this class.
    return ViewDataBinding.<RowFreeCouponBinding>inflateInternal(inflater, R.layout.row_free_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static RowFreeCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFreeCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false creates a detached row without parent layout
    // parameters; the caller must add getRoot() to a container itself.
    return ViewDataBinding.<RowFreeCouponBinding>inflateInternal(inflater, R.layout.row_free_coupon, null, false, component);
  }

  public static RowFreeCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFreeCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view instead of inflating one, so the view is expected to be the
    // root of a row_free_coupon layout.
    return (RowFreeCouponBinding)bind(component, view, R.layout.row_free_coupon);
  }
}
