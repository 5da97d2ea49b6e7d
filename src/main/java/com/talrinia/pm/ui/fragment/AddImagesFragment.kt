/*
 * Lets the seller add photos to the ad held by the form's shared view model, and shows them in a
 * horizontal list. A picked or captured image is first written as a file under the app's files
 * directory. addImage then appends an Images entry to adInfo.imagesList, refreshes the adapter and
 * asks the view model to upload it. The adapter calls back here for removal, retry and drag, so
 * initUi must run first, since it builds the adapter, the touch helper and the error-view map.
 */
package com.talrinia.pm.ui.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talrinia.common.base.BaseFragment
import com.talrinia.common.enums.ApiStatusEnum
import com.talrinia.common.model.api6.Images
import com.talrinia.pm.listeners.OnStartDragListener
import com.talrinia.pm.listeners.SimpleItemTouchHelperCallback
import com.talrinia.pm.service.PropertyUploadServiceBase
import com.talrinia.pm.ui.activity.AdActivityBase.AddPropertyErrorTypEnum
import com.talrinia.pm.ui.activity.AdActivityBase.ErrorViewsHolder
import com.talrinia.pm.ui.adapters.AddImagesAdapter
import com.talrinia.pm.viewmodel.AddPropertyViewModelBase
import resources.R
import java.io.File
import java.io.FileOutputStream

/**
 * The photos section of the ad form: picks photos from the gallery or the camera, copies each
 * into the app's files, adds it to the ad and starts its upload; photos can be removed, reordered
 * by dragging and retried when their upload failed.
 */
