/*
 * Shows a bottom sheet where the user picks a price range and a currency for a property search,
 * writing the choices into the view model's shared search query and reporting them through an
 * OnSliderBottomSheetCallback. The constructor inflates the layout and wires every view once
 * through initUI. Confirm asks the selector to apply its values and dismisses only when it accepts
 * them. Reset and currency changes both zero the query's prices and clear the selector, and
 * outside quick-filter mode they also post the query back to the LiveData. In quick-filter mode
 * the reset link's visibility follows the values entered in the selector.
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

import com.talrinia.browselisting.R;
import com.talrinia.browselisting.listing.interfaces.OnSliderBottomSheetCallback;
import com.talrinia.browselisting.listing.ui.PriceUnitSelectionView;
import com.talrinia.browselisting.listing.viewmodel.SearchResultsViewModelBase;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.model.api6.CurrencyInfo;
import com.talrinia.common.ui.dialog.BaseBottomSheetDialog;
import com.talrinia.common.util.Configuration;
import com.talrinia.common.util.Utils;

public class PriceSliderBottomSheet extends BaseBottomSheetDialog implements PriceUnitSelectionView.PriceSelectionChangeValueListener {
    /**
     * Receives dismiss, apply, reset, show-picker and unit-change events from this sheet.
     */
    OnSliderBottomSheetCallback onSliderBottomSheetCallback;
    private TextView priceRangeValueTv;
    private AppCompatTextView resetTv;
    private PriceUnitSelectionView priceRangeSelector;
    private final SearchResultsViewModelBase viewModel;
    /**
     * Same LiveData instance as viewModel.propertySearchQueryModel, captured in the constructor;
     * initUI reads its current value.
     */
    MutableLiveData<PropertySearchQueryModel> propertySearchQueryModel;
    /**
     * Last min and max strings reported by the selector listener; each delayed visibility check
     * compares its own fresh value against the other one, and both start empty, which counts as no
     * bound.
     */
    private String minValue = "";
    private String maxValue = "";

    public PriceSliderBottomSheet(Context context, int theme, SearchResultsViewModelBase viewModel, OnSliderBottomSheetCallback onSliderBottomSheetCallback) {
        super(context, theme);
        this.onSliderBottomSheetCallback = onSliderBottomSheetCallback;
        // The layout must be set before initUI, since initUI finds its views with findViewById.
        setContentView(R.layout.bottom_sheet_price_slider_layout);

        // The view model is assigned before initUI runs, because initUI reads the query, the
        // currency repository and the quick-filter flag from it.
        this.viewModel = viewModel;
        this.propertySearchQueryModel = viewModel.propertySearchQueryModel;
        initUI();
    }

    private void initUI() {
        priceRangeValueTv = findViewById(R.id.price_range_value_tv);
        TextView confirmTv = findViewById(R.id.confirm_tv);
        ImageButton closeBtn = findViewById(R.id.close_ib);
        priceRangeSelector = findViewById(R.id.price_range_selector);

        // The reset link and the currency title are wired only in quick-filter mode; each view is
        // null-checked before use.
        if (viewModel.isQuickFiltersEnabled()) {
            AppCompatTextView selectionTitleTv = findViewById(R.id.selection_title_currency);
            resetTv = findViewById(R.id.tv_reset);

            if (selectionTitleTv != null) {
                String titleString = viewModel.getCurrencyRepository().getCurrencyUnit();
                // The repository's unit text is wrapped in parentheses, so a unit X is shown as
                // "(X)".
                selectionTitleTv.setText(String.format("%s", "(" + titleString + ")"));
            }

            if (resetTv != null) {
                priceRangeSelector.setPriceSelectionChangeListener(this);
                resetTv.setOnClickListener(v -> {
                    resetPriceValues();
                });

                // The link is shown when min is neither empty nor "0", or max is none of "", "16"
                // and "17"; for example min "0" with max "16" hides it, and min "500" shows it.
                priceRangeSelector.setInteractionListener((minPrice, maxPrice, pricePerPick) -> {

                    if (!(minPrice.equals("") || minPrice.equals("0")) || !(maxPrice.equals("") || maxPrice.equals("16") || maxPrice.equals("17"))) {
                        resetTv.setVisibility(View.VISIBLE);
                    } else {
                        resetTv.setVisibility(View.INVISIBLE);
                    }
                });
            }

            // A query that already holds a nonzero min or max shows the reset link as soon as the
            // sheet opens.
            if (resetTv != null && (propertySearchQueryModel.getValue().getPriceMin() != 0 || propertySearchQueryModel.getValue().getPriceMax() != 0)) {
                resetTv.setVisibility(View.VISIBLE);
            }
        }
        priceRangeSelector.setPriceRange(propertySearchQueryModel, viewModel.getCurrencyRepository(), 102);

        if (!viewModel.isQuickFiltersEnabled()) {
            priceRangeSelector.setEditTextBackground(ContextCompat.getDrawable(getContext(), R.drawable.bottom_sheet_unit_selection_bg));
        }

        CurrencyInfo currencyUnit;

        // The currency comes from the query when it has one, else from the repository's selected
        // unit; updateCurrencyValue then stores it in the query and shows its title.
        if (propertySearchQueryModel.getValue() != null && propertySearchQueryModel.getValue().getCurrencyInfo() != null) {
            currencyUnit = propertySearchQueryModel.getValue().getCurrencyInfo();
        } else {
            currencyUnit = viewModel.getCurrencyRepository().getSelectedCurrencyUnit();
        }

        if (currencyUnit != null) {
            updateCurrencyValue(currencyUnit);
        }

        if (closeBtn != null) {
            closeBtn.setOnClickListener(v -> {
                dismiss();
            });
        }

        if (confirmTv != null) {
            confirmTv.setOnClickListener(v -> {
                Utils.hideSoftKeyboard(v.getRootView());
                // applyValues decides whether the sheet closes; when it returns false the sheet
                // stays open, but onApplyBtnClicked below still runs.
                boolean isValuesApplied = priceRangeSelector.applyValues();
                if (isValuesApplied) {
                    dismiss();
                    if (onSliderBottomSheetCallback != null) {
                        onSliderBottomSheetCallback.onDismissDialog();
                    }
                }

                // The min and max are read back from the view model's query, so the values
                // reported are whatever that query holds after applyValues.
                onSliderBottomSheetCallback.onApplyBtnClicked
                        (String.valueOf(viewModel.getPropertySearchQueryModel().getPriceMin()),
                                String.valueOf(viewModel.getPropertySearchQueryModel().getPriceMax()));
            });
        }

        if (priceRangeValueTv != null) {
            priceRangeValueTv.setOnClickListener(view -> changePriceBottomSheet());
        }
    }

    /**
     * Sets both bounds to "0" in the query and in the selector, then notifies the callback. In
     * quick-filter mode the query is not posted and only the reset link is hidden; otherwise
     * postValue pushes the changed query to observers.
     */
    private void resetPriceValues() {
        PropertySearchQueryModel propertySearchQueryModel = viewModel.getPropertySearchQueryModel();
        propertySearchQueryModel.setPriceMax("0");
        propertySearchQueryModel.setPriceMin("0");
        priceRangeSelector.resetPriceValues();
        if (onSliderBottomSheetCallback != null) {
            onSliderBottomSheetCallback.onResetValue();
        }
        if (viewModel.isQuickFiltersEnabled()) {
            if (resetTv != null) {
                resetTv.setVisibility(View.INVISIBLE);
            }
        } else {
            viewModel.propertySearchQueryModel.postValue(propertySearchQueryModel);
        }
    }

    /**
     * Stores the unit on the query and shows its title in the current language; as in
     * resetPriceValues, the query is posted only outside quick-filter mode.
     */
    private void updateCurrencyValue(CurrencyInfo unit) {
        PropertySearchQueryModel propertySearchQueryModel = viewModel.getPropertySearchQueryModel();
        if (propertySearchQueryModel != null) {
            propertySearchQueryModel.setCurrencyInfo(unit);

            if (priceRangeValueTv != null) {
                priceRangeValueTv.setText(unit.getCurrencyTitle(Configuration.getLanguageEnum(viewModel.getPreferenceHandler())));
            }

            if (!viewModel.isQuickFiltersEnabled()) {
                viewModel.propertySearchQueryModel.postValue(propertySearchQueryModel);
            }
        }
    }

    /**
     * Opens a currency picker preselected with the query's currency, or the repository's unit when
     * the query has none, and reports onShowDialog once the picker is shown.
     */
    public void changePriceBottomSheet() {
        CurrencyInfo currentCurrencyInfo;

        if (viewModel.getPropertySearchQueryModel() != null && viewModel.getPropertySearchQueryModel().getCurrencyInfo() != null) {
            currentCurrencyInfo = viewModel.getPropertySearchQueryModel().getCurrencyInfo();
        } else {
            currentCurrencyInfo = viewModel.getCurrencyRepository().getSelectedCurrencyUnit();
        }

        // currentCurrencyInfo is captured before the picker opens; onUnitChanged below reports
        // the chosen currency's bank code.
        String selectedCurrency = currentCurrencyInfo.getBankCode();
        CurrencyInfo finalCurrentCurrencyInfo = currentCurrencyInfo;

        AreaSliderBottomSheet.BottomSheetSelectionDialog bottomSheetSelectionDialog = new AreaSliderBottomSheet.BottomSheetSelectionDialog(
                getContext(), R.style.bottomSheetDialogTheme, getContext().getString(R.string.STR_CHANGE_CURRENCY),
                selectedCurrency,
                viewModel.getCurrencyList(Configuration.getLanguageEnum(viewModel.getPreferenceHandler())),
                Configuration.getLanguageEnum(viewModel.getPreferenceHandler()),
                currencyInfo -> {
                    // The order matters: prices are cleared first, the new unit is stored next,
                    // and only then does the selector reload its range from the updated query.
                    CurrencyInfo currencyUnit = (CurrencyInfo) currencyInfo.getValue();

                    resetPriceValues();
                    updateCurrencyValue(currencyUnit);

                    if (priceRangeSelector != null) {
                        priceRangeSelector.setChangeCurrency(viewModel.propertySearchQueryModel, viewModel.getCurrencyRepository());
                    }

                    if (onSliderBottomSheetCallback != null) {
                        onSliderBottomSheetCallback.onUnitChanged(currencyUnit.getBankCode());
                    }
                });

        bottomSheetSelectionDialog.setCancelable(true);
        bottomSheetSelectionDialog.show();

        // This fires right after the picker is shown, before the user chooses anything.
        if (onSliderBottomSheetCallback != null) {
            onSliderBottomSheetCallback.onShowDialog();
        }
    }

    @Override
    public void onMinPriceChanged(String minPrice) {
        // Each call schedules its own check 100 ms later on a new Handler bound to the calling
        // thread's looper, and none is cancelled. For example, min "0" with maxValue "" hides the
        // link, while min "200" shows it.
        this.minValue = minPrice;
        int delayMillis = 100;
        Handler handler = new Handler();

        // Add a delayed action of 100 milliseconds
        handler.postDelayed(() -> {
            if (!(minPrice.equals("") || minPrice.equals("0")) || !(maxValue.isEmpty() || maxValue.equals("0"))) {
                resetTv.setVisibility(View.VISIBLE);
            } else {
                resetTv.setVisibility(View.INVISIBLE);
            }
        }, delayMillis);
    }

    @Override
    public void onMaxPriceChanged(String maxPrice) {
        // Mirrors onMinPriceChanged: the stored minValue is checked together with this max, so max
        // "0" with minValue "300" still shows the link.
        this.maxValue = maxPrice;
        int delayMillis = 100;
        Handler handler = new Handler();

        // Add a delayed action of 100 milliseconds
        handler.postDelayed(() -> {
            if (!(maxPrice.equals("") || maxPrice.equals("0")) || !(minValue.isEmpty() || minValue.equals("0"))) {
                resetTv.setVisibility(View.VISIBLE);
            } else {
                resetTv.setVisibility(View.INVISIBLE);
            }
        }, delayMillis);
    }
}
