/*
 * Turns watts and volts into amps for DC, single-phase AC and three-phase AC. The phase spinner's
 * listener stores the chosen label in phase_name and enables the power factor field only for the
 * AC modes. onClick validates volts, watts and, for AC, a power factor between 0 and 1, then
 * divides watts by volts and applies the phase correction. It writes the result, rounded to six
 * decimals, into the read-only amps field. The fraction and rounding helpers at the end repeat
 * those of the other calculator screens.
 */
package malaya.net.android.CalcConstruction;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

public class Watts2Amps extends BaseActivity implements  OnClickListener {
    Button cnv_btn, clr_btn;
    /**
     * vfld, wfld and pffld are inputs; ifld only shows the computed amps.
     */
    EditText vfld, ifld,wfld , pffld;
    Spinner phase_spinner;
    ArrayList<String> phaselist;
    /**
     * Set by PhaseSpinnerListener; onClick reads it, so a selection must have been reported before
     * convert is pressed.
     */
    String phase_name;
    ArrayAdapter<String> aa1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wattstoamps);

        phaselist = new ArrayList<String>();
        phaselist.add("DC");
        phaselist.add("AC-1 Phase");
        phaselist.add("AC-3 Phase");
        cnv_btn = (Button) findViewById(R.id.convert);
        clr_btn = (Button) findViewById(R.id.clear);
        cnv_btn.setOnClickListener(this);
        clr_btn.setOnClickListener(this);
        vfld = (EditText) findViewById(R.id.volts);
        ifld = (EditText) findViewById(R.id.amps);
        pffld = (EditText) findViewById(R.id.pfactor);
        wfld = (EditText) findViewById(R.id.watts);

        // Disabling the amps field keeps it output-only, so the user cannot type into it.
        ifld.setEnabled(false);
        ifld.setClickable(false);

        phase_spinner = (Spinner) findViewById(R.id.phase);
        phase_spinner.setOnItemSelectedListener(new PhaseSpinnerListener());
        aa1 = new ArrayAdapter<String>(this, R.layout.simple_list_item_1, phaselist);
        aa1.setDropDownViewResource(R.layout.simple_dropdown_item_1line);
        phase_spinner.setAdapter(aa1);

        // For DC the listener disables this field again once the initial selection is reported.
        pffld.setFocusable(true);
    }

    public void onClick(View v) {

        // Watts and volts are checked before power factor, so only the first missing value is
        // reported.
        if (v == cnv_btn) {
            try {
                String v_str = vfld.getText().toString();
                String w_str = wfld.getText().toString();
                String pf_str = pffld.getText().toString();

                // pf stays 0.0 in DC mode, where the DC branch never reads it.
                double pf = 0.0;

                if (v_str.equals("")) {
                    Toast.makeText(this, "Error: Volts value must be set!", Toast.LENGTH_SHORT).show();
                } else if (w_str.equals("")) {
                    Toast.makeText(this, "Error: Watts value must be set!", Toast.LENGTH_SHORT).show();
                } else {
                    // Throws NullPointerException if phase_name was never set by the listener.
                    if (!phase_name.equals("DC")) {
                        if (pf_str.equals("")) {
                            Toast.makeText(this, "Error: Power factor value must be set!", Toast.LENGTH_SHORT).show();
                            return;
                        } else {
                            pf = Double.valueOf(pf_str.trim()).doubleValue();

                            // The allowed range excludes 0 and includes 1.
                            if (pf <= 0 || pf > 1) {
                                Toast.makeText(this, "Error: Power factor value must be between 0 and 1!", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                    }


                    // The DC result is watts divided by volts: 1200 W at 120 V gives 10 A.
                    double amps = Double.valueOf(w_str.trim()).doubleValue() / Double.valueOf(v_str.trim()).doubleValue();

                    // Single phase divides by the power factor: 10 A at pf 0.8 gives 12.5 A.
                    if (phase_name.equals("AC-1 Phase")) {
                        amps = amps / pf;
                    } else if (phase_name.equals("AC-3 Phase")) {
                        // Three phase divides by sqrt(3)*pf: 10 A at pf 0.8 gives 10/1.3856406,
                        // about 7.2168784, which rounds to 7.216878.
                        amps = amps / (Math.sqrt(3) * pf);
                    }

                    amps = roundSixDecimals(amps);
                    ifld.setText(String.valueOf(amps));
                }
            } catch (java.lang.NumberFormatException e) {
                Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_SHORT).show();
            }
        } else if (v == clr_btn) {
            vfld.setText("");
            ifld.setText("");
            wfld.setText("");
            pffld.setText("");
        } else {
            vfld.setText("");
            ifld.setText("");
            wfld.setText("");
            pffld.setText("");
        }
    }

    /**
     * Switches the power factor field on or off to match the chosen phase.
     */
    class PhaseSpinnerListener implements OnItemSelectedListener {

        public void onItemSelected(AdapterView<?> parent,
                                   View v, int pos, long id)
        {
            phase_name = phaselist.get(pos);

            // DC takes no power factor, so the field is emptied and disabled; invalidate asks for
            // a redraw.
            if(phase_name.equals("DC")){
                pffld.setText("");
                pffld.setEnabled(false);
                pffld.setClickable(false);
                pffld.invalidate();
            }
            else{
                pffld.setEnabled(true);
                pffld.setClickable(true);
                pffld.invalidate();
            }

        }
        public void onNothingSelected(AdapterView<?> arg0) {
        }
    }

    /**
     * Snaps a value to the nearest 1/64 and appends text such as "2 19/64=" to fracstr; for 2.3 it
     * returns 2.296875.
     */
    double
    roundFractionTo64(double input,StringBuilder fracstr){
        double val2convert = roundSixDecimals(input);
        long ipart = (long)val2convert;
        long wholenum = Math.round(((val2convert-ipart) * 64));
        double output = ipart + roundSixDecimals(wholenum/64.00);
        fracstr.append("");
        fracstr.append(String.valueOf(ipart));
        fracstr.append(" ");
        fracstr.append(String.valueOf(wholenum));
        fracstr.append("/64=");
        return output;
    }
    /**
     * Thirty-seconds version; 0.1 gives 0.1*32 = 3.2, which rounds to 3, so it returns 0.09375 and
     * appends "0 3/32=".
     */
    double
    roundFractionTo32(double input,StringBuilder fracstr){
        double val2convert = roundSixDecimals(input);
        long ipart = (long)val2convert;
        long wholenum = Math.round(((val2convert-ipart) * 32));
        double output = ipart + roundSixDecimals(wholenum/32.00);
        fracstr.append("");
        fracstr.append(String.valueOf(ipart));
        fracstr.append(" ");
        fracstr.append(String.valueOf(wholenum));
        fracstr.append("/32=");
        return output;
    }
    /**
     * Sixteenths version; 5.5 gives wholenum 8 and returns 5.5 with "5 8/16=".
     */
    double
    roundFractionTo16(double input,StringBuilder fracstr){
        double val2convert = roundSixDecimals(input);
        long ipart = (long)val2convert;

        long wholenum = Math.round(((val2convert-ipart) * 16));

        double output = ipart + roundSixDecimals(wholenum/16.00);
        fracstr.append("");
        fracstr.append(String.valueOf(ipart));
        fracstr.append(" ");
        fracstr.append(String.valueOf(wholenum));
        fracstr.append("/16=");
        return output;
    }
    /**
     * Eighths version; 0.9 gives 0.9*8 = 7.2, which rounds to 7, so it returns 0.875 and appends
     * "0 7/8=".
     */
    double
    roundFractionTo8(double input,StringBuilder fracstr){
        double val2convert = roundSixDecimals(input);
        long ipart = (long)val2convert;
        long wholenum = Math.round(((val2convert-ipart) * 8));
        double output = ipart + roundSixDecimals(wholenum/8.00);
        fracstr.append("");
        fracstr.append(String.valueOf(ipart));
        fracstr.append(" ");
        fracstr.append(String.valueOf(wholenum));
        fracstr.append("/8=");
        return output;
    }
    /**
     * Quarters version; 2.1 gives 0.1*4 = 0.4, which rounds to 0, so it returns 2.0 and appends "2
     * 0/4=".
     */
    double
    roundFractionTo4(double input,StringBuilder fracstr){
        double val2convert = roundSixDecimals(input);
        long ipart = (long)val2convert;
        long wholenum = Math.round(((val2convert-ipart) * 4));
        double output = ipart + roundSixDecimals(wholenum/4.00);
        fracstr.append("");
        fracstr.append(String.valueOf(ipart));
        fracstr.append(" ");
        fracstr.append(String.valueOf(wholenum));
        fracstr.append("/4=");
        return output;
    }

    /**
     * Formats with a '.' separator and up to six decimals, then parses the text back, so 7.2168784
     * becomes 7.216878 whatever the device locale.
     */
    double
    roundSixDecimals(double d)
    {
        DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
        otherSymbols.setDecimalSeparator('.');
        DecimalFormat twoDForm = new DecimalFormat("#.######",otherSymbols);
        return Double.valueOf(twoDForm.format(d));
    }

    /**
     * Two-decimal version of the same approach; 12.345 prints with half-even rounding before
     * parsing.
     */
    double
    roundTwoDecimals(double d)
    {
        DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
        otherSymbols.setDecimalSeparator('.');
        DecimalFormat twoDForm = new DecimalFormat("#.##",otherSymbols);
        return Double.valueOf(twoDForm.format(d));
    }
    /**
     * Splits "whole num/den" at the first space and first slash and returns whole plus num/den
     * rounded to six decimals; "1 1/8" gives 1.125.
     */
    double
    fraction2decimal(String str)
    {
        String n1str = "";
        String n2str = "";
        String n3str = "";
        double  n1=0.0;
        double n2 =0.0;
        double  n3=0.0;
        boolean n1found = false;
        boolean n2found = false;
        boolean n3found = false;
        String tmpstr = "";
        for(int index=0;index < str.length();index++){
            char aChar = str.charAt(index);
            if(aChar == ' '){
                if(n1found){
                    continue;
                }
                if(!tmpstr.equals("")){
                    n1str = tmpstr;
                    tmpstr = "";
                    n1found = true;
                    continue;
                }
                continue;
            }
            if(aChar == '/'){
                if(n2found){
                    continue;
                }
                if(!tmpstr.equals("")){
                    n2str = tmpstr;
                    tmpstr = "";
                    n2found = true;
                    continue;
                }
                continue;
            }

            tmpstr = tmpstr.concat(Character.toString(aChar));

        }

        // The text left after the final separator is taken as the denominator.
        if(!(tmpstr.equals("") || tmpstr.equals(" ") ||  (n3found == true))){
            n3str = tmpstr;
            n3found = true;
        }

        // Unfound parts remain 0.0; non-numeric parts make Double.valueOf throw
        // NumberFormatException to the caller.
        if(n1found)
            n1 =  Double.valueOf(n1str.trim()).doubleValue();
        if(n2found)
            n2  = Double.valueOf(n2str.trim()).doubleValue();
        if(n3found)
            n3  = Double.valueOf(n3str.trim()).doubleValue();
        return  roundSixDecimals(n1+(n2/n3));
    }

}
