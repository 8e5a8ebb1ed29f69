/*
 * Converts a specific-energy value typed into one of nine unit fields into the other eight, using
 * J/g as the pivot. onCreate binds the buttons and fields to onClick. The convert button parses
 * the first non-empty field, divides it by that unit's factor to get J/g and hands the result to
 * convert, which writes every other field. The shared inputfld marks the field that was read so
 * its text is left alone. The clear button, or a tap on any field, blanks the form.
 */
package malaya.net.android.CalcConstruction;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class Enthalpy extends BaseActivity implements View.OnClickListener
{
	Button cnv_btn, clr_btn;
	/**
	 * inputfld is the field read by the last conversion; convert skips it so the typed text is not
	 * replaced by its recomputed value.
	 */
	EditText btufld, calfld, ergfld, ftlbffld, jgfld, jkgfld, kcalfld, kjfld, thermfld, inputfld;
	double btu=0.0, cal=0.0, erg=0.0, ftlbf=0.0, jg=0.0, jkg=0.0, kcal=0.0, kj=0.0, therm=0.0;
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.enthalpy);
		cnv_btn = (Button) findViewById(R.id.convert);
		clr_btn = (Button) findViewById(R.id.clear);
		cnv_btn.setOnClickListener(this);
		clr_btn.setOnClickListener(this);
		btufld = (EditText) findViewById(R.id.btu);
		calfld = (EditText) findViewById(R.id.cal);
		ergfld = (EditText) findViewById(R.id.erg);
		ftlbffld = (EditText) findViewById(R.id.ftlbf);
		jgfld = (EditText) findViewById(R.id.jg);
		jkgfld = (EditText) findViewById(R.id.jkg);
		kcalfld = (EditText) findViewById(R.id.kcal);
		kjfld = (EditText) findViewById(R.id.kj);
		thermfld = (EditText) findViewById(R.id.therm);
		btufld.setOnClickListener(this);
		calfld.setOnClickListener(this);
		ergfld.setOnClickListener(this);
		ftlbffld.setOnClickListener(this);
		jgfld.setOnClickListener(this);
		jkgfld.setOnClickListener(this);
		kcalfld.setOnClickListener(this);
		kjfld.setOnClickListener(this);
		thermfld.setOnClickListener(this);
		btufld.setFocusable(true);
	}
	/**
	 * Each factor is units per J/g; kj is set equal to jg and jkg to 1000 times jg, so jg = 2.5
	 * gives jkg = 2500.0 and erg = 2.5e7.
	 */
	public void convert(double jg) //Converts from j/g to target units
	{
		btu = 0.4302099943161011*jg;
		cal = 0.23900599777698517*jg;
		erg = 1e7*jg;
		ftlbf = 334.6080017089844*jg;
		jkg = 1000.0*jg;
		kcal = 0.23900599777698517*jg;
		kj = jg;
		therm = 0.00963709969073534*jg;
		// Every field but inputfld is written, including jgfld at the end; if inputfld is still
		// null, all nine are written.
		if (inputfld != btufld){btufld.setText(String.valueOf(btu));}
		if (inputfld != calfld){calfld.setText(String.valueOf(cal));}
		if (inputfld != ergfld){ergfld.setText(String.valueOf(erg));}
		if (inputfld != ftlbffld){ftlbffld.setText(String.valueOf(ftlbf));}
		if (inputfld != jkgfld){jkgfld.setText(String.valueOf(jkg));}
		if (inputfld != kcalfld){kcalfld.setText(String.valueOf(kcal));}
		if (inputfld != thermfld){thermfld.setText(String.valueOf(therm));}
		if (inputfld != kjfld){kjfld.setText(String.valueOf(kj));}
		if (inputfld != jgfld){jgfld.setText(String.valueOf(jg));}
	}
	@Override
	public void onClick(View src)
	{
		if (src == cnv_btn)
		{
			try
			{
				// Read the field being typed in, not an older result in a field above it.
				clearAllButFocused(btufld, calfld, ergfld, ftlbffld, jgfld, jkgfld, kcalfld, kjfld,
						thermfld);
				String btufld_str = btufld.getText().toString();
				String calfld_str = calfld.getText().toString();
				String ergfld_str = ergfld.getText().toString();
				String ftlbffld_str = ftlbffld.getText().toString();
				String jgfld_str = jgfld.getText().toString();
				String jkgfld_str = jkgfld.getText().toString();
				String kcalfld_str = kcalfld.getText().toString();
				String kjfld_str = kjfld.getText().toString();
				String thermfld_str = thermfld.getText().toString();
				// The values are zeroed so an all-empty form converts jg = 0 instead of reusing
				// the previous result.
				btu = 0.0;
				cal = 0.0;
				erg = 0.0;
				ftlbf = 0.0;
				jg = 0.0;
				jkg = 0.0;
				kcal = 0.0;
				kj = 0.0;
				therm = 0.0;
				// The first non-empty field in this order wins, so btu is read ahead of jg even
				// when both have text; for example, jkg "1000" alone gives jg = 1.0. A parse
				// failure throws before convert and shows the toast.
				if (!btufld_str.equals("")){btu = Double.valueOf(btufld_str.trim()); jg = (double) btu/0.4302099943161011; inputfld = btufld;}
				else if (!calfld_str.equals("")){cal = Double.valueOf(calfld_str.trim()); jg = (double) cal/0.23900599777698517; inputfld = calfld;}
				else if (!ergfld_str.equals("")){erg = Double.valueOf(ergfld_str.trim()); jg = (double) erg/1e7; inputfld = ergfld;}
				else if (!ftlbffld_str.equals("")){ftlbf = Double.valueOf(ftlbffld_str.trim()); jg = (double) ftlbf/334.6080017089844; inputfld = ftlbffld;}
				else if (!jgfld_str.equals("")){jg = Double.valueOf(jgfld_str.trim()); inputfld = jgfld;}
				else if (!jkgfld_str.equals("")){jkg = Double.valueOf(jkgfld_str.trim()); jg = (double) jkg/1000.0; inputfld = jkgfld;}
				else if (!kcalfld_str.equals("")){kcal = Double.valueOf(kcalfld_str.trim()); jg = (double) kcal/0.23900599777698517; inputfld = kcalfld;}
				else if (!kjfld_str.equals("")){kj = Double.valueOf(kjfld_str.trim()); jg = kj; inputfld = kjfld;}
				else if (!thermfld_str.equals("")){therm = Double.valueOf(thermfld_str.trim()); jg = (double) therm/0.00963709969073534; inputfld = thermfld;}
				// With every field empty, jg is 0 and inputfld keeps its earlier field, which is
				// then skipped while the rest show 0.0.
				convert(jg);
			}
			catch(NumberFormatException e){Toast.makeText(Enthalpy.this, "ERROR: Invalid number format!", Toast.LENGTH_SHORT).show();} //if the user has entered improper values
		}
		else if (src == clr_btn)
		{
			btufld.setText("");
			calfld.setText("");
			ergfld.setText("");
			ftlbffld.setText("");
			jgfld.setText("");
			jkgfld.setText("");
			kcalfld.setText("");
			kjfld.setText("");
			thermfld.setText("");
		}
		else
		{
			// Reached when a unit field is tapped, since each field routes its clicks here; all
			// fields are blanked for new input.
			btufld.setText("");
			calfld.setText("");
			ergfld.setText("");
			ftlbffld.setText("");
			jgfld.setText("");
			jkgfld.setText("");
			kcalfld.setText("");
			kjfld.setText("");
			thermfld.setText("");
		}
	}
}
