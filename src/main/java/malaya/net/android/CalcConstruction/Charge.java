/*
 * Converts an electric charge typed in any one of seventeen units into all the others. On Convert,
 * onClick picks the first non-empty field in a fixed order, turns its value into coulombs and
 * records that field in inputfld. convert then works out every unit from coulombs and writes them
 * to all fields except inputfld. The Clear button, and a tap on any of the unit fields, empty the
 * whole form.
 */
package malaya.net.android.CalcConstruction;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

/**
 * The unit values and inputfld are instance fields that are shared between onClick and convert,
 * and they are overwritten on every Convert press.
 */
public class Charge extends BaseActivity implements View.OnClickListener 
{
	Button cnv_btn, clr_btn;
	
	/**
	 * Holds the field the last conversion was read from, so convert can leave the user's own text
	 * untouched; it stays null until the first successful Convert.
	 */
	EditText inputfld; 
	
	EditText coulombfld; 	
	EditText megacoulombfld;		
	EditText	kilocoulombfld;	
	EditText millicoulombfld;
	EditText	microcoulombfld;		
	EditText	nanocoulombfld;			
	EditText picocoulombfld;		
	EditText abcoulombfld;			
	EditText statcoulombfld;	
	EditText franklinfld;			
	EditText ampere_hourfld;
	EditText ampere_minutefld;
	EditText ampere_secondfld;		
	EditText faradayfld;	
	EditText elementary_chargefld;	
	EditText emufld;		
	EditText esufld;

	/**
	 * One value per unit, all in the unit named; convert recomputes every one from coulomb.
	 */
	double coulomb; 
	double megacoulomb;		
	double	kilocoulomb;	
	double millicoulomb;		
	double	microcoulomb;		
	double	nanocoulomb;			
	double picocoulomb;		
	double abcoulomb;			
	double statcoulomb;	
	double franklin;			
	double ampere_hour;
	double ampere_minute;
	double ampere_second;		
	double faraday;	
	double elementary_charge;	
	double emu;		
	double esu;

    @Override
	public void onCreate(Bundle savedInstanceState)
    {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.charge);

		cnv_btn = (Button) findViewById(R.id.convert);
		clr_btn = (Button) findViewById(R.id.clear);
	
		cnv_btn.setOnClickListener(this);
		clr_btn.setOnClickListener(this);  
 
		coulombfld = (EditText) findViewById(R.id.coulomb);
		megacoulombfld = (EditText) findViewById(R.id.megacoulomb);
		kilocoulombfld =(EditText) findViewById(R.id.kilocoulomb);
		millicoulombfld = (EditText)findViewById(R.id.millicoulomb);
		microcoulombfld = (EditText)findViewById(R.id.microcoulomb);
		nanocoulombfld = (EditText)findViewById(R.id.nanocoulomb);	
		picocoulombfld = (EditText)findViewById(R.id.picocoulomb);
		abcoulombfld = (EditText)findViewById(R.id.abcoulomb);
		statcoulombfld = (EditText)findViewById(R.id.statcoulomb);
		franklinfld = (EditText)findViewById(R.id.franklin);
		ampere_hourfld = (EditText)findViewById(R.id.ampere_hour);
		ampere_minutefld = (EditText)findViewById(R.id.ampere_minute);
		ampere_secondfld = (EditText)findViewById(R.id.ampere_second);	
		faradayfld = (EditText)findViewById(R.id.faraday);
		elementary_chargefld = (EditText)findViewById(R.id.elementary_charge);
		emufld = (EditText)findViewById(R.id.emu);
		esufld = (EditText)findViewById(R.id.esu);
		
		// With a listener on every unit field, a tap on a field goes to onClick's last branch and
		// clears the form, so a value is entered into an empty form before Convert is pressed.
		coulombfld.setOnClickListener(this);
		megacoulombfld.setOnClickListener(this);
		kilocoulombfld.setOnClickListener(this);
		millicoulombfld.setOnClickListener(this);
		microcoulombfld.setOnClickListener(this);
		nanocoulombfld.setOnClickListener(this);	
		picocoulombfld.setOnClickListener(this);
		abcoulombfld.setOnClickListener(this);
		statcoulombfld.setOnClickListener(this);
		franklinfld.setOnClickListener(this);
		ampere_hourfld.setOnClickListener(this);
		ampere_minutefld.setOnClickListener(this);
		ampere_secondfld.setOnClickListener(this);	
		faradayfld.setOnClickListener(this);
		elementary_chargefld.setOnClickListener(this);
		emufld.setOnClickListener(this);
		esufld.setOnClickListener(this);
		
