/*
 * An Android activity that converts an amount between two currencies using per-currency unit
 * values cached in the "CURRENCY" SharedPreferences file. Two spinners show curlist entries, and
 * their selection listeners keep the first three characters as the lookup key. getFeedTask runs in
 * the background and asks an HTTP endpoint for each code in a fixed sequence. It buffers every
 * response body under its code, commits them all at once, and then records the refresh time as a
 * display string and as epoch seconds. onCreate offers a refresh when those seconds are more than
 * a day old; the refresh button and that prompt both check the network before starting the task,
 * and the task reports fetch failures through the shared currencyupd_failed flag.
 */
package malaya.net.android.CalcConstruction;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class CurrencyConv extends Activity implements View.OnClickListener {
	
	/**
	 * Display strings for both spinners; each one starts with a three-letter code followed by " -
	 * ", which is what the selection listeners slice off as the preference key.
	 */
	ArrayList<String> curlist;
	ArrayAdapter<String> aa1;
	ArrayAdapter<String> aa2;
	Spinner from_cur;
	Spinner to_cur;
	EditText fromcurval;
	EditText result;
	Button convert_btn;
	Button refresscur_btn;
	TextView refreshtime;
	String fromcur_val;
	String tocur_val;
	String fromcur_symbol;
	String tocur_symbol;
	/**
	 * Context used to build dialogs and toasts from inner classes and the background task's UI
	 * callbacks; it is set in onCreate and again in onStart.
	 */
	Context context = null;
	/**
	 * Progress dialog owned by the running getFeedTask; it is created in onPreExecute, updated by
	 * onProgressUpdate and dismissed in onPostExecute or onDestroy.
	 */
	ProgressDialog MyDialog = null;
	boolean refresh_curdata = false;
	/**
	 * Set by getFeed on a non-200 reply or an I/O error, reset in onPreExecute and onStart, and
	 * read in onPostExecute to choose between the success path and the incomplete warning.
	 */
	boolean currencyupd_failed = false;
	
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		// Assigned before any dialog is built, because every builder in this class takes context
		// rather than this.
		context = this;
		super.onCreate(savedInstanceState);
        setContentView(R.layout.currencyconv);
        currencyupd_failed = false;
        
        curlist = new ArrayList<String>();
        // The order of these entries is the spinner position order, since both listeners index
        // curlist by position. XPF appears three times, and all three positions resolve to the
        // same stored value.
        curlist.add("USD - US$ United States of America dollar");
        curlist.add("EUR - € European euro");
        curlist.add("CAD - $ Canadian dollar");
        curlist.add("KRW - W South Korean won");
        curlist.add("CNY - ¥ Chinese renminbi ");
        curlist.add("INR - Indian rupee");
        curlist.add("MXN - $ Mexican peso");
        curlist.add("GBP - British pound");
        curlist.add("JPY - ¥ Japanese yen");
        curlist.add("TWD - NT$ Taiwan dollar");
        curlist.add("AED - UAE dirham ");
        curlist.add("AUD - $ Australian dollar");
        curlist.add("RUB - R Russian ruble ");
        curlist.add("HKD - HK$ Hong Kong dollar ");
        curlist.add("SGD - S$ Singapore dollar");
        curlist.add("MYR - RM Malaysian ringgit");
        curlist.add("JMD - J$ Jamaican dollar ");
        curlist.add("VEF - Bs Venezuelan bolivar");
        curlist.add("NZD - NZ$ New Zealand dollar");
        curlist.add("SAR - SR Saudi Arabia riyal");
        curlist.add("EGP - £ Egyptian pound");
        curlist.add("ILS - Israeli new sheqel");
        curlist.add("MUR - Rs Mauritian rupee");
        curlist.add("XCD - EC$ dollar Caribbean East dollar");
        curlist.add("AFN - Afghan afghani ");
        curlist.add("ALL - Albanian lek");
        curlist.add("DZD - Algerian dinar ");
        curlist.add("AOA - Angolan kwanza ");
        curlist.add("ARS - Argentine peso ");
        curlist.add("AMD - Armenian dram ");
        curlist.add("AWG - Aruban florin");
        curlist.add("AZN - Azerbaijani manat ");
        curlist.add("BSD - B$ Bahamian dollar");
        curlist.add("BHD - Bahraini dinar ");
        curlist.add("BDT - Bangladeshi taka");
        curlist.add("BBD - Bds$ Barbadian dollar ");
        curlist.add("BYR - Br Belarusian ruble");
        curlist.add("BZD - BZ$ Belize dollar ");
        curlist.add("XOF - West African CFA franc");
        curlist.add("BMD - BD$ Bermudian dollar ");
        curlist.add("BTN - Nu. Bhutanese ngultrum ");
        curlist.add("BOB - Bs. Bolivian boliviano ");
        curlist.add("BAM - KM Bosnia and Herzegovina konvertibilna marka");
        curlist.add("BWP - P Botswana pula");
        curlist.add("BRL - R$ Brazilian real");
        curlist.add("BND - B$ Brunei dollar ");
        curlist.add("BGN - Bulgarian lev");
        curlist.add("BIF - Burundi franc");
        curlist.add("KHR - Cambodian riel");
        curlist.add("XAF - Central African CFA franc");
        curlist.add("CVE - Esc Cape Verdean escudo");
        curlist.add("KYD - KY$ Cayman Islands dollar");
        curlist.add("CLP - $ Chilean peso ");
        curlist.add("COP - Col$ Colombian peso ");
        curlist.add("KMF - Comorian franc ");
        curlist.add("CDF - F Congolese Republic Democratic franc");
        curlist.add("CRC -  Costa Rican colon");
        curlist.add("HRK - kn Croatian kuna");
        curlist.add("CUP - $ Cuban peso ");
        curlist.add("CZK - Czech Republic");
        curlist.add("DKK - Kr Danish krone ");
        curlist.add("DJF - Fdj Djiboutian franc ");
        curlist.add("DOP - RD$ Dominican Republic peso");
        curlist.add("EEK - KR Estonian kroon ");
        curlist.add("ETB - Br Ethiopian birr ");
        curlist.add("FKP - £ Falkland Islands pound    ");
        curlist.add("FJD - FJ$ Fijian dollar ");
        curlist.add("XPF - F French Polynesia CFP franc");
        curlist.add("GMD - D Gambian dalasi");
        curlist.add("GEL - Georgian lari");
        curlist.add("GHS - Ghanaian cedi");
        curlist.add("GIP - £ Gibraltar pound ");
        curlist.add("GTQ - Q Guatemalan quetzal ");
        curlist.add("GNF - FG Guinean franc ");
        curlist.add("GYD - GY$ Guyanese dollar");
        curlist.add("HTG - G Haitian gourde ");
        curlist.add("HNL - L Honduran lempira ");
        curlist.add("HUF - Ft Hungarian forint ");
        curlist.add("ISK - kr Icelandic krna ");
        curlist.add("IDR - Rp Indonesian rupiah ");
        curlist.add("XDR - SDR Special Drawing Rights. International Monetary Fund");
        curlist.add("IRR - Iranian rial");
        curlist.add("IQD - Iraqi dinar ");
        curlist.add("JOD - Jordanian dinar");
        curlist.add("KZT - T Kazakhstani tenge ");
        curlist.add("KES - KSh Kenyan shilling ");
        curlist.add("KPW - W North  Korean won ");
        curlist.add("KWD - Kuwaiti dinar");
        curlist.add("KGS - Kyrgyzstani som ");
        curlist.add("LAK - KN Lao kip ");
        curlist.add("LVL - Ls Latvian lats");
        curlist.add("LBP - Lebanese lira ");
        curlist.add("LSL - M Lesotho loti ");
        curlist.add("LRD - L$ Liberian dollar ");
        curlist.add("LYD - LD Libyan dinar ");
        curlist.add("LTL - Lt Lithuanian litas ");
        curlist.add("MOP - P Macanese pataca ");
        curlist.add("MKD - Macedonian denar");
        curlist.add("MGA - FMG Malagasy ariary");
        curlist.add("MWK - MK Malawian kwacha ");
        curlist.add("MVR - Rf Maldivian rufiyaa");
        curlist.add("MRO - UM Mauritanian ouguiya ");
        curlist.add("MDL - Moldovan leu");
        curlist.add("MNT - Mongolian tugrik ");
        curlist.add("MAD - Moroccan dirham");
        curlist.add("MZN - MTn Mozambican metical");
        curlist.add("MMK - K Myanma kyat");
        curlist.add("NAD - N$ Namibian dollar ");
        curlist.add("NPR - NRs Nepalese rupee");
        curlist.add("ANG - Netherlands Antillean gulden");
        curlist.add("XPF - F New Caledonia CFP franc");
        curlist.add("NIO - C$ Nicaraguan crdoba ");
        curlist.add("NGN - Nigerian naira ");
        curlist.add("NOK - kr Norwegian krone ");
        curlist.add("OMR - Omani rial");
        curlist.add("PKR - Rs. Pakistani rupee ");
        curlist.add("PAB - B./ Panamanian balboa");
        curlist.add("PGK - K Papua New Guinean kina");
        curlist.add("PYG - Paraguayan guarani ");
        curlist.add("PEN - S/. Peruvian nuevo sol");
        curlist.add("PHP - Philippine peso");
        curlist.add("PLN -  Polishzloty ");
        curlist.add("QAR - QR Qatari riyal ");
        curlist.add("RON - L Romanian leu");
        curlist.add("RWF - RF Rwandan franc ");
        curlist.add("STD - São Tomé and Príncipe dobra");
        curlist.add("RSD - din.  Serbian dinar");
        curlist.add("SCR - SR Seychellois rupee ");
        curlist.add("SLL - Le Sierra Leonean leone");
        curlist.add("SBD - SI$ Solomon Islands dollar");
        curlist.add("SOS - Sh. Somali shilling ");
        curlist.add("ZAR - R South Africa rand ");
        curlist.add("LKR - Rs Sri Lanka rupee");
        curlist.add("SHP - Saint Helena pound");
        curlist.add("SDG - Sudanese pound ");
        curlist.add("SRD - $ Surinamese dollar");
        curlist.add("SZL - E Swazi lilangeni");
        curlist.add("SEK - kr Swedish krona ");
        curlist.add("CHF - Fr. Swiss franc");
        curlist.add("SYP - Syrian pound");
        curlist.add("TJS - Tajikistani somoni");
        curlist.add("TZS - Tanzanian shilling ");
        curlist.add("THB - Thai baht");
        curlist.add("TTD - TT$ Trinidad and Tobago dollar");
        curlist.add("TND - DT Tunisian Tunisian      ");
        curlist.add("TRY - YTL Turkish new lira");
        curlist.add("TMT - m Turkmen manat");
        curlist.add("UGX - USh Ugandan shilling ");
        curlist.add("UAH - Ukrainian hryvnia ");
        curlist.add("UYU - $U Uruguayan peso ");
        curlist.add("UZS - Uzbekistani som ");
        curlist.add("VUV - VT Vanuatu vatu ");
        curlist.add("VND - Vietnamese dong");
        curlist.add("XPF - F Wallis and Futuna Islands");
        curlist.add("WST - WS$ Samoan tala");
        curlist.add("YER - Yemeni rial");
        curlist.add("ZMK - ZK Zambian kwacha ");
        curlist.add("ZWD - Z$ Zimbabwean dollar");

        // Add currency from spinner
        from_cur =  (Spinner)findViewById(R.id.from_cur);
        to_cur = (Spinner)findViewById(R.id.to_cur);
        
        // Add Spinner listeners
        from_cur.setOnItemSelectedListener(new FromCurrencySelectedListener());
        
        // add spinner items
        aa1 = new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1, curlist);
        // Each spinner gets its own adapter over the same list, so both show identical choices in
        // identical positions.
        aa1.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        from_cur.setAdapter(aa1);
        
        // Add Spinner listeners for to_cur
        to_cur.setOnItemSelectedListener(new ToCurrencySelectedListener());
        
        // add spinner items
        aa2 = new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1, curlist);
        aa2.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        to_cur.setAdapter(aa2);

        // add listener to buttons
        refresscur_btn = (Button)findViewById(R.id.getcurrency);
        refresscur_btn.setOnClickListener(this);
        convert_btn = (Button)findViewById(R.id.convert_cur);
        convert_btn.setOnClickListener(this);
		
        refreshtime = (TextView)findViewById(R.id.refreshtime);
        SharedPreferences settings = getSharedPreferences("CURRENCY", 0);
        // Falls back to "NEVER" when no refresh has ever been committed.
        refreshtime.setText("Currency data last refreshed at: " + settings.getString("REFRESHTIME","NEVER"));
        result = (EditText)findViewById(R.id.result);
        // The result field only receives computed output, so user input on it is disabled.
        result.setEnabled(false);
        result.setClickable(false);
        fromcurval = (EditText)findViewById(R.id.fromcurval);
        
        // Check for currency refresh if more than 24hrs
        long curtime = System.currentTimeMillis()/1000;
        // This local long shadows the TextView field of the same name, which is why the field was
        // already set above. A missing key yields 0, so a device that never refreshed gives curnow
        // equal to the full epoch seconds and always gets the prompt.
        long refreshtime = Long.valueOf(settings.getString("REFRESHTIMEINSECS","0"));
        long curnow = (curtime - refreshtime);
		
        // 86400 is the number of seconds in a day. Example: stored 1000 and now 90000 give 89000,
        // which is more than 86400, so the dialog appears; stored 10000 gives 80000 and no prompt.
        if(curnow > 86400) {
        	String message;
        	// A stored time of 0 means no refresh was ever recorded, so the message says a refresh
        	// is required rather than merely stale.
        	if(refreshtime == 0)
        		message = "Must refresh currency data to use currency conversion. Do you want to refresh currency data?";
        	else
        		message = "Currency data is more than a day old. Do you want to refresh currency data?";
        	// The dialog is asynchronous: onCreate carries on without waiting, and the chosen
        	// button's listener acts later.
        	new AlertDialog.Builder(context)
        	.setMessage(message)
        	.setCancelable(true)
        	.setPositiveButton("Refresh", new RefreshConfirmListener())
        	.setNegativeButton("Cancel",  new RefreshCancelListener())
        	.show();	
        }
		
        if(refresh_curdata) {
        	if(isNWAvaialable())
        		new getFeedTask().execute();
        	else
        		new AlertDialog.Builder(context)
    		.setMessage("Network state is inactive! Enable WIFI or MOBILE Network Connection.")
    		.setCancelable(true)
    		.setNegativeButton("Close", new StartupNetworkCloseListener())
    		.show();		
        }
	}
	
	/**
	 * Single click handler for both buttons; it tells them apart by comparing references with the
	 * fields assigned in onCreate.
	 */
	@Override
	public void onClick(View v) {
		
		if(v == convert_btn){
			try {
				// A NumberFormatException can come from a stored value that fails to parse or from
				// a typed amount that is not a number; both end in the same toast.
				convert_currency();
			}catch (NumberFormatException e) {
				Toast.makeText(this, "ERROR: Invalid number format! Currency value not numeric!", Toast.LENGTH_SHORT).show();
			}
		}
		else if(v == refresscur_btn){
			// Same network gate as the startup prompt. Without a connection only an informational
			// dialog opens and no task is started.
			if(isNWAvaialable())
				new getFeedTask().execute();
			else 
				new AlertDialog.Builder(context)
		    		.setMessage("Network state is inactive! Enable WIFI or MOBILE Network Connection.")
		    		.setCancelable(true)
		    		.setNegativeButton("Close", new RefreshNetworkCloseListener())
		    		.show();
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	    // The dialog may still be showing if the activity is torn down mid-refresh. Any exception
	    // from dismiss is swallowed so that teardown continues.
	    if(MyDialog != null)
	    	try{
	    		MyDialog.dismiss();
	    	} catch(Exception e) {} 
	}
	
	/**
	 * Converts the typed amount using the stored unit values of the two selected codes: amount
	 * divided by the from-value, then multiplied by the to-value. Both stored values are treated
	 * as measured against one common reference. Example: from 4, to 0.9, amount 100 gives
	 * 100/4*0.9 = 22.5.
	 */
	void convert_currency(){
		// Clears the old result first, so that any error path below leaves the field empty instead
		// of showing a stale figure.
		result.setText("");
		
		SharedPreferences settings = getSharedPreferences("CURRENCY",0);
		// A code never fetched, or a key that is null because nothing was selected, falls back to
		// "0". That fallback is what the zero checks below catch.
		String fromstr = settings.getString(fromcur_symbol,"0");
		String tostr = settings.getString(tocur_symbol,"0");
		
		double fromunitval = Double.valueOf(fromstr);
		double tounitval = Double.valueOf(tostr);
		
		// The zero checks also keep the division from running with a zero divisor. The
		// from-currency is checked before the to-currency, so only one toast appears.
		if(fromunitval==0)
			Toast.makeText(context, "Error: Currency information not available for "+fromcur_symbol, Toast.LENGTH_SHORT).show();
		else if(tounitval==0)
				Toast.makeText(context, "Error: Currency information not available for "+tocur_symbol, Toast.LENGTH_SHORT).show();
		else{
			String fromval_edtstr = fromcurval.getText().toString();
			fromval_edtstr = fromval_edtstr.trim();
			
			// Only a blank or whitespace-only entry is caught here. Non-numeric text reaches the
			// parse below and throws back to onClick.
			if(fromval_edtstr.equals(""))
				Toast.makeText(context, "From Currency value is empty!", Toast.LENGTH_SHORT).show();
			else {
				double toval = ((Double.valueOf(fromcurval.getText().toString()))/fromunitval)*tounitval;
				// The quotient is rounded to at most four decimals before display, for example
				// 22.123456 shows as 22.1235.
				result.setText(String.valueOf(roundFourDecimals(toval)));
			}
		}
	}
	
	@Override
	protected void onStart() {
		// Runs on every start, so both flags begin false again whenever the activity becomes
		// visible.
		super.onStart();
		context = this;
		refresh_curdata = false;
		currencyupd_failed = false;
	}
	
	/**
	 * Background refresh of every stored unit value. It publishes a progress count after each code
	 * and persists all values in a single commit at the end. onPreExecute, onProgressUpdate and
	 * onPostExecute run on the UI thread, while doInBackground and getFeed run off it.
	 */
	private class getFeedTask extends AsyncTask<Void, Integer, Long> {
	    
		/**
		 * The preferences and editor are created at the start of doInBackground. Every getFeed
		 * call writes into this one editor, so getFeed must not run before that setup.
		 */
		SharedPreferences   task_settings;
	    SharedPreferences.Editor task_edit;
	    
		/**
		 * Fetches one code's value and stages the raw response body in task_edit under that code.
		 * On a non-200 status or an I/O error it stages nothing and sets currencyupd_failed, so
		 * the previously committed value for that code survives.
		 */
		public void getFeed(String symbol) {
	        URL url;
	        int retryCount = 1;
	        String curval = "0";
	        
	        boolean first = true;
	        
	        try {

	        	// The base address comes from currencyApiUrl on this package's Application class,
	        	// and the code is passed as the curr query parameter.
	        	url = new URL(((Application) getApplication()).currencyApiUrl() + "/currencyapi/index.php?curr=" + symbol);
	        	HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
	        	try {
                if (urlConnection.getResponseCode() == 200) {
                        InputStream in = urlConnection.getInputStream();
                        try {
                        // Reads the body one byte at a time until read returns -1. Each byte is
                        // cast to a char and appended, so a body of "4.25" builds up as "4", "4.",
                        // "4.2", "4.25".
                        while(true){
                        	int val = in.read();                          
                        	if(val == -1) // check for EOF
                        		break;
                        	
                        	char c = (char)val;
                        	
                        	if(first){
                        		curval = Character.toString(c);
                        		first = false;
                        	}
                        	else {
                        		curval = curval + Character.toString(c);	
                        	}
                        }
                        } finally {
                        	in.close();
                        }

                        // Only staged in the editor at this point. Nothing reaches storage until
                        // the commit at the end of doInBackground, so an interrupted run persists
                        // none of this pass's values.
                        task_edit.putString(symbol, curval);             
                } else {
                        currencyupd_failed = true;
                }
	        	} finally {
	        		// Runs whether or not reading succeeded, so each code's connection is released
	        		// before the next one opens.
	        		urlConnection.disconnect();
	        	}
	        	
	        	
	        } catch (MalformedURLException e) {
	        	// A malformed address is only logged and does not set the failure flag, so the run
	        	// can still end on the success path.
	        	e.printStackTrace();
	        } catch (IOException e) {
	        	e.printStackTrace();
	        	if (retryCount >= 1) {
	        		currencyupd_failed = true;
	        	}
			}
	    } 
		
	    /**
	     * Walks a fixed list of codes, publishing a count after each one. Some fetched codes, such
	     * as DEM or SIL, have no curlist entry, so their stored values are never read by the
	     * conversion. The return value is always 0.
	     */
	    @Override
	    protected Long doInBackground(Void... urls) { 
	    	task_settings  = getSharedPreferences("CURRENCY",0);
	    	// One editor is created for the whole run; getFeed depends on it through task_edit.
	    	task_edit = task_settings.edit();
	    	
	    	getFeed("YER");
	        publishProgress(1);
	        getFeed("SZL");
	        publishProgress(2);
	        getFeed("MYR");
	        publishProgress(3);
	        getFeed("MXN");
	        publishProgress(4);
	        getFeed("OMR");
	        publishProgress(5);
	        getFeed("QAR");
	        publishProgress(6);
	        getFeed("EGP");
	        publishProgress(7);
	        getFeed("MVR");
	        publishProgress(8);
	        getFeed("VUV");
	        publishProgress(9);
	        getFeed("STD");
	        publishProgress(10);
	        getFeed("BAM");
	        publishProgress(11);
	        getFeed("NZD");
	        publishProgress(12);
	        getFeed("FJD");
	        publishProgress(13);
	        getFeed("TRY");
	        publishProgress(14);
	        getFeed("KZT");
	        publishProgress(15);
	        getFeed("XCD");
	        publishProgress(16);
	        getFeed("ZWD");
	        publishProgress(17);
	        getFeed("KWD");
	        publishProgress(18);
	        getFeed("PHP");
	        publishProgress(19);
	        getFeed("HRK");
	        publishProgress(20);
	        getFeed("MRO");
	        publishProgress(21);
	        getFeed("KMF");
	        publishProgress(22);
	        getFeed("EEK");
	        publishProgress(23);
	        getFeed("ALL");
	        publishProgress(24);
	        getFeed("DOP");
	        publishProgress(25);
	        getFeed("NAD");
	        publishProgress(26);
	        getFeed("WST");
	        publishProgress(27);
	        getFeed("RUB");
	        publishProgress(28);
	        getFeed("LTL");
	        publishProgress(29);
	        getFeed("RWF");
	        publishProgress(30);
	        getFeed("JOD");
	        publishProgress(31);
	        getFeed("DEM");
	        publishProgress(32);  
	        getFeed("BZD");
	        publishProgress(33);  
	        getFeed("HUF");
	        publishProgress(34);  
	        getFeed("CZK");
	        publishProgress(35);  
	        getFeed("XEU");
	        publishProgress(36);  
	        getFeed("TWD");
	        publishProgress(37);  
	        getFeed("BEF");
	        publishProgress(38);  
	        getFeed("ILS");
	        publishProgress(39);  
	        getFeed("PYG");
	        publishProgress(40);  
	        getFeed("PLN");
	        publishProgress(41);  
	        getFeed("SVC");
	        publishProgress(42);  
	        getFeed("IRR");
	        publishProgress(43);  
	        getFeed("CLP");
	        publishProgress(44);  
	        getFeed("CHF");
	        publishProgress(45);  
	        getFeed("JPY");
	        publishProgress(46);  
	        getFeed("LKR");
	        publishProgress(47);  
	        getFeed("DZD");
	        publishProgress(48);  
	        getFeed("ZWL");
	        publishProgress(49);  
	        getFeed("GHS");
	        publishProgress(50);  
	        getFeed("NPR");
	        publishProgress(51);  
	        getFeed("TZS");
	        publishProgress(52);  
	        getFeed("COP");
	        publishProgress(53);  
	        getFeed("XOF");
	        publishProgress(54);  
	        getFeed("RON");
	        publishProgress(55);  
	        getFeed("SEK");
	        publishProgress(56);  
	        getFeed("LSL");
	        publishProgress(57);  
	        getFeed("FRF");
	        publishProgress(58);  
	        getFeed("UAH");
	        publishProgress(59);  
	        getFeed("LVL");
	        publishProgress(60);  
	        getFeed("AED");
	        publishProgress(61);  
	        getFeed("PEN");
	        publishProgress(62);  
	        getFeed("ITL");
	        publishProgress(63);  
	        getFeed("PKR");
	        publishProgress(64);  
	        getFeed("MWK");
	        publishProgress(65);  
	        getFeed("GTQ");
	        publishProgress(66);  
	        getFeed("FIM");
	        publishProgress(67);  
	        getFeed("MAD");
	        publishProgress(68);  
	        getFeed("SBD");
	        publishProgress(69);  
	        getFeed("BBD");
	        publishProgress(70);  
	        getFeed("SCR");
	        publishProgress(71);  
	        getFeed("TTD");
	        publishProgress(72);  
	        getFeed("EUR");
	        publishProgress(73);  
	        getFeed("CNY");
	        publishProgress(74);  
	        getFeed("SGD");
	        publishProgress(75);  
	        getFeed("BGN");
	        publishProgress(76);  
	        getFeed("BHD");
	        publishProgress(77);  
	        getFeed("MKD");
	        publishProgress(78);  
	        getFeed("PTE");
	        publishProgress(79);  
	        getFeed("SLL");
	        publishProgress(80);  
	        getFeed("GNF");
	        publishProgress(81);  
	        getFeed("BSD");
	        publishProgress(82);  
	        getFeed("BRL");
	        publishProgress(83);  
	        getFeed("ANG");
	        publishProgress(84);  
	        getFeed("KES");
	        publishProgress(85);  
	        getFeed("TOP");
	        publishProgress(88);  
	        getFeed("PGK");
	        publishProgress(89);  
	        getFeed("NGN");
	        publishProgress(90);  
	        getFeed("UGX");
	        publishProgress(91);  
	        getFeed("XPF");
	        publishProgress(92);  
	        getFeed("IQD");
	        publishProgress(93); 
	        getFeed("ZAR"); 
	        publishProgress(94); 
	        getFeed("AUD"); 
	        publishProgress(95); 
	        getFeed("IEP"); 
	        publishProgress(96); 
	        getFeed("IDR"); 
	        publishProgress(97);     
	        getFeed("SKK");
	        publishProgress(98);          
	        getFeed("LBP");
	        publishProgress(98);         
	        getFeed("CAD");
	        publishProgress(99); 
	        getFeed("MGA");
	        publishProgress(100); 
	        getFeed("INR");
	        publishProgress(101); 
	        getFeed("NLG");
	        publishProgress(102); 
	        getFeed("ZMK");
	        publishProgress(103); 
	        getFeed("MUR");
	        publishProgress(104); 
	        getFeed("NOK");
	        publishProgress(105); 
	        getFeed("BWP");
	        publishProgress(106); 
	        getFeed("DKK");
	        publishProgress(107); 
	        getFeed("JMD");
	        publishProgress(108); 
	        getFeed("TND");
	        publishProgress(109); 
	        getFeed("THB");
	        publishProgress(110); 
	        getFeed("BYR");
	        publishProgress(111); 
	        getFeed("ISK");
	        publishProgress(112); 
	        getFeed("VEF");
	        publishProgress(113); 
	        getFeed("MDL");
	        publishProgress(114); 
	        getFeed("BDT");
	        publishProgress(115); 
	        getFeed("ATS");
	        publishProgress(116); 
	        getFeed("BOB");
	        publishProgress(117); 
	        getFeed("VND");
	        publishProgress(118); 
	        getFeed("KRW");
	        publishProgress(119); 
	        getFeed("USD");
	        publishProgress(120); 
	        getFeed("SAR");
	        publishProgress(121); 
	        getFeed("UYU");
	        publishProgress(122); 
	        getFeed("ESP");
	        publishProgress(123); 
	        getFeed("GBP");
	        publishProgress(124); 
	        getFeed("MNT");
	        publishProgress(125); 
	        getFeed("HKD");
	        publishProgress(126); 
	        getFeed("ARS");
	        publishProgress(127); 
	        getFeed("MOP");
	        publishProgress(128); 
	        getFeed("GEL");
	        publishProgress(129);     
	        getFeed("SRD");
	        publishProgress(130); 
	        getFeed("AZN");
	        publishProgress(131); 
	        getFeed("XAF");
	        publishProgress(132); 
	        getFeed("XDR");
	        publishProgress(133); 
	        getFeed("MMK");
	        publishProgress(134); 
	        getFeed("LYD");
	        publishProgress(135); 
	        getFeed("TJS");
	        publishProgress(136); 
	        getFeed("CUP");
	        publishProgress(137); 
	        getFeed("TMT");
	        publishProgress(138); 
	        getFeed("CRC");
	        publishProgress(139); 
	        getFeed("MZN");
	        publishProgress(140); 
	        getFeed("SYP");
	        publishProgress(141); 
	        getFeed("NIO");
	        publishProgress(142); 
	        getFeed("BMD");
	        publishProgress(143); 
	        getFeed("BIF");
	        publishProgress(144); 
	        getFeed("LAK");
	        publishProgress(145); 
	        getFeed("SHP");
	        publishProgress(146); 
	        getFeed("LRD");
	        publishProgress(147); 
	        getFeed("CDF");
	        publishProgress(148); 
	        getFeed("SOS");
	        publishProgress(149); 
	        getFeed("FKP");
	        publishProgress(150); 
	        getFeed("KYD");
	        publishProgress(151); 
	        getFeed("AFN");
	        publishProgress(152); 
	        getFeed("DJF");
	        publishProgress(153); 
	        getFeed("ETB");
	        publishProgress(154); 
	        getFeed("KPW");
	        publishProgress(155); 
	        getFeed("GIP");
	        publishProgress(156); 
	        getFeed("BND");
	        publishProgress(158); 
	        getFeed("HNL");
	        publishProgress(159); 
	        getFeed("RSD");
	        publishProgress(160); 
	        getFeed("PAB");
	        publishProgress(161);  
	        getFeed("HTG");
	        publishProgress(162); 
	        getFeed("AMD");
	        publishProgress(163); 
	        getFeed("KHR");
	        publishProgress(164); 
	        getFeed("SDG");
	        publishProgress(165); 
	        getFeed("CLF");
	        publishProgress(166); 
	        getFeed("BTN");
	        publishProgress(167); 
	        getFeed("AOA");
	        publishProgress(168); 
	        getFeed("CVE");
	        publishProgress(169); 
	        getFeed("KGS");
	        publishProgress(170); 
	        getFeed("GYD");
	        publishProgress(171); 
	        getFeed("UZS");
	        publishProgress(172); 
	        getFeed("GMD");
	        publishProgress(173); 
	        getFeed("AWG");
	        publishProgress(174); 
	        getFeed("SIL");
	        publishProgress(175);  
	        getFeed("GOL");
	        publishProgress(176); 
	        getFeed("PAL");
	        publishProgress(177); 
	        getFeed("PLA");
	        // 178 is the last count published, and it matches the dialog maximum set in
	        // onPreExecute.
	        publishProgress(178); 

            // This single commit writes every value staged by getFeed; it happens even if some
            // fetches failed, so successful codes are still saved.
            task_edit.commit();
	        return 0L;
	    }
	    
	    @Override
        protected void onPreExecute() {
	    	// Clears any failure left from an earlier run before new fetches can set it again.
	    	currencyupd_failed = false;
            MyDialog = new ProgressDialog(context);
            MyDialog.setMessage("Refreshing Currency data. Please wait ...");
            MyDialog.setIndeterminate(false);
            // The maximum matches the final publishProgress count in doInBackground, so the bar
            // ends full.
            MyDialog.setMax(178);
            MyDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            MyDialog.show();
        }
	    
	    @Override
	    protected void onProgressUpdate(Integer... values) {
	    	// Guards the one-element progress array being applied to a dialog that has not been
	    	// created.
	    	if(MyDialog != null)
	    		MyDialog.setProgress(values[0]);
	    }
	    
	    @Override
	    protected void onPostExecute(Long result) {
	    	// Dismissal exceptions are ignored so that the result handling below still runs.
	    	if(MyDialog != null)
	    		try{
	    			MyDialog.dismiss();
	    		} catch(Exception e) {}
	    	
	    	// Success requires that no fetch set currencyupd_failed. Only then are both refresh
	    	// times stored: REFRESHTIME for the label text, and REFRESHTIMEINSECS as epoch seconds
	    	// for the one-day check in onCreate.
	    	if((result == 0) && (!currencyupd_failed)) {
	    		
	    		Toast.makeText(context, "Currency data refreshed successfully!", Toast.LENGTH_SHORT).show();
	    		refreshtime.setText("Currency data last refreshed at: " + getCurrDate());
	    		SharedPreferences task_settings  = getSharedPreferences("CURRENCY",0);
	    		SharedPreferences.Editor task_edit = task_settings.edit();
	    		// Uses a separate editor from the task's own, so the timestamp commit stands apart
	    		// from the value commit done in doInBackground.
	    		task_edit.putString("REFRESHTIME", getCurrDate());
	    		task_edit.putString("REFRESHTIMEINSECS", String.valueOf(System.currentTimeMillis()/1000));
	    		task_edit.commit();
	    	}
	    	else {
	    		if(currencyupd_failed) {
	    			// The flag is cleared before the warning appears, so the next run starts
	    			// without a leftover failure.
	    			currencyupd_failed = false;
	    			new AlertDialog.Builder(context)
	    			.setMessage("Warning: Currency refresh operation incomplete!")
	    			.setCancelable(true)
	    			.setNegativeButton("Close", new RefreshIncompleteCloseListener())
	    			.show();
	    			
	    		}
	    	}
	    }
	    
		/**
		 * The button has no action of its own; the dialog closes when the button is pressed.
		 */
		class RefreshIncompleteCloseListener implements DialogInterface.OnClickListener{
			@Override
			public void onClick(DialogInterface dialog, int which) {}		
		}
	}
	
	/**
	 * Current date and time as a device-locale string. It is used both for the label and for the
	 * stored REFRESHTIME text.
	 */
	public String getCurrDate(){
		return Calendar.getInstance().getTime().toLocaleString();
	}
	
	/**
	 * The pattern "#.####" keeps at most four fraction digits and has no grouping. US symbols with
	 * '.' as separator keep the formatted text parseable by Double.valueOf on any device locale.
	 * Example: 2.5 gives "2.5", and 1234.56789 gives "1234.5679".
	 */
	double roundFourDecimals(double d) {
	    DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
	    otherSymbols.setDecimalSeparator('.');
	    DecimalFormat twoDForm = new DecimalFormat("#.####", otherSymbols);
	    return Double.valueOf(twoDForm.format(d));
	}
	
	/**
	 * Returns true when Wi-Fi or mobile reports a connection. It returns false only when both
	 * infos exist and neither is connected.
	 */
	boolean isNWAvaialable(){
		ConnectivityManager connManager = (ConnectivityManager)this.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo mWifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		NetworkInfo mMobile = connManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

		// missing network info is treated as available
		return mWifi == null || mWifi.isConnected() || mMobile == null || mMobile.isConnected();
	}
	
	// listeners
	class FromCurrencySelectedListener implements AdapterView.OnItemSelectedListener
	{	public void onItemSelected(AdapterView<?> parent, View v, int pos, long id)
		{
			// The key is the first three characters of the entry, so "MYR - RM Malaysian ringgit"
			// gives "MYR", which matches the preference key that getFeed writes.
			fromcur_symbol = curlist.get(pos).substring(0, 3);
		}
	
		/**
		 * Leaves the previous symbol unchanged when the selection is cleared.
		 */
		public void onNothingSelected(AdapterView<?> arg0) {}
	}
	
	class ToCurrencySelectedListener implements AdapterView.OnItemSelectedListener
	{	public void onItemSelected(AdapterView<?> parent, View v, int pos, long id)
		{
			// Same three-character slicing as the from spinner, applied to the same curlist, so
			// positions correspond across the two spinners.
			tocur_symbol = curlist.get(pos).substring(0, 3);
		}
	
		public void onNothingSelected(AdapterView<?> arg0) {}
	}
	
	/**
	 * Close button for the startup no-network dialog; it has no action beyond closing.
	 */
	class StartupNetworkCloseListener implements DialogInterface.OnClickListener{
		@Override
		public void onClick(DialogInterface dialog, int which) {}		
	}
	
	/**
	 * Positive button of the startup prompt. It repeats the network check at the moment of the
	 * click, and when offline it shows a toast instead of another dialog.
	 */
	class RefreshConfirmListener implements DialogInterface.OnClickListener{
		@Override
		public void onClick(DialogInterface dialog, int which) {
			if(isNWAvaialable())
				new getFeedTask().execute();
			else
				Toast.makeText(context, "ERROR: Network state is inactive! Enable WIFI or MOBILE Network Connection.", Toast.LENGTH_SHORT).show();
		}		
	}
	
	/**
	 * Cancelling the startup prompt leaves refresh_curdata false, so the stored values stay as
	 * they are and the prompt returns on the next onCreate.
	 */
	class RefreshCancelListener implements DialogInterface.OnClickListener{
		@Override
		public void onClick(DialogInterface dialog, int which) {
			refresh_curdata = false;
		}
	}
	
	/**
	 * Close button for the no-network dialog opened from the refresh button; it only closes the
	 * dialog.
	 */
	class RefreshNetworkCloseListener implements DialogInterface.OnClickListener{
		@Override
		public void onClick(DialogInterface dialog, int which) {}		
	}
}
