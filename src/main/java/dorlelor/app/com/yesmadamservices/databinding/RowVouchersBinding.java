/*
 * Abstract binding for row_vouchers that holds three text views, buy, type and value, filled in by
 * its concrete subclass. Every inflate overload ends in inflateInternal with
 * R.layout.row_vouchers. The overloads that take no component fetch the default one from
 * DataBindingUtil first. bind attaches a binding to a view that has already been inflated, rather
 * than inflating a new one.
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
 * Binding for row_vouchers. It exposes buy, type, value.
 */
public abstract class RowVouchersBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView buy;

  @NonNull
  public final AppCompatTextView type;

  @NonNull
  public final AppCompatTextView value;

  /**
   * Subclasses pass views they have already pulled out of the mapped bindings array. The argument
   * order here is buy, type, value, which is alphabetical and not the slot order of the layout.
   */
  protected RowVouchersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView buy,
      AppCompatTextView type,
      AppCompatTextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buy = buy;
    this.type = type;
    this.value = value;
  }

  @NonNull
  public static RowVouchersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowVouchersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowVouchersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is needed because inflateInternal returns a generic ViewDataBinding for whatever
    // layout id it is given.
    return (RowVouchersBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_vouchers, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowVouchersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false for attach, the row is inflated on its own, so the caller must
    // add it to a parent later.
    return (RowVouchersBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_vouchers, null, false, component);
  }

  public static RowVouchersBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads without a component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowVouchersBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up, or creates, the row_vouchers binding for the given view.
    return (RowVouchersBinding)bind(component, view, R.layout.row_vouchers);
  }
}
