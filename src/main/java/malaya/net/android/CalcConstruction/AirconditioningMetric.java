/*
 * Estimates an air-conditioning capacity figure from room width and length in metres plus counts
 * of windows and people, and shows the rounded result in a read-only field. onCreate wires two
 * buttons and five text fields, and this activity is the single click listener for both buttons.
 * onClick branches on which view was clicked: convert turns both dimensions into feet and combines
 * them with the counts in one linear formula, and clear resets the inputs. The fraction and
 * rounding helpers are self-contained and share no state with the calculation.
 */
package malaya.net.android.CalcConstruction;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Because the activity is its own View.OnClickListener, both buttons reach one onClick, which
 * tells them apart by comparing the clicked view by reference with cnv_btn and clr_btn.
 */
public class AirconditioningMetric extends BaseActivity implements View.OnClickListener{

    EditText wfld;
    EditText lfld;
    EditText numw_fld;
    EditText pfld;
    EditText capacity_fld;
    Button clr_btn;
    Button cnv_btn;

    /**
     * Each successful convert overwrites all of these values; if a parse fails partway, the values
     * set before the failure stay as they were.
     */
    double width = 0;
    double length = 0;
    long numwindows = 0;
    long numpeople = 0;
    long capacity = 0;
    double capacity_d = 0;


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.airconditioning_metric);
        // Applying a white color filter with SRC_ATOP recolors only the drawable's opaque pixels,
        // so the icon keeps its shape in the action bar.
        Drawable d = getDrawable(R.drawable.airconditioning);
        d.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        getActionBar().setIcon(d);

        cnv_btn = (Button)findViewById(R.id.convert);
        cnv_btn = (Button)findViewById(R.id.convert);
        clr_btn = (Button)findViewById(R.id.clear);
        cnv_btn.setOnClickListener(this);
        clr_btn.setOnClickListener(this);

        wfld = (EditText) findViewById(R.id.width);
        lfld = (EditText) findViewById(R.id.length);
        pfld = (EditText) findViewById(R.id.nump);
        numw_fld = (EditText) findViewById(R.id.numw);
        capacity_fld = (EditText) findViewById(R.id.capacity);
        // Disabling the capacity field and making it non-clickable stops the user typing into it,
        // while setText from onClick still fills it.
        capacity_fld.setEnabled(false);
        capacity_fld.setClickable(false);
        wfld.setFocusable(true);

    }

    @Override
    protected void onResume()
    {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    public void onClick(View v)
    {
        if (v == cnv_btn)
        {
            try
            {
                String w_str = wfld.getText().toString();
                String l_str = lfld.getText().toString();
                String p_str = pfld.getText().toString();
                String numw_str = numw_fld.getText().toString();

                //check for error conditions before continuing
                if (w_str.equals("") == true)  //width value must be set.
                {
                    Toast.makeText(this, "Room Width value must be set!", Toast.LENGTH_SHORT).show();
                }
                else if (l_str.equals("") == true)  //length value must be set.
                {
                    Toast.makeText(this, "Room Length value must be set!", Toast.LENGTH_SHORT).show();
                }
                else
                {
                    width = Double.valueOf(w_str.trim());
                    width *= 3.2808399; //meters to feet

                    length = Double.valueOf(l_str.trim());
                    length *= 3.2808399; //meters to feet

                    numpeople = Long.valueOf(p_str.trim());
                    numwindows = Long.valueOf(numw_str.trim());

                    // Worked example: 4 m by 5 m becomes 13.1233596 ft by 16.4041995 ft, about
                    // 215.278 square feet, and 25 times that is about 5381.96. Adding 2 windows
                    // (2000) and 3 people (1200) gives 8581.96.
                    capacity_d = (width * length * 25) + (numwindows * 1000) + (numpeople * 400);
                    // Math.round returns the nearest long, with halves rounding up, so 8581.96 is
                    // shown as 8582.
                    capacity = Math.round(capacity_d);
                    capacity_fld.setText(Long.toString(capacity));
                }
            }
            catch (NumberFormatException nfe)
            {
                // Any parse failure in the try ends here, whether from a dimension or a count, and
                // the capacity field keeps its previous text.
                StringBuilder msg = new StringBuilder();
                msg.append("ERROR: Invalid number format!");
                Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
            }
        }
        else if(v == clr_btn)
        {
            wfld.setText("");
            lfld.setText("");
            // The count fields reset to "0" rather than to empty text so that the next convert can
            // parse them with Long.valueOf.
            pfld.setText("0");
            numw_fld.setText("0");
            capacity_fld.setText("");
        }
        else
        {
            //Not currently being used.
            wfld.setText("");
            lfld.setText("");
            pfld.setText("0");
            numw_fld.setText("0");
            capacity_fld.setText("");

        }
    }

    /**
     * Snaps the input to the nearest 1/64. It rounds to six decimals, splits off the whole part
     * (the long cast truncates toward zero) and takes fpart as the nearest count of 64ths, then
     * returns ipart + fpart/64. It also appends "ipart fpart/64=" to fracstr, which the caller
     * supplies. Example: 2.3 gives round(19.2) = 19, returns 2.296875 and appends "2 19/64=".
     */
    double roundFractionTo64(double input, StringBuilder fracstr)
    {
        double val2convert = roundSixDecimals(input);
        long ipart = (long)val2convert;
        long fpart = (long) Math.round((val2convert - (double)ipart) * (double)64);
        // Every n/64 has at most six decimal places, so rounding here removes binary noise from
        // the division without losing any digits.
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
     * Same steps in 32nds: 1.7 gives round(22.4) = 22, returns 1.6875 and appends "1 22/32=".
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
     * Same steps in 16ths: 0.4 gives round(6.4) = 6, returns 0.375 and appends "0 6/16=".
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
     * Same steps in 8ths: 5.55 gives round(4.4) = 4, returns 5.5 and appends "5 4/8=".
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
     * Same steps in quarters: 3.2 gives round(0.8) = 1, returns 3.25 and appends "3 1/4=".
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

        // Rounds by a round trip through text: format with at most six fraction digits using
        // DecimalFormat's default half-even mode, then parse the result back. The pattern has no
        // grouping, so large values print without separators and remain parseable. For example,
        // 1234567.1234567 becomes "1234567.123457".
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
        symbols.setDecimalSeparator('.'); //Use '.' so Double.valueOf can parse the formatted string.
        DecimalFormat six = new DecimalFormat("#.######", symbols);
        //return result with number precision to six places.
        return Double.valueOf(six.format(d));
    }

    /**
     * Same round trip with two fraction digits: 12.3456 formats as "12.35", and 2.5 stays 2.5
     * because "#" digits drop trailing zeros.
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
     * Parses a mixed number "n1 n2/n3" character by character. The first space closes the
     * whole-number part, the first slash closes the numerator, and whatever is left after the loop
     * becomes the denominator. The result is n1 + n2/n3 rounded to six decimals. Example: "1 3/4"
     * gives 1, 3 and 4 and returns 1.75, while "3/4" leaves n1 at 0 and returns 0.75.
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
            // Spaces are never added to tmpstr, so a space that comes after n1 is found is simply
            // skipped. For example, "1 3 / 4" still splits into 1, 3 and 4.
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

        // The characters after the last separator become the denominator.
        if (tmpstr.equals("") != true && tmpstr.equals(" ") != true && n3found == false)
        {
            n3str = tmpstr;
            n3found = true;
        }

        if (n1found == true)
        {
            // A part that is not a number makes Double.valueOf throw NumberFormatException; this
            // method does not catch it, so it reaches the caller.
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


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the main menu; returning true lets the menu be shown.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        switch (item.getItemId()){
            case R.id.help:

                // The help item opens a MaterialDialog that shows a note and has one Ok button.
                new MaterialDialog.Builder(this)
                        .content("Note: For Kitchens add additional 4000 BTUs to the calculated results. This calculator is for informational purpose only.")
                        .positiveText("Ok")
                        .show();

                break;
            default:
                break;

        }


        // Every item, whether handled or not, is still passed to the superclass, and the
        // superclass's result is returned.
        return super.onOptionsItemSelected(item);
    }

}
