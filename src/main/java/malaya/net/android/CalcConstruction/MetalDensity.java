/*
 * Shows a fixed table of metal densities and, for the metal picked in a dropdown, that metal's
 * density in five units. onCreate fills an in-memory list of named entries in kg/m³ and builds the
 * dropdown labels from it in the same order, so a dropdown position is also an index into that
 * list. It then binds read-only output fields and calls getReport to draw the whole table.
 * Choosing an item runs convert, which fills the fields. Every derived unit comes from one of the
 * four conv methods, each applying a fixed factor to kg/m³ and passing the result through
 * roundTwoDecimals.
 */
package malaya.net.android.CalcConstruction;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

public class MetalDensity extends BaseActivity implements View.OnClickListener {
	/**
	 * One table entry: a name and a density in kg/m³. A density2 of 0 marks a single value; any
	 * other value makes density1 to density2 a range, printed as "d1 - d2" wherever it is shown.
	 */
	private class metalElem
	{
		String metal;
		double density1;
		double density2;
		
		public metalElem(String _metal, double d1, double d2)
		{
			metal = _metal;
			density1 = d1;
			density2 = d2;
		}
	}
	
	/**
	 * Forwards each selection to convert with the picked position; when the selection becomes
	 * empty the fields keep their last values.
	 */
	class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener 
    {
		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) 
		{
			convert(pos);
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {
		}
    }
	 /**
	  * Position whose values are currently shown. It starts at -1, which no spinner position
	  * equals, so the first selection always fills the fields.
	  */
	 int cur_metal_pos = -1;
	 int metal_pos = 0;
	 String job = null;
	 
