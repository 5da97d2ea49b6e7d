/*
 * Drives the home screen: it binds the view model's last search and a welcome message to the
 * layout, wires the main search, last-search, add-property and search-by-id controls, and opens
 * the listing, detail, login or add-property screens from them. The welcome message is first shown
 * from the copy cached in preferences and is replaced whenever the view model's LiveData emits a
 * fresh one. Each onResume re-observes the saved search query, which rebuilds the last-search text
 * and may start the first-run wizard; when the wizard is not due, a feedback dialog may be
 * scheduled instead. onResume registers with EventBus and onPause unregisters, so login status
 * events reach the fragment only while it is resumed. The drawer tap-target prompt is also
 * reconsidered on every resume.
 */
package com.ixrotor.main.views.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ImageViewCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.ixrotor.main.analytics.enums.AnalyticsParamKey;
import com.ixrotor.main.browselisting.ui.DeeplinkSearchActivity;
import com.ixrotor.main.browselisting.ui.FilterSearchActivity;
import com.ixrotor.main.databinding.FragmentHomeBinding;
import com.ixrotor.main.detail.ui.PropertyDetailsActivity;
import com.ixrotor.main.managers.UserSessionManager;
import com.ixrotor.main.utils.AnalyticsBundleUtils;
import com.ixrotor.main.utils.LoginLauncher;
import com.ixrotor.main.viewmodels.UserViewModel;
import com.ixrotor.main.views.activities.home.HomeActivity;
import com.talrinia.browselisting.listing.ui.activity.FilterSearchActivityRevision1;
import com.talrinia.common.UserManager;
import com.talrinia.common.base.BaseFragment;
import com.talrinia.common.enums.ClassNameEnum;
import com.talrinia.common.enums.FirebaseEventsEnums;
import com.talrinia.common.enums.FirebaseScreensValue;
import com.talrinia.common.enums.FirstRunWizardEnum;
import com.talrinia.common.enums.FlowTypeEnum;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.enums.analytics.FcmEventsEnums;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.interfaces.StatusBarStyleListener;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.ui.DimmedPromptBackground;
import com.talrinia.common.ui.dialog.ActionDialog;
import com.talrinia.common.util.AppAlerts;
import com.talrinia.common.util.FirstRunWizardController;
import com.talrinia.common.util.FontUtils;
import com.talrinia.common.util.Utils;
import com.talrinia.networking.R;
import com.talrinia.networking.models.api6.IntroMessage;
import com.talrinia.networking.models.api6.WelcomeMessageResponseModel;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

import events.UserLoginStatusChanged;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;

