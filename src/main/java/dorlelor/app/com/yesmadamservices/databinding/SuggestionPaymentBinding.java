/*
 * Wraps the suggestion_payment layout and exposes its container and suggestion views. The views
 * come in through the protected constructor, which the concrete subclass calls once it has found
 * them, and are kept in final fields. Callers get an instance by inflating
 * R.layout.suggestion_payment or by binding an existing view. Every short overload supplies
 * DataBindingUtil's default component and routes to a component-taking method that casts what
 * ViewDataBinding returns.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dorlelor.app.com.yesmadamservices.R;

/**
 * Binding for suggestion_payment. It exposes container, suggestion.
 */
public abstract class SuggestionPaymentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final AppCompatTextView suggestion;

  protected SuggestionPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat container,
      AppCompatTextView suggestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.suggestion = suggestion;
  }

  /**
   * With attachToRoot false, root is only used for the new tree's layout parameters and is not
   * changed.
   */
  @NonNull
  public static SuggestionPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SuggestionPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SuggestionPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SuggestionPaymentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.suggestion_payment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SuggestionPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SuggestionPaymentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.suggestion_payment, null, false, component);
  }

  /**
   * Reuses a view inflated elsewhere from this layout instead of creating a new tree.
   */
  public static SuggestionPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SuggestionPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    return (SuggestionPaymentBinding)bind(component, view, R.layout.suggestion_payment);
  }
}
