/*
 * Holds typed references to the price-breakup sheet's six views, a close image and the text views
 * gotIt, perMinCharge, serviceCharge, serviceCharge2 and totalAmount, plus static factories for
 * R.layout.sheet_price_breakup. The inflate and bind overloads without a component delegate to the
 * deprecated ones. Those call ViewDataBinding.inflateInternal or bind to build the concrete
 * subclass that fills these fields. No binding variables or setters are declared, so values reach
 * the views only through these fields.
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

public abstract class SheetPriceBreakupBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatTextView gotIt;

  @NonNull
  public final AppCompatTextView perMinCharge;

  @NonNull
  public final AppCompatTextView serviceCharge;

  @NonNull
  public final AppCompatTextView serviceCharge2;

  @NonNull
  public final AppCompatTextView totalAmount;

  /**
   * The parameters come in name order, and a subclass passing array slots must keep to it. Five of
   * them share the AppCompatTextView type, so a cast would not catch a swap.
   */
  protected SheetPriceBreakupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView close, AppCompatTextView gotIt, AppCompatTextView perMinCharge,
      AppCompatTextView serviceCharge, AppCompatTextView serviceCharge2,
      AppCompatTextView totalAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.gotIt = gotIt;
    this.perMinCharge = perMinCharge;
    this.serviceCharge = serviceCharge;
    this.serviceCharge2 = serviceCharge2;
    this.totalAmount = totalAmount;
  }

  @NonNull
  public static SheetPriceBreakupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component argument pass DataBindingUtil.getDefaultComponent() on to the deprecated variants.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SheetPriceBreakupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and its layout attributes are not
    // resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SheetPriceBreakupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SheetPriceBreakupBinding>inflateInternal(inflater, R.layout.sheet_price_breakup, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SheetPriceBreakupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SheetPriceBreakupBinding>inflateInternal(inflater, R.layout.sheet_price_breakup, null, false, component);
  }

  @NonNull
  public static SheetPriceBreakupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SheetPriceBreakupBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for the sheet_price_breakup layout on an already inflated
    // view and casts it to this type.
    return (SheetPriceBreakupBinding)bind(component, view, R.layout.sheet_price_breakup);
  }
}
