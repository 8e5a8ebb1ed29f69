/*
 * Shows a reference page in two WebViews, a header and a body, by reading two raw HTML resources
 * to the end as UTF-8 text and loading each string into its own view. The header is read and
 * loaded before the body. Any exception in either step stops the rest and shows a short toast
 * instead.
 */
package malaya.net.android.CalcConstruction;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

public class Tapdrill extends Activity implements View.OnClickListener {
	
	WebView hdrView;
	WebView bodyView;

   /** Called when the activity is first created. */
   @Override
   public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tapdrill);
        
        // These lookups must come after setContentView, because they search the layout it has just
        // inflated.
        hdrView = (WebView) findViewById(R.id.htmlhdr);
        bodyView = (WebView) findViewById(R.id.htmlbody);
        
        try {
            InputStream ins = getResources().openRawResource(R.raw.tapdrill_hdr);
            
            // The buffer only limits how many characters one read may return; a longer resource is
            // still read whole, because the loop repeats until read returns -1.
            char[] buffer = new char[12*1024];
            StringBuilder out = new StringBuilder();
            try {
            Reader in = new InputStreamReader(ins, "UTF-8");
            int read;
            do {
              read = in.read(buffer, 0, buffer.length);
              if (read>0) {
                out.append(buffer, 0, read);
              }
            } while (read>=0);
            } finally {
              ins.close();
            }

            hdrView.loadDataWithBaseURL(null, out.toString(), "text/html", "UTF-8", null);
            
    	    // If the header step threw, control is already in the catch block, so the body is
    	    // never loaded.
    	    InputStream ins_body = getResources().openRawResource(R.raw.tapdrill_body);
    	    char[] buffer_body = new char[24*1024];
    	    StringBuilder out_body = new StringBuilder();

    	    try {
    	    Reader in_body = new InputStreamReader(ins_body, "UTF-8");
    	    int read_body;
    	    do {
    	      read_body = in_body.read(buffer_body, 0, buffer_body.length);
    	      if (read_body>0) {
    	        out_body.append(buffer_body, 0, read_body);
    	      }
    	    } while (read_body>=0);
    	    } finally {
    	      ins_body.close();
    	    }

    	    bodyView.loadDataWithBaseURL(null, out_body.toString(), "text/html", "UTF-8", null);
            
        } catch (Exception e) {
          Toast.makeText(getApplicationContext(), "Failed to view the file. Error: "
              + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
   }

@Override
public void onClick(View v) {
}
}
