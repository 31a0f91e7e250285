/*
 * Gives typed access to the row_appointment_detail layout, which has no child views kept by id, so
 * the binding carries only its root. The static inflate and bind helpers supply DataBindingUtil's
 * default component when the caller gives none. They then forward to the overloads that hand
 * R.layout.row_appointment_detail to the ViewDataBinding base and cast the binding it returns to
 * this type.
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
 * Binding for row_appointment_detail. It exposes only the root.
 */
public abstract class RowAppointmentDetailBinding extends ViewDataBinding {
  /**
   * There are no view fields to assign, so a subclass passes only the component, root and
   * observed-field count.
   */
  protected RowAppointmentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RowAppointmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowAppointmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAppointmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. With attachToRoot true, the inflated row is added to root as a child.
    return (RowAppointmentDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_appointment_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowAppointmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the row detached, with no parent and therefore no parent layout params.
    return (RowAppointmentDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_appointment_detail, null, false, component);
  }

  public static RowAppointmentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowAppointmentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Chooses the binding type by the layout id, for a view inflated without this class.
    return (RowAppointmentDetailBinding)bind(component, view, R.layout.row_appointment_detail);
  }
}
