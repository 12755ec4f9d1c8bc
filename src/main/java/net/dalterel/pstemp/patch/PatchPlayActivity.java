package net.dalterel.pstemp.patch;

import net.dalterel.pstemp.activities.deprecated.PlayActivity;

/**
 * The patched variant of the deprecated play screen, which the play and ad code turn to when
 * ps_mode is off; it keeps the video action that variant reads.
 */
public class PatchPlayActivity extends PlayActivity {
    /**
     * Static, so one value is shared by every instance and survives the activity being recreated.
     */
    public static int videoAction;
}
