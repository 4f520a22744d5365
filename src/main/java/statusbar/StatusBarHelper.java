package statusbar;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;

/** The status-bar builder the screens use, handing each call on to ImmersionBar. */
public final class StatusBarHelper {

    private final ImmersionBar bar;

    private StatusBarHelper(ImmersionBar bar) {
        this.bar = bar;
    }

    public static StatusBarHelper with(Activity activity) {
        return new StatusBarHelper(ImmersionBar.with(activity));
    }

    public StatusBarHelper fitsSystemWindows(boolean fits) {
        bar.fitsSystemWindows(fits);
        return this;
    }

    public StatusBarHelper statusBarColor(int colorRes) {
        bar.statusBarColor(colorRes);
        return this;
    }

    public StatusBarHelper navigationBarColor(int colorRes) {
        bar.navigationBarColor(colorRes);
        return this;
    }

    public StatusBarHelper statusBarDarkFont(boolean dark) {
        bar.statusBarDarkFont(dark);
        return this;
    }

    public StatusBarHelper autoDarkModeEnable(boolean enable) {
        bar.autoDarkModeEnable(enable);
        return this;
    }

    public StatusBarHelper transparentBar(boolean transparent) {
        if (transparent) {
            bar.transparentBar();
        }
        return this;
    }

    public StatusBarHelper fullScreen(boolean fullScreen) {
        bar.fullScreen(fullScreen);
        return this;
    }

    public void init() {
        bar.init();
    }

    public static int getStatusBarHeight(Activity activity) {
        return ImmersionBar.getStatusBarHeight(activity);
    }

    public static int getStatusBarHeight(Fragment fragment) {
        return ImmersionBar.getStatusBarHeight(fragment);
    }
}
