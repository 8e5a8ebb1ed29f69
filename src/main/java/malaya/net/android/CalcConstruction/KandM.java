/*
 * Converts between miles and kilometres with the factor 1.609. Convert reads the miles field first
 * and falls back to kilometres, writing the result into the other field. Clear, or a tap on either
 * field, empties both.
 */
package malaya.net.android.CalcConstruction;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class KandM extends BaseActivity implements View.OnClickListener {

        Button cnv_btn, clr_btn;
        EditText Mfld, Kfld;
	    
		/**
		 * Hold the last parsed and computed values between clicks.
		 */
		double ml = 0.00, km = 0.00;
		@Override
	    public void onCreate(Bundle savedInstanceState) {
		      super.onCreate(savedInstanceState);
		      setContentView(R.layout.kandm);
		     
		     cnv_btn = (Button) findViewById(R.id.convert);
		     clr_btn = (Button) findViewById(R.id.clear);
		     cnv_btn.setOnClickListener(this);
		     clr_btn.setOnClickListener(this);
		     
		     Mfld = (EditText) findViewById(R.id.miles);
			 Kfld = (EditText) findViewById(R.id.kilometers);
			 Mfld.setOnClickListener(this);
			 Kfld.setOnClickListener(this);
			 Kfld.setFocusable(true);
		     
		}
		@Override
		public void onClick(View v) {
			if (v == cnv_btn) {
				// Runs before the fields are read, so whatever it leaves in them decides which
				// direction is converted.
				clearAllButFocused(Mfld, Kfld);
				String m_str = Mfld.getText().toString();
				String k_str = Kfld.getText().toString();
				try {
				// Miles win when both are filled: 10 miles gives 10 × 1.609 = 16.09 km. With only
				// kilometres, 16.09 / 1.609 = 10 miles. With both empty nothing happens.
				if (!m_str.equals("")) { 
					ml = Double.valueOf(m_str.trim());
					km = ml * 1.609;
					Kfld.setText(Double.toString(km));					
				} else if (!k_str.equals("")) {
					km = Double.valueOf(k_str.trim());
					ml = km / 1.609;
					Mfld.setText(Double.toString(ml));
				}
				} catch (NumberFormatException e) {
					Toast.makeText(this, "Invalid number", Toast.LENGTH_SHORT).show();
				}
			} else if (v == clr_btn) {
				Mfld.setText("");
				Kfld.setText("");
			} else {
				Mfld.setText("");
			 	Kfld.setText("");
			}
		}
}
