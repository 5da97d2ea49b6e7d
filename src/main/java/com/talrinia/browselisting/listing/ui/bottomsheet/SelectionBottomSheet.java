/*
 * Shows a bottom-sheet dialog where the user picks one or more bedroom or bathroom counts for a
 * property search, working against a shared search view model. A constructor loads the layout,
 * wires the reset, close and confirm controls in initUI, then builds either the beds or the baths
 * adapter, seeded with the selection already held in the view model's query model. Each tap goes
 * through the adapter's callbacks, which report the joined selection to the host callback and
 * refresh the reset control. Confirm writes the selection back into the view model, notifies the
 * host and closes the sheet. The quick-filters flag chooses the row layouts, the id conversion,
 * the title icon placement and the grid shape.
 */
package com.talrinia.browselisting.listing.ui.bottomsheet;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talrinia.browselisting.R;
import com.talrinia.browselisting.listing.viewmodel.SearchResultsViewModelBase;
import com.talrinia.common.adapter.SelectionAdapter;
import com.talrinia.common.model.KeyValueModel;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.ui.dialog.BaseBottomSheetDialog;
import com.talrinia.common.util.Configuration;
import com.talrinia.common.util.StringUtils;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered as the rows' checked-change listener only when the is_bedbath_checked_changed_enabled
 * resource is true; it restyles the toggled box and refreshes the reset control.
 */
public class SelectionBottomSheet extends BaseBottomSheetDialog implements CompoundButton.OnCheckedChangeListener {
    Context mContext;
    public SearchResultsViewModelBase searchResultsViewModel;

    private TextView selectionTitleTv;
    private RecyclerView recyclerSelection;
    private SelectionAdapter bedSelectionAdapter;
    private SelectionAdapter bathSelectionAdapter;
    SelectionBottomSheetCallback bottomSheetCallback;
    /**
     * Decides which of the two adapters the shared reset, confirm and checked-change handlers
     * read. The constructors build only the matching adapter, so the other stays null.
     */
    boolean isBeds = true;
    /**
     * Looked up only when quick filters are enabled; otherwise it stays null and toggleResetBtn
     * does nothing.
     */
    private TextView resetTv;
    /**
     * Set only by the six-argument constructor, before the adapter setup reads it; with the
     * five-argument constructor the sheet keeps the grid layouts.
     */
    private boolean shouldUseFlexboxLayoutManager = false;

    /**
     * The host receives every selection change, the reset tap, and on confirm an apply call
     * followed by a dismiss call.
     */
    public interface SelectionBottomSheetCallback {
        void onApplyBtnClicked(boolean isBeds, String updatedSelectedItems);

        void onDismissDialog(boolean isBeds);

        void onResetBtnClicked();

        void onItemSelected(boolean isBeds, String selectedItems);
    }

    /**
     * The view model must be assigned before initUI, which asks it for the quick-filter flag, and
     * setContentView must come before the view lookups. isBeds can be set after initUI because the
     * listeners read it only when clicked. This constructor never shows the reset control for a
     * preselection.
     */
    public SelectionBottomSheet(Context context, int themeResId, SearchResultsViewModelBase searchResultsViewModel, boolean isBeds, SelectionBottomSheetCallback bottomSheetCallback) {
        super(context, themeResId);
        mContext = context;
        this.bottomSheetCallback = bottomSheetCallback;
        this.searchResultsViewModel = searchResultsViewModel;
        setContentView(R.layout.bottom_sheet_dialog_selection_layout);
        initUI();
        this.isBeds = isBeds;
        if (isBeds) {
            setBedsAdapter();
        } else {
            setBathsAdapter();
        }
    }



