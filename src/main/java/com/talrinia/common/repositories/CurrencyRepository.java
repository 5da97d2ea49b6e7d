/*
 * Formats prices and looks up currency units for display, reading CurrencyInfo rows through
 * CurrencyUnitsDao and keeping a selected unit that starts at the configured default. Formatting
 * methods convert a raw price with ConversionUtils against either a passed CurrencyInfo or that
 * selected unit, then add grouping via StringUtils, a word form of the number, or a currency
 * title. Resource flags for dual-language output and price-to-name wording, plus the language
 * stored in PreferenceHandler, decide the order and language of the title. Several thin overloads
 * delegate to the three-argument convertPriceDigitToName, which holds the main branching.
 */
package com.talrinia.common.repositories;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.talrinia.common.dao.CurrencyUnitsDao;
import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.model.api6.AreaUnitInfo;
import com.talrinia.common.model.api6.CurrencyInfo;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.util.Configuration;
import com.talrinia.common.util.ConversionUtils;
import com.talrinia.common.util.StringUtils;

import resourceids.BoolRes;
import resourceids.StringIds;

import java.util.ArrayList;
import java.util.List;

public class CurrencyRepository {
	private PreferenceHandler preferenceHandler;
	private CurrencyUnitsDao currencyUnitsDao;
	/**
	 * Replaced by setSelectedCurrencyUnit or updateSelectedCurrencyUnit; conversions that receive
	 * no CurrencyInfo use this unit.
	 */
	private CurrencyInfo selectedCurrencyUnit;
	/**
	 * Looked up separately from the selected unit and never reassigned after construction, so it
	 * keeps the configured default after the selection changes.
	 */
	private CurrencyInfo defaultCurrencyUnit;
	/**
	 * Application context, held so overloads without a Context parameter can still read resources.
	 */
	private Context context;

	public CurrencyRepository(Application application, PreferenceHandler preferenceHandler, CurrencyUnitsDao currencyUnitsDao) {
		this.context = application.getApplicationContext();
		this.currencyUnitsDao = currencyUnitsDao;
		this.preferenceHandler = preferenceHandler;
		// Both units come from the same bank-code lookup, so the selection begins equal to the
		// default.
		selectedCurrencyUnit = currencyUnitsDao.getCurrencyUnitByBankCode(Configuration.DEFAULT_CURRENCY_UNIT);
		defaultCurrencyUnit = currencyUnitsDao.getCurrencyUnitByBankCode(Configuration.DEFAULT_CURRENCY_UNIT);
	}

	/**
	 * Builds a fresh area unit with conversion rate 1 and fixed titles in both languages; nothing
	 * is read from the DAO.
	 */
	public static AreaUnitInfo getStratToberloneDefaultAreaUnit() {
		AreaUnitInfo areaUnitInfo = new AreaUnitInfo();
		areaUnitInfo.setId(1);
		areaUnitInfo.setConversionRate(1f);
		areaUnitInfo.setShortTitleLang1("ตร.ม.");
		areaUnitInfo.setShortTitleLang2("Sq. M.");
		areaUnitInfo.setTitleLang1("ตารางเมตร");
		areaUnitInfo.setTitleLang2("Square Meter");
		return areaUnitInfo;
	}

	/**
	 * Builds a fresh THB CurrencyInfo with rate 1 and fixed titles, independent of the database.
	 */
	public static CurrencyInfo getStratToberloneDefaultCurrencyUnit() {
		CurrencyInfo currencyInfo = new CurrencyInfo();
		currencyInfo.setBankCode("THB");
		currencyInfo.setCountryId(1);
		currencyInfo.setRate(1);
		currencyInfo.setCurrencyTitleLang2("THB");
		currencyInfo.setCurrencyTitleLang1("บาท");
		currencyInfo.setTitleLang2("Thailand");
		currencyInfo.setTitleLang1("ประเทศไทย");
		return currencyInfo;
	}

	/**
	 * Sets the same field values as getStratToberloneDefaultCurrencyUnit and returns a new object
	 * per call, not the instance's selectedCurrencyUnit.
	 */
	public static CurrencyInfo getSelectedCurrencyInfo() {
		CurrencyInfo selectedCurrencyInfo = new CurrencyInfo();
		selectedCurrencyInfo.setBankCode("THB");
		selectedCurrencyInfo.setCountryId(1);
		selectedCurrencyInfo.setRate(1);
		selectedCurrencyInfo.setCurrencyTitleLang1("บาท");
		selectedCurrencyInfo.setCurrencyTitleLang2("THB");
		selectedCurrencyInfo.setTitleLang2("Thailand");
		selectedCurrencyInfo.setTitleLang1("ประเทศไทย");
		return selectedCurrencyInfo;
	}

