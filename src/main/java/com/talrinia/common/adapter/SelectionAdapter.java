/*
 * Generic RecyclerView adapter that wraps each item of type T in an ItemSelectionModel with a
 * checked flag, and leaves filling rows to an OnAdapterCallBack. The three setData overloads
 * rebuild the wrapper list and mark the first selections by an id read through reflection, by a
 * list of ids, or by plain index; none of them refreshes the view. Clicks go through
 * toggleSelection, which in single-selection mode clears every other item, and selected items are
 * read back by scanning the checked flags. Call setMultiSelection and setOnAdapterCallBack before
 * the user interacts, since clickAction refreshes views only when a callback is set.
 */
package com.talrinia.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.BaseObservable;
import androidx.recyclerview.widget.RecyclerView;

import com.talrinia.common.util.Logger;

import resourceids.BR2;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class SelectionAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int INITIAL_POSITION_NONE = -1;
    public static final int INITIAL_POSITION_FIRST = 0;
    /**
     * Static and mutable, so one value is shared by every instance: it seeds lastSelectedPosition
     * in each new adapter and is what getSelectedItemPosition returns when nothing is checked.
     */
    public static int INITIAL_POSITION = INITIAL_POSITION_NONE;
    protected boolean isMultiSelection;
    protected OnAdapterCallBack onAdapterCallBack;
    protected List<ItemSelectionModel> list;
    private int layoutId;
    private Context context;
    private Class<T> clazz;
    private int lastSelectedPosition = INITIAL_POSITION;


    public SelectionAdapter(Class<T> clazz, Context context, int layoutId) {
        this.layoutId = layoutId;
        this.context = context;
        this.clazz = clazz;
        list = new ArrayList<>();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View view;

        ViewHolder(View view) {
            super(view);
            this.view = view;
        }
    }

    /**
     * In single-selection mode this acts like a radio group that can also be emptied: with item 1
     * checked, toggling 1 leaves nothing checked and toggling 2 leaves only 2 checked. In
     * multi-selection mode only the given item flips.
     */
    private void toggleSelection(int position) {
        for (int i = 0; i < list.size(); i++) {
            if (i == position)
                list.get(i).setChecked(!list.get(i).isChecked());
            else if (!isMultiSelection)
                list.get(i).setChecked(false);
        }
    }

    /**
     * The callback is told and the views refresh only when a callback is set; without one the
     * flags change but bound rows are not rebound.
     */
    public void clickAction(int position) {
        toggleSelection(position);
        if (onAdapterCallBack != null) {
            onAdapterCallBack.onItemSelected(position);
            notifyDataSetChanged();
        }


    }

    public void deSelectAll() {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isChecked()) {
                list.get(i).setChecked(false);
            }
        }
        notifyDataSetChanged();
    }


    public T getSelectedItem() {
        for (ItemSelectionModel model : list) {
            if (model.isChecked()) {
                return (T) model.getModel();
            }
        }
        return null;
    }

    /**
     * Returns the index of the first checked item, or the shared INITIAL_POSITION when none is
     * checked.
     */
    public int getSelectedItemPosition() {
        for (ItemSelectionModel model : list) {
            if (model.isChecked()) {
                return list.indexOf(model);
            }
        }
        return INITIAL_POSITION;
    }

    public List<T> getSelectedItems() {
        List<T> selectedList = new ArrayList<>();
        for (ItemSelectionModel model : list) {
            if (model.isChecked()) {
                selectedList.add((T) model.getModel());
            }
        }
        return selectedList;
    }

    /**
     * Unlike toggleSelection this always checks the target, so calling it twice keeps the item
     * selected. It issues no notifyDataSetChanged; bound rows update only through the checked
     * property notification.
     */
    public void moveToPosition(int position) {
        for (int i = 0; i < list.size(); i++) {
            if (i == position)
                list.get(i).setChecked(true);
            else if (!isMultiSelection)
                list.get(i).setChecked(false);
        }

        if (onAdapterCallBack != null)
            onAdapterCallBack.onItemSelected(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, final int position) {

        // The cast holds because onCreateViewHolder creates only this ViewHolder type. Exceptions
        // from the lookup or the callback are logged and dropped, leaving that row unfilled.
        final SelectionAdapter.ViewHolder holder = (SelectionAdapter.ViewHolder) holder1;
        try {
            final ItemSelectionModel model = list.get(position);
            if (onAdapterCallBack != null) {
                onAdapterCallBack.onBindViewHolder(holder, position, model);

            }
        } catch (Exception ex) {

            Logger.e("FrequencyHolder", ex.toString());
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new ViewHolder(view);
    }


    /**
     * Matches position against each item's int field named fieldId. Example: with fieldId id and
     * item ids 10, 20, 30, position 20 checks the item at index 1 and sets lastSelectedPosition to
     * 20, the id and not the index. Every item sharing that id is checked, and a null model leaves
     * an empty list.
     */
    public void setData(int position, List<T> model, String fieldId) {
        list = new ArrayList<>();
        if (model == null) return;
        for (int i = 0; i < model.size(); i++) {
            boolean isSelected = false;
            T t = clazz.cast(model.get(i));
            int id = i;
            try {
                // getDeclaredField searches only clazz itself, so an inherited field, a missing
                // field or a null value throws, and the catch keeps the list index as the id.
                Field field = clazz.getDeclaredField(fieldId);
                field.setAccessible(true);
                id = (Integer) field.get(t);
            } catch (Exception ex) {
                // no readable id field: the list index is used instead
            }
            if (position == id) {
                lastSelectedPosition = position;
            }
            if (position == id)
                isSelected = true;
            list.add(new ItemSelectionModel(model.get(i), isSelected));

        }

    }

    /**
     * Checks one item without unchecking the others, even in single-selection mode, and without
     * refreshing; -1 clears all and refreshes, and any other out-of-range value is ignored.
     */
    public void setSelectedItemPosition(int position) {
        if (position >= 0 && position < list.size()) {
            list.get(position).setChecked(true);
        } else if (position == -1) {
            deSelectAll();
        }
    }

    /**
     * Same toggle as clickAction, but it skips the callback and always refreshes.
     */
    public void silentClickAction(int position) {

        toggleSelection(position);
        notifyDataSetChanged();


    }

    /**
     * Marks the items whose field named id appears in the given list. Example: positions 3 and 5
     * with item ids 1, 3, 5 check indexes 1 and 2. When the id cannot be read it stays -2, which
     * matches only if -2 is in the list.
     */
    public void setData(List<Integer> position, List<T> model) {
        list = new ArrayList<>();
        if (model == null) return;
        for (int i = 0; i < model.size(); i++) {
            boolean isSelected = false;
            T t = clazz.cast(model.get(i));
            int id = -2;
            try {
                Field field = clazz.getDeclaredField("id");
                field.setAccessible(true);
                id = (Integer) field.get(t);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            for (int p : position) {
                if (p == id)
                    isSelected = true;
            }
            list.add(new ItemSelectionModel(model.get(i), isSelected));

        }

    }

    /**
     * Selects by list index alone, with no reflection; unlike the other overloads it has no null
     * check, so model must not be null.
     */
    public void setData(int position, List<T> model) {
        list = new ArrayList<>();
        for (int i = 0; i < model.size(); i++) {
            boolean isSelected = false;
            if (i == position)
                isSelected = true;
            list.add(new ItemSelectionModel(model.get(i), isSelected));

        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnAdapterCallBack {
        void onBindViewHolder(ViewHolder holder1, int position, ItemSelectionModel model);

        void onItemSelected(int position);
    }

    public void setMultiSelection(boolean multiSelection) {
        isMultiSelection = multiSelection;
    }

    public void setOnAdapterCallBack(OnAdapterCallBack onAdapterCallBack) {
        this.onAdapterCallBack = onAdapterCallBack;
    }

    /**
     * setChecked notifies bound views only when the value actually changes. The drawable ids are
     * plain fields with no change notification.
     */
    public static class ItemSelectionModel<T> extends BaseObservable {
        private T model;
        private boolean isChecked;
        int unCheckedDrawableId;
        int checkedDrawableId;

        public ItemSelectionModel(T model, boolean isChecked) {
            this.model = model;
            this.isChecked = isChecked;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            if (isChecked != checked) {
                isChecked = checked;
                notifyPropertyChanged(BR2.checked);
            }
        }

        public T getModel() {
            return model;
        }

        public void setModel(T model) {
            this.model = model;
        }

        public int getCheckedDrawableId() {
            return checkedDrawableId;
        }

        public void setCheckedDrawableId(int checkedDrawableId) {

            this.checkedDrawableId = checkedDrawableId;
        }

        public int getUnCheckedDrawableId() {
            return unCheckedDrawableId;
        }

        public void setUnCheckedDrawableId(int unCheckedDrawableId) {
            this.unCheckedDrawableId = unCheckedDrawableId;
        }
    }


    /**
     * Writes the static field, so the change reaches every instance's getSelectedItemPosition
     * fallback and the starting lastSelectedPosition of adapters created later, but not the
     * lastSelectedPosition of existing ones.
     */
    public void setInitialPosition(int INITIAL_POSITION) {
        SelectionAdapter.INITIAL_POSITION = INITIAL_POSITION;
    }

    public void setLastSelectedPosition(int lastSelectedPosition) {
        this.lastSelectedPosition = lastSelectedPosition;
    }
}
