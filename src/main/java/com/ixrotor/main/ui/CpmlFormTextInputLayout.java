/*
 * Extends the material TextInputLayout to adjust how its children are laid out. Phone edit texts
 * are inserted first, and FrameLayout children are dropped. After each layout pass or size change,
 * every LinearLayout child other than a PhoneFieldRevision1 gets 10dp left and right margins and
 * zero top and bottom margins. setError also shows or hides the child at index 1 and sets this
 * view's own margins, using a 12dp bottom gap when there is no error.
 */
package com.ixrotor.main.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.talrinia.common.phonefield.PhoneEditText;
import com.talrinia.common.phonefield.PhoneEditTextRevision1;
import com.talrinia.common.phonefield.PhoneFieldRevision1;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.util.DisplayUtils;
import com.google.android.material.textfield.TextInputLayout;

public class CpmlFormTextInputLayout extends com.google.android.material.textfield.TextInputLayout {

    PreferenceHandler preferenceHandler;


    public CpmlFormTextInputLayout(@NonNull Context context) {
        super(context);
        init(context);
    }

    public CpmlFormTextInputLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CpmlFormTextInputLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Called by all three constructors, so the field is set however the view is created.
     */
    private void init(Context context){
        preferenceHandler = new PreferenceHandler(context);
    }

    private void customizeUI(){
        for (int i = 0; i < this.getChildCount(); i++) {
            // A PhoneFieldRevision1 is skipped even when it is a LinearLayout, so its margins are
            // left untouched.
            if (!(this.getChildAt(i) instanceof PhoneFieldRevision1)){
                if (this.getChildAt(i) instanceof LinearLayout){
                    View tempView = this.getChildAt(i);
                    // The cast assumes the child's params are LinearLayout.LayoutParams; any other
                    // type throws ClassCastException.
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)tempView.getLayoutParams();
                    layoutParams.setMargins(
                            (int) DisplayUtils.convertDpToPixel(10,this.getContext()),
                            0,
                            (int) DisplayUtils.convertDpToPixel(10,this.getContext()),
                            (int) DisplayUtils.convertDpToPixel(0,this.getContext()));
                    // Requests a new layout so the changed margins take effect.
                    tempView.requestLayout();
                    tempView.invalidate();
                }
            }
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child instanceof PhoneEditText || child instanceof PhoneEditTextRevision1) {
            // Phone edit texts always go to position 0, whatever index the caller asked for.
            index = 0;
        }
        // Any FrameLayout, including subclasses, is discarded without error and never joins the
        // hierarchy.
        if (child instanceof FrameLayout){
            // frame layouts are not added
        }else{
            super.addView(child, index, params);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Runs after the superclass places its children, so the margins apply on top of that
        // layout.
        customizeUI();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        customizeUI();
    }

    @Override
    public void setError(CharSequence error) {
        super.setError(error);
        // Read after the superclass updates its error state. This requires a child at index 1, or
        // tempView is null.
        View tempView = this.getChildAt(1);
        // Null, empty and whitespace-only errors all count as no error. For example, "  " trims to
        // "" and takes the else branch.
        if (error!=null && !"".equals(error.toString().trim())){
            // Both branches cast this view's params to RecyclerView.LayoutParams, so the view must
            // sit directly in a RecyclerView. Only the bottom margin differs: 0dp with an error,
            // 12dp without.
            tempView.setVisibility(VISIBLE);
            ((RecyclerView.LayoutParams)getLayoutParams()).setMargins(
                    0,
                    (int) DisplayUtils.convertDpToPixel(10,getContext()),
                    0,
                    (int) DisplayUtils.convertDpToPixel(0,getContext()));
        }else{
            ((RecyclerView.LayoutParams) getLayoutParams()).setMargins(
                    0,
                    (int) DisplayUtils.convertDpToPixel(10,getContext()),
                    0,
                    (int) DisplayUtils.convertDpToPixel(12,getContext()));
            // Hidden only after the margins are set, the reverse of the error branch.
            tempView.setVisibility(GONE);
        }
    }
}
