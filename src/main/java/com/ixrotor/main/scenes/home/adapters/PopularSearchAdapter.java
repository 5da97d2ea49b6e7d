/*
 * Shows a list of PropertyTypeInfo2 items in a RecyclerView, with each row inflated from
 * row_homescreen_popular_search and filled through data binding with its item and one shared city
 * name. Tapping a row hands that row's item to the HomeItemSelectListener.
 */
package com.ixrotor.main.scenes.home.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrotor.main.databinding.RowHomescreenPopularSearchBinding;
import com.ixrotor.main.models.PropertyTypeInfo2;
import com.ixrotor.main.viewmodels.UserViewModel;
import com.lamudi.gamoraid.R;

import java.util.List;

import listeners.HomeItemSelectListener;

public class PopularSearchAdapter extends RecyclerView.Adapter<PopularSearchAdapter.PopularSearchViewHolder> {

    /**
     * Held by reference, not copied, so the caller's list backs both getItemCount and the row
     * lookup.
     */
    private List<PropertyTypeInfo2> dataSet;
    HomeItemSelectListener homeItemSelectListener;
    private String city;
    Context context;
    UserViewModel viewModel;

    public PopularSearchAdapter(List<PropertyTypeInfo2> data, String city, HomeItemSelectListener homeItemSelectListener, UserViewModel viewModel, Context context) {
        this.dataSet = data;
        this.city = city;
        this.viewModel = viewModel;
        this.homeItemSelectListener = homeItemSelectListener;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(final PopularSearchViewHolder holder, final int listPosition) {
        final PropertyTypeInfo2 model = dataSet.get(listPosition);
        // Every row receives the same city string, which is the current value of the city field.
        holder.binding.setLocationName(city);
        holder.binding.setPopularSearchModel(model);
        // The click handler looks up the item using the position passed to this bind call.
        holder.binding.popularSearchCell.setOnClickListener(v -> homeItemSelectListener.onPopularSearchClickListener(dataSet.get(listPosition)));
    }

    @Override
    public PopularSearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_homescreen_popular_search, parent, false);
        return new PopularSearchViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    /**
     * Only replaces the stored city. No change notification is sent, so rows already bound keep
     * the old name until they are bound again.
     */
    public void setCityBinding(String city) {
        this.city = city;
    }

    public static class PopularSearchViewHolder extends RecyclerView.ViewHolder {
        RowHomescreenPopularSearchBinding binding;

        /**
         * onCreateViewHolder inflates the view plainly, so the binding object is attached here
         * with DataBindingUtil.bind.
         */
        public PopularSearchViewHolder(View itemView) {
            super(itemView);
            binding = (RowHomescreenPopularSearchBinding) DataBindingUtil.bind(itemView);
        }
    }
}
