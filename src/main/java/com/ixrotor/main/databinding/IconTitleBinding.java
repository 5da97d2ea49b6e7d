/*
 * Shows an icon, a title and a description in a RelativeLayout and applies a background tint and a
 * visibility, all taken from nullable variables. Each setter stores its value, ORs its own dirty
 * bit, notifies listeners under its property id and requests a rebind. executeBindings snapshots
 * and clears the flags, then updates only the views whose bit is set, or all of them when the 0x20
 * bit from invalidateAll is set. safeUnbox turns a null Integer into 0, so a null visibility means
 * VISIBLE and a null colour gives a tint of 0.
 */
package com.ixrotor.main.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talrinia.locations.R;

public class IconTitleBinding extends IconTitleBindingBase   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 6 hold views that come from two different R classes and take part in no
        // expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.iv_arrow, 5);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.top_bottom, 6);
    }

    public IconTitleBinding(
            @NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 to 3 are the views with expressions, 4 to 6 come from the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private IconTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[4]
                , (ImageView) bindings[5]
                , (ImageView) bindings[1]
                , (RelativeLayout) bindings[0]
                , (View) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        // Only the four views that have bound expressions get their mapping tags cleared.
        this.ivIcon.setTag(null);
        this.rlMain.setTag(null);
        this.txtDesc.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is set alone, and every mask in executeBindings includes it, so all five
            // updates run.
            mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (91 == variableId) {
            setIcon((Drawable) variable);
        }
        else if (24 == variableId) {
            setBgcolor((java.lang.Integer) variable);
        }
        else if (282 == variableId) {
            setVisibility((java.lang.Integer) variable);
        }
        else if (57 == variableId) {
            setDesc((java.lang.String) variable);
        }
        else if (261 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            // Unrecognised ids return false, and no setter runs.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIcon(@Nullable Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            // Sets only the icon bit, so the next pass updates just the image drawable.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding see the change under the same id that setVariable uses for the
        // icon.
        notifyPropertyChanged(91);
        // Schedules executeBindings rather than running it at once, so several setters in a row
        // share one pass.
        super.requestRebind();
    }
    @Override
    public void setBgcolor(@Nullable java.lang.Integer Bgcolor) {
        this.mBgcolor = Bgcolor;
        synchronized(this) {
            // Bit 0x2 is tested together with 0x20 before the tint is applied.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setVisibility(@Nullable java.lang.Integer Visibility) {
        this.mVisibility = Visibility;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(282);
        super.requestRebind();
    }
    @Override
    public void setDesc(@Nullable java.lang.String Desc) {
        this.mDesc = Desc;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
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
            // Clearing under the lock lets a setter called during this pass set fresh bits and
            // request another pass.
            mDirtyFlags = 0;
        }
        Drawable iconIvIcon = mIcon;
        java.lang.Integer bgcolorBgcolorIvIcon = mBgcolor;
        java.lang.Integer visibility = mVisibility;
        int visibilityVisibilityRlInt0 = 0;
        java.lang.String desc = mDesc;
        java.lang.String title = mTitle;

        // Mask 0x24 means either the visibility bit 0x4 or the full-rebind bit 0x20.
        if ((dirtyFlags & 0x24L) != 0) {
            // A null visibility becomes 0, which is View.VISIBLE.
            visibilityVisibilityRlInt0 = ViewDataBinding.safeUnbox(visibility);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // setBackgroundTintList exists only from API 21, so older devices skip the tint.
            if(getBuildSdkInt()>= 21) {
                // For example, after setBgcolor(null) the colour unboxes to 0 and the tint list
                // holds that single value.
                this.ivIcon.setBackgroundTintList(Converters.convertColorToColorStateList(ViewDataBinding.safeUnbox(bgcolorBgcolorIvIcon)));
            }
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // A null icon clears the image.
            ImageViewBindingAdapter.setImageDrawable(this.ivIcon, iconIvIcon);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.rlMain.setVisibility(visibilityVisibilityRlInt0);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.txtDesc, desc);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Mask 0x30 means either the title bit 0x10 or the full-rebind bit.
            TextViewBindingAdapter.setText(this.txtTitle, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icon
        flag 1 (0x2L): bgcolor
        flag 2 (0x4L): visibility
        flag 3 (0x8L): desc
        flag 4 (0x10L): title
        flag 5 (0x20L): null
    flag mapping end*/
}
