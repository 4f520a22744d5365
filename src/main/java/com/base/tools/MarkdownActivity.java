/*
 * Shows a title and a body of text taken from the launching Intent. onCreate reads the "title" and
 * "content" extras into fields, sets up ImmersionBar and gives c.d_2.b a ScreenContent lambda.
 * That lambda calls MarkdownScreenContent with the two fields. MarkdownScreenContent hands d0_2.a
 * a TopBar slot that draws AppBar and a ScreenBody slot that draws ComplexExampleContent inside a
 * box. AppBar draws a bar of height 50 with a back icon that finishes the activity, next to the
 * title text. Each of the three drawing methods registers a restart lambda when w() returns a
 * scope, and that lambda calls the same method again with the same strings.
 */
package com.base.tools;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.compose.foundation.layout.j_2;
import androidx.compose.material3.d0_2;
import androidx.compose.material3.t0_2;
import androidx.compose.material3.w_2;

import c2.x_2;

import com.gyf.immersionbar.ImmersionBar;

import dh.a_2;
import dh.q_2;

import eh.p_2;

import k1.b_2;

import l0.k0_2;
import l0.s_2;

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

public final class MarkdownActivity extends ComponentActivity {

    /**
     * Holds the only Companion instance, since Companion has no members and a private constructor.
     */
    public static final Companion Companion = new Companion();

    /**
     * Both fields start empty and are overwritten in onCreate before any content is drawn, and the
     * getters below hand them to ScreenContent.
     */
    private String title = "";
    private String content = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // String.valueOf turns a missing extra into the text "null", so title and content are
        // never null by the time MarkdownScreenContent receives them.
        title = String.valueOf(getIntent().getStringExtra("title"));
        content = String.valueOf(getIntent().getStringExtra("content"));
        // The window is configured with fitsSystemWindows and a dark status bar font before
        // c.d_2.b receives the content.
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarDarkFont(true).init();
        final class ScreenContent extends eh.q_2 implements dh.p_2 {
            ScreenContent() {
                super(2);
            }

            public final void content(l_2 composer, int changed) {
                // With changed 2, 2 & 11 is 2, so the body is skipped through y() if composer.s()
                // is true; any other value, such as 3 giving 3, draws the screen.
                if ((changed & 11) == 2 && composer.s()) {
                    composer.y();
                } else {
                    if (n_2.I()) {
                        n_2.T(2071516855, changed, -1, "com.base.tools.MarkdownActivity.onCreate.<anonymous> (MarkdownActivity.kt:78)");
                    }
                    // Passes 512 as changed and 0 as defaults, so neither default bit clears the
                    // strings, and 512 >> 3 & 14 is 0, leaving ScreenBody to forward only 64.
                    MarkdownActivity.this.MarkdownScreenContent(MarkdownActivity.this.getPageTitle(), MarkdownActivity.this.getContent(), composer, 512, 0);
                    if (n_2.I()) {
                        n_2.S();
                    }
                }
            }

