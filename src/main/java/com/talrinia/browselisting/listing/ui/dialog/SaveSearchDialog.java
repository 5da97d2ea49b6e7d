/*
 * Collects a search name and sends it through the view model together with the search id, which is
 * null for a new search. newInstance puts the saved search and the query in the arguments.
 * onCreate copies them into the view model and, when no listener was set, falls back to the host
 * activity if it implements the listener. onCreateView fills the name field from the view model.
 * On Save, the request's LiveData is observed: loading is reported, the first result that is not
 * loading goes to the listener with a message chosen from its status code, and the dialog closes.
 */
package com.talrinia.browselisting.listing.ui.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.talrinia.browselisting.R;
import com.talrinia.browselisting.viewmodel.SavedSearchedViewModelBase;
import com.talrinia.common.base.BaseDialogFragment;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.model.Resource;
import com.talrinia.common.model.Status;
import com.talrinia.common.util.Logger;
import com.talrinia.common.util.Utils;
import com.talrinia.networking.models.api6.SavedSearchInfo;

/**
 * Asks for the name of the current search and saves it (or renames an already saved one); the
 * outcome goes to the host through SaveSearchDialogListener.
 */
public class SaveSearchDialog extends BaseDialogFragment<SavedSearchedViewModelBase, ViewDataBinding> {

    /**
     * Argument keys written by newInstance and read back in onCreate.
     */
    public static final String SAVED_SEARCH_INFO_KEY = "savedSearchInfo";
    public static final String PROPERTY_SEARCH_QUERY_MODEL_KEY = "propertySearchQueryModel";

    /**
     * The host of the dialog: told while the request runs, of its outcome, and of view model
     * events.
     */
    public interface SaveSearchDialogListener {
        void onApiLoading(boolean isLoading);

        void onSavedSearchSuccess(SavedSearchInfo data, String message, boolean isActive, String searchName);

        void notifyDialogObserver(ViewModelEventsEnum event, int pos, String value);
    }

    /**
     * A listener set in code is not kept when the fragment is recreated; the activity fallback in
     * onCreate covers that case when the activity implements the interface. If it stays null, no
     * outcome is reported.
     */
    private SaveSearchDialogListener dialogListener;

    private EditText etSearchTitle;

    public static SaveSearchDialog newInstance(SavedSearchInfo savedSearchInfo, PropertySearchQueryModel propertySearchQueryModel) {
        SaveSearchDialog dialog = new SaveSearchDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable(SAVED_SEARCH_INFO_KEY, savedSearchInfo);
        bundle.putParcelable(PROPERTY_SEARCH_QUERY_MODEL_KEY, propertySearchQueryModel);
        dialog.setArguments(bundle);
        return dialog;
    }

    public void setDialogListener(SaveSearchDialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_save_search;
    }

    @Override
    public Class<SavedSearchedViewModelBase> getViewModel() {
        return SavedSearchedViewModelBase.class;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Without arguments, the view model's name, id and query keep whatever values they already
        // had.
        if (arguments != null) {
            SavedSearchInfo savedSearchInfo = arguments.getParcelable(SAVED_SEARCH_INFO_KEY);
            // Renaming keeps the id of the saved search; a new search has none.
            if (savedSearchInfo != null) {
                viewModel.searchName = savedSearchInfo.getName();
                viewModel.setSearchId(savedSearchInfo.getSearchId());
            } else {
                viewModel.searchName = null;
                viewModel.setSearchId(null);
            }
            // If the query key is missing, the view model receives null.
            viewModel.setPropertySearchQueryModel(arguments.getParcelable(PROPERTY_SEARCH_QUERY_MODEL_KEY));
        }
        if (dialogListener == null && getActivity() instanceof SaveSearchDialogListener) {
            dialogListener = (SaveSearchDialogListener) getActivity();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title feature has to be requested before the dialog's content is set, so this runs
        // before super.onCreateView.
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (getDialog() != null && getDialog().getWindow() != null) {
            // A transparent window background lets the layout's own background show in place of
            // the default dialog frame.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        }
        etSearchTitle = view.findViewById(R.id.et_search_title);
        // A new search has a null name, so the field starts empty.
        if (etSearchTitle != null && viewModel.searchName != null) {
            etSearchTitle.setText(viewModel.searchName);
        }
        TextView btnSave = view.findViewById(R.id.btn_save);
        if (btnSave != null) {
            btnSave.setOnClickListener(this::submitSaveSearch);
        }
        View btnCancel = view.findViewById(R.id.btn_cancel);
        if (btnCancel != null) {
            btnCancel.setOnClickListener(v -> dismiss());
        }
        return view;
    }

    private void submitSaveSearch(View view) {
        // The name is trimmed, so input made only of spaces counts as empty.
        String name = etSearchTitle == null ? "" : etSearchTitle.getText().toString().trim();
        // A search needs a name.
        if (name.isEmpty()) {
            if (etSearchTitle != null) {
                etSearchTitle.setError(getString(R.string.search_save_search_name_required));
            }
            return;
        }
        try {
            Utils.hideSoftKeyboard(view);
            viewModel.searchName = name;
            LiveData<Resource<SavedSearchInfo>> request = viewModel.makeQueryAndprocessServerRequest(viewModel.getSearchId());
            // Observed with the view's lifecycle, so results that arrive after the view is
            // destroyed are not delivered.
            request.observe(getViewLifecycleOwner(), result -> {
                // Loading only raises the progress state and keeps the dialog open until the final
                // result arrives.
                if (result.getStatus() == Status.LOADING) {
                    if (dialogListener != null) dialogListener.onApiLoading(true);
                    return;
                }
                if (dialogListener != null) {
                    dialogListener.onApiLoading(false);
                    // Success and failure both arrive here. isActive carries result.isSuccess()
                    // and the message tells the outcome; for example, code 409 gives the duplicate
                    // message.
                    dialogListener.onSavedSearchSuccess(result.getData(), messageFor(result.getCode(), result.isSuccess()), result.isSuccess(), name);
                }
                // Unlike dismiss, this does not throw when the result lands after the host has
                // saved its state.
                dismissAllowingStateLoss();
            });
        } catch (Exception e) {
            // If starting the request fails, the error is logged and the dialog stays open with no
            // outcome reported.
            Logger.logCrashlyticsException(e);
        }
    }

    private String messageFor(int statusCode, boolean isSuccess) {
        // Known failure codes get their own messages whatever the success flag says; for example,
        // 412 gives the max-limit message.
        switch (statusCode) {
            case 401:
                return getString(R.string.str_unauthorised_saved_search);
            case 409:
                return getString(R.string.str_duplicate_saved_search);
            case 412:
                return getString(R.string.save_searches_maxlimit_error);
            case 500:
                return getString(R.string.STR_SERVER_ERROR);
            default:
                // A success carries no status code (-1), so the result's status decides.
                return isSuccess ? getString(R.string.str_saved_search_success) : getString(R.string.STR_SERVER_ERROR);
        }
    }

    @Override
    public void onObserve(ViewModelEventsEnum event, Object value) {
        if (dialogListener != null) {
            // Every event reports position 1, and a value that is not a String arrives as null.
            dialogListener.notifyDialogObserver(event, 1, value instanceof String ? (String) value : null);
        }
    }
}
