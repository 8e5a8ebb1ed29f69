/*
 * Shows the green weight of a log. The user picks a species and a diameter from two spinners and
 * types a log length, and two read-only fields show the species' weight per cubic foot and the
 * log's total weight, which is the length times the stored weight of one foot. onCreate fills
 * woodListStr with one woodElem per species and diameter by calling add2Array1 through add2Array10
 * in order. It then builds the species spinner's entries from that table and the diameter
 * spinner's entries from a fixed list of 10 to 80. A species pick runs convert, a diameter pick
 * runs convert2 and each edit of the length runs update; all three find the row matching both
 * choices and write the same two outputs. cur_wood_pos and cur_d_pos remember the last positions
 * handled, so repeated selections are skipped, and the trailing helpers convert densities from
 * kilograms per cubic metre to other units, rounding to six decimals.
 */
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
import java.util.Locale;


/**
 * Keeps all calculator state in instance fields: the lookup table, the two spinners with their
 * string lists and adapters, the three text fields and the last spinner positions handled. The
 * View.OnClickListener contract is met by an empty onClick, so any click sent to this activity
 * changes nothing.
 */
public class WoodGreenLogWeight extends BaseActivity implements View.OnClickListener  {

    /**
     * Species spinner position that convert last handled; -1 means none yet. It is only updated
     * once a parsable length was read, so a try with a blank or invalid length leaves it alone and
     * the same species can be picked again with effect.
     */
    int cur_wood_pos = -1;
    /**
     * Scratch copy of the species spinner position, re-read at the start of convert, convert2 and
     * update before use. It can be -1 when the spinner has no selection, which the handlers map to
     * the first species in woodlist.
     */
    int wood_pos = 0;
    /**
     * Diameter counterpart of cur_wood_pos: set only by convert2 after a parsable length, -1 until
     * then, and compared with the current diameter position so a repeated selection is skipped.
     */
    int cur_d_pos = -1;
    /**
     * Scratch copy of the diameter spinner position, re-read by each handler; -1 is mapped to the
     * first diameter string, "10".
     */
    int d_pos = 0;
    String job = null;
    
	// One table row: species, log diameter, weight per cubic foot and weight of one foot of log
	private class woodElem {
		/**
		 * Stores the four values unchanged, with no range or null checks. Table rows pass whole
		 * numbers such as 46 and 25, which Java widens to double, so 46, 46. and 46.0 in the
		 * different add2Array methods are the same value.
		 */
		public woodElem(String _wood, int _diameter, double _w_cuft, double _w_lb_onefoot) {
			wood = _wood;
			diameter = _diameter;
			w_cuft = _w_cuft;
			w_lb_onefoot = _w_lb_onefoot;
		}
		/**
		 * Species label, used both as spinner text and as lookup key. The match uses compareTo, so
		 * every character counts: "Apple " with its trailing space only matches the same string
		 * taken from woodlist.
		 */
		String wood;
		/**
		 * Compared with == against the integer parsed from the chosen diameter string, so only the
		 * listed even values 10 to 80 can ever match. The weights in each row fit this number
		 * being inches.
		 */
		int diameter;
		/**
		 * Copied as is into the cubic-foot output through String.valueOf, so 46 shows as "46.0".
		 * Within one species every row carries the same value.
		 */
		double w_cuft;
		/**
		 * Multiplied by the typed length to give the total. The rows fit w_cuft × π ×
		 * (diameter/24)², the cross-section in square feet for a diameter in inches, rounded to
		 * whole pounds: for 46 and 10 that is 46 × 0.5454 ≈ 25.1, stored as 25.
		 */
		double w_lb_onefoot;
	}

	/**
	 * Species spinner; its selected position indexes woodlist directly, and its listener runs
	 * convert.
	 */
	Spinner spin;
	/**
	 * Distinct species names in the order they first appear in woodListStr, built in onCreate;
	 * entry i is the text the species spinner shows at position i.
	 */
	ArrayList<String> woodlist;
	/**
	 * Adapter feeding woodlist to the species spinner.
	 */
	ArrayAdapter<String> woodaa;
	/**
	 * Lookup table of species and diameter rows, filled by add2Array1 to add2Array10. Its order
	 * fixes the species order in the spinner, and rows of one species must stay next to each
	 * other, because woodlist only merges consecutive equal names.
	 */
	ArrayList<woodElem> woodListStr;		
	/**
	 * Diameter spinner; its selection runs convert2 and its position indexes diameterlist.
	 */
	Spinner dspin;
	/**
	 * Diameter choices as strings; each is parsed back with Integer.valueOf before a lookup, so
	 * they must stay plain integers.
	 */
	ArrayList<String> diameterlist;
	/**
	 * Adapter feeding diameterlist to the diameter spinner.
	 */
	ArrayAdapter<String> diameteraa;	
	
    /**
     * Set to the activity itself in onCreate.
     */
    Context context = null;

	/**
	 * Editable log length. Empty means not set for convert and convert2, which show a toast, but
	 * means a length of 1 for update.
	 */
	EditText loglenfld;
	/**
	 * Read-only output for length × weight of one foot, written by convert, convert2 and update.
	 */
	EditText oneftfld;
	/**
	 * Read-only output for the matched row's weight per cubic foot.
	 */
	EditText cflbfld;	

	/**
	 * Appends the first species blocks to woodListStr. The list must already exist, and rows are
	 * added without clearing, so this must run once on a fresh list. Each block here lists
	 * diameters 10 to 80 in steps of 2, the same values as diameterlist.
	 */
	void add2Array1(){
		
		// Red alder rows at 46 per cubic foot. At 24 the cross-section is π square feet, and 46π ≈
		// 144.5 is stored as 145. Picking this species with diameter 10 and length 16 shows 46.0
		// and 16 × 25 = 400.0.
		woodListStr.add( 
				new woodElem("Alder, red", 10, 46., 25.) );
		woodListStr.add( 
				new woodElem("Alder, red", 12, 46., 36.) );
		woodListStr.add( 
				new woodElem("Alder, red", 14, 46., 49.) );
		woodListStr.add( 
				new woodElem("Alder, red", 16, 46., 64.) );
		woodListStr.add( 
				new woodElem("Alder, red", 18, 46., 81.) );
		woodListStr.add( 
				new woodElem("Alder, red", 20, 46., 100.) );
		woodListStr.add( 
				new woodElem("Alder, red", 22, 46., 121.) );
		woodListStr.add( 
				new woodElem("Alder, red", 24, 46., 145.) );
		woodListStr.add( 
				new woodElem("Alder, red", 26, 46., 170.) );
		woodListStr.add( 
				new woodElem("Alder, red", 28, 46., 197.) );
		woodListStr.add( 
				new woodElem("Alder, red", 30, 46., 226.) );
		woodListStr.add( 
				new woodElem("Alder, red", 32, 46., 257.) );
		woodListStr.add( 
				new woodElem("Alder, red", 34, 46., 290.) );
		woodListStr.add( 
				new woodElem("Alder, red", 36, 46., 325.) );
		woodListStr.add( 
				new woodElem("Alder, red", 38, 46., 362.) );
		woodListStr.add( 
				new woodElem("Alder, red", 40, 46., 401.) );
		woodListStr.add( 
				new woodElem("Alder, red", 42, 46., 443.) );
		woodListStr.add( 
				new woodElem("Alder, red", 44, 46., 486.) );
		woodListStr.add( 
				new woodElem("Alder, red", 46, 46., 531.) );
		woodListStr.add( 
				new woodElem("Alder, red", 48, 46., 578.) );
		woodListStr.add( 
				new woodElem("Alder, red", 50, 46., 627.) );
		woodListStr.add( 
				new woodElem("Alder, red", 52, 46., 678.) );
		woodListStr.add( 
				new woodElem("Alder, red", 54, 46., 732.) );
		woodListStr.add( 
				new woodElem("Alder, red", 56, 46., 787.) );
		woodListStr.add( 
				new woodElem("Alder, red", 58, 46., 844.) );
		woodListStr.add( 
				new woodElem("Alder, red", 60, 46., 903.) );
		woodListStr.add( 
				new woodElem("Alder, red", 62, 46., 964.) );
		woodListStr.add( 
				new woodElem("Alder, red", 64, 46., 1028.) );
		woodListStr.add( 
				new woodElem("Alder, red", 66, 46., 1093.) );
		woodListStr.add( 
				new woodElem("Alder, red", 68, 46., 1160.) );
		woodListStr.add( 
				new woodElem("Alder, red", 70, 46., 1229.) );
		woodListStr.add( 
				new woodElem("Alder, red", 72, 46., 1301.) );
		woodListStr.add( 
				new woodElem("Alder, red", 74, 46., 1374.) );
		woodListStr.add( 
				new woodElem("Alder, red", 76, 46., 1449.) );
		woodListStr.add( 
				new woodElem("Alder, red", 78, 46., 1526.) );
		woodListStr.add( 
				new woodElem("Alder, red", 80, 46., 1606.) );

		
		// Apple rows at 55; the trailing space is part of the name, shows in the spinner and is
		// part of the match key. At 80 the area is π × (80/24)² ≈ 34.91, and 55 × 34.91 ≈ 1919.9
		// is stored as 1920, so a 20-foot log of that size shows 38400.0.
		woodListStr.add( 
				new woodElem("Apple ", 10, 55., 30.) );
		woodListStr.add( 
				new woodElem("Apple ", 12, 55., 43.) );
		woodListStr.add( 
				new woodElem("Apple ", 14, 55., 59.) );
		woodListStr.add( 
				new woodElem("Apple ", 16, 55., 77.) );
		woodListStr.add( 
				new woodElem("Apple ", 18, 55., 97.) );
		woodListStr.add( 
				new woodElem("Apple ", 20, 55., 120.) );
		woodListStr.add( 
				new woodElem("Apple ", 22, 55., 145.) );
		woodListStr.add( 
				new woodElem("Apple ", 24, 55., 173.) );
		woodListStr.add( 
				new woodElem("Apple ", 26, 55., 203.) );
		woodListStr.add( 
				new woodElem("Apple ", 28, 55., 235.) );
		woodListStr.add( 
				new woodElem("Apple ", 30, 55., 270.) );
		woodListStr.add( 
				new woodElem("Apple ", 32, 55., 307.) );
		woodListStr.add( 
				new woodElem("Apple ", 34, 55., 347.) );
		woodListStr.add( 
				new woodElem("Apple ", 36, 55., 389.) );
		woodListStr.add( 
				new woodElem("Apple ", 38, 55., 433.) );
		woodListStr.add( 
				new woodElem("Apple ", 40, 55., 480.) );
		woodListStr.add( 
				new woodElem("Apple ", 42, 55., 529.) );
		woodListStr.add( 
				new woodElem("Apple ", 44, 55., 581.) );
		woodListStr.add( 
				new woodElem("Apple ", 46, 55., 635.) );
		woodListStr.add( 
				new woodElem("Apple ", 48, 55., 691.) );
		woodListStr.add( 
				new woodElem("Apple ", 50, 55., 750.) );
		woodListStr.add( 
				new woodElem("Apple ", 52, 55., 811.) );
		woodListStr.add( 
				new woodElem("Apple ", 54, 55., 875.) );
		woodListStr.add( 
				new woodElem("Apple ", 56, 55., 941.) );
		woodListStr.add( 
				new woodElem("Apple ", 58, 55., 1009.) );
		woodListStr.add( 
				new woodElem("Apple ", 60, 55., 1080.) );
		woodListStr.add( 
				new woodElem("Apple ", 62, 55., 1153.) );
		woodListStr.add( 
				new woodElem("Apple ", 64, 55., 1229.) );
		woodListStr.add( 
				new woodElem("Apple ", 66, 55., 1307.) );
		woodListStr.add( 
				new woodElem("Apple ", 68, 55., 1387.) );
		woodListStr.add( 
				new woodElem("Apple ", 70, 55., 1470.) );
		woodListStr.add( 
				new woodElem("Apple ", 72, 55., 1555.) );
		woodListStr.add( 
				new woodElem("Apple ", 74, 55., 1643.) );
		woodListStr.add( 
				new woodElem("Apple ", 76, 55., 1733.) );
		woodListStr.add( 
				new woodElem("Apple ", 78, 55., 1825.) );
		woodListStr.add( 
				new woodElem("Apple ", 80, 55., 1920.) );
		
		
		// Green ash at 47. At 20 the area is π × (20/24)² ≈ 2.182, and 47 × 2.182 ≈ 102.5 is
		// stored as 103; at 72, 47 × 9π ≈ 1328.9 is stored as 1329.
		woodListStr.add( 
				new woodElem("Ash, green", 10, 47., 26.) );
		woodListStr.add( 
				new woodElem("Ash, green", 12, 47., 37.) );
		woodListStr.add( 
				new woodElem("Ash, green", 14, 47., 50.) );
		woodListStr.add( 
				new woodElem("Ash, green", 16, 47., 66.) );
		woodListStr.add( 
				new woodElem("Ash, green", 18, 47., 83.) );
		woodListStr.add( 
				new woodElem("Ash, green", 20, 47., 103.) );
		woodListStr.add( 
				new woodElem("Ash, green", 22, 47., 124.) );
		woodListStr.add( 
				new woodElem("Ash, green", 24, 47., 148.) );
		woodListStr.add( 
				new woodElem("Ash, green", 26, 47., 173.) );
		woodListStr.add( 
				new woodElem("Ash, green", 28, 47., 201.) );
		woodListStr.add( 
				new woodElem("Ash, green", 30, 47., 231.) );
		woodListStr.add( 
				new woodElem("Ash, green", 32, 47., 262.) );
		woodListStr.add( 
				new woodElem("Ash, green", 34, 47., 296.) );
		woodListStr.add( 
				new woodElem("Ash, green", 36, 47., 332.) );
		woodListStr.add( 
				new woodElem("Ash, green", 38, 47., 370.) );
		woodListStr.add( 
				new woodElem("Ash, green", 40, 47., 410.) );
		woodListStr.add( 
				new woodElem("Ash, green", 42, 47., 452.) );
		woodListStr.add( 
				new woodElem("Ash, green", 44, 47., 496.) );
		woodListStr.add( 
				new woodElem("Ash, green", 46, 47., 542.) );
		woodListStr.add( 
				new woodElem("Ash, green", 48, 47., 591.) );
		woodListStr.add( 
				new woodElem("Ash, green", 50, 47., 641.) );
		woodListStr.add( 
				new woodElem("Ash, green", 52, 47., 693.) );
		woodListStr.add( 
				new woodElem("Ash, green", 54, 47., 748.) );
		woodListStr.add( 
				new woodElem("Ash, green", 56, 47., 804.) );
		woodListStr.add( 
				new woodElem("Ash, green", 58, 47., 862.) );
		woodListStr.add( 
				new woodElem("Ash, green", 60, 47., 923.) );
		woodListStr.add( 
				new woodElem("Ash, green", 62, 47., 985.) );
		woodListStr.add( 
				new woodElem("Ash, green", 64, 47., 1050.) );
		woodListStr.add( 
				new woodElem("Ash, green", 66, 47., 1117.) );
		woodListStr.add( 
				new woodElem("Ash, green", 68, 47., 1185.) );
		woodListStr.add( 
				new woodElem("Ash, green", 70, 47., 1256.) );
		woodListStr.add( 
				new woodElem("Ash, green", 72, 47., 1329.) );
		woodListStr.add( 
				new woodElem("Ash, green", 74, 47., 1404.) );
		woodListStr.add( 
				new woodElem("Ash, green", 76, 47., 1481.) );
		woodListStr.add( 
				new woodElem("Ash, green", 78, 47., 1560.) );
		woodListStr.add( 
				new woodElem("Ash, green", 80, 47., 1641.) );
		

		// Oregon ash at 48. At 36 the area is 2.25π ≈ 7.069, and 48 × 7.069 ≈ 339.3 is stored as
		// 339. Its numbers equal the white ash block in add2Array2 row for row, yet the two remain
		// separate spinner entries because their names differ.
		woodListStr.add( 
				new woodElem("Ash, Oregon", 10, 48., 26.) );
		woodListStr.add( 
				new woodElem("Ash, Oregon", 12, 48., 38.) );
		woodListStr.add( 
				new woodElem("Ash, Oregon", 14, 48., 51.) );
		woodListStr.add( 
				new woodElem("Ash, Oregon", 16, 48., 67.) );
		woodListStr.add( 
				new woodElem("Ash, Oregon", 18, 48., 85.) );
		woodListStr.add( 
				new woodElem("Ash, Oregon", 20, 48., 105.) );
		woodListStr.add( 
				new woodElem("Ash, Oregon", 22, 48., 127.) );
		woodListStr.add( 
				new woodElem("Ash, Oregon", 24, 48., 151.) );
		woodListStr.add( 
				new woodElem("Ash, Oregon", 26, 48., 177.) );
		woodListStr.add( 
				new woodElem("Ash, Oregon", 28, 48., 205.) );
		woodListStr.add( 
				new woodElem("Ash, Oregon", 30, 48., 236.) );
		woodListStr.add( 
				new woodElem("Ash, Oregon", 32, 48., 268.) );
		woodListStr.add( 
				new woodElem("Ash, Oregon", 34, 48., 303.) );
		woodListStr.add( 
				new woodElem("Ash, Oregon", 36, 48., 339.) );
		woodListStr.add( 
				new woodElem("Ash, Oregon", 38, 48., 378.) );
		woodListStr.add( 
				new woodElem("Ash, Oregon", 40, 48., 419.) );
		woodListStr.add( 
				new woodElem("Ash, Oregon", 42, 48., 462.) );
		woodListStr.add( 
				new woodElem("Ash, Oregon", 44, 48., 507.) );
		woodListStr.add( 
				new woodElem("Ash, Oregon", 46, 48., 554.) );
		woodListStr.add( 
				new woodElem("Ash, Oregon", 48, 48., 603.) );
		woodListStr.add( 
				new woodElem("Ash, Oregon", 50, 48., 654.) );
		woodListStr.add( 
				new woodElem("Ash, Oregon", 52, 48., 708.) );
		woodListStr.add( 
				new woodElem("Ash, Oregon", 54, 48., 763.) );
		woodListStr.add( 
				new woodElem("Ash, Oregon", 56, 48., 821.) );
		woodListStr.add( 
				new woodElem("Ash, Oregon", 58, 48., 881.) );
		woodListStr.add( 
				new woodElem("Ash, Oregon", 60, 48., 942.) );
		woodListStr.add( 
				new woodElem("Ash, Oregon", 62, 48., 1006.) );
		woodListStr.add( 
				new woodElem("Ash, Oregon", 64, 48., 1072.) );
		woodListStr.add( 
				new woodElem("Ash, Oregon", 66, 48., 1140.) );
		woodListStr.add( 
				new woodElem("Ash, Oregon", 68, 48., 1211.) );
		woodListStr.add( 
				new woodElem("Ash, Oregon", 70, 48., 1283.) );
		woodListStr.add( 
				new woodElem("Ash, Oregon", 72, 48., 1357.) );
		woodListStr.add( 
				new woodElem("Ash, Oregon", 74, 48., 1434.) );
		woodListStr.add( 
				new woodElem("Ash, Oregon", 76, 48., 1512.) );
		woodListStr.add( 
				new woodElem("Ash, Oregon", 78, 48., 1593.) );
		woodListStr.add( 
				new woodElem("Ash, Oregon", 80, 48., 1676.) );
		
		
	}
	
	/**
	 * Second table chunk, appended after add2Array1's rows. Calling the chunks in another order
	 * would reorder the species spinner, since woodlist follows table order.
	 */
	void add2Array2(){
		
		// White ash at 48, with the same weights as Oregon ash. At 60 the area is 6.25π ≈ 19.635,
		// and 48 × 19.635 ≈ 942.5 is stored as 942; a 3.5-foot length then gives 3.5 × 942 =
		// 3297.0.
		woodListStr.add( 
				new woodElem("Ash, white", 10, 48., 26.) );
		woodListStr.add( 
				new woodElem("Ash, white", 12, 48., 38.) );
		woodListStr.add( 
				new woodElem("Ash, white", 14, 48., 51.) );
		woodListStr.add( 
				new woodElem("Ash, white", 16, 48., 67.) );
		woodListStr.add( 
				new woodElem("Ash, white", 18, 48., 85.) );
		woodListStr.add( 
				new woodElem("Ash, white", 20, 48., 105.) );
		woodListStr.add( 
				new woodElem("Ash, white", 22, 48., 127.) );
		woodListStr.add( 
				new woodElem("Ash, white", 24, 48., 151.) );
		woodListStr.add( 
				new woodElem("Ash, white", 26, 48., 177.) );
		woodListStr.add( 
				new woodElem("Ash, white", 28, 48., 205.) );
		woodListStr.add( 
				new woodElem("Ash, white", 30, 48., 236.) );
		woodListStr.add( 
				new woodElem("Ash, white", 32, 48., 268.) );
		woodListStr.add( 
				new woodElem("Ash, white", 34, 48., 303.) );
		woodListStr.add( 
				new woodElem("Ash, white", 36, 48., 339.) );
		woodListStr.add( 
				new woodElem("Ash, white", 38, 48., 378.) );
		woodListStr.add( 
				new woodElem("Ash, white", 40, 48., 419.) );
		woodListStr.add( 
				new woodElem("Ash, white", 42, 48., 462.) );
		woodListStr.add( 
				new woodElem("Ash, white", 44, 48., 507.) );
		woodListStr.add( 
				new woodElem("Ash, white", 46, 48., 554.) );
		woodListStr.add( 
				new woodElem("Ash, white", 48, 48., 603.) );
		woodListStr.add( 
				new woodElem("Ash, white", 50, 48., 654.) );
		woodListStr.add( 
				new woodElem("Ash, white", 52, 48., 708.) );
		woodListStr.add( 
				new woodElem("Ash, white", 54, 48., 763.) );
		woodListStr.add( 
				new woodElem("Ash, white", 56, 48., 821.) );
		woodListStr.add( 
				new woodElem("Ash, white", 58, 48., 881.) );
		woodListStr.add( 
				new woodElem("Ash, white", 60, 48., 942.) );
		woodListStr.add( 
				new woodElem("Ash, white", 62, 48., 1006.) );
		woodListStr.add( 
				new woodElem("Ash, white", 64, 48., 1072.) );
		woodListStr.add( 
				new woodElem("Ash, white", 66, 48., 1140.) );
		woodListStr.add( 
				new woodElem("Ash, white", 68, 48., 1211.) );
		woodListStr.add( 
				new woodElem("Ash, white", 70, 48., 1283.) );
		woodListStr.add( 
				new woodElem("Ash, white", 72, 48., 1357.) );
		woodListStr.add( 
				new woodElem("Ash, white", 74, 48., 1434.) );
		woodListStr.add( 
				new woodElem("Ash, white", 76, 48., 1512.) );
		woodListStr.add( 
				new woodElem("Ash, white", 78, 48., 1593.) );
		woodListStr.add( 
				new woodElem("Ash, white", 80, 48., 1676.) );
		
		
		// Quaking aspen at 43. At 30 the area is 1.5625π ≈ 4.909, and 43 × 4.909 ≈ 211.1 is stored
		// as 211; its 80 row gives 43 × 34.907 ≈ 1501.
		woodListStr.add( 
				new woodElem("Aspen, quaking", 10, 43., 23.) );
		woodListStr.add( 
				new woodElem("Aspen, quaking", 12, 43., 34.) );
		woodListStr.add( 
				new woodElem("Aspen, quaking", 14, 43., 46.) );
		woodListStr.add( 
				new woodElem("Aspen, quaking", 16, 43., 60.) );
		woodListStr.add( 
				new woodElem("Aspen, quaking", 18, 43., 76.) );
		woodListStr.add( 
				new woodElem("Aspen, quaking", 20, 43., 94.) );
		woodListStr.add( 
				new woodElem("Aspen, quaking", 22, 43., 114.) );
		woodListStr.add( 
				new woodElem("Aspen, quaking", 24, 43., 135.) );
		woodListStr.add( 
				new woodElem("Aspen, quaking", 26, 43., 159.) );
		woodListStr.add( 
				new woodElem("Aspen, quaking", 28, 43., 184.) );
		woodListStr.add( 
				new woodElem("Aspen, quaking", 30, 43., 211.) );
		woodListStr.add( 
				new woodElem("Aspen, quaking", 32, 43., 240.) );
		woodListStr.add( 
				new woodElem("Aspen, quaking", 34, 43., 271.) );
		woodListStr.add( 
				new woodElem("Aspen, quaking", 36, 43., 304.) );
		woodListStr.add( 
				new woodElem("Aspen, quaking", 38, 43., 339.) );
		woodListStr.add( 
				new woodElem("Aspen, quaking", 40, 43., 375.) );
		woodListStr.add( 
				new woodElem("Aspen, quaking", 42, 43., 414.) );
		woodListStr.add( 
				new woodElem("Aspen, quaking", 44, 43., 454.) );
		woodListStr.add( 
				new woodElem("Aspen, quaking", 46, 43., 496.) );
		woodListStr.add( 
				new woodElem("Aspen, quaking", 48, 43., 540.) );
		woodListStr.add( 
				new woodElem("Aspen, quaking", 50, 43., 586.) );
		woodListStr.add( 
				new woodElem("Aspen, quaking", 52, 43., 634.) );
		woodListStr.add( 
				new woodElem("Aspen, quaking", 54, 43., 684.) );
		woodListStr.add( 
				new woodElem("Aspen, quaking", 56, 43., 735.) );
		woodListStr.add( 
				new woodElem("Aspen, quaking", 58, 43., 789.) );
		woodListStr.add( 
				new woodElem("Aspen, quaking", 60, 43., 844.) );
		woodListStr.add( 
				new woodElem("Aspen, quaking", 62, 43., 902.) );
		woodListStr.add( 
				new woodElem("Aspen, quaking", 64, 43., 961.) );
		woodListStr.add( 
				new woodElem("Aspen, quaking", 66, 43., 1022.) );
		woodListStr.add( 
				new woodElem("Aspen, quaking", 68, 43., 1084.) );
		woodListStr.add( 
				new woodElem("Aspen, quaking", 70, 43., 1149.) );
		woodListStr.add( 
				new woodElem("Aspen, quaking", 72, 43., 1216.) );
		woodListStr.add( 
				new woodElem("Aspen, quaking", 74, 43., 1284.) );
		woodListStr.add( 
				new woodElem("Aspen, quaking", 76, 43., 1355.) );
		woodListStr.add( 
				new woodElem("Aspen, quaking", 78, 43., 1427.) );
		woodListStr.add( 
				new woodElem("Aspen, quaking", 80, 43., 1501.) );
		
		
	}	
	

