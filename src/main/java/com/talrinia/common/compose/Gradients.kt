package com.talrinia.common.compose

import a1.d0_2
import a1.u_2
import j0.k_2
import j0.m_2
import yr.s_2
import z0.f_2
import z0.g_2
import q.k0_2
import q.l0_2
import q.m0_2
import q.s0_2

object Gradients {

    /**
     * When enabled, the brush spreads colors with both end points at the animated value; when
     * disabled, it uses one repeated color.
     */
    fun shimmerBrush(
        showShimmer: Boolean,
        targetValue: Float,
        colors: List<d0_2>,
        easing: Int,
        composer: k_2,
        i: Int,
        defaults: Int
    ): u_2 {
        val shimmerColors: u_2


        // Every path must reach composer.Q() below; a return before it would leave this A call
        // unmatched.
        composer.A(-666894979)
        // Bits of defaults mark the arguments left at their default values
        val shimmerEnabled = if ((defaults and 1) != 0) true else showShimmer
        val target = if ((defaults and 2) != 0) 1000f else targetValue
        // easing is used as the numeric duration passed to q.k_2.k.
        val duration = if ((defaults and 8) != 0) 1000 else easing
        if (m_2.O()) {
            m_2.Z(-666894979, i, -1, "com.talrinia.common.compose.Gradients.shimmerBrush (Gradients.kt:19)")
        }

        if (shimmerEnabled) {
            val transitionAnimate = m0_2.f(null, composer, 0, 1)


            // (i shl 3 and 0x380) moves bits 4 to 6 of i up to bits 7 to 9.
            val translateAnimation = m0_2.b(
                transitionAnimate,
                0f,
                target,
                q.k_2.d(
                    q.k_2.k(duration, 0, null, 6, null),
                    s0_2.Reverse,
                    0L,
                    4,
                    null
                ),
                null,
                composer,
                (i shl 3 and 0x380) or (l0_2.f or 0x30) or (k0_2.d shl 9),
                8
            )

            shimmerColors = u_2.a_2.b(
                u_2.b,
                colors,
                f_2.b.c(),
                g_2.a(translateAnimation.value, translateAnimation.value),
                0,
                8,
                null
            )
        } else {
            // The disabled case still returns a brush, built from two copies of one color.
            shimmerColors = u_2.a_2.b(
                u_2.b,
                s_2.n(
                    d0_2.i(d0_2.b.f()),
                    d0_2.i(d0_2.b.f())
                ),
                f_2.b.c(),
                f_2.b.c(),
                0,
                8,
                null
            )
        }

        if (m_2.O()) {
            m_2.Y()
        }
        composer.Q()

        return shimmerColors
    }

    fun verticalGradient(listOfColors: List<d0_2>): u_2 {
        return u_2.a_2.d(
            u_2.b,
            listOfColors,
            0f,
            0f,
            0,
            14,
            null
        )
    }

}
