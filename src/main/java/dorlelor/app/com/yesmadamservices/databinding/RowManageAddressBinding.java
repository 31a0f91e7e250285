/*
 * Exposes four views of the row_manage_address layout, two text views and two image views, as
 * public final fields set once through the protected constructor. Inflate overloads converge on
 * the four-argument form, which passes R.layout.row_manage_address to
 * ViewDataBinding.inflateInternal and casts the result. Shorter overloads add DataBindingUtil's
 * default component and, when they are absent, a null parent with no attach. The bind overloads
 * wrap a view that was already inflated and also default the component.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dorlelor.app.com.yesmadamservices.R;

/**
 * Binding for row_manage_address. It exposes building, check, delete, landmark.
 */
public abstract class RowManageAddressBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView building;

  @NonNull
  public final AppCompatImageView check;

  @NonNull
  public final AppCompatImageView delete;

  @NonNull
  public final AppCompatTextView landmark;

  /**
   * Parameters follow field-name order. RowManageAddressBindingImpl passes building from
   * bindings[2], check from [1], delete from [4] and landmark from [3], so reordering them here
   * means changing that call too.
   */
  protected RowManageAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView building,
      AppCompatImageView check,
      AppCompatImageView delete,
      AppCompatTextView landmark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.building = building;
    this.check = check;
    this.delete = delete;
    this.landmark = landmark;
  }

  @NonNull
  public static RowManageAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static RowManageAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowManageAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RowManageAddressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_manage_address, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowManageAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RowManageAddressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_manage_address, null, false, component);
  }

  public static RowManageAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowManageAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a row_manage_address layout.
    return (RowManageAddressBinding)bind(component, view, R.layout.row_manage_address);
  }
}
