/*
 * Pairs a job name with its hourly rate.
 */
package malaya.net.android.CalcConstruction;

public class WorkJobElem {
	String job;
	double hour_rate;
	
	public WorkJobElem(java.lang.String _job, double _hour_rate) {
		job = _job;
		hour_rate = _hour_rate;
	}
}
