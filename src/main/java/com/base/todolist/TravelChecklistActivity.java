/*
 * Configures the window through ImmersionBar so content fits the system windows and the status bar
 * uses a dark font, then wraps a ScreenContent lambda with g1.c_2.c under key 510038112 and passes
 * it to c.d_2.b. When the lambda runs, it either takes the composer.y() path (flag bits under 0xb
 * equal 2 and composer.s() holds) or draws TravelChecklistScreen, handing it this activity.
 */
package com.base.todolist;

import android.os.Bundle;

import androidx.activity.ComponentActivity;

import com.gyf.immersionbar.ImmersionBar;

import dh.p_2;

import eh.q_2;

import qg.x_2;

import ui.TravelChecklistScreenKt;

import z0.l_2;
import z0.n_2;

/**
 * 旅游检查清单
 */
public final class TravelChecklistActivity extends ComponentActivity {
    public static final Companion Companion = new Companion(null);

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
        final class ScreenContent extends q_2 implements p_2 {
            ScreenContent() {
                super(2);
            }

            public final void invoke(l_2 composer, int changed) {
                if ((changed & 0xb) == 2 && composer.s()) {
                    composer.y();
                } else {
                    if (n_2.I()) {
                        // The trace key is the same 510038112 given to g1.c_2.c, and n_2.T and
                        // n_2.S are called as a pair, each only when n_2.I() holds.
                        n_2.T(510038112, changed, -1, "com.base.todolist.TravelChecklistActivity.onCreate.<anonymous> (TravelChecklistActivity.kt:25)");
                    }
                    TravelChecklistScreenKt.TravelChecklistScreen(null, TravelChecklistActivity.this, composer, 0, 1);
                    if (n_2.I()) {
                        n_2.S();
                    }
                }
            }

            @Override
            public Object invoke(Object composer, Object changed) {
                invoke((l_2) composer, ((Number) changed).intValue());
                return x_2.a;
            }
        }
        c.d_2.b(this, null, g1.c_2.c(510038112, true, new ScreenContent()), 1, null);
    }

    public static final class Companion {
        public Companion(eh.g_2 marker) {
            this();
        }

        private Companion() {}
    }
}
