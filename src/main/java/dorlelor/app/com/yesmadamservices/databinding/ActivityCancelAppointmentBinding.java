/*
 * Gives typed access to the six views of the activity_cancel_appointment layout and offers static
 * factories that create or attach that binding. Each inflate overload without a component passes
 * the default component to a deprecated overload, which calls ViewDataBinding.inflateInternal with
 * R.layout.activity_cancel_appointment. bind does the same through ViewDataBinding.bind. The
 * object returned is a concrete subclass whose constructor fills the final view fields once, so
 * callers read the recycler, text views, close icon and comment field directly from it.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import dorlelor.app.com.yesmadamservices.R;

public abstract class ActivityCancelAppointmentBinding extends ViewDataBinding {

  public final RecyclerView cancelAppointmentRecycler;

  public final AppCompatTextView cancelOrContinue;

  public final AppCompatImageView close;

  public final TextInputEditText comments;

  public final AppCompatTextView reschedule;

  public final AppCompatTextView vSorryToGo;

  /**
   * The view arguments must already be found in the inflated layout; _localFieldCount tells the
   * base class how many observable fields this binding tracks.
   */
  protected ActivityCancelAppointmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView cancelAppointmentRecycler,
      AppCompatTextView cancelOrContinue, AppCompatImageView close, TextInputEditText comments,
      AppCompatTextView reschedule, AppCompatTextView vSorryToGo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelAppointmentRecycler = cancelAppointmentRecycler;
    this.cancelOrContinue = cancelOrContinue;
    this.close = close;
    this.comments = comments;
    this.reschedule = reschedule;
    this.vSorryToGo = vSorryToGo;
  }

  public static ActivityCancelAppointmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the binding component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads that take an explicit component do the real inflation; the other overloads only
   * add the default component.
   */
  @Deprecated
  public static ActivityCancelAppointmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_cancel_appointment, root, attachToRoot, _bindingComponent);
  }

  public static ActivityCancelAppointmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCancelAppointmentBinding inflate(LayoutInflater inflater,
      Object _bindingComponent) {
    // A null parent with attachToRoot false returns the layout's root view unattached to any
    // parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_cancel_appointment, null, false, _bindingComponent);
  }

  public static ActivityCancelAppointmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCancelAppointmentBinding bind(View view,
      Object _bindingComponent) {
    // The cast relies on bind being given a view from activity_cancel_appointment, because the
    // layout id selects which binding class is built.
    return (ActivityCancelAppointmentBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_cancel_appointment);
  }
}
