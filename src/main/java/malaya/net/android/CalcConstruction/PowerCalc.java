/*
 * Computes kw, kva and hp from a voltage and a current. Two spinners choose the phase count and
 * power factor. Their listeners copy the selected label into phase_name and power_name, and
 * onClick maps these labels back to multipliers. onClick requires both inputs, rounds all three
 * results to six decimals and shows them in disabled fields. The class also has helpers that round
 * a value to the nearest 1/4 to 1/64 with a text form, and one that parses a mixed fraction.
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

public class PowerCalc extends BaseActivity implements View.OnClickListener
{
    Button cnv_btn;
    Button clr_btn;
    EditText vfld, ifld, kwfld, kvafld, hpfld;
    /**
     * Holds "1" or "3". It is written only by PhaseSpinnerListener and read by onClick.
     */
    String phase_name;
    Spinner phase_spinner;
    ArrayList<String> phaselist;
    /**
     * Holds "0.8" or "1.0". It is written only by PowerFactorSpinnerListener.
     */
    String power_name;
    Spinner power_spinner;
    ArrayList<String> powerlist;
    ArrayAdapter<String> phaseAdapter;
    ArrayAdapter<String> powerAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.powercalc);

        phaselist = new ArrayList<String>();
        phaselist.add("1");
        phaselist.add("3");
        phase_spinner = (Spinner) findViewById(R.id.phase);
        phase_spinner.setOnItemSelectedListener(new PhaseSpinnerListener());
        // The adapter is backed by phaselist itself, so a spinner position is also an index into
        // phaselist; the listener depends on this.
        phaseAdapter = new ArrayAdapter<String>(this, R.layout.simple_list_item_1, phaselist);
        phaseAdapter.setDropDownViewResource(R.layout.simple_dropdown_item_1line);
        phase_spinner.setAdapter(phaseAdapter);

        powerlist = new ArrayList<String>();
        powerlist.add("0.8");
        powerlist.add("1.0");
        power_spinner = (Spinner) findViewById(R.id.pfactor);
        power_spinner.setOnItemSelectedListener(new PowerFactorSpinnerListener());
        powerAdapter = new ArrayAdapter<String>(this, R.layout.simple_list_item_1, powerlist);
        powerAdapter.setDropDownViewResource(R.layout.simple_dropdown_item_1line);
        power_spinner.setAdapter(powerAdapter);

        cnv_btn = (Button)findViewById(R.id.convert);
        clr_btn = (Button)findViewById(R.id.clear);
        cnv_btn.setOnClickListener(this);
        clr_btn.setOnClickListener(this);

        vfld = (EditText) findViewById(R.id.volts);
        ifld = (EditText) findViewById(R.id.amps);
        kwfld = (EditText) findViewById(R.id.kw);
        kvafld = (EditText) findViewById(R.id.kva);
        hpfld = (EditText) findViewById(R.id.hp);

        kwfld.setEnabled(false); kwfld.setClickable(false);
        kvafld.setEnabled(false); kvafld.setClickable(false);
        hpfld.setEnabled(false); hpfld.setClickable(false);

        vfld.setFocusable(true);
    }

    public void onClick(View src)
    {
        if (src == cnv_btn)
        {
            double kw, kva, hp, phase_unit, power_unit;
            try
            {
                String v_str = vfld.getText().toString();
                String i_str = ifld.getText().toString();

                kw = kva = hp = phase_unit = power_unit = 0.0;

                if (v_str.equals(""))
                {
                    Toast.makeText(this, "Volts value must be set!", Toast.LENGTH_SHORT).show();
                }
                else if (i_str.equals(""))
                {
                    Toast.makeText(this, "Amps value must be set!", Toast.LENGTH_SHORT).show();
                }
                else
                {
                    // The labels map to multipliers: 1.0 for single phase, 1.73 (close to √3) for
                    // three phase, and the power factor 0.8 or 1.0.
                    if (phase_name.equals("1"))
                        phase_unit = 1.0;
                    else if (phase_name.equals("3"))
                        phase_unit = 1.73;

                    if (power_name.equals("0.8"))
                        power_unit = 0.8;
                    else if (power_name.equals("1.0"))
                        power_unit = 1.0;

                    // kw = V·I·pf·phase/1000. kva then divides kw by the chosen pf, and hp divides
                    // it by 0.746. Example: 230 V and 10 A with phase 1 and pf 0.8 give kw = 1.84,
                    // kva = 2.3 and hp ≈ 2.466488. Parsing happens only here, so text of only
                    // spaces passes the empty checks, then fails Double.valueOf and reaches the
                    // catch.
                    kw = (Double.valueOf(v_str.trim()) * Double.valueOf(i_str.trim()) * power_unit * phase_unit) / 1000;
                    kva = kw / power_unit;
                    hp = kw / 0.746;

                    kw = roundSixDecimals(kw);
                    kva = roundSixDecimals(kva);
                    hp = roundSixDecimals(hp);

                    kwfld.setText(String.valueOf(kw));
                    kvafld.setText(String.valueOf(kva));
                    hpfld.setText(String.valueOf(hp));
                }
            }
            catch(NumberFormatException nfe)
            {
                Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_SHORT).show();
            }
        }

        else if (src == clr_btn)
        {
            vfld.setText("");
            ifld.setText("");
            kwfld.setText("");
            kvafld.setText("");
            hpfld.setText("");
        }
        else
        {
            vfld.setText("");
            ifld.setText("");
            kwfld.setText("");
            kvafld.setText("");
            hpfld.setText("");
        }
    }

    /**
     * Rounds the input to six decimals, then splits off the integer part with a long cast, which
     * truncates toward zero. The remainder is rounded to the nearest 64th and added back. The text
     * "ipart count/64=" is appended to the caller's fracstr, which is never cleared. Example: 2.3
     * gives 0.3·64 = 19.2, rounded to 19, so the method returns 2.296875 and appends "2 19/64=".
     */
    double roundFractionTo64(double input, StringBuilder fracstr) {
        double val2convert = roundSixDecimals(input);
        long ipart = (long) val2convert;
        double decimal = val2convert - ipart;

        decimal *= 64.0;

        long wholenum = Math.round(decimal);
        decimal = wholenum / 64.0;

        double output = (double)ipart + roundSixDecimals(decimal);
        fracstr.append("");
        fracstr.append(String.valueOf(ipart));
        fracstr.append(" ");
        fracstr.append(String.valueOf(wholenum));
        fracstr.append("/64=");
        return output;
    }

    /**
     * Same steps with 32nds, and the fraction is not reduced. Example: 0.1 gives 3.2, rounded to
     * 3, returning 0.09375 and appending "0 3/32=".
     */
    double roundFractionTo32(double input, StringBuilder fracstr) {
        double val2convert = roundSixDecimals(input);
        long ipart = (long) val2convert;
        double decimal = val2convert - ipart;

        decimal *= 32.0;

        long wholenum = Math.round(decimal);
        decimal = wholenum / 32.0;

        double output = (double)ipart + roundSixDecimals(decimal);
        fracstr.append("");
        fracstr.append(String.valueOf(ipart));
        fracstr.append(" ");
        fracstr.append(String.valueOf(wholenum));
        fracstr.append("/32=");
        return output;
    }

    /**
     * Same steps with 16ths. Example: 1.9 gives 0.9·16 ≈ 14.4, rounded to 14, returning 1.875 and
     * appending "1 14/16=".
     */
    double roundFractionTo16(double input, StringBuilder fracstr) {
        double val2convert = roundSixDecimals(input);
        long ipart = (long) val2convert;
        double decimal = val2convert - ipart;

        decimal *= 16.0;

        long wholenum = Math.round(decimal);
        decimal = wholenum / 16.0;

        double output = (double)ipart + roundSixDecimals(decimal);
        fracstr.append("");
        fracstr.append(String.valueOf(ipart));
        fracstr.append(" ");
        fracstr.append(String.valueOf(wholenum));
        fracstr.append("/16=");
        return output;
    }

    /**
     * Same steps with 8ths. Math.round rounds halves up, so 0.3125 gives 2.5, rounded to 3,
     * returning 0.375 with "0 3/8=".
     */
    double roundFractionTo8(double input, StringBuilder fracstr) {
        double val2convert = roundSixDecimals(input);
        long ipart = (long) val2convert;
        double decimal = val2convert - ipart;

        decimal *= 8.0;

        long wholenum = Math.round(decimal);
        decimal = wholenum / 8.0;

        double output = (double)ipart + roundSixDecimals(decimal);
        fracstr.append("");
        fracstr.append(String.valueOf(ipart));
        fracstr.append(" ");
        fracstr.append(String.valueOf(wholenum));
        fracstr.append("/8=");
        return output;
    }

    /**
     * Same steps with quarters. When the remainder rounds up to a whole, the count equals the
     * denominator: 2.999 gives 3.996, rounded to 4, so the method returns 3.0 but appends "2
     * 4/4=".
     */
    double roundFractionTo4(double input, StringBuilder fracstr) {
        double val2convert = roundSixDecimals(input);
        long ipart = (long) val2convert;
        double decimal = val2convert - ipart;

        decimal *= 4.0;

        long wholenum = Math.round(decimal);
        decimal = wholenum / 4.0;

        double output = (double)ipart + roundSixDecimals(decimal);
        fracstr.append("");
        fracstr.append(String.valueOf(ipart));
        fracstr.append(" ");
        fracstr.append(String.valueOf(wholenum));
        fracstr.append("/4=");
        return output;
    }

    /**
     * Rounds to at most six decimals by formatting and parsing back. The '.' separator is forced
     * so Double.valueOf can read the text in any locale, and DecimalFormat's default half-even
     * rounding applies.
     */
    double roundSixDecimals(double d) {
        DecimalFormatSymbols dfs = new DecimalFormatSymbols(Locale.US);
        dfs.setDecimalSeparator('.');
        DecimalFormat twoDForm = new DecimalFormat("#.######", dfs);
        return Double.valueOf(twoDForm.format(d));
    }

    /**
     * Same approach with two decimals, so 2.466488 becomes 2.47.
     */
    double roundTwoDecimals(double d) {
        DecimalFormatSymbols dfs = new DecimalFormatSymbols(Locale.US);
        dfs.setDecimalSeparator('.');
        DecimalFormat twoDForm = new DecimalFormat("#.##", dfs);
        return Double.valueOf(twoDForm.format(d));
    }

    // Parses a mixed fraction such as "1 3/4" into its decimal value.
    double fraction2decimal(String str) {
        // Characters collect into tmpstr. Text before the first space becomes the whole part n1,
        // text before the first slash becomes the numerator n2, and whatever is left at the end
        // becomes the denominator n3. A space or slash with nothing collected before it is
        // skipped. Traces: "1 3/4" gives 1 + 3/4 = 1.75; "3/4" has no space, so n1 stays 0 and the
        // result is 0.75.
        boolean n1found, n2found, n3found;
        n1found = n2found = n3found = false;
        double n1=0.0, n2=0.0, n3=0.0;
        String n1str="", n2str="", n3str="";
        char aChar;
        String tmpstr="";

        for (int index=0; index < str.length(); index++) {
            aChar = str.charAt(index);
            if ( aChar == ' ') {
                if (!n1found && !tmpstr.equals("")) {
                    n1str = tmpstr;
                    tmpstr = "";
                    n1found = true;
                }
            }
            else if (aChar == '/') {
                if (!n2found && !tmpstr.equals("")) {
                    n2str = tmpstr;
                    tmpstr = "";
                    n2found = true;
                }
            }
            else {
                tmpstr = tmpstr.concat(Character.toString(aChar));
            }
        }

        // The text left after the loop, the part after the slash, becomes the denominator.
        if (!tmpstr.equals(""))
            if (!tmpstr.equals(" "))
                if ( n3found == false) {
                    n3str = tmpstr;
                    n3found = true;
                }

        if (n1found) {
            n1 = Double.valueOf(n1str.trim());
        }

        if (n2found) {
            n2 = Double.valueOf(n2str.trim());
        }

        if (n3found) {
            n3 = Double.valueOf(n3str.trim());
        }

        // The result is passed through roundSixDecimals, so "1/3" comes back as 0.333333.
        return roundSixDecimals(n1+n2/n3);
    }

    /**
     * Copies the selected label into the outer activity's phase_name. Clearing the selection
     * leaves the last label in place.
     */
    class PhaseSpinnerListener implements AdapterView.OnItemSelectedListener
    {
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
        {
            phase_name = phaselist.get(position);
        }

        public void onNothingSelected(AdapterView<?> parent)
        {
        }
    }

    /**
     * Uses the same pattern to store the power factor label in power_name.
     */
    class PowerFactorSpinnerListener implements AdapterView.OnItemSelectedListener
    {
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
        {
            power_name = powerlist.get(position);
        }

        public void onNothingSelected(AdapterView<?> parent)
        {
        }
    }
}
