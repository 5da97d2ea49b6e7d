/*
 * RecyclerView adapter that lists string options as rows with a label and a checkbox, checking
 * only the row whose index equals the selectedIndex given at construction. Tapping a row passes
 * its current adapter position to the OnListItemSelected listener. The stored index is final, so
 * the adapter never moves the check mark itself, and showing a different selection needs a new
 * adapter.
 */
package com.talrinia.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talrinia.common.interfaces.OnListItemSelected;

import resourceids.LayoutIds2;

import layout.binding.CheckBoxBindingBase;

import java.util.ArrayList;

public class BottomSheetOptionsAdapter extends RecyclerView.Adapter<BottomSheetOptionsAdapter.BottomSheetItem> {
    private final ArrayList<String> optionsList;
    private final int selectedIndex;
    private final OnListItemSelected onItemSelectedListener;
    private final Context context;

    public BottomSheetOptionsAdapter(Context context, ArrayList<String> optionsList,
            int selectedIndex, OnListItemSelected onItemSelectedListener) {
        this.context = context;
        this.optionsList = optionsList;
        this.selectedIndex = selectedIndex;
        this.onItemSelectedListener = onItemSelectedListener;
    }

    @Override
    public BottomSheetItem onCreateViewHolder(ViewGroup parent, int viewType) {
        CheckBoxBindingBase view = DataBindingUtil.inflate(LayoutInflater.from(context),
                LayoutIds2.bottomSheetOptionItem, parent, false);
        return new BottomSheetItem(view);
    }

    @Override
    public void onBindViewHolder(BottomSheetItem viewHolder, int position) {
        viewHolder.binding.label.setText(optionsList.get(position));
        // Set in both directions because a recycled holder may still show the check from another
        // row.
        viewHolder.binding.checkBox.setChecked(position == selectedIndex);

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time rather than captured at bind time, so it
                // stays current after items shift; RecyclerView reports NO_POSITION (-1) if the
                // row is no longer in the adapter.
                onItemSelectedListener.onItemSelected(viewHolder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return optionsList.size();
    }

    public class BottomSheetItem extends RecyclerView.ViewHolder {
        CheckBoxBindingBase binding;

        public BottomSheetItem(CheckBoxBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
