/*
 * Holds the two views of delay_pampering_session, approve and reject, as final fields. It offers
 * static factories that inflate the layout or wrap an existing view. The inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.delay_pampering_session, and the bind overloads
 * end in ViewDataBinding.bind, each result cast to this type.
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
 * Binding for delay_pampering_session. It exposes approve, reject.
 */
public abstract class DelayPamperingSessionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView approve;

  @NonNull
  public final AppCompatTextView reject;

  /**
   * Stores both references once. _localFieldCount goes to ViewDataBinding, and the concrete
   * subclass passes 0.
   */
  protected DelayPamperingSessionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView approve,
      AppCompatTextView reject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.approve = approve;
    this.reject = reject;
  }

  @NonNull
  public static DelayPamperingSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component, then forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DelayPamperingSessionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DelayPamperingSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal returns the binding built for this layout id.
    return (DelayPamperingSessionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.delay_pampering_session, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DelayPamperingSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DelayPamperingSessionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.delay_pampering_session, null, false, component);
  }

  public static DelayPamperingSessionBinding bind(@NonNull View view) {
    // view must be the root of a delay_pampering_session layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DelayPamperingSessionBinding bind(@NonNull View view, @Nullable Object component) {
    return (DelayPamperingSessionBinding)bind(component, view, R.layout.delay_pampering_session);
  }
}
