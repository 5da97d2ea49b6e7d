/*
 * Abstract data binding for a screen with a button and a RecyclerView. It holds a RoleListAdapter
 * variable whose setter the concrete binding supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LoginListBinding extends ViewDataBinding {
    public final Button button;
    public final RecyclerView list;

    protected com.talrinia.login.auth.RoleListAdapter adapter;

    protected LoginListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button button
            , RecyclerView list
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.list = list;
    }
    public abstract void setAdapter(com.talrinia.login.auth.RoleListAdapter adapter);
}
