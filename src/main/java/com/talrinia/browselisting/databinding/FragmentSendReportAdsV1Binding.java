/*
 * Wraps the report form: name, email, problem and description inputs, an error text under each of
 * the first three, a problem picker view, an error banner with a dismiss text, an info text, a
 * fragment container and the send button. All of them are found once by id in the constructor. The
 * binding has no variables and executeBindings is empty, so validation, showing the errors and
 * sending are left to code that uses the public fields.
 */
package com.talrinia.browselisting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrinia.browselisting.R;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The binding of fragment_send_report_ads_v1.xml: finds the layout's views by their ids.
 */
public class FragmentSendReportAdsV1Binding extends ViewDataBinding {
    @NonNull
    public final EditText descriptionEt;
    @NonNull
    public final TextView emailError;
    @NonNull
    public final EditText emailEt;
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final TextView infoText;
    @NonNull
    public final LinearLayout llErrorContainer;
    @NonNull
    public final TextView nameError;
    @NonNull
    public final EditText nameEt;
    @NonNull
    public final TextView problemError;
    @NonNull
    public final EditText problemEt;
    @NonNull
    public final Button sendBtn;
    /**
     * Typed as plain View, so it has to be cast before any picker-specific calls.
     */
    @NonNull
    public final View spinnerProblem;
    @NonNull
    public final TextView tvDismissError;

    public FragmentSendReportAdsV1Binding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        // The ids mix snake case and camel case (infoText), so each field follows its layout id
        // exactly.
        this.descriptionEt = root.findViewById(R.id.description_et);
        this.emailError = root.findViewById(R.id.email_error);
        this.emailEt = root.findViewById(R.id.email_et);
        this.fragmentContainer = root.findViewById(R.id.fragment_container);
        this.infoText = root.findViewById(R.id.infoText);
        this.llErrorContainer = root.findViewById(R.id.ll_error_container);
        this.nameError = root.findViewById(R.id.name_error);
        this.nameEt = root.findViewById(R.id.name_et);
        this.problemError = root.findViewById(R.id.problem_error);
        this.problemEt = root.findViewById(R.id.problem_et);
        this.sendBtn = root.findViewById(R.id.send_btn);
        this.spinnerProblem = root.findViewById(R.id.spinner_problem);
        this.tvDismissError = root.findViewById(R.id.tv_dismiss_error);
    }

    @NonNull
    public static FragmentSendReportAdsV1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The form view is added to root by hand only if attachToRoot is true and root is
        // non-null.
        View view = inflater.inflate(R.layout.fragment_send_report_ads_v1, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new FragmentSendReportAdsV1Binding(null, view);
    }

    @NonNull
    public static FragmentSendReportAdsV1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSendReportAdsV1Binding bind(@NonNull View view) {
        return new FragmentSendReportAdsV1Binding(null, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The binding declares no variables, so setVariable always returns false.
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
        // With false a rebind never runs executeBindings, so the form is changed only through its
        // fields.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
