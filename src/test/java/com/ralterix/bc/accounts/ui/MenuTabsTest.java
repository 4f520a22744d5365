/*
 * Opens ScanMenuActivity on its home tab (index 0) and its tools tab (index 2), taps each Compose
 * tile by the text it shows through Screen, and checks which activity each tap starts and the
 * extras it carries. The scan tile is started for a result, and the scanned text fed back must
 * appear as the message of a dialog. A second case declines the camera permission in the
 * PermissionX dialog and checks that a later tap only toasts and starts nothing. Robolectric does
 * not launch the started activities, so the menu stays in front for every tap.
 */
package com.ralterix.bc.accounts.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PermissionGroupInfo;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.base.todolist.TravelChecklistActivity;
import com.base.tools.TextSizeSettingsActivity;
import com.base.toolslibrary.activity.CompassActivity;
import com.base.toolslibrary.activity.ConversionActivity;
import com.base.toolslibrary.activity.EatActivity;
import com.base.toolslibrary.activity.HuiLvConversionActivity;
import com.example.tallynotes.ui.ManageActivity;
import com.google.zxing.client.android.Intents;
import com.ralrobex.pic_toolslibrary.CaptureScanActivity;
import com.ralrobex.pic_toolslibrary.PictureGreyActivity;
import com.ralrobex.pic_toolslibrary.PictureNineActivity;
import com.ralrobex.pic_toolslibrary.PicturePixelActivity;
import com.ralrobex.pic_toolslibrary.pdf.AddPasswordToPdfActivity;
import com.ralrobex.pic_toolslibrary.pdf.ImageToPdfActivity;
import com.ralrobex.pic_toolslibrary.pdf.PdfCompressActivity;
import com.ralrobex.pic_toolslibrary.pdf.PdfToImageActivity;
import com.ralrobex.scanlibrary.camera.NewCameraMagnifygActivity;
import com.ralrobex.smalltoolslibrary.QRCodeActivity;
import com.ralterix.bc.camera.CameraWenDangActivity;
import com.tools.box.R;
import com.tools.box.Screen;
import com.valbelix.setting.SettSetActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The home (首页) and tools (工具) tabs of ScanMenuActivity: every tile opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class MenuTabsTest {

    /**
     * The TAB_INDEX extra picks the tab; Screen.idle lets Compose run its frames so the tiles
     * exist in the semantics tree before anything is clicked.
     */
    private static ScanMenuActivity tab(int index) {
        ScanMenuActivity menu = Robolectric.buildActivity(ScanMenuActivity.class,
                new Intent().putExtra("TAB_INDEX", index)).setup().get();
        Screen.idle();
        return menu;
    }

    /** Taps the tile and returns the intent it started, checked to open that screen. */
    private static Intent opens(Activity activity, String tile, Class<?> screen) {
        Screen.click(activity, tile);
        // getNextStartedActivity takes the intent off Robolectric's queue, so each call sees only
        // what this tap started; a tap that starts nothing gives null and fails with
        // NullPointerException at getComponent.
        Intent started = shadowOf(activity).getNextStartedActivity();
        // The tile text is the assertion message, so a failure names the tile whose target was
        // wrong.
        assertEquals(tile, screen.getName(), started.getComponent().getClassName());
        return started;
    }

    @Test
    public void everyTileOfBothTabsOpensItsScreen() {
        ScanMenuActivity home = tab(0);
        // CAMERA is granted before any tap, so the scan tile starts its screen directly instead of
        // the permission flow that the second case goes through.
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        opens(home, "图片转PDF", ImageToPdfActivity.class);
        opens(home, "压缩PDF", PdfCompressActivity.class);
        opens(home, "加密PDF", AddPasswordToPdfActivity.class);
        opens(home, "PDF转图片", PdfToImageActivity.class);
        // One activity, NewCameraMagnifygActivity, serves several tiles, and the int extra
        // viewFromType tells them apart: 5 here, 19 for the bank card, and 1, 2 and 4 on the tools
        // tab; 0 is only this test's fallback for a missing extra.
        assertEquals(5, opens(home, "文字识别", NewCameraMagnifygActivity.class).getIntExtra("viewFromType", 0));
        opens(home, "拍照存档", CameraWenDangActivity.class);
        opens(home, "生成二维码", QRCodeActivity.class);
        Intent bankCard = opens(home, "银行卡识别", NewCameraMagnifygActivity.class);
        assertEquals(19, bankCard.getIntExtra("viewFromType", 0));
        assertTrue(bankCard.getBooleanExtra("scan_status", false));
        opens(home, "九宫格照片", PictureNineActivity.class);
        Screen.click(home, "扫描二维码");
        // The scan screen is started for a result, so the test takes its intent from the
        // for-result record to answer it with receiveResult.
        Intent scan = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(CaptureScanActivity.class.getName(), scan.getComponent().getClassName());
        // receiveResult matches the intent to the pending request and delivers RESULT_OK with the
        // scanned text under Intents.Scan.RESULT; idling then lets the activity show the dialog.
        shadowOf(home).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, "扫到的文字"));
        shadowOf(Looper.getMainLooper()).idle();
        Dialog result = ShadowDialog.getLatestDialog();
        // android.R.id.message is the message view of an AlertDialog, which holds exactly the
        // scanned text.
        assertEquals("扫到的文字", ((TextView) result.findViewById(android.R.id.message)).getText().toString());

        // A second menu instance on the tools tab; the camera grant made above is on the shared
        // application, so it still holds.
        ScanMenuActivity tools = tab(2);
        opens(tools, "设置", SettSetActivity.class);
        assertEquals(1, opens(tools, "花草识别", NewCameraMagnifygActivity.class).getIntExtra("viewFromType", 0));
        assertEquals(2, opens(tools, "果蔬识别", NewCameraMagnifygActivity.class).getIntExtra("viewFromType", 0));
        assertEquals(4, opens(tools, "动物识别", NewCameraMagnifygActivity.class).getIntExtra("viewFromType", 0));
        // Both 二十四节气 and 日期计算 open EatActivity, told apart only by the KEY extra: a bundled asset
        // page here, a web address below.
        assertEquals("file:///android_asset/ershisijieqi/index.html",
                opens(tools, "二十四节气", EatActivity.class).getStringExtra("KEY"));
        assertTrue(opens(tools, "日期计算", EatActivity.class).getStringExtra("KEY").startsWith("https://"));
        opens(tools, "像素图", PicturePixelActivity.class);
        opens(tools, "黑白上色", PictureGreyActivity.class);
        opens(tools, "旅行清单", TravelChecklistActivity.class);
        opens(tools, "字体放大", TextSizeSettingsActivity.class);
        opens(tools, "指南针", CompassActivity.class);
        opens(tools, "花费记账", ManageActivity.class);
        opens(tools, "汇率换算", HuiLvConversionActivity.class);
        opens(tools, "进制转换器", ConversionActivity.class);
    }

    @Test
    public void aRefusedCameraIsRememberedAndToasted() {
        ScanMenuActivity home = tab(0);
        // Robolectric's package manager is given a camera permission group with a label and an
        // icon, so the permission dialog opened below has one to show.
        PermissionGroupInfo camera = new PermissionGroupInfo();
        camera.name = "android.permission-group.CAMERA";
        camera.labelRes = android.R.string.untitled;
        camera.icon = android.R.drawable.ic_menu_camera;
        shadowOf(home.getPackageManager()).addPermissionGroupInfo(camera);

        Screen.click(home, "扫描二维码");
        // negativeBtn is the decline button of PermissionX's dialog; pressing it leaves CAMERA not
        // granted.
        ShadowDialog.getLatestDialog().findViewById(com.permissionx.guolindev.R.id.negativeBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("这些权限被拒绝: "));

        // The second tap toasts and starts no screen, so the refusal from the first tap is kept
        // instead of being asked for again.
        Screen.click(home, "扫描二维码");
        assertEquals("获取相机权限被拒绝，请到设置页面开启权限", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivityForResult());
    }
}
