/*
 * Creates and versions the SQLite database currencies.db, holding a single Currencies table seeded
 * with a fixed rate for each of 33 currency codes, on a scale where USD is 1.00. SQLiteOpenHelper
 * calls onCreate when the database file is first created, and onUpgrade when the stored version is
 * lower than DB_VERSION. The seed rates come from this class's instance fields, which are turned
 * into text and concatenated into insert statements. Raising DB_VERSION drops the table and
 * rebuilds it, resetting every row to these seed values.
 */
package malaya.net.android.CalcConstruction;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.BaseColumns;

public class DbHelper extends SQLiteOpenHelper
{
	static final String TAG = "DbHelper";

	static final String DB_NAME = "currencies.db";
	/**
	 * Raising this number makes SQLiteOpenHelper call onUpgrade on the next open, which replaces
	 * all stored rates with the seed values below.
	 */
	static final int DB_VERSION = 4;

	/**
	 * Equals "_id", the primary-key column created in onCreate.
	 */
	static final String C_ID = BaseColumns._ID;

	Context context;

	public DbHelper(Context c)
	{
		super(c, DB_NAME, null, DB_VERSION);
		// The context is kept for later use, and the database itself is not opened here.
		context = c;
	}

	/**
	 * Seed rates per currency code, relative to USD at 1.00. These field initializers run after
	 * the super constructor, which is fine because the database is only created, and onCreate only
	 * runs, when a database is first requested.
	 */
	double USD = 1.00;
	double EUR = 1.24;
	double HRK = 0.16;
	double GBP = 1.58;
	double CHF = 1.03;
	double HUF = 0.004;
	double CZK = 0.044;
	double PLN = 0.29;
	double NOK = 0.15;
	double SEK = 0.13;
	double DKK = 0.17;
	double AUD = 0.86;
	double CAD = 0.87;
	double TRY = 0.44;
	double BGN = 0.63;
	double RON = 0.28;
	double JPY = 0.0086;
	double LTL = 0.36;
	double RUB = 0.0216;
	double BRL = 0.39;
	double CNY = 0.16;
	double HKD = 0.13;
	double IDR = 0.00008;
	double INR = 0.016;
	double KRW = 0.00091;
	double MXN = 0.07;
	double MYR = 0.30;
	double NZD = 0.77;
	double PHP = 0.022;
	double SGD = 0.77;
	double THB = 0.03;
	double ZAR = 0.09;
	double ILS = 0.26;

