/*
 * Checks the horsepower, torque and RPM screen: any two values give the third, and a single value
 * raises an error toast.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class hp_t_rpmTest extends ScreenTest<hp_t_rpm> {
    public hp_t_rpmTest() {
        super(hp_t_rpm.class);
    }

    @Test
    public void rpmFromHorsepowerAndTorque() {
        type(R.id.hp, "100");
        type(R.id.torque, "200");
        convert();
        // 100 × 5252 / 200 = 2626, from hp = torque × rpm / 5252.
        assertEquals("2626.0", text(R.id.rpm));
    }

    @Test
    public void horsepowerFromTorqueAndRpm() {
        type(R.id.torque, "300");
        type(R.id.rpm, "3500");
        convert();
        // 300 × 3500 / 5252 = 199.9238385…, shown to six decimals.
        assertEquals("199.923839", text(R.id.hp));
    }

    @Test
    public void oneValueIsReported() {
        type(R.id.hp, "100");
        convert();
        assertEquals("ERROR: Atleast two values must be set!!", ShadowToast.getTextOfLatestToast());
    }
}
