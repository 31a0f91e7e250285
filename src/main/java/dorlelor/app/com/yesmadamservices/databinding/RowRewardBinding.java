/*
 * Base binding for row_reward, holding three text views and static factories for it. Each inflate
 * overload ends in inflateInternal with the row_reward layout. Overloads without a component pass
 * DataBindingUtil's default one. bind wraps a view tree that already exists instead of inflating a
 * new one. A subclass supplies the views through the protected constructor.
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
 * Binding for row_reward. It exposes amountPending, name, title.
 */
public abstract class RowRewardBinding extends ViewDataBinding {
  /**
   * Final fields, set once in the constructor.
   */
  @NonNull
  public final AppCompatTextView amountPending;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Parameters run amountPending, name, title; subclasses must match this order.
   */
  protected RowRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView amountPending,
      AppCompatTextView name,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountPending = amountPending;
    this.name = name;
    this.title = title;
  }

  @NonNull
  public static RowRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // true adds the row to root; false only takes root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the caller attaches the returned row.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on row_reward resolving to a subclass of this type.
    return (RowRewardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_reward, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RowRewardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_reward, null, false, component);
  }

  public static RowRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a row_reward tree; the layout id picks the binding class.
    return (RowRewardBinding)bind(component, view, R.layout.row_reward);
  }
}
