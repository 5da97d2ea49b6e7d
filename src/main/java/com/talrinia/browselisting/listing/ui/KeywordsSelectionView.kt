package com.talrinia.browselisting.listing.ui

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talrinia.browselisting.R
import com.talrinia.browselisting.ui.AddKeywordsActivityBase
import com.talrinia.common.adapter.SelectedItemsAdapter
import com.talrinia.common.model.PropertySearchQueryModel

/**
 * Compound view that inflates filter_keywords_layout and shows the selected keywords in a
 * horizontal list, hidden whenever that list is empty.
 */
class KeywordsSelectionView : RelativeLayout {

    private var etKeywords: EditText? = null
    var selectedKeywordsAdapter: SelectedItemsAdapter<String>? = null
    var selectedKeywordsRecyclerView: RecyclerView? = null
    var onItemRemoved: ((String) -> Unit)? = null
    var onItemsCleared: (() -> Unit)? = null

    constructor(context: Context) : super(context) {
        setUIForKeywords()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setUIForKeywords()
    }

    private fun setUIForKeywords() {
        val inflater  = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.filter_keywords_layout, this, true)

        etKeywords = findViewById(R.id.et_keyword)
    }

    /**
     * Sets the keyword adapter.
     *
     * @param keywords The list of keywords to display in the adapter.
     * This method allows you to set the adapter for the keywords feature.
     * The adapter is responsible for displaying the keywords in the UI.
     */
    fun setKeywordAdapter(keywords: List<String>) {
        selectedKeywordsAdapter = object : SelectedItemsAdapter<String>(
            keywords,
            {
                onItemRemoved?.invoke(it)
                // Visibility is recomputed after each removal, so removing the last keyword hides
                // the list.
                updateKeywordsLayoutVisibility()
            },
            {
                // The adapter is emptied before onItemsCleared runs, so the listener and the
                // visibility check both see zero items.
                selectedKeywordsAdapter?.removeAllItems()
                onItemsCleared?.invoke()
                updateKeywordsLayoutVisibility()
            },
            true
        ) {
            override fun getDisplayText(item: String) = item
        }

        // The list view is looked up here rather than at inflation, so it stays null until this
        // method has run.
        selectedKeywordsRecyclerView = findViewById(R.id.fl_keywords)
        selectedKeywordsRecyclerView?.apply {
            adapter = selectedKeywordsAdapter
            layoutManager = LinearLayoutManager(
                context, LinearLayoutManager.HORIZONTAL, false
            )
        }

        updateKeywordsLayoutVisibility()
    }

    /**
     * Updates the visibility of the keywords layout based on the selected keywords.
     * If the selected keywords list is empty, the layout is hidden. Otherwise, it is shown.
     */
    fun updateKeywordsLayoutVisibility() {
        // A null adapter gives a null itemCount, which is not 0, so the list stays VISIBLE.
        selectedKeywordsRecyclerView?.visibility = if (selectedKeywordsAdapter?.itemCount == 0) {
            GONE
        } else {
            VISIBLE
        }
    }

    /**
     * Sets a click listener on the keywords edit text view.
     *
     * @param fragment The parent fragment containing the edit text view.
     * @param addKeywordsClassName The class representing the activity for adding keywords.
     * This method sets a click listener on the keywords edit text view.
     * When the user clicks on the edit text, it starts the specified activity for adding keywords.
     */
    fun setKeywordsEditTextClickListener(
        searchModel: PropertySearchQueryModel?,
        fragment: Fragment, addKeywordsClassName: Class<out AddKeywordsActivityBase<*>>
    ) {
        etKeywords?.setOnClickListener {
            val intent = Intent(context, addKeywordsClassName)
            intent.putStringArrayListExtra(
                "selected_keywords",
                searchModel?.keywords?.toMutableList() as? ArrayList<String>
            )
            // The result comes back to the fragment's onActivityResult, whose handler must match
            // request code 616.
            fragment.startActivityForResult(intent, 616)
        }
    }

    /**
     * Call this only after setKeywordAdapter; the unchecked cast throws while the list or its
     * adapter is null.
     */
    fun removeAllItems(){
        (selectedKeywordsRecyclerView?.adapter as SelectedItemsAdapter<*>).removeAllItems()
    }
}
