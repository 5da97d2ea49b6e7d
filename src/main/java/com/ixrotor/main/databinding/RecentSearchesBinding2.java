/*
 * Abstract ViewDataBinding that holds a recycler list and a text view for its subclasses, which
 * find those two views and pass them up through the constructor.
 */
package com.ixrotor.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lamudi.gamoraid.R;

/**
 * The views and variables of the layout that RecentSearchesBinding3 binds, as its screens see them.
 */
public abstract class RecentSearchesBinding2 extends ViewDataBinding {
    public final RecyclerView recyclerRecentSearches;

    public final TextView tvRecentSearch;

    /**
     * The fields are final, so a subclass hands over its views once, here, after the base class
     * has taken the component, root and observed-field count.
     */
    protected RecentSearchesBinding2(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerRecentSearches, TextView tvRecentSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerRecentSearches = recyclerRecentSearches;
        this.tvRecentSearch = tvRecentSearch;
    }

}
