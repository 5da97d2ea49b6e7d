/*
 * Lists sort options in a dialog. Each row shows a title string resource, an optional icon and a
 * checked state taken from the sort key passed in as selection. The row layout depends on the
 * Firebase Remote Config flag "quick_filters". Tapping a row checks its text view and passes the
 * position and model to the click listener. The selection is fixed at construction, so changing
 * the highlighted choice needs a new adapter.
 */
package com.talrinia.browselisting.listing.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.talrinia.browselisting.R;
import com.talrinia.browselisting.listing.model.PropertySortModel;
import com.talrinia.common.util.Configuration;

import java.util.List;

public class SortDialogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<PropertySortModel> propertySortModelList;

    private final Context context;
    private final OnClickListener onClickListener;
    /**
     * Compared against each model's sort key; when it is null, no row is checked.
     */
    private final String selection;
    /**
     * Takes effect only for rows bound after it is set, because the setter does not refresh the
     * list.
     */
    private boolean shouldHighlightSelectedItem = false;

    public SortDialogAdapter(Context mContext, List<PropertySortModel> list, String selection, OnClickListener onClickListener) {
        this.propertySortModelList = list;
        this.context = mContext;
        this.onClickListener = onClickListener;
        this.selection = selection;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view;
        LayoutInflater mInflater = LayoutInflater.from(parent.getContext());

        // Read each time a holder is created; true selects the revision layout, false the plain
        // sort row layout.
        boolean isQuickFilter = com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().getBoolean("quick_filters");

        if (isQuickFilter) {
            view = mInflater.inflate(R.layout.row_selection_dialog_item_revision_1, parent, false);
        } else {
            view = mInflater.inflate(R.layout.row_sort_dialog_item, parent, false);
        }
        return new DataHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        final DataHolder dataHolder = (DataHolder) viewHolder;
        final PropertySortModel propertySortModel = propertySortModelList.get(position);


        dataHolder.itemText.setText(context.getString(propertySortModel.getTitleRef()));

        // -1 marks a model without an icon, and in that case the image view is not set.
        if (propertySortModel.getDrawableRef() != -1) {
            dataHolder.itemImage.setImageDrawable(ContextCompat.getDrawable(context, propertySortModel.getDrawableRef()));
        }


        // Holders are recycled, so the check mark and font are reset first; without this, a row
        // reusing the selected row's holder would stay checked or bold.
        dataHolder.itemText.setChecked(false);
        dataHolder.itemText.setTypeface(dataHolder.defaultTypeface);

        if (selection != null) {
            if (selection.equals(propertySortModel.getSort())) {
                dataHolder.itemText.setChecked(true);
                if(shouldHighlightSelectedItem) {
                    dataHolder.itemText.setTypeface(ResourcesCompat.getFont(context, R.font.empg_bold));
                }
            } else if (context.getResources().getBoolean(R.bool.is_trucheck_filter_enabled)) {
                if (context.getResources().getBoolean(R.bool.is_trucheck_filter_enabled)) {
                    dataHolder.itemText.setChecked(selection.equals(Configuration.TRUCHECK_SORT)
                            && propertySortModel.getSort().equals(Configuration.POPULARITY));
                }
            }
        }

        // A layout without cl_main gets no click handling. The handler uses the position captured
        // at bind time and prints any exception from the listener instead of throwing it.
        if (dataHolder.constraint != null)
            dataHolder.constraint.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {

                        // Only the tapped row is checked here; other rows keep their state until
                        // they are bound again.
                        dataHolder.itemText.setChecked(true);
                        onClickListener.onClick(position, propertySortModel);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });


    }

    @Override
    public int getItemCount() {
        // The list must be non-null, since its size is read directly.
        return propertySortModelList.size();
    }

    public void setShouldHighlightSelectedItem(boolean shouldHighlightSelectedItem) {
        this.shouldHighlightSelectedItem = shouldHighlightSelectedItem;
    }

    public interface OnClickListener {
        void onClick(int position, PropertySortModel propertySortModel);
    }

    public class DataHolder extends RecyclerView.ViewHolder {

        View itemView;
        ImageView itemImage;
        ConstraintLayout constraint;
        CheckedTextView itemText;
        Typeface defaultTypeface;


        /**
         * The itemView field hides the ViewHolder field of the same name, and both hold the same
         * view.
         */
        DataHolder(View view) {
            super(view);
            this.itemView = view;

            constraint = itemView.findViewById(R.id.cl_main);
            itemImage = itemView.findViewById(R.id.item_image);
            itemText = itemView.findViewById(R.id.item_text);
            // Captured from the inflated layout so that each bind can restore the row's original
            // font after a bold highlight.
            defaultTypeface = itemText.getTypeface();

        }
    }

}
