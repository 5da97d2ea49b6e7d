/*
 * RecyclerView adapter that lists KeyValueModel keys in checkable text rows; a row is checked
 * exactly when its position equals the selection index given at construction. A tap checks the
 * tapped row's view at once and passes its position and item to the OnClickListener. The adapter
 * never updates its stored selection, so after a rebind the check follows the original index
 * unless the caller builds a new adapter.
 */
package com.talrinia.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.model.KeyValueModel;

import resourceids.ViewIds;
import resourceids.LayoutIds2;

import java.util.List;

public class SelectionListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<KeyValueModel<?>> list;
    private Context context;
    private int selection;
    private LanguageEnum languageEnum;
    private OnClickListener onClickListener;

    public interface OnClickListener {
        void onClick(int index, KeyValueModel<?> model);
    }

    public SelectionListAdapter(Context context, List<KeyValueModel<?>> list, int selection, LanguageEnum languageEnum, OnClickListener onClickListener) {
        this.list = list;
        this.context = context;
        this.onClickListener = onClickListener;
        this.selection = selection;
        this.languageEnum = languageEnum;
    }

    public class DataHolder extends RecyclerView.ViewHolder {
        CheckedTextView tvText;
        ConstraintLayout clMain;

        DataHolder(View view) {
            super(view);
            tvText = view.findViewById(ViewIds.tvText);
            clMain = view.findViewById(ViewIds.clMain);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {


        final DataHolder dataHolder = (DataHolder) holder;
        final KeyValueModel itemKey = list.get(position);


        dataHolder.tvText.setText(itemKey.getKey());

        // A recycled row can come checked from another position, so every other row is unchecked.
        if (selection == position) {
            dataHolder.tvText.setChecked(true);
        } else {
            dataHolder.tvText.setChecked(false);
        }


        // The handler reports the position captured when the row was bound, not the holder's
        // current adapter position.
        dataHolder.clMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any exception from the listener, including one from a missing listener, is
                // printed and swallowed; the row has already been checked by then.
                try {
                    // Only this row is checked here; the other visible rows keep their state until
                    // they are rebound.
                    dataHolder.tvText.setChecked(true);
                    onClickListener.onClick(position, itemKey);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }
        });


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(LayoutIds2.selectionListItem, parent, false);
        return new DataHolder(view);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


}
