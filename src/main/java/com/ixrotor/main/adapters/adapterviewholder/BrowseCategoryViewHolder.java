/*
 * Shows a home-screen section of browse shortcuts: three tabs for property types, a radio group
 * that picks one of four search-item categories, and a horizontal paged grid of tiles with dot
 * indicators. Data flows from bindData through getTilesListInPages, which reads the selected tab's
 * property type and the checked category, into changeSearchListInPages, which cuts the items into
 * lists of three. The adapter receives those lists, and showHideTabStrips rebuilds the dots. The
 * tab, radio and scroll listeners all read the shared browseByCategoryData and the current view
 * state, so the constructor wires them and the adapter before any bindData call. A shimmer
 * placeholder is inflated lazily and stays up until a non-empty list is loaded.
 */
package com.ixrotor.main.adapters.adapterviewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.ixrotor.main.adapter.BrowseShortcutAdapter;
import com.ixrotor.main.databinding.LayoutHomeTabsBinding;
import com.ixrotor.main.databinding.BrowseShortcutsSectionBinding;
import com.ixrotor.main.models.PropertyTileData;
import com.talrinia.common.enums.BrowseShortcutTypeEnum;
import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.model.browsebycategory.BrowseByCategoryModel;
import com.talrinia.common.model.browsebycategory.PropertyCategory;
import com.talrinia.common.model.browsebycategory.PropertyType;
import com.talrinia.common.model.browsebycategory.SearchItem;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.lamudi.gamoraid.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class BrowseCategoryViewHolder extends RecyclerView.ViewHolder {

    /**
     * Span count of the horizontal grid, so two adapter items (each a list of three tiles) share
     * one column, which is one snapped page; the dot count and the scroll position are both
     * divided by this value.
     */
    public static final int TILES_ROW_PER_PAGE = 2;
    /**
     * Number of search items packed into each adapter item by changeSearchListInPages.
     */
    public static final int TILES_PER_PAGE = 3;

    /**
     * Starts as an empty model whose home entry is null, which the radio listener reads as "no
     * data yet"; bindData replaces it.
     */
    BrowseByCategoryModel browseByCategoryData = new BrowseByCategoryModel();
    BrowseShortcutsSectionBinding binding;
    ShimmerFrameLayout shimmerLayout;
    Context context;

    ImageView[] pagerIndicators;

    SnapHelper snapHelper;
    BrowseShortcutAdapter browseShortcutTileAdapter;
    LanguageEnum languageEnum;
    private listeners.HomeSectionListener itemsOnSelectListener;

    public BrowseCategoryViewHolder(View itemView, LanguageEnum languageEnum, listeners.HomeSectionListener itemsOnSelectListener) {
        super(itemView);
        binding = (BrowseShortcutsSectionBinding) DataBindingUtil.bind(itemView);
        this.languageEnum=languageEnum;
        context = itemView.getContext();
        // Tabs are built from a fresh model rather than the field, so their icons and titles come
        // from the defaults that setTabTitleAndIcon fills in.
        initTabs(new BrowseByCategoryModel());
        initRadioButtoms();
        this.itemsOnSelectListener= itemsOnSelectListener;
        //init recyclerview
        setupGridview(new ArrayList<>());
        showHideShimmer(true);

    }

    /**
     * Chunks the flat list into consecutive groups of TILES_PER_PAGE, with the last group holding
     * the remainder; for example 7 items give groups of 3, 3 and 1, and an empty list gives no
     * groups.
     */
    private ArrayList<ArrayList<SearchItem>> changeSearchListInPages(ArrayList<SearchItem> browseShortcutList){
        ArrayList<ArrayList<SearchItem>> pagesListdata= new ArrayList<>();
        int size= TILES_PER_PAGE;
        for (int index = 0; index < browseShortcutList.size() ; index += size) {
            int endIndex = index + size;
            if (endIndex > browseShortcutList.size()) {
                endIndex= browseShortcutList.size();
            }
            List<SearchItem> sublist= browseShortcutList.subList(index, endIndex);
            // The sublist is copied so that each group stays independent of the source list.
            pagesListdata.add(new ArrayList(sublist));
        }
        return  pagesListdata;
    }

    //position on tab
    private int findIndexOf(SearchItem clickedItem){
        // Returns the clicked item's index within the first category list of the selected tab that
        // contains it, checking area size, then location, then popular, then types; -1 means it
        // was not found.
        if(browseByCategoryData==null)
            return -1;

        PropertyType propertyType= browseByCategoryData.getPropertyTypeForPosition(binding.tabLayout.getSelectedTabPosition());
        int pos= -1;
        if(propertyType!=null){
            if(propertyType.getAreaSize()!=null&& propertyType.getAreaSize().getSearchItemList()!=null)
                pos= propertyType.getAreaSize().getSearchItemList().indexOf(clickedItem);

            if(pos<0 &&propertyType.getLocation()!=null&& propertyType.getLocation().getSearchItemList()!=null)
                pos= propertyType.getLocation().getSearchItemList().indexOf(clickedItem);

            if(pos<0&&propertyType.getPopular()!=null&& propertyType.getPopular().getSearchItemList()!=null)
                pos= propertyType.getPopular().getSearchItemList().indexOf(clickedItem);

            if(pos<0&&propertyType.getTypes()!=null&& propertyType.getTypes().getSearchItemList()!=null)
                pos= propertyType.getTypes().getSearchItemList().indexOf(clickedItem);
        }

        return pos;
    }

    /**
     * Maps the checked radio button to a category; when none is checked it falls back to POPULAR.
     */
    private BrowseShortcutTypeEnum getRadioButtonSelectedType(){
      if (binding.categoryPopular.isChecked()){
            return BrowseShortcutTypeEnum.POPULAR;
      }else if (binding.categoryTypes.isChecked()){
            return BrowseShortcutTypeEnum.TYPES;
      }else if (binding.categoryLocation.isChecked()){
          return BrowseShortcutTypeEnum.LOCATION;
      }else if (binding.categoryAreaSize.isChecked()){
          return BrowseShortcutTypeEnum.AREA;
      }
      return  BrowseShortcutTypeEnum.POPULAR;
    }

    /**
     * Returns null when there is no model, no property type for the selected tab, no category of
     * that type, or no item list; loadUpdatedData then leaves the adapter unchanged.
     */
    private ArrayList<ArrayList<SearchItem>> getTilesListInPages(BrowseShortcutTypeEnum type){
        if(browseByCategoryData!=null) {
            PropertyType propertyType = browseByCategoryData.getPropertyTypeForPosition(binding.tabLayout.getSelectedTabPosition());
            PropertyCategory browseShortcutList=null;
            if(propertyType!=null){
                 browseShortcutList= propertyType.getBrowseShortcutType(type);
            }
            if(browseShortcutList!=null&&browseShortcutList.getSearchItemList()!=null) {
               return changeSearchListInPages(browseShortcutList.getSearchItemList());
            }
           return null ;
        }
        return null ;
    }

    //lazyinflation shimmer layout
    private void initShimmerViewStub() {
        // After the first inflate the stub is removed from the hierarchy, so this lookup returns
        // null and the stub is never inflated twice.
        ViewStub stub = binding.getRoot().findViewById(R.id.view_stub_shimmer);
        if (stub != null) {
            stub.inflate();
            shimmerLayout = binding.getRoot().findViewById(R.id.shimmer_view_container);
        }
    }

    //initiat the tabs
    private void initTabs(BrowseByCategoryModel model) {
        setTabTitleAndIcon(model);
        // Always creates exactly three tabs; a position with no property type gets a tab view with
        // no icon or text.
        for (int i = 0; i < 3; i++) {
            LayoutHomeTabsBinding tabsBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_home_tabs, null, false);
            PropertyType propertyType = model.getPropertyTypeForPosition(i);
            if(propertyType!=null) {
                tabsBinding.setTabIcon(propertyType.getTabIcon());
                tabsBinding.setTabText(propertyType.getTabTitle());
            }
            binding.tabLayout.addTab(binding.tabLayout.newTab().setCustomView(tabsBinding.getRoot()));
        }
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Updating radio visibility may check a different button, which fires the radio
                // listener and loads data once; the load below then runs again for the checked
                // type.
                setRadioButtonsVisibility(browseByCategoryData.getPropertyTypeForPosition( tab.getPosition()));
                BrowseShortcutTypeEnum shortcutTypeEnum= getRadioButtonSelectedType();
                loadUpdatedData(shortcutTypeEnum);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    //update recyclerview data on change
    private void   loadUpdatedData(BrowseShortcutTypeEnum type){

        // Nothing changes when there is no list. An empty list still clears the adapter and keeps
        // the shimmer showing.
        ArrayList<ArrayList<SearchItem>> browseShortcutList= getTilesListInPages( type);
        if(browseShortcutList!=null ) {
            //update data set
            browseShortcutTileAdapter.updateData(browseShortcutList);
            //update page indicator
            showHideTabStrips(browseShortcutList);
            //update sliding positon
            binding.recyclerView.scrollToPosition(0);
            //hide shimmer
            showHideShimmer(browseShortcutList.isEmpty());
        }
    }


    //set page indicator view
    private void setPageIndicators(ArrayList<ArrayList<SearchItem>> pagerdata) {
        if(pagerdata==null)
            return;
        binding.propertyCategoryTabStrip.removeAllViews();

        // Dot count is the number of groups divided by the rows per page, rounded up; for example
        // 5 groups over 2 rows gives 2.5, which rounds up to 3 dots.
        float pagerFloatSize= pagerdata.size();
        float tilesRowsPerPageFloat= TILES_ROW_PER_PAGE;
        int pagerSize  = new BigDecimal((pagerFloatSize/ tilesRowsPerPageFloat)).setScale(0, BigDecimal.ROUND_UP).intValue();

        pagerIndicators = new ImageView[pagerSize];
        // Each dot is a square sized from the 7sdp dimension, spaced by a 3-pixel margin on each
        // side.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) (context.getResources().getDimension(com.talrinia.locations.R.dimen._7sdp)), (int) (context.getResources().getDimension(com.talrinia.locations.R.dimen._7sdp)));
        layoutParams.setMargins(3, 0, 3, 0);
        for (int i = 0; i < pagerIndicators.length; i++) {
            pagerIndicators[i] = new ImageView(context);
            pagerIndicators[i].setBackgroundResource(R.drawable.dots_browse_property_unselected);
            pagerIndicators[i].setImageResource(R.drawable.dots_browse_property_selected);
            pagerIndicators[i].setLayoutParams(layoutParams);
            binding.propertyCategoryTabStrip.addView(pagerIndicators[i]);
        }

        // Marks the first dot as selected, matching the scroll reset in loadUpdatedData.
        updatePagerIndicatorPosition(0);

    }
    //set visibility of radio button according to data
    private void setRadioButtonsVisibility(PropertyType propertyType) {
        // A category's button is shown only when its item list exists and is non-empty; a null
        // property type leaves all buttons as they are.
        if(propertyType!=null) {
             if (propertyType.getPopular() != null && propertyType.getPopular().getSearchItemList() != null&&propertyType.getPopular().getSearchItemList().size()!=0) {
                 binding.categoryPopular.setVisibility(View.VISIBLE);
             }else{
                 binding.categoryPopular.setVisibility(View.GONE);
            }
             if (propertyType.getTypes() != null && propertyType.getTypes().getSearchItemList() != null&&propertyType.getTypes().getSearchItemList().size()!=0) {
                 binding.categoryTypes.setVisibility(View.VISIBLE);
             }else{
                 binding.categoryTypes.setVisibility(View.GONE);
            }
             if (propertyType.getAreaSize() != null && propertyType.getAreaSize().getSearchItemList() != null&&propertyType.getAreaSize().getSearchItemList().size()!=0) {
                 binding.categoryAreaSize.setVisibility(View.VISIBLE);
             }else{
                 binding.categoryAreaSize.setVisibility(View.GONE);
            }
             if (propertyType.getLocation() != null && propertyType.getLocation().getSearchItemList() != null&&propertyType.getLocation().getSearchItemList().size()!=0) {
                 binding.categoryLocation.setVisibility(View.VISIBLE);
             }else{
                 binding.categoryLocation.setVisibility(View.GONE);
            }
            // Checks the first visible button in the order popular, types, location. If none of
            // those is visible, area size is checked whether or not it is visible.
            if(binding.categoryPopular.getVisibility() == View.GONE) {
                if(binding.categoryTypes.getVisibility() == View.GONE) {
                    if(binding.categoryLocation.getVisibility() == View.GONE){
                        binding.categoryAreaSize.setChecked(true);
                    }else{
                        binding.categoryLocation.setChecked(true);
                    }
                }else {
                    binding.categoryTypes.setChecked(true);
                }
            }else {
                binding.categoryPopular.setChecked(true);
            }

        }
    }

    /**
     * Fills the passed model in place, creating empty property types for missing entries so that
     * each of the three has an icon, a title and a screen name; that screen name becomes the
     * property type sent when a tile is tapped.
     */
    private void setTabTitleAndIcon(BrowseByCategoryModel browseByCateData) {
        if(browseByCateData==null)
            return;
        if (browseByCateData.getCommercial() == null) {
            browseByCateData.setCommercial(new PropertyType());
        }

        browseByCateData.getCommercial().setTabIcon(R.drawable.ic_tab_commercial);
        browseByCateData.getCommercial().setTabTitle(context.getString(R.string.browsebycategory_lbl_commercial));
        browseByCateData.getCommercial().setFirebaseScreenName("commercial");
        if (browseByCateData.getPlots() == null) {
            browseByCateData.setPlots(new PropertyType());
        }
        browseByCateData.getPlots().setTabIcon(R.drawable.ic_tab_plots);
        browseByCateData.getPlots().setTabTitle(context.getString(R.string.browsebycategory_lbl_plots));
        browseByCateData.getPlots().setFirebaseScreenName("plots");
        if (browseByCateData.getHome() == null) {
            browseByCateData.setHome(new PropertyType());
        }
        browseByCateData.getHome().setTabIcon(R.drawable.ic_tab_home);
        browseByCateData.getHome().setTabTitle(context.getString(R.string.browsebycategory_lbl_homes));
        browseByCateData.getHome().setFirebaseScreenName("homes");

    }

    //create gridview recyclerview
    private void setupGridview( ArrayList<SearchItem> browseShortcutList) {
        // A null list hides the grid and the dots and skips the adapter setup.
        if(browseShortcutList==null){
            binding.recyclerView.setVisibility(View.INVISIBLE);
            binding.propertyCategoryTabStrip.setVisibility(View.INVISIBLE);
            return;
        }else {
            binding.recyclerView.setVisibility(View.VISIBLE);
        }
        GridLayoutManager layoutManager = new GridLayoutManager(context, TILES_ROW_PER_PAGE);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        // The snap helper settles on one column at a time, and the scroll listener uses it to find
        // the page that is now shown.
        snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(binding.recyclerView);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View centerView = snapHelper.findSnapView(recyclerView.getLayoutManager());
                    if (binding.recyclerView.getLayoutManager() == null || centerView == null)
                        return;
                    // This is the adapter position of the snapped view, so it is divided by the
                    // rows per page to get the dot index; for example position 4 means dot 2.
                    int pos = binding.recyclerView.getLayoutManager().getPosition(centerView);
                    if (pos >= 0 ) {
                        updatePagerIndicatorPosition(pos / TILES_ROW_PER_PAGE);
                    }
                }
            }
        });


       // With the empty list from the constructor this gives no groups, so the dot strip starts
       // hidden.
       ArrayList<ArrayList<SearchItem>> browseShortcutPagerList =  changeSearchListInPages(browseShortcutList);
        showHideTabStrips(browseShortcutPagerList);

        binding.recyclerView.setNestedScrollingEnabled(false);
        // The tap callback gathers analytics-style tile data at tap time: the item name, its index
        // from findIndexOf, the checked button's tag as the category, and the selected tab's
        // screen name.
        browseShortcutTileAdapter = new BrowseShortcutAdapter( browseShortcutPagerList,languageEnum, new listeners.CategorySelectListener() {
            @Override
            public void onCategorySelected(SearchItem searchItem) {
                if(searchItem==null )
                    return;

                // Resolves the checked button from the group's checked id so that its view tag can
                // be read.
                int selectedPosition = binding.radiogroupSubcategories.getCheckedRadioButtonId();
                View radioButton = binding.getRoot().findViewById(selectedPosition);
                PropertyTileData propertyTileData= new PropertyTileData();
                propertyTileData.setTileTitle(searchItem.getName());
                propertyTileData.setListPosition(String.valueOf(findIndexOf(searchItem)));
                propertyTileData.setPropertyCategory(String.valueOf(radioButton.getTag()));
                propertyTileData.setPropertyType(browseByCategoryData.getPropertyTypeForPosition(binding.tabLayout.getSelectedTabPosition()).getFirebaseScreenName());

                if(itemsOnSelectListener!=null) {
                    itemsOnSelectListener.onCategorySelected(searchItem,propertyTileData);
                }
            }

        });
        binding.recyclerView.setAdapter(browseShortcutTileAdapter);

    }

    private void showHideTabStrips(ArrayList<ArrayList<SearchItem>> browseShortcutPagerList) {
        // Two groups or fewer fit in a single column, so no dots are needed; for example 6 items
        // give 2 groups and the strip is hidden.
        if(browseShortcutPagerList!=null&&browseShortcutPagerList.size()<=TILES_ROW_PER_PAGE){
            binding.propertyCategoryTabStrip.setVisibility(View.INVISIBLE);

            return ;
        }else{
            setPageIndicators(browseShortcutPagerList);
            binding.propertyCategoryTabStrip.setVisibility(View.VISIBLE);
        }
    }

    //update the pageing indicator
    private void updatePagerIndicatorPosition(int position) {
        // Ignores positions past the last dot; only the dot at the given position gets the
        // selected drawable.
        if(pagerIndicators!=null&&pagerIndicators.length>position) {
            for (int i = 0; i < pagerIndicators.length; i++) {
                if (position == i) {
                    pagerIndicators[i].setImageResource(R.drawable.dots_browse_property_selected);
                } else {
                    pagerIndicators[i].setImageResource(R.drawable.dots_browse_property_unselected);
                }
            }
        }
    }


    public void bindData(BrowseByCategoryModel categoryData) {
        this.browseByCategoryData = categoryData;
        // The empty model that stands in until the data arrives is left as it is: the home screen
        // loads the data while its home entry is null.
        if (categoryData != null && (categoryData.getHome() != null || categoryData.getPlots() != null
                || categoryData.getCommercial() != null)) {
            // Applies default icons, titles and screen names to the real data so that the tile
            // callback can read the screen name.
            setTabTitleAndIcon(categoryData);
        }
        // Loads popular tiles first, then resets the tab to its first entry and the radio
        // selection to the first non-empty category.
        loadUpdatedData(BrowseShortcutTypeEnum.POPULAR);
        //set tab selection
        binding.tabLayout.getTabAt(0).select();
        //set first radio button selection
        binding.radiogroupSubcategories.check(R.id.category_popular);
        // Checking popular above and then adjusting visibility fires the radio listener once the
        // home entry is set, which loads data for the chosen category.
        setRadioButtonsVisibility(browseByCategoryData.getPropertyTypeForPosition(0));
        loadUpdatedData(getRadioButtonSelectedType());

    }

    /**
     * Showing it inflates the stub the first time it is needed. Hiding it before it was ever shown
     * does nothing.
     */
    public void showHideShimmer(boolean visibility) {
        if (shimmerLayout == null && visibility) {
            initShimmerViewStub();
        }
        if (shimmerLayout != null) {
            if (visibility) {
                shimmerLayout.setVisibility(View.VISIBLE);
                shimmerLayout.startShimmer();
            } else {
                shimmerLayout.stopShimmer();
                shimmerLayout.setVisibility(View.GONE);
            }
        }
    }

    // SetOn Subcategories RadioGroup
    private void initRadioButtoms(){
        binding.radiogroupSubcategories.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
               // Ignores radio changes until data with a home entry is bound.
               if(browseByCategoryData.getHome()==null){
                   return;
               }
                BrowseShortcutTypeEnum type = null;
                // Stays empty for an unmatched id, and the sub-type event is still sent with that
                // empty value.
                String buyFilterType="";
                switch (checkedId)
                {
                    case R.id.category_popular:
                        type = BrowseShortcutTypeEnum.POPULAR;
                        buyFilterType="popular";
                        break;
                    case R.id.category_types:
                        type = BrowseShortcutTypeEnum.TYPES;
                        buyFilterType="types";
                        break;
                    case R.id.category_area_size:
                        type = BrowseShortcutTypeEnum.AREA;
                        buyFilterType="size";
                        break;
                    case R.id.category_location:
                        type = BrowseShortcutTypeEnum.LOCATION;
                        buyFilterType="locations";
                        break;
                }

                if(type!=null)
                    loadUpdatedData(type);
                if(itemsOnSelectListener!=null)
                    itemsOnSelectListener.categorySubTypeEvent(buyFilterType);
            }
        });
    }

}
