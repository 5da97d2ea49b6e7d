/*
 * A guide step goes through one of the two public overloads into show, which differ only in how
 * the prompt builder is made. The class keeps no state between calls. The wizard key is stored at
 * once. The prompt itself is built and shown later on the main thread, after the delay, and only
 * if the target is still attached then. Each tap on the target closes that prompt and hands
 * nextViewTag back to the listener, which starts the next step.
 */
package com.talrinia.common.util

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.talrinia.common.R
import com.talrinia.common.base.BaseViewModel
import com.talrinia.common.interfaces.FirstRunWizardListener
import com.talrinia.common.ui.DimmedPromptBackground
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt

/**
 * Shows one step of a screen's first-run guide: a tap-target prompt on [target] with a title and
 * text ([strings] [0] and [1]). Tapping the target dismisses it and tells [listener] the
 * [nextViewTag], so the caller can show the next step. [wizardKey], when given, is stored as shown.
 */
class FirstRunWizardController {

    fun showGuideView(
        viewModel: BaseViewModel?, fragment: Fragment, target: View?, strings: List<String?>?,
        step: Int, totalSteps: Int, listener: FirstRunWizardListener?, nextViewTag: String?,
        wizardKey: String?, delayMillis: Int
    ) {
        // The builder is passed as a lambda, so the prompt is built inside the delayed task rather
        // than at call time.
        show(viewModel, { MaterialTapTargetPrompt.Builder(fragment) }, target, strings, step, totalSteps,
            listener, nextViewTag, wizardKey, delayMillis)
    }

    fun showGuideView(
        viewModel: BaseViewModel?, activity: Activity?, target: View?, strings: List<String?>?,
        step: Int, totalSteps: Int, listener: FirstRunWizardListener?, nextViewTag: String?,
        wizardKey: String?, delayMillis: Int
    ) {
        // A null activity returns before show, so the wizard key is not stored either.
        if (activity == null) return
        show(viewModel, { MaterialTapTargetPrompt.Builder(activity) }, target, strings, step, totalSteps,
            listener, nextViewTag, wizardKey, delayMillis)
    }

    private fun show(
        viewModel: BaseViewModel?, builder: () -> MaterialTapTargetPrompt.Builder, target: View?,
        strings: List<String?>?, step: Int, totalSteps: Int, listener: FirstRunWizardListener?,
        nextViewTag: String?, wizardKey: String?, delayMillis: Int
    ) {
        // Without a target nothing is stored as shown.
        if (target == null) return
        // The key is stored before the delay, so the step counts as shown even if the prompt never
        // appears or is never tapped.
        wizardKey?.let { viewModel?.setFirstRunWizardShown(it, true) }
        // Even a delay of 0 posts, so the prompt opens only after the current main-thread work
        // ends.
        Handler(Looper.getMainLooper()).postDelayed({
            // A view removed during the delay gets no prompt, though its key is already stored.
            if (!target.isAttachedToWindow) return@postDelayed
            val context = target.context
            // Missing or null entries become empty text.
            val title = strings?.getOrNull(0).orEmpty()
            // With title "Search", step 2 and totalSteps 3 the heading reads "Search (2/3)". A
            // one-step guide shows the title alone.
            builder()
                .setTarget(target)
                .setPrimaryText(if (totalSteps > 1) "$title ($step/$totalSteps)" else title)
                .setSecondaryText(strings?.getOrNull(1).orEmpty())
                .setPrimaryTextTypeface(FontUtils.getLatoBoldFont(context))
                .setSecondaryTextTypeface(FontUtils.getLatoFont(context))
                .setPrimaryTextColour(ContextCompat.getColor(context, R.color.white))
                .setSecondaryTextColour(ContextCompat.getColor(context, R.color.white))
                .setBackgroundColour(ContextCompat.getColor(context, R.color.colorPrimary))
                .setFocalColour(ContextCompat.getColor(context, R.color.white))
                .setPromptBackground(DimmedPromptBackground(ContextCompat.getColor(context, R.color.bg_tap_target_color)))
                .setAutoDismiss(false)
                .setBackButtonDismissEnabled(true)
                .setPromptStateChangeListener { prompt, state ->
                    if (state == MaterialTapTargetPrompt.STATE_FOCAL_PRESSED) {
                        // Auto dismiss is off, so only a focal tap or the back button closes the
                        // prompt. Back closes it without calling the listener.
                        prompt.dismiss()
                        // A null nextViewTag ends the guide here.
                        if (nextViewTag != null) listener?.onFocusPressed(nextViewTag)
                    }
                }
                .show()
        }, delayMillis.toLong())
    }
}
