/*
 * Computes the concrete volume of a rectangular slab from form inputs and shows cubic yards, total
 * price and four bag counts. onCreate binds the buttons and text fields and locks the six output
 * fields. onClick then reads the inputs, validates and parses them into the instance fields,
 * derives cubic yards, adds wastage, rounds, prices and fills the outputs, or resets every field
 * for the clear button. roundTwoDecimals does all displayed rounding, while the fraction helpers
 * and fraction2decimal rest on roundSixDecimals. The options menu adds a help entry that opens a
 * dialog.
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
 * Activity that is its own click listener for both buttons, so onClick tells them apart by
 * comparing the clicked view's reference with cnv_btn and clr_btn.
 */
public class ConcreteCalc extends BaseActivity implements View.OnClickListener {
    Button cnv_btn;
    Button clr_btn;
    EditText tfld;  // thickness
    EditText wfld;  // width
    EditText lfld;  // length
    EditText wastefld;  // wastage
    /**
     * Price per cubic yard, parsed as a double and multiplied by the already rounded volume.
     */
    EditText pfld;  // price per cubic yards
    EditText totalfeetfld;  // total feet
    EditText totalpricefld;  // total price
    EditText bags40fld;  // bag 40 count
    EditText bags60fld;  // bag 60
    EditText bags80fld;  // bag 80
    EditText bags90fld;  // bag 90

