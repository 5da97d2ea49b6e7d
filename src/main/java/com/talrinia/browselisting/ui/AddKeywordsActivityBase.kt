/*
 * Lets the user pick up to MAX_KEYWORDS keywords. Text typed in the search field is debounced and
 * passed to the view model, and the results appear in a vertical list. Tapping a result or the
 * plus icon adds the keyword to a horizontal list of selected keywords, and Apply returns the
 * selection in the result intent. The view model's selectedKeywordsList is read for the limit
 * check, reset and result, while the selected adapter works on its own copy. initViewes reads the
 * intent before that adapter is first touched, because the adapter copies the list at creation.
 */
package com.talrinia.browselisting.ui

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talrinia.browselisting.R
import com.talrinia.browselisting.adapters.KeywordsAdapter
import com.talrinia.browselisting.utils.CustomDividerItemDecoration
import com.talrinia.browselisting.viewmodel.AddKeywordsViewModelBase
import com.talrinia.common.adapter.SelectedItemsAdapter
import com.talrinia.common.base.BaseActivity
import com.talrinia.common.enums.ErrorResponseEnum
import com.talrinia.common.model.ErrorResponse
import com.talrinia.common.ui.SnackBarFactory
import com.talrinia.common.util.Utils
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

/**
 * Generic over the view model so subclasses can supply their own AddKeywordsViewModelBase type.
 */
open class AddKeywordsActivityBase<VM : AddKeywordsViewModelBase> : BaseActivity<VM, ViewDataBinding>() {

    override fun getLayoutRes(): Int = R.layout.activity_add_keywords

    override fun getFirebaseScreenName(): String = TAG

    @Suppress("UNCHECKED_CAST")
    override fun getViewModel(): Class<VM> = AddKeywordsViewModelBase::class.java as Class<VM>

    override fun isToNotUseViewBinding(): Boolean = true

    /**
     * Null by default, so every show and dismiss call here does nothing unless a subclass
     * overrides this.
     */
    protected open val snackBar: SnackBarFactory? = null

    private lateinit var keywordLabel: TextView
    private lateinit var searchFieldEditText: EditText
    private lateinit var plusIconImageView: ImageView
    private lateinit var crossIconImageView: ImageView
    private lateinit var resetTextView: TextView
    private lateinit var applyTextView: TextView
    private lateinit var selectedKeywordsRecyclerView: RecyclerView
    private lateinit var keywordsRecyclerView: RecyclerView

    /**
     * Created lazily, so it copies selectedKeywordsList as it stands at first access. That first
     * access is in initViewes, after getIntentData has filled the list.
     */
    private val selectedKeywordsAdapter: SelectedItemsAdapter<String> by lazy {
        object :
            SelectedItemsAdapter<String>(
                viewModel.selectedKeywordsList.toMutableList(),
                { keyword: String ->
                    viewModel.updateSelectedToQuery(false, keyword)
                    showLimitInfo()
                    isToShowSelectedKeywordsRecyclerView()
                },
                {
                    // Referring to the adapter inside its own lazy initializer works because this
                    // lambda only runs on a later click, once the lazy value exists.
                    selectedKeywordsAdapter.removeAllItems()
                    viewModel.updateSelectedToQuery(true)
                    showLimitInfo()
                    isToShowSelectedKeywordsRecyclerView()
                },
                true,
            ) {

            override fun getDisplayText(item: String): String {
                return item
            }
        }
    }

    /**
     * Shared by result-row taps, through keywordsAdapter, and by the plus icon. The view model
     * decides whether the keyword may be added.
     */
    private fun addNewKeyword(keyword: String) {
        if (viewModel.canUpdateKeyword(keyword)) {
            selectedKeywordsAdapter.addItem(keyword)
            // Scrolls back to the first position so the selection view is reset after each
            // addition.
            updateScrollPositionSelectedKeywords()
        } else {
            showLimitInfo()
        }
        // Runs in both branches so the selected list appears as soon as it holds its first item.
        isToShowSelectedKeywordsRecyclerView()
    }

    private fun updateScrollPositionSelectedKeywords() {
        selectedKeywordsRecyclerView.scrollToPosition(0)
    }

    private val keywordsAdapter: KeywordsAdapter by lazy {
        // Rows call addNewKeyword directly, so a tap on a result takes the same path as the plus
        // icon.
        KeywordsAdapter(::addNewKeyword)
    }

