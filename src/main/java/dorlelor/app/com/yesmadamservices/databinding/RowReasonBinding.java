/*
 * Exposes the rbButton radio button of row_reason as a typed field, and provides static factories
 * that inflate that layout or wrap a view that already exists. The non-deprecated overloads take
 * DataBindingUtil's default component and forward to the deprecated ones, which hand
 * R.layout.row_reason to ViewDataBinding.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import dorlelor.app.com.yesmadamservices.R;

public abstract class RowReasonBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbButton;

  protected RowReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbButton) {
    super(_bindingComponent, _root, _localFieldCount);
    // rbButton is supplied by the subclass after lookup and is never reassigned.
    this.rbButton = rbButton;
  }

  @NonNull
  public static RowReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_reason, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the row detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_reason, null, false, component);
  }

  public static RowReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowReasonBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts ViewDataBinding's result for this layout id.
    return (RowReasonBinding)bind(component, view, R.layout.row_reason);
  }
}
