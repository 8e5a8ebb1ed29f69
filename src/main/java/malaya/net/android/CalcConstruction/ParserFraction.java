/*
 * Evaluates a typed expression of whole numbers into a mixed-fraction string such as "1 1/2".
 * getFirstChar and getChar move a cursor over expr, getToken groups characters into one token with
 * its type, and the parse_level methods form a recursive-descent chain in which each level calls
 * the next tighter one and combines results through eval_operator. Values travel as Value_t
 * numerator/denominator pairs, and fractReduction turns the final pair into text. The cursor,
 * current character and current token are fields shared by every method, so parseFraction must run
 * first to reset them for a new expression.
 */
package malaya.net.android.CalcConstruction;

import android.os.Build;
import android.support.annotation.RequiresApi;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.Map;
import java.util.Locale;

/**
 * One instance keeps its parsing state between calls, so it cannot evaluate two expressions at
 * once.
 */
public class ParserFraction
{
    boolean isPercent = false;

    /**
     * f1 holds the numerator and f2 the denominator; while isf2set is false the arithmetic helpers
     * treat f2 as 1.
     */
    public class Value_t
    {
        long f1 = 0;
        long f2 = 0;
        boolean  isf1set = false;
        boolean  isf2set = false;
        boolean  isNegative = false;
    }

    private enum TOKENTYPE { NOTHING, DELIMETER, NUMBER, VARIABLE, FUNCTION, UNKNOWN }

    private enum OPERATOR {
        UNKNOWN, AND, OR, BITSHIFTLEFT,  BITSHIFTRIGHT, EQUAL, UNEQUAL, SMALLER, LARGER, SMALLEREQ, LARGEREQ,
        PLUS, MINUS, MULTIPLY, DIVIDE, MODULUS, XOR, POW, FACTORIAL, PERCENT, FRACTION, PLUSF}

    private Map<String, Double> user_var;
    private String ans_str;
    private String expr;
    private Value_t ans;
    /**
     * Index of expr_c in expr; expr_c is '\0' once the index passes the end, which getToken reads
     * as end of input.
     */
    private int     expr_pos;
    private char    expr_c;
    private String  token;
    private TOKENTYPE token_type;

    //ROUNDING
    String roundFraction(double input, int round2val){
        double newInput = roundSixDecimals(input);
        long wholenum = Math.round(newInput * round2val);
        double newrounding = roundSixDecimals((double)wholenum / round2val);
        return String.valueOf(wholenum)+"/"+String.valueOf(round2val);
    }

    /**
     * Keeps at most six fraction digits; the '.' separator is forced so Double.valueOf can read
     * the text back in any locale, e.g. 0.3333333 becomes 0.333333.
     */
    double roundSixDecimals(double d) {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
        symbols.setDecimalSeparator('.');
        DecimalFormat df = new DecimalFormat("#.######",symbols);
        return Double.valueOf(df.format(d));
    }

    public ParserFraction() {
        user_var = new HashMap<>();
        expr = "";
        expr_pos = -1;
        expr_c = '\0';
        token = "";
        token_type = TOKENTYPE.NOTHING;
        isPercent = false;
    }

