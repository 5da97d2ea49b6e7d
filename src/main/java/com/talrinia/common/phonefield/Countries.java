/*
 * Builds, once when the class is first loaded, one Country for each region that libphonenumber's
 * PhoneNumberUtil supports. Each Country holds the region code, its English name and its dialling
 * code. The list is sorted case-insensitively by the English name, so its order does not follow
 * the device locale, even though Country.getDisplayName shows the localized name.
 */
package com.talrinia.common.phonefield;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Every region the phone number library knows, sorted by English name.
 */
public final class Countries {

    public static final List<Country> COUNTRIES = build();

    private Countries() {
    }

    private static List<Country> build() {
        PhoneNumberUtil util = PhoneNumberUtil.getInstance();
        List<Country> countries = new ArrayList<>();
        for (String region : util.getSupportedRegions()) {
            // A Locale with only the country set turns the region code into a name. Passing
            // Locale.ENGLISH fixes that name, and with it the sort order.
            countries.add(new Country(region, new Locale("", region).getDisplayCountry(Locale.ENGLISH),
                    util.getCountryCodeForRegion(region)));
        }
        Collections.sort(countries, (first, second) -> first.getName().compareToIgnoreCase(second.getName()));
        // Every caller shares this one list, and any attempt to change it throws
        // UnsupportedOperationException.
        return Collections.unmodifiableList(countries);
    }
}
