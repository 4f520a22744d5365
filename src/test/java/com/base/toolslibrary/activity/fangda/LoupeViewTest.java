package com.base.toolslibrary.activity.fangda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.graphics.drawable.ShapeDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View.MeasureSpec;

import com.tools.box.R;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoupeViewTest {

    private static void touch(LoupeView loupe, int action, float x, float y) {
        // Down time, event time and meta state are all zero; only the action and the coordinates
        // matter to these checks.
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        loupe.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Reads one of LoupeView's private fields (Robolectric's canvas does not paint the loupe's shape). */
    static Object field(LoupeView loupe, String name) throws ReflectiveOperationException {
        Field field = LoupeView.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(loupe);
    }

    private static Rect loupeBounds(LoupeView loupe) throws ReflectiveOperationException {
        return ((ShapeDrawable) field(loupe, "magnifierDrawable")).getBounds();
    }

    @Test
    public void loupeAppearsOnTouchFollowsTheFingerAndGoesOnRelease() throws Exception {
        FangDaImgActivity activity = Robolectric.buildActivity(FangDaImgActivity.class).setup().get();
        LoupeView loupe = activity.findViewById(R.id.loupe_view);
        assertFalse((Boolean) field(loupe, "magnifying"));

        touch(loupe, MotionEvent.ACTION_DOWN, 50, 80);
        assertTrue((Boolean) field(loupe, "magnifying"));
        // A touch at (50,80) gives a 200x200 square centred on the finger: 50-100=-50, 80-100=-20,
        // 50+100=150, 80+100=180.
        assertEquals(new Rect(-50, -20, 150, 180), loupeBounds(loupe));

        touch(loupe, MotionEvent.ACTION_MOVE, 120, 90);
        assertTrue((Boolean) field(loupe, "magnifying"));
        // Only the centre is checked after the move, so the square follows the finger to (120,90).
        assertEquals(120, loupeBounds(loupe).centerX());
        assertEquals(90, loupeBounds(loupe).centerY());

        touch(loupe, MotionEvent.ACTION_UP, 120, 90);
        assertFalse((Boolean) field(loupe, "magnifying"));
    }

    @Test
    public void anExactWidthWithAFreeHeightStillGivesALoupe() throws Exception {
        FangDaImgActivity activity = Robolectric.buildActivity(FangDaImgActivity.class).setup().get();
        // Inflated with no parent and never laid out, so the view has only the measure pass below.
        LoupeView loupe = LayoutInflater.from(activity).inflate(R.layout.activity_fang_da_img, null).findViewById(R.id.loupe_view);
        // Width is EXACTLY 400, but height is only capped by AT_MOST 300; a touch must still turn
        // the loupe on with this partial sizing.
        loupe.measure(MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(300, MeasureSpec.AT_MOST));

        touch(loupe, MotionEvent.ACTION_DOWN, 50, 80);
        assertTrue((Boolean) field(loupe, "magnifying"));
    }
}
