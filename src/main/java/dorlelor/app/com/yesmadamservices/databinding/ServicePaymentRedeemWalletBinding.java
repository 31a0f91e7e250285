package dorlelor.app.com.yesmadamservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import dorlelor.app.com.yesmadamservices.R;

/**
 * Holds the views with an id of the service_payment_redeem_wallet layout.
 * <p/>
 * This is an abstract class and cannot be instantiated. Use {@link #inflate}.
 * There are two conventional ways to get a concrete instance of this class.
 * <br>
 * <pre><code>ServicePaymentRedeemWalletBinding b = ServicePaymentRedeemWalletBinding.inflate(layoutInflater, viewGroup, false);</code></pre>
 * <br>
 * or assuming the root is ViewGroup root.
 * <pre><code>ServicePaymentRedeemWalletBinding b = ServicePaymentRedeemWalletBinding.bind(root);</code></pre>
 *
 */
public abstract class ServicePaymentRedeemWalletBinding extends ViewDataBinding {
    /**
     * Every field is fixed at construction and marked non-null, so the layout must provide a view
     * for each id.
     */
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView checkBox;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat containerRedeemWallet;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout redeemWalletCheckboxContainer;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView vInfo;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView vWalletExpiry;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView vWalletExpiryLabel;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView vWalletRedeemLabel;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView walletBalanceArrow;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout walletBalanceContainer;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView walletLabel;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView walletbalance;

    /**
     * Parameters are positional. ServicePaymentRedeemWalletBindingImpl passes views in exactly
     * this order, so reordering or inserting a parameter here must be mirrored there. Otherwise a
     * cast fails or a field receives the wrong view.
     */
    protected ServicePaymentRedeemWalletBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView checkBox
        , androidx.appcompat.widget.LinearLayoutCompat containerRedeemWallet
        , android.widget.LinearLayout redeemWalletCheckboxContainer
        , androidx.appcompat.widget.AppCompatImageView vInfo
        , androidx.appcompat.widget.AppCompatTextView vWalletExpiry
        , androidx.appcompat.widget.AppCompatTextView vWalletExpiryLabel
        , androidx.appcompat.widget.AppCompatTextView vWalletRedeemLabel
        , androidx.appcompat.widget.AppCompatImageView walletBalanceArrow
        , android.widget.LinearLayout walletBalanceContainer
        , androidx.appcompat.widget.AppCompatTextView walletLabel
        , androidx.appcompat.widget.AppCompatTextView walletbalance
    ) {
        // The subclass passes 0 as the local field count, which matches its empty onFieldChange.
        super(_bindingComponent, _root, _localFieldCount);
        // Assignments only store references. Nothing here touches view state.
        this.checkBox = checkBox;
        this.containerRedeemWallet = containerRedeemWallet;
        this.redeemWalletCheckboxContainer = redeemWalletCheckboxContainer;
        this.vInfo = vInfo;
        this.vWalletExpiry = vWalletExpiry;
        this.vWalletExpiryLabel = vWalletExpiryLabel;
        this.vWalletRedeemLabel = vWalletRedeemLabel;
        this.walletBalanceArrow = walletBalanceArrow;
        this.walletBalanceContainer = walletBalanceContainer;
        this.walletLabel = walletLabel;
        this.walletbalance = walletbalance;
    }

    /**
     * Same as the four-argument form but with DataBindingUtil.getDefaultComponent() as the component. That form is deprecated,
     * so callers should prefer this one.
     */
    @androidx.annotation.NonNull
    public static ServicePaymentRedeemWalletBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout with the given binding component.
     * @param inflater        The LayoutInflater instance to use
     * @param root            The parent ViewGroup, may be null
     * @param attachToRoot    Whether the inflated layout is attached to root
     * @param component       The binding component to use
     * @return the inflated ServicePaymentRedeemWalletBinding
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static ServicePaymentRedeemWalletBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // R.layout.service_payment_redeem_wallet ties this class to its layout. The cast holds
        // only if inflating that layout produces this binding type.
        return (ServicePaymentRedeemWalletBinding)ViewDataBinding.inflateInternal(inflater, R.layout.service_payment_redeem_wallet, root, attachToRoot, component);
    }

    /**
     * Inflates the layout without a parent, using the default binding component.
     * @param inflater        The LayoutInflater instance to use
     * @return the inflated ServicePaymentRedeemWalletBinding
     */
    @androidx.annotation.NonNull
    public static ServicePaymentRedeemWalletBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root receives no layout params from a container
        // until it is added to one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout without a parent, using the given binding component.
     * @param inflater        The LayoutInflater instance to use
     * @param component       The binding component to use
     * @return the inflated ServicePaymentRedeemWalletBinding
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static ServicePaymentRedeemWalletBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // A null parent with attachToRoot false means the caller must add the returned root to a
        // view hierarchy itself.
        return (ServicePaymentRedeemWalletBinding)ViewDataBinding.inflateInternal(inflater, R.layout.service_payment_redeem_wallet, null, false, component);
    }

    /**
     * Binds an already inflated view, using the default binding component.
     * @param view       The root view of the layout
     * @return the ServicePaymentRedeemWalletBinding for the view
     */
    @androidx.annotation.NonNull
    public static ServicePaymentRedeemWalletBinding bind(@androidx.annotation.NonNull View view) {
        // The view must already have been inflated from service_payment_redeem_wallet. Only the
        // component is defaulted here.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated view, using the given binding component.
     * @param view        The root view of the layout
     * @param component       The binding component to use
     * @return the ServicePaymentRedeemWalletBinding for the view
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static ServicePaymentRedeemWalletBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The layout id passed to bind has to match the one the view came from, or the cast to
        // this type fails.
        return (ServicePaymentRedeemWalletBinding)bind(component, view, R.layout.service_payment_redeem_wallet);
    }

}
