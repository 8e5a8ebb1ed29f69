/*
 * Shows a fixed pressure-temperature table for five refrigerant columns, one table row at a time,
 * chosen through two spinners: one listing Fahrenheit values and one listing Celsius values. Both
 * spinner lists are built from the same rows in the same order, so a position means the same row
 * in either spinner and in drillArr. Picking a row in either spinner fills the five read-only
 * fields through setData and moves the other spinner to that position. Each field gets a unit
 * suffix and text colour chosen by which band of row indices the position falls in.
 */
package malaya.net.android.CalcConstruction;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.Iterator;

public class PressureTempChart extends BaseActivity implements View.OnClickListener {

	/**
	 * Output fields, one per refrigerant column; they only display values and are never read back.
	 */
	EditText r22, r410, r407, r134, r404;
	Spinner fspin, cspin;
	ArrayAdapter<String> fsizeaa,csizeaa;
	ArrayList<String> fsizelist,csizelist;
	/**
	 * Holds the table rows; a row's index here equals its position in both spinners.
	 */
	ArrayList<PresElem> drillArr;
	/**
	 * cur_f_pos and cur_c_pos remember the last position each spinner handled. Both start at 0, so
	 * the spinners' first selection callback at position 0 is skipped. f_pos and c_pos hold the
	 * current position for comparison.
	 */
	int cur_f_pos=0,f_pos=0,cur_c_pos=0,c_pos=0;

