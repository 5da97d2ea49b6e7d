package com.talrinia.common.compose

import j0.k_2
import j0.m_2

internal class TextFieldComponentPlaceholder(
    private val placeholderId: Int?,
    private val placeHolderColor: Int,
    private val textSizeResId: Int,
    private val dirty: Int
) : (k_2, Int) -> Unit {
    override fun invoke(composer: k_2, changed: Int) {
        // Nothing changed and the composer may skip this group
        if ((changed and 0xb) == 2 && composer.k()) {
            composer.K()
        } else {
            if (m_2.O()) {
                m_2.Z(
                    646152545,
                    changed,
                    -1,
                    "com.talrinia.common.compose.ComposeAppComponents.TextFieldComponent.<anonymous> (ComposeAppComponents.kt:195)"
                )
            }
            // A null placeholderId draws nothing.
            placeholderId?.let {
                // Flags keep bits 10 to 12 of dirty, bits 16 to 18 of dirty, and always 0x6000;
                // dirty = 0 still passes 0x6000.
                ComposeAppComponents.NormalTextComponent(
                    it,
                    null,
                    placeHolderColor,
                    textSizeResId,
                    composer,
                    (dirty shr 3 and 0x380) or 0x6000 or (dirty shr 6 and 0x1c00),
                    2
                )
            }
            if (m_2.O()) {
                m_2.Y()
            }
        }
    }
}
