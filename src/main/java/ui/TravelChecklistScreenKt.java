/*
 * Builds the travel checklist screen with Jetpack Compose. TravelChecklistScreen resolves its view
 * model and optional activity, and wraps the view model's getUiState() in a state holder. It then
 * lays out a top bar and a content box that holds a background image and a lazy list. ListContent
 * fills that list, reading the latest state through readState: for each section it emits a
 * SectionHeaderItem (the first one also carries ListHeader with the counts and the filter switch),
 * then one ChecklistItemRow per item. User actions reach only the view model: the switch calls
 * setShowUncompletedOnly and each row calls toggleItem with its item id. Each composable ends by
 * registering a Restart object, when a scope is returned, that re-invokes it with the same
 * arguments.
 */
package ui;

import android.app.Activity;

import androidx.compose.foundation.layout.j_2;
import androidx.compose.material3.d0_2;
import androidx.compose.material3.h_2;
import androidx.compose.material3.q0_2;
import androidx.compose.material3.r0_2;
import androidx.compose.material3.t0_2;
import androidx.compose.ui.e_2;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.n0_2;

import c2.f_2;
import c2.x_2;

import dh.q_2;

import eh.p_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import l0.a0_2;
import l0.c0_2;
import l0.k0_2;
import l0.s_2;
import l0.y_2;
import l0.z_2;

import m0.w_2;

import model.ChecklistItem;
import model.ChecklistSection;
import model.TravelChecklistUiState;
import model.TravelChecklistViewModel;

import p1.i1_2;
import p1.k1_2;

import res.Drawables;

import rg.r_2;

import w2.g_2;

import z0.e3_2;
import z0.g2_2;
import z0.i2_2;
import z0.i_2;
import z0.j3_2;
import z0.l_2;
import z0.n_2;
import z0.v_2;
import z0.z1_2;

/**
 * 旅行清单主界面
 *
 * 显示旅行清单的完整界面，包含顶部应用栏、列表标题和清单内容列表
 */
public abstract class TravelChecklistScreenKt {

    /**
     * 顶部应用栏组件
     *
     * 显示旅行清单的标题和返回按钮
     *
     * @param activity 点击返回按钮时关闭的 Activity，为 null 时不显示返回按钮
     */
    public static final void TopAppBar(final Activity activity, l_2 composer, final int changed) {
        l_2 comp = composer.q(435140368);
        if (n_2.I()) {
            n_2.T(435140368, changed, -1, "com.base.todolist.ui.TopAppBar (TravelChecklistScreen.kt:120)");
        }
        // fillMod is the empty base modifier; barMod chains several calls onto it, ending with a
        // size value of 50, and is the modifier of the box that holds the whole bar.
        e_2.a_2 fillMod = e_2.a_5;
        e_2 barMod = j_2.f(k0_2.a(androidx.compose.foundation.c_2.d(j_2.e(fillMod, 0.0F, 1, null), i1_2.b.i(), null, 2, null)),
                g_2.g(50));
        comp.f(733328855);
        k1.b_2.a_2 alignment = k1.b_2.a;
        // The bar is a box; its policy is built from alignment.i() and is written into the node
        // below, together with the composition locals.
        x_2 policy = androidx.compose.foundation.layout.b_2.h(alignment.i(), false, comp, 0);
        comp.f(-1323940314);
        int compositeKeyHash = i_2.a(comp, 0);
        v_2 providedLocals = comp.C();
        e2.g_2.a_2 nodeCompanion = e2.g_2.a0;
        dh.a_2 factory = nodeCompanion.a();
        q_2 materializer = c2.q_2.b(barMod);
        if (!(comp.u() instanceof z0.e_2)) {
            i_2.b();
        }
        comp.r();
        // When n() is true, a new node is made through factory with K; otherwise F() is called.
        // The updater writes that follow apply to whichever node is current.
        if (comp.n()) {
            comp.K(factory);
        } else {
            comp.F();
        }
        l_2 updater = j3_2.a(comp);
        j3_2.b(updater, policy, nodeCompanion.e());
        j3_2.b(updater, providedLocals, nodeCompanion.g());
        dh.p_2 setCompositeKeyHash = nodeCompanion.b();
        // The composite key hash is written only for a new node or when the stored value differs
        // from compositeKeyHash, so an unchanged value is not rewritten on every pass.
        if (updater.n() || !p_2.b(updater.g(), compositeKeyHash)) {
            updater.G(compositeKeyHash);
            updater.D(compositeKeyHash, setCompositeKeyHash);
        }
        materializer.J(i2_2.a(i2_2.b(comp)), comp, 0);
        comp.f(2058660585);
        l0.c_2 boxScope = androidx.compose.foundation.layout.c_2.a;
        comp.f(-1321449006);
        // A null activity emits no back button, so the box then holds only the title. The
        // f(-1321449006) call before this branch and the M() after it enclose both outcomes,
        // keeping the groups balanced.
        if (activity != null) {
            // Click handler for the back button; it finishes the captured activity, which is
            // non-null here because of the check above.
            final class FinishActivity extends eh.q_2 implements dh.a_2 {
                FinishActivity() {
                    super(0);
                }

                public final void invoke() {
                    activity.finish();
                }

                /**
                 * Bridges the generic no-argument call u() to invoke() and hands back qg.x_2.a as
                 * the result.
                 */
                @Override
                public Object u() {
                    invoke();
                    return qg.x_2.a;
                }
            }
            // Back button with a spacing value of 8 on its first side; its content comes from
            // TravelChecklistSingletons.INSTANCE.backButtonContent().
            androidx.compose.material3.v_2.a(new FinishActivity(),
                    androidx.compose.foundation.layout.g_2.l(fillMod, g_2.g(8), 0.0F, 0.0F, 0.0F, 14, null), false, null,
                    null, TravelChecklistSingletons.INSTANCE.backButtonContent(), comp, 196656, 28);
        }
        comp.M();
        // The title takes the full width and is aligned with alignment.b() inside the same box as
        // the button, so its placement does not depend on whether the button exists.
        e_2 titleMod = boxScope.a(j_2.e(fillMod, 0.0F, 1, null), alignment.b());
        int centerAlign = v2.i_2.b.a();
        // Title text at size 22, with a fixed color value and the text alignment held in
        // centerAlign.
        t0_2.b("\u65c5\u884c\u6e05\u5355", titleMod, k1_2.d(4283190348L), w2.q_2.d(22), null, p2.p_2.b.c(), null, 0L, null,
                v2.i_2.g(centerAlign), 0L, 0, false, 0, 0, null, null, comp, 200070, 0, 130512);
        // These four closing calls mirror the outer openings in reverse. M closes f(2058660585), N
        // closes r(), and the last two M calls close f(-1323940314) and f(733328855). Dropping one
        // unbalances the groups.
        comp.M();
        comp.N();
        comp.M();
        comp.M();
        if (n_2.I()) {
            n_2.S();
        }
        // When comp.w() yields no scope, nothing is registered and the function returns.
        g2_2 scope = comp.w();
        if (scope == null)
            return;
        // Re-invokes TopAppBar with the captured activity, and with changed | 1 passed through
        // z1_2.a, so a rerun of this scope rebuilds the bar from the same input.
        final class Restart extends eh.q_2 implements dh.p_2 {
            Restart() {
                super(2);
            }

            public final void invoke(l_2 restartComposer, int force) {
                TravelChecklistScreenKt.TopAppBar(activity, restartComposer, z1_2.a(changed | 1));
            }

            @Override
            public Object invoke(Object v1, Object v2) {
                invoke((l_2) v1, ((Number) v2).intValue());
                return qg.x_2.a;
            }
        }
        scope.a(new Restart());
    }

