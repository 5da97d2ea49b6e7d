/*
 * Concrete binding that shows a bound string in the title view of a container, icon and title
 * layout. setTitle stores the text in mTitle, sets bit 0x1, notifies observers and requests a
 * rebind. executeBindings copies mTitle into the TextView when bit 0x1 or the full-invalidate bit
 * 0x2 is set. Nothing is observed, so onFieldChange always returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import res.BR;
import res.IdRes;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SingleTextBinding extends BindingWithToolbar  {
    
    private static final IncludedLayouts INCLUDES=null;
    
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // Only the icon needs an id entry; slots 0 and 1, the container and the title, are read
        // directly by the constructor.
        VIEWS_WITH_IDS.put(IdRes.icon, 2);
    }

    @Override
    public void setTitle( String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    public SingleTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }
    private SingleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. Slot 0 is the root container, slot 1 the title and slot 2 the icon.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
        );
        this.container.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit, so the first pass writes the title text, which is null if
        // setTitle has not run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleJavaLangString = null;

        titleJavaLangString = this.mTitle;

        // 0x3 covers the title bit 0x1 and the full bit 0x2. For example, flags of 0x2 after
        // invalidateAll give 0x2 & 0x3 = 0x2, so the text is reapplied.
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the new text matches what the
            // view already shows.
            TextViewBindingAdapter.setText(this.title, titleJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