	 // get the selected dropdown list value
	 Spinner spin;
	 /**
	  * Output fields for the selected metal; onCreate disables them so they only display computed
	  * values.
	  */
	 EditText kgmfld,kgcmfld,gcmfld,lbftfld,lbinfld;
	 TableLayout tablel;
	 /**
	  * Source table in display order; the same index is shared by metallist, the spinner and
	  * convert.
	  */
	 ArrayList<metalElem> metalListStr;
	 ArrayAdapter<String> metalaa;
	 ArrayList<String> metallist;
	 Context context = null;
	 @Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.metal_density2);
	        
	        context = this;
	        metalListStr = new ArrayList<metalElem>();
	        
	        // The order here fixes both the table rows and the spinner positions. Names may repeat
	        // (Constantan appears twice with different values), and entries are told apart by
	        // index only, never by name.
	        metalListStr.add(new metalElem("Actinium",10070,0));
	        metalListStr.add(new metalElem("Admiralty Brass",8525,0));
	        metalListStr.add(new metalElem("Aluminum",2712,0));
	        metalListStr.add(new metalElem("Aluminum - melted",2560,2640));
	        metalListStr.add(new metalElem("Aluminum - 1100",2720,0));
	        metalListStr.add(new metalElem("Aluminum - 6061",2720,0));
	        metalListStr.add(new metalElem("Aluminum - 7050",2800,0));
	        metalListStr.add(new metalElem("Aluminum - 7178",2830,0));
	        metalListStr.add(new metalElem("Aluminum bronze (3-10% Al)",7700,8700));
	        metalListStr.add(new metalElem("Aluminum foil",2700,2750));
	        metalListStr.add(new metalElem("Antifriction metal",9130,10600));
	        metalListStr.add(new metalElem("Antimony",6690,0));
	        metalListStr.add(new metalElem("Babbitt",7272,0));
	        metalListStr.add(new metalElem("Barium",3594,0));
	        metalListStr.add(new metalElem("Beryllium",1840,0));
	        metalListStr.add(new metalElem("Beryllium copper",8100,8250));
	        metalListStr.add(new metalElem("Bismuth",9750,0));
	        metalListStr.add(new metalElem("Brass - casting",8400,8700));
	        metalListStr.add(new metalElem("Brass - rolled and drawn",8430,8730));
	        metalListStr.add(new metalElem("Brass 60/40",8520,0));
	        metalListStr.add(new metalElem("Bronze - lead",7700,8700));
	        metalListStr.add(new metalElem("Bronze - phosphorous",8780,8920));
	        metalListStr.add(new metalElem("Bronze (8-14% Sn)",7400,8900));
	        metalListStr.add(new metalElem("Brushed metal",7860,0));
	        metalListStr.add(new metalElem("Cadmium",8640,0));
	        metalListStr.add(new metalElem("Caesium",1873,0));
	        metalListStr.add(new metalElem("Calcium",1540,0));
	        metalListStr.add(new metalElem("Cast iron",6800,7800));
	        metalListStr.add(new metalElem("Cerium",6770,0));
	        metalListStr.add(new metalElem("Chemical Lead",11340,0));
	        metalListStr.add(new metalElem("Chromium",7190,0));
	        metalListStr.add(new metalElem("Cobalt",8746,0));
	        metalListStr.add(new metalElem("Constantan",8920,0));
	        metalListStr.add(new metalElem("Columbium",8600,0));
	        metalListStr.add(new metalElem("Constantan",8880,0));
	        metalListStr.add(new metalElem("Copper",8940,0));
	        metalListStr.add(new metalElem("Cupronickel",8908,8940));
	        metalListStr.add(new metalElem("Delta metal",8600,0));
	        metalListStr.add(new metalElem("Duralumin",2790,0));
	        metalListStr.add(new metalElem("Electrum",8400,8900));
	        metalListStr.add(new metalElem("Eroded metal",7860,0));
	        metalListStr.add(new metalElem("Europium",5243,0));
	        metalListStr.add(new metalElem("Gallium",5907,0));
	        metalListStr.add(new metalElem("Germanium",5323,0));
	        metalListStr.add(new metalElem("Gold",19320,0));
	        metalListStr.add(new metalElem("Hafnium",13310,0));
	        metalListStr.add(new metalElem("Hatelloy",9245,0));
	        metalListStr.add(new metalElem("Indium",7310,0));
	        metalListStr.add(new metalElem("Inconel",8497,0));
	        metalListStr.add(new metalElem("Incoloy",8027,0));
	        metalListStr.add(new metalElem("Iridium",22650,0));
	        metalListStr.add(new metalElem("Iron",7850,0));
	        metalListStr.add(new metalElem("Lanthanum",6145,0));
	        metalListStr.add(new metalElem("Lead",11340,0));
	        metalListStr.add(new metalElem("Light alloy based on Al",2560,2800));
	        metalListStr.add(new metalElem("Light alloy based on Mg",1760,1870));
	        metalListStr.add(new metalElem("Lithium",534,0));
	        metalListStr.add(new metalElem("Magnesium",1738,0));
	        metalListStr.add(new metalElem("Manganese",7440,0));
	        metalListStr.add(new metalElem("Manganese Bronze",8359,0));
	        metalListStr.add(new metalElem("Manganin",8500,0));
	        metalListStr.add(new metalElem("Mercury",13593,0));
	        metalListStr.add(new metalElem("Molybdenum",10188,0));
	        metalListStr.add(new metalElem("Monel",8360,8840));
	        metalListStr.add(new metalElem("Neodymium",7007,0));
	        metalListStr.add(new metalElem("Nichrome",8400,0));
	        metalListStr.add(new metalElem("Nickel",8908,0));
	        metalListStr.add(new metalElem("Nickel 20",8090,0));
	        metalListStr.add(new metalElem("Nickel 200",8890,0));
	        metalListStr.add(new metalElem("Nickel silver",8400,8900));
	        metalListStr.add(new metalElem("Nickeline",8770,0));
	        metalListStr.add(new metalElem("Nimonic",8100,0));
	        metalListStr.add(new metalElem("Niobium",8570,0));
	        metalListStr.add(new metalElem("Osmium",22610,0));
	        metalListStr.add(new metalElem("Palladium",12160,0));
	        metalListStr.add(new metalElem("Phosphor bronze",8900,0));
	        metalListStr.add(new metalElem("Platinum",21400,0));
	        metalListStr.add(new metalElem("Plutonium",19816,0));
	        metalListStr.add(new metalElem("Red Brass",8746,0));
	        metalListStr.add(new metalElem("Silver",10490,0));
	        metalListStr.add(new metalElem("Sodium",971,0));
	        metalListStr.add(new metalElem("Solder 50/50 Pb Sn",8885,0));
	        metalListStr.add(new metalElem("Stainless Steel",7480,8000));
	        metalListStr.add(new metalElem("Steel",7850,0));
	        metalListStr.add(new metalElem("Tin",7280,0));
	        metalListStr.add(new metalElem("Titanium",4500,0));
	        metalListStr.add(new metalElem("Tungsten",19600,0));
	        metalListStr.add(new metalElem("Uranium",18900,0));
	        metalListStr.add(new metalElem("Vanadium",5494,0));
	        metalListStr.add(new metalElem("White metal",7100,0));
	        metalListStr.add(new metalElem("Wrought Iron",7750,0));
	        metalListStr.add(new metalElem("Yellow Brass",8470,0));
	        metalListStr.add(new metalElem("Zinc",7135,0));
	        metalListStr.add(new metalElem("Zirconium",6570,0));
	        metallist = new ArrayList<String>();
	        
	        // Copies names in list order so that adapter position i labels metalListStr entry i.
	        Iterator<metalElem> itmetal = metalListStr.iterator();
	        
	        while (itmetal.hasNext()) {
	        	metalElem ele = itmetal.next();
	        	metallist.add(ele.metal);
	        }
	        tablel = (TableLayout)findViewById(R.id.tablevw);
	        
	        kgmfld = (EditText)findViewById(R.id.kgm);
	        kgcmfld = (EditText)findViewById(R.id.kgcm);
	        gcmfld = (EditText)findViewById(R.id.gcm);
	        lbftfld = (EditText)findViewById(R.id.lbft);
	        lbinfld = (EditText)findViewById(R.id.lbin);
	        // Disabled and unclickable, so the user cannot type over the computed results.
	        kgmfld.setEnabled(false);
	        kgmfld.setClickable(false);
	        kgcmfld.setEnabled(false);
	        kgcmfld.setClickable(false);
	        gcmfld.setEnabled(false);
	        gcmfld.setClickable(false);
	        lbftfld.setEnabled(false);
	        lbftfld.setClickable(false);
	        lbinfld.setEnabled(false);
	        lbinfld.setClickable(false);
	        
	        spin = (Spinner) findViewById(R.id.metal);
			// The fields above are bound before the adapter is attached, because any selection
			// callback runs convert, which writes to them.
			spin.setOnItemSelectedListener(new SpinnerSelectionListener());
			
			metalaa = new ArrayAdapter<String>(this, R.layout.simple_list_item_1, metallist);
			metalaa.setDropDownViewResource(R.layout.simple_dropdown_item_1line);
			spin.setAdapter(metalaa);
			// Drawn once here; the table does not depend on the current selection.
			getReport();
	 }

	
	/**
	 * Looks up the entry by the callback's pos but tests and records the spinner's current
	 * position, so reselecting the item already shown does nothing. A single value gives plain
	 * numbers and a range gives "low - high" in each unit. Example: Aluminum - melted (2560, 2640)
	 * puts "2560.0 - 2640.0" in the kg/m³ field and "2.56 - 2.64" in the g/cm³ field.
	 */
	public void convert(int pos)	
    {
    	metal_pos = spin.getSelectedItemPosition();

		if (metal_pos != cur_metal_pos)
		{
			metalElem mele = metalListStr.get(pos);
			if (mele.density2==0)
			{
				kgmfld.setText(String.valueOf(mele.density1));
				kgcmfld.setText(String.valueOf(convkgmtkgcm(mele.density1)));
				gcmfld.setText(String.valueOf(convkgmtgcm(mele.density1)));
				lbftfld.setText(String.valueOf(convkgmtlbft(mele.density1)));
				lbinfld.setText(String.valueOf(convkgmtlbin(mele.density1)));
			}
			else
			{
				kgmfld.setText(String.valueOf(mele.density1)+" - "+String.valueOf(mele.density2));
				kgcmfld.setText(String.valueOf(convkgmtkgcm(mele.density1))+" - "+String.valueOf(convkgmtkgcm(mele.density2)));
				gcmfld.setText(String.valueOf(convkgmtgcm(mele.density1))+" - "+String.valueOf(convkgmtgcm(mele.density2)));
				lbftfld.setText(String.valueOf(convkgmtlbft(mele.density1))+" - "+String.valueOf(convkgmtlbft(mele.density2)));
				lbinfld.setText(String.valueOf(convkgmtlbin(mele.density1))+" - "+String.valueOf(convkgmtlbin(mele.density2)));
			}
			
			// Recorded only after every field is written, so the skip test above matches what is
			// on screen.
			cur_metal_pos = spin.getSelectedItemPosition();
		}
    }

	@Override
	public void onClick(View arg0) {
	}
	

	
	 /**
	  * Formats to at most six fractional digits with DecimalFormat's default HALF_EVEN rounding,
	  * then parses the text back. US symbols keep "." as the separator so Double.valueOf can read
	  * it under any device locale. Trailing zeros vanish (0.002712 stays 0.002712), and a
	  * magnitude under 0.0000005 becomes 0.0.
	  */
	 double roundTwoDecimals(double d) 	
	 {
	    	 DecimalFormatSymbols sym = new DecimalFormatSymbols(Locale.US);
			 sym.setDecimalSeparator('.');
	    	 DecimalFormat twoDForm = new DecimalFormat("#.######",sym);
	    	 return Double.valueOf(twoDForm.format(d));	     
	 }
	 
	 /**
	  * Appends one body row of five cells: name, kg/m³, kg/cm³, lb/ft³ and lb/in³, matching the
	  * header order in getReport. There is no g/cm³ cell. Each numeric cell follows the same
	  * single-or-range rule as convert.
	  */
	 void getRow(metalElem mele)
	 {
		 TableRow tr_main = new TableRow(getApplicationContext());
		 TextView v1 = new TextView(getApplicationContext());
		 v1.setTextSize(20);
		 v1.setText(mele.metal);
		 v1.setPadding(20, 20, 20, 20);
		 tr_main.addView(v1);
		 

		 v1 = new TextView(getApplicationContext());
		 v1.setTextSize(20);
		 if (mele.density2==0)
			 v1.setText(String.valueOf(mele.density1));
		 else
			 v1.setText(String.valueOf(mele.density1)+ " - "+String.valueOf(mele.density2));
		 v1.setPadding(20, 20, 20, 20);
		 tr_main.addView(v1);

		 v1 = new TextView(getApplicationContext());
		 v1.setTextSize(20);
		 if (mele.density2==0)
			 v1.setText(String.valueOf(convkgmtkgcm(mele.density1)));
		 else
			 v1.setText(String.valueOf(convkgmtkgcm(mele.density1))+ " - "+String.valueOf(convkgmtkgcm(mele.density2)));
		 v1.setPadding(20, 20, 20, 20);
		 tr_main.addView(v1);

		 v1 = new TextView(getApplicationContext());
		 v1.setTextSize(20);
		 if (mele.density2==0)
			 v1.setText(String.valueOf(convkgmtlbft(mele.density1)));
		 else
			 v1.setText(String.valueOf(convkgmtlbft(mele.density1))+ " - "+String.valueOf(convkgmtlbft(mele.density2)));
		 v1.setPadding(20, 20, 20, 20);
		 tr_main.addView(v1);

		 v1 = new TextView(getApplicationContext());
		 v1.setTextSize(20);
		 if (mele.density2==0)
			 v1.setText(String.valueOf(convkgmtlbin(mele.density1)));
		 else
			 v1.setText(String.valueOf(convkgmtlbin(mele.density1))+ " - "+String.valueOf(convkgmtlbin(mele.density2)));
		 v1.setPadding(20, 20, 20, 20);
		 tr_main.addView(v1);

		 // Rows are only appended, so calling this without clearing first adds duplicate rows;
		 // getReport clears the table before writing its header.
		 tablel.addView(tr_main);	
	 }
	 	
		 /**
		  * kg/m³ to kg/cm³: a cubic metre holds 1,000,000 cm³, so the value is divided by 10⁶;
		  * Iron 7850 gives 0.00785.
		  */
		 double convkgmtkgcm(double val)
		 {
			 return roundTwoDecimals(0.000001*val);
		 }
		 
		 /**
		  * kg/m³ to g/cm³ is a factor of 1/1000; Gold 19320 gives 19.32.
		  */
		 double convkgmtgcm(double val)
		 {
			 return roundTwoDecimals(0.001*val);

		 }
		 
		 /**
		  * kg/m³ to lb/ft³; Steel 7850 × 0.062427960576173 = 490.0594905…, rounded to 490.059491.
		  */
		 double convkgmtlbft(double val)
		 {
			 return roundTwoDecimals(0.062427960576173*val);

		 }
		 
		 /**
		  * kg/m³ to lb/in³; Lead 11340 × 0.0000361272920001 = 0.4096834…, rounded to 0.409683.
		  */
		 double convkgmtlbin(double val)
		 {
			 return roundTwoDecimals(0.0000361272920001*val);

		 }
		 
		 
	 /**
	  * Rebuilds the table from scratch. removeAllViews runs first so repeated calls do not stack
	  * rows. Then a header row is added in larger type, followed by one getRow per entry in list
	  * order. The header labels must stay in step with the cell order in getRow.
	  */
	 void getReport()
	 {
		tablel.removeAllViews();
		
		TableRow tr_main = new TableRow(getApplicationContext());
		TextView v1 = new TextView(getApplicationContext());
		v1.setTextSize(25);
		v1.setText("Metal");
		v1.setPadding(20, 20, 20, 20);
		v1.setTextColor(getResources().getColor(R.color.white));
		tr_main.addView(v1);

		v1 = new TextView(getApplicationContext());
		v1.setTextSize(25);
		v1.setText("Density(kg/m"+(char) 0x00B3+")");
		v1.setPadding(20, 20, 20, 20);
		v1.setTextColor(getResources().getColor(R.color.white));
		tr_main.addView(v1);
		
		v1 = new TextView(getApplicationContext());
		v1.setTextSize(25);
		v1.setText("Density(kg/cm"+(char) 0x00B3+")");
		v1.setPadding(20, 20, 20, 20);
		v1.setTextColor(getResources().getColor(R.color.white));
		tr_main.addView(v1);

		v1 = new TextView(getApplicationContext());
		v1.setTextSize(25);
		v1.setText("Density(lb/ft"+(char) 0x00B3+")");
		v1.setPadding(20, 20, 20, 20);
		v1.setTextColor(getResources().getColor(R.color.white));
		tr_main.addView(v1);
		
		v1 = new TextView(getApplicationContext());
		v1.setTextSize(25);
		v1.setText("Density(lb/in"+(char) 0x00B3+")");
		v1.setPadding(20, 20, 20, 20);
		v1.setTextColor(getResources().getColor(R.color.white));
		tr_main.addView(v1);
		
		tablel.addView(tr_main);
		
		
		Iterator<metalElem> itmetal = metalListStr.iterator();
        
        while (itmetal.hasNext()) {
        	metalElem ele = itmetal.next();
        	getRow(ele);
        	}
		
		
	 }

}
