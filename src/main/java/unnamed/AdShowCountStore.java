/*
 * Keeps per-name ad show counts, click counts and a capped flag in memory, loaded from and saved
 * to a private SharedPreferences file. The constructor reads every stored value, splits it on
 * commas and loads only values with exactly three parts through putCount. save writes each
 * in-memory entry back in the same "show,click,capped" form and commits. Changes made through
 * putCount or putEntry stay in memory until save is called.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class AdShowCountStore {
	public SharedPreferences prefs = null;
	public Map counts;
	public AdShowCountStore(Context context) {
		counts = new HashMap();
		prefs = context.getSharedPreferences("adg_adshowcounts_prefs", Context.MODE_PRIVATE);

        this.counts.clear();

        HashMap<String, String> labels = (HashMap<String, String>)this.prefs.getAll();

        String[] e;

        Iterator keys = labels.keySet().iterator();

        while(keys.hasNext()) {

            String key = (String)keys.next();

            e = ((String)labels.get(key)).split(",");
            // Values with more or fewer than three parts are skipped; for example "3,1,true" loads
            // as showCount 3, clickCount 1, capped true, while "3,1" is ignored. Boolean.valueOf
            // gives false for any text other than "true" in any letter case, and a non-numeric
            // count throws NumberFormatException out of the constructor.
            if(e.length == 3) {

                this.putCount(key, Integer.valueOf(e[0]), Integer.valueOf(e[1]), Boolean.valueOf(e[2]));
            }

        }
	}
	
	/**
	 * Creates a new entry when none exists for the name, otherwise overwrites the existing
	 * object's fields in place; both paths store through putEntry, so a null or empty name is
	 * never kept.
	 */
	public void putCount(String name, int showCount, int clickCount, boolean capped) {
        AdShowCountStore.ShowCountEntry e = this.getEntry(name);

        if(e == null) {
            this.putEntry(name, new AdShowCountStore.ShowCountEntry(showCount, clickCount, capped));
        } else {

			// An existing entry has its showCount, clicks and capped updated.
			e.showCount = showCount;
			e.clickCount = clickCount;
			e.capped = capped;
            this.putEntry(name, e);

		}

    }
	
	/**
	 * commit writes synchronously on the calling thread. Preference keys absent from counts, such
	 * as malformed values skipped on load, are left as they were.
	 */
	public void save() {

        SharedPreferences.Editor editor = this.prefs.edit();

        Iterator keys = this.counts.keySet().iterator();

        while(keys.hasNext()) {

            String key = (String)keys.next();

            ShowCountEntry e = this.getEntry(key);
            // For example showCount 5, clickCount 2, capped false is stored as "5,2,false", the
            // shape the constructor parses back.
            editor.putString(key, e.showCount + "," + e.clickCount + "," + e.capped);

        }

        editor.commit();
    }

    public final AdShowCountStore.ShowCountEntry getEntry(String name) {

        // Returns null for an unknown name, so callers must check before reading fields.
        return this.counts.containsKey(name)?(AdShowCountStore.ShowCountEntry)this.counts.get(name):null;
    }

    public void putEntry(String name, AdShowCountStore.ShowCountEntry entry) {

        // A null or empty name is dropped without any error.
        if(name != null && name.length() > 0) {

            this.counts.put(name, entry);
        }

    }

    /**
     * Inner, non-static class, so each entry holds a reference to the store that created it.
     */
    public class ShowCountEntry {

        public int showCount = 0;
        public int clickCount = 0;
        public boolean capped;

        public ShowCountEntry(int showCount, int clickCount, boolean capped) {
            this.showCount = showCount;
            this.clickCount = clickCount;
			this.capped = capped;
        }

    }

}
