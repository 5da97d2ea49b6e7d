/*
 * Binds a card item layout whose root is a frame layout holding twenty-four child views, one
 * ItemCardBinding field each. Construction maps the inflated tree into a 25-slot array, hands the
 * views to the parent class and calls invalidateAll, which sets one dirty bit and asks for a
 * rebind. The next executeBindings sees that bit and sets the start drawables of the two text
 * views it clears tags on; the layout has no variables and no observed fields, so nothing else
 * marks it dirty.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ids.DrawableIds;
import resourceids.ViewIds;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CardItemBinding extends ItemCardBinding {

    /**
     * Root frame layout from slot 0; kept here because the parent class has no field for it.
     */
    private final FrameLayout mboundView0;
    /**
     * Starts with all bits set so the binding counts as pending before invalidateAll narrows it to
     * the single bit it uses.
     */
    private long mDirtyFlags = -1L;

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final SparseIntArray sViewsWithIds =
            new SparseIntArray();

    static {
        // Maps each view id to its slot in the bindings array; slots 0, 1 and 2 have no id entry
        // and are found by their binding tags instead.
        sViewsWithIds.put(ViewIds.card, 3);
        sViewsWithIds.put(ViewIds.cardImage, 4);
        sViewsWithIds.put(ViewIds.cardTitle, 5);
        sViewsWithIds.put(ViewIds.cardSubtitle, 6);
        sViewsWithIds.put(ViewIds.cardLocation, 7);
        sViewsWithIds.put(ViewIds.cardIcon, 8);
        sViewsWithIds.put(ViewIds.cardProgress, 9);
        sViewsWithIds.put(ViewIds.favoriteButton, 10);
        sViewsWithIds.put(ViewIds.cardArea, 11);
        sViewsWithIds.put(ViewIds.cardDetails, 12);
        sViewsWithIds.put(ViewIds.cardBadge, 13);
        sViewsWithIds.put(ViewIds.cardType, 14);
        sViewsWithIds.put(ViewIds.cardDate, 15);
        sViewsWithIds.put(ViewIds.shareButton, 16);
        sViewsWithIds.put(ViewIds.callButton, 17);
        sViewsWithIds.put(ViewIds.emailButton, 18);
        sViewsWithIds.put(ViewIds.chatButton, 19);
        sViewsWithIds.put(ViewIds.deleteButton, 20);
        sViewsWithIds.put(ViewIds.editButton, 21);
        sViewsWithIds.put(ViewIds.moreButton, 22);
        sViewsWithIds.put(ViewIds.cardGuideline, 23);
        sViewsWithIds.put(ViewIds.cardStatus, 24);
    }

    public CardItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 25 slots, matching the highest slot index 24 used by the id map plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private CardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the ItemCardBinding constructor, not slot order, so each cast
        // index must stay paired with the parameter it feeds; local field count is 0 because
        // nothing is observed.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.ImageButton) bindings[19]
                , (android.widget.ImageButton) bindings[17]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[12]
                , (androidx.constraintlayout.widget.Guideline) bindings[23]
                , (android.widget.ImageButton) bindings[20]
                , (android.widget.TextView) bindings[5]
                , (androidx.cardview.widget.CardView) bindings[3]
                , (android.widget.ImageButton) bindings[10]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[11]
                , (android.widget.ProgressBar) bindings[9]
                , (android.widget.ImageButton) bindings[18]
                , (android.widget.ImageButton) bindings[21]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageButton) bindings[22]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[14]
                , (android.widget.ImageButton) bindings[16]
        );
        // Clears the tags set at inflation on the two views bound by expression, so the tags no
        // longer mark them as binding targets.
        this.priceText.setTag(null);
        this.descriptionText.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass so the drawables are applied before the view is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag this binding uses; it stands for the whole layout.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {

            // Each drawable is loaded through AppCompatResources with the view's own context and
            // placed at the start side of the text.
            TextViewBindingAdapter.setDrawableStart(this.priceText, AppCompatResources.getDrawable(this.priceText.getContext(), DrawableIds.priceIcon));
            TextViewBindingAdapter.setDrawableStart(this.descriptionText, AppCompatResources.getDrawable(this.descriptionText.getContext(), DrawableIds.descriptionIcon));
        }
    }
}
