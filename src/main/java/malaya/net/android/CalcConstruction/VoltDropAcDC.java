/*
 * Computes the voltage drop along a cable and the voltage left at the load from a chosen supply,
 * wire gauge, length and current. onCreate fills two label lists and binds them to the voltage and
 * gauge spinners through ArrayAdapters. It then registers listeners that copy the selected label
 * into volt_name and csize_name. onClick matches those labels against fixed literals to get a
 * resistance and a supply voltage, combines them with the typed length and current, and writes
 * both results, rounded to six decimals, into read-only fields. The class also carries fractional
 * rounding and mixed-fraction parsing helpers.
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

public class VoltDropAcDC extends BaseActivity implements View.OnClickListener{
    
    /**
     * Label of the selected supply, written only by VoltageSelectedListener and read by onClick,
     * so it stays null until the spinner reports a selection.
     */
    String volt_name;
    ArrayList<String> voltlist;
    ArrayAdapter<String> voltaa;
    
    /**
     * Gauge label written only by CsizeSelectedListener; its exact text picks the resistance in
     * onClick.
     */
    String csize_name;  
    ArrayList<String> csizelist;
    ArrayAdapter<String> csizeaa;
    
    Spinner voltage_spinner;
    Spinner csize_spinner;
    
    Button cnv_btn;
    Button clr_btn;
    EditText lengthfld;
    EditText ampsfld;
    EditText vdropfld;
    EditText vloadfld;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.voltdropacdc);
	    	  
	  // List order is spinner position order, because the listeners fetch labels with get(pos).
	  // Each string must match the literal compared in onClick character for character, or that
	  // choice falls through the lookup.
	  voltlist = new ArrayList<String>();
	  voltlist.add("12 Volt");
	  voltlist.add("24 Volt");
	  
	  csizelist = new ArrayList<String>();
	  // Gauges run from thinnest to thickest, with 1/0 to 4/0 last; the resistance chain in
	  // onClick follows the same order.
	  csizelist.add("34 AWG");
	  csizelist.add("32 AWG");
	  csizelist.add("30 AWG");
	  csizelist.add("28 AWG");
	  csizelist.add("26 AWG");
	  csizelist.add("24 AWG");
	  csizelist.add("22 AWG");
	  csizelist.add("20 AWG");
	  csizelist.add("18 AWG");
	  csizelist.add("16 AWG");
	  csizelist.add("14 AWG");
	  csizelist.add("12 AWG");
	  csizelist.add("10 AWG");
	  csizelist.add("8 AWG");
	  csizelist.add("6 AWG");
	  csizelist.add("4 AWG");
	  csizelist.add("2 AWG");
	  csizelist.add("1 AWG");
	  csizelist.add("1/0 AWG");
	  csizelist.add("2/0 AWG");
	  csizelist.add("3/0 AWG");
	  csizelist.add("4/0 AWG");
	  	  
	  /* initialise spinner control for different volt supply */ 
	  voltage_spinner = (Spinner) findViewById(R.id.voltage);
	  // Each spinner gets its listener and an adapter over the matching list, so the pos passed to
	  // onItemSelected indexes that list directly.
	  voltage_spinner.setOnItemSelectedListener(new VoltageSelectedListener());
	  voltaa = new ArrayAdapter<String>(this,
		   R.layout.simple_list_item_1, voltlist);
	  voltaa.setDropDownViewResource(R.layout.simple_dropdown_item_1line);
	  voltage_spinner.setAdapter(voltaa);
	  
	  /* initialise spinner control for different cable sizes */ 
	  csize_spinner = (Spinner) findViewById(R.id.awg);
	  csize_spinner.setOnItemSelectedListener(new CsizeSelectedListener());
	  csizeaa = new ArrayAdapter<String>(this,
		   R.layout.simple_list_item_1, csizelist);
	  csizeaa.setDropDownViewResource(R.layout.simple_dropdown_item_1line);
	  csize_spinner.setAdapter(csizeaa);
	  
	  cnv_btn = (Button) findViewById(R.id.convert); 
	  clr_btn = (Button) findViewById(R.id.clear); 
	  
	  /* register listener for button clicks  */
	  cnv_btn.setOnClickListener(this);
	  clr_btn.setOnClickListener(this);
	  
	  lengthfld = (EditText) findViewById(R.id.length);    
	  ampsfld = (EditText) findViewById(R.id.amps);    
	  vdropfld = (EditText) findViewById(R.id.vdrop);    
	  vloadfld = (EditText) findViewById(R.id.vload);
	  // Both result fields are output only, disabled and unclickable, so only onClick writes them.
	  vdropfld.setEnabled(false);
	  vdropfld.setClickable(false);
	  vloadfld.setEnabled(false);
	  vloadfld.setClickable(false);
   ampsfld.setFocusable(true);
	}

	/**
	 * Convert first blanks both results, so a rejected or failed calculation never leaves stale
	 * values on screen. It then requires length and current, looks up resistance and supply, and
	 * writes the drop and the load voltage. Clear and any other view empty all four text fields
	 * and leave both spinner selections as they are.
	 */
	@Override
	public void onClick(View v) {
	    if (v == cnv_btn){
	     try{
	         String length_str = lengthfld.getText().toString();
	         String amps_str = ampsfld.getText().toString();
	         vdropfld.setText("");
	         vloadfld.setText("");
	        
	         // Only a fully empty field is rejected here; anything else reaches Double.valueOf,
	         // and non-numeric text ends in the NumberFormatException handler.
	         if (length_str.equals("")){
	             Toast.makeText(this, "Cable length value must be set!",
	             Toast.LENGTH_SHORT).show();
	         }
	         else if (amps_str.equals(""))
	         {
	             Toast.makeText(this, "Current value must be set!",
	             Toast.LENGTH_SHORT).show();
	         }
	         else{
	             // Resistance for the selected gauge, scaled per 1000 units of length in the
	             // formula below; a label outside this chain leaves it at 0, which makes the drop
	             // 0.
	             double ohm=0;
	             
	             if( csize_name.equals("34 AWG")){
	                 ohm=237;}
	              else if( csize_name.equals("32 AWG")){
	                 ohm=164;}
	              else if( csize_name.equals("30 AWG")){
	                 ohm=103;}
	              else if( csize_name.equals("28 AWG")){
	                 ohm=64.9;}
	              else if( csize_name.equals("26 AWG")){
	                 ohm=37.3;}
	              else if( csize_name.equals("24 AWG")){
	                 ohm=23.3;}
	              else if( csize_name.equals("22 AWG")){
	                 ohm=14.7;}
	              else if( csize_name.equals("20 AWG")){
	                 ohm=10;}
	              else if( csize_name.equals("18 AWG")){
	                 ohm=6.4;}
	              else if( csize_name.equals("16 AWG")){
	                 ohm=4;}
	              else if( csize_name.equals("14 AWG")){
	                 ohm=2.5;}
	              else if( csize_name.equals("12 AWG")){
	                 ohm=1.6;}
	              else if( csize_name.equals("10 AWG")){
	                 ohm=1.1;}
	               else if( csize_name.equals("8 AWG")){
	                 ohm= 0.62;}
	               else if( csize_name.equals("6 AWG")){
	                 ohm=0.40;}
	               else if( csize_name.equals("4 AWG")){
	                 ohm=0.24;}
	               else if( csize_name.equals("2 AWG")){
	                 ohm=0.16;}
	               else if( csize_name.equals("1 AWG")){
	                 ohm=0.13;}
	               else if( csize_name.equals("1/0 AWG")){
	                 ohm=0.096;}
	               else if( csize_name.equals("2/0 AWG")){
	                 ohm=0.077;}
	               else if( csize_name.equals("3/0 AWG")){
	                 ohm=0.062;}
	               else if( csize_name.equals("4/0 AWG")){
	                 ohm=0.049;}
	              
	             // Parsing happens after the lookup, so a bad number is reported by the catch with
	             // both result fields already blank.
	             double length = Double.valueOf(length_str);
	             double amps = Double.valueOf(amps_str);         
	             double volts=0;
	             
	             // Only the two listed labels set volts; any other value leaves it at 0, so vload
	             // becomes the negative of the drop.
	             if( volt_name.equals("12 Volt"))
	                 volts=12.0;
	              else if( volt_name.equals("24 Volt"))
	                 volts=24.0;
	             
	             // vdrop = 2 × resistance × (length / 1000) × current. For 12 AWG (1.6), length 10
	             // and 5 A: 2 × 1.6 × 0.01 × 5 = 0.16. On 12 Volt, vload = 12 − 0.16 = 11.84.
	             double vdrop=(2*ohm*(length/1000.0)*amps);
	             double vload=volts-vdrop;
	             
	             // Rounding to six decimals strips floating-point noise from the products before
	             // display, so the example above shows 0.16 and 11.84.
	             vdropfld.setText(String.valueOf(roundSixDecimals(vdrop)));
	             vloadfld.setText(String.valueOf(roundSixDecimals(vload)));
	         }
	        }catch(NumberFormatException e){
	            Toast.makeText(this, "ERROR: Invalid number format!",
	              Toast.LENGTH_SHORT).show();
	        } 
	     }
	    else if (v == clr_btn){
	     lengthfld.setText("");
	     ampsfld.setText("");
	     vdropfld.setText("");
	     vloadfld.setText("");
	    }
	    else{
	     lengthfld.setText("");
	     ampsfld.setText("");
	     vdropfld.setText("");
	     vloadfld.setText("");
	    }
	}
    
	/**
	 * Stores the label at the chosen position; pos indexes voltlist because voltaa was built from
	 * that same list.
	 */
	class VoltageSelectedListener implements AdapterView.OnItemSelectedListener {

	  public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
		   volt_name = voltlist.get(pos);
	  }

	  /**
	   * Leaving volt_name unchanged keeps the last chosen supply in effect.
	   */
	  public void onNothingSelected(AdapterView<?> parent) {
	   // Do nothing.
	  }
	}
    
	/**
	 * Stores the chosen gauge label from csizelist, which backs csizeaa, so positions line up.
	 */
	class CsizeSelectedListener implements AdapterView.OnItemSelectedListener {

	  public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
		   csize_name = csizelist.get(pos);
	  }
	

	  public void onNothingSelected(AdapterView<?> parent) {
	   // Do nothing.
	  }
	}
    
    /**
     * Snaps to the nearest 64th after six-decimal rounding. For 1.7, 0.7 × 64 = 44.8 rounds to 45,
     * giving 1 + 0.703125 = 1.703125 and appending "1 45/64=".
     */
    double roundFractionTo64(double input, StringBuilder fracstr){
       double val2convert = roundSixDecimals(input);
       long ipart = (long)val2convert;
       long wholenum = Math.round((val2convert-ipart)*64);
       double output = ipart + roundSixDecimals(wholenum/64.);
       fracstr.append("");
       fracstr.append(String.valueOf(ipart));
       fracstr.append(" ");
       fracstr.append(String.valueOf(wholenum));
       fracstr.append("/64=");
       return output;
    }
    
    /**
     * In 32nds: for 1.7, 22.4 rounds to 22, giving 1.6875 and "1 22/32=".
     */
    double roundFractionTo32(double input, StringBuilder fracstr){
       double val2convert = roundSixDecimals(input);
       long ipart = (long)val2convert;
       long wholenum = Math.round((val2convert-ipart)*32);
       double output = ipart + roundSixDecimals(wholenum/32.);
       fracstr.append("");
       fracstr.append(String.valueOf(ipart));
       fracstr.append(" ");
       fracstr.append(String.valueOf(wholenum));
       fracstr.append("/32=");
       return output;
    }
    
    /**
     * In 16ths: for 1.7, 11.2 rounds to 11, giving 1.6875 and "1 11/16=".
     */
    double roundFractionTo16(double input, StringBuilder fracstr){
       double val2convert = roundSixDecimals(input);
       long ipart = (long)val2convert;
       long wholenum = Math.round((val2convert-ipart)*16);
       double output = ipart + roundSixDecimals(wholenum/16.);
       fracstr.append("");
       fracstr.append(String.valueOf(ipart));
       fracstr.append(" ");
       fracstr.append(String.valueOf(wholenum));
       fracstr.append("/16=");
       return output;
    }
    
    /**
     * In 8ths: for 1.7, 5.6 rounds to 6, giving 1.75 and "1 6/8=".
     */
    double roundFractionTo8(double input, StringBuilder fracstr){
       double val2convert = roundSixDecimals(input);
       long ipart = (long)val2convert;
       long wholenum = Math.round((val2convert-ipart)*8);
       double output = ipart + roundSixDecimals(wholenum/8.);
       fracstr.append("");
       fracstr.append(String.valueOf(ipart));
       fracstr.append(" ");
       fracstr.append(String.valueOf(wholenum));
       fracstr.append("/8=");
       return output;
    }
    
    /**
     * In quarters: for 1.7, 2.8 rounds to 3, giving 1.75 and "1 3/4=".
     */
    double roundFractionTo4(double input, StringBuilder fracstr){
       double val2convert = roundSixDecimals(input);
       long ipart = (long)val2convert;
       long wholenum = Math.round((val2convert-ipart)*4);
       double output = ipart + roundSixDecimals(wholenum/4.);
       fracstr.append("");
       fracstr.append(String.valueOf(ipart));
       fracstr.append(" ");
       fracstr.append(String.valueOf(wholenum));
       fracstr.append("/4=");
       return output;
    }
    
    /**
     * Formats with US symbols and a '.' separator so the string always parses back, then returns
     * at most six decimals, rounded half-even.
     */
    double roundSixDecimals(double d){
        DecimalFormatSymbols decfsmbs = new DecimalFormatSymbols(Locale.US);
        decfsmbs.setDecimalSeparator('.');
        DecimalFormat twoDForm = new DecimalFormat("#.######",decfsmbs);
        return Double.valueOf(twoDForm.format(d));
    }
    
    /**
     * Two-decimal variant of the same text round trip.
     */
    double roundTwoDecimals(double d){
        DecimalFormatSymbols decfsmbs = new DecimalFormatSymbols(Locale.US);
        decfsmbs.setDecimalSeparator('.');
        DecimalFormat twoDForm = new DecimalFormat("#.##",decfsmbs);
        return Double.valueOf(twoDForm.format(d));
    }
    
    /**
     * Splits on the first space and the first '/' into whole, numerator and denominator, then
     * returns whole + numerator/denominator rounded to six decimals. "2 1/2" gives 2.5, and a
     * leading fraction such as "1/8" gives 0.125.
     */
    double fraction2decimal (String str){
       String n1str = "";
       String n2str = "";
       String n3str = "";
       
       double n1 = 0, n2 = 0, n3 = 0;
       boolean n1found = false, n2found = false, n3found = false;
       String tmpstr = "";
       
       for (int index=0; index < str.length();index++){
           char aChar = str.charAt(index);
           if (aChar == ' '){
               if ( (n1found == false) && (!tmpstr.equals("") )){
                   n1str = tmpstr;
                   tmpstr = "";
                   n1found = true;
               }
           }
           else if (aChar == '/'){
               if ( (n2found == false) && (!tmpstr.equals("") )){
                   n2str = tmpstr;
                   tmpstr = "";
                   n2found = true;
               }
           }
           else {
               tmpstr = tmpstr.concat(Character.toString (aChar));
           }
       }
       if ((!tmpstr.equals("") && (!tmpstr.equals(" "))))
           if (n3found == false){
               n3str = tmpstr;
               n3found = true;
           }
       
       if (n1found)
           n1 =  Double.valueOf(n1str.trim());
       if ( n2found)
           n2 =  Double.valueOf(n2str.trim());
       if ( n3found)
           n3 =  Double.valueOf(n3str.trim());
       
       return roundSixDecimals(n1+(n2/n3));
}

}
