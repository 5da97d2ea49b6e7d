/*
 * Concrete listing binding that owns eight child bindings: seven identical shimmer placeholder
 * rows and the ad-management error layout. It declares no variables, so each lifecycle call is
 * fanned out. invalidateAll marks this binding and every child dirty, hasPendingBindings asks each
 * in turn, setLifecycleOwner passes the owner down, and executeBindings clears its own flags and
 * runs each child's bindings. Only the error layout is wired to onFieldChange, as local field 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import com.ixrotor.main.databinding.LayoutErrorAdManagementBinding;

public class ListingBindingImpl extends ListingBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Twenty-nine slots: the error layout goes into slot 9 inside the root (slot 0), the seven
    // shimmer rows into slots 2 to 8 inside the loading container (slot 1), and the views found by
    // id take slots 10 to 28.
    sIncludes = new ViewDataBinding.IncludedLayouts(29);
    sIncludes.setIncludes(0, new String[] {"layout_error_ad_management"}, new int[] {9}, new int[] {app.ids.resources.LayoutIds.layoutErrorAdManagement});
    // The same row layout is included seven times, and each inclusion gets its own slot and
    // therefore its own ShimmerRowBinding instance.
    sIncludes.setIncludes(1, new String[] {"row_listing_shimmer", "row_listing_shimmer", "row_listing_shimmer", "row_listing_shimmer", "row_listing_shimmer", "row_listing_shimmer", "row_listing_shimmer"},
        new int[] {2, 3, 4, 5, 6, 7, 8},
        new int[] {app.ids.resources.LayoutIds.rowListingShimmer, app.ids.resources.LayoutIds.rowListingShimmer, app.ids.resources.LayoutIds.rowListingShimmer, app.ids.resources.LayoutIds.rowListingShimmer, app.ids.resources.LayoutIds.rowListingShimmer, app.ids.resources.LayoutIds.rowListingShimmer, app.ids.resources.LayoutIds.rowListingShimmer});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(app.ids.resources.ViewIds.filterScroll, 10);
    sViewsWithIds.put(app.ids.resources.ViewIds.filterGroup, 11);
    sViewsWithIds.put(app.ids.resources.ViewIds.radioAll, 12);
    sViewsWithIds.put(app.ids.resources.ViewIds.radioCustom, 13);
    sViewsWithIds.put(app.ids.resources.ViewIds.radioOther, 14);
    sViewsWithIds.put(app.ids.resources.ViewIds.radioMonth, 15);
    sViewsWithIds.put(app.ids.resources.ViewIds.radioToday, 16);
    sViewsWithIds.put(app.ids.resources.ViewIds.radioWeek, 17);
    sViewsWithIds.put(app.ids.resources.ViewIds.radioYear, 18);
    sViewsWithIds.put(app.ids.resources.ViewIds.adManagementView, 19);
    sViewsWithIds.put(app.ids.resources.ViewIds.pullToRefresh, 20);
    sViewsWithIds.put(app.ids.resources.ViewIds.listingRecycler, 21);
    sViewsWithIds.put(app.ids.resources.ViewIds.rootLayout, 22);
    sViewsWithIds.put(app.ids.resources.ViewIds.subtitleText, 23);
    sViewsWithIds.put(app.ids.resources.ViewIds.shimmerContainer, 24);
    sViewsWithIds.put(app.ids.resources.ViewIds.emptyImage, 25);
    sViewsWithIds.put(app.ids.resources.ViewIds.titleText, 26);
    sViewsWithIds.put(app.ids.resources.ViewIds.shimmerLayout, 27);
    sViewsWithIds.put(app.ids.resources.ViewIds.loadingProgress, 28);
  }
  /**
   * Slot 1, the container holding the placeholder rows, has no id, so it is kept here rather than
   * exposed by the base class.
   */
  private final LinearLayout loadingContainer;
  private final ShimmerRowBinding shimmerRow1;
  private final ShimmerRowBinding shimmerRow2;
  private final ShimmerRowBinding shimmerRow3;
  private final ShimmerRowBinding shimmerRow4;
  private final ShimmerRowBinding shimmerRow5;
  private final ShimmerRowBinding shimmerRow6;
  private final ShimmerRowBinding shimmerRow7;
  /**
   * All bits stay set until the constructor's invalidateAll replaces the value with 0x2.
   */
  private long mDirtyFlags = -1L;

  public ListingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }

  private ListingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0, the root RelativeLayout, is passed as emptyStateLayout and slot 9 as the included
    // error binding; the local field count of 1 covers that binding.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
        , (android.view.View) bindings[19]
        , (LayoutErrorAdManagementBinding) bindings[9]
        , (android.widget.ImageView) bindings[25]
        , (android.widget.LinearLayout) bindings[24]
        , (android.widget.ProgressBar) bindings[28]
        , (com.yalantis.phoenix.PullToRefreshView) bindings[20]
        , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[12]
        , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[16]
        , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[17]
        , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[15]
        , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[18]
        , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[13]
        , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[14]
        , (androidx.recyclerview.widget.RecyclerView) bindings[21]
        , (android.widget.RadioGroup) bindings[11]
        , (android.widget.RelativeLayout) bindings[0]
        , (com.facebook.shimmer.ShimmerFrameLayout) bindings[27]
        , (android.widget.HorizontalScrollView) bindings[10]
        );
    this.loadingContainer = (android.widget.LinearLayout) bindings[1];
    this.loadingContainer.setTag(null);
    // Each contained binding is registered so its rebind requests go through this binding rather
    // than being scheduled on their own.
    setContainedBinding(this.errorAdManagement);
    this.shimmerRow1 = (app.binding.ShimmerRowBinding) bindings[2];
    setContainedBinding(this.shimmerRow1);
    this.shimmerRow2 = (app.binding.ShimmerRowBinding) bindings[3];
    setContainedBinding(this.shimmerRow2);
    this.shimmerRow3 = (app.binding.ShimmerRowBinding) bindings[4];
    setContainedBinding(this.shimmerRow3);
    this.shimmerRow4 = (app.binding.ShimmerRowBinding) bindings[5];
    setContainedBinding(this.shimmerRow4);
    this.shimmerRow5 = (app.binding.ShimmerRowBinding) bindings[6];
    setContainedBinding(this.shimmerRow5);
    this.shimmerRow6 = (app.binding.ShimmerRowBinding) bindings[7];
    setContainedBinding(this.shimmerRow6);
    this.shimmerRow7 = (app.binding.ShimmerRowBinding) bindings[8];
    setContainedBinding(this.shimmerRow7);
    // Tags on the root and the loading container are cleared only after mapBindings has used them
    // to find these views.
    this.emptyStateLayout.setTag(null);
    setRootTag(root);
    // Must come last: invalidateAll calls into every shimmer row and the error binding, so all of
    // them must be assigned first, or a null row would throw here.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // Children are invalidated too, so the next executeBindings rebinds the whole tree and not
    // just this level.
    shimmerRow1.invalidateAll();
    shimmerRow2.invalidateAll();
    shimmerRow3.invalidateAll();
    shimmerRow4.invalidateAll();
    shimmerRow5.invalidateAll();
    shimmerRow6.invalidateAll();
    shimmerRow7.invalidateAll();
    errorAdManagement.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns true at the first dirty source, checking this binding, then rows 1 to 7, then the
    // error layout; it returns false only when all are clean.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (shimmerRow1.hasPendingBindings()) {
      return true;
    }
    if (shimmerRow2.hasPendingBindings()) {
      return true;
    }
    if (shimmerRow3.hasPendingBindings()) {
      return true;
    }
    if (shimmerRow4.hasPendingBindings()) {
      return true;
    }
    if (shimmerRow5.hasPendingBindings()) {
      return true;
    }
    if (shimmerRow6.hasPendingBindings()) {
      return true;
    }
    if (shimmerRow7.hasPendingBindings()) {
      return true;
    }
    if (errorAdManagement.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean _fields = true;
    return _fields;
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Each child gets the same owner, so anything lifecycle-aware in them follows the same
    // lifecycle as this binding.
    super.setLifecycleOwner(lifecycleOwner);
    shimmerRow1.setLifecycleOwner(lifecycleOwner);
    shimmerRow2.setLifecycleOwner(lifecycleOwner);
    shimmerRow3.setLifecycleOwner(lifecycleOwner);
    shimmerRow4.setLifecycleOwner(lifecycleOwner);
    shimmerRow5.setLifecycleOwner(lifecycleOwner);
    shimmerRow6.setLifecycleOwner(lifecycleOwner);
    shimmerRow7.setLifecycleOwner(lifecycleOwner);
    errorAdManagement.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the error binding, is tracked; any other id returns false and triggers
    // no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeErrorAdManagement((LayoutErrorAdManagementBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeErrorAdManagement(LayoutErrorAdManagementBinding ErrorAdManagement, int fieldId) {
    // A viewModel change reported by the error layout sets bit 0x1 and returns true; other field
    // ids are ignored.
    if (fieldId == app.ids.resources.BindingVariables.viewModel) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are reset before the children run, so a change reported during the pass marks this
      // binding dirty again.
      mDirtyFlags = 0;
    }
    // executeBindingsOn for the included layouts
    executeBindingsOn(shimmerRow1);
    executeBindingsOn(shimmerRow2);
    executeBindingsOn(shimmerRow3);
    executeBindingsOn(shimmerRow4);
    executeBindingsOn(shimmerRow5);
    executeBindingsOn(shimmerRow6);
    executeBindingsOn(shimmerRow7);
    executeBindingsOn(errorAdManagement);
  }
}
