/*
 * Shows news items followed by one trailing "view all" row in a RecyclerView. getItemCount
 * reserves the extra slot when the list has items, getItemViewType marks the slot equal to the
 * list size as view-all, onCreateViewHolder inflates the layout for that type, and
 * onBindViewHolder branches on the holder's class. Clicks go to a HomeSectionListener that may be
 * null, so each handler checks it before calling. updateDateSet replaces the list and redraws
 * everything.
 */
package com.ixrotor.main.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrotor.main.databinding.NewsItemBindingBase;
import com.ixrotor.main.databinding.RowViewAllLatestNewsBinding;
import com.talrinia.networking.models.api6.NewsInfoModel;
import com.lamudi.gamoraid.R;

import listeners.HomeSectionListener;

import java.util.List;

public class NewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids returned by getItemViewType and matched in onCreateViewHolder.
     */
    private static final int ITEM_TYPE_NEWS_ITEM = 1;
    private static final int ITEM_TYPE_VIEW_ALL = 2;

    private List<NewsInfoModel> items;
    private HomeSectionListener newsItemListener;

    public NewsAdapter(List<NewsInfoModel> items, HomeSectionListener newsItemListener) {
        this.items = items;
        this.newsItemListener = newsItemListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Branches on holder class, which follows the view type chosen in onCreateViewHolder, so
        // the last slot always gets a ViewAllViewHolder.
        if (holder instanceof NewsViewHolder) {
            final NewsViewHolder viewHolder = (NewsViewHolder) holder;
            // During a normal bind the holder's adapter position equals the position argument.
            final NewsInfoModel newsItem = items.get(viewHolder.getAdapterPosition());
            viewHolder.binding.setNewsInfoModel(newsItem);

            viewHolder.binding.latestNewRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Position is read again at click time so a moved row reports its current
                    // index; NO_POSITION clicks are dropped.
                    int adapterPosition = holder.getAdapterPosition();
                    if (newsItemListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                        newsItemListener.onNewsItemSelected(items.get(adapterPosition), adapterPosition);
                    }
                }
            });

        } else if (holder instanceof ViewAllViewHolder) {
            ViewAllViewHolder viewAllViewHolder = (ViewAllViewHolder) holder;

            // Both the icon and the text of the view-all row fire the same callback.
            viewAllViewHolder.binding.ivViewAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (newsItemListener != null) {
                        newsItemListener.onViewAllNewSelected();
                    }
                }
            });

            viewAllViewHolder.binding.tvViewAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (newsItemListener != null) {
                        newsItemListener.onViewAllNewSelected();
                    }
                }
            });

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType only produces these two types, so the null return is never reached
        // through the normal flow.
        if (viewType == ITEM_TYPE_VIEW_ALL) {
            RowViewAllLatestNewsBinding viewBinding = (RowViewAllLatestNewsBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                    , R.layout.row_view_all_latest_news, parent, false);
            return new ViewAllViewHolder(viewBinding.getRoot());
        } else if (viewType == ITEM_TYPE_NEWS_ITEM) {
            NewsItemBindingBase viewBinding = (NewsItemBindingBase) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                    , R.layout.row_latest_news, parent, false);
            return new NewsViewHolder(viewBinding.getRoot());
        }
        return null;
    }

    public void updateDateSet(List<NewsInfoModel> newsInfoModelList) {
        this.items = newsInfoModelList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Adds the view-all slot only for a non-empty list, e.g. 4 news items give 5 rows with the
        // view-all at index 4, while a null or empty list gives 0 rows and no view-all on its own.
        return (items != null && items.size() > 0) ? items.size() + 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the extra slot from getItemCount equals the list size, e.g. with 4 items positions
        // 0 to 3 are news and 4 is view-all.
        if (position == items.size()) {
            return ITEM_TYPE_VIEW_ALL;
        } else {
            return ITEM_TYPE_NEWS_ITEM;
        }
    }

    public static class NewsViewHolder extends RecyclerView.ViewHolder {
        NewsItemBindingBase binding;

        NewsViewHolder(View itemView) {
            super(itemView);
            binding = (NewsItemBindingBase) DataBindingUtil.bind(itemView);
        }
    }

    public static class ViewAllViewHolder extends RecyclerView.ViewHolder {
        RowViewAllLatestNewsBinding binding;

        ViewAllViewHolder(View itemView) {
            super(itemView);
            binding = (RowViewAllLatestNewsBinding) DataBindingUtil.bind(itemView);
        }
    }
}
