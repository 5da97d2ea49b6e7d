/*
 * Builds the header block of a listing detail screen in Compose from a detail view model and an
 * optional search query model. The main composable first works out plain strings through the
 * private helpers: price, area, beds, baths and last-updated text. It then lays them out in four
 * bands: a type/purpose line with the last-updated text, a price line with an optional verified
 * badge, a location line, and a row of area, beds and baths. The selected currency comes from the
 * query model if it has one, otherwise from the view model's currency repository; it feeds both
 * the price text and the RTL price styling.
 */
package com.talrinia.browselisting.detailrevision2.viewholders

import android.content.Context
import android.text.TextUtils
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talrinia.browselisting.R
import com.talrinia.browselisting.detail.viewmodel.DetailActivityViewModelBase
import com.talrinia.common.compose.Typography
import com.talrinia.common.enums.LanguageEnum
import com.talrinia.common.enums.PurposeEnum
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.api6.AreaUnitInfo
import com.talrinia.common.model.api6.CurrencyInfo
import com.talrinia.common.model.ui.AdInfo
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.ConversionUtils
import com.talrinia.common.util.StringUtils

/**
 * Renders the header for the view model's current adInfo; a null adInfo gives empty or zero values
 * rather than failing. The click listener is only used by the verified badge, and model only
 * supplies the target area unit.
 */
@Composable
fun HeaderViewHolderRevision2Compose(viewModelState: DetailActivityViewModelBase,searchQueryModelState: PropertySearchQueryModel?,clickListener: PropertyDetailHeaderViewHolderRevison2.DetailHeaderClickListenerRevision2?,model: PropertyDetailHeaderViewHolderRevison2.HeaderUiModel?){
    val context = LocalContext.current;
    val selectedCurrency = getSelectedCurrencyUnit(searchQueryModelState,viewModelState)
    val currencyCode = selectedCurrency?.bankCode
    // An empty code when no currency is selected makes the RTL prefix below zero characters long.
    val currency:String = currencyCode ?: ""
    val price = getPriceText(viewModelState.adInfo,viewModelState,context,selectedCurrency)
    val area = getArea(viewModelState,model?.areaUnit)
    val beds = getBedsCount(viewModelState.adInfo,context)
    val baths = getBathsCount(viewModelState.adInfo,context)
    // The remembered value is read once on first composition and kept across recompositions; the
    // area, beds and baths icons below read viewModelState.isMyProperty directly instead.
    val isMyProperty = remember { viewModelState.isMyProperty }
    Column(modifier = Modifier
        .padding(start = dimensionResource(R.dimen._15sdp), top = dimensionResource(R.dimen._6sdp), end = dimensionResource(R.dimen._15sdp), bottom = dimensionResource(R.dimen._14sdp)) ) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
           Text(
               text = String.format(
                   stringResource(
                       R.string.lbl_property_type_and_purpose,
                       viewModelState.adInfo?.propertyTypeInfo?.getTitle(Configuration.getLanguageEnum(viewModelState.preferenceHandler)) ?: "",
                       // the purpose title is the same whether or not the property is the user's own
                       if (isMyProperty) {
                           PurposeEnum.getTitleFromRefernce(viewModelState.adInfo?.purpose ?: "", context) ?: ""
                       } else {
                           PurposeEnum.getTitleFromRefernce(viewModelState.adInfo?.purpose ?: "", context) ?: ""
                       }
                   )
               ),
               style = TextStyle(
                   color = colorResource(R.color.story_detail_color_txt_grey_bg),
                   fontSize = dimensionResource(R.dimen._10ssp).value.sp,
                   fontWeight = FontWeight.Medium,
                   fontFamily = Typography.EMPG_FONT,
               )
           )
            Text(
                text = getLastUpdated(viewModelState.adInfo,isMyProperty,context),
                style = TextStyle(
                    color = colorResource(R.color.story_detail_color_txt_grey_bg),
                    fontSize = dimensionResource(R.dimen._10ssp).value.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = Typography.EMPG_FONT,
                )
            )
        }
        // The Box lets the price row sit at the start and the verified badge at the end on the
        // same line.
        Box(modifier = Modifier.fillMaxWidth().padding(top = dimensionResource(R.dimen._6sdp))) {
            Row(modifier = Modifier.align(Alignment.CenterStart)) {
                // Only in RTL with a non-empty price is the leading currency code split off. For
                // example, a three-letter code with price text that begins with it gives
                // currencyLength 3: those characters are drawn at 17ssp and the rest at 20ssp. In
                // LTR the length is 0, so the first span is empty and the whole price uses 20ssp.
                // This assumes the price text starts with the code and is at least that long,
                // because substring needs that.
                val currencyLength = if (viewModelState.preferenceHandler.isRTL && price.isNotEmpty()) currency.length else 0
                val priceText: AnnotatedString = buildAnnotatedString {
                        withStyle(SpanStyle(color = Color.Black, fontSize = dimensionResource(R.dimen._17ssp).value.sp, fontWeight = FontWeight.Bold, fontFamily = Typography.EMPG_FONT)) {
                            append(price.substring(0, currencyLength))
                        }
                        withStyle(SpanStyle(color = Color.Black, fontSize = dimensionResource(R.dimen._20ssp).value.sp, fontWeight = FontWeight.Bold, fontFamily = Typography.EMPG_FONT)) {
                            append(price.substring(currencyLength))
                        }
                    }
                Text(text = priceText)
            }
            SetVerifiedTag(Modifier.align(Alignment.CenterEnd),viewModelState.adInfo,clickListener)
        }
        val locations = viewModelState.adInfo?.locations
        // The last location's name is used as a "name, " prefix; when it is null, only the
        // city-level location is shown.
        val city = locations?.lastOrNull()?.nameLang1
        Text(
            text = ((if (city != null) "$city, " else "") + (viewModelState.adInfo?.getCityLevelLocation(LanguageEnum.PRIMARY_LANGUAGE) ?: "")),
            modifier = Modifier.padding(0.dp).padding(top = dimensionResource(R.dimen._6sdp)),
            style = TextStyle(
                color = colorResource(R.color.text_color_29),
                fontSize = dimensionResource(R.dimen._12ssp).value.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = Typography.EMPG_FONT,
            )
        )
        Row(modifier = Modifier.padding(top = dimensionResource(R.dimen._14sdp)), verticalAlignment =  Alignment.CenterVertically) {
            // The area item is always shown, even when getArea returns an empty string. Beds and
            // baths appear only for non-zero counts, so a studio (rooms == -1) still shows its bed
            // item.
            PropertyInfoView(if (!viewModelState.isMyProperty) R.drawable.ic_area_green else R.drawable.ic_area_grey, area, Modifier)
            if((viewModelState.adInfo?.rooms ?: 0) != 0){
               PropertyInfoView(if (!viewModelState.isMyProperty) R.drawable.ic_beds else R.drawable.ic_beds_grey,  beds, Modifier.padding(start = dimensionResource(R.dimen._25sdp)) )
            }
            if((viewModelState.adInfo?.bathsCount ?: 0) != 0){
               PropertyInfoView(if (!viewModelState.isMyProperty) R.drawable.ic_baths else R.drawable.ic_baths_grey,  baths, Modifier.padding(start = dimensionResource(R.dimen._25sdp)))
            }
        }
    }
}
/**
 * Draws nothing when adInfo is null or not verified. Otherwise it shows a clickable badge that
 * forwards the tap to the listener if one is given.
 */
