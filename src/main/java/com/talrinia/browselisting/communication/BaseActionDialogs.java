/*
 * Shows a picker dialog of contact numbers built from the dialog_contact_details layout, with the
 * title header shown and the OK/Cancel footer hidden. Each number is a row from
 * ContactNoDialogListAdapter, and a row tap hands the matching CommunicationModel to the caller's
 * ItemSelectedListener. The two overloads differ only in closing: the first leaves the dialog open
 * after a pick and reports nothing when it closes, while the second dismisses on every tap and
 * tells a BottomSheetClosed callback on every dismissal.
 */
package com.talrinia.browselisting.communication;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.talrinia.browselisting.R;
import com.talrinia.common.interfaces.OnListItemSelected;

import java.util.ArrayList;

public class BaseActionDialogs {

    /**
     * A pick leaves this dialog open, so only back or an outside tap closes it. With a null
     * listener, row taps do nothing.
     */
    public void showCallDialog(Context context, ArrayList<CommunicationModel> mobileNumbers, DialogTitleModel titleModel, CommunicationManager.ItemSelectedListener itemSelectedListener) {

        ContactNoDialogListAdapter listAdapter = new ContactNoDialogListAdapter(context, mobileNumbers, new OnListItemSelected() {
            @Override
            public void onItemSelected(int position) {
                if (itemSelectedListener != null) {
                    // Positions at or past the list's size are dropped instead of throwing.
                    if (position < mobileNumbers.size())
                        itemSelectedListener.onItemSelected(mobileNumbers.get(position));
                }
            }
        });

        final Dialog dialog = new Dialog(context);
        // getWindow can return null, so the check avoids a crash. The transparent background
        // replaces the default dialog frame, so only the inflated layout's own drawing shows.
        if (dialog.getWindow() != null)
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The layout is inflated with no parent, and the dialog sizes it when setContentView
        // attaches it.
        LinearLayout mainView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dialog_contact_details, null, false);
        dialog.setContentView(mainView);

        LinearLayout headerLayout = mainView.findViewById(R.id.layout_dialog_contact_details_header);
        FrameLayout btnOKCancelLayout = mainView.findViewById(R.id.layout_footer_button);
        ListView listView = mainView.findViewById(R.id.lv_phone_numbers);
        TextView titleTv = headerLayout.findViewById(R.id.title_tv);

        headerLayout.setVisibility(View.VISIBLE);
        // The footer buttons are hidden because a row tap alone makes the choice.
        btnOKCancelLayout.setVisibility(View.GONE);

        listView.setAdapter(listAdapter);
        titleTv.setText(titleModel.getDefaultTitle());

        dialog.setCancelable(true);
        dialog.show();
    }

    public void showCallDialog(Context context, ArrayList<CommunicationModel> mobileNumbers, DialogTitleModel titleModel, CommunicationManager.ItemSelectedListener itemSelectedListener, CommunicationManager.BottomSheetClosed bottomSheetClosed) {

        // The dialog is created before the adapter so that the row callback can dismiss it.
        final Dialog dialog = new Dialog(context);

        ContactNoDialogListAdapter listAdapter = new ContactNoDialogListAdapter(context, mobileNumbers, new OnListItemSelected() {
            @Override
            public void onItemSelected(int position) {
                if (itemSelectedListener != null) {
                    if (position < mobileNumbers.size())
                        itemSelectedListener.onItemSelected(mobileNumbers.get(position));
                }
                // The dismiss runs even when the listener is null, so any row tap closes the
                // dialog and fires the dismiss callback.
                dialog.dismiss();
            }
        });

        if (dialog.getWindow() != null)
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        LinearLayout mainView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dialog_contact_details, null, false);
        dialog.setContentView(mainView);

        LinearLayout headerLayout = mainView.findViewById(R.id.layout_dialog_contact_details_header);
        FrameLayout btnOKCancelLayout = mainView.findViewById(R.id.layout_footer_button);
        ListView listView = mainView.findViewById(R.id.lv_phone_numbers);
        TextView titleTv = headerLayout.findViewById(R.id.title_tv);

        headerLayout.setVisibility(View.VISIBLE);
        btnOKCancelLayout.setVisibility(View.GONE);

        listView.setAdapter(listAdapter);
        titleTv.setText(titleModel.getDefaultTitle());

        dialog.setCancelable(true);
        // A pick, back or an outside tap closes the dialog; each close tells the caller.
        dialog.setOnDismissListener(d -> bottomSheetClosed.onSheetClosed());
        dialog.show();

    }
}
