/*
 * Describes one bonus app entry, found by index in string, color and dimen resources, and records
 * in the "Bonus" preference store whether the entry has been released. The constructor resolves
 * the package name and the display name from indexed resource names and reads the saved "released"
 * list. Most getters then build resource names from the last dot-separated segment of the package
 * name. markReleased appends the package name to that list and saves it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.lastprojects111.tsukiaerudotest.R;

import java.util.ArrayList;

public class BonusEntry extends PrefsStore {
   public String packageName;
   public String entryName;
   public int entryIndex;
   public Boolean released;
   public Context context;

   public BonusEntry(Context ctx, int index) {
      super(ctx, "Bonus");
      this.context = ctx;
      this.entryIndex = index;
      // packageName comes from the string resource whose name is the entryname_bonus_package text
      // followed by the index, for example that prefix plus 2 for index 2.
      this.packageName = this.loadEntryName(index);
      String name = ctx.getString(R.string.entryname_bonus_app) + index;
      // getIdentifier returns 0 when no such resource exists, and getString(0) then throws
      // Resources.NotFoundException, so every index needs both its package and app resources.
      int resId = this.context.getResources().getIdentifier(name, "string", this.context.getPackageName());
      this.entryName = this.context.getString(resId);
      String key = this.loadEntryName(index);
      ArrayList<String> v = this.getStringList("released");
      Log.d(BonusEntry.class.getSimpleName(), Util.newBuilder("保存済み：").append(v.toString()).toString());
      // key equals packageName, which is the value markReleased stores, so this check finds
      // entries saved earlier.
      this.released = v.contains(key);
   }

   public String getJsonFileName() {
      // For the short name appdotest, the trailing test is removed first and then the trailing do,
      // giving txt_app.json; in the other order do would not yet be at the end.
      return Util.concatThree("txt_", this.getShortName().replaceFirst("test$", "").replaceFirst("do$", ""), ".json");
   }

   public int getColor() {
      return ContextCompat.getColor(this.context, this.getColorId());
   }

   public int getColorId() {
      return this.context.getResources().getIdentifier(this.getShortName(), "color", this.context.getPackageName());
   }

   public final String getShortName() {
      // For the package a.b.appdo this returns appdo; a name without dots is returned whole.
      String[] parts = this.packageName.split("\\.", 0);
      return parts[parts.length - 1];
   }

   public final String loadEntryName(int id) {
      String name = this.context.getString(R.string.entryname_bonus_package) + id;
      int resId = this.context.getResources().getIdentifier(name, "string", this.context.getPackageName());
      Log.d(BonusEntry.class.getSimpleName(), Util.newBuilder("entryname_bonus_package=").append(this.context.getString(R.string.entryname_bonus_package)).append(id).toString());
      return this.context.getString(resId);
   }

   public String getFirstUnitName() {
      String key = this.context.getString(R.string.entryname_result_first_unit) + this.getShortName();
      int id = this.context.getResources().getIdentifier(key, "string", this.context.getPackageName());
      // When the resource is missing, an empty string is returned instead of throwing.
      if (id != 0) {
         return this.context.getString(id);
      } else {
         return "";
      }
   }

   public String getLastUnitName() {
      String key = this.context.getString(R.string.entryname_result_last_unit) + this.getShortName();
      int id = this.context.getResources().getIdentifier(key, "string", this.context.getPackageName());
      if (id != 0) {
         return this.context.getString(id);
      } else {
         return "";
      }
   }

   public String getPosName() {
      int id = this.context.getResources().getIdentifier(this.context.getString(R.string.entryname_result_pos) + this.getShortName(), "string", this.context.getPackageName());
      return this.context.getString(id);
   }

   public float getUnitSize() {
      String key = this.context.getString(R.string.entryname_unit_size) + this.getShortName();
      int id = this.context.getResources().getIdentifier(key, "dimen", this.context.getPackageName());
      // Falls back to 0 when no dimen with that name exists.
      return id != 0 ? this.context.getResources().getDimension(id) : 0.0F;
   }

   public int getParsedColor() {
      // Only a leading lowercase #ff is replaced, so #ff112233 becomes #25112233 with alpha 0x25;
      // any other text is parsed unchanged.
      String v = this.context.getString(this.getColorId()).replaceFirst("^#ff", "#25");
      return Color.parseColor(v);
   }

   public void markReleased() {
      // The entry is saved at most once per instance, and an entry already in the list at
      // construction is not added again.
      if (!this.released) {
         this.released = true;
         ArrayList<String> v = this.getStringList("released");
         v.add(this.packageName);
         this.putList("released", v);
         Log.d(BonusEntry.class.getSimpleName(), Util.newBuilder("保存：").append(v.toString()).toString());
      }

   }
}
