/*
 * Gives typed access to the two text views, title and description, of the
 * row_payment_mode_description_data layout. A caller either inflates that layout through
 * inflateInternal or wraps an existing view from it with bind. The shorter overloads supply
 * DataBindingUtil's default component and forward to the deprecated ones, so every path uses the
 * same layout id. Both fields are final and assigned once in the constructor.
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

public abstract class RowPaymentModeDescriptionDataBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatTextView title;

  /**
   * description comes before title because parameters follow field name order. The concrete class
   * therefore passes slot 2 first and slot 1 second.
   */
  protected RowPaymentModeDescriptionDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView description, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.title = title;
  }

  @NonNull
  public static RowPaymentModeDescriptionDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowPaymentModeDescriptionDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowPaymentModeDescriptionDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the row is added to root. A null root with false, as in the
    // two-argument overload, yields a detached row.
    return ViewDataBinding.<RowPaymentModeDescriptionDataBinding>inflateInternal(inflater, R.layout.row_payment_mode_description_data, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RowPaymentModeDescriptionDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowPaymentModeDescriptionDataBinding>inflateInternal(inflater, R.layout.row_payment_mode_description_data, null, false, component);
  }

  @NonNull
  public static RowPaymentModeDescriptionDataBinding bind(@NonNull View view) {
    // Uses the default component, so the view must come from row_payment_mode_description_data for
    // the cast in the next overload to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowPaymentModeDescriptionDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id matching the view's layout.
    return (RowPaymentModeDescriptionDataBinding)bind(component, view, R.layout.row_payment_mode_description_data);
  }
}
