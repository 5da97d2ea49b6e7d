/*
 * Shows a plot-finder web page in a WebView whose toolbar changes with the screen it was opened
 * from. getInstance stores the URL, the title and that screen name in the arguments. onViewCreated
 * then sets a modified user agent, hands the WebView to setupWebView, picks the toolbar layout and
 * wires the drawer buttons. Page start and finish callbacks show and hide the progress bar.
 * getCustomJs supplies a script that polls the page DOM and reports hamburger and login-popup
 * changes through alert(). It also defines close(), which clicks the close button of the first
 * visible overlay in a fixed list.
 */
package com.ixrotor.main.views.fragments;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ixrotor.main.databinding.FragmentPlotfinderWebviewBinding;
import com.ixrotor.main.utils.LoginLauncher;
import com.ixrotor.main.views.activities.home.HomeActivity;
import com.talrinia.common.base.BaseWebViewFragment;
import com.talrinia.common.enums.ClassNameEnum;
import com.talrinia.common.enums.analytics.PageNamesEnum;
import com.talrinia.common.util.AppAlerts;
import com.talrinia.common.viewmodel.BaseWebViewViewModel;
import com.talrinia.locations.R;

public class PlotFinderWebViewFragment extends BaseWebViewFragment<BaseWebViewViewModel, FragmentPlotfinderWebviewBinding> implements HomeActivity.BackPressListener
{
    /**
     * Static, so it holds the value from the latest getInstance call; each instance reads its own
     * value from its arguments when choosing the layout.
     */
    private static String interactedFromScreen;
    /**
     * Each instance keeps its own screen name in its arguments under interacted_from_screen, and
     * setPlotFinderUI reads it from there.
     */
    public static PlotFinderWebViewFragment getInstance(final String urlToLoad, final String title,final String interactedFromScreen)
    {
        PlotFinderWebViewFragment fragment = new PlotFinderWebViewFragment();
        Bundle arguments = new Bundle();
        arguments.putString("url_to_load", urlToLoad);
        arguments.putString("title", title);
        arguments.putString("interacted_from_screen", interactedFromScreen);
        PlotFinderWebViewFragment.interactedFromScreen=interactedFromScreen;
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Page titles are ignored, so the toolbar keeps whatever setPlotFinderUI set.
     */
    @Override
    protected void onWebpageTitleReceived(String title) {
    }

    /**
     * Chooses one of two toolbar layouts. Opened from the property-detail screen, it shows a
     * toolbar with a back arrow and the default title. From anywhere else, or with no arguments,
     * it hides the toolbar and shows the hamburger toggles that open the drawer.
     */
    private void setPlotFinderUI() {
        // Missing arguments give null, which falls through to the drawer layout.
        String interactedFromScreen = getArguments() != null ? getArguments().getString("interacted_from_screen") : null;
        if (interactedFromScreen!=null && interactedFromScreen.equalsIgnoreCase(ClassNameEnum.PROPERTY_DETAIL_ACTIVITY_REVISION_2.className)){
            binding.drawerToggleSec.setVisibility(View.GONE);
            binding.toolbar.setVisibility(View.VISIBLE);
            // The toggle gets fresh wrap-content LinearLayout params before its background becomes
            // the back arrow.
            binding.drawerToggle.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            binding.drawerToggle.setBackgroundResource(R.drawable.ic_back_white);
            binding.tbTitle.setTextColor(getResources().getColor(R.color.toolbar_text_color));
            binding.tbTitle.setAllCaps(false);
            binding.tbTitle.setText(getDefaultTitle());
            binding.drawerToggle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // requireActivity throws if the fragment is no longer attached when clicked.
                    requireActivity().onBackPressed();
                }
            });
        }else {
            binding.drawerToggle.setBackgroundResource(R.drawable.ic_menu);
            binding.drawerToggleSec.setVisibility(View.VISIBLE);
            binding.toolbar.setVisibility(View.GONE);
            binding.drawerToggle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onDrawerAction.onDrawerOpen();
                }
            });

        }
    }

    /**
     * Takes the WebView's current user agent, replaces its Chrome version token with a fixed one
     * and appends a fixed suffix. The result is passed to the base setUserAgent.
     */
    private void setUserAgent() {
        String userAgent=binding.webview.getSettings().getUserAgentString();
        // The pattern matches "Chrome/" followed by runs of digits, each with an optional dot. For
        // example, "Chrome/119.0.6045.163" becomes "Chrome/3.2.3", and the rest of the string is
        // unchanged.
        userAgent= userAgent.replaceAll("Chrome/(\\d+\\.?)+", "Chrome/3.2.3");
        userAgent=userAgent+"example-mobile-app";

        setUserAgent(userAgent);
    }

    @Override
    public int getLayoutRes() {
        // The layout comes from the gamoraid R class, while the drawables and colours used in
        // setPlotFinderUI come from the imported locations R.
        return com.lamudi.gamoraid.R.layout.fragment_plotfinder_webview;
    }

    @Override
    protected PageNamesEnum getPageNameEnum() {
        return PageNamesEnum.PAGE_PLOT_FINDER;
    }

    @Override
    public Class getViewModel() {
        return BaseWebViewViewModel.class;
    }

    @Override
    public void onPageFinished(String url) {
        binding.progressBar.setVisibility(View.GONE);
        hideProgress();
    }

    @Override
    public void onPageStarted(String url, Bitmap favicon) {
        // Every navigation start shows the progress bar again, and onPageFinished hides it.
        super.onPageStarted(url, favicon);
        showProgressLoading();
    }

    @Override
    protected void hideErrorView() {
        errorViewHelper.setErrorViewVisibility(View.GONE);
    }

    @Override
    protected void showErrorSnackBarAlert(String message) {
        AppAlerts.showSnack(binding.getRoot(), getContext(), message);
    }

    @Override
    public void showProgressLoading() {
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    protected void updateProgress(int newProgress) {
        binding.progressBar.setProgress(newProgress);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.executePendingBindings();
        binding.setToShowHamburgerMenu(viewModel.getIsToShowHamburgerIcon());
        errorViewHelper.setActionButtonListener(this);
        // The user agent is read from and set on binding.webview before setupWebView runs.
        // setPlotFinderUI and setClickListeners follow, once the WebView is configured.
        setUserAgent();
        setupWebView(binding.webview);
        setPlotFinderUI();
        setClickListeners();
    }

    @Override
    public void showInternetError() {
        super.showInternetError();
        errorViewHelper.setErrorViewVisibility(View.VISIBLE);
    }

    @Override
    protected void startLoginFlow() {
        super.startLoginFlow();
        LoginLauncher.openLoginActivityForResult(this, 100, getPageNameEnum(),
                "");
    }

    @Override
    public void onExternalPageRequest(String url) {
        onExternalPageRequest(url, binding.webview);
    }

    private void setClickListeners() {
        // In the drawer layout both drawerToggle and drawerToggleSec open the drawer. This one is
        // wired here regardless of the layout chosen.
        binding.drawerToggleSec.setOnClickListener(v -> onDrawerAction.onDrawerOpen());
    }

    @Override
    protected String getCustomJs() {

        // Starts a 10 ms poll on the element with id body-wrapper. When its class name changes, it
        // reports "hamburger:true" for an empty class name and "hamburger:false" otherwise,
        // sending the text through alert(). dialogContainer is declared inside the poll, so it is
        // searched again on every tick. The login popup is reported as "login:true" when it
        // appears and "login:false" when it disappears, only on a change.
        String jsCode ="addClassNameListener(function(isFullScreen) {\n"+
                "    alert('' + isFullScreen);\n"+
                "});\n"+

                "\n"+
                "function addClassNameListener(callback) {\n"+
                "    var elem = document.getElementById(\"body-wrapper\");\n"+
                "    var lastClassName = elem.className;\n"+
                "    var lastState = false;\n"+
                "    var lastLoginDiv;\n"+

                "\n"+
                "    window.setInterval(function() {\n"+


                "\n"+
                "\n"+
                "        var className = elem.className;\n"+

                "\n"+
                "        if (className !== lastClassName) {\n"+
                "            if (className == \"\")\n"+
                "                callback('hamburger:' + true);\n"+
                "            else\n"+
                "                callback('hamburger:' + false);\n"+
                "            lastClassName = className;\n"+
                "        }\n"+
                "        //////////////////////////\n"+
                "\t\t\t\tvar dialogContainer;\n"+
                "        if (dialogContainer == null) {\n"+
                "             dialogContainer = document.querySelector('[id^=strat-strat-dialog-]');\n"+
                "        }\n"+
                "        \n"+
                "        {\n"+
                "                var newLoginDiv = dialogContainer != null ? dialogContainer.querySelector('[aria-label=\"Login popup\"]') : null;\n"+
                "              \n"+
                "                if(lastLoginDiv!=null && newLoginDiv==null){\n"+
                "\t\t\t\t\t\t\t\t callback('login:' + false);\n"+
                "                 lastLoginDiv=newLoginDiv;\n"+
                "                }else if(newLoginDiv!=null && lastLoginDiv==null){\n"+
                "                \tcallback('login:' + true);\n"+
                "                  lastLoginDiv=newLoginDiv;\n"+
                "                }\n"+
                "        }\n"+

                "    }, 10);\n"+
                "}";


      // checkVisibility finds a container by exact id, or else by an id starting with the name
      // plus a dash. It clicks that container's close button only when the button lies in the
      // viewport and returns whether it did. A rect with top -10 and bottom 20 in an 800-high
      // window still counts as visible. close() tries the containers in the listed order and stops
      // at the first one it closes.
      jsCode=jsCode+  "function checkVisibility(elementId) {\n"+
        "    var parentElement = document.getElementById(elementId);\n"+

          " if(parentElement==null)\n"+
        "     parentElement =  document.querySelector('[id^=\"'+elementId+'-\"]');    if (parentElement != null) {\n"+

        "        var element = parentElement.querySelector('[aria-label=\"Close button\"]');\n"+

        "\n"+
        "        if (element != null && isElementInViewport(element)) {\n"+
        "            console.log(element + \" true : \" + elementId);\n"+
        "            var clickEvent = new MouseEvent(\"click\", {\n"+
        "                view: window,\n"+
        "                bubbles: true,\n"+
        "                cancelable: false\n"+
        "            });\n"+
        "            element.dispatchEvent(clickEvent);\n"+
        "\n"+
        "            return true;\n"+
        "        }\n"+
        "        return false;\n"+
        "    }\n"+
        "    return false;\n"+
        "}\n"+
        "\n"+
        "function isElementInViewport(el) {\n"+

        "    var rect = el.getBoundingClientRect();\n"+
        "    return rect.bottom > 0 &&\n"+
        "        rect.right > 0 &&\n"+
        "        rect.left < (window.innerWidth || document.documentElement.clientWidth) /* or $(window).width() */ &&\n"+
        "        rect.top < (window.innerHeight || document.documentElement.clientHeight) /* or $(window).height() */ ;\n"+
        "}\n"+
        "\n"+
        "function close() {\n"+
        "     if (checkVisibility(\"strat-strat-dialog\"))\n"+
        "        return true;\n"+
        "    else if (checkVisibility(\"strat-addToCollections-container\"))\n"+
        "        return true;\n"+
        "    else if (checkVisibility(\"strat-city-selector-slide-in-container\"))\n"+
        "        return true;\n"+
        "    else if (checkVisibility(\"strat-location-selector-slide-in-container\"))\n"+
        "        return true;\n"+
        "    else if (checkVisibility(\"strat-plot-selector-slide-in-container\"))\n"+
        "        return true;\n"+
        "    else if (checkVisibility(\"strat-toast-container\"))\n"+
        "        return true;\n"+
        "    else if (checkVisibility(\"strat-sharePlot-container\"))\n"+
        "        return true;\n"+
        "    else if (checkVisibility(\"strat-shareCollection-container\"))\n"+
        "        return true;\n"+
        "    else if (checkVisibility(\"strat-removeCollection-container\"))\n"+
        "        return true;\n"+
        "    else if (checkVisibility(\"strat-plotOptions-container\"))\n"+
        "        return true;\n"+
        "    else if (checkVisibility(\"strat-collectionOptions-container\"))\n"+
        "        return true;\n"+
        "    else if (checkVisibility(\"strat-editCollection-container\"))\n"+
        "        return true;\n"+
        "    else if (checkVisibility(\"strat-collections-container\"))\n"+
        "        return true;\n"+
        "    else\n"+
        "        return false;\n"+
        "}";

        return jsCode;
    }

}
