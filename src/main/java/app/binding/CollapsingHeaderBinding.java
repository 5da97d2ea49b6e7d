/*
 * Abstract holder of final references to the views of a collapsing-header page. A subclass finds
 * the views and hands them to the protected constructor, which forwards the binding component,
 * root and local field count to ViewDataBinding and then stores each view. The class has no
 * binding logic of its own, only the assignments.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Base of a static page under a collapsing toolbar: header, two icon rows, four sections with
 * their headings (included bindings) and dividers, and a bottom button. Each field holds one view
 * of the layout, named after its id; a subclass passes them in this order.
 */
public abstract class CollapsingHeaderBinding extends ViewDataBinding {

  /**
   * The app bar and its collapsing layout, which together make the header shrink into the toolbar
   * as the page scrolls.
   */
  public final AppBarLayout appBarLayout;
  public final CollapsingToolbarLayout collapsingToolbarLayout;
  /**
   * The four panels are included bindings, not views: each is a whole ShimmerBinding, and its own
   * view is reached through getRoot().
   */
  public final ShimmerBinding statsPanelOne;
  public final ShimmerBinding statsPanelTwo;
  public final ShimmerBinding statsPanelThree;
  public final ShimmerBinding statsPanelFour;
  public final FrameLayout headerFrame;
  public final FrameLayout bannerFrame;
  public final FrameLayout footerFrame;
  public final LinearLayout leftColumn;
  public final LinearLayout rightColumn;
  public final LinearLayout actionsRow;
  public final LinearLayout filtersRow;
  public final RelativeLayout searchLayout;
  public final RelativeLayout listLayout;
  public final FrameLayout overlayFrame;
  public final FrameLayout loadingFrame;
  public final Guideline guideline;
  public final ImageButton toolbarButton;
  public final ImageView firstRowIcon;
  public final ImageView secondRowIcon;
  /**
   * One divider per section, matching the four stats panels.
   */
  public final View sectionDivider1;
  public final View sectionDivider2;
  public final View sectionDivider3;
  public final View sectionDivider4;
  /**
   * Ten dividers between the items of the sections, numbered as the subclass passes them.
   */
  public final View itemDivider1;
  public final View itemDivider2;
  public final View itemDivider3;
  public final View itemDivider4;
  public final View itemDivider5;
  public final View itemDivider6;
  public final View itemDivider7;
  public final View itemDivider8;
  public final View itemDivider9;
  public final View itemDivider10;
  public final TextView firstRowText;
  public final TextView secondRowText;
  public final RelativeLayout toolbarLayout;
  public final Button bottomButton;
  /**
   * Each icon row has its own background, divider, icon and text.
   */
  public final View firstRowBackground;
  public final View secondRowBackground;
  public final TextView toolbarTitle;
  public final Toolbar toolbar;
  public final TextView headerTitle;
  public final TextView headerSubtitle;
  public final View firstRowDivider;
  public final View secondRowDivider;
  public final View bottomDivider;
  public final View bottomBackground;

  /**
   * Many parameters share a type (View, FrameLayout, LinearLayout, RelativeLayout), so swapping
   * two of them still compiles but stores the wrong view in a field. A caller must match this
   * parameter order exactly, because nothing here checks the views or their ids.
   */
  protected CollapsingHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout,
      ShimmerBinding statsPanelOne, ShimmerBinding statsPanelTwo, ShimmerBinding statsPanelThree,
      ShimmerBinding statsPanelFour, FrameLayout headerFrame, FrameLayout bannerFrame,
      FrameLayout footerFrame, LinearLayout leftColumn, LinearLayout rightColumn,
      LinearLayout actionsRow, LinearLayout filtersRow, RelativeLayout searchLayout,
      RelativeLayout listLayout, FrameLayout overlayFrame, FrameLayout loadingFrame,
      Guideline guideline, ImageButton toolbarButton, ImageView firstRowIcon,
      ImageView secondRowIcon, View sectionDivider1, View sectionDivider2, View sectionDivider3,
      View sectionDivider4, View itemDivider1, View itemDivider2, View itemDivider3,
      View itemDivider4, View itemDivider5, View itemDivider6, View itemDivider7, View itemDivider8,
      View itemDivider9, View itemDivider10, TextView firstRowText, TextView secondRowText,
      RelativeLayout toolbarLayout, Button bottomButton, View firstRowBackground,
      View secondRowBackground, TextView toolbarTitle, Toolbar toolbar, TextView headerTitle,
      TextView headerSubtitle, View firstRowDivider, View secondRowDivider, View bottomDivider,
      View bottomBackground) {
    // Must come first: ViewDataBinding records the root and sets up its tracking of
    // _localFieldCount observable fields before any field of this class is used.
    super(_bindingComponent, _root, _localFieldCount);
    // Every field is final and set only here, so these references never change after construction;
    // a null argument is stored as null without any check.
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.statsPanelOne = statsPanelOne;
    this.statsPanelTwo = statsPanelTwo;
    this.statsPanelThree = statsPanelThree;
    this.statsPanelFour = statsPanelFour;
    this.headerFrame = headerFrame;
    this.bannerFrame = bannerFrame;
    this.footerFrame = footerFrame;
    this.leftColumn = leftColumn;
    this.rightColumn = rightColumn;
    this.actionsRow = actionsRow;
    this.filtersRow = filtersRow;
    this.searchLayout = searchLayout;
    this.listLayout = listLayout;
    this.overlayFrame = overlayFrame;
    this.loadingFrame = loadingFrame;
    this.guideline = guideline;
    this.toolbarButton = toolbarButton;
    this.firstRowIcon = firstRowIcon;
    this.secondRowIcon = secondRowIcon;
    this.sectionDivider1 = sectionDivider1;
    this.sectionDivider2 = sectionDivider2;
    this.sectionDivider3 = sectionDivider3;
    this.sectionDivider4 = sectionDivider4;
    this.itemDivider1 = itemDivider1;
    this.itemDivider2 = itemDivider2;
    this.itemDivider3 = itemDivider3;
    this.itemDivider4 = itemDivider4;
    this.itemDivider5 = itemDivider5;
    this.itemDivider6 = itemDivider6;
    this.itemDivider7 = itemDivider7;
    this.itemDivider8 = itemDivider8;
    this.itemDivider9 = itemDivider9;
    this.itemDivider10 = itemDivider10;
    this.firstRowText = firstRowText;
    this.secondRowText = secondRowText;
    this.toolbarLayout = toolbarLayout;
    this.bottomButton = bottomButton;
    this.firstRowBackground = firstRowBackground;
    this.secondRowBackground = secondRowBackground;
    this.toolbarTitle = toolbarTitle;
    this.toolbar = toolbar;
    this.headerTitle = headerTitle;
    this.headerSubtitle = headerSubtitle;
    this.firstRowDivider = firstRowDivider;
    this.secondRowDivider = secondRowDivider;
    this.bottomDivider = bottomDivider;
    // The last assignment, which completes the object; no rebind is requested here, so that is
    // left to the subclass.
    this.bottomBackground = bottomBackground;
  }
}
