/*
 * Base binding type for appointment_booking_and_price_details, a layout with no referenced views,
 * so only the root is held, via the base class. Its static factories inflate the layout or attach
 * to an existing root through the library's inflateInternal or bind, each casting the result to
 * this type. The shorter forms supply DataBindingUtil's default component.
 */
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
 * Binding for appointment_booking_and_price_details. It exposes only the root.
 */
public abstract class AppointmentBookingAndPriceDetailsBinding extends ViewDataBinding {
  /**
   * There are no view fields, so the constructor only forwards to the base class.
   */
  protected AppointmentBookingAndPriceDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AppointmentBookingAndPriceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component for callers that don't pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppointmentBookingAndPriceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppointmentBookingAndPriceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return (AppointmentBookingAndPriceDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.appointment_booking_and_price_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AppointmentBookingAndPriceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is detached until the caller adds it.
    return (AppointmentBookingAndPriceDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.appointment_booking_and_price_details, null, false, component);
  }

  public static AppointmentBookingAndPriceDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppointmentBookingAndPriceDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, and the cast relies on the layout id mapping to
    // this type.
    return (AppointmentBookingAndPriceDetailsBinding)bind(component, view, R.layout.appointment_booking_and_price_details);
  }
}
