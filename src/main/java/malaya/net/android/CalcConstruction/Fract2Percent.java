/*
 * Converts a fraction typed as a whole-number numerator and denominator into a percentage and
 * shows it in a read-only field. onCreate wires the convert and clear buttons to this activity as
 * their click listener. onClick checks both fields, divides them, scales the result by 100 and
 * passes it through roundFourDecimals before display. The fields percent, fp2 and fp3 hold the
 * last computed values between clicks.
 */
package malaya.net.android.CalcConstruction;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class Fract2Percent extends BaseActivity implements View.OnClickListener
{
    Button      cnv_btn;
    Button      clr_btn;

    EditText    p2fld;
    EditText    p3fld;
    EditText    pfld;

    double percent = 0.0;

    double fp2     = 0.0;
    double fp3     = 0.0;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fract2percent);

        // Tints the action bar icon white; SRC_ATOP keeps the drawable's shape and replaces its
        // colours.
        Drawable drawable = this.getResources().getDrawable( R.drawable.fraction2percentage);
        drawable.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        getActionBar().setIcon(drawable);


        cnv_btn = (Button) findViewById(R.id.convert);
        clr_btn = (Button) findViewById(R.id.clear);
        cnv_btn.setOnClickListener(this);
        clr_btn.setOnClickListener(this);

        pfld    = (EditText)findViewById(R.id.percent);

        p2fld   = (EditText)findViewById(R.id.fractionp2);
        p3fld   = (EditText)findViewById(R.id.fractionp3);

        // The percent field is output only, so it is disabled and cannot be clicked or edited.
        pfld.setEnabled     (false);
        pfld.setClickable   (false);

        p2fld.setFocusable(true);
    }

    @Override
    public void onClick(View v)
    {
        // Calculate the value...

        if(v == (Button)cnv_btn)
        {
            try
            {

                String  p_str = pfld.getText().toString();

                String  p2_str = p2fld.getText().toString();
                String  p3_str = p3fld.getText().toString();

                p_str = p_str.trim();

                p2_str = p2_str.trim();
                p3_str = p3_str.trim();

                // Reset before parsing so that a failed or early-returned click never leaves
                // values from the previous conversion.
                fp2 = fp3 = 0;

                if( p2_str.equals("")==false && p2_str.equals(" ")==false )
                {
                    // Long.valueOf accepts only whole numbers, so input such as 1.5 throws
                    // NumberFormatException and ends in the error toast below; the long is then
                    // widened to double.
                    fp2 = Long.valueOf(p2_str);
                }
                else
                {
                    Toast.makeText(Fract2Percent.this, "Fraction numerator value must be set!", Toast.LENGTH_SHORT).show();
                    return;
                }

                if( p3_str.equals("")==false && p3_str.equals(" ")==false )
                {
                    fp3 = Long.valueOf(p3_str);
                }
                else
                {
                    Toast.makeText(Fract2Percent.this, "Fraction denominator value must be set!", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Checked only after both fields parse; a zero denominator would give Infinity or
                // NaN in double arithmetic rather than an exception.
                if( fp3 == 0.0 )
                {
                    Toast.makeText(Fract2Percent.this, "Fraction denominator value cannot be zero!", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Dividing as doubles keeps the fraction: 2/3 gives 0.666..., times 100 is
                // 66.666..., which rounds to 66.6667 and is shown as 66.6667%.
                percent = fp2/fp3 * 100.00;
                percent = roundFourDecimals(percent);

                pfld.setText(String.valueOf( percent ) + "%");
            }
            catch( NumberFormatException e )
            {
                Toast.makeText(Fract2Percent.this, "ERROR: Invalid number format!", Toast.LENGTH_SHORT).show();
            }
        }
        else
        if(v == (Button)clr_btn)
        {
            pfld.setText("");

            p2fld.setText("");
            p3fld.setText("");
        }
        else
        {
            // Any other view also clears all three fields, the same as the clear button.
            pfld.setText("");

            p2fld.setText("");
            p3fld.setText("");
        }
    }

    //----------------------------------------------------------------------
    // Rounds the value to at most four decimal places
    //----------------------------------------------------------------------

    double roundFourDecimals(double d)
    {
        // Fixing US symbols and a '.' separator keeps the formatted text parseable by
        // Double.valueOf on any device locale; a comma separator would make it throw.
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
        symbols.setDecimalSeparator('.');
        // The pattern #.#### keeps up to four decimals and drops trailing zeros, using
        // DecimalFormat's default half-even rounding, so 50.0 formats as 50, parses back to 50.0
        // and is displayed as 50.0%.
        DecimalFormat DecimalFormat = new DecimalFormat("#.####", symbols);
        return Double.valueOf(DecimalFormat.format(d));
    }
}
