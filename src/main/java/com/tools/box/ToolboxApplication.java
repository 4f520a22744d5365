package com.tools.box;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

import util.PreferenceUtil;

/** Sets up what the screens read before any of them starts. */
public class ToolboxApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs before any activity starts, so the first screen finds preferences and Utils ready.
        PreferenceUtil.Companion.init(this);
        Utils.init(this);
    }
}
