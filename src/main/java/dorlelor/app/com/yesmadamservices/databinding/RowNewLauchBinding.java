/*
 * Exposes the image view and text view of the row_new_lauch layout as public final fields, set
 * once by the protected constructor. Each inflate overload ends in the four-argument form, which
 * passes R.layout.row_new_lauch to ViewDataBinding.inflateInternal and casts the result. The
 * shorter forms add DataBindingUtil's default component and, if omitted, a null parent with
 * attachToRoot false. The bind overloads wrap a view that was already inflated.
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
 * Binding for row_new_lauch. It exposes image, name.
 */
public abstract class RowNewLauchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView name;

  /**
   * Fields are assigned once; RowNewLauchBindingImpl supplies image from bindings[1] and name from
   * bindings[2].
   */
  protected RowNewLauchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image,
      AppCompatTextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.name = name;
  }

  /**
   * When attachToRoot is true, the row is added to root as part of inflation; when it is false,
   * root only supplies layout parameters.
   */
  @NonNull
  public static RowNewLauchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowNewLauchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNewLauchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RowNewLauchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_new_lauch, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowNewLauchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is not attached to anything.
    return (RowNewLauchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_new_lauch, null, false, component);
  }

  public static RowNewLauchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowNewLauchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a row_new_lauch layout.
    return (RowNewLauchBinding)bind(component, view, R.layout.row_new_lauch);
  }
}