    /**
     * Third chunk, adding six species from baldcypress to butternut. Rows use plain integer
     * literals, which the woodElem constructor widens to double, so they behave the same as the
     * 46. style values in the earlier chunks.
     */
    void add2Array3(){
        // Baldcypress at 51, with a trailing space in the name. At 40 the area is π × (40/24)² ≈
        // 8.727, and 51 × 8.727 ≈ 445.1 is stored as 445.
        woodListStr.add(new woodElem("Baldcypress ", 10, 51, 28));
        woodListStr.add(new woodElem("Baldcypress ", 12, 51, 40));
        woodListStr.add(new woodElem("Baldcypress ", 14, 51, 55));
        woodListStr.add(new woodElem("Baldcypress ", 16, 51, 71));
        woodListStr.add(new woodElem("Baldcypress ", 18, 51, 90));
        woodListStr.add(new woodElem("Baldcypress ", 20, 51, 111));
        woodListStr.add(new woodElem("Baldcypress ", 22, 51, 135));
        woodListStr.add(new woodElem("Baldcypress ", 24, 51, 160));
        woodListStr.add(new woodElem("Baldcypress ", 26, 51, 188));
        woodListStr.add(new woodElem("Baldcypress ", 28, 51, 218));
        woodListStr.add(new woodElem("Baldcypress ", 30, 51, 250));
        woodListStr.add(new woodElem("Baldcypress ", 32, 51, 285));
        woodListStr.add(new woodElem("Baldcypress ", 34, 51, 322));
        woodListStr.add(new woodElem("Baldcypress ", 36, 51, 360));
        woodListStr.add(new woodElem("Baldcypress ", 38, 51, 402));
        woodListStr.add(new woodElem("Baldcypress ", 40, 51, 445));
        woodListStr.add(new woodElem("Baldcypress ", 42, 51, 491));
        woodListStr.add(new woodElem("Baldcypress ", 44, 51, 539));
        woodListStr.add(new woodElem("Baldcypress ", 46, 51, 589));
        woodListStr.add(new woodElem("Baldcypress ", 48, 51, 641));
        woodListStr.add(new woodElem("Baldcypress ", 50, 51, 695));
        woodListStr.add(new woodElem("Baldcypress ", 52, 51, 752));
        woodListStr.add(new woodElem("Baldcypress ", 54, 51, 811));
        woodListStr.add(new woodElem("Baldcypress ", 56, 51, 872));
        woodListStr.add(new woodElem("Baldcypress ", 58, 51, 936));
        woodListStr.add(new woodElem("Baldcypress ", 60, 51, 1001));
        woodListStr.add(new woodElem("Baldcypress ", 62, 51, 1069));
        woodListStr.add(new woodElem("Baldcypress ", 64, 51, 1139));
        woodListStr.add(new woodElem("Baldcypress ", 66, 51, 1212));
        woodListStr.add(new woodElem("Baldcypress ", 68, 51, 1286));
        woodListStr.add(new woodElem("Baldcypress ", 70, 51, 1363));
        woodListStr.add(new woodElem("Baldcypress ", 72, 51, 1442));
        woodListStr.add(new woodElem("Baldcypress ", 74, 51, 1523));
        woodListStr.add(new woodElem("Baldcypress ", 76, 51, 1607));
        woodListStr.add(new woodElem("Baldcypress ", 78, 51, 1692));
        woodListStr.add(new woodElem("Baldcypress ", 80, 51, 1780));

        // Basswood at 42. At 50 the area is π × (50/24)² ≈ 13.635, and 42 × 13.635 ≈ 572.7 is
        // stored as 573, so a 10-foot log of that size shows 5730.0.
        woodListStr.add(new woodElem("Basswood ", 10, 42, 23));
        woodListStr.add(new woodElem("Basswood ", 12, 42, 33));
        woodListStr.add(new woodElem("Basswood ", 14, 42, 45));
        woodListStr.add(new woodElem("Basswood ", 16, 42, 59));
        woodListStr.add(new woodElem("Basswood ", 18, 42, 74));
        woodListStr.add(new woodElem("Basswood ", 20, 42, 92));
        woodListStr.add(new woodElem("Basswood ", 22, 42, 111));
        woodListStr.add(new woodElem("Basswood ", 24, 42, 132));
        woodListStr.add(new woodElem("Basswood ", 26, 42, 155));
        woodListStr.add(new woodElem("Basswood ", 28, 42, 180));
        woodListStr.add(new woodElem("Basswood ", 30, 42, 206));
        woodListStr.add(new woodElem("Basswood ", 32, 42, 235));
        woodListStr.add(new woodElem("Basswood ", 34, 42, 265));
        woodListStr.add(new woodElem("Basswood ", 36, 42, 297));
        woodListStr.add(new woodElem("Basswood ", 38, 42, 331));
        woodListStr.add(new woodElem("Basswood ", 40, 42, 367));
        woodListStr.add(new woodElem("Basswood ", 42, 42, 404));
        woodListStr.add(new woodElem("Basswood ", 44, 42, 443));
        woodListStr.add(new woodElem("Basswood ", 46, 42, 485));
        woodListStr.add(new woodElem("Basswood ", 48, 42, 528));
        woodListStr.add(new woodElem("Basswood ", 50, 42, 573));
        woodListStr.add(new woodElem("Basswood ", 52, 42, 619));
        woodListStr.add(new woodElem("Basswood ", 54, 42, 668));
        woodListStr.add(new woodElem("Basswood ", 56, 42, 718));
        woodListStr.add(new woodElem("Basswood ", 58, 42, 771));
        woodListStr.add(new woodElem("Basswood ", 60, 42, 825));
        woodListStr.add(new woodElem("Basswood ", 62, 42, 881));
        woodListStr.add(new woodElem("Basswood ", 64, 42, 938));
        woodListStr.add(new woodElem("Basswood ", 66, 42, 998));
        woodListStr.add(new woodElem("Basswood ", 68, 42, 1059));
        woodListStr.add(new woodElem("Basswood ", 70, 42, 1122));
        woodListStr.add(new woodElem("Basswood ", 72, 42, 1188));
        woodListStr.add(new woodElem("Basswood ", 74, 42, 1254));
        woodListStr.add(new woodElem("Basswood ", 76, 42, 1323));
        woodListStr.add(new woodElem("Basswood ", 78, 42, 1394));
        woodListStr.add(new woodElem("Basswood ", 80, 42, 1466));

        // Beech at 54. At 16 the area is π × (16/24)² ≈ 1.396, and 54 × 1.396 ≈ 75.4 is stored as
        // 75, so an 8.5-foot log shows 8.5 × 75 = 637.5.
        woodListStr.add(new woodElem("Beech ", 10, 54, 29));
        woodListStr.add(new woodElem("Beech ", 12, 54, 42));
        woodListStr.add(new woodElem("Beech ", 14, 54, 58));
        woodListStr.add(new woodElem("Beech ", 16, 54, 75));
        woodListStr.add(new woodElem("Beech ", 18, 54, 95));
        woodListStr.add(new woodElem("Beech ", 20, 54, 118));
        woodListStr.add(new woodElem("Beech ", 22, 54, 143));
        woodListStr.add(new woodElem("Beech ", 24, 54, 170));
        woodListStr.add(new woodElem("Beech ", 26, 54, 199));
        woodListStr.add(new woodElem("Beech ", 28, 54, 231));
        woodListStr.add(new woodElem("Beech ", 30, 54, 265));
        woodListStr.add(new woodElem("Beech ", 32, 54, 302));
        woodListStr.add(new woodElem("Beech ", 34, 54, 340));
        woodListStr.add(new woodElem("Beech ", 36, 54, 382));
        woodListStr.add(new woodElem("Beech ", 38, 54, 425));
        woodListStr.add(new woodElem("Beech ", 40, 54, 471));
        woodListStr.add(new woodElem("Beech ", 42, 54, 520));
        woodListStr.add(new woodElem("Beech ", 44, 54, 570));
        woodListStr.add(new woodElem("Beech ", 46, 54, 623));
        woodListStr.add(new woodElem("Beech ", 48, 54, 679));
        woodListStr.add(new woodElem("Beech ", 50, 54, 736));
        woodListStr.add(new woodElem("Beech ", 52, 54, 796));
        woodListStr.add(new woodElem("Beech ", 54, 54, 859));
        woodListStr.add(new woodElem("Beech ", 56, 54, 924));
        woodListStr.add(new woodElem("Beech ", 58, 54, 991));
        woodListStr.add(new woodElem("Beech ", 60, 54, 1060));
        woodListStr.add(new woodElem("Beech ", 62, 54, 1132));
        woodListStr.add(new woodElem("Beech ", 64, 54, 1206));
        woodListStr.add(new woodElem("Beech ", 66, 54, 1283));
        woodListStr.add(new woodElem("Beech ", 68, 54, 1362));
        woodListStr.add(new woodElem("Beech ", 70, 54, 1443));
        woodListStr.add(new woodElem("Beech ", 72, 54, 1527));
        woodListStr.add(new woodElem("Beech ", 74, 54, 1613));
        woodListStr.add(new woodElem("Beech ", 76, 54, 1701));
        woodListStr.add(new woodElem("Beech ", 78, 54, 1792));
        woodListStr.add(new woodElem("Beech ", 80, 54, 1885));

        // Paper birch at 50. At 22 the area is π × (22/24)² ≈ 2.640, and 50 × 2.640 ≈ 132.0 is
        // stored as 132.
        woodListStr.add(new woodElem("Birch, paper", 10, 50, 27));
        woodListStr.add(new woodElem("Birch, paper", 12, 50, 39));
        woodListStr.add(new woodElem("Birch, paper", 14, 50, 53));
        woodListStr.add(new woodElem("Birch, paper", 16, 50, 70));
        woodListStr.add(new woodElem("Birch, paper", 18, 50, 88));
        woodListStr.add(new woodElem("Birch, paper", 20, 50, 109));
        woodListStr.add(new woodElem("Birch, paper", 22, 50, 132));
        woodListStr.add(new woodElem("Birch, paper", 24, 50, 157));
        woodListStr.add(new woodElem("Birch, paper", 26, 50, 184));
        woodListStr.add(new woodElem("Birch, paper", 28, 50, 214));
        woodListStr.add(new woodElem("Birch, paper", 30, 50, 245));
        woodListStr.add(new woodElem("Birch, paper", 32, 50, 279));
        woodListStr.add(new woodElem("Birch, paper", 34, 50, 315));
        woodListStr.add(new woodElem("Birch, paper", 36, 50, 353));
        woodListStr.add(new woodElem("Birch, paper", 38, 50, 394));
        woodListStr.add(new woodElem("Birch, paper", 40, 50, 436));
        woodListStr.add(new woodElem("Birch, paper", 42, 50, 481));
        woodListStr.add(new woodElem("Birch, paper", 44, 50, 528));
        woodListStr.add(new woodElem("Birch, paper", 46, 50, 577));
        woodListStr.add(new woodElem("Birch, paper", 48, 50, 628));
        woodListStr.add(new woodElem("Birch, paper", 50, 50, 682));
        woodListStr.add(new woodElem("Birch, paper", 52, 50, 737));
        woodListStr.add(new woodElem("Birch, paper", 54, 50, 795));
        woodListStr.add(new woodElem("Birch, paper", 56, 50, 855));
        woodListStr.add(new woodElem("Birch, paper", 58, 50, 917));
        woodListStr.add(new woodElem("Birch, paper", 60, 50, 982));
        woodListStr.add(new woodElem("Birch, paper", 62, 50, 1048));
        woodListStr.add(new woodElem("Birch, paper", 64, 50, 1117));
        woodListStr.add(new woodElem("Birch, paper", 66, 50, 1188));
        woodListStr.add(new woodElem("Birch, paper", 68, 50, 1261));
        woodListStr.add(new woodElem("Birch, paper", 70, 50, 1336));
        woodListStr.add(new woodElem("Birch, paper", 72, 50, 1414));
        woodListStr.add(new woodElem("Birch, paper", 74, 50, 1493));
        woodListStr.add(new woodElem("Birch, paper", 76, 50, 1575));
        woodListStr.add(new woodElem("Birch, paper", 78, 50, 1659));
        woodListStr.add(new woodElem("Birch, paper", 80, 50, 1745));

        // Yellow birch at 57, the heaviest per cubic foot in this chunk. At 80, 57 × 34.907 ≈
        // 1989.7 is stored as 1990.
        woodListStr.add(new woodElem("Birch, yellow", 10, 57, 31));
        woodListStr.add(new woodElem("Birch, yellow", 12, 57, 45));
        woodListStr.add(new woodElem("Birch, yellow", 14, 57, 61));
        woodListStr.add(new woodElem("Birch, yellow", 16, 57, 80));
        woodListStr.add(new woodElem("Birch, yellow", 18, 57, 101));
        woodListStr.add(new woodElem("Birch, yellow", 20, 57, 124));
        woodListStr.add(new woodElem("Birch, yellow", 22, 57, 150));
        woodListStr.add(new woodElem("Birch, yellow", 24, 57, 179));
        woodListStr.add(new woodElem("Birch, yellow", 26, 57, 210));
        woodListStr.add(new woodElem("Birch, yellow", 28, 57, 244));
        woodListStr.add(new woodElem("Birch, yellow", 30, 57, 280));
        woodListStr.add(new woodElem("Birch, yellow", 32, 57, 318));
        woodListStr.add(new woodElem("Birch, yellow", 34, 57, 359));
        woodListStr.add(new woodElem("Birch, yellow", 36, 57, 403));
        woodListStr.add(new woodElem("Birch, yellow", 38, 57, 449));
        woodListStr.add(new woodElem("Birch, yellow", 40, 57, 497));
        woodListStr.add(new woodElem("Birch, yellow", 42, 57, 548));
        woodListStr.add(new woodElem("Birch, yellow", 44, 57, 602));
        woodListStr.add(new woodElem("Birch, yellow", 46, 57, 658));
        woodListStr.add(new woodElem("Birch, yellow", 48, 57, 716));
        woodListStr.add(new woodElem("Birch, yellow", 50, 57, 777));
        woodListStr.add(new woodElem("Birch, yellow", 52, 57, 841));
        woodListStr.add(new woodElem("Birch, yellow", 54, 57, 907));
        woodListStr.add(new woodElem("Birch, yellow", 56, 57, 975));
        woodListStr.add(new woodElem("Birch, yellow", 58, 57, 1046));
        woodListStr.add(new woodElem("Birch, yellow", 60, 57, 1119));
        woodListStr.add(new woodElem("Birch, yellow", 62, 57, 1195));
        woodListStr.add(new woodElem("Birch, yellow", 64, 57, 1273));
        woodListStr.add(new woodElem("Birch, yellow", 66, 57, 1354));
        woodListStr.add(new woodElem("Birch, yellow", 68, 57, 1438));
        woodListStr.add(new woodElem("Birch, yellow", 70, 57, 1523));
        woodListStr.add(new woodElem("Birch, yellow", 72, 57, 1612));
        woodListStr.add(new woodElem("Birch, yellow", 74, 57, 1702));
        woodListStr.add(new woodElem("Birch, yellow", 76, 57, 1796));
        woodListStr.add(new woodElem("Birch, yellow", 78, 57, 1891));
        woodListStr.add(new woodElem("Birch, yellow", 80, 57, 1990));

        // Butternut at 46. Its per-foot weights equal the red alder block, as both use 46 per
        // cubic foot; at 10, 46 × 0.5454 ≈ 25.1 is stored as 25.
        woodListStr.add(new woodElem("Butternut ", 10, 46, 25));
        woodListStr.add(new woodElem("Butternut ", 12, 46, 36));
        woodListStr.add(new woodElem("Butternut ", 14, 46, 49));
        woodListStr.add(new woodElem("Butternut ", 16, 46, 64));
        woodListStr.add(new woodElem("Butternut ", 18, 46, 81));
        woodListStr.add(new woodElem("Butternut ", 20, 46, 100));
        woodListStr.add(new woodElem("Butternut ", 22, 46, 121));
        woodListStr.add(new woodElem("Butternut ", 24, 46, 145));
        woodListStr.add(new woodElem("Butternut ", 26, 46, 170));
        woodListStr.add(new woodElem("Butternut ", 28, 46, 197));
        woodListStr.add(new woodElem("Butternut ", 30, 46, 226));
        woodListStr.add(new woodElem("Butternut ", 32, 46, 257));
        woodListStr.add(new woodElem("Butternut ", 34, 46, 290));
        woodListStr.add(new woodElem("Butternut ", 36, 46, 325));
        woodListStr.add(new woodElem("Butternut ", 38, 46, 362));
        woodListStr.add(new woodElem("Butternut ", 40, 46, 401));
        woodListStr.add(new woodElem("Butternut ", 42, 46, 443));
        woodListStr.add(new woodElem("Butternut ", 44, 46, 486));
        woodListStr.add(new woodElem("Butternut ", 46, 46, 531));
        woodListStr.add(new woodElem("Butternut ", 48, 46, 578));
        woodListStr.add(new woodElem("Butternut ", 50, 46, 627));
        woodListStr.add(new woodElem("Butternut ", 52, 46, 678));
        woodListStr.add(new woodElem("Butternut ", 54, 46, 732));
        woodListStr.add(new woodElem("Butternut ", 56, 46, 787));
        woodListStr.add(new woodElem("Butternut ", 58, 46, 844));
        woodListStr.add(new woodElem("Butternut ", 60, 46, 903));
        woodListStr.add(new woodElem("Butternut ", 62, 46, 964));
        woodListStr.add(new woodElem("Butternut ", 64, 46, 1028));
        woodListStr.add(new woodElem("Butternut ", 66, 46, 1093));
        woodListStr.add(new woodElem("Butternut ", 68, 46, 1160));
        woodListStr.add(new woodElem("Butternut ", 70, 46, 1229));
        woodListStr.add(new woodElem("Butternut ", 72, 46, 1301));
        woodListStr.add(new woodElem("Butternut ", 74, 46, 1374));
        woodListStr.add(new woodElem("Butternut ", 76, 46, 1449));
        woodListStr.add(new woodElem("Butternut ", 78, 46, 1526));
        woodListStr.add(new woodElem("Butternut ", 80, 46, 1606));
    }

