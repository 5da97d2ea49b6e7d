/*
 * Serves plot-number suggestions for a text field by keeping two lists: plotFinderItems holds the
 * full set, and the superclass's list holds what is currently shown. The filter matches each
 * item's plot number against the typed text. Its result replaces the superclass's list, and
 * getItem, getCount and getView read from that list. updateData resets both lists at once, so any
 * filtered view is dropped until the filter runs again.
 */
package com.talrinia.pm.extended.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ids.resources.ColorIds;
import app.ids.resources.LayoutIds;
import app.ids.resources.ViewIds;

import com.talrinia.networking.models.plotfinderapi.PlotFinderModelItem;
import com.talrinia.common.util.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * Suggestion adapter for plot numbers. getItem and getCount read the filtered list held by the
 * superclass; plotFinderItems keeps the full list.
 */
public class PlotFinderAdapter extends ArrayAdapter<PlotFinderModelItem> {

    /**
     * Full, unfiltered set. It is the only source the filter scans, and only updateData changes
     * it.
     */
    private List<PlotFinderModelItem> plotFinderItems;

    private Filter plotFinderFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            List<PlotFinderModelItem> filteredList = new ArrayList<>();
            // An empty or null constraint restores every item, so clearing the field shows the
            // whole list again.
            if (constraint == null || constraint.length() == 0) {
                filteredList.addAll(plotFinderItems);

            } else {
                // The pattern is lowercased and then trimmed, and the plot number is lowercased
                // too, so " 12A " becomes "12a" and matches a plot "B-12a" as a substring anywhere
                // in it.
                String filterPattern = constraint.toString().toLowerCase().trim();
                for (PlotFinderModelItem item : plotFinderItems) {
                    if (item.getPlotNumber().toLowerCase().contains(filterPattern)) {
                        filteredList.add(item);
                    }
                }
            }
            results.values = filteredList;
            results.count = filteredList.size();
            return results;
        }


        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // This replaces the superclass's own list. getCount and getItem read that
            // list.
            clear();
            // The raw cast is needed because values is typed Object; performFiltering always
            // stores a List of items there.
            addAll((List) results.values);
            Logger.d("plotFnderFilter ", "publishResults results " + results.count);
            notifyDataSetChanged();
        }

        // A chosen suggestion turns into the bare plot number, without the label prefix that
        // getView shows.
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            return ((PlotFinderModelItem) resultValue).getPlotNumber();
        }
    };


    public PlotFinderAdapter(@NonNull Context context, @NonNull List<PlotFinderModelItem> objects) {
        super(context, 0, objects);
        // Copying the list keeps the full set intact when the filter later clears and refills the
        // superclass's list.
        plotFinderItems = new ArrayList<>(objects);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        View view;
        if (convertView == null) {
            view = LayoutInflater.from(getContext()).inflate(LayoutIds.plotFinderItem, parent, false);
        } else {
            // The tag set below points back to the row itself, so a recycled row yields the same
            // view.
            view = (View) convertView.getTag();
        }

        TextView primaryText = view.findViewById(ViewIds.plotNumberText);
        TextView secondaryText = view.findViewById(ViewIds.locationText);

        PlotFinderModelItem item = getItem(position);
        if (item != null) {
            // Reads as the plotLabel string, a space, then the plot number.
            primaryText.setText(getContext().getString(ColorIds.plotLabel) + " " + item.getPlotNumber());
            secondaryText.setText(item.getLocationBreadCrumbString());
        }

        view.setTag(view);
        return view;
    }

    public void updateData(ArrayList<PlotFinderModelItem> newData) {
        // Both lists take the new data, so any active filter result is replaced by the full new
        // set.
        plotFinderItems.clear();
        plotFinderItems.addAll(newData);
        clear();
        addAll(plotFinderItems);
        notifyDataSetChanged();
    }

    @Nullable
    @Override
    public PlotFinderModelItem getItem(int position) {
        if (plotFinderItems != null) {
            // Positions index the superclass's filtered list. An out-of-range position throws
            // IndexOutOfBoundsException.
            return super.getItem(position);
        }
        return null;
    }

    @Override
    public int getCount() {
        return super.getCount();
    }

    @Override
    public Filter getFilter() {
        return plotFinderFilter;
    }
}
