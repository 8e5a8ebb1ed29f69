/*
 * Opens one screen of the app under Robolectric and prints its view tree to standard output, one
 * view per line. The system property screen picks the activity: when blank, the app's launcher
 * activity is used, found through the package manager; otherwise the class of that simple name in
 * this package. After setup the main looper is idled so queued work has run. Then the title is
 * printed and print walks the decor view depth first, indenting each level two spaces.
 */
package malaya.net.android.CalcConstruction;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric and prints the screen's view tree. Its name matches none of
 * Surefire's patterns, so `mvn test` skips it; run it with
 * `mvn -q test -Dtest=ShowScreen` (the launcher activity) or add `-Dscreen=Aggregate`.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowScreen {
    @Test
    @SuppressWarnings("unchecked")
    public void show() throws Exception {
        String screen = System.getProperty("screen", "");
        Intent intent;
        Class<? extends Activity> cls;
        if (screen.isEmpty()) {
            intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            // Resolves MAIN/LAUNCHER inside the app's own package and takes the first match, so
            // the manifest must declare at least one launcher activity.
            List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(intent, 0);
            cls = (Class<? extends Activity>) Class.forName(found.get(0).activityInfo.name);
        } else {
            cls = (Class<? extends Activity>) Class.forName(getClass().getPackage().getName() + "." + screen);
            // A named screen starts with an empty intent that carries no extras.
            intent = new Intent();
        }
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== " + cls.getName() + ": " + activity.getTitle());
        print(activity.getWindow().getDecorView(), "");
    }

    private static void print(View view, String indent) {
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        // Views with no id (View.NO_ID is -1) get no # part.
        if (view.getId() > 0) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException unnamed) {
                line.append(" #").append(view.getId());
            }
        }
        // Buttons and EditTexts extend TextView, so their text and hint print too.
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            line.append(" \"").append(text.getText()).append('"');
            if (text.getHint() != null) {
                line.append(" hint \"").append(text.getHint()).append('"');
            }
        }
        // Both INVISIBLE and GONE count as hidden.
        if (view.getVisibility() != View.VISIBLE) {
            line.append(" (hidden)");
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
