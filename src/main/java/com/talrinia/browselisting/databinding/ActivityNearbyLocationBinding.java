/*
 * Binds the nearby-places screen and holds its state: the result count and, in the footer, the
 * chosen place type and its pressed flag. The count setter writes the text straight into
 * tvNumResult, and each footer setter recomputes which type button is selected. Views therefore
 * change at once instead of through executeBindings, which is empty. The footer pairs its buttons
 * with its PlaceType array by index.
 */
package com.talrinia.browselisting.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mapbox.mapboxsdk.maps.MapView;
import com.talrinia.browselisting.R;
import com.talrinia.common.enums.PlaceType;

/**
 * The binding of activity_nearby_location.xml: the toolbar, the map, the count of places found,
 * the list of places and the footer with one button per place type. Finds the views by their ids.
 */
public class ActivityNearbyLocationBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarWithTitleAndBackButtonBinding layoutToolbar;
    @NonNull
    public final MapView mapView;
    @NonNull
    public final RecyclerView nearbyList;
    @NonNull
    public final TextView tvNumResult;
    @NonNull
    public final NearbyLocationFooter nearybyLocationFooter;
    /**
     * The last count passed to setNumResult; null clears the label.
     */
    @Nullable
    protected Integer mNumResult;

    public ActivityNearbyLocationBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.layoutToolbar = ToolbarWithTitleAndBackButtonBinding.bind(root.findViewById(R.id.layout_toolbar));
        this.mapView = root.findViewById(R.id.map_view);
        this.nearbyList = root.findViewById(R.id.nearby_list);
        this.tvNumResult = root.findViewById(R.id.tv_num_result);
        // The footer is a plain holder rather than a binding, built on the included footer's root
        // view.
        this.nearybyLocationFooter = new NearbyLocationFooter(root.findViewById(R.id.nearyby_location_footer));
        setRootTag(root);
    }

    /** The number of places found for the chosen type, shown above the list. */
    public void setNumResult(@Nullable Integer numResult) {
        this.mNumResult = numResult;
        // getQuantityString uses numResult both to choose the plural form and as the format
        // argument. For example, under English plural rules, 1 takes the "one" form and 5 the
        // "other" form.
        tvNumResult.setText(numResult == null ? ""
                : tvNumResult.getResources().getQuantityString(R.plurals.nearby_places_found, numResult, numResult));
    }

    @Nullable
    public Integer getNumResult() {
        return mNumResult;
    }

    /**
     * The footer's place type buttons (schools, hospitals, restaurants, parks). The button of the
     * chosen type is shown selected once a type has been pressed.
     */
    public static class NearbyLocationFooter {
        @NonNull
        public final View root;
        /**
         * buttons[i] belongs to types[i] (schools, hospitals, restaurants, parks), so both arrays
         * must keep the same order and length.
         */
        @NonNull
        private final View[] buttons;
        @NonNull
        private final PlaceType[] types = {PlaceType.SCHOOL, PlaceType.HOSPITAL, PlaceType.RESTAURANT, PlaceType.PARKS};
        @Nullable
        private String placeType;
        /**
         * Boxed, so null counts as not pressed.
         */
        @Nullable
        private Boolean isPressed;

        NearbyLocationFooter(@NonNull View root) {
            this.root = root;
            this.buttons = new View[]{root.findViewById(R.id.btn_schools), root.findViewById(R.id.btn_hospitals),
                    root.findViewById(R.id.btn_restaurants), root.findViewById(R.id.btn_parks)};
        }

        /**
         * Either setter may run first. Each one recomputes the selection from both stored values.
         */
        public void setPlaceType(@Nullable String placeType) {
            this.placeType = placeType;
            updateSelection();
        }

        @Nullable
        public String getPlaceType() {
            return placeType;
        }

        public void setIsPressed(@Nullable Boolean isPressed) {
            this.isPressed = isPressed;
            updateSelection();
        }

        @Nullable
        public Boolean getIsPressed() {
            return isPressed;
        }

        private void updateSelection() {
            for (int i = 0; i < buttons.length; i++) {
                // A button is selected only when isPressed is TRUE and its type's value equals
                // placeType. For example, placeType equal to the value of PlaceType.HOSPITAL with
                // isPressed TRUE selects only the hospitals button. With isPressed null or false,
                // no button is selected.
                buttons[i].setSelected(Boolean.TRUE.equals(isPressed) && types[i].getValue().equals(placeType));
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist here; the count and footer state are set through their own setters.
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
