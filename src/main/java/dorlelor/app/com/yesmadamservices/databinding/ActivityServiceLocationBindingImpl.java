/*
 * Binds the activity_service_location layout, which has no observed fields and no included
 * layouts. mapBindings fills a 10-slot array, with slot 0 as the root and slots 1 to 9 as the
 * views listed by id. The private constructor passes those slots to the superclass in parameter
 * order. mDirtyFlags is guarded by synchronizing on this and uses a single bit for full
 * invalidation, which executeBindings simply clears.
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

public class ActivityServiceLocationBindingImpl extends ActivityServiceLocationBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		// There are no include tags, so mapBindings needs no included-layout table.
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// The numbers are the array indexes the private constructor reads; for example, slot 2
		// becomes address and slot 9 becomes minimumMinutes.
		sViewsWithIds.put(R.id.close, 1);
		sViewsWithIds.put(R.id.address, 2);
		sViewsWithIds.put(R.id.apology, 3);
		sViewsWithIds.put(R.id.services, 4);
		sViewsWithIds.put(R.id.continue_with_services, 5);
		sViewsWithIds.put(R.id.check_services, 6);
		sViewsWithIds.put(R.id.check_services_label, 7);
		sViewsWithIds.put(R.id.check_services_black, 8);
		sViewsWithIds.put(R.id.minimum_minutes, 9);
	}
	// views
	@NonNull
	private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
	private long mDirtyFlags = -1L;

	public ActivityServiceLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 10 is one slot for the root plus the nine mapped ids.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
	}
	private ActivityServiceLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Zero observed fields, which is why onFieldChange has no cases.
		super(bindingComponent, root, 0
			, (androidx.appcompat.widget.AppCompatTextView) bindings[2]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[3]
			, (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
			, (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[7]
			, (androidx.appcompat.widget.AppCompatImageView) bindings[1]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[5]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[9]
			, (androidx.recyclerview.widget.RecyclerView) bindings[4]
			);
		this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Bit 0 is the only flag. A full invalidation sets it, and requestRebind schedules
				// executeBindings.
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

	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// With no observed fields no local field id can match, so every change reports false and
		// requests no rebind.
		switch (localFieldId) {
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			// Clearing the flag is all the work done here. hasPendingBindings then returns false
			// until the next invalidateAll.
			mDirtyFlags = 0;
		}
	}
}
