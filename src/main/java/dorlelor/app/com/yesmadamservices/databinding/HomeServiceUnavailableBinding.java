/*
 * Declares the typed view holder for the home service-unavailable layout, holding its scroll
 * container, one image view and three LinearLayoutCompat rows as final fields. Static bind methods
 * wrap an existing view and inflate methods create the layout from its resource id; both go
 * through the base binding class and cast the result to this type. Overloads without a component
 * argument pass the default component from DataBindingUtil to the deprecated overloads.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dorlelor.app.com.yesmadamservices.R;

public abstract class HomeServiceUnavailableBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat callUs;

  @NonNull
  public final LinearLayoutCompat chooseAnotherLocation;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final AppCompatImageView franchise;

  @NonNull
  public final LinearLayoutCompat whatsApp;

  /**
   * Arguments come in alphabetical field order; callUs, chooseAnotherLocation and whatsApp share a
   * type, so swapping them compiles but binds the wrong rows.
   */
  protected HomeServiceUnavailableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat callUs, LinearLayoutCompat chooseAnotherLocation,
      NestedScrollView container, AppCompatImageView franchise, LinearLayoutCompat whatsApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callUs = callUs;
    this.chooseAnotherLocation = chooseAnotherLocation;
    this.container = container;
    this.franchise = franchise;
    this.whatsApp = whatsApp;
  }

  public static HomeServiceUnavailableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeServiceUnavailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root; false only uses root to build layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static HomeServiceUnavailableBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeServiceUnavailableBinding)bind(component, view, R.layout.home_service_unavailable);
  }

  @NonNull
  @Deprecated
  public static HomeServiceUnavailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (HomeServiceUnavailableBinding)inflateInternal(inflater, R.layout.home_service_unavailable, root, attachToRoot, component);
  }

  @NonNull
  public static HomeServiceUnavailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static HomeServiceUnavailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is not added to any
    // container.
    return (HomeServiceUnavailableBinding)inflateInternal(inflater, R.layout.home_service_unavailable, null, false, component);
  }
}
