package com.base.toolslibrary.activity.fangda;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

import java.io.Serializable;

/**
 * Confirmation screen. The close icon and the confirm text both just finish it.
 */
public class ZiTiSuccessActivity extends AppCompatActivity {

    ImageView closeButton;
    TextView confirmText;

    @Override
    public void onCreate(Bundle savedInstance){
        super.onCreate(savedInstance);

        setContentView(LayoutIds.activity_zi_ti_success);

        closeButton = findViewById(ViewIds.close_button);
        confirmText = findViewById(ViewIds.confirm_text);
        confirmText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZiTiSuccessActivity.this.finish();
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZiTiSuccessActivity.this.finish();
            }
        });
        // Reads the "data" extra passed by the starting intent, which may be null if none was
        // sent. Its display was lost to the shrinker, which left only a cast to a removed class.
        Serializable serializable = getIntent().getSerializableExtra("data");
    }
}
