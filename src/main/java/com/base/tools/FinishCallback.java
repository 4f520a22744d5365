/*
 * Finishes the TextSizeSettingsActivity it holds whenever u() is invoked, then returns x_2.a,
 * serving as the callback TextSizeSettingsScaffoldContent hands to the settings page.
 */
package com.base.tools;

import dh.a_2;

import eh.q_2;

import qg.x_2;

final class FinishCallback extends q_2 implements a_2 {
    final TextSizeSettingsActivity activity;

    FinishCallback(TextSizeSettingsActivity textSizeSettingsActivity) {
        super(0);
        this.activity = textSizeSettingsActivity;
    }

    public final void finish() {
        activity.finish();
    }

    @Override
    public Object u() {
        finish();
        return x_2.a;
    }
}
