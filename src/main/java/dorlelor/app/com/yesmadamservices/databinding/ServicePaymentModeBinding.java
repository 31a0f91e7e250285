/*
 * Holds typed references to the two views of the service_payment_mode layout: a RecyclerView for
 * the payment mode entries and a note text view. The inflate methods build the tree and the bind
 * methods wrap an existing one; both cast the library's result to this type. The constructor sets
 * the final fields once.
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
import androidx.recyclerview.widget.RecyclerView;

import dorlelor.app.com.yesmadamservices.R;

public abstract class ServicePaymentModeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView vPaymentMode;

  @NonNull
  public final AppCompatTextView vPaymentModeNote;

  /**
   * The views must come in this order. Both the subclass and this constructor use fixed types, so
   * a swap in the subclass's slot indexes would fail at run time through a cast, not at compile
   * time.
   */
  protected ServicePaymentModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView vPaymentMode, AppCompatTextView vPaymentModeNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vPaymentMode = vPaymentMode;
    this.vPaymentModeNote = vPaymentModeNote;
  }

  @NonNull
  public static ServicePaymentModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component from DataBindingUtil.getDefaultComponent(). If root is null, attachToRoot is ignored.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters are only applied once it is
   * attached.
   */
  @NonNull
  public static ServicePaymentModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed in explicitly. If the library returns any other binding type for
   * R.layout.service_payment_mode, the cast throws ClassCastException.
   */
  @NonNull
  @Deprecated
  public static ServicePaymentModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ServicePaymentModeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.service_payment_mode, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with root null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ServicePaymentModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ServicePaymentModeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.service_payment_mode, null, false, component);
  }

  /**
   * Wraps a view already inflated from service_payment_mode.
   */
  public static ServicePaymentModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServicePaymentModeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ServicePaymentModeBinding)bind(component, view, R.layout.service_payment_mode);
  }
}
