/*
 * A phone-number input widget that keeps a selected country in step with the typed number, formats
 * and validates numbers through libphonenumber, and shows error, focus and verification states.
 * Subclasses supply the layout and extra attribute setup. The constructor inflates that layout,
 * looks up the child views and posts prepareView, which runs 500 ms later on a Handler of the
 * constructing thread and wires the country dialog, the focus backgrounds and the text watcher.
 * The selected country (mCountry) is shared state: parsing, validation, hints and the flag all
 * read it, while typing, setText and the dialog all change it. isError and designType together
 * choose the background drawable whenever the error or focus state changes.
 */
package com.talrinia.common.phonefield;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.ImageViewCompat;

import com.talrinia.common.interfaces.OnCountryChangeListener;
import com.talrinia.common.ui.dialog.DialogBottomsheetCountrySelection;
import com.talrinia.common.util.Configuration;
import com.talrinia.common.util.Logger;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import resourceids.BoolRes;
import app.ids.resources.ColorIds;
import resourceids.DimenIds;
import app.resources.ids.DrawableIds;
import resourceids.StringIds;
import resourceids.ViewIds;

import java.util.List;

/**
 * Implements the dialog's selection callback but leaves it abstract; the dialog built in
 * initializeDialogView reports to its own inner listener instead.
 */
public abstract class PhoneFieldRevision1 extends LinearLayout implements DialogBottomsheetCountrySelection.OnItemSelectedListener {

  /**
   * Called from the focus listener only when the edit text loses focus, so it always receives
   * false.
   */
  public interface CustomFocusChangeListener {
    void onFocusChanged(boolean hasFocus);
  }

  /**
   * Fired after each text change, but only while verifyWhileTyping is on. It passes the E.164
   * text, whether that text equals the already-verified number, and the result of isValid().
   */
  public interface OnInputChangeListener {

    void onInputChange(String number, boolean isPhoneVerified, boolean isValidNumber);
  }

  /**
   * Pixels added only to the top and bottom padding set through setPaddingTop and
   * setPaddingBottom, never to start or end.
   */
  private static final int EXTRA_PADDING = 2;

  /**
   * Prefix joined with the dial code to build the label in updateCountryFlag.
   */
  private static final String PHONENUMBER_START_SIGN = "+";
  /**
   * Leading characters of a national example number that getExampleNumberWithSampleDigits treats
   * specially: "(" keeps one extra character unmasked, and "0" is dropped.
   */
  private static final String PHONENUMBER_START_CHARACTER = "(";
  private static final String PHONENUMBER_START_DIGIT = "0";

  /**
   * Created in prepareView, so it stays null until that delayed call has run, and taps on the
   * country area do nothing before then.
   */
  private DialogBottomsheetCountrySelection dialog;

  /**
   * Null until a default, a dialog choice or a parsed number sets it; while it is null, numbers
   * are parsed with an empty default region.
   */
  private Country mCountry;
  /**
   * Shared libphonenumber singleton used for all parsing, formatting and validation here.
   */
  private PhoneNumberUtil mPhoneUtil = PhoneNumberUtil.getInstance();

  private LinearLayout mainLayout;
  private AppCompatEditText mEditText;
  private ImageView icFlag;
  private ImageView icType;
  private ImageView icDownArrow;
  private LinearLayout selectionLayout;
  private View viewSeparator;
  private TextView txtCountryCode;
  private View ivPhoneVerifiedTick;
  private View btnVerify;
  private View progLoading;
  /**
   * Set by setErrorStateToEditText and cleared by clearErrorStateFromEditText; the focus listener
   * reads it to choose between error and normal backgrounds.
   */
  private boolean isError = false;
  /**
   * When true, every text change recomputes the verified state and notifies onInputChangeListener.
   */
  private boolean verifyWhileTyping = false;

  /**
   * A match needs this string to equal the E.164 output of getText exactly, e.g. "+447400123456".
   */
  private String alreadyVerifiedPhone;
  private OnCountryChangeListener onCountryChangedListener;
  private OnInputChangeListener onInputChangeListener;

  /**
   * Holds a number passed to setText before the edit text had any text; prepareView applies it
   * again at its end.
   */
  private String textToSet;
  private CustomFocusChangeListener listener;

