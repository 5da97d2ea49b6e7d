/*
 * Abstract binding base for a checkable row. It keeps final references to a check box, a
 * constraint-layout container and a label, which a concrete subclass passes in after mapping the
 * layout's views.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CheckableItemBinding extends ViewDataBinding {


	public final CheckBox checkBox;
	public final ConstraintLayout containerLayout;
	public final TextView labelView;

	protected CheckableItemBinding(Object _bindingComponent, View _root, int _localFieldCount
			, CheckBox checkBox
			, ConstraintLayout containerLayout
			, TextView labelView
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.checkBox = checkBox;
		this.containerLayout = containerLayout;
		this.labelView = labelView;
	}


}
