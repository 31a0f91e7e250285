/*
 * Holds typed references to the ten id-bearing views of the sheet_coupon layout: six text views,
 * one edit text, a linear container and two image views. The static inflate methods inflate the
 * layout and return its binding, while bind wraps a view inflated earlier. Overloads without a
 * component pass the default one to their deprecated counterparts, which call into the data
 * binding library. Every field is final and assigned once in the constructor.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import dorlelor.app.com.yesmadamservices.R;

public abstract class SheetCouponBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView couponApplied;

  @NonNull
  public final LinearLayoutCompat couponDetailsContainer;

  @NonNull
  public final AppCompatTextView couponText;

  @NonNull
  public final AppCompatTextView error;

  @NonNull
  public final AppCompatTextView infoRemove;

  @NonNull
  public final AppCompatEditText input;

  @NonNull
  public final AppCompatTextView removeCoupon;

  @NonNull
  public final AppCompatTextView submit;

  @NonNull
  public final AppCompatImageView vClose;

  @NonNull
  public final AppCompatImageView vLoader;

  /**
   * Parameters follow alphabetical field order. The subclass maps them from array slots; for
   * example, couponApplied comes from slot 6 and vClose from slot 1.
   */
  protected SheetCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView couponApplied, LinearLayoutCompat couponDetailsContainer,
      AppCompatTextView couponText, AppCompatTextView error, AppCompatTextView infoRemove,
      AppCompatEditText input, AppCompatTextView removeCoupon, AppCompatTextView submit,
      AppCompatImageView vClose, AppCompatImageView vLoader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponApplied = couponApplied;
    this.couponDetailsContainer = couponDetailsContainer;
    this.couponText = couponText;
    this.error = error;
    this.infoRemove = infoRemove;
    this.input = input;
    this.removeCoupon = removeCoupon;
    this.submit = submit;
    this.vClose = vClose;
    this.vLoader = vLoader;
  }

  @NonNull
  public static SheetCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app sets one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root. With false,
    // root only supplies layout parameters for the returned view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static SheetCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is returned detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_coupon, null, false, component);
  }

  public static SheetCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated in favour of bind(View), which passes the default component here.
   */
  @Deprecated
  public static SheetCouponBinding bind(@NonNull View view, @Nullable Object component) {
    return (SheetCouponBinding)bind(component, view, R.layout.sheet_coupon);
  }
}
