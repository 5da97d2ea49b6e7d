/*
 * Shows a plain message dialog with an optional close button, and can turn a sales-center phone
 * number in the message into a tappable call link. The constructor stores the text and flags.
 * onCreate binds them to the layout and, when hasPhoneNumber is set and the text contains the
 * sales_center string, replaces the bound text with a SpannableString carrying a click span,
 * colour spans and, where present, a coloured URL prefix. The CommunicationManager is created in
 * the constructor and can be replaced through field injection.
 */
package com.talrinia.browselisting.listing.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.talrinia.browselisting.R;
import com.talrinia.browselisting.communication.CommunicationManager;
import com.talrinia.browselisting.databinding.InfoDisplayDialogBinding;

import javax.inject.Inject;

import app.ids.resources.ColorIds;

public class InfoDisplayDialog extends Dialog {

    /**
     * Created in onCreate, so it is null before the dialog is first shown.
     */
    private InfoDisplayDialogBinding binding;

    /**
     * Kept for string and colour lookups; getContext() returns a themed context for the same
     * dialog.
     */
    private Context context;

    private boolean isShowCloseButton = false;
    private boolean hasPhoneNumber = false;

    private String text;

    @Inject
    CommunicationManager communicationManager;

    public InfoDisplayDialog(@NonNull final Context context, String text, boolean isShowCloseButton, boolean hasPhoneNumber) {
        super(context);
        this.context = context;
        this.isShowCloseButton = isShowCloseButton;
        this.hasPhoneNumber = hasPhoneNumber;
        // Requested in the constructor, before onCreate calls setContentView, because window
        // features cannot be requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.text = text;
        this.communicationManager = new CommunicationManager();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with no parent and attached through setContentView, so the dialog window
        // becomes the root's parent.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.info_display_dialog,
                null, false);
        binding.setIsShowCloseButton(isShowCloseButton);
        binding.setText(text);
        setContentView(binding.getRoot());

        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Make the sales center number in the message clickable so it starts a call
        if (hasPhoneNumber) {
            // text must be non-null here, or contains() throws. Only the first occurrence is
            // spanned because indexOf is used; for example, with the number at index 12 and 14
            // characters long, both spans cover 12 to 26.
            if (text.contains(context.getString(R.string.sales_center))) {
                final SpannableString ss = new SpannableString(this.text);

                ClickableSpan theClickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        // The dialog is dismissed before the call starts, and the sales_center
                        // string itself is passed to makeCall as the number to dial.
                        dismiss();

                        communicationManager.makeCall(getContext(), getContext().getString(R.string.sales_center), null);
                    }
                };
                String clickableString = context.getString(R.string.sales_center);
                String zptUrlString = context.getString(R.string.listing_row_zpt_url);

                ss.setSpan(theClickableSpan,
                        this.text.indexOf(clickableString),
                        this.text.indexOf(clickableString) + clickableString.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.text_color_3)),
                        this.text.indexOf(clickableString),
                        this.text.indexOf(clickableString) + clickableString.length(),
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE);

                // A ClickableSpan receives no taps unless the TextView has LinkMovementMethod; the
                // transparent highlight hides the pressed-state background.
                binding.tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
                binding.tvMessage.setHighlightColor(Color.TRANSPARENT);
                // When the text contains listing_row_zpt_url, it needs at least 10 characters
                // from its start, since setSpan rejects out-of-range indexes. The span is skipped
                // when the text lacks listing_row_zpt_url or equals listing_row_zpt_dlg_lbl.
                if (!getContext().getString(R.string.listing_row_zpt_dlg_lbl).equals(text)
                        && this.text.contains(zptUrlString)) {
                    ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, ColorIds.urlTextColor)),
                            this.text.indexOf(zptUrlString),
                            this.text.indexOf(zptUrlString) + 10,
                            Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                }

                // Setting the spanned text overrides the plain text bound earlier; if the branch
                // is skipped, the layout shows the bound text without links.
                binding.tvMessage.setText(ss);
            }
        }
    }

}
