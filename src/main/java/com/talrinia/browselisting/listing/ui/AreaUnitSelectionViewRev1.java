/*
 * A compound view that edits the minimum and maximum area of a property search query held in a
 * MutableLiveData, using two text fields, a range seekbar and a horizontal list of popular area
 * ranges. setAreaRange must be called first: it attaches the query model, the area repository and
 * the constraints, and sets the screen type, and until then the text watchers and focus listeners
 * return early. On the filter screen, edits convert the typed values to the repository's default
 * unit, write them straight into the query model and repost it. On any other screen type, edits go
 * into minPostValue and maxPostValue, and applyValues copies them into the model only when min is
 * not above max. The isChangeTextValue and isSeekbarActive flags stop the seekbar, the text fields
 * and the popular list from echoing each other's programmatic updates.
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

public class AreaUnitSelectionViewRev1 extends RelativeLayout {
    /**
     * Unit the text fields are shown in. Field text is converted from this unit to the
     * repository's default unit before it is stored, and stored bounds are converted back to it
     * for display.
     */
    AreaUnitInfo areaUnitInfo;
    AreaRangeProvider areaRangeProvider;

    /**
     * Screen types passed to setAreaRange. With SCREEN_FILTER each edit updates the live model at
     * once. With SCREEN_BOTTOM_SHEET edits wait in the post values until applyValues. The text
     * watchers treat any value other than SCREEN_FILTER like the bottom sheet.
     */
    public final static int SCREEN_FILTER = 101;
    public final static int SCREEN_BOTTOM_SHEET = 102;

    protected AreaUnitSelectionView.OnAreaUnitInteractionListener interactionListener;

    /**
     * Set only when a popular tile is tapped on a non-filter screen. applyValues writes it into
     * the model as the selected unit when it is non-null.
     */
    private AreaUnitInfo tileAreaUnit;
    protected EditText minEt, maxEt;
    TextView errorTv;
    protected RecyclerView recyclerViewAreaPopular;
    PopularAreaAdapter adapter;
    protected CustomRangerSeekbar customRangerSeekbar;
    /**
     * Maps seekbar progress indices to display values for the current unit. It starts as the
     * "Marla" range and is replaced by setAreaRangeEnum whenever the unit changes.
     */
    protected AreaRangeProvider.AreaRange currentSelectedAreaRange;
    private int screenType = SCREEN_FILTER;
    MutableLiveData<PropertySearchQueryModel> propertySearchQueryModel;
    /**
     * Pending bounds for the bottom sheet, in the default unit. A max of 0 counts as having no
     * upper bound in every min/max check.
     */
    private double minPostValue;
    private double maxPostValue;
    private MapSearchQueryHelperBase mapSearchQueryHelperBase = new MapSearchQueryHelperBase();
    /**
     * True from the first realtime drag callback until the post callback at drag end. While it is
     * true, setSeekerOnTextChange does not repost the model, so text written during a drag does
     * not post on every step.
     */
    private boolean isSeekbarActive = false;
    AreaRepository areaUtils;
    /**
     * Cleared before programmatic updates to the fields or the seekbar, and set back to true on
     * focus gain or after one seekbar callback. While it is false, the watchers skip reselecting a
     * popular tile and the next realtime seekbar callback does not rewrite the text fields.
     */
    protected boolean isChangeTextValue = true;
    int i = 0;
    private AreaSelectionValueListener areaSelectionValueListener;

    AreaUnitSelectionViewRev1.OnAreaUnitChanged areaUnitChangedListener;
    private BaseFilterConstraints areaUnitConstraints;
    private ScrollToViewListener scrollToViewListener;
    private View parentView;


    public AreaUnitSelectionViewRev1(Context context) {
        super(context);
        initControl(context);
    }

    public AreaUnitSelectionViewRev1(Context context, AttributeSet attrs) {
        super(context, attrs);
        initControl(context);
    }

    public AreaUnitSelectionViewRev1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initControl(context);
    }

    protected void initControl(Context context) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.area_unit_selection_view_rev, this, true);
        // The provider comes from getAreaRangeProviderInstance, which a subclass may override. The
        // starting range is then looked up by the "Marla" id.
        areaRangeProvider = getAreaRangeProviderInstance();
        currentSelectedAreaRange = areaRangeProvider.getAreaRangeByUnitId("Marla");
        minEt = findViewById(R.id.area_min_et);
        minEt = findViewById(R.id.area_min_et);
        maxEt = findViewById(R.id.area_max_et);
        errorTv = findViewById(R.id.tv_max_error);
        recyclerViewAreaPopular = findViewById(R.id.recycler_popular_area);
        parentView = findViewById(R.id.layout_rl);

        customRangerSeekbar = findViewById(R.id.range_seekbar);
        // Only the int overload does work. It fires repeatedly while a thumb is dragged and
        // forwards each step to onSeekerValuesChangedByUser.
        customRangerSeekbar.setListenerRealTime(new CustomRangerSeekbar.OnRangeSeekBarRealTimeListener() {
            @Override
            public void onValuesChanging(float minValue, float maxValue, CustomRangerSeekbar.ValueType valueType) {
            }

            @Override
            public void onValuesChanging(int minValue, int maxValue, CustomRangerSeekbar.ValueType valueType) {
                onSeekerValuesChangedByUser(minValue, maxValue, valueType);

            }
        });

        // Fires once when the drag ends.
        customRangerSeekbar.setListenerPost(new CustomRangerSeekbar.OnRangeSeekBarPostListener() {
            @Override
            public void onValuesChanged(float minValue, float maxValue, CustomRangerSeekbar.ValueType valueType) {
            }

            @Override
            public void onValuesChanged(int minValue, int maxValue, CustomRangerSeekbar.ValueType valueType) {
                // Clearing the flag lets later text edits repost the model through
                // setSeekerOnTextChange again.
                isSeekbarActive = false;

                if (screenType == SCREEN_FILTER) {
                    // During the drag, onSeekerValuesChangedByUser set the field texts, and on
                    // this screen the watchers wrote those values into the model. Reposting the
                    // same model here notifies observers once with the final bounds.
                    propertySearchQueryModel.postValue(propertySearchQueryModel.getValue());

                    if (interactionListener != null) {
                        interactionListener.onAreaSeekbarValueChanged(String.valueOf(minValue), String.valueOf(maxValue), false);
                    }

                    // Highlights the popular tile, if any, that matches the bounds reached by
                    // dragging.
                    if (adapter != null) {
                        adapter.selectItem(
                                propertySearchQueryModel.getValue().getAreaMin(),
                                propertySearchQueryModel.getValue().getAreaMax(),
                                propertySearchQueryModel.getValue().getAreaInfo());
                    }

                } else if (screenType == SCREEN_BOTTOM_SHEET) {
                    if (interactionListener != null) {
                        interactionListener.onAreaSeekbarValueChanged(String.valueOf(minValue), String.valueOf(maxValue), false);
                    }
                }
            }
        });

        minEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The model is attached only in setAreaRange, so text set before then is left as
                // typed.
                if (propertySearchQueryModel == null) {
                    return;
                }
                if (propertySearchQueryModel.getValue() != null) {
                    // The watcher is detached while the text is rewritten, so setText does not
                    // call it again recursively. It is reattached after onManualAreaEntered.
                    minEt.removeTextChangedListener(this);
                    // Placeholder strings, "Any" and empty text become "", and any other text is
                    // reformatted with StringUtils.getDelimeterString.
                    String tempTex = getSelectedAreaValue(editable.toString(), context);
                    minEt.setText(tempTex);
                    minEt.setHint("0");
                    if(tempTex.length()>0){

                        // Keeps the cursor at the end of the reformatted text, clamped to the
                        // field's length.
                        minEt.setSelection(Math.min(tempTex.length(),minEt.length()));
                    }
                    onManualAreaEntered();
                    minEt.addTextChangedListener(this);
                    if (areaSelectionValueListener != null) {
                        areaSelectionValueListener.onMinAreaChanged(editable.toString());
                    }

                    if (screenType == SCREEN_FILTER) {
                        // Empty text or a placeholder means there is no lower bound, which is
                        // stored as "0".
                        if (editable.toString().equals("") || editable.toString().equals(context.getString(R.string.STR_MIN_AREA)) || editable.toString().equals("Any")) {
                            propertySearchQueryModel.getValue().setAreaMin("0");
                        } else {
                            // Parses the typed number with a fallback of 0 and converts it from
                            // the displayed unit to the default unit, keeping 5 decimals.
                            propertySearchQueryModel.getValue().setAreaMin(ConversionUtils.getConvertedArea(areaUnitInfo, areaUtils.getStratDefaultAreaUnit(), StringUtils.toDouble(editable.toString(), 0), 5));
                            // This is false when the text came from a tile tap or a restore, so
                            // the selection those paths set is left untouched.
                            if (isChangeTextValue) {
                                if (adapter != null) {
                                    adapter.selectItem(
                                            propertySearchQueryModel.getValue().getAreaMin(),
                                            propertySearchQueryModel.getValue().getAreaMax(),
                                            propertySearchQueryModel.getValue().getAreaInfo());
                                }
                            }

                        }

                        // Example: with a stored min of 10 and a max of 8, 10 <= 8 fails and the
                        // max is non-zero, so the error is shown. With a max of 0, any min passes
                        // because 0 means open-ended.
                        if (propertySearchQueryModel.getValue().getAreaMax() == 0 || propertySearchQueryModel.getValue().getAreaMin() <= propertySearchQueryModel.getValue().getAreaMax()) {
                            maxEt.setError(null);
                            errorTv.setVisibility(GONE);
                            // Moves the thumbs to match the fields and, when not dragging, reposts
                            // the model and passes the converted value to the listener.
                            setSeekerOnTextChange(ConversionUtils.getConvertedArea(areaUnitInfo, areaUtils.getStratDefaultAreaUnit(), StringUtils.toDouble(editable.toString(), 0), 5), "min");
                        } else {
                            maxEt.setError("Enter a value greater than min.");
                            errorTv.setVisibility(VISIBLE);
                        }
                    } else {
                        // This path only records the pending value; the seekbar is synced later,
                        // when focus leaves the field.
                        if (editable.toString().equals("") || editable.toString().equals(context.getString(R.string.STR_MIN_AREA)) || editable.toString().equals("Any")) {
                            setMinPostValue("0");
                        } else {
                            setMinPostValue(ConversionUtils.getConvertedArea(areaUnitInfo, areaUtils.getStratDefaultAreaUnit(), StringUtils.toDouble(editable.toString(), 0), 5));
                        }

                        if (getMaxPostValue() == 0 || getMinPostValue() <= getMaxPostValue()) {
                            maxEt.setError(null);
                            errorTv.setVisibility(GONE);
                        } else {
                            maxEt.setError("Enter a value greater than min.");
                            errorTv.setVisibility(VISIBLE);
                        }
                    }

                }
            }
        });


        // When focus is lost, the seekbar is synced to the fields. On the filter screen the model
        // is also reposted and the listener receives the raw field text with the last argument
        // true. When focus is gained, the container scrolls to parentView and isChangeTextValue is
        // set so that typing updates the tile selection.
        minEt.setOnFocusChangeListener((v, hasFocus) -> {
            if (propertySearchQueryModel == null) {
                return;
            }
            if (!hasFocus) {
                setSeekerOnTextChange(minEt.getText().toString(), "min");
                if (screenType == SCREEN_FILTER) {
                    propertySearchQueryModel.postValue(propertySearchQueryModel.getValue());
                    if (interactionListener != null) {
                        interactionListener.onAreaSeekbarValueChanged(minEt.getText().toString(), null, true);
                    }
                }

            } else {
                if (scrollToViewListener != null) {
                    scrollToViewListener.ScrollToView(parentView);

                }
            }
            if (hasFocus) {
                isChangeTextValue = true;
            }
        });

        // Mirrors the min field's focus handling, but reports the max text in the second argument.
        maxEt.setOnFocusChangeListener((View v, boolean hasFocus) -> {
            if (propertySearchQueryModel == null) {
                return;
            }
            if (!hasFocus) {
                setSeekerOnTextChange(maxEt.getText().toString(), "max");
                if (screenType == SCREEN_FILTER) {

                    propertySearchQueryModel.postValue(propertySearchQueryModel.getValue());
                    if (interactionListener != null) {
                        interactionListener.onAreaSeekbarValueChanged(null, maxEt.getText().toString(), true);
                    }
                }

            } else {
                if (scrollToViewListener != null) {
                    scrollToViewListener.ScrollToView(parentView);

                }
            }
            if (hasFocus) {
                isChangeTextValue = true;
            }
        });

        // Same flow as the min watcher, using the max placeholder as the hint and storing the
        // upper bound.
        maxEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (propertySearchQueryModel == null) {
                    return;
                }
                if (propertySearchQueryModel.getValue() != null) {
                    maxEt.removeTextChangedListener(this);

                    String tempTex = getSelectedAreaValue(editable.toString(), context);
                    maxEt.setText(tempTex);
                    maxEt.setHint(context.getString(R.string.STR_MAX_AREA));
                    // The cursor is moved to the end only when the field holds at least the
                    // reformatted length.
                    if(maxEt.getText().length()>=tempTex.length()){
                        maxEt.setSelection(tempTex.length());
                    }

                    onManualAreaEntered();
                    maxEt.addTextChangedListener(this);
                    if (areaSelectionValueListener != null) {
                        areaSelectionValueListener.onMaxAreaChanged(editable.toString());
                    }


                    if (screenType == SCREEN_FILTER) {
                        if (editable.toString().equals("") || editable.toString().equals(context.getString(R.string.STR_MAX_AREA)) || editable.toString().equals("Any")) {
                            propertySearchQueryModel.getValue().setAreaMax("0");
                        } else {
                            propertySearchQueryModel.getValue().setAreaMax(ConversionUtils.getConvertedArea(areaUnitInfo, areaUtils.getStratDefaultAreaUnit(), StringUtils.toDouble(editable.toString(), 0), 5));
                            if (isChangeTextValue) {
                                if (adapter != null) {
                                    adapter.selectItem(
                                            propertySearchQueryModel.getValue().getAreaMin(),
                                            propertySearchQueryModel.getValue().getAreaMax(),
                                            propertySearchQueryModel.getValue().getAreaInfo());
                                }
                            }

                        }

                        // Uses the same rule as the min watcher, so a max of 0 always passes and a
                        // non-zero max below the min shows the error.
                        if (propertySearchQueryModel.getValue().getAreaMax() == 0 || propertySearchQueryModel.getValue().getAreaMin() <= propertySearchQueryModel.getValue().getAreaMax()) {
                            maxEt.setError(null);
                            errorTv.setVisibility(GONE);
                            setSeekerOnTextChange(ConversionUtils.getConvertedArea(areaUnitInfo, areaUtils.getStratDefaultAreaUnit(), StringUtils.toDouble(editable.toString(), 0), 5), "max");
                        } else {
                            maxEt.setError("Please enter min value");
                            errorTv.setVisibility(VISIBLE);
                        }


                    } else {
                        // Outside the filter screen, only maxPostValue changes; the model waits
                        // for applyValues.
                        if (editable.toString().equals("") || editable.toString().equals(context.getString(R.string.STR_MAX_AREA)) || editable.toString().equals("Any")) {
                            setMaxPostValue("0");
                        } else {
                            setMaxPostValue(ConversionUtils.getConvertedArea(areaUnitInfo, areaUtils.getStratDefaultAreaUnit(), StringUtils.toDouble(editable.toString(), 0), 5));
                        }

                        if (getMaxPostValue() == 0 || getMinPostValue() <= getMaxPostValue()) {
                            maxEt.setError(null);
                            errorTv.setVisibility(GONE);
                        } else {
                            maxEt.setError("Please enter min value");
                            errorTv.setVisibility(VISIBLE);
                        }
                    }
                }
            }
        });

    }

    /**
     * The comparisons ignore case, so "any" or "ANY" is also blanked.
     */
    protected String getSelectedAreaValue(String strGet, Context context) {
        if (!strGet.equalsIgnoreCase(getDefaultMinValue(context)) && !strGet.equalsIgnoreCase(getDefaultMaxValue(context))
                && !strGet.equalsIgnoreCase("Any") && !strGet.equalsIgnoreCase("")) {
            return StringUtils.getDelimeterString(strGet);

        }
        return "";
    }


    /**
     * Clearing focus first fires both focus listeners, so pending text is synced to the seekbar
     * before the background changes.
     */
    public void setEditTextBackground(Drawable drawable) {
        minEt.clearFocus();
        maxEt.clearFocus();
        minEt.setBackground(drawable);
        maxEt.setBackground(drawable);
    }

    public void setInteractionListener(AreaUnitSelectionView.OnAreaUnitInteractionListener interactionListener) {
        this.interactionListener = interactionListener;
    }

    /**
     * Hook with no behaviour here. Each watcher calls it after reformatting, while that watcher is
     * still detached from its field.
     */
    protected void onManualAreaEntered() {
    }
    /**
     * Requires setAreaRange to have run first, because areaUtils is used for each item and for the
     * adapter. A null or empty list only hides the list and keeps the previous adapter and
     * listener.
     */
    public void getPopularList(ArrayList<PopularAreaRangeItem> list, AreaUnitSelectionViewRev1.OnAreaUnitChanged layout) {
        if (list != null && list.size() > 0) {
            areaUnitChangedListener = layout;
            for (int i = 0; i < list.size(); i++
            ) {
                list.get(i).getAreaUnitInfo(areaUtils);
            }

            // Tile taps are ignored until the model holds a value.
            adapter = new PopularAreaAdapter(getContext(), list, areaUtils.getPreferenceHandler(), getMapSearchQueryHelperBase(), new PopularAreaAdapter.OnAreaItemClickListener() {
                @Override
                public void onClick(PopularAreaRangeItem areaItem) {
                    if (propertySearchQueryModel.getValue() != null) {
                        if (areaItem != null) {
                            int minProgress, maxProgress;
                            String maxValue;
                            String minValue;
                            if (screenType == SCREEN_FILTER) {
                                // The tile's unit becomes the model's unit, then the constraints
                                // may adjust it for the property type. The displayed unit is
                                // resolved by location with the default unit's id as fallback, and
                                // the seekbar range switches to that unit.
                                if (areaItem.getAreaUnitInfo(areaUtils) != null) {
                                    propertySearchQueryModel.getValue().setAreaInfo(areaItem.getAreaUnitInfo(areaUtils));
                                    propertySearchQueryModel.getValue().setAreaUnitSelected(true);
                                    areaUnitConstraints.updateAreaUnitAgainstPropertyType(propertySearchQueryModel.getValue());
                                    areaUnitInfo = areaUtils.getAreaUnitById(areaUnitConstraints
                                            .getAreaUnitAgainstLocation(propertySearchQueryModel.getValue(), areaUtils.getDefaultSelectedAreaUnit().getId()));
                                    setAreaRangeEnum(areaUnitInfo);
                                    customRangerSeekbar.setAreaRangeValues(currentSelectedAreaRange, areaUnitInfo.getShortTitle(Configuration.getLanguageEnum(areaUtils.getPreferenceHandler())));
                                }

                                // The tile's bounds are stored as they are, in the default unit,
                                // which is why they are converted back to the displayed unit just
                                // below.
                                propertySearchQueryModel.getValue().setAreaMax(areaItem.getMax());
                                propertySearchQueryModel.getValue().setAreaMin(areaItem.getMin());
                                if (areaUnitChangedListener != null) {
                                    areaUnitChangedListener.changeTitle(propertySearchQueryModel.getValue().getAreaInfo(), areaItem);
                                }
                                // Converted with 0 decimals for the fields. Setting the text fires
                                // the watchers, which write the bounds back into the model from
                                // this converted text.
                                String temp1 = ConversionUtils.getConvertedArea(areaUtils.getStratDefaultAreaUnit(), areaUnitInfo, propertySearchQueryModel.getValue().getAreaMin(), 0);
                                String temp2 = ConversionUtils.getConvertedArea(areaUtils.getStratDefaultAreaUnit(), areaUnitInfo, propertySearchQueryModel.getValue().getAreaMax(), 0);
                                minEt.setText(temp1);
                                maxEt.setText(temp2);
                                // Each thumb goes to the map entry closest to the displayed value.
                                minProgress = currentSelectedAreaRange.closeValueInMap(String.valueOf(temp1));
                                maxProgress = currentSelectedAreaRange.closeValueInMap(String.valueOf(temp2));
                                maxValue = "" + temp2;
                                minValue = "" + temp1;
                                maxEt.setText(maxValue);
                                minEt.setText(minValue);
                            } else {
                                if (areaItem.getAreaUnitInfo(areaUtils) != null) {
                                    tileAreaUnit = areaItem.getAreaUnitInfo(areaUtils);
                                    setAreaRangeEnum(tileAreaUnit);
                                    customRangerSeekbar.setAreaRangeValues(currentSelectedAreaRange, tileAreaUnit.getShortTitle(Configuration.getLanguageEnum(areaUtils.getPreferenceHandler())));
                                }
                                setMaxPostValue(String.valueOf(areaItem.getMax()));
                                setMinPostValue(String.valueOf(areaItem.getMin()));
                                if (areaUnitChangedListener != null) {
                                    areaUnitChangedListener.changeTitle(tileAreaUnit, areaItem);
                                    areaUnitInfo = areaItem.getAreaUnitInfo(areaUtils);

                                }
                                String temp1 = ConversionUtils.getConvertedArea(areaUtils.getStratDefaultAreaUnit(), areaItem.getAreaUnitInfo(areaUtils), getMinPostValue(), 0);
                                String temp2 = ConversionUtils.getConvertedArea(areaUtils.getStratDefaultAreaUnit(), areaItem.getAreaUnitInfo(areaUtils), getMaxPostValue(), 0);
                                minValue = "" + temp1;
                                maxValue = "" + temp2;
                                minEt.setText(minValue);
                                maxEt.setText(maxValue);
                                minProgress = (int) (float) currentSelectedAreaRange.closeValueInMap(temp1);
                                maxProgress = (int) (float) currentSelectedAreaRange.closeValueInMap(temp2);
                                maxValue = "" + temp2;
                                minValue = "" + temp1;
                                maxEt.setText(maxValue);
                                minEt.setText(minValue);
                            }


                            // Stops the next realtime seekbar callback from overwriting the field
                            // text set above with map values.
                            isChangeTextValue = false;
                            customRangerSeekbar.setCurrentValues(minProgress, maxProgress);
                        }
                    }


                }
            });
            recyclerViewAreaPopular.setAdapter(adapter);
            recyclerViewAreaPopular.setVisibility(VISIBLE);
            recyclerViewAreaPopular.scrollToPosition(0);
            // Preselects the tile that matches the current bounds and unit, then scrolls to it.
            if(adapter!=null&&propertySearchQueryModel!=null){
                adapter.selectItem(
                        propertySearchQueryModel.getValue().getAreaMin(),
                        propertySearchQueryModel.getValue().getAreaMax(),
                        propertySearchQueryModel.getValue().getAreaInfo());
                scrollToInitialPosition();
            }


        } else {
            recyclerViewAreaPopular.setVisibility(GONE);
        }
    }

    /**
     * Called after a tile tap with the unit that now applies and the tapped item. The filter
     * screen passes the model's area info, and other screens pass tileAreaUnit.
     */
    public interface OnAreaUnitChanged {

        void changeTitle(AreaUnitInfo areaItem, PopularAreaRangeItem item);
    }

    protected AreaRangeProvider getAreaRangeProviderInstance() {
        return new AreaRangeProvider();
    }


    /**
     * Moves the thumbs to both ends of the range and empties the fields. Emptying fires the
     * watchers, which reset the bounds to 0 once a model is attached.
     */
    public void resetAreaRangeValues() {
        if (customRangerSeekbar != null) {
            customRangerSeekbar.setCurrentValues(currentSelectedAreaRange.getMinRange(), currentSelectedAreaRange.getMaxRange());
            minEt.setText("");
            maxEt.setText("");
        }
    }
    protected void scrollToInitialPosition() {
        int position = adapter.getSelectedItemPosition();
        // A position of -1 means no tile matched, so the list is not scrolled.
        if (position != -1) {
            recyclerViewAreaPopular.smoothScrollToPosition(position);
        }
    }


    public void setScrollToViewListener(ScrollToViewListener scrollToViewListener) {
        this.scrollToViewListener = scrollToViewListener;
    }

    /**
     * Each watcher calls this with the editable's text after it reformats and reattaches.
     */
    public interface AreaSelectionValueListener {
        void onMinAreaChanged(String areaValue);

        void onMaxAreaChanged(String areaValue);
    }

    public void setAreaSelectionChangeListener(AreaSelectionValueListener interactionListener) {
        this.areaSelectionValueListener = interactionListener;
    }

    public Double getMaxPostValue() {
        return maxPostValue;
    }

    // restores the area unit, the edit texts and the seekbar from the search query model
    public void setAreaRange(MutableLiveData<PropertySearchQueryModel> reuquestModel, AreaRepository areaUtils, BaseFilterConstraints areaUnitConstraints, int screenType) {
        // The model is stored before the null check, so the listeners become active even on an
        // early return. They then stop at their own getValue() check.
        this.propertySearchQueryModel = reuquestModel;
        if (propertySearchQueryModel.getValue() == null) {
            return;
        }
        this.areaUtils = areaUtils;
        this.areaUnitConstraints = areaUnitConstraints;
        this.screenType = screenType;
        double storedMin = propertySearchQueryModel.getValue().getAreaMin();
        double storedMax = propertySearchQueryModel.getValue().getAreaMax();

        int minProgress, maxProgress;

        // Setting the fields below fires the watchers. With this flag cleared, they skip
        // reselecting a tile, and the first seekbar callback leaves the restored text in place.
        isChangeTextValue = false;

        // if user has filled area with area unit it will restore that area unit eg marla, kanal, square ft etc
        //Else default area unit will be used
        areaUnitInfo = (propertySearchQueryModel.getValue() != null && propertySearchQueryModel.getValue().getAreaInfo() != null) ?
                propertySearchQueryModel.getValue().getAreaInfo() : areaUtils.getDefaultSelectedAreaUnit();

        String minVal = "";
        String maxVal = "";

        // Converts the stored default-unit bound to the displayed unit with one decimal, then
        // parses it back with a fallback of 0.
        double minfilter = StringUtils.toDouble(ConversionUtils.getConvertedArea(areaUtils.getStratDefaultAreaUnit(), areaUnitInfo, propertySearchQueryModel.getValue() != null ? propertySearchQueryModel.getValue().getAreaMin() : 0, 1), 0);
        double maxfilter = StringUtils.toDouble(ConversionUtils.getConvertedArea(areaUtils.getStratDefaultAreaUnit(), areaUnitInfo, propertySearchQueryModel.getValue() != null ? propertySearchQueryModel.getValue().getAreaMax() : 0, 1), 0);
        if (Configuration.isRTL(areaUtils.getPreferenceHandler())) {

        }
        minProgress = currentSelectedAreaRange.getMinRange();
        maxProgress = currentSelectedAreaRange.getMaxRange();


        if (propertySearchQueryModel.getValue() != null) {

            setAreaRangeEnum(areaUnitInfo);
            if (areaUnitInfo != null) {
                customRangerSeekbar.setAreaRangeValues(currentSelectedAreaRange, areaUnitInfo.getShortTitle(Configuration.getLanguageEnum(areaUtils.getPreferenceHandler())));
            }

            // Example: a converted min of 12.7 fills the field with "12" and places the thumb
            // nearest "12". A converted min of 0.4 truncates to 0, so the field shows "0.4" and
            // the fraction is not lost.
            if (propertySearchQueryModel.getValue().getAreaMin() != 0) {
                minProgress = currentSelectedAreaRange.closeValueInMap(String.valueOf((int) minfilter));
                if ((int) minfilter == 0) {
                    minVal = "" + minfilter;
                    minEt.setText(minVal);
                } else {
                    minVal = "" + ((int) minfilter);
                    minEt.setText(minVal);
                }

            } else {
                // A stored 0 means no lower bound, so the thumb sits at the start of the range and
                // the field is empty.
                minProgress = currentSelectedAreaRange.getMinRange();
                minEt.setText("");
            }
            if (propertySearchQueryModel.getValue().getAreaMax() != 0) {
                maxProgress = currentSelectedAreaRange.closeValueInMap(String.valueOf((int) maxfilter));
                if ((int) maxfilter == 0) {
                    maxVal = "" + maxfilter;
                    maxEt.setText(maxVal);
                } else {
                    maxVal = "" + ((int) maxfilter);
                    maxEt.setText(maxVal);
                }


            } else {
                maxProgress = currentSelectedAreaRange.getMaxRange();
                maxEt.setText("");
            }

        }
        // The watchers stored the displayed values; the stored bounds are kept as loaded.
        propertySearchQueryModel.getValue().setAreaMin(storedMin);
        propertySearchQueryModel.getValue().setAreaMax(storedMax);
        // Seeds the pending values from the restored model, so the bottom sheet starts from the
        // loaded bounds.
        setMinPostValue(String.valueOf(propertySearchQueryModel.getValue() != null ? propertySearchQueryModel.getValue().getAreaMin() : 0));
        setMaxPostValue(String.valueOf(propertySearchQueryModel.getValue() != null ? propertySearchQueryModel.getValue().getAreaMax() : 0));

        isChangeTextValue = false;

        // Moves the thumbs to the restored positions and redraws the seekbar.
        customRangerSeekbar.setCurrentValues(minProgress, maxProgress);
        customRangerSeekbar.invalidate();
    }

    public void setMaxPostValue(String maxAreaValue) {
        // Strips the delimiters added by getDelimeterString before parsing. Text that does not
        // parse becomes 0, which means no bound.
        this.maxPostValue = StringUtils.toDouble(StringUtils.getUnDelimeterString(maxAreaValue), 0);
    }

    public void setMinPostValue(String areaValue) {
        this.minPostValue = StringUtils.toDouble(StringUtils.getUnDelimeterString(areaValue), 0);
    }

    // this sets values of seekbar from the edit texts
    protected void setEditTextValuesOnSeekbar() {
        int progressMinRange, progressMaxRange;

        // An empty field leaves its thumb at the matching end of the range.
        progressMinRange = currentSelectedAreaRange.getMinRange();
        progressMaxRange = currentSelectedAreaRange.getMaxRange();

        if (!minEt.getText().toString().equals("")) {
            progressMinRange = currentSelectedAreaRange.closeValueInMap(minEt.getText().toString());
        }
        if (!maxEt.getText().toString().equals("")) {
            progressMaxRange = currentSelectedAreaRange.closeValueInMap(maxEt.getText().toString());
        }

        // Cleared so the seekbar move below does not write map values back into the fields.
        isChangeTextValue = false;

        customRangerSeekbar.setCurrentValues(progressMinRange, progressMaxRange);
    }

    /**
     * The seekbar position is read from both fields, and value is only forwarded to the listener.
     * Any id other than "min" is reported as the max.
     */
    public void setSeekerOnTextChange(String value, String id) {
        setEditTextValuesOnSeekbar();
        if (screenType == SCREEN_FILTER && !isSeekbarActive) {
            propertySearchQueryModel.postValue(propertySearchQueryModel.getValue());
            if (interactionListener != null) {
                if (id.equals("min")) {
                    interactionListener.onAreaSeekbarValueChanged(value, null, true);
                } else {
                    interactionListener.onAreaSeekbarValueChanged(null, value, true);
                }
            }
        }
    }

    /**
     * Marks a drag in progress. When the flag allows it, the field for the moved thumb is set from
     * the range map; otherwise only the flag is restored, so exactly one callback is skipped after
     * a programmatic update.
     */
    protected void onSeekerValuesChangedByUser(int minValue, int maxValue, CustomRangerSeekbar.ValueType valueType) {
        isSeekbarActive = true;
        if (isChangeTextValue) {

            if (minEt != null && valueType == CustomRangerSeekbar.ValueType.MIN) {
                // At the start of the range, the key "" is looked up instead of the index. On the
                // filter screen, setting this text fires the watcher, which stores the bound in
                // the model.
                minEt.setText((CharSequence) currentSelectedAreaRange.getMap().get(minValue == currentSelectedAreaRange.getMinRange() ? "" : minValue));
            }
            if (maxEt != null && valueType == CustomRangerSeekbar.ValueType.MAX) {
                // Same as for the min thumb, with the end of the range using the key "".
                maxEt.setText((CharSequence) currentSelectedAreaRange.getMap().get(maxValue == currentSelectedAreaRange.getMaxRange() ? "" : maxValue));
            }
            isChangeTextValue = true;
        } else {
            isChangeTextValue = true;
        }
    }

    /**
     * Placeholder text for the max field. getSelectedAreaValue treats it as no value, and the
     * watchers store a bound of "0" for it.
     */
    public String getDefaultMaxValue(Context context) {
        return context.getString(R.string.STR_MAX_AREA);
    }

    public String getDefaultMinValue(Context context) {
        return context.getString(R.string.STR_MIN_AREA);
    }

    public MapSearchQueryHelperBase getMapSearchQueryHelperBase() {
        return mapSearchQueryHelperBase;
    }

    public Double getMinPostValue() {
        return minPostValue;
    }

    public String getMinValue() {
        return minEt.getText().toString();
    }

    public String getMaxValue() {
        return maxEt.getText().toString();
    }

    /**
     * Returns the unit the fields are shown in, which can differ from the unit stored in the
     * model.
     */
    public AreaUnitInfo getUserSelectedAreaUnit() {
        return areaUnitInfo;
    }

    public boolean applyValues() {
        // Example: a min of 10 with a max of 0 is accepted, because 0 means no upper bound. A min
        // of 10 with a max of 5 returns false and leaves the model unchanged.
        if ((getMaxPostValue() == 0 || getMinPostValue() <= getMaxPostValue())) {
            propertySearchQueryModel.getValue().setAreaMax(getMaxPostValue());
            propertySearchQueryModel.getValue().setAreaMin(getMinPostValue());
            // A unit chosen through a tile tap overrides the model's unit. The constraints then
            // adjust it for the property type, and the displayed unit follows the result.
            if (tileAreaUnit != null) {
                propertySearchQueryModel.getValue().setAreaInfo(tileAreaUnit);
                propertySearchQueryModel.getValue().setAreaUnitSelected(true);
            }
            areaUnitConstraints.updateAreaUnitAgainstPropertyType(propertySearchQueryModel.getValue());
            areaUnitInfo = propertySearchQueryModel.getValue().getAreaInfo();
            propertySearchQueryModel.postValue(propertySearchQueryModel.getValue());
            return true;

        } else {
            return false;
        }
    }

    /**
     * Looks up the range by the unit's getShortTitleLang1. A null unit keeps the current range.
     */
    private void setAreaRangeEnum(AreaUnitInfo areaUnitInfo) {
        if (areaUnitInfo != null) {
            currentSelectedAreaRange = areaRangeProvider.getAreaRangeByUnitId(areaUnitInfo.getShortTitleLang1());
        }

    }
}
