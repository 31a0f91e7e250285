/*
 * Gives typed access to the six views of the sheet_voucher_payment layout. The inflate overloads
 * build a fresh tree from R.layout.sheet_voucher_payment, while the bind overloads wrap a tree
 * that was inflated elsewhere. Each short overload supplies DataBindingUtil's default component
 * and hands off to a component-taking method, which casts what ViewDataBinding returns to this
 * type. The views reach this class through its protected constructor, which the concrete subclass
 * calls after finding them, and they stay in final public fields for callers to read.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;

import dorlelor.app.com.yesmadamservices.R;

/**
 * Binding for sheet_voucher_payment. It exposes close, message, pay, senderName, senderNumber, voucherValue.
 */
public abstract class SheetVoucherPaymentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final TextInputEditText message;

  @NonNull
  public final AppCompatTextView pay;

  @NonNull
  public final TextInputEditText senderName;

  @NonNull
  public final TextInputEditText senderNumber;

  @NonNull
  public final AppCompatTextView voucherValue;

  /**
   * Takes the views the subclass located in the inflated tree and passes the local field count on
   * to ViewDataBinding. Because the fields are final, each reference is fixed for the life of the
   * binding.
   */
  protected SheetVoucherPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView close,
      TextInputEditText message,
      AppCompatTextView pay,
      TextInputEditText senderName,
      TextInputEditText senderNumber,
      AppCompatTextView voucherValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.message = message;
    this.pay = pay;
    this.senderName = senderName;
    this.senderNumber = senderNumber;
    this.voucherValue = voucherValue;
  }

  @NonNull
  public static SheetVoucherPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent, so the layout's root is inflated detached and without layout parameters from
   * a container.
   */
  @NonNull
  public static SheetVoucherPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetVoucherPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SheetVoucherPaymentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sheet_voucher_payment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SheetVoucherPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SheetVoucherPaymentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sheet_voucher_payment, null, false, component);
  }

  /**
   * Works on an existing view from this layout instead of inflating a new one, using the default
   * component.
   */
  public static SheetVoucherPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheetVoucherPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    return (SheetVoucherPaymentBinding)bind(component, view, R.layout.sheet_voucher_payment);
  }
}
