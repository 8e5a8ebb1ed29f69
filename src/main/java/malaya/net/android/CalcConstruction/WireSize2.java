package malaya.net.android.CalcConstruction;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

public class WireSize2 extends BaseActivity implements View.OnClickListener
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
		maa.setDropDownViewResource(R.layout.simple_dropdown_item_1line);
		material_spinner.setAdapter(maa);

		//setup voltage spinner and adapter
		voltage_spinner = (Spinner) findViewById(R.id.voltage);
		voltage_spinner.setOnItemSelectedListener(new VoltageSelectListener());
		voltaa = new ArrayAdapter<String>(this, R.layout.simple_list_item_1, voltlist);
		voltaa.setDropDownViewResource(R.layout.simple_dropdown_item_1line);
		voltage_spinner.setAdapter(voltaa);

		//setup Voltage Drop spinner and adapter
		vdrop_spinner = (Spinner) findViewById(R.id.vdrop);
		vdrop_spinner.setOnItemSelectedListener(new VdropSelectListener());
		vdropaa = new ArrayAdapter<String>(this, R.layout.simple_list_item_1,
		    vdroplist);
		vdropaa.setDropDownViewResource(R.layout.simple_dropdown_item_1line);
		vdrop_spinner.setAdapter(vdropaa);

		//setup Phase spinner and adapter
		phase_spinner = (Spinner) findViewById(R.id.phase);
		phase_spinner.setOnItemSelectedListener(new PhaseSelectListener());
		phaseaa = new ArrayAdapter<String>(this, R.layout.simple_list_item_1,
		    phaselist);
		phaseaa.setDropDownViewResource(R.layout.simple_dropdown_item_1line);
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
		} // --end of onCreate

	@Override
	public void onClick(View v)
		{
		if (v == cnv_btn)
			{
			}
		} //--end of onClick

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
	} //--end of WireSize2
