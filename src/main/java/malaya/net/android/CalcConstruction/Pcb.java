/*
 * Computes PCB trace sizes and electrical figures from a current, a temperature rise, an ambient
 * temperature, a copper thickness and a trace length entered on one screen. Nine spinners choose
 * units. Each spinner's listener stores the chosen label in a field, and onClick maps those labels
 * to scale factors and converts the inputs to amps, Celsius, mils and inches. It then fills two
 * result groups, one from the internal-trace formula and one from the external-trace formula. The
 * clear button, and any other view routed to onClick, empties every input and result field. The
 * rounding helpers format a double with a US-locale DecimalFormat and parse the text back, and the
 * fraction helpers build on roundSixDecimals.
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

public class Pcb extends BaseActivity implements View.OnClickListener {

	/**
	 * Each list backs one spinner's adapter and is also indexed by that spinner's listener, so a
	 * label's position in the list is its spinner position.
	 */
	ArrayList<String>  currentunit_list, temprunit_list, atempunit_list;
	ArrayList<String>  thicknessunit_list, lengthunit_list;
	ArrayList<String>  it_widthunit_list, it_areaunit_list;
	ArrayList<String>  et_widthunit_list, et_areaunit_list;
	ArrayAdapter<String>  currentunit_aa, temprunit_aa, atempunit_aa;
	ArrayAdapter<String>  thicknessunit_aa, lengthunit_aa;
	ArrayAdapter<String>  it_widthunit_aa, it_areaunit_aa;
	ArrayAdapter<String>  et_widthunit_aa, et_areaunit_aa;
	/**
	 * Each field holds the label last chosen in its spinner. onClick compares it with exact
	 * literals, so a label that matches none of its branches leaves that scale factor at 0.0.
	 */
	String currentunit_str, temprunit_str, atempunit_str;
	String thicknessunit_str, lengthunit_str;
	String it_widthunit_str, it_areaunit_str;
	String et_widthunit_str, et_areaunit_str;
	Spinner currentunit_sp, temprunit_sp, atempunit_sp;
	Spinner thicknessunit_sp, lengthunit_sp;
	Spinner it_widthunit_sp, it_areaunit_sp;
	Spinner et_widthunit_sp, et_areaunit_sp;
	Button cnv_btn, clr_btn;
	/**
	 * These are the five inputs onClick parses; the it_ and et_ width and area fields below double
	 * as outputs.
	 */
	EditText currentfld, temprisefld, atempfld;
	EditText thicknessfld, lengthfld;
	EditText it_widthfld, it_areafld;
	EditText et_widthfld, et_areafld;
	/**
	 * These are output-only fields that onClick fills with the internal and external results and
	 * the clear branch empties.
	 */
	EditText it_resistancefld, it_vdropfld, it_lossfld;
	EditText et_resistancefld, et_vdropfld, et_lossfld;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.pcb_noad);

		currentunit_list = new ArrayList<String>();
		currentunit_list.add("Amps");
		currentunit_list.add("mA");

		temprunit_list = new ArrayList<String>();
		temprunit_list.add("C");
		temprunit_list.add("F");

		atempunit_list = new ArrayList<String>();
		atempunit_list.add("C");
		atempunit_list.add("F");

		thicknessunit_list = new ArrayList<String>();
		thicknessunit_list.add("oz/ft\u00b2");
		thicknessunit_list.add("mil");
		thicknessunit_list.add("mm");
		thicknessunit_list.add("\u00b5m");

		lengthunit_list = new ArrayList<String>();
		lengthunit_list.add("inches");
		lengthunit_list.add("cm");
		lengthunit_list.add("mm");

		it_widthunit_list = new ArrayList<String>();
		it_widthunit_list.add("mil");
		it_widthunit_list.add("mm");
		it_widthunit_list.add("\u00b5m");

		it_areaunit_list = new ArrayList<String>();
		it_areaunit_list.add("mil\u00b2");
		it_areaunit_list.add("mm\u00b2");

		et_widthunit_list = new ArrayList<String>();
		et_widthunit_list.add("mil");
		et_widthunit_list.add("mm");
		et_widthunit_list.add("\u00b5m");

		et_areaunit_list = new ArrayList<String>();
		et_areaunit_list.add("mil\u00b2");
		et_areaunit_list.add("mm\u00b2");

		// Each spinner gets its listener and then an adapter over its list: the closed spinner
		// uses the app's simple_list_item_1 layout and the open list uses the platform dropdown
		// row.
		currentunit_sp=(Spinner) this.findViewById(R.id.currentunit);
		currentunit_sp.setOnItemSelectedListener(new CurrentUnitSelectListener());		
		currentunit_aa = new ArrayAdapter<String>(this,R.layout.simple_list_item_1,currentunit_list);
		currentunit_aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		currentunit_sp.setAdapter(currentunit_aa);		

		temprunit_sp=(Spinner) this.findViewById(R.id.temprunit);
		temprunit_sp.setOnItemSelectedListener(new TempRiseUnitSelectListener());
		temprunit_aa = new ArrayAdapter<String>(this,R.layout.simple_list_item_1,temprunit_list);
		temprunit_aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		temprunit_sp.setAdapter(temprunit_aa);		

		atempunit_sp=(Spinner) this.findViewById(R.id.atempunit);
		atempunit_sp.setOnItemSelectedListener(new AmbientTempUnitSelectListener());
		atempunit_aa = new ArrayAdapter<String>(this,R.layout.simple_list_item_1,atempunit_list);
		atempunit_aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		atempunit_sp.setAdapter(atempunit_aa);		

		thicknessunit_sp=(Spinner) this.findViewById(R.id.thicknessunit);
		thicknessunit_sp.setOnItemSelectedListener(new ThicknessUnitSelectListener());
		thicknessunit_aa = new ArrayAdapter<String>(this,R.layout.simple_list_item_1,thicknessunit_list);
		thicknessunit_aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		thicknessunit_sp.setAdapter(thicknessunit_aa);		

		lengthunit_sp=(Spinner) this.findViewById(R.id.lengthunit);
		lengthunit_sp.setOnItemSelectedListener(new LengthUnitSelectListener());
		lengthunit_aa = new ArrayAdapter<String>(this,R.layout.simple_list_item_1,lengthunit_list);
		lengthunit_aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		lengthunit_sp.setAdapter(lengthunit_aa);		

		it_widthunit_sp=(Spinner) this.findViewById(R.id.it_widthunit);
		it_widthunit_sp.setOnItemSelectedListener(new ItWidthUnitSelectListener());
		it_widthunit_aa = new ArrayAdapter<String>(this,R.layout.simple_list_item_1,it_widthunit_list);
		it_widthunit_aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		it_widthunit_sp.setAdapter(it_widthunit_aa);		

		it_areaunit_sp=(Spinner) this.findViewById(R.id.it_areaunit);
		it_areaunit_sp.setOnItemSelectedListener(new ItAreaUnitSelectListener());
		it_areaunit_aa = new ArrayAdapter<String>(this,R.layout.simple_list_item_1,it_areaunit_list);
		it_areaunit_aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		it_areaunit_sp.setAdapter(it_areaunit_aa);		

		et_widthunit_sp=(Spinner) this.findViewById(R.id.et_widthunit);
		et_widthunit_sp.setOnItemSelectedListener(new EtWidthUnitSelectListener());
		et_widthunit_aa = new ArrayAdapter<String>(this,R.layout.simple_list_item_1,et_widthunit_list);
		et_widthunit_aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		et_widthunit_sp.setAdapter(et_widthunit_aa);		

		et_areaunit_sp=(Spinner) this.findViewById(R.id.et_areaunit);
		et_areaunit_sp.setOnItemSelectedListener(new EtAreaUnitSelectListener());
		et_areaunit_aa = new ArrayAdapter<String>(this,R.layout.simple_list_item_1,et_areaunit_list);
		et_areaunit_aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		et_areaunit_sp.setAdapter(et_areaunit_aa);		

		// Both buttons share this activity as their listener, and onClick tells them apart by
		// reference.
		cnv_btn=(Button) this.findViewById(R.id.convert);
		clr_btn=(Button) this.findViewById(R.id.clear);
		cnv_btn.setOnClickListener(this);		
		clr_btn.setOnClickListener(this);

		// These lookups must follow setContentView, since the views exist only once the layout is
		// inflated.
		currentfld=(EditText) this.findViewById(R.id.current);
		temprisefld=(EditText) this.findViewById(R.id.temprise);
		atempfld=(EditText) this.findViewById(R.id.atemp);
		thicknessfld=(EditText) this.findViewById(R.id.thickness);
		lengthfld=(EditText) this.findViewById(R.id.length);

		it_widthfld=(EditText) this.findViewById(R.id.it_width);
		it_areafld=(EditText) this.findViewById(R.id.it_area);
		it_resistancefld=(EditText) this.findViewById(R.id.it_resistance);
		it_vdropfld=(EditText) this.findViewById(R.id.it_vdrop);
		it_lossfld=(EditText) this.findViewById(R.id.it_loss);

		et_widthfld=(EditText) this.findViewById(R.id.et_width);
		et_areafld=(EditText) this.findViewById(R.id.et_area);
		et_resistancefld=(EditText) this.findViewById(R.id.et_resistance);
		et_vdropfld=(EditText) this.findViewById(R.id.et_vdrop);
		et_lossfld=(EditText) this.findViewById(R.id.et_loss);

		currentfld.setFocusable(true);
	}	

	/**
	 * Every listener below follows this pattern: position arg2 indexes the list behind the adapter
	 * and the label is stored for onClick, while onNothingSelected keeps the previous label.
	 */
	class CurrentUnitSelectListener implements AdapterView.OnItemSelectedListener {
		@Override
		public void onItemSelected(AdapterView<?> argo, View arg1, int arg2,long arg3) {
			currentunit_str=currentunit_list.get(arg2);
		}
		@Override
		public void onNothingSelected(AdapterView<?> arg0) {
		}
	}

	class TempRiseUnitSelectListener implements AdapterView.OnItemSelectedListener {
		@Override
		public void onItemSelected(AdapterView<?> argo, View arg1, int arg2,long arg3) {
			temprunit_str=temprunit_list.get(arg2);
		}
		@Override
		public void onNothingSelected(AdapterView<?> arg0) {
		}
	}

	class AmbientTempUnitSelectListener implements AdapterView.OnItemSelectedListener {
		@Override
		public void onItemSelected(AdapterView<?> argo, View arg1, int arg2,long arg3) {
			atempunit_str=atempunit_list.get(arg2);
		}
		@Override
		public void onNothingSelected(AdapterView<?> arg0) {
		}
	}

	class ThicknessUnitSelectListener implements AdapterView.OnItemSelectedListener {
		@Override
		public void onItemSelected(AdapterView<?> argo, View arg1, int arg2,long arg3) {
			thicknessunit_str=thicknessunit_list.get(arg2);
		}
		@Override
		public void onNothingSelected(AdapterView<?> arg0) {
		}
	}

	class LengthUnitSelectListener implements AdapterView.OnItemSelectedListener {
		@Override
		public void onItemSelected(AdapterView<?> argo, View arg1, int arg2,long arg3) {
			lengthunit_str=lengthunit_list.get(arg2);
		}
		@Override
		public void onNothingSelected(AdapterView<?> arg0) {
		}
	}

	/**
	 * Internal and external widths and areas have separate spinners, so the two result groups can
	 * show different units.
	 */
	class ItWidthUnitSelectListener implements AdapterView.OnItemSelectedListener {
		@Override
		public void onItemSelected(AdapterView<?> argo, View arg1, int arg2,long arg3) {
			it_widthunit_str=it_widthunit_list.get(arg2);
		}
		@Override
		public void onNothingSelected(AdapterView<?> arg0) {
		}
	}

	class ItAreaUnitSelectListener implements AdapterView.OnItemSelectedListener {
		@Override
		public void onItemSelected(AdapterView<?> argo, View arg1, int arg2,long arg3) {
			it_areaunit_str=it_areaunit_list.get(arg2);
		}
		@Override
		public void onNothingSelected(AdapterView<?> arg0) {
		}
	}

	class EtWidthUnitSelectListener implements AdapterView.OnItemSelectedListener {
		@Override
		public void onItemSelected(AdapterView<?> argo, View arg1, int arg2,long arg3) {
			et_widthunit_str=et_widthunit_list.get(arg2);
		}
		@Override
		public void onNothingSelected(AdapterView<?> arg0) {
		}
	}

	class EtAreaUnitSelectListener implements AdapterView.OnItemSelectedListener {
		@Override
		public void onItemSelected(AdapterView<?> argo, View arg1, int arg2,long arg3) {
			et_areaunit_str=et_areaunit_list.get(arg2);
		}
		@Override
		public void onNothingSelected(AdapterView<?> arg0) {
		}
	}

	@Override
	public void onClick(View v) {
		String current_str, temprise_str, atemp_str, thickness_str, length_str;
		// Every unit factor starts at 0.0 and keeps that value if its label matches no branch
		// below.
		double d_currentunit=0.0, d_tempriseunit=0.0, d_atempunit=0.0;
		double d_thicknessunit=0.0, d_lengthunit=0.0;
		double d_it_widthunit=0.0, d_et_widthunit=0.0;
		double d_it_areaunit=0.0, d_et_areaunit=0.0;
		double i_width, i_area, i_area_disp, i_resistance, i_vdrop, i_loss;
		double e_width, e_area, e_area_disp, e_resistance, e_vdrop, e_loss;

		if (v==cnv_btn) {
			try	{
				current_str=currentfld.getText().toString();
				temprise_str=temprisefld.getText().toString();
				atemp_str=atempfld.getText().toString();
				thickness_str=thicknessfld.getText().toString();
				length_str=lengthfld.getText().toString();

				// Fields are checked in screen order and only the first empty one is reported. A
				// field holding only spaces passes this test, but trim then yields an empty string
				// that Double.valueOf rejects, which lands in the catch.
				if (current_str.equals("")) {
					Toast.makeText(this, "Current value must be set!", Toast.LENGTH_SHORT).show();
				} else if (temprise_str.equals("")) {
					Toast.makeText(this, "Temperature rise value must be set!", Toast.LENGTH_SHORT).show();
				} else if (atemp_str.equals("")) {
					Toast.makeText(this, "Ambient Temperature value must be set!", Toast.LENGTH_SHORT).show();
				} else if (thickness_str.equals("")) {
					Toast.makeText(this, "Thickness value must be set!", Toast.LENGTH_SHORT).show();
				} else if (length_str.equals("")) {
					Toast.makeText(this, "Trace length value must be set!", Toast.LENGTH_SHORT).show();
				} else {

					// The current factor converts to amps: 250 mA becomes 250 * 0.001 = 0.25 A.
					if (currentunit_str.equals("Amps")) {
						d_currentunit=1.0;
					} else if (currentunit_str.equals("mA")) {
						d_currentunit=0.001;
					}

					// A rise is a temperature difference, so Fahrenheit needs only scaling: 18 F *
					// 0.5556 = 10.0 C.
					if (temprunit_str.equals("C")) {
						d_tempriseunit=1.0;
					} else if (temprunit_str.equals("F")) {
						d_tempriseunit=0.5556;
					}

					// This factor is never multiplied into the ambient value; it only marks
					// Fahrenheit for the offset conversion below.
					if (atempunit_str.equals("C")) {
						d_atempunit=1.0;
					} else if (atempunit_str.equals("F")) {
						d_atempunit=0.5556;
					}

					// Thickness is brought to mils: 0.035 mm * 39.37 = 1.378 mil, and one oz/ft²
					// counts as 1.3438 mil.
					if (thicknessunit_str.equals("oz/ft\u00b2")) {
						d_thicknessunit=1.3438;
					} else if (thicknessunit_str.equals("mil")) {
						d_thicknessunit=1.0;
					} else if (thicknessunit_str.equals("mm")) {
						d_thicknessunit=39.37;
					} else if (thicknessunit_str.equals("\u00b5m")) {
						d_thicknessunit=0.03937;
					}

					// Length is brought to inches: 10 cm * 0.3937 = 3.937 in.
					if (lengthunit_str.equals("inches")) {
						d_lengthunit=1.0;
					} else if (lengthunit_str.equals("cm")) {
						d_lengthunit=0.3937;
					} else if (lengthunit_str.equals("mm")) {
						d_lengthunit=0.03937;
					}

					// Width factors run the other way, from mils to the chosen unit, and are
					// applied to the result: 10 mil * 0.0254 = 0.254 mm.
					if (it_widthunit_str.equals("mil")) {
						d_it_widthunit=1.0;
					} else if (it_widthunit_str.equals("mm")) {
						d_it_widthunit=0.0254;
					} else if (it_widthunit_str.equals("\u00b5m")) {
						d_it_widthunit=25.4;
					}

					if (et_widthunit_str.equals("mil")) {
						d_et_widthunit=1.0;
					} else if (et_widthunit_str.equals("mm")) {
						d_et_widthunit=0.0254;
					} else if (et_widthunit_str.equals("\u00b5m")) {
						d_et_widthunit=25.4;
					}

					// Area factors likewise convert the computed mil² result for display: 1000
					// mil² * 0.00064516 = 0.64516 mm².
					if (it_areaunit_str.equals("mil\u00b2")) {
						d_it_areaunit=1.0;
					} else if (it_areaunit_str.equals("mm\u00b2")) {
						d_it_areaunit=0.00064516;
					}

					if (et_areaunit_str.equals("mil\u00b2")) {
						d_et_areaunit=1.0;
					} else if (et_areaunit_str.equals("mm\u00b2")) {
						d_et_areaunit=0.00064516;
					}

					// All five values are parsed before any output field is written, so a
					// NumberFormatException here leaves the previous results untouched. Ambient
					// temperature is deliberately left unscaled.
					double d_current=Double.valueOf(current_str.trim())*d_currentunit;
					double d_temprise=Double.valueOf(temprise_str.trim())*d_tempriseunit;
					double d_atemp=Double.valueOf(atemp_str.trim());
					double d_thickness=Double.valueOf(thickness_str.trim())*d_thicknessunit;
					double d_length=Double.valueOf(length_str.trim())*d_lengthunit;

					// Only the Fahrenheit factor 0.5556 is below 1.0, so this runs just for
					// Fahrenheit: 77 F becomes (77 - 32) * 5 / 9 = 25 C.
					if (d_atempunit<1.0) { // convert to Celsius if necessary
						d_atemp=(d_atemp-32)*5.0/9.0;
					}

					// INTERNAL TRACES ( .024*deltaT^0.44*A^0.725 = I )
					i_area=Math.pow(d_current/(0.024*Math.pow(d_temprise,0.44)), 1.0/(0.725));

					// w = area/thickness of copper
					i_width=i_area*d_it_widthunit/d_thickness;

					// Ohms/Foot = .6255 + (.00267 Deg C*( Amb temp + DeltaT ) )
					// Total Resistance = length*Ohms/Foot / Area
					i_resistance=(0.6255+(.00267*(d_atemp+d_temprise)))*d_length / i_area;
			
					// V=IR
					i_vdrop=d_current*i_resistance;

					// P=I^2R
					i_loss=Math.pow(d_current,2)*i_resistance;
					
					// DO THIS LAST!!!
					i_area_disp=roundFourDecimals(i_area*d_it_areaunit);
					
					// Rounding comes only after voltage drop and loss were computed from the
					// unrounded resistance. Example for 1 A, a 10 C rise and 25 C ambient: area =
					// (1 / (0.024 * 10^0.44))^(1/0.725) ≈ 42.38 mil², width over 1.3438 mil copper
					// ≈ 31.54 mil, and a 1 inch trace gives (0.6255 + 0.00267 * 35) / 42.38 ≈
					// 0.0170 ohm.
					i_width=roundFourDecimals(i_width);
					i_resistance=roundFourDecimals(i_resistance);
					i_vdrop=roundFourDecimals(i_vdrop);
					i_loss=roundFourDecimals(i_loss);
					
					// Area and width are shown bare in the chosen units, while resistance, drop
					// and loss get the ohm sign, " Volts" and " Watts" appended.
					it_areafld.setText(String.valueOf(i_area_disp));
					it_widthfld.setText(String.valueOf(i_width));
					it_resistancefld.setText(String.valueOf(i_resistance)+"\u2126");
					it_vdropfld.setText(String.valueOf(i_vdrop)+" Volts");
					it_lossfld.setText(String.valueOf(i_loss)+" Watts");

					// EXTERNAL TRACES ( .048*deltaT^0.44*A^0.725 = I )
					e_area=Math.pow(d_current/(0.048*Math.pow(d_temprise,0.44)), 1.0/(0.725));

					// The external constant 0.048 is twice the internal one, so the same inputs
					// need less area. The 1 A, 10 C example gives about 16.30 mil² and, over
					// 1.3438 mil copper, about 12.13 mil of width.
					e_width=e_area*d_et_widthunit/d_thickness;

					// Ohms/Foot = .6255 + (.00267 Deg C*( Amb temp + DeltaT ) )
					// Total Resistance = length*Ohms/Foot / Area
					e_resistance=(0.6255+(.00267*(d_atemp+d_temprise)))*d_length / e_area;
					
					// V=IR
					e_vdrop=d_current*e_resistance;

					// P=I^2R
					e_loss=Math.pow(d_current,2)*e_resistance;

					// DO THIS LAST!!!
					e_area_disp=roundFourDecimals(e_area*d_et_areaunit);

					// As in the internal group, rounding is applied only after every dependent
					// value has been computed.
					e_width=roundFourDecimals(e_width);
					e_resistance=roundFourDecimals(e_resistance);
					e_vdrop=roundFourDecimals(e_vdrop);
					e_loss=roundFourDecimals(e_loss);

					et_areafld.setText(String.valueOf(e_area_disp));
					et_widthfld.setText(String.valueOf(e_width));
					et_resistancefld.setText(String.valueOf(e_resistance)+"\u2126");
					et_vdropfld.setText(String.valueOf(e_vdrop)+" Volts");
					et_lossfld.setText(String.valueOf(e_loss)+" Watts");
				}
			} catch (NumberFormatException e) {
				// This is reached when any input fails to parse, and it shows one generic message
				// without saying which field was at fault.
				Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_SHORT).show();				
			}
		} else if (v==clr_btn) {
			// Clearing empties all fifteen fields but leaves the spinner selections and the stored
			// unit labels as they were.
			currentfld.setText("");
			temprisefld.setText("");
			atempfld.setText("");
			thicknessfld.setText("");
			lengthfld.setText("");
			it_widthfld.setText("");
			it_areafld.setText("");
			it_resistancefld.setText("");
			it_vdropfld.setText("");
			it_lossfld.setText("");
			et_widthfld.setText("");
			et_areafld.setText("");
			et_resistancefld.setText("");
			et_vdropfld.setText("");
			et_lossfld.setText("");
		} else {
			// Any other view that reaches onClick gets the same reset as the clear button.
			currentfld.setText("");
			temprisefld.setText("");
			atempfld.setText("");
			thicknessfld.setText("");
			lengthfld.setText("");
			it_widthfld.setText("");
			it_areafld.setText("");
			it_resistancefld.setText("");
			it_vdropfld.setText("");
			it_lossfld.setText("");
			et_widthfld.setText("");
			et_areafld.setText("");
			et_resistancefld.setText("");
			et_vdropfld.setText("");
			et_lossfld.setText("");
		}
	}

	/**
	 * Snaps input to the nearest 1/64, returns the snapped value and appends text such as "2
	 * 19/64=" to fracstr. For 2.3, ipart is 2 and 0.3 * 64 = 19.2 rounds to 19, giving 2 +
	 * 0.296875 = 2.296875. A fraction that rounds up to 64 yields "2 64/64=" and returns 3.0.
	 */
	double roundFractionTo64(double input, StringBuilder fracstr) {
		double val2convert = roundSixDecimals(input);
		long ipart = (long)val2convert;
		long wholenum = Math.round((val2convert-ipart)*64);
		double output=ipart+roundSixDecimals(((double) wholenum/64.0));
		// fracstr is appended to, not cleared, so text from earlier calls stays ahead of this
		// result.
		fracstr.append("");
		fracstr.append(String.valueOf(ipart));
		fracstr.append(" ");
		fracstr.append(String.valueOf(wholenum));
		fracstr.append("/64=");
		return output;
	}

	/**
	 * Same as the 1/64 version with 32 steps: for 2.3, 0.3 * 32 = 9.6 rounds to 10, returning
	 * 2.3125 and appending "2 10/32=".
	 */
	double roundFractionTo32(double input, StringBuilder fracstr) {
		double val2convert = roundSixDecimals(input);
		long ipart = (long)val2convert;
		long wholenum = Math.round((val2convert-ipart)*32);
		double output=ipart+roundSixDecimals(((double) wholenum/32.0));
		fracstr.append("");
		fracstr.append(String.valueOf(ipart));
		fracstr.append(" ");
		fracstr.append(String.valueOf(wholenum));
		fracstr.append("/32=");
		return output;
	}

	/**
	 * With 16 steps, 2.3 gives 0.3 * 16 = 4.8, which rounds to 5, returning 2.3125 and appending
	 * "2 5/16=".
	 */
	double roundFractionTo16(double input, StringBuilder fracstr) {
		double val2convert = roundSixDecimals(input);
		long ipart = (long)val2convert;
		long wholenum = Math.round((val2convert-ipart)*16);
		double output=ipart+roundSixDecimals(((double) wholenum/16.0));
		fracstr.append("");
		fracstr.append(String.valueOf(ipart));
		fracstr.append(" ");
		fracstr.append(String.valueOf(wholenum));
		fracstr.append("/16=");
		return output;
	}

	/**
	 * With 8 steps, 2.3 gives 0.3 * 8 = 2.4, which rounds to 2, returning 2.25 and appending "2
	 * 2/8=".
	 */
	double roundFractionTo8(double input, StringBuilder fracstr) {
		double val2convert = roundSixDecimals(input);
		long ipart = (long)val2convert;
		// (long) truncates toward zero, so for negative input both ipart and wholenum come out
		// negative: -2.3 gives -2 and -2.
		long wholenum = Math.round((val2convert-ipart)*8);
		double output=ipart+roundSixDecimals(((double) wholenum/8.0));
		fracstr.append("");
		fracstr.append(String.valueOf(ipart));
		fracstr.append(" ");
		fracstr.append(String.valueOf(wholenum));
		fracstr.append("/8=");
		return output;
	}

	/**
	 * With 4 steps, 2.3 gives 0.3 * 4 = 1.2, which rounds to 1, returning 2.25 and appending "2
	 * 1/4=".
	 */
	double roundFractionTo4(double input, StringBuilder fracstr) {
		double val2convert = roundSixDecimals(input);
		long ipart = (long)val2convert;
		long wholenum = Math.round((val2convert-ipart)*4);
		double output=ipart+roundSixDecimals(((double) wholenum/4.0));
		fracstr.append("");
		fracstr.append(String.valueOf(ipart));
		fracstr.append(" ");
		fracstr.append(String.valueOf(wholenum));
		fracstr.append("/4=");
		return output;
	}

	/**
	 * Rounds by formatting and reparsing, using DecimalFormat's default half-even mode: 0.1234567
	 * becomes 0.123457. US symbols make the separator a dot on any device locale, so
	 * Double.valueOf can read the text back.
	 */
	double roundSixDecimals(double d) {
		DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
		otherSymbols.setDecimalSeparator('.');
		// The pattern has no required integer digit, so values below one format as ".123457",
		// which Double.valueOf still accepts.
		DecimalFormat sixDForm = new DecimalFormat("#.######", otherSymbols);
		return Double.valueOf(sixDForm.format(d));
	}

	/**
	 * This is the same format-and-reparse approach with four places: 42.38376 becomes 42.3838.
	 * onClick uses it for every displayed result.
	 */
	double roundFourDecimals(double d) {
		DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
		otherSymbols.setDecimalSeparator('.');
		DecimalFormat fourDForm = new DecimalFormat("#.####", otherSymbols);
		return Double.valueOf(fourDForm.format(d));
	}

	/**
	 * This is the same approach with two places: 3.14159 becomes 3.14.
	 */
	double roundTwoDecimals(double d) {
		DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
		otherSymbols.setDecimalSeparator('.');
		DecimalFormat twoDForm = new DecimalFormat("#.##", otherSymbols);
		return Double.valueOf(twoDForm.format(d));
	}

	/**
	 * Parses a mixed fraction "whole numerator/denominator" into a double rounded to six places.
	 * For "1 3/4", the space closes "1", the slash closes "3", and the trailing "4" becomes the
	 * denominator, so the result is 1 + 3/4 = 1.75. For "3/4" with no space, the whole part stays
	 * 0 and the result is 0.75.
	 */
	double fraction2decimal(String str) {
		char aChar;
		String tmpstr="", n1str="", n2str="", n3str="";
		double n1=0, n2=0, n3=0;
		boolean n1found=false,n2found=false,n3found=false;
		int index;

		for (index = 0; index < str.length(); index++) {
			aChar = str.charAt(index);
			// Only the first non-empty run before a space is kept as the whole part; later spaces
			// are skipped and add nothing to tmpstr.
			if (aChar == ' ') {
				if (!n1found) {
					if (!tmpstr.equals("")) {
						n1str=tmpstr;
						tmpstr="";
						n1found=true;
					}
				}
			} else if (aChar == '/') {
				// Only the first slash closes the numerator; any later slash is skipped and its
				// neighbouring digits join the denominator text.
				if (!n2found) {
					if (!tmpstr.equals("")) {
						n2str=tmpstr;
						tmpstr="";
						n2found=true;
					}
				}
			} else {
				tmpstr=tmpstr.concat(Character.toString(aChar));
			}
		}

		// Whatever text remains after the loop becomes the denominator.
		if (!tmpstr.equals("") && !tmpstr.equals(" ") && (n3found==false)) 
		{
			n3str=tmpstr;
			n3found=true;
		}

		// A part that was never found counts as 0, and a part that was found but is not a number
		// makes Double.valueOf throw NumberFormatException to the caller.
		if (n1found==false) { n1=0; } else { n1=Double.valueOf(n1str.trim());}
		if (n2found==false) { n2=0; } else { n2=Double.valueOf(n2str.trim());}
		if (n3found==false) { n3=0; } else { n3=Double.valueOf(n3str.trim());}
		return roundSixDecimals(n1+(n2/n3));
	}
}
