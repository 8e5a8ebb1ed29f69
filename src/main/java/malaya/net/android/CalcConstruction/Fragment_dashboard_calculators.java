/*
 * Builds the dashboard's searchable list of tools and opens the matching activity when a row is
 * tapped. onCreateView creates a ToolsDS for each tool, with a name from string resources and a
 * drawable id, adds them to listData in a fixed order, and hands the list to a CustomToolAdapter
 * on the ListView. Each search edit is lowercased and passed to the adapter's filter. A tap reads
 * the name at the tapped position from the adapter's list and switches on that text. A tool
 * therefore opens only if it has an entry, an add call and a matching case.
 */
package malaya.net.android.CalcConstruction;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Locale;

import malaya.net.android.CalcConstruction.moneybalance.ExpenseListActivity;
import malaya.net.android.CalcConstruction.newcalculator.Calculator;
import malaya.net.android.CalcConstruction.swiftnotes.MainActivityNotes;
import malaya.net.android.CalcConstruction.worldclock.WorldClockActivity;

/**
 * All state lives in the four fields below, and onCreateView assigns every one of them. Both
 * listeners are registered inside that method after the fields are set, so nothing here reads a
 * field before it has a value. A later call replaces all four, so a recreated view gets its own
 * list and adapter instead of extending the old ones.
 */
public class Fragment_dashboard_calculators extends Fragment {
    /**
     * Search box that narrows the list. Every text change in it ends with a call to
     * customToolAdapter.filter. It is found in the inflated layout, so it belongs to whichever
     * view the latest onCreateView call returned.
     */
    EditText editsearch;
    /**
     * List of tool rows. It displays customToolAdapter and reports taps by row position. The click
     * handler resolves that position through the adapter's list rather than through listData.
     */
    ListView list;
    /**
     * Every tool entry in insertion order. It is passed to the adapter's constructor and is not
     * read anywhere else in this class, so changing it after construction is not picked up by any
     * code here.
     */
    ArrayList<ToolsDS> listData;
    /**
     * The one adapter that the ListView displays, the search watcher filters and the click handler
     * reads names from. The two listeners reach it through this field at the moment they run, so
     * they act on whatever adapter was most recently assigned here.
     */
    CustomToolAdapter customToolAdapter;

