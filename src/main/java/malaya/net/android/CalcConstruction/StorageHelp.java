/*
 * Loads a raw text resource as UTF-8 when the screen is created and shows it in the TextView. Any
 * failure while opening or reading is reported in a toast carrying the exception message instead.
 * The click handler does nothing.
 */
package malaya.net.android.CalcConstruction;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

public class StorageHelp extends Activity implements View.OnClickListener {

	TextView txtView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.webkitview);
		txtView = (TextView) findViewById(R.id.webkit);

		try {
			Resources res = this.getResources();
			InputStream in_s = res.openRawResource(R.raw.disclaimer_handyman);
			try {
				char[] buffer = new char[12 * 1024];
				int n;
				StringBuilder out = new StringBuilder();
				Reader in = new InputStreamReader(in_s, "UTF-8");

				// Reads up to 12K characters per call until read returns -1. A read of zero characters
				// appends nothing and simply loops again.
				do {
					n = in.read(buffer, 0, buffer.length);
					if (n > 0) {
						out.append(buffer, 0, n);
					}
				} while (n >= 0);

				txtView.setText(out.toString());
			} finally {
				in_s.close();
			}
		} catch (Exception e) {
			Toast toast = Toast.makeText(getApplicationContext(), "Failed to view the file. Error: " + e.getMessage(),
					Toast.LENGTH_SHORT);
			toast.show();
		}
	}

	@Override
	public void onClick(View v) {

	}

}
