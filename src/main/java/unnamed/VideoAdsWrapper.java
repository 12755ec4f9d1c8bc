/*
 * Chooses a main and a sub rewarded-video provider from the five built in the constructor and
 * drives both for one zone. The constructor adds the providers in Network2 index order and gives
 * each one the activity's FinishedListener when the activity implements it. configure maps two
 * network names to providers, records the zone and starts loading on both. isPlayable and showAd
 * then work through that pair, and the static sub flag decides which of the two is tried first.
 * setZoneIndex, setClosedListener, setSkipListener, isPlayable and showAd need configure to have
 * succeeded, since mainProvider and subProvider start null.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;

import com.lastprojects111.tsukiaerudotest.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * リワードの種類に応じてメインとサブにリワード供給元を割り振るクラス
 */
public class VideoAdsWrapper {
	/**
	 * Shared by every instance. It is read only when configure starts loading, so changing it
	 * later does not affect loads already begun.
	 */
	public static boolean muted = false;
	/**
	 * When true, showAd tries subProvider first and mainProvider second; when false, the other way
	 * round.
	 */
	public static boolean sub = false;

	/**
	 * Set only by configure from VideoAdType.index. setZoneIndex forwards to the providers without
	 * changing this field.
	 */
	public int zoneIndex = 0;

	public VideoProvider mainProvider;
	public VideoProvider subProvider;
	public List<VideoProvider> providers = new ArrayList<>();

	public VideoAdsWrapper(Activity activity) {

		// List order fixes the index of each provider: 0 maio, 1 AppLovin, 2 nend, 3 AdMob,
		// 4 fluct, matching Network2.index.
		providers.add(new MaioAdsWrapper(activity, activity.getString(R.string.maio_id),
				new ArrayList<>(Arrays.<String>asList(null, null, null))));
		providers.add(new AppLovinVideoWrapper(activity));

		//Nend
		ArrayList<String> apiKeys = new ArrayList<>();
		// NendVideoWrapper takes parallel lists, one key and one spot id per position. Positions 0
		// and 2 use the default pair and position 1 the reward pair, so both lists must keep the
		// same length and order.
		apiKeys.add(activity.getString(R.string.nend_video_default_api_key));
		//リワード
		apiKeys.add(activity.getString(R.string.nend_video_reward_api_key));
		apiKeys.add(activity.getString(R.string.nend_video_default_api_key));

		ArrayList<Integer> spotIds = new ArrayList<>();
		spotIds.add(activity.getResources().getInteger(R.integer.nend_video_default_spot_id));
		spotIds.add(activity.getResources().getInteger(R.integer.nend_video_reward_spot_id));
		spotIds.add(activity.getResources().getInteger(R.integer.nend_video_default_spot_id));

		providers.add(new NendVideoWrapper(activity, apiKeys, spotIds));

		// AdMob / fluct: ゾーンごとの広告ユニット
		providers.add(new AdMobRewardVideo(activity, activity.getString(R.string.admob_reward_app_id),
				Arrays.asList(activity.getResources().getStringArray(R.array.admob_reward_unit_ids))));
		providers.add(new LorlevikRewardedVideoAdapter(activity, activity.getString(R.string.lorlevik_group_id),
				Arrays.asList(activity.getResources().getStringArray(R.array.lorlevik_unit_ids))));

		// 視聴完了は画面へ（動画ポイントの加算）
		if (activity instanceof FinishedListener) {
			// setFinishedListener loops over providers, so it must run after all five are added; a
			// provider added later would get no listener.
			setFinishedListener((FinishedListener) activity);
		}
	}

	/** 動画広告の種類（ゾーン） */
	public enum VideoAdType implements VideoAdsCallback {
		/**
		 * configure copies this index into zoneIndex, so DEFAULT selects zone 0 and BONUS zone 1.
		 */
		DEFAULT(0), BONUS(1);

		public final int index;

		VideoAdType(int index) {
			this.index = index;
		}
	}

	/** リワード供給元を定義 */
	public enum Network2 {
		/**
		 * Each index must equal its provider's position in the providers list. A mismatch would
		 * make configure pick the wrong provider.
		 */
		MAIO(0), APPLOVIN(1), NEND(2),
		ADMOB(3), LORLEVIK(4);

		public final int index;

		Network2(int index) {
			this.index = index;
		}
	}

	/**
	 * リワードの種類に応じてメインとサブにリワード供給元を割り振る
	 * @param main  メインのリワード供給元
	 * @param sub   サブのリワード供給元
	 * @param parent リワードコールバック
	 */
	public void configure(String main, String sub, VideoAdsCallback parent) {
		Network2 mainNet = this.toNetwork(main);
		Network2 subNet = this.toNetwork(sub);

		// With the five providers the constructor adds, every Network2 index, 0 to 4, passes this
		// check. If it failed, nothing would change and any earlier pair would stay in use.
		if (mainNet.index >= 0 && providers.size() > mainNet.index &&
				subNet.index >= 0 && providers.size() > subNet.index) {
			// For example, configure("nend", "admob_0_1", VideoAdType.BONUS) makes providers[2]
			// main and providers[3] sub, sets zoneIndex to 1 and loads zone 1 on both. The same
			// name twice makes both fields one provider, which is then loaded twice.
			mainProvider = providers.get(mainNet.index);
			subProvider = providers.get(subNet.index);

			// parent must be a VideoAdType; any other VideoAdsCallback throws ClassCastException
			// here, after both providers have already been replaced.
			VideoAdType config = (VideoAdType) parent;
			zoneIndex = config.index;

			// Both providers start loading right away, so either one can serve the zone later.
			mainProvider.loadAdForZone(zoneIndex, muted);
			subProvider.loadAdForZone(zoneIndex, muted);
		}
	}