	@Override
	public void onCreate(SQLiteDatabase db)
	{
		String sql;

		// _id autoincrements, so rows are numbered in insertion order, starting at 1 with USD.
		sql = "create table Currencies (_id integer primary key autoincrement, Name text, Value real)";
		db.execSQL(sql);

		// Double.toString writes values below 0.001 in scientific notation, for example IDR
		// 0.00008 as 8.0E-5 and KRW 0.00091 as 9.1E-4. SQLite reads these as real literals, so the
		// stored values keep their magnitude.
		sql = "insert into Currencies (Name, Value) values ('USD', " + Double.toString(USD) + ")";
		db.execSQL(sql);
		sql = "insert into Currencies (Name, Value) values ('EUR', " + Double.toString(EUR) + ")";
		db.execSQL(sql);
		sql = "insert into Currencies (Name, Value) values ('HRK', " + Double.toString(HRK) + ")";
		db.execSQL(sql);
		sql = "insert into Currencies (Name, Value) values ('GBP', " + Double.toString(GBP) + ")";
		db.execSQL(sql);
		sql = "insert into Currencies (Name, Value) values ('CHF', " + Double.toString(CHF) + ")";
		db.execSQL(sql);
		sql = "insert into Currencies (Name, Value) values ('HUF', " + Double.toString(HUF) + ")";
		db.execSQL(sql);
		sql = "insert into Currencies (Name, Value) values ('CZK', " + Double.toString(CZK) + ")";
		db.execSQL(sql);
		sql = "insert into Currencies (Name, Value) values ('PLN', " + Double.toString(PLN) + ")";
		db.execSQL(sql);
		sql = "insert into Currencies (Name, Value) values ('NOK', " + Double.toString(NOK) + ")";
		db.execSQL(sql);
		sql = "insert into Currencies (Name, Value) values ('SEK', " + Double.toString(SEK) + ")";
		db.execSQL(sql);
		sql = "insert into Currencies (Name, Value) values ('DKK', " + Double.toString(DKK) + ")";
		db.execSQL(sql);
		sql = "insert into Currencies (Name, Value) values ('AUD', " + Double.toString(AUD) + ")";
		db.execSQL(sql);
		sql = "insert into Currencies (Name, Value) values ('CAD', " + Double.toString(CAD) + ")";
		db.execSQL(sql);
		sql = "insert into Currencies (Name, Value) values ('TRY', " + Double.toString(TRY) + ")";
		db.execSQL(sql);
		sql = "insert into Currencies (Name, Value) values ('BGN', " + Double.toString(BGN) + ")";
		db.execSQL(sql);
		sql = "insert into Currencies (Name, Value) values ('RON', " + Double.toString(RON) + ")";
		db.execSQL(sql);
		sql = "insert into Currencies (Name, Value) values ('JPY', " + Double.toString(JPY) + ")";
		db.execSQL(sql);
		sql = "insert into Currencies (Name, Value) values ('LTL', " + Double.toString(LTL) + ")";
		db.execSQL(sql);
		sql = "insert into Currencies (Name, Value) values ('RUB', " + Double.toString(RUB) + ")";
		db.execSQL(sql);
		sql = "insert into Currencies (Name, Value) values ('BRL', " + Double.toString(BRL) + ")";
		db.execSQL(sql);
		sql = "insert into Currencies (Name, Value) values ('CNY', " + Double.toString(CNY) + ")";
		db.execSQL(sql);
		sql = "insert into Currencies (Name, Value) values ('HKD', " + Double.toString(HKD) + ")";
		db.execSQL(sql);
		sql = "insert into Currencies (Name, Value) values ('IDR', " + Double.toString(IDR) + ")";
		db.execSQL(sql);
		sql = "insert into Currencies (Name, Value) values ('INR', " + Double.toString(INR) + ")";
		db.execSQL(sql);
		sql = "insert into Currencies (Name, Value) values ('KRW', " + Double.toString(KRW) + ")";
		db.execSQL(sql);
		sql = "insert into Currencies (Name, Value) values ('MXN', " + Double.toString(MXN) + ")";
		db.execSQL(sql);
		sql = "insert into Currencies (Name, Value) values ('MYR', " + Double.toString(MYR) + ")";
		db.execSQL(sql);
		sql = "insert into Currencies (Name, Value) values ('NZD', " + Double.toString(NZD) + ")";
		db.execSQL(sql);
		sql = "insert into Currencies (Name, Value) values ('PHP', " + Double.toString(PHP) + ")";
		db.execSQL(sql);
		sql = "insert into Currencies (Name, Value) values ('SGD', " + Double.toString(SGD) + ")";
		db.execSQL(sql);
		sql = "insert into Currencies (Name, Value) values ('THB', " + Double.toString(THB) + ")";
		db.execSQL(sql);
		sql = "insert into Currencies (Name, Value) values ('ZAR', " + Double.toString(ZAR) + ")";
		db.execSQL(sql);
		sql = "insert into Currencies (Name, Value) values ('ILS', " + Double.toString(ILS) + ")";
		db.execSQL(sql);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
	{
		// Every row is discarded and rebuilt from the seed fields, so any rates stored in the
		// table are lost on each version change; onCreate then recreates the table and reinserts
		// all 33 rows.
		db.execSQL("drop table if exists Currencies");
		// create database
		onCreate(db);
	}
}
