/*
 * Turns a mixed list of videos, virtual tours and images into ViewPager pages. The media list is
 * built once in an order set by Configuration.VIDEOS_SHOULD_BE_ON_TOP_OF_LIST, and setPhotos
 * rebuilds it the same way. instantiateItem inflates one binding per page, and initializeView
 * sends each page either to loadImage, which loads a Glide image or preview, or to playVideo,
 * which shows the web container and stores a per-position callback. setPrimaryItem passes the
 * current page's stored callback to the shared VideoWebViewHandler. Flags such as shouldPlayVideo
 * and isAfterDetailHit are read only when a page is built.
 */
package com.talrinia.common.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.GlideException;
import com.talrinia.common.enums.ImageLoadingPriortiesEnum;
import com.talrinia.common.enums.MediaModelEnum;
import com.talrinia.common.model.Image;
import com.talrinia.common.model.MediaModel;
import com.talrinia.common.model.VideoModel;
import com.talrinia.common.model.VirtualTourModel;
import com.talrinia.common.util.ApiUtilsBase;
import com.talrinia.common.util.Configuration;
import com.talrinia.common.util.Logger;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.common.util.SafeClickListener;
import com.talrinia.common.util.StringUtils;
import com.talrinia.common.util.VideoWebViewHandler;
import com.talrinia.common.util.constants.TextSizeConstants;

import resourceids.BoolRes;
import app.resources.ids.DrawableIds;
import res.GaEventController;
import resourceids.LayoutIds2;
import resourceids.StringIds;
import resourceids.ViewIds;

import binding.ItemPhotoSliderBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.request.target.Target;

public class PhotoAndVideoSliderAdapter extends androidx.viewpager.widget.PagerAdapter {

    /**
     * Combined, ordered media for every page; getCount returns its size, and both builders add one
     * blank Image when all inputs are empty, so it never has zero entries.
     */
    private ArrayList<MediaModel> mediaList;
    private FragmentManager fragmentManager;
    private final Activity context;
    private List<VideoModel> videos;
    private final boolean isFullScreen;
    private List<Image> images;
    private final OnClickListener onClickListener;
    private PhotoSliderCallBack listener;
    /**
     * Used only inside the web error callback, to choose between reloading the content and showing
     * the no-internet message.
     */
    private final NetworkUtils networkUtils;
    private boolean isMyProperties;
    /**
     * Set from a resource boolean in the constructor; when true, a video page shows a preview
     * image unless the pager is full screen and shouldPlayVideo is set.
     */
    private boolean isVideoDesignRev1Enabled = false;
    /**
     * Keyed by page position; playVideo adds an entry and instantiateItem removes any old one
     * first, so a rebuilt page never keeps a callback tied to a discarded binding.
     */
    private final SparseArray<VideoWebViewHandler.VideoWebViewCallback> videoWebViewCallbacks = new SparseArray<>();
    /**
     * Called from both Glide outcomes, load failure and success, so anything waiting for the first
     * image can go on either way.
     */
    public interface PhotoSliderCallBack {
        void readyForTransition();
    }
    /**
     * Gets taps on virtual tour pages and on video preview pages; when it is null those taps go to
     * onClickListener instead.
     */
    public interface GalleryClickCallBack {
        void onGalleryClickAction(int position, MediaModelEnum mediaType);
    }
    private GalleryClickCallBack galleryClickCallBack;

    /**
     * Built once in the constructor and applied to every page's main image request.
     */
    private final RequestOptions imageOptions;
    /**
     * Loaded as the thumbnail for page 0 and used as the default image URL when no other source is
     * resolved.
     */
    private String coverPhoto;
    /**
     * Picks the image size in non-full-screen mode; setPhotos sets it to true.
     */
    private boolean isAfterDetailHit;
    /**
     * In full screen, these two flags decide whether a tour or video page plays in the web
     * container or shows a preview image; they are read only when a page is instantiated.
     */
    boolean shouldPlayVirtual360 = false;
    boolean shouldPlayVideo = false;
    /**
     * Only read and written through isPlayingWithYoutube and setPlayingYoutubeVideo.
     */
    boolean isPlayingYoutubeVideo = false;
    public interface OnClickListener {
        void onItemClick(int position, View view);
    }

