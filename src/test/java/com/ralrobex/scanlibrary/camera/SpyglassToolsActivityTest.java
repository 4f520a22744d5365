/*
 * Tests the camera screen launched through its companion starter with types 1 and 9, backed by a
 * local recognition service that is started for each test. started captures the intent a starter
 * sends from a bare host activity. open launches the screen with that intent and walks through the
 * explanation dialog and the permission answer. await polls the main looper for results that
 * arrive later. The tests cover a type 1 recognition answered by the service, the views with ids F
 * and X, the type 9 hand-off to the style screen, and how a denied permission is handled on this
 * launch and on later ones.
 */
package com.ralrobex.scanlibrary.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.ImageButton;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.ralrobex.scanlibrary.R;
import com.ralrobex.scanlibrary.img.PicStyleActivity;
import com.sun.net.httpserver.HttpServer;

import discern.DiscernServer;
import discern.DiscernViewModel;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SpyglassToolsActivityTest {

    private HttpServer service;

    @Before
    public void startService() throws Exception {
        // Port 0 lets the system choose a free port; the chosen port is written to the
        // discern.baseUrl property before any activity is built.
        service = DiscernServer.start(0);
        System.setProperty("discern.baseUrl", "http://127.0.0.1:" + service.getAddress().getPort());
    }

    @After
    public void stopService() {
        service.stop(0);
        // Clearing the property after stopping the service keeps later tests from pointing at a
        // server that no longer runs.
        System.clearProperty("discern.baseUrl");
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper run until the condition holds or about five seconds pass. */
    private static void await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // Polls up to 100 rounds of 50 ms; the final assertion fails the test if the condition
        // never held.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The intent the tool tile's starter sends. */
    private static Intent started(java.util.function.Consumer<FragmentActivity> starter) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        starter.accept(host);
        // Returns null if the starter started nothing.
        return shadowOf(host).getNextStartedActivity();
    }

    /** Opens the camera, accepts the explanation and answers the system request. */
    private static NewCameraMagnifygActivity open(Intent intent, boolean grant) {
        NewCameraMagnifygActivity activity = Robolectric.buildActivity(NewCameraMagnifygActivity.class, intent).setup().get();
        // button1 is the dialog's positive button; clicking it accepts the explanation, and the
        // screen then requests its permissions.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        idle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        // One result per requested permission, either all granted or all denied.
        java.util.Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (grant) {
            // Granting in the application as well keeps later permission checks consistent with
            // the answer passed to the callback.
            shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        }
        // Robolectric does not answer a permission request by itself, so the callback is called
        // directly with the request's own code and permissions.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        idle();
        return activity;
    }

    @Test
    public void recognisesACapturedPlantThroughTheService() throws Exception {
        NewCameraMagnifygActivity activity = open(started(host -> NewCameraMagnifygActivity.Companion.startRecognition(host, 1)), true);
        // Asking the provider with this activity as owner returns the view model the screen
        // already uses, so its token can be watched.
        DiscernViewModel model = new ViewModelProvider(activity).get(DiscernViewModel.class);
        // The test waits for a token to be set before clicking k.
        await(() -> model.getToken().getValue() != null);

        activity.findViewById(R.id.k).performClick();
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);

        // Exactly one file ending in _compressed.jpg must be in the app's external files folder,
        // and its size in bytes is what the dialog's message must report.
        File[] sent = activity.getExternalFilesDir(null).listFiles((dir, name) -> name.endsWith("_compressed.jpg"));
        assertEquals(1, sent.length);
        AlertDialog result = ShadowAlertDialog.getLatestAlertDialog();
        String message = shadowOf(result).getMessage().toString();
        // The message must start with the category text, then the byte count of that file, then
        // the SHA-256 label.
        assertTrue(message, message.startsWith("植物 (general): 图片 " + sent[0].length() + " 字节, SHA-256 "));
    }

    @Test
    public void flashButtonCyclesOffOnAuto() {
        NewCameraMagnifygActivity activity = open(started(host -> NewCameraMagnifygActivity.Companion.startRecognition(host, 1)), true);
        ImageButton flash = activity.findViewById(R.id.F);
        // Each click must leave the button showing the next of d, a and h, in that order.
        int[] icons = {R.drawable.d, R.drawable.a, R.drawable.h};
        for (int icon : icons) {
            flash.performClick();
            idle();
            assertEquals(icon, shadowOf(flash.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void albumButtonOpensTheAlbum() {
        NewCameraMagnifygActivity activity = open(started(host -> NewCameraMagnifygActivity.Companion.startRecognition(host, 1)), true);
        activity.findViewById(R.id.X).performClick();
        assertEquals(NewAlbumActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void type9CaptureOpensTheStyleScreen() throws Exception {
        NewCameraMagnifygActivity activity = open(started(host -> NewCameraMagnifygActivity.Companion.startRecognition(host, 9)), true);
        activity.findViewById(R.id.k).performClick();
        // The screen must finish after k is clicked, and the intent it started must point at the
        // style screen with a path extra naming an existing file.
        await(activity::isFinishing);
        Intent style = shadowOf(activity).getNextStartedActivity();
        assertEquals(PicStyleActivity.class.getName(), style.getComponent().getClassName());
        assertTrue(new File(style.getStringExtra("path")).isFile());
    }

    @Test
    public void deniedPermissionClosesTheScreenAndLaterLaunchesAtOnce() {
        Intent intent = started(host -> NewCameraMagnifygActivity.Companion.startRecognition(host, 1));
        NewCameraMagnifygActivity activity = open(intent, false);
        // A denial must lead to the permanent-denial toast, an app-details settings intent and a
        // finishing screen.
        assertEquals("被永久拒绝授权，请手动授予存储权限！", ShadowToast.getTextOfLatestToast());
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        assertTrue(activity.isFinishing());

        // Only create is run here: a new launch with the same intent must already show the
        // settings advice toast and be finishing.
        NewCameraMagnifygActivity again = Robolectric.buildActivity(NewCameraMagnifygActivity.class, intent).create().get();
        assertEquals("用户拒绝权限申请，请到设置里打开相关权限", ShadowToast.getTextOfLatestToast());
        assertTrue(again.isFinishing());

        // Granted in the settings since: the screen opens again.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // A full setup after granting the camera permission must leave the screen running.
        assertFalse(Robolectric.buildActivity(NewCameraMagnifygActivity.class, intent).setup().get().isFinishing());
    }
}
