/*
 * Exposes the date text, day text and their container from the row_appointment_date layout. It
 * offers static inflate and bind overloads: those without a component supply DataBindingUtil's
 * default component and delegate to deprecated ones, which call inflateInternal or bind with
 * R.layout.row_appointment_date.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dorlelor.app.com.yesmadamservices.R;

public abstract class RowAppointmentDateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView vDate;

  @NonNull
  public final LinearLayout vDateContainer;

  @NonNull
  public final AppCompatTextView vDay;

  /**
   * Parameters follow alphabetical field order: vDate, vDateContainer, vDay. The concrete subclass
   * supplies bindings[2], [0] and [1] in that order; vDate and vDay share a type, so swapping them
   * would still compile.
   */
  protected RowAppointmentDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView vDate, LinearLayout vDateContainer, AppCompatTextView vDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vDate = vDate;
    this.vDateContainer = vDateContainer;
    this.vDay = vDay;
  }

  @NonNull
  public static RowAppointmentDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAppointmentDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root at once; with false it is returned detached.
    return ViewDataBinding.<RowAppointmentDateBinding>inflateInternal(inflater, R.layout.row_appointment_date, root, attachToRoot, component);
  }

  @NonNull
  public static RowAppointmentDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAppointmentDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout parameters are not resolved against a container.
    return ViewDataBinding.<RowAppointmentDateBinding>inflateInternal(inflater, R.layout.row_appointment_date, null, false, component);
  }

  public static RowAppointmentDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowAppointmentDateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a row_appointment_date layout.
    return (RowAppointmentDateBinding)bind(component, view, R.layout.row_appointment_date);
  }
}
