package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dorlelor.app.com.yesmadamservices.R;

/**
 * Binding for activity_helpwith_booking. It exposes only the root.
 */
public abstract class ActivityHelpwithBookingBinding extends ViewDataBinding {
  protected ActivityHelpwithBookingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityHelpwithBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHelpwithBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpwithBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityHelpwithBookingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_helpwith_booking, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHelpwithBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityHelpwithBookingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_helpwith_booking, null, false, component);
  }

  public static ActivityHelpwithBookingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelpwithBookingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHelpwithBookingBinding)bind(component, view, R.layout.activity_helpwith_booking);
  }
}
