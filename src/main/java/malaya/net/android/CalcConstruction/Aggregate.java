/*
 * Screen that turns thickness, width, length, density, a wastage percentage and a unit price into
 * a total tonnage and a total price. onCreate binds the input fields, the output fields and the
 * two buttons. onClick either validates the inputs and computes the totals, or resets the form to
 * its defaults. Results are rounded to two decimals through a DecimalFormat whose separator is
 * fixed to '.', so parsing works in any locale. Helpers can also snap a decimal to the nearest 4th
 * through 64th, or parse a mixed fraction such as "2 3/4".
 */
package malaya.net.android.CalcConstruction;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class Aggregate extends BaseActivity implements View.OnClickListener{
    //variable & component decleration
    Button cnv_btn,clr_btn;
    EditText tfld,wfld,lfld,dfld,pfld,wastefld;
    EditText totaltonsfld,totalpricefld;
    /**
     * Hold the last parsed inputs and computed results; each successful convert overwrites them.
     */
    double thickness = 0d,width = 0d,length = 0d,density = 0d,tons,price,total_price;
    /**
     * Wastage is a whole-number percentage parsed with Long.valueOf, so an entry such as 2.5
     * throws NumberFormatException.
     */
    long wastage = 0l;

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aggregate);
        cnv_btn = (Button)findViewById(R.id.convert);
        clr_btn = (Button)findViewById(R.id.clear);
        cnv_btn.setOnClickListener(this);
        clr_btn.setOnClickListener(this);

        tfld = (EditText)findViewById(R.id.thickness);
        wfld = (EditText)findViewById(R.id.width);
        lfld = (EditText)findViewById(R.id.length);
        dfld = (EditText)findViewById(R.id.density);
        wastefld = (EditText)findViewById(R.id.wastage);
        pfld = (EditText)findViewById(R.id.price);
        totaltonsfld = (EditText)findViewById(R.id.total_tons);
        totalpricefld = (EditText)findViewById(R.id.total_price);

        // The output fields are disabled and not clickable, so only onClick writes to them.
        totaltonsfld.setEnabled(false);
        totaltonsfld.setClickable(false);
        totalpricefld.setEnabled(false);
        totalpricefld.setClickable(false);

        tfld.setFocusable(true);

    }//OnCreate()

    @Override
    protected void onResume(){
        super.onResume();
    }
    @Override
    protected void onStop(){
        super.onStop();
    }
    @Override
    public void onClick(View v) {
        // Buttons are matched by reference against the fields bound in onCreate.
        if(v==cnv_btn) {
            try{
                //Getting the values from the input fields...
                String t_str = tfld.getText().toString(), w_str = wfld.getText().toString();
                String l_str = lfld.getText().toString(), d_str = dfld.getText().toString();
                String p_str = pfld.getText().toString(), waste_str = wastefld.getText().toString();

                // Only these four inputs are checked for being empty. An empty price or wastage,
                // or a value made only of spaces, reaches the parse step, throws
                // NumberFormatException and shows the error toast.
                if(t_str.equals("")) {
                    Toast.makeText(Aggregate.this, "Thickness value must be set!",Toast.LENGTH_SHORT).show();
                }
                else if (w_str.equals("")) {
                    Toast.makeText(Aggregate.this, "Width value must be set!",Toast.LENGTH_SHORT).show();
                }
                else if(l_str.equals("")) {
                    Toast.makeText(Aggregate.this, "Length value must be set!",Toast.LENGTH_SHORT).show();
                }
                else if(d_str.equals("")) {
                    Toast.makeText(Aggregate.this, "Density value must be set!",Toast.LENGTH_SHORT).show();
                }
                else {
                    thickness = Double.valueOf(t_str.trim()).doubleValue();
                    width = Double.valueOf(w_str.trim()).doubleValue();
                    length = Double.valueOf(l_str.trim()).doubleValue();
                    density = Double.valueOf(d_str.trim()).doubleValue();
                    wastage = Long.valueOf(waste_str.trim()).longValue();
                    price = Double.valueOf(p_str.trim()).doubleValue();
                    // Worked example: thickness 6, width 10, length 27 gives 6/12 * 10 * 27 / 27 =
                    // 5; with density 4000 the next line gives 5 * 4000 / 2000 = 10 tons.
                    tons = (thickness/12) * width * length/27;
                    tons = (tons * density) / 2000;

                    // Adds that percentage of tons: 10 tons with wastage 10 becomes 11. Zero or
                    // negative wastage leaves tons unchanged.
                    if(wastage > 0) {
                        tons += (tons * ((double)wastage / 100));
                    }

                    // Tons are rounded before pricing, so the price multiplies the displayed
                    // figure: 11 tons at price 20 gives 220.
                    tons = roundTwoDecimals(tons);

                    total_price = tons * price;
                    total_price = roundTwoDecimals(total_price); 

                    // Double.toString switches to exponent notation for magnitudes of 10^7 and
                    // above, so very large totals show as, for example, 1.2E7.
                    String total_price_str = Double.toString(total_price);

                    totaltonsfld.setText(Double.toString(tons));
                    totalpricefld.setText(total_price_str);
                }
            }
            catch(NumberFormatException e)
            {
                Toast.makeText(Aggregate.this,"ERROR: Invalid number format!",Toast.LENGTH_SHORT).show();
            }
        }//if convert button
        else if(v==clr_btn) {
            // Clear restores the defaults: blank dimensions, density 4000, wastage 0, price 0.0
            // and empty results.
            tfld.setText("");
            wfld.setText("");
            lfld.setText("");
            dfld.setText("4000");
            wastefld.setText("0");
            pfld.setText("0.0");
            totalpricefld.setText("");
            totaltonsfld.setText("");
        }
        else {
            // Any other clicked view resets the form exactly as the clear button does.
            tfld.setText("");
            wfld.setText("");
            lfld.setText("");
            dfld.setText("4000");
            wastefld.setText("0");
            pfld.setText("0.0");
            totalpricefld.setText("");
            totaltonsfld.setText("");
        }
    }

    /**
     * Snaps input to the nearest 64th. It rounds to six decimals, splits off the whole part by
     * truncation, then rounds the remainder times 64. For 2.3 the numerator is 19, the method
     * returns 2.296875 and appends "2 19/64=" to fracstr. A remainder near 1 can round to 64, so
     * 2.995 returns 3.0 with the text "2 64/64=".
     */
    double roundFractionTo64(double input,StringBuilder fracstr) {
        double val2convert = roundSixDecimals(input);
        long wholenum;

        long ipart = (long)val2convert;
        double decimalpart = val2convert - ipart;

        wholenum = Math.round(decimalpart*64);
        double output = (double)ipart + roundSixDecimals((double)wholenum/64d);

        fracstr.append("");
        fracstr.append(String.valueOf(ipart));
        fracstr.append(" ");
        fracstr.append(String.valueOf(wholenum));
        fracstr.append("/64=");

        return output;
    }

    /**
     * Same steps as roundFractionTo64 with denominator 32: 2.3 gives round(9.6) = 10 and returns
     * 2.3125.
     */
    double roundFractionTo32(double input,StringBuilder fracstr) {
        double val2convert = roundSixDecimals(input);
        long wholenum;

        long ipart = (long)val2convert;
        double decimalpart = val2convert - ipart;

        wholenum = Math.round(decimalpart*32);
        double output = (double)ipart + roundSixDecimals((double)wholenum/32d);

        fracstr.append("");
        fracstr.append(String.valueOf(ipart));
        fracstr.append(" ");
        fracstr.append(String.valueOf(wholenum));
        fracstr.append("/32=");
        return output;
    }

    /**
     * Denominator 16: 2.3 gives round(4.8) = 5 and returns 2.3125 with the text "2 5/16=".
     */
    double roundFractionTo16(double input,StringBuilder fracstr) {
        double val2convert = roundSixDecimals(input);
        long wholenum;

        long ipart = (long)val2convert;
        double decimalpart = val2convert - ipart;

        wholenum = Math.round(decimalpart*16);
        double output = (double)ipart + roundSixDecimals((double)wholenum/16d);

        fracstr.append("");
        fracstr.append(String.valueOf(ipart));
        fracstr.append(" ");
        fracstr.append(String.valueOf(wholenum));
        fracstr.append("/16=");
        return output;
    }

    /**
     * Denominator 8: 2.3 gives round(2.4) = 2 and returns 2.25.
     */
    double roundFractionTo8(double input,StringBuilder fracstr) {
        double val2convert = roundSixDecimals(input);
        long wholenum;

        long ipart = (long)val2convert;
        double decimalpart = val2convert - ipart;

        wholenum = Math.round(decimalpart*8);
        double output = (double)ipart + roundSixDecimals((double)wholenum/8d);

        fracstr.append("");
        fracstr.append(String.valueOf(ipart));
        fracstr.append(" ");
        fracstr.append(String.valueOf(wholenum));
        fracstr.append("/8=");
        return output;
    }

    /**
     * Denominator 4: 2.3 gives round(1.2) = 1 and returns 2.25, while 2.9 gives round(3.6) = 4 and
     * returns 3.0.
     */
    double roundFractionTo4(double input,StringBuilder fracstr) {
        double val2convert = roundSixDecimals(input);
        long wholenum;

        long ipart = (long)val2convert;
        double decimalpart = val2convert - ipart;

        wholenum = Math.round(decimalpart*4);
        double output = (double)ipart + roundSixDecimals((double)wholenum/4d);

        fracstr.append("");
        fracstr.append(String.valueOf(ipart));
        fracstr.append(" ");
        fracstr.append(String.valueOf(wholenum));
        fracstr.append("/4=");
        return output;
    }

    /**
     * Rounds by formatting to at most six fraction digits and parsing the text back. The separator
     * is forced to '.' so that Double.valueOf can parse it under any default locale.
     */
    double roundSixDecimals(double d) {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
        symbols.setDecimalSeparator('.');
        DecimalFormat twoDForm = new DecimalFormat("#.######",symbols);
        return Double.valueOf(twoDForm.format(d)).doubleValue();
    }

    /**
     * Two-decimal version of roundSixDecimals: 10.456 formats as "10.46" and returns 10.46.
     * DecimalFormat rounds HALF_EVEN by default.
     */
    double roundTwoDecimals(double d) {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
        symbols.setDecimalSeparator('.');
        DecimalFormat twoDForm = new DecimalFormat("#.##",symbols);
        return Double.valueOf(twoDForm.format(d)).doubleValue();
    }




    /**
     * Parses "whole numerator/denominator". Text before the first space becomes the whole part,
     * text before the first '/' becomes the numerator, and whatever is left at the end becomes the
     * denominator. Spaces are never appended to tmpstr, so extra spaces are skipped. "2 3/4" gives
     * 2 + 3/4 = 2.75, and "3/4" gives 0 + 0.75.
     */
    double fraction2decimal(String str) {
        String n1str = "",n2str = "",n3str = "";
        double n1 = 0d,n2 = 0d,n3 = 0d;
        boolean n1found = false, n2found = false, n3found = false;
        String tmpstr = "";
        for(int index=0;index<str.length();index++) {
            Character aChar = str.charAt(index);
            if(aChar == ' ') {
                if (!n1found && !tmpstr.equals("")) {
                    n1str = tmpstr;
                    tmpstr = "";
                    n1found = true;
                }
            }
            else if (aChar == '/') {
                if(!n2found && !tmpstr.equals("")) {
                    n2str = tmpstr;
                    tmpstr = "";
                    n2found = true;
                }
            }
            else {
                tmpstr = tmpstr.concat(Character.toString(aChar));
            }
        }//for loop

        //if still end of tmpstr equals some number then assign it to n3 string
        if(!tmpstr.equals("") && !tmpstr.equals(" ")) {
            n3str = tmpstr;
            n3found = true;
        }

        // A part that was not found stays 0. A non-numeric part makes Double.valueOf throw
        // NumberFormatException, which this method does not catch.
        if(n1found) {
            n1 = Double.valueOf(n1str.trim()).doubleValue();
        }
        if(n2found) {
            n2 = Double.valueOf(n2str.trim()).doubleValue();
        }
        if(n3found) {
            n3 = Double.valueOf(n3str.trim()).doubleValue();
        }

        return roundSixDecimals(n1+(n2/n3));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.main, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // Help shows a note dialog. The case has no break, so it falls into default, and both
            // paths end in the superclass call.
            case R.id.help:
                new MaterialDialog.Builder(this).content("Note: This calculator is for informational purpose only. Add wastage in persentage of total tons to include it in total tons and price.")
                        .positiveText("Ok")
                        .show();
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }


}
