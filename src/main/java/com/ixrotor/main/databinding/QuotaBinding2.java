/*
 * Binds the quota layout, exposing two progress bars, two buttons, several labels and two
 * guidelines, and holding seven variables: a button tag and title, three float quota amounts and
 * two strings. The setters are abstract, so a concrete subclass stores each value in the matching
 * protected field and the getters read it back. Until a setter runs, the floats and the int read 0
 * and the strings read null. Instances come from bind or inflate on R.layout.quota, whose name
 * differs from the class name.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lamudi.gamoraid.R;

public abstract class QuotaBinding2 extends ViewDataBinding {
    public final View borderBottom2;
    public final Button btnBuyCredit;
    public final Button btnBuyQouta;
    public final Guideline guidelineLeft;
    public final Guideline guidelineRight;
    /**
     * Primitive int, so getButtonTag returns 0 before setButtonTag runs and cannot signal an unset
     * tag.
     */
    protected int mButtonTag;
    protected String mButtonTitle;
    /**
     * The three float amounts are set independently and nothing here checks that they agree; for
     * example used 3 and available 5 against total 10 are all stored as given.
     */
    protected float mQuotaAvailable;
    protected String mQuotaStr;
    protected String mQuotaTitle;
    protected float mQuotaTotal;
    protected float mQuotaUsed;
    /**
     * ProgressBar progress is an int, so the float quota amounts must be converted before they
     * reach these two views.
     */
    public final ProgressBar progressFirst;
    public final ProgressBar progressSecond;
    /**
     * Named only by number, so which label each of these is can be told only from the layout file.
     */
    public final AppCompatTextView textView17;
    public final AppCompatTextView textView19;
    public final AppCompatTextView textView5;
    public final AppCompatTextView totalFirst;
    public final AppCompatTextView totalHeadingTv;
    public final AppCompatTextView totalSecond;
    public final TextView txtTitle1;

    public abstract void setButtonTag(int buttonTag);

    public abstract void setButtonTitle(String buttonTitle);

    public abstract void setQuotaAvailable(float quotaAvailable);

    public abstract void setQuotaStr(String quotaStr);

    public abstract void setQuotaTitle(String quotaTitle);

    public abstract void setQuotaTotal(float quotaTotal);

    public abstract void setQuotaUsed(float quotaUsed);

    protected QuotaBinding2(Object bindingComponent, View view, int localFieldCount, View borderBottom2, Button btnBuyCredit, Button btnBuyQouta, Guideline guidelineLeft, Guideline guidelineRight, ProgressBar progressFirst, ProgressBar progressSecond, AppCompatTextView textView17, AppCompatTextView textView19, AppCompatTextView textView5, AppCompatTextView totalFirst, AppCompatTextView totalHeadingTv, AppCompatTextView totalSecond, TextView txtTitle1) {
        super(bindingComponent, view, localFieldCount);
        this.borderBottom2 = borderBottom2;
        this.btnBuyCredit = btnBuyCredit;
        this.btnBuyQouta = btnBuyQouta;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.progressFirst = progressFirst;
        this.progressSecond = progressSecond;
        this.textView17 = textView17;
        this.textView19 = textView19;
        this.textView5 = textView5;
        this.totalFirst = totalFirst;
        this.totalHeadingTv = totalHeadingTv;
        this.totalSecond = totalSecond;
        this.txtTitle1 = txtTitle1;
    }

    public static QuotaBinding2 bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static QuotaBinding2 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QuotaBinding2 bind(View view, Object bindingComponent) {
        // Binding an existing root requires that root to come from R.layout.quota; other roots do
        // not map to QuotaBinding2.
        return (QuotaBinding2) ViewDataBinding.bind(bindingComponent, view, R.layout.quota);
    }

    @Deprecated
    public static QuotaBinding2 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        return (QuotaBinding2) ViewDataBinding.inflateInternal(layoutInflater, R.layout.quota, viewGroup, attachToParent, bindingComponent);
    }

    public static QuotaBinding2 inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QuotaBinding2 inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        return (QuotaBinding2) ViewDataBinding.inflateInternal(layoutInflater, R.layout.quota, null, false, bindingComponent);
    }

    public int getButtonTag() {
        return this.mButtonTag;
    }

    public String getButtonTitle() {
        return this.mButtonTitle;
    }

    /**
     * Returns the last value given to setQuotaAvailable, kept as a float so fractional amounts
     * such as 2.5 survive.
     */
    public float getQuotaAvailable() {
        return this.mQuotaAvailable;
    }

    public String getQuotaStr() {
        return this.mQuotaStr;
    }

    public String getQuotaTitle() {
        return this.mQuotaTitle;
    }

    public float getQuotaTotal() {
        return this.mQuotaTotal;
    }

    public float getQuotaUsed() {
        return this.mQuotaUsed;
    }
}
