/*
 * Looks up setting section widgets by the view group that holds them and then by a string key,
 * giving null when either the group or the key is unknown.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class EditUnitRegistry {
  /**
   * Each group's inner map keeps its widgets in insertion order.
   */
  public HashMap<ViewGroup, LinkedHashMap<String, SettingSectionWidget>> unitsByGroup = new HashMap<>();

  @Nullable
  public SettingSectionWidget findUnit(ViewGroup group, String key) {
    final LinkedHashMap<String, SettingSectionWidget> map = this.unitsByGroup.get(group);
    SettingSectionWidget ret = null;
    if (map != null) {
     ret = map.get(key);
    }
    return ret;
  }
}
