/*
 * Declares typed handles to the views of the earn_coupon_activity layout, plus the static ways to
 * get one. The views are a text view, a close image, a container and the coupons list. Every
 * inflate overload ends in inflateInternal with this layout id, and those without a component use
 * DataBindingUtil's default. bind wraps a view already inflated from the layout. The constructor
 * fills the fields once, and they stay final.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dorlelor.app.com.yesmadamservices.R;

/**
 * Binding for earn_coupon_activity. It exposes addFreeCoupon, close, container, coupons.
 */
public abstract class EarnCouponActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView addFreeCoupon;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final RecyclerView coupons;

  /**
   * The four views must be passed in the same order as the fields. _localFieldCount goes straight
   * to ViewDataBinding.
   */
  protected EarnCouponActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView addFreeCoupon,
      AppCompatImageView close,
      LinearLayoutCompat container,
      RecyclerView coupons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFreeCoupon = addFreeCoupon;
    this.close = close;
    this.container = container;
    this.coupons = coupons;
  }

  @NonNull
  public static EarnCouponActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Hands over the default component so that the four-argument overload does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EarnCouponActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EarnCouponActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (EarnCouponActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.earn_coupon_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EarnCouponActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is neither attached nor given layout params by one.
    return (EarnCouponActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.earn_coupon_activity, null, false, component);
  }

  public static EarnCouponActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EarnCouponActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for view was made for this layout id.
    return (EarnCouponActivityBinding)bind(component, view, R.layout.earn_coupon_activity);
  }
}
