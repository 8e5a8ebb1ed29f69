/*
 * Checks the loan screen in both modes. It computes a payment from amount, APR and term, and
 * computes an amount from a payment once amountr is clicked. It also checks the zero-rate case and
 * the empty-amount toast.
 */
package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class LoanTest extends ScreenTest<Loan> {
    public LoanTest() {
        super(Loan.class);
    }

    @Test
    public void monthlyPayment() {
        type(R.id.amount, "10000");
        type(R.id.apr, "6");
        type(R.id.term, "12");
        convert();
        // 10000 at 6% APR over 12 months gives a monthly payment of 860.66.
        assertEquals("860.66", text(R.id.payment));
    }

    @Test
    public void loanAmountFromPayment() {
        // Clicking amountr switches which value is solved, so the payment is typed in and the
        // result lands in the amount field.
        activity.findViewById(R.id.amountr).performClick();
        type(R.id.payment, "860.66");
        type(R.id.apr, "6");
        type(R.id.term, "12");
        convert();
        // Feeding back the payment already rounded to cents gives 9999.95 rather than 10000.
        assertEquals("9999.95", text(R.id.amount));
    }

    @Test
    public void zeroAprSplitsTheAmount() {
        type(R.id.amount, "1200");
        type(R.id.apr, "0");
        type(R.id.term, "12");
        convert();
        // With no interest the amount is split evenly: 1200 / 12 = 100.
        assertEquals("100.0", text(R.id.payment));
    }

    @Test
    public void emptyAmountIsReported() {
        type(R.id.apr, "6");
        type(R.id.term, "12");
        convert();
        assertEquals("Total loan amount value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
