/*
 * Holds one logged work entry: job, description, start and end times in milliseconds, elapsed
 * milliseconds and earnings.
 */
package malaya.net.android.CalcConstruction;

public class WorkElem {
	String description, job;
	long start, end, elapsed;
	double earnings;
	int index; 
	
	public WorkElem(java.lang.String _job, java.lang.String _desc, long _start, long _end, long _elapsed, double _earnings) {
		// A null or empty description is stored as a single space.
		if (_desc != null && !_desc.equals(""))
			this.description = _desc;
		else
			this.description = " ";
		this.job = _job;
		this.start = _start;
		this.end = _end;
		this.elapsed = _elapsed;		
		this.earnings = _earnings;
		this.index = -1;
	}
}
