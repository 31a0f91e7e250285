/*
 * Typed handle for activity_home_old, which binds no child views and leaves only the root that
 * ViewDataBinding holds. Each static entry point funnels into the base class: inflateInternal for
 * inflation and bind for an existing view. Both are keyed by R.layout.activity_home_old and cast
 * to this type. The overloads without a component parameter only add
 * DataBindingUtil.getDefaultComponent() before delegating.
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
 * Binding for activity_home_old. It exposes only the root.
 */
public abstract class ActivityHomeOldBinding extends ViewDataBinding {
  /**
   * ActivityHomeOldBindingImpl passes 0 here, so the base class observes nothing.
   */
  protected ActivityHomeOldBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityHomeOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHomeOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityHomeOldBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_home_old, root, attachToRoot, component);
  }

  /**
   * No parent is given and attachToRoot is false, so the root comes back detached.
   */
  @NonNull
  @Deprecated
  public static ActivityHomeOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityHomeOldBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_home_old, null, false, component);
  }

  public static ActivityHomeOldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from activity_home_old, since that layout id selects the binding class.
   */
  @Deprecated
  public static ActivityHomeOldBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHomeOldBinding)bind(component, view, R.layout.activity_home_old);
  }
}
