/*
 * Estimates the voltage drop along a circuit from its length, its load current, and the conductor
 * material, size and circuit type chosen in three spinners. onCreate fills the spinners from fixed
 * string lists, and their selection listeners copy the chosen label into m_name, csize_name and
 * ctype_name. onClick maps those labels to numeric factors through exact string comparisons,
 * computes the drop, the load-end voltage and the drop percentage, and writes them, with the
 * size's area value, into four read-only fields. The fraction helpers round a value to the nearest
 * 1/4 through 1/64, and fraction2decimal parses a mixed number such as "1 3/4".
 */
package malaya.net.android.CalcConstruction;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;

public class VoltageDrop extends BaseActivity implements View.OnClickListener
{

    EditText           lenfld;          EditText           ampsfld;
    EditText           voltsdropfld;   EditText           voltsendfld;
    EditText           percentfld;      EditText           cmafld;
    Button             cnv_btn;         Button             clr_btn;
    Spinner            csize_spinner;   Spinner            material_spinner;
    Spinner            ctype_spinner;
    /**
     * Labels of the current spinner selections, assigned only by the listener classes at the end
     * and read by onClick.
     */
    String             csize_name;      String             m_name;
    String             ctype_name;
    /**
     * These lists back the adapters, so a position reported by a spinner indexes the same entry in
     * the matching list inside its listener.
     */
    ArrayList<String>  csizelist;       ArrayList<String>  mlist;
    ArrayList<String>  ctypelist;
    ArrayAdapter<String> csizeaa;       ArrayAdapter<String> maa;
    ArrayAdapter<String> ctypeaa;


