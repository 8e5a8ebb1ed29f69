/*
 * Shows the user's favorite or recently used calculators as a list with icons, and opens the
 * matching calculator screen when a row is tapped. onCreateView reads the "ACTION" argument to
 * choose which newline-separated list to load from the "MAIN_CALC" preferences file,
 * RECENTCALCLIST or FAVCALCLIST. It fills ListItems, loads every icon through loadIcons and binds
 * myArrayAdapter, whose getView asks getIcon4file for each row's icon. Tapping a row moves that
 * label to the front of RECENTCALCLIST, may show the one-time buy dialog, and then compares the
 * label with localized menu strings to start an activity. Row labels are the display strings
 * themselves, so icon and screen lookups succeed only when a stored label exactly equals a current
 * string resource.
 */
package malaya.net.android.CalcConstruction;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

import malaya.net.android.CalcConstruction.newcalculator.Calculator;
import malaya.net.android.CalcConstruction.swiftnotes.MainActivityNotes;
import malaya.net.android.CalcConstruction.worldclock.WorldClockActivity;

/**
 * Acts as its own click listener for the two buttons. setListAdapter and the two-argument
 * findViewById used below are inherited from BaseListFragment.
 */
public class FavoriteCalc extends BaseListFragment implements View.OnClickListener {
	/**
	 * configure opens the favorites picker and shortcut offers a home-screen shortcut.
	 * onCreateView hides shortcut in both modes, and hides configure as well in the recent mode.
	 */
	Button configure, shortcut;
	/**
	 * Used only in onActivityResult, where it is checked for null before the list is forced to
	 * redraw.
	 */
	ListView listview;
	/**
	 * Row labels in display order. The adapter is built on this same ArrayList object and getView
	 * also reads it directly by position, so it must be changed in place with clear and add,
	 * followed by notifyDataSetChanged. Assigning a new list here would leave the adapter showing
	 * the old one.
	 */
	ArrayList<String> ListItems;
	/**
	 * Created once per onCreateView on top of ListItems. onActivityResult calls
	 * notifyDataSetChanged on it after refilling the list.
	 */
	myArrayAdapter<String> adapter;

	/**
	 * isFav is set when the favorites list is loaded, and showBuyDialog uses it to pick the
	 * favorites wording. isRecent is set in the recent mode. In this class both are only ever set
	 * to true, never back to false.
	 */
	boolean isFav = false,isRecent=false;

	int mCurCheckPosition = 0;
	/**
	 * Name of the private SharedPreferences file that holds both RECENTCALCLIST and FAVCALCLIST.
	 * onListItemClick writes RECENTCALCLIST as labels that each end with a newline, and both keys
	 * are read back by splitting on newline.
	 */
	public static final String myPREFERENCES = "MAIN_CALC";
	/**
	 * The last list read from preferences, already split on newline. It stays as it was when the
	 * key is missing, which means null for a new instance. onCreateView and onActivityResult both
	 * fill it, and onListItemClick declares a local variable with the same name that shadows it.
	 */
	String[] fileList;
	/**
	 * Static, so one value is shared by every instance in the process. After a row tap has shown
	 * the buy dialog once, it stays false for the rest of the process. onCreateView also sets it
	 * false whenever APP_LITE_VERSION is false, so the full version never shows the dialog from a
	 * row tap.
	 */
	static boolean showPaidDialog = true;
	/**
	 * onCreateView replaces this default with the "ACTION" argument, which can be null. The shown
	 * code only checks whether the value contains "RECENT".
	 */
	String action = "FAVOTITE";

