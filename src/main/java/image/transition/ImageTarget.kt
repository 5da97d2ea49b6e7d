package image.transition

import android.graphics.drawable.Drawable
import coil.transition.TransitionTarget as a_2

interface ImageTarget : a_2 {

    /**
     * May be null; FadeTransition passes it unchanged as a_2's first argument.
     */
    override val drawable: Drawable?

}