  /**
   * Empty until setDesignType stores a value, so until then the background methods match no branch
   * and leave the background alone.
   */
  private String designType = "";
  public PhoneFieldRevision1(Context context) {
    this(context, null);
  }

  public PhoneFieldRevision1(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public PhoneFieldRevision1(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    // inflate attaches the subclass layout to this view and returns this view, so the lookups
    // below search that layout.
    View view = inflate(getContext(), getLayoutResId(), this);

    // Runs before any child view field is assigned, so getters such as getEditText return null
    // during this call.
    updateLayoutAttributes();
    mainLayout = view.findViewById(ViewIds.main_layout);
    mEditText = view.findViewById(ViewIds.edit_text_phone);
    icFlag = view.findViewById(ViewIds.ic_flag);
    icType = view.findViewById(ViewIds.ic_type);
    icDownArrow = view.findViewById(ViewIds.ic_down_arrow);
    selectionLayout = view.findViewById(ViewIds.selection_layout);
    viewSeparator = view.findViewById(ViewIds.view_separator);
    txtCountryCode = view.findViewById(ViewIds.txt_country_code);
    ivPhoneVerifiedTick = view.findViewById(ViewIds.iv_phone_verified_tick);
    btnVerify = view.findViewById(ViewIds.btn_verify);
    progLoading = view.findViewById(ViewIds.prog_loading);

    // designType is still empty here, so this call only resets isError to false.
    clearErrorStateFromEditText();

    // Until the posted call runs, there is no text watcher, focus handling or country dialog.
    Handler handler = new Handler();
    handler.postDelayed(new Runnable() {
      @Override
      public void run() {
        prepareView();
      }
    }, 500);
  }

  /**
   * Null input, and input of length 0 or 1, is returned unchanged.
   */
  private static String getExampleNumberWithSampleDigits(String numberHint) {
    /*
     * Keeps the first digit (or the opening bracket and the digit after it)
     * and masks the remaining digits with "x".
     * */

    if (numberHint != null && !numberHint.isEmpty() && numberHint.length() > 1) {
      String firstDigit = numberHint.substring(0, 1);
      String digits = numberHint.substring(1);

      /*
       * A leading national prefix "0" is dropped from the hint.
       * */
      if (numberHint.startsWith(PHONENUMBER_START_DIGIT)) {
        // For example, "07400 123456" becomes "7400 123456", so "7" is kept and " 400 123456" is
        // masked. A two-character hint such as "05" leaves "5" with an empty remainder.
        numberHint = numberHint.substring(1);
        firstDigit = numberHint.substring(0, 1);
        digits = numberHint.substring(1);
      } else if (numberHint.startsWith(PHONENUMBER_START_CHARACTER)) {
        // For example, "(020) 1234" keeps "(0" unmasked and masks "20) 1234".
        firstDigit = numberHint.substring(0, 2);
        digits = numberHint.substring(2);
      }

      digits = digits.replaceAll(Configuration.PATTERN_ONLY_DIGITS, "x");
      numberHint = firstDigit + digits;
    }

    return numberHint;
  }

  public void addTextChangedListener(TextWatcher watcher) {
    mEditText.addTextChangedListener(watcher);
  }

  /**
   * Restores the non-error background for the box, separated and static designs. Other design
   * types keep their background, yet isError is still reset.
   */
  public void clearErrorStateFromEditText() {
    if (mainLayout != null && designType != null) {
      if (designType.equalsIgnoreCase(getResources().getString(StringIds.design_type_box)) || designType.equalsIgnoreCase(getResources().getString(StringIds.design_type_box_without_code))) {
        mainLayout.setBackgroundResource(DrawableIds.bg_box_normal);
      } else if (designType.equalsIgnoreCase(getResources().getString(StringIds.design_type_separated)) || designType.equalsIgnoreCase(getResources().getString(StringIds.design_type_separated_alt))) {
        mainLayout.setBackgroundResource(DrawableIds.bg_separated_normal);
      } else if (designType.equalsIgnoreCase(getResources().getString(StringIds.design_type_static))) {
        mainLayout.setBackgroundResource(DrawableIds.bg_static);
      }
      isError = false;
    }
  }

  public String getAlreadyVerifiedPhone() {
    return alreadyVerifiedPhone;
  }

  /**
   * Linear, case-insensitive search of Countries.COUNTRIES by ISO code; an unknown code is
   * returned as given, e.g. "zz" gives "zz".
   */
  public String getDefaultCountryName(String countryCode) {
    for (int i = 0; i < Countries.COUNTRIES.size(); i++) {
      Country country = Countries.COUNTRIES.get(i);
      if (country.getCode().equalsIgnoreCase(countryCode)) {
        return country.getName();
      }
    }
    return countryCode;
  }

  public String getDesignType() {
    return designType;
  }

  public EditText getEditText() {
    return mEditText;
  }

  public abstract int getLayoutResId();

  public OnInputChangeListener getOnInputChangeListener() {
    return onInputChangeListener;
  }

  /**
   * Parses the raw text against the selected country and formats it as E.164, e.g. "07400 123456"
   * with GB selected gives "+447400123456". Text that cannot be parsed, including empty text, is
   * returned exactly as typed.
   */
  private String getPhoneNumber() {
    try {
      Phonenumber.PhoneNumber phoneObj = parsePhoneNumber(getRawInput());
      return mPhoneUtil.format(phoneObj, PhoneNumberUtil.PhoneNumberFormat.E164);
    } catch (NumberParseException e) {
      return getRawInput();
    }
  }

  public String getRawInput() {
    return mEditText.getText().toString();
  }

  /**
   * The region is the selected country's code when the number is valid there, otherwise the main
   * region of its dial code (a country picked from a typed dial code is the first one with that
   * code). The configured default is used only while no country is selected.
   */
  private String getRegionCode() {
    if (mPhoneUtil != null && mCountry != null) {
      try {
        if (mPhoneUtil.isValidNumberForRegion(parsePhoneNumber(getRawInput()), mCountry.getCode().toUpperCase()))
          return mCountry.getCode().toUpperCase();
      } catch (NumberParseException ignored) {
      }
      // Reached when the number is invalid for the selected country or fails to parse; for
      // example, any country with dial code 1 resolves to "US" here.
      return mPhoneUtil.getRegionCodeForCountryCode(mCountry.getDialCode());
    }
    return Configuration.DEFAULT_REGION_CODE;
  }

  public String getText() {
    return getPhoneNumber();
  }

  @Override
  public abstract void onItemSelected(Country country);

  /**
   * Without a selected country the default region is empty, so libphonenumber accepts only numbers
   * written with a leading "+" and throws for the rest.
   */
  private Phonenumber.PhoneNumber parsePhoneNumber(String number) throws NumberParseException {
    String countryCode = "";
    if (mCountry != null) {
      countryCode = mCountry.getCode().toUpperCase();
    }
    return mPhoneUtil.parse(number, countryCode);
  }

  public void removeTextChangedListener(TextWatcher watcher) {
    mEditText.removeTextChangedListener(watcher);
  }

  /**
   * If no entry has this dial code, the current country is kept. Unlike
   * setCountryAgainstCountryCode, this does not refresh the hint.
   */
  private void selectCountry(int countryCode) {
    for (int i = 0; i < Countries.COUNTRIES.size(); i++) {
      Country country = Countries.COUNTRIES.get(i);
      if (country.getDialCode() == countryCode) {
        mCountry = country;
        updateCountryFlag(mCountry);
        break;
      }
    }
  }

  /**
   * Builds the hint from the mobile example number of the main region for the selected dial code,
   * formatted nationally and then masked. Any failure, including no country being selected or no
   * example for the region, is logged and leaves the previous hint in place.
   */
  private void setExampleNumberHintForSelectedCountry() {
    try {
      String regionCode = mPhoneUtil.getRegionCodeForCountryCode(mCountry.getDialCode());
      Phonenumber.PhoneNumber exampleNumber = mPhoneUtil.getExampleNumberForType(regionCode, PhoneNumberUtil.PhoneNumberType.MOBILE);
      String phoneNumberWithoutCountryCode =
          mPhoneUtil.format(exampleNumber, PhoneNumberUtil.PhoneNumberFormat.NATIONAL);
      mEditText.setHint(getExampleNumberWithSampleDigits(phoneNumberWithoutCountryCode));
    } catch (Exception e) {
      Logger.logCrashlyticsException(e);
    }
  }

  public void setAlreadyVerifiedPhone(String alreadyVerifiedPhone) {
    this.alreadyVerifiedPhone = alreadyVerifiedPhone;
  }

  /**
   * Matches by ISO code, ignoring case, and also refreshes the hint; an unknown code changes
   * nothing.
   */
  public void setCountryAgainstCountryCode(String countryCode) {
    for (int i = 0; i < Countries.COUNTRIES.size(); i++) {
      Country country = Countries.COUNTRIES.get(i);
      if (country.getCode().equalsIgnoreCase(countryCode)) {
        mCountry = country;
        updateCountryFlag(mCountry);
        setExampleNumberHintForSelectedCountry();
        break;
      }
    }
  }

  /**
   * The value is stored even when it matches no branch. Box-without-code only hides the dial code
   * label, and underline only restyles the edit text, selection area and icons, so neither changes
   * mainLayout's background here.
   */
  public void setDesignType(String designType) {
    if (mainLayout != null) {
      if (designType.equalsIgnoreCase(getResources().getString(StringIds.design_type_box))) {
        mainLayout.setBackgroundResource(DrawableIds.bg_box_normal);
        viewSeparator.setVisibility(GONE);
      } else if (designType.equalsIgnoreCase(getResources().getString(StringIds.design_type_separated)) || designType.equalsIgnoreCase(getResources().getString(StringIds.design_type_separated_alt))) {
        mainLayout.setBackgroundResource(DrawableIds.bg_separated_normal);
        viewSeparator.setVisibility(VISIBLE);
      } else if (designType.equalsIgnoreCase(getResources().getString(StringIds.design_type_static))) {
        mainLayout.setBackgroundResource(DrawableIds.bg_static);
        viewSeparator.setVisibility(GONE);
      } else if (designType.equalsIgnoreCase(getResources().getString(StringIds.design_type_box_without_code))) {
        txtCountryCode.setVisibility(GONE);
      } else if (designType.equalsIgnoreCase(getResources().getString(StringIds.design_type_underline))) {
        mEditText.setBackgroundResource(DrawableIds.bg_underline);
        selectionLayout.setPadding((int) getResources().getDimension(DimenIds.selection_padding_start), 0, 0, ((int) getResources().getDimension(DimenIds.underline_padding_bottom)));
        // Start, top and end padding are fixed at 5 px; only the bottom value comes from a
        // dimension resource.
        mEditText.setPadding(5, 5, 5, ((int) getResources().getDimension(DimenIds.underline_padding_bottom)));
        selectionLayout.setBackgroundResource(DrawableIds.bg_underline);
        viewSeparator.setBackgroundResource(ColorIds.separator_color);
        ImageViewCompat.setImageTintList(icDownArrow, ColorStateList.valueOf(getContext().getResources().getColor(ColorIds.arrow_tint_color)));
        icType.setPadding(0, 0, 0, ((int) getResources().getDimension(DimenIds.type_icon_padding_bottom)));
      }
      this.designType = designType;
    }
  }

  public void setDrawableEnd(Drawable drawable) {
    mEditText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
  }

  /**
   * The static design keeps bg_static in error too. Underline and unknown designs get no
   * background change, but isError is still set, so the focus listener treats the field as in
   * error.
   */
  public void setErrorStateToEditText() {
    if (mainLayout != null && designType != null) {
      if (designType.equalsIgnoreCase(getResources().getString(StringIds.design_type_box)) || designType.equalsIgnoreCase(getResources().getString(StringIds.design_type_box_without_code))) {
        mainLayout.setBackgroundResource(DrawableIds.bg_box_error);
      } else if (designType.equalsIgnoreCase(getResources().getString(StringIds.design_type_separated)) || designType.equalsIgnoreCase(getResources().getString(StringIds.design_type_separated_alt))) {
        mainLayout.setBackgroundResource(DrawableIds.bg_separated_error);
      } else if (designType.equalsIgnoreCase(getResources().getString(StringIds.design_type_static))) {
        mainLayout.setBackgroundResource(DrawableIds.bg_static);
      }
      isError = true;
    }
  }

  /**
   * The icon is shown only when show_field_type_icon is true and fieldType is non-null. An
   * unrecognised type makes the icon visible without changing its image.
   */
  public void setFieldType(String fieldType) {
    boolean isEnabled = getContext().getResources().getBoolean(BoolRes.show_field_type_icon);
    if (isEnabled && fieldType != null) {
      icType.setVisibility(VISIBLE);
      if (fieldType.equalsIgnoreCase(getResources().getString(StringIds.field_type_primary))) {
        icType.setImageResource(DrawableIds.ic_field_type_primary);
      } else if (fieldType.equalsIgnoreCase(getResources().getString(StringIds.field_type_secondary))) {
        icType.setImageResource(DrawableIds.ic_field_type_secondary);
      }
    }
  }

  public void setFocusChangeListener(CustomFocusChangeListener listener) {
    this.listener = listener;
  }

  public void setHintTextColor(int color) {
    mEditText.setHintTextColor(color);
  }

  /**
   * Disabling the selection layout stops its clicks, so the country dialog cannot be opened while
   * the field is disabled.
   */
  public void setIsEnabled(boolean isEnabled) {
    setEnabled(isEnabled);
    mEditText.setEnabled(isEnabled);
    selectionLayout.setEnabled(isEnabled);
  }

  public void setOnCountryChangeListener(OnCountryChangeListener listener) {
    this.onCountryChangedListener = listener;
  }

  public void setOnInputChangeListener(OnInputChangeListener listener) {
    onInputChangeListener = listener;
  }

  /**
   * getConvertedPixel treats the value as pixels, so it is truncated and 2 px are added: 10.7
   * becomes 12.
   */
  public void setPaddingBottom(float padding) {
    mainLayout.setPadding(
        mainLayout.getPaddingStart(),
        mainLayout.getPaddingTop(),
        mainLayout.getPaddingRight(),
        ((int) getConvertedPixel(padding)) + EXTRA_PADDING
    );
  }

  /**
   * No extra pixels are added here, unlike top and bottom, so 10.7 becomes 10.
   */
  public void setPaddingEnd(float padding) {
    mainLayout.setPadding(
        mainLayout.getPaddingStart(),
        mainLayout.getPaddingTop(),
        ((int) getConvertedPixel(padding)),
        mainLayout.getPaddingBottom()
    );
  }

  public void setPaddingStart(float padding) {
    mainLayout.setPadding(
        (int) getConvertedPixel(padding),
        mainLayout.getPaddingTop(),
        mainLayout.getPaddingEnd(),
        mainLayout.getPaddingBottom()
    );
  }

  /**
   * Same +2 px rule as setPaddingBottom, e.g. 4.0 becomes 6.
   */
  public void setPaddingTop(float padding) {
    mainLayout.setPadding(
        mainLayout.getPaddingStart(),
        ((int) getConvertedPixel(padding)) + EXTRA_PADDING,
        mainLayout.getPaddingRight(),
        mainLayout.getPaddingBottom()
    );
  }

  /**
   * Validity is checked first: an invalid number hides both the tick and the verify button
   * whatever isVerified says, and it leaves the error state as it was. A valid but unverified
   * number shows the verify button and the error background.
   */
  public void setPhoneVerified(boolean isVerified) {
    if (!isValid()) {
      ivPhoneVerifiedTick.setVisibility(GONE);
      btnVerify.setVisibility(GONE);
    } else if (isVerified) {
      ivPhoneVerifiedTick.setVisibility(VISIBLE);
      btnVerify.setVisibility(GONE);
      clearErrorStateFromEditText();
    } else {
      ivPhoneVerifiedTick.setVisibility(GONE);
      btnVerify.setVisibility(VISIBLE);
      setErrorStateToEditText();
    }
  }

  /**
   * Both branches go through setPhoneNumber. Only when the edit text or its text is missing is a
   * non-empty value also kept in textToSet for prepareView; in that case a null or empty value is
   * ignored.
   */
  public void setText(String phone) {
    Logger.d("PHONE_DEBUG", phone);

    if (getEditText() != null && getEditText().getText() != null) {
      setPhoneNumber(phone);
    } else {
      if (!TextUtils.isEmpty(phone)) {
        textToSet = phone;
        setPhoneNumber(phone);
      }
    }
  }

  public void setTextColor(int color) {
    mEditText.setTextColor(color);
  }

  /**
   * The size is in raw pixels and is also applied to the dial code label.
   */
  public void setTextSize(float size) {
    mEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    txtCountryCode.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
  }

  public void setVerifyPhoneListener(OnClickListener listener) {
    btnVerify.setOnClickListener(listener);
  }

  public void setVerifyWhileTyping(boolean verifyWhileTyping) {
    this.verifyWhileTyping = verifyWhileTyping;
  }

  /**
   * Showing progress hides the verify button; hiding progress always shows the verify button, even
   * if setPhoneVerified had hidden it.
   */
  public void showProgress(Boolean show) {
    if (show) {
      progLoading.setVisibility(VISIBLE);
      btnVerify.setVisibility(GONE);
    } else {
      btnVerify.setVisibility(VISIBLE);
      progLoading.setVisibility(GONE);
    }
  }

  protected abstract void updateLayoutAttributes();

  /**
   * COMPLEX_UNIT_PX returns the value unchanged, so callers pass pixels, not dp.
   */
  private float getConvertedPixel(float padding) {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_PX,
        padding,
        getResources().getDisplayMetrics()
    );
  }

