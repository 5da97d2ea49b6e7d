/*
 * Binds trend rows for a selection list. Each bound row gets either a numbered, cycling colour
 * icon or an alternating background, then a click handler that calls clickAction with its
 * position, and is then handed to the callback registered through setOnAdapterCallBack.
 * Registering that callback also makes this adapter the base class's own callback, so selections
 * raised by the base class reach the registered callback through onItemSelected.
 */
package com.talrinia.browselisting.detail.trendsindices.ui.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talrinia.browselisting.R;
import com.talrinia.common.adapter.SelectionAdapter;

public class TrendsSelectionAdapter<Trend> extends SelectionAdapter implements SelectionAdapter.OnAdapterCallBack {
    private boolean setIndexColors;
    private SelectionAdapter.OnAdapterCallBack onTrendAdapterCallback;
    /**
     * Loaded only when setIndexColors is true, so it stays null in the alternating-background
     * mode.
     */
    TypedArray indexColors;

    public TrendsSelectionAdapter(Class itemClass,
                                  Context context, int resource,
                                  boolean setIndexColors) {
        super(itemClass, context, resource);
        this.setIndexColors = setIndexColors;
        if (this.setIndexColors)
            indexColors = context.getResources().obtainTypedArray(R.array.trends_index_circle_drawables);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position, ItemSelectionModel model) {
        View view = holder.view.findViewById(R.id.trend_root);

        if (setIndexColors) {
            ImageView iv = holder.view.findViewById(R.id.iv_index_color);
            TextView tv = holder.view.findViewById(R.id.tv_item_index);
            if (iv != null)
                iv.setImageResource(indexColors.getResourceId(position % indexColors.length(), 1));

            if (tv != null)
                tv.setText("" + (position + 1));
        } else {
            // Even positions get light gray and odd ones white, which stripes the list.
            if (position % 2 == 0) {
                view.setBackgroundResource(R.color.light_gray_1);
            } else {
                view.setBackgroundResource(R.color.white);
            }
        }

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickAction(position);
            }
        });
        // setOnAdapterCallBack must be called before any row is bound, since this call runs on
        // every bind.
        onTrendAdapterCallback.onBindViewHolder(holder, position, model);
    }

    @Override
    public void setOnAdapterCallBack(OnAdapterCallBack callBack) {
        // The base class now calls back into this adapter, which keeps the caller's callback
        // separately so it can forward to it.
        this.onAdapterCallBack = this;
        this.onTrendAdapterCallback = callBack;
    }

    // onAdapterCallBack points to this adapter, so selections are forwarded to the trend callback
    @Override
    public void onItemSelected(int position) {
        onTrendAdapterCallback.onItemSelected(position);
    }
}
