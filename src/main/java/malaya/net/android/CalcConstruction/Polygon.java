/*
 * Solves a regular polygon from its side count and any one size measure, then fills in all the
 * others. onCreate binds the buttons and eight fields and disables the two angle fields so they
 * only show results. onClick reduces whichever measure was given to a side length a, derives every
 * other value from a, rounds them with roundFourDecimals and writes them back into the fields. The
 * clear button and any other click empty the form, and the options menu opens a help dialog.
 */
package malaya.net.android.CalcConstruction;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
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
import java.util.Locale;

public class Polygon extends BaseActivity implements View.OnClickListener
{
    Button cnv_btn;
    Button clr_btn;
    /**
     * The formulas in onClick fix the meaning of two fields: rfld holds r, used as a =
     * 2r·tan(π/n), and Rfld holds R, used as a = 2R·sin(π/n). xfld and yfld only receive results.
     */
    EditText afld, nfld, rfld, Rfld, Afld, pfld, xfld, yfld;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.polygon);

        cnv_btn = (Button)findViewById(R.id.convert);
        Drawable myIcon = getResources().getDrawable( R.drawable.polygon );
        // SRC_ATOP paints white over the icon's opaque pixels only, so the shape is kept and
        // transparent areas stay clear.
        myIcon.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        getActionBar().setIcon(myIcon);
        clr_btn = (Button)findViewById(R.id.clear);
        cnv_btn.setOnClickListener(this);
        clr_btn.setOnClickListener(this);

        afld = (EditText) findViewById(R.id.a);
        nfld = (EditText) findViewById(R.id.n);
        rfld = (EditText) findViewById(R.id.r);
        Rfld = (EditText) findViewById(R.id.R);
        Afld = (EditText) findViewById(R.id.A);
        pfld = (EditText) findViewById(R.id.p);
        xfld = (EditText) findViewById(R.id.x);
        yfld = (EditText) findViewById(R.id.y);

        xfld.setEnabled(false); xfld.setClickable(false);
        yfld.setEnabled(false); yfld.setClickable(false);

        nfld.setFocusable(true);
    }

    public void onClick(View src)
    {
        if (src == cnv_btn)
        {
            double a, n, r, R, A, p, x, y;
            a = n = r = R = A = p = x = y = 0.0;
            String a_str = afld.getText().toString();
            String n_str = nfld.getText().toString();
            String r_str = rfld.getText().toString();
            String R_str = Rfld.getText().toString();
            String p_str = pfld.getText().toString();
            String A_str = Afld.getText().toString();

            // isOK records that at least one measure besides n was entered. The side a sets isOK
            // but has no flag of its own, because a is used as typed when none of r, R, A or p is
            // present.
            boolean isOK=false, isr=false, isR=false, isA=false, isp=false, isn=false;
            a_str = a_str.trim();
            n_str = n_str.trim();
            r_str = r_str.trim();
            R_str = R_str.trim();
            p_str = p_str.trim();
            A_str = A_str.trim();
            try {
            if (!a_str.equals("") && !a_str.equals(" ")) {
                a = Double.valueOf(a_str);
                isOK = true;
            }
            if (!n_str.equals("") && !n_str.equals(" ")) {
                isn = true;
                n = Double.valueOf(n_str);
            }
            if (!r_str.equals("") && !r_str.equals(" ")) {
                isr = true;
                r = Double.valueOf(r_str);
                isOK = true;
            }
            if (!R_str.equals("") && !R_str.equals(" ")) {
                isR = true;
                R = Double.valueOf(R_str);
                isOK = true;
            }
            if (!p_str.equals("") && !p_str.equals(" ")) {
                isp = true;
                p = Double.valueOf(p_str);
                isOK = true;
            }
            if (!A_str.equals("") && !A_str.equals(" ")) {
                isA = true;
                A = Double.valueOf(A_str);
                isOK = true;
            }
            } catch (NumberFormatException e) {
                Toast.makeText(this, "ERROR: Invalid number entered!!", Toast.LENGTH_SHORT).show();
                return;
            }

            // n is checked first because every formula below divides π by it.
            if (!isn)
            {
                Toast.makeText(this, "ERROR: Number of sides value must be set!!", Toast.LENGTH_SHORT).show();
            }
            else if (n == 0)
            {
                Toast.makeText(this, "ERROR: Number of sides must not be zero!!", Toast.LENGTH_SHORT).show();
            }
            else if (isOK)
            {
                // Only one measure drives the result, tested in the order r, R, A, p. If several
                // are filled, the first one wins and the rest are overwritten below. Example: n =
                // 6 with only p = 12 gives a = 2.
                if (isr) {
                    a = 2*r*Math.tan(Math.PI/n);
                }
                else if (isR) {
                    a = 2*R*Math.sin(Math.PI/n);
                }
                else if (isA) {
                    // sqrt(A/(n·tan(π/n))) recovers r from A = n·r²·tan(π/n), and the side then
                    // follows as 2·r·tan(π/n).
                    a = 2*Math.sqrt(A/(n*Math.tan(Math.PI/n)))*Math.tan(Math.PI/n);
                }
                else if (isp) {
                    a = p/n;
                }

                // Every value is derived from the unrounded a, so rounding happens only once, at
                // the end. Trace for n = 6, a = 2: x = 120, y = 60, R = 2/(2·sin 30°) = 2, r =
                // 2·cos 30° ≈ 1.7321, p = 12, A = 6·3·tan 30° ≈ 10.3923.
                x = ((n-2)/n)*180;
                y = 360/n;
                R = a/(2*Math.sin(Math.PI/n));
                r = R*Math.cos(Math.PI/n);
                p = n*a;
                A = n*r*r*Math.tan(Math.PI/n);

                a = roundFourDecimals(a);
                r = roundFourDecimals(r);
                R = roundFourDecimals(R);
                x = roundFourDecimals(x);
                y = roundFourDecimals(y);
                p = roundFourDecimals(p);
                A = roundFourDecimals(A);

                afld.setText(Double.toString(a));
                rfld.setText(Double.toString(r));
                Rfld.setText(Double.toString(R));
                xfld.setText(Double.toString(x));
                yfld.setText(Double.toString(y));
                pfld.setText(Double.toString(p));
                Afld.setText(Double.toString(A));
            }
            else
            {
                Toast.makeText(this, "ERROR: Atleast one other value must be set!!", Toast.LENGTH_SHORT).show();
            }
        }

        else if (src == clr_btn)
        {
            afld.setText("");
            nfld.setText("");
            rfld.setText("");
            pfld.setText("");
            Afld.setText("");
            Rfld.setText("");
            xfld.setText("");
            yfld.setText("");
        }
        else
        {
            afld.setText("");
            nfld.setText("");
            rfld.setText("");
            pfld.setText("");
            Afld.setText("");
            Rfld.setText("");
            xfld.setText("");
            yfld.setText("");
        }
    }

    /**
     * Rounds by formatting to at most four decimals and parsing the text back. Forcing '.' as the
     * separator keeps the text readable by Double.valueOf in locales that use a comma. Trailing
     * zeros are dropped, so 10.39230485 becomes 10.3923 and 12.0 stays 12.0.
     */
    double roundFourDecimals(double d) {
        DecimalFormatSymbols dfs = new DecimalFormatSymbols(Locale.US);
        dfs.setDecimalSeparator('.');
        DecimalFormat twoDForm = new DecimalFormat("#.####", dfs);
        return Double.valueOf(twoDForm.format(d));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            case R.id.help:
                // Only the help item opens a dialog. Every item still falls through to the
                // superclass, whose return value is passed back.
                new MaterialDialog.Builder(this)
                        .content("Note: Number of sides and atleast one other input values must be specified. This calculator is for informational purpose only.")
                        .positiveText("Ok")
                        .show();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