    /**
     * 列表标题组件
     *
     * 显示旅行清单的统计信息和过滤开关，包括完成数量和只看未完成开关
     *
     * @param uiState 清单界面状态，包含统计数据
     * @param onFilterChanged 过滤开关状态改变回调
     */
    public static final void ListHeader(final TravelChecklistUiState uiState, final dh.l_2 onFilterChanged, l_2 $composer,
            final int $changed) {
        p_2.g(uiState, "uiState");
        p_2.g(onFilterChanged, "onFilterChanged");
        l_2 $composer2 = $composer.q(-1809448481);
        if (n_2.I()) {
            n_2.T(-1809448481, $changed, -1, "com.base.todolist.ui.ListHeader (TravelChecklistScreen.kt:161)");
        }
        e_2.a_2 modifier = e_2.a_5;
        e_2 rowModifier = j_2.e(modifier, 0.0F, 1, null);
        k1.b_2.c_2 verticalAlignment = k1.b_2.a.f();
        $composer2.f(693286680);
        // The header is a row whose children share verticalAlignment.
        x_2 rowMeasurePolicy = y_2.a(l0.b_2.a.e(), verticalAlignment, $composer2, 48);
        $composer2.f(-1323940314);
        int compositeKeyHash = i_2.a($composer2, 0);
        v_2 localMap = $composer2.C();
        e2.g_2.a_2 nodeCompanion = e2.g_2.a0;
        dh.a_2 factory = nodeCompanion.a();
        q_2 materializer = c2.q_2.b(rowModifier);
        if (!($composer2.u() instanceof z0.e_2)) {
            i_2.b();
        }
        $composer2.r();
        if ($composer2.n()) {
            $composer2.K(factory);
        } else {
            $composer2.F();
        }
        l_2 updater = j3_2.a($composer2);
        j3_2.b(updater, rowMeasurePolicy, nodeCompanion.e());
        j3_2.b(updater, localMap, nodeCompanion.g());
        dh.p_2 setCompositeKeyHash = nodeCompanion.b();
        if (updater.n() || !p_2.b(updater.g(), compositeKeyHash)) {
            updater.G(compositeKeyHash);
            updater.D(compositeKeyHash, setCompositeKeyHash);
        }
        materializer.J(i2_2.a(i2_2.b($composer2)), $composer2, 0);
        $composer2.f(2058660585);
        // An initial spacer, built with factor 1.0F, comes before the count, the label and the
        // switch.
        c0_2.a(z_2.b(a0_2.a, modifier, 1.0F, false, 2, null), $composer2, 0);
        // The count text is completed over total from the ui state; for example, 3 completed of 10
        // gives 3/10.
        String countText = uiState.getCompletedCount() + "/" + uiState.getTotalCount();
        long countFontSize = w2.q_2.d(12);
        t0_2.b(countText, null, k1_2.d(4278190080L), countFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, $composer2, 3456, 0, 131058);
        c0_2.a(j_2.p(modifier, g_2.g(8)), $composer2, 6);
        long labelFontSize = w2.q_2.d(12);
        p2.p_2 labelWeight = p2.p_2.b.a();
        // Label next to the switch, using the weight from p2.p_2.b.a() and the same size 12 as the
        // count.
        t0_2.b("只看未完成", null, k1_2.d(4278190080L), labelFontSize, null, labelWeight, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, $composer2, 200070, 0, 131026);
        // The switch position comes from uiState, and changes are only reported through
        // onFilterChanged. The switch keeps no value of its own, so its position changes only
        // after the caller supplies a new uiState.
        boolean showUncompletedOnly = uiState.getShowUncompletedOnly();
        e_2 switchModifier = m1.i_2.a(modifier, 0.5F);
        q0_2 switchDefaults = q0_2.a;
        i1_2.a_2 colors = i1_2.b;
        // The switch colors fill the first seven slots from colors.i(), colors.a() and colors.e();
        // the remaining slots are left at 0L.
        r0_2.a(showUncompletedOnly, onFilterChanged, switchModifier, null, false,
                switchDefaults.a(colors.i(), colors.a(), 0L, 0L, colors.i(), colors.e(), colors.e(), 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, $composer2, 1794102, q0_2.c << 18, 65420),
                null, $composer2, $changed & 0x70 | 0x180, 88);
        // These four closing calls match, in reverse, f(2058660585), r(), f(-1323940314) and
        // f(693286680) opened above.
        $composer2.M();
        $composer2.N();
        $composer2.M();
        $composer2.M();
        if (n_2.I()) {
            n_2.S();
        }
        g2_2 scope = $composer2.w();
        if (scope == null)
            return;
        final class Restart extends eh.q_2 implements dh.p_2 {
            Restart() {
                super(2);
            }

            public final void invoke(l_2 restartComposer, int force) {
                TravelChecklistScreenKt.ListHeader(uiState, onFilterChanged, restartComposer, z1_2.a($changed | 1));
            }

            @Override
            public Object invoke(Object v1, Object v2) {
                invoke((l_2) v1, ((Number) v2).intValue());
                return qg.x_2.a;
            }
        }
        scope.a(new Restart());
    }

