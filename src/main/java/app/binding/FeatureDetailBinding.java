/*
 * Concrete binding for the feature detail screen, with a root LinearLayout, a title and a back
 * button from FeatureItemBinding. setVariable routes the features and language variables to
 * setters that store them in inherited fields. One local field is declared, and an all-fields
 * change on it sets dirty bit 0x1. invalidateAll uses bit 0x4, and executeBindings clears every
 * bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrinia.common.model.Features;

import app.ids.resources.BindingVariables;
import resourceids.ViewIds;

public class FeatureDetailBinding extends FeatureItemBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(ViewIds.featureTitle, 1);
		sViewsWithIds.put(ViewIds.featureBackButton, 2);
	}

	private long dirtyFlags = -1L;

	public FeatureDetailBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	/**
	 * Marks bit 0x1 only for BindingVariables._all. A change to any single field returns false, so
	 * no rebind is requested for it.
	 */
	private boolean onChangeFeatures(Features features, int fieldId) {
		if (fieldId == BindingVariables._all) {
			synchronized (FeatureDetailBinding.this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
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
			dirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Features and language are the two accepted ids, and any other id returns false. Each
		// value is cast, so a wrong type throws ClassCastException.
		if (BindingVariables.features == variableId) {
			setFeatures((Features) variable);
		} else if (BindingVariables.language == variableId) {
			setLanguage((String) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	private FeatureDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 1
				, (ImageButton) bindings[2]
				, (LinearLayout) bindings[0]
				, (AppCompatTextView) bindings[1]
		);
		// Slot 0, the root, is also containerLayout, so its tag is cleared here before setRootTag
		// records this binding on the root.
		this.containerLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	public void setFeatures(Features features) {
		this.features = features;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onChangeFeatures((Features) object, fieldId);
		}
		return false;
	}

	public void setLanguage(String language) {
		this.language = language;
	}
}
