/*
 * Gives typed access to the post-service pictures layout. vPics is the RecyclerView, and
 * vPostServicePicsContainer is the LinearLayout that the implementation fills from the root slot.
 * The inflate overloads build R.layout.appointment_post_service_pics through
 * ViewDataBinding.inflateInternal, either under a given parent or detached. bind wraps a view that
 * was inflated elsewhere.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import dorlelor.app.com.yesmadamservices.R;

public abstract class AppointmentPostServicePicsBinding extends ViewDataBinding {
  public final RecyclerView vPics;

  public final LinearLayout vPostServicePicsContainer;

  /**
   * Arguments arrive in field order (list, then container); the subclass must pass them in that
   * order.
   */
  protected AppointmentPostServicePicsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView vPics, LinearLayout vPostServicePicsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vPics = vPics;
    this.vPostServicePicsContainer = vPostServicePicsContainer;
  }

  public static AppointmentPostServicePicsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the component from DataBindingUtil.getDefaultComponent() and delegates to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppointmentPostServicePicsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // With attachToRoot true, the new tree is added to root. With false, root only supplies layout
    // params, and a null root gives neither.
    return ViewDataBinding.<AppointmentPostServicePicsBinding>inflateInternal(inflater, R.layout.appointment_post_service_pics, root, attachToRoot, bindingComponent);
  }

  public static AppointmentPostServicePicsBinding inflate(LayoutInflater inflater) {
    // Uses the component from DataBindingUtil.getDefaultComponent() and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppointmentPostServicePicsBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return ViewDataBinding.<AppointmentPostServicePicsBinding>inflateInternal(inflater, R.layout.appointment_post_service_pics, null, false, bindingComponent);
  }

  public static AppointmentPostServicePicsBinding bind(View view) {
    // Uses the same default component that the inflate helpers use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppointmentPostServicePicsBinding bind(View view,
      Object bindingComponent) {
    // The view must come from this layout, because bind chooses the binding class by that id
    // before the cast.
    return (AppointmentPostServicePicsBinding)bind(bindingComponent, view, R.layout.appointment_post_service_pics);
  }
}