	/**
	 * Loads every row icon from resources into the Drawable fields declared below. getIcon4file
	 * only returns those fields, so this must run while the fragment is attached, when
	 * getActivity() is not null, and before the adapter draws any row. onCreateView calls it just
	 * before it creates the adapter. It uses the one-argument Resources.getDrawable, which does
	 * not apply a theme.
	 */
	public void loadIcons(){
		// getIcon4file returns this for both the aggregate label and the metric aggregate label.
		aggregate_img = getActivity().getResources().getDrawable(
				R.drawable.aggregate48x48);
		// Used for both the imperial and the metric air conditioning labels.
		airconditioning_img = getActivity().getResources().getDrawable(
				R.drawable.airconditioning48x48);
		// Used for the angle converter label and for the degrees-minutes-seconds to decimal
		// degrees label.
		angle_img = getActivity().getResources().getDrawable(
				R.drawable.angle48x48);
		// Used for both the asphalt label and the metric asphalt label.
		asphalt_img = getActivity().getResources().getDrawable(
				R.drawable.asphalt48x48);
		exit_img = getActivity().getResources().getDrawable(
				R.drawable.exit48x48);
		// Used for both the imperial and the metric BMI labels.
		bmi_img = getActivity().getResources().getDrawable(R.drawable.bmi48x48);
		// Used for both the board foot label and the metric board foot label.
		boardfoott_img = getActivity().getResources().getDrawable(
				R.drawable.boardfoot48x48);
		// Used for the brick calculator label and the brick mortar label.
		brick_img = getActivity().getResources().getDrawable(
				R.drawable.brick48x48);
		// Used for the fraction calculator label and the basic calculator label. onListItemClick
		// starts the same Calculator activity for both.
		calculator_img = getActivity().getResources().getDrawable(
				R.drawable.calculator48x48);
		// Used for both the imperial and the metric carpet labels.
		carpet_img = getActivity().getResources().getDrawable(
				R.drawable.carpet48x48);
		circle_img = getActivity().getResources().getDrawable(
				R.drawable.circle48x48);
		circularslab_img = getActivity().getResources().getDrawable(
				R.drawable.circularslab48x48);
		// The most shared icon. It is returned for the concrete, metric concrete, both concrete
		// steps, both curb and gutter, block fill, both concrete weight and concrete hole labels.
		concrete_img = getActivity().getResources().getDrawable(
				R.drawable.concrete48x48);
		dec_fraction_img = getActivity().getResources().getDrawable(
				R.drawable.dec_fraction48x48);
		// Used for the deck baluster label and for both spacing labels.
		deckbaluster_img = getActivity().getResources().getDrawable(
				R.drawable.deckbaluster48x48);
		// Used for the diagonal label, the feet-inch diagonal label and both 3-4-5 rule labels.
		diagonal_img = getActivity().getResources().getDrawable(
				R.drawable.diagonal2_48x48);
		drywall_img = getActivity().getResources().getDrawable(
				R.drawable.drywall48x48);
		// Used for the cficalc, cfrcalc, voltage drop, wire size, 12/24 volt voltage drop and
		// voltage divider labels.
		electric_img = getActivity().getResources().getDrawable(
				R.drawable.electric48x48);
		// Used for the energy converter label and the frequency, wavelength and energy label.
		energy_img = getActivity().getResources().getDrawable(
				R.drawable.energy48x48);
		// Used for the feet-inch calculator, mcmmmcalc, ftinch2mcm, ftmmath, square foot, cubic
		// foot and square/cubic foot labels.
		feetinch_img = getActivity().getResources().getDrawable(
				R.drawable.feetinch48x48);
		// Used for the firewood label, the metric firewood label and the firewood BTU chart label.
		firewood_img = getActivity().getResources().getDrawable(
				R.drawable.firewood48x48);
		force_img = getActivity().getResources().getDrawable(
				R.drawable.force48x48);
		frac2percent_img = getActivity().getResources().getDrawable(
				R.drawable.frac2percent48x43);
		grassseed_img = getActivity().getResources().getDrawable(
				R.drawable.grassseed48x48);
		laminate_img = getActivity().getResources().getDrawable(
				R.drawable.laminate48x48);
		liquidunit_img = getActivity().getResources().getDrawable(
				R.drawable.liquidunit48x48);
		// Used for the lumber weight, log volume, board foot to linear foot and green log labels.
		lumberlog_img = getActivity().getResources().getDrawable(
				R.drawable.lumberlog48x48);
		mulch_img = getActivity().getResources().getDrawable(
				R.drawable.mulch48x48);
		// Used for the Ohm's law label, both resistor colour code labels and the resistance
		// converter label.
		ohm_img = getActivity().getResources().getDrawable(R.drawable.ohm48x48);
		// Used for both the imperial and the metric paint labels.
		paint_img = getActivity().getResources().getDrawable(
				R.drawable.paint48x48);
		// Used for both the imperial and the metric paver labels.
		pavers_img = getActivity().getResources().getDrawable(
				R.drawable.pavers48x48);
		plants_img = getActivity().getResources().getDrawable(
				R.drawable.plants48x48);
		polygon_img = getActivity().getResources().getDrawable(
				R.drawable.polygon48x48);
		power_img = getActivity().getResources().getDrawable(
				R.drawable.power48x48);
		// Used for the rafter label and the three grade labels: grade to degrees, percent grade in
		// feet-inch and metric percent grade.
		rafterangle_img = getActivity().getResources().getDrawable(
				R.drawable.rafterangle48x48);
		rectangle_img = getActivity().getResources().getDrawable(
				R.drawable.rectangle48x48);
		righttriangle_img = getActivity().getResources().getDrawable(
				R.drawable.righttriangle48x48);
		// Used for the roof label, the roof pitch label and all six rafter length labels.
		roof_img = getActivity().getResources().getDrawable(
				R.drawable.roof48x48);
		sod_img = getActivity().getResources().getDrawable(R.drawable.sod48x48);
		// Used for the speed converter label, the speed-distance-time label and the travel time
		// label.
		speed_img = getActivity().getResources().getDrawable(
				R.drawable.speed48x48);
		square_img = getActivity().getResources().getDrawable(
				R.drawable.square48x48);
		// Used for both the imperial and the metric stairs labels.
		stairs_img = getActivity().getResources().getDrawable(
				R.drawable.stairs48x48);
		// Used for both the tile label and the metric tile label.
		tile_img = getActivity().getResources().getDrawable(
				R.drawable.tile48x48);
		torque_img = getActivity().getResources().getDrawable(
				R.drawable.torque48x48);
		volumeflow_img = getActivity().getResources().getDrawable(
				R.drawable.volumeflow48x48);
		waterflow_img = getActivity().getResources().getDrawable(
				R.drawable.waterflow48x48);
		woodfence_img = getActivity().getResources().getDrawable(
				R.drawable.woodfence48x48);
		exit_img = getActivity().getResources().getDrawable(
				R.drawable.exit48x48);
		lumber_img = getActivity().getResources().getDrawable(
				R.drawable.lumber48x48);
		// The fallback that getIcon4file returns for any label it does not recognize. For example,
		// the metal detector, ad-free and SD card entries are not in its chain and get this icon.
		iclauncher_img = getActivity().getResources().getDrawable(
				R.drawable.ic_launcher);
		length_img = getActivity().getResources().getDrawable(
				R.drawable.length48x48);
		// Used only for the area label, which onListItemClick sends to sqfya.
		area_img = getActivity().getResources().getDrawable(
				R.drawable.area48x48);
		crown_img = getActivity().getResources().getDrawable(
				R.drawable.crownmold48x48);
		pressure_img = getActivity().getResources().getDrawable(
				R.drawable.pressure48x48);
		// Returned for the favorites menu label itself, so that entry gets a star-style icon
		// wherever it appears in a list.
		favorite_img = getActivity().getResources().getDrawable(
				R.drawable.favorite48x48);
		wallframing_img = getActivity().getResources().getDrawable(
				R.drawable.wallframing_ext48x48);
		// Used for both rectangular tank labels and both rainwater labels.
		tankrect_img = getActivity().getResources().getDrawable(
				R.drawable.tankrect48x48);
		tankcylindrical_img = getActivity().getResources().getDrawable(
				R.drawable.tankcylindrical48x48);
		fraction_img = getActivity().getResources().getDrawable(
				R.drawable.fraction48x48);
		heater_img = getActivity().getResources().getDrawable(
				R.drawable.heater48x48);
		// Used for the notepad label, which starts MainActivityNotes and is never recorded in the
		// recent list.
		notepad_img = getActivity().getResources().getDrawable(
				R.drawable.app_notes);
		// Used for both MPG labels and both oil mix labels.
		mpg_img = getActivity().getResources()
				.getDrawable(R.drawable.mpg48x48);
		wallpaper_img = getActivity().getResources().getDrawable(
				R.drawable.wallpaper32x32);
		world_img = getActivity().getResources().getDrawable(
				R.drawable.world48x48);
		weight_img = getActivity().getResources().getDrawable(
				R.drawable.weight48x48);
		// Used for the power calculator, watts to amps and amps to watts labels.
		powercalc_img = getActivity().getResources().getDrawable(
				R.drawable.power_icon32x32);
		// Used only for the discount calculator label.
		percent_img = getActivity().getResources().getDrawable(
				R.drawable.percent32x32);
		arc_img = getActivity().getResources().getDrawable(
				R.drawable.arc32x32);
		phi_img = getActivity().getResources().getDrawable(R.drawable.phi);
		// Returned for the recent calculators menu label.
		recent_img = getActivity().getResources().getDrawable(
				R.drawable.recent);
		speedt_img = getActivity().getResources().getDrawable(
				R.drawable.speed);
		// Used for both the density label and the metal density label.
		density_img = getActivity().getResources().getDrawable(
				R.drawable.density32x32);
		m2km_img = getActivity().getResources().getDrawable(R.drawable.m2km48x48);
		// Used for the currency converter, tip calculator and loan labels.
		currency_img = getActivity().getResources().getDrawable(R.drawable.currency48x48);
		// Used for both the imperial and the metric shipping density labels.
		shipping_img = getActivity().getResources().getDrawable(R.drawable.shippingbox);
		// Used for the date duration, time converter, time tracker and to-do labels. Only the
		// to-do label has no matching launch branch in onListItemClick.
		timeconv_img = getActivity().getResources().getDrawable(R.drawable.timeconv48x48);
		// Used for both the mflux label and the charge label.
		mflux_img = getActivity().getResources().getDrawable(R.drawable.mflux);
		temperature_img = getActivity().getResources().getDrawable(R.drawable.temprerature48x48);
		// Used for both the R-value label and the spray foam label.
		insulation_img = getActivity().getResources().getDrawable(R.drawable.foam_insulation);
		graph_img = getActivity().getResources().getDrawable(R.drawable.graph);
		slope_img = getActivity().getResources().getDrawable(R.drawable.slope);
		pcb_img = getActivity().getResources().getDrawable(R.drawable.pcb);
		excavation_img = getActivity().getResources().getDrawable(R.drawable.excavation32x32);		
		disclaimer_img=getActivity().getResources().getDrawable(R.drawable.disclaimer32x32);
		computer_img=getActivity().getResources().getDrawable(R.drawable.computer48x48);
		// Used for all eleven oil-field labels, from pressure gradient through buoyancy.
		oildrilling_img=getActivity().getResources().getDrawable(R.drawable.oildrill);
		deckboard_img=getActivity().getResources().getDrawable(R.drawable.deck);
		rebar_img=getActivity().getResources().getDrawable(R.drawable.rebar32x32);
		trapezoid_img=getActivity().getResources().getDrawable(R.drawable.trapezoid32x32);
		bender_img=getActivity().getResources().getDrawable(R.drawable.bender);
		// Used for the drill size label and both tap drill labels.
		drill_img=getActivity().getResources().getDrawable(R.drawable.drill);
		metal_img=getActivity().getResources().getDrawable(R.drawable.metal);
		enthalpy_img=getActivity().getResources().getDrawable(R.drawable.enthalpy32x32);
		mower_img=getActivity().getResources().getDrawable(R.drawable.mower32x32);
		// Used for the fuel consumption label and both aviation fuel labels.
		fuel_img=getActivity().getResources().getDrawable(R.drawable.fuel32x32);
		// Used only for the pressure-temperature chart label.
		refrigerant_img=getActivity().getResources().getDrawable(R.drawable.refrigerant32x32);
		wrench_img=getActivity().getResources().getDrawable(R.drawable.wrench32x32);
		powerwash_img=getActivity().getResources().getDrawable(R.drawable.pressurewash32x32);
		sine_img=getActivity().getResources().getDrawable(R.drawable.sine32x32);
		// Used for all three LED resistor labels: single, series and parallel.
		led_img=getActivity().getResources().getDrawable(R.drawable.led32x32);
		sand_img= getActivity().getResources().getDrawable(R.drawable.sand32x32);
		block_img= getActivity().getResources().getDrawable(R.drawable.block32x32);
		silverratio_img= getActivity().getResources().getDrawable(R.drawable.silver_ratio32x32);
		// Used for both the rectangular and the cylindrical sealant labels.
		sealant_img =getActivity().getResources().getDrawable(R.drawable.sealant32x32);
		ratiocalc_img =getActivity().getResources().getDrawable(R.drawable.ratio32x32);
		// Used for the feed rate, smm, sfpm and hptrpm machining labels.
		machine_img =getActivity().getResources().getDrawable(R.drawable.machine32x32);
		// Used for both the segment calculator label and the metric segment calculator label.
		woodturning_img =getActivity().getResources().getDrawable(R.drawable.woodturning32x32);
		
	}
	/**
	 * One field per icon. Each is null until loadIcons runs, and many are shared by several labels
	 * in getIcon4file.
	 */
	Drawable exit_img, 
			 lumber_img, iclauncher_img, length_img, area_img, crown_img,
			pressure_img, favorite_img, wallframing_img, tankrect_img,
			tankcylindrical_img, fraction_img, heater_img, notepad_img, mpg_img,
			 wallpaper_img, world_img, weight_img,
			 powercalc_img, percent_img, arc_img, recent_img,
			speedt_img, density_img, m2km_img, currency_img, shipping_img,
			timeconv_img, temperature_img, insulation_img, graph_img,
			slope_img, pcb_img, excavation_img,
			disclaimer_img, computer_img, oildrilling_img,
			deckboard_img, rebar_img, trapezoid_img, bender_img,
			drill_img, metal_img, enthalpy_img, mower_img, 
			fuel_img, refrigerant_img, wrench_img,
			powerwash_img, sine_img, led_img, sand_img,
			block_img, silverratio_img, sealant_img, ratiocalc_img,
			machine_img, woodturning_img,
			aggregate_img, airconditioning_img, angle_img, asphalt_img,
			bmi_img, boardfoott_img, brick_img, calculator_img, carpet_img,
			circle_img, circularslab_img, concrete_img, dec_fraction_img,
			deckbaluster_img, diagonal_img, drywall_img, electric_img,
			energy_img, feetinch_img, firewood_img, force_img,
			frac2percent_img, grassseed_img, laminate_img, liquidunit_img,
			lumberlog_img, mflux_img, mulch_img, ohm_img, paint_img,
			pavers_img, phi_img, plants_img, polygon_img, power_img,
			rafterangle_img, rectangle_img, righttriangle_img, roof_img,
			sod_img, speed_img, square_img, stairs_img, tile_img,
			torque_img, volumeflow_img, waterflow_img, woodfence_img;
	

	
	/**
	 * Picks a row label's icon by comparing the label, in order, with localized menu strings. The
	 * first equal string wins, so the order matters only if two resources hold the same text. Each
	 * test reads the string again through getActivity(), so the fragment must be attached, and a
	 * label near the end of the chain costs well over a hundred lookups for every row drawn. A
	 * null label throws NullPointerException from equals.
	 */
	Drawable getIcon4file(String listtext) {

		// For example, a label equal to the menu_logvolume string fails the first seven tests and
		// returns lumberlog_img, the same icon menu_lumberweight gets. A label that matches no
		// test, such as the menu_metaldetector string, falls through every comparison to
		// iclauncher_img.
		return (listtext.equals(getActivity().getString(
				R.string.menu_fractioncalc)) ? calculator_img : listtext
				.equals(getActivity().getString(R.string.menu_smdistance)) ? length_img
				: listtext.equals(getActivity().getString(R.string.menu_area)) ? area_img
						: listtext.equals(getActivity().getString(
								R.string.menu_feetinchcalc)) ? feetinch_img
								: listtext.equals(getActivity().getString(
										R.string.menu_dec2frac)) ? dec_fraction_img
										: listtext.equals(getActivity()
												.getString(
														R.string.menu_boardfoot)) ? boardfoott_img
												: listtext.equals(getActivity()
														.getString(
																R.string.menu_lumberweight)) ? lumberlog_img
														: listtext.equals(getActivity()
																.getString(
																		R.string.menu_logvolume)) ? lumberlog_img
																: listtext.equals(getActivity()
																		.getString(
																				R.string.menu_close)) ? exit_img
																		: listtext.equals(getActivity()
																				.getString(
																						R.string.menu_deckbaluster)) ? deckbaluster_img
																				: listtext.equals(getActivity()
																						.getString(
																								R.string.menu_firewood)) ? firewood_img
																						: listtext.equals(getActivity()
																								.getString(
																										R.string.menu_firewoodmetric)) ? firewood_img
																								: listtext.equals(getActivity()
																										.getString(
																												R.string.menu_btuchart)) ? firewood_img
																										: listtext.equals(getActivity()
																												.getString(
																														R.string.menu_crown)) ? crown_img
																												: listtext.equals(getActivity()
																														.getString(
																																R.string.menu_concrete)) ? concrete_img
																														: listtext.equals(getActivity()
																																.getString(
																																		R.string.menu_circularslab)) ? circularslab_img
																																: listtext.equals(getActivity()
																																		.getString(
																																				R.string.menu_asphalt)) ? asphalt_img
																																		: listtext.equals(getActivity()
																																				.getString(
																																						R.string.menu_aggregate)) ? aggregate_img
																																				: listtext.equals(getActivity()
																																						.getString(
																																								R.string.menu_drywall)) ? drywall_img
																																						: listtext.equals(getActivity()
																																								.getString(
																																										R.string.menu_carpet)) ? carpet_img
																																								: listtext.equals(getActivity()
																																										.getString(
																																												R.string.menu_carpetmetric)) ? carpet_img
																																										: listtext.equals(getActivity()
																																												.getString(
																																														R.string.menu_laminate)) ? laminate_img
																																												: listtext.equals(getActivity()
																																														.getString(
																																																R.string.menu_laminatemetric)) ? laminate_img
																																														: listtext.equals(getActivity()
																																																.getString(
																																																		R.string.menu_tile)) ? tile_img
																																																: listtext.equals(getActivity()
																																																		.getString(
																																																				R.string.menu_paint)) ? paint_img
																																																		: listtext.equals(getActivity()
																																																				.getString(
																																																						R.string.menu_paintmetric)) ? paint_img
																																																				: listtext.equals(getActivity()
																																																						.getString(
																																																								R.string.menu_airconditioning)) ? airconditioning_img
																																																						: listtext.equals(getActivity()
																																																								.getString(
																																																										R.string.menu_roof)) ? roof_img
																																																								: listtext.equals(getActivity()
																																																										.getString(
																																																												R.string.menu_rafter)) ? rafterangle_img
																																																										: listtext.equals(getActivity()
																																																												.getString(
																																																														R.string.menu_mulch)) ? mulch_img
																																																												: listtext.equals(getActivity()
																																																														.getString(
																																																																R.string.menu_paver)) ? pavers_img
																																																														: listtext.equals(getActivity()
																																																																.getString(
																																																																		R.string.menu_brick)) ? brick_img
																																																																: listtext.equals(getActivity()
																																																																		.getString(
																																																																				R.string.menu_pavermetric)) ? pavers_img
																																																																		: listtext.equals(getActivity()
																																																																				.getString(
																																																																						R.string.menu_plants)) ? plants_img
																																																																				: listtext.equals(getActivity()
																																																																						.getString(
																																																																								R.string.menu_woodfence)) ? woodfence_img
																																																																						: listtext.equals(getActivity()
																																																																								.getString(
																																																																										R.string.menu_seed)) ? grassseed_img
																																																																								: listtext.equals(getActivity()
																																																																										.getString(
																																																																												R.string.menu_sod)) ? sod_img
																																																																										: listtext.equals(getActivity()
																																																																												.getString(
																																																																														R.string.menu_stairs)) ? stairs_img
																																																																												: listtext.equals(getActivity()
																																																																														.getString(
																																																																																R.string.menu_stairsmetric)) ? stairs_img
																																																																														: listtext.equals(getActivity()
																																																																																.getString(
																																																																																		R.string.menu_speed)) ? speed_img
																																																																																: listtext.equals(getActivity()
																																																																																		.getString(
																																																																																				R.string.menu_waterflowrate)) ? waterflow_img
																																																																																		: listtext.equals(getActivity()
																																																																																				.getString(
																																																																																						R.string.menu_ohm)) ? ohm_img
																																																																																				: listtext.equals(getActivity()
																																																																																						.getString(
																																																																																								R.string.menu_cficalc)) ? electric_img
																																																																																						: listtext.equals(getActivity()
																																																																																								.getString(
																																																																																										R.string.menu_cfrcalc)) ? electric_img
																																																																																								: listtext.equals(getActivity()
																																																																																										.getString(
																																																																																												R.string.menu_voltagedrop)) ? electric_img
																																																																																										: listtext.equals(getActivity()
																																																																																												.getString(
																																																																																														R.string.menu_diagonal)) ? diagonal_img
																																																																																												: listtext.equals(getActivity()
																																																																																														.getString(
																																																																																																R.string.menu_diagonalfeetinch)) ? diagonal_img
																																																																																														: listtext.equals(getActivity()
																																																																																																.getString(
																																																																																																		R.string.menu_righttriangle)) ? righttriangle_img
																																																																																																: listtext.equals(getActivity()
																																																																																																		.getString(
																																																																																																				R.string.menu_rectangle)) ? rectangle_img
																																																																																																				: listtext.equals(getActivity()
																																																																																																						.getString(
																																																																																																								R.string.menu_square)) ? square_img
																																																																																																						: listtext.equals(getActivity()
																																																																																																								.getString(
																																																																																																										R.string.menu_circle)) ? circle_img
																																																																																																								: listtext.equals(getActivity()
																																																																																																										.getString(
																																																																																																												R.string.menu_polygon)) ? polygon_img
																																																																																																										: listtext.equals(getActivity()
																																																																																																												.getString(
																																																																																																														R.string.menu_fract2percent)) ? frac2percent_img
																																																																																																												: listtext.equals(getActivity()
																																																																																																														.getString(
																																																																																																																R.string.menu_angle)) ? angle_img
																																																																																																														: listtext.equals(getActivity()
																																																																																																																.getString(
																																																																																																																		R.string.menu_power)) ? power_img
																																																																																																																: listtext.equals(getActivity()
																																																																																																																		.getString(
																																																																																																																				R.string.menu_energy)) ? energy_img
																																																																																																																		: listtext.equals(getActivity()
																																																																																																																				.getString(
																																																																																																																						R.string.menu_torque)) ? torque_img
																																																																																																																				: listtext.equals(getActivity()
																																																																																																																						.getString(
																																																																																																																								R.string.menu_force)) ? force_img
																																																																																																																						: listtext.equals(getActivity()
																																																																																																																								.getString(
																																																																																																																										R.string.menu_liquid)) ? liquidunit_img
																																																																																																																								: listtext.equals(getActivity()
																																																																																																																										.getString(
																																																																																																																												R.string.menu_flowrate)) ? volumeflow_img
																																																																																																																										: listtext.equals(getActivity()
																																																																																																																												.getString(
																																																																																																																														R.string.menu_pressure)) ? pressure_img
																																																																																																																												: listtext.equals(getActivity()
																																																																																																																														.getString(
																																																																																																																																R.string.menu_bmi)) ? bmi_img
																																																																																																																														: listtext.equals(getActivity()
																																																																																																																																.getString(
																																																																																																																																		R.string.menu_bmimetric)) ? bmi_img
																																																																																																																																		: listtext.equals(getActivity()
																																																																																																																																				.getString(
																																																																																																																																						R.string.menu_favorite)) ? favorite_img
																																																																																																																																				: listtext.equals(getActivity()
																																																																																																																																						.getString(
																																																																																																																																								R.string.menu_wallframingext)) ? wallframing_img
																																																																																																																																						: listtext.equals(getActivity()
																																																																																																																																								.getString(
																																																																																																																																										R.string.menu_wallframingint)) ? wallframing_img
																																																																																																																																								: listtext.equals(getActivity()
																																																																																																																																										.getString(
																																																																																																																																												R.string.menu_tankrect)) ? tankrect_img
																																																																																																																																										: listtext.equals(getActivity()
																																																																																																																																												.getString(
																																																																																																																																														R.string.menu_tankrectmetric)) ? tankrect_img
																																																																																																																																												: listtext
																																																																																																																																														.equals(getActivity()
																																																																																																																																																.getString(
																																																																																																																																																		R.string.menu_tankcylindrical)) ? tankcylindrical_img
																																																																																																																																														: listtext.equals(getActivity()
																																																																																																																																																.getString(
																																																																																																																																																		R.string.menu_fractsimplification)) ? fraction_img
																																																																																																																																																: listtext.equals(getActivity()
																																																																																																																																																		.getString(
																																																																																																																																																				R.string.menu_heater)) ? heater_img
																																																																																																																																																		: listtext.equals(getActivity()
																																																																																																																																																				.getString(
																																																																																																																																																						R.string.menu_tilemetric)) ? tile_img
																																																																																																																																																				: listtext
																																																																																																																																																						.equals(getActivity()
																																																																																																																																																								.getString(
																																																																																																																																																										R.string.menu_notepad)) ? notepad_img
																																																																																																																																																						: listtext.equals(getActivity()
																																																																																																																																																								.getString(
																																																																																																																																																										R.string.menu_mpg)) ? mpg_img
																																																																																																																																																								: listtext.equals(getActivity()
																																																																																																																																																										.getString(
																																																																																																																																																												R.string.menu_mpgmetric)) ? mpg_img
																																																																																																																																																										: listtext.equals(getActivity()
																																																																																																																																																												.getString(
																																																																																																																																																														R.string.menu_wallpaper)) ? wallpaper_img
																																																																																																																																																												: listtext.equals(getActivity()
																																																																																																																																																														.getString(
																																																																																																																																																																R.string.menu_wallpapermetric)) ? wallpaper_img
																																																																																																																																																														: listtext.equals(getActivity()
																																																																																																																																																																.getString(
																																																																																																																																																																		R.string.menu_weight)) ? weight_img
																																																																																																																																																																: listtext.equals(getActivity()
																																																																																																																																																																		.getString(
																																																																																																																																																																				R.string.menu_worldclock)) ? world_img
																																																																																																																																																																		: listtext.equals(getActivity()
																																																																																																																																																																				.getString(
																																																																																																																																																																						R.string.menu_boardfoot_metric)) ? boardfoott_img
																																																																																																																																																																: listtext.equals(getActivity()
																																																																																																																																																																										.getString(
																																																																																																																																																																												R.string.menu_aggregate_metric)) ? aggregate_img
																																																																																																																																																																										: listtext.equals(getActivity()
																																																																																																																																																																												.getString(
																																																																																																																																																																														R.string.menu_concrete_metric)) ? concrete_img
																																																																																																																																																																												: listtext.equals(getActivity()
																																																																																																																																																																														.getString(
																																																																																																																																																																																R.string.menu_circularslab_metric)) ? circularslab_img
																																																																																																																																																																														: listtext.equals(getActivity()
																																																																																																																																																																																.getString(
																																																																																																																																																																																		R.string.menu_powercalc)) ? powercalc_img
																																																																																																																																																																																: listtext.equals(getActivity()
																																																																																																																																																																																		.getString(
																																																																																																																																																																																				R.string.menu_mcmmmcalc)) ? feetinch_img
																																																																																																																																																																																		: listtext.equals(getActivity()
																																																																																																																																																																																				.getString(
																																																																																																																																																																																						R.string.menu_ftinch2mcm)) ? feetinch_img
																																																																																																																																																																																				: listtext.equals(getActivity()
																																																																																																																																																																																						.getString(
																																																																																																																																																																																								R.string.menu_asphalt_metric)) ? asphalt_img
																																																																																																																																																																																						: listtext.equals(getActivity()
																																																																																																																																																																																								.getString(
																																																																																																																																																																																										R.string.menu_discount)) ? percent_img
																																																																																																																																																																																								: listtext.equals(getActivity()
																																																																																																																																																																																										.getString(
																																																																																																																																																																																												R.string.menu_ftmmath)) ? feetinch_img
																																																																																																																																																																																										: listtext.equals(getActivity()
																																																																																																																																																																																												.getString(
																																																																																																																																																																																														R.string.menu_arc)) ? arc_img
																																																																																																																																																																																												: listtext.equals(getActivity()
																																																																																																																																																																																														.getString(
																																																																																																																																																																																																R.string.menu_concrete_steps)) ? concrete_img
																																																																																																																																																																																														: listtext.equals(getActivity()
																																																																																																																																																																																																.getString(
																																																																																																																																																																																																		R.string.menu_concrete_steps_metric)) ? concrete_img
																																																																																																																																																																																																: listtext.equals(getActivity()
																																																																																																																																																																																																		.getString(
																																																																																																																																																																																																				R.string.menu_concrete_curb_gutter)) ? concrete_img
																																																																																																																																																																																																		: listtext.equals(getActivity()
																																																																																																																																																																																																				.getString(
																																																																																																																																																																																																						R.string.menu_concrete_curb_gutter_metric)) ? concrete_img
																																																																																																																																																																																																				: listtext.equals(getActivity()
																																																																																																																																																																																																						.getString(
																																																																																																																																																																																																								R.string.menu_golden_ratio)) ? phi_img
																																																																																																																																																																																																						: listtext.equals(getActivity()
																																																																																																																																																																																																								.getString(
																																																																																																																																																																																																										R.string.menu_recentcalcs)) ? recent_img
																																																																																																																																																																																																								: listtext.equals(getActivity()
																																																																																																																																																																																																										.getString(
																																																																																																																																																																																																												R.string.menu_speeddistancetime)) ? speed_img
																																																																																																																																																																																																										: listtext.equals(getActivity()
																																																																																																																																																																																																												.getString(
																																																																																																																																																																																																														R.string.menu_traveltime)) ? speed_img
																																																																																																																																																																																																												: listtext.equals(getActivity()
																																																																																																																																																																																																														.getString(
																																																																																																																																																																																																																R.string.menu_distance)) ? m2km_img
																																																																																																																																																																																																														: listtext.equals(getActivity()
																																																																																																																																																																																																																.getString(
																																																																																																																																																																																																																		R.string.menu_density)) ? density_img
																																																																																																																																																																																																																: listtext.equals(getActivity()
																																																																																																																																																																																																																		.getString(
																																																																																																																																																																																																																				R.string.menu_currencyconv)) ? currency_img
																																																																																																																																																																																																																		: listtext.equals(getActivity()
																																																																																																																																																																																																																				.getString(
																																																																																																																																																																																																																						R.string.menu_shipping_density)) ? shipping_img
																																																																																																																																																																																																																				: listtext.equals(getActivity()
																																																																																																																																																																																																																						.getString(
																																																																																																																																																																																																																								R.string.menu_shipping_density_metric)) ? shipping_img
																																																																																																																																																																																																																						: listtext.equals(getActivity()
																																																																																																																																																																																																																								.getString(
																																																																																																																																																																																																																										R.string.menu_date_duration)) ? timeconv_img
																																																																																																																																																																																																																										: listtext.equals(getActivity()
																																																																																																																																																																																																																												.getString(
																																																																																																																																																																																																																														R.string.menu_tipcalc)) ? currency_img
																																																																																																																																																																																																																												:listtext.equals(getActivity()
																																																																																																																																																																																																																														.getString(
																																																																																																																																																																																																																																R.string.menu_sqftcalc)) ? feetinch_img
																																																																																																																																																																																																																														:listtext.equals(getActivity()
																																																																																																																																																																																																																																.getString(
																																																																																																																																																																																																																																		R.string.menu_cuftcalc)) ? feetinch_img
																																																																																																																																																																																																																																:listtext.equals(getActivity()
																																																																																																																																																																																																																																		.getString(
																																																																																																																																																																																																																																				R.string.menu_sqftcuftcalc)) ? feetinch_img
																																																																																																																																																																																																																																		:listtext.equals(getActivity()
																																																																																																																																																																																																																																				.getString(
																																																																																																																																																																																																																																						R.string.menu_basiccalc)) ? calculator_img
																																																																																																																																																																																																																																				:listtext.equals(getActivity()
																																																																																																																																																																																																																																						.getString(
																																																																																																																																																																																																																																								R.string.menu_loan)) ? currency_img
																																																																																																																																																																																																																																						:listtext.equals(getActivity()
																																																																																																																																																																																																																																								.getString(
																																																																																																																																																																																																																																										R.string.menu_rainwater)) ? tankrect_img
																																																																																																																																																																																																																																								:listtext.equals(getActivity()
																																																																																																																																																																																																																																										.getString(
																																																																																																																																																																																																																																												R.string.menu_rainwater_metric)) ? tankrect_img
																																																																																																																																																																																																																																										:listtext.equals(getActivity()
																																																																																																																																																																																																																																												.getString(
																																																																																																																																																																																																																																														R.string.menu_oilmix)) ? mpg_img
																																																																																																																																																																																																																																										:listtext.equals(getActivity()
																																																																																																																																																																																																																																												.getString(
																																																																																																																																																																																																																																														R.string.menu_oilmix_metric)) ? mpg_img
																																																																																																																																																																																																																																												:listtext.equals(getActivity()
																																																																																																																																																																																																																																														.getString(
																																																																																																																																																																																																																																																R.string.menu_mflux)) ? mflux_img
																																																																																																																																																																																																																																												:listtext.equals(getActivity()
																																																																																																																																																																																																																																														.getString(
																																																																																																																																																																																																																																																R.string.menu_temperature)) ? temperature_img
																																																																																																																																																																																																																																												:listtext.equals(getActivity()
																																																																																																																																																																																																																																														.getString(
																																																																																																																																																																																																																																																R.string.menu_rvalue)) ? insulation_img
																																																																																																																																																																																																																																												:listtext.equals(getActivity()
																																																																																																																																																																																																																																														.getString(
																																																																																																																																																																																																																																																R.string.menu_graph)) ? graph_img
																																																																																																																																																																																																																																												:listtext.equals(getActivity()
																																																																																																																																																																																																																																														.getString(
																																																																																																																																																																																																																																																R.string.menu_resistor)) ? ohm_img
																																																																																																																																																																																																																																												:listtext.equals(getActivity()
																																																																																																																																																																																																																																														.getString(
																																																																																																																																																																																																																																																R.string.menu_resistor5)) ? ohm_img
																																																																																																																																																																																																																																												:listtext.equals(getActivity()
																																																																																																																																																																																																																																														.getString(
																																																																																																																																																																																																																																																R.string.menu_slope)) ? slope_img
																																																																																																																																																																																																																																												:listtext.equals(getActivity()
																																																																																																																																																																																																																																														.getString(
																																																																																																																																																																																																																																																R.string.menu_pcb)) ? pcb_img
																																																																																																																																																																																																																																												:listtext.equals(getActivity()
																																																																																																																																																																																																																																														.getString(
																																																																																																																																																																																																																																																R.string.menu_roofpicth)) ? roof_img
																																																																																																																																																																																																																																												:listtext.equals(getActivity()
																																																																																																																																																																																																																																														.getString(
																																																																																																																																																																																																																																																R.string.menu_blockfill)) ? concrete_img
																																																																																																																																																																																																																																												:listtext.equals(getActivity()
																																																																																																																																																																																																																																														.getString(
																																																																																																																																																																																																																																																R.string.menu_excavation)) ? excavation_img
																																																																																																																																																																																																																																												:listtext.equals(getActivity()
																																																																																																																																																																																																																																														.getString(
																																																																																																																																																																																																																																																R.string.menu_excavation_metric)) ? excavation_img
																																																																																																																																																																																																																																												:listtext.equals(getActivity()
																																																																																																																																																																																																																																														.getString(
																																																																																																																																																																																																																																																R.string.menu_disclaimer)) ? disclaimer_img
																																																																																																																																																																																																																																												:listtext.equals(getActivity()
																																																																																																																																																																																																																																														.getString(
																																																																																																																																																																																																																																																R.string.menu_rafterlen_runrise)) ? roof_img
																																																																																																																																																																																																																																												:listtext.equals(getActivity()
																																																																																																																																																																																																																																														.getString(
																																																																																																																																																																																																																																																R.string.menu_rafterlen_runrise_m)) ? roof_img
																																																																																																																																																																																																																																												:listtext.equals(getActivity()
																																																																																																																																																																																																																																														.getString(
																																																																																																																																																																																																																																																R.string.menu_rafterlen_pitchrun)) ? roof_img
																																																																																																																																																																																																																																												:listtext.equals(getActivity()
																																																																																																																																																																																																																																														.getString(
																																																																																																																																																																																																																																																R.string.menu_rafterlen_pitchrun_m)) ? roof_img
																																																																																																																																																																																																																																												:listtext.equals(getActivity()
																																																																																																																																																																																																																																														.getString(
																																																																																																																																																																																																																																																R.string.menu_rafterlen_pitchrise)) ? roof_img
																																																																																																																																																																																																																																												:listtext.equals(getActivity()
																																																																																																																																																																																																																																														.getString(
																																																																																																																																																																																																																																																R.string.menu_rafterlen_pitchrise_m)) ? roof_img
																																																																																																																																																																																																																																												:listtext.equals(getActivity()
																																																																																																																																																																																																																																														.getString(
																																																																																																																																																																																																																																																R.string.menu_computer)) ? computer_img
																																																																																																																																																																																																																																												:listtext.equals(getActivity()
																																																																																																																																																																																																																																														.getString(
																																																																																																																																																																																																																																																R.string.menu_time)) ? timeconv_img
																																																																																																																																																																																																																																												:listtext.equals(getActivity()
																																																																																																																																																																																																																																														.getString(
																																																																																																																																																																																																																																																R.string.menu_bdftlnft)) ? lumberlog_img
																																																																																																																																																																																																																																												:listtext.equals(getActivity()
																																																																																																																																																																																																																																														.getString(
																																																																																																																																																																																																																																																R.string.menu_timetracker)) ? timeconv_img	
																																																																																																																																																																																																																																												:listtext.equals(getActivity()
																																																																																																																																																																																																																																														.getString(
																																																																																																																																																																																																																																																R.string.menu_oilpressuregradient)) ? oildrilling_img	
																																																																																																																																																																																																																																												:listtext.equals(getActivity()
																																																																																																																																																																																																																																														.getString(
																																																																																																																																																																																																																																																R.string.menu_oilhydrostaticpressure)) ? oildrilling_img
																																																																																																																																																																																																																																												:listtext.equals(getActivity()
																																																																																																																																																																																																																																														.getString(
																																																																																																																																																																																																																																																R.string.menu_oilpressure2mud)) ? oildrilling_img
																																																																																																																																																																																																																																												:listtext.equals(getActivity()
																																																																																																																																																																																																																																														.getString(
																																																																																																																																																																																																																																																R.string.menu_oilsg)) ? oildrilling_img
																																																																																																																																																																																																																																												:listtext.equals(getActivity()
																																																																																																																																																																																																																																														.getString(
																																																																																																																																																																																																																																																R.string.menu_eqcirculatingdensity)) ? oildrilling_img	
																																																																																																																																																																																																																																												:listtext.equals(getActivity()
																																																																																																																																																																																																																																														.getString(
																																																																																																																																																																																																																																																R.string.menu_maxmudweight)) ? oildrilling_img	
																																																																																																																																																																																																																																												:listtext.equals(getActivity()
																																																																																																																																																																																																																																														.getString(
																																																																																																																																																																																																																																																R.string.menu_annularvelocity)) ? oildrilling_img
																																																																																																																																																																																																																																												:listtext.equals(getActivity()
																																																																																																																																																																																																																																														.getString(
																																																																																																																																																																																																																																																R.string.menu_hydraulichp)) ? oildrilling_img
																																																																																																																																																																																																																																												:listtext.equals(getActivity()
																																																																																																																																																																																																																																														.getString(
																																																																																																																																																																																																																																																R.string.menu_formationtemp)) ? oildrilling_img
																																																																																																																																																																																																																																												:listtext.equals(getActivity()
																																																																																																																																																																																																																																														.getString(
																																																																																																																																																																																																																																																R.string.menu_pumpoutput)) ? oildrilling_img
																																																																																																																																																																																																																																												:listtext.equals(getActivity()
																																																																																																																																																																																																																																														.getString(
																																																																																																																																																																																																																																																R.string.menu_buoyancy)) ? oildrilling_img
																																																																																																																																																																																																																																												:listtext.equals(getActivity()
																																																																																																																																																																																																																																														.getString(
																																																																																																																																																																																																																																																R.string.menu_deckboard)) ? deckboard_img		
																																																																																																																																																																																																																																												:listtext.equals(getActivity()
																																																																																																																																																																																																																																														.getString(
																																																																																																																																																																																																																																																R.string.menu_spacing)) ? deckbaluster_img	
																																																																																																																																																																																																																																												:listtext.equals(getActivity()
																																																																																																																																																																																																																																														.getString(
																																																																																																																																																																																																																																																R.string.menu_spacing_metric)) ? deckbaluster_img	
																																																																																																																																																																																																																																												:listtext.equals(getActivity()
																																																																																																																																																																																																																																														.getString(
																																																																																																																																																																																																																																																R.string.menu_dmstodeg)) ? angle_img
																																																																																																																																																																																																																																												:listtext.equals(getActivity()
																																																																																																																																																																																																																																														.getString(
																																																																																																																																																																																																																																																R.string.menu_dmstodeg)) ? angle_img
																																																																																																																																																																																																																																												:listtext.equals(getActivity()
																																																																																																																																																																																																																																														.getString(
																																																																																																																																																																																																																																																R.string.menu_wiresize)) ? electric_img
																																																																																																																																																																																																																																												:listtext.equals(getActivity()
																																																																																																																																																																																																																																														.getString(
																																																																																																																																																																																																																																																R.string.menu_voltagedrop12N24)) ? electric_img
																																																																																																																																																																																																																																												:listtext.equals(getActivity()
																																																																																																																																																																																																																																														.getString(
																																																																																																																																																																																																																																																R.string.menu_resistanceconv)) ? ohm_img	
																																																																																																																																																																																																																																												:listtext.equals(getActivity()
																																																																																																																																																																																																																																														.getString(
																																																																																																																																																																																																																																																R.string.menu_rebarweight)) ? rebar_img	
																																																																																																																																																																																																																																												:listtext.equals(getActivity()
																																																																																																																																																																																																																																														.getString(
																																																																																																																																																																																																																																																R.string.menu_metaldensity)) ? density_img	
																																																																																																																																																																																																																																												:listtext.equals(getActivity()
																																																																																																																																																																																																																																														.getString(
																																																																																																																																																																																																																																																R.string.menu_concreteweight)) ? concrete_img
																																																																																																																																																																																																																																												:listtext.equals(getActivity()
																																																																																																																																																																																																																																														.getString(
																																																																																																																																																																																																																																																R.string.menu_concreteweight_metric)) ? concrete_img	
																																																																																																																																																																																																																																												:listtext.equals(getActivity()
																																																																																																																																																																																																																																														.getString(
																																																																																																																																																																																																																																																R.string.menu_trapezoid)) ? trapezoid_img
																																																																																																																																																																																																																																												:listtext.equals(getActivity()
																																																																																																																																																																																																																																														.getString(
																																																																																																																																																																																																																																																R.string.menu_trapezoid_metric)) ? trapezoid_img	
																																																																																																																																																																																																																																												:listtext.equals(getActivity()
																																																																																																																																																																																																																																														.getString(
																																																																																																																																																																																																																																																R.string.menu_offsetbender)) ? bender_img	
																																																																																																																																																																																																																																												:listtext.equals(getActivity()
																																																																																																																																																																																																																																														.getString(
																																																																																																																																																																																																																																																R.string.menu_offsetbender_ftin)) ? bender_img
																																																																																																																																																																																																																																												:listtext.equals(getActivity()
																																																																																																																																																																																																																																														.getString(
																																																																																																																																																																																																																																																R.string.menu_drillsize)) ? drill_img	
																																																																																																																																																																																																																																												:listtext.equals(getActivity()
																																																																																																																																																																																																																																														.getString(
																																																																																																																																																																																																																																																R.string.menu_airconditioning_metric)) ? airconditioning_img
																																																																																																																																																																																																																																												:listtext.equals(getActivity()
																																																																																																																																																																																																																																														.getString(
																																																																																																																																																																																																																																																R.string.menu_drywall_metric)) ? drywall_img
																																																																																																																																																																																																																																												:listtext.equals(getActivity()
																																																																																																																																																																																																																																														.getString(
																																																																																																																																																																																																																																																R.string.menu_345rule)) ? diagonal_img	
																																																																																																																																																																																																																																												:listtext.equals(getActivity()
																																																																																																																																																																																																																																														.getString(
																																																																																																																																																																																																																																																R.string.menu_345rule_metric)) ? diagonal_img
																																																																																																																																																																																																																																												:listtext.equals(getActivity()
																																																																																																																																																																																																																																														.getString(
																																																																																																																																																																																																																																																R.string.menu_metalweight)) ? metal_img
																																																																																																																																																																																																																																												:listtext.equals(getActivity()
																																																																																																																																																																																																																																														.getString(
																																																																																																																																																																																																																																																R.string.menu_charge)) ? mflux_img	
																																																																																																																																																																																																																																												:listtext.equals(getActivity()
																																																																																																																																																																																																																																														.getString(
																																																																																																																																																																																																																																																R.string.menu_enthalpy)) ? enthalpy_img	
																																																																																																																																																																																																																																												:listtext.equals(getActivity()
																																																																																																																																																																																																																																														.getString(
																																																																																																																																																																																																																																																R.string.menu_mower)) ? mower_img	
																																																																																																																																																																																																																																												:listtext.equals(getActivity()
																																																																																																																																																																																																																																														.getString(
																																																																																																																																																																																																																																																R.string.menu_fuelconsumption)) ? fuel_img
																																																																																																																																																																																																																																												:listtext.equals(getActivity()
																																																																																																																																																																																																																																														.getString(
																																																																																																																																																																																																																																																R.string.menu_pressuretemp)) ? refrigerant_img
																																																																																																																																																																																																																																												:listtext.equals(getActivity()
																																																																																																																																																																																																																																														.getString(
																																																																																																																																																																																																																																																R.string.menu_grade2degree)) ? rafterangle_img
																																																																																																																																																																																																																																												:listtext.equals(getActivity()
																																																																																																																																																																																																																																														.getString(
																																																																																																																																																																																																																																																R.string.menu_percentgradeftin)) ? rafterangle_img
																																																																																																																																																																																																																																												:listtext.equals(getActivity()
																																																																																																																																																																																																																																														.getString(
																																																																																																																																																																																																																																																R.string.menu_percentgrademetric)) ? rafterangle_img		
																																																																																																																																																																																																																																												:listtext.equals(getActivity()
																																																																																																																																																																																																																																														.getString(
																																																																																																																																																																																																																																																R.string.menu_wrenchconv)) ? wrench_img			
																																																																																																																																																																																																																																												:listtext.equals(getActivity()
																																																																																																																																																																																																																																														.getString(
																																																																																																																																																																																																																																																R.string.menu_powerwash)) ? powerwash_img
																																																																																																																																																																																																																																												:listtext.equals(getActivity()
																																																																																																																																																																																																																																														.getString(
																																																																																																																																																																																																																																																R.string.menu_sinebar)) ? sine_img
																																																																																																																																																																																																																																												:listtext.equals(getActivity()
																																																																																																																																																																																																																																														.getString(
																																																																																																																																																																																																																																																R.string.menu_voltagedivider)) ? electric_img
																																																																																																																																																																																																																																												:listtext.equals(getActivity()
																																																																																																																																																																																																																																														.getString(
																																																																																																																																																																																																																																																R.string.menu_led_resistor)) ? led_img	
																																																																																																																																																																																																																																												:listtext.equals(getActivity()
																																																																																																																																																																																																																																														.getString(
																																																																																																																																																																																																																																																R.string.menu_led_resistor_series)) ? led_img	
																																																																																																																																																																																																																																												:listtext.equals(getActivity()
																																																																																																																																																																																																																																														.getString(
																																																																																																																																																																																																																																																R.string.menu_led_resistor_parallel)) ? led_img			
																																																																																																																																																																																																																																												:listtext.equals(getActivity()
																																																																																																																																																																																																																																														.getString(
																																																																																																																																																																																																																																																R.string.menu_freq_wave_energy)) ? energy_img
																																																																																																																																																																																																																																												:listtext.equals(getActivity()
																																																																																																																																																																																																																																														.getString(
																																																																																																																																																																																																																																																R.string.menu_sandmix)) ? sand_img							
																																																																																																																																																																																																																																												:listtext.equals(getActivity()
																																																																																																																																																																																																																																														.getString(
																																																																																																																																																																																																																																																R.string.menu_brick_mortar)) ? brick_img							
																																																																																																																																																																																																																																												:listtext.equals(getActivity()
																																																																																																																																																																																																																																														.getString(
																																																																																																																																																																																																																																																R.string.menu_block_mortar)) ? block_img
																																																																																																																																																																																																																																												:listtext.equals(getActivity()
																																																																																																																																																																																																																																																			.getString(
																																																																																																																																																																																																																																																					R.string.menu_concretehole)) ? concrete_img	
																																																																																																																																																																																																																																												:listtext.equals(getActivity()
																																																																																																																																																																																																																																														.getString(
																																																																																																																																																																																																																																																R.string.menu_greenlog)) ? lumberlog_img
																																																																																																																																																																																																																																												:listtext.equals(getActivity()
																																																																																																																																																																																																																																														.getString(
																																																																																																																																																																																																																																																R.string.menu_sprayfoam)) ? insulation_img	
																																																																																																																																																																																																																																												:listtext.equals(getActivity()
																																																																																																																																																																																																																																														.getString(
																																																																																																																																																																																																																																																R.string.menu_watts2amps)) ? powercalc_img	
																																																																																																																																																																																																																																												:listtext.equals(getActivity()
																																																																																																																																																																																																																																														.getString(
																																																																																																																																																																																																																																																R.string.menu_todo)) ? timeconv_img
																																																																																																																																																																																																																																												:listtext.equals(getActivity()
																																																																																																																																																																																																																																														.getString(
																																																																																																																																																																																																																																																R.string.menu_amps2watts)) ? powercalc_img	
																																																																																																																																																																																																																																												:listtext.equals(getActivity()
																																																																																																																																																																																																																																														.getString(
																																																																																																																																																																																																																																																R.string.menu_sealant_rect)) ? sealant_img		
																																																																																																																																																																																																																																												:listtext.equals(getActivity()
																																																																																																																																																																																																																																														.getString(
																																																																																																																																																																																																																																																R.string.menu_sealant_cyl)) ? sealant_img		
																																																																																																																																																																																																																																												:listtext.equals(getActivity()
																																																																																																																																																																																																																																														.getString(
																																																																																																																																																																																																																																																R.string.menu_silverratio)) ? silverratio_img	
																																																																																																																																																																																																																																												:listtext.equals(getActivity()
																																																																																																																																																																																																																																														.getString(
																																																																																																																																																																																																																																																R.string.menu_ratiocalc)) ? ratiocalc_img
																																																																																																																																																																																																																																												:listtext.equals(getActivity()
																																																																																																																																																																																																																																														.getString(
																																																																																																																																																																																																																																																R.string.menu_aviationfuel_jeta1)) ? fuel_img
																																																																																																																																																																																																																																												:listtext.equals(getActivity()
																																																																																																																																																																																																																																														.getString(
																																																																																																																																																																																																																																																R.string.menu_aviationfuel_100ll)) ? fuel_img		
																																																																																																																																																																																																																																												:listtext.equals(getActivity()
																																																																																																																																																																																																																																														.getString(
																																																																																																																																																																																																																																																R.string.menu_feedrate)) ? machine_img		
																																																																																																																																																																																																																																												:listtext.equals(getActivity()
																																																																																																																																																																																																																																														.getString(
																																																																																																																																																																																																																																																R.string.menu_smm)) ? machine_img	
																																																																																																																																																																																																																																												:listtext.equals(getActivity()
																																																																																																																																																																																																																																														.getString(
																																																																																																																																																																																																																																																R.string.menu_sfpm)) ? machine_img		
																																																																																																																																																																																																																																												:listtext.equals(getActivity()
																																																																																																																																																																																																																																														.getString(
																																																																																																																																																																																																																																																R.string.menu_hptrpm)) ? machine_img	
																																																																																																																																																																																																																																												:listtext.equals(getActivity()
																																																																																																																																																																																																																																														.getString(
																																																																																																																																																																																																																																																R.string.menu_tapdrill)) ? drill_img 	
																																																																																																																																																																																																																																												:listtext.equals(getActivity()
																																																																																																																																																																																																																																														.getString(
																																																																																																																																																																																																																																																R.string.menu_tapdrill_metric)) ? drill_img 	
																																																																																																																																																																																																																																												:listtext.equals(getActivity()
																																																																																																																																																																																																																																														.getString(
																																																																																																																																																																																																																																																R.string.menu_segmentcalc)) ? woodturning_img
																																																																																																																																																																																																																																												:listtext.equals(getActivity()
																																																																																																																																																																																																																																														.getString(
																																																																																																																																																																																																																																																R.string.menu_segmentcalcmetric)) ? woodturning_img	
																																																																																																																																																																																																																																												:listtext.equals(getActivity()
																																																																																																																																																																																																																																														.getString(
																																																																																																																																																																																																																																																R.string.menu_lumenswatts)) ? power_img	
																																						:
																																						iclauncher_img); 
				

	}

