/*
 * Computes cubic metres, board feet and total price for timber entered in metric dimensions on the
 * boardfeet_metric layout. onCreate binds the inputs, three read-only result fields and two
 * buttons to this activity's click listener. onClick either validates and parses the inputs and
 * prices the volume by board feet or by cubic metres, never both, or resets the fields. The
 * rounding and fraction helpers match those of the imperial board-foot screen and return values
 * parsed back from '.'-separated DecimalFormat text.
 */
package malaya.net.android.CalcConstruction;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class Boardfoot_metric extends BaseActivity implements View.OnClickListener {
      double thickness = 0.0;
      double width = 0.0;
      double length = 0.0;
      double quantity = 0.0;
      double price = 0.0;
      /**
       * Unlike an accumulator, board_feet and total_price are overwritten on every successful
       * calculation, so no reset is needed between clicks.
       */
      double board_feet = 0.0;
      double total_price = 0.0;

      Button cnv_btn;
      EditText tfld;
      EditText wfld;
      EditText lfld;
      EditText totalmetersfld;
      EditText qfld;
      EditText pfld;
      EditText cum_pfld;
      EditText totalfeetfld;
      EditText totalpricefld;
      Button clr_btn;
     
      public void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
          setContentView(R.layout.boardfeet_metric);

          cnv_btn = (Button) findViewById(R.id.convert); 
          clr_btn = (Button) findViewById(R.id.clear);
          cnv_btn.setOnClickListener(this);
          clr_btn.setOnClickListener(this);
          
          tfld = (EditText) findViewById(R.id.thickness);
          wfld = (EditText) findViewById(R.id.width);
          lfld = (EditText) findViewById(R.id.length);
          qfld = (EditText) findViewById(R.id.quantity);
          pfld = (EditText) findViewById(R.id.price);
          cum_pfld = (EditText) findViewById(R.id.cuprice);
          totalfeetfld = (EditText) findViewById(R.id.total_feet);
          totalmetersfld = (EditText) findViewById(R.id.total_meters);
          totalpricefld = (EditText) findViewById(R.id.total_price);
         
          // The three result fields are disabled and unclickable so they show only computed
          // values.
          totalfeetfld.setEnabled(false);
          totalfeetfld.setClickable(false);
          totalmetersfld.setEnabled(false);
          totalmetersfld.setClickable(false);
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
                    String q_str = qfld.getText().toString();
                    String p_str = pfld.getText().toString();
                    String cum_p_str = cum_pfld.getText().toString();
                    // Both prices start at zero on every click; an empty price field leaves its
                    // price at zero, which the checks below treat as "not set".
                    price = 0.0;
                    double cu_price = 0.0;

                    // Only thickness, width and length are checked for empty text; an empty
                    // quantity reaches Double.valueOf and ends in the NumberFormatException toast.
                    if (t_str.equals("")) {
                         Toast.makeText(this,
                                 "Thickness value must be set!", Toast.LENGTH_SHORT).show();
                    } else if(w_str.equals("")) {
                         Toast.makeText(this, 
                                 "Width value must be set!", Toast.LENGTH_SHORT).show();
                    } else if(l_str.equals("")) {
                         Toast.makeText(this, 
                                 "Length value must be set!", Toast.LENGTH_SHORT).show();
                    } else {
                         thickness = Double.valueOf(t_str.trim());
                         width = Double.valueOf(w_str.trim());
                         length = Double.valueOf(l_str.trim());
                         quantity = Double.valueOf(q_str.trim());
                         if (!p_str.equals(""))
                              price = Double.valueOf(p_str.trim());
                         if (!cum_p_str.equals(""))
                              cu_price = Double.valueOf(cum_p_str.trim());

                         // Exactly one pricing mode may be active: a positive price per board foot
                         // and a positive price per cubic metre together are rejected with a toast
                         // and nothing is computed.
                         if (cu_price > 0.0 && price > 0.0){
                              Toast.makeText(this, 
                                    "Error: Cannot set both price per board feet and price per cubic metres!", Toast.LENGTH_SHORT).show();
                         } else {
                              // The product is scaled by 1000/1000000000, i.e. one millionth, to
                              // give cubic metres; e.g. 25 x 100 x 3 x 1000 / 1000000000 = 0.0075.
                              double cubic_meters = thickness * width * length * 1000 /1000000000 ;
                              // 423.776001 board feet per cubic metre; 0.0075 x 423.776001 =
                              // 3.17832.
                              board_feet = cubic_meters * 423.776001; 

                              // Quantity is applied before rounding; with quantity 4 the values
                              // are 12.71328 board feet and 0.03 cubic metres.
                              board_feet = board_feet * quantity;
                              cubic_meters = cubic_meters * quantity;

                              // Round to 2 decimal places
                              board_feet = roundTwoDecimals(board_feet);
                              // Rounding here means the price below uses the displayed figures;
                              // 12.71328 becomes 12.71.
                              cubic_meters = roundTwoDecimals(cubic_meters);

                              // Calculate total price
                              total_price = 0.0;
                              // Price per board foot wins when set; otherwise the cubic-metre
                              // price is used, and with neither set the total stays 0.0. E.g.
                              // price 2 gives 12.71 x 2 = 25.42.
                              if (price > 0.0)
                                   total_price =  board_feet * price;
                              else if (cu_price > 0.0)
                                   total_price =  cubic_meters * cu_price;

                              total_price = roundTwoDecimals(total_price);
                              // The parsed dimensions are written back in Double.toString form, so
                              // "25" shows as "25.0".
                              t_str = Double.toString(thickness);
                              w_str = Double.toString(width);
                              l_str = Double.toString(length);
                              String board_feet_str = Double.toString(board_feet);
                              String cubic_meters_str = Double.toString(cubic_meters);
                              String total_price_str = Double.toString(total_price);

                              tfld.setText(t_str);
                              wfld.setText(w_str);
                              lfld.setText(l_str);
                              totalfeetfld.setText(board_feet_str);
                              totalmetersfld.setText(cubic_meters_str);
                              totalpricefld.setText(total_price_str);
                         }
                    }
               } catch (NumberFormatException nf) {
                  // Non-numeric text in any parsed field ends here and leaves the result fields
                  // unchanged.
                  Toast.makeText(this,
                         "ERROR: Invalid number format!", Toast.LENGTH_SHORT).show();
               }
          }
          else if (v == clr_btn) {
               // Clear input fields
               tfld.setText("");
               wfld.setText("");
               lfld.setText("");
               // Quantity and price get default text so the next calculation can parse them.
               qfld.setText("1");
               totalmetersfld.setText("");
               totalfeetfld.setText("");
               pfld.setText("0.0");
               cum_pfld.setText("");

               // Clear result fields
               totalpricefld.setText("");
          } else {
               // A click from any view other than the two buttons resets the same fields as the
               // clear button.
               tfld.setText("");
               wfld.setText("");
               lfld.setText("");
               qfld.setText("1");
               totalmetersfld.setText("");
               totalfeetfld.setText("");
               pfld.setText("0.0");
               cum_pfld.setText("");
               totalpricefld.setText("");
          }
    }

    /**
     * Snaps input to the nearest 1/64, keeping the integer part truncated toward zero; e.g. 2.3
     * gives 0.3 x 64 = 19.2, numerator 19, output 2.296875 and "2 19/64=" appended to fracstr.
     */
    double roundFractionTo64(double input, StringBuilder fracstr)
    {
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
     * Same method with 32ths; 2.3 gives numerator 10, output 2.3125, text "2 10/32=".
     */
    double roundFractionTo32(double input, StringBuilder fracstr)
    {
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
     * Same method with 16ths; 2.3 gives numerator 5, output 2.3125, text "2 5/16=".
     */
    double roundFractionTo16(double input, StringBuilder fracstr)
    {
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
     * Same method with 8ths; 2.3 gives numerator 2, output 2.25, text "2 2/8=".
     */
    double roundFractionTo8(double input, StringBuilder fracstr)
    {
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
     * Same method with quarters; a fraction of 0.875 rounds to 4/4, so 2.875 returns 3.0 while the
     * text reads "2 4/4=".
     */
    double roundFractionTo4(double input, StringBuilder fracstr)
    {
       double val2convert = roundSixDecimals(input);
       long ipart = (long)val2convert;
       long wholenum = Math.round((val2convert - ipart) * 4);
       double output = (double)ipart + roundSixDecimals((double)wholenum / 4.0) ;
       fracstr.append("");
       fracstr.append(String.valueOf(ipart));
       fracstr.append(" ");
       fracstr.append(String.valueOf(wholenum));
       fracstr.append("/4=");

       return output;
    }

    /**
     * Rounds by formatting with "#.######" (at most six decimals, default half-even rounding) and
     * parsing back; the separator is forced to '.' so Double.valueOf accepts the text in any
     * locale.
     */
    double roundSixDecimals(double d)
    {
       DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
       otherSymbols.setDecimalSeparator('.');
       DecimalFormat sixDForm = new DecimalFormat("#.######", otherSymbols);
       return Double.valueOf(sixDForm.format(d));
    }
	 
    /**
     * Same round-trip with "#.##"; 12.71328 becomes "12.71" and 3.0 becomes "3".
     */
    double roundTwoDecimals(double d)
    {
       DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
       otherSymbols.setDecimalSeparator('.');
       DecimalFormat twoDForm = new DecimalFormat("#.##", otherSymbols);
       return Double.valueOf(twoDForm.format(d));
    }

    /**
     * Splits a mixed fraction such as "2 5/8" into whole part, numerator and denominator: the
     * first space ends the whole part, the first '/' ends the numerator, and the remaining text is
     * the denominator; that input gives 2 + 0.625 = 2.625.
     */
    double fraction2decimal(String str)
    {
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
       for(int index = 0; index < str.length(); index++) {
          char aChar = str.charAt(index);

         // A separator closes a part only if text has been collected, so repeated or leading
         // spaces are ignored.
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
                // Other characters, including a second '/' or later spaces' neighbours, are
                // collected as digits, and anything Double.valueOf rejects throws
                // NumberFormatException below.
                tmpstr = tmpstr.concat(Character.toString(aChar));
          }
       }

       /* Get last string */
       if (!tmpstr.equals("") && !tmpstr.equals(" ") && n3found == false)
       {
            if (n1found == false && n2found == false) {
                 n1str = tmpstr;
                 n1found = true;
            } else {
                 n3str = tmpstr;
                 n3found = true;
            }
       }

       if (n1found)
          n1 = Double.valueOf(n1str.trim());

       if (n2found) 
          n2 = Double.valueOf(n2str.trim());

       if (n3found)
          n3 = Double.valueOf(n3str.trim());

       // Parts not found stay 0.0, so "5/8" yields 0 + 5/8 = 0.625 after six-decimal rounding.
       result = roundSixDecimals( (double) (n1 + ((n2found || n3found) ? n2/n3 : 0.0)) );

       return result;
    }
}
