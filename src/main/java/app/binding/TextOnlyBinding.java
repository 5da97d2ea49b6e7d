/*
 * Abstract binding base for single-text layouts, holding one text view that a concrete subclass
 * passes in and that is fixed at construction.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextOnlyBinding extends ViewDataBinding {


	public final TextView textView;

	protected TextOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount
			, TextView textView
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.textView = textView;
	}


}
