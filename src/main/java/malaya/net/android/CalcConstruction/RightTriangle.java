/*
 * Solves a right triangle from any two of leg a, leg b, hypotenuse c and angle A in degrees, then
 * fills in the remaining sides, the three altitudes, angle B, the perimeter and the area. onCreate
 * binds the layout and disables the result-only fields. onClick on the calculate button parses the
 * editable fields and picks one solving branch based on which inputs are present. It then rounds
 * every result to two decimals through roundTowDecimals and writes all of them back. Results are
 * held in instance fields that each branch overwrites, while the presence flags are rebuilt on
 * every click.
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

public class RightTriangle extends BaseActivity implements View.OnClickListener {

    Button cnv_btn;
    Button clr_btn;
    EditText sideAFld;
    EditText sideBFld;
    EditText sideCFld;
    EditText perimeterFld;
    EditText areaFld;
    EditText altAFld;
    EditText altBFld;
    EditText altCFld;
    EditText angleAFld;
    EditText angleBFld;
    
    /**
     * Working values for the current calculation; they persist between clicks, but each branch
     * reads only values its own inputs set or that it computes first.
     */
    double sidea = 0;
    double sideb = 0;
    double sidec = 0;
    double alta = 0;
    double altb = 0;
    double altc = 0;
    double angleA = 0;
    double angleB = 0;
    double perimeter = 0;
    double area = 0;
    /**
     * Scratch values for the side-based branches: tanx holds a/b and atanx its arctangent in
     * radians.
     */
    double tanx;
    double anglex;
    double atanx;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {        
        super.onCreate(savedInstanceState);
        setContentView(R.layout.righttriangle);

        // Tints the action bar icon white; SRC_ATOP colours only the drawable's opaque pixels.
        Drawable mycon = getResources().getDrawable(R.drawable.righttriangle);  
        mycon.setColorFilter(getResources().getColor(R.color.white),PorterDuff.Mode.SRC_ATOP);
        getActionBar().setIcon(mycon);
        cnv_btn = (Button)this.findViewById(R.id.convert);
        clr_btn = (Button)this.findViewById(R.id.clear);
        cnv_btn.setOnClickListener(this); 
        clr_btn.setOnClickListener(this); 
        sideAFld = (EditText) this.findViewById(R.id.sidea); 
        sideBFld = (EditText) this.findViewById(R.id.sideb); 
        sideCFld = (EditText) this.findViewById(R.id.sidec); 
        altAFld = (EditText) this.findViewById(R.id.alta); 
        altBFld = (EditText) this.findViewById(R.id.altb); 
        altCFld = (EditText) this.findViewById(R.id.altc); 
        angleAFld = (EditText) this.findViewById(R.id.angleA); 
        angleBFld = (EditText) this.findViewById(R.id.angleB); 
        perimeterFld = (EditText) this.findViewById(R.id.perimeter);                
        areaFld = (EditText) this.findViewById(R.id.area);                
        // Perimeter, area, altitudes and angle B are results only, so their fields are disabled;
        // angle A stays editable because it can be an input.
        perimeterFld.setEnabled(false);
        perimeterFld.setClickable(false);
        areaFld.setEnabled(false);
        areaFld.setClickable(false);
        altAFld.setEnabled(false);
        altAFld.setClickable(false);
        altBFld.setEnabled(false);
        altBFld.setClickable(false);
        altCFld.setEnabled(false);
        altCFld.setClickable(false);
        angleBFld.setEnabled(false);
        angleBFld.setClickable(false);
    }           

    public void onClick(View v) {
        if( v == cnv_btn) {
 
           try {
               String a_str = sideAFld.getText().toString();
               String b_str = sideBFld.getText().toString();
               String c_str = sideCFld.getText().toString();
               altAFld.getText().toString();
               altBFld.getText().toString();
               altCFld.getText().toString();
               String angleA_str = angleAFld.getText().toString();
               perimeterFld.getText().toString();
               areaFld.getText().toString();
 
               a_str = a_str.trim( );
               b_str = b_str.trim( );
               c_str = c_str.trim( );
               angleA_str = angleA_str.trim( );
               boolean isSidea = false;
               boolean isSideb = false;
               boolean isSidec = false;
               boolean isAngleA = false;
               // A blank field marks that value as absent; a non-numeric entry makes
               // Double.valueOf throw NumberFormatException, which is caught below before any
               // field is rewritten.
               if (!a_str.equals("") && !a_str.equals(" ")) {
                   isSidea = true;
                   this.sidea = Double.valueOf(a_str);
               }
               if (!b_str.equals("") && !b_str.equals(" ")) {
                   isSideb = true;
                   this.sideb = Double.valueOf(b_str);
               }
               if (!c_str.equals("") && !c_str.equals(" ")) {
                   isSidec = true;
                   this.sidec = Double.valueOf(c_str);
               }
               if (!angleA_str.equals("") && !angleA_str.equals(" ")) {
                   isAngleA = true;
                   this.angleA = Double.valueOf(angleA_str);
               }
               // Branches are tried in this fixed order, so with more than two inputs the first
               // matching pair wins and the other values are overwritten; with all three sides
               // filled, c is recomputed from a and b. After a successful run every input field
               // holds a value, so pressing calculate again takes this branch with the rounded
               // legs.
               if (isSidea && isSideb) {
                   // calculate sidec
                   sidec = Math.sqrt(Math.pow(sidea, 2) + Math.pow(sideb, 2));  
                   perimeter = sidea + sideb + sidec;
                   area = (sidea * sideb) / 2;
                   // The altitude to each leg is the other leg, and the altitude to the hypotenuse
                   // is twice the area divided by c.
                   alta = sideb;
                   altb = sidea;
                   altc = (sidea * sideb) / sidec;
                   // Angle A lies opposite side a, so tan A = a/b; a=3, b=4 gives c=5, perimeter
                   // 12, area 6, altc 2.4, A=36.87 and B=53.13 after rounding.
                   tanx = sidea / sideb;
                   atanx = Math.atan(tanx);
                   angleA = (atanx * 180) / Math.PI;
                   angleB = 90 - angleA;
               }
               else if (isSidea && isSidec) {
                   // calculate sideb
                   if (sidec <= sidea) {
                       Toast.makeText(this, "ERROR: Side c must be longer than Side a!", Toast.LENGTH_SHORT).show();
                       return;
                   }
                   sideb = Math.sqrt(Math.pow(sidec, 2) - Math.pow(sidea, 2));  
                   perimeter = sidea + sideb + sidec;
                   area = (sidea * sideb) / 2;
                   alta = sideb;
                   altb = sidea;
                   altc = (sidea * sideb) / sidec;
                   tanx = sidea / sideb;
                   atanx = Math.atan(tanx);
                   angleA = (atanx * 180) / Math.PI;
                   angleB = 90 - angleA;
               }
               else if (isSideb && isSidec) {
                   // calculate sidea
                   if (sidec <= sideb) {
                       Toast.makeText(this, "ERROR: Side c must be longer than Side b!", Toast.LENGTH_SHORT).show();
                       return;
                   }
                   sidea = Math.sqrt(Math.pow(sidec, 2) - Math.pow(sideb, 2));  
                   perimeter = sidea + sideb + sidec;
                   area = (sidea * sideb) / 2;
                   alta = sideb;
                   altb = sidea;
                   altc = (sidea * sideb) / sidec;
                   tanx = sidea / sideb;
                   atanx = Math.atan(tanx);
                   angleA = (atanx * 180) / Math.PI;
                   angleB = 90 - angleA;
               }
               else if (isSidea && isAngleA) {
                   // calculate sideb
                  double anglexinradians = angleA * (Math.PI / 180);
                  sideb = (double)sidea / (double)Math.tan(anglexinradians);
                  sidec = (sidea * sidea) + (sideb * sideb);
                  sidec = (double)Math.sqrt(sidec);
                  perimeter = sidea + sideb + sidec;
                  area = (sidea * sideb) / 2;
                  alta = sideb;
                  altb = sidea;
                  altc = (sidea * sideb) / sidec;
                  angleB = 90 - angleA;
               }
               else if (isSideb && isAngleA) {
                   // calculate sidea
                  double anglexinradians = (Math.PI / 180) * angleA;
                  // a = b · tan A, the inverse of the previous branch.
                  sidea = ((double)Math.tan(anglexinradians) * sideb);
                  sidec = (sidea * sidea) + (sideb * sideb);
                  sidec = (double)Math.sqrt(sidec);
                  perimeter = sidea + sideb + sidec;
                  area = (sidea * sideb) / 2;
                  alta = sideb;
                  altb = sidea;
                  altc = (sidea * sideb) / sidec;
                  angleB = 90 - angleA;
               }
               else if (isSidec && isAngleA) {
                   // calculate sidea and sideb
                  double anglexinradians = angleA * (Math.PI / 180);
                  // With the hypotenuse known, a = c·sin A and b = c·cos A; c=10 and A=30 give a=5
                  // and b=8.66.
                  sidea = sidec * (double)Math.sin(anglexinradians); 
                  sideb = sidec * (double)Math.cos(anglexinradians); 
                  perimeter = sidea + sideb + sidec;
                  area = (sidea * sideb) / 2;
                  alta = sideb;
                  altb = sidea;
                  altc = (sidea * sideb) / sidec;
                  angleB = 90 - angleA;
               }
               else {
                  // Reached only when fewer than two of the recognised inputs are present; it
                  // returns before any field is touched.
                  Toast.makeText(this, "ERROR: Atleast two input values for Side a, Side b, Side c or Angle A must be set!!", Toast.LENGTH_SHORT).show();
                  return;
               }

               // All results are rounded before display, so fields show at most two decimals,
               // though Double.toString still writes whole numbers as 5.0.
               sidea = roundTowDecimals(sidea);
               sideb = roundTowDecimals(sideb);
               sidec = roundTowDecimals(sidec);
               alta = roundTowDecimals(alta);
               altb = roundTowDecimals(altb);
               altc = roundTowDecimals(altc);
               angleA = roundTowDecimals(angleA);
               angleB = roundTowDecimals(angleB);
               perimeter = roundTowDecimals(perimeter);
               area = roundTowDecimals(area);

               sideAFld.setText(Double.toString(sidea));
               sideBFld.setText(Double.toString(sideb));
               sideCFld.setText(Double.toString(sidec));
               altAFld.setText(Double.toString(alta));
               altBFld.setText(Double.toString(altb));
               altCFld.setText(Double.toString(altc));
               perimeterFld.setText(Double.toString(perimeter));
               areaFld.setText(Double.toString(area));
               angleAFld.setText(Double.toString(angleA));
               angleBFld.setText(Double.toString(angleB));
            
           } catch (NumberFormatException e) {
               Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_SHORT).show();
           } 
       }
       else if (v == clr_btn) {
           sideAFld.setText("");
           sideBFld.setText("");
           sideCFld.setText("");
           perimeterFld.setText("");
           areaFld.setText("");
           altAFld.setText("");
           altBFld.setText("");
           altCFld.setText("");
           angleAFld.setText("");
           angleBFld.setText("");
       }
       else {
           sideAFld.setText("");
           sideBFld.setText("");
           sideCFld.setText("");
           perimeterFld.setText("");
           areaFld.setText("");
           altAFld.setText("");
           altBFld.setText("");
           altCFld.setText("");
           angleAFld.setText("");
           angleBFld.setText("");
       }
   }
        
   /**
    * Rounds to at most two decimals by formatting with #.## and parsing the text back. The
    * separator is forced to '.' so Double.valueOf can parse the result in comma-decimal locales.
    * DecimalFormat rounds half-even by default, so 36.8698 becomes 36.87.
    */
   double roundTowDecimals(double d)
   {
      DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
      otherSymbols.setDecimalSeparator('.');
      DecimalFormat twoDForm = new DecimalFormat("#.##", otherSymbols);
      return Double.valueOf(twoDForm.format(d));
    }


    /**
     * Returning true makes the inflated menu visible.
     */
    @Override 
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }
    @Override 
    public boolean onOptionsItemSelected(MenuItem item) {  
        // Handle item selection 
        switch (item.getItemId()) {
        case R.id.help:
            new MaterialDialog.Builder(this)
                   .content("Note: Atleast two input values must be specified for Side a, Side b, Side c or Angle A." 
                            +"This calculator is for informational purpose only.")
                   .positiveText("Ok")
                   .show();
            break;
        default:
            break;
        }
        // Every selection, whether it was the help item or not, is also passed to the superclass.
        return super.onOptionsItemSelected(item);
    }

 }
