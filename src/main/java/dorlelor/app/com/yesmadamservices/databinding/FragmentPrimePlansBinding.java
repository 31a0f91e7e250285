/*
 * Declares typed handles for the fragment_prime_plans layout: a toolbar, the vAmount and vPayNow
 * text views, and primeContent. primeContent is itself a PrimeContentBinding, so its views are
 * reached through that nested binding. Static inflate overloads end in inflateInternal with this
 * layout id, using DataBindingUtil's default component when none is given. bind wraps a view
 * already inflated from the layout.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dorlelor.app.com.yesmadamservices.R;

/**
 * Binding for fragment_prime_plans. It exposes primeContent, toolbar, vAmount, vPayNow.
 */
public abstract class FragmentPrimePlansBinding extends ViewDataBinding {
  @NonNull
  public final PrimeContentBinding primeContent;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView vAmount;

  @NonNull
  public final AppCompatTextView vPayNow;

  /**
   * primeContent comes in as an already built binding rather than a view. The rest are views in
   * field order, and _localFieldCount goes straight to ViewDataBinding.
   */
  protected FragmentPrimePlansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PrimeContentBinding primeContent,
      Toolbar toolbar,
      AppCompatTextView vAmount,
      AppCompatTextView vPayNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primeContent = primeContent;
    this.toolbar = toolbar;
    this.vAmount = vAmount;
    this.vPayNow = vPayNow;
  }

  @NonNull
  public static FragmentPrimePlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPrimePlansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrimePlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentPrimePlansBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_prime_plans, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPrimePlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so nothing is attached.
    return (FragmentPrimePlansBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_prime_plans, null, false, component);
  }

  public static FragmentPrimePlansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrimePlansBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for view under this layout id.
    return (FragmentPrimePlansBinding)bind(component, view, R.layout.fragment_prime_plans);
  }
}
