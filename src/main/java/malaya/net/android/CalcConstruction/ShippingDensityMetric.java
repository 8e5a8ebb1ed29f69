/*
 * Computes volume and weight-per-volume for up to three rows of pieces, plus totals across the
 * rows. onCreate binds the buttons and every field, and disables the computed fields so that only
 * the quantity, dimension and weight fields take input. onClick then either reads all inputs and
 * writes all results, or blanks every field. A row's volume is its quantity times thickness times
 * width times length, in whatever units are entered, and its density is that row's weight over
 * that volume. Results pass through DecimalFormat-based rounding helpers; the fraction helpers
 * round to 64ths down to quarters and parse mixed-number text.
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

public class ShippingDensityMetric extends BaseActivity implements View.OnClickListener {

    Button cnv_btn, clr_btn;

    /**
     * Input fields for each row: quantity, thickness, width and length; row n uses the fields
     * ending in n.
     */
    EditText qty1fld, t1fld, w1fld, l1fld;
    EditText qty2fld, t2fld, w2fld, l2fld;
    EditText qty3fld, t3fld, w3fld, l3fld;
    /**
     * Total outputs; qtyofld receives the summed weight, not a quantity.
     */
    EditText qtyofld, cftofld, densityofld;
    EditText cft1fld, cft2fld, cft3fld;
    EditText density1fld, density2fld, density3fld;
    /**
     * Weight inputs, read alongside each row's dimensions.
     */
    EditText weight1fld, weight2fld, weight3fld;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shipping_density_metric_noad);

        cnv_btn = findViewById(R.id.convert);
        clr_btn = findViewById(R.id.clear);

        cnv_btn.setOnClickListener(this);
        clr_btn.setOnClickListener(this);

        qty1fld = findViewById(R.id.qty1);
        t1fld = findViewById(R.id.thickness1);
        w1fld = findViewById(R.id.width1);
        l1fld = findViewById(R.id.length1);
        qty2fld = findViewById(R.id.qty2);
        t2fld = findViewById(R.id.thickness2);
        w2fld = findViewById(R.id.width2);
        l2fld = findViewById(R.id.length2);
        qty3fld = findViewById(R.id.qty3);
        t3fld = findViewById(R.id.thickness3);
        w3fld = findViewById(R.id.width3);
        l3fld = findViewById(R.id.length3);

        weight1fld = findViewById(R.id.weight1);
        weight2fld = findViewById(R.id.weight2);
        weight3fld = findViewById(R.id.weight3);

        qtyofld = findViewById(R.id.qtyo);
        cftofld = findViewById(R.id.cfto);
        densityofld = findViewById(R.id.densityo);
        cft1fld = findViewById(R.id.cft1);
        density1fld = findViewById(R.id.density1);
        cft2fld = findViewById(R.id.cft2);
        density2fld = findViewById(R.id.density2);
        cft3fld = findViewById(R.id.cft3);
        density3fld = findViewById(R.id.density3);

        // Computed fields are disabled so they only show what onClick writes; the clear branch
        // still blanks them.
        qtyofld.setEnabled(false);
        cftofld.setEnabled(false);
        densityofld.setEnabled(false);
        cft1fld.setEnabled(false);
        density1fld.setEnabled(false);
        cft2fld.setEnabled(false);
        density2fld.setEnabled(false);
        cft3fld.setEnabled(false);
        density3fld.setEnabled(false);

        t1fld.setFocusable(true);
    }


    @Override
    public void onClick(View v) {
        if (v == cnv_btn) {
            try {
                // Every value starts at 0, so an empty field counts as 0 and an incomplete row
                // yields 0 results rather than an error.
                double qty1 = 0, cft1 = 0, density1 = 0;
                double t1 = 0, w1 = 0, l1 = 0;
                double qty2 = 0, cft2 = 0, density2 = 0;
                double t2 = 0, w2 = 0, l2 = 0;
                double qty3 = 0, cft3 = 0, density3 = 0;
                double t3 = 0, w3 = 0, l3 = 0;
                double weight = 0, weight1 = 0, weight2 = 0, weight3 = 0;

                double cfto = 0, densityo = 0;

                String qty1_str = qty1fld.getText().toString();
                String t1_str = t1fld.getText().toString();
                String w1_str = w1fld.getText().toString();
                String l1_str = l1fld.getText().toString();
                String weight1_str = weight1fld.getText().toString();

                String qty2_str = qty2fld.getText().toString();
                String t2_str = t2fld.getText().toString();
                String w2_str = w2fld.getText().toString();
                String l2_str = l2fld.getText().toString();
                String weight2_str = weight2fld.getText().toString();

                String qty3_str = qty3fld.getText().toString();
                String t3_str = t3fld.getText().toString();
                String w3_str = w3fld.getText().toString();
                String l3_str = l3fld.getText().toString();
                String weight3_str = weight3fld.getText().toString();

                // Only an exactly empty string is skipped; text of spaces alone reaches
                // Double.valueOf and throws NumberFormatException, which the catch turns into a
                // toast.
                if (!qty1_str.equals("")) {
                    qty1 = Double.valueOf(qty1_str.trim());
                }

                if (!t1_str.equals("")) {
                    t1 = Double.valueOf(t1_str);
                }

                if (!w1_str.equals("")) {
                    w1 = Double.valueOf(w1_str);
                }

                if (!l1_str.equals("")) {
                    l1 = Double.valueOf(l1_str);
                }

                if (!weight1_str.equals("")) {
                    weight1 = Double.valueOf(weight1_str);
                }

                // A row is computed only when all four dimensions are positive, which also keeps
                // cft1 above zero for the division; weight is optional and a blank weight gives
                // density 0. Example: qty 2 with 0.5 × 1 × 3 gives cft1 3.0, and weight 150 gives
                // density1 50.0.
                if (qty1 > 0 && t1 > 0 && w1 > 0 && l1 > 0) {
                    cft1 = qty1 * (t1 * w1 * l1);
                    density1 = weight1 / cft1;

                    // Rounding comes after the density is derived, so the density uses the
                    // unrounded volume.
                    cft1 = roundTwoDecimals(cft1);
                    density1 = roundTwoDecimals(density1);
                }

                if (!qty2_str.equals("")) {
                    qty2 = Double.valueOf(qty2_str.trim());
                }

                if (!t2_str.equals("")) {
                    t2 = Double.valueOf(t2_str);
                }

                if (!w2_str.equals("")) {
                    w2 = Double.valueOf(w2_str);
                }

                if (!l2_str.equals("")) {
                    l2 = Double.valueOf(l2_str);
                }

                if (!weight2_str.equals("")) {
                    weight2 = Double.valueOf(weight2_str);
                }

                if (qty2 > 0 && t2 > 0 && w2 > 0 && l2 > 0) {
                    cft2 = qty2 * (t2 * w2 * l2);
                    density2 = weight2 / cft2;

                    cft2 = roundTwoDecimals(cft2);
                    density2 = roundTwoDecimals(density2);
                }

                if (!qty3_str.equals("")) {
                    qty3 = Double.valueOf(qty3_str.trim());
                }

                if (!t3_str.equals("")) {
                    t3 = Double.valueOf(t3_str);
                }

                if (!w3_str.equals("")) {
                    w3 = Double.valueOf(w3_str);
                }

                if (!l3_str.equals("")) {
                    l3 = Double.valueOf(l3_str);
                }

                if (!weight3_str.equals("")) {
                    weight3 = Double.valueOf(weight3_str);
                }

                if (qty3 > 0 && t3 > 0 && w3 > 0 && l3 > 0) {
                    cft3 = qty3 * (t3 * w3 * l3);
                    density3 = weight3 / cft3;

                    cft3 = roundTwoDecimals(cft3);
                    density3 = roundTwoDecimals(density3);
                }

                // Outputs are written only after all three rows have parsed, so a bad number in
                // any field leaves every result field unchanged.
                cft1fld.setText(Double.toString(cft1));
                density1fld.setText(Double.toString(density1));

                cft2fld.setText(Double.toString(cft2));
                density2fld.setText(Double.toString(density2));

                cft3fld.setText(Double.toString(cft3));
                density3fld.setText(Double.toString(density3));

                // The total volume sums the already rounded row volumes; it is rounded again for
                // display, while the unrounded sum feeds the total density below.
                cfto = cft1 + cft2 + cft3;
                cftofld.setText(Double.toString(roundTwoDecimals(cfto)));

                // Weights are summed for every row, including rows skipped for missing dimensions.
                // Example: row 1 with cft 3.0 and weight 150, and row 2 with blank dimensions and
                // weight 30, give total weight 180 and total density 60.0.
                weight = weight1 + weight2 + weight3;
                qtyofld.setText(Double.toString(weight));

                // The overall density needs both a positive total volume and a positive sum of row
                // densities, otherwise 0 is shown; it is total weight over total volume, not an
                // average of the row densities.
                double totalDensity = (density1 + density2 + density3);
                densityo = (cfto > 0) && (totalDensity > 0) ? (weight / cfto) : 0;
                densityo = roundTwoDecimals(densityo);
                densityofld.setText(Double.toString(densityo));

            } catch (NumberFormatException e) {
                // Any NumberFormatException from parsing aborts the whole calculation and shows
                // this toast.
                Toast.makeText(ShippingDensityMetric.this, "ERROR: Invalid number format!",
                        Toast.LENGTH_SHORT).show();
            }
        } else if (v == clr_btn) {
            // Blanks inputs and results alike, including the disabled fields.
            qty1fld.setText("");
            t1fld.setText("");
            w1fld.setText("");
            l1fld.setText("");
            qty2fld.setText("");
            t2fld.setText("");
            w2fld.setText("");
            l2fld.setText("");
            qty3fld.setText("");
            t3fld.setText("");
            w3fld.setText("");
            l3fld.setText("");
            qtyofld.setText("");
            cftofld.setText("");
            densityofld.setText("");
            cft1fld.setText("");
            density1fld.setText("");
            cft2fld.setText("");
            density2fld.setText("");
            cft3fld.setText("");
            density3fld.setText("");
            weight1fld.setText("");
            weight2fld.setText("");
            weight3fld.setText("");
        } else {
            // Any other view routed to this listener is handled like the clear button.
            qty1fld.setText("");
            t1fld.setText("");
            w1fld.setText("");
            l1fld.setText("");
            qty2fld.setText("");
            t2fld.setText("");
            w2fld.setText("");
            l2fld.setText("");
            qty3fld.setText("");
            t3fld.setText("");
            w3fld.setText("");
            l3fld.setText("");
            qtyofld.setText("");
            cftofld.setText("");
            densityofld.setText("");
            cft1fld.setText("");
            density1fld.setText("");
            cft2fld.setText("");
            density2fld.setText("");
            cft3fld.setText("");
            density3fld.setText("");
            weight1fld.setText("");
            weight2fld.setText("");
            weight3fld.setText("");
        }
    }

    /**
     * Rounds to the nearest 64th, appends "whole numerator/64=" to fracstr, and returns the
     * rounded value. The whole part truncates toward zero, so a negative input also gets a
     * negative numerator. Example: 2.3 gives ipart 2; 0.3×64 = 19.2 rounds to 19, so the output is
     * 2.2969 and the text is "2 19/64=". A fraction near 1 can round up to 64/64: 2.999 gives "2
     * 64/64=" and 3.0.
     */
    double roundFractionTo64(double input, StringBuilder fracstr) {
        double val2convert = roundSixDecimals(input);
        long ipart = (long) val2convert;
        long wholenum = Math.round((val2convert - ipart) * 64.0);

        double output = ipart + roundSixDecimals(wholenum / 64.0);
        // fracstr is appended to, never reset, so the caller must clear it between calls.
        fracstr.append("");
        fracstr.append(String.valueOf(ipart));
        fracstr.append(" ");
        fracstr.append(String.valueOf(wholenum));
        fracstr.append("/");
        fracstr.append("64=");

        return output;
    }

    /**
     * Same steps in 32nds: for 2.3, 0.3×32 = 9.6 rounds to 10, giving 2.3125 and "2 10/32=".
     */
    double roundFractionTo32(double input, StringBuilder fracstr) {
        double val2convert = roundSixDecimals(input);
        long ipart = (long) val2convert;
        long wholenum = Math.round((val2convert - ipart) * 32.0);

        double output = ipart + roundSixDecimals(wholenum / 32.0);
        fracstr.append("");
        fracstr.append(String.valueOf(ipart));
        fracstr.append(" ");
        fracstr.append(String.valueOf(wholenum));
        fracstr.append("/");
        fracstr.append("32=");

        return output;
    }

    /**
     * Same steps in 16ths: for 2.3, 0.3×16 = 4.8 rounds to 5, giving 2.3125 and "2 5/16=".
     */
    double roundFractionTo16(double input, StringBuilder fracstr) {
        double val2convert = roundSixDecimals(input);
        long ipart = (long) val2convert;
        long wholenum = Math.round((val2convert - ipart) * 16.0);

        double output = ipart + roundSixDecimals(wholenum / 16.0);
        fracstr.append("");
        fracstr.append(String.valueOf(ipart));
        fracstr.append(" ");
        fracstr.append(String.valueOf(wholenum));
        fracstr.append("/");
        fracstr.append("16=");

        return output;
    }

    /**
     * Same steps in 8ths; the fraction is not reduced: 2.3 gives 0.3×8 = 2.4, rounded to 2, so
     * 2.25 and "2 2/8=".
     */
    double roundFractionTo8(double input, StringBuilder fracstr) {
        double val2convert = roundSixDecimals(input);
        long ipart = (long) val2convert;
        long wholenum = Math.round((val2convert - ipart) * 8.0);

        double output = ipart + roundSixDecimals(wholenum / 8.0);
        fracstr.append("");
        fracstr.append(String.valueOf(ipart));
        fracstr.append(" ");
        fracstr.append(String.valueOf(wholenum));
        fracstr.append("/");
        fracstr.append("8=");

        return output;
    }

    /**
     * Same steps in quarters: for 2.3, 0.3×4 = 1.2 rounds to 1, giving 2.25 and "2 1/4=".
     */
    double roundFractionTo4(double input, StringBuilder fracstr) {
        double val2convert = roundSixDecimals(input);
        long ipart = (long) val2convert;
        long wholenum = Math.round((val2convert - ipart) * 4.0);

        double output = ipart + roundSixDecimals(wholenum / 4.0);
        fracstr.append("");
        fracstr.append(String.valueOf(ipart));
        fracstr.append(" ");
        fracstr.append(String.valueOf(wholenum));
        fracstr.append("/");
        fracstr.append("4=");

        return output;
    }

    /**
     * The pattern keeps four decimal places, so 1.23456 gives 1.2346. US symbols force '.' as the
     * separator and the pattern has no grouping, so the formatted text parses back with
     * Double.valueOf whatever the device locale.
     */
    double roundSixDecimals(double d) {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
        symbols.setDecimalSeparator('.');
        DecimalFormat twoDForm = new DecimalFormat("#.####", symbols);
        return Double.valueOf(twoDForm.format(d));
    }

    /**
     * Same approach at two decimals: 12.3456 becomes 12.35, and trailing zeros drop, so 3.10 comes
     * back as 3.1.
     */
    double roundTwoDecimals(double d) {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
        symbols.setDecimalSeparator('.');
        DecimalFormat twoDForm = new DecimalFormat("#.##", symbols);
        return Double.valueOf(twoDForm.format(d));
    }

    /**
     * Parses a mixed number "whole numerator/denominator": characters collect until the first
     * space (whole part), then until the first '/' (numerator), and the rest becomes the
     * denominator. Example: "3 1/2" gives 3 + 1/2 = 3.5, and "1/2" gives 0.5. Later spaces and
     * slashes are dropped rather than split on. Non-numeric parts make Double.valueOf throw
     * NumberFormatException to the caller.
     */
    double fraction2decimal(String str) {
        String n1str = "";
        String n2str = "";
        String n3str = "";
        double n1 = 0, n2 = 0, n3 = 0;
        boolean n1found = false, n2found = false, n3found = false;
        String tmpstr = "";

        for (int index = 0; index < str.length(); index++) {
            char aChar = str.charAt(index);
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

        // Whatever text is left after the loop becomes the denominator.
        if (!tmpstr.equals("")) {
            if (!tmpstr.equals(" ")) {
                if (n3found == false) {
                    n3str = tmpstr;
                    n3found = true;
                }
            }
        }

        if (n1found)
            n1 = Double.valueOf(n1str.trim());

        if (n2found)
            n2 = Double.valueOf(n2str.trim());

        if (n3found)
            n3 = Double.valueOf(n3str.trim());

        // Rounded to four decimals by roundSixDecimals, so "1 1/3" gives 1.3333.
        double output = n1 + (n2 / n3);
        output = roundSixDecimals(output);

        return output;
    }

}
