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

public class FreqWaveEnergy extends BaseActivity implements View.OnClickListener  {
	
	String f_unit_str, w_unit_str, e_unit_str;
	
	EditText freqfld, wavefld, energyfld;
	
	ArrayList<String> flist;
	ArrayList<String> wlist;
	ArrayList<String> elist;
	ArrayAdapter<String> faa;
	ArrayAdapter<String> waa;
	ArrayAdapter<String> eaa;
	
	Button cnv_btn, clr_btn;
	
	Spinner f_spinner, w_spinner, e_spinner;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
		setContentView(R.layout.freq_wave_energy);
		// Spinners
		flist = new ArrayList<String>();
		flist.add("MHz");
		flist.add("Hz");
		flist.add("cm\u207B\u00B9"); // superscripted minus introduced
		flist.add("rad sec\u207B\u00B9");

		wlist = new ArrayList<String>();
		wlist.add("metre");
		wlist.add("nm");
		wlist.add("micron");
		wlist.add("\u212B"); // character for angstrom

		elist = new ArrayList<String>();
		elist.add("eV");
		elist.add("kJ/mole");
		elist.add("kcal/mole");
		elist.add("hartrees");

		f_spinner = (Spinner)findViewById(R.id.frequnit);
		f_spinner.setOnItemSelectedListener(new FreqUnitSpinnerListener());
		faa = new ArrayAdapter<String>(this, R.layout.simple_list_item_1, flist);
		faa.setDropDownViewResource(R.layout.simple_dropdown_item_1line);
		f_spinner.setAdapter(faa);

		w_spinner = (Spinner)findViewById(R.id.waveunit);
		w_spinner.setOnItemSelectedListener(new WaveUnitSpinnerListener());
		waa = new ArrayAdapter<String>(this, R.layout.simple_list_item_1, wlist);
		waa.setDropDownViewResource(R.layout.simple_dropdown_item_1line);
		w_spinner.setAdapter(waa);

		e_spinner = (Spinner)findViewById(R.id.energyunit);
		e_spinner.setOnItemSelectedListener(new EnergyUnitSpinnerListener());
		eaa = new ArrayAdapter<String>(this, R.layout.simple_list_item_1, elist);
		eaa.setDropDownViewResource(R.layout.simple_dropdown_item_1line);
		e_spinner.setAdapter(eaa);
		
		
		
		// Buttons
		cnv_btn = (Button)findViewById(R.id.convert);
		clr_btn = (Button)findViewById(R.id.clear);
		cnv_btn.setOnClickListener(this);
		clr_btn.setOnClickListener(this);

