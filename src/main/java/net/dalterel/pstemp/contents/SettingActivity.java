/*
 * Settings screen for two integer options, the name auto-insert switch and the theme color index.
 * Both are read through static getters from the "AppSetting" preferences and edited through
 * widgets added to the optional area. onCreateSettingWidgetContent loads the color array, creates
 * the dialog controller and registers a key-to-widget map under optionalArea, and later lookups by
 * preference key depend on that map. Picking an option opens a confirmation dialog. Its right
 * button saves the value (for colors it also sets the application's themeColor field and
 * repaints), and its left button resets the widget selection. initializeSetting writes both
 * defaults back and moves the widgets to match.
 */
package net.dalterel.pstemp.contents;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;

import com.lastprojects111.tsukiaerudotest.R;

import java.util.LinkedHashMap;

import net.dalterel.pstemp.activities.base.BaseSettingActivity;
import net.dalterel.pstemp.contents.views.TsukiaeruSettingDialogController;
import net.dalterel.pstemp.framework.TrackingApp;

import unnamed.BaseDialogFragment;
import unnamed.DialogShower;
import unnamed.EditUnitRegistry;
import unnamed.ColorPickerFactory;
import unnamed.RadioGroup;
import unnamed.RadioSettingWidget;
import unnamed.SettingSectionWidget;

/**
 * 画面：設定
 */
public class SettingActivity extends BaseSettingActivity {
    /**
     * Index 1 is "オン" in the radio labels built in createOptionalAreaSectionMap, so name insertion
     * starts enabled.
     */
    private static final int REPLACE_NAME_DEFAULT_VALUE = 1;
    public static final String PREF_KEY_REPLACE_NAME = "replaceName";

    /**
     * Index 1 into both themeColors and themeColorNames, which is "ガーリー" until the user picks
     * another.
     */
    private static final int THEME_COLOR_DEFAULT_VALUE = 1;
    public static final String PREF_KEY_THEME_COLOR_NO = "themeColorNo";

    private ViewGroup optionalArea;
    private TsukiaeruSettingDialogController tsukiaeruSettingDialogController;

    /**
     * Loaded in onCreateSettingWidgetContent. saveThemeColorNo and the theme listener index it, so
     * they need that method to have run first; otherwise they hit a null array.
     */
    private int[] themeColors;
    /**
     * Shares its index with the theme_colors resource array: the picker shows these labels beside
     * the colors at the same positions, and the confirm message reads the name at the chosen
     * radioNo.
     */
    private String[] themeColorNames = new String[]{"クラシック", "ガーリー", "ボーイッシュ"};

    /**
     * 名前を自動挿入する設定値を取得します。
     *
     * @param activity 文脈
     * @return 設定値
     */
    public static int getSettingOfReplaceName(Activity activity) {
        // Static so other screens can read the switch without opening this one; 0 means off and 1
        // on, the two cases TitleActivity.startMainShindanPlay branches on.
        SharedPreferences prefs = activity.getSharedPreferences("AppSetting", Context.MODE_PRIVATE);
        return prefs.getInt(PREF_KEY_REPLACE_NAME, REPLACE_NAME_DEFAULT_VALUE);
    }

    /**
     * テーマ色を取得します。
     *
     * @param activity 文脈
     * @return テーマ色
     */
    @ColorInt
    public static int getThemeColor(Activity activity) {
        // The stored index is used directly as an array position, so it must lie within the
        // theme_colors resource array; with the default 1 this returns the second color.
        return getThemeColorArray(activity.getApplicationContext())[getThemeColorIndex(activity)];
    }

    /**
     * テーマカラーの一覧を取得します。※表示順と同じ。
     *
     * @param context 文脈
     * @return テーマカラーの配列
     */
    public static int[] getThemeColorArray(Context context) {
        // Builds a fresh int array on each call, copying every resource entry in order.
        TypedArray colors = context.getResources().obtainTypedArray(R.array.theme_colors);
        int[] colorArray = new int[colors.length()];
        for (int i = 0; i < colors.length(); i++) {
            // An entry with no value yields 0.
            colorArray[i] = colors.getColor(i, 0);
        }
        // Recycled once the copy is done; the TypedArray must not be read after this.
        colors.recycle();
        return colorArray;
    }

    /**
     * テーマ色の設定値を取得します。
     *
     * @param activity 文脈
     * @return 設定値
     */
    public static int getThemeColorIndex(Activity activity) {
        SharedPreferences prefs = activity.getSharedPreferences("AppSetting", Context.MODE_PRIVATE);
        // Returns 1 when nothing has been saved yet.
        return prefs.getInt(PREF_KEY_THEME_COLOR_NO, THEME_COLOR_DEFAULT_VALUE);
    }

