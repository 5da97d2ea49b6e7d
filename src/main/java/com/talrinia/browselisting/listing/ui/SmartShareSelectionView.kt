/*
 * Inflates a card layout into this RelativeLayout and fills its text fields from a PropertyInfo,
 * while separate calls switch the whole card and the beds group between VISIBLE and GONE. Both
 * constructors run the same inflation, so the view references are already looked up from the
 * layout before any setter runs. Each setter writes through a safe call, so a view id missing from
 * the layout makes it a no-op. Location, property type and purpose are derived from the info
 * object using the language preference or the context, while the beds text is passed in
 * ready-made.
 */
package com.talrinia.browselisting.listing.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.talrinia.browselisting.R
import com.talrinia.common.enums.LanguageEnum
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.preference.PreferenceHandler

class SmartShareSelectionView : RelativeLayout {
    /**
     * These references are nullable because they are assigned only in setUIForSmartShareView,
     * after the superclass constructor has run.
     */
    private var tvSmartSharePropertyType:TextView?=null
    private var tvSmartSharePurpose:TextView?=null
    private var tvSmartShareLocation:TextView?=null
    /**
     * This field is public, so callers can write to it directly as well as through
     * setTextForSmartShareBeds.
     */
    var tvSmartShareBeds:TextView?=null
    private var smartShareCardLayout:View?=null
    private var grpSmartShareBeds:Group?=null
    private var maxTravelTimeLayout:View?=null

    constructor(context: Context) : super(context) {
        setUIForSmartShareView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs){
        setUIForSmartShareView()
    }

    private fun setUIForSmartShareView() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing true for attachToRoot adds the inflated views as children of this view, which is
        // why findViewById on this finds them in the following lines.
        inflater.inflate(R.layout.filter_smart_share_card_layout, this, true)
        smartShareCardLayout = findViewById(R.id.smart_share_card_group)
        tvSmartSharePropertyType = findViewById(R.id.tv_property_type)
        tvSmartSharePurpose = findViewById(R.id.tv_purpose)
        tvSmartShareLocation = findViewById(R.id.tv_property_location)
        tvSmartShareBeds = findViewById(R.id.tv_property_beds)
        grpSmartShareBeds = findViewById(R.id.smart_share_beds_group)
        maxTravelTimeLayout = findViewById(R.id.travel_time_constraint_group)
    }

    fun controlSmartShareBedsGroupVisibility(visible:Boolean){
        if (visible){
            grpSmartShareBeds?.visibility = VISIBLE
        }
        else{
            // GONE removes the beds group from layout, so surrounding views close the gap;
            // INVISIBLE would leave its space empty.
            grpSmartShareBeds?.visibility = GONE
        }
    }

    fun controlSmartShareCardVisibility(visible: Boolean){
        if (visible){
            smartShareCardLayout?.visibility = VISIBLE
        }
        else{
            smartShareCardLayout?.visibility = GONE
        }
    }

    // Shows the name of the most specific (last) location in the user's language
    fun setTextForSmartShareLocation(info: PropertyInfo?, preferenceHandler: PreferenceHandler){
        // The chain yields null if info is null, if location is null or if the list is empty, and
        // the text is then set to null, which shows an empty field.
        tvSmartShareLocation?.text = info?.location?.lastOrNull()?.getName(LanguageEnum.fromString(preferenceHandler.language))
    }


    fun setTextForSmartSharePropertyType(info: PropertyInfo?, preferenceHandler: PreferenceHandler){
        // A null info sets the text to null, which clears any previously shown property type.
        tvSmartSharePropertyType?.text = info?.getPropertyType(context, preferenceHandler)
    }

    fun setTextForSmartShareBeds(text: String){
        tvSmartShareBeds?.text = text
    }

    fun setTextForSmartSharePurpose(info: PropertyInfo?){
        tvSmartSharePurpose?.text = info?.getPurposeString(context)
    }
}
