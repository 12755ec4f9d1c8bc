/*
 * Groups lists of `HttpTask` objects by string key in one hash map.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public class KeyedListStore extends CachedViewFragment
{
	public HashMap<String,ArrayList<HttpTask>> cache = new HashMap<String,ArrayList<HttpTask>>();
	{
		cache = new HashMap<String,ArrayList<HttpTask>>();
	};
}
