/*
 * Holds the claim text, the image, the mainContainer frame and the termsAndConditions container of
 * the row_earn_coupon layout, plus static factories for the binding. The component-free overloads
 * pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads. Those give
 * R.layout.row_earn_coupon to ViewDataBinding, which returns the subclass that filled these four
 * fields.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import dorlelor.app.com.yesmadamservices.R;

/**
 * Abstract: the subclass resolves the views and calls the constructor below.
 */
public abstract class RowEarnCouponBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView claim;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final LinearLayoutCompat termsAndConditions;

  /**
   * Stores the four views in final fields; _localFieldCount goes to ViewDataBinding as the number
   * of observable fields it can track.
   */
  protected RowEarnCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView claim, AppCompatImageView image, FrameLayout mainContainer,
      LinearLayoutCompat termsAndConditions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.claim = claim;
    this.image = image;
    this.mainContainer = mainContainer;
    this.termsAndConditions = termsAndConditions;
  }

  /**
   * Preferred entry. The component comes from DataBindingUtil.getDefaultComponent(), and the deprecated four-argument form does
   * the inflating.
   */
  @NonNull
  public static RowEarnCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowEarnCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowEarnCouponBinding bind(@NonNull View view) {
    // Reuses a view already inflated from row_earn_coupon.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowEarnCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowEarnCouponBinding>inflateInternal(inflater, R.layout.row_earn_coupon, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowEarnCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses the same layout id as the other inflate, with a null parent.
    return ViewDataBinding.<RowEarnCouponBinding>inflateInternal(inflater, R.layout.row_earn_coupon, null, false, component);
  }

  @Nullable
  @Deprecated
  public static RowEarnCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view's layout being row_earn_coupon, since that id picks the binding
    // class.
    return (RowEarnCouponBinding)bind(component, view, R.layout.row_earn_coupon);
  }
}
