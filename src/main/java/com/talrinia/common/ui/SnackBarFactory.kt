/*
 * Builds a custom snackbar from an inflated layout that stays up until dismissed and fades in and
 * out. Callers go through make, which picks the parent, inflates the content and binds its views,
 * then chain setText, setBackground and setAction before showing it.
 */
package com.talrinia.common.ui

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.talrinia.common.helpers.findSuitableParent
import com.google.android.material.snackbar.BaseTransientBottomBar
import resourceids.LayoutIds
import resourceids.ViewIds

/**
 * The private constructor means make is the only way to get an instance, since only make assigns
 * the lateinit views.
 */
class SnackBarFactory private constructor(
    parent: ViewGroup,
    content: View
) : BaseTransientBottomBar<SnackBarFactory>(
    parent,
    content,
    SnackBarContentViewCallbackImpl()
) {

    companion object {
        fun make(
            view: View,
            anchorId: Int? = null,
        ): SnackBarFactory {

            // Falls back to the view itself when no parent is found, and the cast throws if that
            // view is not a ViewGroup.
            val finalParent = (view.findSuitableParent() ?: view) as ViewGroup

            val content = LayoutInflater.from(view.context).inflate(
                LayoutIds.snackBarContent,
                finalParent,
                false
            )



            return SnackBarFactory(finalParent, content).apply {

                // Indefinite duration means the bar stays until the action is tapped or dismiss is
                // called.
                setDuration(BaseTransientBottomBar.LENGTH_INDEFINITE)
                setAnimationMode(ANIMATION_MODE_FADE)

                if (anchorId != null) {
                    setAnchorView(anchorId)
                }

                container = content.findViewById(ViewIds.cl_container)
                messageView = content.findViewById(ViewIds.tv_message)
                actionView = content.findViewById(ViewIds.tv_action)
            }
        }
    }

    private lateinit var actionView: TextView
    private lateinit var messageView: TextView
    private lateinit var container: ConstraintLayout

    /**
     * Clears the bar's own padding and background so only the inflated layout's background shows.
     */
    init {
        view.setPadding(0, 0, 0, 0)
        view.setBackgroundColor(ContextCompat.getColor(view.context, android.R.color.transparent))
    }

    fun setAction(text: CharSequence, action: () -> Unit = {}): SnackBarFactory {
        actionView.text = text
        // Runs the callback first, then dismisses the bar.
        actionView.setOnClickListener {
            action()
            dismiss()
        }
        actionView.visibility = View.VISIBLE
        return this
    }

    fun setBackground(drawable: Drawable): SnackBarFactory {
        container.background = drawable
        return this
    }

    fun setText(message: CharSequence): SnackBarFactory {
        messageView.text = message
        return this
    }
}
