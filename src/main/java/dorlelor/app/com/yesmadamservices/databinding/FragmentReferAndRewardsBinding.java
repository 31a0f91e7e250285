/*
 * Exposes the back image, the TabLayout and the ViewPager of the fragment_refer_and_rewards layout
 * as final fields. Its static factories inflate that layout or bind a view already inflated from
 * it. Overloads without a component argument supply DataBindingUtil.getDefaultComponent() and pass
 * on to the deprecated overloads. Those call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_refer_and_rewards.
 * FragmentReferAndRewardsBindingImpl supplies the found views through the protected constructor.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import dorlelor.app.com.yesmadamservices.R;

public abstract class FragmentReferAndRewardsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The three views arrive already found in the inflated tree and are stored unchanged.
   * _localFieldCount goes to ViewDataBinding, and the Impl passes 0.
   */
  protected FragmentReferAndRewardsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView back, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentReferAndRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the two-argument overload with DataBindingUtil.getDefaultComponent() as the component. No parent is given,
    // so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReferAndRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReferAndRewardsBinding>inflateInternal(inflater, R.layout.fragment_refer_and_rewards, null, false, component);
  }

  @NonNull
  public static FragmentReferAndRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReferAndRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReferAndRewardsBinding>inflateInternal(inflater, R.layout.fragment_refer_and_rewards, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReferAndRewardsBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component. The layout id passed on below is
    // fragment_refer_and_rewards, so the view is expected to be that layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReferAndRewardsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentReferAndRewardsBinding)bind(component, view, R.layout.fragment_refer_and_rewards);
  }
}
