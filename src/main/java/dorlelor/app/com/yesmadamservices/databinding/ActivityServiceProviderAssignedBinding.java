/*
 * Holds the views of the activity_service_provider_assigned layout as public final fields set once
 * by the protected constructor, among them a nested RecentBookingsBinding for the included recent
 * bookings block. Static factories either inflate the layout through
 * ViewDataBinding.inflateInternal or bind an existing view through ViewDataBinding.bind. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import dorlelor.app.com.yesmadamservices.R;

public abstract class ActivityServiceProviderAssignedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView back;

  /**
   * A binding rather than a view: the included layout keeps its own binding, and its views are
   * reached through this field.
   */
  @NonNull
  public final RecentBookingsBinding recentBookings;

  @NonNull
  public final TextView tvCancelBooking;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvModifyBooking;

  @NonNull
  public final TextView tvPayments;

  @NonNull
  public final AppCompatTextView tvQueries;

  /**
   * Named after the view id tvRescehdule, which the concrete class maps to the slot stored here.
   */
  @NonNull
  public final TextView tvRescehdule;

  @NonNull
  public final TextView tvServiceDetails;

  @NonNull
  public final LinearLayout vLastThreeBookings;

  /**
   * Stores each argument unchanged. The concrete class reads them from its bindings array, so the
   * parameter order must stay in step with the casts there.
   */
  protected ActivityServiceProviderAssignedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView back, RecentBookingsBinding recentBookings,
      TextView tvCancelBooking, TextView tvFeedback, TextView tvModifyBooking, TextView tvPayments,
      AppCompatTextView tvQueries, TextView tvRescehdule, TextView tvServiceDetails,
      LinearLayout vLastThreeBookings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.recentBookings = recentBookings;
    this.tvCancelBooking = tvCancelBooking;
    this.tvFeedback = tvFeedback;
    this.tvModifyBooking = tvModifyBooking;
    this.tvPayments = tvPayments;
    this.tvQueries = tvQueries;
    this.tvRescehdule = tvRescehdule;
    this.tvServiceDetails = tvServiceDetails;
    this.vLastThreeBookings = vLastThreeBookings;
  }

  /**
   * Inflates with no parent and the default component, so the returned root is detached.
   */
  @NonNull
  public static ActivityServiceProviderAssignedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityServiceProviderAssignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast holds only when this layout resource maps to this binding class.
    return (ActivityServiceProviderAssignedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_service_provider_assigned, null, false, component);
  }

  /**
   * attachToRoot decides whether the root is added to viewGroup or viewGroup only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityServiceProviderAssignedBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup viewGroup, boolean attachToRoot) {
    return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityServiceProviderAssignedBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
    return (ActivityServiceProviderAssignedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_service_provider_assigned, viewGroup, attachToRoot, component);
  }

  /**
   * Wraps an existing view of this layout using the default component.
   */
  public static ActivityServiceProviderAssignedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServiceProviderAssignedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the binding lookup which class to build for the view.
    return (ActivityServiceProviderAssignedBinding)bind(component, view, R.layout.activity_service_provider_assigned);
  }
}
