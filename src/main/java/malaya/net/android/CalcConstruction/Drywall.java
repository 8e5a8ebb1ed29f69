/*
 * Estimates drywall for a room with four walls and a ceiling. It reads each wall's length and
 * height, the ceiling's length and width, how many doors and windows there are and their sizes,
 * and a wastage percentage. From these it shows the wall, ceiling and total areas, the number of
 * whole sheets for the chosen sheet size, and a screw count. onCreate must bind the views before
 * onClick can read them. The chosen sheet size is stored as four booleans in the "MCCONFIG"
 * preferences, which onCreate reads and onClick writes after each successful calculation. Other
 * helpers round values to six or two decimals or to binary fractions, and parse mixed-number
 * strings.
 */
package malaya.net.android.CalcConstruction;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * A single onClick serves both buttons by comparing the clicked view with the stored button
 * references.
 */
public class Drywall extends BaseActivity implements View.OnClickListener {
	
	/**
	 * These references are set in onCreate and compared by identity in onClick to tell which
	 * button was pressed.
	 */
	Button cnv_btn;
	Button clr_btn;

	//walls
	EditText w1l;
	EditText w1h;
	EditText w2l;
	EditText w2h;
	EditText w3l;
	EditText w3h;
	EditText w4l;
	EditText w4h;
	//ceiling
	EditText cl;
	EditText cw;
	//how many doors/windows?
	EditText numd;
	EditText numw;
	//door/window sizes (l x h)
	EditText windowl;
	EditText windowh;
	EditText doorl;
	EditText doorh;
	//results:
	EditText total_screws;
	/**
	 * The result fields below are filled by onClick. All of them except wastage_fld are disabled
	 * in onCreate so the user cannot type into them.
	 */
	EditText total_panels;
	EditText totalarea_fld;
	EditText wall_areafld;
	EditText ceiling_areafld;
	EditText ceiling_panelsfld;
	EditText wall_panelsfld;
	/**
	 * Despite its place among the results, wastage_fld is read as an input: a whole-number
	 * percentage, reset to "15" by a clear.
	 */
	EditText wastage_fld;
	
	/**
	 * The selected sheet size sets the square feet per sheet: 4x8 is 32, 4x9 is 36, 4x10 is 40 and
	 * 4x12 is 48.
	 */
	RadioButton r4x8;
	RadioButton r4x9;
	RadioButton r4x10;
	RadioButton r4x12;

    /**
     * Parsed inputs from the last Convert press; each press overwrites them before calculating.
     */
    double w1l_d = 0.0;
    double w1h_d = 0.0;
    double w2l_d = 0.0;
    double w2h_d = 0.0;
    double w3l_d = 0.0;
    double w3h_d = 0.0;
    double w4l_d = 0.0;
    double w4h_d = 0.0;
    double cl_d = 0.0;
    double cw_d = 0.0;
    double doorl_d = 0.0;
    double doorh_d = 0.0;
    double windowl_d = 0.0;
    double windowh_d = 0.0;
    /**
     * Parsed with Long.valueOf, so a decimal such as "12.5" throws NumberFormatException and shows
     * the error toast.
     */
    long wastage = 0;
    long numdoors = 0;
    long numwindows = 0;
    long total_panels_l = 0;
    long total_screws_l = 0;
    long total_area_l = 0;

    double board_feet = 0.0;