    /**
     * Runs each time the fragment needs its view: it inflates the layout, builds the full tool
     * list, connects it to the ListView through a new adapter, registers the search watcher and
     * the row click handler, and returns the root view. The adapter needs listData to be complete
     * before it is constructed. Both listeners dereference customToolAdapter, which is set before
     * either listener is registered.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching to the fragment framework, which adds the returned view
        // to container itself. Attaching it here as well would try to give the view a second
        // parent and fail.
        View rootView = inflater.inflate(R.layout.fragment_dashboard_calculators, container, false);

        // Both lookups search only the inflated fragment layout. The casts require list_view to be
        // a ListView and search to be an EditText, or a ClassCastException is thrown here. An id
        // that is missing from the layout yields null instead, and the first later use of that
        // field throws.
        list = (ListView) rootView.findViewById(R.id.list_view);
        editsearch = (EditText) rootView.findViewById(R.id.search);


        // A fresh list on every call keeps the rows to exactly the entries created below, even
        // when the view is rebuilt, for example after a rotation.
        listData = new ArrayList<>();
        // Each entry is built in two steps: a name read from a string resource, so the shown text
        // follows the device language, and a drawable resource id for the row image. This first
        // local shares the class name ToolsDS. Java still reads the type in new ToolsDS() and in
        // the later declarations, because those positions can only hold a type. ToolsDS.setName
        // here is an instance call on this variable, since a variable hides a type of the same
        // name.
        ToolsDS ToolsDS = new ToolsDS();
        // The text set here is what the click handler later compares against its case literals.
        // The string behind menu_boardfoot must equal one literal exactly for this row to open a
        // screen. A text that matches no literal leaves a tap on this row with no effect.
        ToolsDS.setName(getResources().getString(R.string.menu_boardfoot));
        ToolsDS.setImagename(R.drawable.boardfoot);

        // The log volume entry and the lumber weight entry further down both pass
        // R.drawable.lumber_from_log. Because only a resource id is passed, any number of entries
        // can reuse one image.
        ToolsDS ToolsDS1 = new ToolsDS();
        ToolsDS1.setName(getResources().getString(R.string.menu_logvolume));
        ToolsDS1.setImagename(R.drawable.lumber_from_log);

        // Worked example of a tap: this entry is added third, so when the adapter shows listData
        // in its original order it sits at position 2. If menu_concrete's text is "Concrete
        // Calculator", the click handler matches that case and starts ConcreteCalc.
        ToolsDS ToolsDS2 = new ToolsDS();
        ToolsDS2.setName(getResources().getString(R.string.menu_concrete));
        ToolsDS2.setImagename(R.drawable.concrete);

        ToolsDS ToolsDS3 = new ToolsDS();
        ToolsDS3.setName(getResources().getString(R.string.menu_asphalt));
        ToolsDS3.setImagename(R.drawable.asphalt);

        ToolsDS ToolsDS4 = new ToolsDS();
        ToolsDS4.setName(getResources().getString(R.string.menu_drywall));
        ToolsDS4.setImagename(R.drawable.drywall);

        ToolsDS ToolsDS5 = new ToolsDS();
        ToolsDS5.setName(getResources().getString(R.string.menu_carpet));
        ToolsDS5.setImagename(R.drawable.carpet);

        // The imperial tile entry uses R.drawable.tilecalculator, while the metric tile entry
        // added later uses R.drawable.tile, so the two tile rows show different images.
        ToolsDS ToolsDS6 = new ToolsDS();
        ToolsDS6.setName(getResources().getString(R.string.menu_tile));
        ToolsDS6.setImagename(R.drawable.tilecalculator);

        // Paint, carpet, firewood and stairs each get a metric twin further down that reuses this
        // kind of entry's drawable. The rows of each pair differ only in their name text, which is
        // also what the switch uses to pick the imperial or the metric activity.
        ToolsDS ToolsDS7 = new ToolsDS();
        ToolsDS7.setName(getResources().getString(R.string.menu_paint));
        ToolsDS7.setImagename(R.drawable.paint);

        ToolsDS ToolsDS8 = new ToolsDS();
        ToolsDS8.setName(getResources().getString(R.string.menu_airconditioning));
        ToolsDS8.setImagename(R.drawable.airconditioning);

        ToolsDS ToolsDS9 = new ToolsDS();
        ToolsDS9.setName(getResources().getString(R.string.menu_ohm));
        ToolsDS9.setImagename(R.drawable.ohms);

        ToolsDS ToolsDS10 = new ToolsDS();
        ToolsDS10.setName(getResources().getString(R.string.menu_diagonal));
        ToolsDS10.setImagename(R.drawable.diagonal);

        ToolsDS ToolsDS11 = new ToolsDS();
        ToolsDS11.setName(getResources().getString(R.string.menu_rectangle));
        ToolsDS11.setImagename(R.drawable.rectangle);

        ToolsDS ToolsDS12 = new ToolsDS();
        ToolsDS12.setName(getResources().getString(R.string.menu_square));
        ToolsDS12.setImagename(R.drawable.square);

        ToolsDS ToolsDS13 = new ToolsDS();
        ToolsDS13.setName(getResources().getString(R.string.menu_dec2frac));
        ToolsDS13.setImagename(R.drawable.decimal2fraction);

        ToolsDS ToolsDS14 = new ToolsDS();
        ToolsDS14.setName(getResources().getString(R.string.menu_righttriangle));
        ToolsDS14.setImagename(R.drawable.righttriangle);

        ToolsDS ToolsDS15 = new ToolsDS();
        ToolsDS15.setName(getResources().getString(R.string.menu_circle));
        ToolsDS15.setImagename(R.drawable.circle);

        ToolsDS ToolsDS16 = new ToolsDS();
        ToolsDS16.setName(getResources().getString(R.string.menu_deck));
        ToolsDS16.setImagename(R.drawable.deck);

        // Uses R.drawable.cielingangleu, the same image as the pitch-and-run metric rafter length
        // entry. The other five rafter length entries use R.drawable.cielingrafter.
        ToolsDS ToolsDS17 = new ToolsDS();
        ToolsDS17.setName(getResources().getString(R.string.menu_roof));
        ToolsDS17.setImagename(R.drawable.cielingangleu);

        ToolsDS ToolsDS18 = new ToolsDS();
        ToolsDS18.setName(getResources().getString(R.string.menu_lumberweight));
        ToolsDS18.setImagename(R.drawable.lumber_from_log);

        ToolsDS ToolsDS19 = new ToolsDS();
        ToolsDS19.setName(getResources().getString(R.string.menu_mulch));
        ToolsDS19.setImagename(R.drawable.mulchandtopsoil);

        ToolsDS ToolsDS20 = new ToolsDS();
        ToolsDS20.setName(getResources().getString(R.string.menu_seed));
        ToolsDS20.setImagename(R.drawable.grassseed);

        ToolsDS ToolsDS21 = new ToolsDS();
        ToolsDS21.setName(getResources().getString(R.string.menu_aggregate));
        ToolsDS21.setImagename(R.drawable.aggregate);

        ToolsDS ToolsDS22 = new ToolsDS();
        ToolsDS22.setName(getResources().getString(R.string.menu_fract2percent));
        ToolsDS22.setImagename(R.drawable.fraction2percentage);


        ToolsDS ToolsDS23 = new ToolsDS();
        ToolsDS23.setName(getResources().getString(R.string.menu_feetinchcalc));
        ToolsDS23.setImagename(R.drawable.feetandinches);

        ToolsDS ToolsDS24 = new ToolsDS();
        ToolsDS24.setName(getResources().getString(R.string.menu_laminate));
        ToolsDS24.setImagename(R.drawable.laminateflooring);

        // The imperial and metric laminate rows share R.drawable.laminateflooring and are told
        // apart only by their names. The click handler keys on that difference to choose between
        // Laminate and Laminatemetric.
        ToolsDS ToolsDS25 = new ToolsDS();
        ToolsDS25.setName(getResources().getString(R.string.menu_laminatemetric));
        ToolsDS25.setImagename(R.drawable.laminateflooring);

        ToolsDS ToolsDS26 = new ToolsDS();
        ToolsDS26.setName(getResources().getString(R.string.menu_fractioncalc));
        ToolsDS26.setImagename(R.drawable.fraction);


        ToolsDS ToolsDS27 = new ToolsDS();
        ToolsDS27.setName(getResources().getString(R.string.menu_angle));
        ToolsDS27.setImagename(R.drawable.angleconversions);

        ToolsDS ToolsDS28 = new ToolsDS();
        ToolsDS28.setName(getResources().getString(R.string.menu_power));
        ToolsDS28.setImagename(R.drawable.powerconversion);

        ToolsDS ToolsDS29 = new ToolsDS();
        ToolsDS29.setName(getResources().getString(R.string.menu_paintmetric));
        ToolsDS29.setImagename(R.drawable.paint);

        ToolsDS ToolsDS30 = new ToolsDS();
        ToolsDS30.setName(getResources().getString(R.string.menu_carpetmetric));
        ToolsDS30.setImagename(R.drawable.carpet);

        ToolsDS ToolsDS31 = new ToolsDS();
        ToolsDS31.setName(getResources().getString(R.string.menu_firewood));
        ToolsDS31.setImagename(R.drawable.firewood);

        ToolsDS ToolsDS32 = new ToolsDS();
        ToolsDS32.setName(getResources().getString(R.string.menu_firewoodmetric));
        ToolsDS32.setImagename(R.drawable.firewood);


        ToolsDS ToolsDS33 = new ToolsDS();
        ToolsDS33.setName(getResources().getString(R.string.menu_stairs));
        ToolsDS33.setImagename(R.drawable.stairs);

        ToolsDS ToolsDS34 = new ToolsDS();
        ToolsDS34.setName(getResources().getString(R.string.menu_stairsmetric));
        ToolsDS34.setImagename(R.drawable.stairs);

        ToolsDS ToolsDS35 = new ToolsDS();
        ToolsDS35.setName(getResources().getString(R.string.menu_polygon));
        ToolsDS35.setImagename(R.drawable.polygon);

        ToolsDS ToolsDS36 = new ToolsDS();
        ToolsDS36.setName(getResources().getString(R.string.menu_crown));
        ToolsDS36.setImagename(R.drawable.crownmolding);

        ToolsDS ToolsDS37 = new ToolsDS();
        ToolsDS37.setName(getResources().getString(R.string.menu_circularslab));
        ToolsDS37.setImagename(R.drawable.circularslabconcrete);

        ToolsDS ToolsDS38 = new ToolsDS();
        ToolsDS38.setName(getResources().getString(R.string.menu_rafter));
        ToolsDS38.setImagename(R.drawable.rafterangle);

        ToolsDS ToolsDS39 = new ToolsDS();
        ToolsDS39.setName(getResources().getString(R.string.menu_speed));
        ToolsDS39.setImagename(R.drawable.speedandvelocity);

        ToolsDS ToolsDS40 = new ToolsDS();
        ToolsDS40.setName(getResources().getString(R.string.menu_deckbaluster));
        ToolsDS40.setImagename(R.drawable.deckbaluster);

        ToolsDS ToolsDS41 = new ToolsDS();
        ToolsDS41.setName(getResources().getString(R.string.menu_btuchart));
        ToolsDS41.setImagename(R.drawable.firewoodbtuchart);

        ToolsDS ToolsDS42 = new ToolsDS();
        ToolsDS42.setName(getResources().getString(R.string.menu_paver));
        ToolsDS42.setImagename(R.drawable.patiopavers);

        ToolsDS ToolsDS43 = new ToolsDS();
        ToolsDS43.setName(getResources().getString(R.string.menu_pavermetric));
        ToolsDS43.setImagename(R.drawable.patiopaversmetric);

        ToolsDS ToolsDS44 = new ToolsDS();
        ToolsDS44.setName(getResources().getString(R.string.menu_woodfence));
        ToolsDS44.setImagename(R.drawable.woodfence);

        ToolsDS ToolsDS45 = new ToolsDS();
        ToolsDS45.setName(getResources().getString(R.string.menu_waterflowrate));
        ToolsDS45.setImagename(R.drawable.waterflowrate);

        ToolsDS ToolsDS46 = new ToolsDS();
        ToolsDS46.setName(getResources().getString(R.string.menu_plants));
        ToolsDS46.setImagename(R.drawable.plants);

        ToolsDS ToolsDS47 = new ToolsDS();
        ToolsDS47.setName(getResources().getString(R.string.menu_dialpad));


        ToolsDS ToolsDS48 = new ToolsDS();
        ToolsDS48.setName(getResources().getString(R.string.menu_sod));
        ToolsDS48.setImagename(R.drawable.sod);

        ToolsDS ToolsDS49 = new ToolsDS();
        ToolsDS49.setName(getResources().getString(R.string.menu_voltagedrop));
        ToolsDS49.setImagename(R.drawable.voltagedrop);

        // The two BMI entries use separate drawables, bmi and bmimetric, whereas many metric twins
        // in this list reuse a single image. Their cases start BmiAdult and BmiAdultMetric.
        ToolsDS ToolsDS50 = new ToolsDS();
        ToolsDS50.setName(getResources().getString(R.string.menu_bmi));
        ToolsDS50.setImagename(R.drawable.bmi);

        ToolsDS ToolsDS51 = new ToolsDS();
        ToolsDS51.setName(getResources().getString(R.string.menu_bmimetric));
        ToolsDS51.setImagename(R.drawable.bmimetric);


        // The two capacitance entries differ in one word of their case literals, "Inductance"
        // versus "Resistance". Those literals have commas with no spaces after them, so the
        // resource text has to reproduce that punctuation exactly to reach CFI_Calc or CFR_Calc.
        ToolsDS ToolsDS52 = new ToolsDS();
        ToolsDS52.setName(getResources().getString(R.string.menu_cficalc));
        ToolsDS52.setImagename(R.drawable.capacitancefrequencyinductance);

        ToolsDS ToolsDS53 = new ToolsDS();
        ToolsDS53.setName(getResources().getString(R.string.menu_cfrcalc));
        ToolsDS53.setImagename(R.drawable.capacitancefrequencyresistance);

        ToolsDS ToolsDS54 = new ToolsDS();
        ToolsDS54.setName(getResources().getString(R.string.menu_energy));
        ToolsDS54.setImagename(R.drawable.energy);

        ToolsDS ToolsDS55 = new ToolsDS();
        ToolsDS55.setName(getResources().getString(R.string.menu_torque));
        ToolsDS55.setImagename(R.drawable.torque);

        ToolsDS ToolsDS56 = new ToolsDS();
        ToolsDS56.setName(getResources().getString(R.string.menu_force));
        ToolsDS56.setImagename(R.drawable.forceunitsconversion);

        ToolsDS ToolsDS57 = new ToolsDS();
        ToolsDS57.setName(getResources().getString(R.string.menu_liquid));
        ToolsDS57.setImagename(R.drawable.liquidconversation);


        ToolsDS ToolsDS58 = new ToolsDS();
        ToolsDS58.setName(getResources().getString(R.string.menu_pressure));
        ToolsDS58.setImagename(R.drawable.pressureconversion);

        ToolsDS ToolsDS59 = new ToolsDS();
        ToolsDS59.setName(getResources().getString(R.string.menu_flowrate));
        ToolsDS59.setImagename(R.drawable.flowrate);

        ToolsDS ToolsDS60 = new ToolsDS();
        ToolsDS60.setName(getResources().getString(R.string.menu_brick));
        ToolsDS60.setImagename(R.drawable.brick);

        // Shares R.drawable.diagonal with the plain diagonal entry. The two rows still reach
        // different activities, Diagonal and Diagonal_feetinch, because their names differ.
        ToolsDS ToolsDS61 = new ToolsDS();
        ToolsDS61.setName(getResources().getString(R.string.menu_diagonalfeetinch));
        ToolsDS61.setImagename(R.drawable.diagonal);

        ToolsDS ToolsDS62 = new ToolsDS();
        ToolsDS62.setName(getResources().getString(R.string.menu_wallframingext));
        ToolsDS62.setImagename(R.drawable.wallframing);

        ToolsDS ToolsDS63 = new ToolsDS();
        ToolsDS63.setName(getResources().getString(R.string.menu_wallframingint));
        ToolsDS63.setImagename(R.drawable.wallframing);

        // The three tank entries all pass R.drawable.watertank. The two rectangle cases differ
        // only by ", Metric" inside the parentheses and start TankRect and TankRectMetric. The
        // cylindrical case starts TankCylindrical.
        ToolsDS ToolsDS64 = new ToolsDS();
        ToolsDS64.setName(getResources().getString(R.string.menu_tankrect));
        ToolsDS64.setImagename(R.drawable.watertank);

        ToolsDS ToolsDS65 = new ToolsDS();
        ToolsDS65.setName(getResources().getString(R.string.menu_tankrectmetric));
        ToolsDS65.setImagename(R.drawable.watertank);

        ToolsDS ToolsDS66 = new ToolsDS();
        ToolsDS66.setName(getResources().getString(R.string.menu_tankcylindrical));
        ToolsDS66.setImagename(R.drawable.watertank);


        ToolsDS ToolsDS67 = new ToolsDS();
        ToolsDS67.setName(getResources().getString(R.string.menu_fractsimplification));
        ToolsDS67.setImagename(R.drawable.fractionsimplification);


        ToolsDS ToolsDS68 = new ToolsDS();
        ToolsDS68.setName(getResources().getString(R.string.menu_heater));
        ToolsDS68.setImagename(R.drawable.heatercalculator);

        ToolsDS ToolsDS69 = new ToolsDS();
        ToolsDS69.setName(getResources().getString(R.string.menu_tilemetric));
        ToolsDS69.setImagename(R.drawable.tile);

        ToolsDS ToolsDS70 = new ToolsDS();
        ToolsDS70.setName(getResources().getString(R.string.menu_notepad));
        ToolsDS70.setImagename(R.drawable.notepad);

        ToolsDS ToolsDS71 = new ToolsDS();
        ToolsDS71.setName(getResources().getString(R.string.menu_mpg));
        ToolsDS71.setImagename(R.drawable.milespergallon);

        ToolsDS ToolsDS72 = new ToolsDS();
        ToolsDS72.setName(getResources().getString(R.string.menu_mpgmetric));
        ToolsDS72.setImagename(R.drawable.kilometerperliter);

        ToolsDS ToolsDS73 = new ToolsDS();
        ToolsDS73.setName(getResources().getString(R.string.menu_wallpaper));
        ToolsDS73.setImagename(R.drawable.wallpaper);


        ToolsDS ToolsDS74 = new ToolsDS();
        ToolsDS74.setName(getResources().getString(R.string.menu_wallpapermetric));
        ToolsDS74.setImagename(R.drawable.wallpaper);

        ToolsDS ToolsDS75 = new ToolsDS();
        ToolsDS75.setName(getResources().getString(R.string.menu_weight));
        ToolsDS75.setImagename(R.drawable.weightconversion);

        ToolsDS ToolsDS76 = new ToolsDS();
        ToolsDS76.setName(getResources().getString(R.string.menu_worldclock));
        ToolsDS76.setImagename(R.drawable.worldclock);

        ToolsDS ToolsDS77 = new ToolsDS();
        ToolsDS77.setName(getResources().getString(R.string.menu_boardfoot_metric));
        ToolsDS77.setImagename(R.drawable.boardfootmetric);

        ToolsDS ToolsDS78 = new ToolsDS();
        ToolsDS78.setName(getResources().getString(R.string.menu_aggregate_metric));
        ToolsDS78.setImagename(R.drawable.aggregate);


        ToolsDS ToolsDS79 = new ToolsDS();
        ToolsDS79.setName(getResources().getString(R.string.menu_concrete_metric));
        ToolsDS79.setImagename(R.drawable.concrete);

        ToolsDS ToolsDS80 = new ToolsDS();
        ToolsDS80.setName(getResources().getString(R.string.menu_circularslab_metric));
        ToolsDS80.setImagename(R.drawable.circularslabconcrete);

        ToolsDS ToolsDS81 = new ToolsDS();
        ToolsDS81.setName(getResources().getString(R.string.menu_powercalc));
        ToolsDS81.setImagename(R.drawable.powerconversion);

        // The two ruler entries share R.drawable.rulericon. Their case literals carry punctuation,
        // "Metre,CM and MM Calculator(+,-,*,/)" and "Feet,inches TO Metre,cm,mm Conversion", which
        // the resource text must match character for character.
        ToolsDS ToolsDS82 = new ToolsDS();
        ToolsDS82.setName(getResources().getString(R.string.menu_mcmmmcalc));
        ToolsDS82.setImagename(R.drawable.rulericon);

        ToolsDS ToolsDS83 = new ToolsDS();
        ToolsDS83.setName(getResources().getString(R.string.menu_ftinch2mcm));
        ToolsDS83.setImagename(R.drawable.rulericon);

        ToolsDS ToolsDS84 = new ToolsDS();
        ToolsDS84.setName(getResources().getString(R.string.menu_asphalt_metric));
        ToolsDS84.setImagename(R.drawable.asphalt);


        ToolsDS ToolsDS85 = new ToolsDS();
        ToolsDS85.setName(getResources().getString(R.string.menu_discount));
        ToolsDS85.setImagename(R.drawable.discountcalculator);

        ToolsDS ToolsDS86 = new ToolsDS();
        ToolsDS86.setName(getResources().getString(R.string.menu_ftmmath));
        ToolsDS86.setImagename(R.drawable.feetandinches);

        ToolsDS ToolsDS87 = new ToolsDS();
        ToolsDS87.setName(getResources().getString(R.string.menu_arc));
        ToolsDS87.setImagename(R.drawable.arclength);

        // Three entries point at R.drawable.concrete_steps: both concrete steps rows and the
        // imperial curb and gutter row. The metric curb and gutter row below uses
        // R.drawable.concretecurbicon instead.
        ToolsDS ToolsDS88 = new ToolsDS();
        ToolsDS88.setName(getResources().getString(R.string.menu_concrete_steps));
        ToolsDS88.setImagename(R.drawable.concrete_steps);

        ToolsDS ToolsDS89 = new ToolsDS();
        ToolsDS89.setName(getResources().getString(R.string.menu_concrete_steps_metric));
        ToolsDS89.setImagename(R.drawable.concrete_steps);

        ToolsDS ToolsDS90 = new ToolsDS();
        ToolsDS90.setName(getResources().getString(R.string.menu_concrete_curb_gutter));
        ToolsDS90.setImagename(R.drawable.concrete_steps);


        ToolsDS ToolsDS91 = new ToolsDS();
        ToolsDS91.setName(getResources().getString(R.string.menu_concrete_curb_gutter_metric));
        ToolsDS91.setImagename(R.drawable.concretecurbicon);

        ToolsDS ToolsDS92 = new ToolsDS();
        ToolsDS92.setName(getResources().getString(R.string.menu_golden_ratio));
        ToolsDS92.setImagename(R.drawable.goldenratio);

        ToolsDS ToolsDS93 = new ToolsDS();
        ToolsDS93.setName(getResources().getString(R.string.menu_speeddistancetime));
        ToolsDS93.setImagename(R.drawable.speeddistancetime);

        ToolsDS ToolsDS94 = new ToolsDS();
        ToolsDS94.setName(getResources().getString(R.string.menu_distance));
        ToolsDS94.setImagename(R.drawable.kilometersandmiles);

        ToolsDS ToolsDS95 = new ToolsDS();
        ToolsDS95.setName(getResources().getString(R.string.menu_density));
        ToolsDS95.setImagename(R.drawable.densityconversions);

        ToolsDS ToolsDS96 = new ToolsDS();
        ToolsDS96.setName(getResources().getString(R.string.menu_bdftlnft));
        ToolsDS96.setImagename(R.drawable.boardfoot);


        ToolsDS ToolsDS97 = new ToolsDS();
        ToolsDS97.setName(getResources().getString(R.string.menu_shipping_density));
        ToolsDS97.setImagename(R.drawable.shipmentdensity);

        ToolsDS ToolsDS98 = new ToolsDS();
        ToolsDS98.setName(getResources().getString(R.string.menu_currencyconv));
        ToolsDS98.setImagename(R.drawable.currencyconverter);


        ToolsDS ToolsDS99 = new ToolsDS();
        ToolsDS99.setName(getResources().getString(R.string.menu_shipping_density_metric));
        ToolsDS99.setImagename(R.drawable.shipmentdensity);


        ToolsDS ToolsDS100 = new ToolsDS();
        ToolsDS100.setName(getResources().getString(R.string.menu_date_duration));
        ToolsDS100.setImagename(R.drawable.dateduration);

        ToolsDS ToolsDS101 = new ToolsDS();
        ToolsDS101.setName(getResources().getString(R.string.menu_tipcalc));
        ToolsDS101.setImagename(R.drawable.tip);


        ToolsDS ToolsDS102 = new ToolsDS();
        ToolsDS102.setName(getResources().getString(R.string.menu_sqftcalc));
        ToolsDS102.setImagename(R.drawable.squarefootage);


        ToolsDS ToolsDS103 = new ToolsDS();
        ToolsDS103.setName(getResources().getString(R.string.menu_cuftcalc));
        ToolsDS103.setImagename(R.drawable.cubicfeet);


        ToolsDS ToolsDS104 = new ToolsDS();
        ToolsDS104.setName(getResources().getString(R.string.menu_sqftcuftcalc));
        ToolsDS104.setImagename(R.drawable.squarefootage);

        ToolsDS ToolsDS105 = new ToolsDS();
        ToolsDS105.setName(getResources().getString(R.string.menu_basiccalc));
        ToolsDS105.setImagename(R.drawable.basiccalculator);

        ToolsDS ToolsDS106 = new ToolsDS();
        ToolsDS106.setName(getResources().getString(R.string.menu_loan));
        ToolsDS106.setImagename(R.drawable.loan);

        ToolsDS ToolsDS107 = new ToolsDS();
        ToolsDS107.setName(getResources().getString(R.string.menu_rainwater));
        ToolsDS107.setImagename(R.drawable.rainwatercollection);

        ToolsDS ToolsDS108 = new ToolsDS();
        ToolsDS108.setName(getResources().getString(R.string.menu_rainwater_metric));
        ToolsDS108.setImagename(R.drawable.rainwatercollection);

        // Both gas oil mixture entries pass R.drawable.gasoil. Their case literals place
        // "(Metric)" before the word "Calculator" rather than at the end of the title.
        ToolsDS ToolsDS109 = new ToolsDS();
        ToolsDS109.setName(getResources().getString(R.string.menu_oilmix));
        ToolsDS109.setImagename(R.drawable.gasoil);


        ToolsDS ToolsDS110 = new ToolsDS();
        ToolsDS110.setName(getResources().getString(R.string.menu_oilmix_metric));
        ToolsDS110.setImagename(R.drawable.gasoil);



        ToolsDS ToolsDS111 = new ToolsDS();
        ToolsDS111.setName(getResources().getString(R.string.menu_mflux));
        ToolsDS111.setImagename(R.drawable.magneticflux);


        ToolsDS ToolsDS112 = new ToolsDS();
        ToolsDS112.setName(getResources().getString(R.string.menu_temperature));
        ToolsDS112.setImagename(R.drawable.temperature);


        ToolsDS ToolsDS113 = new ToolsDS();
        ToolsDS113.setName(getResources().getString(R.string.menu_rvalue));
        ToolsDS113.setImagename(R.drawable.insulation);

        ToolsDS ToolsDS114 = new ToolsDS();
        ToolsDS114.setName(getResources().getString(R.string.menu_graph));
        ToolsDS114.setImagename(R.drawable.graphingcalculator);

        ToolsDS ToolsDS115 = new ToolsDS();
        ToolsDS115.setName(getResources().getString(R.string.menu_resistor));
        ToolsDS115.setImagename(R.drawable.resistorcolorcode);

        // Both resistor color code entries pass R.drawable.resistorcolorcode. The five band case
        // starts Resistor6Calc, while the four band case starts ResistorCalc.
        ToolsDS ToolsDS116 = new ToolsDS();
        ToolsDS116.setName(getResources().getString(R.string.menu_resistor5));
        ToolsDS116.setImagename(R.drawable.resistorcolorcode);

        ToolsDS ToolsDS117 = new ToolsDS();
        ToolsDS117.setName(getResources().getString(R.string.menu_slope));
        ToolsDS117.setImagename(R.drawable.slope);



        ToolsDS ToolsDS118 = new ToolsDS();
        ToolsDS118.setName(getResources().getString(R.string.menu_pcb));
        ToolsDS118.setImagename(R.drawable.pcbtracewidth);


        ToolsDS ToolsDS119 = new ToolsDS();
        ToolsDS119.setName(getResources().getString(R.string.menu_roofpicth));
        ToolsDS119.setImagename(R.drawable.cielingpitch);

        ToolsDS ToolsDS120 = new ToolsDS();
        ToolsDS120.setName(getResources().getString(R.string.menu_blockfill));
        ToolsDS120.setImagename(R.drawable.blockmortar);


        ToolsDS ToolsDS121 = new ToolsDS();
        ToolsDS121.setName(getResources().getString(R.string.menu_excavation));
        ToolsDS121.setImagename(R.drawable.excavation);

        ToolsDS ToolsDS122 = new ToolsDS();
        ToolsDS122.setName(getResources().getString(R.string.menu_excavation_metric));
        ToolsDS122.setImagename(R.drawable.excavation);

        // Six rafter length entries cover three input pairs (run and rise, pitch and rise, pitch
        // and run), each with an imperial and a metric row. The metric case literals add ",
        // Metric" inside the parentheses. Each of the six starts its own RafterLen_ class, and the
        // metric ones end in _m.
        ToolsDS ToolsDS123 = new ToolsDS();
        ToolsDS123.setName(getResources().getString(R.string.menu_rafterlen_runrise));
        ToolsDS123.setImagename(R.drawable.cielingrafter);

        ToolsDS ToolsDS124 = new ToolsDS();
        ToolsDS124.setName(getResources().getString(R.string.menu_rafterlen_runrise_m));
        ToolsDS124.setImagename(R.drawable.cielingrafter);

        ToolsDS ToolsDS125 = new ToolsDS();
        ToolsDS125.setName(getResources().getString(R.string.menu_rafterlen_pitchrise));
        ToolsDS125.setImagename(R.drawable.cielingrafter);

        ToolsDS ToolsDS126 = new ToolsDS();
        ToolsDS126.setName(getResources().getString(R.string.menu_rafterlen_pitchrise_m));
        ToolsDS126.setImagename(R.drawable.cielingrafter);

        ToolsDS ToolsDS127 = new ToolsDS();
        ToolsDS127.setName(getResources().getString(R.string.menu_rafterlen_pitchrun));
        ToolsDS127.setImagename(R.drawable.cielingrafter);

        ToolsDS ToolsDS128 = new ToolsDS();
        ToolsDS128.setName(getResources().getString(R.string.menu_rafterlen_pitchrun_m));
        ToolsDS128.setImagename(R.drawable.cielingangleu);


        ToolsDS ToolsDS129 = new ToolsDS();
        ToolsDS129.setName(getResources().getString(R.string.menu_computer));
        ToolsDS129.setImagename(R.drawable.computer);

        ToolsDS ToolsDS130 = new ToolsDS();
        ToolsDS130.setName(getResources().getString(R.string.menu_time));
        ToolsDS130.setImagename(R.drawable.traveltime);

        // The time conversion, time tracker and travel time entries all pass
        // R.drawable.traveltime. They still lead to three different cases through their names.
        ToolsDS ToolsDS131 = new ToolsDS();
        ToolsDS131.setName(getResources().getString(R.string.menu_timetracker));
        ToolsDS131.setImagename(R.drawable.traveltime);

        // This entry and the ten after it, through buoyancy, all pass R.drawable.oildrilling.
        // Their case literals all begin with "Oil Drilling", and each starts its own Oil-prefixed
        // activity.
        ToolsDS ToolsDS132 = new ToolsDS();
        ToolsDS132.setName(getResources().getString(R.string.menu_oilpressuregradient));
        ToolsDS132.setImagename(R.drawable.oildrilling);

        ToolsDS ToolsDS133 = new ToolsDS();
        ToolsDS133.setName(getResources().getString(R.string.menu_oilhydrostaticpressure));
        ToolsDS133.setImagename(R.drawable.oildrilling);

        ToolsDS ToolsDS134 = new ToolsDS();
        ToolsDS134.setName(getResources().getString(R.string.menu_oilpressure2mud));
        ToolsDS134.setImagename(R.drawable.oildrilling);


        ToolsDS ToolsDS135 = new ToolsDS();
        ToolsDS135.setName(getResources().getString(R.string.menu_oilsg));
        ToolsDS135.setImagename(R.drawable.oildrilling);


        ToolsDS ToolsDS136 = new ToolsDS();
        ToolsDS136.setName(getResources().getString(R.string.menu_eqcirculatingdensity));
        ToolsDS136.setImagename(R.drawable.oildrilling);


        ToolsDS ToolsDS137 = new ToolsDS();
        ToolsDS137.setName(getResources().getString(R.string.menu_maxmudweight));
        ToolsDS137.setImagename(R.drawable.oildrilling);


        ToolsDS ToolsDS138 = new ToolsDS();
        ToolsDS138.setName(getResources().getString(R.string.menu_annularvelocity));
        ToolsDS138.setImagename(R.drawable.oildrilling);


        ToolsDS ToolsDS139 = new ToolsDS();
        ToolsDS139.setName(getResources().getString(R.string.menu_hydraulichp));
        ToolsDS139.setImagename(R.drawable.oildrilling);


        ToolsDS ToolsDS140 = new ToolsDS();
        ToolsDS140.setName(getResources().getString(R.string.menu_formationtemp));
        ToolsDS140.setImagename(R.drawable.oildrilling);


        ToolsDS ToolsDS141 = new ToolsDS();
        ToolsDS141.setName(getResources().getString(R.string.menu_pumpoutput));
        ToolsDS141.setImagename(R.drawable.oildrilling);


        ToolsDS ToolsDS142 = new ToolsDS();
        ToolsDS142.setName(getResources().getString(R.string.menu_buoyancy));
        ToolsDS142.setImagename(R.drawable.oildrilling);

        ToolsDS ToolsDS143 = new ToolsDS();
        ToolsDS143.setName(getResources().getString(R.string.menu_deckboard));
        ToolsDS143.setImagename(R.drawable.deckboard);

        ToolsDS ToolsDS144 = new ToolsDS();
        ToolsDS144.setName(getResources().getString(R.string.menu_spacing));
        ToolsDS144.setImagename(R.drawable.spacing);


        ToolsDS ToolsDS145 = new ToolsDS();
        ToolsDS145.setName(getResources().getString(R.string.menu_spacing_metric));
        ToolsDS145.setImagename(R.drawable.spacing);

        ToolsDS ToolsDS146 = new ToolsDS();
        ToolsDS146.setName(getResources().getString(R.string.menu_dmstodeg));
        ToolsDS146.setImagename(R.drawable.degreesminutesseconds);


        ToolsDS ToolsDS147 = new ToolsDS();
        ToolsDS147.setName(getResources().getString(R.string.menu_resistanceconv));
        ToolsDS147.setImagename(R.drawable.resistance);

        ToolsDS ToolsDS148 = new ToolsDS();
        ToolsDS148.setName(getResources().getString(R.string.menu_wiresize));
        ToolsDS148.setImagename(R.drawable.wireicon);


        // Shares R.drawable.voltagedrop with the first voltage drop entry. Its case, "Voltage(12V
        // and 24V) Drop Calculator", starts VoltDropAcDC rather than VoltageDrop.
        ToolsDS ToolsDS149 = new ToolsDS();
        ToolsDS149.setName(getResources().getString(R.string.menu_voltagedrop12N24));
        ToolsDS149.setImagename(R.drawable.voltagedrop);

        ToolsDS ToolsDS150 = new ToolsDS();
        ToolsDS150.setName(getResources().getString(R.string.menu_rebarweight));
        ToolsDS150.setImagename(R.drawable.rebarweightchart);

        // Travel time reuses the traveltime image. Its case leads to the same activity as the
        // speed, distance and time entry.
        ToolsDS ToolsDS151 = new ToolsDS();
        ToolsDS151.setName(getResources().getString(R.string.menu_traveltime));
        ToolsDS151.setImagename(R.drawable.traveltime);


        ToolsDS ToolsDS152 = new ToolsDS();
        ToolsDS152.setName(getResources().getString(R.string.menu_metaldensity));
        ToolsDS152.setImagename(R.drawable.metaldensity);


        ToolsDS ToolsDS153 = new ToolsDS();
        ToolsDS153.setName(getResources().getString(R.string.menu_concreteweight));
        ToolsDS153.setImagename(R.drawable.concreteweight);

        ToolsDS ToolsDS154 = new ToolsDS();
        ToolsDS154.setName(getResources().getString(R.string.menu_concreteweight_metric));
        ToolsDS154.setImagename(R.drawable.concreteweight);

        ToolsDS ToolsDS155 = new ToolsDS();
        ToolsDS155.setName(getResources().getString(R.string.menu_trapezoid));
        ToolsDS155.setImagename(R.drawable.trapezoid);

        ToolsDS ToolsDS156 = new ToolsDS();
        ToolsDS156.setName(getResources().getString(R.string.menu_trapezoid_metric));
        ToolsDS156.setImagename(R.drawable.trapezoid);

        ToolsDS ToolsDS157 = new ToolsDS();
        ToolsDS157.setName(getResources().getString(R.string.menu_offsetbender));
        ToolsDS157.setImagename(R.drawable.offsetbender);

        ToolsDS ToolsDS158 = new ToolsDS();
        ToolsDS158.setName(getResources().getString(R.string.menu_offsetbender_ftin));
        ToolsDS158.setImagename(R.drawable.offsetbender);


        ToolsDS ToolsDS159 = new ToolsDS();
        ToolsDS159.setName(getResources().getString(R.string.menu_drillsize));
        ToolsDS159.setImagename(R.drawable.drillsize);


        ToolsDS ToolsDS160 = new ToolsDS();
        ToolsDS160.setName(getResources().getString(R.string.menu_drywall_metric));
        ToolsDS160.setImagename(R.drawable.drywall);



        ToolsDS ToolsDS161 = new ToolsDS();
        ToolsDS161.setName(getResources().getString(R.string.menu_airconditioning_metric));
        ToolsDS161.setImagename(R.drawable.airconditioning);

        // The two 3-4-5 rule entries share R.drawable.rule. The imperial case starts
        // Diagonal_feetinch and the metric case starts Diagonal_metric.
        ToolsDS ToolsDS162 = new ToolsDS();
        ToolsDS162.setName(getResources().getString(R.string.menu_345rule));
        ToolsDS162.setImagename(R.drawable.rule);

        ToolsDS ToolsDS163 = new ToolsDS();
        ToolsDS163.setName(getResources().getString(R.string.menu_345rule_metric));
        ToolsDS163.setImagename(R.drawable.rule);

        // Shares R.drawable.metaldensity with the metals density chart entry. The density chart
        // case starts MetalDensity, while this entry's case starts SteelWeight.
        ToolsDS ToolsDS164 = new ToolsDS();
        ToolsDS164.setName(getResources().getString(R.string.menu_metalweight));
        ToolsDS164.setImagename(R.drawable.metaldensity);


        ToolsDS ToolsDS165 = new ToolsDS();
        ToolsDS165.setName(getResources().getString(R.string.menu_charge));
        ToolsDS165.setImagename(R.drawable.electriccharge);


        ToolsDS ToolsDS166 = new ToolsDS();
        ToolsDS166.setName(getResources().getString(R.string.menu_enthalpy));


        ToolsDS ToolsDS167 = new ToolsDS();
        ToolsDS167.setName(getResources().getString(R.string.menu_fuelconsumption));
        ToolsDS167.setImagename(R.drawable.fuelconsumption);

        // Reuses R.drawable.temperature from the temperature conversion entry. Its case,
        // "Refrigerant Pressure Temperature Chart", starts PressureTempChart, while temperature
        // conversion starts CandF.
        ToolsDS ToolsDS168 = new ToolsDS();
        ToolsDS168.setName(getResources().getString(R.string.menu_pressuretemp));
        ToolsDS168.setImagename(R.drawable.temperature);


        // The three percent grade entries share R.drawable.percentgrade. Their cases start
        // Grade2Degrees, PercentGrade and PercentGradeMetric respectively.
        ToolsDS ToolsDS169 = new ToolsDS();
        ToolsDS169.setName(getResources().getString(R.string.menu_grade2degree));
        ToolsDS169.setImagename(R.drawable.percentgrade);


        ToolsDS ToolsDS170 = new ToolsDS();
        ToolsDS170.setName(getResources().getString(R.string.menu_percentgradeftin));
        ToolsDS170.setImagename(R.drawable.percentgrade);


        ToolsDS ToolsDS171 = new ToolsDS();
        ToolsDS171.setName(getResources().getString(R.string.menu_percentgrademetric));
        ToolsDS171.setImagename(R.drawable.percentgrade);


        ToolsDS ToolsDS172 = new ToolsDS();
        ToolsDS172.setName(getResources().getString(R.string.menu_powerwash));
        ToolsDS172.setImagename(R.drawable.powerwash);

        ToolsDS ToolsDS173 = new ToolsDS();
        ToolsDS173.setName(getResources().getString(R.string.menu_sinebar));
        ToolsDS173.setImagename(R.drawable.sinebar);

        ToolsDS ToolsDS174 = new ToolsDS();
        ToolsDS174.setName(getResources().getString(R.string.menu_wrenchconv));
        ToolsDS174.setImagename(R.drawable.wrenchconversion);


        ToolsDS ToolsDS175 = new ToolsDS();
        ToolsDS175.setImagename(R.drawable.voltagedivider);
        ToolsDS175.setName(getResources().getString(R.string.menu_voltagedivider));

        // The plain LED resistor entry and the series entry share R.drawable.ledresistorseries,
        // while the parallel entry uses R.drawable.ledresistorparallel. Each of the three has its
        // own case and activity.
        ToolsDS ToolsDS176 = new ToolsDS();
        ToolsDS176.setName(getResources().getString(R.string.menu_led_resistor));
        ToolsDS176.setImagename(R.drawable.ledresistorseries);


        ToolsDS ToolsDS177 = new ToolsDS();
        ToolsDS177.setName(getResources().getString(R.string.menu_led_resistor_series));
        ToolsDS177.setImagename(R.drawable.ledresistorseries);


        ToolsDS ToolsDS178 = new ToolsDS();
        ToolsDS178.setName(getResources().getString(R.string.menu_led_resistor_parallel));
        ToolsDS178.setImagename(R.drawable.ledresistorparallel);

        ToolsDS ToolsDS179 = new ToolsDS();
        ToolsDS179.setName(getResources().getString(R.string.menu_freq_wave_energy));
        ToolsDS179.setImagename(R.drawable.frequencywavelength);


        ToolsDS ToolsDS180 = new ToolsDS();
        ToolsDS180.setName(getResources().getString(R.string.menu_brick_mortar));
        ToolsDS180.setImagename(R.drawable.brickmortar);

        // Reuses R.drawable.blockmortar, the image already given to the concrete block fill entry.
        // The brick mortar entry just above uses R.drawable.brickmortar.
        ToolsDS ToolsDS181 = new ToolsDS();
        ToolsDS181.setName(getResources().getString(R.string.menu_block_mortar));
        ToolsDS181.setImagename(R.drawable.blockmortar);

        ToolsDS ToolsDS182 = new ToolsDS();
        ToolsDS182.setName(getResources().getString(R.string.menu_sandmix));
        ToolsDS182.setImagename(R.drawable.sandmix);

        // Last entry built. A tool created after it also needs its own listData.add call below and
        // a case in the click handler, or it either never appears or does nothing when tapped.
        ToolsDS ToolsDS183 = new ToolsDS();
        ToolsDS183.setName(getResources().getString(R.string.menu_concretehole));
        ToolsDS183.setImagename(R.drawable.concretehole);




        // Insertion order here fixes the order of listData: ToolsDS at index 0 through ToolsDS183
        // at index 183, 184 entries in all. An entry created above but not added here never
        // reaches the adapter. Adding one twice would give two rows with the same name, and both
        // would open the same screen because the switch keys on the name.
        listData.add(ToolsDS);
        listData.add(ToolsDS1);
        listData.add(ToolsDS2);
        listData.add(ToolsDS3);
        listData.add(ToolsDS4);
        listData.add(ToolsDS5);
        listData.add(ToolsDS6);
        listData.add(ToolsDS7);
        listData.add(ToolsDS8);
        listData.add(ToolsDS9);
        listData.add(ToolsDS10);
        listData.add(ToolsDS11);
        listData.add(ToolsDS12);
        listData.add(ToolsDS13);
        listData.add(ToolsDS14);
        listData.add(ToolsDS15);
        listData.add(ToolsDS16);
        listData.add(ToolsDS17);
        listData.add(ToolsDS18);
        listData.add(ToolsDS19);
        listData.add(ToolsDS20);
        listData.add(ToolsDS21);
        listData.add(ToolsDS22);
        listData.add(ToolsDS23);
        listData.add(ToolsDS24);
        listData.add(ToolsDS25);
        listData.add(ToolsDS26);
        listData.add(ToolsDS27);
        listData.add(ToolsDS28);
        listData.add(ToolsDS29);
        listData.add(ToolsDS30);
        listData.add(ToolsDS31);
        listData.add(ToolsDS32);
        listData.add(ToolsDS33);
        listData.add(ToolsDS34);
        listData.add(ToolsDS35);
        listData.add(ToolsDS36);
        listData.add(ToolsDS37);
        listData.add(ToolsDS38);
        listData.add(ToolsDS39);
        listData.add(ToolsDS40);
        listData.add(ToolsDS41);
        listData.add(ToolsDS42);
        listData.add(ToolsDS43);
        listData.add(ToolsDS44);
        listData.add(ToolsDS45);
        listData.add(ToolsDS46);
        listData.add(ToolsDS47);
        listData.add(ToolsDS48);
        listData.add(ToolsDS49);
        listData.add(ToolsDS50);
        listData.add(ToolsDS51);
        listData.add(ToolsDS52);
        listData.add(ToolsDS53);
        listData.add(ToolsDS54);
        listData.add(ToolsDS55);
        listData.add(ToolsDS56);
        listData.add(ToolsDS57);
        listData.add(ToolsDS58);
        listData.add(ToolsDS59);
        listData.add(ToolsDS60);
        listData.add(ToolsDS61);
        listData.add(ToolsDS62);
        listData.add(ToolsDS63);
        listData.add(ToolsDS64);
        listData.add(ToolsDS65);
        listData.add(ToolsDS66);
        listData.add(ToolsDS67);
        listData.add(ToolsDS68);
        listData.add(ToolsDS69);
        listData.add(ToolsDS70);
        listData.add(ToolsDS71);
        listData.add(ToolsDS72);
        listData.add(ToolsDS73);
        listData.add(ToolsDS74);
        listData.add(ToolsDS75);
        listData.add(ToolsDS76);
        listData.add(ToolsDS77);
        listData.add(ToolsDS78);
        listData.add(ToolsDS79);
        listData.add(ToolsDS80);
        listData.add(ToolsDS81);
        listData.add(ToolsDS82);
        listData.add(ToolsDS83);
        listData.add(ToolsDS84);
        listData.add(ToolsDS85);
        listData.add(ToolsDS86);
        listData.add(ToolsDS87);
        listData.add(ToolsDS88);
        listData.add(ToolsDS89);
        listData.add(ToolsDS90);
        listData.add(ToolsDS91);
        listData.add(ToolsDS92);
        listData.add(ToolsDS93);
        listData.add(ToolsDS94);
        listData.add(ToolsDS95);
        listData.add(ToolsDS96);
        listData.add(ToolsDS97);
        listData.add(ToolsDS98);
        listData.add(ToolsDS99);
        listData.add(ToolsDS100);
        listData.add(ToolsDS101);
        listData.add(ToolsDS102);
        listData.add(ToolsDS103);
        listData.add(ToolsDS104);
        listData.add(ToolsDS105);
        listData.add(ToolsDS106);
        listData.add(ToolsDS107);
        listData.add(ToolsDS108);
        listData.add(ToolsDS109);
        listData.add(ToolsDS110);
        listData.add(ToolsDS111);
        listData.add(ToolsDS112);
        listData.add(ToolsDS113);
        listData.add(ToolsDS114);
        listData.add(ToolsDS115);
        listData.add(ToolsDS116);
        listData.add(ToolsDS117);
        listData.add(ToolsDS118);
        listData.add(ToolsDS119);
        listData.add(ToolsDS120);
        listData.add(ToolsDS121);
        listData.add(ToolsDS122);
        listData.add(ToolsDS123);
        listData.add(ToolsDS124);
        listData.add(ToolsDS125);
        listData.add(ToolsDS126);
        listData.add(ToolsDS127);
        listData.add(ToolsDS128);
        listData.add(ToolsDS129);
        listData.add(ToolsDS130);
        listData.add(ToolsDS131);
        listData.add(ToolsDS132);
        listData.add(ToolsDS133);
        listData.add(ToolsDS134);
        listData.add(ToolsDS135);
        listData.add(ToolsDS136);
        listData.add(ToolsDS137);
        listData.add(ToolsDS138);
        listData.add(ToolsDS139);
        listData.add(ToolsDS140);
        listData.add(ToolsDS141);
        listData.add(ToolsDS142);
        listData.add(ToolsDS143);
        listData.add(ToolsDS144);
        listData.add(ToolsDS145);
        listData.add(ToolsDS146);
        listData.add(ToolsDS147);
        listData.add(ToolsDS148);
        listData.add(ToolsDS149);
        listData.add(ToolsDS150);
        listData.add(ToolsDS151);
        listData.add(ToolsDS152);
        listData.add(ToolsDS153);
        listData.add(ToolsDS154);
        listData.add(ToolsDS155);
        listData.add(ToolsDS156);
        listData.add(ToolsDS157);
        listData.add(ToolsDS158);
        listData.add(ToolsDS159);
        listData.add(ToolsDS160);
        listData.add(ToolsDS161);
        listData.add(ToolsDS162);
        listData.add(ToolsDS163);
        listData.add(ToolsDS164);
        listData.add(ToolsDS165);
        listData.add(ToolsDS166);
        listData.add(ToolsDS167);
        listData.add(ToolsDS168);
        listData.add(ToolsDS169);
        listData.add(ToolsDS170);
        listData.add(ToolsDS171);
        listData.add(ToolsDS172);
        listData.add(ToolsDS173);
        listData.add(ToolsDS174);
        listData.add(ToolsDS175);
        listData.add(ToolsDS176);
        listData.add(ToolsDS177);
        listData.add(ToolsDS178);
        listData.add(ToolsDS179);
        listData.add(ToolsDS180);
        listData.add(ToolsDS181);
        listData.add(ToolsDS182);
        listData.add(ToolsDS183);




        // getActivity() is available here because onCreateView runs while the fragment is
        // attached. The adapter receives listData itself. From this point, the rows shown and the
        // list the click handler reads both come through the adapter.
        customToolAdapter = new CustomToolAdapter(getActivity(),listData);
        // Rows appear only once the adapter is set. The positions the ListView later reports to
        // the click handler refer to this adapter.
        list.setAdapter(customToolAdapter);

        // Looks up R.id.search again on the same rootView, so it yields the same EditText found
        // earlier. The watcher below is attached to that view.
        editsearch = (EditText) rootView.findViewById(R.id.search);
        // The watcher is an anonymous class that keeps a reference to this fragment. It reads
        // editsearch and customToolAdapter through the fields at the moment each edit happens, not
        // through values captured at registration.
        editsearch.addTextChangedListener(new TextWatcher() {

            // TextWatcher requires all three callbacks. Filtering is done only in
            // afterTextChanged, so this callback is left empty.
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            // Nothing needs the text before an edit, so this callback is also empty.
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            // Runs after every change to the field, whether typing, deleting or pasting, so the
            // list is refiltered once per edit. Clearing the box passes an empty string to filter.
            @Override
            public void afterTextChanged(Editable s) {
                // Reads the field rather than s; for this watcher both are the same Editable.
                // Lowercasing uses the default locale, so typing "Roof" passes "roof". Under a
                // Turkish locale, "BMI" becomes "bmı" with a dotless i, so the query sent on
                // depends on the device locale.
                String text = editsearch.getText().toString().toLowerCase(Locale.getDefault());
                // This call is the only link between the search box and the list. Nothing here
                // reloads listData or recreates the adapter when the query changes.
                customToolAdapter.filter(text);
            }
        });

        // Registered after the adapter is set. Each tap resolves the tapped row to a name and
        // starts at most one activity, since every case ends in a break.
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Only position is used; parent, view and id are ignored. The name is looked up
            // through customToolAdapter rather than from the tapped row's view.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Tools are matched by their displayed name, so filtering does not affect which screen opens
                String s = customToolAdapter.getArrayList().get(position).getName();

                // Java's string switch compares with equals, so matching is exact and
                // case-sensitive: "Paint Calculator(Metric)" does not match "Paint
                // Calculator(METRIC)". There is no default branch, so a name that equals no
                // literal falls through the switch and the tap does nothing. A null name would
                // throw NullPointerException at the switch.
                switch (s) {
                    // Worked example: if row 0 holds the text "Board Foot Calculator", this case
                    // matches and Boardfoot is started. For a row to open its screen, its resource
                    // text in the active language must equal one of these literals.
                    case "Board Foot Calculator" :
                        // Each case declares an Intent variable with a different name because all
                        // cases of a switch share one block scope in Java; reusing a name across
                        // cases would not compile. The numbers in these names are labels only and
                        // do not track list positions. For example, the travel time case uses
                        // i184.
                        Intent i = new Intent(getContext(), Boardfoot.class);
                        startActivity(i);
                        break;
                    case "Lumber Log Volume Calculator" :
                        Intent i1 = new Intent(getContext(), Woodlogvolume.class);
                        startActivity(i1);
                        break;

                    // Each intent is explicit, naming the target class, so Android starts exactly
                    // that activity. Every target must be declared in the app manifest, or
                    // startActivity throws ActivityNotFoundException.
                    case "Concrete Calculator" :
                        Intent i2 = new Intent(getContext(), ConcreteCalc.class);
                        startActivity(i2);
                        break;

                    case "Asphalt Volume Calculator" :
                        Intent i3 = new Intent(getContext(), AsphaltCalc.class);
                        startActivity(i3);
                        break;
                    case "Drywall Calculator" :
                        Intent i4 = new Intent(getContext(), Drywall.class);
                        startActivity(i4);
                        break;

                    case "Carpet Calculator" :
                        Intent i5 = new Intent(getContext(), CarpetV2.class);
                        startActivity(i5);
                        break;

                    case "Tile Calculator" :
                        Intent i6 = new Intent(getContext(), Tile.class);
                        startActivity(i6);
                        break;

                    case "Paint Calculator" :
                        Intent i7 = new Intent(getContext(), Paint.class);
                        startActivity(i7);
                        break;

                    case "Air Conditioning Calculator" :
                        Intent i8 = new Intent(getContext(), Airconditioning.class);
                        startActivity(i8);
                        break;

                    case "Ohms Law Calculator" :
                        Intent i9 = new Intent(getContext(), Ohms.class);
                        startActivity(i9);
                        break;

                    case "Diagonal Calculator" :
                        Intent i10 = new Intent(getContext(), Diagonal.class);
                        startActivity(i10);
                        break;

                    case "Rectangle Calculator" :
                        Intent i11 = new Intent(getContext(), Rectangle.class);
                        startActivity(i11);
                        break;

                    case "Square Calculator" :
                        Intent i12 = new Intent(getContext(), Square.class);
                        startActivity(i12);
                        break;

                    case "Convert between Decimal and Fraction" :
                        Intent i13 = new Intent(getContext(), Decimal2fraction.class);
                        startActivity(i13);
                        break;

                    case "Right Triangle Calculator" :
                        Intent i14 = new Intent(getContext(), RightTriangle.class);
                        startActivity(i14);
                        break;

                    case "Circle Calculator" :
                        Intent i15 = new Intent(getContext(), Circle.class);
                        startActivity(i15);
                        break;


                    case "Deck Calculator" :
                        Intent i16 = new Intent(getContext(), Deck.class);
                        startActivity(i16);
                        break;

                    case "Roof Calculator" :
                        Intent i17 = new Intent(getContext(), Roof.class);
                        startActivity(i17);
                        break;

                    case "Lumber Weight Calculator" :
                        Intent i18 = new Intent(getContext(), LumberWeight.class);
                        startActivity(i18);
                        break;
                    case "Mulch and TopSoil Calculator" :
                        Intent i19 = new Intent(getContext(), Mulch.class);
                        startActivity(i19);
                        break;
                    case "Grass Seed Calculator" :
                        Intent i20 = new Intent(getContext(), Seed.class);
                        startActivity(i20);
                        break;
                    case "Aggregate Calculator" :
                        Intent i21 = new Intent(getContext(), Aggregate.class);
                        startActivity(i21);
                        break;

                    case "Fraction to Percentage Calculator" :
                        Intent i22 = new Intent(getContext(), Fract2Percent.class);
                        startActivity(i22);
                        break;

                    case "Feet and Inches Calculator" :
                        Intent i23 = new Intent(getContext(), Feetinchcalc.class);
                        startActivity(i23);
                        break;
                    case "Laminate Flooring Calculator" :
                        Intent i24 = new Intent(getContext(), Laminate.class);
                        startActivity(i24);
                        break;

                    // The only literal here written with "(METRIC)" in capitals. Because matching
                    // is exact, the resource text for the metric laminate row must use the same
                    // capitals.
                    case "Laminate Flooring Calculator(METRIC)" :
                        Intent i25 = new Intent(getContext(), Laminatemetric.class);
                        startActivity(i25);
                        break;
                    // Starts Calculator from the newcalculator package. The "Basic Calculator"
                    // case further down starts the same class, so the fraction calculator and
                    // basic calculator rows open one screen.
                    case "Fraction Calculator" :
                        Intent i26 = new Intent(getContext(), Calculator.class);
                        startActivity(i26);
                        break;
                    case "Angle Conversions" :
                        Intent i27 = new Intent(getContext(), AngleConv.class);
                        startActivity(i27);
                        break;
                    case "Power Conversion" :
                        Intent i28 = new Intent(getContext(), Power.class);
                        startActivity(i28);
                        break;
                    case "Paint Calculator(Metric)" :
                        Intent i29 = new Intent(getContext(), PaintMetric.class);
                        startActivity(i29);
                        break;

                    case "Carpet Calculator(Metric)" :
                        Intent i30 = new Intent(getContext(), CarpetV2Metric.class);
                        startActivity(i30);
                        break;

                    case "Firewood Calculator" :
                        Intent i31 = new Intent(getContext(), Firewood.class);
                        startActivity(i31);
                        break;

                    case "Firewood Calculator(Metric)" :
                        Intent i32 = new Intent(getContext(), FirewoodMetric.class);
                        startActivity(i32);
                        break;
                    case "Stairs Calculator" :
                        Intent i33 = new Intent(getContext(), Stairs.class);
                        startActivity(i33);
                        break;
                    case "Stairs Calculator(Metric)" :
                        Intent i34 = new Intent(getContext(), StairsMetric.class);
                        startActivity(i34);
                        break;

                    case "Polygon Calculator" :
                        Intent i35 = new Intent(getContext(), Polygon.class);
                        startActivity(i35);
                        break;
                    case "Crown Molding Calculator" :
                        Intent i36 = new Intent(getContext(), Crown.class);
                        startActivity(i36);
                        break;
                    case "Circular Slab Concrete Calculator" :
                        Intent i37 = new Intent(getContext(), CircularSlab.class);
                        startActivity(i37);
                        break;

                    case "Rafter Angle Calculator" :
                        Intent i38 = new Intent(getContext(), Rafter.class);
                        startActivity(i38);
                        break;

                    case "Speed and Velocity Conversions" :
                        Intent i39 = new Intent(getContext(), Speed.class);
                        startActivity(i39);
                        break;

                    case "Deck Baluster Calculator" :
                        Intent i40 = new Intent(getContext(), DeckBaluster.class);
                        startActivity(i40);
                        break;
                    case "Firewood BTU Chart" :
                        Intent i41 = new Intent(getContext(), FireWoodBTUChart.class);
                        startActivity(i41);
                        break;

                    case "Patio Pavers Calculator" :
                        Intent i42 = new Intent(getContext(), Paver.class);
                        startActivity(i42);
                        break;

                    case "Patio Pavers Calculator(Metric)" :
                        Intent i43 = new Intent(getContext(), Pavermetric.class);
                        startActivity(i43);
                        break;

                    case "Wood Fence Calculator" :
                        Intent i44 = new Intent(getContext(), Woodfence.class);
                        startActivity(i44);
                        break;
                    case "Water Flow Rate Calculator" :
                        Intent i45 = new Intent(getContext(), WaterFlowRate.class);
                        startActivity(i45);
                        break;

                    case "Plants Calculator" :
                        Intent i46 = new Intent(getContext(), Plants.class);
                        startActivity(i46);
                        break;
                    // Starts ExpenseListActivity from the moneybalance package. Like the notes and
                    // world clock cases, it leads to an activity outside this package, brought in
                    // by an import at the top of the file.
                    case "Manage Expenses" :
                        Intent i47 = new Intent(getContext(), ExpenseListActivity.class);
                        startActivity(i47);
                        break;

                    case "Sod Calculator" :
                        Intent i48 = new Intent(getContext(), Sod.class);
                        startActivity(i48);
                        break;
                    case "Voltage Drop Calculator" :
                        Intent i49 = new Intent(getContext(), VoltageDrop.class);
                        startActivity(i49);
                        break;
                    case "BMI Calculator" :
                        Intent i50 = new Intent(getContext(), BmiAdult.class);
                        startActivity(i50);
                        break;
                    case "BMI Metric Calculator" :
                        Intent i51 = new Intent(getContext(), BmiAdultMetric.class);
                        startActivity(i51);
                        break;
                    case "Capacitance,Frequency,Inductance Calculator" :
                        Intent i52 = new Intent(getContext(), CFI_Calc.class);
                        startActivity(i52);
                        break;
                    case "Capacitance,Frequency,Resistance Calculator" :
                        Intent i53 = new Intent(getContext(), CFR_Calc.class);
                        startActivity(i53);
                        break;
                    case "Energy Conversion" :
                        Intent i54 = new Intent(getContext(), Energy.class);
                        startActivity(i54);
                        break;

                    case "Torque Conversion" :
                        Intent i55 = new Intent(getContext(), Torque.class);
                        startActivity(i55);
                        break;

                    case "Force Units Conversion" :
                        Intent i56 = new Intent(getContext(), Force.class);
                        startActivity(i56);
                        break;

                    case "Liquid and Cubic conversion" :
                        Intent i57 = new Intent(getContext(), GandL.class);
                        startActivity(i57);
                        break;

                    case "Pressure Conversion" :
                        Intent i58 = new Intent(getContext(), Pressure.class);
                        startActivity(i58);
                        break;
                    case "Volume FlowRate Units Conversion" :
                        Intent i59 = new Intent(getContext(), Flowrate.class);
                        startActivity(i59);
                        break;
                    case "Brick Calculator" :
                        Intent i60 = new Intent(getContext(), Brick.class);
                        startActivity(i60);
                        break;

                    case "Diagonal Calculator(Feet and Inches)" :
                        Intent i61 = new Intent(getContext(), Diagonal_feetinch.class);
                        startActivity(i61);
                        break;
                    case "Wall Framing Calculator(Exterior)" :
                        Intent i62 = new Intent(getContext(), Wallframing_exterior.class);
                        startActivity(i62);
                        break;

                    case "Wall Framing Calculator(Interior)" :
                        Intent i63 = new Intent(getContext(), Wallframing_interior.class);
                        startActivity(i63);
                        break;

                    case "Tank Capacity Calculator(Rectangle)" :
                        Intent i64 = new Intent(getContext(), TankRect.class);
                        startActivity(i64);
                        break;

                    case "Tank Capacity Calculator(Rectangle, Metric)" :
                        Intent i65 = new Intent(getContext(), TankRectMetric.class);
                        startActivity(i65);
                        break;
                    case "Tank Capacity Calculator(Cylindrical)" :
                        Intent i66 = new Intent(getContext(), TankCylindrical.class);
                        startActivity(i66);
                        break;
                    case "Fraction Simplification" :
                        Intent i67 = new Intent(getContext(), FractSimplification.class);
                        startActivity(i67);
                        break;
                    case "Heater Calculator" :
                        Intent i68 = new Intent(getContext(), Heater.class);
                        startActivity(i68);
                        break;
                    case "Tile Calculator(Metric)" :
                        Intent i69 = new Intent(getContext(), TileMetric.class);
                        startActivity(i69);
                        break;
                    // Starts MainActivityNotes from the swiftnotes package, imported at the top of
                    // the file.
                    case "Note Pad" :
                        Intent i70 = new Intent(getContext(), MainActivityNotes.class);
                        startActivity(i70);
                        break;
                    case "Miles Per Gallon Calculator" :
                        Intent i71 = new Intent(getContext(), mpg.class);
                        startActivity(i71);
                        break;
                    case "Kilometers Per Litre Calculator" :
                        Intent i72 = new Intent(getContext(), mpg_metric.class);
                        startActivity(i72);
                        break;
                    case "Wallpaper Calculator" :
                        Intent i73 = new Intent(getContext(), Wallpaper.class);
                        startActivity(i73);
                        break;
                    case "Wallpaper Calculator(Metric)" :
                        Intent i74 = new Intent(getContext(), Wallpaper_metric.class);
                        startActivity(i74);
                        break;
                    case "Weight Conversion" :
                        Intent i75 = new Intent(getContext(), KandP.class);
                        startActivity(i75);
                        break;
                    // Starts WorldClockActivity from the worldclock package.
                    case "World Clock" :
                        Intent i76 = new Intent(getContext(), WorldClockActivity.class);
                        startActivity(i76);
                        break;
                    case "Board Foot Metric Calculator" :
                        Intent i77 = new Intent(getContext(), Boardfoot_metric.class);
                        startActivity(i77);
                        break;
                    case "Aggregate Calculator(Metric)" :
                        Intent i78 = new Intent(getContext(), Aggregate_metric.class);
                        startActivity(i78);
                        break;
                    case "Concrete Calculator(Metric)" :
                        Intent i79 = new Intent(getContext(), Concrete_metric.class);
                        startActivity(i79);
                        break;
                    case "Circular Slab Concrete Calculator(Metric)" :
                        Intent i80 = new Intent(getContext(), CircularSlab_metric.class);
                        startActivity(i80);
                        break;
                    case "Power Calculator" :
                        Intent i81 = new Intent(getContext(), PowerCalc.class);
                        startActivity(i81);
                        break;
                    case "Metre,CM and MM Calculator(+,-,*,/)" :
                        Intent i82 = new Intent(getContext(), McmmmCalc.class);
                        startActivity(i82);
                        break;
                    case "Feet,inches TO Metre,cm,mm Conversion" :
                        Intent i83 = new Intent(getContext(), FtInch2MCMConv.class);
                        startActivity(i83);
                        break;

                    case "Asphalt Volume(Metric) Calculator" :
                        Intent i84 = new Intent(getContext(), Asphalt_metric.class);
                        startActivity(i84);
                        break;

                    case "Discount Calculator" :
                        Intent i85 = new Intent(getContext(), DiscountCalc.class);
                        startActivity(i85);
                        break;

                    case "Feet,Inches and Metre, CM,MM Arithmetic" :
                        Intent i86 = new Intent(getContext(), FTMMath.class);
                        startActivity(i86);
                        break;

                    case "Arc Length Calculator" :
                        Intent i87 = new Intent(getContext(), Arc.class);
                        startActivity(i87);
                        break;

                    case "Concrete Steps Calculator" :
                        Intent i88 = new Intent(getContext(), ConcreteStepsCalc.class);
                        startActivity(i88);
                        break;
                    case "Concrete Steps Calculator(Metric)" :
                        Intent i89 = new Intent(getContext(), ConcreteStepMetricCalc.class);
                        startActivity(i89);
                        break;
                    case "Concrete Curb and Gutter Calculator" :
                        Intent i90 = new Intent(getContext(), ConcreteCurbGutter.class);
                        startActivity(i90);
                        break;
                    case "Concrete Curb and Gutter Calculator(Metric)" :
                        Intent i91 = new Intent(getContext(), ConcreteCurbGutterMetric.class);
                        startActivity(i91);
                        break;

                    case "Golden Ratio Calculator" :
                        Intent i92 = new Intent(getContext(), GoldenRatio.class);
                        startActivity(i92);
                        break;

                    case "Speed, Distance and Time Calculator" :
                        Intent i93 = new Intent(getContext(), SpeedDistanceTime.class);
                        startActivity(i93);
                        break;

                    case "Kilometers and Miles" :
                        Intent i94 = new Intent(getContext(), KandM.class);
                        startActivity(i94);
                        break;
                    case "Density Conversion" :
                        Intent i95 = new Intent(getContext(), Density.class);
                        startActivity(i95);
                        break;
                    case "Board Feet and Linear Feet Conversion" :
                        Intent i96 = new Intent(getContext(), BdftLnft.class);
                        startActivity(i96);
                        break;
                    case "Shipment Density Calculator" :
                        Intent i97 = new Intent(getContext(), ShippingDensity.class);
                        startActivity(i97);
                        break;
                    case "Currency Converter" :
                        Intent i98 = new Intent(getContext(), ConverterMainActivity.class);
                        startActivity(i98);
                        break;
                    case "Shipment Density(Metric) Calculator" :
                        Intent i99 = new Intent(getContext(), ShippingDensityMetric.class);
                        startActivity(i99);
                        break;

                    case "Date Duration Calculator" :
                        Intent i100 = new Intent(getContext(), DateDuration.class);
                        startActivity(i100);
                        break;
                    case "Tip Calculator" :
                        Intent i101 = new Intent(getContext(), TipCalc.class);
                        startActivity(i101);
                        break;

                    case "Square Footage Calculator" :
                        Intent i102 = new Intent(getContext(), SqftCalc.class);
                        startActivity(i102);
                        break;

                    case "Cubic Footage Calculator" :
                        Intent i103 = new Intent(getContext(), CuftCalc.class);
                        startActivity(i103);
                        break;
                    case "Square feet to Cubic feet Calculator" :
                        Intent i104 = new Intent(getContext(), SqftCuftCalc.class);
                        startActivity(i104);
                        break;

                    case "Basic Calculator" :
                        Intent i105 = new Intent(getContext(), Calculator.class);
                        startActivity(i105);
                        break;
                    case "Loan Calculator" :
                        Intent i106 = new Intent(getContext(), Loan.class);
                        startActivity(i106);
                        break;
                    case "Rainwater Collection Calculator" :
                        Intent i107 = new Intent(getContext(), Rainwater.class);
                        startActivity(i107);
                        break;
                    // Metric titles are written in several forms in these literals: "(Metric)",
                    // "(METRIC)", "(metric)" as here, ", Metric" inside parentheses, and a plain
                    // "Metric" word as in "BMI Metric Calculator". Each form has to be copied
                    // exactly for its row to match.
                    case "Rainwater Collection(metric) Calculator" :
                        Intent i108 = new Intent(getContext(), Rainwater_metric.class);
                        startActivity(i108);
                        break;
                    case "Gas Oil Mixture Ratio Calculator" :
                        Intent i109 = new Intent(getContext(), Oilmix.class);
                        startActivity(i109);
                        break;
                    case "Gas Oil Mixture Ratio(Metric) Calculator" :
                        Intent i110 = new Intent(getContext(), Oilmix_metric.class);
                        startActivity(i110);
                        break;
                    case "Magnetic Flux Conversion" :
                        Intent i111 = new Intent(getContext(), Mflux.class);
                        startActivity(i111);
                        break;
                    case "Temperature Conversion" :
                        Intent i112 = new Intent(getContext(), CandF.class);
                        startActivity(i112);
                        break;
                    case "Insulation(blown) R value Calculator" :
                        Intent i113 = new Intent(getContext(), Rvalue.class);
                        startActivity(i113);
                        break;
                    case "Graphing Calculator" :
                        Intent i114 = new Intent(getContext(), GraphMain.class);
                        startActivity(i114);
                        break;
                    case "Resistor Color Code Calculator(4 Band)" :
                        Intent i115 = new Intent(getContext(), ResistorCalc.class);
                        startActivity(i115);
                        break;
                    case "Resistor Color Code Calculator(5 Band)" :
                        Intent i116 = new Intent(getContext(), Resistor6Calc.class);
                        startActivity(i116);
                        break;
                    case "Slope Calculator" :
                        Intent i117 = new Intent(getContext(), Slope.class);
                        startActivity(i117);
                        break;
                    case "PCB Trace Width Calculator" :
                        Intent i118 = new Intent(getContext(), Pcb.class);
                        startActivity(i118);
                        break;
                    case "Roof Pitch Angle Chart" :
                        Intent i119 = new Intent(getContext(), RoofPitchAngle.class);
                        startActivity(i119);
                        break;
                    case "Concrete Block Fill Wall Calculator" :
                        Intent i120 = new Intent(getContext(), BlockFill.class);
                        startActivity(i120);
                        break;
                    case "Excavation Calculator(Basement)" :
                        Intent i121 = new Intent(getContext(), Excavation.class);
                        startActivity(i121);
                        break;
                    case "Excavation Calculator(Basement, Metric)" :
                        Intent i122 = new Intent(getContext(), ExcavationMetric.class);
                        startActivity(i122);
                        break;
                    case "Roof Rafter Length Calc(Given Run and Rise)" :
                        Intent i123 = new Intent(getContext(), RafterLen_RunRise.class);
                        startActivity(i123);
                        break;
                    case "Roof Rafter Length Calc(Given Run and Rise, Metric)" :
                        Intent i124 = new Intent(getContext(), RafterLen_RunRise_m.class);
                        startActivity(i124);
                        break;
                    case "Roof Rafter Length Calc(Given Pitch and Rise)" :
                        Intent i125 = new Intent(getContext(), RafterLen_PitchRise.class);
                        startActivity(i125);
                        break;
                    case "Roof Rafter Length Calc(Given Pitch and Rise, Metric)" :
                        Intent i126 = new Intent(getContext(), RafterLen_PitchRise_m.class);
                        startActivity(i126);
                        break;
                    case "Roof Rafter Length Calc(Given Pitch and Run)" :
                        Intent i127 = new Intent(getContext(), RafterLen_PitchRun.class);
                        startActivity(i127);
                        break;
                    case "Roof Rafter Length Calc(Given Pitch and Run, Metric)" :
                        Intent i128 = new Intent(getContext(), RafterLen_PitchRun_m.class);
                        startActivity(i128);
                        break;
                    case "Computer Units Conversion" :
                        Intent i129 = new Intent(getContext(), Computer.class);
                        startActivity(i129);
                        break;
                    case "Time Conversion" :
                        Intent i130 = new Intent(getContext(), Time.class);
                        startActivity(i130);
                        break;
                    case "Time Tracking Tool" :
                        Intent i131 = new Intent(getContext(), WorkMain.class);
                        startActivity(i131);
                        break;
                    case "Oil Drilling Pressure Gradient" :
                        Intent i132 = new Intent(getContext(), OilPD.class);
                        startActivity(i132);
                        break;
                    case "Oil Drilling Hydrostatic Pressure" :
                        Intent i133 = new Intent(getContext(), OilHP.class);
                        startActivity(i133);
                        break;
                    // Some oil drilling literals end with an abbreviation and a period, such as
                    // "Conv." here and "Calc." below, or with a parenthesised abbreviation such as
                    // "(HHP)". The resource text must include these characters for the tap to
                    // match.
                    case "Oil Drilling Pressure to Mud Weight Conv." :
                        Intent i134 = new Intent(getContext(), OilPMud.class);
                        startActivity(i134);
                        break;

                    case "Oil Drilling Specific Gravity Calc." :
                        Intent i135 = new Intent(getContext(), OilSG.class);
                        startActivity(i135);
                        break;
                    case "Oil Drilling Equivalent Circulating Density" :
                        Intent i136 = new Intent(getContext(), OilECD.class);
                        startActivity(i136);
                        break;
                    case "Oil Drilling Maximum Allowable Mud Weight" :
                        Intent i137 = new Intent(getContext(), OilMaxMW.class);
                        startActivity(i137);
                        break;

                    case "Oil Drilling Annular Velocity" :
                        Intent i138 = new Intent(getContext(), OilAnnularVel.class);
                        startActivity(i138);
                        break;
                    case "Oil Drilling Hydraulic Horsepower(HHP)" :
                        Intent i139 = new Intent(getContext(), OilHydraulic.class);
                        startActivity(i139);
                        break;
                    case "Oil Drilling Formation Temperature (FT)" :
                        Intent i140 = new Intent(getContext(), OilFT.class);
                        startActivity(i140);
                        break;
                    case "Oil Drilling Mud Pump Output(PO)" :
                        Intent i141 = new Intent(getContext(), OilPumpOutput.class);
                        startActivity(i141);
                        break;
                    case "Oil Drilling Buoyancy factor" :
                        Intent i142 = new Intent(getContext(), OilBuoyancy.class);
                        startActivity(i142);
                        break;
                    case "Deck Board Calculator" :
                        Intent i143 = new Intent(getContext(), DeckBoard.class);
                        startActivity(i143);
                        break;
                    case "Spacing Calculator" :
                        Intent i144 = new Intent(getContext(), Spacing.class);
                        startActivity(i144);
                        break;
                    case "Spacing Calculator(Metric)" :
                        Intent i145 = new Intent(getContext(), Spacing_metric.class);
                        startActivity(i145);
                        break;
                    case "Decimal, Minutes, Seconds and Decimal Degrees Conversion" :
                        Intent i146 = new Intent(getContext(), Dms2decd.class);
                        startActivity(i146);
                        break;
                    case "Resistance Conversion" :
                        Intent i147 = new Intent(getContext(), ResistanceConv.class);
                        startActivity(i147);
                        break;

                    case "Wire Size Calculator" :
                        Intent i148 = new Intent(getContext(), WireSize.class);
                        startActivity(i148);
                        break;
                    case "Voltage(12V and 24V) Drop Calculator" :
                        Intent i149 = new Intent(getContext(), VoltDropAcDC.class);
                        startActivity(i149);
                        break;
                    case "Rebar Weight Chart" :
                        Intent i150 = new Intent(getContext(), Rebar_weight.class);
                        startActivity(i150);
                        break;
                    // Starts SpeedDistanceTime, the same activity as the "Speed, Distance and Time
                    // Calculator" case, so the travel time row and the speed, distance and time
                    // row open one screen.
                    case "Travel Time Calculator" :
                        Intent i184 = new Intent(getContext(), SpeedDistanceTime.class);
                        startActivity(i184);
                        break;
                    case "Density Chart(Metals and Alloys)" :
                        Intent i151 = new Intent(getContext(), MetalDensity.class);
                        startActivity(i151);
                        break;
                    case "Concrete Weight Calculator" :
                        Intent i152 = new Intent(getContext(), ConcreteWeight.class);
                        startActivity(i152);
                        break;
                    case "Concrete Weight Calculator(Metric)" :
                        Intent i153 = new Intent(getContext(), ConcreteWeightMetric.class);
                        startActivity(i153);
                        break;
                    case "Trapezoid Area Calculator" :
                        Intent i154 = new Intent(getContext(), Trapezoid.class);
                        startActivity(i154);
                        break;
                    case "Trapezoid Area Calculator(Metric)" :
                        Intent i155 = new Intent(getContext(), Trapezoid_metric.class);
                        startActivity(i155);
                        break;
                    case "Conduit Offset Bender Calculator" :
                        Intent i156 = new Intent(getContext(), OffsetBends.class);
                        startActivity(i156);
                        break;
                    case "Conduit Offset Bender(feet and inches) Calculator" :
                        Intent i157 = new Intent(getContext(), OffsetBendsFtin.class);
                        startActivity(i157);
                        break;



                    case "Drill Size Chart" :
                        Intent i158 = new Intent(getContext(), DrillbitSizeV2.class);
                        startActivity(i158);
                        break;
                    case "Drywall Calculator(Metric)" :
                        Intent i159 = new Intent(getContext(), DrywallMetric.class);
                        startActivity(i159);
                        break;
                    case "Air Conditioning Calculator(Metric)" :
                        Intent i160 = new Intent(getContext(), AirconditioningMetric.class);
                        startActivity(i160);
                        break;
                    // Starts Diagonal_feetinch, the same class as the "Diagonal Calculator(Feet
                    // and Inches)" case, so those two rows open one activity.
                    case "3-4-5 Rule Calculator" :
                        Intent i161 = new Intent(getContext(), Diagonal_feetinch.class);
                        startActivity(i161);
                        break;
                    case "3-4-5 Rule Calculator(Metric)" :
                        Intent i162 = new Intent(getContext(), Diagonal_metric.class);
                        startActivity(i162);
                        break;
                    // The metal weight title leads to SteelWeight. The target class name does not
                    // need to resemble the title, because only the literal takes part in matching.
                    case "Metal Weight Calculator" :
                        Intent i163 = new Intent(getContext(), SteelWeight.class);
                        startActivity(i163);
                        break;
                    case "Electric Charge Conversion" :
                        Intent i165 = new Intent(getContext(), Charge.class);
                        startActivity(i165);
                        break;
                    case "Enthalpy Conversion" :
                        Intent i166 = new Intent(getContext(), Enthalpy.class);
                        startActivity(i166);
                        break;
                    case "Fuel Consumption Conversion" :
                        Intent i167 = new Intent(getContext(), FuelConsumption.class);
                        startActivity(i167);
                        break;
                    case "Refrigerant Pressure Temperature Chart" :
                        Intent i168 = new Intent(getContext(), PressureTempChart.class);
                        startActivity(i168);
                        break;
                    case "Percent Grade to Degrees Conversion" :
                        Intent i169 = new Intent(getContext(), Grade2Degrees.class);
                        startActivity(i169);
                        break;
                    case "Percent Grade Calculator(feet and inches)" :
                        Intent i170 = new Intent(getContext(), PercentGrade.class);
                        startActivity(i170);
                        break;
                    case "Percent Grade Calculator(Metric)" :
                        Intent i171 = new Intent(getContext(), PercentGradeMetric.class);
                        startActivity(i171);
                        break;
                    case "Power Wash Calculator" :
                        Intent i172 = new Intent(getContext(), PressureWash.class);
                        startActivity(i172);
                        break;
                    case "Sine Bar Calculator" :
                        Intent i173 = new Intent(getContext(), SineBar.class);
                        startActivity(i173);
                        break;
                    case "Wrench Conversion Chart" :
                        Intent i174 = new Intent(getContext(), WrenchConvChart.class);
                        startActivity(i174);
                        break;

                    case "Voltage Divider Calculator" :
                        Intent i175 = new Intent(getContext(), VoltageDivider.class);
                        startActivity(i175);
                        break;
                    case "LED Resistor Calculator" :
                        Intent i176 = new Intent(getContext(), LedResistor.class);
                        startActivity(i176);
                        break;
                    case "LED Resistor(Series) Calculator" :
                        Intent i177 = new Intent(getContext(), LedResistorSeries.class);
                        startActivity(i177);
                        break;

                    case "LED Resistor(Parallel) Calculator" :
                        Intent i178 = new Intent(getContext(), LedResistorParallel.class);
                        startActivity(i178);
                        break;
                    case "Frequency, Wavelength and Energy Converter" :
                        Intent i179 = new Intent(getContext(), FreqWaveEnergy.class);
                        startActivity(i179);
                        break;
                    case "Brick Mortar Calculator" :
                        Intent i180 = new Intent(getContext(), MortarBrick.class);
                        startActivity(i180);
                        break;
                    case "Block Mortar Calculator" :
                        Intent i181 = new Intent(getContext(), MortarBlock.class);
                        startActivity(i181);
                        break;
                    case "Sand Mix Calculator" :
                        Intent i182 = new Intent(getContext(), Sand.class);
                        startActivity(i182);
                        break;
                    // Last case. After a matched case breaks, or when no case matches, control
                    // leaves the switch and onItemClick returns without further work.
                    case "Concrete Hole Calculator" :
                        Intent i183 = new Intent(getContext(), ConcretePost.class);
                        startActivity(i183);
                        break;

                }

            }
        });

        // The framework attaches this view to the container. The ListView keeps the adapter and
        // click listener, and the EditText keeps the watcher, so they live as long as this view
        // does.
        return rootView;
    }

}
