/*
 * Runs the social sign-in screen, offering Facebook, Google and email sign-up, and reports success
 * to whoever started it for a result. Facebook and Google clicks first check connectivity and log
 * an analytics event. The SDK step yields a token or a parameter map, which is then posted to the
 * server through LoginViewModel. Both server calls are observed as one-shot events carrying a
 * Resource; its LOADING, ERROR and SUCCESS states drive the progress indicator, a snackbar or
 * returnToLandingPage. onActivityResult routes each returning result by request code to email
 * sign-up, Google sign-in, or otherwise the Facebook callback manager.
 */
package com.talrinia.login.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.talrinia.common.base.BaseActivity;
import com.talrinia.common.enums.analytics.GADataLayerEnums;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.model.Resource;
import com.talrinia.common.model.Status;
import com.talrinia.common.util.AppAlerts;
import com.talrinia.login.activities.revision1.RegisterActivityRevision1;
import com.talrinia.login.viewmodels.LoginViewModel;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.HashMap;

import app.facebook.GoogleSDKManager;

import res.R;

import slider.SliderHandler;

public class SocialLoginActivity extends BaseActivity<LoginViewModel, ViewDataBinding> {
    /**
     * Request code for the email sign-up screen; onActivityResult matches it to pass that screen's
     * result straight back to this screen's caller.
     */
    protected final static int REQUEST_CODE_EMAIL_SIGNUP = 11;
    private LinearLayout lytGmailLogin;
    private LinearLayout fbLoginBtn;
    private SliderHandler sliderHandler;
    private ViewPager viewPager;
    private LinearLayout dotsLayout;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_login;
    }

    @Override
    public Class<LoginViewModel> getViewModel() {
        return LoginViewModel.class;
    }

    @Override
    public String getFirebaseScreenName() {
        return PageNamesEnum.PAGE_SOCIAL_LOGIN.getValue();
    }

    // ======== Return result to caller === with result result bundle
    private static final String KEY_CALLBACK_RESULT_BUNDLE = "result";
    /**
     * The caller receives RESULT_OK with the bundle under KEY_CALLBACK_RESULT_BUNDLE when a social
     * login succeeds, or whatever the email sign-up screen returned.
     */
    public static void openActivityForResult(Activity context, int requestCode) {
        Intent intent = new Intent(context, SocialLoginActivity.class);
        context.startActivityForResult(intent, requestCode);
    }

    protected void openSignupWithEmailActivity() {
        RegisterActivityRevision1.openActivityForResult(this, REQUEST_CODE_EMAIL_SIGNUP);
    }

    /**
     * Both login paths pass a new, empty Bundle, so callers can rely only on RESULT_OK itself;
     * finish() closes this screen right after the result is set.
     */
    private void returnToLandingPage(Bundle resultBundle) {
        Intent intent = new Intent();
        intent.putExtra(KEY_CALLBACK_RESULT_BUNDLE, resultBundle);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    // Routes results of the email sign-up screen and the Google sign-in,
    // everything else goes to the Facebook callback manager
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE_EMAIL_SIGNUP) {
            // The email sign-up outcome, including a cancel, is forwarded unchanged, and this
            // screen closes with it.
            setResult(resultCode, data);
            finish();
        } else if (requestCode == GoogleSDKManager.RC_SIGN_IN) {
            // A cancelled or failed Google sign-in is dropped without any message.
            if (resultCode == Activity.RESULT_OK) {
                // Only the ID token of the signed-in account is passed to the server request.
                GoogleSignInAccount acct = GoogleSignIn.getSignedInAccountFromIntent(data).getResult();
                String token = acct.getIdToken();
                AttemptGoogleLoginServerRequest(token);
            }
        }else
            viewModel.getFbCallbackManager().onActivityResult(requestCode, resultCode, data);
    }

    //To Attempt Facebook Login
    public void attemptFaceBookLogin(View view) {
        if (viewModel.isConnectedInternet()) {
            viewModel.logContinueWithFacebookEvent();

            view.startAnimation(new AlphaAnimation(1f, 0.80f));
            // The SDK login is observed as a one-shot event; getContentIfNotHandled yields null
            // once the event has been consumed, so a redelivered value does nothing.
            viewModel.facebookSdkLogin(this).observe(this, event -> {
                //call with facebook detail data
                Resource resource = (Resource) event.getContentIfNotHandled();
                if (resource != null) {
                    if (resource.getStatus() == Status.LOADING)
                        showProgress();
                    else if (resource.getStatus() == Status.ERROR) {
                        hideProgress();
                        onApiRequestFailed(resource.getMessage());
                    } else if (resource.getStatus() == Status.SUCCESS) { // send facebook detail to server to login.
                        // On SDK success the Resource data is the string map that the server login
                        // request takes.
                        AttemptFaceBookLoginServerRequest(view, (HashMap<String, String>) resource.getData());
                    }
                }
            });
        } else
            onNoInternetConnection(getString(R.string.internet_connection_not_found));
    }

    public void attemptGoogleLogin(View view) {
        if (viewModel.isConnectedInternet()) {
            viewModel.logContinueWithGoogleEvent();
            view.startAnimation(new AlphaAnimation(1f, 0.80f));
            // Google sign-in has no observer here; it continues in onActivityResult under
            // GoogleSDKManager.RC_SIGN_IN.
            viewModel.googleSdkLogin(this);
        } else
            onNoInternetConnection(getString(R.string.internet_connection_not_found));
    }

    /**
     * Second stage of the Facebook flow: posts the SDK parameters to the server and, on SUCCESS,
     * returns RESULT_OK to the caller and then logs the successful-response analytics event.
     */
    private void AttemptFaceBookLoginServerRequest(View view, HashMap<String, String> params) {
        ((LoginViewModel) viewModel).loginWithFaceBookServerRequest(params).observe(this, event -> {
            Resource resource = (Resource) event.getContentIfNotHandled();
            if (resource == null)
                return;
            if (resource.getStatus() == Status.LOADING)
                showProgress();
            else if (resource.getStatus() == Status.ERROR) {
                hideProgress();
                onApiRequestFailed(resource.getMessage());
            } else if (resource.getStatus() == Status.SUCCESS) {
                Bundle result = new Bundle();
                returnToLandingPage(result);
                viewModel.logContinueWithFacebookEventWithResponse(GADataLayerEnums.API_SUCCESSFUL_RESPONSE.getValue());
            }
        });
    }

    /**
     * Second stage of the Google flow, with the same Resource handling as the Facebook request,
     * except that it hides the progress indicator before returning to the caller.
     */
    private void AttemptGoogleLoginServerRequest(String token) {
        ((LoginViewModel) viewModel).loginWithGoogleServerRequest(token).observe(this, event -> {
            Resource resource = (Resource) event.getContentIfNotHandled();
            if (resource == null)
                return;
            if (resource.getStatus() == Status.LOADING)
                showProgress();
            else if (resource.getStatus() == Status.ERROR) {
                hideProgress();
                onApiRequestFailed(resource.getMessage());
            } else if (resource.getStatus() == Status.SUCCESS) {
                hideProgress();
                Bundle result = new Bundle();
                returnToLandingPage(result);
                viewModel.logContinueWithGoogleEventWithResponse(GADataLayerEnums.API_SUCCESSFUL_RESPONSE.getValue());
            }
        });
    }

    private void onApiRequestFailed(String message) {
        AppAlerts.showSnack(binding.getRoot(), this, message);
    }

    // handling events
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The view in btnFacebook is R.id.back_button; tapping it logs the login-click event and
        // finishes without setting a result. Each lookup is null-checked, so the screen also works
        // with a layout that lacks one of these views.
        View btnFacebook = findViewById(R.id.back_button);
        View btnClose = findViewById(R.id.lyt_close);
        lytGmailLogin = findViewById(R.id.lyt_google_login);
        fbLoginBtn = findViewById(R.id.lyt_facebook_login);

        if (btnFacebook != null)
            btnFacebook.setOnClickListener(view -> {
                viewModel.logLoginClickEvent();
                finish();
            });
        // The lyt_close view starts email sign-up, whose result comes back under
        // REQUEST_CODE_EMAIL_SIGNUP.
        if (btnClose != null)
            btnClose.setOnClickListener(view -> {
                viewModel.logContinueWithEmailEvent();
                openSignupWithEmailActivity();
            });

        viewPager = findViewById(R.id.viewPager);
        // The slider is built only when the layout has a ViewPager, and dotsLayout is looked up
        // only in that case.
        if (viewPager != null) {
            dotsLayout = findViewById(R.id.dotsLayout);
            sliderHandler = new SliderHandler(this, viewPager, dotsLayout);
            sliderHandler.setUp();
        }

        if(fbLoginBtn!=null){
            // Each social button is shown and wired only when the view model enables that
            // provider; otherwise it is set to GONE so it takes no space.
            if(viewModel.isFacebookLoginEnabled()) {
                fbLoginBtn.setVisibility(View.VISIBLE);
                fbLoginBtn.setOnClickListener(this::attemptFaceBookLogin);
            }else{
                fbLoginBtn.setVisibility(View.GONE);
            }
        }

        if(lytGmailLogin!=null){
            if(viewModel.isGoogleLoginEnabled()) {
                lytGmailLogin.setVisibility(View.VISIBLE);
                lytGmailLogin.setOnClickListener(this::attemptGoogleLogin);
            }else{
                lytGmailLogin.setVisibility(View.GONE);
            }
        }
    }

    public void onBackButtonPressed(View v) {
        onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Transitions are applied on every pause and resume, not only on first open and final
        // close.
        exitTransition();
    }

    @Override
    public void onResume() {
        super.onResume();
        openingTransition();
    }

    public void openingTransition() {
        overridePendingTransition(R.anim.slide_from_bottom, R.anim.stay);
    }

    public void exitTransition() {
        overridePendingTransition(R.anim.fade_static, R.anim.slide_to_bottom);
    }
}
