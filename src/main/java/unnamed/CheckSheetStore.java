/*
 * Reads and deletes saved check sheets in one private preferences file, where each kind of sheet
 * data is stored as its own JSON object keyed by sheet name. Checked IDs, version, created time,
 * last-checked time and character position are kept under separate preference keys. A sheet counts
 * as present only when its name appears in both the checked-ID map and the version map. Deleting
 * strips the name from all five maps and clears the last-launched name if it points at that sheet.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.annotation.Nullable;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class CheckSheetStore {
  /**
   * The position map is stored doubly encoded: the outer JSON maps a sheet name to a JSON string,
   * and that string is parsed again into the inner map. The result is null when the preference,
   * the name or either "left" or "right" is missing.
   */
  @Nullable
  public static HashMap<String, String> loadCharacterPos(Context context, String key) {
    // Mode 0 is Context.MODE_PRIVATE, and every method here opens the same file by this name.
    final SharedPreferences sp = context.getSharedPreferences("tsukiaerudo_check_sheet", 0);
    Gson gson = new Gson();
    HashMap<String, String> pos = null;
    if (sp.contains("name_and_character_pos_json")) {
      String json = sp.getString("name_and_character_pos_json", "");
      HashMap<String, String> map = gson.fromJson(json, (new StringMapTypeToken()).getType());
      if (map.containsKey(key)) {
        String posJson = (String) map.get(key);
        HashMap<String, String> posHashMap = gson.fromJson(posJson, (new StringMapTypeToken()).getType());
        if (posHashMap.containsKey("left") && posHashMap.containsKey("right")) {
          pos = posHashMap;

        }
      }
    }
    return pos;
  }

  /**
   * 指定されたキーのチェックシートのバージョンを返す。
   * 保存されていないならnullを返す。
   */
  @Nullable
 public static Integer loadSheetVersion(Context context, String key) {
    final SharedPreferences sp = context.getSharedPreferences("tsukiaerudo_check_sheet", 0);
    LinkedHashMap<String, Integer> nameAndVersion;

    if (sp.contains("name_and_check_sheet_version_json")) {
      String nameAndVersionJson = sp.getString("name_and_check_sheet_version_json", "");
      nameAndVersion = AdUtils.parseStringIntMap(nameAndVersionJson);
    } else {
      nameAndVersion = null;
    }

    // The result is null both when nothing is saved and when this key has no version, so callers
    // cannot tell the two cases apart.
    Integer version = nameAndVersion != null && nameAndVersion.containsKey(key) ? nameAndVersion.get(key) : null;
    return version;
 }

  /**
   * 指定されたキーのチェックシートのチェック済み項目のID一覧を取得する。
   */
  public static ArrayList<Integer> loadCheckedIds(Context context, String key) {
    final SharedPreferences sp = context.getSharedPreferences("tsukiaerudo_check_sheet", 0);
    Gson gson = new Gson();
    ArrayList<Integer> checkedIds = null;
    if (sp.contains("name_and_checked_id_json")) {
      String json = sp.getString("name_and_checked_id_json", "");
      HashMap<String, String> nameAndCheckedIdJson = AdUtils.parseStringMap(json);

      // Each value is a JSON array string, for example "[1,4,7]", which Gson turns into a list of
      // integers; the result stays null if the key is absent.
      if (nameAndCheckedIdJson != null && nameAndCheckedIdJson.containsKey(key)) {
        String arrayJson = nameAndCheckedIdJson.get(key);
        checkedIds = gson.fromJson(arrayJson, (new IntegerListTypeToken()).getType());
      }
    }
    return checkedIds;
  }

  /**
   * Sheet names come from the checked-ID map alone, so a name with IDs but no version still
   * appears here, and the list is empty when that map was never saved.
   */
  public static ArrayList<String> listCheckSheetNames(Context context) {
    ArrayList<String> names = new ArrayList<>();
    final SharedPreferences sp = context.getSharedPreferences("tsukiaerudo_check_sheet", 0);

    if (sp.contains("name_and_checked_id_json")) {
      String json = sp.getString("name_and_checked_id_json", "");
      HashMap<String, String> nameAndCheckedIds = AdUtils.parseStringMap(json);
      names.addAll(nameAndCheckedIds.keySet());
    }
    return names;
  }

  /**
   * Both checks are needed: the name must be in the checked-ID map and also in the version map,
   * otherwise the sheet is treated as absent.
   */
  public static boolean hasCheckSheet(Context context, String name) {
    if (!listCheckSheetNames(context).contains(name)) {
      return false;
    }
    final SharedPreferences sp = context.getSharedPreferences("tsukiaerudo_check_sheet", 0);
    if (!sp.contains("name_and_check_sheet_version_json")) {
      return false;
    }
    LinkedHashMap<String, Integer> nameAndVersion =
        AdUtils.parseStringIntMap(sp.getString("name_and_check_sheet_version_json", ""));
    Log.d("check", "check");
    return nameAndVersion != null && nameAndVersion.containsKey(name);
  }

  public static void deleteCheckSheet(Context context, String key) {
    // Returning early when the sheet is absent means the maps below are only parsed when it
    // exists.
    if (!hasCheckSheet(context, key)) {
      return;
    }
    final SharedPreferences sp = context.getSharedPreferences("tsukiaerudo_check_sheet", 0);
    Gson gson = new Gson();
    String nameAndCheckedIdJson = sp.getString("name_and_checked_id_json", "");
    HashMap<String, String> nameAndCheckedId = AdUtils.parseStringMap(nameAndCheckedIdJson);
    nameAndCheckedId.remove(key);
    nameAndCheckedIdJson = gson.toJson(nameAndCheckedId);
    // apply() writes to disk asynchronously but updates the in-memory preferences at once, so the
    // following reads already see each change.
    sp.edit().putString("name_and_checked_id_json", nameAndCheckedIdJson).apply();
    String nameAndVersionJson = sp.getString("name_and_check_sheet_version_json", "");
    LinkedHashMap<String, Integer> nameAndVersion = AdUtils.parseStringIntMap(nameAndVersionJson);
    nameAndVersion.remove(key);
    nameAndVersionJson = gson.toJson(nameAndVersion);
    sp.edit().putString("name_and_check_sheet_version_json", nameAndVersionJson).apply();
    String nameAndCreatedTimeJson = sp.getString("name_and_created_time_json", "");
    LinkedHashMap<String, String> nameAndCreatedTime = AdUtils.parseStringMap(nameAndCreatedTimeJson);
    nameAndCreatedTime.remove(key);
    nameAndCreatedTimeJson = gson.toJson(nameAndCreatedTime);
    sp.edit().putString("name_and_created_time_json", nameAndCreatedTimeJson).apply();
    String nameAndLastCheckedTimeJson = sp.getString("name_and_last_checked_time_json", "");
    LinkedHashMap<String, String> nameAndLastCheckedTime = AdUtils.parseStringMap(nameAndLastCheckedTimeJson);
    nameAndLastCheckedTime.remove(key);
    nameAndLastCheckedTimeJson = gson.toJson(nameAndLastCheckedTime);
    sp.edit().putString("name_and_last_checked_time_json", nameAndLastCheckedTimeJson).apply();
    String nameAndCharacterPosJson = sp.getString("name_and_character_pos_json", "");
    LinkedHashMap<String, String> nameAndCharacterPos = AdUtils.parseStringMap(nameAndCharacterPosJson);
    nameAndCharacterPos.remove(key);
    nameAndCharacterPosJson = gson.toJson(nameAndCharacterPos);
    sp.edit().putString("name_and_character_pos_json", nameAndCharacterPosJson).apply();
    // 削除したシートがlast-launched-listなら削除
    if (sp.contains("last_launched_list_name") && sp.getString("last_launched_list_name", "").equals(key)) {
      sp.edit().remove("last_launched_list_name").apply();
    }
  }
}
