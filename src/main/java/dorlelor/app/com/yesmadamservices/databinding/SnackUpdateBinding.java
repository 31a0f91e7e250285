/*
 * Exposes the action, close and message views of the snack_update layout through final fields.
 * Static inflate methods create the tree from R.layout.snack_update, and bind methods wrap an
 * existing one. The shorter overloads fill in the default component, and pass null and false when
 * no parent is given, before ViewDataBinding produces the object that is cast back to this type.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dorlelor.app.com.yesmadamservices.R;

/**
 * Binding for snack_update. It exposes action, close, message.
 */
public abstract class SnackUpdateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView action;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatTextView message;

  /**
   * Fed by the concrete subclass with the views it found by id. _localFieldCount is forwarded
   * unchanged to ViewDataBinding.
   */
  protected SnackUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView action,
      AppCompatImageView close,
      AppCompatTextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.close = close;
    this.message = message;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root. With false, root only lends its
   * layout parameters.
   */
  @NonNull
  public static SnackUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SnackUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnackUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SnackUpdateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.snack_update, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SnackUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SnackUpdateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.snack_update, null, false, component);
  }

  public static SnackUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SnackUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    return (SnackUpdateBinding)bind(component, view, R.layout.snack_update);
  }
}
