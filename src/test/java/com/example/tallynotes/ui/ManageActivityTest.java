package com.example.tallynotes.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.tools.box.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ManageActivityTest {

    private ManageActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(ManageActivity.class).setup().get();
    }

    @Test
    public void addsListsEditsAndDeletesRecords() {
        assertEquals("花费记账", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        // DatePickerDialog months start at 0, so (2024, 0, 5) shows as 2024-01-05.
        pickDate(2024, 0, 5);
        // Spinner position 1 lists as 收入 and position 0 as 支出, as the rows below show.
        fill(1, "12.5", "工资");
        click(R.id.addButton);
        assertEquals("添加成功！", ShadowToast.getTextOfLatestToast());
        // A successful add clears the date field, so every record needs a new date pick.
        assertEquals("", text(R.id.dateInput));
        pickDate(2024, 2, 9);
        fill(0, "30", "午饭");
        click(R.id.addButton);

        // Rows read "date  type  amount" with two spaces between parts and the amount printed as a
        // double (30 becomes 30.0). The record added second, which also has the later date, is at
        // row 0.
        assertEquals("2024-03-09  支出  30.0", row(0, android.R.id.text1));
        assertEquals("午饭", row(0, android.R.id.text2));
        assertEquals("2024-01-05  收入  12.5", row(1, android.R.id.text1));

        ListView list = activity.findViewById(R.id.recordList);
        // Selecting row 1 loads that record back into the inputs, sets the spinner to its type and
        // enables the edit button.
        list.performItemClick(null, 1, list.getAdapter().getItemId(1));
        assertEquals("2024-01-05", text(R.id.dateInput));
        assertEquals("工资", text(R.id.noteInput));
        assertEquals(1, ((Spinner) activity.findViewById(R.id.typeSpinner)).getSelectedItemPosition());
        assertTrue(activity.findViewById(R.id.editButton).isEnabled());
        ((EditText) activity.findViewById(R.id.amountInput)).setText("20");
        click(R.id.editButton);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("2024-01-05  收入  20.0", row(1, android.R.id.text1));
        // After a save the edit button is disabled again until another row is selected.
        assertFalse(activity.findViewById(R.id.editButton).isEnabled());

        list.performItemClick(null, 0, list.getAdapter().getItemId(0));
        click(R.id.deleteButton);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("确定要删除此账目吗？", shadowOf(confirm).getMessage());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The deletion runs from the dialog's positive button; idling lets the toast and the list
        // refresh happen before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("删除成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("2024-01-05  收入  20.0", row(0, android.R.id.text1));

        // The records are in the database: a new screen lists what is left.
        activity = Robolectric.buildActivity(ManageActivity.class).setup().get();
        assertEquals(1, ((ListView) activity.findViewById(R.id.recordList)).getAdapter().getCount());
        assertEquals("2024-01-05  收入  20.0", row(0, android.R.id.text1));
    }

    /**
     * Starts from an empty list, so the tests rely on storage that does not carry over from the
     * previous test.
     */
    @Test
    public void refusesIncompleteOrInvalidInput() {
        // No date has been picked here either, so the message covers any missing field.
        fill(0, "10", "");
        click(R.id.addButton);
        assertEquals("请输入完整账目信息", ShadowToast.getTextOfLatestToast());

        pickDate(2024, 4, 1);
        fill(0, "abc", "早饭");
        click(R.id.addButton);
        assertEquals("金额格式错误", ShadowToast.getTextOfLatestToast());
        // Neither refused add stored a record.
        assertEquals(0, ((ListView) activity.findViewById(R.id.recordList)).getAdapter().getCount());

        // Without a selected row, both edit and delete refuse with their own messages.
        click(R.id.editButton);
        assertEquals("请先选择要修改的账目", ShadowToast.getTextOfLatestToast());
        click(R.id.deleteButton);
        assertEquals("请先选择要删除的账目", ShadowToast.getTextOfLatestToast());

        fill(0, "10", "早饭");
        click(R.id.addButton);
        ListView list = activity.findViewById(R.id.recordList);
        list.performItemClick(null, 0, list.getAdapter().getItemId(0));
        ((EditText) activity.findViewById(R.id.amountInput)).setText("0");
        // An amount of 0 parses but fails the greater-than-zero rule, so the stored 10.0 remains.
        click(R.id.editButton);
        assertEquals("金额必须大于0", ShadowToast.getTextOfLatestToast());
        assertEquals("2024-05-01  支出  10.0", row(0, android.R.id.text1));
    }

    private void pickDate(int year, int month, int day) {
        // Tapping the date field opens the DatePickerDialog; the latest shown dialog is that
        // picker.
        click(R.id.dateInput);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void fill(int type, String amount, String note) {
        ((Spinner) activity.findViewById(R.id.typeSpinner)).setSelection(type);
        ((EditText) activity.findViewById(R.id.amountInput)).setText(amount);
        ((EditText) activity.findViewById(R.id.noteInput)).setText(note);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private String row(int position, int textId) {
        ListView list = activity.findViewById(R.id.recordList);
        // Builds a fresh row view from the adapter, with no view to reuse, and reads text1 or
        // text2 from it, so the check does not depend on the list having been laid out.
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(textId)).getText().toString();
    }
}
