/*
 * Wraps a small message dialog with a close button and a message text. The two setters store the
 * close flag and the text, then request a rebind. hasPendingBindings answers true, so each rebind
 * runs executeBindings, which sets the close button's visibility and writes the text when its
 * characters differ.
 */
package com.talrinia.browselisting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.talrinia.browselisting.R;

/**
 * The binding of info_display_dialog.xml: the message text, and the close button shown only when
 * isShowCloseButton is set.
 */
public class InfoDisplayDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton btnClose;
    @NonNull
    public final TextView tvMessage;
    /**
     * A Boolean, so null is allowed and counts as hidden.
     */
    @Nullable
    protected Boolean mIsShowCloseButton;
    @Nullable
    protected String mText;

    public InfoDisplayDialogBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        this.btnClose = root.findViewById(R.id.btn_close);
        this.tvMessage = root.findViewById(R.id.tv_message);
    }

    @NonNull
    public static InfoDisplayDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Added to root by hand only when attachToRoot is true and root is non-null; there is no
        // one-argument inflate.
        View view = inflater.inflate(R.layout.info_display_dialog, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new InfoDisplayDialogBinding(null, view);
    }

    @NonNull
    public static InfoDisplayDialogBinding bind(@NonNull View view) {
        return new InfoDisplayDialogBinding(null, view);
    }

    public void setIsShowCloseButton(@Nullable Boolean isShowCloseButton) {
        this.mIsShowCloseButton = isShowCloseButton;
        // This calls requestRebind directly, which has the same effect as invalidateAll here.
        requestRebind();
    }

    @Nullable
    public Boolean getIsShowCloseButton() {
        return mIsShowCloseButton;
    }

    public void setText(@Nullable String text) {
        this.mText = text;
        requestRebind();
    }

    @Nullable
    public String getText() {
        return mText;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is refused, so the flag and the text must go through their typed setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // executeBindings sets the views from the variables, so every rebind runs it.
        return true;
    }

    @Override
    protected void executeBindings() {
        // Only TRUE shows the button; null and false both give GONE, so the button stays hidden
        // until setIsShowCloseButton(true) and a rebind.
        btnClose.setVisibility(Boolean.TRUE.equals(mIsShowCloseButton) ? View.VISIBLE : View.GONE);
        // As the text binding adapter does: text with the same characters (a spanned copy set on
        // the view since) is left as it is.
        String text = mText == null ? "" : mText;
        // A null text is compared as empty, so after setText(null) a message that showed "Saved"
        // is cleared.
        if (!text.contentEquals(tvMessage.getText())) tvMessage.setText(text);
    }
}
