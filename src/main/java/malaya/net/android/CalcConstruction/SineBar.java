/*
 * Computes length × sin(angle), where the angle comes from degree, minute and second fields and is
 * combined into decimal degrees through integer millionths. onCreate binds the fields and disables
 * the height output. onClick parses and validates the inputs and writes the height, or clears
 * every field.
 */
package malaya.net.android.CalcConstruction;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class SineBar extends BaseActivity implements View.OnClickListener {

    Button cnv_btn, clr_btn;
    EditText degfld, minfld, secfld, lenfld, hfld;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sinebar);

        cnv_btn = findViewById(R.id.convert);
        clr_btn = findViewById(R.id.clear);

        cnv_btn.setOnClickListener(this);
        clr_btn.setOnClickListener(this);

        degfld = findViewById(R.id.deg);
        minfld = findViewById(R.id.min);
        secfld = findViewById(R.id.sec);
        lenfld = findViewById(R.id.len);
        hfld = findViewById(R.id.height);

        // The height field only shows computed results.
        hfld.setEnabled(false);
        hfld.setClickable(false);

        degfld.setFocusable(true);
    }

    @Override
    public void onClick(View v) {
        if (v == cnv_btn) {
            try {
                String deg_str, min_str, sec_str, len_str;
                deg_str = degfld.getText().toString();
                min_str = minfld.getText().toString();
                sec_str = secfld.getText().toString();
                len_str = lenfld.getText().toString();

                deg_str = deg_str.trim();
                min_str = min_str.trim();
                sec_str = sec_str.trim();
                len_str = len_str.trim();

                double deg, min, sec, len;
                long sign = 1, absdeg;
                double height;
                absdeg = 0;
                deg = min = sec = len = 0;

                // Empty fields count as 0, so a missing length gives height 0 rather than an
                // error.
                if (!deg_str.equals("") && !deg_str.equals(" "))
                    deg = Double.valueOf(deg_str);

                if (!min_str.equals("") && !min_str.equals(" "))
                    min = Double.valueOf(min_str);

                if (!sec_str.equals("") && !sec_str.equals(" "))
                    sec = Double.valueOf(sec_str);

                if (!len_str.equals("") && !len_str.equals(" "))
                    len = Double.valueOf(len_str);

                // Only an all-zero angle is rejected, and the height field then keeps its previous
                // value.
                if (deg == 0 && min == 0 && sec == 0) {
                    Toast.makeText(SineBar.this, "Error: Angle value must be set!", Toast.LENGTH_SHORT).show();
                } else {
                    // The sign comes from degrees alone, and minutes and seconds are used as
                    // magnitudes. So -10° 30' means -10.5°, while 0° -30' means +0.5°.
                    if (deg < 0) sign = -1;
                    absdeg = Math.abs(Math.round(deg * 1000000));

                    // Minutes become whole millionths of a minute, so dividing by 60 below yields
                    // millionths of a degree; seconds are scaled the same way and divided by 3600.
                    if (min != 0) min = Math.round(min * 1000000);
                    min = Math.abs(min / 1000000);
                    min = Math.abs(Math.round(min * 1000000));

                    if (sec != 0) sec = Math.round(sec * 1000000);
                    sec = Math.abs(sec / 1000000);
                    sec = Math.abs(Math.round(sec * 1000000));

                    // angle in millionths of a degree, rounded before scaling back to degrees
                    height = Math.round(absdeg + min / 60 + sec / 3600);
                    // Example: 30° 0' 0" with length 5 gives 30,000,000 millionths, then 30°, sin
                    // 0.5 and height 2.5; 0° 30' with length 10 gives 0.5° and height 0.087265.
                    height = height * sign / 1000000;
                    height = Math.sin(Math.toRadians(height));
                    height = height * len;
                    height = roundSixDecimals(height);

                    hfld.setText(String.valueOf(height));
                }
            } catch (NumberFormatException e) {
                // Parsing precedes any output, so a bad number leaves the height field unchanged.
                Toast.makeText(SineBar.this, "ERROR: Invalid number format!", Toast.LENGTH_SHORT).show();
            }
        } else if (v == clr_btn) {
            degfld.setText("");
            minfld.setText("");
            secfld.setText("");
            lenfld.setText("");
            hfld.setText("");
        } else {
            // Any other view routed to this listener clears every field, as the clear button does.
            degfld.setText("");
            minfld.setText("");
            secfld.setText("");
            lenfld.setText("");
            hfld.setText("");
        }
    }

    /**
     * Rounds to six decimals with US symbols, so the '.' separator parses back with Double.valueOf
     * in any locale.
     */
    double roundSixDecimals(double d) {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
        symbols.setDecimalSeparator('.');
        DecimalFormat twoDForm = new DecimalFormat("#.######", symbols);
        return Double.valueOf(twoDForm.format(d));
    }

}
