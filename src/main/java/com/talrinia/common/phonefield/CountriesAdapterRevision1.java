/*
 * Shows countries in a RecyclerView, one row per Country with its flag, display name and dial
 * code, and hands the tapped Country to the country-selection bottom sheet through onItemSelected.
 * filterList swaps the backing list and rebinds every row, which lets a caller narrow the
 * countries on screen.
 */
package com.talrinia.common.phonefield;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talrinia.common.ui.dialog.DialogBottomsheetCountrySelection;

import layout.binding.ItemBindingBase;

import resourceids.LayoutIds2;

import java.util.ArrayList;
import java.util.List;

public class CountriesAdapterRevision1 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Country> countriesList;
    private Context context;
    private LayoutInflater layoutInflater;
    private DialogBottomsheetCountrySelection onItemSelectedListener;

    public CountriesAdapterRevision1(Context context, List<Country> countriesList, DialogBottomsheetCountrySelection onItemSelectedListener) {
        this.countriesList = countriesList;
        this.context = context;
        this.onItemSelectedListener = onItemSelectedListener;
    }

    /**
     * Keeps a reference to the given list without copying it; notifyDataSetChanged makes every
     * visible row rebind from it.
     */
    public void filterList(ArrayList<Country> filteredList) {
        countriesList = filteredList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The inflater is taken from the first parent and reused for every later row.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        ItemBindingBase binding = DataBindingUtil.inflate(layoutInflater, LayoutIds2.item_country, parent, false);


        return new MyViewHolder(binding.getRoot());
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of throwing.
        return (countriesList != null) ? countriesList.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        myViewHolder.binding.flag.setImageResource(countriesList.get(position).getResId(context));
        myViewHolder.binding.displayName.setText(countriesList.get(position).getDisplayName());
        myViewHolder.binding.dialCode.setText(String.valueOf(countriesList.get(position).getDialCode()));
        // The click looks up countriesList at tap time with the position captured while binding,
        // so it reports whatever Country that index holds in the current list.
        myViewHolder.binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemSelectedListener.onItemSelected(countriesList.get(position));
            }
        });
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        ItemBindingBase binding;

        MyViewHolder(View view) {
            super(view);
            // bind returns the ItemBindingBase that DataBindingUtil.inflate already attached in
            // onCreateViewHolder.
            binding = DataBindingUtil.bind(view);
        }

    }


}
