/*
 * Shows a three-page promotional carousel in Compose inside a RecyclerView item and sends taps
 * back to the section listener. The view holder binds the item view and hands its Compose host to
 * AutoSliding, which reads each page's text and image ids from banners by page index. One pager
 * state is shared by three things: a coroutine that advances it every five seconds, the pager, and
 * the dot indicator. Each card is scaled by its distance from the centred position, so
 * neighbouring cards look smaller while a swipe is in progress.
 */
package com.ixrotor.main.adapter.adapterViewHolder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import listeners.HomeSectionListener
import com.ixrotor.main.databinding.LayoutSellerCarouselContentBinding
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.util.lerp
import androidx.constraintlayout.compose.ConstraintLayout
import com.talrinia.common.enums.InteractedFromEnums
import com.talrinia.locations.R as LocationsR
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.accompanist.pager.calculateCurrentOffsetForPage
import com.google.accompanist.pager.rememberPagerState
import com.lamudi.gamoraid.R
import kotlin.math.absoluteValue
import kotlinx.coroutines.delay
import kotlinx.coroutines.yield

/**
 * The carousel content is set once, when the holder is created, and nothing here changes it per
 * adapter position.
 */
class SellerManageAdCarouselViewHolder(itemView: View, var listener: HomeSectionListener?) :
    RecyclerView.ViewHolder(itemView) {
    /**
     * Every access below goes through a safe call, so a missing binding means the carousel is
     * simply not shown.
     */
    var binding: LayoutSellerCarouselContentBinding? = null

    init {
        binding = DataBindingUtil.bind(itemView)
        binding?.myComposable?.setContent {
            // The item view's context is passed down so the composable receives the same context
            // the view lives in.
            AutoSliding(listener, itemView.context)
        }
    }
}

/**
 * One page of the seller carousel: its title and description strings and its background image.
 */
data class BannerItem(
    @androidx.annotation.StringRes val title: Int,
    @androidx.annotation.StringRes val desc: Int,
    @androidx.annotation.DrawableRes val imgRes: Int
)

/**
 * Pages are looked up as banners[page], so this list needs at least as many entries as the pager's
 * count of 3, in the same order as the click actions in AutoSliding.
 */
val banners = listOf(
    BannerItem(
        R.string.str_head_banner_1,
        R.string.str_head_2_banner_1,
        R.drawable.bg_carousal_1
    ),
    BannerItem(
        R.string.str_head_banner_2,
        R.string.str_head_2_banner_2,
        R.drawable.bg_carousal_2
    ),
    BannerItem(
        R.string.str_head_banner_3,
        R.string.str_head_2_banner_3,
        R.drawable.bg_carousal_3
    )
)

val bg = Color(0x3FFFFFF)

