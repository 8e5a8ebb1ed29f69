/*
 * Calculates one side of a rectangle from the other, using the fixed ratio 2.4142135623 of length
 * to width. onCreate binds two buttons and two fields, and onClick either fills in the missing
 * side or clears both. The rounding and fraction helpers use the same DecimalFormat and
 * mixed-number parsing steps as ShippingDensityMetric.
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

public class SilverRatio extends BaseActivity implements View.OnClickListener {

    Button cnv_btn, clr_btn;
    EditText lengthfld, widthfld;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.silver_ratio);

        cnv_btn = findViewById(R.id.convert);
        clr_btn = findViewById(R.id.clear);

        cnv_btn.setOnClickListener(this);
        clr_btn.setOnClickListener(this);

        lengthfld = findViewById(R.id.length);
        widthfld = findViewById(R.id.width);

        lengthfld.setFocusable(true);
    }

    @Override
    public void onClick(View v) {
        if (v == cnv_btn) {
            try {
                String length_str, width_str;
                double length = 0, width = 0;

                length_str = lengthfld.getText().toString();
                width_str = widthfld.getText().toString();

                // Blank fields stay 0, and 0 is how the code tells which side is unknown.
                if (!length_str.equals(""))
                    length = Double.valueOf(length_str);

                if (!width_str.equals(""))
                    width = Double.valueOf(width_str);

                // Length wins when both sides are set, so pressing convert again after a result
                // recomputes width from length. Example: length 10 gives width 4.142136, and width
                // 1 alone gives length 2.414214.
                if (length != 0)
                    widthfld.setText(String.valueOf(roundSixDecimals(length / 2.4142135623)));
                else if (width != 0)
                    lengthfld.setText(String.valueOf(roundSixDecimals(width * 2.4142135623)));
                else
                    Toast.makeText(SilverRatio.this, "ERROR: Atleast one value must be set!",
                            Toast.LENGTH_SHORT).show();

            } catch (NumberFormatException e) {
                // Parsing finishes before anything is written, so non-numeric text in either field
                // leaves both fields unchanged.
                Toast.makeText(SilverRatio.this, "ERROR: Invalid number format!", Toast.LENGTH_SHORT).show();
            }
        } else if (v == clr_btn) {
            lengthfld.setText("");
            widthfld.setText("");
        } else {
            // Any other view routed to this listener clears both fields, just as the clear button
            // does.
            lengthfld.setText("");
            widthfld.setText("");
        }
    }

    /**
     * Keeps six decimals, with US symbols so the '.' separator parses back in any locale;
     * 4.14213562 gives 4.142136.
     */
    double roundSixDecimals(double d) {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
        symbols.setDecimalSeparator('.');
        DecimalFormat twoDForm = new DecimalFormat("#.######", symbols);
        return Double.valueOf(twoDForm.format(d));
    }

    /**
     * Same approach at two decimals, for example 12.3456 to 12.35.
     */
    double roundTwoDecimals(double d) {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
        symbols.setDecimalSeparator('.');
        DecimalFormat twoDForm = new DecimalFormat("#.##", symbols);
        return Double.valueOf(twoDForm.format(d));
    }

    /**
     * Same mixed-number parsing as in ShippingDensityMetric, but the final rounding keeps six
     * decimals, so "1 1/3" gives 1.333333.
     */
    double fraction2decimal(String str) {
        String n1str, n2str, n3str, tmpstr;
        n1str = n2str = n3str = "";
        double n1, n2, n3;
        n1 = n2 = n3 = 0;
        int index;
        char aChar;
        boolean n1found = false, n2found = false, n3found = false;
        tmpstr = "";

        for (index = 0; index < str.length(); index++) {
            aChar = str.charAt(index);
            if (aChar == ' ') {
                if (!n1found) {
                    if (!tmpstr.equals("")) {
                        n1str = tmpstr;
                        tmpstr = "";
                        n1found = true;
                    }
                }
            } else {
                if (aChar == '/') {
                    if (!n2found) {
                        if (!tmpstr.equals("")) {
                            n2str = tmpstr;
                            tmpstr = "";
                            n2found = true;
                        }
                    }
                } else
                    tmpstr = tmpstr.concat(Character.toString(aChar));
            }
        }

        if (!tmpstr.equals(""))
            if (!tmpstr.equals(" "))
                if (n3found == false) {
                    n3str = tmpstr;
                    n3found = true;
                }


        if (n1found)
            n1 = Double.valueOf(n1str.trim());

        if (n2found)
            n2 = Double.valueOf(n2str.trim());

        if (n3found)
            n3 = Double.valueOf(n3str.trim());

        double output = n1 + (n2 / n3);
        output = roundSixDecimals(output);

        return (output);
    }

}