	/**
	 * Builds the list in one of two modes chosen by the "ACTION" argument. Any value containing
	 * "RECENT" loads RECENTCALCLIST with both buttons hidden; anything else, including null, loads
	 * FAVCALCLIST. It then filters the entries, loads icons and attaches the adapter, and returns
	 * the inflated layout.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The view returned by the superclass is discarded, and only the favoritecalc layout
		// inflated below is returned.
		super.onCreateView(inflater, container, savedInstanceState);

		// Passes false for attachToRoot because the fragment framework adds the returned view to
		// container itself.
		View v = inflater.inflate(R.layout.favoritecalc, container, false);
		// In the full version this turns off the row-tap buy dialog. In the lite version the
		// static flag keeps its current value, so the dialog appears only if no earlier tap in
		// this process has cleared it.
		if(TimberandLumberCalculatorActivity.APP_LITE_VERSION==false){
			showPaidDialog = false;
		}
		// The fragment must be created with an arguments Bundle, otherwise the next line throws
		// NullPointerException. If the "ACTION" key is missing, action becomes null and the
		// favorites mode is chosen.
		Bundle args = getArguments();
		action = args.getString("ACTION");
		// Searches inside v because the fragment's own view is not set until onCreateView returns.
		configure = (Button) findViewById(v, R.id.configure);
		configure.setOnClickListener(this);
		shortcut = (Button) findViewById(v, R.id.shortcut);
		shortcut.setOnClickListener(this);
		// Hidden in both modes, so onClick's shortcut branch can only run after the button is made
		// visible again.
		shortcut.setVisibility(View.GONE);
		// A new list for each view creation; the adapter created below wraps this exact object.
		ListItems = new ArrayList<String>();

		// The match is a case-sensitive substring test, so an action such as "SHOW_RECENT" also
		// selects this mode.
		if (action != null && action.contains("RECENT")) {
			// The recent list has no picker, so both buttons are hidden.
			configure.setVisibility(View.GONE);
			shortcut.setVisibility(View.GONE);
			SharedPreferences settings = getActivity().getSharedPreferences(
					myPREFERENCES, Context.MODE_PRIVATE);
			// null until onListItemClick has recorded a first calculator, in which case fileList
			// is left untouched.
			String songlist = settings.getString("RECENTCALCLIST", null);	
			
			if (songlist != null) {
				songlist.trim();
				// The loop below scans backwards and keeps the text only up to and including the
				// last newline.
				StringBuilder hideList = new StringBuilder(songlist);
				// cut off everything after the last newline
				for (int i = hideList.length(); i > 0; --i) {
					// 10 is the newline character. Example: with "Tile\nPaint\nRo" (13
					// characters), i=13 and i=12 overwrite 'o' and 'R' with NUL, and at i=11
					// charAt(10) is the newline, so the builder becomes "Tile\nPaint\n".
					if (hideList.charAt(i - 1) == 10) {
						// Keeps the newline itself and cuts off the NUL characters written after
						// it.
						hideList.setLength(i);
						break;
					} else {
						// Only characters after the last newline are overwritten, and the
						// setLength call removes them once that newline is found.
						hideList.setCharAt(i - 1, (char) 0);
					}
				}
				// String.split drops trailing empty strings, so the final newline adds no empty
				// entry: "Tile\nPaint\n" becomes ["Tile", "Paint"].
				fileList = hideList.toString().split("\n"); // The newline
															// character
				
			}
			// Marks the recent mode; showBuyDialog uses the recently-used wording whenever isFav
			// is false.
			isRecent=true;
		}
		else{
			// The favorites branch applies the same backward trim to FAVCALCLIST.
			SharedPreferences settings = getActivity().getSharedPreferences(
					myPREFERENCES, Context.MODE_PRIVATE);
			// null when no favorites have been saved, which leaves fileList as it was and the list
			// empty for a new instance.
			String songlist = settings.getString("FAVCALCLIST", null);
			
			if (songlist != null) {
				songlist.trim();
				StringBuilder hideList = new StringBuilder(songlist);
				// cut off everything after the last newline
				for (int i = hideList.length(); i > 0; --i) {
					// The same backward scan as in the recent branch, dropping any text after the
					// last newline.
					if (hideList.charAt(i - 1) == 10) {
						hideList.setLength(i);
						break;
					} else {
						hideList.setCharAt(i - 1, (char) 0);
					}
				}
				// As in the recent branch, the trailing newline produces no empty entry.
				fileList = hideList.toString().split("\n"); // The newline
															// character
				
			}
			// Makes showBuyDialog use the favorites wording.
			isFav=true;
		}

		// Only entries that are neither empty nor the literal text "null" become rows. For
		// example, "Tile\n\nPaint\n" splits to ["Tile", "", "Paint"] and gives two rows.
		if (fileList != null) {
			for (String filestr : fileList) {
				if(!filestr.equals("null")&& !filestr.equals(""))
					ListItems.add(filestr);
			}
		}

		if (action != null ){
			action.contains("RECENT");
		}
		// Must run before the adapter can draw rows, because getIcon4file only returns the fields
		// filled here.
		loadIcons();
		// Each new row inflates simplelistelement inside myArrayAdapter.getView, and the row text
		// comes from ListItems.
		adapter = new myArrayAdapter<String>(getActivity(),
				R.layout.simplelistelement, ListItems);
		// Hands the adapter to the list. Rows are drawn later, and by then every icon field is
		// loaded.
		setListAdapter(adapter);
		return v;
	}

	/**
	 * Handles the two buttons by comparing the clicked view with the stored fields.
	 */
	@Override
	public void onClick(View v) {

		// Compares by identity, so only the exact Button objects found in onCreateView match.
		if (v == configure) {
			Intent songselection = new Intent(getActivity(),
					SongSelection.class);
			// Request code 1123 is the only case onActivityResult handles. Starting it from the
			// fragment sends the result back to this fragment.
			startActivityForResult(songselection, 1123);
		} else if (v == shortcut) {
			// The lite version shows the buy dialog instead of creating a shortcut.
			if (TimberandLumberCalculatorActivity.APP_LITE_VERSION == true) {
				showBuyDialog(getActivity());
			} else {
				// Opens the title dialog with the lumber icon and "FavoriteCalcs" as the
				// pre-filled name; the shortcut's intent targets FavoriteCalc.class.
				createShortCut(R.drawable.lumber48x48, "FavoriteCalcs",
						FavoriteCalc.class);

			}
		}
	}

