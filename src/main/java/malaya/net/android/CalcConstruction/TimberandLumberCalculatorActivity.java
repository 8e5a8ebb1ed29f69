/*
 * Builds a searchable list of calculator names, where each row shows a label and an icon and opens
 * a screen when tapped. onCreateView gathers labels from string resources into five category
 * lists, copies the one chosen by the SORT argument from newInstance into ListItems, sorts it,
 * pins fixed entries via addMustCalcs and drops labels named in a stored hide list. AAItems, a
 * copy of that result, is what the adapter shows and what click positions index. Search text
 * reaches the adapter's ItemFilter through the list view's text filter, which swaps in a new
 * AAItems. getIcon4file and onListItemClick both key on the displayed label text, compared with
 * resource strings.
 */
package malaya.net.android.CalcConstruction;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import malaya.net.android.CalcConstruction.moneybalance.ExpenseListActivity;
import malaya.net.android.CalcConstruction.newcalculator.Calculator;
import malaya.net.android.CalcConstruction.swiftnotes.MainActivityNotes;
import malaya.net.android.CalcConstruction.worldclock.WorldClockActivity;

/**
 * All list state lives in instance fields of this fragment. The hide list and the font settings
 * are static fields on MyConstants, so every instance, and any other class that reads them, sees
 * the same values. Rows are shown through setListAdapter and taps arrive in onListItemClick, both
 * inherited hooks from BaseListFragment.
 */
public class TimberandLumberCalculatorActivity extends BaseListFragment implements View.OnClickListener {
	
	/**
	 * Decides two things. It picks which set of entries addMustCalcs pins at the top of the list.
	 * When it is true, onCreateView also skips loading the stored hide list, so nothing is hidden.
	 * It is static and not final, so a single value applies to every instance.
	 */
	static boolean APP_LITE_VERSION = false;
	static final int RESULT_SETTINGS = 1;
	static final int RESULT_HIDEOK = 2;
	/**
	 * Every label, in the order it was added, not sorted. It is the source for sort option 0 and
	 * for unknown options. Any non-empty search scans this list rather than ListItems, so search
	 * results span all categories and can include labels the user has hidden.
	 */
	ArrayList<String> ListAllItems;
	/**
	 * Labels shown under sort option 1. A label can belong to several category lists at once, and
	 * the lists are only read after onCreateView copies one of them.
	 */
	ArrayList<String> ListConvItems;
	/**
	 * Labels shown under sort option 2; addMustCalcs adds the square-foot, cubic-foot and
	 * feet-inch entries only for this option and for option 0.
	 */
	ArrayList<String> ListCalcItems;
	/**
	 * Labels shown under sort option 3.
	 */
	ArrayList<String> ListMetricItems;
	/**
	 * Labels shown under sort option 4.
	 */
	ArrayList<String> ListElectricItems;
	/**
	 * Scratch copy used while hidden labels are removed. ListItems is cleared and refilled while
	 * the loop walks this copy, which avoids changing a list during its own iteration.
	 */
	ArrayList<String> tmpItems;
	/**
	 * Adapter over AAItems. changeList edits AAItems in place and then calls notifyDataSetChanged
	 * on this adapter, so the rows are redrawn from the edited list.
	 */
	myArrayAdapter<String> aa;
	boolean isMetricbtn = false;
	/**
	 * Taken from the SORT argument: 0 means all, 1 conversions, 2 calculators, 3 metric and 4
	 * electric; any other value falls back to all. addMustCalcs reads it again, and changeList
	 * does not update it, so later rebuilds keep the option the fragment was created with.
	 */
	int sortOption = 0;
	/**
	 * Host activity captured in onCreateView; ItemFilter reads its keyword shortcut labels through
	 * it.
	 */
	Context context;
	/**
	 * List view found by the id android.R.id.list in the inflated layout. SearchTextWatcher sets
	 * and clears its text filter, and changeList clears that filter before rebuilding the list.
	 */
	ListView listview;
	/**
	 * Search box; the SearchTextWatcher attached at the end of onCreateView forwards each edit to
	 * the list's text filter.
	 */
	EditText search;
	/**
	 * The chosen category list after sorting, pinning and hiding. An empty search restores the
	 * display to a copy of exactly this list, so it has to stay complete while AAItems is
	 * filtered.
	 */
	ArrayList<String> ListItems;
	/**
	 * Labels currently displayed. getCount, getView and onListItemClick all index into it, so a
	 * row position only has meaning against this list. ItemFilter replaces it with a new list
	 * object, so a reference to an older AAItems can be left holding stale contents.
	 */
	ArrayList<String> AAItems;

	/**
	 * Icon drawables are filled by loadIcons and handed out by getIcon4file. They are all null
	 * until loadIcons has run.
	 */
	Drawable aggregate_img;
	Drawable airconditioning_img;
	Drawable angle_img;
	Drawable arc_img;
	Drawable btn_def;
	Drawable btn_pressed;
	Drawable bmi_img;
	Drawable area_img;
	Drawable crown_img;
	Drawable concrete_img;
	Drawable currency_img;
	Drawable dec_fraction_img;
	Drawable deckbaluster_img;
	Drawable diagonal_img;
	Drawable feetinch_img;
	Drawable firewood_img;
	Drawable force_img;
	Drawable frac2percent_img;
	Drawable grassseed_img;
	/**
	 * Fallback icon that getIcon4file returns for any label it does not recognise.
	 */
	Drawable iclauncher_img;
	Drawable laminate_img;
	Drawable power_img;
	Drawable liquidunit_img;
	Drawable mulch_img;
	Drawable paint_img;
	Drawable ohm_img;
	Drawable pavers_img;
	Drawable plants_img;
	Drawable polygon_img;
	Drawable rectangle_img;
	Drawable righttriangle_img;
	Drawable roof_img;
	Drawable rafterangle_img;
	Drawable lumber_img;
	/**
	 * loadIcons assigns this field twice, and the second drawable is the one every speed-related
	 * row shows.
	 */
	Drawable speed_img;
	Drawable square_img;
	Drawable stairs_img;
	Drawable tile_img;
	Drawable waterflow_img;
	Drawable woodfence_img;
	Drawable lumberlog_img;
	Drawable exit_img;
	Drawable circularslab_img;
	Drawable asphalt_img;
	Drawable deckboard_img;
	
	Drawable wallframing_img;
	Drawable tankrect_img;
	Drawable tankcylindrical_img;
	Drawable disclaimer_img;
	Drawable fraction_img;
	Drawable heater_img;
	Drawable mpg_img;
	Drawable wallpaper_img;
	Drawable world_img;
	Drawable weight_img;
	Drawable computer_img;
	Drawable powercalc_img;
	Drawable percent_img;
	Drawable phi_img;
	
	Drawable drywall_img;
	Drawable notepad_img;
	
	Drawable recent_img;
	Drawable sdcard_img;
	Drawable length_img;
	Drawable favorite_img;
	Drawable metrics_img;
	Drawable density_img;
	Drawable m2km_img;
	Drawable shipping_img;
	Drawable timeconv_img;
	Drawable mflux_img;
	Drawable temperature_img;
	Drawable insulation_img;
	Drawable graph_img;
	Drawable slope_img;
	Drawable pcb_img;
	Drawable excavation_img;
	Drawable oildrilling_img;
	Drawable enthalpy_img;
	Drawable mower_img;
	Drawable fuel_img;
	Drawable refrigerant_img;
	Drawable wrench_img;
	Drawable phone_img;
	Drawable powerwash_img;
	Drawable sine_img;
	Drawable led_img;
	Drawable sand_img;
	Drawable block_img;
	Drawable trapezoid_img;
	Drawable rebar_img;
	Drawable bender_img;
	Drawable drill_img;
	Drawable ruler_img;
	Drawable metal_img;
	Drawable sealant_img;
	Drawable silverratio_img;
	Drawable ratiocalc_img;
	Drawable machine_img;
	Drawable woodturning_img;
	Drawable boardfoott_img;
	Drawable brick_img;
	Drawable calculator_img;
	Drawable carpet_img;
	Drawable circle_img;
	Drawable electric_img;
	Drawable energy_img;
	Drawable pressure_img;
	Drawable sod_img;
	Drawable speedt_img;
	Drawable torque_img;
	Drawable volumeflow_img;

	/**
	 * Resolves every icon once from the host activity's resources, so getIcon4file can return
	 * shared drawable instances without loading resources for each row. It needs an attached
	 * activity, which is why onCreateView calls it, and it has to finish before the adapter starts
	 * binding rows.
	 */
	public void loadIcons() {
		aggregate_img = this.getActivity().getResources().getDrawable(R.drawable.aggregate48x48);
		airconditioning_img = this.getActivity().getResources().getDrawable(R.drawable.airconditioning48x48);
		angle_img = this.getActivity().getResources().getDrawable(R.drawable.angle48x48);
		asphalt_img = this.getActivity().getResources().getDrawable(R.drawable.asphalt48x48);
		exit_img = this.getActivity().getResources().getDrawable(R.drawable.exit48x48);
		bmi_img = this.getActivity().getResources().getDrawable(R.drawable.bmi48x48);
		boardfoott_img = this.getActivity().getResources().getDrawable(R.drawable.boardfoot48x48);
		brick_img = this.getActivity().getResources().getDrawable(R.drawable.brick48x48);
		calculator_img = this.getActivity().getResources().getDrawable(R.drawable.calculator48x48);
		carpet_img = this.getActivity().getResources().getDrawable(R.drawable.carpet48x48);
		circle_img = this.getActivity().getResources().getDrawable(R.drawable.circle48x48);
		circularslab_img = this.getActivity().getResources().getDrawable(R.drawable.circularslab48x48);
		concrete_img = this.getActivity().getResources().getDrawable(R.drawable.concrete48x48);
		dec_fraction_img = this.getActivity().getResources().getDrawable(R.drawable.dec_fraction48x48);
		deckbaluster_img = this.getActivity().getResources().getDrawable(R.drawable.deckbaluster48x48);
		diagonal_img = this.getActivity().getResources().getDrawable(R.drawable.diagonal2_48x48);
		drywall_img = this.getActivity().getResources().getDrawable(R.drawable.drywall48x48);
		electric_img = this.getActivity().getResources().getDrawable(R.drawable.electric48x48);
		energy_img = this.getActivity().getResources().getDrawable(R.drawable.energy48x48);
		feetinch_img = this.getActivity().getResources().getDrawable(R.drawable.feetinch48x48);
		firewood_img = this.getActivity().getResources().getDrawable(R.drawable.firewood48x48);
		force_img = this.getActivity().getResources().getDrawable(R.drawable.force48x48);
		frac2percent_img = this.getActivity().getResources().getDrawable(R.drawable.frac2percent48x43);
		grassseed_img = this.getActivity().getResources().getDrawable(R.drawable.grassseed48x48);
		laminate_img = this.getActivity().getResources().getDrawable(R.drawable.laminate48x48);
		liquidunit_img = this.getActivity().getResources().getDrawable(R.drawable.liquidunit48x48);
		lumberlog_img = this.getActivity().getResources().getDrawable(R.drawable.lumberlog48x48);
		mulch_img = this.getActivity().getResources().getDrawable(R.drawable.mulch48x48);
		ohm_img = this.getActivity().getResources().getDrawable(R.drawable.ohm48x48);
		paint_img = this.getActivity().getResources().getDrawable(R.drawable.paint48x48);
		pavers_img = this.getActivity().getResources().getDrawable(R.drawable.pavers48x48);
		plants_img = this.getActivity().getResources().getDrawable(R.drawable.plants48x48);
		polygon_img = this.getActivity().getResources().getDrawable(R.drawable.polygon48x48);
		power_img = this.getActivity().getResources().getDrawable(R.drawable.power48x48);
		rafterangle_img = this.getActivity().getResources().getDrawable(R.drawable.rafterangle48x48);
		rectangle_img = this.getActivity().getResources().getDrawable(R.drawable.rectangle48x48);
		righttriangle_img = this.getActivity().getResources().getDrawable(R.drawable.righttriangle48x48);
		roof_img = this.getActivity().getResources().getDrawable(R.drawable.roof48x48);
		sod_img = this.getActivity().getResources().getDrawable(R.drawable.sod48x48);
		speed_img = this.getActivity().getResources().getDrawable(R.drawable.speed48x48);
		square_img = this.getActivity().getResources().getDrawable(R.drawable.square48x48);
		stairs_img = this.getActivity().getResources().getDrawable(R.drawable.stairs48x48);
		tile_img = this.getActivity().getResources().getDrawable(R.drawable.tile48x48);
		torque_img = this.getActivity().getResources().getDrawable(R.drawable.torque48x48);
		volumeflow_img = this.getActivity().getResources().getDrawable(R.drawable.volumeflow48x48);
		waterflow_img = this.getActivity().getResources().getDrawable(R.drawable.waterflow48x48);
		woodfence_img = this.getActivity().getResources().getDrawable(R.drawable.woodfence48x48);
		// exit_img is loaded a second time here with the same resource as above, so its value does
		// not change.
		exit_img = this.getActivity().getResources().getDrawable(R.drawable.exit48x48);
		lumber_img = this.getActivity().getResources().getDrawable(R.drawable.lumber32x32);
		iclauncher_img = this.getActivity().getResources().getDrawable(R.drawable.ic_launcher); 
		length_img = this.getActivity().getResources().getDrawable(R.drawable.length48x48);
		area_img = this.getActivity().getResources().getDrawable(R.drawable.area48x48);
		crown_img = this.getActivity().getResources().getDrawable(R.drawable.crownmold48x48);
		pressure_img = this.getActivity().getResources().getDrawable(R.drawable.pressure48x48);
		favorite_img = this.getActivity().getResources().getDrawable(R.drawable.favorite48x48);
		sdcard_img = this.getActivity().getResources().getDrawable(R.drawable.sdcard48x48);
		phone_img = this.getActivity().getResources().getDrawable(R.drawable.phone48x48);
		metrics_img = this.getActivity().getResources().getDrawable(R.drawable.metrics);
		wallframing_img = this.getActivity().getResources().getDrawable(R.drawable.wallframing_ext48x48);
		tankrect_img = this.getActivity().getResources().getDrawable(R.drawable.tankrect48x48);
		tankcylindrical_img = this.getActivity().getResources().getDrawable(R.drawable.tankcylindrical48x48);
		fraction_img = this.getActivity().getResources().getDrawable(R.drawable.fraction48x48);
		heater_img = this.getActivity().getResources().getDrawable(R.drawable.heater48x48);
		notepad_img = this.getActivity().getResources().getDrawable(R.drawable.app_notes);
		mpg_img = this.getActivity().getResources().getDrawable(R.drawable.mpg48x48);
		wallpaper_img = this.getActivity().getResources().getDrawable(R.drawable.wallpaper32x32);
		world_img = this.getActivity().getResources().getDrawable(R.drawable.world48x48);
		weight_img = this.getActivity().getResources().getDrawable(R.drawable.weight48x48);
		powercalc_img = this.getActivity().getResources().getDrawable(R.drawable.power_icon32x32);
		percent_img = this.getActivity().getResources().getDrawable(R.drawable.percent32x32);
		arc_img = this.getActivity().getResources().getDrawable(R.drawable.arc32x32);
		phi_img = this.getActivity().getResources().getDrawable(R.drawable.phi);
		recent_img = this.getActivity().getResources().getDrawable(R.drawable.recent);
		// Overwrites the drawable loaded earlier into speed_img. The speed, speed-distance-time
		// and travel-time rows therefore all show this later icon.
		speed_img = this.getActivity().getResources().getDrawable(R.drawable.speed);
		density_img = this.getActivity().getResources().getDrawable(R.drawable.density32x32);
		m2km_img = this.getActivity().getResources().getDrawable(R.drawable.m2km48x48);
		currency_img = this.getActivity().getResources().getDrawable(R.drawable.currency48x48);
		shipping_img = this.getActivity().getResources().getDrawable(R.drawable.shippingbox);
		timeconv_img = this.getActivity().getResources().getDrawable(R.drawable.timeconv48x48);
		mflux_img = this.getActivity().getResources().getDrawable(R.drawable.mflux);
		temperature_img = this.getActivity().getResources().getDrawable(R.drawable.temprerature48x48);
		insulation_img = this.getActivity().getResources().getDrawable(R.drawable.foam_insulation);
		graph_img = this.getActivity().getResources().getDrawable(R.drawable.graph);
		slope_img = this.getActivity().getResources().getDrawable(R.drawable.slope);
		pcb_img = this.getActivity().getResources().getDrawable(R.drawable.pcb);
		excavation_img = this.getActivity().getResources().getDrawable(R.drawable.excavation32x32);
		disclaimer_img = this.getActivity().getResources().getDrawable(R.drawable.disclaimer32x32);
		computer_img = this.getActivity().getResources().getDrawable(R.drawable.computer48x48);
		oildrilling_img = this.getActivity().getResources().getDrawable(R.drawable.oildrill);
		deckboard_img = this.getActivity().getResources().getDrawable(R.drawable.deck);
		rebar_img = this.getActivity().getResources().getDrawable(R.drawable.rebar32x32);
		trapezoid_img = this.getActivity().getResources().getDrawable(R.drawable.trapezoid32x32);
		bender_img = this.getActivity().getResources().getDrawable(R.drawable.bender);
		drill_img = this.getActivity().getResources().getDrawable(R.drawable.drill);
		ruler_img = this.getActivity().getResources().getDrawable(R.drawable.ruler);
		metal_img = this.getActivity().getResources().getDrawable(R.drawable.metal);
		enthalpy_img = this.getActivity().getResources().getDrawable(R.drawable.enthalpy32x32);
		mower_img =  this.getActivity().getResources().getDrawable(R.drawable.mower32x32);
		fuel_img =  this.getActivity().getResources().getDrawable(R.drawable.fuel32x32);
		refrigerant_img =  this.getActivity().getResources().getDrawable(R.drawable.refrigerant32x32);
		wrench_img =  this.getActivity().getResources().getDrawable(R.drawable.wrench32x32);
		powerwash_img =  this.getActivity().getResources().getDrawable(R.drawable.pressurewash32x32);
		sine_img =  this.getActivity().getResources().getDrawable(R.drawable.sine32x32);
		led_img =  this.getActivity().getResources().getDrawable(R.drawable.led32x32);
		sand_img =  this.getActivity().getResources().getDrawable(R.drawable.sand32x32);
		block_img =  this.getActivity().getResources().getDrawable(R.drawable.block32x32);
		silverratio_img =  this.getActivity().getResources().getDrawable(R.drawable.silver_ratio32x32);
		sealant_img =  this.getActivity().getResources().getDrawable(R.drawable.sealant32x32);
		ratiocalc_img =  this.getActivity().getResources().getDrawable(R.drawable.ratio32x32);
		machine_img =  this.getActivity().getResources().getDrawable(R.drawable.machine32x32);
		woodturning_img	=	this.getActivity().getResources().getDrawable(R.drawable.woodturning32x32);
		btn_def = this.getActivity().getResources().getDrawable(R.drawable.btn_green);
		btn_pressed = this.getActivity().getResources().getDrawable(R.drawable.btn_greend);
	}

