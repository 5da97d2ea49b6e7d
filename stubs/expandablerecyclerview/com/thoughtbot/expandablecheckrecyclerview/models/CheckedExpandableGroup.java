// Stand-in for thoughtbot expandable-check-recycler-view (com.thoughtbot:expandablecheckrecyclerview), which no registry serves here.
package com.thoughtbot.expandablecheckrecyclerview.models;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

/** A group whose children can be checked; subclasses decide single or multiple choice. */
public abstract class CheckedExpandableGroup extends ExpandableGroup {
    public boolean[] selectedChildren;

    @SuppressWarnings("unchecked")
    public CheckedExpandableGroup(String title, List items) {
        super(title, items);
        selectedChildren = new boolean[items == null ? 0 : items.size()];
    }

    public void checkChild(int childIndex) {
        selectedChildren[childIndex] = true;
    }

    public void unCheckChild(int childIndex) {
        selectedChildren[childIndex] = false;
    }

    public boolean isChildChecked(int childIndex) {
        return selectedChildren[childIndex];
    }

    public void clearSelections() {
        if (selectedChildren != null) java.util.Arrays.fill(selectedChildren, false);
    }

    public abstract void onChildClicked(int childIndex, boolean checked);
}
