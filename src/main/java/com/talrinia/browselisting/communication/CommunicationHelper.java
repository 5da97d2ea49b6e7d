/*
 * Both public overloads take the listing title from their model, treating a null model as having
 * no title, and pass it to one shared builder, so property and ad listings get their picker titles
 * built the same way. The builder never leaves a title null: each missing part becomes an empty
 * string.
 */
package com.talrinia.browselisting.communication;

import android.text.TextUtils;

import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.ui.AdInfo;
import com.talrinia.common.util.BaseStringResourceFormatter;

/**
 * Builds the titles of the call/SMS pickers: the formatter's wording of the action as title and the
 * listing's title as second line.
 */
public final class CommunicationHelper {

    /**
     * Private constructor, so the class is not instantiated outside itself.
     */
    private CommunicationHelper() {
    }

    public static DialogTitleModel getDialogTitleModel(String title, PropertyInfo propertyInfo,
                                                       BaseStringResourceFormatter stringResourceFormatter) {
        return build(title, propertyInfo != null ? propertyInfo.getTitle() : null, stringResourceFormatter);
    }

    public static DialogTitleModel getDialogTitleModel(String title, AdInfo adInfo,
                                                       BaseStringResourceFormatter stringResourceFormatter) {
        return build(title, adInfo != null ? adInfo.getTitle() : null, stringResourceFormatter);
    }

    private static DialogTitleModel build(String title, String listingTitle,
                                          BaseStringResourceFormatter stringResourceFormatter) {
        DialogTitleModel dialogTitleModel = new DialogTitleModel();
        String formatted = null;
        // The formatter is asked only when there is a formatter and a non-empty title. Without a
        // formatter, with an empty title, or when the formatter returns null, the raw title is
        // used, and a null title becomes "". For example, a null title with a formatter present
        // gives a defaultTitle of "".
        if (stringResourceFormatter != null && !TextUtils.isEmpty(title)) {
            formatted = stringResourceFormatter.getTitleString(title);
        }
        dialogTitleModel.setDefaultTitle(formatted != null ? formatted : (title != null ? title : ""));
        dialogTitleModel.setSecondaryTitle(listingTitle != null ? listingTitle : "");
        return dialogTitleModel;
    }
}
