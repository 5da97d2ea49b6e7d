/*
 * Binds a blog card layout to two string variables, category and title, and writes them into two
 * text views. Setting either variable sets a dirty bit and asks for a rebind. executeBindings
 * later takes and clears those bits under the object lock and updates only the views whose inputs
 * changed. The title is parsed as HTML, with null shown as empty text, while the category is set
 * as plain text. The constructor maps five view slots, passes them to the superclass and marks
 * everything dirty, so the first rebind fills both texts.
 */
package com.ixrotor.main.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class BlogCardBinding extends BlogItemBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the two views that have no bound expressions slots 3 and 4, so mapBindings can place
     * them next to the tagged views in slots 0 to 2.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.img_container, 3);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.img_main, 4);
    }
    /**
     * Bit 0x1 is category, 0x2 is title and 0x4 is full invalidation. Starting at -1 sets every
     * bit, so hasPendingBindings is true until the constructor's invalidateAll narrows the value
     * to 0x4.
     */
    private long mDirtyFlags = -1L;
    public BlogCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BlogCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views.
        this.blogCardItem.setTag(null);
        this.tvCategory.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // The 0x4 bit set here is part of both masks in executeBindings, 0x5 and 0x6, so the first
        // pass writes both texts.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, so the caller can tell the variable is not part of this
        // layout. A value of the wrong type for a known id fails at the cast.
        if (31 == variableId) {
            setCategory((java.lang.String) variable);
        }
        else if (261 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(java.lang.String Category) {
        this.mCategory = Category;
        synchronized(this) {
            // Bits are set under the same lock that executeBindings holds while it reads and
            // clears them, so a change made during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setTitle(java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(261);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String category = mCategory;
        java.lang.String title = mTitle;
        boolean titleEmpty1 = false;
        android.text.Spanned titleEmptyHtmlFromHtmlTitleTitle = null;

        // Mask 0x6 is title (0x2) or full invalidation (0x4). For example, after only setCategory,
        // dirtyFlags is 0x1, 0x1 & 0x6 is 0, and the title is neither reparsed nor rewritten.
        if ((dirtyFlags & 0x6L) != 0) {
                    // read title != null
                    titleEmpty1 = (title) != (null);
            if ((dirtyFlags & 0x6L) != 0) {
                if(titleEmpty1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                    // a missing title is shown as empty text
                    titleEmptyHtmlFromHtmlTitleTitle = android.text.Html.fromHtml((titleEmpty1) ? (title) : (""));
        }
        // Mask 0x5 is category (0x1) or full invalidation (0x4). A null category is handed to the
        // adapter unchanged.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategory, category);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, titleEmptyHtmlFromHtmlTitleTitle);
        }
    }
}
