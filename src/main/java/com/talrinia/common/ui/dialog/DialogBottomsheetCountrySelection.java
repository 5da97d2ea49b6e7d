/*
 * Builds in code a bottom sheet with a search field above a list of countries. Each change to the
 * text filters the full list into shown and refills the adapter with display names. Because shown
 * and the adapter rows keep the same order, a tapped row position maps straight to its Country.
 * Picking a row reports the country to the listener, then dismisses the sheet.
 */
package com.talrinia.common.ui.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.talrinia.common.R;
import com.talrinia.common.phonefield.Country;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Bottom sheet to pick the phone number's country: a search field over the list of countries.
 * Picking one reports it and closes the sheet.
 */
public class DialogBottomsheetCountrySelection extends BottomSheetDialog {

    /** Receives the picked country. */
    public interface OnItemSelectedListener {
        void onItemSelected(Country country);
    }

    /**
     * The full list, which this class only reads. A null argument becomes an empty list.
     */
    private final List<Country> countries;
    /**
     * The countries now listed, index-aligned with the adapter's rows. filter rebuilds it.
     */
    private final List<Country> shown = new ArrayList<>();
    private final OnItemSelectedListener listener;
    private final ArrayAdapter<String> adapter;

    public DialogBottomsheetCountrySelection(Context context, List<Country> countries, OnItemSelectedListener listener) {
        super(context);
        this.countries = countries != null ? countries : new ArrayList<>();
        this.listener = listener;

        // 16dp in pixels, truncated rather than rounded.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, 0);

        EditText search = new EditText(context);
        search.setHint(R.string.common_search_country);
        search.setSingleLine(true);
        root.addView(search, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        ListView list = new ListView(context);
        // The adapter starts empty, and the filter("") call at the end of the constructor fills
        // it.
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> onItemSelected(shown.get(position)));
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every change, so clearing the field brings back the full list.
                filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // An empty query matches every country, so the sheet opens showing all of them.
        filter("");
        setContentView(root);
    }

    /** Shows the countries whose name or dialling code contains the text. */
    private void filter(String text) {
        // Trimmed and lower-cased in the root locale, so matching doesn't depend on the device
        // language.
        String query = text.trim().toLowerCase(Locale.ROOT);
        shown.clear();
        List<String> names = new ArrayList<>();
        for (Country country : countries) {
            // Names match as substrings. The dial code is tested with any '+' removed from the
            // query, so "+44" and "44" both match dial code 44, and "4" matches every code that
            // contains a 4.
            if (query.isEmpty() || country.getName().toLowerCase(Locale.ROOT).contains(query)
                    || String.valueOf(country.getDialCode()).contains(query.replace("+", ""))) {
                shown.add(country);
                names.add(country.getDisplayName());
            }
        }
        // Refills the same adapter the ListView holds, so the list shows the new rows.
        adapter.clear();
        adapter.addAll(names);
        adapter.notifyDataSetChanged();
    }

    /** Reports the country and closes the sheet. */
    public void onItemSelected(Country country) {
        if (listener != null) {
            listener.onItemSelected(country);
        }
        // The listener runs before dismiss is called.
        dismiss();
    }
}
