/*
 * Binds a ConstraintLayout form layout to the view fields of ProfileFormBinding: two labelled
 * input fields with error texts, guidelines, a header, an action button and info texts. The public
 * constructor asks mapBindings to collect 21 views, with slot 0 for the root and slots 1 to 20
 * from the id table. The private constructor then hands them to the superclass in its parameter
 * order. There are no variables and no observed fields, so a rebind only clears the single dirty
 * bit and sets no view values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrinia.common.ui.CustomTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;

import res.IdRes;

public class ConstraintFormBindingImpl extends ProfileFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll reduces it to the
     * single bit 1.
     */
    private long dirtyFlags = -1;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        // Maps each view id to its slot in the bindings array. These numbers must match the
        // indices read in the private constructor; for example, the input edit text at 8 is passed
        // as bindings[8].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.headerView, 1);
        sViewsWithIds.put(IdRes.divider, 2);
        sViewsWithIds.put(IdRes.backgroundView, 3);
        sViewsWithIds.put(IdRes.startGuideline, 4);
        sViewsWithIds.put(IdRes.endGuideline, 5);
        sViewsWithIds.put(IdRes.firstFieldLabel, 6);
        sViewsWithIds.put(IdRes.firstFieldLayout, 7);
        sViewsWithIds.put(IdRes.inputEditText, 8);
        sViewsWithIds.put(IdRes.firstFieldError, 9);
        sViewsWithIds.put(IdRes.secondFieldLabel, 10);
        sViewsWithIds.put(IdRes.secondFieldLayout, 11);
        sViewsWithIds.put(IdRes.secondaryInputEditText, 12);
        sViewsWithIds.put(IdRes.secondFieldError, 13);
        sViewsWithIds.put(IdRes.titleText, 14);
        sViewsWithIds.put(IdRes.actionButton, 15);
        sViewsWithIds.put(IdRes.footerText, 16);
        sViewsWithIds.put(IdRes.iconImage, 17);
        sViewsWithIds.put(IdRes.infoLayout, 18);
        sViewsWithIds.put(IdRes.infoText, 19);
        sViewsWithIds.put(IdRes.bottomText, 20);
    }

    public ConstraintFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array size: the root at 0 plus the 20 id entries.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ConstraintFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Passes 0 local fields because nothing here is observed. The casts follow
        // ProfileFormBinding's parameter list rather than the id table's order, so bindings[3]
        // comes first.
        super(bindingComponent, root, 0, (View) bindings[3], (View) bindings[1], (Button) bindings[15], (ImageView) bindings[17], (TextView) bindings[9], (TextInputEditText) bindings[8], (CustomTextInputLayout) bindings[7], (TextView) bindings[6], (TextView) bindings[14], (Guideline) bindings[4], (Guideline) bindings[5], (AppCompatTextView) bindings[19], (LinearLayout) bindings[18], (View) bindings[2], (TextView) bindings[13], (TextInputEditText) bindings[12], (CustomTextInputLayout) bindings[11], (TextView) bindings[10], (AppCompatTextView) bindings[20], (TextView) bindings[16]);

        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag once mapping is done. setRootTag then stores this binding on root
        // so it can be found from the view.
        rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the dirty bits; with no variables there is nothing to push into the
            // views.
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
            // Bit 1 is the only flag used here. Any nonzero value makes hasPendingBindings report
            // true.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

}
