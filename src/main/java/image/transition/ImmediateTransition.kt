/*
 * Applies an image result to its target at once, without animation: the factory wraps any target
 * and result, and transition passes the drawable to onSuccess or onError by result type.
 */
package image.transition

import coil.request.ErrorResult
import coil.request.ImageResult
import coil.request.SuccessResult

class ImmediateTransition(
        private val target: ImageTarget,
        private val dataSource: ImageResult,
) : Transition {

    override fun transition() {
        // Sets the result drawable directly with no animation. Other source types change nothing.
        when (dataSource) {
            is SuccessResult -> target.onSuccess(dataSource.drawable)
            is ErrorResult -> target.onError(dataSource.drawable)
        }
    }

    /** Creates a [ImmediateTransition] instances. */
    class ImmediateTransitionFactory : Transition.Factory {

        override fun create(
                target: ImageTarget,
                dataSource: ImageResult,
        ): Transition {
            return ImmediateTransition(target, dataSource)
        }

        /**
         * All instances compare equal because the factory holds no state, and hashCode uses the
         * class so equal factories hash alike.
         */
        override fun equals(other: Any?) = other is ImmediateTransitionFactory

        override fun hashCode() = ImmediateTransitionFactory::class.java.hashCode()
    }

}
