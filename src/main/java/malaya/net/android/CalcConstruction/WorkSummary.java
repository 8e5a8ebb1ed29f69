/*
 * Shows hour and earnings totals for recorded work entries, filtered by the job picked in a
 * spinner, and keeps the same figures as CSV text. onCreate fills the spinner with "All" plus each
 * job from WorkMain.workStaticData.jobList and fixes the start-of-today and start-of-month
 * boundaries. Each spinner selection calls getReport, which sums WorkMain.workStaticData.workList
 * into eight time windows, rebuilds the table and rewrites the shared buffer sb. createCSVFile
 * writes sb to destSDEFile, so it needs getReport to have run first; EmailCSVTask runs it off the
 * UI thread and then offers the file to a sending app, while CreateWorkTask saves and re-reads the
 * work file behind a progress dialog.
 */
package malaya.net.android.CalcConstruction;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;


import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Activity that is also its own click listener; onClick has an empty body, so the summary is
 * driven only by the spinner callback set in onCreate.
 */
public class WorkSummary extends BaseActivity implements View.OnClickListener {

    int InputCategory = -1;
    Spinner spin;
    ArrayList<java.lang.String> jobListStr;
    /**
     * Job name used to filter entries in getReport, where "All" matches every entry; it is only
     * ever set from jobListStr, so it always holds one of its elements.
     */
    java.lang.String job = null;
    /**
     * Set to this activity in onCreate; the AsyncTasks pass it to ProgressDialog.show.
     */
    Context context = null;
    TableLayout tablel;
    java.lang.String srcSDFileStr = null, destSDFileStr, destSDEFileStr;
    /**
     * destSDEFile is the file createCSVFile writes, and destSDEFileStr is the path EmailCSVTask
     * attaches to the share intent.
     */
    File srcSDFile = null, destSDFile, destSDEFile;
    /**
     * Display format for entry start and end times in myArrayAdapter; it is assigned near the end
     * of onCreate, because the sdf used inside onCreate's try block is a local that hides this
     * field.
     */
    SimpleDateFormat sdf;
    java.lang.String exception_msg = null;
    /**
     * Progress dialog shared by both AsyncTasks: each onPreExecute stores its dialog here and the
     * matching onPostExecute dismisses it.
     */
    ProgressDialog MyDialog = null;
    ArrayAdapter<java.lang.String> jobAdapter;
    /**
     * Epoch milliseconds of local midnight today and of local midnight on the first of this month,
     * computed once in onCreate and not recomputed by later getReport calls; if parsing fails they
     * stay 0, so every entry counts toward Today and This Month.
     */
    long since_thisday = 0, since_thismonth = 0;
    /**
     * CSV text of the last report; getReport clears and refills it and createCSVFile writes it
     * out, so the file only holds figures after a report has been built.
     */
    StringBuffer sb = null;
    // Variables for holding current year, month and day
    private int mYear, mMonth, mDay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.work_summary);
        context = this;

        // Position 0 is the "All" entry, followed by one entry per job in jobList order, so
        // spinner positions map straight to indexes of this list.
        jobListStr = new ArrayList<java.lang.String>();
        jobListStr.add("All");
        for (WorkJobElem workJobElem : WorkMain.workStaticData.jobList) {
            jobListStr.add(workJobElem.job);
        }

        // Starting with "All" means a report built before any selection counts every job.
        job = jobListStr.get(0);

        spin = (Spinner) findViewById(R.id.job_spinner);
        tablel = (TableLayout) findViewById(R.id.tablevw);
        sb = new StringBuffer(512);

        // Initialise year, month and day to current year, month and day
        Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);

        // Builds local midnight from the date parts; the month is shifted by one because
        // Calendar.MONTH counts from 0, e.g. mMonth 2 becomes "3", and SimpleDateFormat accepts
        // unpadded numbers such as "3" or "0:0" for the two-digit fields.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
        sdf.setTimeZone(TimeZone.getDefault());
        try {
            /* set since_thisday to the start of today */
            since_thisday = sdf.parse(mYear + "-" + (mMonth + 1) + "-" + mDay + " 0:0").getTime();
            sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
            sdf.setTimeZone(TimeZone.getDefault());

            /* set since_thismonth to the start of the first day of this month */
            since_thismonth = sdf.parse(mYear + "-" + (mMonth + 1) + "-1 0:0").getTime();

        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Each selection stores the chosen job and then rebuilds the table and CSV text; this is
        // the only place in the file where getReport is called.
        spin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                job = jobListStr.get(position);
                getReport();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // No locale is given, so month names follow the device's default locale.
        java.lang.String format = "MMM dd,yyyy HH:mm";
        this.sdf = new SimpleDateFormat(format);

        // The adapter is built on WorkMain.workStaticData.context rather than this activity;
        // closed rows use simple_list_item_1 and the open dropdown uses spinner_row.
        jobAdapter = new ArrayAdapter<java.lang.String>(WorkMain.workStaticData.context, R.layout.simple_list_item_1,
                jobListStr);

        jobAdapter.setDropDownViewResource(R.layout.spinner_row);
        spin.setAdapter(jobAdapter);
    }

    public void onClick(View v) {
    }

    // Store the job selected in the spinner
    public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
        job = jobListStr.get(position);
    }

    /**
     * Rounds through text: the pattern "#.##" keeps at most two fraction digits and no grouping,
     * and the US symbols with '.' let Double.valueOf parse it back, e.g. 1.23456 gives "1.23" then
     * 1.23, and 3.0 gives "3" then 3.0; DecimalFormat rounds half-even by default.
     */
    double roundTwoDecimals(double d) {
        DecimalFormatSymbols dfs = new DecimalFormatSymbols(Locale.US);
        dfs.setDecimalSeparator('.');
        DecimalFormat twoDForm = new DecimalFormat("#.##", dfs);
        return Double.valueOf(twoDForm.format(d));
    }

    /**
     * Sums elapsed time and earnings of the entries matching job into each window, converts time
     * to hours, rounds, then replaces every table row and the CSV text in sb. The windows overlap,
     * so one entry can count in several rows.
     */
    void getReport() {
        // Fixed lengths in milliseconds: one week is 604,800,000, one month is four weeks (28
        // days) and one year is twelve such months (336 days, 29,030,400,000); onemonth already
        // passes the int limit of 2,147,483,647, so these products must stay long.
        long oneweek = 604800000, twoweek = oneweek * 2, onemonth = oneweek * 4, oneyear = onemonth * 12;
        double hours_all = 0.0, earnings_all = 0.0, hours_oneday = 0.0, earnings_oneday = 0.0, hours_oneweek = 0.0,
                earnings_oneweek = 0.0, hours_twoweek = 0.0, earnings_twoweek = 0.0, hours_onemonth = 0.0,
                earnings_onemonth = 0.0, hours_oneyear = 0.0, earnings_oneyear = 0.0, hours_thisday = 0.0,
                earnings_thisday = 0.0, hours_thismonth = 0.0, earnings_thismonth = 0.0;

        /* Get current time */
        long current_l = Calendar.getInstance().getTimeInMillis();
        // Rolling windows end at this moment, with one day being 86,400,000 ms back; unlike
        // since_thisday and since_thismonth, these move with each call.
        long since_oneday = current_l - (1000 * 60 * 60 * 24), since_oneweek = current_l - oneweek,
                since_twoweek = current_l - twoweek, since_onemonth = current_l - onemonth,
                since_oneyear = current_l - oneyear;

        // Cleared so that repeated selections do not append a second report to the CSV text.
        sb.setLength(0);

        /* Loop through workList */
        for (WorkElem foo : WorkMain.workStaticData.workList) {

            /* get allowed jobs. If All jobs, then all jobs are allowed. */
            if (job.equals("All") || foo.job.equals(job)) {
                // Every matching entry counts toward All Time, and the window checks below are
                // separate ifs rather than else-ifs, so an entry adds to each window it falls in.
                hours_all += foo.elapsed;
                earnings_all += foo.earnings;

                /* calculate for today */
                if (foo.start >= since_thisday) {
                    // An entry whose start is at or after a boundary counts with its full elapsed
                    // time and earnings; one that began before the boundary is left out of that
                    // window entirely, even if it ran past it.
                    hours_thisday += foo.elapsed;
                    earnings_thisday += foo.earnings;
                }

                /* calculate for this month */
                if (foo.start >= since_thismonth) {
                    hours_thismonth += foo.elapsed;
                    earnings_thismonth += foo.earnings;
                }

                /* calculate for one day */
                if (foo.start >= since_oneday) {
                    // An entry starting at 23:00 yesterday is in One Day at 10:00 today but not in
                    // Today, since One Day reaches back 24 hours from now while Today starts at
                    // midnight.
                    hours_oneday += foo.elapsed;
                    earnings_oneday += foo.earnings;
                }

                /* calculate for one week */
                if (foo.start >= since_oneweek) {
                    hours_oneweek += foo.elapsed;
                    earnings_oneweek += foo.earnings;
                }

                /* calculate two week */
                if (foo.start >= since_twoweek) {
                    hours_twoweek += foo.elapsed;
                    earnings_twoweek += foo.earnings;
                }

                /* calculate one month */
                if (foo.start >= since_onemonth) {
                    hours_onemonth += foo.elapsed;
                    earnings_onemonth += foo.earnings;
                }

                /* calculate one year */
                if (foo.start >= since_oneyear) {
                    hours_oneyear += foo.elapsed;
                    earnings_oneyear += foo.earnings;
                }
            }
        }
        /* convert milli secs to hrs */
        if (hours_all > 0.0)
            hours_all /= 3600000L;
        // Elapsed time is summed in milliseconds, so 5,400,000 ms becomes 1.5 hours; a total of
        // zero skips the division and stays 0.0.
        if (hours_thisday > 0.0)
            hours_thisday /= 3600000L;
        if (hours_thismonth > 0.0)
            hours_thismonth /= 3600000L;
        if (hours_oneday > 0.0)
            hours_oneday /= 3600000L;
        if (hours_oneweek > 0.0)
            hours_oneweek /= 3600000L;
        if (hours_twoweek > 0.0)
            hours_twoweek /= 3600000L;
        if (hours_onemonth > 0.0)
            hours_onemonth /= 3600000L;
        if (hours_oneyear > 0.0)
            hours_oneyear /= 3600000L;

        /* keep 2 decimal places of all the numbers */
        hours_all = roundTwoDecimals(hours_all);
        // Rounding comes after all sums, so entries are added at full precision and only the shown
        // and CSV values are cut to two places.
        hours_thisday = roundTwoDecimals(hours_thisday);
        hours_thismonth = roundTwoDecimals(hours_thismonth);
        hours_oneday = roundTwoDecimals(hours_oneday);
        hours_oneweek = roundTwoDecimals(hours_oneweek);
        hours_twoweek = roundTwoDecimals(hours_twoweek);
        hours_onemonth = roundTwoDecimals(hours_onemonth);
        hours_oneyear = roundTwoDecimals(hours_oneyear);
        earnings_all = roundTwoDecimals(earnings_all);
        earnings_thisday = roundTwoDecimals(earnings_thisday);
        earnings_thismonth = roundTwoDecimals(earnings_thismonth);
        earnings_oneday = roundTwoDecimals(earnings_oneday);
        earnings_oneweek = roundTwoDecimals(earnings_oneweek);
        earnings_twoweek = roundTwoDecimals(earnings_twoweek);
        earnings_onemonth = roundTwoDecimals(earnings_onemonth);
        earnings_oneyear = roundTwoDecimals(earnings_oneyear);

        /* clear views and start adding new ones */
        tablel.removeAllViews();

        // Each row and cell is built on the application context; the header row uses white text of
        // size 25, data rows black text of size 20, all with padding of 20 on every side.
        TableRow row = new TableRow(getApplicationContext());

        /* Column 1 header */
        TextView cam_det = new TextView(getApplicationContext());
        cam_det.setTextSize(25);
        cam_det.setText("Duration");
        // The CSV header line is Duration,Hours,Earnings with no quotes; the data lines after it
        // quote the two numbers.
        sb.append("Duration,");
        cam_det.setPadding(20, 20, 20, 20);
        cam_det.setTextColor(getResources().getColor(R.color.white));
        row.addView(cam_det);

        /* Column 2 header */
        cam_det = new TextView(getApplicationContext());
        cam_det.setTextSize(25);
        cam_det.setText("Hours");
        sb.append("Hours,");
        cam_det.setPadding(20, 20, 20, 20);
        cam_det.setTextColor(getResources().getColor(R.color.white));
        row.addView(cam_det);

        /* Column 3 header */
        cam_det = new TextView(getApplicationContext());
        cam_det.setTextSize(25);
        cam_det.setText("Earnings");
        sb.append("Earnings\n");
        cam_det.setPadding(20, 20, 20, 20);
        cam_det.setTextColor(getResources().getColor(R.color.white));
        row.addView(cam_det);

        tablel.addView(row);

        // Data rows follow a fixed order, Today, This Month, One Day, One Week, Two Weeks, One
        // Month, One Year, All Time, and the CSV lines follow the same order.
        row = new TableRow(getApplicationContext());
        cam_det = new TextView(getApplicationContext());
        cam_det.setTextColor(Color.BLACK);
        cam_det.setTextSize(20);
        cam_det.setText("Today");
        // Each data row adds one CSV line from the same text the cells show, e.g.
        // Today,"1.5","42.0" for 1.5 hours and 42.0 earned; String.valueOf on a double shows 3
        // hours as 3.0.
        sb.append(cam_det.getText() + ",");
        cam_det.setPadding(20, 20, 20, 20);
        row.addView(cam_det);

        cam_det = new TextView(getApplicationContext());
        cam_det.setTextColor(Color.BLACK);
        cam_det.setTextSize(20);
        cam_det.setText(java.lang.String.valueOf(hours_thisday));
        sb.append("\"" + cam_det.getText() + "\",");
        cam_det.setPadding(20, 20, 20, 20);
        row.addView(cam_det);

        cam_det = new TextView(getApplicationContext());
        cam_det.setTextColor(Color.BLACK);
        cam_det.setTextSize(20);
        cam_det.setText(java.lang.String.valueOf(earnings_thisday));
        sb.append("\"" + cam_det.getText() + "\"\n");
        cam_det.setPadding(20, 20, 20, 20);
        row.addView(cam_det);
        tablel.addView(row);

        // This Month starts at since_thismonth, a calendar boundary from onCreate, whereas One
        // Month further down is a rolling 28 days back from now.
        row = new TableRow(getApplicationContext());
        cam_det = new TextView(getApplicationContext());
        cam_det.setTextColor(Color.BLACK);
        cam_det.setTextSize(20);
        cam_det.setText("This Month");
        sb.append(cam_det.getText() + ",");
        cam_det.setPadding(20, 20, 20, 20);
        row.addView(cam_det);

        cam_det = new TextView(getApplicationContext());
        cam_det.setTextColor(Color.BLACK);
        cam_det.setTextSize(20);
        cam_det.setText(java.lang.String.valueOf(hours_thismonth));
        sb.append("\"" + cam_det.getText() + "\",");
        cam_det.setPadding(20, 20, 20, 20);
        row.addView(cam_det);

        cam_det = new TextView(getApplicationContext());
        cam_det.setTextColor(Color.BLACK);
        cam_det.setTextSize(20);
        cam_det.setText(java.lang.String.valueOf(earnings_thismonth));
        sb.append("\"" + cam_det.getText() + "\"\n");
        cam_det.setPadding(20, 20, 20, 20);
        row.addView(cam_det);
        tablel.addView(row);

        row = new TableRow(getApplicationContext());
        cam_det = new TextView(getApplicationContext());
        cam_det.setTextColor(Color.BLACK);
        cam_det.setTextSize(20);
        cam_det.setText("One Day");
        sb.append(cam_det.getText() + ",");
        cam_det.setPadding(20, 20, 20, 20);
        row.addView(cam_det);

        cam_det = new TextView(getApplicationContext());
        cam_det.setTextColor(Color.BLACK);
        cam_det.setTextSize(20);
        cam_det.setText(java.lang.String.valueOf(hours_oneday));
        sb.append("\"" + cam_det.getText() + "\",");
        cam_det.setPadding(20, 20, 20, 20);
        row.addView(cam_det);

        cam_det = new TextView(getApplicationContext());
        cam_det.setTextColor(Color.BLACK);
        cam_det.setTextSize(20);
        cam_det.setText(java.lang.String.valueOf(earnings_oneday));
        sb.append("\"" + cam_det.getText() + "\"\n");
        cam_det.setPadding(20, 20, 20, 20);
        row.addView(cam_det);
        tablel.addView(row);

        row = new TableRow(getApplicationContext());
        cam_det = new TextView(getApplicationContext());
        cam_det.setTextColor(Color.BLACK);
        cam_det.setTextSize(20);
        cam_det.setText("One Week");
        sb.append(cam_det.getText() + ",");
        cam_det.setPadding(20, 20, 20, 20);
        row.addView(cam_det);

        cam_det = new TextView(getApplicationContext());
        cam_det.setTextColor(Color.BLACK);
        cam_det.setTextSize(20);
        cam_det.setText(java.lang.String.valueOf(hours_oneweek));
        sb.append("\"" + cam_det.getText() + "\",");
        cam_det.setPadding(20, 20, 20, 20);
        row.addView(cam_det);

        cam_det = new TextView(getApplicationContext());
        cam_det.setTextColor(Color.BLACK);
        cam_det.setTextSize(20);
        cam_det.setText(java.lang.String.valueOf(earnings_oneweek));
        sb.append("\"" + cam_det.getText() + "\"\n");
        cam_det.setPadding(20, 20, 20, 20);
        row.addView(cam_det);
        tablel.addView(row);

        row = new TableRow(getApplicationContext());
        cam_det = new TextView(getApplicationContext());
        cam_det.setTextColor(Color.BLACK);
        cam_det.setTextSize(20);
        cam_det.setText("Two Weeks");
        sb.append(cam_det.getText() + ",");
        cam_det.setPadding(20, 20, 20, 20);
        row.addView(cam_det);

        cam_det = new TextView(getApplicationContext());
        cam_det.setTextColor(Color.BLACK);
        cam_det.setTextSize(20);
        cam_det.setText(java.lang.String.valueOf(hours_twoweek));
        sb.append("\"" + cam_det.getText() + "\",");
        cam_det.setPadding(20, 20, 20, 20);
        row.addView(cam_det);

        cam_det = new TextView(getApplicationContext());
        cam_det.setTextColor(Color.BLACK);
        cam_det.setTextSize(20);
        cam_det.setText(java.lang.String.valueOf(earnings_twoweek));
        sb.append("\"" + cam_det.getText() + "\"\n");
        cam_det.setPadding(20, 20, 20, 20);
        row.addView(cam_det);
        tablel.addView(row);

        // One Month and One Year use the fixed 28-day and 336-day spans from the top of getReport.
        row = new TableRow(getApplicationContext());
        cam_det = new TextView(getApplicationContext());
        cam_det.setTextColor(Color.BLACK);
        cam_det.setTextSize(20);
        cam_det.setText("One Month");
        sb.append(cam_det.getText() + ",");
        cam_det.setPadding(20, 20, 20, 20);
        row.addView(cam_det);

        cam_det = new TextView(getApplicationContext());
        cam_det.setTextColor(Color.BLACK);
        cam_det.setTextSize(20);
        cam_det.setText(java.lang.String.valueOf(hours_onemonth));
        sb.append("\"" + cam_det.getText() + "\",");
        cam_det.setPadding(20, 20, 20, 20);
        row.addView(cam_det);

        cam_det = new TextView(getApplicationContext());
        cam_det.setTextColor(Color.BLACK);
        cam_det.setTextSize(20);
        cam_det.setText(java.lang.String.valueOf(earnings_onemonth));
        sb.append("\"" + cam_det.getText() + "\"\n");
        cam_det.setPadding(20, 20, 20, 20);
        row.addView(cam_det);
        tablel.addView(row);

        row = new TableRow(getApplicationContext());
        cam_det = new TextView(getApplicationContext());
        cam_det.setTextColor(Color.BLACK);
        cam_det.setTextSize(20);
        cam_det.setText("One Year");
        sb.append(cam_det.getText() + ",");
        cam_det.setPadding(20, 20, 20, 20);
        row.addView(cam_det);

        cam_det = new TextView(getApplicationContext());
        cam_det.setTextColor(Color.BLACK);
        cam_det.setTextSize(20);
        cam_det.setText(java.lang.String.valueOf(hours_oneyear));
        sb.append("\"" + cam_det.getText() + "\",");
        cam_det.setPadding(20, 20, 20, 20);
        row.addView(cam_det);

        cam_det = new TextView(getApplicationContext());
        cam_det.setTextColor(Color.BLACK);
        cam_det.setTextSize(20);
        cam_det.setText(java.lang.String.valueOf(earnings_oneyear));
        sb.append("\"" + cam_det.getText() + "\"\n");
        cam_det.setPadding(20, 20, 20, 20);
        row.addView(cam_det);
        tablel.addView(row);

        // All Time shows every entry for the selected job with no start-time check.
        row = new TableRow(getApplicationContext());
        cam_det = new TextView(getApplicationContext());
        cam_det.setTextColor(Color.BLACK);
        cam_det.setTextSize(20);
        cam_det.setText("All Time");
        sb.append(cam_det.getText() + ",");
        cam_det.setPadding(20, 20, 20, 20);
        row.addView(cam_det);

        cam_det = new TextView(getApplicationContext());
        cam_det.setTextColor(Color.BLACK);
        cam_det.setTextSize(20);
        cam_det.setText(java.lang.String.valueOf(hours_all));
        sb.append("\"" + cam_det.getText() + "\",");
        cam_det.setPadding(20, 20, 20, 20);
        row.addView(cam_det);

        cam_det = new TextView(getApplicationContext());
        cam_det.setTextColor(Color.BLACK);
        cam_det.setTextSize(20);
        cam_det.setText(java.lang.String.valueOf(earnings_all));
        sb.append("\"" + cam_det.getText() + "\"\n");
        cam_det.setPadding(20, 20, 20, 20);
        row.addView(cam_det);
        tablel.addView(row);
    }

    /* Write the summary CSV to destSDEFile. */
    int createCSVFile() throws Throwable {
        int ret = 0;
        FileOutputStream out = null;
        try {
            // Missing parent folders and the file are created first; FileOutputStream then
            // truncates any earlier content, so the file holds only the latest report.
            if (!destSDEFile.exists()) {
                destSDEFile.getParentFile().mkdirs();
                destSDEFile.createNewFile();
            }
            out = new FileOutputStream(destSDEFile);
            try {
                // The text is encoded with the platform default charset.
                out.write(String.valueOf(sb).getBytes());
                out.flush();
            } catch (IOException x) {
                ret = 1;
                Toast.makeText(getApplicationContext(), "Failed to create tempory file!! Error: " + x.getMessage(),
                        Toast.LENGTH_SHORT).show();
                x.printStackTrace();
            } finally {
                // Closing runs both after a successful write and after a write error; a failed
                // close also turns the result into 1.
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    ret = 1;
                }
            }
        } catch (IOException x) {
            ret = 1;
            Toast.makeText(getApplicationContext(), "Failed to create tempory file!! Error: " + x.getMessage(),
                    Toast.LENGTH_SHORT).show();
            x.printStackTrace();
            out.close();
        }
        return ret;
    }

    /**
     * Adapter showing one work entry per row. Its type parameter is named String, which hides
     * java.lang.String inside this class, so the class spells out java.lang.String; each item is
     * cast to WorkElem in getView.
     */
    private class myArrayAdapter<String> extends ArrayAdapter<String> {

        int resource;

        public myArrayAdapter(Context context, int _resource, ArrayList<String> items) {
            super(context, _resource, items);
            resource = _resource;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LinearLayout newView;

            // Inflate a new view if necessary.
            if (convertView == null) {
                // With no view to reuse, resource is inflated into a new LinearLayout and attached
                // to it; a reused convertView is cast to LinearLayout, matching what this branch
                // builds.
                newView = new LinearLayout(getContext());
                java.lang.String inflater = Context.LAYOUT_INFLATER_SERVICE;
                LayoutInflater li;
                li = (LayoutInflater) getContext().getSystemService(inflater);
                li.inflate(resource, newView, true);
            } else {
                newView = (LinearLayout) convertView;
            }

            TextView endfld, elapsedfld, jobfld, descfld, earningsfld;

            /* Set value for the row, first get all the fields. */
            TextView tv = (TextView) newView.findViewById(R.id.start);
            endfld = (TextView) newView.findViewById(R.id.end);
            elapsedfld = (TextView) newView.findViewById(R.id.elapsed);
            jobfld = (TextView) newView.findViewById(R.id.job);
            descfld = (TextView) newView.findViewById(R.id.desc);
            earningsfld = (TextView) newView.findViewById(R.id.earnings);

            WorkElem workobj = (WorkElem) getItem(position);

            // Start and end are epoch milliseconds, shown through the outer activity's sdf field.
            tv.setText("Start time: " + sdf.format(new Date(workobj.start)));
            endfld.setText("End time: " + sdf.format(new Date(workobj.end)));

            /* set elapsed_l time */
            java.lang.String elapsed_l = setElapsedTime(workobj.elapsed);
            elapsedfld.setText(elapsed_l);

            earningsfld.setText("Earnings: " + workobj.earnings);
            jobfld.setText("Job: " + workobj.job);
            descfld.setText("Task Desc: " + workobj.description);

            return newView;
        }

        /**
         * Rounds milliseconds up to whole minutes, e.g. 90,500 ms is about 1.51 minutes and
         * becomes 2; only totals above 60 minutes are split, so 60 gives "60 min", 61 gives "1 hrs
         * 1 min" and 125 gives "2 hrs 5 min".
         */
        java.lang.String setElapsedTime(long elapsed_l) {
            long min = 0, hr = 0;
            long elapsedMin = 0;

            elapsedMin = (long) Math.ceil(elapsed_l / ((double) 60 * 1000));

            if (elapsedMin > 60) {
                hr = elapsedMin / 60;
                min = elapsedMin % 60;
            } else
                min = elapsedMin;

            return ((hr > 0) ? ("Elapsed time: " + hr + " hrs " + min + " min")
                    : ("Elapsed time: " + min + " min"));
        }
    }

    /**
     * Writes the work file and re-reads it off the UI thread, with the progress dialog shown in
     * onPreExecute and dismissed in onPostExecute, which then reports RESULT_OK to the caller.
     */
    private class CreateWorkTask extends AsyncTask<Void, Integer, Long> {
        @Override
        protected Long doInBackground(Void... urls) {
            try {
                WorkMain.workStaticData.createWorkFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Parsing runs even when createWorkFile threw, because that IOException is only
            // printed.
            WorkMain.workStaticData.parseWorkFile();
            return (long) 0;
        }

        @Override
        protected void onPreExecute() {
            MyDialog = ProgressDialog.show(context, " ", "Saving data. Please wait ... ", true);
        }

        @Override
        protected void onPostExecute(Long result) {
            // Any error from dismissing is swallowed so that the toast and result are still
            // delivered.
            if (MyDialog != null) {
                try {
                    MyDialog.dismiss();
                } catch (Exception e) {
                }
            }
            Toast.makeText(getApplicationContext(), "Data Saved to Disk!", Toast.LENGTH_SHORT).show();
            setResult(RESULT_OK);
        }
    }

    /**
     * Builds the CSV file in the background, then, back on the UI thread, offers it to another app
     * with ACTION_SEND.
     */
    private class EmailCSVTask extends AsyncTask<Void, Integer, Long> {
        /* In background */
        @Override
        protected Long doInBackground(Void... urls) {
            // Any Throwable from createCSVFile is printed; its 0 or 1 result is not used, and this
            // method returns 0 in every case.
            try {
                /* Create the CSV file */
                createCSVFile();
            } catch (Throwable e) {
                e.printStackTrace();
            }
            return (long) 0;
        }

        @Override
        protected void onPreExecute() {
            MyDialog = ProgressDialog.show(context, " ", "Emailing data. Please wait ... ", true);
        }

        @Override
        protected void onPostExecute(Long result) {
            if (MyDialog != null) {
                try {
                    MyDialog.dismiss();
                } catch (Exception e) {
                }
            }
            // The share intent is built only for a result of 0; it attaches the file at
            // destSDEFileStr as a file URI with type text/csv.
            if (result == 0) {
                /* Offer the CSV file to a sending app. */
                final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                emailIntent.setType("text/csv");
                emailIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(destSDEFileStr)));
                try {
                    // Starting the chooser is wrapped so that a failure shows a toast with the
                    // exception's message instead of propagating.
                    startActivity(Intent.createChooser(emailIntent, "Send using:"));
                } catch (Exception e) {
                    Toast.makeText(getApplicationContext(), "Cannot complete requested action!! Error: " + e.getMessage(),
                            Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
