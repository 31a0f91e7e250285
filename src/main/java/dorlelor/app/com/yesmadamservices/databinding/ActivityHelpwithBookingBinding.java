/*
 * Gives callers typed handles to eleven views of activity_helpwith_booking: two image views, one
 * LinearLayoutCompat container, seven text views and a RecyclerView. The concrete subclass maps
 * the layout, picks each view out of its bindings array and passes the views to the protected
 * constructor, which stores them in final fields. Callers reach the binding only through the
 * static inflate and bind methods. These pass R.layout.activity_helpwith_booking to the base class
 * and cast the result, and the simpler overloads fill in the default binding component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dorlelor.app.com.yesmadamservices.R;

/**
 * Binding for activity_helpwith_booking. It exposes back, bookingContainer, category, dateTime, home, products, status, title, topics, topicsLabel, total.
 */
public abstract class ActivityHelpwithBookingBinding extends ViewDataBinding {
  /**
   * back and home share the type AppCompatImageView, as do the seven text views, so the compiler
   * cannot catch a swap between any of them.
   */
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final LinearLayoutCompat bookingContainer;

  @NonNull
  public final AppCompatTextView category;

  @NonNull
  public final AppCompatTextView dateTime;

  @NonNull
  public final AppCompatImageView home;

  @NonNull
  public final AppCompatTextView products;

  @NonNull
  public final AppCompatTextView status;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final RecyclerView topics;

  @NonNull
  public final AppCompatTextView topicsLabel;

  @NonNull
  public final AppCompatTextView total;

  /**
   * Parameters follow the alphabetical order of the field names, and the subclass must pass its
   * views in this same order.
   */
  protected ActivityHelpwithBookingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView back,
      LinearLayoutCompat bookingContainer,
      AppCompatTextView category,
      AppCompatTextView dateTime,
      AppCompatImageView home,
      AppCompatTextView products,
      AppCompatTextView status,
      AppCompatTextView title,
      RecyclerView topics,
      AppCompatTextView topicsLabel,
      AppCompatTextView total) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bookingContainer = bookingContainer;
    this.category = category;
    this.dateTime = dateTime;
    this.home = home;
    this.products = products;
    this.status = status;
    this.title = title;
    this.topics = topics;
    this.topicsLabel = topicsLabel;
    this.total = total;
  }

  @NonNull
  public static ActivityHelpwithBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHelpwithBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpwithBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityHelpwithBookingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_helpwith_booking, root, attachToRoot, component);
  }

  /**
   * Passes a null parent with attachToRoot false, so the root comes back detached.
   */
  @NonNull
  @Deprecated
  public static ActivityHelpwithBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityHelpwithBookingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_helpwith_booking, null, false, component);
  }

  public static ActivityHelpwithBookingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must have been inflated from activity_helpwith_booking, since that layout id selects
   * the binding class.
   */
  @Deprecated
  public static ActivityHelpwithBookingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHelpwithBookingBinding)bind(component, view, R.layout.activity_helpwith_booking);
  }
}
