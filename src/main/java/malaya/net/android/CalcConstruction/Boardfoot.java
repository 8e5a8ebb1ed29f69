/*
 * Computes board feet and total price for lumber from thickness, width, length, quantity and unit
 * price typed into the boardfoot layout. onCreate binds the fields and buttons and registers this
 * activity as their click listener; onClick then either validates, parses and computes the totals
 * into the two read-only result fields, or resets every field. The rounding helpers format through
 * DecimalFormat with '.' as the separator, so the text they produce parses back with
 * Double.valueOf in any locale. The action bar menu shows a help dialog.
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

public class Boardfoot extends BaseActivity implements View.OnClickListener {
      double thickness = 0.0;
      double width = 0.0;
      double length = 0.0;
      double quantity = 0.0;
      double price = 0.0;
      /**
       * Running totals; onClick adds the current entry to them and zeroes them again after
       * displaying, so each click shows only that entry's figures.
       */
      double board_feet = 0.0;
      double total_price = 0.0;

      Button cnv_btn;
      EditText tfld;
      EditText wfld;
      EditText lfld;
      EditText qfld;
      EditText pfld;
      EditText totalfeetfld;
      EditText totalpricefld;
      Button clr_btn;
     
      String calculatedData;

     public void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
          setContentView(R.layout.boardfoot);
          calculatedData = "";
          cnv_btn = (Button) findViewById(R.id.convert); 
          
          // Tints the action bar icon white with SRC_ATOP, which keeps the drawable's shape and
          // replaces its colours.
          Drawable drawable = getResources().getDrawable(R.drawable.boardfoot);
          drawable.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
          getActionBar().setIcon(drawable);

          clr_btn = (Button) findViewById(R.id.clear);
          cnv_btn.setOnClickListener(this);
          clr_btn.setOnClickListener(this);
          
          tfld = (EditText) findViewById(R.id.thickness);
          wfld = (EditText) findViewById(R.id.width);
          lfld = (EditText) findViewById(R.id.length);
          qfld = (EditText) findViewById(R.id.quantity);
          pfld = (EditText) findViewById(R.id.price);
          totalfeetfld = (EditText) findViewById(R.id.total_feet);
          totalpricefld = (EditText) findViewById(R.id.total_price);
         
          // The result fields are disabled and unclickable, so they only show values written by
          // onClick.
          totalfeetfld.setEnabled(false);
          totalfeetfld.setClickable(false);
          totalpricefld.setEnabled(false);
          totalpricefld.setClickable(false);
          
          tfld.setFocusable(true);
    }         

    public void onClick(View v) {
          if(v==cnv_btn) {
               try {
                    String t_str = tfld.getText().toString();
                    String w_str = wfld.getText().toString();
                    String l_str = lfld.getText().toString();
                    String p_str = pfld.getText().toString();
                    String q_str = qfld.getText().toString();

                    // Filled with the "whole numerator/4=" text by roundFractionTo4 when thickness
                    // is raised to 1.
                    StringBuilder thickness_fracstr = new StringBuilder("");

                    // Only thickness, width and length are checked for empty text; an empty
                    // quantity or price makes Double.valueOf throw NumberFormatException, which
                    // the catch below turns into a toast.
                    if (t_str.equals("")) {
                         Toast.makeText(this, 
                               "Thickness value must be set!", Toast.LENGTH_SHORT).show();
                    } else if (w_str.equals("")) {
                         Toast.makeText(this, 
                               "Width value must be set!", Toast.LENGTH_SHORT).show();
                    } else if (l_str.equals("")) {
                         Toast.makeText(this,
                               "Length value must be set!", Toast.LENGTH_SHORT).show();
                    } else {
                         thickness = Double.valueOf(t_str.trim());
                         // Thickness below 1 is raised to 1 (4/4)
                         if (thickness < 1.0) {
                              thickness = 1.0;
                              // With input 1.0, roundFractionTo4 gives ipart 1 and numerator 0,
                              // returns 1.0 and appends "1 0/4=" to thickness_fracstr.
                              thickness = roundFractionTo4(thickness, thickness_fracstr);
                         }

                         width = Double.valueOf(w_str.trim());
                         length = Double.valueOf(l_str.trim());
                         quantity = Double.valueOf(q_str.trim());
                         price = Double.valueOf(p_str.trim());

                         // Dividing the product of the three dimensions by 144 gives board feet,
                         // since a board foot is 144 cubic inches; e.g. 1 x 6 x 96 / 144 = 4,
                         // times quantity 2 = 8.
                         board_feet += thickness * width * length / 144 * quantity;

                         // Round to 2 decimal places
                         board_feet = roundTwoDecimals(board_feet);
                         // Price is computed from the unrounded volume rather than the rounded
                         // board_feet, so both totals round separately; with the example above and
                         // price 3, 8 x 3 = 24.0.
                         total_price +=  thickness * width * length / 144 * quantity * price;
                         total_price = roundTwoDecimals(total_price);

                         // The parsed values are written back in Double.toString form, so "2"
                         // shows as "2.0" and a thickness of 0.5 shows as the raised "1.0".
                         t_str = Double.toString(thickness);
                         w_str = Double.toString(width);
                         l_str = Double.toString(length);
                         String board_feet_str = Double.toString(board_feet);
                         String total_price_str = Double.toString(total_price);

                         tfld.setText(t_str);
                         wfld.setText(w_str);
                         lfld.setText(l_str);
                         totalfeetfld.setText(board_feet_str);
                         totalpricefld.setText(total_price_str);

                         // Clearing after display keeps the += above starting from zero on the
                         // next click; parsing comes before the accumulation, so a format error
                         // never leaves a partial sum.
                         board_feet = 0.0;
                         total_price = 0.0;
                    }
               } catch (NumberFormatException nf) {
                    // Any non-numeric text in the five inputs, including empty quantity or price,
                    // ends here and leaves the result fields unchanged.
                    Toast.makeText(this,
                          "ERROR: Invalid number format!", Toast.LENGTH_SHORT).show();
               }
          }
          else if (v == clr_btn) {
               // Clear input fields
               tfld.setText("");
               wfld.setText("");
               lfld.setText("");
               // Quantity and price get default text so a later calculation can parse them without
               // the user retyping them.
               qfld.setText("1");
               pfld.setText("0.0");
               // Clear result fields
               totalpricefld.setText("");
               totalfeetfld.setText("");

               board_feet = 0.0;
               total_price = 0.0;
               calculatedData = "";
          }
    }

    /**
     * Snaps input to the nearest 1/64: the integer part is kept (truncated toward zero by the long
     * cast) and the fraction is scaled by 64 and rounded; e.g. 2.3 gives 0.3 x 64 = 19.2,
     * numerator 19, output 2.296875, and "2 19/64=" is appended to fracstr.
     */
    double roundFractionTo64(double input, StringBuilder fracstr) {
         double val2convert = roundSixDecimals(input);
         long ipart = (long)val2convert;
         long wholenum = Math.round((val2convert - ipart) * 64);
         double output = (double)ipart + roundSixDecimals((double)wholenum / 64.0) ;
         fracstr.append("");
         fracstr.append(String.valueOf(ipart));
         fracstr.append(" ");
         fracstr.append(String.valueOf(wholenum));
         fracstr.append("/64=");

         return output;
    }

    /**
     * Same method as roundFractionTo64 with 32ths; 2.3 gives 9.6, numerator 10, output 2.3125 and
     * "2 10/32=".
     */
    double roundFractionTo32(double input, StringBuilder fracstr) {
         double val2convert = roundSixDecimals(input);
         long ipart = (long)val2convert;
         long wholenum = Math.round((val2convert - ipart) * 32);
         double output = ipart + roundSixDecimals((double)wholenum / 32.0) ;
         fracstr.append("");
         fracstr.append(String.valueOf(ipart));
         fracstr.append(" ");
         fracstr.append(String.valueOf(wholenum));
         fracstr.append("/32=");

         return output;
    }

    /**
     * Same method with 16ths; 2.3 gives 4.8, numerator 5, output 2.3125 and "2 5/16=".
     */
    double roundFractionTo16(double input, StringBuilder fracstr) {
         double val2convert = roundSixDecimals(input);
         long ipart = (long)val2convert;
         long wholenum = Math.round((val2convert - ipart) * 16);
         double output = ipart + roundSixDecimals((double)wholenum / 16.0) ;
         fracstr.append("");
         fracstr.append(String.valueOf(ipart));
         fracstr.append(" ");
         fracstr.append(String.valueOf(wholenum));
         fracstr.append("/16=");

         return output;
    }

    /**
     * Same method with 8ths; 2.3 gives 2.4, numerator 2, output 2.25 and "2 2/8=".
     */
    double roundFractionTo8(double input, StringBuilder fracstr) {
         double val2convert = roundSixDecimals(input);
         long ipart = (long)val2convert;
         long wholenum = Math.round((val2convert - ipart) * 8);
         double output = ipart + roundSixDecimals((double)wholenum / 8.0) ;
         fracstr.append("");
         fracstr.append(String.valueOf(ipart));
         fracstr.append(" ");
         fracstr.append(String.valueOf(wholenum));
         fracstr.append("/8=");

         return output;
    }

    /**
     * Same method with quarters; 2.3 gives 1.2, numerator 1, output 2.25 and "2 1/4=". A fraction
     * of 0.875 rounds up to 4/4, so the returned value is the next whole number while the text
     * reads "2 4/4=".
     */
    double roundFractionTo4(double input, StringBuilder fracstr) {
         double val2convert = roundSixDecimals(input);
         long ipart = (long)val2convert;
         long wholenum = Math.round((val2convert - ipart) * 4);
         double output = (double)(ipart) + (double)roundSixDecimals((double)wholenum / 4.0) ;
         fracstr.append("");
         fracstr.append(String.valueOf(ipart));
         fracstr.append(" ");
         fracstr.append(String.valueOf(wholenum));
         fracstr.append("/4=");

         return output;
    }

    /**
     * Rounds through a formatted string: "#.######" keeps at most six decimals and drops trailing
     * zeros, using DecimalFormat's default half-even rounding; forcing '.' as the separator lets
     * Double.valueOf read the text back.
     */
    double roundSixDecimals(double d) {
         DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
         otherSymbols.setDecimalSeparator('.');
         DecimalFormat sixDForm = new DecimalFormat("#.######", otherSymbols);
         return Double.valueOf(sixDForm.format(d));
    }
	 
    /**
     * Same round-trip with "#.##"; e.g. 12.3456 formats as "12.35" and returns 12.35, and 3.0
     * formats as "3".
     */
    double roundTwoDecimals(double d) {
         DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
         otherSymbols.setDecimalSeparator('.');
         DecimalFormat twoDForm = new DecimalFormat("#.##", otherSymbols);
         return Double.valueOf(twoDForm.format(d));
    }

    /**
     * Parses a mixed fraction such as "1 3/4": characters build up in tmpstr, the first space
     * closes the whole part, the first '/' closes the numerator, and whatever remains becomes the
     * denominator; that input gives 1 + 3/4 = 1.75, rounded to six decimals.
     */
    double fraction2decimal(String str) {
         String n1str = "";
         String n2str = "";
         String n3str = "";
         double n1 = 0.0;
         double n2 = 0.0;
         double n3 = 0.0;
         boolean n1found = false;
         boolean n2found = false;
         boolean n3found = false;
         double result;

         String tmpstr = "";
         for (int index = 0; index < str.length(); index++) {
              char aChar = str.charAt(index);

              // Leading or repeated spaces are skipped because a part is closed only when tmpstr
              // holds text, and only the first closed part is taken as the whole number.
              if (aChar == ' ') {
                   if (n1found == false && !tmpstr.equals("")) {
                        n1str = tmpstr;
                        tmpstr = "";
                        n1found = true;
                   }
              } else if (aChar == '/') {
                   if (n2found == false && !tmpstr.equals("")) {
                        n2str = tmpstr;
                        tmpstr = "";
                        n2found = true;
                   }
              } else {
                   // Any character other than space or '/' is appended, so the text between
                   // separators must be valid for Double.valueOf or the parse below throws
                   // NumberFormatException.
                   tmpstr = tmpstr.concat(Character.toString(aChar));
              }
         }

         /* Get last string */
         if (!tmpstr.equals("") && !tmpstr.equals(" ") && n3found == false) {
              n3str = tmpstr;
              n3found = true;
         }

         if (n1found)
              n1 = Double.valueOf(n1str.trim());

         if (n2found)
              n2 = Double.valueOf(n2str.trim());

         if (n3found)
              n3 = Double.valueOf(n3str.trim());

         // Parts that were not found stay 0.0; for "3/4" the whole part is 0 and the result is
         // 0.75.
         result = roundSixDecimals( (double) (n1 + n2/n3) );
		 
         return result;
    }

     /* Action Bar */
     @Override
     public boolean onCreateOptionsMenu(Menu menu) {
          // Inflate the menu; this adds items to the action bar if it is present.
          getMenuInflater().inflate(R.menu.main, menu);
          return true;
     }

     @Override
     public boolean onOptionsItemSelected(MenuItem item) {
          // Only the help item is handled here; every item, including help, still passes to the
          // superclass.
          switch(item.getItemId()){
               case R.id.help:
                    new MaterialDialog.Builder(this)
                              .content("Note: Click on 'Add Next' button to add multiple measurements, and to calculate board feet and price. This calculator rounds thickness value to next 1/4 and thickness value less than 1.0(4/4) is round to 1(4/4).")
                              .positiveText("Ok")
                              .show();
                    break;
          }
          return super.onOptionsItemSelected(item);
     }
}
