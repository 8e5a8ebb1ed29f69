/*
 * Checks the metal density screen. Picking a metal fills five density units, and a metal with a
 * span shows it as low - high. The chart table holds a header row and one row per entry.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import org.junit.Test;

public class MetalDensityTest extends ScreenTest<MetalDensity> {
    public MetalDensityTest() {
        super(MetalDensity.class);
    }

    @Test
    public void pickedMetalShowsDensities() {
        pick(R.id.metal, 2);
        // From 2712 kg/m³, dividing by 1,000,000 gives 0.002712 kg/cm³ and dividing by 1000 gives
        // 2.712 g/cm³. The pound figures are shown to six decimals.
        assertEquals("2712.0", text(R.id.kgm));
        assertEquals("0.002712", text(R.id.kgcm));
        assertEquals("2.712", text(R.id.gcm));
        assertEquals("169.304629", text(R.id.lbft));
        assertEquals("0.097977", text(R.id.lbin));
    }

    @Test
    public void rangeIsShownForMeltedAluminum() {
        pick(R.id.metal, 3);
        // Index 3 holds a range, so each unit shows both ends joined by " - ".
        assertEquals("2560.0 - 2640.0", text(R.id.kgm));
        assertEquals("159.815579 - 164.809816", text(R.id.lbft));
    }

    @Test
    public void chartListsEveryMetal() {
        TableLayout table = (TableLayout) activity.findViewById(R.id.tablevw);
        // The 95 rows include the header row at index 0, and row 3 is labelled Aluminum.
        assertEquals(95, table.getChildCount());
        assertEquals("Density(kg/m³)", ((TextView) ((TableRow) table.getChildAt(0)).getChildAt(1)).getText().toString());
        assertEquals("Aluminum", ((TextView) ((TableRow) table.getChildAt(3)).getChildAt(0)).getText().toString());
    }
}