    /**
     * 分区标题组件
     *
     * 显示旅行清单分类标题，包含该分类下已完成和总项目数
     *
     * @param section 分区数据，包含标题和物品列表
     */
    public static final void SectionHeader(final ChecklistSection section, l_2 $composer, final int $changed) {
        p_2.g(section, "section");
        l_2 $composer2 = $composer.q(-1859049387);
        if (n_2.I()) {
            n_2.T(-1859049387, $changed, -1, "com.base.todolist.ui.SectionHeader (TravelChecklistScreen.kt:209)");
        }
        // completedCount counts the checked items; an empty list short-circuits to 0. Example:
        // items checked, unchecked, checked give 2, and with totalCount 3 the row shows 2/3.
        List items = section.getItems();
        int completedCount;
        if (items instanceof Collection && items.isEmpty()) {
            completedCount = 0;
        } else {
            Iterator iterator = items.iterator();
            completedCount = 0;
            while (iterator.hasNext()) {
                // The increment runs only for checked items. The count can turn negative only
                // through int overflow, and that case goes to r_2.p().
                if (((ChecklistItem) iterator.next()).isChecked() && ++completedCount < 0) {
                    r_2.p();
                }
            }
        }
        // totalCount is taken from the full section, so the count shows the whole section even
        // when ListContent hides completed rows.
        int totalCount = section.getItems().size();
        e_2.a_2 modifier = e_2.a_5;
        e_2 rowModifier = j_2.e(modifier, 0.0F, 1, null);
        k1.b_2.c_2 verticalAlignment = k1.b_2.a.f();
        $composer2.f(693286680);
        x_2 rowMeasurePolicy = y_2.a(l0.b_2.a.e(), verticalAlignment, $composer2, 48);
        $composer2.f(-1323940314);
        int compositeKeyHash = i_2.a($composer2, 0);
        v_2 localMap = $composer2.C();
        e2.g_2.a_2 nodeCompanion = e2.g_2.a0;
        dh.a_2 factory = nodeCompanion.a();
        q_2 materializer = c2.q_2.b(rowModifier);
        if (!($composer2.u() instanceof z0.e_2)) {
            i_2.b();
        }
        $composer2.r();
        if ($composer2.n()) {
            $composer2.K(factory);
        } else {
            $composer2.F();
        }
        l_2 updater = j3_2.a($composer2);
        j3_2.b(updater, rowMeasurePolicy, nodeCompanion.e());
        j3_2.b(updater, localMap, nodeCompanion.g());
        dh.p_2 setCompositeKeyHash = nodeCompanion.b();
        if (updater.n() || !p_2.b(updater.g(), compositeKeyHash)) {
            updater.G(compositeKeyHash);
            updater.D(compositeKeyHash, setCompositeKeyHash);
        }
        materializer.J(i2_2.a(i2_2.b($composer2)), $composer2, 0);
        $composer2.f(2058660585);
        String title = section.getTitle();
        long titleFontSize = w2.q_2.d(12);
        p2.p_2 titleWeight = p2.p_2.b.a();
        long titleColor = k1_2.d(4278190080L);
        t0_2.b(title, null, titleColor, titleFontSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, $composer2, 200064, 0, 131026);
        // A gap of 10 separates the section title from its count.
        c0_2.a(j_2.p(modifier, g_2.g(10)), $composer2, 6);
        String countText = completedCount + "/" + totalCount;
        long countFontSize = w2.q_2.d(12);
        t0_2.b(countText, null, k1_2.d(4278190080L), countFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, $composer2, 3456, 0, 131058);
        $composer2.M();
        $composer2.N();
        $composer2.M();
        $composer2.M();
        if (n_2.I()) {
            n_2.S();
        }
        g2_2 scope = $composer2.w();
        if (scope == null)
            return;
        final class Restart extends eh.q_2 implements dh.p_2 {
            Restart() {
                super(2);
            }

            public final void invoke(l_2 restartComposer, int force) {
                TravelChecklistScreenKt.SectionHeader(section, restartComposer, z1_2.a($changed | 1));
            }

            @Override
            public Object invoke(Object v1, Object v2) {
                invoke((l_2) v1, ((Number) v2).intValue());
                return qg.x_2.a;
            }
        }
        scope.a(new Restart());
    }

