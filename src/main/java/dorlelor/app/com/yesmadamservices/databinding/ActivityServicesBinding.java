/*
 * Declares the typed view holder for the activity_services layout. After inflation, each public
 * final field points at one view, except consultation, which points at the nested binding of an
 * included layout. Every static inflate and bind method ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_services. The cast of the result relies on that
 * layout id resolving to a subclass of this type. Overloads without a component argument fill it
 * in from DataBindingUtil.getDefaultComponent(). The fields are set once in the constructor and
 * never reassigned.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import dorlelor.app.com.yesmadamservices.R;

public abstract class ActivityServicesBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final TextView cartItemCount;

  /**
   * This is a nested binding, not a view, so pending work and the lifecycle owner reach it only
   * when the subclass forwards them.
   */
  @NonNull
  public final ConsultationBinding consultation;

  @NonNull
  public final FrameLayout containerCart;

  @NonNull
  public final FrameLayout containerFragment;

  @NonNull
  public final AppCompatImageView filter;

  @NonNull
  public final LinearLayoutCompat menu;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final AppCompatTextView vCheckout;

  @NonNull
  public final LinearLayoutCompat vCheckoutContainer;

  @NonNull
  public final RecyclerView vSubcategories;

  @NonNull
  public final AppCompatTextView vTotalAmount;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only subclasses call this. _localFieldCount tells ViewDataBinding how many observable local
   * fields to track, and ActivityServicesBindingImpl passes 1 for consultation. Each argument is
   * stored as given, so the caller must pass the views in exactly this parameter order or fields
   * end up holding the wrong views.
   */
  protected ActivityServicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView back, TextView cartItemCount, ConsultationBinding consultation,
      FrameLayout containerCart, FrameLayout containerFragment, AppCompatImageView filter,
      LinearLayoutCompat menu, Toolbar toolbar, AppCompatTextView toolbarTitle,
      AppCompatTextView vCheckout, LinearLayoutCompat vCheckoutContainer,
      RecyclerView vSubcategories, AppCompatTextView vTotalAmount, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.cartItemCount = cartItemCount;
    this.consultation = consultation;
    this.containerCart = containerCart;
    this.containerFragment = containerFragment;
    this.filter = filter;
    this.menu = menu;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.vCheckout = vCheckout;
    this.vCheckoutContainer = vCheckoutContainer;
    this.vSubcategories = vSubcategories;
    this.vTotalAmount = vTotalAmount;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument overload, using the component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated tree is not
    // added to it. With true, the tree becomes a child of root.
    return (ActivityServicesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_services, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the inflated tree without a parent until the caller attaches
    // it.
    return (ActivityServicesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_services, null, false, component);
  }

  public static ActivityServicesBinding bind(@NonNull View view) {
    // Binds a view tree that was already inflated from activity_services instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServicesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.activity_services, so the binding found
    // for it is an ActivityServicesBinding.
    return (ActivityServicesBinding)ViewDataBinding.bind(component, view, R.layout.activity_services);
  }
}
