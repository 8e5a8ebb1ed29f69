package malaya.net.android.CalcConstruction;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.widget.AbsSpinner;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAdapterView;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Robolectric's own spinner shadow calls the selection listener inside setSelection(int), so two
 * spinners whose listeners select each other recurse without end. On a device the listener runs
 * later, after layout; this shadow keeps that order. robolectric.properties names it for every test.
 */
@Implements(AbsSpinner.class)
public class ShadowPostingSpinner extends ShadowAdapterView {
    @RealObject AbsSpinner realSpinner;

    @Implementation
    protected void setSelection(int position) {
        reflector(SpinnerReflector.class, realSpinner).setSelection(position);
    }

    @ForType(AbsSpinner.class)
    interface SpinnerReflector {
        @Direct
        void setSelection(int position);
    }
}
