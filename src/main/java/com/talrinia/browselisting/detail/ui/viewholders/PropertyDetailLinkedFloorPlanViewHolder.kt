/*
 * Shows a property's linked floor plan in a list row and lets the user switch between a live 3D
 * view, a 3D image and a 2D image through a radio group. bind copies the floor plan images and
 * models out of a LinkedFloorPlanUiModel, sizes and shows the buttons, picks a starting view type
 * and then checks the matching button. Checking a button runs the group's listener. That listener
 * calls updateFloorPlanImage to set the overlays, the count text and the loaded image, and stores
 * the type in both the UI model and the view model. The two private lists keep the data from the
 * last real bind, and updateFloorPlanImage reads only those lists.
 */
package com.talrinia.browselisting.detail.ui.viewholders

import android.os.Handler
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import com.talrinia.browselisting.R
import com.talrinia.browselisting.detail.viewmodel.DetailActivityViewModelBase
import com.talrinia.common.enums.Api7ImageSizeEnums
import com.talrinia.common.model.FloorPlanImage
import com.talrinia.common.model.FloorPlanModel
import com.talrinia.common.util.ApiUtilsBase
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.bindingAdapters.DataBindingAdapters

/**
 * handler is touched only by removeAllCallbacks. listener may be null, and then taps on the image
 * do nothing.
 */
