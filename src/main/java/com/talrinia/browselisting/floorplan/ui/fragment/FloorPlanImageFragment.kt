/*
 * Builds each page of the floor-plan sliders entirely in code, from arguments set by newInstance.
 * onCreateView reads the picture, model, screen mode and view type, then chooses between a web
 * view for a live model and an image view loaded with Glide. imageUrl picks which of the picture's
 * 2D or 3D images to load and how to get its address. Taps on any page are passed up to the
 * listener, or else to the parent fragment or the activity.
 */
package com.talrinia.browselisting.floorplan.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.talrinia.browselisting.R
import com.talrinia.common.enums.Api7ImageSizeEnums
import com.talrinia.common.model.FloorPlanImage
import com.talrinia.common.model.FloorPlanModel
import com.talrinia.common.util.ApiUtilsBase

/**
 * One page of a floor-plan slider: the plan's picture in the chosen view ("2d_image",
 * "3d_image"), or its live 3D model ("3d_live") in a web view. Fitted whole in full screen,
 * cropped to the page in the detail screen; a tap is reported to the listener.
 */
class FloorPlanImageFragment : Fragment() {

    /**
     * Both floor-plan activities implement this: the detail screen opens full screen, the
     * full-image screen toggles its controls.
     */
    interface OnFloorPlanSliderImageClickListener {
        fun onFloorPlanSliderImageClick()
    }

    /**
     * Set only by newInstance and not kept in the arguments, so after the system recreates the
     * fragment it is null and the tap handler falls back to the parent fragment or activity.
     */
    private var listener: OnFloorPlanSliderImageClickListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // With no arguments the page shows an empty cropped image view that still reports taps.
        val args = arguments ?: Bundle()
        val image: FloorPlanImage? = args.getParcelable(ARG_IMAGE)
        val model: FloorPlanModel? = args.getParcelable(ARG_MODEL)
        val isFullScreen = args.getBoolean(ARG_FULL_SCREEN)
        val viewType = args.getString(ARG_VIEW_TYPE)
        val root = FrameLayout(inflater.context)
        root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Live 3D needs all three: a model, the "3d_live" type and a non-empty model URL;
        // otherwise the page falls back to a picture even in live mode.
        if (model != null && VIEW_TYPE_3D_LIVE == viewType && !model.url.isNullOrEmpty()) {
            root.addView(createModelView(root, model.url), FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        } else {
            val imageView = ImageView(inflater.context)
            imageView.id = R.id.iv_floor_plan_image
            // Full screen fits the whole plan inside the page; the detail slider crops to fill it.
            imageView.scaleType = if (isFullScreen) ImageView.ScaleType.FIT_CENTER else ImageView.ScaleType.CENTER_CROP
            imageView.contentDescription = image?.label
            root.addView(imageView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            // With no usable address nothing is loaded and the image view stays blank.
            imageUrl(image, viewType)?.let { url ->
                Glide.with(this).load(url).placeholder(R.drawable.ic_floor_plan_home_placeholder).into(imageView)
            }
        }
        // Looks up the receiver on each tap: the stored listener first, then a parent fragment,
        // then the activity, and drops the tap if none implements the interface.
        root.setOnClickListener {
            (listener ?: parentFragment as? OnFloorPlanSliderImageClickListener ?: activity as? OnFloorPlanSliderImageClickListener)
                ?.onFloorPlanSliderImageClick()
        }
        return root
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun createModelView(parent: ViewGroup, url: String?): View {
        val webView = WebView(parent.context)
        webView.settings.javaScriptEnabled = true
        // A plain WebViewClient keeps pages that the model opens inside this view instead of
        // handing them to a browser.
        webView.webViewClient = WebViewClient()
        url?.let { webView.loadUrl(it) }
        return webView
    }

    /** The picture of the chosen view: 3D when asked for and present, else 2D; null without one. */
    private fun imageUrl(image: FloorPlanImage?, viewType: String?): String? {
        if (image == null) return null
        // A 3D picture is used only when "3d_image" is asked for and present; otherwise 2D, and 3D
        // when 2D is missing. For "2d_image" with only a 3D image, the 3D one is shown.
        val picture = if (VIEW_TYPE_3D_IMAGE == viewType && image.image3D != null) image.image3D else image.image2D ?: image.image3D
        picture ?: return null
        // A non-empty URL on the picture wins; otherwise an 800x600 address is built from the
        // picture's id.
        return picture.url?.takeIf { it.isNotEmpty() }
            ?: ApiUtilsBase.getImageUrl(Api7ImageSizeEnums.SIZE_800X600, picture.id.toString())
    }

    companion object {
        /**
         * The same strings travel as the activities' view-type extras and the full-image screen's
         * result.
         */
        const val VIEW_TYPE_2D_IMAGE = "2d_image"
        const val VIEW_TYPE_3D_IMAGE = "3d_image"
        const val VIEW_TYPE_3D_LIVE = "3d_live"

        private const val ARG_IMAGE = "floor_plan_image"
        private const val ARG_MODEL = "floor_plan_model"
        private const val ARG_FULL_SCREEN = "is_full_screen"
        private const val ARG_VIEW_TYPE = "floor_plan_view_type"

        @JvmStatic
        fun newInstance(
            image: FloorPlanImage?,
            model: FloorPlanModel?,
            isFullScreen: Boolean,
            viewType: String?,
            listener: OnFloorPlanSliderImageClickListener?
        ): FloorPlanImageFragment {
            val fragment = FloorPlanImageFragment()
            fragment.arguments = Bundle().apply {
                putParcelable(ARG_IMAGE, image)
                putParcelable(ARG_MODEL, model)
                putBoolean(ARG_FULL_SCREEN, isFullScreen)
                putString(ARG_VIEW_TYPE, viewType)
            }
            fragment.listener = listener
            return fragment
        }
    }
}
