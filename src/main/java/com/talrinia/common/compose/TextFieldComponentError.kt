package com.talrinia.common.compose

import a2.c0_2
import androidx.compose.material3.TextKt
import h2.t_2
import j0.k_2
import j0.m_2
import resourceids.AppModule
import s1.f_2
import v1.h0_2

internal class TextFieldComponentError(
    private val errorText: String?,
    private val dirty1: Int
) : (k_2, Int) -> Unit {
    override fun invoke(composer: k_2, changed: Int) {
        // Nothing changed and the composer may skip this group
        if ((changed and 0xb) == 2 && composer.k()) {
            composer.K()
        } else {
            if (m_2.O()) {
                m_2.Z(
                    -224250545,
                    changed,
                    -1,
                    "com.talrinia.common.compose.ComposeAppComponents.TextFieldComponent.<anonymous> (ComposeAppComponents.kt:181)"
                )
            }
            // Both null and empty errorText draw nothing.
            if (errorText?.isNotEmpty() == true) {
                // c0_2.b.d() is the weight that Typography.EMPG_FONT pairs with the regular face.
                val fontFamily = Typography.EMPG_FONT
                val fontWeight = c0_2.b.d()
                val fontSize = t_2.e(f_2.a(AppModule.error_text_size, composer, 0))
                // Flags passed are bits 4 to 6 of dirty1; for example, dirty1 = 0x70 gives 0xe.
                TextKt.Text(
                    errorText,
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    h0_2(
                        0L, fontSize, fontWeight, null, null, fontFamily, null, 0L, null, null, null, 0L,
                        null, null, null, null, 0L, null, null, null, null, null, 4194265, null
                    ),
                    composer, dirty1 shr 3 and 0xe, 0, 65534
                )
            }
            if (m_2.O()) {
                m_2.Y()
            }
        }
    }
}