  public boolean isVerifyWhileTyping() {
    return verifyWhileTyping;
  }

  /**
   * Uses the edit text's window token and hides the soft keyboard before the bottom sheet opens.
   */
  private void hideKeyboard() {
    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
  }

  /**
   * The dialog lists Countries.COUNTRIES. A null pick clears mCountry and skips the rest.
   * Otherwise the hint and flag are updated, and onCountryChanged receives the current text in
   * E.164.
   */
  private void initializeDialogView() {
    dialog =
        new DialogBottomsheetCountrySelection(
            getContext(),
            Countries.COUNTRIES,
            new DialogBottomsheetCountrySelection.OnItemSelectedListener() {
              @Override
              public void onItemSelected(Country country) {
                mCountry = country;
                if (mCountry != null) {
                  setExampleNumberHintForSelectedCountry();
                  updateCountryFlag(mCountry);
                  if (onCountryChangedListener != null) {
                    // getText runs after mCountry changes, so national digits are reinterpreted
                    // for the new country; "07400 123456" yields "+447400123456" only if GB is now
                    // selected.
                    onCountryChangedListener.onCountryChanged(getText(), mCountry);
                  }
                }
              }
            }
        );
  }

  /**
   * Passes Configuration.DEFAULT_REGION_CODE as an ISO code, so it also sets the example hint.
   */
  private void setDefaultCountry() {
    setCountryAgainstCountryCode(Configuration.DEFAULT_REGION_CODE);
  }

