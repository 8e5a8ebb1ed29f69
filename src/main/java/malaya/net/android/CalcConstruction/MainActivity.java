/*
 * Runs the app's main screen. On creation it hides the title bar and inflates the layout. It then
 * starts an interstitial ad and a timer that tries to show that ad every 20 seconds, and builds
 * the navigation drawer through mynavi. Then, while no card settings are stored, it seeds the
 * settings store with 184 calculator cards. Control then passes to a Fragment_mainpageviewer
 * committed into frame_container; from there, drawer clicks swap fragments in that same container,
 * open ListHostActivity, or open the store listing. mynavi must run before the drawer toggle is
 * built, because it sets both the support action bar and the mDrawerLayout field that the toggle
 * needs.
 */
package malaya.net.android.CalcConstruction;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.mikepenz.materialdrawer.AccountHeader;
import com.mikepenz.materialdrawer.AccountHeaderBuilder;
import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.DrawerBuilder;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Single activity that hosts the drawer and the fragment container. The fields below are shared
 * between onCreate, mynavi and the drawer click listener, so the order in which onCreate fills
 * them matters.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Filled by mynavi from the layout the drawer library creates. It is null until mynavi has
     * run, so any use of it in onCreate has to come after that call.
     */
    public DrawerLayout mDrawerLayout;
    /**
     * Toggle built in onCreate that resets the action bar title when the drawer opens or closes;
     * it is registered as the layout's drawer listener.
     */
    private ActionBarDrawerToggle mDrawerToggle;
    /**
     * Holds the Fragment_mainpageviewer committed at the end of onCreate. Drawer clicks commit
     * fresh local fragments and never update this field, so it only ever refers to the first page.
     */
    public android.support.v4.app.Fragment fragment = null;

    /**
     * Drawer built by mynavi. The click listener calls closeDrawer on it, which works because
     * build() returns and this field is assigned before any click can arrive.
     */
    Drawer result;
    ListView list;
    /**
     * Card models collected only on the seeding pass in onCreate; on launches where the settings
     * already exist it stays empty.
     */
    ArrayList<CardManagmentModel> listData = new ArrayList<>();

    /**
     * Title shown when the drawer closes; set from getTitle() in onCreate.
     */
    private CharSequence mTitle;
    /**
     * Title shown while the drawer is open. It starts as the same value as mTitle, so both drawer
     * states show the same text unless one of the two fields is changed.
     */
    private CharSequence mDrawerTitle;
    /**
     * Created and loaded once in onCreate. The timer task only reads it from the main thread,
     * through the handler.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Log tag for drawer clicks, holding the fully qualified class name.
     */
    private String TAG = MainActivity.class.getName();
    /**
     * Repeating ad timer. It is cancelled and cleared in onDestroy so its background thread stops
     * posting work once the activity is gone.
     */
    private Timer timer;

    /**
     * Order matters here. The window feature comes before the content view, and the layout comes
     * before mynavi looks up the toolbar. mynavi comes before the toggle, and card seeding
     * finishes before the first fragment transaction is queued.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //remove title bar
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // The no-title request just above only works because it comes before setContentView; the
        // window refuses feature requests once content has been added. activity_main2 has to
        // supply the toolbar and frame_container ids that are looked up later.
        setContentView(R.layout.activity_main2);

        // Both sides of this comparison are the same literal, so the ad and timer setup runs on
        // every creation of the activity.
        if ("CalculatorFree".equals("CalculatorFree")) {
            //setting up new admob
            MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

            // The interstitial is tied to this activity. Its ad unit id is set before loadAd is
            // called, which the ads library requires for an interstitial.
            mInterstitialAd = new InterstitialAd(this);
            // set the ad unit ID
            mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

            // Default request with no extras added.
            AdRequest adRequest = new AdRequest.Builder()
                    .build();

            // A single load is requested here. The timer below only checks isLoaded and calls
            // show; it never asks for another ad.
            mInterstitialAd.loadAd(adRequest);
            // All five callbacks are left empty, so nothing reacts to load failures or to the ad
            // closing. The timer's isLoaded check is the only way the code learns that the ad is
            // ready.
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {

                }

                @Override
                public void onAdFailedToLoad(int i) {
                }

                @Override
                public void onAdOpened() {
                }

                @Override
                public void onAdLeftApplication() {
                }

                @Override
                public void onAdClosed() {
                }
            });

            // Created on the main thread inside onCreate, so it posts to the main looper. The
            // timer's background thread goes through it because InterstitialAd calls are made on
            // the main thread.
            final Handler handler = new Handler();
            // The Timer runs its tasks on its own background thread, separate from the UI thread.
            timer = new Timer();
            // Each tick hands the real work to the main thread through the handler and does
            // nothing else on the timer thread.
            TimerTask doAsynchronousTask = new TimerTask() {
                @Override
                public void run() {
                    // post returns at once. The Runnable runs later on the main thread, in order
                    // with other queued UI work.
                    handler.post(new Runnable() {
                        public void run() {
                            try {
                                // When no ad is loaded, the tick only logs and the next attempt
                                // comes 20 seconds later. For example, the first tick fires at
                                // delay 0, right after loadAd was called, so it usually finds
                                // nothing loaded and just logs.
                                if (mInterstitialAd.isLoaded()) {
                                    mInterstitialAd.show();
                                } else {
                                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                                }
                            } catch (Exception e) {
                            }
                        }
                    });
                }
            };
            // A delay of 0 runs the first tick at once. The period of 1000 * 20 = 20000 ms then
            // gives later ticks at about 20 s, 40 s and so on. schedule uses fixed-delay timing,
            // so each run is timed from the start of the previous one and late runs push later
            // ones back.
            timer.schedule(doAsynchronousTask, 0, 1000 * 20); // execute in every 20000 ms
        }

        // The chained assignment gives both title fields the same CharSequence, taken from the
        // activity label.
        mTitle = mDrawerTitle = getTitle();

        // This must come before the toggle. It calls setSupportActionBar, which the toggle's
        // getSupportActionBar calls rely on, and it sets mDrawerLayout, which would otherwise
        // still be null when passed to the toggle below.
        mynavi();

        // Uses the support-v4 toggle constructor that takes a drawable and two string ids. Both
        // string ids are app_name, so the open and close descriptions are identical.
        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, R.drawable.ic_launcher,
                R.string.app_name, R.string.app_name) {

            // Puts mTitle back on the action bar and invalidates the options menu so it is rebuilt
            // for the closed state.
            public void onDrawerClosed(View view) {
                getSupportActionBar().setTitle(mTitle);
                invalidateOptionsMenu();
            }

            // Shows mDrawerTitle while the drawer is open and invalidates the options menu in the
            // same way as on close.
            public void onDrawerOpened(View drawerView) {
                getSupportActionBar().setTitle(mDrawerTitle);
                invalidateOptionsMenu();
            }
        };
        // setDrawerListener replaces, rather than adds to, any listener set earlier on this layout
        // through the same method, so this toggle becomes the one it notifies.
        mDrawerLayout.setDrawerListener(mDrawerToggle);

        // Controller bound to this activity. The exists check below decides whether the whole
        // seeding block runs, so cards are built and inserted only while the controller reports
        // that no settings are stored.
        CardManagmentController cardControl = CardManagmentController.with(MainActivity.this);
        if (!cardControl.isCardSettingsExists()) {

            // Each card gets a localized name from string resources and an image resource id. Its
            // id, enable flag and position are not set here but in the loop after all the adds.
            CardManagmentModel cardModel01 = new CardManagmentModel();
            cardModel01.setName(getResources().getString(R.string.menu_boardfoot));
            cardModel01.setImage(R.drawable.boardfoot);

            // Second card: it receives id 1 and position 1 and is stored enabled. It shares the
            // lumber_from_log image with cardModel19, so images alone do not tell cards apart.
            CardManagmentModel cardModel02 = new CardManagmentModel();
            cardModel02.setName(getResources().getString(R.string.menu_logvolume));
            cardModel02.setImage(R.drawable.lumber_from_log);

            // Third card, id 2, stored enabled. Its concrete image is reused by the metric
            // concrete card, cardModel80.
            CardManagmentModel cardModel03 = new CardManagmentModel();
            cardModel03.setName(getResources().getString(R.string.menu_concrete));
            cardModel03.setImage(R.drawable.concrete);

            CardManagmentModel cardModel04 = new CardManagmentModel();
            cardModel04.setName(getResources().getString(R.string.menu_asphalt));
            cardModel04.setImage(R.drawable.asphalt);

            CardManagmentModel cardModel05 = new CardManagmentModel();
            cardModel05.setName(getResources().getString(R.string.menu_drywall));
            cardModel05.setImage(R.drawable.drywall);

            // Sixth card: id 5 and position 5. It is the last card the loop's i <= 5 test enables.
            CardManagmentModel cardModel06 = new CardManagmentModel();
            cardModel06.setName(getResources().getString(R.string.menu_carpet));
            cardModel06.setImage(R.drawable.carpet);

            // Seventh card: id 6 and position 6, the first one stored with enable 0.
            CardManagmentModel cardModel07 = new CardManagmentModel();
            cardModel07.setName(getResources().getString(R.string.menu_tile));
            cardModel07.setImage(R.drawable.tilecalculator);

            CardManagmentModel cardModel08 = new CardManagmentModel();
            cardModel08.setName(getResources().getString(R.string.menu_paint));
            cardModel08.setImage(R.drawable.paint);

            // Id 8, stored disabled. Its metric counterpart is cardModel162 near the end, so
            // related imperial and metric cards are not kept next to each other by id.
            CardManagmentModel cardModel09 = new CardManagmentModel();
            cardModel09.setName(getResources().getString(R.string.menu_airconditioning));
            cardModel09.setImage(R.drawable.airconditioning);

            // Id 9, position 9. Because the adds below run in suffix order from 01 to 184, each
            // variable's number is exactly one more than the id it receives.
            CardManagmentModel cardModel10 = new CardManagmentModel();
            cardModel10.setName(getResources().getString(R.string.menu_ohm));
            cardModel10.setImage(R.drawable.ohms);

            CardManagmentModel cardModel11 = new CardManagmentModel();
            cardModel11.setName(getResources().getString(R.string.menu_diagonal));
            cardModel11.setImage(R.drawable.diagonal);

            CardManagmentModel cardModel12 = new CardManagmentModel();
            cardModel12.setName(getResources().getString(R.string.menu_rectangle));
            cardModel12.setImage(R.drawable.rectangle);

            CardManagmentModel cardModel13 = new CardManagmentModel();
            cardModel13.setName(getResources().getString(R.string.menu_square));
            cardModel13.setImage(R.drawable.square);

            CardManagmentModel cardModel14 = new CardManagmentModel();
            cardModel14.setName(getResources().getString(R.string.menu_dec2frac));
            cardModel14.setImage(R.drawable.decimal2fraction);

            CardManagmentModel cardModel15 = new CardManagmentModel();
            cardModel15.setName(getResources().getString(R.string.menu_righttriangle));
            cardModel15.setImage(R.drawable.righttriangle);

            CardManagmentModel cardModel16 = new CardManagmentModel();
            cardModel16.setName(getResources().getString(R.string.menu_circle));
            cardModel16.setImage(R.drawable.circle);

            CardManagmentModel cardModel17 = new CardManagmentModel();
            cardModel17.setName(getResources().getString(R.string.menu_deck));
            cardModel17.setImage(R.drawable.deck);

            CardManagmentModel cardModel18 = new CardManagmentModel();
            cardModel18.setName(getResources().getString(R.string.menu_roof));
            cardModel18.setImage(R.drawable.cielingangleu);

            // Id 18. It reuses lumber_from_log from cardModel02; the two cards differ only in
            // their name strings.
            CardManagmentModel cardModel19 = new CardManagmentModel();
            cardModel19.setName(getResources().getString(R.string.menu_lumberweight));
            cardModel19.setImage(R.drawable.lumber_from_log);

            CardManagmentModel cardModel20 = new CardManagmentModel();
            cardModel20.setName(getResources().getString(R.string.menu_mulch));
            cardModel20.setImage(R.drawable.mulchandtopsoil);

            CardManagmentModel cardModel21 = new CardManagmentModel();
            cardModel21.setName(getResources().getString(R.string.menu_seed));
            cardModel21.setImage(R.drawable.grassseed);

            CardManagmentModel cardModel22 = new CardManagmentModel();
            cardModel22.setName(getResources().getString(R.string.menu_aggregate));
            cardModel22.setImage(R.drawable.aggregate);

            CardManagmentModel cardModel23 = new CardManagmentModel();
            cardModel23.setName(getResources().getString(R.string.menu_fract2percent));
            cardModel23.setImage(R.drawable.fraction2percentage);

            CardManagmentModel cardModel24 = new CardManagmentModel();
            cardModel24.setName(getResources().getString(R.string.menu_feetinchcalc));
            cardModel24.setImage(R.drawable.feetandinches);

            CardManagmentModel cardModel25 = new CardManagmentModel();
            cardModel25.setName(getResources().getString(R.string.menu_laminate));
            cardModel25.setImage(R.drawable.laminateflooring);

            // Metric laminate reuses the laminateflooring image of cardModel25. It gets id 25, one
            // past the imperial card's id 24.
            CardManagmentModel cardModel26 = new CardManagmentModel();
            cardModel26.setName(getResources().getString(R.string.menu_laminatemetric));
            cardModel26.setImage(R.drawable.laminateflooring);

            CardManagmentModel cardModel27 = new CardManagmentModel();
            cardModel27.setName(getResources().getString(R.string.menu_fractioncalc));
            cardModel27.setImage(R.drawable.fraction);

            CardManagmentModel cardModel28 = new CardManagmentModel();
            cardModel28.setName(getResources().getString(R.string.menu_angle));
            cardModel28.setImage(R.drawable.angleconversions);

            CardManagmentModel cardModel29 = new CardManagmentModel();
            cardModel29.setName(getResources().getString(R.string.menu_power));
            cardModel29.setImage(R.drawable.powerconversion);

            // Id 29, reusing the paint image of cardModel08. The same pattern holds for the metric
            // carpet card just below, which reuses carpet from cardModel06.
            CardManagmentModel cardModel30 = new CardManagmentModel();
            cardModel30.setName(getResources().getString(R.string.menu_paintmetric));
            cardModel30.setImage(R.drawable.paint);

            CardManagmentModel cardModel31 = new CardManagmentModel();
            cardModel31.setName(getResources().getString(R.string.menu_carpetmetric));
            cardModel31.setImage(R.drawable.carpet);

            CardManagmentModel cardModel32 = new CardManagmentModel();
            cardModel32.setName(getResources().getString(R.string.menu_firewood));
            cardModel32.setImage(R.drawable.firewood);

            CardManagmentModel cardModel33 = new CardManagmentModel();
            cardModel33.setName(getResources().getString(R.string.menu_firewoodmetric));
            cardModel33.setImage(R.drawable.firewood);

            CardManagmentModel cardModel34 = new CardManagmentModel();
            cardModel34.setName(getResources().getString(R.string.menu_stairs));
            cardModel34.setImage(R.drawable.stairs);

            CardManagmentModel cardModel35 = new CardManagmentModel();
            cardModel35.setName(getResources().getString(R.string.menu_stairsmetric));
            cardModel35.setImage(R.drawable.stairs);

            CardManagmentModel cardModel36 = new CardManagmentModel();
            cardModel36.setName(getResources().getString(R.string.menu_polygon));
            cardModel36.setImage(R.drawable.polygon);

            CardManagmentModel cardModel37 = new CardManagmentModel();
            cardModel37.setName(getResources().getString(R.string.menu_crown));
            cardModel37.setImage(R.drawable.crownmolding);

            CardManagmentModel cardModel38 = new CardManagmentModel();
            cardModel38.setName(getResources().getString(R.string.menu_circularslab));
            cardModel38.setImage(R.drawable.circularslabconcrete);

            CardManagmentModel cardModel39 = new CardManagmentModel();
            cardModel39.setName(getResources().getString(R.string.menu_rafter));
            cardModel39.setImage(R.drawable.rafterangle);

            // Id 39, position 39, stored disabled like every card after the sixth.
            CardManagmentModel cardModel40 = new CardManagmentModel();
            cardModel40.setName(getResources().getString(R.string.menu_speed));
            cardModel40.setImage(R.drawable.speedandvelocity);

            CardManagmentModel cardModel41 = new CardManagmentModel();
            cardModel41.setName(getResources().getString(R.string.menu_deckbaluster));
            cardModel41.setImage(R.drawable.deckbaluster);

            CardManagmentModel cardModel42 = new CardManagmentModel();
            cardModel42.setName(getResources().getString(R.string.menu_btuchart));
            cardModel42.setImage(R.drawable.firewoodbtuchart);

            CardManagmentModel cardModel43 = new CardManagmentModel();
            cardModel43.setName(getResources().getString(R.string.menu_paver));
            cardModel43.setImage(R.drawable.patiopavers);

            CardManagmentModel cardModel44 = new CardManagmentModel();
            cardModel44.setName(getResources().getString(R.string.menu_pavermetric));
            cardModel44.setImage(R.drawable.patiopaversmetric);

            CardManagmentModel cardModel45 = new CardManagmentModel();
            cardModel45.setName(getResources().getString(R.string.menu_woodfence));
            cardModel45.setImage(R.drawable.woodfence);

            CardManagmentModel cardModel46 = new CardManagmentModel();
            cardModel46.setName(getResources().getString(R.string.menu_waterflowrate));
            cardModel46.setImage(R.drawable.waterflowrate);

            CardManagmentModel cardModel47 = new CardManagmentModel();
            cardModel47.setName(getResources().getString(R.string.menu_plants));
            cardModel47.setImage(R.drawable.plants);

            CardManagmentModel cardModel48 = new CardManagmentModel();
            cardModel48.setName(getResources().getString(R.string.menu_dialpad));

            CardManagmentModel cardModel49 = new CardManagmentModel();
            cardModel49.setName(getResources().getString(R.string.menu_sod));
            cardModel49.setImage(R.drawable.sod);

            CardManagmentModel cardModel50 = new CardManagmentModel();
            cardModel50.setName(getResources().getString(R.string.menu_voltagedrop));
            cardModel50.setImage(R.drawable.voltagedrop);

            CardManagmentModel cardModel51 = new CardManagmentModel();
            cardModel51.setName(getResources().getString(R.string.menu_bmi));
            cardModel51.setImage(R.drawable.bmi);

            CardManagmentModel cardModel52 = new CardManagmentModel();
            cardModel52.setName(getResources().getString(R.string.menu_bmimetric));
            cardModel52.setImage(R.drawable.bmimetric);

            CardManagmentModel cardModel53 = new CardManagmentModel();
            cardModel53.setName(getResources().getString(R.string.menu_cficalc));
            cardModel53.setImage(R.drawable.capacitancefrequencyinductance);

            CardManagmentModel cardModel54 = new CardManagmentModel();
            cardModel54.setName(getResources().getString(R.string.menu_cfrcalc));
            cardModel54.setImage(R.drawable.capacitancefrequencyresistance);

            CardManagmentModel cardModel55 = new CardManagmentModel();
            cardModel55.setName(getResources().getString(R.string.menu_energy));
            cardModel55.setImage(R.drawable.energy);

            CardManagmentModel cardModel56 = new CardManagmentModel();
            cardModel56.setName(getResources().getString(R.string.menu_torque));
            cardModel56.setImage(R.drawable.torque);

            CardManagmentModel cardModel57 = new CardManagmentModel();
            cardModel57.setName(getResources().getString(R.string.menu_force));
            cardModel57.setImage(R.drawable.forceunitsconversion);

            CardManagmentModel cardModel58 = new CardManagmentModel();
            cardModel58.setName(getResources().getString(R.string.menu_liquid));
            cardModel58.setImage(R.drawable.liquidconversation);

            CardManagmentModel cardModel59 = new CardManagmentModel();
            cardModel59.setName(getResources().getString(R.string.menu_pressure));
            cardModel59.setImage(R.drawable.pressureconversion);

            // Id 59. The unit-conversion cards from energy through flow rate sit together at ids
            // 54 to 59 because they are added one after another.
            CardManagmentModel cardModel60 = new CardManagmentModel();
            cardModel60.setName(getResources().getString(R.string.menu_flowrate));
            cardModel60.setImage(R.drawable.flowrate);

            CardManagmentModel cardModel61 = new CardManagmentModel();
            cardModel61.setName(getResources().getString(R.string.menu_brick));
            cardModel61.setImage(R.drawable.brick);

            CardManagmentModel cardModel62 = new CardManagmentModel();
            cardModel62.setName(getResources().getString(R.string.menu_diagonalfeetinch));
            cardModel62.setImage(R.drawable.diagonal);

            CardManagmentModel cardModel63 = new CardManagmentModel();
            cardModel63.setName(getResources().getString(R.string.menu_wallframingext));
            cardModel63.setImage(R.drawable.wallframing);

            CardManagmentModel cardModel64 = new CardManagmentModel();
            cardModel64.setName(getResources().getString(R.string.menu_wallframingint));
            cardModel64.setImage(R.drawable.wallframing);

            CardManagmentModel cardModel65 = new CardManagmentModel();
            cardModel65.setName(getResources().getString(R.string.menu_tankrect));
            cardModel65.setImage(R.drawable.watertank);

            CardManagmentModel cardModel66 = new CardManagmentModel();
            cardModel66.setName(getResources().getString(R.string.menu_tankrectmetric));
            cardModel66.setImage(R.drawable.watertank);

            CardManagmentModel cardModel67 = new CardManagmentModel();
            cardModel67.setName(getResources().getString(R.string.menu_tankcylindrical));
            cardModel67.setImage(R.drawable.watertank);

            CardManagmentModel cardModel68 = new CardManagmentModel();
            cardModel68.setName(getResources().getString(R.string.menu_fractsimplification));
            cardModel68.setImage(R.drawable.fractionsimplification);

            CardManagmentModel cardModel69 = new CardManagmentModel();
            cardModel69.setName(getResources().getString(R.string.menu_heater));
            cardModel69.setImage(R.drawable.heatercalculator);

            // Id 69, using the tile image. The imperial tile card, cardModel07, uses
            // tilecalculator instead, so the two do not share an image.
            CardManagmentModel cardModel70 = new CardManagmentModel();
            cardModel70.setName(getResources().getString(R.string.menu_tilemetric));
            cardModel70.setImage(R.drawable.tile);

            CardManagmentModel cardModel71 = new CardManagmentModel();
            cardModel71.setName(getResources().getString(R.string.menu_notepad));
            cardModel71.setImage(R.drawable.notepad);

            CardManagmentModel cardModel72 = new CardManagmentModel();
            cardModel72.setName(getResources().getString(R.string.menu_mpg));
            cardModel72.setImage(R.drawable.milespergallon);

            CardManagmentModel cardModel73 = new CardManagmentModel();
            cardModel73.setName(getResources().getString(R.string.menu_mpgmetric));
            cardModel73.setImage(R.drawable.kilometerperliter);

            CardManagmentModel cardModel74 = new CardManagmentModel();
            cardModel74.setName(getResources().getString(R.string.menu_wallpaper));
            cardModel74.setImage(R.drawable.wallpaper);

            CardManagmentModel cardModel75 = new CardManagmentModel();
            cardModel75.setName(getResources().getString(R.string.menu_wallpapermetric));
            cardModel75.setImage(R.drawable.wallpaper);

            CardManagmentModel cardModel76 = new CardManagmentModel();
            cardModel76.setName(getResources().getString(R.string.menu_weight));
            cardModel76.setImage(R.drawable.weightconversion);

            CardManagmentModel cardModel77 = new CardManagmentModel();
            cardModel77.setName(getResources().getString(R.string.menu_worldclock));
            cardModel77.setImage(R.drawable.worldclock);

            CardManagmentModel cardModel78 = new CardManagmentModel();
            cardModel78.setName(getResources().getString(R.string.menu_boardfoot_metric));
            cardModel78.setImage(R.drawable.boardfootmetric);

            CardManagmentModel cardModel79 = new CardManagmentModel();
            cardModel79.setName(getResources().getString(R.string.menu_aggregate_metric));
            cardModel79.setImage(R.drawable.aggregate);

            // Id 79, reusing the concrete image of cardModel03, like the other metric variants
            // that borrow their imperial card's image.
            CardManagmentModel cardModel80 = new CardManagmentModel();
            cardModel80.setName(getResources().getString(R.string.menu_concrete_metric));
            cardModel80.setImage(R.drawable.concrete);

            CardManagmentModel cardModel81 = new CardManagmentModel();
            cardModel81.setName(getResources().getString(R.string.menu_circularslab_metric));
            cardModel81.setImage(R.drawable.circularslabconcrete);

            CardManagmentModel cardModel82 = new CardManagmentModel();
            cardModel82.setName(getResources().getString(R.string.menu_powercalc));
            cardModel82.setImage(R.drawable.powerconversion);

            CardManagmentModel cardModel83 = new CardManagmentModel();
            cardModel83.setName(getResources().getString(R.string.menu_mcmmmcalc));
            cardModel83.setImage(R.drawable.rulericon);

            CardManagmentModel cardModel84 = new CardManagmentModel();
            cardModel84.setName(getResources().getString(R.string.menu_ftinch2mcm));
            cardModel84.setImage(R.drawable.rulericon);

            CardManagmentModel cardModel85 = new CardManagmentModel();
            cardModel85.setName(getResources().getString(R.string.menu_asphalt_metric));
            cardModel85.setImage(R.drawable.asphalt);

            CardManagmentModel cardModel86 = new CardManagmentModel();
            cardModel86.setName(getResources().getString(R.string.menu_discount));
            cardModel86.setImage(R.drawable.discountcalculator);

            CardManagmentModel cardModel87 = new CardManagmentModel();
            cardModel87.setName(getResources().getString(R.string.menu_ftmmath));
            cardModel87.setImage(R.drawable.feetandinches);

            CardManagmentModel cardModel88 = new CardManagmentModel();
            cardModel88.setName(getResources().getString(R.string.menu_arc));
            cardModel88.setImage(R.drawable.arclength);

            CardManagmentModel cardModel89 = new CardManagmentModel();
            cardModel89.setName(getResources().getString(R.string.menu_concrete_steps));
            cardModel89.setImage(R.drawable.concrete_steps);

            CardManagmentModel cardModel90 = new CardManagmentModel();
            cardModel90.setName(getResources().getString(R.string.menu_concrete_steps_metric));
            cardModel90.setImage(R.drawable.concrete_steps);

            CardManagmentModel cardModel91 = new CardManagmentModel();
            cardModel91.setName(getResources().getString(R.string.menu_concrete_curb_gutter));
            cardModel91.setImage(R.drawable.concrete_steps);

            CardManagmentModel cardModel92 = new CardManagmentModel();
            cardModel92.setName(getResources().getString(R.string.menu_concrete_curb_gutter_metric));
            cardModel92.setImage(R.drawable.concretecurbicon);

            CardManagmentModel cardModel93 = new CardManagmentModel();
            cardModel93.setName(getResources().getString(R.string.menu_golden_ratio));
            cardModel93.setImage(R.drawable.goldenratio);

            CardManagmentModel cardModel94 = new CardManagmentModel();
            cardModel94.setName(getResources().getString(R.string.menu_speeddistancetime));
            cardModel94.setImage(R.drawable.speeddistancetime);

            CardManagmentModel cardModel95 = new CardManagmentModel();
            cardModel95.setName(getResources().getString(R.string.menu_distance));
            cardModel95.setImage(R.drawable.kilometersandmiles);

            CardManagmentModel cardModel96 = new CardManagmentModel();
            cardModel96.setName(getResources().getString(R.string.menu_density));
            cardModel96.setImage(R.drawable.densityconversions);

            CardManagmentModel cardModel97 = new CardManagmentModel();
            cardModel97.setName(getResources().getString(R.string.menu_bdftlnft));
            cardModel97.setImage(R.drawable.boardfoot);

            CardManagmentModel cardModel98 = new CardManagmentModel();
            cardModel98.setName(getResources().getString(R.string.menu_shipping_density));
            cardModel98.setImage(R.drawable.shipmentdensity);

            CardManagmentModel cardModel99 = new CardManagmentModel();
            cardModel99.setName(getResources().getString(R.string.menu_currencyconv));
            cardModel99.setImage(R.drawable.currencyconverter);

            // Added right after cardModel99, so it gets id 99; ids are zero-based, which puts
            // variable 100 one below its own number.
            CardManagmentModel cardModel100 = new CardManagmentModel();
            cardModel100.setName(getResources().getString(R.string.menu_shipping_density_metric));
            cardModel100.setImage(R.drawable.shipmentdensity);

            CardManagmentModel cardModel101 = new CardManagmentModel();
            cardModel101.setName(getResources().getString(R.string.menu_date_duration));
            cardModel101.setImage(R.drawable.dateduration);

            CardManagmentModel cardModel102 = new CardManagmentModel();
            cardModel102.setName(getResources().getString(R.string.menu_tipcalc));
            cardModel102.setImage(R.drawable.tip);

            CardManagmentModel cardModel103 = new CardManagmentModel();
            cardModel103.setName(getResources().getString(R.string.menu_sqftcalc));
            cardModel103.setImage(R.drawable.squarefootage);

            CardManagmentModel cardModel104 = new CardManagmentModel();
            cardModel104.setName(getResources().getString(R.string.menu_cuftcalc));
            cardModel104.setImage(R.drawable.cubicfeet);

            CardManagmentModel cardModel105 = new CardManagmentModel();
            cardModel105.setName(getResources().getString(R.string.menu_sqftcuftcalc));
            cardModel105.setImage(R.drawable.squarefootage);

            CardManagmentModel cardModel106 = new CardManagmentModel();
            cardModel106.setName(getResources().getString(R.string.menu_basiccalc));
            cardModel106.setImage(R.drawable.basiccalculator);

            CardManagmentModel cardModel107 = new CardManagmentModel();
            cardModel107.setName(getResources().getString(R.string.menu_loan));
            cardModel107.setImage(R.drawable.loan);

            CardManagmentModel cardModel108 = new CardManagmentModel();
            cardModel108.setName(getResources().getString(R.string.menu_rainwater));
            cardModel108.setImage(R.drawable.rainwatercollection);

            CardManagmentModel cardModel109 = new CardManagmentModel();
            cardModel109.setName(getResources().getString(R.string.menu_rainwater_metric));
            cardModel109.setImage(R.drawable.rainwatercollection);

            CardManagmentModel cardModel110 = new CardManagmentModel();
            cardModel110.setName(getResources().getString(R.string.menu_oilmix));
            cardModel110.setImage(R.drawable.gasoil);

            CardManagmentModel cardModel111 = new CardManagmentModel();
            cardModel111.setName(getResources().getString(R.string.menu_oilmix_metric));
            cardModel111.setImage(R.drawable.gasoil);

            CardManagmentModel cardModel112 = new CardManagmentModel();
            cardModel112.setName(getResources().getString(R.string.menu_mflux));
            cardModel112.setImage(R.drawable.magneticflux);

            CardManagmentModel cardModel113 = new CardManagmentModel();
            cardModel113.setName(getResources().getString(R.string.menu_temperature));
            cardModel113.setImage(R.drawable.temperature);

            CardManagmentModel cardModel114 = new CardManagmentModel();
            cardModel114.setName(getResources().getString(R.string.menu_rvalue));
            cardModel114.setImage(R.drawable.insulation);

            CardManagmentModel cardModel115 = new CardManagmentModel();
            cardModel115.setName(getResources().getString(R.string.menu_graph));
            cardModel115.setImage(R.drawable.graphingcalculator);

            // Id 115. It shares resistorcolorcode with cardModel117, its five-band variant, which
            // gets id 116.
            CardManagmentModel cardModel116 = new CardManagmentModel();
            cardModel116.setName(getResources().getString(R.string.menu_resistor));
            cardModel116.setImage(R.drawable.resistorcolorcode);

            CardManagmentModel cardModel117 = new CardManagmentModel();
            cardModel117.setName(getResources().getString(R.string.menu_resistor5));
            cardModel117.setImage(R.drawable.resistorcolorcode);

            CardManagmentModel cardModel118 = new CardManagmentModel();
            cardModel118.setName(getResources().getString(R.string.menu_slope));
            cardModel118.setImage(R.drawable.slope);

            CardManagmentModel cardModel119 = new CardManagmentModel();
            cardModel119.setName(getResources().getString(R.string.menu_pcb));
            cardModel119.setImage(R.drawable.pcbtracewidth);

            CardManagmentModel cardModel120 = new CardManagmentModel();
            cardModel120.setName(getResources().getString(R.string.menu_roofpicth));
            cardModel120.setImage(R.drawable.cielingpitch);

            CardManagmentModel cardModel121 = new CardManagmentModel();
            cardModel121.setName(getResources().getString(R.string.menu_blockfill));
            cardModel121.setImage(R.drawable.blockmortar);

            CardManagmentModel cardModel122 = new CardManagmentModel();
            cardModel122.setName(getResources().getString(R.string.menu_excavation));
            cardModel122.setImage(R.drawable.excavation);

            CardManagmentModel cardModel123 = new CardManagmentModel();
            cardModel123.setName(getResources().getString(R.string.menu_excavation_metric));
            cardModel123.setImage(R.drawable.excavation);

            CardManagmentModel cardModel124 = new CardManagmentModel();
            // Cards 124 to 129 are rafter length variants. The first five use cielingrafter, while
            // cardModel129 uses cielingangleu, the same image as cardModel18.
            cardModel124.setName(getResources().getString(R.string.menu_rafterlen_runrise));
            cardModel124.setImage(R.drawable.cielingrafter);

            CardManagmentModel cardModel125 = new CardManagmentModel();
            cardModel125.setName(getResources().getString(R.string.menu_rafterlen_runrise_m));
            cardModel125.setImage(R.drawable.cielingrafter);

            CardManagmentModel cardModel126 = new CardManagmentModel();
            cardModel126.setName(getResources().getString(R.string.menu_rafterlen_pitchrise));
            cardModel126.setImage(R.drawable.cielingrafter);

            CardManagmentModel cardModel127 = new CardManagmentModel();
            cardModel127.setName(getResources().getString(R.string.menu_rafterlen_pitchrise_m));
            cardModel127.setImage(R.drawable.cielingrafter);

            CardManagmentModel cardModel128 = new CardManagmentModel();
            cardModel128.setName(getResources().getString(R.string.menu_rafterlen_pitchrun));
            cardModel128.setImage(R.drawable.cielingrafter);

            CardManagmentModel cardModel129 = new CardManagmentModel();
            cardModel129.setName(getResources().getString(R.string.menu_rafterlen_pitchrun_m));
            cardModel129.setImage(R.drawable.cielingangleu);

            CardManagmentModel cardModel130 = new CardManagmentModel();
            cardModel130.setName(getResources().getString(R.string.menu_computer));
            cardModel130.setImage(R.drawable.computer);

            CardManagmentModel cardModel131 = new CardManagmentModel();
            cardModel131.setName(getResources().getString(R.string.menu_time));
            cardModel131.setImage(R.drawable.traveltime);

            CardManagmentModel cardModel132 = new CardManagmentModel();
            cardModel132.setName(getResources().getString(R.string.menu_timetracker));
            cardModel132.setImage(R.drawable.traveltime);

            // Cards 133 to 143 all use the oildrilling image, so they receive ids 132 through 142
            // in this exact order.
            CardManagmentModel cardModel133 = new CardManagmentModel();
            cardModel133.setName(getResources().getString(R.string.menu_oilpressuregradient));
            cardModel133.setImage(R.drawable.oildrilling);

            CardManagmentModel cardModel134 = new CardManagmentModel();
            cardModel134.setName(getResources().getString(R.string.menu_oilhydrostaticpressure));
            cardModel134.setImage(R.drawable.oildrilling);

            CardManagmentModel cardModel135 = new CardManagmentModel();
            cardModel135.setName(getResources().getString(R.string.menu_oilpressure2mud));
            cardModel135.setImage(R.drawable.oildrilling);

            CardManagmentModel cardModel136 = new CardManagmentModel();
            cardModel136.setName(getResources().getString(R.string.menu_oilsg));
            cardModel136.setImage(R.drawable.oildrilling);

            CardManagmentModel cardModel137 = new CardManagmentModel();
            cardModel137.setName(getResources().getString(R.string.menu_eqcirculatingdensity));
            cardModel137.setImage(R.drawable.oildrilling);

            CardManagmentModel cardModel138 = new CardManagmentModel();
            cardModel138.setName(getResources().getString(R.string.menu_maxmudweight));
            cardModel138.setImage(R.drawable.oildrilling);

            CardManagmentModel cardModel139 = new CardManagmentModel();
            cardModel139.setName(getResources().getString(R.string.menu_annularvelocity));
            cardModel139.setImage(R.drawable.oildrilling);

            // Id 139, in the middle of the oil-drilling run; inserting a card before it would push
            // its stored id to 140.
            CardManagmentModel cardModel140 = new CardManagmentModel();
            cardModel140.setName(getResources().getString(R.string.menu_hydraulichp));
            cardModel140.setImage(R.drawable.oildrilling);

            CardManagmentModel cardModel141 = new CardManagmentModel();
            cardModel141.setName(getResources().getString(R.string.menu_formationtemp));
            cardModel141.setImage(R.drawable.oildrilling);

            CardManagmentModel cardModel142 = new CardManagmentModel();
            cardModel142.setName(getResources().getString(R.string.menu_pumpoutput));
            cardModel142.setImage(R.drawable.oildrilling);

            CardManagmentModel cardModel143 = new CardManagmentModel();
            cardModel143.setName(getResources().getString(R.string.menu_buoyancy));
            cardModel143.setImage(R.drawable.oildrilling);

            CardManagmentModel cardModel144 = new CardManagmentModel();
            cardModel144.setName(getResources().getString(R.string.menu_deckboard));
            cardModel144.setImage(R.drawable.deckboard);

            CardManagmentModel cardModel145 = new CardManagmentModel();
            cardModel145.setName(getResources().getString(R.string.menu_spacing));
            cardModel145.setImage(R.drawable.spacing);

            CardManagmentModel cardModel146 = new CardManagmentModel();
            cardModel146.setName(getResources().getString(R.string.menu_spacing_metric));
            cardModel146.setImage(R.drawable.spacing);

            CardManagmentModel cardModel147 = new CardManagmentModel();
            cardModel147.setName(getResources().getString(R.string.menu_dmstodeg));
            cardModel147.setImage(R.drawable.degreesminutesseconds);

            CardManagmentModel cardModel148 = new CardManagmentModel();
            cardModel148.setName(getResources().getString(R.string.menu_resistanceconv));
            cardModel148.setImage(R.drawable.resistance);

            CardManagmentModel cardModel149 = new CardManagmentModel();
            cardModel149.setName(getResources().getString(R.string.menu_wiresize));
            cardModel149.setImage(R.drawable.wireicon);

            CardManagmentModel cardModel150 = new CardManagmentModel();
            cardModel150.setName(getResources().getString(R.string.menu_voltagedrop12N24));
            cardModel150.setImage(R.drawable.voltagedrop);

            CardManagmentModel cardModel151 = new CardManagmentModel();
            cardModel151.setName(getResources().getString(R.string.menu_rebarweight));
            cardModel151.setImage(R.drawable.rebarweightchart);

            CardManagmentModel cardModel152 = new CardManagmentModel();
            cardModel152.setName(getResources().getString(R.string.menu_traveltime));
            cardModel152.setImage(R.drawable.traveltime);

            CardManagmentModel cardModel153 = new CardManagmentModel();
            cardModel153.setName(getResources().getString(R.string.menu_metaldensity));
            cardModel153.setImage(R.drawable.metaldensity);

            // Id 153. The metric card just below reuses concreteweight and gets id 154.
            CardManagmentModel cardModel154 = new CardManagmentModel();
            cardModel154.setName(getResources().getString(R.string.menu_concreteweight));
            cardModel154.setImage(R.drawable.concreteweight);

            CardManagmentModel cardModel155 = new CardManagmentModel();
            cardModel155.setName(getResources().getString(R.string.menu_concreteweight_metric));
            cardModel155.setImage(R.drawable.concreteweight);

            CardManagmentModel cardModel156 = new CardManagmentModel();
            cardModel156.setName(getResources().getString(R.string.menu_trapezoid));
            cardModel156.setImage(R.drawable.trapezoid);

            CardManagmentModel cardModel157 = new CardManagmentModel();
            cardModel157.setName(getResources().getString(R.string.menu_trapezoid_metric));
            cardModel157.setImage(R.drawable.trapezoid);

            CardManagmentModel cardModel158 = new CardManagmentModel();
            cardModel158.setName(getResources().getString(R.string.menu_offsetbender));
            cardModel158.setImage(R.drawable.offsetbender);

            CardManagmentModel cardModel159 = new CardManagmentModel();
            cardModel159.setName(getResources().getString(R.string.menu_offsetbender_ftin));
            cardModel159.setImage(R.drawable.offsetbender);

            CardManagmentModel cardModel160 = new CardManagmentModel();
            cardModel160.setName(getResources().getString(R.string.menu_drillsize));
            cardModel160.setImage(R.drawable.drillsize);

            CardManagmentModel cardModel161 = new CardManagmentModel();
            cardModel161.setName(getResources().getString(R.string.menu_drywall_metric));
            cardModel161.setImage(R.drawable.drywall);

            CardManagmentModel cardModel162 = new CardManagmentModel();
            cardModel162.setName(getResources().getString(R.string.menu_airconditioning_metric));

            CardManagmentModel cardModel163 = new CardManagmentModel();
            cardModel163.setName(getResources().getString(R.string.menu_345rule));

            CardManagmentModel cardModel164 = new CardManagmentModel();
            cardModel164.setName(getResources().getString(R.string.menu_345rule_metric));
            cardModel164.setImage(R.drawable.rule);

            CardManagmentModel cardModel165 = new CardManagmentModel();
            cardModel165.setName(getResources().getString(R.string.menu_metalweight));
            cardModel165.setImage(R.drawable.metaldensity);

            CardManagmentModel cardModel166 = new CardManagmentModel();
            cardModel166.setName(getResources().getString(R.string.menu_charge));
            cardModel166.setImage(R.drawable.electriccharge);

            CardManagmentModel cardModel167 = new CardManagmentModel();
            cardModel167.setName(getResources().getString(R.string.menu_enthalpy));

            CardManagmentModel cardModel168 = new CardManagmentModel();
            cardModel168.setName(getResources().getString(R.string.menu_fuelconsumption));
            cardModel168.setImage(R.drawable.fuelconsumption);

            CardManagmentModel cardModel169 = new CardManagmentModel();
            cardModel169.setName(getResources().getString(R.string.menu_pressuretemp));
            cardModel169.setImage(R.drawable.temperature);

            CardManagmentModel cardModel170 = new CardManagmentModel();
            cardModel170.setName(getResources().getString(R.string.menu_grade2degree));
            cardModel170.setImage(R.drawable.percentgrade);

            CardManagmentModel cardModel171 = new CardManagmentModel();
            cardModel171.setName(getResources().getString(R.string.menu_percentgradeftin));
            cardModel171.setImage(R.drawable.percentgrade);

            CardManagmentModel cardModel172 = new CardManagmentModel();
            cardModel172.setName(getResources().getString(R.string.menu_percentgrademetric));
            cardModel172.setImage(R.drawable.percentgrade);

            CardManagmentModel cardModel173 = new CardManagmentModel();
            cardModel173.setName(getResources().getString(R.string.menu_powerwash));
            cardModel173.setImage(R.drawable.powerwash);

            CardManagmentModel cardModel174 = new CardManagmentModel();
            cardModel174.setName(getResources().getString(R.string.menu_sinebar));
            cardModel174.setImage(R.drawable.sinebar);

            CardManagmentModel cardModel175 = new CardManagmentModel();
            cardModel175.setName(getResources().getString(R.string.menu_wrenchconv));
            cardModel175.setImage(R.drawable.wrenchconversion);

            CardManagmentModel cardModel176 = new CardManagmentModel();
            cardModel176.setName(getResources().getString(R.string.menu_voltagedivider));
            cardModel176.setImage(R.drawable.voltagedivider);

            CardManagmentModel cardModel177 = new CardManagmentModel();
            cardModel177.setName(getResources().getString(R.string.menu_led_resistor));
            cardModel177.setImage(R.drawable.ledresistorseries);

            // Shares ledresistorseries with cardModel177 and gets id 177; the parallel variant
            // after it uses its own image.
            CardManagmentModel cardModel178 = new CardManagmentModel();
            cardModel178.setName(getResources().getString(R.string.menu_led_resistor_series));
            cardModel178.setImage(R.drawable.ledresistorseries);

            CardManagmentModel cardModel179 = new CardManagmentModel();
            cardModel179.setName(getResources().getString(R.string.menu_led_resistor_parallel));
            cardModel179.setImage(R.drawable.ledresistorparallel);

            CardManagmentModel cardModel180 = new CardManagmentModel();
            cardModel180.setName(getResources().getString(R.string.menu_freq_wave_energy));
            cardModel180.setImage(R.drawable.frequencywavelength);

            CardManagmentModel cardModel181 = new CardManagmentModel();
            cardModel181.setName(getResources().getString(R.string.menu_brick_mortar));
            cardModel181.setImage(R.drawable.brickmortar);

            CardManagmentModel cardModel182 = new CardManagmentModel();
            cardModel182.setName(getResources().getString(R.string.menu_block_mortar));
            cardModel182.setImage(R.drawable.blockmortar);

            CardManagmentModel cardModel183 = new CardManagmentModel();
            cardModel183.setName(getResources().getString(R.string.menu_sandmix));
            cardModel183.setImage(R.drawable.sandmix);

            // Last card built; it ends up with id 183 and position 183.
            CardManagmentModel cardModel184 = new CardManagmentModel();
            cardModel184.setName(getResources().getString(R.string.menu_concretehole));
            cardModel184.setImage(R.drawable.concretehole);

            // The order of these adds is what fixes each card's id and position in the loop below;
            // cardModel01 lands at index 0. Reordering, inserting or removing an add changes the
            // ids and positions a fresh install stores.
            listData.add(cardModel01);
            listData.add(cardModel02);
            listData.add(cardModel03);
            listData.add(cardModel04);
            listData.add(cardModel05);
            listData.add(cardModel06);
            listData.add(cardModel07);
            listData.add(cardModel08);
            listData.add(cardModel09);
            listData.add(cardModel10);
            listData.add(cardModel11);
            listData.add(cardModel12);
            listData.add(cardModel13);
            listData.add(cardModel14);
            listData.add(cardModel15);
            listData.add(cardModel16);
            listData.add(cardModel17);
            listData.add(cardModel18);
            listData.add(cardModel19);
            listData.add(cardModel20);
            listData.add(cardModel21);
            listData.add(cardModel22);
            listData.add(cardModel23);
            listData.add(cardModel24);
            listData.add(cardModel25);
            listData.add(cardModel26);
            listData.add(cardModel27);
            listData.add(cardModel28);
            listData.add(cardModel29);
            listData.add(cardModel30);
            listData.add(cardModel31);
            listData.add(cardModel32);
            listData.add(cardModel33);
            listData.add(cardModel34);
            listData.add(cardModel35);
            listData.add(cardModel36);
            listData.add(cardModel37);
            listData.add(cardModel38);
            listData.add(cardModel39);
            listData.add(cardModel40);
            listData.add(cardModel41);
            listData.add(cardModel42);
            listData.add(cardModel43);
            listData.add(cardModel44);
            listData.add(cardModel45);
            listData.add(cardModel46);
            listData.add(cardModel47);
            listData.add(cardModel48);
            listData.add(cardModel49);
            listData.add(cardModel50);
            listData.add(cardModel51);
            listData.add(cardModel52);
            listData.add(cardModel53);
            listData.add(cardModel54);
            listData.add(cardModel55);
            listData.add(cardModel56);
            listData.add(cardModel57);
            listData.add(cardModel58);
            listData.add(cardModel59);
            listData.add(cardModel60);
            listData.add(cardModel61);
            listData.add(cardModel62);
            listData.add(cardModel63);
            listData.add(cardModel64);
            listData.add(cardModel65);
            listData.add(cardModel66);
            listData.add(cardModel67);
            listData.add(cardModel68);
            listData.add(cardModel69);
            listData.add(cardModel70);
            listData.add(cardModel71);
            listData.add(cardModel72);
            listData.add(cardModel73);
            listData.add(cardModel74);
            listData.add(cardModel75);
            listData.add(cardModel76);
            listData.add(cardModel77);
            listData.add(cardModel78);
            listData.add(cardModel79);
            listData.add(cardModel80);
            listData.add(cardModel81);
            listData.add(cardModel82);
            listData.add(cardModel83);
            listData.add(cardModel84);
            listData.add(cardModel85);
            listData.add(cardModel86);
            listData.add(cardModel87);
            listData.add(cardModel88);
            listData.add(cardModel89);
            listData.add(cardModel90);
            listData.add(cardModel91);
            listData.add(cardModel92);
            listData.add(cardModel93);
            listData.add(cardModel94);
            listData.add(cardModel95);
            listData.add(cardModel96);
            listData.add(cardModel97);
            listData.add(cardModel98);
            listData.add(cardModel99);
            listData.add(cardModel100);
            listData.add(cardModel101);
            listData.add(cardModel102);
            listData.add(cardModel103);
            listData.add(cardModel104);
            listData.add(cardModel105);
            listData.add(cardModel106);
            listData.add(cardModel107);
            listData.add(cardModel108);
            listData.add(cardModel109);
            listData.add(cardModel110);
            listData.add(cardModel111);
            listData.add(cardModel112);
            listData.add(cardModel113);
            listData.add(cardModel114);
            listData.add(cardModel115);
            listData.add(cardModel116);
            listData.add(cardModel117);
            listData.add(cardModel118);
            listData.add(cardModel119);
            listData.add(cardModel120);
            listData.add(cardModel121);
            listData.add(cardModel122);
            listData.add(cardModel123);
            listData.add(cardModel124);
            listData.add(cardModel125);
            listData.add(cardModel126);
            listData.add(cardModel127);
            listData.add(cardModel128);
            listData.add(cardModel129);
            listData.add(cardModel130);
            listData.add(cardModel131);
            listData.add(cardModel132);
            listData.add(cardModel133);
            listData.add(cardModel134);
            listData.add(cardModel135);
            listData.add(cardModel136);
            listData.add(cardModel137);
            listData.add(cardModel138);
            listData.add(cardModel139);
            listData.add(cardModel140);
            listData.add(cardModel141);
            listData.add(cardModel142);
            listData.add(cardModel143);
            listData.add(cardModel144);
            listData.add(cardModel145);
            listData.add(cardModel146);
            listData.add(cardModel147);
            listData.add(cardModel148);
            listData.add(cardModel149);
            listData.add(cardModel150);
            listData.add(cardModel151);
            listData.add(cardModel152);
            listData.add(cardModel153);
            listData.add(cardModel154);
            listData.add(cardModel155);
            listData.add(cardModel156);
            listData.add(cardModel157);
            listData.add(cardModel158);
            listData.add(cardModel159);
            listData.add(cardModel160);
            listData.add(cardModel161);
            listData.add(cardModel162);
            listData.add(cardModel163);
            listData.add(cardModel164);
            listData.add(cardModel165);
            listData.add(cardModel166);
            listData.add(cardModel167);
            listData.add(cardModel168);
            listData.add(cardModel169);
            listData.add(cardModel170);
            listData.add(cardModel171);
            listData.add(cardModel172);
            listData.add(cardModel173);
            listData.add(cardModel174);
            listData.add(cardModel175);
            listData.add(cardModel176);
            listData.add(cardModel177);
            listData.add(cardModel178);
            listData.add(cardModel179);
            listData.add(cardModel180);
            listData.add(cardModel181);
            listData.add(cardModel182);
            listData.add(cardModel183);
            // After this add listData holds 184 cards, so the loop below runs i from 0 through
            // 183.
            listData.add(cardModel184);

            // the first six cards start enabled
            for (int i = 0; i < listData.size(); i++) {
                // At seeding, both id and position equal the list index. For example, i = 10 gives
                // cardModel11 id 10 and position 10.
                listData.get(i).setId(i);
                // Indices 0 to 5 are the boardfoot, log volume, concrete, asphalt, drywall and
                // carpet cards. Every later index, from 6 to 183, is stored with enable 0.
                if (i <= 5) listData.get(i).setEnable(1);
                else listData.get(i).setEnable(0);
                listData.get(i).setPosition(i);

                // Each card is inserted only after its id, enable flag and position are set, so
                // the stored record carries the seeded values. Insertion happens one card at a
                // time inside the loop.
                cardControl.insertCardManagementSettings(listData.get(i));
            }
        }
        // The first page is a Fragment_mainpageviewer with no arguments, unlike the Dashboard and
        // Home drawer items, which pass a pagename.
        fragment = new Fragment_mainpageviewer();

        // Uses the support fragment manager, matching the support Fragment type of the field
        // above.
        android.support.v4.app.FragmentManager fragmentManager = getSupportFragmentManager();
        // replace removes whatever is in frame_container and adds the new fragment. commit queues
        // the transaction to run later on the main thread, and nothing is added to the back stack.
        fragmentManager.beginTransaction()
                .replace(R.id.frame_container, fragment).commit();
        // Called once per onCreate, after the fragment transaction is queued. It therefore runs
        // again each time the activity is recreated, for example after a rotation.
        AppRaterGetSDCARD.app_launched(this);
    }


    /**
     * Only forwards to the superclass.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Cancelling stops future ticks of the ad task; without it the timer thread would keep posting
     * show attempts to the handler after the activity is destroyed. Clearing the field makes a
     * repeated call skip the cancel.
     */
    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // The superclass teardown runs last, after the timer is stopped.
        super.onDestroy();
    }

    /**
     * Builds the toolbar-backed drawer with a header and five items, and stores the drawer's
     * layout in mDrawerLayout. It looks up R.id.toolbar in the current content view, so it can
     * only work after setContentView.
     */
    public void mynavi() {
        // The cast assumes the toolbar view is the support-v7 Toolbar type imported above.
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        // Makes the toolbar the support action bar; the toggle's callbacks in onCreate set titles
        // on it through getSupportActionBar.
        setSupportActionBar(mToolbar);
        // A wood-brown background from resources is set directly on the toolbar view, overriding
        // whatever the layout gave it.
        mToolbar.setBackgroundColor(getResources().getColor(R.color.wood_brown));
        // Item list handed to the DrawerBuilder. Its order defines the click positions the switch
        // below branches on.
        final List<IDrawerItem> drawerItems = new ArrayList<IDrawerItem>();


        // Create the AccountHeader
        AccountHeader headerResult = new AccountHeaderBuilder()
                .withActivity(this)
                .withHeaderBackground(getResources().getDrawable(R.drawable.background))
                .build();
        // Identifiers 1 to 5 are assigned in list order. The click handler only logs the
        // identifier and branches on position instead.
        final PrimaryDrawerItem DashBoard = new PrimaryDrawerItem()
                .withName("Dashboard")
                .withIcon(R.drawable.calculatoricon)
                .withIdentifier(1);

        // Home, identifier 2, opens the same fragment class as Dashboard with a different pagename
        // argument.
        final PrimaryDrawerItem Home = new PrimaryDrawerItem()
                .withName("Home")
                .withIcon(R.drawable.homeicon)
                .withIdentifier(2);

        // Shown as Choose Favourites; it opens Fragment_CardManagment rather than a calculator
        // page.
        final PrimaryDrawerItem CardManagment = new PrimaryDrawerItem()
                .withName("Choose Favourites")
                .withIcon(R.drawable.cardmanagmenticon)
                .withIdentifier(3);

        // Rate Us, identifier 4, leads to launchMarket.
        final PrimaryDrawerItem RateApplication = new PrimaryDrawerItem()
                .withName("Rate Us")
                .withIcon(R.drawable.rateapplication)
                .withIdentifier(4);

        // Each add(index, item) inserts at the current end of the list, so it behaves the same as
        // a plain add; Dashboard ends up first.
        drawerItems.add(0, DashBoard);
        drawerItems.add(1, Home);
        drawerItems.add(2, CardManagment);
        drawerItems.add(3, RateApplication);
        // The fifth item is built inline with no local variable and identifier 5; it opens
        // ListHostActivity.
        drawerItems.add(4, new PrimaryDrawerItem().withName("Calculators by Category").withIcon(R.drawable.metrics).withIdentifier(5));

        //Now create your drawer and pass the AccountHeader
        result = new DrawerBuilder()
                .withActivity(this)
                .withToolbar(mToolbar)
                .withAccountHeader(headerResult)
                .withActionBarDrawerToggle(true)
                .withHasStableIds(true)
                .withTranslucentStatusBar(false)
                .withHeaderDivider(false)
                .withSliderBackgroundColorRes(R.color.md_white_1000)
                .withDrawerItems(drawerItems)
                .withOnDrawerItemClickListener(new Drawer.OnDrawerItemClickListener() {
                    // Returning true marks the click as consumed for the drawer library. That is
                    // why each branch that should close the drawer calls closeDrawer itself, and
                    // why the default branch leaves it open.
                    @Override
                    public boolean onItemClick(View view, int position, IDrawerItem drawerItem) {
                        System.out.println("*************************************");
                        // getIdentifier returns a long, which is cast to int here. Math.abs only
                        // shapes the logged value, which is never used for branching.
                        int drawerPosition = (int) drawerItem.getIdentifier();
                        drawerPosition = Math.abs(drawerPosition);
                        Log.d(TAG, "" + drawerPosition);
                        System.out.println("*************************************");
                        // Branches on the adapter position, not on drawerPosition. The cases
                        // assume position equals list index plus one: Dashboard is case 1, Home
                        // case 2, Choose Favourites case 3, Rate Us case 4 and the category list
                        // case 5. Adding or removing an item or header row shifts which action
                        // runs.
                        switch (position) {
                            // Home: a fresh Fragment_mainpageviewer with pagename home replaces
                            // the current page.
                            case 2:
                                try {
                                    Fragment_mainpageviewer homeFragment = new Fragment_mainpageviewer();
                                    android.support.v4.app.FragmentManager fragmentManager = getSupportFragmentManager();
                                    // The arguments are attached before the transaction, while the
                                    // fragment is not yet added; the fragment framework does not
                                    // accept setArguments after that point.
                                    final Bundle bundle = new Bundle();
                                    bundle.putString("pagename", "home");
                                    homeFragment.setArguments(bundle);
                                    fragmentManager.beginTransaction()
                                            .replace(R.id.frame_container, homeFragment).commit();
                                    // The drawer closes after the commit is queued. If the
                                    // transaction throws, the close is skipped and the exception
                                    // is only printed.
                                    result.closeDrawer();

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;
                            // Rate Us closes the drawer first and then opens the store listing
                            // through launchMarket, which handles a missing store app itself.
                            case 4:
                                try {
                                    result.closeDrawer();
                                    launchMarket();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;
                            // Category list: starts ListHostActivity on top of this one, so Back
                            // returns here. Unlike the fragment cases, this branch has no
                            // try/catch.
                            case 5:
                                result.closeDrawer();
                                startActivity(new Intent(MainActivity.this, ListHostActivity.class));
                                break;
                            // Dashboard: the same steps as Home but with pagename dashboard, so
                            // one fragment class serves both pages based on its arguments.
                            case 1:
                                try {
                                    Fragment_mainpageviewer dashboardFragment = new Fragment_mainpageviewer();
                                    android.support.v4.app.FragmentManager fragmentManager = getSupportFragmentManager();
                                    final Bundle bundle = new Bundle();
                                    bundle.putString("pagename", "dashboard");
                                    dashboardFragment.setArguments(bundle);
                                    fragmentManager.beginTransaction()
                                            .replace(R.id.frame_container, dashboardFragment).commit();
                                    result.closeDrawer();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;
                            // Choose Favourites: replaces the page with a Fragment_CardManagment
                            // that gets no arguments.
                            case 3:
                                try {
                                    Fragment_CardManagment cardManagmentFragment = new Fragment_CardManagment();
                                    android.support.v4.app.FragmentManager fragmentManager = getSupportFragmentManager();
                                    fragmentManager.beginTransaction()
                                            .replace(R.id.frame_container, cardManagmentFragment).commit();
                                    result.closeDrawer();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;
                            // Any other position does nothing, and the drawer stays open.
                            default:
                                break;
                        }

                        // Same result for every branch, including the default.
                        return true;
                    }
                })
                .build();
        // Read from the drawer library after build, so the toggle in onCreate attaches to the same
        // layout the drawer uses.
        mDrawerLayout = result.getDrawerLayout();
    }

    private void launchMarket() {
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        // ACTION_VIEW lets any app that handles the market scheme open the URI; the code does not
        // pick a specific app.
        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            // startActivity throws ActivityNotFoundException when no installed app handles the
            // market scheme. The catch turns that into a long toast instead of a crash.
            startActivity(myAppLinkToMarket);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, " unable to find market app", Toast.LENGTH_LONG).show();
        }
    }
}
