/*
 * Base fragment that wires a view model, an optional data binding, a loader view, the toolbar and
 * the status bar for each screen that extends it. onCreate injects the view model factory, obtains
 * the view model and registers the fragment as its observer. onCreateView inflates the layout and
 * finds the loader. The public helpers then show or hide progress, dialogs and snackbars against
 * that state. When the host is one of the home activities, onAttach captures it as the navigation
 * and drawer callbacks, and onResume and the drawer toggle report back through them.
 */
package com.talrinia.common.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.androidadvance.topsnackbar.TSnackbar;
import com.talrinia.common.enums.ClassNameEnum;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.interfaces.FirstRunWizardListener;
import com.talrinia.common.interfaces.FragmentStateListener;
import com.talrinia.common.interfaces.OnDrawerAction;
import com.talrinia.common.interfaces.OnNavigationScreenAction;
import com.talrinia.common.interfaces.ViewModelCallBackObserver;
import com.talrinia.common.util.AppAlerts;
import com.talrinia.common.util.ErrorViewHelper;
import com.talrinia.common.util.Logger;
import com.talrinia.common.util.Utils;
import com.google.android.material.snackbar.Snackbar;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;
import resourceids.BoolRes;
import app.ids.resources.ColorIds;
import resourceids.DimenIds;
import app.resources.ids.DrawableIds;
import resourceids.ViewIds;

