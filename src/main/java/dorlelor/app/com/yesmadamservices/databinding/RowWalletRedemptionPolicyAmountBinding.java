/*
 * Abstract binding for row_wallet_redemption_policy_amount. It holds two text views, bookingAmount
 * and walletAmount, which the concrete subclass supplies from the mapped view array. The inflate
 * overloads without a component pass the DataBindingUtil default component to the component-taking
 * overloads, and those call inflateInternal with this layout's id. The bind overloads attach a
 * binding to a view that already exists, using the same layout id.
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
 * Binding for row_wallet_redemption_policy_amount. It exposes bookingAmount, walletAmount.
 */
public abstract class RowWalletRedemptionPolicyAmountBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView bookingAmount;

  @NonNull
  public final AppCompatTextView walletAmount;

  /**
   * Receives views already resolved by the subclass, in the order bookingAmount, walletAmount. The
   * local field count goes straight to ViewDataBinding, which sizes its field tracking from it.
   */
  protected RowWalletRedemptionPolicyAmountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView bookingAmount,
      AppCompatTextView walletAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookingAmount = bookingAmount;
    this.walletAmount = walletAmount;
  }

  @NonNull
  public static RowWalletRedemptionPolicyAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component and delegates, so callers need not handle components
    // themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowWalletRedemptionPolicyAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view: the overload it reaches passes a null parent and false for attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowWalletRedemptionPolicyAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast to this type is needed because inflateInternal is typed to return a generic
    // ViewDataBinding.
    return (RowWalletRedemptionPolicyAmountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_wallet_redemption_policy_amount, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowWalletRedemptionPolicyAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the inflated root receives no layout params from a container, and the
    // caller must attach it later.
    return (RowWalletRedemptionPolicyAmountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_wallet_redemption_policy_amount, null, false, component);
  }

  public static RowWalletRedemptionPolicyAmountBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowWalletRedemptionPolicyAmountBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an already inflated view of this layout through the base class bind
    // helper.
    return (RowWalletRedemptionPolicyAmountBinding)bind(component, view, R.layout.row_wallet_redemption_policy_amount);
  }
}
