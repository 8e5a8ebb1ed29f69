/*
 * Static numeric helpers for factorial, whole-number remainder and sign.
 */
package malaya.net.android.CalcConstruction;

class Functions { 

	/**
	 * Truncates to int first, so 4.7 gives 4*3*2 = 24; 0 gives 1, and negatives come back
	 * unchanged.
	 */
	static double factorial(double e) throws Error {
		int val = (int)e;
		double res = val;
		val--;
		while (val > 1) {
			res = res * val;
			val--;
		}
		if (res == 0)
			res = 1;
		return res;
	}
	/**
	 * Non-whole inputs give 0, and a zero divisor throws ArithmeticException.
	 */
	static double modulus(double d1, double d2) throws Error {
		int e1 = (int)d1, e2 = (int)d2;
		if ((e1 != d1) || (e2 != d2))
			return 0.0f;
		return e1 % e2;
	}
	static double sign(double d) {
		double res;
		if (d > 0)
			res = 1;
		else if (d < 0)
			res = -1;
		else
			res = 0;
		return res;
	}
}
