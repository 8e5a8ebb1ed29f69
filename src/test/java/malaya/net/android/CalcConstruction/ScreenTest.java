package malaya.net.android.CalcConstruction;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The screen under test, opened anew for each test, and the steps its tests take on it. */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest<A extends Activity> {
    protected final A activity;

    protected ScreenTest(Class<A> screen) {
        activity = Robolectric.buildActivity(screen).setup().get();
    }

    /** Runs what the main looper has queued (a spinner reports its selection only then). */
    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected void pick(int id, int position) {
        ((Spinner) activity.findViewById(id)).setSelection(position);
        idle();
    }

    protected void convert() {
        activity.findViewById(R.id.convert).performClick();
    }
}
