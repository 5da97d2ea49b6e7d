/*
 * Group model for the feature list that keeps a title and its items, and does nothing when a child
 * is clicked.
 */
package com.talrinia.pm.ui.adapters;

import com.thoughtbot.expandablecheckrecyclerview.models.CheckedExpandableGroup;

import java.util.List;

public class PropertyFeaturesExpandableGroup extends CheckedExpandableGroup {
  public PropertyFeaturesExpandableGroup(String title, List items) {
    super(title, items);
  }

  @Override public void onChildClicked(int position, boolean isChecked) {
  }
}
