/*
 * Shows the settings layout and opens TextSizeSettingsActivity when textSizeEntry is tapped.
 */
package com.valbelix.setting;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.base.tools.TextSizeSettingsActivity;
import com.tools.box.R;

/** 设置: what this app has to set, the system font size. */
public class SettSetActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sett_set);
        // The listener can only be attached after setContentView has inflated the layout holding
        // this id.
        findViewById(R.id.textSizeEntry).setOnClickListener(
                v -> startActivity(new Intent(this, TextSizeSettingsActivity.class)));
    }
}
