/*
 * Drives the travel checklist screen through its semantics with the Screen helpers. It ticks two
 * items, hides ticked items with the switch, ticks the rest of the first section, shows the items
 * again and leaves by the back button.
 */
package com.base.todolist;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tools.box.Screen;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TravelChecklistActivityTest {

    @Test
    public void ticksItemsFiltersThemAndGoesBack() {
        TravelChecklistActivity activity = Robolectric.buildActivity(TravelChecklistActivity.class).setup().get();
        Screen.idle();
        List<String> shown = Screen.texts(activity);
        // 0/19 is the whole list's count and 0/4 the first section's, as both move to 2 after the
        // two ticks.
        assertTrue(shown.toString(), shown.contains("旅行清单") && shown.contains("0/19") && shown.contains("0/4"));

        Screen.click(activity, "身份证");
        Screen.click(activity, "护照");
        shown = Screen.texts(activity);
        assertTrue(shown.toString(), shown.contains("2/19") && shown.contains("2/4"));

        Screen.click(Screen.withRole(activity, "Switch"));
        shown = Screen.texts(activity);
        assertFalse(shown.toString(), shown.contains("身份证") || shown.contains("护照"));
        // The unticked 车票/机票 stays and the total is unchanged, so the switch only hides rows.
        assertTrue(shown.toString(), shown.contains("车票/机票") && shown.contains("2/19"));

        // with all of the first section ticked, its header keeps the count and the switch
        Screen.click(activity, "车票/机票");
        Screen.click(activity, "银行卡");
        shown = Screen.texts(activity);
        assertTrue(shown.toString(), shown.contains("4/19"));
        Screen.click(Screen.withRole(activity, "Switch"));
        assertTrue(Screen.texts(activity).contains("身份证"));

        Screen.click(activity, "返回");
        // Clicking the back arrow's description finishes the activity.
        assertTrue(activity.isFinishing());
    }
}
