/*
 * ArrayAdapter for KeyValueModel items whose values hold string resource ids. Both the closed
 * spinner view and the drop-down rows parse the value's text as an int and show the string
 * resource it names. Each row keeps its data binding object as the view tag for reuse. The list
 * passed in is kept and edited in place by setDropDownListAt and updateList, and getCount reads
 * its size.
 */
package com.talrinia.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import com.talrinia.common.model.KeyValueModel;
import com.talrinia.common.preference.PreferenceHandler;

import resourceids.LayoutIds2;

import binding.DropdownItemBinding;
import binding.SpinnerDropdownItemBinding;

import java.util.ArrayList;
import java.util.List;

public class DropdownListAdapter extends ArrayAdapter<KeyValueModel<?>> {
    private Context mContext;
    private List<KeyValueModel<?>> list;
    private int selectedIndex;
    String selectedLanguage;

    public DropdownListAdapter(Context context, int resource, List<KeyValueModel<?>> dropDown) {
        super(context, resource, dropDown);
        this.mContext = context;
        this.list = dropDown;
        PreferenceHandler preferenceHandler = new PreferenceHandler(context);
        selectedLanguage = preferenceHandler.getLanguage();
    }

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
        /** Bind item in adapter*/
        binding.setValue(mContext.getString(Integer.parseInt(list.get(position).getValue().toString())));
        return convertView;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DropdownItemBinding binding;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), LayoutIds2.dropdownItem, parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (DropdownItemBinding) convertView.getTag();
        }

        // The value's toString must be a decimal int naming a string resource; otherwise parseInt
        // throws NumberFormatException or getString throws Resources.NotFoundException. Example:
        // an Integer value prints as its digits and parses back to the same id.
        binding.setValue(mContext.getString(Integer.parseInt(list.get(position).getValue().toString())));
        return convertView;
    }

    /**
     * Replaces the entry at position by removing and re-inserting, so the size stays the same. No
     * refresh is issued, so the caller must call notifyDataSetChanged to redraw.
     */
    public void setDropDownListAt(int position,KeyValueModel<?> keyValueModel) {
        list.remove(position);
        list.add(position, keyValueModel);
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    /**
     * Copies the new items into the existing list object rather than replacing the reference, so
     * the list passed at construction sees the change; nothing happens when the list is null.
     */
    public void updateList(ArrayList<KeyValueModel<?>> dropDown) {
        if (list != null) {
            list.clear();
            list.addAll(dropDown);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return list.size();
    }
}
