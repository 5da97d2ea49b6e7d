/*
 * Shows a bottom sheet where the user picks an area range and area unit for a property search,
 * writing the choices into the view model's search query. The constructor binds the layout and
 * gives the range selector the query LiveData, then initUI wires the reset, close, apply,
 * unit-label and popular-range controls. In quick-filters mode the reset link's visibility tracks
 * the current bounds; otherwise changes are pushed by posting the query model back to its
 * LiveData. Picking a new unit opens the nested BottomSheetSelectionDialog, whose choice resets
 * the bounds and rebuilds the range. Each user action is reported through the optional callback.
 */
package com.talrinia.browselisting.listing.ui.bottomsheet;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talrinia.browselisting.R;
import com.talrinia.browselisting.listing.interfaces.OnSliderBottomSheetCallback;
import com.talrinia.browselisting.listing.ui.AreaUnitSelectionView;
import com.talrinia.browselisting.listing.viewmodel.SearchResultsViewModelBase;
import com.talrinia.common.adapter.SelectionListAdapter;
import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.model.KeyValueModel;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.model.api6.AreaUnitInfo;
import com.talrinia.common.model.browsebycategory.PopularAreaRangeItem;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.ui.dialog.BaseBottomSheetDialog;
import com.talrinia.common.util.Configuration;
import com.talrinia.common.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AreaSliderBottomSheet extends BaseBottomSheetDialog implements AreaUnitSelectionView.AreaSelectionValueListener {

    MutableLiveData<PropertySearchQueryModel> propertySearchQueryModel;

    PreferenceHandler preferenceHandler;
    OnSliderBottomSheetCallback onAreaSliderBottomSheetCallback;
    SearchResultsViewModelBase viewModel;

    /**
     * Map of popular range tiles taken once from the view model's LiveData at construction; it may
     * be null, in which case no tiles are shown.
     */
    HashMap<String, ArrayList<PopularAreaRangeItem>> popularAreayMap;

    private AppCompatTextView resetTxt;
    private TextView areaRangeValueTv;
    AreaUnitSelectionView areaUnitSelectionView;

    /**
     * Last min and max values reported by the selector; each change handler compares its new value
     * with the other stored one.
     */
    private String minValue="";
    private  String maxValue="";
    public AreaSliderBottomSheet(Context context, int themeResId, SearchResultsViewModelBase viewModel, OnSliderBottomSheetCallback onAreaSliderBottomSheetCallback) {
        super(context, themeResId);

        // Keeps the view model's LiveData itself, not its value, so later getValue calls read
        // whatever query model is current.
        propertySearchQueryModel= viewModel.propertySearchQueryModel;
        this.preferenceHandler= viewModel.getPreferenceHandler();
        this.onAreaSliderBottomSheetCallback= onAreaSliderBottomSheetCallback;
        this.viewModel= viewModel;
        setContentView(R.layout.bottom_sheet_area_slider_layout);

        areaUnitSelectionView = findViewById(R.id.area_range_selector);

        // The range selector is only set up when the layout has it and the view model exposes a
        // query LiveData.
        if (propertySearchQueryModel!= null && areaUnitSelectionView!=null) {

            areaUnitSelectionView.setAreaRange(propertySearchQueryModel, viewModel.getAreaRepository(), viewModel.getAreaUnitConstraints(), 102);
        }

        // getValue is a one-time read, so tiles added to the LiveData after the sheet is built do
        // not reach it.
        popularAreayMap= (HashMap) viewModel.getPopularAreaRangeModelMutableLiveData().getValue();

        initUI();
    }

    private void initUI() {

        // The unit title and reset link are wired only in quick-filters mode; otherwise resetTxt
        // stays null and the reset branches below are skipped.
        if(viewModel.isQuickFiltersEnabled()) {
            AppCompatTextView tvAreaUnitTitle = findViewById(R.id.area_unit_title);
            resetTxt = findViewById(R.id.tv_reset);


            // Shows the default unit's title in the language stored in preferences; a language
            // matching neither enum value leaves the title unchanged.
            if (tvAreaUnitTitle != null && LanguageEnum.fromString(viewModel.getPreferenceHandler().getLanguage())
                    != null) {
                if (LanguageEnum.fromString(viewModel.getPreferenceHandler().getLanguage())
                        .equals(LanguageEnum.PRIMARY_LANGUAGE)) {
                    tvAreaUnitTitle.setText(String.format("(%s)", viewModel.getAreaRepository()
                            .getDefaultSelectedAreaUnit().getTitleLang1()));
                } else if (LanguageEnum.fromString(viewModel.getPreferenceHandler().getLanguage())
                        .equals(LanguageEnum.SECONDARY_LANGUAGE)) {
                    tvAreaUnitTitle.setText(String.format("(%s)", viewModel.getAreaRepository()
                            .getDefaultSelectedAreaUnit().getTitleLang2()));
                }
            }
            if (resetTxt != null) {
                // The sheet registers as the min/max listener only once resetTxt is known to
                // exist, which keeps the delayed handlers below from touching a null view.
                areaUnitSelectionView.setAreaSelectionChangeListener(this);

                resetTxt.setOnClickListener(view -> resetAreaUnitValues());

                    areaUnitSelectionView.setInteractionListener((minValue, maxValues, finalValues) -> {
                        // Hides reset when both bounds are at their resting values, for example
                        // min "0" with max "44"; any other pair, such as min "100", shows it.
                        if ((minValue.equals("") || minValue.equals("0")) && (maxValues.equals("") || maxValues.equals("44"))) {
                            resetTxt.setVisibility(View.INVISIBLE);
                        } else {
                            resetTxt.setVisibility(View.VISIBLE);
                        }
                    });


                // On opening, a query that already has a non-zero bound shows the reset link
                // straight away.
                if(propertySearchQueryModel.getValue().getAreaMin()!=0.0 ||propertySearchQueryModel.getValue().getAreaMax()!=0.0){
                    resetTxt.setVisibility(View.VISIBLE);
                }
            }
        }

        areaRangeValueTv = findViewById(R.id.area_range_value_tv);

        // Runs after areaRangeValueTv is looked up, since updateAreaUnitTitle writes the unit
        // title into that view.
        updateAreaUnitTitle();


        if (!viewModel.isQuickFiltersEnabled()) {
            areaUnitSelectionView.setEditTextBackground(ContextCompat.getDrawable(getContext(), R.drawable.bottom_sheet_unit_selection_bg));
        }
        ImageButton closeBtn = findViewById(R.id.close_ib);
        if (closeBtn != null)
            closeBtn.setOnClickListener(view -> dismiss());

        TextView applyBtn = findViewById(R.id.confirm_tv);
        if (applyBtn != null) {
            applyBtn.setOnClickListener(view -> {
                Utils.hideSoftKeyboard(view.getRootView());
                // applyValues decides whether the sheet closes: onDismissDialog and dismiss happen
                // only when it returns true.
                if (areaUnitSelectionView.applyValues()) {
                    if (onAreaSliderBottomSheetCallback != null) {
                        onAreaSliderBottomSheetCallback.onDismissDialog();
                    }
                    dismiss();
                }
              // Reports the bounds read back from the query model after applyValues. This call
              // runs, when a callback is set, whether or not the sheet was dismissed.
              if (onAreaSliderBottomSheetCallback != null) {
                  onAreaSliderBottomSheetCallback.onApplyBtnClicked
                        (String.valueOf(propertySearchQueryModel.getValue().getAreaMin()),String.valueOf(propertySearchQueryModel.getValue().getAreaMax()));
              }

            });
        }
        if (areaRangeValueTv != null) {
            // Tapping the unit label opens the unit picker.
            areaRangeValueTv.setOnClickListener(view -> {
                changeAreaBottomSheet();
            });
        }

        // getPropertyAreaList is called with the same arguments twice, once as a null check and
        // once to feed the tiles, so tiles appear only when both the map and the list exist.
        if(popularAreayMap!= null && viewModel.getPropertyAreaList(getContext(),propertySearchQueryModel.getValue().getTypeParentId(),popularAreayMap)!=null){
            areaUnitSelectionView.getPopularList(viewModel.getPropertyAreaList(getContext(),propertySearchQueryModel.getValue().getTypeParentId(),popularAreayMap),(model,popularAreaRangeItem)->{
                // Selecting a tile relabels the unit from the tile's model and reports the tile's
                // name.
                updateAreaUnitTitle(model);

                if (onAreaSliderBottomSheetCallback != null) {
                    onAreaSliderBottomSheetCallback.onTileSelected(popularAreaRangeItem.getName());
                }
            });
        }
    }

    /**
     * Clears both bounds by setting them to "0", resets the selector, then notifies the callback.
     * Quick-filters mode only hides the reset link, while the other mode posts the model so its
     * observers see the cleared range.
     */
    private void resetAreaUnitValues() {
        PropertySearchQueryModel model = viewModel.getPropertySearchQueryModel();
        model.setAreaMin("0");
        model.setAreaMax("0");
        areaUnitSelectionView.resetAreaRangeValues();

        if (onAreaSliderBottomSheetCallback != null) {
            onAreaSliderBottomSheetCallback.onResetValue();
        }

        if(viewModel.isQuickFiltersEnabled())
        {
            if(resetTxt!=null)
                resetTxt.setVisibility(View.INVISIBLE);
        }
        else {
            // postValue delivers on the main thread later, so observers see the cleared bounds
            // after this method returns.
            viewModel.propertySearchQueryModel.postValue(model);
        }
    }


    private void updateAreaUnitTitle() {
        // Assumes the query LiveData holds a value; the unit is read from the query model, shown
        // in the label, and copied onto the view model's query model.
        AreaUnitInfo userSelectedAreaUnit = propertySearchQueryModel.getValue().getAreaInfo();

        if (userSelectedAreaUnit != null) {
            if (areaRangeValueTv != null)
                areaRangeValueTv.setText(viewModel.getAreaUnitTitle(userSelectedAreaUnit));

            PropertySearchQueryModel model = viewModel.getPropertySearchQueryModel();
            model.setAreaInfo(userSelectedAreaUnit);

            if (!viewModel.isQuickFiltersEnabled()) {
                // As with reset, the model is posted only outside quick-filters mode.
                viewModel.propertySearchQueryModel.postValue(model);
            }
        }
    }

    /**
     * Opens the unit picker with the current unit preselected. onShowDialog fires right after
     * show, before the user picks anything.
     */
    public void changeAreaBottomSheet() {
        String selectedAreaUnitTitle = areaUnitSelectionView.getUserSelectedAreaUnit().getTitle(Configuration.getLanguageEnum(viewModel.getPreferenceHandler()));

        BottomSheetSelectionDialog selectionDialog = new BottomSheetSelectionDialog(getContext(), R.style.bottomSheetDialogTheme,
                getContext().getString(R.string.STR_CHANGE_AREA_UNIT), selectedAreaUnitTitle,
                viewModel.getAreaUnitList(Configuration.getLanguageEnum(viewModel.getPreferenceHandler())), Configuration.getLanguageEnum(viewModel.getPreferenceHandler()), listModel -> {

            // change user selected area unit
            viewModel.propertySearchQueryModel.getValue().setAreaInfo((AreaUnitInfo) listModel.getValue());
            // Marks the unit as the user's own choice before the constraints are recomputed.
            viewModel.setUserSelectedAreaUnit(true);

            // refresh area range
            viewModel.getAreaUnitConstraints().updateAreaUnitAgainstPropertyType(viewModel.propertySearchQueryModel.getValue());
            // After the constraints are updated for the new unit, the label is refreshed and the
            // old bounds are cleared. The range is then rebuilt, so the selector never keeps
            // limits from the previous unit.
            updateAreaUnitTitle();
            resetAreaUnitValues();
            areaUnitSelectionView.setAreaRange(viewModel.propertySearchQueryModel, viewModel.getAreaRepository(), viewModel.getAreaUnitConstraints(), 102);

            if (onAreaSliderBottomSheetCallback != null) {
                // The change is reported with the unit's first-language short title, whatever
                // language is active.
                onAreaSliderBottomSheetCallback.onUnitChanged(((AreaUnitInfo) listModel.getValue()).getShortTitleLang1());
            }
        });

        selectionDialog.setCancelable(true);
        selectionDialog.show();
        if (onAreaSliderBottomSheetCallback != null) {
            onAreaSliderBottomSheetCallback.onShowDialog();
        }
    }

    @Override
    public void onMaxAreaChanged(String maxArea) {
        this.maxValue=maxArea;
        new Handler().postDelayed(() -> {

            if ((maxArea.equals("") || maxArea.equals("0")) && (minValue.isEmpty() || minValue.equals("0"))) {
                resetTxt.setVisibility(android.view.View.INVISIBLE);
            } else {
                resetTxt.setVisibility(android.view.View.VISIBLE);
            }
        }, 100);
    }

    @Override
    public void onMinAreaChanged(String minArea) {
        this.minValue=minArea;

        new Handler().postDelayed(() -> {

            if ((minArea.equals("") || minArea.equals("0")) && (maxValue.isEmpty() || maxValue.equals("0"))) {
                resetTxt.setVisibility(android.view.View.INVISIBLE);
            } else {
                resetTxt.setVisibility(android.view.View.VISIBLE);
            }
        }, 100);
    }


    /**
     * Overload used by tile selection: it only updates the label and does not write to or post the
     * query model.
     */
    private void updateAreaUnitTitle(AreaUnitInfo userSelectedAreaUnit) {

        if (userSelectedAreaUnit != null) {
            if (areaRangeValueTv != null)
                areaRangeValueTv.setText(viewModel.getAreaUnitTitle(userSelectedAreaUnit));
        }
    }

    /**
     * Generic single-choice bottom sheet listing key-value items; tapping an item reports it and
     * closes the sheet.
     */
    public static class BottomSheetSelectionDialog extends BaseBottomSheetDialog {
        public static final int INITIAL_POSITION = -1;

        private final Context context;
        private final String title;
        private final String selectedItemValue;
        private final List<KeyValueModel<?>> list;
        private final BottomSheetOnUserAction itemSelectedListener;

        LanguageEnum languageEnum;

        public BottomSheetSelectionDialog(Context context, int themeResId, String title, String selectedItemValue, List<KeyValueModel<?>> list, LanguageEnum languageEnum, BottomSheetOnUserAction itemSelectedListener) {
            super(context, themeResId);
            // The layout is set, and all fields are assigned, before initUI runs, because initUI
            // looks up views and reads these fields.
            setContentView(R.layout.bottom_sheet_layout);

            this.list = list;
            this.title = title;
            this.context = context;
            this.selectedItemValue = selectedItemValue;
            this.languageEnum = languageEnum;
            this.itemSelectedListener = itemSelectedListener;
            initUI();
        }

        private void initUI() {
            View closeBtn = findViewById(R.id.close_ib);
            // Assumes the layout contains close_ib and title; unlike the outer sheet, these
            // lookups are not null-checked.
            closeBtn.setOnClickListener(view -> dismiss());


            TextView titleTv = findViewById(R.id.title);
            titleTv.setText(title);

            RecyclerView recyclerView = findViewById(R.id.recycler_selection);
            recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));

            // find the position of the selected item, the first one if none matches
            int selectedPosition = 0;
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    // Matching uses contains on the key, so a key that only includes the value as
                    // a substring also counts. For keys "A" and "AB" and value "B", position 1 is
                    // chosen. A null value or list keeps position 0.
                    if (selectedItemValue != null && list.get(i).getKey().contains(selectedItemValue)) {
                        selectedPosition = i;
                        break;
                    }
                }
            }

            // create adapter and associate the recycler view with it
            SelectionListAdapter adapter = new SelectionListAdapter(context, list, selectedPosition, languageEnum, (position, listModel) -> {
                // Invoke callback if listener is not null
                if (itemSelectedListener != null) {
                    // The listener runs before dismiss, so its work, such as the outer sheet's
                    // unit refresh, happens while this sheet is still showing.
                    itemSelectedListener.onItemSelected(listModel);
                }
                dismiss();
            });
            recyclerView.setAdapter(adapter);
        }

        /**
         * Receives the tapped item; the outer sheet casts its value to AreaUnitInfo.
         */
        public interface BottomSheetOnUserAction {
            void onItemSelected(KeyValueModel<?> listModel);
        }
    }
}
