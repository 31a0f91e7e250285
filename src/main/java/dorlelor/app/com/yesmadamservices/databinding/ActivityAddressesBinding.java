/*
 * Typed holder for activity_addresses that exposes the add text view, the back image and the
 * vAddresses RecyclerView as final fields. All static inflate overloads end in
 * ViewDataBinding.inflateInternal with that layout id, and bind attaches to a view already
 * inflated from it.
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

public abstract class ActivityAddressesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView add;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final RecyclerView vAddresses;

  /**
   * Views arrive already located by the subclass, in this parameter order; _localFieldCount is the
   * number of observable objects tracked.
   */
  protected ActivityAddressesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView add, AppCompatImageView back, RecyclerView vAddresses) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.back = back;
    this.vAddresses = vAddresses;
  }

  @NonNull
  public static ActivityAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the library maps activity_addresses to a subclass of this type.
    return (ActivityAddressesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_addresses, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityAddressesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_addresses, null, false, component);
  }

  public static ActivityAddressesBinding bind(@NonNull View view) {
    // Reuses a binding already attached to the view or creates one for a tree inflated from
    // activity_addresses.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddressesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddressesBinding)bind(component, view, R.layout.activity_addresses);
  }
}
