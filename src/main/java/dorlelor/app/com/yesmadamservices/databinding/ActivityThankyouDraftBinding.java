/*
 * Typed holder for the draft thank-you layout. It exposes two plain views and six bindings of
 * included sections. Static factories inflate R.layout.activity_thankyou_draft or wrap an existing
 * view. Overloads without a component supply the default component and delegate to the deprecated
 * forms. A subclass finds the views and included bindings and passes them to the constructor,
 * which stores each one once.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dorlelor.app.com.yesmadamservices.R;

public abstract class ActivityThankyouDraftBinding extends ViewDataBinding {
  /**
   * Holds the binding of the included alert section rather than a view; its views are reached
   * through that binding.
   */
  @NonNull
  public final ThanksAlertBinding alert;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final ThanksBannersBinding banners;

  @NonNull
  public final AppCompatTextView checkAppointment;

  @NonNull
  public final ThanksConfirmationBinding confirmed;

  @NonNull
  public final ThanksConsultationBinding consultation;

  @NonNull
  public final ThanksDonateBinding donate;

  @NonNull
  public final ThanksOrderTrackBinding track;

  /**
   * Six of the eight arguments are bindings of included layouts, not views, and each is assigned
   * to a field of the same name.
   */
  protected ActivityThankyouDraftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ThanksAlertBinding alert, AppCompatImageView back, ThanksBannersBinding banners,
      AppCompatTextView checkAppointment, ThanksConfirmationBinding confirmed,
      ThanksConsultationBinding consultation, ThanksDonateBinding donate,
      ThanksOrderTrackBinding track) {
    // The parent stores the component, root and local field count before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.alert = alert;
    this.back = back;
    this.banners = banners;
    this.checkAppointment = checkAppointment;
    this.confirmed = confirmed;
    this.consultation = consultation;
    this.donate = donate;
    this.track = track;
  }

  @NonNull
  public static ActivityThankyouDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityThankyouDraftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThankyouDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; a null root leaves it detached.
    return ViewDataBinding.<ActivityThankyouDraftBinding>inflateInternal(inflater, R.layout.activity_thankyou_draft, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityThankyouDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the result detached.
    return ViewDataBinding.<ActivityThankyouDraftBinding>inflateInternal(inflater, R.layout.activity_thankyou_draft, null, false, component);
  }

  public static ActivityThankyouDraftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityThankyouDraftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from activity_thankyou_draft, whose id is passed to the
    // parent's bind.
    return (ActivityThankyouDraftBinding)bind(component, view, R.layout.activity_thankyou_draft);
  }
}
