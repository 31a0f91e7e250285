/*
 * Holds typed references to the two views of the row_testimonial layout: an image view and a
 * container. The inflate methods build the tree and the bind methods wrap one that is already
 * inflated; each path casts the library's result to this type. The constructor sets both final
 * fields once.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import dorlelor.app.com.yesmadamservices.R;

public abstract class RowTestimonialBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView vBanner;

  @NonNull
  public final LinearLayoutCompat vMainContainer;

  /**
   * In the shown subclass, vMainContainer is the root view that is also passed as _root, so it is
   * the same object the base class returns as the root.
   */
  protected RowTestimonialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView vBanner, LinearLayoutCompat vMainContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vBanner = vBanner;
    this.vMainContainer = vMainContainer;
  }

  @NonNull
  public static RowTestimonialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component from DataBindingUtil.getDefaultComponent(). If root is null, attachToRoot has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the XML layout parameters of the root are not applied until it is
   * attached to a container.
   */
  @NonNull
  public static RowTestimonialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed in explicitly. A binding of any other type returned for
   * R.layout.row_testimonial makes the cast throw ClassCastException.
   */
  @NonNull
  @Deprecated
  public static RowTestimonialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RowTestimonialBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_testimonial, root, attachToRoot, component);
  }

  /**
   * Behaves like the four-argument form with root null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static RowTestimonialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RowTestimonialBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_testimonial, null, false, component);
  }

  /**
   * Wraps a view already inflated from row_testimonial instead of creating a new one.
   */
  public static RowTestimonialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowTestimonialBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RowTestimonialBinding)bind(component, view, R.layout.row_testimonial);
  }
}
