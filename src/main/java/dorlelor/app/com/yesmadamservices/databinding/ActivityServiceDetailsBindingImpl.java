/*
 * Binds the service details layout. mapBindings walks the inflated root once and fills a 17-slot
 * array, and the private constructor hands those slots to the superclass. Slot 0 is the root,
 * slots 1 and 2 are LinearLayoutCompat containers, slot 3 holds the included quantity_management
 * binding, and slots 4 to 16 hold the views found by id. The included quantity binding is the only
 * observed field, so its changes, invalidation, pending state, lifecycle owner and rebinding are
 * all handled alongside this binding. mDirtyFlags is guarded by synchronizing on this; bit 0 marks
 * a quantity change and bit 1 a full invalidation.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import dorlelor.app.com.yesmadamservices.R;

public class ActivityServiceDetailsBindingImpl extends ActivityServiceDetailsBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		// The count of 17 must match the size passed to mapBindings. setIncludes says the view at
		// index 2 hosts the quantity_management layout, and the binding for that layout lands at
		// index 3.
		sIncludes = new ViewDataBinding.IncludedLayouts(17);
		sIncludes.setIncludes(
				2, new String[] {"quantity_management"},
				new int[] {3},
				new int[] {R.layout.quantity_management});
		// Each R.id is mapped to its slot in the bindings array, and the constructor reads those
		// slots (for example slot 15 as add_to_cart and slot 4 as close). These indexes and the
		// casts there must change together.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.close, 4);
		sViewsWithIds.put(R.id.banners, 5);
		sViewsWithIds.put(R.id.name, 6);
		sViewsWithIds.put(R.id.sub_title, 7);
		sViewsWithIds.put(R.id.price, 8);
		sViewsWithIds.put(R.id.mrp, 9);
		sViewsWithIds.put(R.id.discount, 10);
		sViewsWithIds.put(R.id.minutes, 11);
		sViewsWithIds.put(R.id.description, 12);
		sViewsWithIds.put(R.id.additional_details, 13);
		sViewsWithIds.put(R.id.add_to_cart_container, 14);
		sViewsWithIds.put(R.id.add_to_cart, 15);
		sViewsWithIds.put(R.id.done, 16);
	}
	// views
	@NonNull
	private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
	@NonNull
	private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
	@NonNull
	private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;
	/**
	 * Starts with every bit set, so the binding reads as pending until the constructor's
	 * invalidateAll narrows it to 0x2.
	 */
	private long mDirtyFlags = -1L;

	public ActivityServiceDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
	}
	private ActivityServiceDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 1 is the count of observed local fields; local field 0 is the quantity include,
		// which onFieldChange dispatches.
		super(bindingComponent, root, 1
			, (androidx.appcompat.widget.AppCompatTextView) bindings[15]
			, (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
			, (androidx.recyclerview.widget.RecyclerView) bindings[13]
			, (androidx.recyclerview.widget.RecyclerView) bindings[5]
			, (androidx.appcompat.widget.AppCompatImageView) bindings[4]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[12]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[10]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[16]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[11]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[9]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[6]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[8]
			, (dorlelor.app.com.yesmadamservices.databinding.QuantityManagementBinding) bindings[3]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[7]
			);
		this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
		// Clears the tag on the view once mapBindings has located it.
		this.mboundView0.setTag(null);
		this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
		this.mboundView1.setTag(null);
		this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
		this.mboundView2.setTag(null);
		// Marks quantity as contained in this binding, so its rebind requests go through this
		// binding and are run here by executeBindingsOn.
		setContainedBinding(this.quantity);
		// Tags the root view with this binding so later lookups on the same root find it.
		setRootTag(root);
		// Forces a first full bind after construction.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Bit 1 (0x2) marks a full invalidation. The value is assigned rather than ORed
				// in, so a pending bit 0 is absorbed by the full pass.
				mDirtyFlags = 0x2L;
		}
		// The child is invalidated too, so a full invalidation here also covers the included
		// layout.
		quantity.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// This binding's own flags are clear here, but the included binding may still have pending
		// work, and that counts as pending.
		if (quantity.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Passed on so the included binding observes the same lifecycle.
		quantity.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeQuantity((dorlelor.app.com.yesmadamservices.databinding.QuantityManagementBinding) object, fieldId);
		}
		return false;
	}
	private boolean onChangeQuantity(dorlelor.app.com.yesmadamservices.databinding.QuantityManagementBinding QuantityBinding, int fieldId) {
		// Only fieldId 0, a change of the child binding as a whole, sets bit 0. Any other id
		// returns false, so no rebind is requested for it. Example: flags 0x2 after construction
		// become 0x3 after such a change.
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			// Flags are reset under the lock before the child runs, so a change flagged while it
			// executes leaves a fresh bit for the next pass.
			mDirtyFlags = 0;
		}
		executeBindingsOn(quantity);
	}
	/* flag mapping
		flag 0 (0x1L): quantity
	flag mapping end*/
}
