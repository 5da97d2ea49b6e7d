/*
 * Builds in code a plain dialog with a title above a single-choice list of the items' keys, and
 * checks the item whose key equals selectedKey. A tap dismisses the dialog and passes back the
 * model at the tapped position. This works because keys are added one per item, in order.
 */
package com.talrinia.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.model.KeyValueModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A dialog listing options (by their keys) under a title, the selected one checked; picking one
 * closes it and tells the listener.
 */
public class SelectionDialog extends Dialog {

    public interface OnUserAction {
        void onItemSelected(KeyValueModel keyValueModel);
    }

    /** [language] is the language the option texts are already in. */
    public SelectionDialog(Context context, String title, String selectedKey, List<KeyValueModel<?>> items,
                           LanguageEnum language, OnUserAction listener) {
        super(context);
        // Window features must be requested before setContentView is called.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        // Opaque white, whatever the dialog theme.
        content.setBackgroundColor(0xFFFFFFFF);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextSize(18);
        titleView.setPadding(padding, padding, padding, padding / 2);
        content.addView(titleView);

        List<String> keys = new ArrayList<>();
        int selected = -1;
        // A null items list gives an empty list with nothing checked, so no tap can reach
        // items.get.
        if (items != null) {
            for (KeyValueModel<?> item : items) {
                // The key must match exactly, case included. If several keys match, the last one
                // is checked.
                if (item.getKey() != null && item.getKey().equals(selectedKey)) {
                    selected = keys.size();
                }
                keys.add(item.getKey());
            }
        }
        ListView listView = new ListView(context);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice, keys));
        if (selected >= 0) {
            listView.setItemChecked(selected, true);
        }
        listView.setOnItemClickListener((parent, view, position, id) -> {
            dismiss();
            if (listener != null) {
                listener.onItemSelected(items.get(position));
            }
        });
        content.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(content);
    }
}