@Composable
fun SetVerifiedTag(modifier: Modifier, adInfo: AdInfo?, clickListener: PropertyDetailHeaderViewHolderRevison2.DetailHeaderClickListenerRevision2?) {
    if (adInfo != null) {
        if (adInfo.isVerified) {
                Image(
                    painter = painterResource(R.drawable.ic_verified_16_rev_2),
                    contentDescription = "verified ad icon",
                    modifier = modifier.clickable {
                        clickListener?.onVerifiedBadgeClickListener()
                    })
        }
    }
}

/**
 * Converts adInfo.area from a start unit to the target unit. The start unit is the repository
 * default, or the property-management unit for the user's own property. The target is the passed
 * areaUnit or else the repository's default selection. Any null start unit, empty conversion
 * result or "0" yields an empty string.
 */
private fun getArea(viewModelState: DetailActivityViewModelBase,areaUnit: AreaUnitInfo?): String {
        var area = ""
        val adInfo = viewModelState.adInfo
        if (adInfo != null) {
            val areaRepository = viewModelState.areaRepository
            var startArea = viewModelState.areaRepository.stratDefaultAreaUnit
            if (viewModelState.isMyProperty) {
                startArea = viewModelState.getPropertyManagementAreaUnit()
            }
            if (startArea == null) {
                return ""
            }
            val convertedArea = ConversionUtils.getConvertedArea(
                startArea,
                areaUnit ?: viewModelState.areaRepository.defaultSelectedAreaUnit,
                adInfo.area,
                viewModelState.getDecimalPlacesInArea()
            )
            if (!convertedArea.isNullOrEmpty()) {
                if (convertedArea != "0") {
                    // The number gets digit grouping, then a space and the unit label. The label
                    // comes from the passed unit when given, otherwise from the repository's
                    // current unit.
                    area =
                        StringUtils.getDelimeterString(convertedArea) + " " + if (areaUnit != null) areaRepository.getAreaUnit(
                            areaUnit
                        ) else areaRepository.areaUnit
                }
            }
        }
        return area
}

