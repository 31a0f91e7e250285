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
 * Binding for fragment_prime_history. It exposes only the root.
 */
public abstract class FragmentPrimeHistoryBinding extends ViewDataBinding {
  protected FragmentPrimeHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentPrimeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPrimeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrimeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentPrimeHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_prime_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPrimeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentPrimeHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_prime_history, null, false, component);
  }

  public static FragmentPrimeHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrimeHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPrimeHistoryBinding)bind(component, view, R.layout.fragment_prime_history);
  }
}
