/*
 * Gives typed access to the row_slot layout: a heading text view and the recyclerViewTimings list.
 * Four inflate overloads create the layout and two bind overloads wrap an existing view. All of
 * them resolve through ViewDataBinding with R.layout.row_slot, which supplies the concrete
 * subclass that fills both final fields.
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
import androidx.recyclerview.widget.RecyclerView;

import dorlelor.app.com.yesmadamservices.R;

/**
 * Both fields are set once by the subclass constructor from views already found in the tree.
 * Callers read them directly.
 */
public abstract class RowSlotBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView heading;

  @NonNull
  public final RecyclerView recyclerViewTimings;

  /**
   * _localFieldCount is passed through to ViewDataBinding. RowSlotBindingImpl supplies 0, meaning
   * no observable fields.
   */
  protected RowSlotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView heading, RecyclerView recyclerViewTimings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.heading = heading;
    this.recyclerViewTimings = recyclerViewTimings;
  }

  @NonNull
  public static RowSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short forms pass DataBindingUtil.getDefaultComponent() as the component, so every path ends in inflateInternal with
    // the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the result is detached and must be added to a container by the
   * caller.
   */
  @NonNull
  public static RowSlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal returning the binding registered for R.layout.row_slot.
    return (RowSlotBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_slot, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RowSlotBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_slot, null, false, component);
  }

  /**
   * Wraps a view already inflated from row_slot rather than inflating again.
   */
  public static RowSlotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSlotBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id here must match the inflate overloads' id so that both routes produce the same
    // binding class.
    return (RowSlotBinding) ViewDataBinding.bind(component, view, R.layout.row_slot);
  }
}
