/*
 * Tests the drawing screen through real touch events. A stroke makes the canvas non-empty, the
 * clear button empties it, and after a second stroke the save button must report a saved path in a
 * toast. The test then checks that the named file's name starts with draw and that the file is not
 * empty.
 */
package com.ralrobex.smalltoolslibrary;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.tools.box.R;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DrawActivityTest {

    @Test
    public void drawsWithAFingerClearsAndSavesThePicture() {
        DrawActivity activity = Robolectric.buildActivity(DrawActivity.class).setup().get();
        DrawView drawView = activity.findViewById(R.id.drawView);
        // Down, move and up together form one stroke.
        touch(drawView, MotionEvent.ACTION_DOWN, 20, 20);
        touch(drawView, MotionEvent.ACTION_MOVE, 80, 60);
        touch(drawView, MotionEvent.ACTION_UP, 120, 90);
        assertFalse(drawView.isEmpty());
        activity.findViewById(R.id.clearButton).performClick();
        assertTrue(drawView.isEmpty());

        touch(drawView, MotionEvent.ACTION_DOWN, 10, 10);
        touch(drawView, MotionEvent.ACTION_UP, 60, 60);
        activity.findViewById(R.id.saveButton).performClick();
        // Idling lets the save result's toast be posted before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        String toast = ShadowToast.getTextOfLatestToast();
        assertTrue(toast, toast.startsWith("已保存到："));
        // The path is everything after the toast's prefix.
        File file = new File(toast.substring("已保存到：".length()));
        assertTrue(file.getPath(), file.getName().startsWith("draw") && file.length() > 0);
    }

    private static void touch(DrawView view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now and the meta state is 0; only the action and
        // position vary between calls.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }
}
