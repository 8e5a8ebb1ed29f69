/*
 * Shows a reference table of twelve rebar rows as eight spinners, one per column, and keeps all
 * eight on the same row. onCreate fills eight parallel string lists, wraps each in an ArrayAdapter
 * and gives each spinner its own listener class. Every listener forwards the chosen index to
 * convert. convert moves all eight spinners to that index and records the result in the cur_
 * fields, so the spinners' later selection callbacks find nothing changed and stop. The two
 * rounding helpers format a double with US symbols and parse it back.
 */
package malaya.net.android.CalcConstruction;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

public class Rebar_weight extends BaseActivity implements View.OnClickListener 
{
	/**
	 * Eight lists of twelve entries each, indexed in parallel: entry i of every list belongs to
	 * the same row. Adding or reordering an entry in one list without doing the same in the other
	 * seven puts the spinners out of step, because convert selects the same index in all of them.
	 */
	ArrayList<String> ibarsizelist;
	ArrayList<String> mbarsizelist;
	ArrayList<String> lbftlist;
	ArrayList<String> kgmlist;
	ArrayList<String> dinlist;
	ArrayList<String> dmmlist;
	ArrayList<String> ainlist;
	ArrayList<String> ammlist;
	
	ArrayAdapter<String> ibarsizeaa;
	ArrayAdapter<String> mbarsizeaa;
	ArrayAdapter<String> lbftaa;
	ArrayAdapter<String> kgmaa;
	ArrayAdapter<String> dinaa;
	ArrayAdapter<String> dmmaa;
	ArrayAdapter<String> ainaa;
	ArrayAdapter<String> ammaa;
	
	Spinner ibarsize_spinner;
	Spinner mbarsize_spinner;
	Spinner lbft_spinner;
	Spinner kgm_spinner;
	Spinner din_spinner;
	Spinner dmm_spinner;
	Spinner ain_spinner;
	Spinner amm_spinner;
	
	/**
	 * Positions read from the spinners at the start of each convert call.
	 */
	int ibarsize_pos = 0 ;
	int mbarsize_pos = 0 ;
	int lbft_pos = 0 ;
	int kgm_pos = 0 ;
	int din_pos = 0 ;
	int dmm_pos = 0 ;
	int ain_pos = 0 ;
	int amm_pos = 0 ;
	
	/**
	 * Positions last written by convert. A callback whose spinner positions all still match these
	 * is treated as an echo of convert's own setSelection calls and ignored. All start at 0,
	 * matching the spinners' initial selection.
	 */
	int cur_mbarsize_pos = 0 ;
	int cur_ibarsize_pos = 0 ;
	int cur_lbft_pos = 0 ;
	int cur_kgm_pos = 0 ;
	int cur_din_pos = 0 ;
	int cur_dmm_pos = 0 ;
	int cur_ain_pos = 0;
	int cur_amm_pos = 0 ;
	
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		// The layout must be set before the findViewById calls below, which look up the spinners
		// in it.
		setContentView(R.layout.rebar_weight);
		
		ibarsizelist = new ArrayList<String>();
		// Entry order here fixes the row order for every spinner; index 0 is "#3" and index 11 is
		// "#18".
		ibarsizelist.add("#3");ibarsizelist.add("#4");ibarsizelist.add("#5");ibarsizelist.add("#6");ibarsizelist.add("#7");ibarsizelist.add("#8");
		ibarsizelist.add("#9");ibarsizelist.add("#10");ibarsizelist.add("#11");ibarsizelist.add("#12");ibarsizelist.add("#14");ibarsizelist.add("#18");
		
		mbarsizelist = new ArrayList<String>();
		mbarsizelist.add("#10");mbarsizelist.add("#13");mbarsizelist.add("#16");mbarsizelist.add("#19");mbarsizelist.add("#22");mbarsizelist.add("#25");
		mbarsizelist.add("#29");mbarsizelist.add("#32");mbarsizelist.add("#36");mbarsizelist.add("#40");mbarsizelist.add("#43");mbarsizelist.add("#57");
		
