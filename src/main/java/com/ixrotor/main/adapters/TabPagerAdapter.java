/*
 * Supplies ViewPager2 pages from a list of FragmentPageData, returning the fragment already held
 * by each entry, and builds a custom tab view showing that page's title string resource. The page
 * count is zero when the list is null.
 */
package com.ixrotor.main.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.ixrotor.main.databinding.TabItemFavouriteSavedSearchesBinding;
import com.ixrotor.main.models.FragmentPageData;
import com.talrinia.common.base.BaseFragment;
import com.lamudi.gamoraid.R;

import java.util.ArrayList;

public class TabPagerAdapter extends FragmentStateAdapter {
    private final ArrayList<FragmentPageData> tabModels;

    public TabPagerAdapter(BaseFragment fragment, ArrayList<FragmentPageData> tabModels) {
        super(fragment);
        this.tabModels = tabModels;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // A null or empty list yields no fragment; getItemCount is 0 in that case.
        if (tabModels == null || tabModels.size() <= 0) {
            return null;
        }
        return tabModels.get(position).getFragment();
    }

    public View getTabView(Context context, int position) {

        if (context == null) {
            return null;
        }

        // Inflated with no parent; the caller attaches the returned view to its tab.
        TabItemFavouriteSavedSearchesBinding fragmentHomeTabItemBinding =
                DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.tab_item_favourite_saved_searches, null, false);

        // getPageTitle holds a string resource id, resolved here with the given context.
        fragmentHomeTabItemBinding.setTabTitle(context.getString(tabModels.get(position).getPageTitle()));

        return fragmentHomeTabItemBinding.getRoot();
    }

    @Override
    public int getItemCount() {
        return tabModels != null ? tabModels.size() : 0;
    }
}
