/*
 * Binds a list of similar properties into row_listings cards. The list lives in a MutableLiveData
 * that is read again on every count and bind, so the rows follow whatever value it holds; the
 * caller must notify the adapter after changing it. onCreateViewHolder inflates the binding and
 * stores it on the holder, and onBindViewHolder relies on that binding. Binding fills in each
 * row's rent text and image and routes card and favourite clicks to the OnClickListener. It also
 * opens a verification bottom sheet from the check icon and staggers a fade-in by position.
 */
package com.talrinia.browselisting.detail.ui.adapter;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.talrinia.browselisting.R;
import com.talrinia.browselisting.databinding.RowListingsBinding;
import com.talrinia.browselisting.ui.PropertyVerificationBottomSheet;
import com.talrinia.common.model.Geography;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.util.MapBoxStaticImageGeneratorBase;

import java.util.ArrayList;

public class SimilarPropertyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final CurrencyRepository currencyUtils;
    private final AreaRepository areaUtils;
    /**
     * The same drawable shows while loading and on failure. Every disk cache strategy is enabled
     * and requests run at high priority.
     */
    RequestOptions imageOptions = new RequestOptions().placeholder(R.drawable.img_loading_pics).error(R.drawable.img_loading_pics).diskCacheStrategy(DiskCacheStrategy.ALL).priority(Priority.HIGH);
    private final MutableLiveData<ArrayList<PropertyInfo>> items;
    private final OnClickListener onClickListener;
    private final PropertySearchQueryModel mPropertySearchQueryModel;
    private final MapBoxStaticImageGeneratorBase mapBoxStaticImageGenerator;

    public class ItemSimilarPropertiesHolder extends RecyclerView.ViewHolder {
        RowListingsBinding binding;
        /**
         * Found by id and may be null when the layout has no such view, so binding checks it
         * before attaching a listener.
         */
        ImageView ivTruCheck;

        ItemSimilarPropertiesHolder(View view) {
            super(view);
            this.ivTruCheck = (ImageView) view.findViewById(R.id.iv_trucheck);
        }
    }

    public interface OnClickListener {
        void onFavoriteClick(String str, Boolean bool, int i);

        void onItemClick(int i, PropertyInfo propertyInfo, RowListingsBinding rowListingsBinding);
    }

    public SimilarPropertyAdapter(Context context, MapBoxStaticImageGeneratorBase mapBoxStaticImageGeneratorBase, CurrencyRepository currencyUtils, AreaRepository areaUtils, MutableLiveData<ArrayList<PropertyInfo>> items, OnClickListener onClickListener, PropertySearchQueryModel mPropertySearchQueryModel) {
        this.context = context;
        this.items = items;
        this.onClickListener = onClickListener;
        this.currencyUtils = currencyUtils;
        this.areaUtils = areaUtils;
        this.mPropertySearchQueryModel = mPropertySearchQueryModel;
        this.mapBoxStaticImageGenerator = mapBoxStaticImageGeneratorBase;
    }

    /**
     * Hides the view, then after i*100 ms fades it from 0 to 1 alpha over 200/((i+1)*10) ms, using
     * integer division. For example, i=0 gives no delay and 20 ms; i=2 gives a 200 ms delay and 6
     * ms; from i=20 on the duration is 0.
     */
    private void setAnimation(final View view, final int i) {
        if (view != null) {
            view.setVisibility(View.GONE);
            final AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
            alphaAnimation.setInterpolator(new AccelerateInterpolator());
            alphaAnimation.setDuration((long) (200 / ((i + 1) * 10)));
            alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
                public void onAnimationEnd(Animation animation) {
                    view.setVisibility(View.VISIBLE);
                }

                public void onAnimationRepeat(Animation animation) {
                }

                public void onAnimationStart(Animation animation) {
                }
            });
            // A no-argument Handler posts to the calling thread's looper, which here is the thread
            // that binds the row.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    if (view != null) {
                        view.startAnimation(alphaAnimation);
                        // The view is made visible as the animation starts, so it shows even if
                        // the end callback never fires.
                        view.setVisibility(View.VISIBLE);
                    }
                }
            }, (long) (i * 100));
        }
    }

    public int getItemCount() {
        // A null LiveData value counts as zero rows.
        return this.items.getValue() != null ? this.items.getValue().size() : 0;
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {
        final ItemSimilarPropertiesHolder listingHolder = (ItemSimilarPropertiesHolder) holder;
        if (this.items.getValue() != null) {
            final PropertyInfo propertyInfo = this.items.getValue().get(i);
            // The click reports getAdapterPosition at click time rather than the bound i, so a row
            // that has moved since binding reports its current position.
            listingHolder.binding.itemCardListing.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    SimilarPropertyAdapter.this.onClickListener.onItemClick(listingHolder.getAdapterPosition(), propertyInfo, listingHolder.binding);
                }
            });
            String rentFrequencyString = propertyInfo.getRentFrequencyString(this.context);
            listingHolder.binding.frequencyTv.setText(rentFrequencyString);
            listingHolder.binding.favouriteCb.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // Sends the inverse of the current favourite flag and leaves the flag itself
                    // unchanged.
                    SimilarPropertyAdapter.this.onClickListener.onFavoriteClick(propertyInfo.getExternalID(), Boolean.valueOf(!propertyInfo.getIsFavourite()), listingHolder.getAdapterPosition());
                }
            });
            // The url is null when there is no cover photo; the fallback below may replace it.
            String url = propertyInfo.getCoverPhoto() == null ? null : propertyInfo.getCoverPhoto().getUrl();
            // Fall back to a static map image when the listing has no cover photo
            if (TextUtils.isEmpty(url) && this.mapBoxStaticImageGenerator.isShowPinOnMap(propertyInfo.getPropertyTypeInfo(), this.context)) {
                Geography geography = propertyInfo.getGeography();
                // Without geography the url stays null or empty and is still handed to Glide,
                // which then shows the placeholder drawable.
                if (geography != null) {
                    url = this.mapBoxStaticImageGenerator.getStaticImageUrl(geography.getLat(), geography.getLng());
                }
            }
            // Glide.with(context) ties the request to that context's lifecycle.
            Glide.with(this.context).load(url).apply(this.imageOptions).into(listingHolder.binding.thumbIv);
            // The bound position drives the stagger, so rows further down the list wait longer
            // before fading in.
            setAnimation(holder.itemView, i);
            if (listingHolder.ivTruCheck != null) {
                listingHolder.ivTruCheck.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        // Passes the listing's verification data and verified flag to the sheet as
                        // they are at click time.
                        new PropertyVerificationBottomSheet(SimilarPropertyAdapter.this.context, R.style.bottomSheetDialogTheme, propertyInfo.getPropertyVerification(), propertyInfo.isVerified()).show();
                    }
                });
            }
        }
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToParent is false because RecyclerView adds the row view itself.
        RowListingsBinding binding = RowListingsBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        ItemSimilarPropertiesHolder holder = new ItemSimilarPropertiesHolder(binding.getRoot());
        // The holder's constructor does not set the binding, so it must be assigned here before
        // onBindViewHolder uses it.
        holder.binding = binding;
        return holder;
    }
}