		lbftlist = new ArrayList<String>();
		lbftlist.add("0.376");lbftlist.add("0.668");lbftlist.add("1.043");lbftlist.add("1.502");lbftlist.add("2.044");lbftlist.add("2.67");
		lbftlist.add("3.4");lbftlist.add("4.303");lbftlist.add("5.313");lbftlist.add("6.424");lbftlist.add("7.65");lbftlist.add("13.6");
		
		kgmlist = new ArrayList<String>();
		kgmlist.add("0.561");kgmlist.add("0.996");kgmlist.add("1.556");kgmlist.add("2.24");kgmlist.add("3.049");kgmlist.add("3.982");
		kgmlist.add("5.071");kgmlist.add("6.418");kgmlist.add("7.924");kgmlist.add("9.619");kgmlist.add("11.41");kgmlist.add("20.284");
		
		dinlist = new ArrayList<String>();
		dinlist.add("0.375");dinlist.add("0.500");dinlist.add("0.625");dinlist.add("0.750");dinlist.add("0.875");dinlist.add("1.000");
		dinlist.add("1.128");dinlist.add("1.27");dinlist.add("1.41");dinlist.add("1.5");dinlist.add("1.693");dinlist.add("2.257");
		
		dmmlist = new ArrayList<String>();
		dmmlist.add("9.525");dmmlist.add("12.7");dmmlist.add("15.875");dmmlist.add("19.05");dmmlist.add("22.225");dmmlist.add("25.4");
		dmmlist.add("28.65");dmmlist.add("32.26");dmmlist.add("35.81");dmmlist.add("38.1");dmmlist.add("43");dmmlist.add("57.33");
		
		ainlist = new ArrayList<String>();
		ainlist.add("0.11");ainlist.add("0.2");ainlist.add("0.31");ainlist.add("0.44");ainlist.add("0.6");ainlist.add("0.79");
		ainlist.add("1");ainlist.add("1.27");ainlist.add("1.56");ainlist.add("1.76");ainlist.add("2.25");ainlist.add("4");
		
		ammlist = new ArrayList<String>();
		ammlist.add("71");ammlist.add("129");ammlist.add("200");ammlist.add("284");ammlist.add("387");ammlist.add("509");
		ammlist.add("645");ammlist.add("819");ammlist.add("1006");ammlist.add("1140");ammlist.add("1452");ammlist.add("2581");
		
		
		ibarsize_spinner = (Spinner)findViewById(R.id.ibarsize);
		// The listener is attached before the adapter. When the adapter gives the spinner its
		// first selection, index 0, the resulting callback reaches convert with every position at
		// 0, equal to the cur_ fields, so nothing moves.
		ibarsize_spinner.setOnItemSelectedListener(new IbarsizeSelectionListener());
		
		ibarsizeaa = new ArrayAdapter<String>(this,R.layout.simple_list_item_1,ibarsizelist);
		ibarsizeaa.setDropDownViewResource(R.layout.simple_dropdown_item_1line);
		ibarsize_spinner.setAdapter(ibarsizeaa);
		
		mbarsize_spinner = (Spinner)findViewById(R.id.mbarsize);
		mbarsize_spinner.setOnItemSelectedListener(new MbarsizeSelectionListener());
		mbarsizeaa = new ArrayAdapter<String>(this, R.layout.simple_list_item_1,mbarsizelist);
		mbarsizeaa.setDropDownViewResource(R.layout.simple_dropdown_item_1line);
		mbarsize_spinner.setAdapter(mbarsizeaa);
		
		lbft_spinner = (Spinner)findViewById(R.id.lbft);
		lbft_spinner.setOnItemSelectedListener(new LbftSelectionListener());
		lbftaa = new ArrayAdapter<String>(this,R.layout.simple_list_item_1,lbftlist);
		lbftaa.setDropDownViewResource(R.layout.simple_dropdown_item_1line);
		lbft_spinner.setAdapter(lbftaa);
		
