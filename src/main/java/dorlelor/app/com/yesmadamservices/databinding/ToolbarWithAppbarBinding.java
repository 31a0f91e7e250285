/*
 * Declares the binding type for toolbar_with_appbar, which names no child views, so callers get
 * only the root through ViewDataBinding. The two public non-deprecated factories add
 * DataBindingUtil's default component and fall through to the deprecated forms. Those inflate or
 * bind R.layout.toolbar_with_appbar and cast the library's result to this type.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dorlelor.app.com.yesmadamservices.R;

/**
 * Binding for toolbar_with_appbar. It exposes only the root.
 */
public abstract class ToolbarWithAppbarBinding extends ViewDataBinding {
  /**
   * localFieldCount is the number of observed fields; the subclass passes 0.
   */
  protected ToolbarWithAppbarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ToolbarWithAppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarWithAppbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarWithAppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new view is added to root.
    return (ToolbarWithAppbarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_with_appbar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ToolbarWithAppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller attaches the returned root itself.
    return (ToolbarWithAppbarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_with_appbar, null, false, component);
  }

  public static ToolbarWithAppbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarWithAppbarBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout for the cast to succeed.
    return (ToolbarWithAppbarBinding)bind(component, view, R.layout.toolbar_with_appbar);
  }
}
