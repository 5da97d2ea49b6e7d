/*
 * Lets the user pick property features sorted into titled groups and returns the picks to the
 * calling screen. A caller starts it through open(), which puts the preselected features, a type
 * id, an optional parent type id and an optional ready-made group list into the intent. onCreate
 * reads these extras and binds the views. It then builds the list straight from the passed groups,
 * or fetches groups through the view model by parent type id when none were passed.
 * populateAdapter copies the preselected values onto the features and hands the non-empty groups
 * to PropertyFeaturesAdapter. onDonePressed returns every feature whose value is set and is not
 * "false". A load failure hides the list and the Done button behind an error view, and its retry
 * button runs the fetch again.
 */
package com.talrinia.pm.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talrinia.common.base.BaseActivity
import com.talrinia.common.enums.ErrorResponseEnum
import com.talrinia.common.enums.ViewModelEventsEnum
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.model.ErrorResponse
import com.talrinia.common.model.Features
import com.talrinia.common.model.FeaturesGroup
import com.talrinia.common.model.FeaturesWithGroup
import com.talrinia.common.model.Status
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.Logger
import com.talrinia.pm.R
import com.talrinia.pm.ui.adapters.PropertyFeaturesAdapter
import com.talrinia.pm.ui.adapters.PropertyFeaturesExpandableGroup
import com.talrinia.pm.viewmodel.AddPropertyFeaturesBaseViewModel
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup

/**
 * Subclasses choose VM and can override the empty adapter callbacks. getViewModel here returns the
 * base view model class cast to Class<VM>.
 */