	/**
	 * Maps a displayed label to its icon by comparing the label, branch by branch in a fixed
	 * order, with the localized text of menu string resources, and returns on the first match.
	 * Labels that match nothing get iclauncher_img. The comparison is on displayed text, so if two
	 * resources had equal text in the current locale, both would resolve to the earlier branch's
	 * icon. getView calls this for every row it binds, and each call fetches up to one string per
	 * branch.
	 */
	Drawable getIcon4file(String listtext) {
		if (listtext.equals(this.getActivity().getString(R.string.menu_fractioncalc))) {
			return calculator_img;
		}
		if (listtext.equals(this.getActivity().getString(R.string.menu_smdistance))) {
			return length_img;
		}
		if (listtext.equals(this.getActivity().getString(R.string.menu_area))) {
			return area_img;
		}
		if (listtext.equals(this.getActivity().getString(R.string.menu_feetinchcalc))) {
			return feetinch_img;
		}
		if (listtext.equals(this.getActivity().getString(R.string.menu_dec2frac))) {
			return dec_fraction_img;
		}
		if (listtext.equals(this.getActivity().getString(R.string.menu_boardfoot))) {
			return boardfoott_img;
		}
		// Lumber weight and log volume share the log icon, as do the board-foot/linear-foot and
		// green-log-weight rows further down.
		if (listtext.equals(this.getActivity().getString(R.string.menu_lumberweight))) {
			return lumberlog_img;
		}
		if (listtext.equals(this.getActivity().getString(R.string.menu_logvolume))) {
			return lumberlog_img;
		}
		if (listtext.equals(this.getActivity().getString(R.string.menu_close))) {
			return exit_img;
		}
		if (listtext.equals(this.getActivity().getString(R.string.menu_deckbaluster))) {
			return deckbaluster_img;
		}
		// The firewood, metric firewood and BTU chart rows all share one icon, so a change to
		// firewood_img changes all three.
		if (listtext.equals(this.getActivity().getString(R.string.menu_firewood))) {
			return firewood_img;
		}
		if (listtext.equals(this.getActivity().getString(R.string.menu_firewoodmetric))) {
			return firewood_img;
		}
		if (listtext.equals(this.getActivity().getString(R.string.menu_btuchart))) {
			return firewood_img;
		}
		if (listtext.equals(this.getActivity().getString(R.string.menu_crown))) {
			return crown_img;
		}

		if (listtext.equals(this.getActivity().getString(R.string.menu_concrete))) {
			return concrete_img;
		}

		if (listtext.equals(this.getActivity().getString(R.string.menu_circularslab))) {
			return circularslab_img;
		}

		if (listtext.equals(this.getActivity().getString(R.string.menu_asphalt))) {
			return asphalt_img;
		}

		if (listtext.equals(this.getActivity().getString(R.string.menu_aggregate))) {
			return aggregate_img;
		}

		if (listtext.equals(this.getActivity().getString(R.string.menu_drywall))) {
			return drywall_img;
		}

		if (listtext.equals(this.getActivity().getString(R.string.menu_carpet))) {
			return carpet_img;
		}
		// Imperial and metric variants of one calculator, such as carpet here, generally map to
		// the same icon as each other.
		if (listtext.equals(this.getActivity().getString(R.string.menu_carpetmetric))) {
			return carpet_img;
		}

		if (listtext.equals(this.getActivity().getString(R.string.menu_laminate))) {
			return laminate_img;
		}
		if (listtext.equals(this.getActivity().getString(R.string.menu_laminatemetric))) {
			return laminate_img;
		}

		if (listtext.equals(this.getActivity().getString(R.string.menu_tile))) {
			return tile_img;
		}
		
		if (listtext.equals(this.getActivity().getString(R.string.menu_paint))) {
			return paint_img;
		}
		if (listtext.equals(this.getActivity().getString(R.string.menu_paintmetric))) {
			return paint_img;
		}
		if (listtext.equals(this.getActivity().getString(R.string.menu_airconditioning))) {
			return airconditioning_img;
		}

		if (listtext.equals(this.getActivity().getString(R.string.menu_roof))) {
			return roof_img;
		}
		
		if (listtext.equals(this.getActivity().getString(R.string.menu_rafter))) {
			return rafterangle_img;
		}
		if (listtext.equals(this.getActivity().getString(R.string.menu_mulch))) {
			return mulch_img;
		}
		if (listtext.equals(this.getActivity().getString(R.string.menu_paver))) {
			return pavers_img;
		}
		if (listtext.equals(this.getActivity().getString(R.string.menu_brick))) {
			return brick_img;
		}
		if (listtext.equals(this.getActivity().getString(R.string.menu_pavermetric))) {
			return pavers_img;
		}

		if (listtext.equals(this.getActivity().getString(R.string.menu_plants))) {
			return plants_img;
		}
		if (listtext.equals(this.getActivity().getString(R.string.menu_woodfence))) {
			return woodfence_img;
		}
		if (listtext.equals(this.getActivity().getString(R.string.menu_seed))) {
			return grassseed_img;
		}
		if (listtext.equals(this.getActivity().getString(R.string.menu_sod))) {
			return sod_img;
		}

		if (listtext.equals(this.getActivity().getString(R.string.menu_stairs))) {
			return stairs_img;
		}
		if (listtext.equals(this.getActivity().getString(R.string.menu_stairsmetric))) {
			return stairs_img;
		}

		if (listtext.equals(this.getActivity().getString(R.string.menu_speed))) {
			return speed_img;
		}
		if (listtext.equals(this.getActivity().getString(R.string.menu_waterflowrate))) {
			return waterflow_img;
		}
		if (listtext.equals(this.getActivity().getString(R.string.menu_ohm))) {
			return ohm_img;
		}
		// The two calc variants and voltage drop share electric_img; wire size, the 12/24 V
		// voltage drop and the voltage divider further down use it too.
		if (listtext.equals(this.getActivity().getString(R.string.menu_cficalc))) {
			return electric_img;
		}
		if (listtext.equals(this.getActivity().getString(R.string.menu_cfrcalc))) {
			return electric_img;
		}
		if (listtext.equals(this.getActivity().getString(R.string.menu_voltagedrop))) {
			return electric_img;
		}

		if (listtext.equals(this.getActivity().getString(R.string.menu_diagonal))) {
			return diagonal_img;
		}
		if (listtext.equals(this.getActivity().getString(R.string.menu_diagonalfeetinch))) {
			return diagonal_img;
		}
		if (listtext.equals(this.getActivity().getString(R.string.menu_righttriangle))) {
			return righttriangle_img;
		}
		if (listtext.equals(this.getActivity().getString(R.string.menu_rectangle))) {
			return rectangle_img;
		}
		if (listtext.equals(this.getActivity().getString(R.string.menu_square))) {
			return square_img;
		}

		if (listtext.equals(this.getActivity().getString(R.string.menu_circle))) {
			return circle_img;
		}
		if (listtext.equals(this.getActivity().getString(R.string.menu_polygon))) {
			return polygon_img;
		}
		if (listtext.equals(this.getActivity().getString(R.string.menu_fract2percent))) {
			return frac2percent_img;
		}
		if (listtext.equals(this.getActivity().getString(R.string.menu_angle))) {
			return angle_img;
		}
		if (listtext.equals(this.getActivity().getString(R.string.menu_power))) {
			return power_img;
		}
		if (listtext.equals(this.getActivity().getString(R.string.menu_energy))) {
			return energy_img;
		}
		if (listtext.equals(this.getActivity().getString(R.string.menu_torque))) {
			return torque_img;
		}
		if (listtext.equals(this.getActivity().getString(R.string.menu_force))) {
			return force_img;
		}
		if (listtext.equals(this.getActivity().getString(R.string.menu_liquid))) {
			return liquidunit_img;
		}
		if (listtext.equals(this.getActivity().getString(R.string.menu_flowrate))) {
			return volumeflow_img;
		}
		if (listtext.equals(this.getActivity().getString(R.string.menu_pressure))) {
			return pressure_img;
		}
		if (listtext.equals(this.getActivity().getString(R.string.menu_bmi))) {
			return bmi_img;
		}
		if (listtext.equals(this.getActivity().getString(R.string.menu_bmimetric))) {
			return bmi_img;
		}
		if (listtext.equals(this.getActivity().getString(R.string.menu_favorite))) {
			return favorite_img;
		}
		// The ad-free entry borrows the lumber icon. That entry is only pinned when
		// APP_LITE_VERSION is true.
		if (listtext.equals(this.getActivity().getString(R.string.menu_adfree))) {
			return lumber_img;
		}
		if (listtext.equals(this.getActivity().getString(R.string.menu_sdcardapp))) {
			return sdcard_img;
		}
		if (listtext.equals(this.getActivity().getString(R.string.menu_dialpad))) {
			return phone_img;
		}
if (listtext.equals(this.getActivity().getString(R.string.menu_wallframingext))) {
			return wallframing_img;
		}
if (listtext.equals(this.getActivity().getString(R.string.menu_wallframingint))) {
	return wallframing_img;
    }
if (listtext.equals(this.getActivity().getString(R.string.menu_tankrect))) {
	return tankrect_img;
    }
if (listtext.equals(this.getActivity().getString(R.string.menu_tankrectmetric))) {
	return tankrect_img;
    }
if (listtext.equals(this.getActivity().getString(R.string.menu_tankcylindrical))) {
	return tankcylindrical_img;
    }
if (listtext.equals(this.getActivity().getString(R.string.menu_fractsimplification))) {
	return fraction_img;
    }
if (listtext.equals(this.getActivity().getString(R.string.menu_heater))) {
	return heater_img;
    }
if (listtext.equals(this.getActivity().getString(R.string.menu_tilemetric))) {
	return tile_img;
}
if (listtext.equals(this.getActivity().getString(R.string.menu_notepad))) {
	return notepad_img;
}
if (listtext.equals(this.getActivity().getString(R.string.menu_mpg))) {
	return mpg_img;
}
if (listtext.equals(this.getActivity().getString(R.string.menu_mpgmetric))) {
	return mpg_img;
}
if (listtext.equals(this.getActivity().getString(R.string.menu_wallpaper))) {
	return wallpaper_img;
}
if (listtext.equals(this.getActivity().getString(R.string.menu_wallpapermetric))) {
	return wallpaper_img;
}
if (listtext.equals(this.getActivity().getString(R.string.menu_weight))) {
	return weight_img;
}
if (listtext.equals(this.getActivity().getString(R.string.menu_worldclock))) {
	return world_img;
}
if (listtext.equals(this.getActivity().getString(R.string.menu_boardfoot_metric))) {
	return boardfoott_img;
}
if (listtext.equals(this.getActivity().getString(R.string.menu_aggregate_metric))) {
	return aggregate_img;
}
if (listtext.equals(this.getActivity().getString(R.string.menu_concrete_metric))) {
	return concrete_img;
}
if (listtext.equals(this.getActivity().getString(R.string.menu_circularslab_metric))) {
	return circularslab_img;
}
// The power calculator has its own icon. watts-to-amps and amps-to-watts reuse it further down,
// while the plain power converter uses power_img.
if (listtext.equals(this.getActivity().getString(R.string.menu_powercalc))) {
	return powercalc_img;
}
// These unit-conversion and feet-inch math rows reuse feetinch_img, as do the square-foot and
// cubic-foot calculators below.
if (listtext.equals(this.getActivity().getString(R.string.menu_mcmmmcalc))) {
	return feetinch_img;
}
if (listtext.equals(this.getActivity().getString(R.string.menu_ftinch2mcm))) {
	return feetinch_img;
}
if (listtext.equals(this.getActivity().getString(R.string.menu_asphalt_metric))) {
	return asphalt_img;
}
if (listtext.equals(this.getActivity().getString(R.string.menu_discount))) {
	return percent_img;
}
if (listtext.equals(this.getActivity().getString(R.string.menu_ftmmath))) {
	return feetinch_img;
}
if (listtext.equals(this.getActivity().getString(R.string.menu_arc))) {
	return arc_img;
}
// The concrete step and curb-and-gutter variants share concrete_img with the plain concrete, block
// fill, concrete weight and concrete post rows.
if (listtext.equals(this.getActivity().getString(R.string.menu_concrete_steps))) {
	return concrete_img;
}
if (listtext.equals(this.getActivity().getString(R.string.menu_concrete_steps_metric))) {
	return concrete_img;
}
if (listtext.equals(this.getActivity().getString(R.string.menu_concrete_curb_gutter))) {
	return concrete_img;
}
if (listtext.equals(this.getActivity().getString(R.string.menu_concrete_curb_gutter_metric))) {
	return concrete_img;
}
if (listtext.equals(this.getActivity().getString(R.string.menu_golden_ratio))) {
	return phi_img;
}
// Icons for pinned entries, such as recent calculations here, are resolved the same way as
// calculator labels.
if (listtext.equals(this.getActivity().getString(R.string.menu_recentcalcs))) {
	return recent_img;
}
if (listtext.equals(this.getActivity().getString(R.string.menu_speeddistancetime))) {
	return speed_img;
}
if (listtext.equals(this.getActivity().getString(R.string.menu_traveltime))) {
	return speed_img;
}
if (listtext.equals(this.getActivity().getString(R.string.menu_distance))) {
	return m2km_img;
}
if (listtext.equals(this.getActivity().getString(R.string.menu_density))) {
	return density_img;
}
if (listtext.equals(this.getActivity().getString(R.string.menu_currencyconv))) {
	return currency_img;
}
if (listtext.equals(this.getActivity().getString(R.string.menu_shipping_density))) {
	return shipping_img;
}
if (listtext.equals(this.getActivity().getString(R.string.menu_shipping_density_metric))) {
	return shipping_img;
}
if (listtext.equals(this.getActivity().getString(R.string.menu_date_duration))) {
	return timeconv_img;
}
// The tip and loan calculators reuse the currency icon rather than having their own.
if (listtext.equals(this.getActivity().getString(R.string.menu_tipcalc))) {
	return currency_img;
}
if (listtext.equals(this.getActivity().getString(R.string.menu_sqftcalc))) {
	return feetinch_img;
}
if (listtext.equals(this.getActivity().getString(R.string.menu_cuftcalc))) {
	return feetinch_img;
}

if (listtext.equals(this.getActivity().getString(R.string.menu_sqftcuftcalc))) {
	return feetinch_img;
}
if (listtext.equals(this.getActivity().getString(R.string.menu_basiccalc))) {
	return calculator_img;
}

if (listtext.equals(this.getActivity().getString(R.string.menu_loan))) {
	return currency_img;
}
if (listtext.equals(this.getActivity().getString(R.string.menu_rainwater))) {
	return tankrect_img;
}
if (listtext.equals(this.getActivity().getString(R.string.menu_rainwater_metric))) {
	return tankrect_img;
}
// The oil mix rows reuse the fuel-economy icon.
if (listtext.equals(this.getActivity().getString(R.string.menu_oilmix))) {
	return mpg_img;
}
if (listtext.equals(this.getActivity().getString(R.string.menu_oilmix_metric))) {
	return mpg_img;
}
if (listtext.equals(this.getActivity().getString(R.string.menu_mflux))) {
	return mflux_img;
}
if (listtext.equals(this.getActivity().getString(R.string.menu_temperature))) {
	return temperature_img;
}
if (listtext.equals(this.getActivity().getString(R.string.menu_rvalue))) {
	return insulation_img;
}
if (listtext.equals(this.getActivity().getString(R.string.menu_graph))) {
	return graph_img;
}
if (listtext.equals(this.getActivity().getString(R.string.menu_resistor))) {
	return ohm_img;
}
if (listtext.equals(this.getActivity().getString(R.string.menu_resistor5))) {
	return ohm_img;
}
if (listtext.equals(this.getActivity().getString(R.string.menu_slope))) {
	return slope_img;
}
if (listtext.equals(this.getActivity().getString(R.string.menu_pcb))) {
	return pcb_img;
}

if (listtext.equals(this.getActivity().getString(R.string.menu_roofpicth))) {
	return roof_img;
}

if (listtext.equals(this.getActivity().getString(R.string.menu_blockfill))) {
	return concrete_img;
}

if (listtext.equals(this.getActivity().getString(R.string.menu_excavation))) {
	return excavation_img;
}
if (listtext.equals(this.getActivity().getString(R.string.menu_excavation_metric))) {
	return excavation_img;
}

if (listtext.equals(this.getActivity().getString(R.string.menu_disclaimer))) {
	return disclaimer_img;
}
// All six rafter length variants, for run/rise, pitch/run and pitch/rise in both unit systems,
// share the roof icon.
if (listtext.equals(this.getActivity().getString(R.string.menu_rafterlen_runrise))) {
	return roof_img;
}

if (listtext.equals(this.getActivity().getString(R.string.menu_rafterlen_runrise_m))) {
	return roof_img;
}
if (listtext.equals(this.getActivity().getString(R.string.menu_rafterlen_pitchrun))) {
	return roof_img;
}

if (listtext.equals(this.getActivity().getString(R.string.menu_rafterlen_pitchrun_m))) {
	return roof_img;
}
if (listtext.equals(this.getActivity().getString(R.string.menu_rafterlen_pitchrise))) {
	return roof_img;
}

if (listtext.equals(this.getActivity().getString(R.string.menu_rafterlen_pitchrise_m))) {
	return roof_img;
}
if (listtext.equals(this.getActivity().getString(R.string.menu_computer))) {
	return computer_img;
}

if (listtext.equals(this.getActivity().getString(R.string.menu_time))) {
	return timeconv_img;
}

if (listtext.equals(this.getActivity().getString(R.string.menu_bdftlnft))) {
	return lumberlog_img;
}

if (listtext.equals(this.getActivity().getString(R.string.menu_timetracker))) {
	return timeconv_img;
}
// The drilling calculators from pressure gradient down to buoyancy all share oildrilling_img.
if (listtext.equals(this.getActivity().getString(R.string.menu_oilpressuregradient))) {
	return oildrilling_img;
}
if (listtext.equals(this.getActivity().getString(R.string.menu_oilhydrostaticpressure))) {
	return oildrilling_img;
}
if (listtext.equals(this.getActivity().getString(R.string.menu_oilpressure2mud))) {
	return oildrilling_img;
}
if (listtext.equals(this.getActivity().getString(R.string.menu_oilsg))) {
	return oildrilling_img;
}
if (listtext.equals(this.getActivity().getString(R.string.menu_eqcirculatingdensity))) {
	return oildrilling_img;
}
if (listtext.equals(this.getActivity().getString(R.string.menu_maxmudweight))) {
	return oildrilling_img;
}
if (listtext.equals(this.getActivity().getString(R.string.menu_annularvelocity))) {
	return oildrilling_img;
}
if (listtext.equals(this.getActivity().getString(R.string.menu_hydraulichp))) {
	return oildrilling_img;
}
if (listtext.equals(this.getActivity().getString(R.string.menu_formationtemp))) {
	return oildrilling_img;
}
if (listtext.equals(this.getActivity().getString(R.string.menu_pumpoutput))) {
	return oildrilling_img;
}
if (listtext.equals(this.getActivity().getString(R.string.menu_buoyancy))) {
	return oildrilling_img;
}
if (listtext.equals(this.getActivity().getString(R.string.menu_deckboard))) {
	return deckboard_img;
}
if (listtext.equals(this.getActivity().getString(R.string.menu_spacing))) {
	return deckbaluster_img;
}
if (listtext.equals(this.getActivity().getString(R.string.menu_spacing_metric))) {
	return deckbaluster_img;
}
if (listtext.equals(this.getActivity().getString(R.string.menu_dmstodeg))) {
	return angle_img;
}
if (listtext.equals(this.getActivity().getString(R.string.menu_resistanceconv))) {
	return ohm_img;
}
if (listtext.equals(this.getActivity().getString(R.string.menu_wiresize))) {
	return electric_img;
}
if (listtext.equals(this.getActivity().getString(R.string.menu_voltagedrop12N24))) {
	return electric_img;
}
if (listtext.equals(this.getActivity().getString(R.string.menu_rebarweight))) {
	return rebar_img;
}
if (listtext.equals(this.getActivity().getString(R.string.menu_metaldensity))) {
	return density_img;
}
if (listtext.equals(this.getActivity().getString(R.string.menu_concreteweight))) {
	return concrete_img;
}
if (listtext.equals(this.getActivity().getString(R.string.menu_concreteweight_metric))) {
	return concrete_img;
}
if (listtext.equals(this.getActivity().getString(R.string.menu_trapezoid))) {
	return trapezoid_img;
}
if (listtext.equals(this.getActivity().getString(R.string.menu_trapezoid_metric))) {
	return trapezoid_img;
}
if (listtext.equals(this.getActivity().getString(R.string.menu_offsetbender))) {
	return bender_img;
}
if (listtext.equals(this.getActivity().getString(R.string.menu_offsetbender_ftin))) {
	return bender_img;
}
if (listtext.equals(this.getActivity().getString(R.string.menu_drillsize))) {
	return drill_img;
}
if (listtext.equals(this.getActivity().getString(R.string.menu_airconditioning_metric))) {
	return airconditioning_img;
}

if (listtext.equals(this.getActivity().getString(R.string.menu_drywall_metric))) {
	return drywall_img;
}
if (listtext.equals(this.getActivity().getString(R.string.menu_345rule))) {
	return diagonal_img;
}
if (listtext.equals(this.getActivity().getString(R.string.menu_345rule_metric))) {
	return diagonal_img;
}
if (listtext.equals(this.getActivity().getString(R.string.menu_metalweight))) {
	return metal_img;
}
if (listtext.equals(this.getActivity().getString(R.string.menu_charge))) {
	return mflux_img;
}
if (listtext.equals(this.getActivity().getString(R.string.menu_enthalpy))) {
	return enthalpy_img;
}
if (listtext.equals(this.getActivity().getString(R.string.menu_mower))) {
	return mower_img;
}
if (listtext.equals(this.getActivity().getString(R.string.menu_fuelconsumption))) {
	return fuel_img;
}
if (listtext.equals(this.getActivity().getString(R.string.menu_pressuretemp))) {
	return refrigerant_img;
}
// The grade-to-degree and percent-grade rows reuse the rafter-angle icon.
if (listtext.equals(this.getActivity().getString(R.string.menu_grade2degree))) {
	return rafterangle_img;
}
if (listtext.equals(this.getActivity().getString(R.string.menu_percentgradeftin))) {
	return rafterangle_img;
}
if (listtext.equals(this.getActivity().getString(R.string.menu_percentgrademetric))) {
	return rafterangle_img;
}
if (listtext.equals(this.getActivity().getString(R.string.menu_wrenchconv))) {
	return wrench_img;
}
if (listtext.equals(this.getActivity().getString(R.string.menu_powerwash))) {
	return powerwash_img;
}
if (listtext.equals(this.getActivity().getString(R.string.menu_sinebar))) {
	return sine_img;
}
if (listtext.equals(this.getActivity().getString(R.string.menu_voltagedivider))) {
	return electric_img;
}
if (listtext.equals(this.getActivity().getString(R.string.menu_led_resistor))) {
	return led_img;
}
if (listtext.equals(this.getActivity().getString(R.string.menu_led_resistor_series))) {
	return led_img;
}
if (listtext.equals(this.getActivity().getString(R.string.menu_led_resistor_parallel))) {
	return led_img;
}
if (listtext.equals(this.getActivity().getString(R.string.menu_freq_wave_energy))) {
	return energy_img;
}
if (listtext.equals(this.getActivity().getString(R.string.menu_sandmix))) {
	return sand_img;
}
if (listtext.equals(this.getActivity().getString(R.string.menu_brick_mortar))) {
	return brick_img;
}
if (listtext.equals(this.getActivity().getString(R.string.menu_block_mortar))) {
	return block_img;
}
if (listtext.equals(this.getActivity().getString(R.string.menu_concretehole))) {
	return concrete_img;
}
if (listtext.equals(this.getActivity().getString(R.string.menu_greenlog))) {
	return lumberlog_img;
}
if (listtext.equals(this.getActivity().getString(R.string.menu_sprayfoam))) {
	return insulation_img;
}
if (listtext.equals(this.getActivity().getString(R.string.menu_watts2amps))) {
	return powercalc_img;
}
// The to-do entry reuses the time icon, as do date duration, time conversion and the time tracker.
if (listtext.equals(this.getActivity().getString(R.string.menu_todo))) {
	return timeconv_img;
}
if (listtext.equals(this.getActivity().getString(R.string.menu_amps2watts))) {
	return powercalc_img;
}
if (listtext.equals(this.getActivity().getString(R.string.menu_sealant_rect))) {
	return sealant_img;
}
if (listtext.equals(this.getActivity().getString(R.string.menu_sealant_cyl))) {
	return sealant_img;
}
if (listtext.equals(this.getActivity().getString(R.string.menu_silverratio))) {
	return silverratio_img;
}
if (listtext.equals(this.getActivity().getString(R.string.menu_ratiocalc))) {
	return ratiocalc_img;
}
if (listtext.equals(this.getActivity().getString(R.string.menu_aviationfuel_jeta1))) {
	return fuel_img;
}
if (listtext.equals(this.getActivity().getString(R.string.menu_aviationfuel_100ll))) {
	return fuel_img;
}
if (listtext.equals(this.getActivity().getString(R.string.menu_feedrate))) {
	return machine_img;
}
if (listtext.equals(this.getActivity().getString(R.string.menu_smm))) {
	return machine_img;
}
if (listtext.equals(this.getActivity().getString(R.string.menu_sfpm))) {
	return machine_img;
}
if (listtext.equals(this.getActivity().getString(R.string.menu_hptrpm))) {
	return machine_img;
}
if (listtext.equals(this.getActivity().getString(R.string.menu_tapdrill))) {
	return drill_img;
}
if (listtext.equals(this.getActivity().getString(R.string.menu_tapdrill_metric))) {
	return drill_img;
}
if (listtext.equals(this.getActivity().getString(R.string.menu_segmentcalc))) {
	return woodturning_img;
}
if (listtext.equals(this.getActivity().getString(R.string.menu_segmentcalcmetric))) {
	return woodturning_img;
}
if (listtext.equals(this.getActivity().getString(R.string.menu_lumenswatts))) {
	return power_img;
}

		// Reached by any label that no branch above covers, which includes the metal detector
		// label added in onCreateView, and by any text that does not equal a resource string in
		// the current locale.
		return iclauncher_img;
	}

