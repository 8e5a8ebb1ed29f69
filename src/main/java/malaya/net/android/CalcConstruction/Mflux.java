/*
 * Converts one value among ten units, each shown in an editable field. On Convert, onClick takes
 * the first non-empty field in a fixed order and multiplies its number by that unit's factor to
 * get a common base held in volt. It records that field in inputfld and passes the base to
 * convert, which divides by the same factors and rewrites every field except inputfld. Clear, or a
 * click on any unit field, empties all ten fields. The unit doubles and inputfld are shared
 * between the two methods, so the typed field is left alone only when onClick has set inputfld
 * before calling convert.
 */
package malaya.net.android.CalcConstruction;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class Mflux extends BaseActivity implements View.OnClickListener {

	Button cnv_btn;
	Button clr_btn;
	EditText gaussfld, klinefld, linefld, megalinefld, maxwellfld, maxwellintfld, teslacmfld,teslamfld,voltfld,weberfld;
	/**
	 * Field the converted value was last read from, so convert can leave the user's typed text
	 * alone. It starts null, which makes convert write all ten fields, and a Convert press with
	 * every field empty leaves it pointing at the previous press's field.
	 */
	EditText inputfld;
	
	/**
	 * Results of the last conversion, one per unit; convert overwrites all of them each time it
	 * runs.
	 */
	double gauss = 0;
	double kline = 0;
	double line = 0;
	double megaline = 0;
	double maxwell = 0;
	double maxwellint = 0;
	double teslacm = 0;
	double teslam = 0;
	double volt = 0;
	double weber = 0;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.magneticflux_noad);
        
        cnv_btn = (Button) findViewById(R.id.convert);
        clr_btn = (Button) findViewById(R.id.clear);
        cnv_btn.setOnClickListener(this);
        clr_btn.setOnClickListener(this);
        
        gaussfld = (EditText) findViewById(R.id.gauss);
        klinefld = (EditText) findViewById(R.id.kiloline);
        linefld = (EditText) findViewById(R.id.line);
        megalinefld = (EditText) findViewById(R.id.megaline);
        maxwellfld = (EditText) findViewById(R.id.maxwell);
        maxwellintfld = (EditText) findViewById(R.id.maxwellint);
        teslacmfld = (EditText) findViewById(R.id.teslacm);
        teslamfld = (EditText) findViewById(R.id.teslam);
        voltfld = (EditText) findViewById(R.id.volt);
        weberfld = (EditText) findViewById(R.id.weber);

        // With these registrations, a click on any unit field reaches the final branch of onClick,
        // which empties all ten fields so a fresh value can be typed.
        gaussfld.setOnClickListener(this);
        klinefld.setOnClickListener(this);
        linefld.setOnClickListener(this);
        megalinefld.setOnClickListener(this);
        maxwellfld.setOnClickListener(this);
        maxwellintfld.setOnClickListener(this);
        teslacmfld.setOnClickListener(this);
        teslamfld.setOnClickListener(this);
        voltfld.setOnClickListener(this);
        weberfld.setOnClickListener(this);

        gaussfld.setFocusable(true); 
       
    }
	
    /**
     * Each unit is the base divided by the factor onClick multiplied by when reading that unit, so
     * a value goes back to itself up to rounding. Example: 100 typed in gauss gives a base of 100
     * * 1E-8 = 1E-6, and kline becomes 1E-6 / 1E-5 = 0.1. Here teslam and weber equal the base
     * unchanged, and the parameter hides the volt field.
     */
    public void convert(double volt){
    gauss = volt/1E-8;
	kline  = volt/1E-5;
	line  = volt/1E-8;
	maxwell = volt/1E-8;
	maxwellint = volt/1.000331E-8;
	megaline = volt/0.01;
	teslacm = volt/0.0001;
	teslam = volt;
	weber = volt;
	
	// When inputfld is null, every field is written. String.valueOf switches to exponent form,
	// such as 1.0E8, for magnitudes of 10^7 and above or below 10^-3.
	if(inputfld != gaussfld) gaussfld.setText(String.valueOf(roundDecimals(gauss)));
	if(inputfld != klinefld) klinefld.setText(String.valueOf(roundDecimals(kline)));
	if(inputfld != linefld) linefld.setText(String.valueOf(roundDecimals(line)));
	if(inputfld != maxwellfld) maxwellfld.setText(String.valueOf(roundDecimals(maxwell)));
	if(inputfld != maxwellintfld) maxwellintfld.setText(String.valueOf(roundDecimals(maxwellint)));
	if(inputfld != megalinefld) megalinefld.setText(String.valueOf(roundDecimals(megaline)));
	if(inputfld != teslacmfld ) teslacmfld.setText(String.valueOf(roundDecimals(teslacm)));
	if(inputfld != teslamfld) teslamfld.setText(String.valueOf(roundDecimals(teslam)));
	if(inputfld != voltfld) voltfld.setText(String.valueOf(roundDecimals(volt)));;
	if(inputfld != weberfld) weberfld.setText(String.valueOf(roundDecimals(weber)));
    }
    
	@Override
	public void onClick(View v) {
		//If CONVERT button is pressed...
   if(v == cnv_btn)
   { 
    try
    {	
       // Read the field being typed in, not an older result in a field above it.
       clearAllButFocused(gaussfld, klinefld, linefld, megalinefld, maxwellfld, maxwellintfld,
               teslacmfld, teslamfld, voltfld, weberfld);
       // Text is read from all ten fields, but only the first non-empty one in the if/else order
       // below is used; filled fields later in that order are ignored.
       String gaussfld_str = gaussfld.getText().toString();
       String klinefld_str = klinefld.getText().toString();
       String linefld_str = linefld.getText().toString();
       String megalinefld_str = megalinefld.getText().toString();
       String maxwellfld_str = maxwellfld.getText().toString();
       String maxwellintfld_str = maxwellintfld.getText().toString();
       String teslacmfld_str = teslacmfld.getText().toString();
       String teslamfld_str = teslamfld.getText().toString();
       String voltfld_str = voltfld.getText().toString();
       String weberfld_str = weberfld.getText().toString();
       
       // Reset so that when every field is empty, convert receives 0 rather than the previous
       // press's base value.
       gauss = 0; 
       kline = 0; 
       line = 0; 
       maxwell = 0; 
       maxwellint = 0; 
       teslacm = 0; 
       teslam = 0; 
       volt = 0;
       weber = 0;
       megaline = 0;
       
       // The order of this chain (gauss, kline, line, maxwell, maxwellint, megaline, teslacm,
       // teslam, volt, weber) decides which field wins when several hold text. A field holding
       // only spaces counts as non-empty, and its trimmed empty text makes Double.valueOf throw.
       if(!gaussfld_str.equals("")){
    	   gauss = Double.valueOf(gaussfld_str.trim());
    	   volt = gauss*1E-8;
    	   inputfld = gaussfld;
    	}
       else if(!klinefld_str.equals("")){
    	   kline  = Double.valueOf(klinefld_str.trim());
    	   volt = kline*1E-5;
    	   inputfld = klinefld;
    	}
       else if(!linefld_str.equals("")){
    	   line  = Double.valueOf(linefld_str.trim());
    	   volt = line*1E-8;
    	   inputfld = linefld;
    	}
       else if(!maxwellfld_str.equals("")){
    	   maxwell = Double.valueOf(maxwellfld_str.trim());
    	   volt = maxwell*1E-8;
    	   inputfld = maxwellfld;
    	}
       else if(!maxwellintfld_str.equals("")){
    	   maxwellint = Double.valueOf(maxwellintfld_str.trim());
    	   // This is the one factor that is not a power of ten, so a round input gives an
    	   // irregular base; for example, 1 becomes 1.000331E-8.
    	   volt = maxwellint*1.000331E-8;
    	   inputfld = maxwellintfld;
    	}
       else if(!megalinefld_str.equals("")){
    	   megaline = Double.valueOf(megalinefld_str.trim());
    	   volt = megaline*0.01;
    	   inputfld = megalinefld;
    	}
       else if(!teslacmfld_str.equals("")){
    	   teslacm = Double.valueOf(teslacmfld_str.trim());
    	   volt = teslacm*0.0001;
    	   inputfld = teslacmfld;
    	}
       else if(!teslamfld_str.equals("")){
    	   teslam = Double.valueOf(teslamfld_str.trim());
    	   volt = teslam;
    	   inputfld = teslamfld;
    	}
       else if(!voltfld_str.equals("")){
    	   volt = Double.valueOf(voltfld_str.trim());
    	   inputfld = voltfld;
    	}
       else if(!weberfld_str.equals("")){
    	   weber = Double.valueOf(weberfld_str.trim());
    	   volt = weber;
    	   inputfld = weberfld;
    	}
       
       // If every field was empty, the base is 0, so every field except the previous inputfld is
       // written as 0.
       convert(volt);
       
    }
    catch (NumberFormatException e)
    {
        // convert runs only after a successful parse, so on this path no field has been rewritten
        // by this press.
        Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_SHORT).show();
    }
} 
   //If CLEAR button is pressed...
   else if (v == clr_btn)
   {
	  gaussfld.setText("");
	  klinefld.setText("");
	  linefld.setText("");
	  megalinefld.setText("");
	  maxwellfld.setText("");
	  maxwellintfld.setText("");
	  teslacmfld.setText("");
	  teslamfld.setText("");
	  voltfld.setText("");
	  weberfld.setText("");  
   }
   else{
	   // Reached by clicks on the unit fields registered in onCreate; it has the same effect as
	   // Clear.
	   gaussfld.setText("");
	  klinefld.setText("");
	  linefld.setText("");
	  megalinefld.setText("");
	  maxwellfld.setText("");
	  maxwellintfld.setText("");
	  teslacmfld.setText("");
	  teslamfld.setText("");
	  voltfld.setText("");
	  weberfld.setText(""); 
   }
		
	}
	
	/**
	 * Formats with at most 13 fraction digits using US symbols, so the text has a '.' separator
	 * and no grouping that Double.valueOf can parse on any device locale. Trailing zeros are
	 * dropped; for example, 1/3 becomes 0.3333333333333.
	 */
	double roundDecimals(double d) { //handles locality issues
	    DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
	    otherSymbols.setDecimalSeparator('.');  
	    DecimalFormat df = new DecimalFormat("#.#############",otherSymbols);
	    String tmp = df.format(d);	    
        return (Double.valueOf(tmp));
	}
	
}
