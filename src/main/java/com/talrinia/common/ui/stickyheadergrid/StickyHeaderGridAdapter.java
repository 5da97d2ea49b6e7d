package com.talrinia.common.ui.stickyheadergrid;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * An adapter of sections, each a header row followed by its items. Subclasses give the section
 * and item counts and bind headers and items by section and offset within the section; this
 * class maps them onto the flat adapter positions of the RecyclerView.
 */
public abstract class StickyHeaderGridAdapter extends RecyclerView.Adapter<StickyHeaderGridAdapter.ViewHolder> {

    /** View types of headers are kept apart from item view types by this offset. */
    private static final int HEADER_TYPE_OFFSET = 1 << 16;

    public abstract static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }

        public abstract boolean isHeader();
    }

    public static class ItemViewHolder extends ViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public boolean isHeader() {
            return false;
        }
    }

    public static class HeaderViewHolder extends ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public boolean isHeader() {
            return true;
        }
    }

    public int getSectionCount() {
        return 0;
    }

    public int getSectionItemCount(int section) {
        return 0;
    }

    public int getSectionHeaderViewType(int section) {
        return 0;
    }

    public int getSectionItemViewType(int section, int offset) {
        return 0;
    }

    public boolean isSectionHeaderSticky(int section) {
        return true;
    }

    public abstract HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerType);

    public abstract ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemType);

    public abstract void onBindHeaderViewHolder(HeaderViewHolder viewHolder, int section);

    public abstract void onBindItemViewHolder(ItemViewHolder viewHolder, int section, int offset);

    // ---- positions -----------------------------------------------------------------------------

    /** The adapter position of the section's header. */
    public int getAdapterPositionForSectionHeader(int section) {
        int position = 0;
        for (int s = 0; s < section; s++) {
            position += 1 + getSectionItemCount(s);
        }
        return position;
    }

    /** The adapter position of the item at this offset of the section. */
    public int getAdapterPositionForSectionItem(int section, int offset) {
        return getAdapterPositionForSectionHeader(section) + 1 + offset;
    }

    /** The section that holds this adapter position, or -1. */
    public int getAdapterPositionSection(int position) {
        int start = 0;
        for (int s = 0; s < getSectionCount(); s++) {
            int end = start + 1 + getSectionItemCount(s);
            if (position < end) {
                return s;
            }
            start = end;
        }
        return -1;
    }

    /** The offset within the section of this adapter position: -1 for the header. */
    public int getItemSectionOffset(int section, int position) {
        return section < 0 ? -1 : position - getAdapterPositionForSectionHeader(section) - 1;
    }

    /** The offset of this adapter position within its section: -1 for the header. */
    public int getItemOffsetInSection(int position) {
        return getItemSectionOffset(getAdapterPositionSection(position), position);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int s = 0; s < getSectionCount(); s++) {
            count += 1 + getSectionItemCount(s);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int section = getAdapterPositionSection(position);
        int offset = getItemOffsetInSection(position);
        return offset < 0
                ? HEADER_TYPE_OFFSET + getSectionHeaderViewType(section)
                : getSectionItemViewType(section, offset);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return viewType >= HEADER_TYPE_OFFSET
                ? onCreateHeaderViewHolder(parent, viewType - HEADER_TYPE_OFFSET)
                : onCreateItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        int section = getAdapterPositionSection(position);
        int offset = getItemOffsetInSection(position);
        if (holder.isHeader()) {
            onBindHeaderViewHolder((HeaderViewHolder) holder, section);
        } else {
            onBindItemViewHolder((ItemViewHolder) holder, section, offset);
        }
    }

    // ---- change notifications ------------------------------------------------------------------

    public void notifyAllSectionsDataSetChanged() {
        notifyDataSetChanged();
    }

    public void notifySectionHeaderChanged(int section) {
        notifyItemChanged(getAdapterPositionForSectionHeader(section));
    }

    public void notifySectionItemChanged(int section, int offset) {
        notifyItemChanged(getAdapterPositionForSectionItem(section, offset));
    }

    /** Call after the item was added to the section's data. */
    public void notifySectionItemInserted(int section, int offset) {
        notifyItemInserted(getAdapterPositionForSectionItem(section, offset));
    }

    /** Call after the item was taken out of the section's data. */
    public void notifySectionItemRemoved(int section, int offset) {
        notifyItemRemoved(getAdapterPositionForSectionItem(section, offset));
    }

    /** Call after the section was taken out of the data. */
    public void notifySectionRemoved(int section) {
        notifyDataSetChanged();
    }
}
