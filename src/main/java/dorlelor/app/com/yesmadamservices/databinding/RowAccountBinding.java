/*
 * Typed handle for the account row layout that exposes the row's image view and header text view
 * as final fields, which the subclass fills. Every inflate overload ends in inflateInternal with
 * R.layout.row_account. They supply DataBindingUtil.getDefaultComponent() when no component is
 * given, and a null root with attachToRoot false when no parent is given. The bind overloads wrap
 * a row that is already inflated and cast what ViewDataBinding.bind returns.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import dorlelor.app.com.yesmadamservices.R;

public abstract class RowAccountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvHeader;

  /**
   * The views must come in this order, ivImage and then tvHeader; _localFieldCount goes to
   * ViewDataBinding as it is.
   */
  protected RowAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvHeader = tvHeader;
  }

  @NonNull
  public static RowAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the component. When attachToRoot is true, the row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The row is not attached to anything, so the caller adds its root to a parent.
   */
  @NonNull
  public static RowAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowAccountBinding>inflateInternal(inflater, R.layout.row_account, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowAccountBinding>inflateInternal(inflater, R.layout.row_account, null, false, component);
  }

  /**
   * The lookup is keyed by R.layout.row_account, so the view should be the root of that layout.
   */
  public static RowAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowAccountBinding)bind(component, view, R.layout.row_account);
  }
}
