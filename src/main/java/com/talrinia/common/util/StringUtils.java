/*
 * A set of stateless static helpers. The parsing helpers return a default instead of throwing. The
 * delimiter helpers always use commas and English symbols, whatever the device locale. Only
 * formatNumberInLocale and getEllipsizedText write digits for a given locale. getDelimeterString
 * and getUnDelimeterString add and remove the same comma grouping, so their output can be fed back
 * into each other.
 */
package com.talrinia.common.util;

import android.content.Context;
import android.graphics.Typeface;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * String helpers: safe number parsing, thousands delimiters, emptiness checks and text spans.
 */
public class StringUtils {

    /** Email fields take no spaces. */
    public static final InputFilter[] emailInputFilter = new InputFilter[]{
            (source, start, end, dest, dstart, dend) -> {
                // The filter looks only at the inserted range from start to end. Pasting "a b"
                // yields "ab".
                StringBuilder builder = new StringBuilder();
                boolean changed = false;
                for (int i = start; i < end; i++) {
                    char c = source.charAt(i);
                    if (Character.isWhitespace(c)) {
                        changed = true;
                    } else {
                        builder.append(c);
                    }
                }
                // Returning null accepts the input unchanged. A new string is returned only when
                // whitespace was dropped.
                return changed ? builder.toString() : null;
            }
    };

    private StringUtils() {
    }

    public static String getStringFromId(Context context, int id) {
        // Id 0 is never a valid resource, so it gives empty text instead of a lookup.
        if (context == null || id == 0) {
            return "";
        }
        return context.getString(id);
    }

    // ---- emptiness ---------------------------------------------------------------------------

    public static boolean isEmpty(CharSequence text) {
        // Whitespace counts as empty here, unlike isNullOrEmpty, which checks length only. "  " is
        // empty for this method but not for isNullOrEmpty.
        return text == null || text.toString().trim().isEmpty();
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /** Not empty and not the text "null" (how missing JSON values often arrive). */
    public static boolean isNotEmptyOrNULL(CharSequence text) {
        // The text is compared trimmed and ignoring case, so " NULL " is rejected too.
        return isNotEmpty(text) && !"null".equalsIgnoreCase(text.toString().trim());
    }

    public static boolean isValidEmail(CharSequence email) {
        // Trimmed first, so surrounding spaces do not fail the pattern.
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email.toString().trim()).matches();
    }

    // ---- parsing -----------------------------------------------------------------------------

    public static int toInt(String value) {
        return toInt(value, 0);
    }

    public static int toInt(String value, int defaultValue) {
        if (value == null) {
            return defaultValue;
        }
        try {
            // "12.9" fails integer parsing here and falls through to the double parse.
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            try {
                // The cast truncates toward zero: "12.9" gives 12 and "-3.7" gives -3. Values
                // outside the int range clamp to Integer.MAX_VALUE or MIN_VALUE.
                return (int) Double.parseDouble(value.trim());
            } catch (NumberFormatException ignored) {
                return defaultValue;
            }
        }
    }

