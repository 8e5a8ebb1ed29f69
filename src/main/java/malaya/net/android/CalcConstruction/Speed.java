/*
 * Converts one speed entered in any of eleven units into all the others and shows them in their
 * text fields. onCreate binds the fields and buttons to this activity as their click listener, and
 * onClick sends every click through one method. A convert click picks the first non-empty field in
 * a fixed order and turns its value into meters per second. convert then multiplies that value out
 * to every unit. The double fields and inputfld hold state between those two steps, so onClick
 * must set inputfld before it calls convert.
 */
package malaya.net.android.CalcConstruction;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class Speed extends BaseActivity implements View.OnClickListener{
	
	Button cnv_btn,clr_btn;
	EditText cm_secfld,ft_secfld,km_hrfld,km_secfld,knotfld,machfld,
			 meter_secfld,mile_hrfld,lightfld,soundfld,yard_secfld;
	/**
	 * The field the value was last read from, set by onClick before convert runs so that convert
	 * leaves that field's text alone. It starts as null and is never reset by clear, so it keeps
	 * the last field used.
	 */
	EditText inputfld;
	/**
	 * Hold the results of the most recent conversion, one per unit. onClick resets them all to
	 * zero before each convert click.
	 */
	double cm_sec=0,ft_sec=0,km_hr=0,km_sec=0,knot=0,mach=0,
		   meter_sec=0,mile_hr=0,light=0,sound=0,yard_sec=0;

	/** Called when the activity is first created. */
	@Override
	    public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
	        setContentView(R.layout.speed);
	        // Tints the icon white with SRC_ATOP, which keeps the shape's alpha but replaces its
	        // colors, then sets it as the action bar icon.
	        Drawable d = getResources().getDrawable(R.drawable.speedandvelocity);
			d.setColorFilter(getResources().getColor(R.color.white),PorterDuff.Mode.SRC_ATOP);
			getActionBar().setIcon(d);
	        cnv_btn=(Button)findViewById(R.id.convert);
			clr_btn=(Button)findViewById(R.id.clear);
			cnv_btn.setOnClickListener(this);
			clr_btn.setOnClickListener(this);
			cm_secfld=(EditText)findViewById(R.id.cm_sec);
			ft_secfld=(EditText)findViewById(R.id.ft_sec);
			km_hrfld=(EditText)findViewById(R.id.km_hr);
			km_secfld=(EditText)findViewById(R.id.km_sec);
			knotfld=(EditText)findViewById(R.id.knot);
			machfld=(EditText)findViewById(R.id.mach);
			meter_secfld=(EditText)findViewById(R.id.meter_sec);
			mile_hrfld=(EditText)findViewById(R.id.mile_hr);
			lightfld=(EditText)findViewById(R.id.light);
			soundfld=(EditText)findViewById(R.id.sound);	
			yard_secfld=(EditText)findViewById(R.id.yard_sec);	
			
			// Every field reports clicks to this activity, so tapping a field reaches the final
			// else branch of onClick.
			cm_secfld.setOnClickListener(this);
			ft_secfld.setOnClickListener(this);
			km_hrfld.setOnClickListener(this);
			km_secfld.setOnClickListener(this);
			knotfld.setOnClickListener(this);
			machfld.setOnClickListener(this);
			meter_secfld.setOnClickListener(this);
			mile_hrfld.setOnClickListener(this);
			lightfld.setOnClickListener(this);
			soundfld.setOnClickListener(this);
			yard_secfld.setOnClickListener(this);
			
			cm_secfld.setFocusable(true);
			
	  } 
	/**
	 * Takes a speed in meters per second and multiplies it by a fixed factor per unit, then writes
	 * each result with String.valueOf. For example, 10 m/s gives cm_sec 1000.0, km_hr 36.0 and
	 * knot about 19.44.
	 */
	public void convert(double meter_sec) {
		 cm_sec=meter_sec*100;
		 ft_sec=meter_sec*3.2808398950131;
		 km_hr=meter_sec*3.6;
		 km_sec=meter_sec*0.001;
		 knot=meter_sec*1.9438444924406;
		 mach=meter_sec*0.0029154518950437;
		 mile_hr=meter_sec*2.2369362920544;
		 // The factor is small, so String.valueOf uses exponent form: 10 m/s shows as
		 // 3.3356409519815E-8. Double.valueOf accepts that form, so the text can be parsed again
		 // on a later convert.
		 light=meter_sec*3.3356409519815e-09;
		 // sound uses the same factor as mach, so these two fields always show the same number.
		 sound=meter_sec*0.0029154518950437;
		 yard_sec=meter_sec*1.0936132983377;
		 // Each field except the one the value came from is overwritten, so the text the user
		 // typed stays as entered and is not replaced by its reformatted value.
		 if(inputfld!=cm_secfld)
			 cm_secfld.setText(String.valueOf(cm_sec));
		 if(inputfld!=ft_secfld)
			 ft_secfld.setText(String.valueOf(ft_sec));
		 if(inputfld!=km_hrfld)
			 km_hrfld.setText(String.valueOf(km_hr));
		 if(inputfld!=km_secfld)
			 km_secfld.setText(String.valueOf(km_sec));
		 if(inputfld!=knotfld)
			 knotfld.setText(String.valueOf(knot));
		 if(inputfld!=machfld)
			 machfld.setText(String.valueOf(mach));
		 if(inputfld!=mile_hrfld)
			 mile_hrfld.setText(String.valueOf(mile_hr));
		 if(inputfld!=lightfld)
			 lightfld.setText(String.valueOf(light));
		 if(inputfld!=soundfld)
			 soundfld.setText(String.valueOf(sound));
		 if(inputfld!=yard_secfld)
			 yard_secfld.setText(String.valueOf(yard_sec));
		 if(inputfld!=meter_secfld)
			 meter_secfld.setText(String.valueOf(meter_sec));
	}
	@Override
	public void onClick(View v) {  //buttons listener
		if(v==cnv_btn) {    //if "convert" button pressed
			try {
				  // Read the field being typed in, not an older result in a field above it.
				  clearAllButFocused(cm_secfld, ft_secfld, km_hrfld, km_secfld, knotfld, machfld,
						  meter_secfld, mile_hrfld, lightfld, soundfld, yard_secfld);
				  // All eleven texts are read up front, and the if/else chain below then uses only
				  // the first non-empty one.
				  String cm_secstr=cm_secfld.getText().toString();
				  String ft_secstr=ft_secfld.getText().toString();
				  String km_hrstr=km_hrfld.getText().toString();
				  String km_secstr=km_secfld.getText().toString();
				  String knotstr=knotfld.getText().toString();
				  String machstr=machfld.getText().toString();
				  String meter_secstr=meter_secfld.getText().toString();
				  String mile_hrstr=mile_hrfld.getText().toString();
				  String lightstr=lightfld.getText().toString();
				  String soundstr=soundfld.getText().toString();				  
				  String yard_secstr=yard_secfld.getText().toString();
				  // Clearing every value first means a unit that is not the source cannot carry
				  // over a number from an earlier conversion.
				  cm_sec=ft_sec=km_hr=km_sec=knot=mach=meter_sec=mile_hr=light=sound=yard_sec=0;
				  /*-------------------- check for empty data filds and assign values from fields to variables --------------- */
				  if(cm_secstr.equals("") == false)
				  {
					  // The emptiness test runs before trim, so text made only of spaces passes
					  // it. trim then gives an empty string, Double.valueOf throws
					  // NumberFormatException, and the toast below is shown.
					  cm_sec=Double.valueOf(cm_secstr.trim());
					  meter_sec=cm_sec/100;
					  inputfld=cm_secfld;
				  } 
				  else if(ft_secstr.equals("") == false)
				  {
					  ft_sec=Double.valueOf(ft_secstr.trim());
					  meter_sec=ft_sec/3.2808398950131;
					  inputfld=ft_secfld;
				  }
				   else if(km_hrstr.equals("") == false)
				  {
					  km_hr=Double.valueOf(km_hrstr.trim());
					  meter_sec=km_hr/3.6;
					  inputfld=km_hrfld;
				  }
				  
				  else if(km_secstr.equals("") == false)
				  {
					  km_sec=Double.valueOf(km_secstr.trim());
					  // Dividing by 0.001 is the same as multiplying by 1000, so 2 km/s becomes
					  // 2000 m/s.
					  meter_sec=km_sec/0.001;
					  inputfld=km_secfld;
				  }
				  
				  else if(knotstr.equals("") == false)
				  {
					  knot=Double.valueOf(knotstr.trim());
					  meter_sec=knot/1.9438444924406;
					  inputfld=knotfld;
				  }
				  
				  else if(machstr.equals("") == false)
				  {
					  mach=Double.valueOf(machstr.trim());
					  meter_sec=mach/0.0029154518950437;
					  inputfld=machfld;
				  }
				  
				  else if(meter_secstr.equals("") == false)
				  {
					  meter_sec=Double.valueOf(meter_secstr.trim());
					  inputfld=meter_secfld;
				  }
				  
				  else if(mile_hrstr.equals("") == false)
				  {
					  mile_hr=Double.valueOf(mile_hrstr.trim());
					  meter_sec=mile_hr/2.2369362920544;
					  inputfld=mile_hrfld;
				  }
				  
				  else if(lightstr.equals("") == false)
				  {
					  light=Double.valueOf(lightstr.trim());
					  meter_sec=light/3.3356409519815e-09;
					  inputfld=lightfld;
				  }
				  
				  else if(soundstr.equals("") == false)
				  {
					  sound=Double.valueOf(soundstr.trim());
					  meter_sec=sound/0.0029154518950437;
					  inputfld=soundfld;
				  }
				  
				  else if(yard_secstr.equals("") == false)
				  {
					  yard_sec=Double.valueOf(yard_secstr.trim());
					  meter_sec=yard_sec/1.0936132983377;
					  inputfld=yard_secfld;
				  }
				  
				// If every field was empty, meter_sec is still 0 and inputfld keeps its previous
				// field, so convert writes zeros into all the other fields.
				convert(meter_sec);
			} 
			catch(NumberFormatException e) {
				// Any unparsable text in the chosen field ends up here. Because convert has not
				// run, the other fields keep their old text.
				Toast.makeText(Speed.this, "ERROR: Invalid number format!", Toast.LENGTH_SHORT).show(); //show error message
				
			}
		}
		
		else if(v==clr_btn) { //if "clear" button pressed
			cm_secfld.setText("");
			ft_secfld.setText("");
			km_hrfld.setText("");
			km_secfld.setText("");
			knotfld.setText("");
			machfld.setText("");
			meter_secfld.setText("");
			mile_hrfld.setText("");
			lightfld.setText("");
			soundfld.setText("");
			yard_secfld.setText("");
		}
		else { //if one of the input fields is tapped
			// Tapping any field empties all eleven. The value typed next is then the only
			// non-empty text, so the priority chain picks that field.
			cm_secfld.setText("");
			ft_secfld.setText("");
			km_hrfld.setText("");
			km_secfld.setText("");
			knotfld.setText("");
			machfld.setText("");
			meter_secfld.setText("");
			mile_hrfld.setText("");
			lightfld.setText("");
			soundfld.setText("");
			yard_secfld.setText("");
		}
	}
}
