/*
 * Exposes the views of the activity_service_started layout as public final fields set by the
 * protected constructor, including a nested RecentBookingsBinding for the included block. Static
 * inflate overloads go to ViewDataBinding.inflateInternal with the activity_service_started layout
 * id, and bind overloads go to ViewDataBinding.bind. The overloads without a component argument
 * use DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityServiceStartedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView back;

  /**
   * The included layout's own binding, not a view; its views are reached through it.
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
   * Only stores the arguments, so their order must match the casts in the concrete class's
   * constructor.
   */
  protected ActivityServiceStartedBinding(Object _bindingComponent, View _root,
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
  public static ActivityServiceStartedBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil.getDefaultComponent() as the component and passes no parent, so the root is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityServiceStartedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast is valid only when this layout maps to this binding class. A null parent and false
    // keep the root detached.
    return (ActivityServiceStartedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_service_started, null, false, component);
  }

  /**
   * With attachToRoot false, viewGroup still supplies layout parameters to the inflated root.
   */
  @NonNull
  public static ActivityServiceStartedBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup viewGroup, boolean attachToRoot) {
    return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityServiceStartedBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
    return (ActivityServiceStartedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_service_started, viewGroup, attachToRoot, component);
  }

  /**
   * For a view already inflated from activity_service_started, using the default component.
   */
  public static ActivityServiceStartedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServiceStartedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class built for the view.
    return (ActivityServiceStartedBinding)bind(component, view, R.layout.activity_service_started);
  }
}