    /**
     * Returns the reduced text only when parsing reached the end of the input; otherwise ans_str
     * keeps the previous call's result, or null before any success.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public String parseFraction(final String new_expr, int round2val) throws Error {
        try {
            expr = new_expr;
            ans = new Value_t();

            getFirstChar();
            getToken();
            if ((token_type == TOKENTYPE.DELIMETER) && (expr_c == '\0')) {
                // empty expression
            }

            ans = parse_level1();

            // An empty DELIMETER token is what getToken produces at '\0', so this tests that the
            // whole expression was consumed.
            if ((token_type == TOKENTYPE.DELIMETER) && (token.length() <= 0)) {
                ans_str = fractReduction(signed(ans), round2val);
            }
            else {
                if (token_type == TOKENTYPE.DELIMETER)
                    /*unknown delimeter*/;
                /*expected eof*/;
            }
        }
        catch(Error e) {
        }

        return ans_str;
    }

    /**
     * Reduces by the common factor, pulls out the whole part, then writes the remainder; e.g. 3/2
     * gives hcf 1, whole 1, remainder 1, so "1 1/2".
     */
    String fractReduction(Value_t ans, int round2val){
        String ans_str = "";
        long hcf = 1;
        long whole=0;

        // A lone integer result has no denominator yet, so 1 is used before reducing.
        if (!ans.isf2set) ans.f2 = 1;
        if (ans.f2 == 0) throw new ArithmeticException("division by zero");
        boolean isNeg = false;

        // The sign is read from f1 and f2 only; one of them being negative marks the result
        // negative, and both are made non-negative so hcf and the division work on magnitudes.
        if (ans.f1 > -1 && ans.f2 > -1){
            //Do nothing
        }else {
            isNeg = (ans.f1 <= -1) != (ans.f2 <= -1);
            if (ans.f1 <= -1) ans.f1 *= -1;
            if (ans.f2 <= -1) ans.f2 *= -1;
        }

        // e.g. -2/8 from 1/2-3/4 becomes 2 and 8, hcf 2, so 1/4, which is later printed as "-1/4".
        hcf = hcf(ans.f1,ans.f2);
        long f1 = ans.f1/hcf;
        long f2 = ans.f2/hcf;

        // With a denominator of 1 the whole part stays 0 and the numerator alone is printed, so
        // 4/2 reduces to 2/1 and prints "2".
        if (f2>1) whole = f1/f2;

        if (whole != 0){
            f1 = f1 - (whole*f2);
            if (whole < 0 && f1 < 0) f1*=-1;
            ans_str = String.valueOf(whole)+" ";

        }

        // A positive round2val replaces the exact remainder with the nearest n/round2val, e.g. 1/3
        // with 8 prints "3/8".
        if (f2>1 && round2val>0) {
            ans_str += roundFraction((double)f1/(double)f2,round2val);
        }
        else {
            ans_str += String.valueOf(f1);
            if (f2>1) ans_str += "/"+String.valueOf(f2);
        }

        if (isNeg){
            ans_str = "-" + ans_str;
        }

        return ans_str;
    }

    /**
     * Returns the highest common factor of two non-negative values, or 1 when they share none.
     */
    long hcf(long text1, long text2) {
        long j,gcd,num1, num2;

        // Swaps without a temporary so text1 holds the smaller value from here on.
        if (text1 > text2){
            text1 += text2;
            text2 = text1-text2;
            text1 -= text2;
        }

        // a zero value has the other value as its common factor
        if (text1 == 0) return Math.max(text2, 1);

        num1 = text1;
        num2 = text2;

        // If the smaller value divides the larger it is the answer; otherwise a downward search
        // runs.
        if (text2 != Math.round(text2/text1) * text1) {

            j = Math.round(text1/2);
            gcd = 1;

            // Counts down from half the smaller value and stops at the first common divisor by
            // setting i to -1; e.g. 12 and 18 stop at 6.
            for (long i=j; i > 1; i--) {
                if (num1 == Math.round(num1/i) * i && num2 == Math.round(num2/i) * i) {
                    gcd = i;
                    i = -1;
                }
            }
            text1 = gcd;
        }

        return(text1);
    }

    boolean isMinus(char c)           {return c=='-';}
    boolean isWhiteSpace(char c)      {return c==' '||c=='\t';}
    /**
     * Space and '÷' are delimiters while '-', '(' and ')' are not, so those three are never merged
     * into a run of operator characters.
     */
    boolean isDelimeter(char c)       {return "&|<>=+/*%^!÷ ".indexOf(c)!=-1;}
    boolean isNotDelimeter(char c)    {return "&|<>=+-/*%^!()".indexOf(c)!=-1;}
    boolean isAlpha(char c)           {return "ABCDEFGHIJKLMNOPQRSTUVWXYZ_".indexOf(Character.toUpperCase(c))!=-1;}
    boolean isDigitDot(char c)        {return "0123456789.".indexOf(c)!=-1;}
    boolean isDigit(char c)           {return "0123456789".indexOf(c)!=-1;}
    boolean isLegalVariableName(final String name){
        String nameUpper = name.toUpperCase();
        return !( (nameUpper.equals("E")) || (nameUpper.equals("PI")) );
    }

    /**
     * Moves one character forward and yields '\0' past the end, so callers never index outside
     * expr.
     */
    void getChar() {
        expr_pos++;
        if (expr_pos < expr.length()) expr_c = expr.charAt(expr_pos);
        else expr_c = '\0';
    }

    void getFirstChar() {
        expr_pos = 0;
        if (expr_pos < expr.length()) expr_c = expr.charAt(expr_pos);
        else expr_c = '\0';
    }

    /**
     * Reads one token from expr_c onward and leaves expr_c on the first character after it, ready
     * for the next call.
     */
    void getToken() throws Error {
        token_type = TOKENTYPE.NOTHING;
        token = "";

        if (expr_c == '\0') {
            token_type = TOKENTYPE.DELIMETER;
            return; }

        // Minus is read on its own so a sign after an operator, as in "2/-3", stays a separate
        // token.
        if(isMinus(expr_c)){
            token_type = TOKENTYPE.DELIMETER;
            token += expr_c;
            getChar();
            return;}

        if (expr_c == '(' || expr_c == ')') {
            token_type = TOKENTYPE.DELIMETER;
            token += expr_c;
            getChar(); }
        else if (isDelimeter(expr_c)) { //read delimeter-token
            token_type = TOKENTYPE.DELIMETER;
            // Consecutive delimiter characters form one token, which is how "<=", "%%" and "||"
            // arise; a run like "+ " matches no name in get_operator_id and ends the operator
            // loops.
            while (isDelimeter(expr_c)) {
                token += expr_c;
                getChar(); }}
        else if (isDigitDot(expr_c)) {   //read number-token
            token_type = TOKENTYPE.NUMBER;
            while (isDigitDot(expr_c)) {
                token += expr_c;
                getChar();

            }

            //scientific notation
            if(expr_c == 'e' || expr_c == 'E'){
                // The exponent marker may be followed by one sign and then digits, as in "1e-5".
                token += expr_c;
                getChar();
                if (expr_c == '+' || expr_c == '-') {
                    token += expr_c;
                    getChar();
                }
                while (isDigit(expr_c)) {
                    token += expr_c;
                    getChar();

                }
            }
        }
        else if (isAlpha(expr_c)) {       //read variable-/function-name-token
            while (isAlpha(expr_c) || isDigit(expr_c)) {
                token += expr_c;
                getChar(); }
            // A name directly followed by '(' is a function call, anything else a variable.
            token_type = (expr_c == '(') ? TOKENTYPE.FUNCTION : TOKENTYPE.VARIABLE; }
        else {                          //read unknown-token
            token_type = TOKENTYPE.UNKNOWN;
            while (expr_c != '\0') {
                token += expr_c;
                getChar(); }
        }
    }

    Value_t parse_level1() throws Error
    {
        return parse_level2();
    }

    Value_t parse_level2() throws Error
    {
        return parse_level3();
    }

    /**
     * Both higher levels pass straight through to here, so this is the top of the working chain.
     */
    Value_t parse_level3() throws Error
    {
        Value_t ans;
        OPERATOR op_id;
        ans = parse_level4();
        op_id = get_operator_id(token);
        return ans; }

    Value_t parse_level4() throws Error
    {
        Value_t ans, ans2;
        OPERATOR op_id;
        ans = parse_level4_1();
        op_id = get_operator_id(token);
        // Plus, minus, multiply and divide share one precedence and group left to right, so
        // "1+2*3" gives 9.
        while (op_id == OPERATOR.PLUS || op_id == OPERATOR.MINUS || op_id == OPERATOR.MULTIPLY || op_id == OPERATOR.DIVIDE)
        {
            getToken();
            ans2 = parse_level4_1();
            ans = eval_operator(op_id, ans, ans2);
            op_id = get_operator_id(token);
        }
        return ans;
    }

    /**
     * A space between two operands adds them, so "1 1/2" is 1 + 1/2; it binds tighter than the
     * level above but looser than "/".
     */
    Value_t parse_level4_1() throws Error
    {
        Value_t ans, ans2;
        OPERATOR op_id;
        ans = parse_level5();
        op_id = get_operator_id(token);
        while (op_id == OPERATOR.PLUSF)
        {
            getToken();
            ans2 = parse_level5();
            ans = eval_operator(op_id, ans, ans2);
            op_id = get_operator_id(token);
        }
        return ans;
    }

    /**
     * The result is held in a local variable rather than the shared ans field.
     */
    Value_t parse_level5() throws Error
    {
        Value_t ans, ans2;
        OPERATOR op_id;
        ans = parse_level6();
        op_id = get_operator_id(token);
        // "/" binds tightest of the binary operators, so "1 3/4" first builds 3/4 before the space
        // adds 1.
        while ((op_id == OPERATOR.FRACTION) || op_id == OPERATOR.MODULUS || op_id == OPERATOR.XOR)
        {
            getToken();
            ans2 = parse_level6();
            ans = eval_operator(op_id, ans, ans2);
            op_id = get_operator_id(token);
        }
        return ans;
    }

    Value_t parse_level6() throws Error
    {
        Value_t ans, ans2;
        OPERATOR op_id;
        ans = parse_level7();
        op_id = get_operator_id(token);
        while (op_id == OPERATOR.POW)
        {
            getToken();
            ans2 = parse_level7();
            ans = eval_operator(op_id, ans, ans2);
            op_id = get_operator_id(token);
        }
        return ans;
    }

    Value_t parse_level7() throws Error
    {
        Value_t ans, ans2 = new Value_t();
        OPERATOR op_id;
        ans = parse_level8();
        op_id = get_operator_id(token);

        // These are postfix, so no right operand is parsed and the empty ans2 is passed.
        while ( (op_id == OPERATOR.FACTORIAL) || (op_id == OPERATOR.PERCENT) )
        {
            getToken();
            ans = eval_operator(op_id, ans, ans2);
            op_id = get_operator_id(token);
        }

        return ans;
    }

    /* This function checks to see if we have a minus sign and saves it if there is one. */
    Value_t parse_level8() throws Error {
        Value_t ans;
        OPERATOR op_id;

        // A leading minus sets isNegative on the operand that follows; signed applies it before
        // arithmetic, so a mixed number such as "-1 1/2" is negated whole.
        op_id = get_operator_id(token);
        if (op_id != OPERATOR.MINUS) {
            ans = parse_level9();
        } else {
            getToken();
            ans = parse_level9();
            ans.isNegative = true;
        }

        return ans;
    }

    /**
     * Moves a pending leading minus into the numerator, e.g. isNegative 3/4 becomes -3/4.
     */
    Value_t signed(Value_t v) {
        if (v.isNegative) {
            v.f1 = -v.f1;
            v.isNegative = false;
        }
        return v;
    }

    Value_t parse_level9() throws Error
    {
        return parse_level10();
    }

    /**
     * A parenthesised subexpression re-enters the chain at parse_level2; the closing ')' is
     * consumed only if present.
     */
    Value_t parse_level10() throws Error
    {
        Value_t ans;

        if ((token_type == TOKENTYPE.DELIMETER) && token.equals("(")) {              // is it a subexpression ?
            getToken();
            ans = parse_level2();
            if ((token_type == TOKENTYPE.DELIMETER) && token.equals(")"))
                getToken(); }
        else
            ans = parse_number();                                       // else it should be a number
        return ans;
    }

    /**
     * Throws Error when the current token is not a number.
     */
    Value_t parse_number() throws Error {
        Value_t ans = new Value_t();

        switch (token_type)
        {
            case NUMBER:
                // Long.parseLong accepts only a plain integer, so the dot and exponent forms
                // getToken collects do not parse here.
                ans.f1 = Long.parseLong(token);
                ans.isf1set = true;
                getToken();
                break;

            default:
                throw new Error("number expected");
        }

        return ans;
    }

    /**
     * Matches the exact token text; space means PLUSF, "/" builds a fraction and "÷" is division.
     */
    OPERATOR get_operator_id(final String op_name) {
        return (op_name.equals("&"))   ? OPERATOR.AND      : (op_name.equals("|"))  ? OPERATOR.OR     : (op_name.equals("<<"))   ? OPERATOR.BITSHIFTLEFT :
                (op_name.equals(">>"))   ? OPERATOR.BITSHIFTRIGHT  : (op_name.equals("=")) ? OPERATOR.EQUAL  : (op_name.equals("<>"))   ? OPERATOR.UNEQUAL :
                        (op_name.equals("<"))    ? OPERATOR.SMALLER    : (op_name.equals(">")) ? OPERATOR.LARGER : (op_name.equals("<=")) ? OPERATOR.SMALLEREQ :
                                (op_name.equals(">="))   ? OPERATOR.LARGEREQ   : (op_name.equals("+")) ? OPERATOR.PLUS   : (op_name.equals(" ")) ? OPERATOR.PLUSF :
                                        (op_name.equals("-"))    ? OPERATOR.MINUS      : (op_name.equals("*")) ? OPERATOR.MULTIPLY :
                                                (op_name.equals("÷"))    ? OPERATOR.DIVIDE     : (op_name.equals("/")) ? OPERATOR.FRACTION :
                                                        (op_name.equals("%%"))   ? OPERATOR.MODULUS    : (op_name.equals("%")) ? OPERATOR.PERCENT :
                                                                (op_name.equals("||"))   ? OPERATOR.XOR        : (op_name.equals("^")) ? OPERATOR.POW :
                                                                        (op_name.equals("!"))    ? OPERATOR.FACTORIAL  : OPERATOR.UNKNOWN;
    }

    Value_t eval_operator(final OPERATOR op_id, final Value_t lhs, final Value_t rhs) throws Error
    {
        Value_t ans = new Value_t();
        switch (op_id)
        {
            case PLUS:
                ans = fractionAdd(signed(lhs),signed(rhs));
                break;

            case MINUS:
                ans = fractionSub(signed(lhs),signed(rhs));
                break;

            case MULTIPLY:
                ans = fractionMul(signed(lhs),signed(rhs));
                break;

            case DIVIDE:
                ans = fractionDiv(signed(lhs),signed(rhs));
                break;

            // The new fraction is lhs divided by rhs, an unset denominator counting as 1, e.g. 3
            // and 4 give f1 3, f2 4.
            case FRACTION:
                ans.f1 = lhs.f1 * (rhs.isf2set ? rhs.f2 : 1);
                ans.f2 = rhs.f1 * (lhs.isf2set ? lhs.f2 : 1);
                if (lhs.isNegative != rhs.isNegative) ans.isNegative = true;
                ans.isf1set = true;
                ans.isf2set = true;
                break;

            case PLUSF:
                ans = fractionAdd(lhs,rhs);
                ans.isNegative = lhs.isNegative;
                break;

            default:
                throw new Error("operator not supported");
        }

        return ans;
    }

    /**
     * Cross-multiplies to a common denominator without reducing; e.g. 1 + 1/2 gives (1*2 +
     * 1*1)/(1*2) = 3/2.
     */
    Value_t fractionAdd(Value_t lhs, Value_t rhs){

        Value_t tempF1 = new Value_t(), res = new Value_t();

        // The inputs are modified in place, so an unset denominator becomes 1 on the caller's
        // objects too.
        if (!lhs.isf2set) lhs.f2 = 1;
        if (!rhs.isf2set) rhs.f2 = 1;

        tempF1.f1 = (lhs.f1 * rhs.f2);
        tempF1.f2 = (rhs.f1 * lhs.f2);

        res.f1 = tempF1.f1 + tempF1.f2;
        res.f2 = (lhs.f2 * rhs.f2);
        res.isf1set = true;
        res.isf2set = true;
        return res;
    }

    /**
     * Same cross-multiplication as fractionAdd but subtracts, so the numerator can turn negative,
     * which fractReduction reads as the sign.
     */
    Value_t fractionSub(Value_t lhs, Value_t rhs){

        Value_t tempF1 = new Value_t(), res = new Value_t();

        if (!lhs.isf2set) lhs.f2 = 1;
        if (!rhs.isf2set) rhs.f2 = 1;

        tempF1.f1 = (lhs.f1 * rhs.f2);
        tempF1.f2 = (rhs.f1 * lhs.f2);

        res.f1 = tempF1.f1 - tempF1.f2;
        res.f2 = (lhs.f2 * rhs.f2);
        res.isf1set = true;
        res.isf2set = true;
        return res;
    }

    Value_t fractionMul(Value_t lhs, Value_t rhs){

        Value_t res = new Value_t();

        if (!lhs.isf2set) lhs.f2 = 1;
        if (!rhs.isf2set) rhs.f2 = 1;

        res.f1 = (lhs.f1 * rhs.f1);
        res.f2 = (lhs.f2 * rhs.f2);
        res.isf1set = true;
        res.isf2set = true;
        return res;
    }

    /**
     * Multiplies by the reciprocal of rhs; e.g. 1/2 ÷ 3/4 gives (1*4)/(2*3) = 4/6.
     */
    Value_t fractionDiv(Value_t lhs, Value_t rhs){

        Value_t res = new Value_t();

        if (!lhs.isf2set) lhs.f2 = 1;
        if (!rhs.isf2set) rhs.f2 = 1;

        res.f1 = (lhs.f1 * rhs.f2);
        res.f2 = (lhs.f2 * rhs.f1);
        res.isf1set = true;
        res.isf2set = true;
        return res;
    }

    /**
     * Names match case-insensitively; E and PI give the math constants, stored names are looked up
     * in upper case, and any other name yields 0.
     */
    double eval_variable(final String var_name) throws Error
    {
        String varUpper = var_name.toUpperCase();
        return varUpper.equals("E") ? Math.E : (varUpper.equals("PI")) ? Math.PI : ((user_var.containsKey(varUpper)) ? user_var.get(varUpper) : 0);
    }

    int row()
    {
        return -1;
    }

    /**
     * Gives the 1-based start of the current token, since expr_pos already points past it; after
     * reading "12" from "12+3", 2 - 2 + 1 = 1.
     */
    int col()
    {
        return expr_pos-token.length()+1;
    }
}