    boolean isFatCardEnabled;
    /**
     * Stays 0 unless fat cards are enabled; loadImage gives the page at this index a medium-size
     * thumbnail.
     */
    int initPosition = 0;

    @SuppressLint("CheckResult")
    public PhotoAndVideoSliderAdapter(Activity context, List<VideoModel> videos, List<Image> list, ArrayList<VirtualTourModel> virtualTourList, boolean isAfterDetailHit, boolean isFullScreen, OnClickListener onClickListener, String coverPhoto, NetworkUtils networkUtils, boolean isMyProperties, boolean isFatCardEnabled, int initPosition) {
        this.networkUtils = networkUtils;
        this.isMyProperties = isMyProperties;
        this.context = context;
        this.videos = videos;
        this.images = list;

        this.isAfterDetailHit = isAfterDetailHit;
        this.isFullScreen = isFullScreen;
        this.onClickListener = onClickListener;
        this.coverPhoto = coverPhoto;
        this.isFatCardEnabled = isFatCardEnabled;
        // Without fat cards the initial position is ignored, so page 0 keeps the thumbnail rule
        // tied to coverPhoto.
        if(isFatCardEnabled){
            this.initPosition = initPosition;
        }
        isVideoDesignRev1Enabled = context.getResources().getBoolean(BoolRes.video_design_rev1_enabled);
        // Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL, so images load at their source size;
        // DiskCacheStrategy.ALL caches both the source and the transformed result.
        imageOptions = new RequestOptions()
                .placeholder(DrawableIds.slider_image_placeholder)
                .error(DrawableIds.slider_image_error)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .priority(com.bumptech.glide.Priority.HIGH)
                .override(Integer.MIN_VALUE, Integer.MIN_VALUE);
        initPhotoSliderAdapter(list,videos,virtualTourList);
    }

