/*
 * Wraps a web page screen made of a back icon, a progress bar, a web view and a title text, all
 * found once by id in the constructor. Two values can be set, a title and a view model, and each
 * setter schedules a rebind. hasPendingBindings answers true, so each rebind runs executeBindings,
 * which writes only the title into tbTitle. The view model is kept for getVm and is not read by
 * the binding.
 */
package com.talrinia.browselisting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrinia.browselisting.R;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.talrinia.common.viewmodel.BaseWebViewViewModel;
import im.delight.android.webview.AdvancedWebView;

/**
 * The binding of fragment_agent_review.xml: finds the layout's views by their ids.
 */
public class FragmentAgentReviewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final AdvancedWebView webview;
    @NonNull
    public final TextView tbTitle;
    @Nullable
    protected String mTitle;
    @Nullable
    protected BaseWebViewViewModel mVm;

    public FragmentAgentReviewBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        // These ids are camel case in the layout, unlike the snake case ids of the sibling
        // bindings.
        this.ivBack = root.findViewById(R.id.ivBack);
        this.progressBar = root.findViewById(R.id.progressBar);
        this.webview = root.findViewById(R.id.webview);
        this.tbTitle = root.findViewById(R.id.tbTitle);
    }

    @NonNull
    public static FragmentAgentReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The screen view is added to root by hand only when attachToRoot is true and root is
        // non-null; otherwise it is returned detached.
        View view = inflater.inflate(R.layout.fragment_agent_review, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new FragmentAgentReviewBinding(null, view);
    }

    @NonNull
    public static FragmentAgentReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAgentReviewBinding bind(@NonNull View view) {
        return new FragmentAgentReviewBinding(null, view);
    }

    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        // This schedules a rebind, so the title shows once pending bindings run.
        invalidateAll();
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public void setVm(@Nullable BaseWebViewViewModel vm) {
        this.mVm = vm;
        // Setting the view model also schedules a rebind, which rewrites the title with its
        // current value.
        invalidateAll();
    }

    @Nullable
    public BaseWebViewViewModel getVm() {
        return mVm;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so the title and the view model can only be set through
        // their typed setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // executeBindings sets the views from the variables, so every rebind runs it.
        return true;
    }

    @Override
    protected void executeBindings() {
        // A null title shows empty text, since TextView treats setText(null) as an empty string;
        // for example, setTitle(null) after "Reviews" clears the bar.
        tbTitle.setText(mTitle);
    }
}