	/**
	 * Builds the list state in a fixed order: category lists, the chosen copy, the sort, the
	 * pinned entries, the icons, the hide list, the display copy, the font settings, the adapter
	 * and the search listener. Pinning follows the sort so pinned entries stay at the ends of the
	 * list. Hiding follows pinning so a pinned entry can be hidden too. The adapter comes last so
	 * it wraps the final AAItems.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The view built by the base class is not used; this fragment inflates its own calclist
		// layout and returns that view.
		super.onCreateView(inflater, container, savedInstanceState);
		View v	=	inflater.inflate(R.layout.calclist, container, false);

		// The bundle comes from newInstance. If the fragment has no arguments bundle,
		// getArguments() returns null and this line throws.
		sortOption = getArguments().getInt("SORT");
		isMetricbtn = false;
		listview = (ListView) v.findViewById(android.R.id.list);
		search	=	(EditText)v.findViewById(R.id.searched);
		context	=	getActivity();

		ListAllItems = new ArrayList<String>();
		ListConvItems = new ArrayList<String>();
		ListCalcItems = new ArrayList<String>();
		ListMetricItems = new ArrayList<String>();
		ListElectricItems = new ArrayList<String>();
		tmpItems = new ArrayList<String>();
		// Resets the shared hide list each time the view is created. With no stored value, or in
		// the lite build, the hide steps here and in changeList therefore see an empty list and
		// keep every label.
		MyConstants.HideListItems = new ArrayList<String>();
		
		
			// Each label goes into ListAllItems plus every category list it belongs to, and that
			// membership decides which sort options show it. The fraction calculator goes into the
			// all, calculator and metric lists, so it appears under options 0, 2 and 3.
			ListAllItems.add(this.getActivity().getString(R.string.menu_fractioncalc));
			ListCalcItems.add(this.getActivity().getString(R.string.menu_fractioncalc));
			ListMetricItems.add(this.getActivity().getString(R.string.menu_fractioncalc));
		
			// Conversion and metric membership puts this label under options 0, 1 and 3 but not 2.
			ListAllItems.add(this.getActivity().getString(R.string.menu_smdistance));
			ListConvItems.add(this.getActivity().getString(R.string.menu_smdistance));
			ListMetricItems.add(this.getActivity().getString(R.string.menu_smdistance));

			ListAllItems.add(this.getActivity().getString(R.string.menu_area));
			ListConvItems.add(this.getActivity().getString(R.string.menu_area));
			ListMetricItems.add(this.getActivity().getString(R.string.menu_area));

			ListAllItems.add(this.getActivity().getString(R.string.menu_dec2frac));
			ListCalcItems.add(this.getActivity().getString(R.string.menu_dec2frac));
			ListMetricItems.add(this.getActivity().getString(R.string.menu_dec2frac));

			// A label added to ListCalcItems but not ListMetricItems, such as board foot, appears
			// only under options 0 and 2.
			ListAllItems.add(this.getActivity().getString(R.string.menu_boardfoot));
			ListCalcItems.add(this.getActivity().getString(R.string.menu_boardfoot));


			ListAllItems.add(this.getActivity().getString(R.string.menu_lumberweight));
			ListCalcItems.add(this.getActivity().getString(R.string.menu_lumberweight));
			ListAllItems.add(this.getActivity().getString(R.string.menu_logvolume));
			ListCalcItems.add(this.getActivity().getString(R.string.menu_logvolume));


			ListAllItems.add(this.getActivity().getString(R.string.menu_deckbaluster));
			ListCalcItems.add(this.getActivity().getString(R.string.menu_deckbaluster));
			ListAllItems.add(this.getActivity().getString(R.string.menu_firewood));
			ListCalcItems.add(this.getActivity().getString(R.string.menu_firewood));
			// Metric variants are typically added to ListMetricItems, while their imperial twins
			// above are left out of it.
			ListAllItems.add(this.getActivity().getString(R.string.menu_firewoodmetric));
			ListCalcItems.add(this.getActivity().getString(R.string.menu_firewoodmetric));
			ListMetricItems.add(this.getActivity().getString(R.string.menu_firewoodmetric));
			ListAllItems.add(this.getActivity().getString(R.string.menu_btuchart));
			ListCalcItems.add(this.getActivity().getString(R.string.menu_btuchart));
			ListMetricItems.add(this.getActivity().getString(R.string.menu_btuchart));

			ListAllItems.add(this.getActivity().getString(R.string.menu_crown));
			ListCalcItems.add(this.getActivity().getString(R.string.menu_crown));
			ListMetricItems.add(this.getActivity().getString(R.string.menu_crown));

			ListAllItems.add(this.getActivity().getString(R.string.menu_concrete));
			ListCalcItems.add(this.getActivity().getString(R.string.menu_concrete));
			ListAllItems.add(this.getActivity().getString(R.string.menu_circularslab));
			ListCalcItems.add(this.getActivity().getString(R.string.menu_circularslab));

			ListAllItems.add(this.getActivity().getString(R.string.menu_asphalt));
			ListCalcItems.add(this.getActivity().getString(R.string.menu_asphalt));

			ListAllItems.add(this.getActivity().getString(R.string.menu_aggregate));
			ListCalcItems.add(this.getActivity().getString(R.string.menu_aggregate));

			ListAllItems.add(this.getActivity().getString(R.string.menu_drywall));
			ListCalcItems.add(this.getActivity().getString(R.string.menu_drywall));

			ListAllItems.add(this.getActivity().getString(R.string.menu_carpet));
			ListCalcItems.add(this.getActivity().getString(R.string.menu_carpet));
			ListAllItems.add(this.getActivity().getString(R.string.menu_carpetmetric));
			ListCalcItems.add(this.getActivity().getString(R.string.menu_carpetmetric));
			ListMetricItems.add(this.getActivity().getString(R.string.menu_carpetmetric));

			ListAllItems.add(this.getActivity().getString(R.string.menu_laminate));
			ListCalcItems.add(this.getActivity().getString(R.string.menu_laminate));
			ListAllItems.add(this.getActivity().getString(R.string.menu_laminatemetric));
			ListCalcItems.add(this.getActivity().getString(R.string.menu_laminatemetric));
			ListMetricItems.add(this.getActivity().getString(R.string.menu_laminatemetric));

			ListAllItems.add(this.getActivity().getString(R.string.menu_tile));
			ListCalcItems.add(this.getActivity().getString(R.string.menu_tile));

			ListAllItems.add(this.getActivity().getString(R.string.menu_paint));
			ListCalcItems.add(this.getActivity().getString(R.string.menu_paint));
			ListAllItems.add(this.getActivity().getString(R.string.menu_paintmetric));
			ListCalcItems.add(this.getActivity().getString(R.string.menu_paintmetric));
			ListMetricItems.add(this.getActivity().getString(R.string.menu_paintmetric));

			// The first electric entry: air conditioning appears under options 0, 2 and 4.
			ListAllItems.add(this.getActivity().getString(R.string.menu_airconditioning));
			ListCalcItems.add(this.getActivity().getString(R.string.menu_airconditioning));
			ListElectricItems.add(this.getActivity().getString(R.string.menu_airconditioning));

			ListAllItems.add(this.getActivity().getString(R.string.menu_roof));
			ListCalcItems.add(this.getActivity().getString(R.string.menu_roof));

			ListAllItems.add(this.getActivity().getString(R.string.menu_rafter));
			ListCalcItems.add(this.getActivity().getString(R.string.menu_rafter));

			ListAllItems.add(this.getActivity().getString(R.string.menu_mulch));
			ListCalcItems.add(this.getActivity().getString(R.string.menu_mulch));

			ListAllItems.add(this.getActivity().getString(R.string.menu_paver));
			ListCalcItems.add(this.getActivity().getString(R.string.menu_paver));
			ListAllItems.add(this.getActivity().getString(R.string.menu_brick));
			ListCalcItems.add(this.getActivity().getString(R.string.menu_brick));
			ListAllItems.add(this.getActivity().getString(R.string.menu_pavermetric));
			ListCalcItems.add(this.getActivity().getString(R.string.menu_pavermetric));
			ListMetricItems.add(this.getActivity().getString(R.string.menu_pavermetric));

			ListAllItems.add(this.getActivity().getString(R.string.menu_plants));
			ListCalcItems.add(this.getActivity().getString(R.string.menu_plants));
			ListAllItems.add(this.getActivity().getString(R.string.menu_woodfence));
			ListCalcItems.add(this.getActivity().getString(R.string.menu_woodfence));

			ListAllItems.add(this.getActivity().getString(R.string.menu_seed));
			ListCalcItems.add(this.getActivity().getString(R.string.menu_seed));
			ListAllItems.add(this.getActivity().getString(R.string.menu_sod));
			ListCalcItems.add(this.getActivity().getString(R.string.menu_sod));

			ListAllItems.add(this.getActivity().getString(R.string.menu_stairs));
			ListCalcItems.add(this.getActivity().getString(R.string.menu_stairs));
			ListAllItems.add(this.getActivity().getString(R.string.menu_stairsmetric));
			ListCalcItems.add(this.getActivity().getString(R.string.menu_stairsmetric));
			ListMetricItems.add(this.getActivity().getString(R.string.menu_stairsmetric));

			// Speed goes only to the all and conversion lists, so it shows under options 0 and 1.
			ListAllItems.add(this.getActivity().getString(R.string.menu_speed));
			ListConvItems.add(this.getActivity().getString(R.string.menu_speed));
			ListAllItems.add(this.getActivity().getString(R.string.menu_waterflowrate));
			ListCalcItems.add(this.getActivity().getString(R.string.menu_waterflowrate));
			// Ohm belongs to four lists, so it appears under every option except 1.
			ListAllItems.add(this.getActivity().getString(R.string.menu_ohm));
			ListCalcItems.add(this.getActivity().getString(R.string.menu_ohm));
			ListMetricItems.add(this.getActivity().getString(R.string.menu_ohm));
			ListElectricItems.add(this.getActivity().getString(R.string.menu_ohm));
			ListAllItems.add(this.getActivity().getString(R.string.menu_cficalc));
			ListCalcItems.add(this.getActivity().getString(R.string.menu_cficalc));
			ListMetricItems.add(this.getActivity().getString(R.string.menu_cficalc));
			ListElectricItems.add(this.getActivity().getString(R.string.menu_cficalc));
			ListAllItems.add(this.getActivity().getString(R.string.menu_cfrcalc));
			ListCalcItems.add(this.getActivity().getString(R.string.menu_cfrcalc));
			ListMetricItems.add(this.getActivity().getString(R.string.menu_cfrcalc));
			ListElectricItems.add(this.getActivity().getString(R.string.menu_cfrcalc));
			
			ListAllItems.add(this.getActivity().getString(R.string.menu_voltagedrop));
			ListCalcItems.add(this.getActivity().getString(R.string.menu_voltagedrop));
			ListMetricItems.add(this.getActivity().getString(R.string.menu_voltagedrop));
			ListElectricItems.add(this.getActivity().getString(R.string.menu_voltagedrop));

			ListAllItems.add(this.getActivity().getString(R.string.menu_diagonal));
			ListCalcItems.add(this.getActivity().getString(R.string.menu_diagonal));
			ListMetricItems.add(this.getActivity().getString(R.string.menu_diagonal));

			ListAllItems.add(this.getActivity().getString(R.string.menu_righttriangle));
			ListCalcItems.add(this.getActivity().getString(R.string.menu_righttriangle));
			ListMetricItems.add(this.getActivity().getString(R.string.menu_righttriangle));

			ListAllItems.add(this.getActivity().getString(R.string.menu_rectangle));
			ListCalcItems.add(this.getActivity().getString(R.string.menu_rectangle));
			ListMetricItems.add(this.getActivity().getString(R.string.menu_rectangle));

			ListAllItems.add(this.getActivity().getString(R.string.menu_square));
			ListCalcItems.add(this.getActivity().getString(R.string.menu_square));

			ListAllItems.add(this.getActivity().getString(R.string.menu_circle));
			ListCalcItems.add(this.getActivity().getString(R.string.menu_circle));
			ListMetricItems.add(this.getActivity().getString(R.string.menu_circle));

			ListAllItems.add(this.getActivity().getString(R.string.menu_polygon));
			ListCalcItems.add(this.getActivity().getString(R.string.menu_polygon));
			ListMetricItems.add(this.getActivity().getString(R.string.menu_polygon));

			ListAllItems.add(this.getActivity().getString(R.string.menu_fract2percent));
			ListCalcItems.add(this.getActivity().getString(R.string.menu_fract2percent));
			ListMetricItems.add(this.getActivity().getString(R.string.menu_fract2percent));

			ListAllItems.add(this.getActivity().getString(R.string.menu_angle));
			ListConvItems.add(this.getActivity().getString(R.string.menu_angle));
			ListMetricItems.add(this.getActivity().getString(R.string.menu_angle));

			ListAllItems.add(this.getActivity().getString(R.string.menu_power));
			ListConvItems.add(this.getActivity().getString(R.string.menu_power));
			ListMetricItems.add(this.getActivity().getString(R.string.menu_power));
			ListElectricItems.add(this.getActivity().getString(R.string.menu_power));

			ListAllItems.add(this.getActivity().getString(R.string.menu_energy));
			ListConvItems.add(this.getActivity().getString(R.string.menu_energy));
			ListMetricItems.add(this.getActivity().getString(R.string.menu_energy));

			ListAllItems.add(this.getActivity().getString(R.string.menu_torque));
			ListConvItems.add(this.getActivity().getString(R.string.menu_torque));
			ListMetricItems.add(this.getActivity().getString(R.string.menu_torque));

			ListAllItems.add(this.getActivity().getString(R.string.menu_force));
			ListConvItems.add(this.getActivity().getString(R.string.menu_force));
			ListMetricItems.add(this.getActivity().getString(R.string.menu_force));

			ListAllItems.add(this.getActivity().getString(R.string.menu_liquid));
			ListConvItems.add(this.getActivity().getString(R.string.menu_liquid));
			ListMetricItems.add(this.getActivity().getString(R.string.menu_liquid));

			ListAllItems.add(this.getActivity().getString(R.string.menu_flowrate));
			ListConvItems.add(this.getActivity().getString(R.string.menu_flowrate));

			ListAllItems.add(this.getActivity().getString(R.string.menu_pressure));
			ListConvItems.add(this.getActivity().getString(R.string.menu_pressure));
			ListMetricItems.add(this.getActivity().getString(R.string.menu_pressure));
			ListAllItems.add(this.getActivity().getString(R.string.menu_bmi));
			ListCalcItems.add(this.getActivity().getString(R.string.menu_bmi));
			ListAllItems.add(this.getActivity().getString(R.string.menu_bmimetric));
			ListCalcItems.add(this.getActivity().getString(R.string.menu_bmimetric));
			ListMetricItems.add(this.getActivity().getString(R.string.menu_bmimetric));

				// Labels from here on follow the same pattern; the deeper indentation does not
				// affect which lists they join.
				ListAllItems.add(this.getActivity().getString(R.string.menu_diagonalfeetinch));
				ListCalcItems.add(this.getActivity().getString(R.string.menu_diagonalfeetinch));


				ListAllItems.add(this.getActivity().getString(R.string.menu_wallframingext));
				ListCalcItems.add(this.getActivity().getString(R.string.menu_wallframingext));

				ListAllItems.add(this.getActivity().getString(R.string.menu_wallframingint));
				ListCalcItems.add(this.getActivity().getString(R.string.menu_wallframingint));

				ListAllItems.add(this.getActivity().getString(R.string.menu_tankrect));
				ListCalcItems.add(this.getActivity().getString(R.string.menu_tankrect));
				
				ListAllItems.add(this.getActivity().getString(R.string.menu_tankrectmetric));
				ListCalcItems.add(this.getActivity().getString(R.string.menu_tankrectmetric));
				ListMetricItems.add(this.getActivity().getString(R.string.menu_tankrectmetric));

				ListAllItems.add(this.getActivity().getString(R.string.menu_tankcylindrical));
				ListCalcItems.add(this.getActivity().getString(R.string.menu_tankcylindrical));


				ListAllItems.add(this.getActivity().getString(R.string.menu_fractsimplification));
				ListCalcItems.add(this.getActivity().getString(R.string.menu_fractsimplification));
				ListMetricItems.add(this.getActivity().getString(R.string.menu_fractsimplification));
				 
				ListAllItems.add(this.getActivity().getString(R.string.menu_heater));
				ListCalcItems.add(this.getActivity().getString(R.string.menu_heater));
				ListElectricItems.add(this.getActivity().getString(R.string.menu_heater));
					
				ListAllItems.add(this.getActivity().getString(R.string.menu_tilemetric));
				ListCalcItems.add(this.getActivity().getString(R.string.menu_tilemetric));
				ListMetricItems.add(this.getActivity().getString(R.string.menu_tilemetric));

				ListAllItems.add(this.getActivity().getString(R.string.menu_mpg));
				ListCalcItems.add(this.getActivity().getString(R.string.menu_mpg));

				ListAllItems.add(this.getActivity().getString(R.string.menu_mpgmetric));
				ListCalcItems.add(this.getActivity().getString(R.string.menu_mpgmetric));
				ListMetricItems.add(this.getActivity().getString(R.string.menu_mpgmetric));

				ListAllItems.add(this.getActivity().getString(R.string.menu_wallpaper));
				ListCalcItems.add(this.getActivity().getString(R.string.menu_wallpaper));

				ListAllItems.add(this.getActivity().getString(R.string.menu_wallpapermetric));
				ListCalcItems.add(this.getActivity().getString(R.string.menu_wallpapermetric));
				ListMetricItems.add(this.getActivity().getString(R.string.menu_wallpapermetric));

				// The world clock is treated as a conversion and a metric entry, so it appears
				// under options 0, 1 and 3.
				ListAllItems.add(this.getActivity().getString(R.string.menu_worldclock));
				ListConvItems.add(this.getActivity().getString(R.string.menu_worldclock));
				ListMetricItems.add(this.getActivity().getString(R.string.menu_worldclock));

				ListAllItems.add(this.getActivity().getString(R.string.menu_weight));
				ListConvItems.add(this.getActivity().getString(R.string.menu_weight));
				ListMetricItems.add(this.getActivity().getString(R.string.menu_weight));
				
				
				ListAllItems.add(this.getActivity().getString(R.string.menu_boardfoot_metric));
				ListCalcItems.add(this.getActivity().getString(R.string.menu_boardfoot_metric));
				ListMetricItems.add(this.getActivity().getString(R.string.menu_boardfoot_metric));

				ListAllItems.add(this.getActivity().getString(R.string.menu_aggregate_metric));
				ListCalcItems.add(this.getActivity().getString(R.string.menu_aggregate_metric));
				ListMetricItems.add(this.getActivity().getString(R.string.menu_aggregate_metric));
				
				ListAllItems.add(this.getActivity().getString(R.string.menu_concrete_metric));
				ListCalcItems.add(this.getActivity().getString(R.string.menu_concrete_metric));
				ListMetricItems.add(this.getActivity().getString(R.string.menu_concrete_metric));
				
				ListAllItems.add(this.getActivity().getString(R.string.menu_circularslab_metric));
				ListCalcItems.add(this.getActivity().getString(R.string.menu_circularslab_metric));
				ListMetricItems.add(this.getActivity().getString(R.string.menu_circularslab_metric));
				
				ListAllItems.add(this.getActivity().getString(R.string.menu_powercalc));
				ListCalcItems.add(this.getActivity().getString(R.string.menu_powercalc));
				ListMetricItems.add(this.getActivity().getString(R.string.menu_powercalc));
				ListElectricItems.add(this.getActivity().getString(R.string.menu_powercalc));
				
				ListAllItems.add(this.getActivity().getString(R.string.menu_mcmmmcalc));
				ListCalcItems.add(this.getActivity().getString(R.string.menu_mcmmmcalc));
				ListMetricItems.add(this.getActivity().getString(R.string.menu_mcmmmcalc));
				
				
				ListAllItems.add(this.getActivity().getString(R.string.menu_ftinch2mcm));
				ListConvItems.add(this.getActivity().getString(R.string.menu_ftinch2mcm));
				ListMetricItems.add(this.getActivity().getString(R.string.menu_ftinch2mcm));
				
				ListAllItems.add(this.getActivity().getString(R.string.menu_asphalt_metric));				
				ListCalcItems.add(this.getActivity().getString(R.string.menu_asphalt_metric));
				ListMetricItems.add(this.getActivity().getString(R.string.menu_asphalt_metric));
				
				ListAllItems.add(this.getActivity().getString(R.string.menu_discount));				
				ListCalcItems.add(this.getActivity().getString(R.string.menu_discount));
				ListMetricItems.add(this.getActivity().getString(R.string.menu_discount));
				
				ListAllItems.add(this.getActivity().getString(R.string.menu_ftmmath));				
				ListCalcItems.add(this.getActivity().getString(R.string.menu_ftmmath));
				ListMetricItems.add(this.getActivity().getString(R.string.menu_ftmmath));
				
				ListAllItems.add(this.getActivity().getString(R.string.menu_arc));				
				ListCalcItems.add(this.getActivity().getString(R.string.menu_arc));
				ListMetricItems.add(this.getActivity().getString(R.string.menu_arc));
				
				ListAllItems.add(this.getActivity().getString(R.string.menu_concrete_steps));				
				ListCalcItems.add(this.getActivity().getString(R.string.menu_concrete_steps));
				
				ListAllItems.add(this.getActivity().getString(R.string.menu_concrete_steps_metric));				
				ListCalcItems.add(this.getActivity().getString(R.string.menu_concrete_steps_metric));
				ListMetricItems.add(this.getActivity().getString(R.string.menu_concrete_steps_metric));
				
				ListAllItems.add(this.getActivity().getString(R.string.menu_concrete_curb_gutter));				
				ListCalcItems.add(this.getActivity().getString(R.string.menu_concrete_curb_gutter));
				
				ListAllItems.add(this.getActivity().getString(R.string.menu_concrete_curb_gutter_metric));				
				ListCalcItems.add(this.getActivity().getString(R.string.menu_concrete_curb_gutter_metric));
				ListMetricItems.add(this.getActivity().getString(R.string.menu_concrete_curb_gutter_metric));
				
				ListAllItems.add(this.getActivity().getString(R.string.menu_golden_ratio));				
				ListCalcItems.add(this.getActivity().getString(R.string.menu_golden_ratio));
				ListMetricItems.add(this.getActivity().getString(R.string.menu_golden_ratio));
				
				ListAllItems.add(this.getActivity().getString(R.string.menu_speeddistancetime));				
				ListCalcItems.add(this.getActivity().getString(R.string.menu_speeddistancetime));
				ListMetricItems.add(this.getActivity().getString(R.string.menu_speeddistancetime));

				ListAllItems.add(this.getActivity().getString(R.string.menu_traveltime));				
				ListCalcItems.add(this.getActivity().getString(R.string.menu_traveltime));
				ListMetricItems.add(this.getActivity().getString(R.string.menu_traveltime));

				ListAllItems.add(this.getActivity().getString(R.string.menu_density));				
				ListConvItems.add(this.getActivity().getString(R.string.menu_density));
				ListMetricItems.add(this.getActivity().getString(R.string.menu_density));

				ListAllItems.add(this.getActivity().getString(R.string.menu_distance));				
				ListConvItems.add(this.getActivity().getString(R.string.menu_distance));
				ListMetricItems.add(this.getActivity().getString(R.string.menu_distance));

				ListAllItems.add(this.getActivity().getString(R.string.menu_shipping_density));				
				ListCalcItems.add(this.getActivity().getString(R.string.menu_shipping_density));
				
				ListAllItems.add(this.getActivity().getString(R.string.menu_shipping_density_metric));				
				ListCalcItems.add(this.getActivity().getString(R.string.menu_shipping_density_metric));
				ListMetricItems.add(this.getActivity().getString(R.string.menu_shipping_density_metric));

				ListAllItems.add(this.getActivity().getString(R.string.menu_currencyconv));				
				ListConvItems.add(this.getActivity().getString(R.string.menu_currencyconv));
				ListMetricItems.add(this.getActivity().getString(R.string.menu_currencyconv));

				ListAllItems.add(this.getActivity().getString(R.string.menu_date_duration));				
				ListCalcItems.add(this.getActivity().getString(R.string.menu_date_duration));
				ListMetricItems.add(this.getActivity().getString(R.string.menu_date_duration));

				ListAllItems.add(this.getActivity().getString(R.string.menu_tipcalc));				
				ListCalcItems.add(this.getActivity().getString(R.string.menu_tipcalc));
				ListMetricItems.add(this.getActivity().getString(R.string.menu_tipcalc));

				// Only the combined square/cubic foot label is listed here. The separate
				// square-foot and cubic-foot entries are never in any category list; addMustCalcs
				// pins them instead.
				ListAllItems.add(this.getActivity().getString(R.string.menu_sqftcuftcalc));			
				ListCalcItems.add(this.getActivity().getString(R.string.menu_sqftcuftcalc));

				ListAllItems.add(this.getActivity().getString(R.string.menu_loan));				
				ListCalcItems.add(this.getActivity().getString(R.string.menu_loan));
				ListMetricItems.add(this.getActivity().getString(R.string.menu_loan));

				ListAllItems.add(this.getActivity().getString(R.string.menu_rainwater));				
				ListCalcItems.add(this.getActivity().getString(R.string.menu_rainwater));
				ListAllItems.add(this.getActivity().getString(R.string.menu_rainwater_metric));				
				ListCalcItems.add(this.getActivity().getString(R.string.menu_rainwater_metric));
				ListMetricItems.add(this.getActivity().getString(R.string.menu_rainwater_metric));

				ListAllItems.add(this.getActivity().getString(R.string.menu_oilmix));				
				ListCalcItems.add(this.getActivity().getString(R.string.menu_oilmix));
				ListAllItems.add(this.getActivity().getString(R.string.menu_oilmix_metric));				
				ListCalcItems.add(this.getActivity().getString(R.string.menu_oilmix_metric));
				ListMetricItems.add(this.getActivity().getString(R.string.menu_oilmix_metric));

				ListAllItems.add(this.getActivity().getString(R.string.menu_mflux));				
				ListConvItems.add(this.getActivity().getString(R.string.menu_mflux));
				ListMetricItems.add(this.getActivity().getString(R.string.menu_mflux));
				ListElectricItems.add(this.getActivity().getString(R.string.menu_mflux));
				
				ListAllItems.add(this.getActivity().getString(R.string.menu_temperature));				
				ListConvItems.add(this.getActivity().getString(R.string.menu_temperature));
				ListMetricItems.add(this.getActivity().getString(R.string.menu_temperature));
					
				ListAllItems.add(this.getActivity().getString(R.string.menu_rvalue));				
				ListCalcItems.add(this.getActivity().getString(R.string.menu_rvalue));

				ListAllItems.add(this.getActivity().getString(R.string.menu_resistor));				
				ListCalcItems.add(this.getActivity().getString(R.string.menu_resistor));
				ListMetricItems.add(this.getActivity().getString(R.string.menu_resistor));
				ListElectricItems.add(this.getActivity().getString(R.string.menu_resistor));
				ListAllItems.add(this.getActivity().getString(R.string.menu_resistor5));				
				ListCalcItems.add(this.getActivity().getString(R.string.menu_resistor5));
				ListMetricItems.add(this.getActivity().getString(R.string.menu_resistor5));
				ListElectricItems.add(this.getActivity().getString(R.string.menu_resistor5));
				ListAllItems.add(this.getActivity().getString(R.string.menu_slope));				
				ListCalcItems.add(this.getActivity().getString(R.string.menu_slope));
				ListMetricItems.add(this.getActivity().getString(R.string.menu_slope));

				ListAllItems.add(this.getActivity().getString(R.string.menu_pcb));				
				ListCalcItems.add(this.getActivity().getString(R.string.menu_pcb));
				ListMetricItems.add(this.getActivity().getString(R.string.menu_pcb));
				ListElectricItems.add(this.getActivity().getString(R.string.menu_pcb));
				ListAllItems.add(this.getActivity().getString(R.string.menu_roofpicth));				
				ListCalcItems.add(this.getActivity().getString(R.string.menu_roofpicth));
				ListMetricItems.add(this.getActivity().getString(R.string.menu_roofpicth));

				ListAllItems.add(this.getActivity().getString(R.string.menu_blockfill));				
				ListCalcItems.add(this.getActivity().getString(R.string.menu_blockfill));

				ListAllItems.add(this.getActivity().getString(R.string.menu_excavation));				
				ListCalcItems.add(this.getActivity().getString(R.string.menu_excavation));

				ListAllItems.add(this.getActivity().getString(R.string.menu_excavation_metric));				
				ListCalcItems.add(this.getActivity().getString(R.string.menu_excavation_metric));
				ListMetricItems.add(this.getActivity().getString(R.string.menu_excavation_metric));

				ListAllItems.add(this.getActivity().getString(R.string.menu_rafterlen_runrise));				
				ListCalcItems.add(this.getActivity().getString(R.string.menu_rafterlen_runrise));

				ListAllItems.add(this.getActivity().getString(R.string.menu_rafterlen_runrise_m));				
				ListCalcItems.add(this.getActivity().getString(R.string.menu_rafterlen_runrise_m));
				ListMetricItems.add(this.getActivity().getString(R.string.menu_rafterlen_runrise_m));

				ListAllItems.add(this.getActivity().getString(R.string.menu_rafterlen_pitchrun));				
				ListCalcItems.add(this.getActivity().getString(R.string.menu_rafterlen_pitchrun));

				ListAllItems.add(this.getActivity().getString(R.string.menu_rafterlen_pitchrun_m));				
				ListCalcItems.add(this.getActivity().getString(R.string.menu_rafterlen_pitchrun_m));
				ListMetricItems.add(this.getActivity().getString(R.string.menu_rafterlen_pitchrun_m));

				ListAllItems.add(this.getActivity().getString(R.string.menu_rafterlen_pitchrise));				
				ListCalcItems.add(this.getActivity().getString(R.string.menu_rafterlen_pitchrise));

				ListAllItems.add(this.getActivity().getString(R.string.menu_rafterlen_pitchrise_m));				
				ListCalcItems.add(this.getActivity().getString(R.string.menu_rafterlen_pitchrise_m));
				ListMetricItems.add(this.getActivity().getString(R.string.menu_rafterlen_pitchrise_m));

				ListAllItems.add(this.getActivity().getString(R.string.menu_computer));				
				ListConvItems.add(this.getActivity().getString(R.string.menu_computer));
				ListMetricItems.add(this.getActivity().getString(R.string.menu_computer));

				ListAllItems.add(this.getActivity().getString(R.string.menu_time));				
				ListConvItems.add(this.getActivity().getString(R.string.menu_time));
				ListMetricItems.add(this.getActivity().getString(R.string.menu_time));

				// Board-foot/linear-foot is both a calculator and a conversion, so it shows under
				// options 0, 1 and 2.
				ListAllItems.add(this.getActivity().getString(R.string.menu_bdftlnft));
				ListCalcItems.add(this.getActivity().getString(R.string.menu_bdftlnft));
				ListConvItems.add(this.getActivity().getString(R.string.menu_bdftlnft));

				ListAllItems.add(this.getActivity().getString(R.string.menu_oilpressuregradient));				
				ListCalcItems.add(this.getActivity().getString(R.string.menu_oilpressuregradient));
				ListMetricItems.add(this.getActivity().getString(R.string.menu_oilpressuregradient));
				ListAllItems.add(this.getActivity().getString(R.string.menu_oilhydrostaticpressure));				
				ListCalcItems.add(this.getActivity().getString(R.string.menu_oilhydrostaticpressure));
				ListMetricItems.add(this.getActivity().getString(R.string.menu_oilhydrostaticpressure));
				ListAllItems.add(this.getActivity().getString(R.string.menu_oilpressure2mud));				
				ListCalcItems.add(this.getActivity().getString(R.string.menu_oilpressure2mud));
				ListMetricItems.add(this.getActivity().getString(R.string.menu_oilpressure2mud));
				ListAllItems.add(this.getActivity().getString(R.string.menu_oilsg));				
				ListCalcItems.add(this.getActivity().getString(R.string.menu_oilsg));
				ListMetricItems.add(this.getActivity().getString(R.string.menu_oilsg));
				ListAllItems.add(this.getActivity().getString(R.string.menu_eqcirculatingdensity));				
				ListCalcItems.add(this.getActivity().getString(R.string.menu_eqcirculatingdensity));
				ListMetricItems.add(this.getActivity().getString(R.string.menu_eqcirculatingdensity));
				ListAllItems.add(this.getActivity().getString(R.string.menu_maxmudweight));				
				ListCalcItems.add(this.getActivity().getString(R.string.menu_maxmudweight));
				ListAllItems.add(this.getActivity().getString(R.string.menu_annularvelocity));				
				ListCalcItems.add(this.getActivity().getString(R.string.menu_annularvelocity));
				ListAllItems.add(this.getActivity().getString(R.string.menu_hydraulichp));				
				ListCalcItems.add(this.getActivity().getString(R.string.menu_hydraulichp));
				ListMetricItems.add(this.getActivity().getString(R.string.menu_hydraulichp));
				ListAllItems.add(this.getActivity().getString(R.string.menu_formationtemp));				
				ListCalcItems.add(this.getActivity().getString(R.string.menu_formationtemp));
				ListAllItems.add(this.getActivity().getString(R.string.menu_pumpoutput));				
				ListCalcItems.add(this.getActivity().getString(R.string.menu_pumpoutput));
				ListAllItems.add(this.getActivity().getString(R.string.menu_buoyancy));				
				ListCalcItems.add(this.getActivity().getString(R.string.menu_buoyancy));
				ListMetricItems.add(this.getActivity().getString(R.string.menu_buoyancy));
				
				ListAllItems.add(this.getActivity().getString(R.string.menu_deckboard));				
				ListCalcItems.add(this.getActivity().getString(R.string.menu_deckboard));
				ListAllItems.add(this.getActivity().getString(R.string.menu_spacing));				
				ListCalcItems.add(this.getActivity().getString(R.string.menu_spacing));
				ListAllItems.add(this.getActivity().getString(R.string.menu_spacing_metric));				
				ListCalcItems.add(this.getActivity().getString(R.string.menu_spacing_metric));
				ListMetricItems.add(this.getActivity().getString(R.string.menu_spacing_metric));
				ListAllItems.add(this.getActivity().getString(R.string.menu_dmstodeg));
				ListConvItems.add(this.getActivity().getString(R.string.menu_dmstodeg));
				ListMetricItems.add(this.getActivity().getString(R.string.menu_dmstodeg));
				ListAllItems.add(this.getActivity().getString(R.string.menu_resistanceconv));
				ListConvItems.add(this.getActivity().getString(R.string.menu_resistanceconv));
				ListMetricItems.add(this.getActivity().getString(R.string.menu_resistanceconv));
				ListElectricItems.add(this.getActivity().getString(R.string.menu_resistanceconv));
				ListAllItems.add(this.getActivity().getString(R.string.menu_wiresize));
				ListCalcItems.add(this.getActivity().getString(R.string.menu_wiresize));
				ListElectricItems.add(this.getActivity().getString(R.string.menu_wiresize));
				
				ListAllItems.add(this.getActivity().getString(R.string.menu_voltagedrop12N24));				
				ListCalcItems.add(this.getActivity().getString(R.string.menu_voltagedrop12N24));
				ListMetricItems.add(this.getActivity().getString(R.string.menu_voltagedrop12N24));
				ListElectricItems.add(this.getActivity().getString(R.string.menu_voltagedrop12N24));
				// The graph entry is added only on SDK levels at or above FROYO, so on older
				// devices it is absent from every list and therefore from search.
				if (Integer.valueOf(Build.VERSION.SDK_INT) >= Build.VERSION_CODES.FROYO)
				{
					// Inserted at index 6 rather than appended. The category copies are sorted
					// later, so for them the position has no visible effect. ListAllItems keeps
					// insertion order, though, and is what search scans, so a search that matches
					// the graph label lists it near the top. Each list already holds more than six
					// entries here, so the index is valid.
					ListAllItems.add(6,this.getActivity().getString(R.string.menu_graph));				
					ListCalcItems.add(6,this.getActivity().getString(R.string.menu_graph));
					ListMetricItems.add(6,this.getActivity().getString(R.string.menu_graph));
				}
				ListAllItems.add(this.getActivity().getString(R.string.menu_rebarweight));
				ListCalcItems.add(this.getActivity().getString(R.string.menu_rebarweight));
				ListMetricItems.add(this.getActivity().getString(R.string.menu_rebarweight));

				ListAllItems.add(this.getActivity().getString(R.string.menu_metaldensity));
				ListCalcItems.add(this.getActivity().getString(R.string.menu_metaldensity));
				ListMetricItems.add(this.getActivity().getString(R.string.menu_metaldensity));
				
				ListAllItems.add(this.getActivity().getString(R.string.menu_concreteweight));
				ListCalcItems.add(this.getActivity().getString(R.string.menu_concreteweight));
				ListAllItems.add(this.getActivity().getString(R.string.menu_concreteweight_metric));
				ListCalcItems.add(this.getActivity().getString(R.string.menu_concreteweight_metric));
				ListMetricItems.add(this.getActivity().getString(R.string.menu_concreteweight_metric));

				ListAllItems.add(this.getActivity().getString(R.string.menu_trapezoid));
				ListCalcItems.add(this.getActivity().getString(R.string.menu_trapezoid));
				ListAllItems.add(this.getActivity().getString(R.string.menu_trapezoid_metric));
				ListCalcItems.add(this.getActivity().getString(R.string.menu_trapezoid_metric));
				ListMetricItems.add(this.getActivity().getString(R.string.menu_trapezoid_metric));

				ListAllItems.add(this.getActivity().getString(R.string.menu_offsetbender));
				ListCalcItems.add(this.getActivity().getString(R.string.menu_offsetbender));
				ListMetricItems.add(this.getActivity().getString(R.string.menu_offsetbender));
				ListAllItems.add(this.getActivity().getString(R.string.menu_offsetbender_ftin));
				ListCalcItems.add(this.getActivity().getString(R.string.menu_offsetbender_ftin));

				ListAllItems.add(this.getActivity().getString(R.string.menu_drillsize));				
				ListCalcItems.add(this.getActivity().getString(R.string.menu_drillsize));
				ListMetricItems.add(this.getActivity().getString(R.string.menu_drillsize));
				ListAllItems.add(this.getActivity().getString(R.string.menu_airconditioning_metric));				
				ListCalcItems.add(this.getActivity().getString(R.string.menu_airconditioning_metric));
				ListMetricItems.add(this.getActivity().getString(R.string.menu_airconditioning_metric));
				ListElectricItems.add(this.getActivity().getString(R.string.menu_airconditioning_metric));

				ListAllItems.add(this.getActivity().getString(R.string.menu_drywall_metric));				
				ListCalcItems.add(this.getActivity().getString(R.string.menu_drywall_metric));
				ListMetricItems.add(this.getActivity().getString(R.string.menu_drywall_metric));
				ListAllItems.add(this.getActivity().getString(R.string.menu_345rule));				
				ListCalcItems.add(this.getActivity().getString(R.string.menu_345rule));
				ListAllItems.add(this.getActivity().getString(R.string.menu_345rule_metric));				
				ListCalcItems.add(this.getActivity().getString(R.string.menu_345rule_metric));
				ListMetricItems.add(this.getActivity().getString(R.string.menu_345rule_metric));
				
				ListAllItems.add(this.getActivity().getString(R.string.menu_metalweight));				
				ListCalcItems.add(this.getActivity().getString(R.string.menu_metalweight));
				ListMetricItems.add(this.getActivity().getString(R.string.menu_metalweight));
				
				ListAllItems.add(this.getActivity().getString(R.string.menu_charge));				
				ListConvItems.add(this.getActivity().getString(R.string.menu_charge));
				ListMetricItems.add(this.getActivity().getString(R.string.menu_charge));
				ListElectricItems.add(this.getActivity().getString(R.string.menu_charge));
				ListAllItems.add(this.getActivity().getString(R.string.menu_enthalpy));				
				ListConvItems.add(this.getActivity().getString(R.string.menu_enthalpy));
				ListMetricItems.add(this.getActivity().getString(R.string.menu_enthalpy));
				
				ListAllItems.add(this.getActivity().getString(R.string.menu_mower));
				ListCalcItems.add(this.getActivity().getString(R.string.menu_mower));
				ListAllItems.add(this.getActivity().getString(R.string.menu_fuelconsumption));
				ListConvItems.add(this.getActivity().getString(R.string.menu_fuelconsumption));
				ListMetricItems.add(this.getActivity().getString(R.string.menu_fuelconsumption));
				ListAllItems.add(this.getActivity().getString(R.string.menu_pressuretemp));
				ListCalcItems.add(this.getActivity().getString(R.string.menu_pressuretemp));
				ListMetricItems.add(this.getActivity().getString(R.string.menu_pressuretemp));
				ListAllItems.add(this.getActivity().getString(R.string.menu_grade2degree));
				ListConvItems.add(this.getActivity().getString(R.string.menu_grade2degree));
				ListMetricItems.add(this.getActivity().getString(R.string.menu_grade2degree));
				ListAllItems.add(this.getActivity().getString(R.string.menu_percentgradeftin));
				ListCalcItems.add(this.getActivity().getString(R.string.menu_percentgradeftin));
				ListAllItems.add(this.getActivity().getString(R.string.menu_percentgrademetric));
				ListCalcItems.add(this.getActivity().getString(R.string.menu_percentgrademetric));
				ListMetricItems.add(this.getActivity().getString(R.string.menu_percentgrademetric));
				ListAllItems.add(this.getActivity().getString(R.string.menu_powerwash));
				ListCalcItems.add(this.getActivity().getString(R.string.menu_powerwash));
				ListAllItems.add(this.getActivity().getString(R.string.menu_sinebar));
				ListCalcItems.add(this.getActivity().getString(R.string.menu_sinebar));
				ListMetricItems.add(this.getActivity().getString(R.string.menu_sinebar));
				ListAllItems.add(this.getActivity().getString(R.string.menu_wrenchconv));
				ListConvItems.add(this.getActivity().getString(R.string.menu_wrenchconv));
				ListMetricItems.add(this.getActivity().getString(R.string.menu_wrenchconv));
				ListAllItems.add(this.getActivity().getString(R.string.menu_voltagedivider));
				ListCalcItems.add(this.getActivity().getString(R.string.menu_voltagedivider));
				ListMetricItems.add(this.getActivity().getString(R.string.menu_voltagedivider));
				ListElectricItems.add(this.getActivity().getString(R.string.menu_voltagedivider));
				ListAllItems.add(this.getActivity().getString(R.string.menu_led_resistor));
				ListCalcItems.add(this.getActivity().getString(R.string.menu_led_resistor));
				ListMetricItems.add(this.getActivity().getString(R.string.menu_led_resistor));
				ListElectricItems.add(this.getActivity().getString(R.string.menu_led_resistor));
				
				ListAllItems.add(this.getActivity().getString(R.string.menu_led_resistor_series));
				ListCalcItems.add(this.getActivity().getString(R.string.menu_led_resistor_series));
				ListMetricItems.add(this.getActivity().getString(R.string.menu_led_resistor_series));
				ListElectricItems.add(this.getActivity().getString(R.string.menu_led_resistor_series));
				ListAllItems.add(this.getActivity().getString(R.string.menu_led_resistor_parallel));
				ListCalcItems.add(this.getActivity().getString(R.string.menu_led_resistor_parallel));
				ListMetricItems.add(this.getActivity().getString(R.string.menu_led_resistor_parallel));
				ListElectricItems.add(this.getActivity().getString(R.string.menu_led_resistor_parallel));
				ListAllItems.add(this.getActivity().getString(R.string.menu_freq_wave_energy));
				ListConvItems.add(this.getActivity().getString(R.string.menu_freq_wave_energy));
				ListMetricItems.add(this.getActivity().getString(R.string.menu_freq_wave_energy));
				ListElectricItems.add(this.getActivity().getString(R.string.menu_freq_wave_energy));
				
				ListAllItems.add(this.getActivity().getString(R.string.menu_brick_mortar));
				ListCalcItems.add(this.getActivity().getString(R.string.menu_brick_mortar));
				ListMetricItems.add(this.getActivity().getString(R.string.menu_brick_mortar));
				ListAllItems.add(this.getActivity().getString(R.string.menu_block_mortar));
				ListCalcItems.add(this.getActivity().getString(R.string.menu_block_mortar));
				ListMetricItems.add(this.getActivity().getString(R.string.menu_block_mortar));
				ListAllItems.add(this.getActivity().getString(R.string.menu_sandmix));
				ListCalcItems.add(this.getActivity().getString(R.string.menu_sandmix));
				
				ListAllItems.add(this.getActivity().getString(R.string.menu_concretehole));				
				ListCalcItems.add(this.getActivity().getString(R.string.menu_concretehole));
				ListAllItems.add(this.getActivity().getString(R.string.menu_greenlog));				
				ListCalcItems.add(this.getActivity().getString(R.string.menu_greenlog));
				ListAllItems.add(this.getActivity().getString(R.string.menu_sprayfoam));				
				ListCalcItems.add(this.getActivity().getString(R.string.menu_sprayfoam));
				ListAllItems.add(this.getActivity().getString(R.string.menu_watts2amps));				
				ListCalcItems.add(this.getActivity().getString(R.string.menu_watts2amps));
				ListMetricItems.add(this.getActivity().getString(R.string.menu_watts2amps));
				ListElectricItems.add(this.getActivity().getString(R.string.menu_watts2amps));
				ListAllItems.add(this.getActivity().getString(R.string.menu_amps2watts));				
				ListCalcItems.add(this.getActivity().getString(R.string.menu_amps2watts));
				ListMetricItems.add(this.getActivity().getString(R.string.menu_amps2watts));
				ListElectricItems.add(this.getActivity().getString(R.string.menu_amps2watts));
				ListAllItems.add(this.getActivity().getString(R.string.menu_sealant_rect));				
				ListCalcItems.add(this.getActivity().getString(R.string.menu_sealant_rect));
				ListAllItems.add(this.getActivity().getString(R.string.menu_sealant_cyl));				
				ListCalcItems.add(this.getActivity().getString(R.string.menu_sealant_cyl));
				
				ListAllItems.add(this.getActivity().getString(R.string.menu_silverratio));				
				ListCalcItems.add(this.getActivity().getString(R.string.menu_silverratio));
				ListMetricItems.add(this.getActivity().getString(R.string.menu_silverratio));
				
				ListAllItems.add(this.getActivity().getString(R.string.menu_ratiocalc));				
				ListCalcItems.add(this.getActivity().getString(R.string.menu_ratiocalc));
				ListMetricItems.add(this.getActivity().getString(R.string.menu_ratiocalc));
				ListAllItems.add(this.getActivity().getString(R.string.menu_aviationfuel_jeta1));
				ListConvItems.add(this.getActivity().getString(R.string.menu_aviationfuel_jeta1));
				ListMetricItems.add(this.getActivity().getString(R.string.menu_aviationfuel_jeta1));
				ListAllItems.add(this.getActivity().getString(R.string.menu_aviationfuel_100ll));				
				ListConvItems.add(this.getActivity().getString(R.string.menu_aviationfuel_100ll));
				ListMetricItems.add(this.getActivity().getString(R.string.menu_aviationfuel_100ll));
				ListAllItems.add(this.getActivity().getString(R.string.menu_feedrate));				
				ListCalcItems.add(this.getActivity().getString(R.string.menu_feedrate));
				ListAllItems.add(this.getActivity().getString(R.string.menu_smm));				
				ListCalcItems.add(this.getActivity().getString(R.string.menu_smm));
				ListMetricItems.add(this.getActivity().getString(R.string.menu_smm));
				
				ListAllItems.add(this.getActivity().getString(R.string.menu_hptrpm));				
				ListCalcItems.add(this.getActivity().getString(R.string.menu_hptrpm));
				ListMetricItems.add(this.getActivity().getString(R.string.menu_hptrpm));
				
				ListAllItems.add(this.getActivity().getString(R.string.menu_sfpm));				
				ListCalcItems.add(this.getActivity().getString(R.string.menu_sfpm));
				
				
				// Tap drill sizes count as both a calculator and a conversion.
				ListAllItems.add(this.getActivity().getString(R.string.menu_tapdrill));				
				ListCalcItems.add(this.getActivity().getString(R.string.menu_tapdrill));
				ListConvItems.add(this.getActivity().getString(R.string.menu_tapdrill));
				
				ListAllItems.add(this.getActivity().getString(R.string.menu_tapdrill_metric));				
				ListCalcItems.add(this.getActivity().getString(R.string.menu_tapdrill_metric));
				ListConvItems.add(this.getActivity().getString(R.string.menu_tapdrill_metric));
				ListMetricItems.add(this.getActivity().getString(R.string.menu_tapdrill_metric));
				
				ListAllItems.add(this.getActivity().getString(R.string.menu_segmentcalc));				
				ListCalcItems.add(this.getActivity().getString(R.string.menu_segmentcalc));
				
				ListAllItems.add(this.getActivity().getString(R.string.menu_segmentcalcmetric));				
				ListCalcItems.add(this.getActivity().getString(R.string.menu_segmentcalcmetric));
				ListMetricItems.add(this.getActivity().getString(R.string.menu_segmentcalcmetric));
				
				// Lumens/watts is in the calculator, conversion and metric lists, so it appears
				// under options 0 to 3.
				ListAllItems.add(this.getActivity().getString(R.string.menu_lumenswatts));				
				ListCalcItems.add(this.getActivity().getString(R.string.menu_lumenswatts));
				ListConvItems.add(this.getActivity().getString(R.string.menu_lumenswatts));
				ListMetricItems.add(this.getActivity().getString(R.string.menu_lumenswatts));
				// The metal detector is in the all and electric lists only, so it shows under
				// options 0 and 4. getIcon4file has no branch for it, so it gets the fallback
				// icon.
				ListAllItems.add(this.getActivity().getString(R.string.menu_metaldetector));
				ListElectricItems.add(this.getActivity().getString(R.string.menu_metaldetector));

		// pick the list for the requested sort option
		if(sortOption == 0){
			// Every branch copies its list, so the sorting, pinning and hiding below change only
			// ListItems. The category lists keep their insertion order for later searches.
			ListItems	=	new ArrayList<String>(ListAllItems);
		}else if(sortOption == 1){
			ListItems	=	new ArrayList<String>(ListConvItems);
		}else if(sortOption == 2){
			ListItems	=	new ArrayList<String>(ListCalcItems);
		}else if(sortOption == 3){
			ListItems	=	new ArrayList<String>(ListMetricItems);
		}else if(sortOption == 4){
			ListItems	=	new ArrayList<String>(ListElectricItems);
		}else{
			// Any value outside 0 to 4 behaves like option 0.
			ListItems	=	new ArrayList<String>(ListAllItems);
		}

		// Case-insensitive ordering puts "angle" before "Area"; the default String order would put
		// "Area" first because uppercase letters sort before lowercase ones.
		Collections.sort(ListItems, String.CASE_INSENSITIVE_ORDER);
		// Runs after the sort so the pinned entries stay at fixed positions at the top and bottom
		// instead of being sorted in among the other labels.
		addMustCalcs();
		// Must run before the adapter is created, because getView obtains every row icon from the
		// fields this method fills.
		loadIcons();
		
		// The stored hide list is read only in the full build. In the lite build
		// MyConstants.HideListItems stays the empty list created above.
		if(!APP_LITE_VERSION)
		{
			getActivity();
			String songlist;
			// The hide list is a single string in the private ACME_CALC preferences under
			// HIDECALCLIST, holding newline-separated labels; it is null if it was never saved.
			SharedPreferences cyticdata=this.getActivity().getSharedPreferences("ACME_CALC",Context.MODE_PRIVATE);
			songlist=cyticdata.getString("HIDECALCLIST", null);
			if(songlist != null)
			{
				songlist.trim();
				// drop anything after the last line break
				StringBuilder hideList	=	new StringBuilder(songlist);
				// Walks back from the end, overwriting characters with '\0' until it reaches a
				// line break, then cuts the buffer just after it. "Tile\nPaint\nRo" (13 chars)
				// clears index 12 and index 11, finds '\n' at index 10, and keeps "Tile\nPaint\n".
				// Text with no line break at all is not shortened; every character becomes '\0',
				// and the split then yields one entry made of those characters.
				for(int t=hideList.length();t > 0;t--)
				{
					if(hideList.charAt(t-1) == '\n')
					{
						hideList.setLength(t);
						break;
					}else{
						hideList.setCharAt(t-1,'\0');
					}
				}
				// split drops trailing empty strings, so the kept final line break adds no empty
				// entry: "Tile\nPaint\n" gives ["Tile", "Paint"]. The result is wrapped in a new
				// ArrayList so it is a resizable list of its own.
				MyConstants.HideListItems	=	new ArrayList<String>(Arrays.asList(hideList.toString().split("\n")));
			}
			// Only runs when the stored text produced at least one entry; otherwise ListItems is
			// left as it is.
			if(MyConstants.HideListItems.size() > 0)
			{
				tmpItems	=	new ArrayList<String>(ListItems);
				ListItems.clear();
				for(String foo	:	tmpItems)
				{
					// A null comparator means natural String order, and binarySearch gives a
					// defined answer only when HideListItems is in that order, so whatever writes
					// HIDECALCLIST has to store it sorted. With ["Paint", "Tile"], "Tile" is found
					// at index 1 and dropped, while "Roof" gets a negative result and is kept.
					// Matching is exact and case-sensitive.
					if(Collections.binarySearch(MyConstants.HideListItems,foo,null) < 0)
					{
						ListItems.add(foo);
					}
				}
			}
		}

		// A separate copy. The filter may clear or replace AAItems while ListItems keeps the full
		// current list for an empty search to restore.
		AAItems	=	new ArrayList<String>(ListItems);
		
		// set color and font size from the settings
		SharedPreferences sharedPrefs	=	PreferenceManager.getDefaultSharedPreferences(this.getActivity());
		// Loads the display settings into static MyConstants fields that getView applies to every
		// row. fontsize is stored as text and parsed, so a non-numeric value throws
		// NumberFormatException and the catch sets 25. The color is read before the size, so on
		// that path the color is kept, while the font family assignment is skipped and keeps its
		// earlier value.
		try
		{
			MyConstants.fontColor = sharedPrefs.getInt("color_picker", Color.BLACK);
			// A stored "18.5" gives 18.5f; an absent key gives the default "25", which parses to
			// 25.0f.
			MyConstants.fontSize = Float.parseFloat(sharedPrefs.getString("fontsize", "25"));
			MyConstants.fontFamily	=	MyPreferenceActivity.getFontFamily(sharedPrefs.getString("fontfamily", "DEFAULT_BOLD"));
		}catch(Exception e)
		{
			MyConstants.fontSize	=	(float) 25.00;
		}

		// ArrayAdapter keeps the AAItems list object it is given as its own data, so the two share
		// storage until ItemFilter replaces AAItems.
		aa	=	new myArrayAdapter<String>(this.getActivity(),R.layout.simplelistelement,AAItems);
		setListAdapter(aa);
		// Attached last, so no filtering can run before the adapter exists.
		search.addTextChangedListener(new SearchTextWatcher());
		return v;
	}

	/**
	 * Satisfies View.OnClickListener with an empty body; taps on rows arrive through
	 * onListItemClick instead.
	 */
	@Override
	public void onClick(View v) {
	}

