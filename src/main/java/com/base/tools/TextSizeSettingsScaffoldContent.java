/*
 * Supplies the content of the text-size settings screen. When its body runs, it obtains a
 * FinishCallback for the held activity and passes it to TipsTextSizeDialogKt.TextSizeSettingsPage,
 * so invoking that callback from the page closes the screen. invoke() unboxes the composer and the
 * changed value and forwards them to content().
 */
package com.base.tools;

import dh.a_2;
import dh.p_2;

import eh.q_2;

import qg.x_2;

import ui2.TipsTextSizeDialogKt;

import z0.l_2;
import z0.n_2;

final class TextSizeSettingsScaffoldContent extends q_2 implements p_2 {
    final TextSizeSettingsActivity activity;

    TextSizeSettingsScaffoldContent(TextSizeSettingsActivity textSizeSettingsActivity) {
        super(2);
        this.activity = textSizeSettingsActivity;
    }

    public final void content(l_2 composer, int changed) {
        // Changed 2 gives 2 & 11 = 2 and may skip through y(), while any other masked value draws
        // the page.
        if ((changed & 11) == 2 && composer.s()) {
            composer.y();
        } else {
            if (n_2.I()) {
                n_2.T(-1438778037, changed, -1, "com.base.tools.TextSizeSettingsActivity.onCreate.<anonymous>.<anonymous> (TextSizeSettingsActivity.kt:19)");
            }
            // Remembers the finish callback, keyed on the activity
            composer.f(1157296644);
            // A new FinishCallback is built and handed to G only when P(activity) is true or g()
            // yields l_2.a.a(); otherwise the object g() returned goes to the page unchanged.
            boolean invalid = composer.P(activity);
            Object callback = composer.g();
            if (invalid || callback == l_2.a.a()) {
                callback = new FinishCallback(activity);
                composer.G(callback);
            }
            composer.M();
            TipsTextSizeDialogKt.TextSizeSettingsPage((a_2) callback, composer, 0, 0);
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
