/*
 * Builds a settings page that lets the user pick a system font scale and writes it to
 * Settings.System "font_scale", plus a confirmation dialog shown before the write.
 * TextSizeSettingsPage keeps three f1_2 states: showTips, scaleKey and scaleState. Each is created
 * by x2_2.g only when composer.g() yields l_2.a.a(), and is otherwise taken from composer.g(). A
 * size button stores its key and sets showTips. The dialog's commit then either writes the value
 * mapped in FONT_SCALES, or opens the MANAGE_WRITE_SETTINGS screen, whose result callback checks
 * the permission again and repeats the write. Both composable functions register a restart lambda
 * that calls them again.
 */
package ui2;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.provider.Settings;
import android.widget.Toast;

import androidx.compose.foundation.layout.g_2;
import androidx.compose.foundation.layout.j_2;
import androidx.compose.material3.d0_2;
import androidx.compose.material3.o0_2;
import androidx.compose.material3.t0_2;
import androidx.compose.material3.z_2;
import androidx.compose.ui.e_2;
import androidx.compose.ui.platform.b0_2;

import c.c_2;
import c.f_2;

import e.d_2;

import eh.p_2;
import eh.q_2;

import i0.h_2;

import java.util.Arrays;
import java.util.Map;

import l0.c0_2;
import l0.s_2;

import p1.i1_2;
import p1.k1_2;

import qg.r_2;
import qg.x_2;

import rg.j0_2;

import z0.f1_2;
import z0.g2_2;
import z0.i2_2;
import z0.i_2;
import z0.j3_2;
import z0.l_2;
import z0.n_2;
import z0.v_2;
import z0.x2_2;
import z0.z1_2;

public abstract class TipsTextSizeDialogKt {
    /**
     * Maps option keys to the font_scale value that applyFontScale writes: small 1.15, medium 1.3,
     * large 1.45, default 1.0. A key absent from this map also yields 1.0, so applyFontScale(ctx,
     * "X") writes 1.0f.
     */
    private static final Map FONT_SCALES = j0_2.g(r_2.a("TEXT_SMALL", Float.valueOf(1.15f)), r_2.a("TEXT_MEDIUM", Float.valueOf(1.3f)), r_2.a("TEXT_LARGE", Float.valueOf(1.45f)), r_2.a("TEXT_DEFAULT_SYSTEM", Float.valueOf(1.0f)));

