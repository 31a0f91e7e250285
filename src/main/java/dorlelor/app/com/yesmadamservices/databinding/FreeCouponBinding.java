/*
 * Exposes two views of the free_coupon layout as final fields: an AppCompatImageView and a
 * LinearLayoutCompat. Its static factories inflate the layout or bind a view already inflated from
 * it. Overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.free_coupon. FreeCouponBindingImpl fills the fields through the protected constructor.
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

public abstract class FreeCouponBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appliedCouponImage;

  /**
   * FreeCouponBindingImpl fills this from mapped slot 0 and clears its tag.
   */
  @NonNull
  public final LinearLayoutCompat container;

  /**
   * Stores the two views exactly as found. _localFieldCount goes to ViewDataBinding, and the Impl
   * passes 0.
   */
  protected FreeCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appliedCouponImage, LinearLayoutCompat container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appliedCouponImage = appliedCouponImage;
    this.container = container;
  }

  @NonNull
  public static FreeCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil.getDefaultComponent() as the component and no parent, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FreeCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FreeCouponBinding>inflateInternal(inflater, R.layout.free_coupon, null, false, component);
  }

  @NonNull
  public static FreeCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the given parent and attach flag and supplies only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FreeCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FreeCouponBinding>inflateInternal(inflater, R.layout.free_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static FreeCouponBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FreeCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes R.layout.free_coupon as the expected layout and casts the result to this type.
    return (FreeCouponBinding)bind(component, view, R.layout.free_coupon);
  }
}
