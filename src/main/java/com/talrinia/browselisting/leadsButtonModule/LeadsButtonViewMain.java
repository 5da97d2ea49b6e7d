/*
 * A ConstraintLayout that inflates a row of lead contact buttons (call, email, SMS, WhatsApp,
 * chat, send) and forwards their taps to listeners. The layout is picked from an explicit resource
 * or from two feature flags, which must be set before initView runs. Two parallel data paths
 * exist: a PropertyInfo with LeadButtonClickEventsListener, and an AdInfo with
 * LeadButtonClickEventsListenerRevision2, chosen mostly by isRevision2. setButtons and the
 * updateButtonVisibility methods show or hide buttons from the listing's phone data. A call tap
 * can open a number picker through CommunicationManager instead of going straight to a listener.
 */
package com.talrinia.browselisting.leadsButtonModule;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.talrinia.browselisting.R;
import com.talrinia.browselisting.communication.BaseActionDialogs;
import com.talrinia.browselisting.communication.CallListener;
import com.talrinia.browselisting.communication.CommunicationHelper;
import com.talrinia.browselisting.communication.CommunicationManager;
import com.talrinia.browselisting.communication.CommunicationModel;
import com.talrinia.browselisting.communication.DialogTitleModel;
import com.talrinia.browselisting.communication.ListingContactManager;
import com.talrinia.browselisting.ui.LeadButton;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.api6.ListingContactResponseModel;
import com.talrinia.common.model.ui.AdInfo;
import com.talrinia.common.util.BaseStringResourceFormatter;
import com.talrinia.common.util.Logger;

import java.util.ArrayList;

public class LeadsButtonViewMain extends ConstraintLayout implements View.OnClickListener {
    protected AppCompatImageButton btnSend;
    protected LeadButton btnEmail;
    protected LeadButton btnCall;
    protected TextView tvEmail;
    protected TextView tvCall;
    protected TextView tvSms;
    protected LeadButton btnSMS;
    protected ImageView ivWhatsapp;
    protected LeadButton btnWhatsapp;
    protected LeadButton btnChat;
    protected Context context;
    protected View view;
    /**
     * Selects the AdInfo and revision-2 listener path in onClick and updateButtonVisibility; when
     * false, the PropertyInfo path is used.
     */
    protected boolean isRevision2 = false;
    protected AdInfo adInfo;
    protected PropertyInfo propertyInfo;
    private LeadButtonClickEventsListener leadsViewListener;
    private LeadButtonClickEventsListenerRevision2 leadsViewListenerRevision2;
    /**
     * A positive value overrides the flag-based layout choice in getResLayout; zero means no
     * override.
     */
    protected int resourceLayout;
    protected ListingContactManager listingContactManager = new ListingContactManager();
    CommunicationManager communicationManager = new CommunicationManager();
    private BottomSheetListener bottomSheetListener;
    boolean isNewCTAEnabled;
    boolean isFatCardRevision2;
    BaseStringResourceFormatter stringResourceFormatter;

