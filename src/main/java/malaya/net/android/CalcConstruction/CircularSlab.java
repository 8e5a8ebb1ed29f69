/*
 * Estimates the concrete for a round slab from a diameter, a depth, a wastage percentage and a
 * price per cubic yard. onClick computes the volume in cubic yards, the total price and three bag
 * counts, and writes them into read-only fields. Missing or unparsable input is reported with
 * toasts. The roundFractionTo* helpers and fraction2decimal convert between decimals and mixed
 * fractions. roundTwoDecimals and roundSixDecimals round by formatting to text and parsing back.
 * The help menu explains the wastage input.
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

public class CircularSlab extends BaseActivity implements View.OnClickListener {
    Button cnv_btn, clr_btn;
    EditText dfld;
    EditText depthfld;
    EditText wastefld;
    EditText pfld;
    EditText totalfeetfld;
    EditText totalpricefld;
    EditText bags80fld;
    EditText bags60fld;
    EditText bags40fld;
    /**
     * Hold the inputs and results of the last calculation. onClick computes the volume into a
     * local of the same name, so the cubic_yards field stays 0.0.
     */
    double depth = 0.0;
    double diameter = 0.0;
    long wastage = 0;
    double price = 0.0;
    double cubic_yards = 0.0;
    double total_price = 0.0;


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.circularslab);
        cnv_btn = (Button) findViewById(R.id.convert);
        clr_btn = (Button) findViewById(R.id.clear);
        cnv_btn.setOnClickListener(this);
        clr_btn.setOnClickListener(this);
        dfld = (EditText) findViewById(R.id.diameter);
        depthfld = (EditText) findViewById(R.id.depth);
        wastefld = (EditText) findViewById(R.id.wastage);
        pfld = (EditText) findViewById(R.id.price);
        totalfeetfld = (EditText) findViewById(R.id.total_feet);
        totalpricefld = (EditText) findViewById(R.id.total_price);
        bags80fld = (EditText) findViewById(R.id.bags80);
        bags60fld = (EditText) findViewById(R.id.bags60);
        bags40fld = (EditText) findViewById(R.id.bags40);
        // Result fields are disabled and unclickable, so only the calculation writes to them.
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
        dfld.setFocusable(true);
    }

    public void onClick(View v) {
        if (v == cnv_btn) {
          try {
              String d_str = dfld.getText().toString();
              String depth_str = depthfld.getText().toString();
              String p_str = pfld.getText().toString();
              String waste_str = wastefld.getText().toString();
              double radia = 0.0;
              // Only diameter and depth are checked for empty text, and the check runs before
              // trimming. An empty or non-integer wastage, or an empty price, makes Long.valueOf
              // or Double.valueOf throw, and the catch below reports it.
              if(d_str.equals("")) Toast.makeText(this, "Diameter value must be set!", Toast.LENGTH_SHORT).show();
              else if(depth_str.equals("")) Toast.makeText(this, "Depth value must be set!", Toast.LENGTH_SHORT).show();
              else{
                  diameter = Double.valueOf(d_str.trim());
                  depth = Double.valueOf(depth_str.trim());
                  // Wastage is a whole-number percentage. Text such as 5.5 does not parse as a
                  // long and ends in the error toast.
                  wastage = Long.valueOf(waste_str.trim());
                  price =  Double.valueOf(p_str.trim());

                  radia = diameter / 2;
                  // Dividing by 27 turns cubic feet into cubic yards, so diameter and depth are
                  // taken in feet. Example: diameter 10 and depth 0.5 give 3.1416 * 25 * 0.5 / 27
                  // = 1.4544.
                  double cubic_yards = Math.PI * radia * radia * depth / 27;
                  // A positive wastage scales the volume by (1 + wastage/100); zero or negative
                  // values leave it unchanged. Example: 1.4544 at 5% becomes 1.5272, rounded to
                  // 1.53. At price 100 the total is 153.0.
                  if( wastage>0 ) cubic_yards = cubic_yards + ((((double)wastage)/100.0)*cubic_yards);
                  cubic_yards = roundTwoDecimals(cubic_yards);
                  total_price = price * cubic_yards;
                  total_price = roundTwoDecimals(total_price);

                  String cubic_yards_str = Double.toString(cubic_yards);
                  String total_price_str = Double.toString(total_price);

                  totalfeetfld.setText(cubic_yards_str);
                  totalpricefld.setText(total_price_str);

                  // round to two decimals, then up to whole bags
                  double iBags60 = Math.round((60.0*cubic_yards)*100)/100.0;
                  // Per cubic yard, bags60fld gets 60 bags, bags80fld gets 45 and bags40fld gets
                  // 90.
                  double iBags80 = Math.round((45.0*cubic_yards)*100)/100.0;
                  double iBags40 = Math.round((90.0*cubic_yards)*100)/100.0;
                  // Rounding before ceil stops a floating error such as 92.00000000001 from being
                  // lifted to 93. Example: 1.53 yards gives 91.8, 68.85 and 137.7, shown as 92.0,
                  // 69.0 and 138.0.
                  iBags60 = Math.ceil(iBags60);
                  iBags80 = Math.ceil(iBags80);
                  iBags40 = Math.ceil(iBags40);

                  bags80fld.setText(Double.toString(iBags80));
                  bags60fld.setText(Double.toString(iBags60));
                  bags40fld.setText(Double.toString(iBags40));
              }
          }
            catch (NumberFormatException e) {
                Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_SHORT).show();
          }
        }
        else if (v == clr_btn) {
            dfld.setText("");
            depthfld.setText("");
            // Wastage and price are reset to zero, not emptied, so the next convert can parse them
            // without an error.
            wastefld.setText("0");
            pfld.setText("0.0");
            totalpricefld.setText("");
            totalfeetfld.setText("");
            bags80fld.setText("");
            bags60fld.setText("");
            bags40fld.setText("");
        } else {
            // Any other clicked view resets the form the same way as Clear.
            dfld.setText("");
            depthfld.setText("");
            wastefld.setText("0");
            pfld.setText("0.0");
            totalpricefld.setText("");
            totalfeetfld.setText("");
            bags80fld.setText("");
            bags60fld.setText("");
            bags40fld.setText("");

        }
    }

    /**
     * Rounds input to the nearest sixty-fourth and appends its mixed-fraction text to fracstr. The
     * caller owns fracstr, and it is never cleared here. Example: 2.37 has fraction 0.37, and 0.37
     * * 64 = 23.68 rounds to 24. So 2.375 is returned and "2 24/64=" is appended; the fraction is
     * not reduced.
     */
    double roundFractionTo64(double input, StringBuilder fracstr) {
        // round input to six decimal places
        double val2convert = roundSixDecimals(input);
        // The cast truncates toward zero, so for negative input the fraction part and its
        // numerator are negative too.
        long ipart = (long) val2convert;
        double output = 0.0;
        long wholenum = 0;
        double fracnum = 0.0;
        fracnum = val2convert - ipart;
        // A fraction close to 1 can round to the full denominator: 2.995 gives 64/64, returning
        // 3.0 with text "2 64/64=".
        wholenum = Math.round(fracnum * 64.0);
        fracnum = ipart + roundSixDecimals((wholenum / 64.0));
        output = fracnum;
        fracstr.append("");
        String istr = String.valueOf(ipart);
        fracstr.append(istr);
        fracstr.append(" ");
        String nstr = String.valueOf(wholenum);
        fracstr.append(nstr);
        fracstr.append("/64=");
        return output;
    }

    /**
     * Same steps with denominator 32. For 2.37, 0.37 * 32 = 11.84 rounds to 12, producing 2.375
     * and "2 12/32=".
     */
    double roundFractionTo32(double input, StringBuilder fracstr) {
        // round input to six decimal places
        double val2convert = roundSixDecimals(input);
        long ipart = (long) val2convert;
        double output = 0.0;
        long wholenum = 0;
        double fracnum = 0.0;
        fracnum = val2convert - ipart;
        wholenum = Math.round(fracnum * 32.0);
        fracnum = ipart + roundSixDecimals((wholenum / 32.0));
        output = fracnum;
        fracstr.append("");
        String istr = String.valueOf(ipart);
        fracstr.append(istr);
        fracstr.append(" ");
        String nstr = String.valueOf(wholenum);
        fracstr.append(nstr);
        fracstr.append("/32=");
        return output;
    }

    /**
     * Denominator 16: for 2.37, 5.92 rounds to 6, returning 2.375 with "2 6/16=".
     */
    double roundFractionTo16(double input, StringBuilder fracstr) {
        // round input to six decimal places
        double val2convert = roundSixDecimals(input);
        long ipart = (long) val2convert;
        double output = 0.0;
        long wholenum = 0;
        double fracnum = 0.0;
        fracnum = val2convert - ipart;
        wholenum = Math.round(fracnum * 16.0);
        fracnum = ipart + roundSixDecimals((wholenum / 16.0));
        output = fracnum;
        fracstr.append("");
        String istr = String.valueOf(ipart);
        fracstr.append(istr);
        fracstr.append(" ");
        String nstr = String.valueOf(wholenum);
        fracstr.append(nstr);
        fracstr.append("/16=");
        return output;
    }

    /**
     * Denominator 8: for 2.37, 2.96 rounds to 3, returning 2.375 with "2 3/8=".
     */
    double roundFractionTo8(double input, StringBuilder fracstr) {
        // round input to six decimal places
        double val2convert = roundSixDecimals(input);
        long ipart = (long) val2convert;
        double output = 0.0;
        long wholenum = 0;
        double fracnum = 0.0;
        fracnum = val2convert - ipart;
        wholenum = Math.round(fracnum * 8.0);
        fracnum = ipart + roundSixDecimals((wholenum / 8.0));
        output = fracnum;
        fracstr.append("");
        String istr = String.valueOf(ipart);
        fracstr.append(istr);
        fracstr.append(" ");
        String nstr = String.valueOf(wholenum);
        fracstr.append(nstr);
        fracstr.append("/8=");
        return output;
    }

    /**
     * Denominator 4: for 2.37, 1.48 rounds to 1, returning 2.25 with "2 1/4=".
     */
    double roundFractionTo4(double input, StringBuilder fracstr) {
        // round input to six decimal places
        double val2convert = roundSixDecimals(input);
        long ipart = (long) val2convert;
        double output = 0.0;
        long wholenum = 0;
        double fracnum = 0.0;
        fracnum = val2convert - ipart;
        wholenum = Math.round(fracnum * 4.0);
        fracnum = ipart + roundSixDecimals((wholenum / 4.0));
        output = fracnum;
        fracstr.append("");
        String istr = String.valueOf(ipart);
        fracstr.append(istr);
        fracstr.append(" ");
        String nstr = String.valueOf(wholenum);
        fracstr.append(nstr);
        fracstr.append("/4=");
        return output;
    }


    /**
     * Keeps at most six decimals by formatting and parsing back. The '.' separator lets
     * Double.valueOf read the text in any locale, and DecimalFormat rounds half-even by default.
     */
    double roundSixDecimals(double d) {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
        symbols.setDecimalSeparator('.');
        DecimalFormat twoDForm = new DecimalFormat("#.######", symbols);
        return Double.valueOf(twoDForm.format(d));
    }

    /**
     * The two-decimal version, used for the volume and the price. Trailing zeros vanish, so 153.00
     * comes back as 153.0.
     */
    double roundTwoDecimals(double d) {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
        symbols.setDecimalSeparator('.');
        DecimalFormat twoDForm = new DecimalFormat("#.##", symbols);
        return Double.valueOf(twoDForm.format(d));
    }

    /**
     * Parses a mixed fraction such as "3 1/2". Text before the first space becomes the whole part,
     * text before the first slash becomes the numerator, and whatever remains becomes the
     * denominator. The result here is 3 + 1/2 = 3.5, rounded to six decimals.
     */
    double fraction2decimal(String str) {
        String n1str = "";
        String n2str = "";
        String n3str = "";
        double n1 = 0, n2 = 0, n3 = 0;
        boolean n1found = false;
        boolean n2found = false;
        boolean n3found = false;
        String tmpstr = "";
        char aChar;

        for( int index=0; index < str.length(); index++){

            aChar = str.charAt(index);

            // Later spaces are skipped without ending a token, so "3 1 2" leaves "12" as the last
            // token.
            if( aChar == ' ' ){
                if( !n1found && !tmpstr.equals("") ){
                    n1str = tmpstr;
                    tmpstr = "";
                    n1found = true;
                    continue;
                }
                else
                    continue;
            }
            else if( aChar == '/' ){
                if( !n2found && !tmpstr.equals("") ){
                    n2str = tmpstr;
                    tmpstr = "";
                    n2found = true;
                    continue;
                }
                else
                    continue;
            }
            else{
                tmpstr = tmpstr.concat(Character.toString(aChar));
            }
        }

        // The trailing token becomes the denominator, or the whole number when it is the only
        // token. With a slash but no space the whole part stays 0, so
        // "1/2" gives 0.5. Non-numeric tokens make Double.valueOf throw NumberFormatException.
        if( !tmpstr.equals("") && !tmpstr.equals(" ")  && !n3found ){
            n3str = tmpstr;
            n3found = true;
        }

        if( n1found ) n1 = Double.valueOf(n1str.trim());
        if( n2found ) n2 = Double.valueOf(n2str.trim());
        if( n3found ) n3 = Double.valueOf(n3str.trim());
        if( !n1found && !n2found && n3found ){ n1 = n3; n3 = 1; }

        n1 = roundSixDecimals( n1 + n2/n3 );

        return n1;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    /**
     * The help item shows a dialog about the wastage field. Every item then goes on to the
     * superclass, and its result is returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            case R.id.help:
                new MaterialDialog.Builder(this)
                        .content("Note: Add wastage in persentage of total cubic yards to include it in total cubic yards and price. 5% is typical wastage")
                        .positiveText("Ok")
                        .show();break;
            default:break;
        }
        return super.onOptionsItemSelected(item);
    }
}
