/*
 * Wraps the row_deeplinked_banners layout, whose only referenced view is the vBanner image. The
 * static inflate and bind overloads that take no component use
 * DataBindingUtil.getDefaultComponent() and defer to the deprecated overloads. Those pass
 * R.layout.row_deeplinked_banners to ViewDataBinding so it builds the matching subclass.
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

import dorlelor.app.com.yesmadamservices.R;

/**
 * Holds the single view; the subclass supplies it.
 */
public abstract class RowDeeplinkedBannersBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView vBanner;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged, and vBanner is stored as the one field.
   */
  protected RowDeeplinkedBannersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView vBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vBanner = vBanner;
  }

  /**
   * Preferred entry. The component comes from DataBindingUtil.getDefaultComponent(), and the deprecated form does the inflating.
   */
  @NonNull
  public static RowDeeplinkedBannersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowDeeplinkedBannersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent view and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowDeeplinkedBannersBinding bind(@NonNull View view) {
    // Binds an existing view inflated from row_deeplinked_banners instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDeeplinkedBannersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowDeeplinkedBannersBinding>inflateInternal(inflater, R.layout.row_deeplinked_banners, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowDeeplinkedBannersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowDeeplinkedBannersBinding>inflateInternal(inflater, R.layout.row_deeplinked_banners, null, false, component);
  }

  @Nullable
  @Deprecated
  public static RowDeeplinkedBannersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view's layout is row_deeplinked_banners.
    return (RowDeeplinkedBannersBinding)bind(component, view, R.layout.row_deeplinked_banners);
  }
}
