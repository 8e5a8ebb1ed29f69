/*
 * Decides when to offer another app and shows that offer. app_launched keeps a launch counter and
 * a first-launch time in the private preferences file "apppromote". Once both limits are met it
 * calls showRateDialog and passes along its still-open Editor, which the "No, thanks" listener
 * later uses to record the opt-out. Every launch after the limits shows the dialog again until
 * that flag is committed.
 */
package malaya.net.android.CalcConstruction;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AppRaterGetSDCARD {
	private final static String APP_TITLE = "SD CARD Storage Optimizer";
	private final static String APP_PNAME = "com.malaya.net.android.storagereport";
	/**
	 * Both limits must be reached: at least the ninth launch, and no sooner than four days after
	 * the first recorded launch.
	 */
	private final static int DAYS_UNTIL_PROMPT = 4;
	private final static int LAUNCHES_UNTIL_PROMPT = 9;
	
	public static void app_launched(Context mContext) {
		SharedPreferences prefs = mContext.getSharedPreferences("apppromote", 0);
		// Once the user has opted out, this returns before the counter is touched, so nothing more
		// is written.
		if (prefs.getBoolean("dontshowagain", false)) { return ; }
		
		SharedPreferences.Editor editor = prefs.edit();
		
		// Increment launch counter
		long launch_count = prefs.getLong("launch_count", 0) + 1;
		editor.putLong("launch_count", launch_count);

		// Get date of first launch
		Long date_firstLaunch = prefs.getLong("date_firstlaunch", 0);
		// 0 is the unset default, so the first call stamps the current time and later calls keep
		// it.
		if (date_firstLaunch == 0) {
			date_firstLaunch = System.currentTimeMillis();
			editor.putLong("date_firstlaunch", date_firstLaunch);
		}

		// Wait at least n days before opening
		if (launch_count >= LAUNCHES_UNTIL_PROMPT) {
			// 4 * 24 * 60 * 60 * 1000 = 345,600,000 ms, which is four days after the stored first
			// launch.
			if (System.currentTimeMillis() >= date_firstLaunch + (DAYS_UNTIL_PROMPT * 24 * 60 * 60 * 1000)) {
				showRateDialog(mContext, editor);
			}
		}
		
		// Runs after the dialog is shown; show() does not wait for a button press, so the new
		// count and first-launch time are saved whatever the user picks.
		editor.commit();
	}
	
	public static void showRateDialog(final Context mContext, final SharedPreferences.Editor editor) {
		final Dialog dialog = new Dialog(mContext);
		dialog.setTitle("Get " + APP_TITLE);

		LinearLayout ll = new LinearLayout(mContext);
		ll.setOrientation(LinearLayout.VERTICAL);

		TextView tv = new TextView(mContext);
		tv.setText("Get " + APP_TITLE + ", and cleanup space space!!");
		tv.setWidth(240);
		tv.setPadding(4, 0, 4, 10);
		ll.addView(tv);
		
		Button b1 = new Button(mContext);
		b1.setText("Get " + APP_TITLE);
		b1.setOnClickListener(new OpenMarketClickListener(mContext, dialog));
		ll.addView(b1);

		Button b2 = new Button(mContext);
		b2.setText("Remind me later");
		b2.setOnClickListener(new RemindLaterClickListener(dialog));
		ll.addView(b2);

		Button b3 = new Button(mContext);
		b3.setText("No, thanks");
		b3.setOnClickListener(new NoThanksClickListener(editor, dialog));
		ll.addView(b3);

		dialog.setContentView(ll);
		dialog.show();
	}
	
	static class OpenMarketClickListener implements View.OnClickListener {
		private final Context mContext;
		private final Dialog dialog;
		
		OpenMarketClickListener(Context context, Dialog dialog) {
			this.mContext = context;
			this.dialog = dialog;
		}

		@Override
		public void onClick(View v) {
			// Opens the store listing for APP_PNAME through a market: details URI, then closes the
			// dialog.
			mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri
					.parse("market://details?id=" + APP_PNAME)));
			dialog.dismiss();
		}
	};

	/**
	 * Only closes the dialog and changes no preference, so the next qualifying launch prompts
	 * again.
	 */
	static class RemindLaterClickListener implements View.OnClickListener {
		private final Dialog dialog;

		RemindLaterClickListener(Dialog dialog) {
			this.dialog = dialog;
		}

		@Override
		public void onClick(View v) {
			// Remind me later
			dialog.dismiss();
		}
	};
	
	static class NoThanksClickListener implements View.OnClickListener {
		private final Dialog dialog;
		private final SharedPreferences.Editor editor;

		NoThanksClickListener(SharedPreferences.Editor editor, Dialog dialog) {
			this.editor = editor;
			this.dialog = dialog;
		}

		@Override
		public void onClick(View v) {
			// Writes and commits the opt-out through the Editor handed over from app_launched,
			// which makes app_launched return early on later launches.
			if (editor != null) {
				editor.putBoolean("dontshowagain", true);
				editor.commit();
			}
			dialog.dismiss();
		}
	};

}
