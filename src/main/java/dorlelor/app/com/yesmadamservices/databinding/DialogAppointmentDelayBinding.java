/*
 * Declares the typed binding for dialog_appointment_delay, whose one public field is the nested
 * binding of type DelayPamperingSessionBinding. It also offers static factories that inflate the
 * layout or look up the binding of an existing root view. The overloads without a component fill
 * in DataBindingUtil's default component. Every path ends in inflateInternal or bind with
 * R.layout.dialog_appointment_delay and casts the result to this type.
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
 * Binding for dialog_appointment_delay. It exposes content.
 */
public abstract class DialogAppointmentDelayBinding extends ViewDataBinding {
  /**
   * Views of the nested layout are reached through this binding and not through fields of their
   * own here.
   */
  @NonNull
  public final DelayPamperingSessionBinding content;

  protected DialogAppointmentDelayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DelayPamperingSessionBinding content) {
    // _localFieldCount is the number of observed fields the concrete class reserves, which is 1
    // for the nested binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  @NonNull
  public static DialogAppointmentDelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root when attachToRoot is true. Otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAppointmentDelayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root is detached and the caller places it in a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppointmentDelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogAppointmentDelayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_appointment_delay, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogAppointmentDelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attach set to false.
    return (DialogAppointmentDelayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_appointment_delay, null, false, component);
  }

  public static DialogAppointmentDelayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAppointmentDelayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a dialog_appointment_delay layout.
    return (DialogAppointmentDelayBinding)bind(component, view, R.layout.dialog_appointment_delay);
  }
}
