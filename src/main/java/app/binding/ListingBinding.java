/*
 * Abstract binding for a listing screen with a row of filter radio buttons, a pull-to-refresh
 * list, a shimmer loading placeholder, an empty state and an included ad-management error layout.
 * It stores final references to those views. errorAdManagement is the included layout's own
 * binding rather than a view, so its views are reached through it. The implementation passes its
 * root RelativeLayout in as emptyStateLayout.
 */
package app.binding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.yalantis.phoenix.PullToRefreshView;
import com.ixrotor.main.databinding.LayoutErrorAdManagementBinding;

public abstract class ListingBinding extends ViewDataBinding {

  public final ConstraintLayout rootLayout;

  public final TextView subtitleText;

  public final AppCompatTextView titleText;

  public final View adManagementView;

  /**
   * A binding, not a View: the containing binding drives its invalidation, lifecycle owner and
   * pending state.
   */
  public final LayoutErrorAdManagementBinding errorAdManagement;

  public final ImageView emptyImage;

  public final LinearLayout shimmerContainer;

  public final ProgressBar loadingProgress;

  public final PullToRefreshView pullToRefresh;

  /**
   * Seven radio buttons of the same type follow, and their position in the constructor decides
   * which view each field gets.
   */
  public final MaterialRadioButton radioAll;

  public final MaterialRadioButton radioToday;

  public final MaterialRadioButton radioWeek;

  public final MaterialRadioButton radioMonth;

  public final MaterialRadioButton radioYear;

  public final MaterialRadioButton radioCustom;

  public final MaterialRadioButton radioOther;

  public final RecyclerView listingRecycler;

  public final RadioGroup filterGroup;

  /**
   * Receives the binding's root layout, slot 0 in the implementation.
   */
  public final RelativeLayout emptyStateLayout;

  public final ShimmerFrameLayout shimmerLayout;

  public final HorizontalScrollView filterScroll;

  /**
   * Arguments are positional and several share a type, so a mismatched order compiles yet binds
   * the wrong view; _localFieldCount is how many observable fields the subclass tracks, which is 1
   * in the implementation.
   */
  protected ListingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView subtitleText, AppCompatTextView titleText,
      View adManagementView, LayoutErrorAdManagementBinding errorAdManagement, ImageView emptyImage,
      LinearLayout shimmerContainer, ProgressBar loadingProgress, PullToRefreshView pullToRefresh,
      MaterialRadioButton radioAll, MaterialRadioButton radioToday,
      MaterialRadioButton radioWeek, MaterialRadioButton radioMonth,
      MaterialRadioButton radioYear, MaterialRadioButton radioCustom,
      MaterialRadioButton radioOther, RecyclerView listingRecycler, RadioGroup filterGroup,
      RelativeLayout emptyStateLayout, ShimmerFrameLayout shimmerLayout,
      HorizontalScrollView filterScroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.adManagementView = adManagementView;
    this.errorAdManagement = errorAdManagement;
    this.emptyImage = emptyImage;
    this.shimmerContainer = shimmerContainer;
    this.loadingProgress = loadingProgress;
    this.pullToRefresh = pullToRefresh;
    this.radioAll = radioAll;
    this.radioToday = radioToday;
    this.radioWeek = radioWeek;
    this.radioMonth = radioMonth;
    this.radioYear = radioYear;
    this.radioCustom = radioCustom;
    this.radioOther = radioOther;
    this.listingRecycler = listingRecycler;
    this.filterGroup = filterGroup;
    this.emptyStateLayout = emptyStateLayout;
    this.shimmerLayout = shimmerLayout;
    this.filterScroll = filterScroll;
  }
}
