/*
 * Runs the splash screen. onCreate locks the orientation, reads the new-registration flag and logs
 * the launch. After a post, it either shows the layout at once or hides it until the first layout
 * pass starts a circular reveal from coordinates in the extras. setUpUI plays a two-stage fade and
 * slide, and its end posts a delayed home launch on launchHandler. A back press cancels that
 * pending launch, and finish suppresses the exit transition.
 */
package com.ixrotor.main

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import com.ixrotor.main.databinding.SplashActivityBinding
import com.ixrotor.main.viewmodels.SplashViewModel2
import com.ixrotor.main.views.activities.accounts.RegisterActivityRevision1App
import com.talrinia.common.util.DisplayUtils
import com.talrinia.locations.R
import kotlin.jvm.internal.Ref

class SplashActivityRevision2 : SplashActivity<SplashViewModel2, SplashActivityBinding>() {
    /**
     * Stays false unless the launching intent carries the new-registration extra; its value goes
     * to the view model when home starts.
     */
    var isNewRegister = false

    private val launchHandler = Handler()

    override fun onBackPressed() {
        super.onBackPressed()
        // Passing null drops every pending callback, so the delayed home launch cannot fire after
        // the user backs out.
        launchHandler.removeCallbacksAndMessages(null)
    }

    override fun getLayoutRes(): Int = com.lamudi.gamoraid.R.layout.activity_splash

    override fun getStatusBarBgColor(): Int = R.color.transparent

    override fun getViewModel(): Class<SplashViewModel2> = SplashViewModel2::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Every API level except 26 is locked to portrait; on API 26 the orientation is left
        // unchanged.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O)
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        if (intent.hasExtra(RegisterActivityRevision1App.IsNewRegister))
            isNewRegister = intent.getBooleanExtra(RegisterActivityRevision1App.IsNewRegister, false)

        viewModel.logAppLaunchEvent()

