/*
 * Pairs a list of roof pitch ratios with a list of matching angles and keeps two spinners on the
 * same index, so picking one shows its counterpart in the other. Both spinner listeners call
 * convert. convert copies the chosen position to both spinners and caches the resulting pair in
 * cur_ratio_pos and cur_angle_pos.
 */
package malaya.net.android.CalcConstruction;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import java.util.ArrayList;

public class RoofPitchAngle extends BaseActivity implements View.OnClickListener {
	Spinner ratio_spinner, angle_spinner;
	ArrayAdapter<String> ratioaa, angleaa;
	ArrayList <String> ratiolist, anglelist;
	String r_unit_str, a_unit_str;
	/**
	 * Holds the last index pair that convert applied. Starting at 0 matches the spinners' initial
	 * selection, so the first callbacks after setAdapter change nothing.
	 */
	int cur_ratio_pos = 0, cur_angle_pos = 0;

	class AngleSpinnerListener implements AdapterView.OnItemSelectedListener {
		
		public void onItemSelected(AdapterView<?> parent, View arg1, int pos, long arg3) {
			convert(pos);
		}

		public void onNothingSelected(AdapterView<?> arg0) {}

	}
	
	class RatioSpinnerListener implements AdapterView.OnItemSelectedListener {
		
		public void onItemSelected(AdapterView<?> parent,
				View view, int pos, long id) {
			convert(pos);
		}

		public void onNothingSelected(AdapterView<?> parent) {
			
		}

	}
	
	
	/**
	 * Comparing against the cached pair stops the spinners from triggering each other in a loop.
	 * Choosing ratio index 3 gives selected 3/0 against cached 0/0, so both spinners move to 3 and
	 * the cache becomes 3/3. The angle spinner's own callback for 3 then finds 3/3 equal to the
	 * cache and does nothing.
	 */
	public void convert(int position){
		int sel_ratio_pos = ratio_spinner.getSelectedItemPosition();
		int sel_angle_pos = angle_spinner.getSelectedItemPosition();
		
		if(sel_ratio_pos != cur_ratio_pos || sel_angle_pos != cur_angle_pos){
			ratio_spinner.setSelection(position);
			angle_spinner.setSelection(position);
		
			cur_angle_pos = angle_spinner.getSelectedItemPosition();
			cur_ratio_pos = ratio_spinner.getSelectedItemPosition();
		}		

		return;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.roofpitchangle_noad);

		ratiolist = new ArrayList<String>();
		ratiolist.add("1:12");
		ratiolist.add("2:12");
		ratiolist.add("3:12");
		ratiolist.add("4:12");
		ratiolist.add("5:12");
		ratiolist.add("6:12");
		ratiolist.add("7:12");
		ratiolist.add("8:12");
		ratiolist.add("9:12");
		ratiolist.add("10:12");
		ratiolist.add("11:12");
		ratiolist.add("12:12");

		
		// Each angle's tangent equals the ratio at the same index: atan(4/12) ≈ 18.43° and
		// atan(12:12) = 45°. Both lists must keep the same length and order for the index pairing
		// to hold.
		anglelist = new ArrayList<String>();
		anglelist.add("4.76\u00b0");
		anglelist.add("9.46\u00b0");
		anglelist.add("14.04\u00b0");
		anglelist.add("18.43\u00b0");
		anglelist.add("22.62\u00b0");
		anglelist.add("26.57\u00b0");
		anglelist.add("30.26\u00b0");
		anglelist.add("33.69\u00b0");
		anglelist.add("36.87\u00b0");
		anglelist.add("39.81\u00b0");
		anglelist.add("42.51\u00b0");
		anglelist.add("45\u00b0");
		
		ratio_spinner = (Spinner)findViewById(R.id.ratio);
		ratio_spinner.setOnItemSelectedListener(new RatioSpinnerListener());
		ratioaa = new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1, ratiolist);
		ratioaa.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
		ratio_spinner.setAdapter(ratioaa);

		angle_spinner = (Spinner)findViewById(R.id.angle);
		angle_spinner.setOnItemSelectedListener(new AngleSpinnerListener());
		angleaa = new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1, anglelist);
		angleaa.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
		angle_spinner.setAdapter(angleaa);
	}	
	

	public void onClick(View v) {}
}
