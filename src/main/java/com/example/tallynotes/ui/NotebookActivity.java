/*
 * Lets the user write short notes and lists them. The database is opened in onCreate and kept open
 * until onDestroy closes it. The adapter starts from queryNotes. Each saved note is written to the
 * database and then inserted into the adapter, so the list updates without a second query.
 */
package com.example.tallynotes.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.tools.box.R;

import storage.AccountDatabase;

import util.ToastUtil;

/** 记事本: plain text notes, kept in the account book's database, newest first. */
public class NotebookActivity extends AppCompatActivity {

    private AccountDatabase database;

    private EditText noteInput;

    private ArrayAdapter<String> notes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notebook);
        database = new AccountDatabase(this);
        database.open();
        noteInput = findViewById(R.id.noteInput);
        notes = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, database.queryNotes());
        ((ListView) findViewById(R.id.noteList)).setAdapter(notes);
        findViewById(R.id.saveButton).setOnClickListener(v -> save());
    }

    private void save() {
        // Input made only of whitespace trims to empty and is refused.
        String text = noteInput.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            ToastUtil.show(this, "请输入内容");
            return;
        }
        database.insertNote(text);
        // insert changes the list the adapter was built from, so that list must accept changes;
        // position 0 puts the new note at the top.
        notes.insert(text, 0);
        noteInput.setText("");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        database.close();
    }
}
