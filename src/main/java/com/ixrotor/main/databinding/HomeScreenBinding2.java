/*
 * Maps twenty-five views of the home fragment layout, plus its root, into public final fields in
 * one pass. The static table gives each view id a slot, mapBindings fills an array of views by
 * slot, and the private constructor casts each slot to its field type. Among the views are an app
 * bar with a collapsing toolbar, search and search-by-id areas, a recycler view and a segmented
 * button. No variables or expressions are bound, so the dirty flag only goes from all ones to 0x1
 * to 0.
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

/**
 * Binding for fragment_home_revision_2.xml, made by the mapper: it finds the layout's views by their ids and exposes
 * them as fields.
 */
public class HomeScreenBinding2 extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a slot from 1 to 25, and the constructor reads the same numbers. For
        // example, tv_city is put in slot 25, so bindings[25] is cast to TextView and stored in
        // tvCity. Adding a view means adding an entry here, a field, a cast below and one more
        // slot in the mapBindings count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.citySearchContainer, 2);
        sViewsWithIds.put(R.id.drawerToggle, 3);
        sViewsWithIds.put(R.id.et_search_by_id, 4);
        sViewsWithIds.put(R.id.htab_collapse_toolbar, 5);
        sViewsWithIds.put(R.id.ic_logo, 6);
        sViewsWithIds.put(R.id.iv_cross_btn, 7);
        sViewsWithIds.put(R.id.iv_drawer_secondary, 8);
        sViewsWithIds.put(R.id.iv_search, 9);
        sViewsWithIds.put(R.id.iv_search_btn, 10);
        sViewsWithIds.put(R.id.iv_search_by_id, 11);
        sViewsWithIds.put(R.id.recycler_view, 12);
        sViewsWithIds.put(R.id.search_by_id_dim, 13);
        sViewsWithIds.put(R.id.searchByIdEt, 14);
        sViewsWithIds.put(R.id.search_by_id_view_container, 15);
        sViewsWithIds.put(R.id.searchViewContainer, 16);
        sViewsWithIds.put(R.id.search_view_root, 17);
        sViewsWithIds.put(R.id.seconday_toolbar_container, 18);
        sViewsWithIds.put(R.id.segBuyRent, 19);
        sViewsWithIds.put(R.id.snackbar, 20);
        sViewsWithIds.put(R.id.toolbar, 21);
        sViewsWithIds.put(R.id.tv_seller_head, 22);
        sViewsWithIds.put(R.id.view_stub_search_properties, 23);
        sViewsWithIds.put(R.id.tvSearch, 24);
        sViewsWithIds.put(R.id.tv_city, 25);
    }

    /**
     * The root is always slot 0, so it has no entry in the id table.
     */
    public final androidx.coordinatorlayout.widget.CoordinatorLayout homeRootLayout;

    public final com.google.android.material.appbar.AppBarLayout appbar;

    public final android.widget.LinearLayout citySearchContainer;

    public final android.widget.ImageView drawerToggle;

    /**
     * This is the EditText; do not mix it up with searchByIdEt, which is a LinearLayout.
     */
    public final android.widget.EditText etSearchById;

    public final com.google.android.material.appbar.CollapsingToolbarLayout htabCollapseToolbar;

    public final android.widget.ImageView icLogo;

    public final android.widget.ImageView ivCrossBtn;

    public final android.widget.ImageView ivDrawerSecondary;

    public final android.widget.ImageView ivSearch;

    public final android.widget.ImageView ivSearchBtn;

    public final android.widget.ImageView ivSearchById;

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Typed as a plain View, like snackbar and viewStubSearchProperties, so callers must cast if
     * they need more than View methods.
     */
    public final android.view.View searchByIdDim;

    public final android.widget.LinearLayout searchByIdEt;

    public final android.widget.FrameLayout searchByIdViewContainer;

    public final android.widget.RelativeLayout searchViewContainer;

    public final androidx.cardview.widget.CardView searchViewRoot;

    public final android.widget.FrameLayout secondayToolbarContainer;

    public final com.talrinia.browselisting.utils.segmantedbutton.SegmentedButton segBuyRent;

    public final android.view.View snackbar;

    public final androidx.appcompat.widget.Toolbar toolbar;

    public final androidx.appcompat.widget.AppCompatTextView tvSellerHead;

    public final android.view.View viewStubSearchProperties;

    public final android.widget.TextView tvSearch;

    public final android.widget.TextView tvCity;

    /**
     * All ones until the constructor's invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1;

    public HomeScreenBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-six slots: the root plus the twenty-five ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private HomeScreenBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields, since nothing in this layout is observed.
        super(bindingComponent, root, 0);
        // Each cast throws ClassCastException if the view under that id is of another type, so the
        // field types must follow the layout.
        this.homeRootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.appbar = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.citySearchContainer = (android.widget.LinearLayout) bindings[2];
        this.drawerToggle = (android.widget.ImageView) bindings[3];
        this.etSearchById = (android.widget.EditText) bindings[4];
        this.htabCollapseToolbar = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5];
        this.icLogo = (android.widget.ImageView) bindings[6];
        this.ivCrossBtn = (android.widget.ImageView) bindings[7];
        this.ivDrawerSecondary = (android.widget.ImageView) bindings[8];
        this.ivSearch = (android.widget.ImageView) bindings[9];
        this.ivSearchBtn = (android.widget.ImageView) bindings[10];
        this.ivSearchById = (android.widget.ImageView) bindings[11];
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[12];
        this.searchByIdDim = (android.view.View) bindings[13];
        this.searchByIdEt = (android.widget.LinearLayout) bindings[14];
        this.searchByIdViewContainer = (android.widget.FrameLayout) bindings[15];
        this.searchViewContainer = (android.widget.RelativeLayout) bindings[16];
        this.searchViewRoot = (androidx.cardview.widget.CardView) bindings[17];
        this.secondayToolbarContainer = (android.widget.FrameLayout) bindings[18];
        this.segBuyRent = (com.talrinia.browselisting.utils.segmantedbutton.SegmentedButton) bindings[19];
        this.snackbar = (android.view.View) bindings[20];
        this.toolbar = (androidx.appcompat.widget.Toolbar) bindings[21];
        this.tvSellerHead = (androidx.appcompat.widget.AppCompatTextView) bindings[22];
        this.viewStubSearchProperties = (android.view.View) bindings[23];
        this.tvSearch = (android.widget.TextView) bindings[24];
        this.tvCity = (android.widget.TextView) bindings[25];
        // Tags the root with this binding before invalidating, so the binding can be found from
        // its root view.
        setRootTag(root);
        invalidateAll();
    }

    public static HomeScreenBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil picks the binding class from the layout id, and the result is cast to
        // this class on return.
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_home_revision_2, root, attachToRoot);
    }

    public static HomeScreenBinding2 bind(@NonNull View view) {
        // The view must be the root of this layout; otherwise the binding created for it is not of
        // this class and the cast on return fails.
        return androidx.databinding.DataBindingUtil.bind(view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Requests a rebind; with no expressions, executeBindings then only clears the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and true again after each
            // invalidateAll.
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
        // No fields are observed, so no change can mark this binding dirty.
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
