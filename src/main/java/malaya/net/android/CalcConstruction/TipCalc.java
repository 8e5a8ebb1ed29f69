/*
 * Splits a bill plus tip among people. onClick reads the amount, head count and tip percentage,
 * then writes the tip, total and per-person share into three read-only fields, each rounded to two
 * decimals. The clear path resets the inputs to one person and 15 percent. roundTwoDecimals and
 * roundSixDecimals round through a DecimalFormat with US symbols. The roundFractionTo methods snap
 * a value to the nearest 1/4 through 1/64 and record it as a mixed fraction, and fraction2decimal
 * parses a mixed-fraction string back into a decimal.
 */
package malaya.net.android.CalcConstruction;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class TipCalc extends BaseActivity
        implements View.OnClickListener
{
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tipcalc_noad);

        this.cnv_btn = ((Button)findViewById(R.id.convert));

        this.clr_btn = ((Button)findViewById(R.id.clear));

        this.cnv_btn.setOnClickListener(this);
        this.clr_btn.setOnClickListener(this);

        this.imfld = ((EditText)findViewById(R.id.in_amount));

        this.npfld = ((EditText)findViewById(R.id.people));
        this.tippfld = ((EditText)findViewById(R.id.percent));

        this.tmfld = ((EditText)findViewById(R.id.total_amount));

        this.tipmfld = ((EditText)findViewById(R.id.tip_amount));

        this.pppfld = ((EditText)findViewById(R.id.per_person));

        // Disabling the three result fields and making them unclickable leaves them as output
        // only; onClick fills them with setText.
        this.tmfld.setEnabled(false);
        this.tmfld.setClickable(false);
        this.tipmfld.setEnabled(false);
        this.tipmfld.setClickable(false);
        this.pppfld.setEnabled(false);
        this.pppfld.setClickable(false);

        this.imfld.setFocusable(true);
    }

    Button cnv_btn;
    Button clr_btn;
    EditText imfld;
    EditText npfld;
    EditText tippfld;
    EditText tmfld;
    EditText tipmfld;
    EditText pppfld;

    public void onClick(View v)
    {
        if (v == this.cnv_btn)
            try
            {
                String i_str = this.imfld.getText().toString();
                String np_str = this.npfld.getText().toString();
                String tipp_str = this.tippfld.getText().toString();

                // Empty inputs are checked in the order amount, people, percent, and only the
                // first missing one is reported. A value of only spaces passes these checks, trims
                // to empty and is reported by the NumberFormatException handler.
                if (i_str.equals("")) {
                    Toast.makeText(this, "Initial Amount must be set!", Toast.LENGTH_SHORT).show();
                }
                else if (np_str.equals("")) {
                    Toast.makeText(this, "Number of people value must be set!", Toast.LENGTH_SHORT).show();
                }
                else if (tipp_str.equals("")) {
                    Toast.makeText(this, "Tip Percentage must be set!", Toast.LENGTH_SHORT).show();
                }
                else
                {
                    double im = Double.valueOf(i_str.trim()).doubleValue();
                    double np = Double.valueOf(np_str.trim()).doubleValue();
                    double tipp = Double.valueOf(tipp_str.trim()).doubleValue();
                    double tipam = 0.0D;
                    // A zero or negative percentage leaves the tip at 0.0, so the total equals the
                    // amount.
                    if (tipp > 0.0D)
                        tipam = im * (tipp / 100.0D);
                    // Example: amount 50, 15 percent and 2 people give tip 7.5, total 57.5 and
                    // 28.75 per person.
                    double totam = im + tipam;
                    // The share is taken from the unrounded total before totam is rounded on the
                    // next line, so each figure is rounded only once.
                    double perper = roundTwoDecimals(totam / np);
                    totam = roundTwoDecimals(totam);
                    tipam = roundTwoDecimals(tipam);
                    this.tipmfld.setText(Double.toString(tipam));
                    this.tmfld.setText(Double.toString(totam));
                    this.pppfld.setText(Double.toString(perper));
                }
            } catch (NumberFormatException e) {
                Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_SHORT).show();
            }
        else if (v == this.clr_btn) {
            this.imfld.setText("");
            // Clearing restores the defaults of one person and 15 percent rather than empty
            // inputs, so the next calculation needs only a new amount.
            this.npfld.setText("1");
            this.tippfld.setText("15");
            this.tmfld.setText("");
            this.tipmfld.setText("");
            this.pppfld.setText("");
        } else {
            // Any other view sent here gets the same reset as the clear button.
            this.imfld.setText("");
            this.npfld.setText("1");
            this.tippfld.setText("15");
            this.tmfld.setText("");
            this.tipmfld.setText("");
            this.pppfld.setText("");
        }
    }

    /**
     * Snaps input to the nearest 1/64, appends its mixed-fraction form followed by '=' to fracstr
     * and returns the snapped value. The cast truncates toward zero, so for a negative input both
     * the whole part and the numerator come out negative. Example: 2.3 gives ipart 2 and 0.3 × 64
     * = 19.2, rounded to 19, so it returns 2.296875 and appends "2 19/64=".
     */
    double roundFractionTo64(double input, StringBuilder fracstr)
    {
        double val2convert = roundSixDecimals(input);
        long ipart = (long)val2convert;
        // The numerator can reach the denominator itself: 2.999 gives 0.999 × 64 ≈ 63.94, rounded
        // to 64, so the return is 3.0 while the text reads "2 64/64=".
        long n2 = Math.round((val2convert - ipart) * 64.0D);
        double out = ipart + roundSixDecimals(n2 / 64.0D);
        fracstr.append("");
        fracstr.append(String.valueOf(ipart));
        fracstr.append(" ");
        fracstr.append(String.valueOf(n2));
        fracstr.append("/64=");
        return out;
    }

    /**
     * Same steps with a denominator of 32. Example: 1.1 gives 0.1 × 32 = 3.2 and numerator 3, so
     * it returns 1.09375 and appends "1 3/32=".
     */
    double roundFractionTo32(double input, StringBuilder fracstr)
    {
        double val2convert = roundSixDecimals(input);
        long ipart = (long)val2convert;
        long n2 = Math.round((val2convert - ipart) * 32.0D);
        double out = ipart + roundSixDecimals(n2 / 32.0D);
        fracstr.append("");
        fracstr.append(String.valueOf(ipart));
        fracstr.append(" ");
        fracstr.append(String.valueOf(n2));
        fracstr.append("/32=");
        return out;
    }

    /**
     * Same steps with a denominator of 16. Example: 0.7 gives 11.2 and numerator 11, so it returns
     * 0.6875 and appends "0 11/16=".
     */
    double roundFractionTo16(double input, StringBuilder fracstr)
    {
        double val2convert = roundSixDecimals(input);
        long ipart = (long)val2convert;
        long n2 = Math.round((val2convert - ipart) * 16.0D);
        double out = ipart + roundSixDecimals(n2 / 16.0D);
        fracstr.append("");
        fracstr.append(String.valueOf(ipart));
        fracstr.append(" ");
        fracstr.append(String.valueOf(n2));
        fracstr.append("/16=");
        return out;
    }

    /**
     * Same steps with a denominator of 8. Example: 5.45 gives 3.6 and numerator 4, so it returns
     * 5.5 and appends "5 4/8="; the fraction is not reduced.
     */
    double roundFractionTo8(double input, StringBuilder fracstr)
    {
        double val2convert = roundSixDecimals(input);
        long ipart = (long)val2convert;
        long n2 = Math.round((val2convert - ipart) * 8.0D);
        double out = ipart + roundSixDecimals(n2 / 8.0D);
        fracstr.append("");
        fracstr.append(String.valueOf(ipart));
        fracstr.append(" ");
        fracstr.append(String.valueOf(n2));
        fracstr.append("/8=");
        return out;
    }

    /**
     * Same steps with a denominator of 4. Example: 3.1 gives 0.4, which rounds to 0, so it returns
     * 3.0 and appends "3 0/4=".
     */
    double roundFractionTo4(double input, StringBuilder fracstr)
    {
        double val2convert = roundSixDecimals(input);
        long ipart = (long)val2convert;
        long n2 = Math.round((val2convert - ipart) * 4.0D);
        double out = ipart + roundSixDecimals(n2 / 4.0D);
        fracstr.append("");
        fracstr.append(String.valueOf(ipart));
        fracstr.append(" ");
        fracstr.append(String.valueOf(n2));
        fracstr.append("/4=");
        return out;
    }

    /**
     * Formats with at most six fraction digits and parses the text back. US symbols with '.' keep
     * the text parseable by Double.valueOf whatever the device locale, and the pattern has no
     * grouping separator. DecimalFormat rounds half-even by default. Example: 1.23456789 becomes
     * "1.234568" and then 1.234568.
     */
    double roundSixDecimals(double d)
    {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
        symbols.setDecimalSeparator('.');
        DecimalFormat sixDForm = new DecimalFormat("#.######", symbols);
        return Double.valueOf(sixDForm.format(d)).doubleValue();
    }

    /**
     * Same round trip with two digits. Trailing zeros are dropped, so 57.5 stays 57.5 and shows as
     * "57.5", while 28.756 becomes 28.76.
     */
    double roundTwoDecimals(double d)
    {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
        symbols.setDecimalSeparator('.');
        DecimalFormat twoDForm = new DecimalFormat("#.##", symbols);
        return Double.valueOf(twoDForm.format(d)).doubleValue();
    }

    // Parses "whole numerator/denominator" into a decimal value
    double fraction2decimal(String str) {

        // n1 is the whole part, n2 the numerator and n3 the denominator; the found flags record
        // which of them were seen.
        String n1str = "";
        String n2str = "";
        String n3str = "";
        double n1 = 0.0D;
        double n2 = 0.0D;
        double n3 = 0.0D;

        boolean n1found = false;
        boolean n2found = false;
        boolean n3found = false;

        String tmpstr = "";

        // Characters build up in tmpstr until a space closes the whole part or a slash closes the
        // numerator. Each separator counts only once and only after some text, so leading or later
        // spaces and slashes are skipped and the digits around them join.
        for (int index = 0; (index < str.length()); ++index) {
            char aChar = str.charAt(index);
            if (aChar == ' ') {
                if ((!n1found) && (!tmpstr.equals(""))) {
                    n1str = tmpstr;
                    tmpstr = "";
                    n1found = true;
                }
            } else if (aChar == '/') {
                if ((!n2found) && (!tmpstr.equals(""))) {
                    n2str = tmpstr;
                    tmpstr = "";
                    n2found = true;
                }
            } else {
                tmpstr = tmpstr.concat(Character.toString(aChar));
            }
        }
        // The leftover text is the whole number when no separator was seen, otherwise the
        // denominator. "3 1/2" gives n1 3, n2 1 and n3 2 and returns 3.5, and "1/2" leaves n1 at 0
        // and returns 0.5. "5" returns 5.0, and "3 1" makes 1 the denominator with numerator 0 and
        // returns 3.0.
        if ((!tmpstr.equals("")) && (!tmpstr.equals(" "))) {
            if ((!n1found) && (!n2found)) {
                n1str = tmpstr;
                n1found = true;
            } else {
                n3str = tmpstr;
                n3found = true;
            }
        }
        // A part that is not a number makes Double.valueOf throw NumberFormatException, which this
        // method does not catch.
        if (n1found) n1 = Double.valueOf(n1str.trim()).doubleValue();
        if (n2found) n2 = Double.valueOf(n2str.trim()).doubleValue();
        if (n3found) n3 = Double.valueOf(n3str.trim()).doubleValue();

        // Without a denominator only the whole part counts, so "1/" returns 0.0 even though its
        // numerator was read.
        return roundSixDecimals(n3found ? n1 + n2 / n3 : n1);
    }
}
