package com.example.tallynotes.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.tools.box.R;

import model.AccountRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchRecordActivityTest {

    private static void type(android.app.Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void click(android.app.Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aRecordAddedIsFoundByAWordOfItsNote() {
        RecordActivity record = Robolectric.buildActivity(RecordActivity.class).setup().get();
        type(record, R.id.amountInput, "18.5");
        type(record, R.id.noteInput, "午饭牛肉面");
        click(record, R.id.saveButton);
        assertEquals("添加成功！", ShadowToast.getTextOfLatestToast());
        // A successful save also closes the record screen.
        assertTrue(record.isFinishing());

        SearchRecordActivity search = Robolectric.buildActivity(SearchRecordActivity.class).setup().get();
        // "牛肉" is only the middle of the note "午饭牛肉面", so the search matches on part of the note.
        type(search, R.id.keywordInput, "牛肉");
        click(search, R.id.searchButton);
        ListView results = search.findViewById(R.id.resultList);
        assertEquals(1, results.getAdapter().getCount());
        // Result items are AccountRecord objects, so the stored note and amount can be read
        // directly; 18.5 is compared with zero tolerance.
        AccountRecord found = (AccountRecord) results.getAdapter().getItem(0);
        assertEquals("午饭牛肉面", found.getNote());
        assertEquals(18.5, found.getAmount(), 0.0);

        type(search, R.id.keywordInput, "机票");
        click(search, R.id.searchButton);
        // The same results view is reused: a new search replaces the earlier match and leaves the
        // list empty.
        assertEquals(0, results.getAdapter().getCount());
        assertEquals(View.VISIBLE, search.findViewById(R.id.emptyText).getVisibility());
    }

    @Test
    public void emptyInputIsRefused() {
        RecordActivity record = Robolectric.buildActivity(RecordActivity.class).setup().get();
        type(record, R.id.amountInput, "12");
        click(record, R.id.saveButton);
        // Only the amount was typed, so the missing note gives the incomplete-input message.
        assertEquals("请输入完整账目信息", ShadowToast.getTextOfLatestToast());
        // A non-numeric amount with a note present gives the format error instead.
        type(record, R.id.amountInput, "十二");
        type(record, R.id.noteInput, "早饭");
        click(record, R.id.saveButton);
        assertEquals("金额格式错误", ShadowToast.getTextOfLatestToast());

        SearchRecordActivity search = Robolectric.buildActivity(SearchRecordActivity.class).setup().get();
        click(search, R.id.searchButton);
        assertEquals("请输入关键词", ShadowToast.getTextOfLatestToast());
    }
}
