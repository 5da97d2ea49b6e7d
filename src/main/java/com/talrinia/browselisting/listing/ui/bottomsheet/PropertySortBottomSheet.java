/*
 * Shows a list of sort options in a bottom sheet and writes the chosen sort into the given search
 * query and into preferences. The query's commute flag decides which sort field sets the initial
 * selection and which field a pick writes. A pick records the row position and dismisses the
 * sheet. Callers then read getSelectedPosition or isSelectionChanged and call resetCallback to
 * clear the pick.
 */
package com.talrinia.browselisting.listing.ui.bottomsheet;

import android.content.Context;
import android.widget.ImageButton;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talrinia.browselisting.R;
import com.talrinia.browselisting.listing.model.PropertySortModel;
import com.talrinia.browselisting.listing.ui.adapter.SortDialogAdapter;
import com.talrinia.browselisting.utils.CustomDividerItemDecoration;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.ui.dialog.BaseBottomSheetDialog;

import java.util.List;

public class PropertySortBottomSheet extends BaseBottomSheetDialog {

    /**
     * Marks "no pick yet"; adapter positions start at 0, so -1 never matches a row.
     */
    public static final int INITIAL_POSITION = -1;

    private final List<PropertySortModel> propertySortModelList;
    private final Context context;
    private final PreferenceHandler preferenceHandler;
    private final PropertySearchQueryModel propertySearchQueryModel;
    /**
     * Set only by a pick in the adapter's listener, and set back to INITIAL_POSITION by
     * resetCallback.
     */
    private int selectedPosition = INITIAL_POSITION;

    public PropertySortBottomSheet(Context context, int theme,
                                   List<PropertySortModel> propertySortModelList,
                                   PreferenceHandler preferenceHandler,
                                   PropertySearchQueryModel propertySearchQueryModel) {
        super(context, theme);
        // The layout must be set before initUI, which finds its views with findViewById.
        setContentView(R.layout.bottom_sheet_property_sort);
        this.context = context;
        this.propertySortModelList = propertySortModelList;
        this.preferenceHandler = preferenceHandler;
        this.propertySearchQueryModel = propertySearchQueryModel;
        initUI();
    }

    private void initUI() {
        RecyclerView rvSelection = findViewById(R.id.recycler_selection);
        ImageButton closeBtn = findViewById(R.id.close_ib);

        if (closeBtn != null) {
            closeBtn.setOnClickListener(v -> {
                dismiss();
            });
        }

        if (rvSelection != null) {
            rvSelection.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            // With a null query no adapter is attached, so the list stays empty and no pick can
            // happen.
            if (propertySearchQueryModel != null) {
                SortDialogAdapter sortDialogAdapter = new SortDialogAdapter(context, propertySortModelList,
                        propertySearchQueryModel.isCommuteBasedSearchEnabled()
                                ? this.propertySearchQueryModel.getCommuteSort() : this.propertySearchQueryModel.getSort(),
                        (position, currentSelectionModel) -> {
                            //last selected sort saved in preference handler
                            preferenceHandler.setLastSelectedSort(currentSelectionModel.getSort());
                            //save the sort to the query model
                            if (propertySearchQueryModel.isCommuteBasedSearchEnabled()) {
                                propertySearchQueryModel.setCommuteSort(currentSelectionModel.getSort());
                            } else {
                                propertySearchQueryModel.setSort(currentSelectionModel.getSort());
                            }
                            // The position is stored before dismiss, so dismiss listeners that
                            // call getSelectedPosition see the new pick.
                            selectedPosition = position;
                            dismiss();
                        });

                // When this resource flag is true, rows get dividers and the selected item is
                // highlighted; otherwise neither is applied.
                if (context.getResources().getBoolean(R.bool.should_highlight_selected_text)) {
                    rvSelection.addItemDecoration(
                            new CustomDividerItemDecoration(
                                    ContextCompat.getDrawable(context, R.drawable.sort_bottom_sheet_divider), context, LinearLayoutManager.VERTICAL
                            )
                    );
                    sortDialogAdapter.setShouldHighlightSelectedItem(true);
                }

                rvSelection.setAdapter(sortDialogAdapter);
            }
        }
    }

    /**
     * Returns the last picked adapter position, or -1 if nothing was picked since construction or
     * the last resetCallback.
     */
    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * True once a sort was picked, until resetCallback.
     */
    public boolean isSelectionChanged() {
        return selectedPosition != INITIAL_POSITION;
    }

    /**
     * Forgets the pick, so a later dismissal does not count it again.
     */
    public void resetCallback() {
        selectedPosition = INITIAL_POSITION;
    }
}
