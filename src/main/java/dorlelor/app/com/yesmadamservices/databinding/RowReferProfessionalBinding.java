/*
 * Base binding for row_refer_professional, exposing two image views and one text view, plus static
 * factories. The inflate overloads all funnel into inflateInternal with this layout. Overloads
 * without a component use DataBindingUtil's default, and bind wraps an existing view tree of the
 * same layout. A subclass supplies the three views through the protected constructor.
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
 * Binding for row_refer_professional. It exposes vImage, vName, vSelectedImage.
 */
public abstract class RowReferProfessionalBinding extends ViewDataBinding {
  /**
   * The fields are final and set only by the constructor.
   */
  @NonNull
  public final AppCompatImageView vImage;

  @NonNull
  public final AppCompatTextView vName;

  @NonNull
  public final AppCompatImageView vSelectedImage;

  /**
   * Parameters are ordered vImage, vName, vSelectedImage; a subclass must pass its views in that
   * order, whatever their slots.
   */
  protected RowReferProfessionalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView vImage,
      AppCompatTextView vName,
      AppCompatImageView vSelectedImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vImage = vImage;
    this.vName = vName;
    this.vSelectedImage = vSelectedImage;
  }

  @NonNull
  public static RowReferProfessionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // true attaches the inflated row to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowReferProfessionalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row has no parent layout params and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowReferProfessionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the result, relying on this layout mapping to a subclass of this type.
    return (RowReferProfessionalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_refer_professional, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowReferProfessionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives an unattached row.
    return (RowReferProfessionalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_refer_professional, null, false, component);
  }

  public static RowReferProfessionalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowReferProfessionalBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a row_refer_professional tree; the layout id chooses the
    // binding class.
    return (RowReferProfessionalBinding)bind(component, view, R.layout.row_refer_professional);
  }
}
