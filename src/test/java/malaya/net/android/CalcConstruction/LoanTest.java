package malaya.net.android.CalcConstruction;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoanTest {
    private final Loan activity = Robolectric.setupActivity(Loan.class);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void monthlyPayment() {
        type(R.id.amount, "10000");
        type(R.id.apr, "6");
        type(R.id.term, "12");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("860.66", text(R.id.payment));
    }

    @Test
    public void loanAmountFromPayment() {
        activity.findViewById(R.id.amountr).performClick();
        type(R.id.payment, "860.66");
        type(R.id.apr, "6");
        type(R.id.term, "12");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("9999.95", text(R.id.amount));
    }

    @Test
    public void emptyAmountIsReported() {
        type(R.id.apr, "6");
        type(R.id.term, "12");
        activity.findViewById(R.id.convert).performClick();
        assertEquals("Total loan amount value must be set!", ShadowToast.getTextOfLatestToast());
    }
}