@RequiresApi(Build.VERSION_CODES.M)
@OptIn(ExperimentalPagerApi::class, ExperimentalMaterial3Api::class)
@Composable
fun AutoSliding(listener : HomeSectionListener?,context: Context) {
    // Assigned inside each page's card, read by the card's content
    var isShowingImage: MutableState<Boolean>
    /**
     * The dimension is read as a Dp and its number is reused as sp, so a resource that resolves to
     * 13 dp gives 13 sp text.
     */
    val fontStyleBold = TextStyle(
                        fontSize = dimensionResource(id = LocationsR.dimen._13ssp).value.sp,
                        fontFamily = FontFamily(Font(LocationsR.font.empg_bold))
    )

    val fontStyleRegular= TextStyle(
        fontSize = dimensionResource(LocationsR.dimen._11ssp).value.sp,
        fontFamily = FontFamily(Font(LocationsR.font.empg_regular))
    )
    /**
     * The carousel starts on page 0, which is the only page whose card shows the two logos.
     */
    val pagerState = rememberPagerState(0)

    /**
     * The Unit key starts this loop once when the composable enters composition and cancels it
     * when it leaves, so recompositions do not restart the timer.
     */
    LaunchedEffect(Unit) {
        yield()
        delay(5000)
        while (true) {
            try {
                // The index wraps around: with 3 pages and page 2 showing, (2 + 1) % 3 = 0, so the
                // carousel returns to the first page.
                val nextPage = (pagerState.currentPage + 1) % pagerState.pageCount
                // Any exception thrown by the scroll is dropped, and the loop goes on to the next
                // five-second wait.
                pagerState.animateScrollToPage(
                    nextPage,
                    animationSpec = tween(200) // Set animation duration in milliseconds
                )
            } catch (e: Exception) {
            }
            // Yielding before the delay lets other work on the same dispatcher run between
            // automatic page turns.
            yield()
            delay(5000)
        }
    }

    Column(modifier = Modifier.fillMaxWidth().fillMaxHeight().background(bg)) {
        // The page count is fixed at 3 and must match both the banners list and the three branches
        // of the click handler.
        HorizontalPager(
            count = 3,
            modifier = Modifier
                .fillMaxSize(),
            state = pagerState,
        ) { page ->

            Card(
                onClick = {
                          when (page) {
                              // The action follows this card's own page index, so tapping a
                              // neighbouring card during a swipe runs that card's action.
                              0 -> listener?.onAddPropertyItemSelected(true)
                              // Both banner actions pass the seller carousel's interactedFrom
                              // value, so the listener can tell these taps apart from taps in
                              // other widgets.
                              1 -> listener?.onUpgradeAdBannerItemSelected(InteractedFromEnums.SELLER_MODE_CAROUSEL.interactedFrom,null)
                              2 -> listener?.onMyAdsBannerItemSelected(InteractedFromEnums.SELLER_MODE_CAROUSEL.interactedFrom)
                          }
                },
                modifier = Modifier
                    .graphicsLayer {
                        // This is how far the card sits from the current scroll position, measured
                        // in pages, taken as an absolute value so pages on either side are treated
                        // the same.
                        val pageOffset = calculateCurrentOffsetForPage(page).absoluteValue
                        // The offset is clamped to 0..1 and turned into a scale: offset 0 gives
                        // 1.0, offset 0.5 gives lerp(0.85, 1, 0.5) = 0.925, and offset 1 or more
                        // gives 0.85.
                        val scale = lerp(0.85f, 1f, 1f - pageOffset.coerceIn(0f, 1f))
                        scaleX = scale
                        scaleY = scale
                    }
                    .fillMaxSize(),
                shape = RoundedCornerShape(dimensionResource(id = LocationsR.dimen._10sdp))
            ) {
                // Each branch has its own remembered slot, and neither value is changed later. The
                // result is therefore true only for the card of page 0, which shows the two
                // logos on that card alone.
                isShowingImage =  if (page == 0)  {
                    remember { mutableStateOf(true) }
                } else {
                    remember { mutableStateOf(false) }
                }
                // The banner box is pinned to the top of the card, and the indicator is centred
                // over it 18 dp above the bottom.
                ConstraintLayout {

                    val (imageRef,indicatorRef) = createRefs()

                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(Color.White)
                            .constrainAs(imageRef) {
                                top.linkTo(parent.top, 0.dp)
                            }
                    ){
                        // The background image fills the whole card and is cropped to the card's
                        // shape, and the text is drawn on top of it.
                        Image(
                            painter = painterResource(banners[page].imgRes),
                            contentDescription = "Image",
                            modifier = Modifier
                                .fillMaxSize(),
                            contentScale = ContentScale.Crop
                        )

                        // This column holds only the title row; the description below is a
                        // separate child of the Box.
                        Column(
                            modifier = Modifier
                                .align(Alignment.TopStart)
                                .fillMaxHeight()
                                .padding(
                                    start = dimensionResource(id = LocationsR.dimen._18sdp),
                                    top = dimensionResource(id = LocationsR.dimen._18sdp),
                                    end = dimensionResource(id = LocationsR.dimen._16sdp),
                                    bottom = dimensionResource(id = LocationsR.dimen._16sdp)
                                )
                        ){
                            Row(modifier = Modifier.wrapContentSize()){
                                Text(
                                    text = stringResource(id = banners[page].title),
                                    modifier = Modifier.padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 0.dp),
                                    color = Color.White,
                                    style = fontStyleBold
                                )

                                Spacer(modifier = Modifier.width(dimensionResource(id = LocationsR.dimen._10sdp)))

                                if(isShowingImage.value){
                                    Image(
                                        painter = painterResource(R.drawable.ic_lamudi_logo),
                                        contentDescription = "Image")
                                    Spacer(modifier = Modifier.width(dimensionResource(id = LocationsR.dimen._7sdp)))
                                    Image(
                                        painter = painterResource(R.drawable.ic_olx_logo),
                                        contentDescription = "Image")
                                }
                            }

                            Spacer(modifier = Modifier.height(dimensionResource(id = LocationsR.dimen._10sdp)))
                        }

                        // The description overlaps the title column inside the Box, and its 42sdp
                        // top padding is what places it below the title.
                        Text(
                            text = stringResource(id = banners[page].desc),
                            modifier = Modifier.wrapContentSize().padding(start = dimensionResource(id = LocationsR.dimen._18sdp),
                                top = dimensionResource(id = LocationsR.dimen._42sdp), end = dimensionResource(id = LocationsR.dimen._16sdp),
                                bottom = 0.dp),
                            color = Color.White,
                            style = fontStyleRegular
                        )
                    }

                    // Because the indicator sits inside each page's content, every card draws its
                    // own copy, and all of them follow the shared pager state.
                    HorizontalPagerIndicator(
                        pagerState = pagerState,
                        modifier = Modifier
                            .constrainAs(indicatorRef) {
                                centerHorizontallyTo(parent)
                                bottom.linkTo(parent.bottom, 18.dp)
                            },
                        activeColor = Color.White,
                        inactiveColor = colorResource(id = R.color.transparentt),
                        indicatorWidth = dimensionResource(id = LocationsR.dimen._6sdp),
                        spacing = dimensionResource(com.talrinia.networking.R.dimen._5sdp)
                    )
                }


            }
        }
    }
}
