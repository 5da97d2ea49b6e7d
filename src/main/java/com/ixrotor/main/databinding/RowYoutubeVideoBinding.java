/*
 * Declares the abstract binding for a YouTube video row, with a thumbnail inside a container and
 * text views for the title and view count. The row's single bindable input is a YoutubeDataModel,
 * set through the abstract setVideoItem and read back through getVideoItem. The static inflate and
 * bind overloads resolve to ViewDataBinding calls with the row_youtube_video layout id, using
 * DataBindingUtil's default component when none is passed.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrinia.networking.models.YoutubeDataModel;
import com.lamudi.gamoraid.R;

public abstract class RowYoutubeVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final FrameLayout thumbContainer;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvViewCount;

  @Bindable
  protected YoutubeDataModel mVideoItem;

  protected RowYoutubeVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivThumbnail, FrameLayout thumbContainer, AppCompatTextView tvTitle,
      AppCompatTextView tvViewCount) {
    // The views are assigned once here and stay final; only mVideoItem changes over the binding's
    // life.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThumbnail = ivThumbnail;
    this.thumbContainer = thumbContainer;
    this.tvTitle = tvTitle;
    this.tvViewCount = tvViewCount;
  }

  /**
   * A null item is allowed, and how the views then display is decided by the concrete subclass's
   * binding expressions.
   */
  public abstract void setVideoItem(@Nullable YoutubeDataModel videoItem);

  @Nullable
  public YoutubeDataModel getVideoItem() {
    return mVideoItem;
  }

  @NonNull
  public static RowYoutubeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowYoutubeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is not attached and parent layout params are not applied; the
    // adapter attaches it later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowYoutubeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_youtube_video, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowYoutubeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_youtube_video, null, false, component);
  }

  public static RowYoutubeVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowYoutubeVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from row_youtube_video.
    return (RowYoutubeVideoBinding)bind(component, view, R.layout.row_youtube_video);
  }
}
