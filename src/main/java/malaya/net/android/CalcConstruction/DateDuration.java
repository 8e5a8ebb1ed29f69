/*
 * Calculates how many days lie between two entered dates and shows that span also in hours,
 * minutes and seconds. onCreate binds the views and restores the "include end date" checkbox from
 * the DATEDURATION preferences. onClick either clears every field or validates and computes.
 * Validation checks, in order, that all parts are present, that they parse as integers, the month
 * range, the day limits (leap-year February included) and that the dates are in order; the first
 * failure shows a Toast and stops. daysBetween counts the days, and the checkbox state is saved
 * after each successful calculation.
 */
package malaya.net.android.CalcConstruction;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateDuration extends BaseActivity implements View.OnClickListener
{
	/**
	 * Input fields for the start date (y1, m1, d1) and end date (y2, m2, d2), each read separately
	 * as an integer.
	 */
	EditText y1fld, m1fld, d1fld, y2fld, m2fld, d2fld;
	EditText daysfld, hoursfld, minsfld, secsfld;
	CheckBox enddate;
	Button cnv_btn, clr_btn;
	/**
	 * Whether the end date itself is counted, adding one extra day to every result; stored under
	 * the ENDDATE preference key.
	 */
	boolean isEndDate = false;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.date_duration_noad);
		
		// get the shared preferences
		SharedPreferences settings = getSharedPreferences("DATEDURATION", MODE_PRIVATE);
		// Defaults to false on first run, before any successful calculation has saved a value.
		isEndDate = settings.getBoolean("ENDDATE", false);
		
		cnv_btn = (Button) findViewById(R.id.convert);
		clr_btn = (Button) findViewById(R.id.clear);

		cnv_btn.setOnClickListener(this);
		clr_btn.setOnClickListener(this);

		y1fld = (EditText) findViewById(R.id.year1);
		m1fld = (EditText) findViewById(R.id.month1);
		d1fld = (EditText) findViewById(R.id.day1);
		y2fld = (EditText) findViewById(R.id.year2);
		m2fld = (EditText) findViewById(R.id.month2);
		d2fld = (EditText) findViewById(R.id.day2);
		
		daysfld = (EditText) findViewById(R.id.days);
		hoursfld = (EditText) findViewById(R.id.hours);
		minsfld = (EditText) findViewById(R.id.minutes);
		secsfld = (EditText) findViewById(R.id.seconds);
		
		// only results are read-only
		daysfld.setEnabled(false);
		hoursfld.setEnabled(false);
		minsfld.setEnabled(false);
		secsfld.setEnabled(false);
		
		enddate = (CheckBox) findViewById(R.id.enddate);	
		// Restores the last saved choice so the checkbox matches the value onClick will read.
		if (isEndDate)
			enddate.setChecked(true);
		else
			enddate.setChecked(false);
		enddate.setOnClickListener(this);
		
		y1fld.setFocusable(true);
	}

	@Override
	public void onClick(View v)
	{
		if (v == cnv_btn)
		{
			try 
			{
				String y1_str = y1fld.getText().toString();
				String m1_str = m1fld.getText().toString();
				String d1_str = d1fld.getText().toString();
				String y2_str = y2fld.getText().toString();
				String m2_str = m2fld.getText().toString();
				String d2_str = d2fld.getText().toString();
				// Read on each calculation rather than on checkbox clicks, so the saved preference
				// only changes when a calculation succeeds.
				isEndDate = enddate.isChecked(); 
				
				y1_str = y1_str.trim();
				m1_str = m1_str.trim();
				d1_str = d1_str.trim();
				y2_str = y2_str.trim();
				m2_str = m2_str.trim();
				d2_str = d2_str.trim();
				
				// Results are cleared before validation, so any error leaves the result fields
				// empty rather than showing a stale answer.
				daysfld.setText("");
				hoursfld.setText("");
				minsfld.setText("");
				secsfld.setText("");
				
				// Emptiness is tested after trimming, so fields holding only spaces count as
				// unset; non-numeric text passes here and fails in Integer.valueOf instead.
				if (!y1_str.equals("") && !m1_str.equals("") && !d1_str.equals(""))
				{
					if (!y2_str.equals("") && !m2_str.equals("") && !d2_str.equals(""))
					{
						// Integer.valueOf throws NumberFormatException for non-digits or values
						// outside int range, caught below as "Invalid number format". The year is
						// not range-checked.
						int y1 = Integer.valueOf(y1_str);
						int m1 = Integer.valueOf(m1_str);
						int d1 = Integer.valueOf(d1_str);
						int y2 = Integer.valueOf(y2_str);
						int m2 = Integer.valueOf(m2_str);
						int d2 = Integer.valueOf(d2_str);					
						
						// The month is checked first so that the later 30-day and February checks
						// only see months 1 to 12.
						if (m1 >= 1 && m1 <= 12 && m2 >= 1 && m2 <= 12)
						{
							if ((m1 == 4 || m1 == 6 || m1 == 9 || m1 == 11) && d1 > 30)
							{
								Toast.makeText(this, "ERROR: Invalid Start Date, only 30 days in the month specified!", Toast.LENGTH_SHORT).show();
							}
							else if ((m2 == 4 || m2 == 6 || m2 == 9 || m2 == 11) && d2 > 30)
							{
								Toast.makeText(this, "ERROR: Invalid End Date, only 30 days in the month specified!", Toast.LENGTH_SHORT).show();
							}
							else if (d1 > 31 || d2 > 31)
							{
								Toast.makeText(this, "ERROR: Only 31 days in a month!", Toast.LENGTH_SHORT).show();
							}
							else if (d1 < 1 || d2 < 1)
							{
								Toast.makeText(this, "ERROR: Invalid Day!", Toast.LENGTH_SHORT).show();
							}
							else
							{
								// February limits apply only to the date that is in February
								if (m1 == 2)
								{
									// A year is common (28 days) when not divisible by 4, or
									// divisible by 100 but not 400. For example, 1900 gives 0, 0
									// and 300, so it is common; 2000 gives 0, 0 and 0, so it is
									// leap and allows 29.
									if (y1%4 > 0 || (y1%100 == 0 && y1%400 > 0))
									{
										if (d1 > 28)
										{
											Toast.makeText(this, "ERROR: Invalid Start Date, only 28 days in the month specified!", Toast.LENGTH_SHORT).show();
											return ;	
										}
									}
									else
									{
										if (d1 > 29)
										{
											Toast.makeText(this, "ERROR: Invalid Start Date, only 29 days in the month specified!", Toast.LENGTH_SHORT).show();
											return ;	
										}
									}
								}
								if (m2 == 2)
								{
									if (y2%4 > 0 || (y2%100 == 0 && y2%400 > 0))
									{
										if (d2 > 28)
										{
											Toast.makeText(this, "ERROR: Invalid End Date, only 28 days in the month specified!", Toast.LENGTH_SHORT).show();
											return ;	
										}
									}
									else
									{
										if (d2 > 29)
										{
											Toast.makeText(this, "ERROR: Invalid End Date, only 29 days in the month specified!", Toast.LENGTH_SHORT).show();
											return ;	
										}
									}
								}								
								
								// The pattern's fields match the space-separated string built
								// below; all three parts have already been range-checked, so the
								// parsed date is the one entered, at midnight in the default time
								// zone.
								SimpleDateFormat sdf = new SimpleDateFormat("yyyy MM dd");
								Date date1 = sdf.parse(String.valueOf(y1)+" "+String.valueOf(m1)+" "+String.valueOf(d1));
								Date date2 = sdf.parse(String.valueOf(y2)+" "+String.valueOf(m2)+" "+String.valueOf(d2));
								
								Calendar cal1 = Calendar.getInstance();
								cal1.setTime(date1); 
						        Calendar cal2 = Calendar.getInstance();
						        cal2.setTime(date2);
						        // Equal dates pass this check and give a duration of 0 days, or 1
						        // when the end date is included.
						        if (cal2.before(cal1))
						        {
						        	Toast.makeText(this, "ERROR: End Date must not be before Start Date!", Toast.LENGTH_SHORT).show();
						        	return ;
						        }
						        // Hours, minutes and seconds are whole multiples of the day count,
						        // so the result never holds partial days. For example, 2024-01-01
						        // to 2024-01-03 gives 2 days, 48 hours, 2880 minutes and 172800
						        // seconds.
						        long days = daysBetween(cal1, cal2);
						        long hours = days*24;
						        long mins = days*24*60;
						        long secs = days*24*60*60;
						        
								daysfld.setText(String.valueOf(days));
								hoursfld.setText(String.valueOf(hours));
								minsfld.setText(String.valueOf(mins));
								secsfld.setText(String.valueOf(secs));				
								
								// Including the end date adds one full day to each unit. The
								// example above then gives 3 days, 72 hours, 4320 minutes and
								// 259200 seconds.
								if (isEndDate)
								{
									daysfld.setText(String.valueOf(days+1));
									hoursfld.setText(String.valueOf(hours+24));
									minsfld.setText(String.valueOf(mins+24*60));
									secsfld.setText(String.valueOf(secs+24*60*60));		
								}
								
								// Saved only on this success path; commit writes synchronously.
								SharedPreferences settings = getSharedPreferences("DATEDURATION", MODE_PRIVATE);
								SharedPreferences.Editor editor = settings.edit();
								editor.putBoolean("ENDDATE", isEndDate);
								editor.commit();
							}
						}
						else
							Toast.makeText(this, "ERROR: Invalid Month!", Toast.LENGTH_SHORT).show();						
					}
					else
						Toast.makeText(this, "ERROR: End Date Year, Month and Day value must be set!", Toast.LENGTH_SHORT).show();
				}
				else
					Toast.makeText(this, "ERROR: Start Date Year, Month and Day value must be set!", Toast.LENGTH_SHORT).show();
			} 
			catch (NumberFormatException e)
			{
				Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_SHORT).show();
			} 
			catch (ParseException e)
			{
				Toast.makeText(this, "ERROR: Invalid date format!", Toast.LENGTH_SHORT).show();
				e.printStackTrace();
			}
		}
		else if (v == clr_btn)
		{
			y1fld.setText("");
			m1fld.setText("");
			d1fld.setText("");
			y2fld.setText("");
			m2fld.setText("");
			d2fld.setText("");
			
			daysfld.setText("");
			hoursfld.setText("");
			minsfld.setText("");
			secsfld.setText("");			
		}
	}
	
	/**
	 * Counts by adding one day at a time to a clone, so the caller's startDate is left unchanged,
	 * and stops once the clone is no longer before endDate. The loop runs once per day, so long
	 * spans take proportionally longer. Start equal to or after end returns 0.
	 */
	public static long daysBetween(Calendar startDate, Calendar endDate) {
	    Calendar date = (Calendar) startDate.clone();
	    long daysBetween = 0;
	    while (date.before(endDate)) {
	        date.add(Calendar.DAY_OF_MONTH, 1);
	        daysBetween++;
	    }
	    return daysBetween;
	}	

	double roundSixDecimals(double d)
	{
		return d;
	}

	/**
	 * Formats with at most twelve fraction digits and a forced '.' separator, so Double.valueOf
	 * can parse the result in any device locale; for example, 0.1234567890123456 becomes
	 * 0.123456789012.
	 */
	double roundTwelveDecimals(double d)
	{
		DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
		otherSymbols.setDecimalSeparator('.');

		DecimalFormat df = new DecimalFormat("#.############", otherSymbols);
		return Double.valueOf(df.format(d));
	}
}
