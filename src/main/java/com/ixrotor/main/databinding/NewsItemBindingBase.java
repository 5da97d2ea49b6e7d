/*
 * Declares the typed view fields and the newsInfoModel variable that a news item binding exposes,
 * leaving the setter for a subclass to implement. The constructor hands the root and local field
 * count to ViewDataBinding and stores five view references that never change afterwards.
 * getNewsInfoModel returns whatever the subclass setter last stored in mNewsInfoModel.
 */
package com.ixrotor.main.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.lamudi.gamoraid.R;
import com.talrinia.common.util.DateUtils;
import com.talrinia.common.util.bindingAdapters.DataBindingAdapters;
import com.talrinia.networking.models.api6.NewsImagesModel;
import com.talrinia.networking.models.api6.NewsInfoModel;
import com.talrinia.networking.models.api6.NewsMediaModel;

/**
 * The views and variables of the layout that NewsItemBinding binds, as its screens see them.
 */
public abstract class NewsItemBindingBase extends ViewDataBinding {
    /**
     * Like the other view fields, this one is final and assigned once in the constructor from a
     * view the subclass located.
     */
    public final CardView imageContainer;

    public final ImageView ivNewImage;

    public final ConstraintLayout latestNewRoot;

    public final AppCompatTextView tvDate;

    public final AppCompatTextView tvTitle;

    @Bindable
    protected NewsInfoModel mNewsInfoModel;

    protected NewsItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, CardView imageContainer, ImageView ivNewImage, ConstraintLayout latestNewRoot, AppCompatTextView tvDate, AppCompatTextView tvTitle) {
        // ViewDataBinding needs the root and the count of observed fields before the view
        // references are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageContainer = imageContainer;
        this.ivNewImage = ivNewImage;
        this.latestNewRoot = latestNewRoot;
        this.tvDate = tvDate;
        this.tvTitle = tvTitle;
    }

    /**
     * Each concrete binding supplies this and decides whether storing a model also triggers a
     * rebind.
     */
    public abstract void setNewsInfoModel(@Nullable NewsInfoModel NewsInfoModel);

    @Nullable
    public NewsInfoModel getNewsInfoModel() {
        // Null until the setter has run.
        return mNewsInfoModel;
    }

}
