/*
 * Computes pump output from liner diameter, stroke length and efficiency, plus rod diameter for a
 * duplex pump. It derives bblstk, then dpsg and dpsl from that, and dpmg and dpml only when an SPM
 * is entered. All of these go into disabled fields, each rounded to six decimals. The spinner's
 * listener stores the chosen pump type in type_name, and onClick reads it to choose the formula.
 * An options menu offers a help dialog that lists which inputs are required.
 */
package malaya.net.android.CalcConstruction;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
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

public class OilPumpOutput extends BaseActivity implements View.OnClickListener {
	
	EditText bblstkfld;
	EditText dpsgfld;
	EditText dpslfld;
	EditText dpmgfld;
	EditText dpmlfld;
	EditText linerfld;
	EditText strokefld;
	EditText spmfld;
	EditText efficiencyfld;
	EditText rodfld;
	
	Button cnv_btn; 
	Button clr_btn;
	
	/**
	 * Holds the spinner entry last reported by TypeSelectionListener. onClick compares it with
	 * "Triplex", and any other value takes the duplex formula.
	 */
	String type_name;
	ArrayList<String> typelist;
	Spinner type_spinner;
	ArrayAdapter<String> typeAdapter;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {	
		super.onCreate(savedInstanceState);

		setContentView(R.layout.oil_pumpoutput);
		
		Drawable d = getResources().getDrawable(R.drawable.oildrilling);
		// Draws the source layer on top of the destination layer, tinting the icon white
		d.setColorFilter(getResources().getColor(R.color.white),PorterDuff.Mode.SRC_ATOP);
		getActionBar().setIcon(d);
		
		// The spinner reports positions into this list, and TypeSelectionListener maps each
		// position back to these strings. The "Triplex" text must match the check in onClick.
		typelist = new ArrayList<String>();
		typelist.add("Duplex");
		typelist.add("Triplex");
		
		type_spinner = (Spinner) findViewById(R.id.type);
		type_spinner.setOnItemSelectedListener(new TypeSelectionListener());
		
		typeAdapter = new ArrayAdapter<String>(this, R.layout.simple_list_item_1, typelist);
		typeAdapter.setDropDownViewResource(R.layout.simple_dropdown_item_1line);
		type_spinner.setAdapter(typeAdapter);

		cnv_btn = (Button) findViewById(R.id.convert);
		clr_btn = (Button) findViewById(R.id.clear);
		cnv_btn.setOnClickListener(this);
		clr_btn.setOnClickListener(this);
		
		linerfld = (EditText) findViewById(R.id.liner);
		strokefld = (EditText) findViewById(R.id.stroke);
		rodfld = (EditText) findViewById(R.id.rod);
		spmfld = (EditText) findViewById(R.id.spm);
		efficiencyfld = (EditText) findViewById(R.id.efficiency);
		dpsgfld = (EditText) findViewById(R.id.dpsg);
		dpslfld = (EditText) findViewById(R.id.dpsl);
		dpmgfld = (EditText) findViewById(R.id.dpmg);
		dpmlfld = (EditText) findViewById(R.id.dpml);
		bblstkfld = (EditText) findViewById(R.id.bblstk);
        // The output fields are disabled so only onClick writes them.
        bblstkfld.setEnabled(false);
        bblstkfld.setClickable(false);
        dpmlfld.setEnabled(false);
        dpmlfld.setClickable(false);
        dpmgfld.setEnabled(false);
        dpmgfld.setClickable(false);
        dpsgfld.setEnabled(false);
        dpsgfld.setClickable(false);
        dpslfld.setEnabled(false);
        dpslfld.setClickable(false);
		
        linerfld.setFocusable(true);
	}

