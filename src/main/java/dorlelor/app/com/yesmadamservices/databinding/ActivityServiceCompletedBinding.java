/*
 * Holds final references to the views of the activity_service_completed layout plus the
 * RecentBookingsBinding of an included layout. The static inflate and bind methods pass
 * R.layout.activity_service_completed to ViewDataBinding, which builds the concrete subclass; that
 * subclass hands the located views to the protected constructor here. Overloads with no component
 * argument fill in the default one and delegate.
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

public abstract class ActivityServiceCompletedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView back;

  /**
   * Binding of an included layout rather than a view; the views inside that include are reached
   * through its own fields.
   */
  @NonNull
  public final RecentBookingsBinding recentBookings;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvPayments;

  @NonNull
  public final AppCompatTextView tvQueries;

  @NonNull
  public final LinearLayout vLastThreeBookings;

  /**
   * Each argument goes unchanged into its final field; _localFieldCount, 1 in the subclass, tells
   * the base class how many observed objects to track.
   */
  protected ActivityServiceCompletedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView back, RecentBookingsBinding recentBookings,
      TextView tvFeedback, TextView tvPayments, AppCompatTextView tvQueries,
      LinearLayout vLastThreeBookings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.recentBookings = recentBookings;
    this.tvFeedback = tvFeedback;
    this.tvPayments = tvPayments;
    this.tvQueries = tvQueries;
    this.vLastThreeBookings = vLastThreeBookings;
  }

  @NonNull
  public static ActivityServiceCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() as the component and the same layout as the four-argument overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityServiceCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToRoot false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end in inflateInternal with this layout id.
    return ViewDataBinding.<ActivityServiceCompletedBinding>inflateInternal(inflater, R.layout.activity_service_completed, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityServiceCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityServiceCompletedBinding>inflateInternal(inflater, R.layout.activity_service_completed, null, false, component);
  }

  public static ActivityServiceCompletedBinding bind(@NonNull View view) {
    // Default component, as in the inflate overloads that omit it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServiceCompletedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that the base bind finds for this layout id on the given view.
    return (ActivityServiceCompletedBinding)bind(component, view, R.layout.activity_service_completed);
  }
}
