/*
 * Converts between a circle's radius, circumference and area. The user fills one of three fields
 * and presses convert; the other two are computed and written back, rounded to two decimals.
 * onCreate binds the buttons and fields, onClick does the calculation, and roundTowDecimals does
 * the rounding. The three double fields hold the last parsed or computed values between clicks.
 */
package malaya.net.android.CalcConstruction;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class Circle extends BaseActivity implements View.OnClickListener {
    Button cnv_btn, clr_btn;
    EditText rfld, cfld, afld;
    /**
     * Holds the last parsed or computed values. A field left blank keeps its earlier value here,
     * but onClick only uses values whose flag was set on the same click.
     */
    double radius = 0.0;
    double circum = 0.0;
    double area = 0.0;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.circle);
        Drawable d = getResources().getDrawable(R.drawable.circle);
        // SRC_ATOP tints the icon's opaque pixels with the white colour and keeps its shape.
        d.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        this.getActionBar().setIcon(d);
        cnv_btn = (Button) findViewById(R.id.convert);
        clr_btn = (Button) findViewById(R.id.clear);
        cnv_btn.setOnClickListener(this);
        clr_btn.setOnClickListener(this);
        rfld = (EditText) findViewById(R.id.radius);
        cfld = (EditText) findViewById(R.id.circumference);
        afld = (EditText) findViewById(R.id.area);
        rfld.setFocusable(true);
    }

    public void onClick(View v) {
        boolean isRadius = false;
        boolean isCircum = false;
        boolean isArea = false;

        if (v == cnv_btn) {
            String r_str = rfld.getText().toString();
            String c_str = cfld.getText().toString();
            String a_str = afld.getText().toString();
            r_str = r_str.trim();
            c_str = c_str.trim();
            a_str = a_str.trim();

            // A non-empty trimmed field sets its flag and is parsed. Double.valueOf throws
            // NumberFormatException on text that is not a number.
            try {
            if (!r_str.equals("") && !r_str.equals(" ")) {
                isRadius = true;
                radius = Double.valueOf(r_str);
            }
            if (!c_str.equals("") && !c_str.equals(" ")) {
                isCircum = true;
                circum = Double.valueOf(c_str);
            }
            if (!a_str.equals("") && !a_str.equals(" ")) {
                isArea = true;
                area = Double.valueOf(a_str);
            }
            } catch (NumberFormatException e) {
                Toast.makeText(this, "ERROR: Values must be numbers!!", Toast.LENGTH_SHORT).show();
                return;
            }

            // Radius wins over circumference, and circumference wins over area. If several fields
            // are filled, the others are overwritten from the highest one. Example: radius 2 gives
            // area 12.566... and circumference 12.566..., both shown as 12.57.
            if (isRadius) {
                area = Math.pow(radius,2) * Math.PI;
                circum = 2 * Math.PI * radius;

                area = roundTowDecimals(area);
                circum = roundTowDecimals(circum);

                cfld.setText(Double.toString(circum));
                afld.setText(Double.toString(area));
            } else if (isCircum) {
                // Area is computed from the unrounded radius. Example: circumference 10 gives
                // radius 1.5915..., shown as 1.59, and area 7.9577..., shown as 7.96.
                radius = circum / (2 * Math.PI);
                area = Math.pow(radius,2) * Math.PI;
                radius = roundTowDecimals(radius);
                area = roundTowDecimals(area);

                rfld.setText(Double.toString(radius));
                afld.setText(Double.toString(area));
            } else if (isArea) {
                radius = Math.sqrt( area / Math.PI );
                circum = 2 * Math.PI * radius;
                radius = roundTowDecimals(radius);
                circum = roundTowDecimals(circum);

                rfld.setText(Double.toString(radius));
                cfld.setText(Double.toString(circum));
            } else {
                Toast.makeText(this, "ERROR: Atleast one value must be set!!", Toast.LENGTH_SHORT).show();
            }


        } else if (v == clr_btn) {
            cfld.setText("");
            rfld.setText("");
            afld.setText("");
        } else {
            cfld.setText("");
            rfld.setText("");
            afld.setText("");
        }
    }

    /**
     * Formats the value with at most two decimals and parses it back. The separator is forced to
     * '.' so Double.valueOf can read the text in any locale. DecimalFormat rounds half-even by
     * default and drops trailing zeros, so 3.10 comes back as 3.1.
     */
    double roundTowDecimals(double d) {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
        symbols.setDecimalSeparator('.');
        DecimalFormat twoDForm = new DecimalFormat("#.##", symbols);
        return Double.valueOf(twoDForm.format(d));

    }

}
