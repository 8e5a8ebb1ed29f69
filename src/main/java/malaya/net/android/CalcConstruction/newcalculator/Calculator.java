package malaya.net.android.CalcConstruction.newcalculator;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import malaya.net.android.CalcConstruction.Parser;
import malaya.net.android.CalcConstruction.ParserFraction;
import malaya.net.android.CalcConstruction.R;

/**
 * The basic and fraction calculator: "=" evaluates the typed expression through the project's
 * own engines, Parser for decimals or, with the fraction box checked, ParserFraction, which gives
 * a mixed fraction such as "1 3/4"; "C" clears.
 */
public class Calculator extends Activity implements View.OnClickListener {
    EditText exprfld;
    CheckBox fractionbox;
    TextView resultfld;
    Button equals_btn, clr_btn;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.calculator);
        exprfld = (EditText) findViewById(R.id.expression);
        fractionbox = (CheckBox) findViewById(R.id.fraction);
        resultfld = (TextView) findViewById(R.id.result);
        equals_btn = (Button) findViewById(R.id.equals);
        clr_btn = (Button) findViewById(R.id.clear);
        equals_btn.setOnClickListener(this);
        clr_btn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == equals_btn) {
            String expr = exprfld.getText().toString().trim();
            String result;
            if (fractionbox.isChecked()) {
                try {
                    result = new ParserFraction().parseFraction(expr, 0);
                } catch (RuntimeException e) {
                    result = null;
                }
                if (result == null) {
                    result = "Error";
                }
            } else {
                result = new Parser().parse(expr);
            }
            resultfld.setText(result);
        } else {
            exprfld.setText("");
            resultfld.setText("");
        }
    }
}
