/*
 * Builds a non-cancelable status dialog for a listing. onCreate inflates the layout and shows
 * either a lone close button or the edit/continue content, depending on isShowCloseButton. It then
 * picks the title, description and tinted icon from listingStatus and reviewListing. onClick
 * forwards edit and continue taps to the callback, and the dialog closes on every tap.
 */
package com.talrinia.pm.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.CardDetailsBinding;
import app.ids.resources.BoolRes;
import app.ids.resources.ColorRes;
import app.ids.resources.DrawableIds;
import app.ids.resources.LayoutIds;
import app.ids.resources.StringIds;
import app.ids.resources.ViewIds;

import com.talrinia.common.util.Utils;

/*
    Shows a top close button instead of the edit/continue content when isShowCloseButton is set
* */
public abstract class PriceCheckDialogBase extends Dialog implements View.OnClickListener {

    // possible listingStatus values
    protected static final String STATUS_PENDING = "pending";
    protected static final String STATUS_ON = "on";
    protected static final String STATUS_EDITED = "edited";
    protected static final String STATUS_CRITICAL_PENDING = "crit_pending";

    /**
     * This is compared with equals in onCreate, so it must be non-null by the time the dialog is
     * created.
     */
    protected String listingStatus;
    /**
     * onCreate only tests 0, 1, 3 and 4. Any other value can reach a message only through the
     * status itself.
     */
    protected int reviewListing;
    /**
     * The Activity is kept for its layout inflater and resources, both of which are used in
     * onCreate.
     */
    protected Activity context;

    protected CardDetailsBinding binding;
    protected PriceCheckDialogCallBack dialogCallBack;
    protected boolean isShowCloseButton = false;
    private ImageView btnClose;
    /**
     * This and btnContinue are assigned in onCreate, so they are null until the dialog has been
     * created.
     */
    TextView btnEdit;
    TextView btnContinue;


    public PriceCheckDialogBase(@NonNull Activity context, String listingStatus,
                                int reviewListing, PriceCheckDialogCallBack dialogCallBack, boolean isShowCloseButton) {
        super(context);
        this.context = context;
        this.listingStatus = listingStatus;
        this.reviewListing = reviewListing;
        this.dialogCallBack = dialogCallBack;
        this.isShowCloseButton = isShowCloseButton;
        // This must happen before setContentView, which onCreate calls later.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public void onClick(View view) {
        // without a callback the dialog is only closed
        if (dialogCallBack == null) {
            dismiss();
            return;
        }

        AlphaAnimation buttonClickLite = new AlphaAnimation(1F, 0.8F);

        // Buttons are matched by view id. onCreate registers listeners only on the controls
        // visible in the current mode.
        int id = view.getId();
        if (id == ViewIds.btnClose) {
            btnClose.startAnimation(buttonClickLite);
            dismiss();
        }else if (id == ViewIds.btnEdit) {
            btnEdit.startAnimation(buttonClickLite);
            dialogCallBack.onDialogEditButton();
            dismiss();
        } else if (id == ViewIds.btnContinue) {
            btnContinue.startAnimation(buttonClickLite);
            dialogCallBack.onDialogContinueButton();
            dismiss();
        }
        // This runs on every path, so an id matching none of the buttons still closes the dialog.
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Views are looked up by id, and this method never assigns the binding field.
        View rootView = context.getLayoutInflater().inflate(LayoutIds.dialogPriceCheck, null, false);

        btnClose = rootView.findViewById(ViewIds.btnClose);

        TextView title = rootView.findViewById(ViewIds.txtTitle);
        ImageView icon = rootView.findViewById(ViewIds.imgIcon);
        TextView description = rootView.findViewById(ViewIds.txtDescription);
        ConstraintLayout lytDialogMainContent = rootView.findViewById(ViewIds.lytDialogMainContent);
        btnEdit = rootView.findViewById(ViewIds.btnEdit);
        btnContinue = rootView.findViewById(ViewIds.btnContinue);

        // Exactly one of the close button and the main content is visible, the opposite of the
        // other.
        btnClose.setVisibility(isShowCloseButton ? View.VISIBLE : View.GONE);
        lytDialogMainContent.setVisibility(!isShowCloseButton ? View.VISIBLE : View.GONE);

        setContentView(rootView.getRootView());

        // Back presses and outside taps do not close the dialog, so it closes through onClick or
        // an explicit dismiss.
        setCancelable(false);

        // With status details on, the branches are checked in order. For example, reviewListing 3
        // with status "on" selects the review text and icon. reviewListing 2 with "on" matches
        // nothing and keeps the layout's default text.
        if (context.getResources().getBoolean(BoolRes.showStatusDetails)) {
            if (this.reviewListing == 0 && listingStatus.equals(STATUS_PENDING)) {
                title.setText(context.getResources().getString(StringIds.titlePending).toUpperCase());
                description.setText(context.getResources().getString(StringIds.descriptionPending));
                icon.setImageDrawable(Utils.getDrawableWithColor(
                        context.getResources(), DrawableIds.icStatus,
                        context.getResources().getColor(ColorRes.pendingTint)));
            } else if ((this.reviewListing == 0 || this.reviewListing == 4) && listingStatus.equals(STATUS_ON)) {
                title.setText(context.getResources().getString(StringIds.titleOn).toUpperCase());
                description.setText(context.getResources().getString(StringIds.descriptionOn));
                icon.setImageDrawable(Utils.getDrawableWithColor(
                        context.getResources(), DrawableIds.icStatus,
                        context.getResources().getColor(ColorRes.onTint)));
            } else if ((this.reviewListing == 1 || this.reviewListing == 3) && listingStatus.equals(STATUS_ON)) {
                title.setText(context.getResources().getString(StringIds.titleOnReview).toUpperCase());
                description.setText(context.getResources().getString(StringIds.descriptionOnReview));
                icon.setImageDrawable(Utils.getDrawableWithColor(context.getResources(), DrawableIds.icReview, context.getResources().getColor(ColorRes.reviewTint)));
            } else if (listingStatus.equals(STATUS_CRITICAL_PENDING)) {
                title.setText(context.getResources().getString(StringIds.titlePending).toUpperCase());
                description.setText(context.getResources().getString(StringIds.descriptionCriticalPending));
                icon.setImageDrawable(Utils.getDrawableWithColor(context.getResources(), DrawableIds.icCritical, context.getResources().getColor(ColorRes.criticalTint)));
            }
        } else {
            // With details off, reviewListing 1 alone is enough. For example, 1 with status
            // "edited" shows the pending text with the review tint. Every other combination keeps
            // the layout defaults.
            if (this.reviewListing == 1 || listingStatus.equals(STATUS_PENDING)) {
                title.setText(context.getResources().getString(StringIds.titlePending).toUpperCase());
                description.setText(context.getResources().getString(StringIds.descriptionPending));
                icon.setImageDrawable(Utils.getDrawableWithColor(context.getResources(), DrawableIds.icStatus, context.getResources().getColor(ColorRes.reviewTint)));
            }
        }

        // Listeners go only on the controls made visible above.
        if(isShowCloseButton){
            btnClose.setOnClickListener(this);
        }else {
            btnEdit.setOnClickListener(this);
            btnContinue.setOnClickListener(this);
        }


        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * Exactly one method of this interface runs per edit or continue tap, before the dialog is
     * dismissed.
     */
    public interface PriceCheckDialogCallBack {
        void onDialogEditButton();

        void onDialogContinueButton();
    }

}
