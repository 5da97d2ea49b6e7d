/*
 * Fills a news card with a thumbnail, an HTML title and a formatted date taken from a
 * NewsInfoModel. setNewsInfoModel stores the model, sets bit 0x1, notifies and requests a rebind.
 * executeBindings refreshes all three views whenever 0x1 or the full-rebind bit 0x2 is set. Within
 * that pass, extra local bits decide which getter chains run: media for the URL, dateAdded for the
 * date and title for the text. A null model gives an empty URL, title and date, a null or empty
 * dateAdded gives an empty date, and a null title becomes an empty string before Html.fromHtml.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talrinia.common.util.DateUtils;
import com.talrinia.common.util.bindingAdapters.DataBindingAdapters;
import com.talrinia.networking.models.api6.NewsImagesModel;
import com.talrinia.networking.models.api6.NewsInfoModel;
import com.talrinia.networking.models.api6.NewsMediaModel;
import com.lamudi.gamoraid.R;

public class NewsItemBinding extends NewsItemBindingBase   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the image container comes from the id table, at slot 4; slots 0 to 3 are views with
        // expressions.
        sViewsWithIds.put(R.id.imageContainer, 4);
    }

    public NewsItemBinding(
            @NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: four views with expressions plus the container.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NewsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CardView) bindings[4]
                , (ImageView) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[2]
        );
        this.ivNewImage.setTag(null);
        this.latestNewRoot.setTag(null);
        this.tvDate.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind bit and is included in the 0x3 mask that guards every view
            // update.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (167 == variableId) {
            setNewsInfoModel((NewsInfoModel) variable);
        }
        else {
            // Any other id is rejected without changing the model.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewsInfoModel(@Nullable NewsInfoModel NewsInfoModel) {
        this.mNewsInfoModel = NewsInfoModel;
        synchronized(this) {
            // Sets only bit 0x1; the views still update together because each update tests 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot then clear, so a model set while this pass runs schedules a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewsInfoModel newsInfoModel = mNewsInfoModel;
        boolean showDate = false;
        // read newsInfoModel != null
        boolean newsInfoModelJavaLangObjectNull = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // Despite the name, true means the model is present.
            newsInfoModelJavaLangObjectNull = (newsInfoModel) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(newsInfoModelJavaLangObjectNull) {
                        // A present model sets 0x200, 0x800 and 0x2000, the bits that read media,
                        // dateAdded and title below. A null model sets 0x100, 0x400 and 0x1000,
                        // which nothing reads.
                        dirtyFlags |= 0x200L | 0x800L | 0x2000L;
                }
                else {
                        dirtyFlags |= 0x100L | 0x400L | 0x1000L;
                }
            }
        }
        java.lang.String date = null;

        // read newsInfoModel.media.thumbnail.sourceUrl
        java.lang.String mediaThumbnailSourceUrl = null;
        // Follows media, then thumbnail, then sourceUrl, stopping at the first null, so a model
        // without media yields a null URL.
        if ((dirtyFlags & 0x200L) != 0) {
            NewsMediaModel media = null;
            if(newsInfoModel != null) {
                media = newsInfoModel.getMedia();
            }
            NewsImagesModel thumbnail = null;
            if(media != null) {
                thumbnail = media.getThumbnail();
            }
            if(thumbnail != null) {
                mediaThumbnailSourceUrl = thumbnail.getSourceUrl();
            }
        }

        // read newsInfoModel.dateAdded != null
        java.lang.String newsInfoModelDateAdded = null;
        boolean newsInfoModelDateAddedJavaLangObjectNull = false;
        // Records only whether dateAdded is non-null; whether it is empty is tested later under
        // 0x8.
        if ((dirtyFlags & 0x800L) != 0) {
            if(newsInfoModel != null) {
                newsInfoModelDateAdded = newsInfoModel.getDateAdded();
            }
            newsInfoModelDateAddedJavaLangObjectNull = (newsInfoModelDateAdded) != (null);
        }

        // read newsInfoModel.title != null
        java.lang.String newsInfoModelTitle = null;
        boolean newsInfoModelTitleJavaLangObjectNull = false;
        if ((dirtyFlags & 0x2000L) != 0) {
            if(newsInfoModel != null) {
                newsInfoModelTitle = newsInfoModel.getTitle();
            }
            newsInfoModelTitleJavaLangObjectNull = (newsInfoModelTitle) != (null);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            if(!newsInfoModelJavaLangObjectNull) {
                // A null model hands the image loader an empty string rather than null.
                mediaThumbnailSourceUrl = "";
            }
            if(!newsInfoModelJavaLangObjectNull) {
                newsInfoModelDateAddedJavaLangObjectNull = false;
            }
            if(!newsInfoModelJavaLangObjectNull) {
                newsInfoModelTitleJavaLangObjectNull = false;
            }
            if((dirtyFlags & 0x3L) != 0) {
                // 0x8 asks for the empty-string test below and is set only when dateAdded is
                // non-null.
                if(newsInfoModelDateAddedJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(newsInfoModelTitleJavaLangObjectNull) {
                        // 0x80 re-reads the title below when it is non-null.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        else {
            mediaThumbnailSourceUrl = null;
            newsInfoModelTitleJavaLangObjectNull = false;
            newsInfoModelDateAddedJavaLangObjectNull = false;
        }

        // read !newsInfoModel.dateAdded.equals("")
        boolean newsInfoModelDateAddedNotEqualsEmptyString = false;
        if ((dirtyFlags & 0x8L) != 0) {
            if(newsInfoModel != null) {
                newsInfoModelDateAdded = newsInfoModel.getDateAdded();
            }
            // For example, dateAdded equal to "" gives false here, and any other non-null string
            // gives true.
            newsInfoModelDateAddedNotEqualsEmptyString = !(newsInfoModelDateAdded != null ? newsInfoModelDateAdded.equals("") : false);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            if((newsInfoModel) != null) {
                newsInfoModelTitle = newsInfoModel.getTitle();
            }
        }

        Spanned newsInfoModelTitleSpannableStringBuilder = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // showDate stays false unless dateAdded is both non-null and non-empty.
            if(newsInfoModelDateAddedJavaLangObjectNull) {
                showDate = newsInfoModelDateAddedNotEqualsEmptyString;
            }
            if(!newsInfoModelTitleJavaLangObjectNull) {
                // A null title, or a null model, becomes an empty string, so Html.fromHtml always
                // receives a string.
                newsInfoModelTitle = "";
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(showDate) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Parses the title as HTML into a Spanned, so markup in it is shown as styling rather
            // than as raw tags.
            newsInfoModelTitleSpannableStringBuilder = Html.fromHtml(newsInfoModelTitle);
        }

        // read DateUtils.getFormattedDateStr(newsInfoModel.dateAdded,"yyyy-MM-dd'T'HH:mm:ss","dd MMM yyyy")
        java.lang.String newsInfoModelDate = null;
        if ((dirtyFlags & 0x20L) != 0) {
            // Runs only when showDate set 0x20, and turns the stored value from the pattern with a
            // T separator into day, short month name and year.
            newsInfoModelDate = DateUtils.getFormattedDateStr(newsInfoModel != null ? newsInfoModel.getDateAdded() : newsInfoModelDateAdded, "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // When the date is hidden, tvDate receives an empty string, which replaces any earlier
            // text.
            date = showDate ? newsInfoModelDate : "";
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // The same loading drawable is passed twice; a null URL and an empty URL both
                // reach the loader as given.
                DataBindingAdapters.loadImageCenterCropped(this.ivNewImage, mediaThumbnailSourceUrl, com.talrinia.locations.R.drawable.img_loading_pics, com.talrinia.locations.R.drawable.img_loading_pics, 0, null);
                TextViewBindingAdapter.setText(this.tvDate, date);
                TextViewBindingAdapter.setText(this.tvTitle, newsInfoModelTitleSpannableStringBuilder);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newsInfoModel
        flag 1 (0x2L): null
    flag mapping end*/
}
