package malaya.net.android.CalcConstruction;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

//
// Main class for the Graph plotter.
//
public class GraphMain extends BaseActivity implements View.OnClickListener 
{
	Button draw_btn;
	Button drawbar_btn;
	Button drawtab_btn;
	Button edit1_btn;
	Button edit2_btn;
	Button edit3_btn;
	TextView f1_tv;
	TextView f2_tv;
	TextView f3_tv;
	EditText xmin_et;
	EditText xmax_et;
	EditText intval_et;
	String result_str="";
	String formula_no="";
	static String store_str="";
	
	@Override
    public void onCreate(Bundle savedInstanceState) 
    {
		super.onCreate(savedInstanceState);
		
		// Load view from the XML file.
		setContentView(R.layout.graph_main_noad);

		SharedPreferences settings = getSharedPreferences("KALYANI_GRAPH",Context.MODE_PRIVATE);
		String formula1_str = settings.getString("GRAPH_FORMULA1",null);
		String formula2_str = settings.getString("GRAPH_FORMULA2",null);
		String formula3_str = settings.getString("GRAPH_FORMULA3",null);
		String xmin_str = settings.getString("GRAPH_XMIN",null);
		String xmax_str = settings.getString("GRAPH_XMAX",null);
		String intvl_str = settings.getString("GRAPH_XINTVL",null);
			
		// Init the buttons and text views and tie to predefined ids.
		draw_btn = (Button)findViewById(R.id.draw);
		draw_btn.setOnClickListener(this);                	
		
		drawbar_btn = (Button)findViewById(R.id.draw_bar);
		drawbar_btn.setOnClickListener(this);                	
		
		drawtab_btn = (Button)findViewById(R.id.draw_tab);
		drawtab_btn.setOnClickListener(this);                	

		edit1_btn = (Button)findViewById(R.id.button1Edit);
		edit1_btn.setOnClickListener(this);
		
		edit2_btn = (Button)findViewById(R.id.button2Edit);
		edit2_btn.setOnClickListener(this);
		
		edit3_btn = (Button)findViewById(R.id.button3Edit);
		edit3_btn.setOnClickListener(this);
		
		f1_tv = (TextView)findViewById(R.id.formula1);
		f2_tv = (TextView)findViewById(R.id.formula2);
		f3_tv = (TextView)findViewById(R.id.formula3);
		
		if( formula1_str != null && !formula1_str.equals(""))
			f1_tv.setText("f1(x)"+formula1_str);

		if( formula2_str != null && !formula2_str.equals(""))
			f2_tv.setText("f2(x)"+formula2_str);

		if( formula3_str != null && !formula3_str.equals(""))
			f3_tv.setText("f3(x)"+formula3_str);
		
		xmin_et = (EditText)findViewById(R.id.xminval);
		xmax_et = (EditText)findViewById(R.id.xmaxval);
		intval_et = (EditText)findViewById(R.id.intvl);

		if( xmin_str != null && !xmin_str.equals(""))
			xmin_et.setText(xmin_str);
		if( intvl_str != null && !intvl_str.equals(""))
			intval_et.setText(intvl_str);
		if( xmax_str != null && !xmax_str.equals(""))
			xmax_et.setText(xmax_str);
	}

	@Override
	public void onClick(View v) 
	{
		SharedPreferences settings = getSharedPreferences("KALYANI_GRAPH",Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit(); 

		editor.putString("GRAPH_XMIN", xmin_et.getText().toString());
		editor.putString("GRAPH_XMAX", xmax_et.getText().toString());
		editor.putString("GRAPH_XINTVL", intval_et.getText().toString());
		editor.commit();
        
		// If the draw button was clicked the intent to draw the graph is called.
		if (v == draw_btn)
		{
			
			Intent intent = new Intent(this, GraphXYAxes.class);
			intent.putExtra("GRAPH_TYPE", "XYChart");
			startActivity(intent);					
		}

		// If the draw bar button was clicked the intent to draw the bar chart is called.
		if (v == drawbar_btn)
		{
			
			Intent intent = new Intent(this, GraphXYAxes.class);
			intent.putExtra("GRAPH_TYPE", "BARChart");
			startActivity(intent);					
		}

		// If the draw table button was clicked the intent to draw the table is called.
		if (v == drawtab_btn)
		{		
					startActivity(new Intent(this, GraphXYTable.class));
		}
		
		else if (v == edit1_btn)
		{
			// Set the formula number and call the intent to update in calculator.
			Intent intent = new Intent(this, FxCalc.class);
			intent.putExtra("FORMULA_NO", "1");
			startActivity(intent);					
		}
		else if (v == edit2_btn)
		{	
			// Set the formula number and call the intent to update in calculator.
			Intent intent = new Intent(this, FxCalc.class);
			intent.putExtra("FORMULA_NO", "2");
			startActivity(intent);				
		
		}		
		else if (v == edit3_btn)
		{		
			// Set the formula number and call the intent to update in calculator.
			Intent intent = new Intent(this, FxCalc.class);
			intent.putExtra("FORMULA_NO", "3");
			startActivity(intent);					
		}
	}
	
	@Override
    protected void onResume()
	{
		super.onResume();

		SharedPreferences settings = getSharedPreferences("KALYANI_GRAPH",Context.MODE_PRIVATE);
		String formula1_str = settings.getString("GRAPH_FORMULA1",null);
		String formula2_str = settings.getString("GRAPH_FORMULA2",null);
		String formula3_str = settings.getString("GRAPH_FORMULA3",null);

		// Reload the formulas from the preferences and update the text views.
		if( formula1_str != null)
			f1_tv.setText("f1(x)="+formula1_str);

		if( formula2_str != null)
			f2_tv.setText("f2(x)="+formula2_str);

		if( formula3_str != null)
			f3_tv.setText("f3(x)="+formula3_str);
	}
	
    // round the numbers to 6 decimal places
    double roundSixDecimals(double d) 
    {
    	DecimalFormatSymbols dfs = new DecimalFormatSymbols(Locale.US);
    	dfs.setDecimalSeparator('.');
        DecimalFormat sixDForm = new DecimalFormat("#.######",dfs);
        return Double.valueOf(sixDForm.format(d));
    }

}
