/*
 * Converts volts and amps to watts for DC, single-phase AC or three-phase AC, and requires a power
 * factor for the AC cases. A spinner of three phase names feeds PhaseSelectedListener, which
 * stores the chosen name in phase_name and enables, or clears and disables, the power-factor
 * field. onClick then reads phase_name both to decide which inputs are required and to pick the
 * formula, and writes the result to a disabled watts field. The fraction helpers are
 * self-contained; the conversion uses only roundSixDecimals.
 */
package malaya.net.android.CalcConstruction;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

public class Amps2Watts extends BaseActivity implements View.OnClickListener {

    EditText vfld;
    EditText ifld;
    EditText pffld;
    EditText wfld;
    Spinner phase_spinner;
    Button clr_btn;
    Button cnv_btn;
    ArrayAdapter<String> phaseAdapter;
    ArrayList<String> phaselist;
    /**
     * Written only by PhaseSelectedListener. onClick compares it against the exact strings added
     * to phaselist, so renaming an entry means changing those comparisons as well.
     */
    String phase_name;


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.amps2watts);
        // The insertion order fixes the spinner positions (0 DC, 1 single-phase, 2 three-phase),
        // and onItemSelected maps a position back through this list.
        phaselist = new ArrayList<String>();
        phaselist.add("DC");
        phaselist.add("AC-1 Phase");
        phaselist.add("AC-3 Phase");

        cnv_btn = (Button)findViewById(R.id.convert);
        clr_btn = (Button)findViewById(R.id.clear);
        cnv_btn.setOnClickListener(this);
        clr_btn.setOnClickListener(this);

        vfld = (EditText) findViewById(R.id.volts);
        ifld = (EditText) findViewById(R.id.amps);
        pffld = (EditText) findViewById(R.id.pfactor);
        wfld = (EditText) findViewById(R.id.watts);
        // The watts field only shows results, so it is disabled and non-clickable while setText
        // still fills it.
        wfld.setEnabled(false);
        wfld.setClickable(false);

        phase_spinner = (Spinner)findViewById(R.id.phase);
        // This listener is the only code that sets phase_name, so convert depends on a selection
        // having been delivered through it.
        phase_spinner.setOnItemSelectedListener(new PhaseSelectedListener());
        phaseAdapter = new ArrayAdapter<String>(this,R.layout.simple_list_item_1, phaselist);
        phaseAdapter.setDropDownViewResource(R.layout.simple_dropdown_item_1line);
        phase_spinner.setAdapter(phaseAdapter);
        pffld.setFocusable(true);
    }

    public void onClick(View v)
    {
        if (v == cnv_btn)
        {
            try
            {
                String v_str = vfld.getText().toString();
                String i_str = ifld.getText().toString();
                String pf_str = pffld.getText().toString();
                // pf stays 0 for DC, where it is never multiplied in.
                double pf = 0;

                //check for error conditions before continuing
                if (v_str.equals("") == true) { //volts value must be set.
                    Toast.makeText(this, "Error: Volts value must be set!", Toast.LENGTH_SHORT).show();
                    // Each failed check returns right after its toast, so the watts field keeps
                    // whatever it showed before.
                    return;
                }

                if (i_str.equals("") == true) { //amps value must be set.
                    Toast.makeText(this, "Error: Amps value must be set!", Toast.LENGTH_SHORT).show();
                    return;
                }

                // For DC the power-factor text is ignored entirely. For both AC modes it must be
                // present and within 0 to 1 inclusive, so 0 and 1 are both accepted.
                if (phase_name.equals("DC") != true)
                {
                    //check for error condition if Power Factor must be set.
                    if (pf_str.equals("") == true) { //Power Factor value must be set.
                        Toast.makeText(this, "Error: Power factor value must be set!", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        // A non-numeric power factor throws here, before volts and amps are
                        // parsed, and lands in the catch.
                        pf = Double.valueOf(pf_str.trim());
                        if (pf < 0 || pf > 1) {
                            Toast.makeText(this, "Error: Power factor value must be between 0 and 1!", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                }

                //conversion factor
                double watts = Double.valueOf(v_str.trim()) * Double.valueOf(i_str.trim());

                // Example: 230 V and 10 A give 2300 W for DC. With pf 0.8, single-phase gives 1840
                // W, and three-phase gives 2300 × 1.7320508 × 0.8, about 3186.973486 W after
                // rounding.
                if (phase_name.equals("AC-1 Phase") == true)
                {
                    watts *= pf;
                }
                else if (phase_name.equals("AC-3 Phase") == true)
                {
                    // Three-phase multiplies by the square root of 3 as well as by the power
                    // factor.
                    watts *= Math.sqrt(3) * pf;
                }

                watts = roundSixDecimals(watts);
                // String.valueOf on a double always keeps a fraction digit, so 1840 shows as
                // "1840.0". Values of ten million or more appear in exponent form.
                wfld.setText(String.valueOf(watts));
            }
            catch (NumberFormatException nfe)
            {
                // Any parse failure of volts, amps or power factor ends here, and the watts field
                // is left unchanged.
                StringBuilder msg = new StringBuilder();
                msg.append("ERROR: Invalid number format!");
                Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
            }
        }
        else if(v == clr_btn)
        {
            // Clearing also empties the power-factor text; whether that field is enabled stays as
            // the spinner last set it.
            vfld.setText("");
            ifld.setText("");
            wfld.setText("");
            pffld.setText("");
        }
        else
        {
            //Not currently being used.
            vfld.setText("");
            ifld.setText("");
            wfld.setText("");
            pffld.setText("");
        }
    }

    /**
     * Snaps the input to the nearest 1/64 by splitting it into a truncated whole part and a
     * rounded count of 64ths. It returns their sum and appends "ipart fpart/64=" to the caller's
     * builder. Example: 4.1 gives round(6.4) = 6, returns 4.09375 and appends "4 6/64=".
     */
    double roundFractionTo64(double input, StringBuilder fracstr)
    {
        double val2convert = roundSixDecimals(input);
        long ipart = (long)val2convert;
        long fpart = (long) Math.round((val2convert - (double)ipart) * (double)64);
        // Every n/64 fits in six decimals, so this rounding only strips floating-point noise.
        double x = roundSixDecimals(((double)fpart / (double) 64));
        double output = (double)ipart + x;

        fracstr.append("");
        fracstr.append(String.valueOf(ipart));
        fracstr.append(" ");
        fracstr.append(String.valueOf(fpart));
        fracstr.append("/64=");

        return output;
    }

    /**
     * Same steps in 32nds: 0.9 gives round(28.8) = 29, returns 0.90625 and appends "0 29/32=".
     */
    double roundFractionTo32(double input, StringBuilder fracstr)
    {
        double val2convert = roundSixDecimals(input);
        long ipart = (long)val2convert;
        long fpart = (long) Math.round((val2convert - (double)ipart) * (double)32);
        double x = roundSixDecimals(((double)fpart / (double) 32));
        double output = (double)ipart + x;

        fracstr.append("");
        fracstr.append(String.valueOf(ipart));
        fracstr.append(" ");
        fracstr.append(String.valueOf(fpart));
        fracstr.append("/32=");

        return output;
    }

    /**
     * Same steps in 16ths: 2.2 gives round(3.2) = 3, returns 2.1875 and appends "2 3/16=".
     */
    double roundFractionTo16(double input, StringBuilder fracstr)
    {
        double val2convert = roundSixDecimals(input);
        long ipart = (long)val2convert;
        long fpart = (long) Math.round((val2convert - (double)ipart) * (double)16);
        double x = roundSixDecimals(((double)fpart / (double) 16));
        double output = (double)ipart + x;

        fracstr.append("");
        fracstr.append(String.valueOf(ipart));
        fracstr.append(" ");
        fracstr.append(String.valueOf(fpart));
        fracstr.append("/16=");

        return output;
    }

    /**
     * Same steps in 8ths: 1.3 gives round(2.4) = 2, returns 1.25 and appends "1 2/8=".
     */
    double roundFractionTo8(double input, StringBuilder fracstr)
    {
        double val2convert = roundSixDecimals(input);
        long ipart = (long)val2convert;
        long fpart = (long) Math.round((val2convert - (double)ipart) * (double)8);
        double x = roundSixDecimals(((double)fpart / (double) 8));
        double output = (double)ipart + x;

        fracstr.append("");
        fracstr.append(String.valueOf(ipart));
        fracstr.append(" ");
        fracstr.append(String.valueOf(fpart));
        fracstr.append("/8=");

        return output;
    }

    /**
     * Same steps in quarters: 7.6 gives round(2.4) = 2, returns 7.5 and appends "7 2/4=".
     */
    double roundFractionTo4(double input, StringBuilder fracstr)
    {
        double val2convert = roundSixDecimals(input);
        long ipart = (long)val2convert;
        long fpart = (long) Math.round((val2convert - (double)ipart) * (double)4);
        double x = roundSixDecimals(((double)fpart / (double) 4));
        double output = (double)ipart + x;

        fracstr.append("");
        fracstr.append(String.valueOf(ipart));
        fracstr.append(" ");
        fracstr.append(String.valueOf(fpart));
        fracstr.append("/4=");

        return output;
    }


    //Rounds the value to six decimal places.
    double roundSixDecimals(double d) {

        // Formats with at most six fraction digits, using half-even rounding and no grouping, then
        // parses the text back. For example, 2.0000004 becomes "2" and returns 2.0.
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
        symbols.setDecimalSeparator('.'); //Use '.' so Double.valueOf can parse the formatted string.
        DecimalFormat six = new DecimalFormat("#.######", symbols);
        //return result with number precision to six places.
        return Double.valueOf(six.format(d));
    }

    /**
     * Two-digit version of the same round trip: 12.3456 formats as "12.35" and is parsed back to
     * 12.35.
     */
    double roundTwoDecimals(double d) {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
        symbols.setDecimalSeparator('.'); //Use '.' so Double.valueOf can parse the formatted string.
        DecimalFormat two = new DecimalFormat("#.##", symbols);
        //return result with number precision to two places.
        String resultstr = two.format(d);
        return Double.valueOf(resultstr);
    }

    /**
     * Splits "n1 n2/n3" at the first space and the first slash; the remainder after the loop is
     * the denominator. It returns n1 + n2/n3 rounded to six decimals, so "2 5/8" gives 2.625. A
     * part that is not a number throws NumberFormatException out to the caller.
     */
    double fraction2decimal(String str)
    {
        String n1str = "";
        String n2str = "";
        String n3str = "";
        double n1 = 0;
        double n2 = 0;
        double n3 = 0;
        boolean n1found = false;
        boolean n2found = false;
        boolean n3found = false;
        String tmpstr = "";

        //Split "n1 n2/n3" into its whole number, numerator and denominator
        for (int index = 0; index < str.length(); index++)
        {
            char aChar = str.charAt(index);
            // Spaces never enter tmpstr, so extra spaces around the slash are skipped. For
            // example, "1 3 / 4" still yields 1.75.
            if (aChar == ' ')  //end of n1
            {
                if (n1found == false && tmpstr.equals("") != true)
                {
                    n1str = tmpstr;
                    tmpstr = "";
                    n1found = true;
                }
            }
            else if (aChar == '/')
            {
                if (n2found == false  && tmpstr.equals("") != true)
                {
                    n2str = tmpstr;
                    tmpstr = "";
                    n2found = true;
                }
            }
            else
            {
                tmpstr = tmpstr.concat(Character.toString(aChar));
            }
        }

        if (tmpstr.equals("") != true && tmpstr.equals(" ") != true && n3found == false)
        {
            n3str = tmpstr;
            n3found = true;
        }

        if (n1found == true)
        {
            n1 = Double.valueOf(n1str.trim());
        }

        if (n2found == true)
        {
            n2 = Double.valueOf(n2str.trim());
        }

        if (n3found == true)
        {
            n3 = Double.valueOf(n3str.trim());
        }

        //Calculate value and round to six decimal places
        double decval = n1 + (n2 / n3);
        return roundSixDecimals(decval);
    }


    /**
     * As a non-static inner class, the listener reads phaselist and writes phase_name and pffld of
     * the enclosing activity directly.
     */
    class PhaseSelectedListener implements AdapterView.OnItemSelectedListener {

        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            phase_name = phaselist.get(pos);
            // Choosing DC empties and disables the power-factor field so that no stale factor is
            // shown or edited; invalidate requests a redraw.
            if (phase_name.equals("DC") == true)
            {
                pffld.setText("");
                pffld.setEnabled(false);
                pffld.setClickable(false);
                pffld.invalidate();
            }
            else
            {
                // The AC modes re-enable the field but leave it empty, so a factor must be typed
                // before converting.
                pffld.setEnabled(true);
                pffld.setClickable(true);
                pffld.invalidate();
            }
        }

        /**
         * When nothing is selected nothing changes, and phase_name keeps its last value.
         */
        public void onNothingSelected(AdapterView<?> arg0) {
        }
    }
}
