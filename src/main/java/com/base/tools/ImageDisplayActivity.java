/*
 * Shows one image resource under a title bar, using a title, bar color, resource id and zoom flag
 * taken from the launching Intent. onCreate stores these extras in fields and then hands c.d_2.b a
 * ScreenContent lambda, which reads the fields and calls ImageDisplayScreenContent. That method
 * passes a TopBarContent slot and a BodyContent slot to d0_2.a. The top slot calls AppBar, and the
 * body slot builds a box inset by paddingValues and calls ImageContent. Each of the three drawing
 * methods registers a lambda that calls it again when group.w() returns non-null.
 */
package com.base.tools;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.compose.foundation.layout.j_2;
import androidx.compose.foundation.r_2;
import androidx.compose.foundation.s_2;
import androidx.compose.material3.d0_2;
import androidx.compose.material3.t0_2;
import androidx.compose.material3.w_2;

import c2.x_2;

import com.gyf.immersionbar.ImmersionBar;

import dh.a_2;
import dh.q_2;

import eh.p_2;

import k0.m;

import k1.b_2;

import l0.k0_2;

import p1.i1_2;
import p1.k1_2;

import z0.g2_2;
import z0.i2_2;
import z0.i_2;
import z0.j3_2;
import z0.l_2;
import z0.n_2;
import z0.v_2;
import z0.z1_2;

/**
 * 图片展示页面
 */
public final class ImageDisplayActivity extends ComponentActivity {
    public static final ImageDisplayActivity.Companion Companion = new ImageDisplayActivity.Companion(null);
    public static final int $stable;
    /**
     * Title shown in the bar; onCreate turns a missing extra into the empty string, so AppBar
     * always receives a non-null value.
     */
    private String title = "";
    /**
     * Bar color as a packed int; -12152075 is also the fallback in onCreate and in
     * ImageDisplayScreenContent's defaults.
     */
    private int titleBackgroundColor = -12152075;
    /**
     * Image resource to show; 0 means none, which makes ImageContent show the not-found text
     * instead.
     */
    private int imageResId = 0;
    /**
     * Starts false here, but onCreate reads the extra with a default of true, so the screen gets
     * true unless the Intent says otherwise.
     */
    private boolean enableZoom;

    static {
        $stable = 8;
    }

    /**
     * Holds no members; the public constructor ignores its marker and delegates to the private
     * one, which is how the static Companion field is built with null.
     */
    public static final class Companion {
        public Companion(eh.g_2 marker) {
            this();
        }

        private Companion() {}
    }

