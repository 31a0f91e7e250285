/*
 * Gives typed access to the row_slot_timing layout, whose time and transportCharges text views are
 * exposed as final fields. The inflate overloads create the layout and the bind overloads wrap an
 * existing view. Each resolves through ViewDataBinding with R.layout.row_slot_timing, which yields
 * the concrete subclass that assigns both fields.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import dorlelor.app.com.yesmadamservices.R;

/**
 * Both views are found by the subclass in the inflated tree and assigned once in the constructor.
 */
public abstract class RowSlotTimingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatTextView transportCharges;

  /**
   * _localFieldCount goes straight to ViewDataBinding. RowSlotTimingBindingImpl passes 0, meaning
   * it tracks no observable fields.
   */
  protected RowSlotTimingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView time, AppCompatTextView transportCharges) {
    super(_bindingComponent, _root, _localFieldCount);
    this.time = time;
    this.transportCharges = transportCharges;
  }

  @NonNull
  public static RowSlotTimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short forms pass DataBindingUtil.getDefaultComponent() as the component, so every path ends in inflateInternal with
    // the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the view comes back detached and ready to be added by the caller.
   */
  @NonNull
  public static RowSlotTimingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSlotTimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding tied to R.layout.row_slot_timing, which is why this cast
    // holds.
    return (RowSlotTimingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_slot_timing, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowSlotTimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RowSlotTimingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_slot_timing, null, false, component);
  }

  /**
   * For a view already inflated from row_slot_timing. It reuses that view instead of inflating a
   * new one.
   */
  public static RowSlotTimingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSlotTimingBinding bind(@NonNull View view, @Nullable Object component) {
    // This uses the same layout id as the inflate overloads, so every entry point yields one
    // binding type.
    return (RowSlotTimingBinding) ViewDataBinding.bind(component, view, R.layout.row_slot_timing);
  }
}
