/*
 * Switches between three tabs by placing a fragment in tab_content under the tag "tab" plus its
 * index, and colours the selected label blue and the others dark grey. After a recreate the tab
 * comes from saved state, otherwise from the TAB_INDEX extra, and onNewIntent does the same for
 * later intents. The activity also receives zxing IntentIntegrator scan results and shows their
 * contents in a dialog.
 */
package com.ralterix.bc.accounts.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.gallery.GalleryFragment;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.tools.box.R;

/** The app's start: the tabs 首页, 图库 and 工具, opening on the tab the extra TAB_INDEX names. */
public class ScanMenuActivity extends AppCompatActivity {

    private static final int[] TABS = {R.id.tab_home, R.id.tab_gallery, R.id.tab_tools};

    /**
     * Stays -1 until the first select. It is saved in onSaveInstanceState and serves as the
     * fallback when a new intent carries no TAB_INDEX.
     */
    private int current = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_menu);
        for (int i = 0; i < TABS.length; i++) {
            int index = i;
            findViewById(TABS[i]).setOnClickListener(v -> select(index));
        }
        // After a recreate the fragment manager restores the tab that was shown.
        select(savedInstanceState != null ? savedInstanceState.getInt("tab") : getIntent().getIntExtra("TAB_INDEX", 0));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        select(intent.getIntExtra("TAB_INDEX", current));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("tab", current);
    }

    private void select(int index) {
        // Adds a fragment only when none with this tag exists, so reselecting the shown tab or
        // restoring after a recreate keeps the current one. Because replace removes the other
        // tab's fragment, switching back to that tab creates it anew.
        if (getSupportFragmentManager().findFragmentByTag("tab" + index) == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.tab_content, tabFragment(index), "tab" + index).commit();
        }
        current = index;
        for (int i = 0; i < TABS.length; i++) {
            ((TextView) findViewById(TABS[i])).setTextColor(i == index ? Color.parseColor("#FF4876F5") : Color.DKGRAY);
        }
    }

    private Fragment tabFragment(int index) {
        // Any index other than 0 or 1, -1 included, opens the tools tab.
        return index == 0 ? new MenuFragment() : index == 1 ? new GalleryFragment() : new ScanToolsFragment();
    }

    /** The home tab's QR scan answers here: the scanned text is shown. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        IntentResult scan = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (scan != null && scan.getContents() != null) {
            new AlertDialog.Builder(this).setTitle("扫描结果").setMessage(scan.getContents())
                    .setPositiveButton("确定", null).show();
        }
    }
}
