/*
 * Activity that sizes the series resistor for a string of LEDs. The compute button reads supply
 * voltage, per-LED voltage drop, current and LED count, checking them in that order. It then
 * writes the resistance, the next E12 value, the dissipated power and a derated power figure into
 * read-only fields. onClick dispatches on the clicked view, standardResistor picks the E12 value,
 * and roundFourDecimals trims each displayed number. onCreate must run first, since it binds every
 * field and button that onClick compares against or writes to.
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

public class LedResistorSeries extends BaseActivity implements View.OnClickListener {

  /**
   * Inputs are supply voltage, per-LED drop, current (divided by 1000 below, so read as milliamps)
   * and LED count; they are parsed only when the compute button is pressed.
   */
  EditText supplyfld, vdropfld, currentfld, countfld;
  /**
   * Result fields: limitingfld holds the resistance, calcresistorfld the resistor's dissipated
   * power in watts, and powerratingfld the derated power figure.
   */
  EditText calcresistorfld, standardfld, limitingfld, powerratingfld;
  Button cnv_btn, clr_btn;

  @Override
      public void onCreate(Bundle savedInstanceState) {

  	super.onCreate(savedInstanceState);
  	
  	setContentView(R.layout.led_resistor_series);
  	cnv_btn = (Button) findViewById(R.id.convert); 
  	clr_btn = (Button) findViewById(R.id.clear);
  	
  	cnv_btn.setOnClickListener(this);
  	clr_btn.setOnClickListener(this);
  	
  	supplyfld = (EditText) findViewById(R.id.vsupply);
  	vdropfld = (EditText) findViewById(R.id.vdrop);
  	currentfld = (EditText) findViewById(R.id.current);
  	countfld = (EditText) findViewById(R.id.series);
  	limitingfld = (EditText) findViewById(R.id.limiting);
  	standardfld = (EditText) findViewById(R.id.nearest);
  	calcresistorfld = (EditText) findViewById(R.id.calcresistor);
  	powerratingfld = (EditText) findViewById(R.id.powerrating);

  	// Result fields are disabled and made unclickable so they cannot be typed into; onClick
  	// overwrites them on each successful compute.
  	limitingfld.setEnabled(false);
  	limitingfld.setClickable(false);
  	
  	standardfld.setEnabled(false);
  	standardfld.setClickable(false);
  	
  	calcresistorfld.setEnabled(false);
  	calcresistorfld.setClickable(false);
  	
  	powerratingfld.setEnabled(false);
  	powerratingfld.setClickable(false);
  	
  	supplyfld.setFocusable(true);
  }

  @Override
      public void onClick(View v) {
  	
  	String vsupply_str = "", vdrop_str ="", current_str ="";
  	String count_str = "";
  	
  	double vsupply = 0.0, vdrop = 0.0, current = 0.0;
  	long count = 0;
  	double limiting = 0.0, calcresistor = 0.0, powerrating = 0.0;
  	
  	if (v == cnv_btn) {
      try {

        vsupply_str = supplyfld.getText().toString();
        vdrop_str = vdropfld.getText().toString();
        current_str = currentfld.getText().toString();
        count_str = countfld.getText().toString();

        // Each field is checked and parsed before the next, so an empty field stops with its own
        // message and later fields are not read; a malformed number in any parsed field lands in
        // the catch below.
        if (vsupply_str.equals("") || vsupply_str.equals("")) {
          Toast.makeText(this, "ERROR: Voltage Supply value must be set!", Toast.LENGTH_SHORT).show();
        } else {
          vsupply = Double.valueOf(vsupply_str);
          if (vdrop_str.equals("") || vdrop_str.equals("")) {
            Toast.makeText(this, "ERROR: LED Voltage Drop value must be set!", Toast.LENGTH_SHORT).show();
          } else {
            vdrop = Double.valueOf(vdrop_str);
            if (current_str.equals("") || current_str.equals("")) {
              Toast.makeText(this, "ERROR: LED Current must be set!", Toast.LENGTH_SHORT).show();
            } else {
              current = Double.valueOf(current_str);
              if (count_str.equals("") || count_str.equals("")) {
                Toast.makeText(this, "ERROR: Series LED count value must be set!", Toast.LENGTH_SHORT).show();
              } else {
                count = Long.valueOf(count_str);
                // Zero current would divide by zero below; this check and the next one return
                // early, leaving any earlier results on screen.
                if (current == 0) {
                  Toast.makeText(this, "ERROR: LED Current must not be zero!", Toast.LENGTH_SHORT).show();
                  return;
                }
                // The supply must cover all LED drops together, e.g. 3 LEDs at 2 V need at least 6
                // V.
                if (vsupply < count * vdrop) {
                  Toast.makeText(this, "ERROR: Voltage Supply is lower than the total LED Voltage Drop!", Toast.LENGTH_SHORT).show();
                  return;
                }

                // Voltage left for the resistor divided by current in amps: a 12 V supply, 3 LEDs
                // of 2 V and 20 mA give 6 / 0.02 = 300 Ohms.
                limiting = (vsupply - count * vdrop) / (current /1000);
                limiting = roundFourDecimals(limiting);
                limitingfld.setText(String.valueOf(limiting) + " Ohms");
                standardfld.setText(standardResistor(limiting));
          
                // This is the resistor's dissipated power, voltage times current: 6 V × 0.02 A =
                // 0.12 W.
                calcresistor = (vsupply - count * vdrop) * (current / 1000);
                // Dividing by 0.6 gives a figure of which the dissipation is 60%, so 0.12 W
                // becomes 0.2 W.
                powerrating = 100 * calcresistor / 60;
          
                calcresistor = roundFourDecimals(calcresistor);
                calcresistorfld.setText(String.valueOf(calcresistor) + " Watts");

                powerrating = roundFourDecimals(powerrating);
                powerratingfld.setText(String.valueOf(powerrating) + " Watts");
              }
            }
          }
        }
      } catch (NumberFormatException e) {
        Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_SHORT).show();
      }
    } else if (v == clr_btn) {
      supplyfld.setText("");
      vdropfld.setText("");
      currentfld.setText("");
      countfld.setText("");
      limitingfld.setText("");
      standardfld.setText("");
      calcresistorfld.setText("");
      powerratingfld.setText("");
    }else{
      supplyfld.setText("");
      vdropfld.setText("");
      currentfld.setText("");
      countfld.setText("");
      limitingfld.setText("");
      standardfld.setText("");
      calcresistorfld.setText("");
      powerratingfld.setText("");
    }
  }

  /**
   * Returns, as text, the smallest E12 value at or above the given resistance, scaled and labelled
   * with a unit.
   */
  String standardResistor(double limiting){
  
    double Power10 = 1.0F;
    String Units = " Ohm";
    double limit_ceil = 1.0;
    
    // Normalizes to a mantissa no larger than 8.2 while counting the decade in Power10, so 300
    // becomes 3.0 with Power10 = 100 and picks 3.3. Values already at or below 8.2 are left as
    // they are, and anything at or below 1 maps to 1.0.
    while (limiting > 8.2)
    {
      limiting /= 10.0F;
      Power10 *= 10.0F;
    }
    
    // Pick the next E12 series value above the normalized mantissa
    if (limiting <= 1.0)
      limit_ceil = 1.0;
    else  if (limiting <= 1.2)
      limit_ceil = 1.2;
    else  if (limiting <= 1.5)
      limit_ceil = 1.5;
    else  if (limiting <= 1.8)
      limit_ceil = 1.8;
    else  if (limiting <= 2.2)
      limit_ceil = 2.2;
    else  if (limiting <= 2.7)
      limit_ceil = 2.7;
    else  if (limiting <= 3.3)
      limit_ceil = 3.3;
    else  if (limiting <= 3.9)
      limit_ceil = 3.9;
    else  if (limiting <= 4.7)
      limit_ceil = 4.7;
    else  if (limiting <= 5.6)
      limit_ceil = 5.6;
    else  if (limiting <= 6.8)
      limit_ceil = 6.8;
    else 
      limit_ceil = 8.2;

    // Moves whole thousands or millions of the decade into the unit: 4700 normalizes to 4.7 with
    // Power10 = 1000, giving "4.7 Kilo Ohm", while 300 stays in Ohm as "330.0 Ohm".
    if (Power10 >= 1E6){
      Units = " Mega Ohm";
      Power10 /= 1E6;
    } else  if (Power10 >= 1E3){
      Units = " Kilo Ohm";
      Power10 /= 1E3;
    }

    // Rounding to four places removes floating-point residue left by the multiply before the value
    // becomes text.
    return String.valueOf(roundFourDecimals(limit_ceil * Power10)) + Units;
  }
            
  /**
   * Formats with up to four fraction digits using US symbols so the separator is always '.', then
   * parses the text back, which keeps Double.valueOf working under locales that use ','.
   * DecimalFormat rounds half-even by default, so 0.123456 becomes 0.1235.
   */
  double roundFourDecimals(double d) {
  	DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
  	symbols.setDecimalSeparator('.');
  	DecimalFormat df = new DecimalFormat("#.####", symbols);
  	return Double.valueOf( df.format(d) );   
  }
  
  /**
   * Same round-trip as roundFourDecimals, but keeping at most two fraction digits.
   */
  double roundTwoDecimals(double d) {
  	DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
  	symbols.setDecimalSeparator('.');
  	DecimalFormat df = new DecimalFormat("#.##", symbols);
  	return Double.valueOf( df.format(d) );   
  }
}