	/**
	 * Reloads the favorites after the picker started by configure returns RESULT_OK.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any other result code, such as a cancelled picker, leaves the list as it is.
		if (resultCode == getActivity().RESULT_OK) {

			switch (requestCode) {
			// 1123 is the request code used by onClick for the configure button.
			case 1123:
				SharedPreferences settings = getActivity()
						.getSharedPreferences(myPREFERENCES,
								Context.MODE_PRIVATE);
				// Reads the favorites again from the same preferences file.
				String songlist = settings.getString("FAVCALCLIST", null);
				// A missing key shows a toast and leaves the list empty after the clear below.
				if (songlist == null) {
					Toast.makeText(getActivity(),
							"Favorite Calculator list is empty!",
							Toast.LENGTH_SHORT).show();
					fileList = null;
				} else {
					// Splits the text directly, without the backward trim or the "null"/empty
					// filter that onCreateView applies, so every split entry becomes a row here.
					fileList = songlist.split("\n");
				}
				// Cleared in place, because the adapter and getView both hold this same list
				// object.
				ListItems.clear();
				if (fileList != null) {
					for (String filestr : fileList) {
						ListItems.add(filestr);
					}
				}
				// Redraws the list by clearing its drawing cache and toggling its visibility, but
				// only when listview is set.
				if (listview != null) {
					listview.destroyDrawingCache();
					listview.setVisibility(View.INVISIBLE);
					listview.setVisibility(View.VISIBLE);
				}
				// Tells the adapter that the shared list changed, so the rows are rebuilt from the
				// new contents.
				adapter.notifyDataSetChanged();
				break;
				
			}
		}

	}

	/**
	 * Works in three steps. It records the tapped label at the front of RECENTCALCLIST unless the
	 * label is a menu entry, shows the buy dialog on the first tap while the static flag is set,
	 * and then compares the label with every calculator string to start the matching activity.
	 * position indexes ListItems, which the adapter also displays.
	 */
	@Override
	public void onListItemClick(ListView parent, View v, int position, long id) {
		// Favorites, recent, ad-free, SD card, notepad, close and dialpad entries are never added
		// to the recent list. Every other label, including one with no launch branch below, is
		// recorded.
		if(!ListItems.get(position).equals(getActivity().getString(
				R.string.menu_favorite))&&
			!ListItems.get(position).equals(getActivity().getString(
					R.string.menu_recentcalcs))&&	
			!ListItems.get(position).equals(getActivity().getString(
					R.string.menu_adfree))&&
			!ListItems.get(position).equals(getActivity().getString(
					R.string.menu_sdcardapp))&&	
			!ListItems.get(position).equals(getActivity().getString(
					R.string.menu_notepad))&&
					!ListItems.get(position).equals(getActivity().getString(
							R.string.menu_close))&&
					!ListItems.get(position).equals(getActivity().getString(
							R.string.menu_dialpad))	
			)
		{
			// The same private preferences file that onCreateView reads.
			SharedPreferences settings = getActivity()
					.getSharedPreferences(myPREFERENCES,
							Context.MODE_PRIVATE);
		// null only before the first recorded tap.
		String callist_str= settings.getString("RECENTCALCLIST", null);	
		// Collects the remaining entries, each ending in a newline, with the tapped label left
		// out.
		String new_callist_str="";
		// Existing list: remove the tapped label, then put it at the front.
		if (callist_str != null) {
			
			// This local variable shadows the field, so the field loaded in onCreateView is not
			// changed.
			String[] fileList = callist_str.split("\n");
			if (fileList != null) {
				for (String filestr : fileList) {
					// Compares with exact equality, so every existing copy of the tapped label is
					// dropped and it ends up listed only once.
					if(!filestr.equals(ListItems.get(position))){
						new_callist_str =new_callist_str+filestr+"\n";
					}	
				}
			}

				
				// Example: the stored value "Tile\nPaint\nRoof\n" with "Paint" tapped gives
				// "Tile\nRoof\n" from the loop and "Paint\nTile\nRoof\n" after this step. The list
				// is not capped, so it grows by one entry for each new calculator.
				new_callist_str =ListItems.get(position)+"\n"+new_callist_str; //append items at the beginning of list!
			
			SharedPreferences.Editor editor = settings.edit();
	        editor.putString("RECENTCALCLIST", new_callist_str);
	        // commit writes synchronously before the activity launch below; its boolean result is
	        // ignored.
	        editor.commit();
		}
		else if(callist_str == null){
			callist_str=ListItems.get(position)+"\n";
	        SharedPreferences.Editor editor = settings.edit();
	        editor.putString("RECENTCALCLIST", callist_str);
	        editor.commit();
		}
		}
	
		
		
		// Shows the buy dialog at most once per process, for any tap except close.
		if(showPaidDialog==true)
		if(!ListItems.get(position).equals(getActivity().getString(
				R.string.menu_close)))
		{
			// The dialog does not stop the rest of this method, so the checks below still start
			// the tapped calculator on the same tap.
			showBuyDialog(getActivity());
			// Clearing the static flag means that no later tap, in this or any other instance,
			// shows the dialog again.
			showPaidDialog=false;
		}	
		
		// Each launch check below is a separate if, not else-if, so every comparison runs on every
		// tap. A tap starts more than one activity only if two menu strings hold the same text.
		// The favorites, recent, close, dialpad and to-do labels have no branch and start nothing.
		// This label draws length_img in getIcon4file.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_smdistance))) {
			Intent distbetween = new Intent(getActivity(),
					C_I_F_M_C.class);
			startActivity(distbetween);
		}
		// Opens Calculator, the same activity as menu_basiccalc further down. Both rows show
		// calculator_img.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_fractioncalc))) {

