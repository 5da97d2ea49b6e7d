/*
 * Defines a static composition local carrying an optional set of view models, which is null when
 * no provider supplies one.
 */
package app.state

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import com.talrinia.common.base.BaseViewModel

object LazySetHolder {
    val cachedSets: ProvidableCompositionLocal<Set<BaseViewModel>?> =
        staticCompositionLocalOf(SetInitializer)

    /**
     * Default value producer for the composition local; it always returns null.
     */
    private object SetInitializer : () -> Set<BaseViewModel>? {
        override fun invoke(): Set<BaseViewModel>? {
            return null
        }
    }
}