    @Override
    public void onCreate (Bundle savedInstanceState)
    {
        super.onCreate (savedInstanceState);
        setContentView (R.layout.voltagedrop);

        // Every label here and in the lists below is compared verbatim in onClick, so renaming an
        // entry without changing its comparison leaves that factor at 0.
        mlist = new ArrayList<String> ();
        mlist.add ("Copper");
        mlist.add ("Aluminum");

        csizelist = new ArrayList<String> ();
        csizelist.add ("18 AWG");
        csizelist.add ("16 AWG");
        csizelist.add ("14 AWG");
        csizelist.add ("12 AWG");
        csizelist.add ("10 AWG");
        csizelist.add ("8 AWG");
        csizelist.add ("6 AWG");
        csizelist.add ("4 AWG");
        csizelist.add ("3 AWG");
        csizelist.add ("2 AWG");
        csizelist.add ("1 AWG");
        csizelist.add ("1/0 AWG");
        csizelist.add ("2/0 AWG");
        csizelist.add ("3/0 AWG");
        csizelist.add ("4/0 AWG");
        csizelist.add ("250 kcmil");
        csizelist.add ("300 kcmil");
        csizelist.add ("350 kcmil");
        csizelist.add ("400 kcmil");
        csizelist.add ("500 kcmil");
        csizelist.add ("600 kcmil");
        csizelist.add ("700 kcmil");
        csizelist.add ("750 kcmil");
        csizelist.add ("800 kcmil");
        csizelist.add ("900 kcmil");
        csizelist.add ("1000 kcmil");
        csizelist.add ("1250 kcmil");
        csizelist.add ("1500 kcmil");
        csizelist.add ("1750 kcmil");
        csizelist.add ("2000 kcmil");

        // Each circuit type label selects a nominal voltage and a multiplier for the drop in
        // onClick.
        ctypelist = new ArrayList<String> ();
        ctypelist.add ("120 Volts 1-phase");
        ctypelist.add ("240 Volts 1-phase");

        ctypelist.add ("208 Volts 3-phase 3-wire");
        ctypelist.add ("120/208 Volts 3-phase 4-wire");

        ctypelist.add ("277 Volts 1-phase");
        ctypelist.add ("480 Volts 3-phase");
        ctypelist.add ("277/480 3-phase 4-wire");

        ctypelist.add ("24 DC or 1-phase AC");
        ctypelist.add ("48 DC or 1-phase AC");
        ctypelist.add ("124 DC or 1-phase AC");


        material_spinner = (Spinner)findViewById (R.id.material);
        material_spinner.setOnItemSelectedListener (new MaterialSelectListener ());
        maa = new ArrayAdapter<String> (this, R.layout.simple_list_item_1, mlist);
        maa.setDropDownViewResource (R.layout.simple_dropdown_item_1line);
        material_spinner.setAdapter (maa);

        csize_spinner = (Spinner)findViewById (R.id.size);
        csize_spinner.setOnItemSelectedListener (new CsizeSelectListener ());
        csizeaa = new ArrayAdapter<String> (this, R.layout.simple_list_item_1, csizelist);
        csizeaa.setDropDownViewResource (R.layout.simple_dropdown_item_1line);
        csize_spinner.setAdapter (csizeaa);

        ctype_spinner = (Spinner)findViewById (R.id.type);
        ctype_spinner.setOnItemSelectedListener (new CtypeSelectListener ());
        ctypeaa = new ArrayAdapter<String> (this, R.layout.simple_list_item_1, ctypelist);
        ctypeaa.setDropDownViewResource (R.layout.simple_dropdown_item_1line);
        ctype_spinner.setAdapter (ctypeaa);


        cnv_btn = (Button)findViewById (R.id.convert);
        clr_btn = (Button)findViewById (R.id.clear);
        cnv_btn.setOnClickListener (this);
        clr_btn.setOnClickListener (this);

        lenfld = (EditText)findViewById (R.id.length);
        ampsfld = (EditText)findViewById (R.id.amps);
        voltsdropfld = (EditText)findViewById (R.id.vdrop);
        voltsendfld = (EditText)findViewById (R.id.vend);
        percentfld = (EditText)findViewById (R.id.vdroppercent);
        cmafld = (EditText)findViewById (R.id.cma);

        // The four result fields are disabled so they only display computed values.
        voltsdropfld.setEnabled (false);
        voltsdropfld.setClickable (false);
        voltsendfld.setEnabled (false);
        voltsendfld.setClickable (false);
        percentfld.setEnabled (false);
        percentfld.setClickable (false);
        cmafld.setEnabled (false);
        cmafld.setClickable (false);

        lenfld.setFocusable (true);

    }


