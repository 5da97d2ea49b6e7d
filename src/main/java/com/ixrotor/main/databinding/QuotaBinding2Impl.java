/*
 * Binds a quota card: two progress bars with their numbers, a total heading, two titles and a pair
 * of buy buttons, where the button tag decides which button is shown. Seven setters each store a
 * value, set their own bit (1 to 64) and request a rebind; bit 128 means everything changed.
 * executeBindings snapshots those bits and, for each group of inputs, recomputes and writes only
 * the views that depend on them. Float inputs are truncated to int before they reach the progress
 * bars and texts.
 */
package com.ixrotor.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talrinia.common.util.AnimationUtils;
import com.lamudi.gamoraid.R;

public class QuotaBinding2Impl extends QuotaBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 buttonTag, 2 quotaTitle, 4 quotaUsed, 8 quotaStr, 16 buttonTitle, 32 quotaTotal, 64
     * quotaAvailable, 128 all; touched only under synchronized (this).
     */
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;

    public QuotaBinding2Impl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: slot 0 is the root, 1 to 10 are views found by their binding tags, and 11
        // to 14 come from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private QuotaBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (View) bindings[10],
                (Button) bindings[9],
                (Button) bindings[8],
                (Guideline) bindings[13],
                (Guideline) bindings[14],
                (ProgressBar) bindings[5],
                (ProgressBar) bindings[6],
                (AppCompatTextView) bindings[11],
                (AppCompatTextView) bindings[12],
                (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[3],
                (TextView) bindings[7]);
        // Start fully dirty, then narrow to the all bit through invalidateAll.
        this.mDirtyFlags = -1L;
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.borderBottom2.setTag(null);
        this.btnBuyCredit.setTag(null);
        this.btnBuyQouta.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.progressFirst.setTag(null);
        this.progressSecond.setTag(null);
        this.textView5.setTag(null);
        this.totalFirst.setTag(null);
        this.totalHeadingTv.setTag(null);
        this.totalSecond.setTag(null);
        this.txtTitle1.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 128 appears in every mask executeBindings tests, so a full invalidation rewrites
            // every bound view.
            this.mDirtyFlags = 128L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids are matched to typed setters, with Integer and Float values unboxed on the way into
        // the primitive setters; unknown ids return false.
        if (27 == variableId) {
            this.setButtonTag((Integer) variable);
        } else if (217 == variableId) {
            this.setQuotaTitle((String) variable);
        } else if (219 == variableId) {
            this.setQuotaUsed((Float) variable);
        } else if (216 == variableId) {
            this.setQuotaStr((String) variable);
        } else if (28 == variableId) {
            this.setButtonTitle((String) variable);
        } else if (218 == variableId) {
            this.setQuotaTotal((Float) variable);
        } else {
            if (214 != variableId) {
                return false;
            }

            this.setQuotaAvailable((Float) variable);
        }

        return true;
    }

    /**
     * Same pattern as every setter here: store the value, mark its own bit, notify its property
     * id, request a rebind.
     */
    public void setButtonTag(int ButtonTag) {
        this.mButtonTag = ButtonTag;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(27);
        super.requestRebind();
    }

    public void setQuotaTitle(@Nullable String QuotaTitle) {
        this.mQuotaTitle = QuotaTitle;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(217);
        super.requestRebind();
    }

    public void setQuotaUsed(float QuotaUsed) {
        this.mQuotaUsed = QuotaUsed;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(219);
        super.requestRebind();
    }

    public void setQuotaStr(@Nullable String QuotaStr) {
        this.mQuotaStr = QuotaStr;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(216);
        super.requestRebind();
    }

    public void setButtonTitle(@Nullable String ButtonTitle) {
        this.mButtonTitle = ButtonTitle;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(28);
        super.requestRebind();
    }

    public void setQuotaTotal(float QuotaTotal) {
        this.mQuotaTotal = QuotaTotal;
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }

        this.notifyPropertyChanged(218);
        super.requestRebind();
    }

    public void setQuotaAvailable(float QuotaAvailable) {
        this.mQuotaAvailable = QuotaAvailable;
        synchronized (this) {
            this.mDirtyFlags |= 64L;
        }

        this.notifyPropertyChanged(214);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so concurrent setters keep their bits for the
            // next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        int buttonTag = this.mButtonTag;
        String quotaTitle = this.mQuotaTitle;
        float quotaUsed = this.mQuotaUsed;
        String quotaStr = this.mQuotaStr;
        String buttonTitle = this.mButtonTitle;
        float quotaTotal = this.mQuotaTotal;
        float quotaAvailable = this.mQuotaAvailable;
        int availableValue = 0;
        String availableText = null;
        // tag 1 shows the quota button, tag 2 the credit button with its border
        int buyQuotaVisibility;
        int buyCreditVisibility;
        // 129 is buttonTag (1) or all (128).
        if ((dirtyFlags & 129L) != 0L) {
            boolean isQuotaTag = buttonTag == 1;
            boolean isCreditTag = buttonTag == 2;
            if ((dirtyFlags & 129L) != 0L) {
                if (isQuotaTag) {
                    dirtyFlags |= 2048L;
                } else {
                    dirtyFlags |= 1024L;
                }
            }

            if ((dirtyFlags & 129L) != 0L) {
                if (isCreditTag) {
                    dirtyFlags |= 512L;
                } else {
                    dirtyFlags |= 256L;
                }
            }

            // 0 is View.VISIBLE and 8 View.GONE; any tag other than 1 or 2, such as 0, hides both
            // buttons and the border.
            buyQuotaVisibility = isQuotaTag ? 0 : 8;
            buyCreditVisibility = isCreditTag ? 0 : 8;
        } else {
            // These defaults are never applied, because the views are only written under the same
            // 129 mask.
            buyQuotaVisibility = 0;
            buyCreditVisibility = 0;
        }

        int usedValue;
        String usedText;
        if ((dirtyFlags & 132L) != 0L) {
            // The cast truncates toward zero, so a used value of 12.9 shows "12" and drives the
            // bar to 12.
            usedValue = (int) quotaUsed;
            usedText = String.valueOf(usedValue);
        } else {
            usedText = null;
            usedValue = 0;
        }

        int totalValue;
        String totalText;
        if ((dirtyFlags & 160L) != 0L) {
            totalValue = (int) quotaTotal;
            // The quota_total_str resource is a format string filled with the truncated total,
            // e.g. 50.0 becomes 50.
            totalText = String.format(this.totalHeadingTv.getResources().getString(R.string.quota_total_str), Integer.valueOf(totalValue));
        } else {
            totalText = null;
            totalValue = 0;
        }

        if ((dirtyFlags & 192L) != 0L) {
            // Truncated like the other floats; available and used are shown as plain numbers
            // without a format string.
            availableValue = (int) quotaAvailable;
            availableText = String.valueOf(availableValue);
        }

        if ((dirtyFlags & 129L) != 0L) {
            this.borderBottom2.setVisibility(buyCreditVisibility);
            // Both buttons carry the raw tag as an Integer, so it can be read back from either
            // view with getTag().
            this.btnBuyCredit.setTag(Integer.valueOf(buttonTag));
            this.btnBuyCredit.setVisibility(buyCreditVisibility);
            this.btnBuyQouta.setTag(Integer.valueOf(buttonTag));
            this.btnBuyQouta.setVisibility(buyQuotaVisibility);
        }

        if ((dirtyFlags & 144L) != 0L) {
            // One title serves whichever button is visible.
            TextViewBindingAdapter.setText(this.btnBuyCredit, buttonTitle);
            TextViewBindingAdapter.setText(this.btnBuyQouta, buttonTitle);
        }

        if ((dirtyFlags & 160L) != 0L) {
            // The maximum is set before the progress animations below, so when total and used or
            // available change in the same pass, the bars already have the new maximum when their
            // progress is animated.
            this.progressFirst.setMax(totalValue);
            this.progressSecond.setMax(totalValue);
            TextViewBindingAdapter.setText(this.totalHeadingTv, totalText);
        }

        if ((dirtyFlags & 132L) != 0L) {
            AnimationUtils.animateProgressBar(this.progressFirst, usedValue);
            TextViewBindingAdapter.setText(this.totalFirst, usedText);
        }

        if ((dirtyFlags & 192L) != 0L) {
            // The second bar shows the available amount against the same total as the first.
            AnimationUtils.animateProgressBar(this.progressSecond, availableValue);
            TextViewBindingAdapter.setText(this.totalSecond, availableText);
        }

        if ((dirtyFlags & 130L) != 0L) {
            TextViewBindingAdapter.setText(this.textView5, quotaTitle);
        }

        if ((dirtyFlags & 136L) != 0L) {
            TextViewBindingAdapter.setText(this.txtTitle1, quotaStr);
        }

    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only these four views have no bound expressions; the rest are found through their
        // binding tags.
        sViewsWithIds.put(R.id.textView17, 11);
        sViewsWithIds.put(R.id.textView19, 12);
        sViewsWithIds.put(R.id.guideline_left, 13);
        sViewsWithIds.put(R.id.guideline_right, 14);
    }
}
