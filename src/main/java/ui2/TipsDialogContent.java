/*
 * Draws the body of the text-size tips dialog: a card holding a column with a title and a message,
 * then a row with Cancel and Set buttons. renderContent builds the column node and then the row
 * node through the same sequence of composer calls. Each button's click action is cached in the
 * composer and rebuilt only when the P checks on its callbacks report a change. Cancel runs
 * onCancel then onDismissRequest; Set runs onCommit then onDismissRequest.
 */
package ui2;

import androidx.compose.foundation.c_2;
import androidx.compose.foundation.layout.j_2;
import androidx.compose.material3.t0_2;
import androidx.compose.ui.e_2;

import c2.x_2;

import dh.p_2;

import eh.q_2;

import l0.a0_2;
import l0.c0_2;
import l0.d_2;
import l0.f_2;
import l0.y_2;
import l0.z_2;

import p1.i1_2;
import p1.k1_2;

import w2.g_2;

import z0.i2_2;
import z0.i_2;
import z0.j3_2;
import z0.l_2;
import z0.n_2;
import z0.v_2;

final class TipsDialogContent extends q_2 implements p_2 {
    final dh.a_2 onCancel;
    final dh.a_2 onDismissRequest;
    final int dirty;
    final dh.a_2 onCommit;

    TipsDialogContent(dh.a_2 onCancel, dh.a_2 onDismissRequest, int dirty, dh.a_2 onCommit) {
        super(2);
        this.onCancel = onCancel;
        this.onDismissRequest = onDismissRequest;
        this.dirty = dirty;
        this.onCommit = onCommit;
    }

