package com.talrinia.common.util;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * A clickable part of a text that reports the tap with its tag (the matched text). Drawn
 * underlined in the link colour.
 */
public class CustomClickableSpan extends ClickableSpan {

    /** Receives the tapped view and the tag of the span. */
    public interface OnClickListener {
        void onSpanClick(View widget, Object tag);
    }

    private final Context context;
    private final int position;
    private final Object tag;
    private final OnClickListener listener;

    public CustomClickableSpan(Context context, int position, Object tag, OnClickListener listener) {
        this.context = context;
        this.position = position;
        this.tag = tag;
        this.listener = listener;
    }

    /** Where the span starts in its text (or the kind of item it marks). */
    public int getPosition() {
        return position;
    }

    public Object getTag() {
        return tag;
    }

    @Override
    public void onClick(@NonNull View widget) {
        if (listener != null) {
            listener.onSpanClick(widget, tag);
        }
    }

    @Override
    public void updateDrawState(@NonNull TextPaint paint) {
        super.updateDrawState(paint);
        paint.setUnderlineText(true);
    }
}
