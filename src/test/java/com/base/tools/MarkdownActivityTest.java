/*
 * Starts MarkdownActivity with title and content extras and checks that both strings appear among
 * the screen's texts once Compose is idle.
 */
package com.base.tools;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.tools.box.Screen;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MarkdownActivityTest {

    @Test
    public void showsTheTitleAndTheContent() {
        Intent intent = new Intent().putExtra("title", "使用说明").putExtra("content", "打开手电筒前请授予相机权限。");
        // The content is plain text with no markup, so it should show unchanged.
        MarkdownActivity activity = Robolectric.buildActivity(MarkdownActivity.class, intent).setup().get();
        Screen.idle();
        List<String> shown = Screen.texts(activity);
        assertTrue(shown.toString(), shown.contains("使用说明") && shown.contains("打开手电筒前请授予相机权限。"));
    }
}
