/*
 * Shows the metric version of a reference page in two WebViews: a header resource and a body
 * resource are each read to the end as UTF-8 HTML and passed to their own view. The header is
 * handled first. Any exception stops the remaining steps and shows a short toast with its message.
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

public class Tapdrill_metric extends Activity implements View.OnClickListener {
	
	WebView hdrView;
	WebView bodyView;

   /** Called when the activity is first created. */
   @Override
   public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tapdrill_metric);
        
        hdrView = (WebView) findViewById(R.id.htmlhdr);
        bodyView = (WebView) findViewById(R.id.htmlbody);
        
        try {
            InputStream ins = getResources().openRawResource(R.raw.tapdrill_hdr_metric);
            
            char[] buffer = new char[12*1024];
            StringBuilder out = new StringBuilder();
            Reader in = new InputStreamReader(ins, "UTF-8");
            int read;
            // read returns the number of characters it got, or -1 at end of stream; only positive
            // counts are appended, and the loop ends on -1.
            try {
            do {
              read = in.read(buffer, 0, buffer.length);
              if (read>0) {
                out.append(buffer, 0, read);
              }
            } while (read>=0);
            } finally {
              in.close();
            }

            hdrView.loadDataWithBaseURL(null, out.toString(), "text/html", "UTF-8", null);
            
    	    InputStream ins_body = getResources().openRawResource(R.raw.tapdrill_body_metric);
    	    char[] buffer_body = new char[24*1024];
    	    StringBuilder out_body = new StringBuilder();

    	    Reader in_body = new InputStreamReader(ins_body, "UTF-8");
    	    int read_body;
    	    try {
    	    do {
    	      read_body = in_body.read(buffer_body, 0, buffer_body.length);
    	      if (read_body>0) {
    	        out_body.append(buffer_body, 0, read_body);
    	      }
    	    } while (read_body>=0);
    	    } finally {
    	      in_body.close();
    	    }

    	    // The base URL and history URL are both null, so the HTML is loaded without a page
    	    // address of its own.
    	    bodyView.loadDataWithBaseURL(null, out_body.toString(), "text/html", "UTF-8", null);
            
        } catch (Exception e) {
          // Catches any exception, for example a missing resource; when the exception has no
          // message, the toast text ends in the word null.
          Toast.makeText(getApplicationContext(), "Failed to view the file. Error: "
              + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
   }

@Override
public void onClick(View v) {
}
}