    public static long toLong(String value, long defaultValue) {
        if (value == null) {
            return defaultValue;
        }
        try {
            // Unlike toInt, there is no decimal fallback, so "12.5" returns the default.
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static double toDouble(String value, double defaultValue) {
        if (value == null) {
            return defaultValue;
        }
        try {
            // Commas are removed before parsing, so "1,234.5" gives 1234.5 and "1,5" gives 15.
            return Double.parseDouble(value.trim().replace(",", ""));
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static String toString(Object value) {
        // Null becomes empty text rather than the "null" that String.valueOf would give.
        return value == null ? "" : String.valueOf(value);
    }

    // ---- number formatting -------------------------------------------------------------------

    /** Adds thousands delimiters to a number in text ("1234567.5" -> "1,234,567.5"). */
    public static String getDelimeterString(String value) {
        if (value == null || value.trim().isEmpty()) {
            return "";
        }
        // Existing commas are stripped first, so delimited input is accepted and regrouped.
        String plain = getUnDelimeterString(value).trim();
        try {
            // BigDecimal keeps the digits exactly as written, so long values are not rounded
            // through a double.
            BigDecimal number = new BigDecimal(plain);
            // English symbols give comma grouping and a dot decimal. The pattern keeps up to ten
            // fraction digits and drops trailing zeros, so "5.50" becomes "5.5".
            DecimalFormat format = new DecimalFormat("#,##0.##########", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
            return format.format(number);
        } catch (NumberFormatException e) {
            // Text that is not a number is returned as given, commas included.
            return value;
        }
    }

    public static String getDelimeterString(double value) {
        // 1234567.5 becomes "1234567.5" and then "1,234,567.5".
        return getDelimeterString(resolveExponential(value));
    }

    /** Removes thousands delimiters ("1,234" -> "1234"). */
    public static String getUnDelimeterString(String value) {
        if (value == null) {
            return "";
        }
        return value.replace(",", "");
    }

    /** The number written with the digits of the current locale. */
    public static String formatNumberInLocale(Object number) {
        if (number == null) {
            return "";
        }
        NumberFormat format = NumberFormat.getInstance(Locale.getDefault());
        // Grouping is off, so 1234 becomes "1234" in the locale's digits, with no separators.
        format.setGroupingUsed(false);
        if (number instanceof Number) {
            // Number instances are formatted directly. Other objects are parsed as a double, and
            // text that will not parse is returned as is.
            return format.format(number);
        }
        try {
            return format.format(Double.parseDouble(number.toString()));
        } catch (NumberFormatException e) {
            return number.toString();
        }
    }

    /** A double as plain text, without exponent or a trailing ".0" ("1.0E7" -> "10000000"). */
    public static String resolveExponential(double value) {
        // Double.toString gives the shortest form, so 0.1 stays "0.1" instead of its long binary
        // expansion.
        return new BigDecimal(Double.toString(value)).stripTrailingZeros().toPlainString();
    }

    /** "5.50" -> "5.5", "5.0" -> "5". */
    public static String removeTrailingZero(Object value) {
        if (value == null) {
            return "";
        }
        try {
            // toPlainString keeps "100" as "100" after stripping, rather than "1E+2".
            return new BigDecimal(value.toString().trim()).stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            return value.toString();
        }
    }

    public static String formatDoubleToTwoDecimalPlace(double value) {
        // Up to two decimals: 2.0 gives "2" and 3.14159 gives "3.14".
        return new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.ENGLISH)).format(value);
    }

    /**
     * A count in short form when asked ("1.2K", "3.4M"), else with delimiters.
     */
    public static String getFormatedString(boolean isShortForm, double value) {
        // Values under 1000 in size, or calls with short form off, get full delimiters.
        if (!isShortForm || Math.abs(value) < 1000) {
            return getDelimeterString(value);
        }
        String[] units = {"K", "M", "B", "T"};
        double shortValue = value;
        int unit = -1;
        // Each step divides by 1000 and stops at T. 1,500,000 becomes 1.5 with unit M, while 5e15
        // stays at 5000 with unit T.
        while (Math.abs(shortValue) >= 1000 && unit < units.length - 1) {
            shortValue /= 1000;
            unit++;
        }
        // This floors to one decimal instead of rounding. 1,999 gives "1.9K", and -1,550 floors to
        // -1.6, giving "-1.6K".
        return formatDoubleToTwoDecimalPlace(Math.floor(shortValue * 10) / 10) + units[unit];
    }

    // ---- words -------------------------------------------------------------------------------

    public static String getFirstLetterCapital(String text) {
        if (text == null || text.isEmpty()) {
            return text;
        }
        // Only the first character changes; the rest is kept, unlike toUpperCamelCase.
        return text.substring(0, 1).toUpperCase(Locale.getDefault()) + text.substring(1);
    }

    /** "for sale" -> "For Sale". */
    public static String toUpperCamelCase(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        // Splitting on single spaces keeps the inner empty words, so double spaces survive.
        // Trailing spaces are dropped by split. "FOR  SALE " becomes "For  Sale".
        for (String word : text.split(" ")) {
            if (builder.length() > 0) {
                builder.append(' ');
            }
            builder.append(word.isEmpty() ? word
                    : word.substring(0, 1).toUpperCase(Locale.getDefault()) + word.substring(1).toLowerCase(Locale.getDefault()));
        }
        return builder.toString();
    }

    /** Ids joined with commas; empty entries are skipped. */
    public static String getConcatenatedIds(Object... ids) {
        if (ids == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (Object id : ids) {
            // Skipping null and empty entries avoids ",,". The ids (1, null, "", 3) give "1,3".
            if (id == null || id.toString().isEmpty()) {
                continue;
            }
            if (builder.length() > 0) {
                builder.append(',');
            }
            builder.append(id);
        }
        return builder.toString();
    }

    /** Area unit titles with the superscript square ("Sq. M." stays, "m2" -> "m²"). */
    public static String areaUnitFormatting(String title) {
        if (title == null) {
            return null;
        }
        // A 2 right after a letter and before a word boundary becomes a superscript, so "ft2"
        // becomes "ft²". "m22" is left unchanged.
        return title.replaceAll("(?<=[A-Za-z])2\\b", "\u00B2");
    }

    /** The track id in a slug: the first group of pattern, or the slug when it does not match. */
    public static String getTrackIdFromSlug(String slug, String pattern) {
        if (slug == null) {
            return null;
        }
        if (pattern == null || pattern.isEmpty()) {
            return slug;
        }
        // The pattern is compiled on every call, and a malformed pattern throws
        // PatternSyntaxException. Without groups, the whole first match is returned.
        Matcher matcher = Pattern.compile(pattern).matcher(slug);
        if (matcher.find()) {
            return matcher.groupCount() > 0 ? matcher.group(1) : matcher.group();
        }
        return slug;
    }

    /** The visible text followed by "+N" for the entries that did not fit. */
    public static String getEllipsizedText(String visibleText, int totalCount, Locale locale) {
        String text = visibleText == null ? "" : visibleText.trim();
        // With "A, B," and totalCount 5, the text becomes "A, B", 2 are shown and 3 hidden, giving
        // "A, B... +3".
        if (text.endsWith(",")) {
            text = text.substring(0, text.length() - 1);
        }
        int shown = text.isEmpty() ? 0 : text.split(",").length;
        int hidden = totalCount - shown;
        // When everything fits, or totalCount is smaller than the shown count, only the trimmed
        // text is returned.
        if (hidden <= 0) {
            return text;
        }
        return text + "... +" + NumberFormat.getInstance(locale).format(hidden);
    }

    // ---- spans -------------------------------------------------------------------------------

    /**
     * Sets text on the view with spanText styled: spanColor (0 keeps the colour), bold, a link that
     * opens url on click, a relative size (0 keeps the size), underline, a content description,
     * a click listener, and fonts for the span and for the rest (0 keeps the font).
     */
    public static void setSpannableString(TextView textView, String text, String spanText, int spanColor,
                                          boolean isBold, String url, float relativeSize,
                                          boolean isUnderline, String contentDescription,
                                          View.OnClickListener onSpanClick, int spanFont, int textFont) {
        if (textView == null || text == null) {
            return;
        }
        Context context = textView.getContext();
        SpannableString spannable = new SpannableString(text);
        // Only the first occurrence of spanText is styled. If it is absent, no span is added, but
        // the font, description and text are still set.
        int start = spanText != null && !spanText.isEmpty() ? text.indexOf(spanText) : -1;
        // The text font goes to the whole view through setTypeface. A span font set below
        // overrides it inside the span.
        if (textFont != 0) {
            Typeface typeface = ResourcesCompat.getFont(context, textFont);
            if (typeface != null) {
                textView.setTypeface(typeface);
            }
        }
        if (start >= 0) {
            int end = start + spanText.length();
            if (spanColor != 0) {
                spannable.setSpan(new ForegroundColorSpan(spanColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (isBold) {
                spannable.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // Zero or a negative value keeps the size.
            if (relativeSize > 0) {
                spannable.setSpan(new RelativeSizeSpan(relativeSize), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (isUnderline) {
                spannable.setSpan(new UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (spanFont != 0) {
                Typeface typeface = ResourcesCompat.getFont(context, spanFont);
                if (typeface != null) {
                    spannable.setSpan(new TypefaceSpanCompat(typeface), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            // A click listener takes precedence over the url when the span is tapped.
            if ((url != null && !url.isEmpty()) || onSpanClick != null) {
                final int color = spanColor;
                spannable.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        if (onSpanClick != null) {
                            onSpanClick.onClick(widget);
                        } else {
                            Utils.openUrl(widget.getContext(), url);
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint paint) {
                        super.updateDrawState(paint);
                        // ClickableSpan underlines by default and uses the link colour. This
                        // override applies isUnderline and the span colour instead.
                        paint.setUnderlineText(isUnderline);
                        if (color != 0) {
                            paint.setColor(color);
                        }
                    }
                }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Without LinkMovementMethod a ClickableSpan gets no taps. It is set only when a
                // clickable span exists.
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
        if (!TextUtils.isEmpty(contentDescription)) {
            textView.setContentDescription(contentDescription);
        }
        // The text is set last, so it carries every span added above.
        textView.setText(spannable);
    }

    /** A span that draws its text with the given typeface. */
    private static class TypefaceSpanCompat extends android.text.style.MetricAffectingSpan {
        private final Typeface typeface;

        TypefaceSpanCompat(Typeface typeface) {
            this.typeface = typeface;
        }

        @Override
        public void updateMeasureState(TextPaint paint) {
            // Measuring and drawing both use the typeface, so the measured width matches the drawn
            // text.
            paint.setTypeface(typeface);
        }

        @Override
        public void updateDrawState(TextPaint paint) {
            paint.setTypeface(typeface);
        }
    }
}
