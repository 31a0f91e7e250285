/*
 * Exposes the three text views of the row_payment_summary layout as typed fields, and provides
 * static factories that inflate the layout or wrap a view that already exists. The non-deprecated
 * overloads pick up DataBindingUtil's default component and forward to the deprecated ones. Those
 * hand R.layout.row_payment_summary to ViewDataBinding, and the subclass supplies the views.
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

public abstract class RowPaymentSummaryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView amount;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Assigns the views already found by the subclass; each field is final, so it never changes
   * after construction.
   */
  protected RowPaymentSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView amount, AppCompatTextView subTitle, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.subTitle = subTitle;
    this.title = title;
  }

  @NonNull
  public static RowPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the inflated row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Only the deprecated overloads fix the layout id; the others just supply default arguments.
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_payment_summary, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing a null parent and false: the row stays detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_payment_summary, null, false, component);
  }

  public static RowPaymentSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowPaymentSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowPaymentSummaryBinding)bind(component, view, R.layout.row_payment_summary);
  }
}
