/*
 * Converts an area typed into one of ten unit fields (square inches, centimetres, metres, feet,
 * yards, miles, kilometres, acres, cents, hectares) into all the others. onCreate binds the views
 * and sends every button and field click to onClick. On convert, onClick reads all ten fields,
 * takes the first non-empty one in a fixed order, parses it, derives every other unit from it and
 * writes each result back as text. The clear button, and a tap on any field, empty all ten fields.
 */
package malaya.net.android.CalcConstruction;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class sqfya extends BaseActivity implements
		View.OnClickListener {
	
	/**
	 * Bound in onCreate; onClick tells the two buttons apart by reference, so these must hold the
	 * same objects that were registered.
	 */
	Button cnv_btn,clr_btn;
	EditText ifld,cfld,mfld,ffld,yfld,afld,cnfld,hcfld,sqmilesfld,sqkmfld;
	
	/**
	 * Every branch of the convert path reassigns all ten of these before writing any text, so a
	 * value from an earlier click never leaks into a new result.
	 */
	double sqinches=0,sqcenti=0,sqmetres=0,sqfeet=0,sqyards=0,acres=0,cents=0,
			hectares=0,miles=0,km=0;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.sqfya);
	    
	    //initialize buttons to variables
	    cnv_btn=(Button)findViewById(R.id.convert);
	    clr_btn=(Button)findViewById(R.id.clear);
	    //setOnClickListener
	    cnv_btn.setOnClickListener(this);
	    // Both buttons share this activity's single onClick, which checks which view was clicked.
	    clr_btn.setOnClickListener(this);
	    
	    ifld=(EditText)findViewById(R.id.sqinches);
	    cfld=(EditText)findViewById(R.id.sqcentimetres);
	    mfld=(EditText)findViewById(R.id.sqmeters);
	    ffld=(EditText)findViewById(R.id.sqfeet);
	    yfld=(EditText)findViewById(R.id.sqyards);
	    afld=(EditText)findViewById(R.id.acres);
	    cnfld=(EditText)findViewById(R.id.cents);
	    hcfld=(EditText)findViewById(R.id.hectares);
	    sqmilesfld=(EditText)findViewById(R.id.sqmiles);
	    sqkmfld=(EditText)findViewById(R.id.sqkm);
	    
	    // The square mile and square kilometre fields are registered as well, so tapping them
	    // falls to the last branch of onClick and empties every field.
	    sqmilesfld.setOnClickListener(this);
	    sqkmfld.setOnClickListener(this);
	    
	    /*set onClickListener for all EditText because we want to clear all fields
		when value in one field has to be converted. It also helps to reduce potential of errors
		in calculations
		*/
	    ifld.setOnClickListener(this);
	    cfld.setOnClickListener(this);
	    mfld.setOnClickListener(this);
	    ffld.setOnClickListener(this);
	    yfld.setOnClickListener(this);
	    afld.setOnClickListener(this);
	    cnfld.setOnClickListener(this);
	    hcfld.setOnClickListener(this);
	    // This only lets the square-inch field take focus; it does not move focus there.
	    ifld.setFocusable(true);
	}
	
	

	@Override
	public void onClick(View v) {
		
		if(v==cnv_btn){
	    	// Runs before any field is read, so the source field below is chosen from whatever
	    	// text remains after this call.
	    	clearAllButFocused(ifld, cfld, mfld, ffld, yfld, afld, cnfld, hcfld, sqmilesfld, sqkmfld);
	    		// Only this string is trimmed before its empty check. The others are compared
	    		// untrimmed, so a field holding only spaces is taken as the source, trims to an
	    		// empty string, and makes Double.valueOf throw, which ends in the toast.
	    		String i_str=ifld.getText().toString().trim();
	    		String c_str=cfld.getText().toString();
	    		String m_str=mfld.getText().toString();
	    		String f_str=ffld.getText().toString();
	    		String y_str=yfld.getText().toString();
	    		String a_str=afld.getText().toString();
	    		String cn_str=cnfld.getText().toString();
	    		String hc_str=hcfld.getText().toString();
	    		String miles_str=sqmilesfld.getText().toString();
	    		String km_str=sqkmfld.getText().toString();
	    		
	    		// The else-if chain checks inches, metres, centimetres, feet, cents, yards, acres,
	    		// hectares, miles and km in that order. The first non-empty field wins, and any
	    		// other filled field is overwritten; if all are empty nothing changes. Parsing is
	    		// the first statement of each branch, so a bad number leaves every field and
	    		// double untouched.
	    		try {
	    		if(!(i_str.equals(""))){
	    			// Example: "2" gives 2.0 square inches, so sqcenti is 12.9032 and sqfeet is
	    			// about 0.0138889.
	    			sqinches=(Double.valueOf(i_str.trim())).doubleValue();
	    			sqcenti=sqinches*6.4516;
	    			sqmetres=sqinches*0.00064516;
	    			sqfeet=sqinches*0.00694444444;
	    			sqyards=sqinches*0.000771604938;
	    			acres=sqinches*(1.59422508*Math.pow(10, -7));
	    			// A cent is 435.6 square feet here, so one acre (43560 sq ft) comes out as 100
	    			// cents.
	    			cents=sqfeet/435.6;
	    			hectares=sqinches*6.4516*Math.pow(10, -8);
	    			// Example: 1,000,000 square yards gives 0.322831 square miles and 0.836127
	    			// square km.
	    			miles=sqyards*3.22831e-7; //converting from sqyards(as sqyards is LCM)
	    			km=sqyards*8.36127e-7;
	    			
	    			// The source field is never written back, so the number the user typed stays
	    			// exactly as entered.
	    			miles_str=Double.toString(miles);
	    			km_str=Double.toString(km);
	    			
	    			sqmilesfld.setText(miles_str);
					sqkmfld.setText(km_str);
					
					c_str=Double.toString(sqcenti);
					m_str=Double.toString(sqmetres);
					f_str=Double.toString(sqfeet);
					y_str=Double.toString(sqyards);
					a_str=Double.toString(acres);
					cn_str=Double.toString(cents);
					hc_str=Double.toString(hectares);
					
					cfld.setText(c_str);
					mfld.setText(m_str);
					ffld.setText(f_str);
					yfld.setText(y_str);
					afld.setText(a_str);
					cnfld.setText(cn_str);
					hcfld.setText(hc_str);
	    		}
	    		else if(!(m_str.equals(""))){
	    			// Example: 1 square metre gives 10000 square cm, 10.7639104 square feet and
	    			// 0.0001 hectares.
	    			sqmetres=(Double.valueOf(m_str.trim())).doubleValue();
	    			sqinches=sqmetres*1550.0031;
	    			sqcenti=sqmetres*10000.0;
	    			sqfeet=sqmetres*10.7639104;
	    			sqyards=sqmetres*1.19599005;
	    			acres=sqmetres*0.000247105381;
	    			cents=sqfeet/435.6;
	    			hectares=sqmetres*1.0e-4;
	    			miles=sqyards*3.22831e-7; //converting from sqyards(as sqyards is LCM)
	    			km=sqyards*8.36127e-7;
	    			
	    			miles_str=Double.toString(miles);
	    			km_str=Double.toString(km);
	    			
	    			sqmilesfld.setText(miles_str);
					sqkmfld.setText(km_str);
					
					i_str=Double.toString(sqinches);
					c_str=Double.toString(sqcenti);
					f_str=Double.toString(sqfeet);
					y_str=Double.toString(sqyards);
					a_str=Double.toString(acres);
					cn_str=Double.toString(cents);
					hc_str=Double.toString(hectares);
					
					ifld.setText(i_str);
					cfld.setText(c_str);
					ffld.setText(f_str);
					yfld.setText(y_str);
					afld.setText(a_str);
					cnfld.setText(cn_str);
					hcfld.setText(hc_str);
	    		}
	    		else if(!(c_str.equals(""))){
	    			// Example: 10000 square cm gives 1 square metre and about 1550 square inches.
	    			sqcenti=(Double.valueOf(c_str.trim())).doubleValue();
	    			sqinches=sqcenti*1.5500031e-1;
					sqmetres=sqcenti*1.0e-4;
					sqfeet=sqcenti*1.07639104e-3;
					sqyards=sqcenti*1.19599005e-4;
					acres=sqcenti*(2.47105381*Math.pow(10, -8));
					cents=sqfeet/435.6;
					hectares=sqcenti*1*Math.pow(10, -8);
					miles=sqyards*3.22831e-7; //converting from sqyards(as sqyards is LCM)
	    			km=sqyards*8.36127e-7;
	    			
	    			miles_str=Double.toString(miles);
	    			km_str=Double.toString(km);
	    			
	    			sqmilesfld.setText(miles_str);
					sqkmfld.setText(km_str);
					
					i_str=Double.toString(sqinches);
					m_str=Double.toString(sqmetres);
					f_str=Double.toString(sqfeet);
					y_str=Double.toString(sqyards);
					a_str=Double.toString(acres);
					cn_str=Double.toString(cents);
					hc_str=Double.toString(hectares);
					
					ifld.setText(i_str);
					mfld.setText(m_str);
					ffld.setText(f_str);
					yfld.setText(y_str);
					afld.setText(a_str);
					cnfld.setText(cn_str);
					hcfld.setText(hc_str);
	    			
	    		}
	    		else if(!(f_str.equals(""))){
	    			sqfeet=(Double.valueOf(f_str.trim())).doubleValue();
	    			// Example: 9 square feet gives 1296 square inches and 0.999999999 square
	    			// yards, because the yard factor is a truncated ninth.
	    			sqinches=sqfeet*144.0;
					sqcenti=sqfeet*929.0304;
					sqmetres=sqfeet*9.290304e-2;
					sqyards=sqfeet*0.111111111;
					acres=sqfeet*(2.29568411*Math.pow(10, -5));
					cents=sqfeet/435.6;
					hectares=sqfeet*9.290304*Math.pow(10, -6);
					miles=sqyards*3.22831e-7; //converting from sqyards(as sqyards is LCM)
	    			km=sqyards*8.36127e-7;
	    			
	    			miles_str=Double.toString(miles);
	    			km_str=Double.toString(km);
	    			
	    			sqmilesfld.setText(miles_str);
					sqkmfld.setText(km_str);
					
					i_str=Double.toString(sqinches);
					c_str=Double.toString(sqcenti);
					m_str=Double.toString(sqmetres);
					y_str=Double.toString(sqyards);
					a_str=Double.toString(acres);
					cn_str=Double.toString(cents);
					hc_str=Double.toString(hectares);
					
					ifld.setText(i_str);
					cfld.setText(c_str);
					mfld.setText(m_str);
					yfld.setText(y_str);
					afld.setText(a_str);
					cnfld.setText(cn_str);
					hcfld.setText(hc_str);
	    		}
	    		else if(!(cn_str.equals(""))){
	    			cents=(Double.valueOf(cn_str.trim())).doubleValue();
					// Square feet is computed first because every unit except hectares is then
					// derived from it; for example, 1 cent gives 435.6 sq ft and 62726.4 sq in.
					sqfeet=cents*435.6;
					sqinches=sqfeet*144.0;
					sqcenti=sqfeet*929.0304;
					sqmetres=sqfeet*9.290304e-2;
					sqyards=sqfeet*0.111111111;
					acres=sqfeet*(2.29568411*Math.pow(10,-5));
					// Hectares come straight from cents, not through square feet; 100 cents (one
					// acre) gives about 0.4047 hectares.
					hectares=(cents)/247.105381467;
					miles=sqyards*3.22831e-7;
	    			km=sqyards*8.36127e-7;
	    			
	    			miles_str=Double.toString(miles);
	    			km_str=Double.toString(km);
	    			
	    			sqmilesfld.setText(miles_str);
					sqkmfld.setText(km_str);
					
					i_str=Double.toString(sqinches);
					c_str=Double.toString(sqcenti);
					m_str=Double.toString(sqmetres);
					y_str=Double.toString(sqyards);
					a_str=Double.toString(acres);
					f_str=Double.toString(sqfeet);
					hc_str=Double.toString(hectares);
					
					ifld.setText(i_str);
					cfld.setText(c_str);
					mfld.setText(m_str);
					yfld.setText(y_str);
					afld.setText(a_str);
					ffld.setText(f_str);
					hcfld.setText(hc_str);
	    		}
	    		else if(!(y_str.equals(""))){
	    			// Example: 1 square yard gives 9 square feet, 1296 square inches and 9/435.6,
	    			// or about 0.02066 cents.
	    			sqyards=(Double.valueOf(y_str.trim())).doubleValue();
					sqinches=(sqyards)*1296.0;
					sqcenti=(sqyards)*8.3612736e3;
					sqmetres=(sqyards)*8.3612736e-1;
					sqfeet=sqyards*9.0;
					acres=sqyards*(2.0661157e-4);
					cents=sqfeet/435.6;
					hectares=sqyards*8.3612736*Math.pow(10, -5);
					miles=sqyards*3.22831e-7;
	    			km=sqyards*8.36127e-7;
	    			
	    			miles_str=Double.toString(miles);
	    			km_str=Double.toString(km);
	    			
	    			sqmilesfld.setText(miles_str);
					sqkmfld.setText(km_str);
					
					i_str=Double.toString(sqinches);
					c_str=Double.toString(sqcenti);
					m_str=Double.toString(sqmetres);
					f_str=Double.toString(sqfeet);
					a_str=Double.toString(acres);
					cn_str=Double.toString(cents);
					hc_str=Double.toString(hectares);
					
					ifld.setText(i_str);
					cfld.setText(c_str);
					mfld.setText(m_str);
					ffld.setText(f_str);
					afld.setText(a_str);
					cnfld.setText(cn_str);
					hcfld.setText(hc_str);
	    		}
	    		else if(!(a_str.equals(""))){
	    			acres=(Double.valueOf(a_str.trim())).doubleValue();
					// Example: 1 acre gives 4840 square yards, 43560 square feet and therefore 100
					// cents.
					sqinches=acres*6.27264e6;
					sqcenti=acres*4.04685642e7;
					sqmetres=acres*4.04685642e3;
					sqfeet=acres*(43560);
					sqyards=acres*4840;
					cents=sqfeet/435.6;
					hectares=acres*(4.04685642e-1);
					miles=sqyards*3.22831e-7;
	    			km=sqyards*8.36127e-7;
	    			
	    			miles_str=Double.toString(miles);
	    			km_str=Double.toString(km);
	    			
	    			sqmilesfld.setText(miles_str);
					sqkmfld.setText(km_str);
					
					i_str=Double.toString(sqinches);
					c_str=Double.toString(sqcenti);
					m_str=Double.toString(sqmetres);
					f_str=Double.toString(sqfeet);
					y_str=Double.toString(sqyards);
					cn_str=Double.toString(cents);
					hc_str=Double.toString(hectares);
					
					ifld.setText(i_str);
					cfld.setText(c_str);
					mfld.setText(m_str);
					ffld.setText(f_str);
					yfld.setText(y_str);
					cnfld.setText(cn_str);
					hcfld.setText(hc_str);
	    		}
	    		else if(!(hc_str.equals(""))){
	    			// Example: 1 hectare gives 10000 square metres, 2.47105381 acres and
	    			// 247.105381467 cents.
	    			hectares=(Double.valueOf(hc_str.trim())).doubleValue();
					sqinches=hectares*1.5500031e7;
					sqcenti=hectares*1.0e8;
					sqmetres=hectares*1.0e4;
					sqfeet=hectares*107639.104;
					sqyards=hectares*11959.9005;
					cents=hectares*247.105381467;
					acres=hectares*2.47105381;
	    			miles=sqyards*3.22831e-7;
	    			km=sqyards*8.36127e-7;
	    			
	    			miles_str=Double.toString(miles);
	    			km_str=Double.toString(km);
	    			
	    			sqmilesfld.setText(miles_str);
					sqkmfld.setText(km_str);
					i_str=Double.toString(sqinches);
					c_str=Double.toString(sqcenti);
					m_str=Double.toString(sqmetres);
					f_str=Double.toString(sqfeet);
					y_str=Double.toString(sqyards);
					cn_str=Double.toString(cents);
					a_str=Double.toString(acres);
					
					ifld.setText(i_str);
					cfld.setText(c_str);
					mfld.setText(m_str);
					ffld.setText(f_str);
					yfld.setText(y_str);
					cnfld.setText(cn_str);
					afld.setText(a_str);
				}
	    		else if(!(miles_str.equals(""))){
	    			miles=(Double.valueOf(miles_str.trim())).doubleValue();
	    			// This divides by the same factor the other branches multiply by for square
	    			// yards to miles, so it inverts that step exactly; 0.322831 square miles gives
	    			// 1,000,000 square yards. Every other unit then follows the square-yard
	    			// formulas.
	    			sqyards=miles/3.22831e-7; //converting into sqyards(as sqyards is LCM)
	    			sqinches=(sqyards)*1296.0;
					sqcenti=(sqyards)*8.3612736e3;
					sqmetres=(sqyards)*8.3612736e-1;
					sqfeet=sqyards*9.0;
					acres=sqyards*(2.0661157e-4);
					cents=sqfeet/435.6;
					hectares=sqyards*8.3612736*Math.pow(10, -5);
	    			km=sqyards*8.36127e-7; //converting from sqyards(as sqyards is LCM)
	    			
	    			y_str=Double.toString(sqyards);
	    			km_str=Double.toString(km);
	    			
	    			// Square yards is the computed base here rather than the typed value, so its
	    			// field is written along with the rest.
	    			yfld.setText(y_str);
					sqkmfld.setText(km_str);
	    			
					i_str=Double.toString(sqinches);
					c_str=Double.toString(sqcenti);
					m_str=Double.toString(sqmetres);
					f_str=Double.toString(sqfeet);
					a_str=Double.toString(acres);
					cn_str=Double.toString(cents);
					hc_str=Double.toString(hectares);
					
					ifld.setText(i_str);
					cfld.setText(c_str);
					mfld.setText(m_str);
					ffld.setText(f_str);
					afld.setText(a_str);
					cnfld.setText(cn_str);
					hcfld.setText(hc_str);
	    		}
	    		else if(!(km_str.equals(""))){
	    			km=(Double.valueOf(km_str.trim())).doubleValue();
	    			// Same inversion as the miles branch, using the square-yard to km factor:
	    			// 0.836127 square km gives 1,000,000 square yards.
	    			sqyards=km/8.36127e-7; //converting into sqyards(as sqyards is LCM)
	    			sqinches=(sqyards)*1296.0;
					sqcenti=(sqyards)*8.3612736e3;
					sqmetres=(sqyards)*8.3612736e-1;
					sqfeet=sqyards*9.0;
					acres=sqyards*(2.0661157e-4);
					cents=sqfeet/435.6;
					hectares=sqyards*8.3612736*Math.pow(10, -5);
	    			// Miles come from the rebuilt square yards, so a km value converts to miles
	    			// through yards.
	    			miles=sqyards*3.22831e-7; //converting from sqyards(as sqyards is LCM)
	    			
	    			y_str=Double.toString(sqyards);
	    			miles_str=Double.toString(miles);
	    			
	    			yfld.setText(y_str);
					sqmilesfld.setText(miles_str);
					
					i_str=Double.toString(sqinches);
					c_str=Double.toString(sqcenti);
					m_str=Double.toString(sqmetres);
					f_str=Double.toString(sqfeet);
					a_str=Double.toString(acres);
					cn_str=Double.toString(cents);
					hc_str=Double.toString(hectares);
					
					ifld.setText(i_str);
					cfld.setText(c_str);
					mfld.setText(m_str);
					ffld.setText(f_str);
					afld.setText(a_str);
					cnfld.setText(cn_str);
					hcfld.setText(hc_str);
	    		}
	    		} catch (NumberFormatException e) {
	    			Toast.makeText(this, "Invalid number", Toast.LENGTH_SHORT).show();
	    		}
		}
		else if(v==clr_btn){
			ifld.setText("");
	    	cfld.setText("");
    		mfld.setText("");
    		ffld.setText("");
    		yfld.setText("");
    		afld.setText("");
    		cnfld.setText("");
    		hcfld.setText("");
    		sqmilesfld.setText("");
    		sqkmfld.setText("");
		}
		else{
			ifld.setText("");
	    	cfld.setText("");
    		mfld.setText("");
    		ffld.setText("");
    		yfld.setText("");
    		afld.setText("");
    		cnfld.setText("");
    		hcfld.setText("");
    		sqmilesfld.setText("");
    		sqkmfld.setText("");
		}
		
		
	}

}
