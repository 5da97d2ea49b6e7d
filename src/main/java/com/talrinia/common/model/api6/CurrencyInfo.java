/*
 * Stores one currency as a Room row, a Gson object and a Parcelable, and picks display labels for
 * it. The title methods fall back step by step: the requested language, then the primary language,
 * then the bank code, so a currency with only a bank code still gets a label. The price-aware
 * overload puts the bank code first for amounts below 1. The parcel constructor mirrors
 * writeToParcel field by field.
 */
package com.talrinia.common.model.api6;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;
import com.talrinia.common.enums.LanguageEnum;

import java.io.Serializable;

/**
 * A currency the app can show prices in (table currency_units): its bank code, its rate against
 * the base currency and its titles in the two languages.
 */
@Entity(tableName = "currency_units")
public class CurrencyInfo implements Serializable, Parcelable {

    /**
     * Room assigns a new value on insert when the id is 0, because autoGenerate is on.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private int id;

    @SerializedName("country_id")
    @ColumnInfo(name = "country_id")
    private Integer countryId;

    @SerializedName("paypal_abbreviate")
    @ColumnInfo(name = "paypal_abbreviate")
    private String paypalAbbriviate;

    @SerializedName("bank_code")
    @ColumnInfo(name = "bank_code")
    private String bankCode;

    @SerializedName("rate")
    @ColumnInfo(name = "rate")
    private Double rate;

    /**
     * This title column and the three below have no SerializedName, so Gson maps them only from
     * JSON keys equal to the field names.
     */
    @ColumnInfo(name = "currency_title_lang_1")
    private String currencyTitleLang1;

    @ColumnInfo(name = "currency_title_lang_2")
    private String currencyTitleLang2;

    @ColumnInfo(name = "title_lang_1")
    private String titleLang1;

    @ColumnInfo(name = "title_lang_2")
    private String titleLang2;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Integer getCountryId() {
        return countryId;
    }

    public void setCountryId(Integer countryId) {
        this.countryId = countryId;
    }

    public String getPaypalAbbriviate() {
        return paypalAbbriviate;
    }

    public void setPaypalAbbriviate(String paypalAbbriviate) {
        this.paypalAbbriviate = paypalAbbriviate;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public Double getRate() {
        return rate;
    }

    public void setRate(Double rate) {
        this.rate = rate;
    }

    /**
     * This overload takes a primitive double and stores it boxed in the same field.
     */
    public void setRate(double rate) {
        this.rate = rate;
    }

    public String getCurrencyTitleLang1() {
        return currencyTitleLang1;
    }

    public void setCurrencyTitleLang1(String currencyTitleLang1) {
        this.currencyTitleLang1 = currencyTitleLang1;
    }

    public String getCurrencyTitleLang2() {
        return currencyTitleLang2;
    }

    public void setCurrencyTitleLang2(String currencyTitleLang2) {
        this.currencyTitleLang2 = currencyTitleLang2;
    }

    public String getTitleLang1() {
        return titleLang1;
    }

    public void setTitleLang1(String titleLang1) {
        this.titleLang1 = titleLang1;
    }

    public String getTitleLang2() {
        return titleLang2;
    }

    public void setTitleLang2(String titleLang2) {
        this.titleLang2 = titleLang2;
    }

    /** Currency symbol/code title in the language ("Rp"); the bank code when none is stored. */
    public String getCurrencyTitle(LanguageEnum languageEnum) {
        // Any language other than the secondary one, null included, selects the primary-language
        // title.
        String title = languageEnum == LanguageEnum.SECONDARY_LANGUAGE ? currencyTitleLang2 : currencyTitleLang1;
        if (title == null || title.isEmpty()) {
            // For example, with the secondary language requested, currencyTitleLang2 empty and
            // currencyTitleLang1 "Rp", the result is "Rp". If both are empty and bankCode is
            // "IDR", the result is "IDR".
            title = currencyTitleLang1 != null && !currencyTitleLang1.isEmpty() ? currencyTitleLang1 : bankCode;
        }
        // The result is never null: it is the empty string when both titles and the bank code are
        // missing.
        return title != null ? title : "";
    }

    /** Currency title in the language with this code ("en", ...). */
    public String getCurrencyTitle(String languageCode) {
        // Turning the code into a language is left to LanguageEnum.fromString. This overload adds
        // no fallback of its own.
        return getCurrencyTitle(LanguageEnum.fromString(languageCode));
    }

    /**
     * Currency title to put after an amount. A price under one unit has no amount word, so the
     * bank code is shown instead of the localized title.
     */
    public String getCurrencyTitle(Context context, LanguageEnum languageEnum, double price) {
        // With price 0.5 and bankCode "IDR", the result is "IDR" whatever the language. With price
        // 0.5 and no bank code, or with price 1.0, the language lookup below decides.
        if (price < 1 && bankCode != null) {
            return bankCode;
        }
        return getCurrencyTitle(languageEnum);
    }

    /** Name of the currency in the language ("Indonesian Rupiah"). */
    public String getTitle(LanguageEnum languageEnum) {
        String title = languageEnum == LanguageEnum.SECONDARY_LANGUAGE ? titleLang2 : titleLang1;
        if (title == null || title.isEmpty()) {
            // Here titleLang1 is used whenever it is non-null, even when it is empty. Only a null
            // titleLang1 falls back to getCurrencyTitle, whose result is never null, so this
            // method never returns null.
            title = titleLang1 != null ? titleLang1 : getCurrencyTitle(languageEnum);
        }
        return title;
    }

    public CurrencyInfo() {
    }

    protected CurrencyInfo(Parcel in) {
        id = in.readInt();
        // countryId and rate go through readValue so that a null stays null. The primitive id uses
        // readInt.
        countryId = (Integer) in.readValue(Integer.class.getClassLoader());
        paypalAbbriviate = in.readString();
        bankCode = in.readString();
        rate = (Double) in.readValue(Double.class.getClassLoader());
        currencyTitleLang1 = in.readString();
        currencyTitleLang2 = in.readString();
        titleLang1 = in.readString();
        titleLang2 = in.readString();
    }

    public static final Creator<CurrencyInfo> CREATOR = new Creator<CurrencyInfo>() {
        @Override
        public CurrencyInfo createFromParcel(Parcel in) {
            return new CurrencyInfo(in);
        }

        @Override
        public CurrencyInfo[] newArray(int size) {
            return new CurrencyInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeValue(countryId);
        dest.writeString(paypalAbbriviate);
        dest.writeString(bankCode);
        dest.writeValue(rate);
        dest.writeString(currencyTitleLang1);
        dest.writeString(currencyTitleLang2);
        dest.writeString(titleLang1);
        dest.writeString(titleLang2);
    }

    @Override
    public String toString() {
        // The string form is the bank code alone, which is null when none is set.
        return bankCode;
    }
}