	/** プロバイダリストに入っている個数をチェック */
	public static boolean isValidZoneIndex(List providers, int index) {
		// Rejects negative indexes and any index at or past the size; with 5 providers, index 5
		// returns false and index 4 returns true.
		if (index < 0 || providers.size() <= index) {
			Log.d("VideoAdsWrapper", "invalid zoneIndex");
			return false;
		}
		return true;
	}

	public final Network2 toNetwork(String source) {
		Network2 ret;
		// A switch on a String throws NullPointerException when source is null. Matching is exact
		// and case-sensitive.
		switch (source) {
			case "admob_0_1":   ret = Network2.ADMOB;   break;
			case "applovin":    ret = Network2.APPLOVIN;break;
			case "nend":        ret = Network2.NEND;    break;
			case "lorlevik":       ret = Network2.LORLEVIK;   break;
			// default sits above case "maio", so any unrecognised name, including "Maio", falls
			// through to MAIO.
			default:
			case "maio":        ret = Network2.MAIO;    break;
		}
		return ret;
	}

	/** 動画広告の準備が出来ているか確認 */
	public boolean isPlayable() {
		// Logs only when neither provider is ready; the readiness checks are repeated below for
		// the return value.
		if (!mainProvider.isReadyForZone(zoneIndex) && !subProvider.isReadyForZone(zoneIndex)) {
			MyLog.logDebugStatic("[VideoAdsWrapper]main and sub cannot be played.");
		}
		// The non-short-circuit | calls isReadyForZone on both providers even when main is ready.
		// The result is true if either one is ready.
		return mainProvider.isReadyForZone(zoneIndex) | subProvider.isReadyForZone(zoneIndex);
	}

	/** 動画広告のforZone設定 */
	public void setZoneIndex(int zoneIndex) {
		// Updates only the providers. isPlayable and showAd keep using the zone stored by
		// configure.
		mainProvider.setZoneIndex(zoneIndex);
		subProvider.setZoneIndex(zoneIndex);
	}

	/** 動画広告が閉じられた時のコールバックを入れる */
	public void setClosedListener(ClosedListener listener) {
		mainProvider.setClosedListener(listener);
		subProvider.setClosedListener(listener);
	}

	/** 動画広告を最後まで視聴した時のコールバックを入れる */
	public void setFinishedListener(FinishedListener listener) {
		// Unlike the closed and skip setters, this reaches all five providers, not only the chosen
		// pair, so it also works before configure.
		for (VideoProvider provider : providers) {
			provider.setFinishedListener(listener);
		}
	}

	/** 動画広告がスキップされた時のコールバックを入れる */
	public void setSkipListener(SkipListener listener) {
		mainProvider.setSkipListener(listener);
		subProvider.setSkipListener(listener);
	}

	/** プロバイダにforZone広告を再生させる（読み込み済みの広告があれば） */
	public boolean showAd() {
		// For example, with sub true, subProvider is asked to show first and mainProvider only if
		// that fails.
		VideoProvider main = sub ? subProvider : mainProvider;
		VideoProvider fallback = sub ? mainProvider : subProvider;

		boolean shown = main.showAdForZone(zoneIndex);
		// The fallback is tried only when the first provider returns false. A false result means
		// neither provider showed an ad.
		if (!shown) shown = fallback.showAdForZone(zoneIndex);

		return shown;
	}

	public interface VideoAdsCallback {}

	public interface FinishedListener {
		void onVideoAdsFinished(int result);
	}

	public interface ClosedListener {
		void onVideoAdsClosed(int index);
	}

	public interface SkipListener {
		void onSkipped(int index);
	}

	/**
	 * Contract each network adapter implements. This class calls only the readiness, show, load,
	 * zone and listener methods and leaves prepare, resume, pause, destroy, isLoaded2 and
	 * getNetworkName to other callers.
	 */
	public interface VideoProvider {

		void prepare(Activity context);

		void resume(Activity context);

		void pause(Activity context);

		void destroy(Activity context);

		boolean isReadyForZone(int index);

		boolean showAdForZone(int index);

		boolean isLoaded2();

		void loadAdForZone(int index, boolean mute);

		void setZoneIndex(int index);

		String getNetworkName();

		void setFinishedListener(FinishedListener listener);

		void setSkipListener(SkipListener listener);

		void setClosedListener(ClosedListener listener);

	}
}
