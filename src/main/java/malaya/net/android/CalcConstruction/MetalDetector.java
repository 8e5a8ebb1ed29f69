/*
 * Turns the device magnetometer into a simple metal-detector screen. onResume registers this
 * activity for magnetic-field readings, and onPause and onStop unregister it, so readings arrive
 * only while the screen is in front. Each reading updates the per-axis labels, a bucketed progress
 * bar and a total-field label. At or above a threshold it also vibrates and shows an alert string
 * in red.
 */
package malaya.net.android.CalcConstruction;

import android.app.Activity;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class MetalDetector extends Activity implements SensorEventListener {
    
	private SensorManager sensorManager = null;
    private float geomag[] = new float[3];
    private Sensor myCompassSensor;
    private TextView xx,yx,zx,metal,teslatxt;
    private ProgressBar mProgress;
    Vibrator vibrator;
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        myCompassSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        setContentView(R.layout.metaldetector);
        xx = (TextView)findViewById(R.id.xx);
        yx = (TextView)findViewById(R.id.yx);
        zx = (TextView)findViewById(R.id.zx);
        metal = (TextView)findViewById(R.id.metal);
        teslatxt = (TextView)findViewById(R.id.tesla);
        
       
        xx.setText("X: 0.00");
        yx.setText("Y: 0.00");
        zx.setText("Z: 0.00");
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        mProgress = (ProgressBar) findViewById(R.id.progress_bar);
        // The levels returned by getProgressBarValue top out at 99, inside this maximum.
        mProgress.setMax(100);
    }
 
    @Override
    public void onSensorChanged(SensorEvent event)
    {
    	
        synchronized(this)
        {
            
            if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD)
            {
                // Calculate the magnetic value
                geomag = event.values.clone();
                if (geomag != null)
                {
                    // Round the value
                    float xxx = (float) Math.round(event.values[0]);
                    float yyy = (float) Math.round(event.values[1]);
                    float zzz = (float) Math.round(event.values[2]);
                    xx.setText("X: "+Float.toString(xxx));
                    yx.setText("Y: "+Float.toString(yyy));
                    zx.setText("Z: "+Float.toString(zzz));
                    // Total field strength is the length of the rounded vector, and sqrt never
                    // returns a negative, so the abs calls leave it unchanged. Example: (30, 40,
                    // 60) gives sqrt(6100) ≈ 78.10, shown as 78.1, level 75, below 80 so no alert.
                    // (50, 50, 50) gives ≈ 86.60 and triggers the alert.
                    double tesla = Math.sqrt(xxx*xxx + yyy*yyy + zzz*zzz);
                    
                    int progressval = getProgressBarValue(tesla);
                    mProgress.setProgress(progressval);
                    tesla = (double)roundTwoDecimals(tesla);
                    teslatxt.setText("Tesla: "+String.valueOf(tesla)+(char) 0x00B5+'T');
                    // This is checked on every reading, so a field held at or above 80 vibrates
                    // for 200 ms on each event.
                    if (Math.abs(tesla)>=80)
                    {
                    	vibrator.vibrate(200);
                    	metal.setText(getString(R.string.stringvar_metalon));
                    	metal.setTextColor(Color.RED);
                    }
                    else
                    {
                    	metal.setText(getString(R.string.stringvar_metaloff));
                    	metal.setTextColor(Color.WHITE);
                    }
                    
                }
            }
        }
    }
    
    /**
     * Maps strength to fixed levels: below 10 gives 0, [10,30) gives 15, [30,50) gives 30, [50,70)
     * gives 50, [70,100) gives 75, and 100 or more gives 99.
     */
    private int getProgressBarValue(double tesla)
    {
    	double t = (double)Math.abs(tesla);
    	int res = 0;
    	if (t >=10 && t < 30)
    		res = 15;
    	else if (t>=30 && t<50)
    		res = 30;
    	else if (t>=30 && t<50)
    		res = 30;
    	else if (t>=50 && t<70)
    		res = 50;
    	else if (t>=70 && t<100)
    		res = 75;
    	else if (t>=100)
    		res = 99;
    	return res;
    }
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy)
    {
        // Not used
    }
 
    @Override
    protected void onResume()
    {
        super.onResume();
        // SENSOR_DELAY_GAME requests a fairly fast event rate, so the labels follow the phone's
        // movement closely.
        sensorManager.registerListener(this, myCompassSensor, SensorManager.SENSOR_DELAY_GAME);
    }
    @Override
    public void onPause()
    {
        super.onPause();
        sensorManager.unregisterListener(this, myCompassSensor);
    }
    @Override
    protected void onStop()
    {
        super.onStop();
        sensorManager.unregisterListener(this, myCompassSensor);
    }
    
    /**
     * Uses the same format-then-parse rounding with US symbols, but to at most two fractional
     * digits; 78.1024… becomes 78.1.
     */
    double roundTwoDecimals(double d) 	
	 {
    	 DecimalFormatSymbols sym = new DecimalFormatSymbols(Locale.US);
 		 sym.setDecimalSeparator('.');
    	 
	    	 DecimalFormat twoDForm = new DecimalFormat("#.##",sym);
	    	 return Double.valueOf(twoDForm.format(d));	     
	 }

}
