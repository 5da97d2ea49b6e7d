/*
 * Shows an email-entry dialog whose view model checks the address, and passes that view model's
 * events on to a listener. Pressing submit validates through the view model, then either hides the
 * dialog and calls implicitRegister(), which does nothing here and is meant for subclasses to
 * override, or opens an ActionDialog with the view model's error text. The close button dismisses
 * the dialog. The listener is the hosting activity when it implements AlertDialogListener;
 * otherwise it is whatever setAlertDialogListener supplied.
 */
package com.talrinia.browselisting.listing.ui.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;

import com.talrinia.browselisting.R;
import com.talrinia.browselisting.databinding.AlertEmailDialogBinding;
import com.talrinia.browselisting.listing.viewmodel.EmailAlertDialogViewModelBase;
import com.talrinia.common.base.BaseDialogFragment;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.ui.dialog.ActionDialog;

public class EmailAlertDialog<VM extends EmailAlertDialogViewModelBase>
        extends BaseDialogFragment<VM, AlertEmailDialogBinding>
        implements View.OnClickListener {

    /**
     * Callback from the dialog to its host; notifyDialogObserver receives the view model events
     * forwarded from onObserve.
     */
    public interface AlertDialogListener {
        void notifyDialogObserver(ViewModelEventsEnum event, int pos, String value);

        void onSuccessRegister();
    }

    /**
     * May stay null, in which case forwarded events are silently dropped.
     */
    protected AlertDialogListener alertDialogListener;

    /**
     * executePendingBindings flushes the bound state the view model just changed into the views
     * now rather than on the next frame, so the layout shows the validation result before it is
     * read back.
     */
    private boolean validateEmail() {
        viewModel.validateEmail();
        binding.executePendingBindings();
        return viewModel.isValidEmail();
    }

    public EmailAlertDialog() {
    }

    public static EmailAlertDialog newInstance() {
        return new EmailAlertDialog<EmailAlertDialogViewModelBase>();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.alert_email_dialog;
    }

    /**
     * The unchecked cast always yields the base view model class, so a subclass that binds a
     * different VM type must override this.
     */
    @Override
    public Class<VM> getViewModel() {
        return (Class<VM>) EmailAlertDialogViewModelBase.class;
    }

    /**
     * When the activity implements the listener, it replaces any listener set earlier through
     * setAlertDialogListener.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getActivity() instanceof AlertDialogListener) {
            alertDialogListener = (AlertDialogListener) getActivity();
        }
        getDialog().getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
    }

    @Override
    public void onClick(View v) {
        if (binding.crossBtn.getId() == v.getId()) {
            dismiss();
        }
        if (binding.submitBtn.getId() == v.getId()) {
            // On success the dialog is hidden rather than dismissed and can no longer be cancelled
            // by an outside touch, which keeps the fragment alive while implicitRegister runs.
            if (validateEmail()) {
                getDialog().setCanceledOnTouchOutside(false);
                getDialog().hide();
                implicitRegister();
            } else {
                new ActionDialog(getActivity(), viewModel.getErrorEmail(), null, true).show();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The no-title feature has to be requested before the content view is created by the super
        // call.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View v = super.onCreateView(inflater, container, savedInstanceState);
        binding.submitBtn.setOnClickListener(this);
        binding.crossBtn.setOnClickListener(this);
        binding.setVm(viewModel);
        // A transparent window background leaves only the inflated layout visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        return v;
    }

    @Override
    public void onObserve(ViewModelEventsEnum event, int pos, Object value) {
        if (alertDialogListener != null) {
            alertDialogListener.notifyDialogObserver(event, pos, (String) value);
        }
    }

    @Override
    public void onObserve(ViewModelEventsEnum event, Object value) {

    }

    protected void implicitRegister() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    public void setAlertDialogListener(AlertDialogListener alertDialogListener) {
        this.alertDialogListener = alertDialogListener;
    }
}
