/*
 * Renders navigation drawer rows from a list of MenuGroup entries, binding only MenuItem2 entries
 * fully and clearing the binding of any other row. Selection highlighting runs through one
 * ObservableInt given to every bound row, so setItemChecked changes the highlighted row through
 * data binding without any adapter notify call. A row tap calls OnItemClickListener with the
 * position the row was bound at. setListItem swaps the list without notifying, so the caller has
 * to trigger a refresh for the new list to appear.
 */
package com.ixrotor.main.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrotor.main.databinding.LayoutDrawerCustomItemBinding;
import com.ixrotor.main.managers.UserSessionManager;
import com.ixrotor.main.models.MenuGroup;
import com.ixrotor.main.models.MenuItem2;
import com.lamudi.gamoraid.R;

import java.util.List;

public class DrawerAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity context;

    private UserSessionManager appUserManager;

    private List<MenuGroup> drawerItemList;

    private static final int DEFAULT_POSITION = -1;
    /**
     * Shared selected index, -1 meaning nothing selected; each bound row gets this same instance
     * next to its own position, so the layout can compare the two.
     */
    private ObservableInt selectedPosition = new ObservableInt(DEFAULT_POSITION);

    public DrawerAdapter2(Activity context, List<MenuGroup> drawerItemList,
                          UserSessionManager appUserManager, OnItemClickListener onClickListener) {

        this.context = context;
        this.drawerItemList = drawerItemList;
        this.appUserManager = appUserManager;
        this.onClickListener = onClickListener;
    }

    /**
     * Called on every row tap without a null check, so the constructor needs a non-null listener.
     */
    private OnItemClickListener onClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Rows that are not MenuItem2 are cleared so a recycled view does not keep its last item.
        if (drawerItemList.get(position) instanceof MenuItem2) {
            bindDrawerCustomItem(holder, position);
        } else {
            DrawerItemViewHolder drawerItemViewHolder = (DrawerItemViewHolder) holder;
            drawerItemViewHolder.binding.setDrawerItem(null);
            // The position is still set and the click listener removed so a recycled row cannot
            // fire the handler of the item it showed before.
            drawerItemViewHolder.binding.setCurrentPosition(position);
            drawerItemViewHolder.binding.drawerItemParent.setOnClickListener(null);
        }
    }

    private void bindDrawerCustomItem(RecyclerView.ViewHolder holder, final int position) {
        DrawerItemViewHolder drawerItemViewHolder = (DrawerItemViewHolder) holder;
        MenuItem2 drawerItem = (MenuItem2) drawerItemList.get(position);

        // Login state is read at bind time, so a login change shows only after rows are rebound.
        drawerItemViewHolder.binding.setIsUserLoggedIn(appUserManager.isUserLoggedIn());
        drawerItemViewHolder.binding.setDrawerItem(drawerItem);
        drawerItemViewHolder.binding.setContext(context);
        drawerItemViewHolder.binding.setCurrentPosition(position);
        drawerItemViewHolder.binding.setSelectedPosition(selectedPosition);

        // The tap reports the position captured at bind time, the same value getItemId returns for
        // the row.
        drawerItemViewHolder.binding.drawerItemParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onItemClick(position,v);
            }
        });

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses this one layout, since no view types are defined here and viewType is not
        // read.
        LayoutDrawerCustomItemBinding drawerCustomItemBinding = (LayoutDrawerCustomItemBinding)
                DataBindingUtil.inflate(LayoutInflater.from(context)
                        , R.layout.layout_drawer_custom_item, parent, false);

        return new DrawerItemViewHolder(drawerCustomItemBinding);
    }

    public void setItemChecked(int position, boolean isChecked) {
        // Only a checkable item can become selected; anything else clears the selection, e.g.
        // setItemChecked(2, true) on a checkable item selects row 2, and a later setItemChecked(5,
        // false) resets to -1 even though row 2 was the one selected.
        if (isChecked && drawerItemList.get(position).isCheckable()) {
            selectedPosition.set(position);
        } else { // un check the item
            selectedPosition.set(DEFAULT_POSITION);
        }

    }

    class DrawerItemViewHolder extends RecyclerView.ViewHolder {
        LayoutDrawerCustomItemBinding binding;

        public DrawerItemViewHolder(LayoutDrawerCustomItemBinding drawerCustomItemBinding) {
            super(drawerCustomItemBinding.getRoot());
            this.binding = drawerCustomItemBinding;
        }
    }

    public MenuGroup getItem(int position) {
        return drawerItemList.get(position);
    }

    @Override
    public int getItemCount() {
        return drawerItemList.size();
    }

    @Override
    public long getItemId(int position) {
        // Row ids are simply the positions, so an id changes whenever the list order changes.
        return position;
    }

    public void setListItem(List<MenuGroup> drawerList) {
        // No notify here; the RecyclerView keeps showing the old rows until the caller refreshes
        // it.
        this.drawerItemList = drawerList;
    }
}