	/**
	 * Inside this class, String is the class's own type parameter and hides java.lang.String. That
	 * is why real strings are written as java.lang.String and the filter casts to the type
	 * variable. Rows are read from the outer AAItems field, not from ArrayAdapter's internal
	 * storage.
	 */
	private class myArrayAdapter<String> extends ArrayAdapter<String>{

		/**
		 * Row layout id; getView inflates it only when no recycled view is offered.
		 */
		int resource;
		/**
		 * Created on the first getFilter call and reused after that, so the list view's text
		 * filter always talks to a single ItemFilter.
		 */
		Filter newFilter;
		
		/**
		 * Fills a row for AAItems at this position, recycling convertView when one is given. A new
		 * row is an empty LinearLayout with the layout inflated into it (attachToRoot true). Every
		 * view this method returns is such a LinearLayout, and that is what makes the cast on the
		 * recycling path hold.
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			LinearLayout newView;

            if (convertView == null) {
                // Inflate a new view
                newView = new LinearLayout(getContext());
                java.lang.String inflater = Context.LAYOUT_INFLATER_SERVICE;
                LayoutInflater vi;
                vi = (LayoutInflater)getContext().getSystemService(inflater);
                vi.inflate(resource, newView, true);
            } else {
                newView = (LinearLayout) convertView;
            }

            // The row layout must contain a TextView with this id, or the calls below fail on
            // null.
            TextView textView = (TextView) newView.findViewById(R.id.test4listelem);
            textView.setText(AAItems.get(position).toString());
            textView.setTextSize(MyConstants.fontSize);
            // A per-label color from ColorUtilStatic's map overrides the preference color, so
            // listed labels can stand out while all others use MyConstants.fontColor.
            if(ColorUtilStatic.ColorUtilStaticInt.hashList.containsKey(AAItems.get(position).toString()))
            	textView.setTextColor(ColorUtilStatic.ColorUtilStaticInt.hashList.get(AAItems.get(position).toString()));
            else
            	textView.setTextColor(MyConstants.fontColor);
            // The font family was resolved from the preference in onCreateView.
            textView.setTypeface(MyConstants.fontFamily);
            // The icon is drawn at its intrinsic size to the left of the text. Because drawables
            // are shared, recycled rows simply have theirs replaced.
            Drawable image	=	getIcon4file(AAItems.get(position).toString());
			// Only null if loadIcons had not run, since getIcon4file otherwise returns a loaded
			// field.
			if(image != null)
				textView.setCompoundDrawablesWithIntrinsicBounds(image,null,null, null);
			return newView;
		}

        /**
         * Stores the layout id for getView; the items list handed to super becomes ArrayAdapter's
         * initial storage.
         */
        public myArrayAdapter(Context context, int _resource, ArrayList<String> items) {
            super(context, _resource, items);
            resource = _resource;
        }
        
