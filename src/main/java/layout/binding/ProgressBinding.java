/*
 * Builds the binding for the paged list footer by hand rather than through mapBindings. The
 * constructor looks up progress_view with findViewById, and inflate or bind wrap a view in a new
 * instance on each call. It keeps no dirty flag, so hasPendingBindings is always false and
 * executeBindings does nothing.
 */
package layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lamudi.gamoraid.R;

/**
 * The binding of footer_layout.xml: the loading row at the end of a paged list, with its progress
 * view.
 */
public class ProgressBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressView;

    public ProgressBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        this.progressView = root.findViewById(R.id.progress_view);
    }

    @NonNull
    public static ProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflated unattached so the view is added below only when attachToRoot is set and root is
        // not null.
        View view = inflater.inflate(R.layout.footer_layout, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new ProgressBinding(null, view);
    }

    @NonNull
    public static ProgressBinding bind(@NonNull View view) {
        return new ProgressBinding(null, view);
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
        // Only asks for a rebind; with executeBindings empty it changes nothing on screen.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
