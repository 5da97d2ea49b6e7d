package image.transition

import android.graphics.drawable.Drawable
import coil.transition.TransitionTarget

interface ImageTarget : TransitionTarget {

    /**
     * May be null; FadeTransition passes it unchanged as CrossfadeDrawable's first argument.
     */
    override val drawable: Drawable?

}
