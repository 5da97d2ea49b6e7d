/*
 * Abstract base that carries the three views of a get-started screen as public final fields: a
 * button, an auto-scrolling pager and its worm-style dots indicator. It declares no bindable
 * variables, so a subclass only has to supply the views.
 */
package com.ixrotor.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.trinea.android.view.autoscrollviewpager.AutoScrollViewPager;
import com.lamudi.gamoraid.R;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

/**
 * The views and variables of the layout that GetStartedBinding binds, as its screens see them.
 */
public abstract class GetStartedBindingBase extends ViewDataBinding {
    public final Button btnGetStarted;

    public final AutoScrollViewPager vpGetStarted;

    public final WormDotsIndicator wormDotsIndicator;

    /**
     * Stores the views as given and passes the local field count on to the superclass unchanged.
     */
    protected GetStartedBindingBase(Object _bindingComponent, View _root, int _localFieldCount, Button btnGetStarted, AutoScrollViewPager vpGetStarted, WormDotsIndicator wormDotsIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGetStarted = btnGetStarted;
        this.vpGetStarted = vpGetStarted;
        this.wormDotsIndicator = wormDotsIndicator;
    }

}