    /**
     * Fourth chunk, from incense cedar through the first part of red gum. Red gum stops at 40 here
     * and continues at 42 in add2Array5; since onCreate calls add2Array5 right after this method,
     * the two parts stay adjacent and woodlist lists the species once.
     */
    void add2Array4(){
        // Incense cedar at 45. At 18 the area is 0.5625π ≈ 1.767, and 45 × 1.767 ≈ 79.5 is stored
        // as 80. The odd spaces and tabs inside these calls are only layout and do not change any
        // value.
        woodListStr.add( new woodElem("Cedar, incense", 10, 45, 25)	);
        woodListStr.add( new woodElem("Cedar, incense",12, 45, 35)	);
        woodListStr.add( new woodElem("Cedar, incense", 14, 45, 48)		);
        woodListStr.add( new woodElem("Cedar, incense", 16, 45, 63)			);
        woodListStr.add( new woodElem("Cedar, incense", 18, 45, 80)		);
        woodListStr.add( new woodElem("Cedar, incense", 20, 45, 98)		);
        woodListStr.add( new woodElem("Cedar, incense",  22, 45, 119)	);
        woodListStr.add( new woodElem("Cedar, incense", 24, 45, 141)		);
        woodListStr.add( new woodElem("Cedar, incense", 26, 45, 166)		);
        woodListStr.add( new woodElem("Cedar, incense", 28, 45, 192)		);
        woodListStr.add( new woodElem("Cedar, incense", 30, 45, 221)		);
        woodListStr.add( new woodElem("Cedar, incense", 32, 45, 251)		);
        woodListStr.add( new woodElem("Cedar, incense", 34, 45, 284)		);
        woodListStr.add( new woodElem("Cedar, incense", 36, 45, 318)		);
        woodListStr.add( new woodElem("Cedar, incense", 38, 45, 354)		);
        woodListStr.add( new woodElem("Cedar, incense", 40, 45, 393)		);
        woodListStr.add( new woodElem("Cedar, incense", 42, 45, 433)		);
        woodListStr.add( new woodElem("Cedar, incense", 44, 45, 475)		);
        woodListStr.add( new woodElem("Cedar, incense", 46, 45, 519)		);
        woodListStr.add( new woodElem("Cedar, incense", 48, 45, 565)		);
        woodListStr.add( new woodElem("Cedar, incense", 50, 45, 614)		);
        woodListStr.add( new woodElem("Cedar, incense", 52, 45, 664)		);
        woodListStr.add( new woodElem("Cedar, incense", 54, 45, 716)	    );
        woodListStr.add( new woodElem("Cedar, incense", 56, 45, 770)		);
        woodListStr.add( new woodElem("Cedar, incense", 58, 45, 826)		);
        woodListStr.add( new woodElem("Cedar, incense", 60, 45, 884)		);
        woodListStr.add( new woodElem("Cedar, incense", 62, 45, 943)		);
        woodListStr.add( new woodElem("Cedar, incense", 64, 45, 1005)		);
        woodListStr.add( new woodElem("Cedar, incense", 66, 45, 1069)		);
        woodListStr.add( new woodElem("Cedar, incense", 68, 45, 1135)		);
        woodListStr.add( new woodElem("Cedar, incense", 70, 45, 1203)		);
        woodListStr.add( new woodElem("Cedar, incense", 72, 45, 1272)		);
        woodListStr.add( new woodElem("Cedar, incense", 74, 45, 1344)		);
        woodListStr.add( new woodElem("Cedar, incense", 76, 45, 1418)		);
        woodListStr.add( new woodElem("Cedar, incense", 78, 45, 1493)		);
        woodListStr.add( new woodElem("Cedar, incense", 80, 45, 1571)		);

        // Western red cedar at 28, the lightest wood in this chunk. At 48 the area is 4π ≈ 12.566,
        // and 28 × 12.566 ≈ 351.9 is stored as 352, so a 10-foot log of that size shows 3520.0.
        woodListStr.add( new woodElem("Cedar, western red", 10, 28, 15)	);
        woodListStr.add( new woodElem("Cedar, western red",12, 28, 22)	);
        woodListStr.add( new woodElem("Cedar, western red", 14, 28, 30)		);
        woodListStr.add( new woodElem("Cedar, western red", 16, 28, 39)			);
        woodListStr.add( new woodElem("Cedar, western red", 18, 28, 49)		);
        woodListStr.add( new woodElem("Cedar, western red", 20, 28, 61)		);
        woodListStr.add( new woodElem("Cedar, western red",  22, 28, 74)	);
        woodListStr.add( new woodElem("Cedar, western red", 24, 28, 88)		);
        woodListStr.add( new woodElem("Cedar, western red", 26, 28, 103)		);
        woodListStr.add( new woodElem("Cedar, western red", 28, 28, 120)		);
        woodListStr.add( new woodElem("Cedar, western red", 30, 28, 137)		);
        woodListStr.add( new woodElem("Cedar, western red", 32, 28, 156)		);
        woodListStr.add( new woodElem("Cedar, western red", 34, 28, 177)		);
        woodListStr.add( new woodElem("Cedar, western red", 36, 28, 198)		);
        woodListStr.add( new woodElem("Cedar, western red", 38, 28, 221)		);
        woodListStr.add( new woodElem("Cedar, western red", 40, 28, 244)		);
        woodListStr.add( new woodElem("Cedar, western red", 42, 28, 269)		);
        woodListStr.add( new woodElem("Cedar, western red", 44, 28, 296)		);
        woodListStr.add( new woodElem("Cedar, western red", 46, 28, 323)		);
        woodListStr.add( new woodElem("Cedar, western red", 48, 28, 352)		);
        woodListStr.add( new woodElem("Cedar, western red", 50, 28, 382)		);
        woodListStr.add( new woodElem("Cedar, western red", 52, 28, 413)		);
        woodListStr.add( new woodElem("Cedar, western red", 54, 28, 445)		);
        woodListStr.add( new woodElem("Cedar, western red", 56, 28, 479)		);
        woodListStr.add( new woodElem("Cedar, western red", 58, 28, 514)		);
        woodListStr.add( new woodElem("Cedar, western red", 60, 28, 550)		);
        woodListStr.add( new woodElem("Cedar, western red", 62, 28, 587)		);
        woodListStr.add( new woodElem("Cedar, western red", 64, 28, 626)		);
        woodListStr.add( new woodElem("Cedar, western red", 66, 28, 665)		);
        woodListStr.add( new woodElem("Cedar, western red", 68, 28, 706)		);
        woodListStr.add( new woodElem("Cedar, western red", 70, 28, 748)		);
        woodListStr.add( new woodElem("Cedar, western red", 72, 28, 792)		);
        woodListStr.add( new woodElem("Cedar, western red", 74, 28, 836)		);
        woodListStr.add( new woodElem("Cedar, western red", 76, 28, 882)		);
        woodListStr.add( new woodElem("Cedar, western red", 78, 28, 929)		);
        woodListStr.add( new woodElem("Cedar, western red", 80, 28, 977)		);

        // Black cherry at 45, with the same weights as incense cedar. At 60, 45 × 19.635 ≈ 883.6
        // is stored as 884.
        woodListStr.add( new woodElem("Cherry, black", 10, 45, 25)	);
        woodListStr.add( new woodElem("Cherry, black",12, 45, 35)	);
        woodListStr.add( new woodElem("Cherry, black", 14, 45, 48)		);
        woodListStr.add( new woodElem("Cherry, black", 16, 45, 63)			);
        woodListStr.add( new woodElem("Cherry, black", 18, 45, 80)		);
        woodListStr.add( new woodElem("Cherry, black", 20, 45, 98)		);
        woodListStr.add( new woodElem("Cherry, black",  22, 45, 119)	);
        woodListStr.add( new woodElem("Cherry, black", 24, 45, 141)		);
        woodListStr.add( new woodElem("Cherry, black", 26, 45, 166)		);
        woodListStr.add( new woodElem("Cherry, black", 28, 45, 192)		);
        woodListStr.add( new woodElem("Cherry, black", 30, 45, 221)		);
        woodListStr.add( new woodElem("Cherry, black", 32, 45, 251)		);
        woodListStr.add( new woodElem("Cherry, black", 34, 45, 284)		);
        woodListStr.add( new woodElem("Cherry, black", 36, 45, 318)		);
        woodListStr.add( new woodElem("Cherry, black", 38, 45, 354)		);
        woodListStr.add( new woodElem("Cherry, black", 40, 45, 393)		);
        woodListStr.add( new woodElem("Cherry, black", 42, 45, 433)		);
        woodListStr.add( new woodElem("Cherry, black", 44, 45, 475)		);
        woodListStr.add( new woodElem("Cherry, black", 46, 45, 519)		);
        woodListStr.add( new woodElem("Cherry, black", 48, 45, 565)		);
        woodListStr.add( new woodElem("Cherry, black", 50, 45, 614)		);
        woodListStr.add( new woodElem("Cherry, black", 52, 45, 664)		);
        woodListStr.add( new woodElem("Cherry, black", 54, 45, 716)		);
        woodListStr.add( new woodElem("Cherry, black", 56, 45, 770)		);
        woodListStr.add( new woodElem("Cherry, black", 58, 45, 826)		);
        woodListStr.add( new woodElem("Cherry, black", 60, 45, 884)		);
        woodListStr.add( new woodElem("Cherry, black", 62, 45, 943)		);
        woodListStr.add( new woodElem("Cherry, black", 64, 45, 1005)		);
        woodListStr.add( new woodElem("Cherry, black", 66, 45, 1069)		);
        woodListStr.add( new woodElem("Cherry, black", 68, 45, 1135)		);
        woodListStr.add( new woodElem("Cherry, black", 70, 45, 1203)		);
        woodListStr.add( new woodElem("Cherry, black", 72, 45, 1272)		);
        woodListStr.add( new woodElem("Cherry, black", 74, 45, 1344)		);
        woodListStr.add( new woodElem("Cherry, black", 76, 45, 1418)		);
        woodListStr.add( new woodElem("Cherry, black", 78, 45, 1493)		);
        woodListStr.add( new woodElem("Cherry, black", 80, 45, 1571)		);

        // Chestnut at 55, with a trailing space in the name. At 36, 55 × 7.069 ≈ 388.8 is stored
        // as 389.
        woodListStr.add( new woodElem("Chestnut ", 10, 55, 30)	);
        woodListStr.add( new woodElem("Chestnut ",12, 55, 43)	);
        woodListStr.add( new woodElem("Chestnut ", 14, 55, 59)	);
        woodListStr.add( new woodElem("Chestnut ", 16, 55, 77)	);
        woodListStr.add( new woodElem("Chestnut ", 18, 55, 97)	);
        woodListStr.add( new woodElem("Chestnut ", 20, 55, 120)	);
        woodListStr.add( new woodElem("Chestnut ",  22, 55, 145)	);
        woodListStr.add( new woodElem("Chestnut ", 24, 55, 173)	);
        woodListStr.add( new woodElem("Chestnut ", 26, 55, 203)	);
        woodListStr.add( new woodElem("Chestnut ", 28, 55, 235)	);
        woodListStr.add( new woodElem("Chestnut ", 30, 55, 270)	);
        woodListStr.add( new woodElem("Chestnut ", 32, 55, 307)	);
        woodListStr.add( new woodElem("Chestnut ", 34, 55, 347)	);
        woodListStr.add( new woodElem("Chestnut ", 36, 55, 389)	);
        woodListStr.add( new woodElem("Chestnut ", 38, 55, 433)	);
        woodListStr.add( new woodElem("Chestnut ", 40, 55, 480)	);
        woodListStr.add( new woodElem("Chestnut ", 42, 55, 529)	);
        woodListStr.add( new woodElem("Chestnut ", 44, 55, 581)	);
        woodListStr.add( new woodElem("Chestnut ", 46, 55, 635)	);
        woodListStr.add( new woodElem("Chestnut ", 48, 55, 691)	);
        woodListStr.add( new woodElem("Chestnut ", 50, 55, 750)	);
        woodListStr.add( new woodElem("Chestnut ", 52, 55, 811)	);
        woodListStr.add( new woodElem("Chestnut ", 54, 55, 875)	);
        woodListStr.add( new woodElem("Chestnut ", 56, 55, 941)	);
        woodListStr.add( new woodElem("Chestnut ", 58, 55, 1009)	);
        woodListStr.add( new woodElem("Chestnut ", 60, 55, 1080)	);
        woodListStr.add( new woodElem("Chestnut ", 62, 55, 1153)	);
        woodListStr.add( new woodElem("Chestnut ", 64, 55, 1229)	);
        woodListStr.add( new woodElem("Chestnut ", 66, 55, 1307)	);
        woodListStr.add( new woodElem("Chestnut ", 68, 55, 1387)	);
        woodListStr.add( new woodElem("Chestnut ", 70, 55, 1470)	);
        woodListStr.add( new woodElem("Chestnut ", 72, 55, 1555)	);
        woodListStr.add( new woodElem("Chestnut ", 74, 55, 1643)	);
        woodListStr.add( new woodElem("Chestnut ", 76, 55, 1733)	);
        woodListStr.add( new woodElem("Chestnut ", 78, 55, 1825)	);
        woodListStr.add( new woodElem("Chestnut ", 80, 55, 1920)	);

        // Chinaberry at 50. At 72 the area is 9π ≈ 28.27, and 50 × 28.27 ≈ 1413.7 is stored as
        // 1414. In the 16 row the closing parenthesis after the tab is only layout.
        woodListStr.add( new woodElem("Chinaberry ", 10, 50, 27)	);
        woodListStr.add( new woodElem("Chinaberry ",12, 50, 39)		);
        woodListStr.add( new woodElem("Chinaberry ", 14, 50, 53)	);
        woodListStr.add( new woodElem("Chinaberry ", 16, 50, 70	));
        woodListStr.add( new woodElem("Chinaberry ", 18, 50, 88)	);
        woodListStr.add( new woodElem("Chinaberry ", 20, 50, 109)	);
        woodListStr.add( new woodElem("Chinaberry ",  22, 50, 132)	);
        woodListStr.add( new woodElem("Chinaberry ", 24, 50, 157)	);
        woodListStr.add( new woodElem("Chinaberry ", 26, 50, 184)	);
        woodListStr.add( new woodElem("Chinaberry ", 28, 50, 214)	);
        woodListStr.add( new woodElem("Chinaberry ", 30, 50, 245)	);
        woodListStr.add( new woodElem("Chinaberry ", 32, 50, 279)	);
        woodListStr.add( new woodElem("Chinaberry ", 34, 50, 315)	);
        woodListStr.add( new woodElem("Chinaberry ", 36, 50, 353)	);
        woodListStr.add( new woodElem("Chinaberry ", 38, 50, 394)	);
        woodListStr.add( new woodElem("Chinaberry ", 40, 50, 436)	);
        woodListStr.add( new woodElem("Chinaberry ", 42, 50, 481)	);
        woodListStr.add( new woodElem("Chinaberry ", 44, 50, 528)	);
        woodListStr.add( new woodElem("Chinaberry ", 46, 50, 577)	);
        woodListStr.add( new woodElem("Chinaberry ", 48, 50, 628)	);
        woodListStr.add( new woodElem("Chinaberry ", 50, 50, 682)	);
        woodListStr.add( new woodElem("Chinaberry ", 52, 50, 737)	);
        woodListStr.add( new woodElem("Chinaberry ", 54, 50, 795)	);
        woodListStr.add( new woodElem("Chinaberry ", 56, 50, 855)	);
        woodListStr.add( new woodElem("Chinaberry ", 58, 50, 917)	);
        woodListStr.add( new woodElem("Chinaberry ", 60, 50, 982)	);
        woodListStr.add( new woodElem("Chinaberry ", 62, 50, 1048)	);
        woodListStr.add( new woodElem("Chinaberry ", 64, 50, 1117)	);
        woodListStr.add( new woodElem("Chinaberry ", 66, 50, 1188)	);
        woodListStr.add( new woodElem("Chinaberry ", 68, 50, 1261)	);
        woodListStr.add( new woodElem("Chinaberry ", 70, 50, 1336)	);
        woodListStr.add( new woodElem("Chinaberry ", 72, 50, 1414)	);
        woodListStr.add( new woodElem("Chinaberry ", 74, 50, 1493)	);
        woodListStr.add( new woodElem("Chinaberry ", 76, 50, 1575)	);
        woodListStr.add( new woodElem("Chinaberry ", 78, 50, 1659)	);
        woodListStr.add( new woodElem("Chinaberry ", 80, 50, 1745)	);

        // Cottonwood at 49. At 24 the area is π square feet, so 49π ≈ 153.9 is stored as 154.
        woodListStr.add( new woodElem("Cottonwood ", 10, 49, 27)	);
        woodListStr.add( new woodElem("Cottonwood ",12, 49, 38)		);
        woodListStr.add( new woodElem("Cottonwood ", 14, 49, 52)	);
        woodListStr.add( new woodElem("Cottonwood ", 16, 49, 68)	);
        woodListStr.add( new woodElem("Cottonwood ", 18, 49, 87)	);
        woodListStr.add( new woodElem("Cottonwood ", 20, 49, 107)	);
        woodListStr.add( new woodElem("Cottonwood ",  22, 49, 129)	);
        woodListStr.add( new woodElem("Cottonwood ", 24, 49, 154)	);
        woodListStr.add( new woodElem("Cottonwood ", 26, 49, 181)	);
        woodListStr.add( new woodElem("Cottonwood ", 28, 49, 210)	);
        woodListStr.add( new woodElem("Cottonwood ", 30, 49, 241)	);
        woodListStr.add( new woodElem("Cottonwood ", 32, 49, 274)	);
        woodListStr.add( new woodElem("Cottonwood ", 34, 49, 309)	);
        woodListStr.add( new woodElem("Cottonwood ", 36, 49, 346)	);
        woodListStr.add( new woodElem("Cottonwood ", 38, 49, 386)	);
        woodListStr.add( new woodElem("Cottonwood ", 40, 49, 428)	);
        woodListStr.add( new woodElem("Cottonwood ", 42, 49, 471)	);
        woodListStr.add( new woodElem("Cottonwood ", 44, 49, 517)	);
        woodListStr.add( new woodElem("Cottonwood ", 46, 49, 566)	);
        woodListStr.add( new woodElem("Cottonwood ", 48, 49, 616)	);
        woodListStr.add( new woodElem("Cottonwood ", 50, 49, 668)	);
        woodListStr.add( new woodElem("Cottonwood ", 52, 49, 723)	);
        woodListStr.add( new woodElem("Cottonwood ", 54, 49, 779)	);
        woodListStr.add( new woodElem("Cottonwood ", 56, 49, 838)	);
        woodListStr.add( new woodElem("Cottonwood ", 58, 49, 899)	);
        woodListStr.add( new woodElem("Cottonwood ", 60, 49, 962)	);
        woodListStr.add( new woodElem("Cottonwood ", 62, 49, 1027)	);
        woodListStr.add( new woodElem("Cottonwood ", 64, 49, 1095)	);
        woodListStr.add( new woodElem("Cottonwood ", 66, 49, 1164)	);
        woodListStr.add( new woodElem("Cottonwood ", 68, 49, 1236)	);
        woodListStr.add( new woodElem("Cottonwood ", 70, 49, 1310)	);
        woodListStr.add( new woodElem("Cottonwood ", 72, 49, 1385)	);
        woodListStr.add( new woodElem("Cottonwood ", 74, 49, 1463)	);
        woodListStr.add( new woodElem("Cottonwood ", 76, 49, 1544)	);
        woodListStr.add( new woodElem("Cottonwood ", 78, 49, 1626)	);
        woodListStr.add( new woodElem("Cottonwood ", 80, 49, 1710)	);

        // American elm at 54. At 30, 54 × 4.909 ≈ 265.1 is stored as 265, so a 12-foot log shows
        // 3180.0.
        woodListStr.add( new woodElem("Elm, American", 10, 54, 29)	);
        woodListStr.add( new woodElem("Elm, American",12, 54, 42)	);
        woodListStr.add( new woodElem("Elm, American", 14, 54, 58)	);
        woodListStr.add( new woodElem("Elm, American", 16, 54, 75	));
        woodListStr.add( new woodElem("Elm, American", 18, 54, 95)	);
        woodListStr.add( new woodElem("Elm, American", 20, 54, 118)	);
        woodListStr.add( new woodElem("Elm, American",  22, 54, 143)	);
        woodListStr.add( new woodElem("Elm, American", 24, 54, 170)	);
        woodListStr.add( new woodElem("Elm, American", 26, 54, 199)	);
        woodListStr.add( new woodElem("Elm, American", 28, 54, 231)	);
        woodListStr.add( new woodElem("Elm, American", 30, 54, 265)	);
        woodListStr.add( new woodElem("Elm, American", 32, 54, 302)	);
        woodListStr.add( new woodElem("Elm, American", 34, 54, 340)	);
        woodListStr.add( new woodElem("Elm, American", 36, 54, 382)	);
        woodListStr.add( new woodElem("Elm, American", 38, 54, 425)	);
        woodListStr.add( new woodElem("Elm, American", 40, 54, 471)	);
        woodListStr.add( new woodElem("Elm, American", 42, 54, 520)	);
        woodListStr.add( new woodElem("Elm, American", 44, 54, 570)	);
        woodListStr.add( new woodElem("Elm, American", 46, 54, 623)	);
        woodListStr.add( new woodElem("Elm, American", 48, 54, 679)	);
        woodListStr.add( new woodElem("Elm, American", 50, 54, 736)	);
        woodListStr.add( new woodElem("Elm, American", 52, 54, 796)	);
        woodListStr.add( new woodElem("Elm, American", 54, 54, 859)	);
        woodListStr.add( new woodElem("Elm, American", 56, 54, 924)	);
        woodListStr.add( new woodElem("Elm, American", 58, 54, 991)	);
        woodListStr.add( new woodElem("Elm, American", 60, 54, 1060)	);
        woodListStr.add( new woodElem("Elm, American", 62, 54, 1132)	);
        woodListStr.add( new woodElem("Elm, American", 64, 54, 1206)	);
        woodListStr.add( new woodElem("Elm, American", 66, 54, 1283)	);
        woodListStr.add( new woodElem("Elm, American", 68, 54, 1362)	);
        woodListStr.add( new woodElem("Elm, American", 70, 54, 1443)	);
        woodListStr.add( new woodElem("Elm, American", 72, 54, 1527)	);
        woodListStr.add( new woodElem("Elm, American", 74, 54, 1613)	);
        woodListStr.add( new woodElem("Elm, American", 76, 54, 1701)	);
        woodListStr.add( new woodElem("Elm, American", 78, 54, 1792)	);
        woodListStr.add( new woodElem("Elm, American", 80, 54, 1885)	);

        // Douglas fir at 39. At 40, 39 × 8.727 ≈ 340.3 is stored as 340. Lodgepole pine in
        // add2Array9 carries the same numbers.
        woodListStr.add( new woodElem("Fir, Douglas", 10, 39, 21)	);
        woodListStr.add( new woodElem("Fir, Douglas",12, 39, 31)	);
        woodListStr.add( new woodElem("Fir, Douglas", 14, 39, 42)	);
        woodListStr.add( new woodElem("Fir, Douglas", 16, 39, 54)	);
        woodListStr.add( new woodElem("Fir, Douglas", 18, 39, 69)	);
        woodListStr.add( new woodElem("Fir, Douglas", 20, 39, 85)	);
        woodListStr.add( new woodElem("Fir, Douglas",  22, 39, 103)	);
        woodListStr.add( new woodElem("Fir, Douglas", 24, 39, 123)	);
        woodListStr.add( new woodElem("Fir, Douglas", 26, 39, 144)	);
        woodListStr.add( new woodElem("Fir, Douglas", 28, 39, 167)	);
        woodListStr.add( new woodElem("Fir, Douglas", 30, 39, 191)	);
        woodListStr.add( new woodElem("Fir, Douglas", 32, 39, 218)	);
        woodListStr.add( new woodElem("Fir, Douglas", 34, 39, 246)	);
        woodListStr.add( new woodElem("Fir, Douglas", 36, 39, 276)	);
        woodListStr.add( new woodElem("Fir, Douglas", 38, 39, 307)	);
        woodListStr.add( new woodElem("Fir, Douglas", 40, 39, 340)	);
        woodListStr.add( new woodElem("Fir, Douglas", 42, 39, 375)	);
        woodListStr.add( new woodElem("Fir, Douglas", 44, 39, 412)	);
        woodListStr.add( new woodElem("Fir, Douglas", 46, 39, 450)	);
        woodListStr.add( new woodElem("Fir, Douglas", 48, 39, 490)	);
        woodListStr.add( new woodElem("Fir, Douglas", 50, 39, 532)	);
        woodListStr.add( new woodElem("Fir, Douglas", 52, 39, 575)	);
        woodListStr.add( new woodElem("Fir, Douglas", 54, 39, 620)	);
        woodListStr.add( new woodElem("Fir, Douglas", 56, 39, 667)	);
        woodListStr.add( new woodElem("Fir, Douglas", 58, 39, 716)	);
        woodListStr.add( new woodElem("Fir, Douglas", 60, 39, 766)	);
        woodListStr.add( new woodElem("Fir, Douglas", 62, 39, 818)	);
        woodListStr.add( new woodElem("Fir, Douglas", 64, 39, 871)	);
        woodListStr.add( new woodElem("Fir, Douglas", 66, 39, 927)	);
        woodListStr.add( new woodElem("Fir, Douglas", 68, 39, 984)	);
        woodListStr.add( new woodElem("Fir, Douglas", 70, 39, 1042)	);
        woodListStr.add( new woodElem("Fir, Douglas", 72, 39, 1103)	);
        woodListStr.add( new woodElem("Fir, Douglas", 74, 39, 1165)	);
        woodListStr.add( new woodElem("Fir, Douglas", 76, 39, 1229)	);
        woodListStr.add( new woodElem("Fir, Douglas", 78, 39, 1294)	);
        woodListStr.add( new woodElem("Fir, Douglas", 80, 39, 1361)	);

        // Noble fir at 29. At 80, 29 × 34.907 ≈ 1012.3 is stored as 1012.
        woodListStr.add( new woodElem("Fir, noble", 10, 29, 16)	);
        woodListStr.add( new woodElem("Fir, noble",12, 29, 23)	);
        woodListStr.add( new woodElem("Fir, noble", 14, 29, 31)	);
        woodListStr.add( new woodElem("Fir, noble", 16, 29, 40	));
        woodListStr.add( new woodElem("Fir, noble", 18, 29, 51)	);
        woodListStr.add( new woodElem("Fir, noble", 20, 29, 63)	);
        woodListStr.add( new woodElem("Fir, noble",  22, 29, 77)	);
        woodListStr.add( new woodElem("Fir, noble", 24, 29, 91)	);
        woodListStr.add( new woodElem("Fir, noble", 26, 29, 107)	);
        woodListStr.add( new woodElem("Fir, noble", 28, 29, 124)	);
        woodListStr.add( new woodElem("Fir, noble", 30, 29, 142)	);
        woodListStr.add( new woodElem("Fir, noble", 32, 29, 162)	);
        woodListStr.add( new woodElem("Fir, noble", 34, 29, 183)	);
        woodListStr.add( new woodElem("Fir, noble", 36, 29, 205)	);
        woodListStr.add( new woodElem("Fir, noble", 38, 29, 228)	);
        woodListStr.add( new woodElem("Fir, noble", 40, 29, 253)	);
        woodListStr.add( new woodElem("Fir, noble", 42, 29, 279)	);
        woodListStr.add( new woodElem("Fir, noble", 44, 29, 306)	);
        woodListStr.add( new woodElem("Fir, noble", 46, 29, 335)	);
        woodListStr.add( new woodElem("Fir, noble", 48, 29, 364)	);
        woodListStr.add( new woodElem("Fir, noble", 50, 29, 395)	);
        woodListStr.add( new woodElem("Fir, noble", 52, 29, 428)	);
        woodListStr.add( new woodElem("Fir, noble", 54, 29, 461)	);
        woodListStr.add( new woodElem("Fir, noble", 56, 29, 496)	);
        woodListStr.add( new woodElem("Fir, noble", 58, 29, 532)	);
        woodListStr.add( new woodElem("Fir, noble", 60, 29, 569)	);
        woodListStr.add( new woodElem("Fir, noble", 62, 29, 608)	);
        woodListStr.add( new woodElem("Fir, noble", 64, 29, 648)	);
        woodListStr.add( new woodElem("Fir, noble", 66, 29, 689)	);
        woodListStr.add( new woodElem("Fir, noble", 68, 29, 731)	);
        woodListStr.add( new woodElem("Fir, noble", 70, 29, 775)	);
        woodListStr.add( new woodElem("Fir, noble", 72, 29, 820)	);
        woodListStr.add( new woodElem("Fir, noble", 74, 29, 866)	);
        woodListStr.add( new woodElem("Fir, noble", 76, 29, 914)	);
        woodListStr.add( new woodElem("Fir, noble", 78, 29, 962)	);
        woodListStr.add( new woodElem("Fir, noble", 80, 29, 1012)	);

        // White fir at 47, with the same weights as green ash. At 14 the area is π × (14/24)² ≈
        // 1.069, and 47 × 1.069 ≈ 50.2 is stored as 50.
        woodListStr.add( new woodElem("Fir, white", 10, 47, 26)	);
        woodListStr.add( new woodElem("Fir, white",12, 47, 37)	);
        woodListStr.add( new woodElem("Fir, white", 14, 47, 50)		);
        woodListStr.add( new woodElem("Fir, white", 16, 47, 66	)		);
        woodListStr.add( new woodElem("Fir, white", 18, 47, 83)		);
        woodListStr.add( new woodElem("Fir, white", 20, 47, 103)	);
        woodListStr.add( new woodElem("Fir, white",  22, 47, 124)	);
        woodListStr.add( new woodElem("Fir, white", 24, 47, 148)	);
        woodListStr.add( new woodElem("Fir, white", 26, 47, 173)	);
        woodListStr.add( new woodElem("Fir, white", 28, 47, 201)	);
        woodListStr.add( new woodElem("Fir, white", 30, 47, 231)	);
        woodListStr.add( new woodElem("Fir, white", 32, 47, 262)	);
        woodListStr.add( new woodElem("Fir, white", 34, 47, 296)	);
        woodListStr.add( new woodElem("Fir, white", 36, 47, 332)	);
        woodListStr.add( new woodElem("Fir, white", 38, 47, 370)	);
        woodListStr.add( new woodElem("Fir, white", 40, 47, 410)	);
        woodListStr.add( new woodElem("Fir, white", 42, 47, 452)	);
        woodListStr.add( new woodElem("Fir, white", 44, 47, 496)	);
        woodListStr.add( new woodElem("Fir, white", 46, 47, 542)	);
        woodListStr.add( new woodElem("Fir, white", 48, 47, 591)	);
        woodListStr.add( new woodElem("Fir, white", 50, 47, 641)	);
        woodListStr.add( new woodElem("Fir, white", 52, 47, 693)	);
        woodListStr.add( new woodElem("Fir, white", 54, 47, 748)	);
        woodListStr.add( new woodElem("Fir, white", 56, 47, 804)	);
        woodListStr.add( new woodElem("Fir, white", 58, 47, 862)	);
        woodListStr.add( new woodElem("Fir, white", 60, 47, 923)	);
        woodListStr.add( new woodElem("Fir, white", 62, 47, 985)	);
        woodListStr.add( new woodElem("Fir, white", 64, 47, 1050)	);
        woodListStr.add( new woodElem("Fir, white", 66, 47, 1117)	);
        woodListStr.add( new woodElem("Fir, white", 68, 47, 1185)	);
        woodListStr.add( new woodElem("Fir, white", 70, 47, 1256)	);
        woodListStr.add( new woodElem("Fir, white", 72, 47, 1329)	);
        woodListStr.add( new woodElem("Fir, white", 74, 47, 1404)	);
        woodListStr.add( new woodElem("Fir, white", 76, 47, 1481)	);
        woodListStr.add( new woodElem("Fir, white", 78, 47, 1560)	);
        woodListStr.add( new woodElem("Fir, white", 80, 47, 1641)	);

        // Black gum at 45. At 50, 45 × 13.635 ≈ 613.6 is stored as 614.
        woodListStr.add( new woodElem("Gum, black", 10, 45, 25)	);
        woodListStr.add( new woodElem("Gum, black",12, 45, 35)	);
        woodListStr.add( new woodElem("Gum, black", 14, 45, 48)	);
        woodListStr.add( new woodElem("Gum, black", 16, 45, 63)	);
        woodListStr.add( new woodElem("Gum, black", 18, 45, 80)	);
        woodListStr.add( new woodElem("Gum, black", 20, 45, 98)		);
        woodListStr.add( new woodElem("Gum, black",  22, 45, 119)	);
        woodListStr.add( new woodElem("Gum, black", 24, 45, 141)	);
        woodListStr.add( new woodElem("Gum, black", 26, 45, 166)	);
        woodListStr.add( new woodElem("Gum, black", 28, 45, 192)	);
        woodListStr.add( new woodElem("Gum, black", 30, 45, 221)	);
        woodListStr.add( new woodElem("Gum, black", 32, 45, 251)	);
        woodListStr.add( new woodElem("Gum, black", 34, 45, 284)	);
        woodListStr.add( new woodElem("Gum, black", 36, 45, 318)	);
        woodListStr.add( new woodElem("Gum, black", 38, 45, 354)	);
        woodListStr.add( new woodElem("Gum, black", 40, 45, 393)	);
        woodListStr.add( new woodElem("Gum, black", 42, 45, 433)	);
        woodListStr.add( new woodElem("Gum, black", 44, 45, 475)	);
        woodListStr.add( new woodElem("Gum, black", 46, 45, 519)	);
        woodListStr.add( new woodElem("Gum, black", 48, 45, 565)	);
        woodListStr.add( new woodElem("Gum, black", 50, 45, 614)	);
        woodListStr.add( new woodElem("Gum, black", 52, 45, 664)	);
        woodListStr.add( new woodElem("Gum, black", 54, 45, 716)	);
        woodListStr.add( new woodElem("Gum, black", 56, 45, 770)	);
        woodListStr.add( new woodElem("Gum, black", 58, 45, 826)	);
        woodListStr.add( new woodElem("Gum, black", 60, 45, 884)	);
        woodListStr.add( new woodElem("Gum, black", 62, 45, 943)	);
        woodListStr.add( new woodElem("Gum, black", 64, 45, 1005)	);
        woodListStr.add( new woodElem("Gum, black", 66, 45, 1069)	);
        woodListStr.add( new woodElem("Gum, black", 68, 45, 1135)	);
        woodListStr.add( new woodElem("Gum, black", 70, 45, 1203)	);
        woodListStr.add( new woodElem("Gum, black", 72, 45, 1272)	);
        woodListStr.add( new woodElem("Gum, black", 74, 45, 1344)	);
        woodListStr.add( new woodElem("Gum, black", 76, 45, 1418)	);
        woodListStr.add( new woodElem("Gum, black", 78, 45, 1493)	);
        woodListStr.add( new woodElem("Gum, black", 80, 45, 1571)	);

        // Red gum at 50, with rows for 10 to 40 only; 42 to 80 follow at the start of add2Array5.
        // At 40, 50 × 8.727 ≈ 436.3 is stored as 436.
        woodListStr.add( new woodElem("Gum, red", 10, 50, 27)	);
        woodListStr.add( new woodElem("Gum, red",12, 50, 39)		);
        woodListStr.add( new woodElem("Gum, red", 14, 50, 53)	);
        woodListStr.add( new woodElem("Gum, red", 16, 50, 70)	);
        woodListStr.add( new woodElem("Gum, red", 18, 50, 88)	);
        woodListStr.add( new woodElem("Gum, red", 20, 50, 109)	);
        woodListStr.add( new woodElem("Gum, red",  22, 50, 132)	);
        woodListStr.add( new woodElem("Gum, red", 24, 50, 157)	);
        woodListStr.add( new woodElem("Gum, red", 26, 50, 184)	);
        woodListStr.add( new woodElem("Gum, red", 28, 50, 214)	);
        woodListStr.add( new woodElem("Gum, red", 30, 50, 245)	);
        woodListStr.add( new woodElem("Gum, red", 32, 50, 279)	);
        woodListStr.add( new woodElem("Gum, red", 34, 50, 315)	);
        woodListStr.add( new woodElem("Gum, red", 36, 50, 353)	);
        woodListStr.add( new woodElem("Gum, red", 38, 50, 394)	);
        // Last red gum row in this chunk. Any row of another species placed between here and the
        // start of add2Array5 would split red gum into two spinner entries.
        woodListStr.add( new woodElem("Gum, red", 40, 50, 436)	);

    }


