package malaya.net.android.CalcConstruction;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/*
Calculate even/centered spacing evenly along a linear distance
*/
public class Spacing extends BaseActivity implements View.OnClickListener {
	EditText twft_fld,twin_fld;// total distance in feet and inches
	EditText iwin_fld,iwf1_fld,iwf2_fld;// item width in inches and fraction of an inch
	EditText itemcountfld;
	Button cnv_btn,clr_btn;
	CheckBox edges_check;
	RadioButton round64,round32,round16,round8,round4,noround,round2set;
	TableLayout tablel;
	boolean isRoundFraction64=false;
	boolean isRoundFraction32=false;
	boolean isRoundFraction16=false;
	boolean isRoundFraction8=false;
	boolean isRoundFraction4=false;
	boolean isNoRoundFraction=false;
	boolean isRoundFraction=false;
	boolean isEdgesChecked=false;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.spacing);
		SharedPreferences settings = getSharedPreferences("SPACING", 0);
		isRoundFraction64=settings.getBoolean("ROUNDTO64",false);
		isRoundFraction32=settings.getBoolean("ROUNDTO32",false);
		isRoundFraction16=settings.getBoolean("ROUNDTO16",false);
		isRoundFraction8=settings.getBoolean("ROUNDTO8",false);
		isRoundFraction4=settings.getBoolean("ROUNDTO4",false);
		isNoRoundFraction=settings.getBoolean("NOROUND",false);
		isEdgesChecked=settings.getBoolean("EDGES",false);
		
		cnv_btn = (Button) findViewById(R.id.convert);
		clr_btn = (Button) findViewById(R.id.clear);
		cnv_btn.setOnClickListener(this);
		clr_btn.setOnClickListener(this);
		
		tablel= (TableLayout) findViewById(R.id.tablevw);
		
		twft_fld = (EditText) findViewById(R.id.twidthft);
		twin_fld = (EditText) findViewById(R.id.twidthin);
		iwin_fld = (EditText) findViewById(R.id.iwidth);
		iwf1_fld = (EditText) findViewById(R.id.iwidth_fp1);
		iwf2_fld = (EditText) findViewById(R.id.iwidth_fp2);
		itemcountfld = (EditText) findViewById(R.id.itemcount);
		round64 = (RadioButton) findViewById(R.id.round64);
		round32 = (RadioButton) findViewById(R.id.round32);
		round16 = (RadioButton) findViewById(R.id.round16);
		round8 = (RadioButton) findViewById(R.id.round8);
		round4 = (RadioButton) findViewById(R.id.round4);
		noround = (RadioButton) findViewById(R.id.noround);

		if(isNoRoundFraction)
			round2set=noround;
		else if(isRoundFraction64)
			round2set=round64;
		else if(isRoundFraction32)
			round2set=round32;
		else if(isRoundFraction16)
			round2set=round16;
		else if(isRoundFraction8)
			round2set=round8;
		else if(isRoundFraction4)
			round2set=round4;
		else
			round2set=noround;
		// Initialize round-fraction radiobuttons
		round64.setChecked(false);
		round32.setChecked(false);
		round16.setChecked(false);
		round8.setChecked(false);
		round4.setChecked(false);
		noround.setChecked(false);
		round2set.setChecked(true);
		round64.setOnClickListener(this);
		round32.setOnClickListener(this);
		round16.setOnClickListener(this);
		round8.setOnClickListener(this);
		round4.setOnClickListener(this);
		noround.setOnClickListener(this);

		// Initialize the edges checkbox
		edges_check = (CheckBox) findViewById(R.id.edges);
		if(isEdgesChecked)
			edges_check.setChecked(true);
		else
			edges_check.setChecked(false);
			
		// Make the total width field focusable
		twft_fld.setFocusable(true);
	}
	@Override
	public void onClick(View v) {
		if (v == cnv_btn) {
			try{
				String twft_str = twft_fld.getText().toString();
				String twin_str = twin_fld.getText().toString();
				String iwin_str = iwin_fld.getText().toString();
				String iwf1_str = iwf1_fld.getText().toString();
				String iwf2_str = iwf2_fld.getText().toString();
				String itemcount_str = itemcountfld.getText().toString();
				isRoundFraction64=round64.isChecked();
				isRoundFraction32=round32.isChecked();
				isRoundFraction16=round16.isChecked();
				isRoundFraction8=round8.isChecked();
				isRoundFraction4=round4.isChecked();
				isNoRoundFraction=noround.isChecked();
				isEdgesChecked = edges_check.isChecked();
				
				if(isNoRoundFraction)
					isRoundFraction=false;	
				else if(isRoundFraction64||isRoundFraction32||isRoundFraction16||isRoundFraction8||isRoundFraction4)
					isRoundFraction=true;
				else
					isRoundFraction=false;
				//Initialize all values to zero
				double twft=0,twin=0,iwin=0,iwf1=0,iwf2=0;

				if(twft_str.equals("") && twin_str.equals("")){
					Toast.makeText(this, "Total Width value must be set!",Toast.LENGTH_SHORT).show();
				}
				else if(itemcount_str.equals("")){
					Toast.makeText(this, "Item count value must be set!", Toast.LENGTH_SHORT).show();
				}
				else{
					// At least one value is present, so get it whichever it is
					if(!twft_str.equals(""))
						twft=Double.valueOf(twft_str);
					if(!twin_str.equals(""))
						twin=Double.valueOf(twin_str);
					if(!iwin_str.equals(""))
						iwin=Double.valueOf(iwin_str);
					if(!iwf1_str.equals(""))	
						iwf1=Double.valueOf(iwf1_str);
					if(!iwf2_str.equals(""))
						iwf2=Double.valueOf(iwf2_str);
					final long itemcount=Long.valueOf(itemcount_str);
					final double twidth=(twft*12)+twin; // combine all inches in one
					double iwidth;// combine width integer with fraction numerator/denominator

					iwidth=iwin;// initialize with the integer item width
					//If both fraction params are positive, then add the resulting fraction 
					if(iwf1>0 && iwf2>0){
						iwidth+=(double)(iwf1/iwf2);
					}
					
					// twidth is the total width with all segments combined into inches
					// Remove the space occupied by the items to get the remaining spacing
					final double remainspace=(double)(twidth - (itemcount*iwidth));
					double left_edge_incr;
				
					if(isEdgesChecked)
						left_edge_incr=remainspace/(itemcount-(double)1);
					else
						left_edge_incr=remainspace/(itemcount+(double)1);
				
					double left_edge=0;
					double center;

					double center_incr=(double)iwidth/(double)2;// Half the item width, from left edge to center
					tablel.removeAllViews();
					
					// Create table header first
					TableRow tableRow = new TableRow(getApplicationContext());
					TextView rowCol = new TextView(getApplicationContext());

					rowCol.setTextSize(25);
					rowCol.setText("Item");
					rowCol.setPadding(20, 20, 20, 20);
					rowCol.setTextColor(getResources().getColor(R.color.black));
					tableRow.addView(rowCol);
					rowCol = new TextView(getApplicationContext());
					rowCol.setTextSize(25);
					rowCol.setText("Left Edge");
					rowCol.setPadding(20, 20, 20, 20);
					rowCol.setTextColor(getResources().getColor(R.color.black));
					tableRow.addView(rowCol);
					rowCol = new TextView(getApplicationContext());
					rowCol.setTextSize(25);
					rowCol.setText("Center");
					rowCol.setPadding(20, 20, 20, 20);
					rowCol.setTextColor(getResources().getColor(R.color.black));
					tableRow.addView(rowCol);
					tablel.addView(tableRow);
					//Finished adding the table header
					
					final StringBuilder fracstr = new StringBuilder(""); // string of inches plus a fraction portion if any
					final StringBuilder center_fracstr = new StringBuilder(""); // string of inches plus a fraction portion if any
					
					for(int i=0;i<itemcount;i++){
						if(i>0 ||isEdgesChecked==false)// With edges, the first item starts at zero
							left_edge+=left_edge_incr;
						if(i>0)
							left_edge+=iwidth;// Nth item adds one more iwidth as a spacing between Nth and N-1th itemcount
						center=left_edge+center_incr;
						if(isRoundFraction)
						{
							convertFeet((double)left_edge/(double)12,fracstr);
							convertFeet((double)center/(double)12,center_fracstr);
						}
						else
						{
							fracstr.append(String.valueOf(roundSixDecimals(left_edge))+"in");
							center_fracstr.append(String.valueOf(roundSixDecimals(center))+"in");
						}
						
						//Add data row to the table
						tableRow = new TableRow(getApplicationContext());
						rowCol = new TextView(getApplicationContext());
						rowCol.setTextSize(20);
						rowCol.setText(String.valueOf(i+1));
						rowCol.setPadding(20, 20, 20, 20);
						tableRow.addView(rowCol);
						rowCol = new TextView(getApplicationContext());
						rowCol.setTextSize(20);
						rowCol.setText(fracstr.toString());
						rowCol.setPadding(20, 20, 20, 20);
						tableRow.addView(rowCol);
						rowCol = new TextView(getApplicationContext());
						rowCol.setTextSize(20);
						rowCol.setText(center_fracstr.toString());
						rowCol.setPadding(20, 20, 20, 20);
						tableRow.addView(rowCol);
						tablel.addView(tableRow);
						center_fracstr.setLength(0); // reset string buffer
						fracstr.setLength(0); // reset string buffer
					}
					// Save the current settings
					SharedPreferences settings = getSharedPreferences("SPACING", 0);
					SharedPreferences.Editor editor = settings.edit();
					String  KEY = "ROUNDTO64";
					editor.putBoolean(KEY, isRoundFraction64);
					KEY = "ROUNDTO32";
					editor.putBoolean(KEY, isRoundFraction32);
					KEY = "ROUNDTO16";
					editor.putBoolean(KEY, isRoundFraction16);
					KEY = "ROUNDTO8";
					editor.putBoolean(KEY, isRoundFraction8);
					KEY = "ROUNDTO4";
					editor.putBoolean(KEY, isRoundFraction4);
					KEY = "NOROUND";
					editor.putBoolean(KEY, isNoRoundFraction);
					KEY = "EDGES";
					editor.putBoolean(KEY, isEdgesChecked);
					editor.commit(); // commit changes
				}
			}catch(NumberFormatException nfe){
			    Toast.makeText(this, "ERROR: Invalid number format!",Toast.LENGTH_SHORT).show();
			}
		}
		else if (v == clr_btn) {
			twft_fld.setText("");
			twin_fld.setText("");
			iwin_fld.setText("");
			iwf1_fld.setText("");
			iwf2_fld.setText("");
			itemcountfld.setText("");
			tablel.removeAllViews();
		}
		else if(v== round64){
			if(round64.isChecked()){
				round32.setChecked(false);
				round16.setChecked(false);
				round8.setChecked(false);
				round4.setChecked(false);
				noround.setChecked(false);
			}
		}
		else if(v== round32){
			if(round32.isChecked()){
				round64.setChecked(false);
				round16.setChecked(false);
				round8.setChecked(false);
				round4.setChecked(false);
				noround.setChecked(false);
			}			
		}
		else if(v== round16){
			if(round16.isChecked()){
				round64.setChecked(false);
				round32.setChecked(false);
				round8.setChecked(false);
				round4.setChecked(false);
				noround.setChecked(false);
			}
		}
		else if(v== round8){
			if(round8.isChecked()){
				round64.setChecked(false);
				round32.setChecked(false);
				round16.setChecked(false);
				round4.setChecked(false);
				noround.setChecked(false);
			}
		}
		else if(v== round4){
			if(round4.isChecked()){
				round64.setChecked(false);
				round32.setChecked(false);
				round16.setChecked(false);
				round8.setChecked(false);
				noround.setChecked(false);
			}
		}
		else if(v== noround){
			if(noround.isChecked()){
				round64.setChecked(false);
				round32.setChecked(false);
				round16.setChecked(false);
				round8.setChecked(false);
				round4.setChecked(false);
			}
		} 
		else{
			twft_fld.setText("");
			twin_fld.setText("");
			iwin_fld.setText("");
			iwf1_fld.setText("");
			iwf2_fld.setText("");
			itemcountfld.setText("");
			tablel.removeAllViews();
		}
	}
	// Round a floating point number to the nearest 1/64 and return the number
	double roundFractionTo64(double input,StringBuilder fracstr)
	{
		double output=0;
		long ipart,wholenum; // round inches into whole part and a 0-1 fraction part
		
		// First, round the input value to 6 decimal places to drop binary->decimal conversion errors
		input=roundSixDecimals(input);
		//Assign whole part of the input to ipart
		ipart=(long)input;
		input=input-ipart;
		// According to how much of the remaining fraction decimal is 0-64/64, get the closest number
		wholenum=Math.round(input*(double)64);
		if(wholenum==64)
		{
			ipart++;
			wholenum=0;
		}
		output=(double)ipart+(double)roundSixDecimals((double)wholenum/(double)64);

		fracstr.append("");
		if(ipart!=0)
		{
			fracstr.append(String.valueOf(ipart));
			fracstr.append("in+");
		}
		fracstr.append(" ");
		fracstr.append(String.valueOf(wholenum));
		fracstr.append("/64");
		
		return output;
	}
	// Round a floating point number to the nearest 1/32 and return the number
	double roundFractionTo32(double input,StringBuilder fracstr)
	{
		double output=0;
		long ipart,wholenum; // round inches into whole part and a 0-1 fraction part
		
		// First, round the input value to 6 decimal places to drop binary->decimal conversion errors
		input=roundSixDecimals(input);
		//Assign whole part of the input to ipart
		ipart=(long)input;
		input=input-ipart;
		// According to how much of the remaining fraction decimal is 0-32/32, get the closest number
		wholenum=Math.round(input*(double)32);
		if(wholenum==32)
		{
			ipart++;
			wholenum=0;
		}
		output=(double)ipart+(double)roundSixDecimals((double)wholenum/(double)32);

		fracstr.append("");
		if(ipart!=0)
		{
			fracstr.append(String.valueOf(ipart));
			fracstr.append("in+");
		}
		fracstr.append(" ");
		fracstr.append(String.valueOf(wholenum));
		fracstr.append("/32");
		return output;
	}
	// Round a floating point number to the nearest 1/16 and return the number
	double roundFractionTo16(double input,StringBuilder fracstr)
	{
		double output=0;
		long ipart,wholenum; // round inches into whole part and a 0-1 fraction part
		
		// First, round the input value to 6 decimal places to drop binary->decimal conversion errors
		input=roundSixDecimals(input);
		//Assign whole part of the input to ipart
		ipart=(long)input;
		input=input-ipart;
		// According to how much of the remaining fraction decimal is 0-16/16, get the closest number
		wholenum=Math.round(input*(double)16);
		if(wholenum==16)
		{
			ipart++;
			wholenum=0;
		}
		output=(double)ipart+(double)roundSixDecimals((double)wholenum/(double)16);

		fracstr.append("");
		if(ipart!=0)
		{
			fracstr.append(String.valueOf(ipart));
			fracstr.append("in+");
		}
		fracstr.append(" ");
		fracstr.append(String.valueOf(wholenum));
		fracstr.append("/16");
		return output;
	}
	// Round a floating point number to the nearest 1/8 and return the number
	double roundFractionTo8(double input,StringBuilder fracstr)
	{
		double output=0;
		long ipart,wholenum; // round inches into whole part and a 0-1 fraction part
		
		// First, round the input value to 6 decimal places to drop binary->decimal conversion errors
		input=roundSixDecimals(input);
		//Assign whole part of the input to ipart
		ipart=(long)input;
		input=input-ipart;
		// According to how much of the remaining fraction decimal is 0-8/8, get the closest number
		wholenum=Math.round(input*(double)8);
		if(wholenum==8)
		{
			ipart++;
			wholenum=0;
		}
		output=(double)ipart+(double)roundSixDecimals((double)wholenum/(double)8);

		fracstr.append("");
		if(ipart!=0)
		{
			fracstr.append(String.valueOf(ipart));
			fracstr.append("in+");
		}
		fracstr.append(" ");
		fracstr.append(String.valueOf(wholenum));
		fracstr.append("/8");
		return output;
	}
	// Round a floating point number to the nearest 1/4 and return the number
	double roundFractionTo4(double input,StringBuilder fracstr)
	{
		double output=0;
		long ipart,wholenum; // round inches into whole part and a 0-1 fraction part
		
		// First, round the input value to 6 decimal places to drop binary->decimal conversion errors
		input=roundSixDecimals(input);
		//Assign whole part of the input to ipart
		ipart=(long)input;
		input=input-ipart;
		// According to how much of the remaining fraction decimal is 0-4/4, get the closest number
		wholenum=Math.round(input*(double)4);
		if(wholenum==4)
		{
			ipart++;
			wholenum=0;
		}
		output=(double)ipart+(double)roundSixDecimals((double)wholenum/(double)4);

		fracstr.append("");
		if(ipart!=0)
		{
			fracstr.append(String.valueOf(ipart));
			fracstr.append("in+");
		}
		fracstr.append(" ");
		fracstr.append(String.valueOf(wholenum));
		fracstr.append("/4");
		return output;
	}
	// Convert a floating point value to ft-in format. The input comes in feet with decimals and is formatted into foot part and inch part
	double convertFeet(double input,StringBuilder fracstr){
		long ipart;
		double fpart,output;
		
		ipart=(long)input;
		fpart=input-ipart;
		fpart=fpart*12;// in is last, so use all of its fractional content
		if(roundFraction(fpart,new StringBuilder())>=12)// inches rounded up to a full foot
		{
			ipart++;
			fpart=0;
		}
		
		fracstr.append("");
		output=roundSixDecimals(input);
		if(ipart!=0)
		{
			fracstr.append(String.valueOf(ipart));
			fracstr.append("ft");
			fracstr.append("+");
		}
		roundFraction(fpart,fracstr);
		fracstr.append("in");
		
		return output;
	}
	// Convert a fractional input to yards-feet-inches 
	double convertYards(double input,StringBuilder fracstr){
		long ypart,ftpart;
		double fpart,output;
		
		ypart=(long)input;
		fpart=input-ypart;
		fpart=fpart*3;// number of feet remaining after extracting # of yards
		ftpart=(long)fpart;// get the feet as whole part
		fpart=fpart-ftpart;// fraction of a foot left
		fpart=fpart*12;
		
		fracstr.append("");
		output=roundSixDecimals(input);
		fracstr.append(String.valueOf(ypart));
		fracstr.append("yd,");
		fracstr.append(String.valueOf(ftpart));
		fracstr.append("ft,");
		fracstr.append(" ");
		roundFraction(fpart,fracstr);
		fracstr.deleteCharAt(fracstr.length()-1);
		fracstr.append("in=");
		
		return output;
	}
	// Round input to the nearest fraction
	double roundFraction(double fpart,StringBuilder fracstr)
	{
		double output=0;
		
		output=isRoundFraction64?roundFractionTo64(fpart,fracstr):isRoundFraction32?roundFractionTo32(fpart,fracstr):isRoundFraction16?
		roundFractionTo16(fpart,fracstr):isRoundFraction8?roundFractionTo8(fpart,fracstr):roundFractionTo4(fpart,fracstr);
		
		return output;
	}
	// Round to at most 6 decimal places past the dot
	double roundSixDecimals(double d) {
		DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
		otherSymbols.setDecimalSeparator('.');
		DecimalFormat twoDForm = new DecimalFormat("#.######",otherSymbols);
		return Double.valueOf(twoDForm.format(d));
	}
}
