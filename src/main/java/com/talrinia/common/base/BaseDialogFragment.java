/*
 * Base for data-bound dialogs. onCreate injects a view model factory, gets the view model scoped
 * to the dialog or its activity, and registers the dialog as its observer; onDestroy removes that
 * registration. onCreateView inflates the layout through data binding when it can and finds an
 * optional progress view, which showProgress and hideProgress toggle. The class keeps its own
 * LifecycleRegistry, fed from each lifecycle callback and returned by getLifecycle. On each resume
 * it reports a screen name and the user id to Firebase Analytics.
 */
package com.talrinia.common.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.LifecycleOwner;

import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.interfaces.ViewModelCallBackObserver;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

import resourceids.ViewIds;

/**
 * <p>Base Dialog class from where all dialog class will create.
 * This class handles all boiler plate code of a dialog.
 * It get ViewModel and DataBinding from its child.
 * </p>
 */

@SuppressWarnings({"unused", "WeakerAccess"})
public abstract class BaseDialogFragment<VM extends BaseViewModel, DB extends ViewDataBinding>
        extends DialogFragment implements ViewModelCallBackObserver, LifecycleOwner {

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    public DB binding;
    // Returned by getLifecycle in place of the fragment's own registry, so observers of this
    // dialog see only the events pushed in the callbacks below.
    private LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    public VM viewModel;
    // Stays null when the layout has no view with the progress bar id; showProgress and
    // hideProgress then do nothing.
    private LinearLayout progressBar;




    // The context is used only to build the intent; the activity is started through this fragment.
    protected void doStartActivity(Context context, Class activityClass) {
        Intent intent = new Intent(context, activityClass);
        startActivity(intent);
    }

    public abstract int getLayoutRes();

    public abstract Class<VM> getViewModel();

    // Returning true scopes the view model to the host activity, so the dialog shares one instance
    // with that activity and with its other fragments.
    public boolean isToUseActivityContext() {
        return false;
    }

    public void hideProgress() {
        // The visibility is set even while an ancestor is hidden or the window is not yet shown.
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        // Injection comes before super.onCreate so that viewModelFactory is set before the view
        // model is requested below.
        AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);
        // ON_CREATE, ON_START and ON_RESUME are pushed after super returns, while ON_PAUSE,
        // ON_STOP and ON_DESTROY are pushed before super runs. This way registry observers see
        // each state only while the dialog is actually in it.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);

        if (!isToUseActivityContext()) {
            viewModel = new ViewModelProvider(this, viewModelFactory).get(getViewModel());
        } else {
            viewModel = new ViewModelProvider(getActivity(), viewModelFactory).get(getViewModel());
        }

        viewModel.addObserver(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false); //Inflates the GUI
        // A null binding means the layout is not a data binding layout. The plain inflate below is
        // then used, and progressBar is left unset.
        if (binding != null && binding instanceof ViewDataBinding) { //Checks if binding is an instance of ViewDataBinding
            progressBar = binding.getRoot().findViewById(ViewIds.viewProgressBar);
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
            return binding.getRoot();
        }

        return inflater.inflate(getLayoutRes(), container, false);
    }

    // Both onObserve overloads do nothing here; subclasses override the ones they need.
    @Override
    public void onObserve(ViewModelEventsEnum viewModelEvent, Object extraParams) {
    }

    @Override
    public void onObserve(ViewModelEventsEnum viewModelEvent, int interactionId, Object extraParams) {
    }




    @NonNull
    @Override
    public LifecycleRegistry getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        setFirebaseScreenName(getFirebaseScreenName());

    }

    @Override
    public void onPause() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    public void onDestroy() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
        // Pairs with addObserver in onCreate; an activity-scoped view model outlives the dialog.
        viewModel.removeObserver(this);
    }

    // A null name skips reporting entirely. The user id is read from the view model's user
    // manager, and a null id clears any id set earlier.
    public void setFirebaseScreenName(String screenName) {
        if (screenName == null) {
            return;
        }
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
        firebaseAnalytics.setCurrentScreen(getActivity(), screenName, null);
        if (viewModel.getUserManager().getUserId() != null)
            firebaseAnalytics.setUserId(viewModel.getUserManager().getUserId());
        else firebaseAnalytics.setUserId(null);

    }

    // A subclass that does not override this reports the role selection page name; returning null
    // turns reporting off for that dialog.
    public String getFirebaseScreenName() {
        return PageNamesEnum.PAGE_USER_ROLE_SELECTION.getValue();
    }

    // Builds an HTML font tag for HTML-formatted text; for text "Hi" and color "#FF0000" it
    // returns <font color=#FF0000>Hi</font>.
    protected String getColoredSpanned(String text, String color) {
        return "<font color=" + color + ">" + text + "</font>";
    }

    public void showProgress() {
        // isShown is false while any ancestor is hidden, so the visibility is set in that case
        // too; the call is skipped only when the bar is already on screen.
        if (progressBar != null && !progressBar.isShown()) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }
}
