/*
 * Maps the inflated row_summary_service tree once into an array, using the slot table built in the
 * static block, and passes those views to the parent constructor. No bound expressions are handled
 * here, so the rebind cycle only tracks a dirty flag. invalidateAll sets the flag and requests a
 * rebind, hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import dorlelor.app.com.yesmadamservices.R;

public class RowSummaryServiceBindingImpl extends RowSummaryServiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root and
     * has no entry. For example, R.id.description maps to 11, and bindings[11] becomes the first
     * view argument, which is the description field.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vName, 1);
        sViewsWithIds.put(R.id.vChangeProduct, 2);
        sViewsWithIds.put(R.id.vRemove, 3);
        sViewsWithIds.put(R.id.sub_title, 4);
        sViewsWithIds.put(R.id.price_details_container, 5);
        sViewsWithIds.put(R.id.vPrice, 6);
        sViewsWithIds.put(R.id.vMrp, 7);
        sViewsWithIds.put(R.id.vOffPercentage, 8);
        sViewsWithIds.put(R.id.vTime, 9);
        sViewsWithIds.put(R.id.label_package, 10);
        sViewsWithIds.put(R.id.description, 11);
        sViewsWithIds.put(R.id.vServiceCharge, 12);
        sViewsWithIds.put(R.id.service_quantity_container, 13);
        sViewsWithIds.put(R.id.service_quantity, 14);
        sViewsWithIds.put(R.id.vProductCost, 15);
        sViewsWithIds.put(R.id.product_quantity_container, 16);
        sViewsWithIds.put(R.id.product_quantity, 17);
        sViewsWithIds.put(R.id.product_quantity_drop_down, 18);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public RowSummaryServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 19 slots: the root at 0 plus the 18 ids in the table. Any id given slot 19 or
        // higher would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private RowSummaryServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not the slot numbers, so
        // each index has to match the field it fills. The 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag that mapBindings read on the root. setRootTag then stores this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after Java has applied the field initializer for mDirtyFlags, which happens
        // once super returns, so the flag ends at 1 instead of the all-ones start value.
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
        // Returns true from construction until executeBindings has run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables to keep, so nothing is stored and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No field changes are observed here, because the constructor registered zero local
        // fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass; no view is changed.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Read and written only under the lock on this binding, in invalidateAll, hasPendingBindings
     * and executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
