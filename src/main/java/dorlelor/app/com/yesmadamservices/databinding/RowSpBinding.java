/*
 * Gives typed access to the row_sp layout through eleven final view fields, among them the
 * vBeauticianContainer root, the name, the price-per-minute and rating text, and a selection
 * marker view. The inflate overloads create the layout and the bind overloads wrap an existing
 * view. Each path goes through ViewDataBinding with R.layout.row_sp, which returns the concrete
 * subclass that fills every field in one constructor call.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import dorlelor.app.com.yesmadamservices.R;

/**
 * Unlike the other row bindings, this one exposes its root as the public field
 * vBeauticianContainer.
 */
public abstract class RowSpBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView cashback;

  @NonNull
  public final AppCompatImageView crown;

  @NonNull
  public final AppCompatTextView extraCharges;

  @NonNull
  public final AppCompatTextView rating;

  @NonNull
  public final LinearLayoutCompat ratingContainer;

  /**
   * Typed as a plain View, so only View methods such as visibility changes are available without a
   * cast.
   */
  @NonNull
  public final View spSelected;

  /**
   * This is the layout's root, taken from slot 0 of the mapped array by the implementation.
   */
  @NonNull
  public final LinearLayout vBeauticianContainer;

  @NonNull
  public final AppCompatImageView vImage;

  @NonNull
  public final AppCompatTextView vName;

  @NonNull
  public final AppCompatTextView vPricePerMin;

  @NonNull
  public final AppCompatImageView vSelectedImage;

  /**
   * Parameters are alphabetical by field name. Positional arguments from a subclass must keep this
   * exact order, or views end up in the wrong fields without a compile error wherever the types
   * coincide.
   */
  protected RowSpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView cashback, AppCompatImageView crown, AppCompatTextView extraCharges,
      AppCompatTextView rating, LinearLayoutCompat ratingContainer, View spSelected,
      LinearLayout vBeauticianContainer, AppCompatImageView vImage, AppCompatTextView vName,
      AppCompatTextView vPricePerMin, AppCompatImageView vSelectedImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cashback = cashback;
    this.crown = crown;
    this.extraCharges = extraCharges;
    this.rating = rating;
    this.ratingContainer = ratingContainer;
    this.spSelected = spSelected;
    this.vBeauticianContainer = vBeauticianContainer;
    this.vImage = vImage;
    this.vName = vName;
    this.vPricePerMin = vPricePerMin;
    this.vSelectedImage = vSelectedImage;
  }

  @NonNull
  public static RowSpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The short forms pass DataBindingUtil.getDefaultComponent() as the component, so every path ends in inflateInternal with
    // the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is passed, so the row is inflated detached and must be attached by the caller.
   */
  @NonNull
  public static RowSpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal returns the binding registered for R.layout.row_sp.
    return (RowSpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_sp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowSpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (RowSpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_sp, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from row_sp instead of creating a new one.
   */
  public static RowSpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSpBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the same layout id as the inflate overloads, so both routes give one binding type.
    return (RowSpBinding) ViewDataBinding.bind(component, view, R.layout.row_sp);
  }
}
