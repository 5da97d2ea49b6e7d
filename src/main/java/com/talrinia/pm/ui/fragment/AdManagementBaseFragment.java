/*
 * Lists the user's ads in date-headed sections of a sticky-header RecyclerView, loads them page by
 * page through the view model, and runs per-ad actions such as delete, deactivate, hide or show,
 * package changes, edit, upload and share. Each server page arrives as a one-shot event on the
 * list LiveData. It is sorted, bucketed by formatted date into propertyMap, and then flattened
 * into mPropertyInfoEntryArrayList, which is the same list the adapter reads. Actions address an
 * ad by section and position in that list, call the view model, and on success change the AdInfo
 * in place and refresh only that row. The many empty methods are hooks that subclasses fill in for
 * selection, bottom sheets, navigation and analytics.
 */
package com.talrinia.pm.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.resources.BoolRes;
import app.ids.resources.ColorIds;
import app.ids.resources.ColorRes;
import app.ids.resources.DimenRes;
import app.ids.resources.DrawableIds;
import app.ids.resources.LayoutIds;
import app.ids.resources.ViewIds;

import com.talrinia.common.base.InjectableFragment;
import com.talrinia.common.enums.AdManagement_PAGE_TYPE;
import com.talrinia.common.enums.ApiStatusEnum;
import com.talrinia.common.enums.ErrorResponseEnum;
import com.talrinia.common.enums.FirebaseEventsEnums;
import com.talrinia.common.enums.MyAdLoadingActionEnum;
import com.talrinia.common.enums.PropertyPackageEnum;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.enums.analytics.GADataLayerEnums;
import com.talrinia.common.helpers.PropertyStatusBaseHelper;
import com.talrinia.common.interfaces.OnSuccessListener;
import com.talrinia.common.model.ErrorResponse;
import com.talrinia.common.model.FeaturesWithGroup;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.Resource;
import com.talrinia.common.model.Status;
import com.talrinia.common.model.api6.AreaUnitInfo;
import com.talrinia.common.model.api6.CurrencyInfo;
import com.talrinia.common.model.api6.PropertyTypeInfo;
import com.talrinia.common.model.ui.AdInfo;
import com.talrinia.common.ui.DimmedPromptBackground;
import com.talrinia.common.ui.dialog.ConfirmationDialog;
import com.talrinia.common.ui.stickyheadergrid.StickyHeaderGridLayoutManager;
import com.talrinia.common.util.AdInfoHelper;
import com.talrinia.common.util.AppAlerts;
import com.talrinia.common.util.Configuration;
import com.talrinia.common.util.DateUtils;
import com.talrinia.common.util.EndlessRecyclerViewScrollListener;
import com.talrinia.common.util.Event;
import com.talrinia.common.util.FontUtils;
import com.talrinia.common.util.Logger;
import com.talrinia.networking.api6.ArrayListWithTotalResultCount;
import com.talrinia.networking.api7.interceptors.ResponseCodeInterceptor;
import com.talrinia.pm.event.TopSnackBarEvent;
import com.talrinia.pm.interfaces.MyAdPropertyListItemClick;
import com.talrinia.pm.interfaces.OnMyAdsTabSelector;
import com.talrinia.pm.parsers.PropertyInfoParserBase;
import com.talrinia.pm.ui.adapters.AdManagementBaseAdapter;
import com.talrinia.pm.ui.adapters.MyAdsViewHolderBase;
import com.talrinia.pm.ui.dialog.DeactivatePropertyBottomSheet;
import com.talrinia.pm.ui.dialog.DeleteCountBottomSheet;
import com.talrinia.pm.viewmodel.AdManagementViewModelBase;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.yalantis.phoenix.PullToRefreshView;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Generic over the view model type. It handles the retry button as a click listener, and the
 * adapter reports row actions to it through the MyAdPropertyListItemClick callbacks, always as a
 * section index plus a position within that section.
 */
public class AdManagementBaseFragment<VM extends AdManagementViewModelBase> extends InjectableFragment<VM, ViewDataBinding> implements View.OnClickListener, MyAdPropertyListItemClick {
    public static final String TAG = AdManagementBaseFragment.class.getSimpleName();
    /**
     * The adapter receives this exact ArrayList instance in getAdManagementAdapter, so the list is
     * only ever cleared and refilled, never reassigned. Each entry maps a header key to the ads
     * under it, and an entry's index is the section index used by every action.
     */
    public ArrayList<Map.Entry<String, List<AdInfo>>> mPropertyInfoEntryArrayList = new ArrayList<>();
    public OnMyAdsTabSelector onMyAdsTabSelector;
    public AdManagementBaseAdapter adManagementAdapter;
    /**
     * These are the values stored on AdInfo.getAdVisibility. The PROPERTY_ACTION_* codes below are
     * what gets sent to updateAdVisibility to change it.
     */
    public static final int PROPERTY_VISIBILITY_HIDDEN = 0;
    public static final int PROPERTY_VISIBILITY_VISIBLE = 1;
    public static final int PROPERTY_ACTION_SHOW_PROPERTY = 1;
    public static final int PROPERTY_ACTION_HIDE_PROPERTY = 2;
    /**
     * Request codes checked in onActivityResult. ACTION_ADD_PROPERTY and ACTION_EDIT_PROPERTY
     * results are merged into the list, and REQUEST_CODE_PROPERTY_DETAIL results remove or refresh
     * a row.
     */
    public static final int ACTION_ADD_PROPERTY = 1222;
    public static final int ACTION_EDIT_PROPERTY = 11;
    public static final int REQUEST_CODE_OPEN_PURCHASE_QUOTA_CREDIT_SHOP = 1204;
    /**
     * The server's total count for the current query. The load-more listener compares it with
     * mPropertyListItemSize, and removePropertyFromList decrements it, switching to the empty view
     * when it reaches 0.
     */
    protected int mTotalResults;
    protected List<FeaturesWithGroup> mFeaturesWithGroup;
    protected DeleteCountBottomSheet deleteCountBottomSheet;
    /**
     * The number of ads received so far across all pages. For example, two pages of 20 give 40. It
     * is reset only when a clearing batch arrives in addPropertiesInAdapter.
     */
    protected int mPropertyListItemSize;
    /**
     * When true, ON_API_CALL_START shows the progress bar. The first successful page and
     * pull-to-refresh set it false, so later page loads and refreshes rely on the footer or the
     * pull indicator instead.
     */
    protected boolean isShowLoading = true;
    /**
     * When non-empty, addPropertiesInAdapter copies local ids from matching entries in this list
     * onto the server ads.
     */
    protected List<AdInfo> mDraftPropertyList;
    private TextView searchResultErrorDetail;
    private TextView searchResultErrorDetail2;
    private ImageView searchResultErrorIv;
    protected PullToRefreshView pullToRefreshView;
    protected ProgressBar progressBar;
    /**
     * The argument key whose value, compared with DRAFT_PROPERTIES ignoring case, decides isDrafts
     * in onCreateView.
     */
    public static String PAGE_TYPE_KEY = "Pagettype";
    protected RecyclerView recyclerAdManagement;
    private OnSetToolbarTitle onSetToolbarTitle;
    /**
     * Insertion-ordered map from header key to ads. It accumulates across pages until a clearing
     * batch arrives. Its value lists are the same objects exposed through
     * mPropertyInfoEntryArrayList, so removing an ad from a section's list also removes it here.
     */
    private Map<String, List<AdInfo>> propertyMap = new LinkedHashMap<>();
    private EndlessRecyclerViewScrollListener scrollListener;
    protected Button btnRetry;
    protected LinkedHashMap<Pair<Integer, Integer>, Boolean> selectedAds;
    protected ConstraintLayout errorLayout;
    /**
     * Raised by setUserVisibleHint(true) or setMenuVisibility(true). Tap-target prompts are shown
     * only while it is true.
     */
    private boolean isVisibleToUser;
    /**
     * Set between ON_API_CALL_START and ON_API_CALL_STOP for request code 21. While it is set,
     * onPropertyEditClick ignores taps.
     */
    private boolean isFetchingLocation = false;
    /**
     * Chosen from the page-type argument. It selects the draft or the uploaded listing for every
     * server request, the empty-state message, and which tap-target preferences apply.
     */
    protected boolean isDrafts = false;
    /**
     * Set to the progress bar in initUI when the layout has one. Bottom snack bars attach to it.
     */
    protected View snackBarAnchorView;
    protected View mView;
    protected ShimmerFrameLayout mShimmerViewContainer;
    public static final String PROPERTY_DELETED = "deleteProperty";
    public static final String PERFORMED_OPERATION_ON_PROPERTY = "performedOperation";
    public static final int REQUEST_CODE_PROPERTY_DETAIL = 12;
    /**
     * Read from preferences in onCreateView, using the draft or the uploaded-properties flag
     * depending on isDrafts.
     */
    boolean showTapTarget = false;
    /**
     * An instance field used as the extras key for the PropertyInfo in a detail-screen result.
     * Like any uninitialised String field it is null until something assigns it.
     */
    public String PROPERTY_INFO_KEY;
    public static final String PROPERTY_ID = "propertyId";