		kgm_spinner = (Spinner)findViewById(R.id.kgm);
		kgm_spinner.setOnItemSelectedListener(new KgmSelectionListener());
		kgmaa = new ArrayAdapter<String>(this,R.layout.simple_list_item_1,kgmlist);
		kgmaa.setDropDownViewResource(R.layout.simple_dropdown_item_1line);
		kgm_spinner.setAdapter(kgmaa);
		
		din_spinner = (Spinner)findViewById(R.id.din);
		din_spinner.setOnItemSelectedListener(new DinSelectionListener());
		dinaa = new ArrayAdapter<String>(this,R.layout.simple_list_item_1,dinlist);
		dinaa.setDropDownViewResource(R.layout.simple_dropdown_item_1line);
		din_spinner.setAdapter(dinaa);
		
		dmm_spinner = (Spinner)findViewById(R.id.dmm);
		dmm_spinner.setOnItemSelectedListener(new DmmSelectionListener());
		dmmaa = new ArrayAdapter<String>(this,R.layout.simple_list_item_1,dmmlist);
		dmmaa.setDropDownViewResource(R.layout.simple_dropdown_item_1line);
		dmm_spinner.setAdapter(dmmaa);
		
		ain_spinner = (Spinner)findViewById(R.id.ain);
		ain_spinner.setOnItemSelectedListener(new AinSelectionListener());
		ainaa = new ArrayAdapter<String>(this,R.layout.simple_list_item_1,ainlist);
		ainaa.setDropDownViewResource(R.layout.simple_dropdown_item_1line);
		ain_spinner.setAdapter(ainaa);
		
