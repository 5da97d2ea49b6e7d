/*
 * Binds a seller statistics layout to the view fields held by its parent class. A table maps each
 * view id to a slot, the library fills a 31-slot array from the inflated view tree in one walk,
 * and the private constructor casts each slot into the position the parent constructor expects. No
 * variables are bound. The only state is one dirty-flag word, which invalidateAll sets and
 * executeBindings clears. The one dynamic part is a shimmer view stub, whose own binding is run
 * only after the stub has been inflated.
 */
package com.ixrotor.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DashboardStatsBinding extends RowHomeScreenSellerDashboardBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is absent because the
     * constructor takes it as the root ConstraintLayout, so the highest slot is 30 and the array
     * needs 31 entries.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.tvCount, 1);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.l_linear, 2);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.rl_active_count, 3);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.progress_active_count, 4);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.tv_head_count, 5);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.tv_count_active, 6);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.rl_highlighted_count, 7);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.progress_highlighted_count, 8);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.tv_head_high_count, 9);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.tv_count_highlighted, 10);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.tvStats, 11);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.sp_days, 12);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.spinnerAnchor, 13);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.ll_linear, 14);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.rl_views, 15);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.progress_chart_views, 16);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.tvTotal, 17);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.tv_views_count, 18);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.tv_percent_change_views, 19);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.iv_change_views, 20);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.line_chart_views, 21);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.rl_leads, 22);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.progress_chart_leads, 23);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.tv_4, 24);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.tv_leads_count, 25);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.tv_percent_change_leads, 26);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.iv_change_leads, 27);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.line_chart_leads, 28);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.group, 29);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.view_stub_shimmer, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DashboardStatsBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the 31-entry array. sIncludes is null because no
        // other layout is included here. The array then goes to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private DashboardStatsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. Each cast must match the table above: for
        // example, bindings[29] is the view registered under group, and bindings[30] is wrapped as
        // the stub proxy. Renumbering the table without reordering this list would cast the wrong
        // view or fail the cast.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Group) bindings[29]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.LinearLayout) bindings[2]
                , (com.github.mikephil.charting.charts.LineChart) bindings[28]
                , (com.github.mikephil.charting.charts.LineChart) bindings[21]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.ProgressBar) bindings[4]
                , (android.widget.ProgressBar) bindings[23]
                , (android.widget.ProgressBar) bindings[16]
                , (android.widget.ProgressBar) bindings[8]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[22]
                , (android.widget.RelativeLayout) bindings[15]
                , (androidx.appcompat.widget.AppCompatSpinner) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
                , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[30])
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried for mapping, so the view keeps no leftover tag.
        this.mboundView0.setTag(null);
        // Registers this binding as the stub's parent, so a binding created when the stub inflates
        // is linked to this one.
        this.viewStubShimmer.setContainingBinding(this);
        setRootTag(root);
        // Raises the dirty flag and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this class uses, and it means everything must rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero word counts as pending, including the initial -1. The stub's nested
            // binding is not checked here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared even though no views depend on them, since there are no variables
            // to push.
            mDirtyFlags = 0;
        }
        // getBinding stays null until the stub is inflated, so before that the pass only clears
        // the flags.
        if (viewStubShimmer.getBinding() != null) {
            executeBindingsOn(viewStubShimmer.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
