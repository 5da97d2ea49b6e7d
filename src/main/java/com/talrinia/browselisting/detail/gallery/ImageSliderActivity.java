/*
 * Shows a property's photos, 360 tours and videos full screen, either in a paging slider or, when
 * the view model enables the rail offer detail mode, in a horizontal snapping rail with a
 * media-type selector. The starting media and display flags come from intent extras read in
 * initUI, and the restored position comes from saved state. The current item is tracked in
 * mediaPosition (rail mode) or pagerPosition (pager mode). onBackPressed and onSaveInstanceState
 * return whichever of the two matches the active mode. Lead buttons sit under the media, and in
 * rail mode shared-element transitions and a downward fling tie the screen to the page that opened
 * it.
 */
package com.talrinia.browselisting.detail.gallery;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.app.ActivityCompat;
import androidx.core.app.SharedElementCallback;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.talrinia.browselisting.R;
import com.talrinia.browselisting.detail.events.RailImagePositionEvent;
import com.talrinia.browselisting.detail.events.UpdatePropertyLeadButtonsEvent;
import com.talrinia.browselisting.detail.ui.adapter.ImagesRailAdapter;
import com.talrinia.browselisting.leadsButtonModule.LeadsButtonViewMain;
import com.talrinia.browselisting.leadsButtonModule.LeadsClickListener;
import com.talrinia.browselisting.utils.LoopableLayout.LoopingLayoutManager;
import com.talrinia.browselisting.utils.SnapHelpers.SnapOnScrollListener;
import com.talrinia.common.base.BaseActivity;
import com.talrinia.common.enums.FirebaseEventsEnums;
import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.enums.MediaModelEnum;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.model.Image;
import com.talrinia.common.model.MediaModel;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.model.VideoModel;
import com.talrinia.common.model.VirtualTourModel;
import com.talrinia.common.ui.PhotoAndVideoSliderAdapter;
import com.talrinia.common.ui.PhotoAndVideoSliderAdapterRevision1;
import com.talrinia.common.ui.VideoWebViewPager;
import com.talrinia.common.util.Configuration;
import com.talrinia.common.util.DisplayUtils;
import com.talrinia.common.util.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * The class displays the image of the property with their pager Arrow
 * */
public class ImageSliderActivity<VM extends ImageSliderViewModelBase> extends BaseActivity<VM, ViewDataBinding> implements View.OnClickListener, PhotoAndVideoSliderAdapter.OnClickListener, PhotoAndVideoSliderAdapterRevision1.YoutubeVideoCallBack, PhotoAndVideoSliderAdapterRevision1.OnClickListener, ImagesRailAdapter.OnClickListener {

    /**
     * Intent key for the image list; it is also used as a key in the rail's section-offset map, as
     * are VIDEOS and VIRTUAL_TOURS.
     */
    public static final String IMAGES = "images";
    public static final String PROPERTY_INFO = "property_info";
    public static final String SEARCH_QUERY_MODEL = "property-search-query-model";
    /**
     * Used in both directions: as an intent extra it gives the starting item for startingPosition
     * and mediaPosition, and onBackPressed writes the final item under the same key into the
     * result intent.
     */
    public static final String MEDIAPOSITION = "AdapterPosition";
    /**
     * This extra sets two flags in initUI: it overrides isVideo when present, and it also sets
     * isPlayVideo, which makes the initial positioning go through setVideoPosition.
     */
    public static final String PLAY_VIDEO = "play_video";

    public static final String VIDEOS = "videos";
    public static final String IS_VIDEO = "is_video";
    public static final String VIRTUAL_TOURS = "virtual_tours";
    public static final String IS_VIRTUAL_360 = "is_virtual_360";

    public static final String IS_SHOW_CLOSE_BUTTON = "is_show_close_button";
    /**
     * When true, onBackPressed returns mediaPosition instead of pagerPosition, even in pager mode.
     */
    public static final String OPEN_FULL_SCREEN = "open_full_screen";

    /**
     * Bundle key under which onSaveInstanceState stores the active position so onCreate can pass
     * it back into initUI.
     */
    private static final String SLIDER_CURRENT_POSITION = "slider-current-position";
    /**
     * Marks that no saved position exists, so initUI and populateImageSliderRecyclerData fall back
     * to the mediaPosition taken from the intent.
     */
    protected static final int SLIDER_DEFAULT_POSITION = -1;

    /**
     * True only when the PLAY_VIDEO extra is present and true; it makes initUI call
     * setVideoPosition instead of a plain setCurrentItem.
     */
    protected boolean isPlayVideo = false;

    protected boolean isVirtual360 = false;
    /**
     * Set from IS_VIDEO and then from PLAY_VIDEO, so PLAY_VIDEO wins when both extras are present.
     */
    protected boolean isVideo = false;

    protected PropertySearchQueryModel searchQueryModel;
    private static final String TAG = ImageSliderActivity.class.getCanonicalName();
    /**
     * Looked up only on the non-revision-1 path of initUI; the rail methods and the shared-element
     * callback rely on it having been found there.
     */
    protected RecyclerView rvMediaRail;
    private ImagesRailAdapter imagesRailAdapter;
    protected VideoWebViewPager viewPagerSlider;
    /**
     * Found with the same view id as viewPagerSlider, so the two fields refer to one view once
     * initUI has run.
     */
    private VideoWebViewPager videoWebViewPager;
    protected boolean isShowCloseButton;
    /**
     * Set by shrinkViewPager; onVideoClosed restores the layout only while this is true.
     */
    private boolean isShrinked = false;
    private boolean openFullScreen = false;
    protected ViewPager2 viewPagerSliderRevision1;
    protected AppCompatTextView tvTitle;
    protected ConstraintLayout viewPagerConstraint;

    /**
     * Index of the current item in rail mode, counted over the combined images, tours and videos
     * list. It is updated by the snap listener and by the media-type radio group, and it is
     * returned on back and saved on rotation in that mode.
     */
    protected int mediaPosition = 0;

    /**
     * Guards the radio group listener: the snap listener sets this to false before checking a
     * button from code, so the listener skips scrolling the rail, and the listener sets it back to
     * true after every callback.
     */
    boolean isMediaTypedRgCheckedByUser = true;
    /**
     * Makes the snap listener drop its first notification, so no position event, title change or
     * analytics log comes from that first snap.
     */
    boolean initScroll = true;

    /***
     * Constraint set that help in defining the view programmatically
     */
    private ConstraintSet constraintSet = new ConstraintSet();

    protected PropertyInfo mPropertyInfo;
    protected LinearLayout llLeadsButtons;
    protected LeadsButtonViewMain leadButtonsView;
    protected ImageView btnNext;
    protected ImageView btnPrev;
    private PhotoAndVideoSliderAdapter mySliderPagerAdapter;
    private RadioGroup mediaTypesRg;
    private RadioButton photoRb, videoRb, virtual360Rb;
    private Typeface radioButtonFont;
    protected PhotoAndVideoSliderAdapterRevision1 mySliderPagerAdapterRevision1;
    private RelativeLayout loaderView;
    private View bgLoader;
    protected Toolbar toolbar;
    private ImageView btnBack;
    /**
     * Read from the IS_LOAD_TOBLERONE_IMAGES extra and passed unchanged to both the slider adapter
     * and the rail adapter.
     */
    boolean isToblerOneImagesEnabled = false;


