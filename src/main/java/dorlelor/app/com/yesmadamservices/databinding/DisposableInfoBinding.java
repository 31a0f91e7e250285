/*
 * Declares a typed handle to the single info list of the disposable_info layout, plus the static
 * ways to get one. A binding comes either from inflating that layout through inflateInternal or
 * from binding a view already inflated from it. Overloads that take no component use
 * DataBindingUtil's default, and the constructor sets the field once.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dorlelor.app.com.yesmadamservices.R;

/**
 * Binding for disposable_info. It exposes info.
 */
public abstract class DisposableInfoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView info;

  /**
   * The subclass passes info already found. _localFieldCount goes straight to ViewDataBinding.
   */
  protected DisposableInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView info) {
    super(_bindingComponent, _root, _localFieldCount);
    this.info = info;
  }

  @NonNull
  public static DisposableInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DisposableInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DisposableInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DisposableInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.disposable_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DisposableInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root to a view
    // hierarchy itself.
    return (DisposableInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.disposable_info, null, false, component);
  }

  public static DisposableInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DisposableInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for view under this layout id.
    return (DisposableInfoBinding)bind(component, view, R.layout.disposable_info);
  }
}
