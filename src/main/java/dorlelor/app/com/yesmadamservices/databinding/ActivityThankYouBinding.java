/*
 * Typed holder for the thank-you layout's views, plus static factories that either inflate the
 * layout or wrap an existing view. Overloads without a component fill in the default component and
 * delegate to the deprecated forms. Those call inflateInternal or bind with
 * R.layout.activity_thank_you. Each view field is set once in the constructor from views a
 * subclass has already found.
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

public abstract class ActivityThankYouBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView bookingDate;

  @NonNull
  public final AppCompatTextView bookingTime;

  @NonNull
  public final AppCompatTextView checkAppointment;

  @NonNull
  public final RecyclerView coupons;

  @NonNull
  public final LinearLayoutCompat couponsContainer;

  @NonNull
  public final LinearLayoutCompat couponsLabels;

  @NonNull
  public final AppCompatTextView vBookingConfirmed;

  /**
   * Receives views that are already located. _localFieldCount tells the parent how many observable
   * fields a subclass will track.
   */
  protected ActivityThankYouBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView bookingDate, AppCompatTextView bookingTime,
      AppCompatTextView checkAppointment, RecyclerView coupons,
      LinearLayoutCompat couponsContainer, LinearLayoutCompat couponsLabels,
      AppCompatTextView vBookingConfirmed) {
    // The parent stores the component and root before the view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.bookingDate = bookingDate;
    this.bookingTime = bookingTime;
    this.checkAppointment = checkAppointment;
    this.coupons = coupons;
    this.couponsContainer = couponsContainer;
    this.couponsLabels = couponsLabels;
    this.vBookingConfirmed = vBookingConfirmed;
  }

  @NonNull
  public static ActivityThankYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityThankYouBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the layout is inflated detached, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThankYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; root may be null, and then
    // nothing is attached.
    return ViewDataBinding.<ActivityThankYouBinding>inflateInternal(inflater, R.layout.activity_thank_you, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityThankYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is a detached tree.
    return ViewDataBinding.<ActivityThankYouBinding>inflateInternal(inflater, R.layout.activity_thank_you, null, false, component);
  }

  public static ActivityThankYouBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityThankYouBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_thank_you, since the layout id is
    // passed along to the parent's bind.
    return (ActivityThankYouBinding)bind(component, view, R.layout.activity_thank_you);
  }
}
