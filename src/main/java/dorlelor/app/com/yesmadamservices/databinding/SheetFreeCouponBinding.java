/*
 * Exposes three views of the sheet_free_coupon layout as final fields set in the constructor: the
 * close icon, the container layout and the coupons RecyclerView. All the static inflate and bind
 * methods resolve through ViewDataBinding to the same layout resource. They differ only in parent,
 * attach flag and binding component. The forms that take no component fill in
 * DataBindingUtil.getDefaultComponent and delegate to the deprecated forms, so all calls share one
 * path.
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
import androidx.recyclerview.widget.RecyclerView;

import dorlelor.app.com.yesmadamservices.R;

/**
 * The concrete subclass supplies the rebind bookkeeping; this type only keeps the view references.
 */
public abstract class SheetFreeCouponBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView close;

  /**
   * In SheetFreeCouponBindingImpl this field is filled from slot 0, which is the root view of the
   * layout itself.
   */
  @NonNull
  public final LinearLayoutCompat container;

  /**
   * Only the list view is held here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView coupons;

  protected SheetFreeCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView close, LinearLayoutCompat container, RecyclerView coupons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.container = container;
    this.coupons = coupons;
  }

  @NonNull
  public static SheetFreeCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the result matches the deprecated four-argument
    // call given that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetFreeCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false is still passed on, so the parent can supply layout
    // parameters without the tree being added to it.
    return (SheetFreeCouponBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sheet_free_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static SheetFreeCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetFreeCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attachment, so the sheet's root is returned detached.
    return (SheetFreeCouponBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sheet_free_coupon, null, false, component);
  }

  public static SheetFreeCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheetFreeCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree that is already inflated; the layout id tells the runtime which binding
    // class to build.
    return (SheetFreeCouponBinding)bind(component, view, R.layout.sheet_free_coupon);
  }
}
