// Stand-in for thoughtbot expandable-recycler-view (com.thoughtbot:expandablerecyclerview), which no registry serves here.
package com.thoughtbot.expandablerecyclerview.models;

import java.util.List;

/** The groups and which of them are expanded, with flat-position arithmetic. */
public class ExpandableList {
    public List<? extends ExpandableGroup> groups;
    public boolean[] expandedGroupIndexes;

    public ExpandableList(List<? extends ExpandableGroup> groups) {
        this.groups = groups;
        this.expandedGroupIndexes = new boolean[groups.size()];
    }

    public ExpandableList(List<? extends ExpandableGroup> groups, boolean[] expandedGroupIndexes) {
        this.groups = groups;
        this.expandedGroupIndexes = expandedGroupIndexes;
    }

    private int numberOfVisibleItemsInGroup(int group) {
        return expandedGroupIndexes[group] ? groups.get(group).getItemCount() + 1 : 1;
    }

    public int getVisibleItemCount() {
        int count = 0;
        for (int i = 0; i < groups.size(); i++) count += numberOfVisibleItemsInGroup(i);
        return count;
    }

    public ExpandableListPosition getUnflattenedPosition(int flPos) {
        int adapted = flPos;
        for (int i = 0; i < groups.size(); i++) {
            int n = numberOfVisibleItemsInGroup(i);
            if (adapted == 0) return ExpandableListPosition.obtain(ExpandableListPosition.GROUP, i, -1, flPos);
            if (adapted < n) return ExpandableListPosition.obtain(ExpandableListPosition.CHILD, i, adapted - 1, flPos);
            adapted -= n;
        }
        throw new RuntimeException("Unknown state");
    }

    public int getFlattenedGroupIndex(ExpandableListPosition listPosition) {
        return getFlattenedGroupIndex(listPosition.groupPos);
    }

    public int getFlattenedGroupIndex(int groupIndex) {
        int runningTotal = 0;
        for (int i = 0; i < groupIndex; i++) runningTotal += numberOfVisibleItemsInGroup(i);
        return runningTotal;
    }

    public int getFlattenedGroupIndex(ExpandableGroup group) {
        return getFlattenedGroupIndex(groups.indexOf(group));
    }

    public int getFlattenedChildIndex(int groupIndex, int childIndex) {
        return getFlattenedGroupIndex(groupIndex) + childIndex + 1;
    }

    public int getFlattenedFirstChildIndex(int groupIndex) {
        return getFlattenedGroupIndex(groupIndex) + 1;
    }

    public int getExpandableGroupItemCount(ExpandableListPosition listPosition) {
        return groups.get(listPosition.groupPos).getItemCount();
    }

    public ExpandableGroup getExpandableGroup(ExpandableListPosition listPosition) {
        return groups.get(listPosition.groupPos);
    }
}