    @Override
    public void onClick (View v)
    {
        double length = 0.f;
        double amps = 0.f;
        double voltage = 0.f;
        double vpercent = 0.f;

        if (v == cnv_btn)
        {
            try
            {
                String len_str = lenfld.getText ().toString ();
                String amps_str = ampsfld.getText ().toString ();

                // Both inputs are required and the length is checked first, so only one missing
                // value is reported per click. Non-numeric text makes Double.valueOf throw
                // NumberFormatException, which the catch below reports.
                if (len_str.equals (""))
                {
                    Toast.makeText (this, "Circuit Length value must be set!", Toast.LENGTH_SHORT).show ();

                } else if (amps_str.equals (""))
                {
                    Toast.makeText (this, "Load Current value must be set!", Toast.LENGTH_SHORT).show ();

                } else
                {
                    length = Double.valueOf (len_str);
                    amps = Double.valueOf (amps_str);

                    // k is the K-factor of the conductor material.
                    double kunit = 0.f;

                    // A material label matching neither string leaves kunit at 0, which makes
                    // every computed drop 0.
                    if (m_name.equals ("Copper"))
                        kunit = 12.9; else if (m_name.equals ("Aluminum"))
                        kunit = 21.2;


                    double cmasunit = 0.f;

                    // Maps the chosen size label to the area value used as the divisor and later
                    // shown in cmafld, e.g. "12 AWG" gives 6530.
                    if (csize_name.equals ("18 AWG"))
                        cmasunit = 1620.f; else if (csize_name.equals ("16 AWG"))
                        cmasunit = 2560.f; else if (csize_name.equals ("14 AWG"))
                        cmasunit = 4110.f; else if (csize_name.equals ("12 AWG"))
                        cmasunit = 6530.f; else if (csize_name.equals ("10 AWG"))
                        cmasunit = 10380.f; else if (csize_name.equals ("8 AWG"))
                        cmasunit = 16510.f; else if (csize_name.equals ("6 AWG"))
                        cmasunit = 26240.f; else if (csize_name.equals ("4 AWG"))
                        cmasunit = 41740.f; else if (csize_name.equals ("3 AWG"))
                        cmasunit = 52620.f; else if (csize_name.equals ("2 AWG"))
                        cmasunit = 66360.f; else if (csize_name.equals ("1 AWG"))
                        cmasunit = 83690.f; else if (csize_name.equals ("1/0 AWG"))
                        cmasunit = 105600.f; else if (csize_name.equals ("2/0 AWG"))
                        cmasunit = 133100.f; else if (csize_name.equals ("3/0 AWG"))
                        cmasunit = 167800.f; else if (csize_name.equals ("4/0 AWG"))
                        cmasunit = 211600.f; else if (csize_name.equals ("250 kcmil"))
                        cmasunit = 250000.f; else if (csize_name.equals ("300 kcmil"))
                        cmasunit = 300000.f; else if (csize_name.equals ("350 kcmil"))
                        cmasunit = 350000.f; else if (csize_name.equals ("400 kcmil"))
                        cmasunit = 400000.f; else if (csize_name.equals ("500 kcmil"))
                        cmasunit = 500000.f; else if (csize_name.equals ("600 kcmil"))
                        cmasunit = 600000.f; else if (csize_name.equals ("700 kcmil"))
                        cmasunit = 700000.f; else if (csize_name.equals ("750 kcmil"))
                        cmasunit = 750000.f; else if (csize_name.equals ("800 kcmil"))
                        cmasunit = 800000.f; else if (csize_name.equals ("900 kcmil"))
                        cmasunit = 900000.f; else if (csize_name.equals ("1000 kcmil"))
                        cmasunit = 1000000.f; else if (csize_name.equals ("1250 kcmil"))
                        cmasunit = 1250000.f; else if (csize_name.equals ("1500 kcmil"))
                        cmasunit = 1500000.f; else if (csize_name.equals ("1750 kcmil"))
                        cmasunit = 1750000.f; else if (csize_name.equals ("2000 kcmil"))
                        cmasunit = 2000000.f;

                    double voltsunit = 0.f;
                    double vdrop = 0.f;

                    // Each type sets the voltage the drop is measured against and a multiplier
                    // applied to the drop. The 3-wire three-phase entries use 0.866, and the
                    // 4-wire entries use 0.5 with the lower of their two voltages. If no label
                    // matches, voltage stays 0.
                    if (ctype_name.equals ("120 Volts 1-phase"))
                    {
                        voltsunit = 1.f;
                        voltage = 120.f;
                    } else if (ctype_name.equals ("240 Volts 1-phase"))
                    {
                        voltsunit = 1.f;
                        voltage = 240.f;
                    } else if (ctype_name.equals ("208 Volts 3-phase 3-wire"))
                    {
                        voltsunit = 0.866;
                        voltage = 208.f;
                    } else if (ctype_name.equals ("120/208 Volts 3-phase 4-wire"))
                    {
                        voltsunit = 0.5f;
                        voltage = 120.f;
                    } else if (ctype_name.equals ("277 Volts 1-phase"))
                    {
                        voltsunit = 1.f;
                        voltage = 277.f;
                    } else if (ctype_name.equals ("480 Volts 3-phase"))
                    {
                        voltsunit = 0.866;
                        voltage = 480.f;
                    } else if (ctype_name.equals ("277/480 3-phase 4-wire"))
                    {
                        voltsunit = 0.5f;
                        voltage = 277.f;
                    } else if (ctype_name.equals ("24 DC or 1-phase AC"))
                    {
                        voltsunit = 1.f;
                        voltage = 24.f;
                    } else if (ctype_name.equals ("48 DC or 1-phase AC"))
                    {
                        voltsunit = 1.f;
                        voltage = 48.f;
                    } else if (ctype_name.equals ("124 DC or 1-phase AC"))
                    {
                        voltsunit = 1.f;
                        voltage = 124.f;
                    }


                    // The drop is capped at the supply voltage
                    if ((double)Math.round ((2 * kunit * length * amps)/(double)cmasunit * voltsunit * 10.f)/10.f <= (double)voltage)
                    {

                        // Drop = 2·K·length·amps/area·multiplier, rounded to one decimal by
                        // scaling by 10 before Math.round. Example: Copper 12.9, length 100, 20
                        // amps, 12 AWG 6530, 120 Volts 1-phase gives 51600/6530 ≈ 7.902, then
                        // 79.02, rounded to 79, so 7.9. When the drop exceeds the supply, the load
                        // voltage becomes 0 and the percentage 100.
                        vdrop = (double)Math.round ((2 * kunit * length * amps)/(double)cmasunit * voltsunit * 10.f)/10.f;
                    } else
                        vdrop = voltage;


                    // Percentage to one decimal: the ratio is multiplied by 1000, rounded, then
                    // divided by 10, so 7.9/120 = 0.06583… becomes 65.83…, rounds to 66, and gives
                    // 6.6.
                    vpercent = (double)Math.round ((vdrop/(double)voltage) * 1000.f)/10.f;

                    // In the example, 120 − 7.9 is about 112.1.
                    double vload = voltage - vdrop;

                    voltsdropfld.setText (String.valueOf (vdrop));
                    voltsendfld.setText (String.valueOf (vload));
                    percentfld.setText (String.valueOf (vpercent));
                    // The area is written as a double, e.g. "6530.0".
                    cmafld.setText (String.valueOf (cmasunit));
                }
            } catch (NumberFormatException e)
            {
                Toast.makeText (this, "ERROR: Invalid number format!", Toast.LENGTH_SHORT).show ();
            }
        } else if (v == clr_btn)
        {
            lenfld.setText ("");
            ampsfld.setText ("");
            voltsdropfld.setText ("");
            voltsendfld.setText ("");
            percentfld.setText ("");
            cmafld.setText ("");

        } else
        {
            // Any other view clears the same six fields as the clear button.
            lenfld.setText ("");
            ampsfld.setText ("");
            voltsdropfld.setText ("");
            voltsendfld.setText ("");
            percentfld.setText ("");
            cmafld.setText ("");
        }
    }