	Context context=null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pressuretemp);

		// SRC_ATOP tints only the icon's opaque pixels white and keeps its shape.
		Drawable d=getResources().getDrawable(R.drawable.temperature);
		d.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
		getActionBar().setIcon(d);
		
		context=this;
		drillArr=new PresElemList();
		PresElem delem;

		// Fahrenheit labels are copied row by row in table order, which keeps spinner positions
		// aligned with drillArr indices.
		fsizelist = new ArrayList<String>();

		for(Iterator<PresElem> iter = drillArr.iterator(); iter.hasNext(); ) {
			delem=iter.next();
			fsizelist.add(delem.fahrenheit);
		}

		// Celsius labels come from the same rows in the same order, so Celsius position n and
		// Fahrenheit position n name the same row.
		csizelist = new ArrayList<String>();

		for(Iterator<PresElem> iter = drillArr.iterator(); iter.hasNext(); ) {
			delem=iter.next();
			csizelist.add(delem.celsius);
		}

		r22=(EditText)findViewById(R.id.r22);
		r410=(EditText)findViewById(R.id.r410);
		r407=(EditText)findViewById(R.id.r407);
		r134=(EditText)findViewById(R.id.r134);
		r404=(EditText)findViewById(R.id.r404);

		// Disabling and making each field unclickable stops the user from editing values that come
		// only from the table.
		r22.setEnabled(false);
		r22.setClickable(false);
		
		r410.setEnabled(false);
		r410.setClickable(false);

		r407.setEnabled(false);
		r407.setClickable(false);

		r134.setEnabled(false);
		r134.setClickable(false);

		r404.setEnabled(false);
		r404.setClickable(false);

		fspin=(Spinner)findViewById(R.id.f);
		fspin.setOnItemSelectedListener(new FSpinnerListener());

		fsizeaa=new ArrayAdapter<String>(this, R.layout.simple_list_item_1,fsizelist);
		fsizeaa.setDropDownViewResource(R.layout.simple_dropdown_item_1line);
		fspin.setAdapter(fsizeaa);


		cspin=(Spinner)findViewById(R.id.c);
		cspin.setOnItemSelectedListener(new CSpinnerListener());

		csizeaa=new ArrayAdapter<String>(this, R.layout.simple_list_item_1,csizelist);
		csizeaa.setDropDownViewResource(R.layout.simple_dropdown_item_1line);

		cspin.setAdapter(csizeaa);

		// Row 0 is filled in here because the spinners start at position 0 and the listeners
		// ignore a position equal to the stored one.
		PresElem delem3=drillArr.get(0);

		//set colors!!!!!!
		r22.setTextColor(0xffff0000);
		r410.setTextColor(0xffff0000);
		r407.setTextColor(0xffff0000);
		r134.setTextColor(0xffff0000);

		// Row 0 uses the same suffixes and colours that setData gives position 0, so the first
		// screen matches a later pick of that row.
		r22.setText(delem3.r22+" inHg");
		r410.setText(delem3.r410+" inHg");
		r407.setText(delem3.r407+" inHg");
		r134.setText(delem3.r134+" inHg");
		// The r404 value for row 0 is the dash text, shown without a unit suffix.
		r404.setText(delem3.r404);
	}

	@Override
	public void onClick(View source) {    
	} 

	/**
	 * One table row; every value is kept as display text and shown verbatim, never parsed.
	 */
	class PresElem{
		String fahrenheit;
		String celsius;
		String r22;
		String r410;
		String r407;
		String r134;
		String r404;

		PresElem(String fahrenheitText,String celsiusText,String r22T,String r410T,String r407T,String r134T,String r404T) {
			fahrenheit=fahrenheitText;
			celsius=celsiusText;
			r22=r22T;
			r410=r410T;
			r407=r407T;
			r134=r134T;
			r404=r404T;
		}
	}

	/**
	 * Rows are added in ascending Fahrenheit order. setData picks suffixes and colours by index,
	 * so inserting or removing a row near the top moves the unit bands.
	 */
	class PresElemList extends ArrayList<PresElem> {
		PresElemList() {
			add(new PresElem("-60","-51.1","11.9","0.9","16.0","21.6","-"));
			add(new PresElem("-55","-48.3","9.2","1.8","13.7","20.2","-"));
			add(new PresElem("-50","-45.6","6.1","4.3","11.1","18.6","-"));
			add(new PresElem("-45","-42.8","2.7","7.0","8.1","16.7","-"));
			add(new PresElem("-40","-40.0","0.6","10.1","4.8","14.7","4.9"));
			add(new PresElem("-35","-37.2","2.6","13.5","1.1","12.3","7.5"));
			add(new PresElem("-30","-34.4","4.9","17.2","1.5","9.7","10.3"));
			add(new PresElem("-25","-31.7","7.5","21.4","3.7","6.8","13.5"));
			add(new PresElem("-20","-28.9","10.2","25.9","6.2","3.6","16.8"));
			add(new PresElem("-18","-27.8","11.4","27.8","7.2","2.2","18.3"));
			add(new PresElem("-16","-26.7","12.6","29.7","8.4","0.7","19.8"));
			add(new PresElem("-14","-25.6","13.9","31.8","9.5","0.4","21.3"));
			add(new PresElem("-12","-24.4","15.2","33.9","10.7","1.2","22.9"));
			add(new PresElem("-10","-23.3","16.5","36.1","11.9","2.0","24.6"));
			add(new PresElem("-8","-22.2","17.9","38.4","13.2","2.8","26.3"));
			add(new PresElem("-6","-21.1","19.4","40.7","14.6","3.7","28.0"));
			add(new PresElem("-4","-20.0","20.9","43.1","15.9","4.6","29.8"));
			add(new PresElem("-2","-18.9","22.4","45.6","17.4","5.5","31.7"));
			add(new PresElem("0","-17.8","24.0","48.2","18.9","6.5","33.7"));
			add(new PresElem("1","-17.2","24.8","49.5","19.6","7.0","34.7"));
			add(new PresElem("2","-16.7","25.7","50.9","20.4","7.5","35.7"));
			add(new PresElem("3","-16.1","26.5","52.2","21.2","8.0","36.7"));
			add(new PresElem("4","-15.6","27.4","53.6","22.0","8.6","37.7"));
			add(new PresElem("5","-15.0","28.3","55.0","22.8","9.1","38.8"));
			add(new PresElem("6","-14.4","29.1","56.4","23.7","9.7","39.8"));
			add(new PresElem("7","-13.9","30.0","57.9","24.5","10.2","40.9"));
			add(new PresElem("8","-13.3","31.0","59.3","25.4","10.8","42.0"));
			add(new PresElem("9","-12.8","31.9","60.8","26.2","11.4","43.1"));
			add(new PresElem("10","-12.2","32.8","62.3","27.1","12.0","44.3"));
			add(new PresElem("11","-11.7","33.8","63.9","28.0","12.6","45.4"));
			add(new PresElem("12","-11.1","34.8","65.4","29.0","13.2","46.6"));
			add(new PresElem("13","-10.6","35.8","67.0","29.9","13.8","47.8"));
			add(new PresElem("14","-10.0","36.8","68.6","30.9","14.4","49.0"));
			add(new PresElem("15","-9.4","37.8","70.2","31.8","15.1","50.2"));
			add(new PresElem("16","-8.9","38.8","71.9","32.8","15.7","51.5"));
			add(new PresElem("17","-8.3","39.9","73.5","33.8","16.4","52.7"));
			add(new PresElem("18","-7.8","40.9","75.2","34.8","17.1","54.0"));
			add(new PresElem("19","-7.2","42.0","77.0","35.9","17.7","55.3"));
			add(new PresElem("20","-6.7","43.1","78.7","36.9","18.4","56.6"));
			add(new PresElem("21","-6.1","44.2","80.5","38.0","19.2","57.9"));
			add(new PresElem("22","-5.6","45.3","82.3","39.1","19.9","59.3"));
			add(new PresElem("23","-5.0","46.5","84.1","40.2","20.6","60.6"));
			add(new PresElem("24","-4.4","47.6","85.9","41.3","21.4","62.0"));
			add(new PresElem("25","-3.9","48.8","87.8","42.4","22.1","63.4"));
			add(new PresElem("26","-3.3","50.0","89.7","43.6","22.9","64.8"));
			add(new PresElem("27","-2.8","51.2","91.6","44.7","23.7","66.2"));
			add(new PresElem("28","-2.2","52.4","93.5","45.9","24.5","67.7"));
			add(new PresElem("29","-1.7","53.7","95.5","47.1","25.3","69.2"));
			add(new PresElem("30","-1.1","54.9","97.5","48.4","26.1","70.7"));
			add(new PresElem("31","-0.6","56.2","99.5","49.6","26.9","72.1"));
			add(new PresElem("32","0.0","57.5","101.6","50.9","27.8","73.8"));
			add(new PresElem("33","0.6","58.8","103.6","52.1","28.6","75.3"));
			add(new PresElem("34","1.1","60.2","105.7","53.4","29.5","76.9"));
			add(new PresElem("35","1.7","61.5","107.9","54.8","30.4","78.5"));
			add(new PresElem("36","2.2","62.9","110.0","56.1","31.3","80.2"));
			add(new PresElem("37","2.8","64.3","112.2","57.5","32.2","81.7"));
			add(new PresElem("38","3.3","65.7","114.4","58.9","33.1","83.5"));
			add(new PresElem("39","3.9","67.1","116.7","60.3","34.1","85.2"));
			add(new PresElem("40","4.4","68.6","118.9","61.7","35.0","86.9"));
			add(new PresElem("41","5.0","70.0","121.2","63.1","36.0","88.6"));
			add(new PresElem("42","5.6","71.5","123.6","64.6","37.0","90.4"));
			add(new PresElem("43","6.1","73.0","125.9","66.1","38.0","92.2"));
			add(new PresElem("44","6.7","74.5","128.3","67.6","39.0","94.0"));
			add(new PresElem("45","7.2","76.1","130.7","69.1","40.0","95.8"));
			add(new PresElem("46","7.8","77.6","133.2","70.6","41.1","97.6"));
			add(new PresElem("47","8.3","79.2","135.6","72.2","42.2","99.5"));
			add(new PresElem("48","8.9","80.8","138.2","73.8","43.2","101.1"));
			add(new PresElem("49","9.4","82.4","140.7","75.4","44.3","103.3"));
			add(new PresElem("50","10.0","84.1","143.3","77.1","45.4","105.3"));
			add(new PresElem("55","12.8","92.6","156.6","106.0","51.2","115.3"));
			add(new PresElem("60","15.6","101.6","170.7","116.2","57.4","126.0"));
			add(new PresElem("65","18.3","111.3","185.7","127.0","64.0","137.4"));
			add(new PresElem("70","21.1","121.5","201.5","138.5","71.1","149.3"));
			add(new PresElem("75","23.9","132.2","218.2","150.6","78.6","161.9"));
			add(new PresElem("80","26.7","143.7","235.9","163.5","86.7","175.4"));
			add(new PresElem("85","29.4","155.7","254.6","177.0","95.2","189.6"));
			add(new PresElem("90","32.2","168.4","274.3","191.3","104.3","204.5"));
			add(new PresElem("95","35.0","181.9","295.0","206.4","113.9","220.2"));
			add(new PresElem("100","37.8","196.0","316.9","222.3","124.1","236.8"));
			add(new PresElem("105","40.6","210.8","339.9","239.0","134.9","254.2"));
			add(new PresElem("110","43.3","226.4","364.1","256.5","146.3","272.5"));
			add(new PresElem("115","46.1","242.8","390.5","274.9","158.4","291.9"));
			add(new PresElem("120","48.9","260.0","416.4","294.2","171.1","312.1"));
			add(new PresElem("125","51.7","278.1","444.5","314.5","184.5","333.4"));
			add(new PresElem("130","54.4","297.0","474.0","335.7","198.7","355.6"));
			add(new PresElem("135","57.2","316.7","505.0","357.8","213.5","379.1"));
			add(new PresElem("140","60.0","337.4","537.6","380.9","229.2","403.7"));
			add(new PresElem("145","62.8","359.1","571.7","405.1","245.6","429.6"));
			add(new PresElem("150","65.5","381.7","607.6","430.3","262.8","456.8"));
			add(new PresElem("155","68.3","405.4","645.2","456.6","281.0","484.8"));
		}
	}

	/**
	 * Forwards the Fahrenheit spinner's selection to fconvert; an empty selection does nothing.
	 */
	class FSpinnerListener implements AdapterView.OnItemSelectedListener {

		@Override
		public void onItemSelected(AdapterView<?> arg0, View arg1, int pos, long arg3) {
			fconvert(pos);
		}

		@Override
		public void onNothingSelected(AdapterView<?> arg0) {
		}
	}

	/**
	 * Runs only when the spinner's position differs from the last one handled. For example,
	 * choosing position 5 updates the fields, sets the Celsius spinner to 5, and stores 5. The
	 * Celsius listener then handles 5 once and stores it, and later callbacks for 5 are ignored,
	 * which keeps the spinners from updating each other forever.
	 */
	public void fconvert(int pos) {
		f_pos=fspin.getSelectedItemPosition();
		if (f_pos!=cur_f_pos) {
			setData(pos);
			cspin.setSelection(pos);
			// The stored position is read back from the spinner rather than taken from pos.
			cur_f_pos=fspin.getSelectedItemPosition();
		}
	}

	/**
	 * Forwards the Celsius spinner's selection to cconvert; an empty selection does nothing.
	 */
	class CSpinnerListener implements AdapterView.OnItemSelectedListener {

		@Override
		public void onItemSelected(AdapterView<?> arg0, View arg1, int pos, long arg3) {
			cconvert(pos);
		}

		@Override
		public void onNothingSelected(AdapterView<?> arg0) {
		}
	}

	/**
	 * Mirror of fconvert with the spinners swapped. A pick here sets the Fahrenheit spinner's
	 * position, so setData can run once from each spinner for one user choice.
	 */
	public void cconvert(int pos) {
		c_pos=cspin.getSelectedItemPosition();
		if (c_pos!=cur_c_pos) {
			setData(pos);
			fspin.setSelection(pos);
			cur_c_pos=cspin.getSelectedItemPosition();
		}
	}

	/**
	 * pos must be a valid index into drillArr; it comes from spinner positions, which always match
	 * the table size.
	 */
	void setData(int pos) {
		PresElem delem=drillArr.get(pos);	

		String str_r22=delem.r22;
		String str_r410=delem.r410;
		String str_r407=delem.r407;
		String str_r134=delem.r134;
		String str_r404=delem.r404;

		// The suffix and colour depend on the row index, not on the value. Every field suffixed
		// inHg is set red, and every field suffixed PSIG is set to the black colour resource.
		// Example: position 3 is the -45 row, so r22 shows "2.7 inHg" in red. Position 4 is the
		// -40 row, so r22 shows "0.6 PSIG" in black.
		if (pos==0) {
			str_r22+=" inHg";
			str_r410+=" inHg";
			str_r407+=" inHg";
			str_r134+=" inHg";


			//set colors!!!!!!
			r22.setTextColor(0xffff0000);
			r410.setTextColor(0xffff0000);
			r407.setTextColor(0xffff0000);
			r134.setTextColor(0xffff0000);

		} else if ((pos==1)||(pos==2)||(pos==3)) {
			str_r22+=" inHg";
			str_r410+=" PSIG";
			str_r407+=" inHg";
			str_r134+=" inHg";

			//set colors!!!!!!
			r22.setTextColor(0xffff0000);
			r410.setTextColor(getResources().getColor(R.color.black));
			r407.setTextColor(0xffff0000);
			r134.setTextColor(0xffff0000);

		} else if ((pos==4)||(pos==5)) {
			str_r22+=" PSIG";
			str_r410+=" PSIG";
			str_r407+=" inHg";
			str_r134+=" inHg";
			str_r404=delem.r404+" PSIG";

			//set colors!!!!!!
			r22.setTextColor(getResources().getColor(R.color.black));
			r410.setTextColor(getResources().getColor(R.color.black));
			r407.setTextColor(0xffff0000);
			r134.setTextColor(0xffff0000);
			r404.setTextColor(getResources().getColor(R.color.black));

		} else if ((pos==6)||(pos==7)||(pos==8)||(pos==9)||(pos==10)) {

			str_r22+=" PSIG";
			str_r410+=" PSIG";
			str_r407+=" PSIG";
			str_r134+=" inHg";
			str_r404=delem.r404+" PSIG";

			//set colors!!!!!!
			r22.setTextColor(getResources().getColor(R.color.black));
			r410.setTextColor(getResources().getColor(R.color.black));
			r407.setTextColor(getResources().getColor(R.color.black));
			r134.setTextColor(0xffff0000);
			r404.setTextColor(getResources().getColor(R.color.black));

		} else {

			str_r22+=" PSIG";
			str_r410+=" PSIG";
			str_r407+=" PSIG";
			str_r134+=" PSIG";
			str_r404=delem.r404+" PSIG";


			//set colors!!!!!!
			r22.setTextColor(getResources().getColor(R.color.black));
			r410.setTextColor(getResources().getColor(R.color.black));
			r407.setTextColor(getResources().getColor(R.color.black));
			r134.setTextColor(getResources().getColor(R.color.black));
			r404.setTextColor(getResources().getColor(R.color.black));
		}

		// Text is written after the branches, so every path sets all five fields, even where a
		// colour was left unchanged.
		r22.setText(str_r22);
		r410.setText(str_r410);
		r407.setText(str_r407);
		r134.setText(str_r134);
		r404.setText(str_r404);
	}
}
