/*
 * Gives the views of the row_home_screen_header_revision_2 header final fields on a binding that
 * extends ViewDataBinding directly. Those views are the collapsing toolbar, the drawer toggle, the
 * buy/rent radio group, the search container and the images. The public constructor fills a
 * sixteen-slot array through mapBindings, and the private one casts slots 1 to 15 into the fields.
 * inflate and bind go through DataBindingUtil. The dirty-flag word is set by invalidateAll, read
 * by hasPendingBindings and cleared by executeBindings, all under the binding's lock.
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
 * Binding for row_home_screen_header_revision_2.xml, made by the mapper: it finds the layout's views by their ids and exposes
 * them as fields.
 */
public class CollapsingToolbarBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each number is the bindings index that the private constructor casts into that view's
        // field. Changing one side without the other puts a view in the wrong field or makes the
        // cast throw.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_container, 1);
        sViewsWithIds.put(R.id.buy_rb, 2);
        sViewsWithIds.put(R.id.buy_rent_rg, 3);
        sViewsWithIds.put(R.id.collapse_toolbar, 4);
        sViewsWithIds.put(R.id.drawerToggle, 5);
        sViewsWithIds.put(R.id.home_search_ic, 6);
        sViewsWithIds.put(R.id.ic_buildings, 7);
        sViewsWithIds.put(R.id.img_center, 8);
        sViewsWithIds.put(R.id.rent_rb, 9);
        sViewsWithIds.put(R.id.searchViewButton, 10);
        sViewsWithIds.put(R.id.searchViewButton2, 11);
        sViewsWithIds.put(R.id.searchViewContainer, 12);
        sViewsWithIds.put(R.id.text_search, 13);
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.toolbar_background, 15);
    }

    /**
     * Each view field is final and is assigned once, in the private constructor, from the slot
     * with the matching number.
     */
    public final android.widget.FrameLayout bottomContainer;

    public final androidx.appcompat.widget.AppCompatRadioButton buyRb;

    public final android.widget.RadioGroup buyRentRg;

    public final com.google.android.material.appbar.CollapsingToolbarLayout collapseToolbar;

    public final android.widget.ImageButton drawerToggle;

    public final android.widget.ImageView homeSearchIc;

    public final android.widget.ImageView icBuildings;

    public final android.widget.ImageView imgCenter;

    public final androidx.appcompat.widget.AppCompatRadioButton rentRb;

    public final android.widget.FrameLayout searchViewButton;

    /**
     * Held as a plain View, like toolbarBackground, so the cast accepts whatever view type the
     * layout gives this id.
     */
    public final android.view.View searchViewButton2;

    public final android.widget.LinearLayout searchViewContainer;

    public final android.widget.TextView textSearch;

    public final androidx.appcompat.widget.Toolbar toolbar;

    public final android.view.View toolbarBackground;

    /**
     * -1 sets every bit. The constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1;

    public CollapsingToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots, because the highest index in sViewsWithIds is 15. Index 0 is not read here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private CollapsingToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means the layout observes nothing, so onFieldChange always
        // returns false.
        super(bindingComponent, root, 0);
        this.bottomContainer = (android.widget.FrameLayout) bindings[1];
        this.buyRb = (androidx.appcompat.widget.AppCompatRadioButton) bindings[2];
        this.buyRentRg = (android.widget.RadioGroup) bindings[3];
        this.collapseToolbar = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4];
        this.drawerToggle = (android.widget.ImageButton) bindings[5];
        this.homeSearchIc = (android.widget.ImageView) bindings[6];
        this.icBuildings = (android.widget.ImageView) bindings[7];
        this.imgCenter = (android.widget.ImageView) bindings[8];
        this.rentRb = (androidx.appcompat.widget.AppCompatRadioButton) bindings[9];
        this.searchViewButton = (android.widget.FrameLayout) bindings[10];
        this.searchViewButton2 = (android.view.View) bindings[11];
        this.searchViewContainer = (android.widget.LinearLayout) bindings[12];
        this.textSearch = (android.widget.TextView) bindings[13];
        this.toolbar = (androidx.appcompat.widget.Toolbar) bindings[14];
        this.toolbarBackground = (android.view.View) bindings[15];
        // Tags the root with this binding, which is how bind(view) later finds this instance
        // instead of building another.
        setRootTag(root);
        invalidateAll();
    }

    public static CollapsingToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates the header by its layout resource id. DataBindingUtil returns the binding built
        // for it, typed by the generic return.
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.row_home_screen_header_revision_2, root, attachToRoot);
    }

    public static CollapsingToolbarBinding bind(@NonNull View view) {
        // Expects a view inflated from this layout, since the result is typed as this binding.
        return androidx.databinding.DataBindingUtil.bind(view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which in this binding only clears the flag.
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