    /**
     * Resolves the four arguments against the defaults mask, then lays out the screen. Bits 1, 2,
     * 4 and 8 of defaults stand for title, bar color, resource id and zoom flag; a set bit
     * replaces that argument with "", -12152075, 0 or false. For example, defaults = 6 keeps the
     * given title and zoom flag but uses the fallback color and resource id 0, so the body shows
     * the not-found text.
     */
    public final void ImageDisplayScreenContent(String title, int titleBackgroundColor, int imageResId, boolean enableZoom, l_2 composer, int changed, int defaults) {
        l_2 group = composer.q(342776532);
        // bits of "defaults" mark arguments the caller left out
        String titleValue = (defaults & 1) != 0 ? "" : title;
        int dirty;
        // A fallback color also clears the 0x70 bits of the flags, so the value later passed to
        // AppBar carries no bits in that group.
        if ((defaults & 2) != 0) {
            dirty = changed & ~0x70;
            titleBackgroundColor = -12152075;
        } else {
            dirty = changed;
        }
        boolean zoomValue = false;
        int resId = (defaults & 4) != 0 ? 0 : imageResId;
        if ((defaults & 8) == 0) {
            zoomValue = enableZoom;
        }
        if (n_2.I()) {
            n_2.T(342776532, dirty, -1, "com.base.tools.ImageDisplayActivity.ImageDisplayScreenContent (ImageDisplayActivity.kt:69)");
        }
        // Copied into fresh locals so the nested lambda classes can capture them; they hold the
        // resolved values, not the raw arguments.
        String screenTitle = titleValue;
        int barColor = titleBackgroundColor;
        int screenDirty = dirty;
        int screenResId = resId;
        boolean screenZoom = zoomValue;
        final class TopBarContent extends eh.q_2 implements dh.p_2 {
            TopBarContent() {
                super(2);
            }

            public final void invoke(l_2 inner, int innerChanged) {
                if ((innerChanged & 0xb) == 2 && inner.s()) {
                    inner.y();
                } else {
                    if (n_2.I()) {
                        n_2.T(-208887920, innerChanged, -1, "com.base.tools.ImageDisplayActivity.ImageDisplayScreenContent.<anonymous> (ImageDisplayActivity.kt:71)");
                    }
                    // Keeps the 0xe and 0x70 groups of screenDirty (title and color) in place and
                    // adds 0x200.
                    ImageDisplayActivity.this.AppBar(screenTitle, barColor, inner, screenDirty & 0x70 | (screenDirty & 0xe | 0x200));
                    if (n_2.I()) {
                        n_2.S();
                    }
                }
            }

            @Override
            public Object invoke(Object inner, Object innerChanged) {
                invoke((l_2) inner, ((Number) innerChanged).intValue());
                return qg.x_2.a;
            }
        }
        // Receives paddingValues from d0_2.a; J is the untyped entry, which unboxes its three
        // arguments and forwards them to the typed invoke.
        final class BodyContent extends eh.q_2 implements q_2 {
            BodyContent() {
                super(3);
            }

            @Override
            public Object J(Object paddingValues, Object inner, Object innerChanged) {
                invoke((l0.s_2) paddingValues, (l_2) inner, ((Number) innerChanged).intValue());
                return qg.x_2.a;
            }

            public final void invoke(l0.s_2 paddingValues, l_2 inner, int innerChanged) {
                p_2.g(paddingValues, "paddingValues");
                // When innerChanged has no bits in 0xe, inner.P(paddingValues) supplies 4 or 2 for
                // that group. The combined value is then masked with 0x5b and compared to 18,
                // together with inner.s(), to choose the inner.y() path.
                if ((((innerChanged & 0xe) == 0 ? (inner.P(paddingValues) ? 4 : 2) | innerChanged : innerChanged) & 0x5b) == 18 && inner.s()) {
                    inner.y();
                } else {
                    if (n_2.I()) {
                        n_2.T(-1878439707, innerChanged, -1, "com.base.tools.ImageDisplayActivity.ImageDisplayScreenContent.<anonymous> (ImageDisplayActivity.kt:73)");
                    }
                    // Only the second and fourth inset values come from paddingValues (c() and
                    // a()); the first and third stay 0.
                    androidx.compose.ui.e_2 contentModifier = androidx.compose.foundation.layout.g_2.l(j_2.c(androidx.compose.ui.e_2.a_5,
                            0.0F, 1, null), 0.0F, paddingValues.c(), 0.0F, paddingValues.a(), 5, null);
                    // Opens the box with three f calls plus r() below; the M(), N(), M(), M()
                    // sequence after ImageContent closes them in reverse, so adding or removing a
                    // step needs a matching change there.
                    inner.f(733328855);
                    x_2 boxMeasurePolicy = androidx.compose.foundation.layout.b_2.h(b_2.a.i(), false, inner, 0);
                    inner.f(-1323940314);
                    int compositeKeyHash = i_2.a(inner, 0);
                    v_2 localMap = inner.C();
                    e2.g_2.a_2 nodeFactory = e2.g_2.a0;
                    a_2 constructor = nodeFactory.a();
                    q_2 materializer = c2.q_2.b(contentModifier);
                    if (!(inner.u() instanceof z0.e_2)) {
                        i_2.b();
                    }
                    inner.r();
                    // The node is built from the factory's constructor only when inner.n() holds;
                    // otherwise F() is called. The setters below run on the updater in both cases.
                    if (inner.n()) {
                        inner.K(constructor);
                    } else {
                        inner.F();
                    }
                    l_2 updater = j3_2.a(inner);
                    j3_2.b(updater, boxMeasurePolicy, nodeFactory.e());
                    j3_2.b(updater, localMap, nodeFactory.g());
                    dh.p_2 setHash = nodeFactory.b();
                    // The composite key hash is written only when updater.n() holds or the stored
                    // value read through g() differs, so an unchanged hash is not rewritten.
                    if (updater.n() || !p_2.b(updater.g(), compositeKeyHash)) {
                        updater.G(compositeKeyHash);
                        updater.D(compositeKeyHash, setHash);
                    }
                    materializer.J(i2_2.a(i2_2.b(inner)), inner, 0);
                    inner.f(2058660585);
                    androidx.compose.foundation.layout.c_2 boxScope = androidx.compose.foundation.layout.c_2.a;
                    // Shifting by 6 moves the 0x380 and 0x1c00 flag groups (third and fourth
                    // arguments) onto 0xe and 0x70, the slots of ImageContent's first two
                    // parameters. For example, 0x380 >> 6 = 0xe and 0x1c00 >> 6 = 0x70.
                    int shifted = screenDirty >> 6;
                    // Defaults 0, so ImageContent uses both values as given.
                    ImageDisplayActivity.this.ImageContent(screenResId, screenZoom, inner, shifted & 0xe | 0x200 | shifted & 0x70, 0);
                    inner.M();
                    inner.N();
                    inner.M();
                    inner.M();
                    if (n_2.I()) {
                        n_2.S();
                    }
                }
            }
        }
        // Each slot lambda is wrapped under the same key its trace uses: -208887920 for the bar
        // and -1878439707 for the body.
        d0_2.a(null, g1.c_2.b(group, -208887920, true, new TopBarContent()), null, null, null, 0, 0L, 0L, null,
                g1.c_2.b(group, -1878439707, true, new BodyContent()), group, 805306416, 509);
        if (n_2.I()) {
            n_2.S();
        }
        // group.w() may return null. Only when it does not is a ScreenRecompose registered. It
        // replays the resolved values with the original defaults and changed | 1 passed through
        // z1_2.a, so the defaults resolve the same way again.
        g2_2 scopedUpdate = group.w();
        if (scopedUpdate != null) {
            final class ScreenRecompose extends eh.q_2 implements dh.p_2 {
                ScreenRecompose() {
                    super(2);
                }

                public final void invoke(l_2 inner, int innerChanged) {
                    ImageDisplayActivity.this.ImageDisplayScreenContent(screenTitle, barColor, screenResId, screenZoom, inner, z1_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object inner, Object innerChanged) {
                    invoke((l_2) inner, ((Number) innerChanged).intValue());
                    return qg.x_2.a;
                }
            }
            scopedUpdate.a(new ScreenRecompose());
        }
    }

    /**
     * Draws an outer box tinted with backgroundColor that holds a clickable back-button box with
     * an icon, followed by the title text. Tapping the button finishes the activity.
     */
    public final void AppBar(String title, int backgroundColor, l_2 composer, int changed) {
        p_2.g(title, "title");
        l_2 group = composer.q(-1037497395);
        if (n_2.I()) {
            n_2.T(-1037497395, changed, -1, "com.base.tools.ImageDisplayActivity.AppBar (ImageDisplayActivity.kt:84)");
        }
        androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
        androidx.compose.ui.e_2 appBarModifier = j_2.f(k0_2.a(androidx.compose.foundation.c_2.d(j_2.e(modifierCompanion, 0.0F, 1, null),
                k1_2.b(backgroundColor), null, 2, null)), w2.g_2.g(50));
        // Opens the outer box; the last M(), N(), M(), M() sequence, after the title text, closes
        // it.
        group.f(733328855);
        b_2.a_2 alignment = b_2.a;
        x_2 barMeasurePolicy = androidx.compose.foundation.layout.b_2.h(alignment.i(), false, group, 0);
        group.f(-1323940314);
        int compositeKeyHash = i_2.a(group, 0);
        v_2 localMap = group.C();
        e2.g_2.a_2 nodeFactory = e2.g_2.a0;
        a_2 constructor = nodeFactory.a();
        q_2 materializer = c2.q_2.b(appBarModifier);
        if (!(group.u() instanceof z0.e_2)) {
            i_2.b();
        }
        group.r();
        if (group.n()) {
            group.K(constructor);
        } else {
            group.F();
        }
        l_2 updater = j3_2.a(group);
        j3_2.b(updater, barMeasurePolicy, nodeFactory.e());
        j3_2.b(updater, localMap, nodeFactory.g());
        dh.p_2 setHash = nodeFactory.b();
        if (updater.n() || !p_2.b(updater.g(), compositeKeyHash)) {
            updater.G(compositeKeyHash);
            updater.D(compositeKeyHash, setHash);
        }
        materializer.J(i2_2.a(i2_2.b(group)), group, 0);
        group.f(2058660585);
        l0.c_2 boxScope = androidx.compose.foundation.layout.c_2.a;
        // The value 18 is used both as the first padding value of the back-button modifier and as
        // the value given to j_2.m for the icon, so changing it affects both.
        float inset = 18;
        androidx.compose.ui.e_2 backModifier = boxScope.a(androidx.compose.foundation.layout.g_2.l(modifierCompanion, w2.g_2.g(inset), 0.0F, 0.0F,
                0.0F, 14, null), alignment.e());
        // Reads the stored slot. When it still holds the sentinel from l_2.a.a(), a new object is
        // created with k0.l_2.a() and stored with G, so later passes reuse the same object in the
        // click modifier.
        group.f(-492369756);
        Object interactionSource = group.g();
        if (interactionSource == l_2.a.a()) {
            interactionSource = k0.l_2.a();
            group.G(interactionSource);
        }
        group.M();
        // The back action only finishes this activity and sets no result.
        final class BackClick extends eh.q_2 implements a_2 {
            BackClick() {
                super(0);
            }

            public final void invoke() {
                ImageDisplayActivity.this.finish();
            }

            @Override
            public Object u() {
                invoke();
                return qg.x_2.a;
            }
        }
        androidx.compose.ui.e_2 backButtonModifier = androidx.compose.foundation.layout.g_2.h(androidx.compose.foundation.e_2.c(backModifier,
                (m) interactionSource, null, false, null, null, new BackClick(), 28, null), w2.g_2.g(12));
        b_2 buttonAlignment = alignment.b();
        // Opens the nested button box with four openings, closed by the sequence right after the
        // icon, before the title is drawn in the outer box.
        group.f(733328855);
        x_2 buttonMeasurePolicy = androidx.compose.foundation.layout.b_2.h(buttonAlignment, false, group, 6);
        group.f(-1323940314);
        int buttonKeyHash = i_2.a(group, 0);
        v_2 buttonLocalMap = group.C();
        a_2 buttonConstructor = nodeFactory.a();
        q_2 buttonMaterializer = c2.q_2.b(backButtonModifier);
        if (!(group.u() instanceof z0.e_2)) {
            i_2.b();
        }
        group.r();
        if (group.n()) {
            group.K(buttonConstructor);
        } else {
            group.F();
        }
        l_2 buttonUpdater = j3_2.a(group);
        j3_2.b(buttonUpdater, buttonMeasurePolicy, nodeFactory.e());
        j3_2.b(buttonUpdater, buttonLocalMap, nodeFactory.g());
        dh.p_2 buttonSetHash = nodeFactory.b();
        if (buttonUpdater.n() || !p_2.b(buttonUpdater.g(), buttonKeyHash)) {
            buttonUpdater.G(buttonKeyHash);
            buttonUpdater.D(buttonKeyHash, buttonSetHash);
        }
        buttonMaterializer.J(i2_2.a(i2_2.b(group)), group, 0);
        group.f(2058660585);
        t1.e_2 backIcon = w0.a_2.a(v0.a_2.a.a());
        i1_2.a_2 colors = i1_2.b;
        long iconColor = colors.i();
        // The Chinese string labels the icon, and the icon uses the same color as the title text.
        w_2.b(backIcon, "返回图标", j_2.m(modifierCompanion, w2.g_2.g(inset)), iconColor, group, 3504, 0);
        group.M();
        group.N();
        group.M();
        group.M();
        androidx.compose.ui.e_2 titleModifier = boxScope.a(j_2.e(modifierCompanion, 0.0F, 1, null), alignment.b());
        int textAlign = v2.i_2.b.a();
        // The flag argument keeps only the 0xe group of changed (the title) and ors in the fixed
        // 0x30d80.
        t0_2.b(title, titleModifier, colors.i(), w2.q_2.d(22), null, p2.p_2.b.e(), null, 0L, null, v2.i_2.g(textAlign), 0L, 0, false, 0, 0, null,
                null, group, changed & 0xe | 0x30d80, 0, 130512);
        group.M();
        group.N();
        group.M();
        group.M();
        if (n_2.I()) {
            n_2.S();
        }
        // An AppBarRecompose is registered only when group.w() is not null, and it replays the
        // same title and color with changed | 1.
        g2_2 scopedUpdate = group.w();
        if (scopedUpdate != null) {
            final class AppBarRecompose extends eh.q_2 implements dh.p_2 {
                AppBarRecompose() {
                    super(2);
                }

                public final void invoke(l_2 inner, int innerChanged) {
                    ImageDisplayActivity.this.AppBar(title, backgroundColor, inner, z1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object inner, Object innerChanged) {
                    invoke((l_2) inner, ((Number) innerChanged).intValue());
                    return qg.x_2.a;
                }
            }
            scopedUpdate.a(new AppBarRecompose());
        }
    }

    /**
     * Reads the extras before building the content lambda, because ScreenContent reads the fields
     * only when it runs. Missing extras fall back to "", -12152075, 0 and true, so a missing
     * imageResId leads to the not-found text.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        String stringExtra = getIntent().getStringExtra("title");
        this.title = stringExtra == null ? "" : stringExtra;
        this.titleBackgroundColor = getIntent().getIntExtra("titleBackgroundColor", -12152075);
        this.imageResId = getIntent().getIntExtra("imageResId", 0);
        this.enableZoom = getIntent().getBooleanExtra("enableZoom", true);
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarDarkFont(true).init();
        final class ScreenContent extends eh.q_2 implements dh.p_2 {
            ScreenContent() {
                super(2);
            }

            public final void invoke(l_2 composer, int changed) {
                if ((changed & 0xb) == 2 && composer.s()) {
                    composer.y();
                } else {
                    if (n_2.I()) {
                        n_2.T(-1851589065, changed, -1, "com.base.tools.ImageDisplayActivity.onCreate.<anonymous> (ImageDisplayActivity.kt:64)");
                    }
                    ImageDisplayActivity activity = ImageDisplayActivity.this;
                    // Defaults 0 means all four field values are used as given; changed is fixed
                    // at 32768.
                    activity.ImageDisplayScreenContent(activity.title, activity.titleBackgroundColor, activity.imageResId,
                            activity.enableZoom, composer, 32768, 0);
                    if (n_2.I()) {
                        n_2.S();
                    }
                }
            }

            @Override
            public Object invoke(Object composer, Object changed) {
                invoke((l_2) composer, ((Number) changed).intValue());
                return qg.x_2.a;
            }
        }
        c.d_2.b(this, null, g1.c_2.c(-1851589065, true, new ScreenContent()), 1, null);
    }

    /**
     * Shows the resource named by imageResId in a column whose modifier is built from the r_2.a
     * state, or a text message in a padded box when imageResId is 0. Bit 1 of defaults ors 6 into
     * the flags. Otherwise, when changed & 0xe is 0, group.j(imageResId) picks 4 or 2. For
     * example, changed = 0 with j returning true gives dirty = 4; 4 & 0xb is 0, not 2, so the body
     * runs.
     */
    public final void ImageContent(int imageResId, boolean enableZoom, l_2 composer, int changed, int defaults) {
        l_2 group = composer.q(1307979392);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = changed | (group.j(imageResId) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((dirty & 0xb) == 2 && group.s()) {
            group.y();
        } else {
            // Bit 2 of defaults turns enableZoom into false; the recompose lambda later captures
            // this resolved value through zoom.
            enableZoom = (defaults & 2) != 0 ? false : enableZoom;
            if (n_2.I()) {
                n_2.T(1307979392, dirty, -1, "com.base.tools.ImageDisplayActivity.ImageContent (ImageDisplayActivity.kt:128)");
            }
            // Created before the branch, so it exists whichever branch runs.
            s_2 scrollState = r_2.a(0, group, 0, 1);
            // The branches open under different keys, -608721686 and -608721161. Each makes five
            // openings, which the shared closing sequence after the if/else must match.
            if (imageResId != 0) {
                group.f(-608721686);
                androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
                androidx.compose.ui.e_2 columnModifier = r_2.d(j_2.c(modifierCompanion, 0.0F, 1, null), scrollState, false, null, false, 14, null);
                group.f(-483455358);
                x_2 columnMeasurePolicy = l0.d_2.a(l0.b_2.a.f(), b_2.a.g(), group, 0);
                group.f(-1323940314);
                int compositeKeyHash = i_2.a(group, 0);
                v_2 localMap = group.C();
                e2.g_2.a_2 nodeFactory = e2.g_2.a0;
                a_2 constructor = nodeFactory.a();
                q_2 materializer = c2.q_2.b(columnModifier);
                if (!(group.u() instanceof z0.e_2)) {
                    i_2.b();
                }
                group.r();
                if (group.n()) {
                    group.K(constructor);
                } else {
                    group.F();
                }
                l_2 updater = j3_2.a(group);
                j3_2.b(updater, columnMeasurePolicy, nodeFactory.e());
                j3_2.b(updater, localMap, nodeFactory.g());
                dh.p_2 setHash = nodeFactory.b();
                if (updater.n() || !p_2.b(updater.g(), compositeKeyHash)) {
                    updater.G(compositeKeyHash);
                    updater.D(compositeKeyHash, setHash);
                }
                materializer.J(i2_2.a(i2_2.b(group)), group, 0);
                group.f(2058660585);
                l0.f_2 columnScope = l0.f_2.a;
                // The resource is loaded through h2.c_2.d with the 0xe group of dirty, which
                // passes on the flag worked out for imageResId; "展示图片" labels the image.
                i0.r_2.a(h2.c_2.d(imageResId, group, dirty & 0xe), "展示图片",
                        j_2.t(j_2.e(modifierCompanion, 0.0F, 1, null), null, false, 3, null), null, c2.f_2.a.b(), 0.0F, null, group,
                        25016, 104);
            } else {
                group.f(-608721161);
                androidx.compose.ui.e_2 boxModifier = androidx.compose.foundation.layout.g_2.h(j_2.c(androidx.compose.ui.e_2.a_5,
                        0.0F, 1, null), w2.g_2.g(16));
                b_2 boxAlignment = b_2.a.b();
                group.f(733328855);
                x_2 boxMeasurePolicy = androidx.compose.foundation.layout.b_2.h(boxAlignment, false, group, 6);
                group.f(-1323940314);
                int compositeKeyHash = i_2.a(group, 0);
                v_2 localMap = group.C();
                e2.g_2.a_2 nodeFactory = e2.g_2.a0;
                a_2 constructor = nodeFactory.a();
                q_2 materializer = c2.q_2.b(boxModifier);
                if (!(group.u() instanceof z0.e_2)) {
                    i_2.b();
                }
                group.r();
                if (group.n()) {
                    group.K(constructor);
                } else {
                    group.F();
                }
                l_2 updater = j3_2.a(group);
                j3_2.b(updater, boxMeasurePolicy, nodeFactory.e());
                j3_2.b(updater, localMap, nodeFactory.g());
                dh.p_2 setHash = nodeFactory.b();
                if (updater.n() || !p_2.b(updater.g(), compositeKeyHash)) {
                    updater.G(compositeKeyHash);
                    updater.D(compositeKeyHash, setHash);
                }
                materializer.J(i2_2.a(i2_2.b(group)), group, 0);
                group.f(2058660585);
                androidx.compose.foundation.layout.c_2 boxScope = androidx.compose.foundation.layout.c_2.a;
                long fontSize = w2.q_2.d(16);
                // Reached when imageResId is 0, for example when the Intent had no imageResId
                // extra.
                t0_2.b("图片资源未找到", null, i1_2.b.c(), fontSize, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, group, 3462, 0, 131058);
            }
            // Five closing calls, one per opening in whichever branch ran, in reverse order; any
            // change to a branch's layout has to keep this count equal.
            group.M();
            group.N();
            group.M();
            group.M();
            group.M();
            if (n_2.I()) {
                n_2.S();
            }
        }
        // Registered whether or not the body was skipped. The lambda replays imageResId, the
        // resolved zoom value and the original defaults with changed | 1.
        g2_2 scopedUpdate = group.w();
        if (scopedUpdate != null) {
            boolean zoom = enableZoom;
            final class ImageContentRecompose extends eh.q_2 implements dh.p_2 {
                ImageContentRecompose() {
                    super(2);
                }

                public final void invoke(l_2 inner, int innerChanged) {
                    ImageDisplayActivity.this.ImageContent(imageResId, zoom, inner, z1_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object inner, Object innerChanged) {
                    invoke((l_2) inner, ((Number) innerChanged).intValue());
                    return qg.x_2.a;
                }
            }
            scopedUpdate.a(new ImageContentRecompose());
        }
    }
}
