/*
 * Solves the two-resistor voltage divider relation Vout = Vin·R2/(R1+R2) for whichever of its four
 * quantities is left blank or zero. onCreate binds the four number fields and the two buttons.
 * onClick reads the fields, counts how many are non-empty, and writes the single solved value back
 * into its own field, while the clear button empties all four. Solved voltages pass through
 * roundFourDecimals, but solved resistances are written exactly as computed.
 */
package malaya.net.android.CalcConstruction;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

public class VoltageDivider extends BaseActivity implements View.OnClickListener
{

    /**
     * The four entry fields are both inputs and outputs, so whichever quantity is solved
     * overwrites the text in its field.
     */
    EditText   r1fld;          EditText   r2fld;
    EditText   ivoltagefld;          EditText   ovoltagefld;
    Button     cnv_btn;             Button     clr_btn;


    @Override
    public void onCreate (Bundle savedInstanceState)
    {
        super.onCreate (savedInstanceState);
        setContentView (R.layout.voltage_divider);


        cnv_btn = (Button)findViewById (R.id.convert);
        clr_btn = (Button)findViewById (R.id.clear);
        cnv_btn.setOnClickListener (this);
        clr_btn.setOnClickListener (this);

        ivoltagefld = (EditText)findViewById (R.id.ivoltage);
        ovoltagefld = (EditText)findViewById (R.id.ovoltage);
        r1fld = (EditText)findViewById (R.id.r1);
        r2fld = (EditText)findViewById (R.id.r2);

        ivoltagefld.setFocusable (true);
    }


    @Override
    public void onClick (View v)
    {
        // Counts non-empty fields. A typed 0 still counts here, but below it is treated as the
        // unknown to solve for.
        int inputcnt = 0;
        double ivoltage = 0.f;
        double ovoltage = 0.f;
        double r1 = 0.f;
        double r2 = 0.f;

        if (v == cnv_btn)
        {
            try
            {
                String ivoltage_str = ivoltagefld.getText ().toString ();
                String ovoltage_str = ovoltagefld.getText ().toString ();
                String r1_str = r1fld.getText ().toString ();
                String r2_str = r2fld.getText ().toString ();

                // Each non-empty field is parsed with Double.valueOf, which throws
                // NumberFormatException on text such as "abc" or "1,5"; the catch below shows a
                // toast and no field changes.
                if (!ivoltage_str.equals ("") && !ivoltage_str.equals (""))
                {
                    ivoltage = Double.valueOf (ivoltage_str);
                    inputcnt++;
                }

                if (!ovoltage_str.equals ("") && !ovoltage_str.equals (""))
                {
                    ovoltage = Double.valueOf (ovoltage_str);
                    inputcnt++;
                }

                if (!r1_str.equals ("") && !r1_str.equals (""))
                {
                    r1 = Double.valueOf (r1_str);
                    inputcnt++;
                }

                if (!r2_str.equals ("") && !r2_str.equals (""))
                {
                    r2 = Double.valueOf (r2_str);
                    inputcnt++;
                }

                if (inputcnt < 3)
                    Toast.makeText (this, "ERROR: Atleast three input values must be set!", Toast.LENGTH_SHORT).show ();
                else
                {
                    // The unknown is the first quantity still equal to 0, tested in the order
                    // Vout, Vin, R1, R2, and if all four are non-zero no branch runs. Example:
                    // Vin=12, R1=1000, R2=2000 with Vout blank gives 12·2000/3000 = 8.0.
                    if (ovoltage == 0.f)
                    {
                        ovoltage = roundFourDecimals ((ivoltage * r2)/(r1 + r2));
                        ovoltagefld.setText (String.valueOf (ovoltage));

                    } else if (ivoltage == 0.f)
                    {
                        // Inverted divider, Vin = Vout·(R1+R2)/R2: Vout=8, R1=1000, R2=2000 gives
                        // 8·3000/2000 = 12.0.
                        ivoltage = roundFourDecimals ((ovoltage * (r1 + r2))/(r2));
                        ivoltagefld.setText (String.valueOf (ivoltage));

                    } else if (r1 == 0.f)
                    {
                        // R1 = Vin·R2/Vout − R2: Vin=12, R2=2000, Vout=8 gives 3000 − 2000 = 1000.
                        r1 = ((ivoltage * r2)/(ovoltage) - r2);
                        r1fld.setText (String.valueOf (r1));

                    } else if (r2 == 0.f)
                    {
                        // R2 = Vout·R1/(Vin − Vout): Vout=8, R1=1000, Vin=12 gives 8000/4 = 2000.
                        r2 = ((ovoltage * r1)/(ivoltage - ovoltage));
                        r2fld.setText (String.valueOf (r2));
                    }
                }

            } catch (NumberFormatException e)
            {
                Toast.makeText (this, "ERROR: Invalid number format!", Toast.LENGTH_SHORT).show ();
            }
        } else if (v == clr_btn)
        {
            r1fld.setText ("");
            r2fld.setText ("");
            ivoltagefld.setText ("");
            ovoltagefld.setText ("");

        } else
        {
            // Any view other than the two buttons clears the fields in the same way.
            r1fld.setText ("");
            r2fld.setText ("");
            ivoltagefld.setText ("");
            ovoltagefld.setText ("");
        }
    }


    /**
     * Rounds by formatting with "#.####" and parsing the text back. The separator is forced to '.'
     * so Double.valueOf can read it in locales whose decimal mark is a comma, e.g. 2.666666…
     * becomes "2.6667" and then 2.6667.
     */
    double roundFourDecimals (double d)
    {
        DecimalFormatSymbols form = new DecimalFormatSymbols ();
        form.setDecimalSeparator ('.');
        DecimalFormat twoDForm = new DecimalFormat ("#.####", form);
        return Double.valueOf (twoDForm.format (d));
    }


    /**
     * Same format-and-parse round trip as roundFourDecimals, keeping at most two decimals, e.g.
     * 3.14159 becomes 3.14.
     */
    double roundTwoDecimals (double d)
    {
        DecimalFormatSymbols form = new DecimalFormatSymbols ();
        form.setDecimalSeparator ('.');
        DecimalFormat twoDForm = new DecimalFormat ("#.##", form);
        return Double.valueOf (twoDForm.format (d));
    }


    @Override
    public boolean onCreateOptionsMenu (Menu menu)
    {
        getMenuInflater ().inflate (R.menu.main, menu);
        return true;
    }


    /**
     * The help item shows a reminder that three values are needed and then, like every other item,
     * returns the superclass result.
     */
    @Override
    public boolean onOptionsItemSelected (MenuItem item)
    {
        switch (item.getItemId ())
        {
            case R.id.help:
            {
                new MaterialDialog.Builder (this)
                        .content ("Note: Input atleast three values for calculation.")
                        .positiveText ("Ok").show ();
            }
            break;

            default:
                // Invoke the superclass to handle it.
                return super.onOptionsItemSelected (item);
        }

        return super.onOptionsItemSelected (item);
    }

}
