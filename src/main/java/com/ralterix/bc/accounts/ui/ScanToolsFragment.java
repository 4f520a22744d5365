/*
 * Builds the tools tab as a Compose screen hosted in a ComposeView. onCreateView installs
 * ScreenContent, which calls ToolboxScreen, and ToolboxScreen stacks a background fill, TopBar and
 * a column holding RecognitionToolsSection and ToolsType. RecognitionToolsSection emits three
 * RecognitionItem cards whose taps go to RecognitionClickHandler. ToolsType emits ten AuxToolItem
 * tiles in five rows whose taps go to ToolClickHandler, and both handlers start screens through
 * this fragment. Each composable closes its layout steps in reverse order of opening, then
 * registers a restart object with the scope from composer.w() so it can be called again with the
 * same arguments.
 */
package com.ralterix.bc.accounts.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.e_2;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;

import com.valbelix.setting.SettSetActivity;

import dh.p_2;

import eh.d0_2;
import eh.q_2;
import eh.s_2;

import i0.r_2;

import l0.a0_2;
import l0.c0_2;
import l0.f_2;
import l0.k0_2;
import l0.y_2;
import l0.z_2;

import p1.i1_2;
import p1.k1_2;
import p1.y0_2;

import qg.x_2;

import u0.o_2;

import w2.g_2;

import z0.g2_2;
import z0.i2_2;
import z0.j3_2;
import z0.n_2;
import z0.v_2;
import z0.z1_2;

/**
 * The Chinese label given to each card or tile is both its caption and the exact key its click
 * handler matches. Renaming a label here means renaming the matching case in the handler, or the
 * tap does nothing.
 */
public final class ScanToolsFragment extends Fragment {
    public static final Companion Companion = new Companion(null);
    public static final int $stable;
    /**
     * Replaced only by Companion.newInstance; a fragment built through the public constructor
     * keeps NoOpAction.INSTANCE.
     */
    private dh.a_2 onConfirm;
    /**
     * A Preference with key "isGetCameraPremiss" and default Boolean.FALSE, described by entry 0
     * of delegatedProperties as a boolean accessor.
     */
    private final com.ralrobex.scanlibrary.utils.Preference hasRefusePermissionStore;

    /**
     * Entry 0 describes the hasRefusePermission accessor backed by hasRefusePermissionStore; keep
     * the index in step if entries are added before it.
     */
    static final kh.h_2[] delegatedProperties = {
            d0_2.d(new s_2(ScanToolsFragment.class, "hasRefusePermission", "getHasRefusePermission()Z", 0))
    };

    static {
        $stable = 8;
    }

    /**
     * Fragments need a public no-argument constructor for re-creation. A re-created instance gets
     * NoOpAction again, because newInstance is not part of that path.
     */
    public ScanToolsFragment() {
        onConfirm = NoOpAction.INSTANCE;
        hasRefusePermissionStore = new com.ralrobex.scanlibrary.utils.Preference("isGetCameraPremiss", Boolean.FALSE);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        eh.p_2.g(layoutInflater, "inflater");
        Context context = requireContext();
        eh.p_2.f(context, "requireContext(...)");
        // The view is built from requireContext, so this must run while attached. The match-parent
        // layout params let the Compose content fill the whole container.
        ComposeView composeView = new ComposeView(context);
        composeView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Root content lambda: it applies the same skip test as the other lambdas, then always
        // calls ToolboxScreen with changed 8.
        final class ScreenContent extends q_2 implements p_2 {
            ScreenContent() {
                super(2);
            }

            public final void content(z0.l_2 composer, int changed) {
                if ((changed & 0xb) == 2 && composer.s()) {
                    composer.y();
                } else {
                    if (n_2.I()) {
                        n_2.T(-893412502, changed, -1,
                                "com.ralterix.bc.accounts.ui.ScanToolsFragment.onCreateView.<anonymous>.<anonymous> (ScanToolsFragment.kt:119)");
                    }
                    ScanToolsFragment.this.ToolboxScreen(composer, 8);
                    if (n_2.I()) {
                        n_2.S();
                    }
                }
            }

            @Override
            public Object invoke(Object composer, Object changed) {
                content((z0.l_2) composer, ((Number) changed).intValue());
                return x_2.a;
            }
        }
        // The same key, -893412502, appears in ScreenContent's trace call. The lambda is installed
        // once here and the view is returned to the fragment manager.
        composeView.setContent(g1.c_2.c(-893412502, true, new ScreenContent()));
        return composeView;
    }

