/*
 * Declares the time and transportCharges text views of the row_checkout_slot_time layout, along
 * with the static ways to obtain a binding for it. The component-free overloads delegate with
 * DataBindingUtil.getDefaultComponent(). The deprecated overloads pass
 * R.layout.row_checkout_slot_time to ViewDataBinding, which builds the matching subclass.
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
 * Abstract: the subclass maps the layout's views and fills the two fields.
 */
public abstract class RowCheckoutSlotTimeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatTextView transportCharges;

  protected RowCheckoutSlotTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView time, AppCompatTextView transportCharges) {
    super(_bindingComponent, _root, _localFieldCount);
    this.time = time;
    this.transportCharges = transportCharges;
  }

  /**
   * Preferred entry. The component comes from DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static RowCheckoutSlotTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Hands off to the deprecated four-argument inflate below, which does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowCheckoutSlotTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: root is null and attachToRoot is false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowCheckoutSlotTimeBinding bind(@NonNull View view) {
    // Attaches to an existing view from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCheckoutSlotTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowCheckoutSlotTimeBinding>inflateInternal(inflater, R.layout.row_checkout_slot_time, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowCheckoutSlotTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowCheckoutSlotTimeBinding>inflateInternal(inflater, R.layout.row_checkout_slot_time, null, false, component);
  }

  @Nullable
  @Deprecated
  public static RowCheckoutSlotTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from row_checkout_slot_time.
    return (RowCheckoutSlotTimeBinding)bind(component, view, R.layout.row_checkout_slot_time);
  }
}
