/*
 * Shows a list of Images in a RecyclerView, each with its thumbnail, upload state and optional
 * main-image marker, and lets the user reorder them by dragging. The list is shared by reference
 * with the caller. The status and progress methods change the Images objects in place and then ask
 * RecyclerView to redraw those rows, and onBindViewHolder derives every visible state from each
 * item's ApiStatus. Drag moves swap list entries and report each swap to the OnClickListener; when
 * a drag ends, the first item is marked as main if that feature is on.
 */
package com.talrinia.pm.ui.adapters;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ids.resources.ColorRes;
import app.ids.resources.DrawableIds;
import app.ids.resources.LayoutIds;
import app.ids.resources.ViewIds;

import com.bumptech.glide.Glide;
import com.talrinia.common.enums.ApiStatusEnum;
import com.talrinia.common.enums.ImageLoadingPriortiesEnum;
import com.talrinia.common.model.api6.Images;
import com.talrinia.common.ui.HoloCircleSeekBar;
import com.talrinia.common.util.Logger;
import com.talrinia.pm.listeners.OnStartDragListener;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.bumptech.glide.request.RequestOptions;

public class AddImagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemTouchHelperAdapter {


    /**
     * Held by reference, not copied, so edits made here are seen by whoever passed the list in,
     * and the reverse.
     */
    private List<Images> items;
    private OnStartDragListener mDragStartListener;
    private Activity context;
    private OnClickListener onClickListener;
    private boolean isMainImageEnabled;
    /**
     * Passed to Images.getUrl when choosing which thumbnail URL to load.
     */
    private boolean isLoadToblerOneImages;
    /**
     * Built once and reused for every row: a placeholder while loading, an error image on failure,
     * full disk caching and high priority.
     */
    private RequestOptions imageOptions;

    /**
     * When true, PENDING items with no image id also show the retry icon, not just FAILED ones.
     */
    private boolean retryingImageUploadOnPendingStateEnabled;

