/*
 * Typed handle for the recent bookings layout that exposes its five text views as final fields,
 * which the concrete subclass fills through the constructor. Every inflate overload ends in
 * inflateInternal with R.layout.recent_bookings. The short forms supply
 * DataBindingUtil.getDefaultComponent() and, when no parent is given, pass a null root with
 * attachToRoot false. The bind overloads take a view that is already inflated, end in
 * ViewDataBinding.bind with the same layout id, and cast the result to this type.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import dorlelor.app.com.yesmadamservices.R;

public abstract class RecentBookingsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView bookingDate;

  @NonNull
  public final AppCompatTextView status;

  @NonNull
  public final AppCompatTextView textProduct;

  @NonNull
  public final AppCompatTextView timeCreated;

  @NonNull
  public final AppCompatTextView tvCategory;

  /**
   * The views arrive in parameter order, and the subclass must match that order when it casts its
   * mapped slots; _localFieldCount goes straight to ViewDataBinding.
   */
  protected RecentBookingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView bookingDate, AppCompatTextView status, AppCompatTextView textProduct,
      AppCompatTextView timeCreated, AppCompatTextView tvCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookingDate = bookingDate;
    this.status = status;
    this.textProduct = textProduct;
    this.timeCreated = timeCreated;
    this.tvCategory = tvCategory;
  }

  @NonNull
  public static RecentBookingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the component. When attachToRoot is true, the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is not attached to any parent, so the caller must add binding.getRoot() wherever it
   * is needed.
   */
  @NonNull
  public static RecentBookingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecentBookingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecentBookingsBinding>inflateInternal(inflater, R.layout.recent_bookings, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RecentBookingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecentBookingsBinding>inflateInternal(inflater, R.layout.recent_bookings, null, false, component);
  }

  /**
   * Binds an existing view instead of inflating one; the lookup is keyed by
   * R.layout.recent_bookings, so the view should be the root of that layout.
   */
  public static RecentBookingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecentBookingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecentBookingsBinding)bind(component, view, R.layout.recent_bookings);
  }
}
