package com.example.tallynotes.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.base.tools.TextSizeSettingsActivity;
import com.tools.box.R;
import com.valbelix.setting.SettSetActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotesMainActivityTest {

    /**
     * Idles the main looper so a start posted by the click is recorded, then takes the next
     * started intent from the shadow and compares its component class name.
     */
    private static void assertOpens(Activity activity, int entry, Class<?> screen) {
        activity.findViewById(entry).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(screen.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachEntryOpensItsScreen() {
        NotesMainActivity hub = Robolectric.buildActivity(NotesMainActivity.class).setup().get();
        assertOpens(hub, R.id.settingsIcon, SettSetActivity.class);
        assertOpens(hub, R.id.recordText, RecordActivity.class);
        assertOpens(hub, R.id.notebookLayout, NotebookActivity.class);
        assertOpens(hub, R.id.manageLayout, ManageActivity.class);
        assertOpens(hub, R.id.searchLayout, SearchRecordActivity.class);
    }

    @Test
    public void settingsOpenTheTextSizeScreen() {
        SettSetActivity settings = Robolectric.buildActivity(SettSetActivity.class).setup().get();
        assertOpens(settings, R.id.textSizeEntry, TextSizeSettingsActivity.class);
    }
}
