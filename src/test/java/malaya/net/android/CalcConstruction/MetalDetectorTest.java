/*
 * Feeds a fake magnetometer reading to the metal detector activity and checks the axis text, field
 * strength, progress bar, detection label and its colour, and the vibration. The sensor is added
 * to the shadow SensorManager before setup() runs the activity's start-up, so it is already
 * present when the activity starts.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Vibrator;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;

@RunWith(RobolectricTestRunner.class)
public class MetalDetectorTest {
    @Test
    public void magnetometerReadingShowsFieldStrength() {
        ActivityController<MetalDetector> controller = Robolectric.buildActivity(MetalDetector.class);
        // controller.get() returns the built but not yet created activity, which is enough to
        // reach the sensor system service.
        SensorManager sensors = (SensorManager) controller.get().getSystemService(Context.SENSOR_SERVICE);
        Sensor magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        shadowOf(sensors).addSensor(magnetometer);
        MetalDetector activity = controller.setup().get();

        // sendSensorEventToListeners delivers only to listeners already registered, which is why
        // setup() ran first.
        shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(magnetometer, new float[] {60, 60, 0}).build());

        assertEquals("X: 60.0", ((TextView) activity.findViewById(R.id.xx)).getText().toString());
        // The strength is the vector length of the reading: sqrt(60² + 60² + 0²) = 84.85 µT.
        assertEquals("Tesla: 84.85\u00b5T", ((TextView) activity.findViewById(R.id.tesla)).getText().toString());
        // A reading of this strength sets the progress to 75, turns the label red with a detection
        // message, and vibrates for 200 ms.
        assertEquals(75, ((ProgressBar) activity.findViewById(R.id.progress_bar)).getProgress());
        TextView metal = (TextView) activity.findViewById(R.id.metal);
        assertEquals("Metal detected!", metal.getText().toString());
        assertEquals(Color.RED, metal.getCurrentTextColor());
        assertEquals(200, shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
    }
}