	/**
	 * Fifth chunk: the rest of red gum, then hackberry, both hemlocks, shagbark hickory,
	 * honeylocust, and horsechestnut up to 38, whose larger diameters open add2Array6. The
	 * irregular tabs inside the calls are layout only.
	 */
	void add2Array5() {
		// Red gum resumes at 42: the area is π × (42/24)² ≈ 9.621, and 50 × 9.621 ≈ 481.1 is
		// stored as 481. The name must stay exactly "Gum, red" to join the rows in add2Array4.
		woodListStr.add(new woodElem("Gum, red",42,50,	481	));
		woodListStr.add(new woodElem	("Gum, red",44,50,	528	));
		woodListStr.add(new woodElem	("Gum, red",46,50,	577	));
		woodListStr.add(new woodElem	("Gum, red",48,50,	628	));
		woodListStr.add(new woodElem	("Gum, red",50,50,	682	));
		woodListStr.add(new woodElem	("Gum, red",52,50,	737	));
		woodListStr.add(new woodElem	("Gum, red",54,50,	795	));
		woodListStr.add(new woodElem	("Gum, red",56,50,	855	));
		woodListStr.add(new woodElem	("Gum, red",58,50,	917	));
		woodListStr.add(new woodElem	("Gum, red",60,50,	982	));
		woodListStr.add(new woodElem	("Gum, red",62,50,	1048	));
		woodListStr.add(new woodElem	("Gum, red",64,50,	1117	));
		woodListStr.add(new woodElem	("Gum, red",66,50,	1188	));
		woodListStr.add(new woodElem	("Gum, red",68,50,	1261	));
		woodListStr.add(new woodElem	("Gum, red",70,50,	1336	));
		woodListStr.add(new woodElem	("Gum, red",72,50,	1414	));
		woodListStr.add(new woodElem	("Gum, red",74,50,	1493	));
		woodListStr.add(new woodElem	("Gum, red",76,50,	1575	));
		woodListStr.add(new woodElem	("Gum, red",78,50,	1659	));
		woodListStr.add(new woodElem	("Gum, red",80,50,	1745	));
		// Hackberry at 50, with a trailing space; values like 27. are doubles equal to the
		// whole-number rows elsewhere. At 20, 50 × 2.182 ≈ 109.1 is stored as 109.
		woodListStr.add(new woodElem	("Hackberry ",10,	50,27.	));
		woodListStr.add(new woodElem	("Hackberry ",12,	50,39.	));
		woodListStr.add(new woodElem	("Hackberry ",14,	50,53.	));
		woodListStr.add(new woodElem	("Hackberry ",16,	50,70.	));
		woodListStr.add(new woodElem	("Hackberry ",18,	50,88.	));
		woodListStr.add(new woodElem	("Hackberry ",20,	50,109	));
		woodListStr.add(new woodElem	("Hackberry ",22,	50,132	));
		woodListStr.add(new woodElem	("Hackberry ",24,	50,157	));
		woodListStr.add(new woodElem	("Hackberry ",26,	50,184	));
		woodListStr.add(new woodElem	("Hackberry ",28,	50,214	));
		woodListStr.add(new woodElem	("Hackberry ",30,	50,245	));
		woodListStr.add(new woodElem	("Hackberry ",32,	50,279	));
		woodListStr.add(new woodElem	("Hackberry ",34,	50,315	));
		woodListStr.add(new woodElem	("Hackberry ",36,	50,353	));
		woodListStr.add(new woodElem	("Hackberry ",38,	50,394	));
		woodListStr.add(new woodElem	("Hackberry ",40,	50,436	));
		woodListStr.add(new woodElem	("Hackberry ",42,	50,481	));
		woodListStr.add(new woodElem	("Hackberry ",44,	50,528	));
		woodListStr.add(new woodElem	("Hackberry ",46,	50,577	));
		woodListStr.add(new woodElem	("Hackberry ",48,	50,628	));
		woodListStr.add(new woodElem	("Hackberry ",50,	50,682	));
		woodListStr.add(new woodElem	("Hackberry ",52,	50,737	));
		woodListStr.add(new woodElem	("Hackberry ",54,	50,795	));
		woodListStr.add(new woodElem	("Hackberry ",56,	50,855	));
		woodListStr.add(new woodElem	("Hackberry ",58,	50,917	));
		woodListStr.add(new woodElem	("Hackberry ",60,	50,982	));
		woodListStr.add(new woodElem	("Hackberry ",62,	50,1048	));
		woodListStr.add(new woodElem	("Hackberry ",64,	50,1117	));
		woodListStr.add(new woodElem	("Hackberry ",66,	50,1188	));
		woodListStr.add(new woodElem	("Hackberry ",68,	50,1261	));
		woodListStr.add(new woodElem	("Hackberry ",70,	50,1336	));
		woodListStr.add(new woodElem	("Hackberry ",72,	50,1414	));
		woodListStr.add(new woodElem	("Hackberry ",74,	50,1493	));
		woodListStr.add(new woodElem	("Hackberry ",76,	50,1575	));
		woodListStr.add(new woodElem	("Hackberry ",78,	50,1659	));
		woodListStr.add(new woodElem	("Hackberry ",80,	50,1745	));
		// Eastern hemlock at 49, with the same weights as cottonwood. At 80, 49 × 34.907 ≈ 1710.4
		// is stored as 1710.
		woodListStr.add(new woodElem	("Hemlock, eastern",10,	49,	27		));
		woodListStr.add(new woodElem	("Hemlock, eastern",	12,	49,	38	));
		woodListStr.add(new woodElem	("Hemlock, eastern",	14,	49,	52	));
		woodListStr.add(new woodElem	("Hemlock, eastern",	16,	49,	68	));
		woodListStr.add(new woodElem	("Hemlock, eastern",	18,	49,	87	));
		woodListStr.add(new woodElem	("Hemlock, eastern",	20,	49,	107	));
		woodListStr.add(new woodElem	("Hemlock, eastern",	22,	49,	129	));
		woodListStr.add(new woodElem	("Hemlock, eastern",	24,	49,	154	));
		woodListStr.add(new woodElem	("Hemlock, eastern",	26,	49,	181	));
		woodListStr.add(new woodElem	("Hemlock, eastern",	28,	49,	210	));
		woodListStr.add(new woodElem	("Hemlock, eastern",	30,	49,	241	));
		woodListStr.add(new woodElem	("Hemlock, eastern",	32,	49,	274	));
		woodListStr.add(new woodElem	("Hemlock, eastern",	34,	49,	309	));
		woodListStr.add(new woodElem	("Hemlock, eastern",	36,	49,	346	));
		woodListStr.add(new woodElem	("Hemlock, eastern",	38,	49,	386	));
		woodListStr.add(new woodElem	("Hemlock, eastern",	40,	49,	428	));
		woodListStr.add(new woodElem	("Hemlock, eastern",	42,	49,	471	));
		woodListStr.add(new woodElem	("Hemlock, eastern",	44,	49,	517	));
		woodListStr.add(new woodElem	("Hemlock, eastern",	46,	49,	566	));
		woodListStr.add(new woodElem	("Hemlock, eastern",	48,	49,	616	));
		woodListStr.add(new woodElem	("Hemlock, eastern",	50,	49,	668	));
		woodListStr.add(new woodElem	("Hemlock, eastern",	52,	49,	723	));
		woodListStr.add(new woodElem	("Hemlock, eastern",	54,	49,	779	));
		woodListStr.add(new woodElem	("Hemlock, eastern",	56,	49,	838	));
		woodListStr.add(new woodElem	("Hemlock, eastern",	58,	49,	899	));
		woodListStr.add(new woodElem	("Hemlock, eastern",	60,	49,	962	));
		woodListStr.add(new woodElem	("Hemlock, eastern",	62,	49,	1027	));
		woodListStr.add(new woodElem	("Hemlock, eastern",	64,	49,	1095	));
		woodListStr.add(new woodElem	("Hemlock, eastern",	66,	49,	1164	));
		woodListStr.add(new woodElem	("Hemlock, eastern",	68,	49,	1236	));
		woodListStr.add(new woodElem	("Hemlock, eastern",	70,	49,	1310	));
		woodListStr.add(new woodElem	("Hemlock, eastern",	72,	49,	1385	));
		woodListStr.add(new woodElem	("Hemlock, eastern",	74,	49,	1463	));
		woodListStr.add(new woodElem	("Hemlock, eastern",	76,	49,	1544	));
		woodListStr.add(new woodElem	("Hemlock, eastern",	78,	49,	1626	));
		woodListStr.add(new woodElem	("Hemlock, eastern",	80,49,1710	));
		// Western hemlock at 41. At 60, 41 × 19.635 ≈ 805.0 is stored as 805, so a 2-foot length
		// shows 1610.0.
		woodListStr.add(new woodElem	("Hemlock, western",10,41,22	));
		woodListStr.add(new woodElem	("Hemlock, western",12, 41,32	));
		woodListStr.add(new woodElem	("Hemlock, western",14, 41, 44	));
		woodListStr.add(new woodElem	("Hemlock, western",16, 41, 57	));
		woodListStr.add(new woodElem	("Hemlock, western",18, 41, 72	));
		woodListStr.add(new woodElem	("Hemlock, western",20, 41, 89	));
		woodListStr.add(new woodElem	("Hemlock, western",22, 41, 108	));
		woodListStr.add(new woodElem	("Hemlock, western",24, 41, 129	));
		woodListStr.add(new woodElem	("Hemlock, western",26, 41, 151	));
		woodListStr.add(new woodElem	("Hemlock, western",28, 41, 175	));
		woodListStr.add(new woodElem	("Hemlock, western",30, 41, 201	));
		woodListStr.add(new woodElem	("Hemlock, western",32, 41, 229	));
		woodListStr.add(new woodElem	("Hemlock, western",34, 41, 259	));
		woodListStr.add(new woodElem	("Hemlock, western",36, 41, 290	));
		woodListStr.add(new woodElem	("Hemlock, western",38, 41, 323	));
		woodListStr.add(new woodElem	("Hemlock, western",40, 41, 358	));
		woodListStr.add(new woodElem	("Hemlock, western",42, 41, 394	));
		woodListStr.add(new woodElem	("Hemlock, western",44, 41, 433	));
		woodListStr.add(new woodElem	("Hemlock, western",46, 41, 473	));
		woodListStr.add(new woodElem	("Hemlock, western",48, 41, 515	));
		woodListStr.add(new woodElem	("Hemlock, western",50, 41, 559	));
		woodListStr.add(new woodElem	("Hemlock, western",52, 41, 605	));
		woodListStr.add(new woodElem	("Hemlock, western",54, 41, 652	));
		woodListStr.add(new woodElem	("Hemlock, western",56, 41, 701	));
		woodListStr.add(new woodElem	("Hemlock, western",58, 41, 752	));
		woodListStr.add(new woodElem	("Hemlock, western",60, 41, 805	));
		woodListStr.add(new woodElem	("Hemlock, western",62, 41, 860	));
		woodListStr.add(new woodElem	("Hemlock, western",64, 41, 916	));
		woodListStr.add(new woodElem	("Hemlock, western",66, 41, 974	));
		woodListStr.add(new woodElem	("Hemlock, western",68, 41,1034	));
		woodListStr.add(new woodElem	("Hemlock, western",70, 41,1096	));
		woodListStr.add(new woodElem	("Hemlock, western",72, 41,1159	));
		woodListStr.add(new woodElem	("Hemlock, western",74, 41,1225	));
		woodListStr.add(new woodElem	("Hemlock, western",76, 41,1292	));
		woodListStr.add(new woodElem	("Hemlock, western",78, 41,1361	));
		woodListStr.add(new woodElem	("Hemlock, western",80, 41,1431	));
		// Shagbark hickory at 64; the capital S is part of the key. At 48, 64 × 12.566 ≈ 804.2 is
		// stored as 804, and at 12, 64 × π/4 ≈ 50.3 is stored as 50.
		woodListStr.add(new woodElem	("Hickory, Shagbark",10, 64,35	));
		woodListStr.add(new woodElem	("Hickory, Shagbark",12, 64,50	));
		woodListStr.add(new woodElem	("Hickory, Shagbark",14, 64,68	));
		woodListStr.add(new woodElem	("Hickory, Shagbark",16, 64,89	));
		woodListStr.add(new woodElem	("Hickory, Shagbark",18, 64,113	));
		woodListStr.add(new woodElem	("Hickory, Shagbark",20, 64,140	));
		woodListStr.add(new woodElem	("Hickory, Shagbark",22, 64,169	));
		woodListStr.add(new woodElem	("Hickory, Shagbark",24, 64,201	));
		woodListStr.add(new woodElem	("Hickory, Shagbark",26, 64,236	));
		woodListStr.add(new woodElem	("Hickory, Shagbark",28, 64,274	));
		woodListStr.add(new woodElem	("Hickory, Shagbark",30, 64,314	));
		woodListStr.add(new woodElem	("Hickory, Shagbark",32, 64,357	));
		woodListStr.add(new woodElem	("Hickory, Shagbark",34, 64,404	));
		woodListStr.add(new woodElem	("Hickory, Shagbark",36, 64,452	));
		woodListStr.add(new woodElem	("Hickory, Shagbark",38, 64,504	));
		woodListStr.add(new woodElem	("Hickory, Shagbark",40, 64,559	));
		woodListStr.add(new woodElem	("Hickory, Shagbark",42, 64,616	));
		woodListStr.add(new woodElem	("Hickory, Shagbark",44, 64,676	));
		woodListStr.add(new woodElem	("Hickory, Shagbark",46, 64,739	));
		woodListStr.add(new woodElem	("Hickory, Shagbark",48, 64,804	));
		woodListStr.add(new woodElem	("Hickory, Shagbark",50, 64,873	));
		woodListStr.add(new woodElem	("Hickory, Shagbark",52, 64,944	));
		woodListStr.add(new woodElem	("Hickory, Shagbark",54, 64,1018	));
		woodListStr.add(new woodElem	("Hickory, Shagbark",56, 64,1095	));
		woodListStr.add(new woodElem	("Hickory, Shagbark",58, 64,1174	));
		woodListStr.add(new woodElem	("Hickory, Shagbark",60, 64,1257	));
		woodListStr.add(new woodElem	("Hickory, Shagbark",62, 64,1342	));
		woodListStr.add(new woodElem	("Hickory, Shagbark",64, 64,1430	));
		woodListStr.add(new woodElem	("Hickory, Shagbark",66,64,	1521	));
		woodListStr.add(new woodElem	("Hickory, Shagbark",68, 64,1614	));
		woodListStr.add(new woodElem	("Hickory, Shagbark",70, 64,1710	));
		woodListStr.add(new woodElem	("Hickory, Shagbark",72, 64,1810	));
		woodListStr.add(new woodElem	("Hickory, Shagbark",74, 64,1911	));
		woodListStr.add(new woodElem	("Hickory, Shagbark",76, 64,2016	));
		woodListStr.add(new woodElem	("Hickory, Shagbark",78, 64,2124	));
		woodListStr.add(new woodElem	("Hickory, Shagbark",80, 64,2234	));
		// Honeylocust at 63, one word with a trailing space, so it is a different key and spinner
		// entry from "Locust, honey" in add2Array6. At 36, 63 × 7.069 ≈ 445.3 is stored as 445.
		woodListStr.add(new woodElem	("Honeylocust ",	10,	63,	34	));
		woodListStr.add(new woodElem	("Honeylocust ",	12,	63,	49	));
		woodListStr.add(new woodElem	("Honeylocust ",	14,	63,	67	));
		woodListStr.add(new woodElem	("Honeylocust ",	16,	63,	88	));
		woodListStr.add(new woodElem	("Honeylocust ",	18,	63,	111	));
		woodListStr.add(new woodElem	("Honeylocust ",	20,	63,	137	));
		woodListStr.add(new woodElem	("Honeylocust ",	22,	63,	166	));
		woodListStr.add(new woodElem	("Honeylocust ",	24,	63,	198	));
		woodListStr.add(new woodElem	("Honeylocust ",	26,	63,	232	));
		woodListStr.add(new woodElem	("Honeylocust ",	28,	63,	269	));
		woodListStr.add(new woodElem	("Honeylocust ",	30,	63,	309	));
		woodListStr.add(new woodElem	("Honeylocust ",	32,	63,	352	));
		woodListStr.add(new woodElem	("Honeylocust ",	34,	63,	397	));
		woodListStr.add(new woodElem	("Honeylocust ",	36,	63,	445	));
		woodListStr.add(new woodElem	("Honeylocust ",	38,	63,	496	));
		woodListStr.add(new woodElem	("Honeylocust ",	40,	63,	550	));
		woodListStr.add(new woodElem	("Honeylocust ",	42,	63,	606	));
		woodListStr.add(new woodElem	("Honeylocust ",	44,	63,	665	));
		woodListStr.add(new woodElem	("Honeylocust ",	46,	63,	727	));
		woodListStr.add(new woodElem	("Honeylocust ",	48,	63,	792	));
		woodListStr.add(new woodElem	("Honeylocust ",	50,	63,	859	));
		woodListStr.add(new woodElem	("Honeylocust ",	52,	63,	929	));
		woodListStr.add(new woodElem	("Honeylocust ",	54,	63,	1002	));
		woodListStr.add(new woodElem	("Honeylocust ",	56,	63,	1078	));
		woodListStr.add(new woodElem	("Honeylocust ",	58,	63,	1156	));
		woodListStr.add(new woodElem	("Honeylocust ",	60,	63,	1237	));
		woodListStr.add(new woodElem	("Honeylocust ",	62,	63,	1321	));
		woodListStr.add(new woodElem	("Honeylocust ",	64,	63,	1407	));
		woodListStr.add(new woodElem	("Honeylocust ",	66,	63,	1497	));
		woodListStr.add(new woodElem	("Honeylocust ",	68,	63,	1589	));
		woodListStr.add(new woodElem	("Honeylocust ",	70,	63,	1684	));
		woodListStr.add(new woodElem	("Honeylocust ",	72,	63,	1781	));
		woodListStr.add(new woodElem	("Honeylocust ",	74,	63,	1882	));
		woodListStr.add(new woodElem	("Honeylocust ",	76,	63,	1985	));
		woodListStr.add(new woodElem	("Honeylocust ",	78,	63,	2091	));
		woodListStr.add(new woodElem	("Honeylocust ",	80,	63,	2199	));
		// Horsechestnut at 41, only 10 to 38 here; add2Array6 continues at 40. At 38 the area is π
		// × (38/24)² ≈ 7.876, and 41 × 7.876 ≈ 322.9 is stored as 323.
		woodListStr.add(new woodElem	("Horsechestnut ",10,41,22	));
		woodListStr.add(new woodElem	("Horsechestnut ",12,41,32	));
		woodListStr.add(new woodElem	("Horsechestnut ",14,41,44	));
		woodListStr.add(new woodElem	("Horsechestnut ",16,41,57	));
		woodListStr.add(new woodElem	("Horsechestnut ",18,41,72	));
		woodListStr.add(new woodElem	("Horsechestnut ",20,41,89	));
		woodListStr.add(new woodElem	("Horsechestnut ",22,41,108	));
		woodListStr.add(new woodElem	("Horsechestnut ",24,41,129	));
		woodListStr.add(new woodElem	("Horsechestnut ",26,41,151	));
		woodListStr.add(new woodElem	("Horsechestnut ",28,41,175	));
		woodListStr.add(new woodElem	("Horsechestnut ",30,41,201	));
		woodListStr.add(new woodElem	("Horsechestnut ",32,41,229	));
		woodListStr.add(new woodElem	("Horsechestnut ",34,41,259	));
		woodListStr.add(new woodElem	("Horsechestnut ",36,41,290	));
		woodListStr.add(new woodElem	("Horsechestnut ",38,41,323	));
	}
	

	/**
	 * Sixth chunk. It opens with the remaining horsechestnut rows, so they follow the ones at the
	 * end of add2Array5, then adds larch, both locusts, evergreen magnolia, three maples and black
	 * oak up to 56.
	 */
	void add2Array6() {
		// Horsechestnut resumes at 40: 41 × 8.727 ≈ 357.8, stored as 358.0. The name, trailing
		// space included, must equal the earlier rows for the species to appear once in the
		// spinner.
		woodListStr.add(new woodElem("Horsechestnut ", 40, 41, 358.0));
		woodListStr.add(new woodElem("Horsechestnut ", 42, 41, 394.0));
		woodListStr.add(new woodElem("Horsechestnut ", 44, 41, 433.0));
		woodListStr.add(new woodElem("Horsechestnut ", 46, 41, 473.0));
		woodListStr.add(new woodElem("Horsechestnut ", 48, 41, 515.0));
		woodListStr.add(new woodElem("Horsechestnut ", 50, 41, 559.0));
		woodListStr.add(new woodElem("Horsechestnut ", 52, 41, 605.0));
		woodListStr.add(new woodElem("Horsechestnut ", 54, 41, 652.0));
		woodListStr.add(new woodElem("Horsechestnut ", 56, 41, 701.0));
		woodListStr.add(new woodElem("Horsechestnut ", 58, 41, 752.0));
		woodListStr.add(new woodElem("Horsechestnut ", 60, 41, 805.0));
		woodListStr.add(new woodElem("Horsechestnut ", 62, 41, 860.0));
		woodListStr.add(new woodElem("Horsechestnut ", 64, 41, 916.0));
		woodListStr.add(new woodElem("Horsechestnut ", 66, 41, 974.0));
		woodListStr.add(new woodElem("Horsechestnut ", 68, 41, 1034.0));
		woodListStr.add(new woodElem("Horsechestnut ", 70, 41, 1096.0));
		woodListStr.add(new woodElem("Horsechestnut ", 72, 41, 1159.0));
		woodListStr.add(new woodElem("Horsechestnut ", 74, 41, 1225.0));
		woodListStr.add(new woodElem("Horsechestnut ", 76, 41, 1292.0));
		woodListStr.add(new woodElem("Horsechestnut ", 78, 41, 1361.0));
		woodListStr.add(new woodElem("Horsechestnut ", 80, 41, 1431.0));

		// Larch at 51, with the same weights as baldcypress. At 50, 51 × 13.635 ≈ 695.4 is stored
		// as 695.0.
		woodListStr.add(new woodElem("Larch ", 10, 51, 28.0));
		woodListStr.add(new woodElem("Larch ", 12, 51, 40.0));
		woodListStr.add(new woodElem("Larch ", 14, 51, 55.0));
		woodListStr.add(new woodElem("Larch ", 16, 51, 71.0));
		woodListStr.add(new woodElem("Larch ", 18, 51, 90.0));
		woodListStr.add(new woodElem("Larch ", 20, 51, 111.0));
		woodListStr.add(new woodElem("Larch ", 22, 51, 135.0));
		woodListStr.add(new woodElem("Larch ", 24, 51, 160.0));
		woodListStr.add(new woodElem("Larch ", 26, 51, 188.0));
		woodListStr.add(new woodElem("Larch ", 28, 51, 218.0));
		woodListStr.add(new woodElem("Larch ", 30, 51, 250.0));
		woodListStr.add(new woodElem("Larch ", 32, 51, 285.0));
		woodListStr.add(new woodElem("Larch ", 34, 51, 322.0));
		woodListStr.add(new woodElem("Larch ", 36, 51, 360.0));
		woodListStr.add(new woodElem("Larch ", 38, 51, 402.0));
		woodListStr.add(new woodElem("Larch ", 40, 51, 445.0));
		woodListStr.add(new woodElem("Larch ", 42, 51, 491.0));
		woodListStr.add(new woodElem("Larch ", 44, 51, 539.0));
		woodListStr.add(new woodElem("Larch ", 46, 51, 589.0));
		woodListStr.add(new woodElem("Larch ", 48, 51, 641.0));
		woodListStr.add(new woodElem("Larch ", 50, 51, 695.0));
		woodListStr.add(new woodElem("Larch ", 52, 51, 752.0));
		woodListStr.add(new woodElem("Larch ", 54, 51, 811.0));
		woodListStr.add(new woodElem("Larch ", 56, 51, 872.0));
		woodListStr.add(new woodElem("Larch ", 58, 51, 936.0));
		woodListStr.add(new woodElem("Larch ", 60, 51, 1001.0));
		woodListStr.add(new woodElem("Larch ", 62, 51, 1069.0));
		woodListStr.add(new woodElem("Larch ", 64, 51, 1139.0));
		woodListStr.add(new woodElem("Larch ", 66, 51, 1212.0));
		woodListStr.add(new woodElem("Larch ", 68, 51, 1286.0));
		woodListStr.add(new woodElem("Larch ", 70, 51, 1363.0));
		woodListStr.add(new woodElem("Larch ", 72, 51, 1442.0));
		woodListStr.add(new woodElem("Larch ", 74, 51, 1523.0));
		woodListStr.add(new woodElem("Larch ", 76, 51, 1607.0));
		woodListStr.add(new woodElem("Larch ", 78, 51, 1692.0));
		woodListStr.add(new woodElem("Larch ", 80, 51, 1780.0));

		// Black locust at 58. At 18, 58 × 1.767 ≈ 102.5 is stored as 102, so a 5-foot log shows
		// 510.0.
		woodListStr.add(new woodElem("Locust, black", 10, 58, 32));
		woodListStr.add(new woodElem("Locust, black", 12, 58, 46));
		woodListStr.add(new woodElem("Locust, black", 14, 58, 62));
		woodListStr.add(new woodElem("Locust, black", 16, 58, 81));
		woodListStr.add(new woodElem("Locust, black", 18, 58, 102));
		woodListStr.add(new woodElem("Locust, black", 20, 58, 127));
		woodListStr.add(new woodElem("Locust, black", 22, 58, 153));
		woodListStr.add(new woodElem("Locust, black", 24, 58, 182));
		woodListStr.add(new woodElem("Locust, black", 26, 58, 214));
		woodListStr.add(new woodElem("Locust, black", 28, 58, 248));
		woodListStr.add(new woodElem("Locust, black", 30, 58, 285));
		woodListStr.add(new woodElem("Locust, black", 32, 58, 324));
		woodListStr.add(new woodElem("Locust, black", 34, 58, 366));
		woodListStr.add(new woodElem("Locust, black", 36, 58, 410));
		woodListStr.add(new woodElem("Locust, black", 38, 58, 457));
		woodListStr.add(new woodElem("Locust, black", 40, 58, 506));
		woodListStr.add(new woodElem("Locust, black", 42, 58, 558));
		woodListStr.add(new woodElem("Locust, black", 44, 58, 612));
		woodListStr.add(new woodElem("Locust, black", 46, 58, 669));
		woodListStr.add(new woodElem("Locust, black", 48, 58, 729));
		woodListStr.add(new woodElem("Locust, black", 50, 58, 791));
		woodListStr.add(new woodElem("Locust, black", 52, 58, 855));
		woodListStr.add(new woodElem("Locust, black", 54, 58, 922));
		woodListStr.add(new woodElem("Locust, black", 56, 58, 992));
		woodListStr.add(new woodElem("Locust, black", 58, 58, 1064));
		woodListStr.add(new woodElem("Locust, black", 60, 58, 1139));
		woodListStr.add(new woodElem("Locust, black", 62, 58, 1216));
		woodListStr.add(new woodElem("Locust, black", 64, 58, 1296));
		woodListStr.add(new woodElem("Locust, black", 66, 58, 1378));
		woodListStr.add(new woodElem("Locust, black", 68, 58, 1463));
		woodListStr.add(new woodElem("Locust, black", 70, 58, 1550));
		woodListStr.add(new woodElem("Locust, black", 72, 58, 1640));
		woodListStr.add(new woodElem("Locust, black", 74, 58, 1732));
		woodListStr.add(new woodElem("Locust, black", 76, 58, 1827));
		woodListStr.add(new woodElem("Locust, black", 78, 58, 1925));
		woodListStr.add(new woodElem("Locust, black", 80, 58, 2025));

		// Honey locust at 61. At 24, 61π ≈ 191.6 is stored as 192.
		woodListStr.add(new woodElem("Locust, honey", 10, 61, 33));
		woodListStr.add(new woodElem("Locust, honey", 12, 61, 48));
		woodListStr.add(new woodElem("Locust, honey", 14, 61, 65));
		woodListStr.add(new woodElem("Locust, honey", 16, 61, 85));
		woodListStr.add(new woodElem("Locust, honey", 18, 61, 108));
		woodListStr.add(new woodElem("Locust, honey", 20, 61, 133));
		woodListStr.add(new woodElem("Locust, honey", 22, 61, 161));
		woodListStr.add(new woodElem("Locust, honey", 24, 61, 192));
		woodListStr.add(new woodElem("Locust, honey", 26, 61, 225));
		woodListStr.add(new woodElem("Locust, honey", 28, 61, 261));
		woodListStr.add(new woodElem("Locust, honey", 30, 61, 299));
		woodListStr.add(new woodElem("Locust, honey", 32, 61, 341));
		woodListStr.add(new woodElem("Locust, honey", 34, 61, 385));
		woodListStr.add(new woodElem("Locust, honey", 36, 61, 431));
		woodListStr.add(new woodElem("Locust, honey", 38, 61, 480));
		woodListStr.add(new woodElem("Locust, honey", 40, 61, 532));
		woodListStr.add(new woodElem("Locust, honey", 42, 61, 587));
		woodListStr.add(new woodElem("Locust, honey", 44, 61, 644));
		woodListStr.add(new woodElem("Locust, honey", 46, 61, 704));
		woodListStr.add(new woodElem("Locust, honey", 48, 61, 767));
		woodListStr.add(new woodElem("Locust, honey", 50, 61, 832));
		woodListStr.add(new woodElem("Locust, honey", 52, 61, 900));
		woodListStr.add(new woodElem("Locust, honey", 54, 61, 970));
		woodListStr.add(new woodElem("Locust, honey", 56, 61, 1043));
		woodListStr.add(new woodElem("Locust, honey", 58, 61, 1119));
		woodListStr.add(new woodElem("Locust, honey", 60, 61, 1198));
		woodListStr.add(new woodElem("Locust, honey", 62, 61, 1279));
		woodListStr.add(new woodElem("Locust, honey", 64, 61, 1363));
		woodListStr.add(new woodElem("Locust, honey", 66, 61, 1449));
		woodListStr.add(new woodElem("Locust, honey", 68, 61, 1538));
		woodListStr.add(new woodElem("Locust, honey", 70, 61, 1630));
		woodListStr.add(new woodElem("Locust, honey", 72, 61, 1725));
		woodListStr.add(new woodElem("Locust, honey", 74, 61, 1822));
		woodListStr.add(new woodElem("Locust, honey", 76, 61, 1922));
		woodListStr.add(new woodElem("Locust, honey", 78, 61, 2024));
		woodListStr.add(new woodElem("Locust, honey", 80, 61, 2129));

		// Evergreen magnolia at 59; the abbreviation with its period is part of the key. At 30, 59
		// × 4.909 ≈ 289.6 is stored as 290.
		woodListStr.add(new woodElem("Magnolia, ev.", 10, 59, 32));
		woodListStr.add(new woodElem("Magnolia, ev.", 12, 59, 46));
		woodListStr.add(new woodElem("Magnolia, ev.", 14, 59, 63));
		woodListStr.add(new woodElem("Magnolia, ev.", 16, 59, 82));
		woodListStr.add(new woodElem("Magnolia, ev.", 18, 59, 104));
		woodListStr.add(new woodElem("Magnolia, ev.", 20, 59, 129));
		woodListStr.add(new woodElem("Magnolia, ev.", 22, 59, 156));
		woodListStr.add(new woodElem("Magnolia, ev.", 24, 59, 185));
		woodListStr.add(new woodElem("Magnolia, ev.", 26, 59, 218));
		woodListStr.add(new woodElem("Magnolia, ev.", 28, 59, 252));
		woodListStr.add(new woodElem("Magnolia, ev.", 30, 59, 290));
		woodListStr.add(new woodElem("Magnolia, ev.", 32, 59, 330));
		woodListStr.add(new woodElem("Magnolia, ev.", 34, 59, 372));
		woodListStr.add(new woodElem("Magnolia, ev.", 36, 59, 417));
		woodListStr.add(new woodElem("Magnolia, ev.", 38, 59, 465));
		woodListStr.add(new woodElem("Magnolia, ev.", 40, 59, 515));
		woodListStr.add(new woodElem("Magnolia, ev.", 42, 59, 568));
		woodListStr.add(new woodElem("Magnolia, ev.", 44, 59, 623));
		woodListStr.add(new woodElem("Magnolia, ev.", 46, 59, 681));
		woodListStr.add(new woodElem("Magnolia, ev.", 48, 59, 741));
		woodListStr.add(new woodElem("Magnolia, ev.", 50, 59, 804));
		woodListStr.add(new woodElem("Magnolia, ev.", 52, 59, 870));
		woodListStr.add(new woodElem("Magnolia, ev.", 54, 59, 938));
		woodListStr.add(new woodElem("Magnolia, ev.", 56, 59, 1009));
		woodListStr.add(new woodElem("Magnolia, ev.", 58, 59, 1083));
		woodListStr.add(new woodElem("Magnolia, ev.", 60, 59, 1158));
		woodListStr.add(new woodElem("Magnolia, ev.", 62, 59, 1237));
		woodListStr.add(new woodElem("Magnolia, ev.", 64, 59, 1318));
		woodListStr.add(new woodElem("Magnolia, ev.", 66, 59, 1402));
		woodListStr.add(new woodElem("Magnolia, ev.", 68, 59, 1488));
		woodListStr.add(new woodElem("Magnolia, ev.", 70, 59, 1577));
		woodListStr.add(new woodElem("Magnolia, ev.", 72, 59, 1668));
		woodListStr.add(new woodElem("Magnolia, ev.", 74, 59, 1762));
		woodListStr.add(new woodElem("Magnolia, ev.", 76, 59, 1859));
		woodListStr.add(new woodElem("Magnolia, ev.", 78, 59, 1958));
		woodListStr.add(new woodElem("Magnolia, ev.", 80, 59, 2059));

		// Red maple at 50. At 10, 50 × 0.5454 ≈ 27.3 is stored as 27.
		woodListStr.add(new woodElem("Maple, red", 10, 50, 27));
		woodListStr.add(new woodElem("Maple, red", 12, 50, 39));
		woodListStr.add(new woodElem("Maple, red", 14, 50, 53));
		woodListStr.add(new woodElem("Maple, red", 16, 50, 70));
		woodListStr.add(new woodElem("Maple, red", 18, 50, 88));
		woodListStr.add(new woodElem("Maple, red", 20, 50, 109));
		woodListStr.add(new woodElem("Maple, red", 22, 50, 132));
		woodListStr.add(new woodElem("Maple, red", 24, 50, 157));
		woodListStr.add(new woodElem("Maple, red", 26, 50, 184));
		woodListStr.add(new woodElem("Maple, red", 28, 50, 214));
		woodListStr.add(new woodElem("Maple, red", 30, 50, 245));
		woodListStr.add(new woodElem("Maple, red", 32, 50, 279));
		woodListStr.add(new woodElem("Maple, red", 34, 50, 315));
		woodListStr.add(new woodElem("Maple, red", 36, 50, 353));
		woodListStr.add(new woodElem("Maple, red", 38, 50, 394));
		woodListStr.add(new woodElem("Maple, red", 40, 50, 436));
		woodListStr.add(new woodElem("Maple, red", 42, 50, 481));
		woodListStr.add(new woodElem("Maple, red", 44, 50, 528));
		woodListStr.add(new woodElem("Maple, red", 46, 50, 577));
		woodListStr.add(new woodElem("Maple, red", 48, 50, 628));
		woodListStr.add(new woodElem("Maple, red", 50, 50, 682));
		woodListStr.add(new woodElem("Maple, red", 52, 50, 737));
		woodListStr.add(new woodElem("Maple, red", 54, 50, 795));
		woodListStr.add(new woodElem("Maple, red", 56, 50, 855));
		woodListStr.add(new woodElem("Maple, red", 58, 50, 917));
		woodListStr.add(new woodElem("Maple, red", 60, 50, 982));
		woodListStr.add(new woodElem("Maple, red", 62, 50, 1048));
		woodListStr.add(new woodElem("Maple, red", 64, 50, 1117));
		woodListStr.add(new woodElem("Maple, red", 66, 50, 1188));
		woodListStr.add(new woodElem("Maple, red", 68, 50, 1261));
		woodListStr.add(new woodElem("Maple, red", 70, 50, 1336));
		woodListStr.add(new woodElem("Maple, red", 72, 50, 1414));
		woodListStr.add(new woodElem("Maple, red", 74, 50, 1493));
		woodListStr.add(new woodElem("Maple, red", 76, 50, 1575));
		woodListStr.add(new woodElem("Maple, red", 78, 50, 1659));
		woodListStr.add(new woodElem("Maple, red", 80, 50, 1745));

		// Silver maple at 45. At 72, 45 × 28.274 ≈ 1272.3 is stored as 1272.
		woodListStr.add(new woodElem("Maple, silver", 10, 45, 25));
		woodListStr.add(new woodElem("Maple, silver", 12, 45, 35));
		woodListStr.add(new woodElem("Maple, silver", 14, 45, 48));
		woodListStr.add(new woodElem("Maple, silver", 16, 45, 63));
		woodListStr.add(new woodElem("Maple, silver", 18, 45, 80));
		woodListStr.add(new woodElem("Maple, silver", 20, 45, 98));
		woodListStr.add(new woodElem("Maple, silver", 22, 45, 119));
		woodListStr.add(new woodElem("Maple, silver", 24, 45, 141));
		woodListStr.add(new woodElem("Maple, silver", 26, 45, 166));
		woodListStr.add(new woodElem("Maple, silver", 28, 45, 192));
		woodListStr.add(new woodElem("Maple, silver", 30, 45, 221));
		woodListStr.add(new woodElem("Maple, silver", 32, 45, 251));
		woodListStr.add(new woodElem("Maple, silver", 34, 45, 284));
		woodListStr.add(new woodElem("Maple, silver", 36, 45, 318));
		woodListStr.add(new woodElem("Maple, silver", 38, 45, 354));
		woodListStr.add(new woodElem("Maple, silver", 40, 45, 393));
		woodListStr.add(new woodElem("Maple, silver", 42, 45, 433));
		woodListStr.add(new woodElem("Maple, silver", 44, 45, 475));
		woodListStr.add(new woodElem("Maple, silver", 46, 45, 519));
		woodListStr.add(new woodElem("Maple, silver", 48, 45, 565));
		woodListStr.add(new woodElem("Maple, silver", 50, 45, 614));
		woodListStr.add(new woodElem("Maple, silver", 52, 45, 664));
		woodListStr.add(new woodElem("Maple, silver", 54, 45, 716));
		woodListStr.add(new woodElem("Maple, silver", 56, 45, 770));
		woodListStr.add(new woodElem("Maple, silver", 58, 45, 826));
		woodListStr.add(new woodElem("Maple, silver", 60, 45, 884));
		woodListStr.add(new woodElem("Maple, silver", 62, 45, 943));
		woodListStr.add(new woodElem("Maple, silver", 64, 45, 1005));
		woodListStr.add(new woodElem("Maple, silver", 66, 45, 1069));
		woodListStr.add(new woodElem("Maple, silver", 68, 45, 1135));
		woodListStr.add(new woodElem("Maple, silver", 70, 45, 1203));
		woodListStr.add(new woodElem("Maple, silver", 72, 45, 1272));
		woodListStr.add(new woodElem("Maple, silver", 74, 45, 1344));
		woodListStr.add(new woodElem("Maple, silver", 76, 45, 1418));
		woodListStr.add(new woodElem("Maple, silver", 78, 45, 1493));
		woodListStr.add(new woodElem("Maple, silver", 80, 45, 1571));

		// Sugar maple at 56. At 40, 56 × 8.727 ≈ 488.7 is stored as 489, so a 7.5-foot log shows
		// 3667.5.
		woodListStr.add(new woodElem("Maple, sugar", 10, 56, 31));
		woodListStr.add(new woodElem("Maple, sugar", 12, 56, 44));
		woodListStr.add(new woodElem("Maple, sugar", 14, 56, 60));
		woodListStr.add(new woodElem("Maple, sugar", 16, 56, 78));
		woodListStr.add(new woodElem("Maple, sugar", 18, 56, 99));
		woodListStr.add(new woodElem("Maple, sugar", 20, 56, 122));
		woodListStr.add(new woodElem("Maple, sugar", 22, 56, 148));
		woodListStr.add(new woodElem("Maple, sugar", 24, 56, 176));
		woodListStr.add(new woodElem("Maple, sugar", 26, 56, 206));
		woodListStr.add(new woodElem("Maple, sugar", 28, 56, 239));
		woodListStr.add(new woodElem("Maple, sugar", 30, 56, 275));
		woodListStr.add(new woodElem("Maple, sugar", 32, 56, 313));
		woodListStr.add(new woodElem("Maple, sugar", 34, 56, 353));
		woodListStr.add(new woodElem("Maple, sugar", 36, 56, 396));
		woodListStr.add(new woodElem("Maple, sugar", 38, 56, 441));
		woodListStr.add(new woodElem("Maple, sugar", 40, 56, 489));
		woodListStr.add(new woodElem("Maple, sugar", 42, 56, 539));
		woodListStr.add(new woodElem("Maple, sugar", 44, 56, 591));
		woodListStr.add(new woodElem("Maple, sugar", 46, 56, 646));
		woodListStr.add(new woodElem("Maple, sugar", 48, 56, 704));
		woodListStr.add(new woodElem("Maple, sugar", 50, 56, 764));
		woodListStr.add(new woodElem("Maple, sugar", 52, 56, 826));
		woodListStr.add(new woodElem("Maple, sugar", 54, 56, 891));
		woodListStr.add(new woodElem("Maple, sugar", 56, 56, 958));
		woodListStr.add(new woodElem("Maple, sugar", 58, 56, 1027));
		woodListStr.add(new woodElem("Maple, sugar", 60, 56, 1100));
		woodListStr.add(new woodElem("Maple, sugar", 62, 56, 1174));
		woodListStr.add(new woodElem("Maple, sugar", 64, 56, 1251));
		woodListStr.add(new woodElem("Maple, sugar", 66, 56, 1330));
		woodListStr.add(new woodElem("Maple, sugar", 68, 56, 1412));
		woodListStr.add(new woodElem("Maple, sugar", 70, 56, 1497));
		woodListStr.add(new woodElem("Maple, sugar", 72, 56, 1583));
		woodListStr.add(new woodElem("Maple, sugar", 74, 56, 1673));
		woodListStr.add(new woodElem("Maple, sugar", 76, 56, 1764));
		woodListStr.add(new woodElem("Maple, sugar", 78, 56, 1858));
		woodListStr.add(new woodElem("Maple, sugar", 80, 56, 1955));

		// Black oak at 62, rows 10 to 56 here and 58 to 80 at the start of add2Array7. At 56 the
		// area is π × (56/24)² ≈ 17.104, and 62 × 17.104 ≈ 1060.5 is stored as 1060.
		woodListStr.add(new woodElem("Oak, black", 10, 62, 34));
		woodListStr.add(new woodElem("Oak, black", 12, 62, 49));
		woodListStr.add(new woodElem("Oak, black", 14, 62, 66));
		woodListStr.add(new woodElem("Oak, black", 16, 62, 87));
		woodListStr.add(new woodElem("Oak, black", 18, 62, 110));
		woodListStr.add(new woodElem("Oak, black", 20, 62, 135));
		woodListStr.add(new woodElem("Oak, black", 22, 62, 164));
		woodListStr.add(new woodElem("Oak, black", 24, 62, 195));
		woodListStr.add(new woodElem("Oak, black", 26, 62, 229));
		woodListStr.add(new woodElem("Oak, black", 28, 62, 265));
		woodListStr.add(new woodElem("Oak, black", 30, 62, 304));
		woodListStr.add(new woodElem("Oak, black", 32, 62, 346));
		woodListStr.add(new woodElem("Oak, black", 34, 62, 391));
		woodListStr.add(new woodElem("Oak, black", 36, 62, 438));
		woodListStr.add(new woodElem("Oak, black", 38, 62, 488));
		woodListStr.add(new woodElem("Oak, black", 40, 62, 541));
		woodListStr.add(new woodElem("Oak, black", 42, 62, 597));
		woodListStr.add(new woodElem("Oak, black", 44, 62, 655));
		woodListStr.add(new woodElem("Oak, black", 46, 62, 716));
		woodListStr.add(new woodElem("Oak, black", 48, 62, 779));
		woodListStr.add(new woodElem("Oak, black", 50, 62, 845));
		woodListStr.add(new woodElem("Oak, black", 52, 62, 914));
		woodListStr.add(new woodElem("Oak, black", 54, 62, 986));
		woodListStr.add(new woodElem("Oak, black", 56, 62, 1060));

	}

	
	

