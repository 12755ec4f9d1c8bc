/*
 * Builds a settings screen from two container areas, each filled with setting widgets held in an
 * EditUnitRegistry that maps a container to an ordered key-to-widget map. onCreate makes the
 * preference store and dialog helper first, then builds the registry and adds each widget's view
 * to its container. Radio picks and button taps only open a confirmation dialog. Confirming saves
 * the QA speed index to the "AppSetting" preferences, or sets the static VIDEO_TYPE and
 * VideoAdsWrapper.sub in memory. Cancelling reverts the radio selection. Theme colour changes are
 * pushed to the dialogs and to every registered widget.
 */
package net.dalterel.pstemp.activities.base;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.lastprojects111.tsukiaerudotest.R;

import java.util.LinkedHashMap;

import net.dalterel.labeledview.LabeledTextViewButton;
import net.dalterel.widgetbuttonunit.ButtonUnitView;

import unnamed.BaseDialogFragment;
import unnamed.ButtonUnitItem;
import unnamed.AppPreferences;
import unnamed.DialogShower;
import unnamed.EditUnitRegistry;
import unnamed.PrefsStore;
import unnamed.RadioGroup;
import unnamed.RadioSettingWidget;
import unnamed.SettingDialogs;
import unnamed.SettingSectionWidget;
import unnamed.VideoAdsWrapper;

/**
 * 各種設定画面のbaseActivity
 */


public class BaseSettingActivity extends BaseHeaderActivity {

    ///////////////////////////////////////////////////////////////////////////
    //Constants
    ///////////////////////////////////////////////////////////////////////////

    public static final String PREF_NAME_SETTING = "AppSetting";
    /**
     * Serves both as the preference key for the speed index and as the unit key used with findUnit
     * in the top area.
     */
    public static final String PREF_KEY_QA_SPEED = "qaSpeed";
    /**
     * Used only as a unit key for findUnit; no code here writes the video type to preferences.
     */
    public static final String KEY_VIDEO_TYPE = "videoType";

    /**
     * Position 1 of the three-entry speed choices. It is also returned by getSettingOfQASpeed when
     * nothing has been saved yet.
     */
    public static final int QA_DEFAULT_VALUE = 1;

    /**
     * 動画再生タイプ＝
     * 0: type1
     * 1: type2
     */
    public static int VIDEO_TYPE = 0;
    public static final int VIDEO_TYPE_0 = 0;
    public static final int VIDEO_TYPE_1 = 1;
    /**
     * Because the default is type 0, initializeSetting always leaves VideoAdsWrapper.sub false.
     */
    public static final int VIDEO_TYPE_DEFAULT_VALUE = VIDEO_TYPE_0;

    /**
     * Both tables have three entries, the same count as the QA speed choices.
     */
    public static final int[] ANS_SPEED_LIST = new int[]{1500, 1200, 900};
    public static final int[] QUES_INTERVAL_LIST = new int[]{3, 2, 1};

    ///////////////////////////////////////////////////////////////////////////
    //Fields
    ///////////////////////////////////////////////////////////////////////////

    private EditUnitRegistry widgetContent;
    /**
     * Stays null until onCreate runs. saveIntValue skips writing while it is null.
     */
    private PrefsStore pref;
    /**
     * Every click listener dereferences this, so it must be created before any widget can be
     * tapped.
     */
    private SettingDialogs settingDialogController;

    /**
     * Set in onCreateSettingWidgetContent. Both areas are the registry's group keys and the first
     * argument to findUnit.
     */
    private ViewGroup settingCommonAreaTop;
    private ViewGroup settingCommonAreaBottom;

    /**
     * Indexed by the radio position. The confirmation text formats qaSpeedRadioData[pos], so pos
     * must be 0 to 2.
     */
    private String[] qaSpeedRadioData = new String[]{"遅", "中", "速"};
    private String[] videoTypeRadioData = new String[]{"タイプ１", "タイプ２"};

    ///////////////////////////////////////////////////////////////////////////
    //Functions
    ///////////////////////////////////////////////////////////////////////////

