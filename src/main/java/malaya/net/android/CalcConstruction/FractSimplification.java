/*
 * Reduces a fraction entered as an integer numerator and denominator to lowest terms and writes it
 * as a mixed number such as 1 1/2 into a read-only field. onClick parses and checks both fields,
 * packs them into a Value_t and hands it to fractReduction. fractReduction moves the sign onto the
 * numerator, divides both parts by the factor from hcf and splits off the whole part.
 */
package malaya.net.android.CalcConstruction;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class FractSimplification extends BaseActivity implements View.OnClickListener
{
Button      cnv_btn;
Button      clr_btn;

EditText    p2fld;
EditText    p3fld;
EditText    p4fld;

long      fp2 = 0; //!< the numerator
long      fp3 = 0; //!< the denominator
long      fp4 = 0; //!< the whole number part
long      fp5 = 0; //!< the proper or improper fraction part

@Override
public void onCreate(Bundle savedInstanceState)
{
    super.onCreate(savedInstanceState);
    setContentView(R.layout.fract_simplification);

    cnv_btn = (Button) findViewById(R.id.convert);
    clr_btn = (Button) findViewById(R.id.clear);
    cnv_btn.setOnClickListener(this);
    clr_btn.setOnClickListener(this);

    p2fld   = (EditText)findViewById(R.id.fractionp2);
    p3fld   = (EditText)findViewById(R.id.fractionp3);
    p4fld   = (EditText)findViewById(R.id.fractionp4);

    p4fld.setEnabled     (false);
    p4fld.setClickable   (false);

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
        String p2_str = p2fld.getText().toString();
        String p3_str = p3fld.getText().toString();

        p2_str = p2_str.trim();
        p3_str = p3_str.trim();

        // Cleared first so that values from a previous click never survive a failed parse.
        fp2 = fp3 = fp4 = fp5 = 0;

        if( p2_str.equals("")==false && p2_str.equals(" ")==false )
        {
            // Non-integer text such as 2.5 makes Long.valueOf throw, which is caught below as an
            // invalid format.
            fp2 = Long.valueOf(p2_str);
        }
        else
        {
            Toast.makeText(FractSimplification.this, "Fraction numerator value must be set!", Toast.LENGTH_SHORT).show();
            return;
        }

        if( p3_str.equals("")==false && p3_str.equals(" ")==false )
        {
            fp3 = Long.valueOf(p3_str);
        }
        else
        {
            Toast.makeText(FractSimplification.this, "Fraction denominator value must be set!", Toast.LENGTH_SHORT).show();
            return;
        }

        if( fp3 == 0.0 )
        {
            Toast.makeText(FractSimplification.this, "Fraction denominator value cannot be zero!", Toast.LENGTH_SHORT).show();
            return;
        }

        Value_t     ans = new Value_t();

            // Both set flags are raised, so fractReduction keeps the entered denominator instead
            // of defaulting it to 1.
            ans.f1          = fp2;
            ans.f2          = fp3;
            ans.isf1set     = true;
            ans.isf2set     = true;

        p4fld.setText(fractReduction(ans));
    }
    catch( NumberFormatException e )
    {
        Toast.makeText(FractSimplification.this, "ERROR: Invalid number format!", Toast.LENGTH_SHORT).show();
    }
    }
    else
    if(v == (Button)clr_btn)
    {
        p2fld.setText("");
        p3fld.setText("");

        p4fld.setText("");
    }
    else
    {
        p2fld.setText("");
        p3fld.setText("");

        p4fld.setText("");
    }
}

/**
 * Inner holder for a fraction passed into fractReduction, which changes its fields in place when
 * the denominator is negative.
 */
class Value_t
{
    long   f1 = 0;            //!< the numerator
    long   f2 = 0;            //!< the denominator

    boolean isf1set     = false;
    boolean isf2set     = false;
    boolean isNegative  = false;
}

//------------------------------------------------------------------------------

String fractReduction(Value_t ans)
{
String ans_str = "";

    if( ans.isf2set == false )
    {
    ans.f2 = 1;
    }

    // Moves a negative sign onto the numerator so the denominator is positive for hcf and for the
    // whole-part split: 3/-4 becomes -3/4.
    if( ans.f2 < 0 )
    {
    ans.f1 = -ans.f1;
    ans.f2 = -ans.f2;
    }

    // Example 6/4: hcf(6, 4) returns 2, giving 3/2; whole is 1 and the remaining numerator is 3 -
    // 2 = 1, so the text is 1 1/2.
    long hcfval = hcf(Math.abs(ans.f1),ans.f2);

    long f1  = (ans.f1/hcfval);
    long f2  = (ans.f2/hcfval);

    long whole = 0;
    // Java integer division truncates toward zero, so -7/2 gives whole -3 and a remaining
    // numerator of -7 + 6 = -1, which the sign check below flips to give -3 1/2.
    if( f2 > 1 )
    whole = (f1/f2); // the significant number

    if( whole != 0 )
    {
    // Now to calculate the proportion of numerator
    // to denominator...
    //
    f1 -= (whole*f2);
    if( whole < 0 && f1 < 0 )
    {
    f1 = -f1;
    }

    ans_str = String.valueOf( whole ) + " ";
    }

    ans_str += (String.valueOf( f1 ));

    // A denominator of 1 after reduction prints only the numerator, so 4/2 shows as 2.
    if( f2 > 1 )
    ans_str += ("/" + String.valueOf( f2 ));

return( ans_str );
}

//------------------------------------------------------------------------------

long hcf(long  text1, long text2)
{
long hcfval = 1;

    // Swaps through sums and differences without a temporary so that text1 holds the smaller
    // value: (6, 4) becomes (4, 6).
    if(text1>text2)
    {
    // Swap the numbers, if not ordered right...
    //
    text1     += text2;
    text2     =  (text1-text2);
    text1     -= text2;
    }

    // A zero numerator reduces to 0/1; avoids division by zero below
    if(text1 == 0)
    {
    return(text2);
    }

    // If the smaller value divides the larger, it is the common factor: (2, 4) gives 2.
    if(text2 == (text2/text1)*text1)
    {
    hcfval = text1;
    return(hcfval);
    }

    // Otherwise tries each candidate from half the smaller value down to 2 and stops at the first
    // that divides both, which is the largest; setting i to -1 ends the loop. If none divides, the
    // result stays 1.
    for(long i = (text1/2); i > 1; i--)
    {
    if(text1 == (text1/i)*i && text2 == (text2/i)*i)
    {
    hcfval = i;
    i      = -1; // break...
    }
    }

return(hcfval);
}
}
