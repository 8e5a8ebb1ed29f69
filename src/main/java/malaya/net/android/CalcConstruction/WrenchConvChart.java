/*
 * Displays a wrench size chart as two spinners, inch and millimetre; picking a size in one moves
 * the other to the same row. Both spinners are filled from one WrenchElemList in the same order,
 * so a position means the same wrench in each. inconvert and mmconvert each compare their
 * spinner's position with the last one they recorded, and move the other spinner only when it has
 * changed.
 */
package malaya.net.android.CalcConstruction;

import android.app.ActionBar;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import java.util.ArrayList;

public class WrenchConvChart extends BaseActivity implements View.OnClickListener {
	Spinner fspin;
	Spinner cspin;
	EditText in;
	EditText mm;
	/**
	 * The cur_ fields hold the last row each handler acted on. They start at 0, the first row a
	 * spinner shows, so an initial report of row 0 moves nothing.
	 */
	int cur_in_pos=0, in_pos=0, cur_mm_pos=0, mm_pos=0;
	ArrayList<String> insizelist, mmsizelist;
	ArrayAdapter<String> insizeaa, mmsizeaa;
	Context context=null;
	ArrayList<WrenchElem>  wrenchArr;
	
	
	@Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.wrenchconv);		
		Drawable d = getResources().getDrawable(R.drawable.wrenchconversion);
		// SRC_ATOP paints the icon's visible pixels white and keeps its shape.
		d.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
		ActionBar actionBar = getActionBar();
		actionBar.setIcon(d);

        context = this;

    	wrenchArr = new WrenchElemList();	
		
    	insizelist = new ArrayList<String>();
		for(WrenchElem foo: wrenchArr) {
			insizelist.add(foo.in);
		}
		
		mmsizelist = new ArrayList<String>();
		for(WrenchElem foo: wrenchArr) {
			mmsizelist.add(foo.mm);
		}
		
		fspin = (Spinner) findViewById(R.id.in);
		fspin.setOnItemSelectedListener(new InSpinnerListener());
		insizeaa = new ArrayAdapter<String>(this,R.layout.simple_list_item_1,insizelist);
		insizeaa.setDropDownViewResource(R.layout.simple_dropdown_item_1line);
		fspin.setAdapter(insizeaa);

		cspin = (Spinner) findViewById(R.id.mm);
		cspin.setOnItemSelectedListener(new MmSpinnerListener());
		mmsizeaa = new ArrayAdapter<String>(this,R.layout.simple_list_item_1,mmsizelist);
		mmsizeaa.setDropDownViewResource(R.layout.simple_dropdown_item_1line);
		cspin.setAdapter(mmsizeaa);		
	}
	
	// inconvert gets passed the number of the selected position from the input spinner, i.e. spinner 1
    public void inconvert(int _in_pos) {
        // Reads the position from the spinner itself. Choosing "3/8" (row 10) with cur_in_pos at 0
        // moves the mm spinner to row 10, "9.53", and records 10, so a repeated report of row 10
        // does nothing.
        in_pos = fspin.getSelectedItemPosition();

        if (in_pos != cur_in_pos){
            // update the output spinner - spinner 2 
            cspin.setSelection(_in_pos);
            cur_in_pos = fspin.getSelectedItemPosition();
        }
    }

    
  
    
    /**
     * Works like inconvert for the millimetre spinner. When inconvert moves this spinner, the
     * report that follows arrives here with the same row; it sets the inch spinner to the row it
     * already shows and records the position, so both handlers end with matching cur_ values.
     */
    public void mmconvert(int _mm_pos) {
        mm_pos = cspin.getSelectedItemPosition();

        if( mm_pos != cur_mm_pos){
            fspin.setSelection(_mm_pos);
            cur_mm_pos = cspin.getSelectedItemPosition();
        }
    }
    
	class InSpinnerListener implements AdapterView.OnItemSelectedListener {
	    @Override
	    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
	    	inconvert(pos);
	    }
	
	    @Override
	    public void onNothingSelected(AdapterView<?> parent) {
	      // Do nothing.
	    }
	}
	

	class MmSpinnerListener implements AdapterView.OnItemSelectedListener {
	    @Override
	    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
	    	mmconvert(pos);
	    }
	
	    @Override
	    public void onNothingSelected(AdapterView<?> parent) {
	      // Do nothing.
	    }
	}
	
	
	class WrenchElem {
		String in=null, mm=null;
		
		WrenchElem(String _in, String _mm) {
			in=_in;
			mm=_mm;
		}
	}
	
	/**
	 * Rows are in ascending size. Each mm text is the inch value times 25.4, rounded to two
	 * places: 3/8 is 0.375 × 25.4 = 9.525, shown as "9.53". The strings are only displayed, never
	 * parsed.
	 */
	class WrenchElemList extends ArrayList<WrenchElem> {
		
		WrenchElemList() {
			add(new WrenchElem("5/32", "3.97"));
			add(new WrenchElem("3/16", "4.76"));
			add(new WrenchElem("13/64", "5.16"));
			add(new WrenchElem("7/32", "5.56"));
			add(new WrenchElem("15/64", "6.05"));
			add(new WrenchElem("1/4", "6.35"));
			add(new WrenchElem("17/64", "6.75"));
			add(new WrenchElem("9/32", "7.14"));
			add(new WrenchElem("5/16", "7.94"));
			add(new WrenchElem("11/32", "8.73"));
			add(new WrenchElem("3/8", "9.53"));
			add(new WrenchElem("7/16", "11.11"));
			add(new WrenchElem("15/32", "11.91"));
			add(new WrenchElem("1/2", "12.7"));
			add(new WrenchElem("17/32", "13.49"));
			add(new WrenchElem("9/16", "14.29"));
			add(new WrenchElem("19/32", "15.08"));
			add(new WrenchElem("5/8", "15.88"));
			add(new WrenchElem("21/32", "16.67"));
			add(new WrenchElem("11/16", "17.46"));
			add(new WrenchElem("3/4", "19.05"));
			add(new WrenchElem("25/32", "19.84"));
			add(new WrenchElem("13/16", "20.64"));
			add(new WrenchElem("7/8", "22.23"));
			add(new WrenchElem("29/32", "23.02"));
			add(new WrenchElem("15/16", "23.81"));
			add(new WrenchElem("31/32", "24.61"));
			add(new WrenchElem("1", "25.40"));
			add(new WrenchElem("1 1/16", "26.99"));
			add(new WrenchElem("1 1/8", "28.58"));
			add(new WrenchElem("1 3/16", "30.16"));
			add(new WrenchElem("1 1/4", "31.75"));
			add(new WrenchElem("1 1/2", "38.10"));
			add(new WrenchElem("2", "50.80"));
		}
	}

	/**
	 * Does nothing; the chart reacts only to spinner selections.
	 */
	@Override
	public void onClick(View v) {
	}
}
