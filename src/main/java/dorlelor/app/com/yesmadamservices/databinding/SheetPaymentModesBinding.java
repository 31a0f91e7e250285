/*
 * Holds typed references to the payment-modes sheet's five views: a close image, a modes
 * RecyclerView, title and vPay text views, and a vPayContainer card. It also offers static
 * factories that inflate R.layout.sheet_payment_modes or bind to an inflated one. The overloads
 * without a component forward to the deprecated ones, which call ViewDataBinding.inflateInternal
 * or bind; those build the concrete subclass, which passes the views into this constructor.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import dorlelor.app.com.yesmadamservices.R;

public abstract class SheetPaymentModesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final RecyclerView modes;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView vPay;

  @NonNull
  public final CardView vPayContainer;

  /**
   * The parameters come in alphabetical name order, and the subclass must follow it when it casts
   * array slots into them. Two of them share the AppCompatTextView type, so a cast would not catch
   * a swap.
   */
  protected SheetPaymentModesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView close, RecyclerView modes, AppCompatTextView title, AppCompatTextView vPay,
      CardView vPayContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.modes = modes;
    this.title = title;
    this.vPay = vPay;
    this.vPayContainer = vPayContainer;
  }

  @NonNull
  public static SheetPaymentModesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When no component is given, DataBindingUtil.getDefaultComponent() is supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SheetPaymentModesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and its layout attributes are not
    // resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SheetPaymentModesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SheetPaymentModesBinding>inflateInternal(inflater, R.layout.sheet_payment_modes, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SheetPaymentModesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SheetPaymentModesBinding>inflateInternal(inflater, R.layout.sheet_payment_modes, null, false, component);
  }

  @NonNull
  public static SheetPaymentModesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SheetPaymentModesBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the sheet_payment_modes layout on an already inflated view and
    // casts it to this type.
    return (SheetPaymentModesBinding)bind(component, view, R.layout.sheet_payment_modes);
  }
}