	public LiveData<CurrencyInfo> getCurrencyUnit(int countryId) {
		return currencyUnitsDao.getCurrencyUnit(countryId);
	}

	/**
	 * Posts the DAO list into the caller's holder and returns that same holder; postValue delivers
	 * the value later on the main thread, so getValue() may still show the previous value right
	 * after this returns.
	 */
	public LiveData<List<CurrencyInfo>> getCurrencyUnitList(MutableLiveData<List<CurrencyInfo>> mutableLiveData) {
		mutableLiveData.postValue(currencyUnitsDao.getCurrencyUnits());
		return mutableLiveData;
	}

	public List<CurrencyInfo> getCurrencyUnitList() {
		return currencyUnitsDao.getCurrencyUnits();
	}

	public List<CurrencyInfo> getCurrencyList() {
		return currencyUnitsDao.getCurrencyUnits();
	}

	public CurrencyInfo getCurrencyByBankCode(String bankCode) {
		return currencyUnitsDao.getCurrencyUnitByBankCode(bankCode);
	}

	public CurrencyInfo getCurrencyUnitByBankCode(String bankCode) {
		return currencyUnitsDao.getCurrencyUnitByBankCode(bankCode);
	}

	public double convertPrice(double price) {
		return ConversionUtils.convertPrice(selectedCurrencyUnit, price);
	}

	/**
	 * When currencyInfo is present, a null, zero or NaN price gives the not-available text.
	 * Otherwise the price is converted with currencyInfo, and a word form replaces the digits only
	 * for the default bank code, a price at or above THRESHOLD_PRICE_TO_NUMBER_VALUE and the
	 * priceToName flag set. Dual-language output appends the secondary-language title;
	 * single-language output puts the bank code or primary-language title in front.
	 */
	public String convertPriceDigitToName(Double price, CurrencyInfo currencyInfo, Context context) {
		if (currencyInfo != null) {
			if (price == null || price == 0 || price.isNaN()) {
				return StringUtils.getStringFromId(context, StringIds.priceNotAvailable);
			}
			boolean isPriceToName = context.getResources().getBoolean(BoolRes.priceToName);
			String convertedPriceString = ConversionUtils.convertPrice(currencyInfo, price);
			boolean isDualLanguage = context.getResources().getBoolean(BoolRes.dualLanguage);
			if (isDualLanguage) {
				if (currencyInfo.getBankCode().equals(Configuration.DEFAULT_CURRENCY_UNIT) && price >= Configuration.THRESHOLD_PRICE_TO_NUMBER_VALUE && isPriceToName) {
					// The title comes from currencyInfo. Dual-language
					// output puts the amount first.
					return ConversionUtils.convertPriceDigitToName(context, convertedPriceString).concat(" ").concat(currencyInfo.getCurrencyTitle(context, LanguageEnum.SECONDARY_LANGUAGE, price));
				} else {
					return StringUtils.getDelimeterString(convertedPriceString).trim().concat(" ").concat(currencyInfo.getCurrencyTitle(context, LanguageEnum.SECONDARY_LANGUAGE, price));
				}
			} else {
				// Single-language word form is prefixed with the bank code, not the localized
				// title.
				if (currencyInfo.getBankCode().equals(Configuration.DEFAULT_CURRENCY_UNIT) && price >= Configuration.THRESHOLD_PRICE_TO_NUMBER_VALUE && isPriceToName) {
					return currencyInfo.getBankCode().concat(" ").concat(ConversionUtils.convertPriceDigitToName(context, convertedPriceString));
				} else {
					return currencyInfo.getCurrencyTitle(LanguageEnum.PRIMARY_LANGUAGE).concat(" ").concat(StringUtils.getDelimeterString(convertedPriceString).trim());
				}
			}
		}
		// With no currencyInfo the null, zero and NaN check is skipped, and the price is formatted
		// as grouped digits with the selected unit, without any title.
		return StringUtils.getDelimeterString(ConversionUtils.convertPrice(getSelectedCurrencyUnit(), price)).trim();
	}

	/**
	 * Returns an empty string for a null currency or a negative amount; zero is still formatted.
	 * The amount is converted and grouped by convertPrice(Double, CurrencyInfo), and the
	 * dual-language flag picks the title's language and whether it follows or precedes the number.
	 */
	public String getPriceFullText(Context context, int areaInFeet, CurrencyInfo selectedCurrency) {
		if (selectedCurrency != null && areaInFeet >= 0) {
			boolean isDualLanguage = context.getResources().getBoolean(BoolRes.dualLanguage);
			if (isDualLanguage) {
				double price = areaInFeet;
				return this.convertPrice(Double.valueOf(price), selectedCurrency) + " " + selectedCurrency.getCurrencyTitle(context, LanguageEnum.SECONDARY_LANGUAGE, price);
			} else {
				return selectedCurrency.getCurrencyTitle(Configuration.getLanguageEnum(preferenceHandler)) + " " + this.convertPrice(Double.valueOf(areaInFeet), selectedCurrency);
			}
		}
		return "";
	}

