/*
 * Typed handle on the whats_app_opt_in_payment layout, holding its container and optIn check box
 * as final fields. Every inflate overload ends in inflateInternal with
 * R.layout.whats_app_opt_in_payment, and the bind overloads wrap a view already inflated from that
 * layout. The forms without a component pass DataBindingUtil's default one. The concrete subclass
 * fills the two fields from the mapped views.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dorlelor.app.com.yesmadamservices.R;

/**
 * Binding for whats_app_opt_in_payment. It exposes container, optIn.
 */
public abstract class WhatsAppOptInPaymentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final AppCompatCheckBox optIn;

  protected WhatsAppOptInPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat container,
      AppCompatCheckBox optIn) {
    // _localFieldCount is the number of observable fields the binding watches; the concrete class
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.optIn = optIn;
  }

  @NonNull
  public static WhatsAppOptInPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WhatsAppOptInPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WhatsAppOptInPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (WhatsAppOptInPaymentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.whats_app_opt_in_payment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WhatsAppOptInPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated without parent layout params and is not
    // attached; the caller must add it.
    return (WhatsAppOptInPaymentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.whats_app_opt_in_payment, null, false, component);
  }

  public static WhatsAppOptInPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WhatsAppOptInPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of this layout, as the lookup is by layout id; the result is
    // cast to this type.
    return (WhatsAppOptInPaymentBinding)bind(component, view, R.layout.whats_app_opt_in_payment);
  }
}
