/*
 * Converts a time span typed into one of seventeen unit fields into all the other units, with days
 * as the common base. onCreate binds the fields and two buttons and routes all their clicks to
 * onClick. On the convert button, onClick picks the input field and divides its value by that
 * unit's per-day factor to get days. It then hands the days to convert, which multiplies them by
 * each factor and writes the results back. The chosen field is kept in inputfld so convert leaves
 * its text as typed, and the double fields hold the values of the last conversion.
 */
package malaya.net.android.CalcConstruction;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class Time extends BaseActivity implements View.OnClickListener {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.time);

		// Both buttons and the unit fields below send their clicks to onClick, which tells them
		// apart by reference.
		cnv_btn = (Button)findViewById(R.id.convert);
		clr_btn = (Button)findViewById(R.id.clear);

		cnv_btn.setOnClickListener(this);
		clr_btn.setOnClickListener(this);

		nanosecfld = (EditText)findViewById(R.id.nanosec);
		microsecfld = (EditText)findViewById(R.id.microsec);
		millisecfld = (EditText)findViewById(R.id.millisec);
		secfld = (EditText)findViewById(R.id.sec);
		minfld = (EditText)findViewById(R.id.min);
		hourfld = (EditText)findViewById(R.id.hour);
		dayfld = (EditText)findViewById(R.id.day);
		weekfld = (EditText)findViewById(R.id.week);
		fortnightfld = (EditText)findViewById(R.id.fortnight);
		monthfld = (EditText)findViewById(R.id.month);
		yearfld = (EditText)findViewById(R.id.year);
		tyearfld = (EditText)findViewById(R.id.tyear);
		gyearfld = (EditText)findViewById(R.id.gyear);
		jyearfld = (EditText)findViewById(R.id.jyear);
		decadefld = (EditText)findViewById(R.id.decade);
		centuryfld = (EditText)findViewById(R.id.century);
		millenniumfld = (EditText)findViewById(R.id.millennium);

		// Registering the unit fields as click targets means a tap on any of them reaches the
		// final else branch of onClick, which empties all seventeen fields.
		millenniumfld.setOnClickListener(this);
		centuryfld.setOnClickListener(this);
		decadefld.setOnClickListener(this);
		jyearfld.setOnClickListener(this);
		gyearfld.setOnClickListener(this);
		tyearfld.setOnClickListener(this);
		yearfld.setOnClickListener(this);
		monthfld.setOnClickListener(this);
		fortnightfld.setOnClickListener(this);
		weekfld.setOnClickListener(this);
		dayfld.setOnClickListener(this);
		hourfld.setOnClickListener(this);
		minfld.setOnClickListener(this);
		secfld.setOnClickListener(this);
		millisecfld.setOnClickListener(this);
		microsecfld.setOnClickListener(this);
		nanosecfld.setOnClickListener(this);

		nanosecfld.setFocusable(true);
		
    }

    Button cnv_btn;
    Button clr_btn;
    
    /**
     * This is the field the last conversion read its value from, and convert compares against it
     * by reference to skip rewriting that field. It starts as null, so until a conversion picks a
     * field, none is skipped.
     */
    EditText inputfld;
    
    /**
     * These hold the last computed value in each unit. onClick sets the one for the input unit,
     * and convert sets all of them.
     */
    double millisec=0;
    double nanosec=0;
    EditText nanosecfld;
    double microsec=0;
    EditText microsecfld;
    double sec=0;
    EditText secfld;
    double min=0;
    EditText minfld;
    double hour=0;
    EditText hourfld;
    double day=0;
    EditText dayfld;
    double week=0;
    EditText weekfld;
    double fortnight=0;
    EditText fortnightfld;
    double month=0;
    EditText monthfld;
    double year=0;
    EditText yearfld;
    double tyear=0;
    EditText tyearfld;
    double gyear=0;
    EditText gyearfld;
    double jyear=0;
    EditText jyearfld;
    double decade=0;
    EditText decadefld;
    double century=0;
    EditText centuryfld;
    double millennium=0;
    EditText millenniumfld;
    EditText millisecfld;

	@Override
	public void onClick(View v) {
		if(v==cnv_btn) {
			try {
				// Read the field being typed in, not an older result in a field above it.
				clearAllButFocused(millenniumfld, centuryfld, decadefld, jyearfld, gyearfld,
						tyearfld, yearfld, monthfld, fortnightfld, weekfld, dayfld, hourfld, minfld,
						secfld, millisecfld, microsecfld, nanosecfld);
				String millenniumfld_str = millenniumfld.getText().toString();
				String centuryfld_str = centuryfld.getText().toString();
				String decadefld_str = decadefld.getText().toString();
				String jyearfld_str = jyearfld.getText().toString();
				String gyearfld_str = gyearfld.getText().toString();
				String tyearfld_str = tyearfld.getText().toString();
				String yearfld_str = yearfld.getText().toString();
				String monthfld_str = monthfld.getText().toString();
				String fortnightfld_str = fortnightfld.getText().toString();
				String weekfld_str = weekfld.getText().toString();
				String dayfld_str = dayfld.getText().toString();
				String hourfld_str = hourfld.getText().toString();
				String minfld_str = minfld.getText().toString();
				String secfld_str = secfld.getText().toString();
				String millisecfld_str = millisecfld.getText().toString();
				String microsecfld_str = microsecfld.getText().toString();
				String nanosecfld_str = nanosecfld.getText().toString();
				
				// Zeroed so that, if parsing below throws, no value from an earlier conversion is
				// left in these fields.
				millisec=0;
				nanosec=0;
				microsec=0;
				sec=0;
				min=0;
				hour=0;
				day=0;
				week=0;
				fortnight=0;
				month=0;
				year=0;
				tyear=0;
				gyear=0;
				jyear=0;
				decade=0;
				century=0;
				millennium=0;
				
				// The first non-empty field is taken as input and converted to days
				if (!millenniumfld_str.equals("")) {
					// The order of this chain sets the priority from millennium down to nanosec
					// when several fields hold text. The emptiness test is on untrimmed text, so a
					// field holding only spaces passes it. That text trims to an empty string, and
					// Double.valueOf then throws NumberFormatException, which shows the error
					// toast.
					millennium=Double.valueOf(millenniumfld_str.trim()).doubleValue();
					// Dividing by the unit's per-day factor inverts the multiplication in convert,
					// so the round trip returns the typed value up to floating-point error.
					day=millennium/2.7397260273973e-06;
					inputfld=millenniumfld;
				} else if (!centuryfld_str.equals("")) {
					century=Double.valueOf(centuryfld_str.trim()).doubleValue();
					day=century/2.7397260273973e-05;
					inputfld=centuryfld;
				} else if (!decadefld_str.equals("")) {
					decade=Double.valueOf(decadefld_str.trim()).doubleValue();
					day=decade/0.00027397260273973;
					inputfld=decadefld;
				} else if (!jyearfld_str.equals("")) {
					jyear=Double.valueOf(jyearfld_str.trim()).doubleValue();
					day=jyear/0.0027378507871321;
					inputfld=jyearfld;
				} else if (!gyearfld_str.equals("")) {
					gyear=Double.valueOf(gyearfld_str.trim()).doubleValue();
					day=gyear/0.0027379070069885;
					inputfld=gyearfld;
				} else if (!tyearfld_str.equals("")) {
					tyear=Double.valueOf(tyearfld_str.trim()).doubleValue();
					day=tyear/0.0027379092633269;
					inputfld=tyearfld;
				} else if (!yearfld_str.equals("")) {
					year=Double.valueOf(yearfld_str.trim()).doubleValue();
					day=year/0.0027397260273973;
					inputfld=yearfld;
				} else if (!monthfld_str.equals("")) {
					month=Double.valueOf(monthfld_str.trim()).doubleValue();
					day=month/0.032853922534821;
					inputfld=monthfld;
				} else if (!fortnightfld_str.equals("")) {
					fortnight=Double.valueOf(fortnightfld_str.trim()).doubleValue();
					// Example: 2 fortnights gives day = 2 / 0.071428571428571 ≈ 28.0, and convert
					// then writes week ≈ 4.0 and hour ≈ 672.0.
					day=fortnight/0.071428571428571;
					inputfld=fortnightfld;
				} else if (!weekfld_str.equals("")) {
					week=Double.valueOf(weekfld_str.trim()).doubleValue();
					day=week/0.14285714285714;
					inputfld=weekfld;
				} else if (!dayfld_str.equals("")) {
					day=Double.valueOf(dayfld_str.trim()).doubleValue();
					inputfld=dayfld;
				} else if (!hourfld_str.equals("")) {
					hour=Double.valueOf(hourfld_str.trim()).doubleValue();
					// Example: 36 hours gives day = 1.5, and convert then writes min 2160.0, sec
					// 129600.0 and week about 0.214.
					day=hour/24.0;
					inputfld=hourfld;
				} else if (!minfld_str.equals("")) {
					min=Double.valueOf(minfld_str.trim()).doubleValue();
					day=min/1440.0;
					inputfld=minfld;
				} else if (!secfld_str.equals("")) {
					sec=Double.valueOf(secfld_str.trim()).doubleValue();
					day=sec/86400.0;
					inputfld=secfld;
				} else if (!millisecfld_str.equals("")) {
					millisec=Double.valueOf(millisecfld_str.trim()).doubleValue();
					day=millisec/8.64E07;
					inputfld=millisecfld;
				} else if (!microsecfld_str.equals("")) {
					microsec=Double.valueOf(microsecfld_str.trim()).doubleValue();
					day=microsec/8.64E10;
					inputfld=microsecfld;
				} else if (!nanosecfld_str.equals("")) {
					nanosec=Double.valueOf(nanosecfld_str.trim()).doubleValue();
					day=nanosec/8.64E13;
					inputfld=nanosecfld;
				}

				// If every field was empty, no branch ran and day is still 0, so convert writes
				// 0.0 into each field it does not skip.
				convert(day);
		
			} catch (NumberFormatException e) {
				// When parsing fails, convert is not called, so the result fields are not updated.
				Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_SHORT).show();
			}
			
		} else if(v==clr_btn) {
			// Only the text is cleared; the double fields and inputfld keep their last values
			// until the next conversion overwrites them.
			millenniumfld.setText("");
			centuryfld.setText("");
			decadefld.setText("");
			jyearfld.setText("");
			gyearfld.setText("");
			tyearfld.setText("");
			yearfld.setText("");
			monthfld.setText("");
			fortnightfld.setText("");
			weekfld.setText("");
			dayfld.setText("");
			hourfld.setText("");
			minfld.setText("");
			secfld.setText("");
			millisecfld.setText("");
			microsecfld.setText("");
			nanosecfld.setText("");
			
		} else {
			// Reached when one of the unit fields is tapped, since they share this listener; it
			// clears the same fields as the clear button.
			millenniumfld.setText("");
			centuryfld.setText("");
			decadefld.setText("");
			jyearfld.setText("");
			gyearfld.setText("");
			tyearfld.setText("");
			yearfld.setText("");
			monthfld.setText("");
			fortnightfld.setText("");
			weekfld.setText("");
			dayfld.setText("");
			hourfld.setText("");
			minfld.setText("");
			secfld.setText("");
			millisecfld.setText("");
			microsecfld.setText("");
			nanosecfld.setText("");
		}
	}

	/**
	 * xday is the span in days. Each factor is the number of target units per day, the same factor
	 * onClick divides by.
	 */
	public void convert(double xday) {
		
		// Example: xday = 1 gives hour 24.0, min 1440.0, sec 86400.0 and nanosec 8.64E13.
		millennium=xday*2.7397260273973e-06;
		century=xday*2.7397260273973e-05;
		decade=xday*0.00027397260273973;
		jyear=xday*0.0027378507871321;
		gyear=xday*0.0027379070069885;
		tyear=xday*0.0027379092633269;
		year=xday*0.0027397260273973;
		month=xday*0.032853922534821;
		fortnight=xday*0.071428571428571;
		week=xday*0.14285714285714;
		hour=xday*24.0;
		min=xday*1440.0;
		sec=xday*86400.0;
		millisec=xday*8.64E07;
		microsec=xday*8.64E10;
		nanosec=xday*8.64E13;
		
		// The field the value was typed into is left untouched
		if (inputfld!=millenniumfld)
			millenniumfld.setText(String.valueOf(millennium));
		if (inputfld!=centuryfld)
			centuryfld.setText(String.valueOf(century));
		if (inputfld!=decadefld)
			decadefld.setText(String.valueOf(decade));
		if (inputfld!=jyearfld)
			jyearfld.setText(String.valueOf(jyear));
		if (inputfld!=gyearfld)
			gyearfld.setText(String.valueOf(gyear));
		if (inputfld!=tyearfld)
			tyearfld.setText(String.valueOf(tyear));
		if (inputfld!=yearfld)
			yearfld.setText(String.valueOf(year));
		if (inputfld!=monthfld)
			monthfld.setText(String.valueOf(month));
		if (inputfld!=fortnightfld)
			fortnightfld.setText(String.valueOf(fortnight));
		if (inputfld!=weekfld)
			weekfld.setText(String.valueOf(week));
		// The day field is written from xday rather than from the day field, which holds the same
		// number when convert is called from onClick.
		if (inputfld!=dayfld)
			dayfld.setText(String.valueOf(xday));
		if (inputfld!=hourfld)
			hourfld.setText(String.valueOf(hour));
		if (inputfld!=minfld)
			minfld.setText(String.valueOf(min));
		if (inputfld!=secfld)
			secfld.setText(String.valueOf(sec));
		if (inputfld!=millisecfld)
			millisecfld.setText(String.valueOf(millisec));
		if (inputfld!=microsecfld)
			microsecfld.setText(String.valueOf(microsec));
		// String.valueOf on a double switches to scientific notation for very large or very small
		// values, so 1 day shows nanoseconds as "8.64E13".
		if (inputfld!=nanosecfld)
			nanosecfld.setText(String.valueOf(nanosec));
	}
}