class PropertyDetailLinkedFloorPlanViewHolder(
    view: View,
    private val handler: Handler,
    private val listener: DetailLinkedFloorPlanListener?
) : PropertyDetailViewHolderBase(view) {

    private var rgPlanDimension: RadioGroup? = itemView.findViewById(R.id.rg_plan_dimension)
    private var rb3dLive: RadioButton? = itemView.findViewById(R.id.rb_3d_live)
    private var rb3d: RadioButton? = itemView.findViewById(R.id.rb_3d)
    private var rb2d: RadioButton? = itemView.findViewById(R.id.rb_2d)

    private var ivFloorPlan: ImageView? = itemView.findViewById(R.id.iv_floor_plan)
    private var vOverlay: View? = itemView.findViewById(R.id.v_overlay)
    private var v3dOverlay: View? = itemView.findViewById(R.id.overlay)
    private var iv3dLiveIcon: ImageView? = itemView.findViewById(R.id.iv_3d_live)
    private var tvFloorPlanImageCount: TextView? = itemView.findViewById(R.id.tv_floor_plan_image_count)
    /**
     * bind clears and refills these from the UI model, so reassigning the model's list fields
     * later does not change what this row shows until the next real bind.
     */
    private val mLinkedFloorPlanImageList: MutableList<FloorPlanImage> = ArrayList()
    private val mLinkedFloorPlanModelList: MutableList<FloorPlanModel> = ArrayList()

    // The plan switcher is hidden when the property carries its own floor plans
    private fun setRadioButtonVisibility(viewModel: DetailActivityViewModelBase) {
        if (!viewModel.propertyInfo?.floorPlans.isNullOrEmpty()) {
            rgPlanDimension?.visibility = View.GONE
        } else {
            // This runs after bind has set the live button from the remote flag, so it makes the
            // final call. The live button and a weight sum of 3 depend only on whether linked
            // models exist.
            if (mLinkedFloorPlanModelList.isNotEmpty()) {
                rb3dLive?.visibility = View.VISIBLE
                rgPlanDimension?.weightSum = 3f
            } else {
                rb3dLive?.visibility = View.GONE
                rgPlanDimension?.weightSum = 2f
            }
        }
    }

    /**
     * The id picks which overlays are visible, which list drives the count text and which picture
     * is loaded. All three cases load the 800x600 size and pass ic_floor_plan_placeholder for both
     * drawable arguments.
     */
    private fun updateFloorPlanImage(id: String) {
        when (id) {
            "3d_live" -> {
                ivFloorPlan?.visibility = View.VISIBLE
                vOverlay?.visibility = View.GONE
                v3dOverlay?.visibility = View.VISIBLE
                iv3dLiveIcon?.visibility = View.VISIBLE
                // This case calls first() without an emptiness check, so the model list must hold
                // at least one entry whenever "3d_live" is chosen.
                tvFloorPlanImageCount?.text = "${mLinkedFloorPlanModelList.size}"
                val placeholderImage = mLinkedFloorPlanModelList.first().placeholderImage
                val placeholderImageUrl = ApiUtilsBase.getImageUrl(
                    Api7ImageSizeEnums.SIZE_800X600,
                    placeholderImage.id.toString()
                )
                DataBindingAdapters.loadImage(
                    ivFloorPlan,
                    placeholderImageUrl,
                    R.drawable.ic_floor_plan_placeholder,
                    R.drawable.ic_floor_plan_placeholder,
                    0, null
                )
            }

            "3d_image" -> {
                ivFloorPlan?.visibility = View.VISIBLE
                vOverlay?.visibility = View.GONE
                v3dOverlay?.visibility = View.GONE
                iv3dLiveIcon?.visibility = View.GONE
                tvFloorPlanImageCount?.text = "${mLinkedFloorPlanImageList.size}"
                // With no images the count reads "0" and loadImage is skipped, so ivFloorPlan
                // keeps whatever picture it showed before.
                if (mLinkedFloorPlanImageList.isNotEmpty()) {
                    val imageUrl3D = ApiUtilsBase.getImageUrl(
                        Api7ImageSizeEnums.SIZE_800X600,
                        mLinkedFloorPlanImageList.first().image3D.id.toString()
                    )
                    DataBindingAdapters.loadImage(
                        ivFloorPlan,
                        imageUrl3D,
                        R.drawable.ic_floor_plan_placeholder,
                        R.drawable.ic_floor_plan_placeholder,
                        0, null
                    )
                }
            }

            "2d_image" -> {
                ivFloorPlan?.visibility = View.VISIBLE
                vOverlay?.visibility = View.GONE
                v3dOverlay?.visibility = View.GONE
                iv3dLiveIcon?.visibility = View.GONE
                tvFloorPlanImageCount?.text = "${mLinkedFloorPlanImageList.size}"
                if (mLinkedFloorPlanImageList.isNotEmpty()) {
                    val imageUrl2D = ApiUtilsBase.getImageUrl(
                        Api7ImageSizeEnums.SIZE_800X600,
                        mLinkedFloorPlanImageList.first().image2D.id.toString()
                    )
                    DataBindingAdapters.loadImage(
                        ivFloorPlan,
                        imageUrl2D,
                        R.drawable.ic_floor_plan_placeholder,
                        R.drawable.ic_floor_plan_placeholder,
                        0, null
                    )
                }
            }
        }
    }

    /**
     * A null token matches every pending callback and message, so this empties the handler's queue
     * for this object.
     */
    fun removeAllCallbacks() {
        handler.removeCallbacksAndMessages(null)
    }

    fun bind(
        viewModel: DetailActivityViewModelBase,
        linkedFloorPlanUiModel: LinkedFloorPlanUiModel
    ) {
        // isChanged gates the whole bind. After the first pass it stays false, so rebinding the
        // same UI model does nothing until a caller sets it back to true. The listener's viewType
        // changes do not set it.
        if (linkedFloorPlanUiModel.isChanged) {
            linkedFloorPlanUiModel.isChanged = false
            mLinkedFloorPlanImageList.clear()
            mLinkedFloorPlanModelList.clear()
            mLinkedFloorPlanImageList.addAll(linkedFloorPlanUiModel.linkedFloorPlanImageList)
            mLinkedFloorPlanModelList.addAll(linkedFloorPlanUiModel.linkedFloorPlanModelList)

            // The old listener is detached before clearCheck so clearing does not reach a listener
            // that still holds the previous UI model.
            rgPlanDimension?.setOnCheckedChangeListener(null)
            rgPlanDimension?.clearCheck()
            // The weight sum matches the number of buttons: 3 when the live button can appear, 2
            // otherwise. setRadioButtonVisibility may reset it further down.
            rgPlanDimension?.weightSum = if (viewModel.firebaseRemoteConfig().getBoolean("show_floor_plan_3d_live")) 3f else 2f
            // Right-to-left layouts get the _13ssp dimension and others get _11ssp. The value is
            // read in pixels, so COMPLEX_UNIT_PX keeps it from being scaled twice.
            rb3dLive?.setTextSize(
                TypedValue.COMPLEX_UNIT_PX, if (Configuration.isRTL(viewModel.preferenceHandler)) {
                    itemView.context.resources.getDimension(R.dimen._13ssp)

                } else {
                    itemView.context.resources.getDimension(R.dimen._11ssp)
                }
            )
            rb3dLive?.visibility = if (viewModel.firebaseRemoteConfig().getBoolean("show_floor_plan_3d_live")) View.VISIBLE else View.GONE
            rb3d?.setTextSize(
                TypedValue.COMPLEX_UNIT_PX, if (Configuration.isRTL(viewModel.preferenceHandler)) {
                    itemView.context.resources.getDimension(R.dimen._13ssp)
                } else {
                    itemView.context.resources.getDimension(R.dimen._11ssp)
                }
            )
            rb2d?.setTextSize(
                TypedValue.COMPLEX_UNIT_PX, if (Configuration.isRTL(viewModel.preferenceHandler)) {
                    itemView.context.resources.getDimension(R.dimen._13ssp)
                } else {
                    itemView.context.resources.getDimension(R.dimen._11ssp)
                }
            )

            // Default choice: with the remote flag on and 2 linked models the type is "3d_live".
            // With the flag off, or with no models, it is "3d_image".
            var viewType = if (viewModel.firebaseRemoteConfig().getBoolean("show_floor_plan_3d_live") && mLinkedFloorPlanModelList.isNotEmpty()) {
                    "3d_live"
                } else {
                    "3d_image"
                }
            // If the property carries its own floor plans, the default becomes "2d_image" whatever
            // was picked above.
            val isFloorPlan2D =  !viewModel.propertyInfo?.floorPlans.isNullOrEmpty()

            if (isFloorPlan2D) {
                tvFloorPlanImageCount?.text = "${mLinkedFloorPlanImageList.size}"
                viewType = "2d_image"
            } else {
                tvFloorPlanImageCount?.text = "${mLinkedFloorPlanModelList.size}"
            }

            // A type saved in the UI model by an earlier tap overrides every default above. For
            // example, a saved "3d_image" wins over a computed "3d_live".
            if (linkedFloorPlanUiModel.viewType.isNotEmpty()) {
                viewType = linkedFloorPlanUiModel.viewType
            }

            // The count is settled here from the final type, replacing the text written above.
            // With 2 models and 5 images it shows "2" for "3d_live" and "5" for either image type.
            if (tvFloorPlanImageCount != null) {
                if ("3d_live" == viewType) {
                    tvFloorPlanImageCount?.text = "${mLinkedFloorPlanModelList.size}"
                } else {
                    tvFloorPlanImageCount?.text = "${mLinkedFloorPlanImageList.size}"
                }
            }

            setRadioButtonVisibility(viewModel)

            Log.d("FLOOR_TYPE", "Floor Plan View Type: $viewType")

            // The click always reports position 0, together with the tapped image view.
            ivFloorPlan?.setOnClickListener {
                listener?.onFloorPlanClick(0, it as ImageView)
            }
            // Each branch writes the type into the UI model first. A later bind of that model with
            // isChanged set then reopens on the same button.
            rgPlanDimension?.setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    rb2d?.id -> {
                        linkedFloorPlanUiModel.viewType = "2d_image"
                        updateFloorPlanImage("2d_image")
                        viewModel.floorPlanViewType = "2d_image"
                    }

                    rb3d?.id -> {
                        linkedFloorPlanUiModel.viewType = "3d_image"
                        updateFloorPlanImage("3d_image")
                        viewModel.floorPlanViewType = "3d_image"
                    }

                    rb3dLive?.id -> {
                        linkedFloorPlanUiModel.viewType = "3d_live"
                        updateFloorPlanImage("3d_live")
                        viewModel.floorPlanViewType = "3d_live"
                    }
                }
            }

            // Checking a button fires the listener set just above, which loads the image and
            // records the type. The group was cleared above, so this fires even when the same
            // button was checked before; the 2d case also records its type directly.
            when (viewType) {
                "3d_live" -> rb3dLive?.isChecked = true
                "3d_image" -> rb3d?.isChecked = true
                "2d_image" -> {
                    rb2d?.isChecked = true
                    viewModel.floorPlanViewType = "2d_image"
                }
            }
        }
    }

    /**
     * isChanged is declared in the body, not the constructor, so equals, hashCode and copy ignore
     * it. Every new instance starts as true, which means its first bind always does the full
     * setup.
     */
    data class LinkedFloorPlanUiModel(
        var linkedFloorPlanImageList: List<FloorPlanImage>,
        var linkedFloorPlanModelList: List<FloorPlanModel>,
        var viewType: String
    ) {
        var isChanged: Boolean = true
    }

    /**
     * Callback for taps on the floor plan image. It gets the position and the image view that was
     * tapped.
     */
    interface DetailLinkedFloorPlanListener {
        fun onFloorPlanClick(position: Int, imageView: ImageView)
    }

}
