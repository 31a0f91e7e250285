/*
 * Builds the concrete row_home_banner binding: the constructor maps the root CardView and four
 * id-tagged views into an array in one walk and hands those four to the parent's fields. The
 * layout has no variables or expressions, so the rebind cycle tracks one flag: invalidateAll sets
 * it and schedules a rebind, hasPendingBindings reads it, and executeBindings clears it without
 * updating any view.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import dorlelor.app.com.yesmadamservices.R;

public class RowHomeBannerBindingImpl extends RowHomeBannerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids map to array slots in layout order, with slot 0 kept for the root, so mapBindings
        // gets a size of 4 + 1 = 5.
        sViewsWithIds.put(R.id.container_banner, 1);
        sViewsWithIds.put(R.id.image_display, 2);
        sViewsWithIds.put(R.id.video_view, 3);
        sViewsWithIds.put(R.id.play_icon, 4);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public RowHomeBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowHomeBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field order puts playIcon (slot 4) before videoView (slot 3), so the last two casts run
        // out of slot order; the two AppCompatImageView casts could be swapped without a compile
        // error but would mix up the fields.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.VideoView) bindings[3]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // The root's layout tag is cleared after mapping, and setRootTag then records this binding
        // on the root for later lookups from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets a pending rebind right away; the first rebind only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the sole flag and replaces the all-ones starting value.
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
        boolean variableSet = true;
            // Answers true for any id without storing the value, as there is nothing to assign.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered because the local field count is 0, so this reports no
        // rebind needed.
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
