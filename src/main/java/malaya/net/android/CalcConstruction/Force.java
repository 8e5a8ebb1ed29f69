/*
 * Converts a force typed into any one of 38 unit fields into all the others on a single Android
 * screen. onCreate binds the fields and the convert and clear buttons, and sends every click to
 * onClick. On convert, onClick picks the first non-empty field in a fixed order, parses it and
 * multiplies it by that unit's factor to get a value on the newton field's scale, and records the
 * source field in inputfld. It then hands the value to convert, which divides it by the same
 * factor for each unit and writes every field except the source. The double fields and inputfld
 * are state shared between onClick and convert; clear only empties the text.
 */
package malaya.net.android.CalcConstruction;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

/**
 * Each unit has an EditText whose name ends in fld and a double with the same stem. A stem appears
 * in onCreate, in the parse branch, in the convert division and output, and in the clear list, so
 * adding or removing a unit means changing all of these places together.
 */
public class Force extends BaseActivity implements View.OnClickListener{
	/**
	 * inputfld is never bound to a layout view; it points at whichever unit field supplied the
	 * last converted value, so convert can leave that field's text exactly as typed.
	 */
	EditText anfld, centinfld, deciffld, decinfld, dekaffld, dekanfld, dynefld, exanfld, femnfld, giganfld, gramffld, hectnfld,
			inputfld, joulemfld, kgffld, kilonfld, kilopfld, kipfld, meganfld, megapfld, micronfld,	millinfld, nanonfld, newtonfld,
			offld, petanfld, piconfld, pondfld, poundffld, poundalfld, sthenefld, teranfld, tonflfld, tonfmfld, tonfsfld,
			yocnfld, yotnfld, zepnfld, zetnfld;
	Button cnv_btn, clr_btn;
	/**
	 * Each double holds the last value computed for its unit. onClick zeros them all before
	 * parsing and convert overwrites them all, so between clicks they hold the latest successful
	 * conversion, or zeros if the last parse failed.
	 */
	double an, centin, decif, decin, dekaf, dekan, dyne, exan, femn, gigan, gramf, hectn, joulem, kgf, kilon, kilop, kip,
			megan, megap, micron, millin, nanon, newton, of, petan, picon, pond, poundf, poundal, sthene, teran, tonfl,
			tonfm, tonfs, yocn, yotn, zepn, zetn;
	
