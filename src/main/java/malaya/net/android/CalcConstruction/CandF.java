/*
 * Converts a temperature typed into one of four fields (Celsius, Fahrenheit, Kelvin, Rankine) into
 * the other three when the convert button is pressed. onCreate wires both buttons and all four
 * fields to the single onClick handler, which branches on the view that was tapped. The last
 * computed values stay in the four double fields between clicks.
 */
package malaya.net.android.CalcConstruction;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class CandF extends BaseActivity implements View.OnClickListener
{
    Button cnv_btn;
    Button clr_btn;
    EditText Cfld;
    EditText Ffld;
    EditText Kfld;
    EditText Rfld;
    double cel=0;
    double fh=0;
    double kel=0;
    double ren=0;

    @Override
    public void onCreate (Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.candf);

        // Capture button clicks
        cnv_btn = (Button) findViewById(R.id.convert);
        clr_btn = (Button) findViewById(R.id.clear);
        cnv_btn.setOnClickListener(this);
        clr_btn.setOnClickListener(this);

        // Init the Edittext object
        Cfld = (EditText) findViewById(R.id.celsius);
        Ffld = (EditText) findViewById(R.id.fahrenheit);
        Kfld = (EditText) findViewById(R.id.kelvin);
        Rfld = (EditText) findViewById(R.id.rankine);

        Cfld.setOnClickListener(this);
        Ffld.setOnClickListener(this);
        Kfld.setOnClickListener(this);
        Rfld.setOnClickListener(this);

        // Set focus on the celsius field initially
        Cfld.setFocusable(true);
    }

    @Override
    public void onClick(View v)
    {
        if(v == cnv_btn)
        {
            // The fields are read only after clearAllButFocused runs, so the source value is
            // whatever that inherited call leaves filled in.
            clearAllButFocused(Cfld, Ffld, Kfld, Rfld);
            String cent_str = Cfld.getText().toString();
            String f_str = Ffld.getText().toString();
            String k_str = Kfld.getText().toString();
            String r_str = Rfld.getText().toString();

            try {
            // Only one source is used, in the order Fahrenheit, Celsius, Kelvin, Rankine, and the
            // other filled fields are overwritten. Whitespace-only text passes the empty check but
            // fails parsing after trim and reaches the toast. Example: 212 gives cel (180/9)*5 =
            // 100, kel 373.15 and ren 373.15*1.8 = 671.67.
            if(!f_str.equals(""))
            {
                fh = Double.valueOf(f_str.trim());
                cel = (((fh - 32) / 9) * 5);
                kel = ((((fh - 32) * 5) / 9) + 273.15);
                ren = (kel * 1.8);
                Rfld.setText(String.valueOf(ren));
                Cfld.setText(Double.toString(cel));
                Kfld.setText(String.valueOf(kel));
            }
            else if(!cent_str.equals(""))
            {
                cel = Double.valueOf(cent_str.trim());
                fh = (cel / 5) * 9 + 32;
                kel = ((((fh - 32) * 5) / 9) + 273.15);
                ren = (kel * 1.8);
                Rfld.setText(String.valueOf(ren));
                Ffld.setText(Double.toString(fh));
                Kfld.setText(String.valueOf(kel));
            }
            else if(!k_str.equals(""))
            {
                kel = Double.valueOf(k_str.trim());
                fh = ((kel - 273.15) * 9/5) + 32;
                cel = kel - 273.15;
                ren = (kel * 1.8);
                Rfld.setText(String.valueOf(ren));
                Ffld.setText(Double.toString(fh));
                Cfld.setText(String.valueOf(cel));
            }
            else if(!r_str.equals(""))
            {
                ren = Double.valueOf(r_str.trim());
                // Rankine is Kelvin times 1.8, so 671.67 here gives back kel 373.15 and cel 100.
                kel = ren / 1.8;
                fh = ((kel - 273.15) * 9/5) + 32;
                cel = kel - 273.15;
                ren = (kel * 1.8);
                Kfld.setText(String.valueOf(kel));
                Ffld.setText(Double.toString(fh));
                Cfld.setText(String.valueOf(cel));
            }
            } catch (NumberFormatException e) {
                // Each branch parses before it writes any field, so a bad number leaves all four
                // fields unchanged.
                Toast.makeText(this, "Invalid number", Toast.LENGTH_SHORT).show();
            }
        }
        else if(v == clr_btn)
        {
            Cfld.setText("");
            Ffld.setText("");
            Kfld.setText("");
            Rfld.setText("");
        }
        else
        {
            // Reached by a tap on any of the four temperature fields, which also use this
            // listener, so tapping a field to type into it wipes all four.
            Cfld.setText("");
            Ffld.setText("");
            Kfld.setText("");
            Rfld.setText("");
        }
    }

}