	/**
	 * Seventh chunk: the rest of black oak, then California black, English, live and pin oak, and
	 * post oak up to 24, which add2Array8 continues.
	 */
	void add2Array7() {
		// Black oak resumes at 58: the area is π × (58/24)² ≈ 18.348, and 62 × 18.348 ≈ 1137.6 is
		// stored as 1138.
		woodListStr.add(new woodElem("Oak, black", 58, 62, 1138));
		woodListStr.add(new woodElem("Oak, black", 60, 62, 1217));
		woodListStr.add(new woodElem("Oak, black", 62, 62, 1300));
		woodListStr.add(new woodElem("Oak, black", 64, 62, 1385));
		woodListStr.add(new woodElem("Oak, black", 66, 62, 1473));
		woodListStr.add(new woodElem("Oak, black", 68, 62, 1564));
		woodListStr.add(new woodElem("Oak, black", 70, 62, 1657));
		woodListStr.add(new woodElem("Oak, black", 72, 62, 1753));
		woodListStr.add(new woodElem("Oak, black", 74, 62, 1852));
		woodListStr.add(new woodElem("Oak, black", 76, 62, 1953));
		woodListStr.add(new woodElem("Oak, black", 78, 62, 2057));
		woodListStr.add(new woodElem("Oak, black", 80, 62, 2164));

		// California black oak at 66. At 20, 66 × 2.182 ≈ 144.0 is stored as 144.
		woodListStr.add(new woodElem("Oak, Cali. black", 10, 66, 36));
		woodListStr.add(new woodElem("Oak, Cali. black", 12, 66, 52));
		woodListStr.add(new woodElem("Oak, Cali. black", 14, 66, 71));
		woodListStr.add(new woodElem("Oak, Cali. black", 16, 66, 92));
		woodListStr.add(new woodElem("Oak, Cali. black", 18, 66, 117));
		woodListStr.add(new woodElem("Oak, Cali. black", 20, 66, 144));
		woodListStr.add(new woodElem("Oak, Cali. black", 22, 66, 174));
		woodListStr.add(new woodElem("Oak, Cali. black", 24, 66, 207));
		woodListStr.add(new woodElem("Oak, Cali. black", 26, 66, 243));
		woodListStr.add(new woodElem("Oak, Cali. black", 28, 66, 282));
		woodListStr.add(new woodElem("Oak, Cali. black", 30, 66, 324));
		woodListStr.add(new woodElem("Oak, Cali. black", 32, 66, 369));
		woodListStr.add(new woodElem("Oak, Cali. black", 34, 66, 416));
		woodListStr.add(new woodElem("Oak, Cali. black", 36, 66, 467));
		woodListStr.add(new woodElem("Oak, Cali. black", 38, 66, 520));
		woodListStr.add(new woodElem("Oak, Cali. black", 40, 66, 576));
		woodListStr.add(new woodElem("Oak, Cali. black", 42, 66, 635));
		woodListStr.add(new woodElem("Oak, Cali. black", 44, 66, 697));
		woodListStr.add(new woodElem("Oak, Cali. black", 46, 66, 762));
		woodListStr.add(new woodElem("Oak, Cali. black", 48, 66, 829));
		woodListStr.add(new woodElem("Oak, Cali. black", 50, 66, 900));
		woodListStr.add(new woodElem("Oak, Cali. black", 52, 66, 973));
		woodListStr.add(new woodElem("Oak, Cali. black", 54, 66, 1050));
		woodListStr.add(new woodElem("Oak, Cali. black", 56, 66, 1129));
		woodListStr.add(new woodElem("Oak, Cali. black", 58, 66, 1211));
		woodListStr.add(new woodElem("Oak, Cali. black", 60, 66, 1296));
		woodListStr.add(new woodElem("Oak, Cali. black", 62, 66, 1384));
		woodListStr.add(new woodElem("Oak, Cali. black", 64, 66, 1474));
		woodListStr.add(new woodElem("Oak, Cali. black", 66, 66, 1568));
		woodListStr.add(new woodElem("Oak, Cali. black", 68, 66, 1665));
		woodListStr.add(new woodElem("Oak, Cali. black", 70, 66, 1764));
		woodListStr.add(new woodElem("Oak, Cali. black", 72, 66, 1866));
		woodListStr.add(new woodElem("Oak, Cali. black", 74, 66, 1971));
		woodListStr.add(new woodElem("Oak, Cali. black", 76, 66, 2079));
		woodListStr.add(new woodElem("Oak, Cali. black", 78, 66, 2190));
		woodListStr.add(new woodElem("Oak, Cali. black", 80, 66, 2304));

		// English oak at 52. At 60, 52 × 19.635 ≈ 1021.0 is stored as 1021.
		woodListStr.add(new woodElem("Oak, English", 10, 52, 28));
		woodListStr.add(new woodElem("Oak, English", 12, 52, 41));
		woodListStr.add(new woodElem("Oak, English", 14, 52, 56));
		woodListStr.add(new woodElem("Oak, English", 16, 52, 73));
		woodListStr.add(new woodElem("Oak, English", 18, 52, 92));
		woodListStr.add(new woodElem("Oak, English", 20, 52, 113));
		woodListStr.add(new woodElem("Oak, English", 22, 52, 137));
		woodListStr.add(new woodElem("Oak, English", 24, 52, 163));
		woodListStr.add(new woodElem("Oak, English", 26, 52, 192));
		woodListStr.add(new woodElem("Oak, English", 28, 52, 222));
		woodListStr.add(new woodElem("Oak, English", 30, 52, 255));
		woodListStr.add(new woodElem("Oak, English", 32, 52, 290));
		woodListStr.add(new woodElem("Oak, English", 34, 52, 328));
		woodListStr.add(new woodElem("Oak, English", 36, 52, 368));
		woodListStr.add(new woodElem("Oak, English", 38, 52, 410));
		woodListStr.add(new woodElem("Oak, English", 40, 52, 454));
		woodListStr.add(new woodElem("Oak, English", 42, 52, 500));
		woodListStr.add(new woodElem("Oak, English", 44, 52, 549));
		woodListStr.add(new woodElem("Oak, English", 46, 52, 600));
		woodListStr.add(new woodElem("Oak, English", 48, 52, 653));
		woodListStr.add(new woodElem("Oak, English", 50, 52, 709));
		woodListStr.add(new woodElem("Oak, English", 52, 52, 767));
		woodListStr.add(new woodElem("Oak, English", 54, 52, 827));
		woodListStr.add(new woodElem("Oak, English", 56, 52, 889));
		woodListStr.add(new woodElem("Oak, English", 58, 52, 954));
		woodListStr.add(new woodElem("Oak, English", 60, 52, 1021));
		woodListStr.add(new woodElem("Oak, English", 62, 52, 1090));
		woodListStr.add(new woodElem("Oak, English", 64, 52, 1162));
		woodListStr.add(new woodElem("Oak, English", 66, 52, 1235));
		woodListStr.add(new woodElem("Oak, English", 68, 52, 1311));
		woodListStr.add(new woodElem("Oak, English", 70, 52, 1390));
		woodListStr.add(new woodElem("Oak, English", 72, 52, 1470));
		woodListStr.add(new woodElem("Oak, English", 74, 52, 1553));
		woodListStr.add(new woodElem("Oak, English", 76, 52, 1638));
		woodListStr.add(new woodElem("Oak, English", 78, 52, 1726));
		woodListStr.add(new woodElem("Oak, English", 80, 52, 1815));

		// Live oak at 76, the highest weight per cubic foot in the table, so its 80 row, 76 ×
		// 34.907 ≈ 2652.9 stored as 2653, is the largest per-foot figure; a 4-foot log of that
		// size shows 10612.0.
		woodListStr.add(new woodElem("Oak, live", 10, 76, 41));
		woodListStr.add(new woodElem("Oak, live", 12, 76, 60));
		woodListStr.add(new woodElem("Oak, live", 14, 76, 81));
		woodListStr.add(new woodElem("Oak, live", 16, 76, 106));
		woodListStr.add(new woodElem("Oak, live", 18, 76, 134));
		woodListStr.add(new woodElem("Oak, live", 20, 76, 166));
		woodListStr.add(new woodElem("Oak, live", 22, 76, 201));
		woodListStr.add(new woodElem("Oak, live", 24, 76, 239));
		woodListStr.add(new woodElem("Oak, live", 26, 76, 280));
		woodListStr.add(new woodElem("Oak, live", 28, 76, 325));
		woodListStr.add(new woodElem("Oak, live", 30, 76, 373));
		woodListStr.add(new woodElem("Oak, live", 32, 76, 424));
		woodListStr.add(new woodElem("Oak, live", 34, 76, 479));
		woodListStr.add(new woodElem("Oak, live", 36, 76, 537));
		woodListStr.add(new woodElem("Oak, live", 38, 76, 599));
		woodListStr.add(new woodElem("Oak, live", 40, 76, 663));
		woodListStr.add(new woodElem("Oak, live", 42, 76, 731));
		woodListStr.add(new woodElem("Oak, live", 44, 76, 803));
		woodListStr.add(new woodElem("Oak, live", 46, 76, 877));
		woodListStr.add(new woodElem("Oak, live", 48, 76, 955));
		woodListStr.add(new woodElem("Oak, live", 50, 76, 1036));
		woodListStr.add(new woodElem("Oak, live", 52, 76, 1121));
		woodListStr.add(new woodElem("Oak, live", 54, 76, 1209));
		woodListStr.add(new woodElem("Oak, live", 56, 76, 1300));
		woodListStr.add(new woodElem("Oak, live", 58, 76, 1394));
		woodListStr.add(new woodElem("Oak, live", 60, 76, 1492));
		woodListStr.add(new woodElem("Oak, live", 62, 76, 1593));
		woodListStr.add(new woodElem("Oak, live", 64, 76, 1698));
		woodListStr.add(new woodElem("Oak, live", 66, 76, 1806));
		woodListStr.add(new woodElem("Oak, live", 68, 76, 1917));
		woodListStr.add(new woodElem("Oak, live", 70, 76, 2031));
		woodListStr.add(new woodElem("Oak, live", 72, 76, 2149));
		woodListStr.add(new woodElem("Oak, live", 74, 76, 2270));
		woodListStr.add(new woodElem("Oak, live", 76, 76, 2394));
		woodListStr.add(new woodElem("Oak, live", 78, 76, 2522));
		woodListStr.add(new woodElem("Oak, live", 80, 76, 2653));

		// Pin oak at 64, with the same weights as shagbark hickory. At 72, 64 × 28.274 ≈ 1809.6 is
		// stored as 1810.
		woodListStr.add(new woodElem("Oak, pin", 10, 64, 35));
		woodListStr.add(new woodElem("Oak, pin", 12, 64, 50));
		woodListStr.add(new woodElem("Oak, pin", 14, 64, 68));
		woodListStr.add(new woodElem("Oak, pin", 16, 64, 89));
		woodListStr.add(new woodElem("Oak, pin", 18, 64, 113));
		woodListStr.add(new woodElem("Oak, pin", 20, 64, 140));
		woodListStr.add(new woodElem("Oak, pin", 22, 64, 169));
		woodListStr.add(new woodElem("Oak, pin", 24, 64, 201));
		woodListStr.add(new woodElem("Oak, pin", 26, 64, 236));
		woodListStr.add(new woodElem("Oak, pin", 28, 64, 274));
		woodListStr.add(new woodElem("Oak, pin", 30, 64, 314));
		woodListStr.add(new woodElem("Oak, pin", 32, 64, 357));
		woodListStr.add(new woodElem("Oak, pin", 34, 64, 404));
		woodListStr.add(new woodElem("Oak, pin", 36, 64, 452));
		woodListStr.add(new woodElem("Oak, pin", 38, 64, 504));
		woodListStr.add(new woodElem("Oak, pin", 40, 64, 559));
		woodListStr.add(new woodElem("Oak, pin", 42, 64, 616));
		woodListStr.add(new woodElem("Oak, pin", 44, 64, 676));
		woodListStr.add(new woodElem("Oak, pin", 46, 64, 739));
		woodListStr.add(new woodElem("Oak, pin", 48, 64, 804));
		woodListStr.add(new woodElem("Oak, pin", 50, 64, 873));
		woodListStr.add(new woodElem("Oak, pin", 52, 64, 944));
		woodListStr.add(new woodElem("Oak, pin", 54, 64, 1018));
		woodListStr.add(new woodElem("Oak, pin", 56, 64, 1095));
		woodListStr.add(new woodElem("Oak, pin", 58, 64, 1174));
		woodListStr.add(new woodElem("Oak, pin", 60, 64, 1257));
		woodListStr.add(new woodElem("Oak, pin", 62, 64, 1342));
		woodListStr.add(new woodElem("Oak, pin", 64, 64, 1430));
		woodListStr.add(new woodElem("Oak, pin", 66, 64, 1521));
		woodListStr.add(new woodElem("Oak, pin", 68, 64, 1614));
		woodListStr.add(new woodElem("Oak, pin", 70, 64, 1710));
		woodListStr.add(new woodElem("Oak, pin", 72, 64, 1810));
		woodListStr.add(new woodElem("Oak, pin", 74, 64, 1911));
		woodListStr.add(new woodElem("Oak, pin", 76, 64, 2016));
		woodListStr.add(new woodElem("Oak, pin", 78, 64, 2124));
		woodListStr.add(new woodElem("Oak, pin", 80, 64, 2234));

		// Post oak at 63, rows 10 to 24 here; add2Array8 continues at 26. At 24, 63π ≈ 197.9 is
		// stored as 198.
		woodListStr.add(new woodElem("Oak, post", 10, 63, 34));
		woodListStr.add(new woodElem("Oak, post", 12, 63, 49));
		woodListStr.add(new woodElem("Oak, post", 14, 63, 67));
		woodListStr.add(new woodElem("Oak, post", 16, 63, 88));
		woodListStr.add(new woodElem("Oak, post", 18, 63, 111));
		woodListStr.add(new woodElem("Oak, post", 20, 63, 137));
		woodListStr.add(new woodElem("Oak, post", 22, 63, 166));
		woodListStr.add(new woodElem("Oak, post", 24, 63, 198));

	}