            @Override
            public Object invoke(Object composer, Object changed) {
                content((l_2) composer, ((Number) changed).intValue());
                return qg.x_2.a;
            }
        }
        c.d_2.b(this, null, g1.c_2.c(2071516855, true, new ScreenContent()), 1, null);
    }

    /**
     * AppBar has no skip branch, so every call, first or restarted, runs the whole body.
     */
    public final void AppBar(String title, l_2 composer, int changed) {
        p_2.g(title, "title");
        l_2 startedComposer = composer.q(-676640342);
        if (n_2.I()) {
            n_2.T(-676640342, changed, -1, "com.base.tools.MarkdownActivity.AppBar (MarkdownActivity.kt:99)");
        }
        androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
        // The bar modifier is built inside out: j_2.e over the companion, then c_2.d with the
        // constant colour value from k1_2.d, then k0_2.a, then j_2.f with g(50), and reordering
        // changes which step wraps which.
        androidx.compose.ui.e_2 barModifier = j_2.f(k0_2.a(androidx.compose.foundation.c_2.d(j_2.e(modifierCompanion, 0.0f, 1, null), k1_2.d(4282815221L), null, 2, null)), w2.g_2.g(50));
        startedComposer.f(733328855);
        b_2.a_2 alignmentCompanion = b_2.a;
        // The measure policy uses alignmentCompanion.i() and is written onto the node below
        // through nodeCompanion.e().
        x_2 measurePolicy = androidx.compose.foundation.layout.b_2.h(alignmentCompanion.i(), false, startedComposer, 0);
        // Inlined Box: emits the layout node and applies its modifier
        startedComposer.f(-1323940314);
        int compositeKeyHash = i_2.a(startedComposer, 0);
        v_2 localMap = startedComposer.C();
        e2.g_2.a_2 nodeCompanion = e2.g_2.a0;
        a_2 nodeFactory = nodeCompanion.a();
        q_2 materializer = c2.q_2.b(barModifier);
        // When u() is not a z0.e_2, i_2.b() is called before any node work.
        if (!(startedComposer.u() instanceof z0.e_2)) {
            i_2.b();
        }
        startedComposer.r();
        // When n() is true, K receives nodeFactory; otherwise F() is called and no factory is
        // used.
        if (startedComposer.n()) {
            startedComposer.K(nodeFactory);
        } else {
            startedComposer.F();
        }
        l_2 updater = j3_2.a(startedComposer);
        j3_2.b(updater, measurePolicy, nodeCompanion.e());
        j3_2.b(updater, localMap, nodeCompanion.g());
        dh.p_2 setKeyHash = nodeCompanion.b();
        // The key hash is written only when n() is true or when p_2.b finds that g() differs from
        // compositeKeyHash, so an unchanged hash is not set again.
        if (updater.n() || !p_2.b(updater.g(), compositeKeyHash)) {
            updater.G(compositeKeyHash);
            updater.D(compositeKeyHash, setKeyHash);
        }
        materializer.J(i2_2.a(i2_2.b(startedComposer)), startedComposer, 0);
        startedComposer.f(2058660585);
        l0.c_2 boxScope = androidx.compose.foundation.layout.c_2.a;
        // Clicking the icon runs u(), which finishes this activity and closes the screen.
        final class BackClick extends eh.q_2 implements a_2 {
            BackClick() {
                super(0);
            }

            public final void onBack() {
                MarkdownActivity.this.finish();
            }

            @Override
            public Object u() {
                onBack();
                return qg.x_2.a;
            }
        }
        // The icon modifier takes 30 as the first g_2.l value with mask 14, size 26 through j_2.m
        // and alignment e() inside the box, and then the clickable wrapper holding BackClick; 3120
        // and 0 are the icon's flags.
        androidx.compose.material3.w_2.b(w0.a_2.a(v0.a_2.a.a()), "返回图标", androidx.compose.foundation.e_2.e(boxScope.a(j_2.m(androidx.compose.foundation.layout.g_2.l(modifierCompanion, w2.g_2.g(30), 0.0f, 0.0f, 0.0f, 14, null), w2.g_2.g(26)), alignmentCompanion.e()), false, null, null, new BackClick(), 7, null), i1_2.b.i(), startedComposer, 3120, 0);
        // Only the title's own change bits pass through: from TopBar, changed is 64, 64 & 14 is 0,
        // and the flags come out as 200064 alone.
        androidx.compose.material3.t0_2.b(title, boxScope.a(j_2.e(modifierCompanion, 0.0f, 1, null), alignmentCompanion.b()), i1_2.b.i(), w2.q_2.d(22), null, p2.p_2.b.c(), null, 0L, null, v2.i_2.g(v2.i_2.b.a()), 0L, 0, false, 0, 0, null, null, startedComposer, (changed & 14) | 200064, 0, 130512);
        // These M, N, M, M calls follow the f, f, r, f openings made above, so keep them in this
        // order when editing the children between.
        startedComposer.M();
        startedComposer.N();
        startedComposer.M();
        startedComposer.M();
        if (n_2.I()) {
            n_2.S();
        }
        // w() may return null, and only when it returns a scope is AppBarRestart registered; that
        // lambda reruns AppBar with the same title and with changed | 1 passed through z1_2.a.
        g2_2 restartScope = startedComposer.w();
        if (restartScope != null) {
            final class AppBarRestart extends eh.q_2 implements dh.p_2 {
                AppBarRestart() {
                    super(2);
                }

                public final void recompose(l_2 recomposer, int force) {
                    MarkdownActivity.this.AppBar(title, recomposer, z1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object recomposer, Object force) {
                    recompose((l_2) recomposer, ((Number) force).intValue());
                    return qg.x_2.a;
                }
            }
            restartScope.a(new AppBarRestart());
        }
    }

    /**
     * Shows the content string as text, padded by 16 dp and scrolling when it is taller than the
     * screen.
     */
    public final void ComplexExampleContent(String content, l_2 composer, int changed) {
        p_2.g(content, "content");
        l_2 startedComposer = composer.q(-176742055);
        // Bit 1 of changed forces the draw branch. For example, changed 1 draws even when s() is
        // true, while changed 0 with s() true goes to y(). The restart lambda below sets this bit.
        if ((changed & 1) != 0 || !startedComposer.s()) {
            if (n_2.I()) {
                n_2.T(-176742055, changed, -1, "com.base.tools.MarkdownActivity.ComplexExampleContent (MarkdownActivity.kt:136)");
            }
            androidx.compose.ui.e_2 textModifier = androidx.compose.foundation.r_2.d(androidx.compose.foundation.layout.g_2.h(j_2.c(androidx.compose.ui.e_2.a_5, 0.0f, 1, null), w2.g_2.g(16)), androidx.compose.foundation.r_2.a(0, startedComposer, 0, 1), false, null, false, 14, null);
            // Text, modifier and font size are given: the content's change bits pass on, 3072 marks
            // the font size static, and 131060 leaves the other parameters at their defaults.
            t0_2.b(content, textModifier, 0L, w2.q_2.d(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, startedComposer, (changed & 14) | 3072, 0, 131060);
            if (n_2.I()) {
                n_2.S();
            }
        } else {
            startedComposer.y();
        }
        // The restart lambda is registered after y() as well, so a later restart reruns
        // ComplexExampleContent with the same content.
        g2_2 restartScope = startedComposer.w();
        if (restartScope != null) {
            final class ContentRestart extends eh.q_2 implements dh.p_2 {
                ContentRestart() {
                    super(2);
                }

                public final void recompose(l_2 recomposer, int force) {
                    MarkdownActivity.this.ComplexExampleContent(content, recomposer, z1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object recomposer, Object force) {
                    recompose((l_2) recomposer, ((Number) force).intValue());
                    return qg.x_2.a;
                }
            }
            restartScope.a(new ContentRestart());
        }
    }

    /**
     * Bit 1 of defaults resets title to "" and bit 2 resets content: defaults 3 clears both, while
     * onCreate passes 0 and keeps the Intent strings.
     */
    public final void MarkdownScreenContent(String title, String content, l_2 composer, int changed, int defaults) {
        l_2 startedComposer = composer.q(-239218331);
        if ((defaults & 1) != 0) {
            title = "";
        }
        if ((defaults & 2) != 0) {
            content = "";
        }
        if (n_2.I()) {
            n_2.T(-239218331, changed, -1, "com.base.tools.MarkdownActivity.MarkdownScreenContent (MarkdownActivity.kt:83)");
        }
        // The final copies are taken after the defaults are applied, so TopBar, ScreenBody and
        // ScreenRestart all capture the same resolved strings.
        final String screenTitle = title;
        final String screenContent = content;
        final class TopBar extends eh.q_2 implements dh.p_2 {
            TopBar() {
                super(2);
            }

            public final void content(l_2 innerComposer, int innerChanged) {
                if ((innerChanged & 11) == 2 && innerComposer.s()) {
                    innerComposer.y();
                } else {
                    if (n_2.I()) {
                        n_2.T(2068483881, innerChanged, -1, "com.base.tools.MarkdownActivity.MarkdownScreenContent.<anonymous> (MarkdownActivity.kt:85)");
                    }
                    // Uses the outer changed, not innerChanged: (changed & 14) | 64 keeps the
                    // title's bits, so onCreate's 512 gives 0 | 64 = 64.
                    MarkdownActivity.this.AppBar(screenTitle, innerComposer, (changed & 14) | 64);
                    if (n_2.I()) {
                        n_2.S();
                    }
                }
            }

            @Override
            public Object invoke(Object innerComposer, Object innerChanged) {
                content((l_2) innerComposer, ((Number) innerChanged).intValue());
                return qg.x_2.a;
            }
        }
        final class ScreenBody extends eh.q_2 implements q_2 {
            ScreenBody() {
                super(3);
            }

            @Override
            public Object J(Object paddingValues, Object innerComposer, Object innerChanged) {
                content((s_2) paddingValues, (l_2) innerComposer, ((Number) innerChanged).intValue());
                return qg.x_2.a;
            }

            public final void content(s_2 paddingValues, l_2 innerComposer, int innerChanged) {
                p_2.g(paddingValues, "paddingValues");
                int dirty = innerChanged;
                // When the low bits are unset, P(paddingValues) adds 4 if it returns true and 2 if
                // it returns false, so innerChanged 16 with P false gives dirty 18.
                if ((innerChanged & 14) == 0) {
                    dirty = innerChanged | (innerComposer.P(paddingValues) ? 4 : 2);
                }
                // Only a masked value of 18 can skip: dirty 18 & 91 is 18 and s() then decides,
                // while dirty 20 & 91 is 16 and draws.
                if ((dirty & 91) == 18 && innerComposer.s()) {
                    innerComposer.y();
                } else {
                    if (n_2.I()) {
                        n_2.T(-1505813836, innerChanged, -1, "com.base.tools.MarkdownActivity.MarkdownScreenContent.<anonymous> (MarkdownActivity.kt:87)");
                    }
                    // The paddingValues that d0_2.a passes in go through g_2.g over a j_2.c
                    // modifier, so the body box depends on what the slot supplies.
                    androidx.compose.ui.e_2 bodyModifier = androidx.compose.foundation.layout.g_2.g(j_2.c(androidx.compose.ui.e_2.a_5, 0.0f, 1, null), paddingValues);
                    innerComposer.f(733328855);
                    x_2 measurePolicy = androidx.compose.foundation.layout.b_2.h(b_2.a.i(), false, innerComposer, 0);
                    // Inlined Box: emits the layout node and applies its modifier
                    innerComposer.f(-1323940314);
                    int compositeKeyHash = i_2.a(innerComposer, 0);
                    v_2 localMap = innerComposer.C();
                    e2.g_2.a_2 nodeCompanion = e2.g_2.a0;
                    a_2 nodeFactory = nodeCompanion.a();
                    q_2 materializer = c2.q_2.b(bodyModifier);
                    if (!(innerComposer.u() instanceof z0.e_2)) {
                        i_2.b();
                    }
                    innerComposer.r();
                    if (innerComposer.n()) {
                        innerComposer.K(nodeFactory);
                    } else {
                        innerComposer.F();
                    }
                    l_2 updater = j3_2.a(innerComposer);
                    j3_2.b(updater, measurePolicy, nodeCompanion.e());
                    j3_2.b(updater, localMap, nodeCompanion.g());
                    dh.p_2 setKeyHash = nodeCompanion.b();
                    if (updater.n() || !p_2.b(updater.g(), compositeKeyHash)) {
                        updater.G(compositeKeyHash);
                        updater.D(compositeKeyHash, setKeyHash);
                    }
                    materializer.J(i2_2.a(i2_2.b(innerComposer)), innerComposer, 0);
                    innerComposer.f(2058660585);
                    androidx.compose.foundation.layout.c_2 boxScope = androidx.compose.foundation.layout.c_2.a;
                    // changed >> 3 & 14 moves content's bits from values 16, 32 and 64 down to 2,
                    // 4 and 8, then 64 is OR'd in, so 512 gives 0 | 64 = 64.
                    MarkdownActivity.this.ComplexExampleContent(screenContent, innerComposer, changed >> 3 & 14 | 64);
                    innerComposer.M();
                    innerComposer.N();
                    innerComposer.M();
                    innerComposer.M();
                    if (n_2.I()) {
                        n_2.S();
                    }
                }
            }
        }
        // TopBar fills the second argument and ScreenBody the tenth, each wrapped by g1.c_2.b
        // under the key its content traces; 805306416 and 509 are this call's flags.
        d0_2.a(null, g1.c_2.b(startedComposer, 2068483881, true, new TopBar()), null, null, null, 0, 0L, 0L, null, g1.c_2.b(startedComposer, -1505813836, true, new ScreenBody()), startedComposer, 805306416, 509);
        if (n_2.I()) {
            n_2.S();
        }
        // ScreenRestart passes the already resolved strings together with the original defaults,
        // so a restart reaches the same values.
        g2_2 restartScope = startedComposer.w();
        if (restartScope != null) {
            final class ScreenRestart extends eh.q_2 implements dh.p_2 {
                ScreenRestart() {
                    super(2);
                }

                public final void recompose(l_2 recomposer, int force) {
                    MarkdownActivity.this.MarkdownScreenContent(screenTitle, screenContent, recomposer, z1_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object recomposer, Object force) {
                    recompose((l_2) recomposer, ((Number) force).intValue());
                    return qg.x_2.a;
                }
            }
            restartScope.a(new ScreenRestart());
        }
    }

    /**
     * getContent and getPageTitle return the fields set in onCreate, and ScreenContent reads both
     * on each run.
     */
    public final String getContent() {
        return this.content;
    }

    public final String getPageTitle() {
        return this.title;
    }

    public static final class Companion {
        private Companion() {}
    }

}
