/*
 * Converts a flow rate typed into any one of fifteen unit fields into all the others. onCreate
 * binds the fields and buttons to onClick. A Convert press takes the first non-empty field in a
 * fixed order, turns its value into cms using that unit's factor, records the field in inputfld
 * and calls convert. convert divides cms by each unit's factor and writes every field except
 * inputfld. Clear empties all fifteen fields.
 */
package malaya.net.android.CalcConstruction;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class Flowrate extends BaseActivity implements View.OnClickListener
{

Button cnv_btn;
Button clr_btn;

/**
 * One input per unit; whichever field holds text when Convert is pressed, first in the fixed
 * order, becomes the source.
 */
EditText cmsfld;
EditText cmmfld;
EditText cmhfld;
EditText lsfld;
EditText lmfld;
EditText lhfld;
EditText cfsfld;
EditText cfmfld;
EditText cfhfld;
EditText igsfld;
EditText igmfld;
EditText ighfld;
EditText ugsfld;
EditText ugmfld;
EditText ughfld;
/**
 * The field the last value was read from; convert skips it, so the user's own text is not
 * rewritten. It stays null until the first successful read.
 */
EditText inputfld;

/**
 * Per-unit results of the last conversion, all zeroed at the start of each Convert press.
 */
double cms = 0.0;
double cmm = 0.0;
double cmh = 0.0;
double ls = 0.0;
double lm = 0.0;
double lh = 0.0;
double cfs = 0.0;
double cfm = 0.0;
double cfh = 0.0;
double igs = 0.0;
double igm = 0.0;
double igh = 0.0;
double ugs = 0.0;
double ugh = 0.0;
double ugm = 0.0;


public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.flowrate);
    
	// The action bar icon is tinted white with SRC_ATOP before it is set.
	Drawable d = getResources().getDrawable(R.drawable.flowrate);
    d.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
    getActionBar().setIcon(d);

    cnv_btn = (Button)findViewById(R.id.convert);
    clr_btn = (Button)findViewById(R.id.clear);
	cnv_btn.setOnClickListener(this);
	clr_btn.setOnClickListener(this);
    
	cmsfld = (EditText)findViewById(R.id.cms);
	cmmfld = (EditText)findViewById(R.id.cmm);
	cmhfld = (EditText)findViewById(R.id.cmh);
	lsfld = (EditText)findViewById(R.id.ls);
	lmfld = (EditText)findViewById(R.id.lm);
	lhfld = (EditText)findViewById(R.id.lh);
	cfsfld = (EditText)findViewById(R.id.cfs);
	cfmfld = (EditText)findViewById(R.id.cfm);
	cfhfld = (EditText)findViewById(R.id.cfh);
	igsfld = (EditText)findViewById(R.id.igs);
	igmfld = (EditText)findViewById(R.id.igm);
	ighfld = (EditText)findViewById(R.id.igh);
	ugsfld = (EditText)findViewById(R.id.ugs);
	ugmfld = (EditText)findViewById(R.id.ugm);
	ughfld = (EditText)findViewById(R.id.ugh);

	// Taps on the unit fields also reach onClick, where they match neither button and do nothing.
	cmsfld.setOnClickListener(this);
	cmmfld.setOnClickListener(this);
	cmhfld.setOnClickListener(this);
	lsfld.setOnClickListener(this);
	lmfld.setOnClickListener(this);
	lhfld.setOnClickListener(this);
	cfsfld.setOnClickListener(this);
	cfmfld.setOnClickListener(this);
	cfhfld.setOnClickListener(this);
	igsfld.setOnClickListener(this);
	igmfld.setOnClickListener(this);
	ighfld.setOnClickListener(this);
	ugsfld.setOnClickListener(this);
	ugmfld.setOnClickListener(this);
	ughfld.setOnClickListener(this);
	
	cmsfld.setFocusable(true);
    }  // oncreate
	
	
 /**
  * Each constant is the cms value of one unit of that field, so dividing gives the count of that
  * unit. onClick multiplies by the same constants, so a value converted in comes back out
  * unchanged apart from floating-point error. Example: cfs 1 → cms 0.02831685 → cfm 0.02831685 /
  * 0.0004719474 ≈ 60.
  */
 public void convert(double cms)
 {
  
  cmm = cms / 0.016666666666666666;
  cmh = cms / 0.00027777777777777778;
  ls = cms / 0.0010;
  lm = cms / 0.000016666666666666667;
  lh = cms / 2.7777777777777777e-7;
  cfs = cms / 0.02831685;
  cfm = cms / 0.0004719474;
  cfh = cms / 7.865791e-06;
  igs = cms / 0.00454609;
  igm = cms / 7.576817e-05;
  igh = cms / 1.262803e-06;
  ugs = cms / 0.003785412;
  ugm = cms / 6.30902e-05;
  ugh = cms / 1.051503e-06;

  // Values are written unrounded with Double's own text, which switches to E notation below 0.001
  // and from 10^7 upward.
  if (inputfld != cmsfld)  cmsfld.setText(String.valueOf(cms));
  if (inputfld != cmmfld)  cmmfld.setText(String.valueOf(cmm));
  if (inputfld != cmhfld)  cmhfld.setText(String.valueOf(cmh));
  if (inputfld != lsfld)  lsfld.setText(String.valueOf(ls));
  if (inputfld != lmfld)  lmfld.setText(String.valueOf(lm));
  if (inputfld != lhfld)  lhfld.setText(String.valueOf(lh));
  if (inputfld != cfsfld)  cfsfld.setText(String.valueOf(cfs));
  if (inputfld != cfmfld)  cfmfld.setText(String.valueOf(cfm));
  if (inputfld != cfhfld)  cfhfld.setText(String.valueOf(cfh));
  if (inputfld != igsfld)  igsfld.setText(String.valueOf(igs));
  if (inputfld != ighfld)  ighfld.setText(String.valueOf(igh));
  if (inputfld != igmfld)  igmfld.setText(String.valueOf(igm));
  if (inputfld != ighfld)  ighfld.setText(String.valueOf(igh));
  if (inputfld != ugsfld)  ugsfld.setText(String.valueOf(ugs));
  if (inputfld != ugmfld)  ugmfld.setText(String.valueOf(ugm));
  if (inputfld != ughfld)  ughfld.setText(String.valueOf(ugh));

} // convert

 public void onClick(View v)
 {
 
  try {
    if (v == cnv_btn) {
	 // Read the field being typed in, not an older result in a field above it.
	 clearAllButFocused(cmsfld, cmmfld, cmhfld, lsfld, lmfld, lhfld, cfsfld, cfmfld, cfhfld, igsfld,
			igmfld, ighfld, ugsfld, ugmfld, ughfld);
     String cmsfld_str = cmsfld.getText().toString();
	 String cmmfld_str = cmmfld.getText().toString();
	 String cmhfld_str = cmhfld.getText().toString();
	 String lsfld_str = lsfld.getText().toString();
	 String lmfld_str = lmfld.getText().toString();
	 String lhfld_str = lhfld.getText().toString();
	 String cfsfld_str = cfsfld.getText().toString();
	 String cfmfld_str = cfmfld.getText().toString();
	 String cfhfld_str = cfhfld.getText().toString();
	 String igsfld_str = igsfld.getText().toString();
	 String igmfld_str = igmfld.getText().toString();
	 String ighfld_str = ighfld.getText().toString();
	 String ugsfld_str = ugsfld.getText().toString();
	 String ugmfld_str = ugmfld.getText().toString();
	 String ughfld_str = ughfld.getText().toString();
	 
	 // Zeroing every cached value means only the chosen field contributes to this press.
	 cms = 0.0; cmm = 0.0; cmh = 0.0; ls = 0.0; lm = 0.0; lh = 0.0; cfs = 0.0; cfm = 0.0;
	 cfh = 0.0; igs = 0.0; igm = 0.0; igh = 0.0; ugs = 0.0; ugh = 0.0; ugm = 0.0;

	 // The nested checks pick the first non-empty field in the order cms, cmm, cmh, ls, lm, lh,
	 // cfs, cfm, cfh, igs, igm, igh, ugs, ugm, ugh; later fields are ignored even if filled. If
	 // all are empty, cms stays 0.0, inputfld keeps its earlier value and convert writes 0.0 into
	 // the other fields.
	 if (cmsfld_str.equals("")) {
	  if (cmmfld_str.equals("")) {
	   if (cmhfld_str.equals("")) {
	    if (lsfld_str.equals("")) {
	     if (lmfld_str.equals("")) {
	      if (lhfld_str.equals("")) {
	       if (cfsfld_str.equals("")) {
	        if (cfmfld_str.equals("")) {
	         if (cfhfld_str.equals("")) {
	          if (igsfld_str.equals("")) {
	           if (igmfld_str.equals("")) {
	            if (ighfld_str.equals("")) {
	             if (ugsfld_str.equals("")) {
	              if (ugmfld_str.equals("")) {
	               if (ughfld_str.equals("")) {
	               } else {
	                  // Innermost case: only ugh holds text, so its value times its factor gives
	                  // cms.
	                  ugh = Double.valueOf(ughfld_str.trim());
  	                  cms = ugh * 1.051503e-06;
	                  inputfld = ughfld;
	                 }
	              } else {
	                ugm = Double.valueOf(ugmfld_str.trim());
 	                cms = ugm * 6.309020e-05;
	                inputfld = ugmfld;
	               }
	             } else {
	              ugs = Double.valueOf(ugsfld_str.trim());
 	              cms = ugs * 0.003785412;
	              inputfld = ugsfld;
	             }
	            } else {
	             igh = Double.valueOf(ighfld_str.trim());
 	             cms = igh * 1.262803e-06;
	             inputfld = ighfld;
	            }
	           } else {
	             igm = Double.valueOf(igmfld_str.trim());
 	             cms = igm * 7.576817e-05;
	             inputfld = igmfld;
	           }
	          } else {
	           igs = Double.valueOf(igsfld_str.trim());
 	           cms = igs * 0.00454609;
	           inputfld = igsfld;
	          }
	         } else {
	          cfh = Double.valueOf(cfhfld_str.trim());
  	          cms = cfh * 7.865791e-06;
	          inputfld = cfhfld;
	         }
	        } else {
	         cfm = Double.valueOf(cfmfld_str.trim());
 	         cms = cfm * 0.0004719474;
	         inputfld = cfmfld;
	        }
 	       } else {
	        cfs = Double.valueOf(cfsfld_str.trim());
  	        cms = cfs * 0.02831685;
	        inputfld = cfsfld;
	       }
	      } else {
	       lh = Double.valueOf(lhfld_str.trim());
	       cms = lh * 2.7777777777777777e-7;
	       inputfld = lhfld;
	      }
	     } else {
	      lm = Double.valueOf(lmfld_str.trim());
	      cms = lm * 0.000016666666666666667;
	      inputfld = lmfld;
	     }
	    } else {
	     ls = Double.valueOf(lsfld_str.trim());
	     cms = ls * 0.0010;
	     inputfld = lsfld;
	    }
	   } else {
	    cmh = Double.valueOf(cmhfld_str.trim());
	    cms = cmh * 0.00027777777777777778;
	    inputfld = cmhfld;
	   }   
	  } else {
	   cmm = Double.valueOf(cmmfld_str.trim());
	   cms = cmm * 0.016666666666666666;
	   inputfld = cmmfld;
	  }   
	 } else {
	  // cms needs no factor; it is the base unit every branch converts to.
	  cms = Double.valueOf(cmsfld_str.trim());
	  inputfld = cmsfld;
	 }

	 // convert fills the remaining fields from cms.
	 convert(cms);   
	 
	} else if (v == clr_btn) {
 	 // Clear only empties the fields; inputfld and the cached values keep the last conversion
 	 // until the next Convert.
 	 cmsfld.setText("");
 	 cmmfld.setText("");
 	 cmhfld.setText("");
 	 lsfld.setText("");
 	 lmfld.setText("");
 	 lhfld.setText("");
 	 cfsfld.setText("");
 	 cfmfld.setText("");
 	 cfhfld.setText("");
 	 igsfld.setText("");
 	 igmfld.setText("");
 	 ighfld.setText("");
 	 ugsfld.setText("");
 	 ugmfld.setText("");
 	 ughfld.setText("");
	
	} // if
  } catch (NumberFormatException e) {
 	// Non-numeric text makes Double.valueOf throw, so this toast appears and nothing is written,
 	// since convert runs only after a successful parse.
 	Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_SHORT).show();
  }

 } // onclick

}
