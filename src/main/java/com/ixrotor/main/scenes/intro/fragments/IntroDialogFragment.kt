/*
 * Shows an untitled intro slider dialog whose slides come from the view model, and logs events for
 * opening, for each slide reached and for completion. onCreateView finds the horizontal
 * RecyclerView and then calls initAdapter. initAdapter attaches a pager snap helper so each swipe
 * settles on one slide, plus a scroll listener that reports every snap position. Positions are
 * collected in tapIndices; once positions 0 to 3 have all been seen, the collection is cleared and
 * the completion event is logged.
 */
package com.ixrotor.main.scenes.intro.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import com.talrinia.browselisting.utils.SnapHelpers.OnSnapPositionChangeListener
import com.talrinia.browselisting.utils.SnapHelpers.SnapOnScrollListener
import com.talrinia.common.base.BaseDialogFragment
import com.lamudi.gamoraid.R
import introslider.IntroSliderAdapter
import introslider.IntroSliderDecoration
import viewmodels.IntroViewModel

class IntroDialogFragment : BaseDialogFragment<IntroViewModel,ViewDataBinding>() {
    var recyclerAdapter: IntroSliderAdapter? =null
    var recyclerView: RecyclerView?=null
    /**
     * Every snapped position is appended, duplicates included, because only membership matters for
     * the completion check.
     */
    var tapIndices = arrayListOf<Int>()
    /**
     * Guards onResume so the open event is logged once per fragment instance, not every time the
     * dialog resumes.
     */
    var isEventLogged = false

    override fun getViewModel(): Class<IntroViewModel> = IntroViewModel::class.java

    companion object {
        fun newInstance() = IntroDialogFragment()
    }

    private fun initAdapter() {
        recyclerView?.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        val list = viewModel.getSliderDetails()
        // With no slider data the adapter is null and the list stays empty, but snapping and
        // listeners are still attached.
        val adapter = if (list != null) IntroSliderAdapter(list) else null
        recyclerAdapter = adapter
        recyclerView?.adapter = adapter

        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(recyclerView)
        recyclerView?.addOnScrollListener(
            SnapOnScrollListener(
                snapHelper,
                SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL,
                object : OnSnapPositionChangeListener {
                    override fun onSnapPositionChange(position: Int) {
                        // Example: swiping 0, 1, 0, 2, 3 gives [0, 1, 0, 2, 3], which holds all
                        // four positions. Completion fires on reaching 3 and collection starts
                        // over, so a later full pass fires it again.
                        tapIndices.add(position)
                        onSlideTap(position)
                        // The intro counts as complete once slides 0 to 3 have all been shown
                        if (tapIndices.contains(0) && tapIndices.contains(1) && tapIndices.contains(2) && tapIndices.contains(3)) {
                            tapIndices.clear()
                            onIntroComplete()
                        }
                    }
                }
            )
        )
        recyclerView?.addItemDecoration(IntroSliderDecoration(requireContext()))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The window animation is set here, where the dialog's window is used through null-safe
        // calls.
        dialog?.window?.attributes?.windowAnimations = R.style.dialogAnimation
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The title feature is requested before super inflates the content, and the dialog is
        // expected to exist at this point.
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val view = super.onCreateView(inflater, container, savedInstanceState)
        recyclerView = view?.findViewById(R.id.rv_intro)
        dialog?.window?.setBackgroundDrawableResource(R.drawable.bg_intro)
        // initAdapter runs after recyclerView has been looked up, because it configures that view.
        initAdapter()
        return view
    }

    override fun onResume() {
        super.onResume()
        if (!isEventLogged) {
            viewModel.logSellerIntroductorySliderEvent()
            isEventLogged = true
        }
    }

    override fun getLayoutRes() = R.layout.dialog_intro

    fun onIntroComplete() {
        viewModel.logSellerIntroductorySliderCompleteEvent()
    }

    fun onSlideTap(position: Int) {
        viewModel.logSellerIntroductorySliderTapEvent(position)
    }
}
