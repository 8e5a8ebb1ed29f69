/*
 * Converts a density typed into any one of ten unit fields into all the other units, using
 * kilograms per cubic metre as the common pivot. A press on the convert button reads the fields in
 * a fixed order and parses the first non-empty one into kg/m³. It then hands that value to
 * convert, which derives every other unit and writes them back. The clear button empties every
 * field, and any parse failure is reported with a toast instead of a conversion.
 */
package malaya.net.android.CalcConstruction;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class Density extends BaseActivity implements View.OnClickListener {
	
	Button cnv_btn;
	Button clr_btn;
	
	/**
	 * Points at the field the current value was parsed from; convert compares against it by
	 * reference so the user's own text is not overwritten with a reformatted number.
	 */
	EditText inputfld;
	EditText gcmfld;
	EditText kgmfld;
	EditText glfld;
	EditText lbifld;
    EditText lbffld;
	EditText lbgifld;
	EditText lbgusfld;
	EditText ozifld;
	EditText ozgifld;
	EditText ozgusfld;
	
	/**
	 * Last computed value of each unit; kgm is the pivot every other unit is derived from.
	 */
	double gcm    = 0;
	double kgm    = 0;
	double gl     = 0;
	double lbi    = 0;
	double lbf    = 0;
	double lbgi   = 0;
	double lbgus  = 0;
	double ozi    = 0;
	double ozgi   = 0;
	double ozgus  = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	    setContentView(R.layout.density);
	    
	    cnv_btn = (Button) findViewById(R.id.convert);
	    // Tints the action bar icon white with SRC_ATOP, so only the drawable's opaque pixels take
	    // the colour.
	    Drawable d = this.getResources().getDrawable(R.drawable.densityconversions);
		d.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
		getActionBar().setIcon(d);

	    clr_btn = (Button) findViewById(R.id.clear);
	    cnv_btn.setOnClickListener(this);
	    clr_btn.setOnClickListener(this);

	    gcmfld  = (EditText) findViewById(R.id.gcm);
		kgmfld  = (EditText) findViewById(R.id.kgm);
		glfld   = (EditText) findViewById(R.id.gl);
		lbifld  = (EditText) findViewById(R.id.lbi);
		lbffld  = (EditText) findViewById(R.id.lbf);
		lbgifld = (EditText) findViewById(R.id.lbgi);
		lbgusfld= (EditText) findViewById(R.id.lbgus);
		ozifld  = (EditText) findViewById(R.id.ozi);
		ozgifld = (EditText) findViewById(R.id.ozgi);
		ozgusfld= (EditText) findViewById(R.id.ozgus);
		
		// Clicks on the edit fields also reach onClick, but they match neither button there, so
		// they do nothing.
		gcmfld.setOnClickListener(this);
		kgmfld.setOnClickListener(this);
		glfld.setOnClickListener(this);
		lbifld.setOnClickListener(this);
		lbffld.setOnClickListener(this);
		lbgifld.setOnClickListener(this);
		lbgusfld.setOnClickListener(this);
		ozifld.setOnClickListener(this);
		ozgifld.setOnClickListener(this);
		ozgusfld.setOnClickListener(this);
		
		gcmfld.setFocusable(true);
	}

	/**
	 * The parameter shadows the kgm field; each unit is kgm divided by that unit's size in kg/m³,
	 * and g/L equals kg/m³ one to one.
	 */
	public void convert(double kgm) {
		gl = kgm;

		// For example, an lb/ft³ input of 2 arrives as kgm 32.03692, giving gcm 0.03203692, gl
		// 32.03692 and lbf 2.0 again.
		gcm = kgm/1000;
		lbi = kgm/27679.9;
		lbf = kgm/16.01846;
		lbgi = kgm/99.77637;
		lbgus = kgm/119.8264;
		ozi    = kgm/1730;
		ozgi   = kgm/6.24;
		ozgus  = kgm/7.49;
		
        // Skips only the field that supplied the input; every other field, including kgmfld, is
        // rewritten from the computed values.
        if (inputfld != glfld) glfld.setText(String.valueOf(gl));
		if (inputfld != gcmfld) gcmfld.setText(String.valueOf(gcm));
		if (inputfld != lbifld) lbifld.setText(String.valueOf(lbi));
		if (inputfld != lbffld) lbffld.setText(String.valueOf(lbf));
		if (inputfld != lbgifld) lbgifld.setText(String.valueOf(lbgi));
		if (inputfld != lbgusfld) lbgusfld.setText(String.valueOf(lbgus));
		if (inputfld != kgmfld) kgmfld.setText(String.valueOf(kgm));
		if (inputfld != ozifld) ozifld.setText(String.valueOf(ozi));
		if (inputfld != ozgifld) ozgifld.setText(String.valueOf(ozgi));
		if (inputfld != ozgusfld) ozgusfld.setText(String.valueOf(ozgus));	
	}

	@Override
	public void onClick(View v) {
		if (v.equals(cnv_btn)) {
			try {
				// Read the field being typed in, not an older result in a field above it.
				clearAllButFocused(gcmfld, kgmfld, glfld, lbifld, lbffld, lbgifld, lbgusfld, ozifld,
						ozgifld, ozgusfld);
				String gcmfld_str  = gcmfld.getText().toString();
				String kgmfld_str  = kgmfld.getText().toString();
				String glfld_str   = glfld.getText().toString();
				String lbifld_str  = lbifld.getText().toString();
				String lbffld_str  = lbffld.getText().toString();
				String lbgifld_str = lbgifld.getText().toString();
				String lbgusfld_str= lbgusfld.getText().toString();
				String ozifld_str  = ozifld.getText().toString();
				String ozgifld_str = ozgifld.getText().toString();
				String ozgusfld_str= ozgusfld.getText().toString();

				// Zeroes all values so nothing from the previous conversion leaks into this one.
				gcm    = 0;
				kgm    = 0;
				lbi    = 0;
				lbf    = 0;
				gl     = 0;
				lbgi   = 0;
				lbgus  = 0;
				ozi    = 0;
				ozgi   = 0;
				ozgus  = 0;

				// Only the first non-empty field in this order is used, gcm first and ozgus last,
				// and the rest are ignored. Each branch multiplies by the same factor that convert
				// divides by.
				if (!gcmfld_str.equals("")) {
					gcm  = Double.valueOf(gcmfld_str.trim());
				    kgm  = gcm*1000;
				    inputfld = gcmfld;
				} else if (!kgmfld_str.equals("")) {
					kgm  = Double.valueOf(kgmfld_str.trim());
					inputfld = kgmfld;
				} else if (!glfld_str.equals("")) {
					gl   = Double.valueOf(glfld_str.trim());
					kgm  = gl;
				    inputfld = glfld; 
				} else if (!lbifld_str.equals("")) {
					lbi  = Double.valueOf(lbifld_str.trim());
					kgm  = lbi*27679.9;
					inputfld = lbifld;
				} else if (!lbffld_str.equals("")) {
					lbf    = Double.valueOf(lbffld_str.trim());
					kgm  = lbf*16.01846;
					inputfld = lbffld;
				} else if (!lbgifld_str.equals("")) {
					lbgi   = Double.valueOf(lbgifld_str.trim());
					kgm  = lbgi*99.77637;
					inputfld = lbgifld;
				} else if (!lbgusfld_str.equals("")) {
					lbgus  = Double.valueOf(lbgusfld_str.trim());
					kgm  = lbgus*119.8264;
					inputfld = lbgusfld;
				} else if (!ozifld_str.equals("")) {
					ozi    = Double.valueOf(ozifld_str.trim());
					kgm  = ozi*1730;
					inputfld = ozifld;
				} else if (!ozgifld_str.equals("")) {
					ozgi   = Double.valueOf(ozgifld_str.trim());
					kgm  = ozgi*6.24;
					inputfld = ozgifld;
				} else if (!ozgusfld_str.equals("")) {
					ozgus  = Double.valueOf(ozgusfld_str.trim());
					kgm  = ozgus*7.49;
				    inputfld = ozgusfld;
				}
				// If every field is empty, kgm stays 0 and every field except inputfld receives
				// 0.0. inputfld keeps whatever it pointed at before.
				convert(kgm);
			} catch (NumberFormatException e) {
				Toast.makeText(this, "ERROR: Invalid number format!",
						Toast.LENGTH_SHORT).show();
			}
		} else if (v.equals(clr_btn)) {
			// Empties every field; the stored values and inputfld keep their last contents.
			gcmfld.setText("");
		    kgmfld.setText("");
			glfld.setText("");
			lbifld.setText("");
			lbffld.setText("");
			lbgifld.setText("");
			lbgusfld.setText("");
			ozifld.setText("");
			ozgifld.setText("");
			ozgusfld.setText("");
		}
	}
}
