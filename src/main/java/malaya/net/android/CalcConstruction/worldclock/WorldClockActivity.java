package malaya.net.android.CalcConstruction.worldclock;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import malaya.net.android.CalcConstruction.R;

/**
 * Shows the current time in a few named time zones, refreshed each time the screen is shown.
 */
public class WorldClockActivity extends Activity {
    static final String[] ZONES = {"UTC", "America/Los_Angeles", "America/New_York", "Europe/London",
            "Europe/Berlin", "Asia/Dubai", "Asia/Kolkata", "Asia/Kuala_Lumpur", "Asia/Tokyo", "Australia/Sydney"};
    ListView list;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.worldclock);
        list = (ListView) findViewById(R.id.list);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Date now = new Date();
        ArrayList<String> rows = new ArrayList<String>();
        for (String zone : ZONES) {
            SimpleDateFormat format = new SimpleDateFormat("EEE HH:mm", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone(zone));
            rows.add(zone.substring(zone.indexOf('/') + 1).replace('_', ' ') + "  " + format.format(now));
        }
        list.setAdapter(new ArrayAdapter<String>(this, R.layout.simple_list_item_1, rows));
    }
}
