/*
 * Concrete binding for the description row. mapBindings fills three slots (root, button, text),
 * and the private constructor hands the button and text to ButtonTextBinding while keeping the
 * root as containerLayout. Its one variable, the description, comes in through setVariable.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ids.resources.BindingVariables;
import resourceids.ViewIds;

public class DescriptionItemBinding extends ButtonTextBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Slot numbers must match the private constructor's casts: slot 1 becomes the ImageButton
		// and slot 2 the TextView.
		sViewsWithIds.put(ViewIds.descriptionButton, 1);
		sViewsWithIds.put(ViewIds.descriptionText, 2);
	}

	private final ConstraintLayout containerLayout;
	private long dirtyFlags = -1L;

	public DescriptionItemBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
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
			// Sets bit 0x2 and requests a rebind; executeBindings later resets the flags to zero
			// without touching any view.
			dirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Only the description id is accepted and any other id returns false. A value that is not
		// a String throws ClassCastException.
		if (BindingVariables.description == variableId) {
			setDescription((String) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	private DescriptionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (ImageButton) bindings[1]
				, (TextView) bindings[2]
		);
		this.containerLayout = (ConstraintLayout) bindings[0];
		this.containerLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	/**
	 * Only stores the value in the inherited field; it neither marks the binding dirty nor
	 * requests a rebind.
	 */
	public void setDescription(String description) {
		this.description = description;
	}
}
