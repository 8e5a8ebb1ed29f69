package malaya.net.android.CalcConstruction.moneybalance;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

import malaya.net.android.CalcConstruction.R;

/**
 * Manage Expenses: keeps a list of expenses (description, amount) in an SQLite table, adds one
 * from the two fields, and shows the list and its total.
 */
public class ExpenseListActivity extends Activity implements View.OnClickListener {
    EditText descfld, amountfld;
    Button add_btn;
    ListView list;
    TextView totalfld;
    SQLiteOpenHelper db;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.expenses);
        descfld = (EditText) findViewById(R.id.description);
        amountfld = (EditText) findViewById(R.id.amount);
        add_btn = (Button) findViewById(R.id.add);
        list = (ListView) findViewById(R.id.list);
        totalfld = (TextView) findViewById(R.id.total);
        add_btn.setOnClickListener(this);
        db = new SQLiteOpenHelper(this, "expenses.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase sdb) {
                sdb.execSQL("CREATE TABLE Expenses (_id integer primary key autoincrement, Description text, Amount real)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase sdb, int oldVersion, int newVersion) {
            }
        };
        show();
    }

    @Override
    public void onClick(View v) {
        try {
            ContentValues values = new ContentValues();
            values.put("Description", descfld.getText().toString());
            values.put("Amount", Double.valueOf(amountfld.getText().toString().trim()));
            db.getWritableDatabase().insert("Expenses", null, values);
            descfld.setText("");
            amountfld.setText("");
            show();
        } catch (NumberFormatException e) {
            Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_SHORT).show();
        }
    }

    void show() {
        ArrayList<String> rows = new ArrayList<String>();
        double total = 0;
        Cursor c = db.getReadableDatabase().rawQuery("SELECT Description, Amount FROM Expenses ORDER BY _id", null);
        while (c.moveToNext()) {
            rows.add(c.getString(0) + "  " + c.getDouble(1));
            total += c.getDouble(1);
        }
        c.close();
        list.setAdapter(new ArrayAdapter<String>(this, R.layout.simple_list_item_1, rows));
        totalfld.setText(String.valueOf(Math.round(total * 100) / 100d));
    }
}
