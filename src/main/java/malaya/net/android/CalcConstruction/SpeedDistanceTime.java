/*
 * Sets up a screen with distance, speed and time fields and two unit spinners. Inner listeners
 * copy the selected unit names into d_unit_str and s_unit_str. The convert button takes any two of
 * distance, speed and time (hours, minutes, seconds) in the chosen units and shows the third; the
 * clear button empties the five fields. The class also holds helpers that round a decimal to the
 * nearest 1/4 through 1/64 and build text such as "2 19/64=" in a caller's StringBuilder. Another
 * helper parses mixed-fraction text like "3 5/16" into a double. A help menu item opens a dialog
 * that explains how to enter the input.
 */
package malaya.net.android.CalcConstruction;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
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

public class SpeedDistanceTime extends BaseActivity implements View.OnClickListener{
	EditText dfld,spfld,sfld,hfld,mfld;     /*fields that store values of dist,speed,sec,hour,min respectively */

	/**
	 * Both stay null until the spinner listener fires for the first time, and after that they hold
	 * the label text, not the index.
	 */
	String d_unit_str,s_unit_str;           /*strings that store distance and speed units */
	ArrayList<String>  dlist,slist;         /*arraylists for spinner items */
	ArrayAdapter<String> daa,saa;           /*arrayadapters for spinners */
	Spinner d_spinner,s_spinner;            /*distance and speed unit spinners */