			Intent calculator = new Intent(getActivity(),
					Calculator.class);
			startActivity(calculator);
		}
		// Shares feetinch_img with six other measurement-conversion labels.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_feetinchcalc))) {

			Intent feetinchcalc = new Intent(getActivity(),
					Feetinchcalc.class);
			startActivity(feetinchcalc);
		}

		// The board foot label; its metric counterpart opens Boardfoot_metric, and both rows show
		// boardfoott_img.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_boardfoot))) {

			Intent boardfoot = new Intent(getActivity(), Boardfoot.class);
			startActivity(boardfoot);
		}
		// Draws lumberlog_img, the same icon as the log volume, board foot to linear foot and
		// green log rows.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_lumberweight))) {

			Intent lumberweight = new Intent(getActivity(),
					LumberWeight.class);
			startActivity(lumberweight);
		}
		// Opens Woodlogvolume and, like the lumber weight row, shows lumberlog_img.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_logvolume))) {

			Intent logvolume = new Intent(getActivity(),
					Woodlogvolume.class);
			startActivity(logvolume);
		}
		// One of three rows with firewood_img; the metric and BTU chart rows open FirewoodMetric
		// and FireWoodBTUChart.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_firewood))) {

			Intent firewood = new Intent(getActivity(), Firewood.class);
			startActivity(firewood);
		}
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_firewoodmetric))) {

			Intent firewoodmetric = new Intent(getActivity(),
					FirewoodMetric.class);
			startActivity(firewoodmetric);
		}
		// crown_img is used by this label alone.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_crown))) {

			Intent crown = new Intent(getActivity(), Crown.class);
			startActivity(crown);
		}
		// The metric circular slab label opens CircularSlab_metric, and both rows show
		// circularslab_img.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_circularslab))) {

			Intent circularslab = new Intent(getActivity(),
					CircularSlab.class);
			startActivity(circularslab);
		}
		// Opens ConcreteCalc. This is the first of many labels that show concrete_img.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_concrete))) {

			Intent concrete = new Intent(getActivity(), ConcreteCalc.class);
			startActivity(concrete);
		}

		// The imperial asphalt row; Asphalt_metric handles the metric one, and both show
		// asphalt_img.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_asphalt))) {

			Intent asphalt = new Intent(getActivity(), AsphaltCalc.class);
			startActivity(asphalt);
		}

		// Shares aggregate_img with the metric aggregate label, which opens Aggregate_metric.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_aggregate))) {

			Intent aggregate = new Intent(getActivity(), Aggregate.class);
			startActivity(aggregate);
		}

		// Shares drywall_img with the metric drywall label, which opens DrywallMetric.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_drywall))) {

			Intent drywall = new Intent(getActivity(), Drywall.class);
			startActivity(drywall);
		}
		// The imperial carpet row opens CarpetV2; both carpet rows show carpet_img.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_carpet))) {

			Intent carpet = new Intent(getActivity(), CarpetV2.class);
			startActivity(carpet);
		}
		// The metric carpet row opens CarpetV2Metric.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_carpetmetric))) {

			Intent carpet = new Intent(getActivity(), CarpetV2Metric.class);
			startActivity(carpet);
		}
		// Shares laminate_img with the metric laminate label that follows.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_laminate))) {

			Intent laminate = new Intent(getActivity(), Laminate.class);
			startActivity(laminate);
		}
		// Opens Laminatemetric.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_laminatemetric))) {

			Intent laminateMetric = new Intent(getActivity(),
					Laminatemetric.class);
			startActivity(laminateMetric);
		}
		// Shares tile_img with the metric tile label, which opens TileMetric.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_tile))) {

			Intent tile = new Intent(getActivity(), Tile.class);
			startActivity(tile);
		}
		// Shares paint_img with the metric paint label that follows.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_paint))) {

			Intent paint = new Intent(getActivity(), Paint.class);
			startActivity(paint);
		}
		// Opens PaintMetric.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_paintmetric))) {

			Intent paint = new Intent(getActivity(), PaintMetric.class);
			startActivity(paint);
		}

		// The area label opens sqfya and draws area_img.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_area))) {

			Intent squareunitconverter = new Intent(getActivity(),
					sqfya.class);
			startActivity(squareunitconverter);
		}
		// The imperial air conditioning row; AirconditioningMetric handles the metric label, and
		// both show airconditioning_img.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_airconditioning))) {

			Intent airconditioning = new Intent(getActivity(),
					Airconditioning.class);
			startActivity(airconditioning);
		}
		// roof_img is shared with the roof pitch label and all six rafter length labels.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_roof))) {

			Intent roof = new Intent(getActivity(), Roof.class);
			startActivity(roof);
		}
		// Rafter draws rafterangle_img, the same icon as the three grade labels.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_rafter))) {

			Intent rafter = new Intent(getActivity(), Rafter.class);
			startActivity(rafter);
		}
		// mulch_img is used by this label only.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_mulch))) {

			Intent mulch = new Intent(getActivity(), Mulch.class);
			startActivity(mulch);
		}

		// The grass seed row shows grassseed_img.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_seed))) {

			Intent seed = new Intent(getActivity(), Seed.class);
			startActivity(seed);
		}

		// The imperial stairs label; StairsMetric handles the metric one, and both show
		// stairs_img.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_stairs))) {

			Intent stairs = new Intent(getActivity(), Stairs.class);
			startActivity(stairs);
		}
		// Opens StairsMetric.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_stairsmetric))) {

			Intent stairs = new Intent(getActivity(), StairsMetric.class);
			startActivity(stairs);
		}
		// Ohm's law; ohm_img is also shown for both resistor colour code labels and the resistance
		// converter label.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_ohm))) {

			Intent ohm = new Intent(getActivity(), Ohms.class);
			startActivity(ohm);
		}
		// Decimal to fraction; the intent variable name has no effect on which activity opens.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_dec2frac))) {

			Intent ohm = new Intent(getActivity(), Decimal2fraction.class);
			startActivity(ohm);
		}
		// One of four rows with diagonal_img, together with the feet-inch diagonal and both 3-4-5
		// rule labels.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_diagonal))) {

			Intent diagonal = new Intent(getActivity(), Diagonal.class);
			startActivity(diagonal);
		}
		// Geometry rows such as this one and the square, circle and polygon rows each have their
		// own icon.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_rectangle))) {

			Intent rectangle = new Intent(getActivity(), Rectangle.class);
			startActivity(rectangle);
		}
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_square))) {

			Intent square = new Intent(getActivity(), Square.class);
			startActivity(square);
		}
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_circle))) {

			Intent circle = new Intent(getActivity(), Circle.class);
			startActivity(circle);
		}

		// polygon_img is used only here.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_polygon))) {

			Intent polygon = new Intent(getActivity(), Polygon.class);
			startActivity(polygon);
		}
		// righttriangle_img is used only for this label.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_righttriangle))) {

			Intent righttriangle = new Intent(getActivity(),
					RightTriangle.class);
			startActivity(righttriangle);
		}

		// The fraction to percent row shows frac2percent_img.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_fract2percent))) {

			Intent fract2percent = new Intent(getActivity(),
					Fract2Percent.class);
			startActivity(fract2percent);
		}

		// The angle converter shares angle_img with the degrees-minutes-seconds label, which opens
		// Dms2decd.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_angle))) {

			Intent angleconv = new Intent(getActivity(), AngleConv.class);
			startActivity(angleconv);
		}

		// Power converter; power_img is also shown for the lumens to watts label.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_power))) {

			Intent power = new Intent(getActivity(), Power.class);
			startActivity(power);
		}

		// Shares speed_img with the speed-distance-time and travel time rows.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_speed))) {

			Intent speedconv = new Intent(getActivity(), Speed.class);
			startActivity(speedconv);
		}
		// Shares deckbaluster_img with both spacing labels, which open Spacing and Spacing_metric.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_deckbaluster))) {

			Intent deckbaluster = new Intent(getActivity(),
					DeckBaluster.class);
			startActivity(deckbaluster);
		}

		// The BTU chart opens FireWoodBTUChart but shows firewood_img.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_btuchart))) {

			Intent firwoodbtu = new Intent(getActivity(),
					FireWoodBTUChart.class);
			startActivity(firwoodbtu);
		}

		// The imperial paver row opens Paver; Pavermetric handles the metric label, and both show
		// pavers_img.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_paver))) {

			Intent paverInch = new Intent(getActivity(), Paver.class);
			startActivity(paverInch);
		}
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_pavermetric))) {

			Intent pavermetric = new Intent(getActivity(), Pavermetric.class);
			startActivity(pavermetric);
		}

		// woodfence_img belongs to this label alone.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_woodfence))) {

			Intent woodfence = new Intent(getActivity(), Woodfence.class);
			startActivity(woodfence);
		}

		// The water flow rate row shows waterflow_img, which is separate from the volume flow
		// icon.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_waterflowrate))) {

			Intent waterFloFcalc = new Intent(getActivity(),
					WaterFlowRate.class);
			startActivity(waterFloFcalc);
		}

		// Plants and sod each have their own icon.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_plants))) {

			Intent plants = new Intent(getActivity(), Plants.class);
			startActivity(plants);
		}

		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_sod))) {

			Intent sod = new Intent(getActivity(), Sod.class);
			startActivity(sod);
		}

		// One of six labels with electric_img, including wire size and voltage divider.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_voltagedrop))) {

			Intent voltagedrop = new Intent(getActivity(),
					VoltageDrop.class);
			startActivity(voltagedrop);
		}

		// The imperial BMI row opens BmiAdult; the metric one opens BmiAdultMetric, and both show
		// bmi_img.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_bmi))) {

			Intent bmiAdult = new Intent(getActivity(), BmiAdult.class);
			startActivity(bmiAdult);
		}

		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_bmimetric))) {

			Intent bmiadultmetric = new Intent(getActivity(),
					BmiAdultMetric.class);
			startActivity(bmiadultmetric);
		}

		// CFI_Calc and CFR_Calc both show electric_img.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_cficalc))) {

			Intent cfiCalc = new Intent(getActivity(), CFI_Calc.class);
			startActivity(cfiCalc);
		}

		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_cfrcalc))) {

			Intent cfrCalc = new Intent(getActivity(), CFR_Calc.class);
			startActivity(cfrCalc);
		}
		// Shares energy_img with the frequency, wavelength and energy label.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_energy))) {

			Intent energy = new Intent(getActivity(), Energy.class);
			startActivity(energy);
		}

		// Torque and force each have a dedicated icon.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_torque))) {

			Intent torque = new Intent(getActivity(), Torque.class);
			startActivity(torque);
		}
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_force))) {

			Intent force = new Intent(getActivity(), Force.class);
			startActivity(force);
		}
		// Opens Pressure and shows pressure_img; the pressure-temperature chart is a separate
		// label with refrigerant_img.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_pressure))) {

			Intent preesure = new Intent(getActivity(), Pressure.class);
			startActivity(preesure);
		}

		// The flow rate label shows volumeflow_img.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_flowrate))) {

			Intent flowrate = new Intent(getActivity(), Flowrate.class);
			startActivity(flowrate);
		}
		// The liquid unit label opens GandL and shows liquidunit_img.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_liquid))) {

			Intent gandl = new Intent(getActivity(), GandL.class);
			startActivity(gandl);
		}
		// Shares brick_img with the brick mortar label, which opens MortarBrick.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_brick))) {

			Intent brick = new Intent(getActivity(), Brick.class);
			startActivity(brick);
		}
		// Opens Diagonal_feetinch, the same activity as the 3-4-5 rule label further down.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_diagonalfeetinch))) {

			Intent diagonal_feetinch = new Intent(getActivity(),
					Diagonal_feetinch.class);
			startActivity(diagonal_feetinch);
		}
		// The exterior and interior wall framing labels open different activities but share
		// wallframing_img.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_wallframingext))) {

			Intent wallframing_exterior = new Intent(getActivity(),
					Wallframing_exterior.class);
			startActivity(wallframing_exterior);
		}
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_wallframingint))) {

			Intent wallframing_interior = new Intent(getActivity(),
					Wallframing_interior.class);
			startActivity(wallframing_interior);
		}
		// The imperial rectangular tank row; TankRectMetric handles the metric one, and both
		// rainwater rows use the same tankrect_img.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_tankrect))) {

			Intent tankrect = new Intent(getActivity(), TankRect.class);
			startActivity(tankrect);
		}
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_tankrectmetric))) {

			Intent tankrect = new Intent(getActivity(), TankRectMetric.class);
			startActivity(tankrect);
		}
		// The cylindrical tank has its own icon and no metric counterpart in this list.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_tankcylindrical))) {

			Intent tankcyl = new Intent(getActivity(), TankCylindrical.class);
			startActivity(tankcyl);
		}
		// The fraction simplification row shows fraction_img.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_fractsimplification))) {

			Intent fractsimplification = new Intent(getActivity(),
					FractSimplification.class);
			startActivity(fractsimplification);
		}
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_heater))) {

			Intent heater = new Intent(getActivity(), Heater.class);
			startActivity(heater);
		}

		// Opens TileMetric and shows the same tile_img as the imperial tile row.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_tilemetric))) {

			Intent tilemetric = new Intent(getActivity(), TileMetric.class);
			startActivity(tilemetric);
		}

		// The MPG row; mpg_img is also used for both oil mix labels.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_mpg))) {

			Intent mpg = new Intent(getActivity(), mpg.class);
			startActivity(mpg);
		}
		// Opens mpg_metric.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_mpgmetric))) {

			Intent mpgmetric = new Intent(getActivity(), mpg_metric.class);
			startActivity(mpgmetric);
		}
		// The imperial wallpaper row; Wallpaper_metric handles the metric one, and both show
		// wallpaper_img.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_wallpaper))) {

			Intent wallpaper = new Intent(getActivity(), Wallpaper.class);
			startActivity(wallpaper);
		}
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_wallpapermetric))) {

			Intent wallpapermetric = new Intent(getActivity(),
					Wallpaper_metric.class);
			startActivity(wallpapermetric);
		}

		// The weight converter opens KandP and shows weight_img.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_weight))) {

			Intent kandp = new Intent(getActivity(), KandP.class);
			startActivity(kandp);
		}
		// Opens WorldClockActivity from the worldclock package and shows world_img.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_worldclock))) {

			Intent worldclock = new Intent(getActivity(),
					WorldClockActivity.class);
			startActivity(worldclock);
		}
		// The metric board foot row shows the same icon as the imperial one.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_boardfoot_metric))) {

			Intent boardfoot_metric = new Intent(getActivity(),
					Boardfoot_metric.class);
			startActivity(boardfoot_metric);
		}
		// The metric aggregate row shows aggregate_img.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_aggregate_metric))) {

			Intent aggregate_metric = new Intent(getActivity(),
					Aggregate_metric.class);
			startActivity(aggregate_metric);
		}

		// The metric concrete row, one of the labels that show concrete_img.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_concrete_metric))) {

			Intent concrete_metric = new Intent(getActivity(),
					Concrete_metric.class);
			startActivity(concrete_metric);
		}
		// The metric circular slab row, which shares its icon with the imperial one.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_circularslab_metric))) {

			Intent circularslab_metric = new Intent(getActivity(),
					CircularSlab_metric.class);
			startActivity(circularslab_metric);
		}
		// powercalc_img is also shown for the watts to amps and amps to watts labels.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_powercalc))) {

			Intent powercalc = new Intent(getActivity(), PowerCalc.class);
			startActivity(powercalc);
		}
		// Opens McmmmCalc and shows feetinch_img.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_mcmmmcalc))) {

			Intent mcmmcalc = new Intent(getActivity(), McmmmCalc.class);
			startActivity(mcmmcalc);
		}

		// Opens FtInch2MCMConv and also shows feetinch_img.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_ftinch2mcm))) {

			Intent ftinch2mcm = new Intent(getActivity(),
					FtInch2MCMConv.class);
			startActivity(ftinch2mcm);
		}

		// The metric asphalt row.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_asphalt_metric))) {

			Intent asphalt_metric = new Intent(getActivity(),
					Asphalt_metric.class);
			startActivity(asphalt_metric);
		}

		// The discount row opens DiscountCalc and is the only label that shows percent_img.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_discount))) {

			Intent discount = new Intent(getActivity(), DiscountCalc.class);
			startActivity(discount);
		}

		// Opens FTMMath and shows feetinch_img.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_ftmmath))) {

			Intent ftmmath = new Intent(getActivity(), FTMMath.class);
			startActivity(ftmmath);
		}

		// arc_img is used only for this label.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_arc))) {

			Intent arc = new Intent(getActivity(), Arc.class);
			startActivity(arc);
		}
		// Both concrete steps labels show concrete_img; the metric one opens
		// ConcreteStepMetricCalc.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_concrete_steps))) {

			Intent concrete_steps = new Intent(getActivity(),
					ConcreteStepsCalc.class);
			startActivity(concrete_steps);
		}

		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_concrete_steps_metric))) {

			Intent concrete_step_metric = new Intent(getActivity(),
					ConcreteStepMetricCalc.class);
			startActivity(concrete_step_metric);
		}
		// Both curb and gutter labels show concrete_img; the metric one opens
		// ConcreteCurbGutterMetric.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_concrete_curb_gutter))) {

			Intent curb_gutter = new Intent(getActivity(),
					ConcreteCurbGutter.class);
			startActivity(curb_gutter);
		}

		if (ListItems.get(position).equals(
				getActivity()
						.getString(R.string.menu_concrete_curb_gutter_metric))) {

			Intent curb_gutter = new Intent(getActivity(),
					ConcreteCurbGutterMetric.class);
			startActivity(curb_gutter);
		}
		// The golden ratio row shows phi_img, while the silver ratio label further down has its
		// own icon.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_golden_ratio))) {

			Intent golden_ratio = new Intent(getActivity(),
					GoldenRatio.class);
			startActivity(golden_ratio);
		}
		// Opens SpeedDistanceTime, the same activity as the travel time label that follows.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_speeddistancetime))) {

			Intent golden_ratio = new Intent(getActivity(),
					SpeedDistanceTime.class);
			startActivity(golden_ratio);
		}
		// A second label for SpeedDistanceTime; both rows show speed_img.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_traveltime))) {

			Intent travel = new Intent(getActivity(),
					SpeedDistanceTime.class);
			startActivity(travel);
		}
		// Shares density_img with the metal density label, which opens MetalDensity.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_density))) {

			Intent densitycalc = new Intent(getActivity(), Density.class);
			startActivity(densitycalc);
		}
		// The distance label opens KandM and shows m2km_img; it is separate from menu_smdistance,
		// which opens C_I_F_M_C.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_distance))) {

			Intent distance = new Intent(getActivity(), KandM.class);
			startActivity(distance);
		}
		// The imperial shipping density row; both shipping rows show shipping_img.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_shipping_density))) {

			Intent shipping_density = new Intent(getActivity(),
					ShippingDensity.class);
			startActivity(shipping_density);
		}
		if (ListItems.get(position).equals(
				getActivity()
						.getString(R.string.menu_shipping_density_metric))) {

			Intent shipping_density_metric = new Intent(getActivity(),
					ShippingDensityMetric.class);
			startActivity(shipping_density_metric);
		}
		// One of three labels with currency_img, along with the tip calculator and loan labels.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_currencyconv))) {

			Intent currencyconv = new Intent(getActivity(),
					CurrencyConv.class);
			startActivity(currencyconv);
		}
		// Shares timeconv_img with the time converter, time tracker and to-do labels.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_date_duration))) {

			Intent datedurationcalc = new Intent(getActivity(),
					DateDuration.class);
			startActivity(datedurationcalc);
		}
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_tipcalc))) {

			Intent tipcalc = new Intent(getActivity(), TipCalc.class);
			startActivity(tipcalc);
		}

		// The square foot, cubic foot and combined labels open three different activities but all
		// show feetinch_img.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_sqftcalc))) {

			Intent sqftcalc = new Intent(getActivity(), SqftCalc.class);
			startActivity(sqftcalc);
		}

		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_cuftcalc))) {

			Intent cuftcalc = new Intent(getActivity(), CuftCalc.class);
			startActivity(cuftcalc);
		}

		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_sqftcuftcalc))) {

			Intent sqftcuftcalc = new Intent(getActivity(),
					SqftCuftCalc.class);
			startActivity(sqftcuftcalc);
		}
		// Opens Calculator, the same activity as the fraction calculator label.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_basiccalc))) {

			Intent basiccalc = new Intent(getActivity(), Calculator.class);
			startActivity(basiccalc);
		}

		// The loan row also shows currency_img.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_loan))) {

			Intent loan = new Intent(getActivity(), Loan.class);
			startActivity(loan);
		}
		// The imperial rainwater row; Rainwater_metric handles the metric one, and both show
		// tankrect_img.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_rainwater))) {

			Intent rainwater = new Intent(getActivity(), Rainwater.class);
			startActivity(rainwater);
		}
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_rainwater_metric))) {

			Intent rainwater_metric = new Intent(getActivity(),
					Rainwater_metric.class);
			startActivity(rainwater_metric);
		}
		// The two oil mix labels show mpg_img.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_oilmix))) {

			Intent oilmix = new Intent(getActivity(), Oilmix.class);
			startActivity(oilmix);
		}
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_oilmix_metric))) {

			Intent oilmix_metric = new Intent(getActivity(),
					Oilmix_metric.class);
			startActivity(oilmix_metric);
		}
		// Mflux shares mflux_img with the charge label, which opens Charge.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_mflux))) {

			Intent mflux = new Intent(getActivity(), Mflux.class);
			startActivity(mflux);
		}
		// The temperature row opens CandF and shows temperature_img.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_temperature))) {

			Intent cf = new Intent(getActivity(), CandF.class);
			startActivity(cf);
		}
		// Shares insulation_img with the spray foam label.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_rvalue))) {

			Intent rvalue = new Intent(getActivity(), Rvalue.class);
			startActivity(rvalue);
		}
		// Opens GraphMain and shows graph_img.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_graph))) {

			Intent graphmain = new Intent(getActivity(), GraphMain.class);
			startActivity(graphmain);
		}
		// The two resistor labels open ResistorCalc and Resistor6Calc; both show ohm_img.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_resistor))) {

			Intent resistor = new Intent(getActivity(), ResistorCalc.class);
			startActivity(resistor);
		}
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_resistor5))) {

			Intent resistor5calc = new Intent(getActivity(),
					Resistor6Calc.class);
			startActivity(resistor5calc);
		}
		// Slope and PCB each have their own icon.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_slope))) {

			Intent slope = new Intent(getActivity(), Slope.class);
			startActivity(slope);
		}

		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_pcb))) {

			Intent pcb = new Intent(getActivity(), Pcb.class);
			startActivity(pcb);
		}
		// Opens RoofPitchAngle and shows roof_img.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_roofpicth))) {

			Intent roofpitch = new Intent(getActivity(), RoofPitchAngle.class);
			startActivity(roofpitch);
		}
		// Opens BlockFill and shows concrete_img.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_blockfill))) {

			Intent blockfill = new Intent(getActivity(), BlockFill.class);
			startActivity(blockfill);
		}

		// Both excavation labels show excavation_img; the metric one opens ExcavationMetric.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_excavation))) {

			Intent excavation = new Intent(getActivity(), Excavation.class);
			startActivity(excavation);
		}
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_excavation_metric))) {

			Intent excavationmetric = new Intent(getActivity(),
					ExcavationMetric.class);
			startActivity(excavationmetric);
		}
		// The disclaimer row opens StorageHelp and shows disclaimer_img.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_disclaimer))) {

			Intent storagehelp = new Intent(getActivity(), StorageHelp.class);
			startActivity(storagehelp);
		}
		// First of the six rafter length labels, run/rise, pitch/run and pitch/rise, each with a
		// metric variant ending in _m; all six show roof_img.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_rafterlen_runrise))) {

			Intent rafterlen = new Intent(getActivity(),
					RafterLen_RunRise.class);
			startActivity(rafterlen);
		}
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_rafterlen_runrise_m))) {

			Intent rafterlen = new Intent(getActivity(),
					RafterLen_RunRise_m.class);
			startActivity(rafterlen);
		}

		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_rafterlen_pitchrun))) {

			Intent rafterlen = new Intent(getActivity(),
					RafterLen_PitchRun.class);
			startActivity(rafterlen);
		}
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_rafterlen_pitchrun_m))) {

			Intent rafterlen = new Intent(getActivity(),
					RafterLen_PitchRun_m.class);
			startActivity(rafterlen);
		}
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_rafterlen_pitchrise))) {

			Intent rafterlen = new Intent(getActivity(),
					RafterLen_PitchRise.class);
			startActivity(rafterlen);
		}
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_rafterlen_pitchrise_m))) {

			Intent rafterlen = new Intent(getActivity(),
					RafterLen_PitchRise_m.class);
			startActivity(rafterlen);
		}
		// computer_img is used only for this label.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_computer))) {

			Intent computer = new Intent(getActivity(), Computer.class);
			startActivity(computer);
		}
		// The time converter row shows timeconv_img.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_time))) {

			Intent time = new Intent(getActivity(), Time.class);
			startActivity(time);
		}
		// Opens BdftLnft and shows lumberlog_img.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_bdftlnft))) {

			Intent bdftlnft = new Intent(getActivity(), BdftLnft.class);
			startActivity(bdftlnft);
		}
		// The time tracker row opens WorkMain.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_timetracker))) {

			Intent workmain = new Intent(getActivity(), WorkMain.class);
			startActivity(workmain);
		}
		// First of the eleven oil-field labels that follow; each opens its own Oil activity and
		// all show oildrilling_img.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_oilpressuregradient))) {

			Intent oilpd = new Intent(getActivity(), OilPD.class);
			startActivity(oilpd);
		}
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_oilhydrostaticpressure))) {

			Intent oilhp = new Intent(getActivity(), OilHP.class);
			startActivity(oilhp);
		}
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_oilpressure2mud))) {

			Intent oilpm = new Intent(getActivity(), OilPMud.class);
			startActivity(oilpm);
		}
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_oilsg))) {

			Intent oilsg = new Intent(getActivity(), OilSG.class);
			startActivity(oilsg);
		}
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_eqcirculatingdensity))) {

			Intent oilecd = new Intent(getActivity(), OilECD.class);
			startActivity(oilecd);
		}
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_maxmudweight))) {

			Intent oilmaxmw = new Intent(getActivity(), OilMaxMW.class);
			startActivity(oilmaxmw);
		}
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_annularvelocity))) {

			Intent oilav = new Intent(getActivity(), OilAnnularVel.class);
			startActivity(oilav);
		}
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_hydraulichp))) {

			Intent oilh = new Intent(getActivity(), OilHydraulic.class);
			startActivity(oilh);
		}
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_formationtemp))) {

			Intent oilft = new Intent(getActivity(), OilFT.class);
			startActivity(oilft);
		}
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_pumpoutput))) {

			Intent oilpo = new Intent(getActivity(), OilPumpOutput.class);
			startActivity(oilpo);
		}
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_buoyancy))) {

			Intent oilbuoyant = new Intent(getActivity(), OilBuoyancy.class);
			startActivity(oilbuoyant);
		}
		// deckboard_img is used only for this label.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_deckboard))) {

			Intent deckboard = new Intent(getActivity(), DeckBoard.class);
			startActivity(deckboard);
		}
		// The spacing labels show deckbaluster_img, the deck baluster icon.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_spacing))) {

			Intent spacing = new Intent(getActivity(), Spacing.class);
			startActivity(spacing);
		}
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_spacing_metric))) {

			Intent spacing_metric = new Intent(getActivity(),
					Spacing_metric.class);
			startActivity(spacing_metric);
		}
		// Opens Dms2decd. getIcon4file tests this label twice, and both tests give angle_img.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_dmstodeg))) {

			Intent dms2decd = new Intent(getActivity(), Dms2decd.class);
			startActivity(dms2decd);
		}
		// The resistance converter row shows ohm_img.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_resistanceconv))) {

			Intent resistor = new Intent(getActivity(), ResistanceConv.class);
			startActivity(resistor);
		}
		// The wire size row shows electric_img.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_wiresize))) {

			Intent wiresize = new Intent(getActivity(), WireSize.class);
			startActivity(wiresize);
		}
		// The 12/24 volt voltage drop label opens VoltDropAcDC and shows electric_img.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_voltagedrop12N24))) {

			Intent volt_others = new Intent(getActivity(), VoltDropAcDC.class);
			startActivity(volt_others);
		}

		// rebar_img is used only for the rebar weight label.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_rebarweight))) {

			Intent rebar = new Intent(getActivity(), Rebar_weight.class);
			startActivity(rebar);
		}
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_metaldensity))) {

			Intent metalDensity = new Intent(getActivity(),
					MetalDensity.class);
			startActivity(metalDensity);
		}
		// Both concrete weight labels show concrete_img; the metric one opens
		// ConcreteWeightMetric.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_concreteweight))) {

			Intent concreteweight = new Intent(getActivity(),
					ConcreteWeight.class);
			startActivity(concreteweight);
		}

		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_concreteweight_metric))) {

			Intent concreteweightkg = new Intent(getActivity(),
					ConcreteWeightMetric.class);
			startActivity(concreteweightkg);
		}

		// Both trapezoid labels show trapezoid_img; the metric one opens Trapezoid_metric.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_trapezoid))) {

			Intent trapshape = new Intent(getActivity(), Trapezoid.class);
			startActivity(trapshape);
		}

		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_trapezoid_metric))) {

			Intent trapezoidEM = new Intent(getActivity(),
					Trapezoid_metric.class);
			startActivity(trapezoidEM);
		}

		// Both offset bend labels show bender_img; the feet-inch one opens OffsetBendsFtin.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_offsetbender))) {

			Intent E_offsetBender = new Intent(getActivity(),
					OffsetBends.class);
			startActivity(E_offsetBender);
		}

		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_offsetbender_ftin))) {

			Intent offsetBender = new Intent(getActivity(),
					OffsetBendsFtin.class);
			startActivity(offsetBender);
		}
		// Opens DrillbitSizeV2 and shows drill_img, the same icon as both tap drill labels.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_drillsize))) {

			Intent drillsize = new Intent(getActivity(), DrillbitSizeV2.class);
			startActivity(drillsize);
		}
		// The metric air conditioning row shows the same icon as the imperial row.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_airconditioning_metric))) {

			Intent airconditioning_metric = new Intent(getActivity(),
					AirconditioningMetric.class);
			startActivity(airconditioning_metric);
		}

		// The metric drywall row shows drywall_img.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_drywall_metric))) {

			Intent drywall_metric = new Intent(getActivity(),
					DrywallMetric.class);
			startActivity(drywall_metric);
		}

		// The 3-4-5 rule opens Diagonal_feetinch, the same activity as the feet-inch diagonal
		// label; its metric variant opens Diagonal_metric.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_345rule))) {

			Intent r345_rule = new Intent(getActivity(),
					Diagonal_feetinch.class);
			startActivity(r345_rule);
		}
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_345rule_metric))) {

			Intent diagonal_metric = new Intent(getActivity(),
					Diagonal_metric.class);
			startActivity(diagonal_metric);
		}
		// The metal weight label opens SteelWeight and shows metal_img.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_metalweight))) {

			Intent steelweight = new Intent(getActivity(),
					SteelWeight.class);
			startActivity(steelweight);
		}
		// The charge label shows mflux_img.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_charge))) {

			Intent charge = new Intent(getActivity(),
					Charge.class);
			startActivity(charge);
		}
		// Enthalpy and mower each have a dedicated icon.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_enthalpy))) {

			Intent enthalpy = new Intent(getActivity(),
					Enthalpy.class);
			startActivity(enthalpy);
		}
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_mower))) {

			Intent mower = new Intent(getActivity(),
					Mower.class);
			startActivity(mower);
		}
		// Shares fuel_img with both aviation fuel labels.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_fuelconsumption))) {

			Intent fuelconsumption = new Intent(getActivity(),
					FuelConsumption.class);
			startActivity(fuelconsumption);
		}
		// The pressure-temperature chart row shows refrigerant_img.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_pressuretemp))) {

			Intent pressuretemp = new Intent(getActivity(),
					PressureTempChart.class);
			startActivity(pressuretemp);
		}
		// The three grade labels open Grade2Degrees, PercentGrade and PercentGradeMetric, and all
		// show rafterangle_img.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_grade2degree))) {

			Intent grade2degree = new Intent(getActivity(),
					Grade2Degrees.class);
			startActivity(grade2degree);
		}
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_percentgradeftin))) {

			Intent percentgrade = new Intent(getActivity(),
					PercentGrade.class);
			startActivity(percentgrade);
		}
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_percentgrademetric))) {

			Intent percentgrademetric = new Intent(getActivity(),
					PercentGradeMetric.class);
			startActivity(percentgrademetric);
		}
		
		// The pressure wash row opens PressureWash and shows powerwash_img.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_powerwash))) {

			Intent powerwash = new Intent(getActivity(),
					PressureWash.class);
			startActivity(powerwash);
		}
		// The sine bar row shows sine_img.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_sinebar))) {

			Intent sinebar = new Intent(getActivity(),
					SineBar.class);
			startActivity(sinebar);
		}
		// The wrench conversion row opens WrenchConvChart and shows wrench_img.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_wrenchconv))) {

			Intent wrenchconv = new Intent(getActivity(),
					WrenchConvChart.class);
			startActivity(wrenchconv);
		}
		// The voltage divider row shows electric_img.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_voltagedivider))) {

			Intent voltagedivider = new Intent(getActivity(),
					VoltageDivider.class);
			startActivity(voltagedivider);
		}
		// First of three LED resistor labels, single, series and parallel; all show led_img.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_led_resistor))) {

			Intent ledresistor = new Intent(getActivity(),
					LedResistor.class);
			startActivity(ledresistor);
		}
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_led_resistor_series))) {

			Intent ledresistor = new Intent(getActivity(),
					LedResistorSeries.class);
			startActivity(ledresistor);
		}
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_led_resistor_parallel))) {

			Intent ledresistor = new Intent(getActivity(),
					LedResistorParallel.class);
			startActivity(ledresistor);
		}
		// The frequency, wavelength and energy row opens FreqWaveEnergy and shows energy_img.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_freq_wave_energy))) {

			Intent freqwaveenergy = new Intent(getActivity(),
					FreqWaveEnergy.class);
			startActivity(freqwaveenergy);
		}
		
		// The brick mortar label opens MortarBrick and shows brick_img.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_brick_mortar))) {

			Intent brickfill = new Intent(getActivity(),
					MortarBrick.class);
			startActivity(brickfill);
		}
		// The block mortar label opens MortarBlock and shows block_img.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_block_mortar))) {

			Intent brickfill = new Intent(getActivity(),
					MortarBlock.class);
			startActivity(brickfill);
		}
		// The sand mix label opens Sand and shows sand_img.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_sandmix))) {

			Intent brickfill = new Intent(getActivity(),
					Sand.class);
			startActivity(brickfill);
		}
		
		// The concrete hole label opens ConcretePost and shows concrete_img.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_concretehole))) {

			Intent brickfill = new Intent(getActivity(),
					ConcretePost.class);
			startActivity(brickfill);
		}
		// Opens WoodGreenLogWeight and shows lumberlog_img.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_greenlog))) {

			Intent greenLog = new Intent(getActivity(),
					WoodGreenLogWeight.class);
			startActivity(greenLog);
		}
		// The spray foam row shows insulation_img.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_sprayfoam))) {

			Intent sprayfoam = new Intent(getActivity(),
					Sprayfoam.class);
			startActivity(sprayfoam);
		}
		// Watts to amps and amps to watts open separate activities but both show powercalc_img.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_watts2amps))) {

			Intent w2amp = new Intent(getActivity(),
					Watts2Amps.class);
			startActivity(w2amp);
		}
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_amps2watts))) {

			Intent w2amp = new Intent(getActivity(),
					Amps2Watts.class);
			startActivity(w2amp);
		}
		// Both sealant labels show sealant_img.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_sealant_rect))) {

			Intent sealantrect = new Intent(getActivity(),
					Sealant_rect.class);
			startActivity(sealantrect);
		}
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_sealant_cyl))) {

			Intent sealantcyl = new Intent(getActivity(),
					Sealant_cyl.class);
			startActivity(sealantcyl);
		}
		// The silver ratio and ratio calculator labels each have their own icon.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_silverratio))) {

			Intent silverratio = new Intent(getActivity(),
					SilverRatio.class);
			startActivity(silverratio);
		}
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_ratiocalc))) {

			Intent ratiocalc = new Intent(getActivity(),
					RatioCalc.class);
			startActivity(ratiocalc);
		}
		// Both aviation fuel labels show fuel_img; the 100LL one opens AviationFuel100ll.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_aviationfuel_jeta1))) {

			Intent aviationfueljeta1 = new Intent(getActivity(),
					AviationFuel.class);
			startActivity(aviationfueljeta1);
		}
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_aviationfuel_100ll))) {

			Intent aviationfuel100ll = new Intent(getActivity(),
					AviationFuel100ll.class);
			startActivity(aviationfuel100ll);
		}
		// First of the four machining labels, feed rate, smm, sfpm and hptrpm, all shown with
		// machine_img.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_feedrate))) {

			Intent feedrate = new Intent(getActivity(),
					Feedrate.class);
			startActivity(feedrate);
		}
		// Opens smm_rpm.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_smm))) {

			Intent smm_rpm = new Intent(getActivity(),
					smm_rpm.class);
			startActivity(smm_rpm);
		}
		// Opens sfpm_rpm.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_sfpm))) {

			Intent sfpm_rpm = new Intent(getActivity(),
					sfpm_rpm.class);
			startActivity(sfpm_rpm);
		}
		// Opens hp_t_rpm.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_hptrpm))) {

			Intent hptrpm = new Intent(getActivity(),
					hp_t_rpm.class);
			startActivity(hptrpm);
		}
		// Both tap drill labels show drill_img; the metric one opens Tapdrill_metric.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_tapdrill))) {

			Intent tapdrill = new Intent(getActivity(),
					Tapdrill.class);
			startActivity(tapdrill);
		}
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_tapdrill_metric))) {

			Intent tapdrill_metric = new Intent(getActivity(),
					Tapdrill_metric.class);
			startActivity(tapdrill_metric);
		}
		// Both segment calculator labels show woodturning_img.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_segmentcalc))) {

			Intent segmentcalc = new Intent(getActivity(),
					SegmentCalc.class);
			startActivity(segmentcalc);
		}
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_segmentcalcmetric))) {

			Intent segmentcalc = new Intent(getActivity(),
					SegmentCalcMetric.class);
			startActivity(segmentcalc);
		}
		// The lumens to watts row shows power_img, the power converter's icon.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_lumenswatts))) {

			Intent lumenswatts = new Intent(getActivity(),
					LumensWatts.class);
			startActivity(lumenswatts);
		}
		// getIcon4file has no test for this label, so its row shows the fallback iclauncher_img.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_metaldetector))) {
			startActivity(new Intent(getActivity(), MetalDetector.class));
		}
		// Notepad is excluded from the recent list but still opens MainActivityNotes here.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_notepad))) {
			startActivity(new Intent(getActivity(), MainActivityNotes.class));
		}
		
		// Excluded from the recent list; it opens a store page rather than a calculator screen.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_adfree))) {

			// Sends a VIEW intent with a market: URI, which needs an installed app that handles
			// that scheme.
			try {
				startActivity(new Intent(
						"android.intent.action.VIEW",
						Uri.parse("market://details?id=com.example.adfreeversion")));

			} catch (Exception e) {
				// If no app handles the intent, the exception is caught and its message is shown
				// in a toast.
				Toast.makeText(

				getActivity(),
						"Cannot start Google Play Application!! Error: "
								+ e.getMessage(), Toast.LENGTH_SHORT)
						.show();

			}
		}
		// Follows the same store-page pattern as the ad-free entry, with the same toast if no app
		// can open it.
		if (ListItems.get(position).equals(
				getActivity().getString(R.string.menu_sdcardapp))) {

			try {
				startActivity(new Intent(
						"android.intent.action.VIEW",
						Uri.parse("market://details?id=com.example.sdcardtool")));

			} catch (Exception e) {
				Toast.makeText(

				getActivity(),
						"Cannot start Google Play Application!! Error: "
								+ e.getMessage(), Toast.LENGTH_SHORT)
						.show();

			}
		}
	}

	

	/**
	 * The type parameter is named String, so inside this class String means the parameter and not
	 * java.lang.String. The class is only instantiated with java.lang.String. Rows take their text
	 * from the outer ListItems and their style from the MyConstants font settings.
	 */
	private class myArrayAdapter<String> extends ArrayAdapter<String> {
		/**
		 * The row layout id, inflated into each new row in getView.
		 */
		int resource;

		public myArrayAdapter(Context _context, int _resource,
				ArrayList<String> items) {
			// Passes the outer ListItems object itself, so changes made in place to that list show
			// up after notifyDataSetChanged.
			super(_context, _resource, items);
			resource = _resource;
		}

		/**
		 * Builds or reuses a row, then sets its text, size, colour, typeface and left icon from
		 * the label at position.
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			LinearLayout newView;

			// A new row gets a LinearLayout wrapper with the layout inflated into it. A recycled
			// row is cast back to LinearLayout, which works because this method creates every row
			// it hands out.
			if (convertView == null) {
				newView = new LinearLayout(getContext());
				// Written as java.lang.String because the plain name String refers to the type
				// parameter here.
				java.lang.String inflater = Context.LAYOUT_INFLATER_SERVICE;
				LayoutInflater vi;
				vi = (LayoutInflater) getContext().getSystemService(inflater);
				// attachToRoot is true, so the inflated layout becomes a child of newView, and
				// newView is what gets returned.
				vi.inflate(resource, newView, true);
			} else {
				newView = (LinearLayout) convertView;
			}

			// test4listelem must exist in the row layout; otherwise textView is null and setText
			// throws.
			TextView textView = (TextView) newView
					.findViewById(R.id.test4listelem);
			// Reads the outer list directly rather than through getItem; both give the same
			// element because the adapter wraps that list.
			textView.setText(ListItems.get(position).toString());
			// Size, colour and typeface are applied to every row, including recycled ones, so no
			// styling carries over from a previous label.
			textView.setTextSize(MyConstants.fontSize);
			// A label with an entry in the shared colour map gets that colour; any other label
			// gets the default font colour.
			if (ColorUtilStatic.ColorUtilStaticInt.hashList
					.containsKey(ListItems.get(position).toString())) {
				textView.setTextColor(ColorUtilStatic.ColorUtilStaticInt.hashList
						.get(ListItems.get(position).toString()));
			} else {
				textView.setTextColor(MyConstants.fontColor);

			}
			textView.setTypeface(MyConstants.fontFamily);

			// Puts the icon on the left at its own size. After loadIcons has run, getIcon4file
			// falls back to iclauncher_img instead of null.
			Drawable image = getIcon4file(ListItems.get(position).toString());
			if (image != null) {
				textView.setCompoundDrawablesWithIntrinsicBounds(image, null,
						null, null);
			}

			return newView;
		}

	}

	/**
	 * Handles the "Create" button of the shortcut dialog by broadcasting a launcher request. It
	 * keeps the title field, the icon resource id and the target class given by createShortCut.
	 */
	class CreateShortcutListener implements DialogInterface.OnClickListener {
		private final EditText folderView;
		private final int iconid;
		private final Class cls;
		
		CreateShortcutListener(EditText folderView, int iconid,Class cls) {
			
			this.folderView = folderView;
			this.iconid = iconid;
			this.cls=cls;
		}

		@Override
		public void onClick(DialogInterface dialog, int which) {
			// Reads the title when the button is pressed, so any edits made in the dialog are
			// used.
			String title = folderView.getText().toString();
			// Uses the launcher's INSTALL_SHORTCUT broadcast; whether a shortcut appears depends
			// on the launcher handling this action.
			Intent shortcutintent = new Intent(
					"com.android.launcher.action.INSTALL_SHORTCUT");
			// Asks the launcher not to add another shortcut with the same name.
			shortcutintent.putExtra("duplicate", false);
			shortcutintent.putExtra(Intent.EXTRA_SHORTCUT_NAME, title);
			// A package-and-resource-id reference that lets the launcher load the icon from this
			// app.
			Parcelable icon = Intent.ShortcutIconResource.fromContext(
					getActivity(), iconid);
			shortcutintent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, icon);
			// The intent the shortcut starts when tapped, aimed at cls.
			shortcutintent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, new Intent(
					getActivity(), cls));
			shortcutintent.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
			getActivity().sendBroadcast(shortcutintent);

			// The toast is shown after sending, whatever the launcher does with the request.
			Toast.makeText(getActivity(), "Shortcut created!",
					Toast.LENGTH_SHORT).show();
		}

	}

	/**
	 * Closes the given dialog; used by the "No, thanks" button in showBuyDialog.
	 */
	class DismissDialogListener implements View.OnClickListener {
		private final Dialog dialog;

		DismissDialogListener(Dialog dialog) {
			this.dialog = dialog;
		}

		@Override
		public void onClick(View v) {
			dialog.dismiss();
		}
	}

	/**
	 * Opens the unlock key's store page with the given context, then closes the dialog.
	 */
	class BuyKeyListener implements View.OnClickListener {
		private final Context mContext;
		private final Dialog dialog;

		BuyKeyListener(Context context, Dialog dialog) {
			mContext = context;
			this.dialog = dialog;
		}

		@Override
		public void onClick(View v) {

			// This launch is not wrapped in a try, unlike the store links in onListItemClick.
			mContext.startActivity(new Intent("android.intent.action.VIEW", Uri
					.parse("market://details?id=com.example.unlockkey")));
			// The dialog is dismissed only after startActivity returns.
			dialog.dismiss();

		}
	}

	/**
	 * Builds a plain Dialog in code with a message and two buttons: one opens the key's store page
	 * through BuyKeyListener, the other closes the dialog. It is called from onClick for the
	 * shortcut button in the lite version, and from onListItemClick while showPaidDialog is true.
	 */
	public void showBuyDialog(Context mContext) {
		String APP_TITLE = "Handyman Calculator Key";
		Dialog dialog = new Dialog(mContext);
		dialog.setTitle("Get " + APP_TITLE);
		LinearLayout ll = new LinearLayout(mContext);
		ll.setOrientation(LinearLayout.VERTICAL);
		TextView tv = new TextView(mContext);
		// isFav picks the favorites wording; in every other case, including the recent mode, the
		// recently-used wording is shown.
		if (isFav == true)
			tv.setText("Favorite Calculator list is a paid app feature! Consider buying paid app key");
		else
			tv.setText("Recently Used Calculator list is a paid app feature! Consider buying paid app key");
		// setWidth takes pixels, so the message keeps a fixed 240 px width whatever the screen
		// density.
		tv.setWidth(240);
		tv.setPadding(4, 0, 4, 10);
		ll.addView(tv);
		Button b1 = new Button(mContext);
		b1.setText("Buy " + APP_TITLE);
		// The buy button receives the dialog so it can close it after starting the store page.
		b1.setOnClickListener(new BuyKeyListener(mContext, dialog));
		ll.addView(b1);
		Button b2 = new Button(mContext);
		b2.setText("No, thanks. Continue.");
		// The second button only dismisses, with no other side effect.
		b2.setOnClickListener(new DismissDialogListener(dialog));
		ll.addView(b2);
		// The vertical layout built above becomes the whole dialog content.
		dialog.setContentView(ll);
		dialog.show();
	}

	/**
	 * Asks for a shortcut title in an AlertDialog whose "Create" button hands the title, the icon
	 * id and the target class to CreateShortcutListener. It needs an attached fragment because it
	 * builds with getActivity().
	 */
	public void createShortCut(int iconid,String defaultName,Class<?> cls) {

		AlertDialog.Builder localAlert = new AlertDialog.Builder(getActivity());
		localAlert.setTitle("ShortCut Title ");
		localAlert.setMessage("ShortCut Title:");

		// Pre-filled with defaultName, and declared final so the listener can read it when
		// "Create" is pressed.
		final EditText folderView = new EditText(getActivity());
		folderView.setText(defaultName);
		localAlert.setView(folderView);
		// Cancelable, so back or an outside tap closes the dialog without sending any broadcast.
		localAlert.setCancelable(true).setPositiveButton("Create",
				new CreateShortcutListener(folderView, iconid,cls)).create();
		// Only this show() puts the dialog on screen.
		localAlert.show();

	}
}
