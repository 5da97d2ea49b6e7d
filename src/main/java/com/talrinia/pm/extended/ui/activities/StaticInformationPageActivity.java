/*
 * Shows a fixed information screen about property upgrades. onCreate first looks up the toolbar,
 * app bar, title and cancel views, because both initBinding and initViews depend on them. It then
 * sets the toolbar as the action bar and fills four heading blocks and ten listing rows with
 * string resources. Next it copies optional intent extras and publishes an on-boarding event
 * through the inherited viewModel. An app bar offset listener restyles the toolbar and status bar
 * as the header collapses or expands. onResume and onPause apply slide animations, and error
 * events from the view model appear as snackbars.
 */
package com.talrinia.pm.extended.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import res.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.talrinia.common.base.BaseActivity;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.enums.analytics.GADataLayerEnums;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.util.AppAlerts;
import com.talrinia.pm.extended.viewmodels.StaticInformationPageViewModelRevision2;
import com.google.android.material.appbar.AppBarLayout;

public class StaticInformationPageActivity extends BaseActivity<StaticInformationPageViewModelRevision2, ViewDataBinding> {


    /**
     * These fields act as cursors while initViews runs. Afterwards they hold only the last views
     * assigned: the cl_4 heading views and the cl_ten topic view.
     */
    private ConstraintLayout clHeading, clListing;
    private TextView tvTitle1, tvTitle2, tvTitle3, tvItemDetail;
    /**
     * onCreate assigns these before initBinding and initViews. The toolbar is handed to
     * setSupportActionBar, and the offset listener reads toolbar, titleTvTb and ibCancel.
     */
    private Toolbar toolbar;
    private AppBarLayout appBarLayout;
    private TextView titleTvTb;
    private ImageButton ibCancel;
    /**
     * Copied from intent extras in onCreate, and null when an extra is absent. Nothing else in
     * this class reads them.
     */
    private String interactedFrom;
    private PropertyInfo propertyInfo;