	@Override
	public void onClick(View v) {
		if (v == cnv_btn) {
			try {
				String liner_str = linerfld.getText().toString();
				String stroke_str = strokefld.getText().toString();
				String spm_str = spmfld.getText().toString();
				String eff_str = efficiencyfld.getText().toString();
				String rod_str = rodfld.getText().toString();
			
				// SPM and rod are not checked here, because SPM is optional and rod is checked
				// only on the duplex path.
				if (liner_str.equals(""))
					Toast.makeText(this, "Liner Diameter value must be set!", Toast.LENGTH_SHORT).show();
				else if (stroke_str.equals(""))
					Toast.makeText(this, "Stroke Length value must be set!", Toast.LENGTH_SHORT).show();
				else if (eff_str.equals(""))
					Toast.makeText(this, "Effeciency percentage value must be set!", Toast.LENGTH_SHORT).show();
				else {  

					double liner = Double.valueOf(liner_str.trim());
					double stroke = Double.valueOf(stroke_str.trim());
					double dpsg = 0.0;
					double dpsl = 0.0;
					double dpmg = 0.0;
					double dpml = 0.0;
					double eff = Double.valueOf(eff_str.trim());
					double bblstk = 0.0;
					double spm = 0.0;
					
					// pump SPM is optional
					if (!spm_str.equals(""))
					 spm = Double.valueOf(spm_str.trim());
					
					// Triplex example: liner 6, stroke 12 and efficiency 100 give 0.000243 * 36 *
					// 12 = 0.104976, then dpsg = 0.104976 * 42 = 4.408992, then dpsl is about
					// 16.689842 after rounding.
					if(type_name.equals("Triplex")){
					    bblstk = (0.000243*(liner*liner)*stroke*(Double.valueOf(eff)/100.0));
					    dpsg = (bblstk * 42.0);
					    dpsl = (dpsg * 3.78541);
					    
					    // When SPM is blank or 0, the per-minute values keep their 0.0 start and
					    // display as "0.0".
					    if (spm > 0.0){
						    dpmg = dpsg * spm;
						    dpml = dpmg * 3.78541;
					    }
					    
					}
					else{
					    // rod diameter is only needed for a duplex pump
					    if (rod_str.equals("")) {
					    	Toast.makeText(this, "Rod Diameter value must be set!", Toast.LENGTH_SHORT).show();
					    	// Returning here leaves the output fields showing whatever the
					    	// previous calculation wrote.
					    	return;
					    }
					    
					    double rod = Double.valueOf(rod_str.trim());
					    
					    // Duplex example: liner 6, rod 2, stroke 12 and efficiency 90 give 2*36 -
					    // 4 = 68, then 0.000162 * 12 * 68 * 0.9 = 0.1189728.
					    bblstk = (0.000162*stroke*(2.0*(liner*liner)-(rod*rod))*(Double.valueOf(eff)/100.0));
					    dpsg = (bblstk * 42.0);
					    dpsl = (dpsg * 3.78541);
					    
					    if (spm > 0.0){
					    dpmg = dpsg * spm;
					    dpml = dpmg * 3.78541;
					    }
					   
					}
					
					// Rounding happens only after every value is derived, so dpsg and the values
					// after it come from the unrounded bblstk.
					bblstk = roundSixDecimals(bblstk);
					dpsg = roundSixDecimals(dpsg);
					dpmg = roundSixDecimals(dpmg);
					dpsl = roundSixDecimals(dpsl);
					dpml = roundSixDecimals(dpml);
				
                    bblstkfld.setText(String.valueOf(bblstk));
					dpsgfld.setText(String.valueOf(dpsg));
				    dpmgfld.setText(String.valueOf(dpmg));
				    dpmlfld.setText(String.valueOf(dpml));
				    dpslfld.setText(String.valueOf(dpsl));
				}
			} catch (NumberFormatException e1) {
				Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_SHORT).show();						
			}
		}
		else if (v == clr_btn) {
			linerfld.setText("");
			strokefld.setText("");
			spmfld.setText("");
			// Clear resets efficiency to 100 rather than blanking it, so a new calculation can run
			// without entering it again.
			efficiencyfld.setText("100");
			dpsgfld.setText("");
			dpslfld.setText("");
			dpmgfld.setText("");
			dpmlfld.setText("");
			rodfld.setText("");
			bblstkfld.setText("");
		}
		else {

			// Any other view passed to this listener resets the fields exactly as the clear button
			// does.
			linerfld.setText("");
			strokefld.setText("");
			spmfld.setText("");
			efficiencyfld.setText("100");
			dpsgfld.setText("");
			dpslfld.setText("");
			dpmgfld.setText("");
			dpmlfld.setText("");
			rodfld.setText("");
			bblstkfld.setText("");

		}
	}

	/**
	 * Formats with "#.######" and a forced '.' separator, then parses the text back, which gives
	 * at most six decimals under any locale.
	 */
	double roundSixDecimals(double fraction) {
		DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
		otherSymbols.setDecimalSeparator('.');
		DecimalFormat df = new DecimalFormat("#.######",otherSymbols);
		return Double.valueOf(df.format(fraction));
	}

	double roundTwoDecimals(double fraction) {
		DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
		otherSymbols.setDecimalSeparator('.');
		DecimalFormat df = new DecimalFormat("#.##",otherSymbols);
		return Double.valueOf(df.format(fraction));
	}

	/**
	 * Maps the selected position to its list entry and stores it in type_name.
	 */
	class TypeSelectionListener implements AdapterView.OnItemSelectedListener {

		@Override
		public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
			type_name = typelist.get(position);
		}

		/**
		 * Nothing is reset here, so type_name keeps its last value.
		 */
		@Override
		public void onNothingSelected(AdapterView<?> adapterView) {
		}
		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		 
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
    	switch(item.getItemId())  
        {
        	// The help item opens a dialog. Afterwards control still reaches the superclass call
        	// below, and its result is what gets returned.
        	case R.id.help:
        	{
        		new MaterialDialog.Builder(this)
        		.content("Note: Rod Diameter is only required for Duplex Pump. Pump SPM is optional. This calculator is for informational purpose only.")
                .positiveText("Ok")
                .show();              
            	
                break;           
        	}
        	default:  
            	
            	break;  
        }
		return super.onOptionsItemSelected(item);  
    }
  
}
