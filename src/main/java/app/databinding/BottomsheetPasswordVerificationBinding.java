package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of bottomsheet_password_verification: no bound variables and no views its users reach through the binding; the
 * screen works on the root view.
 */
public class BottomsheetPasswordVerificationBinding extends ItemCardBinding {

    public BottomsheetPasswordVerificationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
