/*
 * Title screen that fills three menu areas with card lists and sends each tap, matched by the
 * item's name string, to a listener that opens a screen, a dialog or a toast. onCreate copies the
 * saved theme color into the application object before the base class is created, then builds the
 * menus. onResume refreshes whether the fortune was already drawn and retints the menu areas.
 * Starting the main play follows the name-insert setting from SettingActivity: off starts with an
 * empty name, and on defers to the base class. showReplaceNameDialog collects a name checked
 * against a limit of 12 before starting CustomPlayActivity.
 */
package net.dalterel.pstemp.contents;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lastprojects111.tsukiaerudotest.R;

import java.util.ArrayList;
import java.util.List;

import net.dalterel.pstemp.contents.activities.CheckSheetActivity;
import net.dalterel.pstemp.contents.activities.CustomPlayActivity;
import net.dalterel.pstemp.contents.views.FortuneDialogController;
import net.dalterel.pstemp.framework.TrackingApp;

import unnamed.AdUtils;
import unnamed.BaseDialogFragment;
import unnamed.CachedDialogHost;
import unnamed.CenteredToast;
import unnamed.ConfirmDialog;
import unnamed.DialogShower;
import unnamed.FormField;
import unnamed.MenuItem2;
import unnamed.MenuListView;
import unnamed.PrefsStore;

/**
 * 画面：タイトル
 */
public class TitleActivity extends LoginBonusTitleActivity {
    /**
     * Opened in onCreate under the name "Fortune"; null before that.
     */
    public PrefsStore fortunePref;
    /**
     * Refreshed in every onResume from FortuneActivity.isAlreadyDrawn; it picks the texts of the
     * fortune dialogs.
     */
    private boolean alreadyDrawn = false;

