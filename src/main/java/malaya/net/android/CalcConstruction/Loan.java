/*
 * Loan calculator that, depending on the selected radio button, turns a loan amount into a monthly
 * payment or a monthly payment into a loan amount, using the amortization factor built from APR
 * and term. onCreate reads APR, term and the chosen mode from the LOANCALC preferences, and each
 * successful compute writes them back, so they persist between runs. Radio clicks swap which of
 * the amount and payment fields is editable; the compute button reads whichever one is the input
 * and writes the other. Helpers round a value to the nearest 1/4 through 1/64 and parse mixed
 * fractions such as "1 3/4".
 */
package malaya.net.android.CalcConstruction;

import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class Loan extends BaseActivity implements View.OnClickListener {
	
	/**
	 * amfld is the loan amount and resfld the monthly payment; each is input or output depending
	 * on the mode.
	 */
	EditText amfld, aprfld, termfld, resfld;
	Button cnv_btn, clr_btn;
	RadioButton amount_r, payment_r;	
	
	/**
	 * These mirror the two radio buttons; isPayment true means the payment is computed from the
	 * amount. The defaults match those used when reading preferences in onCreate.
	 */
	boolean isPayment = true, isAmount = false;
  float apr = 0.0F, term = 0.0F;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.loan_noad);

		// The action-bar icon is tinted white; SRC_ATOP keeps the drawable's shape and replaces
		// its colour.
		Drawable d = getResources().getDrawable(R.drawable.loan);
		d.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);	    
		getActionBar().setIcon(d);
		
    SharedPreferences settings;
    String str = "LOANCALC";
    settings = getSharedPreferences(str, MODE_PRIVATE);
      
    // Keys and defaults must match those written after a compute; on a first run APR and term show
    // 0.0 and payment mode is selected.
    apr = settings.getFloat("APR", 0.0F);
    term = settings.getFloat("TERM", 0.0F);
    isPayment = settings.getBoolean("PAYMENT", true);
    isAmount = settings.getBoolean("AMOUNT", false);

		cnv_btn = (Button) findViewById(R.id.convert);
		clr_btn = (Button) findViewById(R.id.clear);
		
		cnv_btn.setOnClickListener(this);
		clr_btn.setOnClickListener(this);

		amfld = (EditText) findViewById(R.id.amount); 
		aprfld = (EditText) findViewById(R.id.apr);
		termfld = (EditText) findViewById(R.id.term); 
		resfld = (EditText) findViewById(R.id.payment);

    aprfld.setText(String.valueOf(apr));
  
    amount_r = (RadioButton)findViewById(R.id.amountr);
    amount_r.setOnClickListener(this);
    payment_r = (RadioButton)findViewById(R.id.paymentr);
    payment_r.setOnClickListener(this);
    
    // Whichever field is the output is disabled, so only the input can be typed into.
    if (isPayment) {
      payment_r.setChecked(true);
      resfld.setEnabled(false);
      resfld.setClickable(false);
      resfld.invalidate();
    }else{
      amount_r.setChecked(true);
      amfld.setEnabled(false);
      amfld.setClickable(false);
      amfld.invalidate();
    }
    
    termfld.setText(String.valueOf(term));
		amfld.setFocusable(true);
	}

	@Override
		public void onClick(View v) {

		String am_str = "", apr_str = "", term_str = "", pm_str = "";
    double amount = 0.0, payment = 0.0;
		
    if ((v == payment_r) || (v == amount_r)) {
      // Both buttons are read rather than just the clicked one, so the flags follow the group's
      // actual checked state.
      isPayment = payment_r.isChecked();
      isAmount = amount_r.isChecked();
 
      if (isPayment) {
        resfld.setText("");
        resfld.setEnabled(false);
        resfld.setClickable(false);
        resfld.invalidate();
        amfld.setEnabled(true);
        amfld.setClickable(true);
        amfld.invalidate();
     }else{
        // The amount is cleared as it turns into an output, so a stale value is not mistaken for a
        // result.
        amfld.setText("");
        amfld.setEnabled(false);
        amfld.setClickable(false);
        amfld.invalidate();
        resfld.setEnabled(true);
        resfld.setClickable(true);
        resfld.invalidate();
      }
    } else if (v == cnv_btn) {
			try {

        am_str  = amfld.getText().toString();
        apr_str = aprfld.getText().toString();
        term_str = termfld.getText().toString();
        pm_str = resfld.getText().toString();

        // The mode is read again at compute time so it matches what is on screen.
        isPayment = payment_r.isChecked();
        isAmount = amount_r.isChecked();

        // Only the field that is the input must be non-empty; the output field's text is ignored.
        if (isPayment && am_str.equals("")) {
          Toast.makeText(this, "Total loan amount value must be set!", Toast.LENGTH_SHORT).show();
        }else{

          if (isPayment && !am_str.equals(""))
            amount = Double.valueOf(am_str.trim());

          if (isAmount && pm_str.equals("")) {
            Toast.makeText(this, "Monthly Payment value must be set!", Toast.LENGTH_SHORT).show();
          }else{

            if (isAmount && !pm_str.equals(""))
              payment = Double.valueOf(pm_str.trim());

            // An empty APR or term falls back to zero instead of failing to parse.
            if (apr_str.equals(""))
            	apr = 0.0F;
            else
            	apr = Float.valueOf(apr_str.trim());

            if (term_str.equals(""))
            	term = 0.0F;
            else
            	term = Float.valueOf(term_str.trim());
          
        
            // APR is a yearly percentage, so dividing by 1200 gives the monthly rate as a
            // fraction: 6% gives 0.005. The factor mapr / (1 − (1+mapr)^−term) is the payment per
            // unit borrowed over term monthly periods, and at zero rate it reduces to 1/term. At
            // 6% over 12 months it is about 0.0860664, so 10000 costs 860.66 a month; at 0%, 1200
            // over 12 gives 100.
            double mapr = apr/1200F;
            double factor = (mapr == 0) ? 1.0/term : mapr/(1-Math.pow(1+mapr,-term));
          
            // Payment mode multiplies the amount by the factor, and amount mode divides the
            // payment by it, inverting the same relation.
            if (isPayment){
            	double result =  roundTwoDecimals(factor * amount);
             	resfld.setText(Double.toString(result));
          	}else{ 
          		double result = roundTwoDecimals(payment / factor);
          		amfld.setText(Double.toString(result));
          	}
          
            // Settings are saved only after a successful compute, and commit writes them
            // synchronously; the amount and payment themselves are not stored.
            SharedPreferences settings;
            String str = "LOANCALC";
            settings = getSharedPreferences(str, MODE_PRIVATE);
            SharedPreferences.Editor editor = settings.edit();
            str = "APR";
            editor.putFloat(str, apr);
            str = "TERM";
            editor.putFloat(str, term);
            str = "PAYMENT";
            editor.putBoolean(str, isPayment);
            str = "AMOUNT";
            editor.putBoolean(str, isAmount);
            editor.commit();
          }
        }
			} catch (NumberFormatException e) {
				Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_SHORT).show();
			}
		} else if (v == clr_btn) {
			amfld.setText("");
      resfld.setText("");
    }else{
      amfld.setText("");
      resfld.setText("");
    }	
	}
	
  /**
   * Rounds to the nearest 1/64. The input is first cut to six decimals, the integer part is taken
   * by truncation, and the remainder times 64 is rounded to a numerator. The text "whole
   * numerator/64=" is appended to the caller's builder, which is not cleared. For example, 2.3
   * gives 19.2 → 19, returns 2.296875 and appends "2 19/64=". A remainder close to 1 can round up
   * to 64, so 2.995 returns 3.0 with "2 64/64=".
   */
  double roundFractionTo64(double input, StringBuilder fracstr) {
  	double val2convert = roundSixDecimals(input);
  	long ipart = (long) val2convert;
  	long wholenum = (Math.round((val2convert - ipart) * 64));
    double output =  ipart + roundSixDecimals(wholenum / 64.0);
    
  	fracstr.append("");
  	fracstr.append(String.valueOf(ipart));
  	fracstr.append(" ");
  	fracstr.append(String.valueOf(wholenum));
  	fracstr.append("/64=");
  	
  	return output;
  };
              
  /**
   * Same steps as roundFractionTo64 with 32 as the denominator: 2.3 gives 9.6 → 10, returning
   * 2.3125 and appending "2 10/32=".
   */
  double roundFractionTo32(double input, StringBuilder fracstr) {
    double val2convert = roundSixDecimals(input);
    long ipart = (long) val2convert;
    long wholenum = (Math.round((val2convert - ipart) * 32));
    double output = ipart + roundSixDecimals(wholenum / 32.0);
    
    fracstr.append("");
    fracstr.append(String.valueOf(ipart));
    fracstr.append(" ");
    fracstr.append(String.valueOf(wholenum));
    fracstr.append("/32=");
  
    return output;
  };
    
  /**
   * Denominator 16: 2.3 gives 4.8 → 5, returning 2.3125 with "2 5/16=".
   */
  double roundFractionTo16(double input, StringBuilder fracstr) {
    double val2convert = roundSixDecimals(input);
    long ipart = (long) val2convert;
    long wholenum = (Math.round((val2convert - ipart) * 16));
    double output = ipart + roundSixDecimals(wholenum / 16.0);
    
    fracstr.append("");
    fracstr.append(String.valueOf(ipart));
    fracstr.append(" ");
    fracstr.append(String.valueOf(wholenum));
    fracstr.append("/16=");
    
    return output;
  };
              
  /**
   * Denominator 8: 2.3 gives 2.4 → 2, returning 2.25 with "2 2/8="; numerators are never reduced.
   */
  double roundFractionTo8(double input, StringBuilder fracstr) {
  	double val2convert = roundSixDecimals(input);
  	long ipart = (long) val2convert;
  	long wholenum = (Math.round((val2convert - ipart) * 8));
    double output = ipart + roundSixDecimals(wholenum / 8.0);
    
  	fracstr.append("");
  	fracstr.append(String.valueOf(ipart));
  	fracstr.append(" ");
  	fracstr.append(String.valueOf(wholenum));
  	fracstr.append("/8=");
    
  	return output;
  };

  /**
   * Denominator 4: 2.3 gives 1.2 → 1, returning 2.25 with "2 1/4=".
   */
  double roundFractionTo4(double input, StringBuilder fracstr) {
    double val2convert = roundSixDecimals(input);
    long ipart = (long) val2convert;
    long wholenum = (Math.round((val2convert - ipart) * 4));
    double output =  ipart + roundSixDecimals(wholenum / 4.0);
    
    fracstr.append("");
    fracstr.append(String.valueOf(ipart));
    fracstr.append(" ");
    fracstr.append(String.valueOf(wholenum));
    fracstr.append("/4=");
    
    return output;
  };
    
  /**
   * Round-trips through a US-symbol DecimalFormat so the text always uses '.' and Double.valueOf
   * can parse it, keeping at most six fraction digits.
   */
  double roundSixDecimals(double d) {
    DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
    symbols.setDecimalSeparator('.');
    DecimalFormat df = new DecimalFormat("#.######", symbols);
    return Double.valueOf( df.format(d) );   
  };
  
  /**
   * Same round-trip with at most two fraction digits; it produces the displayed payment and
   * amount.
   */
  double roundTwoDecimals(double d) {
  	DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
  	symbols.setDecimalSeparator('.');
  	DecimalFormat df = new DecimalFormat("#.##", symbols);
  	return Double.valueOf( df.format(d) );   
  };
  
  // Converts a mixed fraction like "1 3/4" into its decimal value
  double fraction2decimal(String str) {
    // The string is scanned once. The first space after a non-empty token ends the whole part, the
    // first slash after one ends the numerator, and whatever remains at the end is the
    // denominator. Other spaces are dropped. "1 3/4" yields 1, 3 and 4, so 3/4 + 1 = 1.75, and
    // "3/4" yields 0.75.
    char aChar;
    double n1 = 0.0;
    double n2 = 0.0;
    double n3 = 0.0;
    String n1str = "";
    String n2str = "";
    String n3str = "";
    boolean n1found = false;
    boolean n2found = false;
    boolean n3found = false;

    String tmpstr = "";
  
    for (int index = 0; index < str.length(); index++)  {
      aChar = str.charAt(index);
      switch(aChar)  {
      case ' ':
        if (!n1found && !tmpstr.equals("")){
          n1str = tmpstr;
          tmpstr = "";
          n1found = true;
        }
        break;
  
      case '/':
        if (!n2found  && !tmpstr.equals("")){
          n2str = tmpstr;
          tmpstr = "";
          n2found = true;
        }
        break;
  
      default:
        tmpstr = tmpstr.concat(Character.toString(aChar));
        break;
      }
    }
  
    if (!tmpstr.equals("") && !tmpstr.equals(" ") && !n3found){
     n3str = tmpstr;
     n3found = true;
    }
  
    // Parts that were not found stay 0.0; a malformed part throws NumberFormatException to the
    // caller.
    if (n1found)
      n1 = Double.valueOf(n1str.trim());
  
    if (n2found)
      n2 = Double.valueOf(n2str.trim());
  
    if (n3found)
      n3 = Double.valueOf(n3str.trim());
  
    // The result is cut to six decimals, like the rounding helpers.
    return roundSixDecimals((n2 / n3) + n1);
  }
}
