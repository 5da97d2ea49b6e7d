/*
 * Shows a project's retargeting form: a photo and video slider, a list of input fields, and
 * buttons to request a call back or to make contact on WhatsApp. loadCpmlFormData uses the project
 * slug from the launch intent to fetch the form. A successful result is stored in the view model,
 * and the slider, the form fields and the click handlers all read it back from there. submitForm
 * sends the adapter's values with UTM parameters taken from the launch URL, and shows a
 * confirmation bottom sheet when a response arrives. Connectivity changes are received only
 * between onResume and onPause; they reload missing data or switch between a full error view and a
 * snackbar.
 */
package com.ixrotor.main.views.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.ixrotor.main.AppApplication;
import com.ixrotor.main.adapters.FormFieldAdapter;
import com.ixrotor.main.databinding.ActivityCpmlRetargetingBinding;
import com.ixrotor.main.enums.InputType;
import com.ixrotor.main.detail.ui.ImageSliderActivity;
import com.ixrotor.main.ui.CpmlFormSubmittedBottomSheet;
import com.ixrotor.main.utils.HomeActivityIntents;
import com.ixrotor.main.viewmodels.CpmlRetargetingActivityViewModel;
import com.talrinia.browselisting.communication.CommunicationManager;
import com.talrinia.common.ConnectivityReceiver;
import com.talrinia.common.base.BaseActivity;
import com.talrinia.common.enums.ErrorResponseEnum;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.model.ErrorResponse;
import com.talrinia.common.model.Image;
import com.talrinia.common.model.Status;
import com.talrinia.common.model.VideoModel;
import com.talrinia.common.model.useraccounts.Profile;
import com.talrinia.common.ui.PhotoAndVideoSliderAdapter;
import com.talrinia.networking.models.CpmlFormData;
import com.talrinia.networking.models.CpmlFormSubmissionResponse;
import com.talrinia.networking.models.FormSchema;
import com.google.android.material.appbar.AppBarLayout;
import com.lamudi.gamoraid.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import listeners.BottomSheetEventListener;

