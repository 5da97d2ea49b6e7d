/*
 * Shows the home screen's blog section as a horizontal, page-snapping list backed by
 * BlogSectionAdapter, with a shimmer placeholder while there are no items. The constructor wires
 * the list, decoration and adapter once, and shows the shimmer if the given list is null or empty.
 * Later bindData calls pass new items to the adapter and rerun the same shimmer test. The shimmer
 * view is inflated from a ViewStub the first time it must be shown and is then cached in
 * shimmerLayout. Tapping the button container reports BLOG_SECTION to the listener.
 */
package com.ixrotor.main.scenes.home.viewholders;

import android.view.View;
import android.view.ViewStub;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import androidx.recyclerview.widget.PagerSnapHelper;

import listeners.HomeItemSelectListener;

import com.ixrotor.main.databinding.RowHomescreenBlogSectionBinding;
import com.ixrotor.main.enums.HomeSectionType;
import com.ixrotor.main.scenes.home.adapters.BlogSectionAdapter;
import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.model.BlogItemModel;
import com.talrinia.common.util.MultiLangMarginItemDecoration;
import com.talrinia.networking.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class BlogViewHolder extends RecyclerView.ViewHolder{

    RowHomescreenBlogSectionBinding binding;
    /**
     * Starts as an empty list but the constructor replaces it with its argument, which may be
     * null; the shimmer checks test for both null and empty.
     */
    private List<BlogItemModel> blogItemsList = new ArrayList<>();
    private BlogSectionAdapter blogAdapter;
    private HomeItemSelectListener onItemSelectListener;
    private ShimmerFrameLayout shimmerLayout;

    public BlogViewHolder(View itemView, List<BlogItemModel> blogItemsList, LanguageEnum language, HomeItemSelectListener onItemSelectListener) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
        this.blogItemsList = blogItemsList;
        this.onItemSelectListener = onItemSelectListener;

        // Item spacing comes from the 12sdp and 3sdp dimensions and the current language, so
        // margins follow the language's layout direction.
        MultiLangMarginItemDecoration multiLangMarginItemDecoration = new MultiLangMarginItemDecoration((int)itemView.getResources().getDimension(R.dimen._12sdp), (int)itemView.getResources().getDimension(com.talrinia.locations.R.dimen._3sdp),language);

        binding.recyclerBlog.addItemDecoration(multiLangMarginItemDecoration);
        binding.recyclerBlog.setNestedScrollingEnabled(false);
        blogAdapter = new BlogSectionAdapter(blogItemsList, onItemSelectListener);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(itemView.getContext(),
                LinearLayoutManager.HORIZONTAL, false);
        // PagerSnapHelper makes the horizontal list settle on one item at a time after a fling.
        SnapHelper snapHelper = new PagerSnapHelper();
        binding.recyclerBlog.setLayoutManager(linearLayoutManager);
        snapHelper.attachToRecyclerView(binding.recyclerBlog);
        binding.recyclerBlog.setAdapter(blogAdapter);

        showHideShimmer(blogItemsList == null || blogItemsList.isEmpty());

        binding.btnContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemSelectListener.onClick(HomeSectionType.BLOG_SECTION);
            }
        });
    }

    /**
     * If the stub is still in the layout, it is inflated and the container is looked up
     * afterwards. If it was already inflated, the existing container is reused. If neither view is
     * found, shimmerLayout stays null.
     */
    private void initShimmerViewStub() {
        ViewStub viewStub = binding.getRoot().findViewById(com.lamudi.gamoraid.R.id.viewStubShimmer);
        View v = binding.getRoot().findViewById(com.lamudi.gamoraid.R.id.shimmer_view_container);
        if (viewStub != null) {
            viewStub.inflate();
            // Looked up again because the earlier lookup ran before the stub was replaced by its
            // inflated layout.
            shimmerLayout = binding.getRoot().findViewById(com.lamudi.gamoraid.R.id.shimmer_view_container);
        } else if(v instanceof ShimmerFrameLayout) {
            shimmerLayout = (ShimmerFrameLayout)v;
        }
    }

    /**
     * Inflation happens only on a request to show, so hiding before anything was inflated does
     * nothing, and a list that is never empty never creates the shimmer view.
     */
    private void showHideShimmer(boolean isShow) {
        if (shimmerLayout == null && isShow) {
            initShimmerViewStub();
        }
        if (shimmerLayout != null) {
            if (isShow) {
                shimmerLayout.setVisibility(View.VISIBLE);
                shimmerLayout.startShimmer();
            } else {
                shimmerLayout.stopShimmer();
                shimmerLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Example: an empty list shows and starts the shimmer, while a list of three items stops and
     * hides it.
     */
    public void bindData(List<BlogItemModel> blogItemsList) {
        this.blogItemsList = blogItemsList;
        blogAdapter.updateDataSet(blogItemsList);
        showHideShimmer(this.blogItemsList == null || this.blogItemsList.isEmpty());
    }
}
