/*
 * Converts a data size between byte-based and bit-based units, each step a factor of 1024, in an
 * activity with one text field per unit. When the convert button is pressed, onClick reads the
 * first non-empty field and turns its value into bits by dividing by that unit's factor. convert
 * then multiplies the bit count by each factor and writes every other field, rounded to at most 12
 * decimals. The clear button, or a tap on any field, empties all fourteen fields.
 */
package malaya.net.android.CalcConstruction;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class Computer extends BaseActivity implements View.OnClickListener {

	EditText bitfld;

	EditText bytefld;

	EditText kbfld;

	EditText mbfld;

	EditText gbfld;

	EditText tbfld;

	EditText pbfld;

	EditText ebfld;

	EditText kbitfld;

	EditText mbitfld;

	EditText gbitfld;

	EditText tbitfld;

	EditText pbitfld;

	EditText ebitfld;

	Button cnv_btn;

	Button clr_btn;

	/**
	 * Field whose text was the input of the last conversion. convert leaves it untouched so the
	 * typed text is not replaced by its rounded echo. It is null until the first field is read and
	 * keeps its old value when every field is empty.
	 */
	EditText inputfld = null;

	/**
	 * Latest value for each unit. onClick resets all of them to 0 before parsing and convert
	 * overwrites them, so they carry results only between those two steps.
	 */
	double byted = 0;

	double kb = 0;

	double mb = 0;

	double gb = 0;

	double tb = 0;

	double pb = 0;

	double eb = 0;

	double bitd = 0;

	double kbit = 0;

	double mbit = 0;

	double gbit = 0;

	double tbit = 0;

	double pbit = 0;

	double ebit = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.computer);

		cnv_btn = (Button) findViewById(R.id.convert);
		clr_btn = (Button) findViewById(R.id.clear);
		cnv_btn.setOnClickListener(this);
		clr_btn.setOnClickListener(this);

		bytefld = (EditText) findViewById(R.id.bytefld);
		kbfld = (EditText) findViewById(R.id.kb);
		mbfld = (EditText) findViewById(R.id.mb);
		gbfld = (EditText) findViewById(R.id.gb);
		tbfld = (EditText) findViewById(R.id.tb);
		pbfld = (EditText) findViewById(R.id.pb);
		ebfld = (EditText) findViewById(R.id.eb);
		bitfld = (EditText) findViewById(R.id.bitfld);
		kbitfld = (EditText) findViewById(R.id.kbit);
		mbitfld = (EditText) findViewById(R.id.mbit);
		gbitfld = (EditText) findViewById(R.id.gbit);
		tbitfld = (EditText) findViewById(R.id.tbit);
		pbitfld = (EditText) findViewById(R.id.pbit);
		ebitfld = (EditText) findViewById(R.id.ebit);

		// Every field also reports clicks to onClick, where they fall into the last branch and
		// clear all fields.
		bytefld.setOnClickListener(this);
		kbfld.setOnClickListener(this);
		mbfld.setOnClickListener(this);
		gbfld.setOnClickListener(this);
		tbfld.setOnClickListener(this);
		pbfld.setOnClickListener(this);
		ebfld.setOnClickListener(this);
		bitfld.setOnClickListener(this);
		kbitfld.setOnClickListener(this);
		mbitfld.setOnClickListener(this);
		gbitfld.setOnClickListener(this);
		tbitfld.setOnClickListener(this);
		pbitfld.setOnClickListener(this);
		ebitfld.setOnClickListener(this);
		bytefld.setFocusable(true);
	} // end onCreate method

	/**
	 * Multiplies the bit count by each unit's factor: 1/8 for bytes, 1/8192 for KB with a further
	 * 1/1024 per step up, and 1/1024 for Kbit with 1/1024 per step after. For 8192 bits, byted is
	 * 1024, kb is 1.0 and kbit is 8.0. Several factors are decimal approximations, so some results
	 * are close to, but not exactly, the power-of-two quotient.
	 */
	public void convert(double bitd) {

		byted = bitd * 0.125;
		byted = round12Decimals(byted);

		kb = bitd * 0.0001220703125;
		kb = round12Decimals(kb);

		mb = bitd * 0.00000011920928955078;
		mb = round12Decimals(mb);

		gb = bitd * 0.00000000011641532182693;
		gb = round12Decimals(gb);

		tb = bitd * 0.00000000000011368683772162;
		tb = round12Decimals(tb);

		pb = bitd * 0.00000000000000011102230246252;
		pb = round12Decimals(pb);

		// For inputs of ordinary size this product is far below 1e-12, so the rounding turns it
		// into 0.0; 8192 bits gives about 8.9e-16 here.
		eb = bitd * 0.00000000000000000010842021724855;
		eb = round12Decimals(eb);

		kbit = bitd * 0.0009765625;
		kbit = round12Decimals(kbit);

		mbit = bitd * 0.00000095367431640625;
		mbit = round12Decimals(mbit);

		gbit = bitd * 0.00000000093132257461548;
		gbit = round12Decimals(gbit);

		tbit = bitd * 0.00000000000090949470177293;
		tbit = round12Decimals(tbit);

		pbit = bitd * 0.00000000000000088817841970013;
		pbit = round12Decimals(pbit);

		ebit = bitd * 0.0000000000000000008673617379884;
		ebit = round12Decimals(ebit);

		// This rounds the parameter, which shadows the field, so the field bitd keeps the
		// unrounded value set in onClick.
		bitd = round12Decimals(bitd);

		// Skipping the input field keeps the user's text exactly as typed; when inputfld is null,
		// every field is written.
		if (inputfld != bytefld)
			bytefld.setText(String.valueOf(byted));
		if (inputfld != kbfld)
			kbfld.setText(String.valueOf(kb));
		if (inputfld != mbfld)
			mbfld.setText(String.valueOf(mb));
		if (inputfld != gbfld)
			gbfld.setText(String.valueOf(gb));
		if (inputfld != tbfld)
			tbfld.setText(String.valueOf(tb));
		if (inputfld != pbfld)
			pbfld.setText(String.valueOf(pb));
		if (inputfld != ebfld)
			ebfld.setText(String.valueOf(eb));
		if (inputfld != bitfld)
			bitfld.setText(String.valueOf(bitd));
		if (inputfld != kbitfld)
			kbitfld.setText(String.valueOf(kbit));
		if (inputfld != mbitfld)
			mbitfld.setText(String.valueOf(mbit));
		if (inputfld != gbitfld)
			gbitfld.setText(String.valueOf(gbit));
		if (inputfld != tbitfld)
			tbitfld.setText(String.valueOf(tbit));
		if (inputfld != pbitfld)
			pbitfld.setText(String.valueOf(pbit));
		if (inputfld != ebitfld)
			ebitfld.setText(String.valueOf(ebit));
	}

	public void onClick(View v) {

		if (v == cnv_btn)
		{

			try
			{

				// Read the field being typed in, not an older result in a field above it.
				clearAllButFocused(bytefld, kbfld, mbfld, gbfld, tbfld, pbfld, ebfld, bitfld,
						kbitfld, mbitfld, gbitfld, tbitfld, pbitfld, ebitfld);
				String bytefld_str = bytefld.getText().toString();
				String kbfld_str = kbfld.getText().toString();
				String mbfld_str = mbfld.getText().toString();
				String gbfld_str = gbfld.getText().toString();
				String tbfld_str = tbfld.getText().toString();
				String pbfld_str = pbfld.getText().toString();
				String ebfld_str = ebfld.getText().toString();
				String bitfld_str = bitfld.getText().toString();
				String kbitfld_str = kbitfld.getText().toString();
				String mbitfld_str = mbitfld.getText().toString();
				String gbitfld_str = gbitfld.getText().toString();
				String tbitfld_str = tbitfld.getText().toString();
				String pbitfld_str = pbitfld.getText().toString();
				String ebitfld_str = ebitfld.getText().toString();

				// Cleared before parsing, so if the text fails to parse these hold 0 while the
				// screen still shows the old results.
				byted = 0;
				kb = 0;
				mb = 0;
				gb = 0;
				tb = 0;
				pb = 0;
				eb = 0;
				bitd = 0;
				kbit = 0;
				mbit = 0;
				gbit = 0;
				tbit = 0;
				pbit = 0;
				ebit = 0;

				// Fields are tested in a fixed order, bytes through EB and then bits through Ebit,
				// and only the first non-empty one is read; text in later fields is ignored. A
				// field holding only spaces counts as non-empty here but trims to an empty string
				// that Double.valueOf rejects.
				if (bytefld_str.equals(""))
				{

					if (kbfld_str.equals(""))
					{

						if (mbfld_str.equals(""))
						{

							if (gbfld_str.equals(""))
							{

								if (tbfld_str.equals(""))
								{

									if (pbfld_str.equals(""))
									{

										if (ebfld_str.equals(""))
										{

											if (bitfld_str.equals(""))
											{

												if (kbitfld_str.equals(""))
												{

													if (mbitfld_str.equals(""))
													{

														if (gbitfld_str.equals(""))
														{

															if (tbitfld_str.equals(""))
															{

																if (pbitfld_str.equals(""))
																{

																	if (ebitfld_str.equals(""))
																	{

																		// All fields are empty, so bitd stays 0 and convert
																		// writes 0.0 into every field except the one
																		// inputfld still points to.
																		;
																	} else
																	{
																		// Each branch divides by the same factor that
																		// convert multiplies by, so converting back gives
																		// the typed number up to rounding.
																		ebit = Double.valueOf(ebitfld_str.trim()).doubleValue();
																		bitd = ebit / 0.0000000000000000008673617379884;
																		inputfld = ebitfld;
																	}

																} else
																{
																	pbit = Double.valueOf(pbitfld_str.trim()).doubleValue();
																	bitd = pbit / 0.00000000000000088817841970013;
																	inputfld = pbitfld;
																}

															} else
															{
																tbit = Double.valueOf(tbitfld_str.trim()).doubleValue();
																bitd = tbit / 0.00000000000090949470177293;
																inputfld = tbitfld;
															}

														} else
														{
															gbit = Double.valueOf(gbitfld_str.trim()).doubleValue();
															bitd = gbit / 0.00000000093132257461548;
															inputfld = gbitfld;
														}

													} else
													{
														mbit = Double.valueOf(mbitfld_str.trim()).doubleValue();
														bitd = mbit / 0.00000095367431640625;
														inputfld = mbitfld;
													}

												} else
												{
													kbit = Double.valueOf(kbitfld_str.trim()).doubleValue();
													bitd = kbit / 0.0009765625;
													inputfld = kbitfld;
												}

											} else
											{
												bitd = Double.valueOf(bitfld_str.trim()).doubleValue();
												inputfld = bitfld;
											}

										} else
										{
											eb = Double.valueOf(ebfld_str.trim()).doubleValue();
											bitd = eb / 0.00000000000000000010842021724855;
											inputfld = ebfld;
										}

									} else
									{
										pb = Double.valueOf(pbfld_str.trim()).doubleValue();
										bitd = pb / 0.00000000000000011102230246252;
										inputfld = pbfld;
									}

								} else
								{
									tb = Double.valueOf(tbfld_str.trim()).doubleValue();
									bitd = tb / 0.00000000000011368683772162;
									inputfld = tbfld;
								}
							} else
							{
								gb = Double.valueOf(gbfld_str.trim()).doubleValue();
								bitd = gb / 0.00000000011641532182693;
								inputfld = gbfld;
							}
						} else
						{
							mb = Double.valueOf(mbfld_str.trim()).doubleValue();
							bitd = mb / 0.00000011920928955078;
							inputfld = mbfld;
						}
					} else
					{
						kb = Double.valueOf(kbfld_str.trim()).doubleValue();
						// Example: 1 in the KB field gives 1 / 0.0001220703125 = 8192 bits.
						bitd = kb / 0.0001220703125;
						inputfld = kbfld;
					}
				} else
				{
					// Double.valueOf also accepts forms such as 1e3 or a leading minus sign, so a
					// negative size passes through and convert yields negative results.
					byted = Double.valueOf(bytefld_str.trim()).doubleValue();
					bitd = byted / 0.125;
					inputfld = bytefld;
				}
				
				convert(bitd); 
		} // end try

		catch (NumberFormatException e)
		{

			// Raised by Double.valueOf for text that is not a number; convert is not reached, so
			// no field is recomputed.
			Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_SHORT).show();
		}
	} // end if
	
		else if (v == clr_btn) {
	
											bytefld.setText("");
											kbfld.setText("");
											mbfld.setText("");
											gbfld.setText("");
											tbfld.setText("");
											pbfld.setText("");
											ebfld.setText("");
											bitfld.setText("");
											kbitfld.setText("");
											mbitfld.setText("");
											gbitfld.setText("");
											tbitfld.setText("");
											pbitfld.setText("");
											ebitfld.setText("");
										} else {
											// Reached by a tap on any of the fields, since each
											// one is registered with this listener; the tap wipes
											// every value, just like the clear button.
											bytefld.setText("");
											kbfld.setText("");
											mbfld.setText("");
											gbfld.setText("");
											tbfld.setText("");
											pbfld.setText("");
											ebfld.setText("");
											bitfld.setText("");
											kbitfld.setText("");
											mbitfld.setText("");
											gbitfld.setText("");
											tbitfld.setText("");
											pbitfld.setText("");
											ebitfld.setText("");
										}
										// end else

										// end onClick method

									}
	
	/**
	 * Formats with US symbols and no grouping, so Double.valueOf can parse the text back whatever
	 * the device locale. The pattern keeps at most 12 fraction digits and drops trailing zeros, so
	 * 1/3 becomes 0.333333333333 and 0.5 stays 0.5. Values far below 1e-12 come out as 0.
	 */
	double round12Decimals(double d) {
		DecimalFormatSymbols dfs = new DecimalFormatSymbols(Locale.US);
		dfs.setDecimalSeparator('.');
		DecimalFormat twoDForm = new DecimalFormat("#.############", dfs);
		return Double.valueOf(twoDForm.format(d));
		}
	}
