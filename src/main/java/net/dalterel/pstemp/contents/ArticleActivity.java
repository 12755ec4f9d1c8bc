/*
 * Displays one article's title and body, taken from the launching intent under AdviceActivity's
 * INTENT_STRING_KEY_TITLE and INTENT_STRING_KEY_ARTICLE keys. It also fills a banner area and
 * wires a header button that finishes the activity and returns to the list.
 */
package net.dalterel.pstemp.contents;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lastprojects111.tsukiaerudotest.R;

import net.dalterel.labeledview.LabeledTextViewButton;
import net.dalterel.pstemp.activities.base.BaseHeaderActivity;

import unnamed.ImageBannerView;

/**
 * 記事表示画面のActivity
 * 恋愛アドバイスタブからのみ呼び出し
 */
public class ArticleActivity extends BaseHeaderActivity {

    private ImageBannerView ownAdsManager;

    private View.OnClickListener backHomeBtnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
        }
    };

    public ArticleActivity(){
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article);
        // 広告画像セット用コントローラー
        ownAdsManager = new ImageBannerView( this, (ViewGroup) findViewById(R.id.scrollAdArea) );
        // The banner is set up before the header and text, using the scrollAdArea container from
        // this layout.
        ownAdsManager.fetchIds();

        initializeHeader();
        Intent intent = getIntent();
        // UI設定（タイトル＆本文）
        TextView tvTitle = (TextView)findViewById(R.id.tvTitle);
        TextView tvArticle = (TextView)findViewById(R.id.tvArticle);
        // If an extra is missing, getStringExtra returns null and the text view shows nothing.
        tvTitle.setText(intent.getStringExtra(AdviceActivity.INTENT_STRING_KEY_TITLE));

        tvArticle.setText(intent.getStringExtra(AdviceActivity.INTENT_STRING_KEY_ARTICLE));
    }
    @Nullable
    @Override
    public View onCreateHeader(){
        // Finishing this activity returns to the article list that started it.
        LabeledTextViewButton backBtn = (LabeledTextViewButton)findViewById(R.id.labeledButtonHeaderArticleList);
        backBtn.setOnClickListener(backHomeBtnClickListener);
        return findViewById(R.id.llHeader);
    }
}
