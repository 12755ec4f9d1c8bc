package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Stand-in for the Five ad SDK's built-in player icons: one plain solid square each, in colours
 * that tell the controls apart.
 */
public class ControlIcons {
    public static final Bitmap loadingBitmap = solid(Color.LTGRAY);
    public static final Bitmap baseBitmap = solid(Color.DKGRAY);
    public static final Bitmap pauseIcon = solid(Color.rgb(0x1E, 0x88, 0xE5));
    public static final Bitmap playIcon = solid(Color.rgb(0x43, 0xA0, 0x47));
    public static final Bitmap mutedIcon = solid(Color.rgb(0xE5, 0x39, 0x35));
    public static final Bitmap soundOnIcon = solid(Color.rgb(0xFB, 0x8C, 0x00));
    public static final Bitmap soundOffIcon = solid(Color.rgb(0x8E, 0x24, 0xAA));
    public static final Bitmap defaultMutedIcon = mutedIcon;
    public static final Bitmap defaultSoundOnIcon = soundOnIcon;
    public static final Bitmap defaultSoundOffIcon = soundOffIcon;

    private static Bitmap solid(int color) {
        Bitmap bitmap = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }
}
