/*
 * Base binding for row_thanks_carousel that holds its single image view and offers static
 * factories. All the inflate overloads reach inflateInternal with this layout. Overloads without a
 * component use DataBindingUtil's default one. bind wraps an already inflated view tree of the
 * same layout instead of creating a new one.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dorlelor.app.com.yesmadamservices.R;

/**
 * Binding for row_thanks_carousel. It exposes image.
 */
public abstract class RowThanksCarouselBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor.
   */
  @NonNull
  public final AppCompatImageView image;

  protected RowThanksCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @NonNull
  public static RowThanksCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing true attaches the inflated row to root; false only uses root for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowThanksCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowThanksCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the result, relying on the layout mapping to a subclass of this type.
    return (RowThanksCarouselBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_thanks_carousel, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowThanksCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false inflates the row standalone.
    return (RowThanksCarouselBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_thanks_carousel, null, false, component);
  }

  public static RowThanksCarouselBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowThanksCarouselBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a row_thanks_carousel tree; the layout id selects the binding
    // class.
    return (RowThanksCarouselBinding)bind(component, view, R.layout.row_thanks_carousel);
  }
}