    public final void renderContent(l_2 composer, int changed) {
        // When the masked changed bits equal 2 and composer.s() returns true, only composer.y()
        // runs and none of the content below is emitted.
        if ((changed & 0xb) == 2 && composer.s()) {
            composer.y();
        } else {
            // n_2.T here and n_2.S at the end are both gated on n_2.I(), so the two checks must
            // stay paired.
            if (n_2.I()) {
                n_2.T(1816759046, changed, -1,
                        "com.base.tools.ui.TipsTextSizeDialog.<anonymous>.<anonymous> (TipsTextSizeDialog.kt:116)");
            }
            e_2.a_2 modifierCompanion = e_2.a_5;
            i1_2.a_2 colors = i1_2.b;
            // cardBackground applies colors.i() with shape q0.g_2.c(g_2.g(8)); cardModifier then
            // adds the spacing value 10, which is reused for the row offsets and button gaps
            // below.
            e_2 cardBackground = c_2.c(modifierCompanion, colors.i(), q0.g_2.c(g_2.g(8)));
            float spacing = 10;
            e_2 cardModifier = androidx.compose.foundation.layout.g_2.h(cardBackground, g_2.g(spacing));
            // column layout node
            composer.f(-483455358);
            l0.b_2 arrangements = l0.b_2.a;
            l0.b_2.l_2 verticalArrangement = arrangements.f();
            k1.b_2.a_2 alignments = k1.b_2.a;
            // The column policy pairs arrangements.f() with alignments.g(); the row further down
            // uses arrangements.d() with alignments.h() instead.
            x_2 columnPolicy = d_2.a(verticalArrangement, alignments.g(), composer, 0);
            composer.f(-1323940314);
            int columnKey = i_2.a(composer, 0);
            v_2 columnLocals = composer.C();
            e2.g_2.a_2 nodeFactory = e2.g_2.a0;
            dh.a_2 columnConstructor = nodeFactory.a();
            dh.q_2 columnContent = c2.q_2.b(cardModifier);
            // The node sequence of applier check, r(), K or F, updater writes, content call and
            // f(2058660585) must keep this order; it is repeated unchanged for the button row.
            if (!(composer.u() instanceof z0.e_2)) {
                i_2.b();
            }
            composer.r();
            if (composer.n()) {
                composer.K(columnConstructor);
            } else {
                composer.F();
            }
            l_2 columnUpdater = j3_2.a(composer);
            j3_2.b(columnUpdater, columnPolicy, nodeFactory.e());
            j3_2.b(columnUpdater, columnLocals, nodeFactory.g());
            p_2 setColumnKey = nodeFactory.b();
            // The key is written through G and D only when columnUpdater.n() is true or its
            // current g() value differs from columnKey; otherwise both writes are skipped.
            if (columnUpdater.n() || !eh.p_2.b(columnUpdater.g(), columnKey)) {
                columnUpdater.G(columnKey);
                columnUpdater.D(columnKey, setColumnKey);
            }
            columnContent.J(i2_2.a(i2_2.b(composer)), composer, 0);
            composer.f(2058660585);
            f_2 columnScope = f_2.a;
            long titleColor = colors.a();
            long titleSize = w2.q_2.d(18);
            p2.p_2.a_2 fontWeights = p2.p_2.b;
            p2.p_2 titleWeight = fontWeights.a();
            v2.i_2.a_2 textAligns = v2.i_2.b;
            int titleAlign = textAligns.a();
            e_2 titleWidth = j_2.e(modifierCompanion, 0.0F, 1, null);
            float padding = 15;
            // Title spans the full width with a top offset of 15, size 18 and weight
            // fontWeights.a(); the message below uses size 14 with the same 15 applied through
            // g_2.h.
            t0_2.b("设置系统字体大小提示",
                    androidx.compose.foundation.layout.g_2.l(titleWidth, 0.0F, g_2.g(padding), 0.0F, 0.0F, 13, null), titleColor, titleSize, null,
                    titleWeight, null, 0L, null, v2.i_2.g(titleAlign), 0L, 0, false, 0, 0, null, null, composer, 200118, 0, 130512);
            long messageColor = colors.a();
            long messageSize = w2.q_2.d(14);
            t0_2.b("为了能成功设置系统字体大小，我们需要申请手机开启相关权限。如已开启相关权限，点击下方可直接设置成功。",
                    androidx.compose.foundation.layout.g_2.h(modifierCompanion, g_2.g(padding)), messageColor, messageSize, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 3510, 0, 131056);
            e_2 rowModifier = androidx.compose.foundation.layout.g_2.l(j_2.e(modifierCompanion, 0.0F, 1, null), 0.0F, g_2.g(20), 0.0F,
                    g_2.g(spacing), 5, null);
            l0.b_2.e_2 horizontalArrangement = arrangements.d();
            // button row layout node
            composer.f(693286680);
            x_2 rowPolicy = y_2.a(horizontalArrangement, alignments.h(), composer, 6);
            composer.f(-1323940314);
            int rowKey = i_2.a(composer, 0);
            v_2 rowLocals = composer.C();
            dh.a_2 rowConstructor = nodeFactory.a();
            dh.q_2 rowContent = c2.q_2.b(rowModifier);
            if (!(composer.u() instanceof z0.e_2)) {
                i_2.b();
            }
            composer.r();
            if (composer.n()) {
                composer.K(rowConstructor);
            } else {
                composer.F();
            }
            l_2 rowUpdater = j3_2.a(composer);
            j3_2.b(rowUpdater, rowPolicy, nodeFactory.e());
            j3_2.b(rowUpdater, rowLocals, nodeFactory.g());
            p_2 setRowKey = nodeFactory.b();
            if (rowUpdater.n() || !eh.p_2.b(rowUpdater.g(), rowKey)) {
                rowUpdater.G(rowKey);
                rowUpdater.D(rowKey, setRowKey);
            }
            rowContent.J(i2_2.a(i2_2.b(composer)), composer, 0);
            composer.f(2058660585);
            a0_2 rowScope = a0_2.a;
            long cancelColor = colors.a();
            long cancelSize = w2.q_2.d(18);
            int cancelAlign = textAligns.a();
            // Cancel and Set each receive weight 1.0F from z_2.b in the row scope and the same
            // corner value 16, so the two buttons get matching weight and shape arguments.
            e_2 cancelWeight = z_2.b(rowScope, modifierCompanion, 1.0F, false, 2, null);
            long cancelBackgroundColor = k1_2.d(4292927712L);
            float corner = 16;
            e_2 cancelBackground = c_2.c(cancelWeight, cancelBackgroundColor, q0.g_2.c(g_2.g(corner)));
            composer.f(511388516);
            // The click lambda is rebuilt only when onCancel or onDismissRequest changes identity.
            boolean cancelChanged = composer.P(onCancel) | composer.P(onDismissRequest);
            Object cancelClick = composer.g();
            if (cancelChanged || cancelClick == l_2.a.a()) {
                cancelClick = new TipsCancelClickAction(onCancel, onDismissRequest);
                composer.G(cancelClick);
            }
            composer.M();
            t0_2.b("取消",
                    androidx.compose.foundation.layout.g_2.j(androidx.compose.foundation.e_2.e(cancelBackground, false, null, null,
                    (dh.a_2) cancelClick, 7, null), 0.0F, g_2.g(spacing), 1, null), cancelColor, cancelSize, null, null, null, 0L, null,
                    v2.i_2.g(cancelAlign), 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 130544);
            // Spacer of width spacing (10) placed between the Cancel and Set buttons.
            c0_2.a(j_2.p(modifierCompanion, g_2.g(spacing)), composer, 6);
            long commitColor = colors.i();
            long commitSize = w2.q_2.d(18);
            p2.p_2 commitWeight = fontWeights.a();
            int commitAlign = textAligns.a();
            // Set uses colors.i() for its text and a different fixed background from Cancel's,
            // with the same weight and corner arguments.
            e_2 commitBackground = c_2.c(z_2.b(rowScope, modifierCompanion, 1.0F, false, 2, null), k1_2.d(4278221567L), q0.g_2.c(g_2.g(corner)));
            composer.f(511388516);
            // Same caching rule as Cancel, keyed on onCommit and onDismissRequest.
            boolean commitChanged = composer.P(onCommit) | composer.P(onDismissRequest);
            Object commitClick = composer.g();
            if (commitChanged || commitClick == l_2.a.a()) {
                commitClick = new TipsCommitClickAction(onCommit, onDismissRequest);
                composer.G(commitClick);
            }
            composer.M();
            t0_2.b("设置",
                    androidx.compose.foundation.layout.g_2.j(androidx.compose.foundation.e_2.e(commitBackground, false, null, null,
                    (dh.a_2) commitClick, 7, null), 0.0F, g_2.g(spacing), 1, null), commitColor, commitSize, null, commitWeight, null, 0L, null, v2.i_2.g(commitAlign),
                    0L, 0, false, 0, 0, null, null, composer, 200070, 0, 130512);
            // Closing calls unwind the groups in reverse: each f(...) opened for the row and
            // column gets one M(), and each r() gets one N(). Removing or reordering any of them
            // unbalances the composer.
            composer.M();
            composer.N();
            composer.M();
            composer.M();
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
    public Object invoke(Object o, Object o1) {
        // Adapts the generic two-argument call: the first argument is the composer, the second a
        // Number whose intValue is the changed flags.
        renderContent((l_2) o, ((Number) o1).intValue());
        return qg.x_2.a;
    }
}
