/*
 * Lets the user choose which calculators to hide. It lists every calculator title, sorted, in a
 * multi-choice list, and pre-checks the titles stored one per line under HIDECALCLIST in the
 * ACME_CALC preferences. On Save it writes the checked titles back. onCreateView builds ListItems,
 * the adapter and the list, and onStart reads the preference again to re-check matching rows, so
 * it depends on those being set first. onClick turns checked list positions into titles through
 * ListItems, so list positions and ListItems indexes must stay aligned. A save also refills the
 * shared MyConstants.HideListItems list and sets the activity result.
 */
package malaya.net.android.CalcConstruction;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HideSelection extends BaseListFragment implements View.OnClickListener{

	/**
	 * listView holds the checked state that onCreateView and onStart set and that onClick reads
	 * back on save.
	 */
	ListView listView,dirListView;
	Button save,cancel;
	/**
	 * Result code set on the hosting activity after any non-lite save, whether or not a title was
	 * checked; the cancel branch sets 0 instead.
	 */
	private static final int RESULT_HIDEOK = 2;
	/**
	 * Titles from the last save, split out of the preference string; null when nothing is stored,
	 * which makes both re-check loops do nothing.
	 */
	String[] fileList=null;
	/**
	 * Sorted display titles; index p is the title shown at list position p, which is how onClick
	 * turns checked positions back into titles.
	 */
	ArrayList<String> ListItems;
	ArrayAdapter<String> listAdapter;

	@Override
	public View onCreateView(LayoutInflater inflater,
		ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		
		View v = inflater.inflate(R.layout.songselection, container, false);

		save=(Button)findViewById(v,R.id.save);
		cancel=(Button)findViewById(v,R.id.cancel);
		listView=(ListView)findViewById(v,android.R.id.list);
		// Cancel is hidden, so only Save is visible, though the cancel listener and its branch in
		// onClick are still wired up.
		cancel.setVisibility(View.GONE);
		getActivity();
		// Mode 0 is Context.MODE_PRIVATE; the same file and key are read again in onStart and
		// written in onClick.
		SharedPreferences settings = getActivity().getSharedPreferences("ACME_CALC", 0);
		String songlist = settings.getString("HIDECALCLIST", null);
		// Saved strings end in a newline, e.g. "Area\nBrick\n"; split drops the trailing empty
		// piece and gives ["Area", "Brick"].
		if(songlist!=null)
			fileList=songlist.split("\n");
			
		cancel.setOnClickListener(this);
		save.setOnClickListener(this);
		
		// Titles come from string resources, so stored entries are matched by their text as
		// currently resolved, not by any id or position.
		ListItems = new ArrayList<String>();
		ListItems.add(getString(R.string.menu_fractioncalc));
		ListItems.add(getString(R.string.menu_smdistance));
		ListItems.add(getString(R.string.menu_area));
		ListItems.add(getString(R.string.menu_feetinchcalc));
		ListItems.add(getString(R.string.menu_dec2frac));
		ListItems.add(getString(R.string.menu_boardfoot));
		ListItems.add(getString(R.string.menu_lumberweight));
		ListItems.add(getString(R.string.menu_logvolume));
		ListItems.add(getString(R.string.menu_deckbaluster));
		ListItems.add(getString(R.string.menu_firewood));
		ListItems.add(getString(R.string.menu_firewoodmetric));
		ListItems.add(getString(R.string.menu_btuchart));
		ListItems.add(getString(R.string.menu_crown));
		ListItems.add(getString(R.string.menu_concrete));
		ListItems.add(getString(R.string.menu_circularslab));
		ListItems.add(getString(R.string.menu_asphalt));
		ListItems.add(getString(R.string.menu_aggregate));
		ListItems.add(getString(R.string.menu_drywall));
		ListItems.add(getString(R.string.menu_carpet));
		ListItems.add(getString(R.string.menu_carpetmetric));
		ListItems.add(getString(R.string.menu_laminate));
		ListItems.add(getString(R.string.menu_laminatemetric));
		ListItems.add(getString(R.string.menu_tile));
		ListItems.add(getString(R.string.menu_paint));
		ListItems.add(getString(R.string.menu_paintmetric));
		ListItems.add(getString(R.string.menu_airconditioning));
		ListItems.add(getString(R.string.menu_roof));
		ListItems.add(getString(R.string.menu_rafter));
		ListItems.add(getString(R.string.menu_mulch));
		ListItems.add(getString(R.string.menu_paver));
		ListItems.add(getString(R.string.menu_brick));
		ListItems.add(getString(R.string.menu_pavermetric));
		ListItems.add(getString(R.string.menu_plants));
		ListItems.add(getString(R.string.menu_woodfence));
		ListItems.add(getString(R.string.menu_seed));
		ListItems.add(getString(R.string.menu_sod));
		ListItems.add(getString(R.string.menu_stairs));
		ListItems.add(getString(R.string.menu_stairsmetric));
		ListItems.add(getString(R.string.menu_speed));
		ListItems.add(getString(R.string.menu_waterflowrate));
		ListItems.add(getString(R.string.menu_ohm));
		ListItems.add(getString(R.string.menu_cficalc));
		ListItems.add(getString(R.string.menu_cfrcalc));
		ListItems.add(getString(R.string.menu_voltagedrop));
		ListItems.add(getString(R.string.menu_diagonal));
		ListItems.add(getString(R.string.menu_righttriangle));
		ListItems.add(getString(R.string.menu_rectangle));
		ListItems.add(getString(R.string.menu_square));
		ListItems.add(getString(R.string.menu_circle));
		ListItems.add(getString(R.string.menu_polygon));
		ListItems.add(getString(R.string.menu_fract2percent));
		ListItems.add(getString(R.string.menu_angle));
		ListItems.add(getString(R.string.menu_power));
		ListItems.add(getString(R.string.menu_energy));
		ListItems.add(getString(R.string.menu_torque));
		ListItems.add(getString(R.string.menu_force));
		ListItems.add(getString(R.string.menu_liquid));
		ListItems.add(getString(R.string.menu_flowrate));
		ListItems.add(getString(R.string.menu_pressure));
		ListItems.add(getString(R.string.menu_bmi));
		ListItems.add(getString(R.string.menu_bmimetric));
		ListItems.add(getString(R.string.menu_diagonalfeetinch));
		ListItems.add(getString(R.string.menu_wallframingext));
		ListItems.add(getString(R.string.menu_wallframingint));
		ListItems.add(getString(R.string.menu_tankrect));
		ListItems.add(getString(R.string.menu_tankrectmetric));
		ListItems.add(getString(R.string.menu_tankcylindrical));
		ListItems.add(getString(R.string.menu_fractsimplification));
		ListItems.add(getString(R.string.menu_heater));
		ListItems.add(getString(R.string.menu_tilemetric));
		ListItems.add(getString(R.string.menu_notepad));
		ListItems.add(getString(R.string.menu_mpg));
		ListItems.add(getString(R.string.menu_mpgmetric));
		ListItems.add(getString(R.string.menu_wallpaper));
		ListItems.add(getString(R.string.menu_wallpapermetric));
		ListItems.add(getString(R.string.menu_worldclock));
		ListItems.add(getString(R.string.menu_weight));
		ListItems.add(getString(R.string.menu_boardfoot_metric));
		ListItems.add(getString(R.string.menu_aggregate_metric));
		ListItems.add(getString(R.string.menu_concrete_metric));
		ListItems.add(getString(R.string.menu_circularslab_metric));
		ListItems.add(getString(R.string.menu_powercalc));
		ListItems.add(getString(R.string.menu_mcmmmcalc));
		ListItems.add(getString(R.string.menu_ftinch2mcm));
		ListItems.add(getString(R.string.menu_asphalt_metric));
		ListItems.add(getString(R.string.menu_discount));
		ListItems.add(getString(R.string.menu_ftmmath));
		ListItems.add(getString(R.string.menu_arc));
		ListItems.add(getString(R.string.menu_concrete_steps));
		ListItems.add(getString(R.string.menu_concrete_steps_metric));
		ListItems.add(getString(R.string.menu_concrete_curb_gutter));
		ListItems.add(getString(R.string.menu_concrete_curb_gutter_metric));
		ListItems.add(getString(R.string.menu_golden_ratio));
		ListItems.add(getString(R.string.menu_speeddistancetime));
		ListItems.add(getString(R.string.menu_density));
		ListItems.add(getString(R.string.menu_distance));
		ListItems.add(getString(R.string.menu_shipping_density));
		ListItems.add(getString(R.string.menu_shipping_density_metric));
		ListItems.add(getString(R.string.menu_currencyconv));
		ListItems.add(getString(R.string.menu_date_duration));
		ListItems.add(getString(R.string.menu_tipcalc));
		ListItems.add(getString(R.string.menu_sqftcalc));
		ListItems.add(getString(R.string.menu_cuftcalc));
		ListItems.add(getString(R.string.menu_sqftcuftcalc));
		ListItems.add(getString(R.string.menu_basiccalc));
		ListItems.add(getString(R.string.menu_loan));
		ListItems.add(getString(R.string.menu_rainwater));
		ListItems.add(getString(R.string.menu_rainwater_metric));
		ListItems.add(getString(R.string.menu_oilmix));
		ListItems.add(getString(R.string.menu_oilmix_metric));
		ListItems.add(getString(R.string.menu_mflux));
		ListItems.add(getString(R.string.menu_temperature));
		ListItems.add(getString(R.string.menu_rvalue));
		// The graph calculator is listed only on API level 8 and up, so older devices get one
		// title fewer; saving and restoring still line up because both go by text.
		if(Integer.valueOf(Build.VERSION.SDK_INT) >= 8){
			ListItems.add(getString(R.string.menu_graph));
		}
		ListItems.add(getString(R.string.menu_resistor));
		ListItems.add(getString(R.string.menu_resistor5));
		ListItems.add(getString(R.string.menu_slope));
		ListItems.add(getString(R.string.menu_pcb));
		ListItems.add(getString(R.string.menu_roofpicth));
		ListItems.add(getString(R.string.menu_blockfill));
		ListItems.add(getString(R.string.menu_excavation));
		ListItems.add(getString(R.string.menu_excavation_metric));
		ListItems.add(getString(R.string.menu_rafterlen_runrise));
		ListItems.add(getString(R.string.menu_rafterlen_runrise_m));
		ListItems.add(getString(R.string.menu_rafterlen_pitchrun));
		ListItems.add(getString(R.string.menu_rafterlen_pitchrun_m));
		ListItems.add(getString(R.string.menu_rafterlen_pitchrise));
		ListItems.add(getString(R.string.menu_rafterlen_pitchrise_m));
		ListItems.add(getString(R.string.menu_computer));
		ListItems.add(getString(R.string.menu_time));
		ListItems.add(getString(R.string.menu_bdftlnft));
		ListItems.add(getString(R.string.menu_timetracker));
		ListItems.add(getString(R.string.menu_oilpressuregradient));
		ListItems.add(getString(R.string.menu_oilhydrostaticpressure));
		ListItems.add(getString(R.string.menu_oilpressure2mud));
		ListItems.add(getString(R.string.menu_oilsg));
		ListItems.add(getString(R.string.menu_eqcirculatingdensity));
		ListItems.add(getString(R.string.menu_maxmudweight));
		ListItems.add(getString(R.string.menu_annularvelocity));
		ListItems.add(getString(R.string.menu_hydraulichp));
		ListItems.add(getString(R.string.menu_formationtemp));
		ListItems.add(getString(R.string.menu_pumpoutput));		
		ListItems.add(getString(R.string.menu_buoyancy));
		ListItems.add(getString(R.string.menu_deckboard));
		ListItems.add(getString(R.string.menu_spacing));
		ListItems.add(getString(R.string.menu_spacing_metric));
		ListItems.add(getString(R.string.menu_dmstodeg));
		ListItems.add(getString(R.string.menu_resistanceconv));
		ListItems.add(getString(R.string.menu_wiresize));
		ListItems.add(getString(R.string.menu_voltagedrop12N24));
		ListItems.add(getString(R.string.menu_rebarweight));
		ListItems.add(getString(R.string.menu_traveltime));
		ListItems.add(getString(R.string.menu_metaldensity));
		ListItems.add(getString(R.string.menu_concreteweight));
		ListItems.add(getString(R.string.menu_concreteweight_metric));
		ListItems.add(getString(R.string.menu_trapezoid));
		ListItems.add(getString(R.string.menu_trapezoid_metric));
		ListItems.add(getString(R.string.menu_offsetbender));
		ListItems.add(getString(R.string.menu_offsetbender_ftin));
		ListItems.add(getString(R.string.menu_drillsize));
		ListItems.add(getString(R.string.menu_airconditioning_metric));
		ListItems.add(getString(R.string.menu_drywall_metric));
		ListItems.add(getString(R.string.menu_345rule));
		ListItems.add(getString(R.string.menu_345rule_metric));
		ListItems.add(getString(R.string.menu_metalweight));
		ListItems.add(getString(R.string.menu_charge));
		ListItems.add(getString(R.string.menu_enthalpy));
		ListItems.add(getString(R.string.menu_mower));
		ListItems.add(getString(R.string.menu_fuelconsumption));
		ListItems.add(getString(R.string.menu_pressuretemp));
		ListItems.add(getString(R.string.menu_grade2degree));
		ListItems.add(getString(R.string.menu_percentgradeftin));
		ListItems.add(getString(R.string.menu_percentgrademetric));
		ListItems.add(getString(R.string.menu_powerwash));
		ListItems.add(getString(R.string.menu_sinebar));
		ListItems.add(getString(R.string.menu_wrenchconv));
		ListItems.add(getString(R.string.menu_voltagedivider));
		ListItems.add(getString(R.string.menu_led_resistor));
		ListItems.add(getString(R.string.menu_led_resistor_series));
		ListItems.add(getString(R.string.menu_led_resistor_parallel));
		ListItems.add(getString(R.string.menu_freq_wave_energy));
		ListItems.add(getString(R.string.menu_brick_mortar));
		ListItems.add(getString(R.string.menu_block_mortar));
		ListItems.add(getString(R.string.menu_sandmix));
		ListItems.add(getString(R.string.menu_concretehole));
		ListItems.add(getString(R.string.menu_greenlog));
		ListItems.add(getString(R.string.menu_sprayfoam));
		ListItems.add(getString(R.string.menu_watts2amps));
		ListItems.add(getString(R.string.menu_todo));
		ListItems.add(getString(R.string.menu_amps2watts));
		ListItems.add(getString(R.string.menu_sealant_rect));
		ListItems.add(getString(R.string.menu_sealant_cyl));
		ListItems.add(getString(R.string.menu_silverratio));
		ListItems.add(getString(R.string.menu_ratiocalc));
		ListItems.add(getString(R.string.menu_aviationfuel_jeta1));
		ListItems.add(getString(R.string.menu_aviationfuel_100ll));
		ListItems.add(getString(R.string.menu_feedrate));
		ListItems.add(getString(R.string.menu_smm));
		ListItems.add(getString(R.string.menu_hptrpm));
		ListItems.add(getString(R.string.menu_sfpm));
		ListItems.add(getString(R.string.menu_tapdrill));
		ListItems.add(getString(R.string.menu_tapdrill_metric));
		ListItems.add(getString(R.string.menu_segmentcalc));
		ListItems.add(getString(R.string.menu_segmentcalcmetric));
		ListItems.add(getString(R.string.menu_lumenswatts));
		
		// Sorts with String.compareTo, which is case-sensitive, so uppercase initials come before
		// lowercase ones. The adapter, the re-check loops and onClick all use this sorted order,
		// so the sort must stay before them.
		Collections.sort(ListItems);

		listAdapter = new ArrayAdapter<String>(getActivity(),
				  R.layout.my_list_view, ListItems);
		
		// The adapter is backed by ListItems itself, so adapter position p and ListItems.get(p)
		// are the same title.
		setListAdapter(listAdapter);
		// The choice mode must be set before the setItemChecked calls below, which do nothing in
		// the default no-choice mode. It also makes getCheckedItemPositions in onClick return a
		// state array.
		listView.setChoiceMode( ListView.CHOICE_MODE_MULTIPLE );
		// With the row's children not focusable, a tap goes to the list row and toggles its check.
		listView.setItemsCanFocus(false);
		
		// Each stored title is compared with every list title. A stored title that matches no row,
		// e.g. after the resource text changes, is skipped, and a title found twice checks both
		// rows.
		if(fileList!=null){
			for(String filestr:fileList){
				for(int pos=0; pos<ListItems.size(); pos++){
					if( filestr.equals( ListItems.get(pos))){
						listView.setItemChecked(pos, true);
					}
				}
			}
		}
		return v;
	}
	
	/**
	 * Re-reads the preference whenever the fragment starts and checks the matching rows again. It
	 * only sets checks and never clears one.
	 */
	@Override
	public void onStart() {
	    super.onStart();
	    getActivity();
	    SharedPreferences settings = getActivity().getSharedPreferences("ACME_CALC", 0);
	    String songlist = settings.getString("HIDECALCLIST", null);
	    if(songlist!=null)
	    	fileList=songlist.split("\n");
	    else
	    	fileList=null;
	    
	    if(fileList!=null){
			for(String filestr: fileList){
				for(int pos=0; pos<ListItems.size(); pos++){
					if( filestr.equals( ListItems.get(pos) ) ){
						listView.setItemChecked(pos, true);
					}
				}
			}
		}
	    // Redraws the rows so the check states just set are shown.
	    listAdapter.notifyDataSetChanged();
	}
	
	/**
	 * Handles both buttons. The listeners registered in onCreateView send every click here, and
	 * the view is compared by identity.
	 */
	@Override
	public void onClick(View v){
		
		if(v==save){
			
			// In the lite build Save calls showAlert and nothing is stored, cleared or returned.
			if(TimberandLumberCalculatorActivity.APP_LITE_VERSION) {
				showAlert();
			} else {
				
			// Multiple-choice mode was set in onCreateView, so this array is expected. The null
			// branch only shows a toast and sets result 0.
			SparseBooleanArray checked = listView.getCheckedItemPositions();
			if(checked==null) {
				Toast.makeText(getActivity(), "Calculators to hide not selected!", Toast.LENGTH_SHORT).show();
				getActivity().setResult(0);
			} else {
			// The array can hold entries for positions set back to false, so the loop tests
			// valueAt rather than treating every key as checked.
			int size = checked.size(); // number of checkList elements
			boolean filesSelected=false;
			StringBuffer sb = new StringBuffer(512);
			// HideListItems is a shared static list. It is emptied here and refilled in the same
			// loop that builds the saved string, so it ends up holding the same titles in the same
			// order.
			if(MyConstants.HideListItems.size()>0)  //Clear the array list
				MyConstants.HideListItems.clear();
			for (int i = 0; i < size; i++) {
			    // keyAt gives a list position, which indexes straight into ListItems because the
			    // adapter is backed by it.
			    int position = checked.keyAt(i);
			    if(checked.valueAt(i)){
			    	String calcname = ListItems.get(position);
			    	// Each title is followed by a newline, e.g. checking Area then Brick gives
			    	// "Area\nBrick\n", which the split on read turns back into two titles.
			    	sb.append(calcname);
					sb.append("\n");
					filesSelected=true;
					MyConstants.HideListItems.add(calcname);
			    }
			}
			if(filesSelected){
			getActivity();
			SharedPreferences settings = getActivity().getSharedPreferences("ACME_CALC", 0);
			SharedPreferences.Editor editor = settings.edit();
			editor.putString("HIDECALCLIST", sb.toString());
			// commit writes synchronously and returns a success flag, which is ignored here.
			editor.commit();
			getActivity().setResult(RESULT_HIDEOK);
			// The "Saved!" toast appears only when at least one title was checked.
			Toast.makeText(getActivity(), "Saved!", Toast.LENGTH_SHORT).show();
			}
			else{
				getActivity();
				SharedPreferences settings = getActivity().getSharedPreferences("ACME_CALC", 0);
				SharedPreferences.Editor editor = settings.edit();
				// Putting null removes the key, so later reads get the null default and fileList
				// becomes null. No toast is shown in this case, but the result is still
				// RESULT_HIDEOK.
				editor.putString("HIDECALCLIST", null);
				editor.commit();
				getActivity().setResult(RESULT_HIDEOK);
			}
			
			}
			}
		}
		else if(v==cancel){
			// Leaves the preference and HideListItems untouched.
			getActivity().setResult(0);
		}

	}
	
	/**
	 * Row adapter that inflates the given layout and styles its dirname text with the MyConstants
	 * font settings. The type parameter named String here is a generic variable, not
	 * java.lang.String.
	 */
	private class myArrayAdapter<String> extends ArrayAdapter<String> {
		   /**
		    * Layout id inflated for each new row; recycled rows are assumed to come from the same
		    * layout.
		    */
		   int resource;

		   public myArrayAdapter(Context _context, int _resource, List<String> items) {
		      super(_context, _resource, items);
		      resource = _resource; }

		   @Override
		   public View getView(int position, View convertView, ViewGroup parent) {
		      View newView;
		      // Reuses a recycled row when one is passed in and inflates a fresh one only when
		      // there is none.
		      if (convertView == null) {
		         LayoutInflater layoutInflater;
		         layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		         newView = layoutInflater.inflate(resource, null);
		      }
		      else {
		         newView = convertView; }
		      
		      TextView dirnameView = (TextView) newView.findViewById(R.id.dirname);
		      CheckBox checkbox = (CheckBox) newView.findViewById(R.id.itemCheckBox);
		      // Styling runs on every bind, new or recycled, so changed MyConstants values show up
		      // on the next redraw.
		      dirnameView.setTextSize(MyConstants.fontSize);
		      dirnameView.setTextColor(MyConstants.fontColor);
		      dirnameView.setTypeface(MyConstants.fontFamily);
		      dirnameView.setText(this.getItem(position).toString());
		      return newView; }

		   @Override
		   public boolean hasStableIds() {
		      return true; }
		}

}
