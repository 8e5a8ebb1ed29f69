/*
 * Computes the concrete needed for a flight of solid steps in cubic yards, its cost, and four bag
 * counts, and writes them to read-only fields. onCreate binds the inputs, the six result fields
 * and the convert and clear buttons, and both buttons call onClick. On convert, onClick checks the
 * required inputs and parses them into instance fields. It then sums one block per step, each one
 * riser taller, in cubic feet divided by 27, adds the wastage percentage, rounds, and derives the
 * price and the bag counts from the rounded volume. Clear resets every field, and the rounding and
 * fraction helpers are built on DecimalFormat.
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

public class ConcreteStepsCalc extends BaseActivity implements View.OnClickListener {

    /**
     * Values parsed on each convert click and overwritten every time. After the loop, height holds
     * (stepcnt + 1) risers in feet, not the value that was entered.
     */
    long stepcnt = 0;
    double height = 0;
    double width = 0;
    double length = 0;
    long wastage = 0;
    double price = 0;

    /**
     * Results of the last convert; cubic_yards holds the volume in cubic yards after the division
     * by 27 in the loop.
     */
    double cubic_yards = 0;
    double total_price = 0;

    EditText cntfld;
    EditText hfld;
    EditText wfld;
    EditText lfld;
    EditText wastefld;
    EditText pfld;
    EditText totalfeetfld;
    EditText totalpricefld;
    /**
     * Four read-only outputs for the bag counts, filled only on convert and blanked by both reset
     * paths.
     */
    EditText bags80fld;
    EditText bags60fld;
    EditText bags40fld;
    EditText bags90fld;
    Button cnv_btn;
    Button clr_btn;


    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        // The layout must provide every id looked up below, so the lookups follow setContentView.
        setContentView(R.layout.concrete_step_noad);
        cnv_btn = (Button)findViewById(R.id.convert);
        clr_btn = (Button)findViewById(R.id.clear);
        // A single listener serves both buttons, and onClick compares the view against each field.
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
        bags80fld = (EditText)findViewById(R.id.bags80);
        bags60fld = (EditText)findViewById(R.id.bags60);
        bags40fld = (EditText)findViewById(R.id.bags40);
        bags90fld = (EditText)findViewById(R.id.bags90);

        // Disabling all six output fields keeps the user from editing values that only onClick
        // writes.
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

        cntfld.setFocusable(true);

    }


    /**
     * Blank step, height, width or length fields end the click with a toast and leave the old
     * outputs unchanged. An empty wastage or price field reaches the parse and shows the
     * invalid-number toast. Example: 3 steps, height 7, width 11, length 3, wastage 5 and price
     * 120 give 0.9167 * 3 / 27 * 0.5833 * 6 = 0.3565, then 0.3743 with wastage, which rounds to
     * 0.37 and a price of 44.4.
     */
    public void onClick(View v) 
    {
	String cnt_str="";
	String h_str="";
	String w_str="";
	String l_str="";
	String p_str="";
	String waste_str="";
	
	double iBags40;
	double iBags60;
	double iBags80;
	double iBags90;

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
           
            
            // Checked in field order, so only the first blank field is reported.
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
            
            // NumberFormatException from any of these parses skips every output write; fields
            // already parsed keep their new values. wastage is parsed as a Long, so only whole
            // percentages are accepted.
            stepcnt = Long.valueOf(cnt_str.trim()).longValue();
            height = Double.valueOf(h_str.trim()).doubleValue();
            width = Double.valueOf(w_str.trim()).doubleValue();
            length = Double.valueOf(l_str.trim()).doubleValue();
            wastage = Long.valueOf(waste_str.trim()).longValue();
            price = Double.valueOf(p_str.trim()).doubleValue();

            
            // Convert height & width from inches to feet
            height = height/12;
            // Length is used as entered, so it is taken in feet, while height and width are taken
            // in inches.
            width = width/12;
            
            // calculate cubic yards
            cubic_yards = 0;
            // o_height is the single riser; adding it after each pass makes step i (counting from
            // 0) use (i + 1) risers. Each block is divided by 27 to turn cubic feet into cubic
            // yards, and a step count of zero or less gives 0.
            double o_height = height;
            
            for(int i=0; i < stepcnt; i++)
            {
               // calculate step value and add to cubic_yards total
               cubic_yards = cubic_yards + (height * width * length / 27);
               // add base height value to increment height to next step
               height = height + o_height;
            }
        	

            // Only a positive percentage changes the volume.
            if(wastage > 0)
            {
            	// The double divisor keeps 5 from becoming 0 through integer division; it yields
            	// 0.05.
            	double n_wastage = (wastage/ (double)100);
               cubic_yards += cubic_yards * n_wastage;
            }

	        
	        // round to two decimal numbers
               
            cubic_yards = (double) roundTwoDecimals(cubic_yards);

            // calculate total price
            total_price = cubic_yards * price;
            // The price uses the volume already rounded to two places, so 0.37 * 120 gives 44.4.
            total_price = (double) roundTwoDecimals(total_price);

            // Double.toString adds a trailing .0 to whole numbers and switches to E notation at
            // 10^7.
            cubic_yards_str = Double.toString(cubic_yards);
            total_price_str = Double.toString(total_price);

            totalfeetfld.setText(cubic_yards_str);
            totalpricefld.setText(total_price_str);

            
            // Calculating bags of 40 pounds
            double temp_d = Math.round(90 * cubic_yards * 100) / (double) 100;
            // Each bag count multiplies the rounded volume by a fixed factor and rounds the
            // product to hundredths through Math.round(x * 100) / 100. Rounding to hundredths
            // before taking the ceiling keeps a product such as 33.0000001 at 33 instead of
            // pushing it to 34.
            iBags40= temp_d;

            
            // Calculating bags of 60 pounds
            temp_d = Math.round(60*cubic_yards*100)/(double)100;
            iBags60= temp_d;

            // Calculating bags of 80 pounds
            temp_d = Math.round(45*cubic_yards*100)/(double)100;
            iBags80= temp_d;

            // Calculating bags of 90 pounds
            temp_d = Math.round(40*cubic_yards*100)/(double)100;
            iBags90= temp_d;
            // Math.ceil counts a partial bag as a whole one. For 0.37 cubic yards, the factor 40
            // gives 14.8, which is shown as 15.0.
            temp_d = Math.ceil(iBags90);
            bags90fld.setText(Double.toString(temp_d));

            // The other three counts are rounded up the same way. For 0.37, the factors 90, 60 and
            // 45 give 33.3, 22.2 and 16.65, so bags40fld, bags60fld and bags80fld show 34.0, 23.0
            // and 17.0.
            iBags40 = Math.ceil(iBags40);
            iBags60 = Math.ceil(iBags60);
            iBags80 = Math.ceil(iBags80);

            bags80fld.setText(Double.toString(iBags80));
            bags60fld.setText(Double.toString(iBags60));
            bags40fld.setText(Double.toString(iBags40));


            return;

        }
        else if(v == clr_btn)
        {

            cntfld.setText("");
            hfld.setText("");
            wfld.setText("");
            lfld.setText("");
            // Wastage and price reset to parseable defaults, so the next convert does not fail on
            // them, and the bag fields are blanked with the totals.
            wastefld.setText("0");
            pfld.setText("0.0");
            totalpricefld.setText("");
            totalfeetfld.setText("");
            bags80fld.setText("");
            bags60fld.setText("");
            bags40fld.setText("");
            bags90fld.setText("");
            
            return;
        }
        else
        {
            // Any other view passed in is reset exactly as the clear branch does.
            cntfld.setText("");
            hfld.setText("");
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
        // Rounds the input to six decimals, truncates toward zero for the integer part, and rounds
        // the remainder to 64ths. Example: 1.75 gives 0.75 * 64 = 48, so the output is 1.75 and '1
        // 48/64=' is appended to fracstr. A remainder of 127/128 or more becomes '64/64' and
        // raises the output by one.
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
        // In 32nds, 1.1 gives 3.2, which rounds to 3, so the output is 1.09375 and the text is '1
        // 3/32='.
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
        // In 16ths, 1.1 gives 1.6, which rounds to 2, so the output is 1.125 and the text is '1
        // 2/16='; the fraction is not reduced.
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
        // In 8ths, 1.1 gives 0.8, which rounds to 1, so the output is 1.125 and the text is '1
        // 1/8='.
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
        // In quarters, 1.1 gives 0.4, which rounds to 0, so the output is 1.0 and the text is '1
        // 0/4='. The builder is only appended to, so earlier contents stay in front.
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
    	 // The symbols come from the US locale, and the decimal separator is forced to '.' so
    	 // that Double.valueOf can parse the text. The '#' pattern rounds half-even and drops
    	 // trailing zeros, for example 1.0937500 becomes '1.09375'.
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
    	
    	// With two places, 0.3743 formats as '0.37' and parses back to 0.37.
    	DecimalFormat decFormat = new DecimalFormat("#.##",symbols);
        return Double.valueOf(decFormat.format(d));
    }

    // converts string fraction to decimal
    double fraction2decimal(String str)
    {

        // Splits text such as '1 1/2' into a whole part (up to the first space after a token), a
        // numerator (up to the first '/' after a token) and a denominator (the rest), then returns
        // 1 + 1/2 = 1.5. Extra spaces after the whole part are skipped, and '1/2' alone gives 0.5.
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


        // The last token collected after the loop becomes the denominator.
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
     * Inflates the main menu resource; returning true displays it.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.main, menu);
        return true;
    }
    /**
     * The help item shows a note on the wastage input, and every item, help included, then falls
     * through to the base class handler.
     */
    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        switch (item.getItemId()) {
            case R.id.help:

                new MaterialDialog.Builder(this)
    
                        .content("Note: Add wastage in persentage of total cubic yards to include it in total cubic yards and price. 5% is typical wastage.")
                        .positiveText("Ok")
                        .show();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }
  }
