/*
 * Exposes the views of the drawer layout, plus the nested binding of its included services layout,
 * and offers static ways to inflate or bind that layout. Every overload without a component
 * forwards with DataBindingUtil.getDefaultComponent(). Those overloads reach
 * ViewDataBinding.inflateInternal or the base bind with R.layout.activity_dynamic_tabs_drawer, so
 * the concrete binding for that layout supplies each field. Callers use services to reach views
 * inside the include.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import dorlelor.app.com.yesmadamservices.R;

/**
 * Binding for activity_dynamic_tabs_drawer. It exposes containerReset, done, drawerLayout, reset, services, vRecyclerSubCategoriesFilter.
 */
public abstract class ActivityDynamicTabsDrawerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerReset;

  @NonNull
  public final AppCompatTextView done;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final AppCompatTextView reset;

  /**
   * This holds a child binding for the included layout, not a view, and the views inside the
   * include are reached through its own fields.
   */
  @NonNull
  public final ActivityServicesBinding services;

  @NonNull
  public final RecyclerView vRecyclerSubCategoriesFilter;

  /**
   * _localFieldCount counts the observed local fields the subclass tracks, and the included
   * binding can be one of them. All other arguments are views already found in the tree.
   */
  protected ActivityDynamicTabsDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerReset,
      AppCompatTextView done,
      DrawerLayout drawerLayout,
      AppCompatTextView reset,
      ActivityServicesBinding services,
      RecyclerView vRecyclerSubCategoriesFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerReset = containerReset;
    this.done = done;
    this.drawerLayout = drawerLayout;
    this.reset = reset;
    this.services = services;
    this.vRecyclerSubCategoriesFilter = vRecyclerSubCategoriesFilter;
  }

  @NonNull
  public static ActivityDynamicTabsDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component to the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDynamicTabsDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, the same as passing root null and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDynamicTabsDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast expects the layout id to yield a binding of this type.
    return (ActivityDynamicTabsDrawerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_dynamic_tabs_drawer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDynamicTabsDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent container is given, so nothing is attached.
    return (ActivityDynamicTabsDrawerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_dynamic_tabs_drawer, null, false, component);
  }

  public static ActivityDynamicTabsDrawerBinding bind(@NonNull View view) {
    // For a view tree that already exists, in which case no inflation happens.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDynamicTabsDrawerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of the drawer layout, because its layout id picks the binding
    // class.
    return (ActivityDynamicTabsDrawerBinding)bind(component, view, R.layout.activity_dynamic_tabs_drawer);
  }
}