  private void setFormattedPhoneNumber(String phone) {
    // Parses against the selected country, so "+" numbers switch the country by dial code while
    // national numbers keep it. Setting text here fires the text watcher once prepareView has
    // added it.
    try {
      //Obtain the phone object.
      Phonenumber.PhoneNumber phoneObj = parsePhoneNumber(phone);
      //Select the country.
      if (mCountry == null || mCountry.getDialCode() != phoneObj.getCountryCode()) {
        selectCountry(phoneObj.getCountryCode());
      }
      //Format the number without country-code.
      String phoneNumberFormatted = mPhoneUtil.format(phoneObj, PhoneNumberUtil.PhoneNumberFormat.NATIONAL);
      //Set the text as formatted number.
      mEditText.setText(phoneNumberFormatted);
    } catch (Exception e) {
      //If the number is incomplete, leave it untouched.
      if (TextUtils.isEmpty(phone)) {
        // Null or empty input clears the field and restores the hint; any other text that cannot
        // be parsed stays as typed.
        mEditText.setText("");
        setExampleNumberHintForSelectedCountry();
      }
      e.printStackTrace();
    }
  }

  /**
   * Text without "+" is read as full international digits: "447400123456" becomes "+447400123456",
   * selects the first country with dial code 44 and shows "07400 123456". If that parse throws,
   * for example because "07400123456" yields an invalid country code, the original string is
   * parsed against the selected country instead. Numbers already starting with "+", and null, go
   * straight to setFormattedPhoneNumber.
   */
  private void setPhoneNumber(String phone) {
    try {
      if (phone != null && !phone.startsWith("+")) {
        StringBuilder stringBuilder = new StringBuilder(phone);
        stringBuilder.insert(0, "+");
        Phonenumber.PhoneNumber phoneObj = mPhoneUtil.parse(stringBuilder.toString(), null);

        // Does not refresh the hint, so the hint can still show the previous country's example.
        selectCountry(phoneObj.getCountryCode());

        //Format the number without country-code.
        String phoneNumberFormatted = mPhoneUtil.format(phoneObj, PhoneNumberUtil.PhoneNumberFormat.NATIONAL);
        //Set the text as formatted number.
        mEditText.setText(phoneNumberFormatted);
      } else {
        setFormattedPhoneNumber(phone);
      }
    } catch (Exception e) {
      // Fall back to parsing against the selected country.
      setFormattedPhoneNumber(phone);
    }
  }

