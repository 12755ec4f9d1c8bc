/*
 * Shows a test result as a colored card, with a downloaded background and character image, inside
 * the inherited result screen. setupMtViews inflates the card, adds it to patternContainer and
 * colors the tabs and buttons from config.getChoice(0). setupMtLayout relies on the views,
 * imgDataUrl and fileName set there, so it has to run afterwards. Online it starts two downloads
 * whose callbacks fill the images, falling back to a plain background color or a shorter character
 * area when no bitmap comes back; offline the same fallbacks are applied at once, and onDestroy
 * cancels whichever downloads were created.
 */
package net.dalterel.pstemp.activities.main;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.StateListDrawable;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lastprojects111.tsukiaerudotest.R;

import net.dalterel.pstemp.contents.ConstChild;

import unnamed.AdUtils;
import unnamed.ImageDownloadTask2;
import unnamed.Util;

public class MiniDalterelResultActivity extends ResultActivity {

	/**
	 * 診断結果にデフォルトで選択される要素のインデックス
	 */
    public static final int DEFAULT_INDEX = 0;

    // mt_result_pattern layout view
    public FrameLayout resultLayout;
    public TextView valueText2;
    public TextView unitText;
    public TextView headText;
    public TextView footText;
    public ImageView bgImage;
    public ImageView charaImage;

	/**
	 * mt_resultのカラーレイアウト配列
	 */
    public int[] tabColoredIds = {
    		R.id.tab_colored_lay1,
    		R.id.tab_colored_lay2,
    		R.id.tab_colored_lay3,
    		R.id.tab_colored_lay4,
            R.id.port_3_sns_colord_lay
    };

	/**
	 * mt_resultのボタン配列
	 */
    public int[] buttonIds = {
    		R.id.share_tab,
    		R.id.review_tab,
    		R.id.recom_tab,
    		R.id.others_tab,
    		R.id.result_sns_btn,
    		R.id.dalterel_intro_btn,
            R.id.chatii_intro_btn,
    		R.id.result_back_btn
    };

    /**
     * 診断結果の画像のファイル名
     */
    public String fileName;

    public String backButtonText;

    public ImageDownloadTask2 backgroundTask;
    public ImageDownloadTask2 charaTask;
    public ImageDownloadTask2.ImageLoadListener bgCallback;
    public ImageDownloadTask2.ImageLoadListener charaCallback;

	/**
	 * 診断結果の画像を取得するURL
	 */
    public String imgDataUrl;

    @Override
    public void setupMtLayout() {
    	// 背景画像取得時のコールバック
        bgCallback = new ImageDownloadTask2.ImageLoadListener() {
            @Override
            public void onStart() {

            }

			/**
			 * 背景画像が取得できなかった場合、診断データ参照用のconfigに登録されているパターン情報から
			 * 色を取得し、画面の背景色を設定する。
			 */
            @Override
            public void onResult(Bitmap result, int id) {

            	// テスト結果の文字情報を表示する
            	bindResultText();

            	// The fallback color is choice 0, the same as the tabs; Color.parseColor throws
            	// IllegalArgumentException if that string is not a valid color.
            	if(result == null) {// 画像が取得できなかった場合 色を変更
            		String pat = config.getChoice(DEFAULT_INDEX);
        			resultLayout.setBackgroundColor(Color.parseColor(pat));
                } else {

                	try{
						// 正常にBitmapを持ってこれた場合
                		bgImage.setImageBitmap(result);
                	} catch (Exception ex) {
                		AdUtils.showToast(MiniDalterelResultActivity.this, "画像データを取得できませんでした。");
                		}
                }
             }
            @Override
            public void cancel() {

            }

            @Override
            public void onProgress(int current) {

            }
        };

        // キャラ画像取得時のコールバック
        charaCallback = new ImageDownloadTask2.ImageLoadListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onResult(Bitmap result, int id) {

            	// A missing character image shrinks the image area instead, and adjustCharaHeight
            	// also shows the failure toast, so none is needed here.
            	if(result == null) {// 画像が取得できなかった場合
            		adjustCharaHeight();
                } else {

                	try{
						// 正常にBitmapを持ってこれた場合
                		charaImage.setImageBitmap(result);
                	} catch (Exception ex) {
                		AdUtils.showToast(MiniDalterelResultActivity.this, "画像データを取得できませんでした。");
                		}
                }
             }
            @Override
            public void cancel() {

            }

            @Override
            public void onProgress(int current) {

            }
        };

