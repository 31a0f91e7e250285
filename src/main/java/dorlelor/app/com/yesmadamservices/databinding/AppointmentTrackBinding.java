/*
 * Gives typed access to the appointment track layout through three views: the status image, the
 * FrameLayout that the implementation fills from the root slot, and the vTracks RecyclerView.
 * inflate builds R.layout.appointment_track through ViewDataBinding.inflateInternal, either under
 * a given parent or detached. bind wraps a view that was inflated elsewhere.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import dorlelor.app.com.yesmadamservices.R;

public abstract class AppointmentTrackBinding extends ViewDataBinding {
  public final AppCompatImageView status;

  public final FrameLayout vTrackContainer;

  public final RecyclerView vTracks;

  /**
   * The order of these parameters fixes the order the subclass must use: status, then container,
   * then list.
   */
  protected AppointmentTrackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView status, FrameLayout vTrackContainer, RecyclerView vTracks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.status = status;
    this.vTrackContainer = vTrackContainer;
    this.vTracks = vTracks;
  }

  public static AppointmentTrackBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the component from DataBindingUtil.getDefaultComponent() and delegates to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppointmentTrackBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // With attachToRoot true, the tree is added to root. With false, root only supplies layout
    // params.
    return ViewDataBinding.<AppointmentTrackBinding>inflateInternal(inflater, R.layout.appointment_track, root, attachToRoot, bindingComponent);
  }

  public static AppointmentTrackBinding inflate(LayoutInflater inflater) {
    // Uses the component from DataBindingUtil.getDefaultComponent() and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppointmentTrackBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // With a null parent and attachToRoot false, the returned tree is detached and its root gets
    // no parent layout params.
    return ViewDataBinding.<AppointmentTrackBinding>inflateInternal(inflater, R.layout.appointment_track, null, false, bindingComponent);
  }

  public static AppointmentTrackBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppointmentTrackBinding bind(View view,
      Object bindingComponent) {
    // The cast holds only for views inflated from this layout id.
    return (AppointmentTrackBinding)bind(bindingComponent, view, R.layout.appointment_track);
  }
}
