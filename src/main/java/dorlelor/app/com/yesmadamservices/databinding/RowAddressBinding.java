/*
 * Typed handle for the address row layout that exposes setDefaultLabel, the building and landmark
 * text views, the vSetAsDefault container and the vTick image as final fields, each set once by
 * the subclass. Every inflate overload reaches inflateInternal with R.layout.row_address. A
 * missing component is replaced with DataBindingUtil.getDefaultComponent(), and a missing parent
 * becomes a null root with attachToRoot false. The bind overloads wrap a row that is already
 * inflated and cast the result of ViewDataBinding.bind to this type.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import dorlelor.app.com.yesmadamservices.R;

public abstract class RowAddressBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView setDefaultLabel;

  @NonNull
  public final AppCompatTextView vBuildingDetails;

  @NonNull
  public final AppCompatTextView vLandmarkDetails;

  @NonNull
  public final LinearLayout vSetAsDefault;

  @NonNull
  public final AppCompatImageView vTick;

  /**
   * The subclass must pass the views in this order, which differs from their slot order;
   * _localFieldCount is forwarded unchanged.
   */
  protected RowAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView setDefaultLabel, AppCompatTextView vBuildingDetails,
      AppCompatTextView vLandmarkDetails, LinearLayout vSetAsDefault, AppCompatImageView vTick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.setDefaultLabel = setDefaultLabel;
    this.vBuildingDetails = vBuildingDetails;
    this.vLandmarkDetails = vLandmarkDetails;
    this.vSetAsDefault = vSetAsDefault;
    this.vTick = vTick;
  }

  @NonNull
  public static RowAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the component. When attachToRoot is true, the row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The returned row is detached, so the caller must add its root to a parent.
   */
  @NonNull
  public static RowAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowAddressBinding>inflateInternal(inflater, R.layout.row_address, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowAddressBinding>inflateInternal(inflater, R.layout.row_address, null, false, component);
  }

  /**
   * Looks up the binding by R.layout.row_address, so the view should be the root of that layout.
   */
  public static RowAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowAddressBinding)bind(component, view, R.layout.row_address);
  }
}