    /**
     * Rounds the input to six decimals, takes the whole part with a long cast that truncates
     * toward zero, and rounds the remainder to the nearest 64th. It returns the whole part plus
     * that fraction and appends "whole numerator/64=" to fracstr, e.g. 2.3 gives 0.3·64 = 19.2 →
     * 19, so 2.296875 and "2 19/64=". A remainder near 1 can round up to 64, as in 2.999, giving
     * "2 64/64=" and 3.0.
     */
    double roundFractionTo64 (double input, StringBuilder fracstr)
    {
        long wholenum = 0, ipart = 0; double output;
        double val2convert = roundSixDecimals (input);
        ipart = (long)val2convert;
        wholenum = Math.round ((val2convert - ipart) * 64.f);
        output = ipart + roundSixDecimals (wholenum/64.f);
        fracstr.append ("");
        fracstr.append (String.valueOf (ipart));
        fracstr.append (" ");
        fracstr.append (String.valueOf (wholenum));
        fracstr.append ("/64=");
        return output;
    }


    /**
     * Same steps as roundFractionTo64 in 32nds, with the numerator never reduced: 2.3 gives 0.3·32
     * = 9.6 → 10, returning 2.3125 and appending "2 10/32=".
     */
    double roundFractionTo32 (double input, StringBuilder fracstr)
    {
        long wholenum = 0, ipart = 0; double output;
        double val2convert = roundSixDecimals (input);
        ipart = (long)val2convert;
        wholenum = Math.round ((val2convert - ipart) * 32.f);
        output = ipart + roundSixDecimals (wholenum/32.f);
        fracstr.append ("");
        fracstr.append (String.valueOf (ipart));
        fracstr.append (" ");
        fracstr.append (String.valueOf (wholenum));
        fracstr.append ("/32=");
        return output;
    }


