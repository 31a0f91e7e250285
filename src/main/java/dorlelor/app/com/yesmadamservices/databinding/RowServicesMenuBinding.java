/*
 * Gives typed access to the row_services_menu layout through its image and name views, held as
 * final fields. The inflate overloads create the layout, and the bind overloads wrap a view that
 * already exists. Every overload ends in ViewDataBinding with R.layout.row_services_menu, which
 * returns the concrete subclass that sets the fields.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import dorlelor.app.com.yesmadamservices.R;

/**
 * The views are handed in by a subclass after it has located them in the inflated tree. Both
 * fields are assigned once and never change.
 */
public abstract class RowServicesMenuBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView name;

  /**
   * _localFieldCount is how many observable fields the subclass tracks. RowServicesMenuBindingImpl
   * passes 0.
   */
  protected RowServicesMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image, AppCompatTextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.name = name;
  }

  @NonNull
  public static RowServicesMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short forms pass DataBindingUtil.getDefaultComponent() as the component, so every path ends in inflateInternal with
    // the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the layout is inflated detached (root null, attachToRoot false).
   * LayoutInflater then ignores the root element's layout parameters until the view is added
   * somewhere.
   */
  @NonNull
  public static RowServicesMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowServicesMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.row_services_menu and returns the binding registered for
    // that id, which is why this cast matches.
    return (RowServicesMenuBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_services_menu, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowServicesMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RowServicesMenuBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_services_menu, null, false, component);
  }

  /**
   * Wraps a view already inflated from row_services_menu instead of inflating a new one.
   */
  public static RowServicesMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowServicesMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the same layout id as the inflate overloads, so both paths yield the same binding type.
    return (RowServicesMenuBinding) ViewDataBinding.bind(component, view, R.layout.row_services_menu);
  }
}
