/*
 * Abstract base of the role-list binding, holding the button, image and list views together with
 * the roles adapter that its implementation binds to the list.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrinia.login.activities.UserRolesAdapter;

/**
 * Binding of the role selection dialog (login_list): a close image, the roles list with its bound
 * adapter and the confirm button.
 */
public abstract class LoginListBinding2 extends ViewDataBinding {

    @NonNull
    public final Button buttonLabelId;
    @NonNull
    public final ImageView imageviewId;
    @NonNull
    public final RecyclerView recyclerViewId;

    /**
     * Null until setViewModel is called; the implementation sets the adapter on the list only when
     * it binds.
     */
    @Nullable
    protected UserRolesAdapter viewModel;

    protected LoginListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                Button buttonLabelId, ImageView imageviewId, RecyclerView recyclerViewId) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonLabelId = buttonLabelId;
        this.imageviewId = imageviewId;
        this.recyclerViewId = recyclerViewId;
    }

    @Nullable
    public UserRolesAdapter getViewModel() {
        return viewModel;
    }

    /**
     * Implementations store the adapter, mark it dirty and ask for a rebind, so the list changes
     * on the next binding pass rather than at once.
     */
    public abstract void setViewModel(@Nullable UserRolesAdapter viewModel);
}
