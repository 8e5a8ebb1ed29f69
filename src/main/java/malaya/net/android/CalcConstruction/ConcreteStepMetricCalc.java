/*
 * Computes the concrete volume and cost of a flight of solid steps from the step count, riser
 * height, tread width and length, and shows both results in two read-only fields. onCreate binds
 * the input fields and the convert and clear buttons, and both buttons call onClick. On convert,
 * onClick checks the required inputs, parses every field into instance fields, and sums one block
 * per step, each block one riser taller than the one before. It then adds a wastage percentage,
 * rounds the volume and prices it. The clear path resets the form, the DecimalFormat-based helpers
 * do the rounding, and the options menu shows a help note on wastage.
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

public class ConcreteStepMetricCalc extends BaseActivity implements View.OnClickListener {

    /**
     * Inputs parsed on each convert click; every click overwrites them, so nothing carries over
     * between clicks. height also serves as the running step height inside the loop, so after the
     * loop it holds (stepcnt + 1) risers.
     */
    long stepcnt = 0;
    double height = 0;
    double width = 0;
    double length = 0;
    long wastage = 0;
    double price = 0;

    /**
     * Results of the last convert. Although it is named cubic_yards, in this class it holds the
     * metric volume, because no yard conversion is applied.
     */
    double cubic_yards = 0;
    double total_price = 0;

    /**
     * Views bound once in onCreate; onClick reads the six inputs and writes only totalfeetfld and
     * totalpricefld.
     */
    EditText cntfld;
    EditText hfld;
    EditText wfld;
    EditText lfld;
    EditText wastefld;
    EditText pfld;
    EditText totalfeetfld;
    EditText totalpricefld;
    Button cnv_btn;
    Button clr_btn;


    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        // Every id looked up below belongs to this layout, so the lookups must come after
        // setContentView.
        setContentView(R.layout.concrete_step_metric_noad);
        cnv_btn = (Button)findViewById(R.id.convert);
        clr_btn = (Button)findViewById(R.id.clear);
        // Both buttons share this activity as their listener, and onClick tells them apart by
        // reference.
        cnv_btn.setOnClickListener(this);
        clr_btn.setOnClickListener(this);

        cntfld = (EditText)findViewById(R.id.steps);
        hfld = (EditText)findViewById(R.id.height);
        wfld = (EditText)findViewById(R.id.width);
        lfld = (EditText)findViewById(R.id.length);
        wastefld = (EditText)findViewById(R.id.wastage);
        pfld = (EditText)findViewById(R.id.price);
        totalfeetfld = (EditText)findViewById(R.id.total_feet);
        totalpricefld = (EditText)findViewById(R.id.total_price);

        // Only onClick writes the two result fields; disabling them keeps the user from typing
        // over the totals.
        totalfeetfld.setEnabled(false);
        totalfeetfld.setClickable(false);

        totalpricefld.setEnabled(false);
        totalpricefld.setClickable(false);
       
        cntfld.setFocusable(true);

    }


    /**
     * Blank required fields end the click with a toast and leave the earlier totals on screen.
     * Wastage and price are not checked for blank, so an empty one reaches the parse and ends in
     * the invalid-number toast. Example: 3 steps, height 20, width 30, length 1, wastage 5 and
     * price 100 give 0.06 + 0.12 + 0.18 = 0.36, then 0.378 with wastage, which rounds to 0.38 and
     * a price of 38.0.
     */
    public void onClick(View v) 
    {
	String cnt_str="";
	String h_str="";
	String w_str="";
	String l_str="";
	String p_str="";
	String waste_str="";


        try
        {
        	String cubic_yards_str="";
        	String total_price_str="";
        	
        if(v == cnv_btn)
        {
           cnt_str = cntfld.getText().toString();
           h_str = hfld.getText().toString();
           w_str = wfld.getText().toString();
           l_str = lfld.getText().toString();
           p_str = pfld.getText().toString();
           waste_str = wastefld.getText().toString();
           
            
            // The checks run in field order, so only the first blank field is reported.
            if(cnt_str.equals(""))
            {
                // steps count is required
            	Toast.makeText(this, "Steps count value must be set!", Toast.LENGTH_SHORT).show();
                return;
            }
            if(h_str.equals(""))
            {
                // height is required
            	Toast.makeText(this, "Height value must be set!", Toast.LENGTH_SHORT).show();
                return;
            }
            if(w_str.equals(""))
            {
                // width is required
            	Toast.makeText(this, "Width value must be set!", Toast.LENGTH_SHORT).show();
                return;
            }
            if(l_str.equals(""))
            {
                // length is required
            	Toast.makeText(this, "Length value must be set!", Toast.LENGTH_SHORT).show();
                return;
            }
            
            // A value that cannot be parsed throws NumberFormatException here, before either
            // result field is written; the fields parsed before it keep their new values. wastage
            // is parsed as a Long, so a value such as 5.5 is rejected.
            stepcnt = Long.valueOf(cnt_str.trim()).longValue();
            height = Double.valueOf(h_str.trim()).doubleValue();
            width = Double.valueOf(w_str.trim()).doubleValue();
            length = Double.valueOf(l_str.trim()).doubleValue();
            wastage = Long.valueOf(waste_str.trim()).longValue();
            price = Double.valueOf(p_str.trim()).doubleValue();

            
            // Convert height & width to meters
            height = height/100;
            width = width/100;
            
            // calculate cubic volume
            cubic_yards = 0;
            // o_height keeps the single riser height and each pass adds it once more, so step i
            // (counting from 0) uses (i + 1) risers. The total is therefore width * length * riser
            // * n(n+1)/2, and a step count of zero or less skips the loop and gives 0.
            double o_height = height;
            
            for(int i=0; i < stepcnt; i++)
            {
               // calculate step value and add to cubic_yards total
               cubic_yards = cubic_yards + (height * width * length );
               // add base height value to increment height to next step
               height = height + o_height;
            }
        	

	        // Only a positive percentage is applied; 0 or a negative value leaves the volume
	        // unchanged.
	        if(wastage > 0)
            {
            	// Dividing by a double avoids integer division, so 5 becomes 0.05 rather than 0.
            	double n_wastage = (wastage/ (double)100);
               cubic_yards += cubic_yards * n_wastage;
            }

	        
	        // round to two decimal numbers
               
            cubic_yards = (double) roundTwoDecimals(cubic_yards);

            // calculate total price
            total_price = cubic_yards * price;
            // The price is computed from the already rounded volume and then rounded again.
            total_price = (double) roundTwoDecimals(total_price);

            // Double.toString prints whole numbers with a trailing .0, such as 38.0, and values of
            // 10^7 or more in E notation.
            cubic_yards_str = Double.toString(cubic_yards);
            total_price_str = Double.toString(total_price);

            totalfeetfld.setText(cubic_yards_str);
            totalpricefld.setText(total_price_str);

            return;

        }
        else if(v == clr_btn)
        {

            cntfld.setText("");
            hfld.setText("");
            wfld.setText("");
            lfld.setText("");
            // Wastage and price reset to parseable defaults rather than to blank, so a later
            // convert does not fail on them.
            wastefld.setText("0");
            pfld.setText("0.0");
            totalpricefld.setText("");
            totalfeetfld.setText("");
            return;
        }
        else
        {
            // Any other view passed in gets the same reset as the clear branch.
            cntfld.setText("");
            hfld.setText("");
            wfld.setText("");
            lfld.setText("");
            wastefld.setText("0");
            pfld.setText("0.0");
            totalpricefld.setText("");
            totalfeetfld.setText("");
            return;
        }
         	
       }   
       catch(NumberFormatException flt)
       {
    	   Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_SHORT).show();
       }	
       
       
    }

    // This function will round values to 1/64 and return string
    double roundFractionTo64(double input, StringBuilder fracstr)
    {
        // Rounds the input to six decimals, splits off the integer part by truncating toward zero,
        // and rounds the remainder to the nearest 64th. Example: 2.3 gives ipart 2, 0.3 * 64 =
        // 19.2, wholenum 19, output 2.296875, and the text '2 19/64=' appended to fracstr. A
        // remainder of 127/128 or more rounds to 64, giving '2 64/64=' and 3.0.
        double output = 0;
        double val2convert = input;

        val2convert = roundSixDecimals(val2convert);

        long ipart = (long)(val2convert);
        long wholenum = Math.round((val2convert - ipart)*64);
        output = ipart + roundSixDecimals(wholenum/(double)(64));
        
        fracstr.append("");
        fracstr.append(String.valueOf(ipart));
        fracstr.append(" ");
        fracstr.append(String.valueOf(wholenum));
        fracstr.append("/64=");

        return output;
    }
    // This function will round values to 1/32 and return string
    double roundFractionTo32(double input, StringBuilder fracstr)
    {
        // Same scheme in 32nds: 2.3 gives 0.3 * 32 = 9.6, which rounds to 10, so the output is
        // 2.3125 and the text is '2 10/32='.
        double output = 0;
        double val2convert = input;
        
        val2convert = roundSixDecimals(val2convert);

        long ipart = (long)(val2convert);
        long wholenum = Math.round((val2convert - ipart)*32);
        output = ipart + roundSixDecimals(wholenum/(double)(32));
        
        fracstr.append("");
        fracstr.append(String.valueOf(ipart));
        fracstr.append(" ");
        fracstr.append(String.valueOf(wholenum));
        fracstr.append("/32=");

        return output;
    }
    // This function will round values to 1/16 and return string
    double roundFractionTo16(double input, StringBuilder fracstr)
    {
        // In 16ths, 2.3 gives 4.8, which rounds to 5, so the output is 2.3125 and the text is '2
        // 5/16='; the fraction is not reduced.
        double output = 0;
        double val2convert = input;
        
        val2convert = roundSixDecimals(val2convert);

        long ipart = (long)(val2convert);
        long wholenum = Math.round((val2convert - ipart)*16);
        output = ipart + roundSixDecimals(wholenum/(double)(16));
        
        // FInishing construction of fraction string 
        fracstr.append("");
        fracstr.append(String.valueOf(ipart));
        fracstr.append(" ");
        fracstr.append(String.valueOf(wholenum));
        fracstr.append("/16=");

        return output;
    }

    // This function will round values to 1/8 and return string
    double roundFractionTo8(double input, StringBuilder fracstr)
    {
        // In 8ths, 2.3 gives 2.4, which rounds to 2, so the output is 2.25 and the text is '2
        // 2/8='.
        double output = 0;
        double val2convert = input;
        
        val2convert = roundSixDecimals(val2convert);

        long ipart = (long)(val2convert);
        long wholenum = Math.round((val2convert - ipart)*8);
        output = ipart + roundSixDecimals(wholenum/(double)(8));
        
        // FInishing construction of fraction string 
        fracstr.append("");
        fracstr.append(String.valueOf(ipart));
        fracstr.append(" ");
        fracstr.append(String.valueOf(wholenum));
        fracstr.append("/8=");

        return output;
    }

    // This function will round values to 1/4 and return string
    double roundFractionTo4(double input, StringBuilder fracstr)
    {
        // In quarters, 2.3 gives 1.2, which rounds to 1, so the output is 2.25 and the text is '2
        // 1/4='. fracstr is appended to and never cleared, so text from earlier calls stays in
        // front.
        double output = 0;
        double val2convert = input;
 
        val2convert = roundSixDecimals(val2convert);
        
        long ipart = (long)(val2convert);
        long wholenum = Math.round((val2convert - ipart)*4);
        output = ipart + roundSixDecimals(wholenum/(double)(4));
        
        // FInishing construction of fraction string 
        fracstr.append("");
        fracstr.append(String.valueOf(ipart));
        fracstr.append(" ");
        fracstr.append(String.valueOf(wholenum));
        fracstr.append("/4=");

        return output;
    }


    // This function will round value to six decimals
    double roundSixDecimals(double d)
    {
    	 // The symbols start from the US locale. Forcing '.' as the separator keeps the
    	 // formatted text readable by Double.valueOf, which accepts only '.'. The '#' pattern
    	 // drops trailing zeros and rounds half-even, so 2.2968751 becomes 2.296875.
    	 DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
         symbols.setDecimalSeparator('.');

         DecimalFormat decFormat = new DecimalFormat("#.######",symbols);
         return Double.valueOf(decFormat.format(d));
    }

    // This function will round value to two decimals
    double roundTwoDecimals(double d)
    {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
        symbols.setDecimalSeparator('.');
    	
    	// Same approach with two places: 0.378 formats as '0.38' and parses back to 0.38, while
    	// 38.0 formats as '38'.
    	DecimalFormat decFormat = new DecimalFormat("#.##",symbols);
        return Double.valueOf(decFormat.format(d));
    }

    // converts string fraction to decimal
    double fraction2decimal(String str)
    {

        // Parses a mixed number such as '2 3/4'. Characters collect in tmpstr; the first space
        // after a token closes the whole part n1, the first '/' after a token closes the numerator
        // n2, and the remainder becomes the denominator n3, giving 2 + 3/4 = 2.75. Spaces after
        // the whole part are skipped, and '3/4' with no space leaves n1 at 0 and gives 0.75.
        String n1str = "";
        String n2str = "";
        String n3str = "";
        double n1 = 0.0;
        double n2 = 0.0;
        double n3 = 0.0;

        boolean n1found = false;
        boolean n2found = false;
        boolean n3found = false;

        String tmpstr="";
        char aChar;
        
        for(int index=0; index<str.length(); index++)
        {
        	aChar=str.charAt(index);
        	

            if(aChar == ' ')
            {
                if(!n1found)
                {
                    if(tmpstr.equals(""))
                        continue;
                    else
                    {
                        n1str = tmpstr;
                        tmpstr="";
                        n1found = true;
                    }
                }
                else
                   continue;
            }

            else if(aChar == '/')
            {
                if(!n2found)
                {
                    if(tmpstr.equals(""))
                    	continue;
                    else
                    {
                        n2str = tmpstr;
                        tmpstr= "";
                        n2found=true;
                    }
                }
                else
                   continue;
            }
            else
            	tmpstr = tmpstr.concat(Character.toString(aChar));
        }


        // Whatever token is left after the loop is the denominator.
        if(!tmpstr.equals(""))
        {
            if(!tmpstr.equals(" "))
            {
                if(!n3found)
                {
                    n3str = tmpstr;
                    n3found=true;
                }
            }
        }


        // Converting string to numbers

        if(n1found)
            n1 = Double.valueOf(n1str.trim()).doubleValue();

        if(n2found)
            n2 = Double.valueOf(n2str.trim()).doubleValue();

        if(n3found)
            n3 = Double.valueOf(n3str.trim()).doubleValue();


        return roundSixDecimals( n1 + (n2 / n3));
    }

    /**
     * Inflates the shared main menu; returning true makes it visible.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.main, menu);
        return true;
    }
    /**
     * The help item opens a dialog about the wastage field, and then every item, help included, is
     * passed on to the base class.
     */
    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        switch (item.getItemId()) {
            case R.id.help:

                new MaterialDialog.Builder(this)
    
                        .content("Note: Add wastage in persentage of total cubic metres to include it in total cubic metres and price. 5% is typical wastage")
                        .positiveText("Ok")
                        .show();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }
  }