    /**
     * Missing views are skipped by the null checks, so a layout without close or confirm simply
     * has no such handler.
     */
    private void initUI() {
        selectionTitleTv = findViewById(R.id.selection_title_tv);
        recyclerSelection = findViewById(R.id.recycler_selection);
        TextView confirmBtn = findViewById(R.id.confirm_tv);
        ImageButton closeBtn = findViewById(R.id.close_ib);

        if (searchResultsViewModel.isQuickFiltersEnabled()) {
            resetTv = findViewById(R.id.reset_tv);
            if (resetTv != null) {
                // Starts hidden; a constructor or a selection change shows it once any item is
                // selected.
                resetTv.setVisibility(View.INVISIBLE);
                resetTv.setOnClickListener(view -> {
                    // The host is told before the active adapter clears its selection.
                    if (bottomSheetCallback != null)
                        bottomSheetCallback.onResetBtnClicked();
                    if (isBeds) {
                        if (bedSelectionAdapter != null) {
                            bedSelectionAdapter.deSelectAll();
                        }
                    } else {
                        if (bathSelectionAdapter != null) {
                            bathSelectionAdapter.deSelectAll();
                        }
                    }
                });
            }
        }

        if (closeBtn != null) {
            closeBtn.setOnClickListener(view -> {
                dismiss();
            });
        }

        if (confirmBtn != null) {
            confirmBtn.setOnClickListener(view -> {
                // The query model is fetched at click time, so it reflects any changes made while
                // the sheet was open.
                PropertySearchQueryModel propertySearchQueryModel = searchResultsViewModel.getPropertySearchQueryModel();
                if (isBeds) {
                    // An empty selection is written directly as an empty list and the model is
                    // pushed back through setValue. A non-empty selection goes through the view
                    // model's setter instead.
                    if (bedSelectionAdapter.getSelectedItems().size() == 0) {
                        propertySearchQueryModel.setBeds(new ArrayList<>());
                        searchResultsViewModel.propertySearchQueryModel.setValue(propertySearchQueryModel);
                    } else {
                        searchResultsViewModel.setBeds(bedSelectionAdapter.getSelectedItems());
                    }
                    // The string for the host is built by the view model from the beds now stored
                    // in the query model, so it reflects the write just made.
                    if (bottomSheetCallback != null)
                        bottomSheetCallback.onApplyBtnClicked(true, searchResultsViewModel.getBottomSheetBathsList(searchResultsViewModel.getPropertySearchQueryModel().getBeds()));
                } else {
                    if (bathSelectionAdapter.getSelectedItems().size() == 0) {
                        propertySearchQueryModel.setBaths(new ArrayList<>());
                        searchResultsViewModel.propertySearchQueryModel.setValue(propertySearchQueryModel);
                    } else {
                        searchResultsViewModel.setBaths(bathSelectionAdapter.getSelectedItems());
                    }
                    if (bottomSheetCallback != null)
                        bottomSheetCallback.onApplyBtnClicked(false, searchResultsViewModel.getBottomSheetBathsList(searchResultsViewModel.getPropertySearchQueryModel().getBaths()));
                }

                // Runs after the apply call, and only on confirm; the close button dismisses
                // without any callback.
                if (bottomSheetCallback != null)
                    bottomSheetCallback.onDismissDialog(isBeds);
                dismiss();
            });
        }
    }

    /**
     * Same setup as the other constructor, but it also accepts the flexbox choice and sets it
     * before the adapter is built. It then shows the reset control when the query model already
     * held a selection for the chosen list.
     */
    public SelectionBottomSheet(Context context, int themeResId, SearchResultsViewModelBase searchResultsViewModel, boolean isBeds, boolean shouldUseFlexboxLayoutManager, SelectionBottomSheetCallback bottomSheetCallback) {
        super(context, themeResId);
        mContext = context;
        this.bottomSheetCallback = bottomSheetCallback;
        this.searchResultsViewModel = searchResultsViewModel;
        setContentView(R.layout.bottom_sheet_dialog_selection_layout);
        initUI();
        this.isBeds = isBeds;
        this.shouldUseFlexboxLayoutManager = shouldUseFlexboxLayoutManager;
        if (isBeds) {
            setBedsAdapter();
        } else {
            setBathsAdapter();
        }

        if (isBeds) {
            toggleResetBtn(!bedSelectionAdapter.getSelectedItems().isEmpty());
        } else {
            toggleResetBtn(!bathSelectionAdapter.getSelectedItems().isEmpty());
        }
    }

