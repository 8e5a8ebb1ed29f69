/*
 * Converts a pressure typed into any one of seventeen unit fields into all the others, with bar as
 * the common unit between them. onCreate binds the layout's views and sends clicks from both
 * buttons and every field to the single onClick handler. On the convert button, onClick reads all
 * fields and takes the first non-empty one in a fixed order. It divides that value by its unit's
 * factor per bar, records the field in inputfld, and calls convert. convert multiplies bar back
 * out and writes each result into every field but inputfld, while the clear button or a tap on any
 * field empties them all.
 */
package malaya.net.android.CalcConstruction;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class Pressure extends BaseActivity implements View.OnClickListener {
	/**
	 * Last computed pressure in each unit; onClick zeroes all of them before parsing, and convert
	 * then recomputes every one from bar, so nothing from an earlier press carries over.
	 */
	double atm = 0.0, bar = 0.0, hpa = 0.0, kgf_cm = 0.0, kgf_m = 0.0, kpa = 0.0, mbar = 0.0, 
	mmhg = 0.0, pa = 0.0, psf = 0.0, psi = 0.0, torr = 0.0, inhg = 0.0, inh2o = 0.0, mmh2o = 0.0,nsqm = 0.0, knsqm = 0.0;

	Button cnv_btn, clr_btn;
	EditText atmfld, bfld, hpafld, kgf_cmfld, kgf_mfld, kpafld, mbarfld, mmhgfld, pafld, psffld, psifld, torrfld,
		inhgfld, inh2ofld, mmh2ofld,nsqmfld, knsqmfld;
	/**
	 * Field the current value was read from; convert skips it so the user's text stays as typed
	 * rather than being replaced by a recomputed value that may differ in the last digits. It is
	 * never reset, so between presses it keeps pointing at the last field used.
	 */
	EditText inputfld;
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pressure);
		/* Get references to our Buttons */
		cnv_btn = (Button) this.findViewById(R.id.convert);
		clr_btn = (Button) this.findViewById(R.id.clear);
		// Both buttons share this activity as their listener; onClick tells them apart by
		// comparing the clicked view with cnv_btn and clr_btn by identity.
		cnv_btn.setOnClickListener(this);
		clr_btn.setOnClickListener(this);

		/* Get references to our EditText's */
		atmfld = (EditText) this.findViewById(R.id.atm);
		bfld = (EditText) this.findViewById(R.id.bar);
		hpafld = (EditText) this.findViewById(R.id.hectopascal);
		kgf_cmfld = (EditText) this.findViewById(R.id.ksqcm);
		kgf_mfld = (EditText) this.findViewById(R.id.ksqm);
		kpafld = (EditText) this.findViewById(R.id.kilopascal);
		mbarfld = (EditText) this.findViewById(R.id.millibar);
		mmhgfld = (EditText) this.findViewById(R.id.mmhg);
		pafld = (EditText) this.findViewById(R.id.pascal);
		psffld = (EditText) this.findViewById(R.id.psf);
		psifld = (EditText) this.findViewById(R.id.psi);
		torrfld = (EditText) this.findViewById(R.id.torr);
		inhgfld = (EditText) this.findViewById(R.id.inhg);
		inh2ofld = (EditText) this.findViewById(R.id.inh2o);
		mmh2ofld = (EditText) this.findViewById(R.id.mmh2o);
		nsqmfld =  (EditText) this.findViewById(R.id.nsqm);
		knsqmfld =  (EditText) this.findViewById(R.id.knsqm);

		// Sets the click listeners on the fields; clicking a field clears all of them
		nsqmfld.setOnClickListener(this);
		knsqmfld.setOnClickListener(this);
		inh2ofld.setOnClickListener(this);
		mmh2ofld.setOnClickListener(this);
		atmfld.setOnClickListener(this);
		bfld.setOnClickListener(this);
		hpafld.setOnClickListener(this);
		kgf_cmfld.setOnClickListener(this);
		kgf_mfld.setOnClickListener(this);
		kpafld.setOnClickListener(this);
		mbarfld.setOnClickListener(this);
		mmhgfld.setOnClickListener(this);
		pafld.setOnClickListener(this);
		psffld.setOnClickListener(this);
		psifld.setOnClickListener(this);
		torrfld.setOnClickListener(this);
		inhgfld.setOnClickListener(this);
		
		
		atmfld.setFocusable(true);
	}
	
	/**
	 * Multiplies a value in bar by each unit's factor per bar; for example, bar = 2 gives kpa 200,
	 * hpa and mbar 2000, and pa and nsqm 200000. Pairs that share a factor (pa and nsqm, kpa and
	 * knsqm, hpa and mbar, mmhg and torr) always show the same number.
	 */
	public void convert(double bar) {

		/* And let's do the actual conversion math */

		atm = bar * 0.98692326671601;
		hpa = bar * 1000;
		kgf_cm = bar * 1.0197162129779;
		kgf_m = bar * 10197.162129779;
		kpa = bar * 100;
		mbar = bar * 1000;
		mmhg = bar * 750.06168270417;
		pa = bar * 100000;
		psf = bar * 2088.5456325465;
		psi = bar * 14.503789114906;
		torr = bar * 750.06168270417;
		inhg = bar * 29.530058647;
		inh2o = bar * 401.46307867;
		mmh2o = bar * 10197.16213;
		nsqm = bar * 100000;
		knsqm = bar * 100;


		/* And set the values into their EditText's */
		if (inputfld != nsqmfld) nsqmfld.setText(String.valueOf(nsqm));
		if (inputfld != knsqmfld) knsqmfld.setText(String.valueOf(knsqm));
		if (inputfld != atmfld) atmfld.setText(String.valueOf(atm));
		if (inputfld != bfld) bfld.setText(String.valueOf(bar));
		if (inputfld != hpafld) hpafld.setText(String.valueOf(hpa));
		if (inputfld != kgf_cmfld) kgf_cmfld.setText(String.valueOf(kgf_cm));
		if (inputfld != kgf_mfld) kgf_mfld.setText(String.valueOf(kgf_m));
		if (inputfld != kpafld) kpafld.setText(String.valueOf(kpa));
		if (inputfld != mbarfld) mbarfld.setText(String.valueOf(mbar));
		if (inputfld != mmhgfld) mmhgfld.setText(String.valueOf(mmhg));
		if (inputfld != pafld) pafld.setText(String.valueOf(pa));
		if (inputfld != psffld) psffld.setText(String.valueOf(psf));
		if (inputfld != psifld) psifld.setText(String.valueOf(psi));
		if (inputfld != torrfld) torrfld.setText(String.valueOf(torr));
		if (inputfld != inhgfld) inhgfld.setText(String.valueOf(inhg));
		if (inputfld != inh2ofld) inh2ofld.setText(String.valueOf(inh2o));
		if (inputfld != mmh2ofld) mmh2ofld.setText(String.valueOf(mmh2o));
		
	}
	
	/*
	 * This is our OnClickListener pressing Button
	 * (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public void onClick(View v) {

			if (v == cnv_btn) {
				/* When the button is clicked, let's try to do some math */

				try {
		
					// Read the field being typed in, not an older result in a field above it.
					clearAllButFocused(nsqmfld, knsqmfld, inh2ofld, mmh2ofld, atmfld, bfld, hpafld,
							kgf_cmfld, kgf_mfld, kpafld, mbarfld, mmhgfld, pafld, psffld, psifld,
							torrfld, inhgfld);
					String atm_str = atmfld.getText().toString();
					String b_str = bfld.getText().toString();
					String hpa_str = hpafld.getText().toString();
					String kgfcm_str = kgf_cmfld.getText().toString();
					String kgfm_str = kgf_mfld.getText().toString();
					String kpa_str = kpafld.getText().toString();
					String mbar_str = mbarfld.getText().toString();
					String mmhg_str = mmhgfld.getText().toString();
					String pa_str = pafld.getText().toString();
					String psf_str = psffld.getText().toString();
					String psi_str = psifld.getText().toString();
					String torr_str = torrfld.getText().toString();
					String inhg_str = inhgfld.getText().toString();
					String inh2o_str = inh2ofld.getText().toString();
					String mmh2o_str = mmh2ofld.getText().toString();
					String nsqm_str = nsqmfld.getText().toString();
					String knsqm_str = knsqmfld.getText().toString();
					
					// Resetting here means a unit that is not the chosen input shows only the
					// value convert derives from this press.
					atm = 0.0;
					bar = 0.0;
					hpa = 0.0;
					kgf_cm = 0.0;
					kgf_m = 0.0;
					kpa = 0.0;
					mbar = 0.0;
					mmhg = 0.0;
					pa = 0.0;
					psf = 0.0;
					psi = 0.0;
					torr = 0.0;
					inhg = 0.0;
					inh2o = 0.0;
					mmh2o = 0.0;
					nsqm = 0.0;
					knsqm = 0.0;
					
					
					
					// Only the first non-empty field in this order is used: nsqm, knsqm, atm, bar,
					// then the rest as listed; later fields are ignored even if they hold text.
					// Whitespace-only text counts as non-empty, but trimming it leaves an empty
					// string, so Double.valueOf throws NumberFormatException and the Toast is
					// shown with no field changed.
					if (!nsqm_str.equals("")) {
						nsqm = Double.valueOf(nsqm_str.trim());
						bar = nsqm / 100000;
						inputfld = nsqmfld;
					}
					
					else if (!knsqm_str.equals("")) {
						knsqm = Double.valueOf(knsqm_str.trim());
						bar = knsqm / 100;
						inputfld = knsqmfld;
					}
					
					else if (!atm_str.equals("")) {
						atm = Double.valueOf(atm_str.trim());
						// For example, entering 1 in the atm field gives bar = 1 /
						// 0.98692326671601 ≈ 1.01325, so convert writes about 101.325 into the
						// kilopascal field and about 101325 into the pascal field.
						bar = atm / 0.98692326671601;
						inputfld = atmfld;
					} else if (!b_str.equals("")) {
						bar = Double.valueOf(b_str.trim());
						inputfld = bfld;
					} else if (!hpa_str.equals("")) {
						hpa = Double.valueOf(hpa_str.trim());
						bar = hpa / 1000;
						inputfld = hpafld;
					} else if (!kgfcm_str.equals("")) {
						kgf_cm = Double.valueOf(kgfcm_str.trim());
						bar = kgf_cm / 1.0197162129779;
						inputfld = kgf_cmfld;
					} else if (!kgfm_str.equals("")) {
						kgf_m = Double.valueOf(kgfm_str.trim());
						bar = kgf_m / 10197.162129779;
						inputfld = kgf_mfld;
					} else if (!kpa_str.equals("")) {
						kpa = Double.valueOf(kpa_str.trim());
						bar = kpa / 100;
						inputfld = kpafld;
					} else if (!mbar_str.equals("")) {
						mbar = Double.valueOf(mbar_str.trim());
						bar = mbar / 1000;
						inputfld = mbarfld;
					} else if (!mmhg_str.equals("")) {
						mmhg = Double.valueOf(mmhg_str.trim());
						bar = mmhg / 750.06168270417;
						inputfld = mmhgfld;
					} else if (!pa_str.equals("")) {
						pa = Double.valueOf(pa_str.trim());
						bar = pa / 100000;
						inputfld = pafld;
					} else if (!psf_str.equals("")) {
						psf = Double.valueOf(psf_str.trim());
						bar = psf / 2088.5456325465;
						inputfld = psffld;
					} else if (!psi_str.equals("")) {
						psi = Double.valueOf(psi_str.trim());
						bar = psi / 14.503789114906;
						inputfld = psifld;
					} else if (!torr_str.equals("")) {
						torr = Double.valueOf(torr_str.trim());
						bar = torr / 750.06168270417;
						inputfld = torrfld;
					} else if (!inhg_str.equals("")) {
						inhg = Double.valueOf(inhg_str.trim());
						bar = inhg / 29.530058647;
						inputfld = inhgfld;
					} else if (!inh2o_str.equals("")) {
						inh2o = Double.valueOf(inh2o_str.trim());
						bar = inh2o / 401.46307867;
						inputfld = inh2ofld;
					} else if (!mmh2o_str.equals("")) {
						mmh2o = Double.valueOf(mmh2o_str.trim());
						bar = mmh2o / 10197.16213;
						inputfld = mmh2ofld;
					} 
					
					
					
					// If every field was empty, no branch runs: bar stays 0.0 and inputfld keeps
					// its earlier value, so convert writes 0.0 into every field except that one.
					convert(bar);
				} catch  (NumberFormatException e) {
					/*
					 * Show the Toast if the number was not in a valid
					 * format.
					 */
					Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_SHORT).show();
				}
			} else if (v == clr_btn) {
				/*
				 * Clear all EditText fields if the CLR Button was
				 * clicked
				 */
				atmfld.setText("");
				bfld.setText("");
				hpafld.setText("");
				kgf_cmfld.setText("");
				kgf_mfld.setText("");
				kpafld.setText("");
				mbarfld.setText("");
				mmhgfld.setText("");
				pafld.setText("");
				psffld.setText("");
				psifld.setText("");
				torrfld.setText("");
				inhgfld.setText("");
				inh2ofld.setText("");
				mmh2ofld.setText("");
				nsqmfld.setText("");
				knsqmfld.setText("");
			} else {
				/*
				 * Clear all EditText fields if one of the fields was
				 * clicked
				 */
				atmfld.setText("");
				// Reached for any view other than the two buttons, which in this activity means
				// one of the fields registered in onCreate; the tapped field is emptied along with
				// the rest.
				bfld.setText("");
				hpafld.setText("");
				kgf_cmfld.setText("");
				kgf_mfld.setText("");
				kpafld.setText("");
				mbarfld.setText("");
				mmhgfld.setText("");
				pafld.setText("");
				psffld.setText("");
				psifld.setText("");
				torrfld.setText("");
				inhgfld.setText("");
				inh2ofld.setText("");
				mmh2ofld.setText("");
				nsqmfld.setText("");
				knsqmfld.setText("");
			}
	}

}