    /**
     * Last parsed inputs and results; every convert click overwrites them, and only onClick reads
     * them.
     */
    double thickness = 0.0;
    double width = 0.0;
    double length = 0.0;
    /**
     * A whole-number percent parsed with Long.valueOf, so an entry such as 5.5 fails to parse and
     * shows the error toast.
     */
    long wastage = 0;  // percentage
    double price = 0.0;
    double cubic_yards = 0.0;
    double total_price = 0.0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.concrete);

        // Each id must exist in R.layout.concrete as the cast widget type; a missing id makes
        // findViewById return null and the listener or setter calls below fail.
        cnv_btn = (Button) findViewById(R.id.convert);
        clr_btn = (Button) findViewById(R.id.clear);
        cnv_btn.setOnClickListener(this);
        clr_btn.setOnClickListener(this);
        tfld = (EditText) findViewById(R.id.thickness);  
        wfld = (EditText) findViewById(R.id.width);  
        lfld = (EditText) findViewById(R.id.length);  
        wastefld = (EditText) findViewById(R.id.wastage);  
        pfld = (EditText) findViewById(R.id.price);  
        totalfeetfld =(EditText) findViewById(R.id.total_feet);
        totalpricefld =(EditText) findViewById(R.id.total_price);
        bags80fld =(EditText) findViewById(R.id.bags80);
        bags60fld =(EditText) findViewById(R.id.bags60);
        bags40fld =(EditText) findViewById(R.id.bags40);
        bags90fld =(EditText) findViewById(R.id.bags90);
        // The result fields are disabled and not clickable, so the user can read them but not type
        // into them; only onClick writes them.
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

        if(v == cnv_btn) {

            try {
                String t_str = tfld.getText().toString();
                String w_str = wfld.getText().toString();
                String l_str = lfld.getText().toString();
                String p_str = pfld.getText().toString();
                String waste_str = wastefld.getText().toString();
                StringBuilder t_output = new StringBuilder("");
                StringBuilder w_output = new StringBuilder("");
                StringBuilder l_output = new StringBuilder("");

                
                StringBuilder af_output = new StringBuilder("");


                    // Validation check
                    if(t_str.equals("")) {
                        Toast.makeText(ConcreteCalc.this, "Thickness value must be set!",
                            Toast.LENGTH_SHORT).show();
                    }
                    else if(w_str.equals(""))  {
                        Toast.makeText(ConcreteCalc.this, "Width value must be set!",
                            Toast.LENGTH_SHORT).show();
                    }
                    else if (l_str.equals("")) {
                        Toast.makeText(ConcreteCalc.this, "Length value must be set!",
                            Toast.LENGTH_SHORT).show();
                    }                     
                    else {
                        // trim drops surrounding spaces before parsing. A failing parse jumps to
                        // the catch after earlier fields in this sequence were already reassigned,
                        // but before any output field changes.
                        thickness = Double.valueOf(t_str.trim()).doubleValue();
                        width = Double.valueOf(w_str.trim()).doubleValue();
                        length = Double.valueOf(l_str.trim()).doubleValue();
                        wastage = Long.valueOf(waste_str.trim()).longValue();
                        price = Double.valueOf(p_str.trim()).doubleValue();

                        // thickness is in inches
                        cubic_yards = (thickness/12) * width * length / 27;
                        // The volume above turns inches into feet, multiplies by width and length
                        // in feet and divides by 27 cubic feet per cubic yard: 4 in, 10 ft and 20
                        // ft give 66.67 cubic feet, about 2.469 yards. Zero or negative wastage
                        // skips this step; 5 percent multiplies by 1.05, giving about 2.593.
                        if(wastage > 0 ) {
                            // add wastage to actual cubic yards
                            cubic_yards = cubic_yards + (cubic_yards * (wastage/100.0));
                        }
                        // Rounded before pricing, so the price and bag counts come from the same
                        // two-decimal figure that is shown: 2.593 becomes 2.59, and at a price of
                        // 100 the total is 259.0.
                        cubic_yards = roundTwoDecimals(cubic_yards);
                        total_price = cubic_yards * price;
                        total_price = roundTwoDecimals(total_price);
                        // Double.toString keeps a trailing .0, as in 259.0, and switches to
                        // exponent notation for values of 10^7 or more.
                        String cubic_yards_str = Double.toString(cubic_yards) ;
                        String total_price_str = Double.toString(total_price) ;
                        totalfeetfld.setText(cubic_yards_str);
                        totalpricefld.setText(total_price_str);

                        // cubic yards to bag 80lb, 60lb, 40lb and 90lb
                        double iBags40 = Math.round(cubic_yards * 90 * 100) / 100.0;  // -> bag40fld
                        // Each bag count above and below multiplies the yards by a fixed factor
                        // and rounds to two decimals before any ceiling. This stops float noise
                        // such as 233.0000000001 from adding a whole bag. With 2.59 yards, factor
                        // 90 gives 233.1, 60 gives 155.4 and 45 gives 116.55.
                        double iBags60 = Math.round(cubic_yards * 60 * 100) / 100.0;  // -> bag60fld
                        double iBags80 = Math.round(cubic_yards * 45 * 100) / 100.0;  // -> bag80fld
                        // This count is ceiled at once and written before the others: 2.59 * 40 =
                        // 103.6 becomes 104.0.
                        double iBags90 = Math.ceil(Math.round(cubic_yards * 40 * 100) / 100.0);  // -> bag90fld
                        bags90fld.setText(Double.toString(iBags90));
                        // Math.ceil returns a double, so the 2.59-yard example shows 234.0, 156.0
                        // and 117.0.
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
                // Any failed parse lands here; the output fields keep whatever the last successful
                // calculation wrote.
                Toast.makeText(ConcreteCalc.this, "ERROR: Invalid number format!",
                    Toast.LENGTH_SHORT).show();
               }
        }
        else if(v == clr_btn) {
            // clears all fields
            tfld.setText("");
            wfld.setText("");
            lfld.setText("");
            // Wastage and price reset to parseable defaults rather than blanks, so the next
            // convert click does not fail on them.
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
            // The same reset as the clear button, applied to any other view passed to this
            // listener.
            wfld.setText("");
            lfld.setText("");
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
        
        // Snaps input to the nearest 1/64 and appends text to fracstr: 2.3 gives an integer part
        // of 2 and a fraction near 0.3, and 0.3 * 64 = 19.2 rounds to 19. It returns 2.296875 and
        // appends "2 19/64=". The cast truncates toward zero, so -2.3 gives "-2 -19/64=". A
        // fraction of about .993 or more rounds to 64, giving 3.0 and "2 64/64=".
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
    /**
     * Same steps with 32nds: 0.3 * 32 = 9.6 rounds to 10, so 2.3 returns 2.3125 and appends "2
     * 10/32=".
     */
    double roundFractionTo32(double input, StringBuilder fracstr) {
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
     * Same steps with 16ths: 0.3 * 16 = 4.8 rounds to 5, so 2.3 returns 2.3125 and appends "2
     * 5/16=".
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
     * Same steps with eighths; the fraction is not reduced: 0.3 * 8 = 2.4 rounds to 2, so 2.3
     * returns 2.25 with "2 2/8=".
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
     * Same steps with quarters. Math.round sends ties upward, so 2.125 gives 0.5, then 1,
     * returning 2.25 with "2 1/4=".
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
     * Rounds by formatting and parsing back. DecimalFormat rounds half-even by default, and '#'
     * drops trailing zeros. The separator is forced to '.' because Double.valueOf accepts only
     * '.', which a comma-decimal default locale would otherwise break.
     */
    double roundSixDecimals(double d) {
        DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
        otherSymbols.setDecimalSeparator('.');
        DecimalFormat sixDForm = new DecimalFormat("#.######", otherSymbols);
        return Double.valueOf(sixDForm.format(d)).doubleValue();        
    }
    /**
     * The two-place twin of roundSixDecimals: 2.5926 becomes 2.59, and under half-even the exactly
     * representable 1.125 becomes 1.12.
     */
    double roundTwoDecimals(double d) {
        DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
        otherSymbols.setDecimalSeparator('.');
        DecimalFormat twoDForm = new DecimalFormat("#.##", otherSymbols);
        return Double.valueOf(twoDForm.format(d)).doubleValue();        
    }
    /**
     * Parses a mixed number "n1 n2/n3". The first space closes n1, the first '/' closes n2, and
     * characters left after the loop become n3: "3 1/2" gives 3 + 1/2 = 3.5, and "1/2" leaves n1
     * at 0, giving 0.5. Later spaces or slashes are skipped, and their neighbours are joined into
     * one token. Non-numeric tokens make Double.valueOf throw NumberFormatException to the caller.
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
        // The whole part plus the quotient, rounded to six places: "2 1/3" gives 2.333333.
        double n = n2 / n3;
        return roundSixDecimals(n1 + n);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // The help item opens a dialog with a fixed note and an Ok button. The break then
            // reaches the super call, so every item, help included, returns the base class result.
            case R.id.help:
                new MaterialDialog.Builder(this)
                        .content("Note: 8 x 8 x 16 inches bricks with 3/8 inch mortar joint. ")
                        .positiveText("Ok")
                        .show();break;
            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }
}
