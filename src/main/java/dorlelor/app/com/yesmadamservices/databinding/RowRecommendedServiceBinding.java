/*
 * Exposes the views of row_recommended_service as typed fields, including a nested binding for an
 * included quantity_management layout. It provides static factories that inflate that layout or
 * wrap a view that already exists. The overloads without a component use DataBindingUtil's default
 * component and forward to the deprecated ones, which pass R.layout.row_recommended_service to
 * ViewDataBinding.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import dorlelor.app.com.yesmadamservices.R;

public abstract class RowRecommendedServiceBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerAddRemove;

  @NonNull
  public final RelativeLayout containerAddRemoveCost;

  /**
   * Nested binding of the included quantity_management layout; that layout's own views are reached
   * through it.
   */
  @NonNull
  public final QuantityManagementBinding increaseDecreaseService;

  @NonNull
  public final AppCompatTextView vAdd;

  @NonNull
  public final AppCompatImageView vImage;

  @NonNull
  public final AppCompatImageView vInfo;

  @NonNull
  public final AppCompatTextView vName;

  @NonNull
  public final AppCompatTextView vPrice;

  /**
   * All eight fields are final and set once, from views that the subclass has looked up;
   * _localFieldCount sizes the parent's table of observed fields.
   */
  protected RowRecommendedServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout containerAddRemove, RelativeLayout containerAddRemoveCost,
      QuantityManagementBinding increaseDecreaseService, AppCompatTextView vAdd,
      AppCompatImageView vImage, AppCompatImageView vInfo, AppCompatTextView vName,
      AppCompatTextView vPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerAddRemove = containerAddRemove;
    this.containerAddRemoveCost = containerAddRemoveCost;
    this.increaseDecreaseService = increaseDecreaseService;
    this.vAdd = vAdd;
    this.vImage = vImage;
    this.vInfo = vInfo;
    this.vName = vName;
    this.vPrice = vPrice;
  }

  @NonNull
  public static RowRecommendedServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot true adds the row to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowRecommendedServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowRecommendedServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Only these deprecated overloads fix the layout id; the others just supply defaults.
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_recommended_service, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowRecommendedServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the row detached and without parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_recommended_service, null, false, component);
  }

  public static RowRecommendedServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowRecommendedServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts ViewDataBinding's result for this layout id to this type.
    return (RowRecommendedServiceBinding)bind(component, view, R.layout.row_recommended_service);
  }
}
