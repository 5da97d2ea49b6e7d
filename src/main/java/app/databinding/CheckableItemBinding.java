/*
 * Declares the view handles and bindable inputs for a checkable list row: a CheckableLinearLayout
 * wrapping a CheckedTextView, fed an index, a label and an ObservableInt checked state.
 * CheckableItemBindingImpl supplies the setters.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.talrinia.common.ui.CheckableLinearLayout;

public abstract class CheckableItemBinding extends ViewDataBinding {
    @NonNull
    public final CheckableLinearLayout checkableView;
    @NonNull
    public final CheckedTextView labelView;
    @Bindable
    protected Integer index;
    @Bindable
    protected String label;
    /**
     * The implementation reads this through get() and checks the row only while the value equals
     * index, so a null state behaves like 0.
     */
    @Bindable
    protected ObservableInt checkedState;

    protected CheckableItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckableLinearLayout checkableView, CheckedTextView labelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkableView = checkableView;
        this.labelView = labelView;
    }

    public abstract void setIndex(@Nullable Integer index);

    public abstract void setLabel(@Nullable String label);

    public abstract void setCheckedState(@Nullable ObservableInt checkedState);
}
