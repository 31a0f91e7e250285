/*
 * Abstract binding for sheet_prime. It holds four views and one nested binding, primeContent of
 * type PrimeContentBinding, which the concrete subclass supplies. Every inflate overload routes to
 * inflateInternal with R.layout.sheet_prime, and the overloads that take no component use the
 * DataBindingUtil default component. The bind overloads recover or create the binding for a view
 * that has already been inflated.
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

/**
 * Binding for sheet_prime. It exposes addMembership, amount, close, primeContent, timePriod.
 */
public abstract class SheetPrimeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView addMembership;

  @NonNull
  public final AppCompatTextView amount;

  @NonNull
  public final AppCompatImageView close;

  /**
   * Unlike the other members, this is a binding of another layout, not a view. Its own views are
   * reached through it.
   */
  @NonNull
  public final PrimeContentBinding primeContent;

  /**
   * The field name is spelled timePriod, as the layout id it mirrors.
   */
  @NonNull
  public final AppCompatTextView timePriod;

  /**
   * Arguments arrive in alphabetical order. The subclass must pass the nested binding in the
   * primeContent position.
   */
  protected SheetPrimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView addMembership,
      AppCompatTextView amount,
      AppCompatImageView close,
      PrimeContentBinding primeContent,
      AppCompatTextView timePriod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMembership = addMembership;
    this.amount = amount;
    this.close = close;
    this.primeContent = primeContent;
    this.timePriod = timePriod;
  }

  @NonNull
  public static SheetPrimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SheetPrimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the sheet's root stays unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetPrimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast narrows the generic result of inflateInternal to this type.
    return (SheetPrimeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sheet_prime, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SheetPrimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent means container layout params are not applied to the root.
    return (SheetPrimeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sheet_prime, null, false, component);
  }

  public static SheetPrimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheetPrimeBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the sheet_prime binding for an existing view.
    return (SheetPrimeBinding)bind(component, view, R.layout.sheet_prime);
  }
}