    // Restores the expected scale type when it was changed before the image was set.
    private void glideImageAspectRatioAdjustmentWorkArround(ImageView prop_image, Drawable resource) {
        // Full-screen pages expect FIT_CENTER and card pages expect CENTER_CROP; if a loaded image
        // finds another scale type, the drawable is cleared and the expected type is set again.
        if ((isFullScreen && prop_image.getScaleType() != ImageView.ScaleType.FIT_CENTER)||(!isFullScreen && prop_image.getScaleType() != ImageView.ScaleType.CENTER_CROP)) {
            Logger.e("Image scale type changed", "" + prop_image.getScaleType());
            prop_image.setImageResource(0);
            if (isFullScreen && prop_image.getScaleType() != ImageView.ScaleType.FIT_CENTER) {
                prop_image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            } else if (!isFullScreen && prop_image.getScaleType() != ImageView.ScaleType.CENTER_CROP) {
                prop_image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            Logger.e("Image readjusted", "" + prop_image.getScaleType());
        }

    }

    private void initPhotoSliderAdapter(List<Image> images, List<VideoModel> videos, ArrayList<VirtualTourModel> virtualTourList) {
        // Order example: 1 video, 0 tours and 3 images give [V, I, I, I] when videos go on top,
        // and [I, I, I, V] otherwise. Null or empty lists add nothing.
        mediaList = new ArrayList<>();
        if (Configuration.VIDEOS_SHOULD_BE_ON_TOP_OF_LIST) {
            if (videos != null && videos.size() > 0) {
                mediaList.addAll(videos);
            }
            if (virtualTourList != null && virtualTourList.size() > 0) {
                mediaList.addAll(virtualTourList);
            }
            if (images != null && images.size() > 0) {
                mediaList.addAll(images);
            }

        } else {
            if (images != null && images.size() > 0) {
                mediaList.addAll(images);
            }
            if (virtualTourList != null && virtualTourList.size() > 0) {
                mediaList.addAll(virtualTourList);
            }
            if (videos != null && videos.size() > 0) {
                mediaList.addAll(videos);
            }
        }

        if (mediaList.size() == 0) {
            // The blank Image gives the pager one page with no source, so loadImage falls through
            // to coverPhoto or to image.getUrl.
            mediaList.add(new Image());
        }
    }

    /**
     * Chooses how a page is drawn. Tours play only in full screen with shouldPlayVirtual360 set,
     * and otherwise show a preview image. Plain images always go through loadImage.
     */
    private void initializeView(@NonNull ViewGroup container, ItemPhotoSliderBinding itemPhotoSliderBinding, int position) {
        if (mediaList.get(position) instanceof VirtualTourModel) {
            if(isFullScreen && shouldPlayVirtual360){
                playVideo(itemPhotoSliderBinding, position, container, true);
            }else{
                loadImage(itemPhotoSliderBinding, position, container, true, false);
            }
        } else if (mediaList.get(position) instanceof VideoModel) {
                // With the rev1 design off, videos go straight to the web container in both
                // full-screen and card mode.
                if(!isVideoDesignRev1Enabled){
                    playVideo(itemPhotoSliderBinding, position, container, false);
                }else{
                    if(isFullScreen && shouldPlayVideo) {
                        playVideo(itemPhotoSliderBinding, position, container, false);
                    } else {
                        loadImage(itemPhotoSliderBinding, position, container, false, isVideoDesignRev1Enabled);
                    }
                }
        } else if (mediaList.get(position) instanceof Image) {
            loadImage(itemPhotoSliderBinding, position, container, false, false);
        }
        // Runs after the page is drawn; within this file only loadImage's preview branch makes the
        // overlay visible, and then the click area gets the overlay tint.
        if (itemPhotoSliderBinding.overlay.overlayRoot.getVisibility() == View.VISIBLE)
            itemPhotoSliderBinding.clickArea.setBackgroundColor(context.getResources().getColor(GaEventController.slider_overlay_background));
        else
            itemPhotoSliderBinding.clickArea.setBackgroundColor(Color.TRANSPARENT);
    }

    @SuppressLint("CheckResult")
    private void loadImage(ItemPhotoSliderBinding itemPhotoSliderBinding, int position, @NonNull ViewGroup container, boolean is360Media, boolean isVideoPreview) {
        Image image = null;
        // Preview pages hold a VideoModel or VirtualTourModel, so image stays null here; the
        // overlay label is hidden for video previews and shown for 360 tours.
        if (is360Media || isVideoPreview) {
            itemPhotoSliderBinding.videoContainer.setVisibility(View.GONE);
            itemPhotoSliderBinding.placeholderView.setVisibility(View.GONE);
            itemPhotoSliderBinding.overlay.overlayRoot.setVisibility(View.VISIBLE);
            if (isVideoPreview)
                itemPhotoSliderBinding.overlay.overlayLabel.setVisibility(View.GONE);
            else
                itemPhotoSliderBinding.overlay.overlayLabel.setVisibility(View.VISIBLE);
        } else {
            // initializeView passes both flags false only for Image entries, so this cast holds.
            image = (Image) mediaList.get(position);
        }
        itemPhotoSliderBinding.imageView.setVisibility(View.VISIBLE);
        itemPhotoSliderBinding.loadingIndicator.setVisibility(View.GONE);

        // In full screen only preview pages keep a tappable click area; in card mode every page
        // does.
        if (isFullScreen) {
            itemPhotoSliderBinding.imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            if (is360Media || isVideoPreview) {
                itemPhotoSliderBinding.clickArea.setVisibility(View.VISIBLE);
            } else {
                itemPhotoSliderBinding.clickArea.setVisibility(View.GONE);
            }
        } else {
            itemPhotoSliderBinding.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            itemPhotoSliderBinding.clickArea.setVisibility(View.VISIBLE);
        }

        // Size rules: full screen uses LARGE_800; card mode after the detail hit uses LARGE_800 or
        // MEDIUM_400 depending on a resource; before it, fat cards use MEDIUM_400 and others
        // SMALL_240.
        ImageLoadingPriortiesEnum imageLoadingPriorityEnum = ImageLoadingPriortiesEnum.SMALL_240;
        if (isFullScreen) {
            imageLoadingPriorityEnum = ImageLoadingPriortiesEnum.LARGE_800;
        } else {
            if (isAfterDetailHit) {
                if(context.getResources().getBoolean(BoolRes.load_large_images_after_detail)){
                    imageLoadingPriorityEnum = ImageLoadingPriortiesEnum.LARGE_800;
                }
                else {
                    imageLoadingPriorityEnum = ImageLoadingPriortiesEnum.MEDIUM_400;
                }
            } else {
                if (isFatCardEnabled) {
                    imageLoadingPriorityEnum = ImageLoadingPriortiesEnum.MEDIUM_400;
                } else {
                    imageLoadingPriorityEnum = ImageLoadingPriortiesEnum.SMALL_240;
                }
            }
        }

        RequestBuilder<Drawable> thumbnailRequest = null;
        // Page 0 uses coverPhoto as a quick thumbnail. Otherwise, the fat card's initial page uses
        // its own image at MEDIUM_400, taken from its URL or built from its imageId, with an empty
        // string when it has neither.
        if(position == 0 && coverPhoto != null){
            thumbnailRequest  = (Glide.with(context).load(coverPhoto));

        }else if(position == initPosition && isFatCardEnabled && image != null) {
            String url = null;
            if (StringUtils.isNotEmptyOrNULL(image.getUrl())) {
                url = image.getUrl(ImageLoadingPriortiesEnum.MEDIUM_400, false);
            } else if (StringUtils.isNotEmptyOrNULL(image.getImageId())) {
                url = ApiUtilsBase.getImageUrl(ImageLoadingPriortiesEnum.MEDIUM_400.getAPI7ImageSizeURL(), image.getImageId());
            }else{
                url ="";
            }
            thumbnailRequest = (Glide.with(context).load(url));

        }
        // Starting from coverPhoto means that any branch below that finds no source still shows
        // the cover.
        String imageUrl = coverPhoto;
        // A tour preview borrows an image from the list: the last entry when videos are on top,
        // where images come last, or the first entry otherwise. Example: [V, T, I1, I2] gives I2.
        // If that entry is not an Image, the cover stays.
        if (is360Media) {

            if (Configuration.VIDEOS_SHOULD_BE_ON_TOP_OF_LIST) {
                if (mediaList.get(mediaList.size() - 1) instanceof Image) {
                    Image mediaImage = (Image) mediaList.get(mediaList.size() - 1);

                    if (mediaImage != null && StringUtils.isNotEmptyOrNULL(mediaImage.getUrl())) {
                        imageUrl = mediaImage.getUrl(imageLoadingPriorityEnum, false);
                    } else if (mediaImage != null && StringUtils.isNotEmptyOrNULL(mediaImage.getImageId())) {
                        imageUrl = ApiUtilsBase.getImageUrl(imageLoadingPriorityEnum.getAPI7ImageSizeURL(), mediaImage.getImageId());
                    }
                }
            } else {
                if (mediaList.get(0) instanceof Image) {
                    Image mediaImage = (Image) mediaList.get(0);

                    if (mediaImage != null && StringUtils.isNotEmptyOrNULL(mediaImage.getUrl())) {
                        imageUrl = mediaImage.getUrl(imageLoadingPriorityEnum, false);
                    } else if (mediaImage != null && StringUtils.isNotEmptyOrNULL(mediaImage.getImageId())) {
                        imageUrl = ApiUtilsBase.getImageUrl(imageLoadingPriorityEnum.getAPI7ImageSizeURL(), mediaImage.getImageId());
                    }

                }
            }
        } else if (isVideoPreview && mediaList.get(position) instanceof VideoModel) {
            VideoModel videoModel = ((VideoModel) mediaList.get(position));
            String videoID = null;
            // For YouTube-hosted videos, the thumbnail URL is built from the id extracted from the
            // video URL; any other host, or an id that cannot be found, falls back to the same
            // borrowed-image rule as tours.
            if (videoModel.getHost().equals(VideoModel.VideHostEnum.YOUTUBE.getValue())) {
                videoID = VideoModel.getYouTubeId(videoModel.getUrl());
                if (videoID != null) {
                    imageUrl = "" + "https://img.youtube.com/vi/" + videoID + "/0.jpg";
                }
            }
            if (videoID == null) {
                if (Configuration.VIDEOS_SHOULD_BE_ON_TOP_OF_LIST) {
                    if (mediaList.get(mediaList.size() - 1) instanceof Image) {
                        Image mediaImage = (Image) mediaList.get(mediaList.size() - 1);

                        if (mediaImage != null && StringUtils.isNotEmptyOrNULL(mediaImage.getUrl())) {
                            imageUrl = mediaImage.getUrl(imageLoadingPriorityEnum, false);
                        } else if (mediaImage != null && StringUtils.isNotEmptyOrNULL(mediaImage.getImageId())) {
                            imageUrl = ApiUtilsBase.getImageUrl(imageLoadingPriorityEnum.getAPI7ImageSizeURL(), mediaImage.getImageId());
                        }
                    }
                } else {
                    if (mediaList.get(0) instanceof Image) {
                        Image mediaImage = (Image) mediaList.get(0);

                        if (mediaImage != null && StringUtils.isNotEmptyOrNULL(mediaImage.getUrl())) {
                            imageUrl = mediaImage.getUrl(imageLoadingPriorityEnum, false);
                        } else if (mediaImage != null && StringUtils.isNotEmptyOrNULL(mediaImage.getImageId())) {
                            imageUrl = ApiUtilsBase.getImageUrl(imageLoadingPriorityEnum.getAPI7ImageSizeURL(), mediaImage.getImageId());
                        }

                    }
                }
            }
        } else {
            // The title shows only when a resource enables it and the image has a non-empty title.
            if (context.getResources().getBoolean(BoolRes.show_image_title) && image != null && image.getTitle() != null && !image.getTitle().isEmpty()) {
                itemPhotoSliderBinding.titleView.setVisibility(View.VISIBLE);
                itemPhotoSliderBinding.titleView.setText(image.getTitle());
            } else {
                itemPhotoSliderBinding.titleView.setVisibility(View.GONE);
            }

            // A URL or resize path goes through image.getUrl; otherwise an imageId builds the URL
            // through ApiUtilsBase; with neither, getUrl is still tried.
            if (image != null && (StringUtils.isNotEmptyOrNULL(image.getUrl())||StringUtils.isNotEmptyOrNULL(image.getResizePath()))) {
                imageUrl = image.getUrl(imageLoadingPriorityEnum, false);
            } else if (image != null && StringUtils.isNotEmptyOrNULL(image.getImageId())) {
                imageUrl = ApiUtilsBase.getImageUrl(imageLoadingPriorityEnum.getAPI7ImageSizeURL(), image.getImageId());
            }else if(image != null){
                imageUrl = image.getUrl(imageLoadingPriorityEnum, false);
            }
        }

        // Applies only to plain image pages, since image is null for previews, and it replaces
        // whatever URL was resolved above.
        if (isMyProperties && context.getResources().getBoolean(BoolRes.use_my_properties_image_url) && image != null) {
            imageUrl = image.getUrl(imageLoadingPriorityEnum, true);
        }

        // position is captured when the page is built. Tour taps go to the gallery callback, video
        // taps go there only in preview mode, and everything else goes to onClickListener. The
        // lambda returns Unit.INSTANCE because it implements a Kotlin function type.
        itemPhotoSliderBinding.clickArea.setOnClickListener(new SafeClickListener(v -> {
            if (mediaList.get(position) instanceof VirtualTourModel && galleryClickCallBack != null) {
                galleryClickCallBack.onGalleryClickAction(position, MediaModelEnum.VIRTUAL_360);
            } else if (mediaList.get(position) instanceof VideoModel && isVideoPreview && galleryClickCallBack != null) {
                galleryClickCallBack.onGalleryClickAction(position, MediaModelEnum.VIDEO);
            } else if (onClickListener != null) {
                onClickListener.onItemClick(position, v);
            }
            return Unit.INSTANCE;
        }));

        RequestBuilder<Drawable> glideRequest = Glide.with(context).load(imageUrl).apply(imageOptions);

        // Both listener methods return false, so Glide still puts the loaded image or the error
        // drawable into the ImageView after they run.
        glideRequest.thumbnail(thumbnailRequest)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, @NonNull Target<Drawable> target, boolean isFirstResource) {

                        if (listener != null)
                            listener.readyForTransition();

                        return false;
                    }
                    @Override
                    public boolean onResourceReady(@NonNull Drawable resource, @NonNull Object model, Target<Drawable> target, @NonNull com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                        // Checks the scale type on each successful load, in case it changed before
                        // the drawable arrived.
                        glideImageAspectRatioAdjustmentWorkArround(itemPhotoSliderBinding.imageView, resource);

                        if (listener != null)
                            listener.readyForTransition();

                        return false;
                    }
                })
                .into(itemPhotoSliderBinding.imageView);
        // The page root is added here, and playVideo adds it on its own path, so instantiateItem
        // must not add it again.
        container.addView(itemPhotoSliderBinding.getRoot());
        // Adding the position gives each page a unique shared-element name, for example
        // PROP_DETAILS_TRANSITION2 for page 2.
        itemPhotoSliderBinding.imageView.setTransitionName("PROP_DETAILS_TRANSITION"+position);
    }

    /**
     * Prepares a page for web playback: it resets the error text, shows the web container, hides
     * the image and stores this page's callback. No WebView is created or loaded in this method.
     */
    private void playVideo(ItemPhotoSliderBinding itemPhotoSliderBinding, int position, @NonNull ViewGroup container, boolean is360Media) {
        itemPhotoSliderBinding.errorText.setText(context.getString(StringIds.video_load_error));
        itemPhotoSliderBinding.errorText.setTextSize(TextSizeConstants.complexUnit,16);
        itemPhotoSliderBinding.errorText.setGravity(Gravity.CENTER);
        itemPhotoSliderBinding.errorText.setVisibility(View.GONE);

        // In full screen the click area is hidden, so taps reach the web content.
        if (!isFullScreen) {
            itemPhotoSliderBinding.clickArea.setVisibility(View.VISIBLE);
        } else {
            itemPhotoSliderBinding.clickArea.setVisibility(View.GONE);
        }

        itemPhotoSliderBinding.videoContainer.setVisibility(View.VISIBLE);
        itemPhotoSliderBinding.imageView.setVisibility(View.GONE);
        itemPhotoSliderBinding.placeholderView.setVisibility(View.GONE);

        if (is360Media) {
            VideoWebViewHandler.getInstance().setEnableWebChromeClient(true);
        } else {
            VideoWebViewHandler.getInstance().setEnableWebChromeClient(true);
        }

        // A loader appears at once only for 360 pages, and only when the shared handler reports
        // that it shows one.
        if (VideoWebViewHandler.getInstance().isShowLoader() && is360Media) {
            itemPhotoSliderBinding.loadingIndicator.setVisibility(View.VISIBLE);
        } else {
            itemPhotoSliderBinding.loadingIndicator.setVisibility(View.GONE);
        }

        // The handler is shared through getInstance(), so these callbacks, bound to this page's
        // binding and position, are kept here and installed when the page becomes the primary one.
        videoWebViewCallbacks.put(position, new VideoWebViewHandler.VideoWebViewCallback() {
            @Override
            public void onPageFinished(WebView view, String url) {
                Logger.e("Build Version: ", "" + android.os.Build.VERSION.SDK_INT);
                Logger.e("Target Build Version: ", "" + 19);

                // Shows the web view and hides the loader once the page has loaded.
                view.setVisibility(View.VISIBLE);
                itemPhotoSliderBinding.loadingIndicator.setVisibility(View.GONE);

            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Logger.d("VideoWebControler", " on received error error code " + errorCode + " description " + description + "failing url " + failingUrl);
                // The legacy error callback always shows the generic video error, without checking
                // connectivity.
                itemPhotoSliderBinding.errorText.setText(context.getString(StringIds.video_load_error));
                itemPhotoSliderBinding.errorText.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // WebResourceError.getErrorCode and getDescription exist only from API 23, so
                // logging is guarded.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    Logger.d("VideoWebControler", " on received error web error  " + error.getErrorCode() + " desc " + error.getDescription());
                }
                // When online, a failing video is reloaded through the shared handler while a
                // failing tour is left as is; when offline, the container is hidden and the
                // no-internet text replaces it.
                if (networkUtils.isConnectedToInternet()) {
                    if (!is360Media) {
                        itemPhotoSliderBinding.videoContainer.setVisibility(View.VISIBLE);
                        itemPhotoSliderBinding.loadingIndicator.setVisibility(View.VISIBLE);
                        VideoWebViewHandler.getInstance().reloadContent();
                    }
                } else {
                    itemPhotoSliderBinding.videoContainer.setVisibility(View.GONE);
                    itemPhotoSliderBinding.loadingIndicator.setVisibility(View.GONE);
                    itemPhotoSliderBinding.errorText.setText(context.getString(StringIds.no_internet_connection));
                    itemPhotoSliderBinding.errorText.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onItemClick(position, v);
                }
            }

            @Override
            public boolean onPageStartLoading() {
                itemPhotoSliderBinding.loadingIndicator.setVisibility(View.VISIBLE);
                return false;
            }
        });
        itemPhotoSliderBinding.videoContainer.setVisibility(View.VISIBLE);
        // This listener passes the page root, not the tapped view; it can fire only in card mode,
        // where the click area is visible.
        itemPhotoSliderBinding.clickArea.setOnClickListener(new SafeClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onItemClick(position, itemPhotoSliderBinding.getRoot());
            }
            return Unit.INSTANCE;
        }));
        // The black page background shows around the video content.
        itemPhotoSliderBinding.getRoot().setBackgroundColor(context.getResources().getColor(android.R.color.black));
        container.addView(itemPhotoSliderBinding.getRoot());
    }


    /**
     * Returns the web_view_container of a video or tour page's layout, and null for image pages or
     * a null layout; position must be in range or get throws.
     */
    public LinearLayout getContainerForWebViewAtPosition(View layout, int position) {
        Logger.e("getWebViewAtPosition", "" + position);

        if (mediaList.get(position) instanceof VideoModel || mediaList.get(position) instanceof VirtualTourModel) {
            if (layout != null)
                return layout.findViewById(ViewIds.web_view_container);
        }

        return null;
    }

    /**
     * The VideoModel check is separate from the first chain, so it wins if a model matches more
     * than one type; unknown types give an empty string.
     */
    public String getImageType(MediaModel mediaModel) {
        String mediaType = "";
        if (mediaModel instanceof Image) {
            mediaType = MediaModelEnum.IMAGE.getImageType();
        } else if (mediaModel instanceof VirtualTourModel) {
            mediaType = MediaModelEnum.VIRTUAL_360.getImageType();
        }
        if (mediaModel instanceof VideoModel) {
            mediaType = MediaModelEnum.VIDEO.getImageType();
        }

        return mediaType;
    }

    /**
     * Supplies the HTML for the web container: videos use the full-screen and rev1 flags, tours
     * use only full screen, and image pages give an empty string.
     */
    public String getVideoContent(int position) {
        Logger.e("getVideoContent", "" + position);
        if (mediaList.get(position) instanceof VideoModel) {
            return ((VideoModel) mediaList.get(position)).createHtmlString(context, isFullScreen, false, isVideoDesignRev1Enabled);
        } else if (mediaList.get(position) instanceof VirtualTourModel) {
            return ((VirtualTourModel) mediaList.get(position)).createHtmlString(context, isFullScreen);
        }
        return "";
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated with attachToRoot false; loadImage or playVideo adds the root to the container.
        ItemPhotoSliderBinding itemPhotoSliderBinding = DataBindingUtil.inflate(LayoutInflater.from(context), LayoutIds2.item_photo_slider, container, false);
        // The string tag, for example "3", lets a page's view be found by position with
        // findViewWithTag.
        itemPhotoSliderBinding.getRoot().setTag("" + position);
        // Cleared before initializeView, so if the page at this position is now an image it has no
        // callback.
        videoWebViewCallbacks.remove(position);
        initializeView(container, itemPhotoSliderBinding, position);

        return itemPhotoSliderBinding.getRoot();
    }

    /**
     * Replaces the content and rebuilds every page. Videos are replaced only when videoModels is
     * non-null, but images are replaced even with null. Because isAfterDetailHit becomes true,
     * card pages built from now on use the larger size rules.
     */
    public void setPhotos(List<Image> images, ArrayList<VideoModel> videoModels,ArrayList<VirtualTourModel> virtualTourList) {
        if (videoModels != null)
            this.videos = videoModels;

        this.images = images;
        isAfterDetailHit = true;
        mediaList.clear();
        if (Configuration.VIDEOS_SHOULD_BE_ON_TOP_OF_LIST) {
            mediaList.addAll(videoModels==null ? new ArrayList<>() : videoModels);
            mediaList.addAll(virtualTourList==null ?new ArrayList<>(): virtualTourList);
            mediaList.addAll(images== null ? new ArrayList<>() : images);
        } else {
            if (images != null && images.size() > 0) {
                mediaList.addAll(images);
            }
            mediaList.addAll(virtualTourList==null ?new ArrayList<>(): virtualTourList);
            mediaList.addAll(videoModels==null ? new ArrayList<>() : videoModels);
        }

        // Same blank-page rule as the constructor, so getCount stays at least 1.
        if (mediaList.size() == 0) {
            mediaList.add(new Image());
        }

        // Combined with getItemPosition returning POSITION_NONE, this makes the ViewPager destroy
        // and rebuild every page.
        notifyDataSetChanged();
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        if (videoWebViewCallbacks.get(position) != null)
            VideoWebViewHandler.getInstance().setListner(videoWebViewCallbacks.get(position));
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Only the view is removed; a stored callback for this position stays until
        // instantiateItem runs at that position again.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return mediaList.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes every notifyDataSetChanged rebuild all pages instead of reusing
        // them.
        return POSITION_NONE;
    }

    public List<MediaModel> getMediaList() {
        // Returns the live list, so changes made through it alter the adapter without notifying
        // the pager.
        return mediaList;
    }

    public boolean isPlayingWithYoutube() {
        return isPlayingYoutubeVideo;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page root itself, so an identity check pairs views with
        // their pages.
        return view == object;
    }

    public boolean isVirtual360(int position) {
        // Bounds-checked against the list size, so a position past the end returns false instead
        // of throwing.
        return mediaList != null && mediaList.size() > position && (mediaList.get(position) instanceof VirtualTourModel);
    }

    public void setCoverPhoto(String coverPhoto) {
        // Only pages built after this call see the new cover, for example after setPhotos rebuilds
        // them.
        this.coverPhoto = coverPhoto;
    }

    public void setGalleryClickCallBack(GalleryClickCallBack galleryClickCallBack) {
        this.galleryClickCallBack = galleryClickCallBack;
    }

    public void setIsAfterDetailHit(boolean isAfterDetailHit) {
        this.isAfterDetailHit = isAfterDetailHit;
    }

    public void setPhotoSliderCallBackListener(PhotoSliderCallBack photoSliderCallBack) {
        this.listener = photoSliderCallBack;
    }

    public void setPlayingYoutubeVideo(boolean flag) {
        this.isPlayingYoutubeVideo = flag;
    }

    public void setShouldPlayVideo(boolean shouldPlayVideo) {
        // Read when a page is built, so it should be set before the pages for which it matters are
        // instantiated.
        this.shouldPlayVideo = shouldPlayVideo;
    }

    public void setShouldPlayVirtual360(boolean shouldPlayVirtual360) {
        this.shouldPlayVirtual360 = shouldPlayVirtual360;
    }

    public interface ViewPagerCallBack {
        int getViewPagerPosition();
    }

    private ViewPagerCallBack viewPagerCallBack = null;

    public void setViewPagerCallBack(ViewPagerCallBack viewPagerCallBack) {
        this.viewPagerCallBack = viewPagerCallBack;
    }
}
