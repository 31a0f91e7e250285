/*
 * Exposes the booking-cancelled layout's views as public final fields, one of which is the binding
 * of an included recent-bookings layout. It also provides static inflate and bind factories. The
 * inflate overloads pass R.layout.activity_booking_cancelled to ViewDataBinding.inflateInternal,
 * and the bind overloads pass it to ViewDataBinding.bind. The concrete subclass the library
 * returns fills the fields through the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dorlelor.app.com.yesmadamservices.R;

public abstract class ActivityBookingCancelledBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView back;

  /**
   * Binding of an included layout, not a view. Its inner views are reached through this field's
   * own fields.
   */
  @NonNull
  public final RecentBookingsBinding recentBookings;

  @NonNull
  public final TextView tvPayments;

  @NonNull
  public final AppCompatTextView tvQueries;

  @NonNull
  public final LinearLayout vLastThreeBookings;

  /**
   * A subclass must pass views in this parameter order. _localFieldCount is the number of observed
   * fields, which is 1 in the shown subclass.
   */
  protected ActivityBookingCancelledBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView back, RecentBookingsBinding recentBookings,
      TextView tvPayments, AppCompatTextView tvQueries, LinearLayout vLastThreeBookings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.recentBookings = recentBookings;
    this.tvPayments = tvPayments;
    this.tvQueries = tvQueries;
    this.vLastThreeBookings = vLastThreeBookings;
  }

  @NonNull
  public static ActivityBookingCancelledBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookingCancelledBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBookingCancelledBinding>inflateInternal(inflater, R.layout.activity_booking_cancelled, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static ActivityBookingCancelledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookingCancelledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBookingCancelledBinding>inflateInternal(inflater, R.layout.activity_booking_cancelled, null, false, component);
  }

  public static ActivityBookingCancelledBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookingCancelledBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id and casts the result to this type.
    return (ActivityBookingCancelledBinding)bind(component, view, R.layout.activity_booking_cancelled);
  }
}
