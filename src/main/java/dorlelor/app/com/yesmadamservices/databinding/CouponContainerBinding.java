/*
 * Holds nine views of the coupon_container layout as final fields, and offers static factories
 * that inflate the layout or wrap an existing view. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.coupon_container. Both bind overloads end in
 * ViewDataBinding.bind. Each factory returns the concrete subclass cast to this type. The same
 * type also serves as the coupon field of the content_payment binding, where it is filled from an
 * include rather than through these factories.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dorlelor.app.com.yesmadamservices.R;

/**
 * Binding for coupon_container. It exposes couponLabel, couponOffAmount, couponOffAmountLabel, vCouponApplied, vCouponContainer, vCouponDetailsContainer, vCouponStrip, vCouponText, vRemoveCoupon.
 */
public abstract class CouponContainerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView couponLabel;

  @NonNull
  public final AppCompatTextView couponOffAmount;

  @NonNull
  public final AppCompatTextView couponOffAmountLabel;

  @NonNull
  public final AppCompatTextView vCouponApplied;

  /**
   * This field is the layout's root view, since the concrete subclass fills it from slot 0.
   */
  @NonNull
  public final LinearLayoutCompat vCouponContainer;

  @NonNull
  public final LinearLayoutCompat vCouponDetailsContainer;

  @NonNull
  public final LinearLayoutCompat vCouponStrip;

  @NonNull
  public final AppCompatTextView vCouponText;

  @NonNull
  public final AppCompatTextView vRemoveCoupon;

  /**
   * Only stores references. _localFieldCount goes to ViewDataBinding, and the concrete subclass
   * passes 0.
   */
  protected CouponContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView couponLabel,
      AppCompatTextView couponOffAmount,
      AppCompatTextView couponOffAmountLabel,
      AppCompatTextView vCouponApplied,
      LinearLayoutCompat vCouponContainer,
      LinearLayoutCompat vCouponDetailsContainer,
      LinearLayoutCompat vCouponStrip,
      AppCompatTextView vCouponText,
      AppCompatTextView vRemoveCoupon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponLabel = couponLabel;
    this.couponOffAmount = couponOffAmount;
    this.couponOffAmountLabel = couponOffAmountLabel;
    this.vCouponApplied = vCouponApplied;
    this.vCouponContainer = vCouponContainer;
    this.vCouponDetailsContainer = vCouponDetailsContainer;
    this.vCouponStrip = vCouponStrip;
    this.vCouponText = vCouponText;
    this.vRemoveCoupon = vRemoveCoupon;
  }

  @NonNull
  public static CouponContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component from DataBindingUtil and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CouponContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CouponContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal builds the binding for R.layout.coupon_container.
    return (CouponContainerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.coupon_container, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CouponContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CouponContainerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.coupon_container, null, false, component);
  }

  public static CouponContainerBinding bind(@NonNull View view) {
    // view must be the root of a coupon_container layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CouponContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for this view and layout id, then narrows the type.
    return (CouponContainerBinding)bind(component, view, R.layout.coupon_container);
  }
}
