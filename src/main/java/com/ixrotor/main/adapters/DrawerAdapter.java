/*
 * Builds an expandable navigation drawer from a list of MenuGroup entries and turns taps into
 * group or child positions for a DrawerClickListener. getGroupViewType maps each group's class to
 * one of three view types, onCreateGroupViewHolder inflates the matching layout, and
 * onBindGroupViewHolder fills it. Children of ExpandableMenuItem groups are bound through
 * bindDrawerSubItem. Selection highlights live in two ObservableInt values shared by every bound
 * row and are changed through setItemChecked and setSubItemChecked. The hasChildSelected flag is
 * set on every child tap and cleared only through setHasChildSelected; it decides whether
 * getRealGroupPosition reports a group index or a combined index that getSubItem can decode.
 */
package com.ixrotor.main.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;

import com.ixrotor.main.databinding.AppVersionItemBinding;
import com.ixrotor.main.databinding.DrawerSubItemBinding;
import com.ixrotor.main.databinding.LayoutDrawerItemBinding;
import com.ixrotor.main.databinding.LayoutDrawerSectionBinding;
import com.ixrotor.main.managers.UserSessionManager;
import com.ixrotor.main.models.AppVersionModel;
import com.ixrotor.main.models.ChildMenuItem;
import com.ixrotor.main.models.ExpandableMenuItem;
import com.ixrotor.main.models.MenuGroup;
import com.ixrotor.main.models.TitleItem;
import com.talrinia.common.ui.CheckableLinearLayout;
import com.talrinia.locations.R;
import com.thoughtbot.expandablerecyclerview.MultiTypeExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.Iterator;
import java.util.List;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

public class DrawerAdapter extends MultiTypeExpandableRecyclerViewAdapter<GroupViewHolder, ChildViewHolder> {
    /**
     * Type codes returned by getGroupViewType. isGroup accepts exactly these three, so any other
     * code is not treated as a group view type.
     */
    private final static int APP_VERSION = 5;
    private final static int SECTION = 4;
    private final static int ITEM = 3;
    /**
     * Marks "nothing selected" for both selection values and sets the lower bound in getItem.
     */
    private static final int DEFAULT_POSITION = -1;
    /**
     * Set while binding a child of the STR_MY_PROPERTIES group, so it refers to the text view of
     * the last such child bound. It stays null until one is bound.
     */
    public CheckedTextView CheckedTextView;
    /**
     * Likewise holds the text layout of the last bound STR_MY_PROPERTIES group row.
     */
    public CheckableLinearLayout itemTextLayout;
    private List<MenuGroup> drawerItemList;
    /**
     * There is one shared observable per level. Every row gets its own position plus this value,
     * so changing the value reaches all bound rows through data binding without a rebind. The
     * child value holds only a child index, not which group the child belongs to.
     */
    private ObservableInt groupSelectedPosition = new ObservableInt(DEFAULT_POSITION);
    private ObservableInt childSelectedPosition = new ObservableInt(DEFAULT_POSITION);
    private UserSessionManager appUserManager;
    private DrawerAdapter.DrawerClickListener onClickListener;
    private Activity context;
    /**
     * Set true by every child tap. getRealGroupPosition reads it to choose between returning a
     * group index and a combined child position.
     */
    private boolean hasChildSelected;
    /**
     * The same list handed to the library. getItem, getSubItem and setItemChecked index it
     * directly by group index, not by flat adapter position.
     */
    private List<MenuGroup> group;

    public DrawerAdapter(Activity context, List<MenuGroup> groups, UserSessionManager appUserManager, DrawerAdapter.DrawerClickListener drawerClickListener) {
        super(groups);
        this.group = groups;
        this.context = context;
        this.appUserManager = appUserManager;
        this.onClickListener = drawerClickListener;
    }

