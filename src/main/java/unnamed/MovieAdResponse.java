/*
 * Holds one parsed movie ad. The constructor stores final fields for the ad as a whole, and nested
 * static types describe per-banner MovieSettings, end cards, actions and button timing. Two
 * lookups link the parts: findEntryByKey turns a resource name into an id through metaList and
 * then finds the MovieSettings with that id in bannerList, while findTrackerByEvent picks an entry
 * of eventTrackers by event. The enums carry integer codes; Corner and ShowButtonType also turn a
 * code back into a constant and throw EnumLookupException when none matches.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class MovieAdResponse {
    public AdDefinition.VerificationSettings verification; // stand-in member
    public java.util.List<PlacementHolder> placementHolders; // stand-in member
    public VideoParams config; // stand-in member
    public Object slotId; // stand-in member
    public Object slotCount; // stand-in member
    public VersionStr placement; // stand-in member
    public int maxConcurrent; // stand-in member
    public List<String> allowedSlots; // stand-in member
    public List<String> excludedSlots; // stand-in member
    public List<MovieAdResponse.TimeRange> schedules; // stand-in member
    public long expireTime; // stand-in member
    public String rawJson; // stand-in member
    public String cacheKey; // stand-in member
    public List<PlacementHolder> trackingEvents; // stand-in member
    public List<ViewabilityEvent> viewabilityEvents; // stand-in member
    public TrackingSpec viewTracking; // stand-in member
    public TrackingSpec impressionTracking; // stand-in member
    public Integer duration; // stand-in member
    public MoatSettings moatSettings; // stand-in member
    public Integer size; // stand-in member
    @NonNull public final String adId;
    @NonNull public final ContentType2 adType;
    @NonNull public final String adTitle;
    @NonNull public final Long timestamp;
    @NonNull public final AdUnitInfo frameSetting;
    @Nullable public final ImpressionType overlay;
    @NonNull public final ForcedViewType playbackSetting;
    @NonNull public final Long durationMillis;
    @Nullable public final List<TimeRange> trackingList;
    @NonNull public final VideoSize cacheMode;
    @NonNull public final Integer priority;
    @NonNull public final CachePlayerType playerType;
    @Nullable public final CompanionSetting companionSetting;
    @NonNull public final RedirectType viewSetting;
    @Nullable public final String clickUrl;
    @Nullable public final List<String> impressionUrls;
    @Nullable public final List<String> errorUrls;
    public final int retryCount;
    @NonNull public final CacheKey skipSetting;
    @Nullable public final CacheKey startButton;
    @Nullable public final CacheKey endButton;
    @Nullable public final Object extraData;
    /**
     * Name-to-id entries that findEntryByKey searches by name.
     */
    @NonNull public final List<ResourceInfo> metaList;
    /**
     * Settings blocks that findEntryByKey matches by their id.
     */
    @NonNull public final List<MovieSettings> bannerList;
    @Nullable public final List<PlacementHolder> trackerList;
    public final double ratio;
    @NonNull public final ViewTracking primaryVideo;
    @NonNull public final ViewTracking secondaryVideo;
    /**
     * May be null, in which case findTrackerByEvent finds nothing.
     */
    @Nullable public final List<ViewTracking> eventTrackers;
    @Nullable public final EndCardInfo endCard;
    @Nullable public final String language;
    @NonNull public final List<CacheKey> resources;

    /**
     * Each argument is stored in the field of the same name, except converterList, which is stored
     * as bannerList, and adPreferences, which is stored as extraData. Raw List arguments go into
     * typed list fields with no check of their elements.
     */
    public MovieAdResponse(
            @NonNull String adId,
            @NonNull ContentType2 adType,
            @NonNull String adTitle,
            @NonNull Long timestamp,
            @NonNull AdUnitInfo frameSetting,
            @Nullable ImpressionType overlay,
            @NonNull ForcedViewType playbackSetting,
            @NonNull Long durationMillis,
            @Nullable List trackingList,
            @NonNull VideoSize cacheMode,
            @NonNull Integer priority,
            @NonNull CachePlayerType playerType,
            @Nullable CompanionSetting companionSetting,
            @NonNull RedirectType viewSetting,
            @Nullable String clickUrl,
            @Nullable List impressionUrls,
            @Nullable List errorUrls,
            int retryCount,
            @NonNull CacheKey skipSetting,
            @Nullable CacheKey startButton,
            @Nullable CacheKey endButton,
            @Nullable String extraData,
            @Nullable Object adPreferences,
            @Nullable String renderHtml,
            @NonNull List metaList,
            @NonNull List converterList,
            @Nullable List trackerList,
            double ratio,
            @NonNull ViewTracking primaryVideo,
            @NonNull ViewTracking secondaryVideo,
            @Nullable List eventTrackers,
            @Nullable EndCardInfo endCard,
            @Nullable String language,
            @NonNull List resources) {

        this.adId = adId;
        this.adType = adType;
        this.adTitle = adTitle;
        this.timestamp = timestamp;

        this.frameSetting = frameSetting;
        this.overlay = overlay;

        this.playbackSetting = playbackSetting;
        this.durationMillis = durationMillis;
        this.trackingList = trackingList;

        this.cacheMode = cacheMode;
        this.priority = priority;
        this.playerType = playerType;
        this.companionSetting = companionSetting;

        this.viewSetting = viewSetting;
        this.clickUrl = clickUrl;
        this.impressionUrls = impressionUrls;
        this.errorUrls = errorUrls;
        this.retryCount = retryCount;

        this.skipSetting = skipSetting;
        this.startButton = startButton;
        this.endButton = endButton;
        this.extraData = adPreferences;
        this.metaList = metaList;
        this.bannerList = converterList;
        this.trackerList = trackerList;

        this.ratio = ratio;
        this.primaryVideo = primaryVideo;
        this.secondaryVideo = secondaryVideo;
        this.eventTrackers = eventTrackers;
        this.endCard = endCard;
        this.language = language;
        this.resources = resources;
    }

    /**
     * Links a resource name to the integer id carried by a MovieSettings in bannerList.
     */
    public static class ResourceInfo {
        @NonNull public final String resourceName;
        @NonNull public final int resourceId;

        public ResourceInfo(@NonNull String resourceName, @NonNull int resourceId) {
            this.resourceName = resourceName;
            this.resourceId = resourceId;
        }
    }

    @Nullable
    public static MovieSettings findEntryByKey(@Nullable MovieAdResponse data, @Nullable String name) {
        if(data == null)
            return null;
        if(name == null)
            return null;

        Integer targetId = null;

        // The loop does not stop at a match, so when names are duplicated the last matching
        // entry's id is used.
        for(ResourceInfo item : data.metaList) {
            if(name.equals(item.resourceName)) {
                targetId = item.resourceId;
            }
        }
        if(targetId == null)
            return null;

        // Integer.equals compares values, so boxed ids match whatever their identity. The first
        // entry with that id wins, and an entry whose id is null never matches.
        for(MovieSettings item : data.bannerList) {
            if(targetId.equals(item.id))
                return item;
        }

        return null;
    }

    /**
     * Wraps an optional EventEntry card.
     */
    public static class EndCardInfo {
        @Nullable public EventEntry card;
    }

    /**
     * Groups named text labels under an id, together with a TriggerType.
     */
    public static class EventEntry {
        @NonNull public String id;
        @NonNull public List<TextLabel> items;
        @NonNull public TriggerType trigger;
    }

    public static class TextLabel {
        @NonNull public String name;
        @NonNull public String text;
    }

    /**
     * Two triggers, coded 0 and 1.
     */
    public enum TriggerType {
        OnLoad(0),
        Impression(1);

        public final int value;

        TriggerType(int value) {
            this.value = value;
        }
    }

    @Nullable
    public ViewTracking findTrackerByEvent(@NonNull LocationFix event) {
        if(this.eventTrackers == null)
            return null;

        for(ViewTracking item : this.eventTrackers) {
            if(event.equals(item.event)) {
                return item;
            }
        }
        return null;
    }
    
    /**
     * Start and end in milliseconds; both are 0 until set.
     */
    public static class TimeRange {
        @NonNull public long startMillis;
        @NonNull public long endMillis;
    }

    /**
     * Three-state mode; SoundSettings uses it for soundMode, starting at UNSPECIFIED.
     */
    public enum OrientationMode {
        UNSPECIFIED,
        ENABLED,
        DISABLED;
    }

    /**
     * True only when all three conditions hold: a MOVIE ad type, the PARTIAL_CACHE_PLAYER player
     * type and a non-null companionSetting. If any one is missing, the result is false.
     */
    public boolean isPartialCachePlayerMovie() {
        return adType == ContentType2.MOVIE
                && playerType == CachePlayerType.PARTIAL_CACHE_PLAYER
                && companionSetting != null
        ;
    }

    /**
     * Each new instance starts with its own two OverlayLayout objects, and its background color is
     * a string with a preset default.
     */
    public static class OverlayStyle {
        @NonNull public DialogConfig fontSettings;
        @NonNull public ConfigHolder position;
        @NonNull public ButtonConfig layout;
        @NonNull public ShadowConfig shadow;
        @NonNull public OverlayLayout defaultLayout = new OverlayLayout();
        @NonNull public OverlayLayout rotatedLayout = new OverlayLayout();
        @NonNull public String backgroundColor = "FF000000";
    }
    /**
     * Settings for one banner, found by id through findEntryByKey; every member other than id is
     * marked nullable.
     */
    public static class MovieSettings {
        @NonNull public Integer id;
        @Nullable public CornerSetting cornerSetting;
        @Nullable public EndCardSetting endCardSetting;

        @Nullable public MovieAdResponse.OverlayStyle overlayStyle;
        @Nullable public PostViewThrough postViewThrough;
        @Nullable public String customLayout;

        /**
         * The action is NONE when nothing sets it.
         */
        public static class PostViewThrough {
            @NonNull public PostAction action = PostAction.NONE;
        }

        public enum PostAction {
            NONE, REPLAY, REPLAY_PAUSED
        }

        /**
         * The chained initializer sets anchor to NONE first and then gives target the same value,
         * so both start as NONE.
         */
        public static class CornerSetting {
            @NonNull public MovieSettings.Corner anchor;
            @NonNull public MovieSettings.Corner target = anchor = MovieSettings.Corner.NONE;
        }

        // 0:未使用, 1:左上, 2:右上, 3:左下, 4:右下
        public enum Corner {
            NONE(0),
            TOP_LEFT(1),
            TOP_RIGHT(2),
            BOTTOM_LEFT(3),
            BOTTOM_RIGHT(4),
            ;

            public final int code;
            Corner(int code) {
                this.code = code;
            }
            /**
             * Linear search by code. For example, fromCode(2) returns TOP_RIGHT, while a code
             * outside 0 to 4, such as 5, throws EnumLookupException with ENUM_UNKNOWN_POSITION and
             * the code.
             */
            public static MovieSettings.Corner fromCode(int code) throws EnumLookupException {
                for(MovieSettings.Corner item : values()) {
                    if(item.code == code)
                        return item;
                }
                throw new EnumLookupException(DetailedErrorCode.ENUM_UNKNOWN_POSITION, code);
            }
        }

        /**
         * Required replay and prompt types, plus an optional link, interstitial config and size
         * rule.
         */
        public static class EndCardSetting {
            @NonNull public MovieSettings.ReplayType replayType;
            @NonNull public MovieSettings.PromptType promptType;
            @Nullable public MovieSettings.LinkInfo link;
            @Nullable public InterstitialConfig interstitial;
            @Nullable public MovieSettings.SizeRule size;
        }
        /**
         * Codes 0 to 2, read through the code field.
         */
        public enum ReplayType {
            NONE(0),
            REPLAY_WITH_BEACON(1),
            REPLAY_WITHOUT_BEACON(2),
            ;

            public final int code;
            ReplayType(int code) {
                this.code = code;
            }
        }

        /**
         * Codes 0 to 3.
         */
        public enum PromptType {
            NONE(0),
            OS_PROMPT(1),
            HTML_PROMPT(2),
            LAST_FRAME(3)
            ;

            public final int code;
            PromptType(int code) {
                this.code = code;
            }
        }

        public static class LinkInfo {
            public String url;
            public String title;
            @Nullable public String packageName;
            @Nullable public String storeUrl;
        }

        /**
         * The maximum size is required; the minimum may be absent.
         */
        public static class SizeRule {
            @Nullable public SizeInfo minSize;
            @NonNull public SizeInfo maxSize;
        }
        /**
         * All four values are boxed Integers, so unboxing one that was never set throws
         * NullPointerException.
         */
        public static class SizeInfo {
            @NonNull public Integer x;
            @NonNull public Integer y;
            @NonNull public Integer width;
            @NonNull public Integer height;
        }

        @Nullable public SkipAction skipAction;
        @Nullable public PlacementRule placement;
        @Nullable public ImageActionRule imageRule;
        @Nullable public RedirectRule redirectRule;
        @Nullable public PrimaryAction primaryAction;
        @Nullable public SecondaryAction secondaryAction;
        @Nullable public Creative creative;

        /**
         * The images list starts empty rather than null, alongside three single images.
         */
        public static class ImageGroup {
            @NonNull public Integer groupId;
            @NonNull public CacheKey primaryImage;
            @NonNull public CacheKey secondaryImage;
            @NonNull public CacheKey fallbackImage;
            @NonNull public List<CacheKey> images = new ArrayList<>();
        }
        public static class PlacementRule {
            @Nullable public ActionSetting action;
            @Nullable public ImageGroup imageGroup;
        }
        /**
         * Carries an optional action, a count, two single images and an images list that starts
         * empty.
         */
        public static class RedirectRule {
            @Nullable public ActionSetting action;
            @NonNull public Integer count;
            @NonNull public CacheKey primaryImage;
            @NonNull public CacheKey secondaryImage;
            @NonNull public List<CacheKey> images = new ArrayList<>();
        }
        /**
         * images starts as an empty list but is marked nullable, so it may be replaced by null.
         */
        public static class ImageActionRule {
            @Nullable public ActionSetting action;
            @Nullable public List<CacheKey> images = new ArrayList<>();
        }
        /**
         * If nothing is set, the action is NONE with a delay of 0.
         */
        public static class ActionSetting {
            @NonNull public ActionType type = ActionType.NONE;
            @NonNull public Integer delaySeconds = 0;
        }
        /**
         * PrimaryAction, SecondaryAction and SkipAction each wrap only an optional ActionSetting.
         */
        public static class PrimaryAction {
            @Nullable public ActionSetting action;
        }
        public static class SecondaryAction {
            @Nullable public ActionSetting action;
        }
        public static class SkipAction {
            @Nullable public ActionSetting action;
        }

        /**
         * Codes 0 to 4; unlike Corner, no lookup from a code is defined.
         */
        public enum ActionType {
            NONE(0),
            PAUSE_RESUME(1),
            REDIRECT(2),
            PLAY_IN_FULLSCREEN(3),
            TOGGLE_SOUND(4)
            ;

            public final int code;
            ActionType(int code) {
                this.code = code;
            }
        }

        /**
         * All three show types start as NONE, and all three durations start equal.
         */
        public static class TimingRule {
            @NonNull public ShowButtonType startType = ShowButtonType.NONE;
            @NonNull public ShowButtonType midType = ShowButtonType.NONE;
            @NonNull public ShowButtonType endType = ShowButtonType.NONE;
            @NonNull public Double startDuration = 0.09375;
            /**
             * Field initializers run in declaration order, so startDuration is already set when
             * midDuration and endDuration copy it.
             */
            @NonNull public Double midDuration = startDuration;
            @NonNull public Double endDuration = startDuration;
        }
        public enum ShowButtonType {
            NONE(0),
            ALL_TIME(1),
            AFTER_VIEW_THROUGH(2),
            BEFORE_VIEW_THROUGH(3);

            public final int code;

            ShowButtonType(int code) {
                this.code = code;
            }

            /**
             * Same search as Corner.fromCode. For example, fromCode(1) gives ALL_TIME, while an
             * unknown code such as 4 throws with ENUM_UNKNOWN_SHOW_BUTTON_TYPE.
             */
            public static ShowButtonType fromCode(int code) throws EnumLookupException {
                for(ShowButtonType item : values()) {
                    if(item.code == code)
                        return item;
                }
                throw new EnumLookupException(DetailedErrorCode.ENUM_UNKNOWN_SHOW_BUTTON_TYPE, code);
            }

        }

        /**
         * Codes 0 to 2.
         */
        public enum TransitionType {
            NONE(0),
            FADE_IN(1),
            SCALE(2);

            public final int code;

            TransitionType(int code) {
                this.code = code;
            }
        }

        /**
         * Declares no members.
         */
        public static class NoopAction {}
    }
}