    /**
     * Uses INVISIBLE rather than GONE, so the control keeps its space and the title row does not
     * shift.
     */
    private void toggleResetBtn(boolean show) {
        if (resetTv != null) {
            if (show) {
                resetTv.setVisibility(View.VISIBLE);
            } else {
                resetTv.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Checked boxes get the selected text style and unchecked ones the unselected style. The reset
     * control is then re-evaluated from the active adapter's selection.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // The one-argument setTextAppearance exists from API 23; older devices use the
            // overload that takes a Context.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                buttonView.setTextAppearance(R.style.toggle_selected_state);
            } else {
                buttonView.setTextAppearance(getContext(), R.style.toggle_selected_state);
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                buttonView.setTextAppearance(R.style.toggle_unselected_state);
            } else {
                buttonView.setTextAppearance(getContext(), R.style.toggle_unselected_state);
            }
        }
        if (isBeds) {
            toggleResetBtn(bedSelectionAdapter.getSelectedItems().size() > 0);
        } else {
            toggleResetBtn(bathSelectionAdapter.getSelectedItems().size() > 0);
        }
    }

    /**
     * The baths list uses one of two paths. With quick filters it uses the rev_1 row,
     * convertNewValueToIds and a five-column grid. Without them it uses the plain row and
     * convertValueToIds, and the layout manager is left unchanged.
     */
    public void setBathsAdapter() {
        selectionTitleTv.setText(getContext().getString(R.string.new_lbl_quick_filter_bath_room));

        if (searchResultsViewModel.isQuickFiltersEnabled()) {
            // The icon goes on the left for the primary language and on the right for the
            // secondary one. Any other language gets no icon.
            if (searchResultsViewModel.getPreferenceHandler().getLanguage().equals(Configuration.PRIMARY_LANGUAGE)) {
                selectionTitleTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_bath_bottom_sheet, 0, 0, 0);
            } else if (searchResultsViewModel.getPreferenceHandler().getLanguage().equals(Configuration.SECONDARY_LANGUAGE)) {
                selectionTitleTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_bath_bottom_sheet, 0);
            }

