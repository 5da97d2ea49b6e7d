/*
 * Shows a fixed array of FloorPlans as rows in a RecyclerView. Each row gets its item through data
 * binding and a small image loaded by Glide with shared request options. It also gets a click
 * handler that reports the row position to the PhotoAndVideoSliderAdapter.OnClickListener given at
 * construction.
 */
package com.talrinia.browselisting.floorplan.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.talrinia.browselisting.R;
import com.talrinia.browselisting.databinding.FloorPlanItemBinding;
import com.talrinia.common.enums.ImageLoadingPriortiesEnum;
import com.talrinia.common.model.FloorPlans;
import com.talrinia.common.ui.PhotoAndVideoSliderAdapter;

public class FloorPlanAdapter extends RecyclerView.Adapter<FloorPlanAdapter.DataHolder>{

    /**
     * Must not be null, because getItemCount reads its length.
     */
    FloorPlans[]floorPlans;
    PhotoAndVideoSliderAdapter.OnClickListener onClickListener;
    private RequestOptions imageOptions;

    public FloorPlanAdapter(FloorPlans[] floorPlans, PhotoAndVideoSliderAdapter.OnClickListener onClickListener) {
        this.floorPlans=floorPlans;
        this.onClickListener=onClickListener;

        // Built once and reused for every row. The loading drawable doubles as placeholder and
        // error image, Glide caches on disk with DiskCacheStrategy.ALL, and requests run at high
        // priority.
        imageOptions = new RequestOptions()
                .placeholder(R.drawable.img_loading_pics)
                .error(R.drawable.img_loading_pics)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH);

    }

    @Override
    public DataHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater= LayoutInflater.from(viewGroup.getContext());
        FloorPlanItemBinding floorPlanItemBinding= DataBindingUtil.inflate(layoutInflater,R.layout.floor_plan_item,viewGroup,false);
        return new DataHolder(floorPlanItemBinding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull DataHolder dataHolder, int i) {
        FloorPlans floorPlans=this.floorPlans[i];
        dataHolder.binding.setFloorPlan(floorPlans);

        // Loads the SMALL-size URL of the item's image rather than a larger one.
        String url = (floorPlans).toImage().getUrl(ImageLoadingPriortiesEnum.SMALL,false);

        Glide.with(dataHolder.binding.getRoot())
                .load(url)
                .apply(imageOptions)
                .into(dataHolder.binding.ivFloorPlan);

        // Reports the position i captured when this row was bound, together with the tapped view;
        // the array is never changed here, so that position stays valid.
        dataHolder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FloorPlanAdapter.this.onClickListener.onItemClick(i,v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.floorPlans.length;
    }

    public class DataHolder extends RecyclerView.ViewHolder {
        FloorPlanItemBinding binding;

        DataHolder(View root) {
            super(root);
            binding = DataBindingUtil.bind(root);
        }

    }
}
