/*
 * Sets up the text-size settings screen: onCreate gives c.d_2.b a SettingsContent lambda wrapped
 * by g1.c_2.c. Unless that lambda skips, it calls a0_2.a with a TextSizeSettingsScaffoldContent
 * built for this activity, which shows the settings page and lets it finish the activity.
 */
package com.base.tools;

import android.os.Bundle;

import androidx.compose.material3.a0_2;

import dh.p_2;

import eh.q_2;

import qg.x_2;

import z0.l_2;
import z0.n_2;

public final class TextSizeSettingsActivity extends androidx.appcompat.app.AppCompatActivity {
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        final class SettingsContent extends q_2 implements p_2 {
            SettingsContent() {
                super(2);
            }

            public final void content(l_2 composer, int changed) {
                // Changed 2 gives 2 & 11 = 2 and skips through y() when s() is true, while changed
                // 3 gives 3 and always draws.
                if ((changed & 11) == 2 && composer.s()) {
                    composer.y();
                } else {
                    if (n_2.I()) {
                        n_2.T(-1513614473, changed, -1, "com.base.tools.TextSizeSettingsActivity.onCreate.<anonymous> (TextSizeSettingsActivity.kt:18)");
                    }
                    // The scaffold content goes into the fourth argument, under the same key it
                    // traces; 3072 and 7 are the flags for this call.
                    a0_2.a(null, null, null, g1.c_2.b(composer, -1438778037, true, new TextSizeSettingsScaffoldContent(TextSizeSettingsActivity.this)), composer, 3072, 7);
                    if (n_2.I()) {
                        n_2.S();
                    }
                }
            }

            @Override
            public Object invoke(Object composer, Object changed) {
                content((l_2) composer, ((Number) changed).intValue());
                return x_2.a;
            }
        }
        c.d_2.b(this, null, g1.c_2.c(-1513614473, true, new SettingsContent()), 1, null);
    }

}
