/*
 * Declares typed handles to the six views of the fragment_prime_history layout, plus the static
 * ways to get one. The views are a back image, a title, the plans list, and the noPlanContainer,
 * noPlanText and explorePlans views. Every inflate overload ends in inflateInternal with this
 * layout id, using DataBindingUtil's default component when none is given. bind wraps a view
 * already inflated from that layout. The constructor sets the fields once, and they stay final.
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
 * Binding for fragment_prime_history. It exposes back, explorePlans, noPlanContainer, noPlanText, plans, title.
 */
public abstract class FragmentPrimeHistoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatTextView explorePlans;

  @NonNull
  public final LinearLayoutCompat noPlanContainer;

  @NonNull
  public final AppCompatTextView noPlanText;

  @NonNull
  public final RecyclerView plans;

  @NonNull
  public final AppCompatTextView title;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. The views follow the field order
   * above, so two views of the same type given in swapped order would compile but land in the
   * wrong fields.
   */
  protected FragmentPrimeHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView back,
      AppCompatTextView explorePlans,
      LinearLayoutCompat noPlanContainer,
      AppCompatTextView noPlanText,
      RecyclerView plans,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.explorePlans = explorePlans;
    this.noPlanContainer = noPlanContainer;
    this.noPlanText = noPlanText;
    this.plans = plans;
    this.title = title;
  }

  @NonNull
  public static FragmentPrimeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and leaves the inflating to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPrimeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrimeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentPrimeHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_prime_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPrimeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root to a hierarchy
    // itself.
    return (FragmentPrimeHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_prime_history, null, false, component);
  }

  public static FragmentPrimeHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrimeHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is the binding found or created for view under this layout id, cast to this type.
    return (FragmentPrimeHistoryBinding)bind(component, view, R.layout.fragment_prime_history);
  }
}