	/**
	 * Must run before any click: every field is looked up here, and onClick and convert use them
	 * with no null checks.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.force);
		cnv_btn = (Button) findViewById(R.id.convert);
		clr_btn = (Button) findViewById(R.id.clear);
		cnv_btn.setOnClickListener(this);
		clr_btn.setOnClickListener(this);
		anfld = (EditText) findViewById(R.id.an);
		centinfld = (EditText) findViewById(R.id.centin);
		deciffld = (EditText) findViewById(R.id.decif);
		decinfld = (EditText) findViewById(R.id.decin);
		dekaffld = (EditText) findViewById(R.id.dekaf);
		dekanfld = (EditText) findViewById(R.id.dekan);
		dynefld = (EditText) findViewById(R.id.dyne);
		exanfld = (EditText) findViewById(R.id.exan);
		femnfld = (EditText) findViewById(R.id.femn);
		giganfld = (EditText) findViewById(R.id.gigan);
		gramffld = (EditText) findViewById(R.id.gramf);
		hectnfld = (EditText) findViewById(R.id.hectn);
		joulemfld = (EditText) findViewById(R.id.joulem);
		kgffld = (EditText) findViewById(R.id.kgf);
		kilonfld = (EditText) findViewById(R.id.kilon);
		kilopfld = (EditText) findViewById(R.id.kilop);
		kipfld = (EditText) findViewById(R.id.kip);
		meganfld = (EditText) findViewById(R.id.megan);
		megapfld = (EditText) findViewById(R.id.megap);
		micronfld = (EditText) findViewById(R.id.micron);
		millinfld = (EditText) findViewById(R.id.millin);
		nanonfld = (EditText) findViewById(R.id.nanon);
		newtonfld = (EditText) findViewById(R.id.newton);
		offld = (EditText) findViewById(R.id.of);
		petanfld = (EditText) findViewById(R.id.petan);
		piconfld = (EditText) findViewById(R.id.picon);
		pondfld = (EditText) findViewById(R.id.pond);
		poundffld = (EditText) findViewById(R.id.poundf);
		poundalfld = (EditText) findViewById(R.id.poundal);
		sthenefld = (EditText) findViewById(R.id.sthene);
		teranfld = (EditText) findViewById(R.id.teran);
		tonflfld = (EditText) findViewById(R.id.tonfl);
		tonfmfld = (EditText) findViewById(R.id.tonfm);
		tonfsfld = (EditText) findViewById(R.id.tonfs);
		yocnfld = (EditText) findViewById(R.id.yocn);
		yotnfld = (EditText) findViewById(R.id.yotn);
		zepnfld = (EditText) findViewById(R.id.zepn);
		zetnfld = (EditText) findViewById(R.id.zetn);
		// The unit fields also report clicks to onClick, but onClick only reacts to the two
		// buttons, so a tap on a field falls through both branches and changes nothing.
		anfld.setOnClickListener(this);
		centinfld.setOnClickListener(this);
		deciffld.setOnClickListener(this);
		decinfld.setOnClickListener(this);
		dekaffld.setOnClickListener(this);
		dekanfld.setOnClickListener(this);
		dynefld.setOnClickListener(this);
		exanfld.setOnClickListener(this);
		femnfld.setOnClickListener(this);
		giganfld.setOnClickListener(this);
		gramffld.setOnClickListener(this);
		hectnfld.setOnClickListener(this);
		joulemfld.setOnClickListener(this);
		kgffld.setOnClickListener(this);
		kilonfld.setOnClickListener(this);
		kilopfld.setOnClickListener(this);
		kipfld.setOnClickListener(this);
		meganfld.setOnClickListener(this);
		megapfld.setOnClickListener(this);
		micronfld.setOnClickListener(this);
		millinfld.setOnClickListener(this);
		nanonfld.setOnClickListener(this);
		newtonfld.setOnClickListener(this);
		offld.setOnClickListener(this);
		petanfld.setOnClickListener(this);
		piconfld.setOnClickListener(this);
		pondfld.setOnClickListener(this);
		poundffld.setOnClickListener(this);
		poundalfld.setOnClickListener(this);
		sthenefld.setOnClickListener(this);
		teranfld.setOnClickListener(this);
		tonflfld.setOnClickListener(this);
		tonfmfld.setOnClickListener(this);
		tonfsfld.setOnClickListener(this);
		yocnfld.setOnClickListener(this);
		yotnfld.setOnClickListener(this);
		zepnfld.setOnClickListener(this);
		zetnfld.setOnClickListener(this);
	}

	/**
	 * Dispatches on the identity of the clicked view: the convert button, the clear button, or
	 * anything else, which does nothing.
	 */
	@Override
	public void onClick(View view) {
		if (view == cnv_btn){
			try{
				// Read the field being typed in, not an older result in a field above it.
				clearAllButFocused(anfld, centinfld, deciffld, decinfld, dekaffld, dekanfld,
						dynefld, exanfld, femnfld, giganfld, gramffld, hectnfld, joulemfld, kgffld,
						kilonfld, kilopfld, kipfld, meganfld, megapfld, micronfld, millinfld,
						nanonfld, newtonfld, offld, petanfld, piconfld, pondfld, poundffld,
						poundalfld, sthenefld, teranfld, tonflfld, tonfmfld, tonfsfld, yocnfld,
						yotnfld, zepnfld, zetnfld);
				// All texts are captured before any test runs, so every empty check below looks at
				// the same snapshot.
				String anfld_str = anfld.getText().toString();
				String centinfld_str = centinfld.getText().toString();
				String deciffld_str = deciffld.getText().toString();
				String decinfld_str = decinfld.getText().toString();
				String dekaffld_str = dekaffld.getText().toString();
				String dekanfld_str = dekanfld.getText().toString();
				String dynefld_str = dynefld.getText().toString();
				String exanfld_str = exanfld.getText().toString();
				String femnfld_str = femnfld.getText().toString();
				String giganfld_str = giganfld.getText().toString();
				String gramffld_str = gramffld.getText().toString();
				String hectnfld_str = hectnfld.getText().toString();
				String joulemfld_str = joulemfld.getText().toString();
				String kgffld_str = kgffld.getText().toString();
				String kilonfld_str = kilonfld.getText().toString();
				String kilopfld_str = kilopfld.getText().toString();
				String kipfld_str = kipfld.getText().toString();
				String meganfld_str = meganfld.getText().toString();
				String megapfld_str = megapfld.getText().toString();
				String micronfld_str = micronfld.getText().toString();
				String millinfld_str = millinfld.getText().toString();
				String nanonfld_str = nanonfld.getText().toString();
				String newtonfld_str = newtonfld.getText().toString();
				String offld_str = offld.getText().toString();
				String petanfld_str = petanfld.getText().toString();
				String piconfld_str = piconfld.getText().toString();
				String pondfld_str = pondfld.getText().toString();
				String poundffld_str = poundffld.getText().toString();
				String poundalfld_str = poundalfld.getText().toString();
				String sthenefld_str = sthenefld.getText().toString();
				String teranfld_str = teranfld.getText().toString();
				String tonflfld_str = tonflfld.getText().toString();
				String tonfmfld_str = tonfmfld.getText().toString();
				String tonfsfld_str = tonfsfld.getText().toString();
				String yocnfld_str = yocnfld.getText().toString();
				String yotnfld_str = yotnfld.getText().toString();
				String zepnfld_str = zepnfld.getText().toString();
				String zetnfld_str = zetnfld.getText().toString();
				// Resetting the doubles stops a value from an earlier conversion leaking into this
				// one; joulem is reset too, so it stays 0 if no field is parsed.
				an=0;
				centin=0;
				decif=0;
				decin=0;
				dekaf=0;
				dekan=0;
				dyne=0;
				exan=0;
				femn=0;
				gigan=0;
				gramf=0;
				hectn=0;
				joulem=0;
				kgf=0;
				kilon=0;
				kilop=0;
				kip=0;
				megan=0;
				megap=0;
				micron=0;
				millin=0;
				nanon=0;
				newton=0;
				of=0;
				petan=0;
				picon=0;
				pond=0;
				poundf=0;
				poundal=0;
				sthene=0;
				teran=0;
				tonfl=0;
				tonfm=0;
				tonfs=0;
				yocn=0;
				yotn=0;
				zepn=0;
				zetn=0;
				// the first non-empty field is taken as the input and converted to newtons
				if (anfld_str.equals("")){
					// Precedence follows this nesting, an first and zetn last: if two fields both
					// hold text, the earlier one becomes the input and the later one is
					// overwritten by convert.
					if (centinfld_str.equals("")){
						if (deciffld_str.equals("")){
							if (decinfld_str.equals("")){
								if (dekaffld_str.equals("")){
									if (dekanfld_str.equals("")){
										if (dynefld_str.equals("")){
											if (exanfld_str.equals("")){
												if (femnfld_str.equals("")){
													if (giganfld_str.equals("")){
														if (gramffld_str.equals("")){
															if (hectnfld_str.equals("")){
																if (joulemfld_str.equals("")){
																	if (kgffld_str.equals("")){
																		if (kilonfld_str.equals("")){
																			if (kilopfld_str.equals("")){
																				if (kipfld_str.equals("")){
																					if (meganfld_str.equals("")){
																						if (megapfld_str.equals("")){
																							if (micronfld_str.equals("")){
																								if (millinfld_str.equals("")){
																								if (nanonfld_str.equals("")){
																								if (newtonfld_str.equals("")){
																								if (offld_str.equals("")){
																								if (petanfld_str.equals("")){
																								if (piconfld_str.equals("")){
																								if (pondfld_str.equals("")){
																								if (poundffld_str.equals("")){
																								if (poundalfld_str.equals("")){
																								if (sthenefld_str.equals("")){
																								if (teranfld_str.equals("")){
																								if (tonflfld_str.equals("")){
																								if (tonfmfld_str.equals("")){
																								if (tonfsfld_str.equals("")){
																								if (yocnfld_str.equals("")){
																								if (yotnfld_str.equals("")){
																								if (zepnfld_str.equals("")){
																									// This innermost test has no else. When all 38
																									// strings are empty nothing is parsed, joulem stays
																									// 0, inputfld keeps its previous field (null on the
																									// first run), and convert writes 0.0 into every
																									// field other than that one.
																									if (!zetnfld_str.equals("")){
																										// Double.valueOf gets the trimmed text, so " 5 "
																										// parses as 5.0; a field holding only spaces passes
																										// the empty test above, then trims to "" and throws
																										// NumberFormatException, which lands in the catch
																										// below.
																										zetn=Double.valueOf(zetnfld_str.trim()).doubleValue();
																										joulem=zetn*1e21;
																										inputfld=zetnfld;
																									}
																								}else{
																									zepn=Double.valueOf(zepnfld_str.trim()).doubleValue();
																									// Small units multiply by a negative power of ten: 5
																									// here becomes 5 × 1e-21 = 5e-21 on the newton
																									// scale.
																									joulem=zepn*1e-21;
																									inputfld=zepnfld;
																								}
																								}else{
																									yotn=Double.valueOf(yotnfld_str.trim()).doubleValue();
																									// A very large entry overflows: 1e300 here gives
																									// 1e300 × 1e24, beyond the double range, so joulem
																									// is Infinity, and convert divides Infinity by
																									// positive constants, so every other field shows
																									// Infinity.
																									joulem=yotn*1e24;
																									inputfld=yotnfld;
																								}
																								}else{
																									yocn=Double.valueOf(yocnfld_str.trim()).doubleValue();
																									joulem=yocn*1e-24;
																									inputfld=yocnfld;
																								}
																								}else{
																									tonfs=Double.valueOf(tonfsfld_str.trim()).doubleValue();
																									joulem=tonfs*8896.4432;
																									inputfld=tonfsfld;
																								}
																								}else{
																									tonfm=Double.valueOf(tonfmfld_str.trim()).doubleValue();
																									joulem=tonfm*9806.65;
																									inputfld=tonfmfld;
																								}
																								}else{
																									tonfl=Double.valueOf(tonflfld_str.trim()).doubleValue();
																									joulem=tonfl*9964.016384;
																									inputfld=tonflfld;
																								}
																								}else{
																									teran=Double.valueOf(teranfld_str.trim()).doubleValue();
																									joulem=teran*1e12;
																									inputfld=teranfld;
																								}
																								}else{
																									sthene=Double.valueOf(sthenefld_str.trim()).doubleValue();
																									// sthene shares the factor 1000 with kilon, and
																									// convert divides both by it, so those two fields
																									// always show the same number unless one of them is
																									// the source.
																									joulem=sthene*1000;
																									inputfld=sthenefld;
																								}
																								}else{
																									poundal=Double.valueOf(poundalfld_str.trim()).doubleValue();
																									joulem=poundal*0.13825495;
																									inputfld=poundalfld;
																								}
																								}else{
																									poundf=Double.valueOf(poundffld_str.trim()).doubleValue();
																									joulem=poundf*4.4482216;
																									inputfld=poundffld;
																								}
																								}else{
																									pond=Double.valueOf(pondfld_str.trim()).doubleValue();
																									// pond shares 0.00980665 with gramf, so their
																									// outputs match in the same way.
																									joulem=pond*0.00980665;
																									inputfld=pondfld;
																								}
																								}else{
																									picon=Double.valueOf(piconfld_str.trim()).doubleValue();
																									joulem=picon*1e-12;
																									inputfld=piconfld;
																								}
																								}else{
																									petan=Double.valueOf(petanfld_str.trim()).doubleValue();
																									joulem=petan*1e15;
																									inputfld=petanfld;
																								}
																								}else{
																									of=Double.valueOf(offld_str.trim()).doubleValue();
																									joulem=of*0.27801385;
																									inputfld=offld;
																								}
																								}else{
																									newton=Double.valueOf(newtonfld_str.trim()).doubleValue();
																									// The newton field is already on the target scale,
																									// so its value is copied with no factor.
																									joulem=newton;
																									inputfld=newtonfld;
																								}
																								}else{
																									nanon=Double.valueOf(nanonfld_str.trim()).doubleValue();
																									joulem=nanon*1e-9;
																									inputfld=nanonfld;
																								}
																								}else{
																									millin=Double.valueOf(millinfld_str.trim()).doubleValue();
																									joulem=millin*1e-3;
																									inputfld=millinfld;
																								}
																							}else{
																								micron=Double.valueOf(micronfld_str.trim()).doubleValue();
																								joulem=micron*1e-6;
																								inputfld=micronfld;
																							}
																						}else{
																							megap=Double.valueOf(megapfld_str.trim()).doubleValue();
																							// megap uses the same 9806.65 as tonfm, so after
																							// converting from any third field these two fields
																							// show identical numbers.
																							joulem=megap*9806.65;
																							inputfld=megapfld;
																						}
																					}else{
																						megan=Double.valueOf(meganfld_str.trim()).doubleValue();
																						joulem=megan*1e6;
																						inputfld=meganfld;
																					}
																				}else{
																					kip=Double.valueOf(kipfld_str.trim()).doubleValue();
																					// The kip factor is 1000 times the poundf factor, so
																					// 1 here ends up as about 1000 in the poundf field,
																					// up to double rounding.
																					joulem=kip*4448.2216;
																					inputfld=kipfld;
																				}
																			}else{
																				kilop=Double.valueOf(kilopfld_str.trim()).doubleValue();
																				// kilop shares 9.80665 with kgf, and convert divides
																				// both by it, so those two fields match unless one
																				// is the source.
																				joulem=kilop*9.80665;
																				inputfld=kilopfld;
																			}
																		}else{
																			kilon=Double.valueOf(kilonfld_str.trim()).doubleValue();
																			joulem=kilon*1000;
																			inputfld=kilonfld;
																		}
																	}else{
																		kgf=Double.valueOf(kgffld_str.trim()).doubleValue();
																		// Example: 2 here gives 2 × 9.80665 = 19.6133 on the
																		// newton scale; convert then writes 19.6133 / 1000 =
																		// 0.0196133 into the kilon field.
																		joulem=kgf*9.80665;
																		inputfld=kgffld;
																	}
																}else{
																	// The joulem field is read straight into joulem with
																	// no factor, since it shares the newton scale; it
																	// has no separate double of its own.
																	joulem=Double.valueOf(joulemfld_str.trim()).doubleValue();
																	inputfld=joulemfld;
																}
															}else{
																hectn=Double.valueOf(hectnfld_str.trim()).doubleValue();
																joulem=hectn*100;
																inputfld=hectnfld;
															}
														}else{
															gramf=Double.valueOf(gramffld_str.trim()).doubleValue();
															joulem=gramf*0.00980665;
															inputfld=gramffld;
														}
													}else{
														gigan=Double.valueOf(giganfld_str.trim()).doubleValue();
														joulem=gigan*1e9;
														inputfld=giganfld;
													}
												}else{
													femn=Double.valueOf(femnfld_str.trim()).doubleValue();
													joulem=femn*1e-15;
													inputfld=femnfld;
												}
											}else{
												exan=Double.valueOf(exanfld_str.trim()).doubleValue();
												joulem=exan*1e18;
												inputfld=exanfld;
											}
										}else{
											dyne=Double.valueOf(dynefld_str.trim()).doubleValue();
											joulem=dyne*1e-5;
											inputfld=dynefld;
										}
									}else{
										dekan=Double.valueOf(dekanfld_str.trim()).doubleValue();
										joulem=dekan*10;
										inputfld=dekanfld;
									}
								}else{
									dekaf=Double.valueOf(dekaffld_str.trim()).doubleValue();
									joulem=dekaf*0.0980665;
									inputfld=dekaffld;
								}
							}else{
								decin=Double.valueOf(decinfld_str.trim()).doubleValue();
								joulem=decin*0.1;
								inputfld=decinfld;
							}
						}else{
							decif=Double.valueOf(deciffld_str.trim()).doubleValue();
							// The same constant is the divisor for decif in convert, so the typed
							// value comes back unchanged; 1 here shows in the newton field as
							// 9.806650000000001E-4, in E notation because it is below 1e-3.
							joulem=decif*0.0009806650000000001;
							inputfld=deciffld;
						}
					}else{
						centin=Double.valueOf(centinfld_str.trim()).doubleValue();
						joulem=centin*0.01;
						inputfld=centinfld;
					}
				}else{
					an=Double.valueOf(anfld_str.trim()).doubleValue();
					// an is checked first, so text here wins over anything typed in the other 37
					// fields; 1 here becomes 1e-18 on the newton scale.
					joulem=an*1e-18;
					inputfld=anfld;
				}
				// convert only runs when parsing succeeded; a NumberFormatException skips it, so
				// no field text changes on bad input, though the doubles were already zeroed.
				convert(joulem);
			}catch(NumberFormatException e){
				// The message is the only sign of a failed parse; the fields keep the text the
				// user typed.
				Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_SHORT).show();
			}
		}else if (view == clr_btn){
			// Clear only empties the text; the doubles and inputfld keep their last values until
			// the next convert resets them.
			anfld.setText("");
			centinfld.setText("");
			deciffld.setText("");
			decinfld.setText("");
			dekaffld.setText("");
			dekanfld.setText("");
			dynefld.setText("");
			exanfld.setText("");
			femnfld.setText("");
			giganfld.setText("");
			gramffld.setText("");
			hectnfld.setText("");
			joulemfld.setText("");
			kgffld.setText("");
			kilonfld.setText("");
			kilopfld.setText("");
			kipfld.setText("");
			meganfld.setText("");
			megapfld.setText("");
			micronfld.setText("");
			millinfld.setText("");
			nanonfld.setText("");
			newtonfld.setText("");
			offld.setText("");
			petanfld.setText("");
			piconfld.setText("");
			pondfld.setText("");
			poundffld.setText("");
			poundalfld.setText("");
			sthenefld.setText("");
			teranfld.setText("");
			tonflfld.setText("");
			tonfmfld.setText("");
			tonfsfld.setText("");
			yocnfld.setText("");
			yotnfld.setText("");
			zepnfld.setText("");
			zetnfld.setText("");
		}
	}
	
	// joulem is the force in newtons (joule per metre); every other unit is derived from it
	public void convert(double joulem){
		// Each division undoes the multiplication used when that unit is the source: a value of
		// 19.6133 gives kgf = 19.6133 / 9.80665 = 2, matching what was typed. The parameter
		// shadows the joulem field, and this method never assigns that field.
		an = joulem/1e-18;
		centin = joulem/0.01;
		decif = joulem/0.0009806650000000001;
		decin = joulem/0.1;
		dekaf = joulem/0.0980665;
		dekan = joulem/10;
		dyne = joulem/1e-5;
		exan = joulem/1e18;
		femn = joulem/1e-15;
		gigan = joulem/1e9;
		gramf = joulem/0.00980665;
		hectn = joulem/100;
		kgf = joulem/9.80665;
		kilon = joulem/1000;
		kilop = joulem/9.80665;
		kip = joulem/4448.2216;
		megan = joulem/1e6;
		megap = joulem/9806.65;
		micron = joulem/1e-6;
		millin = joulem/0.001;
		nanon = joulem/1e-9;
		// newton needs no factor because the input is already on its scale.
		newton = joulem;
		of = joulem/0.27801385;
		petan = joulem/1e15;
		picon = joulem/1e-12;
		pond = joulem/0.00980665;
		poundf = joulem/4.4482216;
		poundal = joulem/0.13825495;
		sthene = joulem/1000;
		teran = joulem/1e12;
		tonfl = joulem/9964.016384;
		tonfm = joulem/9806.65;
		tonfs = joulem/8896.4432;
		yocn = joulem/1e-24;
		yotn = joulem/1e24;
		zepn = joulem/1e-21;
		zetn = joulem/1e21;
		// Every field except inputfld is rewritten. Skipping the source keeps the user's text as
		// typed, for example "2" rather than "2.0". The order of the writes below does not matter,
		// because each write uses only its own double.
		if (inputfld != zetnfld){
			// String.valueOf formats through Double.toString, so large or tiny results appear in E
			// notation: 1 in the newton field shows here as 1.0E-21.
			zetnfld.setText(String.valueOf(zetn));
		} 
		if (inputfld != zepnfld){
			zepnfld.setText(String.valueOf(zepn));
		}
		if (inputfld != yotnfld){
			yotnfld.setText(String.valueOf(yotn));
		}
		if (inputfld != yocnfld){
			yocnfld.setText(String.valueOf(yocn));
		}
		if (inputfld != tonfsfld){
			tonfsfld.setText(String.valueOf(tonfs));
		}
		if (inputfld != tonfmfld){
			tonfmfld.setText(String.valueOf(tonfm));
		}
		if (inputfld != tonflfld){
			tonflfld.setText(String.valueOf(tonfl));
		}
		if (inputfld != teranfld){
			teranfld.setText(String.valueOf(teran));
		}
		if (inputfld != sthenefld){
			sthenefld.setText(String.valueOf(sthene));
		}
		if (inputfld != poundalfld){
			poundalfld.setText(String.valueOf(poundal));
		}
		if (inputfld != poundffld){
			poundffld.setText(String.valueOf(poundf));
		}
		if (inputfld != pondfld){
			pondfld.setText(String.valueOf(pond));
		}
		if (inputfld != piconfld){
			piconfld.setText(String.valueOf(picon));
		}
		if (inputfld != petanfld){
			petanfld.setText(String.valueOf(petan));
		}
		if (inputfld != offld){
			offld.setText(String.valueOf(of));
		}
		if (inputfld != newtonfld){
			newtonfld.setText(String.valueOf(newton));
		}
		if (inputfld != nanonfld){
			nanonfld.setText(String.valueOf(nanon));
		}
		if (inputfld != millinfld){
			millinfld.setText(String.valueOf(millin));
		}
		if (inputfld != micronfld){
			micronfld.setText(String.valueOf(micron));
		}
		if (inputfld != megapfld){
			megapfld.setText(String.valueOf(megap));
		}
		if (inputfld != meganfld){
			meganfld.setText(String.valueOf(megan));
		}
		if (inputfld != kipfld){
			kipfld.setText(String.valueOf(kip));
		}
		if (inputfld != kilopfld){
			kilopfld.setText(String.valueOf(kilop));
		}
		if (inputfld != kilonfld){
			kilonfld.setText(String.valueOf(kilon));
		}
		if (inputfld != kgffld){
			kgffld.setText(String.valueOf(kgf));
		}
		if (inputfld != hectnfld){
			hectnfld.setText(String.valueOf(hectn));
		}
		if (inputfld != gramffld){
			gramffld.setText(String.valueOf(gramf));
		}
		if (inputfld != giganfld){
			giganfld.setText(String.valueOf(gigan));
		}
		if (inputfld != femnfld){
			femnfld.setText(String.valueOf(femn));
		}
		if (inputfld != exanfld){
			exanfld.setText(String.valueOf(exan));
		}
		if (inputfld != dynefld){
			dynefld.setText(String.valueOf(dyne));
		}
		if (inputfld != dekanfld){
			dekanfld.setText(String.valueOf(dekan));
		}
		if (inputfld != dekaffld){
			dekaffld.setText(String.valueOf(dekaf));
		}
		if (inputfld != decinfld){
			decinfld.setText(String.valueOf(decin));
		}
		if (inputfld != deciffld){
			deciffld.setText(String.valueOf(decif));
		}
		if (inputfld != centinfld){
			centinfld.setText(String.valueOf(centin));
		}
		if (inputfld != anfld){
			// With 1 in the newton field, an becomes 1 / 1e-18 = 1e18, written as 1.0E18.
			anfld.setText(String.valueOf(an));
		}
		if (inputfld != joulemfld){
			// The joulem field receives the unscaled input, so it shows the same number as the
			// newton field unless one of the two was the source.
			joulemfld.setText(String.valueOf(joulem));
		}
		// This runs at the end of every conversion; it only sets the an field's focusable flag and
		// does not move focus to it.
		anfld.setFocusable(true);
	}
}
