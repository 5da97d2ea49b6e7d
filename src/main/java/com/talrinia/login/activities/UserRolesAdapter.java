/*
 * Shows roles from several groups as one flat RecyclerView list and lets the user tick one. The
 * position space is every group's objects list laid end to end. getItemCount sums the list sizes,
 * and getItemAt maps a flat position back to its group and index, wrapping that single entry in a
 * new GroupUserRolesInfo. The view type follows the class of the entry. Clicks on role rows update
 * the shared checked value and report the role to OnRoleSelectedListener.
 */
package com.talrinia.login.activities;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.model.GroupUserRolesInfo;
import com.talrinia.common.model.UserRoles;
import com.talrinia.common.util.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import res.R;

import app.databinding.CheckableItemBinding;
import app.databinding.SingleTextBinding2;

public class UserRolesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Adapter position of the last clicked row, or -1 before any click; it skips re-setting the
     * checked value when the same row is tapped again.
     */
    private ObservableInt unselected = new ObservableInt(-1);
    /**
     * Holds a role id rather than an adapter position: the constructor stores the id it is given
     * and clicks set it from getUserRoleId. Every role row is bound to this same instance.
     */
    private ObservableInt selectedPosition = new ObservableInt(0);
    private List<GroupUserRolesInfo> groups;
    private final int TYPE_HEADER = 0;
    private final int TYPE_ITEM = 1;
    private LanguageEnum language;
    private OnRoleSelectedListener listener;

    public interface OnRoleSelectedListener {
        void onRoleSelected(int position, UserRoles role);
    }

    public UserRolesAdapter(Context context, List<GroupUserRolesInfo> groups, LanguageEnum language, OnRoleSelectedListener listener, int selectedPosition) {
        this.groups = groups;
        this.context = context;
        this.language = language;
        this.listener = listener;
        this.selectedPosition.set(selectedPosition);
    }

    // return group at position return HeaderTitle and objectList, both held inside Object.
    public GroupUserRolesInfo getItemAt(int position) {
        // If position is at or past the total count, the loop ends without a match and this empty
        // info object is returned.
        GroupUserRolesInfo areaObjectInfo = new GroupUserRolesInfo();
        int headerIndex = 0;
        for (int index = 0; index < groups.size(); index++) {
            // headerIndex is the running exclusive end of the groups seen so far.
            headerIndex += groups.get(index).getObjectsList().size();
            if (position < headerIndex) {

                //used to find correct index inside a group,
                //group = 0 as 1st group the item will be at 1st
                //otherwise it will be at position - ((headerIndex)-(objectList().size))
                int indexOffset = 0;
                // Example with group sizes 2 and 3 and position 3: group 0 gives headerIndex 2, so
                // there is no match. Group 1 gives 5, its start is 5 - 3 = 2, and the index is 3 -
                // 2 = 1, the group's second role. For group 0 the start is 0, so the index is the
                // position itself.
                if (index != 0) {
                    indexOffset = headerIndex - groups.get(index).getObjectsList().size();
                    indexOffset = position - indexOffset;
                } else {
                    indexOffset = position;
                }

                areaObjectInfo.setHeading(groups.get(index).getHeading());
                // The chosen entry is wrapped in a one-element list, so callers read it at index
                // 0.
                ArrayList<Object> tmp = new ArrayList<>(Arrays.asList(groups.get(index).getObjectsList().get(indexOffset)));
                areaObjectInfo.setUserRoles(tmp);
                break;
            }
        }
        return areaObjectInfo;
    }

    //return the summation of children in all group,
    // in other words return the total objectList from all groups.
    @Override
    public int getItemCount() {
        int childCount = 0;
        for (int i = 0, groupsSize = groups.size(); i < groupsSize; i++) {
            GroupUserRolesInfo groupObject = groups.get(i);
            childCount += groupObject.getObjectsList().size();
        }
        return childCount;
    }

    // to return the viewType, here viewType is 0,1, or -1 for anything else.
    @Override
    public int getItemViewType(int position) {
        // Only element 0 is checked because getItemAt returns a single-entry list; a type of -1
        // gets a null holder from onCreateViewHolder.
        GroupUserRolesInfo listItem = getItemAt(position);
        if (listItem.getObjectsList().get(0) instanceof UserRoles) {
            return TYPE_ITEM;
        }
        if (listItem.getObjectsList().get(0) instanceof String)
            return TYPE_HEADER;
        return -1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        //bind the view on the basis of its viewType
        GroupUserRolesInfo listItem = getItemAt(position);

        switch (holder.getItemViewType()) {
            case TYPE_HEADER: {
                HeaderViewHolder itemHolder = (HeaderViewHolder) holder;
                // Header rows take their title from the group heading, read as a UserRoles in the
                // current language and then capitalised.
                String title = ((UserRoles) listItem.getHeading()).getUserRoleTypeTitle(language);
                // Capitalizing First Letter
                title = StringUtils.getFirstLetterCapital(title);

                itemHolder.binding.setText(title);

                break;
            }
            case TYPE_ITEM: {
                RoleViewHolder singleViewHolder = (RoleViewHolder) holder;
                UserRoles role = (UserRoles) listItem.getObjectsList().get(0);

                String label = role.getUserRoleTitle(language);

                singleViewHolder.binding.setLabel(label);
                // The row's index is its role id, set beside the shared checked-state value that
                // clicks update.
                singleViewHolder.binding.setIndex(role.getUserRoleId());
                singleViewHolder.binding.setCheckedState(selectedPosition);

                //to save checked position, temporary
                singleViewHolder.binding.labelView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is the value captured at bind time; tapping the same row again
                        // leaves the state unchanged but still notifies the listener.
                        if (unselected.get() != position) {
                            //to save checked position, temporary
                            unselected.set(position);
                            selectedPosition.set(role.getUserRoleId());
                        }

                        // The reported role is looked up again through unselected, which equals
                        // the tapped position at this point.
                        listener.onRoleSelected(unselected.get(), ((UserRoles) getItemAt(unselected.get()).getObjectsList().get(0)));
                    }
                });

                break;
            }
        }

    }

    // to handle the creation of view, need to implement in each adapter.
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any view type other than header or item.
        RecyclerView.ViewHolder result = null;
        switch (viewType) {
            case TYPE_HEADER:
                SingleTextBinding2 _header = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.single_text, parent, false);
                result = new HeaderViewHolder(_header.getRoot());
                break;
            case TYPE_ITEM:
                CheckableItemBinding _singleView = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.checkable_item, parent, false);
                result = new RoleViewHolder(_singleView.getRoot());
                break;
        }
        return result;
    }

    // to create/hold the reference of xml file view/component
    private static class HeaderViewHolder extends RecyclerView.ViewHolder {
        SingleTextBinding2 binding;

        HeaderViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }

    // to create/hold the reference of xml file view/component
    private static class RoleViewHolder extends RecyclerView.ViewHolder {
        CheckableItemBinding binding;

        RoleViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }
}
