/*
 * Lists sort options in a dialog and, when the user taps one, writes that sort to preferences and
 * to the shared search query model, then closes. selectedPosition stays at INITIAL_POSITION until
 * a row is tapped, so after dismissal a caller can use isSelectionChanged and getSelectedPosition
 * to tell a real pick from a close. The query model is held by reference, so the caller sees the
 * new sort and the disabled Trucheck flag directly.
 */
package com.talrinia.browselisting.listing.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talrinia.browselisting.R;
import com.talrinia.browselisting.listing.model.PropertySortModel;
import com.talrinia.browselisting.listing.ui.adapter.SortDialogAdapter;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.preference.PreferenceHandler;

import java.util.List;

public class PropertySortDialog extends Dialog {

    /**
     * Sentinel meaning nothing was picked; adapter positions start at 0, so they never collide
     * with -1.
     */
    public static final int INITIAL_POSITION = -1;

    private final List<PropertySortModel> propertySortModelList;
    private final PreferenceHandler preferenceHandler;
    private final PropertySearchQueryModel propertySearchQueryModel;
    private int selectedPosition = INITIAL_POSITION;
    private final Context context;

    public PropertySortDialog(Context context, List<PropertySortModel> propertySortModelList,
                              PreferenceHandler preferenceHandler,
                              PropertySearchQueryModel propertySearchQueryModel) {
        super(context);
        this.context = context;
        this.propertySortModelList = propertySortModelList;
        this.preferenceHandler = preferenceHandler;
        this.propertySearchQueryModel = propertySearchQueryModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before setContentView, because window features cannot be requested once
        // content exists.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.dialoge_prop_sort);

        initUI();
    }

    private void initUI() {
        findViewById(R.id.close_ib).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        RecyclerView recyclerViewSortingList = findViewById(R.id.sorting_listview);
        recyclerViewSortingList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        // Without a query model no adapter is set, so the list stays empty and only the close
        // button works.
        if (propertySearchQueryModel == null) {
            return;
        }

        // The adapter receives the current sort from the query model along with the option list.
        SortDialogAdapter sortDialogAdapter = new SortDialogAdapter(context, propertySortModelList, propertySearchQueryModel.getSort(), new SortDialogAdapter.OnClickListener() {
            @Override
            public void onClick(int position, PropertySortModel propertySortModel) {
                preferenceHandler.setLastSelectedSort(propertySortModel.getSort());

                propertySearchQueryModel.setSort(propertySortModel.getSort());
                // Picking a sort also switches off the Trucheck flag on the same query model.
                propertySearchQueryModel.setTrucheckEnabled(false);
                selectedPosition = position;

                // selectedPosition is recorded before dismiss, so dismiss listeners that call
                // getSelectedPosition see the new value.
                dismiss();
            }
        });
        recyclerViewSortingList.setAdapter(sortDialogAdapter);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * True once a sort was picked in this dialog.
     */
    public boolean isSelectionChanged() {
        return selectedPosition != INITIAL_POSITION;
    }
}
