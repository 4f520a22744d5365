package com.base.tools;

import ad.h_2;

import android.os.Bundle;

import androidx.activity.ComponentActivity;

import flashlight.FlashlightComposables;

/**
 * 手电筒
 */
public final class FlashlightActivity extends ComponentActivity {
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Same window setup chain as the other activities, done before the content is attached.
        h_2.r0(this).q(true).m0(true).H();
        c.d_2.b(this, null, FlashlightComposables.INSTANCE.getScreenContent(), 1, null);
    }
}
