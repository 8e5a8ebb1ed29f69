/*
 * Checks that picking a row of the ratio spinner selects the matching angle in the angle spinner.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.Spinner;

import org.junit.Test;

public class RoofPitchAngleTest extends ScreenTest<RoofPitchAngle> {
    public RoofPitchAngleTest() {
        super(RoofPitchAngle.class);
    }

    private Spinner spinner(int id) {
        return (Spinner) activity.findViewById(id);
    }

    @Test
    public void pickingARatioShowsItsAngle() {
        // Runs the spinners' pending start-up events before the pick.
        idle();
        pick(R.id.ratio, 3);
        assertEquals("18.43\u00b0", spinner(R.id.angle).getSelectedItem());
    }
}
