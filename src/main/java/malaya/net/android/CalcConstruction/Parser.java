package malaya.net.android.CalcConstruction;

/**
 * The formula evaluator of the graphing tools (FxCalc, GraphXYAxesView, GraphBar, GraphXYTable).
 * The callers replace x by a number before parsing. Grammar, lowest precedence first:
 * <pre>
 * expr    = term { ("+" | "-") term }
 * term    = power { ("*" | "/" | "%") power }      % is the modulus (Functions.modulus)
 * power   = unary [ "^" power ]                      right-associative
 * unary   = ("-" | "+") unary | postfix              so -2^2 = 4: a substituted negative x stays one value
 * postfix = primary { "!" }                          factorial (Functions.factorial)
 * primary = number | "E" | "PI" | "(" expr ")" | FUNC "(" expr ")"
 * FUNC    = SQRT SIN COS TAN ASIN ACOS ATAN ABS SIGN LOG LOG10 EXP   (radians; LOG is the natural log)
 * number  = digits [ "." digits ] [ "E" [ "+" | "-" ] digits ]     as String.valueOf writes it
 * </pre>
 * parse returns the value as text (Double.toString), or text starting "Error" when the formula is wrong.
 */
public class Parser {

	private String text;
	private int pos;

	public String parse(String expr) {
		text = expr;
		pos = 0;
		try {
			if (expr == null || expr.trim().length() == 0)
				throw new IllegalArgumentException("empty formula");
			double value = expr();
			skipSpaces();
			if (pos < text.length())
				throw new IllegalArgumentException("unexpected '" + text.charAt(pos) + "' at " + (pos + 1));
			return Double.toString(value);
		} catch (IllegalArgumentException e) {
			return "Error: " + e.getMessage();
		} catch (ArithmeticException e) {
			return "Error: " + e.getMessage();
		}
	}

	private double expr() {
		double value = term();
		while (true) {
			if (eat('+'))
				value += term();
			else if (eat('-'))
				value -= term();
			else
				return value;
		}
	}

	private double term() {
		double value = power();
		while (true) {
			if (eat('*'))
				value *= power();
			else if (eat('/'))
				value /= power();
			else if (eat('%'))
				value = Functions.modulus(value, power());
			else
				return value;
		}
	}

	private double power() {
		double base = unary();
		if (eat('^'))
			return Math.pow(base, power());
		return base;
	}

	private double unary() {
		if (eat('-'))
			return -unary();
		if (eat('+'))
			return unary();
		double value = primary();
		while (eat('!'))
			value = Functions.factorial(value);
		return value;
	}

	private double primary() {
		skipSpaces();
		if (pos >= text.length())
			throw new IllegalArgumentException("unexpected end of formula");
		char c = text.charAt(pos);
		if (eat('(')) {
			double value = expr();
			expect(')');
			return value;
		}
		if (Character.isDigit(c) || c == '.')
			return number();
		if (Character.isLetter(c)) {
			int start = pos;
			while (pos < text.length() && Character.isLetterOrDigit(text.charAt(pos)))
				pos++;
			String name = text.substring(start, pos);
			if (name.equals("E"))
				return Math.E;
			if (name.equals("PI"))
				return Math.PI;
			expect('(');
			double arg = expr();
			expect(')');
			return function(name, arg, start);
		}
		throw new IllegalArgumentException("unexpected '" + c + "' at " + (pos + 1));
	}

	private double function(String name, double arg, int at) {
		if (name.equals("SQRT")) return Math.sqrt(arg);
		if (name.equals("SIN")) return Math.sin(arg);
		if (name.equals("COS")) return Math.cos(arg);
		if (name.equals("TAN")) return Math.tan(arg);
		if (name.equals("ASIN")) return Math.asin(arg);
		if (name.equals("ACOS")) return Math.acos(arg);
		if (name.equals("ATAN")) return Math.atan(arg);
		if (name.equals("ABS")) return Math.abs(arg);
		if (name.equals("SIGN")) return Functions.sign(arg);
		if (name.equals("LOG")) return Math.log(arg);
		if (name.equals("LOG10")) return Math.log10(arg);
		if (name.equals("EXP")) return Math.exp(arg);
		throw new IllegalArgumentException("unknown function " + name + " at " + (at + 1));
	}

	private double number() {
		int start = pos;
		while (pos < text.length() && (Character.isDigit(text.charAt(pos)) || text.charAt(pos) == '.'))
			pos++;
		// E-notation only when digits follow, so that a lone E stays the constant
		int e = pos;
		if (e < text.length() && text.charAt(e) == 'E') {
			e++;
			if (e < text.length() && (text.charAt(e) == '+' || text.charAt(e) == '-'))
				e++;
			if (e < text.length() && Character.isDigit(text.charAt(e))) {
				pos = e;
				while (pos < text.length() && Character.isDigit(text.charAt(pos)))
					pos++;
			}
		}
		String num = text.substring(start, pos);
		try {
			return Double.parseDouble(num);
		} catch (NumberFormatException ex) {
			throw new IllegalArgumentException("bad number " + num + " at " + (start + 1));
		}
	}

	private void skipSpaces() {
		while (pos < text.length() && text.charAt(pos) == ' ')
			pos++;
	}

	private boolean eat(char c) {
		skipSpaces();
		if (pos < text.length() && text.charAt(pos) == c) {
			pos++;
			return true;
		}
		return false;
	}

	private void expect(char c) {
		if (!eat(c))
			throw new IllegalArgumentException("'" + c + "' expected at " + (pos + 1));
	}
}
