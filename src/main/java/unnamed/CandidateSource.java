/*
 * Builds the candidate list for one placement: one CacheStatusChecker per campaign, each carrying
 * the campaign, a cap count, an eligibility flag, the head cache file and the other resource
 * files. Every campaign yields an entry, including ineligible ones, which carry a false flag so
 * the caller can still see them.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Candidate construction strategy. */
public interface CandidateSource {

    /** Default candidate construction logic.
     * Builds one [CacheStatusChecker] entry per campaign for a placement.
     * */
    class DefaultCandidateSource implements CandidateSource {
        public final @NonNull List<MovieAdResponse> campaigns;
        public @NonNull Map<AdUnitInfo, Long> lastShown;
        /**
         * Cap lists per placement id, matched against each campaign's frameSetting; null means no
         * caps anywhere.
         */
        public @Nullable Map<String, List<IndexedItem>> caps;
        public final @NonNull LocalCacheFileManager resolver;
        /**
         * Must be a CampaignValidator at run time, because buildCandidates casts it.
         */
        public @NonNull AdRequestParams validator;

        public DefaultCandidateSource(@NonNull List<MovieAdResponse> campaigns,
                               @NonNull Map<AdUnitInfo, Long> lastShown,
                               @Nullable Map<String, List<IndexedItem>> caps,
                               @NonNull LocalCacheFileManager resolver,
                               @NonNull AdRequestParams validator) {
            this.campaigns = campaigns;
            this.lastShown = lastShown;
            this.caps = caps;
            this.resolver = resolver;
            this.validator = validator;
        }

        @NonNull
        public List<CacheStatusChecker> buildCandidates(@NonNull AdRequest2 placement, long now) {
            ArrayList<CacheStatusChecker> out = new ArrayList<>();

            for (MovieAdResponse campaign : campaigns) {
                Long lastShown = this.lastShown.get(campaign.frameSetting);
                if (lastShown != null) {
                    lastShown.longValue();
                }
                String placementId = placement.placement;
                AdUnitInfo offset = campaign.frameSetting;
                // With no cap list for the placement the count is 1. With a list it is 0 unless an
                // item equals the campaign's frameSetting, in which case that item's index is
                // used.
                int count = 1;
                if (caps != null && caps.get(placementId) != null) {
                    List<IndexedItem> items = caps.get(placementId);
                    count = 0;
                    for (IndexedItem item : items) {
                        if (item.item.equals(offset)) {
                            count = item.index;
                            break;
                        }
                    }
                }

                CampaignValidator checker = (CampaignValidator) validator;
                boolean condition = checker.matchesWindow(campaign, now);
                // For full-cache movie campaigns in their window, eligibility also needs the head
                // file fully downloaded, checked through the validator's own file manager.
                if (condition && campaign.adType == ContentType2.MOVIE && campaign.playerType == CachePlayerType.FULL_CACHE_PLAYER) {
                    boolean loadingDone = checker.fileManager.getOrCreateFile(campaign.skipSetting).isLoadingDone();
                    condition = loadingDone;
                }
                if (condition) {
                    // The placement and size check runs only when the earlier checks passed.
                    condition = checker.isConditionMet(campaign, placement.placement, placement.adSize);
                }

                // The head file is keyed by skipSetting. The loop below adds every other resource,
                // compared by reference, so the head is not listed twice.
                FileSink head = resolver.getOrCreateFile(campaign.skipSetting);
                ArrayList<FileSink> bodyFiles = new ArrayList<>();
                for (CacheKey key : campaign.resources) {
                    if (campaign.skipSetting != key) {
                        bodyFiles.add(resolver.getOrCreateFile(key));
                    }
                }
                out.add(new CacheStatusChecker(campaign, count, condition, head, bodyFiles));
            }

            return out;
        }
    }
}