    /**
     * 清单物品行组件
     *
     * 显示单个清单物品，包含复选框和物品文本
     *
     * @param item 清单项数据
     * @param onCheckedChange 复选框状态改变回调
     */
    public static final void ChecklistItemRow(final ChecklistItem item, final dh.a_2 onCheckedChange, l_2 $composer,
            final int $changed) {
        // $dirty starts from $changed and gathers one field per argument: bits 0xe for item and
        // 0x70 for onCheckedChange.
        int $dirty = $changed;
        p_2.g(item, "item");
        p_2.g(onCheckedChange, "onCheckedChange");
        l_2 $composer2 = $composer.q(-30276514);
        // When the caller gave no flags for item, 4 is used if P(item) reports true and 2
        // otherwise; the callback field likewise becomes 32 or 16 from m.
        if (($changed & 0xe) == 0) {
            $dirty = ($composer2.P(item) ? 4 : 2) | $changed;
        }
        if (($changed & 0x70) == 0) {
            $dirty |= $composer2.m(onCheckedChange) ? 32 : 16;
        }
        // 0x5b keeps bits 0, 1, 3, 4 and 6, and 18 equals 2 | 16. So y() is called, and no content
        // is emitted, only when both arguments got the low values, bit 0 of $changed is clear and
        // s() is true. Any 4 or 32 result gives a masked value other than 18 and draws the row.
        if (($dirty & 0x5b) == 18 && $composer2.s()) {
            $composer2.y();
        } else {
            if (n_2.I()) {
                n_2.T(-30276514, $dirty, -1, "com.base.todolist.ui.ChecklistItemRow (TravelChecklistScreen.kt:241)");
            }
            e_2.a_2 modifier = e_2.a_5;
            // clickableModifier hands onCheckedChange to the row's modifier, so the row as a whole
            // fires the same callback as the checkbox.
            e_2 clickableModifier = androidx.compose.foundation.e_2.e(j_2.e(modifier, 0.0F, 1, null), false, null, null,
                    onCheckedChange, 7, null);
            float startPadding = g_2.g(10);
            float spacing = 8;
            // Row modifier: startPadding 10 on the first side and spacing 8 on two further sides,
            // layered over the clickable modifier.
            e_2 rowModifier = androidx.compose.foundation.layout.g_2.l(clickableModifier, startPadding, g_2.g(spacing),
                    0.0F, g_2.g(spacing), 4, null);
            k1.b_2.c_2 verticalAlignment = k1.b_2.a.f();
            $composer2.f(693286680);
            x_2 rowMeasurePolicy = y_2.a(l0.b_2.a.e(), verticalAlignment, $composer2, 48);
            $composer2.f(-1323940314);
            int compositeKeyHash = i_2.a($composer2, 0);
            v_2 localMap = $composer2.C();
            e2.g_2.a_2 nodeCompanion = e2.g_2.a0;
            dh.a_2 factory = nodeCompanion.a();
            q_2 materializer = c2.q_2.b(rowModifier);
            if (!($composer2.u() instanceof z0.e_2)) {
                i_2.b();
            }
            $composer2.r();
            if ($composer2.n()) {
                $composer2.K(factory);
            } else {
                $composer2.F();
            }
            l_2 updater = j3_2.a($composer2);
            j3_2.b(updater, rowMeasurePolicy, nodeCompanion.e());
            j3_2.b(updater, localMap, nodeCompanion.g());
            dh.p_2 setCompositeKeyHash = nodeCompanion.b();
            if (updater.n() || !p_2.b(updater.g(), compositeKeyHash)) {
                updater.G(compositeKeyHash);
                updater.D(compositeKeyHash, setCompositeKeyHash);
            }
            materializer.J(i2_2.a(i2_2.b($composer2)), $composer2, 0);
            $composer2.f(2058660585);
            e_2 checkboxModifier = j_2.m(modifier, g_2.g(12));
            boolean checked = item.isChecked();
            h_2 checkboxDefaults = h_2.a;
            i1_2.a_2 colors = i1_2.b;
            // Checkbox colors use colors.a(), a fixed color value and colors.i() for the first
            // three slots; the rest stay 0L.
            androidx.compose.material3.g_2 checkboxColors = checkboxDefaults.a(colors.a(), k1_2.d(4286019447L), colors.i(),
                    0L, 0L, 0L, $composer2, h_2.b << 18 | 0x1b6, 56);
            // The wrapper lambda is cached. g() returns the stored object, and a new CheckedChange
            // is made and stored with G only when P(onCheckedChange) reports true or nothing was
            // stored yet (l_2.a.a()). Reruns with the same callback therefore reuse one wrapper.
            $composer2.f(1157296644);
            boolean invalid = $composer2.P(onCheckedChange);
            Object onCheckedChangeLambda = $composer2.g();
            if (invalid || onCheckedChangeLambda == l_2.a.a()) {
                // Adapts the checkbox's boolean callback to onCheckedChange, which takes no
                // argument. The new checked value is dropped, so the callback alone decides what
                // changes.
                final class CheckedChange extends eh.q_2 implements dh.l_2 {
                    CheckedChange() {
                        super(1);
                    }

                    @Override
                    public Object O(Object v1) {
                        invoke((Boolean) v1);
                        return qg.x_2.a;
                    }

                    public final void invoke(boolean it) {
                        onCheckedChange.u();
                    }
                }
                onCheckedChangeLambda = new CheckedChange();
                $composer2.G(onCheckedChangeLambda);
            }
            $composer2.M();
            androidx.compose.material3.i_2.a(checked, (dh.l_2) onCheckedChangeLambda, checkboxModifier, false,
                    checkboxColors, null, $composer2, 384, 40);
            // A spacing of 8 separates the checkbox from the item name.
            c0_2.a(j_2.p(modifier, g_2.g(spacing)), $composer2, 6);
            String name = item.getName();
            long fontSize = w2.q_2.d(12);
            t0_2.b(name, null, k1_2.d(4281348144L), fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, $composer2, 3456, 0, 131058);
            $composer2.M();
            $composer2.N();
            $composer2.M();
            $composer2.M();
            if (n_2.I()) {
                n_2.S();
            }
        }
        g2_2 scope = $composer2.w();
        if (scope == null)
            return;
        final class Restart extends eh.q_2 implements dh.p_2 {
            Restart() {
                super(2);
            }

            public final void invoke(l_2 restartComposer, int force) {
                TravelChecklistScreenKt.ChecklistItemRow(item, onCheckedChange, restartComposer, z1_2.a($changed | 1));
            }

            @Override
            public Object invoke(Object v1, Object v2) {
                invoke((l_2) v1, ((Number) v2).intValue());
                return qg.x_2.a;
            }
        }
        scope.a(new Restart());
    }

