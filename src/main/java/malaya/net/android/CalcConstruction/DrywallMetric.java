/*
 * Estimates drywall for a four-wall room with a ceiling, from metric measurements. The convert
 * button reads every input field and converts metres to feet. It works out net wall and ceiling
 * area in square feet, with doors, windows and a wastage percentage applied, then derives panel
 * and screw counts and writes the areas back in square metres. The chosen sheet size is read from
 * the "MCCONFIG" preferences in onCreate and written back after each successful calculation. The
 * helpers below the click handler round values through decimal strings, snap values to the nearest
 * 1/N with a mixed-number label, and parse text such as "1 3/4".
 */
package malaya.net.android.CalcConstruction;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

/**
 * Acts as its own click listener; onClick tells the views apart by comparing them to the two
 * button fields.
 */
public class DrywallMetric extends BaseActivity implements View.OnClickListener{
	Button cnv_btn, clr_btn;
	RadioButton r4x8, r4x9, r4x10, r4x12;
	/**
	 * Input fields: four walls as length/height pairs, the ceiling as length and width, plus door
	 * and window sizes, all read as metres.
	 */
	EditText w1l, w1h, w2l, w2h, w3l, w3h, w4l, w4h, cl, cw;
	/**
	 * Result fields, disabled in onCreate so only a calculation writes to them.
	 */
	EditText wall_panelsfld, wall_areafld, total_panels, ceiling_panelsfld, ceiling_areafld;
	EditText total_screws, totalarea_fld, doorh, doorl, windowl, windowh;
	EditText wastage_fld, numd, numw;
	
	/**
	 * Dimensions converted to feet, overwritten on each calculation.
	 */
	double w1l_d = 0.0d;
	double w1h_d = 0.0d;
	double w2l_d = 0.0d;
	double w2h_d = 0.0d;
	double w3l_d = 0.0d;
	double w3h_d = 0.0d;
	double w4l_d = 0.0d;
	double w4h_d = 0.0d;
	double cl_d= 0.0d;
	double cw_d= 0.0d;
	double doorl_d = 0.0d;
	double doorh_d = 0.0d;
	double windowl_d = 0.0d;
	double windowh_d = 0.0d;
	
	/**
	 * Whole-number inputs; wastage is a percentage, so 15 adds 15% to each area.
	 */
	long wastage = 0;
	long numdoors = 0;
	long numwindows = 0;
	
	long total_panels_l = 0;
	long total_screws_l = 0;
	long total_area_l = 0;
	double board_feet = 0.0d;
	
	/**
	 * Sheet-size flags mirrored to and from the R4x8, R4x9, R4x10 and R4x12 preference keys.
	 */
	boolean isr4x8 = false;
	boolean isr4x9 = false;
	boolean isr4x10 = false;
	boolean isr4x12 = false;
	
