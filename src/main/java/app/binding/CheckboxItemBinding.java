/*
 * Concrete binding for the checkbox row layout. mapBindings fills a four-slot array: slot 0 is the
 * root and slots 1 to 3 are the views found by id. The private constructor hands those slots to
 * CheckableItemBinding. With no variables or observed fields, the binding only tracks through
 * dirtyFlags whether a rebind is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import resourceids.ViewIds;

public class CheckboxItemBinding extends CheckableItemBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Each id maps to the slot the private constructor reads back, so this table and those
		// casts must change together.
		sViewsWithIds.put(ViewIds.checkboxContainer, 1);
		sViewsWithIds.put(ViewIds.checkboxLabel, 2);
		sViewsWithIds.put(ViewIds.checkbox, 3);
	}

	private final ConstraintLayout containerLayout2;
	/**
	 * Non-zero from construction until executeBindings clears it, so hasPendingBindings stays true
	 * until the first binding pass.
	 */
	private long dirtyFlags = -1L;

	public CheckboxItemBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	private CheckboxItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (CheckBox) bindings[3]
				, (ConstraintLayout) bindings[1]
				, (TextView) bindings[2]
		);
		this.containerLayout2 = (ConstraintLayout) bindings[0];
		this.containerLayout2.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
}
