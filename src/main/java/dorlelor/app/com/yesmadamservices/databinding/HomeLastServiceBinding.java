/*
 * Declares the typed view holder for the home last-service layout, exposing its id-carrying views
 * as final fields and offering static bind and inflate entry points. Each entry point either wraps
 * an existing view or inflates the layout from its resource id through the base binding class,
 * then casts the result to this type, so it assumes the binding made for that layout is of this
 * type. The overloads without a component argument forward to the deprecated ones with the default
 * component from DataBindingUtil.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dorlelor.app.com.yesmadamservices.R;

public abstract class HomeLastServiceBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bookingActionContainer;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView label1;

  @NonNull
  public final AppCompatTextView label2;

  @NonNull
  public final AppCompatTextView label3;

  @NonNull
  public final LinearLayoutCompat labelsContainer;

  @NonNull
  public final AppCompatTextView mrp;

  @NonNull
  public final LinearLayoutCompat mrpContainer;

  @NonNull
  public final AppCompatTextView price;

  @NonNull
  public final LinearLayoutCompat shareLocation;

  /**
   * Parameters follow the alphabetical order of the fields, and several share a type, so a call
   * that swaps two LinearLayoutCompat or AppCompatTextView arguments still compiles but wires the
   * wrong views.
   */
  protected HomeLastServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bookingActionContainer, LinearLayoutCompat container, View divider,
      AppCompatTextView label1, AppCompatTextView label2, AppCompatTextView label3,
      LinearLayoutCompat labelsContainer, AppCompatTextView mrp, LinearLayoutCompat mrpContainer,
      AppCompatTextView price, LinearLayoutCompat shareLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookingActionContainer = bookingActionContainer;
    this.container = container;
    this.divider = divider;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.labelsContainer = labelsContainer;
    this.mrp = mrp;
    this.mrpContainer = mrpContainer;
    this.price = price;
    this.shareLocation = shareLocation;
  }

  /**
   * Attaches to a view that already holds this layout instead of creating new views.
   */
  public static HomeLastServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeLastServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root; false only uses root to build layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static HomeLastServiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeLastServiceBinding)bind(component, view, R.layout.home_last_service);
  }

  @NonNull
  @Deprecated
  public static HomeLastServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (HomeLastServiceBinding)inflateInternal(inflater, R.layout.home_last_service, root, attachToRoot, component);
  }

  @NonNull
  public static HomeLastServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static HomeLastServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML layout parameters are not resolved against a container and
    // the caller must attach the view.
    return (HomeLastServiceBinding)inflateInternal(inflater, R.layout.home_last_service, null, false, component);
  }
}
