package image.transition

import coil.request.ErrorResult as e_2
import coil.request.ImageResult as i_2
import coil.request.SuccessResult as o_2
import coil.drawable.CrossfadeDrawable as a_2
import coil.decode.DataSource as d_2

/**
 * A [Transition] that fades in the content of the drawable.
 *
 * @param durationMillis The duration of the fade animation.
 */
class FadeTransition(
        private val target: ImageTarget,
        private val dataSource: i_2,
        val durationMillis: Int,
        private val crossFade: Boolean,
) : Transition {
    init {
        // Zero or negative durations throw IllegalArgumentException at construction.
        require(durationMillis > 0) { "durationMillis must be > 0." }
    }

    fun isCrossFade() = crossFade

    override fun transition() {
        // The fifth argument is false only when dataSource is o_2 and its isPlaceholderCached is true.
        val drawable = a_2(
                target.drawable,
                dataSource.drawable,
                dataSource.request.scale,
                durationMillis,
                dataSource !is o_2 || !dataSource.isPlaceholderCached,
                crossFade,
        )
        // Sources that are neither o_2 nor e_2 leave the target untouched.
        when (dataSource) {
            is o_2 -> target.onSuccess(drawable)
            is e_2 -> target.onError(drawable)
        }
    }

    /** A [Transition.Factory] that encapsulates a [FadeTransition]. */
    class FadeTransitionFactory(
            private val durationMillis: Int = 100,
            private val crossFade: Boolean = false,
    ) : Transition.Factory {
        init {
            // Rejects bad durations when the factory is built, before any create call.
            require(durationMillis > 0) { "durationMillis must be > 0." }
        }

        override fun create(
                target: ImageTarget,
                dataSource: i_2,
        ): Transition {
            // Only o_2 sources whose dataSource is not d_2.MEMORY_CACHE fade. All others use
            // Transition.Factory.NONE.
            if (dataSource !is o_2) return Transition.Factory.NONE.create(target, dataSource)
            if (dataSource.dataSource == d_2.MEMORY_CACHE) return Transition.Factory.NONE.create(target, dataSource)
            return FadeTransition(target, dataSource, durationMillis, crossFade)
        }

        override fun equals(other: Any?): Boolean {
            return this === other ||
                    other is FadeTransitionFactory &&
                    durationMillis == other.durationMillis &&
                    crossFade == other.crossFade
        }

        /**
         * Mixes the same fields equals compares. Example: 100 and false give 31 * 100 + 1237 =
         * 4337.
         */
        override fun hashCode(): Int {
            var result = durationMillis
            result = 31 * result + crossFade.hashCode()
            return result
        }
    }
}
