/*
 * Builds the binding for activity_products_payment, which nests a child binding for the included
 * content_product_payment layout. mapBindings fills a five-slot array: slot 0 holds the root, slot
 * 1 the included binding described by sIncludes, and slots 2 to 4 the id-marked views. The child
 * is this binding's single observed local field. Invalidation, pending checks, the lifecycle owner
 * and rebinds are therefore passed on to content, and a change reported by the child sets bit 0 of
 * mDirtyFlags.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import dorlelor.app.com.yesmadamservices.R;

/**
 * Concrete binding for activity_products_payment.
 */
public class ActivityProductsPaymentBindingImpl extends ActivityProductsPaymentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Five slots in all. The include is declared on the root at index 0 and lands in slot 1 as a
    // content_product_payment binding.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0,
        new String[] {"content_product_payment"},
        new int[] {1},
        new int[] {R.layout.content_product_payment});
    sViewsWithIds = new SparseIntArray();
    // Id-marked views take slots 2 to 4, after the include's slot 1.
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.vCheckoutContainer, 3);
    sViewsWithIds.put(R.id.vPay, 4);
  }

  @NonNull
  private final LinearLayoutCompat mboundView0;
  /**
   * Starts all-dirty until invalidateAll in the constructor narrows it.
   */
  private long mDirtyFlags = -1L;

  public ActivityProductsPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityProductsPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 declares one observed local field; local field 0 is the content binding, which
    // onFieldChange matches by localFieldId 0.
    super(bindingComponent, root, 1
        , (ContentProductPaymentBinding) bindings[1]
        , (Toolbar) bindings[2]
        , (LinearLayoutCompat) bindings[3]
        , (AppCompatTextView) bindings[4]
        );
    this.mboundView0 = (LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    // Makes content report its rebind requests through this binding, so both refresh together.
    setContainedBinding(this.content);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 (0x2) is this binding's own invalidate bit; bit 0 is left for changes reported by
        // the child.
        mDirtyFlags = 0x2L;
    }
    // The child is invalidated too, because it is only rebound from this binding's
    // executeBindings.
    content.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the child counts as pending here, even when this binding's own flags are
    // zero.
    if (content.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist, so any id is reported as set.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner down so the included layout observes the same lifecycle as its parent.
    content.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // Any change of a contained binding marks its bit.
    if (localFieldId >= 0 && localFieldId < 1 && fieldId == 0) {
      synchronized(this) {
        // For example, localFieldId 0 gives 1L << 0 = 0x1, so flags become 0x1, or 0x3 if an
        // invalidate is also pending.
        mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    // Any other local field or property id is ignored and reported as not handled.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Clears its own flags first, then rebinds the child; without this step the included views
    // would not refresh with the parent.
    executeBindingsOn(content);
  }
}
