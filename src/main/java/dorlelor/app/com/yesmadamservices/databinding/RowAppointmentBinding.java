/*
 * Exposes typed references to the views of the row_appointment layout. It also exposes the binding
 * of an included appointment_track layout as trackOrderTracks. The static inflate and bind
 * overloads resolve to ViewDataBinding.inflateInternal or bind with R.layout.row_appointment. The
 * overloads without a component argument supply DataBindingUtil's default component and delegate
 * to the deprecated ones. Every field is final and is set once in the constructor, so a binding
 * instance always points at the same views for its whole life.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.misc.smiley.SmRating;

public abstract class RowAppointmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerFreeProduct;

  @NonNull
  public final LinearLayout containerTrackAndShareLocation;

  @NonNull
  public final AppCompatTextView dateCreated;

  @NonNull
  public final AppCompatTextView feedbacktxt;

  /**
   * Root of the layout: the concrete subclass passes bindings[0] here and clears its tag.
   */
  @NonNull
  public final LinearLayout firstLayoutRl;

  @NonNull
  public final AppCompatTextView freeProduct;

  @NonNull
  public final AppCompatImageView imageStatus;

  @NonNull
  public final AppCompatTextView orderDate;

  @NonNull
  public final AppCompatTextView orderId;

  /**
   * ratingBars and vHygieneRating are the only SmRating views here; all other leaf views are
   * AppCompat text or image views.
   */
  @NonNull
  public final SmRating ratingBars;

  @NonNull
  public final AppCompatTextView shareLocation;

  @NonNull
  public final AppCompatTextView textItemCodeKey;

  @NonNull
  public final AppCompatTextView textOrderKey;

  @NonNull
  public final AppCompatTextView textOrderValue;

  @NonNull
  public final AppCompatTextView textPaymentMediumValue;

  @NonNull
  public final AppCompatTextView textPaymentMediunKey;

  @NonNull
  public final AppCompatTextView textPrice;

  @NonNull
  public final AppCompatTextView textProduct;

  @NonNull
  public final AppCompatTextView textProductCodeValue;

  @NonNull
  public final AppCompatTextView textServiceKey;

  @NonNull
  public final AppCompatTextView textServiceTypeValue;

  @NonNull
  public final LinearLayout thirdlayout;

  @NonNull
  public final LinearLayout thirdlayouts;

  @NonNull
  public final AppCompatTextView trackOrder;

  /**
   * Holds a nested binding, not a view. The concrete subclass forwards lifecycle owner,
   * invalidation, pending-binding checks and rebinding to it.
   */
  @NonNull
  public final AppointmentTrackBinding trackOrderTracks;

  @NonNull
  public final AppCompatTextView vBookAgain;

  /**
   * Typed as LinearLayoutCompat, while the other containers are LinearLayout. LinearLayoutCompat
   * is not a LinearLayout subclass, so code that treats all containers alike needs a common type
   * such as ViewGroup.
   */
  @NonNull
  public final LinearLayoutCompat vBookAgainContainer;

  @NonNull
  public final AppCompatTextView vFeedback;

  @NonNull
  public final SmRating vHygieneRating;

  @NonNull
  public final LinearLayout vHygieneRatingContainer;

  @NonNull
  public final AppCompatTextView vOtp;

  @NonNull
  public final LinearLayout vOtpContainer;

  @NonNull
  public final AppCompatTextView vStartJob;

  @NonNull
  public final AppCompatImageView vTrackOrderArrow;

  @NonNull
  public final LinearLayout vTrackOrderContainer;

  @NonNull
  public final AppCompatTextView vViewDetails;

  /**
   * Parameters follow alphabetical order of the field names rather than layout order. Most are
   * AppCompatTextView, so a subclass that swaps two arguments still compiles but wires the wrong
   * view to a field.
   */
  protected RowAppointmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerFreeProduct, LinearLayout containerTrackAndShareLocation,
      AppCompatTextView dateCreated, AppCompatTextView feedbacktxt, LinearLayout firstLayoutRl,
      AppCompatTextView freeProduct, AppCompatImageView imageStatus, AppCompatTextView orderDate,
      AppCompatTextView orderId, SmRating ratingBars, AppCompatTextView shareLocation,
      AppCompatTextView textItemCodeKey, AppCompatTextView textOrderKey,
      AppCompatTextView textOrderValue, AppCompatTextView textPaymentMediumValue,
      AppCompatTextView textPaymentMediunKey, AppCompatTextView textPrice,
      AppCompatTextView textProduct, AppCompatTextView textProductCodeValue,
      AppCompatTextView textServiceKey, AppCompatTextView textServiceTypeValue,
      LinearLayout thirdlayout, LinearLayout thirdlayouts, AppCompatTextView trackOrder,
      AppointmentTrackBinding trackOrderTracks, AppCompatTextView vBookAgain,
      LinearLayoutCompat vBookAgainContainer, AppCompatTextView vFeedback,
      SmRating vHygieneRating, LinearLayout vHygieneRatingContainer, AppCompatTextView vOtp,
      LinearLayout vOtpContainer, AppCompatTextView vStartJob,
      AppCompatImageView vTrackOrderArrow, LinearLayout vTrackOrderContainer,
      AppCompatTextView vViewDetails) {
    // The parent keeps the local field count; it is 1 in the concrete subclass because the
    // included binding is observed as field 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerFreeProduct = containerFreeProduct;
    this.containerTrackAndShareLocation = containerTrackAndShareLocation;
    this.dateCreated = dateCreated;
    this.feedbacktxt = feedbacktxt;
    this.firstLayoutRl = firstLayoutRl;
    this.freeProduct = freeProduct;
    this.imageStatus = imageStatus;
    this.orderDate = orderDate;
    this.orderId = orderId;
    this.ratingBars = ratingBars;
    this.shareLocation = shareLocation;
    this.textItemCodeKey = textItemCodeKey;
    this.textOrderKey = textOrderKey;
    this.textOrderValue = textOrderValue;
    this.textPaymentMediumValue = textPaymentMediumValue;
    this.textPaymentMediunKey = textPaymentMediunKey;
    this.textPrice = textPrice;
    this.textProduct = textProduct;
    this.textProductCodeValue = textProductCodeValue;
    this.textServiceKey = textServiceKey;
    this.textServiceTypeValue = textServiceTypeValue;
    this.thirdlayout = thirdlayout;
    this.thirdlayouts = thirdlayouts;
    this.trackOrder = trackOrder;
    this.trackOrderTracks = trackOrderTracks;
    this.vBookAgain = vBookAgain;
    this.vBookAgainContainer = vBookAgainContainer;
    this.vFeedback = vFeedback;
    this.vHygieneRating = vHygieneRating;
    this.vHygieneRatingContainer = vHygieneRatingContainer;
    this.vOtp = vOtp;
    this.vOtpContainer = vOtpContainer;
    this.vStartJob = vStartJob;
    this.vTrackOrderArrow = vTrackOrderArrow;
    this.vTrackOrderContainer = vTrackOrderContainer;
    this.vViewDetails = vViewDetails;
  }

  @NonNull
  public static RowAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating with attachToRoot true adds the row to root. A recycler row is normally inflated
    // with false and attached later by its container.
    return ViewDataBinding.<RowAppointmentBinding>inflateInternal(inflater, R.layout.row_appointment, root, attachToRoot, component);
  }

  @NonNull
  public static RowAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, layout parameters defined on the row's root are not resolved against any
    // container.
    return ViewDataBinding.<RowAppointmentBinding>inflateInternal(inflater, R.layout.row_appointment, null, false, component);
  }

  public static RowAppointmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowAppointmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a row_appointment layout. A binding already
    // stored on that root by setRootTag is reused, not rebuilt.
    return (RowAppointmentBinding)bind(component, view, R.layout.row_appointment);
  }
}
