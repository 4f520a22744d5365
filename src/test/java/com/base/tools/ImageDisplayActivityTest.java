/*
 * Starts ImageDisplayActivity with a title and an image id in its extras and checks the texts it
 * shows. The title appears in both cases, then 展示图片 for a real drawable or 图片资源未找到 for id 0.
 */
package com.base.tools;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.tools.box.R;
import com.tools.box.Screen;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageDisplayActivityTest {

    private List<String> show(int imageResId) {
        Intent intent = new Intent().putExtra("title", "节气图").putExtra("imageResId", imageResId);
        ImageDisplayActivity activity = Robolectric.buildActivity(ImageDisplayActivity.class, intent).setup().get();
        Screen.idle();
        return Screen.texts(activity);
    }

    @Test
    public void showsTheTitleAndTheImage() {
        List<String> shown = show(R.drawable.travel_checklist);
        assertTrue(shown.toString(), shown.contains("节气图") && shown.contains("展示图片"));
    }

    @Test
    public void idZeroShowsNotFound() {
        // 0 is never a valid Android resource id, so no drawable can be found for it.
        List<String> shown = show(0);
        assertTrue(shown.toString(), shown.contains("节气图") && shown.contains("图片资源未找到"));
    }
}
