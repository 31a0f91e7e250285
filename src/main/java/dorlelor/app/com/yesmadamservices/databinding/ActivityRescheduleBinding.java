/*
 * Holds typed, final references to the views of the activity_reschedule layout that screen code
 * uses, plus the SlotsBinding of an included layout, so callers reach views through fields instead
 * of lookups. Instances come from the static inflate and bind methods, which hand the layout id to
 * the ViewDataBinding base class. That base class inflates or maps the views and builds the
 * concrete subclass, whose constructor passes the located views into the protected constructor
 * here. Overloads that take no component fill in the default one and delegate to an overload that
 * does.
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

public abstract class ActivityRescheduleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView cancelBooking;

  @NonNull
  public final LinearLayout cancelBookingContainer;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatTextView note1;

  @NonNull
  public final AppCompatTextView note2;

  @NonNull
  public final LinearLayout slotDisplayContainer;

  /**
   * Not a view but the binding of an included layout; the views inside that include are reached
   * through its own fields, and the subclass keeps its pending work in step with this binding.
   */
  @NonNull
  public final SlotsBinding slots;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final LinearLayoutCompat vBeauticianContainer;

  @NonNull
  public final RecyclerView vBeauticians;

  @NonNull
  public final LinearLayout vCashbackContainer;

  @NonNull
  public final LinearLayout vCheckoutContainer;

  @NonNull
  public final AppCompatTextView vDate;

  @NonNull
  public final AppCompatTextView vHeading1;

  @NonNull
  public final AppCompatTextView vHeading2;

  @NonNull
  public final AppCompatTextView vReschedule;

  @NonNull
  public final LinearLayout vSlotsContainer;

  @NonNull
  public final AppCompatTextView vTime;

  /**
   * Takes views a subclass has already located and cast, and stores each unchanged in the final
   * field of the same name; _localFieldCount tells the base class how many observed objects the
   * subclass tracks, which is 1 for the included slots binding.
   */
  protected ActivityRescheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView cancelBooking, LinearLayout cancelBookingContainer,
      AppCompatImageView close, AppCompatTextView note1, AppCompatTextView note2,
      LinearLayout slotDisplayContainer, SlotsBinding slots, AppCompatTextView title,
      LinearLayoutCompat vBeauticianContainer, RecyclerView vBeauticians,
      LinearLayout vCashbackContainer, LinearLayout vCheckoutContainer, AppCompatTextView vDate,
      AppCompatTextView vHeading1, AppCompatTextView vHeading2, AppCompatTextView vReschedule,
      LinearLayout vSlotsContainer, AppCompatTextView vTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBooking = cancelBooking;
    this.cancelBookingContainer = cancelBookingContainer;
    this.close = close;
    this.note1 = note1;
    this.note2 = note2;
    this.slotDisplayContainer = slotDisplayContainer;
    this.slots = slots;
    this.title = title;
    this.vBeauticianContainer = vBeauticianContainer;
    this.vBeauticians = vBeauticians;
    this.vCashbackContainer = vCashbackContainer;
    this.vCheckoutContainer = vCheckoutContainer;
    this.vDate = vDate;
    this.vHeading1 = vHeading1;
    this.vHeading2 = vHeading2;
    this.vReschedule = vReschedule;
    this.vSlotsContainer = vSlotsContainer;
    this.vTime = vTime;
  }

  @NonNull
  public static ActivityRescheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() as the component and the same layout as the four-argument overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRescheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload with no parent and attachToRoot false, so the
    // inflated root is returned detached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRescheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the next method, where inflateInternal inflates
    // R.layout.activity_reschedule and returns the binding built for it, typed by the explicit
    // type argument.
    return ViewDataBinding.<ActivityRescheduleBinding>inflateInternal(inflater, R.layout.activity_reschedule, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRescheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with a null parent, so the root is never attached during inflation.
    return ViewDataBinding.<ActivityRescheduleBinding>inflateInternal(inflater, R.layout.activity_reschedule, null, false, component);
  }

  public static ActivityRescheduleBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, passing DataBindingUtil.getDefaultComponent() as the component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRescheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view inflated elsewhere: the base bind looks up the binding for
    // R.layout.activity_reschedule on that view, and the cast narrows its ViewDataBinding result
    // to this type.
    return (ActivityRescheduleBinding)bind(component, view, R.layout.activity_reschedule);
  }
}
