/*
 * Lists one level of the floor-plan tree. loadTree picks the slug from the arguments and observes
 * the view model's tree; showTree refills the shared item list with headers, locations and plans
 * and tells the adapter. Row clicks go from the adapter to an inner listener, which forwards them
 * to the host activity found in onAttach. onObserve drives the progress indicator and the empty
 * message from the view model's network events, and onUpdateFloorPlanTree is the hook flavours
 * override once a tree is shown.
 */
package com.talrinia.browselisting.floorplan.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talrinia.browselisting.R
import com.talrinia.browselisting.floorplan.ui.adapter.FloorPlanSearchListAdapter
import com.talrinia.browselisting.floorplan.viewmodel.FloorPlanViewModel
import com.talrinia.common.base.BaseFragment
import com.talrinia.common.enums.ViewModelEventsEnum
import com.talrinia.common.model.FloorPlan
import com.talrinia.common.model.FloorPlanLocation
import com.talrinia.common.model.FloorPlanTree

/**
 * The floor plans under one location (given as a location or a slug): its sub-locations that hold
 * plans, then the plans. A location row opens the next level, a plan row the plan; both go to the
 * host through OnFloorPlanListListener, which also hears the location's name once loaded.
 */
open class FloorPlanSearchListFragment : BaseFragment<FloorPlanViewModel, ViewDataBinding>() {

    interface OnFloorPlanListListener {
        fun onFloorPlanLocationItemClick(floorPlanLocation: FloorPlanLocation)
        fun onFloorPlanItemClick(entity: FloorPlan, position: Int, ivFloorPlan: ImageView)
        fun onFloorPlanLocationAdded(floorPlanLocationName: String)
    }

    /**
     * Set only when the host activity implements the interface; otherwise row clicks and the
     * location name are dropped.
     */
    protected var mListener: OnFloorPlanListListener? = null
    /**
     * Mixes header strings, FloorPlanLocation and FloorPlan entries in display order; showTree
     * refills this same list rather than handing the adapter a new one.
     */
    private val items: MutableList<Any> = ArrayList()
    private var adapter: FloorPlanSearchListAdapter? = null
    private var tvEmpty: TextView? = null

    override fun getLayoutRes(): Int = R.layout.fragment_floor_plan_search_list

    override fun getViewModel(): Class<FloorPlanViewModel> = FloorPlanViewModel::class.java

    override fun isToNotUseViewBinding(): Boolean = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFloorPlanListListener) {
            mListener = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)!!
        tvEmpty = view.findViewById(R.id.tv_floor_plan_search_empty)
        val recyclerView = view.findViewById<RecyclerView>(R.id.rv_floor_plan_search)
        val listAdapter = FloorPlanSearchListAdapter(items, object : OnFloorPlanListListener {
            override fun onFloorPlanLocationItemClick(floorPlanLocation: FloorPlanLocation) {
                mListener?.onFloorPlanLocationItemClick(floorPlanLocation)
            }

            override fun onFloorPlanItemClick(entity: FloorPlan, position: Int, ivFloorPlan: ImageView) {
                // Replaces the adapter's position with the plan's index among plans only, skipping
                // headers and locations: in [header, locA, header, plan1, plan2], plan2 becomes 1.
                // This matches the pages of the detail slider.
                mListener?.onFloorPlanItemClick(entity, items.filterIsInstance<FloorPlan>().indexOf(entity), ivFloorPlan)
            }

            override fun onFloorPlanLocationAdded(floorPlanLocationName: String) {
                mListener?.onFloorPlanLocationAdded(floorPlanLocationName)
            }
        })
        adapter = listAdapter
        recyclerView?.layoutManager = LinearLayoutManager(context)
        recyclerView?.adapter = listAdapter
        // Starts the load here, so it runs again each time the view is recreated.
        loadTree()
        return view
    }

    private fun loadTree() {
        val args = arguments ?: Bundle()
        val location: FloorPlanLocation? = args.getParcelable(ARG_LOCATION)
        // A non-empty slug argument wins, then the location's slug, then "", which asks for the
        // root tree.
        val slug = args.getString(ARG_LOCATION_SLUG)?.takeIf { it.isNotEmpty() } ?: location?.slug ?: ""
        // Tied to the view's lifecycle so results are not delivered to a destroyed view; a null
        // tree leaves the list as it was.
        viewModel.getFloorPlans(slug).observe(viewLifecycleOwner) { tree ->
            if (tree != null) showTree(tree)
        }
    }

    private fun showTree(tree: FloorPlanTree) {
        // Cleared first so a new tree replaces the previous rows instead of adding to them.
        items.clear()
        val children = tree.childLocations.orEmpty()
        val plans = tree.floorPlans.orEmpty()
        if (children.isNotEmpty()) {
            items.add(getString(R.string.floor_plan_search_locations))
            items.addAll(children)
        }
        if (plans.isNotEmpty()) {
            // The plans header includes the number of plans; a level with no locations or no plans
            // gets no header for that group.
            items.add(getString(R.string.floor_plan_search_plans, plans.size))
            items.addAll(plans)
        }
        adapter?.setFloorPlanCount(plans.size)
        adapter?.notifyDataSetChanged()
        // The empty message shows only when the tree has neither sub-locations nor plans.
        tvEmpty?.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
        tree.currentLocation?.name?.let { mListener?.onFloorPlanLocationAdded(it) }
        // A location whose level is below a community's is a project (a building or its cluster).
        onUpdateFloorPlanTree((tree.currentLocation?.level ?: 0) >= PROJECT_LEVEL, tree)
    }

    /** Called once a tree is shown; flavours log the page. */
    open fun onUpdateFloorPlanTree(isProject: Boolean, tree: FloorPlanTree?) {}

    override fun onObserve(event: ViewModelEventsEnum, data: Any?) {
        super.onObserve(event, data)
        when (event) {
            ViewModelEventsEnum.ON_API_CALL_START -> showProgress()
            ViewModelEventsEnum.ON_API_CALL_STOP -> hideProgress()
            // On any failure the empty message shows only if nothing is listed yet, so rows from
            // an earlier load stay in view.
            ViewModelEventsEnum.ON_API_REQUEST_FAILURE, ViewModelEventsEnum.NO_INTERNET_CONNECTION,
            ViewModelEventsEnum.ON_NO_DATA_RECEIVED -> {
                hideProgress()
                tvEmpty?.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
            }
            else -> {}
        }
    }

    companion object {
        private const val ARG_LOCATION = "floor_plan_location"
        private const val ARG_LOCATION_SLUG = "location_slug"
        private const val PROJECT_LEVEL = 3

        /** The given (flavour's) fragment with the location to list. */
        @JvmStatic
        fun newInstance(fragment: Fragment, location: FloorPlanLocation?): Fragment {
            // Takes a fragment instance so a flavour's subclass gets the same arguments; any
            // arguments it had are replaced.
            fragment.arguments = Bundle().apply { putParcelable(ARG_LOCATION, location) }
            return fragment
        }

        /** The given (flavour's) fragment with the slug of the location to list. */
        @JvmStatic
        fun newInstance(fragment: Fragment, locationSlug: String?): Fragment {
            // Either factory sets only one argument; loadTree reads both and falls back to the
            // other.
            fragment.arguments = Bundle().apply { putString(ARG_LOCATION_SLUG, locationSlug) }
            return fragment
        }
    }
}
