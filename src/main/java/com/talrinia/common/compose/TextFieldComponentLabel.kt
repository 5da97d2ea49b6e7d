package com.talrinia.common.compose

import androidx.compose.material3.TextKt
import j0.k_2
import j0.m_2
import s1.h_2

internal class TextFieldComponentLabel(
    private val labelTextResId: Int?,
    private val dirty: Int
) : (k_2, Int) -> Unit {
    override fun invoke(composer: k_2, changed: Int) {
        // Nothing changed and the composer may skip this group
        if ((changed and 0xb) == 2 && composer.k()) {
            composer.K()
        } else {
            if (m_2.O()) {
                m_2.Z(
                    -305679294,
                    changed,
                    -1,
                    "com.talrinia.common.compose.ComposeAppComponents.TextFieldComponent.<anonymous> (ComposeAppComponents.kt:171)"
                )
            }
            labelTextResId?.let {
                // The flags given to h_2.a are bits 19 to 21 of dirty; for example, dirty =
                // 0x380000 gives 0xe. A null labelTextResId draws no label.
                TextKt.Text(
                    h_2.a(it, composer, dirty shr 18 and 0xe),
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 131070
                )
            }
            if (m_2.O()) {
                m_2.Y()
            }
        }
    }
}
