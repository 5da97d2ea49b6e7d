package com.talrinia.browselisting.communication;

import android.content.Context;
import android.text.TextUtils;

import com.talrinia.browselisting.R;
import com.talrinia.common.model.PhoneNumber;
import com.talrinia.common.model.api6.ListingContactResponseModel;

import java.util.ArrayList;

/**
 * Picks the numbers a listing is contacted on. Proxy (tracked) numbers, when the listing has them,
 * replace its own numbers. A field may hold several numbers separated by commas.
 */
public class ListingContactManager {

    private static final String NUMBER_SEPARATOR = ",";

    private static final String LTR_MARK = "\u202A";

    public ListingContactManager() {
    }

    /** Mobile and landline numbers, mobiles first. */
    public ArrayList<CommunicationModel> getNumbersForCall(Context context, ListingContactResponseModel model) {
        ArrayList<CommunicationModel> numbers = new ArrayList<>();
        PhoneNumber phoneNumber = model != null ? model.getPhoneNumber() : null;
        if (phoneNumber == null) {
            return numbers;
        }
        boolean proxy = hasProxy(phoneNumber);
        addNumbers(context, numbers, proxy ? phoneNumber.getProxyMobile() : phoneNumber.getMobile(), CommunicationModel.TYPE_MOBILE);
        addNumbers(context, numbers, proxy ? phoneNumber.getProxyPhone() : phoneNumber.getPhone(), CommunicationModel.TYPE_LANDLINE);
        return numbers;
    }

    /** Mobile numbers only: a landline takes no SMS. */
    public ArrayList<CommunicationModel> getNumbersForSMS(Context context, ListingContactResponseModel model) {
        ArrayList<CommunicationModel> numbers = new ArrayList<>();
        PhoneNumber phoneNumber = model != null ? model.getPhoneNumber() : null;
        if (phoneNumber == null) {
            return numbers;
        }
        addNumbers(context, numbers, hasProxy(phoneNumber) && !TextUtils.isEmpty(phoneNumber.getProxyMobile())
                ? phoneNumber.getProxyMobile() : phoneNumber.getMobile(), CommunicationModel.TYPE_MOBILE);
        return numbers;
    }

    /**
     * For leads: the lead's own mobile numbers (a lead has no proxy number), or its landline when
     * it left no mobile.
     */
    public ArrayList<CommunicationModel> getNumbersForSMSRev1(Context context, ListingContactResponseModel model) {
        ArrayList<CommunicationModel> numbers = new ArrayList<>();
        PhoneNumber phoneNumber = model != null ? model.getPhoneNumber() : null;
        if (phoneNumber == null) {
            return numbers;
        }
        addNumbers(context, numbers, phoneNumber.getMobile(), CommunicationModel.TYPE_MOBILE);
        if (numbers.isEmpty()) {
            addNumbers(context, numbers, phoneNumber.getPhone(), CommunicationModel.TYPE_LANDLINE);
        }
        return numbers;
    }

    /**
     * The WhatsApp number in the form the send URL takes (digits only), falling back to the first
     * mobile number; "" when there is none.
     */
    public String getWhatsAppNumber(ListingContactResponseModel model) {
        PhoneNumber phoneNumber = model != null ? model.getPhoneNumber() : null;
        if (phoneNumber == null) {
            return "";
        }
        String number = phoneNumber.getWhatsapp();
        if (TextUtils.isEmpty(number)) {
            number = phoneNumber.getMobile();
        }
        if (TextUtils.isEmpty(number)) {
            return "";
        }
        String first = number.split(NUMBER_SEPARATOR)[0];
        return first.replaceAll("[^0-9]", "");
    }

    private static boolean hasProxy(PhoneNumber phoneNumber) {
        return !TextUtils.isEmpty(phoneNumber.getProxyMobile()) || !TextUtils.isEmpty(phoneNumber.getProxyPhone());
    }

    private static void addNumbers(Context context, ArrayList<CommunicationModel> numbers, String field, int type) {
        if (TextUtils.isEmpty(field)) {
            return;
        }
        String label = context != null
                ? context.getString(type == CommunicationModel.TYPE_MOBILE ? R.string.STR_MOBILE : R.string.SRT_TELEPHONE)
                : "";
        for (String part : field.split(NUMBER_SEPARATOR)) {
            String number = part.trim();
            if (number.isEmpty()) {
                continue;
            }
            boolean seen = false;
            for (CommunicationModel model : numbers) {
                if (model.getNumber().equals(number)) {
                    seen = true;
                    break;
                }
            }
            if (!seen) {
                numbers.add(new CommunicationModel(number, label + " : " + LTR_MARK + number, type));
            }
        }
    }
}
