/*
 * Exposes the map screen's toolbar, title text, title group, map view and location pin as final
 * fields of a data binding over activity_maps. sViewsWithIds maps each view id to a slot.
 * mapBindings walks the inflated tree into an array of six slots, with slot 0 holding the root,
 * and the private constructor casts slots 1 to 5 into the fields. No variables or expressions are
 * bound, so a rebind only clears the dirty flag.
 */
package layout.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lamudi.gamoraid.R;

/**
 * Binding for activity_maps.xml, made by the mapper: it finds the layout's views by their ids and exposes
 * them as fields.
 */
public class ActivityMapsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers start at 1 because slot 0 holds the root. A new view id needs the next slot
        // here, a larger count in mapBindings and a field cast in the constructor.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.title_group, 3);
        sViewsWithIds.put(R.id.map_view, 4);
        sViewsWithIds.put(R.id.location_pin, 5);
    }

    public final androidx.appcompat.widget.Toolbar toolbar;
    public final android.widget.TextView titleText;
    public final androidx.constraintlayout.widget.Group titleGroup;
    public final com.mapbox.mapboxsdk.maps.MapView mapView;
    public final android.widget.ImageView locationPin;


    private long mDirtyFlags = -1;

    public ActivityMapsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is one slot for the root plus the five ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityMapsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast must match the view's type in the layout, or construction fails with a
        // ClassCastException.
        this.toolbar = (androidx.appcompat.widget.Toolbar) bindings[1];
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleGroup = (androidx.constraintlayout.widget.Group) bindings[3];
        this.mapView = (com.mapbox.mapboxsdk.maps.MapView) bindings[4];
        this.locationPin = (android.widget.ImageView) bindings[5];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_maps, root, attachToRoot);
    }

    public static ActivityMapsBinding bind(@NonNull View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The layout binds no expressions: its views are only exposed as fields.
    }
}
