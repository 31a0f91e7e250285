/*
 * Holds typed handles to ten views of activity_sp_location, including a FrameLayout map container,
 * and the static entry points to create or attach the binding. The constructor only stores views
 * that a subclass found in the inflated tree and passes the observed-field count to
 * ViewDataBinding. The inflate overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads, which call inflateInternal with
 * R.layout.activity_sp_location and cast the result. The bind overloads do the same for an already
 * inflated root view.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dorlelor.app.com.yesmadamservices.R;

/**
 * Binding for activity_sp_location. It exposes back, call, destination, distance, mapContainer, otp, spImage, spName, status, title.
 */
public abstract class ActivitySpLocationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatTextView call;

  @NonNull
  public final AppCompatTextView destination;

  @NonNull
  public final AppCompatTextView distance;

  /**
   * A plain FrameLayout; this binding puts nothing into it, so any content must be added by the
   * caller.
   */
  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final AppCompatTextView otp;

  @NonNull
  public final AppCompatImageView spImage;

  @NonNull
  public final AppCompatTextView spName;

  @NonNull
  public final AppCompatTextView status;

  @NonNull
  public final AppCompatTextView title;

  /**
   * The ten views must be passed in this exact order, because the subclass supplies them by
   * position.
   */
  protected ActivitySpLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView back,
      AppCompatTextView call,
      AppCompatTextView destination,
      AppCompatTextView distance,
      FrameLayout mapContainer,
      AppCompatTextView otp,
      AppCompatImageView spImage,
      AppCompatTextView spName,
      AppCompatTextView status,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.call = call;
    this.destination = destination;
    this.distance = distance;
    this.mapContainer = mapContainer;
    this.otp = otp;
    this.spImage = spImage;
    this.spName = spName;
    this.status = status;
    this.title = title;
  }

  @NonNull
  public static ActivitySpLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, the parent only supplies layout params; the
    // view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySpLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the layout id is fixed to activity_sp_location.
    return (ActivitySpLocationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_sp_location, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySpLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySpLocationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_sp_location, null, false, component);
  }

  public static ActivitySpLocationBinding bind(@NonNull View view) {
    // Fills in the default component so bind can be called with just the view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_sp_location layout.
    return (ActivitySpLocationBinding)bind(component, view, R.layout.activity_sp_location);
  }
}