            bathSelectionAdapter = new SelectionAdapter<>(KeyValueModel.class, mContext, R.layout.row_bottom_sheet_baths_rev_1);
            // The first argument is the saved selection turned into ids against the full bath
            // list, which is the second argument and supplies every row.
            bathSelectionAdapter.setData(searchResultsViewModel.convertNewValueToIds(searchResultsViewModel.getPropertySearchQueryModel().getBaths(), searchResultsViewModel.getBathList()), searchResultsViewModel.getBathList());

        } else {
            selectionTitleTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_filter_bath, 0, 0, 0);

            bathSelectionAdapter = new SelectionAdapter<>(KeyValueModel.class, mContext, R.layout.row_bottom_sheet_baths);
            bathSelectionAdapter.setData(searchResultsViewModel.convertValueToIds(searchResultsViewModel.getPropertySearchQueryModel().getBaths(), searchResultsViewModel.getBathList()), searchResultsViewModel.getBathList());
        }
        bathSelectionAdapter.setMultiSelection(true);
        bathSelectionAdapter.setOnAdapterCallBack(new SelectionAdapter.OnAdapterCallBack() {
            @Override
            public void onBindViewHolder(SelectionAdapter.ViewHolder holder, int position, SelectionAdapter.ItemSelectionModel itemSelectionModel) {

                boolean isNewFlag = searchResultsViewModel.isQuickFiltersEnabled();

                // Each row layout names its checkbox differently, so the id must follow the same
                // flag that chose the layout.
                CheckBox cb = holder.view.findViewById(isNewFlag ? R.id.baths_cb : R.id.frequency_cb);
                boolean isCheckedChangeEnabled = mContext.getResources().getBoolean(R.bool.is_bedbath_checked_changed_enabled);

                if (isCheckedChangeEnabled) {
                    cb.setOnCheckedChangeListener(SelectionBottomSheet.this);
                }
                // Set after the listener is attached, so a rebound row also fires onCheckedChanged
                // and restyles to its state.
                cb.setChecked(itemSelectionModel.isChecked());
                KeyValueModel keyValueModel = (KeyValueModel) itemSelectionModel.getModel();
                // The item's value must be an Integer string-resource id; it is cast and resolved
                // into the checkbox label.
                cb.setText(StringUtils.getStringFromId(getContext(), (Integer) keyValueModel.getValue()));

                cb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The tap is handed to the adapter with the bound position, and the
                        // adapter then manages the selection.
                        bathSelectionAdapter.clickAction(position);
                    }
                });
            }

            @Override
            public void onItemSelected(int position) {
                if (bottomSheetCallback != null) {
                    try {
                        // Joins the selected values with a trailing comma: values a and b give
                        // "a,b,", and no selection gives "". Baths use each item's value, while
                        // beds use its key.
                        StringBuilder strMinSize = new StringBuilder();
                        List<KeyValueModel> selectedItems = bathSelectionAdapter.getSelectedItems();

                        for (int i = 0; i < selectedItems.size(); i++) {
                            strMinSize.append(selectedItems.get(i).getValue().toString());
                            strMinSize.append(",");
                        }
                        bottomSheetCallback.onItemSelected(false, strMinSize.toString());

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                toggleResetBtn(bathSelectionAdapter.getSelectedItems().size() > 0);
            }
        });

        recyclerSelection.setAdapter(bathSelectionAdapter);

        // Flexbox wraps the rows onto as many lines as they need and takes priority over the
        // quick-filters grid.
        if (shouldUseFlexboxLayoutManager) {
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP);
            recyclerSelection.setLayoutManager(layoutManager);
        } else if (searchResultsViewModel.isQuickFiltersEnabled()) {

            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 5);
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Every item spans one column, so five items fill a row.
                    return 1; // All items span one column
                }
            });
            recyclerSelection.setLayoutManager(gridLayoutManager);
        }
    }


    /**
     * Title and adapter setup run only when the title view was found. The adapter is wired and
     * attached afterwards, and attaching also needs the recycler view.
     */
    public void setBedsAdapter() {

        if (selectionTitleTv != null) {
            selectionTitleTv.setText(getContext().getString(R.string.STR_BEDROOMS));
            if (searchResultsViewModel.isQuickFiltersEnabled()) {
                if (searchResultsViewModel.getPreferenceHandler().getLanguage().equals(Configuration.PRIMARY_LANGUAGE)) {
                    selectionTitleTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_bedroom, 0, 0, 0);
                } else if (searchResultsViewModel.getPreferenceHandler().getLanguage().equals(Configuration.SECONDARY_LANGUAGE)) {
                    selectionTitleTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_bedroom, 0);
                }

                bedSelectionAdapter = new SelectionAdapter<>(KeyValueModel.class, mContext, R.layout.row_bottom_sheet_beds_rev_1);
                // The saved beds are converted with the new mapping, which matches the rev_1 rows.
                bedSelectionAdapter.setData(searchResultsViewModel.convertNewValueToIds(searchResultsViewModel.getPropertySearchQueryModel().getBeds(), searchResultsViewModel.getBedList()), searchResultsViewModel.getBedList());

            } else {
                selectionTitleTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_filter_bedroom, 0, 0, 0);

                bedSelectionAdapter = new SelectionAdapter<>(KeyValueModel.class, mContext, R.layout.row_bottom_sheet_beds);
                bedSelectionAdapter.setData(searchResultsViewModel.convertValueToIds(searchResultsViewModel.getPropertySearchQueryModel().getBeds(), searchResultsViewModel.getBedList()), searchResultsViewModel.getBedList());

            }
        }

        bedSelectionAdapter.setMultiSelection(true);
        bedSelectionAdapter.setOnAdapterCallBack(new SelectionAdapter.OnAdapterCallBack() {
            @Override
            public void onBindViewHolder(SelectionAdapter.ViewHolder holder, int position, SelectionAdapter.ItemSelectionModel itemSelectionModel) {

                boolean isNewFlag = searchResultsViewModel.isQuickFiltersEnabled();
                CheckBox cb = holder.view.findViewById(isNewFlag ? R.id.beds_cb : R.id.frequency_cb);
                boolean isCheckedChangeEnabled = mContext.getResources().getBoolean(R.bool.is_bedbath_checked_changed_enabled);

                if (isCheckedChangeEnabled) {
                    cb.setOnCheckedChangeListener(SelectionBottomSheet.this);
                }
                cb.setChecked(itemSelectionModel.isChecked());

                KeyValueModel keyValueModel = (KeyValueModel) itemSelectionModel.getModel();
                cb.setText(StringUtils.getStringFromId(getContext(), (Integer) keyValueModel.getValue()));

                cb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bedSelectionAdapter.clickAction(position);
                    }
                });
            }

            @Override
            public void onItemSelected(int position) {
                if (bottomSheetCallback != null) {
                    try {
                        StringBuilder strMinSize = new StringBuilder();
                        List<KeyValueModel> selectedItems = bedSelectionAdapter.getSelectedItems();

                        for (int i = 0; i < selectedItems.size(); i++) {
                            // Beds are joined by key, unlike baths, so three selected keys k1, k2,
                            // k3 give "k1,k2,k3,".
                            strMinSize.append(selectedItems.get(i).getKey());
                            strMinSize.append(",");
                        }
                        bottomSheetCallback.onItemSelected(true, strMinSize.toString());

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                toggleResetBtn(bedSelectionAdapter.getSelectedItems().size() > 0);
            }
        });

        if (recyclerSelection != null) {
            recyclerSelection.setAdapter(bedSelectionAdapter);

            if (shouldUseFlexboxLayoutManager) {
                FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP);
                recyclerSelection.setLayoutManager(layoutManager);
            } else {
                // Quick filters use five columns and the plain layout uses seven, with the first
                // and last items given wider spans below.
                GridLayoutManager gridLayoutManager = searchResultsViewModel.isQuickFiltersEnabled() ? new GridLayoutManager(getContext(), 5) : new GridLayoutManager(getContext(), 7);
                gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        // Example with seven columns and seven beds: position 0 takes 2 and
                        // positions 1–5 take 1 each, filling the first row with 7 spans, and
                        // position 6 takes 2 on the next row. With five columns and quick filters,
                        // six beds fill one row (2+1+1+1) and leave two single items on the next.
                        // If the list has a single bed, position 0 matches first and spans 2.
                        if (position == 0) {
                            // First item: Spans 2 columns
                            return 2;
                        } else if (position == searchResultsViewModel.getBedList().size() - 1) {
                            // Last item: Spans 1 column if `isQuickFiltersEnabled` is true, otherwise 2 columns
                            return searchResultsViewModel.isQuickFiltersEnabled() ? 1 : 2;
                        } else {
                            // All other items: Span 1 column
                            return 1;
                        }
                    }
                });
                recyclerSelection.setLayoutManager(gridLayoutManager);
            }

            // Posted so the scroll runs after the new adapter and layout manager take effect,
            // leaving the list at its first item.
            recyclerSelection.post(() -> {
                recyclerSelection.scrollToPosition(0);
            });
        }

    }
}
