/*
 * Base binding type for activity_vouchers. It holds three view references plus a nested binding
 * for the included address form, all set once in the constructor. Static factories inflate the
 * layout or attach to an existing root, each ending in the library's inflateInternal or bind with
 * R.layout.activity_vouchers and a cast to this type. The shorter forms pass the default
 * component.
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
import androidx.recyclerview.widget.RecyclerView;

import dorlelor.app.com.yesmadamservices.R;

/**
 * Binding for activity_vouchers. It exposes addressForm, back, title, vouchers.
 */
public abstract class ActivityVouchersBinding extends ViewDataBinding {
  /**
   * This is the binding of the included activity_voucher_address layout rather than a view, so
   * address, locality, proceed and selectedVoucher are reached through this object.
   */
  @NonNull
  public final ActivityVoucherAddressBinding addressForm;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final RecyclerView vouchers;

  /**
   * ActivityVouchersBindingImpl passes 1 for _localFieldCount, the slot it uses to observe
   * addressForm.
   */
  protected ActivityVouchersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityVoucherAddressBinding addressForm,
      AppCompatImageView back,
      AppCompatTextView title,
      RecyclerView vouchers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressForm = addressForm;
    this.back = back;
    this.title = title;
    this.vouchers = vouchers;
  }

  @NonNull
  public static ActivityVouchersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component for callers that don't supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVouchersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVouchersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters.
    return (ActivityVouchersBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_vouchers, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityVouchersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and has no container layout parameters.
    return (ActivityVouchersBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_vouchers, null, false, component);
  }

  public static ActivityVouchersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVouchersBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_vouchers layout, and the cast relies on the library
    // mapping that layout id to this type.
    return (ActivityVouchersBinding)bind(component, view, R.layout.activity_vouchers);
  }
}
