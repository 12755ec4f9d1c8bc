package net.dalterel.pstemp.contents.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.lastprojects111.tsukiaerudotest.R;

import net.dalterel.labeledview.LabeledTextViewButton;
import net.dalterel.pstemp.activities.base.BaseHeaderActivity;
import net.dalterel.pstemp.contents.views.CheckSheetDialogController;

import unnamed.BaseDialogFragment;
import unnamed.CheckSheetItem;
import unnamed.CheckSheetListView;
import unnamed.CheckSheetStore;
import unnamed.DialogShower;
import unnamed.ProgressAdapter;

/**
 * お名前一覧: 保存された進捗シートを一覧表示する。
 * タップでそのシートを開き、長押しで削除、右上のボタンで新規作成する。
 */
public class NameSheetActivity extends BaseHeaderActivity {
    private CheckSheetDialogController checkSheetDialogController;
    private CheckSheetListView nameList;

    private View.OnClickListener backBtnClickListener = new View.OnClickListener() {
        public void onClick(View view) {
            finish();
        }
    };
    /**
     * Opens a blank sheet. This list finishes itself, so it is no longer on the back stack when
     * the sheet opens.
     */
    private View.OnClickListener newSheetBtnClickListener = new View.OnClickListener() {
        public void onClick(View view) {
            Intent intent = new Intent(NameSheetActivity.this, CheckSheetActivity.class);
            // Only the new_sheet flag is passed, with no name, unlike a tap on a listed sheet.
            intent.putExtra("new_sheet", true);
            startActivity(intent);
            finish();
        }
    };

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_name_sheet);
        initializeHeader();
        // The dialogs and the list both take the theme colour, so dialog buttons match the list's
        // accent.
        checkSheetDialogController = new CheckSheetDialogController(this, onSetThemeColor());
        nameList = new CheckSheetListView(this);
        nameList.container = (ViewGroup) findViewById(R.id.nameSheetArea);
        nameList.accentColor = onSetThemeColor();
        nameList.clickListener = new CheckSheetListView.ClickListener() {
            @Override
            public void onClick(ProgressAdapter.ItemViewHolder holder) {
                Intent intent = new Intent(NameSheetActivity.this, CheckSheetActivity.class);
                // A saved sheet is opened by its name, and the same name is passed to
                // deleteCheckSheet, so the name identifies the sheet.
                intent.putExtra("name", holder.item.name);
                startActivity(intent);
                finish();
            }
        };
        nameList.longClickListener = new CheckSheetListView.LongClickListener() {
            @Override
            public void onLongClick(CheckSheetItem item) {
                showDeleteDialog(item.name);
            }
        };
        nameList.setupView();
    }

    @Nullable
    public View onCreateHeader() {
        LabeledTextViewButton backBtn = (LabeledTextViewButton) findViewById(R.id.labeledButtonHeaderHome);
        LabeledTextViewButton newSheetBtn = (LabeledTextViewButton) findViewById(R.id.labeledButtonHeaderNewSheet);
        backBtn.setOnClickListener(backBtnClickListener);
        newSheetBtn.setOnClickListener(newSheetBtnClickListener);
        return findViewById(R.id.llHeader);
    }

    /**
     * The left button only closes the dialog. The right one deletes the sheet from storage, then
     * rebuilds and redraws the list.
     */
    private void showDeleteDialog(final String name) {
        checkSheetDialogController.showDeleteCheckSheetDialog(new DialogShower.DoubleClickListener() {
            @Override
            public void onClickLeft(BaseDialogFragment dialogFragment, View view) {
                dialogFragment.dismiss();
            }

            @Override
            public void onClickRight(BaseDialogFragment dialogFragment, View view) {
                dialogFragment.dismiss();
                CheckSheetStore.deleteCheckSheet(getApplicationContext(), name);
                // buildItems runs after deleteCheckSheet, so the rebuilt items no longer hold the
                // deleted name.
                nameList.items = nameList.buildItems();
                nameList.setupView();
            }
        }, name);
    }
}