    public static final String IS_LOAD_TOBLERONE_IMAGES = "is-load-toblerone-images";

    public boolean isFromRecommended = false;
    public static final String IS_SHOW_LEAD_BUTTONS = "is-show-lead-buttons";

    /**
     * Lets the slider adapter ask which page the pager is currently showing. It reads
     * viewPagerSlider lazily, so it works only after initUI has assigned that field.
     */
    private PhotoAndVideoSliderAdapter.ViewPagerCallBack viewPagerCallBack = new PhotoAndVideoSliderAdapter.ViewPagerCallBack() {
        @Override
        public int getViewPagerPosition() {
            return viewPagerSlider.getCurrentItem();
        }
    };

    @Override
    public String getFirebaseScreenName() {
        return PageNamesEnum.PAGE_PROPERTY_FULL_IMAGE_VIEW.getValue();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_image_slider;
    }

    /**
     * Unchecked cast: the base view-model class is returned whatever VM is.
     */
    @Override
    public Class<VM> getViewModel() {
        return (Class<VM>) ImageSliderViewModelBase.class;
    }

    @Override
    public void onObserve(ViewModelEventsEnum sourceId, Object data) {
        super.onObserve(sourceId, data);
    }

    /**
     * Empty here, so when the revision-1 resource flag is on, initUI builds no adapter unless an
     * override does. addViewPagerRevision1Listener and setVideoPositionRevision1 expect
     * mySliderPagerAdapterRevision1 to have been set by such an override.
     */
    protected void initPhotoAndVideoSliderRevision1(int adapterPosition, List<Image> images, ArrayList<VideoModel> videos) {
    }