		// EditText fields
		energyfld = (EditText)findViewById(R.id.energy);
		freqfld = (EditText)findViewById(R.id.freq);
		wavefld = (EditText)findViewById(R.id.wave);
		
	}

	public void onClick(View v) {
		if (v == cnv_btn) { // Calculate conversion of units
			try {
				String e_str = energyfld.getText().toString();
				String f_str = freqfld.getText().toString();
				String w_str = wavefld.getText().toString();
				double f_unit;
				if (f_unit_str.equals("MHz")) { f_unit = 1.0; }
				else if (f_unit_str.equals("Hz")) { f_unit = 1.0E-6; }
				else if (f_unit_str.equals("cm\u207B\u00B9")) {  // superscripted minus introduced
					f_unit = 29979.0;
				}
				else if (f_unit_str.equals("rad sec\u207B\u00B9")) { // superscripted minus
					f_unit = 1.59155E-7;
				}
				else {
					Toast.makeText(this, "Error: Unknown units!", Toast.LENGTH_SHORT).show();
					return;
				}
				double w_unit;
				if (w_unit_str.equals("metre")) { w_unit = 1.0; }
				else if (w_unit_str.equals("nm")) { w_unit = 1.0E-9; }
				else if (w_unit_str.equals("micron")) { w_unit = 1.0E-6; }
				else if (w_unit_str.equals("\u212B")) { // character "angstrom"
					w_unit = 1.0E-10;
				}
				else {
					Toast.makeText(this, "Error: Unknown units!", Toast.LENGTH_SHORT).show();
					return;
				}
				double e_unit;
				if (e_unit_str.equals("eV")) { e_unit = 1.0; }
				else if (e_unit_str.equals("kJ/mole")) { e_unit = 96.4853; }
				else if (e_unit_str.equals("kcal/mole")) { e_unit = 23.0605; }
				else if (e_unit_str.equals("hartrees")) { e_unit =  0.0367498; } // conversion factors
				else {
					Toast.makeText(this, "Error: Unknown units!", Toast.LENGTH_SHORT).show();
					return;
				}
				if (f_str.equals("")) { // frequency field left blank
					if (w_str.equals("")) { // wavelength field also left blank
						if (!e_str.equals("")) { // so a value for energy was input
							// E in eV; f in x MHz; w in x metres
							double eval = Double.valueOf(e_str.trim());
							double fval = roundSixDecimals
							 ((2.417988E08 * eval)/(e_unit * f_unit));
							double wval = roundSixDecimals
							 (((1.239842/ (eval * w_unit)) * e_unit) * 1.0E-6);
							freqfld.setText(String.valueOf(fval));
							wavefld.setText(String.valueOf(wval));
						}
					} else { // such blank, so a value for wavelength was input
						// f in MHz or Hz; w in metres or other distance units; E in eV
						double wval = Double.valueOf(w_str.trim());
						double fval = roundSixDecimals
						 ((299792450.0/(wval * f_unit * w_unit)) * 1.0E-6);
						double eval = roundSixDecimals((299792450.0/(wval * w_unit)) * 4.135669124E-15 * e_unit);
						freqfld.setText(String.valueOf(fval));
						energyfld.setText(String.valueOf(eval));
					}
				} else { // frequency value WAS input to field
					// f in Hz or MHz;  w in metres or other distance units;  E in eV
					double fval = Double.valueOf(f_str.trim());
					double wval = roundSixDecimals((299792450.0/(fval * w_unit * f_unit)) * 1.0E-6);
					double eval = roundSixDecimals(4.135669124E-9 * fval * f_unit * e_unit);
					wavefld.setText(String.valueOf(wval));
					energyfld.setText(String.valueOf(eval));
				}
			} catch (NumberFormatException nfe) {
				Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_SHORT).show();
			}
		} // end if
		else if (v == clr_btn) { // clr button clicked so clear all fields
			energyfld.setText("");
			freqfld.setText("");
			wavefld.setText("");
		} else { // the default action for both buttons is to clear all fields
			energyfld.setText("");
			freqfld.setText("");
			wavefld.setText("");
		}
	}

	class FreqUnitSpinnerListener implements AdapterView.OnItemSelectedListener {

		public void onItemSelected(AdapterView<?> parent, View v, int pos, long id) {
			f_unit_str = flist.get(pos);
		}

		public void onNothingSelected(AdapterView<?> arg0) {
		}

	}

	class WaveUnitSpinnerListener implements AdapterView.OnItemSelectedListener {

		public void onItemSelected(AdapterView<?> parent, View v, int pos, long id) {
			w_unit_str = wlist.get(pos);
		}

		public void onNothingSelected(AdapterView<?> arg0) {
		}
	}

	class EnergyUnitSpinnerListener implements AdapterView.OnItemSelectedListener {

		public void onItemSelected(AdapterView<?> parent, View v, int pos, long id) {
			e_unit_str = elist.get(pos);
		}

		public void onNothingSelected(AdapterView<?> arg0) {
		}

	}
	
	// round via DecimalFormat, always using a point as decimal separator
	double roundSixDecimals(double d) {
		if (Double.isInfinite(d) || Double.isNaN(d)) return d;
		DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
		otherSymbols.setDecimalSeparator('.');
		DecimalFormat twoDForm = new DecimalFormat("#.################", otherSymbols);
		return Double.valueOf(twoDForm.format(d));
	}

    double roundTwoDecimals(double d) {
    	DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
    	otherSymbols.setDecimalSeparator('.');
		DecimalFormat twoDForm = new DecimalFormat("#.##", otherSymbols);
		return Double.valueOf(twoDForm.format(d));
	}

    double fraction2decimal(String fraction) {
    		// take a non-sci fracion in the form n1 n2/n3 and convert to the closest decimal
    	String n1str = "", n2str = "", n3str = "";
    	double n1, n2, n3;
    		boolean n1found = false, n2found = false, n3found = false;
    		String tmpstr = "";
    		n1 = n2 = n3 = 0;
    		for (int index = 0; index < fraction.length(); index++) {
    			char i = fraction.charAt(index);
    			if (i == ' ') { 
    				if (!n1found) { // n1 not yet found
    					if (!tmpstr.equals("")) { // so must have reached end of n1
    						n1str = tmpstr; tmpstr = ""; n1found = true;
    					}
    				} // n1 already found so a space char
    			} else if (i == '/') { // dividing char found in string
    				if (!n2found) { // n2 not yet found
    					if (!tmpstr.equals("")) { 
    						n2str = tmpstr; tmpstr = ""; n2found = true;
    					}
    				}
    			} else {
    				tmpstr = tmpstr.concat(Character.toString(i));
    			}
    		} // end for loop
    		if (!tmpstr.equals("")) {
    			if (!tmpstr.equals(" ")) {
    				if (!false) {
    					n3str = tmpstr; n3found = true;
    				}
    			}
    		}
    		if (n1found) n1 = Double.valueOf(n1str.trim());
    		if (n2found) n2 = Double.valueOf(n2str.trim());
    		if (n3found) n3 = Double.valueOf(n3str.trim());
    		return roundSixDecimals(n1 + (n2/n3));
    } // end method

}
