/*
 * A retained Fragment that holds string-keyed maps of views, integer dimensions and booleans, so
 * these caches outlive recreation of the host activity.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.HashMap;

public class CachedViewFragment extends Fragment {
    public HashMap<String, View> cacheViewById =new HashMap<>();
    public HashMap<String, Integer> cacheDimenById =new HashMap<>();
    public HashMap<String, Boolean> cacheBooleanById =new HashMap<>();

    /**
     * Returns null both for an id never cached and for one cached with a null view.
     */
    public View findCachedView(String id){
        return cacheViewById.get(id);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps this object, and with it the three maps, across
        // configuration changes.
        setRetainInstance(true);
    }
}
