package com.talrinia.common.util;

import android.text.Editable;
import android.text.Html;

import org.xml.sax.XMLReader;

/**
 * Handles the list tags Html.fromHtml ignores: items of a bulleted list get a bullet and each
 * item starts on its own line; numbered lists are numbered.
 */
public class HtmlTagHandler implements Html.TagHandler {

    private boolean ordered;
    private int itemNumber;

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if ("ul".equalsIgnoreCase(tag)) {
            ordered = false;
            newLine(output);
        } else if ("ol".equalsIgnoreCase(tag)) {
            ordered = opening;
            itemNumber = 0;
            newLine(output);
        } else if ("li".equalsIgnoreCase(tag)) {
            if (opening) {
                newLine(output);
                if (ordered) {
                    itemNumber++;
                    output.append(String.valueOf(itemNumber)).append(". ");
                } else {
                    output.append("\u2022 ");
                }
            } else {
                newLine(output);
            }
        }
    }

    private static void newLine(Editable output) {
        if (output.length() > 0 && output.charAt(output.length() - 1) != '\n') {
            output.append('\n');
        }
    }
}
