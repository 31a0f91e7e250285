/*
 * Holds typed references to the two views of the service_payment_prime_membership layout: a
 * container and a text view named vPrimeZeroRupeeLabel. The inflate methods build the tree and the
 * bind methods wrap an existing one; each casts the library's result to this type. The constructor
 * assigns both final fields once.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import dorlelor.app.com.yesmadamservices.R;

public abstract class ServicePaymentPrimeMembershipBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat vPrimeContainer;

  @NonNull
  public final AppCompatTextView vPrimeZeroRupeeLabel;

  /**
   * In the shown subclass, vPrimeContainer is the root view of the layout and is the same object
   * as _root. vPrimeZeroRupeeLabel is the only other mapped view.
   */
  protected ServicePaymentPrimeMembershipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat vPrimeContainer,
      AppCompatTextView vPrimeZeroRupeeLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vPrimeContainer = vPrimeContainer;
    this.vPrimeZeroRupeeLabel = vPrimeZeroRupeeLabel;
  }

  @NonNull
  public static ServicePaymentPrimeMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component from DataBindingUtil.getDefaultComponent(). With attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters wait until it is attached.
   */
  @NonNull
  public static ServicePaymentPrimeMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed in explicitly. If the library returns another binding type for
   * R.layout.service_payment_prime_membership, the cast throws ClassCastException.
   */
  @NonNull
  @Deprecated
  public static ServicePaymentPrimeMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ServicePaymentPrimeMembershipBinding)ViewDataBinding.inflateInternal(inflater, R.layout.service_payment_prime_membership, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with root null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ServicePaymentPrimeMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ServicePaymentPrimeMembershipBinding)ViewDataBinding.inflateInternal(inflater, R.layout.service_payment_prime_membership, null, false, component);
  }

  /**
   * Wraps a view already inflated from service_payment_prime_membership instead of inflating it
   * again.
   */
  public static ServicePaymentPrimeMembershipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes the component as a parameter; the cast can fail as in the
   * inflate overloads.
   */
  @Deprecated
  public static ServicePaymentPrimeMembershipBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ServicePaymentPrimeMembershipBinding)bind(component, view, R.layout.service_payment_prime_membership);
  }
}
