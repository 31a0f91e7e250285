/*
 * Holds typed references to the four views of the quantity_management layout: a LinearLayoutCompat
 * container, decrease and increase image views, and the quantity text view.
 * QuantityManagementBindingImpl passes these to the constructor from its bindings array. The
 * inflate overloads inflate R.layout.quantity_management through ViewDataBinding.inflateInternal,
 * and the bind overloads wrap an already inflated tree. The non-deprecated overloads fill in
 * DataBindingUtil's default component.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dorlelor.app.com.yesmadamservices.R;

/**
 * Binding for quantity_management. It exposes containerQuantity, decrease, increase, quantity.
 */
public abstract class QuantityManagementBinding extends ViewDataBinding {
  /**
   * Slot 1 in QuantityManagementBindingImpl, mapped from the id container_quantity rather than a
   * name matching this field.
   */
  @NonNull
  public final LinearLayoutCompat containerQuantity;

  @NonNull
  public final AppCompatImageView decrease;

  @NonNull
  public final AppCompatImageView increase;

  @NonNull
  public final AppCompatTextView quantity;

  /**
   * decrease and increase share a type, so their argument order is the only thing keeping each
   * field on the right view.
   */
  protected QuantityManagementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat containerQuantity,
      AppCompatImageView decrease,
      AppCompatImageView increase,
      AppCompatTextView quantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerQuantity = containerQuantity;
    this.decrease = decrease;
    this.increase = increase;
    this.quantity = quantity;
  }

  @NonNull
  public static QuantityManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot true the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuantityManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuantityManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (QuantityManagementBinding)ViewDataBinding.inflateInternal(inflater, R.layout.quantity_management, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QuantityManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (QuantityManagementBinding)ViewDataBinding.inflateInternal(inflater, R.layout.quantity_management, null, false, component);
  }

  public static QuantityManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuantityManagementBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes DataBindingUtil yields a QuantityManagementBinding for this layout id.
    return (QuantityManagementBinding)bind(component, view, R.layout.quantity_management);
  }
}
