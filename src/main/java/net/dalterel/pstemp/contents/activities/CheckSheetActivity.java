/*
 * Shows a check sheet for a named person and walks the user through creating one. onCreate builds
 * the dialog controller and the CheckSheetPage, then startCheckSheet decides what to show. On
 * first launch that is a sample sheet and a help dialog; for a stored sheet, that sheet with its
 * saved character positions; otherwise, a sample sheet plus the new-sheet flow. That flow runs the
 * name dialog, the own-character dialog and the target-character dialog, and ends in selectSheet
 * with the name and both character ids. Header buttons close the screen or move to
 * NameSheetActivity, and the page's notification button offers to reset the current sheet.
 */
package net.dalterel.pstemp.contents.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.lastprojects111.tsukiaerudotest.R;

import java.util.ArrayList;
import java.util.HashMap;

import net.dalterel.labeledview.LabeledTextViewButton;
import net.dalterel.pstemp.activities.base.BaseHeaderActivity;
import net.dalterel.pstemp.contents.views.CheckSheetDialogController;

import unnamed.AdUtils;
import unnamed.BaseDialogFragment;
import unnamed.CachedDialogHost;
import unnamed.CheckSheetPage;
import unnamed.CheckSheetStore;
import unnamed.DialogShower;
import unnamed.FormField;

public class CheckSheetActivity extends BaseHeaderActivity {
    private CheckSheetDialogController checkSheetDialogController;
    private CheckSheetPage checkSheet;

