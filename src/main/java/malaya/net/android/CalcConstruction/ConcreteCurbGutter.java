/*
 * Computes the concrete volume of a curb and gutter run (a flag slab plus a curb) and shows cubic
 * yards, total price and four bag counts. onCreate binds the widgets and disables the output
 * fields. onClick validates the four dimension inputs, parses them, applies the volume formula and
 * wastage, rounds through roundTwoDecimals and fills the outputs, or clears everything. The
 * fraction helpers build on roundSixDecimals, and the options menu shows a help dialog.
 */
package malaya.net.android.CalcConstruction;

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
 * Handles both buttons itself, so onClick identifies the source by reference equality with cnv_btn
 * or clr_btn.
 */
public class ConcreteCurbGutter extends BaseActivity implements View.OnClickListener {
    Button cnv_btn;
    Button clr_btn;
    EditText tfld;  // flag thickness
    EditText wfld;  // gutter width
    EditText lfld;  // length
    EditText hfld;  // curb height
    EditText wastefld;  // wastage
    EditText pfld;  // price per cubic yards
    EditText totalfeetfld;  // total feet
    EditText totalpricefld;  // total price
    EditText bags40fld;  // bag 40 count
    EditText bags60fld;  // bag 60
    EditText bags80fld;  // bag 80
    EditText bags90fld;  // bag 90

