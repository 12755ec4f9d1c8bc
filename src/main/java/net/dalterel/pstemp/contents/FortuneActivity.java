/*
 * Shows one fortune per day: an image chosen from four drawables and a tip chosen from a string
 * array. On the first opening of a day, both indexes are drawn at random and stored with today's
 * date in the Fortune preferences. Later openings the same day read the stored indexes back, so
 * the same result reappears. A static check lets other screens ask whether today's fortune was
 * already drawn without opening this one. The screen also loads an image banner area and a header
 * whose home button closes it.
 */
package net.dalterel.pstemp.contents;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lastprojects111.tsukiaerudotest.R;

import net.dalterel.labeledview.LabeledTextViewButton;
import net.dalterel.pstemp.activities.base.BaseActivity;
import net.dalterel.pstemp.activities.base.BaseHeaderActivity;

import unnamed.ImageBannerView;
import unnamed.PrefsStore;

public class FortuneActivity extends BaseHeaderActivity {
	//SharedPreferences name and keys
	public static final String PREF_NAME = "Fortune";
	/**
	 * Holds the date string of the last draw, compared with getSimpleDateStr to tell whether the
	 * stored indexes belong to today.
	 */
	public static final String PREF_KEY_DATE ="Date";
	public static final String PREF_KEY_FORTUNE_INDEX = "FortuneIndex";
	public static final String PREF_KEY_TIPS_INDEX = "TipsIndex";

	private TextView tvFortune;
	private ImageView ivFortune;
	private PrefsStore pref;

	private ImageBannerView ownAdsManager;

	/**
	 * The saved fortune index selects from this array, so reordering it changes what an
	 * already-saved fortune displays.
	 */
	private int[] fortuneImageIds = {
			R.drawable.motif_fortune0,
			R.drawable.motif_fortune1,
			R.drawable.motif_fortune2,
			R.drawable.motif_fortune3
	};

	private String[] fortuneTextArr;

	/**
	 * Draws an image index via getRandomInt with bounds 0 and length-1, which here are 0 and 3.
	 */
	private int getFortuneIndex(){
		return getRandomInt(0,fortuneImageIds.length-1);
	}private int getTipsIndex(){
		// Needs fortuneTextArr loaded first, which onCreate does before this is called.
		return getRandomInt(0,fortuneTextArr.length-1);
	}private boolean isAlreadyCast(){
		String date = pref.prefs.getString(PREF_KEY_DATE,"");
		return getSimpleDateStr().equals(date);
	}

	/**
	 * Opens the preference file by name directly, so any BaseActivity can ask without a
	 * PrefsStore; returns true when the stored date equals the caller's date string for today.
	 */
	public static boolean isAlreadyDrawn(BaseActivity baseActivity) {
		SharedPreferences pref = baseActivity.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
		String date = pref.getString(PREF_KEY_DATE, "");
		return baseActivity.getSimpleDateStr().equals(date);
	}

	private void saveFortune(final int fortuneIndex, final int tipsIndex){
		// The date is saved alongside the indexes, so a later launch on the same day restores them
		// instead of drawing again.
		pref.prefs.edit().putString(PREF_KEY_DATE, getSimpleDateStr()).apply();
		pref.prefs.edit().putInt(PREF_KEY_FORTUNE_INDEX, fortuneIndex).apply();
		pref.prefs.edit().putInt(PREF_KEY_TIPS_INDEX, tipsIndex).apply();
	}

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fortune);
		//create ownAdsManager
		ownAdsManager = new ImageBannerView(this,(ViewGroup) findViewById(R.id.scrollAdArea));
		ownAdsManager.fetchIds();

		initializeHeader();
		tvFortune = (TextView) findViewById(R.id.tvFortune);
		fortuneTextArr = getResources().getStringArray(R.array.fortune_text);
		ivFortune = (ImageView) findViewById(R.id.ivFortune);
		// Must exist before isAlreadyCast runs, since that method reads pref.
		pref = new PrefsStore(this,PREF_NAME);
		if (isAlreadyCast()){
			// Defaults of 0 fall back to the first image and first tip if an index is absent.
			int fortuneIndex = pref.prefs.getInt(PREF_KEY_FORTUNE_INDEX,0);
			ivFortune.setImageResource(fortuneImageIds[fortuneIndex]);
			int tipsIndex = pref.prefs.getInt(PREF_KEY_TIPS_INDEX,0);
			tvFortune.setText(fortuneTextArr[tipsIndex]);
		}else{
			int fortuneIndex = getFortuneIndex();
			ivFortune.setImageResource(fortuneImageIds[fortuneIndex]);
			int tipsIndex = getTipsIndex();
			tvFortune.setText(fortuneTextArr[tipsIndex]);
			// Persisting here makes the draw stick for the rest of the day.
			saveFortune(fortuneIndex,tipsIndex);
		}

	}

	@Override @Nullable public View onCreateHeader() {
		LabeledTextViewButton labeledButtonHeaderHome = (LabeledTextViewButton) findViewById(R.id.labeledButtonHeaderHome);
		labeledButtonHeaderHome.setOnClickListener(backHomeBtnClickListener);
		return findViewById(R.id.llHeader);
	}
	/**
	 * closes this screen to go back home
	 * */
	private View.OnClickListener backHomeBtnClickListener = new View.OnClickListener() {
		@Override public void onClick(View v) {
			finish();
		}
	};

}