    /**
     * Fling detector that closes the gallery on a long, mostly vertical downward swipe;
     * dispatchTouchEvent calls onBackPressed when onFling returns true.
     */
    class SwipeDetector extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            boolean result = false;
            if (e1 != null && e2 != null) {
                // Distances are truncated to whole pixels. For example, a fling from (100,100) to
                // (150,450) gives dx 50 and dy 350; dy is over 200 and over twice dx, and the
                // finger moved down, so the result is true.
                int dx = (int) Math.abs(e1.getX() - e2.getX());
                int dy = (int) Math.abs(e1.getY() - e2.getY());
                // True when the second event is lower on screen than the first, that is, a
                // downward fling; an upward fling that passes the distance checks returns false.
                boolean isvertical = (e1.getY() - e2.getY() < 0);
                // Any horizontal travel over 200 px is left to the rail, so horizontal swipes
                // between items never close the screen.
                if (dx > 200)
                    return false;

                if (dy > 200 && dy > dx * 2) return isvertical;

            }
            // Reached when either event is null or the vertical travel is too short or not steep
            // enough; false lets the touch continue to the views.
            return result;
        }

    }

    /**
     * Created only in populateImageSliderRecyclerData, so swipe-to-close works only in rail mode;
     * in pager mode this stays null and touches pass straight through.
     */
    private GestureDetector swipeDetector;

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        // Every touch is fed to the detector before the view hierarchy sees it; once a qualifying
        // fling is recognised the event is consumed and the screen closes.
        if (swipeDetector != null && swipeDetector.onTouchEvent(event)) {
            onBackPressed();
            return true;
        }
        return super.dispatchTouchEvent(event);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Fullscreen is chosen from the orientation at creation time, so each rotation that
        // recreates the activity switches the status bar on or off again.
        if (getResources().getConfiguration().orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // In rail mode the enter transition is held until the rail has laid out (initUI posts
        // startPostponedEnterTransition on rvMediaRail), so the shared image has a target view to
        // animate to.
        if (((ImageSliderViewModelBase) viewModel).isRailOfferDetailEnabled()) {
            ActivityCompat.postponeEnterTransition(this);
            ActivityCompat.setEnterSharedElementCallback(this, new SharedElementCallback() {
                @Override
                public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
                    // isReturning is set only in finishAfterTransition, so this remapping affects
                    // the return transition and leaves the enter transition alone.
                    if (isReturning) {
                        if (rvMediaRail.getLayoutManager() != null) {
                            View mapView = rvMediaRail.getLayoutManager().findViewByPosition(mediaPosition);
                            if (mapView != null) {
                                View mediaSharedView = mapView.findViewById(R.id.iv_placeholder_Gallery);
                                // If the user moved away from the item that opened the gallery,
                                // the shared element is replaced by the placeholder image of the
                                // currently visible rail item under the name "rail_media_" plus
                                // its index. For example, with startingPosition 2 and
                                // mediaPosition 5, the transition animates "rail_media_5". If the
                                // view for mediaPosition is not laid out, the default mapping is
                                // kept.
                                if (startingPosition != mediaPosition) {
                                    names.clear();
                                    names.add("rail_media_" + mediaPosition);
                                    sharedElements.clear();
                                    sharedElements.put("rail_media_" + mediaPosition,
                                            mediaSharedView);
                                }
                            }
                        }
                    }
                }
            });
            // Black status bar to match the black rail background in rail mode;
            // isStatusBarContentLight returns false in the same mode.
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.black));
        }
        // Loaded before the view setup because the rail code applies this font to the radio
        // buttons and the title.
        radioButtonFont = ResourcesCompat.getFont(this, R.font.empg_regular);
        // Must run before initUI: initUI hides llLeadsButtons and leadButtonsView, which
        // initLeadButtons creates, and it styles toolbar, btnBack and tvTitle, which are found
        // here.
        initializeView();
        // Set before initUI so the shared-element callback can compare the item the gallery opened
        // on with the item shown when it closes.
        startingPosition = getIntent().getIntExtra(MEDIAPOSITION, 0);
        // After a rotation the saved position replaces the intent's starting item; otherwise the
        // -1 sentinel makes initUI use the MEDIAPOSITION extra.
        if (savedInstanceState != null && savedInstanceState.containsKey(SLIDER_CURRENT_POSITION)) {
            initUI(savedInstanceState.getInt(SLIDER_CURRENT_POSITION, SLIDER_DEFAULT_POSITION));
        } else {
            initUI(SLIDER_DEFAULT_POSITION);
        }
    }

    /**
     * Binds the arrows, toolbar, loader and media-type group, wires the toolbar back button to the
     * same close path as the system back key, and attaches the lead buttons view.
     */
    private void initializeView() {
        videoWebViewPager = findViewById(R.id.viewPager);
        btnNext = findViewById(R.id.next_ib);
        btnPrev = findViewById(R.id.previous_ib);
        toolbar = findViewById(R.id.layout_toolbar);
        loaderView = findViewById(R.id.loader);
        bgLoader = findViewById(R.id.bgLoader);
        mediaTypesRg = findViewById(R.id.media_type);
        // The back button and title are looked up inside the toolbar layout, not the whole
        // activity, so their ids only need to be unique within the toolbar.
        btnBack = toolbar.findViewById(R.id.ib_back);
        btnBack.setOnClickListener(v -> onBackPressed());
        tvTitle = toolbar.findViewById(R.id.tv_title);
        initLeadButtons();
    }


    /**
     * Item index from the MEDIAPOSITION extra at creation. It is not updated afterwards, so it
     * keeps the item the gallery opened on for the return transition check.
     */
    int startingPosition = 0;

    /**
     * Reads every intent extra into fields, then builds either the rail or the classic pager (or
     * hands off to the revision-1 hook), then styles the toolbar and binds the lead buttons.
     * adapterPosition is the restored position or SLIDER_DEFAULT_POSITION. Any exception thrown
     * along the way stops the rest of the setup and is only logged by the catch at the end.
     */
    private void initUI(int adapterPosition) {
        try {
            viewPagerSlider = findViewById(R.id.viewPager);
            viewPagerSliderRevision1 = findViewById(R.id.viewPagerRevision1);
            viewPagerConstraint = findViewById(R.id.viewPager_contraint);
            final Bundle extras = getIntent().getExtras();
            ArrayList<Image> images = null;
            ArrayList<VideoModel> videos = null;
            ArrayList<VirtualTourModel> virtualTours = null;
            // Both arrows route to onClick, which moves the pager forward or back by one page.
            findViewById(R.id.next_ib).setOnClickListener(this);
            findViewById(R.id.previous_ib).setOnClickListener(this);
            if (extras != null) {
                isShowCloseButton = extras.getBoolean(IS_SHOW_CLOSE_BUTTON);
                // Rail mode always shows the close icon and the slide-down exit, whatever
                // IS_SHOW_CLOSE_BUTTON says.
                if (((ImageSliderViewModelBase) viewModel).isRailOfferDetailEnabled()) {
                    isShowCloseButton = true;
                }
                if (extras.containsKey(IS_VIRTUAL_360)) {
                    isVirtual360 = extras.getBoolean(IS_VIRTUAL_360);
                }
                if (extras.containsKey(IS_VIDEO)) {
                    isVideo = extras.getBoolean(IS_VIDEO);
                }
                if (extras.containsKey(PLAY_VIDEO)) {
                    isVideo = extras.getBoolean(PLAY_VIDEO);
                }
                mPropertyInfo = (extras.containsKey(PROPERTY_INFO)) ? (PropertyInfo) extras.getParcelable(PROPERTY_INFO) : null;
                searchQueryModel = (extras.containsKey(SEARCH_QUERY_MODEL)) ? (PropertySearchQueryModel) extras.getParcelable(SEARCH_QUERY_MODEL) : null;
                // Without the extra the gallery starts at item 0.
                mediaPosition = (extras.containsKey(MEDIAPOSITION)) ? extras.getInt(MEDIAPOSITION) : 0;
                // Both flags stay false unless their extra is present and true.
                openFullScreen = extras.containsKey(OPEN_FULL_SCREEN) && extras.getBoolean(OPEN_FULL_SCREEN);
                isPlayVideo = extras.containsKey(PLAY_VIDEO) && extras.getBoolean(PLAY_VIDEO);
                boolean isShowLeadButton = extras.getBoolean(IS_SHOW_LEAD_BUTTONS, false);
                isToblerOneImagesEnabled = extras.getBoolean(IS_LOAD_TOBLERONE_IMAGES, false);

                // Lead buttons are removed unless they were requested, the screen is in portrait,
                // and the property is not a detail-available but inactive listing; both the
                // container and the view are hidden so no empty bar remains.
                if (!isShowLeadButton || DisplayUtils.getScreenOrientation(this) == android.content.res.Configuration.ORIENTATION_LANDSCAPE
                        || (mPropertyInfo != null && mPropertyInfo.isDetailAvailable() && !mPropertyInfo.isActiveProperty())) {
                    llLeadsButtons.setVisibility(View.GONE);
                    leadButtonsView.setVisibility(View.GONE);
                }

                // A missing key yields an empty list rather than null, so the adapters and size
                // checks below always get a list when extras exist.
                images = (extras.containsKey(IMAGES)) ? extras.getParcelableArrayList(IMAGES) : new ArrayList<>();
                videos = (extras.containsKey(VIDEOS)) ? extras.getParcelableArrayList(VIDEOS) : new ArrayList<>();
                virtualTours = (extras.containsKey(VIRTUAL_TOURS)) ? extras.getParcelableArrayList(VIRTUAL_TOURS) : new ArrayList<>();


            }
            // The resource boolean selects the slider implementation: the classic ViewPager path
            // runs here, and the ViewPager2 revision-1 path is delegated to
            // initPhotoAndVideoSliderRevision1.
            if (!getResources().getBoolean(R.bool.is_photo_adapter_revision_1)) {
                viewPagerSlider.setVisibility(View.VISIBLE);
                viewPagerSliderRevision1.setVisibility(View.GONE);
                rvMediaRail = findViewById(R.id.images_rv);
                if (((ImageSliderViewModelBase) viewModel).isRailOfferDetailEnabled()) {
                    // Posting to the rail defers the postponed enter transition until the rail has
                    // been attached and measured.
                    rvMediaRail.post(this::startPostponedEnterTransition);
                }
                if (extras != null) {
                    // Swipe paging is turned off when opened on a 360 tour, so horizontal drags go
                    // to the tour view instead of changing pages.
                    viewPagerSlider.setPagingEnabled(!isVirtual360);

                    if (mPropertyInfo != null) {
                        // Posted after the pager's layout pass as a sticky event, so a subscriber
                        // that registers later still receives this property's lead-button update.
                        viewPagerSlider.post(() -> org.greenrobot.eventbus.EventBus.getDefault().postSticky(new UpdatePropertyLeadButtonsEvent(mPropertyInfo)));

                    }
                    // A restored position wins over the intent's. For example, a saved position of
                    // 4 gives 4 even when the extra said 1, while the -1 sentinel falls back to
                    // mediaPosition.
                    int finalAdapterPosition = adapterPosition == SLIDER_DEFAULT_POSITION ? mediaPosition : adapterPosition;
                    ArrayList<Image> finalImages = images;
                    ArrayList<VideoModel> finalVideos = videos;
                    ArrayList<VirtualTourModel> finalVirtualTours = virtualTours;
                    // The rail replaces the pager only for photo browsing; opening directly on a
                    // video or 360 tour keeps the pager even in rail mode.
                    if (((ImageSliderViewModelBase) viewModel).isRailOfferDetailEnabled() && !isVirtual360 && !isVideo) {
                        populateImageSliderRecyclerData(images, videos, virtualTours, finalAdapterPosition);

                    }

                    // The "n / total" counter is hidden when opened on a 360 tour with at most one
                    // tour, or on a video with at most one video; the next check shows it again
                    // for a video opened without the 360 flag.
                    if ((isVirtual360 || isVideo) && ((isVirtual360 && virtualTours != null && virtualTours.size() <= 1) || (isVideo && videos != null && videos.size() <= 1))) {
                        tvTitle.setVisibility(View.GONE);
                    }
                    if (!isVirtual360 && isVideo) {
                        tvTitle.setVisibility(View.VISIBLE);
                    }
                    // The pager adapter is built in pager mode and also when the rail replaces it,
                    // because setVideoPosition and the arrow visibility check below read this
                    // adapter.
                    mySliderPagerAdapter = new PhotoAndVideoSliderAdapter(this, finalVideos, finalImages, finalVirtualTours,
                            true, true, this, null, ((ImageSliderViewModelBase) viewModel).getNetworkUtils(), isToblerOneImagesEnabled,false,0);
                    mySliderPagerAdapter.setShouldPlayVirtual360(isVirtual360);
                    mySliderPagerAdapter.setShouldPlayVideo(isVideo);
                    // The pager already exists at this point, but the callback reads it lazily, so
                    // the adapter asks it for the current page only when it needs it.
                    mySliderPagerAdapter.setViewPagerCallBack(viewPagerCallBack);
                    viewPagerSlider.setAdapter(mySliderPagerAdapter);
                    // Gallery taps on 360 or video items open the dedicated viewers, which are
                    // no-ops here; without property info the tap is ignored.
                    mySliderPagerAdapter.setGalleryClickCallBack((position, mediaModelEnum) -> {
                        if (mPropertyInfo == null) {
                            return;
                        }
                        if (mediaModelEnum == MediaModelEnum.VIRTUAL_360) {
                            openVirtual360View(mPropertyInfo, position);
                        } else if (mediaModelEnum == MediaModelEnum.VIDEO) {
                            openVideoView(mPropertyInfo, position);
                        }
                    });
                    if (tvTitle != null) {
                        // Counter is one-based. For example, starting item 0 of 12 items shows "1
                        // / 12".
                        tvTitle.setText(String.format("%s / %s", (finalAdapterPosition + 1), mySliderPagerAdapter.getCount()));
                    }
                    // Captured once, so the arrow tints assume the item count does not change
                    // after the adapter is set.
                    int finalTotalSize = mySliderPagerAdapter.getCount();
                    viewPagerSlider.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                            pagerPosition = position;
                            // In rail mode tints are updated only when a page is selected, not on
                            // every scroll frame.
                            if (!viewModel.isRailOfferDetailEnabled())
                                setEnableDisable(position, finalTotalSize);

                        }

                        @Override
                        public void onPageSelected(int position) {
                            pagerPosition = position;
                            setEnableDisable(position, finalTotalSize);
                            if (mySliderPagerAdapter != null) {
                                tvTitle.setText(String.format("%s / %s", (position + 1), mySliderPagerAdapter.getCount()));
                                // The index is checked against the media list before it is read,
                                // and logging needs property info, so a page outside the list or
                                // missing property data skips the swipe analytics.
                                if (mySliderPagerAdapter.getMediaList().size() > position && mPropertyInfo != null) {
                                    viewModel.logGallerySwipeClickEvent(FirebaseEventsEnums.EVENT_GALLERY_SWIPE.getValue(), mPropertyInfo, position, mySliderPagerAdapter.getImageType(mySliderPagerAdapter.getMediaList().get(position)));

                                }
                            }
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }
                    });
                    // Initial item selection. A play-video request jumps to a video via
                    // setVideoPosition. Rail-mode photo browsing scrolls the rail. Everything else
                    // selects the page in the pager.
                    if (isPlayVideo)
                        setVideoPosition(mediaPosition);
                    else if (((ImageSliderViewModelBase) viewModel).isRailOfferDetailEnabled() && !isVirtual360 && !isVideo)
                        rvMediaRail.scrollToPosition(mediaPosition);
                    else
                        viewPagerSlider.setCurrentItem(mediaPosition);

                }
                // With zero or one item there is nothing to page to, so both arrows are removed.
                if (mySliderPagerAdapter.getCount() <= 1) {
                    btnPrev.setVisibility(View.GONE);
                    btnNext.setVisibility(View.GONE);
                }
            } else if (getResources().getBoolean(R.bool.is_photo_adapter_revision_1)) {
                initPhotoAndVideoSliderRevision1(adapterPosition, images, videos);
            }
            // mutate() gives this toolbar its own copy of the background drawable, so the alpha
            // change below does not leak to other views sharing the same drawable state.
            toolbar.getBackground().mutate();
            int iconDrawable;
            // The close icon means the screen was presented as a modal. In landscape the toolbar
            // becomes transparent and only the counter keeps a rounded black backing so it stays
            // readable over the image; in portrait the whole toolbar is black.
            if (isShowCloseButton) {
                if (DisplayUtils.getScreenOrientation(this) == android.content.res.Configuration.ORIENTATION_LANDSCAPE) {
                    toolbar.setBackground(null);
                    tvTitle.setPadding((int) getResources().getDimension(R.dimen._5sdp), (int) getResources().getDimension(R.dimen._2sdp), (int) getResources().getDimension(R.dimen._5sdp), (int) getResources().getDimension(R.dimen._2sdp));
                    tvTitle.setBackgroundDrawable(ContextCompat.getDrawable(ImageSliderActivity.this, R.drawable.black_round_bg));
                } else {
                    toolbar.setBackgroundColor(getResources().getColor(R.color.black));
                }
                iconDrawable = R.drawable.ic_close_24;

            } else {
                iconDrawable = R.drawable.ic_back_white;
                // Back-arrow mode keeps the toolbar in place but fully transparent, so the media
                // shows underneath it.
                toolbar.getBackground().setAlpha(0);
            }
            btnBack.setImageResource(iconDrawable);

            // The toolbar becomes the action bar with home and title hidden; the visible title is
            // the custom tvTitle counter.
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setDisplayShowHomeEnabled(false);
            getSupportActionBar().setTitle("");
            tvTitle.setTextColor(getResources().getColor(R.color.white));
            setLeadsButtonBinding(mPropertyInfo);
        } catch (Exception ex) {
            // Errors are swallowed here, so a failure partway leaves the screen partly set up
            // rather than crashing.
            Logger.e(TAG, "Error while initialize UI components and message =" + ex.getMessage());
        }
    }

    /**
     * Tints the previous and next buttons according to the position in the pager
     *
     */
    private void setEnableDisable(int position, int totalSize) {

        if (position == 0) {
            btnPrev.setColorFilter(ContextCompat.getColor(this, R.color.text_color_1));
        } else
            btnPrev.setColorFilter(ContextCompat.getColor(this, R.color.white));

        // For example, with 5 items, position 4 dims the next arrow and position 0 dims the
        // previous one; any middle position leaves both white.
        if (position == totalSize - 1) {
            btnNext.setColorFilter(ContextCompat.getColor(this, R.color.text_color_1));
        } else
            btnNext.setColorFilter(ContextCompat.getColor(this, R.color.white));
    }

    /**
     * Bolds only the selected button and resets the other two to normal, so exactly one media type
     * appears bold. All three buttons must have been looked up first.
     */
    private void updateRadioButtonFont(RadioButton selectedRadioButton) {

        photoRb.setTypeface(radioButtonFont, selectedRadioButton == photoRb ? Typeface.BOLD : Typeface.NORMAL);
        videoRb.setTypeface(radioButtonFont, selectedRadioButton == videoRb ? Typeface.BOLD : Typeface.NORMAL);
        virtual360Rb.setTypeface(radioButtonFont, selectedRadioButton == virtual360Rb ? Typeface.BOLD : Typeface.NORMAL);
    }

    protected void addViewPagerRevision1Listener() {

        // Counted once at registration; it requires mySliderPagerAdapterRevision1 to already
        // exist.
        int totalSizeRevision = mySliderPagerAdapterRevision1.getItemCount();
        viewPagerSliderRevision1.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                pagerPosition = position;
                if (!viewModel.isRailOfferDetailEnabled())
                    setEnableDisable(position, totalSizeRevision);
            }

            @Override
            public void onPageSelected(int position) {
                pagerPosition = position;
                setEnableDisable(position, totalSizeRevision);
                if (mySliderPagerAdapterRevision1 != null) {
                    tvTitle.setText(String.format("%s / %s", (position + 1), mySliderPagerAdapterRevision1.getItemCount()));
                    // Also rejects negative positions before reading the media list and logging
                    // the swipe event.
                    if (mySliderPagerAdapterRevision1.getMediaList().size() > position && position >= 0 && mPropertyInfo != null) {
                        viewModel.logGallerySwipeClickEvent(FirebaseEventsEnums.EVENT_GALLERY_SWIPE.getValue(), mPropertyInfo, position, mySliderPagerAdapterRevision1.getImageType(mySliderPagerAdapterRevision1.getMediaList().get(position)));

                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /*
     * For back button click
     * */
    @Override
    public void onBackPressed() {
        // The result carries the position the caller should restore: the last pager page in
        // classic mode, or mediaPosition when opened full screen or in rail mode, where
        // pagerPosition is not kept up to date.
        Intent intent = new Intent();
        if (!openFullScreen && !((ImageSliderViewModelBase) this.viewModel).isRailOfferDetailEnabled())
            intent.putExtra(MEDIAPOSITION, pagerPosition);
        else {
            intent.putExtra(MEDIAPOSITION, this.mediaPosition);

        }
        setResult(Activity.RESULT_OK, intent);
        super.onBackPressed();
        // Modal presentations slide down on exit; this must follow super.onBackPressed so it
        // overrides the finishing transition.
        if (isShowCloseButton) {
            overridePendingTransition(R.anim.slide_no_change, R.anim.slide_out_down);
        }
    }

    /*
     * For next and previous pager button clicks
     * */
    @Override
    public void onClick(View view) {
        // Both pagers are moved because either may be the visible one; the hidden one simply
        // changes its page too. Going past either end is left to each pager's own bounds handling.
        if (view.getId() == R.id.next_ib) {
            viewPagerSlider.setCurrentItem(viewPagerSlider.getCurrentItem() + 1, true);
            viewPagerSliderRevision1.setCurrentItem(viewPagerSliderRevision1.getCurrentItem() + 1, true);
        } else if (view.getId() == R.id.previous_ib) {
            viewPagerSlider.setCurrentItem(viewPagerSlider.getCurrentItem() - 1, true);
            viewPagerSliderRevision1.setCurrentItem(viewPagerSliderRevision1.getCurrentItem() - 1, true);
        }
    }

    @Override
    public void onItemClick(int position, MediaModelEnum mediaType, View v) {
        // Routes a slider item tap to the 360 or video viewer; image taps and taps without
        // property info do nothing.
        if (mPropertyInfo == null) {
            return;
        }
        if (mediaType == MediaModelEnum.VIRTUAL_360) {
            openVirtual360View(mPropertyInfo, position);
        } else if (mediaType == MediaModelEnum.VIDEO) {
            openVideoView(mPropertyInfo, position);
        }
    }

    @Override
    public void onItemClick(int position, View v) {
        //No-op here; subclasses may override.
    }

    protected void openVirtual360View(PropertyInfo propertyInfo, int position) {
        //No-op here; subclasses may override.
    }

    protected void openVideoView(PropertyInfo propertyInfo, int position) {
        //No-op here; subclasses may override.
    }

    /**
     * Called when video playback is closed; restores the pager layout if it was shrunk.
     */

    @Override
    public void onVideoClosed() {
        // Restores the full-size layout only if opening a video had shrunk it.
        if (isShrinked) {
            expandViewPager();
        }
    }

    @Override
    public void onVideoOpened() {
        shrinkViewPager();
    }

    /**
     * Makes room for video playback: the pager container is pushed below the toolbar, and the
     * revision-1 pager is fitted between the two arrows and above the lead buttons. The shared
     * constraintSet is re-cloned from the live layout each time, so no constraints from earlier
     * calls carry over.
     */
    public void shrinkViewPager() {
        isShrinked = true;
        // In the primary language the previous arrow is at the start and next at the end; in the
        // other branch the two arrows swap sides, so the pager is bounded by next on the start
        // side instead.
        if (Configuration.getLanguageEnum(((ImageSliderViewModelBase) viewModel).getPreferenceHandler()) == LanguageEnum.PRIMARY_LANGUAGE) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)
                    viewPagerConstraint.getLayoutParams();
            params.addRule(RelativeLayout.BELOW, R.id.layout_toolbar);
            viewPagerConstraint.setLayoutParams(params);

            ConstraintLayout topCons = findViewById(R.id.viewPager_contraint);
            constraintSet.clone(topCons);
            // Start of the pager is tied to the end of the previous arrow and its end to the start
            // of the next arrow, so the arrows sit outside the pager rather than on top of it.
            constraintSet.connect(R.id.viewPagerRevision1, ConstraintSet.START, R.id.previous_ib, ConstraintSet.END, 0);
            constraintSet.connect(R.id.viewPagerRevision1, ConstraintSet.END, R.id.next_ib, ConstraintSet.START, 0);
            constraintSet.connect(R.id.viewPagerRevision1, ConstraintSet.BOTTOM, R.id.ll_lead_buttons, ConstraintSet.TOP, 0);

            constraintSet.applyTo(topCons);
        } else {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)
                    viewPagerConstraint.getLayoutParams();
            params.addRule(RelativeLayout.BELOW, R.id.layout_toolbar);
            viewPagerConstraint.setLayoutParams(params);

            ConstraintLayout topCons = findViewById(R.id.viewPager_contraint);
            constraintSet.clone(topCons);
            constraintSet.connect(R.id.viewPagerRevision1, ConstraintSet.START, R.id.next_ib, ConstraintSet.END, 0);
            constraintSet.connect(R.id.viewPagerRevision1, ConstraintSet.END, R.id.previous_ib, ConstraintSet.START, 0);
            constraintSet.connect(R.id.viewPagerRevision1, ConstraintSet.BOTTOM, R.id.ll_lead_buttons, ConstraintSet.TOP, 0);

            constraintSet.applyTo(topCons);
        }
    }

    /**
     * Reverses shrinkViewPager: drops the below-toolbar rule and stretches the revision-1 pager
     * from the outer edges of the arrows down to the container's bottom, so the arrows overlay it
     * again.
     */
    public void expandViewPager() {
        if (Configuration.getLanguageEnum(((ImageSliderViewModelBase) viewModel).getPreferenceHandler()) == LanguageEnum.PRIMARY_LANGUAGE) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)
                    viewPagerConstraint.getLayoutParams();
            params.removeRule(RelativeLayout.BELOW);
            viewPagerConstraint.setLayoutParams(params);

            ConstraintLayout topCons = findViewById(R.id.viewPager_contraint);
            constraintSet.clone(topCons);
            constraintSet.connect(R.id.viewPagerRevision1, ConstraintSet.START, R.id.previous_ib, ConstraintSet.START, 0);
            constraintSet.connect(R.id.viewPagerRevision1, ConstraintSet.END, R.id.next_ib, ConstraintSet.END, 0);
            constraintSet.connect(R.id.viewPagerRevision1, ConstraintSet.BOTTOM, R.id.viewPager_contraint, ConstraintSet.BOTTOM, 0);

            constraintSet.applyTo(topCons);

        } else {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)
                    viewPagerConstraint.getLayoutParams();
            params.removeRule(RelativeLayout.BELOW);
            viewPagerConstraint.setLayoutParams(params);

            ConstraintLayout topCons = findViewById(R.id.viewPager_contraint);
            constraintSet.clone(topCons);
            constraintSet.connect(R.id.viewPagerRevision1, ConstraintSet.START, R.id.next_ib, ConstraintSet.START, 0);
            constraintSet.connect(R.id.viewPagerRevision1, ConstraintSet.END, R.id.previous_ib, ConstraintSet.END, 0);
            constraintSet.connect(R.id.viewPagerRevision1, ConstraintSet.BOTTOM, R.id.viewPager_contraint, ConstraintSet.BOTTOM, 0);

            constraintSet.applyTo(topCons);
        }
    }

    /**
     * Locks the screen to portrait when the player leaves landscape.
     */
    public void revertYoutubePlayer() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public void makeYoutubePlayerFullScreen() {
        //Subclasses may override to show the player full screen
    }

    @Override
    public void onFloorPlanClick(int position, ImageView ivImage, String imageUrl) {

    }

    /**
     * Landscape hands off to makeYoutubePlayerFullScreen, which does nothing here; leaving
     * landscape forces portrait.
     */
    @Override
    public void onOrientationChanged(boolean isLandscape) {
        if (isLandscape) {
            makeYoutubePlayerFullScreen();
        } else {
            revertYoutubePlayer();
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the same index onBackPressed would return in each mode, so after rotation initUI
        // restores the item the user was actually viewing.
        if (((ImageSliderViewModelBase) viewModel).isRailOfferDetailEnabled())
            outState.putInt(SLIDER_CURRENT_POSITION, mediaPosition);
        else
            outState.putInt(SLIDER_CURRENT_POSITION, pagerPosition);

    }

    /**
     * The lead buttons view is supplied by the view model and added to the container at full
     * width; llLeadsButtons and leadButtonsView are then ready for initUI to hide and for
     * setLeadsButtonBinding to bind.
     */
    protected void initLeadButtons() {
        llLeadsButtons = findViewById(R.id.ll_lead_buttons);
        leadButtonsView = ((ImageSliderViewModelBase) viewModel).getLeadButtonView(this);
        ConstraintLayout.LayoutParams layoutParam = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT);
        leadButtonsView.setLayoutParams(layoutParam);
        llLeadsButtons.addView(leadButtonsView);
    }

    public void onBackButtonPressed(View view) {
        onSupportNavigateUp();
    }

    /**
     * Navigate-up is routed through onBackPressed, so it returns the same result and exit
     * animation; returning false leaves no further up handling to the framework.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return false;
    }



    @Override
    public boolean isStatusBarContentLight(int currentMode) {
        // Rail mode uses a black status bar, so dark status icons are requested there instead of
        // the base class choice.
        if (((ImageSliderViewModelBase) viewModel).isRailOfferDetailEnabled())
            return false;
        else
            return super.isStatusBarContentLight(currentMode);
    }

    @Override
    public void finishAfterTransition() {
        // Flagged before the super call so the shared-element callback, which runs during the
        // return transition, can remap to the current rail item.
        isReturning = true;
        super.finishAfterTransition();
    }

    /**
     * Null here, so the lead buttons get no click listener unless a subclass returns one.
     */
    protected LeadsClickListener getLeadsClickListener() {
        return null;
    }

    /**
     * Read by the shared-element callback in onCreate and set only by finishAfterTransition.
     */
    boolean isReturning = false;

    protected void populateImageSliderRecyclerData(List<Image> imageList, ArrayList<VideoModel> videos, ArrayList<VirtualTourModel> virtualTourList,
                                                   int adapterPosition) {

        // Creating the detector here is what turns on swipe-down-to-close, so that gesture exists
        // only once the rail is in use.
        swipeDetector = new GestureDetector(new SwipeDetector());
        // The sentinel keeps the intent's mediaPosition; any real restored position replaces it.
        if (adapterPosition != SLIDER_DEFAULT_POSITION)
            mediaPosition = adapterPosition;
        // Rail order is images, then 360 tours, then videos; the section offsets in
        // railViewPositionMap and the radio-button syncing both depend on this order.
        ArrayList<MediaModel> resultList = new ArrayList<>();
        Map<String,Integer> railViewPositionMap = new HashMap<>();
        if (imageList != null && imageList.size() > 0) {
            resultList.addAll(imageList);
        }
        if (virtualTourList != null && virtualTourList.size() > 0) {
            resultList.addAll(virtualTourList);
        }
        if (videos != null && videos.size() > 0) {
            resultList.addAll(videos);
        }
        // The rail takes over the media area, so both pagers and the arrows are hidden.
        rvMediaRail.setVisibility(View.VISIBLE);
        viewPagerSlider.setVisibility(ViewPager.GONE);
        viewPagerSliderRevision1.setVisibility(View.GONE);
        btnNext.setVisibility(View.GONE);
        btnPrev.setVisibility(View.GONE);
        // Counts how many media types are present, from 0 to 3; it decides whether the selector is
        // styled as a single label and how far the counter sits below it.
        int missionTypeRBsSum = 0;
        if (mediaTypesRg != null) {
            // The selector is hidden in landscape so the media fills the height.
            if (DisplayUtils.getScreenOrientation(this) == android.content.res.Configuration.ORIENTATION_LANDSCAPE) {
                mediaTypesRg.setVisibility(View.GONE);
            } else {
                mediaTypesRg.setVisibility(View.VISIBLE);
            }
            photoRb = findViewById(R.id.photos_rb);
            videoRb = findViewById(R.id.video_rb);
            virtual360Rb = findViewById(R.id.virtual_rb);

            if (imageList != null && imageList.size() > 0) {
                photoRb.setVisibility(View.VISIBLE);
                photoRb.setChecked(true);
                updateRadioButtonFont(photoRb);
                missionTypeRBsSum++;
                // Each section's first rail index is the combined size of the sections before it.
                // For example, 5 images, 2 tours and 3 videos map IMAGES to 0, VIRTUAL_TOURS to 5
                // and VIDEOS to 7, for 10 rail items in total.
                railViewPositionMap.put(IMAGES,0);
                if (imageList.size() > 1)
                    photoRb.setText(getString(R.string.media_type_photos));
            }

            if (virtualTourList != null && virtualTourList.size() > 0) {
                virtual360Rb.setVisibility(View.VISIBLE);
                missionTypeRBsSum++;
                railViewPositionMap.put(VIRTUAL_TOURS,imageList==null?0:imageList.size());
            }

            if (videos != null && videos.size() > 0) {
                videoRb.setVisibility(View.VISIBLE);
                missionTypeRBsSum++;
                railViewPositionMap.put(VIDEOS,(imageList==null?0:imageList.size())+(virtualTourList==null?0:virtualTourList.size()));
            }
            // With a single media type the group acts as a plain label: the background is removed
            // and its first child is restyled as white, normal-weight text.
            if (missionTypeRBsSum == 1) {
                mediaTypesRg.setBackground(null);
                RadioButton missionTypeRB = (RadioButton) mediaTypesRg.getChildAt(0);
                if (missionTypeRB != null) {
                    missionTypeRB.setBackground(null);
                    missionTypeRB.setTypeface(radioButtonFont, Typeface.NORMAL);
                    missionTypeRB.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) getResources().getDimension(R.dimen._15ssp));
                    missionTypeRB.setTextColor(Color.WHITE);
                }
            }


            // A user tap on a type jumps the rail to the first item of that section and updates
            // the counter. For example, choosing videos with the offsets above gives mediaPosition
            // 7 and shows "8 / 10". A type whose section was never added to the map would unbox a
            // null here.
            mediaTypesRg.setOnCheckedChangeListener((radioGroup, checkedID) -> {
                if (isMediaTypedRgCheckedByUser) {
                    if (checkedID == R.id.photos_rb) {
                        mediaPosition = railViewPositionMap.get(IMAGES);
                        rvMediaRail.scrollToPosition(mediaPosition);
                        updateRadioButtonFont(photoRb);
                        tvTitle.setText(String.format("%s / %s",
                                mediaPosition + 1, resultList.size()));
                    } else if (checkedID == R.id.video_rb) {
                        mediaPosition = railViewPositionMap.get(VIDEOS);
                        rvMediaRail.scrollToPosition(mediaPosition);
                        updateRadioButtonFont(videoRb);
                        tvTitle.setText(String.format("%s / %s", mediaPosition + 1, resultList.size()));
                    } else if (checkedID == R.id.virtual_rb) {
                        mediaPosition = railViewPositionMap.get(VIRTUAL_TOURS);
                        rvMediaRail.scrollToPosition(mediaPosition);
                        updateRadioButtonFont(virtual360Rb);
                        tvTitle.setText(String.format("%s / %s",
                                mediaPosition + 1, resultList.size()));
                    }
                }
                // Reset after every callback, so only the one programmatic check made by the snap
                // listener is ignored.
                isMediaTypedRgCheckedByUser = true;
            });

        }
        ConstraintLayout.LayoutParams
                backButtonLayoutParams = (ConstraintLayout.LayoutParams) btnBack.getLayoutParams();
        // In landscape the back button is pinned near the top of the parent with a margin, because
        // the selector is hidden; in portrait it is vertically centered on the media-type
        // selector.
        if (DisplayUtils.getScreenOrientation(this) == android.content.res.Configuration.ORIENTATION_LANDSCAPE) {
            backButtonLayoutParams.topMargin=(int) getResources().getDimension(R.dimen._10sdp);
            backButtonLayoutParams.topToTop = 0;
        } else {
            backButtonLayoutParams.bottomToBottom = R.id.media_type;
            backButtonLayoutParams.topToTop = R.id.media_type;
        }

        // The button's size, margin and padding come from dimension resources so it keeps the same
        // size across screen densities.
        backButtonLayoutParams.setMarginStart((int) getResources().getDimension(R.dimen._18sdp));
        backButtonLayoutParams.height = (int) getResources().getDimension(R.dimen._20sdp);
        backButtonLayoutParams.width = (int) getResources().getDimension(R.dimen._20sdp);
        btnBack.setLayoutParams(backButtonLayoutParams) ;
        int iconPadding=(int) getResources().getDimension(R.dimen._4sdp);
        btnBack.setPadding(iconPadding,iconPadding/2,iconPadding,iconPadding/2);
        ConstraintLayout.LayoutParams
                titleLayoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT);

        // The counter is centered horizontally under the selector, with a smaller gap when the
        // selector is only a single label.
        titleLayoutParams.topToBottom = R.id.media_type;
        titleLayoutParams.startToStart = 0;
        titleLayoutParams.endToEnd = 0;

        if (missionTypeRBsSum == 1)
            titleLayoutParams.topMargin= (int) getResources().getDimension(R.dimen._4sdp);
        else
            titleLayoutParams.topMargin= (int)getResources().getDimension(R.dimen._10sdp);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) getResources().getDimension(R.dimen._12ssp));
        tvTitle.setTypeface(radioButtonFont);
        tvTitle.setLayoutParams(titleLayoutParams);

        SnapHelper snapHelper = new PagerSnapHelper();
        imagesRailAdapter = new ImagesRailAdapter(this, resultList, null, false, true, isToblerOneImagesEnabled);
        RecyclerView.LayoutManager linearLayoutManager;
        // With more than one item the rail loops endlessly; a single item uses a plain linear
        // layout and hides the counter, since "1 / 1" adds nothing.
        if(resultList.size()>1) {
            linearLayoutManager =
                    new LoopingLayoutManager(ImageSliderActivity.this, RecyclerView.HORIZONTAL, false);
            rvMediaRail.setLayoutManager(linearLayoutManager);
        }else {
            tvTitle.setVisibility(View.GONE);
            linearLayoutManager =
                    new LinearLayoutManager(ImageSliderActivity.this, RecyclerView.HORIZONTAL, false);
            rvMediaRail.setLayoutManager(linearLayoutManager);
        }
        rvMediaRail.setAdapter(imagesRailAdapter);
        // The snap helper makes each fling settle on exactly one full-width item, which is what
        // gives the rail its pager-like behaviour.
        snapHelper.attachToRecyclerView(rvMediaRail);
        // Opens on the chosen item without animation; the first snap notification that may follow
        // is dropped by the initScroll check.
        rvMediaRail.scrollToPosition(mediaPosition);
        SnapOnScrollListener scrollListener = new SnapOnScrollListener(snapHelper, SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL,
                position -> {
                    // Dropped once, so opening the gallery does not post a position event or log a
                    // swipe for the starting item.
                    if (initScroll) {
                        initScroll = false;
                        return;
                    }
                    mediaPosition = position;
                    // Sticky, so a screen that subscribes later still gets the last rail position.
                    org.greenrobot.eventbus.EventBus.getDefault().postSticky(new RailImagePositionEvent(position));

                    // Keeps the selector in step with the rail: when the snapped item belongs to a
                    // different section, that section's button is checked with the user flag
                    // cleared, so the group listener does not scroll the rail back to the section
                    // start.
                    if (resultList != null && resultList.size() > mediaPosition && mediaTypesRg != null) {

                        if (resultList.get(mediaPosition) instanceof Image) {
                            if (photoRb != null && !photoRb.isChecked()) {
                                isMediaTypedRgCheckedByUser = false;
                                photoRb.setChecked(true);
                                updateRadioButtonFont(photoRb);
                            }
                        } else if (resultList.get(mediaPosition) instanceof VideoModel) {
                            if (videoRb != null && !videoRb.isChecked()) {
                                isMediaTypedRgCheckedByUser = false;
                                videoRb.setChecked(true);
                                updateRadioButtonFont(videoRb);
                            }
                        } else if (resultList.get(mediaPosition) instanceof VirtualTourModel) {
                            if (virtual360Rb != null && !virtual360Rb.isChecked()) {
                                isMediaTypedRgCheckedByUser = false;
                                virtual360Rb.setChecked(true);
                                updateRadioButtonFont(virtual360Rb);
                            }
                        }
                    }

                    // Counter is one-based over all rail items, for example snapping to index 3 of
                    // 10 shows "4 / 10".
                    tvTitle.setText(String.format("%s / %s", mediaPosition + 1, resultList.size()));

                    // Logs only for indices inside the list and only when property info exists;
                    // the media type is resolved by the view model.
                    if (resultList.size() > mediaPosition && mPropertyInfo != null) {
                        viewModel.logGallerySwipeClickEvent(FirebaseEventsEnums.EVENT_GALLERY_SWIPE.getValue(), mPropertyInfo, mediaPosition, viewModel.getImageType((MediaModel) resultList.get(mediaPosition)));

                    }


                });
        rvMediaRail.addOnScrollListener(scrollListener);
        if (tvTitle != null) {
            tvTitle.setText(String.format("%s / %s", mediaPosition + 1, resultList.size()));
        }

        //Hide and disable the media type selector when opened on a 360 tour or a video
        if (isVirtual360 || isVideo) {
            if (mediaTypesRg != null) {
                // INVISIBLE instead of GONE keeps the selector's space, so the back button and
                // counter, which are constrained to it, keep their positions.
                mediaTypesRg.setVisibility(View.INVISIBLE);
                mediaTypesRg.setEnabled(false);
            }
        }
    }


    /**
     * Page index in pager mode, written by the page-change listeners and returned or saved when
     * rail mode is off; it starts at 0.
     */
    int pagerPosition;

    /**
     * Binds listener, string formatter and property to the lead buttons, then lets a remote-config
     * boolean decide which buttons show. A null property is passed through as it is.
     */
    public void setLeadsButtonBinding(PropertyInfo propertyInfo) {
        leadButtonsView.setLeadsViewListener(getLeadsClickListener());
        leadButtonsView.setStringResourceFormatter(((ImageSliderViewModelBase) viewModel).getStringResourceFormatter());
        leadButtonsView.setPropertyInfo(propertyInfo);
        leadButtonsView.updateButtonVisibility(((ImageSliderViewModelBase) viewModel).firebaseRemoteConfig().getBoolean("enable_whatsapp_lead"));
    }

    protected void setVideoPosition(int mediaPosition) {

        if (mySliderPagerAdapter != null) {
            List<MediaModel> mediaList = mySliderPagerAdapter.getMediaList();
            // -1 (no position) or a missing media list leaves the selection untouched, but the
            // counter below still updates.
            if (mediaList != null && mediaPosition != -1) {
                if (mediaList.get(mediaPosition) instanceof VideoModel) {
                    if (((ImageSliderViewModelBase) viewModel).isRailOfferDetailEnabled())
                        rvMediaRail.scrollToPosition(mediaPosition);
                    else
                        viewPagerSlider.setCurrentItem(mediaPosition);
                } else {
                    // When the requested item is not a video, this scans backwards from the end
                    // over the trailing run of videos, and mediaPosition ends on the first video
                    // of that run. For example, [image, image, video, video] requested at 0 ends
                    // on index 2. If the last item is not a video, the loop breaks at once and the
                    // requested page is kept.
                    for (int i = mediaList.size() - 1; i >= 0; i--) {
                        if (mediaList.get(i) instanceof VideoModel) {
                            if (((ImageSliderViewModelBase) viewModel).isRailOfferDetailEnabled())
                                rvMediaRail.scrollToPosition(i);
                            else
                                viewPagerSlider.setCurrentItem(i);
                            // Assigns the parameter, which shadows the field, so the field keeps
                            // its value and only this call's selection and counter use the new
                            // index.
                            mediaPosition = i;
                        } else {
                            if (!((ImageSliderViewModelBase) viewModel).isRailOfferDetailEnabled())
                                viewPagerSlider.setCurrentItem(mediaPosition);
                            break;
                        }
                    }
                }
            }
        }
        // Uses the possibly adjusted parameter, so the counter shows the video that was selected.
        tvTitle.setText(String.format("%s / %s", mediaPosition + 1, mySliderPagerAdapter.getCount()));

    }

    /**
     * Same video-selection rules as setVideoPosition, applied to the ViewPager2 slider. Pages are
     * set without animation, so the scan through the trailing videos does not visibly scroll
     * through them.
     */
    protected void setVideoPositionRevision1(int mediaPosition) {

        if (mySliderPagerAdapterRevision1 != null) {
            List<MediaModel> mediaList = mySliderPagerAdapterRevision1.getMediaList();
            if (mediaList != null && mediaPosition != -1) {
                if (mediaList.get(mediaPosition) instanceof VideoModel) {
                    if (((ImageSliderViewModelBase) viewModel).isRailOfferDetailEnabled())
                        rvMediaRail.scrollToPosition(mediaPosition);
                    else
                        viewPagerSliderRevision1.setCurrentItem(mediaPosition, false);
                } else {
                    for (int i = mediaList.size() - 1; i >= 0; i--) {
                        if (mediaList.get(i) instanceof VideoModel) {
                            if (((ImageSliderViewModelBase) viewModel).isRailOfferDetailEnabled())
                                rvMediaRail.scrollToPosition(i);
                            else
                                viewPagerSliderRevision1.setCurrentItem(i, false);

                            mediaPosition = i;
                        } else {
                            if (!((ImageSliderViewModelBase) viewModel).isRailOfferDetailEnabled())
                                viewPagerSliderRevision1.setCurrentItem(mediaPosition, false);

                            break;
                        }
                    }
                }
            }
        }
        // Requires mySliderPagerAdapterRevision1 to be set, since the item count is read outside
        // the null check above.
        tvTitle.setText(String.format("%s / %s", mediaPosition + 1, mySliderPagerAdapterRevision1.getItemCount()));

    }

}