    /**
     * Outer box that fills the screen, with three children in order: the background fill, TopBar,
     * then the content column. The column comes last, so it sits over the earlier two.
     */
    public final void ToolboxScreen(z0.l_2 parentComposer, int changed) {
        // Every call below, including the restart registration, goes through the composer returned
        // here rather than parentComposer.
        z0.l_2 composer = parentComposer.q(-20791795);
        if (n_2.I()) {
            n_2.T(-20791795, changed, -1, "com.ralterix.bc.accounts.ui.ScanToolsFragment.ToolboxScreen (ScanToolsFragment.kt:128)");
        }
        e_2.a_2 modifierCompanion = e_2.a_5;
        e_2 boxModifier = androidx.compose.foundation.layout.j_2.c(modifierCompanion, 0.0F, 1, null);
        composer.f(733328855);
        k1.b_2.a_2 alignment = k1.b_2.a;
        c2.x_2 boxPolicy = androidx.compose.foundation.layout.b_2.h(alignment.i(), false, composer, 0);
        composer.f(-1323940314);
        int boxHash = z0.i_2.a(composer, 0);
        v_2 boxLocals = composer.C();
        e2.g_2.a_2 node = e2.g_2.a0;
        dh.a_2 boxFactory = node.a();
        dh.q_2 boxContent = c2.q_2.b(boxModifier);
        if (!(composer.u() instanceof z0.e_2)) {
            z0.i_2.b();
        }
        composer.r();
        // A new node is made with boxFactory only when composer.n() is true; otherwise F() is
        // called and the factory is not run.
        if (composer.n()) {
            composer.K(boxFactory);
        } else {
            composer.F();
        }
        z0.l_2 boxUpdater = j3_2.a(composer);
        j3_2.b(boxUpdater, boxPolicy, node.e());
        j3_2.b(boxUpdater, boxLocals, node.g());
        p_2 boxSetHash = node.b();
        // The hash is written only on that first pass or when the stored value from g() differs
        // from boxHash, so an unchanged hash causes no write. Every layout node in this class
        // repeats this step.
        if (boxUpdater.n() || !eh.p_2.b(boxUpdater.g(), boxHash)) {
            boxUpdater.G(boxHash);
            boxUpdater.D(boxHash, boxSetHash);
        }
        boxContent.J(i2_2.a(i2_2.b(composer)), composer, 0);
        composer.f(2058660585);
        androidx.compose.foundation.layout.c_2 boxScope = androidx.compose.foundation.layout.c_2.a;
        // Full-screen gradient background
        androidx.compose.foundation.layout.b_2.a(androidx.compose.foundation.c_2.b(androidx.compose.foundation.layout.j_2.c(modifierCompanion,
                0.0F, 1, null),
                y0_2.a_2.c(y0_2.b, rg.r_2.k(new i1_2[]{i1_2.j(k1_2.d(4294309883L)), i1_2.j(k1_2.d(4294309883L))}), 0.0F,
                0.0F, 0, 14, null), null, 0.0F, 6, null), composer, 0);
        // TopBar runs inside this box, before the column, so it shares the box's layout with the
        // background and the column.
        TopBar(composer, 8);
        e_2 safeArea = k0_2.a(androidx.compose.foundation.layout.j_2.c(modifierCompanion, 0.0F, 1, null));
        // The value 16 serves twice: as the column's side padding and as the gap between the two
        // sections.
        float spacing = 16;
        // The column starts from safeArea and takes side padding of 16 plus an offset of 50, equal
        // to TopBar's height, so its content begins below the bar. Change the two together. It is
        // then wrapped by androidx.compose.foundation.r_2.d with a state created from 0.
        e_2 columnModifier = androidx.compose.foundation.r_2.d(androidx.compose.foundation.layout.g_2.l(androidx.compose.foundation.layout.g_2.j(safeArea,
                g_2.g(spacing), 0.0F, 2, null), 0.0F, g_2.g(50), 0.0F, 0.0F, 13, null),
                androidx.compose.foundation.r_2.a(0, composer, 0, 1), false, null, false, 14, null);
        composer.f(-483455358);
        c2.x_2 columnPolicy = l0.d_2.a(l0.b_2.a.f(), alignment.g(), composer, 0);
        composer.f(-1323940314);
        int columnHash = z0.i_2.a(composer, 0);
        v_2 columnLocals = composer.C();
        dh.a_2 columnFactory = node.a();
        dh.q_2 columnContent = c2.q_2.b(columnModifier);
        if (!(composer.u() instanceof z0.e_2)) {
            z0.i_2.b();
        }
        composer.r();
        if (composer.n()) {
            composer.K(columnFactory);
        } else {
            composer.F();
        }
        z0.l_2 columnUpdater = j3_2.a(composer);
        j3_2.b(columnUpdater, columnPolicy, node.e());
        j3_2.b(columnUpdater, columnLocals, node.g());
        p_2 columnSetHash = node.b();
        if (columnUpdater.n() || !eh.p_2.b(columnUpdater.g(), columnHash)) {
            columnUpdater.G(columnHash);
            columnUpdater.D(columnHash, columnSetHash);
        }
        columnContent.J(i2_2.a(i2_2.b(composer)), composer, 0);
        composer.f(2058660585);
        f_2 columnScope = f_2.a;
        // Spacer heights down the column: 12 above the recognition cards, 16 between the sections,
        // and 90 after the tool grid at the very end.
        c0_2.a(androidx.compose.foundation.layout.j_2.f(modifierCompanion, g_2.g(12)), composer, 6);
        RecognitionToolsSection(composer, 8);
        c0_2.a(androidx.compose.foundation.layout.j_2.f(modifierCompanion, g_2.g(spacing)), composer, 6);
        ToolsType(composer, 8);
        c0_2.a(androidx.compose.foundation.layout.j_2.f(modifierCompanion, g_2.g(90)), composer, 6);
        // Eight closing calls: the first four end the column, the next four the outer box,
        // mirroring the order in which they were opened.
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
        // When composer.w() returns null, no restart is registered and the screen is only redrawn
        // through its parent.
        g2_2 scope = composer.w();
        if (scope != null) {
            // Recomposes this screen when its scope is invalidated
            final class ToolboxRestart extends q_2 implements p_2 {
                ToolboxRestart() {
                    super(2);
                }

                /**
                 * force is ignored. The restart depends only on the captured changed, with bit 0
                 * set: 8 becomes 9 before z1_2.a.
                 */
                public final void restart(z0.l_2 restartComposer, int force) {
                    ScanToolsFragment.this.ToolboxScreen(restartComposer, z1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object composer, Object force) {
                    restart((z0.l_2) composer, ((Number) force).intValue());
                    return x_2.a;
                }
            }
            scope.a(new ToolboxRestart());
        }
    }

    /**
     * Section title "扫描工具" at size 16, a spacer of 16, then a column with a gap of 12 between its
     * five rows. Each row holds two AuxToolItem tiles, also 12 apart.
     */
    private final void ToolsType(z0.l_2 parentComposer, int changed) {
        z0.l_2 composer = parentComposer.q(1821790275);
        if (n_2.I()) {
            n_2.T(1821790275, changed, -1, "com.ralterix.bc.accounts.ui.ScanToolsFragment.ToolsType (ScanToolsFragment.kt:324)");
        }
        long titleColor = i1_2.b.a();
        long titleSize = w2.q_2.d(16);
        p2.p_2 titleWeight = p2.p_2.b.c();
        o_2.a("扫描工具", null, titleColor, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 200070, 0, 131026);
        e_2.a_2 modifierCompanion = e_2.a_5;
        c0_2.a(androidx.compose.foundation.layout.j_2.f(modifierCompanion, g_2.g(16)), composer, 6);
        l0.b_2 arrangement = l0.b_2.a;
        // Spacing 12 feeds the column arrangement and each of the five row arrangements; each row
        // builds its own arrangement object from it.
        float spacing = 12;
        l0.b_2.e_2 columnArrangement = arrangement.m(g_2.g(spacing));
        composer.f(-483455358);
        k1.b_2.a_2 alignment = k1.b_2.a;
        c2.x_2 columnPolicy = l0.d_2.a(columnArrangement, alignment.g(), composer, 6);
        composer.f(-1323940314);
        int columnHash = z0.i_2.a(composer, 0);
        v_2 columnLocals = composer.C();
        e2.g_2.a_2 node = e2.g_2.a0;
        dh.a_2 columnFactory = node.a();
        // Here the column and rows get the modifier companion with nothing chained on it, unlike
        // the layouts in ToolboxScreen and RecognitionToolsSection.
        dh.q_2 columnContent = c2.q_2.b(modifierCompanion);
        if (!(composer.u() instanceof z0.e_2)) {
            z0.i_2.b();
        }
        composer.r();
        if (composer.n()) {
            composer.K(columnFactory);
        } else {
            composer.F();
        }
        z0.l_2 columnUpdater = j3_2.a(composer);
        j3_2.b(columnUpdater, columnPolicy, node.e());
        j3_2.b(columnUpdater, columnLocals, node.g());
        p_2 columnSetHash = node.b();
        if (columnUpdater.n() || !eh.p_2.b(columnUpdater.g(), columnHash)) {
            columnUpdater.G(columnHash);
            columnUpdater.D(columnHash, columnSetHash);
        }
        columnContent.J(i2_2.a(i2_2.b(composer)), composer, 0);
        composer.f(2058660585);
        f_2 columnScope = f_2.a;
        l0.b_2.e_2 rowArrangement1 = arrangement.m(g_2.g(spacing));
        composer.f(693286680);
        c2.x_2 rowPolicy1 = y_2.a(rowArrangement1, alignment.h(), composer, 6);
        composer.f(-1323940314);
        int rowHash1 = z0.i_2.a(composer, 0);
        v_2 rowLocals1 = composer.C();
        dh.a_2 rowFactory1 = node.a();
        dh.q_2 rowContent1 = c2.q_2.b(modifierCompanion);
        if (!(composer.u() instanceof z0.e_2)) {
            z0.i_2.b();
        }
        composer.r();
        if (composer.n()) {
            composer.K(rowFactory1);
        } else {
            composer.F();
        }
        z0.l_2 rowUpdater1 = j3_2.a(composer);
        j3_2.b(rowUpdater1, rowPolicy1, node.e());
        j3_2.b(rowUpdater1, rowLocals1, node.g());
        p_2 rowSetHash1 = node.b();
        if (rowUpdater1.n() || !eh.p_2.b(rowUpdater1.g(), rowHash1)) {
            rowUpdater1.G(rowHash1);
            rowUpdater1.D(rowHash1, rowSetHash1);
        }
        rowContent1.J(i2_2.a(i2_2.b(composer)), composer, 0);
        composer.f(2058660585);
        a0_2 rowScope = a0_2.a;
        // Both tiles in a row get the same factor 1.0 through z_2.b on rowScope. Defaults 0 means
        // (0 & 4) is 0, so AuxToolItem keeps this modifier instead of its fallback.
        AuxToolItem("二十四节气", resources.Drawables.solarTerms, z_2.b(rowScope, modifierCompanion, 1.0F, false, 2, null), composer, 4102, 0);
        AuxToolItem("日期计算", resources.Drawables.dateCalculator, z_2.b(rowScope, modifierCompanion, 1.0F, false, 2, null), composer, 4102, 0);
        // Each row closes its own four steps before the next row opens, which keeps the five rows
        // as siblings inside the one column.
        composer.M();
        composer.N();
        composer.M();
        composer.M();
        // Rows two to five repeat row one's setup with fresh locals; only the two label and icon
        // pairs differ.
        l0.b_2.e_2 rowArrangement2 = arrangement.m(g_2.g(spacing));
        composer.f(693286680);
        c2.x_2 rowPolicy2 = y_2.a(rowArrangement2, alignment.h(), composer, 6);
        composer.f(-1323940314);
        int rowHash2 = z0.i_2.a(composer, 0);
        v_2 rowLocals2 = composer.C();
        dh.a_2 rowFactory2 = node.a();
        dh.q_2 rowContent2 = c2.q_2.b(modifierCompanion);
        if (!(composer.u() instanceof z0.e_2)) {
            z0.i_2.b();
        }
        composer.r();
        if (composer.n()) {
            composer.K(rowFactory2);
        } else {
            composer.F();
        }
        z0.l_2 rowUpdater2 = j3_2.a(composer);
        j3_2.b(rowUpdater2, rowPolicy2, node.e());
        j3_2.b(rowUpdater2, rowLocals2, node.g());
        p_2 rowSetHash2 = node.b();
        if (rowUpdater2.n() || !eh.p_2.b(rowUpdater2.g(), rowHash2)) {
            rowUpdater2.G(rowHash2);
            rowUpdater2.D(rowHash2, rowSetHash2);
        }
        rowContent2.J(i2_2.a(i2_2.b(composer)), composer, 0);
        composer.f(2058660585);
        // These labels must match a case in ToolClickHandler exactly, as must the other eight
        // labels in this method.
        AuxToolItem("像素图", resources.Drawables.pixelArt, z_2.b(rowScope, modifierCompanion, 1.0F, false, 2, null), composer, 4102, 0);
        AuxToolItem("黑白上色", resources.Drawables.colorize, z_2.b(rowScope, modifierCompanion, 1.0F, false, 2, null), composer, 4102, 0);
        composer.M();
        composer.N();
        composer.M();
        composer.M();
        l0.b_2.e_2 rowArrangement3 = arrangement.m(g_2.g(spacing));
        composer.f(693286680);
        c2.x_2 rowPolicy3 = y_2.a(rowArrangement3, alignment.h(), composer, 6);
        composer.f(-1323940314);
        int rowHash3 = z0.i_2.a(composer, 0);
        v_2 rowLocals3 = composer.C();
        dh.a_2 rowFactory3 = node.a();
        dh.q_2 rowContent3 = c2.q_2.b(modifierCompanion);
        if (!(composer.u() instanceof z0.e_2)) {
            z0.i_2.b();
        }
        composer.r();
        if (composer.n()) {
            composer.K(rowFactory3);
        } else {
            composer.F();
        }
        z0.l_2 rowUpdater3 = j3_2.a(composer);
        j3_2.b(rowUpdater3, rowPolicy3, node.e());
        j3_2.b(rowUpdater3, rowLocals3, node.g());
        p_2 rowSetHash3 = node.b();
        if (rowUpdater3.n() || !eh.p_2.b(rowUpdater3.g(), rowHash3)) {
            rowUpdater3.G(rowHash3);
            rowUpdater3.D(rowHash3, rowSetHash3);
        }
        rowContent3.J(i2_2.a(i2_2.b(composer)), composer, 0);
        composer.f(2058660585);
        AuxToolItem("旅行清单", resources.Drawables.travelList, z_2.b(rowScope, modifierCompanion, 1.0F, false, 2, null), composer, 4102, 0);
        AuxToolItem("字体放大", resources.Drawables.fontSize, z_2.b(rowScope, modifierCompanion, 1.0F, false, 2, null), composer, 4102, 0);
        composer.M();
        composer.N();
        composer.M();
        composer.M();
        l0.b_2.e_2 rowArrangement4 = arrangement.m(g_2.g(spacing));
        composer.f(693286680);
        c2.x_2 rowPolicy4 = y_2.a(rowArrangement4, alignment.h(), composer, 6);
        composer.f(-1323940314);
        int rowHash4 = z0.i_2.a(composer, 0);
        v_2 rowLocals4 = composer.C();
        dh.a_2 rowFactory4 = node.a();
        dh.q_2 rowContent4 = c2.q_2.b(modifierCompanion);
        if (!(composer.u() instanceof z0.e_2)) {
            z0.i_2.b();
        }
        composer.r();
        if (composer.n()) {
            composer.K(rowFactory4);
        } else {
            composer.F();
        }
        z0.l_2 rowUpdater4 = j3_2.a(composer);
        j3_2.b(rowUpdater4, rowPolicy4, node.e());
        j3_2.b(rowUpdater4, rowLocals4, node.g());
        p_2 rowSetHash4 = node.b();
        if (rowUpdater4.n() || !eh.p_2.b(rowUpdater4.g(), rowHash4)) {
            rowUpdater4.G(rowHash4);
            rowUpdater4.D(rowHash4, rowSetHash4);
        }
        rowContent4.J(i2_2.a(i2_2.b(composer)), composer, 0);
        composer.f(2058660585);
        AuxToolItem("指南针", resources.Drawables.compass, z_2.b(rowScope, modifierCompanion, 1.0F, false, 2, null), composer, 4102, 0);
        AuxToolItem("花费记账", resources.Drawables.expense, z_2.b(rowScope, modifierCompanion, 1.0F, false, 2, null), composer, 4102, 0);
        composer.M();
        composer.N();
        composer.M();
        composer.M();
        l0.b_2.e_2 rowArrangement5 = arrangement.m(g_2.g(spacing));
        composer.f(693286680);
        c2.x_2 rowPolicy5 = y_2.a(rowArrangement5, alignment.h(), composer, 6);
        composer.f(-1323940314);
        int rowHash5 = z0.i_2.a(composer, 0);
        v_2 rowLocals5 = composer.C();
        dh.a_2 rowFactory5 = node.a();
        dh.q_2 rowContent5 = c2.q_2.b(modifierCompanion);
        if (!(composer.u() instanceof z0.e_2)) {
            z0.i_2.b();
        }
        composer.r();
        if (composer.n()) {
            composer.K(rowFactory5);
        } else {
            composer.F();
        }
        z0.l_2 rowUpdater5 = j3_2.a(composer);
        j3_2.b(rowUpdater5, rowPolicy5, node.e());
        j3_2.b(rowUpdater5, rowLocals5, node.g());
        p_2 rowSetHash5 = node.b();
        if (rowUpdater5.n() || !eh.p_2.b(rowUpdater5.g(), rowHash5)) {
            rowUpdater5.G(rowHash5);
            rowUpdater5.D(rowHash5, rowSetHash5);
        }
        rowContent5.J(i2_2.a(i2_2.b(composer)), composer, 0);
        composer.f(2058660585);
        AuxToolItem("汇率换算", resources.Drawables.exchangeRate, z_2.b(rowScope, modifierCompanion, 1.0F, false, 2, null), composer, 4102, 0);
        AuxToolItem("进制转换器", resources.Drawables.baseConverter, z_2.b(rowScope, modifierCompanion, 1.0F, false, 2, null), composer, 4102, 0);
        composer.M();
        composer.N();
        composer.M();
        composer.M();
        // After the fifth row, these four calls close the column opened at the top of the method.
        composer.M();
        composer.N();
        composer.M();
        composer.M();
        if (n_2.I()) {
            n_2.S();
        }
        // The restart re-enters ToolsType with z1_2.a(changed | 1); no labels or icons are
        // captured, because they are written inline.
        g2_2 scope = composer.w();
        if (scope != null) {
            final class ToolsTypeRestart extends q_2 implements p_2 {
                ToolsTypeRestart() {
                    super(2);
                }

                public final void restart(z0.l_2 restartComposer, int force) {
                    ScanToolsFragment.this.ToolsType(restartComposer, z1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object composer, Object force) {
                    restart((z0.l_2) composer, ((Number) force).intValue());
                    return x_2.a;
                }
            }
            scope.a(new ToolsTypeRestart());
        }
    }

    /**
     * A full-width column holding one full-width row with 18 between items. In that row, three
     * RecognitionItem cards share the width, all with the same icon resource but a different label
     * and background color value.
     */
    private final void RecognitionToolsSection(z0.l_2 parentComposer, int changed) {
        z0.l_2 composer = parentComposer.q(-1434862353);
        if (n_2.I()) {
            n_2.T(-1434862353, changed, -1,
                    "com.ralterix.bc.accounts.ui.ScanToolsFragment.RecognitionToolsSection (ScanToolsFragment.kt:202)");
        }
        e_2.a_2 modifierCompanion = e_2.a_5;
        e_2 columnModifier = androidx.compose.foundation.layout.j_2.e(modifierCompanion, 0.0F, 1, null);
        composer.f(-483455358);
        l0.b_2 arrangement = l0.b_2.a;
        l0.b_2.l_2 columnArrangement = arrangement.f();
        k1.b_2.a_2 alignment = k1.b_2.a;
        c2.x_2 columnPolicy = l0.d_2.a(columnArrangement, alignment.g(), composer, 0);
        composer.f(-1323940314);
        int columnHash = z0.i_2.a(composer, 0);
        v_2 columnLocals = composer.C();
        e2.g_2.a_2 node = e2.g_2.a0;
        dh.a_2 columnFactory = node.a();
        dh.q_2 columnContent = c2.q_2.b(columnModifier);
        if (!(composer.u() instanceof z0.e_2)) {
            z0.i_2.b();
        }
        composer.r();
        if (composer.n()) {
            composer.K(columnFactory);
        } else {
            composer.F();
        }
        z0.l_2 columnUpdater = j3_2.a(composer);
        j3_2.b(columnUpdater, columnPolicy, node.e());
        j3_2.b(columnUpdater, columnLocals, node.g());
        p_2 columnSetHash = node.b();
        if (columnUpdater.n() || !eh.p_2.b(columnUpdater.g(), columnHash)) {
            columnUpdater.G(columnHash);
            columnUpdater.D(columnHash, columnSetHash);
        }
        columnContent.J(i2_2.a(i2_2.b(composer)), composer, 0);
        composer.f(2058660585);
        f_2 columnScope = f_2.a;
        e_2 rowModifier = androidx.compose.foundation.layout.j_2.e(modifierCompanion, 0.0F, 1, null);
        l0.b_2.e_2 rowArrangement = arrangement.m(g_2.g(18));
        composer.f(693286680);
        // The row gets its own arrangement with gap 18 and vertical alignment h(), separate from
        // the column's f() arrangement.
        c2.x_2 rowPolicy = y_2.a(rowArrangement, alignment.h(), composer, 6);
        composer.f(-1323940314);
        int rowHash = z0.i_2.a(composer, 0);
        v_2 rowLocals = composer.C();
        dh.a_2 rowFactory = node.a();
        dh.q_2 rowContent = c2.q_2.b(rowModifier);
        if (!(composer.u() instanceof z0.e_2)) {
            z0.i_2.b();
        }
        composer.r();
        if (composer.n()) {
            composer.K(rowFactory);
        } else {
            composer.F();
        }
        z0.l_2 rowUpdater = j3_2.a(composer);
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
        // Flags 33158 with defaults 0: (0 & 8) is 0, so RecognitionItem keeps this weighted
        // modifier. RecognitionClickHandler maps this label to mode 1, the next to 2 and the third
        // to 4.
        RecognitionItem("花草识别", resources.Drawables.recognition, k1_2.d(4280905468L), z_2.b(rowScope, modifierCompanion, 1.0F, false, 2, null), composer, 33158, 0);
        RecognitionItem("果蔬识别", resources.Drawables.recognition, k1_2.d(4284529863L), z_2.b(rowScope, modifierCompanion, 1.0F, false, 2, null), composer, 33158, 0);
        RecognitionItem("动物识别", resources.Drawables.recognition, k1_2.d(4283278335L), z_2.b(rowScope, modifierCompanion, 1.0F, false, 2, null), composer, 33158, 0);
        composer.M();
        composer.N();
        composer.M();
        composer.M();
        // The first four calls close the row and the next four the column, in reverse order of
        // opening.
        composer.M();
        composer.N();
        composer.M();
        composer.M();
        if (n_2.I()) {
            n_2.S();
        }
        g2_2 scope = composer.w();
        // Restart re-enters the section with z1_2.a(changed | 1); the three cards are rebuilt from
        // their inline labels and colors.
        if (scope != null) {
            final class RecognitionToolsRestart extends q_2 implements p_2 {
                RecognitionToolsRestart() {
                    super(2);
                }

                public final void restart(z0.l_2 restartComposer, int force) {
                    ScanToolsFragment.this.RecognitionToolsSection(restartComposer, z1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object composer, Object force) {
                    restart((z0.l_2) composer, ((Number) force).intValue());
                    return x_2.a;
                }
            }
            scope.a(new RecognitionToolsRestart());
        }
    }

    /**
     * One recognition card: an outer box in backgroundColor holding a column. The column contains
     * a card 100 high filled with colors.i(); inside it sits a smaller box in backgroundColor with
     * padding 8 around a 32 icon. The label text at size 12 follows below the card, inside the
     * column.
     */
    private final void RecognitionItem(String label, int iconRes, long backgroundColor, e_2 modifier, z0.l_2 parentComposer, int changed, int defaults) {
        z0.l_2 composer = parentComposer.q(-1576958536);
        e_2 itemModifier;
        // Bit 8 of defaults selects e_2.a_5 instead of modifier. RecognitionToolsSection passes 0,
        // so the weighted modifier it builds is used.
        if ((defaults & 8) != 0) {
            itemModifier = e_2.a_5;
        } else {
            itemModifier = modifier;
        }
        if (n_2.I()) {
            n_2.T(-1576958536, changed, -1,
                    "com.ralterix.bc.accounts.ui.ScanToolsFragment.RecognitionItem (ScanToolsFragment.kt:248)");
        }
        // The click handler is attached to the caller's modifier first, before background and
        // padding are chained on. A fresh RecognitionClickHandler bound to label and this fragment
        // is made on each run.
        e_2 clickableModifier = androidx.compose.foundation.e_2.e(itemModifier, false, null, null, new RecognitionClickHandler(label, this), 7, null);
        // Spacing 16 goes to q0.g_2.c for the outer box, the 100-high card and the icon box, and
        // to the label's padding call.
        float spacing = 16;
        e_2 outerModifier = androidx.compose.foundation.layout.g_2.h(androidx.compose.foundation.c_2.c(clickableModifier, backgroundColor,
                q0.g_2.c(g_2.g(spacing))), g_2.g(0));
        k1.b_2.a_2 alignment = k1.b_2.a;
        k1.b_2 outerAlignment = alignment.b();
        composer.f(733328855);
        c2.x_2 outerPolicy = androidx.compose.foundation.layout.b_2.h(outerAlignment, false, composer, 6);
        composer.f(-1323940314);
        int outerHash = z0.i_2.a(composer, 0);
        v_2 outerLocals = composer.C();
        e2.g_2.a_2 node = e2.g_2.a0;
        dh.a_2 outerFactory = node.a();
        dh.q_2 outerContent = c2.q_2.b(outerModifier);
        if (!(composer.u() instanceof z0.e_2)) {
            z0.i_2.b();
        }
        composer.r();
        if (composer.n()) {
            composer.K(outerFactory);
        } else {
            composer.F();
        }
        z0.l_2 outerUpdater = j3_2.a(composer);
        j3_2.b(outerUpdater, outerPolicy, node.e());
        j3_2.b(outerUpdater, outerLocals, node.g());
        p_2 outerSetHash = node.b();
        if (outerUpdater.n() || !eh.p_2.b(outerUpdater.g(), outerHash)) {
            outerUpdater.G(outerHash);
            outerUpdater.D(outerHash, outerSetHash);
        }
        outerContent.J(i2_2.a(i2_2.b(composer)), composer, 0);
        composer.f(2058660585);
        androidx.compose.foundation.layout.c_2 boxScope = androidx.compose.foundation.layout.c_2.a;
        e_2.a_2 modifierCompanion = e_2.a_5;
        // The column fills the width; its policy uses arrangement f(), horizontal alignment d()
        // and flags 48.
        e_2 columnModifier = androidx.compose.foundation.layout.j_2.e(modifierCompanion, 0.0F, 1, null);
        k1.b_2.b_3 horizontalAlignment = alignment.d();
        composer.f(-483455358);
        c2.x_2 columnPolicy = l0.d_2.a(l0.b_2.a.f(), horizontalAlignment, composer, 48);
        composer.f(-1323940314);
        int columnHash = z0.i_2.a(composer, 0);
        v_2 columnLocals = composer.C();
        dh.a_2 columnFactory = node.a();
        dh.q_2 columnContent = c2.q_2.b(columnModifier);
        if (!(composer.u() instanceof z0.e_2)) {
            z0.i_2.b();
        }
        composer.r();
        if (composer.n()) {
            composer.K(columnFactory);
        } else {
            composer.F();
        }
        z0.l_2 columnUpdater = j3_2.a(composer);
        j3_2.b(columnUpdater, columnPolicy, node.e());
        j3_2.b(columnUpdater, columnLocals, node.g());
        p_2 columnSetHash = node.b();
        if (columnUpdater.n() || !eh.p_2.b(columnUpdater.g(), columnHash)) {
            columnUpdater.G(columnHash);
            columnUpdater.D(columnHash, columnSetHash);
        }
        columnContent.J(i2_2.a(i2_2.b(composer)), composer, 0);
        composer.f(2058660585);
        f_2 columnScope = f_2.a;
        // The inner card fills the column's width and is 100 high, so all three cards have equal
        // heights whatever their labels.
        e_2 cardSize = androidx.compose.foundation.layout.j_2.f(androidx.compose.foundation.layout.j_2.e(modifierCompanion, 0.0F, 1, null),
                g_2.g(100));
        i1_2.a_2 colors = i1_2.b;
        e_2 cardModifier = androidx.compose.foundation.c_2.c(cardSize, colors.i(), q0.g_2.c(g_2.g(spacing)));
        k1.b_2 cardAlignment = alignment.b();
        composer.f(733328855);
        c2.x_2 cardPolicy = androidx.compose.foundation.layout.b_2.h(cardAlignment, false, composer, 6);
        composer.f(-1323940314);
        int cardHash = z0.i_2.a(composer, 0);
        v_2 cardLocals = composer.C();
        dh.a_2 cardFactory = node.a();
        dh.q_2 cardContent = c2.q_2.b(cardModifier);
        if (!(composer.u() instanceof z0.e_2)) {
            z0.i_2.b();
        }
        composer.r();
        if (composer.n()) {
            composer.K(cardFactory);
        } else {
            composer.F();
        }
        z0.l_2 cardUpdater = j3_2.a(composer);
        j3_2.b(cardUpdater, cardPolicy, node.e());
        j3_2.b(cardUpdater, cardLocals, node.g());
        p_2 cardSetHash = node.b();
        if (cardUpdater.n() || !eh.p_2.b(cardUpdater.g(), cardHash)) {
            cardUpdater.G(cardHash);
            cardUpdater.D(cardHash, cardSetHash);
        }
        cardContent.J(i2_2.a(i2_2.b(composer)), composer, 0);
        composer.f(2058660585);
        // backgroundColor is used again on the icon box, so the icon's backdrop matches the outer
        // box; padding 8 surrounds the 32 icon.
        e_2 iconModifier = androidx.compose.foundation.layout.g_2.h(androidx.compose.foundation.c_2.c(modifierCompanion, backgroundColor,
                q0.g_2.c(g_2.g(spacing))), g_2.g(8));
        k1.b_2 iconAlignment = alignment.b();
        composer.f(733328855);
        c2.x_2 iconPolicy = androidx.compose.foundation.layout.b_2.h(iconAlignment, false, composer, 6);
        composer.f(-1323940314);
        int iconHash = z0.i_2.a(composer, 0);
        v_2 iconLocals = composer.C();
        dh.a_2 iconFactory = node.a();
        dh.q_2 iconContent = c2.q_2.b(iconModifier);
        if (!(composer.u() instanceof z0.e_2)) {
            z0.i_2.b();
        }
        composer.r();
        if (composer.n()) {
            composer.K(iconFactory);
        } else {
            composer.F();
        }
        z0.l_2 iconUpdater = j3_2.a(composer);
        j3_2.b(iconUpdater, iconPolicy, node.e());
        j3_2.b(iconUpdater, iconLocals, node.g());
        p_2 iconSetHash = node.b();
        if (iconUpdater.n() || !eh.p_2.b(iconUpdater.g(), iconHash)) {
            iconUpdater.G(iconHash);
            iconUpdater.D(iconHash, iconSetHash);
        }
        iconContent.J(i2_2.a(i2_2.b(composer)), composer, 0);
        composer.f(2058660585);
        // With 33158: 33158 >> 3 = 4144, and & 0xe gives 0. Then 33158 << 3 & 0x70 = 48, and OR
        // 0x6188 gives 0x61B8, the same values AuxToolItemContent derives from 4102.
        r_2.a(h2.c_2.d(iconRes, composer, changed >> 3 & 0xe), label, androidx.compose.foundation.layout.j_2.m(modifierCompanion, g_2.g(32)), null,
                c2.f_2.a.c(), 0.0F, null, composer, changed << 3 & 0x70 | 0x6188, 104);
        // Eight closes end the icon box, then the card, so the label text that follows is a child
        // of the column, placed below the card.
        composer.M();
        composer.N();
        composer.M();
        composer.M();
        composer.M();
        composer.N();
        composer.M();
        composer.M();
        long textColor = colors.i();
        long textSize = w2.q_2.d(12);
        p2.p_2 textWeight = p2.p_2.b.c();
        // Text flags: 33158 & 0xe = 6, OR 0x30db0 = 0x30db6. colors.i() serves both as this text
        // color and as the card fill.
        o_2.a(label, androidx.compose.foundation.layout.g_2.j(modifierCompanion, 0.0F, g_2.g(spacing), 1, null), textColor, textSize, null, textWeight, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, null, composer, changed & 0xe | 0x30db0, 0, 131024);
        // The last eight closes end the column and then the outer box.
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
        g2_2 scope = composer.w();
        if (scope != null) {
            // The restart captures the already resolved modifier and passes defaults unchanged. If
            // bit 8 was set, the fallback is passed in and chosen again, so the result is the
            // same.
            e_2 restartModifier = itemModifier;
            final class RecognitionItemRestart extends q_2 implements p_2 {
                RecognitionItemRestart() {
                    super(2);
                }

                public final void restart(z0.l_2 restartComposer, int force) {
                    ScanToolsFragment.this.RecognitionItem(label, iconRes, backgroundColor, restartModifier, restartComposer, z1_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object composer, Object force) {
                    restart((z0.l_2) composer, ((Number) force).intValue());
                    return x_2.a;
                }
            }
            scope.a(new RecognitionItemRestart());
        }
    }

    /**
     * One tool tile 70 high. u0.a_2.a receives the caller's modifier with ToolClickHandler
     * attached, a q0.g_2.c shape of 10, color i1_2.b.i(), and AuxToolItemContent as its content.
     * This method opens no layout node of its own, so it has no closing calls.
     */
    private final void AuxToolItem(String label, int iconRes, e_2 modifier, z0.l_2 parentComposer, int changed, int defaults) {
        z0.l_2 composer = parentComposer.q(1776028348);
        e_2 itemModifier;
        // Bit 4 of defaults, not the 8 that RecognitionItem tests, selects the fallback modifier;
        // every call in ToolsType passes 0.
        if ((defaults & 4) != 0) {
            itemModifier = e_2.a_5;
        } else {
            itemModifier = modifier;
        }
        if (n_2.I()) {
            n_2.T(1776028348, changed, -1, "com.ralterix.bc.accounts.ui.ScanToolsFragment.AuxToolItem (ScanToolsFragment.kt:402)");
        }
        // The content key, -1275100615, equals the trace key in AuxToolItemContent.content.
        // changed goes there as changedFlags, so the icon and text flag arithmetic starts from
        // 4102.
        u0.a_2.a(androidx.compose.foundation.e_2.e(androidx.compose.foundation.layout.j_2.f(itemModifier, g_2.g(70)), false,
                null, null, new ToolClickHandler(label, this), 7, null), q0.g_2.c(g_2.g(10)), i1_2.b.i(), 0L, null, 0.0F,
                g1.c_2.b(composer, -1275100615, true, new AuxToolItemContent(iconRes, changed, label)), composer, 1573248, 56);
        if (n_2.I()) {
            n_2.S();
        }
        g2_2 scope = composer.w();
        if (scope != null) {
            // As in RecognitionItem, the resolved modifier and the unchanged defaults are
            // captured, so a restart produces the same tile.
            e_2 restartModifier = itemModifier;
            final class AuxToolItemRestart extends q_2 implements p_2 {
                AuxToolItemRestart() {
                    super(2);
                }

                public final void restart(z0.l_2 restartComposer, int force) {
                    ScanToolsFragment.this.AuxToolItem(label, iconRes, restartModifier, restartComposer, z1_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object composer, Object force) {
                    restart((z0.l_2) composer, ((Number) force).intValue());
                    return x_2.a;
                }
            }
            scope.a(new AuxToolItemRestart());
        }
    }

    /**
     * Bar 50 tall with the title "工具" (tools) and a settings icon that opens SettSetActivity.
     */
    private final void TopBar(z0.l_2 parentComposer, int changed) {
        // A box that fills the width and is 50 high, with k0_2.a applied before the height. The
        // title at size 20 is placed with alignment.b(). The settings icon is placed with
        // alignment.c(), has 16 of padding on one side and is size 28.
        z0.l_2 composer = parentComposer.q(-1448537688);
        if (n_2.I()) {
            n_2.T(-1448537688, changed, -1, "com.ralterix.bc.accounts.ui.ScanToolsFragment.TopBar (ScanToolsFragment.kt:166)");
        }
        e_2.a_2 modifierCompanion = e_2.a_5;
        e_2 barModifier = androidx.compose.foundation.layout.j_2.f(k0_2.a(androidx.compose.foundation.layout.j_2.e(modifierCompanion, 0.0F, 1,
                null)), g_2.g(50));
        composer.f(733328855);
        k1.b_2.a_2 alignment = k1.b_2.a;
        c2.x_2 boxPolicy = androidx.compose.foundation.layout.b_2.h(alignment.i(), false, composer, 0);
        composer.f(-1323940314);
        int boxHash = z0.i_2.a(composer, 0);
        v_2 boxLocals = composer.C();
        e2.g_2.a_2 node = e2.g_2.a0;
        dh.a_2 boxFactory = node.a();
        dh.q_2 boxContent = c2.q_2.b(barModifier);
        if (!(composer.u() instanceof z0.e_2)) {
            z0.i_2.b();
        }
        composer.r();
        if (composer.n()) {
            composer.K(boxFactory);
        } else {
            composer.F();
        }
        z0.l_2 boxUpdater = j3_2.a(composer);
        j3_2.b(boxUpdater, boxPolicy, node.e());
        j3_2.b(boxUpdater, boxLocals, node.g());
        p_2 boxSetHash = node.b();
        if (boxUpdater.n() || !eh.p_2.b(boxUpdater.g(), boxHash)) {
            boxUpdater.G(boxHash);
            boxUpdater.D(boxHash, boxSetHash);
        }
        boxContent.J(i2_2.a(i2_2.b(composer)), composer, 0);
        composer.f(2058660585);
        l0.c_2 boxScope = androidx.compose.foundation.layout.c_2.a;
        i1_2.a_2 colors = i1_2.b;
        long titleColor = colors.a();
        long titleSize = w2.q_2.d(20);
        p2.p_2 titleWeight = p2.p_2.b.c();
        int textAlign = v2.i_2.b.a();
        o_2.a("工具", boxScope.a(modifierCompanion, alignment.b()), titleColor, titleSize, null, titleWeight, null, 0L, null, v2.i_2.g(textAlign), 0L, 0, false, 0, 0,
                null, null, composer, 200070, 0, 130512);
        // The icon is built through w0.b_2.a from v0.a_2.a.a(), with "设置" (settings) as its
        // description and colors.a() as tint, the same value as the title color.
        t1.e_2 settingsIcon = w0.b_2.a(v0.a_2.a.a());
        long iconTint = colors.a();
        // Opens the settings screen
        final class SettingsClickAction extends q_2 implements dh.a_2 {
            SettingsClickAction() {
                super(0);
            }

            /**
             * The Intent is built from getContext() at tap time. Fragment.startActivity throws
             * IllegalStateException if the fragment is no longer attached then.
             */
            public final void onClick() {
                Intent intent = new Intent(ScanToolsFragment.this.getContext(), SettSetActivity.class);
                ScanToolsFragment.this.startActivity(intent);
            }

            @Override
            public Object u() {
                onClick();
                return x_2.a;
            }
        }
        // The click action is chained after the alignment and padding and before the size 28 is
        // applied, so the tap target follows the icon's final size.
        u0.j_2.b(settingsIcon, "设置",
                androidx.compose.foundation.layout.j_2.m(androidx.compose.foundation.e_2.e(androidx.compose.foundation.layout.g_2.l(boxScope.a(modifierCompanion,
                alignment.c()), 0.0F, 0.0F, g_2.g(16), 0.0F, 11, null), false, null, null, new SettingsClickAction(), 7, null), g_2.g(28)), iconTint,
                composer, 3120, 0);
        // These four calls close the bar's box.
        composer.M();
        composer.N();
        composer.M();
        composer.M();
        if (n_2.I()) {
            n_2.S();
        }
        g2_2 scope = composer.w();
        if (scope != null) {
            final class TopBarRestart extends q_2 implements p_2 {
                TopBarRestart() {
                    super(2);
                }

                public final void restart(z0.l_2 restartComposer, int force) {
                    // Like the other restarts, it re-enters TopBar with z1_2.a(changed | 1) and
                    // ignores force.
                    ScanToolsFragment.this.TopBar(restartComposer, z1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object composer, Object force) {
                    restart((z0.l_2) composer, ((Number) force).intValue());
                    return x_2.a;
                }
            }
            scope.a(new TopBarRestart());
        }
    }

    public static final class Companion {
        /**
         * Only delegates to the private constructor; the eh.g_2 argument is not used.
         */
        public Companion(eh.g_2 marker) {
            this();
        }

        private Companion() {
        }

        /**
         * onConfirm is checked by eh.p_2.g under the name "onConfirm", then stored directly on the
         * new fragment. It is not placed in arguments, so a re-created fragment falls back to
         * NoOpAction.
         */
        public final ScanToolsFragment newInstance(dh.a_2 onConfirm) {
            eh.p_2.g(onConfirm, "onConfirm");
            ScanToolsFragment scanToolsFragment = new ScanToolsFragment();
            scanToolsFragment.onConfirm = onConfirm;
            return scanToolsFragment;
        }
    }
}
