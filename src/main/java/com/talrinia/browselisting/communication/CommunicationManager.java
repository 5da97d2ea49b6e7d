/*
 * Starts phone, SMS and WhatsApp actions for a contact's numbers by firing external intents in a
 * new task. processCall and processSMS choose by how many numbers there are: a toast for none, a
 * direct action for one, and a picker for several. The call picker comes from BaseActionDialogs,
 * and the SMS picker with OK/Cancel is built here. Optional listeners get a "view" callback when a
 * flow opens and a "click" callback after the intent is fired. The only mutable state is
 * bottomSheetListener, which is read when the call picker closes.
 */
package com.talrinia.browselisting.communication;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.talrinia.browselisting.R;
import com.talrinia.browselisting.leadsButtonModule.LeadsButtonViewMain;
import com.talrinia.browselisting.ui.SMSListAdapter;
import com.talrinia.common.util.Logger;

import java.util.ArrayList;

public class CommunicationManager {


    /**
     * URI scheme for the fallback SMS intent, used only when no app resolves the mms-sms type.
     */
    private static final String SCHEME_TYPE_SMS = "sms";

    private static final String SCHEME_TYPE_TEL = "tel:";

    /**
     * Extra keys put on every SMS intent, carrying the recipient number and the prefilled message
     * text.
     */
    private static final String SMS_ADDRESS = "address";

    private static final String SMS_BODY = "sms_body";

    private static final String SMS_INTENT_TYPE = "vnd.android-dir/mms-sms";

    /**
     * Stays null until setBottomSheetListener is called. It is read when the picker closes, so
     * setting it after the picker opens still takes effect.
     */
    private LeadsButtonViewMain.BottomSheetListener bottomSheetListener;


    /**
     * Fires the view callback, then shows the picker. A picked row opens the dialer through
     * makeCall, and any dismissal notifies bottomSheetListener.
     */
    private void showCallDialog(final Context context, final ArrayList<CommunicationModel> mobileNumbers, DialogTitleModel titleModel,
                                BaseActionDialogs baseActionDialogs, CallListener callListener) {

        if (callListener != null)
            callListener.phoneViewCallBackListener();

        baseActionDialogs.showCallDialog(context, mobileNumbers, titleModel, new ItemSelectedListener() {
            @Override
            public void onItemSelected(CommunicationModel communicationModel) {
                // makeCall uses ACTION_DIAL, so the dialer opens with the number filled in and the
                // user still places the call.
                makeCall(context, communicationModel.getNumber(), callListener);
            }
        }, new BottomSheetClosed() {
            @Override
            public void onSheetClosed() {
                if (bottomSheetListener != null) {
                    bottomSheetListener.onBottomSheetDismissed();
                }
            }
        });
    }