        // allow actions only when network is available
        if(AdUtils.isNetworkConnected(this)){

            // Both tasks are created without an id, which the callbacks never read; the URLs are
            // built from imgDataUrl, fileName and the suffix "_bg" or "_chara2".
            backgroundTask = new ImageDownloadTask2(bgCallback);
            charaTask = new ImageDownloadTask2(charaCallback);

            backgroundTask.execute(Util.appendTwoStr(new StringBuilder().append(imgDataUrl), fileName, "_bg"));
            charaTask.execute(Util.appendTwoStr(new StringBuilder().append(imgDataUrl), fileName, "_chara2"));

        } else {
        	// 通信できない場合 既定の表示にする
        	bindResultText();
        	// Applies the same fallbacks both callbacks would use when their downloads fail: text,
        	// background color, then the shorter character area.
        	String pat = config.getChoice(DEFAULT_INDEX);
        	resultLayout.setBackgroundColor(Color.parseColor(pat));

        	adjustCharaHeight();

            AdUtils.showToast(this, "インターネット接続がありません。");
        }
    }

    @Override
    public void setupMtViews() {

    	imgDataUrl = getString(R.string.mt_img_data_url);
        backButtonText = getString(R.string.mt_back_btn_txt);

    	// 診断結果画面の画像エリアをパターンに加える
        resultLayout = (FrameLayout)getLayoutInflater().inflate(R.layout.mt_result_pattern, null);
        patternView	= resultLayout;

        // Card views are looked up inside resultLayout, because it is not attached to the activity
        // until patternContainer.addView below.
        valueText2 = (TextView)resultLayout.findViewById(R.id.mt_result_value_text);
        unitText = (TextView)resultLayout.findViewById(R.id.mt_result_value_unit_text);
        headText = (TextView)resultLayout.findViewById(R.id.mt_result_head);
        footText = (TextView)resultLayout.findViewById(R.id.mt_result_foot);

        bgImage = (ImageView)resultLayout.findViewById(R.id.mt_result_bg_img);
        charaImage = (ImageView)resultLayout.findViewById(R.id.mt_result_chara_img);


    	// Compares class identity, so any result class other than exactly ResultActivity, a
    	// subclass included, removes the message area from the scroll area.
    	if(ConstChild.RESULT_CLASS != ResultActivity.class) {
			// ResultActivity以外の場合
    		// メッセージ欄を表示しない
        	LinearLayout messageArea = (LinearLayout)findViewById(R.id.result_match_area);
            LinearLayout scrollArea = (LinearLayout)findViewById(R.id.scroll_area);
            scrollArea.removeView(messageArea);
        }

        patternContainer.addView(resultLayout);

        // テスト結果の画像ファイル名を取得する
        fileName = config.typeKey;

        // The same choice string feeds the tab backgrounds, the pressed-state color and the
        // back-button text color, so all three change together.
        String choice = config.getChoice(DEFAULT_INDEX);

        // アルファチャンネル付き16進数を作成
        String clickedColor = AdUtils.prependHash(choice
        		, getString(R.string.mt_clicked_alpha));

        // 一括で色を設定する
        for(int i = 0; i < tabColoredIds.length; i++)
        	findViewById(tabColoredIds[i]).setBackgroundColor(Color.parseColor(choice));

        // ステートドローアブル作成
        for(int i = 0; i < buttonIds.length; i++){
	        // A new drawable is built for each button because a StateListDrawable tracks its
	        // current state, and one instance shared across views would show one button's pressed
	        // state on the others.
	        StateListDrawable listDraw = AdUtils.createColorStateDrawable(Color.TRANSPARENT, Color.parseColor(clickedColor));
	        findViewById(buttonIds[i]).setBackground(listDraw);
        }

        // result_back_btn is also in buttonIds, so it gets the pressed-state background above as
        // well as this text and color.
        Button backBtn = (Button)findViewById(R.id.result_back_btn);
        backBtn.setText(backButtonText);
      	backBtn.setTextColor(Color.parseColor(choice));
    }

    @Override
    public void saveResult(){

    	super.saveResult();
    }

	/**
	 * テスト結果の文字情報を表示する。
	 */
    public final void bindResultText(){

		//テキストの色を設定
    	String textColor = config.getChoice(3);
		// Text color is choice 3, so config has to hold at least four choices; labels 0 and 1 give
		// the head and foot texts.
		headText.setTextColor(Color.parseColor(textColor));
		footText.setTextColor(Color.parseColor(textColor));

		// 診断結果のヘッダを設定 header title and footer title
		headText.setText(config.labels.get(0));
		footText.setText(config.labels.get(1));

		// パーセント
		valueText2.setTextColor(Color.parseColor(textColor));
		// percent is inherited; appending it to an empty builder turns it into text, so 75 shows
		// as "75" beside the "%" unit.
		valueText2.setText(Util.newBuilder("").append(percent).toString());

		// パーセント単位
		unitText.setTextColor(Color.parseColor(textColor));
		unitText.setText("%");
    }

	/**
	 * キャラクター画像の高さをconfigの幅の3分の1にし、画像が取得できなかったことを通知する。
	 */
    public final void adjustCharaHeight(){

        ViewGroup.LayoutParams imageParams = charaImage.getLayoutParams();

		// Integer division truncates: a config width of 1000 gives a height of 333.
		imageParams.height = config.width / 3;

		charaImage.setLayoutParams(imageParams);
		AdUtils.showToast(this, "画像データを取得できませんでした。");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 通信できない場合はタスクが作られていない
        if (backgroundTask != null) {
            backgroundTask.cancel(true);
        }
        if (charaTask != null) {
            charaTask.cancel(true);
        }
    }

}
