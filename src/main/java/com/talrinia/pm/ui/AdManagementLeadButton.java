/*
 * A clickable ConstraintLayout that knows which of three ad actions it stands for and reports that
 * action to a registered listener. The action is read once from the layout attributes during
 * construction. A single click handler is installed at the same time and forwards each click, with
 * this view and its action, to whichever listener is set when the click happens.
 */
package com.talrinia.pm.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.resources.StyleableIds;

public class AdManagementLeadButton extends ConstraintLayout {
    private LeadButtonClickListener leadButtonListener;
    private AddManagementLeadButtonsEnum buttonType;

    public AdManagementLeadButton(Context context) {
        super(context);
        init(context, null);
    }

    public AdManagementLeadButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public AdManagementLeadButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    /**
     * initialize variable and xml files
     *
     * @param context context
     * @param attrs   attrs set for views
     */
    private void init(Context context, AttributeSet attrs) {

        // Views built in code pass null attributes, so buttonType stays null and the listener
        // later receives null as the action.
        if (attrs != null) {
            TypedArray a = context.getTheme().obtainStyledAttributes(attrs, StyleableIds.AdManagementLeadButton, 0, 0);
            // The attribute is used as an ordinal into values(), not matched against getValue(): 0
            // gives EDIT, while 2 gives CLOSE_AD, whose value is 3. A missing attribute falls back
            // to 0, and a number outside 0..2 throws.
            buttonType = AddManagementLeadButtonsEnum.values()[a.getInt(StyleableIds.AdManagementLeadButton_buttonType, 0)];
            // The TypedArray must be recycled once read so its storage goes back to the shared
            // pool.
            a.recycle();
        }

        invokeClickListener();

    }

    private void invokeClickListener() {
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                trackAnalytics();
                // Checked at click time, so a listener may be set or replaced at any point after
                // construction.
                if (leadButtonListener != null)
                    leadButtonListener.onClick(AdManagementLeadButton.this, buttonType);
            }
        });
    }

    public void setLeadButtonListener(LeadButtonClickListener leadButtonListener) {
        this.leadButtonListener = leadButtonListener;
    }

    /**
     * Track analytics
     */
    private void trackAnalytics() {

    }

    /**
     * Get button listener used for interaction if button is clicked
     */
    public interface LeadButtonClickListener {
        void onClick(ConstraintLayout button, AddManagementLeadButtonsEnum buttonName);
    }

    /**
     * Button names
     */
    public enum AddManagementLeadButtonsEnum {
        /**
         * These numbers start at 1 and are separate from the ordinal used when reading the layout
         * attribute.
         */
        EDIT(1), EXTEND(2), CLOSE_AD(3);

        int value;

        AddManagementLeadButtonsEnum(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
