/*
 * Shows a tappable agency field above a horizontal strip of the agencies already chosen in a
 * search filter. The constructors inflate the layout and look up both child views.
 * setAgencyAdapter then fills the strip from the filter model, and setAgencyEditTextClickListener
 * makes the field open the agency picker. Removals and clears made inside the strip go out through
 * the nullable callback properties. The adapter's lambdas read those properties at event time, so
 * the callbacks may be assigned before or after the adapter exists.
 */
package com.talrinia.browselisting.listing.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talrinia.browselisting.R
import com.talrinia.browselisting.ui.AddAgencyActivityRevision1
import com.talrinia.common.adapter.SelectedItemsAdapter
import com.talrinia.common.model.Agency
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.preference.PreferenceHandler

class AgencySelectionView : RelativeLayout {
    private var etAgency: EditText? = null
    private var rvSelectedAgencies: RecyclerView? = null
    private var selectedAgenciesAdapter: SelectedItemsAdapter<Agency>? = null
    /**
     * Fired on every tap of the agency field. It fires after the picker is started or, when the
     * filter model was null, without any screen opening.
     */
    var onAgencyScreenOpenCallback: (() -> Unit)? = null
    var onItemRemoved: ((Agency) -> Unit)? = null
    var onItemsCleared: (() -> Unit)? = null

    constructor(context: Context) : super(context) {
        setUIForAgency()

    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setUIForAgency()


    }

    private fun setUIForAgency() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(
            R.layout.filter_agencies_layout,
            this,
            true
        )

        etAgency = findViewById(R.id.et_agency)
        rvSelectedAgencies = findViewById(R.id.rv_selected_agencies)
    }

    fun setAgencyAdapter(
        preferenceHandler: PreferenceHandler,
        filterModel: PropertySearchQueryModel?,
    ) {
        // If the layout lacks rv_selected_agencies, this whole method does nothing. Otherwise the
        // layout manager is replaced on every call.
        rvSelectedAgencies?.let { recyclerView ->
            recyclerView.layoutManager =
                LinearLayoutManager(
                    context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            // The first call builds the adapter directly from filterModel.agencyList, so
            // filterModel must be non-null then. Later calls reuse the same adapter and refill it,
            // and a null model then just leaves it empty.
            if (selectedAgenciesAdapter == null) {
                selectedAgenciesAdapter = object :
                    SelectedItemsAdapter<Agency>(
                        filterModel!!.agencyList,
                        { agency: Agency -> onItemRemoved?.invoke(agency) },
                        { onItemsCleared?.invoke() }, true
                    ) {

                    override fun getDisplayText(item: Agency): String = item.title

                }
            }else{
                selectedAgenciesAdapter?.removeAllItems()
                filterModel?.let {
                    it.agencyList?.let { agencyList ->
                        selectedAgenciesAdapter?.addItems(
                            agencyList,
                        )
                    }
                }

            }

            rvSelectedAgencies?.adapter = selectedAgenciesAdapter

            // Example: a model with two agencies leaves the strip visible, while an empty list
            // hides it.
            if (selectedAgenciesAdapter != null && selectedAgenciesAdapter!!.itemCount > 0)
                rvSelectedAgencies?.visibility = View.VISIBLE
            else
                rvSelectedAgencies?.visibility = View.GONE


        }

    }
    fun hideAgencyRecyclerView(){
        rvSelectedAgencies?.visibility = View.GONE

    }
    fun removeAllItems(){
        selectedAgenciesAdapter?.removeAllItems()

    }
    fun setAgencyEditTextClickListener(
        filterModel: PropertySearchQueryModel?,
        fragment: Fragment,
        addAgencyClassName:Class<out AddAgencyActivityRevision1<*>>
    ){
        etAgency?.setOnClickListener {

            filterModel?.let {
                // Only runs with a non-null model. The model's list is cast to ArrayList before it
                // is handed to the picker along with the selected city.
                AddAgencyActivityRevision1.open(
                    fragment,
                    filterModel.agencyList as ArrayList<Agency>,
                    filterModel.selectedCity,
                    addAgencyClassName
                )

            }
            onAgencyScreenOpenCallback?.invoke()
        }
    }

   }