    /**
     * Adds observers for the view model.
     */
    private fun addObservers() {
        // Both observers are tied to this activity's lifecycle, so updates stop once it is
        // destroyed.
        viewModel.updateKeywordsLiveData.observe(this) {
            updateKeywordsList(it)
        }

        viewModel.isErrorLiveData.observe(this) {
            updateServerErrorState(it)
        }
    }

    /**
     * Retrieves data from the intent.
     */
    private fun getIntentData() {
        // With no extra the selection starts empty. This must run before selectedKeywordsAdapter
        // is first accessed.
        viewModel.selectedKeywordsList =
            intent.getStringArrayListExtra(SELECTED_KEYWORDS) ?: ArrayList()
    }

    /**
     * Determines whether to show the selected keywords RecyclerView.
     */
    private fun isToShowSelectedKeywordsRecyclerView() {
        // Only changes visibility on a transition: VISIBLE with 0 items becomes GONE, and GONE or
        // INVISIBLE with 3 items becomes VISIBLE.
        val visibility = selectedKeywordsRecyclerView.visibility
        when (visibility) {
            View.VISIBLE -> {
                if (selectedKeywordsAdapter.itemCount == 0) {
                    selectedKeywordsRecyclerView.visibility = View.GONE
                }
            }

            View.INVISIBLE, View.GONE -> {
                if (selectedKeywordsAdapter.itemCount > 0) {
                    selectedKeywordsRecyclerView.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Removes error state.
     */
    private fun removeErrorState() {
        keywordLabel.visibility = View.VISIBLE
        keywordsRecyclerView.visibility = View.VISIBLE
        errorViewHelper.setErrorViewVisibility(View.GONE)
    }

    /**
     * Sets error state.
     *
     * @param errorResponseEnum The enum for the error response.
     */
    private fun setErrorState(errorResponseEnum: ErrorResponseEnum) {
        // Builds the error content from the enum and hides the label and result list so only the
        // error view shows.
        val errorResponse: ErrorResponse = ErrorResponse.Builder(errorResponseEnum).build()
        errorViewHelper.setError(this, errorResponse)
        errorViewHelper.setErrorViewVisibility(View.VISIBLE)
        keywordLabel.visibility = View.GONE
        keywordsRecyclerView.visibility = View.GONE
    }

    /**
     * Shows limit information if the keywords limit is reached.
     */
    private fun showLimitInfo() {
        // With 10 selected keywords the snackbar shows; with 9 it is dismissed, so this call also
        // clears a stale warning.
        if (isLimitReached()) {
            snackBar?.show()
        } else {
            snackBar?.dismiss()
        }
    }

    /**
     * Updates the list of keywords.
     *
     * @param shouldUpdate A flag indicating whether the list should be updated.
     */
    private fun updateKeywordsList(shouldUpdate: Boolean) {
        // A false value is ignored, so the progress indicator stays until the first true update
        // arrives.
        if (shouldUpdate) {
            hideProgress()
            (keywordsRecyclerView.adapter as KeywordsAdapter)
                .submitList(viewModel.queryKeywordsList.toList())
            // An empty result set is shown as a no-data error rather than an empty list.
            if (viewModel.queryKeywordsList.isEmpty()) {
                setErrorState(ErrorResponseEnum.NO_DATA_RECEIVED)
            } else removeErrorState()
        }
    }

    /**
     * Updates the server error state.
     *
     * @param showError A flag indicating whether to show the error state.
     */
    private fun updateServerErrorState(showError: Boolean) {
        if (showError) {
            setErrorState(ErrorResponseEnum.API_REQUEST_FAILURE)
        } else removeErrorState()
    }

    override fun initViewes() {

        // Back simply finishes without setting a result, so the caller gets RESULT_CANCELED and
        // the selection is discarded.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    finish()
                }
            },
        )
        // Intent data is loaded before observers start and before the progress indicator is shown.
        getIntentData()
        addObservers()
        showProgress()
        keywordLabel = findViewById(R.id.keyword_label)!!

        // Shared by the watcher callbacks below so each change can cancel the previous pending
        // search.
        var job: Job? = null
        searchFieldEditText = findViewById(R.id.et_search_field)!!
        searchFieldEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every edit cancels the search still waiting from the previous keystroke.
                job?.cancel()
            }

            override fun afterTextChanged(editable: Editable?) {
                // Non-blank text waits 400 ms; blank text queries at once. When "a" then "ab" are
                // typed within 400 ms, the "a" job is cancelled during its delay and only "ab" is
                // queried.
                job = lifecycleScope.launch {
                    // Debounce non-empty input before querying
                    if (!editable.isNullOrBlank()) {
                        delay(DELAY_BETWEEN_SEARCH)
                    }
                    // Stops the job here if it was cancelled before reaching the query.
                    ensureActive()
                    val keyword = editable?.toString() ?: ""
                    viewModel.getKeywordsFromAlgolia(keyword)
                }
            }
        })
        searchFieldEditText.requestFocus()

        plusIconImageView = findViewById(R.id.iv_add_word)!!
        plusIconImageView.setOnClickListener {
            // Input is trimmed. Blank text or a full selection falls to showLimitInfo, which shows
            // or dismisses the warning based on the limit alone.
            val keyword = searchFieldEditText.text?.toString()?.trim() ?: ""
            if (keyword.isNotBlank() && isLimitReached().not()) {
                addNewKeyword(keyword)
                // Clearing the field fires the watcher, which queries with empty text immediately.
                searchFieldEditText.setText("")
            } else {
                showLimitInfo()
            }
        }

        crossIconImageView = findViewById(R.id.iv_close)!!
        crossIconImageView.setOnClickListener {
            finish()
        }

        resetTextView = findViewById(R.id.tv_reset)!!
        resetTextView.setOnClickListener {
            snackBar?.dismiss()
            // Clears the adapter and the view model list directly, bypassing the
            // updateSelectedToQuery callbacks.
            selectedKeywordsAdapter.removeAllItems()
            viewModel.selectedKeywordsList.clear()
            isToShowSelectedKeywordsRecyclerView()
            searchFieldEditText.setText("")
        }

        applyTextView = findViewById(R.id.tv_apply)!!
        applyTextView.setOnClickListener {
            // Returns a copy of the view model's list under SELECTED_KEYWORDS, the same key read
            // in getIntentData.
            val resultIntent = Intent()
            resultIntent.putStringArrayListExtra(
                SELECTED_KEYWORDS,
                ArrayList(viewModel.selectedKeywordsList),
            )
            setResult(RESULT_OK, resultIntent)
            finish()
        }

        keywordsRecyclerView = findViewById<RecyclerView>(R.id.rv_keyword_list)!!.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = keywordsAdapter
            // The divider is only added when the drawable resolves; otherwise the list has no
            // separators.
            ResourcesCompat.getDrawable(resources, R.drawable.grey_1_divider, null)
                ?.let { divider ->
                    addItemDecoration(
                        CustomDividerItemDecoration(
                            divider,
                            context,
                            LinearLayoutManager.VERTICAL,
                        ),
                    )
                }
            // Animations are disabled so list updates redraw without item transitions.
            itemAnimator = null
        }

        selectedKeywordsRecyclerView = findViewById<RecyclerView>(R.id.rv_selected_list)!!.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = selectedKeywordsAdapter
            itemAnimator = null
            // Sets the initial visibility from the preloaded selection; later changes go through
            // isToShowSelectedKeywordsRecyclerView.
            visibility = if (selectedKeywordsAdapter.itemCount == 0) View.GONE else View.VISIBLE
        }
    }

    override fun onDestroy() {
        // Hides the keyboard while the activity is still available, before the base teardown.
        Utils.hideSoftKeyboard(this)
        super.onDestroy()
    }

    /**
     * Checks if the limit of keywords is reached.
     *
     * @return True if the limit is reached, false otherwise.
     */
    private fun isLimitReached(): Boolean {
        // Compares for equality, so the limit counts as reached only at exactly MAX_KEYWORDS.
        return viewModel.selectedKeywordsList.size == MAX_KEYWORDS
    }

    companion object {
        const val TAG = "AddKeywordsActivity"
        const val SELECTED_KEYWORDS = "selected_keywords"
        const val REQUEST_CODE = 616
        const val MAX_KEYWORDS = 10
        /**
         * Debounce in milliseconds applied to non-blank search text.
         */
        const val DELAY_BETWEEN_SEARCH = 400L
    }
}
