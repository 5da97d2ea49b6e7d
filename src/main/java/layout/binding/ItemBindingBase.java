/*
 * Abstract binding that stores four row views in public final fields for subclasses. The
 * constructor forwards the component, root and local field count to ViewDataBinding and keeps the
 * views it is given, so subclasses must locate them first.
 */
package layout.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The views of a country row (item_country): its container, flag, name and dial code.
 */
public abstract class ItemBindingBase extends ViewDataBinding {
    public final TextView dialCode;
    public final ImageView flag;
    public final TextView displayName;
    public final LinearLayout container;

    protected ItemBindingBase(Object bindingComponent, View root, int localFieldCount, TextView dialCode,
                              ImageView flag, TextView displayName, LinearLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.dialCode = dialCode;
        this.flag = flag;
        this.displayName = displayName;
        this.container = container;
    }
}