		coulombfld.setFocusable(true);
    }
	/**
	 * Takes a charge in coulombs and fills every unit field except inputfld. Each unit is coulomb
	 * divided by that unit's size in coulombs. Example: 7200 C gives 2 ampere-hours, 120
	 * ampere-minutes and 7.2 kilocoulombs.
	 */
	public void convert(double coulomb)
	{
		// emu is the same unit as abcoulomb, so both divide by 10.
		emu = coulomb / 10.0;							// 1 abcoulomb
		// esu, statcoulomb and franklin share one factor, so these three fields always show equal
		// values.
		esu = coulomb / (3.335640952e-10);			// 1 statcoulomb = 1 franklin
		megacoulomb = coulomb / (1e6);
		kilocoulomb = coulomb / (1e3);
		millicoulomb = coulomb / (1e-3);
		microcoulomb = coulomb / (1e-6);
		nanocoulomb = coulomb / (1e-9);	
		picocoulomb = coulomb / (1e-12);
		abcoulomb = coulomb / (10.0);
		statcoulomb = coulomb / (3.335640952e-10); // 1 statcoulomb = 1 franklin 
		franklin = coulomb / (3.335640952e-10);
		// An ampere-second equals a coulomb, so only the hour and minute fields are scaled.
		ampere_hour = coulomb / (3600.0);;
		ampere_minute = coulomb / (60.0);	
		ampere_second = coulomb;		
		// Faraday is coulombs per mole of electrons, and the same factor is used for the reverse
		// step in onClick.
		faraday = coulomb / (96485.309000004);
		elementary_charge = coulomb /(1.60217733e-19);  
	
		// Only display the result that was not the source
		// so they don't get calculated/filled again.
		if (inputfld != coulombfld)
			coulombfld.setText(String.valueOf(coulomb)); 
		if (inputfld != megacoulombfld)
			megacoulombfld.setText(String.valueOf(megacoulomb));
		if (inputfld != kilocoulombfld)
			kilocoulombfld.setText(String.valueOf(kilocoulomb));
		if (inputfld != millicoulombfld)
			millicoulombfld.setText(String.valueOf(millicoulomb)); 		
		if (inputfld != microcoulombfld)
			microcoulombfld.setText(String.valueOf(microcoulomb));
		if (inputfld != nanocoulombfld)
			nanocoulombfld.setText(String.valueOf(nanocoulomb));
		if (inputfld != picocoulombfld)
			picocoulombfld.setText(String.valueOf(picocoulomb)); 		
		if (inputfld != abcoulombfld)
			abcoulombfld.setText(String.valueOf(abcoulomb));
		if (inputfld != statcoulombfld)
			statcoulombfld.setText(String.valueOf(statcoulomb));
		if (inputfld != franklinfld)
			franklinfld.setText(String.valueOf(franklin)); 		
		if (inputfld != ampere_hourfld)
			ampere_hourfld.setText(String.valueOf(ampere_hour));
		if (inputfld != ampere_minutefld)
			ampere_minutefld.setText(String.valueOf(ampere_minute));
		if (inputfld != ampere_secondfld)
			ampere_secondfld.setText(String.valueOf(ampere_second)); 		
		if (inputfld != faradayfld)
			faradayfld.setText(String.valueOf(faraday));
		if (inputfld != elementary_chargefld)
			elementary_chargefld.setText(String.valueOf(elementary_charge));
		if (inputfld != emufld)
			emufld.setText(String.valueOf(emu)); 		
		if (inputfld != esufld)
			esufld.setText(String.valueOf(esu));	
   
	}
    @Override
	public void onClick(View v)
    {
	    // Only Convert parses; the other branches only clear fields and cannot throw.
	    if (v == cnv_btn)
	    {
	    	try{
	    		
	    		// Read the field being typed in, not an older result in a field above it.
	    		clearAllButFocused(coulombfld, megacoulombfld, kilocoulombfld, millicoulombfld,
	    				microcoulombfld, nanocoulombfld, picocoulombfld, abcoulombfld,
	    				statcoulombfld, franklinfld, ampere_hourfld, ampere_minutefld,
	    				ampere_secondfld, faradayfld, elementary_chargefld, emufld, esufld);
	    		String coulombfld_str = coulombfld.getText().toString();
	    		String megacoulombfld_str = megacoulombfld.getText().toString(); 		
	    		String kilocoulombfld_str =kilocoulombfld.getText().toString(); 
	    		String millicoulombfld_str = millicoulombfld.getText().toString(); 
	    		String microcoulombfld_str = microcoulombfld.getText().toString(); 		
	    		String nanocoulombfld_str = nanocoulombfld.getText().toString(); 			
	    		String picocoulombfld_str = picocoulombfld.getText().toString(); 		
	    		String abcoulombfld_str = abcoulombfld.getText().toString(); 			
	    		String statcoulombfld_str = statcoulombfld.getText().toString(); 	
	    		String franklinfld_str = franklinfld.getText().toString(); 			
	    		String ampere_hourfld_str = ampere_hourfld.getText().toString(); 
	    		String ampere_minutefld_str = ampere_minutefld.getText().toString(); 
	    		String ampere_secondfld_str = ampere_secondfld.getText().toString(); 		
	    		String faradayfld_str = faradayfld.getText().toString(); 	
	    		String elementary_chargefld_str = elementary_chargefld.getText().toString(); 	
	    		String emufld_str = emufld.getText().toString(); 		
	    		String esufld_str = esufld.getText().toString(); 	
	    					
	    		// All unit values are reset first so a unit not read this time carries no number
	    		// from an earlier press; convert then recomputes them anyway.
	    		coulomb = 0.0;; 
	    		megacoulomb = 0.0;		
	    		kilocoulomb = 0.0;	
	    		millicoulomb = 0.0;;		
	    		microcoulomb = 0.0;;		
	    		nanocoulomb = 0.0;;			
	    		picocoulomb = 0.0;;		
	    		abcoulomb = 0.0;;			
	    		statcoulomb = 0.0;;	
	    		franklin = 0.0;;			
	    		ampere_hour= 0.0;;
	    		ampere_minute= 0.0;;
	    		ampere_second = 0.0;;		
	    		faraday= 0.0;;	
	    		elementary_charge= 0.0;;	
	    		emu = 0.0;;		
	    		esu= 0.0;;	
	    		    				    			    		
	    		// convert input to coulomb and display
	    			    		
	    		if (!coulombfld_str.equals("")) 
	    		{
	    			// The order of this else-if chain sets which field wins when several hold
	    			// text: coulomb first, then emu, esu, the metric prefixes, and the rest. After
	    			// one conversion every field is filled, so a second press reads the coulomb
	    			// field unless the form is cleared first.
	    			coulomb = Double.valueOf(coulombfld_str.trim());
	    			inputfld = coulombfld;
	    		}
	    		else if (!emufld_str.equals("")) 
	    		{    			
	    			// Reverses convert's factor, so 3 emu becomes 30 C.
	    			emu= Double.valueOf(emufld_str.trim());
	    			coulomb = emu * (10); 
	    			inputfld = emufld;
	    		}
	    		else if (!esufld_str.equals("")) 
	    		{    			
	    			esu= Double.valueOf(esufld_str.trim());
	    			// Multiplying by 3.335640952e-10 undoes convert's division: 1 esu becomes
	    			// 3.335640952e-10 C.
	    			coulomb = esu * (3.335640952e-10);  
	    			inputfld = esufld;
	    		}
	    		else if (!megacoulombfld_str.equals("")) 
	    		{
	    			megacoulomb = Double.valueOf(megacoulombfld_str.trim());
	    			coulomb = megacoulomb * (1e6		);
	    			inputfld = megacoulombfld;
	    		}
	    		else if (!kilocoulombfld_str.equals("")) 
	    		{
	    			kilocoulomb = Double.valueOf(kilocoulombfld_str.trim());
	    			coulomb = kilocoulomb * (1e3);
	    			inputfld = kilocoulombfld;
	    		}
	    		else if (!millicoulombfld_str.equals("")) 
	    		{    			
	    			millicoulomb = Double.valueOf(millicoulombfld_str.trim());
	    			coulomb = millicoulomb * (1e-3);
	    			inputfld = millicoulombfld;
	    		}
	    		else if (!microcoulombfld_str.equals("")) 
	    		{
	    			microcoulomb = Double.valueOf(microcoulombfld_str.trim());
	    			coulomb = microcoulomb * (1e-6);
	    			inputfld = microcoulombfld;
	    		}
	    		else if (!nanocoulombfld_str.equals("")) 
	    		{
	    			nanocoulomb = Double.valueOf(nanocoulombfld_str.trim());
	    			coulomb = nanocoulomb * (1e-9);
	    			inputfld = nanocoulombfld;
	    		}
	    		else if (!picocoulombfld_str.equals("")) 
	    		{    			
	    			picocoulomb = Double.valueOf(picocoulombfld_str.trim());
	    			coulomb = picocoulomb * (1e-12);
	    			inputfld = picocoulombfld;
	    		}
	    		else if (!abcoulombfld_str.equals("")) 
	    		{    			
	    			abcoulomb = Double.valueOf(abcoulombfld_str.trim());
	    			coulomb = abcoulomb * (10.0);
	    			inputfld = abcoulombfld;
	    		}
	    		else if (!statcoulombfld_str.equals("")) 		
	    		{    			
	    			statcoulomb = Double.valueOf(statcoulombfld_str.trim());
	    			coulomb = statcoulomb * (3.335640952e-10);
	    			inputfld = statcoulombfld;
	    		}
	    		else if (!franklinfld_str.equals("")) 			
	    		{    			
	    			franklin = Double.valueOf(franklinfld_str.trim());
	    			coulomb = franklin * (3.335640952e-10);
	    			inputfld = franklinfld;
	    		}
	    		else if (!ampere_hourfld_str.equals("")) 
	    		{    			
	    			ampere_hour = Double.valueOf(ampere_hourfld_str.trim());
	    			// Example: 2 ampere-hours become 7200 C, which convert shows as 120
	    			// ampere-minutes.
	    			coulomb = ampere_hour * (3600.0);
	    			inputfld = ampere_hourfld;
	    		}
	    		else if (!ampere_minutefld_str.equals("")) 
	    		{    			
	    			ampere_minute = Double.valueOf(ampere_minutefld_str.trim());
	    			coulomb = ampere_minute * (60.0);
	    			inputfld = ampere_minutefld;
	    		}	
	    		else if (!ampere_secondfld_str.equals("")) 		
	    		{    			
	    			ampere_second = Double.valueOf(ampere_secondfld_str.trim());
	    			coulomb = ampere_second;
	    			inputfld = ampere_secondfld;
	    		}
	    		else if (!faradayfld_str.equals("")) 		
	    		{    			
	    			faraday= Double.valueOf(faradayfld_str.trim());
	    			// Uses the same faraday factor as convert, so the value shown for an entered
	    			// faraday matches what was typed.
	    			coulomb = faraday * (96485.309000004);
	    			inputfld = faradayfld;
	    		}
	    		else if (!elementary_chargefld_str.equals("")) 
	    		{    			
	    			elementary_charge = Double.valueOf(elementary_chargefld_str.trim());
	    			coulomb = elementary_charge * (1.60217733e-19);
	    			inputfld = elementary_chargefld;
	    		}
		    
	    		// If every field is empty, coulomb stays 0.0 and inputfld keeps its last value, so
	    		// all fields but that one are set to zeros.
	    		convert(coulomb);
	 	    			
			}
	    	catch (NumberFormatException e)
	    	{
	    		Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_SHORT).show();
	    	}
	    }
	    else if(v == clr_btn)
	    {
	    		// Only the text is cleared; the numeric fields and inputfld keep their values
	    		// until the next Convert overwrites them.
	    		coulombfld.setText("");; 
	    		megacoulombfld.setText("");;		
	    		kilocoulombfld.setText("");;	
	    		millicoulombfld.setText("");;		
	    		microcoulombfld.setText("");;		
	    		nanocoulombfld.setText("");;			
	    		picocoulombfld.setText("");;		
	    		abcoulombfld.setText("");;			
	    		statcoulombfld.setText("");;	
	    		franklinfld.setText("");;			
	    		ampere_hourfld.setText("");;
	    		ampere_minutefld.setText("");;
	    		ampere_secondfld.setText("");;		
	    		faradayfld.setText("");;	
	    		elementary_chargefld.setText("");;	
	    		emufld.setText("");;		
	    		esufld.setText("");;	
	    }
	    else // reset fields if other than cnv_btn is clicked
	    {
    		// Reached when one of the unit fields is tapped, since they share this listener; it
    		// clears everything just like Clear.
    		coulombfld.setText("");; 
    		megacoulombfld.setText("");;		
    		kilocoulombfld.setText("");;	
    		millicoulombfld.setText("");;		
    		microcoulombfld.setText("");;		
    		nanocoulombfld.setText("");;			
    		picocoulombfld.setText("");;		
    		abcoulombfld.setText("");;			
    		statcoulombfld.setText("");;	
    		franklinfld.setText("");;			
    		ampere_hourfld.setText("");;
    		ampere_minutefld.setText("");;
    		ampere_secondfld.setText("");;		
    		faradayfld.setText("");;	
    		elementary_chargefld.setText("");;	
    		emufld.setText("");;		
    		esufld.setText("");;	
	    }

    }
}
