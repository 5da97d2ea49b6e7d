package image.transition

import coil.request.ImageResult

/**
 * Applies an image result to an [ImageTarget], with or without an animation.
 */
interface Transition {

    fun transition()

    /** Creates the [Transition] for a target and the result it shows. */
    interface Factory {

        fun create(target: ImageTarget, dataSource: ImageResult): Transition

        companion object {
            /** Shows the result at once, with no animation. */
            @JvmField
            val NONE: Factory = ImmediateTransition.ImmediateTransitionFactory()
        }
    }
}
