/*
 * Declares typed, final handles to four views of the fragment_bookings layout, plus static
 * factories that inflate or bind that layout. Every overload reduces to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_bookings and
 * casts the result to this type. DataBindingUtil.getDefaultComponent() is supplied whenever the
 * caller gives no component. A subclass fills the fields exactly once through the protected
 * constructor.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import dorlelor.app.com.yesmadamservices.R;

public abstract class FragmentBookingsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final RecyclerView bookings;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final AppCompatTextView tvHelp;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and sets how many observable local
   * fields the subclass can register.
   */
  protected FragmentBookingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView back, RecyclerView bookings, SwipeRefreshLayout swipeRefresh,
      AppCompatTextView tvHelp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bookings = bookings;
    this.swipeRefresh = swipeRefresh;
    this.tvHelp = tvHelp;
  }

  @NonNull
  public static FragmentBookingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters and the view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBookingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout parameters are applied and nothing is attached;
    // the caller must add the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBookingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentBookingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bookings, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBookingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentBookingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bookings, null, false, component);
  }

  public static FragmentBookingsBinding bind(@NonNull View view) {
    // The view passed in must be the root of an inflated fragment_bookings layout, since the
    // result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBookingsBinding)ViewDataBinding.bind(component, view, R.layout.fragment_bookings);
  }
}