/**
 * A null adInfo is treated as 0 baths. The count selects the plural form and is also passed as its
 * format argument, after a locale-formatted number and a space.
 */
private fun getBathsCount(adInfo: AdInfo?, context: Context): String {

    val bathsCount = adInfo?.bathsCount ?: 0
    val strBath =
        StringUtils.formatNumberInLocale(bathsCount) + " " + context.resources.getQuantityString(
            R.plurals.numberOfBaths,
            bathsCount,
            adInfo?.bathsCount
        )
    return strBath
}

/**
 * A rooms value of -1 is shown as the studio string instead of a count. Any other value, including
 * 0 when adInfo is null, becomes a locale-formatted number plus the plural bed label.
 */
private fun getBedsCount(adInfo: AdInfo?, context: Context): String {

    val strBed: String
    if (adInfo != null) {
        if (adInfo.rooms == -1) {
            strBed = context.resources.getString(R.string.STR_STUDIO)
        } else {
            val roomsCount = adInfo.rooms
            strBed = StringUtils.formatNumberInLocale(
                roomsCount
            ) + " " + context.resources.getQuantityString(
                R.plurals.numberOfBeds,
                roomsCount,
                adInfo.rooms
            )
        }
    } else {
        val roomsCount = 0
        strBed = StringUtils.formatNumberInLocale(
            roomsCount
        ) + " " + context.resources.getQuantityString(
            R.plurals.numberOfBeds,
            roomsCount,
            adInfo?.rooms
        )
    }
    return strBed
}

/**
 * For the user's own property the raw lastUpdated text is shown. For other listings the colon-free
 * variant from AdInfo is used, trimmed. Null or empty values give an empty string, so the Text
 * renders blank.
 */
private fun getLastUpdated(adInfo: AdInfo?,isMyProperty: Boolean,context: Context): String {
    val lastUpdated: String = if (isMyProperty) {
        if (!TextUtils.isEmpty(adInfo?.lastUpdated)) {
            (adInfo?.lastUpdated) ?: ""
        }
        else {
            ""
        }
    } else {
        if (!TextUtils.isEmpty(adInfo?.getLastUpdatedWithoutCollon(context)) && adInfo != null) {
            (adInfo.getLastUpdatedWithoutCollon(context))?.trim() ?: ""
        }
         else{
            ""
        }
    }
    return lastUpdated
}
/**
 * Returns an empty string when there is no adInfo or no price. Otherwise the text comes from
 * getPriceValueText, and a null result there is also turned into an empty string.
 */
private fun getPriceText(adInfo: AdInfo?,viewModelState: DetailActivityViewModelBase,context: Context, selectedCurrencyUnit:  CurrencyInfo?): String {
        var priceText: String? = ""
        if (adInfo != null && adInfo.price != null) {
            priceText = getPriceValueText(context,viewModelState,
                (
                        adInfo.price as Number
                        ).toDouble(), selectedCurrencyUnit)
        }

        return priceText ?: ""
}
/**
 * Returns null when the view model or its adInfo is missing. Otherwise it delegates to the view
 * model's getPriceFullText with the view model's own adInfo and the selected currency.
 */
private fun getPriceValueText(
    context: Context,
    viewModelState: DetailActivityViewModelBase?,
    price: Double,
    selectedCurrencyUnit: CurrencyInfo?
): String? {
    if (viewModelState != null) {
        val adInfo = viewModelState.adInfo
        if (adInfo != null) {
            val priceText = viewModelState.getPriceFullText(
                context,
                adInfo,
                selectedCurrencyUnit
            )
            return priceText
        }
    }
    return null
}
/**
 * A currency set on the search query takes precedence. Otherwise the repository's selected unit is
 * used, and the result is null if both are missing.
 */
private fun getSelectedCurrencyUnit(model: PropertySearchQueryModel?,viewModelState: DetailActivityViewModelBase):  CurrencyInfo? {
    val currencyUnit = model?.currencyInfo
    return currencyUnit ?:viewModelState.currencyRepository?.selectedCurrencyUnit
}