  /**
   * Any parse failure counts as invalid, and this overload never touches the error state.
   */
  public boolean isValid() {
    boolean isValidNumber = false;
    try {
      isValidNumber =
          mPhoneUtil.isValidNumberForRegion(parsePhoneNumber(getRawInput()), getRegionCode());
    } catch (NumberParseException e) {
    }
    return isValidNumber;
  }

  /**
   * Empty input is invalid and shows the error background only when the flag is true. Non-empty
   * input updates the error state either way, except after a parse failure, which returns false
   * and leaves the state unchanged.
   */
  public boolean isValid(boolean isCalledFrmActivity) {
    boolean isValidNumber = false;
    try {
      if (getRawInput() == null || getRawInput().isEmpty()) {
        isValidNumber = false;
        if (isCalledFrmActivity) {
          setErrorStateToEditText();
        }
      } else {
        isValidNumber = mPhoneUtil.isValidNumberForRegion(parsePhoneNumber(getRawInput()), getRegionCode());
        if (isValidNumber) {
          clearErrorStateFromEditText();
        } else {
          setErrorStateToEditText();
        }
      }
    } catch (NumberParseException e) {
      e.printStackTrace();
    }
    return isValidNumber;
  }

  /**
   * Needs a non-null country; it shows the flag resource and "+" followed by the dial code, e.g. 1
   * gives "+1".
   */
  private void updateCountryFlag(Country country) {
    icFlag.setImageResource(country.getResId(getContext()));
    txtCountryCode.setText(PHONENUMBER_START_SIGN + String.valueOf(country.getDialCode()));
  }