public class CpmlFormActivity extends BaseActivity<CpmlRetargetingActivityViewModel, ActivityCpmlRetargetingBinding>
        implements PhotoAndVideoSliderAdapter.OnClickListener, BottomSheetEventListener, ConnectivityReceiver.ConnectivityReceiverListener {

    /**
     * Intent extra keys: the slug of the project to load, and the launch URL whose utm_* query
     * parameters are sent with a submission.
     */
    private static final String PROJECT_SLUG = "project_slug";
    private static final String URL_TO_LAUNCH = "url_to_launch";
    /**
     * Request code for the image viewer; onActivityResult uses it to move the pager to where the
     * viewer ended.
     */
    private static final int REQUEST_PHOTO_DETAIL_VIEW = 10;
    private static final int REQUEST_CODE_PROJECT_DETAIL = 11;
    /**
     * Appended to the reference URL in the WhatsApp message; initiateWhatsApp URL-encodes the
     * whole message, so the '?', '&' and '=' reach the message escaped.
     */
    public static final String PARAM_UTM_URL = "?webview=1&utm_source=retargeting_form&utm_medium=push_notifications_app_whatsapp";

    private AppCompatTextView tvGetACallBack, tvContactOnWhatsapp;

    /**
     * Built by initFormFields once form data arrives; while it is null, submitForm returns early.
     */
    private FormFieldAdapter adapter;
    /**
     * Created on the first loadPhotoSlider call and reused afterwards; later calls only replace
     * its photos and videos.
     */
    private PhotoAndVideoSliderAdapter mySliderPagerAdapter;

    /**
     * Assigned by CpmlFormActivity_MembersInjector, which sits in the same package and sets this
     * non-private field directly.
     */
    @Inject
    CommunicationManager communicationManager = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // The two buttons must be looked up before initClickListeners attaches handlers to them.
        initViews();
        setStatusBarColor();

        binding.setLanguage(viewModel.getPreferenceHandler().getLanguage());
        binding.setViewModel(viewModel);
        // Starts the async load. initClickListeners runs right away so the buttons respond before
        // data arrives, and runs again after a successful load.
        loadCpmlFormData();
        initClickListeners();

        binding.appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                int scrollRange = binding.appbar.getTotalScrollRange();
                float percentage = 0;

                try {
                    // Collapse fraction: the offset (zero or negative) divided by the total scroll
                    // range, rounded to two decimals and made positive. Locale.US keeps '.' as the
                    // decimal mark so parseFloat can read the text back. E.g. offset -150 with
                    // range 200 gives 0.75, and offset -190 gives 0.95.
                    percentage = Math.abs(Float.parseFloat(String.format(Locale.US, "%.2f", (verticalOffset * 1.0 / scrollRange * 1.0))));
                    // Values above 0.99 snap to fully collapsed.
                    if (percentage > 0.99) {
                        percentage = 1;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Above 0.77 the up icon takes the toolbar text color; below it the icon is white,
                // so 0.75 keeps it white. A value of exactly 0.77 changes neither the icon nor the
                // status bar.
                if (percentage > 0.77) {
                    binding.toolbar.getNavigationIcon().setColorFilter(getResources().getColor(com.talrinia.locations.R.color.toolbar_text_color), PorterDuff.Mode.SRC_ATOP);
                    setStatusBarColor(0);
                } else if (percentage < 0.77) {
                    setStatusBarColor();
                    binding.toolbar.getNavigationIcon().setColorFilter(getResources().getColor(com.talrinia.networking.R.color.white), PorterDuff.Mode.SRC_ATOP);
                }

            }
        });
    }

    /**
     * setOnClickListener replaces any earlier handler, so calling this again after a load does not
     * stack listeners.
     */
    private void initClickListeners() {
        tvGetACallBack.setOnClickListener(v -> submitForm(v));

        tvContactOnWhatsapp.setOnClickListener(v -> {
            // With no data yet this starts a load. The message below is built only if data is
            // present when it is read again.
            if (viewModel.getCpmlFormData() == null) {
                loadCpmlFormData();
            }
            viewModel.logWhatsappClickEvent();
            CpmlFormData cpmlFormData = viewModel.getCpmlFormData();
            if (cpmlFormData != null) {
                try {
                    // Link = reference URL plus the UTM suffix. The localized template receives
                    // the form title, and the link is appended after it.
                    String url = cpmlFormData.getReferenceUrl().concat(PARAM_UTM_URL);
                    String message = String.format(getResources().getString(R.string.str_contact_on_whatsapp_deeplink),
                            cpmlFormData.getFormTitle(viewModel.getPreferenceHandler().getLanguage())).concat(url);
                    communicationManager.initiateWhatsApp(getApplicationContext(), "", message, () -> {
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Builds the adapter from the fetched schema with two fixed fields in front, full name and
     * phone. A logged-in user's profile prefills them; otherwise they start empty. Their hint
     * strings also serve as the keys submitForm uses to read them back.
     */
    private void initFormFields() {
        if (null == viewModel.getCpmlFormData()) {
            return;
        }
        boolean isUserLoggedIn = viewModel.getAppUserManager().isUserLoggedIn();
        Profile profile = isUserLoggedIn ? viewModel.getAppUserManager().getLoginUser().getProfile() : null;
        ArrayList<FormSchema> formSchema = viewModel.getCpmlFormData().getFormSchema();
        // A missing schema still yields the two fixed fields.
        if (formSchema == null) {
            formSchema = new ArrayList<>();
        }
        for (int i = 0; i < formSchema.size(); i++) {
            FormSchema schema = formSchema.get(i);

            // Dropdowns start with their placeholder as the selected value.
            if (InputType.TYPE_SELECT_OPTION.getName().equals(schema.getInputType()))
                schema.setSelectedValue(schema.getPlaceholder());
        }
        formSchema.add(0, new FormSchema(InputType.TYPE_TEXT_INPUT.getName(), getString(R.string.hint_cpml_form_full_name)
                , profile != null ? profile.getName() : null));
        formSchema.add(1, new FormSchema(InputType.TYPE_PHONE_INPUT.getName(), getString(R.string.hint_cpml_enter_phone)
                , profile != null ? profile.getPhoneNumber().getMobile() : null));
        adapter = new FormFieldAdapter(formSchema);
        binding.cpmlFormFieldsList.setLayoutManager(new LinearLayoutManager(this));
        binding.cpmlFormFieldsList.setAdapter(adapter);
    }

    private void initViews() {
        tvGetACallBack = findViewById(R.id.tv_get_call_back);
        tvContactOnWhatsapp = findViewById(R.id.tv_contact_on_whatsapp);
    }

    /**
     * Shows the placeholder with progress and hides the network error, then loads the form by
     * slug. With no extras or an empty slug it returns and the placeholder stays. On success the
     * data goes into the view model before the slider and fields are built, because both read it
     * from there. On error the user is sent home with the back stack cleared.
     */
    private void loadCpmlFormData() {
        showInternetErrorView(false);
        showEmptyView(true);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String projectSlug = bundle.getString(PROJECT_SLUG);

            if (TextUtils.isEmpty(projectSlug)) {
                return;
            }

            viewModel.loadCpmlFormData(projectSlug).observe(this, projectResource -> {
                if (projectResource.getStatus() == Status.SUCCESS && projectResource.getData() != null) {
                    CpmlFormData data = projectResource.getData();
                    binding.setCpmlFormData(data);
                    viewModel.setCpmlFormData(data);
                    loadPhotoSlider();
                    initFormFields();
                    initClickListeners();
                    showEmptyView(false);
                } else if (projectResource.isError()) {
                    HomeActivityIntents.openWithClearStack(this);
                }
            });
        }
    }

    private void setStatusBarColor(int colorId) {
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Starts the screen with no extras.
     */
    public static void open(Activity activity) {
        activity.startActivity(new Intent(activity, CpmlFormActivity.class));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_cpml_retargeting;
    }

    @Override
    public Class<CpmlRetargetingActivityViewModel> getViewModel() {
        return CpmlRetargetingActivityViewModel.class;
    }

    /**
     * Tapping a slider item opens the full-screen viewer at that item, without autoplay.
     */
    @Override
    public void onItemClick(int position, View view) {
        openImageSliderActivity(position, false);
    }

    private void openImageSliderActivity(int position, boolean playVideo) {
        if (viewModel.getCpmlFormData() == null) {
            return;
        }
        Intent intent = new Intent(this, ImageSliderActivity.class);
        intent.putExtra("AdapterPosition", position);
        intent.putExtra("play_video", playVideo);
        // The viewer is told to hide its lead buttons. Images are added only when present; videos
        // are always passed.
        intent.putExtra("is-show-lead-buttons", false);
        List<Image> images = viewModel.getCpmlFormData().getPhotos();
        if (images != null) {
            // The cast requires getPhotos to return an ArrayList at runtime.
            intent.putParcelableArrayListExtra("images", (ArrayList<? extends Parcelable>) images);
        }

        intent.putParcelableArrayListExtra("videos", viewModel.getCpmlFormData().getVideos());
        startActivityForResult(intent, REQUEST_PHOTO_DETAIL_VIEW);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Only results that carry an intent are handled. The viewer returns the position it ended
        // on (default 0), and the pager jumps there without animation.
        if (requestCode != 0 && intent != null) {
            switch (requestCode) {
                case REQUEST_PHOTO_DETAIL_VIEW:
                    int newPosition = intent.getIntExtra("AdapterPosition", 0);

                    if (binding.viewPager != null) {
                        binding.viewPager.setCurrentItem(newPosition, false);
                    }
                    break;
            }
        }
    }


    /**
     * Runs after each successful load and on reconnect while data is held. The first call creates
     * the adapter and keeps up to six pages off screen.
     */
    public void loadPhotoSlider() {
        CpmlFormData cpmlFormData = viewModel.getCpmlFormData();
        if (cpmlFormData == null) {
            return;
        }
        ArrayList<VideoModel> videoArray = cpmlFormData.getVideos();
        if (mySliderPagerAdapter == null) {
            mySliderPagerAdapter = new PhotoAndVideoSliderAdapter(this,
                    videoArray,
                    cpmlFormData.getPhotos(),
                    null, true, false, this, null
                    , viewModel.getNetworkUtils(), false, false, 0);
            binding.viewPager.setAdapter(mySliderPagerAdapter);
            binding.viewPager.setOffscreenPageLimit(6);
        } else {
            binding.viewPager.setFirstViewNotAdded();
            mySliderPagerAdapter.setPhotos(cpmlFormData.getPhotos(), videoArray, null);
        }


        // When the adapter reports it is ready, the postponed enter transition is released.
        mySliderPagerAdapter.setPhotoSliderCallBackListener(new PhotoAndVideoSliderAdapter.PhotoSliderCallBack() {
            @Override
            public void readyForTransition() {
                startPostponedEnterTransition();
            }
        });

        // Each scroll or page selection recolors the arrows for the current page.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                setEnableDisable(i, mySliderPagerAdapter.getCount());
            }

            @Override
            public void onPageSelected(int i) {
                setEnableDisable(i, mySliderPagerAdapter.getCount());
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    public void onPreviousButtonClick(View view) {
        // ViewPager clamps the index, so on the first page this stays put.
        binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() - 1, true);
    }

    /**
     * Dims the arrow at each end of the slider: previous at position 0, next at count-1. With 3
     * items at position 2, next is dimmed and previous is white; with a single item both are
     * dimmed.
     */
    private void setEnableDisable(int position, int itemCount) {
        if (position == 0) {
            binding.ibPrevious.setColorFilter(ContextCompat.getColor(this, R.color.slider_navigation_icon));
        } else {
            binding.ibPrevious.setColorFilter(ContextCompat.getColor(this, com.talrinia.networking.R.color.white));
        }
        if (position == itemCount - 1) {
            binding.ibNext.setColorFilter(ContextCompat.getColor(this, R.color.slider_navigation_icon));
        } else {
            binding.ibNext.setColorFilter(ContextCompat.getColor(this, com.talrinia.networking.R.color.white));
        }
    }

    public void onNextClick(View view) {
        // Past the last page the index is clamped.
        binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() + 1, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The slider's view pager takes lifecycle calls from here: onDestroy on teardown and
        // onResume on resume.
        binding.viewPager.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.viewPager.onResume();
        // Connectivity callbacks are registered only while the screen is in the foreground;
        // onPause clears them again.
        AppApplication.getInstance().setConnectivityListener(this);
    }

    /**
     * Online: rebuilds the slider if data is held, otherwise retries the whole load, then hides
     * the snackbar. Offline: shows the full error view if nothing has loaded, otherwise keeps the
     * content and shows a top snackbar.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        if (isConnected) {
            if (viewModel.getCpmlFormData() != null) {
                loadPhotoSlider();
            }

            if (viewModel.getCpmlFormData() == null) {
                loadCpmlFormData();
            }
            showInternetErrorSnackbar(false, Gravity.TOP, binding.collapsingToolbar);
        } else {
            // Nothing loaded yet: show the full-screen error view
            if (viewModel.getCpmlFormData() == null) {
                viewModel.setErrorResponse(new ErrorResponse.Builder(ErrorResponseEnum.NO_INTERNET_CONNECTION).build());
                showInternetErrorView(true);
            } else {
                showInternetErrorView(false);
                showInternetErrorSnackbar(true, Gravity.TOP, binding.collapsingToolbar);
            }
        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent comes first so that loadCpmlFormData and submitForm read the new slug and
        // launch URL.
        setIntent(intent);
        loadCpmlFormData();
    }

    @Override
    public String getFirebaseScreenName() {
        return PageNamesEnum.PAGE_CPML_FORM.getValue();
    }

    /**
     * Bottom sheet callback: logs the event, brings up the home screen as single top and closes
     * this screen.
     */
    @Override
    public void onExplore(boolean showErrorView) {
        viewModel.logExploreZameenEvent();
        HomeActivityIntents.openSingleTop(this);
        finish();
    }

    @Override
    public void onObserve(ViewModelEventsEnum eventsEnum, Object object) {
        // A no-internet event from the view model is handled the same way as a lost connection.
        if (eventsEnum.equals(ViewModelEventsEnum.NO_INTERNET_CONNECTION)) {
            onNetworkConnectionChanged(false);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        AppApplication.getInstance().setConnectivityListener(null);
    }

    /**
     * Toggles between the loading placeholder and the main content; the progress indicator follows
     * the placeholder.
     */
    private void showEmptyView(boolean showEmptyView) {
        binding.layoutNoData.setVisibility(showEmptyView ? View.VISIBLE : View.GONE);
        binding.mainContent.setVisibility(showEmptyView ? View.GONE : View.VISIBLE);
        if (showEmptyView) {
            showProgress();
        } else hideProgress();
    }

    private void setStatusBarColor() {
        setStatusBarColor(getResources().getColor(R.color.bg_stats_bar));
    }

    /**
     * Showing the error also hides the placeholder and progress and makes the main content
     * visible.
     */
    private void showInternetErrorView(boolean value) {
        binding.constraintError.setVisibility(value ? View.VISIBLE : View.GONE);
        if (value) {
            showEmptyView(false);
        }
    }

    /**
     * Method is called on the click of retry button of the error screen.
     *
     * @param view - view
     */
    public void retry(View view) {
        // Reloads only when nothing has loaded yet.
        if (viewModel.getCpmlFormData() == null) {
            loadCpmlFormData();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up behaves like back; returning true marks the event as handled.
        super.onBackPressed();
        return true;
    }

    /**
     * Opens the project page in webview mode with the localized form title; form data must already
     * be loaded.
     */
    public void openProjectDetail(View view) {
        viewModel.logLearnMoreEvent();
        CpmlFormData cpmlFormData = viewModel.getCpmlFormData();
        ProjectDetailActivity.open(this, cpmlFormData.getFormTitle(viewModel.getPreferenceHandler().getLanguage()),
                cpmlFormData.getReferenceUrl() + "?webview=1",
                REQUEST_CODE_PROJECT_DETAIL);
    }

    /**
     * Returns silently when offline, when the adapter does not exist yet, or when the adapter
     * reports invalid input.
     */
    private void submitForm(View view) {
        if (!viewModel.isConnectedToInternet()) {
            return;
        }
        if (adapter == null || !adapter.isValidInput()) {
            return;
        }
        showProgress();
        Bundle bundle = getIntent().getExtras();
        Uri uri;
        String source, medium, name, content, term;
        if (bundle != null) {
            // The UTM fields come from the launch URL extra; without extras they are all null.
            uri = Uri.parse(bundle.getString(URL_TO_LAUNCH));
            source = uri.getQueryParameter("utm_source");
            medium = uri.getQueryParameter("utm_medium");
            name = uri.getQueryParameter("utm_campaign");
            content = uri.getQueryParameter("utm_content");
            term = uri.getQueryParameter("utm_term");
        } else {
            source = null;
            medium = null;
            name = null;
            content = null;
            term = null;
        }
        CpmlFormData cpmlFormData = viewModel.getCpmlFormData();


        StringBuilder fieldValues = new StringBuilder("");

        // The name and phone are stored under their hint strings. Removing them leaves only schema
        // fields, which are joined one per line as key:value. E.g. {Budget=50, City=X} gives
        // "Budget:50\nCity:X\n", in HashMap iteration order.
        HashMap<String, String> hashMap = adapter.getInputValues();
        String fullName = hashMap.get(getString(R.string.hint_cpml_form_full_name));
        String phoneNumber = hashMap.get(getString(R.string.hint_cpml_enter_phone));

        hashMap.remove(getString(R.string.hint_cpml_form_full_name));
        hashMap.remove(getString(R.string.hint_cpml_enter_phone));

        for (Map.Entry<String, String> entry : hashMap.entrySet()) {
            fieldValues.append(entry.getKey());
            fieldValues.append(":");
            fieldValues.append(entry.getValue());
            fieldValues.append("\n");
        }

        viewModel.submitCpmlForm(fullName, phoneNumber, fieldValues.toString(),
                cpmlFormData.getId(), cpmlFormData.getObjectId(), cpmlFormData.getType(),
                source, medium, name, content, term
        ).observe(this, new Observer<CpmlFormSubmissionResponse>() {
            @Override
            public void onChanged(CpmlFormSubmissionResponse response) {
                // The progress shown before the request is hidden on any result. The confirmation
                // sheet appears only for a non-null response, with this activity as its listener.
                viewModel.logFormSubmissionEvent();
                hideProgress();
                if (response != null) {
                    CpmlFormSubmittedBottomSheet bottomSheet = new CpmlFormSubmittedBottomSheet(CpmlFormActivity.this, CpmlFormActivity.this);
                    bottomSheet.show();
                }
            }
        });
    }
}
