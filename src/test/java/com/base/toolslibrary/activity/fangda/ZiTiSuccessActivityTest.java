package com.base.toolslibrary.activity.fangda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.tools.box.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ZiTiSuccessActivityTest {

    private static ZiTiSuccessActivity open() {
        // The screen is started with a text extra under the key "data", as its launcher would pass
        // it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZiTiSuccessActivity.class)
                .putExtra("data", "字体");
        return Robolectric.buildActivity(ZiTiSuccessActivity.class, intent).setup().get();
    }

    @Test
    public void showsAndBothControlsCloseIt() {
        ZiTiSuccessActivity activity = open();
        assertFalse(activity.isFinishing());
        assertEquals("确定", ((TextView) activity.findViewById(R.id.confirm_text)).getText().toString());
        activity.findViewById(R.id.confirm_text).performClick();
        assertTrue(activity.isFinishing());

        // A new instance is needed because the previous one is already finishing after the confirm
        // click.
        activity = open();
        activity.findViewById(R.id.close_button).performClick();
        assertTrue(activity.isFinishing());
    }
}
