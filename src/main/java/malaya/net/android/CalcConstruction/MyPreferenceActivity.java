/*
 * Shows the settings screen from the preferences XML and keeps the static MyConstants font
 * settings in step with the user's choices. onCreate must build the color key map before any
 * click, because each click on a preference first checks its key against that map. A non-color
 * preference then gets a fresh change listener for the font size or font family key. Those
 * listeners parse the new value, update MyConstants, and also write the value as a string into the
 * default shared preferences. The color list preference holds its colors as integers and persists
 * nothing itself; its listener stores the chosen one with putInt, the type the category list reads.
 */
package malaya.net.android.CalcConstruction;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.widget.Toast;

import java.util.HashMap;
import java.util.Map;

public class MyPreferenceActivity extends PreferenceActivity {
    private Map<String, Integer> COLOR_PREFERENCES;
    SharedPreferences mSharedPreferences;
     /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        
        addPreferencesFromResource(R.xml.preferences);
        initializeMaps();
        findPreference("color_picker").setOnPreferenceChangeListener(new ColorChangeListener());
    }
    
    private void initializeMaps() {
        COLOR_PREFERENCES = new ColorPreferenceMap();
    }
    
    /**
     * Maps a stored name to one of the built-in typefaces; any unmatched name falls back to
     * DEFAULT_BOLD. A null name throws NullPointerException.
     */
    static Typeface getFontFamily(String familystr) {
        if(familystr.equals("DEFAULT"))
             return Typeface.DEFAULT;
        else if(familystr.equals("DEFAULT_BOLD"))
            return Typeface.DEFAULT_BOLD;
        else if(familystr.equals("MONOSPACE"))
            return Typeface.MONOSPACE;
        else if(familystr.equals("SANS_SERIF"))
            return Typeface.SANS_SERIF;
        else if(familystr.equals("SERIF"))
            return Typeface.SERIF;
        else
            return Typeface.DEFAULT_BOLD;
    }

    class FontSizeChangeListener implements Preference.OnPreferenceChangeListener {
        public boolean onPreferenceChange(Preference preference, Object newValue) {
            // Float.parseFloat rejects text such as "25sp". That lands in the catch, which resets
            // size to 25, shows the error message and rejects the new value.
            try {
                MyConstants.fontSize = Float.parseFloat(newValue.toString());
                mSharedPreferences.edit().putString(preference.getKey(), newValue.toString()).commit();
            } catch (Exception e) {
                MyConstants.fontSize = 25;
                Toast.makeText(getApplicationContext(), "Failed to change Font size Error: " + e.getMessage(), 
                    Toast.LENGTH_SHORT).show();
                return false;
            }
            // Returning true lets the preference keep the new value itself.
            return true;
        }
    }
    
    class FontFamilyChangeListener implements Preference.OnPreferenceChangeListener {
        public boolean onPreferenceChange(Preference preference, Object newValue) {
            try {
                MyConstants.fontFamily = getFontFamily(newValue.toString());
                // commit writes synchronously, storing the string form of the value under the
                // preference's own key.
                mSharedPreferences.edit().putString(preference.getKey(), newValue.toString()).commit();
            } catch (Exception e) {
                // On failure the family returns to bold and the size to 25.
                MyConstants.fontFamily = Typeface.DEFAULT_BOLD;
                MyConstants.fontSize = 25;
                Toast.makeText(getApplicationContext(), "Failed to change Font family Error: " + e.getMessage(), 
                    Toast.LENGTH_SHORT).show();
            }
            return true;
        }
    }
    
    class ColorChangeListener implements Preference.OnPreferenceChangeListener {
        public boolean onPreferenceChange(Preference preference, Object newValue) {
            MyConstants.fontColor = Integer.parseInt(newValue.toString());
            mSharedPreferences.edit().putInt(preference.getKey(), MyConstants.fontColor).commit();
            return true;
        }
    }
    
    @Override
    public boolean onPreferenceTreeClick(PreferenceScreen preferenceScreen, Preference preference) {
        super.onPreferenceTreeClick(preferenceScreen, preference);
        String key = preference.getKey();
        // Each click installs a new listener, replacing the previous one. Keys are compared
        // ignoring case, and any other key gets no listener.
        if (!isColorPreference(key)) {
            if (key.equalsIgnoreCase("fontsize")) {
                preference.setOnPreferenceChangeListener(new FontSizeChangeListener());
            } else if (key.equalsIgnoreCase("fontfamily")) {
                preference.setOnPreferenceChangeListener(new FontFamilyChangeListener());
            }
        }
        // Always returns false, whatever the super call returned.
        return false;
    }
    
    /**
     * Keys listed here count as color preferences and are skipped by the listener setup; only the
     * keys matter to isColorPreference.
     */
    class ColorPreferenceMap extends HashMap<String, Integer> {
        ColorPreferenceMap() {
            put("color_picker", 1827005926);
        }
    }
    
    private boolean isColorPreference(String key) {
        return COLOR_PREFERENCES.containsKey(key);
    }
}
