/*
 * Creates the concrete binding for the home last-service layout: the constructor maps the root and
 * ten id-carrying views into an eleven-slot array, casts each slot to the widget type the parent
 * expects, and passes them in the parent's parameter order. After that only one dirty flag is
 * tracked, and executeBindings clears it without updating any view, since no variables or
 * observable fields are used.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dorlelor.app.com.yesmadamservices.R;

public class HomeLastServiceBindingImpl extends HomeLastServiceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers are positions in the array from mapBindings, with slot 0 the root;
        // R.id.price maps to 9, so bindings[9] becomes the price argument.
        sViewsWithIds.put(R.id.labels_container, 1);
        sViewsWithIds.put(R.id.label1, 2);
        sViewsWithIds.put(R.id.label2, 3);
        sViewsWithIds.put(R.id.label3, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.booking_action_container, 6);
        sViewsWithIds.put(R.id.share_location, 7);
        sViewsWithIds.put(R.id.mrp_container, 8);
        sViewsWithIds.put(R.id.price, 9);
        sViewsWithIds.put(R.id.mrp, 10);
    }

    public HomeLastServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private HomeLastServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices are out of slot order because they follow the parent's alphabetical parameter
        // list, for example bookingActionContainer takes slot 6 first; a view whose type changes
        // in the layout throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            );
        this.container.setTag(null);
        setRootTag(root);
        // Requests a rebind as soon as the binding exists and replaces the all-ones start value
        // with 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and reports true for every id; nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
