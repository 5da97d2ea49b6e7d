/*
 * Declares the abstract data binding for a checkable row. It exposes the row's root view, a
 * CheckableLinearLayout container and a CheckedTextView label, and it holds three bound variables:
 * an ObservableInt, a label string and a title resource id.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;

import com.talrinia.common.ui.CheckableLinearLayout;

public abstract class CheckableItemBinding2 extends androidx.databinding.ViewDataBinding {

    protected androidx.databinding.ObservableInt viewModel;
    protected String labelText;
    protected Integer titleResId;

    public final CheckedTextView checkedLabel;
    public final CheckableLinearLayout checkableContainer;
    public final View rootView;

    protected CheckableItemBinding2(Object bindingComponent, View root, int localFieldCount, View rootView, CheckableLinearLayout checkableContainer, CheckedTextView checkedLabel) {
        super(bindingComponent, root, localFieldCount);
        this.rootView = rootView;
        this.checkableContainer = checkableContainer;
        this.checkedLabel = checkedLabel;
    }

    public String getLabelText() {
        return labelText;
    }

    public androidx.databinding.ObservableInt getViewModel() {
        return viewModel;
    }

    public Integer getTitleResId() {
        return titleResId;
    }

    /**
     * The setters are abstract, so each concrete binding decides how a new value marks itself
     * dirty and reaches the views; the getters only return the stored field.
     */
    public abstract void setLabelText(String labelText);

    public abstract void setViewModel(androidx.databinding.ObservableInt viewModel);

    public abstract void setTitleResId(Integer titleResId);
}
