/*
 * Concrete binding for a single text row in a LinearLayout. mapBindings fills two slots, root and
 * text view. The text view goes to TextOnlyBinding and the root is kept here as containerLayout.
 * With no variables or observed fields, the binding only tracks whether a rebind is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import resourceids.ViewIds;

public class LinearTextBinding extends TextOnlyBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(ViewIds.itemText, 1);
	}

	private final LinearLayout containerLayout;
	private long dirtyFlags = -1L;

	public LinearTextBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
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
			// Bit 0x1 marks a full refresh. executeBindings clears it to zero, after which
			// hasPendingBindings reports false.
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

	private LinearTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (TextView) bindings[1]
		);
		this.containerLayout = (LinearLayout) bindings[0];
		this.containerLayout.setTag(null);
		setRootTag(root);
		// Runs last, after every view field is set, so the first requested rebind sees a fully
		// built binding.
		invalidateAll();
	}
}