    /**
     * Eighth chunk: post oak from 26, red, scarlet and white oak, Osage orange, pecan, persimmon,
     * and loblolly pine up to 58. The cubic-foot arguments are written as 63.0 and the like, equal
     * to the integer form used elsewhere.
     */
    void add2Array8() {
        // Post oak resumes at 26: the area is π × (26/24)² ≈ 3.687, and 63 × 3.687 ≈ 232.3 is
        // stored as 232.
        woodListStr.add(new woodElem("Oak, post", 26, 63.0, 232));
        woodListStr.add(new woodElem("Oak, post", 28, 63.0, 269));
        woodListStr.add(new woodElem("Oak, post", 30, 63.0, 309));
        woodListStr.add(new woodElem("Oak, post", 32, 63.0, 352));
        woodListStr.add(new woodElem("Oak, post", 34, 63.0, 397));
        woodListStr.add(new woodElem("Oak, post", 36, 63.0, 445));
        woodListStr.add(new woodElem("Oak, post", 38, 63.0, 496));
        woodListStr.add(new woodElem("Oak, post", 40, 63.0, 550));
        woodListStr.add(new woodElem("Oak, post", 42, 63.0, 606));
        woodListStr.add(new woodElem("Oak, post", 44, 63.0, 665));
        woodListStr.add(new woodElem("Oak, post", 46, 63.0, 727));
        woodListStr.add(new woodElem("Oak, post", 48, 63.0, 792));
        woodListStr.add(new woodElem("Oak, post", 50, 63.0, 859));
        woodListStr.add(new woodElem("Oak, post", 52, 63.0, 929));
        woodListStr.add(new woodElem("Oak, post", 54, 63.0, 1002));
        woodListStr.add(new woodElem("Oak, post", 56, 63.0, 1078));
        woodListStr.add(new woodElem("Oak, post", 58, 63.0, 1156));
        woodListStr.add(new woodElem("Oak, post", 60, 63.0, 1237));
        woodListStr.add(new woodElem("Oak, post", 62, 63.0, 1321));
        woodListStr.add(new woodElem("Oak, post", 64, 63.0, 1407));
        woodListStr.add(new woodElem("Oak, post", 66, 63.0, 1497));
        woodListStr.add(new woodElem("Oak, post", 68, 63.0, 1589));
        woodListStr.add(new woodElem("Oak, post", 70, 63.0, 1684));
        woodListStr.add(new woodElem("Oak, post", 72, 63.0, 1781));
        woodListStr.add(new woodElem("Oak, post", 74, 63.0, 1882));
        woodListStr.add(new woodElem("Oak, post", 76, 63.0, 1985));
        woodListStr.add(new woodElem("Oak, post", 78, 63.0, 2091));
        woodListStr.add(new woodElem("Oak, post", 80, 63.0, 2199));
        // Red oak at 63, with the same weights as post oak. At 50, 63 × 13.635 ≈ 859.0 is stored
        // as 859, so a length of 1000 shows 859000.0.
        woodListStr.add(new woodElem("Oak, red", 10, 63.0, 34));
        woodListStr.add(new woodElem("Oak, red", 12, 63.0, 49));
        woodListStr.add(new woodElem("Oak, red", 14, 63.0, 67));
        woodListStr.add(new woodElem("Oak, red", 16, 63.0, 88));
        woodListStr.add(new woodElem("Oak, red", 18, 63.0, 111));
        woodListStr.add(new woodElem("Oak, red", 20, 63.0, 137));
        woodListStr.add(new woodElem("Oak, red", 22, 63.0, 166));
        woodListStr.add(new woodElem("Oak, red", 24, 63.0, 198));
        woodListStr.add(new woodElem("Oak, red", 26, 63.0, 232));
        woodListStr.add(new woodElem("Oak, red", 28, 63.0, 269));
        woodListStr.add(new woodElem("Oak, red", 30, 63.0, 309));
        woodListStr.add(new woodElem("Oak, red", 32, 63.0, 352));
        woodListStr.add(new woodElem("Oak, red", 34, 63.0, 397));
        woodListStr.add(new woodElem("Oak, red", 36, 63.0, 445));
        woodListStr.add(new woodElem("Oak, red", 38, 63.0, 496));
        woodListStr.add(new woodElem("Oak, red", 40, 63.0, 550));
        woodListStr.add(new woodElem("Oak, red", 42, 63.0, 606));
        woodListStr.add(new woodElem("Oak, red", 44, 63.0, 665));
        woodListStr.add(new woodElem("Oak, red", 46, 63.0, 727));
        woodListStr.add(new woodElem("Oak, red", 48, 63.0, 792));
        woodListStr.add(new woodElem("Oak, red", 50, 63.0, 859));
        woodListStr.add(new woodElem("Oak, red", 52, 63.0, 929));
        woodListStr.add(new woodElem("Oak, red", 54, 63.0, 1002));
        woodListStr.add(new woodElem("Oak, red", 56, 63.0, 1078));
        woodListStr.add(new woodElem("Oak, red", 58, 63.0, 1156));
        woodListStr.add(new woodElem("Oak, red", 60, 63.0, 1237));
        woodListStr.add(new woodElem("Oak, red", 62, 63.0, 1321));
        woodListStr.add(new woodElem("Oak, red", 64, 63.0, 1407));
        woodListStr.add(new woodElem("Oak, red", 66, 63.0, 1497));
        woodListStr.add(new woodElem("Oak, red", 68, 63.0, 1589));
        woodListStr.add(new woodElem("Oak, red", 70, 63.0, 1684));
        woodListStr.add(new woodElem("Oak, red", 72, 63.0, 1781));
        woodListStr.add(new woodElem("Oak, red", 74, 63.0, 1882));
        woodListStr.add(new woodElem("Oak, red", 76, 63.0, 1985));
        woodListStr.add(new woodElem("Oak, red", 78, 63.0, 2091));
        woodListStr.add(new woodElem("Oak, red", 80, 63.0, 2199));
        // Scarlet oak at 64. At 30, 64 × 4.909 ≈ 314.2 is stored as 314.
        woodListStr.add(new woodElem("Oak, scarlet", 10, 64.0, 35));
        woodListStr.add(new woodElem("Oak, scarlet", 12, 64.0, 50));
        woodListStr.add(new woodElem("Oak, scarlet", 14, 64.0, 68));
        woodListStr.add(new woodElem("Oak, scarlet", 16, 64.0, 89));
        woodListStr.add(new woodElem("Oak, scarlet", 18, 64.0, 113));
        woodListStr.add(new woodElem("Oak, scarlet", 20, 64.0, 140));
        woodListStr.add(new woodElem("Oak, scarlet", 22, 64.0, 169));
        woodListStr.add(new woodElem("Oak, scarlet", 24, 64.0, 201));
        woodListStr.add(new woodElem("Oak, scarlet", 26, 64.0, 236));
        woodListStr.add(new woodElem("Oak, scarlet", 28, 64.0, 274));
        woodListStr.add(new woodElem("Oak, scarlet", 30, 64.0, 314));
        woodListStr.add(new woodElem("Oak, scarlet", 32, 64.0, 357));
        woodListStr.add(new woodElem("Oak, scarlet", 34, 64.0, 404));
        woodListStr.add(new woodElem("Oak, scarlet", 36, 64.0, 452));
        woodListStr.add(new woodElem("Oak, scarlet", 38, 64.0, 504));
        woodListStr.add(new woodElem("Oak, scarlet", 40, 64.0, 559));
        woodListStr.add(new woodElem("Oak, scarlet", 42, 64.0, 616));
        woodListStr.add(new woodElem("Oak, scarlet", 44, 64.0, 676));
        woodListStr.add(new woodElem("Oak, scarlet", 46, 64.0, 739));
        woodListStr.add(new woodElem("Oak, scarlet", 48, 64.0, 804));
        woodListStr.add(new woodElem("Oak, scarlet", 50, 64.0, 873));
        woodListStr.add(new woodElem("Oak, scarlet", 52, 64.0, 944));
        woodListStr.add(new woodElem("Oak, scarlet", 54, 64.0, 1018));
        woodListStr.add(new woodElem("Oak, scarlet", 56, 64.0, 1095));
        woodListStr.add(new woodElem("Oak, scarlet", 58, 64.0, 1174));
        woodListStr.add(new woodElem("Oak, scarlet", 60, 64.0, 1257));
        woodListStr.add(new woodElem("Oak, scarlet", 62, 64.0, 1342));
        woodListStr.add(new woodElem("Oak, scarlet", 64, 64.0, 1430));
        woodListStr.add(new woodElem("Oak, scarlet", 66, 64.0, 1521));
        woodListStr.add(new woodElem("Oak, scarlet", 68, 64.0, 1614));
        woodListStr.add(new woodElem("Oak, scarlet", 70, 64.0, 1710));
        woodListStr.add(new woodElem("Oak, scarlet", 72, 64.0, 1810));
        woodListStr.add(new woodElem("Oak, scarlet", 74, 64.0, 1911));
        woodListStr.add(new woodElem("Oak, scarlet", 76, 64.0, 2016));
        woodListStr.add(new woodElem("Oak, scarlet", 78, 64.0, 2124));
        woodListStr.add(new woodElem("Oak, scarlet", 80, 64.0, 2234));
        // White oak at 62, with the same weights as black oak. At 16, 62 × 1.396 ≈ 86.6 is stored
        // as 87.
        woodListStr.add(new woodElem("Oak, white", 10, 62.0, 34));
        woodListStr.add(new woodElem("Oak, white", 12, 62.0, 49));
        woodListStr.add(new woodElem("Oak, white", 14, 62.0, 66));
        woodListStr.add(new woodElem("Oak, white", 16, 62.0, 87));
        woodListStr.add(new woodElem("Oak, white", 18, 62.0, 110));
        woodListStr.add(new woodElem("Oak, white", 20, 62.0, 135));
        woodListStr.add(new woodElem("Oak, white", 22, 62.0, 164));
        woodListStr.add(new woodElem("Oak, white", 24, 62.0, 195));
        woodListStr.add(new woodElem("Oak, white", 26, 62.0, 229));
        woodListStr.add(new woodElem("Oak, white", 28, 62.0, 265));
        woodListStr.add(new woodElem("Oak, white", 30, 62.0, 304));
        woodListStr.add(new woodElem("Oak, white", 32, 62.0, 346));
        woodListStr.add(new woodElem("Oak, white", 34, 62.0, 391));
        woodListStr.add(new woodElem("Oak, white", 36, 62.0, 438));
        woodListStr.add(new woodElem("Oak, white", 38, 62.0, 488));
        woodListStr.add(new woodElem("Oak, white", 40, 62.0, 541));
        woodListStr.add(new woodElem("Oak, white", 42, 62.0, 597));
        woodListStr.add(new woodElem("Oak, white", 44, 62.0, 655));
        woodListStr.add(new woodElem("Oak, white", 46, 62.0, 716));
        woodListStr.add(new woodElem("Oak, white", 48, 62.0, 779));
        woodListStr.add(new woodElem("Oak, white", 50, 62.0, 845));
        woodListStr.add(new woodElem("Oak, white", 52, 62.0, 914));
        woodListStr.add(new woodElem("Oak, white", 54, 62.0, 986));
        woodListStr.add(new woodElem("Oak, white", 56, 62.0, 1060));
        woodListStr.add(new woodElem("Oak, white", 58, 62.0, 1138));
        woodListStr.add(new woodElem("Oak, white", 60, 62.0, 1217));
        woodListStr.add(new woodElem("Oak, white", 62, 62.0, 1300));
        woodListStr.add(new woodElem("Oak, white", 64, 62.0, 1385));
        woodListStr.add(new woodElem("Oak, white", 66, 62.0, 1473));
        woodListStr.add(new woodElem("Oak, white", 68, 62.0, 1564));
        woodListStr.add(new woodElem("Oak, white", 70, 62.0, 1657));
        woodListStr.add(new woodElem("Oak, white", 72, 62.0, 1753));
        woodListStr.add(new woodElem("Oak, white", 74, 62.0, 1852));
        woodListStr.add(new woodElem("Oak, white", 76, 62.0, 1953));
        woodListStr.add(new woodElem("Oak, white", 78, 62.0, 2057));
        woodListStr.add(new woodElem("Oak, white", 80, 62.0, 2164));
        // Osage orange at 62, with a trailing space in the name. At 48, 62 × 12.566 ≈ 779.1 is
        // stored as 779.
        woodListStr.add(new woodElem("Osage orange ", 10, 62.0, 34));
        woodListStr.add(new woodElem("Osage orange ", 12, 62.0, 49));
        woodListStr.add(new woodElem("Osage orange ", 14, 62.0, 66));
        woodListStr.add(new woodElem("Osage orange ", 16, 62.0, 87));
        woodListStr.add(new woodElem("Osage orange ", 18, 62.0, 110));
        woodListStr.add(new woodElem("Osage orange ", 20, 62.0, 135));
        woodListStr.add(new woodElem("Osage orange ", 22, 62.0, 164));
        woodListStr.add(new woodElem("Osage orange ", 24, 62.0, 195));
        woodListStr.add(new woodElem("Osage orange ", 26, 62.0, 229));
        woodListStr.add(new woodElem("Osage orange ", 28, 62.0, 265));
        woodListStr.add(new woodElem("Osage orange ", 30, 62.0, 304));
        woodListStr.add(new woodElem("Osage orange ", 32, 62.0, 346));
        woodListStr.add(new woodElem("Osage orange ", 34, 62.0, 391));
        woodListStr.add(new woodElem("Osage orange ", 36, 62.0, 438));
        woodListStr.add(new woodElem("Osage orange ", 38, 62.0, 488));
        woodListStr.add(new woodElem("Osage orange ", 40, 62.0, 541));
        woodListStr.add(new woodElem("Osage orange ", 42, 62.0, 597));
        woodListStr.add(new woodElem("Osage orange ", 44, 62.0, 655));
        woodListStr.add(new woodElem("Osage orange ", 46, 62.0, 716));
        woodListStr.add(new woodElem("Osage orange ", 48, 62.0, 779));
        woodListStr.add(new woodElem("Osage orange ", 50, 62.0, 845));
        woodListStr.add(new woodElem("Osage orange ", 52, 62.0, 914));
        woodListStr.add(new woodElem("Osage orange ", 54, 62.0, 986));
        woodListStr.add(new woodElem("Osage orange ", 56, 62.0, 1060));
        woodListStr.add(new woodElem("Osage orange ", 58, 62.0, 1138));
        woodListStr.add(new woodElem("Osage orange ", 60, 62.0, 1217));
        woodListStr.add(new woodElem("Osage orange ", 62, 62.0, 1300));
        woodListStr.add(new woodElem("Osage orange ", 64, 62.0, 1385));
        woodListStr.add(new woodElem("Osage orange ", 66, 62.0, 1473));
        woodListStr.add(new woodElem("Osage orange ", 68, 62.0, 1564));
        woodListStr.add(new woodElem("Osage orange ", 70, 62.0, 1657));
        woodListStr.add(new woodElem("Osage orange ", 72, 62.0, 1753));
        woodListStr.add(new woodElem("Osage orange ", 74, 62.0, 1852));
        woodListStr.add(new woodElem("Osage orange ", 76, 62.0, 1953));
        woodListStr.add(new woodElem("Osage orange ", 78, 62.0, 2057));
        woodListStr.add(new woodElem("Osage orange ", 80, 62.0, 2164));
        // Pecan at 61, with the same weights as honey locust. At 80, 61 × 34.907 ≈ 2129.3 is
        // stored as 2129.
        woodListStr.add(new woodElem("Pecan ", 10, 61.0, 33));
        woodListStr.add(new woodElem("Pecan ", 12, 61.0, 48));
        woodListStr.add(new woodElem("Pecan ", 14, 61.0, 65));
        woodListStr.add(new woodElem("Pecan ", 16, 61.0, 85));
        woodListStr.add(new woodElem("Pecan ", 18, 61.0, 108));
        woodListStr.add(new woodElem("Pecan ", 20, 61.0, 133));
        woodListStr.add(new woodElem("Pecan ", 22, 61.0, 161));
        woodListStr.add(new woodElem("Pecan ", 24, 61.0, 192));
        woodListStr.add(new woodElem("Pecan ", 26, 61.0, 225));
        woodListStr.add(new woodElem("Pecan ", 28, 61.0, 261));
        woodListStr.add(new woodElem("Pecan ", 30, 61.0, 299));
        woodListStr.add(new woodElem("Pecan ", 32, 61.0, 341));
        woodListStr.add(new woodElem("Pecan ", 34, 61.0, 385));
        woodListStr.add(new woodElem("Pecan ", 36, 61.0, 431));
        woodListStr.add(new woodElem("Pecan ", 38, 61.0, 480));
        woodListStr.add(new woodElem("Pecan ", 40, 61.0, 532));
        woodListStr.add(new woodElem("Pecan ", 42, 61.0, 587));
        woodListStr.add(new woodElem("Pecan ", 44, 61.0, 644));
        woodListStr.add(new woodElem("Pecan ", 46, 61.0, 704));
        woodListStr.add(new woodElem("Pecan ", 48, 61.0, 767));
        woodListStr.add(new woodElem("Pecan ", 50, 61.0, 832));
        woodListStr.add(new woodElem("Pecan ", 52, 61.0, 900));
        woodListStr.add(new woodElem("Pecan ", 54, 61.0, 970));
        woodListStr.add(new woodElem("Pecan ", 56, 61.0, 1043));
        woodListStr.add(new woodElem("Pecan ", 58, 61.0, 1119));
        woodListStr.add(new woodElem("Pecan ", 60, 61.0, 1198));
        woodListStr.add(new woodElem("Pecan ", 62, 61.0, 1279));
        woodListStr.add(new woodElem("Pecan ", 64, 61.0, 1363));
        woodListStr.add(new woodElem("Pecan ", 66, 61.0, 1449));
        woodListStr.add(new woodElem("Pecan ", 68, 61.0, 1538));
        woodListStr.add(new woodElem("Pecan ", 70, 61.0, 1630));
        woodListStr.add(new woodElem("Pecan ", 72, 61.0, 1725));
        woodListStr.add(new woodElem("Pecan ", 74, 61.0, 1822));
        woodListStr.add(new woodElem("Pecan ", 76, 61.0, 1922));
        woodListStr.add(new woodElem("Pecan ", 78, 61.0, 2024));
        woodListStr.add(new woodElem("Pecan ", 80, 61.0, 2129));
        // Persimmon at 63. At 12, 63 × π/4 ≈ 49.48 rounds down to the stored 49, showing that the
        // per-foot values are rounded to the nearest pound rather than up.
        woodListStr.add(new woodElem("Persimmon ", 10, 63.0, 34));
        woodListStr.add(new woodElem("Persimmon ", 12, 63.0, 49));
        woodListStr.add(new woodElem("Persimmon ", 14, 63.0, 67));
        woodListStr.add(new woodElem("Persimmon ", 16, 63.0, 88));
        woodListStr.add(new woodElem("Persimmon ", 18, 63.0, 111));
        woodListStr.add(new woodElem("Persimmon ", 20, 63.0, 137));
        woodListStr.add(new woodElem("Persimmon ", 22, 63.0, 166));
        woodListStr.add(new woodElem("Persimmon ", 24, 63.0, 198));
        woodListStr.add(new woodElem("Persimmon ", 26, 63.0, 232));
        woodListStr.add(new woodElem("Persimmon ", 28, 63.0, 269));
        woodListStr.add(new woodElem("Persimmon ", 30, 63.0, 309));
        woodListStr.add(new woodElem("Persimmon ", 32, 63.0, 352));
        woodListStr.add(new woodElem("Persimmon ", 34, 63.0, 397));
        woodListStr.add(new woodElem("Persimmon ", 36, 63.0, 445));
        woodListStr.add(new woodElem("Persimmon ", 38, 63.0, 496));
        woodListStr.add(new woodElem("Persimmon ", 40, 63.0, 550));
        woodListStr.add(new woodElem("Persimmon ", 42, 63.0, 606));
        woodListStr.add(new woodElem("Persimmon ", 44, 63.0, 665));
        woodListStr.add(new woodElem("Persimmon ", 46, 63.0, 727));
        woodListStr.add(new woodElem("Persimmon ", 48, 63.0, 792));
        woodListStr.add(new woodElem("Persimmon ", 50, 63.0, 859));
        woodListStr.add(new woodElem("Persimmon ", 52, 63.0, 929));
        woodListStr.add(new woodElem("Persimmon ", 54, 63.0, 1002));
        woodListStr.add(new woodElem("Persimmon ", 56, 63.0, 1078));
        woodListStr.add(new woodElem("Persimmon ", 58, 63.0, 1156));
        woodListStr.add(new woodElem("Persimmon ", 60, 63.0, 1237));
        woodListStr.add(new woodElem("Persimmon ", 62, 63.0, 1321));
        woodListStr.add(new woodElem("Persimmon ", 64, 63.0, 1407));
        woodListStr.add(new woodElem("Persimmon ", 66, 63.0, 1497));
        woodListStr.add(new woodElem("Persimmon ", 68, 63.0, 1589));
        woodListStr.add(new woodElem("Persimmon ", 70, 63.0, 1684));
        woodListStr.add(new woodElem("Persimmon ", 72, 63.0, 1781));
        woodListStr.add(new woodElem("Persimmon ", 74, 63.0, 1882));
        woodListStr.add(new woodElem("Persimmon ", 76, 63.0, 1985));
        woodListStr.add(new woodElem("Persimmon ", 78, 63.0, 2091));
        woodListStr.add(new woodElem("Persimmon ", 80, 63.0, 2199));
        // Loblolly pine at 53, rows 10 to 58 here; add2Array9 continues at 60. At 58, 53 × 18.348
        // ≈ 972.4 is stored as 972.
        woodListStr.add(new woodElem("Pine, loblolly", 10, 53.0, 29));
        woodListStr.add(new woodElem("Pine, loblolly", 12, 53.0, 42));
        woodListStr.add(new woodElem("Pine, loblolly", 14, 53.0, 57));
        woodListStr.add(new woodElem("Pine, loblolly", 16, 53.0, 74));
        woodListStr.add(new woodElem("Pine, loblolly", 18, 53.0, 94));
        woodListStr.add(new woodElem("Pine, loblolly", 20, 53.0, 116));
        woodListStr.add(new woodElem("Pine, loblolly", 22, 53.0, 140));
        woodListStr.add(new woodElem("Pine, loblolly", 24, 53.0, 167));
        woodListStr.add(new woodElem("Pine, loblolly", 26, 53.0, 195));
        woodListStr.add(new woodElem("Pine, loblolly", 28, 53.0, 227));
        woodListStr.add(new woodElem("Pine, loblolly", 30, 53.0, 260));
        woodListStr.add(new woodElem("Pine, loblolly", 32, 53.0, 296));
        woodListStr.add(new woodElem("Pine, loblolly", 34, 53.0, 334));
        woodListStr.add(new woodElem("Pine, loblolly", 36, 53.0, 375));
        woodListStr.add(new woodElem("Pine, loblolly", 38, 53.0, 417));
        woodListStr.add(new woodElem("Pine, loblolly", 40, 53.0, 463));
        woodListStr.add(new woodElem("Pine, loblolly", 42, 53.0, 510));
        woodListStr.add(new woodElem("Pine, loblolly", 44, 53.0, 560));
        woodListStr.add(new woodElem("Pine, loblolly", 46, 53.0, 612));
        woodListStr.add(new woodElem("Pine, loblolly", 48, 53.0, 666));
        woodListStr.add(new woodElem("Pine, loblolly", 50, 53.0, 723));
        woodListStr.add(new woodElem("Pine, loblolly", 52, 53.0, 782));
        woodListStr.add(new woodElem("Pine, loblolly", 54, 53.0, 843));
        woodListStr.add(new woodElem("Pine, loblolly", 56, 53.0, 907));
        woodListStr.add(new woodElem("Pine, loblolly", 58, 53.0, 972));

    }

