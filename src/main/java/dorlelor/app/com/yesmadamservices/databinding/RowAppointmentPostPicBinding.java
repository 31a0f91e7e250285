/*
 * Exposes the single image view of the row_appointment_post_pic layout, along with the static
 * factories that produce this binding. Overloads without a component add DataBindingUtil's default
 * one. The overloads that take a component give R.layout.row_appointment_post_pic to the
 * ViewDataBinding base class, which inflates or wraps the view, and then cast the result to this
 * type.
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
 * Binding for row_appointment_post_pic. It exposes vImage.
 */
public abstract class RowAppointmentPostPicBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass located. The binding never updates
   * it, so any content is set by callers.
   */
  @NonNull
  public final AppCompatImageView vImage;

  /**
   * The image view follows the three values that the base constructor takes.
   */
  protected RowAppointmentPostPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView vImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vImage = vImage;
  }

  @NonNull
  public static RowAppointmentPostPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowAppointmentPostPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAppointmentPostPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the row gets the parent's layout params but is not
    // added to the parent.
    return (RowAppointmentPostPicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_appointment_post_pic, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowAppointmentPostPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row's root gets no layout params from a container.
    return (RowAppointmentPostPicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_appointment_post_pic, null, false, component);
  }

  public static RowAppointmentPostPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowAppointmentPostPicBinding bind(@NonNull View view, @Nullable Object component) {
    // Picks the binding type by layout id for a view inflated without this class.
    return (RowAppointmentPostPicBinding)bind(component, view, R.layout.row_appointment_post_pic);
  }
}
