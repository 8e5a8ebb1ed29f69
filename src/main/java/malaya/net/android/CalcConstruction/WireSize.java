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

public class WireSize extends BaseActivity implements View.OnClickListener
	{
	ArrayList<String> mlist;
	ArrayList<String> voltlist;
	ArrayList<String> vdroplist;
	ArrayList<String> phaselist;
	Spinner material_spinner;
	Spinner voltage_spinner;
	Spinner vdrop_spinner;
	Spinner phase_spinner;
	ArrayAdapter<String> maa;
	ArrayAdapter<String> voltaa;
	ArrayAdapter<String> vdropaa;
	ArrayAdapter<String> phaseaa;
	String m_name;
	String volt_name;
	String vdrop;
	String phase_name;
	EditText distancefld, ampsfld, minsizefld;
	Button cnv_btn, clr_btn;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState)
		{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wiresize);

		//setup material dropdown list
		mlist = new ArrayList<String>();
		mlist.add("Copper");
		mlist.add("Aluminum");

		//setup Voltage dropdown list
		voltlist = new ArrayList<String>();
		voltlist.add("120V");
		voltlist.add("240V");
		voltlist.add("480V");

		//setup Voltage Drop dropdown list
		vdroplist = new ArrayList<String>();
		vdroplist.add("3%");
		vdroplist.add("5%");

		//setup Phase dropdown list
		phaselist = new ArrayList<String>();
		phaselist.add("Single Phase");
		phaselist.add("Three Phase");

		//setup material spinner and adapter
		material_spinner = (Spinner) findViewById(R.id.material);
		material_spinner.setOnItemSelectedListener(new MaterialSelectListener());
		maa = new ArrayAdapter<String>(this, R.layout.simple_list_item_1, mlist);
		maa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		material_spinner.setAdapter(maa);

		//setup voltage spinner and adapter
		voltage_spinner = (Spinner) findViewById(R.id.voltage);
		voltage_spinner.setOnItemSelectedListener(new VoltageSelectListener());
		voltaa = new ArrayAdapter<String>(this, R.layout.simple_list_item_1, voltlist);
		voltaa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		voltage_spinner.setAdapter(voltaa);

		//setup Voltage Drop spinner and adapter
		vdrop_spinner = (Spinner) findViewById(R.id.vdrop);
		vdrop_spinner.setOnItemSelectedListener(new VdropSelectListener());
		vdropaa = new ArrayAdapter<String>(this, R.layout.simple_list_item_1,
		    vdroplist);
		vdropaa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		vdrop_spinner.setAdapter(vdropaa);

		//setup Phase spinner and adapter
		phase_spinner = (Spinner) findViewById(R.id.phase);
		phase_spinner.setOnItemSelectedListener(new PhaseSelectListener());
		phaseaa = new ArrayAdapter<String>(this, R.layout.simple_list_item_1,
		    phaselist);
		phaseaa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		phase_spinner.setAdapter(phaseaa);

		//setup convert and clear button click events
		cnv_btn = (Button) findViewById(R.id.convert);
		clr_btn = (Button) findViewById(R.id.clear);

		// register the button as OnClickListener
		cnv_btn.setOnClickListener(this);
		clr_btn.setOnClickListener(this);

		//setup edittext
		distancefld = (EditText) findViewById(R.id.distance);
		ampsfld = (EditText) findViewById(R.id.amps);
		minsizefld = (EditText) findViewById(R.id.minsize);

		minsizefld.setEnabled(false);
		minsizefld.setClickable(false);
		ampsfld.setFocusable(true);
		} // --end of onCreate

	//conductor sizes and their circular mils, the table of the VoltageDrop screen
	String[] sizelist = {"18 AWG", "16 AWG", "14 AWG", "12 AWG", "10 AWG", "8 AWG", "6 AWG",
	    "4 AWG", "3 AWG", "2 AWG", "1 AWG", "1/0 AWG", "2/0 AWG", "3/0 AWG", "4/0 AWG",
	    "250 kcmil", "300 kcmil", "350 kcmil", "400 kcmil", "500 kcmil", "600 kcmil", "700 kcmil",
	    "750 kcmil", "800 kcmil", "900 kcmil", "1000 kcmil", "1250 kcmil", "1500 kcmil",
	    "1750 kcmil", "2000 kcmil"};
	double[] cmillist = {1620, 2560, 4110, 6530, 10380, 16510, 26240, 41740, 52620, 66360, 83690,
	    105600, 133100, 167800, 211600, 250000, 300000, 350000, 400000, 500000, 600000, 700000,
	    750000, 800000, 900000, 1000000, 1250000, 1500000, 1750000, 2000000};

	@Override
	public void onClick(View v)
		{
		if (v == cnv_btn)
			{
			try
				{
				String distance_str = distancefld.getText().toString();
				String amps_str = ampsfld.getText().toString();
				minsizefld.setText("");

				if (distance_str.equals(""))
					{
					Toast.makeText(this, "Distance value must be set!", Toast.LENGTH_SHORT).show();
					}
				else if (amps_str.equals(""))
					{
					Toast.makeText(this, "Amps value must be set!", Toast.LENGTH_SHORT).show();
					}
				else
					{
					double distance = Double.valueOf(distance_str.trim());
					double amps = Double.valueOf(amps_str.trim());

					//K-factor of the conductor material
					double kunit = 12.9;
					if (m_name.equals("Aluminum"))
						kunit = 21.2;

					double voltage = 120;
					if (volt_name.equals("240V"))
						voltage = 240;
					else if (volt_name.equals("480V"))
						voltage = 480;

					double percent = 3;
					if (vdrop.equals("5%"))
						percent = 5;

					//three phase drop is 0.866 of the single phase drop
					double phaseunit = 1;
					if (phase_name.equals("Three Phase"))
						phaseunit = 0.866;

					//drop = 2*K*distance*amps/cmil*phaseunit, so the smallest size whose drop
					//stays within the allowed volts is the first one with enough circular mils
					double allowed = voltage * percent / 100;
					double mincmil = (2 * kunit * distance * amps) * phaseunit / allowed;
					int i = 0;
					while (i < cmillist.length && cmillist[i] < mincmil)
						i++;

					if (i < cmillist.length)
						minsizefld.setText(sizelist[i]);
					else
						Toast.makeText(this, "No listed conductor size is large enough!", Toast.LENGTH_SHORT).show();
					}
				}
			catch (NumberFormatException e)
				{
				Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_SHORT).show();
				}
			}// --end of if cnv_btn
		else if (v == clr_btn)
			{
			//clear out fields
			ampsfld.setText("");
			minsizefld.setText("");
			distancefld.setText("");
			}
		} // --end of onClick

	class MaterialSelectListener implements AdapterView.OnItemSelectedListener
		{
		@Override
		public void onItemSelected(AdapterView<?> parent, View v, int position, long id)
			{

			m_name = mlist.get(position);

			} // --end of onItemSelected

		@Override
		public void onNothingSelected(AdapterView<?> parent)
			{
			// Do nothing.
			}
		} //--end of MaterialSelectListener class

	class VoltageSelectListener implements AdapterView.OnItemSelectedListener
		{
		@Override
		public void onItemSelected(AdapterView<?> parent, View v, int position, long id)
			{

			volt_name = voltlist.get(position);

			} // --end of onItemSelected

		@Override
		public void onNothingSelected(AdapterView<?> parent)
			{
			// Do nothing.
			}
		} //--end of VoltageSelectListener class

	class VdropSelectListener implements AdapterView.OnItemSelectedListener
		{
		@Override
		public void onItemSelected(AdapterView<?> parent, View v, int position, long id)
			{

			vdrop = vdroplist.get(position);

			} // --end of onItemSelected

		@Override
		public void onNothingSelected(AdapterView<?> parent)
			{
			// Do nothing.
			}
		} //--end of VdropSelectListener class

	class PhaseSelectListener implements AdapterView.OnItemSelectedListener
		{
		@Override
		public void onItemSelected(AdapterView<?> parent, View v, int position, long id)
			{

			phase_name = phaselist.get(position);

			} // --end of onItemSelected

		@Override
		public void onNothingSelected(AdapterView<?> parent)
			{
			// Do nothing.
			}
		} //--end of PhaseSelectListener class

	//--ROUND FRACTIONS TO NEAREST 1/64"
	double roundFractionTo64(double input, StringBuilder fracstr)
		{
		double val2convert = roundSixDecimals(input);
		long ipart = (long) val2convert;
		long wholenum = Math.round((val2convert - ipart) * 64);
		double output = ipart + roundSixDecimals(wholenum / 64.0d);

		//put format into string builder
		fracstr.append("");
		fracstr.append(String.valueOf(ipart));
		fracstr.append(" ");
		fracstr.append(String.valueOf(wholenum));
		fracstr.append("/64=");

		return output;
		} //--end of roundFractionTo64

	//--ROUND FRACTIONS TO NEAREST 1/32"
	double roundFractionTo32(double input, StringBuilder fracstr)
		{
		double val2convert = roundSixDecimals(input);
		long ipart = (long) val2convert;
		long wholenum = Math.round((val2convert - ipart) * 32);
		double output = ipart + roundSixDecimals(wholenum / 32.0d);

		//put format into string builder
		fracstr.append("");
		fracstr.append(String.valueOf(ipart));
		fracstr.append(" ");
		fracstr.append(String.valueOf(wholenum));
		fracstr.append("/32=");

		return output;
		} //--end of roundFractionTo32

	//--ROUND FRACTIONS TO NEAREST 1/16"
	double roundFractionTo16(double input, StringBuilder fracstr)
		{
		double val2convert = roundSixDecimals(input);
		long ipart = (long) val2convert;
		long wholenum = Math.round((val2convert - ipart) * 16);
		double output = ipart + roundSixDecimals(wholenum / 16.0d);

		//put format into string builder
		fracstr.append("");
		fracstr.append(String.valueOf(ipart));
		fracstr.append(" ");
		fracstr.append(String.valueOf(wholenum));
		fracstr.append("/16=");

		return output;
		} //--end of roundFractionTo16

	//--ROUND FRACTIONS TO NEAREST 1/8"
	double roundFractionTo8(double input, StringBuilder fracstr)
		{
		double val2convert = roundSixDecimals(input);
		long ipart = (long) val2convert;
		long wholenum = Math.round((val2convert - ipart) * 8);
		double output = ipart + roundSixDecimals(wholenum / 8.0d);

		//put format into string builder
		fracstr.append("");
		fracstr.append(String.valueOf(ipart));
		fracstr.append(" ");
		fracstr.append(String.valueOf(wholenum));
		fracstr.append("/8=");

		return output;
		} //--end of roundFractionTo8

	//--ROUND FRACTIONS TO NEAREST 1/4"
	double roundFractionTo4(double input, StringBuilder fracstr)
		{
		double val2convert = roundSixDecimals(input);
		long ipart = (long) val2convert;
		long wholenum = Math.round((val2convert - ipart) * 4);
		double output = ipart + roundSixDecimals(wholenum / 4.0d);

		//put format into string builder
		fracstr.append("");
		fracstr.append(String.valueOf(ipart));
		fracstr.append(" ");
		fracstr.append(String.valueOf(wholenum));
		fracstr.append("/4=");

		return output;
		} //--end of roundFractionTo4

	//-- ROUND DECIMALS TO SIX PLACES
	double roundSixDecimals(double d)
		{
		DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
		otherSymbols.setDecimalSeparator('.');
		DecimalFormat twoDForm = new DecimalFormat("#.######", otherSymbols);
		return Double.valueOf(twoDForm.format(d));
		} //end of roundSixDecimals

	//-- ROUND DECIMALS TO TWO PLACES
	double roundTwoDecimals(double d)
		{
		DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
		otherSymbols.setDecimalSeparator('.');
		DecimalFormat twoDForm = new DecimalFormat("#.##", otherSymbols);
		return Double.valueOf(twoDForm.format(d));
		} //end of roundTwoDecimals

	double fraction2decimal(String str)
		{
		String n1str = "";
		String n2str = "";
		String n3str = "";
		double n1 = 0d;
		double n2 = 0d;
		double n3 = 0d;
		boolean n1found = false;
		boolean n2found = false;
		boolean n3found = false;
		String tmpstr = "";

		for (int index = 0; index < str.length(); index++)
			{
			char aChar = str.charAt(index);
			if (aChar == ' ')
				{
				if (!n1found)
					if (!tmpstr.equals(""))
						{
						n1str = tmpstr;
						tmpstr = "";
						n1found = true;
						}//--end of if tmpstr not empty
				}//--end of if aChar = space
			else if (aChar == '/')
				{
				if (!n2found)
					if (!tmpstr.equals(""))
						{
						n2str = tmpstr;
						tmpstr = "";
						n2found = true;
						}//--end of if tmpstr not empty
				}//--end of if aChar = /
			else
				{
				tmpstr = tmpstr.concat(Character.toString(aChar));
				}//end of n3 is being filled
			}//--finished parsing thru string

		//pick up anything left in temp string
		if ((!tmpstr.equals("")) && (!tmpstr.equals(" ")))
			if (n3found == false)
				{
				n3str = tmpstr;
				n3found = true;
				}

		//process the numbers
		if (n1found)
			n1 = Double.valueOf((n1str).trim()).doubleValue();
		if (n2found)
			n2 = Double.valueOf((n2str).trim()).doubleValue();
		if (n3found)
			n3 = Double.valueOf((n3str).trim()).doubleValue();
		double dblresult = (n2 / n3) + n1;

		return roundSixDecimals(dblresult);
		} //end of fraction2decimal
	} //--end of WireSize
