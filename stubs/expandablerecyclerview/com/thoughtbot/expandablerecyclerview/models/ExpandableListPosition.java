// Stand-in for thoughtbot expandable-recycler-view (com.thoughtbot:expandablerecyclerview), which no registry serves here.
package com.thoughtbot.expandablerecyclerview.models;

/** A flat adapter position told as group index and child index (-1 for the group row). */
public class ExpandableListPosition {
    public static final int CHILD = 1;
    public static final int GROUP = 2;

    public int groupPos;
    public int childPos;
    public int flatListPos;
    public int type;

    public static ExpandableListPosition obtain(int type, int groupPos, int childPos, int flatListPos) {
        ExpandableListPosition p = new ExpandableListPosition();
        p.type = type;
        p.groupPos = groupPos;
        p.childPos = childPos;
        p.flatListPos = flatListPos;
        return p;
    }

    public void recycle() {
    }
}