	/**
	 * Ninth chunk: the rest of loblolly pine, then lodgepole, longleaf, ponderosa, slash, sugar
	 * and white pine, yellow poplar, coastal redwood, and sassafras up to 54.
	 */
	void add2Array9()
	{
		// Loblolly resumes at 60: 53 × 19.635 ≈ 1040.6, stored as 1041.
		woodListStr.add(new woodElem("Pine, loblolly", 60, 53., 1041.));
		woodListStr.add(new woodElem("Pine, loblolly", 62, 53., 1111.));
		woodListStr.add(new woodElem("Pine, loblolly", 64, 53., 1184.));
		woodListStr.add(new woodElem("Pine, loblolly", 66, 53., 1259.));
		woodListStr.add(new woodElem("Pine, loblolly", 68, 53., 1337.));
		woodListStr.add(new woodElem("Pine, loblolly", 70, 53., 1416.));
		woodListStr.add(new woodElem("Pine, loblolly", 72, 53., 1499.));
		woodListStr.add(new woodElem("Pine, loblolly", 74, 53., 1583.));
		woodListStr.add(new woodElem("Pine, loblolly", 76, 53., 1670.));
		woodListStr.add(new woodElem("Pine, loblolly", 78, 53., 1759.));
		woodListStr.add(new woodElem("Pine, loblolly", 80, 53., 1850.));
		// Lodgepole pine at 39, with the same weights as Douglas fir. At 20, 39 × 2.182 ≈ 85.1 is
		// stored as 85.
		woodListStr.add(new woodElem("Pine, lodgepole", 10, 39., 21.));
		woodListStr.add(new woodElem("Pine, lodgepole", 12, 39., 31.));
		woodListStr.add(new woodElem("Pine, lodgepole", 14, 39., 42.));
		woodListStr.add(new woodElem("Pine, lodgepole", 16, 39., 54.));
		woodListStr.add(new woodElem("Pine, lodgepole", 18, 39., 69.));
		woodListStr.add(new woodElem("Pine, lodgepole", 20, 39., 85.));
		woodListStr.add(new woodElem("Pine, lodgepole", 22, 39., 103.));
		woodListStr.add(new woodElem("Pine, lodgepole", 24, 39., 123.));
		woodListStr.add(new woodElem("Pine, lodgepole", 26, 39., 144.));
		woodListStr.add(new woodElem("Pine, lodgepole", 28, 39., 167.));
		woodListStr.add(new woodElem("Pine, lodgepole", 30, 39., 191.));
		woodListStr.add(new woodElem("Pine, lodgepole", 32, 39., 218.));
		woodListStr.add(new woodElem("Pine, lodgepole", 34, 39., 246.));
		woodListStr.add(new woodElem("Pine, lodgepole", 36, 39., 276.));
		woodListStr.add(new woodElem("Pine, lodgepole", 38, 39., 307.));
		woodListStr.add(new woodElem("Pine, lodgepole", 40, 39., 340.));
		woodListStr.add(new woodElem("Pine, lodgepole", 42, 39., 375.));
		woodListStr.add(new woodElem("Pine, lodgepole", 44, 39., 412.));
		woodListStr.add(new woodElem("Pine, lodgepole", 46, 39., 450.));
		woodListStr.add(new woodElem("Pine, lodgepole", 48, 39., 490.));
		woodListStr.add(new woodElem("Pine, lodgepole", 50, 39., 532.));
		woodListStr.add(new woodElem("Pine, lodgepole", 52, 39., 575.));
		woodListStr.add(new woodElem("Pine, lodgepole", 54, 39., 620.));
		woodListStr.add(new woodElem("Pine, lodgepole", 56, 39., 667.));
		woodListStr.add(new woodElem("Pine, lodgepole", 58, 39., 716.));
		woodListStr.add(new woodElem("Pine, lodgepole", 60, 39., 766.));
		woodListStr.add(new woodElem("Pine, lodgepole", 62, 39., 818.));
		woodListStr.add(new woodElem("Pine, lodgepole", 64, 39., 871.));
		woodListStr.add(new woodElem("Pine, lodgepole", 66, 39., 927.));
		woodListStr.add(new woodElem("Pine, lodgepole", 68, 39., 984.));
		woodListStr.add(new woodElem("Pine, lodgepole", 70, 39., 1042.));
		woodListStr.add(new woodElem("Pine, lodgepole", 72, 39., 1103.));
		woodListStr.add(new woodElem("Pine, lodgepole", 74, 39., 1165.));
		woodListStr.add(new woodElem("Pine, lodgepole", 76, 39., 1229.));
		woodListStr.add(new woodElem("Pine, lodgepole", 78, 39., 1294.));
		woodListStr.add(new woodElem("Pine, lodgepole", 80, 39., 1361.));
		// Longleaf pine at 55. At 60, 55 × 19.635 ≈ 1079.9 is stored as 1080.
		woodListStr.add(new woodElem("Pine, longleaf", 10, 55., 30.));
		woodListStr.add(new woodElem("Pine, longleaf", 12, 55., 43.));
		woodListStr.add(new woodElem("Pine, longleaf", 14, 55., 59.));
		woodListStr.add(new woodElem("Pine, longleaf", 16, 55., 77.));
		woodListStr.add(new woodElem("Pine, longleaf", 18, 55., 97.));
		woodListStr.add(new woodElem("Pine, longleaf", 20, 55., 120.));
		woodListStr.add(new woodElem("Pine, longleaf", 22, 55., 145.));
		woodListStr.add(new woodElem("Pine, longleaf", 24, 55., 173.));
		woodListStr.add(new woodElem("Pine, longleaf", 26, 55., 203.));
		woodListStr.add(new woodElem("Pine, longleaf", 28, 55., 235.));
		woodListStr.add(new woodElem("Pine, longleaf", 30, 55., 270.));
		woodListStr.add(new woodElem("Pine, longleaf", 32, 55., 307.));
		woodListStr.add(new woodElem("Pine, longleaf", 34, 55., 347.));
		woodListStr.add(new woodElem("Pine, longleaf", 36, 55., 389.));
		woodListStr.add(new woodElem("Pine, longleaf", 38, 55., 433.));
		woodListStr.add(new woodElem("Pine, longleaf", 40, 55., 480.));
		woodListStr.add(new woodElem("Pine, longleaf", 42, 55., 529.));
		woodListStr.add(new woodElem("Pine, longleaf", 44, 55., 581.));
		woodListStr.add(new woodElem("Pine, longleaf", 46, 55., 635.));
		woodListStr.add(new woodElem("Pine, longleaf", 48, 55., 691.));
		woodListStr.add(new woodElem("Pine, longleaf", 50, 55., 750.));
		woodListStr.add(new woodElem("Pine, longleaf", 52, 55., 811.));
		woodListStr.add(new woodElem("Pine, longleaf", 54, 55., 875.));
		woodListStr.add(new woodElem("Pine, longleaf", 56, 55., 941.));
		woodListStr.add(new woodElem("Pine, longleaf", 58, 55., 1009.));
		woodListStr.add(new woodElem("Pine, longleaf", 60, 55., 1080.));
		woodListStr.add(new woodElem("Pine, longleaf", 62, 55., 1153.));
		woodListStr.add(new woodElem("Pine, longleaf", 64, 55., 1229.));
		woodListStr.add(new woodElem("Pine, longleaf", 66, 55., 1307.));
		woodListStr.add(new woodElem("Pine, longleaf", 68, 55., 1387.));
		woodListStr.add(new woodElem("Pine, longleaf", 70, 55., 1470.));
		woodListStr.add(new woodElem("Pine, longleaf", 72, 55., 1555.));
		woodListStr.add(new woodElem("Pine, longleaf", 74, 55., 1643.));
		woodListStr.add(new woodElem("Pine, longleaf", 76, 55., 1733.));
		woodListStr.add(new woodElem("Pine, longleaf", 78, 55., 1825.));
		woodListStr.add(new woodElem("Pine, longleaf", 80, 55., 1920.));
		// Ponderosa pine at 46. At 36, 46 × 7.069 ≈ 325.2 is stored as 325.
		woodListStr.add(new woodElem("Pine, ponderosa", 10, 46., 25.));
		woodListStr.add(new woodElem("Pine, ponderosa", 12, 46., 36.));
		woodListStr.add(new woodElem("Pine, ponderosa", 14, 46., 49.));
		woodListStr.add(new woodElem("Pine, ponderosa", 16, 46., 64.));
		woodListStr.add(new woodElem("Pine, ponderosa", 18, 46., 81.));
		woodListStr.add(new woodElem("Pine, ponderosa", 20, 46., 100.));
		woodListStr.add(new woodElem("Pine, ponderosa", 22, 46., 121.));
		woodListStr.add(new woodElem("Pine, ponderosa", 24, 46., 145.));
		woodListStr.add(new woodElem("Pine, ponderosa", 26, 46., 170.));
		woodListStr.add(new woodElem("Pine, ponderosa", 28, 46., 197.));
		woodListStr.add(new woodElem("Pine, ponderosa", 30, 46., 226.));
		woodListStr.add(new woodElem("Pine, ponderosa", 32, 46., 257.));
		woodListStr.add(new woodElem("Pine, ponderosa", 34, 46., 290.));
		woodListStr.add(new woodElem("Pine, ponderosa", 36, 46., 325.));
		woodListStr.add(new woodElem("Pine, ponderosa", 38, 46., 362.));
		woodListStr.add(new woodElem("Pine, ponderosa", 40, 46., 401.));
		woodListStr.add(new woodElem("Pine, ponderosa", 42, 46., 443.));
		woodListStr.add(new woodElem("Pine, ponderosa", 44, 46., 486.));
		woodListStr.add(new woodElem("Pine, ponderosa", 46, 46., 531.));
		woodListStr.add(new woodElem("Pine, ponderosa", 48, 46., 578.));
		woodListStr.add(new woodElem("Pine, ponderosa", 50, 46., 627.));
		woodListStr.add(new woodElem("Pine, ponderosa", 52, 46., 678.));
		woodListStr.add(new woodElem("Pine, ponderosa", 54, 46., 732.));
		woodListStr.add(new woodElem("Pine, ponderosa", 56, 46., 787.));
		woodListStr.add(new woodElem("Pine, ponderosa", 58, 46., 844.));
		woodListStr.add(new woodElem("Pine, ponderosa", 60, 46., 903.));
		woodListStr.add(new woodElem("Pine, ponderosa", 62, 46., 964.));
		woodListStr.add(new woodElem("Pine, ponderosa", 64, 46., 1028.));
		woodListStr.add(new woodElem("Pine, ponderosa", 66, 46., 1093.));
		woodListStr.add(new woodElem("Pine, ponderosa", 68, 46., 1160.));
		woodListStr.add(new woodElem("Pine, ponderosa", 70, 46., 1229.));
		woodListStr.add(new woodElem("Pine, ponderosa", 72, 46., 1301.));
		woodListStr.add(new woodElem("Pine, ponderosa", 74, 46., 1374.));
		woodListStr.add(new woodElem("Pine, ponderosa", 76, 46., 1449.));
		woodListStr.add(new woodElem("Pine, ponderosa", 78, 46., 1526.));
		woodListStr.add(new woodElem("Pine, ponderosa", 80, 46., 1606.));
		// Slash pine at 58, with the same weights as black locust. At 72, 58 × 28.274 ≈ 1639.9 is
		// stored as 1640.
		woodListStr.add(new woodElem("Pine, slash", 10, 58., 32.));
		woodListStr.add(new woodElem("Pine, slash", 12, 58., 46.));
		woodListStr.add(new woodElem("Pine, slash", 14, 58., 62.));
		woodListStr.add(new woodElem("Pine, slash", 16, 58., 81.));
		woodListStr.add(new woodElem("Pine, slash", 18, 58., 102.));
		woodListStr.add(new woodElem("Pine, slash", 20, 58., 127.));
		woodListStr.add(new woodElem("Pine, slash", 22, 58., 153.));
		woodListStr.add(new woodElem("Pine, slash", 24, 58., 182.));
		woodListStr.add(new woodElem("Pine, slash", 26, 58., 214.));
		woodListStr.add(new woodElem("Pine, slash", 28, 58., 248.));
		woodListStr.add(new woodElem("Pine, slash", 30, 58., 285.));
		woodListStr.add(new woodElem("Pine, slash", 32, 58., 324.));
		woodListStr.add(new woodElem("Pine, slash", 34, 58., 366.));
		woodListStr.add(new woodElem("Pine, slash", 36, 58., 410.));
		woodListStr.add(new woodElem("Pine, slash", 38, 58., 457.));
		woodListStr.add(new woodElem("Pine, slash", 40, 58., 506.));
		woodListStr.add(new woodElem("Pine, slash", 42, 58., 558.));
		woodListStr.add(new woodElem("Pine, slash", 44, 58., 612.));
		woodListStr.add(new woodElem("Pine, slash", 46, 58., 669.));
		woodListStr.add(new woodElem("Pine, slash", 48, 58., 729.));
		woodListStr.add(new woodElem("Pine, slash", 50, 58., 791.));
		woodListStr.add(new woodElem("Pine, slash", 52, 58., 855.));
		woodListStr.add(new woodElem("Pine, slash", 54, 58., 922.));
		woodListStr.add(new woodElem("Pine, slash", 56, 58., 992.));
		woodListStr.add(new woodElem("Pine, slash", 58, 58., 1064.));
		woodListStr.add(new woodElem("Pine, slash", 60, 58., 1139.));
		woodListStr.add(new woodElem("Pine, slash", 62, 58., 1216.));
		woodListStr.add(new woodElem("Pine, slash", 64, 58., 1296.));
		woodListStr.add(new woodElem("Pine, slash", 66, 58., 1378.));
		woodListStr.add(new woodElem("Pine, slash", 68, 58., 1463.));
		woodListStr.add(new woodElem("Pine, slash", 70, 58., 1550.));
		woodListStr.add(new woodElem("Pine, slash", 72, 58., 1640.));
		woodListStr.add(new woodElem("Pine, slash", 74, 58., 1732.));
		woodListStr.add(new woodElem("Pine, slash", 76, 58., 1827.));
		woodListStr.add(new woodElem("Pine, slash", 78, 58., 1925.));
		woodListStr.add(new woodElem("Pine, slash", 80, 58., 2025.));
		// Sugar pine at 52. At 24, 52π ≈ 163.4 is stored as 163.
		woodListStr.add(new woodElem("Pine, sugar", 10, 52., 28.));
		woodListStr.add(new woodElem("Pine, sugar", 12, 52., 41.));
		woodListStr.add(new woodElem("Pine, sugar", 14, 52., 56.));
		woodListStr.add(new woodElem("Pine, sugar", 16, 52., 73.));
		woodListStr.add(new woodElem("Pine, sugar", 18, 52., 92.));
		woodListStr.add(new woodElem("Pine, sugar", 20, 52., 113.));
		woodListStr.add(new woodElem("Pine, sugar", 22, 52., 137.));
		woodListStr.add(new woodElem("Pine, sugar", 24, 52., 163.));
		woodListStr.add(new woodElem("Pine, sugar", 26, 52., 192.));
		woodListStr.add(new woodElem("Pine, sugar", 28, 52., 222.));
		woodListStr.add(new woodElem("Pine, sugar", 30, 52., 255.));
		woodListStr.add(new woodElem("Pine, sugar", 32, 52., 290.));
		woodListStr.add(new woodElem("Pine, sugar", 34, 52., 328.));
		woodListStr.add(new woodElem("Pine, sugar", 36, 52., 368.));
		woodListStr.add(new woodElem("Pine, sugar", 38, 52., 410.));
		woodListStr.add(new woodElem("Pine, sugar", 40, 52., 454.));
		woodListStr.add(new woodElem("Pine, sugar", 42, 52., 500.));
		woodListStr.add(new woodElem("Pine, sugar", 44, 52., 549.));
		woodListStr.add(new woodElem("Pine, sugar", 46, 52., 600.));
		woodListStr.add(new woodElem("Pine, sugar", 48, 52., 653.));
		woodListStr.add(new woodElem("Pine, sugar", 50, 52., 709.));
		woodListStr.add(new woodElem("Pine, sugar", 52, 52., 767.));
		woodListStr.add(new woodElem("Pine, sugar", 54, 52., 827.));
		woodListStr.add(new woodElem("Pine, sugar", 56, 52., 889.));
		woodListStr.add(new woodElem("Pine, sugar", 58, 52., 954.));
		woodListStr.add(new woodElem("Pine, sugar", 60, 52., 1021.));
		woodListStr.add(new woodElem("Pine, sugar", 62, 52., 1090.));
		woodListStr.add(new woodElem("Pine, sugar", 64, 52., 1162.));
		woodListStr.add(new woodElem("Pine, sugar", 66, 52., 1235.));
		woodListStr.add(new woodElem("Pine, sugar", 68, 52., 1311.));
		woodListStr.add(new woodElem("Pine, sugar", 70, 52., 1390.));
		woodListStr.add(new woodElem("Pine, sugar", 72, 52., 1470.));
		woodListStr.add(new woodElem("Pine, sugar", 74, 52., 1553.));
		woodListStr.add(new woodElem("Pine, sugar", 76, 52., 1638.));
		woodListStr.add(new woodElem("Pine, sugar", 78, 52., 1726.));
		woodListStr.add(new woodElem("Pine, sugar", 80, 52., 1815.));
		// White pine at 36. At 40, 36 × 8.727 ≈ 314.2 is stored as 314, so a 6-foot log shows
		// 1884.0.
		woodListStr.add(new woodElem("Pine, white", 10, 36., 20.));
		woodListStr.add(new woodElem("Pine, white", 12, 36., 28.));
		woodListStr.add(new woodElem("Pine, white", 14, 36., 38.));
		woodListStr.add(new woodElem("Pine, white", 16, 36., 50.));
		woodListStr.add(new woodElem("Pine, white", 18, 36., 64.));
		woodListStr.add(new woodElem("Pine, white", 20, 36., 79.));
		woodListStr.add(new woodElem("Pine, white", 22, 36., 95.));
		woodListStr.add(new woodElem("Pine, white", 24, 36., 113.));
		woodListStr.add(new woodElem("Pine, white", 26, 36., 133.));
		woodListStr.add(new woodElem("Pine, white", 28, 36., 154.));
		woodListStr.add(new woodElem("Pine, white", 30, 36., 177.));
		woodListStr.add(new woodElem("Pine, white", 32, 36., 201.));
		woodListStr.add(new woodElem("Pine, white", 34, 36., 227.));
		woodListStr.add(new woodElem("Pine, white", 36, 36., 254.));
		woodListStr.add(new woodElem("Pine, white", 38, 36., 284.));
		woodListStr.add(new woodElem("Pine, white", 40, 36., 314.));
		woodListStr.add(new woodElem("Pine, white", 42, 36., 346.));
		woodListStr.add(new woodElem("Pine, white", 44, 36., 380.));
		woodListStr.add(new woodElem("Pine, white", 46, 36., 415.));
		woodListStr.add(new woodElem("Pine, white", 48, 36., 452.));
		woodListStr.add(new woodElem("Pine, white", 50, 36., 491.));
		woodListStr.add(new woodElem("Pine, white", 52, 36., 531.));
		woodListStr.add(new woodElem("Pine, white", 54, 36., 573.));
		woodListStr.add(new woodElem("Pine, white", 56, 36., 616.));
		woodListStr.add(new woodElem("Pine, white", 58, 36., 661.));
		woodListStr.add(new woodElem("Pine, white", 60, 36., 707.));
		woodListStr.add(new woodElem("Pine, white", 62, 36., 755.));
		woodListStr.add(new woodElem("Pine, white", 64, 36., 804.));
		woodListStr.add(new woodElem("Pine, white", 66, 36., 855.));
		woodListStr.add(new woodElem("Pine, white", 68, 36., 908.));
		woodListStr.add(new woodElem("Pine, white", 70, 36., 962.));
		woodListStr.add(new woodElem("Pine, white", 72, 36., 1018.));
		woodListStr.add(new woodElem("Pine, white", 74, 36., 1075.));
		woodListStr.add(new woodElem("Pine, white", 76, 36., 1134.));
		woodListStr.add(new woodElem("Pine, white", 78, 36., 1195.));
		woodListStr.add(new woodElem("Pine, white", 80, 36., 1257.));
		// Yellow poplar at 38. At 50, 38 × 13.635 ≈ 518.1 is stored as 518.
		woodListStr.add(new woodElem("Poplar, yellow", 10, 38., 21.));
		woodListStr.add(new woodElem("Poplar, yellow", 12, 38., 30.));
		woodListStr.add(new woodElem("Poplar, yellow", 14, 38., 41.));
		woodListStr.add(new woodElem("Poplar, yellow", 16, 38., 53.));
		woodListStr.add(new woodElem("Poplar, yellow", 18, 38., 67.));
		woodListStr.add(new woodElem("Poplar, yellow", 20, 38., 83.));
		woodListStr.add(new woodElem("Poplar, yellow", 22, 38., 100.));
		woodListStr.add(new woodElem("Poplar, yellow", 24, 38., 119.));
		woodListStr.add(new woodElem("Poplar, yellow", 26, 38., 140.));
		woodListStr.add(new woodElem("Poplar, yellow", 28, 38., 162.));
		woodListStr.add(new woodElem("Poplar, yellow", 30, 38., 187.));
		woodListStr.add(new woodElem("Poplar, yellow", 32, 38., 212.));
		woodListStr.add(new woodElem("Poplar, yellow", 34, 38., 240.));
		woodListStr.add(new woodElem("Poplar, yellow", 36, 38., 269.));
		woodListStr.add(new woodElem("Poplar, yellow", 38, 38., 299.));
		woodListStr.add(new woodElem("Poplar, yellow", 40, 38., 332.));
		woodListStr.add(new woodElem("Poplar, yellow", 42, 38., 366.));
		woodListStr.add(new woodElem("Poplar, yellow", 44, 38., 401.));
		woodListStr.add(new woodElem("Poplar, yellow", 46, 38., 439.));
		woodListStr.add(new woodElem("Poplar, yellow", 48, 38., 478.));
		woodListStr.add(new woodElem("Poplar, yellow", 50, 38., 518.));
		woodListStr.add(new woodElem("Poplar, yellow", 52, 38., 560.));
		woodListStr.add(new woodElem("Poplar, yellow", 54, 38., 604.));
		woodListStr.add(new woodElem("Poplar, yellow", 56, 38., 650.));
		woodListStr.add(new woodElem("Poplar, yellow", 58, 38., 697.));
		woodListStr.add(new woodElem("Poplar, yellow", 60, 38., 746.));
		woodListStr.add(new woodElem("Poplar, yellow", 62, 38., 797.));
		woodListStr.add(new woodElem("Poplar, yellow", 64, 38., 849.));
		woodListStr.add(new woodElem("Poplar, yellow", 66, 38., 903.));
		woodListStr.add(new woodElem("Poplar, yellow", 68, 38., 958.));
		woodListStr.add(new woodElem("Poplar, yellow", 70, 38., 1016.));
		woodListStr.add(new woodElem("Poplar, yellow", 72, 38., 1074.));
		woodListStr.add(new woodElem("Poplar, yellow", 74, 38., 1135.));
		woodListStr.add(new woodElem("Poplar, yellow", 76, 38., 1197.));
		woodListStr.add(new woodElem("Poplar, yellow", 78, 38., 1261.));
		woodListStr.add(new woodElem("Poplar, yellow", 80, 38., 1326.));
		// Coastal redwood at 50. At 80, 50 × 34.907 ≈ 1745.3 is stored as 1745.
		woodListStr.add(new woodElem("Redwood, coastal", 10, 50., 27.));
		woodListStr.add(new woodElem("Redwood, coastal", 12, 50., 39.));
		woodListStr.add(new woodElem("Redwood, coastal", 14, 50., 53.));
		woodListStr.add(new woodElem("Redwood, coastal", 16, 50., 70.));
		woodListStr.add(new woodElem("Redwood, coastal", 18, 50., 88.));
		woodListStr.add(new woodElem("Redwood, coastal", 20, 50., 109.));
		woodListStr.add(new woodElem("Redwood, coastal", 22, 50., 132.));
		woodListStr.add(new woodElem("Redwood, coastal", 24, 50., 157.));
		woodListStr.add(new woodElem("Redwood, coastal", 26, 50., 184.));
		woodListStr.add(new woodElem("Redwood, coastal", 28, 50., 214.));
		woodListStr.add(new woodElem("Redwood, coastal", 30, 50., 245.));
		woodListStr.add(new woodElem("Redwood, coastal", 32, 50., 279.));
		woodListStr.add(new woodElem("Redwood, coastal", 34, 50., 315.));
		woodListStr.add(new woodElem("Redwood, coastal", 36, 50., 353.));
		woodListStr.add(new woodElem("Redwood, coastal", 38, 50., 394.));
		woodListStr.add(new woodElem("Redwood, coastal", 40, 50., 436.));
		woodListStr.add(new woodElem("Redwood, coastal", 42, 50., 481.));
		woodListStr.add(new woodElem("Redwood, coastal", 44, 50., 528.));
		woodListStr.add(new woodElem("Redwood, coastal", 46, 50., 577.));
		woodListStr.add(new woodElem("Redwood, coastal", 48, 50., 628.));
		woodListStr.add(new woodElem("Redwood, coastal", 50, 50., 682.));
		woodListStr.add(new woodElem("Redwood, coastal", 52, 50., 737.));
		woodListStr.add(new woodElem("Redwood, coastal", 54, 50., 795.));
		woodListStr.add(new woodElem("Redwood, coastal", 56, 50., 855.));
		woodListStr.add(new woodElem("Redwood, coastal", 58, 50., 917.));
		woodListStr.add(new woodElem("Redwood, coastal", 60, 50., 982.));
		woodListStr.add(new woodElem("Redwood, coastal", 62, 50., 1048.));
		woodListStr.add(new woodElem("Redwood, coastal", 64, 50., 1117.));
		woodListStr.add(new woodElem("Redwood, coastal", 66, 50., 1188.));
		woodListStr.add(new woodElem("Redwood, coastal", 68, 50., 1261.));
		woodListStr.add(new woodElem("Redwood, coastal", 70, 50., 1336.));
		woodListStr.add(new woodElem("Redwood, coastal", 72, 50., 1414.));
		woodListStr.add(new woodElem("Redwood, coastal", 74, 50., 1493.));
		woodListStr.add(new woodElem("Redwood, coastal", 76, 50., 1575.));
		woodListStr.add(new woodElem("Redwood, coastal", 78, 50., 1659.));
		woodListStr.add(new woodElem("Redwood, coastal", 80, 50., 1745.));
		// Sassafras at 44, rows 10 to 54 here; add2Array10 continues at 56. At 54 the area is π ×
		// 2.25² ≈ 15.904, and 44 × 15.904 ≈ 699.8 is stored as 700.
		woodListStr.add(new woodElem("Sassafras ", 10, 44., 24.));
		woodListStr.add(new woodElem("Sassafras ", 12, 44., 35.));
		woodListStr.add(new woodElem("Sassafras ", 14, 44., 47.));
		woodListStr.add(new woodElem("Sassafras ", 16, 44., 61.));
		woodListStr.add(new woodElem("Sassafras ", 18, 44., 78.));
		woodListStr.add(new woodElem("Sassafras ", 20, 44., 96.));
		woodListStr.add(new woodElem("Sassafras ", 22, 44., 116.));
		woodListStr.add(new woodElem("Sassafras ", 24, 44., 138.));
		woodListStr.add(new woodElem("Sassafras ", 26, 44., 162.));
		woodListStr.add(new woodElem("Sassafras ", 28, 44., 188.));
		woodListStr.add(new woodElem("Sassafras ", 30, 44., 216.));
		woodListStr.add(new woodElem("Sassafras ", 32, 44., 246.));
		woodListStr.add(new woodElem("Sassafras ", 34, 44., 277.));
		woodListStr.add(new woodElem("Sassafras ", 36, 44., 311.));
		woodListStr.add(new woodElem("Sassafras ", 38, 44., 347.));
		woodListStr.add(new woodElem("Sassafras ", 40, 44., 384.));
		woodListStr.add(new woodElem("Sassafras ", 42, 44., 423.));
		woodListStr.add(new woodElem("Sassafras ", 44, 44., 465.));
		woodListStr.add(new woodElem("Sassafras ", 46, 44., 508.));
		woodListStr.add(new woodElem("Sassafras ", 48, 44., 553.));
		woodListStr.add(new woodElem("Sassafras ", 50, 44., 600.));
		woodListStr.add(new woodElem("Sassafras ", 52, 44., 649.));
		woodListStr.add(new woodElem("Sassafras ", 54, 44., 700.));
	}