		amm_spinner = (Spinner)findViewById(R.id.amm);
		amm_spinner.setOnItemSelectedListener(new AmmSelectionListener());
		ammaa = new ArrayAdapter<String>(this,R.layout.simple_list_item_1,ammlist);
		ammaa.setDropDownViewResource(R.layout.simple_dropdown_item_1line);
		amm_spinner.setAdapter(ammaa);	
	}
	/**
	 * Each of the eight listener classes does the same thing: it passes the index picked in its
	 * own spinner to convert, which copies it to the rest. onNothingSelected is empty, so the
	 * spinners stay where they were.
	 */
	class IbarsizeSelectionListener implements AdapterView.OnItemSelectedListener
	{
		public void onItemSelected(AdapterView<?> parent, View v, int position, long id) 
		{
			convert(position);
		}
		public void onNothingSelected(AdapterView<?> parent) {}
	}
	class MbarsizeSelectionListener implements AdapterView.OnItemSelectedListener
	{
		public void onItemSelected(AdapterView<?> parent, View v, int position, long id) 
		{
			convert(position);
		}
		public void onNothingSelected(AdapterView<?> parent) {}
	}
	class LbftSelectionListener implements AdapterView.OnItemSelectedListener
	{
		public void onItemSelected(AdapterView<?> parent, View v, int position, long id) 
		{
			convert(position);
		}
		public void onNothingSelected(AdapterView<?> parent) {}
	}
	class KgmSelectionListener implements AdapterView.OnItemSelectedListener
	{
		public void onItemSelected(AdapterView<?> parent, View v, int position, long id) 
		{
			convert(position);
		}
		public void onNothingSelected(AdapterView<?> parent) {}
	}
	class DinSelectionListener implements AdapterView.OnItemSelectedListener
	{
		public void onItemSelected(AdapterView<?> parent, View v, int position, long id) 
		{
			convert(position);
		}
		public void onNothingSelected(AdapterView<?> parent) {}
	}
	class DmmSelectionListener implements AdapterView.OnItemSelectedListener
	{
		public void onItemSelected(AdapterView<?> parent, View v, int position, long id) 
		{
			convert(position);
		}
		public void onNothingSelected(AdapterView<?> parent) {}
	}
	class AinSelectionListener implements AdapterView.OnItemSelectedListener
	{
		public void onItemSelected(AdapterView<?> parent, View v, int position, long id) 
		{
			convert(position);
		}
		public void onNothingSelected(AdapterView<?> parent) {}
	}
	class AmmSelectionListener implements AdapterView.OnItemSelectedListener
	{
		public void onItemSelected(AdapterView<?> parent, View v, int position, long id) 
		{
			convert(position);
		}
		public void onNothingSelected(AdapterView<?> parent) {}
	}
	
	// Keeps all spinners on the same row: selecting in one selects that position in every other.
	public void convert(int position)
	{
		ibarsize_pos = ibarsize_spinner.getSelectedItemPosition();
		mbarsize_pos = mbarsize_spinner.getSelectedItemPosition();
		lbft_pos = lbft_spinner.getSelectedItemPosition();
		kgm_pos = kgm_spinner.getSelectedItemPosition();
		din_pos = din_spinner.getSelectedItemPosition();
		dmm_pos = dmm_spinner.getSelectedItemPosition();
		ain_pos = ain_spinner.getSelectedItemPosition();
		amm_pos = amm_spinner.getSelectedItemPosition();
		
		// A single difference is enough, and all eight are compared, so it does not matter which
		// spinner raised the callback.
		if(ibarsize_pos != cur_ibarsize_pos || mbarsize_pos != cur_mbarsize_pos || lbft_pos != cur_lbft_pos ||
		   kgm_pos != cur_kgm_pos || din_pos != cur_din_pos || dmm_pos != cur_dmm_pos || ain_pos != cur_ain_pos || amm_pos != cur_amm_pos)
		{
			ibarsize_spinner.setSelection(position);
			mbarsize_spinner.setSelection(position);
			lbft_spinner.setSelection(position);
			kgm_spinner.setSelection(position);
			din_spinner.setSelection(position);
			dmm_spinner.setSelection(position);
			ain_spinner.setSelection(position);
			amm_spinner.setSelection(position);
			
			// Read back from the spinners rather than copied from position, so cur_ holds what the
			// spinners actually report.
			cur_ibarsize_pos = ibarsize_spinner.getSelectedItemPosition();
			cur_mbarsize_pos = mbarsize_spinner.getSelectedItemPosition();
			cur_lbft_pos= lbft_spinner.getSelectedItemPosition() ;
			cur_kgm_pos = kgm_spinner.getSelectedItemPosition() ;
			cur_din_pos = din_spinner.getSelectedItemPosition();
			cur_dmm_pos = dmm_spinner.getSelectedItemPosition();
			cur_ain_pos = ain_spinner.getSelectedItemPosition();
			cur_amm_pos = amm_spinner.getSelectedItemPosition();
		}
	}
	/**
	 * Required by View.OnClickListener. onCreate registers no view with this activity as its click
	 * listener, so the spinners are driven only by the item-selected listeners.
	 */
	public void onClick(View v) {}
	
	/**
	 * Formats d with pattern "#.######" and US symbols, so the separator is always '.', which
	 * Double.valueOf can parse. For example, 2.6700004 becomes "2.67" and then 2.67, since "#"
	 * drops trailing zeros. Rounding follows DecimalFormat's default HALF_EVEN mode.
	 */
	double  roundSixDecimals(double d)
	{
		DecimalFormatSymbols dfs = new DecimalFormatSymbols(Locale.US);
		dfs.setDecimalSeparator('.');
		DecimalFormat twoDForm = new DecimalFormat("#.######",dfs);
	    return Double.valueOf(twoDForm.format(d));
	}
	/**
	 * Same steps with pattern "#.##": 7.0710678 gives "7.07" and returns 7.07.
	 */
	double  roundTwoDecimals(double d)
	{
		DecimalFormatSymbols dfs = new DecimalFormatSymbols(Locale.US);
		dfs.setDecimalSeparator('.');
		DecimalFormat twoDForm = new DecimalFormat("#.##",dfs);
	    return Double.valueOf(twoDForm.format(d));
	}
}