    public AddImagesAdapter(Activity context, List<Images> items, OnClickListener onClickListener, OnStartDragListener mDragStartListener, boolean isLoadToblerOneImages) {
        this.items = items;
        this.context = context;
        this.onClickListener = onClickListener;
        this.isLoadToblerOneImages = isLoadToblerOneImages;
        this.mDragStartListener = mDragStartListener;

        this.imageOptions = new RequestOptions().placeholder(DrawableIds.imagePlaceholder).error(DrawableIds.imageError).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).priority(com.bumptech.glide.Priority.HIGH);
    }

    /**
     * Setting UPLOADING is what makes the progress circle visible on the next bind, whatever state
     * the item was in before.
     */
    public void changeProgresByIndex(int progress, int index) {
        Logger.e("changeProgresByIndex", "progress: " + progress);
        items.get(index).setApiStatus(ApiStatusEnum.UPLOADING);
        items.get(index).setProgress(progress);
        notifyItemChanged(index);

    }


    public void changeStatusOfAll(ApiStatusEnum apiStatusEnum) {
        notifyItemRangeChanged(0, getItemCount());
    }

    public void changeStatusByIndex( int index, ApiStatusEnum apiStatusEnum) {
        Logger.e("changeStatusByIndex", "in");
        items.get(index).setApiStatus(apiStatusEnum);
        notifyItemChanged( index);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        DataHolder dataHolder = (DataHolder) holder;
        // Reads the item at the holder's current position, which can differ from the position
        // argument after moves.
        final Images imageModel = items.get(holder.getAdapterPosition());
        String imageUrl;
        imageUrl = imageModel.getUrl(ImageLoadingPriortiesEnum.SMALL, isLoadToblerOneImages);

        Glide.with(context).load(imageUrl).apply(imageOptions).into(dataHolder.ivImage);
        if (dataHolder.ivClose != null) {
            dataHolder.ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read when the click happens, so the index stays correct even
                    // if items moved after this row was bound.
                    onClickListener.onImageCloseClick(holder.getAdapterPosition());
                }
            });
        }

        // The remove button shows for PENDING, FAILED and UPLOADED items and hides for STARTED and
        // UPLOADING.
        dataHolder.ivClose.setVisibility((imageModel.getApiStatus() == ApiStatusEnum.PENDING || imageModel.getApiStatus() == ApiStatusEnum.FAILED || imageModel.getApiStatus() == ApiStatusEnum.UPLOADED) ? View.VISIBLE : View.GONE);
        dataHolder.contentView.findViewById(ViewIds.uploadStartedView).setVisibility(imageModel.getApiStatus() == ApiStatusEnum.STARTED ? View.VISIBLE : View.GONE);

        dataHolder.ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListener.onImageClick(holder.getAdapterPosition(), imageModel);
            }
        });

        // The value is set even while the circle is hidden, so it starts from the stored progress
        // once it becomes visible.
        dataHolder.circleSeekBar.setValue(imageModel.getProgress());
        dataHolder.circleSeekBar.setVisibility(imageModel.getApiStatus() == ApiStatusEnum.UPLOADING ? View.VISIBLE : View.GONE);
        Logger.e("AddImagesAdapter", String.valueOf(imageModel.getProgress()));
        dataHolder.itemImageFailed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListener.onImageUploadingFailed(holder.getAdapterPosition(), imageModel);
            }
        });

        // && binds tighter than ||, so with retry enabled the icon shows for FAILED, or for
        // PENDING with an empty image id; a PENDING item that already has an id keeps it hidden.
        // With retry off, only FAILED shows it.
        dataHolder.itemImageFailed.setVisibility(
                retryingImageUploadOnPendingStateEnabled ?
                        (imageModel.getApiStatus() == ApiStatusEnum.FAILED ||
                                imageModel.getApiStatus() == ApiStatusEnum.PENDING && TextUtils.isEmpty(imageModel.getImageId()) ? View.VISIBLE : View.GONE) : (imageModel.getApiStatus() == ApiStatusEnum.FAILED ? View.VISIBLE : View.GONE));

        dataHolder.rlMain.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // A long press on the row starts the drag through the listener; returning false
                // leaves the long click unconsumed.
                mDragStartListener.onStartDrag(holder);
                return false;
            }
        });


        // With the feature off this block is skipped, and neither the icon nor the stroke is
        // touched.
        if (isMainImageEnabled()) {
            if (imageModel.isMain()) {
                if (dataHolder.ivMainIcon != null) dataHolder.ivMainIcon.setVisibility(View.VISIBLE);
                // Both branches draw the same 4-pixel stroke; only its colour tells the main image
                // apart from the rest.
                if (dataHolder.ivImage instanceof ShapeableImageView) {
                    ((ShapeableImageView) dataHolder.ivImage).setStrokeColor(ColorStateList.valueOf(context.getResources().getColor(ColorRes.mainImageStroke)));
                    ((ShapeableImageView) dataHolder.ivImage).setStrokeWidth(4);
                }
            } else {
                if (dataHolder.ivMainIcon != null) dataHolder.ivMainIcon.setVisibility(View.GONE);
                if (dataHolder.ivImage instanceof ShapeableImageView) {
                    ((ShapeableImageView) dataHolder.ivImage).setStrokeColor(ColorStateList.valueOf(context.getResources().getColor(ColorRes.defaultImageStroke)));
                    ((ShapeableImageView) dataHolder.ivImage).setStrokeWidth(4);
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = context.getLayoutInflater().inflate(LayoutIds.itemAddImage, parent, false);
        return new DataHolder(v.getRootView());
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onItemDismiss(int position) {
        // Removes the entry from the shared list as well, since the list is held by reference.
        items.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Only these two entries trade places; the listener is told of each swap so it can mirror
        // the new order, and returning true reports the move as applied.
        Collections.swap(items, fromPosition, toPosition);
        onClickListener.onImagesListReorder(fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Runs when a drag ends, so whichever item was dropped at position 0 becomes the main one.
        setFirstImageAsMain(recyclerView);
    }

    public void setFirstImageAsMain(RecyclerView recyclerView) {
        // An empty list has no first item to mark, so nothing changes.
        if (items.isEmpty()) return;
        if (isMainImageEnabled) {
            for (int i = 0; i < items.size(); i++) {
                items.get(i).setMain(false);
            }
            // Example: after dragging C to the front of A, B, C, the loop clears every flag and C,
            // now at index 0, becomes main.
            items.get(0).setMain(true);
            // notifyDataSetChanged throws while RecyclerView is computing layout and is skipped
            // while scrolling; in those cases the flags still change but rows redraw only when
            // next bound.
            if (!recyclerView.isComputingLayout() && recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                notifyDataSetChanged();
            }
        }
    }

    public interface OnClickListener {
        void onImageCloseClick(int index);

        void onImageClick(int index, Images images);

        void onImagesListReorder(int fromPosition, int toPosition);

        void onImageUploadingFailed(int adapterPosition, Images imageModel);
    }

    public class DataHolder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {
        RelativeLayout rlMain;
        ImageView ivImage;
        ImageView ivMainIcon;
        View ivClose;
        View contentView;
        ImageView itemImageFailed;
        HoloCircleSeekBar circleSeekBar;
        /**
         * Views are looked up once per holder and reused for every bind; ivMainIcon may be absent
         * from the layout, which is why bind code null-checks it.
         */
        DataHolder(View itemView) {
            super(itemView);
            contentView = itemView;
            rlMain = contentView.findViewById(ViewIds.rlMain);
            ivClose = contentView.findViewById(ViewIds.ivClose);
            ivImage = contentView.findViewById(ViewIds.ivImage);
            itemImageFailed = contentView.findViewById(ViewIds.itemImageFailed);
            circleSeekBar = contentView.findViewById(ViewIds.circleSeekBar);
            ivMainIcon = contentView.findViewById(ViewIds.ivMainIcon);

        }

        @Override
        public void onItemSelected() {

        }

        @Override
        public void onItemClear() {

        }

    }


    /**
     * Replaces the list reference without notifying RecyclerView, so the caller has to trigger a
     * refresh itself.
     */
    public void setItems(ArrayList<Images> items) {
        this.items = items;
    }

    public void setMainImageEnabled(boolean mainImageEnabled) {
        isMainImageEnabled = mainImageEnabled;
    }

    public boolean isMainImageEnabled() {
        return isMainImageEnabled;
    }

    /**
     * Takes effect when each row is next bound.
     */
    public void setRetryEnableOnPendingImage(boolean isEnabled) {
        this.retryingImageUploadOnPendingStateEnabled = isEnabled;
    }
}
