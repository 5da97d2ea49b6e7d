/*
 * Shows the signed-in user's saved email alerts in a list and lets them open or delete one.
 * onCreate reads the optional search model from the arguments, then onCreateView binds the view
 * model, wires the error button and builds the adapter, which starts the first fetch. The view
 * model reports progress, failures and empty results through onObserve, and each of these switches
 * the screen to the error panel. The error type stored on the button's tag decides whether a later
 * tap retries the fetch or goes home. Deleting asks for confirmation, removes the row once the
 * server call reports back, and shows the empty state after the last row is gone.
 */
package com.ixrotor.main.views.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixrotor.main.adapters.AlertsAdapter;
import com.ixrotor.main.browselisting.ui.FilterSearchActivity;
import com.ixrotor.main.base.AppViewModel;
import com.ixrotor.main.databinding.FragmentEmailAlertsBinding;
import com.ixrotor.main.managers.AppManager;
import com.talrinia.browselisting.listing.viewmodel.EmailAlertViewModel;
import com.talrinia.common.base.BaseFragment;
import com.talrinia.common.enums.ErrorResponseEnum;
import com.talrinia.common.enums.FlowTypeEnum;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.enums.analytics.FcmEventsEnums;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.interfaces.HomeInterface;
import com.talrinia.common.model.ErrorResponse;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.model.api7.Alerts;
import com.talrinia.common.ui.dialog.ConfirmationDialog;
import com.talrinia.common.util.StringUtils;
import com.lamudi.gamoraid.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment that also serves as the adapter's click listener, so row taps and delete taps come back
 * here.
 */
