/*
 * Estimates roofing material for two roof planes. The width-times-length areas of both planes are
 * summed, multiplied by a factor for the pitch chosen in the spinner, and shown as rounded square
 * feet and as hundreds of square feet with a wastage percentage added. onCreate fills the spinner
 * with pitch labels, the spinner listener stores the chosen label in pitch_name, and onClick reads
 * that label when calculating. The class also has helpers that round a decimal to a fraction with
 * a text form, round to fixed decimals, and parse a mixed-number string.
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

public class Roof extends BaseActivity implements View.OnClickListener {

    Button cnv_btn;
    Button clr_btn;
    EditText p1wfld;
    EditText p1lfld;
    EditText p2wfld;
    EditText p2lfld;
    EditText wastefld;
    EditText totalsqftfld;
    EditText totalsqfld;
    Spinner pitch_spinner;
    /**
     * Label of the selected pitch, written by PitchSelectionListener; it stays null until the
     * spinner reports a selection.
     */
    String pitch_name;
    ArrayAdapter<String> aa1;
    ArrayList<String> curlist;
    
    double p1width = 0;
    double p1length = 0;
    double p2width = 0;
    double p2length = 0;
    /**
     * Wastage percentage, which is parsed as a whole number.
     */
    long wastage = 0;
    double price = 0;
    double total_sqft = 0;
    double total_square = 0;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {        
        super.onCreate(savedInstanceState);
        setContentView(R.layout.roof);

        // These labels must match the strings compared in onClick, because the pitch factor is
        // chosen by string equality.
        curlist = new ArrayList<String>( );
        curlist.add("4 in 12");
        curlist.add("5 in 12");
        curlist.add("6 in 12");
        curlist.add("7 in 12");
        curlist.add("8 in 12");
        curlist.add("9 in 12");
        curlist.add("10 in 12");
        curlist.add("11 in 12");
        curlist.add("12 in 12");

        pitch_spinner = (Spinner) findViewById(R.id.pitch);
        pitch_spinner.setOnItemSelectedListener(new PitchSelectionListener( ));
        aa1 = new ArrayAdapter<String>(this, R.layout.simple_list_item_1, curlist);
        aa1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        pitch_spinner.setAdapter(aa1);

        cnv_btn = (Button)this.findViewById(R.id.convert);
        clr_btn = (Button)this.findViewById(R.id.clear);
        cnv_btn.setOnClickListener(this); 
        clr_btn.setOnClickListener(this); 

        p1wfld = (EditText) this.findViewById(R.id.p1width); 
        p1lfld = (EditText) this.findViewById(R.id.p1length); 
        p2wfld = (EditText) this.findViewById(R.id.p2width); 
        p2lfld = (EditText) this.findViewById(R.id.p2length); 
        wastefld = (EditText) this.findViewById(R.id.wastage); 
        totalsqftfld = (EditText) this.findViewById(R.id.total_sqfeet);
        totalsqfld = (EditText) this.findViewById(R.id.total_squares);

        totalsqftfld.setEnabled(false);
        totalsqftfld.setClickable(false);
        totalsqfld.setEnabled(false);
        totalsqfld.setClickable(false);

        p1wfld.setFocusable(true);

    }           

    /**
     * Copies the label at the selected position into pitch_name; pos indexes curlist because the
     * adapter is built over that list.
     */
    class PitchSelectionListener implements AdapterView.OnItemSelectedListener 
    {
        public void onItemSelected(AdapterView<?> parent, View v, int pos, long id) {
            pitch_name = curlist.get(pos);
        }

        public void onNothingSelected(AdapterView<?> arg0) { 
        }
    }

    public void onClick(View v) {
        if( v == cnv_btn) {
            try {
               String p1w_str = p1wfld.getText().toString();
               String p1l_str = p1lfld.getText().toString();
               String p2w_str = p2wfld.getText().toString();
               String p2l_str = p2lfld.getText().toString();
               String waste_str = wastefld.getText().toString();
 
               // Only an exactly empty string is rejected here; a field holding only spaces passes
               // this check, trims to an empty string and is then rejected by Double.valueOf,
               // showing the format error instead.
               if (p1w_str.equals("")) {
                  Toast.makeText(this, "Plane 1 Width value must be set!", Toast.LENGTH_SHORT).show();
                  return;
               }

               if (p1l_str.equals("")) {
                  Toast.makeText(this, "Plane 1 Length value must be set!", Toast.LENGTH_SHORT).show();
                  return;
               }

               if (p2w_str.equals("")) {
                  Toast.makeText(this, "Plane 2 Width value must be set!", Toast.LENGTH_SHORT).show();
                  return;
               }

               if (p2l_str.equals("")) {
                  Toast.makeText(this, "Plane 2 Length value must be set!", Toast.LENGTH_SHORT).show();
                  return;
               }

               // Maps the pitch label to the factor applied to the summed area; a label not listed
               // here leaves the factor at 0, which makes both totals 0.
               double pitchsize = 0;
               if (pitch_name.equals("4 in 12")) {
                  pitchsize = 1.06;
               }
               else if (pitch_name.equals("5 in 12")) {
                  pitchsize = 1.08;
               }
               else if (pitch_name.equals("6 in 12")) {
                  pitchsize = 1.12;
               }
               else if (pitch_name.equals("7 in 12")) {
                  pitchsize = 1.16;
               }
               else if (pitch_name.equals("8 in 12")) {
                  pitchsize = 1.20;
               }
               else if (pitch_name.equals("9 in 12")) {
                  pitchsize = 1.25;
               }
               else if (pitch_name.equals("10 in 12")) {
                  pitchsize = 1.30;
               }
               else if (pitch_name.equals("11 in 12")) {
                  pitchsize = 1.36;
               }
               else if (pitch_name.equals("12 in 12")) {
                  pitchsize = 1.42;
               }

               p1width = Double.valueOf(p1w_str.trim( ));
               p1length = Double.valueOf(p1l_str.trim( ));
               p2width = Double.valueOf(p2w_str.trim( ));
               p2length = Double.valueOf(p2l_str.trim( ));

               // Long.valueOf rejects an empty field or a fractional value such as 12.5 with
               // NumberFormatException, which is caught below.
               wastage = Long.valueOf(waste_str.trim( ));
 
               // Planes of 20x30 and 20x30 at 6 in 12 give (600 + 600) · 1.12 = 1344 square feet.
               double tilesize_ft = ((p1width * p1length) 
                   + (p2width * p2length)) * pitchsize;

               total_sqft = Math.round(tilesize_ft);
               // Adds the wastage percent, rounds to whole feet, then divides by 100: 1344 + 134.4
               // = 1478.4 → 1478 → 14.78, which the next line rounds half-up to 15.
               total_square = Math.round((tilesize_ft + 
                   (tilesize_ft * wastage) / 100)) / 100.0;
               total_square = (double)Math.round(total_square);

               // Both totals are doubles, so they display with a trailing .0, as in 1344.0 and
               // 15.0.
               totalsqftfld.setText(String.valueOf(total_sqft) );
               totalsqfld.setText(String.valueOf(total_square));
            }
            catch (NumberFormatException e) {
               Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_SHORT).show();
            } 
        }
        else if (v == clr_btn) {
            // Clearing restores the wastage to 10 instead of emptying it, so the next calculation
            // still has a parseable value.
            p1wfld.setText("");
            p1lfld.setText("");
            p2wfld.setText("");
            p2lfld.setText("");
            wastefld.setText("10");
            totalsqftfld.setText("");
            totalsqfld.setText("");
        }
        else {
            p1wfld.setText("");
            p1lfld.setText("");
            p2wfld.setText("");
            p2lfld.setText("");
            wastefld.setText("10");
            totalsqftfld.setText("");
            totalsqfld.setText("");
        }
    }
        
    /**
     * Rounds to the nearest 1/64. The input is first rounded to six decimals, then truncated
     * toward zero for the whole part, and the remainder times 64 is rounded to a count. The method
     * returns whole + count/64 and appends "whole count/64=". For 2.3: 19.2 → 19, it returns
     * 2.296875 and appends "2 19/64=". For 2.995 the count becomes 64, so it returns 3.0 with the
     * text "2 64/64=".
     */
    double roundFractionTo64(double input, StringBuilder fracstr)
    {
        double val2convert = roundSixDecimals(input);

        long ipart = (long)val2convert;    
        long wholenum = Math.round((val2convert - ipart) * 64);
        double output = (double)ipart + roundSixDecimals((double)wholenum / 64.0);
        fracstr.append("");
        fracstr.append(String.valueOf(ipart));
        fracstr.append(" ");
        fracstr.append(String.valueOf(wholenum));
        fracstr.append("/64=");
        return output;
    }

    /**
     * Same as roundFractionTo64 in 32nds: 2.3 gives 9.6 → 10, returning 2.3125 with "2 10/32=".
     */
    double roundFractionTo32(double input, StringBuilder fracstr)
    {
        double val2convert = roundSixDecimals(input);

        long ipart = (long)val2convert;    
        long wholenum = Math.round((val2convert - ipart) * 32);
        double output = (double)ipart + roundSixDecimals((double)wholenum / 32.0);
        fracstr.append("");
        fracstr.append(String.valueOf(ipart));
        fracstr.append(" ");
        fracstr.append(String.valueOf(wholenum));
        fracstr.append("/32=");
        return output;
    }

    /**
     * Same in 16ths: 2.3 gives 4.8 → 5, returning 2.3125 with "2 5/16=".
     */
    double roundFractionTo16(double input, StringBuilder fracstr)
    {
        double val2convert = roundSixDecimals(input);

        long ipart = (long)val2convert;    
        long wholenum = Math.round((val2convert - ipart) * 16);
        double output = (double)ipart + roundSixDecimals((double)wholenum / 16.0);
        fracstr.append("");
        fracstr.append(String.valueOf(ipart));
        fracstr.append(" ");
        fracstr.append(String.valueOf(wholenum));
        fracstr.append("/16=");
        return output;
    }

    /**
     * Same in 8ths, with the fraction left unreduced: 2.3 gives 2.4 → 2, returning 2.25 with "2
     * 2/8=".
     */
    double roundFractionTo8(double input, StringBuilder fracstr)
    {
        double val2convert = roundSixDecimals(input);

        long ipart = (long)val2convert;    
        long wholenum = Math.round((val2convert - ipart) * 8);
        double output = (double)ipart + roundSixDecimals((double)wholenum / 8.0);
        fracstr.append("");
        fracstr.append(String.valueOf(ipart));
        fracstr.append(" ");
        fracstr.append(String.valueOf(wholenum));
        fracstr.append("/8=");
        return output;
    }

    /**
     * Same in quarters: 2.3 gives 1.2 → 1, returning 2.25 with "2 1/4=".
     */
    double roundFractionTo4(double input, StringBuilder fracstr)
    {
        double val2convert = roundSixDecimals(input);

        long ipart = (long)val2convert;    
        long wholenum = Math.round((val2convert - ipart) * 4);
        double output = (double)ipart + roundSixDecimals((double)wholenum / 4.0);
        fracstr.append("");
        fracstr.append(String.valueOf(ipart));
        fracstr.append(" ");
        fracstr.append(String.valueOf(wholenum));
        fracstr.append("/4=");
        return output;
    }

    /**
     * Same format-and-parse rounding as roundTwoDecimals, but six decimals hold any multiple of
     * 1/64 (0.015625) exactly.
     */
    double roundSixDecimals(double d)
    {
        DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
        otherSymbols.setDecimalSeparator('.');
        DecimalFormat twoDForm = new DecimalFormat("#.######", otherSymbols);
        return Double.valueOf(twoDForm.format(d));
    }

    double roundTwoDecimals(double d)
    {
        DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
        otherSymbols.setDecimalSeparator('.');
        DecimalFormat twoDForm = new DecimalFormat("#.##", otherSymbols);
        return Double.valueOf(twoDForm.format(d));
    }

    /**
     * Parses "whole numerator/denominator" and returns whole + numerator/denominator rounded to
     * six decimals. Characters collect in tmpstr; the first space closes the whole part, the first
     * '/' closes the numerator, and whatever remains is the denominator, so "3 1/4" gives 3.25 and
     * "1/4" gives 0.25.
     */
    double fraction2decimal(String decimalstr)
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
       for (int i = 0; i < decimalstr.length( ); i++) {
           char ch = decimalstr.charAt(i);
           // Spaces after the whole part, or before any digit, are dropped instead of collected,
           // so "3  1/4" parses the same way.
           if (ch == ' ') {
              if (!n1found) {
                 if (!tmpstr.equals("")) {
                    n1str = tmpstr;
                    n1found = true;
                    tmpstr = "";
                 }
              }
           }
           else if (ch == '/') {
              // A second '/' is dropped, so the digits after it join the denominator: "1/2/3"
              // reads as 1/23.
              if (!n2found) {
                 if (!tmpstr.equals("")) {
                    n2str = tmpstr;
                    n2found = true;
                    tmpstr = "";
                 }
              }
           }
           else {
              tmpstr = tmpstr.concat(Character.toString(ch));
           }
       }

       // A lone number such as "5" also lands here as the denominator, so with no numerator the
       // result is 0.
       if (!tmpstr.equals("") && !tmpstr.equals(" ") && !n3found) {
          n3str = tmpstr;
          n3found = true;
       }

       // Parts that were not found stay 0, so a missing denominator divides by zero; non-numeric
       // text makes Double.valueOf throw NumberFormatException to the caller.
       if (n1found) {
          n1 = Double.valueOf(n1str.trim());
       }
       if (n2found) {
          n2 = Double.valueOf(n2str.trim());
       }
       if (n3found) {
          n3 = Double.valueOf(n3str.trim());
       }

       double output = roundSixDecimals(n2 / n3 + n1);
       return output;
    }

}
