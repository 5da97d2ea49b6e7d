/*
 * Shows property cards from a list of PropertyInfo. Rendering is handed to PropertyViewHolder,
 * along with services from the shared UserViewModel: static map images, recently viewed data,
 * currency, area and the current search query. Each card wires up to four taps: the card logs a
 * click event and opens the detail view, the favourite icon asks to unfavourite an already
 * favourite property, and the history label and the viewed or contacted badge are forwarded to the
 * listener. updateDataSet swaps the list, reloads recently viewed properties in the view model and
 * redraws every card.
 */
package com.ixrotor.main.scenes.home.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Priority;
import com.ixrotor.main.adapter.adapterViewHolder.PropertyViewHolder;
import com.ixrotor.main.utils.ViewAnimationsKt;
import com.ixrotor.main.viewmodels.UserViewModel;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.util.SafeClickListener;
import com.talrinia.locations.R;

import java.util.List;

import listeners.HomeItemSelectListener;
import kotlin.Unit;

import com.bumptech.glide.request.RequestOptions;

public class PropertyListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Must not be null, since getItemCount calls size() on it directly.
     */
    List<PropertyInfo> propertyInfos;
    HomeItemSelectListener listener;
    Context context;
    UserViewModel homeViewModel;
    /**
     * Built once in the constructor and passed to every card's bind, so all images share the
     * placeholder, cache and priority.
     */
    RequestOptions imageOptions;

    public PropertyListAdapter(List<PropertyInfo> propertyInfos, HomeItemSelectListener listener, UserViewModel homeViewModel, Context context) {
        this.propertyInfos = propertyInfos;
        this.listener = listener;
        this.homeViewModel = homeViewModel;
        this.context = context;

        // Glide request options: placeholder, error image, disk cache strategy, priority
        imageOptions = new RequestOptions()
                .placeholder(R.drawable.no_image_placeholder)
                .error(R.drawable.no_image_placeholder)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .priority(Priority.HIGH);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, whatever the view type.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(com.lamudi.gamoraid.R.layout.home_fat_card_layout, parent, false);
        return new PropertyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        ViewAnimationsKt.setCellWidth(holder.itemView);
        // The cast holds because onCreateViewHolder only ever returns a PropertyViewHolder.
        final PropertyViewHolder crsRecentViewed = (PropertyViewHolder) holder;
        final PropertyInfo propertyInfo = propertyInfos.get(position);

        crsRecentViewed.bindData(context, homeViewModel.getMapBoxStaticImageGenerator(),
                propertyInfo,
                homeViewModel.getRecentViewedHelper(),
                homeViewModel.getCurrencyRepository(),
                homeViewModel.getAreaRepository(),
                homeViewModel.getPropertySearchQueryModel(),imageOptions,null,true);

        // The card, favourite and history taps use the position captured at bind time. The badge
        // tap reads the adapter position when it happens.
        crsRecentViewed.itemView.setOnClickListener(view -> {
            homeViewModel.logFavoriteClickEvent(propertyInfo, position);
            listener.openPropertyDetail(propertyInfo, crsRecentViewed.thumbIv);
        });

        crsRecentViewed.getIvFavourite().setOnClickListener(new SafeClickListener(view -> {
            // Only an already favourite property triggers a call. Tapping the icon of a
            // non-favourite does nothing here.
            if (propertyInfo.getIsFavourite()) {
                listener.onMarkUnFavorite(propertyInfo.getExternalID(), position);
            }
            // The wrapped lambda is a Kotlin function type, so it must return Unit.INSTANCE.
            return Unit.INSTANCE;
        }));

        crsRecentViewed.getTvPropertyHistory().setOnClickListener(new SafeClickListener(view -> {
            listener.onHistoryBadgeClick(propertyInfo, position, PageNamesEnum.PAGE_HOME);
            return Unit.INSTANCE;
        }));
        // Click listener for the viewed/contacted badge
        View viewedContactedBadgeView = crsRecentViewed.getViewedContactedBadge();
        // The badge view may be absent from the card. Its listener is attached only when it
        // exists.
        if (viewedContactedBadgeView != null) {
            viewedContactedBadgeView.setOnClickListener(new SafeClickListener(view -> {
                // Looks up the viewed or contacted record when tapped and formats its date through
                // the holder before passing it on.
                listener.onViewedContactedBadgeClick(propertyInfo,
                        crsRecentViewed.getDisplayDate(homeViewModel.getRecentViewedHelper().getViewedOrContactedProperty(propertyInfo)),
                        holder.getAdapterPosition());
                return Unit.INSTANCE;
            }));
        }

    }

    public void updateDataSet(List<PropertyInfo> propertyInfos) {
        this.propertyInfos = propertyInfos;
        // Recently viewed data is reloaded before the redraw that rebinds every card.
        homeViewModel.reloadRecentViewedProperties();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return propertyInfos.size();
    }

}
