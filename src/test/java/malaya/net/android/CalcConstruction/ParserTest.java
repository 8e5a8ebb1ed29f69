/*
 * Evaluates formula strings directly with Parser and checks precedence, associativity, unary
 * minus, exponent notation, functions, constants, factorial, modulo and error text.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ParserTest {
    /**
     * Parser returns text, so a result containing an error message would make Double.valueOf
     * throw; the error cases therefore call parse directly.
     */
    private double eval(String formula) {
        return Double.valueOf(new Parser().parse(formula));
    }

    @Test
    public void formulasFollowTheGrammar() {
        assertEquals(14.0, eval("2+3*4"), 1e-9);
        assertEquals(20.0, eval("(2+3)*4"), 1e-9);
        // 512 = 2^9 rather than 8^2 = 64, so ^ groups from the right.
        assertEquals(512.0, eval("2^3^2"), 1e-9);
        assertEquals(1.0, eval("-1.0*-1.0"), 1e-9);
        // Gives 4 rather than -4, so unary minus binds tighter than ^.
        assertEquals(4.0, eval("-2.0^2"), 1e-9);
        assertEquals(2.0E-8, eval("1.0E-4*2.0E-4"), 1e-20);
        assertEquals(1.0, eval("SIN(PI/2)+LOG(E)-LOG10(10)+SQRT(ABS(-1))-EXP(0)+SIGN(-3)+1"), 1e-9);
        assertEquals(0.5, eval("ATAN(1)*4/PI-COS(0)+TAN(0)+ASIN(0)+ACOS(1)+0.5"), 1e-9);
        assertEquals(121.0, eval("5!+1"), 1e-9);
        assertEquals(1.0, eval("7%3"), 1e-9);
        // Unbalanced brackets and unknown functions come back as text containing "Error" instead
        // of a thrown exception.
        assertTrue(new Parser().parse("2*(3+").contains("Error"));
        assertTrue(new Parser().parse("FOO(1)").contains("Error"));
    }
}
