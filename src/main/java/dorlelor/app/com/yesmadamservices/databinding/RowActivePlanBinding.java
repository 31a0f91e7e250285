/*
 * Holds references to the five text views of the row_active_plan layout and offers static
 * factories that create or attach this binding. The inflate overloads without a component, and the
 * one-argument bind, fill in DataBindingUtil's default component and delegate to the overloads
 * that take one. Those overloads pass R.layout.row_active_plan to the ViewDataBinding base class
 * and cast the binding it returns to this type. Callers then read the fields directly, since
 * nothing in the binding writes to them after construction.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dorlelor.app.com.yesmadamservices.R;

/**
 * Binding for row_active_plan. It exposes amount, duration, name, status, validity.
 */
public abstract class RowActivePlanBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView amount;

  @NonNull
  public final AppCompatTextView duration;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView status;

  @NonNull
  public final AppCompatTextView validity;

  /**
   * A subclass passes the views it located in the inflated tree. The base constructor receives the
   * component, root and observed-field count before any view field is assigned.
   */
  protected RowActivePlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView amount,
      AppCompatTextView duration,
      AppCompatTextView name,
      AppCompatTextView status,
      AppCompatTextView validity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.duration = duration;
    this.name = name;
    this.status = status;
    this.validity = validity;
  }

  @NonNull
  public static RowActivePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowActivePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowActivePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root supplies layout params for the row without adding it to
    // root. root may also be null.
    return (RowActivePlanBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_active_plan, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowActivePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row is created detached and has no parent layout
    // params.
    return (RowActivePlanBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_active_plan, null, false, component);
  }

  public static RowActivePlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowActivePlanBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was inflated from row_active_plan without going through this class, using
    // the layout id to choose the binding type.
    return (RowActivePlanBinding)bind(component, view, R.layout.row_active_plan);
  }
}
