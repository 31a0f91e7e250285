/*
 * Binds the activity_service_provider_assigned layout, whose only observed field is the included
 * recent_bookings binding. mapBindings fills a 12-slot array: slot 0 is the root, slot 1 the
 * LinearLayout hosting the include, slot 2 the RecentBookingsBinding, and slots 3 to 11 the views
 * found by id. Invalidation, pending checks, the lifecycle owner and execution each reach the
 * included binding after this binding's own flags are handled. In mDirtyFlags, bit 0 marks a
 * recentBookings change and bit 1 a full invalidation.
 */
package dorlelor.app.com.yesmadamservices.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import dorlelor.app.com.yesmadamservices.R;

public class ActivityServiceProviderAssignedBindingImpl extends ActivityServiceProviderAssignedBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		// The include sits inside the view at index 1 and its binding takes index 2. The 12 must
		// equal the size given to mapBindings.
		sIncludes = new ViewDataBinding.IncludedLayouts(12);
		sIncludes.setIncludes(
				1, new String[] {"recent_bookings"},
				new int[] {2},
				new int[] {R.layout.recent_bookings});
		sViewsWithIds = new SparseIntArray();
		// Indexes 3 to 11 are read by the constructor; for example, index 8 becomes
		// tvCancelBooking and index 11 becomes tvPayments.
		sViewsWithIds.put(R.id.back, 3);
		sViewsWithIds.put(R.id.vLastThreeBookings, 4);
		sViewsWithIds.put(R.id.tvQueries, 5);
		sViewsWithIds.put(R.id.tvRescehdule, 6);
		sViewsWithIds.put(R.id.tvModifyBooking, 7);
		sViewsWithIds.put(R.id.tvCancelBooking, 8);
		sViewsWithIds.put(R.id.tvFeedback, 9);
		sViewsWithIds.put(R.id.tvServiceDetails, 10);
		sViewsWithIds.put(R.id.tvPayments, 11);
	}
	// views
	@NonNull
	private final android.widget.LinearLayout mboundView0;
	@NonNull
	private final android.widget.LinearLayout mboundView1;
	/**
	 * All bits are set at first; the constructor's invalidateAll narrows this to 0x2.
	 */
	private long mDirtyFlags = -1L;

	public ActivityServiceProviderAssignedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
	}
	private ActivityServiceProviderAssignedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// One local field, id 0, which onFieldChange routes to onChangeRecentBookings.
		super(bindingComponent, root, 1
			, (androidx.appcompat.widget.AppCompatImageView) bindings[3]
			, (dorlelor.app.com.yesmadamservices.databinding.RecentBookingsBinding) bindings[2]
			, (android.widget.TextView) bindings[8]
			, (android.widget.TextView) bindings[9]
			, (android.widget.TextView) bindings[7]
			, (android.widget.TextView) bindings[11]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[5]
			, (android.widget.TextView) bindings[6]
			, (android.widget.TextView) bindings[10]
			, (android.widget.LinearLayout) bindings[4]
			);
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView1 = (android.widget.LinearLayout) bindings[1];
		this.mboundView1.setTag(null);
		// Makes recentBookings report its rebind requests through this binding, so one pass here
		// covers both.
		setContainedBinding(this.recentBookings);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Worked example: after construction the flags are 0x2. A recentBookings change
				// with fieldId 0 ORs in 0x1, giving 0x3, and executeBindings then resets the flags
				// to 0.
				mDirtyFlags = 0x2L;
		}
		recentBookings.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// Pending work in the included binding counts as pending here even when this binding's
		// flags are zero.
		if (recentBookings.hasPendingBindings()) {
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
		recentBookings.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeRecentBookings((dorlelor.app.com.yesmadamservices.databinding.RecentBookingsBinding) object, fieldId);
		}
		return false;
	}
	private boolean onChangeRecentBookings(dorlelor.app.com.yesmadamservices.databinding.RecentBookingsBinding RecentBookingsBinding, int fieldId) {
		// Other field ids are ignored, so only a change of the child as a whole marks bit 0 and
		// requests a rebind.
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
			// The reset happens under the lock before the child executes, so flags set while it
			// runs survive for the next pass.
			mDirtyFlags = 0;
		}
		executeBindingsOn(recentBookings);
	}
	/* flag mapping
		flag 0 (0x1L): recentBookings
	flag mapping end*/
}
