/*
 * Shows a scrollable reference chart of firewood species, each with common name, species name,
 * pounds per cord and million BTUs, and lets the user reorder it by heat value or by common name.
 * onCreate binds the two sort buttons, attaches a custom adapter to the shared fileList and then
 * calls getFileReport, which fills that list and sorts it according to sortedBy. A sort button
 * click sets sortedBy, empties the list and calls getFileReport again, so the chart is rebuilt
 * from scratch on each sort. The inner adapter renders one row per FirewoodObj held in that same
 * list.
 */
package malaya.net.android.CalcConstruction;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class FireWoodBTUChart extends BaseListActivity implements View.OnClickListener {

	ListView dirListView;
	TextView dirTxtView;
	/**
	 * Values for sortedBy; getFileReport tests only for SORT_NAME, so any other value falls
	 * through to the descending BTU order.
	 */
	static final int SORT_BTU = 1;
	static final int SORT_NAME = 2;
	static final int CLOSE_PBAR = 20;
	/**
	 * The adapter is built over this same list instance, so adding to it or clearing it changes
	 * what the ListView shows once notifyDataSetChanged is called.
	 */
	ArrayList<FirewoodObj> fileList;
	myArrayAdapter<FirewoodObj> adapter;
	Button sortbtu;
	Button sortname;
	/**
	 * Starts as SORT_BTU, so the first fill from onCreate lists the highest-heat woods first.
	 */
	public int sortedBy = SORT_BTU;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.btuchart);

		// The firewood drawable is tinted white with SRC_ATOP, which keeps its shape (alpha) and
		// replaces its colour, before it becomes the action bar icon.
		Drawable drawable = getDrawable(R.drawable.firewood);
		drawable.setColorFilter(getResources().getColor(R.color.white),
				PorterDuff.Mode.SRC_ATOP);
		getActionBar().setIcon(drawable);

		sortbtu = (Button) findViewById(R.id.sortbtu);
		sortname = (Button) findViewById(R.id.sortname);
		sortbtu.setOnClickListener(this);
		sortname.setOnClickListener(this);

		// The list must exist before the adapter is built and before getFileReport runs, because
		// both work on this reference.
		fileList = new ArrayList<FirewoodObj>();
		adapter = new myArrayAdapter<FirewoodObj>(this,
				R.layout.btuobj, fileList);
		setListAdapter(adapter);
		getFileReport();
	}

	public void onClick(View view) {
		// Clicks are told apart by comparing the view reference with the two stored buttons; any
		// other view does nothing.
		if (view == sortname) {
			sortedBy = SORT_NAME;
			// Clearing first is required because getFileReport only appends; without it each tap
			// would add another full copy of the chart.
			fileList.clear();
			adapter.notifyDataSetChanged();
			getFileReport();
		} else if (view == sortbtu) {
			sortedBy = SORT_BTU;
			fileList.clear();
			adapter.notifyDataSetChanged();
			getFileReport();
		}
	}

	/**
	 * Appends the fixed chart entries to fileList, sorts them according to sortedBy and asks the
	 * adapter to redraw. It never clears the list itself, so a caller refilling the chart must
	 * clear it first, as onClick does.
	 */
	public void getFileReport() {
		try {
			fileList.add(new FirewoodObj("Osage Orange (Hedge)",
					"Maclura pomifera", 4845, 30.0));
			fileList.add(new FirewoodObj("Hop Hornbeam (Ironwood)",
					"Ostrya virginiana", 4250, 26.4));
			fileList.add(new FirewoodObj("Persimmon, American",
					"Diospyros virginiana", 4165, 25.8));
			fileList.add(new FirewoodObj("Hickory, Shagbark", "Carya ovata",
					4080, 25.3));
			fileList.add(new FirewoodObj("Dogwood, Pacific", "Cornus nuttallii",
					3995, 24.8));
			fileList.add(new FirewoodObj("Holly, American", "Ilex Opaca", 3995,
					24.8));
			fileList.add(new FirewoodObj("Birch, Black", "Betula lenta", 3910,
					24.2));
			fileList.add(new FirewoodObj("Oak, White", "Quercus alba", 3910,
					24.2));
			fileList.add(new FirewoodObj("Madrone, Pacific (Arbutus)",
					"Arbutus menziesii", 3825, 23.7));
			fileList.add(new FirewoodObj("Oak, Post", "Quercus stellata", 3825,
					23.7));
			fileList.add(new FirewoodObj("Locust, Honey",
					"Gleditsia triacanthos", 3825, 23.7));
			fileList.add(new FirewoodObj("Hickory, Bitternut",
					"Carya cordiformis", 3825, 23.7));
			fileList.add(new FirewoodObj("Beech, Blue (Ironwood)",
					"Carpinus caroliniana", 3825, 23.7));
			fileList.add(new FirewoodObj("Mulberry", "Morus rubra", 3740, 23.2));
			fileList.add(new FirewoodObj("Locust, Black",
					"Robinia pseudoacacia", 3740, 23.2));
			fileList.add(new FirewoodObj("Maple, Sugar", "Acer saccharum",
					3740, 23.2));
			fileList.add(new FirewoodObj("Oak, Oregon (Garry)",
					"Quercus garryana", 3655, 22.7));
			fileList.add(new FirewoodObj("Oak, Bur (Mossycup)",
					"Quercus macrocarpa", 3655, 22.7));
			fileList.add(new FirewoodObj("Oak, Red", "Quercus rubra", 3570,
					22.1));
			fileList.add(new FirewoodObj("Birch, Yellow",
					"Betula alleghaniensis", 3570, 22.1));
			fileList.add(new FirewoodObj("Ash, White", "Fraxinus americana",
					3485, 21.6));
			fileList.add(new FirewoodObj("Myrtle, Oregon (Pepperwood)",
					"Umbellularia californica", 3485, 21.6));
			fileList.add(new FirewoodObj("Apple", "Malus domestica", 3485, 21.6));
			fileList.add(new FirewoodObj("Ash, Green", "Fraxinus pennsylvanica",
					3400, 21.1));
			fileList.add(new FirewoodObj("Maple, Black", "Acer nigrum", 3400,
					21.1));
			fileList.add(new FirewoodObj("Walnut, Black", "Juglans nigra",
					3230, 20.0));
			fileList.add(new FirewoodObj("Maple, Red", "Acer rubrum", 3230, 20));
			fileList.add(new FirewoodObj("Ash, Oregon", "Fraxinus latifolia",
					3230, 20));
			fileList.add(new FirewoodObj("Birch, White (Paper)",
					"Betula papyrifera", 3230, 20));
			fileList.add(new FirewoodObj("Tamarack (Larch)", "Larix laricina",
					3145, 19.5));
			fileList.add(new FirewoodObj("Birch, Gray", "Betula populifolia",
					3145, 19.5));
			fileList.add(new FirewoodObj("Hackberry", "Celtis occidentalis",
					3145, 19.5));
			fileList.add(new FirewoodObj("Juniper, Rocky Mtn",
					"Juniperus scopulorum", 3145, 19.5));
			fileList.add(new FirewoodObj("Cherry, Black", "Prunus serotina",
					3145, 19.5));
			fileList.add(new FirewoodObj("Coffeetree, Kentucky",
					"Gymnocladus dioicus", 3060, 19));
			fileList.add(new FirewoodObj("Sorrel (Sourwood)",
					"Oxydendrum arboreum", 3060, 19));
			fileList.add(new FirewoodObj("Elm, Red", "Ulmus rubra", 3060, 19));
			fileList.add(new FirewoodObj("Eucalyptus (Red Gum)",
					"Eucalyptus camaldulensis", 2975, 18.4));
			fileList.add(new FirewoodObj("Elm, American", "Ulmus americana",
					2975, 18.4));
			fileList.add(new FirewoodObj("Sycamore, American",
					"Platanus occidentalis", 2890, 17.9));
			fileList.add(new FirewoodObj("Maple, Big Leaf",
					"Acer macrophyllum", 2890, 17.9));
			fileList.add(new FirewoodObj("Elm, White (Russian)",
					"Ulmus laevis", 2890, 17.9));
			fileList.add(new FirewoodObj("Ash, Black", "Fraxinus nigra", 2890,
					17.9));
			fileList.add(new FirewoodObj("Boxelder (Maple Ash)",
					"Acer negundo", 2890, 17.9));
			fileList.add(new FirewoodObj("Pine, Norway (Red)", "Pinus resinosa",
					2890, 17.9));
			fileList.add(new FirewoodObj("Fir, Douglas",
					"Pseudotsuga menzies II", 2805, 17.4));
			fileList.add(new FirewoodObj("Maple, Silver",
					"Acer saccharinum", 2805, 17.4));
			fileList.add(new FirewoodObj("Pine, Pitch", "Pinus rigida", 2635,
					16.3));
			fileList.add(new FirewoodObj("Pine, Lodgepole",
					"Pinus contora latifolia", 2465, 15.3));
			fileList.add(new FirewoodObj("Hemlock", "Pinaceae tsuga", 2465,
					15.3));
			fileList.add(new FirewoodObj("Spruce, Black", "Picea mariana", 2465,
					15.3));
			fileList.add(new FirewoodObj("Catalpa (Catawba)",
					"Catalpa speciosa", 2380, 14.8));
			fileList.add(new FirewoodObj("Pine, Ponderosa",
					"Pinus ponderosa", 2380, 14.8));
			fileList.add(new FirewoodObj("Alder, Red or White",
					"Alnus rubra or rhombifolia", 2380, 14.8));
			fileList.add(new FirewoodObj("Pine, Jack (Canadian)",
					"Pinus banksiana", 2380, 14.8));
			fileList.add(new FirewoodObj("Spruce, Sitka", "Picea sitchensis",
					2380, 14.8));
			fileList.add(new FirewoodObj("Willow", "Salix", 2295, 14.2));
			fileList.add(new FirewoodObj("Pine, White (Idaho)",
					"Pinus monticola", 2236, 14.3));
			fileList.add(new FirewoodObj("Fir, Concolor (White)",
					"Abies concolor", 2295, 14.2));
			fileList.add(new FirewoodObj("Basswood (Linden)",
					"Tilia americana", 2210, 13.7));
			fileList.add(new FirewoodObj("Aspen, American (Poplar)",
					"Populus tremuloides", 2210, 13.7));
			fileList.add(new FirewoodObj("Butternut (White Walnut)",
					"Juglans cinerea", 2125, 13.2));
			fileList.add(new FirewoodObj("Pine, White (Eastern)",
					"Pinus strobus", 2125, 13.2));
			fileList.add(new FirewoodObj("Fir, Balsam", "Abies balsamea", 2125,
					13.2));
			fileList.add(new FirewoodObj("Cottonwood (Balsam Poplar)",
					"Populus trichocarpa", 2040, 12.6));
			fileList.add(new FirewoodObj("Spruce, Engelmann", "Picea engelmannii",
					1955, 12.1));
			fileList.add(new FirewoodObj("Cedar, Eastern (Redcedar)",
					"Juniperus virginiana", 1955, 12.1));
			fileList.add(new FirewoodObj("Buckeye, Ohio", "Aesculus glabra",
					1955, 12.1));
			fileList.add(new FirewoodObj("Cedar, White (Whitecedar)",
					"Thuja occidentalis", 1870, 11.6));
			fileList.add(new FirewoodObj("Bamboo", "Poaceae Bambusoideae", 1615,
					10.0));
			fileList.add(new FirewoodObj("Balsa", "Ochroma pyramidale", 935, 5.8));

			// Collections.sort is stable, so entries with equal keys keep the order in which they
			// were added; for example the several 3825-pound entries stay in insertion order
			// within the BTU sort.
			if (sortedBy == SORT_NAME) {
				Collections.sort(fileList, new CommonNameComparator());
			} else {
				Collections.sort(fileList, new Comparator<FirewoodObj>() {
					@Override
					public int compare(FirewoodObj obj1, FirewoodObj obj2) {
						// The arguments are swapped so the larger mbtu comes first: Osage Orange
						// at 30.0 sorts before Hop Hornbeam at 26.4. Double.compare gives the
						// exact sign for fractional values.
						return Double.compare(obj2.mbtu, obj1.mbtu);
					}
				});
			}

			// A single notify after the whole fill and sort, so the list redraws once, in its
			// final order.
			adapter.notifyDataSetChanged();

		} catch (Exception e) {
			// Any exception during filling or sorting is only logged; entries added before the
			// failure stay in the list and no sort is applied.
			e.printStackTrace();
		}

	}

	/**
	 * Row adapter that inflates the layout resource passed in and fills four text fields from a
	 * FirewoodObj; the resource id is kept because getView does the inflating itself rather than
	 * relying on the base class.
	 */
	private class myArrayAdapter<T> extends ArrayAdapter<T> {
		int resource;

		public myArrayAdapter(Context _context, int _resource,
				ArrayList<T> items) {
			super(_context, _resource, items);
			resource = _resource;

		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			LinearLayout newView;

			// A recycled convertView already holds the inflated row, so only its texts are
			// updated; it is cast straight to LinearLayout, so it must be a view created by this
			// method.
			if (convertView == null) {
				// inflate a new view
				newView = new LinearLayout(getContext());
				LayoutInflater inflater;
				inflater = (LayoutInflater) getContext().getSystemService(
						Context.LAYOUT_INFLATER_SERVICE);
				// attachToRoot is true, so the inflated row becomes a child of newView and the
				// findViewById calls below search inside it.
				inflater.inflate(resource, newView, true);
			} else {
				newView = (LinearLayout) convertView;
			}

			// Fills in the view.
			TextView speciesfld = (TextView) newView.findViewById(R.id.species);
			TextView poundsfld = (TextView) newView.findViewById(R.id.pounds);
			TextView mbtufld = (TextView) newView.findViewById(R.id.mbtu);
			// getItem returns T, so this cast depends on the adapter holding FirewoodObj items,
			// which is how onCreate creates it.
			FirewoodObj dirobj = (FirewoodObj) getItem(position);
			TextView txt = (TextView) newView.findViewById(R.id.common);
			txt.setText("Common Name: " + dirobj.common_name);
			speciesfld.setText("Species Name: " + dirobj.species_name);
			// Produces text such as "Pounds per Cord: 4845"; mbtu prints through Double.toString,
			// so 30.0 appears as "Million BTUs: 30.0".
			poundsfld.setText("Pounds per Cord: "
					+ Long.toString(dirobj.pounds_cord));
			mbtufld.setText("Million BTUs: " + Double.toString(dirobj.mbtu));
			return newView;
		}

	}

	/**
	 * Raw Comparator that orders entries by common_name ascending; it casts both arguments, so it
	 * works only on lists of FirewoodObj.
	 */
	class CommonNameComparator implements Comparator {

		@Override
		public int compare(Object obj1, Object obj2) {
			int result;
			// obj2 is compared with obj1 and the sign is flipped, which yields ascending order:
			// obj1 "Apple" against obj2 "Ash, White" gives a positive compareTo, so the result is
			// -1 and Apple comes first. String.compareTo is case-sensitive, so uppercase letters
			// sort before lowercase.
			if (((FirewoodObj) obj2).common_name.compareTo(((FirewoodObj) obj1).common_name) > 0) {
				result = -1;
			} else if (((FirewoodObj) obj2).common_name
					.compareTo(((FirewoodObj) obj1).common_name) < 0) {
				result = 1;
			} else {
				result = 0;
			}
			return result;
		}

	}

}
