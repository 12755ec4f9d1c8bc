/*
 * Gathers ad query signals for lists of interstitial and rewarded ad unit ids and hands them to a
 * SignalsHandler as one JSON string. collectSignals counts each id on a TaskCounter and registers
 * an AdQueryHolder per id in the static registry. It starts QueryInfo.generate with a
 * QueryInfoCallback3 tied to that holder and counter. When the counter's onZero task runs, it
 * reads every registered holder. Each constructor replaces the static registry, so all instances
 * share the last one passed in.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.services.ads.gmascar.handlers.SignalsHandler;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class SignalCollector implements SignalsCollector {
	/**
	 * Shared by every instance and by SignalsCollectionTask; it is reassigned whenever a
	 * SignalCollector is built.
	 */
	public static ProviderRegistry cache;

	public class SignalsCollectionTask implements Runnable {
		public SignalsHandler handler;

		public SignalsCollectionTask(SignalsHandler handler) {
			this.handler = handler;
		}

		@Override
		public void run() {
			HashMap<String, String> dict = new HashMap<String, String>();
			String label = null;

			// Walks every holder in the registry's entries, keyed by ad unit id. A holder without
			// queryInfo maps to a null query, and the last non-null label seen is kept.
			for (Map.Entry<String, AdQueryHolder> pair : SignalCollector.cache.entries.entrySet()) {
				AdQueryHolder holder = pair.getValue();
				dict.put(holder.adUnitId, holder.queryInfo != null ? holder.queryInfo.getQuery() : null);
				String error = holder.label;
				if (error != null) {
					label = error;
				}
			}

			// Any holder produces a JSON object mapping each id to its query; with no holders and
			// no label the handler gets an empty string.
			if (dict.size() > 0) {
				JSONObject jsonObject = new JSONObject(dict);
				this.handler.onSignalsCollected(jsonObject.toString());
			} else if (label == null) {
				this.handler.onSignalsCollected("");
			} else {
				this.handler.onSignalsCollectionFailed(label);
			}

		}
	}

	public SignalCollector(ProviderRegistry registry) {
		cache = registry;
	}

	@Override
	public void collectSignals(Context context, String[] interstitialIds, String[] rewardedIds, SignalsHandler handler) {
		TaskCounter counter = new TaskCounter();

		// One increment per id before its request starts. Duplicate ids count twice, but the
		// registry keeps only the later holder.
		for (String adUnitId : interstitialIds) {
			counter.increment();
			this.requestSignal(context, adUnitId, AdFormat.INTERSTITIAL, counter);
		}

		for (String adUnitId : rewardedIds) {
			counter.increment();
			this.requestSignal(context, adUnitId, AdFormat.REWARDED, counter);
		}

		SignalsCollectionTask task = new SignalsCollectionTask(handler);
		// onZero is attached after all requests have started. With both arrays empty the count
		// stays 0 and the task runs at once on the calling thread.
		counter.onZero = task;
		if (counter.count <= 0) {
			task.run();
		}

	}

	public final void requestSignal(Context context, final String adUnitId, AdFormat adFormat, TaskCounter taskCounter) {
		AdRequest request = new AdRequest.Builder().build();
		AdQueryHolder holder = new AdQueryHolder(adUnitId);
		QueryInfoCallback3 queryInfoCallback3 = new QueryInfoCallback3(holder, taskCounter);
		// The holder is registered before generate runs, so the collection task sees it even if
		// queryInfo has not been filled in yet.
		cache.entries.put(adUnitId, holder);
		QueryInfo.generate(context, adFormat, request, queryInfoCallback3);
	}
}
