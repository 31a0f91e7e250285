/*
 * Gives direct access to the message and okay text views of the sheet_coupon_applied layout.
 * Callers get an instance from inflate, which builds the view tree and the binding together, or
 * from bind, which attaches a binding to a view inflated earlier. The deprecated overloads that
 * take a component do the actual work, and the others forward to them with the default component.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import dorlelor.app.com.yesmadamservices.R;

public abstract class SheetCouponAppliedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final AppCompatTextView okay;

  /**
   * Both views are passed in alphabetical parameter order. The subclass reads message from slot 1
   * and okay from slot 2.
   */
  protected SheetCouponAppliedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView message, AppCompatTextView okay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
    this.okay = okay;
  }

  @NonNull
  public static SheetCouponAppliedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetCouponAppliedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_coupon_applied, root, attachToRoot, component);
  }

  @NonNull
  public static SheetCouponAppliedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetCouponAppliedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller decides where the returned root view goes.
    return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_coupon_applied, null, false, component);
  }

  public static SheetCouponAppliedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheetCouponAppliedBinding bind(@NonNull View view, @Nullable Object component) {
    return (SheetCouponAppliedBinding)bind(component, view, R.layout.sheet_coupon_applied);
  }
}
