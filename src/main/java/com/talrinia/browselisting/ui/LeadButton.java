/*
 * Makes a clickable layout that stands for one contact action, reading its type from the
 * button_type XML attribute. Each click runs trackAnalytics and then passes the view and its type
 * to the registered LeadButtonClickListener, if one is set.
 */
package com.talrinia.browselisting.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.talrinia.browselisting.R;

public class LeadButton extends ConstraintLayout {


    public LeadButton(Context context) {
        super(context);
        init(context, null);

    }

    /**
     * Stays null when the view is built in code without attributes, and the listener then receives
     * null.
     */
    private LeadButtonsEnum buttonType;

    public enum LeadButtonsEnum{
        CALL(1),EMAIL(2),SMS(3),WHATS_APP(4),CHAT(5);

        int value;

        LeadButtonsEnum(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public LeadButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray attributes = context.getTheme().obtainStyledAttributes(
                    attrs,
                    R.styleable.LeadButton,
                    0, 0);
            // The attribute is used as an index into values(), not matched against value: 0, the
            // default when the attribute is absent, gives CALL (value 1), and 4 gives CHAT (value
            // 5).
            buttonType=LeadButtonsEnum.values()[attributes.getInt(R.styleable.LeadButton_button_type,0)];
            // A TypedArray must be recycled after reading.
            attributes.recycle();
        }
        invokeClickListener();
    }

    public LeadButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs,defStyle);
        init(context, attrs);
    }

    public interface LeadButtonClickListener {
        void onClick(ConstraintLayout v, LeadButtonsEnum buttonType);
    }

    private LeadButtonClickListener leadButtonListener;
    /**
     * The listener field is read at click time, so setLeadButtonListener may be called after
     * construction.
     */
    private void invokeClickListener(){
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                trackAnalytics();
               if(leadButtonListener!= null){
                   leadButtonListener.onClick(LeadButton.this,buttonType);
               }
            }
        });
    }
    private void trackAnalytics() {

    }

    public void setLeadButtonListener(LeadButtonClickListener leadButtonListener) {
        this.leadButtonListener = leadButtonListener;
    }
}
