package com.talrinia.common.compose

import a2.c0_2
import a2.l_2
import a2.n_2
import a2.r_2
import a2.x_2
import resourceids.FontResources

object Typography {
    /**
     * Italic entries pass x_2.b.a() as the style. Regular and italic share one weight, as do bold
     * and bold_italic, light and light_italic, and thin and thin_italic.
     */
    val EMPG_FONT: l_2 = n_2.a(
        *arrayOf(
            r_2.b(FontResources.regular, c0_2.b.d(), 0, 0, 12, null),
            r_2.b(FontResources.bold, c0_2.b.a(), 0, 0, 12, null),
            r_2.b(FontResources.semi_bold, c0_2.b.e(), 0, 0, 12, null),
            r_2.b(FontResources.italic, c0_2.b.d(), x_2.b.a(), 0, 8, null),
            r_2.b(FontResources.thin_italic, c0_2.b.f(), x_2.b.a(), 0, 8, null),
            r_2.b(FontResources.light_italic, c0_2.b.b(), x_2.b.a(), 0, 8, null),
            r_2.b(FontResources.bold_italic, c0_2.b.a(), x_2.b.a(), 0, 8, null),
            r_2.b(FontResources.light, c0_2.b.b(), 0, 0, 12, null),
            r_2.b(FontResources.thin, c0_2.b.f(), 0, 0, 12, null)
        )
    )
}