        /**
         * Counts AAItems rather than ArrayAdapter's storage, so the row count follows whichever
         * list ItemFilter last installed. super.getCount is used only while AAItems is null.
         */
        @Override
        public int getCount() {
        	if(AAItems != null)
        	{
        		return(AAItems.size());
        	}
        	else{
        		return(super.getCount());
        	}
        }
		
        /**
         * performFiltering builds the new label list and publishResults installs it. By Filter's
         * contract the first runs on a worker thread and the second on the UI thread, so only
         * publishResults touches AAItems and the adapter.
         */
        class ItemFilter extends Filter {
			@Override
			protected void publishResults(CharSequence constraint, FilterResults results) {
				// Clears the old AAItems list; on the first filter pass that list is also
				// ArrayAdapter's storage. The try/catch swallows any failure from this call.
				try{
					AAItems.clear();
				}
				catch(Exception e){}
				    // Unchecked cast, but performFiltering always puts an ArrayList of labels
				    // here, and never null.
				    AAItems = (ArrayList<java.lang.String>)results.values;
				    notifyDataSetChanged();
					// Rebuilds ArrayAdapter's own list so it holds the same labels as the new
					// AAItems; from now on the two are separate lists with equal contents.
					clear();
					if(AAItems!= null)
					{
						for(int i = 0; i < AAItems.size(); i++)
							add((String) AAItems.get(i));
					}
					notifyDataSetChanged();
			}
			
