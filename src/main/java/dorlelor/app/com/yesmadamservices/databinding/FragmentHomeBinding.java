/*
 * Exposes typed, final references to the home layout's views, plus two nested bindings for
 * included layouts. The views include an address header with building and landmark texts and
 * icons, a notification icon with its count and frame, and a search box inside a nested scroll
 * area. They also include several RecyclerViews, most paired with a container layout, and a
 * TabLayout for booked services. Static inflate and bind methods create the binding or attach it
 * for R.layout.fragment_home, falling back to DataBindingUtil.getDefaultComponent(). A subclass
 * supplies every view through the protected constructor, which stores each one once, so none of
 * these fields can be reassigned later.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import dorlelor.app.com.yesmadamservices.R;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat address;

  @NonNull
  public final RecyclerView banners;

  @NonNull
  public final RecyclerView bookedServices;

  @NonNull
  public final LinearLayout bookedServicesContainer;

  @NonNull
  public final AppCompatTextView bookedServicesCount;

  @NonNull
  public final AppCompatTextView bookedServicesLabel;

  /**
   * A TabLayout sits next to the bookedServices list and its count and label texts.
   */
  @NonNull
  public final TabLayout bookedServicesTabs;

  @NonNull
  public final AppCompatTextView building;

  @NonNull
  public final LinearLayoutCompat feedbackContainer;

  @NonNull
  public final RecyclerView footerBanners;

  @NonNull
  public final LinearLayoutCompat footerBannersContainer;

  @NonNull
  public final AppCompatImageView icAddressBuilding;

  @NonNull
  public final AppCompatImageView icAddressLandmark;

  @NonNull
  public final AppCompatTextView landmark;

  /**
   * lastService is a binding for an included layout, not a view. Its own views are reached through
   * it, and the implementation class folds its pending state into this binding's.
   */
  @NonNull
  public final HomeLastServiceBinding lastService;

  @NonNull
  public final RecyclerView mainCategories;

  @NonNull
  public final LinearLayout mainCategoriesContainer;

  @NonNull
  public final NestedScrollView mainScroll;

  @NonNull
  public final RecyclerView newLaunches;

  @NonNull
  public final LinearLayoutCompat newLaunchesContainer;

  /**
   * noServiceArea is also an included binding. It is linked to this binding and invalidated
   * together with it, in the same way as lastService.
   */
  @NonNull
  public final HomeServiceUnavailableBinding noServiceArea;

  @NonNull
  public final FrameLayout notificationContainer;

  @NonNull
  public final AppCompatTextView notificationCount;

  @NonNull
  public final AppCompatImageView notifications;

  @NonNull
  public final RecyclerView offers;

  @NonNull
  public final LinearLayout offersContainer;

  @NonNull
  public final RecyclerView productCategories;

  @NonNull
  public final LinearLayoutCompat productCategoriesContainer;

  @NonNull
  public final AppCompatTextView search;

  @NonNull
  public final LinearLayoutCompat searchContainer;

  @NonNull
  public final RecyclerView testimonial;

  @NonNull
  public final LinearLayout testimonialContainer;

  /**
   * The arguments follow the same order as the fields. Two swapped arguments of the same type,
   * such as two RecyclerViews or two LinearLayoutCompats, would still compile and would silently
   * wire the wrong views.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat address, RecyclerView banners, RecyclerView bookedServices,
      LinearLayout bookedServicesContainer, AppCompatTextView bookedServicesCount,
      AppCompatTextView bookedServicesLabel, TabLayout bookedServicesTabs,
      AppCompatTextView building, LinearLayoutCompat feedbackContainer, RecyclerView footerBanners,
      LinearLayoutCompat footerBannersContainer, AppCompatImageView icAddressBuilding,
      AppCompatImageView icAddressLandmark, AppCompatTextView landmark,
      HomeLastServiceBinding lastService, RecyclerView mainCategories,
      LinearLayout mainCategoriesContainer, NestedScrollView mainScroll, RecyclerView newLaunches,
      LinearLayoutCompat newLaunchesContainer, HomeServiceUnavailableBinding noServiceArea,
      FrameLayout notificationContainer, AppCompatTextView notificationCount,
      AppCompatImageView notifications, RecyclerView offers, LinearLayout offersContainer,
      RecyclerView productCategories, LinearLayoutCompat productCategoriesContainer,
      AppCompatTextView search, LinearLayoutCompat searchContainer, RecyclerView testimonial,
      LinearLayout testimonialContainer) {
    // _localFieldCount counts the observed local fields. The home implementation passes 2, one for
    // each included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.banners = banners;
    this.bookedServices = bookedServices;
    this.bookedServicesContainer = bookedServicesContainer;
    this.bookedServicesCount = bookedServicesCount;
    this.bookedServicesLabel = bookedServicesLabel;
    this.bookedServicesTabs = bookedServicesTabs;
    this.building = building;
    this.feedbackContainer = feedbackContainer;
    this.footerBanners = footerBanners;
    this.footerBannersContainer = footerBannersContainer;
    this.icAddressBuilding = icAddressBuilding;
    this.icAddressLandmark = icAddressLandmark;
    this.landmark = landmark;
    this.lastService = lastService;
    this.mainCategories = mainCategories;
    this.mainCategoriesContainer = mainCategoriesContainer;
    this.mainScroll = mainScroll;
    this.newLaunches = newLaunches;
    this.newLaunchesContainer = newLaunchesContainer;
    this.noServiceArea = noServiceArea;
    this.notificationContainer = notificationContainer;
    this.notificationCount = notificationCount;
    this.notifications = notifications;
    this.offers = offers;
    this.offersContainer = offersContainer;
    this.productCategories = productCategories;
    this.productCategoriesContainer = productCategoriesContainer;
    this.search = search;
    this.searchContainer = searchContainer;
    this.testimonial = testimonial;
    this.testimonialContainer = testimonialContainer;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent() as the component. Every overload ends in inflateInternal with
    // R.layout.fragment_home.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller must add the returned root to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root. false keeps it detached and uses root only
    // for layout parameters.
    return (FragmentHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_home, because the result is cast to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding for the view. The component may be null.
    return (FragmentHomeBinding)ViewDataBinding.bind(component, view, R.layout.fragment_home);
  }
}
