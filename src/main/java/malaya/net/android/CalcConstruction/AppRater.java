/*
 * Holds the app title, store package and prompt thresholds for a rate-this-app dialog, plus three
 * click listeners for its buttons. Each listener is built with the Dialog it belongs to and ends
 * by dismissing it. One opens the store page for APP_PNAME, one just closes the dialog, and one
 * first records the "dontshowagain" flag.
 */
package malaya.net.android.CalcConstruction;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

public class AppRater {
	private final static String APP_TITLE = "Handyman Calculator";
	private final static String APP_PNAME = "malaya.net.android.Calc";
	
	private final static int DAYS_UNTIL_PROMPT = 3;
	private final static int LAUNCHES_UNTIL_PROMPT = 7;

	static class RateAppListener implements View.OnClickListener {

		private final Context context;
		private final Dialog dialog;

        RateAppListener(Context context, Dialog dialog) {
            this.context = context;
            this.dialog = dialog;
        }

        @Override
		public void onClick(View v) {
			// Builds a market: URI from the package id and opens it with ACTION_VIEW before
			// closing the dialog.
			context.startActivity(new Intent(Intent.ACTION_VIEW, Uri
					.parse("market://details?id=" + APP_PNAME)));
			dialog.dismiss();
		}
	}

	static class DismissListener implements View.OnClickListener {

		private final Dialog dialog;

        DismissListener(Dialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
			dialog.dismiss();
		}
	}

	static class DontShowAgainListener implements View.OnClickListener {

		private final SharedPreferences.Editor editor;
		private final Dialog dialog;

        DontShowAgainListener(SharedPreferences.Editor editor, Dialog dialog) {
            this.editor = editor;
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            if (editor != null) {
                // commit writes the flag synchronously. A null editor skips saving, but the dialog
                // is still dismissed.
                editor.putBoolean("dontshowagain", true);
                editor.commit();
            }
            dialog.dismiss();
		}
	}

}
