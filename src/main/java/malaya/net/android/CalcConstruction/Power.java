/*
 * Converts a power value between twelve units, using watts as the common base. onClick takes the
 * first filled field in a fixed order, divides its value by that unit's per-watt factor to get
 * watts, and records that field in inputfld. convert then multiplies watts by each factor and
 * writes every field except inputfld, so the typed text stays as entered. The unit fields share
 * this click listener: tapping any of them, like pressing the clear button, empties all twelve.
 * Text that cannot be parsed shows a toast and converts nothing.
 */
package malaya.net.android.CalcConstruction;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class Power extends BaseActivity implements View.OnClickListener
{
    Button cnv_btn;
    Button clr_btn;
    EditText btuhfld, btusfld, calsfld, kcalfld, gwfld, mwfld, kwfld, milliwfld, wfld, hpfld, ergfld, flbfld;
    /**
     * These hold the last computed value for each unit. onClick zeroes them before each
     * conversion; convert overwrites every one except watts.
     */
    double btuh=0.0, btus=0.0, cals=0.0, kcal=0.0, gw=0.0, mw=0.0, kw=0.0, milliw=0.0, watts=0.0, hp=0.0, erg=0.0, flb=0.0;
    /**
     * Holds the field the current conversion was read from, and convert skips that field when
     * writing. The value persists between clicks and is only replaced when a filled field is
     * found.
     */
    EditText inputfld;


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.power);

        cnv_btn = (Button)findViewById(R.id.convert);
        clr_btn = (Button)findViewById(R.id.clear);
        cnv_btn.setOnClickListener(this);
        clr_btn.setOnClickListener(this);

        btuhfld = (EditText) findViewById(R.id.btuh);
        btusfld = (EditText) findViewById(R.id.btus);
        ergfld = (EditText) findViewById(R.id.erg);
        flbfld = (EditText) findViewById(R.id.flb);
        calsfld = (EditText) findViewById(R.id.cals);
        kcalfld = (EditText) findViewById(R.id.kcal);
        gwfld = (EditText) findViewById(R.id.gw);
        mwfld = (EditText) findViewById(R.id.mw);
        kwfld = (EditText) findViewById(R.id.kw);
        milliwfld = (EditText) findViewById(R.id.milliw);
        wfld = (EditText) findViewById(R.id.w);
        hpfld = (EditText) findViewById(R.id.hp);

        // Registering the unit fields routes their taps to the final else branch of onClick. That
        // branch clears every field so a fresh value can be typed.
        btuhfld.setOnClickListener( this );
        btusfld.setOnClickListener( this );
        ergfld.setOnClickListener( this );
        flbfld.setOnClickListener( this );
        calsfld.setOnClickListener( this );
        kcalfld.setOnClickListener( this );
        gwfld.setOnClickListener( this );
        mwfld.setOnClickListener( this );
        kwfld.setOnClickListener( this );
        milliwfld.setOnClickListener( this );
        wfld.setOnClickListener( this );
        hpfld.setOnClickListener( this );

        btuhfld.setFocusable(true);
    }

    /**
     * Each factor here is units per watt and must equal the divisor used for the same unit in
     * onClick; otherwise a round trip would not return the typed value. Results are written
     * unrounded through String.valueOf, so small values appear in exponent form. For example, 100
     * W gives btuh 341.21411564884, kw 0.1 and gw 1.0E-7.
     */
    public void convert(double valuew)
    {
        btuh = valuew * 3.4121411564884;
        btus = valuew * 0.00094781698791344;
        cals = valuew * 0.2388458966275;
        erg = valuew * 1E7;
        flb = valuew * 0.73756214927727;
        gw = valuew * 1E-9;
        hp = valuew * 0.001341022089595;
        kcal = valuew * 0.0002388458966275;
        kw = valuew * 0.001;
        mw = valuew * 1E-6;
        milliw = valuew * 1E3;

        if (inputfld != btuhfld)
            btuhfld.setText(String.valueOf(btuh));

        if (inputfld != btusfld)
            btusfld.setText(String.valueOf(btus));

        if (inputfld != calsfld)
            calsfld.setText(String.valueOf(cals));

        if (inputfld != ergfld)
            ergfld.setText(String.valueOf(erg));

        if (inputfld != flbfld)
            flbfld.setText(String.valueOf(flb));

        if (inputfld != gwfld)
            gwfld.setText(String.valueOf(gw));

        if (inputfld != hpfld)
            hpfld.setText(String.valueOf(hp));

        if (inputfld != kcalfld)
            kcalfld.setText(String.valueOf(kcal));

        if (inputfld != kwfld)
            kwfld.setText(String.valueOf(kw));

        if (inputfld != mwfld)
            mwfld.setText(String.valueOf(mw));

        if (inputfld != milliwfld)
            milliwfld.setText(String.valueOf(milliw));

        // Watts is the base unit, so valuew is written with no factor.
        if (inputfld != wfld)
            wfld.setText(String.valueOf(valuew));
    }

    public void onClick(View src)
    {
        if (src == cnv_btn)
        {
            try
            {
                // Read the field being typed in, not an older result in a field above it.
                clearAllButFocused(btuhfld, btusfld, ergfld, flbfld, calsfld, kcalfld, gwfld, mwfld,
                        kwfld, milliwfld, wfld, hpfld);
                String btuh_str = btuhfld.getText().toString();
                String btus_str = btusfld.getText().toString();
                String cals_str = calsfld.getText().toString();
                String erg_str = ergfld.getText().toString();
                String flb_str = flbfld.getText().toString();
                String gw_str = gwfld.getText().toString();
                String hp_str = hpfld.getText().toString();
                String kcal_str = kcalfld.getText().toString();
                String kw_str = kwfld.getText().toString();
                String mw_str = mwfld.getText().toString();
                String milliw_str = milliwfld.getText().toString();
                String w_str = wfld.getText().toString();

                // Resetting watts matters when every field is empty. In that case no branch below
                // runs, so convert(0.0) fills the fields with zeros, and the field named by the
                // previous inputfld is left untouched.
                btuh = btus = cals = kcal  = gw =  mw =  kw =  milliw =  watts =  hp =  erg =  flb = 0.0;

                // Only the first non-empty field in this order is used; the others are overwritten
                // by convert. The emptiness test runs on the untrimmed text, so a field holding
                // only spaces counts as filled. Its trimmed text is then empty, Double.valueOf
                // throws, and the toast appears. Example: hp = 1 gives watts = 1 /
                // 0.001341022089595 ≈ 745.7.
                if (!btuh_str.equals(""))
                {
                    btuh = Double.valueOf(btuh_str.trim());
                    watts = btuh / 3.4121411564884;
                    inputfld = btuhfld;
                }
                else if (!btus_str.equals(""))
                {
                    btus = Double.valueOf(btus_str.trim());
                    watts = btus / 0.00094781698791344;
                    inputfld = btusfld;
                }
                else if (!cals_str.equals(""))
                {
                    cals = Double.valueOf(cals_str.trim());
                    watts = cals / 0.2388458966275;
                    inputfld = calsfld;
                }
                else if (!erg_str.equals(""))
                {
                    erg = Double.valueOf(erg_str.trim());
                    watts = erg / 1E7;
                    inputfld = ergfld;
                }
                else if (!flb_str.equals(""))
                {
                    flb = Double.valueOf(flb_str.trim());
                    watts = flb / 0.73756214927727;
                    inputfld = flbfld;
                }
                else if (!gw_str.equals(""))
                {
                    gw = Double.valueOf(gw_str.trim());
                    watts = gw / 1E-9;
                    inputfld = gwfld;
                }
                else if (!hp_str.equals(""))
                {
                    hp = Double.valueOf(hp_str.trim());
                    watts = hp / 0.001341022089595;
                    inputfld = hpfld;
                }
                else if (!kcal_str.equals(""))
                {
                    kcal = Double.valueOf(kcal_str.trim());
                    watts = kcal / 0.0002388458966275;
                    inputfld = kcalfld;
                }
                else if (!kw_str.equals(""))
                {
                    kw = Double.valueOf(kw_str.trim());
                    watts = kw / 0.001;
                    inputfld = kwfld;
                }
                else if (!mw_str.equals(""))
                {
                    mw = Double.valueOf(mw_str.trim());
                    watts = mw / 1E-6;
                    inputfld = mwfld;
                }
                else if (!milliw_str.equals(""))
                {
                    milliw = Double.valueOf(milliw_str.trim());
                    watts = milliw / 1E3;
                    inputfld = milliwfld;
                }
                else if (!w_str.equals(""))
                {
                    watts = Double.valueOf(w_str.trim());
                    inputfld = wfld;
                }

                convert(watts);
            }
            catch(NumberFormatException nfe)
            {
                Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_SHORT).show();
            }
        }
        else if (src == clr_btn)
        {
            btuhfld.setText("");
            btusfld.setText("");
            ergfld.setText("");
            flbfld.setText("");
            calsfld.setText("");
            kcalfld.setText("");
            gwfld.setText("");
            mwfld.setText("");
            kwfld.setText("");
            milliwfld.setText("");
            wfld.setText("");
            hpfld.setText("");
        }
        else
        {
            btuhfld.setText("");
            btusfld.setText("");
            ergfld.setText("");
            flbfld.setText("");
            calsfld.setText("");
            kcalfld.setText("");
            gwfld.setText("");
            mwfld.setText("");
            kwfld.setText("");
            milliwfld.setText("");
            wfld.setText("");
            hpfld.setText("");
        }
    }
}
