/*
 * Supplies the pages of a floor plan pager, one FloorPlanImageFragment per item. When the view
 * type is "3d_live" and a model list is present, pages come from the FloorPlanModel list;
 * otherwise they come from the FloorPlanImage list, with the unused argument passed as null.
 * getCount makes the same choice, so both methods index the same list.
 */
package com.talrinia.browselisting.floorplan.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.talrinia.browselisting.floorplan.ui.fragment.FloorPlanImageFragment;
import com.talrinia.common.model.FloorPlanImage;
import com.talrinia.common.model.FloorPlanModel;

import java.util.Collections;
import java.util.List;

public class FloorPlanImageViewPagerAdapter extends FragmentStatePagerAdapter {

    private List<FloorPlanImage> mImageList = Collections.emptyList();
    private List<FloorPlanModel> mModelList = Collections.emptyList();
    private final boolean isFullScreen;
    /**
     * Handed to each page when that page is created, so setListener must run before the pages are
     * built for them to get it.
     */
    private FloorPlanImageFragment.OnFloorPlanSliderImageClickListener mListener;

    /**
     * Compared with equals in getItem and getCount, so it must not be null.
     */
    private String mFloorPlanViewType;

    public FloorPlanImageViewPagerAdapter(FragmentManager fm, List<FloorPlanImage> list, List<FloorPlanModel> modelsList, boolean isFullScreen, String mFloorPlanViewType) {
        super(fm);
        this.mImageList = list;
        this.mModelList = modelsList;
        this.isFullScreen = isFullScreen;
        this.mFloorPlanViewType = mFloorPlanViewType;
    }


    @Override
    public Fragment getItem(int position) {

        if(this.mFloorPlanViewType.equals("3d_live")) {
            if(this.mModelList != null) {
                return FloorPlanImageFragment.newInstance(null,this.mModelList.get(position), isFullScreen, mFloorPlanViewType, mListener);
            }
        }
        return FloorPlanImageFragment.newInstance(this.mImageList.get(position), null, isFullScreen, mFloorPlanViewType, mListener);
    }

    @Override
    public int getCount() {
        if(this.mFloorPlanViewType.equals("3d_live") && this.mModelList != null) {
            return this.mModelList.size();
        }
        if(this.mImageList!= null) {
            return mImageList.size();
        }
        return 0;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager drop and rebuild every page on notifyDataSetChanged, so a
        // change from setFloorPlanViewType takes effect once the adapter is notified.
        return POSITION_NONE;
    }

    public String getFloorPlanViewType() {
        return mFloorPlanViewType;
    }

    public void setFloorPlanViewType(String floorPlanViewType) {
        this.mFloorPlanViewType = floorPlanViewType;
    }

    public void setListener(FloorPlanImageFragment.OnFloorPlanSliderImageClickListener listener) {
        this.mListener = listener;
    }
}
