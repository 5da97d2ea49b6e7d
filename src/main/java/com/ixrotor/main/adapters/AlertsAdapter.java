/*
 * Shows a list of alerts in a RecyclerView, with one data-bound row_manage_alert row per Alerts
 * entry. On each bind the row's binding gets the alert together with the app language, the
 * selected and default area units, the selected currency and a context, so the layout can format
 * the alert itself. A tap on the delete icon or on the row body goes to the AlertClickListener
 * with the row's current position and the alert stored there. removeItem and setItemList change
 * the list the adapter holds and notify the RecyclerView. The list is kept by reference, so
 * changes the caller makes to it are shared with the adapter.
 */
package com.ixrotor.main.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrotor.main.databinding.AlertItemBindingBase;
import com.ixrotor.main.managers.AppManager;
import com.talrinia.common.model.api6.AreaUnitInfo;
import com.talrinia.common.model.api7.Alerts;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.util.Configuration;
import com.lamudi.gamoraid.R;

import java.util.List;

public class AlertsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;

    private CurrencyRepository currencyUtils;
    private AreaRepository areaUtils;
    private AppManager appManager;

    /**
     * Backing list of rows; getItemCount calls size() on it, so it has to be non-null once the
     * adapter is attached.
     */
    private List<Alerts> itemList;

    /**
     * Area unit fixed by the caller for the adapter's lifetime, while the default unit is fetched
     * from areaUtils on every bind.
     */
    private AreaUnitInfo areaUnitInfo;

    private AlertClickListener itemClickListener;

    public AlertsAdapter(Context context, AppManager appManager, CurrencyRepository currencyUtils, AreaRepository areaUtils, List<Alerts> itemList, AreaUnitInfo areaUnitInfo, AlertClickListener itemClickListener) {
        this.context = context;
        this.appManager = appManager;
        this.currencyUtils = currencyUtils;
        this.areaUtils = areaUtils;
        this.itemList = itemList;
        this.itemClickListener = itemClickListener;
        this.areaUnitInfo = areaUnitInfo;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AlertViewHolder emailAlertHolder = (AlertViewHolder) holder;
        emailAlertHolder.binding.setAlertDetail(itemList.get(position));
        // Language and currency are read fresh on each bind, so a change in them shows on a row
        // only after that row is rebound.
        emailAlertHolder.binding.setLanguage(Configuration.getLanguageEnum(appManager.getPreferenceHandler()));
        emailAlertHolder.binding.setSelectedAreaUnit(areaUnitInfo);
        emailAlertHolder.binding.setDefaultAreaUnit(areaUtils.getStratDefaultAreaUnit());
        emailAlertHolder.binding.setSelectedCurrencyUnit(currencyUtils.getSelectedCurrencyUnit());
        emailAlertHolder.binding.setContext(appManager.getContext());

        // Setting a new listener on every bind replaces the one left on a recycled view.
        emailAlertHolder.binding.tvDeleteIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the position at click time instead of the bound position, because
                // removeItem shifts later rows without rebinding them; NO_POSITION means the
                // holder is no longer laid out, so the click is dropped.
                final int position = emailAlertHolder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                AlertsAdapter.this.itemClickListener.onDeleteAlert(position, itemList.get(position));
            }
        });


        emailAlertHolder.binding.llAlertsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final int position = emailAlertHolder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                AlertsAdapter.this.itemClickListener.onClickAlert(position, itemList.get(position));
            }
        });

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching to parent; the RecyclerView adds the row itself.
        ViewDataBinding viewDataBinding = (AlertItemBindingBase) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_manage_alert, parent, false);
        return new AlertViewHolder(viewDataBinding.getRoot());
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    public void removeItem(int position) {
        // Positions at or past the end are ignored, e.g. with 3 alerts removeItem(3) returns
        // without change.
        if (itemList == null || itemList.size() <= position) {
            return;
        }

        itemList.remove(position);
        // Single-item notify lets the RecyclerView animate the removal and shift later rows, whose
        // holders then report their new positions on click.
        notifyItemRemoved(position);
    }

    public void setItemList(List<Alerts> itemList) {
        // Every row is refreshed because positions in the new list bear no relation to the old
        // ones.
        this.itemList = itemList;
        notifyDataSetChanged();
    }

    public class AlertViewHolder extends RecyclerView.ViewHolder {
        AlertItemBindingBase binding;

        AlertViewHolder(final View itemView) {
            super(itemView);
            // Gets the binding already attached to the root inflated through DataBindingUtil in
            // onCreateViewHolder.
            binding = (AlertItemBindingBase) DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Both callbacks receive the adapter position at click time and the alert at that position in
     * the current list.
     */
    public interface AlertClickListener {
        void onClickAlert(int position, Alerts alert);

        void onDeleteAlert(int position, Alerts alert);
    }
}
