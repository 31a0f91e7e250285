/*
 * Exposes the two text views of the find-address layout and offers static ways to inflate that
 * layout or bind to an existing view. Every overload without a component passes
 * DataBindingUtil.getDefaultComponent() on to a component-taking form. That form calls
 * ViewDataBinding.inflateInternal or the base bind with R.layout.activity_find_address, so the
 * concrete binding for that layout provides both fields.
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
 * Binding for activity_find_address. It exposes searchLocation, useCurrentLocation.
 */
public abstract class ActivityFindAddressBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView searchLocation;

  @NonNull
  public final AppCompatTextView useCurrentLocation;

  /**
   * The two views are stored as passed, after _localFieldCount is given to the base constructor.
   */
  protected ActivityFindAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView searchLocation,
      AppCompatTextView useCurrentLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchLocation = searchLocation;
    this.useCurrentLocation = useCurrentLocation;
  }

  @NonNull
  public static ActivityFindAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach choice and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFindAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, the same as root null and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the layout id yields a binding of this type.
    return (ActivityFindAddressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_find_address, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFindAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is neither attached nor given a container's layout
    // parameters.
    return (ActivityFindAddressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_find_address, null, false, component);
  }

  public static ActivityFindAddressBinding bind(@NonNull View view) {
    // For an already inflated layout; no inflation happens here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFindAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an activity_find_address layout, because the layout id
    // selects the binding class.
    return (ActivityFindAddressBinding)bind(component, view, R.layout.activity_find_address);
  }
}
