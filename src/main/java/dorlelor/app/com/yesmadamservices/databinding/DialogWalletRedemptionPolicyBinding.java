/*
 * Declares typed handles to the amounts list and to the heading and subHeading text views of the
 * dialog_wallet_redemption_policy layout, plus the static ways to get one. Each inflate overload
 * ends in inflateInternal with this layout id, and bind wraps a view already inflated from that
 * layout. Overloads that take no component supply DataBindingUtil's default. The subclass fills
 * the fields once through the constructor, and they are final after that.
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
 * Binding for dialog_wallet_redemption_policy. It exposes amounts, heading, subHeading.
 */
public abstract class DialogWalletRedemptionPolicyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView amounts;

  @NonNull
  public final AppCompatTextView heading;

  @NonNull
  public final AppCompatTextView subHeading;

  /**
   * _localFieldCount is how many observable fields the subclass watches and goes straight to
   * ViewDataBinding. The views arrive already found, in the same order as the fields above.
   */
  protected DialogWalletRedemptionPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView amounts,
      AppCompatTextView heading,
      AppCompatTextView subHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amounts = amounts;
    this.heading = heading;
    this.subHeading = subHeading;
  }

  @NonNull
  public static DialogWalletRedemptionPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWalletRedemptionPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWalletRedemptionPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogWalletRedemptionPolicyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_wallet_redemption_policy, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogWalletRedemptionPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogWalletRedemptionPolicyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_wallet_redemption_policy, null, false, component);
  }

  public static DialogWalletRedemptionPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWalletRedemptionPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding found or created for view under this layout id, cast to this type.
    return (DialogWalletRedemptionPolicyBinding)bind(component, view, R.layout.dialog_wallet_redemption_policy);
  }
}
