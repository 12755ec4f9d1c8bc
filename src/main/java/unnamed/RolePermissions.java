/*
 * Parses a JSON object of permission entries into two maps of read and write flags. Keys starting
 * with "role:" go to rolePermissions with the prefix removed, so "role:editor" is stored under
 * "editor". All other keys go to permissions unchanged.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RolePermissions {
   public Map<String, Permission> permissions = new HashMap<>();
   public Map<String, Permission> rolePermissions = new HashMap<>();

   public RolePermissions(JSONObject json) throws JSONException {
      Iterator<String> keys = json.keys();

      while(keys.hasNext()) {
         String permissionName = keys.next();
         String privPrefix = null;
         // Each value must be a JSON object; otherwise getJSONObject throws and construction
         // fails.
         JSONObject permissionsJson = json.getJSONObject(permissionName);
         Permission permissions = new Permission(permissionsJson);
         if (permissionName.startsWith("role:")) {
            privPrefix = permissionName.substring("role:".length());
            this.rolePermissions.put(privPrefix, permissions);
         } else {
            this.permissions.put(permissionName, permissions);
         }
      }

   }

   public static class Permission {
      public boolean canRead = false;
      public boolean canWrite = false;

      /**
       * Missing flags read as false.
       */
      public Permission(JSONObject attributes) {
         this.canRead = attributes.optBoolean("read", false);
         this.canWrite = attributes.optBoolean("write", false);
      }

      /**
       * Only true flags are written, so read true and write false becomes {"read":true}, and
       * reading that back gives the same flags.
       */
      public JSONObject toJson() {
         JSONObject json = new JSONObject();

         try {
            if (this.canRead) {
               json.put("read", true);
            }

            if (this.canWrite) {
               json.put("write", true);
            }
         } catch (JSONException e) {
         }

         return json;
      }

      @Override
      public String toString() {
         return this.toJson().toString();
      }
   }
}
