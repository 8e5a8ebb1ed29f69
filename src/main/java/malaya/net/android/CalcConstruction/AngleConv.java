/*
 * Converts one angle between degrees, circles (full turns), gradians and radians, filling in the
 * other three fields. onClick picks the first non-empty field in a fixed order, converts its value
 * to radians and records that field in inputfld. convert then derives every unit from radians and
 * writes all the fields except inputfld. Tapping any of the four fields, or pressing clear,
 * empties them all, so each entry starts from a single value.
 */
package malaya.net.android.CalcConstruction;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class AngleConv extends BaseActivity implements View.OnClickListener{

    EditText dfld;
    EditText cfld;
    EditText gfld;
    EditText rfld;
    Button clr_btn;
    Button cnv_btn;
    double degrees = 0;
    double circle = 0;
    double grads = 0;
    double radians = 0;
    /**
     * The field whose text was used as input; convert skips writing it, so the user's typed text
     * stays exactly as entered.
     */
    EditText inputfld;


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.angle);
        Drawable d = getDrawable(R.drawable.angleconversions);
        d.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        getActionBar().setIcon(d);

        cnv_btn = (Button)findViewById(R.id.convert);
        clr_btn = (Button)findViewById(R.id.clear);
        cnv_btn.setOnClickListener(this);
        clr_btn.setOnClickListener(this);

        dfld = (EditText) findViewById(R.id.degrees);
        cfld = (EditText) findViewById(R.id.circle);
        gfld = (EditText) findViewById(R.id.grads);
        rfld = (EditText) findViewById(R.id.radians);

        // Registering the text fields as click targets sends a tap on any of them to the final
        // else branch of onClick, which clears every field.
        dfld.setOnClickListener(this);
        cfld.setOnClickListener(this);
        gfld.setOnClickListener(this);
        rfld.setOnClickListener(this);

        dfld.setFocusable(true);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Multiplies radians by fixed per-radian factors. Example: 1.5707963 radians gives about 0.25
     * circles, 100 gradians and 90 degrees.
     */
    public void convert(double radians) {
        double val1 = 0.1591549430919;   //circles per radian
        double val2 = 63.661977236758;   //gradians per radian
        double val3 = 57.295779513082;   //degrees per radian

        circle = radians * val1;         //convert to circles
        grads = radians * val2;          //convert to Gradians
        degrees = radians * val3;        //convert to Degrees

        if (inputfld != dfld) dfld.setText(String.valueOf(degrees));
        if (inputfld != cfld) cfld.setText(String.valueOf(circle));
        if (inputfld != gfld) gfld.setText(String.valueOf(grads));
        if (inputfld != rfld) rfld.setText(String.valueOf(radians));
    }

    public void onClick(View v)
    {
        if (v == cnv_btn)
        {
            try
            {
                // Read the field being typed in, not an older result in a field above it.
                clearAllButFocused(dfld, cfld, gfld, rfld);
                //Capture input strings
                String d_str = dfld.getText().toString();
                String c_str = cfld.getText().toString();
                String g_str = gfld.getText().toString();
                String r_str = rfld.getText().toString();
                // Resetting the values first means the units not chosen as input start at zero
                // before convert recomputes them.
                degrees = 0;
                grads = 0;
                circle = 0;
                radians = 0;
                double val1 = 0.1591549430919;
                double val2 = 63.661977236758;
                double val3 = 57.295779513082;

                // The priority is degrees, then circles, then gradians, then radians. If several
                // fields hold text, only the first in this order is read and the others are
                // overwritten.
                if (d_str.equals("") != true)   //degrees value is set, then use it.
                {
                    degrees = Double.valueOf(d_str.trim());
                    // Dividing by degrees per radian gives radians; for example, 180 degrees
                    // becomes about 3.14159 radians.
                    radians = degrees / val3;     //convert to radians
                    inputfld = dfld;
                } else if (c_str.equals("") != true)  //else if circles value is set, then use it.
                {
                    circle = Double.valueOf(c_str.trim());
                    radians = circle / val1;    //convert to radians
                    inputfld = cfld;
                } else if (g_str.equals("") != true)  //else if grads value is set, then use it.
                {
                    grads = Double.valueOf(g_str.trim());
                    radians = grads / val2;     //convert to radians
                    inputfld = gfld;
                } else if (r_str.equals("") != true)  //else if radians value is set, then use it.
                {
                    radians = Double.valueOf(r_str.trim());
                    inputfld = rfld;
                }

                convert(radians);
            }
            catch (NumberFormatException nfe)
            {
                StringBuilder msg = new StringBuilder();
                msg.append("ERROR: Invalid number format!");
                Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
            }
        }
        else if(v == clr_btn)
        {
            rfld.setText("");
            cfld.setText("");
            dfld.setText("");
            gfld.setText("");
        }
        else
        {
            //Clicking an input field clears all fields.
            rfld.setText("");
            cfld.setText("");
            dfld.setText("");
            gfld.setText("");
        }
    }
}
