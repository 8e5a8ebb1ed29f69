/*
 * Runs a water flow rate screen with three numeric fields for diameter, velocity and flow rate,
 * each paired with a unit spinner, plus convert and clear buttons. onCreate fills the unit lists,
 * binds each list to its spinner through an ArrayAdapter, and routes both buttons to this
 * activity's onClick. Each spinner listener copies the chosen label into its *_unit_str field.
 * The clear button empties the fields. Convert shows a toast when fewer than two values are given,
 * and otherwise computes the third from the other two (flow = velocity x the pipe's cross-section
 * area) in the chosen units. The rest are rounding and mixed-fraction parsing helpers built on
 * roundSixDecimals.
 */
package malaya.net.android.CalcConstruction;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

public class WaterFlowRate extends BaseActivity implements  OnClickListener {
    Button cnv_btn,clr_btn;
    EditText dfld,vfld,ffld;
    Spinner d_spinner,v_spinner,f_spinner;
    /**
     * Hold the label last chosen in each spinner; in this class only the three listener classes
     * write them.
     */
    String d_unit_str,v_unit_str,f_unit_str;
    /**
     * Backing lists for the spinners; the listeners look labels up by position, so the order of
     * the add calls fixes which label each position maps to.
     */
    ArrayList<String> dlist,vlist,flist;
    ArrayAdapter<String> daa,vaa,faa;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.waterflowrate);
        // The first entry added becomes the spinner's initial selection, so Inches is the starting
        // diameter unit.
        dlist = new ArrayList<String>();
        dlist.add("Inches");
        dlist.add("Millimeter");

        vlist = new ArrayList<String>();
        vlist.add("Inches/Sec");
        vlist.add("Feet/Sec");
        vlist.add("Centimeter/Sec");
        vlist.add("Meter/Sec");

        flist = new ArrayList<String>();
        flist.add("Cubic feet/Sec");
        flist.add("Cubic feet/Min");
        flist.add("Cubic feet/Hour");
        flist.add("Cubic meter/Sec");
        flist.add("Cubic meter/Min");
        flist.add("Cubic meter/Hour");
        flist.add("Liter/Sec");
        flist.add("Liter/Min");
        flist.add("Liter/Hour");
        flist.add("US Gallon/Sec");
        flist.add("US Gallon/Min");
        flist.add("US Gallon/Hour");

        // The listener is attached before the adapter; the spinner reports its initial selection
        // after layout, so d_unit_str gets the first label without any user action.
        d_spinner = (Spinner)findViewById(R.id.diameterunit);
        d_spinner.setOnItemSelectedListener(new DiameterUnitListener());
        // The adapter keeps a reference to dlist, so the positions it reports match dlist indexes.
        daa = new ArrayAdapter<String>(this,R.layout.simple_list_item_1,dlist);
        daa.setDropDownViewResource(R.layout.simple_dropdown_item_1line);
        d_spinner.setAdapter(daa);

        v_spinner = (Spinner)findViewById(R.id.velocityunit);
        v_spinner.setOnItemSelectedListener(new VelocityUnitListener());
        vaa = new ArrayAdapter<String>(this,R.layout.simple_list_item_1,vlist);
        vaa.setDropDownViewResource(R.layout.simple_dropdown_item_1line);
        v_spinner.setAdapter(vaa);

        f_spinner = (Spinner)findViewById(R.id.flowrateunit);
        f_spinner.setOnItemSelectedListener(new FlowRateUnitListener());
        faa = new ArrayAdapter<String>(this,R.layout.simple_list_item_1,flist);
        faa.setDropDownViewResource(R.layout.simple_dropdown_item_1line);
        f_spinner.setAdapter(faa);

        cnv_btn = (Button) findViewById(R.id.convert);
        clr_btn = (Button)findViewById(R.id.clear);
        // Both buttons share this activity's onClick, which tells them apart by comparing the
        // clicked View.
        cnv_btn.setOnClickListener(this);
        clr_btn.setOnClickListener(this);
        dfld = (EditText)findViewById(R.id.diameter);
        vfld = (EditText)findViewById(R.id.velocity);
        ffld = (EditText)findViewById(R.id.flowrate);
        vfld.setFocusable(true);

    }
    public void onClick(View v)
    {
        // The clear button empties all three inputs at once.
        if(v == clr_btn){
            dfld.setText("");
            vfld.setText("");
            ffld.setText("");
            return;
        }
        String d_str = dfld.getText().toString().trim();
        String v_str = vfld.getText().toString().trim();
        String f_str = ffld.getText().toString().trim();
        // Each branch tests one pair of fields and shows the same toast; otherwise the third value
        // is computed from the other two.
        if(d_str.equals("") && v_str.equals("")){
            Toast.makeText(getApplicationContext(),"Please provide At Least Two Values", Toast.LENGTH_SHORT).show();
        }
        else if(d_str.equals("") && f_str.equals("")){
            Toast.makeText(getApplicationContext(),"Please provide At Least Two Values", Toast.LENGTH_SHORT).show();        }
        else if (v_str.equals("") && f_str.equals("")){
            Toast.makeText(getApplicationContext(),"Please provide At Least Two Values", Toast.LENGTH_SHORT).show();
        }
        else
        {
            try {
                double d = 0, vel = 0, flow = 0;    /* meter, meter/sec and cubic meter/sec */
                if(!d_str.equals("")) d = Double.valueOf(d_str) * meters(d_unit_str);
                if(!v_str.equals("")) vel = Double.valueOf(v_str) * metersPerSec(v_unit_str);
                if(!f_str.equals("")) flow = Double.valueOf(f_str) * cubicMetersPerSec(f_unit_str);
                double area = Math.PI * d * d / 4;  /* cross-section of the pipe */
                if(!d_str.equals("") && !v_str.equals("")){
                    flow = vel * area;
                    ffld.setText(String.valueOf(roundSixDecimals(flow / cubicMetersPerSec(f_unit_str))));
                }
                else if(!d_str.equals("")){
                    vel = flow / area;
                    vfld.setText(String.valueOf(roundSixDecimals(vel / metersPerSec(v_unit_str))));
                }
                else {
                    d = Math.sqrt(4 * flow / (Math.PI * vel));
                    dfld.setText(String.valueOf(roundSixDecimals(d / meters(d_unit_str))));
                }
            }
            catch (NumberFormatException e) {
                Toast.makeText(getApplicationContext(),"ERROR: Invalid number format!", Toast.LENGTH_SHORT).show();
            }
        }

    }

    /** Meters in one diameter unit. */
    double meters(String unit) {
        if(unit.equals("Inches")) return 0.0254;
        else return 0.001;      /* Millimeter */
    }

    /** Meters/sec in one velocity unit. */
    double metersPerSec(String unit) {
        if(unit.equals("Inches/Sec")) return 0.0254;
        else if(unit.equals("Feet/Sec")) return 0.3048;
        else if(unit.equals("Centimeter/Sec")) return 0.01;
        else return 1;          /* Meter/Sec */
    }

    /** Cubic meters/sec in one flow rate unit. */
    double cubicMetersPerSec(String unit) {
        double vol;
        if(unit.startsWith("Cubic feet")) vol = 0.028316846592;
        else if(unit.startsWith("Cubic meter")) vol = 1;
        else if(unit.startsWith("Liter")) vol = 0.001;
        else vol = 0.003785411784;                  /* US Gallon */
        if(unit.endsWith("/Min")) return vol / 60;
        else if(unit.endsWith("/Hour")) return vol / 3600;
        else return vol;                            /* per Sec */
    }

    /**
     * Stores the diameter label by spinner position; onNothingSelected leaves the last stored
     * value unchanged.
     */
    class DiameterUnitListener implements OnItemSelectedListener {

        public void onItemSelected(AdapterView<?> parent,
                                   View v, int pos, long id)
        {
            d_unit_str = dlist.get(pos);
        }
        public void onNothingSelected(AdapterView<?> arg0) {
        }
    }
    /**
     * Same pattern for velocity; pos indexes vlist, so its four entries must stay in sync with the
     * adapter.
     */
    class VelocityUnitListener implements OnItemSelectedListener {

        public void onItemSelected(AdapterView<?> parent,
                                   View v, int pos, long id)
        {
            v_unit_str = vlist.get(pos);
        }
        public void onNothingSelected(AdapterView<?> arg0) {
        }
    }
    /**
     * Same pattern for flow rate; pos indexes flist, whose twelve labels cover cubic feet, cubic
     * meters, liters and US gallons per second, minute and hour.
     */
    class FlowRateUnitListener implements OnItemSelectedListener {

        public void onItemSelected(AdapterView<?> parent,
                                   View v, int pos, long id)
        {
            f_unit_str = flist.get(pos);
        }
        public void onNothingSelected(AdapterView<?> arg0) {
        }
    }

    /**
     * Rounds input to the nearest 1/64 and appends the mixed fraction text to fracstr. Example:
     * 2.3 gives ipart 2 and 0.3*64 = 19.2, rounded to 19, so it returns 2.296875 and appends "2
     * 19/64=". A fraction that rounds up to 64, such as 2.999, returns 3.0 with text "2 64/64=".
     * The cast truncates toward zero, so -2.3 gives "-2 -19/64=".
     */
    double
    roundFractionTo64(double input,StringBuilder fracstr){
        double val2convert = roundSixDecimals(input);
        long ipart = (long)val2convert;
        long wholenum = Math.round(((val2convert-ipart) * 64));
        double output = ipart + roundSixDecimals(wholenum/64.00);
        fracstr.append("");
        fracstr.append(String.valueOf(ipart));
        fracstr.append(" ");
        fracstr.append(String.valueOf(wholenum));
        fracstr.append("/64=");
        return output;
    }
    /**
     * Same scheme with denominator 32; 1.5 gives wholenum 16, returns 1.5 and appends "1 16/32=".
     */
    double
    roundFractionTo32(double input,StringBuilder fracstr){
        double val2convert = roundSixDecimals(input);
        long ipart = (long)val2convert;
        long wholenum = Math.round(((val2convert-ipart) * 32));
        double output = ipart + roundSixDecimals(wholenum/32.00);
        fracstr.append("");
        fracstr.append(String.valueOf(ipart));
        fracstr.append(" ");
        fracstr.append(String.valueOf(wholenum));
        fracstr.append("/32=");
        return output;
    }
    /**
     * Same scheme in sixteenths; 0.2 gives 0.2*16 = 3.2, which rounds to 3, so it returns 0.1875
     * and appends "0 3/16=".
     */
    double
    roundFractionTo16(double input,StringBuilder fracstr){
        double val2convert = roundSixDecimals(input);
        long ipart = (long)val2convert;

        long wholenum = Math.round(((val2convert-ipart) * 16));

        double output = ipart + roundSixDecimals(wholenum/16.00);
        fracstr.append("");
        fracstr.append(String.valueOf(ipart));
        fracstr.append(" ");
        fracstr.append(String.valueOf(wholenum));
        fracstr.append("/16=");
        return output;
    }
    /**
     * Same scheme in eighths; 4.3 gives 0.3*8 = 2.4, which rounds to 2, so it returns 4.25 and
     * appends "4 2/8=".
     */
    double
    roundFractionTo8(double input,StringBuilder fracstr){
        double val2convert = roundSixDecimals(input);
        long ipart = (long)val2convert;
        long wholenum = Math.round(((val2convert-ipart) * 8));
        double output = ipart + roundSixDecimals(wholenum/8.00);
        fracstr.append("");
        fracstr.append(String.valueOf(ipart));
        fracstr.append(" ");
        fracstr.append(String.valueOf(wholenum));
        fracstr.append("/8=");
        return output;
    }
    /**
     * Same scheme in quarters; 1.6 gives 0.6*4 = 2.4, which rounds to 2, so it returns 1.5 and
     * appends "1 2/4=".
     */
    double
    roundFractionTo4(double input,StringBuilder fracstr){
        double val2convert = roundSixDecimals(input);
        long ipart = (long)val2convert;
        long wholenum = Math.round(((val2convert-ipart) * 4));
        double output = ipart + roundSixDecimals(wholenum/4.00);
        fracstr.append("");
        fracstr.append(String.valueOf(ipart));
        fracstr.append(" ");
        fracstr.append(String.valueOf(wholenum));
        fracstr.append("/4=");
        return output;
    }

    /**
     * Rounds to at most six decimals by formatting and then parsing the text back. The separator
     * is forced to '.' so Double.valueOf can read the text in any locale; DecimalFormat's default
     * half-even rounding turns 0.1234567 into "0.123457".
     */
    double
    roundSixDecimals(double d)
    {
        DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
        otherSymbols.setDecimalSeparator('.');
        DecimalFormat twoDForm = new DecimalFormat("#.######",otherSymbols);
        return Double.valueOf(twoDForm.format(d));
    }

    /**
     * Same format-and-parse approach with two decimals; 3.14159 becomes 3.14.
     */
    double
    roundTwoDecimals(double d)
    {
        DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
        otherSymbols.setDecimalSeparator('.');
        DecimalFormat twoDForm = new DecimalFormat("#.##",otherSymbols);
        return Double.valueOf(twoDForm.format(d));
    }
    /**
     * Parses a mixed fraction "whole num/den" into a decimal. Text before the first space is the
     * whole part, text before the first slash is the numerator, and the rest is the denominator.
     * Example: "2 3/4" gives n1 2, n2 3 and n3 4, so it returns 2.75. For "3/4" the whole part
     * stays 0 and the result is 0.75.
     */
    double
    fraction2decimal(String str)
    {
        String n1str = "";
        String n2str = "";
        String n3str = "";
        double  n1=0.0;
        double n2 =0.0;
        double  n3=0.0;
        boolean n1found = false;
        boolean n2found = false;
        boolean n3found = false;
        String tmpstr = "";
        for(int index=0;index < str.length();index++){
            char aChar = str.charAt(index);
            // Spaces are never added to tmpstr; once the whole part is found, later spaces are
            // skipped.
            if(aChar == ' '){
                if(n1found){
                    continue;
                }
                if(!tmpstr.equals("")){
                    n1str = tmpstr;
                    tmpstr = "";
                    n1found = true;
                    continue;
                }
                continue;
            }
            if(aChar == '/'){
                if(n2found){
                    continue;
                }
                if(!tmpstr.equals("")){
                    n2str = tmpstr;
                    tmpstr = "";
                    n2found = true;
                    continue;
                }
                continue;
            }

            tmpstr = tmpstr.concat(Character.toString(aChar));

        }

        // Whatever text follows the last separator becomes the denominator string.
        if(!(tmpstr.equals("") || tmpstr.equals(" ") ||  (n3found == true))){
            n3str = tmpstr;
            n3found = true;
        }

        // Parts that were not found stay 0.0; Double.valueOf throws NumberFormatException on
        // non-numeric text, and that exception reaches the caller.
        if(n1found)
            n1 =  Double.valueOf(n1str.trim()).doubleValue();
        if(n2found)
            n2  = Double.valueOf(n2str.trim()).doubleValue();
        if(n3found)
            n3  = Double.valueOf(n3str.trim()).doubleValue();
        return  roundSixDecimals(n1+(n2/n3));
    }
    /**
     * Returning true makes the inflated menu show.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        switch (item.getItemId()) {

            // The help item opens a dialog telling the user to fill two values to get the third,
            // then falls through to the superclass result.
            case R.id.help:
                new MaterialDialog.Builder(this)
                        .content("Note: Input data for two units to calculate third unit.. ")
                        .positiveText("Ok")
                        .show();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

}
