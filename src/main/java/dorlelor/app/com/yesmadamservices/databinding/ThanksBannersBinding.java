/*
 * Gives direct references to the four RecyclerViews of the thanks_banners layout: carousel1,
 * carousel2, carousel3 and footerBanners. The inflate overloads create the tree from
 * R.layout.thanks_banners, and the bind overloads wrap one inflated elsewhere. Shorter forms add
 * the default component, and pass null and false when no parent is given, before ViewDataBinding
 * builds the object that is cast back here. Views enter through the protected constructor and are
 * held in final fields.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dorlelor.app.com.yesmadamservices.R;

/**
 * Binding for thanks_banners. It exposes carousel1, carousel2, carousel3, footerBanners.
 */
public abstract class ThanksBannersBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView carousel1;

  @NonNull
  public final RecyclerView carousel2;

  @NonNull
  public final RecyclerView carousel3;

  @NonNull
  public final RecyclerView footerBanners;

  /**
   * All four parameters share one type, so a subclass that passes them in the wrong position swaps
   * the lists without any compile error.
   */
  protected ThanksBannersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView carousel1,
      RecyclerView carousel2,
      RecyclerView carousel3,
      RecyclerView footerBanners) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carousel1 = carousel1;
    this.carousel2 = carousel2;
    this.carousel3 = carousel3;
    this.footerBanners = footerBanners;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root. With false, root is used only for
   * layout parameters.
   */
  @NonNull
  public static ThanksBannersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ThanksBannersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThanksBannersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ThanksBannersBinding)ViewDataBinding.inflateInternal(inflater, R.layout.thanks_banners, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ThanksBannersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ThanksBannersBinding)ViewDataBinding.inflateInternal(inflater, R.layout.thanks_banners, null, false, component);
  }

  public static ThanksBannersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThanksBannersBinding bind(@NonNull View view, @Nullable Object component) {
    return (ThanksBannersBinding)bind(component, view, R.layout.thanks_banners);
  }
}