    /**
     * Last chunk: the rest of sassafras, then red and Sitka spruce, sweetgum, sycamore, tamarack,
     * black walnut and willow. It is the final add2Array call in onCreate, so willow is the last
     * species in the spinner.
     */
    void add2Array10(){
        // Sassafras resumes at 56: 44 × 17.104 ≈ 752.6, stored as 753.
        woodListStr.add(new woodElem("Sassafras ",56,44.0,753.0));
        woodListStr.add(new woodElem("Sassafras ",58,44.0,807.0));
        woodListStr.add(new woodElem("Sassafras ",60,44.0,864.0));
        woodListStr.add(new woodElem("Sassafras ",62,44.0,922.0));
        woodListStr.add(new woodElem("Sassafras ",64,44.0,983.0));
        woodListStr.add(new woodElem("Sassafras ",66,44.0,1045.0));
        woodListStr.add(new woodElem("Sassafras ",68,44.0,1110.0));
        woodListStr.add(new woodElem("Sassafras ",70,44.0,1176.0));
        woodListStr.add(new woodElem("Sassafras ",72,44.0,1244.0));
        woodListStr.add(new woodElem("Sassafras ",74,44.0,1314.0));
        woodListStr.add(new woodElem("Sassafras ",76,44.0,1386.0));
        woodListStr.add(new woodElem("Sassafras ",78,44.0,1460.0));
        woodListStr.add(new woodElem("Sassafras ",80,44.0,1536.0));
        // Red spruce at 34; the capital R is part of the key. At 30, 34 × 4.909 ≈ 166.9 is stored
        // as 167.
        woodListStr.add(new woodElem("Spruce, Red",10,34.0,19.0));
        woodListStr.add(new woodElem("Spruce, Red",12,34.0,27.0));
        woodListStr.add(new woodElem("Spruce, Red",14,34.0,36.0));
        woodListStr.add(new woodElem("Spruce, Red",16,34.0,47.0));
        woodListStr.add(new woodElem("Spruce, Red",18,34.0,60.0));
        woodListStr.add(new woodElem("Spruce, Red",20,34.0,74.0));
        woodListStr.add(new woodElem("Spruce, Red",22,34.0,90.0));
        woodListStr.add(new woodElem("Spruce, Red",24,34.0,107.0));
        woodListStr.add(new woodElem("Spruce, Red",26,34.0,125.0));
        woodListStr.add(new woodElem("Spruce, Red",28,34.0,145.0));
        woodListStr.add(new woodElem("Spruce, Red",30,34.0,167.0));
        woodListStr.add(new woodElem("Spruce, Red",32,34.0,190.0));
        woodListStr.add(new woodElem("Spruce, Red",34,34.0,214.0));
        woodListStr.add(new woodElem("Spruce, Red",36,34.0,240.0));
        woodListStr.add(new woodElem("Spruce, Red",38,34.0,268.0));
        woodListStr.add(new woodElem("Spruce, Red",40,34.0,297.0));
        woodListStr.add(new woodElem("Spruce, Red",42,34.0,327.0));
        woodListStr.add(new woodElem("Spruce, Red",44,34.0,359.0));
        woodListStr.add(new woodElem("Spruce, Red",46,34.0,392.0));
        woodListStr.add(new woodElem("Spruce, Red",48,34.0,427.0));
        woodListStr.add(new woodElem("Spruce, Red",50,34.0,464.0));
        woodListStr.add(new woodElem("Spruce, Red",52,34.0,501.0));
        woodListStr.add(new woodElem("Spruce, Red",54,34.0,541.0));
        woodListStr.add(new woodElem("Spruce, Red",56,34.0,582.0));
        woodListStr.add(new woodElem("Spruce, Red",58,34.0,624.0));
        woodListStr.add(new woodElem("Spruce, Red",60,34.0,668.0));
        woodListStr.add(new woodElem("Spruce, Red",62,34.0,713.0));
        woodListStr.add(new woodElem("Spruce, Red",64,34.0,760.0));
        woodListStr.add(new woodElem("Spruce, Red",66,34.0,808.0));
        woodListStr.add(new woodElem("Spruce, Red",68,34.0,857.0));
        woodListStr.add(new woodElem("Spruce, Red",70,34.0,909.0));
        woodListStr.add(new woodElem("Spruce, Red",72,34.0,961.0));
        woodListStr.add(new woodElem("Spruce, Red",74,34.0,1015.0));
        woodListStr.add(new woodElem("Spruce, Red",76,34.0,1071.0));
        woodListStr.add(new woodElem("Spruce, Red",78,34.0,1128.0));
        woodListStr.add(new woodElem("Spruce, Red",80,34.0,1187.0));
        // Sitka spruce at 32. At 40, 32 × 8.727 ≈ 279.3 is stored as 279.
        woodListStr.add(new woodElem("Spruce, sitka",10,32.0,17.0));
        woodListStr.add(new woodElem("Spruce, sitka",12,32.0,25.0));
        woodListStr.add(new woodElem("Spruce, sitka",14,32.0,34.0));
        woodListStr.add(new woodElem("Spruce, sitka",16,32.0,45.0));
        woodListStr.add(new woodElem("Spruce, sitka",18,32.0,57.0));
        woodListStr.add(new woodElem("Spruce, sitka",20,32.0,70.0));
        woodListStr.add(new woodElem("Spruce, sitka",22,32.0,84.0));
        woodListStr.add(new woodElem("Spruce, sitka",24,32.0,101.0));
        woodListStr.add(new woodElem("Spruce, sitka",26,32.0,118.0));
        woodListStr.add(new woodElem("Spruce, sitka",28,32.0,137.0));
        woodListStr.add(new woodElem("Spruce, sitka",30,32.0,157.0));
        woodListStr.add(new woodElem("Spruce, sitka",32,32.0,179.0));
        woodListStr.add(new woodElem("Spruce, sitka",34,32.0,202.0));
        woodListStr.add(new woodElem("Spruce, sitka",36,32.0,226.0));
        woodListStr.add(new woodElem("Spruce, sitka",38,32.0,252.0));
        woodListStr.add(new woodElem("Spruce, sitka",40,32.0,279.0));
        woodListStr.add(new woodElem("Spruce, sitka",42,32.0,308.0));
        woodListStr.add(new woodElem("Spruce, sitka",44,32.0,338.0));
        woodListStr.add(new woodElem("Spruce, sitka",46,32.0,369.0));
        woodListStr.add(new woodElem("Spruce, sitka",48,32.0,402.0));
        woodListStr.add(new woodElem("Spruce, sitka",50,32.0,436.0));
        woodListStr.add(new woodElem("Spruce, sitka",52,32.0,472.0));
        woodListStr.add(new woodElem("Spruce, sitka",54,32.0,509.0));
        woodListStr.add(new woodElem("Spruce, sitka",56,32.0,547.0));
        woodListStr.add(new woodElem("Spruce, sitka",58,32.0,587.0));
        woodListStr.add(new woodElem("Spruce, sitka",60,32.0,628.0));
        woodListStr.add(new woodElem("Spruce, sitka",62,32.0,671.0));
        woodListStr.add(new woodElem("Spruce, sitka",64,32.0,715.0));
        woodListStr.add(new woodElem("Spruce, sitka",66,32.0,760.0));
        woodListStr.add(new woodElem("Spruce, sitka",68,32.0,807.0));
        woodListStr.add(new woodElem("Spruce, sitka",70,32.0,855.0));
        woodListStr.add(new woodElem("Spruce, sitka",72,32.0,905.0));
        woodListStr.add(new woodElem("Spruce, sitka",74,32.0,956.0));
        woodListStr.add(new woodElem("Spruce, sitka",76,32.0,1008.0));
        woodListStr.add(new woodElem("Spruce, sitka",78,32.0,1062.0));
        woodListStr.add(new woodElem("Spruce, sitka",80,32.0,1117.0));
        // Sweetgum at 55. At 20, 55 × 2.182 ≈ 120.0 is stored as 120.
        woodListStr.add(new woodElem("Sweetgum ",10,55.0,30.0));
        woodListStr.add(new woodElem("Sweetgum ",12,55.0,43.0));
        woodListStr.add(new woodElem("Sweetgum ",14,55.0,59.0));
        woodListStr.add(new woodElem("Sweetgum ",16,55.0,77.0));
        woodListStr.add(new woodElem("Sweetgum ",18,55.0,97.0));
        woodListStr.add(new woodElem("Sweetgum ",20,55.0,120.0));
        woodListStr.add(new woodElem("Sweetgum ",22,55.0,145.0));
        woodListStr.add(new woodElem("Sweetgum ",24,55.0,173.0));
        woodListStr.add(new woodElem("Sweetgum ",26,55.0,203.0));
        woodListStr.add(new woodElem("Sweetgum ",28,55.0,235.0));
        woodListStr.add(new woodElem("Sweetgum ",30,55.0,270.0));
        woodListStr.add(new woodElem("Sweetgum ",32,55.0,307.0));
        woodListStr.add(new woodElem("Sweetgum ",34,55.0,347.0));
        woodListStr.add(new woodElem("Sweetgum ",36,55.0,389.0));
        woodListStr.add(new woodElem("Sweetgum ",38,55.0,433.0));
        woodListStr.add(new woodElem("Sweetgum ",40,55.0,480.0));
        woodListStr.add(new woodElem("Sweetgum ",42,55.0,529.0));
        woodListStr.add(new woodElem("Sweetgum ",44,55.0,581.0));
        woodListStr.add(new woodElem("Sweetgum ",46,55.0,635.0));
        woodListStr.add(new woodElem("Sweetgum ",48,55.0,691.0));
        woodListStr.add(new woodElem("Sweetgum ",50,55.0,750.0));
        woodListStr.add(new woodElem("Sweetgum ",52,55.0,811.0));
        woodListStr.add(new woodElem("Sweetgum ",54,55.0,875.0));
        woodListStr.add(new woodElem("Sweetgum ",56,55.0,941.0));
        woodListStr.add(new woodElem("Sweetgum ",58,55.0,1009.0));
        woodListStr.add(new woodElem("Sweetgum ",60,55.0,1080.0));
        woodListStr.add(new woodElem("Sweetgum ",62,55.0,1153.0));
        woodListStr.add(new woodElem("Sweetgum ",64,55.0,1229.0));
        woodListStr.add(new woodElem("Sweetgum ",66,55.0,1307.0));
        woodListStr.add(new woodElem("Sweetgum ",68,55.0,1387.0));
        woodListStr.add(new woodElem("Sweetgum ",70,55.0,1470.0));
        woodListStr.add(new woodElem("Sweetgum ",72,55.0,1555.0));
        woodListStr.add(new woodElem("Sweetgum ",74,55.0,1643.0));
        woodListStr.add(new woodElem("Sweetgum ",76,55.0,1733.0));
        woodListStr.add(new woodElem("Sweetgum ",78,55.0,1825.0));
        woodListStr.add(new woodElem("Sweetgum ",80,55.0,1920.0));
        // Sycamore at 52. At 48, 52 × 12.566 ≈ 653.5 is stored as 653.
        woodListStr.add(new woodElem("Sycamore ",10,52.0,28.0));
        woodListStr.add(new woodElem("Sycamore ",12,52.0,41.0));
        woodListStr.add(new woodElem("Sycamore ",14,52.0,56.0));
        woodListStr.add(new woodElem("Sycamore ",16,52.0,73.0));
        woodListStr.add(new woodElem("Sycamore ",18,52.0,92.0));
        woodListStr.add(new woodElem("Sycamore ",20,52.0,113.0));
        woodListStr.add(new woodElem("Sycamore ",22,52.0,137.0));
        woodListStr.add(new woodElem("Sycamore ",24,52.0,163.0));
        woodListStr.add(new woodElem("Sycamore ",26,52.0,192.0));
        woodListStr.add(new woodElem("Sycamore ",28,52.0,222.0));
        woodListStr.add(new woodElem("Sycamore ",30,52.0,255.0));
        woodListStr.add(new woodElem("Sycamore ",32,52.0,290.0));
        woodListStr.add(new woodElem("Sycamore ",34,52.0,328.0));
        woodListStr.add(new woodElem("Sycamore ",36,52.0,368.0));
        woodListStr.add(new woodElem("Sycamore ",38,52.0,410.0));
        woodListStr.add(new woodElem("Sycamore ",40,52.0,454.0));
        woodListStr.add(new woodElem("Sycamore ",42,52.0,500.0));
        woodListStr.add(new woodElem("Sycamore ",44,52.0,549.0));
        woodListStr.add(new woodElem("Sycamore ",46,52.0,600.0));
        woodListStr.add(new woodElem("Sycamore ",48,52.0,653.0));
        woodListStr.add(new woodElem("Sycamore ",50,52.0,709.0));
        woodListStr.add(new woodElem("Sycamore ",52,52.0,767.0));
        woodListStr.add(new woodElem("Sycamore ",54,52.0,827.0));
        woodListStr.add(new woodElem("Sycamore ",56,52.0,889.0));
        woodListStr.add(new woodElem("Sycamore ",58,52.0,954.0));
        woodListStr.add(new woodElem("Sycamore ",60,52.0,1021.0));
        woodListStr.add(new woodElem("Sycamore ",62,52.0,1090.0));
        woodListStr.add(new woodElem("Sycamore ",64,52.0,1162.0));
        woodListStr.add(new woodElem("Sycamore ",66,52.0,1235.0));
        woodListStr.add(new woodElem("Sycamore ",68,52.0,1311.0));
        woodListStr.add(new woodElem("Sycamore ",70,52.0,1390.0));
        woodListStr.add(new woodElem("Sycamore ",72,52.0,1470.0));
        woodListStr.add(new woodElem("Sycamore ",74,52.0,1553.0));
        woodListStr.add(new woodElem("Sycamore ",76,52.0,1638.0));
        woodListStr.add(new woodElem("Sycamore ",78,52.0,1726.0));
        woodListStr.add(new woodElem("Sycamore ",80,52.0,1815.0));
        // Tamarack at 47. At 36, 47 × 7.069 ≈ 332.2 is stored as 332.
        woodListStr.add(new woodElem("Tamarack ",10,47.0,26.0));
        woodListStr.add(new woodElem("Tamarack ",12,47.0,37.0));
        woodListStr.add(new woodElem("Tamarack ",14,47.0,50.0));
        woodListStr.add(new woodElem("Tamarack ",16,47.0,66.0));
        woodListStr.add(new woodElem("Tamarack ",18,47.0,83.0));
        woodListStr.add(new woodElem("Tamarack ",20,47.0,103.0));
        woodListStr.add(new woodElem("Tamarack ",22,47.0,124.0));
        woodListStr.add(new woodElem("Tamarack ",24,47.0,148.0));
        woodListStr.add(new woodElem("Tamarack ",26,47.0,173.0));
        woodListStr.add(new woodElem("Tamarack ",28,47.0,201.0));
        woodListStr.add(new woodElem("Tamarack ",30,47.0,231.0));
        woodListStr.add(new woodElem("Tamarack ",32,47.0,262.0));
        woodListStr.add(new woodElem("Tamarack ",34,47.0,296.0));
        woodListStr.add(new woodElem("Tamarack ",36,47.0,332.0));
        woodListStr.add(new woodElem("Tamarack ",38,47.0,370.0));
        woodListStr.add(new woodElem("Tamarack ",40,47.0,410.0));
        woodListStr.add(new woodElem("Tamarack ",42,47.0,452.0));
        woodListStr.add(new woodElem("Tamarack ",44,47.0,496.0));
        woodListStr.add(new woodElem("Tamarack ",46,47.0,542.0));
        woodListStr.add(new woodElem("Tamarack ",48,47.0,591.0));
        woodListStr.add(new woodElem("Tamarack ",50,47.0,641.0));
        woodListStr.add(new woodElem("Tamarack ",52,47.0,693.0));
        woodListStr.add(new woodElem("Tamarack ",54,47.0,748.0));
        woodListStr.add(new woodElem("Tamarack ",56,47.0,804.0));
        woodListStr.add(new woodElem("Tamarack ",58,47.0,862.0));
        woodListStr.add(new woodElem("Tamarack ",60,47.0,923.0));
        woodListStr.add(new woodElem("Tamarack ",62,47.0,985.0));
        woodListStr.add(new woodElem("Tamarack ",64,47.0,1050.0));
        woodListStr.add(new woodElem("Tamarack ",66,47.0,1117.0));
        woodListStr.add(new woodElem("Tamarack ",68,47.0,1185.0));
        woodListStr.add(new woodElem("Tamarack ",70,47.0,1256.0));
        woodListStr.add(new woodElem("Tamarack ",72,47.0,1329.0));
        woodListStr.add(new woodElem("Tamarack ",74,47.0,1404.0));
        woodListStr.add(new woodElem("Tamarack ",76,47.0,1481.0));
        woodListStr.add(new woodElem("Tamarack ",78,47.0,1560.0));
        woodListStr.add(new woodElem("Tamarack ",80,47.0,1641.0));
        // Black walnut at 58. At 60, 58 × 19.635 ≈ 1138.8 is stored as 1139.
        woodListStr.add(new woodElem("Walnut, black",10,58.0,32.0));
        woodListStr.add(new woodElem("Walnut, black",12,58.0,46.0));
        woodListStr.add(new woodElem("Walnut, black",14,58.0,62.0));
        woodListStr.add(new woodElem("Walnut, black",16,58.0,81.0));
        woodListStr.add(new woodElem("Walnut, black",18,58.0,102.0));
        woodListStr.add(new woodElem("Walnut, black",20,58.0,127.0));
        woodListStr.add(new woodElem("Walnut, black",22,58.0,153.0));
        woodListStr.add(new woodElem("Walnut, black",24,58.0,182.0));
        woodListStr.add(new woodElem("Walnut, black",26,58.0,214.0));
        woodListStr.add(new woodElem("Walnut, black",28,58.0,248.0));
        woodListStr.add(new woodElem("Walnut, black",30,58.0,285.0));
        woodListStr.add(new woodElem("Walnut, black",32,58.0,324.0));
        woodListStr.add(new woodElem("Walnut, black",34,58.0,366.0));
        woodListStr.add(new woodElem("Walnut, black",36,58.0,410.0));
        woodListStr.add(new woodElem("Walnut, black",38,58.0,457.0));
        woodListStr.add(new woodElem("Walnut, black",40,58.0,506.0));
        woodListStr.add(new woodElem("Walnut, black",42,58.0,558.0));
        woodListStr.add(new woodElem("Walnut, black",44,58.0,612.0));
        woodListStr.add(new woodElem("Walnut, black",46,58.0,669.0));
        woodListStr.add(new woodElem("Walnut, black",48,58.0,729.0));
        woodListStr.add(new woodElem("Walnut, black",50,58.0,791.0));
        woodListStr.add(new woodElem("Walnut, black",52,58.0,855.0));
        woodListStr.add(new woodElem("Walnut, black",54,58.0,922.0));
        woodListStr.add(new woodElem("Walnut, black",56,58.0,992.0));
        woodListStr.add(new woodElem("Walnut, black",58,58.0,1064.0));
        woodListStr.add(new woodElem("Walnut, black",60,58.0,1139.0));
        woodListStr.add(new woodElem("Walnut, black",62,58.0,1216.0));
        woodListStr.add(new woodElem("Walnut, black",64,58.0,1296.0));
        woodListStr.add(new woodElem("Walnut, black",66,58.0,1378.0));
        woodListStr.add(new woodElem("Walnut, black",68,58.0,1463.0));
        woodListStr.add(new woodElem("Walnut, black",70,58.0,1550.0));
        woodListStr.add(new woodElem("Walnut, black",72,58.0,1640.0));
        woodListStr.add(new woodElem("Walnut, black",74,58.0,1732.0));
        woodListStr.add(new woodElem("Walnut, black",76,58.0,1827.0));
        woodListStr.add(new woodElem("Walnut, black",78,58.0,1925.0));
        woodListStr.add(new woodElem("Walnut, black",80,58.0,2025.0));
        // Willow at 32, with a trailing space in the name. At 10, 32 × 0.5454 ≈ 17.5 is stored as
        // 17, and a 12.5-foot length then shows 212.5.
        woodListStr.add(new woodElem("Willow ",10,32.0,17.0));
        woodListStr.add(new woodElem("Willow ",12,32.0,25.0));
        woodListStr.add(new woodElem("Willow ",14,32.0,34.0));
        woodListStr.add(new woodElem("Willow ",16,32.0,45.0));
        woodListStr.add(new woodElem("Willow ",18,32.0,57.0));
        woodListStr.add(new woodElem("Willow ",20,32.0,70.0));
        woodListStr.add(new woodElem("Willow ",22,32.0,84.0));
        woodListStr.add(new woodElem("Willow ",24,32.0,101.0));
        woodListStr.add(new woodElem("Willow ",26,32.0,118.0));
        woodListStr.add(new woodElem("Willow ",28,32.0,137.0));
        woodListStr.add(new woodElem("Willow ",30,32.0,157.0));
        woodListStr.add(new woodElem("Willow ",32,32.0,179.0));
        woodListStr.add(new woodElem("Willow ",34,32.0,202.0));
        woodListStr.add(new woodElem("Willow ",36,32.0,226.0));
        woodListStr.add(new woodElem("Willow ",38,32.0,252.0));
        woodListStr.add(new woodElem("Willow ",40,32.0,279.0));
        woodListStr.add(new woodElem("Willow ",42,32.0,308.0));
        woodListStr.add(new woodElem("Willow ",44,32.0,338.0));
        woodListStr.add(new woodElem("Willow ",46,32.0,369.0));
        woodListStr.add(new woodElem("Willow ",48,32.0,402.0));
        woodListStr.add(new woodElem("Willow ",50,32.0,436.0));
        woodListStr.add(new woodElem("Willow ",52,32.0,472.0));
        woodListStr.add(new woodElem("Willow ",54,32.0,509.0));
        woodListStr.add(new woodElem("Willow ",56,32.0,547.0));
        woodListStr.add(new woodElem("Willow ",58,32.0,587.0));
        woodListStr.add(new woodElem("Willow ",60,32.0,628.0));
        woodListStr.add(new woodElem("Willow ",62,32.0,671.0));
        woodListStr.add(new woodElem("Willow ",64,32.0,715.0));
        woodListStr.add(new woodElem("Willow ",66,32.0,760.0));
        woodListStr.add(new woodElem("Willow ",68,32.0,807.0));
        woodListStr.add(new woodElem("Willow ",70,32.0,855.0));
        woodListStr.add(new woodElem("Willow ",72,32.0,905.0));
        woodListStr.add(new woodElem("Willow ",74,32.0,956.0));
        woodListStr.add(new woodElem("Willow ",76,32.0,1008.0));
        woodListStr.add(new woodElem("Willow ",78,32.0,1062.0));
        // Willow's 80 row is the final entry of the table.
        woodListStr.add(new woodElem("Willow ",80,32.0,1117.0));

    }



/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// Android requires the superclass onCreate call before the activity goes on with its own
		// setup.
		super.onCreate(savedInstanceState);
		// Inflates the greenlog layout; this must come before the findViewById calls below, which
		// would otherwise return null.
		setContentView(R.layout.greenlog);

		// Keeps a reference to the activity as its own Context.
		context = this;
		// A new, empty list each time onCreate runs, so recreating the activity rebuilds the table
		// from scratch rather than appending a second copy through the add2Array methods.
		woodListStr = new ArrayList<woodElem >();
		// Fills the table in ten steps. The call order is the species order in the spinner, and it
		// keeps each species split across two methods (red gum, horsechestnut, black oak, post
		// oak, loblolly pine, sassafras) in one unbroken run.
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
		
		// Builds the species list by walking the table once and adding a name whenever it differs
		// from the previous row's name, which collapses each run of rows into one entry. For
		// example the 36 "Alder, red" rows add one entry, and the first "Apple " row adds the
		// next.
		woodlist = new ArrayList<String >();
		String lastval = "";
		Iterator i1 = woodListStr.iterator();
		while(i1.hasNext())
		{
			// The Iterator is raw, so each element comes back as Object and has to be cast to
			// woodElem.
			woodElem melem1 = (woodElem)i1.next();
			// compareTo returns 0 only for identical strings, so a name differing in case or
			// trailing space from the row before counts as a new species.
			if(melem1.wood.compareTo(lastval) != 0)
			{
				lastval = melem1.wood;
				woodlist.add(melem1.wood);
			}
		}
		// Diameter choices 10 to 80 in steps of 2, 36 in all, in the same order as the rows of
		// each species block. A string with no matching row in the table would leave the outputs
		// unchanged on lookup.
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
		// 80 is the last and largest choice, matching the largest diameter in the table rows.
		s="80";
		diameterlist.add(s);

		// Looks up the three text fields in the greenlog layout; the ids must exist there, or the
		// setEnabled calls below throw NullPointerException.
		cflbfld = (EditText) findViewById(R.id.cflb);
		oneftfld = (EditText) findViewById(R.id.oneft);
		loglenfld = (EditText) findViewById(R.id.length);

		// The two result fields are disabled and not clickable so the user cannot type into them;
		// the handlers still set their text.
		cflbfld.setEnabled(false);
		cflbfld.setClickable(false);
		oneftfld.setEnabled(false);
		oneftfld.setClickable(false);
		
		// Species spinner; its listener is attached before its adapter is set.
		spin =(Spinner)findViewById(R.id.species);
		spin.setOnItemSelectedListener(new SpeciesSelectedListener());

		// Shows woodlist in the closed spinner through the simple_list_item_1 layout resource.
		woodaa = new ArrayAdapter<String>(this,R.layout.simple_list_item_1,woodlist);
		// Sets the layout used for each row of the open drop-down.
		woodaa.setDropDownViewResource(R.layout.simple_dropdown_item_1line);
		// Once the adapter is set, the spinner's selection is position 0. If Android reports that
		// selection to the listener, convert runs while the length field may still be empty and
		// only shows the "must be set" toast.
		spin.setAdapter(woodaa);

		// Diameter spinner, wired the same way as the species spinner but calling convert2.
		dspin =(Spinner)findViewById(R.id.diameter);
		dspin.setOnItemSelectedListener(new DiameterSelectedListener());
		// Shows diameterlist with the same item and drop-down layouts as the species spinner.
		diameteraa = new ArrayAdapter<String>(this,R.layout.simple_list_item_1,diameterlist);
		diameteraa.setDropDownViewResource(R.layout.simple_dropdown_item_1line);
		dspin.setAdapter(diameteraa);


		// Attaches the length watcher last, so each later edit of the field recalculates through
		// update with the current spinner choices.
		loglenfld.addTextChangedListener(new LogLengthWatcher());
	}

	/**
	 * Passes species spinner selections on to convert.
	 */
	class SpeciesSelectedListener implements AdapterView.OnItemSelectedListener  
	{
		public void onItemSelected(AdapterView<?> adapterView, View arg1, int position, long arg3) 
		{
			// position is the chosen index in woodlist.
			convert(position);	
		}

		/**
		 * With no selection there is nothing to recalculate; the outputs keep their last values.
		 */
		public void onNothingSelected(AdapterView<?> adapterView) {    	
		}

	}


	/**
	 * Recalculates after a species pick. If the species position differs from the last one handled
	 * and the length field holds a number, it finds the row for the chosen species and current
	 * diameter and writes its weight per cubic foot and length × weight of one foot. A blank
	 * length only shows a toast; a non-numeric one shows a toast and returns. Example: "Beech " at
	 * 16 with length 8.5 shows 54.0 and 637.5.
	 */
	public void convert(int position)
	{
		// Both spinner positions are read afresh here instead of trusted from earlier calls, since
		// the other spinner or update may have run in between.
		wood_pos = spin.getSelectedItemPosition();
		d_pos = dspin.getSelectedItemPosition();
		// Skips the work when the same species position is reported again; length edits are
		// handled separately by update, which has no such check.
		if(wood_pos != cur_wood_pos)
		{
			// The field's raw text; only a fully empty string counts as not set here, so a field
			// of spaces goes on to parsing and fails there.
			String l_str = loglenfld.getText().toString();
			if(!l_str.equals("")) {
				double length;
				try {
					// Double.valueOf takes decimal and exponent forms after trimming, so " 12.5 "
					// gives 12.5 and "1e2" gives 100.0; negative values also parse and produce
					// negative weights.
					length  = Double.valueOf(l_str.trim());
				} catch (NumberFormatException e) {
					// A non-numeric length stops here with a toast, leaving the outputs and
					// cur_wood_pos as they were.
					Toast.makeText(this,   "Log Length value must be a number!", Toast.LENGTH_SHORT).show();
					return;
				}
				String cwood = "";
				int diameter;
				// When called from the species listener, position equals the spinner's selected
				// index, so it indexes woodlist directly.
				cwood = woodlist.get(position);
				// -1 is the spinner's value for no selection; the first diameter, 10, is used
				// then.
				if(d_pos == -1)
				{
					diameter = Integer.valueOf(diameterlist.get(0));	
				}	
				else
				{
					diameter = Integer.valueOf(diameterlist.get(d_pos));
				}
				// Linear scan of the whole table, testing diameter first and the species string
				// second; the first match wins and the loop stops there. With no match nothing is
				// written and the old outputs stay.
				for(int i=0;i<woodListStr.size();i++)
				{
					if((woodListStr.get(i).diameter == diameter) && (woodListStr.get(i).wood.compareTo(cwood) == 0))
					{
						double tlength =0;
						// Total weight is the length times the stored weight of one foot,
						// unrounded: 8.5 × 75 = 637.5.
						tlength = length*woodListStr.get(i).w_lb_onefoot;
						// The cubic-foot figure comes straight from the row, so it does not depend
						// on the length or the diameter.
						cflbfld.setText(String.valueOf(woodListStr.get(i).w_cuft));
						// String.valueOf on a double gives forms like "637.5"; totals of 10
						// million or more switch to exponent form, e.g. 5000 × 2653 shows as
						// "1.3265E7".
						oneftfld.setText(String.valueOf(tlength));
						break;
					}
				}
				// Recorded even when no row matched, so picking the same species again does
				// nothing in convert until another species has been picked.
				cur_wood_pos = spin.getSelectedItemPosition();
			} else
			{
				// A blank length gives only this toast; cur_wood_pos stays as it was, so the
				// species is handled once a length is entered and a selection is reported again.
				Toast.makeText(this,   "Log Length value must be set!", Toast.LENGTH_SHORT).show();
			}
		}
	}	

	/**
	 * Mirror of convert for the diameter spinner: position picks the diameter string, the species
	 * comes from the species spinner (the first species when none is selected), and cur_d_pos
	 * suppresses repeats of the same diameter position. Example: with "Cedar, western red"
	 * selected and a 10-foot length, choosing 48 shows 28.0 and 3520.0.
	 */
	public void convert2(int position)
	{
		// Re-reads both positions; d_pos decides whether this is a new diameter.
		d_pos = dspin.getSelectedItemPosition();
		wood_pos = spin.getSelectedItemPosition();
		// A repeated report of the same diameter position returns without touching the outputs.
		if(d_pos != cur_d_pos)
		{

			String l_str = loglenfld.getText().toString();
			if(!l_str.equals("")) {
				double length;
				try {
					length  = Double.valueOf(l_str.trim());
				} catch (NumberFormatException e) {
					Toast.makeText(this,   "Log Length value must be a number!", Toast.LENGTH_SHORT).show();
					return;
				}
				String cwood = "";
				int diameter;
				// The chosen string, such as "48", parsed to the int compared with
				// woodElem.diameter.
				diameter = Integer.valueOf(diameterlist.get(position));
				// -1 means no species is selected; the first woodlist entry, "Alder, red", is used
				// then.
				if(wood_pos == -1)
				{
					cwood = woodlist.get(0);
				}	
				else
				{
					cwood = woodlist.get(wood_pos);
				}
				// Same first-match scan as in convert, so both selection handlers and update pick
				// the same row for a given species and diameter.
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
				// Stored after any parsable length, matched or not, just as cur_wood_pos is in
				// convert.
				cur_d_pos = dspin.getSelectedItemPosition();

			} else
			{
				// Blank length: toast only, with cur_d_pos left unchanged.
				Toast.makeText(this,   "Log Length value must be set!", Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * Empty handler required by View.OnClickListener; a click sent here has no effect.
	 */
	public void onClick(View arg0) 
	{

	}

	/**
	 * Recalculates after every change to the length field's text.
	 */
	class LogLengthWatcher implements TextWatcher 
	{
		/**
		 * Runs once the edit has been applied, so update reads the new text from loglenfld.
		 */
		public void afterTextChanged(Editable s) 
		{
			// Only loglenfld carries this watcher, so the setText calls update makes on the two
			// result fields cannot trigger it again.
			update();
		}

		/**
		 * The before- and during-change callbacks are left empty; all work waits for
		 * afterTextChanged.
		 */
		public void beforeTextChanged(CharSequence s, int start, int count, int after) 
		{
		}

		public void onTextChanged(CharSequence s, int start, int before, int count) 
		{
		}
	}

	/**
	 * Passes diameter spinner selections on to convert2.
	 */
	class DiameterSelectedListener implements AdapterView.OnItemSelectedListener  
	{
		public void onItemSelected(AdapterView<?> adapterView, View arg1, int position, long arg3) 
		{
			// position indexes diameterlist.
			convert2(position);
		}

		/**
		 * With no selection the outputs are left as they are.
		 */
		public void onNothingSelected(AdapterView<?> adapterView) {    	
		}

	}

	/**
	 * Recalculates from the current field and spinners without the repeat checks of convert and
	 * convert2. An empty length counts as 1, so clearing the field shows the weight of one foot,
	 * e.g. "Willow " at 10 shows 17.0. A length that fails to parse returns silently, so partial
	 * input such as "-" leaves the old outputs and shows no message.
	 */
	void update()
	{
		// Length used when the field is empty.
		double length  = 1;
		double tlength =0.0;
		double tweight=0.0;
		// Reads the spinners directly; either may be -1 when nothing is selected yet.
		d_pos = dspin.getSelectedItemPosition();
		wood_pos = spin.getSelectedItemPosition();
		String l_str = loglenfld.getText().toString();
		// Only an empty string skips parsing; "1." parses to 1.0, while a field of spaces trims to
		// an empty string that throws and returns.
		if(!l_str.equals("")) { 
			try {
				length  = Double.valueOf(l_str.trim());
			} catch (NumberFormatException e) {
				// No toast here, unlike convert and convert2; the previous outputs remain.
				return;
			}
		}
		int diameter;
		String cwood;
		// No diameter selected: falls back to the first string, "10".
		if(d_pos == -1)
		{
			diameter = Integer.valueOf(diameterlist.get(0));
		}	
		else
		{
			diameter = Integer.valueOf(diameterlist.get(d_pos));
		}
		// No species selected: falls back to the first woodlist entry.
		if(wood_pos == -1)
		{
			cwood = woodlist.get(0);	
		}
		else
		{
			cwood = woodlist.get(wood_pos);
		}
		// Same linear first-match lookup as convert and convert2.
		for(int i=0;i<woodListStr.size();i++)
		{
			if((woodListStr.get(i).diameter == diameter) && (woodListStr.get(i).wood.compareTo(cwood) == 0))
			{
				// Total weight for the typed length; with "Oak, live" at 80 and length 4 it is 4 ×
				// 2653 = 10612.0.
				tlength = length*woodListStr.get(i).w_lb_onefoot;
				tweight=tlength*0;
				// Writes both outputs exactly as the selection handlers do.
				cflbfld.setText(String.valueOf(woodListStr.get(i).w_cuft));
				oneftfld.setText(String.valueOf(tlength));
				break;
			}
		}
	}

	/**
	 * Rounds to at most six decimal places, not two, by formatting with the pattern #.###### and
	 * parsing the text back. DecimalFormat's default half-even rounding applies and trailing zeros
	 * are dropped, so 0.0361272920001 becomes "0.036127" and then 0.036127, while 2.50 becomes
	 * "2.5" and 2.5.
	 */
	double roundTwoDecimals(double d) 
	{
    	// US symbols give a '.' decimal point whatever the device locale, so Double.valueOf can
    	// read the formatted text; a comma as separator would make it throw NumberFormatException.
    	DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
		// Sets the separator to '.' explicitly; with US symbols it already has that value.
		otherSymbols.setDecimalSeparator('.');
		// The pattern has no grouping, so 1234567.5 formats as "1234567.5" without commas, and
		// magnitudes under half a millionth format as "0" and come back as 0.0.
		DecimalFormat twoDForm = new DecimalFormat("#.######",otherSymbols);
    	// Parses the formatted text back into a double.
    	return Double.valueOf(twoDForm.format(d));
	}

	/**
	 * Converts kilograms per cubic metre to kilograms per cubic centimetre: a cubic metre holds
	 * 1,000,000 cubic centimetres, so 1000 becomes 0.001. Inputs below 0.5 give results under half
	 * a millionth, so 0.4 becomes 4e-7 and rounds to 0.0.
	 */
	double convkgmtkgcm(double input)
	{
		double ret = input*0.000001;
		return roundTwoDecimals(ret);
	}

	/**
	 * Converts kilograms per cubic metre to grams per cubic centimetre by dividing by 1000, so 850
	 * gives 0.85 and 1000 gives 1.0.
	 */
	double convkgmtgcm(double input)
	{
		double ret = input*0.001;
		return roundTwoDecimals(ret);
	}	

	/**
	 * Converts kilograms per cubic metre to pounds per cubic foot; one pound per cubic foot is
	 * about 16.0185 kilograms per cubic metre, the reciprocal of this factor. 1000 gives
	 * 62.427960576… and, after rounding, 62.427961.
	 */
	double convkgmtlbft(double input)
	{
		double ret = input*0.062427960576173;
		return roundTwoDecimals(ret);
	}

	/**
	 * Converts kilograms per cubic metre to pounds per cubic inch; the factor is the per-foot
	 * factor divided by 1728, the cubic inches in a cubic foot. 1000 gives 0.0361272920001, which
	 * rounds to 0.036127.
	 */
	double convkgmtlbin(double input)
	{
		double ret = input*0.0000361272920001;
		return roundTwoDecimals(ret);
	}
}
