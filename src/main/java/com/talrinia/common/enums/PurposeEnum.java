package com.talrinia.common.enums;

import android.content.Context;

import com.talrinia.common.R;
import com.talrinia.common.model.PurposeModel;

/**
 * The two listing purposes. {@code value} is the model passed around in queries; {@code stringRef}
 * is the purpose's title ("For Sale"), {@code stringSingleRef} its one-word title ("Buy").
 */
public enum PurposeEnum {
    for_sale(new PurposeModel("1", "for-sale", "for_sale"), R.string.purpose_for_sale, R.string.purpose_buy),
    to_rent(new PurposeModel("2", "for-rent", "to_rent"), R.string.purpose_to_rent, R.string.purpose_rent);

    private final PurposeModel value;
    private final int stringRef;
    private final int stringSingleRef;

    PurposeEnum(PurposeModel value, int stringRef, int stringSingleRef) {
        this.value = value;
        this.stringRef = stringRef;
        this.stringSingleRef = stringSingleRef;
    }

    public PurposeModel getValue() {
        return value;
    }

    public String getId() {
        return value.getId();
    }

    public String getSlug() {
        return value.getSlug();
    }

    public int getStringRef() {
        return stringRef;
    }

    public int getStringSingleRef() {
        return stringSingleRef;
    }

    /** The purpose whose id matches (ignoring case); for sale when none does. */
    public static PurposeModel getPurposeFromId(String id) {
        for (PurposeEnum purpose : values()) {
            if (purpose.getId().equalsIgnoreCase(id)) {
                return purpose.value;
            }
        }
        return for_sale.value;
    }

    /** The purpose whose slug matches (ignoring case), or null. */
    public static PurposeModel getPurposeFromSlug(String slug) {
        PurposeEnum purpose = fromSlug(slug);
        return purpose != null ? purpose.value : null;
    }

    /** The purpose named by its id, slug or enum name; for sale when none matches. */
    public static PurposeModel fromString(String text) {
        if (text != null) {
            for (PurposeEnum purpose : values()) {
                if (purpose.getId().equalsIgnoreCase(text) || purpose.getSlug().equalsIgnoreCase(text)
                        || purpose.name().equalsIgnoreCase(text)) {
                    return purpose.value;
                }
            }
        }
        return for_sale.value;
    }

    /** Title of the purpose with this slug ("For Sale"), or null for an unknown slug. */
    public static String getTitleFromRefernce(String slug, Context context) {
        PurposeEnum purpose = fromSlug(slug);
        return purpose != null ? context.getString(purpose.stringRef) : null;
    }

    /** One-word title of the purpose with this slug ("Buy"), or null for an unknown slug. */
    public static String getTitleFromSingleRefernce(String slug, Context context) {
        PurposeEnum purpose = fromSlug(slug);
        return purpose != null ? context.getString(purpose.stringSingleRef) : null;
    }

    private static PurposeEnum fromSlug(String slug) {
        for (PurposeEnum purpose : values()) {
            if (purpose.getSlug().equalsIgnoreCase(slug) || purpose.name().equalsIgnoreCase(slug)) {
                return purpose;
            }
        }
        return null;
    }
}
