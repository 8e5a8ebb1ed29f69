/*
 * Computes common and hip rafter lengths, birdsmouth lengths and cut angles from a chosen pitch, a
 * ridge width, a plan distance and an eave overhang. onCreate fills a spinner with nine pitch
 * labels from 4 in 12 to 12 in 12, keeps the selected label in pitch_name through its listener,
 * binds three input fields and disables seven output fields. onClick checks the inputs and maps
 * pitch_name to a rise-per-run ratio. It derives lengths from the factors sqrt(1+p²) and
 * sqrt(2+p²) and angles from atan, rounds to four decimals and fills the outputs. The fraction
 * helpers convert between decimals and whole-plus-fraction text.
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

public class Rafter extends BaseActivity implements View.OnClickListener {

    Spinner pitch_spinner;
    
    /**
     * Written only by the spinner listener; onClick compares it against the literal labels to pick
     * the ratio.
     */
    String pitch_name;
    
    /**
     * Backs both the adapter and the listener's lookup, so its labels must match the strings
     * tested in onClick.
     */
    ArrayList<String> curlist;
    
    ArrayAdapter<String> pitchAdapter;

    Button cnv_btn;
    Button clr_btn;
    
    EditText ridgewfld;
    EditText plandistancefld;
    
    EditText eavefld;
    EditText rafterlenfld;
    EditText hiprafterlenfld;

    EditText birdsmouth_peekfld;
    EditText birdsmouth_heelfld;

    EditText bevelfld;
    EditText miterfld;
    EditText raftermiterfld;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rafter);
        
	    curlist = new ArrayList<String>();
	    
	    // A label added here without a matching branch in onClick leaves pitchsize at 0, which
	    // gives a flat roof.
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
	    
	    pitch_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
	    	
	    	public void onItemSelected(AdapterView<?> adapterView,
	    			View view, int position, long id)
	    	{
	    		// The position indexes curlist directly because the adapter is built from that
	    		// same list.
	    		pitch_name = (String)curlist.get(position);
	    	}
	        
	    	public void onNothingSelected(AdapterView<?> adapterView) {}
	    	});
	    
	    pitchAdapter = new ArrayAdapter<String>(this, R.layout.simple_list_item_1, curlist);
	    
	    // The closed spinner uses the app layout, while the open dropdown uses the platform
	    // dropdown item.
	    pitchAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	    
	    pitch_spinner.setAdapter(pitchAdapter);
        
	    
        
        cnv_btn = (Button)findViewById(R.id.convert);
        clr_btn = (Button)findViewById(R.id.clear);
        
        cnv_btn.setOnClickListener(this);
        clr_btn.setOnClickListener(this);

        ridgewfld = (EditText)findViewById(R.id.nrwidth);
        plandistancefld = (EditText)findViewById(R.id.pdistance);
        
        eavefld = (EditText)findViewById(R.id.eave);
        rafterlenfld = (EditText)findViewById(R.id.rlength);
        hiprafterlenfld = (EditText)findViewById(R.id.hrlength);
        
        birdsmouth_peekfld = (EditText)findViewById(R.id.lpeek);
        birdsmouth_heelfld = (EditText)findViewById(R.id.lheel);
        
        bevelfld = (EditText)findViewById(R.id.bevel);
        miterfld = (EditText)findViewById(R.id.miter);
        raftermiterfld = (EditText)findViewById(R.id.raftermiter);
        
        // Seven output fields are filled only by onClick, so each is made uneditable and
        // non-clickable.
        rafterlenfld.setEnabled(false);
        rafterlenfld.setClickable(false);
        hiprafterlenfld.setEnabled(false);
        hiprafterlenfld.setClickable(false);
        birdsmouth_peekfld.setEnabled(false);
        birdsmouth_peekfld.setClickable(false);
        birdsmouth_heelfld.setEnabled(false);
        birdsmouth_heelfld.setClickable(false);
        bevelfld.setEnabled(false);
        bevelfld.setClickable(false);
        miterfld.setEnabled(false);
        miterfld.setClickable(false);
        raftermiterfld.setEnabled(false);
        raftermiterfld.setClickable(false);
        
        ridgewfld.setFocusable(true);
    }
    
    
    public void onClick(View v)
    {
        double ridgew = 0;
        double plandistance = 0;
        double eave = 0;

        double width = 0;
        double hipmod = 0;
        double pitchmod = 0;
        double pitchsize = 0;
        double hbird_p = 0;
        double hbird_e = 0;
        double mlength = 0;
        double hlength = 0;
        
        double mmiter_r = 0;
        double mmiter_d = 0;
        
        double hplumb_degs = 0;

        String ridgew_str;
        String plandist_str;
        String eave_str;
        
        // hmod_deg becomes the bevel shown to the user. hfootprint_deg is 90 degrees, the angle
        // the hip plumb angle is subtracted from.
        final double hmod_deg = 45.0;
        final double hfootprint_deg = 90.0;
        
        
        
        if (v == cnv_btn)
        {
            try {

                ridgew_str = ridgewfld.getText().toString();
                plandist_str = plandistancefld.getText().toString();
                eave_str = eavefld.getText().toString();
                
                // The inputs are checked in order and only the first empty one is reported;
                // nothing is computed or cleared. Whitespace-only text passes this check but then
                // fails in Double.valueOf.
                if (ridgew_str.equals(""))
                {
                    Toast.makeText(this, "Nominal Ridge Width value must be set!", 
                            Toast.LENGTH_SHORT).show();
                } 
                else if (plandist_str.equals(""))
                {
                    Toast.makeText(this, "Plan Distance  value must be set!", 
                            Toast.LENGTH_SHORT).show();
                } 
                else if (eave_str.equals(""))
                {
                    Toast.makeText(this, "Eave Overhang value must be set!", 
                            Toast.LENGTH_SHORT).show();
                } else {
        		    
                	// pitchsize is rise over 12, so "6 in 12" gives 0.5. If pitch_name matches no
                	// branch, pitchsize stays 0.
                	if (pitch_name.equals("4 in 12"))
                    {
        		        pitchsize = 1/3.0;
                    } 
                    else if (pitch_name.equals("5 in 12"))
                    {
                    	pitchsize = 5/12.0;
                    }
                    else if (pitch_name.equals("6 in 12")) 
                    {
                    	pitchsize = 1/2.0;
                    }
                    else if (pitch_name.equals("7 in 12")) 
                    {
                    	pitchsize = 7/12.0;
                    }
                    else if (pitch_name.equals("8 in 12")) 
                    {
                    	pitchsize = 2/3.0;
                    }
                    else if (pitch_name.equals("9 in 12")) 
                    {
                    	pitchsize = 3/4.0;
                    }
                    else if (pitch_name.equals("10 in 12")) 
                    {
                    	pitchsize = 5/6.0;
                    }
                    else if (pitch_name.equals("11 in 12")) 
                    {
                    	pitchsize = 11/12.0;
                    }
                    else if (pitch_name.equals("12 in 12")) 
                    {
                    	pitchsize = 1;
                    }
                    
                    ridgew = Double.valueOf(ridgew_str.trim()).doubleValue();
                    plandistance = Double.valueOf(plandist_str.trim()).doubleValue();
                    eave = Double.valueOf(eave_str.trim()).doubleValue();
                    
                    // The ridge width is divided by 12 and halved before being taken off the plan
                    // distance. For example, plan 12 and ridge 3 give 12 - 0.125 = 11.875.
                    width = plandistance - ((ridgew/12.0)/2.0);
                    
                    // For 6 in 12 these hold 1.25 and 2.25 before the square roots below.
                    pitchmod = 1 + pitchsize*pitchsize;
                    hipmod = 2 + pitchsize*pitchsize;

                    // These become 1.118034 and 1.5: the slope length per unit of run for a common
                    // rafter, and for a hip, whose plan run is sqrt(2) times longer.
                    pitchmod = Math.sqrt(pitchmod);
                    hipmod = Math.sqrt(hipmod);

                    mlength = width*pitchmod;
                    
                    // Both birdsmouth values scale by the hip factor. In the example, 11.875 * 1.5
                    // = 17.8125, and an eave of 1 gives 1.5.
                    hbird_p = width*hipmod;
                    hbird_e = eave*hipmod;
                    
                    
                    // This is the common rafter's slope angle, atan(0.5) ≈ 26.5651 degrees for 6
                    // in 12.
                    mmiter_r = Math.atan(pitchsize);
                    mmiter_d = mmiter_r*(180.0/Math.PI);
                    
                    // The hip length includes the overhang. In the example, (11.875 + 1) * 1.5 =
                    // 19.3125.
                    hlength = (width + eave)*hipmod;
                    // 0.7854 approximates 45 degrees in radians
                    hplumb_degs = Math.atan(Math.tan(mmiter_r)*Math.sin(0.7854));
                    hplumb_degs = hplumb_degs*(180.0/Math.PI);
                    double hfootprint_degs = hfootprint_deg - hplumb_degs;
                    

                    // The common rafter length includes the eave overhang. In the example, 12.875
                    // * 1.118034 ≈ 14.3947.
                    mlength = (width + eave)*pitchmod;
                    
                    // Each output is rounded to four decimals only after all derived values are
                    // computed, so no rounded value feeds another calculation.
                    mlength = roundFourDecimals(mlength);
                    
                    hlength = roundFourDecimals(hlength);

                    hbird_p = roundFourDecimals(hbird_p);
                    
                    hbird_e = roundFourDecimals(hbird_e);

    				mmiter_d = roundFourDecimals(mmiter_d);
    				
    				hplumb_degs = roundFourDecimals(hplumb_degs);
                    
    				// Rounding a constant, so the bevel shown is always 45.0.
    				double hbevel = roundFourDecimals(hmod_deg);
                    
                    
                    rafterlenfld.setText(String.valueOf(mlength));
                    hiprafterlenfld.setText(String.valueOf(hlength));

                    birdsmouth_peekfld.setText(String.valueOf(hbird_p));
                    birdsmouth_heelfld.setText(String.valueOf(hbird_e));
                    
                    // The rafter miter field gets the common slope angle; the miter field below
                    // gets the hip plumb angle.
                    raftermiterfld.setText(String.valueOf(mmiter_d));

                    bevelfld.setText(String.valueOf(hbevel));
                    
                    miterfld.setText(String.valueOf(hplumb_degs));
                    
                    
                }
                
            } catch(NumberFormatException e) {
                // Every parse happens before any setText, so a bad number leaves all outputs
                // unchanged.
                Toast.makeText(this, "ERROR: Invalid number format!", 
                        Toast.LENGTH_SHORT).show();
            }
        } else if(v == clr_btn) {
            // Clearing resets inputs and outputs but leaves the spinner's pitch selection as it
            // was.
            rafterlenfld.setText(""); 
            hiprafterlenfld.setText("");
            birdsmouth_peekfld.setText("");
            birdsmouth_heelfld.setText("");
            miterfld.setText("");
            bevelfld.setText("");
            ridgewfld.setText("");
            plandistancefld.setText("");
            eavefld.setText("");
            raftermiterfld.setText("");
        
        } else {
            // Any other view resets the same fields as the clear button.
            rafterlenfld.setText(""); 
            hiprafterlenfld.setText("");
            birdsmouth_peekfld.setText("");
            birdsmouth_heelfld.setText("");
            miterfld.setText("");
            bevelfld.setText("");
            ridgewfld.setText("");
            plandistancefld.setText("");
            eavefld.setText("");
            raftermiterfld.setText("");
        }
    }

    /**
     * Rounds input to six decimals, truncates it toward zero for the whole part, and rounds the
     * remainder to the nearest 64th. It appends "whole frac/64=" to the caller's builder, which
     * must be non-null and is added to, not replaced. For example, 3.3 gives 19.2, rounded to 19,
     * so it returns 3.296875 and appends "3 19/64=".
     */
    double roundFractionTo64(double input, StringBuilder fracstr)
    {
        double output = 0;
        double Cvalue = 0;
        long Cwhole;
        long Cfrac;
        
        Cvalue = roundSixDecimals(input);

        Cwhole = (long) Cvalue;
        
        // Cfrac can reach 64. For example, 2.999 gives 63.936, which rounds to 64, so it returns
        // 3.0 with text "2 64/64=". A negative input yields a negative Cfrac, so -1.25 gives "-1
        // -16/64=".
        Cfrac = Math.round((Cvalue-Cwhole)*64);
        output = Cwhole + roundSixDecimals(Cfrac/64.0);
        
        // Appending "" adds nothing; the text is built by the appends below.
        fracstr.append("");
        
        fracstr.append(String.valueOf(Cwhole));
        fracstr.append(" ");
        fracstr.append(String.valueOf(Cfrac));
        fracstr.append("/64=");

        return(output);
    }

    /**
     * Same steps as the 64th version, at 32nds. For example, 1.1 gives 3.2, rounded to 3, so it
     * returns 1.09375 and appends "1 3/32=".
     */
    double roundFractionTo32(double input, StringBuilder fracstr)
    {
        double output = 0;
        double Cvalue = 0;
        long Cwhole;
        long Cfrac;
        
        Cvalue = roundSixDecimals(input);

        Cwhole = (long) Cvalue;
        
        Cfrac = Math.round((Cvalue-Cwhole)*32);
        output = Cwhole + roundSixDecimals(Cfrac/32.0);
        
        fracstr.append("");
        
        fracstr.append(String.valueOf(Cwhole));
        fracstr.append(" ");
        fracstr.append(String.valueOf(Cfrac));
        fracstr.append("/32=");

        return(output);
    }

    /**
     * Same steps at 16ths. For example, 5.3 gives about 4.8, rounded to 5, so it returns 5.3125
     * and appends "5 5/16=".
     */
    double roundFractionTo16(double input, StringBuilder fracstr)
    {
        double output = 0;
        double Cvalue = 0;
        long Cwhole;
        long Cfrac;
        
        Cvalue = roundSixDecimals(input);

        Cwhole = (long) Cvalue;
        
        Cfrac = Math.round((Cvalue-Cwhole)*16);
        output = Cwhole + roundSixDecimals(Cfrac/16.0);
        
        fracstr.append("");
        
        fracstr.append(String.valueOf(Cwhole));
        fracstr.append(" ");
        fracstr.append(String.valueOf(Cfrac));
        fracstr.append("/16=");

        return(output);
    }

    /**
     * Same steps at 8ths. For example, 2.2 gives 1.6, rounded to 2, so it returns 2.25 and appends
     * "2 2/8="; the fraction is not reduced.
     */
    double roundFractionTo8(double input, StringBuilder fracstr)
    {
        double output = 0;
        double Cvalue = 0;
        long Cwhole;
        long Cfrac;
        
        Cvalue = roundSixDecimals(input);

        Cwhole = (long) Cvalue;
        
        Cfrac = Math.round((Cvalue-Cwhole)*8);
        output = Cwhole + roundSixDecimals(Cfrac/8.0);
        
        fracstr.append("");
        
        fracstr.append(String.valueOf(Cwhole));
        fracstr.append(" ");
        fracstr.append(String.valueOf(Cfrac));
        fracstr.append("/8=");

        return(output);
    }
    
    /**
     * Same steps at quarters. For example, 7.6 gives 2.4, rounded to 2, so it returns 7.5 and
     * appends "7 2/4=".
     */
    double roundFractionTo4(double input, StringBuilder fracstr)
    {
        double output = 0;
        double Cvalue = 0;
        long Cwhole;
        long Cfrac;
        
        Cvalue = roundSixDecimals(input);

        Cwhole = (long) Cvalue;
        
        Cfrac = Math.round((Cvalue-Cwhole)*4);
        output = Cwhole + roundSixDecimals(Cfrac/4.0);
        
        fracstr.append("");
        
        fracstr.append(String.valueOf(Cwhole));
        fracstr.append(" ");
        fracstr.append(String.valueOf(Cfrac));
        fracstr.append("/4=");

        return(output);
    }
    
    
    /**
     * Up to six fraction digits, with the same format-then-parse approach as the two- and
     * four-decimal versions.
     */
    double roundSixDecimals(double value)
    { 
        DecimalFormatSymbols decfs = new DecimalFormatSymbols(Locale.US);
        decfs.setDecimalSeparator('.');

        DecimalFormat df = new DecimalFormat("#.######",decfs);
        return Double.valueOf(df.format(value)).doubleValue();
    }

    double roundTwoDecimals(double value)
    { 
        DecimalFormatSymbols decfs = new DecimalFormatSymbols(Locale.US);
        decfs.setDecimalSeparator('.');
        DecimalFormat df = new DecimalFormat("#.##",decfs);
        return Double.valueOf(df.format(value)).doubleValue();
    }
    
    /**
     * Pattern "#.####" keeps four fraction digits with half-even rounding and drops trailing
     * zeros, so 19.3125 stays 19.3125 and 45 becomes 45.0.
     */
    double roundFourDecimals(double value)
    { 
        DecimalFormatSymbols decfs = new DecimalFormatSymbols(Locale.US);
        decfs.setDecimalSeparator('.');
        DecimalFormat df = new DecimalFormat("#.####",decfs);
        return Double.valueOf(df.format(value)).doubleValue();
    }    

    /**
     * Parses text such as "3 1/2" into a double. The first space ends the whole number, the first
     * '/' ends the numerator, and any remaining text is the denominator. The result is n1 + n2/n3
     * when a denominator exists, otherwise n1, rounded to six decimals.
     */
    double fraction2decimal(String fraction)
    {
        double result = 0;
        
        String n1str = new String("");
        String n2str = new String("");
        String n3str = new String("");
        
        double n1 = 0;
        double n2 = 0;
        double n3 = 0;
    
        boolean n1found = false;
        boolean n2found = false;
        boolean n3found = false;

        String tmpstr = new String("");
        
        for (int index = 0; index < fraction.length(); index++)
        {
            char aChar = fraction.charAt(index);
            
            // Only the first space that follows text sets n1. Later spaces are skipped without
            // clearing tmpstr, so "1 2 3" joins into "23" and yields 1 + 0/23 = 1.
            if (aChar == ' ')
            {
                if (n1found == false && tmpstr.equals("") == false)
                {
                    n1str = tmpstr;
				    tmpstr = "";
                    n1found = true;
                }
            }
            else if (aChar == '/')
            {
                if (n2found == false && tmpstr.equals("") == false)
                {
                    n2str = tmpstr;
                    tmpstr = "";
                    n2found = true;
                }
            }
            else
            {
                String aStr = Character.toString(aChar);
                tmpstr = tmpstr.concat(aStr);
            }
        }
        
        // Leftover text is the whole number when no delimiter was seen ("7" gives 7). Otherwise it
        // is the denominator, even when only a space came before it, so "3 1" gives 3 + 0/1.
        if (tmpstr.equals("") == false && tmpstr.equals(" ") == false && n1found == false && n2found == false)
        {
            n1str = tmpstr;
            n1found = true;
        }
        else if (tmpstr.equals("") == false && tmpstr.equals(" ") == false && n3found == false)
        {
            n3str = tmpstr;
            n3found = true;
        }
                
        if (n1found == true)
        {
            // Any non-numeric token makes Double.valueOf throw NumberFormatException, which
            // propagates to the caller.
            n1 = Double.valueOf(n1str.trim()).doubleValue();
        }
        if (n2found == true)
        {
            n2 = Double.valueOf(n2str.trim()).doubleValue();
        }
        if (n3found == true)
        {
            n3 = Double.valueOf(n3str.trim()).doubleValue();
        }

        // Trace of "3 1/2": n1 = 3, n2 = 1, n3 = 2, giving 3.5. For "1/2", n1 is never set, so the
        // result is 0 + 0.5.
        result = n3found ? n1 + (n2/n3) : n1;
        
        result = roundSixDecimals(result);
        
        return(result);
    }
    

    
}