    /**
     * These launcher listeners ignore v, which is why the menu handlers can pass null.
     */
    private View.OnClickListener btnFortuneClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            showFortuneDialog();
        }
    };

    private View.OnClickListener btnAdviceClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(TitleActivity.this, AdviceActivity.class);
            //呼び出したい画面を指定
            startActivity(intent);
        }
    };

    private View.OnClickListener btnEmaClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(TitleActivity.this, EmaActivity.class);
            //呼び出したい画面を指定
            startActivity(intent);
        }
    };

    private View.OnClickListener btnVoteClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(TitleActivity.this, VoteActivity.class);
            //呼び出したい画面を指定
            startActivity(intent);
        }
    };

    private View.OnClickListener btnCheckSheetClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(TitleActivity.this, CheckSheetActivity.class);
            //呼び出したい画面を指定
            startActivity(intent);
        }
    };

    private View.OnClickListener btnLoginBonusClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A new LoginBonus is built on each tap; when loadLoginBonusDialog returns false, the
            // error toast is shown instead.
            LoginBonus loginBonus = new LoginBonus(TitleActivity.this);
            boolean success = loginBonus.loadLoginBonusDialog();
            if (!success) {
                loginBonus.showLoadErrorToast();
            }
        }
    };

    /**
     * Every text decision here reads alreadyDrawn when the callback runs, so the value from the
     * last onResume decides the wording.
     */
    private ConfirmDialog.ConfirmDialogCallback fortuneDialogInterface = new ConfirmDialog.ConfirmDialogCallback() {
        @Override
        public void onLeftClick(View v) {
            // currntShowingDialog is not declared in this class. Both buttons close it, and the
            // right one does so after starting FortuneActivity.
            currntShowingDialog.dismiss();
        }

        @Override
        public void onRightClick(View v) {
            Intent intent = new Intent(TitleActivity.this, FortuneActivity.class);
            startActivity(intent);
            currntShowingDialog.dismiss();
        }

        @Override
        public void setButtons(TextView leftIcon, TextView rightIcon, TextView leftText, TextView rightText) {
            // Icons and the left label are fixed; only the right label and the message switch on
            // alreadyDrawn.
            leftIcon.setText(getString(R.string.fa_cancel));
            rightIcon.setText(getString(R.string.fa_asterisk));
            leftText.setText(getString(R.string._btn_quit_sm));
            rightText.setText(alreadyDrawn
                    ? getString(R.string._btn_fortune_sm_already)
                    : getString(R.string._btn_fortune_sm_yet));
        }

        @Override
        public void setEyecatch(LinearLayout layout) {
            setMotif(layout);
        }

        @Override
        public void setMessage(TextView messageView) {
            messageView.setText(alreadyDrawn
                    ? getString(R.string._fortune_start_text_already)
                    : getString(R.string._fortune_start_text_yet));
        }
    };

    @Override
    public int onSetThemeColor() {
        return ((TrackingApp) getApplication()).getThemeColor();
    }

    @Override
    public void updateThemeColor(int themeColor) {
        // The base class repaints first, then all three menu containers get a background made from
        // onSetThemeColor() passed through withAlpha with 25. The themeColor argument is not used
        // for this tint, so it always follows the application's value.
        super.updateThemeColor(themeColor);

        AdUtils.setBackgroundColorKeepPadding(findViewById(R.id.tsuki_menu_area_1),
                AdUtils.withAlpha(onSetThemeColor(), 25));
        AdUtils.setBackgroundColorKeepPadding(findViewById(R.id.tsuki_menu_area_2),
                AdUtils.withAlpha(onSetThemeColor(), 25));
        AdUtils.setBackgroundColorKeepPadding(findViewById(R.id.tsuki_menu_area_3),
                AdUtils.withAlpha(onSetThemeColor(), 25));
    }

    /**
     * Both the theme color and the footer callback are set before super.onCreate runs. The menus
     * are built only after it, because they look up their areas with findViewById, which needs the
     * layout to be in place.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((TrackingApp) getApplication()).themeColor = SettingActivity.getThemeColor(this);

        super.setFooterTabCallback(LoginBonusTitleActivity.getLoginBonusFooterTabCallback(this));
        super.onCreate(savedInstanceState);

        // Set up after super.onCreate.
        fortunePref = new PrefsStore(this, "Fortune");
        showMainMenu();
        showSubMenu();
        showCommonMenu();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read before repainting, so a fortune drawn on another screen changes the dialog wording
        // on return.
        alreadyDrawn = FortuneActivity.isAlreadyDrawn(this);
        updateThemeColor(onSetThemeColor());
    }

    /**
     * Item ids are list positions and names are the routing keys matched in showMainMenu. iconList
     * needs at least as many entries as menuList, since the loop indexes both by i.
     */
    private List<MenuItem2> createMainMenuList() {
        String[] menuList = {"play", "check", "vote", "ema"};
        int[] iconList = new int[] {R.drawable.tsuki_menu_card_play,
                R.drawable.tsuki_menu_card_check_sheet,
                R.drawable.tsuki_menu_card_vote,
                R.drawable.tsuki_menu_card_voice};

        ArrayList<MenuItem2> menuItems = new ArrayList<>();
        for (int i = 0; i < menuList.length; i++) {
            menuItems.add(new MenuItem2(i, menuList[i], iconList[i]));
        }
        return menuItems;
    }

    /**
     * Same pattern for the second area; these names are matched in showSubMenu.
     */
    private List<MenuItem2> createSubMenuList() {
        String[] menuList = {"fortune", "puzzle", "tips"};
         int[] iconList = new int[] {R.drawable.tsuki_menu_card_fortune,
                 R.drawable.tsuki_menu_card_puzzle,
                 R.drawable.tsuki_menu_card_tips};
        ArrayList<MenuItem2> menuItems = new ArrayList<>();
        for (int i = 0; i < menuList.length; i++) {
            menuItems.add(new MenuItem2(i, menuList[i], iconList[i]));
        }
        return menuItems;
    }
    /**
     * Third area; its "mini-dalterel" entry only shows a toast.
     */
    private List<MenuItem2> createCommonMenuList() {
        String[] menuList = {"mini-shindan", "mini-dalterel", "dalterel"};
        int[] iconList = new int[] {R.drawable.tsuki_menu_card_mini_shindan,
                R.drawable.tsuki_menu_card_mini_dalterel,
                R.drawable.tsuki_menu_card_dalterel};
        ArrayList<MenuItem2> menuItems = new ArrayList<>();
        for (int i = 0; i < menuList.length; i++) {
            menuItems.add(new MenuItem2(i, menuList[i], iconList[i]));
        }
        return menuItems;
    }

    private void showMainMenu() {
        MenuListView mainMenu = new MenuListView(this);
        mainMenu.menuItems = createMainMenuList();
        mainMenu.itemClickListener = new MenuListView.MenuItemClickListener() {
            @Override
            public void onClickMenuItem(MenuItem2 item) {
                // Names are compared with equals, and an unknown name does nothing. "play" passes
                // a fresh View built on the application context where the other entries pass null.
                if (item.name.equals("play")) {
                    btnStartClickListener.onClick(new View(getApplicationContext()));
                } else if (item.name.equals("check")) {
                    btnCheckSheetClickListener.onClick(null);
                } else if (item.name.equals("vote")) {
                    btnVoteClickListener.onClick(null);
                } else if (item.name.equals("ema")) {
                    btnEmaClickListener.onClick(null);
                }
            }
        };
        // Throws ClassCastException if the area view is not a ViewGroup.
        mainMenu.inflateInto((ViewGroup) findViewById(R.id.tsuki_menu_area_1));
    }

    private void showSubMenu() {
        MenuListView mainMenu = new MenuListView(this);
        mainMenu.menuItems = createSubMenuList();
        mainMenu.itemClickListener = new MenuListView.MenuItemClickListener() {
            @Override
            public void onClickMenuItem(MenuItem2 item) {
                if (item.name.equals("fortune")) {
                    btnFortuneClickListener.onClick(null);
                } else if (item.name.equals("puzzle")) {
                    // btnPuzzleClickListener, like btnStartClickListener,
                    // btnMiniShindanClickListener and btnDalterelClickListener, is not declared in
                    // this class.
                    btnPuzzleClickListener.onClick(null);
                } else if (item.name.equals("tips")) {
                    btnAdviceClickListener.onClick(null);
                }
            }
        };
        mainMenu.inflateInto((ViewGroup) findViewById(R.id.tsuki_menu_area_2));
    }

    private void showCommonMenu() {
        MenuListView mainMenu = new MenuListView(this);
        mainMenu.menuItems = createCommonMenuList();
        mainMenu.itemClickListener = new MenuListView.MenuItemClickListener() {
            @Override
            public void onClickMenuItem(MenuItem2 item) {
                if (item.name.equals("mini-shindan")) {
                    btnMiniShindanClickListener.onClick(null);
                } else if (item.name.equals("mini-dalterel")) {
                    // The toast takes the current theme color; this entry opens no screen.
                    CenteredToast toast = new CenteredToast(getApplicationContext(), onSetThemeColor());
                    toast.messageView.setText("現在休止中ですm(__)m");
                    toast.setDuration(0);
                    toast.show();
                } else if (item.name.equals("dalterel")) {
                    btnDalterelClickListener.onClick(null);
                }
            }
        };
        mainMenu.inflateInto((ViewGroup) findViewById(R.id.tsuki_menu_area_3));
    }

    @Override
    public boolean showReplaceNameDialog() {
        // The host keeps the field under the key "name", so onClickRight can read it back with
        // getDialog("name").
        final CachedDialogHost dialogHost = new CachedDialogHost(TitleActivity.this, onSetThemeColor());
        dialogHost.showResultDialog("name", new DialogShower.DoubleClickListener() {
            @Override
            public void onClickLeft(BaseDialogFragment dlog, View v) {
                dlog.dismiss();
            }

            @Override
            public void onClickRight(BaseDialogFragment dlog, View v) {
                FormField formField = dialogHost.getDialog("name");
                // For example, "  ab  " becomes "ab" before the length check.
                String name = AdUtils.trimWhitespace(formField.value);

                // Within the limit of 12 the play starts with the trimmed name and the dialog
                // closes. Otherwise the error label shows "文字数超過" and the dialog stays open for
                // editing.
                if (AdUtils.isWithinLength(name, 12)) {
                    startPlayActivity2WithReplaceName(name, CustomPlayActivity.class);
                    dlog.dismiss();
                } else {
                    formField.errorLabel.setText("文字数超過");
                }
            }
        }, "好きな人のお名前", "好きな人のお名前をご入力ください。恥ずかしい場合は空欄のままでもOKです(*^^*)",
                new String[]{"キャンセル", "スタート"}, "お名前", new int[]{0, 12});
        return true;
    }

    @Override
    public void startMainShindanPlay() {
        // 0 starts right away with an empty name and 1 hands over to the base class; any other
        // stored value matches no case, so nothing starts.
        int setting = SettingActivity.getSettingOfReplaceName(this);
        switch (setting) {
            case 0: // off
                startPlayActivity2WithReplaceName("");
                break;
            case 1: // on
                super.startMainShindanPlay();
                break;
        }
    }

    private void showFortuneDialog() {
        // A new controller is built on each call with the current color. alreadyDrawn lets it
        // choose the wording, and the right button opens FortuneActivity before dismissing.
        FortuneDialogController fortuneDialogController = new FortuneDialogController(this, onSetThemeColor());
        fortuneDialogController.showFortuneDialog(new DialogShower.DoubleClickListener() {
            @Override
            public void onClickLeft(BaseDialogFragment dlog, View v) {
                dlog.dismiss();
            }

            @Override
            public void onClickRight(BaseDialogFragment dlog, View v) {
                Intent intent = new Intent(TitleActivity.this, FortuneActivity.class);
                startActivity(intent);
                dlog.dismiss();
            }
        }, alreadyDrawn);
    }
}
