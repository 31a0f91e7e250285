/*
 * Exposes the views of the appointment details layout as public final fields and offers static
 * factories that create or attach a binding for it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_appointment_details, and each bind
 * overload ends in ViewDataBinding.bind with the same id. The concrete subclass the library
 * returns then calls the protected constructor with the views it has located. Three fields hold
 * bindings of included layouts rather than views, so callers reach the views inside those includes
 * through them.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.misc.smiley.SmRating;

/**
 * Never created directly: inflate and bind return an instance of a subclass that the data binding
 * library picks for this layout, and callers only hold this type.
 */
public abstract class ActivityAppointmentDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatImageView callSp;

  @NonNull
  public final AppCompatTextView cancelAppointment;

  @NonNull
  public final LinearLayout containerRescheduleCancel;

  /**
   * Binding of an included layout, not a view. The subclass links it as a contained binding so it
   * rebinds together with this one.
   */
  @NonNull
  public final DelayPamperingSessionOnAppointmentDetailsBinding delayAppointment;

  @NonNull
  public final NestedScrollView nestedScrollBar;

  @NonNull
  public final RecyclerView orderDetails;

  @NonNull
  public final LinearLayoutCompat orderDetailsContainer;

  /**
   * Another included-layout binding. Its inner views are reached through its own fields.
   */
  @NonNull
  public final AppointmentPostServicePicsBinding postServicePics;

  /**
   * Included-layout binding as well, refreshed whenever this binding runs its pending bindings.
   */
  @NonNull
  public final RowPrimePlanBinding primePlan;

  @NonNull
  public final LinearLayoutCompat referAndPostServiceContainer;

  @NonNull
  public final AppCompatTextView rescheduleAppointment;

  @NonNull
  public final RecyclerView services;

  @NonNull
  public final LinearLayoutCompat servicesContainer;

  @NonNull
  public final LinearLayoutCompat spContainer;

  @NonNull
  public final AppCompatTextView spName;

  @NonNull
  public final AppCompatImageView spPic;

  @NonNull
  public final AppCompatTextView spRating;

  @NonNull
  public final AppCompatImageView spRatingStar;

  @NonNull
  public final LinearLayoutCompat subscriptionContainer;

  @NonNull
  public final FrameLayout toolbar;

  @NonNull
  public final AppCompatTextView tvHelp;

  @NonNull
  public final LinearLayout vFeedbackContainer;

  @NonNull
  public final FrameLayout vFrameLayoutHelp;

  /**
   * Typed as the app's SmRating class, so the layout must use that class at this id or the
   * subclass's cast fails at construction.
   */
  @NonNull
  public final SmRating vHygieneRating;

  @NonNull
  public final AppCompatTextView vHygieneRatingLabel;

  /**
   * Declared as a plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View vPlayRecordingContainer;

  @NonNull
  public final SmRating vRating;

  @NonNull
  public final AppCompatTextView vRatingLabel;

  @NonNull
  public final AppCompatTextView vRemarks;

  @NonNull
  public final LinearLayout vRemarksContainer;

  @NonNull
  public final AppCompatTextView vVoiceInstructions;

  @NonNull
  public final LinearLayout vVoiceRecorderContainer;

  /**
   * Parameters follow the alphabetical field order. A subclass must pass its views in exactly this
   * order, because many parameters share a type and a swap would compile without error.
   */
  protected ActivityAppointmentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView back, AppCompatImageView callSp, AppCompatTextView cancelAppointment,
      LinearLayout containerRescheduleCancel, DelayPamperingSessionOnAppointmentDetailsBinding delayAppointment,
      NestedScrollView nestedScrollBar, RecyclerView orderDetails,
      LinearLayoutCompat orderDetailsContainer, AppointmentPostServicePicsBinding postServicePics,
      RowPrimePlanBinding primePlan, LinearLayoutCompat referAndPostServiceContainer,
      AppCompatTextView rescheduleAppointment, RecyclerView services,
      LinearLayoutCompat servicesContainer, LinearLayoutCompat spContainer, AppCompatTextView spName,
      AppCompatImageView spPic, AppCompatTextView spRating, AppCompatImageView spRatingStar,
      LinearLayoutCompat subscriptionContainer, FrameLayout toolbar, AppCompatTextView tvHelp,
      LinearLayout vFeedbackContainer, FrameLayout vFrameLayoutHelp, SmRating vHygieneRating,
      AppCompatTextView vHygieneRatingLabel, View vPlayRecordingContainer, SmRating vRating,
      AppCompatTextView vRatingLabel, AppCompatTextView vRemarks, LinearLayout vRemarksContainer,
      AppCompatTextView vVoiceInstructions, LinearLayout vVoiceRecorderContainer) {
    // _localFieldCount is the number of observed fields the parent tracks. The shown subclass
    // passes 3, one per included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.callSp = callSp;
    this.cancelAppointment = cancelAppointment;
    this.containerRescheduleCancel = containerRescheduleCancel;
    this.delayAppointment = delayAppointment;
    this.nestedScrollBar = nestedScrollBar;
    this.orderDetails = orderDetails;
    this.orderDetailsContainer = orderDetailsContainer;
    this.postServicePics = postServicePics;
    this.primePlan = primePlan;
    this.referAndPostServiceContainer = referAndPostServiceContainer;
    this.rescheduleAppointment = rescheduleAppointment;
    this.services = services;
    this.servicesContainer = servicesContainer;
    this.spContainer = spContainer;
    this.spName = spName;
    this.spPic = spPic;
    this.spRating = spRating;
    this.spRatingStar = spRatingStar;
    this.subscriptionContainer = subscriptionContainer;
    this.toolbar = toolbar;
    this.tvHelp = tvHelp;
    this.vFeedbackContainer = vFeedbackContainer;
    this.vFrameLayoutHelp = vFrameLayoutHelp;
    this.vHygieneRating = vHygieneRating;
    this.vHygieneRatingLabel = vHygieneRatingLabel;
    this.vPlayRecordingContainer = vPlayRecordingContainer;
    this.vRating = vRating;
    this.vRatingLabel = vRatingLabel;
    this.vRemarks = vRemarks;
    this.vRemarksContainer = vRemarksContainer;
    this.vVoiceInstructions = vVoiceInstructions;
    this.vVoiceRecorderContainer = vVoiceRecorderContainer;
  }

  /**
   * Uses the default component. attachToRoot decides whether the new root view is added to root or
   * only sized against it.
   */
  @NonNull
  public static ActivityAppointmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit component. The other overload with a parent ends here
   * with this layout's id.
   */
  @NonNull
  @Deprecated
  public static ActivityAppointmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppointmentDetailsBinding>inflateInternal(inflater, R.layout.activity_appointment_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root view to a container itself.
   */
  @NonNull
  public static ActivityAppointmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppointmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false for parent and attach, so no layout params from a container are
    // applied.
    return ViewDataBinding.<ActivityAppointmentDetailsBinding>inflateInternal(inflater, R.layout.activity_appointment_details, null, false, component);
  }

  /**
   * Attaches a binding to a view tree that is already inflated, using the default component.
   */
  public static ActivityAppointmentDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppointmentDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id and casts the result to this type.
    return (ActivityAppointmentDetailsBinding)bind(component, view, R.layout.activity_appointment_details);
  }
}
