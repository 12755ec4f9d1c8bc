/*
 * A settings section whose widget area holds a radio group. create copies color, message
 * visibility and initial index into the config shared with the base class, and stores the labels
 * and listener. createView builds the base view, puts a RadioGroup in settingWidgetArea, then
 * attaches the listener, applies colors, sets labels and a scaled text size, and selects the
 * configured index. selectIndex and resetSelection do nothing until createView has run.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.appcompat.app.AppCompatActivity;

import com.lastprojects111.tsukiaerudotest.R;

public class RadioSettingWidget extends SettingSectionWidget {

    /**
     * Default labels, used when the widget is built without create.
     */
    public String[] labels = {"1", "2", "3"};
    public RadioGroup radioGroup;
    public RadioGroup.OnSelectListener listener;

    public static class RadioSettingConfig extends SectionStyle {
        public int selectedIndex = 1;
    }

    public RadioSettingConfig config;

    public static RadioSettingWidget create(AppCompatActivity activity, String[] labels, String label, String message, @ColorInt int color, int selectedIndex, RadioGroup.OnSelectListener listener) {
        RadioSettingWidget s = new RadioSettingWidget(activity);
        // An empty message hides the message area; message must not be null, or equals throws.
        int visibility = message.equals("") ? View.GONE : View.VISIBLE;

        // The config object is shared with the base class, so these writes reach it directly.
        s.config.color = color;
        s.config.visibility = visibility;
        s.config.selectedIndex = selectedIndex;
        s.labels = labels;
        s.label = label;
        s.message = message;
        s.listener = listener;
        return s;
    }

    public RadioSettingWidget(AppCompatActivity activity) {
        this(activity, new RadioSettingConfig());
    }

    // Keeps a typed reference to the config handed to the base class
    private RadioSettingWidget(AppCompatActivity activity, RadioSettingConfig config) {
        super(activity, config);
        this.config = config;
    }

    @Override
    public View createView() {
        View view = super.createView();

        radioGroup = createRadioGroup(view.findViewById(R.id.settingWidgetArea));

        // A null listener leaves whatever listener the radio group already has.
        if (listener != null) {
            radioGroup.listener = listener;
        }
        updateColor(config.color);
        // The base refresh runs after the colors are set and before the labels are replaced.
        super.refresh();

        if (sectionView != null) {
            if (radioGroup != null) {
                radioGroup.setTexts(labels);
            }
        }
        if (sectionView != null) {
            if (radioGroup != null) {
                // Each radio option's text is set to a scaled size of 12.
                for (View radioView : radioGroup.radioViews) {
                    AdUtils.setScaledTextSize(radioGroup.activity, (TextView) radioView.findViewById(R.id.tvRadio), 12);
                }
            }
        }
        // The initial selection comes last, after labels and styling are in place.
        radioGroup.select(config.selectedIndex);

        return view;
    }

    @Override
    public void updateColor(@ColorInt int color) {
        if (sectionView != null) applyMessageColor(color);

        // Radio colors come from config.color rather than from the argument: the full color plus a
        // copy made by AdUtils.withAlpha with 25.
        if (sectionView != null && radioGroup != null) radioGroup.setColors(config.color, AdUtils.withAlpha(config.color, 25));
    }

    public RadioGroup createRadioGroup(View area) {
        return new RadioGroup(activity, area, labels);
    }

    /* Utility Methods */
    public void selectIndex(int i) {
        if (radioGroup != null) radioGroup.select(i);
    }

    public void resetSelection() {
        // Selects the group's previousIndex again, whatever value it currently holds.
        if (radioGroup != null) radioGroup.select(radioGroup.previousIndex);
    }
}