    /**
     * Starts the screen with no extras, so interactedFrom and propertyInfo stay null. Use the
     * three-argument open to pass them.
     */
    public static void open(Activity activity) {
        Intent intent = new Intent(activity, StaticInformationPageActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Like open, but starts the screen with startActivityForResult under requestCode. This class
     * never calls setResult.
     */
    public static void openForResult(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, StaticInformationPageActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Called from onResume, so the slide-in animation is requested on every resume, not only on
     * the first launch.
     */
    public void openingTransition() {
        overridePendingTransition(R.anim.slide_to_left_activity, R.anim.stable);
    }


    @Override
    public String getFirebaseScreenName() {
        // The view model decides which page name analytics records: the property upgrades page
        // when it asks for an override, and the web content page otherwise.
        if (viewModel.isOverrideFirebaseScreen()) {
            return PageNamesEnum.PAGE_PROPERTY_UPGRADES.getValue();
        }else {
            return PageNamesEnum.PAGE_WEB_CONTENT.getValue();
        }
    }

    public void exitTransition() {
        overridePendingTransition(R.anim.hold, R.anim.slide_to_right_main_activity);
    }

    public boolean isCalculateArea() {
        return true;
    }

    public void attemptCall(View view) {

    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_static_information_page_revision_2;
    }

    @Override
    public Class<StaticInformationPageViewModelRevision2> getViewModel() {
        return StaticInformationPageViewModelRevision2.class;
    }

    /**
     * Relies on onCreate having looked up toolbar first.
     */
    public void initBinding() {
        setSupportActionBar(toolbar);
    }

    /**
     * Each heading block is looked up by its own id and then searched for the shared child ids
     * field, value and tvCount. Searching inside the block keeps the same child id from matching
     * the first block on every pass. Listing rows follow the same pattern with the child id
     * tv_topic.
     */
    private void initViews() {

        clHeading = findViewById(R.id.cl_1);
        tvTitle1 = clHeading.findViewById(R.id.field);
        tvTitle2 = clHeading.findViewById(R.id.value);
        tvTitle3 = clHeading.findViewById(R.id.tvCount);
        tvTitle1.setText(getResources().getString(R.string.key_feature_title));
        tvTitle2.setText(getResources().getString(R.string.key_feature_price));
        tvTitle3.setText(getResources().getString(R.string.key_feature_no));

        // From here on, the earlier heading views are no longer referenced by any field. Their
        // text was already set above, so it stays.
        clHeading = findViewById(R.id.cl_2);
        tvTitle1 = clHeading.findViewById(R.id.field);
        tvTitle2 = clHeading.findViewById(R.id.value);
        tvTitle3 = clHeading.findViewById(R.id.tvCount);

        tvTitle1.setText(getResources().getString(R.string.merchandising_title));
        tvTitle2.setText(getResources().getString(R.string.merchandising_subtitle));
        // Uses the same count string as the first heading block.
        tvTitle3.setText(getResources().getString(R.string.key_feature_no));

        clHeading = findViewById(R.id.cl_3);
        tvTitle1 = clHeading.findViewById(R.id.field);
        tvTitle2 = clHeading.findViewById(R.id.value);
        tvTitle3 = clHeading.findViewById(R.id.tvCount);
        tvTitle1.setText(getResources().getString(R.string.gallery_title));
        tvTitle2.setText(getResources().getString(R.string.gallery_subtitle));
        tvTitle3.setText(getResources().getString(R.string.icon_no));

        clHeading = findViewById(R.id.cl_4);
        tvTitle1 = clHeading.findViewById(R.id.field);
        tvTitle2 = clHeading.findViewById(R.id.value);
        tvTitle3 = clHeading.findViewById(R.id.tvCount);
        tvTitle1.setText(getResources().getString(R.string.geographic_title));
        tvTitle2.setText(getResources().getString(R.string.geographic_subtitle));
        tvTitle3.setText(getResources().getString(R.string.explore_no));

        // The ten listing rows get only a topic title each. Their other content comes from the
        // layout.
        clListing = findViewById(R.id.cl_one);
        tvItemDetail = clListing.findViewById(R.id.tv_topic);
        tvItemDetail.setText(getResources().getString(R.string.item_title_w_stamp));

        clListing = findViewById(R.id.cl_two);
        tvItemDetail = clListing.findViewById(R.id.tv_topic);
        tvItemDetail.setText(getResources().getString(R.string.item_title_w_brands));

        clListing = findViewById(R.id.cl_three);
        tvItemDetail = clListing.findViewById(R.id.tv_topic);
        tvItemDetail.setText(getResources().getString(R.string.item_title_w_facebook));

        clListing = findViewById(R.id.cl_four);
        tvItemDetail = clListing.findViewById(R.id.tv_topic);
        tvItemDetail.setText(getResources().getString(R.string.item_title_w_contact));

        clListing = findViewById(R.id.cl_five);
        tvItemDetail = clListing.findViewById(R.id.tv_topic);
        tvItemDetail.setText(getResources().getString(R.string.item_title_w_notification));

        clListing = findViewById(R.id.cl_six);
        tvItemDetail = clListing.findViewById(R.id.tv_topic);
        tvItemDetail.setText(getResources().getString(R.string.item_title_w_reports));

        clListing = findViewById(R.id.cl_seven);
        tvItemDetail = clListing.findViewById(R.id.tv_topic);
        tvItemDetail.setText(getResources().getString(R.string.item_title_w_letters));

        clListing = findViewById(R.id.cl_eight);
        tvItemDetail = clListing.findViewById(R.id.tv_topic);
        tvItemDetail.setText(getResources().getString(R.string.item_title_w_premium_support));

        clListing = findViewById(R.id.cl_nine);
        tvItemDetail = clListing.findViewById(R.id.tv_topic);
        tvItemDetail.setText(getResources().getString(R.string.item_title_w_smart));

        clListing = findViewById(R.id.cl_ten);
        tvItemDetail = clListing.findViewById(R.id.tv_topic);
        tvItemDetail.setText(getResources().getString(R.string.item_title_w_long));



        // Switches toolbar title, colours and elevation between the collapsed and expanded app bar
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // scrollRange is read on the first callback and cached afterwards. The value -1 marks
            // "not read yet".
            int scrollRange = -1;
            // Starts as true, so the first callback that is not fully collapsed applies the
            // expanded styling. Afterwards, the expanded branch runs once per switch rather than
            // on every scroll step.
            boolean  isShow  = true;
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if(scrollRange  == -1){
                    scrollRange  = appBarLayout.getTotalScrollRange();
                }

                // verticalOffset runs from 0 when expanded to -scrollRange when fully collapsed.
                // With a range of 300, an offset of -300 sums to 0 and selects the collapsed look.
                // An offset of -150 goes to the other branch. This branch has no isShow guard, so
                // it runs on every callback while the bar is fully collapsed.
                if(scrollRange + verticalOffset  == 0){
                    // Collapsed look: the title text appears, the cancel icon turns black, and the
                    // toolbar turns white with a small elevation.
                    titleTvTb.setText(getBaseContext().getResources().getString(R.string.list_a_property));
                    try {
                        toolbar.setElevation(1);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    isShow  = true;
                    ibCancel.setColorFilter(getResources().getColor(R.color.black));
                    toolbar.setBackgroundColor(ContextCompat.getColor(StaticInformationPageActivity.this, R.color.white));
                    StaticInformationPageActivity.this.getWindow().setStatusBarColor(StaticInformationPageActivity.this.getResources().getColor(R.color.color_white_));
                }else if(isShow){
                    StaticInformationPageActivity.this.getWindow().setStatusBarColor(StaticInformationPageActivity.this.getResources().getColor(R.color.colorPrimary));
                    toolbar.setBackgroundColor(ContextCompat.getColor(StaticInformationPageActivity.this, R.color.colorPrimary));
                    titleTvTb.setText("");
                    ibCancel.setColorFilter(getResources().getColor(R.color.color_white_));
                    try {
                        toolbar.setElevation(0);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    isShow  = false;
                }
            }
        });
    }

    /**
     * Takes a View so it can serve as a click handler. It routes through onSupportNavigateUp, so
     * the toolbar button and up navigation share one path.
     */
    public void onBackButtonPressed(View view) {
        onSupportNavigateUp();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These lookups must come before initBinding and initViews, which use the results without
        // null checks.
        toolbar = findViewById(R.id.toolbar);
        appBarLayout = findViewById(R.id.appBar);
        titleTvTb = findViewById(R.id.title_tv_tb);
        ibCancel = findViewById(R.id.ib_cancel);
        initBinding();
        initViews();
        // An extra is copied only when present, so a missing extra leaves its field null.
        if (getIntent() != null) {
            if (getIntent().getStringExtra(GADataLayerEnums.INTERACTED_FROM.getValue()) != null) {
                interactedFrom = getIntent().getStringExtra(GADataLayerEnums.INTERACTED_FROM.getValue());
            }
        }
        if (getIntent() != null) {
            if (getIntent().getParcelableExtra("property") != null) {
                propertyInfo = getIntent().getParcelableExtra("property");
            }
        }
        // Runs after the views and extras are set up, once per onCreate.
        publishOnBoardingEvent();

    }

    /**
     * Loads coverPhoto into ivcover with Glide at high priority. The square placeholder is shown
     * while loading and on error, and every variant is cached on disk. A null image view skips the
     * load entirely. Nothing in this class calls this method.
     */
    public void loadSampleCoverPhoto(Context context, String coverPhoto, ImageView ivcover) {
        com.bumptech.glide.request.RequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions().placeholder(R.drawable.place_holder_square).error(R.drawable.place_holder_square).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).priority(Priority.HIGH);
        if (ivcover != null) {
            Glide.with(context).load(coverPhoto).apply(requestOptions).into(ivcover);
        }
    }

    @Override
    public void onObserve(ViewModelEventsEnum observerEventsEnum, Object object) {
        // Only delegates to the base implementation.
        super.onObserve(observerEventsEnum, object);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Requests the slide-out animation on every pause, including when another screen opens on
        // top of this one.
        exitTransition();
    }

    @Override
    protected void onResume() {
        super.onResume();
        openingTransition();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Runs the base back handling first, then returns whatever the base navigate-up returns.
        super.onBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    public void onObserve(ViewModelEventsEnum viewModelEventsEnum, int id, Object object) {
        // Forwards to the two-argument super.onObserve, dropping id, and then handles two error
        // events. All other events are ignored here.
        super.onObserve(viewModelEventsEnum, object);

        switch (viewModelEventsEnum) {
            case ON_API_REQUEST_FAILURE:
                // object.toString() is formatted into the something_went_wrong string, so this
                // case needs a non-null object.
                AppAlerts.showSnack(findViewById(R.id.root),
                        StaticInformationPageActivity.this,
                        getString(R.string.something_went_wrong, object.toString()),
                        "Resend code",
                        R.color.snack_error,
                        R.color.snack_progress_color);
                break;

            // Shows the no-internet snack rooted at the root view, with the given background
            // colour.
            case NO_INTERNET_CONNECTION:
                AppAlerts.showInternetErrorSnack(findViewById(R.id.root),
                        StaticInformationPageActivity.this, (view) -> {

                        }, R.color.snack_no_internet);
                break;

            default:
                break;

        }
    }

    /**
     * A null interactingFrom is replaced by "quota_credits_info", so open(a, null, p) stores that
     * value. propertyInfo goes in unchanged under "property", which onCreate reads back with
     * getParcelableExtra.
     */
    public static void open(Activity activity, String interactingFrom, PropertyInfo propertyInfo) {
        Intent intent = new Intent(activity, StaticInformationPageActivity.class);
        intent.putExtra(GADataLayerEnums.INTERACTED_FROM.getValue(), interactingFrom != null ? interactingFrom : "quota_credits_info");
        intent.putExtra("property", propertyInfo);
        activity.startActivity(intent);
    }


    /**
     * Publishes the on-boarding event for the property upgrades page.
     */
    private void publishOnBoardingEvent() {
        // Always reports the property upgrades page, even when getFirebaseScreenName returns the
        // web content page.
        viewModel.publishOnBoardingEvent(PageNamesEnum.PAGE_PROPERTY_UPGRADES.getValue(), PageNamesEnum.PAGE_PROPERTY_UPGRADES);
    }
}
