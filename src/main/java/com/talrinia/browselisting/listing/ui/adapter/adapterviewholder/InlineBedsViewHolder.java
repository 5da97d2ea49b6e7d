/*
 * Shows an inline bedroom filter inside the listing: bindData builds a multi-select
 * SelectionAdapter over the model's bed options, pre-checks the beds already in the search query,
 * and expands an update button when the picks differ. Tapping update writes the picks back into
 * the query and asks the listing callback to refresh. The holder itself is the checked-change
 * listener for every bed checkbox and restyles its text. An isEventConsumed flag limits the "beds"
 * event to once until resetEventStatus is called.
 */
package com.talrinia.browselisting.listing.ui.adapter.adapterviewholder;

import android.os.Build;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talrinia.browselisting.R;
import com.talrinia.browselisting.listing.model.InlineBedsFiltersModel;
import com.talrinia.browselisting.listing.ui.adapter.ListingAdapter;
import com.talrinia.common.adapter.SelectionAdapter;
import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.model.KeyValueModel;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.util.AnimationUtils;
import com.talrinia.common.util.Logger;
import com.talrinia.common.util.MultiLangMarginItemDecoration;
import com.talrinia.common.util.StringUtils;
import com.talrinia.common.util.Utils;

import java.util.List;

public class InlineBedsViewHolder extends RecyclerView.ViewHolder implements CompoundButton.OnCheckedChangeListener {

    public RecyclerView recyclerBeds;
    public TextView btnUpdate;
    /**
     * Lives as long as the holder, so a recycled holder does not send the event again unless
     * reset.
     */
    private boolean isEventConsumed;


    public InlineBedsViewHolder(View itemView, LanguageEnum languageEnum) {
        super(itemView);
        // Added once in the constructor; adding it in bindData would stack margins on every
        // rebind.
        RecyclerView.ItemDecoration decoration = new MultiLangMarginItemDecoration((int) itemView.getResources().getDimension(R.dimen._12sdp),
                (int) itemView.getResources().getDimension(R.dimen._2sdp), languageEnum);
        btnUpdate = itemView.findViewById(R.id.btn_update);
        recyclerBeds = itemView.findViewById(R.id.recycler_beds);
        recyclerBeds.addItemDecoration(decoration);
    }

    public void bindData(InlineBedsFiltersModel inlineBedsFilters, PropertySearchQueryModel propertySearchQueryModel, ListingAdapter.OnClickListener onClickListener) {
        // A new adapter is built on each bind, so selection state lives in this adapter and is
        // dropped when the row is rebound; the double cast only satisfies generics for
        // KeyValueModel<?>.
        SelectionAdapter<KeyValueModel<?>> bedsSelectionAdapter = new SelectionAdapter<>((Class<KeyValueModel<?>>) (Class<?>) KeyValueModel.class, itemView.getContext(), getLayoutResources());
        // The query's current beds are mapped to ids in the beds list so those options start
        // selected.
        bedsSelectionAdapter.setData(inlineBedsFilters.convertValueToIds(propertySearchQueryModel.getBeds(), inlineBedsFilters.getBedsList()),
                inlineBedsFilters.getBedsList());
        bedsSelectionAdapter.setMultiSelection(true);
        bedsSelectionAdapter.setOnAdapterCallBack(new SelectionAdapter.OnAdapterCallBack() {
            @Override
            public void onBindViewHolder(SelectionAdapter.ViewHolder viewHolder, int position, SelectionAdapter.ItemSelectionModel selectedModel) {
                CheckBox tvBeds = viewHolder.view.findViewById(R.id.frequency_cb);
                // The listener is attached before setChecked so the text style is applied for the
                // initial state as well.
                tvBeds.setOnCheckedChangeListener(InlineBedsViewHolder.this);
                tvBeds.setChecked(selectedModel.isChecked());
                KeyValueModel keyValueModel = (KeyValueModel) selectedModel.getModel();
                // The model value is treated as a string resource id, so it must be an Integer for
                // this cast.
                setTextOnView(tvBeds, StringUtils.getStringFromId(itemView.getContext(), ((Integer) keyValueModel.getValue())));
                // Clicks are routed to the adapter's clickAction for this position, since the
                // adapter owns the selection state.
                tvBeds.setOnClickListener(v -> bedsSelectionAdapter.clickAction(position));
            }

            @Override
            public void onItemSelected(int selectedPosition) {
                // Picks are converted to query values and checked against the query's beds with
                // compareLists and a count comparison; either test being true expands the button,
                // otherwise it collapses.
                List<String> bedsSelected = inlineBedsFilters.getSelectedValueInMap(itemView.getContext(), bedsSelectionAdapter.getSelectedItems());
                if (Utils.compareLists(bedsSelected, propertySearchQueryModel.getBeds()) ||
                        propertySearchQueryModel.getBeds().size() != bedsSelected.size()) {
                    AnimationUtils.expand(btnUpdate);
                } else {
                    AnimationUtils.collapse(btnUpdate);
                }
            }
        });
        recyclerBeds.setAdapter(bedsSelectionAdapter);
        // Posted so the scroll runs after the new adapter has been attached and laid out.
        recyclerBeds.post(() -> recyclerBeds.scrollToPosition(0));
        btnUpdate.setOnClickListener(view -> {
            // The query model is shared with the caller, so this write changes the search itself
            // before the refresh is requested.
            propertySearchQueryModel.setBeds(inlineBedsFilters.getSelectedValueInMap(itemView.getContext(), bedsSelectionAdapter.getSelectedItems()));
            onClickListener.onRefreshListing("beds",
                    inlineBedsFilters.getBedsCommaSeparatedList(propertySearchQueryModel.getBeds()));
        });
        if (!isEventConsumed) {
            Logger.d("Event", "beds");
            // The second argument is a single space, not an empty string.
            onClickListener.onEventTriggered("beds", " ");
            isEventConsumed = true;
        }
    }

    protected void setTextOnView(CheckBox tvBeds, String string) {
        tvBeds.setText(string);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // setTextAppearance(int) needs API 23; older versions use the overload that takes a
            // Context.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                buttonView.setTextAppearance(R.style.toggle_selected_state);
            } else {
                buttonView.setTextAppearance(itemView.getContext(), R.style.toggle_selected_state);
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                buttonView.setTextAppearance(R.style.toggle_unselected_state);
            } else {
                buttonView.setTextAppearance(itemView.getContext(), R.style.toggle_unselected_state);
            }
        }
    }

    /**
     * A subclass may supply another row layout, but it must contain a frequency_cb CheckBox
     * because onBindViewHolder looks it up.
     */
    protected int getLayoutResources() {
        return R.layout.row_inline_bed_filters;
    }

    /**
     * Hides at once, unlike the animated collapse used in onItemSelected.
     */
    public void hideUpdateButton() {
        btnUpdate.setVisibility(View.GONE);
    }

    public void resetEventStatus() {
        isEventConsumed = false;
    }
}