    /**
     * Bit 1 of $default means viewModel was omitted and bit 2 means activity was omitted. With
     * activity omitted, backActivity is null and TopAppBar shows no back button.
     */
    public static final void TravelChecklistScreen(TravelChecklistViewModel viewModel, Activity activity, l_2 $composer,
            final int $changed, final int $default) {
        int $dirty = $changed;
        l_2 $composer2 = $composer.q(-695661385);
        // A defaulted view model sets bit 2 in $dirty, so that parameter counts as unchanged in
        // the skip test below.
        int defaultViewModel = $default & 1;
        if (defaultViewModel != 0) {
            $dirty = $changed | 2;
        }
        int defaultActivity = $default & 2;
        TravelChecklistViewModel screenViewModel;
        Activity backActivity;
        // Skipping is possible only when both parameters were defaulted. $dirty then becomes
        // $changed | 2 | 0x10, and with no other flags 0x12 & 0x5b equals 18, so y() is called
        // when s() is true and the given values are kept.
        if (($default & 3) == 3 && ((defaultActivity != 0 ? $dirty | 0x10 : $dirty) & 0x5b) == 18 && $composer2.s()) {
            $composer2.y();
            screenViewModel = viewModel;
            backActivity = activity;
        } else {
            $composer2.p();
            // With bit 0 of $changed set and E() false, the passed arguments are kept as they are
            // and no default is resolved.
            if (($changed & 1) != 0 && !$composer2.E()) {
                $composer2.y();
                screenViewModel = viewModel;
                backActivity = activity;
            } else {
                if (defaultViewModel != 0) {
                    $composer2.f(1729797275);
                    // The owner comes from c4.a_2.a_5.a; without one, the screen stops with
                    // IllegalStateException before anything is drawn.
                    n0_2 viewModelStoreOwner = c4.a_2.a_5.a($composer2, 6);
                    if (viewModelStoreOwner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                                .toString());
                    }
                    // Creation extras are taken from the owner when it is an
                    // androidx.lifecycle.g_2; otherwise the fallback b4.a_2.a_3.b is used.
                    b4.a_2 creationExtras = viewModelStoreOwner instanceof androidx.lifecycle.g_2
                            ? ((androidx.lifecycle.g_2) viewModelStoreOwner).g()
                            : b4.a_2.a_3.b;
                    // The view model is obtained for TravelChecklistViewModel.class from that
                    // owner, and its cast result becomes screenViewModel.
                    h0_2 createdViewModel = c4.b_2.b(TravelChecklistViewModel.class, viewModelStoreOwner, null, null,
                            creationExtras, $composer2, 36936, 0);
                    $composer2.M();
                    screenViewModel = (TravelChecklistViewModel) createdViewModel;
                } else {
                    screenViewModel = viewModel;
                }
                if (defaultActivity != 0) {
                    // Without an activity, TopAppBar receives null and draws no back button.
                    backActivity = null;
                } else {
                    backActivity = activity;
                }
            }
            $composer2.O();
            if (n_2.I()) {
                n_2.T(-695661385, $changed, -1, "com.base.todolist.ui.TravelChecklistScreen (TravelChecklistScreen.kt:39)");
            }
            // uiState$delegate wraps getUiState(). LazyListContent captures it, and the list
            // content reads it through readState each time it runs.
            final e3_2 uiState$delegate = z3.a_2.b(screenViewModel.getUiState(), null, null, null, $composer2, 8, 7);
            // Top bar slot: draws TopAppBar with backActivity and the constant flags 8.
            final class TopBar extends eh.q_2 implements dh.p_2 {
                TopBar() {
                    super(2);
                }

                public final void invoke(l_2 $composer3, int $changed2) {
                    // When ($changed2 & 0xb) equals 2 and s() is true, y() is called and no bar is
                    // emitted in this pass.
                    if (($changed2 & 0xb) == 2 && $composer3.s()) {
                        $composer3.y();
                    } else {
                        if (n_2.I()) {
                            n_2.T(510510715, $changed2, -1,
                                    "com.base.todolist.ui.TravelChecklistScreen.<anonymous> (TravelChecklistScreen.kt:45)");
                        }
                        TravelChecklistScreenKt.TopAppBar(backActivity, $composer3, 8);
                        if (n_2.I()) {
                            n_2.S();
                        }
                    }
                }

                @Override
                public Object invoke(Object v1, Object v2) {
                    invoke((l_2) v1, ((Number) v2).intValue());
                    return qg.x_2.a;
                }
            }
            g1.a_2 topBar = g1.c_2.b($composer2, 510510715, true, new TopBar());
            // Body slot: receives paddingValues and stacks the background image and the checklist
            // inside one box.
            final class Content extends eh.q_2 implements q_2 {
                Content() {
                    super(3);
                }

                @Override
                public Object J(Object v1, Object v2, Object v3) {
                    invoke((s_2) v1, (l_2) v2, ((Number) v3).intValue());
                    return qg.x_2.a;
                }

                public final void invoke(s_2 paddingValues, l_2 $composer3, int $changed2) {
                    p_2.g(paddingValues, "paddingValues");
                    // Uses the same skip pattern as ChecklistItemRow, with paddingValues as the
                    // only argument field.
                    if (((($changed2 & 0xe) == 0 ? ($composer3.P(paddingValues) ? 4 : 2) | $changed2 : $changed2)
                            & 0x5b) == 18 && $composer3.s()) {
                        $composer3.y();
                    } else {
                        if (n_2.I()) {
                            n_2.T(-1093691642, $changed2, -1,
                                    "com.base.todolist.ui.TravelChecklistScreen.<anonymous> (TravelChecklistScreen.kt:48)");
                        }
                        e_2.a_2 modifier = e_2.a_5;
                        // boxModifier applies paddingValues.c() and a fixed 20 to a box built from
                        // the base modifier.
                        e_2 boxModifier = androidx.compose.foundation.layout.g_2.l(j_2.c(modifier, 0.0F, 1, null), 0.0F,
                                paddingValues.c(), 0.0F, g_2.g(20), 5, null);
                        $composer3.f(733328855);
                        x_2 boxMeasurePolicy = androidx.compose.foundation.layout.b_2.h(k1.b_2.a.i(), false, $composer3, 0);
                        $composer3.f(-1323940314);
                        int compositeKeyHash = i_2.a($composer3, 0);
                        v_2 localMap = $composer3.C();
                        e2.g_2.a_2 nodeCompanion = e2.g_2.a0;
                        dh.a_2 factory = nodeCompanion.a();
                        q_2 materializer = c2.q_2.b(boxModifier);
                        if (!($composer3.u() instanceof z0.e_2)) {
                            i_2.b();
                        }
                        $composer3.r();
                        if ($composer3.n()) {
                            $composer3.K(factory);
                        } else {
                            $composer3.F();
                        }
                        l_2 updater = j3_2.a($composer3);
                        j3_2.b(updater, boxMeasurePolicy, nodeCompanion.e());
                        j3_2.b(updater, localMap, nodeCompanion.g());
                        dh.p_2 setCompositeKeyHash = nodeCompanion.b();
                        if (updater.n() || !p_2.b(updater.g(), compositeKeyHash)) {
                            updater.G(compositeKeyHash);
                            updater.D(compositeKeyHash, setCompositeKeyHash);
                        }
                        materializer.J(i2_2.a(i2_2.b($composer3)), $composer3, 0);
                        $composer3.f(2058660585);
                        // The background image is emitted first, so the list emitted after it in
                        // the same box is drawn over it. Its scaling comes from f_2.a.a() and its
                        // side spacing is 16.
                        i0.r_2.a(h2.c_2.d(Drawables.travel_checklist, $composer3, 0), "旅行清单背景",
                                androidx.compose.foundation.layout.g_2.j(j_2.c(modifier, 0.0F, 1, null), g_2.g(16), 0.0F, 2,
                                        null),
                                null, f_2.a.a(), 0.0F, null, $composer3, 25016, 104);
                        // The list gets spacing values 45 and 35, and its content from
                        // LazyListContent, which carries the state holder and the view model.
                        m0.b_2.a(androidx.compose.foundation.layout.g_2.i(j_2.c(modifier, 0.0F, 1, null), g_2.g(45),
                                g_2.g(35)), null, null, false, null, null, null, false,
                                new LazyListContent(uiState$delegate, screenViewModel), $composer3, 6, 254);
                        $composer3.M();
                        $composer3.N();
                        $composer3.M();
                        $composer3.M();
                        if (n_2.I()) {
                            n_2.S();
                        }
                    }
                }
            }
            // The outer container receives topBar and the Content slot, each wrapped with its own
            // key, 510510715 and -1093691642.
            d0_2.a(null, topBar, null, null, null, 0, 0L, 0L, null, g1.c_2.b($composer2, -1093691642, true, new Content()),
                    $composer2, 805306416, 509);
            if (n_2.I()) {
                n_2.S();
            }
        }
        g2_2 endRestartGroup = $composer2.w();
        if (endRestartGroup == null)
            return;
        // Restart passes the resolved screenViewModel and backActivity together with the original
        // $default bits.
        final class Restart extends eh.q_2 implements dh.p_2 {
            Restart() {
                super(2);
            }