    /**
     * Parsed inputs and results kept between clicks; each convert click replaces them, and only
     * onClick uses them.
     */
    double thickness = 0.0;
    double width = 0.0;
    double length = 0.0;
    /**
     * Parsed with Long.valueOf, so only whole percentages pass; "2.5" ends in the invalid-number
     * toast.
     */
    long wastage = 0;  // percentage
    double price = 0.0;
    double cubic_yards = 0.0;
    double total_price = 0.0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.concrete_curb_gutter_noad);

        // These ids must be present in R.layout.concrete_curb_gutter_noad with matching widget
        // types; otherwise findViewById returns null and the calls below fail.
        cnv_btn = (Button) findViewById(R.id.convert);
        clr_btn = (Button) findViewById(R.id.clear);
        cnv_btn.setOnClickListener(this);
        clr_btn.setOnClickListener(this);
        tfld = (EditText) findViewById(R.id.flag_thickness);  
        wfld = (EditText) findViewById(R.id.gutter_width);
        hfld = (EditText) findViewById(R.id.curb_height);
        lfld = (EditText) findViewById(R.id.length);  
        wastefld = (EditText) findViewById(R.id.wastage);
        pfld = (EditText) findViewById(R.id.price);  
        totalfeetfld =(EditText) findViewById(R.id.total_feet);
        totalpricefld =(EditText) findViewById(R.id.total_price);
        bags80fld =(EditText) findViewById(R.id.bags80);
        bags60fld =(EditText) findViewById(R.id.bags60);
        bags40fld =(EditText) findViewById(R.id.bags40);
        bags90fld =(EditText) findViewById(R.id.bags90);
        // Outputs are disabled and non-clickable so only the calculation writes them.
        totalfeetfld.setEnabled(false);
        totalfeetfld.setClickable(false);
        totalpricefld.setEnabled(false);
        totalpricefld.setClickable(false);
        bags80fld.setEnabled(false);
        bags80fld.setClickable(false);
        bags60fld.setEnabled(false);
        bags60fld.setClickable(false);
        bags40fld.setEnabled(false);
        bags40fld.setClickable(false);
        bags90fld.setEnabled(false);
        bags90fld.setClickable(false);

        // Set Focus on thickness field
        tfld.setFocusable(true);
    }

    @Override
    public void onClick(View v) {

        // Reference comparison tells the two shared-listener buttons apart.
        if(v == cnv_btn) {

            try {
                String t_str = tfld.getText().toString();
                String w_str = wfld.getText().toString();
                String h_str = hfld.getText().toString();
                String l_str = lfld.getText().toString();
                String p_str = pfld.getText().toString();
                String waste_str = wastefld.getText().toString();

                // Validation check
                if(t_str.equals("")) {
                    Toast.makeText(ConcreteCurbGutter.this, "Flag Thickness value must be set!",
                            Toast.LENGTH_SHORT).show();
                }
                else if(w_str.equals(""))  {
                    Toast.makeText(ConcreteCurbGutter.this, "Gutter Width value must be set!",
                            Toast.LENGTH_SHORT).show();
                }

                else if (h_str.equals("")) {
                    Toast.makeText(ConcreteCurbGutter.this, "Curb Height value must be set!",
                            Toast.LENGTH_SHORT).show();
                }

                else if (l_str.equals("")) {
                    Toast.makeText(ConcreteCurbGutter.this, "Length value must be set!",
                            Toast.LENGTH_SHORT).show();
                }

                else {
                    // Surrounding spaces are trimmed. A failed parse skips to the catch with some
                    // fields already updated and no output changed.
                    thickness = Double.valueOf(t_str.trim()).doubleValue();
                    width = Double.valueOf(w_str.trim()).doubleValue() ;
                    // Height is held in a local, unlike the other inputs, which are stored in
                    // fields.
                    double height =  Double.valueOf(h_str.trim()).doubleValue();
                    length = Double.valueOf(l_str.trim()).doubleValue();
                    wastage = Long.valueOf(waste_str.trim()).longValue();
                    price = Double.valueOf(p_str.trim()).doubleValue();

                    // flag and curb volumes; thickness, width and height are in inches
                    cubic_yards = (length * ( (thickness/12) * ( (width/12) + (height/12) ) ) + length * ((height/12) * (height/12))) / 27;

                    // The formula above converts inches to feet. It takes length times flag
                    // thickness times the sum of gutter width and curb height, then adds length
                    // times height squared, all over 27. Thickness 6, width 24, height 6 and
                    // length 10 ft give 10*0.5*2.5 = 12.5 plus 10*0.25 = 2.5, so 15 cubic feet,
                    // about 0.5556 yards. Positive wastage multiplies by 1 + percent/100; zero or
                    // negative leaves it unchanged.
                    if(wastage > 0 ) {
                        // add wastage to actual cubic yards
                        cubic_yards = cubic_yards + (cubic_yards * (wastage/100.0));
                    }
                    // Rounded before pricing so price and bags match the displayed volume: 0.5556
                    // becomes 0.56, and at 120 per yard the total is 67.2.
                    cubic_yards = roundTwoDecimals(cubic_yards);
                    total_price = cubic_yards * price;
                    total_price = roundTwoDecimals(total_price);
                    // Double.toString keeps a trailing .0 and uses exponent notation from 10^7
                    // upward.
                    String cubic_yards_str = Double.toString(cubic_yards) ;
                    String total_price_str = Double.toString(total_price) ;
                    totalfeetfld.setText(cubic_yards_str);
                    totalpricefld.setText(total_price_str);

                    // cubic yards to bag 80lb, 60lb, 40lb and 90lb
                    double iBags40 = Math.round(cubic_yards * 90 * 100) / 100.0;  // -> bag40fld
                    // Each factor result is first rounded to two decimals so float noise cannot
                    // push the later ceiling up a whole bag. With 0.56 yards, factor 90 gives
                    // 50.4, 60 gives 33.6 and 45 gives 25.2.
                    double iBags60 = Math.round(cubic_yards * 60 * 100) / 100.0;  // -> bag60fld
                    double iBags80 = Math.round(cubic_yards * 45 * 100) / 100.0;  // -> bag80fld
                    // Ceiled and displayed immediately: 0.56 * 40 = 22.4 becomes 23.0.
                    double iBags90 = Math.ceil(Math.round(cubic_yards * 40 * 100) / 100.0);  // -> bag90fld
                    bags90fld.setText(Double.toString(iBags90));
                    // Rounds the remaining three up to whole bags as doubles, showing 51.0, 34.0
                    // and 26.0 for the example above.
                    iBags40 = Math.ceil(iBags40);  // round up to whole bags
                    iBags60 = Math.ceil(iBags60);
                    iBags80 = Math.ceil(iBags80);
                    // add rounded bags to gui
                    bags80fld.setText(Double.toString(iBags80));
                    bags60fld.setText(Double.toString(iBags60));
                    bags40fld.setText(Double.toString(iBags40));
                }
            }
            catch (NumberFormatException nfe) {
                // Any parse failure ends here; the outputs still show the previous successful
                // result.
                Toast.makeText(ConcreteCurbGutter.this, "ERROR: Invalid number format!",
                        Toast.LENGTH_SHORT).show();
            }
        }
        else if(v == clr_btn) {
            // clears all fields
            tfld.setText("");
            wfld.setText("");
            hfld.setText("");
            lfld.setText("");
            // Wastage and price return to parseable defaults so a convert click right after
            // clearing does not hit the error toast on them.
            wastefld.setText("0");
            pfld.setText("0.0");
            totalpricefld.setText("");
            totalfeetfld.setText("");
            bags80fld.setText("");
            bags60fld.setText("");
            bags40fld.setText("");
            bags90fld.setText("");

        }
        else {
            // clears all fields
            tfld.setText("");
            // Any other view reaching this listener gets the same full reset.
            wfld.setText("");
            lfld.setText("");
            hfld.setText("");
            wastefld.setText("0");
            pfld.setText("0.0");
            totalpricefld.setText("");
            totalfeetfld.setText("");
            bags80fld.setText("");
            bags60fld.setText("");
            bags40fld.setText("");
            bags90fld.setText("");
        }
    }


    /*
     * Converter functions.
     */
    double roundFractionTo64(double input, StringBuilder fracstr) {

        // Rounds input to the nearest 1/64 and appends "ipart wholenum/64=" to fracstr. For
        // example, 1.7 has a fraction near 0.7, and 0.7 * 64 = 44.8 rounds to 45, returning
        // 1.703125 with "1 45/64=". The long cast truncates toward zero, so negative inputs get a
        // negative numerator too.
        double output = 0.0;
        double val2convert = roundSixDecimals(input);
        long ipart = (long)val2convert;  // Get the integer part
        double ddecpart = val2convert - ipart;
        // Calculate the fraction part
        long wholenum = Math.round(ddecpart * 64);
        output = ipart + roundSixDecimals(wholenum / 64.0);

        fracstr.append("");
        fracstr.append(String.valueOf(ipart)).append(" ").append(String.valueOf(wholenum)).append("/64=");
        return output;
    }
    double roundFractionTo32(double input, StringBuilder fracstr) {
        // With 32nds, 1.7 gives 22.4, rounded to 22, returning 1.6875 and appending "1 22/32=".
        double output = 0.0;
        double val2convert = roundSixDecimals(input);
        long ipart = (long)val2convert;  // Get the integer part
        double ddecpart = val2convert - ipart;
        // Calculate the fraction part
        long wholenum = Math.round(ddecpart * 32);
        output = ipart + roundSixDecimals(wholenum / 32.0);
        fracstr.append("");
        fracstr.append(String.valueOf(ipart)).append(" ").append(String.valueOf(wholenum)).append("/32=");
        return output;
    }
    /**
     * With 16ths, 1.7 gives 11.2, rounded to 11, returning 1.6875 and appending "1 11/16=".
     */
    double roundFractionTo16(double input, StringBuilder fracstr) {

        double output = 0.0;
        double val2convert = roundSixDecimals(input);
        long ipart = (long)val2convert;  // Get the integer part
        double ddecpart = val2convert - ipart;
        // Calculate the fraction part
        long wholenum = Math.round(ddecpart * 16);
        output = ipart + roundSixDecimals(wholenum / 16.0);
        fracstr.append("");
        fracstr.append(String.valueOf(ipart)).append(" ").append(String.valueOf(wholenum)).append("/16=");
        return output;
    }
    /**
     * With eighths, 1.7 gives 5.6, rounded to 6, returning 1.75 and appending the unreduced "1
     * 6/8=".
     */
    double roundFractionTo8(double input, StringBuilder fracstr) {

        double output = 0.0;
        double val2convert = roundSixDecimals(input);
        long ipart = (long)val2convert;  // Get the integer part
        double ddecpart = val2convert - ipart;
        // Calculate the fraction part
        long wholenum = Math.round(ddecpart * 8);
        output = ipart + roundSixDecimals(wholenum / 8.0);
        fracstr.append("");
        fracstr.append(String.valueOf(ipart)).append(" ").append(String.valueOf(wholenum)).append("/8=");
        return output;
    }
    /**
     * With quarters, 1.7 gives 2.8, rounded to 3, returning 1.75 and appending "1 3/4=".
     */
    double roundFractionTo4(double input, StringBuilder fracstr) {

        double output = 0.0;
        double val2convert = roundSixDecimals(input);
        long ipart = (long)val2convert;  // Get the integer part
        double ddecpart = val2convert - ipart;
        // Calculate the fraction part
        long wholenum = Math.round(ddecpart * 4);
        output = ipart + roundSixDecimals(wholenum / 4.0);

        fracstr.append("");
        fracstr.append(String.valueOf(ipart)).append(" ").append(String.valueOf(wholenum)).append("/4=");
        return output;
    }
    /**
     * Format-then-parse rounding to at most six places, half-even by default. The '.' separator is
     * set explicitly so Double.valueOf can read the text under locales that use a comma.
     */
    double roundSixDecimals(double d) {
        DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
        otherSymbols.setDecimalSeparator('.');
        DecimalFormat sixDForm = new DecimalFormat("#.######", otherSymbols);
        return Double.valueOf(sixDForm.format(d)).doubleValue();
    }
    /**
     * The same approach at two places: 0.5556 becomes 0.56, and 67.2 stays 67.2 because '#' drops
     * the trailing zero.
     */
    double roundTwoDecimals(double d) {
        DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
        otherSymbols.setDecimalSeparator('.');
        DecimalFormat twoDForm = new DecimalFormat("#.##", otherSymbols);
        return Double.valueOf(twoDForm.format(d)).doubleValue();
    }
    /**
     * Splits "n1 n2/n3" on the first space and the first slash; any text still pending when the
     * loop ends becomes n3. "2 3/4" gives 2 + 0.75 = 2.75, and "3/4" leaves n1 at 0, giving 0.75.
     * Repeated separators are ignored, so their neighbouring characters merge. Unparseable tokens
     * throw NumberFormatException out of this method.
     */
    double fraction2decimal(String str) {
        // Convert fraction number to decimal.
        // input string format: "3 1/2"
        // n1 n2/n3 = (n1*n3 + n2) / n3
        boolean n1found = false; boolean n2found = false;
        boolean n3found = false;
        String n1str = ""; String n2str = ""; String n3str = "";
        double n1=0.0; double n2=0.0; double n3=0.0;
        int index = 0;
        int slen = str.length();
        String tmpstr = "";
        char aChar;  // current char
        while(index < slen) {
            aChar = str.charAt(index);
            if( aChar == ' ') {
                if(!n1found && !tmpstr.equals("")) {
                    n1str = tmpstr;
                    tmpstr = "";
                    n1found = true;
                }
            }
            else if(aChar == '/') {
                if(!n2found && !tmpstr.equals("")) {
                    n2str = tmpstr;
                    tmpstr = "";
                    n2found = true;
                }
            }
            else {
                tmpstr = tmpstr.concat(Character.toString(aChar));
            }
            index++;
        }
        if(!tmpstr.equals("") && !tmpstr.equals(" ") && !n3found) {
            // Catch n3
            n3str = tmpstr;
            n3found = true;
        }
        if(n1found) {
            n1 = Double.valueOf(n1str.trim()).doubleValue();
        }
        if(n2found) {
            n2 = Double.valueOf(n2str.trim()).doubleValue();
        }
        if(n3found) {
            n3 = Double.valueOf(n3str.trim()).doubleValue();
        }
        // The whole part plus the fraction, rounded to six decimals: "1 2/3" returns 1.666667.
        double n = n2 / n3;
        return roundSixDecimals(n1 + n);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // True makes the inflated menu appear.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // Help shows a dialog with a fixed note and an Ok button. Every item, this one
            // included, then returns the base class result.
            case R.id.help:
                new MaterialDialog.Builder(this)
                        .content("Note: Add wastage in persentage of total cubic yards to include it in total cubic yards and price. 5% is typical wastage.")
                        .positiveText("Ok")
                        .show();break;
            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }
}
