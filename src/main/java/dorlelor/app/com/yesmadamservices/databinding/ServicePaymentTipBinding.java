/*
 * Holds typed references to the views of the service_payment_tip layout: one check box, two linear
 * containers, a text input and a recycler view. Instances come from the static inflate methods,
 * which inflate the layout, or from bind, which wraps a view already inflated from it. Both routes
 * go through the data binding library, which builds the concrete subclass. The fields are final
 * and set once in the constructor.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import dorlelor.app.com.yesmadamservices.R;

public abstract class ServicePaymentTipBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox addTipAutomatically;

  @NonNull
  public final LinearLayoutCompat addTipAutomaticallyContainer;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final TextInputEditText customTipAmount;

  @NonNull
  public final RecyclerView tips;

  /**
   * Stores each view as passed. The subclass passes them in this parameter order, which is
   * alphabetical by field name, so reordering the parameters means reordering its casts too.
   */
  protected ServicePaymentTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox addTipAutomatically, LinearLayoutCompat addTipAutomaticallyContainer,
      LinearLayoutCompat container, TextInputEditText customTipAmount, RecyclerView tips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTipAutomatically = addTipAutomatically;
    this.addTipAutomaticallyContainer = addTipAutomaticallyContainer;
    this.container = container;
    this.customTipAmount = customTipAmount;
    this.tips = tips;
  }

  @NonNull
  public static ServicePaymentTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless the app registers one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServicePaymentTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.service_payment_tip, root, attachToRoot, component);
  }

  @NonNull
  public static ServicePaymentTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServicePaymentTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root view detached, so the caller must add
    // it to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.service_payment_tip, null, false, component);
  }

  public static ServicePaymentTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServicePaymentTipBinding bind(@NonNull View view, @Nullable Object component) {
    return (ServicePaymentTipBinding)bind(component, view, R.layout.service_payment_tip);
  }
}
