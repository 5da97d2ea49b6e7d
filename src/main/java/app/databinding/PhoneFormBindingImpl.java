package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of activity_register_revision_one: no bound variables and no views its users reach through the binding; the
 * screen works on the root view.
 */
public class PhoneFormBindingImpl extends ItemCardBinding {

    public PhoneFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