    /**
     * When bit 1 of defaults is set, onBack is forced to null whatever the caller passed. changed
     * and defaults are kept unmodified so the restart lambda can pass them back in.
     */
    public static final void TextSizeSettingsPage(dh.a_2 onBack, l_2 parentComposer, final int changed, final int defaults) {
        int dirty = changed;
        l_2 composer = parentComposer.q(-604728015);
        // With the default bit set, dirty gets 6 without looking at onBack. Otherwise, if
        // changed's low bits are clear, it gets 4 or 2 from composer.m(onBack). Example: changed 0
        // and m false give dirty 2, which passes (dirty & 11) == 2, so the page is skipped when
        // composer.s() is true.
        if ((defaults & 1) != 0) {
            dirty |= 6;
        } else if ((changed & 14) == 0) {
            dirty |= composer.m(onBack) ? 4 : 2;
        }
        if ((dirty & 11) == 2 && composer.s()) {
            composer.y();
        } else {
            if ((defaults & 1) != 0) {
                onBack = null;
            }
            if (n_2.I()) {
                n_2.T(-604728015, dirty, -1, "com.base.tools.ui.TextSizeSettingsPage (TipsTextSizeDialog.kt:206)");
            }
            // The Context read through composer.e(b0_2.g()) is captured by every action below for
            // toasts, the permission check and settings access.
            final Context context = (Context) composer.e(b0_2.g());
            composer.f(-492369756);
            Object cachedShowTips = composer.g();
            l_2.a_2 composerCompanion = l_2.a;
            // showTips starts false, so the dialog stays hidden until a size button runs
            // selectTextSizeOption, the only place that sets it to true.
            if (cachedShowTips == composerCompanion.a()) {
                cachedShowTips = x2_2.g(Boolean.FALSE, null, 2, null);
                composer.G(cachedShowTips);
            }
            composer.M();
            final f1_2 showTips = (f1_2) cachedShowTips;
            composer.f(-492369756);
            Object cachedScaleKey = composer.g();
            if (cachedScaleKey == composerCompanion.a()) {
                // scaleKey starts at TEXT_DEFAULT_SYSTEM, but each button overwrites it in the
                // same call that sets showTips, so commit always sees the key just chosen.
                cachedScaleKey = x2_2.g("TEXT_DEFAULT_SYSTEM", null, 2, null);
                composer.G(cachedScaleKey);
            }
            composer.M();
            final f1_2 scaleKey = (f1_2) cachedScaleKey;
            float fontScale = ((Configuration) composer.e(b0_2.f())).fontScale;
            composer.f(-492369756);
            Object cachedScale = composer.g();
            if (cachedScale == composerCompanion.a()) {
                float systemScale = 1.0f;
                // The initial scale is read from font_scale with fallback 1.0. Any exception keeps
                // 1.0, so the page shows 1.00x when the setting cannot be read.
                try {
                    systemScale = Settings.System.getFloat(context.getContentResolver(), "font_scale", 1.0f);
                } catch (Exception e) {
                    // keep the default scale
                }
                cachedScale = x2_2.g(Float.valueOf(systemScale), null, 2, null);
                composer.G(cachedScale);
            }
            composer.M();
            final f1_2 scaleState = (f1_2) cachedScale;
            // Result handler for the write-settings screen. The result object is not otherwise
            // used; the outcome is decided by calling canWriteSystemSettings again. On success it
            // writes the selected key's scale and reloads scaleState; otherwise it shows a long
            // toast saying permission was not granted.
            final class WriteSettingsResultCallback extends q_2 implements dh.l_2 {

                WriteSettingsResultCallback() {
                    super(1);
                }

                @Override
                public Object O(Object obj) {
                    onPermissionResult((androidx.activity.result.a_2) obj);
                    return x_2.a;
                }

                public final void onPermissionResult(androidx.activity.result.a_2 result) {
                    Toast toast;
                    p_2.g(result, "it");
                    if (TipsTextSizeDialogKt.canWriteSystemSettings(context)) {
                        TipsTextSizeDialogKt.applyFontScale(context, TipsTextSizeDialogKt.getStringValue(scaleKey));
                        // scaleState is reloaded from Settings.System after the write rather than
                        // copied from FONT_SCALES, so the displayed value is whatever the setting
                        // returns.
                        TipsTextSizeDialogKt.updateFloatState(scaleState, Settings.System.getFloat(context.getContentResolver(), "font_scale", 1.0f));
                        toast = Toast.makeText(context, "权限已授予，尝试设置字体大小。", Toast.LENGTH_SHORT);
                    } else {
                        toast = Toast.makeText(context, "未授予修改系统设置的权限。", Toast.LENGTH_LONG);
                    }
                    toast.show();
                }
            }
            // The launcher is tied to WriteSettingsResultCallback; requestWriteSettingsPermission
            // later hands it the settings intent, and the result arrives in that callback.
            final f_2 writeSettingsLauncher = c_2.a(new d_2(), new WriteSettingsResultCallback(), composer, 8);
            // Copies taken for the top-bar class: onBack after any default-null replacement, and
            // the page's computed dirty flags.
            final dh.a_2 navigateBack = onBack;
            final int pageDirty = dirty;
            final class TextSizeTopBarContent extends q_2 implements dh.p_2 {

                TextSizeTopBarContent() {
                    super(2);
                }

                public final void renderTopBar(l_2 barComposer, int barChanged) {
                    if ((barChanged & 11) == 2 && barComposer.s()) {
                        barComposer.y();
                        return;
                    }
                    if (n_2.I()) {
                        n_2.T(1668350957, barChanged, -1, "com.base.tools.ui.TextSizeSettingsPage.<anonymous> (TipsTextSizeDialog.kt:265)");
                    }
                    dh.p_2 title = TextSizeDialogSingletons.INSTANCE.titleContent();
                    // Null when there is no onBack; the bar then keeps its default, empty
                    // navigation icon (bit 4 of its defaults).
                    g1.a_2 navigationIcon = navigateBack != null ? g1.c_2.b(barComposer, 340118594, true, new TextSizeNavIconContent(navigateBack, pageDirty)) : null;
                    androidx.compose.material3.a_2.c(title, null, navigationIcon, null, null, null, null, barComposer, 6, navigationIcon != null ? 122 : 126);
                    if (n_2.I()) {
                        n_2.S();
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    renderTopBar((l_2) obj, ((Number) obj2).intValue());
                    return x_2.a;
                }
            }
            final g1.a_2 topBar = g1.c_2.b(composer, 1668350957, true, new TextSizeTopBarContent());
            final class TextSizePaddedContent extends q_2 implements dh.q_2 {

                TextSizePaddedContent() {
                    super(3);
                }

                @Override
                public Object J(Object obj, Object obj2, Object obj3) {
                    renderBody((s_2) obj, (l_2) obj2, ((Number) obj3).intValue());
                    return x_2.a;
                }

                /**
                 * paddingValues is applied first, then the spacing value 16, and the scroll state
                 * comes from r_2.a; the column below stacks the title, the current scale, a sample
                 * text box and four option buttons.
                 */
                public final void renderBody(s_2 paddingValues, l_2 body, int bodyChanged) {
                    p_2.g(paddingValues, "paddingValues");
                    int bodyDirty = bodyChanged;
                    // Only paddingValues adds to bodyDirty: 4 if body.P reports it changed, 2
                    // otherwise. With bodyChanged 0 and no change, bodyDirty is 2, and 2 & 91 is
                    // 2, not 18, so the body is not skipped.
                    if ((bodyChanged & 14) == 0) {
                        bodyDirty |= body.P(paddingValues) ? 4 : 2;
                    }
                    if ((bodyDirty & 91) == 18 && body.s()) {
                        body.y();
                        return;
                    }
                    if (n_2.I()) {
                        n_2.T(320460994, bodyChanged, -1, "com.base.tools.ui.TextSizeSettingsPage.<anonymous> (TipsTextSizeDialog.kt:279)");
                    }
                    e_2.a_2 modifierCompanion = e_2.a_5;
                    e_2 paddedModifier = g_2.g(j_2.c(modifierCompanion, 0.0f, 1, null), paddingValues);
                    float spacing = 16;
                    e_2 scrollModifier = androidx.compose.foundation.r_2.d(g_2.h(paddedModifier, w2.g_2.g(spacing)), androidx.compose.foundation.r_2.a(0, body, 0, 1), false, null, false, 14, null);
                    k1.b_2.b_3 horizontalAlignment = k1.b_2.a.d();
                    // column layout node
                    body.f(-483455358);
                    c2.x_2 measurePolicy = l0.d_2.a(l0.b_2.a.f(), horizontalAlignment, body, 48);
                    body.f(-1323940314);
                    int compositeKey = i_2.a(body, 0);
                    v_2 localMap = body.C();
                    e2.g_2.a_2 nodeFactory = e2.g_2.a0;
                    dh.a_2 nodeConstructor = nodeFactory.a();
                    dh.q_2 columnContent = c2.q_2.b(scrollModifier);
                    if (!(body.u() instanceof z0.e_2)) {
                        i_2.b();
                    }
                    body.r();
                    if (body.n()) {
                        body.K(nodeConstructor);
                    } else {
                        body.F();
                    }
                    l_2 updater = j3_2.a(body);
                    j3_2.b(updater, measurePolicy, nodeFactory.e());
                    j3_2.b(updater, localMap, nodeFactory.g());
                    dh.p_2 setCompositeKey = nodeFactory.b();
                    if (updater.n() || !p_2.b(updater.g(), Integer.valueOf(compositeKey))) {
                        updater.G(Integer.valueOf(compositeKey));
                        updater.D(Integer.valueOf(compositeKey), setCompositeKey);
                    }
                    columnContent.J(i2_2.a(i2_2.b(body)), body, 0);
                    body.f(2058660585);
                    l0.f_2 columnScope = l0.f_2.a;
                    z_2 theme = z_2.a;
                    int themeKey = z_2.b;
                    t0_2.b("选择系统字体大小", g_2.l(modifierCompanion, 0.0f, 0.0f, 0.0f, w2.g_2.g(8), 7, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, theme.c(body, themeKey).b(), body, 54, 0, 65532);
                    // Formats scaleState to two decimals followed by x, so 1.3f shows as 1.30x.
                    // String.format without a Locale uses the default locale, so the decimal
                    // separator may differ.
                    t0_2.b("当前系统设置缩放: " + String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(TipsTextSizeDialogKt.getFloatValue(scaleState))}, 1)) + 'x', null, i1_2.b.d(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, theme.c(body, themeKey).c(), body, 384, 0, 65530);
                    e_2 sampleModifier = j_2.h(g_2.h(androidx.compose.foundation.c_2.c(j_2.e(modifierCompanion, 0.0f, 1, null), i1_2.b.c(), q0.g_2.c(w2.g_2.g(4))), w2.g_2.g(spacing)), w2.g_2.g(100), 0.0f, 2, null);
                    v2.i_2.a_2 textAlignCompanion = v2.i_2.b;
                    t0_2.b("示例文本: 静夜思\n床前明月光，疑是地上霜。\n举头望明月，低头思故乡。", sampleModifier, 0L, 0L, null, null, null, 0L, null, v2.i_2.g(textAlignCompanion.a()), 0L, 0, false, 0, 0, null, null, body, 6, 0, 130556);
                    c0_2.a(j_2.f(modifierCompanion, w2.g_2.g(24)), body, 6);
                    e_2 buttonModifier = g_2.j(j_2.e(modifierCompanion, 0.0f, 1, null), 0.0f, w2.g_2.g(6), 1, null);
                    // The four option buttons share buttonModifier and one pattern: the action is
                    // rebuilt when body.P on scaleKey or showTips returns true, or when the slot
                    // holds l_2.a.a().
                    body.f(511388516);
                    boolean smallChanged = body.P(scaleKey) | body.P(showTips);
                    Object smallAction = body.g();
                    if (smallChanged || smallAction == l_2.a.a()) {
                        smallAction = new SetSmallTextSizeAction(scaleKey, showTips);
                        body.G(smallAction);
                    }
                    body.M();
                    androidx.compose.material3.e_2.a((dh.a_2) smallAction, buttonModifier, false, null, null, null, null, null, null, TextSizeDialogSingletons.INSTANCE.smallButtonLabel(), body, 805306416, 508);
                    body.f(511388516);
                    boolean mediumChanged = body.P(scaleKey) | body.P(showTips);
                    Object mediumAction = body.g();
                    if (mediumChanged || mediumAction == l_2.a.a()) {
                        mediumAction = new SetMediumTextSizeAction(scaleKey, showTips);
                        body.G(mediumAction);
                    }
                    body.M();
                    androidx.compose.material3.e_2.a((dh.a_2) mediumAction, buttonModifier, false, null, null, null, null, null, null, TextSizeDialogSingletons.INSTANCE.mediumButtonLabel(), body, 805306416, 508);
                    body.f(511388516);
                    boolean largeChanged = body.P(scaleKey) | body.P(showTips);
                    Object largeAction = body.g();
                    if (largeChanged || largeAction == l_2.a.a()) {
                        largeAction = new SetLargeTextSizeAction(scaleKey, showTips);
                        body.G(largeAction);
                    }
                    body.M();
                    androidx.compose.material3.e_2.a((dh.a_2) largeAction, buttonModifier, false, null, null, null, null, null, null, TextSizeDialogSingletons.INSTANCE.largeButtonLabel(), body, 805306416, 508);
                    body.f(511388516);
                    boolean defaultChanged = body.P(scaleKey) | body.P(showTips);
                    Object defaultAction = body.g();
                    if (defaultChanged || defaultAction == l_2.a.a()) {
                        defaultAction = new SetDefaultTextSizeAction(scaleKey, showTips);
                        body.G(defaultAction);
                    }
                    body.M();
                    // The default-system button differs from the other three only in the colours
                    // built from i1_2.b.b() through c_2.a.a, which also changes the last mask from
                    // 508 to 492.
                    androidx.compose.material3.e_2.a((dh.a_2) defaultAction, buttonModifier, false, null, androidx.compose.material3.c_2.a.a(i1_2.b.b(), 0L, 0L, 0L, body, androidx.compose.material3.c_2.o << 12 | 6, 14), null, null, null, null, TextSizeDialogSingletons.INSTANCE.defaultButtonLabel(), body, 805306416, 492);
                    c0_2.a(j_2.f(modifierCompanion, w2.g_2.g(spacing)), body, 6);
                    t0_2.b("提示：修改系统字体大小会影响本机所有支持该功能的应用。应用可能需要重新启动以完全应用更改。", null, 0L, 0L, null, null, null, 0L, null, v2.i_2.g(textAlignCompanion.a()), 0L, 0, false, 0, 0, null, theme.c(body, themeKey).b(), body, 6, 0, 65022);
                    body.M();
                    body.N();
                    body.M();
                    body.M();
                    if (n_2.I()) {
                        n_2.S();
                    }
                }
            }
            final g1.a_2 bodyContent = g1.c_2.b(composer, 320460994, true, new TextSizePaddedContent());
            d0_2.a(null, topBar, null, null, null, 0, 0L, 0L, null, bodyContent, composer, 805306416, 509);
            // showTips is read here, during the page pass, and passed as a plain boolean, so
            // TipsTextSizeDialog gets the current visibility as an argument.
            boolean tipsVisible = getBooleanState(showTips);
            composer.f(1157296644);
            boolean showTipsChanged = composer.P(showTips);
            Object dismissAction = composer.g();
            // The dismiss action depends only on showTips and is rebuilt only when
            // composer.P(showTips) is true or the slot holds l_2.a.a(). ApplyTextSizeAction and
            // CancelTextSizeAction below are created fresh on every pass.
            if (showTipsChanged || dismissAction == l_2.a.a()) {
                final class DismissTextSizeAction extends q_2 implements dh.a_2 {

                    DismissTextSizeAction() {
                        super(0);
                    }

                    public final void dismiss() {
                        TipsTextSizeDialogKt.updateBooleanState(showTips, false);
                    }

                    @Override
                    public Object u() {
                        dismiss();
                        return x_2.a;
                    }
                }
                dismissAction = new DismissTextSizeAction();
                composer.G(dismissAction);
            }
            composer.M();
            final class ApplyTextSizeAction extends q_2 implements dh.a_2 {

                ApplyTextSizeAction() {
                    super(0);
                }

                /**
                 * With permission, writes the selected scale at once and reloads scaleState.
                 * Without it, the write settings screen is opened and the write is left to
                 * WriteSettingsResultCallback. In both cases showTips is set to false before any
                 * permission result arrives.
                 */
                public final void confirmTextSize() {
                    if (TipsTextSizeDialogKt.canWriteSystemSettings(context)) {
                        TipsTextSizeDialogKt.applyFontScale(context, TipsTextSizeDialogKt.getStringValue(scaleKey));
                        TipsTextSizeDialogKt.updateFloatState(scaleState, Settings.System.getFloat(context.getContentResolver(), "font_scale", 1.0f));
                    } else {
                        // context fills both Context parameters; as packageContext it supplies the
                        // package name for the package: URI.
                        TipsTextSizeDialogKt.requestWriteSettingsPermission(writeSettingsLauncher, context, scaleKey, scaleState, context);
                    }
                    TipsTextSizeDialogKt.updateBooleanState(showTips, false);
                }

                @Override
                public Object u() {
                    confirmTextSize();
                    return x_2.a;
                }
            }
            final class CancelTextSizeAction extends q_2 implements dh.a_2 {

                CancelTextSizeAction() {
                    super(0);
                }

                /**
                 * Cancel only hides the dialog and shows a short toast; scaleKey keeps the chosen
                 * key until the next button press overwrites it.
                 */
                public final void cancelTextSize() {
                    TipsTextSizeDialogKt.updateBooleanState(showTips, false);
                    Toast.makeText(context, "操作已取消", Toast.LENGTH_SHORT).show();
                }

                @Override
                public Object u() {
                    cancelTextSize();
                    return x_2.a;
                }
            }
            // The final 0 leaves every changed slot clear, so TipsTextSizeDialog computes all four
            // parameter bits itself.
            TipsTextSizeDialog(tipsVisible, (dh.a_2) dismissAction, new ApplyTextSizeAction(), new CancelTextSizeAction(), composer, 0);
            if (n_2.I()) {
                n_2.S();
            }
        }
        // composer.w() may return null; only when it returns a scope is a lambda registered that
        // calls TextSizeSettingsPage again with onBack, defaults and z1_2.a(changed | 1).
        g2_2 scope = composer.w();
        if (scope != null) {
            final dh.a_2 restartOnBack = onBack;
            final class TextSizeSettingsPageRestart extends q_2 implements dh.p_2 {

                TextSizeSettingsPageRestart() {
                    super(2);
                }

                public final void renderRetry(l_2 retryComposer, int retryChanged) {
                    TipsTextSizeDialogKt.TextSizeSettingsPage(restartOnBack, retryComposer, z1_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    renderRetry((l_2) obj, ((Number) obj2).intValue());
                    return x_2.a;
                }
            }
            scope.a(new TextSizeSettingsPageRestart());
        }
    }

    /**
     * Typed accessors over f1_2 values. Each casts getValue(), so a state holding a different type
     * throws ClassCastException; getFloatValue accepts any Number.
     */
    private static final boolean getBooleanState(f1_2 state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    public static final void updateBooleanState(f1_2 state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static final String getStringValue(f1_2 state) {
        return (String) state.getValue();
    }

    private static final void setStringState(f1_2 state, String value) {
        state.setValue(value);
    }

    public static final float getFloatValue(f1_2 state) {
        return ((Number) state.getValue()).floatValue();
    }

    public static final void updateFloatState(f1_2 state, float value) {
        state.setValue(Float.valueOf(value));
    }

    /**
     * Stores the key before setting showTips to true, so when the dialog's commit later runs,
     * getStringValue(scaleKey) returns this key.
     */
    public static final void selectTextSizeOption(f1_2 scaleKey, f1_2 showTips, String key) {
        setStringState(scaleKey, key);
        updateBooleanState(showTips, true);
    }

    public static final void requestWriteSettingsPermission(f_2 launcher, Context context, f1_2 scaleKey, f1_2 scaleState, Context packageContext) {
        // Builds the MANAGE_WRITE_SETTINGS intent with a package: URI from
        // packageContext.getPackageName() and hands it to launcher.a; nothing is returned to the
        // caller.
        launcher.a(new Intent("android.settings.action.MANAGE_WRITE_SETTINGS").setData(Uri.parse("package:" + packageContext.getPackageName())));
    }

    public static final void TipsTextSizeDialog(final boolean showTips, final dh.a_2 onDismissRequest, final dh.a_2 onCommit, final dh.a_2 onCancel, l_2 parentComposer, final int changed) {
        p_2.g(onDismissRequest, "onDismissRequest");
        p_2.g(onCommit, "onCommit");
        p_2.g(onCancel, "onCancel");
        l_2 composer = parentComposer.q(-947668237);
        int dirty = changed;
        // Each parameter has its own slot in dirty, under masks 14, 112, 896 and 7168. A slot is
        // filled only when the caller left it zero: 4, 32, 256 or 2048 when composer.c or m
        // returns true, otherwise 2, 16, 128 or 1024. All false gives 1170, and 1170 & 5851 is
        // 1170, so that call is skipped when composer.s() is true.
        if ((changed & 14) == 0) {
            dirty |= composer.c(showTips) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.m(onDismissRequest) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composer.m(onCommit) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= composer.m(onCancel) ? 2048 : 1024;
        }
        if ((dirty & 5851) == 1170 && composer.s()) {
            composer.y();
        } else {
            if (n_2.I()) {
                n_2.T(-947668237, dirty, -1, "com.base.tools.ui.TipsTextSizeDialog (TipsTextSizeDialog.kt:93)");
            }
            // With showTips false, nothing is emitted here, so the dialog disappears on the next
            // pass after showTips becomes false.
            if (showTips) {
                composer.f(511388516);
                boolean actionsChanged = composer.P(onCancel) | composer.P(onDismissRequest);
                Object dismissAction = composer.g();
                // The cached TipsCancelClickAction is reused while onCancel and onDismissRequest
                // pass the P checks unchanged; it is handed to y2.a_2.a as that call's first
                // argument.
                if (actionsChanged || dismissAction == l_2.a.a()) {
                    dismissAction = new TipsCancelClickAction(onCancel, onDismissRequest);
                    composer.G(dismissAction);
                }
                composer.M();
                final int dialogDirty = dirty;
                final class TipsDialogSurface extends q_2 implements dh.p_2 {
                    TipsDialogSurface() {
                        super(2);
                    }

                    public final void renderTipsDialog(l_2 surfaceComposer, int surfaceChanged) {
                        if ((surfaceChanged & 11) == 2 && surfaceComposer.s()) {
                            surfaceComposer.y();
                            return;
                        }
                        if (n_2.I()) {
                            n_2.T(-928044287, surfaceChanged, -1, "com.base.tools.ui.TipsTextSizeDialog.<anonymous> (TipsTextSizeDialog.kt:106)");
                        }
                        o0_2.a(g_2.j(j_2.t(j_2.e(e_2.a_5, 0.0f, 1, null), null, false, 3, null), w2.g_2.g(35), 0.0f, 2, null), q0.g_2.c(w2.g_2.g(8)), k1_2.d(4294309365L), 0L, 0.0f, 0.0f, h_2.a(w2.g_2.g(1), k1_2.d(4292927712L)), g1.c_2.b(surfaceComposer, 1816759046, true, new TipsDialogContent(onCancel, onDismissRequest, dialogDirty, onCommit)), surfaceComposer, 14156166, 56);
                        if (n_2.I()) {
                            n_2.S();
                        }
                    }

                    @Override
                    public Object invoke(Object obj, Object obj2) {
                        renderTipsDialog((l_2) obj, ((Number) obj2).intValue());
                        return x_2.a;
                    }
                }
                y2.a_2.a((dh.a_2) dismissAction, new y2.e_2(true, false, null, 4, null), g1.c_2.b(composer, -928044287, true, new TipsDialogSurface()), composer, 432, 0);
            }
            if (n_2.I()) {
                n_2.S();
            }
        }
        // The restart lambda passes the original changed value, not the computed dirty, back
        // through z1_2.a(changed | 1).
        g2_2 scope = composer.w();
        if (scope != null) {
            final class TipsTextSizeDialogRestart extends q_2 implements dh.p_2 {
                TipsTextSizeDialogRestart() {
                    super(2);
                }

                public final void renderDialogRetry(l_2 retryComposer, int retryChanged) {
                    TipsTextSizeDialogKt.TipsTextSizeDialog(showTips, onDismissRequest, onCommit, onCancel, retryComposer, z1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    renderDialogRetry((l_2) obj, ((Number) obj2).intValue());
                    return x_2.a;
                }
            }
            scope.a(new TipsTextSizeDialogRestart());
        }
    }

    /**
     * Settings.System.canWrite reports whether this app may change system settings; it is checked
     * again in the result callback because the user may grant or refuse the permission on the
     * settings screen.
     */
    public static final boolean canWriteSystemSettings(Context context) {
        return Settings.System.canWrite(context);
    }

    /**
     * A key with no entry in FONT_SCALES falls back to 1.0f. A SecurityException from putFloat is
     * caught, shown as a long failure toast and its stack trace printed; otherwise a short toast
     * follows the write.
     */
    public static final void applyFontScale(Context context, String key) {
        Float scale = (Float) FONT_SCALES.get(key);
        float scaleValue = scale != null ? scale.floatValue() : 1.0f;
        ContentResolver contentResolver = context.getContentResolver();
        try {
            Settings.System.putFloat(contentResolver, "font_scale", scaleValue);
            Toast.makeText(context, "系统字体大小已尝试设置。", Toast.LENGTH_SHORT).show();
        } catch (SecurityException e) {
            Toast.makeText(context, "设置字体大小失败：权限不足。", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }
}
