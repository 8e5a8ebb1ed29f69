/*
 * Lets the user build a graph formula in x by pressing buttons, and stores it in one of three
 * preference slots. onCreate reads FORMULA_NO from the launching intent, loads that slot from the
 * KALYANI_GRAPH preferences into result_str, and wires every button to onClick. Each press edits
 * result_str and redisplays it. OK checks the text by parsing it with x set to 1; if no error is
 * reported, it writes the text back to the same slot and closes the screen. An empty formula is
 * saved without being checked.
 */
package malaya.net.android.CalcConstruction;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class FxCalc extends BaseActivity implements View.OnClickListener {
	static String store_str = "";
	/**
	 * The formula being edited. onClick changes only this string and then copies it to resultfld,
	 * so it is the single source of the shown text.
	 */
	String result_str = "";
	/**
	 * The slot number from the intent. Only "1", "2" or "3" map to a stored formula; for any other
	 * value nothing is loaded or saved, yet OK still commits and closes.
	 */
	String formula_no = "";
	
	TextView resultfld;
	
	Button one_btn, two_btn, three_btn, four_btn, five_btn, six_btn, seven_btn,
				eight_btn, nine_btn, zero_btn, backspace_btn, clr_btn, ok_btn, dot_btn, 
				divide_btn, multiply_btn, 
				minus_btn, add_btn, left_btn, right_btn,
				sqrt_btn, power_btn, sin_btn, cos_btn, tan_btn, asin_btn, acos_btn, atan_btn,
				abs_btn, sign_btn, mod_btn, log_btn, log10_btn, exp_btn, x_btn, pi_btn, e_btn, fact_btn;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.fxcalc_noad);
		
		String formula_str = "";
		Bundle extras = getIntent().getExtras();
		formula_no = extras.getString("FORMULA_NO");				
		// Mode 0 opens the preferences privately. onClick uses the same file name and keys when
		// saving.
		SharedPreferences settings = getSharedPreferences("KALYANI_GRAPH", 0);
		if ((formula_no != null) && (!formula_no.equals(""))) {
			if (formula_no.equals("1"))
				formula_str = settings.getString("GRAPH_FORMULA1", null);
			else if (formula_no.equals("2"))
				formula_str = settings.getString("GRAPH_FORMULA2", null);
			else if (formula_no.equals("3"))
				formula_str = settings.getString("GRAPH_FORMULA3", null);
		}
		
		ok_btn = (Button) findViewById(R.id.buttonOk);
		ok_btn.setOnClickListener(this);
		clr_btn = (Button) findViewById(R.id.buttonClear);
		clr_btn.setOnClickListener(this);
		backspace_btn = (Button) findViewById(R.id.buttonBackspace);
		backspace_btn.setOnClickListener(this);
		left_btn = (Button) findViewById(R.id.buttonLeftParen);
		left_btn.setOnClickListener(this);
		right_btn = (Button) findViewById(R.id.buttonRightParen);
		right_btn.setOnClickListener(this);
		divide_btn = (Button) findViewById(R.id.buttonDivide);
		divide_btn.setOnClickListener(this);
		add_btn = (Button) findViewById(R.id.buttonPlus);
		add_btn.setOnClickListener(this);
		minus_btn = (Button) findViewById(R.id.buttonMinus);
		minus_btn.setOnClickListener(this);
		multiply_btn = (Button) findViewById(R.id.buttonTimes);
		multiply_btn.setOnClickListener(this);
		dot_btn  = (Button) findViewById(R.id.buttonDecimal);
		dot_btn.setOnClickListener(this);
		sqrt_btn  = (Button) findViewById(R.id.buttonSqrt);
		sqrt_btn.setOnClickListener(this);
		power_btn  = (Button) findViewById(R.id.buttonPow);
		power_btn.setOnClickListener(this);
		nine_btn = (Button) findViewById(R.id.button9);
		nine_btn.setOnClickListener(this);
		eight_btn = (Button) findViewById(R.id.button8);
		eight_btn.setOnClickListener(this);
		seven_btn = (Button) findViewById(R.id.button7);
		seven_btn.setOnClickListener(this);
		six_btn = (Button) findViewById(R.id.button6);
		six_btn.setOnClickListener(this);
		five_btn = (Button) findViewById(R.id.button5);
		five_btn.setOnClickListener(this);
		four_btn = (Button) findViewById(R.id.button4);
		four_btn.setOnClickListener(this);
		three_btn = (Button) findViewById(R.id.button3);
		three_btn.setOnClickListener(this);
		two_btn = (Button) findViewById(R.id.button2);
		two_btn.setOnClickListener(this);
		one_btn = (Button) findViewById(R.id.button1);
		one_btn.setOnClickListener(this);
		zero_btn = (Button) findViewById(R.id.button0);
		zero_btn.setOnClickListener(this);
		sin_btn  = (Button) findViewById(R.id.buttonSin);
		sin_btn.setOnClickListener(this);
		cos_btn  = (Button) findViewById(R.id.buttonCos);
		cos_btn.setOnClickListener(this);
		tan_btn  = (Button) findViewById(R.id.buttonTan);
		tan_btn.setOnClickListener(this);
		asin_btn  = (Button) findViewById(R.id.buttonASin);
		asin_btn.setOnClickListener(this);
		acos_btn  = (Button) findViewById(R.id.buttonACos);
		acos_btn.setOnClickListener(this);
		atan_btn  = (Button) findViewById(R.id.buttonATan);
		atan_btn.setOnClickListener(this);
		abs_btn  = (Button) findViewById(R.id.buttonAbs);
		abs_btn.setOnClickListener(this);
		exp_btn  = (Button) findViewById(R.id.buttonExp);
		exp_btn.setOnClickListener(this);
		sign_btn = (Button) findViewById(R.id.buttonSign);
		sign_btn.setOnClickListener(this);
		mod_btn = (Button) findViewById(R.id.buttonMod);
		mod_btn.setOnClickListener(this);
		log_btn  = (Button) findViewById(R.id.buttonLog);
		log_btn.setOnClickListener(this);
		log10_btn  = (Button) findViewById(R.id.buttonLog10);
		log10_btn.setOnClickListener(this);
		x_btn = (Button) findViewById(R.id.buttonX);
		x_btn.setOnClickListener(this);
		pi_btn  = (Button) findViewById(R.id.buttonPi);
		pi_btn.setOnClickListener(this);
		e_btn  = (Button) findViewById(R.id.buttonE);
		e_btn.setOnClickListener(this);
		fact_btn  = (Button) findViewById(R.id.buttonFact);
		fact_btn.setOnClickListener(this);
		
		resultfld = (TextView) findViewById(R.id.txtInput);
		// Disabled and not clickable, so the text can change only through the buttons, while the
		// cursor stays visible.
		resultfld.setEnabled(false);
		resultfld.setClickable(false);
		resultfld.setCursorVisible(true);
		// A missing or empty stored formula leaves result_str empty.
		if ((formula_str != null) && (!formula_str.equals(""))) {
			result_str = formula_str;
			resultfld.setText(result_str);
		}
	}
	@Override	
	public void onClick(View view) {
		if (view == clr_btn)
			result_str = "";
		else if (view == ok_btn) {
			if (result_str.length() >= 1) {
		        try {
					String dummy_value = "1";
		        	// Every lowercase x is the variable, because the function names the buttons
		        	// insert are uppercase. Replacing it with (1) gives the parser a plain numeric
		        	// expression; for example, 2*x+SIN(x) becomes 2*(1)+SIN((1)).
		        	String parse_str = result_str.replace("x", "(" + dummy_value + ")");
		        	Parser parser = new Parser();
		        	String parse_result = parser.parse(parse_str);
					// Errors come back either as text containing Error or as an exception caught
					// below. Both show a toast and keep the screen open so the formula can be
					// corrected.
					if (parse_result.contains("Error")) {
						Toast.makeText(FxCalc.this, "ERROR: Syntax error. " + parse_result, Toast.LENGTH_SHORT).show();			
					}
					else {
						SharedPreferences settings = getSharedPreferences("KALYANI_GRAPH", 0);
				        SharedPreferences.Editor editor = settings.edit();
				        if ((formula_no != null) && (!formula_no.equals(""))) {
						if (formula_no.equals("1"))
							editor.putString("GRAPH_FORMULA1", result_str);
						else if (formula_no.equals("2"))
							editor.putString("GRAPH_FORMULA2", result_str);
						else if (formula_no.equals("3"))
							editor.putString("GRAPH_FORMULA3", result_str);
				        }
				        // commit writes synchronously, so the formula is stored before finish
				        // closes the screen.
				        editor.commit();
						finish();						
					}
				}
				catch (Exception e) {
					Toast.makeText(FxCalc.this, "ERROR: Syntax error. " + e.getMessage(), Toast.LENGTH_SHORT).show();
				}
			}
			else {
				// An empty formula skips parsing and is saved as the empty string, which clears
				// that slot.
				SharedPreferences settings = getSharedPreferences("KALYANI_GRAPH", 0);
		        SharedPreferences.Editor editor = settings.edit();
		        if ((formula_no != null) && (!formula_no.equals(""))) {
				if (formula_no.equals("1"))
					editor.putString("GRAPH_FORMULA1", result_str);
				else if (formula_no.equals("2"))
					editor.putString("GRAPH_FORMULA2", result_str);
				else if (formula_no.equals("3"))
					editor.putString("GRAPH_FORMULA3", result_str);
		        }
		        editor.commit();				
				finish();						
			}
		} else if (view == backspace_btn) {
			// Removes one character per press, so SIN( takes four presses to remove. On an empty
			// formula it does nothing.
			if (result_str.length() >= 1) {
				result_str = result_str.substring(0,result_str.length()-1);
			}
		} else if (view == left_btn) {
			result_str = result_str + "(";
		} else if (view == right_btn) {
			result_str = result_str + ")";
		} else if (view == divide_btn) {
			// If the formula ends in an operator, that operator is replaced rather than doubled,
			// so 3+ followed by / gives 3/. On an empty formula nothing is added, so a formula
			// cannot start with /, + or *.
			if ((result_str.length() >= 1) && ((result_str.charAt(result_str.length()-1)) == '/' ||
					(result_str.charAt(result_str.length()-1)) == '+' ||
					(result_str.charAt(result_str.length()-1)) == '-' ||
					(result_str.charAt(result_str.length()-1)) == '*')) {
				result_str = result_str.substring(0,result_str.length()-1) + "/";
			} else if (result_str.length() > 0) {
				result_str = result_str + "/";
			}
		} else if (view == add_btn) {
			if ((result_str.length() >= 1) && ((result_str.charAt(result_str.length()-1)) == '/' ||
					(result_str.charAt(result_str.length()-1)) == '+' ||
					(result_str.charAt(result_str.length()-1)) == '-' ||
					(result_str.charAt(result_str.length()-1)) == '*')) {
				result_str = result_str.substring(0,result_str.length()-1) + "+";
			} else if (result_str.length() > 0) {
				result_str = result_str + "+";
			}
		} else if (view == minus_btn) {
			// Unlike the other operators, minus is also appended to an empty formula, so a formula
			// may start with a negative sign.
			if ((result_str.length() >= 1) && ((result_str.charAt(result_str.length()-1)) == '/' ||
					(result_str.charAt(result_str.length()-1)) == '+' ||
					(result_str.charAt(result_str.length()-1)) == '-' ||
					(result_str.charAt(result_str.length()-1)) == '*')) {
				result_str = result_str.substring(0,result_str.length()-1) + "-";
			} else {
				result_str = result_str + "-";
			}
		} else if (view == multiply_btn) {
			if ((result_str.length() >= 1) && ((result_str.charAt(result_str.length()-1)) == '/' ||
					(result_str.charAt(result_str.length()-1)) == '+' ||
					(result_str.charAt(result_str.length()-1)) == '-' ||
					(result_str.charAt(result_str.length()-1)) == '*')) {
				result_str = result_str.substring(0,result_str.length()-1) + "*";
			} else if (result_str.length() > 0) {
				result_str = result_str + "*";
			}
		} else if (view == dot_btn) {
			// Only a dot typed right after another dot is ignored. This return also skips the
			// display update, whose text is unchanged anyway.
			if ((result_str.length() >= 1) && ((result_str.charAt(result_str.length()-1)) == '.'))
				return;
			else
				result_str = result_str + ".";
		} else if (view == mod_btn) {
			result_str = result_str + "%";
		} else if (view == fact_btn) {
			result_str = result_str + "!";
		} else if (view == sqrt_btn) {
			// Function buttons append the name with its opening parenthesis; the closing one comes
			// from the ) button.
			result_str = result_str + "SQRT(";
		} else if (view == sin_btn) {
			result_str = result_str + "SIN(";
		} else if (view == cos_btn) {
			result_str = result_str + "COS(";
		} else if (view == tan_btn) {
			result_str = result_str + "TAN(";
		} else if (view == asin_btn) {
			result_str = result_str + "ASIN(";
		} else if (view == acos_btn) {
			result_str = result_str + "ACOS(";
		} else if (view == atan_btn) {
			result_str = result_str + "ATAN(";
		} else if (view == abs_btn) {
			result_str = result_str + "ABS(";
		} else if (view == sign_btn) {
			result_str = result_str + "SIGN(";
		} else if (view == log_btn) {
			result_str = result_str + "LOG(";
		} else if (view == log10_btn) {
			result_str = result_str + "LOG10(";
		} else if (view == exp_btn) {
			result_str = result_str + "EXP(";
		} else if (view == e_btn) {
			// E and PI are appended as names, not as numeric values.
			result_str = result_str + "E";
		} else if (view == pi_btn) {
			result_str = result_str + "PI";
		} else if (view == x_btn) {
			result_str = result_str + "x";
		} else if (view == power_btn) {
			result_str = result_str + "^";
		} else if (view == nine_btn) {
			result_str = result_str + "9";
		} else if (view == eight_btn) {
			result_str = result_str + "8";
		} else if (view == seven_btn) {
			result_str = result_str + "7";
		} else if (view == six_btn) {
			result_str = result_str + "6";
		} else if (view == five_btn) {
			result_str = result_str + "5";
		} else if (view == four_btn) {
			result_str = result_str + "4";
		} else if (view == three_btn) {
			result_str = result_str + "3";
		} else if (view == two_btn) {
			result_str = result_str + "2";
		} else if (view == one_btn) {
			result_str = result_str + "1";
		} else if (view == zero_btn) {
			result_str = result_str + "0";
		}
		// Runs after every branch except the ignored repeated dot, keeping the display in step
		// with result_str.
		resultfld.setText(result_str);
	}	
	/**
	 * Rounds to at most six decimals by formatting and then reparsing. US symbols fix the
	 * separator to '.', which Double.valueOf accepts. For example, 3.14159265 formats as
	 * "3.141593" and comes back as 3.141593, while 2.5 stays 2.5.
	 */
	double roundSixDecimals(double d) {
	    DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
	    symbols.setDecimalSeparator('.'); 
	    
		DecimalFormat six = new DecimalFormat("#.######", symbols);
	    return Double.valueOf(six.format(d));
	}
}
