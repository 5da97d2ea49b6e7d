/*
 * Binds a single phone field view, the root of its layout, to the fieldType and text variables of
 * TextPairBinding, with text bound both ways. Three dirty bits drive executeBindings: 1 for
 * fieldType, 2 for text and 4 for a full invalidation. A full invalidation also applies one-time
 * styling from resources and attaches the text watcher. When the user edits the field, the watcher
 * passes the view's text to setText, which sets bit 2 and schedules a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.talrinia.common.phonefield.PhoneEditTextRevision1;
import com.talrinia.common.util.bindingAdapters.DataBindingAdapters;

import res.ColorRes;
import res.DataBindingVariables;
import res.DimenRes;
import res.StringRes;

public class PhoneEditTextBindingImpl extends TextPairBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final PhoneEditTextRevision1 phoneEditText;
    // listeners
    private InverseBindingListener
            textWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Two-way binding: push the edited text back into the text variable
            String captureTextValue = DataBindingAdapters.captureTextValue(getPhoneEditText(PhoneEditTextBindingImpl.this));
            PhoneEditTextBindingImpl binding = PhoneEditTextBindingImpl.this;
            String betweenTextPairBindingCallback = binding.text;
            if (binding != null) {
                binding.setText(captureTextValue);
            }
        }
    };
    /**
     * Stays -1 until the constructor's invalidateAll sets it to 4.
     */
    private long dirtyFlags = -1;

    public PhoneEditTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the phone field itself is the root at index 0, and there is no id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private PhoneEditTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Zero local fields, because the variables are plain strings rather than observables, so
        // onFieldChange has nothing to route.
        super(bindingComponent, root, 0);


        phoneEditText = (PhoneEditTextRevision1) bindings[0];
        phoneEditText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String fieldTypeValue = this.fieldType;
        String textValue = this.text;
        // Mask 6 (bits 2 and 4) gates the text, and mask 5 (bits 1 and 4) gates the field type.
        // Example: after setText alone the flags are 2, so 2 & 6 = 2 updates the text, while 2 & 5
        // = 0 and 2 & 4 = 0 skip the type and the restyle.
        long dirtyFlagsOrItems6 = (dirtyFlags & 6L);
        long dirtyFlagsOrItems5 = (dirtyFlags & 5L);

        boolean dirtyFlagsAndItems4 = ((dirtyFlags & 4L) != 0);

        if (dirtyFlagsOrItems5 != 0) {
            // Runs before the styling and the text below, so the field type is set first.
            phoneEditText.setFieldType(fieldTypeValue);
        }
        if (dirtyFlagsAndItems4) {
            // one-time styling of the field and hookup of the text listener
            PhoneEditTextRevision1 viewphoneEditText = phoneEditText;
            // Styling values come from string, color and dimension resources. The vertical padding
            // resource is used for top and bottom, and the horizontal one for start and end.
            final String stringFromResourcephoneEditText = viewphoneEditText.getResources().getString(StringRes.phoneFieldDesignType);
            viewphoneEditText.setDesignType(stringFromResourcephoneEditText);
            final int colorFromResource = ViewDataBinding.getColorFromResource(viewphoneEditText, ColorRes.phoneFieldHint);
            viewphoneEditText.setHintTextColor(colorFromResource);
            final float bottom = viewphoneEditText.getResources().getDimension(DimenRes.phoneFieldPaddingVertical);
            viewphoneEditText.setPaddingBottom(bottom);
            final float end = viewphoneEditText.getResources().getDimension(DimenRes.phoneFieldPaddingHorizontal);
            viewphoneEditText.setPaddingEnd(end);
            final float start = viewphoneEditText.getResources().getDimension(DimenRes.phoneFieldPaddingHorizontal);
            viewphoneEditText.setPaddingStart(start);
            final float top = viewphoneEditText.getResources().getDimension(DimenRes.phoneFieldPaddingVertical);
            viewphoneEditText.setPaddingTop(top);
            final int colorFromResource2 = ViewDataBinding.getColorFromResource(viewphoneEditText, ColorRes.phoneFieldText);
            viewphoneEditText.setTextColor(colorFromResource2);
            final float dimension = viewphoneEditText.getResources().getDimension(DimenRes.phoneFieldTextSize);
            viewphoneEditText.setTextSize(dimension);

            // The watcher is attached inside the bit-4 branch, so it is hooked up on a full
            // invalidation rather than on every text change.
            DataBindingAdapters.setTextWatcher(phoneEditText, null, textWatcher);
        }
        if (dirtyFlagsOrItems6 != 0) {
            // Runs last, after the watcher has been attached when bit 4 is set.
            phoneEditText.setText(textValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone reaches all three branches, because masks 5, 4 and 6 all include it.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // fieldType and text are the only accepted ids; any other id returns false.
        if (DataBindingVariables.fieldType == variableId) {
            setFieldType((String) variable);
        }
        else if (DataBindingVariables.text == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Static accessor the anonymous watcher uses to reach the private view.
     */
    static PhoneEditTextRevision1 getPhoneEditText(PhoneEditTextBindingImpl binding) {
        return binding.phoneEditText;
    }

    public void setFieldType(@Nullable String FieldType) {
        this.fieldType = FieldType;
        synchronized (this) {
            // Bit 1 triggers only setFieldType on the next pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(DataBindingVariables.fieldType);
        super.requestRebind();
    }

    public void setText(@Nullable String Text) {
        this.text = Text;
        synchronized (this) {
            // Bit 2 triggers only setText on the next pass, without restyling the view.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(DataBindingVariables.text);
        super.requestRebind();
    }

}
