/*
 * Converts one fuel consumption figure into eleven other units. When the convert button is
 * pressed, onClick takes the first non-empty field in a fixed order, parses it and turns it into
 * litres per 100 km. convert then derives every unit from that single value and writes each result
 * into its field. Between these steps the code shares the twelve doubles and inputfld, which marks
 * the field the value came from so that convert leaves that field untouched. The clear button, and
 * a tap on any field, empty all twelve fields.
 */
package malaya.net.android.CalcConstruction;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class FuelConsumption extends BaseActivity implements View.OnClickListener {
	/**
	 * Each double holds the same consumption in one unit for the latest conversion, with units as
	 * named in the input comments in onClick. onClick sets only lkm100 and the unit that was
	 * typed; convert recomputes the rest from lkm100.
	 */
	double	lkm100, mgus, kgus, mguk, kguk, ml, kl, 
					gusm100, guskm100, gukm100, gukkm100, lm100;
	/**
	 * inputfld is compared by reference in convert. It keeps pointing at the last input field
	 * until the next successful parse.
	 */
	EditText	lkm100fld, mgusfld, kgusfld, mgukfld, kgukfld, mlfld, klfld, 
					gusm100fld, guskm100fld, gukm100fld, gukkm100fld, lm100fld,
					inputfld;
	
	Button		clr_btn, cnv_btn;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.fuelconsumption);
		
		cnv_btn = (Button) findViewById(R.id.convert);
		
		Drawable d=getResources().getDrawable(R.drawable.fuelconsumption);
		d.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);			
		getActionBar().setIcon(d); 					
		
		clr_btn  = (Button) findViewById(R.id.clear);

		cnv_btn.setOnClickListener(this);
		clr_btn.setOnClickListener(this);
		
		lkm100fld = (EditText) findViewById(R.id.lkm100);
		mgusfld = (EditText) findViewById(R.id.mgus);
		kgusfld = (EditText) findViewById(R.id.kgus);
		mgukfld = (EditText) findViewById(R.id.mguk);
		kgukfld = (EditText) findViewById(R.id.kguk);
		mlfld = (EditText) findViewById(R.id.ml);
		klfld = (EditText) findViewById(R.id.kl);
		gusm100fld = (EditText) findViewById(R.id.gusm100);
		guskm100fld = (EditText) findViewById(R.id.guskm100);
		gukm100fld = (EditText) findViewById(R.id.gukm100);
		gukkm100fld = (EditText) findViewById(R.id.gukkm100);
		lm100fld = (EditText) findViewById(R.id.lm100);
			
		// A tap on a field reaches the last branch of onClick, which empties every field. That way
		// a fresh value can be typed without an older result being picked up first.
		lkm100fld.setOnClickListener(this);
		mgusfld.setOnClickListener(this);
		kgusfld.setOnClickListener(this);
		mgukfld.setOnClickListener(this);
		kgukfld.setOnClickListener(this);
		mlfld.setOnClickListener(this);
		klfld.setOnClickListener(this);
		gusm100fld.setOnClickListener(this);
		guskm100fld.setOnClickListener(this);
		gukm100fld.setOnClickListener(this);
		gukkm100fld.setOnClickListener(this);
		lm100fld.setOnClickListener(this);
				
		mgusfld.setFocusable(true);
	}
	/**
	 * Distance-per-volume units divide a constant by lkm100, and volume-per-distance units
	 * multiply lkm100 by a factor. For lkm100 = 8: mgus = 235.214583 / 8 ≈ 29.40, kl = 12.5 and
	 * lm100 = 12.874752. With lkm100 = 0 the divisions give Infinity rather than throwing, because
	 * they use double arithmetic.
	 */
	public void convert(double lkm100) {
		mgus = 235.214583 / lkm100;
		kgus = 378.5411784 / lkm100;
		mguk = 282.48093633182214 / lkm100;
		kguk = 454.609 / lkm100;
		ml = 62.1371192 / lkm100;
		kl = 100.0 / lkm100;
		gusm100 = (0.425143707 * lkm100);
		guskm100 = (0.264172052 * lkm100);
		gukm100 = (0.354006044 * lkm100);
		gukkm100 = (0.219969157 * lkm100);
		lm100 = 1.609344 * lkm100;
	
		// The input field is skipped so the typed text stays as entered, for example "8" rather
		// than the "8.0" that String.valueOf would write.
		if (inputfld != lkm100fld)
			lkm100fld.setText(String.valueOf(lkm100));
		if (inputfld != mgusfld)
			mgusfld.setText(String.valueOf(mgus));
		if (inputfld != kgusfld)
			kgusfld.setText(String.valueOf(kgus));
		if (inputfld != mgukfld)
			mgukfld.setText(String.valueOf(mguk));
		if (inputfld != kgukfld)
			kgukfld.setText(String.valueOf(kguk));
		if (inputfld != mlfld)
			mlfld.setText(String.valueOf(ml));
		if (inputfld != klfld)
			klfld.setText(String.valueOf(kl));
		if (inputfld != gusm100fld)
			gusm100fld.setText(String.valueOf(gusm100));
		if (inputfld != guskm100fld)
			guskm100fld.setText(String.valueOf(guskm100));
		if (inputfld != gukm100fld)
			gukm100fld.setText(String.valueOf(gukm100));
		if (inputfld != gukkm100fld)
			gukkm100fld.setText(String.valueOf(gukkm100));
		if (inputfld != lm100fld)
			lm100fld.setText(String.valueOf(lm100));
	}

	@Override
	public void onClick(View v) {
		if (v == cnv_btn) {
			try {
				// Read the field being typed in, not an older result in a field above it.
				clearAllButFocused(lkm100fld, mgusfld, kgusfld, mgukfld, kgukfld, mlfld, klfld,
						gusm100fld, guskm100fld, gukm100fld, gukkm100fld, lm100fld);
				String lkm100fld_str = lkm100fld.getText().toString();
				String mgusfld_str = mgusfld.getText().toString();
				String kgusfld_str = kgusfld.getText().toString();
				String mgukfld_str = mgukfld.getText().toString();
				String kgukfld_str = kgukfld.getText().toString();
				String mlfld_str = mlfld.getText().toString();
				String klfld_str = klfld.getText().toString();
				String gusm100fld_str = gusm100fld.getText().toString();
				String guskm100fld_str = guskm100fld.getText().toString();
				String gukm100fld_str = gukm100fld.getText().toString();
				String gukkm100fld_str = gukkm100fld.getText().toString();
				String lm100fld_str = lm100fld.getText().toString();

				// Every unit is zeroed before parsing. Only lkm100 and the chosen input's unit are
				// set below, and convert then recomputes them all.
				lkm100 = 0;
				mgus = 0;
				kgus = 0;
				mguk =0;
				kguk =0;
				ml =0;
				kl =0; 
				gusm100=0;
				guskm100=0;
				gukm100=0;
				gukkm100=0;
				lm100=0;

				// The first non-empty field in this order wins, and later fields are ignored. The
				// emptiness test is on untrimmed text, so a field holding only spaces is chosen;
				// trim then leaves "", which Double.valueOf rejects with NumberFormatException.
				if (!lkm100fld_str.equals("")) { // Input field is l/100km
					lkm100 = Double.valueOf(lkm100fld_str.trim());
					inputfld = lkm100fld;
				} else if (!mgusfld_str.equals("")) { // Input field is mpg US
					mgus = Double.valueOf(mgusfld_str.trim());
					// Each branch turns its unit into l/100km with the inverse of convert's
					// formula; for example, 30 mpg US gives 235.214583 / 30 ≈ 7.84.
					lkm100 = 235.214583 / mgus;
					inputfld = mgusfld;
				} else if (!kgusfld_str.equals("")) { // Input field is km/gal US
					kgus = Double.valueOf(kgusfld_str.trim());
					lkm100 = 378.5411784 / kgus;
					inputfld = kgusfld;
				} else if (!mgukfld_str.equals("")) { // Input field is mpg UK
					mguk = Double.valueOf(mgukfld_str.trim());
					lkm100 = 282.48093633182214 / mguk;
					inputfld = mgukfld;
				} else if (!kgukfld_str.equals("")) { // Input field is km/gal UK
					kguk = Double.valueOf(kgukfld_str.trim());
					lkm100 = 454.609 / kguk;
					inputfld = kgukfld;
				} else if (!mlfld_str.equals("")) { // Input field is mpl
					ml = Double.valueOf(mlfld_str.trim());
					lkm100 = 62.1371192 / ml;
					inputfld = mlfld;
				} else if (!klfld_str.equals("")) { // Input field is km/l
					kl = Double.valueOf(klfld_str.trim());
					lkm100 = 100.0 / kl;
					inputfld = klfld;
				} else if (!gusm100fld_str.equals("")) { // Input field is US gal/100 miles
					gusm100 = Double.valueOf(gusm100fld_str.trim());
					// Volume-per-distance units divide instead: 4 US gal per 100 miles gives 4 /
					// 0.425143707 ≈ 9.41 l/100km.
					lkm100 =  (gusm100 / 0.425143707);
					inputfld = gusm100fld;
				} else if (!guskm100fld_str.equals("")) { // Input field is US gal/100 km
					guskm100 = Double.valueOf(guskm100fld_str.trim());
					lkm100 =  (guskm100 / 0.264172052);
					inputfld = guskm100fld;
				} else if (!gukm100fld_str.equals("")) { // Input field is UK gal/100 miles
					gukm100 = Double.valueOf(gukm100fld_str.trim());
					lkm100 =  (gukm100 / 0.354006044);
					inputfld = gukm100fld;
				} else if (!gukkm100fld_str.equals("")) { // Input field is UK gal/100 km
					gukkm100 = Double.valueOf(gukkm100fld_str.trim());
					lkm100 =  (gukkm100 / 0.219969157);
					inputfld = gukkm100fld;
				} else if (!lm100fld_str.equals("")) { // Input field is l/100 miles
					lm100 = Double.valueOf(lm100fld_str.trim());
					lkm100 = lm100 / 1.609344;
					inputfld = lm100fld;
				} else {
					Toast.makeText(this, "ERROR: Please enter a value!", Toast.LENGTH_SHORT).show();
					return;
				}
				convert(lkm100);
			} catch (NumberFormatException e) {
				Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_SHORT).show();
			}
		} else if (v == clr_btn) {
			// Empties every field. The doubles and inputfld keep their last values until the next
			// conversion.
			lkm100fld.setText("");
			mgusfld.setText("");
			kgusfld.setText("");
			mgukfld.setText("");
			kgusfld.setText("");
			kgukfld.setText("");
			mlfld.setText("");
			klfld.setText("");
			gusm100fld.setText("");
			guskm100fld.setText("");
			gukm100fld.setText("");
			gukkm100fld.setText("");
			lm100fld.setText("");
		} else {
			// Reached by a tap on any of the twelve fields, the only other views given this
			// listener. It clears them the same way the clear button does.
			lkm100fld.setText("");
			mgusfld.setText("");
			kgusfld.setText("");
			mgukfld.setText("");
			kgusfld.setText("");
			kgukfld.setText("");
			mlfld.setText("");
			klfld.setText("");
			gusm100fld.setText("");
			guskm100fld.setText("");
			gukm100fld.setText("");
			gukkm100fld.setText("");
			lm100fld.setText("");			
		}
	}
}