	Button clr_btn,cnv_btn;

	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.speed_distance_time_noad);
        Drawable d = getResources().getDrawable(R.drawable.speeddistancetime);
		d.setColorFilter(getResources().getColor(R.color.white),PorterDuff.Mode.SRC_ATOP);
		getActionBar().setIcon(d);
        //---------------setting adapters for unit spinners --------------------
		
		//-------------------- distance-unit Adapter---------------------
		 dlist = new ArrayList<String>();    
		 // List order fixes the spinner positions, so position 1 maps to "Kilometers" in the
		 // listener below.
		 dlist.add("Miles");
		 dlist.add("Kilometers");
		 dlist.add("Yards");
		 dlist.add("Feet");
		 dlist.add("Meters");

	     d_spinner = (Spinner) findViewById(R.id.distanceunit);
	     d_spinner.setOnItemSelectedListener(new SpeedDistanceTime.DistanceUnitSelectedListener());
		 // The adapter is built on dlist itself, so spinner positions and list indexes always
		 // match, and dlist.get(position) in the listener returns the label shown.
		 daa = new ArrayAdapter<String>(this,R.layout.simple_list_item_1,dlist);   //custom adapter
	     daa.setDropDownViewResource(R.layout.simple_dropdown_item_1line);
	     d_spinner.setAdapter(daa);
	     
	    //--------------------speed-unit Adapter-------------------------- 
		 slist = new ArrayList<String>();    
		 slist.add("mph");
		 slist.add("kmh");
		 slist.add("Feet/min");
		 slist.add("Feet/sec");
		 slist.add("Yards/min");
		 slist.add("Yards/sec");
		 slist.add("Meters/min");
		 slist.add("Meters/sec");
		 
		 s_spinner = (Spinner) findViewById(R.id.speedunit);
		 s_spinner.setOnItemSelectedListener(new SpeedDistanceTime.SpeedUnitSelectedListener());
		 saa = new ArrayAdapter<String>(this,R.layout.simple_list_item_1,slist);   //custom adapter
		 saa.setDropDownViewResource(R.layout.simple_dropdown_item_1line);
		 s_spinner.setAdapter(saa);
		 		   
		 cnv_btn=(Button)findViewById(R.id.convert);
		 clr_btn=(Button)findViewById(R.id.clear);
		 
		 cnv_btn.setOnClickListener(this);
		 clr_btn.setOnClickListener(this);
		 
		 dfld=(EditText)findViewById(R.id.distance);
		 spfld=(EditText)findViewById(R.id.speed);
		 sfld=(EditText)findViewById(R.id.sec);
		 hfld=(EditText)findViewById(R.id.hour);
		 mfld=(EditText)findViewById(R.id.min);
		 
		 dfld.setFocusable(true);
    }
    /* --------------------------------------------------------------------------------------------------------------------------
    ***'convert' button click computes the missing one of distance, speed and time, 'clear' empties all fields---
     ------------------------------------------------------------------------------------------------------------------------*/
	@Override
	public void onClick(View v) {    //button listener
		if(v==cnv_btn){
			try {
				String d_str=dfld.getText().toString().trim();
				String sp_str=spfld.getText().toString().trim();
				String h_str=hfld.getText().toString().trim();
				String m_str=mfld.getText().toString().trim();
				String s_str=sfld.getText().toString().trim();
				boolean d_exists=!d_str.equals("");
				boolean sp_exists=!sp_str.equals("");
				boolean t_exists=!h_str.equals("") || !m_str.equals("") || !s_str.equals("");
				double dist=0,speed=0,time=0;   /*in meters, meters/sec and seconds*/
				if(d_exists) dist=Double.valueOf(d_str)*meters(d_unit_str);
				if(sp_exists) speed=Double.valueOf(sp_str)*metersPerSec(s_unit_str);
				if(!h_str.equals("")) time+=Double.valueOf(h_str)*3600;
				if(!m_str.equals("")) time+=Double.valueOf(m_str)*60;
				if(!s_str.equals("")) time+=Double.valueOf(s_str);
				if(d_exists && sp_exists && !t_exists){         /*time = distance / speed*/
					time=roundTwoDecimals(dist/speed);
					long hours=(long)(time/3600);
					long mins=(long)((time-hours*3600)/60);
					hfld.setText(String.valueOf(hours));
					mfld.setText(String.valueOf(mins));
					sfld.setText(String.valueOf(roundTwoDecimals(time-hours*3600-mins*60)));
				}
				else if(d_exists && t_exists && !sp_exists){    /*speed = distance / time*/
					spfld.setText(String.valueOf(roundSixDecimals(dist/time/metersPerSec(s_unit_str))));
				}
				else if(sp_exists && t_exists && !d_exists){    /*distance = speed * time*/
					dfld.setText(String.valueOf(roundSixDecimals(speed*time/meters(d_unit_str))));
				}
				else
					Toast.makeText(this, "Input data for two units to calculate third unit.", Toast.LENGTH_SHORT).show();
			}
			catch(NumberFormatException e) {
				Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_SHORT).show();
			}
		}
		else if(v==clr_btn){
			dfld.setText("");
			spfld.setText("");
			sfld.setText("");
			hfld.setText("");
			mfld.setText("");
		}
	}
	/*----------------- meters in one distance unit -----------------*/
	double meters(String unit) {
		if(unit.equals("Miles")) return 1609.344;
		else if(unit.equals("Kilometers")) return 1000;
		else if(unit.equals("Yards")) return 0.9144;
		else if(unit.equals("Feet")) return 0.3048;
		else return 1;   /*Meters*/
	}
	/*----------------- meters/sec in one speed unit -----------------*/
	double metersPerSec(String unit) {
		if(unit.equals("mph")) return 0.44704;
		else if(unit.equals("kmh")) return 1000/3600.0;
		else if(unit.equals("Feet/min")) return 0.3048/60;
		else if(unit.equals("Feet/sec")) return 0.3048;
		else if(unit.equals("Yards/min")) return 0.9144/60;
		else if(unit.equals("Yards/sec")) return 0.9144;
		else if(unit.equals("Meters/min")) return 1/60.0;
		else return 1;   /*Meters/sec*/
	}
	 /**
	  * Rounds d to the nearest 1/64 and appends text like "2 19/64=" to fracstr. Trace for 2.3:
	  * input 2.3, ipart 2, dpart about 0.3, 0.3*64=19.2 rounds to 19, 19/64=0.296875 rounds to
	  * 0.2969, so it returns 2.2969 and appends "2 19/64=".
	  */
	 double roundFractionTo64(double d, StringBuilder fracstr)  /*---------------roundfraction------------*/
	  {
		double two6=64;
		double input=roundSixDecimals(d);
		// The cast drops the fraction toward zero, so for a negative input dpart is negative and
		// the numerator in the text can be negative too.
		long ipart=(long)(input);/*integer part*/
		double dpart=input-ipart;   /*double part*/
		// A fraction close to 1 can round up to the full denominator: dpart 0.995 gives 63.68,
		// which rounds to 64, so the method returns ipart+1 and the text reads "ipart 64/64=".
		long wholenum=Math.round(dpart*two6);  /*wholenum neares to decimal prt multiplied by 64*/
	    double output= ipart + roundSixDecimals(((double)wholenum)/two6);
	    fracstr.append("");
	    fracstr.append(String.valueOf(ipart));
	    fracstr.append(" ");
	    fracstr.append(String.valueOf(wholenum));
	    fracstr.append("/64=");
		return output;
	  }
	 /**
	  * Same scheme as roundFractionTo64 with a denominator of 32: for 1.1, 0.1*32=3.2 rounds to 3,
	  * 3/32=0.09375 rounds to 0.0938, so it returns 1.0938 and appends "1 3/32=".
	  */
	 double roundFractionTo32(double d, StringBuilder fracstr)  /*---------------roundfraction------------*/
	  {  
		double two5=32;
		double input=roundSixDecimals(d);
		long ipart=(long)(input);/*integer part*/
		double dpart=input-ipart;   /*double part*/
		long wholenum=Math.round(dpart*two5);  /*wholenum neares to decimal prt multiplied by 32*/
	    double output= ipart + roundSixDecimals(((double)wholenum)/(double)two5);
	    fracstr.append("");
	    fracstr.append(String.valueOf(ipart));
	    fracstr.append(" ");
	    fracstr.append(String.valueOf(wholenum));
	    fracstr.append("/32=");
		return output;
	  }
	 /**
	  * Denominator 16: for 3.3, 0.3*16=4.8 rounds to 5, and 5/16=0.3125, so it returns 3.3125 and
	  * appends "3 5/16=".
	  */
	 double roundFractionTo16(double d, StringBuilder fracstr)  /*---------------roundfraction------------*/
	  {  
		double two4=16;
		double input=roundSixDecimals(d);
		long ipart=(long)(input);/*integer part*/
		double dpart=input-ipart;   /*double part*/
		long wholenum=Math.round(dpart*two4);  /*wholenum neares to decimal prt multiplied by 16*/
	    double output= ipart + roundSixDecimals(((double)wholenum)/(double)two4);
	    fracstr.append("");
	    fracstr.append(String.valueOf(ipart));
	    fracstr.append(" ");
	    fracstr.append(String.valueOf(wholenum));
	    fracstr.append("/16=");
		return output;
	  }
	 
	 /**
	  * Denominator 8: for 1.3, 0.3*8=2.4 rounds to 2, and 2/8=0.25, so it returns 1.25 and appends
	  * "1 2/8=". The fraction is not reduced.
	  */
	 double roundFractionTo8(double d, StringBuilder fracstr)  /*---------------roundfraction------------*/
	  {  
		double two3=8;
		double input=roundSixDecimals(d);
		long ipart=(long)(input);/*integer part*/
		double dpart=input-ipart;   /*double part*/
		long wholenum=Math.round(dpart*two3);  /*wholenum neares to decimal prt multiplied by 8*/
	    double output= ipart + roundSixDecimals(((double)wholenum)/(double)two3);
	    fracstr.append("");
	    fracstr.append(String.valueOf(ipart));
	    fracstr.append(" ");
	    fracstr.append(String.valueOf(wholenum));
	    fracstr.append("/8=");
		return output;
	  }
	 /**
	  * Denominator 4: for 0.6, 0.6*4=2.4 rounds to 2, so it returns 0.5 and appends "0 2/4=".
	  */
	 double roundFractionTo4(double d, StringBuilder fracstr)  /*---------------roundfraction------------*/
	  {  
		double two2=4;
		double input=roundSixDecimals(d);
		long ipart=(long)(input);/*integer part*/
		double dpart=input-ipart;   /*double part*/
		long wholenum=Math.round(dpart*two2);  /*wholenum neares to decimal prt multiplied by 4*/
	    double output= ipart + roundSixDecimals(((double)wholenum)/(double)two2);
	    fracstr.append("");
	    fracstr.append(String.valueOf(ipart));
	    fracstr.append(" ");
	    fracstr.append(String.valueOf(wholenum));
	    fracstr.append("/4=");
		return output;
	  }
	 
	  /**
	   * The "#.####" pattern keeps at most four fraction digits, using DecimalFormat's default
	   * HALF_EVEN rounding: 0.296875 becomes "0.2969". The separator is forced to '.' so that
	   * Double.valueOf can parse the result in locales that use a comma.
	   */
	  double roundSixDecimals(double d) { //-----------roundSixDecimals-----------
			DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
			symbols.setDecimalSeparator('.');
			DecimalFormat twoDForm= new DecimalFormat("#.####",symbols);
			return Double.valueOf(twoDForm.format(d));
	}
	  /**
	   * Rounds with the two-digit "#.##" pattern, so 3.14159 becomes 3.14. The '.' separator keeps
	   * the text parseable by Double.valueOf in any locale.
	   */
	  double roundTwoDecimals(double d) { //-----------roundTwoDecimals-----------
			DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
			symbols.setDecimalSeparator('.');
			DecimalFormat twoDForm= new DecimalFormat("#.##",symbols);
			return Double.valueOf(twoDForm.format(d));
	}
	/*----------------------------- conversion from fraction to decimal -----------------------*/
	double fraction2decimal(String str) {
	    String n1str = "", n2str = "", n3str = "";  /*strings for number1,number2,number3*/
	    double n1 = 0, n2 = 0, n3 = 0;/*values of numbers*/
	    boolean n1found = false, n2found = false, n3found = false;/*flages for numbers*/
	    String tmpstr = "";  
	    
	  for(int i=0; i<str.length();i++) {   /*string traversal*/
	    char aChar=str.charAt(i);
	    // Only the first space that follows some digits ends the whole part. Later spaces, or
	    // leading ones, are skipped without being added to tmpstr.
	    if (aChar == ' ') {
	    	if((n1found == false) && (tmpstr.equals("") == false)){
	            n1str=tmpstr;
	            n1found = true;
	            tmpstr = "";
	      	}
	    }
	    else if (aChar == '/') { 
	              if((n2found == false) && (tmpstr.equals("") == false)){ 
	                  n2str = tmpstr;
	                  n2found = true;
	                  tmpstr = "";
	      }       
	    }
	    else { tmpstr = tmpstr.concat(Character.toString(aChar)); }
	  }

	  //    handles   3 5/16   or  5/16  or 5
	  if(tmpstr.equals("") == false && tmpstr.equals(" ") == false && n3found == false) {
	    n3str = tmpstr;
	    n3found = true;
	  }
	  if(n1found == true)  { n1 = Double.valueOf(n1str.trim());  }
	  if(n2found == true)  { n2 = Double.valueOf(n2str.trim());  }
	  if(n3found == true)  { n3 = Double.valueOf(n3str.trim());  }

	  return roundSixDecimals(n2found ? n1 + (n2 / n3) : n1 + n3);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	    MenuInflater inflater = getMenuInflater();
	    inflater.inflate(R.menu.main, menu);
	    return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    // Only the help item is handled here, with a dialog that has a single Ok button. Every
	    // item, help included, still goes on to the superclass.
	    switch (item.getItemId()) {
	    case R.id.help:
        	new MaterialDialog.Builder(this)
			.content("Note: Input data for two units to calculate third unit.")
            .positiveText("Ok")
			.show();
            break;
	    default:
	        break;
	    }
	    return super.onOptionsItemSelected(item);
	}

	/*----------------- distance unit spinner selepted listener------------------*/
	class DistanceUnitSelectedListener implements AdapterView.OnItemSelectedListener {
		  @Override
		  public void onItemSelected(AdapterView<?> parent, View arg1, 
		      int position, long arg3) {        
		    // Stores the chosen label, for example "Meters" at position 4, for other code to read
		    // as the distance unit.
		    d_unit_str = dlist.get(position);
		  }
		  @Override
		  public void onNothingSelected(AdapterView<?> arg0) {
		  }
		}

	//------------- speed unit spinner selepted listener----------------------
		class SpeedUnitSelectedListener implements AdapterView.OnItemSelectedListener {
		  @Override
		  public void onItemSelected(AdapterView<?> parent, View arg1, 
		      int position, long arg3) {        
		    // Stores the chosen speed label, for example "kmh" at position 1, in s_unit_str.
		    s_unit_str = slist.get(position);
		  }
		  @Override
		  public void onNothingSelected(AdapterView<?> arg0) {
		  }
		}
}
