/*
 * Runs FlashlightActivity under Robolectric against a shadow camera service that holds one back
 * camera, id "0", with or without a flash unit, and reads the torch state from that shadow. The
 * first test walks the whole path: the permission hint, a power click that asks for CAMERA, the
 * torch on after the grant, the battery text from a broadcast, blinking from the second slider,
 * and the torch off once the activity is destroyed. The second test checks that without a flash
 * the power button asks for nothing.
 */
package com.base.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.BatteryManager;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import com.tools.box.Screen;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCameraCharacteristics;

@RunWith(RobolectricTestRunner.class)
public class FlashlightActivityTest {

    private final CameraManager cameras =
            (CameraManager) RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE);

    private void addBackCamera(boolean flash) {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(characteristics).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, flash);
        shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        // The id must match the one torch() reads.
        shadowOf(cameras).addCamera("0", characteristics);
    }

    private boolean torch() {
        return shadowOf(cameras).getTorchMode("0");
    }

    @Test
    public void powerAsksForTheCameraThenLightsBlinksAndReleasesTheTorch() {
        addBackCamera(true);
        ActivityController<FlashlightActivity> controller = Robolectric.buildActivity(FlashlightActivity.class).setup();
        FlashlightActivity activity = controller.get();
        Screen.idle();
        assertTrue(Screen.texts(activity).contains("请授予相机权限以使用手电筒"));

        Screen.click(activity, "电源开关");
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The test grants the permission to the app and also hands the result to the activity
        // itself, because the shadow records the request without answering it.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});
        Screen.idle();
        assertTrue(torch());

        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 150).putExtra(BatteryManager.EXTRA_SCALE, 200);
        activity.sendBroadcast(battery);
        Screen.idle();
        assertTrue(Screen.texts(activity).toString(), Screen.texts(activity).contains("手机电量：75%"));

        // Sliders are found as the nodes that accept SetProgress, and there must be exactly two.
        List<SemanticsNode> sliders = Screen.nodes(activity).stream()
                .filter(n -> n.getConfig().contains(SemanticsActions.INSTANCE.getSetProgress()))
                .collect(Collectors.toList());
        assertEquals(2, sliders.size());
        // Setting the second slider to its end value 1.0f must make the torch switch on and off,
        // which the sampling below checks.
        sliders.get(1).getConfig().get(SemanticsActions.INSTANCE.getSetProgress()).getAction().invoke(1.0f);
        Set<Boolean> seen = new HashSet<>();
        // Thirty samples ten milliseconds apart, with idle() between them to run pending work. The
        // set can hold only true and false, so a size of 2 means both states were seen.
        for (int i = 0; i < 30; i++) {
            sleep(10);
            Screen.idle();
            seen.add(torch());
        }
        assertEquals("the torch goes on and off", 2, seen.size());

        controller.pause().stop().destroy();
        // Pausing, stopping and destroying must leave the torch off even though blinking was
        // running.
        assertFalse(torch());
    }

    @Test
    public void withoutAFlashUnitTheHintShowsAndPowerDoesNothing() {
        addBackCamera(false);
        FlashlightActivity activity = Robolectric.buildActivity(FlashlightActivity.class).setup().get();
        Screen.idle();
        assertTrue(Screen.texts(activity).contains("设备不支持闪光灯"));
        Screen.click(activity, "电源开关");
        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertFalse(Screen.nodes(activity).stream().anyMatch(n -> n.getConfig().contains(SemanticsProperties.INSTANCE.getText())
                && Screen.texts(n).contains("请授予相机权限以使用手电筒")));
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