    /**
     * mutate() gives this drawable its own state, so the white SRC_IN filter does not tint other
     * views that load the same resource. The drawable becomes the start compound drawable, and the
     * top, end and bottom slots are cleared.
     */
    private void setDrawableTint(int drawable, TextView view) {
        Drawable whiteDrawable = ContextCompat.getDrawable(context, drawable).mutate();
        whiteDrawable.setColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.SRC_IN);
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(whiteDrawable, null, null, null);
    }

    /**
     * The flags are stored before initView because getResLayout reads them to choose which layout
     * to inflate.
     */
    public LeadsButtonViewMain(Context context, boolean isNewCTAEnabled, boolean isFatCardRevision2) {
        super(context);
        this.context = context;
        this.isNewCTAEnabled = isNewCTAEnabled;
        this.isFatCardRevision2 = isFatCardRevision2;
        initView();
    }

    /**
     * Priority is: explicit resourceLayout, then fat-card revision 2, then new CTA, then the
     * default row. For example, resourceLayout 0 with both flags true gives
     * leads_buttons_fat_card_revision_2.
     */
    protected int getResLayout() {
        if (resourceLayout > 0) {
            return resourceLayout;
        } else if (isFatCardRevision2) {
            return R.layout.leads_buttons_fat_card_revision_2;
        } else {
            if (isNewCTAEnabled) {
                return R.layout.layout_remarketing_leads_button;
            } else {
                return R.layout.row_listings_lead_buttons;
            }
        }
    }

    protected void initView() {
        // With this view as the root, the inflated layout is attached here and inflate returns
        // this view, so later view.setVisibility calls show or hide the whole component.
        view = inflate(context, getResLayout(), this);
        // Each layout holds only some of these ids, so any of these fields can be null; the null
        // checks elsewhere rely on this.
        btnCall = view.findViewById(R.id.btn_call);
        btnEmail = view.findViewById(R.id.btn_email);
        btnSMS = view.findViewById(R.id.btn_sms);
        btnWhatsapp = view.findViewById(R.id.btn_whatsapp);
        btnChat = view.findViewById(R.id.btn_chat);
        btnSend = view.findViewById(R.id.btn_send);
        tvCall = view.findViewById(R.id.tv_call);
        tvSms = view.findViewById(R.id.tv_sms);
        tvEmail = view.findViewById(R.id.tv_email);
        ivWhatsapp = view.findViewById(R.id.iv_whatsapp);
        setClickListeners();
    }

    public LeadsButtonViewMain(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        if (attrs != null) {
            // Both XML flags are read before initView so the inflated layout matches them; both
            // default to false when the attribute is absent.
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.LeadButtonView, 0, 0);
            setNewCTAEnabled(typedArray.getBoolean(R.styleable.LeadButtonView_is_new_cta_enabled, false));
            isFatCardRevision2Enabled(typedArray.getBoolean(R.styleable.LeadButtonView_isFatCardRevision2, false));
            // The TypedArray must be recycled once its values are read.
            typedArray.recycle();
        }
        initView();
    }

    /**
     * Sets the override before initView, so getResLayout returns this layout regardless of the
     * flags.
     */
    public LeadsButtonViewMain(Context context, int resourceLayout) {
        super(context);
        this.context = context;
        this.resourceLayout = resourceLayout;
        initView();
    }

    /**
     * Builds the callable numbers from the listing's contact model, titles the dialog with the
     * call-options string, and passes both to CommunicationManager. The bool resource decides
     * whether a lone number still appears in the dialog. Dial and view-number events are forwarded
     * to the PropertyInfo listener when one is set.
     */
    public void initiateCallAction(final PropertyInfo propertyInfo) {
        if (propertyInfo == null) {
            return;
        }
        ArrayList<CommunicationModel> contacts = listingContactManager.getNumbersForCall(context, propertyInfo.getListingContactResponseModel());
        DialogTitleModel dialogTitle = CommunicationHelper.getDialogTitleModel(context.getResources().getString(R.string.STR_CALL_OPTIONS), propertyInfo, stringResourceFormatter);
        communicationManager.processCall(getContext(), contacts, dialogTitle, getActionDialog(), context.getResources().getBoolean(R.bool.is_show_single_lead_number_in_dialog), new CallListener() {
            @Override
            public void phoneClickCallBackListener() {
                if (leadsViewListener != null) {
                    leadsViewListener.onPhoneClick(propertyInfo);
                }
            }

            @Override
            public void phoneViewCallBackListener() {
                if (leadsViewListener != null) {
                    leadsViewListener.onPhoneView(propertyInfo);
                }
            }
        });
    }

    /**
     * Returns a new dialog helper on every call, so each call action gets its own; a subclass can
     * override this to supply different dialogs.
     */
    public BaseActionDialogs getActionDialog() {
        return new BaseActionDialogs();
    }

    public boolean isFatCardRevision2() {
        return isFatCardRevision2;
    }

    public void isFatCardRevision2Enabled(boolean fatCardRevision2Enabled) {
        isFatCardRevision2 = fatCardRevision2Enabled;
    }

    public boolean isNewCTAEnabled() {
        return isNewCTAEnabled;
    }

    public boolean isRevision2() {
        return isRevision2;
    }

    public void setAdInfo(AdInfo adInfo) {
        this.adInfo = adInfo;
    }

    public void setLeadsViewListener(LeadButtonClickEventsListener leadsViewListener) {
        this.leadsViewListener = leadsViewListener;
    }

    public void setLeadsViewListenerRevision2(LeadButtonClickEventsListenerRevision2 leadsViewListener) {
        this.leadsViewListenerRevision2 = leadsViewListener;
    }

    public void setNewCTAEnabled(boolean newCTAEnabled) {
        isNewCTAEnabled = newCTAEnabled;
    }

    public void setPropertyInfo(PropertyInfo propertyInfo) {
        this.propertyInfo = propertyInfo;
    }

    public void setRevision2(boolean revision2) {
        isRevision2 = revision2;
    }

    public void setStringResourceFormatter(BaseStringResourceFormatter stringResourceFormatter) {
        this.stringResourceFormatter = stringResourceFormatter;
    }

    @Override
    public void onClick(View v) {
        // The call button uses the PropertyInfo listener only when isRevision2 is false and that
        // listener exists. In every other case it opens the AdInfo call flow instead. For example,
        // isRevision2 false with no listener still reaches initiateCallAction(adInfo), which does
        // nothing if adInfo is null.
        if (v == btnCall) {
            if (!isRevision2 & leadsViewListener != null) {
                leadsViewListener.onPhoneClick(propertyInfo);
            } else {
                initiateCallAction(adInfo);
                return;
            }
        } else if (v == btnEmail) {
            // For the remaining buttons the PropertyInfo listener wins whenever it is set, even
            // when isRevision2 is true; the revision-2 listener is used only when the first
            // listener is absent.
            if (leadsViewListener != null) {
                leadsViewListener.onEmailClick(propertyInfo);
            } else if (isRevision2 && leadsViewListenerRevision2 != null) {
                leadsViewListenerRevision2.onEmailClick(adInfo);
            } else {
                return;
            }
        } else if (v == btnSMS) {
            if (leadsViewListener != null) {
                leadsViewListener.onSMSClick(propertyInfo);
            } else if (isRevision2 && leadsViewListenerRevision2 != null) {
                leadsViewListenerRevision2.onSMSClick(adInfo);
            } else {
                return;
            }
        } else if (v == btnWhatsapp) {
            if (leadsViewListener != null) {
                leadsViewListener.onWhatsappButtonClick(propertyInfo);
            } else if (isRevision2 && leadsViewListenerRevision2 != null) {
                leadsViewListenerRevision2.onWhatsappButtonClick(adInfo);
            } else {
                return;
            }
        } else if (v == btnChat) {
            if (leadsViewListener != null) {
                leadsViewListener.onChatClick(propertyInfo);
            } else if (isRevision2 && leadsViewListenerRevision2 != null) {
                leadsViewListenerRevision2.onChatClick(adInfo);
            } else {
                return;
            }
        } else if (v == btnSend) {
            if (leadsViewListener != null) {
                leadsViewListener.onSendWhatsAppClick(propertyInfo);
            } else if (isRevision2 && leadsViewListenerRevision2 != null) {
                leadsViewListenerRevision2.onSendWhatsAppClick(adInfo);
            } else {
                return;
            }
        } else {
            return;
        }

    }

    /**
     * The listener is also handed to CommunicationManager, which shows the call options.
     */
    public void setBottomSheetListener(BottomSheetListener bottomSheetListener) {
        this.bottomSheetListener = bottomSheetListener;
        communicationManager.setBottomSheetListener(bottomSheetListener);
    }


    /**
     * Only the first matching branch applies. With new CTA on, a missing or disabled WhatsApp
     * hides that button and leaves SMS alone. Otherwise, WhatsApp present and enabled shows
     * WhatsApp and hides SMS. A mobile number shows SMS and hides WhatsApp. For example, new CTA
     * off, empty WhatsApp and a set mobile gives SMS visible and WhatsApp gone. Any exception,
     * such as from a null model, is logged and stops the rest of the method.
     */
    public void setButtons(ListingContactResponseModel listingContactResponseModel, boolean isWhatsappButtonEnabled) {
        try {
            if (isNewCTAEnabled && (listingContactResponseModel.getPhoneNumber() == null || TextUtils.isEmpty(listingContactResponseModel.getPhoneNumber().getWhatsapp()) || !isWhatsappButtonEnabled)) {
                if (btnWhatsapp != null)
                    btnWhatsapp.setVisibility(GONE);
            } else if (listingContactResponseModel.getPhoneNumber() != null && !TextUtils.isEmpty(listingContactResponseModel.getPhoneNumber().getWhatsapp()) && isWhatsappButtonEnabled) {
                if (btnWhatsapp != null)
                    btnWhatsapp.setVisibility(VISIBLE);
                if (btnSMS != null)
                    btnSMS.setVisibility(GONE);
            } else if (listingContactResponseModel.getPhoneNumber() != null && !TextUtils.isEmpty(listingContactResponseModel.getPhoneNumber().getMobile())) {
                if (btnSMS != null)
                    btnSMS.setVisibility(VISIBLE);
                if (btnWhatsapp != null)
                    btnWhatsapp.setVisibility(GONE);
            } else {
                if (btnWhatsapp != null)
                    btnWhatsapp.setVisibility(GONE);
            }

            // Call stays as it is when a mobile or landline number exists and is hidden otherwise;
            // this method never makes it visible again.
            if (listingContactResponseModel.getPhoneNumber() != null && (!TextUtils.isEmpty(listingContactResponseModel.getPhoneNumber().getMobile()) || !TextUtils.isEmpty(listingContactResponseModel.getPhoneNumber().getPhone()))) {

            } else {
                if (btnCall != null)
                    btnCall.setVisibility(GONE);
            }
        } catch (Exception e) {
            Logger.logCrashlyticsException(e);
        }
    }

    /**
     * Each button is wired only if the chosen layout contains it; all of them share this view's
     * onClick.
     */
    protected void setClickListeners() {
        if (btnCall != null)
            btnCall.setOnClickListener(this);
        if (btnEmail != null)
            btnEmail.setOnClickListener(this);
        if (btnSMS != null)
            btnSMS.setOnClickListener(this);
        if (btnWhatsapp != null)
            btnWhatsapp.setOnClickListener(this);
        if (btnChat != null)
            btnChat.setOnClickListener(this);
        if (btnSend != null)
            btnSend.setOnClickListener(this);
    }

    /**
     * Greys out and disables the WhatsApp, SMS, call and email buttons and whitens their icons and
     * labels; chat and send are left unchanged.
     */
    public void updateButtonColors() {
        if (btnWhatsapp != null) {
            btnWhatsapp.setBackground(ContextCompat.getDrawable(context, R.drawable.leads_disabled_background));
            btnWhatsapp.setEnabled(false);
            if (ivWhatsapp != null) {
                ivWhatsapp.setColorFilter(Color.WHITE);
            }
        }

        if (btnSMS != null) {
            btnSMS.setBackground(ContextCompat.getDrawable(context, R.drawable.leads_disabled_background));
            btnSMS.setEnabled(false);
            if (tvSms != null) {
                tvSms.setTextColor(Color.WHITE);
                setDrawableTint(R.drawable.ic_message, tvSms);
            }
        }

        if (btnCall != null) {
            btnCall.setBackground(ContextCompat.getDrawable(context, R.drawable.leads_disabled_background));
            btnCall.setEnabled(false);
            if (tvCall != null) {
                tvCall.setTextColor(Color.WHITE);
                setDrawableTint(R.drawable.ic_phone, tvCall);
            }
        }

        if (btnEmail != null) {
            btnEmail.setBackground(ContextCompat.getDrawable(context, R.drawable.leads_disabled_background));
            btnEmail.setEnabled(false);
            if (tvEmail != null) {
                tvEmail.setTextColor(Color.WHITE);
                setDrawableTint(R.drawable.ic_email, tvEmail);
            }
        }
    }

    /**
     * Reads propertyInfo when isRevision2 is false and adInfo otherwise; the chosen object must
     * already be set, since its null check is not guarded. A null phone number hides the whole
     * component, and any other value shows it and lays out the buttons.
     */
    public void updateButtonVisibility(boolean isWhatsappButtonEnabled) {
        if (!isRevision2) {
            if (propertyInfo.getPhoneNumber() != null) {
                if (view != null)
                    view.setVisibility(VISIBLE);
                setButtons(propertyInfo.getListingContactResponseModel(), isWhatsappButtonEnabled);
            } else {
                if (view != null)
                    view.setVisibility(GONE);
            }
        } else {
            if (isRevision2) {
                if (adInfo.getPhoneNumber() != null) {
                    if (view != null)
                        view.setVisibility(VISIBLE);
                    setButtons(adInfo.getListingContactResponseModel(), isWhatsappButtonEnabled);
                } else {
                    if (view != null)
                        view.setVisibility(GONE);
                }
            }
        }
    }

    /**
     * Always uses propertyInfo, whatever isRevision2 is set to, so propertyInfo must be set before
     * this runs.
     */
    public void updateButtonVisibilityOnStoryDetail(boolean isWhatsappButtonEnabled) {
        if (propertyInfo.getPhoneNumber() != null) {
            if (view != null)
                view.setVisibility(VISIBLE);
            setButtons(propertyInfo.getListingContactResponseModel(), isWhatsappButtonEnabled);
        } else {
            if (view != null)
                view.setVisibility(GONE);
        }
    }

    /**
     * Same flow as the PropertyInfo overload, but the title is built from the AdInfo and events go
     * to the revision-2 listener.
     */
    public void initiateCallAction(final AdInfo propertyInfo) {
        if (propertyInfo == null) {
            return;
        }
        ArrayList<CommunicationModel> contacts = listingContactManager.getNumbersForCall(context, propertyInfo.getListingContactResponseModel());
        DialogTitleModel dialogTitle = CommunicationHelper.getDialogTitleModel(context.getResources().getString(R.string.STR_CALL_OPTIONS), propertyInfo, stringResourceFormatter);
        communicationManager.processCall(getContext(), contacts, dialogTitle, getActionDialog(), context.getResources().getBoolean(R.bool.is_show_single_lead_number_in_dialog), new CallListener() {
            @Override
            public void phoneClickCallBackListener() {
                if (leadsViewListenerRevision2 != null) {
                    leadsViewListenerRevision2.onPhoneClick(propertyInfo);
                }
            }

            @Override
            public void phoneViewCallBackListener() {
                if (leadsViewListenerRevision2 != null) {
                    leadsViewListenerRevision2.onPhoneView(propertyInfo);
                }
            }
        });
    }

    /**
     * Receives the PropertyInfo set on this view. onPhoneView is fired only from the call dialog,
     * not from a direct tap.
     */
    public interface LeadButtonClickEventsListener {
        void onPhoneClick(PropertyInfo propertyInfo);

        void onPhoneView(PropertyInfo propertyInfo);

        void onEmailClick(PropertyInfo propertyInfo);

        void onSMSClick(PropertyInfo propertyInfo);

        void onChatClick(PropertyInfo propertyInfo);

        void onWhatsappButtonClick(PropertyInfo propertyInfo);

        void onSendWhatsAppClick(PropertyInfo propertyInfo);
    }

    /**
     * AdInfo counterpart of LeadButtonClickEventsListener, used when the view is in revision-2
     * mode.
     */
    public interface LeadButtonClickEventsListenerRevision2 {
        void onPhoneClick(AdInfo adInfo);

        void onPhoneView(AdInfo propertyInfo);

        void onEmailClick(AdInfo adInfo);

        void onSMSClick(AdInfo adInfo);

        void onChatClick(AdInfo adInfo);

        void onWhatsappButtonClick(AdInfo adInfo);

        void onSendWhatsAppClick(AdInfo adInfo);
    }

    /**
     * Passed through to CommunicationManager, which uses it for its bottom sheet.
     */
    public interface BottomSheetListener {
        void onBottomSheetDismissed();
    }
}
