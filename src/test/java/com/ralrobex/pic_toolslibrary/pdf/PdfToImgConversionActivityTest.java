/*
 * Tests the two-tab conversion screen. Its tab layout and pager must stay in step in both
 * directions, and the PDF-to-image tab must pick a PDF, zip its pages and hand the result to the
 * save-end screen. PDF creation and zip reading come from PdfToImageActivityTest, so the zip must
 * be the only matching one in the documents folder. The tab layout and pager ids come from res.R,
 * while the tab content ids come from com.tools.box.R.
 */
package com.ralrobex.pic_toolslibrary.pdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ralrobex.pic_toolslibrary.pdf.base.SaveEndActivity;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import res.R;

@RunWith(RobolectricTestRunner.class)
public class PdfToImgConversionActivityTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsBothTabsAndSwitches() {
        PdfToImgConversionActivity activity = Robolectric.buildActivity(PdfToImgConversionActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        ViewPager2 pager = activity.findViewById(R.id.view_pager);
        assertEquals(2, tabs.getTabCount());
        assertEquals("图片转pdf", tabs.getTabAt(0).getText().toString());
        assertEquals("Pdf转图片", tabs.getTabAt(1).getText().toString());
        assertEquals(0, pager.getCurrentItem());
        // Before any switch, the first tab is current and the toolbar title belongs to it.
        assertEquals("图片转PDF", ((TextView) activity.findViewById(com.tools.box.R.id.toolTitle)).getText().toString());

        tabs.getTabAt(1).select();
        idle();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(View.VISIBLE, activity.findViewById(com.tools.box.R.id.selectPdfButton).getVisibility());
        // Moving the pager without animation must move the selected tab back, the reverse
        // direction of the select above.
        pager.setCurrentItem(0, false);
        idle();
        assertEquals(0, tabs.getSelectedTabPosition());
    }

    @Test
    public void pdfToImageTabZipsThePagesAndOpensTheSaveEndScreen() throws Exception {
        PdfToImgConversionActivity activity = Robolectric.buildActivity(PdfToImgConversionActivity.class).setup().get();
        shadowOf(activity.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File twoPages = PdfToImageActivityTest.pdf(activity, 2);
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(1).select();
        idle();

        activity.findViewById(com.tools.box.R.id.selectPdfButton).performClick();
        idle();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, picker.getAction());
        // Clearing the queue of started activities means the poll below can only return an
        // activity started after this point, not the chooser.
        shadowOf(activity).clearNextStartedActivities();
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(twoPages)));
        idle();
        assertEquals("选择的PDF: 2-pages.pdf", ((TextView) activity.findViewById(com.tools.box.R.id.pdfNameText)).getText().toString());

        activity.findViewById(com.tools.box.R.id.convertButton).performClick();
        Intent saved = null;
        // Polls up to 100 times with 50 ms sleeps, idling the main looper each time, until the
        // screen starts another activity. saved stays null on timeout, and the lines below then
        // throw.
        for (int i = 0; i < 100 && (saved = shadowOf(activity).getNextStartedActivity()) == null; i++) {
            Thread.sleep(50);
            idle();
        }
        assertEquals(List.of("image_0.png", "image_1.png"), PdfToImageActivityTest.zippedPages());

        assertEquals(SaveEndActivity.class.getName(), saved.getComponent().getClassName());
        // The save-end screen gets the proposed file name and the saved path as extras. The name
        // must carry the conversion prefix and the path must exist on disk.
        String name = saved.getStringExtra("fileNameTemp");
        assertTrue(name, name.startsWith("格式转化"));
        assertTrue(new File(saved.getStringExtra("savePath")).exists());
        // Launching the save-end screen with that same intent must prefill its name field with the
        // proposed name.
        SaveEndActivity end = Robolectric.buildActivity(SaveEndActivity.class, saved).setup().get();
        assertEquals(name, ((EditText) end.findViewById(com.tools.box.R.id.et_file_name)).getText().toString());
    }
}
