/*
 * Abstract binding base that declares two string variables, fieldType and text, for a subclass to
 * fill; it holds no view references.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {


    protected String fieldType;
    protected String text;

    protected TextPairBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
