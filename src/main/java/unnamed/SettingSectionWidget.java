/*
 * Builds and updates one section row on a settings screen. createView inflates the section layout
 * and gives the two under-bar areas a bottom-inset background in backgroundColor over white.
 * refresh later copies the label, the message and the style's visibility into the view, and
 * updateColor tints the message area. refresh and updateColor do nothing until createView has
 * stored the view. The SectionStyle passed in is the caller's object, and color updates change it.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.appcompat.app.AppCompatActivity;

import com.lastprojects111.tsukiaerudotest.R;

public class SettingSectionWidget {

    /**
     * Pushed to the view only by refresh, so set these before calling it.
     */
    public String label=""
            , message="";

    /**
     * Read only when createView builds the under-bar backgrounds; a later change needs a new
     * createView to show.
     */
    @ColorInt
    public int backgroundColor = Color.parseColor("#eeeeee");

    public View sectionView;

    public SectionStyle style;

    public AppCompatActivity activity;

    /**
     * Visibility of the message area and its tint color; the color stays red until one is applied.
     */
    public static class SectionStyle{
        public int visibility= View.VISIBLE;

        @ColorInt
        public int color= Color.RED;
    }

    public SettingSectionWidget(AppCompatActivity activity,SectionStyle style){
        this.activity = activity;
        this.style = style ;
    }

    public View createView() {
        // Inflated with no parent, so the layout root's own layout params are not applied here.
        View view = this.activity.getLayoutInflater().inflate(R.layout.settingwidget_section,null);
        this.sectionView = view;
        // Both under-bars get the same inset drawable, with inset argument 1, while keeping their
        // existing padding.
        AdUtils.setBackgroundKeepPadding(this.sectionView.findViewById(R.id.settingWidgetUnderBarArea)
                , AdUtils.createBottomInsetDrawable(this.activity, 1, this.backgroundColor,Color.WHITE));

        AdUtils.setBackgroundKeepPadding(this.sectionView.findViewById(R.id.settingMessageUnderBarArea)
                , AdUtils.createBottomInsetDrawable(this.activity, 1, this.backgroundColor,Color.WHITE));

        return this.sectionView;
    }

    public void updateColor(@ColorInt int color){
        if (this.sectionView == null){
            return;
        }
        this.applyMessageColor(color);
    }

    /**
     * Calls findViewById on sectionView directly, so it needs createView first; updateColor is the
     * null-checked way in.
     */
    public void applyMessageColor(@ColorInt int color){
        this.style.color = color;
        // The background is the style color passed through AdUtils.withAlpha with 25, and the
        // view's padding is kept.
        AdUtils.setBackgroundKeepPadding(this.sectionView.findViewById(R.id.settingMessageArea)
                , new ColorDrawable(AdUtils.withAlpha(this.style.color, 25)));
        this.style.color = color;
    }

    public void refresh(){
        if (this.sectionView == null){
            return;
        }
        ((TextView)this.sectionView.findViewById(R.id.tvSettingWidgetLabel)).setText(this.label);
        ((TextView)this.sectionView.findViewById(R.id.tvSettingMessage)).setText(this.message);

        // Only the message area's visibility follows the style; the label area is left as it is.
        this.sectionView.findViewById(R.id.settingMessageArea).setVisibility(this.style.visibility);
    }
}
