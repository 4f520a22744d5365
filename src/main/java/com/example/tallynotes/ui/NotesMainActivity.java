/*
 * Shows the notes home screen and turns five of its views into navigation. onCreate inflates the
 * binding, installs its root as the content view and only then attaches click listeners, since the
 * binding field is null until inflation. Each listener starts one activity through a static helper
 * that receives the activity explicitly.
 */
package com.example.tallynotes.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.valbelix.setting.SettSetActivity;
import com.example.tallynotes.databinding.ActivityNotesMainBinding;

public final class NotesMainActivity extends AppCompatActivity {

    private ActivityNotesMainBinding binding;

    private ActivityNotesMainBinding getBinding() {
        return this.binding;
    }

    private void bindClickListeners() {
        // The settings icon, record text, notebook, manage and search areas each start their own
        // screen.
        getBinding().settingsIcon.setOnClickListener(view -> openSettings(this, view));
        getBinding().recordText.setOnClickListener(view -> openRecord(this, view));
        getBinding().notebookLayout.setOnClickListener(view -> openNotebook(this, view));
        getBinding().manageLayout.setOnClickListener(view -> openManage(this, view));
        getBinding().searchLayout.setOnClickListener(view -> openSearch(this, view));
    }
    /**
     * The view argument is unused; the activity serves both as the Intent's context and as the one
     * that starts it.
     */
    private static final void openSettings(NotesMainActivity notesMainActivity, View view) {
        notesMainActivity.startActivity(new Intent(notesMainActivity, SettSetActivity.class));
    }
    private static final void openRecord(NotesMainActivity notesMainActivity, View view) {
        notesMainActivity.startActivity(new Intent(notesMainActivity, RecordActivity.class));
    }
    private static final void openNotebook(NotesMainActivity notesMainActivity, View view) {
        notesMainActivity.startActivity(new Intent(notesMainActivity, NotebookActivity.class));
    }
    private static final void openManage(NotesMainActivity notesMainActivity, View view) {
        notesMainActivity.startActivity(new Intent(notesMainActivity, ManageActivity.class));
    }

    private static final void openSearch(NotesMainActivity notesMainActivity, View view) {
        notesMainActivity.startActivity(new Intent(notesMainActivity, SearchRecordActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before bindClickListeners, which reads its view fields.
        this.binding = ActivityNotesMainBinding.inflate(getLayoutInflater());
        setContentView(getBinding().getRoot());
        bindClickListeners();
    }

}
