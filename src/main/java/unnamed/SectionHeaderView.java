/*
 * Builds a section header from the section_header layout and attaches it to a parent. The
 * constructor inflates the view and finds the two icons. attachTo tints the root's first child
 * with the color, makes both icons white, and gives each icon's parent a rounded pressed-state
 * background before adding the root.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;

import com.lastprojects111.tsukiaerudotest.R;

import net.dalterel.pstemp.activities.base.BaseActivity;
import net.dalterel.widgeticonview.IconView;

public class SectionHeaderView extends ActivityHolder {
    public View root;
    public IconView leftIcon;
    public IconView rightIcon;

    public int color;

    public SectionHeaderView(BaseActivity host, @ColorInt int color) {
        super(host);

        this.color = color;
        this.root = host.getLayoutInflater().inflate(R.layout.section_header, null);
        this.leftIcon = this.root.findViewById(R.id.iconLeft);
        this.rightIcon = this.root.findViewById(R.id.iconRight);
    }

    /**
     * Returns a state list that is transparent normally and white with alpha 25 when pressed, both
     * using the given corner radii.
     */
    public final Drawable buildCornerDrawable(float[] radii) {
        Drawable normal = AdUtils.createRoundedDrawableCorners(this.activity, radii, 0, 0, Color.TRANSPARENT);
        Drawable pressed = AdUtils.createRoundedDrawableCorners(this.activity, radii, 0, 0, AdUtils.withAlpha(Color.WHITE, 25));
        return AdUtils.createStateListDrawable(normal, pressed);
    }

    public void attachTo(ViewGroup vg) {
        int color = this.color;
        this.color = color;
        ((ViewGroup)this.root).getChildAt(0).setBackgroundColor(AdUtils.withAlpha(color, 240));

        this.leftIcon.setTextColor(Color.WHITE);
        this.leftIcon.setIconColor(Color.WHITE);
        this.rightIcon.setTextColor(Color.WHITE);
        this.rightIcon.setIconColor(Color.WHITE);

        // The two radius arrays are mirrored: the left icon's sets the middle four values to 15
        // and the right icon's sets the outer four, so the two buttons round opposite sides.
        AdUtils.setBackgroundKeepPadding((View) this.leftIcon.getParent(),
                this.buildCornerDrawable(new float[]{
                        0, 0, 15, 15, 15, 15, 0, 0
                }));
        AdUtils.setBackgroundKeepPadding((View) this.rightIcon.getParent(),
                this.buildCornerDrawable(new float[]{
                        15, 15, 0, 0, 0, 0, 15, 15
                }));

        // The root is added with the parent's default layout params. Call attachTo once only:
        // adding the same root again throws, because it already has a parent.
        vg.addView(this.root);
    }
}