    /**
     * 名前を自動挿入する設定値を保存します。
     *
     * @param replaceName 設定値
     */
    private void saveReplaceName(int replaceName) {
        saveIntValue(PREF_KEY_REPLACE_NAME, replaceName);
    }

    /**
     * テーマカラーの設定値を保存します。
     *
     * @param themeColorNo テーマカラーNo.
     */
    private void saveThemeColorNo(int themeColorNo) {
        // Besides saving, stores the resolved color on the application object; for example, index
        // 2 stores themeColors[2]. It doesn't repaint, so callers follow it with updateThemeColor.
        saveIntValue(PREF_KEY_THEME_COLOR_NO, themeColorNo);
        ((TrackingApp) getApplication()).themeColor = themeColors[themeColorNo];
    }

    @Override
    public void initializeSetting() {
        // Defaults are written first and the widgets are moved to match, so stored values and the
        // displayed selection agree after a reset.
        saveReplaceName(REPLACE_NAME_DEFAULT_VALUE);
        saveThemeColorNo(THEME_COLOR_DEFAULT_VALUE);

        // Either lookup may come back null, which the checks below tolerate. The color widget is a
        // ColorPickerFactory, which this assignment shows is a RadioSettingWidget subtype, so both
        // share selectIndex.
        RadioSettingWidget radioList1 = (RadioSettingWidget)
                getWidgetContent().findUnit(optionalArea, PREF_KEY_REPLACE_NAME);
        RadioSettingWidget radioList2 = (ColorPickerFactory)
                getWidgetContent().findUnit(optionalArea, PREF_KEY_THEME_COLOR_NO);

        if (radioList1 != null) {
            radioList1.selectIndex(REPLACE_NAME_DEFAULT_VALUE);
        }
        if (radioList2 != null) {
            radioList2.selectIndex(THEME_COLOR_DEFAULT_VALUE);

        }
        super.initializeSetting();
        // Repaints with the default color right away, since saveThemeColorNo only stores it.
        updateThemeColor(getThemeColorArray(getApplicationContext())[THEME_COLOR_DEFAULT_VALUE]);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public EditUnitRegistry onCreateSettingWidgetContent() {
        EditUnitRegistry content = super.onCreateSettingWidgetContent();

        // Must precede building the map, because the color section takes this array.
        themeColors = getThemeColorArray(getApplicationContext());
        optionalArea = findViewById(R.id.settingOptionalArea);
        // Created here rather than in onCreate, so tsukiaeruSettingDialogController is null until
        // this point.
        tsukiaeruSettingDialogController = new TsukiaeruSettingDialogController(this, onSetThemeColor());

        // Registering under optionalArea is what lets findUnit(optionalArea, key) find these
        // widgets later.
        content.unitsByGroup.put(optionalArea, createOptionalAreaSectionMap());
        return content;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the application's color each time the screen returns to the foreground.
        updateThemeColor(onSetThemeColor());
    }

    /**
     * アプリのテーマ色を返します。
     */
    @Override
    public int onSetThemeColor() {
        return ((TrackingApp) getApplication()).getThemeColor();
    }

    @Override
    public void updateThemeColor(int themeColor) {
        super.updateThemeColor(themeColor);
        // The check lets this run before onCreateSettingWidgetContent has created the controller.
        if (tsukiaeruSettingDialogController != null) {
            tsukiaeruSettingDialogController.setThemeColor(themeColor);
        }
    }

    /**
     * アクティビティ固有の設定要素
     */
    public LinkedHashMap<String, SettingSectionWidget> createOptionalAreaSectionMap() {
        // Read once, so both widgets are built with the color current at build time.
        final int themeColor = onSetThemeColor();
        // Anonymous LinkedHashMap subclass filled in its initializer; insertion order keeps
        // replace-name first and theme color second.
        return new LinkedHashMap<String, SettingSectionWidget>() {{
            // The initial selection comes from getPreferenceAdapter().prefs with the same key and
            // default as getSettingOfReplaceName.
            put(PREF_KEY_REPLACE_NAME, RadioSettingWidget.create(SettingActivity.this, new String[]{"オフ", "オン"},
                    getString(R.string._setting_label_replace_name),
                    getString(R.string._setting_detail_replace_name),
                    themeColor,
                    getPreferenceAdapter().prefs.getInt(PREF_KEY_REPLACE_NAME, REPLACE_NAME_DEFAULT_VALUE),
                    onReplaceNameRadioClickListener));

            // Configured field by field and stored under PREF_KEY_THEME_COLOR_NO, the key the
            // theme listener uses to find it again.
            ColorPickerFactory colorSection = new ColorPickerFactory(SettingActivity.this);
            colorSection.config.color = themeColor;
            colorSection.config.visibility = View.VISIBLE;
            colorSection.config.selectedIndex = getPreferenceAdapter().prefs.getInt(PREF_KEY_THEME_COLOR_NO, THEME_COLOR_DEFAULT_VALUE);
            colorSection.labels = themeColorNames;
            colorSection.colors = themeColors;
            colorSection.label = "テーマ色";
            colorSection.message = "アプリのテーマ色を変更できます。「クラシック」は以前の『付き合える度診断』と同系の配色です。";
            colorSection.listener = onThemeColorRadioClickListener;
            put(PREF_KEY_THEME_COLOR_NO, colorSection);
        }};
    }

    private RadioGroup.OnSelectListener onReplaceNameRadioClickListener = new RadioGroup.OnSelectListener() {
        @Override
        public boolean onClick(int radioNo) {
            // Looked up at click time. When it is missing, the message stays empty, and the right
            // button saves nothing but still shows the saved toast.
            RadioSettingWidget radioSection = (RadioSettingWidget) getWidgetContent().findUnit(optionalArea, PREF_KEY_REPLACE_NAME);

            final String[] values;
            String message = "";

            if (radioSection != null) {
                // ラジオグループ未生成時は初期選択値を参照
                if ((radioSection.radioGroup == null
                        ? radioSection.config.selectedIndex
                        : radioSection.radioGroup.selectedIndex) == 0) {
                    // Example: selection 0 gives values {"無効","有効"}, so the message reads
                    // "現在のお名前入力機能は無効です。有効にしますか?"; any other index swaps the two words.
                    values = new String[]{"無効", "有効"};
                } else {
                    values = new String[]{"有効", "無効"};
                }
                
                message = String.format("現在のお名前入力機能は%sです。%sにしますか?", values[0], values[1]);
            }

            // Left calls resetSelection on the widget. Right stores the widget's own selected
            // index, so the radioNo argument is not read in this listener.
            tsukiaeruSettingDialogController.showChangeReplaceNameSettingDialog(new DialogShower.DoubleClickListener() {
                @Override
                public void onClickLeft(BaseDialogFragment dlog, View v) {
                    if (radioSection != null) {
                        radioSection.resetSelection();
                    }
                    dlog.dismiss();
                }

                @Override
                public void onClickRight(BaseDialogFragment dlog, View v) {
                    if (radioSection != null) {
                        // Same fallback as the message check: config.selectedIndex is used while
                        // the radio group hasn't been created.
                        saveReplaceName(radioSection.radioGroup == null
                                ? radioSection.config.selectedIndex
                                : radioSection.radioGroup.selectedIndex);
                    }
                    showSavedToast();
                    dlog.dismiss();
                }
            }, message);
            return true;
        }
    };

    /**
     * Unlike the name listener, this one relies on the radioNo argument, which indexes both
     * themeColors and themeColorNames.
     */
    private RadioGroup.OnSelectListener onThemeColorRadioClickListener = new RadioGroup.OnSelectListener() {
        @Override
        public boolean onClick(final int radioNo) {
            tsukiaeruSettingDialogController.showChangeThemeColorDialog(new DialogShower.DoubleClickListener() {

                @Override
                public void onClickLeft(BaseDialogFragment dlog, View v) {
                    // Looked up at click time; a missing widget only skips the reset.
                    ColorPickerFactory colorSection = (ColorPickerFactory) getWidgetContent()
                            .findUnit(optionalArea, PREF_KEY_THEME_COLOR_NO);
                    if (colorSection != null) {
                        colorSection.resetSelection();
                    }
                    dlog.dismiss();
                }

                @Override
                public void onClickRight(BaseDialogFragment dlog, View v) {
                    // Stores the index and the application color; for example, radioNo 0 saves 0
                    // and applies themeColors[0].
                    saveThemeColorNo(radioNo);
                    updateThemeColor(themeColors[radioNo]); // 保存していたとしてもここでも適用
                    dlog.dismiss();
                }
            }, String.format("テーマ色を「%s」に変更してもよろしいですか？変更はいつでも戻すことができます。", themeColorNames[radioNo]));
            return true;
        }
    };
}