open class AddPropertyFeaturesActivityBase<VM : AddPropertyFeaturesBaseViewModel> :
    BaseActivity<VM, ViewDataBinding>(), PropertyFeaturesAdapter.FeaturesSelectionListener {

    companion object {
        @JvmStatic
        fun open(
            activity: Activity,
            selectedFeatures: ArrayList<Features>?,
            typeId: Int?,
            requestCode: Int,
            activityClass: Class<out AddPropertyFeaturesActivityBase<*>>?,
            featureGroupList: ArrayList<FeaturesWithGroup>? = null
        ) {
            // This overload sets no parent type id, so onCreate reads 0 for it. A fetch started
            // from there asks for "0".
            val intent = Intent(activity, activityClass)
            intent.putParcelableArrayListExtra("AddPropertyActivity", selectedFeatures)
            intent.putExtra(KEY_TYPE_ID, typeId)
            intent.putParcelableArrayListExtra("featureWithGroups", featureGroupList)
            activity.startActivityForResult(intent, requestCode)
        }

        @JvmStatic
        fun open(
            activity: Activity,
            selectedFeatures: ArrayList<Features>?,
            typeId: Int?,
            requestCode: Int,
            activityClass: Class<out AddPropertyFeaturesActivityBase<*>>?,
            featureGroupList: ArrayList<FeaturesWithGroup>? = null,
            parentTypeId: Int
        ) {
            val intent = Intent(activity, activityClass)
            intent.putParcelableArrayListExtra("AddPropertyActivity", selectedFeatures)
            intent.putExtra(KEY_TYPE_ID, typeId)
            intent.putExtra(KEY_PARENT_TYPE_ID, parentTypeId)
            intent.putParcelableArrayListExtra("featureWithGroups", featureGroupList)
            activity.startActivityForResult(intent, requestCode)
        }

        /**
         * These two keys are public so the calling screen can read the grouped result and the flat
         * result from the returned intent.
         */
        const val KEY_SELECTED_FEATURES_GROUP = "features_group"
        const val KEY_SELECTED_FEATURES = "feature_list"
        private const val KEY_TYPE_ID = "typeId"
        private const val KEY_PARENT_TYPE_ID = "parentTypeId"
    }

    fun onClose(view: View) {
        onBackPressed()
    }

    private var propertyFeaturesRecyclerView: RecyclerView? = null
    private var tvDone: TextView? = null
    /**
     * Holds the caller's earlier choices. Their values are written onto matching features before
     * the list is built.
     */
    private var preSelectedFeaturesList: List<Features>? = null
    var adapter: PropertyFeaturesAdapter? = null
    /**
     * Filters each group's features through getFeatures(typeId). Defaults to 0 when the extra is
     * missing.
     */
    private var typeId: Int = 0
    /**
     * Sent as a string to the view model when groups have to be fetched.
     */
    private var parentTypeId = 0
    private var errorLayout: ConstraintLayout? = null
    /**
     * Groups passed in by the caller. When this is non-empty, the network fetch is skipped.
     */
    private var featuresWithGroups: ArrayList<FeaturesWithGroup>? = null


    /**
     * Sends view-model events to the same error handlers the fetch observer uses. All other events
     * are ignored here.
     */
    override fun onObserve(event: ViewModelEventsEnum, code: Int, data: Any?) {
        super.onObserve(event, code, data)
        when (event) {
            ViewModelEventsEnum.NO_INTERNET_CONNECTION -> onInternetFailure()
            ViewModelEventsEnum.ON_NO_DATA_RECEIVED -> onNoDataRecieved()
            ViewModelEventsEnum.ON_API_REQUEST_FAILURE -> onRequestFailure()
            else -> {
            }
        }
    }

    override fun getFirebaseScreenName(): String = PageNamesEnum.PAGE_FEATURE_SELECTION.value

    override fun getLayoutRes(): Int {
        return R.layout.activity_property_features
    }

    override fun onObserve(event: ViewModelEventsEnum, data: Any?) {
        super.onObserve(event, data)
    }

    override fun getViewModel(): Class<VM> {
        return AddPropertyFeaturesBaseViewModel::class.java as Class<VM>
    }

    /**
     * The adapter's selection callbacks do nothing in this class. Because they are overrides,
     * subclasses can still react to them.
     */
    override fun onItemSelected(feature: Features) {

    }

    override fun onFocusChanged(feature: Features) {

    }

    override fun onCheckedChange(feature: Features, isChecked: Boolean) {

    }


    private fun expandDefaultFeature() {
        // The == true comparison treats a null answer as "do not expand".
        if (viewModel.isDefaultFeatureExpanded() == true) {
            expandGroup(0)
        }
    }

    private fun expandGroup(index: Int) {
        // An exception from the adapter while expanding is sent to Crashlytics instead of ending
        // the screen.
        try {
            adapter?.expandGroup(index)
        } catch (e: Exception) {
            Logger.logCrashlyticsException(e)
        }
    }



    private fun getFeaturesList() {
        onCallStart()
        // Shows the progress first, then acts only on content that getContentIfNotHandled hands
        // back for each emitted event.
        viewModel.getFeaturesList(parentTypeId.toString())?.observe(this, Observer { event ->
            event?.getContentIfNotHandled()?.let { response ->
                val status = response.status
                val data = response.data
                when (status) {
                    Status.SUCCESS -> {
                     when {
                         // No onCallStop is needed here, because onNoDataRecieved hides the
                         // progress itself.
                         data == null || data.isEmpty() -> onNoDataRecieved()
                         else -> {
                             populateAdapter(
                                 data = data
                             )
                             // Expanding runs after populateAdapter because it works on the
                             // adapter that call installs.
                             expandDefaultFeature()
                             onCallStop()
                         }
                     }
                    }
                    Status.ERROR -> {
                        onRequestFailure()
                        onCallStop()
                    }
                    Status.NO_INTERNET -> {
                        onInternetFailure()
                        onCallStop()
                    }
                    else -> {}
                }
            }
        })
    }

    /**
     * Builds one FeaturesGroup for each expandable group that has at least one selected feature.
     * For example, items with the values "true", "false" and null keep only the first item, and a
     * group with no kept items is dropped. The output order follows the adapter's group order.
     */
    private fun getSelectedFeaturesWithGroup(expandableGroups: List<ExpandableGroup<Features>>): List<FeaturesGroup> {
        val list = ArrayList<FeaturesGroup>()
        for (grp in expandableGroups) {
            val featuresList = ArrayList<Features>()
            // Only features that carry a value other than "false" count as selected
            featuresList.addAll(grp.items.filter { !it.featureValue.isNullOrEmpty() && it.featureValue != "false" })

            if (featuresList.size > 0) {
                val group = FeaturesGroup()
                group.groupTitle1 = grp.title
                // This check always passes, since the filtered list is non-empty only when
                // grp.items is. The group id comes from the group's first item, whether or not
                // that item was selected.
                if (grp.items.size > 0) {
                    group.groupId = grp.items[0].featureGroupFk
                }
                group.featuresList = featuresList
                list.add(group)
            }
        }

    return list
 }


/**
 * Shows the list and the Done button while loading, so a retry brings back the normal layout
 * before the result arrives.
 */
private fun onCallStart() {
    showProgress()
    showErrorVisibilty(false)
    propertyFeaturesRecyclerView?.visibility = View.VISIBLE
    tvDone?.visibility = View.VISIBLE
}

private fun onCallStop() {
    hideProgress()
}

/**
 * This does not hide the progress. The fetch observer calls onCallStop after it.
 */
private fun onInternetFailure() {
    showErrorVisibilty(true)
    propertyFeaturesRecyclerView?.visibility = View.GONE
    tvDone?.visibility = View.GONE
    errorViewHelper.setError(
        this, ErrorResponse.Builder(ErrorResponseEnum.NO_INTERNET_CONNECTION)
            .build()
    )

    // The retry button sits inside errorLayout and is wired to retryListener.
    val btRetry = errorLayout?.findViewById<View>(R.id.btRetry)

    btRetry?.setOnClickListener(retryListener)
}

private fun onNoDataRecieved() {
    hideProgress()
    propertyFeaturesRecyclerView?.visibility = View.GONE
    tvDone?.visibility = View.GONE
    showErrorVisibilty(true)
    errorViewHelper.setError(
        this, ErrorResponse.Builder(ErrorResponseEnum.NO_AMENITIES)
            .build()
    )
    // The no-data state hides the action button, so no retry is offered.
    errorViewHelper.setActionButtonVisibility(View.GONE)
}

private fun onRequestFailure() {
    propertyFeaturesRecyclerView?.visibility = View.GONE
    tvDone?.visibility = View.GONE
    showErrorVisibilty(true)
    errorViewHelper.setError(
        this, ErrorResponse.Builder(ErrorResponseEnum.NO_DATA_RECEIVED)
            .build()
    )
    // Unlike the no-data state, a request failure relabels the action button as retry and wires it
    // to refetch.
    errorViewHelper.setActionButtonText(getString(R.string.btn_retry))
    errorLayout?.findViewById<View>(R.id.btRetry)
        ?.setOnClickListener(retryListener)
}

/**
 * Clears the error view, shows the list again and repeats the fetch with the same parentTypeId.
 */
var retryListener = View.OnClickListener {
    showErrorVisibilty(false)
    propertyFeaturesRecyclerView?.visibility = View.VISIBLE
    tvDone?.visibility = View.VISIBLE
    getFeaturesList()
}


/**
 * Turns the groups into adapter groups, keeping only the features that apply to typeId.
 */
private fun populateAdapter(data: List<FeaturesWithGroup>) {
    val groups = ArrayList<PropertyFeaturesExpandableGroup>()
    when {
        // Preselected values are copied onto the features first, so the adapter starts with the
        // earlier choices checked.
        preSelectedFeaturesList != null -> {
            updateStateWithPreviousSelectedFeatures(data, preSelectedFeaturesList!!)
        }
    }

    data.forEach {
        val featuresList = it.getFeatures(typeId)

        when {
            // A group with no features for typeId gets no header at all. For example, 3 groups of
            // which one is empty for typeId give 2 adapter groups.
            featuresList.isNotEmpty() -> {
                val propertyFeaturesExpandableGroup = PropertyFeaturesExpandableGroup(
                    it.featuresGroup.getTitle(
                        Configuration.getLanguageEnum(viewModel.preferenceHandler)
                    ), featuresList
                )
                groups.add(propertyFeaturesExpandableGroup)
            }
        }
    }
    // If every group is filtered out, the no-data view is shown and any earlier adapter is left in
    // place.
    if (groups.isEmpty()) {
        onNoDataRecieved()
        return
    }

    // Each call creates a new layout manager and a new adapter. A successful retry therefore
    // replaces the previous list entirely.
    val layoutManager = LinearLayoutManager(this)
    adapter = PropertyFeaturesAdapter(
        viewModel,
        groups,
        this,
        viewModel.preferenceHandler,
        propertyFeaturesRecyclerView
    )
    adapter?.setFeaturesChangeListener(this)
    propertyFeaturesRecyclerView?.layoutManager = layoutManager
    propertyFeaturesRecyclerView?.adapter = adapter
}


/**
 * If no adapter was ever built, the screen finishes without setting a result.
 */
fun onDonePressed(view: View) {
    val groups = adapter?.groups

    if (groups != null) {
        val selectedFeaturesWithGroups = getSelectedFeaturesWithGroup(groups as List<ExpandableGroup<Features>>)
        val selectedFeatures = ArrayList<Features>()

        // The flat list is made from the grouped one, so both hold the same features in the same
        // order.
        selectedFeaturesWithGroups.forEach {
            selectedFeatures.addAll(it.featuresList)
        }

        val intent = Intent()
        intent.putParcelableArrayListExtra(
            KEY_SELECTED_FEATURES_GROUP,
            selectedFeaturesWithGroups as ArrayList<FeaturesGroup>
        )
        intent.putParcelableArrayListExtra(KEY_SELECTED_FEATURES, selectedFeatures)
        setResult(RESULT_OK, intent)
    }
    finish()
}

/**
 * Switches the layout and the helper's error view together, so the two never disagree.
 */
private fun showErrorVisibilty(isVisible: Boolean) {

    when {
        isVisible -> {
            errorLayout?.visibility = View.VISIBLE
            errorViewHelper.setErrorViewVisibility(View.VISIBLE)
        }
        else -> {
            errorLayout?.visibility = View.GONE
            errorViewHelper.setErrorViewVisibility(View.GONE)
        }
    }

}

/**
 * Copies each preselected feature's value onto every feature with the same id, for every group.
 * Cost is groups × features × preselected. If two preselected entries share an id, the later one's
 * value wins. Features with no preselected match keep their value.
 */
private fun updateStateWithPreviousSelectedFeatures(
    finalFeatures: List<FeaturesWithGroup>,
    preSelectedFeatures: List<Features>
) {
    for (feat in finalFeatures) {
        val featuresList = feat.getFeatures()


        for (i in 0 until featuresList.size) {
            for (preSelectedFeature in preSelectedFeatures) {
                if (preSelectedFeature.getFeatureId() == featuresList[i].getFeatureId()) {
                    featuresList[i].setFeatureValue(preSelectedFeature.getFeatureValue())
                }
            }
        }
    }
}

/**
 * Views that are not found stay null, and the later ?. calls on them do nothing. This must run
 * before any load, since the loaders change these views.
 */
fun initUI() {
    tvDone = findViewById(R.id.tvDone)
    propertyFeaturesRecyclerView = findViewById(R.id.lvPropertyFeatures)
    errorLayout = findViewById(R.id.errorLayout)
}

override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Missing extras leave preselectedFeaturesList as null and both ids as 0.
    preSelectedFeaturesList = intent?.getParcelableArrayListExtra("AddPropertyActivity")
    typeId = intent.getIntExtra(KEY_TYPE_ID, 0)
    parentTypeId = intent.getIntExtra(KEY_PARENT_TYPE_ID, 0)

    featuresWithGroups =
        intent?.getParcelableArrayListExtra<Parcelable>("featureWithGroups") as ArrayList<FeaturesWithGroup>?

    initUI()
    when {
        // A null or empty passed list falls back to fetching. Otherwise the passed groups are
        // shown without any network call.
        featuresWithGroups == null || featuresWithGroups!!.isEmpty() -> getFeaturesList()
        else -> populateAdapter(featuresWithGroups!!)
    }
}
}
