/*
 * Searches the account records for a keyword and lists the matches. found is the list the adapter
 * was built on, so search refills it in place and notifies the adapter instead of making a new
 * one. The empty view shows whenever found is empty, including before the first search. The
 * database stays open from onCreate to onDestroy.
 */
package com.example.tallynotes.ui;

import adapters.RecordAdapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.tools.box.R;

import java.util.ArrayList;
import java.util.List;

import model.AccountRecord;

import storage.AccountDatabase;

import util.ToastUtil;

/** 搜索账目: the records whose note or type holds the typed word. */
public class SearchRecordActivity extends AppCompatActivity {

    private final List<AccountRecord> found = new ArrayList<>();

    private AccountDatabase database;

    private EditText keywordInput;

    private RecordAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_record);
        database = new AccountDatabase(this);
        database.open();
        keywordInput = findViewById(R.id.keywordInput);
        ListView resultList = findViewById(R.id.resultList);
        adapter = new RecordAdapter(this, found);
        resultList.setAdapter(adapter);
        resultList.setEmptyView(findViewById(R.id.emptyText));
        findViewById(R.id.searchButton).setOnClickListener(v -> search());
    }

    private void search() {
        String word = keywordInput.getText().toString().trim();
        if (TextUtils.isEmpty(word)) {
            ToastUtil.show(this, "请输入关键词");
            return;
        }
        // Each search replaces the previous results instead of adding to them.
        found.clear();
        found.addAll(database.search(word));
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        database.close();
    }
}