    public static int getSettingOfQASpeed(Activity activity) {
        // Lets another activity read the saved speed from the same file and key without an
        // instance of this class. It returns 1 if nothing was stored.
        return activity
                .getSharedPreferences(BaseSettingActivity.PREF_NAME_SETTING, Activity.MODE_PRIVATE)
                .getInt(BaseSettingActivity.PREF_KEY_QA_SPEED, BaseSettingActivity.QA_DEFAULT_VALUE);
    }
    
    /**
     * Nothing is saved on the click itself. The right button of the dialog writes pos and shows a
     * toast. The left button calls resetSelection and dismisses.
     */
    private RadioGroup.OnSelectListener onQASpeedRadioClickListener = new RadioGroup.OnSelectListener() {
        @Override
        public boolean onClick(final int pos) {

            // Looked up once per click and captured for both dialog callbacks. A null result only
            // skips the revert.
            final RadioSettingWidget radioSection = (RadioSettingWidget) getWidgetContent().findUnit(settingCommonAreaTop, PREF_KEY_QA_SPEED);

            settingDialogController.showQASpeedSettingDialog(new DialogShower.DoubleClickListener() {
                @Override
                public void onClickLeft(BaseDialogFragment bdf, View v) {
                    if (radioSection != null) radioSection.resetSelection();
                    bdf.dismiss();
                }

                @Override
                public void onClickRight(BaseDialogFragment bdf, View v) {

                    saveIntValue(PREF_KEY_QA_SPEED, pos);
                    showSavedToast();

                    bdf.dismiss();
                }
            }, String.format("質問と回答の表示速度を「%s」に変更してもよろしいですか？", qaSpeedRadioData[pos]));

            return true;
        }
    };

    /**
     * Same confirm-or-revert flow as the speed listener. On confirm, however, only the static
     * VIDEO_TYPE and the ad flag change, and nothing is written to storage.
     */
    private RadioGroup.OnSelectListener onVideoTypeRadioClickListener = new RadioGroup.OnSelectListener() {
        @Override
        public boolean onClick(final int pos) {

            final RadioSettingWidget radioSection = (RadioSettingWidget) getWidgetContent().findUnit(settingCommonAreaTop, KEY_VIDEO_TYPE);

            settingDialogController.showVideTypeSettingDialog(new DialogShower.DoubleClickListener() {
                @Override
                public void onClickLeft(BaseDialogFragment bdf, View v) {

                    if (radioSection != null) radioSection.resetSelection();
                    bdf.dismiss();
                }

                @Override
                public void onClickRight(BaseDialogFragment bdf, View v) {

                    // The picked position becomes the video type, and the sub network is preferred
                    // for type 2.
                    VIDEO_TYPE = pos;
                    VideoAdsWrapper.sub = (VIDEO_TYPE == VIDEO_TYPE_1);
                    showSavedToast();

                    bdf.dismiss();
                }
            }, String.format("動画再生タイプを「%s」に変更してもよろしいですか？", videoTypeRadioData[pos]));

            return true;
        }
    };

