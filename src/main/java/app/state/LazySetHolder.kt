package app.state

import j0.e1_2
import j0.t_2

object LazySetHolder {
    val cachedSets: e1_2<Set<BaseViewModel>?> =
        t_2.d(SetInitializer)

    /**
     * Always returns null, so the lazy value starts as null rather than an empty set.
     */
    private object SetInitializer : () -> Set<BaseViewModel>? {
        override fun invoke(): Set<BaseViewModel>? {
            return null
        }
    }
}
