/*
 * Computes the weight in pounds and kilograms, and a total price, for a number of metal pieces of
 * a chosen shape and alloy, as an activity screen. onCreate builds the metal table and the shape
 * and unit lists, binds the views and attaches the listeners. The metal spinner sets the shared
 * density field through assignDensity, the shape spinner sets shapeStr and shows only that shape's
 * inputs through assignShape, and the eight unit spinners record their positions through
 * onItemSelected. When the convert button is pressed, onClick reads the visible fields for the
 * current shapeStr, turns each dimension into inches with cnv2Inches, and applies that shape's
 * formula with the piece count and density. It writes the rounded results into read-only fields,
 * while the clear button empties the inputs and results and resets the piece count to 1.
 */
package malaya.net.android.CalcConstruction;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

/**
 * Acts as the click listener for both buttons and as the item listener for the eight unit spinners
 * only. The metal and shape spinners get their own inner listener classes, so their selections
 * never reach this class's onItemSelected.
 */
public class SteelWeight extends BaseActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener  {
	
	Button 		cnv_btn, clr_btn;
	EditText 	totalpricefld;
	EditText 	pfld;
	EditText 	numpfld;
	EditText 	lenfld, widthfld, thicknessfld, diameterfld;
	EditText 	odiameterfld, idiameterfld, wall_thicknessfld, widthflatfld;
	EditText 	kgfld, lbfld;
	Spinner 	spin, shapespin;
	/**
	 * After each assignDensity call, both fields hold the metal spinner's selected position.
	 * cur_metal_pos stays -1 until the first such call.
	 */
	int 		cur_metal_pos = -1, metal_pos = 0;
	/**
	 * onClick multiplies this by a volume worked out in cubic inches and shows the product in the
	 * lb field, so every table value acts as pounds per cubic inch. The starting value equals the
	 * first table entry, so a conversion run before any metal callback still matches the spinner's
	 * first item.
	 */
	double 		density = 0.2836;
	/**
	 * The starting value matches the first shapelist entry and the field layout set up in
	 * onCreate. onClick and assignShape compare it with exact string literals, so a shape's name
	 * must be spelled the same in shapelist, assignShape and onClick.
	 */
	String 		shapeStr = "Circle";
	
	/**
	 * Pairs a display name with its densities. assignDensity copies density1 into the activity's
	 * density field, and every entry built in onCreate passes 0 for density2.
	 */
	private class metalElem {
		String metal;
		double density1;
		double density2;
		
		public metalElem(String _metal, double _density1, double _density2) {
			metal = _metal;
			density1 = _density1;
			density2 = _density2;
		}
	}
	
	/**
	 * metalListStr and metallist are parallel by index. The spinner position chosen from metallist
	 * is used directly as an index into metalListStr.
	 */
	ArrayList<metalElem> metalListStr;
	ArrayList<String> metallist;
	ArrayAdapter<String> metalaa;
	ArrayList<String> shapelist;
	ArrayAdapter<String> shapeaa;
	/**
	 * The order of this list gives each stored unit position its meaning: 0 in, 1 feet, 2 yards, 3
	 * mm, 4 cm, 5 metres.
	 */
	ArrayList<String> unitlist;
	ArrayAdapter<String> unitaa;
	Spinner sp_lenfld, sp_widthfld, sp_thicknessfld, sp_diameterfld, sp_odiameterfld, sp_idiameterfld, sp_wall_thicknessfld, sp_widthflatfld;
	/**
	 * Each field holds the selected position in unitlist for one dimension's unit spinner. The
	 * default of 0 means inches until the user picks another unit.
	 */
	int sp_lenfld_int = 0, sp_widthfld_int = 0, sp_thicknessfld_int = 0, sp_diameterfld_int = 0;
	int sp_odiameterfld_int = 0, sp_idiameterfld_int = 0, sp_wall_thicknessfld_int = 0, sp_widthflatfld_int = 0;
	
	TableLayout tablel;
	String job = null;
	Context context = null;
	
