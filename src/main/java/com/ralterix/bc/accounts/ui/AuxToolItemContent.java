/*
 * Draws the inside of one tool tile: a row holding an icon of size 40 followed by the label text
 * at size 15. ScanToolsFragment.AuxToolItem passes an instance as the tile's content lambda and
 * gives it the tile's icon, label and its own changed flags. invoke unboxes its two arguments and
 * forwards them to content. content opens the row, emits the icon and then the text, and closes
 * each opened step in reverse order.
 */
package com.ralterix.bc.accounts.ui;

import androidx.compose.foundation.layout.j_2;
import androidx.compose.ui.e_2;

import c2.f_2;
import c2.x_2;

import dh.p_2;

import eh.q_2;

import i0.r_2;

import l0.a0_2;
import l0.y_2;

import p1.k1_2;

import u0.o_2;

import w2.g_2;

import z0.i2_2;
import z0.i_2;
import z0.j3_2;
import z0.l_2;
import z0.n_2;
import z0.v_2;

final class AuxToolItemContent extends q_2 implements p_2 {
    final int iconResId;
    /**
     * This is AuxToolItem's own changed value, not the value passed to this lambda. The icon and
     * text calls below reshape its bits with shifts and masks.
     */
    final int changedFlags;
    final String label;

    AuxToolItemContent(int iconResId, int changedFlags, String label) {
        super(2);
        this.iconResId = iconResId;
        this.changedFlags = changedFlags;
        this.label = label;
    }

    public final void content(l_2 composer, int changed) {
        // The body is skipped only when changed masked with 0xb equals 2 and composer.s() also
        // returns true. For example, 2 and 6 both qualify, because 0xb masks away bit 4.
        if ((changed & 0xb) == 2 && composer.s()) {
            composer.y();
        } else {
            if (n_2.I()) {
                n_2.T(-1275100615, changed, -1,
                        "com.ralterix.bc.accounts.ui.ScanToolsFragment.AuxToolItem.<anonymous> (ScanToolsFragment.kt:517)");
            }
            e_2.a_2 modifierCompanion = e_2.a_5;
            // The row starts from the modifier companion, fills the width, gets 14 of side padding
            // and is 64 high.
            e_2 rowModifier = j_2.f(androidx.compose.foundation.layout.g_2.j(j_2.e(modifierCompanion, 0.0F, 1, null), g_2.g(14), 0.0F, 2, null),
                    g_2.g(64));
            k1.b_2.c_2 verticalAlignment = k1.b_2.a.f();
            composer.f(693286680);
            x_2 rowPolicy = y_2.a(l0.b_2.a.e(), verticalAlignment, composer, 48);
            composer.f(-1323940314);
            int rowHash = i_2.a(composer, 0);
            v_2 rowLocals = composer.C();
            e2.g_2.a_2 node = e2.g_2.a0;
            dh.a_2 rowFactory = node.a();
            dh.q_2 rowContent = c2.q_2.b(rowModifier);
            if (!(composer.u() instanceof z0.e_2)) {
                i_2.b();
            }
            composer.r();
            if (composer.n()) {
                composer.K(rowFactory);
            } else {
                composer.F();
            }
            l_2 rowUpdater = j3_2.a(composer);
            j3_2.b(rowUpdater, rowPolicy, node.e());
            j3_2.b(rowUpdater, rowLocals, node.g());
            p_2 rowSetHash = node.b();
            if (rowUpdater.n() || !eh.p_2.b(rowUpdater.g(), rowHash)) {
                rowUpdater.G(rowHash);
                rowUpdater.D(rowHash, rowSetHash);
            }
            rowContent.J(i2_2.a(i2_2.b(composer)), composer, 0);
            composer.f(2058660585);
            a0_2 rowScope = a0_2.a;
            // With the 4102 that ToolsType passes to AuxToolItem: 4102 >> 3 = 512, and 512 & 0xe =
            // 0 for the icon lookup. Then 4102 << 3 = 32816, & 0x70 gives 48, and OR 0x6188 gives
            // 0x61B8.
            r_2.a(h2.c_2.d(iconResId, composer, changedFlags >> 3 & 0xe), label, j_2.m(modifierCompanion, g_2.g(40)), null, f_2.a.c(), 0.0F, null, composer,
                    changedFlags << 3 & 0x70 | 0x6188, 104);
            long textColor = k1_2.d(4281545523L);
            long textSize = w2.q_2.d(15);
            p2.p_2 textWeight = p2.p_2.b.c();
            // The label is used twice, as the icon's description and as the visible text. Its text
            // flags are 4102 & 0xe = 6, OR 0x30db0 = 0x30db6. The color is a fixed value, not
            // taken from the theme.
            o_2.a(label, androidx.compose.foundation.layout.g_2.l(modifierCompanion, g_2.g(10), 0.0F, 0.0F, 0.0F, 14, null), textColor, textSize, null,
                    textWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, changedFlags & 0xe | 0x30db0, 0, 131024);
            // M, N, M, M mirrors the three f() calls and the node start above in reverse, so keep
            // them matched when adding children to the row.
            composer.M();
            composer.N();
            composer.M();
            composer.M();
            if (n_2.I()) {
                n_2.S();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The arguments must be an l_2 and a Number, or the casts throw ClassCastException.
        content((l_2) composer, ((Number) changed).intValue());
        return qg.x_2.a;
    }
}