	/**
	 * A null currencyInfo falls back to the selected unit; the converted string is grouped and
	 * trimmed.
	 */
	public String convertPrice(Double price, CurrencyInfo currencyInfo) {
		if (currencyInfo != null) {
			return StringUtils.getDelimeterString(ConversionUtils.convertPrice(currencyInfo, price)).trim();
		}
		return StringUtils.getDelimeterString(ConversionUtils.convertPrice(selectedCurrencyUnit, price)).trim();
	}

	/**
	 * Converts with the selected unit and returns only the word form, with no currency title; the
	 * float and double overloads differ only in input type.
	 */
	public String convertPriceDigitToNameWithoutUnit(Context context, float price) {
		return ConversionUtils.convertPriceDigitToName(context, ConversionUtils.convertPrice(selectedCurrencyUnit, Double.valueOf(price)));
	}

	public String convertPriceDigitToNameWithoutUnit(Context context, double price) {
		return ConversionUtils.convertPriceDigitToName(context, ConversionUtils.convertPrice(selectedCurrencyUnit, Double.valueOf(price)));
	}

	/**
	 * Same as the Context overload but reads resources through the stored application context.
	 */
	public String convertPriceDigitToNameWithoutUnit(float price) {
		String convertedPriceString = ConversionUtils.convertPrice(selectedCurrencyUnit, Double.valueOf(price));
		return ConversionUtils.convertPriceDigitToName(context, convertedPriceString);
	}

	/**
	 * Widens the float to double and boxes it to reach the two-argument overload, which uses the
	 * stored context and the selected unit.
	 */
	public String convertPriceDigitToName(float areaInFeet) {
		return convertPriceDigitToName((Double) (double) areaInFeet, selectedCurrencyUnit);
	}

	/**
	 * With a currency, the title uses the preference language string; otherwise both title and
	 * conversion fall back to the selected unit through getCurrencyUnit and a null currency.
	 */
	public String convertPriceWithAreaUnit(Double areaInSqm, CurrencyInfo selectedCurrency) {
		if (selectedCurrency != null) {
			return selectedCurrency.getCurrencyTitle(this.getPreferenceHandler().getLanguage()) + " " + this.convertPrice(areaInSqm, selectedCurrency);
		} else {
			return this.getCurrencyUnit() + " " + this.convertPrice(areaInSqm, null);
		}
	}

	public String convertPriceDigitToName(Double price, CurrencyInfo currencyInfo) {
		return convertPriceDigitToName(price, currencyInfo, this.context);
	}

	/**
	 * Formats once to test for the not-available text, compared against the resource string, and
	 * replaces it with a dash; otherwise formats again and returns that result.
	 */
	public String convertPriceDigitToNameForFilter(Double price, CurrencyInfo currencyInfo) {
		if (convertPriceDigitToName(price, currencyInfo).equals(context.getResources().getString(StringIds.priceNotAvailable))) {
			return "-";
		} else {
			return convertPriceDigitToName(price, currencyInfo);
		}
	}

	// Picks a suffix per three decimal digits (K, M, B, ...); null below a thousand
	public String getAmountSymbolByAmount(Long amount) {
		char[] c = " KMBTPE".toCharArray();
		// Index k counts whole groups of three digits: 1,500,000 gives log10 about 6.18, divided
		// by 3 about 2.06, so k is 2 and M is chosen; 999 gives k 0 and null. Zero makes log10
		// negative infinity, which casts to a large negative int, and a negative amount gives NaN,
		// which casts to 0, so both return null.
		int k = ((int) (Math.log10(amount) / 3));
		if (k >= 1 && k < 7) {
			String amountUnit = String.valueOf(c[k]);
			return getAmountSymbolByLang(amountUnit);
		}
		return null;
	}

	/**
	 * Only the secondary language maps the letter through Configuration.amountUnitLangHashMap;
	 * letters without an entry, and all letters in other languages, come back unchanged.
	 */
	public String getAmountSymbolByLang(String amountUnit) {
		if (getPreferenceHandler().getLanguage().equals(LanguageEnum.SECONDARY_LANGUAGE.getValue())) {
			if (Configuration.amountUnitLangHashMap.containsKey(amountUnit)) {
				return Configuration.amountUnitLangHashMap.get(amountUnit);
			} else {
				return amountUnit;
			}

		} else {
			return amountUnit;
		}
	}

