/*
 * Drives CompassActivity with shadow sensors. The activity must register for the accelerometer and
 * the magnetometer, turn each pair of readings into a heading shown as a direction name and whole
 * degrees, and drop its listeners on pause. Events are built here and passed straight to
 * onSensorChanged, so no sensor delivery is involved. Without a magnetic sensor the activity
 * reports that there is no compass and registers nothing.
 */
package com.base.toolslibrary.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.widget.TextView;

import com.tools.box.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class CompassActivityTest {

    private final SensorManager sensors =
            (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);

    @Test
    public void followsTheHeadingGivenByTheSensors() {
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        shadowOf(sensors).addSensor(accelerometer);
        shadowOf(sensors).addSensor(magnetometer);
        ActivityController<CompassActivity> controller = Robolectric.buildActivity(CompassActivity.class).setup();
        CompassActivity activity = controller.get();
        assertTrue(shadowOf(sensors).hasListener(activity, accelerometer));
        assertTrue(shadowOf(sensors).hasListener(activity, magnetometer));

        // Lying flat; the field points along the top of the phone (north), then along its left side.
        feed(activity, accelerometer, 0, 0, 9.81f);
        feed(activity, magnetometer, 0, 30, -40);
        assertEquals("北", text(activity, R.id.directionText));
        assertEquals("0°", text(activity, R.id.degreeText));
        feed(activity, magnetometer, -30, 0, -40);
        assertEquals("东", text(activity, R.id.directionText));
        assertEquals("90°", text(activity, R.id.degreeText));
        // The horizontal field (21.2, -21.2) keeps the strength 30 used before, since 21.2 is
        // about 30 × cos 45°, and points toward the bottom right. If the field's direction in
        // phone axes is (-sin h, cos h) for heading h, then (0, 30) gives 0°, (-30, 0) gives 90°
        // and this reading gives 225°, southwest. The vertical -40 is the same in all three
        // readings.
        feed(activity, magnetometer, 21.2f, -21.2f, -40);
        assertEquals("西南", text(activity, R.id.directionText));
        assertEquals("225°", text(activity, R.id.degreeText));

        controller.pause();
        // hasListener without a sensor asks about any sensor, so both registrations must be gone.
        assertFalse(shadowOf(sensors).hasListener(activity));
    }

    @Test
    public void withoutAMagneticSensorSaysTheDeviceHasNoCompass() {
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        CompassActivity activity = Robolectric.buildActivity(CompassActivity.class).setup().get();
        assertEquals("设备不支持指南针", text(activity, R.id.directionText));
        assertFalse(shadowOf(sensors).hasListener(activity));
    }

    private static void feed(CompassActivity activity, Sensor sensor, float... values) {
        activity.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values).build());
    }

    private static String text(CompassActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
