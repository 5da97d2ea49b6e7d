/*
 * Provides an area-range picker that keeps two text fields, a range seek bar and a list of popular
 * area tiles in step with each other. Values are shown in a selected display unit and converted to
 * the repository's default unit before storage. On the filter screen each edit is written straight
 * into the shared PropertySearchQueryModel LiveData and re-published. On the bottom sheet edits
 * are held in pending min/max values until applyValues commits them. setAreaRange must run before
 * the field listeners do anything, because they return early while the LiveData is null.
 * getPopularList also depends on the repository that setAreaRange stores.
 */
package com.talrinia.browselisting.listing.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.talrinia.browselisting.MapSearchQueryHelperBase;
import com.talrinia.browselisting.R;
import com.talrinia.browselisting.listing.interfaces.ScrollToViewListener;
import com.talrinia.browselisting.listing.ui.adapter.PopularAreaAdapter;
import com.talrinia.common.enums.AreaRangeProvider;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.model.api6.AreaUnitInfo;
import com.talrinia.common.model.browsebycategory.PopularAreaRangeItem;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.ui.CustomRangerSeekbar;
import com.talrinia.common.util.Configuration;
import com.talrinia.common.util.ConversionUtils;
import com.talrinia.common.util.StringUtils;
import com.talrinia.common.util.constrainsts.BaseFilterConstraints;

import java.util.ArrayList;

/**
 * Subclasses can change behaviour through the protected hooks getAreaRangeProviderInstance,
 * onManualAreaEntered, getSelectedAreaValue and onSeekerValuesChangedByUser. The class reads the
 * shared model and writes it back while the user drags, types or taps a tile.
 */
public class AreaUnitSelectionView extends RelativeLayout {

    /**
     * Both fields show values in the unit held by areaUnitInfo, formatted by getSelectedAreaValue,
     * so their text may contain delimiters.
     */
    protected EditText minEt;
    protected EditText maxEt;
    /**
     * SCREEN_FILTER writes every edit into the LiveData at once. SCREEN_BOTTOM_SHEET only updates
     * minPostValue and maxPostValue until applyValues runs.
     */
    public static final int SCREEN_FILTER = 101;
    public static final int SCREEN_BOTTOM_SHEET = 102;

    /**
     * Receives text values plus a flag: true when the change came from typing or focus loss, false
     * when it came from releasing the seek bar.
     */
    protected OnAreaUnitInteractionListener interactionListener;
    private AreaSelectionValueListener areaSelectionValueListener;
    protected CustomRangerSeekbar customRangerSeekbar;
    protected RecyclerView recyclerViewAreaPopular;
    TextView errorTv;
    private View parentView;
    /**
     * Stays null until getPopularList gets a non-empty list, which is why callers check it before
     * selecting an item.
     */
    PopularAreaAdapter adapter;
    /**
     * Set in setAreaRange; the text watchers and tile clicks call it for unit conversion, so it
     * must be set before they fire.
     */
    AreaRepository areaUtils;
    private BaseFilterConstraints areaUnitConstraints;
    /**
     * Null until setAreaRange; the watchers and focus listeners test for that and do nothing until
     * then.
     */
    MutableLiveData<PropertySearchQueryModel> propertySearchQueryModel;
    /**
     * The unit the text fields are shown in, and the source unit when typed text is converted to
     * the default storage unit.
     */
    AreaUnitInfo areaUnitInfo;
    private int screenType = SCREEN_FILTER;
    OnAreaUnitChanged areaUnitChangedListener;
    /**
     * Unit of the tile last tapped on the bottom sheet; applyValues copies it into the model only
     * if it is set.
     */
    private AreaUnitInfo tileAreaUnit;
    /**
     * Pending bounds in the default storage unit, used by the bottom sheet path and applyValues; 0
     * means no bound on that side.
     */
    private double minPostValue, maxPostValue;
    private MapSearchQueryHelperBase mapSearchQueryHelperBase = new MapSearchQueryHelperBase();

    /**
     * Maps seek bar indices to display strings and back. It starts as the "Marla" range and is
     * swapped by setAreaRangeEnum whenever the display unit changes.
     */
    protected AreaRangeProvider.AreaRange currentSelectedAreaRange;
    AreaRangeProvider areaRangeProvider;

    /**
     * Called when a popular tile is tapped, with the unit that now applies and the tile itself.
     */
    public interface OnAreaUnitChanged {
        void changeTitle(AreaUnitInfo areaUnitInfo, PopularAreaRangeItem popularAreaRangeItem);
    }

    /**
     * True from the first real-time drag callback until the user releases the seek bar. While it
     * is true, setSeekerOnTextChange does not re-publish the LiveData.
     */
    private boolean isSeekbarActive = false;
    /**
     * When false, the next seek bar callback skips rewriting the text fields, and the text
     * watchers skip re-selecting a tile. Gaining focus or handling a callback sets it back to
     * true.
     */
    protected boolean isChangeTextValue = true;