    /**
     * Resets happen only after the right dialog button. The left button just dismisses.
     */
    private View.OnClickListener onInitializeBtnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            settingDialogController.showInitializeSettingDialog(new DialogShower.DoubleClickListener() {
                @Override
                public void onClickLeft(BaseDialogFragment bdf, View v) {
                    bdf.dismiss();
                }

                @Override
                public void onClickRight(BaseDialogFragment bdf, View v) {

                    initializeSetting();

                    showToast( getString(R.string._setting_notification_initialize));
                    bdf.dismiss();
                }
            });
        }
    }; 

    /**
     * Writes the default speed to preferences and resets the in-memory video type and ad flag. It
     * then moves both radio widgets to their defaults, for example selecting index 1 for speed. It
     * reads widgetContent directly, so it must not run before onCreate has built the registry.
     */
    public void initializeSetting() {
        saveIntValue(PREF_KEY_QA_SPEED, QA_DEFAULT_VALUE);
        VIDEO_TYPE = VIDEO_TYPE_DEFAULT_VALUE;

        RadioSettingWidget qaSpeedSection = (RadioSettingWidget) widgetContent.findUnit(settingCommonAreaTop, PREF_KEY_QA_SPEED);
        RadioSettingWidget videoTypeSection = (RadioSettingWidget) widgetContent.findUnit(settingCommonAreaTop, KEY_VIDEO_TYPE);

        VideoAdsWrapper.sub = VIDEO_TYPE_DEFAULT_VALUE == VIDEO_TYPE_1;

        if (qaSpeedSection != null) qaSpeedSection.selectIndex(QA_DEFAULT_VALUE);
        if (videoTypeSection != null) videoTypeSection.selectIndex(VIDEO_TYPE_DEFAULT_VALUE);
    }

    /**
     * On confirm, the button item is disabled twice: through settings.allowOnClick and through the
     * view's clickability. History is then cleared and a toast is shown.
     */
    private View.OnClickListener onDeleteHistoryBtnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View view) {

            // The "deleteHistory" key must match the key put in createCommonBottomAreaSectionMap,
            // or the button stays enabled after deletion.
            final ButtonUnitItem buttonSection = (ButtonUnitItem) getWidgetContent().findUnit(settingCommonAreaBottom, "deleteHistory");

            settingDialogController.showDeleteHistorySettingDialog(new DialogShower.DoubleClickListener() {
                @Override
                public void onClickLeft(BaseDialogFragment bdf, View v) {
                    bdf.dismiss();
                }

                @Override
                public void onClickRight(BaseDialogFragment bdf, View v) {
                    if (buttonSection != null) {
                        buttonSection.settings.allowOnClick = false;

                        ButtonUnitView buv = buttonSection.buttonUnitView;
                        if (buv != null) buv.setClickable(false);
                    }

                    deleteResultData();
                    showToast( getString(R.string._setting_notification_history_deleted));
                    bdf.dismiss();
                }
            });
        }
    };


    /**
     * Removes every key in the "ResultData" preference file. apply commits in the background and
     * reports no failure.
     */
    private void deleteResultData() {
        SharedPreferences dp = getSharedPreferences("ResultData", MODE_PRIVATE);
        dp.edit().clear().apply();

    }

    /**
     * Closes the activity when the home button is tapped, and returns the header view to the base
     * class.
     */
    @Override
    @Nullable
    public View onCreateHeader() {

        LabeledTextViewButton btnHome = (LabeledTextViewButton) findViewById(R.id.labeledButtonHeaderHome);
        ViewGroup scrollArea = (ViewGroup) findViewById(R.id.scrollView);

        View headerView = findViewById(R.id.llHeader);

        // Hands the header and the scroll view's first child to the base class. The scroll view
        // must already hold a child.
        addHeaderHeightScrollAreaPadding(headerView, scrollArea.getChildAt(0));

        btnHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        return headerView;
    }

    public void showToast(String txt) {
        Toast.makeText(this, txt, Toast.LENGTH_SHORT).show();
    }

    public void showSavedToast() {
        showToast(getString(R.string._setting_notification_changed));
    }

    /**
     * apply writes asynchronously. The call is a silent no-op if pref is still null.
     */
    public void saveIntValue(String key, int value) {
        if (pref != null) {
            SharedPreferences.Editor editor = pref.prefs.edit();
            editor.putInt(key, value);
            editor.apply();
        }
    }


    /**
     * The order matters. The layout must be set before onCreateSettingWidgetContent looks up the
     * containers, and pref must exist before the top map reads pref.prefs. The header is set up
     * last.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        pref = new PrefsStore(this, PREF_NAME_SETTING);
        settingDialogController = new SettingDialogs(this, onSetThemeColor());

        findViewById(R.id.btnInitialize).setOnClickListener(onInitializeBtnClickListener);

        widgetContent = onCreateSettingWidgetContent();

        // Within each area, widgets are added in their LinkedHashMap insertion order, which fixes
        // their on-screen order.
        for (ViewGroup ag : widgetContent.unitsByGroup.keySet()) {
            LinkedHashMap<String, SettingSectionWidget> group = widgetContent.unitsByGroup.get(ag);
            if (group != null) {

                for (String unitKey : group.keySet()) {

                    SettingSectionWidget section = group.get(unitKey);
                    if (section != null) ag.addView(section.createView());
                }
            }
        }

        initializeHeader();
    }

    /**
     * Fills settingCommonAreaTop and settingCommonAreaBottom as a side effect. Listeners and
     * initializeSetting rely on those fields, so an override must still set them.
     */
    public EditUnitRegistry onCreateSettingWidgetContent() {

        settingCommonAreaTop = (ViewGroup) findViewById(R.id.settingCommonAreaTop);
        settingCommonAreaBottom = (ViewGroup) findViewById(R.id.settingCommonAreaBottom);

        EditUnitRegistry registrar = new EditUnitRegistry();

        registrar.unitsByGroup.put(settingCommonAreaTop, createCommonTopAreaSectionMap());
        registrar.unitsByGroup.put(settingCommonAreaBottom, createCommonBottomAreaSectionMap());

        return registrar;
    }

    /**
     * Built as an anonymous LinkedHashMap whose initializer puts the entries. The speed radio
     * starts at the stored index, default 1, and the video radio starts at the static VIDEO_TYPE.
     */
    public LinkedHashMap<String, SettingSectionWidget> createCommonTopAreaSectionMap() {

        final int _color = onSetThemeColor();

        return new LinkedHashMap<String, SettingSectionWidget>() {
            {
                // The literal "qaSpeed" equals PREF_KEY_QA_SPEED, so findUnit with the constant
                // finds this widget.
                put("qaSpeed",
                        RadioSettingWidget.create(BaseSettingActivity.this, qaSpeedRadioData,
                                getString(R.string._setting_label_qa_speed),
                                "",
                                _color,
                                pref.prefs.getInt(PREF_KEY_QA_SPEED, QA_DEFAULT_VALUE),
                                onQASpeedRadioClickListener)
                );

                put(KEY_VIDEO_TYPE,
                        RadioSettingWidget.create(BaseSettingActivity.this, videoTypeRadioData,
                                getString(R.string._setting_label_video_type),
                                getString(R.string._setting_detail_video_type),
                                _color, VIDEO_TYPE,
                                onVideoTypeRadioClickListener)
                );
            }
        };
    }


    /**
     * Loads the result history once so the delete button starts enabled only when
     * history.hasResult() is true.
     */
    public LinkedHashMap<String, SettingSectionWidget> createCommonBottomAreaSectionMap() {

        final int _color = onSetThemeColor();

        final AppPreferences history = new AppPreferences(BaseSettingActivity.this);
        history.loadResultData();

        return new LinkedHashMap<String, SettingSectionWidget>() {{

            final String _label = getString(R.string._setting_label_delete_history);
            final String _detail = getString(R.string._setting_detail_delete_history);
            final boolean _btnEnabled = history.hasResult();
            final View.OnClickListener _clickListener = onDeleteHistoryBtnClickListener;

            ButtonUnitItem section = new ButtonUnitItem(BaseSettingActivity.this);

            // Hides the section when the detail string resource is empty.
            int visibility = "".equals(_detail) ? View.GONE : View.VISIBLE;

            section.settings.color = _color;
            section.settings.visibility = visibility;
            section.settings.allowOnClick = _btnEnabled;
            section.title = "診断履歴の削除";
            section.subtitle = "履歴はまだありません";
            section.label = _label;
            section.message = _detail;
            section.clickListener = _clickListener;

            put("deleteHistory", section);

        }};
    }


    /**
     * Returns null until onCreate has built the registry. updateThemeColor checks for that.
     */
    public EditUnitRegistry getWidgetContent() {
        return widgetContent;
    }

    public PrefsStore getPreferenceAdapter() {
        return pref;
    }

    /**
     * settingDialogController is used without a null check, so this must only be called after
     * onCreate. Each widget in every area then receives the new colour.
     */
    @Override
    public void updateThemeColor(int color) {
        super.updateThemeColor(color);
        this.settingDialogController.setThemeColor(color);

        if (this.getWidgetContent() != null) {

            EditUnitRegistry r = this.getWidgetContent();
            for (Object vk : r.unitsByGroup.keySet()) {

                LinkedHashMap<String, SettingSectionWidget> units = r.unitsByGroup.get(vk);
                if (units != null) {

                    for (String key : units.keySet()) {

                        SettingSectionWidget section = units.get(key);
                        section.updateColor(color);
                    }
                }
            }

        }
    }
}