    private View.OnClickListener backBtnClickListener = new View.OnClickListener() {
        public void onClick(View view) {
            CheckSheetActivity.this.finish();
        }
    };
    /**
     * Opens the name list for the current sheet and finishes this screen, so it is not left on the
     * back stack.
     */
    private View.OnClickListener nameListBtnClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            Intent intent = createIntentToNameList(checkSheet.getCurrentListName());
            startActivity(intent);
            finish();
        }
    };

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_sheet);
        initializeHeader();
        // The page needs its container, accent color and notification listener before
        // startCheckSheet builds its view.
        checkSheetDialogController = new CheckSheetDialogController(this, this.onSetThemeColor());
        this.checkSheet = new CheckSheetPage(this);
        checkSheet.container = (ViewGroup) findViewById(R.id.checkSheetArea);
        checkSheet.accentColor = onSetThemeColor();
        // This field is declared further down, but field initializers run when the instance is
        // created, before onCreate, so it is not null here.
        checkSheet.notificationClickListener = notificationConfirmClickListener;
        startCheckSheet();
    }

    @Nullable
    public View onCreateHeader() {
        LabeledTextViewButton backBtn = (LabeledTextViewButton) findViewById(R.id.labeledButtonHeaderHome);
        LabeledTextViewButton nameListBtn = (LabeledTextViewButton) findViewById(R.id.labeledButtonHeaderNameSheet);
        backBtn.setOnClickListener(this.backBtnClickListener);
        nameListBtn.setOnClickListener(this.nameListBtnClickListener);
        return findViewById(R.id.llHeader);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs the progress animation only the first time focus arrives after items are loaded.
        // Setting dirty stops later focus changes from replaying it.
        if (checkSheet != null && !checkSheet.dirty && checkSheet.items != null) {
            checkSheet.animateProgress(checkSheet.countChecked());
            checkSheet.dirty = true;
        }
    }

    /**
     * Passes the list name under the name extra, the same key startCheckSheet reads from its own
     * intent.
     */
    private Intent createIntentToNameList(String listName) {
        Intent intent = new Intent(this, NameSheetActivity.class);
        intent.putExtra("name", listName);
        return intent;
    }

    /**
     * Closing the first-run help leads straight into the name dialog.
     */
    private void showFirstHelpDialog() {
        checkSheetDialogController.showFirstHelpDialog(
                new DialogShower.SingleClickListener() {
                    @Override
                    public void onClick(BaseDialogFragment dialog, View view) {
                        dialog.dismiss();
                        showNameDialog();
                    }
                });
    }

    private void showNameDialog() {
        // A new dialog host is made on every call, and the right button reads the name field back
        // from it under the same name key.
        final CachedDialogHost formDialogController = new CachedDialogHost(this, this.onSetThemeColor());
        formDialogController.showResultDialog("name", new DialogShower.DoubleClickListener() {
            public void onClickLeft(BaseDialogFragment dialog, View view) {
                // Cancel: if this screen was opened for a new sheet and the last opened sheet
                // still exists, that sheet's name list is opened. In every case this screen then
                // finishes.
                String lastLaunchedListName = checkSheet.getLastLaunchedListName();
                CheckSheetActivity activity;
                if (getIntent().getBooleanExtra("new_sheet", false) && lastLaunchedListName != null && checkSheet.sheetExists(lastLaunchedListName)) {
                    Intent intent = createIntentToNameList(lastLaunchedListName);
                    activity = CheckSheetActivity.this;
                    activity.startActivity(intent);
                }

                dialog.dismiss();
                CheckSheetActivity.this.finish();
            }

            public void onClickRight(BaseDialogFragment dialog, View view) {
                FormField nameDialog = formDialogController.getDialog("name");
                // The input is trimmed first. A name over the 12-character limit, or one already
                // used by a sheet, sets an error text and leaves the dialog open. An accepted name
                // moves on to choosing the user's own character.
                String inputName = AdUtils.trimWhitespace(nameDialog.value);
                if (AdUtils.isWithinLength(inputName, 12)) {
                    if (checkSheet.sheetExists(inputName)) {
                        nameDialog.errorLabel.setText("登録済みのお名前");
                    } else {
                        dialog.dismiss();
                        CheckSheetActivity activity = CheckSheetActivity.this;
                        activity.showSelfCharacterSelectDialog(inputName);
                    }
                } else {
                    nameDialog.errorLabel.setText("文字数超過");
                }

            }
        }, "気になる人のお名前", "気になる人のお名前をご入力ください。恥ずかしい場合は空欄でもOKです(*^^*)", new String[]{"キャンセル", "OK"}, "お名前", new int[]{0, 12});
    }

    private void startCheckSheet() {
        // Two extras are read here: new_sheet forces the new-sheet flow, and name picks a stored
        // sheet.
        Intent intent = this.getIntent();
        if (checkSheet.isFirstLaunch()) {
            showSampleAndFirstHelpDialog();
        } else {
            Context applicationContext = checkSheet.activity.getApplicationContext();
            String intentListName;
            HashMap<String, String> characterPos;
            // Stored sheets are used only when the shared preferences hold the saved checked-item
            // data and the caller did not ask for a new sheet.
            if (applicationContext.getSharedPreferences(
                    "tsukiaerudo_check_sheet", Context.MODE_PRIVATE)
                    .contains("name_and_checked_id_json") &&
                    !intent.getBooleanExtra("new_sheet", false)) {
                intentListName = intent.getStringExtra("name");
                // With no name given, the last opened sheet is used if one is recorded; otherwise
                // the last entry of the stored name list is used.
                if (intentListName == null) {
                    // This local shadows the field but refers to the same page.
                    CheckSheetPage checkSheet = this.checkSheet;
                    String listName = null;
                    applicationContext = checkSheet.activity.getApplicationContext();
                    boolean success = false;
                    // only a name taken from the saved list is skipped when missing
                    boolean hasListName = true;
                    if (applicationContext.getSharedPreferences("tsukiaerudo_check_sheet", 0).contains("last_launched_list_name")) {
                        listName = checkSheet.getLastLaunchedListName();
                    } else {
                        ArrayList nameList = CheckSheetStore.listCheckSheetNames(checkSheet.activity.getApplicationContext());
                        if (nameList.size() != 0) {
                            listName = (String) nameList.get(nameList.size() - 1);
                        }

                        if (listName == null) {
                            hasListName = false;
                        }
                    }

                    // The stored sheet is reopened only when positions are saved for it.
                    if (hasListName && checkSheet.hasPositionData(listName)) {
                        characterPos = CheckSheetStore.loadCharacterPos(checkSheet.activity.getApplicationContext(), listName);
                        if (characterPos != null) {
                            checkSheet.selectSheet(listName, (String) characterPos.get("left"), (String) characterPos.get("right"));
                        }
                        success = true;
                    }
                    // With no usable stored sheet, the screen falls back to the sample sheet and
                    // the name dialog.
                    if (!success) {
                        this.showSampleAndNewDialog();
                    }
                } else if (checkSheet.hasPositionData(intentListName)) {
                    characterPos = checkSheet.loadPositionMap(intentListName);
                    checkSheet.selectSheet(intentListName, (String) characterPos.get("left"), (String) characterPos.get("right"));
                } else {
                    // A named sheet without stored positions opens with the default pair, girl on
                    // the left and boy on the right, and an error is logged.
                    checkSheet.selectSheet(intentListName, "girl", "boy");
                    Log.e(getClass().getSimpleName(), "キャラクターの位置情報なし:デフォルト適用");
                }
            } else {
                showSampleAndNewDialog();
            }

        }
    }

    /**
     * Shows the placeholder sample sheet behind the dialog, passing null for both characters.
     */
    private void showSampleAndFirstHelpDialog() {
        checkSheet.loadSheet("◯◯");
        checkSheet.setupView(null, null);
        showFirstHelpDialog();
    }

    private void showSampleAndNewDialog() {
        checkSheet.loadSheet("◯◯");
        checkSheet.setupView(null, null);
        showNameDialog();
    }

    /**
     * The left button makes the user's own character girl and the right one boy. The choice is
     * carried to the next dialog as selfId.
     */
    private void showSelfCharacterSelectDialog(final String name) {
        checkSheetDialogController.showSelfCharacterSelectDialog(new DialogShower.DoubleClickListener() {
            @Override
            public void onClickLeft(BaseDialogFragment dialogFragment, View view) {
                dialogFragment.dismiss();
                CheckSheetActivity.this.showTargetCharacterSelectDialog(name, "girl");
            }

            @Override
            public void onClickRight(BaseDialogFragment dialogFragment, View view) {
                dialogFragment.dismiss();
                CheckSheetActivity.this.showTargetCharacterSelectDialog(name, "boy");
            }
        });
    }

    /**
     * The target choice completes the pair. selectSheet gets the user's own character as left and
     * the target as right, matching the left and right keys read back in startCheckSheet.
     */
    private void showTargetCharacterSelectDialog(final String name, final String selfId) {
        checkSheetDialogController.showTargetCharacterSelectDialog(new DialogShower.DoubleClickListener() {
            @Override
            public void onClickLeft(BaseDialogFragment dialogFragment, View view) {
                dialogFragment.dismiss();
                checkSheet.selectSheet(name, selfId, "girl");
            }

            @Override
            public void onClickRight(BaseDialogFragment dialogFragment, View view) {
                dialogFragment.dismiss();
                checkSheet.selectSheet(name, selfId, "boy");
            }
        });
    }

    private View.OnClickListener notificationConfirmClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            showUpdateCheckSheetDialog();
        }
    };

    private void showUpdateCheckSheetDialog() {
        checkSheetDialogController.showUpdateCheckSheetDialog(
                new DialogShower.DoubleClickListener() {
                    @Override
                    public void onClickLeft(BaseDialogFragment dialogFragment, View view) {
                        dialogFragment.dismiss();
                    }

                    @Override
                    public void onClickRight(BaseDialogFragment dialogFragment, View view) {
                        // The reset keeps the current characters. Positions are read first,
                        // falling back to girl and boy when either key is missing; then the stored
                        // sheet is deleted and selected again under the same name. For example, a
                        // map holding only left=boy becomes left=girl, right=boy.
                        CheckSheetPage page = checkSheet;
                        String listName = page.getCurrentListName();
                        HashMap<String, String> characterPos = page.loadPositionMap(listName);
                        if (characterPos == null) {
                            characterPos = new HashMap<>();
                        }
                        if (!(characterPos.containsKey("left") && characterPos.containsKey(
                                "right"))) {
                            characterPos.put("left", "girl");
                            characterPos.put("right", "boy");
                        }
                        CheckSheetStore.deleteCheckSheet(page.activity.getApplicationContext(),
                                listName);
                        page.selectSheet(listName, characterPos.get("left"),
                                characterPos.get("right"));
                        dialogFragment.dismiss();
                    }
                });
    }
}
