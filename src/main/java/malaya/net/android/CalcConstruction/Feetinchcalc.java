/*
 * Runs an Android screen that adds, subtracts, multiplies or divides two lengths, each entered as
 * feet, inches and an inch fraction, and shows the result as whole feet, inches and a fraction
 * rounded to a chosen denominator. onCreate restores the saved rounding choice and copy-result
 * flag from shared preferences and wires the fields, radio buttons, checkbox and operation
 * spinner. On convert, onClick turns both inputs into decimal feet and applies the operation
 * chosen in op_name, which the spinner listener sets. It hands the leftover inches to
 * roundFraction, whose chosen rounding method writes the inch and fraction fields itself. onClick
 * then reads the inch field back to carry 12 inches into a foot and saves the settings.
 */
package malaya.net.android.CalcConstruction;

import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

public class Feetinchcalc extends BaseActivity implements View.OnClickListener
{
    Button cnv_btn;
    Button clr_btn;
    EditText f1fld, f2fld, f3fld, i1fld, i2fld, i3fld;
    EditText f1_1fld, f1_2fld, f2_1fld, f2_2fld, f3_1fld, f3_2fld;
    CheckBox copyres;
    /**
     * These flags mirror the rounding radio buttons. They are loaded from preferences in onCreate
     * and refreshed from the buttons on each convert, and roundFraction follows the first true one
     * in this same order.
     */
    boolean isRoundFraction64=false,isRoundFraction32=false,isRoundFraction16=false,isRoundFraction8=false,isRoundFraction4=false,isRoundFraction2=false,isNoRound=false;
	boolean isCopyRes=false;
    /**
     * round2set holds whichever rounding button is checked when the screen starts.
     */
    RadioButton round64, round32, round16, round8, round4, round2, noround, round2set;
    Spinner op_spinner;
	ArrayList<String> curlist;
	ArrayAdapter<String> aa1;
	/**
	 * Set only by OperationSelectListener and compared against the literal spinner labels in
	 * onClick, so convert needs it to hold a label.
	 */
	String op_name;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feetinchcalc);

		Drawable d = (Drawable)(getResources().getDrawable(R.drawable.feetandinches));
		d.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
		getActionBar().setIcon(d);

		// All defaults are false, so with nothing saved the chain below falls through to 64ths.
		SharedPreferences settings = getSharedPreferences("FEETINCHCALC", MODE_PRIVATE);
		isRoundFraction64 = settings.getBoolean("ROUNDTO64", false);
		isRoundFraction32 = settings.getBoolean("ROUNDTO32", false);
		isRoundFraction16 = settings.getBoolean("ROUNDTO16", false);
		isRoundFraction8 = settings.getBoolean("ROUNDTO8", false);
		isRoundFraction4 = settings.getBoolean("ROUNDTO4", false);
		isRoundFraction2 = settings.getBoolean("ROUNDTO2", false);
		isNoRound = settings.getBoolean("NOROUND", false);
		isCopyRes = settings.getBoolean("COPYRES", false);

        cnv_btn = (Button)findViewById(R.id.convert);
        clr_btn = (Button)findViewById(R.id.clear);
        cnv_btn.setOnClickListener(this);
        clr_btn.setOnClickListener(this);

        f1fld = (EditText)findViewById(R.id.feet1);
        i1fld = (EditText)findViewById(R.id.inch1);
        f1_1fld = (EditText)findViewById(R.id.fractionp1_1);
        f1_2fld = (EditText)findViewById(R.id.fractionp1_2);
        f2fld = (EditText)findViewById(R.id.feet2);
        i2fld = (EditText)findViewById(R.id.inch2);
        f2_1fld = (EditText)findViewById(R.id.fractionp2_1);
        f2_2fld = (EditText)findViewById(R.id.fractionp2_2);
        f3fld = (EditText)findViewById(R.id.feet3);
        i3fld = (EditText)findViewById(R.id.inch3);
        f3_1fld = (EditText)findViewById(R.id.fractionp3_1);
        f3_2fld = (EditText)findViewById(R.id.fractionp3_2);

        // The third row only receives results, so the user cannot edit it.
        f3fld.setEnabled(false);
        f3fld.setClickable(false);
        i3fld.setEnabled(false);
        i3fld.setClickable(false);
        f3_1fld.setEnabled(false);
        f3_1fld.setClickable(false);
        f3_2fld.setEnabled(false);
        f3_2fld.setClickable(false);

        round64 = (RadioButton)findViewById(R.id.round64);
        round32 = (RadioButton)findViewById(R.id.round32);
        round16 = (RadioButton)findViewById(R.id.round16);
        round8 = (RadioButton)findViewById(R.id.round8);
        round4 = (RadioButton)findViewById(R.id.round4);
        round2 = (RadioButton)findViewById(R.id.round2);
        noround = (RadioButton)findViewById(R.id.noround);
		copyres = (CheckBox)findViewById(R.id.copyres);

		// Uses the same priority order as roundFraction, so the button shown checked matches the
		// rounding that convert would apply.
		if(isRoundFraction64)
			round2set = round64;
		else if(isRoundFraction32)
			round2set = round32;
		else if(isRoundFraction16)
			round2set = round16;
		else if(isRoundFraction8)
			round2set = round8;
		else if(isRoundFraction4)
			round2set = round4;
		else if(isRoundFraction2)
			round2set = round2;
		else if(isNoRound)
			round2set = noround;
		else
			round2set = round64;

        // The radio buttons are kept exclusive by hand: onClick clears the others whenever one is
        // checked, so all are cleared here before the saved one is set.
        round64.setChecked(false);
        round32.setChecked(false);
        round16.setChecked(false);
        round8.setChecked(false);
        round4.setChecked(false);
        round2.setChecked(false);
        noround.setChecked(false);
        round2set.setChecked(true);

        round64.setOnClickListener(this);
        round32.setOnClickListener(this);
        round16.setOnClickListener(this);
        round8.setOnClickListener(this);
        round4.setOnClickListener(this);
        round2.setOnClickListener(this);
        noround.setOnClickListener(this);
		if(isCopyRes)
			copyres.setChecked(true);
		else
			copyres.setChecked(false);
		copyres.setOnClickListener(this);

		// onClick compares op_name against these exact strings, so changing a label here means
		// changing those comparisons too.
		curlist = new ArrayList<String>();
		curlist.add("Add(+)");
		curlist.add("Subtract(-)");
		curlist.add("Multiply(x)");
		curlist.add("Divide(/)");
		op_spinner = (Spinner)findViewById(R.id.op);
		op_spinner.setOnItemSelectedListener(new OperationSelectListener());

		aa1 = new ArrayAdapter<String>(this, R.layout.simple_list_item_1, curlist);
		aa1.setDropDownViewResource(R.layout.simple_dropdown_item_1line);
		op_spinner.setAdapter(aa1);
		
		f1fld.setFocusable(true);
    }

	@Override
    public void onClick(View v)
    {
        // Every parsed value starts at zero, so a blank field counts as zero.
        double f1 = 0, f2 = 0, f3 = 0, i1 = 0, i2 = 0, f1_1 = 0, f1_2 = 0, f2_1 = 0, f2_2 = 0;
        String f1_str, f2_str, i1_str, i2_str, f1_1_str, f1_2_str, f2_1_str, f2_2_str;
		
        // Each rounding-button branch unchecks the other buttons and returns without computing;
        // the flags pick up the new choice only at the next convert.
        if(v == round64)
        {
            if(round64.isChecked())
            {
                round32.setChecked(false);
                round16.setChecked(false);
                round8.setChecked(false);
                round4.setChecked(false);
                round2.setChecked(false);
                noround.setChecked(false);
            }
            return;
        }
        if(v == round32)
        {
            if(round32.isChecked())
            {
                round64.setChecked(false);
                round16.setChecked(false);
                round8.setChecked(false);
                round4.setChecked(false);
                round2.setChecked(false);
                noround.setChecked(false);
            }
            return;
        }
        if(v == round16)
        {
            if(round16.isChecked())
            {
                round64.setChecked(false);
                round32.setChecked(false);
                round8.setChecked(false);
                round4.setChecked(false);
                round2.setChecked(false);
                noround.setChecked(false);
            }
            return;
        }
        if(v == round8)
        {
            if(round8.isChecked())
            {
                round64.setChecked(false);
                round32.setChecked(false);
                round16.setChecked(false);
                round4.setChecked(false);
                round2.setChecked(false);
                noround.setChecked(false);
            }
            return;
        }
        if(v == round4)
        {
            if(round4.isChecked())
            {
                round64.setChecked(false);
                round32.setChecked(false);
                round16.setChecked(false);
                round8.setChecked(false);
                round2.setChecked(false);
                noround.setChecked(false);
            }
            return;
        }
        if(v == round2)
        {
            if(round2.isChecked())
            {
                round64.setChecked(false);
                round32.setChecked(false);
                round16.setChecked(false);
                round8.setChecked(false);
                round4.setChecked(false);
                noround.setChecked(false);
            }
            return;
        }
        if(v == noround)
        {
            if(noround.isChecked())
            {
                round64.setChecked(false);
                round32.setChecked(false);
                round16.setChecked(false);
                round8.setChecked(false);
                round4.setChecked(false);
                round2.setChecked(false);
            }
            return;
        }
        // Clear empties all twelve fields. A copyres click ends here with nothing changed, because
        // its state is read at the next convert.
        if(v != cnv_btn)
        {
            if(v == clr_btn)
                {
                    f1fld.setText("");
                    i1fld.setText("");
                    f1_1fld.setText("");
                    f1_2fld.setText("");
                    f2fld.setText("");
                    i2fld.setText("");
                    f2_1fld.setText("");
                    f2_2fld.setText("");
                    f3fld.setText("");
                    i3fld.setText("");
                    f3_1fld.setText("");
                    f3_2fld.setText("");
                } else if (v != copyres) {
							f1fld.setText("");
							i1fld.setText("");
							f1_1fld.setText("");
							f1_2fld.setText("");
							f2fld.setText("");
							i2fld.setText("");
							f2_1fld.setText("");
							f2_2fld.setText("");
							f3fld.setText("");
							i3fld.setText("");
							f3_1fld.setText("");
							f3_2fld.setText("");
						}
            return;
        }
		try
		{
			f1_str = f1fld.getText().toString();
			i1_str = i1fld.getText().toString();
			f1_1_str = f1_1fld.getText().toString();
			f1_2_str = f1_2fld.getText().toString();
			f2_str = f2fld.getText().toString();
			i2_str = i2fld.getText().toString();
			f2_1_str = f2_1fld.getText().toString();
			f2_2_str = f2_2fld.getText().toString();

			// The flags are refreshed from the buttons so roundFraction sees the current choice
			// and the same values are saved below.
			isRoundFraction64 = round64.isChecked();
			isRoundFraction32 = round32.isChecked();
			isRoundFraction16 = round16.isChecked();
			isRoundFraction8 = round8.isChecked();
			isRoundFraction4 = round4.isChecked();
			isRoundFraction2 = round2.isChecked();
			isNoRound = noround.isChecked();
			isCopyRes = copyres.isChecked();

			f1_str = f1_str.trim();
			i1_str = i1_str.trim();
			f1_1_str = f1_1_str.trim();
			f1_2_str = f1_2_str.trim();
			f2_str = f2_str.trim();
			i2_str = i2_str.trim();
			f2_1_str = f2_1_str.trim();
			f2_2_str = f2_2_str.trim();

			f1 = 0;
			f2 = 0;
			f3 = 0;
			i1 = 0;
			i2 = 0;
			f1_1 = 0;
			f1_2 = 0;
			f2_1 = 0;
			f2_2 = 0;

			// Blanking the outputs first matters because rounding that reaches a whole inch does
			// not write the fraction fields, which would otherwise keep a stale fraction.
			i3fld.setText("");
			f3_1fld.setText("");
			f3_2fld.setText("");

			// Double.valueOf throws NumberFormatException on any non-numeric text, and the catch
			// at the end turns that into a toast.
			if (!(f1_str.equals("") || f1_str.equals(" ")))
				f1 = Double.valueOf(f1_str);
			if (!(f2_str.equals("") || f2_str.equals(" ")))
				f2 = Double.valueOf(f2_str);
			if (!(i1_str.equals("") || i1_str.equals(" ")))
				i1 = Double.valueOf(i1_str);
			if (!(i2_str.equals("") || i2_str.equals(" ")))
				i2 = Double.valueOf(i2_str);
			if (!(f1_1_str.equals("") || f1_1_str.equals(" ")))
				f1_1 = Double.valueOf(f1_1_str);
			if (!(f1_2_str.equals("") || f1_2_str.equals(" ")))
				f1_2 = Double.valueOf(f1_2_str);
			if (!(f2_1_str.equals("") || f2_1_str.equals(" ")))
				f2_1 = Double.valueOf(f2_1_str);
			if (!(f2_2_str.equals("") || f2_2_str.equals(" ")))
				f2_2 = Double.valueOf(f2_2_str);
			// A nonzero numerator over a zero denominator is rejected. A zero numerator means no
			// fraction, so its denominator is replaced with 1, which avoids 0/0 giving NaN.
			if ((f1_1 != 0 && f1_2 == 0) || (f2_1 != 0 && f2_2 == 0))
			{
				Toast.makeText(this, "ERROR: Denominator cannot be zero!!", Toast.LENGTH_SHORT).show();
			} else
			{
				if (f1_1 == 0)
				{
					f1_2 = 1.0;
				}
				if (f2_1 == 0)
				{
					f2_2 = 1.0;
				}
				// Each input becomes decimal feet, for example 5 ft 3 1/2 in gives 5 + (0.5 + 3) /
				// 12 = 5.2916667.
				double feet1 = f1 + ((f1_1 / f1_2 + i1) / 12);
				double feet2 = f2 + ((f2_1 / f2_2 + i2) / 12);
				// Whole feet come from casting to long, which truncates toward zero, and the
				// remainder times 12 is the inches. Adding 5.2916667 and 2 ft 6 in (2.5) gives
				// 7.7916667: 7 feet and 12 × 0.7916667 = 9.5 inches.
				if (op_name.equals("Add(+)"))
				{
					f3 = (long) (feet1 + feet2);
					roundFraction(12 * ((feet1 + feet2) - f3));
				}
				else if (op_name.equals("Subtract(-)"))
				{
					f3 = (long) (feet1 - feet2);
					roundFraction(12 * ((feet1 - feet2) - f3));
				}
				else if (op_name.equals("Multiply(x)"))
				{
					f3 = (long) (feet1 * feet2);
					roundFraction(12 * ((feet1 * feet2) - f3));
				}
				else if (op_name.equals("Divide(/)"))
				{
					// A zero second length is caught here, and the early return skips both the
					// result fields and the preference save.
					if (feet2 == 0)
					{
						Toast.makeText(this, "ERROR: Cannot divide by zero!!", Toast.LENGTH_SHORT).show();
						return;
					}
					f3 = (long) (feet1 / feet2);
					roundFraction(12 * ((feet1 / feet2) - f3));
				}
				// Rounding can push the inches to a full 12 (11.999 in rounds to 64/64 and becomes
				// 12), so one foot is carried and the inches reset to 0.
				if (i3fld.getText().toString().equals("12"))
				{
					f3 += 1;
					i3fld.setText("0");
				}
				f3fld.setText(String.valueOf(f3));
				// Copying the result into the first row lets the next operation chain from it.
				if (isCopyRes)
				{
					f1fld.setText(String.valueOf(f3));
					f1_1fld.setText(f3_1fld.getText());
					f1_2fld.setText(f3_2fld.getText());
					i1fld.setText(i3fld.getText());
				}
				// Settings are saved only after a successful calculation, and commit writes them
				// synchronously.
				SharedPreferences.Editor edit = getSharedPreferences("FEETINCHCALC", BaseActivity.MODE_PRIVATE).edit();
				edit.putBoolean("ROUNDTO64", isRoundFraction64);
				edit.putBoolean("ROUNDTO32", isRoundFraction32);
				edit.putBoolean("ROUNDTO16", isRoundFraction16);
				edit.putBoolean("ROUNDTO8", isRoundFraction8);
				edit.putBoolean("ROUNDTO4", isRoundFraction4);
				edit.putBoolean("ROUNDTO2", isRoundFraction2);
				edit.putBoolean("NOROUND", isNoRound);
				edit.putBoolean("COPYRES", isCopyRes);
				edit.commit();
			}
		}
		catch(NumberFormatException nfe)
		{
			Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_SHORT).show();
		}
    }

    /**
     * Splits the inches into a whole part and a fraction and rounds the fraction to the nearest
     * 64th without reducing it. For 9.5, ipart is 9 and round(0.5 × 64) = 32, so the fields show 9
     * and 32/64. When the fraction rounds to 64/64, the inches go up by one and the fraction
     * fields stay blank. onClick relies on the fields it writes, not on the returned value.
     */
    double roundFractionTo64(double input)
    {
        long wholenum;
        double val2convert = roundSixDecimals(input);
        long ipart = (long)val2convert;
        val2convert = val2convert - ipart;
        wholenum = Math.round(val2convert*64);
        val2convert = ((double)wholenum/64);
        val2convert = ipart + roundSixDecimals(val2convert);
        if(wholenum == 64)
            i3fld.setText(String.valueOf(1+ipart));
        else
        {
            i3fld.setText(String.valueOf(ipart));
            f3_1fld.setText(String.valueOf(wholenum));
            f3_2fld.setText(String.valueOf(64));
        }
        return val2convert;
    }

    /**
     * Works like the 64ths version with 32nds. For 3.97, round(0.97 × 32) = round(31.04) = 31,
     * giving 3 and 31/32.
     */
    double roundFractionTo32(double input)
    {
        long wholenum;
        double val2convert = roundSixDecimals(input);
        long ipart = (long)val2convert;
        val2convert = (val2convert - ipart);
        wholenum = Math.round(val2convert*32);
        val2convert = ((double)wholenum)/32;
        val2convert = ipart + roundSixDecimals(val2convert);
        if(wholenum == 32)
            i3fld.setText(String.valueOf(1+ipart));
        else
        {
            i3fld.setText(String.valueOf(ipart));
            f3_1fld.setText(String.valueOf(wholenum));
            f3_2fld.setText(String.valueOf(32));
        }
        return val2convert;
    }

    /**
     * Works like the 64ths version with 16ths. For 7.99, round(0.99 × 16) = round(15.84) = 16
     * equals the denominator, so the inches show 8 and no fraction.
     */
    double roundFractionTo16(double input)
    {
        long wholenum;
        double val2convert = roundSixDecimals(input);
        long ipart = (long)val2convert;
        val2convert = (val2convert - ipart);
        wholenum = Math.round(val2convert*16);
        val2convert = ((double)wholenum)/16;
        val2convert = ipart + roundSixDecimals(val2convert);
        if(wholenum == 16)
            i3fld.setText(String.valueOf(1+ipart));
        else
        {
            i3fld.setText(String.valueOf(ipart));
            f3_1fld.setText(String.valueOf(wholenum));
            f3_2fld.setText(String.valueOf(16));
        }
        return val2convert;
    }

    /**
     * Works like the 64ths version with 8ths, without reducing. For 2.3, round(0.3 × 8) =
     * round(2.4) = 2, giving 2 and 2/8.
     */
    double roundFractionTo8(double input)
    {
        long wholenum;
        double val2convert = roundSixDecimals(input);
        long ipart = (long)val2convert;
        val2convert = (val2convert - ipart);
        wholenum = Math.round(val2convert*8);
        val2convert = ((double)wholenum)/8;
        val2convert = ipart + roundSixDecimals(val2convert);
        if(wholenum == 8)
            i3fld.setText(String.valueOf(1+ipart));
        else
        {
            i3fld.setText(String.valueOf(ipart));
            f3_1fld.setText(String.valueOf(wholenum));
            f3_2fld.setText(String.valueOf(8));
        }
        return val2convert;
    }

    /**
     * Works like the 64ths version with quarters. For 5.6, round(0.6 × 4) = round(2.4) = 2, giving
     * 5 and 2/4.
     */
    double roundFractionTo4(double input)
    {
        long wholenum;
        double val2convert = roundSixDecimals(input);
        long ipart = (long)val2convert;
        val2convert = (val2convert - ipart);
        wholenum = Math.round(val2convert*4);
        val2convert = ((double)wholenum)/4;
        val2convert = ipart + roundSixDecimals(val2convert);
        if(wholenum == 4)
            i3fld.setText(String.valueOf(1+ipart));
        else
        {
            i3fld.setText(String.valueOf(ipart));
            f3_1fld.setText(String.valueOf(wholenum));
            f3_2fld.setText(String.valueOf(4));
        }
        return val2convert;
    }

    /**
     * Works like the 64ths version with halves. For 1.2, round(0.2 × 2) = 0, so the fields show 1
     * and 0/2.
     */
    double roundFractionTo2(double input)
    {
        long wholenum;
        double val2convert = roundSixDecimals(input);
        long ipart = (long)val2convert;
        val2convert = (val2convert - ipart);
        wholenum = Math.round(val2convert*2);
        val2convert = ((double)wholenum)/2;
        val2convert = ipart + roundSixDecimals(val2convert);
        if(wholenum == 2)
            i3fld.setText(String.valueOf(1+ipart));
        else
        {
            i3fld.setText(String.valueOf(ipart));
            f3_1fld.setText(String.valueOf(wholenum));
            f3_2fld.setText(String.valueOf(2));
        }
        return val2convert;
    }

    /**
     * Rounds the fraction to the nearest 64th (.015625 is 1/64), then halves numerator and
     * denominator while the numerator stays even. For 9.5, 32/64 reduces through 16/32, 8/16, 4/8
     * and 2/4 to 1/2, giving 9 and 1/2. A full 64/64 reduces to 1/1, which adds one inch and
     * leaves the fraction fields blank.
     */
    double roundFractionTox(double input)
    {
        double wholenum, denominator;
        double val2convert = roundTwelveDecimals(input);
        long ipart = (long)val2convert;
        denominator = 64;
        wholenum = Math.round((val2convert - ipart)/.015625);
        // The guard is needed because 0 halves to 0 forever, so a zero numerator skips reduction
        // and is written as 0/64.
        if(wholenum > 0)
        {
            while(((wholenum/2) == Math.floor(wholenum/2)))
            {
                wholenum /= 2;
                denominator /= 2;
            }
            if(wholenum == denominator)
                ipart++;
        }
        val2convert = wholenum/denominator;
        val2convert = ipart + roundTwelveDecimals(val2convert);
        long numerator = (long)wholenum;
        i3fld.setText(String.valueOf(ipart));
        if(wholenum != denominator)
        {
            f3_1fld.setText(String.valueOf(numerator));
            f3_2fld.setText(String.valueOf((long)denominator));
        }
        return val2convert;
    }

    /**
     * Uses the first set flag in fixed order and falls back to 64ths when none is set. Its return
     * value is not used by onClick; the effect is on the result fields.
     */
    double roundFraction(double input)
    {
        if(isRoundFraction64)
            return roundFractionTo64(input);
        else if(isRoundFraction32)
            return roundFractionTo32(input);
        else if(isRoundFraction16)
            return roundFractionTo16(input);
        else if(isRoundFraction8)
            return roundFractionTo8(input);
        else if(isRoundFraction4)
            return roundFractionTo4(input);
        else if(isRoundFraction2)
            return roundFractionTo2(input);
        else if(isNoRound)
            return roundFractionTox(input);
        else
            return roundFractionTo64(input);
    }

    /**
     * Returns its argument unchanged, so the calls in the fixed-denominator methods leave values
     * as they are.
     */
    double roundSixDecimals(double d)
    {
		return (d);
    }

	/**
	 * Formats to at most twelve fraction digits and parses the text back, which trims
	 * floating-point noise such as 0.49999999999999994 to 0.5. US symbols keep '.' as the
	 * separator, because Double.valueOf only accepts that form.
	 */
	double roundTwelveDecimals(double d)
	{
		DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
		symbols.setDecimalSeparator('.');
		String formattedStr = (new DecimalFormat("#.############", symbols).format(d));
		return Double.valueOf(formattedStr);
	}

	/**
	 * Maps the selected spinner position to its label in curlist. onNothingSelected leaves op_name
	 * unchanged.
	 */
	class OperationSelectListener implements AdapterView.OnItemSelectedListener
	{
		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int pos, long id)
		{
			op_name = curlist.get(pos);
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent)
		{
		}
    }
}
