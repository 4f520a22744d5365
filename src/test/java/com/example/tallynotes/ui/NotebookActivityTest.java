package com.example.tallynotes.ui;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.ListView;

import com.tools.box.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NotebookActivityTest {

    @Test
    public void keepsANoteAfterReopeningAndRefusesAnEmptyOne() {
        NotebookActivity notebook = Robolectric.buildActivity(NotebookActivity.class).setup().get();
        ((EditText) notebook.findViewById(R.id.noteInput)).setText("周六去超市");
        notebook.findViewById(R.id.saveButton).performClick();
        // The second save fails with "请输入内容", which shows that the first save left the input
        // empty.
        notebook.findViewById(R.id.saveButton).performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());

        notebook = Robolectric.buildActivity(NotebookActivity.class).setup().get();
        ListView notes = notebook.findViewById(R.id.noteList);
        assertEquals(1, notes.getAdapter().getCount());
        // The adapter's items are the note strings themselves.
        assertEquals("周六去超市", notes.getAdapter().getItem(0));
    }
}