	/**
	 * Shows a dash when the full formatter reports not available. The DEFAULT_CURRENCY_CODE
	 * currency gets the full formatted text; other currencies show price.toString() grouped, with
	 * no rate conversion, followed by the title in the language the dual-language flag picks. A
	 * null currencyInfo yields an empty string unless the first check already produced the dash.
	 */
	public String convertPriceDigitToNameForSlider(Double price, CurrencyInfo currencyInfo) {
		if (convertPriceDigitToName(price, currencyInfo).equals(context.getResources().getString(StringIds.priceNotAvailable))) {
			return "-";
		}
		if (currencyInfo != null) {
			if (currencyInfo.getBankCode().equals(Configuration.DEFAULT_CURRENCY_CODE)) {
				return convertPriceDigitToName(price, currencyInfo);
			}
			boolean isDualLanguage = context.getResources().getBoolean(BoolRes.dualLanguage);
			if (isDualLanguage) {
				return StringUtils.getDelimeterString(price.toString()).trim().concat(" ").concat(currencyInfo.getCurrencyTitle(context, LanguageEnum.SECONDARY_LANGUAGE, price.doubleValue()));
			} else {
				return StringUtils.getDelimeterString(price.toString()).trim().concat(" ").concat(currencyInfo.getCurrencyTitle(context, LanguageEnum.PRIMARY_LANGUAGE, price.doubleValue()));
			}
		}
		return "";
	}

	public String convertPriceDigitToNameForSlider(Double price, String bankCode) {
		// The DAO lookup result goes unchanged to the CurrencyInfo overload, which handles a null
		// currency.
		return convertPriceDigitToNameForSlider(price, getCurrencyByBankCode(bankCode));
	}

	public CurrencyInfo getSelectedCurrencyUnit() {
		return selectedCurrencyUnit;
	}

	public void setSelectedCurrencyUnit(CurrencyInfo selectedCurrencyUnit) {
		this.selectedCurrencyUnit = selectedCurrencyUnit;
	}

	/**
	 * Title of the selected unit: Lang2 in the secondary language, Lang1 otherwise, or an empty
	 * string when none is selected.
	 */
	public String getCurrencyUnit() {
		if (getSelectedCurrencyUnit() != null) {
			if (getPreferenceHandler().getLanguage().equals(LanguageEnum.SECONDARY_LANGUAGE.getValue())) {
				return getSelectedCurrencyUnit().getCurrencyTitleLang2();
			} else {
				return getSelectedCurrencyUnit().getCurrencyTitleLang1();
			}
		}
		return "";
	}

	/**
	 * Holds one freshly built THB entry from getSelectedCurrencyInfo, not the DAO list or the
	 * instance's selected unit.
	 */
	public ArrayList<CurrencyInfo> getCurrencyListForAddProperty() {
		ArrayList<CurrencyInfo> currenciesForAddingProperty = new ArrayList<>();
		currenciesForAddingProperty.add(getSelectedCurrencyInfo());
		return currenciesForAddingProperty;
	}

	public String getBankCode(CurrencyInfo currencyInfo) {
		if (currencyInfo != null) {
			return currencyInfo.getBankCode();
		}
		return "";
	}

	public CurrencyInfo getDefaultCurrencyUnit() {
		return defaultCurrencyUnit;
	}

	public PreferenceHandler getPreferenceHandler() {
		return preferenceHandler;
	}

	/**
	 * Replaces the selection with the DAO row for bankCode; later conversions without an explicit
	 * CurrencyInfo use it.
	 */
	public void updateSelectedCurrencyUnit(String bankCode) {
		selectedCurrencyUnit = currencyUnitsDao.getCurrencyUnitByBankCode(bankCode);
	}

	/**
	 * Same language rule as getCurrencyUnit, applied to the default unit, which must be non-null
	 * here.
	 */
	public String getDefaultCurrencyUnitTitle() {
		if (getPreferenceHandler().getLanguage().equals(LanguageEnum.SECONDARY_LANGUAGE.getValue())) {
			return getDefaultCurrencyUnit().getCurrencyTitleLang2();
		} else {
			return getDefaultCurrencyUnit().getCurrencyTitleLang1();
		}
	}

	/**
	 * Returns only a title: empty for a null currency or a negative price; in dual-language mode
	 * the price is passed to the secondary-language title, otherwise the preference language is
	 * used.
	 */
	public String getCurrencyTitle(Context context, int price, CurrencyInfo currencyInfo) {
		if (currencyInfo != null && price >= 0) {
			boolean isDualLanguage = context.getResources().getBoolean(BoolRes.dualLanguage);
			if (isDualLanguage) {
				return currencyInfo.getCurrencyTitle(context, LanguageEnum.SECONDARY_LANGUAGE, price);
			} else {
				return currencyInfo.getCurrencyTitle(Configuration.getLanguageEnum(preferenceHandler));
			}
		}
		return "";
	}
}
