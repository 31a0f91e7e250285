/*
 * Gives typed access to three views of the activity_manage_addresses layout: the add text view,
 * the back image and the vAddresses list. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. That call builds
 * the concrete subclass, which fills these fields through the protected constructor. Overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent() instead.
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

public abstract class ActivityManageAddressesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView add;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final RecyclerView vAddresses;

  /**
   * The concrete subclass calls this once it has scanned the view tree; it passes 0 as
   * _localFieldCount because nothing in this layout is observed. Each view is stored once in a
   * final field, so the references stay fixed for the life of the binding.
   */
  protected ActivityManageAddressesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView add, AppCompatImageView back, RecyclerView vAddresses) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.back = back;
    this.vAddresses = vAddresses;
  }

  @NonNull
  public static ActivityManageAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the component, as the other non-deprecated overloads do.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityManageAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root view has no parent until
    // the caller adds it to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static ActivityManageAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class inflateInternal builds; when attachToRoot is true
    // the inflated tree is also added to root.
    return ViewDataBinding.<ActivityManageAddressesBinding>inflateInternal(inflater, R.layout.activity_manage_addresses, root, attachToRoot, component);
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static ActivityManageAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout id as the other overloads, but with a null root and attachToRoot false, so the
    // result is detached.
    return ViewDataBinding.<ActivityManageAddressesBinding>inflateInternal(inflater, R.layout.activity_manage_addresses, null, false, component);
  }

  public static ActivityManageAddressesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}.
   */
  @Deprecated
  public static ActivityManageAddressesBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding built for the given layout id, so this cast narrows
    // it to this type.
    return (ActivityManageAddressesBinding)bind(component, view, R.layout.activity_manage_addresses);
  }
}
