/*
 * Concrete binding for a refreshable ad list: a pull-to-refresh view with a recycler view, a
 * progress bar and an included error layout that has its own binding. executeBindings,
 * hasPendingBindings, invalidateAll and setLifecycleOwner are each passed on to that included
 * binding. Local field 0 is the included binding, and an all-fields change on it sets dirty bit
 * 0x1.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.yalantis.phoenix.PullToRefreshView;

import app.ids.resources.BindingVariables;
import resourceids.LayoutIds;
import resourceids.ViewIds;
import com.ixrotor.main.databinding.LayoutErrorAdManagementBinding;

public class RefreshableAdListBinding extends RefreshableListBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	static {
		// The error layout is included in slot 0, the root, and its binding lands in slot 1; the
		// other three slots come from view ids. The size 5 matches the slot count given to
		// mapBindings.
		sIncludes =
				new ViewDataBinding.IncludedLayouts(5);
		sIncludes.setIncludes(0, new String[]{"layout_error_ad_management"},
				new int[]{1}, new int[]{LayoutIds.layout_error_ad_management});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(ViewIds.pullToRefresh, 2);
		sViewsWithIds.put(ViewIds.recyclerView, 3);
		sViewsWithIds.put(ViewIds.progressBar, 4);
	}

	private long dirtyFlags = -1L;

	public RefreshableAdListBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	private boolean onChangeIncludedErrorBinding(LayoutErrorAdManagementBinding includedErrorBinding, int fieldId) {
		if (fieldId == BindingVariables._all) {
			synchronized (RefreshableAdListBinding.this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			// This binding's own flags are cleared first, then the included binding runs its
			// pending work, so one pass updates both.
			dirtyFlags = 0;
		}
		ViewDataBinding.executeBindingsOn(includedErrorBinding);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		// Pending work in the included binding counts as pending here too.
		if (includedErrorBinding.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 0x2 marks a full refresh of this binding. The included binding is invalidated as
			// well before the rebind is requested.
			dirtyFlags = 0x2L;
		}
		includedErrorBinding.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		return true;
	}

	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		includedErrorBinding.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onChangeIncludedErrorBinding((LayoutErrorAdManagementBinding) object, fieldId);
		}
		return false;
	}

	private RefreshableAdListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 1
				, (LayoutErrorAdManagementBinding) bindings[1]
				, (ConstraintLayout) bindings[0]
				, (ProgressBar) bindings[4]
				, (PullToRefreshView) bindings[2]
				, (RecyclerView) bindings[3]
		);
		// Registers the included binding as contained in this one, before invalidateAll cascades
		// to it.
		setContainedBinding(this.includedErrorBinding);
		this.containerLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
}
