/*
 * Static helpers that size views, style text and backgrounds, load images through Glide and wire
 * text listeners, each taking the view to change as its first argument. Sizing helpers that depend
 * on measured dimensions wait for a global layout pass with a nonzero size, apply the new layout
 * params once and then remove their listener. The three setTextWatcher overloads keep one watcher
 * per phone field by tracking it in a view tag. Each captureTextValue overload reads a phone
 * field's text back for the same field type. The image helpers share defaults: a zero placeholder
 * or error resource falls back to DrawableIds.defaultImage, and loads use automatic disk caching
 * at high priority.
 */
package com.talrinia.common.util.bindingAdapters;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.InverseBindingListener;
import androidx.gridlayout.widget.GridLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.talrinia.common.phonefield.PhoneEditText;
import com.talrinia.common.phonefield.PhoneEditTextRevision1;
import com.talrinia.common.phonefield.PhoneEditTextRevision2;
import com.talrinia.common.util.Logger;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ListenerUtil;

import app.resources.ids.DrawableIds;
import resourceids.ViewIds;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

public class DataBindingAdapters {

    /**
     * Sizes a GridLayout child as a square one third of the grid's inner width. If the grid is 960
     * wide with 30 padding on each side, the view becomes 300 by 300. If the view is null or its
     * parent is not a GridLayout, nothing happens.
     */
    public static void bindWidthAdjustmentofAmentiesGridcell(final View textView, String error) {

        ViewParent parent = textView == null ? null : textView.getParent();

        if (!(parent instanceof GridLayout))
            return;

        final ViewTreeObserver observer = ((GridLayout)textView.getParent()).getViewTreeObserver();
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                int gridWidth = ((GridLayout)textView.getParent()).getWidth();
                // Layout passes before measurement report a width of 0, so the listener stays
                // registered until a real width arrives and then removes itself, which sizes the
                // cell only once.
                if (gridWidth != 0) {
                    int widthRequired = gridWidth - (((GridLayout)textView.getParent()).getPaddingStart() + ((GridLayout)textView.getParent()).getPaddingEnd());
                    int individualViewWidthRequired = widthRequired / 3;
                    ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
                    layoutParams.width = individualViewWidthRequired;
                    layoutParams.height = individualViewWidthRequired;
                    textView.setLayoutParams(layoutParams);
                    ((GridLayout)textView.getParent()).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });

    }

    /**
     * Pushes the sibling amenitiesGrid down by half the label's measured height. A 48-pixel label
     * gives a 24-pixel top margin. The label's parent must be a ConstraintLayout containing that
     * grid.
     */
    public static void bindHeightAdjustmentofAmenitiesGroupLabel(final TextView textView, String error){

        final ViewTreeObserver observer = textView.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int labelHeight = textView.getHeight();
                if (labelHeight != 0) {
                    GridLayout amenitiesGridCell = ((ConstraintLayout) textView.getParent()).findViewById(ViewIds.amenitiesGrid);
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) amenitiesGridCell.getLayoutParams();
                    layoutParams.topMargin = labelHeight / 2;
                    amenitiesGridCell.setLayoutParams(layoutParams);
                    textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });

    }

    /**
     * Adds the watcher to the inner EditText rather than to the phone field itself. Each text
     * change is forwarded to the optional onTextChanged handler and to the inverse-binding
     * listener, so two-way bound values are updated.
     */
    public static void setTextWatcher(PhoneEditText textView, TextViewBindingAdapter.OnTextChanged onTextChanged, InverseBindingListener textAttrChanged) {

        final TextWatcher newTextWatcher = new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (onTextChanged != null) {
                    onTextChanged.onTextChanged(s, start, before, count);
                }
                if (textAttrChanged != null) {
                    textAttrChanged.onChange();
                }
            }

            public void afterTextChanged(Editable s) {
            }
        };
        // trackListener stores the new watcher in the view tag and returns the one stored before
        // it. Removing that old watcher stops repeated bindings from stacking watchers and firing
        // callbacks several times.
        final TextWatcher oldTextWatcher = ListenerUtil.trackListener(textView, newTextWatcher, ViewIds.textWatcher);
        if (oldTextWatcher != null) {
            textView.getEditText().removeTextChangedListener(oldTextWatcher);
        }
        textView.getEditText().addTextChangedListener(newTextWatcher);
    }

    /**
     * Any exception, such as an unrecognized or null color string from Color.parseColor, is logged
     * and the current text color is kept.
     */
    public static void changeTextColor(TextView textView, String color){
        try {
            textView.setTextColor(Color.parseColor(color));
        }catch (Exception ex){
            Logger.logCrashlyticsException(ex);
        }
    }

    /**
     * Replaces the text with the prefix and code joined by a space, in bold from the end of the
     * prefix. With "Code" and "AB12", the span covers positions 4 to 9, the space included. The
     * text color is not touched.
     */
    public static void changeTextColor(TextView textView, String prefix, String code){
        try {
            SpannableStringBuilder str = new SpannableStringBuilder(prefix + " " + code);
            str.setSpan(new StyleSpan(Typeface.BOLD), prefix.length(), (prefix + " " + code).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(str);
        }catch (Exception ex){
            Logger.logCrashlyticsException(ex);
        }
    }

    /**
     * A null or empty color leaves the existing background in place. Otherwise the view gets a
     * filled rectangle with a 10-pixel corner radius, and Color.parseColor throws on a string it
     * cannot parse.
     */
    public static void setAdButtonCustomStyles(View view, String color) {

        if (color != null && color.length() > 0) {
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.RECTANGLE);
            shape.setCornerRadius(10);
            shape.setColor(Color.parseColor(color));
            view.setBackground(shape);
        }
    }


    public static void setColorTint(ImageView imageView, int colorCode) {
        Drawable drawable = imageView.getDrawable();
        // mutate gives this view its own drawable state, so the tint does not spread to other
        // views sharing the same drawable.
        drawable.mutate();
        DrawableCompat.setTint(imageView.getDrawable(), colorCode);
    }

    /**
     * Loads imgPath asynchronously into the view and reports the result to glideRequestListener.
     * Returns silently for a null view.
     */
    public static void loadImage(ImageView imageView, String imgPath, int placeHolderResId, int errorResId, int corners, RequestListener<Drawable> glideRequestListener) {

        if (imageView == null)
            return;

        BaseRequestOptions<RequestOptions> imageOptions = new RequestOptions()
                .placeholder(placeHolderResId == 0 ? DrawableIds.defaultImage : placeHolderResId)
                .error(errorResId == 0 ? DrawableIds.defaultImage : errorResId)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .priority(Priority.HIGH);

        // Only a positive radius rounds corners, and only the top two, with zero margin. A value
        // of 0 or less keeps square corners.
        if (corners > 0) {
            RoundedCornersTransformation.CornerType type = RoundedCornersTransformation.CornerType.TOP;
            imageOptions = imageOptions.transform(new RoundedCornersTransformation(corners, 0, type));
        }

        Glide.with(imageView.getContext())
                .load(imgPath)
                .apply(imageOptions)
                .listener(glideRequestListener)
                .into(imageView);
    }

    /**
     * Same as loadImage, except the options also scale and crop the image to fill the view.
     */
    public static void loadImageCenterCropped(ImageView imageView, String imgPath, int placeHolderResId, int errorResId, int corners, RequestListener<Drawable> glideRequestListener) {

        if (imageView == null)
            return;

        BaseRequestOptions<RequestOptions> imageOptions = new RequestOptions()
                .placeholder(placeHolderResId == 0 ? DrawableIds.defaultImage : placeHolderResId)
                .error(errorResId == 0 ? DrawableIds.defaultImage : errorResId)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .centerCrop()
                .priority(Priority.HIGH);

        if (corners > 0) {
            RoundedCornersTransformation.CornerType type = RoundedCornersTransformation.CornerType.TOP;
            imageOptions = imageOptions.transform(new RoundedCornersTransformation(corners, 0, type));
        }

        Glide.with(imageView.getContext())
                .load(imgPath)
                .apply(imageOptions)
                .listener(glideRequestListener)
                .into(imageView);
    }


    /**
     * Returns an unstarted request, sized to the low-resolution dimensions, for passing as the
     * thumbnail argument of the loadImage overload below. Returns null for a null view.
     */
    public static RequestBuilder<Drawable> loadImageThummbnail(View imageView, String imgPath, int placeHolderResId, int errorResId, int lowResWidth, int lowResHeight, RequestListener<Drawable> glideRequestListener) {

        if (imageView == null)
            return null;

        return Glide.with(imageView.getContext())
                .load(imgPath)
                .override(lowResWidth, lowResHeight);
    }

    /**
     * When false, nothing is changed, so the view keeps whatever visibility it already had.
     */
    public static void playAnimation(LottieAnimationView view, boolean shouldPlayOutlierAnimation) {

        if(shouldPlayOutlierAnimation) {
            view.setVisibility(View.VISIBLE);
            view.playAnimation();
        }
    }

    /**
     * Sets both width and height from one dimension, truncating the fraction, so 48.7 gives a 48
     * by 48 square.
     */
    public static void setLayoutHeightAndWidth(View view, float dimenAttr){

        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = (int)dimenAttr;
        params.height = (int)dimenAttr;
        view.setLayoutParams(params);
    }
    /**
     * The string must parse as a base-10 integer, otherwise Integer.parseInt throws
     * NumberFormatException. A value of "300" gives a width of 280.
     */
    public static void setLayoutWidth(View view, String number){

        ViewGroup.LayoutParams params = view.getLayoutParams();
        // The bound number less 20, so binding the same number again gives the same width.
        params.width = Integer.parseInt(number)-20;
        view.setLayoutParams(params);
    }

    public static void setImageViewResource(ImageView imageView, int resid) {
        imageView.setImageResource(resid);
    }

    /**
     * Only sets a background. False leaves any background from an earlier binding in place.
     */
    public static void changeBackgroundResource(RelativeLayout relativeLayout, boolean drawBorder) {

        if (drawBorder)
            relativeLayout.setBackgroundResource(DrawableIds.background);

    }

    public static void setTextWatcher(PhoneEditTextRevision1 textView, TextViewBindingAdapter.OnTextChanged onTextChanged, InverseBindingListener textAttrChanged) {

        final TextWatcher newTextWatcher = new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (onTextChanged != null) {
                    onTextChanged.onTextChanged(s, start, before, count);
                }
                if (textAttrChanged != null) {
                    textAttrChanged.onChange();
                }
            }

            public void afterTextChanged(Editable s) {
            }
        };
        final TextWatcher oldTextWatcher = ListenerUtil.trackListener(textView, newTextWatcher, ViewIds.textWatcher);
        if (oldTextWatcher != null) {
            textView.getEditText().removeTextChangedListener(oldTextWatcher);
        }
        textView.getEditText().addTextChangedListener(newTextWatcher);
    }

    public static void setTextWatcher(PhoneEditTextRevision2 textView, TextViewBindingAdapter.OnTextChanged onTextChanged, InverseBindingListener textAttrChanged) {

        final TextWatcher newTextWatcher = new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (onTextChanged != null) {
                    onTextChanged.onTextChanged(s, start, before, count);
                }
                if (textAttrChanged != null) {
                    textAttrChanged.onChange();
                }
            }

            public void afterTextChanged(Editable s) {
            }
        };
        final TextWatcher oldTextWatcher = ListenerUtil.trackListener(textView, newTextWatcher, ViewIds.textWatcher);
        if (oldTextWatcher != null) {
            textView.getEditText().removeTextChangedListener(oldTextWatcher);
        }
        textView.getEditText().addTextChangedListener(newTextWatcher);
    }

    /**
     * Inverse-binding getter that returns the field's current text for two-way binding.
     */
    public static String captureTextValue(PhoneEditText textView) {
        return textView.getText();
    }

    public static String captureTextValue(PhoneEditTextRevision1 textView) {
        return textView.getText();
    }

    /**
     * Starts one request that shows the given thumbnail request until the full image arrives. The
     * full image is also decoded at the low-resolution size and center cropped. Returns silently
     * for a null view.
     */
    public static void loadImage(ImageView imageView, String imgPath, int placeHolderResId, int errorResId, int lowResWidth, int lowResHeight, RequestBuilder<Drawable> imageThummnail , RequestListener<Drawable> glideRequestListener) {

        if (imageView == null)
            return;

        BaseRequestOptions<RequestOptions> imageOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .priority(Priority.HIGH);

        RequestBuilder<Drawable> fullImageRequestBuilder = Glide.with(imageView.getContext())
                .load(imgPath)
                .apply(imageOptions)
                .thumbnail(imageThummnail)
                .listener(glideRequestListener)
                .override(lowResWidth, lowResHeight)
                .centerCrop();

        // Starts the load and binds it to the view, so a later Glide load into the same view
        // replaces this one.
        fullImageRequestBuilder.into(imageView);

    }

    public static String captureTextValue(PhoneEditTextRevision2 textView) {
        return textView.getText();
    }




}