	@Override
    protected void onCreate(Bundle icicle) {
         	
         super.onCreate(icicle);

         // The layout must be set before any findViewById call below, or those lookups would find
         // no views.
         setContentView(R.layout.metal_weight);
         context = this;
         
         // The order of the additions is the order shown in the metal spinner, so moving an entry
         // changes which density a given position selects.
         metalListStr = new ArrayList<metalElem>();
         
         metalListStr.add(new metalElem("Carbon Steel", 0.2836, 0));
         metalListStr.add(new metalElem("Copper", 0.323, 0));
         metalListStr.add(new metalElem("Brass", 0.308, 0));
         
         metalListStr.add(new metalElem("T-304 Stainless", 0.29, 0));
         metalListStr.add(new metalElem("T-430 Stainless", 0.2836, 0));
         
         metalListStr.add(new metalElem("Stainless 300 Series", 0.286, 0));
         metalListStr.add(new metalElem("Stainless 400 Series", 0.283, 0));
         
         metalListStr.add(new metalElem("Aluminum", 0.100, 0));
         metalListStr.add(new metalElem("Aluminum 1100", 0.098, 0));
         metalListStr.add(new metalElem("Aluminum 2011", 0.102, 0));
         metalListStr.add(new metalElem("Aluminum 2014", 0.101, 0));
         metalListStr.add(new metalElem("Aluminum 2017", 0.101, 0));
         metalListStr.add(new metalElem("Aluminum 2024", 0.101, 0));
         metalListStr.add(new metalElem("Aluminum 3003", 0.099, 0));
         metalListStr.add(new metalElem("Aluminum 5005", 0.098, 0));
         metalListStr.add(new metalElem("Aluminum 5052", 0.097, 0));
         metalListStr.add(new metalElem("Aluminum 5056", 0.095, 0));
         metalListStr.add(new metalElem("Aluminum 5083", 0.096, 0));
         metalListStr.add(new metalElem("Aluminum 5086", 0.096, 0));
         metalListStr.add(new metalElem("Aluminum 6061", 0.096, 0));
         metalListStr.add(new metalElem("Aluminum 6063", 0.097, 0));
         metalListStr.add(new metalElem("Aluminum 7075", 0.101, 0));
         metalListStr.add(new metalElem("Aluminum 7178", 0.102, 0));
         
         
	 	 metalListStr.add(new metalElem("Beryllium", 0.067, 0));
	 	 metalListStr.add(new metalElem("Cast Iron", 0.256, 0));
	 	 metalListStr.add(new metalElem("Columbium", 0.310, 0));
	 	 // A second entry named Copper with a different density sits here. Lookup is by position,
	 	 // not by name, so each of the two spinner items keeps its own value.
	 	 metalListStr.add(new metalElem("Copper", 0.324, 0));
	 	 metalListStr.add(new metalElem("Gold", 0.698, 0));
	 	 metalListStr.add(new metalElem("Lead", 0.410, 0));
	 	 metalListStr.add(new metalElem("Magnesium", 0.065, 0));
	 	 metalListStr.add(new metalElem("Molybdenum", 0.369, 0));
	 	 metalListStr.add(new metalElem("Nickel 200", 0.321, 0));
	 	 metalListStr.add(new metalElem("Nickel 201", 0.321, 0));
	 	 metalListStr.add(new metalElem("Nickel 400", 0.319, 0));
	 	 metalListStr.add(new metalElem("Nickel 600", 0.304, 0));
	 	 metalListStr.add(new metalElem("Nickel 625", 0.305, 0));
	 	 metalListStr.add(new metalElem("Nickel 718", 0.297, 0));
	 	 metalListStr.add(new metalElem("Nickel X750", 0.298, 0));
	 	 metalListStr.add(new metalElem("Nickel 800", 0.287, 0));
	 	 metalListStr.add(new metalElem("Nickel 800H", 0.287, 0));
	 	 metalListStr.add(new metalElem("Nickel 825", 0.294, 0));
	 	 metalListStr.add(new metalElem("Nickel 904L", 0.291, 0));
	 	 metalListStr.add(new metalElem("Silver", 0.379, 0));
	 	 metalListStr.add(new metalElem("Tantalum", 0.600, 0));
	 	 metalListStr.add(new metalElem("Titanium", 0.163, 0));
	 	 metalListStr.add(new metalElem("Tungsten", 0.697, 0));
	 	 metalListStr.add(new metalElem("Zinc", 0.258, 0));
	 	 metalListStr.add(new metalElem("Zirconium", 0.230, 0));
         
         metallist = new ArrayList<String>();
         shapelist = new ArrayList<String>();
         unitlist = new ArrayList<String>();
         
         // Names are copied in iteration order, so metallist position i always names metalListStr
         // element i, which assignDensity relies on.
         Iterator<metalElem> itr = metalListStr.iterator(); 

         while ( itr.hasNext() ) {
        	 metalElem str = itr.next();
        	 metallist.add(str.metal);
         }
         
         // The same literals are matched in assignShape and onClick, so adding a shape needs a
         // visibility branch and a formula branch with the identical string.
         shapelist.add( (String) "Circle" );
         shapelist.add( (String) "Hexagon Bar" );
         shapelist.add( (String) "Plate" );
         shapelist.add( (String) "Ring" );
         shapelist.add( (String) "Round Bar" );
         shapelist.add( (String) "Square or Flat Bar" );
         shapelist.add( (String) "Round Tubing" );
         shapelist.add( (String) "Square Tubing" );
         shapelist.add( (String) "Sheet" );
         
         // cnv2Inches matches these strings exactly. "in" has no branch there and is returned
         // unchanged, as is any unlisted unit.
         unitlist.add( (String) "in" );
         unitlist.add( (String) "feet");
         unitlist.add( (String) "yards");
         unitlist.add( (String) "mm");
         unitlist.add( (String) "cm");
         unitlist.add( (String) "metres");
      
         
         tablel 	= 	(TableLayout)	findViewById(R.id.tablevw);
         pfld			=	(EditText) 	findViewById(R.id.price);
         totalpricefld	 =	(EditText)	findViewById(R.id.total_price);
 		 // The total price field only shows output and is disabled so the user cannot edit it.
 		 totalpricefld.setEnabled(false);
 		 totalpricefld.setClickable(false);
         lenfld			=	(EditText) 	findViewById(R.id.length);
         widthfld		=	(EditText) 	findViewById(R.id.width);
         thicknessfld	=	(EditText)	findViewById(R.id.thickness);
         diameterfld	=	(EditText)	findViewById(R.id.diameter);
         
         odiameterfld		 		=	(EditText)	findViewById(R.id.odiameter);
         idiameterfld		 		=	(EditText)	findViewById(R.id.idiameter);
         wall_thicknessfld	 		=	(EditText)	findViewById(R.id.wall_thickness);
         widthflatfld	 			=	(EditText)	findViewById(R.id.widthflat);
         sp_lenfld						=	(Spinner)	findViewById(R.id.length_sp);
         sp_widthfld					=	(Spinner)	findViewById(R.id.width_sp);
         sp_thicknessfld				=	(Spinner)	findViewById(R.id.thickness_sp);
         sp_diameterfld					=	(Spinner)	findViewById(R.id.diameter_sp);
         sp_odiameterfld				=	(Spinner)	findViewById(R.id.odiameter_sp);
         sp_idiameterfld				=	(Spinner)	findViewById(R.id.idiameter_sp);
         sp_wall_thicknessfld	 		=	(Spinner)	findViewById(R.id.wall_thickness_sp);
         sp_widthflatfld	 			=	(Spinner)	findViewById(R.id.widthflat_sp);
         
         // The starting visibility repeats the Circle branch of assignShape, so the screen agrees
         // with the default shapeStr before the shape spinner reports a selection.
         diameterfld.setVisibility(View.VISIBLE);
         thicknessfld.setVisibility(View.VISIBLE);
         sp_diameterfld.setVisibility(View.VISIBLE);
         sp_thicknessfld.setVisibility(View.VISIBLE);
         
         widthflatfld.setVisibility(View.GONE);
         widthfld.setVisibility(View.GONE);
         lenfld.setVisibility(View.GONE);
         wall_thicknessfld.setVisibility(View.GONE);
         odiameterfld.setVisibility(View.GONE);
         idiameterfld.setVisibility(View.GONE);
         sp_widthflatfld.setVisibility(View.GONE);
         sp_widthfld.setVisibility(View.GONE);
         sp_lenfld.setVisibility(View.GONE);
 		 sp_wall_thicknessfld.setVisibility(View.GONE);
 		 sp_odiameterfld.setVisibility(View.GONE);
 		 sp_idiameterfld.setVisibility(View.GONE);
	        
         
         cnv_btn 	=	(Button)	findViewById(R.id.convert);
         clr_btn	=	(Button)	findViewById(R.id.clear);
         /* assign listeners */
         cnv_btn.setOnClickListener(this);
         clr_btn.setOnClickListener(this);
         
         numpfld 		=	(EditText) 	findViewById(R.id.nump);
         kgfld 			= 	(EditText) 	findViewById(R.id.kg);
         lbfld 			= 	(EditText) 	findViewById(R.id.lb);
         
         // The kg and lb fields only display results, so they are disabled and made non-clickable.
         kgfld.setEnabled(false);
         kgfld.setClickable(false);
         lbfld.setEnabled(false);
         lbfld.setClickable(false);
         
         spin 			= 	(Spinner) 	findViewById(R.id.metal);
         // Uses a separate listener so that metal choices update the density rather than a unit
         // position.
         spin.setOnItemSelectedListener(new MetalSpinnerListener());
         // The adapter is built over metallist, the name copy of the metal table, so item
         // positions line up with metalListStr.
         metalaa = new ArrayAdapter<String>(this, R.layout.simple_list_item_1, metallist);
         metalaa.setDropDownViewResource(R.layout.simple_dropdown_item_1line); 
         spin.setAdapter(metalaa);
         
         shapespin 		= 	(Spinner) 	findViewById(R.id.shape);
         shapespin.setOnItemSelectedListener(new ShapeSpinnerListener());
         shapeaa = new ArrayAdapter<String>(this, R.layout.simple_list_item_1, shapelist);
         shapeaa.setDropDownViewResource(R.layout.simple_dropdown_item_1line); 
         shapespin.setAdapter(shapeaa);
         
	     // The unit adapter must exist before the setUpSpinner calls below, because each call
	     // hands it to a spinner. All eight unit spinners share this one adapter, while each
	     // spinner keeps its own selection.
	     unitaa = new ArrayAdapter<String>(this, R.layout.simple_list_item_1, unitlist);
	     
	     setUpSpinner(sp_lenfld);
	     setUpSpinner(sp_widthfld);
	     setUpSpinner(sp_thicknessfld);
	     setUpSpinner(sp_diameterfld);
	     setUpSpinner(sp_odiameterfld);
	     setUpSpinner(sp_idiameterfld);
	     setUpSpinner(sp_wall_thicknessfld);
	     setUpSpinner(sp_widthflatfld);
	      
	     diameterfld.setFocusable(true);
   }

