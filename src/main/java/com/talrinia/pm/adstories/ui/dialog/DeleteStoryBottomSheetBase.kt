/*
 * Shows a bottom sheet that confirms deletion of one story ad and runs the delete request through
 * the view model. After the view is created, the delete, cancel and close views are bound and
 * given click listeners. Delete checks connectivity, then observes the LiveData returned by
 * deleteStoryAD and reacts to each status. Success with data sets the shared companion flag and
 * dismisses, while failures go to snackbar hooks that subclasses override. Each onDismiss call,
 * and each retry, notifies the optional listener through callbackOnDismiss.
 */
package com.talrinia.pm.adstories.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import app.ids.resources.LayoutIds
import resources.StringsIds
import app.ids.resources.ViewIds
import com.talrinia.common.base.BaseBottomSheetFragment
import com.talrinia.common.model.Status
import com.talrinia.common.model.story.StoryInfo
import com.talrinia.pm.adstories.viewmodel.DeleteStoryViewModel

open class DeleteStoryBottomSheetBase<VM : DeleteStoryViewModel>(
    private val mTheme: Int,
    private val storyInfo: StoryInfo,
    private var onDeleteBottomSheetListener: OnDeleteBottomSheetListener? = null
) :
    BaseBottomSheetFragment<VM, ViewDataBinding>() {
    /**
     * Public and lateinit, so reading it before onViewCreated has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var btnDelete: AppCompatTextView
    private lateinit var tvCancel: AppCompatTextView
    private lateinit var ibCloseBottomSheet: ImageButton
    /**
     * Nullable because its lookup has no !!, so a layout without this view leaves it null.
     */
    private var contextMenuItemSnackbarHost: CoordinatorLayout? = null

    override fun getViewModel(): Class<out VM> {
        return DeleteStoryViewModel::class.java as Class<out VM>
    }

    override fun getLayoutRes(): Int = LayoutIds.deleteStory

    override fun getFirebaseScreenName(): String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! makes a layout missing this id fail here rather than on a later click;
        // setListeners must run after these assignments because it dereferences the lateinit
        // fields.
        btnDelete = view.findViewById(ViewIds.btnDelete)!!
        tvCancel = view.findViewById(ViewIds.tvCancel)!!
        ibCloseBottomSheet = view.findViewById(ViewIds.ivCross)!!
        contextMenuItemSnackbarHost = view.findViewById(ViewIds.contextMenuItemSnackbarHost)
        setListeners()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Theme 0 lets DialogFragment choose its default theme for the no-frame style.
        setStyle(DialogFragment.STYLE_NO_FRAME, 0)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs whichever path closed the sheet: cancel, the close icon, a successful delete, or a
        // system dismissal.
        callbackOnDismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
    }

    private fun setListeners() {
        btnDelete.setOnClickListener { deleteStoryAd() }
        tvCancel.setOnClickListener { dismiss() }
        ibCloseBottomSheet.setOnClickListener { dismiss() }
    }

    open fun deleteStoryAd() {
        // When offline, only the hook runs; no request is made and nothing is observed.
        if (!viewModel.isConnectedToInternet()) {
            showInternetErrorSnackbar()
            return
        }
        val data = viewModel.deleteStoryAD(storyInfo)
        // Each call, including each retry, observes a fresh LiveData; the observer is bound to the
        // view lifecycle, so it is dropped when the view is destroyed.
        data.observe(viewLifecycleOwner) {
            when (it.status) {
                // Loading updates are ignored.
                Status.LOADING -> {
                }
                Status.SUCCESS -> {
                    // The sheet closes only when success carries data, but the confirm event is
                    // logged as true either way.
                    if (it.data != null) {
                        isStoryDeleted = true
                        dismiss()
                    }
                    viewModel.logStoryAdDeleteConfirmClickEvent(true)
                }
                Status.NO_INTERNET -> {
                    showInternetErrorSnackbar()
                    viewModel.logStoryAdDeleteConfirmClickEvent(false)
                }
                else -> {
                    showSnackbar(
                        it.message ?: getString(StringsIds.STR_SERVER_ERROR),
                        getString(StringsIds.snackbar_btn_retry)
                    ) {
                        // Notifies the listener before reissuing the request, so onDismissDialog
                        // fires while the sheet is still open.
                        callbackOnDismiss()
                        deleteStoryAd()
                    }
                    viewModel.logStoryAdDeleteConfirmClickEvent(false)
                }
            }
        }
    }

    // Hook for subclasses; does nothing by default.
    open fun showInternetErrorSnackbar() {

    }

    // Hook for subclasses; does nothing by default.
    open fun showSnackbar(eventMessage: String, actionText: String, listener: View.OnClickListener?) {

    }

    /**
     * Open so subclasses can replace the notification; with no listener it does nothing.
     */
    open fun callbackOnDismiss() {
        onDeleteBottomSheetListener?.onDismissDialog()
    }

    companion object {
        /**
         * Shared by all instances and set only to true in this class, so it keeps its value across
         * sheets until something else resets it.
         */
        var isStoryDeleted = false
    }
}