    public AreaUnitSelectionView(Context context) {
        super(context);
        initControl(context);
    }

    public AreaUnitSelectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initControl(context);
    }

    public AreaUnitSelectionView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initControl(context);
    }

    public void setAreaSelectionChangeListener(AreaSelectionValueListener areaSelectionValueListener) {
        this.areaSelectionValueListener = areaSelectionValueListener;
    }

    public MapSearchQueryHelperBase getMapSearchQueryHelperBase() {
        return mapSearchQueryHelperBase;
    }

    /**
     * The primitive field is auto-boxed, so callers get a non-null Double that defaults to 0.0.
     */
    public Double getMaxPostValue() {
        return maxPostValue;
    }

    /**
     * Returns the raw field text, including any delimiters, not the converted value.
     */
    public String getMaxValue() {
        return maxEt.getText().toString();
    }

    public Double getMinPostValue() {
        return minPostValue;
    }

    public String getMinValue() {
        return minEt.getText().toString();
    }

    public AreaUnitInfo getUserSelectedAreaUnit() {
        return areaUnitInfo;
    }

    /**
     * Hook run after each watcher reformats its field and before the listener is re-attached.
     */
    protected void onManualAreaEntered() {
        // Do nothing by default.
    }

    /**
     * Looks the range up by the unit's getShortTitleLang1 value; a null unit leaves the current
     * range unchanged.
     */
    private void setAreaRangeEnum(AreaUnitInfo areaUnitInfo) {
        if (areaUnitInfo != null) {
            currentSelectedAreaRange = areaRangeProvider.getAreaRangeByUnitId(areaUnitInfo.getShortTitleLang1());
        }
    }

    /**
     * Factory hook so a subclass can supply its own range provider; initControl calls it before
     * any range lookup.
     */
    protected AreaRangeProvider getAreaRangeProviderInstance() {
        return new AreaRangeProvider();
    }

    /**
     * Inflates the layout into this view and wires the seek bar, watcher and focus listeners; each
     * constructor calls it. The provider must exist before the default range is fetched on the
     * next lines.
     */
    protected void initControl(Context context) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.area_unit_selection_view, this, true);

        // gets the editText elements
        areaRangeProvider = getAreaRangeProviderInstance();

        // Gives the seek bar a range before setAreaRange, so resetAreaRangeValues and
        // setEditTextValuesOnSeekbar have indices to use.
        currentSelectedAreaRange = areaRangeProvider.getAreaRangeByUnitId("Marla");
        minEt = findViewById(R.id.area_min_et);

        minEt = findViewById(R.id.area_min_et);
        maxEt = findViewById(R.id.area_max_et);
        errorTv = findViewById(R.id.tv_max_error);
        recyclerViewAreaPopular = findViewById(R.id.recycler_popular_area);
        parentView = findViewById(R.id.layout_rl);

        // overriding onValuesChanging method to get real time updates of when values change
        customRangerSeekbar = findViewById(R.id.range_seekbar);

        // Only the int overload forwards to onSeekerValuesChangedByUser; the float overload is
        // left empty.
        customRangerSeekbar.setListenerRealTime(new CustomRangerSeekbar.OnRangeSeekBarRealTimeListener() {
            @Override
            public void onValuesChanging(float minValue, float maxValue, CustomRangerSeekbar.ValueType valueType) {
            }

            @Override
            public void onValuesChanging(int minValue, int maxValue, CustomRangerSeekbar.ValueType valueType) {
                onSeekerValuesChangedByUser(minValue, maxValue, valueType);
            }
        });

        // overriding onValuesChanged method to get updates after the user lifts his finger from dragging
        customRangerSeekbar.setListenerPost(new CustomRangerSeekbar.OnRangeSeekBarPostListener() {
            @Override
            public void onValuesChanged(float minValue, float maxValue, CustomRangerSeekbar.ValueType valueType) {
            }

            // Runs once the drag ends. It clears isSeekbarActive so later text edits may publish
            // again, then notifies with reverse flag false.
            @Override
            public void onValuesChanged(int minValue, int maxValue, CustomRangerSeekbar.ValueType valueType) {
                isSeekbarActive = false;

                if (screenType == SCREEN_FILTER) {
                    // Setting the LiveData to its own value makes observers run again with the
                    // bounds the watchers wrote during the drag.
                    propertySearchQueryModel.setValue(propertySearchQueryModel.getValue());

                    if (interactionListener != null) {
                        interactionListener.onAreaSeekbarValueChanged(String.valueOf(minValue), String.valueOf(maxValue), false);
                    }

                    // Highlights the tile whose bounds and unit match the model, if the list is
                    // built.
                    if (adapter != null) {
                        adapter.selectItem(propertySearchQueryModel.getValue().getAreaMin(), propertySearchQueryModel.getValue().getAreaMax(),
                                propertySearchQueryModel.getValue().getAreaInfo());
                    }
                } else if (screenType == SCREEN_BOTTOM_SHEET) {
                    if (interactionListener != null) {
                        interactionListener.onAreaSeekbarValueChanged(String.valueOf(minValue), String.valueOf(maxValue), false);
                    }
                }
            }
        });

        // Keeps the minimum field formatted and, depending on screenType, writes the converted
        // value into the model or into minPostValue, then checks it against the maximum.
        minEt.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Edits before setAreaRange (for example from layout restore) are ignored.
                if(propertySearchQueryModel == null){
                    return;
                }
                if (propertySearchQueryModel.getValue() != null) {
                    // The listener is removed around setText so the reformatting does not call
                    // this watcher again; it is re-attached a few lines below.
                    minEt.removeTextChangedListener(this);
                    // A placeholder, "Any" or empty text becomes ""; anything else comes back
                    // delimiter-formatted through StringUtils.getDelimeterString.
                    String result = getSelectedAreaValue(s.toString(), context);

                    // setText resets the cursor, so it is put back at the end; Math.min keeps the
                    // index within the field's real length.
                    minEt.setText(result);

                    minEt.setHint("0");
                    if (result.length() > 0) {
                        minEt.setSelection(Math.min(result.length(), minEt.length()));
                    }
                    onManualAreaEntered();
                    minEt.addTextChangedListener(this);
                    if (areaSelectionValueListener != null) {
                        areaSelectionValueListener.onMinAreaChanged(s.toString());
                    }
                    if (screenType == SCREEN_FILTER) {
                        // Placeholder text and "Any" count as no minimum, as does empty text.
                        if (!s.toString().equals("") && !s.toString().equals(context.getString(R.string.STR_MIN_AREA)) && !s.toString().equals("Any")) {
                            propertySearchQueryModel.getValue().setAreaMin(com.talrinia.common.util.ConversionUtils.getConvertedArea
                                    (areaUnitInfo, areaUtils.getStratDefaultAreaUnit(), StringUtils.toDouble(s.toString(), 0), 5));
                            // Skipped while isChangeTextValue is false, so a value set by code
                            // does not move the tile selection.
                            if (isChangeTextValue) {
                                if (adapter != null) {
                                    adapter.selectItem(propertySearchQueryModel.getValue().getAreaMin(), propertySearchQueryModel.getValue().getAreaMax(),
                                            propertySearchQueryModel.getValue().getAreaInfo());
                                }
                            }

                        } else {
                            // No minimum is stored as "0", which the checks below treat as
                            // unbounded.
                            propertySearchQueryModel.getValue().setAreaMin("0");
                        }

                        // A maximum of 0 means no upper bound, so any minimum passes. For example
                        // min 10 with max 0 passes, min 10 with max 5 shows the error, and min 5
                        // with max 10 passes.
                        if (propertySearchQueryModel.getValue().getAreaMax() == 0.0 || (propertySearchQueryModel.getValue().getAreaMin() <= propertySearchQueryModel.getValue().getAreaMax())) {
                            maxEt.setError(null);
                            errorTv.setVisibility(View.GONE);
                            // The seek bar is moved, and the model possibly re-published, only
                            // when the pair is valid.
                            setSeekerOnTextChange(com.talrinia.common.util.ConversionUtils.getConvertedArea
                                    (areaUnitInfo, areaUtils.getStratDefaultAreaUnit(), StringUtils.toDouble(s.toString(), 0), 5), "min");
                        } else {
                            maxEt.setError("Enter a value greater than min.");
                            errorTv.setVisibility(View.VISIBLE);
                        }


                    } else {
                        // Bottom sheet path: only the pending value changes; the LiveData is left
                        // alone until applyValues.
                        if (!s.toString().equals("") && !s.toString().equals(context.getString(R.string.STR_MIN_AREA)) && !s.toString().equals("Any")) {
                            setMinPostValue(com.talrinia.common.util.ConversionUtils.getConvertedArea(
                                    areaUnitInfo, areaUtils.getStratDefaultAreaUnit(), StringUtils.toDouble(s.toString(), 0), 5));
                        } else {
                            setMinPostValue("0");
                        }

                        // Same rule as the filter path, applied to the pending values.
                        if (getMaxPostValue() == 0.0 || (getMinPostValue() <= getMaxPostValue())) {

                            maxEt.setError(null);
                            errorTv.setVisibility(View.GONE);
                        } else {
                            maxEt.setError("Enter a value greater than min.");
                            errorTv.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });

        // Losing focus re-syncs the seek bar and, on the filter screen, publishes the model and
        // reports the typed minimum. Gaining focus asks the listener to scroll this view into
        // sight.
        minEt.setOnFocusChangeListener((view, hasFocus) -> {
            if(propertySearchQueryModel == null){
                return;
            }
            if (!hasFocus) {
                setSeekerOnTextChange(minEt.getText().toString(), "min");
                if (screenType == SCREEN_FILTER) {
                    propertySearchQueryModel.setValue(propertySearchQueryModel.getValue());
                    if (interactionListener != null) {
                        interactionListener.onAreaSeekbarValueChanged(minEt.getText().toString(), null, true);
                    }
                }

            } else {
                if (scrollToViewListener != null) {
                    scrollToViewListener.ScrollToView(parentView);
                }
            }
            // Gaining focus marks the next edits as user input, so the watchers update the tile
            // selection again.
            if (hasFocus) isChangeTextValue = true;
        });

        // Mirrors the minimum focus listener for the maximum field.
        maxEt.setOnFocusChangeListener((view, hasFocus) -> {
            if(propertySearchQueryModel == null){
                return;
            }
            if (!hasFocus) {
                setSeekerOnTextChange(maxEt.getText().toString(), "max");
                if (screenType == SCREEN_FILTER) {
                    propertySearchQueryModel.setValue(propertySearchQueryModel.getValue());
                    if (interactionListener != null) {
                        interactionListener.onAreaSeekbarValueChanged(null, maxEt.getText().toString(), true);
                    }
                }
            } else {
                if (scrollToViewListener != null) {
                    scrollToViewListener.ScrollToView(parentView);
                }
            }

            if (hasFocus) isChangeTextValue = true;

        });

        // Mirrors the minimum watcher, but uses the maximum placeholder as hint and writes areaMax
        // or maxPostValue.
        maxEt.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                if (propertySearchQueryModel == null) {
                    return;
                }
                if (propertySearchQueryModel.getValue() != null) {

                    maxEt.removeTextChangedListener(this);
                    String result = getSelectedAreaValue(s.toString(), context);
                    maxEt.setText(result);
                    maxEt.setHint(context.getString(R.string.STR_MAX_AREA));
                    // The cursor is moved only when the field is at least as long as the formatted
                    // text, so setSelection stays in range.
                    if (maxEt.getText().length() >= result.length())
                        maxEt.setSelection(result.length());

                    onManualAreaEntered();
                    maxEt.addTextChangedListener(this);
                    if (areaSelectionValueListener != null) {
                        areaSelectionValueListener.onMaxAreaChanged(s.toString());
                    }
                    if (screenType == SCREEN_FILTER) {
                        if (!s.toString().equals("") && !s.toString().equals(context.getString(R.string.STR_MAX_AREA)) && !s.toString().equals("Any")) {
                            propertySearchQueryModel.getValue().setAreaMax(com.talrinia.common.util.ConversionUtils.getConvertedArea
                                    (areaUnitInfo, areaUtils.getStratDefaultAreaUnit(), StringUtils.toDouble(s.toString(), 0), 5));
                            if (isChangeTextValue) {

                                if (adapter != null) {
                                    adapter.selectItem(propertySearchQueryModel.getValue().getAreaMin(), propertySearchQueryModel.getValue().getAreaMax(),
                                            propertySearchQueryModel.getValue().getAreaInfo());
                                }
                            }
                        } else {
                            propertySearchQueryModel.getValue().setAreaMax("0");
                        }

                        // Uses the same rule as the minimum watcher: 0 means unbounded, otherwise
                        // min must not exceed max.
                        if (propertySearchQueryModel.getValue().getAreaMax() == 0.0 || (propertySearchQueryModel.getValue().getAreaMin() <= propertySearchQueryModel.getValue().getAreaMax())) {
                            maxEt.setError(null);
                            errorTv.setVisibility(View.GONE);

                            setSeekerOnTextChange(com.talrinia.common.util.ConversionUtils.getConvertedArea
                                    (areaUnitInfo, areaUtils.getStratDefaultAreaUnit(), StringUtils.toDouble(s.toString(), 0), 5), "max");
                        } else {
                            maxEt.setError("Please enter min value");
                            errorTv.setVisibility(View.VISIBLE);
                        }


                    } else {

                        if (!s.toString().equals("") && !s.toString().equals(context.getString(R.string.STR_MAX_AREA)) && !s.toString().equals("Any")) {
                            setMaxPostValue(com.talrinia.common.util.ConversionUtils.getConvertedArea
                                    (areaUnitInfo, areaUtils.getStratDefaultAreaUnit(), StringUtils.toDouble(s.toString(), 0), 5));
                        } else {
                            setMaxPostValue("0");
                        }

                        if (getMaxPostValue() == 0.0 || (getMinPostValue() <= getMaxPostValue())) {
                            maxEt.setError(null);
                            errorTv.setVisibility(View.GONE);
                        } else {
                            maxEt.setError("Please enter min value");
                            errorTv.setVisibility(View.VISIBLE);
                        }
                    }
                }

            }
        });
    }

    /**
     * Matching ignores case, so "any" and "ANY" also clear the field. Only real input gets
     * delimiter formatting.
     */
    protected String getSelectedAreaValue(String srt, Context context) {
        return (srt.equalsIgnoreCase(getDefaultMinValue(context)) || srt.equalsIgnoreCase(getDefaultMaxValue(context))
                || srt.equalsIgnoreCase("Any") || srt.equalsIgnoreCase("")) ? "" : StringUtils.getDelimeterString(srt);
    }

    /**
     * Writes the label for the dragged thumb from the range map. At the range's own min or max,
     * the lookup key becomes "" instead of the index, so the field gets whatever the map holds for
     * that key.
     */
    protected void onSeekerValuesChangedByUser(int minValue, int maxValue, CustomRangerSeekbar.ValueType valueType) {
        isSeekbarActive = true;
        if (isChangeTextValue) {
            if (minEt != null && valueType == CustomRangerSeekbar.ValueType.MIN) {
                minEt.setText(currentSelectedAreaRange.getMap().get(minValue != currentSelectedAreaRange.getMinRange() ? minValue : ""));
            }
            if (maxEt != null && valueType == CustomRangerSeekbar.ValueType.MAX) {
                maxEt.setText(currentSelectedAreaRange.getMap().get(maxValue != currentSelectedAreaRange.getMaxRange() ? maxValue : ""));
            }

            // Both branches reset the flag to true, so a false flag suppresses exactly one
            // callback.
            isChangeTextValue = true;
        } else {
            isChangeTextValue = true;
        }

    }

    /**
     * Requires a built adapter; -1 means no tile matches, and then the list is not scrolled.
     */
    protected void scrollToInitialPosition() {
        int index = adapter.getSelectedItemPosition();
        if (index != -1) {
            recyclerViewAreaPopular.smoothScrollToPosition(index);
        }
    }

    /**
     * Clearing focus first runs the focus-loss listeners, which commit any pending text before the
     * background changes.
     */
    public void setEditTextBackground(Drawable drawable) {
        minEt.clearFocus();
        maxEt.clearFocus();
        minEt.setBackground(drawable);
        maxEt.setBackground(drawable);
    }


    /**
     * Main setup: stores the dependencies and screen type, picks the display unit, fills both
     * fields from the stored bounds and places the seek bar. If the LiveData holds no value, only
     * the LiveData reference is kept.
     */
    public void setAreaRange(MutableLiveData<PropertySearchQueryModel> propertySearchQueryModel,
                             AreaRepository areaUtils, BaseFilterConstraints areaUnitConstraints,
                             int screenType) {
        this.propertySearchQueryModel = propertySearchQueryModel;
        if(propertySearchQueryModel.getValue() != null) {
            this.areaUtils = areaUtils;
            this.areaUnitConstraints = areaUnitConstraints;
            this.screenType = screenType;
            // Setting the fields below fires the watchers. With the flag false, they do not move
            // the tile selection.
            isChangeTextValue = false;
            // Uses the unit saved in the model, or the repository default if none is saved.
            areaUnitInfo = propertySearchQueryModel.getValue() != null &&
                    propertySearchQueryModel.getValue().getAreaInfo() != null ? propertySearchQueryModel.getValue().getAreaInfo() : areaUtils.getDefaultSelectedAreaUnit();
            // Converts the stored bounds from the default unit into the display unit and parses
            // the result back to a double, falling back to 0.
            double minAreaValue = StringUtils.toDouble(
                    com.talrinia.common.util.ConversionUtils.getConvertedArea(
                            areaUtils.getStratDefaultAreaUnit(), areaUnitInfo, propertySearchQueryModel.getValue() != null ? propertySearchQueryModel.getValue().getAreaMin() : 0.0, 1), 0);

            double maxAreaValue = StringUtils.toDouble(
                    com.talrinia.common.util.ConversionUtils.getConvertedArea(
                            areaUtils.getStratDefaultAreaUnit(), areaUnitInfo, propertySearchQueryModel.getValue() != null ? propertySearchQueryModel.getValue().getAreaMax() : 0.0, 1), 0);
            Configuration.isRTL(areaUtils.getPreferenceHandler());
            // The raw stored bounds are captured before setText, because the watchers triggered by
            // setText write re-converted values into the model.
            double storedMin = propertySearchQueryModel.getValue().getAreaMin();
            double storedMax = propertySearchQueryModel.getValue().getAreaMax();


            // Placeholder indices only; they are recomputed below after the range has switched to
            // the selected unit.
            int minRangeValue = currentSelectedAreaRange.getMinRange();
            int maxRangeValue = currentSelectedAreaRange.getMaxRange();
            if (propertySearchQueryModel.getValue() != null) {
                // The range must match the display unit before closeValueInMap turns the shown
                // values into seek bar indices.
                setAreaRangeEnum(areaUnitInfo);
                if (areaUnitInfo != null)
                    customRangerSeekbar.setAreaRangeValues(currentSelectedAreaRange, areaUnitInfo.getShortTitle(Configuration.getLanguageEnum(areaUtils.getPreferenceHandler())));
                if (propertySearchQueryModel.getValue().getAreaMin() != 0.0) {
                    // closeValueInMap gets the truncated integer string. The field shows the full
                    // double only when its integer part is 0: 0.5 shows "0.5", while 12.7 shows
                    // "12".
                    minRangeValue = currentSelectedAreaRange.closeValueInMap(String.valueOf((int) minAreaValue));
                    if (((int) minAreaValue) == 0)
                        minEt.setText(minAreaValue + "");
                    else
                        minEt.setText((int) minAreaValue + "");
                } else {
                    // A stored 0 means no bound, so the thumb goes to the range end and the field
                    // is left empty.
                    minRangeValue = currentSelectedAreaRange.getMinRange();
                    minEt.setText("");
                }
                if (propertySearchQueryModel.getValue().getAreaMax() != 0.0) {
                    maxRangeValue = currentSelectedAreaRange.closeValueInMap(String.valueOf((int) maxAreaValue));
                    if (((int) maxAreaValue) == 0)
                        maxEt.setText(maxAreaValue + "");
                    else
                        maxEt.setText((int) maxAreaValue + "");
                } else {
                    maxRangeValue = currentSelectedAreaRange.getMaxRange();
                    maxEt.setText("");
                }
            }

            // The watchers stored the displayed values; the stored bounds are kept as loaded.
            propertySearchQueryModel.getValue().setAreaMin(storedMin);
            propertySearchQueryModel.getValue().setAreaMax(storedMax);
            // Pending values start from the stored bounds, so applyValues on the bottom sheet
            // keeps them if the user changes nothing.
            setMinPostValue(propertySearchQueryModel.getValue() != null ? String.valueOf(propertySearchQueryModel.getValue().getAreaMin()) : "0");
            setMaxPostValue(propertySearchQueryModel.getValue() != null ? String.valueOf(propertySearchQueryModel.getValue().getAreaMax()) : "0");

            // Keeps the fields as just set: onSeekerValuesChangedByUser skips one text update
            // while the flag is false.
            isChangeTextValue = false;
            customRangerSeekbar.setCurrentValues(minRangeValue, maxRangeValue);
            customRangerSeekbar.invalidate();
        }
    }

    /**
     * Does nothing before the seek bar exists. Clearing the fields runs the watchers, which store
     * 0 (no bound) in the model or the pending values, depending on screenType.
     */
    public void resetAreaRangeValues() {
        if (customRangerSeekbar != null) {
            customRangerSeekbar.setCurrentValues(currentSelectedAreaRange.getMinRange(), currentSelectedAreaRange.getMaxRange());
            minEt.setText("");
            maxEt.setText("");
        }
    }

    /**
     * reverseSeebarOnTextInput is true for changes from text entry or focus loss, and false for
     * seek bar releases. The side that did not change is passed as null.
     */
    public interface OnAreaUnitInteractionListener {
        void onAreaSeekbarValueChanged(String min, String max, boolean reverseSeebarOnTextInput);
    }

    /**
     * An empty field maps to the range end. Otherwise the nearest map entry for the text gives the
     * index, so a value between two steps snaps to the closest one.
     */
    protected void setEditTextValuesOnSeekbar() {

        int minIndex = currentSelectedAreaRange.getMinRange();
        int maxIndex = currentSelectedAreaRange.getMaxRange();
        if (!minEt.getText().toString().equals("")) {
            minIndex = currentSelectedAreaRange.closeValueInMap(minEt.getText().toString()).intValue();
        }
        if (!maxEt.getText().toString().equals("")) {
            maxIndex = currentSelectedAreaRange.closeValueInMap(maxEt.getText().toString()).intValue();
        }
        // Stops the seek bar callback caused by this move from rewriting the text fields.
        isChangeTextValue = false;
        customRangerSeekbar.setCurrentValues(minIndex, maxIndex);
    }

    /**
     * The seek bar is positioned from both fields' current text; text is only passed to the
     * listener. On the filter screen, and only when no drag is in progress, the model is
     * re-published. A state of "min" reports the minimum, and any other state reports the maximum.
     */
    public void setSeekerOnTextChange(String text, String state) {
        setEditTextValuesOnSeekbar();
        if (!isSeekbarActive && screenType == SCREEN_FILTER) {

            propertySearchQueryModel.setValue(propertySearchQueryModel.getValue());
            if (interactionListener != null)
                if (state.equals("min"))
                    interactionListener.onAreaSeekbarValueChanged(text, null, true);
                else
                    interactionListener.onAreaSeekbarValueChanged(null, text, true);
        }
    }

    private ScrollToViewListener scrollToViewListener;

    public interface AreaSelectionValueListener {
        void onMinAreaChanged(String text);

        void onMaxAreaChanged(String text);
    }

    public void setInteractionListener(OnAreaUnitInteractionListener listener) {
        interactionListener = listener;
    }

    /**
     * Commits the pending bounds only if max is 0 or at least min, and returns false otherwise
     * without touching the model. For example, pending 20 and 10 returns false.
     */
    public boolean applyValues() {
        if ((getMaxPostValue() == 0.0) || (getMinPostValue() <= getMaxPostValue())) {
            propertySearchQueryModel.getValue().setAreaMax(getMaxPostValue());
            propertySearchQueryModel.getValue().setAreaMin(getMinPostValue());
            if (tileAreaUnit != null) {
                propertySearchQueryModel.getValue().setAreaInfo(tileAreaUnit);
                propertySearchQueryModel.getValue().setAreaUnitSelected(true);
            }
            // The constraints may change the unit based on property type, so areaUnitInfo is read
            // back afterwards before the model is published.
            areaUnitConstraints.updateAreaUnitAgainstPropertyType(propertySearchQueryModel.getValue());
            areaUnitInfo = propertySearchQueryModel.getValue().getAreaInfo();
            propertySearchQueryModel.setValue(propertySearchQueryModel.getValue());
            return true;
        } else {
            return false;
        }

    }

    /**
     * Strips delimiters, then parses. Text that cannot be parsed becomes 0, which counts as no
     * bound.
     */
    public void setMaxPostValue(String maxPostValue) {

        this.maxPostValue = StringUtils.toDouble(StringUtils.getUnDelimeterString(maxPostValue), 0);
    }

    public void setMinPostValue(String minPostValue) {
        this.minPostValue = StringUtils.toDouble(StringUtils.getUnDelimeterString(minPostValue), 0);
    }

    /**
     * A null or empty list hides the popular list and leaves any existing adapter as it was.
     * Otherwise it builds the adapter, whose click handler applies a tile's unit and bounds to the
     * fields and seek bar.
     */
    public void getPopularList(ArrayList<PopularAreaRangeItem> popularAreaRangeItems,
                               OnAreaUnitChanged listener) {
        if (popularAreaRangeItems != null && popularAreaRangeItems.size() > 0) {
            areaUnitChangedListener = listener;

            // getAreaUnitInfo is called on each item with the repository before the adapter is
            // built.
            for (int i = 0; i < popularAreaRangeItems.size(); i++)
                popularAreaRangeItems.get(i).getAreaUnitInfo(areaUtils);
            adapter = new PopularAreaAdapter(getContext(), popularAreaRangeItems, areaUtils.getPreferenceHandler(),
                    getMapSearchQueryHelperBase(), new PopularAreaAdapter.OnAreaItemClickListener() {

                @Override
                public void onClick(PopularAreaRangeItem popularAreaRange) {
                    // Both indices stay 0 when the model or tile is null; in that case nothing
                    // below runs, including the seek bar update.
                    int minValue = 0, maxValue = 0;
                    if (propertySearchQueryModel.getValue() != null && popularAreaRange != null) {
                        if (screenType == SCREEN_FILTER) {
                            // Filter path: the tile's unit goes into the model, then the unit
                            // shown is looked up through the location constraint with the default
                            // unit's id as fallback.
                            if (popularAreaRange.getAreaUnitInfo(areaUtils) != null) {
                                propertySearchQueryModel.getValue().setAreaInfo(popularAreaRange.getAreaUnitInfo(areaUtils));
                                propertySearchQueryModel.getValue().setAreaUnitSelected(true);
                                areaUnitConstraints.updateAreaUnitAgainstPropertyType(propertySearchQueryModel.getValue());
                                areaUnitInfo = areaUtils.getAreaUnitById(areaUnitConstraints
                                        .getAreaUnitAgainstLocation(propertySearchQueryModel.getValue(),
                                                areaUtils.getDefaultSelectedAreaUnit().getId()));
                                setAreaRangeEnum(areaUnitInfo);
                                customRangerSeekbar.setAreaRangeValues(currentSelectedAreaRange, areaUnitInfo.getShortTitle
                                        (Configuration.getLanguageEnum(areaUtils.getPreferenceHandler())));
                            }
                            // Tile bounds are stored as-is, and the code below converts them from
                            // the default unit, so they are taken to be in that unit.
                            propertySearchQueryModel.getValue().setAreaMax(popularAreaRange.getMax());
                            propertySearchQueryModel.getValue().setAreaMin(popularAreaRange.getMin());

                            if (areaUnitChangedListener != null) {
                                areaUnitChangedListener.changeTitle(propertySearchQueryModel.getValue().getAreaInfo(), popularAreaRange);
                            }

                            // Converts with last argument 0 for display. Setting the fields then
                            // runs the watchers, which convert the text back and overwrite areaMin
                            // and areaMax.
                            String minText = ConversionUtils.getConvertedArea
                                    (areaUtils.getStratDefaultAreaUnit(), areaUnitInfo, propertySearchQueryModel.getValue().getAreaMin(), 0);
                            String maxText = ConversionUtils.getConvertedArea
                                    (areaUtils.getStratDefaultAreaUnit(), areaUnitInfo, propertySearchQueryModel.getValue().getAreaMax(), 0);

                            minEt.setText(minText);
                            maxEt.setText(maxText);
                            // Seek bar indices come from the converted display texts, so they
                            // match the range chosen above.
                            minValue = currentSelectedAreaRange.closeValueInMap(String.valueOf(minText));
                            maxValue = currentSelectedAreaRange.closeValueInMap(String.valueOf(maxText));
                            maxEt.setText("" + maxText);
                            minEt.setText("" + minText);

                        } else { //screen= bottomsheet

                            // Bottom sheet path: the tile's unit is held in tileAreaUnit and
                            // committed only by applyValues.
                            if (popularAreaRange.getAreaUnitInfo(areaUtils) != null) {
                                tileAreaUnit = popularAreaRange.getAreaUnitInfo(areaUtils);
                                setAreaRangeEnum(tileAreaUnit);
                                customRangerSeekbar.setAreaRangeValues(currentSelectedAreaRange, tileAreaUnit.getShortTitle(Configuration.getLanguageEnum(areaUtils.getPreferenceHandler())));
                            }


                            // Pending values take the tile's bounds directly, in the default unit.
                            setMaxPostValue(String.valueOf(popularAreaRange.getMax()));
                            setMinPostValue(String.valueOf(popularAreaRange.getMin()));
                            if (areaUnitChangedListener != null) {
                                areaUnitChangedListener.changeTitle(tileAreaUnit, popularAreaRange);
                                // areaUnitInfo switches to the tile's unit only when a title
                                // listener is registered.
                                areaUnitInfo = popularAreaRange.getAreaUnitInfo(areaUtils);
                            }

                            // The text is converted into the tile's own unit, not areaUnitInfo, so
                            // the fields match the range set above.
                            String minText = ConversionUtils.getConvertedArea
                                    (areaUtils.getStratDefaultAreaUnit(),
                                            popularAreaRange.getAreaUnitInfo(areaUtils), getMinPostValue(), 0);
                            String maxText = ConversionUtils.getConvertedArea
                                    (areaUtils.getStratDefaultAreaUnit(),
                                            popularAreaRange.getAreaUnitInfo(areaUtils), getMaxPostValue(), 0);

                            minEt.setText("" + minText);
                            maxEt.setText("" + maxText);
                            minValue = currentSelectedAreaRange.closeValueInMap(minText);
                            maxValue = currentSelectedAreaRange.closeValueInMap(maxText);
                            maxEt.setText("" + maxText);
                            minEt.setText("" + minText);

                        }

                        // Suppresses the text rewrite for one seek bar callback, so the converted
                        // tile texts stay in the fields.
                        isChangeTextValue = false;
                        customRangerSeekbar.setCurrentValues(minValue, maxValue);


                    }
                }
            });
            // The list is attached and shown, jumps to the top, then smoothly scrolls to the tile
            // that matches the current model.
            recyclerViewAreaPopular.setAdapter(adapter);
            recyclerViewAreaPopular.setVisibility(View.VISIBLE);
            recyclerViewAreaPopular.scrollToPosition(0);


            // Marks the tile that matches the stored bounds and unit; scrollToInitialPosition
            // needs the adapter built just above.
            if (adapter != null && propertySearchQueryModel != null) {
                adapter.selectItem(propertySearchQueryModel.getValue().getAreaMin(),
                        propertySearchQueryModel.getValue().getAreaMax(),
                        propertySearchQueryModel.getValue().getAreaInfo());
                scrollToInitialPosition();
            }

        } else {
            recyclerViewAreaPopular.setVisibility(View.GONE);
        }
    }

    public void setScrollToViewListener(ScrollToViewListener scrollToViewListener) {
        this.scrollToViewListener = scrollToViewListener;
    }

    int i = 0;

    /**
     * Placeholder text that getSelectedAreaValue treats as empty input.
     */
    public String getDefaultMinValue(Context context) {
        return context.getString(R.string.STR_MIN_AREA);
    }

    public String getDefaultMaxValue(Context context) {
        return context.getString(R.string.STR_MAX_AREA);
    }

}
