/*
 * Renders each CommunicationModel as a call_dialog_list_item row showing its title, its number,
 * and a mobile or landline icon and label. Row taps report the row position to the
 * OnListItemSelected given at construction. Recycled rows store themselves as their own tag, so a
 * reused convertView is cast back to the row layout without being inflated again.
 */
package com.talrinia.browselisting.communication;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talrinia.browselisting.R;
import com.talrinia.common.interfaces.OnListItemSelected;

import java.util.ArrayList;

public class ContactNoDialogListAdapter extends ArrayAdapter<CommunicationModel> {

    private Context context;
    private final OnListItemSelected onItemSelectedListener;

    public ContactNoDialogListAdapter(Context context, ArrayList<CommunicationModel> mobileNumbers, final OnListItemSelected onItemSelectedListener) {
        // The resource id is 0 because getView inflates its own layout. The base class still
        // supplies the count and getItem.
        super(context, 0, mobileNumbers);

        this.context = context;
        this.onItemSelectedListener=onItemSelectedListener;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        CommunicationModel dialContact = getItem(position);

        LinearLayout contentView;

        if (convertView == null) {
            contentView = (LinearLayout)LayoutInflater.from(context).inflate(R.layout.call_dialog_list_item, null, false);
            convertView = contentView;
        } else {
            // The tag was set to the row view itself below, so this is the same view as
            // convertView.
            contentView = (LinearLayout) convertView.getTag();
        }


        // The click listener is set again on every bind so that a recycled row reports its current
        // position and not the one it first showed.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemSelectedListener!=null)
                    onItemSelectedListener.onItemSelected(position);
            }
        });

        TextView tvNumberTitle = contentView.findViewById(R.id.tv_title);
        ImageView ivNumberType = contentView.findViewById(R.id.ic_drawable);
        TextView tvPhoneNumber = contentView.findViewById(R.id.tv_number);
        TextView tvNumberType = contentView.findViewById(R.id.tv_number_type);

        // Each view is null-checked, so the layout may leave out any of them.
        if (tvNumberTitle != null) {
            tvNumberTitle.setText(dialContact.getTitle());
        }
        // This if has no braces and governs the whole if-else under it. Type 1 gets the mobile
        // icon, and any other value, such as 0 or 2, gets the phone icon.
        if (ivNumberType != null)

            if (dialContact.getType()==1) {//mobile
                ivNumberType.setImageResource(R.drawable.ic_mobile_dark);
            } else {
                ivNumberType.setImageResource(R.drawable.ic_phone_dark);
            }



        if (tvPhoneNumber != null)
            tvPhoneNumber.setText(dialContact.getNumber());
        if (tvNumberType != null) {
            // The label follows the same rule: type 1 shows STR_MOBILE and every other type shows
            // STR_LANDLINE.
            if (dialContact.getType()==1) {
                tvNumberType.setText(context.getResources().getString(R.string.STR_MOBILE));
            } else {
                tvNumberType.setText(context.getResources().getString(R.string.STR_LANDLINE));
            }
        }

        convertView.setTag(contentView);

        return convertView;
    }
}
