// Stand-in for thoughtbot expandable-recycler-view (com.thoughtbot:expandablerecyclerview), which no registry serves here.
package com.thoughtbot.expandablerecyclerview.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/** A titled group of child items. */
public class ExpandableGroup<T> implements Parcelable {
    private String title;
    private List<T> items;

    public ExpandableGroup(String title, List<T> items) {
        this.title = title;
        this.items = items;
    }

    public String getTitle() {
        return title;
    }

    public List<T> getItems() {
        return items;
    }

    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override public String toString() {
        return "ExpandableGroup{title='" + title + "', items=" + items + '}';
    }

    @SuppressWarnings("unchecked")
    protected ExpandableGroup(Parcel in) {
        title = in.readString();
        if (in.readByte() == 1) {
            items = new ArrayList<>();
            int n = in.readInt();
            for (int i = 0; i < n; i++) items.add((T) in.readValue(getClass().getClassLoader()));
        }
    }

    /**
     * Unlike the library, which also writes the first item's class and a zero count when items is
     * null, this writes neither.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        if (items == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(items.size());
            for (T item : items) dest.writeValue(item);
        }
    }

    @Override public int describeContents() {
        return 0;
    }

    public static final Creator<ExpandableGroup> CREATOR = new Creator<ExpandableGroup>() {
        @Override public ExpandableGroup createFromParcel(Parcel in) {
            return new ExpandableGroup(in);
        }

        @Override public ExpandableGroup[] newArray(int size) {
            return new ExpandableGroup[size];
        }
    };
}