    /**
     * In 16ths, 2.3 gives 0.3·16 = 4.8 → 5, returning 2.3125 with "2 5/16=".
     */
    double roundFractionTo16 (double input, StringBuilder fracstr)
    {
        long wholenum = 0, ipart = 0; double output;
        double val2convert = roundSixDecimals (input);
        ipart = (long)val2convert;
        wholenum = Math.round ((val2convert - ipart) * 16.f);
        output = ipart + roundSixDecimals (wholenum/16.f);
        fracstr.append ("");
        fracstr.append (String.valueOf (ipart));
        fracstr.append (" ");
        fracstr.append (String.valueOf (wholenum));
        fracstr.append ("/16=");
        return output;
    }


    /**
     * In 8ths, 2.3 gives 2.4 → 2, returning 2.25 with "2 2/8=". With negative input both parts are
     * negative, e.g. -1.3 gives -2.4 → -2, so -1.25 and "-1 -2/8=".
     */
    double roundFractionTo8 (double input, StringBuilder fracstr)
    {
        long wholenum = 0, ipart = 0; double output;
        double val2convert = roundSixDecimals (input);
        ipart = (long)val2convert;
        wholenum = Math.round ((val2convert - ipart) * 8.f);
        output = ipart + roundSixDecimals (wholenum/8.f);
        fracstr.append ("");
        fracstr.append (String.valueOf (ipart));
        fracstr.append (" ");
        fracstr.append (String.valueOf (wholenum));
        fracstr.append ("/8=");
        return output;
    }


    /**
     * In quarters, 2.3 gives 1.2 → 1, returning 2.25 with "2 1/4=".
     */
    double roundFractionTo4 (double input, StringBuilder fracstr)
    {
        long wholenum = 0, ipart = 0; double output;
        double val2convert = roundSixDecimals (input);
        ipart = (long)val2convert;
        wholenum = Math.round ((val2convert - ipart) * 4.f);
        output = ipart + roundSixDecimals (wholenum/4.f);
        fracstr.append ("");
        fracstr.append (String.valueOf (ipart));
        fracstr.append (" ");
        fracstr.append (String.valueOf (wholenum));
        fracstr.append ("/4=");
        return output;
    }


    /**
     * Format-and-parse rounding to at most six decimals, with '.' forced as separator so
     * Double.valueOf can read it in any locale, e.g. 1/3 becomes 0.333333 while 0.296875 stays
     * unchanged.
     */
    double roundSixDecimals (double d)
    {
        DecimalFormatSymbols form = new DecimalFormatSymbols ();
        form.setDecimalSeparator ('.');
        DecimalFormat twoDForm = new DecimalFormat ("#.######", form);
        return Double.valueOf (twoDForm.format (d));
    }


    /**
     * Two-decimal version of the same round trip, e.g. 7.906 becomes 7.91.
     */
    double roundTwoDecimals (double d)
    {
        DecimalFormatSymbols form = new DecimalFormatSymbols ();
        form.setDecimalSeparator ('.');
        DecimalFormat twoDForm = new DecimalFormat ("#.##", form);
        return Double.valueOf (twoDForm.format (d));
    }