public class HomeFragment extends BaseFragment<UserViewModel, FragmentHomeBinding>
        implements View.OnClickListener, HomeActivity.BackPressListener, StatusBarStyleListener {

    private static final int HOME_FRAGMENT = 2010;
    /**
     * Passed as the request code when a logged-in user is sent to the add-property screen.
     */
    public static final int MY_PROPERTIES_FRAGMENT = 207;
    public static final int REQUEST_POST_AD_SELLER = 22225;
    public static final String TAG = HomeFragment.class.getSimpleName();
    AreaRepository areaRepository;
    CurrencyRepository currencyRepository;
    public static final int REQUEST_MY_LEAD_MANAGEMENT_SCREEN = 2099;

    /**
     * Read by drawerToggleTapAction for the login state, the user id and the profile checks that
     * gate the tap-target prompt.
     */
    UserSessionManager appUserManager;
    UserManager userManager;
    /**
     * Holds the Handler returned when the feedback dialog is scheduled, so onPause can remove its
     * pending callbacks and messages.
     */
    private Handler handlerFeedbackDialog;

    @Override
    public int getScreenResId() {
        return com.lamudi.gamoraid.R.string.home;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Logs the open-screen event once per fragment creation, separately from the page-view
        // event that initUI sends each time the view is built.
        viewModel.pushEvent(FcmEventsEnums.EVENT_OPEN_SCREEN, PageNamesEnum.PAGE_HOME, null, null);
    }

    @Override
    public Class<UserViewModel> getViewModel() {
        return UserViewModel.class;
    }

    @Override
    public boolean isToUseActivityContext() {
        return true;
    }

    @Override
    public int getStatusBarBgColor() {
        return com.talrinia.locations.R.color.black;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The last search and the view model are bound before the welcome-message observer and the
        // toolbar are set up, and executePendingBindings applies them immediately instead of
        // waiting for the next frame.
        binding.setLastSearch(viewModel.getLastSearch());
        binding.setVm(viewModel);
        loadWelcomeMessage();
        binding.executePendingBindings();
        setUpToolbar(binding.layoutToolbar.toolbar, "", com.talrinia.locations.R.color.transparent, true, this);
        initUI();
        return view;
    }

    private void loadWelcomeMessage() {
        LiveData welcomeMessage = viewModel.loadWelcomeMessage();
        // A null LiveData means no load is started, and the screen keeps the cached message set in
        // initUI.
        if (welcomeMessage != null) {
            welcomeMessage.observe(getViewLifecycleOwner(), (Observer<ArrayList>) welcomeMessageResponseModels -> {
                        // Only the first element of the emitted list is used, and a null or empty
                        // list changes nothing. The message is saved to preferences before it is
                        // displayed, so the cached path in initUI shows it the next time the view
                        // is created, and the sync time is recorded last.
                        if (welcomeMessageResponseModels != null && welcomeMessageResponseModels.size() > 0) {
                            viewModel.saveWelcomeMessageToPref(((WelcomeMessageResponseModel) welcomeMessageResponseModels.get(0)).getIntroMessage());
                            updateUiWithWelcomeMessage(((WelcomeMessageResponseModel) welcomeMessageResponseModels.get(0)).getIntroMessage());
                            viewModel.setLastWelcomeMessageSyncTime(System.currentTimeMillis());
                        }
                    }
            );
        }
    }
    /**
     * All listener setup runs inside one try block. An exception part-way through leaves the later
     * controls unwired and the page-view event unsent; the exception is only printed.
     */
    private void initUI() {
        try {
            binding.lastSearchLinear.setOnClickListener(view -> lastSearchClick());
            binding.lytSearchPropertyById.btnSearchById.setOnClickListener(this);
            // The main search always starts from a new query built from the default purpose and
            // frequency, unlike lastSearchClick, which reuses the saved model. The view model's
            // flag chooses between the revised filter search screen and the older one.
            binding.letssearchBtn.setOnClickListener(view -> {
                viewModel.eventStartSearch(FirebaseEventsEnums.SEARCH.getValue(), com.ixrotor.main.utils.AnalyticsBundleUtils.createStartSearchBundle(viewModel.getPropertySearchQueryModel()));
                viewModel.logMainSearchClickEvent();
                if(viewModel.shouldOpenNewFilterSearch()){
                    com.talrinia.browselisting.listing.ui.activity.FilterSearchActivityRevision1.open(getActivity(), new PropertySearchQueryModel(viewModel.getDefaultPurpose(), viewModel.getFrequency()), Boolean.FALSE, true, true, null, HomeActivity.class.getName(), FlowTypeEnum.FLOW_TYPE_LISTING.getValue(), DeeplinkSearchActivity.class, false, "");
                }else {
                    com.talrinia.browselisting.listing.ui.activity.FilterSearchActivity.open(getActivity(), new PropertySearchQueryModel(viewModel.getDefaultPurpose(), viewModel.getFrequency()),Boolean.FALSE, true, true, null, HomeFragment.class.getName(), false, FlowTypeEnum.FLOW_TYPE_LISTING.getValue(), FilterSearchActivity.class);

                }
            });
            // Shows the welcome message cached in preferences right away, so the screen has
            // content before the LiveData in loadWelcomeMessage emits.
            updateUiWithWelcomeMessage(viewModel.getWelcomeMessageFromPref());
            binding.addPropertyBtn.setOnClickListener(view -> {

                // A resource flag picks the flow. When it is set, the list-your-property activity
                // is resolved by class name at run time and started for result 214, and a missing
                // class is only printed. Otherwise a logged-in user goes straight to add property,
                // a guest goes to login with request 205, and the add-property analytics event is
                // sent in both of those cases.
                if (getResources().getBoolean(com.lamudi.gamoraid.R.bool.is_list_info_show)) {
                    try {
                        Intent intent = new Intent(getContext(), Class.forName(ClassNameEnum.LIST_YOUR_PROPERTY_ACTIVITY.getClassName()));
                        startActivityForResult(intent, 214);
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                } else {
                    if (viewModel.getAppUserManager().isUserLoggedIn()) {
                        viewModel.launchAddPropertyActivity(getActivity(), false, MY_PROPERTIES_FRAGMENT);
                    } else {
                        LoginLauncher.openLoginActivityForResult(getActivity(), 205, PageNamesEnum.PAGE_ADD_PROPERTY, null);
                    }
                    // The city title is passed only when both the search model and its selected
                    // city exist; otherwise null is sent.
                    viewModel.eventAddProperty(
                            viewModel.getPropertySearchQueryModel() != null && viewModel.getPropertySearchQueryModel().getSelectedCity()!=null ? viewModel.getPropertySearchQueryModel().getSelectedCity().getCityTitleLang1() : null,AnalyticsParamKey.HOME_SCREEN.getValue(), false);
                }
            });

            // Tapping the root layout closes the search-by-id panel; the boolean result is not
            // used here.
            binding.cLayout.setOnClickListener(v -> hideSearchPropertyByIdView());
            viewModel.pushEvent(FcmEventsEnums.EVENT_PAGE_VIEW, PageNamesEnum.PAGE_HOME, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each emitted model is marked with area unit selected, stored in the view model and turned
     * into the last-search text before the first-run wizard is checked, so the wizard can appear
     * only after a query has loaded.
     */
    private void getPropertySearchQuery() {
        LiveData<PropertySearchQueryModel> liveData = viewModel.getPropertySearchQuery();
        if (liveData != null) {
            liveData.observe(getViewLifecycleOwner(), model -> {
                if (model != null) {
                    model.setAreaUnitSelected(true);
                    viewModel.setPropertySearchQueryModel(model);
                    viewModel.makeLastSearch(getContext());
                    triggerFirstRunWizard();
                }
            });
        }
    }

    /**
     * Copies the last sort stored in preferences onto the current search model, then logs the
     * click and reopens the filter search with that same model, so the previous filters carry
     * over. This assumes the view model already holds a search model with a purpose, because there
     * is no try block here.
     */
    public void lastSearchClick() {
        viewModel.getPropertySearchQueryModel().setSort(viewModel.getPreferenceHandler().getLastSelectedSort());

        viewModel.eventSelectContent(FirebaseEventsEnums.RECENT_SEARCHES.getValue(), "", viewModel.getPropertySearchQueryModel().getPurpose().getSlug(), AnalyticsBundleUtils.createRecentSearchesCustomAttributes(viewModel.getPropertySearchQueryModel()));
        viewModel.logLastSearchClickEvent();

        if(viewModel.shouldOpenNewFilterSearch()){
            FilterSearchActivityRevision1.open(getActivity(), viewModel.getPropertySearchQueryModel(), Boolean.TRUE, true, true, null, HomeActivity.class.getName(), FlowTypeEnum.FLOW_TYPE_LISTING.getValue(), DeeplinkSearchActivity.class, false, "");
        }else {
            com.talrinia.browselisting.listing.ui.activity.FilterSearchActivity.open(getActivity(), viewModel.getPropertySearchQueryModel(), Boolean.TRUE, true, true, null, HomeFragment.class.getName(), false, FlowTypeEnum.FLOW_TYPE_LISTING.getValue(), FilterSearchActivity.class);
        }
    }

    @Override
    public void onClick(View view) {
        // Only the search-by-id button and the iv_search_by_id icon are handled; clicks from any
        // other view do nothing.
        int id = view.getId();
        if (id == com.lamudi.gamoraid.R.id.btn_search_by_id) {
            searchPropertyById();
        } else if (id == com.talrinia.locations.R.id.iv_search_by_id) {
            showHideSearchByIdView();
        }
    }

    /**
     * An empty field shows a prompt dialog instead of searching. Any non-empty text, including
     * text made only of spaces, is logged and passed unchanged as the property id to the details
     * screen, with HomeActivity named as the caller.
     */
    private void searchPropertyById() {
        String propertyId = binding.lytSearchPropertyById.etSearchById.getText().toString();
        if (TextUtils.isEmpty(propertyId)) {
            new ActionDialog(getContext(), getString(com.lamudi.gamoraid.R.string.STR_PLEASE_ENTER_PROPERTY_ID), null, true).show();
        } else {

            viewModel.eventSearchById(propertyId, "search_by_id", FirebaseScreensValue.home.getValue());
            com.talrinia.browselisting.detail.ui.activity.PropertyDetailsActivity.open(getActivity(), null, null, null, HomeActivity.class.getCanonicalName(), propertyId, PropertyDetailsActivity.class);
        }
    }

    /**
     * Toggles by the current visibility: VISIBLE hides the panel, while both INVISIBLE and GONE
     * show it.
     */
    private void showHideSearchByIdView() {
        if (binding.lytSearchPropertyById.searchByIdViewContainer.getVisibility() == View.VISIBLE) {
            showHideSearchByIdView(false);
        } else {
            showHideSearchByIdView(true);
        }
    }

    private void showHideSearchByIdView(boolean showView) {
        if (showView) {
            binding.lytSearchPropertyById.searchByIdViewContainer.setVisibility(View.VISIBLE);
            binding.lytSearchPropertyById.etSearchById.requestFocus();
            Utils.showSoftKeyboard(getActivity(), binding.lytSearchPropertyById.etSearchById);
        } else {
            Utils.hideSoftKeyboard(getActivity());
            binding.lytSearchPropertyById.searchByIdViewContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Runs only when isNeedToTriggerFirstRunWizerd holds. The wizard is anchored on the
     * last-search text, with this fragment as the focus listener and the home menu tag, so that
     * onFocusPressed can chain the next guide onto the menu icon.
     */
    private void triggerFirstRunWizard() {
        if (isNeedToTriggerFirstRunWizerd()) {
            FirstRunWizardController firstRunWizardController = new FirstRunWizardController();
            firstRunWizardController.showGuideView(viewModel, this, binding.lastSearchTv, viewModel.getLastSearchStrings(),
                    1, 2,
                    this, FirstRunWizardEnum.HOME_MENU_VIEW_TAG.getValue(),
                    FirstRunWizardEnum.HOME_SCREEN_WIZARD.getValue(), 500);

        }
    }

    @Override
    public void onFocusPressed(String wizard) {
        // Continues the wizard only for the home menu tag, and a null or different tag is ignored.
        // The second guide targets the toolbar's menu icon and gets no listener or tag, so the
        // chain stops there; if getMenuIconView finds nothing, null is passed as the target.
        if (wizard != null && wizard.equals(FirstRunWizardEnum.HOME_MENU_VIEW_TAG.getValue())) {
            View menuIconView = getMenuIconView();
            FirstRunWizardController firstRunWizardController = new FirstRunWizardController();
            firstRunWizardController.showGuideView(null, getActivity(), menuIconView, viewModel.getHomeMenuStrings(),
                    2, 2,
                    null, null, null, 300);
        }
    }

    /**
     * Returns the first ImageButton child of the activity's toolbar, or null when there is none.
     * Any exception, for example from a missing activity or toolbar, is swallowed and also yields
     * null.
     */
    private View getMenuIconView() {
        try {
            Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
            for (int i = 0; i < toolbar.getChildCount(); i++) {
                if (toolbar.getChildAt(i) instanceof ImageButton) {
                    return toolbar.getChildAt(i);
                }
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * EventBus delivers the latest sticky login event as soon as onResume registers the fragment.
     * The handler rebinds the view model and refreshes the bindings, then removes the sticky
     * event, so each status change is handled once and is not replayed on later resumes.
     */
    @org.greenrobot.eventbus.Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onUserLoginStatusChanged(UserLoginStatusChanged userLoginStatusEvent) {
        binding.setVm(viewModel);
        binding.notifyChange();
        UserLoginStatusChanged stickyEvent = EventBus.getDefault().getStickyEvent(UserLoginStatusChanged.class);
        if (stickyEvent != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent);
        }
    }

    private void updateUiWithWelcomeMessage(IntroMessage introMessage) {
        binding.setIntroMessage(introMessage);
        binding.notifyChange();
    }

    @Override
    public void onObserve(ViewModelEventsEnum vmee, Object data) {
        super.onObserve(vmee, data);
        // Only NO_INTERNET_CONNECTION is handled here, as a red snackbar at the top; all other
        // events are left to the base class.
        switch (vmee) {
            case NO_INTERNET_CONNECTION:
                showSnack(R.string.NO_INTERNET_CONNECTIVITY, R.color.red);
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The handler stays null until onResume has scheduled the feedback dialog at least once.
        if (handlerFeedbackDialog != null) {
            handlerFeedbackDialog.removeCallbacksAndMessages(null);
        }
        // Counterpart of the register(this) call in onResume; keep the two balanced.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The search query is re-observed on every resume. The feedback dialog is requested only
        // when the onboarding wizard is not due, so the two never start in the same resume.
        getPropertySearchQuery();
        if (isNeedToShowUserFeedbackDialog()) {
            handlerFeedbackDialog = viewModel.showUserFeedbackDialog(getActivity(), getViewLifecycleOwner());
        }
        EventBus.getDefault().register(this);
        // The tap-target check and the status bar colour run after EventBus registration, on every
        // resume.
        drawerToggleTapAction();
        updateStatusBarColor();
    }

    @Override
    public boolean backPressed() {
        return hideSearchPropertyByIdView();
    }

    /**
     * Consumes the back press only while the search-by-id panel is visible, closing it; otherwise
     * it returns false, so the activity handles back as usual.
     */
    private boolean hideSearchPropertyByIdView() {
        if (binding.lytSearchPropertyById.searchByIdViewContainer.getVisibility() == View.VISIBLE) {
            showHideSearchByIdView(false);
            return true;
        } else {
            return false;
        }
    }

    public void showSnack(String text, int color) {
        // Shows nothing unless the fragment is attached, added and still has a binding, so
        // callbacks that arrive after the view is gone produce no snackbar.
        if (getContext() != null && isAdded() && binding != null) {
            AppAlerts.showSnackBarWithoutAction(binding.clSnackbar, getContext(), text, color, Gravity.TOP);
        }
    }

    public void showSnack(int text, int color) {
        // Resolves the string resource and delegates; without a context nothing is shown.
        Context context = getContext();
        if (context != null)
            showSnack(context.getString(text), color);
    }

    @Override
    public int getLayoutRes() {
        return com.lamudi.gamoraid.R.layout.fragment_home;
    }

    @Override
    public void onObserve(ViewModelEventsEnum vmee, int status, Object data) {
        super.onObserve(vmee, status, data);
    }

    public void drawerToggleTapAction() {
        try {
            // The prompt appears only when the resource flag allows it, the user is logged in,
            // getPropertyExistance returns true, the prompt has not been saved as seen for this
            // user id, the profile's mobile number is verified, and the profile status equals Free
            // ignoring case. Any exception in this chain or in the prompt setup is caught and
            // printed, and then no prompt is shown.
            if (getResources().getBoolean(com.lamudi.gamoraid.R.bool.show_tap_targets_enabled) &&
                    appUserManager.isUserLoggedIn() &&
                    viewModel.getPropertyExistance() &&
                    !viewModel.getPreferenceHandler().getHomeTapTarget(appUserManager.getUserId()) &&
                    viewModel.getPreferenceHandler().isPhoneVerified(appUserManager.getLoginUser().getProfile().getPhoneNumber().getMobile()) &&
                    appUserManager.getLoginUser().getProfile().getStatus().equalsIgnoreCase("Free")) {

                viewModel.pushEvent(FirebaseEventsEnums.FEATURE_DISCOVERY_START, "feature_discovery", new Bundle(),
                        null, "hamburger", null);

                // The toggle icon is tinted before the prompt opens and set back to white once the
                // target is pressed.
                ImageViewCompat.setImageTintList(drawerToggle, ColorStateList.valueOf(getResources().getColor(R.color.text_color_3)));
                // Auto-dismiss and auto-finish are off, so the prompt stays on screen until its
                // target is pressed or back dismisses it.
                new MaterialTapTargetPrompt.Builder(this)
                        .setTarget(com.talrinia.locations.R.id.drawerToggle)
                        .setPrimaryTextTypeface(FontUtils.getLatoBoldFont(getContext()))
                        .setPrimaryTextColour(getResources().getColor(com.talrinia.locations.R.color.light_green))
                        .setSecondaryTextColour(getResources().getColor(R.color.white))
                        .setPrimaryTextSize(getResources().getDimension(com.talrinia.locations.R.dimen._16ssp))
                        .setSecondaryTextSize(getResources().getDimension(com.talrinia.locations.R.dimen._12ssp))
                        .setBackgroundColour(getResources().getColor(R.color.colorPrimary))
                        .setPromptBackground(new DimmedPromptBackground(getResources().getColor(com.talrinia.locations.R.color.bg_tap_target_color)))
                        .setFocalColour(getResources().getColor(R.color.white))
                        .setSecondaryTextTypeface(FontUtils.getLatoFont(getContext()))
                        .setPrimaryText(getResources().getString(com.lamudi.gamoraid.R.string.tap_target_lbl_drawer_head))
                        .setSecondaryTextSize(getResources().getDimension(com.talrinia.locations.R.dimen._12ssp))
                        .setSecondaryText(getResources().getString(com.lamudi.gamoraid.R.string.tap_target_lbl_drawer))
                        .setAutoDismiss(false)
                        .setBackButtonDismissEnabled(true)
                        .setAutoFinish(false).setPromptStateChangeListener(new MaterialTapTargetPrompt.PromptStateChangeListener() {
                    @Override
                    public void onPromptStateChanged(MaterialTapTargetPrompt prompt, int state) {
                        switch (state) {
                            // state 3: the highlighted drawer toggle was pressed
                            case 3:
                                // Pressing the target dismisses the prompt and saves the seen flag
                                // under the user id, so the check above fails next time. It then
                                // opens the drawer through a cast to HomeActivity, resets the tint
                                // and logs completion; every other state is ignored.
                                prompt.dismiss();
                                viewModel.getPreferenceHandler().saveHomeTapTarget(true, appUserManager.getUserId());
                                ((HomeActivity) getActivity()).onDrawerOpen();
                                ImageViewCompat.setImageTintList(drawerToggle, ColorStateList.valueOf(getResources().getColor(R.color.white)));
                                viewModel.pushEvent(FirebaseEventsEnums.FEATURE_DISCOVERY_COMPLETE, "feature_discovery", new Bundle(),
                                        null, "hamburger", null);
                                break;
                            default:
                                break;
                        }
                    }
                }).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean isNeedToShowUserFeedbackDialog() {
        // The feedback dialog needs three things: the onboarding wizard is not due, the fragment
        // is added, and the remote config flag is_show_user_feedback_dialog is true.
        return (!isNeedToTriggerFirstRunWizerd() && isAdded() && viewModel.firebaseRemoteConfig().getBoolean("is_show_user_feedback_dialog"));
    }

    private boolean isNeedToTriggerFirstRunWizerd() {
        // The wizard is due only when the home-screen wizard has not been recorded as shown and
        // the show_onboarding remote config flag is true.
        return (!viewModel.isFirstRunWizardShown(FirstRunWizardEnum.HOME_SCREEN_WIZARD.getValue()) && viewModel.firebaseRemoteConfig().getBoolean("show_onboarding"));
    }
}
