/*
 * Declares the typed handle for the row_service_location layout. It exposes seven text views, from
 * name and subtitle to price, MRP, discount, minutes and availability, plus a plain view called
 * whiteLayer. The static inflate and bind overloads route to ViewDataBinding.inflateInternal or
 * bind with R.layout.row_service_location and cast the result. The overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent().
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

public abstract class RowServiceLocationBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView availability;

  @NonNull
  public final AppCompatTextView discount;

  @NonNull
  public final AppCompatTextView minutes;

  /**
   * mrp and price are separate text views; each must be set on its own.
   */
  @NonNull
  public final AppCompatTextView mrp;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView price;

  @NonNull
  public final AppCompatTextView subTitle;

  /**
   * A plain View, not a text view; only View methods apply.
   */
  @NonNull
  public final View whiteLayer;

  /**
   * Subclasses must pass the views in this order: availability, discount, minutes, mrp, name,
   * price, subTitle, whiteLayer. Seven share the AppCompatTextView type, so a swapped argument
   * would still compile.
   */
  protected RowServiceLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView availability, AppCompatTextView discount, AppCompatTextView minutes,
      AppCompatTextView mrp, AppCompatTextView name, AppCompatTextView price,
      AppCompatTextView subTitle, View whiteLayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.availability = availability;
    this.discount = discount;
    this.minutes = minutes;
    this.mrp = mrp;
    this.name = name;
    this.price = price;
    this.subTitle = subTitle;
    this.whiteLayer = whiteLayer;
  }

  @NonNull
  public static RowServiceLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching; the returned root must be added by the caller.
   */
  @NonNull
  public static RowServiceLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the non-deprecated three-argument overload routes here with the default
   * component.
   */
  @NonNull
  @Deprecated
  public static RowServiceLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RowServiceLocationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_service_location, root, attachToRoot, component);
  }

  /**
   * Marked deprecated; always inflates detached, with a null parent.
   */
  @NonNull
  @Deprecated
  public static RowServiceLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RowServiceLocationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_service_location, null, false, component);
  }

  public static RowServiceLocationBinding bind(@NonNull View view) {
    // Delegates with DataBindingUtil.getDefaultComponent() as the component argument.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the cast assumes the view is the root of row_service_location.
   */
  @Deprecated
  public static RowServiceLocationBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowServiceLocationBinding)bind(component, view, R.layout.row_service_location);
  }
}
