/*
 * Holds direct references to the views of one slider page, each looked up by id once when the
 * binding is built from the page's root view. The nested Overlay groups the overlay's root with
 * the label found inside it. Nothing is bound from data: setVariable accepts no variable,
 * executeBindings does nothing and no binding is reported as pending. Callers therefore set the
 * views' content themselves through the public fields.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrotor.main.R;

/**
 * Binding of item_photo_slider: one page of the photo, video and 360 slider. The image and its
 * placeholder, the video container, the 360/video overlay, the tap area, the loading indicator,
 * the error text and the photo title. No variables.
 */
public class ItemPhotoSliderBinding extends ViewDataBinding {

    @NonNull
    public final View clickArea;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ProgressBar loadingIndicator;
    @NonNull
    public final Overlay overlay;
    @NonNull
    public final ImageView placeholderView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final FrameLayout videoContainer;

    /** The overlay shown over 360 and video previews; its label names 360 media. */
    public static final class Overlay {
        @NonNull
        public final View overlayRoot;
        @NonNull
        public final TextView overlayLabel;

        /**
         * Searches only the overlay's own subtree for the label, so the label id is resolved
         * within the overlay rather than the whole page.
         */
        Overlay(@NonNull View overlayRoot) {
            this.overlayRoot = overlayRoot;
            this.overlayLabel = overlayRoot.findViewById(R.id.overlay_label);
        }
    }

    public ItemPhotoSliderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields: nothing in this layout is watched for changes, which is why
        // onFieldChange below reports none.
        super(bindingComponent, root, 0);
        this.clickArea = root.findViewById(R.id.click_area);
        this.errorText = root.findViewById(R.id.error_text);
        this.imageView = root.findViewById(R.id.image_view);
        this.loadingIndicator = root.findViewById(R.id.loading_indicator);
        // The overlay id names the overlay's root view; Overlay's constructor then finds its label
        // beneath it.
        this.overlay = new Overlay(root.findViewById(R.id.overlay));
        this.placeholderView = root.findViewById(R.id.placeholder_view);
        this.titleView = root.findViewById(R.id.title_view);
        this.videoContainer = root.findViewById(R.id.video_container);
        // The root's tag is cleared before setRootTag records this binding on the root view.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so every variable id is rejected with false.
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
        // Only schedules a rebind; since executeBindings is empty, that rebind changes no view.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // No state exists to flush, so nothing is ever pending.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
