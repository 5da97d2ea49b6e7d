/*
 * Abstract binding base for the feature layouts. It holds a back button, a LinearLayout container
 * and a title view fixed at construction, plus protected features and language fields that
 * subclass setters fill in.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.talrinia.common.model.Features;

public abstract class FeatureItemBinding extends ViewDataBinding {


	public final ImageButton backButton;
	public final LinearLayout containerLayout;
	public final AppCompatTextView titleView;

	protected FeatureItemBinding(Object _bindingComponent, View _root, int _localFieldCount
			, ImageButton backButton
			, LinearLayout containerLayout
			, AppCompatTextView titleView
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.backButton = backButton;
		this.containerLayout = containerLayout;
		this.titleView = titleView;
	}

	protected Features features;
	protected String language;


}
