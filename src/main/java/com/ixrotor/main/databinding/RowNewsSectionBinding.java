/*
 * Holds typed references to a news section: a main article image inside a card with its title and
 * date, a RecyclerView of latest news with its heading, a view-all text and a stub for a shimmer
 * placeholder. There are no binding variables, so callers set text, images and adapters on these
 * views themselves. Static inflate and bind overloads add the default DataBindingUtil component
 * when none is given and pass the row_news_section layout id to ViewDataBinding, which creates the
 * concrete binding.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.lamudi.gamoraid.R;

public abstract class RowNewsSectionBinding extends ViewDataBinding {
  /**
   * A RoundedImageView from the siyamed shapeimageview library, so images loaded into it are drawn
   * with rounded corners.
   */
  public final RoundedImageView ivJournalMain;

  /**
   * A CardView wrapping the main image; hiding it hides the image along with its card frame.
   */
  public final CardView mainImageContainer;

  public final RecyclerView recyclerLatestNews;

  public final TextView tvJournalMain;

  public final TextView tvJournalMainDate;

  public final AppCompatTextView tvLatestNews;

  public final TextView tvViewAllNews;

  /**
   * The stub is inflated on demand; before that its root and binding are null, so check isInflated
   * first.
   */
  public final ViewStubProxy viewStubShimmer;

  protected RowNewsSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivJournalMain, CardView mainImageContainer, RecyclerView recyclerLatestNews,
      TextView tvJournalMain, TextView tvJournalMainDate, AppCompatTextView tvLatestNews,
      TextView tvViewAllNews, ViewStubProxy viewStubShimmer) {
    // _localFieldCount is the count of observable fields watched by the concrete subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivJournalMain = ivJournalMain;
    this.mainImageContainer = mainImageContainer;
    this.recyclerLatestNews = recyclerLatestNews;
    this.tvJournalMain = tvJournalMain;
    this.tvJournalMainDate = tvJournalMainDate;
    this.tvLatestNews = tvLatestNews;
    this.tvViewAllNews = tvViewAllNews;
    this.viewStubShimmer = viewStubShimmer;
  }

  @NonNull
  public static RowNewsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowNewsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflating with the parent and attachToRoot false keeps the parent's layout params without
    // attaching, as RecyclerView adapters require.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNewsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id selects the concrete binding that maps the views into these fields.
    return ViewDataBinding.<RowNewsSectionBinding>inflateInternal(inflater, R.layout.row_news_section, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowNewsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowNewsSectionBinding>inflateInternal(inflater, R.layout.row_news_section, null, false, component);
  }

  public static RowNewsSectionBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowNewsSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a row_news_section layout.
    return (RowNewsSectionBinding)bind(component, view, R.layout.row_news_section);
  }
}
