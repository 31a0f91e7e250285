/*
 * Holds the four views of delay_pampering_session_on_appointment_details as final fields: approve,
 * reject, delayTime and the CardView container. Static factories inflate that layout through
 * ViewDataBinding.inflateInternal, or attach to an existing view through ViewDataBinding.bind.
 * Each returns the concrete subclass cast to this type. The constructor only stores the references
 * it is given, so they stay fixed for the binding's life.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dorlelor.app.com.yesmadamservices.R;

/**
 * Binding for delay_pampering_session_on_appointment_details. It exposes approve, container, delayTime, reject.
 */
public abstract class DelayPamperingSessionOnAppointmentDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView approve;

  @NonNull
  public final CardView container;

  @NonNull
  public final AppCompatTextView delayTime;

  @NonNull
  public final AppCompatTextView reject;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed slots. The parameter order
   * must match the order in which the concrete subclass passes its views.
   */
  protected DelayPamperingSessionOnAppointmentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView approve,
      CardView container,
      AppCompatTextView delayTime,
      AppCompatTextView reject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.approve = approve;
    this.container = container;
    this.delayTime = delayTime;
    this.reject = reject;
  }

  @NonNull
  public static DelayPamperingSessionOnAppointmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DelayPamperingSessionOnAppointmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DelayPamperingSessionOnAppointmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal builds the binding for this layout id; another id
    // would raise a ClassCastException.
    return (DelayPamperingSessionOnAppointmentDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.delay_pampering_session_on_appointment_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DelayPamperingSessionOnAppointmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DelayPamperingSessionOnAppointmentDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.delay_pampering_session_on_appointment_details, null, false, component);
  }

  public static DelayPamperingSessionOnAppointmentDetailsBinding bind(@NonNull View view) {
    // view must be the root of an inflated delay_pampering_session_on_appointment_details layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DelayPamperingSessionOnAppointmentDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for this view and layout id, then narrows it to this type.
    return (DelayPamperingSessionOnAppointmentDetailsBinding)bind(component, view, R.layout.delay_pampering_session_on_appointment_details);
  }
}
