/*
 * Holds the settings for building a banner: host activity, container, background color as a
 * ColorInt, label text that starts empty, and a click listener that stays null unless assigned.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.appcompat.app.AppCompatActivity;

public class BannerConfig {
    public AppCompatActivity activity;
    public ViewGroup container;
    public @ColorInt int backgroundColor;
    public String label = "";
    public View.OnClickListener clickListener;

    public BannerConfig(AppCompatActivity activity, ViewGroup container, int backgroundColor) {
        this.activity = activity;
        this.container = container;
        this.backgroundColor = backgroundColor;
    }

}
