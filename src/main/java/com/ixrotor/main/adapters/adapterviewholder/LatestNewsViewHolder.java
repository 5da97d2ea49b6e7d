/*
 * Shows a horizontal list of news rows and a "view all" link, covering the section with a shimmer
 * placeholder whenever the list is null or empty. The adapter is created once in the constructor,
 * and bindData swaps its list and updates the shimmer.
 */
package com.ixrotor.main.adapters.adapterviewholder;

import android.view.View;
import android.view.ViewStub;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrotor.main.adapters.NewsAdapter;
import com.ixrotor.main.databinding.RowNewsSectionBinding;
import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.util.MultiLangMarginItemDecoration;
import com.talrinia.networking.models.api6.NewsInfoModel;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.lamudi.gamoraid.R;

import java.util.ArrayList;
import java.util.List;

public class LatestNewsViewHolder extends RecyclerView.ViewHolder{

    protected List<NewsInfoModel> newsInfoModelList=new ArrayList<>();
    RowNewsSectionBinding binding;
    protected NewsAdapter newsAdapter;
    ShimmerFrameLayout shimmerNews;
    listeners.HomeSectionListener listener;

    /**
     * The item decoration is supplied by the caller, so margins follow the chosen language's
     * layout direction.
     */
    public LatestNewsViewHolder(View itemView, LanguageEnum languageEnum, listeners.HomeSectionListener listener, MultiLangMarginItemDecoration itemDecoration) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
        this.listener=listener;
        binding.recyclerLatestNews.addItemDecoration(itemDecoration);

        //recycler view
        binding.recyclerLatestNews.setNestedScrollingEnabled(false);

        newsAdapter= new NewsAdapter(newsInfoModelList,  listener);
       //recycler View Adapter
        binding.recyclerLatestNews.setAdapter(newsAdapter);

        binding.tvViewAllNews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the field into a local variable, so the null check and the call use the
                // same reference.
                listeners.HomeSectionListener listener = LatestNewsViewHolder.this.listener;
                if (listener != null) {
                    listener.onViewAllNewSelected();
                }
            }
        });

        // The list is still empty at construction, so the shimmer shows until bindData supplies
        // news.
        showHideShimmer(newsInfoModelList == null || newsInfoModelList.isEmpty());

    }

    //lazyinflation shimmer layout
    private void initShimmerViewStub() {
        // Either inflates the stub, or, when the stub is already gone because it was inflated
        // before, reuses the existing container if it is a ShimmerFrameLayout.
        ViewStub stub = binding.getRoot().findViewById(R.id.viewStubShimmer);
        View tempView = binding.getRoot().findViewById(R.id.shimmer_view_container);
        if (stub != null) {
            stub.inflate();
            shimmerNews = binding.getRoot().findViewById(R.id.shimmer_view_container);
        }else if (tempView instanceof ShimmerFrameLayout){
            shimmerNews = (ShimmerFrameLayout)tempView;
        }
    }


    /**
     * Replaces the held list with the caller's list and passes that same reference to the adapter.
     */
    public void bindData(List<NewsInfoModel> newsData) {
        this.newsInfoModelList = newsData;
        //update data set
        newsAdapter.updateDateSet(newsInfoModelList);
        //hide shimmer
        showHideShimmer(newsInfoModelList == null || newsInfoModelList.isEmpty());

    }

    /**
     * Protected so that subclasses can drive the placeholder. Hiding it before it was ever shown
     * does nothing.
     */
    protected void showHideShimmer(boolean visibility) {
        if (shimmerNews == null && visibility) {
            initShimmerViewStub();
        }
        if (shimmerNews != null) {
            if (visibility) {
                shimmerNews.setVisibility(View.VISIBLE);
                shimmerNews.startShimmer();
            } else {
                shimmerNews.stopShimmer();
                shimmerNews.setVisibility(View.GONE);
            }
        }
    }
}
