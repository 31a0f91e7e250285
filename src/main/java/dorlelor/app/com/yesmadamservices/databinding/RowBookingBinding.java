/*
 * Holds typed references to the thirteen views of the row_booking layout and supplies static
 * factories that either inflate that layout or attach to a view already inflated from it. The
 * component-free overloads fetch DataBindingUtil.getDefaultComponent() and pass it to the
 * deprecated overloads. Those overloads hand the layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, which return the concrete subclass that fills the fields. Callers read the
 * fields directly, and none of them can be reassigned after construction.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import dorlelor.app.com.yesmadamservices.R;

/**
 * Abstract, so only a subclass that has resolved the views from the inflated tree can supply the
 * constructor arguments.
 */
public abstract class RowBookingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView bookingAgain;

  @NonNull
  public final AppCompatTextView bookingDate;

  @NonNull
  public final AppCompatTextView bookingStatus;

  @NonNull
  public final AppCompatTextView bookingTime;

  @NonNull
  public final AppCompatImageView crown;

  @NonNull
  public final AppCompatTextView mainCategoryName;

  @NonNull
  public final AppCompatRatingBar rating;

  @NonNull
  public final LinearLayoutCompat ratingContainer;

  @NonNull
  public final AppCompatImageView rightArrow;

  @NonNull
  public final CardView spDetails;

  @NonNull
  public final AppCompatImageView spImage;

  @NonNull
  public final AppCompatTextView spRating;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Stores each view as given; _localFieldCount is passed to ViewDataBinding as the number of
   * observable fields the binding can track.
   */
  protected RowBookingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView bookingAgain, AppCompatTextView bookingDate,
      AppCompatTextView bookingStatus, AppCompatTextView bookingTime, AppCompatImageView crown,
      AppCompatTextView mainCategoryName, AppCompatRatingBar rating,
      LinearLayoutCompat ratingContainer, AppCompatImageView rightArrow, CardView spDetails,
      AppCompatImageView spImage, AppCompatTextView spRating, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookingAgain = bookingAgain;
    this.bookingDate = bookingDate;
    this.bookingStatus = bookingStatus;
    this.bookingTime = bookingTime;
    this.crown = crown;
    this.mainCategoryName = mainCategoryName;
    this.rating = rating;
    this.ratingContainer = ratingContainer;
    this.rightArrow = rightArrow;
    this.spDetails = spDetails;
    this.spImage = spImage;
    this.spRating = spRating;
    this.title = title;
  }

  /**
   * Use these component-free overloads. They take the component from DataBindingUtil.getDefaultComponent() and hand off to the
   * deprecated forms below.
   */
  @NonNull
  public static RowBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the row is returned unattached and takes no layout params from a
   * container.
   */
  @NonNull
  public static RowBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use on a view already inflated from row_booking; it reuses ViewDataBinding's lookup with the
   * default component.
   */
  @NonNull
  public static RowBookingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here; R.layout.row_booking ties this class to exactly one
    // layout.
    return ViewDataBinding.<RowBookingBinding>inflateInternal(inflater, R.layout.row_booking, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowBookingBinding>inflateInternal(inflater, R.layout.row_booking, null, false, component);
  }

  @Nullable
  @Deprecated
  public static RowBookingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view came from row_booking, because the layout id decides which
    // binding class ViewDataBinding builds.
    return (RowBookingBinding)bind(component, view, R.layout.row_booking);
  }
}
