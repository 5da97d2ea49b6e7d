/*
 * Base for the app's fragments. It injects a view model factory, resolves the view model from the
 * activity, parent fragment or fragment itself, and registers the fragment as its observer until
 * onDestroy. onCreateView inflates the layout with or without data binding and locates the loader
 * views that showProgress and hideProgress toggle. setUpToolbar wires the title, the drawer or
 * back toggle, and the search button, with icons chosen from boolean resources and remote config.
 * The fragment also sets the status bar color, tells a home host which screen is open, and shows
 * or dismisses an internet error snackbar.
 */
package com.talrinia.common.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.androidadvance.topsnackbar.TSnackbar;
import com.ixrotor.main.leadmanagement.ui.activities.ObjectUtils;
import com.talrinia.common.enums.ClassNameEnum;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.interfaces.FirstRunWizardListener;
import com.talrinia.common.interfaces.FragmentStateListener;
import com.talrinia.common.interfaces.OnDrawerAction;
import com.talrinia.common.interfaces.OnNavigationScreenAction;
import com.talrinia.common.interfaces.ViewModelCallBackObserver;
import com.talrinia.common.util.AppAlerts;
import com.talrinia.common.util.ErrorViewHelper;
import com.talrinia.common.util.Utils;
import com.google.android.material.snackbar.Snackbar;

import dagger.android.support.AndroidSupportInjection;
import dagger.android.support.DaggerFragment;

import javax.inject.Inject;

import resourceids.BoolRes;
import app.ids.resources.ColorIds;
import resourceids.DimenIds;
import app.resources.ids.DrawableIds;
import resourceids.ViewIds;

/**
 * <p>Base fragment class which contains all methods and codes which
 * can then easily be used and implement into child classes.</p>
 */

