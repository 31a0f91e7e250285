/*
 * Gives typed access to the banner row's four id-bearing views, among them a RelativeLayout
 * container and a VideoView with an overlaid play icon, and offers static ways to obtain the
 * binding for row_home_banner. Each inflate overload finishes in ViewDataBinding.inflateInternal
 * using R.layout.row_home_banner, while bind wraps an existing tree through the base bind call.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent(). The
 * constructor fills the final fields once, so every field refers to the view in the one tree the
 * binding was created with.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import dorlelor.app.com.yesmadamservices.R;

public abstract class RowHomeBannerBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout containerBanner;

  @NonNull
  public final AppCompatImageView imageDisplay;

  @NonNull
  public final AppCompatImageView playIcon;

  @NonNull
  public final VideoView videoView;

  /**
   * Called only by subclasses with views already located in the tree; the parameter order follows
   * the field names alphabetically, not their position in the layout.
   */
  protected RowHomeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout containerBanner, AppCompatImageView imageDisplay, AppCompatImageView playIcon,
      VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerBanner = containerBanner;
    this.imageDisplay = imageDisplay;
    this.playIcon = playIcon;
    this.videoView = videoView;
  }

  @NonNull
  public static RowHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the component. When attachToRoot is false, root only provides layout
    // parameters and the caller must add the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The data binding machinery inflates row_home_banner, builds the matching binding for the new
    // tree and returns it as this type.
    return ViewDataBinding.<RowHomeBannerBinding>inflateInternal(inflater, R.layout.row_home_banner, root, attachToRoot, component);
  }

  @NonNull
  public static RowHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the banner is returned detached and lacks parent
    // layout parameters until the caller adds it somewhere.
    return ViewDataBinding.<RowHomeBannerBinding>inflateInternal(inflater, R.layout.row_home_banner, null, false, component);
  }

  public static RowHomeBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowHomeBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view rather than inflating, so the view is expected to be the root of a
    // row_home_banner layout.
    return (RowHomeBannerBinding)bind(component, view, R.layout.row_home_banner);
  }
}
