/*
 * Abstract binding base for a row with a title between two images. It keeps final references to
 * the left and right image views, the constraint-layout container and the title text view, all set
 * once by a concrete subclass.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextItemBinding extends ViewDataBinding {


	public final ImageView leftIcon;
	public final ImageView rightIcon;
	public final ConstraintLayout containerLayout;
	public final AppCompatTextView titleView;

	protected ImageTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount
			, ImageView leftIcon
			, ImageView rightIcon
			, ConstraintLayout containerLayout
			, AppCompatTextView titleView
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.leftIcon = leftIcon;
		this.rightIcon = rightIcon;
		this.containerLayout = containerLayout;
		this.titleView = titleView;
	}


}