@SuppressWarnings({"unused", "WeakerAccess"})
public abstract class BaseFragment<VM extends BaseViewModel, DB extends ViewDataBinding>
        extends DaggerFragment implements ViewModelCallBackObserver, FirstRunWizardListener, FragmentStateListener {

    public DB binding;
    protected ErrorViewHelper errorViewHelper;
    public VM viewModel;
    // Held as Object because it may be a material Snackbar or a TSnackbar, depending on which
    // AppAlerts helper built it; hideInternetErrorSnackbar checks both types.
    private Object snackBar;
    // The view currently disabled by isAlreadyInteracted, which resetInteractedView re-enables and
    // clears.
    private View mCurrentInteractedView;
    @Inject
    protected ViewModelProvider.Factory viewModelFactory;

    protected View progressBar;
    protected View loaderBackgroundView;
    protected ImageView drawerToggle;
    protected ImageView ivSearchById;
    private TextView tbTitle;
    public OnNavigationScreenAction navigationScreenAction;
    public OnDrawerAction onDrawerAction;

    protected FragmentStateListener fragmentStateListener;

    // Kept so the scope chosen in onCreate stays available afterwards; it is the store that owns
    // viewModel.
    private ViewModelProvider viewModelProvider;


    public abstract int getLayoutRes();

    // Sent to the host in onResume through onNavigationScreenOpen; 0 is passed when a subclass
    // does not override this.
    public int getScreenResId() {
        return 0;
    }

    protected boolean isToUseParentFragmentContext() {
        return false;
    }

    public abstract Class<VM> getViewModel();

    public boolean isToUseActivityContext() {
        return false;
    }

    public void logFbEventOpenSideMenu() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The soft keyboard is hidden on every attach to an activity host.
        if(context instanceof Activity){
            Utils.hideSoftKeyboard((Activity) context);
        }
        // Navigation and drawer callbacks are bound only when the host's class name matches one of
        // the two home activities. In any other host both stay null, and the code that uses them
        // is skipped.
        if (getActivity() != null
                && (getActivity().getClass().getName().equals(ClassNameEnum.HOME_ACTIVITY.getClassName())
                || getActivity().getClass().getName().equals(ClassNameEnum.HOME_ACTIVITY_REVISION_2.getClassName()))) {
            navigationScreenAction = (OnNavigationScreenAction) context;
            onDrawerAction = (OnDrawerAction) context;
        }
    }

    public boolean isToNotUseViewBinding() {
        return false;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate so that viewModelFactory is set before the provider
        // is built.
        AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);
        // The scope order is activity, then parent fragment, then this fragment. A requested scope
        // whose owner is missing falls back to the fragment itself, which gives a view model that
        // is not shared.
        if (isToUseActivityContext() && getActivity() != null) {
            this.viewModelProvider = new ViewModelProvider(getActivity(), viewModelFactory);
        } else if (isToUseParentFragmentContext() && getParentFragment() != null) {
            this.viewModelProvider = new ViewModelProvider(getParentFragment(), viewModelFactory);

        } else {
            this.viewModelProvider = new ViewModelProvider(this, viewModelFactory);
        }
        viewModel = this.viewModelProvider.get(getViewModel());
        // This registration is undone in onDestroy. With an activity or parent scope the view
        // model outlives this fragment, so the removal stops it calling back into a destroyed
        // fragment.
        viewModel.addObserver(this);
        updateStatusBarColor();
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        Animation anim = super.onCreateAnimation(transit, enter, nextAnim);
        final FragmentActivity activity = getActivity();

        // When the superclass supplies no animation, the transition resource in nextAnim is
        // loaded; a value of 0 leaves anim null, and null is returned.
        if (anim == null && nextAnim != 0 && activity != null) {
            anim = AnimationUtils.loadAnimation(activity, nextAnim);
        }

        if (anim != null) {
            View view = getView();
            if (view != null) {
                // A hardware layer is used only while the animation runs and is dropped in
                // onAnimationEnd, so the view does not keep an offscreen buffer afterwards.
                view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    final View view1 = getView();
                    if (view1 != null) {
                        view1.setLayerType(View.LAYER_TYPE_NONE, null);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }

        return anim;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view;
        // Subclasses that return true skip data binding, which leaves binding null.
        if (isToNotUseViewBinding()) {
            view = inflater.inflate(getLayoutRes(), container, false); //Inflates the GUI
            initLoader(view);
            errorViewHelper = new ErrorViewHelper(view);
        } else {
            // If data binding fails, the layout is inflated plainly. This covers DataBindingUtil
            // returning null for a non-binding layout, which makes getRoot throw. binding is then
            // not set from this inflation, so subclass code must allow for that.
            try {
                binding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false); //Inflates the GUI
                view = binding.getRoot();
                initLoader(view);
                errorViewHelper = new ErrorViewHelper(binding.getRoot());
            } catch (Exception e) {
                view = inflater.inflate(getLayoutRes(), container, false); //Inflates the GUI
                initLoader(view);
                errorViewHelper = new ErrorViewHelper(view);
            }
        }
        return view;
    }

    private void initTitle(Toolbar toolbar, String text) {
        // The title view is looked up in the given toolbar on every call, so a recreated toolbar
        // gets its title.
        tbTitle = toolbar.findViewById(ViewIds.viewToolbarTitle);
        if (tbTitle == null) {
            return;
        }
        tbTitle.setText((CharSequence) ObjectUtils.firstNonNull(text, ""));
    }

    private void initDrawerToggle(Toolbar toolbar) {
        // The toggle is set up once per toolbar; later calls with the same toolbar change neither
        // its icon nor its listener.
        ImageView toggle = toolbar.findViewById(ViewIds.viewDrawerToggle);
        if (drawerToggle == null || drawerToggle != toggle) {
            drawerToggle = toggle;
            if (getActivity() != null &&
                    (getActivity().getClass().getName().equals(ClassNameEnum.HOME_ACTIVITY.getClassName()) ||
                            getActivity().getClass().getName().equals(ClassNameEnum.HOME_ACTIVITY_REVISION_2.getClassName()))) {
                // For home hosts with the revision flag off, the menu icon is used. With it on,
                // remote config variant 2 is checked before variant 1, so variant 2 wins when both
                // keys are true. With neither key set, the icon depends on whether this is the
                // home or the quota fragment.
                if (getResources().getBoolean(BoolRes.isHomeScreenRevision)) {
                    if (viewModel.firebaseRemoteConfig().getBoolean("is_home_screen_variant_2")) {
                        // Variant 2 also resizes the toggle to wrap its width and fill the toolbar
                        // height.
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.WRAP_CONTENT,
                                RelativeLayout.LayoutParams.MATCH_PARENT);
                        drawerToggle.setLayoutParams(params);
                        drawerToggle.setImageResource(DrawableIds.drawableHomeVariant2Toggle);
                    } else if (viewModel.firebaseRemoteConfig().getBoolean("is_home_screen_variant_1")) {
                        if (this.getClass().getName().equals(ClassNameEnum.HOME_FRAGMENT.getClassName())) {
                            drawerToggle.setImageResource(DrawableIds.drawableHomeFragmentToggle);
                        } else {
                            drawerToggle.setImageResource(DrawableIds.drawableHomeVariant1Toggle);
                        }

                    } else {
                        if (getClass().getName().equals(ClassNameEnum.HOME_FRAGMENT.getClassName())) {
                            drawerToggle.setImageResource(DrawableIds.drawableHomeToggle);
                        } else if (getResources().getBoolean(BoolRes.isQuotaDrawerToggle)
                                && getClass().getName().equals(ClassNameEnum.QUOTA_FRAGMENT.getClassName())) {
                            drawerToggle.setImageResource(DrawableIds.drawableBackArrow);
                            ImageViewCompat.setImageTintList(drawerToggle, ColorStateList.valueOf(getResources().getColor(ColorIds.colorDrawerToggleTint)));
                        } else {
                            drawerToggle.setImageResource(DrawableIds.drawableDefaultToggle);
                        }

                    }
                } else {
                    drawerToggle.setImageResource(DrawableIds.drawableMenuToggle);
                }
                // The event log call always runs. Opening the drawer and hiding the keyboard
                // happen only if the host supplied onDrawerAction in onAttach.
                drawerToggle.setOnClickListener(view -> {
                    logFbEventOpenSideMenu();
                    if (onDrawerAction != null) {
                        onDrawerAction.onDrawerOpen();
                        Utils.hideSoftKeyboard(getActivity());
                    }
                });
            } else if (drawerToggle != null) {
                drawerToggle.setImageResource(DrawableIds.drawableBackArrow);
                drawerToggle.setOnClickListener(view -> getActivity().onBackPressed());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Two fragment classes never report their screen to the host; every other one reports on
        // each resume when a host callback exists.
        if (!(getClass().getName().equals(ClassNameEnum.MY_PROPERTIES_FRAGMENT.getClassName()))
                && !(getClass().getName().equals(ClassNameEnum.DRAFTS_FRAGMENT.getClassName()))) {
            if (navigationScreenAction != null) {
                navigationScreenAction.onNavigationScreenOpen(getScreenResId());
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing a hidden fragment does not run onCreate again, so the status bar color is
        // reapplied here over whatever the previously visible fragment set.
        if (!hidden) {
            updateStatusBarColor();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The observer is removed before unbinding; binding may be null when the plain inflate
        // path was taken.
        viewModel.removeObserver(this);
        if (binding != null) {
            binding.unbind();
        }
    }

    protected void resetInteractedView() {
        if (mCurrentInteractedView != null) {
            mCurrentInteractedView.setEnabled(true);
            mCurrentInteractedView = null;
        }
    }

    // Acts as a tap lock. It returns true and disables the view when no view is held or the same
    // view is tapped again, and returns false while a different view is held. Example: tapping A
    // and then B gives true and then false, until resetInteractedView re-enables A.
    public boolean isAlreadyInteracted(View nextView) {
        if (mCurrentInteractedView == null || mCurrentInteractedView == nextView) {
            mCurrentInteractedView = nextView;
            mCurrentInteractedView.setEnabled(false);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onObserve(ViewModelEventsEnum viewModelEvent, Object extraParams) {
        // An invalid auth key event calls clearUserSession, which does nothing here and is meant
        // for subclasses to override. All other events are ignored.
        switch (viewModelEvent) {
            case ON_INVALID_AUTH_KEY:
                clearUserSession();
                break;
            default:
                break;
        }
    }

    @Override
    public void onObserve(ViewModelEventsEnum viewModelEvent, int interactionId, Object extraParams) {
        // Same handling as the overload without an interaction id; the id is ignored here.
        switch (viewModelEvent) {
            case ON_INVALID_AUTH_KEY:
                clearUserSession();
                break;
            default:
                break;
        }
    }

    protected void onNoInternetConnection(String message) {
        // Uses binding's root, so it relies on the data binding path of onCreateView having
        // succeeded.
        AppAlerts.showSnack(binding.getRoot(), getContext(), message);
    }

    public void clearUserSession() {

    }

    protected void setUpToolbar(Toolbar toolbar, String title,
                                int statusColor,
                                boolean isSearchByIdVisible,
                                View.OnClickListener searchByIdClickListener) {
        // The host must be a BaseActivity, since it is cast to set the support action bar.
        // statusColor is a color resource id resolved through ContextCompat. The title, toggle and
        // search steps run after the action bar is set.
        if (getActivity() != null && toolbar != null) {
            ((BaseActivity) getActivity()).setSupportActionBar(toolbar);
            if (getContext() != null) {
                toolbar.setBackgroundColor(ContextCompat.getColor(getContext(), statusColor));
            }
            initTitle(toolbar, title);
            initDrawerToggle(toolbar);
            initSearchById(toolbar, isSearchByIdVisible, searchByIdClickListener);
        }
    }


    protected void setLoaderBackgroundVisible(View view, boolean visible) {

        if (view == null) {
            return;
        }

        // Both views are looked up by id inside the given view and must exist, and the loader's
        // parent must be a RelativeLayout for the cast. When visible, the background shows and the
        // loader uses the large dimension for width and height. When hidden, the background is
        // removed and the loader shrinks to the small dimension.
        View viewLoaderBackground = view.findViewById(ViewIds.viewLoaderBackground);
        viewLoaderBackground.setVisibility(visible ? View.VISIBLE : View.GONE);

        View progressBar = view.findViewById(ViewIds.viewLottieLoader);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) progressBar.getLayoutParams();
        params.width = params.height = (int) (visible ? getResources().getDimension(DimenIds.dimenLoaderLarge) : getResources().getDimension(DimenIds.dimenLoaderSmall));
        progressBar.setLayoutParams(params);
    }

    private void initLoader(View view) {

        if (view == null) {
            return;
        }
        loaderBackgroundView = view.findViewById(ViewIds.viewLoaderBackground);

        // With the Lottie flag on, the Lottie view is the loader; otherwise the progress bar id is
        // tried first and the loading id second. Whichever view is found starts hidden, and
        // progressBar stays null if the layout has none.
        if (getContext() != null && getResources().getBoolean(BoolRes.isLottieProgressBar)) {
            progressBar = view.findViewById(ViewIds.viewLottieLoader);

            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
        } else {
            progressBar = view.findViewById(ViewIds.viewProgressBar);

            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            } else {
                progressBar = view.findViewById(ViewIds.viewLoading);

                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
            }
        }
    }

    protected void initSearchById(Toolbar toolbar, boolean isSearchByIdVisible, View.OnClickListener searchByIdClickListener) {
        // The click listener is attached even when the button ends up hidden. The button is
        // visible only when the isSearchByIdEnabled resource and the argument are both true.
        ivSearchById = toolbar.findViewById(ViewIds.viewSearchById);
        if (ivSearchById == null) {
            return;
        }
        ivSearchById.setOnClickListener(searchByIdClickListener);
        if (getResources().getBoolean(BoolRes.isSearchByIdEnabled)) {
            if (isSearchByIdVisible) {
                ivSearchById.setVisibility(View.VISIBLE);
            } else {
                ivSearchById.setVisibility(View.GONE);
            }
        } else {
            ivSearchById.setVisibility(View.GONE);
        }
    }


    public void updateStatusBarColor() {
        // Color resource ids are positive, so a subclass that returns 0 or less opts out of any
        // status bar change.
        if (getStatusBarBgColor() > 0) {
            Activity activity = getActivity();

            if (activity != null) {
                Window window = activity.getWindow();
                window.setStatusBarColor(getResources().getColor(getStatusBarBgColor()));

                // In true full screen only the color is set, and the icon contrast flags are left
                // as they are.
                if (activity instanceof BaseActivity && ((BaseActivity) activity).isTrueFullScreen()) {
                    return;
                }

                // For the light color, the light status bar flag turns the icons dark. Setting it
                // replaces the whole system UI flag set with that single flag, while the other
                // branch clears only that bit and keeps the rest.
                if (isStatusBarContentLight(getStatusBarBgColor())) {
                    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

                } else {
                    window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }
            }
        }
    }

    public int getStatusBarBgColor() {
        // Returns the light color only when a context exists and the isStatusBarLightEnabled
        // resource is true; otherwise it returns the default color.
        if (getContext() != null && getResources().getBoolean(BoolRes.isStatusBarLightEnabled)) {
            return ColorIds.colorStatusBarLight;
        } else return ColorIds.colorStatusBarDefault;
    }

    public boolean isStatusBarContentLight(int color) {
        // True only for the light color with the same resource flag on, so any other color leads
        // updateStatusBarColor to clear the light flag.
        return getContext() != null && getResources().getBoolean(BoolRes.isStatusBarLightEnabled) && color == ColorIds.colorStatusBarLight;
    }

    public void profileSettingChanged() {

    }

    // Forwards to the listener given through setFragmentStateListener; with none set, the call
    // does nothing.
    public void callbackOnReady(String reason) {
        if (fragmentStateListener != null) {
            fragmentStateListener.onReady(reason);
        }
    }

    @Override
    public void onReady(String reason) {
        /*Method below is doesn't need to override it in every child*/
    }

    @Override
    public void onFocusPressed(String str) {
        /*Method below is doesn't need to override it in every child*/
    }

    public void setFragmentStateListener(FragmentStateListener fragmentStateListener) {
        this.fragmentStateListener = fragmentStateListener;
    }

    public void showInternetErrorSnackbar(boolean show, View rootView, int duration, int bgColorRes) {
        if (show) {
            // The retry action hides the snackbar and, if the view model still reports no
            // connection, shows a new one with the same arguments. The error therefore stays until
            // connectivity returns or the caller hides it.
            snackBar = AppAlerts.showInternetErrorSnack(rootView, getContext(), view -> {
                hideInternetErrorSnackbar();
                if (viewModel.isConnectedToInternet()) {
                    return;
                }
                showInternetErrorSnackbar(true, rootView, duration, bgColorRes);
            }, duration, bgColorRes);
        } else {
            hideInternetErrorSnackbar();
        }
    }

    public void showInternetErrorSnackbarRev1(boolean show, int bgColorRes, View rootView, View.OnClickListener onClickListener) {
        if (show) {
            snackBar = AppAlerts.showInternetErrorSnackRev1(rootView, getContext(), onClickListener, bgColorRes);
        } else {
            hideInternetErrorSnackbar();
        }
    }

    public void hideInternetErrorSnackbar() {
        // Dismissal matches the type AppAlerts returned, and the field is cleared in every case so
        // a later show starts fresh.
        if (snackBar != null && snackBar instanceof Snackbar) {
            ((Snackbar) snackBar).dismiss();
        } else if (snackBar != null && snackBar instanceof TSnackbar) {
            ((TSnackbar) snackBar).dismiss();
        }
        snackBar = null;
    }

    public void showProgress() {
        // A fragment that is not added has no host, so nothing is shown; this also keeps the
        // resource lookups below from running without a context.
        if(!isAdded()){
            return;
        }
        if(loaderBackgroundView != null)
            loaderBackgroundView.setVisibility(View.VISIBLE);

        // The visibility check stops an already visible Lottie loader from restarting its
        // animation.
        if (progressBar != null && progressBar.getVisibility() != View.VISIBLE) {
            progressBar.setVisibility(View.VISIBLE);
            if(getContext() != null && getContext().getResources().getBoolean(BoolRes.isLottieProgressBar)) {
                if(progressBar instanceof LottieAnimationView) {
                    ((LottieAnimationView)progressBar).playAnimation();
                }
            }
        }
    }

    public void hideProgress() {
        if(!isAdded()){
            return;
        }
        if(loaderBackgroundView != null)
            loaderBackgroundView.setVisibility(View.GONE);

        // Only a visible loader is hidden, and its Lottie animation is cancelled so it does not
        // keep running while gone.
        if (progressBar != null && progressBar.getVisibility() == View.VISIBLE) {
            progressBar.setVisibility(View.GONE);
            if(getResources().getBoolean(BoolRes.isLottieProgressBar)) {
                if(progressBar instanceof LottieAnimationView){
                    ((LottieAnimationView)progressBar).cancelAnimation();
                }
            }
        }
    }


}
