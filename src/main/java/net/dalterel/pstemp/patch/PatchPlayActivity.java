package net.dalterel.pstemp.patch;

/**
 * Holds the video action of the patched play flow, which the deprecated play screen reads only
 * when ps_mode is off.
 */
public class PatchPlayActivity {
    public static int videoAction;
}
