/*
 * Shows a RecyclerView list that mixes agency rows with optional section headers. StringBuffer
 * entries in the list mark headers, and every other entry is read as an Agency. getItemViewType
 * picks the type from the entry's class, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder casts the entry to fill that layout. Header rows are only built and bound when
 * the is_agencies_adapter_show_headers_enabled boolean resource is true; otherwise each row is
 * inflated and bound as an agency row. Tapping an agency card passes the Agency at that adapter
 * position to the OnAgencyItemClickListener.
 */
package com.talrinia.browselisting.listing.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.talrinia.browselisting.R;
import com.talrinia.common.model.Agency;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.util.Logger;

import java.util.Collections;
import java.util.List;

public class AddAgencyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_ITEM = 1;
    private static final int TYPE_HEADER = 2;
    private final Context mContext;
    private final OnAgencyItemClickListener mAgencyListener;
    private PreferenceHandler preferenceHandler;
    /**
     * The list is typed as Object because it holds both header StringBuffers and Agency objects.
     * The constructor replaces this empty default with the caller's list, which may be null and
     * then counts as zero items.
     */
    private List<Object> mItemsList = Collections.emptyList();

    public AddAgencyAdapter(Context context, List<Object> items, PreferenceHandler preferenceHandler, OnAgencyItemClickListener listener) {
        this.mContext = context;
        this.mItemsList = items;
        this.mAgencyListener = listener;
        this.preferenceHandler = preferenceHandler;
    }

    private int getListSize() {
        return mItemsList == null ? 0 : mItemsList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // An empty or null list falls back to TYPE_ITEM; otherwise the entry's class decides. For
        // example, the list [StringBuffer, Agency] gives TYPE_HEADER at 0 and TYPE_ITEM at 1.
        if (mItemsList != null && mItemsList.size() > 0 ) {
            Object object = mItemsList.get(position);
            if (object instanceof StringBuffer) {
                return TYPE_HEADER;
            } else {
                return TYPE_ITEM;
            }
        } else {
            return TYPE_ITEM;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The same resource flag is read here and in onCreateViewHolder, so holder classes and
        // casts stay in step: with the flag off, only ItemViewHolders are ever created.
        if (mContext.getResources().getBoolean(R.bool.is_agencies_adapter_show_headers_enabled)) {
            switch (holder.getItemViewType()) {
                case TYPE_HEADER:
                    ((HeaderViewHolder) holder).bindData((StringBuffer) mItemsList.get(position));
                    break;
                case TYPE_ITEM:
                    ((ItemViewHolder) holder).bindData((Agency) mItemsList.get(position));
                    break;
            }
        } else {
            ((ItemViewHolder) holder).bindData((Agency) mItemsList.get(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Unknown view types fall to the default branch and get an agency row. Views inflated with
        // attachToRoot false have no parent, so getRootView returns the inflated view itself.
        if (mContext.getResources().getBoolean(R.bool.is_agencies_adapter_show_headers_enabled)) {
            switch (viewType) {
                case TYPE_HEADER:
                    View view1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.head_agency_item, parent, false);
                    holder = new AddAgencyAdapter.HeaderViewHolder(view1.getRootView());
                    break;
                case TYPE_ITEM:
                    View view2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_agency, parent, false);
                    holder = new ItemViewHolder(view2.getRootView());
                    break;
                default:
                    View view3 = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_agency, parent, false);
                    holder = new ItemViewHolder(view3.getRootView());
                    break;
            }
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_agency, parent, false);
            holder = new ItemViewHolder(view.getRootView());
        }
        return holder;
    }

    @Override
    public int getItemCount() {
        return mItemsList != null ? mItemsList.size() : 0;
    }

    private class ItemViewHolder extends RecyclerView.ViewHolder {
        CardView itemCardAgency;
        TextView tvAgencyTitle;
        TextView tvAgencyLoc;
        TextView tvAdCount;

        ItemViewHolder(View view) {
            super(view);
            itemCardAgency = view.findViewById(R.id.item_card_agency);
            tvAgencyTitle = view.findViewById(R.id.agency_title);
            tvAgencyLoc = view.findViewById(R.id.agency_loc);
            tvAdCount = view.findViewById(R.id.ad_count);
            if (itemCardAgency != null) {
                itemCardAgency.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mAgencyListener != null) {
                            // The position is read at click time rather than captured at bind, so
                            // the click follows the row if it moves. getListItem returns null for
                            // NO_POSITION (-1) or an out-of-range index, and then no callback is
                            // made.
                            Agency agency = getListItem(getAdapterPosition());
                            if (agency != null) {
                                mAgencyListener.onClick(agency);
                            }
                        }
                    }
                });
            }
        }

        void bindData(Agency agency) {
            // Exceptions while filling the text, such as from a null agency, are passed to Logger
            // instead of escaping the bind. The location view is optional in the layout and is
            // skipped when absent.
            try {
                tvAgencyTitle.setText(agency.getTitle());
                if (tvAgencyLoc != null) {
                    tvAgencyLoc.setText(agency.getLocationTitle());
                }
            } catch (Exception e) {
                Logger.logCrashlyticsException(e);
            }
        }

        private Agency getListItem(int position) {
            if (mItemsList != null && position >= 0 && mItemsList.size() > position) {
                return (Agency) mItemsList.get(position);
            } else {
                return null;
            }
        }
    }

    private class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextView tvHeaderTitle;

        HeaderViewHolder(View view) {
            super(view);
            tvHeaderTitle = view.findViewById(R.id.header_text_tv);
        }

        void bindData(StringBuffer header) {
            // The header layout may lack header_text_tv; the StringBuffer is passed straight to
            // setText as a CharSequence.
            if (tvHeaderTitle != null) {
                tvHeaderTitle.setText(header);
            }
        }
    }

    /**
     * Implemented by the owner to receive the tapped Agency; when the listener is null, taps are
     * ignored.
     */
    public interface OnAgencyItemClickListener {
        void onClick(Agency agency);
    }
}
