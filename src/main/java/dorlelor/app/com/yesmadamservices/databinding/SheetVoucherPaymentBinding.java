package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dorlelor.app.com.yesmadamservices.R;

/**
 * Binding for sheet_voucher_payment. It exposes only the root.
 */
public abstract class SheetVoucherPaymentBinding extends ViewDataBinding {
  protected SheetVoucherPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SheetVoucherPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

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

  public static SheetVoucherPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheetVoucherPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    return (SheetVoucherPaymentBinding)bind(component, view, R.layout.sheet_voucher_payment);
  }
}
