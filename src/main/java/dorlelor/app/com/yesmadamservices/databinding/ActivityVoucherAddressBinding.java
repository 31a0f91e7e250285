/*
 * Base binding type for the activity_voucher_address layout. It holds four view references set
 * once in the constructor and supplies static factories that inflate the layout or attach to an
 * existing view. Every factory ends in the library's inflateInternal or bind with
 * R.layout.activity_voucher_address and casts the result to this type. The two-argument and
 * one-argument forms pass the default binding component.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;

import dorlelor.app.com.yesmadamservices.R;

/**
 * Binding for activity_voucher_address. It exposes address, locality, proceed, selectedVoucher.
 */
public abstract class ActivityVoucherAddressBinding extends ViewDataBinding {
  /**
   * Final and set only in the constructor, so each view reference stays fixed for the binding's
   * life.
   */
  @NonNull
  public final TextInputEditText address;

  @NonNull
  public final TextInputEditText locality;

  @NonNull
  public final AppCompatTextView proceed;

  @NonNull
  public final AppCompatTextView selectedVoucher;

  /**
   * _localFieldCount tells the base class how many observable fields to track, and subclasses pass
   * their own count.
   */
  protected ActivityVoucherAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText address,
      TextInputEditText locality,
      AppCompatTextView proceed,
      AppCompatTextView selectedVoucher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.locality = locality;
    this.proceed = proceed;
    this.selectedVoucher = selectedVoucher;
  }

  @NonNull
  public static ActivityVoucherAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil, so callers without custom binding adapters
    // need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVoucherAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoucherAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. Otherwise root only supplies
    // layout parameters.
    return (ActivityVoucherAddressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_voucher_address, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityVoucherAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new root has no container layout parameters until the caller
    // adds it.
    return (ActivityVoucherAddressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_voucher_address, null, false, component);
  }

  public static ActivityVoucherAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVoucherAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an activity_voucher_address layout, and the cast
    // assumes the library maps that layout id to this type.
    return (ActivityVoucherAddressBinding)bind(component, view, R.layout.activity_voucher_address);
  }
}
