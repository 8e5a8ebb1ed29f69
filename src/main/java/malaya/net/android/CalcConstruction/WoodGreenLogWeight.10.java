package malaya.net.android.CalcConstruction;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Iterator;

public class WoodGreenLogWeight extends BaseActivity implements View.OnClickListener
{
	Spinner spin;
	Spinner dspin;
	EditText  loglenfld;
	EditText  cflbfld;
	EditText  oneftfld;

	ArrayList<String > woodlist;
	ArrayList<String > diameterlist;

	ArrayAdapter<String > woodaa;
	ArrayAdapter<String > diameteraa;

	ArrayList<woodElem> woodListStr;
	int cur_wood_pos = -1;
	int wood_pos = 0;

	int cur_d_pos = -1;
	int d_pos = 0;

	Context context = null;

/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.greenlog);

		context = this;
		woodListStr = new ArrayList<woodElem >();
		add2Array1();
		add2Array2();
		add2Array3();
		add2Array4();
		add2Array5();
		add2Array6();
		add2Array7();
		add2Array8();
		add2Array9();
		add2Array10();
		
		woodlist = new ArrayList<String >();
		String lastval = "";
		Iterator i1 = woodListStr.iterator();
		while(i1.hasNext())
		{
			woodElem melem1 = (woodElem)i1.next();
			if(melem1.wood.compareTo(lastval) != 0)
			{
				lastval = melem1.wood;
				woodlist.add(melem1.wood);
			}
		}
		diameterlist = new ArrayList<String >();
		String s;
		s="10";
		diameterlist.add(s);
		s="12";
		diameterlist.add(s);
		s="14";
		diameterlist.add(s);
		s="16";
		diameterlist.add(s);
		s="18";
		diameterlist.add(s);
		s="20";
		diameterlist.add(s);
		s="22";
		diameterlist.add(s);
		s="24";
		diameterlist.add(s);
		s="26";
		diameterlist.add(s);
		s="28";
		diameterlist.add(s);
		s="30";
		diameterlist.add(s);
		s="32";
		diameterlist.add(s);
		s="34";
		diameterlist.add(s);
		s="36";
		diameterlist.add(s);
		s="38";
		diameterlist.add(s);
		s="40";
		diameterlist.add(s);
		s="42";
		diameterlist.add(s);
		s="44";
		diameterlist.add(s);
		s="46";
		diameterlist.add(s);
		s="48";
		diameterlist.add(s);
		s="50";
		diameterlist.add(s);
		s="52";
		diameterlist.add(s);
		s="54";
		diameterlist.add(s);
		s="56";
		diameterlist.add(s);
		s="58";
		diameterlist.add(s);
		s="60";
		diameterlist.add(s);
		s="62";
		diameterlist.add(s);
		s="64";
		diameterlist.add(s);
		s="66";
		diameterlist.add(s);
		s="68";
		diameterlist.add(s);
		s="70";
		diameterlist.add(s);
		s="72";
		diameterlist.add(s);
		s="74";
		diameterlist.add(s);
		s="76";
		diameterlist.add(s);
		s="78";
		diameterlist.add(s);
		s="80";
		diameterlist.add(s);

		cflbfld = (EditText) findViewById(R.id.cflb);
		oneftfld = (EditText) findViewById(R.id.oneft);
		loglenfld = (EditText) findViewById(R.id.length);

		cflbfld.setEnabled(false);
		cflbfld.setClickable(false);
		oneftfld.setEnabled(false);
		oneftfld.setClickable(false);
		
		spin =(Spinner)findViewById(R.id.species);
		spin.setOnItemSelectedListener(new SpeciesSelectedListener());

		woodaa = new ArrayAdapter<String>(this,R.layout.simple_list_item_1,woodlist);
		woodaa.setDropDownViewResource(R.layout.simple_dropdown_item_1line);
		spin.setAdapter(woodaa);

		dspin =(Spinner)findViewById(R.id.diameter);
		dspin.setOnItemSelectedListener(new DiameterSelectedListener());
		diameteraa = new ArrayAdapter<String>(this,R.layout.simple_list_item_1,diameterlist);
		diameteraa.setDropDownViewResource(R.layout.simple_dropdown_item_1line);
		dspin.setAdapter(diameteraa);


		loglenfld.addTextChangedListener(new LogLengthWatcher());
	}

	class SpeciesSelectedListener implements AdapterView.OnItemSelectedListener  
	{
		public void onItemSelected(AdapterView<?> adapterView, View arg1, int position, long arg3) 
		{
			convert(position);	
		}

		public void onNothingSelected(AdapterView<?> adapterView) {    	
		}

	}


	public void convert(int position)
	{
		wood_pos = spin.getSelectedItemPosition();
		if(wood_pos != cur_wood_pos)
		{
			String l_str = loglenfld.getText().toString();
			if(!l_str.equals("")) {
				double length  = Double.valueOf(l_str.trim());
				String cwood = "";
				int diameter;
				cwood = woodlist.get(position);
				if(cur_d_pos == -1)
				{
					diameter = Integer.valueOf(diameterlist.get(0));	
				}	
				else
				{
					diameter = Integer.valueOf(diameterlist.get(cur_d_pos));
				}
				for(int i=0;i<woodListStr.size();i++)
				{
					if((woodListStr.get(i).diameter == diameter) && (woodListStr.get(i).wood.compareTo(cwood) == 0))
					{
						double tlength =0;
						tlength = length*woodListStr.get(i).w_lb_onefoot;
						cflbfld.setText(String.valueOf(woodListStr.get(i).w_cuft));
						oneftfld.setText(String.valueOf(tlength));
						break;
					}
				}
				cur_wood_pos = spin.getSelectedItemPosition();
			} else
			{
				Toast.makeText(this,   "Log Length value must be set!", Toast.LENGTH_SHORT).show();
			}
		}
	}	

	public void convert2(int position)
	{
		d_pos = dspin.getSelectedItemPosition();
		if(d_pos != cur_d_pos)
		{

			String l_str = loglenfld.getText().toString();
			if(!l_str.equals("")) {
				double length  = Double.valueOf(l_str.trim());
				String cwood = "";
				int diameter;
				diameter = Integer.valueOf(diameterlist.get(position));
				if(cur_wood_pos == -1)
				{
					cwood = woodlist.get(0);
				}	
				else
				{
					cwood = woodlist.get(cur_wood_pos);
				}
				for(int i=0;i<woodListStr.size();i++)
				{
					if((woodListStr.get(i).diameter == diameter) && (woodListStr.get(i).wood.compareTo(cwood) == 0))
					{
						double tlength =0;
						tlength = length*woodListStr.get(i).w_lb_onefoot;
						cflbfld.setText(String.valueOf(woodListStr.get(i).w_cuft));
						oneftfld.setText(String.valueOf(tlength));
						break;
					}
				}
				cur_d_pos = dspin.getSelectedItemPosition();

			} else
			{
				Toast.makeText(this,   "Log Length value must be set!", Toast.LENGTH_SHORT).show();
			}
		}
	}

	public void onClick(View arg0) 
	{

	}

	class LogLengthWatcher implements TextWatcher 
	{
		public void afterTextChanged(Editable s) 
		{
			update();
		}

		public void beforeTextChanged(CharSequence s, int start, int count, int after) 
		{
		}

		public void onTextChanged(CharSequence s, int start, int before, int count) 
		{
		}
	}

	class DiameterSelectedListener implements AdapterView.OnItemSelectedListener  
	{
		public void onItemSelected(AdapterView<?> adapterView, View arg1, int position, long arg3) 
		{
			convert2(position);
		}

		public void onNothingSelected(AdapterView<?> adapterView) {    	
		}

	}

	void update()
	{
		double length  = 1;
		double tlength =0.0;
		double tweight=0.0;
		d_pos = dspin.getSelectedItemPosition();
		wood_pos = spin.getSelectedItemPosition();
		String l_str = loglenfld.getText().toString();
		if(!l_str.equals("")) { 
			length  = Double.valueOf(l_str.trim());
		}
		int diameter;
		String cwood;
		if(cur_d_pos == -1)
		{
			diameter = Integer.valueOf(diameterlist.get(0));
		}	
		else
		{
			diameter = Integer.valueOf(diameterlist.get(cur_d_pos));
		}
		if(cur_wood_pos == -1)
		{
			cwood = woodlist.get(0);	
		}
		else
		{
			cwood = woodlist.get(cur_wood_pos);
		}
		for(int i=0;i<woodListStr.size();i++)
		{
			if((woodListStr.get(i).diameter == diameter) && (woodListStr.get(i).wood.compareTo(cwood) == 0))
			{
				tlength = length*woodListStr.get(i).w_lb_onefoot;
				tweight=tlength*0;
				cflbfld.setText(String.valueOf(woodListStr.get(i).w_cuft));
				oneftfld.setText(String.valueOf(tlength));
				break;
			}
		}
	}

	double roundTwoDecimals(double d) 
	{
    	DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols();
		otherSymbols.setDecimalSeparator('.');
		DecimalFormat twoDForm = new DecimalFormat("#.######",otherSymbols);
    	return Double.valueOf(twoDForm.format(d));
	}

	double convkgmtkgcm(double input)
	{
		double ret = input*0.000001;
		return roundTwoDecimals(ret);
	}

	double convkgmtgcm(double input)
	{
		double ret = input*0.001;
		return roundTwoDecimals(ret);
	}	

	double convkgmtlbft(double input)
	{
		double ret = input*0.062427960576173;
		return roundTwoDecimals(ret);
	}

	double convkgmtlbin(double input)
	{
		double ret = input*0.0000361272920001;
		return roundTwoDecimals(ret);
	}


	private class woodElem
	{
		String wood;
		int diameter;
		double w_cuft;
		double w_lb_onefoot;

		public woodElem(String _wood,int _diameter,double _w_cuft,double _w_lb_onefoot)
		{
			wood=_wood;
			diameter=_diameter;
			w_cuft=_w_cuft;
			w_lb_onefoot=_w_lb_onefoot;
		}
	}
}
