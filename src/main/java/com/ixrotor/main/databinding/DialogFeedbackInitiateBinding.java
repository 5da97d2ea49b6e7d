/*
 * Gives the views of the dialog_feedback_initiate layout final fields on a binding that extends
 * ViewDataBinding directly. Those views are the text buttons, two button containers, a feedback
 * input, a rating bar, close and check images, two guidelines and a separator. The public
 * constructor builds a sixteen-slot array through mapBindings, and the private one casts slots 1
 * to 15 into the fields. The layout binds no expressions, so the binding's only state is its
 * dirty-flag word, which invalidateAll sets, hasPendingBindings reads and executeBindings clears
 * under the binding's lock.
 */
package com.ixrotor.main.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lamudi.gamoraid.R;

/**
 * Binding for dialog_feedback_initiate.xml, made by the mapper: it finds the layout's views by their ids and exposes
 * them as fields.
 */
public class DialogFeedbackInitiateBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id's number is the bindings index that the private constructor casts into the
        // matching field. Changing one side without the other puts a view in the wrong field or
        // makes the cast throw.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_later, 1);
        sViewsWithIds.put(R.id.btn_rate_app, 2);
        sViewsWithIds.put(R.id.btn_send_feedback, 3);
        sViewsWithIds.put(R.id.btn_skip, 4);
        sViewsWithIds.put(R.id.button_container_view1, 5);
        sViewsWithIds.put(R.id.button_container_view2, 6);
        sViewsWithIds.put(R.id.et_feedback_input, 7);
        sViewsWithIds.put(R.id.guideline1, 8);
        sViewsWithIds.put(R.id.guideline2, 9);
        sViewsWithIds.put(R.id.img_check_circle, 10);
        sViewsWithIds.put(R.id.ivClose, 11);
        sViewsWithIds.put(R.id.rating_bar, 12);
        sViewsWithIds.put(R.id.txt_feedback_guide, 13);
        sViewsWithIds.put(R.id.txt_heading, 14);
        sViewsWithIds.put(R.id.view_separator_1, 15);
    }

    /**
     * The four buttons are held as TextViews, so the layout may give those ids any TextView
     * subtype.
     */
    public final android.widget.TextView btnLater;

    public final android.widget.TextView btnRateApp;

    public final android.widget.TextView btnSendFeedback;

    public final android.widget.TextView btnSkip;

    public final androidx.constraintlayout.widget.ConstraintLayout buttonContainerView1;

    public final androidx.constraintlayout.widget.ConstraintLayout buttonContainerView2;

    public final androidx.appcompat.widget.AppCompatEditText etFeedbackInput;

    public final androidx.constraintlayout.widget.Guideline guideline1;

    public final androidx.constraintlayout.widget.Guideline guideline2;

    public final android.widget.ImageView imgCheckCircle;

    public final android.widget.ImageView ivClose;

    public final android.widget.RatingBar ratingBar;

    public final android.widget.TextView txtFeedbackGuide;

    public final android.widget.TextView txtHeading;

    /**
     * The separator is held as a plain View, so any view type under that id passes the cast.
     */
    public final android.view.View viewSeparator1;

    /**
     * -1 marks everything dirty until the constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1;

    public DialogFeedbackInitiateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots, because the highest index used is 15. Index 0 is not read here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private DialogFeedbackInitiateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing in this layout is observed, so onFieldChange
        // returns false.
        super(bindingComponent, root, 0);
        this.btnLater = (android.widget.TextView) bindings[1];
        this.btnRateApp = (android.widget.TextView) bindings[2];
        this.btnSendFeedback = (android.widget.TextView) bindings[3];
        this.btnSkip = (android.widget.TextView) bindings[4];
        this.buttonContainerView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.buttonContainerView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.etFeedbackInput = (androidx.appcompat.widget.AppCompatEditText) bindings[7];
        this.guideline1 = (androidx.constraintlayout.widget.Guideline) bindings[8];
        this.guideline2 = (androidx.constraintlayout.widget.Guideline) bindings[9];
        this.imgCheckCircle = (android.widget.ImageView) bindings[10];
        this.ivClose = (android.widget.ImageView) bindings[11];
        this.ratingBar = (android.widget.RatingBar) bindings[12];
        this.txtFeedbackGuide = (android.widget.TextView) bindings[13];
        this.txtHeading = (android.widget.TextView) bindings[14];
        this.viewSeparator1 = (android.view.View) bindings[15];
        // Tags the root with this binding so that bind(view) on the same root returns this
        // instance.
        setRootTag(root);
        // Marks the new binding dirty and schedules its first executeBindings.
        invalidateAll();
    }

    public static DialogFeedbackInitiateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates dialog_feedback_initiate by its resource id and returns the binding that
        // DataBindingUtil built for it.
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_feedback_initiate, root, attachToRoot);
    }

    public static DialogFeedbackInitiateBinding bind(@NonNull View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit exists here, since the layout has no variables to track
            // separately.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag ends the rebind, and hasPendingBindings stays false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
        // The layout binds no expressions: its views are only exposed as fields.
    }
}
