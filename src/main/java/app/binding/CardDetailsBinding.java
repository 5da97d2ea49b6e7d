package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrotor.main.R;

/**
 * The binding of dialog_price_check.xml, the ad status card of PriceCheckDialogBase: title, icon
 * and description, the edit and continue buttons of the main content, and the close button shown
 * instead of them. The layout has no variables.
 */
public class CardDetailsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final TextView txtTitle;
    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final TextView txtDescription;
    @NonNull
    public final View lytDialogMainContent;
    @NonNull
    public final TextView btnEdit;
    @NonNull
    public final TextView btnContinue;

    public CardDetailsBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.btnClose = root.findViewById(R.id.btn_close);
        this.txtTitle = root.findViewById(R.id.txt_title);
        this.imgIcon = root.findViewById(R.id.img_icon);
        this.txtDescription = root.findViewById(R.id.txtDescription);
        this.lytDialogMainContent = root.findViewById(R.id.lytDialogMainContent);
        this.btnEdit = root.findViewById(R.id.btnEdit);
        this.btnContinue = root.findViewById(R.id.btn_continue);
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