   /**
    * Gives a unit spinner the shared unit adapter and routes its selections to this activity's
    * onItemSelected. There, the spinner's view id decides which position field is updated.
    */
   public void setUpSpinner(Spinner sp) {
      
	   sp.setAdapter(unitaa);
       sp.setOnItemSelectedListener(this);
   }
   
	public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
		// An item was selected. You can retrieve the selected item using
		// parent.getItemAtPosition(pos)
		int vid = 0;
		
		// The spinner's view id, not the item, identifies which dimension's unit changed. pos is
		// an index into unitlist.
		vid = parent.getId();
		
		// Each known unit spinner id stores pos in its own field. An id not in this chain is
		// ignored and leaves every stored position unchanged.
		if ( vid == R.id.length_sp )
			sp_lenfld_int = pos;
		else if ( vid == R.id.width_sp )
			sp_widthfld_int = pos;
		else if ( vid == R.id.thickness_sp )
			sp_thicknessfld_int = pos;
		else if ( vid == R.id.diameter_sp )
			sp_diameterfld_int = pos;
		else if ( vid == R.id.odiameter_sp )
			sp_odiameterfld_int = pos;
		else if ( vid == R.id.idiameter_sp )
			sp_idiameterfld_int = pos;
		else if ( vid == R.id.wall_thickness_sp )
			sp_wall_thicknessfld_int = pos;
		else if ( vid == R.id.widthflat_sp )
			sp_widthflatfld_int = pos;
		  
	}

	public void onNothingSelected(AdapterView<?> parent) {
		  // Do nothing.
	}
	
    /**
     * pos indexes shapelist, so it must be within its nine entries. Each branch sets all eight
     * input fields and all eight unit spinners to VISIBLE or GONE, so the resulting layout never
     * depends on the shape chosen before.
     */
    public void assignShape(int pos) {

      // This is stored first so that onClick picks the formula for the same shape whose fields are
      // shown. Hidden fields keep their text, but onClick only reads the fields of the current
      // shape.
      shapeStr = shapelist.get(pos);
      
      if ( (shapelist.get(pos)).equals("Circle") ) {
    	  diameterfld.setVisibility(View.VISIBLE);
    	  thicknessfld.setVisibility(View.VISIBLE);
    	  sp_diameterfld.setVisibility(View.VISIBLE);
    	  sp_thicknessfld.setVisibility(View.VISIBLE);
          
          widthflatfld.setVisibility(View.GONE);
          widthfld.setVisibility(View.GONE);
          lenfld.setVisibility(View.GONE);
          wall_thicknessfld.setVisibility(View.GONE);
          odiameterfld.setVisibility(View.GONE);
          idiameterfld.setVisibility(View.GONE);
          sp_widthflatfld.setVisibility(View.GONE);
          sp_widthfld.setVisibility(View.GONE);
          sp_lenfld.setVisibility(View.GONE);
  		  sp_wall_thicknessfld.setVisibility(View.GONE);
  		  sp_odiameterfld.setVisibility(View.GONE);
  		  sp_idiameterfld.setVisibility(View.GONE);
      }
      else if ( (shapelist.get(pos)).equals("Hexagon Bar") ) {
    	  lenfld.setVisibility(View.VISIBLE);
    	  widthflatfld.setVisibility(View.VISIBLE);
    	  sp_lenfld.setVisibility(View.VISIBLE);
    	  sp_widthflatfld.setVisibility(View.VISIBLE);
          
    	  diameterfld.setVisibility(View.GONE);
          thicknessfld.setVisibility(View.GONE);
          widthfld.setVisibility(View.GONE);
          wall_thicknessfld.setVisibility(View.GONE);
          odiameterfld.setVisibility(View.GONE);
          idiameterfld.setVisibility(View.GONE);
          sp_diameterfld.setVisibility(View.GONE);
          sp_thicknessfld.setVisibility(View.GONE);
          sp_widthfld.setVisibility(View.GONE);
          sp_wall_thicknessfld.setVisibility(View.GONE);
          sp_odiameterfld.setVisibility(View.GONE);
          sp_idiameterfld.setVisibility(View.GONE);
      }
      else if ( (shapelist.get(pos)).equals("Plate") ) {
          lenfld.setVisibility(View.VISIBLE);
          widthfld.setVisibility(View.VISIBLE);
          thicknessfld.setVisibility(View.VISIBLE);
          sp_lenfld.setVisibility(View.VISIBLE);
    	  sp_widthfld.setVisibility(View.VISIBLE);
    	  sp_thicknessfld.setVisibility(View.VISIBLE);
          
          widthflatfld.setVisibility(View.GONE);
          diameterfld.setVisibility(View.GONE);
          wall_thicknessfld.setVisibility(View.GONE);
          odiameterfld.setVisibility(View.GONE);
          idiameterfld.setVisibility(View.GONE);
          sp_widthflatfld.setVisibility(View.GONE);
          sp_diameterfld.setVisibility(View.GONE);
          sp_wall_thicknessfld.setVisibility(View.GONE);
          sp_odiameterfld.setVisibility(View.GONE);
          sp_idiameterfld.setVisibility(View.GONE);
      }
      else if ( (shapelist.get(pos)).equals("Ring") ) {
          odiameterfld.setVisibility(View.VISIBLE);
          idiameterfld.setVisibility(View.VISIBLE);
          thicknessfld.setVisibility(View.VISIBLE);
          sp_odiameterfld.setVisibility(View.VISIBLE);
    	  sp_idiameterfld.setVisibility(View.VISIBLE);
    	  sp_thicknessfld.setVisibility(View.VISIBLE);
          
          diameterfld.setVisibility(View.GONE);
          widthflatfld.setVisibility(View.GONE);
          widthfld.setVisibility(View.GONE);
          lenfld.setVisibility(View.GONE);
          wall_thicknessfld.setVisibility(View.GONE);
          sp_diameterfld.setVisibility(View.GONE);
          sp_widthflatfld.setVisibility(View.GONE);
          sp_widthfld.setVisibility(View.GONE);
          sp_lenfld.setVisibility(View.GONE);
          sp_wall_thicknessfld.setVisibility(View.GONE);
      }
      else if ( (shapelist.get(pos)).equals("Round Bar") ) {
          diameterfld.setVisibility(View.VISIBLE);
          lenfld.setVisibility(View.VISIBLE);
          sp_diameterfld.setVisibility(View.VISIBLE);
    	  sp_lenfld.setVisibility(View.VISIBLE);
          
          odiameterfld.setVisibility(View.GONE);
          idiameterfld.setVisibility(View.GONE);
          thicknessfld.setVisibility(View.GONE);
          widthflatfld.setVisibility(View.GONE);
          widthfld.setVisibility(View.GONE);
          wall_thicknessfld.setVisibility(View.GONE);
          sp_odiameterfld.setVisibility(View.GONE);
          sp_idiameterfld.setVisibility(View.GONE);
          sp_thicknessfld.setVisibility(View.GONE);
          sp_widthflatfld.setVisibility(View.GONE);
          sp_widthfld.setVisibility(View.GONE);
          sp_wall_thicknessfld.setVisibility(View.GONE);
      }
      else if ( (shapelist.get(pos)).equals("Square or Flat Bar") ) {
          lenfld.setVisibility(View.VISIBLE);
          widthfld.setVisibility(View.VISIBLE);
          thicknessfld.setVisibility(View.VISIBLE);
          sp_lenfld.setVisibility(View.VISIBLE);
    	  sp_widthfld.setVisibility(View.VISIBLE);
    	  sp_thicknessfld.setVisibility(View.VISIBLE);
          
          widthflatfld.setVisibility(View.GONE);
          diameterfld.setVisibility(View.GONE);
          wall_thicknessfld.setVisibility(View.GONE);
          odiameterfld.setVisibility(View.GONE);
          idiameterfld.setVisibility(View.GONE);
          sp_widthflatfld.setVisibility(View.GONE);
          sp_diameterfld.setVisibility(View.GONE);
          sp_wall_thicknessfld.setVisibility(View.GONE);
          sp_odiameterfld.setVisibility(View.GONE);
          sp_idiameterfld.setVisibility(View.GONE);

      }
      else if ( (shapelist.get(pos)).equals("Round Tubing") ) {
          odiameterfld.setVisibility(View.VISIBLE);
          wall_thicknessfld.setVisibility(View.VISIBLE);
          lenfld.setVisibility(View.VISIBLE);
          sp_odiameterfld.setVisibility(View.VISIBLE);
    	  sp_wall_thicknessfld.setVisibility(View.VISIBLE);
    	  sp_lenfld.setVisibility(View.VISIBLE);
          
          widthfld.setVisibility(View.GONE);
          thicknessfld.setVisibility(View.GONE);
          widthflatfld.setVisibility(View.GONE);
          diameterfld.setVisibility(View.GONE);
          idiameterfld.setVisibility(View.GONE);
          sp_widthfld.setVisibility(View.GONE);
          sp_thicknessfld.setVisibility(View.GONE);
          sp_widthflatfld.setVisibility(View.GONE);
          sp_diameterfld.setVisibility(View.GONE);
          sp_idiameterfld.setVisibility(View.GONE);
      }    
      else if ( (shapelist.get(pos)).equals("Square Tubing") ) {
    	  widthflatfld.setVisibility(View.VISIBLE);
          wall_thicknessfld.setVisibility(View.VISIBLE);
          lenfld.setVisibility(View.VISIBLE);
          sp_widthflatfld.setVisibility(View.VISIBLE);
    	  sp_wall_thicknessfld.setVisibility(View.VISIBLE);
    	  sp_lenfld.setVisibility(View.VISIBLE);
          
          odiameterfld.setVisibility(View.GONE);
          widthfld.setVisibility(View.GONE);
          thicknessfld.setVisibility(View.GONE);
          diameterfld.setVisibility(View.GONE);
          idiameterfld.setVisibility(View.GONE);
          sp_odiameterfld.setVisibility(View.GONE);
          sp_widthfld.setVisibility(View.GONE);
          sp_thicknessfld.setVisibility(View.GONE);
          sp_diameterfld.setVisibility(View.GONE);
          sp_idiameterfld.setVisibility(View.GONE);
      }
      else if ( (shapelist.get(pos)).equals("Sheet") ) {
        lenfld.setVisibility(View.VISIBLE);
        widthfld.setVisibility(View.VISIBLE);
        thicknessfld.setVisibility(View.VISIBLE);
        sp_lenfld.setVisibility(View.VISIBLE);
  	  	sp_widthfld.setVisibility(View.VISIBLE);
  	  	sp_thicknessfld.setVisibility(View.VISIBLE);
        
        widthflatfld.setVisibility(View.GONE);
        diameterfld.setVisibility(View.GONE);
        wall_thicknessfld.setVisibility(View.GONE);
        odiameterfld.setVisibility(View.GONE);
        idiameterfld.setVisibility(View.GONE);
        sp_widthflatfld.setVisibility(View.GONE);
        sp_diameterfld.setVisibility(View.GONE);
        sp_wall_thicknessfld.setVisibility(View.GONE);
        sp_odiameterfld.setVisibility(View.GONE);
        sp_idiameterfld.setVisibility(View.GONE);
      }
    }
    
    /**
     * pos comes from the metal spinner's callback and indexes metalListStr, which is valid because
     * metallist was copied from it in the same order. The new density takes effect at the next
     * convert press. Results already shown are not recomputed.
     */
    public void assignDensity(int pos) {

        metal_pos = spin.getSelectedItemPosition();
        
        // An out-of-range pos would make ArrayList.get throw IndexOutOfBoundsException. The
        // spinner only offers positions that exist in metallist, which has the same size.
        metalElem melem = metalListStr.get(pos);
        
        density = melem.density1;
        double density2 = melem.density2;
        
        cur_metal_pos = spin.getSelectedItemPosition();
     }
    
    /* click listener */
    public void onClick(View view) {
      // The count stays 1 when the piece field is empty, so a blank field weighs a single piece.
      long 		num_pieces 		= 	1;
      double 	weight 			=	0.0;
      double 	weight_kg 		=	0.0;
      double 	diameter 		=	0.0;
      double 	thickness 		=	0.0;
      double 	length 			=	0.0;
      double 	width 			=	0.0;
      double 	odiameter		=	0.0;
      double 	idiameter		=	0.0;
      double 	widthflt		=	0.0;
      double 	wtflt			=	0.0;
      // The price stays 0 when the price field is empty, which makes the total price 0.
      double 	price			=	0.0;
      double	total_price		=	0.0;
      String 	d_str;
      String 	len_str;
      String 	wf_str;
      String 	od_str;
      String 	w_str;
      String 	id_str;
      String 	wt_str;
      String 	t_str;
      String 	np_str;
      String 	p_str;
      

      // Every parse inside this try can throw NumberFormatException, which the catch below turns
      // into one error toast. No result field is written in that case.
      if ( view == cnv_btn ) {
    	  try {
    	  // The piece count is not trimmed, so text such as "2 " makes Long.valueOf throw and
    	  // falls to the error toast. Negative or zero counts are accepted and scale the weight
    	  // accordingly.
    	  np_str = numpfld.getText().toString();
    	  if ( !np_str.equals("") )
	    	  num_pieces = Long.valueOf( np_str );

    	  p_str = pfld.getText().toString();
    	  // Only the empty string and one single space are skipped. Text made of two spaces trims
    	  // to empty, so Double.valueOf throws and the error toast is shown.
    	  if ( !p_str.equals("") && !p_str.equals(" ") )
    		  price = Double.valueOf( p_str.trim() );

    	    // The formula is chosen by the stored shape name. If no branch matches, weight stays 0
    	    // and the zero results are still written.
    	    if ( shapeStr.equals("Circle") ) {

    	      	d_str = diameterfld.getText().toString();
  		        t_str = thicknessfld.getText().toString();
  		        
  		        // Only a truly empty field is caught here, and the first empty field's message is
  		        // the one shown. A field of spaces passes this check, then trims to an empty
  		        // string that Double.valueOf rejects.
  		        if ( d_str.equals("") ) {
  		        	Toast.makeText(this, "Diameter value must be set!",
  					Toast.LENGTH_SHORT).show();
  		        	
  		        	return;
  		        }
  		        if ( t_str.equals("") ) {
  		        	Toast.makeText(this, "Thickness value must be set!",
  					Toast.LENGTH_SHORT).show();
  		        	
  		        	return;
  		        }
  		        
    	    	diameter = Double.valueOf( d_str.trim() );
    	    	thickness = Double.valueOf( t_str.trim() );
  		        
    	    	// Each dimension is converted with its own unit spinner's choice, so different
    	    	// fields may use different units.
    	    	diameter = cnv2Inches(diameter, unitlist.get(sp_diameterfld_int) );
    	    	// t_str is reused to hold the thickness unit's name. The thickness text was
    	    	// already parsed on the line above.
    	    	t_str = unitlist.get(sp_thicknessfld_int);
    			// A diameter of 2 in and thickness of 1 in with the default density 0.2836 gives 1
    			// × 0.785 × 2 × 2 × 1 × 0.2836 = 0.890504 lb for one piece.
    			weight = cnv2Inches(thickness, t_str) * (0.785 * diameter * diameter)
							* (double) num_pieces * density;
    	        
    	    } else if ( shapeStr.equals("Hexagon Bar") ) {

    	        len_str = lenfld.getText().toString();
    	        wf_str = widthflatfld.getText().toString();
  		        
  		        // Width across flats is checked before length, so when both are empty only the
  		        // width message appears.
  		        if ( wf_str.equals("") ) {
  		        	Toast.makeText(this, "Width across flats value must be set!",
  					Toast.LENGTH_SHORT).show();
  		        	
  		        	return;
  		        }
  		        if ( len_str.equals("") ) {
  		        	Toast.makeText(this, "Length value must be set!",
  					Toast.LENGTH_SHORT).show();
  		        	
  		        	return;
  		        }
  		        
    	    	length = Double.valueOf( len_str.trim() );
    	    	widthflt = Double.valueOf( wf_str.trim() );
  		        
    	    	length = cnv2Inches(length, unitlist.get(sp_lenfld_int) );
    	    	widthflt = cnv2Inches(widthflt, unitlist.get(sp_widthflatfld_int) );
    			// Length is divided by 12 after conversion. Width 1 in and length 12 in give 1 × 1
    			// × 10.4 × 1 = 10.4, times the piece count and density.
    			weight = widthflt * widthflt * 10.4 * (length/12.0)
							* (double) num_pieces * density;
    	    } else if ( shapeStr.equals("Plate") ) {

    	        len_str = lenfld.getText().toString();
    	        w_str = widthfld.getText().toString();
    	        t_str = thicknessfld.getText().toString();

     		       if ( len_str.equals("") ) {
    		        	Toast.makeText(this, "Length value must be set!",
    					Toast.LENGTH_SHORT).show();
    		        	
    		        	return;    		        	
    		        }
      		       if ( w_str.equals("") ) {
    		        	Toast.makeText(this, "Width value must be set!",
    					Toast.LENGTH_SHORT).show();
    		        	
    		        	return;    		        	
    		        }
      		       if ( t_str.equals("") ) {
	    		        	Toast.makeText(this, "Thickness value must be set!",
	    					Toast.LENGTH_SHORT).show();
	    		        	
	    		        return;    		        	
	    		   }

    	        length = Double.valueOf( len_str.trim() );
    	        width = Double.valueOf( w_str.trim() );
    	        thickness = Double.valueOf( t_str.trim() );
  		        
    	        length = cnv2Inches(length, unitlist.get(sp_lenfld_int) );
	    	    width = cnv2Inches(width, unitlist.get(sp_widthfld_int) );
	    	    t_str = unitlist.get(sp_thicknessfld_int);
	    		// The weight is the volume times the piece count and density. For example, 12 in ×
	    		// 6 in × 0.5 in is 36 cubic inches, and at 0.100 that gives 3.6 lb per piece.
	    		weight = cnv2Inches(thickness, t_str) * (length * width)
	    					* (double) num_pieces * density;
    	        
    	    } else if ( shapeStr.equals("Ring") ) {

    	        od_str = odiameterfld.getText().toString();
    	        id_str = idiameterfld.getText().toString();
    	        
    	        t_str = thicknessfld.getText().toString();
    	        
     		       // Thickness is checked before the two diameters, so its message wins when
     		       // several fields are empty.
     		       if ( t_str.equals("") ) {
    		        	Toast.makeText(this, "Thickness value must be set!",
    					Toast.LENGTH_SHORT).show();
    		        	
    		        	return;    		        	
    		        }
     		      if ( od_str.equals("") ) {
  		        	Toast.makeText(this, "Outide Diameter value must be set!",
  					Toast.LENGTH_SHORT).show();
  		        	
  		        	return;    		        	
  		        }
     		      if ( id_str.equals("") ) {
  		        	Toast.makeText(this, "Inside Diameter value must be set!",
  					Toast.LENGTH_SHORT).show();
  		        	
  		        	return;    		        	
  		        }
      		      
    	        thickness = Double.valueOf( t_str.trim() );
    	        odiameter = Double.valueOf( od_str.trim() );
    	        idiameter = Double.valueOf( id_str.trim() );
  		        
    	        thickness = cnv2Inches(thickness, unitlist.get(sp_thicknessfld_int) );
    	        odiameter = cnv2Inches(odiameter, unitlist.get(sp_odiameterfld_int) );
    	        idiameter = cnv2Inches(idiameter, unitlist.get(sp_idiameterfld_int) );
    	        
    			// (od + id)(od − id) equals od² − id². With od 4, id 2 and thickness 1, this gives
    			// 0.785 × 6 × 2 × 1 = 9.42 times count and density. No check orders the two
    			// diameters, so an inside diameter larger than the outside yields a negative
    			// weight.
    			weight = 0.785 * (odiameter + idiameter) * (odiameter - idiameter)
							* thickness * (double) num_pieces * density;
    	        
      	    } else if ( shapeStr.equals("Round Bar") ) {
      	    	
      	        d_str = diameterfld.getText().toString();
      	        len_str = lenfld.getText().toString();
      	        
     		       if ( d_str.equals("") ) {
    		        	Toast.makeText(this, "Diameter value must be set!",
    					Toast.LENGTH_SHORT).show();
    		        	
    		        	return;    		        	
    		        }
     		       if ( len_str.equals("") ) {
	    		        	Toast.makeText(this, "Length value must be set!",
	    					Toast.LENGTH_SHORT).show();
	    		        	
	    		        	return;    		        	
	    		        }
      	        
      	        diameter = Double.valueOf( d_str.trim() );
      	        length = Double.valueOf( len_str.trim() );
  		        
      	        diameter = cnv2Inches(diameter, unitlist.get(sp_diameterfld_int) );
      	        // len_str now holds the length unit's name. The length text was already parsed
      	        // above.
      	        len_str = unitlist.get(sp_lenfld_int);
      	        
      			// 9.42 is 0.785 × 12, so multiplying by length/12 gives 0.785 × d² × L. For
      			// example, a diameter of 1 in and a length of 12 in give 9.42, and at 0.2836 that
      			// is 2.671512 lb.
      			weight = diameter * diameter * 9.42 * ( cnv2Inches(length, len_str) /12.0)
							* (double) num_pieces * density;
      	    } else if ( shapeStr.equals("Square or Flat Bar") ) {
      	    	
      	    	len_str = lenfld.getText().toString();
    	        w_str = widthfld.getText().toString();
    	        t_str = thicknessfld.getText().toString();
     		       if ( len_str.equals("") ) {
    		        	Toast.makeText(this, "Length value must be set!",
    					Toast.LENGTH_SHORT).show();
    		        	return;    		        	
    		        }
      		       if ( w_str.equals("") ) {
    		        	Toast.makeText(this, "Width value must be set!",
    					Toast.LENGTH_SHORT).show();
    		        	
    		        	return;    		        	
    		        }
      		       if ( t_str.equals("") ) {
	    		        	Toast.makeText(this, "Thickness value must be set!",
	    					Toast.LENGTH_SHORT).show();
	    		        	return;
	    		   }
    	        
    	    	length = Double.valueOf( len_str.trim() );
    	        width = Double.valueOf( w_str.trim() );
    	        thickness = Double.valueOf( t_str.trim() );
  		        
    	        length = cnv2Inches(length, unitlist.get(sp_lenfld_int) );
    	        width = cnv2Inches(width, unitlist.get(sp_widthfld_int) );

      			// This uses the same volume formula as Plate and Sheet, converting thickness
      			// inline instead of first storing it.
      			weight = cnv2Inches(thickness, unitlist.get(sp_thicknessfld_int) ) * (length * width)
                       				* (double) num_pieces * density;
      	    	
      	    } else if ( shapeStr.equals("Round Tubing") ) {
      	    	
      	        	od_str = odiameterfld.getText().toString();
      	        	wt_str = wall_thicknessfld.getText().toString();
      	        	len_str = lenfld.getText().toString();
    	        
    	     		if ( len_str.equals("") ) {
    		        	Toast.makeText(this, "Length value must be set!",
    					Toast.LENGTH_SHORT).show();
    		        	return;    		        	
      	    	}
      	    	if ( wt_str.equals("") ) {
    		        	Toast.makeText(this, "Wall thickness value must be set!",
    					Toast.LENGTH_SHORT).show();
    		        	
    		        	return;    		        	
      	    	}
      	    	if ( od_str.equals("") ) {
    		        	Toast.makeText(this, "Outside Diameter value must be set!",
    					Toast.LENGTH_SHORT).show();
    		        	
    		        	return;    		        	
      	    	}
    	        
    	        	length = Double.valueOf( len_str.trim() );
    	        	odiameter = Double.valueOf( od_str.trim() );
    	        	wtflt = Double.valueOf( wt_str.trim() );
  		        
    	        	length = cnv2Inches(length, unitlist.get(sp_lenfld_int) );
    	        	odiameter = cnv2Inches(odiameter, unitlist.get(sp_odiameterfld_int) );
      	        	wtflt = cnv2Inches(wtflt, unitlist.get(sp_wall_thicknessfld_int) );
      	        
      			// With od 2 in, wall 0.25 in and length 12 in, this gives 37.7 × 1.75 × 0.25 × 1 =
      			// 16.49375, or about 4.6776 lb at 0.2836.
      			weight = 
      					
      				37.7 * (odiameter - wtflt) * wtflt * (length / 12.0) * (double) num_pieces * density;
            } else if ( shapeStr.equals("Square Tubing") ) {
  	    	
		        wf_str = widthflatfld.getText().toString();
		        wt_str = wall_thicknessfld.getText().toString();
		        len_str = lenfld.getText().toString();
		        
		  		if ( len_str.equals("") ) {
				        	Toast.makeText(this, "Length value must be set!",
							Toast.LENGTH_SHORT).show();
				        	return;    		        	
		    	}
  		  		if ( wf_str.equals("") ) {
				        	Toast.makeText(this, "Width across flat value must be set!",
							Toast.LENGTH_SHORT).show();
				        	return;    		        	
  		  		}
  		  		if ( wt_str.equals("") ) {
				        	Toast.makeText(this, "Wall thickness value must be set!",
							Toast.LENGTH_SHORT).show();
				        	return;    		        	
  		  		}
		        
  	        	length = Double.valueOf( len_str.trim() );
  	        	widthflt = Double.valueOf( wf_str.trim() );
  	        	wtflt = Double.valueOf( wt_str.trim() );

		        	length = cnv2Inches(length, unitlist.get(sp_lenfld_int) );
  	        	widthflt = cnv2Inches(widthflt, unitlist.get(sp_widthflatfld_int) );
	  	        	wtflt = cnv2Inches(wtflt, unitlist.get(sp_wall_thicknessfld_int) );
		  	        
			// 48 × (length / 12) equals 4 × length. Width 2, wall 0.25 and length 12 give 48 ×
			// 1.75 × 0.25 × 1 = 21, times count and density.
			weight = 48.0 * (widthflt - wtflt) * wtflt 
			* (length / 12.0) * (double) num_pieces * density;

        } else if ( shapeStr.equals("Sheet") ) {
	    	
 	        len_str = lenfld.getText().toString();
 	        w_str = widthfld.getText().toString();
 	        t_str = thicknessfld.getText().toString();

  		       if ( len_str.equals("") ) {
 		        	Toast.makeText(this, "Length value must be set!",
 					Toast.LENGTH_SHORT).show();
 		        	return;    		        	
 		        }
   		       if ( w_str.equals("") ) {
 		        	Toast.makeText(this, "Width value must be set!",
 					Toast.LENGTH_SHORT).show();
 		        	
 		        	return;    		        	
 		        }
   		       if ( t_str.equals("") ) {
	    		        	Toast.makeText(this, "Thickness value must be set!",
	    					Toast.LENGTH_SHORT).show();
	    		        	return;
	    		   }

 	        length = Double.valueOf( len_str.trim() );
 	        width = Double.valueOf( w_str.trim() );
 	        thickness = Double.valueOf( t_str.trim() );
		        
 	        length = cnv2Inches(length, unitlist.get(sp_lenfld_int) );
	    	    width = cnv2Inches(width, unitlist.get(sp_widthfld_int) );
	    	    
	    		// This is the same product of length, width and thickness as Plate, so both shapes
	    		// give equal weights for equal inputs.
	    		weight = length * width * cnv2Inches(thickness, unitlist.get(sp_thicknessfld_int)) * (double) num_pieces * density;  
 	       
      	}

        	// Kilograms are derived from the unrounded pound value by dividing by 2.2046. For
        	// example, 0.890504 lb becomes about 0.40393 kg.
        	weight_kg = weight / 2.2046;
        	
        	// The price is computed from the unrounded weight, so it must stay before the rounding
        	// of weight below. With 0.890504 lb at a price of 2.5, the total is 2.22626, which
        	// rounds to 2.23.
        	total_price = roundTwoDecimals( price * weight );
        	totalpricefld.setText( String.valueOf(total_price) );
       
        	weight = roundSixDecimals( weight );
        	weight_kg = roundSixDecimals( weight_kg );
	        
    	    // The lb field receives the weight itself, because every formula above already yields
    	    // pounds.
    	    kgfld.setText( String.valueOf(weight_kg) );
    	    lbfld.setText( String.valueOf(weight) );
        
    	  } catch ( NumberFormatException nfe) {
	        	// Any number that fails to parse ends the conversion here and leaves the previous
	        	// results on screen.
	        	Toast.makeText(this, "ERROR: Invalid number format!",
  				Toast.LENGTH_SHORT).show();
    	  }

      } else if ( view == clr_btn ) {
    	  	
	        // The price field and all spinner selections are left as they are, so the chosen
	        // metal, shape and units survive a clear.
	        lenfld.setText(""); 
	        widthfld.setText("");
	        thicknessfld.setText("");
	        diameterfld.setText("");
	        
	        odiameterfld.setText("");
	        idiameterfld.setText("");
	        wall_thicknessfld.setText("");
	        widthflatfld.setText("");
	        
	        kgfld.setText("");
	        lbfld.setText("");
	        // The piece count goes back to "1", matching the default used when the field is empty.
	        numpfld.setText("1");
	        totalpricefld.setText("");
	        
      } else {

  	    // Any other view that reaches this listener gets the same reset as the clear button.
  	    lenfld.setText(""); 
  	    widthfld.setText("");
  	    thicknessfld.setText("");
  	    diameterfld.setText("");
  	    
  	    odiameterfld.setText("");
        idiameterfld.setText("");
        wall_thicknessfld.setText("");
        widthflatfld.setText("");
        
        kgfld.setText("");
        lbfld.setText("");
        numpfld.setText("1");
        totalpricefld.setText("");
      }
    }
    
    /**
     * Unit names are compared with case-sensitive equals. For example, 25.4 mm becomes 2.54 / 2.54
     * = 1 in, 2 feet becomes 24 in, and 1 metre becomes 100 / 2.54 ≈ 39.37 in.
     */
    double cnv2Inches(double num, String unit_str) {
        if ( unit_str.equals("cm") ) {
        	 num = num / 2.54;
        } else if ( unit_str.equals("metres") ) {
        	num = num * 100.0 / 2.54;
        } else if ( unit_str.equals("mm") ) {
        	num = (num / 10.0) / 2.54;
        } else if ( unit_str.equals("feet") ) {
	       	 num = (num * 12.0);
        } else if ( unit_str.equals("yards") ) {
	       	 num = (num * 36.0);
	    }   
        /* any other unit is taken as inches */
    	return(num);
    }
    
    /**
     * US symbols force '.' as the separator, so Double.valueOf can parse the formatted text
     * whatever the device locale. The "#" pattern drops trailing zeros, and DecimalFormat's
     * default HALF_EVEN mode decides ties, so 0.8905040 becomes 0.890504.
     */
    double roundSixDecimals(double d) {	
      DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
      otherSymbols.setDecimalSeparator('.');
      
      DecimalFormat twoDForm = new DecimalFormat("#.######", otherSymbols); 
      return Double.valueOf(twoDForm.format(d));
    }
    
    /**
     * This uses the same locale-fixed formatting as roundSixDecimals, but keeps at most two
     * decimals. For example, 2.22626 becomes 2.23 and 3.0 stays 3.0 after parsing.
     */
    double roundTwoDecimals(double d) {
        DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
        otherSymbols.setDecimalSeparator('.');
        
        DecimalFormat twoDForm = new DecimalFormat("#.##", otherSymbols); 
       
    	
    	return Double.valueOf(twoDForm.format(d));
    } 
    
	/**
	 * Forwards each metal selection position to assignDensity. An empty selection changes nothing,
	 * so the last density stays in effect.
	 */
	class MetalSpinnerListener implements AdapterView.OnItemSelectedListener {
		public void onItemSelected(AdapterView<?> parent, android.view.View v,
				int pos, long row) {
			assignDensity(pos);
		}

		public void onNothingSelected(AdapterView<?> parent) {
		}
	}
	
	/**
	 * Forwards each shape selection position to assignShape, which both records shapeStr and
	 * switches the visible inputs.
	 */
	class ShapeSpinnerListener implements AdapterView.OnItemSelectedListener {
		
		public void onItemSelected(AdapterView<?> parent, android.view.View v,
				int pos, long row) {
			assignShape(pos);
		}

		public void onNothingSelected(AdapterView<?> parent) {
		}
	}

}
