package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrotor.main.R;

/**
 * The binding of dialog_add_image.xml: the camera option (title) and the gallery option
 * (subtitle). The layout has no variables.
 */
public class TextTripleBinding extends ViewDataBinding {
    /** The camera option (cameraOption). */
    @NonNull
    public final TextView title;
    /** The gallery option (galleryOption). */
    @NonNull
    public final TextView subtitle;

    public TextTripleBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.title = root.findViewById(R.id.cameraOption);
        this.subtitle = root.findViewById(R.id.galleryOption);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
