/*
 * Holds typed references to four views of the fragment_rewards layout and offers static ways to
 * obtain them. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_rewards, and each bind overload ends in ViewDataBinding's bind with the same
 * id. The non-deprecated forms just fill in DataBindingUtil's default component. The fields are
 * final and set once by the constructor, which FragmentRewardsBindingImpl calls with views taken
 * from its bindings array.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dorlelor.app.com.yesmadamservices.R;

/**
 * Binding for fragment_rewards. It exposes noRewards, rewards, totalContainer, totalCredit.
 */
public abstract class FragmentRewardsBinding extends ViewDataBinding {
  /**
   * Filled from slot 4 of FragmentRewardsBindingImpl's bindings array, the view with id noRewards.
   */
  @NonNull
  public final AppCompatTextView noRewards;

  @NonNull
  public final RecyclerView rewards;

  @NonNull
  public final LinearLayoutCompat totalContainer;

  @NonNull
  public final AppCompatTextView totalCredit;

  protected FragmentRewardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView noRewards,
      RecyclerView rewards,
      LinearLayoutCompat totalContainer,
      AppCompatTextView totalCredit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noRewards = noRewards;
    this.rewards = rewards;
    this.totalContainer = totalContainer;
    this.totalCredit = totalCredit;
  }

  @NonNull
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated four-argument form, using the component registered with
    // DataBindingUtil as the default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentRewardsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rewards, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentRewardsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rewards, null, false, component);
  }

  public static FragmentRewardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRewardsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRewardsBinding)bind(component, view, R.layout.fragment_rewards);
  }
}
