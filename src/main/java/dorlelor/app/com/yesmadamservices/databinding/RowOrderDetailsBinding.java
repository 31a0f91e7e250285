/*
 * Exposes the two text views of the row_order_details layout as public final fields, set once by
 * the protected constructor from views a subclass found. Every inflate overload ends in the
 * four-argument form, which passes R.layout.row_order_details to ViewDataBinding.inflateInternal
 * and casts the result. The shorter forms add DataBindingUtil's default component and, when left
 * out, a null parent with attachToRoot false. The bind overloads wrap a view that was already
 * inflated.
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
 * Binding for row_order_details. It exposes detail, title.
 */
public abstract class RowOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView detail;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Parameters come in field-name order, detail before title, so a subclass must pass the views in
   * that order.
   */
  protected RowOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView detail,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detail = detail;
    this.title = title;
  }

  /**
   * With attachToRoot true the row is added to root during inflation; with false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static RowOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RowOrderDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_order_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the returned root is not attached to anything.
    return (RowOrderDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_order_details, null, false, component);
  }

  public static RowOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a row_order_details layout.
    return (RowOrderDetailsBinding)bind(component, view, R.layout.row_order_details);
  }
}
