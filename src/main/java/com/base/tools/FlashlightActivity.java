/*
 * Sets up ImmersionBar so content fits the system windows with a dark status-bar font, then passes
 * FlashlightComposables' ready-made screen content to c.d_2.b.
 */
package com.base.tools;

import android.os.Bundle;

import androidx.activity.ComponentActivity;

import com.gyf.immersionbar.ImmersionBar;

import flashlight.FlashlightComposables;

/**
 * 手电筒
 */
public final class FlashlightActivity extends ComponentActivity {
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarDarkFont(true).init();
        c.d_2.b(this, null, FlashlightComposables.INSTANCE.getScreenContent(), 1, null);
    }
}