    /**
     * Skips ads already marked DELETED. The AdInfo is captured before the request, so the callback
     * updates that object and refreshes only its row.
     */
    private void makePropertyUnHot(int section, int position) {

        final AdInfo mAdDetailsInfo = mPropertyInfoEntryArrayList.get(section).getValue().get(position);
        if (mAdDetailsInfo.getApiStatus().equals(ApiStatusEnum.DELETED))
            return;

        viewModel.makeProduct(mPropertyInfoEntryArrayList.get(section).getValue().get(position).getPropertyId(), "set_listing_unhot", REQUEST_CODE_PROPERTY_DETAIL, null,null).observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String unHotSetResponse) {
                // The observer receives a plain String. Only the exact text of Status.SUCCESS
                // counts as success, and any other value, including null or empty, is passed
                // through as the error snack bar's message.
                if (unHotSetResponse != null && unHotSetResponse.length() > 0 && unHotSetResponse.equals(Status.SUCCESS.name())) {
                    mAdDetailsInfo.setPropertyPackage(PropertyPackageEnum.FREE.getValue());
                    adManagementAdapter.notifySectionItemChanged(section, position);
                    // On success the package falls back to FREE, and the confirmation text is
                    // formatted with the property id.
                    showSnackBar(String.format(getString(ColorIds.propertyUnHotSuccess), mAdDetailsInfo.getPropertyId()), ColorRes.success, Gravity.TOP);
                } else {
                    showTopSnackBar(unHotSetResponse, ColorRes.error);
                }
            }
        });
    }

    /**
     * Follows the same flow as makePropertyUnHot, with request code 13 and a different success
     * text. On success the ad's package is set to FREE.
     */
    private void makePropertyUnSignature(int section, int position) {

        final AdInfo mAdDetailsInfo = mPropertyInfoEntryArrayList.get(section).getValue().get(position);
        if (mAdDetailsInfo.getApiStatus().equals(ApiStatusEnum.DELETED))
            return;

        viewModel.makeProduct(mAdDetailsInfo.getPropertyId(), "set_listing_unhot", 13, null,null).observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String unHotSetResponse) {
                if (unHotSetResponse != null && unHotSetResponse.length() > 0 && unHotSetResponse.equals(Status.SUCCESS.name())) {
                    mAdDetailsInfo.setPropertyPackage(PropertyPackageEnum.FREE.getValue());
                    adManagementAdapter.notifySectionItemChanged(section, position);
                    showSnackBar(String.format(getString(ColorIds.propertyUnSignatureSuccess), mAdDetailsInfo.getPropertyId()), ColorRes.success, Gravity.TOP);

                } else {
                    showTopSnackBar(unHotSetResponse, ColorRes.error);
                }
            }
        });
    }

    /**
     * Follows the same flow as makePropertyUnHot, except that a SUCCESS reply records the HOT
     * package on the ad.
     */
    private void makePropertyHot(int section, int position) {

        final AdInfo mAdDetailsInfo = mPropertyInfoEntryArrayList.get(section).getValue().get(position);
        if (mAdDetailsInfo.getApiStatus().equals(ApiStatusEnum.DELETED))
            return;

        viewModel.makeProduct(mPropertyInfoEntryArrayList.get(section).getValue().get(position).getPropertyId(), "set_listing_hot", REQUEST_CODE_PROPERTY_DETAIL, null,null).observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String hotSetResponse) {
                if (hotSetResponse != null && hotSetResponse.length() > 0 && hotSetResponse.equals(Status.SUCCESS.name())) {
                    mAdDetailsInfo.setPropertyPackage(PropertyPackageEnum.HOT.getValue());
                    adManagementAdapter.notifySectionItemChanged(section, position);
                    showSnackBar(String.format(getString(ColorIds.propertyHotSuccess), mAdDetailsInfo.getPropertyId()), ColorRes.success, Gravity.TOP);
                } else {
                    showTopSnackBar(hotSetResponse, ColorRes.error);
                }
            }
        });
    }

    /**
     * Follows the same confirm-then-request flow. A SUCCESS reply records the SIGNATURE package
     * and refreshes only that row.
     */
    private void makePropertySignature(final int section, final int position) {

        final AdInfo mAdDetailsInfo = mPropertyInfoEntryArrayList.get(section).getValue().get(position);
        if (mAdDetailsInfo.getApiStatus().equals(ApiStatusEnum.DELETED))
            return;

        viewModel.makeProduct(mPropertyInfoEntryArrayList.get(section).getValue().get(position).getPropertyId(), "set_listing_signature", 13, null,null).observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String hotSetResponse) {
                if (hotSetResponse != null && hotSetResponse.length() > 0 && hotSetResponse.equals(Status.SUCCESS.name())) {
                    mAdDetailsInfo.setPropertyPackage(PropertyPackageEnum.SIGNATURE.getValue());
                    adManagementAdapter.notifySectionItemChanged(section, position);
                    showSnackBar(String.format(getString(ColorIds.propertySignatureSuccess), mAdDetailsInfo.getPropertyId()), ColorRes.success, Gravity.TOP);
                } else {
                    showTopSnackBar(hotSetResponse, ColorRes.error);
                }
            }
        });
    }

    /**
     * Unlike the other package calls, this one has no DELETED check. It also sets isShowLoading so
     * the progress bar appears when the view model signals the call start.
     */
    private void makePropertySuperHot(final int section, final int position) {
        isShowLoading = true;

        final AdInfo mAdDetailsInfo = mPropertyInfoEntryArrayList.get(section).getValue().get(position);

        viewModel.makeProduct(mAdDetailsInfo.getPropertyId(), "set_listing_super_hot", 16, null,null).observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String hotSetResponse) {
                if (hotSetResponse != null && hotSetResponse.length() > 0 && hotSetResponse.equals(Status.SUCCESS.name())) {
                    // Writes the SIGNATURE value. showSuperhotPropertyDialog reads this same value
                    // to decide whether the next tap removes or adds the package.
                    mAdDetailsInfo.setPropertyPackage(PropertyPackageEnum.SIGNATURE.getValue());
                    adManagementAdapter.notifySectionItemChanged(section, position);
                    // The property id is converted with String.valueOf before formatting. The
                    // message goes straight to the top snack bar instead of through showSnackBar.
                    showTopSnackBar(String.format(getString(ColorIds.propertySuperHotSuccess), String.valueOf(mAdDetailsInfo.getPropertyId())), ColorRes.success);
                } else {
                    showTopSnackBar(hotSetResponse, ColorRes.error);
                }
            }
        });
    }


    /**
     * isHot picks both the confirmation text and the action run on the positive button: true leads
     * to makePropertyHot and false to makePropertyUnHot. The negative button only closes the
     * dialog.
     */
    private void showHotPropertyDialog(final int section, final int position, final boolean isHot) {

        String message = getString(isHot ? ColorIds.confirmMakeHot : ColorIds.confirmRemoveHot);

        new ConfirmationDialog(getActivity(), message, new ConfirmationDialog.ConfirmationDialogCallBack() {

            @Override
            public void onDialogPositiveButtonResponse() {
                if (isHot)
                    makePropertyHot(section, position);
                else
                    makePropertyUnHot(section, position);
            }

            @Override
            public void onDialogNegativeButton() {


            }
        }).show();
    }


    /**
     * Derives the current state from the ad's package. An ad whose package equals SIGNATURE
     * ignoring case counts as super hot, and a null package counts as not super hot.
     */
    private void showSuperhotPropertyDialog(final int section, final int position) {

        final AdInfo mAdDetailsInfo = mPropertyInfoEntryArrayList.get(section).getValue().get(position);
        final boolean isSuperHot = mAdDetailsInfo.getPropertyPackage() != null && mAdDetailsInfo.getPropertyPackage().equalsIgnoreCase(PropertyPackageEnum.SIGNATURE.getValue());


        String message = getString(isSuperHot ? ColorIds.confirmRemoveSuperHot : ColorIds.confirmMakeSuperHot);

        new ConfirmationDialog(getActivity(), message, new ConfirmationDialog.ConfirmationDialogCallBack() {

            @Override
            public void onDialogPositiveButtonResponse() {
                // Toggles the state. For example, a package of "signature" shows the remove text,
                // and confirming calls makePropertyUnHot, which resets the package to FREE.
                if (isSuperHot)
                    makePropertyUnHot(section, position);
                else
                    makePropertySuperHot(section, position);

            }

            @Override
            public void onDialogNegativeButton() {
            }
        }).show();


    }


    /**
     * Merges one batch of ads into the sectioned list. A null batch is ignored, and isClearList
     * drops everything first. The batch is sorted, each ad is filed under its header key in
     * propertyMap, and the adapter's list is rebuilt from the map. The error layout appears only
     * when nothing has been received at all.
     */
    protected void addPropertiesInAdapter(ArrayListWithTotalResultCount<AdInfo> adInfoList, List<AdInfo> draftPropertyList, boolean isClearList, boolean isSearch) {
        if (null == adInfoList) {
            return;
        }

        Logger.e("onChanged", "> 0 list");
        // Clearing resets the map, the running count and the shared list, and notifies the adapter
        // at once so it never holds positions into the old data.
        if (isClearList) {
            propertyMap.clear();
            mPropertyListItemSize = 0;
            mPropertyInfoEntryArrayList.clear();
            adManagementAdapter.notifyDataSetChanged();
        }
        // The count grows by the raw batch size. The total is then replaced by the server's
        // figure, so load-more keeps going while the total exceeds the count.
        mPropertyListItemSize += adInfoList.size();
        setPropertyCount(adInfoList.getTotalNumberOfResults());
        // Sorts in the reverse of DateUtils.StringDateComparator's order before bucketing. The
        // order in which header keys first appear therefore follows that sort, because new
        // LinkedHashMap keys go at the end.
        applySortOnList(adInfoList);


        for (AdInfo adInfo : adInfoList) {

            if (draftPropertyList != null && draftPropertyList.size() > 0) {
                // indexOf relies on AdInfo.equals. Copying the local id lets later lookups such as
                // getPropertyInfoWithImagesLocal, used by upload and edit, find the stored record.
                int index = draftPropertyList.indexOf(adInfo);
                if (index > -1) {
                    adInfo.setId(draftPropertyList.get(index).getId());
                }
            }

            // The key is the ad's date reformatted from "yyyy-MM-dd HH:mm:ss" to the header
            // format, so ads stamped at 09:00 and 18:00 on the same day share one section.
            String key = getHeaderDate(adInfo);

            List<AdInfo> textlist = propertyMap.get(key);

            if (textlist == null) {
                textlist = new LinkedList<>();
            }

            // A search batch is appended, keeping the sorted order within a section, while any
            // other batch is prepended so its ad goes to the top. Both callers in this class pass
            // true.
            if (isSearch) {
                textlist.add(adInfo);
            } else {
                textlist.add(0, adInfo);
            }

            // Putting an existing key again keeps its original place in the LinkedHashMap, so
            // sections from earlier pages never move.
            propertyMap.put(key, textlist);
        }

        Set<Map.Entry<String, List<AdInfo>>> entries = propertyMap.entrySet();

        ArrayList<Map.Entry<String, List<AdInfo>>> listOfMap = new ArrayList<>(entries);

        isViewShimmer(false);

        // The list is refilled in place because the adapter holds this instance. Assigning a new
        // list would leave the adapter showing stale data.
        mPropertyInfoEntryArrayList.clear();
        mPropertyInfoEntryArrayList.addAll(listOfMap);
        adManagementAdapter.notifyAllSectionsDataSetChanged();

        showTapTarget();

        // Only a completely empty result shows the error layout. An empty later page leaves the
        // already loaded ads on screen.
        if (mPropertyListItemSize == 0) {
            showErrorView();
        }
    }

    /**
     * Every guard must pass: the prompt is enabled for this page, the fragment is visible, the
     * resource flag is on, a user id exists, and the user's phone is verified. Any exception, for
     * example from a null phone number, is printed and skipped.
     */
    private void showTapTarget() {
        try {
            if (!showTapTarget || !isVisibleToUser || !getResources().getBoolean(BoolRes.tapTargetsEnabled) || viewModel.getUserManager().getUserId() == null || !viewModel.getPreferenceHandler().isPhoneVerified(viewModel.getUserManager().getPhoneNumber().getMobile())) {
                return;
            }

            // Runs only if this user has not yet seen the prompts for this page type. The
            // one-second delay gives the RecyclerView time to lay out rows, because step 1 does
            // nothing if the row view is not there.
            if (!viewModel.isPropertyCardEditTapTargetsShown(isDrafts, viewModel.getUserManager().getUserId()) && getResources().getBoolean(BoolRes.tapTargetsEnabled) && viewModel.isShowTapTarget())
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showTapTargetStep1();
                    }
                }, 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Per-instance flags that keep each step from running again once its prompt reaches state 6 or
     * 4.
     */
    boolean step1 = false;
    boolean step2 = false;


    /**
     * Anchors a prompt on the edit button of the view at adapter position 1. The view must be a
     * FrameLayout whose holder is a MyAdsViewHolderBase, otherwise the casts throw.
     */
    public void showTapTargetStep1() {
        if (!step1) {
            viewModel.publishsEvent(FirebaseEventsEnums.FEATURE_DISCOVERY_START, "feature_discovery", null, "my_properties_edit", "");

            FrameLayout mAdapterViewHolder;

            mAdapterViewHolder = (FrameLayout) recyclerAdManagement.getLayoutManager().findViewByPosition(1);

            if (mAdapterViewHolder != null) {
                MyAdsViewHolderBase myAdsViewHolder = (MyAdsViewHolderBase) recyclerAdManagement.getChildViewHolder(mAdapterViewHolder);

                new MaterialTapTargetPrompt.Builder(getActivity())
                        .setTarget(myAdsViewHolder.btnEdit)
                        .setPrimaryTextTypeface(FontUtils.getLatoBoldFont(getContext()))
                        .setPrimaryTextColour(getResources().getColor(ColorRes.success))
                        .setPrimaryTextColour(getResources().getColor(ColorRes.success))
                        .setSecondaryTextColour(getResources().getColor(ColorRes.promptText))
                        .setPrimaryTextSize(getResources().getDimension(DimenRes.promptPrimaryTextSize))
                        .setSecondaryTextSize(getResources().getDimension(DimenRes.promptSecondaryTextSize))
                        .setBackgroundColour(getResources().getColor(ColorRes.neutral))
                        .setPromptBackground(new DimmedPromptBackground(getResources().getColor(ColorRes.promptDim)))
                        .setFocalColour(getResources().getColor(ColorRes.promptText))
                        .setPrimaryText(ColorIds.tapTargetEditTitle)
                        .setSecondaryText(ColorIds.tapTargetEditMessage)
                        .setMaxTextWidth(getResources().getDimension(DimenRes.promptTextWidth))
                        .setTextGravity(Gravity.START | Gravity.TOP)
                        .setBackButtonDismissEnabled(true)
                        .setPromptStateChangeListener(new MaterialTapTargetPrompt.PromptStateChangeListener() {
                            @Override
                            public void onPromptStateChanged(MaterialTapTargetPrompt prompt, int state) {
                                // State 6 or 4 marks step 1 done and chains step 2 straight away.
                                // State 3 and state 8 only publish the completion and cancellation
                                // events.
                                if (state == 6 || state == 4) {
                                    step1 = true;
                                    showTapTargetStep2();
                                } else if (state == 3) {
                                    viewModel.publishsEvent(FirebaseEventsEnums.FEATURE_DISCOVERY_COMPLETE, "feature_discovery", null, "my_properties_edit", null);
                                } else if (state == 8) {
                                    viewModel.publishsEvent(FirebaseEventsEnums.FEATURE_DISCOVERY_CANCELLED, "feature_discovery", null, "my_properties_edit", null);
                                }
                            }
                        }).show();
            }

        }

    }

    /**
     * Shows the second prompt on the dots menu of the same row. This builder is given the fragment
     * instead of the activity.
     */
    public void showTapTargetStep2() {
        if (!step2) {

            viewModel.publishsEvent(FirebaseEventsEnums.FEATURE_DISCOVERY_START, "feature_discovery", null, "my_properties_more", null);

            FrameLayout mAdapterViewHolder = (FrameLayout) recyclerAdManagement.getLayoutManager().findViewByPosition(1);
            if (mAdapterViewHolder != null) {
                MyAdsViewHolderBase mMyAdsViewHolderBase = (MyAdsViewHolderBase) recyclerAdManagement.getChildViewHolder(mAdapterViewHolder);
                new MaterialTapTargetPrompt.Builder(this)
                        .setTarget(mMyAdsViewHolderBase.dotsMenu)
                        .setPrimaryTextTypeface(FontUtils.getLatoBoldFont(getContext()))
                        .setPrimaryTextColour(getResources().getColor(ColorRes.success))
                        .setSecondaryTextColour(getResources().getColor(ColorRes.promptText))
                        .setPrimaryTextSize(getResources().getDimension(DimenRes.promptPrimaryTextSize))
                        .setSecondaryTextSize(getResources().getDimension(DimenRes.promptSecondaryTextSize))
                        .setBackgroundColour(getResources().getColor(ColorRes.neutral))
                        .setPromptBackground(new DimmedPromptBackground(getResources().getColor(ColorRes.promptDim)))
                        .setFocalColour(getResources().getColor(ColorRes.promptText))
                        .setPrimaryText(ColorIds.tapTargetMoreTitle)
                        .setSecondaryText(ColorIds.tapTargetMoreMessage)
                        .setBackButtonDismissEnabled(true)
                        .setPromptStateChangeListener(new MaterialTapTargetPrompt.PromptStateChangeListener() {
                            @Override
                            public void onPromptStateChanged(MaterialTapTargetPrompt prompt, int state) {
                                // Reaching state 6 or 4 here persists that this user has seen the
                                // prompts for this page type. After that, showTapTarget's
                                // isPropertyCardEditTapTargetsShown check stops any further
                                // prompts.
                                if (state == 6 || state == 4) {
                                    viewModel.savePropertyCardEditTapTargets(true, isDrafts, viewModel.getUserManager().getUserId());
                                    step2 = true;
                                } else if (state == 3) {
                                    viewModel.publishsEvent(FirebaseEventsEnums.FEATURE_DISCOVERY_COMPLETE, "feature_discovery", null, "my_properties_more", null);
                                } else if (state == 8) {
                                    viewModel.publishsEvent(FirebaseEventsEnums.FEATURE_DISCOVERY_CANCELLED, "feature_discovery", null, "my_properties_more", null);
                                }
                            }
                        })
                        .show();
            }

        }
    }

    /**
     * Sorts the batch in place. It is public so a subclass can change the order before the ads are
     * bucketed.
     */
    public void applySortOnList(ArrayListWithTotalResultCount<AdInfo> adInfoList) {
        Collections.sort(adInfoList, Collections.reverseOrder(new DateUtils.StringDateComparator()));
    }


    protected void clearSelection() {

    }

    public void endSelection() {
    }

    public void removeSelection() {
    }

    /**
     * Marks the ad DELETED before the request, so the other actions, which all check for DELETED,
     * ignore it while the delete is pending. Both bounds checks only guard the upper limit.
     */
    protected void deleteProperty(final int section, final int position, String reason, final int requestCode) {


        if (section >= mPropertyInfoEntryArrayList.size()) {
            return;
        }
        if (position >= mPropertyInfoEntryArrayList.get(section).getValue().size()) {
            return;
        }

        mPropertyInfoEntryArrayList.get(section).getValue().get(position).setApiStatus(ApiStatusEnum.DELETED);
        mPropertyInfoEntryArrayList.get(section).getValue().get(position).setMyAdLoadingActionEnum(MyAdLoadingActionEnum.DELETE);

        // On the deactivation path, which uses request code 334, the row is not refreshed before
        // the request. Every other request code shows the pending state immediately.
        if (requestCode != 334) {
            adManagementAdapter.notifySectionItemChanged(section, position);
        }


        viewModel.deleteProduct(mPropertyInfoEntryArrayList.get(section).getValue().get(position).getPropertyId(), "delete_property", requestCode, reason).observe(getViewLifecycleOwner(), response -> {
            // The bottom sheet is hidden first. Bounds are then re-checked because the list may
            // have been reloaded or shortened while the request was in flight.
            hideBottomsheet();

            if (section < 0 || section >= mPropertyInfoEntryArrayList.size() || position < 0 || position >= mPropertyInfoEntryArrayList.get(section).getValue().size()) {
                return;
            }
            AdInfo deletedAd = mPropertyInfoEntryArrayList.get(section).getValue().get(position);


            if (response.getStatus() == Status.SUCCESS) {

                // A reply equal to the deactivate success text marks the ad inactive and refreshes
                // its row. Both kinds of success then go to onPropertyDeleted, whose base version
                // removes the row.
                if (response.getData() != null && (response.getData().equals(getResources().getString(ColorIds.deactivateSuccessMessage)))) {
                    mPropertyInfoEntryArrayList.get(section).getValue().get(position).setStatus(PropertyStatusBaseHelper.PROPERTY_STATUS_INACTIVE);
                    mPropertyInfoEntryArrayList.get(section).getValue().get(position).setApiStatus(ApiStatusEnum.INACTIVE);
                    adManagementAdapter.notifySectionItemChanged(section, position);

                }


                logDeletePropertyEvent(deletedAd, GADataLayerEnums.API_SUCCESSFUL_RESPONSE.getValue(), null, null);
                try {
                    // Exceptions from the subclass hook are logged, so a failure there does not
                    // break this observer.
                    onPropertyDeleted(response.getData(), section, position, requestCode);
                } catch (Exception e) {
                    Logger.d("deleteProp", e.getMessage());
                }

            } else {

                logDeletePropertyEvent(deletedAd, GADataLayerEnums.API_UNSUCCESSFUL_RESPONSE.getValue(), String.valueOf(response.getCode()), response.getMessage());
                // On failure the ad keeps its DELETED mark unless the handleDeleteError hook
                // resets it.
                handleDeleteError(section, position);

            }
        });


    }

    protected void logDeletePropertyEvent(AdInfo deletedAd, String value, String statusCode, String message) {

    }

    protected void hideBottomsheet() {

    }

    protected void handleDeleteError(int section, int position) {


    }

    /**
     * The default shows the server's message at the bottom and removes the row, which also adjusts
     * the counts.
     */
    protected void onPropertyDeleted(String message, int section, int position, int requestCode) {

        showSnackBar(message, ColorRes.neutral, Gravity.BOTTOM);
        removePropertyFromList(section, position);

    }

    public void openDeleteCountBottomSheet() {
    }

    public boolean isSelection() {
        return adManagementAdapter.isSelection();
    }

    /**
     * Matches property ids ignoring case. break exits only the inner loop, so the search carries
     * on into later sections. Counts are not changed here, and a section left empty is not
     * removed.
     */
    protected void removeIndex(String propertyId) {
        for (int i = 0; i < mPropertyInfoEntryArrayList.size(); i++) {
            for (int j = 0; j < mPropertyInfoEntryArrayList.get(i).getValue().size(); j++) {
                if (mPropertyInfoEntryArrayList.get(i).getValue().get(j).getPropertyId().equalsIgnoreCase(propertyId)) {
                    mPropertyInfoEntryArrayList.get(i).getValue().remove(j);
                    adManagementAdapter.notifyAllSectionsDataSetChanged();
                    break;
                }
            }
        }


    }

    /**
     * Keeps the order: the local copy is deleted, then the ad is removed and the adapter told,
     * then a now-empty section is dropped. Only then do the selection hook and the counters see
     * the new indexes.
     */
    protected void removePropertyFromList(int section, int position) {

        if (section >= mPropertyInfoEntryArrayList.size()) {
            return;
        }
        if (position >= mPropertyInfoEntryArrayList.get(section).getValue().size()) {
            return;
        }
        if (position != -1) {
            viewModel.deletePropertyInfoLocal(mPropertyInfoEntryArrayList.get(section).getValue().get(position).getPropertyId());
            mPropertyInfoEntryArrayList.get(section).getValue().remove(position);
            adManagementAdapter.notifySectionItemRemoved(section, position);

            boolean isHeaderRemoved = false;
            // A section whose last ad is removed is dropped as well. For example, removing the
            // only ad under a header removes that header, and updateSelection is told so with
            // isHeaderRemoved.
            if (mPropertyInfoEntryArrayList.get(section).getValue().size() == 0) {
                mPropertyInfoEntryArrayList.remove(section);
                adManagementAdapter.notifySectionRemoved(section);
                isHeaderRemoved = true;
            }

            updateSelection(section, position, isHeaderRemoved);

            --mPropertyListItemSize;
            // The pre-decrement passes the new total, so removing the last of 1 ad gives 0 and
            // switches to the empty view.
            setPropertyCount(--mTotalResults);
            if (mTotalResults == 0) {
                onNoDataReceived();
            }
        }

    }

    /**
     * A hook called after a removal, with the section and position the ad had and whether its
     * header went with it.
     */
    protected void updateSelection(int headerIndex, int propertyIndex, boolean isHeaderRemoved) {

    }


    /**
     * Swaps the list for the error layout, zeroes the total, and fills the layout with the
     * no-drafts or no-active-properties message depending on isDrafts.
     */
    public void onNoDataReceived() {
        hideProgress();
        pullToRefreshView.setVisibility(View.GONE);
        errorLayout.setVisibility(View.VISIBLE);
        setPropertyCount(0);
        viewModel.setErrorResponse(getErrorResponseByPropertyType());
        loadErrorDetails();
        showHideSearchBar(View.GONE);

    }

    public ErrorResponse getErrorResponseByPropertyType() {
        ErrorResponseEnum errorResponseEnum = isDrafts ? ErrorResponseEnum.NO_DRAFTS : ErrorResponseEnum.NO_ACTIVE_PROPERTIES;
        return new ErrorResponse.Builder(errorResponseEnum).build();
    }

    /**
     * The reverse of onNoDataReceived. It only changes visibility and leaves the data untouched.
     */
    public void onDataReceived() {
        pullToRefreshView.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.GONE);
        showHideSearchBar(View.VISIBLE);
    }

    /**
     * Only stores the total. The load-more check and removePropertyFromList read it back.
     */
    public void setPropertyCount(int totalResults) {
        mTotalResults = totalResults;
    }


    protected void showHideSearchBar(int visibility) {

    }

    /**
     * When the view model asks for a consistent snack bar, gravity and colour are ignored and a
     * bottom snack bar with fixed colours is shown. Otherwise TOP goes through the event bus and
     * BOTTOM attaches to the anchor view, and any other gravity shows nothing.
     */
    protected void showSnackBar(String message, int res, int gravity) {
        if (viewModel.showConsistenceSnackBar())
            AppAlerts.showSnack(snackBarAnchorView, getContext(), message, getString(ColorIds.snackBarConsistentAction), ColorRes.snackBarBackground, ColorRes.snackBarAction);
        else {
            if (gravity == Gravity.TOP)
                showTopSnackBar(message, res);
            else if (gravity == Gravity.BOTTOM)
                AppAlerts.showSnack(snackBarAnchorView, getContext(), message, getString(ColorIds.snackBarAction), res, 0);
        }
    }

    /**
     * Posted as a sticky EventBus event, so a subscriber that registers later still receives the
     * most recent message.
     */
    protected void showTopSnackBar(String message, int colorId) {
        org.greenrobot.eventbus.EventBus.getDefault().postSticky(new TopSnackBarEvent(message, colorId));
    }


    /**
     * Uses the same routing as showSnackBar.
     */
    protected void showErrorSnackBar(String message, int res, int gravity) {
        if (viewModel.showConsistenceSnackBar())
            AppAlerts.showSnack(snackBarAnchorView, getContext(), message, getString(ColorIds.snackBarConsistentAction), ColorRes.snackBarBackground, ColorRes.snackBarAction);
        else {
            if (gravity == Gravity.TOP)
                showTopSnackBar(message, res);
            else if (gravity == Gravity.BOTTOM)
                AppAlerts.showSnack(snackBarAnchorView, getContext(), message, getString(ColorIds.snackBarAction), res, 0);
        }
    }

    /**
     * Only shows the layout. Unlike onNoDataReceived, it fills no error details and does not hide
     * the list.
     */
    private void showErrorView() {
        errorLayout.setVisibility(View.VISIBLE);
    }


    /**
     * Stores the status filter on the view model. initAdStatusToLoadOnLaunch sets "active" before
     * the first load, and setFilter changes it before reloading.
     */
    public void setAdStatus(String adStatus) {
        viewModel.adStatus = adStatus;
    }


    /**
     * Uses the fragment's own progress bar when the layout has one, and falls back to the base
     * class otherwise. hideProgress mirrors this.
     */
    @Override
    public void showProgress() {
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            super.showProgress();
        }
    }

    @Override
    public void hideProgress() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        } else {
            super.hideProgress();
        }
    }

    @Override
    public int getLayoutRes() {
        return LayoutIds.fragmentAdManagement;
    }

    /**
     * Optional currency and area units passed in the arguments are pushed into the view model's
     * repositories before any view is built.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("currency_info_key")) {
                viewModel.getCurrencyRepository().setSelectedCurrencyUnit((CurrencyInfo) bundle.getParcelable("currency_info_key"));
            }
            if (bundle.containsKey("area_info_key")) {
                viewModel.getAreaRepository().setDefaultSelectedAreaUnit((AreaUnitInfo) bundle.getParcelable("area_info_key"));
            }
        }
    }

    /**
     * Order matters. The base class inflates mView, the status filter is set, and initUI binds
     * views and observers, all before isDrafts is read. The tap-target preference depends on
     * isDrafts, so it comes last.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = super.onCreateView(inflater, container, savedInstanceState);
        initAdStatusToLoadOnLaunch();
        initUI();
        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey(PAGE_TYPE_KEY)) {
            // Without the page-type argument, isDrafts stays false and the page behaves as the
            // uploaded list.
            isDrafts = bundle.getString(PAGE_TYPE_KEY).equalsIgnoreCase(AdManagement_PAGE_TYPE.DRAFT_PROPERTIES.toString());
            viewModel.isDraft = isDrafts;
        }
        isViewShimmer(true);

        if (isDrafts)
            showTapTarget = viewModel.getPreferenceHandler().isShowDraftTapTarget();
        else
            showTapTarget = viewModel.getPreferenceHandler().isShowUploadedPropertiesTapTarget();

        return mView;
    }

    /**
     * The first load runs only after initUI has registered the LiveData observers that will
     * receive it.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadPropertiesWithProgressBar();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A page the system recreates gets no listener from newInstance: its holder is the listener.
        if (onMyAdsTabSelector == null && getParentFragment() instanceof OnMyAdsTabSelector) {
            onMyAdsTabSelector = (OnMyAdsTabSelector) getParentFragment();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * A retry is a full reload: the list is reset and the request starts again from the first
     * page.
     */
    protected void onRetry() {
        loadPropertiesWithProgressBar();
    }


    /**
     * Subclasses override this to start on a different status. The base value is "active".
     */
    protected void initAdStatusToLoadOnLaunch() {
        setAdStatus("active");
    }

    /**
     * Finds the views. The progress bar and retry button may be absent, and each use checks for
     * that. Then it wires the adapter, observers, pull-to-refresh, endless scrolling and the
     * toolbar. An exception anywhere in the try block is only printed, which leaves the rest of
     * the wiring undone.
     */
    protected void initUI() {

        recyclerAdManagement = mView.findViewById(ViewIds.recyclerAdManagement);
        pullToRefreshView = mView.findViewById(ViewIds.pullToRefresh);
        progressBar = mView.findViewById(ViewIds.progressBar);
        if (progressBar != null) {
            snackBarAnchorView = progressBar;
            // Tints the indeterminate spinner with SRC_IN so only its colour changes.
            progressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(viewModel.getApplication(), ColorRes.progress), PorterDuff.Mode.SRC_IN);
        }
        errorLayout = mView.findViewById(ViewIds.errorLayout);
        mShimmerViewContainer = mView.findViewById(ViewIds.shimmerViewContainer);
        searchResultErrorIv = mView.findViewById(ViewIds.searchResultErrorIv);
        searchResultErrorDetail = mView.findViewById(ViewIds.searchResultErrorDetail);
        searchResultErrorDetail2 = mView.findViewById(ViewIds.searchResultErrorDetail2);
        btnRetry = mView.findViewById(ViewIds.btnRetry);
        if (btnRetry != null)
            btnRetry.setOnClickListener(this);
        try {
            initAdapter();
            viewModel.getFeaturesWithGroupByTypeIdAPI().observe(getViewLifecycleOwner(), new Observer<Event<Resource<List<FeaturesWithGroup>>>>() {
                @Override
                public void onChanged(Event<Resource<List<FeaturesWithGroup>>> resource) {
                    // getContentIfNotHandled yields each emission only once, so a re-delivered
                    // value after a view rebuild is ignored. The features list is kept for parsing
                    // and share URLs.
                    Resource<List<FeaturesWithGroup>> response = resource.getContentIfNotHandled();
                    if (response == null) {
                        return;
                    }
                    if (response.getStatus() == Status.SUCCESS) {
                        List<FeaturesWithGroup> features = response.getData();
                        mFeaturesWithGroup = features;
                    }
                    if (response.getStatus() == Status.NO_INTERNET) {
                        showTopSnackBar(getString(ColorIds.noInternetMessage), ColorRes.error);
                    }

                }
            });

            // The main list pipeline. Every status removes the loading footer. The branches then
            // settle the list or the error screen, and the shared tail hides the shimmer and
            // progress and tells setUpAdWidgetsUI whether the page is effectively empty.
            viewModel.getListLiveData().observe(getViewLifecycleOwner(), new Observer<Event<Resource<ArrayListWithTotalResultCount<AdInfo>>>>() {
                @Override
                public void onChanged(Event<Resource<ArrayListWithTotalResultCount<AdInfo>>> resource) {
                    Resource<ArrayListWithTotalResultCount<AdInfo>> response = resource.getContentIfNotHandled();

                    if (response == null) {
                        return;
                    }
                    adManagementAdapter.removeFooter();

                    if (response.getStatus() == Status.SUCCESS) {
                        ArrayListWithTotalResultCount<AdInfo> mAdInfoResult = response.getData();
                        // The page advances only on success, so a failed page is requested again
                        // on the next load-more or retry.
                        viewModel.page++;
                        isShowLoading = false;
                        pullToRefreshView.setRefreshing(false);

                        // A null success with nothing on screen returns early. That also skips the
                        // shimmer and progress hiding and the setUpAdWidgetsUI call at the end.
                        if (mAdInfoResult == null && mPropertyInfoEntryArrayList.size() == 0) {
                            Logger.e("onChanged", "0 list");
                            return;
                        }
                        // A null success with ads already shown becomes an empty batch with a
                        // total of 0. The list is kept, and the total stops further load-more.
                        if (mAdInfoResult == null) {
                            mAdInfoResult = new ArrayListWithTotalResultCount<>();
                            mAdInfoResult.setTotalNumberOfResults(0);
                        }
                        onDataReceived();
                        // The view model's isClearList decides between replacing and appending. It
                        // is true after a full reload or a pull-to-refresh and false for
                        // load-more.
                        addPropertiesInAdapter(mAdInfoResult, mDraftPropertyList, viewModel.isClearList, true);
                    } else if (response.getStatus() == Status.NO_DATA_FOUND) {
                        onNoDataReceived();

                    } else if (response.getStatus() == Status.ERROR) {
                        pullToRefreshView.setRefreshing(false);
                        if (mPropertyListItemSize == 0) {
                            onNoDataReceived();
                        }

                    } else if (response.getStatus() == Status.NO_INTERNET) {
                        pullToRefreshView.setRefreshing(false);
                        onNoInternetConnection();
                    } else if (response.getStatus() == Status.UNAUTHORIZED) {

                        // When the view model opts in, the 401 is broadcast through the
                        // interceptor helper, skipped if the fragment is detached. Otherwise it is
                        // handled in place like an error plus a message.
                        if (viewModel.showUnAuthorizedDialog()) {
                            Context context = getContext();
                            if (context != null) {
                                ResponseCodeInterceptor.Companion.sendUnAuthorizedBroadcast(context, 401, null);
                            }

                        } else {
                            pullToRefreshView.setRefreshing(false);
                            if (mPropertyListItemSize == 0) {
                                onNoDataReceived();
                            }
                            showSnackBar(getString(ColorIds.unauthorizedMessage), ColorRes.error, Gravity.BOTTOM);
                        }
                    }
                    isViewShimmer(false);
                    hideProgress();

                    setUpAdWidgetsUI(response.getStatus() == Status.NO_DATA_FOUND || mPropertyListItemSize == 0);
                }
            });

            pullToRefreshView.setOnRefreshListener(new PullToRefreshView.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    onPullToRefresh();
                }
            });

            // The page argument is ignored because the view model tracks the page. For example,
            // with a total of 45, a load is requested at 40 loaded but not at 45, and never while
            // a footer is showing. The cast needs the layout manager set by initAdapter just
            // above.
            scrollListener = new EndlessRecyclerViewScrollListener((StickyHeaderGridLayoutManager) recyclerAdManagement.getLayoutManager()) {
                @Override
                public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                    if (mTotalResults > mPropertyListItemSize && adManagementAdapter.isLoadMoreVisible() == false) {
                        viewModel.isClearList = false;
                        adManagementAdapter.addFooter();
                        viewModel.processServerRequest(isDrafts);
                    }
                }
            };
            recyclerAdManagement.addOnScrollListener(scrollListener);
            Toolbar toolbar = mView.findViewById(ViewIds.toolbar);
            if (toolbar != null) {
                setUpToolbar(toolbar, getString(ColorIds.adManagementTitle), ColorRes.toolbar, false, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing when the fragment is detached, when the shimmerEnabled flag is off, or when the
     * layout has no shimmer container.
     */
    public void isViewShimmer(boolean shimmer) {
        if (getContext() != null) {
            if (getResources().getBoolean(BoolRes.shimmerEnabled) && mShimmerViewContainer != null) {
                if (shimmer) {
                    mShimmerViewContainer.setVisibility(View.VISIBLE);
                    mShimmerViewContainer.startShimmer();

                } else {
                    mShimmerViewContainer.stopShimmer();
                    mShimmerViewContainer.setVisibility(View.GONE);
                }
            }
        }
    }


    /**
     * A full reload. The visible list is cleared at once, but propertyMap and the counts are
     * cleared only when the first response arrives with isClearList set.
     */
    public void loadPropertiesWithProgressBar() {
        resetPropertiesAdapter();
        viewModel.processServerRequest(isDrafts);
    }

    /**
     * The adapter, the refresh view and the error layout are each null-checked, so this can run
     * before initUI has found them.
     */
    protected void resetPropertiesAdapter() {
        endSelection();
        isShowLoading = true;
        viewModel.isClearList = true;
        mPropertyInfoEntryArrayList.clear();
        if (adManagementAdapter != null) {
            adManagementAdapter.notifyAllSectionsDataSetChanged();
        }
        resetScrollListener();
        if (pullToRefreshView != null) {
            pullToRefreshView.setVisibility(View.VISIBLE);
        }
        viewModel.resetPage();
        if (errorLayout != null) {
            errorLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Uses a single-column sticky-header layout, with a divider only when the showListDivider flag
     * is set. The adapter comes from the overridable factory.
     */
    protected void initAdapter() {

        StickyHeaderGridLayoutManager mLayoutManager = new StickyHeaderGridLayoutManager(1);
        recyclerAdManagement.setLayoutManager(mLayoutManager);

        if (getResources().getBoolean(BoolRes.showListDivider)) {
            DividerItemDecoration divider = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
            divider.setDrawable(ContextCompat.getDrawable(getContext(), DrawableIds.listDivider));
            recyclerAdManagement.addItemDecoration(divider);
        }

        adManagementAdapter = getAdManagementAdapter();
        recyclerAdManagement.setAdapter(adManagementAdapter);

    }

    protected AdManagementBaseAdapter getAdManagementAdapter() {

        // Passes the shared entry list, which is why that list must only be changed in place.
        return new AdManagementBaseAdapter(viewModel, getActivity(), mPropertyInfoEntryArrayList, this);
    }

    /**
     * Fills the error layout from the view model's current error response. An action message of -1
     * hides the retry button, and any other value becomes its text.
     */
    protected void loadErrorDetails() {
        searchResultErrorIv.setImageResource(viewModel.getErrorResponse().getResourceId());
        searchResultErrorDetail.setText(viewModel.getErrorResponse().getMessageTitle());
        searchResultErrorDetail2.setText(viewModel.getErrorResponse().getMessageDetails());

        if (btnRetry != null) {
            if (viewModel.getErrorResponse().getActionMessage() != -1) {
                btnRetry.setVisibility(View.VISIBLE);
                if (btnRetry instanceof Button) {
                    btnRetry.setText(viewModel.getErrorResponse().getActionMessage());
                }
            } else {
                btnRetry.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Like onNoDataReceived, but it shows the no-connection error response instead.
     */
    protected void onNoInternetConnection() {
        pullToRefreshView.setVisibility(View.GONE);
        errorLayout.setVisibility(View.VISIBLE);
        setPropertyCount(0);
        viewModel.setErrorResponse(new ErrorResponse.Builder(ErrorResponseEnum.NO_INTERNET_CONNECTION).build());
        loadErrorDetails();
        hideProgress();
        showHideSearchBar(View.GONE);
    }

    @Override
    public void onObserve(ViewModelEventsEnum event, int requestCode, Object data) {
        // Events after the fragment is detached are dropped. Request code 11 drives full-screen
        // states such as the empty view and refresh stopping, while failures of other calls only
        // show a top snack bar.
        if (isAdded()) {
            switch (event) {
                case NO_INTERNET_CONNECTION:
                    if (requestCode == 11) {
                        pullToRefreshView.setRefreshing(false);
                        onNoInternetConnection();
                    } else {
                        showTopSnackBar(getString(ColorIds.noInternetMessage), ColorRes.error);
                    }
                    hideProgress();
                    break;
                case ON_NO_DATA_RECEIVED:
                    if (requestCode == 11) {
                        onNoDataReceived();
                    }
                    hideProgress();
                    break;
                case ON_API_REQUEST_FAILURE:
                    if (requestCode == 11) {
                        pullToRefreshView.setRefreshing(false);
                        if (mPropertyListItemSize == 0) {
                            onNoDataReceived();
                        }
                    } else {
                        // For failures of other request codes, data must be non-null because its
                        // text becomes the message.
                        showTopSnackBar(data.toString(), ColorRes.error);
                    }
                    hideProgress();
                    break;
                case ON_API_CALL_START:
                    if (requestCode == 21) {
                        isFetchingLocation = true;
                    }
                    // The progress bar shows only while isShowLoading is true, that is, for a
                    // reset load or a package or visibility change.
                    if (isShowLoading) {
                        showProgress();
                    }
                    break;
                case ON_API_CALL_STOP:
                    if (requestCode == 21) {
                        isFetchingLocation = false;
                    }
                    // Stopping request 11 removes the loading footer and ends the pull indicator,
                    // whatever the outcome.
                    if (requestCode == 11) {
                        adManagementAdapter.removeFooter();
                        pullToRefreshView.setRefreshing(false);
                    }
                    hideProgress();
                    break;
                case ON_NO_LOCATION_FOUND:
                    if (requestCode == 21) {
                        showTopSnackBar(getString(ColorIds.genericError), ColorRes.error);
                    }
                    hideProgress();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onObserve(ViewModelEventsEnum event, Object data) {

    }

    @Override
    public void onClick(View v) {
        // The retry button's meaning follows the error response. The add-property action opens the
        // add flow and logs it, and the retry action reloads with shimmer. Any other action does
        // nothing. With no error response at all, it reloads.
        if (v.getId() == ViewIds.btnRetry) {
            if (viewModel.getErrorResponse() != null) {

                if (viewModel.getErrorResponse().getActionMessage() == ColorIds.addProperty) {
                    openAddProperty(null, false);
                    viewModel.eventAddProperty("", GADataLayerEnums.MY_PROPERTIES.getValue());
                } else if (viewModel.getErrorResponse().getActionMessage() == ColorIds.retry) {
                    isViewShimmer(true);
                    onRetry();
                }
            } else {
                isViewShimmer(true);
                onRetry();
            }
        }

    }

    protected void openAddProperty(AdInfo editableAdInfo, boolean isEdit) {

    }

    @Override
    public void onBuyNowCLick() {

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled, and each of the three request codes has its own
        // branch.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == ACTION_ADD_PROPERTY) {
                if (data.hasExtra("AdInfo")) {
                    AdInfo adInfo = AdInfoHelper.readFromIntent(data);
                    boolean isInDraft = data.getBooleanExtra("upload_later", false);

                    // Decides whether the new ad belongs on this page. The drafts page takes
                    // upload-later ads or those with status "draft", and the uploaded page takes
                    // ads that are not upload-later. For example, a non-draft ad returned to the
                    // drafts page navigates to My Properties.
                    if ((isDrafts && (isInDraft || adInfo.getStatus().equalsIgnoreCase("draft")))
                            || (!isInDraft && !isDrafts)) {
                        viewModel.isClearList = false;
                        ArrayListWithTotalResultCount<AdInfo> adInfoCustomList = new ArrayListWithTotalResultCount<>();
                        // A missing date is filled with the current time so getHeaderDate can file
                        // the ad under a header.
                        if (adInfo.getDate() == null)
                            adInfo.setDate(DateUtils.getCurrentDateAndTime());
                        adInfoCustomList.add(adInfo);
                        adInfoCustomList.setTotalNumberOfResults(1);

                        // Inserted as a one-ad batch without clearing, so it joins its date
                        // section and the rest of the list stays as it is.
                        addPropertiesInAdapter(adInfoCustomList, mDraftPropertyList, viewModel.isClearList, true);
                        onDataReceived();
                    } else {
                        viewModel.navigateToMyProperties(getActivity(), isDrafts);
                    }

                }
            }
            else if (requestCode == ACTION_EDIT_PROPERTY) {
                if (data != null && data.hasExtra("AdInfo")) {
                    AdInfo adInfo = (AdInfo) data.getParcelableExtra("AdInfo");
                    Logger.d("LOCATION_DEBUG", adInfo);
                    if (adInfo != null) {
                        updateMyProperties(adInfo, data);
                    }

                    // A draft that is no longer a draft after editing leaves the drafts page. Note
                    // that adInfo is dereferenced here even when it was null above.
                    if (isDrafts && !"draft".equalsIgnoreCase(adInfo.getStatus())) {
                        viewModel.navigateToMyProperties(getActivity(), isDrafts);
                    }
                }
            } else if (requestCode == REQUEST_CODE_PROPERTY_DETAIL) {
                // The detail screen reports either a deletion, which is removed by property id, or
                // an updated PropertyInfo, which refreshes the matching row. If only the
                // PropertyInfo is present, the row is still updated.
                String operationPerformed = null;
                if (data.hasExtra(PERFORMED_OPERATION_ON_PROPERTY))
                    operationPerformed = (String) data.getExtras().get(PERFORMED_OPERATION_ON_PROPERTY);
                PropertyInfo mFilterPropertyInfo = (PropertyInfo) data.getExtras().get(PROPERTY_INFO_KEY);

                if (operationPerformed != null) {
                    if (operationPerformed.equals(PROPERTY_DELETED)) {
                        removeIndex(data.getStringExtra(PROPERTY_ID));
                    } else if (mFilterPropertyInfo != null)
                        updatePropertyStatus(mFilterPropertyInfo);
                } else if (mFilterPropertyInfo != null
                ) {
                    updatePropertyStatus(mFilterPropertyInfo);
                }
            }

        }
    }

    /**
     * Sets isShowLoading so the progress bar shows for this call. On success the stored visibility
     * follows the action code, the row is refreshed and the server's text is shown. Statuses other
     * than SUCCESS and ERROR are ignored.
     */
    private void updatePropertyVisibility(final int section, final int position, final int actionCode) {
        isShowLoading = true;
        final AdInfo mMyAdsList = mPropertyInfoEntryArrayList.get(section).getValue().get(position);


        viewModel.updateAdVisibility(mMyAdsList.getPropertyId(), actionCode).observe(getViewLifecycleOwner(), resource -> {
            if (resource == null) {
                return;
            }
            if (resource.getStatus() == Status.SUCCESS) {
                if (actionCode == PROPERTY_ACTION_HIDE_PROPERTY) {
                    mMyAdsList.setAdVisibility(PROPERTY_VISIBILITY_HIDDEN);
                } else {
                    mMyAdsList.setAdVisibility(PROPERTY_VISIBILITY_VISIBLE);
                }

                adManagementAdapter.notifySectionItemChanged(section, position);
                showSnackBar(resource.getData(), ColorRes.neutral, Gravity.BOTTOM);
            } else if (resource.getStatus() == Status.ERROR) {
                showSnackBar(resource.getMessage(), ColorRes.neutral, Gravity.BOTTOM);
            }
        });
    }

    @Override
    public void onPropertyClick(final int section, final int position, View v, ImageView animationView) {
        // Rows marked DELETED ignore taps. The property type is looked up by the ad's type id as a
        // string, and the loaded features feed the parser.
        final AdInfo adInfo = mPropertyInfoEntryArrayList.get(section).getValue().get(position);

        if (adInfo.getApiStatus().equals(ApiStatusEnum.DELETED))
            return;

        PropertyInfo mMyAdPropertyInfo = getPropertyInfoParser().parseAdObjectToStratApi(
                getContext(),
                viewModel.getPreferenceHandler(),
                viewModel.getAreaRepository(),
                adInfo,
                Configuration.getLanguageEnum(viewModel.getPreferenceHandler()).getValue(),
                (PropertyTypeInfo) viewModel.getPropertyTypeUtils().getPropertyTypesMap().get(String.valueOf(adInfo.getTypeId())),
                false,
                null, mFeaturesWithGroup);

        adInfo.setInDraft(isDrafts);
        // A share URL is built only once the features have loaded.
        if (mFeaturesWithGroup != null)
            mMyAdPropertyInfo.setPropertyShareUrl(viewModel.getSharePropertyUrl(adInfo, mFeaturesWithGroup, mMyAdPropertyInfo));
        mMyAdPropertyInfo.setDetailAvailable(true);

        // Details open only when the fragment has an activity and isAlreadyInteracted(v) allows
        // it. The click event is published either way.
        if (getActivity() != null && isAlreadyInteracted(v)) {
            openPropertyDetails(mMyAdPropertyInfo, adInfo, animationView, section, position);
        }

        viewModel.publishPropertyOperationsEvent(FirebaseEventsEnums.MY_PROPERTY_CLICK, "property", adInfo, "");
    }
    /**
     * Overridable parser for the row-click path. onPropertyShareClick builds its own
     * PropertyInfoParserBase instead.
     */
    public PropertyInfoParserBase getPropertyInfoParser()
    {
        return new PropertyInfoParserBase();
    }

    protected void openPropertyDetails(PropertyInfo mMyAdPropertyInfo, AdInfo adInfo, ImageView animationView, int section, int position) {

    }

    @Override
    public void onPropertyExtendClick(int section, int position) {
    }

    @Override
    public void onPropertyPublishClick(int section, int position) {
    }

    /**
     * Reason sheet, then confirmation, then deleteProperty with request code 334, which skips the
     * immediate row refresh. The analytics event uses the ad captured when the menu was tapped.
     */
    @Override
    public void onPropertyDeActivateClick(int section, int position) {

        AdInfo propertyInfo = mPropertyInfoEntryArrayList.get(section).getValue().get(position);
        onPropertyDeactivateClick(new OnDeleteClick() {
            @Override
            public void onDeletePressed(int section, int position, String reason) {
                deleteProperty(section, position, reason, 334);
                viewModel.publishPropertyOperationsEvent(FirebaseEventsEnums.DEACTIVATE_AD, "property", propertyInfo, "");
            }
        }, this, section, position);


    }

    /**
     * A confirmed delete runs deleteProperty with request code 14. Any exception while preparing
     * the dialog shows a generic error toast instead.
     */
    @Override
    public void onPropertyDeleteClick(final int section, final int position) {
        try {
            AdInfo propertyInfo = mPropertyInfoEntryArrayList.get(section).getValue().get(position);
            String message = getString(ColorIds.confirmDeleteProperty);
            viewModel.showDeletePropertyDialog(getActivity(), message, new OnSuccessListener() {
                @Override
                public void onOperationSuccess(boolean isSuccess, String msg) {
                    if (isSuccess) {
                        deleteProperty(section, position, null, 14);
                        viewModel.publishPropertyOperationsEvent(FirebaseEventsEnums.DELETE_AD, "property", propertyInfo, "");
                    }
                }
            });
        } catch (Exception e) {
            Toast.makeText(getContext(), getResources().getString(ColorIds.genericError), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPropertyHotClick(int section, int position, final boolean isHot) {
        showHotPropertyDialog(section, position, isHot);
    }

    @Override
    public void onPropertySuperHotClick(int section, int position) {
        showSuperhotPropertyDialog(section, position);

    }

    @Override
    public void onPropertyReactivateClick(AdInfo propertyInfo) {
        reactivateProperty(propertyInfo, isDrafts);

    }

    public void setUpAdWidgetsUI(boolean isError) {

    }

    /**
     * Passes this fragment and the progress bar so the view model can report back and show
     * loading. isDraft tells it which listing the ad belongs to.
     */
    protected void reactivateProperty(AdInfo adInfo, boolean isDraft) {
        viewModel.reactivateProperty(adInfo, this, progressBar, isDraft);

    }

    /**
     * Uploads the locally stored copy, with its images, found by local id. Nothing happens when
     * the ad is DELETED or no local copy exists.
     */
    @Override
    public void onPropertyUploadClick(int section, int position) {

        final AdInfo adInfo = mPropertyInfoEntryArrayList.get(section).getValue().get(position);
        if (adInfo.getApiStatus().equals(ApiStatusEnum.DELETED))
            return;
        AdInfo mAdDetailsInfo = viewModel.getPropertyInfoWithImagesLocal(String.valueOf(adInfo.getId()));
        if (mAdDetailsInfo != null)
            viewModel.processAddPropertyRequest(getContext(), mAdDetailsInfo);
    }

    @Override
    public void onPropertyEditClick(final int section, final int position) {
        // Taps are ignored while a location fetch is running, when the indexes are out of range,
        // and for DELETED ads.
        if (isFetchingLocation)
            return;
        if (section < 0 || section >= mPropertyInfoEntryArrayList.size() || position < 0 || position >= mPropertyInfoEntryArrayList.get(section).getValue().size()) {
            return;
        }
        final AdInfo adInfo = mPropertyInfoEntryArrayList.get(section).getValue().get(position);
        if (adInfo.getApiStatus().equals(ApiStatusEnum.DELETED))
            return;
        // Ads still STARTED or UPLOADING are edited from their local copy. Its image list is
        // copied onto the converted ad so local images are kept.
        if (adInfo.getApiStatus().equals(ApiStatusEnum.STARTED) || adInfo.getApiStatus().equals(ApiStatusEnum.UPLOADING)) {

            AdInfo unUploadedAdInfo = viewModel.getPropertyInfoWithImagesLocal(String.valueOf(adInfo.getId()));
            if (unUploadedAdInfo != null) {

                viewModel.convertToEditPropertyInfo(getViewLifecycleOwner(), unUploadedAdInfo).observe(getViewLifecycleOwner(), new Observer<AdInfo>() {
                    @Override
                    public void onChanged(AdInfo editableAdInfo) {
                        editableAdInfo.setImagesList(unUploadedAdInfo.getImagesList());
                        openAddProperty(editableAdInfo, true);

                    }
                });
            } else {
                return;
            }


        } else {


            viewModel.convertToEditPropertyInfo(getViewLifecycleOwner(), adInfo).observe(getViewLifecycleOwner(), new Observer<AdInfo>() {
                @Override
                public void onChanged(AdInfo editableAdInfo) {
                    openAddProperty(editableAdInfo, true);

                }
            });
        }
    }

    @Override
    public void onPropertyLongClick(int section, int position) {

    }

    /**
     * A visible ad is hidden only after a confirmation dialog, and the update runs from the dialog
     * callback. A hidden ad is shown again directly.
     */
    @Override
    public void onPropertyShowHideClick(final int section, final int position) {
        final int actionCode;
        if (mPropertyInfoEntryArrayList.get(section).getValue().get(position).getAdVisibility() == PROPERTY_VISIBILITY_VISIBLE) {
            actionCode = PROPERTY_ACTION_HIDE_PROPERTY;
        } else {
            actionCode = PROPERTY_ACTION_SHOW_PROPERTY;
        }

        if (actionCode == PROPERTY_ACTION_HIDE_PROPERTY) {

            String title = getContext().getResources().getString(ColorIds.hidePropertyTitle);
            String message = getString(ColorIds.hidePropertyMessage);
            viewModel.showUnPublishPropertyDialog(getActivity(), title, message, new OnSuccessListener() {
                @Override
                public void onOperationSuccess(boolean isSuccess, String msg) {
                    updatePropertyVisibility(section, position, actionCode);
                }
            });
        } else {
            updatePropertyVisibility(section, position, actionCode);
        }
    }

    /**
     * Builds the share URL from the parsed ad and sends it as plain text through a chooser, using
     * the share string as both subject and chooser title.
     */
    @Override
    public void onPropertyShareClick(final int section, int position) {

        AdInfo adInfo = mPropertyInfoEntryArrayList.get(section).getValue().get(position);
        PropertyInfo propertyInfo = new PropertyInfoParserBase().parseAdObjectToStratApi(
                getContext(),
                viewModel.getPreferenceHandler(),
                viewModel.getAreaRepository(),
                adInfo,
                Configuration.getLanguageEnum(viewModel.getPreferenceHandler()).getValue(),
                (PropertyTypeInfo) viewModel.getPropertyTypeUtils().getPropertyTypesMap().get(String.valueOf(adInfo.getTypeId())),
                false,
                null, mFeaturesWithGroup);

        String shareUrl = viewModel.getSharePropertyUrl(adInfo, mFeaturesWithGroup, propertyInfo);
        String message = getString(ColorIds.shareProperty);
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareUrl);
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, message);
        sendIntent.setType("text/plain");
        startActivity(Intent.createChooser(sendIntent, message));
    }

    /**
     * isSignature picks the confirmation text and whether makePropertySignature or
     * makePropertyUnSignature runs on the positive button.
     */
    @Override
    public void onPropertySignatureClick(int section, int position, final boolean isSignature) {

        String message = getString(isSignature ? ColorIds.confirmMakeSignature : ColorIds.confirmRemoveSignature);

        new ConfirmationDialog(getActivity(), message, new ConfirmationDialog.ConfirmationDialogCallBack() {

            @Override
            public void onDialogPositiveButtonResponse() {
                if (isSignature)
                    makePropertySignature(section, position);
                else
                    makePropertyUnSignature(section, position);
            }

            @Override
            public void onDialogNegativeButton() {


            }
        }).show();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
    }

    /**
     * Only raises isVisibleToUser. The flag goes false only through setUserVisibleHint(false).
     */
    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        if (menuVisible) {
            isVisibleToUser = true;
            Log.d("Viewpager", "fragment is visible ");
        } else {
            Log.d("Viewpager", "fragment is not visible ");
        }


    }

    /**
     * Refreshes the edited ad by running it through updatePropertiesInAdapter as a one-element
     * list.
     */
    protected void updateMyProperties(AdInfo editableAdInfo, Intent data) {
        updatePropertiesInAdapter(Collections.singletonList(editableAdInfo));
    }

    /**
     * Like resetPropertiesAdapter, but the current list stays on screen until the response
     * replaces it. isShowLoading is false, so only the pull indicator shows, and the list observer
     * stops it.
     */
    protected void onPullToRefresh() {
        endSelection();
        isShowLoading = false;
        resetScrollListener();
        viewModel.isClearList = true;
        viewModel.resetPage();
        viewModel.processServerRequest(isDrafts);
    }


    public void resetScrollListener() {
        if (scrollListener != null)
            scrollListener.resetState();
    }

    /**
     * First every ad is reset: inDraft is cleared, and the status becomes PENDING unless it is
     * DELETED or INACTIVE. Then each ad equal to a saved one takes over that one's fields, status
     * and inDraft. The whole adapter is notified at the end.
     */
    protected void updatePropertiesInAdapter(List<AdInfo> savedAdInfo) {
        for (int i = 0; i < mPropertyInfoEntryArrayList.size(); i++) {
            for (int j = 0; j < mPropertyInfoEntryArrayList.get(i).getValue().size(); j++) {
                AdInfo adInfo = mPropertyInfoEntryArrayList.get(i).getValue().get(j);
                adInfo.setInDraft(false);
                if (!adInfo.getApiStatus().equals(ApiStatusEnum.DELETED) && !adInfo.getApiStatus().equals(ApiStatusEnum.INACTIVE)) {
                    adInfo.setApiStatus(ApiStatusEnum.PENDING);
                }

                int index = savedAdInfo.indexOf(adInfo);
                if (index > -1) {
                    AdInfo draftAdInfoObject = savedAdInfo.get(index);
                    adInfo.setJobId(draftAdInfoObject.getJobId());


                    //to update the location in the adapter
                    adInfo.setLocationId(draftAdInfoObject.getLocationId());
                    adInfo.setLocation(draftAdInfoObject.getLocation());

                    adInfo.setId(draftAdInfoObject.getId());
                    adInfo.setApiStatus(draftAdInfoObject.getApiStatus());
                    adInfo.setApiName(draftAdInfoObject.getApiName());
                    //to update the area in the adapter
                    adInfo.setArea(draftAdInfoObject.getArea());
                    adInfo.setAreaUnit(draftAdInfoObject.getAreaUnit());

                    adInfo.setPrice(draftAdInfoObject.getPrice());

                    //to update beds and baths
                    adInfo.setBeds(draftAdInfoObject.getBeds());
                    adInfo.setBaths(draftAdInfoObject.getBaths());

                    //to update features data
                    adInfo.setFeaturesList(draftAdInfoObject.getFeaturesList());
                    adInfo.setFeaturesCount(draftAdInfoObject.getFeaturesCount());
                    adInfo.setPropertyFeaturesGroup(draftAdInfoObject.getPropertyFeaturesGroup());

                    adInfo.setImagesList(draftAdInfoObject.getImagesList());
                    adInfo.setReviewListing(draftAdInfoObject.getReviewListing());
                    adInfo.setPurposeId(draftAdInfoObject.getPurposeId());
                    adInfo.setPurposeInfo(draftAdInfoObject.getPurposeInfo());

                    adInfo.setAdTypeInfo(draftAdInfoObject.getAdTypeInfo());
                    adInfo.setTypeId(draftAdInfoObject.getTypeId());
                    adInfo.setTitleLang1(draftAdInfoObject.getTitleLang1());
                    adInfo.setTitleLang2(draftAdInfoObject.getTitleLang2());
                    adInfo.setDescriptionLang1(draftAdInfoObject.getDescriptionLang1());
                    adInfo.setDescriptionLang2(draftAdInfoObject.getDescriptionLang2());

                    adInfo.setAdAttributes(draftAdInfoObject.getAdAttributes());
                    adInfo.setStatus(draftAdInfoObject.getStatus());

                    adInfo.setRentFrequency(draftAdInfoObject.getRentFrequency());
                    adInfo.setAdLatitude(draftAdInfoObject.getAdLatitude());
                    adInfo.setAdLongitude(draftAdInfoObject.getAdLongitude());
                    // The image count is stored as text: the list size, or "0" when there is no
                    // list.
                    if (draftAdInfoObject.getImagesList() != null)
                        adInfo.setImagesCount(String.valueOf(draftAdInfoObject.getImagesList().size()));
                    else
                        adInfo.setImagesCount("0");

                    // Without ready-made text, the location text is built as title + ", " + city
                    // title, for example "X, Y". It is left unchanged when either part is null.
                    if (draftAdInfoObject.getLocationTextLang1() != null)
                        adInfo.setLocationTextLang1(draftAdInfoObject.getLocationTextLang1());
                    else if (draftAdInfoObject.getLocation() != null && draftAdInfoObject.getLocation().getTitleLang1() != null && draftAdInfoObject.getLocation().getCityTitleLang1() != null)
                        adInfo.setLocationTextLang1(draftAdInfoObject.getLocation().getTitleLang1().concat(", ").concat(draftAdInfoObject.getLocation().getCityTitleLang1()));
                    if (draftAdInfoObject.getLocationTextLang2() != null)
                        adInfo.setLocationTextLang2(draftAdInfoObject.getLocationTextLang2());
                    // Each type title falls back to the ad type info's alternate title when no
                    // direct value is present.
                    if (draftAdInfoObject.getTypeTitleAtl1Lang1() != null)
                        adInfo.setTypeTitleAtl1Lang1(draftAdInfoObject.getTypeTitleAtl1Lang1());
                    else if (draftAdInfoObject.getAdTypeInfo() != null)
                        adInfo.setTypeTitleAtl1Lang1(draftAdInfoObject.getAdTypeInfo().getTitleAlt1Lang1());

                    if (draftAdInfoObject.getTypeTitleAtl1Lang2() != null)
                        adInfo.setTypeTitleAtl1Lang2(draftAdInfoObject.getTypeTitleAtl1Lang2());
                    else if (draftAdInfoObject.getAdTypeInfo() != null)
                        adInfo.setTypeTitleAtl1Lang2(draftAdInfoObject.getAdTypeInfo().getTitleAlt1Lang2());

                    if (draftAdInfoObject.getLocationBreadCrumbs() != null)
                        adInfo.setLocationBreadCrumbs(draftAdInfoObject.getLocationBreadCrumbs());



                    adInfo.setAdProduct(draftAdInfoObject.getAdProduct());
                    adInfo.setInDraft(true);
                }


            }

        }
        if (adManagementAdapter != null) {
            adManagementAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Finds the ad by property id, ignoring case. It writes the updated fields onto that same
     * AdInfo in place and notifies all sections. break exits only the inner loop.
     */
    protected void updatePropertyStatus(PropertyInfo mFilterPropertyInfo) {
        for (int i = 0; i < mPropertyInfoEntryArrayList.size(); i++) {
            for (int j = 0; j < mPropertyInfoEntryArrayList.get(i).getValue().size(); j++) {
                AdInfo adInfo = mPropertyInfoEntryArrayList.get(i).getValue().get(j);
                if (adInfo.getPropertyId() != null && adInfo.getPropertyId().equalsIgnoreCase(mFilterPropertyInfo.getId())) {
                    AdInfo newAdInfo = mPropertyInfoEntryArrayList.get(i).getValue().get(j);

                    PropertyInfoParserBase mmPropertyInfoParserBase = new PropertyInfoParserBase();
                    mmPropertyInfoParserBase.mapUpdatedData(viewModel.getAreaRepository(), newAdInfo, mFilterPropertyInfo, true);

                    mPropertyInfoEntryArrayList.get(i).getValue().set(j, newAdInfo);
                    adManagementAdapter.notifyAllSectionsDataSetChanged();
                    break;
                }
            }

        }

    }

    protected String getHeaderDate(AdInfo adInfo) {
        // The input must match "yyyy-MM-dd HH:mm:ss". The output pattern comes from
        // getHeaderDateFormat, which subclasses can override.
        return DateUtils.getFormattedDateStr(adInfo.getDate(), "yyyy-MM-dd HH:mm:ss", getHeaderDateFormat());
    }

    protected String getHeaderDateFormat() {
        return "dd-MM-yyyy";
    }


    public void setSelection(int position) {

    }

    public void setSelection(int sectionPosition, int position) {
    }


    /**
     * The sheet collects a reason, a second dialog confirms it, and only a confirmed success
     * reaches onDeleteClick. The lambda returns null because the sheet's callback type has a
     * return value.
     */
    public void onPropertyDeactivateClick(OnDeleteClick onDeleteClick, final Fragment mPropertyListFragment, final int section, final int position) {


        DeactivatePropertyBottomSheet deactivateBottomSheet = new DeactivatePropertyBottomSheet(getContext(), deleteReason -> {
            viewModel.showDeletePropertyDialog(mPropertyListFragment.getActivity(), getString(ColorIds.confirmDeactivateProperty), (success, message) -> {
                if (success) {
                    onDeleteClick.onDeletePressed(section, position, deleteReason);
                }
            });
            return null;
        });
        deactivateBottomSheet.show();


    }

    public void setSelectionInterface(SelectionInterface selectionInterface) {
    }

    /**
     * Changes the status and search id, tells the adapter about the new status, then reloads from
     * the first page.
     */
    public void setFilter(String adStatus, String searchId) {
        setAdStatus(adStatus);
        viewModel.search = searchId;
        if (adManagementAdapter != null)
            adManagementAdapter.updateFromFilter(adStatus);
        loadPropertiesWithProgressBar();
    }

    @Override
    public Class<VM> getViewModel() {
        // The cast is unchecked and always returns AdManagementViewModelBase.class, whatever VM
        // is.
        return (Class<VM>) AdManagementViewModelBase.class;
    }

    public interface OnSetToolbarTitle {
        void setToolbarTitle(CharSequence title);
    }

    /**
     * Carries the confirmed section, position and chosen reason from the deactivation dialogs to
     * the code that runs the request.
     */
    public interface OnDeleteClick {
        void onDeletePressed(int section, int position, String reason);
    }

    public interface SelectionInterface {
        void startSelection();

        void endSelection();

    }

}
