/*
 * Holds the close icon, the gotIt text and the points RecyclerView of the sheet_free_coupon_tc
 * layout. The runtime builds the concrete binding from R.layout.sheet_free_coupon_tc, which every
 * inflate and bind method passes to ViewDataBinding, and the result is cast back to this type. The
 * overloads without a component argument add DataBindingUtil.getDefaultComponent and call their
 * deprecated counterparts. The fields are final and assigned once in the constructor from views
 * the subclass found.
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
import androidx.recyclerview.widget.RecyclerView;

import dorlelor.app.com.yesmadamservices.R;

/**
 * Abstract holder of the views; the subclass tracks pending rebinds.
 */
public abstract class SheetFreeCouponTcBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatTextView gotIt;

  /**
   * A RecyclerView reference only; nothing in this class gives it items.
   */
  @NonNull
  public final RecyclerView points;

  /**
   * The parameter order close, gotIt, points fixes which slot the subclass must pass in each
   * position.
   */
  protected SheetFreeCouponTcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView close, AppCompatTextView gotIt, RecyclerView points) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.gotIt = gotIt;
    this.points = points;
  }

  @NonNull
  public static SheetFreeCouponTcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and calls the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetFreeCouponTcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the runtime mapping sheet_free_coupon_tc to a subclass of this type.
    return (SheetFreeCouponTcBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sheet_free_coupon_tc, root, attachToRoot, component);
  }

  @NonNull
  public static SheetFreeCouponTcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetFreeCouponTcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the returned root is not in any view hierarchy
    // yet.
    return (SheetFreeCouponTcBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sheet_free_coupon_tc, null, false, component);
  }

  public static SheetFreeCouponTcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheetFreeCouponTcBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view tree, using the same layout id as inflate to select the
    // binding class.
    return (SheetFreeCouponTcBinding)bind(component, view, R.layout.sheet_free_coupon_tc);
  }
}
