/*
 * Holds typed references to eight views of the prime_content layout: five RecyclerViews and three
 * text views. The constructor stores each view in a final field, in alphabetical order, and
 * PrimeContentBindingImpl calls it with views read from its bindings array. The static inflate
 * overloads go through ViewDataBinding.inflateInternal with R.layout.prime_content, and the bind
 * overloads wrap a view tree already inflated. The non-deprecated overloads use DataBindingUtil's
 * default component.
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
import androidx.recyclerview.widget.RecyclerView;

import dorlelor.app.com.yesmadamservices.R;

/**
 * Binding for prime_content. It exposes estimatedSavings, estimatedServices, faq, faqLabel, footerBanners, note, vBanners, vPlans.
 */
public abstract class PrimeContentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView estimatedSavings;

  @NonNull
  public final RecyclerView estimatedServices;

  @NonNull
  public final RecyclerView faq;

  @NonNull
  public final AppCompatTextView faqLabel;

  @NonNull
  public final RecyclerView footerBanners;

  @NonNull
  public final AppCompatTextView note;

  /**
   * Slot 1 in PrimeContentBindingImpl's table, the first id it maps.
   */
  @NonNull
  public final RecyclerView vBanners;

  @NonNull
  public final RecyclerView vPlans;

  /**
   * Parameters match the field order. Because five of them share the RecyclerView type, a caller
   * that swaps them still compiles but puts the wrong view in each field.
   */
  protected PrimeContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView estimatedSavings,
      RecyclerView estimatedServices,
      RecyclerView faq,
      AppCompatTextView faqLabel,
      RecyclerView footerBanners,
      AppCompatTextView note,
      RecyclerView vBanners,
      RecyclerView vPlans) {
    super(_bindingComponent, _root, _localFieldCount);
    this.estimatedSavings = estimatedSavings;
    this.estimatedServices = estimatedServices;
    this.faq = faq;
    this.faqLabel = faqLabel;
    this.footerBanners = footerBanners;
    this.note = note;
    this.vBanners = vBanners;
    this.vPlans = vPlans;
  }

  @NonNull
  public static PrimeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component; attachToRoot true adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PrimeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrimeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PrimeContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.prime_content, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PrimeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent null and attach false, so the caller must add the returned root view itself.
    return (PrimeContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.prime_content, null, false, component);
  }

  public static PrimeContentBinding bind(@NonNull View view) {
    // Wraps an existing prime_content view tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrimeContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (PrimeContentBinding)bind(component, view, R.layout.prime_content);
  }
}
