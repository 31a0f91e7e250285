/*
 * Declares typed handles to the views of row_prime_plan and the static methods that create them.
 * Each inflate overload without a component argument supplies DataBindingUtil's default component
 * and forwards to a deprecated overload. That overload inflates R.layout.row_prime_plan through
 * ViewDataBinding.inflateInternal. bind works the same way for a view that has already been
 * inflated. The constructor sets the eight final fields once, from views that a concrete subclass
 * has located, so callers read them directly and don't need view lookups.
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
import androidx.recyclerview.widget.RecyclerView;

import dorlelor.app.com.yesmadamservices.R;

/**
 * Binding for row_prime_plan. It exposes bullets, discount, mrp, price, productDetails, recommended, tick, timePeriod.
 */
public abstract class RowPrimePlanBinding extends ViewDataBinding {
  /**
   * A RecyclerView, so it shows nothing until an adapter and a layout manager are attached to it.
   */
  @NonNull
  public final RecyclerView bullets;

  @NonNull
  public final AppCompatTextView discount;

  @NonNull
  public final AppCompatTextView mrp;

  @NonNull
  public final AppCompatTextView price;

  @NonNull
  public final AppCompatTextView productDetails;

  @NonNull
  public final AppCompatTextView recommended;

  /**
   * The only image view here; all the other text-bearing handles are AppCompatTextView.
   */
  @NonNull
  public final AppCompatImageView tick;

  @NonNull
  public final AppCompatTextView timePeriod;

  /**
   * The subclass must pass the views in exactly this order. Views of the same type can be swapped
   * and still compile, but each field would then point at the wrong view.
   */
  protected RowPrimePlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bullets,
      AppCompatTextView discount,
      AppCompatTextView mrp,
      AppCompatTextView price,
      AppCompatTextView productDetails,
      AppCompatTextView recommended,
      AppCompatImageView tick,
      AppCompatTextView timePeriod) {
    // The local field count tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.bullets = bullets;
    this.discount = discount;
    this.mrp = mrp;
    this.price = price;
    this.productDetails = productDetails;
    this.recommended = recommended;
    this.tick = tick;
    this.timePeriod = timePeriod;
  }

  @NonNull
  public static RowPrimePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless the app sets one, and null is accepted here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowPrimePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is not attached, and the layout attributes of its root get no parent
    // to turn them into LayoutParams.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPrimePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because R.layout.row_prime_plan maps to this binding type. Any other
    // layout id would throw ClassCastException at this point.
    return (RowPrimePlanBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_prime_plan, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowPrimePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, which matches the single-argument inflate
    // above.
    return (RowPrimePlanBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_prime_plan, null, false, component);
  }

  public static RowPrimePlanBinding bind(@NonNull View view) {
    // Binds a view already inflated from row_prime_plan instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowPrimePlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so that the binding type matched to the view is row_prime_plan's.
    return (RowPrimePlanBinding)bind(component, view, R.layout.row_prime_plan);
  }
}
