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
 * Binding for activity_tie_up_form. It exposes only the root.
 */
public abstract class ActivityTieUpFormBinding extends ViewDataBinding {
  protected ActivityTieUpFormBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityTieUpFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTieUpFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTieUpFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityTieUpFormBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_tie_up_form, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTieUpFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityTieUpFormBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_tie_up_form, null, false, component);
  }

  public static ActivityTieUpFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTieUpFormBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTieUpFormBinding)bind(component, view, R.layout.activity_tie_up_form);
  }
}