public class EmailAlertFragment extends BaseFragment<EmailAlertViewModel, FragmentEmailAlertsBinding> implements
        AlertsAdapter.AlertClickListener {

    private static final String TAG = "EmailAlertFragment";
    /**
     * Package-visible so the members injector can assign it directly; it must be set before
     * onCreateView, since bindEmailAlertsAdapter reads its context.
     */
    AppManager appManager;

    /**
     * Set only when the host context implements HomeInterface, so it stays null in any other host.
     */
    HomeInterface homeImpl;
    AlertsAdapter adapter;

    private AppViewModel appViewModel;
    /**
     * Search model passed through newInstance; it may be null, and then the repository's default
     * area unit is used in its place.
     */
    private PropertySearchQueryModel searchQueryModel;

    private void initiateBinding() {
        binding.goBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag is written only by handleErrorView, so before the first error it is null
                // and a tap does nothing. An API_REQUEST_FAILURE tag matches neither branch, so a
                // tap does nothing in that case either.
                ErrorResponseEnum errorType = null;
                if (binding.goBackBtn.getTag() != null)
                    errorType = (ErrorResponseEnum) binding.goBackBtn.getTag();
                if (errorType == ErrorResponseEnum.NO_INTERNET_CONNECTION) {
                    fetchEmailAlerts();
                } else if (errorType == ErrorResponseEnum.NO_EMAIL_ALERTS) {
                    if (homeImpl != null) {
                        homeImpl.naviagate(R.string.home);
                    }
                }
            }
        });
        bindEmailAlertsAdapter();
    }

    /**
     * Stores the model under the same key that onCreate reads back, so both places must keep that
     * key in step.
     */
    public static EmailAlertFragment newInstance(PropertySearchQueryModel searchQueryModel) {
        Bundle args = new Bundle();
        args.putParcelable("propertySearchQueryModel", searchQueryModel);
        EmailAlertFragment fragment = new EmailAlertFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Once the last row is removed, the view model is told there is no data, and onObserve then
     * shows the no-alerts error panel.
     */
    private void removeItemFromList(int index) {
        adapter.removeItem(index);
        if (adapter.getItemCount() == 0)
            viewModel.notifyObserver(ViewModelEventsEnum.ON_NO_DATA_RECEIVED, null);
    }

    public void bindEmailAlertsAdapter() {
        // The area unit comes from the caller's search model when it has area info, and otherwise
        // from the repository default; onClickAlert chooses it the same way. The list starts empty
        // and is filled by fetchEmailAlerts.
        adapter = new AlertsAdapter(appManager.getContext(), appManager, viewModel.getCurrencyRepository(), viewModel.getAreaRepository(),
                new ArrayList<>(), searchQueryModel != null && searchQueryModel.getAreaInfo() != null ?
                searchQueryModel.getAreaInfo() : viewModel.getAreaRepository().getDefaultSelectedAreaUnit(), this);
        binding.recyclerEmailAlerts.setAdapter(adapter);
        binding.recyclerEmailAlerts.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        binding.recyclerEmailAlerts.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));

        fetchEmailAlerts();
    }

    /**
     * Hides the list, shows the error panel and records the error on the view model for the layout
     * to show. It tags the button with the type so its click handler can choose retry or go home,
     * and it stops the spinner that ON_API_CALL_START started.
     */
    public void handleErrorView(ErrorResponseEnum responseEnum, int messageDetails) {
        binding.clEmailAlertsError.setVisibility(View.VISIBLE);
        binding.recyclerEmailAlerts.setVisibility(View.GONE);
        viewModel.setErrorResponse(new ErrorResponse.Builder(responseEnum)
                .details(messageDetails)
                .build());
        binding.goBackBtn.setTag(responseEnum);
        hideProgress();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof HomeInterface) {
            homeImpl = (HomeInterface) context;
        }
    }

    @Override
    public void onClickAlert(int id, Alerts alert) {
        showProgress();
        // Turns the tapped alert into a search model, then opens the filter search screen with it.
        // The spinner stays up until the converted model arrives.
        viewModel.convertEmailAlertsQueryModelList(this, alert,
                searchQueryModel != null && searchQueryModel.getAreaInfo() != null ?
                        searchQueryModel.getAreaInfo() : viewModel.getAreaRepository().getDefaultSelectedAreaUnit())
                .observe(getViewLifecycleOwner(), new Observer<PropertySearchQueryModel>() {
                    @Override
                    public void onChanged(PropertySearchQueryModel propertySearchQueryModel) {
                        hideProgress();
                        com.talrinia.browselisting.listing.ui.activity.FilterSearchActivity.open(getActivity(), propertySearchQueryModel, Boolean.TRUE, true, false, null,
                                EmailAlertFragment.class.getName(), false, FlowTypeEnum.FLOW_TYPE_LISTING.getValue(), FilterSearchActivity.class);
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Scoped to this fragment and built by the injected factory; it is used only to push the
        // screen-open analytics event.
        appViewModel = ViewModelProviders.of(this, viewModelFactory).get(AppViewModel.class);

        Bundle b = getArguments();
        if (b != null) {
            searchQueryModel = b.getParcelable("propertySearchQueryModel");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout and sets binding, which must exist before the lines
        // below run.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        binding.setVm(viewModel);
        initiateBinding();
        setUpToolbar(binding.layoutToolbar.toolbar, getString(R.string.manage_alerts), com.talrinia.locations.R.color.toolbar_bg_color, false, null);
        appViewModel.pushEvent(FcmEventsEnums.EVENT_OPEN_SCREEN, PageNamesEnum.EMAIL_ALERTS, null, null);
        return view;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_email_alerts;
    }

    @Override
    public int getScreenResId() {
        return R.string.manage_alerts;
    }

    @Override
    public Class<EmailAlertViewModel> getViewModel() {
        return EmailAlertViewModel.class;
    }

    @Override
    public void onDeleteAlert(final int index, final Alerts alert) {
        new ConfirmationDialog(getActivity(), StringUtils.getStringFromId(getContext(),
                R.string.STR_DELETE_ALERT_MESSAGE), new ConfirmationDialog.ConfirmationDialogCallBack() {
            @Override
            public void onDialogPositiveButtonResponse() {
                deleteEmailAlert(index, alert);
            }

            @Override
            public void onDialogNegativeButton() {

            }
        }).show();
    }

    @Override
    public void onObserve(ViewModelEventsEnum eventsEnum, Object data) {
        super.onObserve(eventsEnum, data);
        // Any event not named here is handled only by the base class.
        switch (eventsEnum) {
            case NO_INTERNET_CONNECTION:
                handleErrorView(ErrorResponseEnum.NO_INTERNET_CONNECTION, com.talrinia.networking.R.string.NO_INTERNET_CONNECTIVITY);
                break;
            case ON_API_CALL_START:
                showProgress();
                break;
            case ON_API_CALL_STOP:
                hideProgress();
                break;
            case ON_API_REQUEST_FAILURE:
                handleErrorView(ErrorResponseEnum.API_REQUEST_FAILURE, ErrorResponseEnum.API_REQUEST_FAILURE.getMessageDetails());
                break;
            case ON_NO_DATA_RECEIVED:
                handleErrorView(ErrorResponseEnum.NO_EMAIL_ALERTS, com.talrinia.locations.R.string.no_email_alerts_msg);
                break;
        }
    }

    @Override
    public void onObserve(ViewModelEventsEnum eventsEnum, int statusCode, Object data) {
        super.onObserve(eventsEnum, statusCode, data);
        // The status-code variant reacts only to a lost connection, with the same panel as the
        // other overload.
        switch (eventsEnum) {
            case NO_INTERNET_CONNECTION:
                handleErrorView(ErrorResponseEnum.NO_INTERNET_CONNECTION, com.talrinia.networking.R.string.NO_INTERNET_CONNECTIVITY);
                break;
        }
    }

    private void deleteEmailAlert(int index, Alerts alert) {
        // Alerts are deleted on the server by their fields hash. The row is taken out by its
        // stored index once the call emits anything, and the emitted value is ignored.
        viewModel.deleteEmailAlert(alert.getFieldsHash())
                .observe(getViewLifecycleOwner(), new Observer<Object>() {
                    @Override
                    public void onChanged(Object o) {
                        removeItemFromList(index);
                    }
                });
    }

    private void fetchEmailAlerts() {
        // Called on first bind and again by the retry button. Each call observes the view model's
        // list tied to the view lifecycle.
        viewModel.getEmailAlerts().observe(getViewLifecycleOwner(), new Observer<List<Alerts>>() {
            @Override
            public void onChanged(List<Alerts> alerts) {
                // The adapter is handed the list even when it is null or empty. The list is shown
                // again only when there is at least one alert, and otherwise the error panel is
                // left as it was.
                adapter.setItemList(alerts);
                if (alerts != null && !alerts.isEmpty()) {
                    binding.clEmailAlertsError.setVisibility(View.GONE);
                    binding.recyclerEmailAlerts.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
