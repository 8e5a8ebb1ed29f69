/*
 * Turns a pressure-washing job's quantities and unit prices into one quoted total. onCreate
 * inflates the layout, binds the two buttons, thirteen input fields and a disabled total field,
 * and registers the activity as click listener for both buttons. On the convert button, onClick
 * parses every input with blanks as zero, sums the priced areas and flat costs, adds a profit
 * percentage, rounds to two decimals and writes the total. The clear button, or any other view,
 * blanks every field.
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

public class PressureWash extends BaseActivity implements View.OnClickListener {

    Button cnv_btn;
    Button clr_btn;
    
    /**
     * Each xfld/xpfld pair holds a quantity and the price for it; onClick multiplies the two.
     */
    EditText housefld;
    EditText housepfld;

    EditText rooffld;
    EditText roofpfld;

    EditText drivewayfld;
    EditText drivewaypfld;
    
    /**
     * Sidewalk has no price field of its own; onClick adds its amount to the driveway amount and
     * bills it at the driveway price.
     */
    EditText sidewalkfld;
    
    EditText deckfld;
    EditText deckpfld;
    
    /**
     * Chemical, fuel and additional are flat amounts that are added as they are, after the priced
     * areas.
     */
    EditText chemicalfld;

    EditText fuelfld;

    EditText additionalfld;
    
    /**
     * Read as a percentage of the subtotal, not as a fraction.
     */
    EditText profitfld;

    EditText totalfld;
    
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pressurewash);
        
        cnv_btn = (Button)findViewById(R.id.convert);
        clr_btn = (Button)findViewById(R.id.clear);
        
        cnv_btn.setOnClickListener(this);
        clr_btn.setOnClickListener(this);
        
        housefld = (EditText)findViewById(R.id.house);
        housepfld = (EditText)findViewById(R.id.housep);

        rooffld = (EditText)findViewById(R.id.roof);
        roofpfld = (EditText)findViewById(R.id.roofp);

        drivewayfld = (EditText)findViewById(R.id.driveway);
        drivewaypfld = (EditText)findViewById(R.id.drivewayp);
        
        sidewalkfld = (EditText)findViewById(R.id.sidewalk);
        
        deckfld = (EditText)findViewById(R.id.deck);
        deckpfld = (EditText)findViewById(R.id.deckp);
        
        chemicalfld = (EditText)findViewById(R.id.chemical);

        fuelfld = (EditText)findViewById(R.id.fuel);

        additionalfld = (EditText)findViewById(R.id.additional);
        
        profitfld = (EditText)findViewById(R.id.profit);

        totalfld = (EditText)findViewById(R.id.total);
        // Only onClick writes the total, so the field is made uneditable and non-clickable for the
        // user.
        totalfld.setEnabled(false);
        totalfld.setClickable(false);
        
        housefld.setFocusable(true);        
    }
    
    
    public void onClick(View v)
    {
        // Every value starts at 0, so a blank field drops out of the sum instead of failing.
        double house = 0;
        double housep = 0;
        
        double roof = 0;
        double roofp = 0;
        
        double driveway = 0;
        double drivewayp = 0;
        
        double sidewalk = 0;
        
        double deck = 0;
        double deckp = 0;
        
        double chemical = 0;

        double fuel = 0;
        
        double additional = 0;
        
        double profit = 0;

        double total = 0;        
        
        String housefld_str;
        String housepfld_str;
        String rooffld_str;
        String roofpfld_str;
        String drivewayfld_str;
        String drivewaypfld_str;
        String sidewalkfld_str;
        String deckfld_str;
        String deckpfld_str;
        String chemicalfld_str;
        String fuelfld_str;
        String additionalfld_str;
        String profitfld_str;
        
        // The view is compared by reference against the buttons bound in onCreate.
        if (v == cnv_btn)
        {
            try {

                housefld_str = housefld.getText().toString();
                housepfld_str = housepfld.getText().toString();
                rooffld_str = rooffld.getText().toString();
                roofpfld_str = roofpfld.getText().toString();
                drivewayfld_str = drivewayfld.getText().toString();
                drivewaypfld_str = drivewaypfld.getText().toString();
                sidewalkfld_str = sidewalkfld.getText().toString();
                deckfld_str = deckfld.getText().toString();
                deckpfld_str = deckpfld.getText().toString();
                chemicalfld_str = chemicalfld.getText().toString();
                fuelfld_str = fuelfld.getText().toString();
                additionalfld_str = additionalfld.getText().toString();
                profitfld_str = profitfld.getText().toString();

                // Only exactly empty text is skipped. Whitespace-only text trims to "" and
                // Double.valueOf then throws NumberFormatException, as does any non-numeric text;
                // both end in the toast below.
                if (!housefld_str.equals("")) {
                    house = Double.valueOf(housefld_str.trim()).doubleValue();
                }
                if (!housepfld_str.equals("")) {
                    housep = Double.valueOf(housepfld_str.trim()).doubleValue();
                }
                if (!rooffld_str.equals("")) {
                    roof = Double.valueOf(rooffld_str.trim()).doubleValue();
                }
                if (!roofpfld_str.equals("")) {
                    roofp = Double.valueOf(roofpfld_str.trim()).doubleValue();
                }
                if (!drivewayfld_str.equals("")) {
                    driveway = Double.valueOf(drivewayfld_str.trim()).doubleValue();
                }
                if (!drivewaypfld_str.equals("")) {
                    drivewayp = Double.valueOf(drivewaypfld_str.trim()).doubleValue();
                }
                if (!sidewalkfld_str.equals("")) {
                    sidewalk = Double.valueOf(sidewalkfld_str.trim()).doubleValue();
                }
                if (!deckfld_str.equals("")) {
                    deck = Double.valueOf(deckfld_str.trim()).doubleValue();
                }
                if (!deckpfld_str.equals("")) {
                    deckp = Double.valueOf(deckpfld_str.trim()).doubleValue();
                }                
                if (!additionalfld_str.equals("")) {
                    additional = Double.valueOf(additionalfld_str.trim()).doubleValue();
                }
                if (!chemicalfld_str.equals("")) {
                    chemical = Double.valueOf(chemicalfld_str.trim()).doubleValue();
                }
                if (!fuelfld_str.equals("")) {
                    fuel = Double.valueOf(fuelfld_str.trim()).doubleValue();
                }
                if (!profitfld_str.equals("")) {
                    profit = Double.valueOf(profitfld_str.trim()).doubleValue();
                }                                

                // Compute total proposed prices
                total = 0;
                // A pair counts only when both quantity and price are positive, so a zero or
                // negative in either leaves that line out rather than subtracting it.
                total += (house > 0 && housep > 0) ? (house * housep) : 0 ;
                total += (roof > 0 && roofp > 0) ? (roof * roofp) : 0 ;
                total += (deck > 0 && deckp > 0) ? (deck * deckp) : 0 ;
                // Sidewalk is folded into driveway before the check, so a sidewalk amount with no
                // driveway amount is still priced when drivewayp > 0.
                driveway += sidewalk;
                total += (driveway > 0 && drivewayp > 0) ? (driveway * drivewayp) : 0 ;
                
                // Flat amounts are not sign-checked, so a negative one lowers the total.
                total = total + chemical + fuel + additional;
                // Example: house 2000 at 0.10 gives 200, driveway 500 plus sidewalk 100 at 0.15
                // gives 90, and chemical 20 plus fuel 10 bring the subtotal to 320. Profit 25 then
                // adds 320 * 0.25 = 80, for 400. No markup is added when the subtotal is zero.
                total += (total > 0 && profit > 0) ? (total * (profit/100)) : 0 ;
                
                // Rounding happens once, after the profit markup, so the intermediate sums keep
                // full precision.
                total = roundTwoDecimals(total);
                
                // Double.toString always shows a decimal point, so 400 appears as "400.0".
                totalfld.setText(Double.toString(total));
                
            } catch(NumberFormatException e) {
                // A failed parse aborts before setText, so the total field keeps whatever it
                // showed before.
                Toast.makeText(this, "ERROR: Invalid number format!", 
                        Toast.LENGTH_SHORT).show();
            }
        } else if(v == clr_btn) {
            // Clearing resets the output total as well as all inputs.
            housefld.setText(""); 
            housepfld.setText(""); 
            rooffld.setText(""); 
            roofpfld.setText(""); 
            drivewayfld.setText(""); 
            drivewaypfld.setText(""); 
            sidewalkfld.setText(""); 
            deckfld.setText(""); 
            deckpfld.setText(""); 
            chemicalfld.setText(""); 
            fuelfld.setText(""); 
            additionalfld.setText(""); 
            profitfld.setText(""); 
            totalfld.setText(""); 
        } else {
            // Any other view resets the same fields as the clear button.
            housefld.setText(""); 
            housepfld.setText(""); 
            rooffld.setText(""); 
            roofpfld.setText(""); 
            drivewayfld.setText(""); 
            drivewaypfld.setText(""); 
            sidewalkfld.setText(""); 
            deckfld.setText(""); 
            deckpfld.setText(""); 
            chemicalfld.setText(""); 
            fuelfld.setText(""); 
            additionalfld.setText(""); 
            profitfld.setText(""); 
            totalfld.setText(""); 
        }
    }
        
    /**
     * Formats with at most six fraction digits and parses the string back, using US symbols so the
     * decimal point is always '.'.
     */
    double roundSixDecimals(double value)
    { 
        DecimalFormatSymbols decfs = new DecimalFormatSymbols(Locale.US);
        decfs.setDecimalSeparator('.');

        DecimalFormat df = new DecimalFormat("#.######",decfs);
        return Double.valueOf(df.format(value)).doubleValue();
    }

    /**
     * The '.' separator keeps the formatted text parseable by Double.valueOf whatever the device
     * locale. Pattern "#.##" has no grouping and drops trailing zeros, and DecimalFormat rounds
     * half-even. For example, 400.456 becomes "400.46" and then 400.46.
     */
    double roundTwoDecimals(double value)
    { 
        DecimalFormatSymbols decfs = new DecimalFormatSymbols(Locale.US);
        decfs.setDecimalSeparator('.');
        DecimalFormat df = new DecimalFormat("#.##",decfs);
        return Double.valueOf(df.format(value)).doubleValue();
    }
    
    
}
