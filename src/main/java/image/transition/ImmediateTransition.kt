package image.transition

import coil.request.ErrorResult as e_2
import coil.request.ImageResult as i_2
import coil.request.SuccessResult as o_2

class ImmediateTransition(
        private val target: ImageTarget,
        private val dataSource: i_2,
) : Transition {

    override fun transition() {
        // Sets the result drawable directly with no animation. Other source types change nothing.
        when (dataSource) {
            is o_2 -> target.onSuccess(dataSource.drawable)
            is e_2 -> target.onError(dataSource.drawable)
        }
    }

    /** Creates a [ImmediateTransition] instances. */
    class ImmediateTransitionFactory : Transition.Factory {

        override fun create(
                target: ImageTarget,
                dataSource: i_2,
        ): Transition {
            return ImmediateTransition(target, dataSource)
        }

        /**
         * The factory holds no state, so all instances are equal and share one class-based hash.
         */
        override fun equals(other: Any?) = other is ImmediateTransitionFactory

        override fun hashCode() = ImmediateTransitionFactory::class.java.hashCode()
    }

}
