/*
 * Converts an energy value typed into any one of fourteen unit fields into all the others, using
 * joules as the common pivot. onCreate binds the buttons and fields and routes every click to
 * onClick. The convert button parses the first non-empty field, turns it into joules and passes
 * that to convert, which fills the other fields. The shared inputfld reference tells convert which
 * field not to overwrite. The clear button, or a tap on any field, blanks every field.
 */
package malaya.net.android.CalcConstruction;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class Energy extends BaseActivity implements View.OnClickListener
{
	Button cnv_btn, clr_btn;
	/**
	 * inputfld holds the field whose text fed the last conversion, so that convert can leave the
	 * user's own text as typed instead of writing back a recomputed value.
	 */
	EditText btufld, calfld, evfld, ergfld, fpoundfld, gjfld, joulefld, kcalfld, kjfld, kwhfld, mjfld, ncalfld, tnfld, whfld, inputfld;
	/**
	 * Per-unit values for the current conversion; joule is the pivot that every input is turned
	 * into before convert runs.
	 */
	double btu=0.0, cal=0.0, ev=0.0, erg=0.0, fpound=0.0, gj=0.0, joule=0.0, kcal=0.0, kj=0.0, kwh=0.0, mj=0.0, ncal=0.0, tn=0.0, wh=0.0;
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.energy);
		// The energy icon is tinted white with SRC_ATOP, so only its opaque pixels take the
		// colour, before it is set as the action bar icon.
		Drawable d = getResources().getDrawable(R.drawable.energy);
	    d.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);	    
		getActionBar().setIcon(d);
		cnv_btn = (Button) findViewById(R.id.convert);
		clr_btn = (Button) findViewById(R.id.clear);
		cnv_btn.setOnClickListener(this);
		clr_btn.setOnClickListener(this);
		btufld = (EditText) findViewById(R.id.btu);
		calfld = (EditText) findViewById(R.id.cal);
		evfld = (EditText) findViewById(R.id.ev);
		ergfld = (EditText) findViewById(R.id.erg);
		fpoundfld = (EditText) findViewById(R.id.fpound);
		gjfld = (EditText) findViewById(R.id.gj);
		joulefld = (EditText) findViewById(R.id.joule);
		kcalfld = (EditText) findViewById(R.id.kcal);
		kjfld = (EditText) findViewById(R.id.kj);
		kwhfld = (EditText) findViewById(R.id.kwh);
		mjfld = (EditText) findViewById(R.id.mj);
		ncalfld = (EditText) findViewById(R.id.ncal);
		tnfld = (EditText) findViewById(R.id.tn);
		whfld = (EditText) findViewById(R.id.wh);
		// Each field registers this activity as its click listener, so a tap on any field reaches
		// the final branch of onClick and blanks the whole form.
		btufld.setOnClickListener(this);
		calfld.setOnClickListener(this);
		evfld.setOnClickListener(this);
		ergfld.setOnClickListener(this);
		fpoundfld.setOnClickListener(this);
		gjfld.setOnClickListener(this);
		joulefld.setOnClickListener(this);
		kcalfld.setOnClickListener(this);
		kjfld.setOnClickListener(this);
		kwhfld.setOnClickListener(this);
		mjfld.setOnClickListener(this);
		ncalfld.setOnClickListener(this);
		tnfld.setOnClickListener(this);
		whfld.setOnClickListener(this);
		btufld.setFocusable(true);
	}
	public void convert(double j) //Converts from j to target units
	{
		// Each factor is units per joule, so the result is factor times j; for example, j =
		// 1055.056 gives btu ≈ 1.0, kj ≈ 1.055 and kwh ≈ 2.93e-4.
		btu = 9.4781698791344e-4*j;
		cal = 2.388458966275e-1*j;
		ev = 6.2415097445115e18*j;
		erg = 1000000*10.0*j;
		fpound = 7.3756214927727e-1*j;
		gj = 1.0/1000000000*j;
		kcal = 2.388458966275e-4*j;
		kj = 1.0/1000*j;
		kwh = 2.7777777777778e-7*j;
		mj = 1.0/1000000*j;
		ncal = 2.388458966275e-4*j;
		tn = 2.3900573613767e-10*j;
		wh = 2.7777777777778e-4*j;
		// Every field except inputfld is rewritten; while inputfld is still null before the first
		// successful parse, all fourteen fields are written.
		if (inputfld != btufld){btufld.setText(String.valueOf(btu));}
		if (inputfld != calfld){calfld.setText(String.valueOf(cal));}
		if (inputfld != evfld){evfld.setText(String.valueOf(ev));}
		if (inputfld != ergfld){ergfld.setText(String.valueOf(erg));}
		if (inputfld != fpoundfld){fpoundfld.setText(String.valueOf(fpound));}
		if (inputfld != gjfld){gjfld.setText(String.valueOf(gj));}
		// The joule field shows j itself, since j is already in the pivot unit and needs no
		// factor.
		if (inputfld != joulefld){joulefld.setText(String.valueOf(j));}
		if (inputfld != kcalfld){kcalfld.setText(String.valueOf(kcal));}
		if (inputfld != kjfld){kjfld.setText(String.valueOf(kj));}
		if (inputfld != kwhfld){kwhfld.setText(String.valueOf(kwh));}
		if (inputfld != mjfld){mjfld.setText(String.valueOf(mj));}
		if (inputfld != ncalfld){ncalfld.setText(String.valueOf(ncal));}
		if (inputfld != tnfld){tnfld.setText(String.valueOf(tn));}
		if (inputfld != whfld){whfld.setText(String.valueOf(wh));}
	}
	@Override
	public void onClick(View src)
	{
		if (src == cnv_btn)
		{
			try
			{
				// Read the field being typed in, not an older result in a field above it.
				clearAllButFocused(btufld, calfld, evfld, ergfld, fpoundfld, gjfld, joulefld,
						kcalfld, kjfld, kwhfld, mjfld, ncalfld, tnfld, whfld);
				String btufld_str = btufld.getText().toString();
				String calfld_str = calfld.getText().toString();
				String evfld_str = evfld.getText().toString();
				String ergfld_str = ergfld.getText().toString();
				String fpoundfld_str = fpoundfld.getText().toString();
				String gjfld_str = gjfld.getText().toString();
				String joulefld_str = joulefld.getText().toString();
				String kcalfld_str = kcalfld.getText().toString();
				String kjfld_str = kjfld.getText().toString();
				String kwhfld_str = kwhfld.getText().toString();
				String mjfld_str = mjfld.getText().toString();
				String ncalfld_str = ncalfld.getText().toString();
				String tnfld_str = tnfld.getText().toString();
				String whfld_str = whfld.getText().toString();
				// The values are zeroed first so that a form with every field empty converts joule
				// = 0 rather than a value left from the previous press.
				btu = 0.0;
				cal = 0.0;
				ev = 0.0;
				erg = 0.0;
				fpound = 0.0;
				gj = 0.0;
				joule = 0.0;
				kcal = 0.0;
				kj = 0.0;
				kwh = 0.0;
				mj = 0.0;
				ncal = 0.0;
				tn = 0.0;
				wh = 0.0;
				// Only the first non-empty field in this order is read, so btu wins over every
				// field below it; for example, btu "1" gives joule = 1/9.4781698791344e-4 ≈
				// 1055.056. Text that Double.valueOf cannot parse throws before convert, so no
				// field is rewritten and only the toast appears.
				if (!btufld_str.equals("")){btu = Double.valueOf(btufld_str.trim()); joule = (double) btu/9.4781698791344e-4; inputfld = btufld;}
				else if (!calfld_str.equals("")){cal = Double.valueOf(calfld_str.trim()); joule = (double) cal/2.388458966275e-1; inputfld = calfld;}
				else if (!evfld_str.equals("")){ev = Double.valueOf(evfld_str.trim()); joule = (double) ev/6.2415097445115e18; inputfld = evfld;}
				else if (!ergfld_str.equals("")){erg = Double.valueOf(ergfld_str.trim()); joule = (double) erg/(1000000*10.0); inputfld = ergfld;}
				else if (!fpoundfld_str.equals("")){fpound = Double.valueOf(fpoundfld_str.trim()); joule = (double) fpound/7.3756214927727e-1; inputfld = fpoundfld;}
				else if (!gjfld_str.equals("")){gj = Double.valueOf(gjfld_str.trim()); joule = (double) gj/(1.0/1000000000); inputfld = gjfld;}
				else if (!joulefld_str.equals("")){joule = Double.valueOf(joulefld_str.trim()); inputfld = joulefld;}
				else if (!kcalfld_str.equals("")){kcal = Double.valueOf(kcalfld_str.trim()); joule = (double) kcal/2.388458966275e-4; inputfld = kcalfld;}
				else if (!kjfld_str.equals("")){kj = Double.valueOf(kjfld_str.trim()); joule = (double) kj/(1.0/1000); inputfld = kjfld;}
				else if (!kwhfld_str.equals("")){kwh = Double.valueOf(kwhfld_str.trim()); joule = (double) kwh/2.7777777777778e-7; inputfld = kwhfld;}
				else if (!mjfld_str.equals("")){mj = Double.valueOf(mjfld_str.trim()); joule = (double) mj/(1.0/1000000); inputfld = mjfld;}
				else if (!ncalfld_str.equals("")){ncal = Double.valueOf(ncalfld_str.trim()); joule = (double) ncal/2.388458966275e-4; inputfld = ncalfld;}
				else if (!tnfld_str.equals("")){tn = Double.valueOf(tnfld_str.trim()); joule = (double) tn/2.3900573613767e-10; inputfld = tnfld;}
				else if (!whfld_str.equals("")){wh = Double.valueOf(whfld_str.trim()); joule = (double) wh/2.7777777777778e-4; inputfld = whfld;}
				// When no field had text, joule stays 0 and inputfld keeps its earlier value, so
				// that field is skipped and every other field shows 0.0.
				convert(joule);
			}
			catch(NumberFormatException e){Toast.makeText(Energy.this, "ERROR: Invalid number format!", Toast.LENGTH_SHORT).show();} //if the user has entered improper values
		}
		else if (src == clr_btn)
		{
			// Clearing empties the text only; the numeric fields and inputfld keep their values
			// until the next convert press resets or replaces them.
			btufld.setText("");
			calfld.setText("");
			evfld.setText("");
			ergfld.setText("");
			fpoundfld.setText("");
			gjfld.setText("");
			joulefld.setText("");
			kcalfld.setText("");
			kjfld.setText("");
			kwhfld.setText("");
			mjfld.setText("");
			ncalfld.setText("");
			tnfld.setText("");
			whfld.setText("");
		}
		else
		{			
			// Reached when any unit field is tapped, which wipes all fields so the user starts a
			// fresh entry in the tapped field.
			btufld.setText("");
			calfld.setText("");
			evfld.setText("");
			ergfld.setText("");
			fpoundfld.setText("");
			gjfld.setText("");
			joulefld.setText("");
			kcalfld.setText("");
			kjfld.setText("");
			kwhfld.setText("");
			mjfld.setText("");
			ncalfld.setText("");
			tnfld.setText("");
			whfld.setText("");
		}
	}
}
