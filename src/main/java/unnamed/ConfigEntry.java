/*
 * Data holder for a keyed entry with an active flag, a display trigger source, lists of control
 * buttons and playback actions, and a paused flag. Both lists start empty.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class ConfigEntry {
   @NonNull
   public String key;
   @NonNull
   public Boolean isActive;
   @NonNull
   public DisplayTrigger source;
   @Nullable
   public List<ControlButton> rules = new ArrayList<>();
   @Nullable
   public List<PlaybackAction> triggers = new ArrayList<>();
   @NonNull
   public Boolean isPaused = Boolean.FALSE;
}
