/*
 * Exposes five text views of the row_last_three_booking layout as public final fields. The
 * protected constructor sets each field once from views that a concrete subclass found in the
 * inflated tree. Every inflate overload ends in the four-argument form, which hands
 * R.layout.row_last_three_booking to ViewDataBinding.inflateInternal and casts the result. When
 * the caller leaves them out, the shorter forms supply DataBindingUtil's default component, a null
 * parent and attachToRoot false. The bind overloads wrap a view that was inflated elsewhere.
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
 * Binding for row_last_three_booking. It exposes dateCreated, status, textProduct, timeCreated, tvCategory.
 */
public abstract class RowLastThreeBookingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView dateCreated;

  @NonNull
  public final AppCompatTextView status;

  @NonNull
  public final AppCompatTextView textProduct;

  @NonNull
  public final AppCompatTextView timeCreated;

  @NonNull
  public final AppCompatTextView tvCategory;

  /**
   * Views arrive in field-name order, not slot order: RowLastThreeBookingBindingImpl passes
   * dateCreated from bindings[4] and tvCategory from bindings[1].
   */
  protected RowLastThreeBookingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView dateCreated,
      AppCompatTextView status,
      AppCompatTextView textProduct,
      AppCompatTextView timeCreated,
      AppCompatTextView tvCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateCreated = dateCreated;
    this.status = status;
    this.textProduct = textProduct;
    this.timeCreated = timeCreated;
    this.tvCategory = tvCategory;
  }

  /**
   * With attachToRoot true the row is added to root as part of inflation; with false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static RowLastThreeBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowLastThreeBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowLastThreeBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RowLastThreeBookingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_last_three_booking, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowLastThreeBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RowLastThreeBookingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_last_three_booking, null, false, component);
  }

  /**
   * Wraps an existing row view, using DataBindingUtil's default component.
   */
  public static RowLastThreeBookingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowLastThreeBookingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a row_last_three_booking layout.
    return (RowLastThreeBookingBinding)bind(component, view, R.layout.row_last_three_booking);
  }
}