  /**
   * Runs once from the constructor's delayed post. Calling it again replaces the dialog and adds a
   * second text watcher.
   */
  protected void prepareView() {
    initializeDialogView();

    selectionLayout.setOnClickListener(
        new OnClickListener() {
          @Override
          public void onClick(View view) {
            hideKeyboard();
            // A tap while the dialog is already showing is ignored, so onCountryCodeTap fires once
            // per opening.
            if (dialog != null) {
              if (dialog.isShowing()) {
                return;
              }
              dialog.show();
              if (onCountryChangedListener != null) {
                onCountryChangedListener.onCountryCodeTap();
              }
            }
          }
        }
    );

    // Picks one of four backgrounds by focus and isError, for the box and separated designs only;
    // static, underline and other designs are not changed here.
    mEditText.setOnFocusChangeListener(new OnFocusChangeListener() {
      @Override
      public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
          if (!isError) {
            if (designType.equalsIgnoreCase(getResources().getString(StringIds.design_type_box)) || designType.equalsIgnoreCase(getResources().getString(StringIds.design_type_box_without_code))) {
              mainLayout.setBackgroundResource(DrawableIds.bg_box_focused);
            } else if (designType.equalsIgnoreCase(getResources().getString(StringIds.design_type_separated)) || designType.equalsIgnoreCase(getResources().getString(StringIds.design_type_separated_alt))) {
              mainLayout.setBackgroundResource(DrawableIds.bg_separated_focused);
            }
          } else {
            if (designType.equalsIgnoreCase(getResources().getString(StringIds.design_type_box)) || designType.equalsIgnoreCase(getResources().getString(StringIds.design_type_box_without_code))) {
              mainLayout.setBackgroundResource(DrawableIds.bg_box_focused_error);
            } else if (designType.equalsIgnoreCase(getResources().getString(StringIds.design_type_separated)) || designType.equalsIgnoreCase(getResources().getString(StringIds.design_type_separated_alt))) {
              mainLayout.setBackgroundResource(DrawableIds.bg_separated_focused_error);
            }
          }
        } else {
          if (!isError) {
            if (designType.equalsIgnoreCase(getResources().getString(StringIds.design_type_box)) || designType.equalsIgnoreCase(getResources().getString(StringIds.design_type_box_without_code))) {
              mainLayout.setBackgroundResource(DrawableIds.bg_box_normal);
            } else if (designType.equalsIgnoreCase(getResources().getString(StringIds.design_type_separated)) || designType.equalsIgnoreCase(getResources().getString(StringIds.design_type_separated_alt))) {
              mainLayout.setBackgroundResource(DrawableIds.bg_separated_normal);
            }
          } else {
            if (designType.equalsIgnoreCase(getResources().getString(StringIds.design_type_box)) || designType.equalsIgnoreCase(getResources().getString(StringIds.design_type_box_without_code))) {
              mainLayout.setBackgroundResource(DrawableIds.bg_box_error);
            } else if (designType.equalsIgnoreCase(getResources().getString(StringIds.design_type_separated)) || designType.equalsIgnoreCase(getResources().getString(StringIds.design_type_separated_alt))) {
              mainLayout.setBackgroundResource(DrawableIds.bg_separated_error);
            }
          }
          // Notified after the background is reset on focus loss, never when focus is gained.
          if (listener != null) {
            listener.onFocusChanged(hasFocus);
          }
        }
      }
    });

    TextWatcher textWatcher =
        new TextWatcher() {
          @Override
          public void beforeTextChanged(CharSequence s, int start, int count, int after) {
          }

          @Override
          public void onTextChanged(CharSequence s, int start, int before, int count) {
          }

          @Override
          public void afterTextChanged(Editable s) {
            String phone = s.toString();
            // Converts a leading "00" international prefix to "+", e.g. "0044 7400" becomes "+44
            // 7400". The watcher removes itself around setText so the rewrite does not re-enter
            // afterTextChanged, and the cursor is moved to the end because setText resets it.
            if (phone.startsWith("00")) {
              phone = phone.replaceFirst("00", "+");
              mEditText.removeTextChangedListener(this);
              mEditText.setText(phone);
              mEditText.addTextChangedListener(this);
              mEditText.setSelection(phone.length());
            }

            // A "+" number with a different dial code switches the country without refreshing the
            // hint. National input parses to the selected country's own code and keeps the
            // country. Parse failures, such as partial input, leave the country alone.
            try {
              Phonenumber.PhoneNumber phoneObj = parsePhoneNumber(phone);
              if (mCountry == null || mCountry.getDialCode() != phoneObj.getCountryCode()) {
                selectCountry(phoneObj.getCountryCode());
              }
            } catch (NumberParseException ignored) {
            }
            // The E.164 text is compared with the stored verified number; onInputChange then
            // receives getText again and a fresh isValid result.
            if (isVerifyWhileTyping()) {
              boolean isVerified = getText().equals(getAlreadyVerifiedPhone());
              setPhoneVerified(isVerified);
              if (onInputChangeListener != null) {
                onInputChangeListener.onInputChange(getText(), isVerified, isValid());
              }
            }
          }
        };

    mEditText.addTextChangedListener(textWatcher);

    // The default country applies only to an empty field with no country chosen yet. A pending
    // textToSet is applied afterwards and may switch the country again.
    if (getText().isEmpty() && mCountry == null) {
      setDefaultCountry();
    }

    if (textToSet != null) {
      setPhoneNumber(textToSet);
    }
  }
}
