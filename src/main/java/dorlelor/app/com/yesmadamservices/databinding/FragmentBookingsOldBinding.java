/*
 * Holds final references to the back icon, the bookings list and the swipe-refresh root of the
 * fragment_bookings_old layout. Static inflate and bind entry points return these views already
 * typed. The short overloads fill in a default component and forward to the full ones, which call
 * ViewDataBinding and cast the result. A subclass sets the fields once in the protected
 * constructor.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import dorlelor.app.com.yesmadamservices.R;

public abstract class FragmentBookingsOldBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final RecyclerView bookings;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * The three views arrive already located. This constructor stores them only after
   * ViewDataBinding has taken the root and the local field count.
   */
  protected FragmentBookingsOldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView back, RecyclerView bookings, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bookings = bookings;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentBookingsOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the component. All overloads end in inflateInternal with
    // fragment_bookings_old.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBookingsOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBookingsOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentBookingsOldBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bookings_old, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBookingsOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentBookingsOldBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bookings_old, null, false, component);
  }

  public static FragmentBookingsOldBinding bind(@NonNull View view) {
    // bind works on a view already inflated from fragment_bookings_old, and the cast assumes that
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookingsOldBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to produce for this view. The component
    // may be null.
    return (FragmentBookingsOldBinding)ViewDataBinding.bind(component, view, R.layout.fragment_bookings_old);
  }
}
