package com.talrinia.common.interfaces;

/** Told which item (its position) of a list was picked. */
public interface OnListItemSelected {
    void onItemSelected(int position);
}