        // Posting defers the block until after onCreate returns, on the main thread.
        binding.root.post {
            if (viewModel.isSellerSwitchOn()) {
                binding.logo.setImageResource(R.drawable.icon_intro_revision_2)
            }
            val cx = Ref.IntRef()
            val cy = Ref.IntRef()

            /*
             * Anonymous Circular Reveal Animation
             */
            if (savedInstanceState == null && intent.hasExtra(EXTRA_CIRCULAR_REVEAL_X) && intent.hasExtra(EXTRA_CIRCULAR_REVEAL_Y)) {
                // The layout is hidden first so it never shows before the reveal. A saved state or
                // a missing extra takes the else branch instead.
                binding.rootLayout.visibility = View.INVISIBLE

                cx.element = intent.getIntExtra(EXTRA_CIRCULAR_REVEAL_X, 0)
                cy.element = intent.getIntExtra(EXTRA_CIRCULAR_REVEAL_Y, 0)

                val viewTreeObserver = binding.rootLayout.viewTreeObserver
                // Adding a listener to an observer that is no longer alive throws, so that call is
                // skipped in that case.
                if (viewTreeObserver.isAlive) {
                    viewTreeObserver.addOnGlobalLayoutListener(RevealLayoutListener(cx, cy))
                }
            } else {
                binding.rootLayout.visibility = View.VISIBLE
            }
        }
    }

    override fun finish() {
        super.finish()
        // Zero for both animation resources removes the window transition on exit.
        overridePendingTransition(0, 0)
    }

    internal inner class RevealLayoutListener(
        private val revealX: Ref.IntRef,
        private val revealY: Ref.IntRef
    ) : ViewTreeObserver.OnGlobalLayoutListener {

        override fun onGlobalLayout() {
            // Width and height are zero before layout, so the reveal waits for this callback;
            // removing the listener afterwards limits it to one run.
            revealActivity(revealX.element, revealY.element)
            binding.rootLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)

        }
    }

    fun revealActivity(x: Int, y: Int) {
        // The starting radius comes from the _6sdp dimension, which getDimension already gives in pixels.
        val finalRadius = resources.getDimension(R.dimen._6sdp)
        // The end radius is 10% past the longer side: a 1080×1920 layout gives 1920 × 1.1 = 2112
        // px.
        val radius = Math.max(binding.rootLayout.width, binding.rootLayout.height) * 1.1
        val anim = ViewAnimationUtils.createCircularReveal(binding.rootLayout, x, y, finalRadius, radius.toFloat())
        anim.duration = CIRCULAR_REVEAL_ANIM_DURATION
        anim.interpolator = AccelerateInterpolator()
        binding.rootLayout.visibility = View.VISIBLE
        anim.start()
    }

    override fun setUpUI() {
        val objectAnimator = ObjectAnimator.ofFloat(binding.splash, EXTRA_ALPHA, 0f, 1f)
        objectAnimator.duration = SPLASH_OVERLAY_ANIM_DURATION

        val objectAnimatorTranslateX = ObjectAnimator.ofFloat(binding.splash, EXTRA_TRANSLATE_X, -210f, 0f)
        objectAnimatorTranslateX.duration = SPLASH_OVERLAY_ANIM_DURATION

        val objectAnimatorTranslateY = ObjectAnimator.ofFloat(binding.splash, EXTRA_TRANSLATE_Y, 800f, 0f)
        objectAnimatorTranslateY.duration = SPLASH_OVERLAY_ANIM_DURATION

        val objectAnimator2 = ObjectAnimator.ofFloat(binding.logo, EXTRA_ALPHA, 0f, 1f)
        objectAnimator2.duration = SPLASH_OVERLAY_ANIM_DURATION

        // In the first stage the fade and both slides run together for 700 ms, then the logo fades
        // for another 700 ms, so the set ends after 1400 ms.
        val set = AnimatorSet()
        set.play(objectAnimator)
            .with(objectAnimatorTranslateX)
            .with(objectAnimatorTranslateY)
            .before(objectAnimator2)
        set.start()

        // The listener is added after start(); the end event arrives about 1400 ms later and
        // chains to startHomeActivity.
        set.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                startHomeActivity()
            }
        })
    }

    fun startHomeActivity() {
        // With a 1000 ms hold, home opens about 2400 ms after setUpUI starts the animations.
        SPLASH_DURATION = 1000L

        runnable = Runnable {
            try {
                // finish follows the launch so the splash leaves the back stack; an exception here
                // is printed and skips finish.
                viewModel.startHomeActivity(this, isNewRegister)
                finish()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // launchHandler is bound to the main thread's Looper, where the activity is created.
        launchHandler.postDelayed(runnable, SPLASH_DURATION)
    }

    override fun updateStatusBarColor() {
        // This flag is required for the window to paint the background set through statusBarColor.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = resources.getColor(com.lamudi.gamoraid.R.color.splash_bg_color_revision_2)
        // The light branch replaces all other UI-visibility flags with the light-status-bar bit,
        // while the else branch clears only that bit.
        if (isStatusBarContentLight(statusBarBgColor)) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            window.decorView.systemUiVisibility = window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }

    companion object {
        //Animations constants
        const val SPLASH_OVERLAY_ANIM_DURATION = 700L
        const val EXTRA_ALPHA = "alpha"
        const val EXTRA_TRANSLATE_X = "translationX"
        const val EXTRA_TRANSLATE_Y = "translationY"

        const val CIRCULAR_REVEAL_ANIM_DURATION = 600L
        /**
         * These intent extra keys are read as the reveal centre within rootLayout.
         */
        const val EXTRA_CIRCULAR_REVEAL_X = "EXTRA_CIRCULAR_REVEAL_X"
        const val EXTRA_CIRCULAR_REVEAL_Y = "EXTRA_CIRCULAR_REVEAL_Y"

    }
}
