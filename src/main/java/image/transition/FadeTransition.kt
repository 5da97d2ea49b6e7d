package image.transition

import coil.request.ErrorResult
import coil.request.ImageResult
import coil.request.SuccessResult
import coil.drawable.CrossfadeDrawable
import coil.decode.DataSource

/**
 * A [Transition] that fades in the content of the drawable.
 *
 * @param durationMillis The duration of the fade animation.
 */
class FadeTransition(
        private val target: ImageTarget,
        private val dataSource: ImageResult,
        val durationMillis: Int,
        private val crossFade: Boolean,
) : Transition {
    init {
        // Zero or negative durations throw IllegalArgumentException at construction.
        require(durationMillis > 0) { "durationMillis must be > 0." }
    }

    fun isCrossFade() = crossFade

    override fun transition() {
        // The fifth argument is false only when dataSource is SuccessResult and its isPlaceholderCached is true.
        val drawable = CrossfadeDrawable(
                target.drawable,
                dataSource.drawable,
                dataSource.request.scale,
                durationMillis,
                dataSource !is SuccessResult || !dataSource.isPlaceholderCached,
                crossFade,
        )
        // Sources that are neither SuccessResult nor ErrorResult leave the target untouched.
        when (dataSource) {
            is SuccessResult -> target.onSuccess(drawable)
            is ErrorResult -> target.onError(drawable)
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
                dataSource: ImageResult,
        ): Transition {
            // Only SuccessResult sources whose dataSource is not DataSource.MEMORY_CACHE fade. All others use
            // Transition.Factory.NONE.
            if (dataSource !is SuccessResult) return Transition.Factory.NONE.create(target, dataSource)
            if (dataSource.dataSource == DataSource.MEMORY_CACHE) return Transition.Factory.NONE.create(target, dataSource)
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