    /**
     * Builds the SMS picker here: the header is hidden and OK/Cancel are shown. The adapter holds
     * the chosen row until OK reads it.
     */
    private void showSMSDialog(Context context, final ArrayList<CommunicationModel> mobileNumbers, final String text, DialogTitleModel titleModel, SMSListener callBackListener) {

        if (callBackListener != null) {
            callBackListener.smsViewCallBackListener();
        }
        final SMSListAdapter adapter = new SMSListAdapter(context, R.layout.sms_dialog_list_item, mobileNumbers);

        final Dialog dialog = new Dialog(context);
        if (dialog.getWindow() != null)
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View mainView = LayoutInflater.from(context).inflate(R.layout.dialog_contact_details, null, false);
        dialog.setContentView(mainView);

        LinearLayout headerLayout = mainView.findViewById(R.id.layout_dialog_contact_details_header);
        FrameLayout btnOKCancel = mainView.findViewById(R.id.layout_footer_button);
        ListView listView = mainView.findViewById(R.id.lv_phone_numbers);
        Button btnOk = btnOKCancel.findViewById(R.id.btn_ok);
        View btnCancel = btnOKCancel.findViewById(R.id.btn_cancel);

        headerLayout.setVisibility(View.GONE);
        btnOKCancel.setVisibility(View.VISIBLE);

        listView.setAdapter(adapter);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phoneNumber = adapter.getSelectedNumberStr();
                // TextUtils.isEmpty treats null as empty, so with no selection no SMS is sent, but
                // the dialog still closes.
                if (!TextUtils.isEmpty(phoneNumber))
                    sendSMS(context, phoneNumber, text, callBackListener);
                dialog.dismiss();
            }
        });
        btnCancel.setOnClickListener(v -> dialog.dismiss());

        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * Fills the WhatsApp URL string resource with the number and the URL-encoded text, so "Hi
     * there" becomes "Hi%20there". A failed launch is printed and swallowed.
     */
    public void initiateWhatsApp(Context context, String whatsAppNumber, String text, WhatsAppListener callBackListener) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(String.format(context.getResources().getString(R.string.STR_WHATSAPP_API_SEND_URL), whatsAppNumber, Uri.encode(text))));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // This sits outside the try, so the click callback fires even when the launch threw.
        if (callBackListener != null)
            callBackListener.whatsAppClickCallBackListener();
    }

    /**
     * Fires the dial intent only on devices that report telephony, but the click callback still
     * fires on devices without it. If startActivity throws, the callback is skipped because it is
     * inside the try.
     */
    public void makeCall(Context context, String mobileNumber, CallListener callBackListener) {
        try {
            if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
                Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobileNumber));
                callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(callIntent);
            }

            if (callBackListener != null)
                callBackListener.phoneClickCallBackListener();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * A null list returns silently. For example, one number with isAlwaysShowingDialog false dials
     * straight away, while the same number with the flag true opens the picker. The view callback
     * fires on both paths, once in each.
     */
    public void processCall(Context context, ArrayList<CommunicationModel> mobileNumbers, DialogTitleModel titleModel,
                            BaseActionDialogs actionDialogs, boolean isAlwaysShowingDialog, CallListener callListener) {

        if (mobileNumbers == null)
            return;

        if (mobileNumbers.size() == 0) {
            Toast.makeText(context, context.getString(R.string.STR_NO_NUMB_AVAILABLE), Toast.LENGTH_SHORT).show();
        } else if (mobileNumbers.size() == 1 && !isAlwaysShowingDialog) {
            if (callListener != null)
                callListener.phoneViewCallBackListener();
            makeCall(context, mobileNumbers.get(0).getNumber(), callListener);
        } else {
            showCallDialog(context, mobileNumbers, titleModel, actionDialogs, callListener);
        }
    }

    /**
     * A single number always sends directly, because there is no flag here to force the picker.
     */
    public void processSMS(Context context, ArrayList<CommunicationModel> mobileNumbers, String text, DialogTitleModel titleModel, SMSListener callBackListener) {

        if (mobileNumbers.size() == 0) {

            Toast.makeText(context, context.getString(R.string.STR_NO_SMS_NUMB_AVAILABLE), Toast.LENGTH_SHORT).show();
        } else if (mobileNumbers.size() == 1) {

            if (callBackListener != null)
                callBackListener.smsViewCallBackListener();
            sendSMS(context, mobileNumbers.get(0).getNumber(), text, callBackListener);
        } else {

            showSMSDialog(context, mobileNumbers, text, titleModel, callBackListener);
        }
    }


    /**
     * First tries an ACTION_VIEW intent with the mms-sms type. If no activity resolves it, it
     * falls back to an sms: URI carrying the number.
     */
    public void sendSMS(Context context, String phoneNumber, String text, SMSListener callBackListener) {
        try {

            Intent smsIntent = new Intent(Intent.ACTION_VIEW);
            smsIntent.setType(SMS_INTENT_TYPE);

            if (smsIntent.resolveActivity(context.getPackageManager()) == null) {

                smsIntent = new Intent(Intent.ACTION_VIEW, Uri.fromParts(SCHEME_TYPE_SMS, phoneNumber, null));
            }

            // The address and body extras go on whichever intent was chosen.
            smsIntent.putExtra(SMS_ADDRESS, phoneNumber);
            smsIntent.putExtra(SMS_BODY, text);
            smsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(smsIntent);

        } catch (Exception e) {
            // Failures are logged to Crashlytics, and the click callback below still fires.
            Logger.logCrashlyticsException(e);
        }

        if (callBackListener != null)
            callBackListener.smsClickCallBackListener();
    }

    public void setBottomSheetListener(LeadsButtonViewMain.BottomSheetListener bottomSheetListener) {
        this.bottomSheetListener = bottomSheetListener;
    }

    /**
     * Receives the CommunicationModel picked in the call picker.
     */
    public interface ItemSelectedListener {
        void onItemSelected(CommunicationModel communicationModel);
    }

    /**
     * Called on every dismissal of the call picker.
     */
    public interface BottomSheetClosed {
        void onSheetClosed();
    }
}
