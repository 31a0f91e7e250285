/*
 * Gives typed access to the prime screen: the included prime_content section, exposed as its own
 * binding, plus the amount text and the pay-now, skip and continue text views. Static factories
 * inflate R.layout.activity_prime or bind an existing tree. The inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind, and the result
 * is cast to this type.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dorlelor.app.com.yesmadamservices.R;

/**
 * Binding for activity_prime. It exposes primeContent, vAmount, vContinue, vPayNow, vSkip.
 */
public abstract class ActivityPrimeBinding extends ViewDataBinding {
  /**
   * A binding, not a view: reach the included section's views through this object's own fields.
   */
  @NonNull
  public final PrimeContentBinding primeContent;

  @NonNull
  public final AppCompatTextView vAmount;

  @NonNull
  public final AppCompatTextView vContinue;

  @NonNull
  public final AppCompatTextView vPayNow;

  @NonNull
  public final AppCompatTextView vSkip;

  /**
   * Takes the included binding first, then four text views, in alphabetical field order. The
   * subclass must pass them in this order.
   */
  protected ActivityPrimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PrimeContentBinding primeContent,
      AppCompatTextView vAmount,
      AppCompatTextView vContinue,
      AppCompatTextView vPayNow,
      AppCompatTextView vSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primeContent = primeContent;
    this.vAmount = vAmount;
    this.vContinue = vContinue;
    this.vPayNow = vPayNow;
    this.vSkip = vSkip;
  }

  @NonNull
  public static ActivityPrimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the deprecated overload that calls
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPrimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null root with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, root must be non-null, because the tree is added to it.
    return (ActivityPrimeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_prime, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPrimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout params on the layout's root element are not applied until attachment.
    return (ActivityPrimeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_prime, null, false, component);
  }

  public static ActivityPrimeBinding bind(@NonNull View view) {
    // Binds a tree already inflated from activity_prime.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id drives the lookup and the cast, so the view must be the activity_prime root.
    return (ActivityPrimeBinding)bind(component, view, R.layout.activity_prime);
  }
}
