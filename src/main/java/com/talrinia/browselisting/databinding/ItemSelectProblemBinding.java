/*
 * Wraps one item_select_problem view tree and holds its check box image, text and border view,
 * each looked up once in the constructor. Both inflate overloads and bind end in that constructor,
 * so a binding exists for a fresh view or an existing one alike. No variables are bound, so the
 * data binding hooks do nothing and callers set the views directly.
 */
package com.talrinia.browselisting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrinia.browselisting.R;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The binding of item_select_problem.xml: finds the layout's views by their ids.
 */
public class ItemSelectProblemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCheckBox;
    @NonNull
    public final TextView itemText;
    @NonNull
    public final View boarder;

    public ItemSelectProblemBinding(@Nullable Object bindingComponent, @NonNull View root) {
        // The zero is the count of observed fields, so none are tracked. setRootTag then stores
        // this binding on the root view.
        super(bindingComponent, root, 0);
        setRootTag(root);
        this.ivCheckBox = root.findViewById(R.id.iv_check_box);
        this.itemText = root.findViewById(R.id.item_text);
        this.boarder = root.findViewById(R.id.boarder);
    }

    @NonNull
    public static ItemSelectProblemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing root with attach false still gives the view root's layout parameters. The add
        // below happens only when root is non-null, so attachToRoot with a null root returns an
        // unattached view.
        View view = inflater.inflate(R.layout.item_select_problem, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new ItemSelectProblemBinding(null, view);
    }

    @NonNull
    public static ItemSelectProblemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectProblemBinding bind(@NonNull View view) {
        return new ItemSelectProblemBinding(null, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
