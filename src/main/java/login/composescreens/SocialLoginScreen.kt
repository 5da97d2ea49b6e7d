/*
 * Builds the sign-in sheet: a title, an auto-advancing three-page image pager with dot indicators,
 * a list of provider buttons, and a snackbar for errors. SocialLoginScreen owns the PagerState and
 * passes it to both TopHorizontalPagerView and IndicatorView, so the dots follow the pager. Button
 * taps go from ButtonLayout through SignUpButtonsLayout back to one handler in SocialLoginScreen,
 * which checks connectivity before calling the LoginSheetCallbacks. Login errors observed from the
 * view model and local connectivity failures both end up in errorMessage, which drives the
 * snackbar.
 */
package login.composescreens

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.talrinia.common.compose.ComposeAppComponents
import com.talrinia.common.compose.Typography
import com.talrinia.common.model.Status
import app.auth.AuthProvider
import com.talrinia.login.viewmodels.LoginViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import login.R
import app.ids.resources.ColorIds
import resources.DimenResources
import resourceids.StringIds

/**
 * Draws one provider button as a clickable rounded surface filled with the provider's buttonRes
 * color. A tap reports the provider itself back to onClick, so a single handler can serve every
 * button.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ButtonLayout(
    enum: AuthProvider,
    onClick: (authProvider: AuthProvider) -> Unit
){
    // The email button is bordered in its own color, the others share one border color
    val colorIds = if (enum == AuthProvider.EMAIL_ENUM)
        enum.buttonRes else ColorIds.buttonBorderColor
    Surface(
        modifier = Modifier
            .padding(top = dimensionResource(id = DimenResources.buttonTopPadding)),
        shape = RoundedCornerShape(dimensionResource(id = DimenResources.buttonCornerRadius)),
        color = colorResource(id = enum.buttonRes),
        border = BorderStroke(
            dimensionResource(id = DimenResources.buttonBorderWidth),
            colorResource(id = colorIds)
        ),
        onClick = { onClick(enum) }
    ) {
        Box(modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()) {
            Row(modifier = Modifier
                .padding(
                    start = dimensionResource(id = DimenResources.buttonIconStartPadding),
                    top = dimensionResource(id = DimenResources.spacingMedium),
                    bottom = dimensionResource(id = DimenResources.spacingMedium)
                )) {
                // The icon is loaded from titleRes and has no content description. The text beside
                // it is built from descriptionRes and ctaRes by the shared text component.
                Image(painter = painterResource(id = enum.titleRes),
                    contentDescription = null)
                ComposeAppComponents.NormalTextComponent(
                    enum.descriptionRes,
                    Modifier.padding(start = dimensionResource(id = DimenResources.buttonTextStartPadding)),
                    enum.ctaRes,
                    DimenResources.buttonTextSize
                )
            }
        }
    }
}

/**
 * Draws one dot per page, sliders in total, centered in a row. The dot whose index equals
 * pagerState.currentPage is dark gray and the rest are light gray, so with 3 pages on page 1 the
 * dots read light, dark, light. Because it reads the shared state, the highlight follows both
 * swipes and automatic scrolls.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun IndicatorView(
    sliders: Int,
    pagerState: PagerState
){
    Row(modifier = Modifier
        .padding(top = dimensionResource(id = DimenResources.spacingLarge))
        .height(dimensionResource(id = DimenResources.spacingLarge))
        .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center)
    {
        repeat(sliders) { iteration ->
            val color =
                if (pagerState.currentPage == iteration) Color.DarkGray else Color.LightGray
            // Padding comes before clip and background, so the spacing around each dot stays
            // transparent and only the inner circle of spacingSmall size is colored.
            Box(modifier = Modifier
                .padding(dimensionResource(id = DimenResources.indicatorDotPadding))
                .clip(CircleShape)
                .background(color)
                .size(dimensionResource(id = DimenResources.spacingSmall))
            )
        }
    }
}

/**
 * Lists a button for every AuthProvider value, in the enum's declaration order, and forwards each
 * tap unchanged to onClick.
 */
