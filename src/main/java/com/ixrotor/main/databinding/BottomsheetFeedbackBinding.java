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
 * Binding for bottomsheet_feedback.xml, made by the mapper: it finds the layout's views by their ids and exposes
 * them as fields.
 */
public class BottomsheetFeedbackBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_send_feedback, 1);
        sViewsWithIds.put(R.id.et_feedback_input, 2);
        sViewsWithIds.put(R.id.feedback_container, 3);
        sViewsWithIds.put(R.id.feedback_input_layout, 4);
        sViewsWithIds.put(R.id.ib_good, 5);
        sViewsWithIds.put(R.id.ib_not_satisfied, 6);
        sViewsWithIds.put(R.id.ib_okay, 7);
        sViewsWithIds.put(R.id.iv_feedback_illustration, 8);
        sViewsWithIds.put(R.id.ll_feedback_input, 9);
        sViewsWithIds.put(R.id.ll_good, 10);
        sViewsWithIds.put(R.id.ll_not_satisfied, 11);
        sViewsWithIds.put(R.id.ll_okay, 12);
        sViewsWithIds.put(R.id.tv_experience, 13);
        sViewsWithIds.put(R.id.tv_good, 14);
        sViewsWithIds.put(R.id.tv_not_satisfied, 15);
        sViewsWithIds.put(R.id.tv_okay, 16);
        sViewsWithIds.put(R.id.tv_rate_title, 17);
    }

    public final androidx.appcompat.widget.AppCompatButton btnSendFeedback;

    public final com.google.android.material.textfield.TextInputEditText etFeedbackInput;

    public final androidx.constraintlayout.widget.ConstraintLayout feedbackContainer;

    public final com.google.android.material.textfield.TextInputLayout feedbackInputLayout;

    public final android.widget.ImageButton ibGood;

    public final android.widget.ImageButton ibNotSatisfied;

    public final android.widget.ImageButton ibOkay;

    public final android.widget.ImageView ivFeedbackIllustration;

    public final android.widget.LinearLayout llFeedbackInput;

    public final android.widget.LinearLayout llGood;

    public final android.widget.LinearLayout llNotSatisfied;

    public final android.widget.LinearLayout llOkay;

    public final android.widget.TextView tvExperience;

    public final android.widget.TextView tvGood;

    public final android.widget.TextView tvNotSatisfied;

    public final android.widget.TextView tvOkay;

    public final android.widget.TextView tvRateTitle;

    private long mDirtyFlags = -1;

    public BottomsheetFeedbackBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private BottomsheetFeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.btnSendFeedback = (androidx.appcompat.widget.AppCompatButton) bindings[1];
        this.etFeedbackInput = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.feedbackContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.feedbackInputLayout = (com.google.android.material.textfield.TextInputLayout) bindings[4];
        this.ibGood = (android.widget.ImageButton) bindings[5];
        this.ibNotSatisfied = (android.widget.ImageButton) bindings[6];
        this.ibOkay = (android.widget.ImageButton) bindings[7];
        this.ivFeedbackIllustration = (android.widget.ImageView) bindings[8];
        this.llFeedbackInput = (android.widget.LinearLayout) bindings[9];
        this.llGood = (android.widget.LinearLayout) bindings[10];
        this.llNotSatisfied = (android.widget.LinearLayout) bindings[11];
        this.llOkay = (android.widget.LinearLayout) bindings[12];
        this.tvExperience = (android.widget.TextView) bindings[13];
        this.tvGood = (android.widget.TextView) bindings[14];
        this.tvNotSatisfied = (android.widget.TextView) bindings[15];
        this.tvOkay = (android.widget.TextView) bindings[16];
        this.tvRateTitle = (android.widget.TextView) bindings[17];
        setRootTag(root);
        invalidateAll();
    }

    public static BottomsheetFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.bottomsheet_feedback, root, attachToRoot);
    }

    public static BottomsheetFeedbackBinding bind(@NonNull View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            mDirtyFlags = 0;
        }
        // The layout binds no expressions: its views are only exposed as fields.
    }
}
