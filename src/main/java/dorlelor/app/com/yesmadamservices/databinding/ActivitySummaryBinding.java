/*
 * Declares the typed view holder for the activity_summary layout. Each public final field refers
 * to a view in the inflated tree, and disposable refers to the nested binding of an included
 * layout. Every static inflate and bind method ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_summary, and then casts the result to this type.
 * Overloads without a component argument supply DataBindingUtil.getDefaultComponent(). The fields
 * are set once by the constructor and are final, so a binding stays tied to the tree it was
 * created for.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import dorlelor.app.com.yesmadamservices.R;

public abstract class ActivitySummaryBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView checkout;

  @NonNull
  public final LinearLayoutCompat checkoutContainer;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * This is the nested binding of an included layout, not a view, so it has its own fields and
   * pending work and a subclass must pass invalidation and the lifecycle owner on to it.
   */
  @NonNull
  public final DisposableChooserBinding disposable;

  @NonNull
  public final LinearLayoutCompat knowWhatYouArePaying;

  @NonNull
  public final LinearLayoutCompat loginContainer;

  @NonNull
  public final AppCompatTextView mrp;

  @NonNull
  public final AppCompatTextView price;

  @NonNull
  public final AppCompatTextView savedAmount;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final AppCompatImageView vJoinPrime;

  @NonNull
  public final NestedScrollView vNestedScrollView;

  @NonNull
  public final RecyclerView vRecommendedServices;

  @NonNull
  public final LinearLayoutCompat vRecommendedServicesContainer;

  @NonNull
  public final RecyclerView vServices;

  /**
   * Only subclasses call this, passing the number of observable local fields and the sixteen views
   * in this exact order. A swapped argument of the same type, such as two LinearLayoutCompat
   * containers, would compile but leave fields pointing at the wrong views.
   */
  protected ActivitySummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView checkout, LinearLayoutCompat checkoutContainer,
      CoordinatorLayout coordinatorLayout, DisposableChooserBinding disposable,
      LinearLayoutCompat knowWhatYouArePaying, LinearLayoutCompat loginContainer,
      AppCompatTextView mrp, AppCompatTextView price, AppCompatTextView savedAmount, Toolbar toolbar,
      AppCompatTextView toolbarTitle, AppCompatImageView vJoinPrime,
      NestedScrollView vNestedScrollView, RecyclerView vRecommendedServices,
      LinearLayoutCompat vRecommendedServicesContainer, RecyclerView vServices) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkout = checkout;
    this.checkoutContainer = checkoutContainer;
    this.coordinatorLayout = coordinatorLayout;
    this.disposable = disposable;
    this.knowWhatYouArePaying = knowWhatYouArePaying;
    this.loginContainer = loginContainer;
    this.mrp = mrp;
    this.price = price;
    this.savedAmount = savedAmount;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.vJoinPrime = vJoinPrime;
    this.vNestedScrollView = vNestedScrollView;
    this.vRecommendedServices = vRecommendedServices;
    this.vRecommendedServicesContainer = vRecommendedServicesContainer;
    this.vServices = vServices;
  }

  @NonNull
  public static ActivitySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument overload, using the component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only provides layout parameters and the tree is returned
    // unattached. If it is true, the tree is added to root.
    return (ActivitySummaryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_summary, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and false, the returned tree is detached until the caller attaches it.
    return (ActivitySummaryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_summary, null, false, component);
  }

  public static ActivitySummaryBinding bind(@NonNull View view) {
    // Wraps a view tree that was already inflated from activity_summary instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.activity_summary, so that the
    // binding found for it is an ActivitySummaryBinding.
    return (ActivitySummaryBinding)ViewDataBinding.bind(component, view, R.layout.activity_summary);
  }
}
