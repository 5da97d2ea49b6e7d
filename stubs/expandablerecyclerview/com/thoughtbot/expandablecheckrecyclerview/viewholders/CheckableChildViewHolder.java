// Stand-in for thoughtbot expandable-check-recycler-view (com.thoughtbot:expandablecheckrecyclerview), which no registry serves here.
package com.thoughtbot.expandablecheckrecyclerview.viewholders;

import android.view.View;
import android.widget.Checkable;

import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;

/** The row of a child item that can be checked; the row tells which view shows the check. */
public abstract class CheckableChildViewHolder extends ChildViewHolder {
    public CheckableChildViewHolder(View itemView) {
        super(itemView);
    }

    public abstract Checkable getCheckable();
}