@Composable
fun SignUpButtonsLayout(onClick: (authProvider:AuthProvider) -> Unit){
    val authProviders = AuthProvider.values()
    LazyColumn(
        modifier = Modifier
            .padding(top = dimensionResource(id = DimenResources.sectionTopPadding))
    ) {
        items(authProviders) { authProvider ->
             ButtonLayout(
                 enum = authProvider,
                 onClick = onClick
             )
        }
    }
}

/**
 * Stacks one slide: a square image of sliderImageSize, then a bold title and a centered
 * description, both in the slider text color.
 */
@Composable
fun SliderImageView(
    modifier: Modifier = Modifier,
    imageRes:Int,
    titleRes:Int,
    descriptionRes:Int,
){
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Image(painter = painterResource(id = imageRes),
            contentDescription = null,
            modifier = Modifier
                .width(dimensionResource(id = DimenResources.sliderImageSize))
                .height(dimensionResource(id = DimenResources.sliderImageSize)))
        Text(text = stringResource(id = titleRes),
            modifier = Modifier.padding(top = dimensionResource(id = DimenResources.spacingMedium)),
            style = TextStyle(
                color = colorResource(id = ColorIds.sliderTextColor),
                fontWeight = FontWeight.Bold,
                fontFamily = Typography.EMPG_FONT
            ))
        Text(text = stringResource(id = descriptionRes),
            modifier = Modifier.padding(top = dimensionResource(id = DimenResources.spacingSmall)),
            style = TextStyle(
                color = colorResource(id = ColorIds.sliderTextColor),
                fontWeight = FontWeight.Normal,
                fontFamily = Typography.EMPG_FONT,
                textAlign = TextAlign.Center
            ))
    }
}

