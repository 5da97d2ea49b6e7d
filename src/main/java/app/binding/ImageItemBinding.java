/*
 * Concrete binding for the image row layout, which has a title between a left and a right icon.
 * mapBindings fills four slots, and the private constructor passes them to ImageTextItemBinding in
 * that class's argument order, with slot 0, the root, becoming containerLayout. There are no
 * variables or observed fields; only the dirty flag is tracked.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import resourceids.ViewIds;

public class ImageItemBinding extends ImageTextItemBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Slots here must agree with the constructor's casts: 3 is the left icon, 1 the right icon
		// and 2 the title.
		sViewsWithIds.put(ViewIds.rightIcon, 1);
		sViewsWithIds.put(ViewIds.itemTitle, 2);
		sViewsWithIds.put(ViewIds.leftIcon, 3);
	}

	private long dirtyFlags = -1L;

	public ImageItemBinding(DataBindingComponent bindingComponent, View root) {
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
		// Returns true for every id and stores nothing.
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	private ImageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (ImageView) bindings[3]
				, (ImageView) bindings[1]
				, (ConstraintLayout) bindings[0]
				, (AppCompatTextView) bindings[2]
		);
		this.containerLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
}
