/*
 * Tests TextSizeSettingsActivity against the system font_scale setting, with the WRITE_SETTINGS
 * app-op set to allowed or errored in each test. Choosing a size opens a confirmation dialog.
 * Confirming with 设置 writes the scale when the app-op allows it and otherwise opens the system
 * page that grants it, while 取消 shows a toast and writes nothing. The last test composes the page
 * on its own with no back action, to check that the top bar then has no back button.
 */
package com.base.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;

import androidx.compose.ui.platform.ComposeView;

import com.tools.box.Screen;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import ui2.TipsTextSizeDialogKt;

@RunWith(RobolectricTestRunner.class)
public class TextSizeSettingsActivityTest {

    private TextSizeSettingsActivity start(boolean mayWriteSettings) {
        TextSizeSettingsActivity activity = Robolectric.buildActivity(TextSizeSettingsActivity.class).setup().get();
        // The app-op is set after setup, so the activity has to check the grant when a choice is
        // confirmed rather than at start.
        shadowOf((AppOpsManager) activity.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), activity.getPackageName(),
                mayWriteSettings ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
        Screen.idle();
        return activity;
    }

    private static float fontScale(Context context) {
        // Falls back to 1.0 while nothing has written the setting, which is the value the
        // untouched tests expect.
        return Settings.System.getFloat(context.getContentResolver(), "font_scale", 1.0f);
    }

    @Test
    public void largeConfirmedWritesTheFontScaleAndShowsIt() {
        TextSizeSettingsActivity activity = start(true);
        assertTrue(Screen.texts(activity).contains("当前系统设置缩放: 1.00x"));

        Screen.click(activity, "大");
        assertTrue(Screen.texts(activity).contains("设置系统字体大小提示"));
        Screen.click(activity, "设置");

        // 大 maps to a scale of 1.45, and the label shows it to two decimals.
        assertEquals(1.45f, fontScale(activity), 0.0001f);
        assertTrue(Screen.texts(activity).contains("当前系统设置缩放: 1.45x"));
        assertFalse(Screen.texts(activity).contains("设置系统字体大小提示"));

        Screen.click(activity, "返回");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cancelLeavesTheFontScale() {
        TextSizeSettingsActivity activity = start(true);
        Screen.click(activity, "小");
        Screen.click(activity, "取消");
        assertEquals("操作已取消", ShadowToast.getTextOfLatestToast());
        assertEquals(1.0f, fontScale(activity), 0.0001f);
        assertFalse(Screen.texts(activity).contains("设置系统字体大小提示"));
    }

    @Test
    public void withoutTheGrantNothingIsWrittenAndTheGrantIsAsked() {
        TextSizeSettingsActivity activity = start(false);
        Screen.click(activity, "中");
        Screen.click(activity, "设置");
        assertEquals(1.0f, fontScale(activity), 0.0001f);
        Intent asked = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, asked.getAction());
        // The grant request names this app through a package: URI.
        assertEquals("package:" + activity.getPackageName(), asked.getDataString());
    }

    @Test
    public void thePageWithoutABackActionShowsItsBarWithNoBackButton() {
        TextSizeSettingsActivity activity = start(true);
        ComposeView page = new ComposeView(activity);
        page.setContent((composer, changed) -> {
            // Passes null as the back action, and the page becomes the whole content view,
            // replacing the activity's own.
            TipsTextSizeDialogKt.TextSizeSettingsPage(null, composer, 0, 1);
            return Unit.INSTANCE;
        });
        activity.setContentView(page);
        Screen.idle();
        assertTrue(Screen.texts(activity).contains("字体放大"));
        assertFalse(Screen.texts(activity).contains("返回"));
    }
}
