/*
 * Converts a volume typed into one of seventeen text fields into all the other units on the screen
 * when the convert button is pressed. onCreate binds the fields and both buttons and makes this
 * activity the click listener for every one of them, so every tap lands in onClick. onClick first
 * passes all fields to clearAllButFocused, then reads each field's text and walks a fixed priority
 * chain. The first non-empty field is parsed into its double member, turned into the other units
 * with constant factors, and the results are written back as text. The double members are scratch
 * space shared within that one pass, and the clear button or a click on any text field blanks all
 * seventeen fields.
 */
package malaya.net.android.CalcConstruction;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

/**
 * Acts as its own click listener, so a single onClick serves the two buttons and every text field;
 * the handler tells them apart by comparing the View reference against cnv_btn and clr_btn.
 */
public class GandL extends BaseActivity implements View.OnClickListener {
	/**
	 * Each field holds the text for one unit. onClick tests them from Gfld down to ccm_fld and
	 * converts only the first one that is not empty, so declaration order here has no effect on
	 * which field wins.
	 */
	EditText Gfld, IMPGfld, Lfld, Mfld, clfld, Qfld, Pfld, Cfld, Ofld, Tfld,
			Teafld, impfld, ci_fld, cf_fld, cy_fld, cm_fld, ccm_fld;
	/**
	 * cnv_btn starts a conversion and clr_btn blanks every field; both are matched by reference in
	 * onClick, not by id.
	 */
	Button cnv_btn, clr_btn;
	/**
	 * Scratch values for one conversion pass, one per text field. The branch that runs assigns
	 * each value it writes back before turning it into text, so a number left from an earlier
	 * click does not reach the screen.
	 */
	double gal = 0, impgal = 0, ltr = 0, mltr = 0, cl = 0, quart = 0, pint = 0,
			impint = 0, cup = 0, oz = 0, tspoon = 0, teaspoon = 0, ci = 0,
			cf = 0, cm = 0, cy = 0, ccm = 0;

