/*
 * Base binding for row_tip that holds two text views, amount and popular, and offers static
 * factories. Every inflate overload leads to inflateInternal with the row_tip layout. Overloads
 * without a component pass DataBindingUtil's default. bind wraps an existing view tree of the same
 * layout instead of inflating a new one.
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
 * Binding for row_tip. It exposes amount, popular.
 */
public abstract class RowTipBinding extends ViewDataBinding {
  /**
   * Final; set once by the constructor.
   */
  @NonNull
  public final AppCompatTextView amount;

  @NonNull
  public final AppCompatTextView popular;

  /**
   * Parameter order is amount then popular; a subclass must pass its views in this order.
   */
  protected RowTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView amount,
      AppCompatTextView popular) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.popular = popular;
  }

  @NonNull
  public static RowTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // true adds the row to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on row_tip resolving to a subclass of this type.
    return (RowTipBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_tip, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the row unattached.
    return (RowTipBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_tip, null, false, component);
  }

  public static RowTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowTipBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a row_tip tree; the layout id picks the binding class.
    return (RowTipBinding)bind(component, view, R.layout.row_tip);
  }
}