    /**
     * groupPosition here is the flat adapter position passed from onBindChildViewHolder; the click
     * handler converts it through getRealGroupPosition.
     */
    private void bindDrawerSubItem(ChildViewHolder holder, final ExpandableGroup group, final int groupPosition, final int childPosition) {
        final ChildMenuItem item = (ChildMenuItem) group.getItems().get(childPosition);

        if (((ExpandableMenuItem) group).getName() == R.string.STR_MY_PROPERTIES) {
            CheckedTextView = ((DrawerAdapter.DrawerSubItemViewHolder) holder).binding.itemText;
        }
        final DrawerSubItemViewHolder drawerSubItemHolder = (DrawerAdapter.DrawerSubItemViewHolder) holder;

        drawerSubItemHolder.binding.setDrawerItem(item);
        drawerSubItemHolder.binding.setContext(context);
        drawerSubItemHolder.binding.setCurrentPosition(childPosition);
        drawerSubItemHolder.binding.setSelectedPosition(childSelectedPosition);


        drawerSubItemHolder.binding.drawerItemParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Set before the conversion so that getRealGroupPosition returns the combined
                // position rather than the group index.
                hasChildSelected = true;
                int position = getRealGroupPosition(group, groupPosition);
                onClickListener.onSubItemClick(position, childPosition, view);
            }
        });

    }

    private void bindAppVersionItem(GroupViewHolder holder, final ExpandableGroup group, final int position) {
        final AppVersionViewHolder drawerSemanticsSlideImpressionViewHolder = (AppVersionViewHolder) holder;
        AppVersionModel drawerItemSection = (AppVersionModel) group;
        drawerSemanticsSlideImpressionViewHolder.binding.setDrawerItem(drawerItemSection);
        drawerSemanticsSlideImpressionViewHolder.binding.setContext(context);
    }

    private void bindDrawerItem(final GroupViewHolder holder, final ExpandableGroup group, final int position) {
        final DrawerItemViewHolder drawerItemHolder = (DrawerItemViewHolder) holder;
        drawerItemHolder.binding.setIsUserLoggedIn(appUserManager.isUserLoggedIn());


        ExpandableMenuItem drawerItem = (ExpandableMenuItem) group;
        drawerItemHolder.binding.setDrawerItem(drawerItem);
        drawerItemHolder.binding.setContext(context);
        // The row's position is its index in the group list, which matches what setItemChecked
        // stores, so expanded children above the row do not shift it.
        drawerItemHolder.binding.setCurrentPosition(getGroups().indexOf(group));
        drawerItemHolder.binding.setSelectedPosition(groupSelectedPosition);
        if (drawerItem.getName() == R.string.STR_MY_PROPERTIES) {
            itemTextLayout = drawerItemHolder.binding.itemTextLayout;
        }

        // Only groups without children report taps to the listener; groups with children are
        // handled below instead.
        if (group.getItems() == null) {
            drawerItemHolder.binding.drawerItemParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int realGroupPosition = getRealGroupPosition(group, position);
                    onClickListener.onItemClick(realGroupPosition, view);
                }
            });
        } else {
            // When the clickable view is the row root, the holder itself becomes the click
            // listener, so the library's group holder handles the tap to expand or collapse the
            // group. Otherwise the listener is cleared.
            drawerItemHolder.binding.drawerItemParent.setOnClickListener(
                    drawerItemHolder.binding.drawerItemParent == holder.itemView ? holder : null);
        }
    }

    private void bindDrawerSection(GroupViewHolder holder, ExpandableGroup group) {
        final DrawerSectionViewHolder drawerSectionHolder = (DrawerSectionViewHolder) holder;
        TitleItem drawerItemSection = (TitleItem) group;
        drawerSectionHolder.binding.setDrawerItemSection(drawerItemSection);
        drawerSectionHolder.binding.setContext(context);
        drawerSectionHolder.binding.setIsUserLoggedIn(appUserManager.isUserLoggedIn());
    }


    @Override
    public int getGroupViewType(int position, ExpandableGroup group) {
        if (group instanceof ExpandableMenuItem) {
            return ITEM;
        } else if (group instanceof TitleItem) {
            return SECTION;
        } else if (group instanceof AppVersionModel) {
            return APP_VERSION;
        }
        // An unknown group class falls back to its position as the type. isGroup rejects that
        // value unless it equals one of the three codes, and onCreateGroupViewHolder returns null
        // for it.
        return position;
    }

    @Override
    public void onBindGroupViewHolder(GroupViewHolder holder, int position, ExpandableGroup group) {
        if (group instanceof ExpandableMenuItem) {
            bindDrawerItem(holder, group, position);
        } else if (group instanceof TitleItem) {
            bindDrawerSection(holder, group);
        } else if (group instanceof AppVersionModel) {
            bindAppVersionItem(holder, group, position);
        }

    }

    @Override
    public void onBindChildViewHolder(ChildViewHolder holder, int flatPosition, ExpandableGroup group, int childIndex) {
        // Passes the flat position into the parameter that bindDrawerSubItem calls groupPosition.
        bindDrawerSubItem(holder, group, flatPosition, childIndex);
    }


    @Override
    public GroupViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM) {
            LayoutDrawerItemBinding drawerItemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), com.lamudi.gamoraid.R.layout.layout_drawer_item, parent, false);
            return new DrawerItemViewHolder(drawerItemBinding);
        } else if (viewType == SECTION) {
            LayoutDrawerSectionBinding slthItemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), com.lamudi.gamoraid.R.layout.layout_drawer_section, parent, false);
            return new DrawerSectionViewHolder(slthItemBinding);
        } else if (viewType == APP_VERSION) {
            AppVersionItemBinding slthItemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), com.lamudi.gamoraid.R.layout.layout_drawer_app_version_item, parent, false);
            return new AppVersionViewHolder(slthItemBinding);
        }
        return null;
    }

    /**
     * Returns null for any position outside the list, including DEFAULT_POSITION.
     */
    public MenuGroup getItem(int position) {
        if (position > DEFAULT_POSITION && position < group.size()) {
            return group.get(position);
        }
        return null;
    }

    class DrawerItemViewHolder extends GroupViewHolder {
        LayoutDrawerItemBinding binding;

        public DrawerItemViewHolder(LayoutDrawerItemBinding drawerItemBinding) {
            super(drawerItemBinding.getRoot());
            binding = drawerItemBinding;
        }
    }

    class DrawerSectionViewHolder extends GroupViewHolder {
        LayoutDrawerSectionBinding binding;

        public DrawerSectionViewHolder(LayoutDrawerSectionBinding slthItemBinding) {
            super(slthItemBinding.getRoot());
            binding = slthItemBinding;
        }
    }

    class AppVersionViewHolder extends GroupViewHolder {
        AppVersionItemBinding binding;

        public AppVersionViewHolder(AppVersionItemBinding slthItemBinding) {
            super(slthItemBinding.getRoot());
            binding = slthItemBinding;
        }
    }

    class DrawerSubItemViewHolder extends ChildViewHolder {
        DrawerSubItemBinding binding;

        public DrawerSubItemViewHolder(DrawerSubItemBinding drawerSubBinding) {
            super(drawerSubBinding.getRoot());
            binding = drawerSubBinding;
        }
    }

    public interface DrawerClickListener {
        void onItemClick(int position, View view);

        void onSubItemClick(int parentPos, int childPos, View view);
    }

    /**
     * Converts a tap's flat position. If no group has children, flat and group positions coincide
     * and the method returns early. Otherwise it finds the group's index, then subtracts the child
     * counts of expanded groups above it. Example: group A at index 0 is expanded with 3 children,
     * and group B at index 1 sits at flat position 4 with its first child at flat 5. A tap on that
     * child with hasChildSelected true gives 5 − 3 = 2, which is group index plus child index plus
     * one. With hasChildSelected false, the group index is returned instead.
     */
    public int getRealGroupPosition(final ExpandableGroup group, final int fakePosition) {
        if (!isNavMenuExpandable()) {
            return fakePosition;
        }
        final List<? extends ExpandableGroup> groups = getGroups();
        Iterator<? extends ExpandableGroup> iterator = groups.iterator();

        int groupPosition = 0;

        // Uses equals, so the first group equal to the argument wins. If none matches,
        // groupPosition ends at the list size.
        while (iterator.hasNext() && !iterator.next().equals(group)) {
            groupPosition++;
        }

        int realPosition = fakePosition;
        for (int position = 0; position < groupPosition; position++) {
            final ExpandableGroup parentGroup = groups.get(position);
            if (isGroupExpanded(parentGroup)) {
                // The subtracted total is only returned when hasChildSelected is true; otherwise
                // the method returns groupPosition regardless of this loop.
                if (hasChildSelected || (fakePosition >= groups.size())) {
                    realPosition -= parentGroup.getItemCount();
                }
            }
        }

        return hasChildSelected ? realPosition : groupPosition;
    }

    @Override
    public boolean isGroup(int viewType) {
        return viewType == ITEM || viewType == SECTION || viewType == APP_VERSION;
    }

    /**
     * Becomes true as soon as any group has at least one child; an empty list gives false.
     */
    public boolean isNavMenuExpandable() {
        List<? extends ExpandableGroup> groups = getGroups();
        for (int i = 0; i < groups.size(); i++) {
            if (groups.get(i).getItemCount() > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Decodes the combined position from getRealGroupPosition as group index = groupPosition −
     * (childPosition + 1). For example, 2 with child 0 gives group 1, child 0. DEFAULT_POSITION,
     * or a child index past the group's items, returns null.
     */
    public ChildMenuItem getSubItem(int groupPosition, int childPosition) {
        if (childPosition != DEFAULT_POSITION &&
                childPosition < group.get(groupPosition - (childPosition + 1)).getItems().size()) {
            return group.get(groupPosition - (childPosition + 1)).getItems()
                    .get(childPosition);
        }
        return null;
    }

    @Override
    public DrawerSubItemViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        DrawerSubItemBinding drawerSubItemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), com.lamudi.gamoraid.R.layout.layout_drawer_sub_item, parent, false);
        return new DrawerSubItemViewHolder(drawerSubItemBinding);
    }

    /**
     * DEFAULT_POSITION clears the highlight, and a position past the list leaves it unchanged.
     * Otherwise the group is highlighted only if value is true and the group is checkable.
     */
    public void setItemChecked(int position, boolean value) {
        if (position == DEFAULT_POSITION) {
            this.groupSelectedPosition.set(DEFAULT_POSITION);
        } else if (position != DEFAULT_POSITION && position < group.size()) {
            if (value && group.get(position).isCheckable()) {
                this.groupSelectedPosition.set(position);
            } else {
                this.groupSelectedPosition.set(DEFAULT_POSITION);
            }
        }
    }

    /**
     * Only child indices 0 to 2 are accepted; other values leave the selection unchanged.
     * groupPosition is not used, so any child row bound with the same index receives the same pair
     * of values.
     */
    public void setSubItemChecked(int groupPosition, int childPosition, boolean value) {
        if (childPosition != DEFAULT_POSITION && childPosition < 3) {
            if (value) {
                this.childSelectedPosition.set(childPosition);
            } else {
                this.childSelectedPosition.set(DEFAULT_POSITION);
            }
        }
    }

    /**
     * The only way to clear the flag set by child taps. Until it is cleared, item taps also
     * receive the combined position from getRealGroupPosition.
     */
    public void setHasChildSelected(boolean hasChildSelected) {
        this.hasChildSelected = hasChildSelected;
    }

    /**
     * Clears the child highlight without touching the group highlight.
     */
    public void clearSubItemChecked() {
        this.childSelectedPosition.set(DEFAULT_POSITION);
    }

}