	/**
	 * Inflates the gandl layout, tints the action-bar icon and binds every view that onClick later
	 * reads, registering this activity as their click listener.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gandl);
		// The casts assume each id names a view of the cast type; a view of another type would
		// raise ClassCastException during onCreate.
		cnv_btn = ((Button) findViewById(R.id.convert));
		Drawable d = getResources().getDrawable(R.drawable.liquidconversation);
		// SRC_ATOP keeps the drawable's own alpha shape and paints the colour only where the icon
		// is opaque, so the icon turns white but keeps its outline.
		d.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
		getActionBar().setIcon(d);
		clr_btn = ((Button) findViewById(R.id.clear));
		// Registering both buttons here is what routes them into onClick; without it the convert
		// and clear buttons would do nothing.
		cnv_btn.setOnClickListener(this);
		clr_btn.setOnClickListener(this);
		Gfld = ((EditText) findViewById(R.id.gallons));
		IMPGfld = ((EditText) findViewById(R.id.impgallons));
		Lfld = ((EditText) findViewById(R.id.litres));
		Mfld = ((EditText) findViewById(R.id.millilitres));
		clfld = ((EditText) findViewById(R.id.cl));
		Qfld = ((EditText) findViewById(R.id.quart));
		Pfld = ((EditText) findViewById(R.id.pint));
		Cfld = ((EditText) findViewById(R.id.cup));
		Ofld = ((EditText) findViewById(R.id.ounce));
		Tfld = ((EditText) findViewById(R.id.tspoon));
		Teafld = ((EditText) findViewById(R.id.teaspoon));
		impfld = ((EditText) findViewById(R.id.impint));
		ci_fld = ((EditText) findViewById(R.id.ci_fld));
		cf_fld = ((EditText) findViewById(R.id.cf_fld));
		cm_fld = ((EditText) findViewById(R.id.cm_fld));
		cy_fld = ((EditText) findViewById(R.id.cy_fld));
		ccm_fld = ((EditText) findViewById(R.id.ccm_fld));
		// Every text field also reports clicks to this activity. Such a click matches neither
		// button and falls to the last branch of onClick, which empties all seventeen fields.
		Gfld.setOnClickListener(this);
		IMPGfld.setOnClickListener(this);
		Lfld.setOnClickListener(this);
		Mfld.setOnClickListener(this);
		clfld.setOnClickListener(this);
		Qfld.setOnClickListener(this);
		Pfld.setOnClickListener(this);
		Cfld.setOnClickListener(this);
		Ofld.setOnClickListener(this);
		Tfld.setOnClickListener(this);
		Teafld.setOnClickListener(this);
		impfld.setOnClickListener(this);
		ci_fld.setOnClickListener(this);
		cf_fld.setOnClickListener(this);
		cm_fld.setOnClickListener(this);
		cy_fld.setOnClickListener(this);
		ccm_fld.setOnClickListener(this);
		// This only marks the gallons field as focusable; it does not request focus by itself.
		Gfld.setFocusable(true);
	}

	/**
	 * Dispatches on the identity of the clicked view: the convert button runs the conversion,
	 * while the clear button and any other view blank the fields. At most one source field is
	 * converted per press, and a parse failure stops the pass before the chain rewrites any field.
	 */
	@Override
	public void onClick(View v) {
		// Reference comparison works because each button is one view object found once in
		// onCreate.
		if (v == cnv_btn) {
			// Runs before any text is read, so the priority chain below sees the field contents
			// exactly as this call leaves them.
			clearAllButFocused(Gfld, IMPGfld, Lfld, Mfld, clfld, Qfld, Pfld, Cfld, Ofld, Tfld, Teafld,
					impfld, ci_fld, cf_fld, cm_fld, cy_fld, ccm_fld);
			// The raw text of every field is captured up front. These strings serve as emptiness
			// flags for the chain and are later reused to hold the formatted results.
			String g_str = this.Gfld.getText().toString();
			String impg_str = this.IMPGfld.getText().toString();
			String l_str = this.Lfld.getText().toString();
			String m_str = this.Mfld.getText().toString();
			String cl_str = this.clfld.getText().toString();
			String q_str = this.Qfld.getText().toString();
			String p_str = this.Pfld.getText().toString();
			String c_str = this.Cfld.getText().toString();
			String o_str = this.Ofld.getText().toString();
			String t_str = this.Tfld.getText().toString();
			String tea_str = this.Teafld.getText().toString();
			String imp_str = this.impfld.getText().toString();
			String ci_str = this.ci_fld.getText().toString();
			String cf_str = this.cf_fld.getText().toString();
			String cm_str = this.cm_fld.getText().toString();
			String cy_str = this.cy_fld.getText().toString();
			String ccm_str = this.ccm_fld.getText().toString();

			// Within the chain, only Double.valueOf in the chosen branch can throw
			// NumberFormatException. Because the parse is the first statement of each branch, a
			// bad entry leaves all field text as it was and only shows the toast.
			try {
			// The nesting is a priority list: Gfld, IMPGfld, Lfld, Mfld, clfld, Qfld, Pfld, Cfld,
			// Ofld, Tfld, Teafld, impfld, ci_fld, cf_fld, cy_fld, cm_fld, ccm_fld; each else
			// handles that field. The test uses the untrimmed text, so a field holding only spaces
			// counts as filled. Trimming then leaves nothing to parse, and the toast appears even
			// if a later field holds a valid number.
			if (g_str.equals("")) {
				if (impg_str.equals("")) {
					if (l_str.equals("")) {
						if (m_str.equals("")) {
							if (cl_str.equals("")) {
								if (q_str.equals("")) {
									if (p_str.equals("")) {
										if (c_str.equals("")) {
											if (o_str.equals("")) {
												if (t_str.equals("")) {
													if (tea_str.equals("")) {
														if (imp_str.equals("")) {
															if (ci_str
																	.equals("")) {
																if (cf_str
																		.equals("")) {
																	if (cy_str
																			.equals("")) {
																		if (cm_str
																				.equals("")) {
																			// Reached only when all sixteen other fields are
																			// empty. If ccm_fld is empty too, the handler ends
																			// without a message and without changing any field.
																			if (!ccm_str
																					.equals("")) {
																				// ccm is parsed and scaled down to cm, and the
																				// remaining units come from the same per-cm factors
																				// as the cm branch. Example: ccm 1000000 gives cm
																				// 1.0, ltr 1000.0 and mltr 1000000.0.
																				this.ccm = Double
																						.valueOf(ccm_str
																								.trim()).doubleValue();

																				// cm must be set first, because every line below
																				// reads it, and impgal in turn reads gal.
																				this.cm = (this.ccm / 1000000.0D);
																				this.gal = (this.cm * 264.172052D);
																				this.impgal = (this.gal * 0.83267384D);
																				this.ltr = (this.cm * 1000.0D);
																				this.mltr = (this.cm * 1000000.0D);
																				this.cl = (this.mltr * 0.1D);
																				this.quart = (this.cm * 1056.68821D);
																				this.pint = (this.cm * 2113.37642D);
																				this.cup = (this.cm * 4226.75284D);
																				this.oz = (this.cm * 33814.0227D);
																				this.tspoon = (this.cm * 67628.0454D);
																				this.teaspoon = (3.0D * this.tspoon);
																				this.impint = (this.cm * 1759.75326D);
																				this.ci = (this.cm * 61023.7441D);
																				this.cf = (this.cm * 35.3146667D);
																				this.cy = (this.cm * 1.30795062D);
																				// ccm is rebuilt from cm but not written back, so
																				// ccm_fld keeps the text the user typed while the
																				// sixteen other fields receive computed values.
																				this.ccm = (this.cm * 1000000.0D);

																				// Double.toString picks the format: values from
																				// 0.001 up to just under 10^7 print plainly and
																				// others print in E notation, so a small cm such as
																				// 0.000001 shows as 1.0E-6.
																				g_str = Double
																						.toString(this.gal);
																				this.Gfld
																						.setText(g_str);
																				impg_str = Double
																						.toString(this.impgal);
																				this.IMPGfld
																						.setText(impg_str);
																				l_str = Double
																						.toString(this.ltr);
																				this.Lfld
																						.setText(l_str);
																				m_str = Double
																						.toString(this.mltr);
																				this.Mfld
																						.setText(m_str);
																				cl_str = Double
																						.toString(this.cl);
																				this.clfld
																						.setText(cl_str);
																				q_str = Double
																						.toString(this.quart);
																				this.Qfld
																						.setText(q_str);
																				p_str = Double
																						.toString(this.pint);
																				this.Pfld
																						.setText(p_str);
																				c_str = Double
																						.toString(this.cup);
																				this.Cfld
																						.setText(c_str);
																				o_str = Double
																						.toString(this.oz);
																				this.Ofld
																						.setText(o_str);
																				t_str = Double
																						.toString(this.tspoon);
																				this.Tfld
																						.setText(t_str);
																				tea_str = Double
																						.toString(this.teaspoon);
																				this.Teafld
																						.setText(tea_str);
																				imp_str = Double
																						.toString(this.impint);
																				this.impfld
																						.setText(imp_str);
																				ci_str = Double
																						.toString(this.ci);
																				this.ci_fld
																						.setText(ci_str);
																				cf_str = Double
																						.toString(this.cf);
																				this.cf_fld
																						.setText(cf_str);
																				cy_str = Double
																						.toString(this.cy);
																				this.cy_fld
																						.setText(cy_str);
																				cm_str = Double
																						.toString(this.cm);
																				this.cm_fld
																						.setText(cm_str);
																			}
																		} else {
																			// cm drives every other unit directly. Example: cm 1
																			// gives ltr 1000.0, mltr 1000000.0, cf 35.3146667
																			// and ccm 1000000.0. With cm 10, mltr reaches 10^7
																			// and its field shows 1.0E7.
																			this.cm = Double
																					.valueOf(cm_str
																							.trim()).doubleValue();

																			this.gal = (this.cm * 264.172052D);
																			// impgal is derived from gal rather than from cm, so
																			// gal has to be assigned on the line before; moving
																			// this line up would use a stale gal.
																			this.impgal = (this.gal * 0.83267384D);
																			this.ltr = (this.cm * 1000.0D);
																			this.mltr = (this.cm * 1000000.0D);
																			// cl is mltr times 0.1, so it depends on mltr being
																			// set first; cm 0.001 gives mltr 1000 and cl 100.
																			this.cl = (this.mltr * 0.1D);
																			this.quart = (this.cm * 1056.68821D);
																			this.pint = (this.cm * 2113.37642D);
																			this.cup = (this.cm * 4226.75284D);
																			this.oz = (this.cm * 33814.0227D);
																			this.tspoon = (this.cm * 67628.0454D);
																			// teaspoon is three times tspoon and reads the value
																			// set on the previous line.
																			this.teaspoon = (3.0D * this.tspoon);
																			this.impint = (this.cm * 1759.75326D);
																			this.ci = (this.cm * 61023.7441D);
																			this.cf = (this.cm * 35.3146667D);
																			this.cy = (this.cm * 1.30795062D);
																			this.ccm = (this.cm * 1000000.0D);

																			// cm_fld is the source and is not rewritten, so it
																			// keeps the user's text; the other sixteen fields
																			// are overwritten.
																			ccm_str = Double
																					.toString(this.ccm);
																			this.ccm_fld
																					.setText(ccm_str);
																			g_str = Double
																					.toString(this.gal);
																			this.Gfld
																					.setText(g_str);
																			impg_str = Double
																					.toString(this.impgal);
																			this.IMPGfld
																					.setText(impg_str);
																			l_str = Double
																					.toString(this.ltr);
																			this.Lfld
																					.setText(l_str);
																			m_str = Double
																					.toString(this.mltr);
																			this.Mfld
																					.setText(m_str);
																			cl_str = Double
																					.toString(this.cl);
																			this.clfld
																					.setText(cl_str);
																			q_str = Double
																					.toString(this.quart);
																			this.Qfld
																					.setText(q_str);
																			p_str = Double
																					.toString(this.pint);
																			this.Pfld
																					.setText(p_str);
																			c_str = Double
																					.toString(this.cup);
																			this.Cfld
																					.setText(c_str);
																			o_str = Double
																					.toString(this.oz);
																			this.Ofld
																					.setText(o_str);
																			t_str = Double
																					.toString(this.tspoon);
																			this.Tfld
																					.setText(t_str);
																			tea_str = Double
																					.toString(this.teaspoon);
																			this.Teafld
																					.setText(tea_str);
																			imp_str = Double
																					.toString(this.impint);
																			this.impfld
																					.setText(imp_str);
																			ci_str = Double
																					.toString(this.ci);
																			this.ci_fld
																					.setText(ci_str);
																			cf_str = Double
																					.toString(this.cf);
																			this.cf_fld
																					.setText(cf_str);
																			cy_str = Double
																					.toString(this.cy);
																			this.cy_fld
																					.setText(cy_str);
																		}
																	} else {
																		// cy is converted with per-cy factors, and ci and cf
																		// use exact whole multiples. Example: cy 1 gives cf
																		// 27.0, ci 46656.0, cm 0.764554858 and ltr
																		// 764.554858.
																		this.cy = Double
																				.valueOf(cy_str
																						.trim()).doubleValue();

																		this.gal = (this.cy * 201.974026D);
																		this.impgal = (this.gal * 0.83267384D);
																		this.ltr = (this.cy * 764.554858D);
																		this.mltr = (this.cy * 764554.858D);
																		this.cl = (this.mltr * 0.1D);
																		this.quart = (this.cy * 807.896104D);
																		this.pint = (this.cy * 1615.79221D);
																		this.cup = (this.cy * 3231.58442D);
																		this.oz = (this.cy * 25852.6753D);
																		this.tspoon = (this.cy * 51705.3506D);
																		this.teaspoon = (3.0D * this.tspoon);
																		this.impint = (this.cy * 1345.4279D);
																		this.ci = (this.cy * 46656.0D);
																		this.cf = (this.cy * 27.0D);
																		this.cm = (this.cy * 0.764554858D);
																		// ccm is taken from cm, not from cy, so it carries
																		// cm's rounding. Example: cy 2 gives cm 1.529109716
																		// and ccm about 1529109.716.
																		this.ccm = (this.cm * 1000000.0D);

																		ccm_str = Double
																				.toString(this.ccm);
																		this.ccm_fld
																				.setText(ccm_str);
																		g_str = Double
																				.toString(this.gal);
																		this.Gfld
																				.setText(g_str);
																		impg_str = Double
																				.toString(this.impgal);
																		this.IMPGfld
																				.setText(impg_str);
																		l_str = Double
																				.toString(this.ltr);
																		this.Lfld
																				.setText(l_str);
																		m_str = Double
																				.toString(this.mltr);
																		this.Mfld
																				.setText(m_str);
																		cl_str = Double
																				.toString(this.cl);
																		this.clfld
																				.setText(cl_str);
																		q_str = Double
																				.toString(this.quart);
																		this.Qfld
																				.setText(q_str);
																		p_str = Double
																				.toString(this.pint);
																		this.Pfld
																				.setText(p_str);
																		c_str = Double
																				.toString(this.cup);
																		this.Cfld
																				.setText(c_str);
																		o_str = Double
																				.toString(this.oz);
																		this.Ofld
																				.setText(o_str);
																		t_str = Double
																				.toString(this.tspoon);
																		this.Tfld
																				.setText(t_str);
																		tea_str = Double
																				.toString(this.teaspoon);
																		this.Teafld
																				.setText(tea_str);
																		imp_str = Double
																				.toString(this.impint);
																		this.impfld
																				.setText(imp_str);
																		ci_str = Double
																				.toString(this.ci);
																		this.ci_fld
																				.setText(ci_str);
																		cf_str = Double
																				.toString(this.cf);
																		this.cf_fld
																				.setText(cf_str);
																		cm_str = Double
																				.toString(this.cm);
																		this.cm_fld
																				.setText(cm_str);
																	}
																} else {
																	// cf 1 gives ci 1728.0, gal 7.48051948, cm
																	// 0.0283168466 and ccm about 28316.8466. cy is cf
																	// times 0.037037037, so cf 27 yields cy 0.999999999
																	// rather than 1.
																	this.cf = Double
																			.valueOf(cf_str
																					.trim()).doubleValue();

																	this.gal = (this.cf * 7.48051948D);
																	this.impgal = (this.gal * 0.83267384D);
																	this.ltr = (this.cf * 28.3168466D);
																	this.mltr = (this.cf * 28316.8466D);
																	this.cl = (this.mltr * 0.1D);
																	this.quart = (this.cf * 29.9220779D);
																	this.pint = (this.cf * 59.8441558D);
																	this.cup = (this.cf * 119.688312D);
																	this.oz = (this.cf * 957.506494D);
																	this.tspoon = (this.cf * 1915.01299D);
																	this.teaspoon = (3.0D * this.tspoon);
																	this.impint = (this.cf * 49.8306631D);
																	this.ci = (this.cf * 1728.0D);
																	this.cy = (this.cf * 0.037037037D);
																	this.cm = (this.cf * 0.0283168466D);
																	this.ccm = (this.cm * 1000000.0D);

																	ccm_str = Double
																			.toString(this.ccm);
																	this.ccm_fld
																			.setText(ccm_str);
																	g_str = Double
																			.toString(this.gal);
																	this.Gfld
																			.setText(g_str);
																	impg_str = Double
																			.toString(this.impgal);
																	this.IMPGfld
																			.setText(impg_str);
																	l_str = Double
																			.toString(this.ltr);
																	this.Lfld
																			.setText(l_str);
																	m_str = Double
																			.toString(this.mltr);
																	this.Mfld
																			.setText(m_str);
																	cl_str = Double
																			.toString(this.cl);
																	this.clfld
																			.setText(cl_str);
																	q_str = Double
																			.toString(this.quart);
																	this.Qfld
																			.setText(q_str);
																	p_str = Double
																			.toString(this.pint);
																	this.Pfld
																			.setText(p_str);
																	c_str = Double
																			.toString(this.cup);
																	this.Cfld
																			.setText(c_str);
																	o_str = Double
																			.toString(this.oz);
																	this.Ofld
																			.setText(o_str);
																	t_str = Double
																			.toString(this.tspoon);
																	this.Tfld
																			.setText(t_str);
																	tea_str = Double
																			.toString(this.teaspoon);
																	this.Teafld
																			.setText(tea_str);
																	imp_str = Double
																			.toString(this.impint);
																	this.impfld
																			.setText(imp_str);
																	ci_str = Double
																			.toString(this.ci);
																	this.ci_fld
																			.setText(ci_str);
																	cy_str = Double
																			.toString(this.cy);
																	this.cy_fld
																			.setText(cy_str);
																	cm_str = Double
																			.toString(this.cm);
																	this.cm_fld
																			.setText(cm_str);
																}
															} else {
																// ci gets per-cubic-inch factors. Example: ci 231
																// gives gal 231 × 0.00432900433, slightly above 1,
																// so Gfld prints a long decimal instead of 1.0; ci
																// 1728 gives cf just over 1.
																this.ci = Double
																		.valueOf(ci_str
																				.trim()).doubleValue();

																this.gal = (this.ci * 0.00432900433D);
																this.impgal = (this.gal * 0.83267384D);
																this.ltr = (this.ci * 0.016387064D);
																this.mltr = (this.ci * 16.387064D);
																this.cl = (this.mltr * 0.1D);
																this.quart = (this.ci * 0.0173160173D);
																this.pint = (this.ci * 0.0346320346D);
																this.cup = (this.ci * 0.0692640693D);
																this.oz = (this.ci * 0.554112554D);
																this.tspoon = (this.ci * 1.10822511D);
																this.teaspoon = (3.0D * this.tspoon);
																this.impint = (this.ci * 0.0288371893D);
																this.cf = (this.ci * 0.000578703704D);
																// cy and cm are built as a mantissa times
																// Math.pow(10, -5). Example: ci 1 gives cm 1.6387064
																// × 10^-5, below 0.001, so cm_fld shows it in E
																// notation.
																this.cy = (this.ci * 2.14334705D * Math
																		.pow(10.0D, -5.0D));

																this.cm = (this.ci * 1.6387064D * Math
																		.pow(10.0D, -5.0D));

																// ccm is cm times 10^6, so ci 1 gives ccm about
																// 16.387064, the same figure as mltr.
																this.ccm = (this.cm * 1000000.0D);

																ccm_str = Double
																		.toString(this.ccm);
																this.ccm_fld
																		.setText(ccm_str);
																g_str = Double
																		.toString(this.gal);
																this.Gfld
																		.setText(g_str);
																impg_str = Double
																		.toString(this.impgal);
																this.IMPGfld
																		.setText(impg_str);
																l_str = Double
																		.toString(this.ltr);
																this.Lfld
																		.setText(l_str);
																m_str = Double
																		.toString(this.mltr);
																this.Mfld
																		.setText(m_str);
																cl_str = Double
																		.toString(this.cl);
																this.clfld
																		.setText(cl_str);
																q_str = Double
																		.toString(this.quart);
																this.Qfld
																		.setText(q_str);
																p_str = Double
																		.toString(this.pint);
																this.Pfld
																		.setText(p_str);
																c_str = Double
																		.toString(this.cup);
																this.Cfld
																		.setText(c_str);
																o_str = Double
																		.toString(this.oz);
																this.Ofld
																		.setText(o_str);
																t_str = Double
																		.toString(this.tspoon);
																this.Tfld
																		.setText(t_str);
																tea_str = Double
																		.toString(this.teaspoon);
																this.Teafld
																		.setText(tea_str);
																imp_str = Double
																		.toString(this.impint);
																this.impfld
																		.setText(imp_str);
																cf_str = Double
																		.toString(this.cf);
																this.cf_fld
																		.setText(cf_str);
																cy_str = Double
																		.toString(this.cy);
																this.cy_fld
																		.setText(cy_str);
																cm_str = Double
																		.toString(this.cm);
																this.cm_fld
																		.setText(cm_str);
															}
														} else {
															// impint 1 gives gal 0.150118803, ltr 0.568261485,
															// mltr 568.261485, cm 0.000568261485 and ccm about
															// 568.261485. impfld itself is not rewritten, so it
															// keeps the user's text.
															this.impint = Double
																	.valueOf(imp_str
																			.trim()).doubleValue();

															this.gal = (this.impint * 0.150118803D);
															this.impgal = (this.gal * 0.83267384D);
															this.ltr = (this.impint * 0.568261485D);
															this.mltr = (this.impint * 568.261485D);
															this.cl = (this.mltr * 0.1D);
															this.quart = (this.impint * 0.600475211D);
															this.pint = (this.impint * 1.20095042D);
															this.cup = (this.impint * 2.40190084D);
															this.oz = (this.impint * 19.2152068D);
															this.tspoon = (this.impint * 38.4304135D);
															this.teaspoon = (3.0D * this.tspoon);
															this.ci = (this.impint * 34.6774434D);
															this.cf = (this.impint * 0.0200679649D);
															this.cy = (this.impint * 0.000743257961D);
															this.cm = (this.impint * 0.000568261485D);
															this.ccm = (this.cm * 1000000.0D);

															ccm_str = Double
																	.toString(this.ccm);
															this.ccm_fld
																	.setText(ccm_str);
															g_str = Double
																	.toString(this.gal);
															this.Gfld
																	.setText(g_str);
															impg_str = Double
																	.toString(this.impgal);
															this.IMPGfld
																	.setText(impg_str);
															l_str = Double
																	.toString(this.ltr);
															this.Lfld
																	.setText(l_str);
															m_str = Double
																	.toString(this.mltr);
															this.Mfld
																	.setText(m_str);
															cl_str = Double
																	.toString(this.cl);
															this.clfld
																	.setText(cl_str);
															q_str = Double
																	.toString(this.quart);
															this.Qfld
																	.setText(q_str);
															p_str = Double
																	.toString(this.pint);
															this.Pfld
																	.setText(p_str);
															c_str = Double
																	.toString(this.cup);
															this.Cfld
																	.setText(c_str);
															o_str = Double
																	.toString(this.oz);
															this.Ofld
																	.setText(o_str);
															t_str = Double
																	.toString(this.tspoon);
															this.Tfld
																	.setText(t_str);
															tea_str = Double
																	.toString(this.teaspoon);
															this.Teafld
																	.setText(tea_str);
															ci_str = Double
																	.toString(this.ci);
															this.ci_fld
																	.setText(ci_str);
															cf_str = Double
																	.toString(this.cf);
															this.cf_fld
																	.setText(cf_str);
															cy_str = Double
																	.toString(this.cy);
															this.cy_fld
																	.setText(cy_str);
															cm_str = Double
																	.toString(this.cm);
															this.cm_fld
																	.setText(cm_str);
														}
													} else {
														// teaspoon is scaled to tspoon by 0.333333333, and
														// then the same tspoon factors as the tspoon branch
														// are reused. Example: teaspoon 3 gives tspoon
														// 0.999999999, not 1, and oz 0.4999999995.
														this.teaspoon = Double
																.valueOf(tea_str
																		.trim()).doubleValue();

														// Every later unit reads tspoon, so this line must
														// run first; its rounding carries into each result.
														this.tspoon = (this.teaspoon * 0.333333333D);
														this.gal = (this.tspoon * 0.00390625D);
														this.impgal = (this.gal * 0.83267384D);
														this.ltr = (this.tspoon * 0.0147867648D);
														this.mltr = (this.tspoon * 14.7867648D);
														this.cl = (this.mltr * 0.1D);
														this.quart = (this.tspoon * 0.015625D);
														this.pint = (this.tspoon * 0.03125D);
														this.cup = (this.tspoon * 0.0625D);
														this.oz = (this.tspoon * 0.5D);
														this.impint = (this.tspoon * 0.0260210575D);
														this.ci = (this.tspoon * 0.90234375D);
														this.cf = (this.tspoon * 0.00052218967D);
														this.cy = (this.tspoon * 1.93403582D * Math
																.pow(10.0D,
																		-5.0D));

														this.cm = (this.tspoon * 1.47867648D * Math
																.pow(10.0D,
																		-5.0D));

														this.ccm = (this.cm * 1000000.0D);

														ccm_str = Double
																.toString(this.ccm);
														this.ccm_fld
																.setText(ccm_str);
														g_str = Double
																.toString(this.gal);
														this.Gfld
																.setText(g_str);
														impg_str = Double
																.toString(this.impgal);
														this.IMPGfld
																.setText(impg_str);
														l_str = Double
																.toString(this.ltr);
														this.Lfld
																.setText(l_str);
														m_str = Double
																.toString(this.mltr);
														this.Mfld
																.setText(m_str);
														cl_str = Double
																.toString(this.cl);
														this.clfld
																.setText(cl_str);
														q_str = Double
																.toString(this.quart);
														this.Qfld
																.setText(q_str);
														p_str = Double
																.toString(this.pint);
														this.Pfld
																.setText(p_str);
														c_str = Double
																.toString(this.cup);
														this.Cfld
																.setText(c_str);
														o_str = Double
																.toString(this.oz);
														this.Ofld
																.setText(o_str);
														imp_str = Double
																.toString(this.impint);
														this.impfld
																.setText(imp_str);
														ci_str = Double
																.toString(this.ci);
														this.ci_fld
																.setText(ci_str);
														cf_str = Double
																.toString(this.cf);
														this.cf_fld
																.setText(cf_str);
														cy_str = Double
																.toString(this.cy);
														this.cy_fld
																.setText(cy_str);
														cm_str = Double
																.toString(this.cm);
														this.cm_fld
																.setText(cm_str);
														// Tfld is written because tspoon is derived in this
														// branch. Teafld, the source, is not rewritten and
														// keeps the user's text.
														t_str = Double
																.toString(this.tspoon);
														this.Tfld
																.setText(t_str);
													}
												} else {
													// tspoon 2 gives oz 1.0, cup 0.125, pint 0.0625,
													// quart 0.03125, gal 0.0078125 and teaspoon 6.0.
													// Those five factors are powers of two, so small
													// whole inputs give exact binary results.
													this.tspoon = Double
															.valueOf(t_str
																	.trim()).doubleValue();

													this.gal = (this.tspoon * 0.00390625D);
													this.impgal = (this.gal * 0.83267384D);
													this.ltr = (this.tspoon * 0.0147867648D);
													this.mltr = (this.tspoon * 14.7867648D);
													this.cl = (this.mltr * 0.1D);
													this.quart = (this.tspoon * 0.015625D);
													this.pint = (this.tspoon * 0.03125D);
													this.cup = (this.tspoon * 0.0625D);
													this.oz = (this.tspoon * 0.5D);
													this.impint = (this.tspoon * 0.0260210575D);
													this.ci = (this.tspoon * 0.90234375D);
													this.cf = (this.tspoon * 0.00052218967D);
													this.cy = (this.tspoon * 1.93403582D * Math
															.pow(10.0D, -5.0D));

													this.cm = (this.tspoon * 1.47867648D * Math
															.pow(10.0D, -5.0D));

													// teaspoon is set after cm here rather than next to
													// the other small units. It depends only on tspoon,
													// so its position does not change the result.
													this.teaspoon = (3.0D * this.tspoon);
													this.ccm = (this.cm * 1000000.0D);

													g_str = Double
															.toString(this.gal);
													this.Gfld.setText(g_str);
													impg_str = Double
															.toString(this.impgal);
													this.IMPGfld.setText(impg_str);
													l_str = Double
															.toString(this.ltr);
													this.Lfld.setText(l_str);
													m_str = Double
															.toString(this.mltr);
													this.Mfld.setText(m_str);
													cl_str = Double
															.toString(this.cl);
													this.clfld.setText(cl_str);
													q_str = Double
															.toString(this.quart);
													this.Qfld.setText(q_str);
													p_str = Double
															.toString(this.pint);
													this.Pfld.setText(p_str);
													c_str = Double
															.toString(this.cup);
													this.Cfld.setText(c_str);
													o_str = Double
															.toString(this.oz);
													this.Ofld.setText(o_str);
													tea_str = Double
															.toString(this.teaspoon);
													this.Teafld.setText(tea_str);
													imp_str = Double
															.toString(this.impint);
													this.impfld
															.setText(imp_str);
													ci_str = Double
															.toString(this.ci);
													this.ci_fld.setText(ci_str);
													cf_str = Double
															.toString(this.cf);
													this.cf_fld.setText(cf_str);
													cy_str = Double
															.toString(this.cy);
													this.cy_fld.setText(cy_str);
													cm_str = Double
															.toString(this.cm);
													this.cm_fld.setText(cm_str);
													ccm_str = Double
															.toString(this.ccm);
													this.ccm_fld
															.setText(ccm_str);
												}
											} else {
												// oz 16 gives cup 2.0, pint 1.0, quart 0.5, gal
												// 0.125, tspoon 32.0 and teaspoon 96.0. Ofld, the
												// source, is not rewritten.
												this.oz = Double.valueOf(o_str
														.trim()).doubleValue();

												this.gal = (this.oz * 0.0078125D);
												this.impgal = (this.gal * 0.83267384D);
												this.ltr = (this.oz * 0.0295735296D);
												this.mltr = (this.oz * 29.5735296D);
												this.cl = (this.mltr * 0.1D);
												this.quart = (this.oz * 0.03125D);
												this.pint = (this.oz * 0.0625D);
												this.cup = (this.oz * 0.125D);
												this.tspoon = (this.oz * 2.0D);
												this.teaspoon = (3.0D * this.tspoon);
												this.impint = (this.oz * 0.052042115D);
												this.ci = (this.oz * 1.8046875D);
												this.cf = (this.oz * 0.00104437934D);
												// cy and cm again use a mantissa times 10^-5.
												// Example: oz 1 gives cm about 2.957 × 10^-5, which
												// prints in E notation.
												this.cy = (this.oz * 3.86807163D * Math
														.pow(10.0D, -5.0D));

												this.cm = (this.oz * 2.95735296D * Math
														.pow(10.0D, -5.0D));

												this.ccm = (this.cm * 1000000.0D);

												ccm_str = Double
														.toString(this.ccm);
												this.ccm_fld.setText(ccm_str);
												g_str = Double
														.toString(this.gal);
												this.Gfld.setText(g_str);
												impg_str = Double
														.toString(this.impgal);
												this.IMPGfld.setText(impg_str);
												l_str = Double
														.toString(this.ltr);
												this.Lfld.setText(l_str);
												m_str = Double
														.toString(this.mltr);
												this.Mfld.setText(m_str);
												cl_str = Double
														.toString(this.cl);
												this.clfld.setText(cl_str);
												q_str = Double
														.toString(this.quart);
												this.Qfld.setText(q_str);
												p_str = Double
														.toString(this.pint);
												this.Pfld.setText(p_str);
												c_str = Double.toString(this.cup);
												this.Cfld.setText(c_str);
												t_str = Double
														.toString(this.tspoon);
												this.Tfld.setText(t_str);
												tea_str = Double
														.toString(this.teaspoon);
												this.Teafld.setText(tea_str);
												imp_str = Double
														.toString(this.impint);
												this.impfld.setText(imp_str);
												ci_str = Double
														.toString(this.ci);
												this.ci_fld.setText(ci_str);
												cf_str = Double
														.toString(this.cf);
												this.cf_fld.setText(cf_str);
												cy_str = Double
														.toString(this.cy);
												this.cy_fld.setText(cy_str);
												cm_str = Double
														.toString(this.cm);
												this.cm_fld.setText(cm_str);
											}
										} else {
											// cup 1 gives quart 0.25, pint 0.5, oz 8.0, tspoon
											// 16.0, teaspoon 48.0, gal 0.0625 and ci 14.4375.
											// Cfld, the source, is not rewritten.
											this.cup = Double.valueOf(c_str
													.trim()).doubleValue();

											this.gal = (this.cup * 0.0625D);
											this.impgal = (this.gal * 0.83267384D);
											this.ltr = (this.cup * 0.236588236D);
											this.mltr = (this.cup * 236.588237D);
											this.cl = (this.mltr * 0.1D);
											this.quart = (this.cup * 0.25D);
											this.pint = (this.cup * 0.5D);
											this.oz = (this.cup * 8.0D);
											this.tspoon = (this.cup * 16.0D);
											this.teaspoon = (3.0D * this.tspoon);
											this.impint = (this.cup * 0.41633692D);
											this.ci = (this.cup * 14.4375D);
											this.cf = (this.cup * 0.00835503472D);
											this.cy = (this.cup * 0.00030944573D);
											this.cm = (this.cup * 0.000236588237D);
											this.ccm = (this.cm * 1000000.0D);

											ccm_str = Double.toString(this.ccm);
											this.ccm_fld.setText(ccm_str);
											g_str = Double.toString(this.gal);
											this.Gfld.setText(g_str);
											impg_str = Double
													.toString(this.impgal);
											this.IMPGfld.setText(impg_str);
											l_str = Double.toString(this.ltr);
											this.Lfld.setText(l_str);
											m_str = Double.toString(this.mltr);
											this.Mfld.setText(m_str);
											cl_str = Double.toString(this.cl);
											this.clfld.setText(cl_str);
											q_str = Double.toString(this.quart);
											this.Qfld.setText(q_str);
											p_str = Double.toString(this.pint);
											this.Pfld.setText(p_str);
											o_str = Double.toString(this.oz);
											this.Ofld.setText(o_str);
											t_str = Double.toString(this.tspoon);
											this.Tfld.setText(t_str);
											tea_str = Double
													.toString(this.teaspoon);
											this.Teafld.setText(tea_str);
											imp_str = Double
													.toString(this.impint);
											this.impfld.setText(imp_str);
											ci_str = Double.toString(this.ci);
											this.ci_fld.setText(ci_str);
											cf_str = Double.toString(this.cf);
											this.cf_fld.setText(cf_str);
											cy_str = Double.toString(this.cy);
											this.cy_fld.setText(cy_str);
											cm_str = Double.toString(this.cm);
											this.cm_fld.setText(cm_str);
										}
									} else {
										// pint 1 gives quart 0.5, cup 2.0, oz 16.0, tspoon 32.0
										// and gal 0.125. impint uses 0.83267384, the same factor
										// that turns gal into impgal.
										this.pint = Double.valueOf(p_str
												.trim()).doubleValue();

										this.gal = (this.pint * 0.125D);
										this.impgal = (this.gal * 0.83267384D);
										this.ltr = (this.pint * 0.473176473D);
										this.mltr = (this.pint * 473.176473D);
										this.cl = (this.mltr * 0.1D);
										this.quart = (this.pint * 0.5D);
										this.cup = (this.pint * 2.0D);
										this.oz = (this.pint * 16.0D);
										this.tspoon = (this.pint * 32.0D);
										this.teaspoon = (3.0D * this.tspoon);
										this.impint = (this.pint * 0.83267384D);
										this.ci = (this.pint * 28.875D);
										this.cf = (this.pint * 0.0167100694D);
										this.cy = (this.pint * 0.000618891461D);
										this.cm = (this.pint * 0.000473176473D);
										this.ccm = (this.cm * 1000000.0D);

										ccm_str = Double.toString(this.ccm);
										this.ccm_fld.setText(ccm_str);
										g_str = Double.toString(this.gal);
										this.Gfld.setText(g_str);
										impg_str = Double.toString(this.impgal);
										this.IMPGfld.setText(impg_str);
										l_str = Double.toString(this.ltr);
										this.Lfld.setText(l_str);
										m_str = Double.toString(this.mltr);
										this.Mfld.setText(m_str);
										cl_str = Double.toString(this.cl);
										this.clfld.setText(cl_str);
										q_str = Double.toString(this.quart);
										this.Qfld.setText(q_str);
										c_str = Double.toString(this.cup);
										this.Cfld.setText(c_str);
										o_str = Double.toString(this.oz);
										this.Ofld.setText(o_str);
										t_str = Double.toString(this.tspoon);
										this.Tfld.setText(t_str);
										tea_str = Double
												.toString(this.teaspoon);
										this.Teafld.setText(tea_str);
										imp_str = Double.toString(this.impint);
										this.impfld.setText(imp_str);
										ci_str = Double.toString(this.ci);
										this.ci_fld.setText(ci_str);
										cf_str = Double.toString(this.cf);
										this.cf_fld.setText(cf_str);
										cy_str = Double.toString(this.cy);
										this.cy_fld.setText(cy_str);
										cm_str = Double.toString(this.cm);
										this.cm_fld.setText(cm_str);
									}
								} else {
									// quart 1 gives pint 2.0, cup 4.0, oz 32.0, tspoon 64.0,
									// teaspoon 192.0, gal 0.25 and ci 57.75. Qfld, the source, is
									// not rewritten.
									this.quart = Double.valueOf(q_str.trim())
											.doubleValue();

									this.gal = (this.quart * 0.25D);
									this.impgal = (this.gal * 0.83267384D);
									this.ltr = (this.quart * 0.946352946D);
									this.mltr = (this.quart * 946.352946D);
									this.cl = (this.mltr * 0.1D);
									this.pint = (this.quart * 2.0D);
									this.cup = (this.quart * 4.0D);
									this.oz = (this.quart * 32.0D);
									this.tspoon = (this.quart * 64.0D);
									this.teaspoon = (3.0D * this.tspoon);
									this.impint = (this.quart * 1.66534768D);
									this.ci = (this.quart * 57.75D);
									this.cf = (this.quart * 0.0334201389D);
									this.cy = (this.quart * 0.00123778292D);
									this.cm = (this.quart * 0.000946352946D);
									this.ccm = (this.cm * 1000000.0D);

									ccm_str = Double.toString(this.ccm);
									this.ccm_fld.setText(ccm_str);
									g_str = Double.toString(this.gal);
									this.Gfld.setText(g_str);
									impg_str = Double.toString(this.impgal);
									this.IMPGfld.setText(impg_str);
									l_str = Double.toString(this.ltr);
									this.Lfld.setText(l_str);
									m_str = Double.toString(this.mltr);
									this.Mfld.setText(m_str);
									cl_str = Double.toString(this.cl);
									this.clfld.setText(cl_str);
									p_str = Double.toString(this.pint);
									this.Pfld.setText(p_str);
									c_str = Double.toString(this.cup);
									this.Cfld.setText(c_str);
									o_str = Double.toString(this.oz);
									this.Ofld.setText(o_str);
									t_str = Double.toString(this.tspoon);
									this.Tfld.setText(t_str);
									tea_str = Double.toString(this.teaspoon);
									this.Teafld.setText(tea_str);
									imp_str = Double.toString(this.impint);
									this.impfld.setText(imp_str);
									ci_str = Double.toString(this.ci);
									this.ci_fld.setText(ci_str);
									cf_str = Double.toString(this.cf);
									this.cf_fld.setText(cf_str);
									cy_str = Double.toString(this.cy);
									this.cy_fld.setText(cy_str);
									cm_str = Double.toString(this.cm);
									this.cm_fld.setText(cm_str);
								}
							} else {
								// cl is converted to mltr first, and the per-mltr factors below
								// match the mltr branch. Example: cl 5 gives mltr 50.0, ltr 0.05
								// and ccm about 50.
								this.cl = Double.valueOf(cl_str.trim())
										.doubleValue();

								this.mltr = (this.cl * 10.0D);
								this.gal = (this.mltr * 0.000264172052D);
								this.impgal = (this.gal * 0.83267384D);
								this.ltr = (this.mltr * 0.001D);
								// cl is reassigned from mltr and lands back on the parsed value,
								// so cl 5 gives 5.0. clfld is not rewritten in this branch and
								// keeps the user's text.
								this.cl = (this.mltr * 0.1D);
								this.quart = (this.mltr * 0.00105668821D);
								this.pint = (this.mltr * 0.00211337642D);
								this.cup = (this.mltr * 0.00422675284D);
								this.oz = (this.mltr * 0.0338140227D);
								this.tspoon = (this.mltr * 0.0676280454D);
								this.teaspoon = (3.0D * this.tspoon);
								this.impint = (this.mltr * 0.00175975326D);
								this.ci = (this.mltr * 0.0610237441D);
								// cf, cy and cm use a mantissa times a power of ten. cm is mltr ×
								// 10^-6, so cl 1 gives mltr 10.0 and cm 1.0E-5 in its field.
								this.cf = (this.mltr * 3.53146667D * Math.pow(10.0D, -5.0D));

								this.cy = (this.mltr * 1.30795062D * Math.pow(10.0D, -6.0D));
								this.cm = (this.mltr * 1.0D * Math.pow(10.0D, -6.0D));

								this.ccm = (this.cm * 1000000.0D);

								ccm_str = Double.toString(this.ccm);
								this.ccm_fld.setText(ccm_str);
								g_str = Double.toString(this.gal);
								this.Gfld.setText(g_str);
								impg_str = Double.toString(this.impgal);
								this.IMPGfld.setText(impg_str);
								l_str = Double.toString(this.ltr);
								this.Lfld.setText(l_str);
								q_str = Double.toString(this.quart);
								this.Qfld.setText(q_str);
								p_str = Double.toString(this.pint);
								this.Pfld.setText(p_str);
								c_str = Double.toString(this.cup);
								this.Cfld.setText(c_str);
								o_str = Double.toString(this.oz);
								this.Ofld.setText(o_str);
								t_str = Double.toString(this.tspoon);
								this.Tfld.setText(t_str);
								tea_str = Double.toString(this.teaspoon);
								this.Teafld.setText(tea_str);
								m_str = Double.toString(this.mltr);
								this.Mfld.setText(m_str);
								imp_str = Double.toString(this.impint);
								this.impfld.setText(imp_str);
								ci_str = Double.toString(this.ci);
								this.ci_fld.setText(ci_str);
								cf_str = Double.toString(this.cf);
								this.cf_fld.setText(cf_str);
								cy_str = Double.toString(this.cy);
								this.cy_fld.setText(cy_str);
								cm_str = Double.toString(this.cm);
								this.cm_fld.setText(cm_str);
							}
						} else {
							// mltr 1000 gives ltr 1.0, cl 100.0, gal 0.264172052, cm about 0.001
							// and ccm about 1000. Mfld, the source, is not rewritten.
							this.mltr = Double.valueOf(m_str.trim())
									.doubleValue();

							this.gal = (this.mltr * 0.000264172052D);
							this.impgal = (this.gal * 0.83267384D);
							this.ltr = (this.mltr * 0.001D);
							this.cl = (this.mltr * 0.1D);
							this.quart = (this.mltr * 0.00105668821D);
							this.pint = (this.mltr * 0.00211337642D);
							this.cup = (this.mltr * 0.00422675284D);
							this.oz = (this.mltr * 0.0338140227D);
							this.tspoon = (this.mltr * 0.0676280454D);
							this.teaspoon = (3.0D * this.tspoon);
							this.impint = (this.mltr * 0.00175975326D);
							this.ci = (this.mltr * 0.0610237441D);
							this.cf = (this.mltr * 3.53146667D * Math.pow(10.0D, -5.0D));

							this.cy = (this.mltr * 1.30795062D * Math.pow(10.0D, -6.0D));
							// cm is mltr × 10^-6, so mltr 1 gives cm 1.0E-6 once Double.toString
							// formats it.
							this.cm = (this.mltr * 1.0D * Math.pow(10.0D, -6.0D));

							this.ccm = (this.cm * 1000000.0D);

							ccm_str = Double.toString(this.ccm);
							this.ccm_fld.setText(ccm_str);
							g_str = Double.toString(this.gal);
							this.Gfld.setText(g_str);
							impg_str = Double.toString(this.impgal);
							this.IMPGfld.setText(impg_str);
							l_str = Double.toString(this.ltr);
							this.Lfld.setText(l_str);
							q_str = Double.toString(this.quart);
							this.Qfld.setText(q_str);
							p_str = Double.toString(this.pint);
							this.Pfld.setText(p_str);
							c_str = Double.toString(this.cup);
							this.Cfld.setText(c_str);
							o_str = Double.toString(this.oz);
							this.Ofld.setText(o_str);
							t_str = Double.toString(this.tspoon);
							this.Tfld.setText(t_str);
							tea_str = Double.toString(this.teaspoon);
							this.Teafld.setText(tea_str);
							cl_str = Double.toString(this.cl);
							this.clfld.setText(cl_str);
							imp_str = Double.toString(this.impint);
							this.impfld.setText(imp_str);
							ci_str = Double.toString(this.ci);
							this.ci_fld.setText(ci_str);
							cf_str = Double.toString(this.cf);
							this.cf_fld.setText(cf_str);
							cy_str = Double.toString(this.cy);
							this.cy_fld.setText(cy_str);
							cm_str = Double.toString(this.cm);
							this.cm_fld.setText(cm_str);
						}
					} else {
						// Unlike the other branches, gal comes from a division. Example: ltr 1
						// gives gal 1/3.78541178, about 0.264172, with mltr 1000.0, cl 100.0, cm
						// 0.001 and ccm about 1000.
						this.ltr = Double.valueOf(l_str.trim()).doubleValue();

						this.gal = (this.ltr / 3.78541178D);
						this.impgal = (this.gal * 0.83267384D);
						this.mltr = (this.ltr * 1000.0D);
						this.cl = (this.mltr * 0.1D);
						this.quart = (this.ltr * 1.05668821D);
						this.pint = (this.ltr * 2.11337642D);
						this.cup = (this.ltr * 4.22675284D);
						this.oz = (this.ltr * 33.8140227D);
						this.tspoon = (this.ltr * 67.6280454D);
						this.teaspoon = (3.0D * this.tspoon);
						this.impint = (this.ltr * 1.75975326D);
						this.ci = (this.ltr * 61.0237441D);
						this.cf = (this.ltr * 0.0353146667D);
						this.cy = (this.ltr * 0.00130795062D);
						this.cm = (this.ltr * 0.001D);
						this.ccm = (this.cm * 1000000.0D);

						// Lfld, the source, is not rewritten in this branch and keeps the user's
						// text; the other sixteen fields are overwritten.
						ccm_str = Double.toString(this.ccm);
						this.ccm_fld.setText(ccm_str);
						impg_str = Double.toString(this.impgal);
						this.IMPGfld.setText(impg_str);
						g_str = Double.toString(this.gal);
						this.Gfld.setText(g_str);
						m_str = Double.toString(this.mltr);
						this.Mfld.setText(m_str);
						cl_str = Double.toString(this.cl);
						this.clfld.setText(cl_str);
						q_str = Double.toString(this.quart);
						this.Qfld.setText(q_str);
						p_str = Double.toString(this.pint);
						this.Pfld.setText(p_str);
						c_str = Double.toString(this.cup);
						this.Cfld.setText(c_str);
						o_str = Double.toString(this.oz);
						this.Ofld.setText(o_str);
						t_str = Double.toString(this.tspoon);
						this.Tfld.setText(t_str);
						tea_str = Double.toString(this.teaspoon);
						this.Teafld.setText(tea_str);
						imp_str = Double.toString(this.impint);
						this.impfld.setText(imp_str);
						ci_str = Double.toString(this.ci);
						this.ci_fld.setText(ci_str);
						cf_str = Double.toString(this.cf);
						this.cf_fld.setText(cf_str);
						cy_str = Double.toString(this.cy);
						this.cy_fld.setText(cy_str);
						cm_str = Double.toString(this.cm);
						this.cm_fld.setText(cm_str);
					}
				} else {
					// impgal is turned into gal by 1.20095042, and every other unit then comes
					// from gal with the gallon factors. Example: impgal 1 gives gal 1.20095042,
					// quart 4.80380168 and ltr about 4.54609.
					this.impgal = Double.valueOf(impg_str.trim()).doubleValue();

					this.gal = (this.impgal * 1.20095042D);
					this.ltr = (this.gal * 3.78541178D);
					this.mltr = (this.gal * 3785.41178D);
					this.cl = (this.mltr * 0.1D);
					this.quart = (this.gal * 4.0D);
					this.pint = (this.gal * 8.0D);
					this.cup = (this.gal * 16.0D);
					this.oz = (this.gal * 128.0D);
					this.tspoon = (this.gal * 256.0D);
					this.teaspoon = (3.0D * this.tspoon);
					this.impint = (this.gal * 6.66139072D);
					this.ci = (this.gal * 231.0D);
					this.cf = (this.gal * 0.133680556D);
					this.cy = (this.gal * 0.00495113169D);
					this.cm = (this.gal * 0.00378541178D);
					this.ccm = (this.cm * 1000000.0D);

					ccm_str = Double.toString(this.ccm);
					this.ccm_fld.setText(ccm_str);
					// IMPGfld, the source, is not rewritten and keeps the user's text; the other
					// sixteen fields get computed values.
					g_str = Double.toString(this.gal);
					this.Gfld.setText(g_str);
					l_str = Double.toString(this.ltr);
					this.Lfld.setText(l_str);
					m_str = Double.toString(this.mltr);
					this.Mfld.setText(m_str);
					cl_str = Double.toString(this.cl);
					this.clfld.setText(cl_str);
					q_str = Double.toString(this.quart);
					this.Qfld.setText(q_str);
					p_str = Double.toString(this.pint);
					this.Pfld.setText(p_str);
					c_str = Double.toString(this.cup);
					this.Cfld.setText(c_str);
					o_str = Double.toString(this.oz);
					this.Ofld.setText(o_str);
					t_str = Double.toString(this.tspoon);
					this.Tfld.setText(t_str);
					tea_str = Double.toString(this.teaspoon);
					this.Teafld.setText(tea_str);
					imp_str = Double.toString(this.impint);
					this.impfld.setText(imp_str);
					ci_str = Double.toString(this.ci);
					this.ci_fld.setText(ci_str);
					cf_str = Double.toString(this.cf);
					this.cf_fld.setText(cf_str);
					cy_str = Double.toString(this.cy);
					this.cy_fld.setText(cy_str);
					cm_str = Double.toString(this.cm);
					this.cm_fld.setText(cm_str);
					this.ccm = (this.cm * 1000000.0D);

					ccm_str = Double.toString(this.ccm);
					this.ccm_fld.setText(ccm_str);
				}
			} else {
				// Gfld heads the chain, so a number here wins over text in any other field.
				// Example: gal 2 gives quart 8.0, pint 16.0, cup 32.0, oz 256.0, tspoon 512.0,
				// teaspoon 1536.0, ci 462.0 and ltr 7.57082356.
				this.gal = Double.valueOf(g_str.trim()).doubleValue();

				this.impgal = (this.gal * 0.83267384D);
				this.ltr = (this.gal * 3.78541178D);
				this.mltr = (this.gal * 3785.41178D);
				this.cl = (this.mltr * 0.1D);
				this.quart = (this.gal * 4.0D);
				this.pint = (this.gal * 8.0D);
				this.cup = (this.gal * 16.0D);
				this.oz = (this.gal * 128.0D);
				this.tspoon = (this.gal * 256.0D);
				this.teaspoon = (3.0D * this.tspoon);
				this.impint = (this.gal * 6.66139072D);
				this.ci = (this.gal * 231.0D);
				this.cf = (this.gal * 0.133680556D);
				this.cy = (this.gal * 0.00495113169D);
				this.cm = (this.gal * 0.00378541178D);
				// ccm comes from cm, so gal 1 gives cm 0.00378541178 and ccm about 3785.41178, the
				// same figure as mltr.
				this.ccm = (this.cm * 1000000.0D);

				// Gfld, the source, is not rewritten; the other sixteen fields are overwritten in
				// the order below.
				ccm_str = Double.toString(this.ccm);
				this.ccm_fld.setText(ccm_str);
				impg_str = Double.toString(this.impgal);
				this.IMPGfld.setText(impg_str);
				l_str = Double.toString(this.ltr);
				this.Lfld.setText(l_str);
				m_str = Double.toString(this.mltr);
				this.Mfld.setText(m_str);
				cl_str = Double.toString(this.cl);
				this.clfld.setText(cl_str);
				q_str = Double.toString(this.quart);
				this.Qfld.setText(q_str);
				p_str = Double.toString(this.pint);
				this.Pfld.setText(p_str);
				c_str = Double.toString(this.cup);
				this.Cfld.setText(c_str);
				o_str = Double.toString(this.oz);
				this.Ofld.setText(o_str);
				t_str = Double.toString(this.tspoon);
				this.Tfld.setText(t_str);
				tea_str = Double.toString(this.teaspoon);
				this.Teafld.setText(tea_str);
				imp_str = Double.toString(this.impint);
				this.impfld.setText(imp_str);
				ci_str = Double.toString(this.ci);
				this.ci_fld.setText(ci_str);
				cf_str = Double.toString(this.cf);
				this.cf_fld.setText(cf_str);
				cy_str = Double.toString(this.cy);
				this.cy_fld.setText(cy_str);
				cm_str = Double.toString(this.cm);
				this.cm_fld.setText(cm_str);
			}
			} catch (NumberFormatException e) {
				// Shown for text such as "abc", "1,5" or only spaces. Double.valueOf still accepts
				// forms like "1e3", "NaN" or "Infinity". Those pass through the factors, and NaN
				// yields NaN in every field the branch writes.
				Toast.makeText(this, "Invalid number", Toast.LENGTH_SHORT).show();
			}
		} else if (v == this.clr_btn) {
			// Blanks all seventeen fields. The double members keep their last values, and the next
			// conversion assigns them again before anything is displayed.
			this.Gfld.setText("");
			this.IMPGfld.setText("");
			this.Lfld.setText("");
			this.Mfld.setText("");
			this.clfld.setText("");
			this.Qfld.setText("");
			this.Pfld.setText("");
			this.Cfld.setText("");
			this.Ofld.setText("");
			this.Tfld.setText("");
			this.Teafld.setText("");
			this.impfld.setText("");
			this.ci_fld.setText("");
			this.cf_fld.setText("");
			this.cm_fld.setText("");
			this.cy_fld.setText("");
			this.ccm_fld.setText("");
		} else {
			// In onCreate the only other views given this listener are the text fields, so tapping
			// any field blanks all of them, just as the clear button does.
			this.Gfld.setText("");
			this.IMPGfld.setText("");
			this.Lfld.setText("");
			this.Mfld.setText("");
			this.clfld.setText("");
			this.Qfld.setText("");
			this.Pfld.setText("");
			this.Cfld.setText("");
			this.Ofld.setText("");
			this.Tfld.setText("");
			this.Teafld.setText("");
			this.impfld.setText("");
			this.ci_fld.setText("");
			this.cf_fld.setText("");
			this.cm_fld.setText("");
			this.cy_fld.setText("");
			this.ccm_fld.setText("");
		}
	}
}