			// matches each item of the full list against the lower-cased search text;
			// an empty text restores the current list
			@Override
			protected FilterResults performFiltering(CharSequence constraint) {
	            // Lower-cases the search text; each label is lower-cased in the comparison below,
	            // so "CONcrete" and "concrete" match the same rows.
	            constraint = constraint.toString().toLowerCase();
	            final ArrayList<java.lang.String> filteredFriendList = new ArrayList<java.lang.String>();
	            // An empty search copies ListItems, so hidden labels stay hidden and the pinned
	            // entries return in their places.
	            if (constraint.equals("")) {
	            	for(int i=0;i < ListItems.size();i++)
	            	{
	            		filteredFriendList.add(ListItems.get(i).toString());
	            	}
	            }else{
	            	// Keyword shortcuts: only the first matching branch of this chain adds
	            	// anything, and those labels come before the scan results. "metric area" hits
	            	// the area branch, so the metric branch is skipped. "length" contains "len"
	            	// and adds both distance labels.
	            	if(constraint.toString().contains("len")){
	            		filteredFriendList.add(getResources().getString(R.string.menu_smdistance));
	            		filteredFriendList.add(context.getString(R.string.menu_distance));
	            	}else if(constraint.toString().contains("area")){
	            		filteredFriendList.add(context.getString(R.string.menu_sqftcalc));
	            		filteredFriendList.add(context.getString(R.string.menu_area));
	            	}else if(constraint.toString().contains("volume")){
	            		filteredFriendList.add(context.getString(R.string.menu_liquid));
	            	}else if(constraint.toString().contains("gras")){
	            		filteredFriendList.add(context.getString(R.string.menu_sod));
	            	}else if(constraint.toString().contains("metric")){
	            		filteredFriendList.add(context.getString(R.string.menu_mcmmmcalc));
	            	}
	            	// Adds every label from ListAllItems that contains the text, in insertion
	            	// order. A shortcut label whose own text also contains the search can
	            	// therefore appear twice. Pinned-only entries such as notepad are not in
	            	// ListAllItems and cannot be found unless a shortcut adds them.
	            	for (int i = 0; i < ListAllItems.size(); i++) {
	                    java.lang.String newFriend = ListAllItems.get(i);
	                    if ((newFriend.toString().toLowerCase()).toString().contains(constraint.toString())) {
	                        filteredFriendList.add(newFriend);
	                    }
	                }
	            }
	            
	            // The count is set alongside the values, but publishResults reads only the values
	            // list.
	            final FilterResults newFilterResults = new FilterResults();
	            newFilterResults.count = filteredFriendList.size();
	            newFilterResults.values = filteredFriendList;
	            
	            return newFilterResults;
			}
			
		}
		
        /**
         * The list view's text filter gets its filter here, so search runs through ItemFilter
         * rather than ArrayAdapter's built-in prefix filter.
         */
        @Override
        public Filter getFilter() {
            if (newFilter == null) {
                newFilter = new ItemFilter();
            }
            return newFilter;
        }

	}
	
