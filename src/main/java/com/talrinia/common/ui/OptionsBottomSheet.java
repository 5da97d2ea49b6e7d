/*
 * Builds in code a bottom sheet with a title above a single-choice ListView. Three static helpers
 * turn app languages, area units or currencies into display strings, find the index of the current
 * choice and show the sheet. The listener gets only a position in the shown list. That position
 * equals the source list's index, because each helper adds one string per source entry in order. A
 * tap dismisses the sheet, then calls the listener.
 */
package com.talrinia.common.ui;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.interfaces.OnListItemSelected;
import com.talrinia.common.model.KeyValueModel;
import com.talrinia.common.model.api6.AreaUnitInfo;
import com.talrinia.common.model.api6.CurrencyInfo;
import com.talrinia.common.util.Configuration;

import java.util.ArrayList;
import java.util.List;

/**
 * A bottom sheet that lists options under a title, the current one checked; picking one closes
 * the sheet and tells the listener its position.
 */
public class OptionsBottomSheet extends BottomSheetDialog {

    /** [themeResId] 0 takes the default bottom sheet theme. */
    public OptionsBottomSheet(Context context, String title, List<String> options, int selectedIndex,
                              OnListItemSelected listener, int themeResId) {
        super(context, themeResId);
        // 16dp converted to pixels and rounded, so a density of 2.75 gives 44.
        int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextSize(18);
        titleView.setPadding(padding, padding, padding, padding / 2);
        content.addView(titleView);

        ListView listView = new ListView(context);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // A null options list gives an empty sheet.
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice,
                options != null ? options : new ArrayList<>()));
        // -1, which the helpers pass when nothing matches, leaves no row checked.
        if (selectedIndex >= 0) {
            listView.setItemChecked(selectedIndex, true);
        }
        listView.setOnItemClickListener((parent, view, position, id) -> {
            dismiss();
            if (listener != null) {
                listener.onItemSelected(position);
            }
        });
        content.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(content);
    }

    /** The app's languages ({@link Configuration#languages}), the selected language's code checked. */
    public static void showBottomSheet(Context context, String title, String selectedLanguage,
                                       OnListItemSelected listener) {
        List<String> options = new ArrayList<>();
        int selected = -1;
        for (KeyValueModel<?> language : Configuration.languages) {
            if (language.getKey() != null && language.getKey().equalsIgnoreCase(selectedLanguage)) {
                // Before the add, options.size() is the row this entry will take. Case is ignored,
                // and a later match replaces an earlier one.
                selected = options.size();
            }
            Object name = language.getValue();
            // An Integer value is taken as a string resource id and resolved. Any other value goes
            // through String.valueOf, so null shows as "null".
            options.add(name instanceof Integer ? context.getString((Integer) name) : String.valueOf(name));
        }
        new OptionsBottomSheet(context, title, options, selected, listener, 0).show();
    }

    /** Area units in the language, the one with the selected code checked. */
    public static void showBottomSheet(Context context, String title, String selectedCode,
                                       List<AreaUnitInfo> areaUnits, LanguageEnum language,
                                       OnListItemSelected listener) {
        List<String> options = new ArrayList<>();
        int selected = -1;
        // A null list shows an empty sheet with nothing checked.
        if (areaUnits != null) {
            for (AreaUnitInfo unit : areaUnits) {
                // Area-unit codes match without regard to case.
                if (unit.getCode() != null && unit.getCode().equalsIgnoreCase(selectedCode)) {
                    selected = options.size();
                }
                options.add(unit.getTitle(language));
            }
        }
        new OptionsBottomSheet(context, title, options, selected, listener, 0).show();
    }

    /** Currencies in the language, the one with the selected code checked. */
    public static void showBottomSheet(Context context, String title, List<CurrencyInfo> currencies,
                                       String selectedCode, LanguageEnum language,
                                       OnListItemSelected listener) {
        List<String> options = new ArrayList<>();
        int selected = -1;
        if (currencies != null) {
            for (CurrencyInfo currency : currencies) {
                // Bank codes must match exactly, case included, unlike the language and area-unit
                // helpers.
                if (currency.getBankCode() != null && currency.getBankCode().equals(selectedCode)) {
                    selected = options.size();
                }
                options.add(currency.getTitle(language));
            }
        }
        new OptionsBottomSheet(context, title, options, selected, listener, 0).show();
    }
}
