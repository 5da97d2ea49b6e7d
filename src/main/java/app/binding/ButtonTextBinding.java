/*
 * Abstract binding base for a layout holding an image button and a text view. Both views are fixed
 * at construction, and subclasses fill in the protected description string.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextBinding extends ViewDataBinding {


	public final ImageButton actionButton;
	public final TextView titleView;

	protected ButtonTextBinding(Object _bindingComponent, View _root, int _localFieldCount
			, ImageButton actionButton
			, TextView titleView
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.actionButton = actionButton;
		this.titleView = titleView;
	}

	protected String description;


}
