/*
 * Wraps the error or empty-state views found under a root view and fills them from an
 * ErrorResponse. The constructor looks each view up once. Every later call checks its view for
 * null, so a root without these views, or the no-argument constructor, gives a helper whose calls
 * do nothing. setError records the response's enum, which getErrorEnum returns and the button
 * carries as its tag.
 */
package com.talrinia.common.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.talrinia.common.R;
import com.talrinia.common.enums.ErrorResponseEnum;
import com.talrinia.common.model.ErrorResponse;

/**
 * Drives the error/empty state view (layout_error) inside a screen: image, title, details and
 * the action button. Missing views are skipped, so screens without the error layout still work.
 */
public class ErrorViewHelper {

    private View errorView;
    private ImageView errorImage;
    private TextView errorTitle;
    protected TextView errorDetails;
    private Button actionButton;
    private ErrorResponseEnum errorEnum;

    public ErrorViewHelper() {
    }

    public ErrorViewHelper(View rootView) {
        if (rootView == null) {
            return;
        }
        errorView = rootView.findViewById(R.id.constraint_error);
        errorImage = rootView.findViewById(R.id.search_result_error_iv);
        errorTitle = rootView.findViewById(R.id.search_result_error_detail);
        errorDetails = rootView.findViewById(R.id.search_result_error_detail_2);
        View button = rootView.findViewById(R.id.search_again_btn);
        // A view under the button id that is not a Button counts as absent, so the button setters
        // skip it and getActionButtonText returns "".
        actionButton = button instanceof Button ? (Button) button : null;
    }

    public void setErrorViewVisibility(int visibility) {
        if (errorView != null) {
            errorView.setVisibility(visibility);
        }
    }

    public void setActionButtonListener(View.OnClickListener listener) {
        if (actionButton != null) {
            actionButton.setOnClickListener(listener);
        }
    }

    public void setActionButtonVisibility(int visibility) {
        if (actionButton != null) {
            actionButton.setVisibility(visibility);
        }
    }

    public void setActionButtonText(String text) {
        if (actionButton != null) {
            actionButton.setText(text);
        }
    }

    public String getActionButtonText() {
        return actionButton != null && actionButton.getText() != null ? actionButton.getText().toString() : "";
    }

    /** The error shown last, or null. */
    public ErrorResponseEnum getErrorEnum() {
        return errorEnum;
    }

    /** Shows the error's image and texts; the button carries its action kind as tag. */
    public void setError(Context context, ErrorResponse errorResponse) {
        if (errorResponse == null) {
            return;
        }
        // The enum is stored before any view is touched, so getErrorEnum reports the last response
        // even when no views were found.
        errorEnum = errorResponse.getErrorResponseEnum();
        // An image id of 0 or below leaves the previous image in place instead of clearing it.
        if (errorImage != null && errorResponse.getResourceId() > 0) {
            errorImage.setImageResource(errorResponse.getResourceId());
        }
        setText(context, errorTitle, errorResponse.getMessageTitle());
        setText(context, errorDetails, errorResponse.getMessageDetails());
        if (actionButton != null) {
            setText(context, actionButton, errorResponse.getActionMessage());
            actionButton.setTag(errorEnum);
            // The button's visibility follows the action message id alone: an id of 0 hides the
            // button, though its tag is still set.
            actionButton.setVisibility(errorResponse.getActionMessage() > 0 ? View.VISIBLE : View.GONE);
        }
    }

    /** Makes the action button as wide as its text (the "search" style of the button). */
    public void setSearchButtonLayout(Context context) {
        if (actionButton == null) {
            return;
        }
        // Only the width changes. A button without layout params keeps its size.
        ViewGroup.LayoutParams params = actionButton.getLayoutParams();
        if (params != null) {
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            actionButton.setLayoutParams(params);
        }
    }

    private static void setText(Context context, TextView view, int textRes) {
        if (view == null) {
            return;
        }
        // A positive id is read as a string resource. An id of 0 hides the view instead of showing
        // an empty text, so a response whose details id is 0 hides errorDetails.
        if (textRes > 0) {
            view.setText(context.getString(textRes));
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }
}
