/*
 * Binds a video row. mapBindings fills four slots from the id table, and the private constructor
 * casts them to the thumbnail image, its container, the title and the view count before passing
 * them to the base class. setVideoItem stores the model in a base field. executeBindings writes no
 * model data to these views and only clears the dirty flag.
 */
package com.ixrotor.main.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lamudi.gamoraid.R;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import com.talrinia.networking.models.YoutubeDataModel;

/**
 * The binding that the mapper makes for row_youtube_video.xml: it finds the layout's views by their ids and
 * hands them to RowYoutubeVideoBinding.
 */
public class VideoItemBinding extends RowYoutubeVideoBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_thumbnail, 1);
        sViewsWithIds.put(R.id.thumbContainer, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        // tv_view_count at index 4 is the highest index, so mapBindings is asked for 5 slots.
        sViewsWithIds.put(R.id.tv_view_count, 4);
    }

    private long mDirtyFlags = -1;

    public VideoItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private VideoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must be an ImageView, slot 2 a FrameLayout, and slots 3 and 4 AppCompatTextViews.
        // Otherwise the cast throws when the binding is built.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (FrameLayout) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setVideoItem(@Nullable YoutubeDataModel videoItem) {
        // Assigns only. No dirty bit is set and no rebind is requested, so the views do not change
        // when the item does.
        this.mVideoItem = videoItem;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The layout binds no expressions: its views are only exposed as fields.
    }
}
