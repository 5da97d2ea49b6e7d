/*
 * Bottom sheet that collects a three-level rating and optional free text and reports both to a
 * FeedbackEventListener. Tapping Not Satisfied or Okay swaps the illustration for the text input,
 * reports the rating and marks that option's label and icon as selected. Tapping Good dismisses
 * the sheet at once and still reports the rating. Each text change enables the send button only
 * when the trimmed input is non-empty, and sending passes the text to the listener before
 * dismissing. All views are reached through a data binding created in onCreate, so nothing else
 * can touch them before it runs.
 */
package com.ixrotor.main.ui.customer_feedback

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import com.ixrotor.main.databinding.FeedbackBottomSheetBinding
import com.talrinia.common.ui.dialog.BaseBottomSheetDialog
import com.lamudi.gamoraid.R

class FeedbackInputDialog(val mContext: Context, val onFeedbackActionListener: FeedbackEventListener) :
        BaseBottomSheetDialog(mContext),
        View.OnClickListener {
    /**
     * Assigned in onCreate; onClick and both helpers read it, so using it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FeedbackBottomSheetBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflater = LayoutInflater.from(mContext)
        // Inflated with no parent and attachToParent false; setContentView then places the root in
        // the sheet's container.
        binding = DataBindingUtil.inflate(inflater, R.layout.bottomsheet_feedback, null, false)
        setContentView(binding.root)

        binding.llNotSatisfied.setOnClickListener(this)
        binding.llOkay.setOnClickListener(this)
        binding.llGood.setOnClickListener(this)
        binding.btnSendFeedback.setOnClickListener(this)

        binding.etFeedbackInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Whitespace-only input counts as empty: for "   " the trim gives "", isEmpty is
                // true, and the button is disabled.
                binding.btnSendFeedback.isEnabled = TextUtils.isEmpty(s.toString().trim()).not()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

        })

        // Keep touch events in the input while touched so it can scroll inside the bottom sheet
        binding.etFeedbackInput.setOnTouchListener { v, event ->
            v.parent.requestDisallowInterceptTouchEvent(true);
            // Masking keeps only the action code, so a finished gesture hands interception back to
            // the parent and the sheet can be dragged again.
            if (event.action and MotionEvent.ACTION_MASK == MotionEvent.ACTION_UP) {
                v.parent.requestDisallowInterceptTouchEvent(false);
            }
            // Returning false leaves the event unconsumed, so the EditText still handles focus,
            // cursor placement and its own scrolling.
            false
        }

    }

    private fun showFeedbackInputSection() {
        // Once the input section is visible, further rating taps leave both views as they are.
        if (binding.llFeedbackInput.visibility != View.VISIBLE) {
            binding.ivFeedbackIllustration.visibility = View.GONE
            binding.llFeedbackInput.visibility = View.VISIBLE
        }
    }

    /**
     * Leaves exactly one rating label and its icon selected; for OKAY, tvOkay and ibOkay become
     * true and the other four false.
     */
    private fun toggleRatingTextSelected(rating: FeedbackRating) {
        when (rating) {
            FeedbackRating.FEEDBACK_RATING_BAD -> {
                binding.tvNotSatisfied.isSelected = true
                binding.tvOkay.isSelected = false
                binding.tvGood.isSelected = false

                binding.ibNotSatisfied.isSelected = true
                binding.ibOkay.isSelected = false
                binding.ibGood.isSelected = false
            }
            FeedbackRating.FEEDBACK_RATING_OKAY -> {
                binding.tvNotSatisfied.isSelected = false
                binding.tvOkay.isSelected = true
                binding.tvGood.isSelected = false

                binding.ibNotSatisfied.isSelected = false
                binding.ibOkay.isSelected = true
                binding.ibGood.isSelected = false
            }
            FeedbackRating.FEEDBACK_RATING_GOOD -> {
                binding.tvNotSatisfied.isSelected = false
                binding.tvOkay.isSelected = false
                binding.tvGood.isSelected = true

                binding.ibNotSatisfied.isSelected = false
                binding.ibOkay.isSelected = false
                binding.ibGood.isSelected = true
            }
        }
    }

    override fun onClick(v: View?) {
        // A null view or an id not listed here falls through and nothing happens.
        when (v?.id) {
            R.id.ll_not_satisfied -> {
                showFeedbackInputSection()
                val rating = FeedbackRating.FEEDBACK_RATING_BAD
                onFeedbackActionListener.onFeedbackRatingSelected(rating)
                toggleRatingTextSelected(rating)
            }
            R.id.ll_okay -> {
                showFeedbackInputSection()
                val rating = FeedbackRating.FEEDBACK_RATING_OKAY
                onFeedbackActionListener.onFeedbackRatingSelected(rating)
                toggleRatingTextSelected(rating)
            }
            R.id.ll_good -> {
                // Good skips the text input: the sheet is dismissed first, then the rating is
                // reported and the selection set on views no longer shown.
                dismiss()
                val rating = FeedbackRating.FEEDBACK_RATING_GOOD
                onFeedbackActionListener.onFeedbackRatingSelected(rating)
                toggleRatingTextSelected(rating)
            }
            R.id.btn_send_feedback -> {
                // The text is sent untrimmed, so leading and trailing spaces reach the listener.
                val feedbackStr = binding.etFeedbackInput.text.toString()
                onFeedbackActionListener.onFeedbackSubmit(feedbackStr)
                dismiss()
            }
        }
    }

}
