/*
 * Connects the inflated menu layout to typed view references and runs a binding pass that has
 * nothing to evaluate. The public constructor has mapBindings walk the view tree into a 42-slot
 * array. sViewsWithIds decides which slot each view with an id lands in. The private constructor
 * casts those slots into the superclass fields, keeps slots 0 and 1 itself, tags the root and
 * calls invalidateAll. mDirtyFlags is the only state shared by invalidateAll, hasPendingBindings
 * and executeBindings, and each of them touches it under the instance lock.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dorlelor.app.com.yesmadamservices.R;

@SuppressWarnings("unchecked")
public class LayoutMenuBindingImpl extends LayoutMenuBinding  {

    /**
     * Stays null, so mapBindings is given no included-layout entries to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its index in the bindings array; for example
     * R.id.sign_up_container goes to slot 2. Slots 0 and 1 have no entry here, so mapBindings
     * fills them without an id lookup.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices run without gaps from 2 to 41, so the highest one sets the array size passed to
        // mapBindings.
        sViewsWithIds.put(R.id.sign_up_container, 2);
        sViewsWithIds.put(R.id.login_container, 3);
        sViewsWithIds.put(R.id.profile_container, 4);
        sViewsWithIds.put(R.id.profile_pic, 5);
        sViewsWithIds.put(R.id.user_name, 6);
        sViewsWithIds.put(R.id.profile, 7);
        sViewsWithIds.put(R.id.scroll, 8);
        sViewsWithIds.put(R.id.join_prime_container, 9);
        sViewsWithIds.put(R.id.join_prime, 10);
        sViewsWithIds.put(R.id.help, 11);
        sViewsWithIds.put(R.id.viewHelpSupport, 12);
        sViewsWithIds.put(R.id.cart, 13);
        sViewsWithIds.put(R.id.refer, 14);
        sViewsWithIds.put(R.id.blog, 15);
        sViewsWithIds.put(R.id.product_container, 16);
        sViewsWithIds.put(R.id.product_sub_menu, 17);
        sViewsWithIds.put(R.id.product_sub_menu_arrow, 18);
        sViewsWithIds.put(R.id.product_sub_menu_items_container, 19);
        sViewsWithIds.put(R.id.product, 20);
        sViewsWithIds.put(R.id.product_history, 21);
        sViewsWithIds.put(R.id.remedies, 22);
        sViewsWithIds.put(R.id.tie_up, 23);
        sViewsWithIds.put(R.id.franchise, 24);
        sViewsWithIds.put(R.id.privacy_policy, 25);
        sViewsWithIds.put(R.id.about_us, 26);
        sViewsWithIds.put(R.id.register_as_partner, 27);
        sViewsWithIds.put(R.id.gift_vouchers, 28);
        sViewsWithIds.put(R.id.share, 29);
        sViewsWithIds.put(R.id.contact_us, 30);
        sViewsWithIds.put(R.id.settings, 31);
        sViewsWithIds.put(R.id.logout_divider, 32);
        sViewsWithIds.put(R.id.logout, 33);
        sViewsWithIds.put(R.id.feedback_container, 34);
        sViewsWithIds.put(R.id.send_feedback, 35);
        sViewsWithIds.put(R.id.version_code, 36);
        sViewsWithIds.put(R.id.user_data_container, 37);
        sViewsWithIds.put(R.id.appointments, 38);
        sViewsWithIds.put(R.id.address, 39);
        sViewsWithIds.put(R.id.wallet, 40);
        sViewsWithIds.put(R.id.subscription, 41);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x1 at once,
     * and executeBindings clears it to 0. A nonzero value therefore means a binding pass is still
     * owed.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

    public LayoutMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 gives slots 0 through 41, matching the highest index put into sViewsWithIds (41 for
        // R.id.subscription).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    /**
     * Argument positions decide which superclass field gets which view, so they follow the
     * superclass constructor's parameter order, not slot order. For example, the first view passed
     * is bindings[26], the slot sViewsWithIds assigns to R.id.about_us.
     */
    private LayoutMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[26]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[39]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[38]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[30]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[34]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[24]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[28]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[33]
            , (android.view.View) bindings[32]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[25]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[27]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[31]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[29]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[41]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (android.view.View) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[40]
            );
        // Slots 0 and 1 are held here because the superclass constructor takes no parameter for
        // them.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tag that mapBindings used to place this view, now that the reference is
        // stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root view, so that a later bind on the same view can look it
        // up.
        setRootTag(root);
        // Leaves the binding dirty and a rebind requested, so hasPendingBindings reports true
        // until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, because there are no variables or observed fields whose
                // changes would need separate bits.
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released, so scheduling the rebind does not happen while this
        // instance's monitor is held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, whether the initial all-ones or the 0x1 from invalidateAll, means
            // executeBindings has not yet cleared it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This binding has no variable fields, so nothing is stored; every id and value, including
        // null, is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object localFieldObj, int fieldId)  {
        // Zero was passed as the local field count, so no observable fields are registered and
        // there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, because there are no binding expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }
}