abstract class AddImagesFragment<VM : AddPropertyViewModelBase> : BaseFragment<VM, ViewDataBinding>(),
    AddImagesAdapter.OnClickListener, OnStartDragListener {

    /**
     * onActivityResult uses these codes to tell results apart; the single-gallery code and the
     * multi-select code take the same path.
     */
    companion object {
        const val REQUEST_CODE_GALLERY = 3331
        const val REQUEST_CODE_CAMERA = 4441
        const val REQUEST_CODE_GALLERY_MULTIPLE = 5551
    }

    protected var rvImages: RecyclerView? = null
    protected var btnAddImages: View? = null
    protected var imagesAdapter: AddImagesAdapter? = null
    private var itemTouchHelper: ItemTouchHelper? = null
    /**
     * initUi fills this with one holder per error type; the show and hide methods do nothing for a
     * type that has no holder.
     */
    private val errorViews = HashMap<AddPropertyErrorTypEnum, ErrorViewsHolder>()

    /**
     * Subclasses name the upload service that a failed photo is retried with.
     */
    abstract fun getPropertyUploadServiceClass(): Class<out PropertyUploadServiceBase>

    // The photos go into the ad of the form that holds this section, so its view model is shared.
    override fun isToUseActivityContext(): Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The UI is wired only when the base class produced a view.
        view?.let { initUi(it) }
        return view
    }

    open fun initUi(mView: View) {
        rvImages = mView.findViewById(R.id.rv_ad_images)
        btnAddImages = mView.findViewById(R.id.btn_add_images)
        errorViews[AddPropertyErrorTypEnum.ERROR_IMAGES] = ErrorViewsHolder(btnAddImages, rvImages, mView.findViewById(R.id.tv_error_view_images))
        val images = viewModel.adInfo?.imagesList ?: ArrayList()
        imagesAdapter = AddImagesAdapter(activity, images, this, this, false).apply {
            setMainImageEnabled(viewModel.isMainImageEnabled)
        }
        rvImages?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        rvImages?.adapter = imagesAdapter
        // The helper is kept so that onStartDrag can begin a drag on a held item.
        itemTouchHelper = ItemTouchHelper(SimpleItemTouchHelperCallback(imagesAdapter)).also { it.attachToRecyclerView(rvImages) }
        btnAddImages?.setOnClickListener { openGallery() }
    }

    /** Shows the photos of the ad that the form holds now, as after "Post another ad" gives it a new ad. */
    fun showAdImages() {
        // Returns without touching the adapter when the ad or its list is missing, or when the
        // list is not an ArrayList.
        val images = viewModel.adInfo?.imagesList as? ArrayList<Images> ?: return
        imagesAdapter?.setItems(images)
        imagesAdapter?.notifyDataSetChanged()
    }

    /** Enables or disables adding and editing photos while the ad is being sent. */
    open fun disableUI(enable: Boolean) {
        btnAddImages?.isEnabled = enable
        rvImages?.isEnabled = enable
    }

    open fun openGallery() {
        // EXTRA_ALLOW_MULTIPLE lets the picker return several images, and these then arrive in
        // clipData instead of data.
        val intent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*").putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        startActivityForResult(Intent.createChooser(intent, null), REQUEST_CODE_GALLERY_MULTIPLE)
    }

    open fun openCamera() {
        // Without an output uri, the camera app returns only a small bitmap in the "data" extra,
        // which onActivityResult reads.
        startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CODE_CAMERA)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick, or one with no intent, adds nothing.
        if (resultCode != Activity.RESULT_OK || data == null) return
        when (requestCode) {
            REQUEST_CODE_GALLERY, REQUEST_CODE_GALLERY_MULTIPLE -> {
                val uris = ArrayList<Uri>()
                data.clipData?.let { clip -> for (i in 0 until clip.itemCount) uris.add(clip.getItemAt(i).uri) }
                // The single data uri is used only when the clip gave none, so a pick is never
                // read from both places.
                if (uris.isEmpty()) data.data?.let { uris.add(it) }
                // A uri that fails to copy yields null and is skipped, and the remaining uris are
                // still added.
                uris.forEach { uri -> copyToLocalFile(uri)?.let { addImage(it) } }
            }
            REQUEST_CODE_CAMERA -> {
                val bitmap = data.extras?.get("data") as? Bitmap ?: return
                val file = File(requireContext().filesDir, "ad_image_${System.currentTimeMillis()}.jpg")
                // Written as JPEG at quality 90; use closes the stream even if compress throws.
                FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
                addImage(file)
            }
        }
    }

    private fun copyToLocalFile(uri: Uri): File? = try {
        // The name joins the current time with the hash of the uri's last path segment, or 0 when
        // the uri has none. Two uris copied in the same millisecond therefore usually get
        // different files.
        val file = File(requireContext().filesDir, "ad_image_${System.currentTimeMillis()}_${uri.lastPathSegment?.hashCode() ?: 0}.jpg")
        requireContext().contentResolver.openInputStream(uri)?.use { input -> FileOutputStream(file).use { input.copyTo(it) } }
        // Returns null when the provider gave no stream or nothing was written, since the file is
        // then missing or empty; any exception also gives null.
        file.takeIf { it.exists() && it.length() > 0 }
    } catch (e: Exception) {
        null
    }

    /** Adds a photo to the ad and starts its upload. */
    protected open fun addImage(file: File) {
        val adInfo = viewModel.adInfo ?: return
        if (viewModel.isImageAlreadyExistInTheList(file.absolutePath)) return
        if (adInfo.imagesList == null) adInfo.imagesList = ArrayList()
        val image = Images()
        image.pathLocal = file.absolutePath
        // The order is the count before adding: the first photo gets 0 and becomes main, and the
        // second gets 1 and is not main.
        image.order = adInfo.imagesList.size
        image.setMain(adInfo.imagesList.isEmpty())
        image.apiStatus = ApiStatusEnum.PENDING
        adInfo.imagesList.add(image)
        // The new row is announced before the upload is requested, and the whole list is refreshed
        // once that call returns.
        imagesAdapter?.notifyItemInserted(adInfo.imagesList.size - 1)
        removeErrorOnViews(AddPropertyErrorTypEnum.ERROR_IMAGES)
        viewModel.saveAndPushImageToS3Bucket(image)
        imagesAdapter?.notifyDataSetChanged()
    }

    override fun onImageCloseClick(index: Int) {
        val images = viewModel.adInfo?.imagesList ?: return
        if (index !in images.indices) return
        val removed = images.removeAt(index)
        // A photo that has a url goes into deletedImagesList; a photo without one is simply
        // dropped.
        if (!removed.url.isNullOrEmpty()) viewModel.deletedImagesList.add(removed)
        // Renumbers the photos after a removal. Removing index 1 from A0, B1, C2 leaves A0, C1,
        // and removing index 0 makes the next photo main.
        images.forEachIndexed { i, img ->
            img.order = i
            img.setMain(i == 0)
        }
        imagesAdapter?.notifyDataSetChanged()
    }

    override fun onImageClick(index: Int, images: Images) {}

    override fun onImagesListReorder(fromPosition: Int, toPosition: Int) {}

    override fun onImageUploadingFailed(adapterPosition: Int, imageModel: Images) {
        viewModel.retryUploadingImage(requireContext(), getPropertyUploadServiceClass(), imageModel)
    }

    override fun onStartDrag(viewHolder: RecyclerView.ViewHolder) {
        itemTouchHelper?.startDrag(viewHolder)
    }

    fun removeErrorOnViews(errorType: AddPropertyErrorTypEnum) {
        errorViews[errorType]?.hideError()
    }

    fun showErrorOnViews(errorType: AddPropertyErrorTypEnum, show: Boolean, scroll: Boolean) {
        val holder = errorViews[errorType] ?: return
        if (show) holder.showError() else holder.hideError()
        // Focus moves to the error view only when it is shown and scrolling was asked for.
        if (scroll && show) holder.errorView?.requestFocus()
    }
}
