/*
 * Estimates bulk mulch for one flat bed. The user picks a shape in the spinner and fills that
 * shape's dimensions, a depth in inches and a price per cubic yard. The calculate button turns
 * these into cubic yards and a total cost, shown in two read-only fields. The spinner listener
 * keeps shape_name current, and onClick reads it to decide which inputs are required and which
 * area formula applies. Separate helpers snap a decimal to the nearest 1/4 to 1/64 fraction, or
 * parse a mixed fraction, both rounded to six decimals.
 */
package malaya.net.android.CalcConstruction;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

public class Mulch extends BaseActivity implements View.OnClickListener {
    
    Button cnv_btn,clr_btn;
    EditText rwfld,rlfld,tfld,pfld,cyardsfld,totalpricefld,basefld,heightfld,radiusfld;
    
    Spinner shape_spinner;
    ArrayAdapter<String> aa1;
    ArrayList<String> curlist;
    
    String shape_name;
    /**
     * Last parsed dimensions, price and computed area. Each calculation overwrites only the fields
     * its own shape uses, so values from an earlier shape stay behind.
     */
    double width = 0,length = 0,thickness = 0,base=0,height=0,radius=0,price = 0,area = 0;
    long total_tiles = 0;
    double total_price = 0;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mulch);
        
        // The order of this list must match the adapter, because the spinner listener maps a
        // selected position back to a name through curlist.
        curlist = new ArrayList<String>();
        curlist.add("Rectangle");
        curlist.add("Circle");
        curlist.add("Triangle");

        shape_spinner = (Spinner) findViewById(R.id.shape);
        shape_spinner.setOnItemSelectedListener(new ShapeSpinnerListener());
        aa1 = new ArrayAdapter<String>(this,R.layout.simple_list_item_1, curlist);
        aa1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        shape_spinner.setAdapter(aa1);
        
        cnv_btn = (Button)findViewById(R.id.convert);
        clr_btn = (Button)findViewById(R.id.clear);
       
        cnv_btn.setOnClickListener(this);
        clr_btn.setOnClickListener(this);
     
        tfld = (EditText)findViewById(R.id.thickness);
        rwfld = (EditText)findViewById(R.id.rwidth);
        rlfld = (EditText)findViewById(R.id.rlength);
        basefld = (EditText)findViewById(R.id.base);
        heightfld = (EditText)findViewById(R.id.height);
        radiusfld = (EditText)findViewById(R.id.radius);
        pfld = (EditText)findViewById(R.id.price);
        cyardsfld = (EditText)findViewById(R.id.cubicyards);
        totalpricefld = (EditText)findViewById(R.id.total_price);
        // Result fields are disabled so they only display what onClick writes into them.
        cyardsfld.setEnabled(false);
        cyardsfld.setClickable(false);
        totalpricefld.setEnabled(false);
        totalpricefld.setClickable(false);
        tfld.setFocusable(true);
      
    }

    @Override
    public void onClick(View v) {
        // Validation stops at the first empty required field, shows a toast and returns, leaving
        // earlier results on screen. Shape fields are checked first, then thickness, then price.
        if(v == cnv_btn) {
            try {
                boolean isRectangle =false;
                boolean isCircle =false;
                boolean isTriangle =false;
                
                String rwf = rwfld.getText().toString();
                String rlf = rlfld.getText().toString();
                String bf = basefld.getText().toString();
                String hf = heightfld.getText().toString();
                String rf = radiusfld.getText().toString();
                String tf = tfld.getText().toString();
                String pf = pfld.getText().toString();
                
                // Only the selected shape's fields are required; the other shapes' fields are
                // ignored even if filled.
                if(shape_name.equals("Rectangle")) {
                    isRectangle = true;
                    if(rwf.equals("")) {
                        Toast.makeText(Mulch.this,"Rectangle Width value must be set!",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if(rlf.equals("")) {
                        Toast.makeText(Mulch.this,"Rectangle Length value must be set!",Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                
                if(shape_name.equals("Circle")) {
                       isCircle = true;
                       if(rf.equals("")) {
                         Toast.makeText(Mulch.this,"Circle Radius value must be set!",Toast.LENGTH_SHORT).show();
                         return;
                     }
                }
                else if(shape_name.equals("Triangle")) {
                       isTriangle = true;
                       if(bf.equals("")) {
                              Toast.makeText(Mulch.this,"Trianlg base length value must be set!",Toast.LENGTH_SHORT).show();
                              return;
                      }
                       if(hf.equals("")) {
                              Toast.makeText(Mulch.this,"Trianlg Height length value must be set!",Toast.LENGTH_SHORT).show();
                              return;
                      }
               }
                
                if(tf.equals("")) {
                    Toast.makeText(Mulch.this,"Thickness value must be set!",Toast.LENGTH_SHORT).show();
                    return;
                }
                else if(pf.equals("")) {
                    Toast.makeText(Mulch.this,"Price value must be set!",Toast.LENGTH_SHORT).show();
                    return;
                }
                else {
                    // This local shadows the thickness field, which keeps its initial zero.
                    double thickness = Double.valueOf(tf);
                    price = Double.valueOf(pf);
                    // Exactly one flag is set from shape_name, so only one area formula runs. The
                    // area is in the square of the input unit; for example, a circle of radius 5
                    // gives about 78.54.
                    if(isRectangle) {
                         width  =  Double.valueOf(rwf);
                         length  =  Double.valueOf(rlf);
                         area = width * length;
                    }
                    else if(isCircle) {
                         radius = Double.valueOf(rf);
                         area = Math.PI * Math.pow(radius, 2);
                    }
                    else if(isTriangle) {
                          base = Double.valueOf(bf);
                          height = Double.valueOf(hf);
                          area = (base * height)/2;
                   }
                    
                    // thickness in inches, area in square feet, 27 cubic feet per cubic yard
                    double cubic_yards = roundTwoDecimals(((thickness/12)* area)/27);
                    
                    // Cubic yards are rounded before pricing, so the price multiplies the rounded
                    // figure. A 10 by 12 bed 3 inches deep gives 0.25 × 120 = 30 cubic feet, 30 /
                    // 27 = 1.11 yards, and at 30 per yard a total of 33.3.
                    total_price = cubic_yards * price;
                    total_price = roundTwoDecimals(total_price);
                    
                    String total_price_str = Double.toString(total_price);
                    cyardsfld.setText(String.valueOf(cubic_yards));
                    totalpricefld.setText(total_price_str);
                }
          }
          catch(NumberFormatException e) {
             // Double.valueOf throws this for text such as "3ft" or a lone ".", and one such field
             // aborts the whole calculation.
             Toast.makeText(Mulch.this,"ERROR: Invalid number format!",Toast.LENGTH_SHORT).show(); 
          }
      }
      else if(v == clr_btn) {
           // Clearing empties every input and result but sets price to 0.0 rather than blank, so
           // price passes the empty check afterwards.
           rwfld.setText("");
           rlfld.setText("");
           radiusfld.setText("");
           basefld.setText("");
           heightfld.setText("");
           tfld.setText("");
           pfld.setText("0.0");
           totalpricefld.setText("");
           cyardsfld.setText("");
      }
      else {
           // Any other view with this listener is handled like the clear button.
           rwfld.setText("");
           rlfld.setText("");
           radiusfld.setText("");
           basefld.setText("");
           heightfld.setText("");
           tfld.setText("");
           pfld.setText("0.0");
           totalpricefld.setText("");
           cyardsfld.setText("");
      }
    }
   
    /**
     * Rounds the input to six decimals, snaps its fraction to the nearest 64th, appends "whole
     * numerator/64=" to fracstr, and returns the whole part plus the snapped fraction. For
     * example, 2.3 gives 0.3 × 64 = 19.2, rounded to 19, so the result is "2 19/64=" and 2.296875.
     */
    double roundFractionTo64(double input,StringBuilder fracstr)
{
    double output;
     
     double val2convert = roundSixDecimals(input);
     
    long ipart = (long)val2convert;
     
     long wholenum = Math.round((val2convert - ipart)*64);
    
    output = ipart +  roundSixDecimals((double)wholenum/(double)64);
    
    fracstr.append("");
    fracstr.append(String.valueOf(ipart)); 
    fracstr.append(" ");
    fracstr.append(String.valueOf(wholenum)); 
    fracstr.append("/64=");
    return output;
}
    
    
    /**
     * Same scheme with 32nds. For example, 2.3 gives 9.6, rounded to 10, so the result is "2
     * 10/32=" and 2.3125; the numerator is not reduced.
     */
    double roundFractionTo32(double input,StringBuilder fracstr)
    {
        double output;
         
         double val2convert = roundSixDecimals(input);
         
        long ipart = (long)val2convert;
         
         long wholenum = Math.round((val2convert - ipart)*32);
        
        output = ipart +  roundSixDecimals((double)wholenum/(double)32);
        
        fracstr.append("");
        fracstr.append(String.valueOf(ipart));
        fracstr.append(" "); 
        fracstr.append(String.valueOf(wholenum)); 
        fracstr.append("/32=");
        return output;
    }
    
    /**
     * Sixteenths. For example, 2.99 gives 15.84, rounded to 16, so the text is "2 16/16=" while
     * the returned value is 3.0; the whole part in the text does not carry over.
     */
    double roundFractionTo16(double input,StringBuilder fracstr)
    {
        double output;
        
        double val2convert = roundSixDecimals(input);
         
        long ipart = (long)val2convert;
         
        long wholenum = Math.round((val2convert - ipart)*16);
        
        output = ipart +  roundSixDecimals((double)wholenum/(double)16);
        
        fracstr.append("");
        fracstr.append(String.valueOf(ipart)); 
        fracstr.append(" ");
        fracstr.append(String.valueOf(wholenum)); 
        fracstr.append("/16=");
        return output;
    }
    
    /**
     * Eighths. For example, 2.3 gives 2.4, rounded to 2, so the result is "2 2/8=" and 2.25.
     */
    double roundFractionTo8(double input,StringBuilder fracstr)
    {
        double output = 0;
         
        double val2convert = roundSixDecimals(input);
         
        long ipart = (long)val2convert;
         
        long wholenum = Math.round((val2convert - ipart)*8);
         output = ipart +  roundSixDecimals((double)wholenum/(double)8);
        
        fracstr.append("");
        fracstr.append(String.valueOf(ipart)); 
        fracstr.append(" ");
        fracstr.append(String.valueOf(wholenum));
        fracstr.append("/8=");
        return output;
    }
    
    /**
     * Quarters. For example, 2.3 gives 1.2, rounded to 1, so the result is "2 1/4=" and 2.25. The
     * long cast truncates toward zero, so -2.3 yields -2 and -1, giving "-2 -1/4=" and -2.25.
     */
    double roundFractionTo4(double input,StringBuilder fracstr)
    {
        double output;
        
        double val2convert = roundSixDecimals(input);
        
        long ipart = (long)val2convert;
        
        long wholenum = Math.round((val2convert - ipart)*4);
        
        output = ipart +  roundSixDecimals((double)wholenum/(double)4);
         
        fracstr.append("");
        fracstr.append(String.valueOf(ipart)); 
        fracstr.append(" ");
        fracstr.append(String.valueOf(wholenum)); 
        fracstr.append("/4=");
        return output;
    }
       
    /**
     * Rounds to at most six fractional digits by formatting and reparsing. The separator is forced
     * to "." so Double.valueOf can read the text in any locale, and the pattern adds no grouping
     * separators. Ties follow DecimalFormat's default half-even rounding.
     */
    double roundSixDecimals(double d) {
        DecimalFormatSymbols dfs=new DecimalFormatSymbols(Locale.US);
        dfs.setDecimalSeparator('.');
        DecimalFormat twoDForm = new DecimalFormat("#.######",dfs);
        return Double.valueOf(twoDForm.format(d));
    }
    
    /**
     * Same format-and-parse rounding to two digits: for example, 1.1111 becomes 1.11. Infinite
     * input formats to a symbol that Double.valueOf rejects with NumberFormatException.
     */
    double roundTwoDecimals(double d) {
        DecimalFormatSymbols dfs=new DecimalFormatSymbols(Locale.US);
        dfs.setDecimalSeparator('.');
        DecimalFormat twoDForm = new DecimalFormat("#.##",dfs);
        return Double.valueOf(twoDForm.format(d));
    }
    
    // Parses a mixed fraction such as "1 3/4" into a decimal value
    double fraction2decimal(String str) {
        // Spaces and "/" split the text. The piece before the first space is the whole part, the
        // piece before the first slash is the numerator, and what remains at the end is the
        // denominator. So "1 3/4" gives 3/4 + 1 = 1.75, and "3/4" gives 0.75.
        String n1str="",n2str="",n3str="";
        double n1=0,n2=0,n3=0,output=0;
        boolean n1found = false,n2found = false,n3found = false;
        String tmpstr = "";
        Character achar;
        
        for(int index=0;index < str.length();index++) {
            achar = str.charAt(index);
            
            if(achar == ' ') {
                if((!n1found) && (!tmpstr.equals(""))) {
                    n1str = tmpstr;
                    tmpstr = "";
                    n1found = true;
                }
                continue;
            }
            else if(achar == '/') {
                if( (!n2found) && (!tmpstr.equals("")) ) {
                    n2str = tmpstr;
                    tmpstr = "";
                    n2found = true;
                }   
                continue;
            }
            
            tmpstr = tmpstr.concat(Character.toString(achar));
        }
        
        // Characters after the last separator become the denominator.
        if( (!tmpstr.equals("")) && (!tmpstr.equals(" ")) ) {
            if(!false) {
                n3str = tmpstr;
                n3found = true;
            }
        }
        
        // A non-numeric piece makes Double.valueOf throw NumberFormatException to the caller.
        if(n1found) {
            n1 = Double.valueOf(n1str.trim());
        }
        
        if(n2found) {
            n2 = Double.valueOf(n2str.trim());
        }
            
        if(n3found) {
            n3 = Double.valueOf(n3str.trim());
        }
        
        output = n2/n3 + n1;
        
        output = roundSixDecimals(output);
        
        return output;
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
        // The help item shows a note dialog; every item, help included, still returns the
        // superclass result.
        case R.id.help:
            new MaterialDialog.Builder(Mulch.this)
            .content("Note: Input data for only one shape type(Rectangle, Trianlge or Circle)." +
                "This calculator is for informational purpose only.")
                .positiveText("Ok")
                .show();
            break;
      
        default:
            break;
        }
        return super.onOptionsItemSelected(item);
    }
    
    class ShapeSpinnerListener implements AdapterView.OnItemSelectedListener  {
        @Override
        public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long arg3) {
            // The position is mapped through curlist, the same list that backs the spinner's
            // adapter.
            shape_name = curlist.get(position);
        }
    
        @Override
        public void onNothingSelected(AdapterView<?> arg0) {
        }
    }
}