/**
 * Hosts the whole sheet and holds its state: the shared pager state, a separate page counter for
 * auto-advance, the snackbar host, and errorMessage, the one text that the snackbar shows.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SocialLoginScreen(
    loginViewModel: LoginViewModel,
    registrationActions: LoginSheetCallbacks
){
    val context: Context = LocalContext.current
    val sliders = 3
    // The page-count lambda gives the pager 3 pages, and it starts on the first.
    val pagerState = rememberPagerState(initialPage = 0) { sliders }
    // This counter, not pagerState.currentPage, is the base for the next auto-advance target. Each
    // write to it restarts the effect keyed on it.
    var currentPage by remember{ mutableStateOf(0) }
    val snackbarHostState = remember { SnackbarHostState() }
    val loginLiveData = loginViewModel.loginLiveData.observeAsState()
    // Reads the latest login result held by loginLiveData. A null LiveData value or null content
    // leaves loginData null, and the error check below then does nothing.
    val loginData = loginLiveData.value?.getContentIfNotHandled()
    var errorMessage:String by remember{ mutableStateOf("") }

    // Moves the slider to the next page every 2.5 seconds
    LaunchedEffect(key1 = currentPage) {
        launch {
            delay(2500)
            // The modulo wraps the last page back to the first: with 3 sliders, page 2 gives (2 +
            // 1) % 3 = 0.
            val nextPage = (currentPage + 1) % (sliders)
            pagerState.animateScrollToPage(nextPage)
            // Updating the key changes it, which cancels this run and starts the next, giving an
            // endless cycle. Because the update comes after the scroll, the next 2.5 second wait
            // starts only once the animation has finished.
            currentPage = nextPage
        }
    }

    // The snackbar content shows errorMessage itself, so the snackbar message stays empty
    LaunchedEffect(key1 = errorMessage){
        // showSnackbar suspends until the snackbar is dismissed or its short duration ends, and
        // only then is errorMessage cleared. Clearing it lets the same message show again later,
        // because the effect restarts only when its key changes. The rerun for the empty value
        // skips this branch.
        if (errorMessage.isNotEmpty()) {
            snackbarHostState.showSnackbar(
                message = "",
                duration = SnackbarDuration.Short
            )
            errorMessage = ""
        }
    }

    // Maps a failed login result to text. NO_INTERNET gets the no-connectivity string; any other
    // error shows the server message, or the server-not-reachable string when the message is null.
    if (loginData?.isError() == true) {
        errorMessage = if (loginData.status == Status.NO_INTERNET)
            context.getString(StringIds.noInternetConnectivity) else
            loginData.message ?: context.getString(StringIds.serverNotReachableError)
    }

    Box {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    colorResource(id = ColorIds.sheetBackgroundColor),
                    RoundedCornerShape(
                        topStart = dimensionResource(id = DimenResources.spacingLarge),
                        topEnd = dimensionResource(id = DimenResources.spacingLarge)
                    )
                )
                .padding(
                    horizontal = dimensionResource(id = DimenResources.spacingLarge),
                    vertical = dimensionResource(id = DimenResources.spacingMedium)
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The header is padded in further than the sheet so the title, pager and dots sit
            // narrower than the buttons below.
            Box(modifier = Modifier
                .padding(horizontal = dimensionResource(id = DimenResources.headerHorizontalPadding))) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(
                        text = stringResource(id = StringIds.socialLoginTitle),
                        style = TextStyle(
                            fontWeight = FontWeight.Bold,
                            fontFamily = Typography.EMPG_FONT,
                            textAlign = TextAlign.Center
                        )
                    )
                    TopHorizontalPagerView(
                        modifier = Modifier,
                        count = sliders,
                        pagerState = pagerState
                    )
                    IndicatorView(sliders = sliders, pagerState = pagerState)
                }
            }

            // Facebook and Google first ask the view model for connectivity and, when offline,
            // show the no-connectivity snackbar instead of calling the callback. Email sign-up
            // opens without that check. Any other provider still gets a button, but its tap does
            // nothing.
            SignUpButtonsLayout(
                onClick = { provider ->
                    when (provider) {
                        AuthProvider.FACEBOOK_ENUM -> {
                            if (loginViewModel.isConnectedInternet()) {
                                registrationActions.facebookLogin()
                            } else {
                                errorMessage = context.getString(StringIds.noInternetConnectivity)
                            }
                        }
                        AuthProvider.GOOGLE_ENUM -> {
                            if (loginViewModel.isConnectedInternet()) {
                                registrationActions.googleLogin()
                            } else {
                                errorMessage = context.getString(StringIds.noInternetConnectivity)
                            }
                        }
                        AuthProvider.EMAIL_ENUM -> {
                            registrationActions.openEmailSignUp()
                        }
                        else -> {
                        }
                    }
                }
            )
        }

        // The snackbar host is placed at the bottom of the outer Box so it floats above the sheet
        // content. Dismissing the snackbar completes showSnackbar above, which then clears
        // errorMessage.
        ComposeAppComponents.SnackBarBarHostComposable(
            hostState = snackbarHostState,
            modifier = Modifier.align(Alignment.BottomCenter)
        ){
            ComposeAppComponents.SnackBarComposable(
                modifier = Modifier.padding(
                    horizontal = dimensionResource(id = DimenResources.spacingLarge)
                ),
                actionLabel = errorMessage,
                onDismiss = { it.dismiss() }
            )
        }
    }

}

/**
 * Shows the pager at sectionTopPadding below the title. The page count comes from the shared
 * pagerState, and every page shows the same placeholder image, title and description.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun TopHorizontalPagerView(
    modifier: Modifier, count: Int, pagerState: PagerState
) {
    HorizontalPager(
        modifier = modifier.padding(top = dimensionResource(id = DimenResources.sectionTopPadding)),
        state = pagerState,
    ) { page ->
        SliderImageView(
            modifier = Modifier.wrapContentHeight(),
            imageRes = R.drawable.ic_placeholder_24dp,
            titleRes = StringIds.sliderTitle,
            descriptionRes = StringIds.sliderDescription
        )
    }
}
