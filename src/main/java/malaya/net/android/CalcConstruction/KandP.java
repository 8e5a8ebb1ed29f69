/*
 * Converts a weight typed into any one of seven unit fields (kilograms, pounds, grams, grains,
 * milligrams, ounces, stones) into the other six. onCreate binds the layout's buttons and fields
 * and registers the activity as the one click listener for all of them, so onClick dispatches by
 * comparing the clicked view. On convert, the first non-empty field in a fixed order becomes the
 * source, every unit is derived from it and written back as text. Clear, or a tap on any field,
 * empties all seven.
 */
package malaya.net.android.CalcConstruction;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class KandP extends BaseActivity implements View.OnClickListener {

	/**
	 * Each unit field is both input and output: the one chosen as the source keeps what was typed
	 * and the other six are overwritten.
	 */
	EditText Kfld, Pfld, Gfld, GRfld, Mfld, Ofld, Sfld;

	Button cnv_btn;
	Button clr_btn;
	
	/**
	 * Holds the last converted value in each unit. Every convert branch assigns all seven, so
	 * nothing from an earlier conversion leaks into the shown results.
	 */
	double kg = 0, lb = 0, grams = 0, grains = 0, mgrams = 0, ounces = 0, stones = 0;
	
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kandp);
        
        cnv_btn = (Button)findViewById(R.id.convert);
        cnv_btn.setOnClickListener(this);

        clr_btn = (Button)findViewById(R.id.clear);
        clr_btn.setOnClickListener(this);
        
        Kfld = (EditText)findViewById(R.id.kilograms);
        Pfld = (EditText)findViewById(R.id.pounds);
        Gfld = (EditText)findViewById(R.id.grams);
        GRfld = (EditText)findViewById(R.id.grains);
        Mfld = (EditText)findViewById(R.id.mgrams);
        Ofld = (EditText)findViewById(R.id.ounces_w);
        Sfld = (EditText)findViewById(R.id.stones);

        // Registering the fields as click targets sends taps on them into onClick, where they fall
        // into the final else branch and empty every field.
        Kfld.setOnClickListener(this);
        Pfld.setOnClickListener(this);
        Gfld.setOnClickListener(this);
        GRfld.setOnClickListener(this);
        Mfld.setOnClickListener(this);
        Ofld.setOnClickListener(this);
        Sfld.setOnClickListener(this);
        
        Kfld.setFocusable(true);
    }
    
    @Override
    public void onClick(View v) {
    	if (v == cnv_btn) {
    		// The fields go to the inherited clearAllButFocused before any text is read, so the
    		// emptiness tests below see whatever state it leaves.
    		clearAllButFocused(Kfld, Pfld, Gfld, GRfld, Mfld, Ofld, Sfld);
    		String k_str = Kfld.getText().toString();
    		String p_str = Pfld.getText().toString();
    		String m_str = Mfld.getText().toString();
    		String g_str = Gfld.getText().toString();
    		String gr_str = GRfld.getText().toString();
    		String o_str = Ofld.getText().toString();
    		String s_str = Sfld.getText().toString();

    		
    		// Fields are tested in the order kilograms, pounds, grams, grains, milligrams, ounces,
    		// stones, and only the first non-empty one is converted from; values in later fields
    		// are ignored and overwritten.
    		try {
    		// Emptiness is checked on the raw text but parsing uses the trimmed text, so a field
    		// holding only spaces is picked as the source and then fails to parse. Each branch
    		// parses before any setText, so a failed parse leaves every field unchanged.
    		if (!k_str.equals("")) {
        		kg = Double.valueOf(k_str.trim());
        		// Example: 2 kg gives 4.40924524 lb, about 0.31494609 stones (lb / 14), 2000 g,
        		// 30864.7168 grains, 2000000.0 mg and 70.5479238 oz.
        		lb = kg * 2.20462262;
        		stones = lb / 14;
        		grams = kg * 1000;
        		grains = grams * 15.4323584;
        		GRfld.setText(Double.toString(grains));
        		mgrams = kg * 1E6;
        		ounces = kg * 35.2739619;
        		Pfld.setText(Double.toString(lb));
        		Gfld.setText(Double.toString(grams));
        		Mfld.setText(Double.toString(mgrams));
        		Ofld.setText(Double.toString(ounces));
            	Sfld.setText(Double.toString(stones));
        	}  
    		else if (!p_str.equals("")) {
        		// Kilograms divide by the factor the kilogram branch multiplies by, and grams and
        		// milligrams use 453.59237 per pound; 1 lb gives about 0.45359237 kg, 453.59237 g,
        		// 16 oz and roughly 7000 grains.
        		lb = Double.valueOf(p_str.trim());
        		kg = lb / 2.20462262;
        		stones = lb / 14;
        		grams = lb * 453.59237;
        		mgrams = lb * 453592.37;
        		ounces = lb * 16;
                grains = grams * 15.4323584;
                GRfld.setText(Double.toString(grains));
        		Kfld.setText(Double.toString(kg));
        		Gfld.setText(Double.toString(grams));
        		Mfld.setText(Double.toString(mgrams));
        		Ofld.setText(Double.toString(ounces));
            	Sfld.setText(Double.toString(stones));
        	}  
    		else if (!g_str.equals("")) {
        		grams = Double.valueOf(g_str.trim());
        		kg = grams * 0.001;
        		lb = grams * 0.00220462262;
        		stones = lb / 14;
        		mgrams = grams * 1000;
        		ounces = grams * 0.0352739619;
                grains = grams * 15.4323584;
                GRfld.setText(Double.toString(grains));
        		Kfld.setText(Double.toString(kg));
        		Pfld.setText(Double.toString(lb));
        		Mfld.setText(Double.toString(mgrams));
        		Ofld.setText(Double.toString(ounces));
            	Sfld.setText(Double.toString(stones));
        	}  
    		else if (!gr_str.equals("")) {
        		// Grains are first turned into grams, then every other unit is derived from grams
        		// exactly as in the grams branch.
        		grains = Double.valueOf(gr_str.trim());
        		grams = grains / 15.4323584;
        		kg = grams * 0.001;
        		lb = grams * 0.00220462262;
        		stones = lb / 14;
        		mgrams = grams * 1000;
        		ounces = grams * 0.0352739619;
        		Gfld.setText(Double.toString(grams));
        		Kfld.setText(Double.toString(kg));
        		Pfld.setText(Double.toString(lb));
        		Mfld.setText(Double.toString(mgrams));
        		Ofld.setText(Double.toString(ounces));
            	Sfld.setText(Double.toString(stones));
        	}  
    		else if (!m_str.equals("")) {
        		mgrams = Double.valueOf(m_str.trim());
        		// Math.pow(10, -6) scales the per-kilogram factors down to per-milligram ones;
        		// 500000 mg gives about 0.5 kg and 1.10231131 lb.
        		kg = mgrams * (1 * Math.pow(10, -6)); 
        		lb = mgrams * (2.20462262 * Math.pow(10, -6));  
        		stones = lb / 14;
        		grams = mgrams * 0.001;
        		ounces = mgrams * (3.52739619 * Math.pow(10, -5));
                grains = grams * 15.4323584;
                GRfld.setText(Double.toString(grains));
        		Kfld.setText(Double.toString(kg));
        		Pfld.setText(Double.toString(lb));
        		Gfld.setText(Double.toString(grams));
        		Ofld.setText(Double.toString(ounces));
            	Sfld.setText(Double.toString(stones));
        	}  
    		else if (!o_str.equals("")) {
        		ounces = Double.valueOf(o_str.trim());
        		kg = ounces * 0.0283495231; 
        		lb = ounces * 0.0625;  
        		stones = lb / 14;
        		grams = ounces * 28.3495231;
        		mgrams = ounces * 28349.5231;
                grains = grams * 15.4323584;
                GRfld.setText(Double.toString(grains));
        		Kfld.setText(Double.toString(kg));
        		Pfld.setText(Double.toString(lb));
        		Gfld.setText(Double.toString(grams));
        		Mfld.setText(Double.toString(mgrams));
        		Sfld.setText(Double.toString(stones));
        	}  
    		else if (!s_str.equals("")) {
        		// Stones pass through pounds at 14 lb per stone, then the other units follow the
        		// pounds branch; 1 stone gives 14 lb, 224 oz and 6350.29318 g.
        		stones = Double.valueOf(s_str.trim());
        		lb = stones * 14;
        		kg = lb / 2.20462262;
        		grams = lb * 453.59237;
        		mgrams = lb * 453592.37;
        		ounces = lb * 16;
                grains = grams * 15.4323584;
                GRfld.setText(Double.toString(grains));
        		Kfld.setText(Double.toString(kg));
        		Gfld.setText(Double.toString(grams));
        		Mfld.setText(Double.toString(mgrams));
        		Ofld.setText(Double.toString(ounces));
            	Pfld.setText(Double.toString(lb));
        	}  

   
    		} catch (NumberFormatException e) {
    			Toast.makeText(this, "Invalid number", Toast.LENGTH_SHORT).show();
    		}
    	}
    	else if (v == clr_btn) {
        	Kfld.setText("");
        	Pfld.setText("");
        	Gfld.setText("");
        	GRfld.setText("");
        	Mfld.setText("");
        	Ofld.setText("");
        	Sfld.setText("");
    	}
    	else {
        	Kfld.setText("");
        	Pfld.setText("");
        	Gfld.setText("");
        	GRfld.setText("");
        	Mfld.setText("");
        	Ofld.setText("");
        	Sfld.setText("");
    	}
    }    
}
