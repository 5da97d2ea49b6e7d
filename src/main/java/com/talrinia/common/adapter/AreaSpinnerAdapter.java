/*
 * Spinner adapter that shows a list of AreaUnitInfo items, each as its localized title or, when
 * isShowTitle is false, its code, in both the closed view and the drop-down rows. The superclass
 * is built with no items, so count and item lookups read the list held here. At construction the
 * selected unit string is turned into a list index by getPosition. bindCurrencySelected installs a
 * listener that uses that index to restore the spinner's first selection, then reports later
 * changes through an InverseBindingListener. getSelectedCurrency reads the code back from the
 * selected row.
 */
package com.talrinia.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.InverseBindingListener;

import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.model.api6.AreaUnitInfo;

import resourceids.ViewIds;
import resourceids.LayoutIds2;

import binding.SpinnerDropdownItemBinding;

import java.util.List;

public class AreaSpinnerAdapter extends ArrayAdapter<AreaUnitInfo> {
    private LanguageEnum languageEnum;
    private List<AreaUnitInfo> areaUnitInfoList;
    private int initialSelectedPostion;
    private static final int DEFAULT_SPINNER_SELECTION = -1;
    /**
     * Decides between title and code text for every row; only the constructor sets it.
     */
    private Boolean isShowTitle = true;

    /**
     * The list must be assigned before getPosition runs, because getPosition searches
     * areaUnitInfoList; an unmatched or null selectedUnit leaves the initial position at -1.
     */
    public AreaSpinnerAdapter(Context context, List<AreaUnitInfo> areaUnitInfo, String selectedUnit, LanguageEnum languageEnum, Boolean isShowTitle) {
        super(context, 0);
        this.languageEnum = languageEnum;
        this.areaUnitInfoList = areaUnitInfo;
        this.initialSelectedPostion = getPosition(selectedUnit);
        this.isShowTitle = isShowTitle;
    }

    private static class ViewHolder {
        TextView txtTitle;
    }

    @Override
    public int getCount() {
        return areaUnitInfoList != null ? areaUnitInfoList.size() : 0;
    }

    @Override
    public AreaUnitInfo getItem(int position) {
        return areaUnitInfoList != null ? areaUnitInfoList.get(position) : null;
    }

    /**
     * A recycled row reuses the ViewHolder stored as its tag, so findViewById runs only when a row
     * is first inflated.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            final LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(LayoutIds2.spinnerItem, null, false);
            holder.txtTitle = convertView.findViewById(ViewIds.txtTitle);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (isShowTitle)
            holder.txtTitle.setText(areaUnitInfoList.get(position).getTitle(languageEnum));
        else
            holder.txtTitle.setText(areaUnitInfoList.get(position).getCode(languageEnum));

        return convertView;

    }

    /**
     * Drop-down rows keep their data binding object as the tag instead of a ViewHolder;
     * executePendingBindings applies the new value at once, so a recycled row does not briefly
     * show its previous text.
     */
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        SpinnerDropdownItemBinding binding;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), LayoutIds2.spinnerDropdownItem, parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (SpinnerDropdownItemBinding) convertView.getTag();
        }

        if (isShowTitle)
            binding.setValue(areaUnitInfoList.get(position).getTitle(languageEnum));
        else
            binding.setValue(areaUnitInfoList.get(position).getCode(languageEnum));
        binding.executePendingBindings();
        return convertView;
    }

    /**
     * Bind selected currency to spinner currency adapter
     */
    public static void bindCurrencySelected(AppCompatSpinner spinner, String selectedCurrency, InverseBindingListener selectedCurrencyChangeListener) {
        // The first selection counts as initial only when no adapter is attached yet and a
        // currency was supplied; in that case the first onItemSelected event restores the
        // adapter's initial position instead of notifying the listener.
        boolean isInitialSelection = spinner.getAdapter() == null && selectedCurrency != null;
        spinner.setOnItemSelectedListener(new SpinnerOnItemSelectedListener(isInitialSelection, selectedCurrencyChangeListener));
    }

    /**
     * Maps an AreaUnitInfo id to its list index by linear search. An id of 0 returns 0 without
     * searching, and an id that is not found returns the list size. Example: with ids 5, 7, 9, id
     * 7 gives 1 and id 4 gives 3.
     */
    public int getSelectedUnitIndex(int selectedPostion) {
        int index = 0;
        if (selectedPostion == 0)
            return 0;
        for (AreaUnitInfo areaUnitInfo : areaUnitInfoList) {
            if (areaUnitInfo.getId() == selectedPostion)
                return index;
            index++;
        }
        return index;
    }

    private static class SpinnerOnItemSelectedListener implements AdapterView.OnItemSelectedListener {
        private boolean isInitialSelection;
        private InverseBindingListener inverseBindingListener;

        public SpinnerOnItemSelectedListener(boolean isInitialSelection, InverseBindingListener inverseBindingListener) {
            this.isInitialSelection = isInitialSelection;
            this.inverseBindingListener = inverseBindingListener;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Only the first event after binding takes this branch: it moves the spinner to the
            // adapter's stored initial position and clears the flag, so each later event reaches
            // the change listener. The cast needs an AreaSpinnerAdapter on the spinner.
            if (isInitialSelection) {
                parent.setSelection(((AreaSpinnerAdapter) parent.getAdapter()).getInitialSelectedPosition());
                isInitialSelection = false;
            } else {
                if (inverseBindingListener != null) {
                    inverseBindingListener.onChange();
                }
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }

    public int getInitialSelectedPosition() {
        return this.initialSelectedPostion;
    }

    /**
     * Return the selected currency of selected index of spinner
     */
    public static String getSelectedCurrency(AppCompatSpinner spinner) {
        // Needs an AreaSpinnerAdapter on the spinner and a valid selected position; the result is
        // the item's code from the no-argument getCode.
        return ((AreaSpinnerAdapter) spinner.getAdapter()).getItem(spinner.getSelectedItemPosition()).getCode();
    }

    /**
     * Returns the index of the first non-null item that matches the string ignoring case, or -1
     * when nothing matches or the list or string is null. Both language titles are compared only
     * when titleLang1 is non-null; the code is always compared. Example: codes SQM, ACR and input
     * acr give 1.
     */
    public int getPosition(String currencyCode) {
        int position = -1;
        if (areaUnitInfoList != null && currencyCode != null) {
            for (int i = 0; i < areaUnitInfoList.size(); i++) {
                AreaUnitInfo dropDown = areaUnitInfoList.get(i);
                if (dropDown != null) {
                    if (((dropDown.getTitleLang1() != null) && (dropDown.getTitleLang1().equalsIgnoreCase(currencyCode) || dropDown.getTitleLang2().equalsIgnoreCase(currencyCode))) || dropDown.getCode().equalsIgnoreCase(currencyCode)) {
                        position = i;
                        break;
                    }
                }
            }
        }
        return position;
    }
}
