/*
 * Declares the typed view holder for the menu layout, exposing its id-carrying views, mostly
 * LinearLayoutCompat rows plus some text, image, plain View and scroll views, as final fields.
 * Callers get an instance either by binding a view that already holds this layout or by inflating
 * the layout from its resource id; both routes go through the base binding class and the result is
 * cast to this type. The overloads without a component argument forward the default component from
 * DataBindingUtil to the deprecated variants.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dorlelor.app.com.yesmadamservices.R;

public abstract class LayoutMenuBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat aboutUs;

  @NonNull
  public final LinearLayoutCompat address;

  @NonNull
  public final LinearLayoutCompat appointments;

  @NonNull
  public final LinearLayoutCompat blog;

  @NonNull
  public final LinearLayoutCompat cart;

  @NonNull
  public final LinearLayoutCompat contactUs;

  @NonNull
  public final LinearLayoutCompat feedbackContainer;

  @NonNull
  public final LinearLayoutCompat franchise;

  @NonNull
  public final LinearLayoutCompat giftVouchers;

  @NonNull
  public final LinearLayoutCompat help;

  @NonNull
  public final AppCompatTextView joinPrime;

  @NonNull
  public final LinearLayoutCompat joinPrimeContainer;

  @NonNull
  public final LinearLayoutCompat loginContainer;

  @NonNull
  public final LinearLayoutCompat logout;

  /**
   * Typed as plain View, so only View methods are available without a cast; the same holds for
   * viewHelpSupport.
   */
  @NonNull
  public final View logoutDivider;

  @NonNull
  public final LinearLayoutCompat privacyPolicy;

  @NonNull
  public final LinearLayoutCompat product;

  @NonNull
  public final LinearLayoutCompat productContainer;

  @NonNull
  public final LinearLayoutCompat productHistory;

  @NonNull
  public final LinearLayoutCompat productSubMenu;

  @NonNull
  public final AppCompatImageView productSubMenuArrow;

  @NonNull
  public final LinearLayoutCompat productSubMenuItemsContainer;

  @NonNull
  public final AppCompatTextView profile;

  @NonNull
  public final LinearLayoutCompat profileContainer;

  @NonNull
  public final AppCompatImageView profilePic;

  @NonNull
  public final LinearLayoutCompat refer;

  @NonNull
  public final LinearLayoutCompat registerAsPartner;

  @NonNull
  public final LinearLayoutCompat remedies;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final AppCompatTextView sendFeedback;

  @NonNull
  public final LinearLayoutCompat settings;

  @NonNull
  public final LinearLayoutCompat share;

  @NonNull
  public final LinearLayoutCompat signUpContainer;

  @NonNull
  public final LinearLayoutCompat subscription;

  @NonNull
  public final LinearLayoutCompat tieUp;

  @NonNull
  public final LinearLayoutCompat userDataContainer;

  @NonNull
  public final AppCompatTextView userName;

  @NonNull
  public final AppCompatTextView versionCode;

  @NonNull
  public final View viewHelpSupport;

  @NonNull
  public final LinearLayoutCompat wallet;

  /**
   * Parameters follow the alphabetical order of the field names; with so many sharing
   * LinearLayoutCompat, a call that shifts or swaps two of them still compiles but binds the wrong
   * rows, so the argument list must stay in step with the field order.
   */
  protected LayoutMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat aboutUs, LinearLayoutCompat address, LinearLayoutCompat appointments,
      LinearLayoutCompat blog, LinearLayoutCompat cart, LinearLayoutCompat contactUs,
      LinearLayoutCompat feedbackContainer, LinearLayoutCompat franchise,
      LinearLayoutCompat giftVouchers, LinearLayoutCompat help, AppCompatTextView joinPrime,
      LinearLayoutCompat joinPrimeContainer, LinearLayoutCompat loginContainer,
      LinearLayoutCompat logout, View logoutDivider, LinearLayoutCompat privacyPolicy,
      LinearLayoutCompat product, LinearLayoutCompat productContainer,
      LinearLayoutCompat productHistory, LinearLayoutCompat productSubMenu,
      AppCompatImageView productSubMenuArrow, LinearLayoutCompat productSubMenuItemsContainer,
      AppCompatTextView profile, LinearLayoutCompat profileContainer,
      AppCompatImageView profilePic, LinearLayoutCompat refer, LinearLayoutCompat registerAsPartner,
      LinearLayoutCompat remedies, NestedScrollView scroll, AppCompatTextView sendFeedback,
      LinearLayoutCompat settings, LinearLayoutCompat share, LinearLayoutCompat signUpContainer,
      LinearLayoutCompat subscription, LinearLayoutCompat tieUp, LinearLayoutCompat userDataContainer,
      AppCompatTextView userName, AppCompatTextView versionCode, View viewHelpSupport,
      LinearLayoutCompat wallet) {
    // _localFieldCount goes straight to the base class, which sizes its tracking of observable
    // fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutUs = aboutUs;
    this.address = address;
    this.appointments = appointments;
    this.blog = blog;
    this.cart = cart;
    this.contactUs = contactUs;
    this.feedbackContainer = feedbackContainer;
    this.franchise = franchise;
    this.giftVouchers = giftVouchers;
    this.help = help;
    this.joinPrime = joinPrime;
    this.joinPrimeContainer = joinPrimeContainer;
    this.loginContainer = loginContainer;
    this.logout = logout;
    this.logoutDivider = logoutDivider;
    this.privacyPolicy = privacyPolicy;
    this.product = product;
    this.productContainer = productContainer;
    this.productHistory = productHistory;
    this.productSubMenu = productSubMenu;
    this.productSubMenuArrow = productSubMenuArrow;
    this.productSubMenuItemsContainer = productSubMenuItemsContainer;
    this.profile = profile;
    this.profileContainer = profileContainer;
    this.profilePic = profilePic;
    this.refer = refer;
    this.registerAsPartner = registerAsPartner;
    this.remedies = remedies;
    this.scroll = scroll;
    this.sendFeedback = sendFeedback;
    this.settings = settings;
    this.share = share;
    this.signUpContainer = signUpContainer;
    this.subscription = subscription;
    this.tieUp = tieUp;
    this.userDataContainer = userDataContainer;
    this.userName = userName;
    this.versionCode = versionCode;
    this.viewHelpSupport = viewHelpSupport;
    this.wallet = wallet;
  }

  /**
   * For a view that already holds the layout_menu layout; forwards with the default component from
   * DataBindingUtil.
   */
  public static LayoutMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component; attachToRoot true adds the
    // menu to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static LayoutMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Annotated @Nullable, so callers should check the result; the cast assumes the binding made
    // for R.layout.layout_menu is this type.
    return (LayoutMenuBinding)bind(component, view, R.layout.layout_menu);
  }

  @NonNull
  @Deprecated
  public static LayoutMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_menu under root and returns its binding cast to this type; when
    // attachToRoot is false, root only supplies layout parameters.
    return (LayoutMenuBinding)inflateInternal(inflater, R.layout.layout_menu, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // For inflating without a parent, for example before adding the menu to a container by hand.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static LayoutMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root's XML layout parameters are ignored and
    // the caller must attach the view.
    return (LayoutMenuBinding)inflateInternal(inflater, R.layout.layout_menu, null, false, component);
  }
}
