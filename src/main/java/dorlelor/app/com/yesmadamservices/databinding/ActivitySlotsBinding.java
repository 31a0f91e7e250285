/*
 * Declares the typed view holder for the activity_slots layout. Each public final field refers to
 * one view of the inflated tree, except slots, which refers to the nested binding of an included
 * layout. Every static inflate and bind method ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_slots. The cast of the result depends on that layout
 * id mapping to a subclass of this type. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent(). The fields are assigned once in the constructor and are
 * final.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import dorlelor.app.com.yesmadamservices.R;

public abstract class ActivitySlotsBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout addressContainer;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final LinearLayout cashbackContainer;

  @NonNull
  public final AppCompatTextView cashbackHeading;

  @NonNull
  public final AppCompatTextView cashbackSubHeading;

  @NonNull
  public final AppCompatTextView changeAddress;

  @NonNull
  public final LinearLayoutCompat checkoutContainer;

  @NonNull
  public final AppCompatTextView chooseProfessional;

  @NonNull
  public final LinearLayoutCompat dataContainer;

  @NonNull
  public final AppCompatTextView landmark;

  @NonNull
  public final AppCompatTextView note;

  @NonNull
  public final RecyclerView serviceProviders;

  /**
   * This is the binding of the included slots_ layout, not a view; ActivitySlotsBindingImpl
   * forwards invalidation, pending checks and the lifecycle owner to it.
   */
  @NonNull
  public final SlotsBinding slots;

  @NonNull
  public final LinearLayoutCompat slotsContainer;

  @NonNull
  public final LinearLayoutCompat spContainer;

  @NonNull
  public final AppCompatTextView totalAmount;

  @NonNull
  public final AppCompatTextView vCheckout;

  /**
   * Only subclasses call this. _localFieldCount is the number of observable local fields
   * ViewDataBinding tracks, and the Impl passes 1 for slots. The seventeen view arguments are
   * stored as given, so they must arrive in exactly this order or fields will hold the wrong
   * views.
   */
  protected ActivitySlotsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addressContainer, AppCompatImageView back, LinearLayout cashbackContainer,
      AppCompatTextView cashbackHeading, AppCompatTextView cashbackSubHeading,
      AppCompatTextView changeAddress, LinearLayoutCompat checkoutContainer,
      AppCompatTextView chooseProfessional, LinearLayoutCompat dataContainer,
      AppCompatTextView landmark, AppCompatTextView note, RecyclerView serviceProviders,
      SlotsBinding slots, LinearLayoutCompat slotsContainer, LinearLayoutCompat spContainer,
      AppCompatTextView totalAmount, AppCompatTextView vCheckout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressContainer = addressContainer;
    this.back = back;
    this.cashbackContainer = cashbackContainer;
    this.cashbackHeading = cashbackHeading;
    this.cashbackSubHeading = cashbackSubHeading;
    this.changeAddress = changeAddress;
    this.checkoutContainer = checkoutContainer;
    this.chooseProfessional = chooseProfessional;
    this.dataContainer = dataContainer;
    this.landmark = landmark;
    this.note = note;
    this.serviceProviders = serviceProviders;
    this.slots = slots;
    this.slotsContainer = slotsContainer;
    this.spContainer = spContainer;
    this.totalAmount = totalAmount;
    this.vCheckout = vCheckout;
  }

  @NonNull
  public static ActivitySlotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySlotsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument overload, using the component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySlotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root contributes only layout parameters and the new tree is not
    // added to it. When it is true, the tree is added as a child of root.
    return (ActivitySlotsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_slots, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySlotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached tree that the caller must attach.
    return (ActivitySlotsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_slots, null, false, component);
  }

  public static ActivitySlotsBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from activity_slots instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySlotsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from R.layout.activity_slots, so that the binding found
    // for it is an ActivitySlotsBinding.
    return (ActivitySlotsBinding)ViewDataBinding.bind(component, view, R.layout.activity_slots);
  }
}