	/**
	 * Forwards every edit of the search box to the list view's text filter, which for a filterable
	 * adapter calls getFilter and runs ItemFilter with the text.
	 */
	class SearchTextWatcher implements TextWatcher {	
		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			// Text filtering has to be enabled before setFilterText can take effect. setFilterText
			// ignores empty text, which is why afterTextChanged clears the filter itself.
			listview.setTextFilterEnabled(true);
			listview.setFilterText(s.toString());
		}
		
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
		}
		
		@Override
		public void afterTextChanged(Editable s) {
			// Once the box is empty, clearing the text filter returns the list to its unfiltered
			// rows.
			if (s.length() == 0)
				listview.clearTextFilter();
		}
	}
	
	/*
	 * @function to change the list
	 * **/
	public void changeList(ArrayList<String> fromList)
	{
		// Replaces the displayed list with fromList by repeating onCreateView's sort, pin and hide
		// steps. The active search is cleared first, so the new labels appear unfiltered.
		// sortOption is not changed, so the square-foot, cubic-foot and feet-inch entries are
		// pinned according to the fragment's original SORT argument.
		listview.clearTextFilter();
		// Empties the old ListItems object before it is replaced by the copy below.
		ListItems.clear();
		// Unlike ItemFilter, this edits AAItems in place: it is emptied and the adapter notified,
		// then refilled below, so the same list object stays displayed.
		AAItems.clear();
		aa.notifyDataSetChanged();
		// Copies fromList so the sort and pin steps leave the caller's list untouched.
		ListItems	=	new ArrayList<String>(fromList);
		Collections.sort(ListItems, String.CASE_INSENSITIVE_ORDER);
		addMustCalcs();

		/*
		 * hide calclist to be removed from the viewable list of calcs
		 * */
		if(MyConstants.HideListItems.size() > 0)
		{
			tmpItems	=	new ArrayList<String>(ListItems);
			ListItems.clear();
			for(String foo	:	tmpItems)
			{
				// Without a comparator, binarySearch uses natural String order, the same as the
				// null comparator in onCreateView, and needs HideListItems kept in that order.
				if(Collections.binarySearch(MyConstants.HideListItems,foo) < 0)
					ListItems.add(foo);
			}
		}
		// Refills the emptied AAItems from the rebuilt ListItems; the notify below redraws the
		// rows.
		for (int i = 0; i < ListItems.size(); i++) {
			AAItems.add(ListItems.get(i));
		}
		aa.notifyDataSetChanged();
	}
	
	/**
	 * Pins fixed entries around the sorted labels by index. Each insert index is at most the
	 * list's size at that moment, so this works even on an empty list. Full build with option 0 or
	 * 2: time tracker, notepad, to-do, basic calculator, square foot, cubic foot, feet-inch, then
	 * the sorted labels, then favorites, recent, SD card app, dial pad, disclaimer. Other options
	 * get only the first four and the last five.
	 */
	void addMustCalcs()
	{
		// add more calcs to the list
		if(APP_LITE_VERSION)
		{
			// The lite build puts the ad-free entry first and shifts the other pinned entries down
			// by one.
			ListItems.add(0,this.getActivity().getString(R.string.menu_adfree));
			ListItems.add(1,this.getActivity().getString(R.string.menu_timetracker));
			ListItems.add(2,this.getActivity().getString(R.string.menu_notepad));
			ListItems.add(3,this.getActivity().getString(R.string.menu_todo));
			ListItems.add(4,this.getActivity().getString(R.string.menu_basiccalc));
			if(sortOption == 0 || sortOption == 2)
			{
				ListItems.add(5,this.getActivity().getString(R.string.menu_sqftcalc));
				ListItems.add(6,this.getActivity().getString(R.string.menu_cuftcalc));
				// Inserting at 6 again pushes the cubic-foot entry to index 7, so the lite order
				// is square foot, feet-inch, cubic foot, unlike the full build's square foot,
				// cubic foot, feet-inch.
				ListItems.add(6,this.getActivity().getString(R.string.menu_feetinchcalc));
			}
		}else{
			ListItems.add(0,this.getActivity().getString(R.string.menu_timetracker));
			ListItems.add(1,this.getActivity().getString(R.string.menu_notepad));
			ListItems.add(2,this.getActivity().getString(R.string.menu_todo));
			ListItems.add(3,this.getActivity().getString(R.string.menu_basiccalc));
			if(sortOption == 0 || sortOption == 2)
			{
				ListItems.add(4,this.getActivity().getString(R.string.menu_sqftcalc));
				ListItems.add(5,this.getActivity().getString(R.string.menu_cuftcalc));
				ListItems.add(6,this.getActivity().getString(R.string.menu_feetinchcalc));
			}
		}
		// Appended after the sorted labels, so these five always close the list, and they come
		// after any labels a later step keeps.
		ListItems.add(this.getActivity().getString(R.string.menu_favorite));
		ListItems.add(this.getActivity().getString(R.string.menu_recentcalcs));
		ListItems.add(this.getActivity().getString(R.string.menu_sdcardapp));
		ListItems.add(this.getActivity().getString(R.string.menu_dialpad));
		ListItems.add(this.getActivity().getString(R.string.menu_disclaimer));
	}
	
	
	/**
	 * The tapped label is read from AAItems, so the position refers to the filtered or rebuilt
	 * list shown at the time. The recent list is updated first. Then a chain of separate if
	 * statements, with no else, compares the label with each menu string and starts the matching
	 * screen. Every test runs; a label would start two screens only if two resources had equal
	 * text.
	 */
	@Override
	public void onListItemClick(ListView parent, View v, int position, long id) {
		/*
		 *  intents to start the activities from calclist
		 * */

		if(
				!AAItems.get(position).equals(this.getActivity().getString(R.string.menu_favorite)) 
				&& !AAItems.get(position).equals(this.getActivity().getString(R.string.menu_recentcalcs))
				&& !AAItems.get(position).equals(this.getActivity().getString(R.string.menu_adfree))
				&& !AAItems.get(position).equals(this.getActivity().getString(R.string.menu_sdcardapp))
				&& !AAItems.get(position).equals(this.getActivity().getString(R.string.menu_notepad))
				&& !AAItems.get(position).equals(this.getActivity().getString(R.string.menu_close))
				&& !AAItems.get(position).equals(this.getActivity().getString(R.string.menu_disclaimer))
				&& !AAItems.get(position).equals(this.getActivity().getString(R.string.menu_dialpad))
				)
		{
			//save the last visited entry at the top of the recent list
			//get shared preferences
			this.getActivity();
			// Calculator rows reach this block; favorites, recent, the store entries, notepad,
			// close, disclaimer and dial pad are excluded, so the recent list holds only
			// calculators. The list is stored as newline-separated labels, most recent first,
			// under RECENTCALCLIST in FavoriteCalc's preferences.
			SharedPreferences settings = this.getActivity().getSharedPreferences(FavoriteCalc.myPREFERENCES, Context.MODE_PRIVATE);
			String callist_str	=	settings.getString("RECENTCALCLIST", null);
			String new_callist_str	=	"";
			// A stored literal "null" is treated the same as a missing value and sends control to
			// the first-entry branch.
			if(callist_str != null && !callist_str.equals("null"))
			{
				String filestr = null;
				String [] fileList = null;
				// Rebuilds the stored list without the tapped label, keeping the other labels in
				// their order, each followed by a line break.
				fileList = callist_str.split("\n");
				if (fileList != null) {
					int length = fileList.length;
					for (int i = 0; i < length; i++) {
						filestr = fileList[i];
						if (!(filestr.equals(AAItems.get(position))))
						{
							new_callist_str	=	new_callist_str + filestr + "\n";
						}
					}
				}
				// Puts the tapped label in front. "Tile\nPaint\nRoof\n" with Paint tapped becomes
				// "Paint\nTile\nRoof\n". A label never appears twice, and the list length is not
				// capped.
				new_callist_str	=	AAItems.get(position) + "\n" + new_callist_str;
				SharedPreferences.Editor editor = settings.edit();
				editor.putString("RECENTCALCLIST", new_callist_str);
				// commit writes synchronously, so the new order is saved before the next screen
				// starts.
				editor.commit();		
			}else if(callist_str == null || callist_str.equals("null"))
			{
				// The first stored entry is the label followed by a line break, matching the
				// format the branch above reads.
				callist_str	=	(new StringBuilder(AAItems.get(position).toString()).append("\n").toString());
				SharedPreferences.Editor editor = settings.edit();
				editor.putString("RECENTCALCLIST", callist_str);
				editor.commit();		
			}
		}
		// Recent and favorite both open ListHostActivity; only the ACTION extra tells it which
		// list to show.
		if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_recentcalcs))) {
			Intent recentintent = new Intent(this.getActivity(), ListHostActivity.class);
			recentintent.putExtra("ACTION", "RECENT");
			startActivity(recentintent);
		}
		
		if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_favorite))) {
			Intent intent = new Intent(this.getActivity(), ListHostActivity.class);
		    intent.putExtra("ACTION", "FAVORITE");
			startActivity(intent);
		}
		
		
		// The fraction calculator label opens Calculator, the same class as the pinned basic
		// calculator entry further down.
		if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_fractioncalc))) {
			// Launch sub-activity via explicit Intent
			startActivity(new Intent(this.getActivity(), Calculator.class));
		}

		// This label and the world clock, distance and other converters start plain explicit
		// intents with no extras, so each target screen starts with its own defaults.
		if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_smdistance))) {
			// Launch sub-activity via explicit Intent
			startActivity(new Intent(this.getActivity(), C_I_F_M_C.class));
		}

		// This entry is pinned by addMustCalcs and is not in any category list, so it is reachable
		// only in options 0 and 2.
		if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_feetinchcalc))) {
			// Launch sub-activity via explicit Intent
			startActivity(new Intent(this.getActivity(), Feetinchcalc.class));
		}
		
		if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_boardfoot))) {
			// Launch sub-activity via explicit Intent
			startActivity(new Intent(this.getActivity(), Boardfoot.class));
		}
		
		if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_lumberweight))) {
			// Launch activity via explicit Intent
			startActivity(new Intent(this.getActivity(), LumberWeight.class));
		}

		if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_logvolume))) {
			// Launch activity via explicit Intent
			startActivity(new Intent(this.getActivity(), Woodlogvolume.class));
		}
		
		
		if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_firewood))) {
			// Launch sub-activity via explicit Intent
			startActivity(new Intent(this.getActivity(), Firewood.class));
		}
		if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_firewoodmetric))) {
			// Launch sub-activity via explicit Intent
			startActivity(new Intent(this.getActivity(), FirewoodMetric.class));
		}
		if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_crown))) {
			// Launch sub-activity via explicit Intent
			startActivity(new Intent(this.getActivity(), Crown.class));
		}
		if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_circularslab))) {
			// Launch sub-activity via explicit Intent
			startActivity(new Intent(this.getActivity(), CircularSlab.class));
		}
		if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_concrete))) {
			// Launch sub-activity via explicit Intent
			startActivity(new Intent(this.getActivity(), ConcreteCalc.class));
		}

		if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_asphalt))) {
			// Launch sub-activity via explicit Intent
			startActivity(new Intent(this.getActivity(), AsphaltCalc.class));
		}
		
		if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_aggregate))) {
			// Launch sub-activity via explicit Intent
			startActivity(new Intent(this.getActivity(), Aggregate.class));
		}
		
		if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_drywall))) {
			// Launch sub-activity via explicit Intent
			startActivity(new Intent(this.getActivity(), Drywall.class));
		}
		
		if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_carpet))) {
			// Launch sub-activity via explicit Intent
			startActivity(new Intent(this.getActivity(), CarpetV2.class));
		}
		if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_carpetmetric))) {
			// Launch sub-activity via explicit Intent
			startActivity(new Intent(this.getActivity(), CarpetV2Metric.class));
		}
		
		if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_laminate))) {
			// Launch sub-activity via explicit Intent
			startActivity(new Intent(this.getActivity(), Laminate.class));
		}
		if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_laminatemetric))) {
			// Launch sub-activity via explicit Intent
			startActivity(new Intent(this.getActivity(), Laminatemetric.class));
		}
		
		if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_tile))) {
			// Launch sub-activity via explicit Intent
			startActivity(new Intent(this.getActivity(), Tile.class));
		}
		
		if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_paint))) {
			// Launch sub-activity via explicit Intent
			startActivity(new Intent(this.getActivity(), Paint.class));
		}
		if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_paintmetric))) {
			// Launch sub-activity via explicit Intent
			startActivity(new Intent(this.getActivity(), PaintMetric.class));
		}
		
		// The area label opens sqfya, while the square-foot pinned entry opens SqftCalc further
		// down.
		if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_area))) {
			// Launch sub-activity via explicit Intent
			startActivity(new Intent(this.getActivity(), sqfya.class));
		}
		
		if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_airconditioning))) {
			// Launch sub-activity via explicit Intent
			startActivity(new Intent(this.getActivity(), Airconditioning.class));
		}
		
		if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_roof))) {
			// Launch sub-activity via explicit Intent
			startActivity(new Intent(this.getActivity(), Roof.class));
		}

		if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_rafter))) {
			// Launch sub-activity via explicit Intent
			startActivity(new Intent(this.getActivity(), Rafter.class));
		}
		if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_mulch))) {
			// Launch sub-activity via explicit Intent
			startActivity(new Intent(this.getActivity(), Mulch.class));
		}
		if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_seed))) {
			// Launch sub-activity via explicit Intent
			startActivity(new Intent(this.getActivity(), Seed.class));
		}
		if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_stairs))) {
			// Launch sub-activity via explicit Intent
			startActivity(new Intent(this.getActivity(), Stairs.class));
		}
		if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_stairsmetric))) {
			// Launch sub-activity via explicit Intent
			startActivity(new Intent(this.getActivity(), StairsMetric.class));
		}

		if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_ohm))) {
			// Launch sub-activity via explicit Intent
			startActivity(new Intent(this.getActivity(), Ohms.class));
		}

		if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_dec2frac))) {
			// Launch sub-activity via explicit Intent
			startActivity(new Intent(this.getActivity(), Decimal2fraction.class));
		}
		if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_diagonal))) {
			// Launch sub-activity via explicit Intent
			startActivity(new Intent(this.getActivity(), Diagonal.class));
		}
		if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_rectangle))) {
			// Launch sub-activity via explicit Intent
			startActivity(new Intent(this.getActivity(), Rectangle.class));
		}
		if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_square))) {
			// Launch sub-activity via explicit Intent
			startActivity(new Intent(this.getActivity(), Square.class));
		}
		if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_circle))) {
			// Launch sub-activity via explicit Intent
			startActivity(new Intent(this.getActivity(), Circle.class));
		}
		if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_polygon))) {
			// Launch sub-activity via explicit Intent
			startActivity(new Intent(this.getActivity(), Polygon.class));
		}
		if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_righttriangle))) {
			// Launch sub-activity via explicit Intent
			startActivity(new Intent(this.getActivity(), RightTriangle.class));
		}

		if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_fract2percent))) {
			// Launch sub-activity via explicit Intent
			startActivity(new Intent(this.getActivity(), Fract2Percent.class));
		}
		if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_angle))) {
			// Launch sub-activity via explicit Intent
			startActivity(new Intent(this.getActivity(), AngleConv.class));
		}
		if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_power))) {
			// Launch sub-activity via explicit Intent
			startActivity(new Intent(this.getActivity(), Power.class));
		}
		if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_speed))) {
			// Launch sub-activity via explicit Intent
			startActivity(new Intent(this.getActivity(), Speed.class));
		}
		if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_deckbaluster))) {
			// Launch sub-activity via explicit Intent
			startActivity(new Intent(this.getActivity(), DeckBaluster.class));
		}
		// The BTU chart is reached from its own label, and it shares only its icon with the
		// firewood calculators.
		if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_btuchart))) {
			// Launch sub-activity via explicit Intent
			startActivity(new Intent(this.getActivity(), FireWoodBTUChart.class));
		}
		if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_paver))) {
			// Launch sub-activity via explicit Intent
			startActivity(new Intent(this.getActivity(), Paver.class));
		}

		if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_pavermetric))) {
			// Launch sub-activity via explicit Intent
			startActivity(new Intent(this.getActivity(), Pavermetric.class));
		}

		if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_woodfence))) {
			// Launch sub-activity via explicit Intent
			startActivity(new Intent(this.getActivity(), Woodfence.class));
		}
		if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_waterflowrate))) {
			// Launch activity via explicit Intent
			startActivity(new Intent(this.getActivity(), WaterFlowRate.class));
		}
		if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_plants))) {
			// Launch sub-activity via explicit Intent
			startActivity(new Intent(this.getActivity(), Plants.class));
		}
		if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_sod))) {
			// Launch sub-activity via explicit Intent
			startActivity(new Intent(this.getActivity(), Sod.class));
		}
		if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_voltagedrop))) {
			// Launch sub-activity via explicit Intent
			startActivity(new Intent(this.getActivity(), VoltageDrop.class));
		}

		// Imperial and metric variants open separate classes, so each unit system has its own
		// screen.
		if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_bmi))) {
			// Launch sub-activity via explicit Intent
			startActivity(new Intent(this.getActivity(), BmiAdult.class));
		}
		
		if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_bmimetric))) {
			// Launch sub-activity via explicit Intent
			startActivity(new Intent(this.getActivity(), BmiAdultMetric.class));
		}
		
		if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_cficalc))) {
			// Launch activity via explicit Intent
			startActivity(new Intent(this.getActivity(), CFI_Calc.class));
		}
		if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_cfrcalc))) {
			// Launch activity via explicit Intent
			startActivity(new Intent(this.getActivity(), CFR_Calc.class));
		}
		if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_energy))) {
			// Launch activity via explicit Intent
			startActivity(new Intent(this.getActivity(), Energy.class));
		}
		if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_torque))) {
			// Launch activity via explicit Intent
			startActivity(new Intent(this.getActivity(), Torque.class));
		}
		if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_force))) {
			// Launch activity via explicit Intent
			startActivity(new Intent(this.getActivity(), Force.class));
		}
		if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_flowrate))) {
			// Launch sub-activity via explicit Intent
			startActivity(new Intent(this.getActivity(), Flowrate.class));
		}
		if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_pressure))) {
			// Launch sub-activity via explicit Intent
			startActivity(new Intent(this.getActivity(), Pressure.class));
		}
		if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_liquid))) {
			// Launch sub-activity via explicit Intent
			startActivity(new Intent(this.getActivity(), GandL.class));
		}
		if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_brick))) {
			// Launch activity via explicit Intent
			startActivity(new Intent(this.getActivity(), Brick.class));
		}
		
			// From here on the blocks are indented one level deeper but are still top-level
			// statements of this method, evaluated in the same order as those above.
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_wallframingext))) {
				// Launch sub-activity via explicit Intent
				startActivity(new Intent(this.getActivity(), Wallframing_exterior.class));
			}
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_wallframingint))) {
				// Launch sub-activity via explicit Intent
				startActivity(new Intent(this.getActivity(), Wallframing_interior.class));
			}
			
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_tankrect))) {
				// Launch sub-activity via explicit Intent
				startActivity(new Intent(this.getActivity(), TankRect.class));
			}
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_tankrectmetric))) {
				// Launch sub-activity via explicit Intent
				startActivity(new Intent(this.getActivity(), TankRectMetric.class));
			}
			
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_diagonalfeetinch))) {
				// Launch activity via explicit Intent
				startActivity(new Intent(this.getActivity(), Diagonal_feetinch.class));
			}
			
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_tankcylindrical))) {
				// Launch sub-activity via explicit Intent
				startActivity(new Intent(this.getActivity(), TankCylindrical.class));
			}
			
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_fractsimplification))) {
				// Launch sub-activity via explicit Intent
				startActivity(new Intent(this.getActivity(), FractSimplification.class));
			}

			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_heater))) {
				// Launch sub-activity via explicit Intent
				startActivity(new Intent(this.getActivity(), Heater.class));
			}

			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_tilemetric))) {
				// Launch sub-activity via explicit Intent
				startActivity(new Intent(this.getActivity(), TileMetric.class));
			}

			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_mpg))) {
				// Launch sub-activity via explicit Intent
				startActivity(new Intent(this.getActivity(), mpg.class));
			}

			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_mpgmetric))) {
				// Launch sub-activity via explicit Intent
				startActivity(new Intent(this.getActivity(), mpg_metric.class));
			}

			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_wallpaper))) {
				// Launch sub-activity via explicit Intent
				startActivity(new Intent(this.getActivity(), Wallpaper.class));
			}

			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_wallpapermetric))) {
				// Launch sub-activity via explicit Intent
				startActivity(new Intent(this.getActivity(), Wallpaper_metric.class));
			}

			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_weight))) {
				// Launch activity via explicit Intent
				startActivity(new Intent(this.getActivity(), KandP.class));
			}

			// The world clock screen comes from the worldclock package rather than this one.
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_worldclock))) {
				// Launch activity via explicit Intent
				startActivity(new Intent(this.getActivity(), WorldClockActivity.class));
			}
			
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_boardfoot_metric))) {
				// Launch sub-activity via explicit Intent
				startActivity(new Intent(this.getActivity(), Boardfoot_metric.class));
			}
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_aggregate_metric))) {
				// Launch sub-activity via explicit Intent
				startActivity(new Intent(this.getActivity(), Aggregate_metric.class));
			}
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_concrete_metric))) {
				// Launch sub-activity via explicit Intent
				startActivity(new Intent(this.getActivity(), Concrete_metric.class));
			}
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_circularslab_metric))) {
				// Launch sub-activity via explicit Intent
				startActivity(new Intent(this.getActivity(), CircularSlab_metric.class));
			}
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_powercalc))) {
				// Launch activity via explicit Intent
				startActivity(new Intent(this.getActivity(), PowerCalc.class));
			}
			
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_mcmmmcalc))) {
				// Launch activity via explicit Intent
				startActivity(new Intent(this.getActivity(), McmmmCalc.class));
			}
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_ftinch2mcm))) {
				// Launch activity via explicit Intent
				startActivity(new Intent(this.getActivity(), FtInch2MCMConv.class));
			}	
			
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_asphalt_metric))) {
				// Launch sub-activity via explicit Intent
				startActivity(new Intent(this.getActivity(), Asphalt_metric.class));
			}	
			
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_discount))) {
				// Launch sub-activity via explicit Intent
				startActivity(new Intent(this.getActivity(), DiscountCalc.class));
			}

			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_ftmmath))) {
				// Launch sub-activity via explicit Intent
				startActivity(new Intent(this.getActivity(), FTMMath.class));
			}
			
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_arc))) {
				// Launch sub-activity via explicit Intent
				startActivity(new Intent(this.getActivity(), Arc.class));
			}
			
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_concrete_steps))) {
				// Launch sub-activity via explicit Intent
				startActivity(new Intent(this.getActivity(), ConcreteStepsCalc.class));
			}
			
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_concrete_steps_metric))) {
				// Launch sub-activity via explicit Intent
				startActivity(new Intent(this.getActivity(), ConcreteStepMetricCalc.class));
			}
			
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_concrete_curb_gutter))) {
				// Launch sub-activity via explicit Intent
				startActivity(new Intent(this.getActivity(), ConcreteCurbGutter.class));
			}
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_concrete_curb_gutter_metric))) {
				// Launch sub-activity via explicit Intent
				startActivity(new Intent(this.getActivity(), ConcreteCurbGutterMetric.class));
			}
			
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_golden_ratio))) {
				// Launch sub-activity via explicit Intent
				startActivity(new Intent(this.getActivity(), GoldenRatio.class));
			}
			
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_speeddistancetime))) {
				// Launch sub-activity via explicit Intent
				startActivity(new Intent(this.getActivity(), SpeedDistanceTime.class));
			}
			// Travel time opens the same SpeedDistanceTime class as speed-distance-time, and the
			// intent carries no extra, so both labels open an identical screen.
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_traveltime))) {
				// Launch sub-activity via explicit Intent
				startActivity(new Intent(this.getActivity(), SpeedDistanceTime.class));
			}
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_density))) {
				// Launch sub-activity via explicit Intent
				startActivity(new Intent(this.getActivity(), Density.class));
			}
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_distance))) {
				// Launch sub-activity via explicit Intent
				startActivity(new Intent(this.getActivity(), KandM.class));
			}
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_shipping_density))) {
				// Launch sub-activity via explicit Intent
				startActivity(new Intent(this.getActivity(), ShippingDensity.class));
			}
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_shipping_density_metric))) {
				// Launch sub-activity via explicit Intent
				startActivity(new Intent(this.getActivity(), ShippingDensityMetric.class));
			}
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_currencyconv))) {
				// Launch activity via explicit Intent
				startActivity(new Intent(this.getActivity(), CurrencyConv.class));
			}
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_date_duration))) {
				// Launch activity via explicit Intent
				startActivity(new Intent(this.getActivity(), DateDuration.class));
			}
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_tipcalc))) {
				// Launch activity via explicit Intent
				startActivity(new Intent(this.getActivity(), TipCalc.class));
			}
			// The square-foot and cubic-foot targets are only reachable through the entries pinned
			// for options 0 and 2.
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_sqftcalc))) {
				// Launch activity via explicit Intent
				startActivity(new Intent(this.getActivity(), SqftCalc.class));
			}
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_cuftcalc))) {
				// Launch activity via explicit Intent
				startActivity(new Intent(this.getActivity(), CuftCalc.class));
			}
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_sqftcuftcalc))) {
				// Launch activity via explicit Intent
				startActivity(new Intent(this.getActivity(), SqftCuftCalc.class));
			}
			// Basic calculator and fraction calculator both start Calculator from the
			// newcalculator package.
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_basiccalc))) {
				// Launch activity via explicit Intent
				startActivity(new Intent(this.getActivity(), Calculator.class));
			}
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_loan))) {
				// Launch sub-activity via explicit Intent
				startActivity(new Intent(this.getActivity(), Loan.class));
			}
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_rainwater))) {
				// Launch sub-activity via explicit Intent
				startActivity(new Intent(this.getActivity(), Rainwater.class));
			}
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_rainwater_metric))) {
				// Launch sub-activity via explicit Intent
				startActivity(new Intent(this.getActivity(), Rainwater_metric.class));
			}
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_oilmix))) {
				// Launch sub-activity via explicit Intent
				startActivity(new Intent(this.getActivity(), Oilmix.class));
			}
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_oilmix_metric))) {
				// Launch sub-activity via explicit Intent
				startActivity(new Intent(this.getActivity(), Oilmix_metric.class));
			}	
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_mflux))) {
				// Launch sub-activity via explicit Intent
				startActivity(new Intent(this.getActivity(), Mflux.class));
			}	
			
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_temperature))) {
				// Launch sub-activity via explicit Intent
				startActivity(new Intent(this.getActivity(), CandF.class));
			}	
			
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_rvalue))) {
				// Launch sub-activity via explicit Intent
				startActivity(new Intent(this.getActivity(), Rvalue.class));
			}	
			// Only reachable where the graph label was added, at or above the FROYO SDK level.
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_graph))) {
				// Launch sub-activity via explicit Intent
				startActivity(new Intent(this.getActivity(), GraphMain.class));
			}
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_resistor))) {
				// Launch sub-activity via explicit Intent
				startActivity(new Intent(this.getActivity(), ResistorCalc.class));
			}	
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_resistor5))) {
				// Launch sub-activity via explicit Intent
				startActivity(new Intent(this.getActivity(), Resistor6Calc.class));
			}	
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_slope))) {
				// Launch sub-activity via explicit Intent
				startActivity(new Intent(this.getActivity(), Slope.class));
			}	
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_pcb))) {
				// Launch sub-activity via explicit Intent
				startActivity(new Intent(this.getActivity(), Pcb.class));
			}	
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_roofpicth))) {
				// Launch sub-activity via explicit Intent
				startActivity(new Intent(this.getActivity(), RoofPitchAngle.class));
			}	
			
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_blockfill))) {
				// Launch sub-activity via explicit Intent
				startActivity(new Intent(this.getActivity(), BlockFill.class));
			}	
			
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_excavation))) {
				// Launch sub-activity via explicit Intent
				startActivity(new Intent(this.getActivity(), Excavation.class));
			}	
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_excavation_metric))) {
				// Launch sub-activity via explicit Intent
				startActivity(new Intent(this.getActivity(), ExcavationMetric.class));
			}	

			// The disclaimer label opens StorageHelp. It is excluded from the recent list like the
			// other pinned meta entries.
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_disclaimer))) {
				// Launch sub-activity via explicit Intent
				startActivity(new Intent(this.getActivity(), StorageHelp.class));
			}
			
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_rafterlen_runrise))) {
				// Launch sub-activity via explicit Intent
				startActivity(new Intent(this.getActivity(), RafterLen_RunRise.class));
			}

			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_rafterlen_runrise_m))) {
				// Launch sub-activity via explicit Intent
				startActivity(new Intent(this.getActivity(), RafterLen_RunRise_m.class));
			}

			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_rafterlen_pitchrun))) {
				// Launch sub-activity via explicit Intent
				startActivity(new Intent(this.getActivity(), RafterLen_PitchRun.class));
			}

			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_rafterlen_pitchrun_m))) {
				// Launch sub-activity via explicit Intent
				startActivity(new Intent(this.getActivity(), RafterLen_PitchRun_m.class));
			}

			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_rafterlen_pitchrise))) {
				// Launch sub-activity via explicit Intent
				startActivity(new Intent(this.getActivity(), RafterLen_PitchRise.class));
			}

			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_rafterlen_pitchrise_m))) {
				// Launch sub-activity via explicit Intent
				startActivity(new Intent(this.getActivity(), RafterLen_PitchRise_m.class));
			}
			
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_computer))) {
				// Launch activity via explicit Intent
				startActivity(new Intent(this.getActivity(), Computer.class));
			}

			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_time))) {
				// Launch activity via explicit Intent
				startActivity(new Intent(this.getActivity(), Time.class));
			}

			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_bdftlnft))) {
				// Launch activity via explicit Intent
				startActivity(new Intent(this.getActivity(), BdftLnft.class));
			}

			// The time tracker, pinned at the top in both builds, opens WorkMain.
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_timetracker))) {
				// Launch sub-activity via explicit Intent
				startActivity(new Intent(this.getActivity(), WorkMain.class));
			}
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_oilpressuregradient))) {
				// Launch activity via explicit Intent
				startActivity(new Intent(this.getActivity(), OilPD.class));
			}
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_oilhydrostaticpressure))) {
				// Launch activity via explicit Intent
				startActivity(new Intent(this.getActivity(), OilHP.class));
			}
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_oilpressure2mud))) {
				// Launch activity via explicit Intent
				startActivity(new Intent(this.getActivity(), OilPMud.class));
			}
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_oilsg))) {
				// Launch activity via explicit Intent
				startActivity(new Intent(this.getActivity(), OilSG.class));
			}
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_eqcirculatingdensity))) {
				// Launch activity via explicit Intent
				startActivity(new Intent(this.getActivity(), OilECD.class));
			}
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_maxmudweight))) {
				// Launch activity via explicit Intent
				startActivity(new Intent(this.getActivity(), OilMaxMW.class));
			}
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_annularvelocity))) {
				// Launch activity via explicit Intent
				startActivity(new Intent(this.getActivity(), OilAnnularVel.class));
			}
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_hydraulichp))) {
				// Launch activity via explicit Intent
				startActivity(new Intent(this.getActivity(), OilHydraulic.class));
			}
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_formationtemp))) {
				// Launch activity via explicit Intent
				startActivity(new Intent(this.getActivity(), OilFT.class));
			}
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_pumpoutput))) {
				// Launch activity via explicit Intent
				startActivity(new Intent(this.getActivity(), OilPumpOutput.class));
			}
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_buoyancy))) {
				// Launch activity via explicit Intent
				startActivity(new Intent(this.getActivity(), OilBuoyancy.class));
			}
			
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_deckboard))) {
				// Launch activity via explicit Intent
				startActivity(new Intent(this.getActivity(), DeckBoard.class));
			}
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_spacing))) {
				// Launch activity via explicit Intent
				startActivity(new Intent(this.getActivity(), Spacing.class));
			}
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_spacing_metric))) {
				// Launch activity via explicit Intent
				startActivity(new Intent(this.getActivity(), Spacing_metric.class));
			}
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_dmstodeg))) {
				// Launch activity via explicit Intent
				startActivity(new Intent(this.getActivity(), Dms2decd.class));
			}
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_resistanceconv))) {
				// Launch activity via explicit Intent
				startActivity(new Intent(this.getActivity(), ResistanceConv.class));
			}
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_wiresize))) {
				// Launch activity via explicit Intent
				startActivity(new Intent(this.getActivity(), WireSize.class));
			}
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_voltagedrop12N24))) {
				// Launch activity via explicit Intent
				startActivity(new Intent(this.getActivity(), VoltDropAcDC.class));
			}
			
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_rebarweight))) {
				// Launch activity via explicit Intent
				startActivity(new Intent(this.getActivity(), Rebar_weight.class));
			}
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_metaldensity))) {
				// Launch activity via explicit Intent
				startActivity(new Intent(this.getActivity(), MetalDensity.class));
			}
			
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_concreteweight))) {
				// Launch sub-activity via explicit Intent
				startActivity(new Intent(this.getActivity(), ConcreteWeight.class));
			}
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_concreteweight_metric))) {
				// Launch sub-activity via explicit Intent
				startActivity(new Intent(this.getActivity(), ConcreteWeightMetric.class));
			}

			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_trapezoid))) {
				// Launch activity via explicit Intent
				startActivity(new Intent(this.getActivity(), Trapezoid.class));
			}
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_trapezoid_metric))) {
				// Launch activity via explicit Intent
				startActivity(new Intent(this.getActivity(), Trapezoid_metric.class));
			}

			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_offsetbender))) {
				// Launch activity via explicit Intent
				startActivity(new Intent(this.getActivity(), OffsetBends.class));
			}
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_offsetbender_ftin))) {
				// Launch activity via explicit Intent
				startActivity(new Intent(this.getActivity(), OffsetBendsFtin.class));
			}

			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_drillsize))) {
				// Launch activity via explicit Intent
				startActivity(new Intent(this.getActivity(), DrillbitSizeV2.class));
			}
			
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_airconditioning_metric))) {
				// Launch activity via explicit Intent
				startActivity(new Intent(this.getActivity(), AirconditioningMetric.class));
			}
			
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_drywall_metric))) {
				// Launch activity via explicit Intent
				startActivity(new Intent(this.getActivity(), DrywallMetric.class));
			}
			
			// The 3-4-5 rule opens Diagonal_feetinch, the same class as the diagonal feet-inch
			// label, while its metric variant has its own class.
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_345rule))) {
				// Launch activity via explicit Intent
				startActivity(new Intent(this.getActivity(), Diagonal_feetinch.class));
			}
			
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_345rule_metric))) {
				// Launch activity via explicit Intent
				startActivity(new Intent(this.getActivity(), Diagonal_metric.class));
			}
			
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_metalweight))) {
				// Launch activity via explicit Intent
				startActivity(new Intent(this.getActivity(), SteelWeight.class));
			}
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_charge))) {
				// Launch activity via explicit Intent
				startActivity(new Intent(this.getActivity(), Charge.class));
			}
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_enthalpy))) {
				// Launch activity via explicit Intent
				startActivity(new Intent(this.getActivity(), Enthalpy.class));
			}
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_mower))) {
				// Launch activity via explicit Intent
				startActivity(new Intent(this.getActivity(), Mower.class));
			}
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_fuelconsumption))) {
				// Launch activity via explicit Intent
				startActivity(new Intent(this.getActivity(), FuelConsumption.class));
			}
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_pressuretemp))) {
				// Launch activity via explicit Intent
				startActivity(new Intent(this.getActivity(), PressureTempChart.class));
			}
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_grade2degree))) {
				// Launch activity via explicit Intent
				startActivity(new Intent(this.getActivity(), Grade2Degrees.class));
			}
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_percentgradeftin))) {
				// Launch activity via explicit Intent
				startActivity(new Intent(this.getActivity(), PercentGrade.class));
			}
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_percentgrademetric))) {
				// Launch activity via explicit Intent
				startActivity(new Intent(this.getActivity(), PercentGradeMetric.class));
			}
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_wrenchconv))) {
				// Launch activity via explicit Intent
				startActivity(new Intent(this.getActivity(), WrenchConvChart.class));
			}
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_powerwash))) {
				// Launch activity via explicit Intent
				startActivity(new Intent(this.getActivity(), PressureWash.class));
			}
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_sinebar))) {
				// Launch activity via explicit Intent
				startActivity(new Intent(this.getActivity(), SineBar.class));
			}
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_voltagedivider))) {
				// Launch activity via explicit Intent
				startActivity(new Intent(this.getActivity(), VoltageDivider.class));
			}
			
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_led_resistor))) {
				// Launch activity via explicit Intent
				startActivity(new Intent(this.getActivity(), LedResistor.class));
			}
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_led_resistor_series))) {
				// Launch activity via explicit Intent
				startActivity(new Intent(this.getActivity(), LedResistorSeries.class));
			}
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_led_resistor_parallel))) {
				// Launch activity via explicit Intent
				startActivity(new Intent(this.getActivity(), LedResistorParallel.class));
			}
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_freq_wave_energy))) {
				// Launch activity via explicit Intent
				startActivity(new Intent(this.getActivity(), FreqWaveEnergy.class));
			}
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_brick_mortar))) {
				// Launch activity via explicit Intent
				startActivity(new Intent(this.getActivity(), MortarBrick.class));
			}
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_block_mortar))) {
				// Launch activity via explicit Intent
				startActivity(new Intent(this.getActivity(), MortarBlock.class));
			}
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_sandmix))) {
				// Launch activity via explicit Intent
				startActivity(new Intent(this.getActivity(), Sand.class));
			}
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_concretehole))) {
				// Launch activity via explicit Intent
				startActivity(new Intent(this.getActivity(), ConcretePost.class));
			}
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_greenlog))) {
				// Launch activity via explicit Intent
				startActivity(new Intent(this.getActivity(), WoodGreenLogWeight.class));
			}
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_sprayfoam))) {
				// Launch activity via explicit Intent
				startActivity(new Intent(this.getActivity(), Sprayfoam.class));
			}
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_watts2amps))) {
				// Launch activity via explicit Intent
				startActivity(new Intent(this.getActivity(), Watts2Amps.class));
			}
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_amps2watts))) {
				// Launch activity via explicit Intent
				startActivity(new Intent(this.getActivity(), Amps2Watts.class));
			}
			
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_sealant_rect))) {
				// Launch activity via explicit Intent
				startActivity(new Intent(this.getActivity(), Sealant_rect.class));
			}
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_sealant_cyl))) {
				// Launch activity via explicit Intent
				startActivity(new Intent(this.getActivity(), Sealant_cyl.class));
			}
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_silverratio))) {
				// Launch activity via explicit Intent
				startActivity(new Intent(this.getActivity(), SilverRatio.class));
			}
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_ratiocalc))) {
				// Launch activity via explicit Intent
				startActivity(new Intent(this.getActivity(), RatioCalc.class));
			}
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_aviationfuel_jeta1))) {
				// Launch activity via explicit Intent
				startActivity(new Intent(this.getActivity(), AviationFuel.class));
			}
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_aviationfuel_100ll))) {
				// Launch activity via explicit Intent
				startActivity(new Intent(this.getActivity(), AviationFuel100ll.class));
			}
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_feedrate))) {
				// Launch activity via explicit Intent
				startActivity(new Intent(this.getActivity(), Feedrate.class));
			}
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_smm))) {
				// Launch activity via explicit Intent
				startActivity(new Intent(this.getActivity(), smm_rpm.class));
			}
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_sfpm))) {
				// Launch activity via explicit Intent
				startActivity(new Intent(this.getActivity(), sfpm_rpm.class));
			}
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_hptrpm))) {
				// Launch activity via explicit Intent
				startActivity(new Intent(this.getActivity(), hp_t_rpm.class));
			}
			
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_tapdrill))) {
				// Launch activity via explicit Intent
				startActivity(new Intent(this.getActivity(), Tapdrill.class));
			}
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_tapdrill_metric))) {
				// Launch activity via explicit Intent
				startActivity(new Intent(this.getActivity(), Tapdrill_metric.class));
			}
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_segmentcalc))) {
				// Launch activity via explicit Intent
				startActivity(new Intent(this.getActivity(), SegmentCalc.class));
			}
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_segmentcalcmetric))) {
				// Launch activity via explicit Intent
				startActivity(new Intent(this.getActivity(), SegmentCalcMetric.class));
			}
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_lumenswatts))) {
				// Launch activity via explicit Intent
				startActivity(new Intent(this.getActivity(), LumensWatts.class));
			}
			// The metal detector is listed only under options 0 and 4, so those are the only lists
			// where this branch can be reached without a search.
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_metaldetector))) {
				startActivity(new Intent(this.getActivity(), MetalDetector.class));
			}
			// Notepad opens the swiftnotes screen and is excluded from the recent list.
			if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_notepad))) {
				startActivity(new Intent(this.getActivity(), MainActivityNotes.class));
			}
		

		// Opens a store page through an ACTION_VIEW intent with a market URI. If no installed app
		// handles it, startActivity throws and the catch shows the error message in a long toast.
		if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_adfree))) {
			try
			{
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.android.handymancalckey")));
			} catch (Exception e) { 
				Toast.makeText(this.getActivity(),"Cannot start Google Play Application!! Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
			}
		}
		// Same store-page approach as the ad-free entry, for a separate app's listing.
		if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_sdcardapp))) {
			try
			{
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.android.storagereport")));
			} catch (Exception e) { 
				Toast.makeText(this.getActivity(),"Cannot start Google Play Application!! Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
			}
		}
		
		// The dial pad label opens ExpenseListActivity from the moneybalance package. Any failure
		// to start it is caught and shown in a long toast with the same wording as the store
		// entries.
		if (AAItems.get(position).equals(this.getActivity().getString(R.string.menu_dialpad))) {
			try
			{
				startActivity(new Intent(this.getActivity(), ExpenseListActivity.class));
			} catch (Exception e) { 
				Toast.makeText(this.getActivity(),"Cannot start Google Play Application!! Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
			}
		}

	}
	
	
	/**
	 * Packs the sort option into the arguments bundle that onCreateView reads under "SORT".
	 * Creating the fragment this way guarantees getArguments() is not null there; values outside 0
	 * to 4 show all labels.
	 */
	public static TimberandLumberCalculatorActivity newInstance(int someInt) {
	    TimberandLumberCalculatorActivity myFragment = new TimberandLumberCalculatorActivity();

	    Bundle args = new Bundle();
	    args.putInt("SORT", someInt);
	    myFragment.setArguments(args);

	    return myFragment;
	}

}
