/*
 * Two-argument content block that draws the settings page's navigation icon. When the changed
 * flags masked with 0xb equal 2 and composer.s() is true, only composer.y() runs. Otherwise onBack
 * and the shared navigationIconContent go to v_2.a, with dirty & 0xe carrying onBack's flag bits.
 * invoke unpacks the composer and the Number flag argument.
 */
package ui2;

import androidx.compose.material3.v_2;

import dh.p_2;

import eh.q_2;

import qg.x_2;

import z0.l_2;
import z0.n_2;

final class TextSizeNavIconContent extends q_2 implements p_2 {
    final dh.a_2 onBack;
    final int dirty;

    TextSizeNavIconContent(dh.a_2 onBack, int dirty) {
        super(2);
        this.onBack = onBack;
        this.dirty = dirty;
    }

    public final void renderIcon(l_2 composer, int changed) {
        if ((changed & 0xb) == 2 && composer.s()) {
            composer.y();
        } else {
            if (n_2.I()) {
                n_2.T(340118594, changed, -1,
                        "com.base.tools.ui.TextSizeSettingsPage.<anonymous>.<anonymous> (TipsTextSizeDialog.kt:269)");
            }
            v_2.a(onBack, null, false, null, null, TextSizeDialogSingletons.INSTANCE.navigationIconContent(), composer, dirty & 0xe | 0x30000, 30);
            if (n_2.I()) {
                n_2.S();
            }
        }
    }

    @Override
    public Object invoke(Object o, Object o1) {
        renderIcon((l_2) o, ((Number) o1).intValue());
        return x_2.a;
    }
}
