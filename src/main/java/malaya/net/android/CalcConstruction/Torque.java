/*
 * Converts a torque value typed into any one of sixteen unit fields into all the others. onCreate
 * registers the convert and clear buttons and every field with onClick. On convert, onClick picks
 * the input field, turns its text into the common nm value and records that field in inputfld,
 * then convert(nm) divides nm by each unit's factor and writes every field except inputfld. The
 * double fields hold the last computed values and are reset before each parse, and a click on
 * clear or on any field empties the whole form.
 */
package malaya.net.android.CalcConstruction;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class Torque extends BaseActivity implements android.view.View.OnClickListener
{
	Button cnv_btn;
	Button clr_btn;
	EditText dcmfld;
	EditText gcmfld;
	EditText kgcmfld;
	EditText kgmfld;
	EditText knmfld;
	EditText kpmfld;
	EditText meganmfld;
	EditText micronmfld;
	EditText millinmfld; 
	EditText ncmfld;
	EditText nmfld;
	EditText oftfld;
	EditText oinfld;
	EditText lbftfld;
	EditText poundalftfld;
	EditText lbinfld;
	/**
	 * Per-unit results of the latest conversion, each in the unit of its matching field; onClick
	 * zeroes them before parsing and convert overwrites them.
	 */
	double dcm = 0.0;
	double gcm = 0.0;
	double kgcm = 0.0;
	double kgm = 0.0;
	double knm = 0.0;
	double kpm = 0.0;
	double gjkpm = 0.0;
	double meganm = 0.0;
	double micronm = 0.0;
	double millinm = 0.0;
	double ncm = 0.0;
	double nm = 0.0;
	double oft = 0.0;
	double oin = 0.0;
	double lbft = 0.0;
	double poundalft = 0.0;
	double lbin = 0.0;
	/**
	 * The field the latest conversion read from, assigned only after its text parses; convert
	 * compares against it by reference to decide which field to leave alone.
	 */
	EditText inputfld;
	
	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.torque);
        cnv_btn = (Button) findViewById(R.id.convert);
        clr_btn = (Button) findViewById(R.id.clear);
        cnv_btn.setOnClickListener(this);
        clr_btn.setOnClickListener(this);
        dcmfld = (EditText) findViewById(R.id.dcm);
        gcmfld = (EditText) findViewById(R.id.gcm);
        kgcmfld = (EditText) findViewById(R.id.kgcm);
        kgmfld = (EditText) findViewById(R.id.kgm);
        knmfld = (EditText) findViewById(R.id.knm);
        kpmfld = (EditText) findViewById(R.id.kpm);
        meganmfld = (EditText) findViewById(R.id.meganm);
        micronmfld = (EditText) findViewById(R.id.micronm);
        millinmfld = (EditText) findViewById(R.id.millinm);
        ncmfld = (EditText) findViewById(R.id.ncm);
        nmfld = (EditText) findViewById(R.id.nm);
        oftfld = (EditText) findViewById(R.id.oft);
        oinfld = (EditText) findViewById(R.id.oin);
        lbftfld = (EditText) findViewById(R.id.lbft);
        poundalftfld = (EditText) findViewById(R.id.poundalft);
        lbinfld = (EditText) findViewById(R.id.lbin);
        // Every field reports clicks to onClick, whose last branch blanks all sixteen fields, so
        // clicking a field to type into it starts from an empty form.
        dcmfld.setOnClickListener(this);
        gcmfld.setOnClickListener(this);
        kgcmfld.setOnClickListener(this);
        kgmfld.setOnClickListener(this);
        knmfld.setOnClickListener(this);
        kpmfld.setOnClickListener(this);
        meganmfld.setOnClickListener(this);
        micronmfld.setOnClickListener(this);
        millinmfld.setOnClickListener(this);
        ncmfld.setOnClickListener(this);
        nmfld.setOnClickListener(this);
        oftfld.setOnClickListener(this);
        oinfld.setOnClickListener(this);
        lbftfld.setOnClickListener(this);
        poundalftfld.setOnClickListener(this);
        lbinfld.setOnClickListener(this);
        dcmfld.setFocusable(true);
    }
    
    
    /**
     * Divides nm by the same factor that onClick multiplies by for each unit, so values
     * round-trip: kgm 2 gives nm 2 × 9.80665 = 19.6133, and lbft then becomes 19.6133 /
     * 1.355817952 ≈ 14.466. The parameter hides the nm field, so every division uses the value
     * passed in.
     */
    public void convert(double nm)
    {
    		dcm = nm / 1e-07;
			gcm = nm / 9.80665e-05;
			kgcm = nm / 0.0980665;
			kgm = nm / 9.80665;
			knm = nm / 1000;
			kpm = nm / 9.80665;
			meganm = nm / 1000000;
			micronm = nm / 0.000001;
			millinm = nm / 0.001;
			ncm = nm / 0.01;
			oft = nm / 0.084738622;
			// The oin and lbin factors are the oft and lbft factors divided by 12, so for the same
			// torque oin always reads twelve times oft and lbin twelve times lbft.
			oin = nm / (0.084738622/12);
			lbft = nm / 1.355817952;
			poundalft = nm / 0.0421401099752144;
			lbin = nm / (1.355817952/12);
			// Skipping inputfld keeps the user's own text rather than a reformatted copy of it;
			// nmfld is written last and is the only field set straight from the argument.
			if(inputfld != dcmfld) dcmfld.setText(String.valueOf(dcm));
			if(inputfld != gcmfld) gcmfld.setText(String.valueOf(gcm));
			if(inputfld != kgcmfld) kgcmfld.setText(String.valueOf(kgcm));
			if(inputfld != kgmfld) kgmfld.setText(String.valueOf(kgm));
			if(inputfld != knmfld) knmfld.setText(String.valueOf(knm));
			if(inputfld != kpmfld) kpmfld.setText(String.valueOf(kpm));
			if(inputfld != meganmfld) meganmfld.setText(String.valueOf(meganm));
			if(inputfld != micronmfld) micronmfld.setText(String.valueOf(micronm));
			if(inputfld != millinmfld) millinmfld.setText(String.valueOf(millinm));
			if(inputfld != ncmfld) ncmfld.setText(String.valueOf(ncm));
			if(inputfld != oftfld) oftfld.setText(String.valueOf(oft));
			if(inputfld != oinfld) oinfld.setText(String.valueOf(oin));
			if(inputfld != lbftfld) lbftfld.setText(String.valueOf(lbft));
			if(inputfld != poundalftfld) poundalftfld.setText(String.valueOf(poundalft));
			if(inputfld != lbinfld) lbinfld.setText(String.valueOf(lbin));
			if(inputfld != nmfld) nmfld.setText(String.valueOf(nm));
    }
    
 	public void onClick(View v)
 	{
 		if (v == cnv_btn)
 		{
		 		try
		 		{
			 		// Read the field being typed in, not an older result in a field above it.
			 		clearAllButFocused(dcmfld, gcmfld, kgcmfld, kgmfld, knmfld, kpmfld, meganmfld,
			 				micronmfld, millinmfld, ncmfld, nmfld, oftfld, oinfld, lbftfld,
			 				poundalftfld, lbinfld);
			 		// The texts are compared untrimmed, so a field holding only spaces counts as
			 		// filled; trimming then leaves an empty string, Double.valueOf throws, and the
			 		// click ends at the invalid-format message.
			 		String dcmfld_str = dcmfld.getText().toString();	
			 		String gcmfld_str = gcmfld.getText().toString();
			 		String kgcmfld_str = kgcmfld.getText().toString();	
			 		String kgmfld_str = kgmfld.getText().toString();
			 		String knmfld_str = knmfld.getText().toString();	
			 		String kpmfld_str = kpmfld.getText().toString();
			 		String meganmfld_str = meganmfld.getText().toString();	
			 		String micronmfld_str = micronmfld.getText().toString();
			 		String millinmfld_str = millinmfld.getText().toString();	
			 		String ncmfld_str = ncmfld.getText().toString();
			 		String nmfld_str = nmfld.getText().toString();	
			 		String oftfld_str = oftfld.getText().toString();
			 		String oinfld_str = oinfld.getText().toString();	
			 		String lbftfld_str = lbftfld.getText().toString();
			 		String poundalftfld_str = poundalftfld.getText().toString();	
			 		String lbinfld_str = lbinfld.getText().toString();
		 			// Zeroed so that units not chosen this time hold 0.0 until convert fills them
		 			// from the new nm.
		 			dcm = 0.0;
			 		gcm = 0.0;
			 		kgcm = 0.0;
			 		kgm = 0.0;
			 		knm = 0.0;
			 		kpm = 0.0;
			 		gjkpm = 0.0;
			 		meganm = 0.0;
			 		micronm = 0.0;
			 		millinm = 0.0;
			 		ncm = 0.0;
			 		nm = 0.0;
			 		oft = 0.0;
			 		oin = 0.0;
			 		lbft = 0.0;
			 		poundalft = 0.0;
			 		lbin = 0.0;
			 		// the first non-empty field, top to bottom, is taken as the input
			 		if(!dcmfld_str.equals(""))
			 		{
						dcm = Double.valueOf(dcmfld_str.trim());
						// Each branch multiplies by its unit's factor to reach nm; for example dcm
						// 5 gives nm 5 × 1e-07 = 5e-07.
						nm = dcm * 1e-07;
						inputfld = dcmfld;
				 	}
			 		else if(!gcmfld_str.equals(""))
			 		{
						gcm = Double.valueOf(gcmfld_str.trim());
						nm = gcm * 9.80665e-05;
						inputfld = gcmfld;
				 	}
			 		else if(!kgcmfld_str.equals(""))
			 		{
						kgcm = Double.valueOf(kgcmfld_str.trim());
						nm = kgcm * 0.0980665;
						inputfld = kgcmfld;
				 	}
			 		else if(!kgmfld_str.equals(""))
			 		{
						kgm = Double.valueOf(kgmfld_str.trim());
						nm = kgm * 9.80665;
						inputfld = kgmfld;
				 	}
			 		else if(!knmfld_str.equals(""))
			 		{
						knm = Double.valueOf(knmfld_str.trim());
						nm = knm * 1000;
						inputfld = knmfld;
				 	}
			 		else if(!kpmfld_str.equals(""))
			 		{
						kpm = Double.valueOf(kpmfld_str.trim());
						nm = kpm * 9.80665;
						inputfld = kpmfld;
				 	}
			 		else if(!meganmfld_str.equals(""))
			 		{
						meganm = Double.valueOf(meganmfld_str.trim());
						nm = meganm * 1000000;
						inputfld = meganmfld;
				 	}
			 		else if(!micronmfld_str.equals(""))
			 		{
						micronm = Double.valueOf(micronmfld_str.trim());
						nm = micronm * 0.000001;
						inputfld = micronmfld;
				 	}
			 		else if(!millinmfld_str.equals(""))
			 		{
						millinm = Double.valueOf(millinmfld_str.trim());
						nm = millinm * 0.001;
						inputfld = millinmfld;
				 	}
			 		else if(!ncmfld_str.equals(""))
			 		{
						ncm = Double.valueOf(ncmfld_str.trim());
						nm = ncm * 0.01;
						inputfld = ncmfld;
				 	}
			 		else if(!nmfld_str.equals(""))
			 		{
						// nm is the base unit itself, so it needs no factor.
						nm = Double.valueOf(nmfld_str.trim());
						inputfld = nmfld;
				 	}
			 		else if(!oftfld_str.equals(""))
			 		{
						oft = Double.valueOf(oftfld_str.trim());
						nm = oft * 0.084738622;
						inputfld = oftfld;
				 	}
			 		else if(!oinfld_str.equals(""))
			 		{
						oin = Double.valueOf(oinfld_str.trim());
						nm = oin * (0.084738622/12);
						inputfld = oinfld;
				 	}
			 		else if(!lbftfld_str.equals(""))
			 		{
						lbft = Double.valueOf(lbftfld_str.trim());
						nm = lbft * 1.355817952;
						inputfld = lbftfld;
				 	}
			 		else if(!poundalftfld_str.equals(""))
			 		{
						poundalft = Double.valueOf(poundalftfld_str.trim());
						nm = poundalft * 0.0421401099752144;
						inputfld = poundalftfld;
				 	}
			 		else if(!lbinfld_str.equals(""))
			 		{
						lbin = Double.valueOf(lbinfld_str.trim());
						nm = lbin * (1.355817952/12);
						inputfld = lbinfld;
				 	}
			 		else
			 		{
			 			// All sixteen texts are empty, so convert is not called and inputfld keeps
			 			// whatever it held from an earlier conversion.
			 			Toast.makeText(this, "ERROR: Please enter a value!", Toast.LENGTH_SHORT).show();
			 			return;
			 		}
			 		
					convert(nm);
				}
				catch (NumberFormatException e) {
		            // Double.valueOf throws before inputfld is reassigned and before convert
		            // writes anything, so the text fields stay as the user left them.
		            Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_SHORT).show();
				}

 		}
 		else
 		{
	 		if (v == clr_btn)
	 		{
		   		dcmfld.setText("");
				gcmfld.setText("");
				kgcmfld.setText("");
				kgmfld.setText("");
				knmfld.setText("");
				kpmfld.setText("");
				meganmfld.setText("");
				micronmfld.setText("");
				millinmfld.setText("");
				ncmfld.setText("");
				nmfld.setText("");
				oftfld.setText("");
				oinfld.setText("");
				lbftfld.setText("");
				poundalftfld.setText("");
				lbinfld.setText("");
	 		}
	 		else
	 		{
		   		dcmfld.setText("");
				gcmfld.setText("");
				kgcmfld.setText("");
				kgmfld.setText("");
				knmfld.setText("");
				kpmfld.setText("");
				meganmfld.setText("");
				micronmfld.setText("");
				millinmfld.setText("");
				ncmfld.setText("");
				nmfld.setText("");
				oftfld.setText("");
				oinfld.setText("");
				lbftfld.setText("");
				poundalftfld.setText("");
				lbinfld.setText("");
	 		}
	 		
 		}
	}
}