    /**
     * These mirror the radio buttons. onCreate loads them from preferences to choose the initial
     * check, and onClick saves them after a valid calculation.
     */
    boolean isr4x8 = false;
    boolean isr4x9 = false;
    boolean isr4x10 = false;
    boolean isr4x12 = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.drywall);
        // The file name and the keys "R4x8" to "R4x12" must match the ones onClick writes, or the
        // saved choice will not come back.
        SharedPreferences settings = getSharedPreferences("MCCONFIG", Context.MODE_PRIVATE);

        isr4x8 = settings.getBoolean("R4x8", false);
        isr4x9 = settings.getBoolean("R4x9", false);
        isr4x10 = settings.getBoolean("R4x10", false);
        isr4x12 = settings.getBoolean("R4x12", false);

		r4x8 = (RadioButton)findViewById(R.id.r4x8);
		r4x9 = (RadioButton)findViewById(R.id.r4x9);
		r4x10 = (RadioButton)findViewById(R.id.r4x10);
		r4x12 = (RadioButton)findViewById(R.id.r4x12);

        // Priority is 4x12, then 4x10, then 4x9. On a first run every key defaults to false, so
        // 4x8 is checked.
        if (isr4x12) r4x12.setChecked(true);
        else if (isr4x10) r4x10.setChecked(true);
        else if (isr4x9) r4x9.setChecked(true);
        else r4x8.setChecked(true);

        cnv_btn = (Button)findViewById(R.id.convert);
		clr_btn = (Button)findViewById(R.id.clear);
		cnv_btn.setOnClickListener(this);
		clr_btn.setOnClickListener(this);
		
		w1l = (EditText)findViewById(R.id.wall1l);
		w1h = (EditText)findViewById(R.id.wall1h);
		w2l = (EditText)findViewById(R.id.wall2l);
		w2h = (EditText)findViewById(R.id.wall2h);
		w3l = (EditText)findViewById(R.id.wall3l);
		w3h = (EditText)findViewById(R.id.wall3h);
		w4l = (EditText)findViewById(R.id.wall4l);
		w4h = (EditText)findViewById(R.id.wall4h);
		cl = (EditText)findViewById(R.id.ceilingl);
		cw = (EditText)findViewById(R.id.ceilingw);
		numd = (EditText)findViewById(R.id.numdoors);
		numw = (EditText)findViewById(R.id.numwindows);
		windowl = (EditText)findViewById(R.id.windowl);
		windowh = (EditText)findViewById(R.id.windowh);
		doorl = (EditText)findViewById(R.id.doorl);
		doorh = (EditText)findViewById(R.id.doorh);
		total_panels = (EditText)findViewById(R.id.total_panels);  		
		total_screws = (EditText)findViewById(R.id.total_screws);  		
		totalarea_fld = (EditText)findViewById(R.id.total_area);
		wastage_fld = (EditText)findViewById(R.id.wastage);
		ceiling_panelsfld = (EditText)findViewById(R.id.ceiling_panels);
		ceiling_areafld = (EditText)findViewById(R.id.ceiling_sqft);
		wall_panelsfld = (EditText)findViewById(R.id.wall_panels);
		wall_areafld = (EditText)findViewById(R.id.wall_sqft);
		
		// The output fields are made read-only here. wastage_fld is left editable because it is an
		// input.
		total_panels.setEnabled(false);
		total_panels.setClickable(false);
		total_screws.setEnabled(false);
		total_screws.setClickable(false);
		totalarea_fld.setEnabled(false);
		totalarea_fld.setClickable(false);
		ceiling_panelsfld.setEnabled(false);
		ceiling_panelsfld.setClickable(false);
		ceiling_areafld.setEnabled(false);
		ceiling_areafld.setClickable(false);
		wall_panelsfld.setEnabled(false);
		wall_panelsfld.setClickable(false);
		wall_areafld.setEnabled(false);
		wall_areafld.setClickable(false);

        w1l.setFocusable(true);

	}

    @Override
    public void onClick(View v) {
		// Convert branch: validate, parse, compute, display, then save the sheet-size choice.
		if (v == cnv_btn) {
			// NumberFormatException from any parse below lands in the catch. Fields parsed before
			// the failing one keep their new values, while the displayed results stay unchanged.
			try {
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

				// The radio states are read up front but saved only after every input parses.
				isr4x8 = r4x8.isChecked();
				isr4x9 = r4x9.isChecked();
				isr4x10 = r4x10.isChecked();
				isr4x12 = r4x12.isChecked();

				// Only the first empty field is reported. A field holding only spaces passes this
				// check, but trim() makes it empty, so parsing it throws NumberFormatException
				// instead.
				if (w1l_str.equals("")) {
					Toast.makeText(Drywall.this, "Wall 1 length must be set!", Toast.LENGTH_SHORT).show();
				} else if (w1h_str.equals("")) {
					Toast.makeText(Drywall.this, "Wall 1 height must be set!", Toast.LENGTH_SHORT).show();
				} else if (w2l_str.equals("")) {
					Toast.makeText(Drywall.this, "Wall 2 length must be set!", Toast.LENGTH_SHORT).show();
				} else if (w2h_str.equals("")) {
					Toast.makeText(Drywall.this, "Wall 2 height must be set!", Toast.LENGTH_SHORT).show();
				} else if (w3l_str.equals("")) {
					Toast.makeText(Drywall.this, "Wall 3 length must be set!", Toast.LENGTH_SHORT).show();
				} else if (w3h_str.equals("")) {
					Toast.makeText(Drywall.this, "Wall 3 height must be set!", Toast.LENGTH_SHORT).show();
				} else if (w4l_str.equals("")) {
					Toast.makeText(Drywall.this, "Wall 4 length must be set!", Toast.LENGTH_SHORT).show();
				} else if (w4h_str.equals("")) {
					Toast.makeText(Drywall.this, "Wall 4 height must be set!", Toast.LENGTH_SHORT).show();
				} else if (cl_str.equals("")) {
					Toast.makeText(Drywall.this, "Ceiling 4 length must be set!", Toast.LENGTH_SHORT).show();
				} else if (cw_str.equals("")) {
					Toast.makeText(Drywall.this, "Ceiling 4 width must be set!", Toast.LENGTH_SHORT).show();
				} else if (numd_str.equals("")) {
					Toast.makeText(Drywall.this, "Number of doors value must be set!", Toast.LENGTH_SHORT).show();
				} else if (numw_str.equals("")) {
					Toast.makeText(Drywall.this, "Number of windows value must be set!", Toast.LENGTH_SHORT).show();
				} else if (windowl_str.equals("")) {
					Toast.makeText(Drywall.this, "Window length value must be set!", Toast.LENGTH_SHORT).show();
				} else if (windowh_str.equals("")) {
					Toast.makeText(Drywall.this, "Window height value must be set!", Toast.LENGTH_SHORT).show();
				} else if (doorl_str.equals("")) {
					Toast.makeText(Drywall.this, "Door length value must be set!", Toast.LENGTH_SHORT).show();
				} else if (doorh_str.equals("")) {
					Toast.makeText(Drywall.this, "Door height value must be set!", Toast.LENGTH_SHORT).show();
				} else if (wastage_str.equals("")) {
					Toast.makeText(Drywall.this, "Wastage value must be set!", Toast.LENGTH_SHORT).show();
				} else {
					//input is valid
                    w1l_d = Double.valueOf(w1l_str.trim());
                    w1h_d = Double.valueOf(w1h_str.trim());
                    w2l_d = Double.valueOf(w2l_str.trim());
                    w2h_d = Double.valueOf(w2h_str.trim());
                    w3l_d = Double.valueOf(w3l_str.trim());
                    w3h_d = Double.valueOf(w3h_str.trim());
                    w4l_d = Double.valueOf(w4l_str.trim());
                    w4h_d = Double.valueOf(w4h_str.trim());
                    cl_d = Double.valueOf(cl_str.trim());
                    cw_d = Double.valueOf(cw_str.trim());
                    doorl_d = Double.valueOf(doorl_str.trim());
                    doorh_d = Double.valueOf(doorh_str.trim());
                    windowl_d = Double.valueOf(windowl_str.trim());
                    windowh_d = Double.valueOf(windowh_str.trim());
                    // Door and window counts must be whole numbers for Long.valueOf.
                    numdoors = Long.valueOf(numd_str.trim());
                    numwindows = Long.valueOf(numw_str.trim());
                    wastage = Long.valueOf(wastage_str.trim());

                    double ceiling_sqft = cl_d * cw_d;
                    // Example: four 12x8 walls give 384, one 3x7 door gives 21 and two 3x4 windows
                    // give 24, so the wall area is 384 - 21 - 24 = 339.
                    double wall_sqft = (w1l_d * w1h_d) + (w2l_d * w2h_d) + (w3l_d * w3h_d) + (w4l_d * w4h_d) - ((numdoors * (doorl_d * doorh_d)) + (numwindows * (windowl_d * windowh_d)));

                    // Wastage is applied after openings are subtracted. At 15%, 339 becomes 339 +
                    // 50.85 = 389.85, and a 12x12 ceiling of 144 becomes 165.6.
                    wall_sqft += (double)wastage / 100.0 * wall_sqft;
                    ceiling_sqft += (double)wastage / 100.0 * ceiling_sqft;

                    // The total keeps full precision (389.85 + 165.6 = 555.45) because screws are
                    // computed from it before any display rounding.
                    double tot_ft = wall_sqft + ceiling_sqft;
                    double ceiling_panels;
                    double wall_panels;

                    //how many panels?
                    if (isr4x9) {
                        ceiling_panels = ceiling_sqft / 36.0;
                        wall_panels = wall_sqft / 36.0;
                    } else if (isr4x10) {
                        ceiling_panels = ceiling_sqft / 40.0;
                        wall_panels = wall_sqft / 40.0;
                    } else if (isr4x12) {
                        ceiling_panels = ceiling_sqft / 48.0;
                        wall_panels = wall_sqft / 48.0;
                    } else {
                        //4x8
                        ceiling_panels = ceiling_sqft / 32.0;
                        wall_panels = wall_sqft / 32.0;
                    }

                    long ceiling_panels_l;
                    long wall_panels_l;

                    //how many total screws (350 per 500 sf)
                    total_screws_l = Math.round((tot_ft / 500.0) * 350.0);

                    //how many total panels?
                    if (ceiling_panels == (double)(long)ceiling_panels) {
                        ceiling_panels = (double)(long)ceiling_panels;
                        ceiling_panels_l = (long)ceiling_panels;
                    } else {
                        ceiling_panels = (double)((long)ceiling_panels + 1L);
                        ceiling_panels_l = (long)ceiling_panels;

                    }

                    // The wall count is rounded up the same way: 389.85 / 32 = 12.18 becomes 13,
                    // so with the 6 ceiling sheets the total is 19.
                    if (wall_panels == (double)(long)wall_panels) {
                        wall_panels = (double)(long)wall_panels;
                        wall_panels_l = (long)wall_panels;
                    } else {
                        wall_panels = (double)((long)wall_panels + 1L);
                        wall_panels_l = (long)wall_panels;
                    }

                    total_panels_l = wall_panels_l + ceiling_panels_l;

					//update fields with new values
                    ceiling_sqft = roundTwoDecimals(ceiling_sqft);
                    wall_sqft = roundTwoDecimals(wall_sqft);
					ceiling_panelsfld.setText(Long.toString(ceiling_panels_l));
					wall_panelsfld.setText(Long.toString(wall_panels_l));
					ceiling_areafld.setText(Double.toString(ceiling_sqft));
					wall_areafld.setText(Double.toString(wall_sqft));
					total_panels.setText(Long.toString(total_panels_l));
					total_screws.setText(Long.toString(total_screws_l));
                    tot_ft = roundTwoDecimals(tot_ft);
					totalarea_fld.setText(Double.toString(tot_ft));

                    // Reached only when every field parsed, so a failed calculation never changes
                    // the saved sheet size.
                    SharedPreferences settings = getSharedPreferences("MCCONFIG", Context.MODE_PRIVATE);
                    SharedPreferences.Editor econfig = settings.edit();

                    econfig.putBoolean("R4x8", isr4x8);
                    econfig.putBoolean("R4x9", isr4x9);
                    econfig.putBoolean("R4x10", isr4x10);
                    econfig.putBoolean("R4x12", isr4x12);

                    // commit writes the preferences synchronously before the handler returns.
                    econfig.commit();
				}
				
			} catch (NumberFormatException npe) {
	    		// Shown for both non-numeric text and whitespace-only fields, since trimming turns
	    		// the latter into an empty string.
	    		Toast.makeText(Drywall.this,"ERROR: Invalid number format!", Toast.LENGTH_SHORT).show();
				
			}
			
		} else if (v == clr_btn) {
			// Clear sets every input to "0" and wastage to "15", and empties the outputs. This
			// leaves input the validation accepts, but all areas and counts come out as zero.
			w1l.setText("0");  
			w1h.setText("0");
			w2l.setText("0");
			w2h.setText("0");
			w3l.setText("0");  
			w3h.setText("0");
			w4l.setText("0");  
			w4h.setText("0");
			cl.setText("0");  
			cw.setText("0");
			doorh.setText("0");
			doorl.setText("0");
			windowh.setText("0");
			windowl.setText("0");
			numd.setText("0");
			numw.setText("0");
			wastage_fld.setText("15");
			
			total_panels.setText("");  		
			total_screws.setText("");  		
			totalarea_fld.setText("");
			ceiling_panelsfld.setText("");
			ceiling_areafld.setText("");
			wall_panelsfld.setText("");
			wall_areafld.setText("");

		} else {
			// Any other view reaching this listener gets the same reset as the clear branch.
			w1l.setText("0");  
			w1h.setText("0");
			w2l.setText("0");
			w2h.setText("0");
			w3l.setText("0");  
			w3h.setText("0");
			w4l.setText("0");  
			w4h.setText("0");
			cl.setText("0");  
			cw.setText("0");
			doorh.setText("0");
			doorl.setText("0");
			windowh.setText("0");
			windowl.setText("0");
			numd.setText("0");
			numw.setText("0");
			wastage_fld.setText("15");

			total_panels.setText("");  		
			total_screws.setText("");  		
			totalarea_fld.setText("");
			ceiling_panelsfld.setText("");
			ceiling_areafld.setText("");
			wall_panelsfld.setText("");
			wall_areafld.setText("");

		}
		
	}
	
	//
	// Round to nearest 1/64th fraction (return as double)
	// Also appends fraction string to fracstr with " " as delimeter
	//
	double roundFractionTo64(double input, StringBuilder fracstr) {
	    // Rounds to six decimals first so floating-point noise cannot tip the numerator. The whole
	    // part is a truncating cast, and the numerator is the remainder times 64, rounded.
	    // Example: 2.3 gives 2, and 0.3 * 64 = 19.2 rounds to 19, returning 2.296875 and appending
	    // "2 19/64=". A remainder near 1 can give 64/64, and the builder is appended to, not
	    // cleared.
	    double  output=0.0;
	    long ipart=0;
	    long wholenum=0;
	    
	    //Round to nearest 1/64
	    input = roundSixDecimals(input);
	    ipart = (long)input;
	    wholenum = Math.round((input - (double)ipart) * 64.0);
	    
	    //Calculate the revised output value
	    output = (double)ipart + roundSixDecimals((double)wholenum / 64.0);
	    
	    //Build the fraction string
	    fracstr.append("").append(String.valueOf(ipart)).append(" ").append(String.valueOf(wholenum)).append("/64=");
	    
        return output;
  	}

	//
	// Round to nearest 1/32 fraction (return as double)
	// Also appends fraction string to fracstr with " " as delimeter
	//
	double roundFractionTo32(double input, StringBuilder fracstr) {
	    // Same scheme with 32nds. For 1.1, 0.1 * 32 = 3.2 rounds to 3, returning 1.09375 and
	    // appending "1 3/32=".
	    double  output;
	    long ipart;
	    long wholenum;
	    
	    //Round to nearest 1/32
	    input = roundSixDecimals(input);
	    ipart = (long)input;
	    wholenum = Math.round((input - (double)ipart) * 32.0);
	    
	    //Calculate the revised output value
	    output = (double)ipart + roundSixDecimals((double)wholenum / 32.0);
	    
	    //Build the fraction string
	    fracstr.append("").append(String.valueOf(ipart)).append(" ").append(String.valueOf(wholenum)).append("/32=");
	    
        return output;
  	}

	//
	// Round to nearest 1/16 fraction (return as double)
	// Also appends fraction string to fracstr with " " as delimeter
	//
	double roundFractionTo16(double input, StringBuilder fracstr) {
	    // Same scheme with 16ths. For 0.7, 0.7 * 16 = 11.2 rounds to 11, returning 0.6875 and
	    // appending "0 11/16=".
	    double  output;
	    long ipart;
	    long wholenum;
	    
	    //Round to nearest 1/16
	    input = roundSixDecimals(input);
	    ipart = (long)input;
	    wholenum = Math.round((input - (double)ipart) * 16.0);
	    
	    //Calculate the revised output value
	    output = (double)ipart + roundSixDecimals((double)wholenum / 16.0);
	    
	    //Build the fraction string
	    fracstr.append("").append(String.valueOf(ipart)).append(" ").append(String.valueOf(wholenum)).append("/16=");
	    
        return output;
  	}

	//
	// Round to nearest 1/8 fraction (return as double)
	// Also appends fraction string to fracstr with " " as delimeter
	//
	double roundFractionTo8(double input, StringBuilder fracstr) {
	    // Same scheme with 8ths. The fraction is not reduced: 5.3 gives 0.3 * 8 = 2.4, which
	    // rounds to 2, returning 5.25 and appending "5 2/8=".
	    double  output;
	    long ipart;
	    long wnumerator;
	    
	    //Round to nearest 1/8
	    input = roundSixDecimals(input);
	    ipart = (long)input;
	    wnumerator = Math.round((input - (double)ipart) * 8.0);
	    
	    //Calculate the revised output value based on the whole number and numerator
	    output = (double)ipart + (roundSixDecimals((double)wnumerator / 8.0));
	    	    
	    //Build the fraction string
	    fracstr.append("").append(String.valueOf(ipart)).append(" ").append(String.valueOf(wnumerator)).append("/8=");
	    
        return output;
  	}
	
	//
	// Round to nearest 1/4 fraction (return as double)
	// Also appends fraction string to fracstr with " " as delimeter
	//
	double roundFractionTo4(double input, StringBuilder fracstr) {
	    // Same scheme with quarters. A numerator can round up to the denominator: 3.9 gives 0.9 *
	    // 4 = 3.6, which rounds to 4, returning 4.0 and appending "3 4/4=".
	    double  output;
	    
	    long ipart;
	    long wnumerator;
	    
	    //Round to nearest 1/4
	    input = roundSixDecimals(input);
	    ipart = (long)input;
	    wnumerator = Math.round((input - (double)ipart) * 4.0);
	    
	    //Calculate the revised output value based on the whole number and numerator
	    output = (double)ipart + roundSixDecimals((double)wnumerator / 4.0);
	    
	    //Build the fraction string
	    fracstr.append("").append(String.valueOf(ipart)).append(" ").append(String.valueOf(wnumerator)).append("/4=");
	    
        return output;
  	}
	
	/**
	 * US symbols force '.' as the separator whatever the device locale, since Double.valueOf
	 * accepts only '.'. The '#' digits drop trailing zeros, and DecimalFormat rounds half-even by
	 * default, so 0.30000000000000004 becomes 0.3.
	 */
	double roundSixDecimals(double d) {
	    DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
	    otherSymbols.setDecimalSeparator('.');
	    DecimalFormat twoDForm = new DecimalFormat("#.######", otherSymbols);
	    return Double.valueOf(twoDForm.format(d));
	}
	
	/**
	 * Same as roundSixDecimals with two places. Half-even rounding means an exact 0.125 becomes
	 * 0.12, and 165.60 shows as 165.6.
	 */
	double roundTwoDecimals(double d) {
	    DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
	    otherSymbols.setDecimalSeparator('.');
	    DecimalFormat twoDForm = new DecimalFormat("#.##", otherSymbols);
	    return Double.valueOf(twoDForm.format(d));
	}
	
	//Convert a fraction string (1 2/3) to a double
	double fraction2decimal(String str) {
		// Text before the first space is the whole part, text before the first slash is the
		// numerator, and what is left is the denominator. For "1 2/3": n1 = 1, n2 = 2, n3 = 3,
		// which returns 1.666667. For "3/4", the whole part stays 0 and the result is 0.75.
		String tmpstr = "", n1str = "", n2str = "", n3str = "";
		double n1 = 0.0, n2 = 0.0, n3 = 0.0;
		boolean n1found = false, n2found = false, n3found = false;

		for (int index=0; index < str.length(); index++ ) {
			char aChar = str.charAt(index);
			
			// Only the first space ends the whole part. Leading spaces are skipped because tmpstr
			// is still empty, and later spaces are ignored.
			if (aChar == ' ') {
				if ((n1found == false) && (!tmpstr.equals(""))) {
					n1str = tmpstr;
					tmpstr = "";
					n1found = true;
				}
			} else if (aChar == '/') {
				if ((n2found == false) && (!tmpstr.equals(""))) {
					n2str = tmpstr;
					tmpstr = "";
					n2found = true;
				}
			} else {
				//add char to temp string
				tmpstr = tmpstr.concat(Character.toString(aChar));
			}
			
		}
		
		// Whatever has accumulated after the last separator becomes the denominator. Non-numeric
		// text makes Double.valueOf throw NumberFormatException to the caller.
		if ((!tmpstr.equals("")) && (!tmpstr.equals(" ")) && (!n3found)) {
			n3str = tmpstr;
			n3found = true;
		}
		
		if (n1found) {
			n1 = Double.valueOf(n1str.trim());
		}
		if (n2found) {
			n2 = Double.valueOf(n2str.trim());
		}
		if (n3found) {
			n3 = Double.valueOf(n3str.trim());
		}
		
		//Return the fraction string value as double
		return roundSixDecimals(n1 + (n2/n3));
		
		
	}
		
}
