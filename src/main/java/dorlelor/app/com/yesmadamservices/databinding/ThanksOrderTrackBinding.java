/*
 * Declares the binding type for thanks_order_track, exposing a container layout and three text
 * views for booking id, booking date and time, and service time. All four fields are final and set
 * once in the constructor, which the subclass calls with the mapped views. The inflate and bind
 * factories either add the default DataBindingComponent or, in the deprecated forms, take a
 * component directly. Those forms hand R.layout.thanks_order_track to ViewDataBinding and cast
 * what it returns.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dorlelor.app.com.yesmadamservices.R;

/**
 * Binding for thanks_order_track. It exposes container, vBookingDateAndTime, vBookingId, vServiceTime.
 */
public abstract class ThanksOrderTrackBinding extends ViewDataBinding {
  /**
   * Here container is the layout's root view itself, because the subclass passes slot 0 for it.
   */
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final AppCompatTextView vBookingDateAndTime;

  @NonNull
  public final AppCompatTextView vBookingId;

  @NonNull
  public final AppCompatTextView vServiceTime;

  /**
   * The order is container, vBookingDateAndTime, vBookingId, vServiceTime, and the subclass must
   * keep to it.
   */
  protected ThanksOrderTrackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat container,
      AppCompatTextView vBookingDateAndTime,
      AppCompatTextView vBookingId,
      AppCompatTextView vServiceTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.vBookingDateAndTime = vBookingDateAndTime;
    this.vBookingId = vBookingId;
    this.vServiceTime = vServiceTime;
  }

  @NonNull
  public static ThanksOrderTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ThanksOrderTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThanksOrderTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ThanksOrderTrackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.thanks_order_track, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ThanksOrderTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ThanksOrderTrackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.thanks_order_track, null, false, component);
  }

  public static ThanksOrderTrackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThanksOrderTrackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a thanks_order_track layout.
    return (ThanksOrderTrackBinding)bind(component, view, R.layout.thanks_order_track);
  }
}
