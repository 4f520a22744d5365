/*
 * Collects a date, type, amount and note and stores them as one record. The date field starts at
 * today, and a date picker can replace it. The type spinner is filled from a string array
 * resource. Saving checks the input, builds the record, and opens a database only for the insert,
 * closing it right after. The screen closes only when the insert returns a positive id.
 */
package com.example.tallynotes.ui;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import com.tools.box.R;

import java.util.Calendar;
import java.util.Locale;

import model.AccountRecord;

import res.ArrayRes;
import res.LayoutRes;

import storage.AccountDatabase;

import util.ToastUtil;

/** 记一笔: adds one record to the account book, dated today unless another date is picked. */
public class RecordActivity extends AppCompatActivity {

    private EditText dateInput;

    private Spinner typeSpinner;

    private EditText amountInput;

    private EditText noteInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record);
        dateInput = findViewById(R.id.dateInput);
        typeSpinner = findViewById(R.id.typeSpinner);
        amountInput = findViewById(R.id.amountInput);
        noteInput = findViewById(R.id.noteInput);
        ArrayAdapter<CharSequence> types = ArrayAdapter.createFromResource(this, ArrayRes.recordTypes, LayoutRes.spinnerItem);
        types.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        typeSpinner.setAdapter(types);
        Calendar today = Calendar.getInstance();
        setDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        // The picker reads the captured calendar, so it opens on today rather than on a date
        // picked earlier.
        dateInput.setOnClickListener(v -> new DatePickerDialog(this, (picker, year, month, day) -> setDate(year, month, day),
                today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show());
        findViewById(R.id.saveButton).setOnClickListener(v -> save());
    }

    private void setDate(int year, int month, int day) {
        // Calendar months count from 0, hence month + 1; month and day are zero-padded, so month
        // index 0 and day 7 print as 01 and 07.
        dateInput.setText(String.format(Locale.ROOT, "%d-%02d-%02d", year, month + 1, day));
    }

    private void save() {
        String amount = amountInput.getText().toString().trim();
        String note = noteInput.getText().toString().trim();
        // Amount and note are both required before any parsing happens.
        if (TextUtils.isEmpty(amount) || TextUtils.isEmpty(note)) {
            ToastUtil.show(this, "请输入完整账目信息");
            return;
        }
        AccountRecord record = new AccountRecord();
        try {
            // Text such as "1e3" parses as 1000; only text Double cannot parse reaches the catch.
            record.setAmount(Double.parseDouble(amount));
        } catch (NumberFormatException e) {
            ToastUtil.show(this, "金额格式错误");
            return;
        }
        record.setDate(dateInput.getText().toString());
        record.setType(typeSpinner.getSelectedItem().toString());
        record.setNote(note);
        AccountDatabase database = new AccountDatabase(this);
        database.open();
        long id = database.insert(record);
        database.close();
        // Only a positive row id counts as success, and only then does the screen close.
        if (id > 0) {
            ToastUtil.show(this, "添加成功！");
            finish();
        } else {
            ToastUtil.show(this, "添加失败");
        }
    }
}
