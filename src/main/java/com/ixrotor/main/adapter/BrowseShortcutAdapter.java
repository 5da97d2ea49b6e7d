/*
 * Shows rows of up to three category tiles, one row per inner list of SearchItem, and reports a
 * tapped tile's item to a CategorySelectListener. The adapter inflates one row layout per holder,
 * and each holder keeps that row's three tile bindings in an array. Binding a row fills tiles in
 * order from its list and hides the tiles the list does not reach, so a list of two items shows
 * tiles 1 and 2 and hides tile 3.
 */
package com.ixrotor.main.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import listeners.CategorySelectListener;
import com.ixrotor.main.databinding.GridItemBinding;
import com.ixrotor.main.databinding.RowBrowseShortcutTileBinding;
import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.model.browsebycategory.SearchItem;
import com.lamudi.gamoraid.R;

import java.util.ArrayList;
import java.util.List;

public class BrowseShortcutAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Every holder constructor reassigns this, so it points at the most recently created row. Each
     * holder copies its three tiles out right away and does not read this field again.
     */
    RowBrowseShortcutTileBinding binding;
    final LanguageEnum languageEnum;
    List<ArrayList<SearchItem>> dataLists = new ArrayList<>();
    CategorySelectListener listerner;

    public BrowseShortcutAdapter(List<ArrayList<SearchItem>> dataLists, LanguageEnum languageEnum, CategorySelectListener categorySelectListener) {
        this.dataLists = dataLists;
        this.languageEnum = languageEnum;
        this.listerner = categorySelectListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_browse_shortcut_tile, parent, false);
        return new ShortcutViewHolder(view, listerner);
    }


    /**
     * Replaces the list reference and redraws every row; passing null makes the count zero.
     */
    public void updateData(List<ArrayList<SearchItem>> data) {
        this.dataLists = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.dataLists == null ? 0 : this.dataLists.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ((ShortcutViewHolder) holder).bindData(dataLists.get(position));
    }

    public class ShortcutViewHolder extends RecyclerView.ViewHolder {

        /**
         * Has exactly three slots, so items past the third in a row's list are never shown.
         */
        GridItemBinding[] views = new GridItemBinding[3];
        CategorySelectListener onCategorySelected;

        public ShortcutViewHolder(View itemView, CategorySelectListener onCategorySelected) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            this.onCategorySelected = onCategorySelected;
            views[0] = binding.tile1;
            views[1] = binding.tile2;
            views[2] = binding.tile3;
        }

        public void bindData(List<SearchItem> list) {
            // A null row list returns before any tile is touched, so a recycled holder keeps
            // whatever it showed before.
            if (list == null) {
                return;
            }
            for (int i = 0; i < views.length; i++) {
                if (i < list.size()) {
                    views[i].setLanguageEnum(languageEnum);
                    views[i].setSearchItem(list.get(i));
                    // With no description in the chosen language, the name may wrap to two lines
                    // in the freed space. Otherwise it is held to one line above a visible
                    // description.
                    if (TextUtils.isEmpty(list.get(i).getDescription(languageEnum))) {
                        views[i].txtName.setSingleLine(false);
                        views[i].txtName.setMaxLines(2);
                        views[i].txtDescription.setVisibility(View.GONE);
                    } else {
                        views[i].txtName.setSingleLine(true);
                        views[i].txtName.setMaxLines(1);
                        views[i].txtDescription.setVisibility(View.VISIBLE);
                    }
                    // The item is stored on the view and read back from the tag on click, so a tap
                    // reports whichever item was last bound to that tile.
                    views[i].tileRoot.setTag(list.get(i));
                    views[i].tileRoot.setOnClickListener(view -> {
                        if(onCategorySelected!=null){
                            onCategorySelected.onCategorySelected((SearchItem) view.getTag());
                        }
                    });
                    views[i].tileRoot.setVisibility(View.VISIBLE);
                } else {
                    // Hidden rather than cleared, so a later bind with a longer list can show the
                    // tile again by making it visible.
                    views[i].tileRoot.setVisibility(View.GONE);
                }
            }
        }
    }
}
