/*
 * Wires a page layout with four heading placeholders and four listing rows, each brought in as an
 * included child binding, into the fields of StaticInformationPageBinding. The constructor
 * resolves 46 view slots from the inflated root, passes them to the superclass and registers the
 * eight children; after that, most work here is forwarded to those children. Each child reports
 * changes through onFieldChange under a local id from 0 to 7, which sets one bit of mDirtyFlags. A
 * non-zero mask makes hasPendingBindings true, and executeBindings clears it and gives every child
 * a pass. The page binds no variables of its own, and mDirtyFlags starts with all bits set until
 * the constructor's invalidateAll replaces it with 0x100.
 */
package com.ixrotor.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lamudi.gamoraid.R;

import app.binding.ShimmerBinding;

public class ListingsPageBindingImpl extends StaticInformationPageBinding  {

    /**
     * Shared by every instance and passed to mapBindings, which uses it to inflate each included
     * layout into its own binding slot.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds fixed slots for views that have an id but no binding expression, so mapBindings can
     * find them under the root by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This 46 and the one in the public constructor's mapBindings call must agree and stay
        // above the highest slot used (45); otherwise the slot lookups in the constructor fall
        // outside the array.
        sIncludes = new ViewDataBinding.IncludedLayouts(46);
        // Each include maps a parent slot (1, 2, 4, 5, 7, 8, 10, 11) to the slot that receives the
        // included binding (23 to 30). The constructor casts those same slots to
        // ShimmerBinding or RowListingsBinding, so both sides must change
        // together.
        sIncludes.setIncludes(1, new String[]{"layout_item_static_page_heading"}, new int[]{23}, new int[]{R.layout.layout_item_static_page_heading});
        sIncludes.setIncludes(2, new String[]{"row_listings"}, new int[]{24}, new int[]{R.layout.row_listings});
        sIncludes.setIncludes(4, new String[]{"layout_item_static_page_heading"}, new int[]{25}, new int[]{R.layout.layout_item_static_page_heading});
        sIncludes.setIncludes(5, new String[]{"row_listings"}, new int[]{26}, new int[]{R.layout.row_listings});
        sIncludes.setIncludes(7, new String[]{"layout_item_static_page_heading"}, new int[]{27}, new int[]{R.layout.layout_item_static_page_heading});
        sIncludes.setIncludes(8, new String[]{"row_listings"}, new int[]{28}, new int[]{R.layout.row_listings});
        sIncludes.setIncludes(10, new String[]{"layout_item_static_page_heading"}, new int[]{29}, new int[]{R.layout.layout_item_static_page_heading});
        sIncludes.setIncludes(11, new String[]{"row_listings"}, new int[]{30}, new int[]{R.layout.row_listings});
        sViewsWithIds = new SparseIntArray();

        // Slots 13 to 22 are the listing item views, handed to the superclass as plain Views;
        // slots 31 to 45 hold the app bar, toolbar, headings, hover images, separators and send
        // button.
        sViewsWithIds.put(R.id.listing_1_item_1, 13);
        sViewsWithIds.put(R.id.listing_1_item_2, 14);
        sViewsWithIds.put(R.id.listing_1_item_3, 15);
        sViewsWithIds.put(R.id.listing_2_item_1, 16);
        sViewsWithIds.put(R.id.listing_2_item_2, 17);
        sViewsWithIds.put(R.id.listing_3_item_1, 18);
        sViewsWithIds.put(R.id.listing_4_item_1, 19);
        sViewsWithIds.put(R.id.listing_4_item_2, 20);
        sViewsWithIds.put(R.id.listing_4_item_3, 21);
        sViewsWithIds.put(R.id.listing_4_item_4, 22);
        sViewsWithIds.put(R.id.appbar, 31);
        sViewsWithIds.put(R.id.collapse_toolbar, 32);
        sViewsWithIds.put(com.talrinia.networking.R.id.toolbar, 33);
        sViewsWithIds.put(R.id.ib_cancel, 34);
        sViewsWithIds.put(com.talrinia.networking.R.id.title_tv_tb, 35);
        sViewsWithIds.put(com.talrinia.locations.R.id.guideline, 36);
        sViewsWithIds.put(R.id.txt_heading_1, 37);
        sViewsWithIds.put(R.id.txt_heading_2, 38);
        sViewsWithIds.put(R.id.img_hover_1, 39);
        sViewsWithIds.put(R.id.view_separator_1, 40);
        sViewsWithIds.put(R.id.img_hover_2, 41);
        sViewsWithIds.put(R.id.view_separator_2, 42);
        sViewsWithIds.put(R.id.view_separator_3, 43);
        sViewsWithIds.put(R.id.view_separator_4, 44);
        sViewsWithIds.put(R.id.send_btn, 45);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView1;

    /**
     * mapBindings walks the view tree under root once and returns the 46-entry slot array that the
     * private constructor casts into fields.
     */
    public ListingsPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private ListingsPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of local field ids this binding observes, matching cases 0 to 7 in
        // onFieldChange. Arguments must follow the superclass constructor's parameter order
        // exactly, and each cast throws ClassCastException if the layout puts a different view
        // type in that slot.
        super(bindingComponent, root, 8
            , (com.google.android.material.appbar.AppBarLayout) bindings[31]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[32]
            , (ShimmerBinding) bindings[23]
            , (ShimmerBinding) bindings[25]
            , (ShimmerBinding) bindings[27]
            , (ShimmerBinding) bindings[29]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[36]
            , (android.widget.ImageButton) bindings[34]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[41]
            , (com.ixrotor.main.databinding.RowListingsBinding2) bindings[24]
            , (com.ixrotor.main.databinding.RowListingsBinding2) bindings[26]
            , (com.ixrotor.main.databinding.RowListingsBinding2) bindings[28]
            , (com.ixrotor.main.databinding.RowListingsBinding2) bindings[30]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[22]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.Button) bindings[45]
            , (android.widget.TextView) bindings[35]
            , (androidx.appcompat.widget.Toolbar) bindings[33]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[44]
            );
        // Registers each included binding as a child of this one; changes they report come back
        // through onFieldChange.
        setContainedBinding(this.containerHeading1);
        setContainedBinding(this.containerHeading2);
        setContainedBinding(this.containerHeading3);
        setContainedBinding(this.containerHeading4);
        // Clears the tags mapBindings used to locate these views.
        this.containerLayout1.setTag(null);
        this.containerLayout2.setTag(null);
        this.containerLayout3.setTag(null);
        this.containerListing1.setTag(null);
        this.containerListing2.setTag(null);
        this.containerListing3.setTag(null);
        this.containerListing4.setTag(null);
        this.containerPropertyItem1.setTag(null);
        this.containerPropertyItem2.setTag(null);
        this.containerPropertyItem3.setTag(null);
        this.containerPropertyItem4.setTag(null);
        setContainedBinding(this.itemProperty1);
        setContainedBinding(this.itemProperty2);
        setContainedBinding(this.itemProperty3);
        setContainedBinding(this.itemProperty4);
        // Slot 1 is the host of the first setIncludes row; it is kept as a field here rather than
        // in the superclass.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rlMain.setTag(null);
        setRootTag(root);
        // Called last, once every field is assigned, because it touches all eight children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x100 is flag 8, the whole-binding bit; with any bit set, hasPendingBindings reports
        // true until executeBindings runs.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // Children are invalidated outside the lock, so only this object's flag write is guarded.
        containerHeading1.invalidateAll();
        itemProperty1.invalidateAll();
        containerHeading2.invalidateAll();
        itemProperty2.invalidateAll();
        containerHeading3.invalidateAll();
        itemProperty3.invalidateAll();
        containerHeading4.invalidateAll();
        itemProperty4.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true as soon as any source has work: first this binding's flags under the lock, then
     * each child in the order executeBindings uses; false only when all nine are clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (containerHeading1.hasPendingBindings()) {
            return true;
        }
        if (itemProperty1.hasPendingBindings()) {
            return true;
        }
        if (containerHeading2.hasPendingBindings()) {
            return true;
        }
        if (itemProperty2.hasPendingBindings()) {
            return true;
        }
        if (containerHeading3.hasPendingBindings()) {
            return true;
        }
        if (itemProperty3.hasPendingBindings()) {
            return true;
        }
        if (containerHeading4.hasPendingBindings()) {
            return true;
        }
        if (itemProperty4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
         return true;
    }

    /**
     * Passes the same owner to every child so that lifecycle-aware updates inside the included
     * layouts follow the page.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        containerHeading1.setLifecycleOwner(lifecycleOwner);
        itemProperty1.setLifecycleOwner(lifecycleOwner);
        containerHeading2.setLifecycleOwner(lifecycleOwner);
        itemProperty2.setLifecycleOwner(lifecycleOwner);
        containerHeading3.setLifecycleOwner(lifecycleOwner);
        itemProperty3.setLifecycleOwner(lifecycleOwner);
        containerHeading4.setLifecycleOwner(lifecycleOwner);
        itemProperty4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids are not in declaration order: 0 is heading 3, 1 is heading 1, 6 is heading 2,
        // and so on, matching the bit layout listed after mDirtyFlags. Any id outside 0 to 7
        // returns false and the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeContainerHeading3((ShimmerBinding) object, fieldId);
            case 1 :
                return onChangeContainerHeading1((ShimmerBinding) object, fieldId);
            case 2 :
                return onChangeItemProperty1((com.ixrotor.main.databinding.RowListingsBinding2) object, fieldId);
            case 3 :
                return onChangeItemProperty3((com.ixrotor.main.databinding.RowListingsBinding2) object, fieldId);
            case 4 :
                return onChangeContainerHeading4((ShimmerBinding) object, fieldId);
            case 5 :
                return onChangeItemProperty4((com.ixrotor.main.databinding.RowListingsBinding2) object, fieldId);
            case 6 :
                return onChangeContainerHeading2((ShimmerBinding) object, fieldId);
            case 7 :
                return onChangeItemProperty2((com.ixrotor.main.databinding.RowListingsBinding2) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change to the child as a whole, is acted on; other ids return false.
     * Example: heading 1 reports fieldId 0 under local id 1, this ORs in 0x2, and the next
     * hasPendingBindings call returns true.
     */
    private boolean onChangeContainerHeading1(ShimmerBinding ContainerHeading1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemProperty1(com.ixrotor.main.databinding.RowListingsBinding2 ItemProperty1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContainerHeading2(ShimmerBinding ContainerHeading2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemProperty3(com.ixrotor.main.databinding.RowListingsBinding2 ItemProperty3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContainerHeading4(ShimmerBinding ContainerHeading4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemProperty4(com.ixrotor.main.databinding.RowListingsBinding2 ItemProperty4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContainerHeading3(ShimmerBinding ContainerHeading3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the second listing row, which owns 0x80, the highest child bit.
     */
    private boolean onChangeItemProperty2(com.ixrotor.main.databinding.RowListingsBinding2 ItemProperty2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared first and never tested: whichever bit was set, all eight children
        // get a pass. A change arriving during the pass sets a fresh bit and leaves work for a
        // later pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn has each child apply its own pending changes, in the same
        // heading-then-row order as invalidateAll.
        executeBindingsOn(containerHeading1);
        executeBindingsOn(itemProperty1);
        executeBindingsOn(containerHeading2);
        executeBindingsOn(itemProperty2);
        executeBindingsOn(containerHeading3);
        executeBindingsOn(itemProperty3);
        executeBindingsOn(containerHeading4);
        executeBindingsOn(itemProperty4);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): containerHeading3
        flag 1 (0x2L): containerHeading1
        flag 2 (0x4L): itemProperty1
        flag 3 (0x8L): itemProperty3
        flag 4 (0x10L): containerHeading4
        flag 5 (0x20L): itemProperty4
        flag 6 (0x40L): containerHeading2
        flag 7 (0x80L): itemProperty2
        flag 8 (0x100L): null
    flag mapping end*/
}