public abstract class InjectableFragment<VM extends BaseViewModel, DB extends ViewDataBinding>
        extends Fragment implements ViewModelCallBackObserver, FirstRunWizardListener, FragmentStateListener {

    /**
     * Set through setFragmentStateListener; callbackOnReady forwards to it only when it is
     * non-null.
     */
    protected FragmentStateListener fragmentStateListener;

    @Inject
    protected ViewModelProvider.Factory viewModelFactory;
    public OnNavigationScreenAction navigationScreenAction;
    public OnDrawerAction onDrawerAction;
    public VM viewModel;
    public DB binding;
    /**
     * View disabled by isAlreadyInteracted and re-enabled by resetInteractedView, which onResume
     * calls.
     */
    private View mCurrentInteractedView;
    private TextView tbTitle;
    private ImageView ivSearchById;
    private ProgressDialog progressDialog;
    private ImageView drawerToggle;
    private View progressBar;
    private View loaderBackgroundView;
    protected ErrorViewHelper errorViewHelper;

    /**
     * Typed as Object because AppAlerts may return either a Material Snackbar or a TSnackbar;
     * hideInternetErrorSnackbar checks which one it holds before dismissing.
     */
    private Object snackBar;
    String home = "com.ixrotor.main.views.fragments.HomeFragmentRevision2";


    public void callbackOnReady(String from) {
        if (this.fragmentStateListener != null) {
            this.fragmentStateListener.onReady(from);
        }
    }

    @Override
    public void onFocusPressed(String from) {
    }

    /**
     * Default 0 is what onResume reports to the navigation callback when a subclass does not
     * override this.
     */
    public int getScreenResId() {
        return 0;
    }

    protected void inject() {
        AndroidSupportInjection.inject(this);
    }

    protected void doStartActivity(Context context, Class c) {
        Intent i = new Intent(context, c);
        startActivity(i);
    }


    @Override
    public void onResume() {
        super.onResume();
        resetInteractedView();
        // The two fragment classes named here never report themselves as opened; every other
        // screen notifies the host, but only if onAttach captured it.
        if (!getClass().getName().equals(ClassNameEnum.MY_PROPERTIES_FRAGMENT.getClassName())
                && !getClass().getName().equals(ClassNameEnum.DRAFTS_FRAGMENT.getClassName())) {
            if (navigationScreenAction != null) {
                navigationScreenAction.onNavigationScreenOpen(getScreenResId());
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstance) {
        super.onViewCreated(view, savedInstance);
        updateStatusBarColor();
    }

    public void updateStatusBarColor() {
        // The value is a color resource id, so a non-positive id means there is no color to apply
        // and the window is left untouched.
        if (getStatusBarBgColor() <= 0) {
            return;
        }
        if (getActivity() != null) {

            Window window = getActivity().getWindow();

            // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            // finally change the color
            window.setStatusBarColor(getResources().getColor(getStatusBarBgColor()));
            // The light branch replaces all system UI flags with the light-status-bar flag alone,
            // while the dark branch clears only that bit and keeps the others.
            if (isStatusBarContentLight(getStatusBarBgColor())) {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                window.getDecorView().setSystemUiVisibility(
                        window.getDecorView().getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
    }

    public boolean isStatusBarContentLight(int statusBarBgColor) {
        // True only when the lightStatusBar resource flag is set and the color passed in is
        // exactly statusBarLight; any other color keeps dark status bar content.
        return getContext() != null && getContext().getResources() != null && getContext().getResources().getBoolean(BoolRes.lightStatusBar) && statusBarBgColor == ColorIds.statusBarLight;
    }

    public int getStatusBarBgColor() {
        // Returns a resource id, not a color value; with no context attached it falls back to
        // statusBarDefault.
        return getContext() != null && getContext().getResources() != null &&
                getContext().getResources().getBoolean(BoolRes.lightStatusBar) ?
                ColorIds.statusBarLight : ColorIds.statusBarDefault;
    }

    protected void resetInteractedView() {
        if (mCurrentInteractedView != null) {
            mCurrentInteractedView.setEnabled(true);
            mCurrentInteractedView = null;

        }
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        // Injection runs before super.onCreate and before the provider is built, so
        // viewModelFactory is already set when get() needs it.
        inject();
        super.onCreate(savedInstance);
        // When a subclass returns true, the view model is scoped to the host activity, so
        // fragments in the same activity get the same instance.
        if (!isToUseActivityContext())
            viewModel = new ViewModelProvider(this, viewModelFactory).get(getViewModel());
        else
            viewModel = new ViewModelProvider(getActivity(), viewModelFactory).get(getViewModel());
        // Registering here is what routes view model events to the onObserve overloads below.
        viewModel.addObserver(this);
    }

    @Nullable
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        try {
            // If inflation throws, the exception is only logged and binding stays null, so the
            // plain inflate below takes over.
            binding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false);
        } catch (Exception e) {
            Logger.logCrashlyticsException(e);
        }
        // In this branch binding is still null, so subclasses must not assume it is set. Both
        // paths still find the loader and build an ErrorViewHelper on the root view.
        if (binding == null || !(binding instanceof ViewDataBinding)) {
            View view = inflater.inflate(getLayoutRes(), container, false);
            initLoader(view);
            errorViewHelper = new ErrorViewHelper(view);
            return view;
        }
        initLoader(binding.getRoot());
        errorViewHelper = new ErrorViewHelper(binding.getRoot());
        return binding.getRoot();


    }


    /**
     * Builds an HTML font tag with the color unquoted and no escaping; for example ("Hi",
     * "#ff0000") gives <font color=#ff0000>Hi</font>.
     */
    protected String getColoredSpanned(String text, String color) {
        return "<font color=" + color + ">" + text + "</font>";
    }

    protected void setUpToolbar(Toolbar toolbar, String title, int color, boolean showSearchButton, View.OnClickListener click) {
        // A null toolbar or detached fragment skips all setup, including setSupportActionBar.
        if (getActivity() != null && toolbar != null) {
            ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
            if (getContext() != null) {
                toolbar.setBackgroundColor(ContextCompat.getColor(getContext(), color));
            }
            initTitle(toolbar, title);
            initDrawerToggle(toolbar);
            initSearchById(toolbar, showSearchButton, click);
        }
    }

    /**
     * Looks the toggle up in the given toolbar on every call, so a recreated toolbar also gets its
     * icon and listener.
     */
    private void initDrawerToggle(Toolbar toolbar) {
        drawerToggle = toolbar.findViewById(ViewIds.drawerToggle);
        if (drawerToggle != null) {

            // Only the two home activities get a drawer icon; any other host gets a back arrow
            // that calls the activity's onBackPressed.
            if (getActivity() != null &&
                    (getActivity().getClass().getName().equals(ClassNameEnum.HOME_ACTIVITY.getClassName())
                            || getActivity().getClass().getName().equals(ClassNameEnum.HOME_ACTIVITY_REVISION_2.getClassName()))) {
                if (getResources().getBoolean(BoolRes.homeDrawerIconVariants)) {
                    // The remote config key for variant 2 is checked first, so it wins when both
                    // variant keys are true. Only variant 2 also swaps the layout params to wrap
                    // width and full height.
                    if (viewModel.firebaseRemoteConfig().getBoolean("is_home_screen_variant_2")) {
                        RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                        drawerToggle.setLayoutParams(relativeParams);
                        drawerToggle.setImageResource(DrawableIds.drawerIconVariant2);
                    } else if (viewModel.firebaseRemoteConfig().getBoolean("is_home_screen_variant_1")) {
                        // Within a variant, the home fragment gets its own icon and every other
                        // fragment shares one.
                        if (getClass().getName().equals(ClassNameEnum.HOME_FRAGMENT.getClassName())) {
                            drawerToggle.setImageResource(DrawableIds.drawerIconVariant1Home);
                        } else {
                            drawerToggle.setImageResource(DrawableIds.drawerIconVariant1);
                        }
                    } else {
                        if (getClass().getName().equals(ClassNameEnum.HOME_FRAGMENT.getClassName())) {
                            drawerToggle.setImageResource(DrawableIds.drawerIconHome);
                        } else {
                            drawerToggle.setImageResource(DrawableIds.drawerIcon);
                        }

                    }
                } else {
                    drawerToggle.setImageResource(DrawableIds.drawerIconDefault);
                }

                drawerToggle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        logFbEventOpenSideMenu();
                        if (onDrawerAction != null) {
                            onDrawerAction.onDrawerOpen();
                        }
                    }
                });

            } else {
                drawerToggle.setImageResource(DrawableIds.backArrow);
                drawerToggle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getActivity().onBackPressed();
                    }
                });
            }
        }


    }

    public void logFbEventOpenSideMenu() {

    }

    private void initLoader(View view) {
        if (view == null) return;
        loaderBackgroundView = view.findViewById(ViewIds.loaderBackground);
        // The resource flag picks the loader: the Lottie view, or else progressBar with
        // loadingView as the fallback. Whichever is found starts hidden.
        if (getContext().getResources().getBoolean(BoolRes.useLottieLoader)) {
            progressBar = view.findViewById(ViewIds.lottieLoader);
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
        } else {
            progressBar = view.findViewById(ViewIds.progressBar);
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            } else {
                progressBar = view.findViewById(ViewIds.loadingView);
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
            }
        }
    }

    private void initSearchById(Toolbar toolbar, boolean show, View.OnClickListener clickListener) {
        ivSearchById = toolbar.findViewById(ViewIds.searchById);
        if (ivSearchById == null) {
            return;
        }
        ivSearchById.setOnClickListener(clickListener);
        // The button is visible only when the resource flag enables it and the caller asks for it;
        // the click listener is attached either way.
        if (getResources().getBoolean(BoolRes.searchByIdEnabled)) {
            if (show) {
                ivSearchById.setVisibility(View.VISIBLE);
            } else {
                ivSearchById.setVisibility(View.GONE);
            }
        } else {
            ivSearchById.setVisibility(View.GONE);
        }
    }


    private void initTitle(Toolbar toolbar, String screenTitle) {
        tbTitle = toolbar.findViewById(ViewIds.toolbarTitle);
        if (tbTitle == null) {
            return;
        }
        // A null title clears the text rather than leaving the previous one.
        if (screenTitle != null) {
            tbTitle.setText(screenTitle);
        } else {
            tbTitle.setText("");
        }
    }

    public abstract int getLayoutRes();

    public abstract Class<VM> getViewModel();

    public void profileSettingChanged() {

    }

    @Override
    public void onObserve(ViewModelEventsEnum eventsEnum, Object data) {
        // Only an invalid auth key is handled; every other event is ignored here unless a subclass
        // overrides this.
        switch (eventsEnum) {
            case ON_INVALID_AUTH_KEY:
                clearUserSession();
                break;
        }

    }

    @Override
    public void onObserve(ViewModelEventsEnum eventsEnum, int result, Object data) {
        switch (eventsEnum) {
            case ON_INVALID_AUTH_KEY:
                clearUserSession();
                break;
        }
    }

    public void clearUserSession() {

    }

    @Override
    public void onReady(String from) {
    }

    public void setFragmentStateListener(FragmentStateListener fragmentStateListener) {
        this.fragmentStateListener = fragmentStateListener;
    }


    public boolean isToUseActivityContext() {
        return false;
    }

    /**
     * Each call dismisses any earlier dialog before making a new one, so hideProgressDialog
     * reaches the one on screen.
     */
    public void showProgressDialog(Context context, String message, int style) {
        // hideProgressDialog does not clear the field, so after a hide the old dismissed dialog
        // stays referenced until the next show replaces it.
        hideProgressDialog();
        progressDialog = new ProgressDialog(context, style);
        progressDialog.setIndeterminate(true);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage(message);
        progressDialog.show();


    }

    public void hideProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The keyboard is hidden on every attach to an activity.
        if (context instanceof Activity) {
            Utils.hideSoftKeyboard((Activity) context);
        }
        if (getActivity() != null &&
                (getActivity().getClass().getName().equals(ClassNameEnum.HOME_ACTIVITY.getClassName())
                        || getActivity().getClass().getName().equals(ClassNameEnum.HOME_ACTIVITY_REVISION_2.getClassName()))) {
            // The casts assume the home activities implement both interfaces. For any other host
            // these fields keep their earlier value, which is null on first attach.
            navigationScreenAction = (OnNavigationScreenAction) context;
            onDrawerAction = (OnDrawerAction) context;
        }
    }

    public boolean isAlreadyInteracted(View clickedView) {
        // Returns true and disables the view when nothing is held yet or the same view is clicked
        // again. Returns false when a different view is already held, until resetInteractedView
        // releases it.
        if (mCurrentInteractedView == null || mCurrentInteractedView == clickedView) {
            mCurrentInteractedView = clickedView;
            mCurrentInteractedView.setEnabled(false);
            return true;
        }
        return false;
    }

    public void showProgress() {
        // isShown also checks ancestor visibility, so a loader under a hidden parent is set
        // visible again.
        if (progressBar != null && !progressBar.isShown()) {
            progressBar.setVisibility(View.VISIBLE);
            if (getContext() != null) {
                // The animation starts only when the Lottie flag is on and the view really is a
                // LottieAnimationView.
                if (getContext().getResources().getBoolean(BoolRes.useLottieLoader) &&
                        progressBar instanceof LottieAnimationView) {
                    ((LottieAnimationView) progressBar).playAnimation();
                }
            }
        }
    }

    public void hideProgress() {
        // Also hides the loader background, which showProgress never shows.
        // setLoaderBackgroundVisible controls that background separately.
        if (progressBar != null && progressBar.getVisibility() != View.GONE) {
            progressBar.setVisibility(View.GONE);
            if (loaderBackgroundView != null) {
                loaderBackgroundView.setVisibility(View.GONE);
            }
            if (getContext() != null) {
                if (getContext().getResources().getBoolean(BoolRes.useLottieLoader)) {
                    ((LottieAnimationView) progressBar).cancelAnimation();
                }
            }
        }
    }

    public Animation onCreateAnimation(int transit, final boolean enter, int 
            nextAnim) {
        Animation anim = super.onCreateAnimation(transit, enter, nextAnim);
        FragmentActivity activity = getActivity();
        // When the superclass gives no animation but a resource id was passed, the animation is
        // loaded from that id.
        if (anim == null && nextAnim != 0 && activity != null) {
            anim = AnimationUtils.loadAnimation(activity, nextAnim);
        }
        if (anim != null) {
            final View container = getView();
            if (container != null) {
                // A hardware layer is used only while the animation runs. The end listener drops
                // it and looks the view up again, because the view may be gone by then.
                container.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }
            anim.setAnimationListener(new Animation.AnimationListener() {
                public void onAnimationStart(Animation animation) {
                }

                public void onAnimationEnd(Animation animation) {
                    View containerInner = getView();
                    if (containerInner != null) {
                        containerInner.setLayerType(View.LAYER_TYPE_NONE, null);
                    }
                }

                public void onAnimationRepeat(Animation animation) {
                }
            });
        }
        return anim;
    }

    protected void setLoaderBackgroundVisible(View view, boolean boolValue) {
        if (view == null) return;
        // Looks the views up in the given root rather than using the cached fields. This requires
        // both ids to exist and the Lottie loader's parent to be a RelativeLayout.
        View loaderBackgroundView = view.findViewById(ViewIds.loaderBackground);
        loaderBackgroundView.setVisibility((boolValue) ? View.VISIBLE : View.GONE);
        View loaderView = view.findViewById(ViewIds.lottieLoader);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) loaderView.getLayoutParams();
        // Width and height are both set to one dimension, the larger background size or the plain
        // loader size.
        params.width = params.height = (int) ((boolValue) ?
                getResources().getDimension(DimenIds.loaderSizeWithBackground) :
                getResources().getDimension(DimenIds.loaderSize));
        loaderView.setLayoutParams(params);
    }

    public void showInternetErrorSnackbar(boolean shown, View anchorView, int gravity, int anchorId) {
        if (shown) {
            // The snackbar's action dismisses it and shows it again with the same anchor, gravity
            // and id.
            snackBar = AppAlerts.showInternetErrorSnack(anchorView, getContext(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideInternetErrorSnackbar();
                    showInternetErrorSnackbar(true, anchorView, gravity, anchorId);
                }
            }, gravity, anchorId);
        } else {
            hideInternetErrorSnackbar();
        }
    }

    private void hideInternetErrorSnackbar() {
        if (snackBar instanceof Snackbar) {
            ((Snackbar) snackBar).dismiss();
        } else if (snackBar instanceof TSnackbar) {
            ((TSnackbar) snackBar).dismiss();
        }
        // Cleared after dismissing, so a repeated hide call does nothing.
        snackBar = null;
    }
}