	    /** Called when the activity is first created. */
	@Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.drywall_metric);
	        // Private preferences file that the save step in onClick also uses; keys not yet
	        // stored read as false.
	        SharedPreferences settings = getSharedPreferences ("MCCONFIG", MODE_PRIVATE);
	    	isr4x8 = settings.getBoolean("R4x8", false);
	    	isr4x9 = settings.getBoolean("R4x9", false);
	    	isr4x10 = settings.getBoolean("R4x10", false);
	    	isr4x12 = settings.getBoolean("R4x12", false);
	    		
	    	r4x8 = (RadioButton) findViewById (R.id.r4x8);
	    	r4x9 = (RadioButton) findViewById (R.id.r4x9);
	    	r4x10 = (RadioButton) findViewById (R.id.r4x10);
	    	r4x12 = (RadioButton) findViewById (R.id.r4x12);
	    	
	    	// If several saved flags are true, the largest sheet wins (4x12, then 4x10, then 4x9);
	    	// with none set, 4x8 is checked, so a first launch defaults to 4x8.
	    	if(isr4x12)
	    		r4x12.setChecked (true);
	    	else if (isr4x10)
	    		r4x10.setChecked (true);
	    	else if (isr4x9)
	    		r4x9.setChecked (true);
	    	else
	    		r4x8.setChecked (true);
	    		
	        cnv_btn = (Button)findViewById (R.id.convert);
	        clr_btn = (Button)findViewById (R.id.clear);
	        // Both buttons route to onClick, which distinguishes them by reference.
	        cnv_btn.setOnClickListener (this);
	        clr_btn.setOnClickListener (this);

	        w1l = (EditText)findViewById (R.id.wall1l);
	        w1h = (EditText)findViewById (R.id.wall1h);
	        w2l = (EditText)findViewById (R.id.wall2l);
	        w2h = (EditText)findViewById (R.id.wall2h);
	        w3l = (EditText)findViewById (R.id.wall3l);
	        w3h = (EditText)findViewById (R.id.wall3h);
	        w4l = (EditText)findViewById (R.id.wall4l);
	        w4h = (EditText)findViewById (R.id.wall4h);
	        cl = (EditText)findViewById (R.id.ceilingl);
	        cw = (EditText)findViewById (R.id.ceilingw);
	        numd = (EditText)findViewById (R.id.numdoors);
	        numw = (EditText)findViewById (R.id.numwindows);
	        windowl = (EditText)findViewById (R.id.windowl);
	        windowh = (EditText)findViewById (R.id.windowh);
	        doorl = (EditText)findViewById (R.id.doorl);
	        doorh = (EditText)findViewById (R.id.doorh);
	        
	        total_panels = (EditText)findViewById (R.id.total_panels);
	        total_screws = (EditText)findViewById (R.id.total_screws);
	        totalarea_fld = (EditText)findViewById(R.id.total_area);
	        wastage_fld = (EditText)findViewById (R.id.wastage);
	        
	        ceiling_panelsfld = (EditText)findViewById(R.id.ceiling_panels);
	        ceiling_areafld = (EditText)findViewById(R.id.ceiling_sqft);
	        wall_panelsfld = (EditText)findViewById(R.id.wall_panels);
	        wall_areafld = (EditText)findViewById(R.id.wall_sqft);
	        
	        total_panels.setEnabled (false);
	        total_panels.setClickable (false);
	        
	        total_screws.setEnabled (false);
	        total_screws.setClickable (false);
	        
	        totalarea_fld.setEnabled (false);
	        totalarea_fld.setClickable (false);
	        
	        ceiling_panelsfld.setEnabled (false);
	        ceiling_panelsfld.setClickable (false);
	        
	        ceiling_areafld.setEnabled (false);
	        ceiling_areafld.setClickable (false);
	        
	        wall_panelsfld.setEnabled (false);
	        wall_panelsfld.setClickable (false);
	        
	        wall_areafld.setEnabled(false);
	        wall_areafld.setClickable (false);
	        w1l.setFocusable (true);
	    }
	    
	    /**
	     * Runs the whole calculation for the convert button and resets the form for any other
	     * view.
	     */
	    public void onClick(View v) {
	    	if (v == cnv_btn) {
			try {
				// Raw text is read before validation so that an empty field can be reported by
				// name.
				String w1l_str = w1l.getText().toString();
				String w1h_str = w1h.getText().toString();
				String w2l_str = w2l.getText().toString();
				String w2h_str = w2h.getText().toString();
				String w3l_str = w3l.getText().toString();
				String w3h_str = w3h.getText().toString();
				String w4l_str = w4l.getText().toString();
				String w4h_str = w4h.getText().toString();
				String cl_str = cl.getText().toString();
				String cw_str = cw.getText().toString();
				
				String numd_str = numd.getText().toString();
				String numw_str = numw.getText().toString();
				String doorl_str = doorl.getText().toString();
				String doorh_str = doorh.getText().toString();
				String windowl_str = windowl.getText().toString();
				String windowh_str = windowh.getText().toString();
				String wastage_str = wastage_fld.getText().toString();
				
				
				// The current radio states replace the ones loaded at startup; they pick the sheet
				// area below and are saved once the calculation succeeds.
				isr4x8 = r4x8.isChecked();
				isr4x9 = r4x9.isChecked();
				isr4x10 = r4x10.isChecked();
				isr4x12 = r4x12.isChecked();
				
	    		// Fields are checked in this fixed order, and only the first empty one is
	    		// reported; nothing is calculated or saved until every field has text. Non-numeric
	    		// text passes this check and ends in the catch below.
	    		if ( w1l_str.equals ("") ){
	    			Toast.makeText (this, "Wall 1 length must be set!", Toast.LENGTH_SHORT).show();
	    		} else if ( w1h_str.equals ("") ){
	    			Toast.makeText (this, "Wall 1 height must be set!", Toast.LENGTH_SHORT).show();
	    		} else if ( w2l_str.equals ("") ){
	    			Toast.makeText (this, "Wall 2 length must be set!", Toast.LENGTH_SHORT).show();
	    		} else if ( w2h_str.equals ("") ){
	    			Toast.makeText (this, "Wall 2 height must be set!", Toast.LENGTH_SHORT).show();
	    		} else if ( w3l_str.equals ("") ){
	    			Toast.makeText (this, "Wall 3 length must be set!", Toast.LENGTH_SHORT).show();
	    		} else if ( w3h_str.equals ("") ){
	    			Toast.makeText (this, "Wall 3 height must be set!", Toast.LENGTH_SHORT).show();
	    		} else if ( w4l_str.equals ("") ){
	    			Toast.makeText (this, "Wall 4 length must be set!", Toast.LENGTH_SHORT).show();
	    		} else if ( w4h_str.equals ("") ){
	    			Toast.makeText (this, "Wall 4 height must be set!", Toast.LENGTH_SHORT).show();
	    		} else if ( cl_str.equals ("") ){
	    			Toast.makeText (this, "Ceiling 4 length must be set!", Toast.LENGTH_SHORT).show();
	    		} else if ( cw_str.equals ("") ){
	    			Toast.makeText (this, "Ceiling 4 width must be set!", Toast.LENGTH_SHORT).show();
	    		} else if ( numd_str.equals ("") ){
	    			Toast.makeText (this, "Number of doors value must be set!", Toast.LENGTH_SHORT).show();
	    		} else if ( numw_str.equals ("") ){
	    			Toast.makeText (this, "Number of windows value must be set!", Toast.LENGTH_SHORT).show();
	    		} else if ( windowl_str.equals ("") ){
	    			Toast.makeText (this, "Window length value must be set!", Toast.LENGTH_SHORT).show();
	    		} else if ( windowh_str.equals ("") ){
	    			Toast.makeText (this, "Window height value must be set!", Toast.LENGTH_SHORT).show();
	    		} else if ( doorl_str.equals ("") ){
	    			Toast.makeText (this, "Door length value must be set!", Toast.LENGTH_SHORT).show();
	    		} else if ( doorh_str.equals ("") ){
	    			Toast.makeText (this, "Door height value must be set!", Toast.LENGTH_SHORT).show();
	    		} else if ( wastage_str.equals ("") ){
	    			Toast.makeText (this, "Wastage value must be set!", Toast.LENGTH_SHORT).show();
	    		} else {
	    			
	    			// Each entry is multiplied by 3.2808399 feet per metre, so the areas below are
	    			// in square feet; 3 m becomes about 9.8425 ft. Surrounding spaces are trimmed
	    			// before parsing.
	    			w1l_d = (Double.valueOf (w1l_str.trim ()) * 3.2808399);
	    			w1h_d = (Double.valueOf (w1h_str.trim ()) * 3.2808399);
	    			w2l_d = (Double.valueOf (w2l_str.trim ()) * 3.2808399);
	    			w2h_d = (Double.valueOf (w2h_str.trim ()) * 3.2808399);
	    			w3l_d = (Double.valueOf (w3l_str.trim ()) * 3.2808399);
	    			w3h_d = (Double.valueOf (w3h_str.trim ()) * 3.2808399);
	    			w4l_d = (Double.valueOf (w4l_str.trim ()) * 3.2808399);
	    			w4h_d = (Double.valueOf (w4h_str.trim ()) * 3.2808399);
	    			
	    			cl_d = (Double.valueOf (cl_str.trim ()) * 3.2808399);
	    			cw_d = (Double.valueOf (cw_str.trim ()) * 3.2808399);
	    			
	    			doorl_d = (Double.valueOf (doorl_str.trim ()) * 3.2808399);
	    			doorh_d = (Double.valueOf (doorh_str.trim ()) * 3.2808399);
	    			
	    			windowl_d = (Double.valueOf (windowl_str.trim ()) * 3.2808399);
	    			windowh_d = (Double.valueOf (windowh_str.trim ()) * 3.2808399);

	    			// Counts and wastage must be whole numbers; "1.5" fails Long.valueOf and is
	    			// reported as an invalid number format.
	    			numdoors = Long.valueOf (numd_str.trim ());
	    			numwindows = Long.valueOf (numw_str.trim ());
	    			wastage = Long.valueOf (wastage_str.trim ());
	    			
	    			double wall1_actual = w1l_d * w1h_d;
	    			double wall2_actual = w2l_d * w2h_d;
	    			double wall3_actual = w3l_d * w3h_d;
	    			double wall4_actual = w4l_d * w4h_d;
	    			double ceiling_sqft = cl_d * cw_d;
	    			
	    			// Openings are removed before wastage is added: each door and window
	    			// contributes length times height, multiplied by its count.
	    			double total_wallsqft = wall1_actual + wall2_actual + wall3_actual + 
	    										wall4_actual - ((numdoors * (doorh_d * doorl_d)) +
	    										  		(numwindows * (windowh_d * windowl_d)));
	    			
	    			// Dividing by 100.0 avoids integer division of the long percentage, so 15
	    			// scales each area by 1.15; the ceiling gets the same wastage as the walls,
	    			// though it has no openings.
	    			total_wallsqft = total_wallsqft + ((wastage / 100.0d) * total_wallsqft);
	    			ceiling_sqft = ceiling_sqft + ((wastage / 100.0d) * ceiling_sqft);
	    			double total_sqft = total_wallsqft + ceiling_sqft;
	    			
	    			double ceiling_panels = 0.0d;
	    			double wall_panels = 0.0d;
	    			// The sheet area in square feet sets the divisor: 36 for 4x9, 40 for 4x10, 48
	    			// for 4x12, and 32 when none of these three is checked. The flags are tested
	    			// in this order.
	    			if(isr4x9) {
	    				ceiling_panels = (ceiling_sqft / 36.0d);
	    				wall_panels = (total_wallsqft/ 36.0d);
	    			} else if(isr4x10) {
	    				ceiling_panels = (ceiling_sqft / 40.0d);
	    				wall_panels = (total_wallsqft / 40.0d);
	    			} else if(isr4x12) {
	    				ceiling_panels = (ceiling_sqft/ 48.0d);
	    				wall_panels = (total_wallsqft / 48.0d);
	    			} else { //default to r4x8
	    				ceiling_panels = (ceiling_sqft / 32.0d);
	    				wall_panels = (total_wallsqft / 32.0d);
	    			}
	    			
	    			// Screws scale at 350 per 500 square feet of combined, wastage-inclusive area,
	    			// rounded to the nearest whole; 482.76 sq ft gives 337.93, shown as 338.
	    			total_screws_l = Math.round ((total_sqft / 500.0d) * 350.0d);

	    			// Casting truncates, and the increment adds one when a fraction remains, which
	    			// rounds a non-negative count up: 3.48 sheets become 4, while exactly 3.0
	    			// stays 3. Ceiling and walls are rounded up separately before summing.
	    			long tmp_ceilingpanels = (long) ceiling_panels;
	    			
	    			if(tmp_ceilingpanels < ceiling_panels)
	    				tmp_ceilingpanels++;
	    			
	    			long tmp_wallpanels = (long) wall_panels;
	    		
	    			if(tmp_wallpanels < wall_panels)
	    				tmp_wallpanels++;
	    			
	    			// Example: four 3 m x 2.5 m walls, a 3 m x 3 m ceiling, no openings, 15%
	    			// wastage and 4x8 sheets. The walls are 322.92 sq ft, which becomes 371.35 and
	    			// needs 11.6, so 12 sheets. The ceiling is 96.88, which becomes 111.41 and
	    			// needs 3.48, so 4 sheets, for 16 in total.
	    			total_panels_l = tmp_ceilingpanels + tmp_wallpanels;
	    				    			
	    			// 0.09290304 square metres per square foot turns the areas back to metric; the
	    			// example above gives 34.5 of wall and 10.35 of ceiling.
	    			double ceiling_sqft_meters = (ceiling_sqft * 0.09290304d);
	        		double wall_sqft_meters = (total_wallsqft * 0.09290304d);
	    			
	    			ceiling_sqft_meters = roundTwoDecimals(ceiling_sqft_meters);
		    		wall_sqft_meters = roundTwoDecimals(wall_sqft_meters);
	    			
	    			// Panel fields show the rounded-up counts; the area fields show the
	    			// wastage-inclusive areas to two decimals.
	    			ceiling_panelsfld.setText (Long.toString (tmp_ceilingpanels));
	    			wall_panelsfld.setText (Long.toString (tmp_wallpanels));
	    			
	    			ceiling_areafld.setText (Double.toString (ceiling_sqft_meters));
	    			wall_areafld.setText (Double.toString (wall_sqft_meters));
	    			
	    			total_panels.setText (Long.toString (total_panels_l));
	    			total_screws.setText (Long.toString (total_screws_l));
	    			
	    			// The total is converted and rounded only after it has fed the screw count, so
	    			// the screws use the unrounded square-foot figure.
	    			total_sqft = roundTwoDecimals (total_sqft * 0.09290304d);
	    			
	    			totalarea_fld.setText (Double.toString (total_sqft));

	    			// Preferences are saved only after a complete calculation; commit writes
	    			// synchronously, and all four flags are stored so that the next onCreate
	    			// restores this selection.
	    			SharedPreferences.Editor editor = getSharedPreferences ("MCCONFIG", MODE_PRIVATE).edit();
	    			editor.putBoolean ("R4x8", isr4x8);
	    	    	editor.putBoolean ("R4x9", isr4x9);
	    	    	editor.putBoolean ("R4x10", isr4x10);
	    	    	editor.putBoolean ("R4x12", isr4x12);
	    	    	editor.commit();
	    		}
			} catch(NumberFormatException nfe) {
				// Any parse failure from Double.valueOf or Long.valueOf lands here. Dimension
				// fields parsed earlier in this click keep their new values, but the outputs and
				// the preferences stay unchanged.
				Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_SHORT).show();
			}
	    	} else if(v == clr_btn) {
	    		//clear edittext fields
	    		w1l.setText ("0");
	    		// Zeros rather than blanks let a later convert pass the empty-field checks; with
	    		// all zeros, every area and count comes out 0.
	    		w1h.setText ("0");
	    		w2l.setText ("0");
	    		w2h.setText ("0");
	    		w3l.setText ("0");
	    		w3h.setText ("0");
	    		w4l.setText ("0");
	    		w4h.setText ("0");
	    		cl.setText ("0");
	    		cw.setText ("0");
	    		doorh.setText ("0");
	    		doorl.setText ("0");
	    		windowh.setText ("0");
	    		windowl.setText ("0");
	    		numd.setText ("0");
	    		numw.setText ("0");
	    		// Wastage goes back to 15 percent, not zero, and every output is blanked.
	    		wastage_fld.setText ("15");
	    		total_panels.setText ("");
	    		total_screws.setText ("");
	    		totalarea_fld.setText ("");
	    		ceiling_panelsfld.setText ("");
	    		ceiling_areafld.setText ("");
	    		wall_panelsfld.setText ("");
	    		wall_areafld.setText ("");
	    	} else {
	    		// Any other view that reaches this listener gets the same reset as the clear
	    		// button.
	    		w1l.setText ("0");
	    		w1h.setText ("0");
	    		w2l.setText ("0");
	    		w2h.setText ("0");
	    		w3l.setText ("0");
	    		w3h.setText ("0");
	    		w4l.setText ("0");
	    		w4h.setText ("0");
	    		cl.setText ("0");
	    		cw.setText ("0");
	    		doorh.setText ("0");
	    		doorl.setText ("0");
	    		windowh.setText ("0");
	    		windowl.setText ("0");
	    		numd.setText ("0");
	    		numw.setText ("0");
	    		wastage_fld.setText ("15");
	    		total_panels.setText ("");
	    		total_screws.setText ("");
	    		totalarea_fld.setText ("");
	    		ceiling_panelsfld.setText ("");
	    		ceiling_areafld.setText ("");
	    		wall_panelsfld.setText ("");
	    		wall_areafld.setText ("");
	    	}
	    }
	    
	    
	    /*
	     * Rounds to the nearest 1/64 and appends "whole n/64=" to fracstr
	     */
	    double roundFractionTo64 (double input, StringBuilder fracstr) {
	    	// Rounding to six decimals first lets a value such as 2.4999999 be treated as 2.5
	    	// before it is split. The cast truncates toward zero to give the whole part, and the
	    	// remainder is rounded to the nearest 64th. For 2.3, 0.3 x 64 = 19.2, so 19, giving
	    	// output 2.296875 and the text "2 19/64=".
	    	double val2convert = roundSixDecimals (input);
	    	
	    	long ipart = (long)val2convert;
	    	double extra_decimal = val2convert - ipart;
	    	long wholenum = Math.round (extra_decimal * 64.0d);
	    	
	    	double dec64 = wholenum / 64.0d;
	    	dec64 = roundSixDecimals (dec64);

	    	double output = ipart + dec64;
	    	
	    	fracstr.append ("");
	    	// The label is appended after whatever fracstr already holds, so a reused builder must
	    	// be cleared by the caller.
	    	fracstr.append (String.valueOf (ipart));
	    	fracstr.append (" ");
	    	fracstr.append (String.valueOf (wholenum));
	    	fracstr.append ("/64=");
	    	
	    	return output;
	    }
	    
	    /*
	     * Rounds to the nearest 1/32 and appends "whole n/32=" to fracstr
	     */
	    double roundFractionTo32 (double input, StringBuilder fracstr) {
	    	// Same steps with 32nds: for 1.1, 0.1 x 32 = 3.2 gives 3, output 1.09375 and the text
	    	// "1 3/32=".
	    	double val2convert = roundSixDecimals (input);
	    	
	    	long ipart = (long)(val2convert);
	    	double extra_decimal = val2convert - ipart;
	    	long wholenum = Math.round (extra_decimal * 32.0d);
	    	
	    	double dec32 = wholenum / 32.0d;
	    	dec32 = roundSixDecimals (dec32);
	    	
	    	double output = ipart + dec32;
	    	
	    	fracstr.append ("");
	    	fracstr.append (String.valueOf (ipart));
	    	fracstr.append (" ");
	    	fracstr.append (String.valueOf (wholenum));
	    	fracstr.append ("/32=");
	    	
	    	return output;
	    }
	    
	    /*
	     * Rounds to the nearest 1/16 and appends "whole n/16=" to fracstr
	     */
	    double roundFractionTo16 (double input, StringBuilder fracstr) {
	    	// Same steps with 16ths: for 0.7, 0.7 x 16 = 11.2 gives 11, output 0.6875 and the text
	    	// "0 11/16=".
	    	double val2convert = roundSixDecimals (input);
	    	
	    	long ipart = (long)val2convert;
	    	double extra_decimal = val2convert - ipart;
	    	long wholenum = Math.round (extra_decimal * 16.0d);
	    	double dec16 = wholenum / 16.0d;
	    	dec16 = roundSixDecimals (dec16);
	    	
	    	double output = ipart + dec16;
	    	
	    	fracstr.append ("");
	    	fracstr.append (String.valueOf (ipart));
	    	fracstr.append (" ");
	    	fracstr.append (String.valueOf (wholenum));
	    	fracstr.append ("/16=");
	    	return output;
	    }
	    
	    /**
	     * Same steps with 8ths; the fraction is not reduced, so 5.45 gives 0.45 x 8 = 3.6, rounded
	     * to 4, output 5.5 and the text "5 4/8=".
	     */
	    double roundFractionTo8 (double input, StringBuilder fracstr) {
	    	double val2convert = roundSixDecimals (input);
	    	
	    	long ipart = (long)val2convert;
	    	double extra_decimal = val2convert - ipart;
	    	long wholenum = Math.round (extra_decimal * 8.0d);
	    	
	    	double dec8 = wholenum / 8.0d;
	    	dec8 = roundSixDecimals (dec8);
	    	
	    	double output = ipart + dec8;
	    	
	    	fracstr.append ("");
	    	fracstr.append (String.valueOf (ipart));
	    	fracstr.append (" ");
	    	fracstr.append (String.valueOf (wholenum));
	    	fracstr.append ("/8=");
	    	return output;
	    }
	    
	    /**
	     * Same steps with quarters. For 3.875, 0.875 x 4 = 3.5, which Math.round takes up to 4, so
	     * the output is 4.0 while the text reads "3 4/4=". For -1.3, the whole part is -1 and -0.3
	     * x 4 = -1.2 rounds to -1, giving -1.25 and "-1 -1/4=".
	     */
	    double roundFractionTo4 (double input, StringBuilder fracstr) {
	    	double val2convert = roundSixDecimals (input);
	    	
	    	long ipart = (long)(val2convert);
	    	double extra_decimal = val2convert - ipart;
	    	long wholenum = Math.round (extra_decimal * 4.0d);
	    	
	    	double dec4 = wholenum / 4.0d;
	    	dec4 = roundSixDecimals (dec4);
	    	
	    	double output = ipart + dec4;
	    	fracstr.append ("");
	    	fracstr.append (String.valueOf (ipart));
	    	fracstr.append (" ");
	    	fracstr.append (String.valueOf (wholenum));
	    	fracstr.append ("/4=");
	    	return output;
	    }
	    
	    /**
	     * The "#.######" pattern keeps at most six decimals and drops trailing zeros, and it has
	     * no grouping separator. The '.' separator is forced so that Double.valueOf can parse the
	     * formatted string even in locales that use a comma. DecimalFormat applies its default
	     * HALF_EVEN rounding.
	     */
	    double roundSixDecimals(double d) {
	    	DecimalFormatSymbols symbols = new DecimalFormatSymbols ( );
	        symbols.setDecimalSeparator('.');
	        DecimalFormat twoDForm = new DecimalFormat("#.######", symbols);
	        return Double.valueOf(twoDForm.format(d));
	    }
	    
	    /**
	     * Same approach to two decimals, used for every displayed area; 34.499999 becomes 34.5 and
	     * shows as "34.5", since Double.toString drops the trailing zero.
	     */
	    double roundTwoDecimals(double d) {
	    	DecimalFormatSymbols symbols = new DecimalFormatSymbols ( );
	        symbols.setDecimalSeparator('.');
	        DecimalFormat twoDForm = new DecimalFormat("#.##", symbols);
	        return Double.valueOf(twoDForm.format(d));
	    }
	    
	    /*
	     * Parses a fraction such as "1 3/4" into a decimal value
	     */
	    double fraction2decimal (String str) {
	    	char aChar = 0;
	    	double output = 0.0d;
	    	double n1 = 0.0d;
	    	double n2 = 0.0d;
	    	double n3 = 0.0d;
	    	
	    	String n1str = "";
	    	String n2str = "";
	    	String n3str = "";
	    	
	    	boolean n1found = false;
	    	boolean n2found = false;
	    	boolean n3found = false;
	    	
	    	int index = 0;
	    	String tmpstr = "";
	    	// Scans one character at a time: the first space after some text closes the whole
	    	// number, the first '/' after some text closes the numerator, and every other
	    	// character is collected. Later spaces and slashes are skipped without closing
	    	// anything, so "1 2 3/4" reads 1 as the whole number and "23" as the numerator, giving
	    	// 6.75.
	    	while (index < str.length ()) {
	    		aChar = str.charAt (index);
	    		
	    		if (aChar == ' ') {
	    			
	    			if (!n1found) {
	    				
	    				// A leading space, before any digit has been collected, does not set the
	    				// whole number, because tmpstr is still empty.
	    				if (!tmpstr.equals ("")) {
	    					n1str = tmpstr;
	    					tmpstr = "";
	    					n1found = true;
	    				}
	    				
	    			}
	    			
	    		} else if (aChar == '/') {
	    			
	    			if (!n2found) {
	    				
	    				if (!tmpstr.equals ("")) {
	    					n2str = tmpstr;
	    					tmpstr = "";
	    					n2found = true;
	    				}
	    				
	    			}
	    			
	    		} else {
	    			tmpstr = tmpstr.concat (Character.toString (aChar));
	    		}
	    		
	    		index++;
	    	}
	    	
	    	//remaining text is the denominator, or the whole number when it stands alone
	    	if (!tmpstr.equals ("") && !tmpstr.equals (" ") && !n3found) {
	    		// Whatever is left after the loop is the denominator, unless no space or slash
	    		// closed a token. In that case it is the whole number and the denominator is set
	    		// to "1", so "5" yields 0/1 + 5 = 5.
	    		if (!n1found && !n2found) {
	    			n1str = tmpstr;
	    			n1found = true;
	    			n3str = "1";
	    		} else {
	    			n3str = tmpstr;
	    		}
	    		n3found = true;
	    	}
	    	
	    	// Parts never found stay 0.0, so "3/4" has no whole number and gives 0.75. A
	    	// non-numeric token makes Double.valueOf throw NumberFormatException, which this
	    	// method does not catch.
	    	if (n1found) {
	    		n1 = Double.valueOf (n1str.trim ());
	    	}
	    	
	    	if (n2found) {
	    		n2 = Double.valueOf (n2str.trim ());
	    	}
	    	
	    	if (n3found) {
	    		n3 = Double.valueOf (n3str.trim ());
	    	}
	    	
	    	// For "1 3/4", n1 = 1, n2 = 3 and n3 = 4, so 3/4 + 1 = 1.75. For "1 3", the 3 becomes
	    	// the denominator over a numerator of 0, giving 1. When no text follows a slash, n3
	    	// stays 0.0 and the division is by zero.
	    	output = (n2 / n3) + n1;
	    	
	    	output = roundSixDecimals (output);
	    	
	    	return output;
	    }
}
