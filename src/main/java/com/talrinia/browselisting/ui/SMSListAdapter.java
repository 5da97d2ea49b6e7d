/*
 * Backs a list of contacts, each row with a checkbox, and collects the numbers the user ticks.
 * Rows come from communicationModelList, not from ArrayAdapter's own item storage, which is why
 * getCount is overridden. The checkbox listener adds and removes numbers in mSelectedNumbers.
 * getSelectedNumberStr joins those numbers with semicolons.
 */
package com.talrinia.browselisting.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.talrinia.browselisting.communication.CommunicationModel;
import com.talrinia.browselisting.databinding.SmsDialogListItemBinding;

import java.util.ArrayList;
import java.util.List;

public class SMSListAdapter extends ArrayAdapter<String> {
    /**
     * The list of communication models.
     */
    private final List<CommunicationModel> communicationModelList;

    /**
     * The int identifier of the sms list item layout.
     */
    private final int smsResId;

    /**
     * A context of this adapter.
     */
    private final Context context;

    /**
     * List of selected numbers.
     */
    private final List<String> mSelectedNumbers = new ArrayList<>();

    public SMSListAdapter(Context context,
                          @LayoutRes int smsLayoutId,
                          ArrayList<CommunicationModel> communicationModelList) {
        // No items are given to ArrayAdapter itself; count and content come from
        // communicationModelList.
        super(context, smsLayoutId);

        this.communicationModelList = communicationModelList;
        smsResId = smsLayoutId;
        this.context = context;
    }

    @NonNull
    @Override
    public View getView(final int position, View convertView, @NonNull ViewGroup parent) {
        View rootView = convertView;
        final SmsDialogListItemBinding finalBinding;

        // Taken from the existing view when it is reused
        SmsDialogListItemBinding binding = null;

        if (rootView == null) {
            // Create new view here
            // Using DataBindingUtil to inflate the item view
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), smsResId, parent, false);
            rootView = binding.getRoot();
        } else {
            // A reused row gets its binding back from the view, so both paths below work with the
            // same binding type.
            binding = DataBindingUtil.getBinding(rootView);
        }

        // Data and listeners are bound on every call, for new and reused views alike.
        if (binding != null) {
            binding.setCommunicationModel(communicationModelList.get(position));

            // The old listener is removed first. Otherwise setChecked on a recycled row would fire
            // the listener from the row's previous position, adding or removing the wrong number.
            binding.checkbox.setOnCheckedChangeListener(null);
            // The tick state is rebuilt from mSelectedNumbers on each bind rather than kept in the
            // view, so recycling cannot carry it to another contact.
            binding.checkbox.setChecked(mSelectedNumbers.contains(communicationModelList.get(position).getNumber()));

            // bind listener
            binding.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // If two rows share a number, ticking both adds it twice, and unticking one
                    // removes only one copy.
                    if (isChecked)
                        mSelectedNumbers.add(communicationModelList.get(position).getNumber());
                    else
                        mSelectedNumbers.remove(communicationModelList.get(position).getNumber());
                }
            });

            finalBinding = binding;
            // Tapping anywhere on the row flips the checkbox, which fires the listener above and
            // updates the selection.
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finalBinding.checkbox.setChecked(!finalBinding.checkbox.isChecked());
                }
            });
        }

        return rootView;
    }

    @Override
    public int getCount() {
        return communicationModelList != null ? communicationModelList.size() : 0;
    }

    /**
     * Numbers appear in the order they were ticked. For example, ticking 111 and then 222 gives
     * "111;222".
     */
    public String getSelectedNumberStr() {
        return TextUtils.join(";", mSelectedNumbers);
    }
}