            public final void invoke(l_2 $composer3, int force) {
                TravelChecklistScreenKt.TravelChecklistScreen(screenViewModel, backActivity, $composer3,
                        z1_2.a($changed | 1), $default);
            }

            @Override
            public Object invoke(Object v1, Object v2) {
                invoke((l_2) v1, ((Number) v2).intValue());
                return qg.x_2.a;
            }
        }
        endRestartGroup.a(new Restart());
    }

    /**
     * Reads the current value of the state holder and casts it; every state read in ListContent
     * and SectionHeaderItem goes through here.
     */
    public static final TravelChecklistUiState readState(e3_2 state) {
        return (TravelChecklistUiState) state.getValue();
    }

    // 按分区生成列表内容：每个分区一个标题项，后接物品行；开启只看未完成时过滤掉已完成物品
    private static final void ListContent(w_2 $this$ListContent, final e3_2 state, final TravelChecklistViewModel viewModel) {
        // Sections are read once per run, but the filter flag is read again through readState for
        // each section.
        Iterable sections = readState(state).getSections();
        int index = 0;
        for (Object element : sections) {
            int nextIndex = index + 1;
            // index can go negative only through int overflow, and that case is handed to r_2.q().
            if (index < 0) {
                r_2.q();
            }
            ChecklistSection section = (ChecklistSection) element;
            List items;
            // With the filter on, a new list keeps only unchecked items in their original order;
            // otherwise the section's own list is used. Example: a checked, b unchecked and c
            // unchecked give b, c.
            if (readState(state).getShowUncompletedOnly()) {
                Iterable allItems = section.getItems();
                items = new ArrayList<>();
                for (Object candidate : allItems) {
                    if (!((ChecklistItem) candidate).isChecked()) {
                        items.add(candidate);
                    }
                }
            } else {
                items = section.getItems();
            }
            // A section whose items are all filtered out gets no header either, but for the first,
            // whose header holds the count and the filter switch.
            if (!items.isEmpty() || index == 0) {
                // The header key is the prefix header_ plus the section title, so section titles
                // must differ to keep header keys distinct.
                w_2.b($this$ListContent, "header_" + section.getTitle(), null,
                        g1.c_2.c(-1168491239, true, new SectionHeaderItem(index, section, state, viewModel)), 2, null);
                ItemKey key = ItemKey.INSTANCE;
                ItemContentType contentType = ItemContentType.INSTANCE;
                // Emits items.size() rows. Keys come from ItemKey, the item id, through
                // IndexedKey, and every content type is null via ItemContentType; ChecklistItems
                // draws each row by index into the same items list.
                $this$ListContent.c(items.size(), key != null ? new IndexedKey(key, items) : null,
                        new IndexedContentType(contentType, items),
                        g1.c_2.c(-632812321, true, new ChecklistItems(items, viewModel)));
            }
            index = nextIndex;
        }
    }

    /**
     * Content lambda of the lazy list; it holds the state holder and view model and forwards to
     * ListContent each time the list content is built.
     */
    private static final class LazyListContent extends eh.q_2 implements dh.l_2 {
        final e3_2 state;
        final TravelChecklistViewModel viewModel;

        LazyListContent(e3_2 state, TravelChecklistViewModel viewModel) {
            super(1);
            this.state = state;
            this.viewModel = viewModel;
        }

        @Override
        public Object O(Object v1) {
            invoke((w_2) v1);
            return qg.x_2.a;
        }

        public final void invoke(w_2 $this$LazyColumn) {
            p_2.g($this$LazyColumn, "$this$LazyColumn");
            ListContent($this$LazyColumn, state, viewModel);
        }
    }

    /**
     * Header item for one section. It draws SectionHeader in an inner box and, for the section at
     * index 0, a second box holding ListHeader inside the same outer box.
     */
    private static final class SectionHeaderItem extends eh.q_2 implements q_2 {
        final int index;
        final ChecklistSection section;
        final e3_2 state;
        final TravelChecklistViewModel viewModel;

        SectionHeaderItem(int index, ChecklistSection section, e3_2 state, TravelChecklistViewModel viewModel) {
            super(3);
            this.index = index;
            this.section = section;
            this.state = state;
            this.viewModel = viewModel;
        }

        @Override
        public Object J(Object v1, Object v2, Object v3) {
            invoke((m0.c_2) v1, (l_2) v2, ((Number) v3).intValue());
            return qg.x_2.a;
        }

        public final void invoke(m0.c_2 $this$item, l_2 $composer, int $changed) {
            p_2.g($this$item, "$this$item");
            // 0x51 keeps bits 0, 4 and 6; a masked value of 16 with s() true leads to y(), and no
            // header is emitted.
            if (($changed & 0x51) == 16 && $composer.s()) {
                $composer.y();
            } else {
                if (n_2.I()) {
                    n_2.T(-1168491239, $changed, -1,
                            "com.base.todolist.ui.TravelChecklistScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TravelChecklistScreen.kt:81)");
                }
                $composer.f(733328855);
                e_2.a_2 modifier = e_2.a_5;
                k1.b_2.a_2 alignment = k1.b_2.a;
                x_2 outerPolicy = androidx.compose.foundation.layout.b_2.h(alignment.i(), false, $composer, 0);
                $composer.f(-1323940314);
                int outerHash = i_2.a($composer, 0);
                v_2 outerLocals = $composer.C();
                e2.g_2.a_2 nodeCompanion = e2.g_2.a0;
                dh.a_2 outerFactory = nodeCompanion.a();
                q_2 outerMaterializer = c2.q_2.b(modifier);
                if (!($composer.u() instanceof z0.e_2)) {
                    i_2.b();
                }
                $composer.r();
                if ($composer.n()) {
                    $composer.K(outerFactory);
                } else {
                    $composer.F();
                }
                l_2 outerUpdater = j3_2.a($composer);
                j3_2.b(outerUpdater, outerPolicy, nodeCompanion.e());
                j3_2.b(outerUpdater, outerLocals, nodeCompanion.g());
                dh.p_2 outerSetHash = nodeCompanion.b();
                if (outerUpdater.n() || !p_2.b(outerUpdater.g(), outerHash)) {
                    outerUpdater.G(outerHash);
                    outerUpdater.D(outerHash, outerSetHash);
                }
                outerMaterializer.J(i2_2.a(i2_2.b($composer)), $composer, 0);
                $composer.f(2058660585);
                l0.c_2 boxScope = androidx.compose.foundation.layout.c_2.a;
                // Only sections after the first get a gap of 20 before their title; index 0 gets
                // 0. The title box is aligned with alignment.e().
                e_2 titleModifier = boxScope.a(androidx.compose.foundation.layout.g_2.l(modifier, 0.0F,
                        g_2.g(index == 0 ? (float) 0 : 20), 0.0F, 0.0F, 13, null), alignment.e());
                $composer.f(733328855);
                x_2 titlePolicy = androidx.compose.foundation.layout.b_2.h(alignment.i(), false, $composer, 0);
                $composer.f(-1323940314);
                int titleHash = i_2.a($composer, 0);
                v_2 titleLocals = $composer.C();
                dh.a_2 titleFactory = nodeCompanion.a();
                q_2 titleMaterializer = c2.q_2.b(titleModifier);
                if (!($composer.u() instanceof z0.e_2)) {
                    i_2.b();
                }
                $composer.r();
                if ($composer.n()) {
                    $composer.K(titleFactory);
                } else {
                    $composer.F();
                }
                l_2 titleUpdater = j3_2.a($composer);
                j3_2.b(titleUpdater, titlePolicy, nodeCompanion.e());
                j3_2.b(titleUpdater, titleLocals, nodeCompanion.g());
                dh.p_2 titleSetHash = nodeCompanion.b();
                if (titleUpdater.n() || !p_2.b(titleUpdater.g(), titleHash)) {
                    titleUpdater.G(titleHash);
                    titleUpdater.D(titleHash, titleSetHash);
                }
                titleMaterializer.J(i2_2.a(i2_2.b($composer)), $composer, 0);
                $composer.f(2058660585);
                // SectionHeader receives the full section, so its count ignores the filter applied
                // to the rows.
                TravelChecklistScreenKt.SectionHeader(section, $composer, 8);
                $composer.M();
                $composer.N();
                $composer.M();
                $composer.M();
                $composer.f(1757315840);
                // 只在第一个分区上显示统计和过滤开关
                if (index == 0) {
                    // The ListHeader box is aligned with alignment.c() within the same outer box
                    // as the title box.
                    e_2 headerModifier = boxScope.a(modifier, alignment.c());
                    $composer.f(733328855);
                    x_2 headerPolicy = androidx.compose.foundation.layout.b_2.h(alignment.i(), false, $composer, 0);
                    $composer.f(-1323940314);
                    int headerHash = i_2.a($composer, 0);
                    v_2 headerLocals = $composer.C();
                    dh.a_2 headerFactory = nodeCompanion.a();
                    q_2 headerMaterializer = c2.q_2.b(headerModifier);
                    if (!($composer.u() instanceof z0.e_2)) {
                        i_2.b();
                    }
                    $composer.r();
                    if ($composer.n()) {
                        $composer.K(headerFactory);
                    } else {
                        $composer.F();
                    }
                    l_2 headerUpdater = j3_2.a($composer);
                    j3_2.b(headerUpdater, headerPolicy, nodeCompanion.e());
                    j3_2.b(headerUpdater, headerLocals, nodeCompanion.g());
                    dh.p_2 headerSetHash = nodeCompanion.b();
                    if (headerUpdater.n() || !p_2.b(headerUpdater.g(), headerHash)) {
                        headerUpdater.G(headerHash);
                        headerUpdater.D(headerHash, headerSetHash);
                    }
                    headerMaterializer.J(i2_2.a(i2_2.b($composer)), $composer, 0);
                    $composer.f(2058660585);
                    // ListHeader gets a fresh state value and a new FilterChanged bound to the
                    // same view model on every run.
                    TravelChecklistScreenKt.ListHeader(TravelChecklistScreenKt.readState(state), new FilterChanged(viewModel),
                            $composer, 8);
                    $composer.M();
                    $composer.N();
                    $composer.M();
                    $composer.M();
                }
                // The first M closes f(1757315840); the next four close the outer box's
                // f(2058660585), r(), f(-1323940314) and f(733328855) in reverse.
                $composer.M();
                $composer.M();
                $composer.N();
                $composer.M();
                $composer.M();
                if (n_2.I()) {
                    n_2.S();
                }
            }
        }
    }

    /**
     * Switch callback: passes the new switch value straight to setShowUncompletedOnly.
     */
    private static final class FilterChanged extends eh.q_2 implements dh.l_2 {
        final TravelChecklistViewModel viewModel;

        FilterChanged(TravelChecklistViewModel viewModel) {
            super(1);
            this.viewModel = viewModel;
        }

        @Override
        public Object O(Object v1) {
            invoke((Boolean) v1);
            return qg.x_2.a;
        }

        public final void invoke(boolean checked) {
            viewModel.setShowUncompletedOnly(checked);
        }
    }

    /**
     * Key selector for rows: returns the item's id, so a row's key follows its item even when
     * filtering shifts positions.
     */
    private static final class ItemKey extends eh.q_2 implements dh.l_2 {
        static final ItemKey INSTANCE = new ItemKey();

        ItemKey() {
            super(1);
        }

        @Override
        public Object O(Object v1) {
            return invoke((ChecklistItem) v1);
        }

        public final Object invoke(ChecklistItem it) {
            p_2.g(it, "it");
            return it.getId();
        }
    }

    /**
     * Row callback bound to one item: asks the view model to toggle that item by its id.
     */
    private static final class ToggleItem extends eh.q_2 implements dh.a_2 {
        final TravelChecklistViewModel viewModel;
        final ChecklistItem item;

        ToggleItem(TravelChecklistViewModel viewModel, ChecklistItem item) {
            super(0);
            this.viewModel = viewModel;
            this.item = item;
        }

        public final void invoke() {
            viewModel.toggleItem(item.getId());
        }

        @Override
        public Object u() {
            invoke();
            return qg.x_2.a;
        }
    }

    /**
     * Content type selector that returns null for every item, so all rows share one type.
     */
    private static final class ItemContentType extends eh.q_2 implements dh.l_2 {
        static final ItemContentType INSTANCE = new ItemContentType();

        ItemContentType() {
            super(1);
        }

        @Override
        public final Void O(Object v1) {
            return null;
        }
    }

    /**
     * Adapts an item-based key function to an index-based one: the index picks the item from
     * items, whose size was given as the row count.
     */
    private static final class IndexedKey extends eh.q_2 implements dh.l_2 {
        final dh.l_2 key;
        final List items;

        IndexedKey(dh.l_2 key, List items) {
            super(1);
            this.key = key;
            this.items = items;
        }

        @Override
        public Object O(Object v1) {
            return invoke(((Number) v1).intValue());
        }

        public final Object invoke(int index) {
            return key.O(items.get(index));
        }
    }

    /**
     * Index-based wrapper for the content-type function, looking up items by index in the same way
     * as IndexedKey.
     */
    private static final class IndexedContentType extends eh.q_2 implements dh.l_2 {
        final dh.l_2 contentType;
        final List items;

        IndexedContentType(dh.l_2 contentType, List items) {
            super(1);
            this.contentType = contentType;
            this.items = items;
        }

        @Override
        public Object O(Object v1) {
            return invoke(((Number) v1).intValue());
        }

        public final Object invoke(int index) {
            return contentType.O(items.get(index));
        }
    }

    /**
     * Row content of the lazy list: for each index it draws ChecklistItemRow for items.get(index),
     * with a ToggleItem bound to that item.
     */
    private static final class ChecklistItems extends eh.q_2 implements dh.r_2 {
        final List items;
        final TravelChecklistViewModel viewModel;

        ChecklistItems(List items, TravelChecklistViewModel viewModel) {
            super(4);
            this.items = items;
            this.viewModel = viewModel;
        }

        @Override
        public Object Y(Object v1, Object v2, Object v3, Object v4) {
            invoke((m0.c_2) v1, ((Number) v2).intValue(), (l_2) v3, ((Number) v4).intValue());
            return qg.x_2.a;
        }

        public final void invoke(m0.c_2 $this$items, int index, l_2 $composer, int $changed) {
            p_2.g($this$items, "$this$items");
            int $dirty;
            // Flag fields are 0xe for the item scope and 0x70 for the index, filled from P and j
            // when the caller gave none.
            if (($changed & 0xe) == 0) {
                $dirty = ($composer.P($this$items) ? 4 : 2) | $changed;
            } else {
                $dirty = $changed;
            }
            if (($changed & 0x70) == 0) {
                $dirty |= $composer.j(index) ? 32 : 16;
            }
            // 0x2db keeps bits 0, 1, 3, 4, 6, 7 and 9, and 146 is 2 | 16 | 128. Skipping therefore
            // also needs the 128 bit, which can only come from $changed.
            if (($dirty & 0x2db) == 146 && $composer.s()) {
                $composer.y();
            } else {
                if (n_2.I()) {
                    n_2.T(-632812321, $dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)");
                }
                // items is the same list whose size set the row count, so index is within range
                // for that build.
                ChecklistItem item = (ChecklistItem) items.get(index);
                TravelChecklistScreenKt.ChecklistItemRow(item, new ToggleItem(viewModel, item), $composer,
                        ($dirty & 0xe) >> 3 & 0xe);
                if (n_2.I()) {
                    n_2.S();
                }
            }
        }
    }
}