    // Parses a fraction and returns a double
    double fraction2decimal (String str)
    {
        // Text before the first space becomes the whole part n1, text before the first '/' the
        // numerator n2, and the text after the last separator the denominator n3. The result is n1
        // + n2/n3 rounded to six decimals, so "1 3/4" gives 1.75 and "3/4" gives 0.75.
        double n1 = 0, n2 = 0, n3 = 0;
        boolean n1found = false, n2found = false, n3found = false;
        String n1str = "", n2str = "", n3str = "";
        String tmpstr = "";
        char aChar;

        // Spaces and slashes are never added to tmpstr, and a repeated separator after its part is
        // found is dropped, so its digits run on into the next part.
        for (int index = 0; index < str.length (); index++)
        {
            aChar = str.charAt (index);
            if (aChar == ' ')
            {
                if (!n1found && !tmpstr.equals (""))
                {
                    n1str = tmpstr;
                    tmpstr = "";
                    n1found = true;
                }

            } else if (aChar == '/')
            {
                if (!n2found && !tmpstr.equals (""))
                {
                    n2str = tmpstr;
                    tmpstr = "";
                    n2found = true;
                }

            } else
                // Gather the digits
                tmpstr = tmpstr.concat (Character.toString (aChar));
        }

        // A trailing number with no slash before it also lands in n3, so "5" alone leaves n2 at 0
        // and returns 0.
        if (!tmpstr.equals ("") && !tmpstr.equals (" ") && !n3found)
        {
            n3str = tmpstr;
            n3found = true;
        }

        // Parts never found stay 0, and non-numeric characters make Double.valueOf throw
        // NumberFormatException out to the caller.
        if (n1found)
            n1 = Double.valueOf (n1str.trim ());
        if (n2found)
            n2 = Double.valueOf (n2str.trim ());
        if (n3found)
            n3 = Double.valueOf (n3str.trim ());

        return roundSixDecimals ((n1) + (n2/n3));
    }


    @Override
    public boolean onCreateOptionsMenu (Menu menu)
    {
        getMenuInflater ().inflate (R.menu.main, menu);
        return true;
    }


    /**
     * The help dialog states the two K values used in onClick, and afterwards the superclass
     * result is returned as for any other item.
     */
    @Override
    public boolean onOptionsItemSelected (MenuItem item)
    {
        switch (item.getItemId ())
        {
            case R.id.help:
            {
                new MaterialDialog.Builder (this)
                        .content ("Note:" + "k=12.9 for Copper and " + "k=21.2 for Aluminum. This calculator is for "
                                  + "informational purpose only.")
                        .positiveText ("Ok").show ();
            }
            break;

            default:
                // Invoke the superclass to handle it.
                return super.onOptionsItemSelected (item);
        }

        return super.onOptionsItemSelected (item);
    }


    /**
     * Each listener copies the label at the selected position from the list backing its adapter,
     * and onNothingSelected leaves the last stored label unchanged.
     */
    class CsizeSelectListener implements AdapterView.OnItemSelectedListener
    {
        @Override
        public void onItemSelected (AdapterView<?> parent, View view, int position, long id)
        {
            csize_name = csizelist.get (position);
        }


        @Override
        public void onNothingSelected (AdapterView<?> parent)
        { }
    }


    /**
     * Stores the material label that picks the K value in onClick.
     */
    class MaterialSelectListener implements AdapterView.OnItemSelectedListener
    {
        @Override
        public void onItemSelected (AdapterView<?> parent, View view, int position, long id)
        {
            m_name = mlist.get (position);
        }


        @Override
        public void onNothingSelected (AdapterView<?> parent)
        { }
    }


    /**
     * Stores the circuit type label that picks the voltage and multiplier in onClick.
     */
    class CtypeSelectListener implements AdapterView.OnItemSelectedListener
    {
        @Override
        public void onItemSelected (AdapterView<?> parent, View view, int position, long id)
        {
            ctype_name = ctypelist.get (position);
        }


        @Override
        public void onNothingSelected (AdapterView<?> parent)
        {
        }
    }

}
