/*
 * Places a creative page's elements as child views over a video player and keeps them in step with
 * playback. Once initialize supplies the player and callbacks and setPage supplies the page,
 * layoutElements sorts the page items by zOrder and checks each against isElementVisible. It
 * builds a view on first need, caches it in viewsByElement, then sizes and positions it by scaling
 * page coordinates to the container. onMeasure and onValueChanged trigger layout passes.
 * findElementAt applies the same scaling and visibility rules to decide whether a touch is
 * intercepted.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.five_corp.ad.ViewDependencies;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Lays out the creative's elements on top of the video.
public class MovieElementView extends FrameLayout implements ValueChangeListener, ElementContainer {
    public void applyLayout(String a0) { } // stand-in member
    // stand-in member: takes the creative and sizes the layout to the ad's own size.
    public void setup(BannerView creative, AdInstance ad, CustomLayoutClickCallback a2, CustomLayoutStateCallback a3, Object a4) {
        bannerView = creative;
        creativeModel = new MovieCreativeModel();
        creativeModel.width = ad.ad.cacheMode.width;
        creativeModel.height = ad.ad.cacheMode.height;
    }
    public MovieCreativeModel creativeModel; // stand-in member
    public BannerView bannerView; // stand-in member
    public PendingLayout pendingState; // stand-in member
    public BannerView player; // stand-in member
    public final Handler mainHandler;
    public final LocalCacheFileManager htmlTemplates;
    public final ImageLoader imageLoader;
    /**
     * Maps each page element to its built view, so later layout passes reuse the same view instead
     * of recreating it. The movie element is never stored here, and setPage empties the map.
     */
    public final HashMap<CreativeItem, View> viewsByElement = new HashMap<>();
    public final Context context;

    /**
     * Last measure specs seen by onMeasure; they start at zero, so the first measure with a
     * nonzero spec always triggers a layout.
     */
    public int lastWidthSpec;
    public int lastHeightSpec;
    /**
     * Page whose items are laid out; while it is null, layout, hit testing and touch interception
     * do nothing.
     */
    @Nullable
    public Creative page;

    @Nullable
    public BannerView videoView;
    @Nullable
    public WebController.WebCallback htmlClickCallback;
    @Nullable
    public SwipeDismissTouchListener.SwipeListener touchCallback;
    public ViewState viewState;
    public AdInstance resourceLoader;

    public MovieElementView(Context context, ViewDependencies deps) {
        super(context);

        this.context = context;
        // Handler bound to the main looper, so work posted to it runs on the UI thread whichever
        // thread built this view.
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.htmlTemplates = deps.fileManager;
        this.imageLoader = deps.imageLoader;
    }

    public interface ElementClickListener {
        void onElementClick(final ActionEvent elemAction, final int playerPosition);
    }

    /**
     * Switches to a new page: points the player at the new page's movie viewport, or null when it
     * has none, then detaches and forgets every cached element view so the next layout pass
     * rebuilds views for the new items. It does not lay out by itself; that waits for the next
     * measure or value change.
     */
    public void setPage(Creative page) {
        isInLayout();
        this.page = page;

        if(this.videoView != null) {
            this.videoView.setAdData(findMovieSource(page));
        }

        for(Map.Entry<CreativeItem, View> pair : viewsByElement.entrySet()) {
            AdUtils.removeFromParent(pair.getValue());
        }
        viewsByElement.clear();
    }

    /**
     * Stores the player, resource loader and callbacks used during layout and hit testing. It then
     * makes this view clickable with a swipe-dismiss touch listener wired to the touch callback
     * and gives it a transparent background, so only the element views are drawn.
     */
    public void initialize(final BannerView videoView, final AdInstance resourceLoader, @Nullable final WebController.WebCallback htmlClickCallback, final ElementClickListener clickListener, @Nullable final SwipeDismissTouchListener.SwipeListener touchCallback) {
        getParent();

        this.videoView = videoView;
        this.resourceLoader = resourceLoader;
        this.htmlClickCallback = htmlClickCallback;
        this.touchCallback = touchCallback;
        this.setClickable(true);
        this.setOnTouchListener(new SwipeDismissTouchListener(this, null, new SwipeDismissTouchListener.DismissCallbacks() {}, this.touchCallback));
        this.setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * Claims the touch stream when the touch lands on a visible action item at the current player
     * position, or whenever a touch callback is set. Without a page or player it never intercepts,
     * and any exception is logged and treated as not intercepting.
     */
    @Override
    public boolean onInterceptTouchEvent(final MotionEvent ev) {
        try {
            if (page == null || videoView == null) {
                return false;
            }

            final ActionEvent elemAction = findElementAt(videoView.getPosition(), page.actionItems, ev.getX(), ev.getY());
            return elemAction != null || touchCallback != null;
        } catch(Throwable e) {
            ErrorLogger.log(e);
            return false;
        }
    }

    /**
     * Called as playback advances: forwards the new position to each cached element view that
     * listens for it, then re-runs layout at the current size so elements whose visibility depends
     * on the position appear or disappear.
     */
    @Override
    public void onValueChanged(final int playerPosition, final int width) {
        for(final Map.Entry<CreativeItem, View> kv : viewsByElement.entrySet()) {
            if(kv.getValue() instanceof ValueChangeListener) {
                ((ValueChangeListener) kv.getValue()).onValueChanged(playerPosition, width);
            }
        }

        layoutElements(playerPosition, getWidth(), getHeight());
    }

    /**
     * Re-lays out only when either measure spec changed since the previous call, using the spec
     * sizes and the player's current position (0 without a player). Layout exceptions are logged
     * so measuring still completes through super.onMeasure.
     */
    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        try {
            if(this.lastWidthSpec != widthMeasureSpec || this.lastHeightSpec != heightMeasureSpec) {
                this.lastWidthSpec = widthMeasureSpec;
                this.lastHeightSpec = heightMeasureSpec;
                final int containerWidth = MeasureSpec.getSize(widthMeasureSpec);
                final int containerHeight = MeasureSpec.getSize(heightMeasureSpec);
                final int playerPosition = videoView != null ? videoView.getPosition() : 0;

                layoutElements(playerPosition, containerWidth, containerHeight);
            }
        } catch(Throwable e) {
            ErrorLogger.log(e);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Hit test in view pixels: each element's page rectangle is scaled by view size over page size
     * and tested inclusively on every edge. Hidden elements are skipped, and among overlapping
     * hits the highest zOrder wins, with the earlier one kept on ties. Example: view width 720
     * over page width 360 gives scaleX 2.0, so an element at x 10 with width 50 accepts touches
     * from 20 to 120.
     */
    @Nullable
    public ActionEvent findElementAt(final int playerPosition, final List<ActionEvent> elements, final float x, final float y) {
        if(page == null || videoView == null) {
            return null;
        }

        final double scaleX = (double)getWidth() / (double)page.width;
        final double scaleY = (double)getHeight() / (double)page.height;

        ActionEvent ret = null;
        for(final ActionEvent e : elements) {
            // only consider elements visible at the given player position
            if(e.policy != null && !isElementVisible(playerPosition, e.policy)) {
                continue;
            }
            if(!(e.x * scaleX <= x && x <= (e.x + e.width) * scaleX)) {
                continue;
            }
            if(!(e.y * scaleY <= y && y <= (e.y + e.height) * scaleY)) {
                continue;
            }
            if(ret == null || ret.zOrder < e.zOrder) {
                ret = e;
            }
        }
        return ret;
    }

    /**
     * Returns at once without a page or with a zero-sized container. Otherwise it sorts page.items
     * in place by ascending zOrder and walks them in that order, so child order follows drawing
     * order. Hidden elements are detached but stay cached; visible ones take their view from the
     * cache, or have one built by type, and then receive scaled layout params.
     */
    public final void layoutElements(final int playerPosition, final int containerWidth, final int containerHeight) {
        if(page == null || containerWidth == 0 || containerHeight == 0) {
            return;
        }

        Collections.sort(page.items, new ElementOrderComparator());

        // Children are kept in drawing order; views are only brought to the front
        // once their position diverges from that order.
        boolean firstDiscrepencyFound = false;
        // Counts the visible views placed so far in this pass, which is the child index each view
        // should have while the order is intact.
        int numChildrenAdded = 0;
        for (final CreativeItem elem : page.items) {
            View view = viewsByElement.get(elem);

            // Hidden at this position: the view is detached but kept cached, so the same instance
            // returns when the element becomes visible again.
            if(elem.policy != null && !isElementVisible(playerPosition, elem.policy)) {
                AdUtils.removeFromParent(view);
                continue;
            }

            if(view == null) {
                // No cached view yet, so one is built from the element's request type. A missing
                // config for that type skips the element through continue and caches nothing, so
                // it is tried again on the next pass.
                switch (elem.requestConfig.type.ordinal()) {
                    case 0: {
                        // text
                        OverlayConfig bannerConfig = elem.requestConfig.bannerConfig;
                        if(bannerConfig == null) {
                            continue;
                        }
                        // Line-break tags in the text become real newlines, and a gravity ordinal
                        // other than 0, 1 or 2 throws.
                        String text = bannerConfig.text.replace("<br>", "\n");
                        int gravity;
                        switch(bannerConfig.gravity.ordinal()) {
                            case 0:
                                gravity = Gravity.CENTER;
                                break;
                            case 1:
                                gravity = Gravity.START;
                                break;
                            case 2:
                                gravity = Gravity.END;
                                break;
                            default:
                                throw new RuntimeException("Unsupported gravity " + bannerConfig.gravity);
                        }

                        Context context = this.context;
                        String textColor = bannerConfig.textColor;
                        String backgroundColor = bannerConfig.backgroundColor;
                        boolean stroke = bannerConfig.hasStroke;
                        boolean bold = bannerConfig.bold;
                        // Rounded 5-pixel corners are used only when no padding is given; padded
                        // text instead gets wrap-content width later in this pass.
                        boolean roundCorner = bannerConfig.padding == null;
                        Bitmap unused = ViewUtil.placeholder;
                        TextView textView = new TextView(context);
                        textView.setText(text);
                        textView.setTextColor(AdUtils.parseColor(textColor));
                        if (bold) {
                            textView.setTypeface(Typeface.DEFAULT_BOLD);
                        }
                        GradientDrawable background = new GradientDrawable();
                        background.setColor(AdUtils.parseColor(backgroundColor));
                        if (roundCorner) {
                            background.setCornerRadius(5.0f);
                        }
                        if (stroke) {
                            background.setStroke(1, AdUtils.parseColor(textColor));
                        }
                        textView.setBackgroundDrawable(background);
                        textView.setGravity(gravity);
                        view = textView;
                        break;
                    }

                    case 1: {
                        CacheKey nativeConfig = elem.requestConfig.nativeConfig;
                        if(nativeConfig == null) {
                            continue;
                        }
                        ImageView imageView = this.imageLoader.load(context, nativeConfig);
                        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        view = imageView;
                        break;
                    }

                    case 2: {
                        // movie
                        if(videoView != null && videoView.getParent() == this) {
                            view = videoView;
                        }
                        break;
                    }

                    case 3: {
                        InterstitialConfig interstitialConfig = elem.requestConfig.interstitialConfig;
                        if(interstitialConfig == null) {
                            continue;
                        }
                        // Web elements need the HTML click callback from initialize; without it
                        // the pass throws, which onMeasure logs and onValueChanged lets propagate.
                        if(htmlClickCallback == null) {
                            throw new RuntimeException("mHtmlClickCallback must not be null");
                        }
                        WebView webView = new WebView(context);
                        view = webView;
                        WebController.attachWebView(webView, htmlTemplates, interstitialConfig, null, htmlClickCallback);
                        webView.setVerticalScrollBarEnabled(false);
                        webView.setHorizontalScrollBarEnabled(false);
                        webView.setVisibility(VISIBLE);
                        break;
                    }

                    case 4: {
                        SlotResult rewardConfig = elem.requestConfig.rewardConfig;
                        if(rewardConfig == null) {
                            continue;
                        }
                        // Because nothing is cached for an empty list, the element is checked
                        // again on every pass.
                        if(rewardConfig.items.size() == 0) {
                            // no rewards in this impression
                            view = null;
                            break;
                        }
                        // The slideshow runs right away against the new frame, and that frame
                        // becomes the element's view.
                        FrameLayout imageView2 = new FrameLayout(context);
                        new ImageSlideshow(this, rewardConfig, imageView2).run();

                        view = imageView2;
                        break;
                    }

                    case 5: {
                        RequestPair videoConfig = elem.requestConfig.videoConfig;
                        if(videoConfig == null) {
                            continue;
                        }
                        final SplitImageLayout v = new SplitImageLayout(context, imageLoader, videoConfig);
                        view = v;
                        break;
                    }

                    case 6: {
                        ConfigStrings displayConfig = elem.requestConfig.displayConfig;
                        if(displayConfig == null) {
                            continue;
                        }
                        // The ad size comes from the resource loader, so initialize must have
                        // supplied one before this element is laid out.
                        TimeLabelView timeLabelView = new TimeLabelView(context, displayConfig, this.resourceLoader.ad.size);
                        view = timeLabelView;
                        break;
                    }

                    case 7: {
                        ImageCarousel trackingConfig = elem.requestConfig.trackingConfig;
                        if(trackingConfig == null) {
                            continue;
                        }
                        // Builds a horizontally scrolling row of full-height images with adjusted
                        // bounds; every image after the first gets a 16-pixel left margin.
                        HorizontalScrollView scrollView = new HorizontalScrollView(context);
                        view = scrollView;
                        LinearLayout rowGroup = new LinearLayout(context);
                        rowGroup.setOrientation(LinearLayout.HORIZONTAL);
                        final ViewGroup.LayoutParams rowParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.MATCH_PARENT);
                        scrollView.addView(rowGroup, rowParams);

                        boolean isFirst = true;
                        for (CacheKey image : trackingConfig.images) {
                            ImageView view2 = this.imageLoader.load(context, image);
                            view2.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            view2.setAdjustViewBounds(true);
                            LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT);
                            if(isFirst) {
                                isFirst = false;
                            } else {
                                imgParams.leftMargin = 16;
                            }
                            rowGroup.addView(view2, imgParams);
                        }
                        break;
                    }

                    // Unknown type ordinals build no view, so nothing is placed or counted for
                    // them.
                    default:
                        break;
                }

                // the movie view belongs to the player and is not cached here
                if(view != null && elem.requestConfig.type != CreativeType.MOVIE) {
                    viewsByElement.put(elem, view);
                }
            }

            if(view != null) {
                // Page units become pixels by multiplying by container size and dividing by page
                // size with integer division, which truncates. Example: in a container 1080 wide
                // with page width 360, an element of width 100 at x 40 gets 300 pixels of width
                // and a left margin of 120.
                int widthInPixel = containerWidth * elem.width / page.width;
                if(elem.requestConfig.type == CreativeType.TEXT) {
                    TextView textView = (TextView) view;
                    OverlayConfig banner = elem.requestConfig.bannerConfig;
                    if(banner == null) {
                        continue;
                    }
                    // With padding, the text is padded left and right by the scaled amount and
                    // centred vertically with its horizontal gravity; an unknown gravity falls
                    // back to centre here. Its width then wraps the content instead of using the
                    // element width.
                    if(banner.padding != null) {
                        Float rawPadding = (float)banner.padding * containerWidth / page.width;
                        if(rawPadding != null) {
                            textView.setPadding(rawPadding.intValue(), 0, rawPadding.intValue(), 0);
                            int gravity;
                            switch(banner.gravity.ordinal()) {
                                case 1:
                                    gravity = Gravity.START;
                                    break;
                                case 2:
                                    gravity = Gravity.END;
                                    break;
                                case 0:
                                default:
                                    gravity = Gravity.CENTER;
                                    break;
                            }
                            textView.setGravity(gravity | Gravity.CENTER_VERTICAL);
                            widthInPixel = ViewGroup.LayoutParams.WRAP_CONTENT;
                        }
                    }
                    if(banner.textSize != null) {
                        // Text size scales like positions and is set in raw pixels; for example,
                        // size 12 on a 360-wide page in a 1080-pixel container becomes 36 px.
                        Float rawSize = (float)banner.textSize * containerWidth / page.width;
                        if(rawSize != null) {
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rawSize);
                        }
                    }
                }

                LayoutParams laytParams = new FrameLayout.LayoutParams(widthInPixel, elem.height * containerHeight / page.height);
                laytParams.leftMargin = elem.x * containerWidth / page.width;
                laytParams.topMargin = elem.y * containerHeight / page.height;

                // New non-movie views are appended to the child list, which matches their sorted
                // position. The player and views already attached only get their params replaced
                // when a value differs, because setting params requests a new layout.
                if (elem.requestConfig.type != CreativeType.MOVIE && view.getParent() != this) {
                    addView(view, laytParams);
                } else {
                    // don't update the position of view unneccesary
                    final FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) view.getLayoutParams();
                    boolean areParamsDifferent = laytParams.width != lp.width || laytParams.height != lp.height || laytParams.leftMargin != lp.leftMargin || laytParams.topMargin != lp.topMargin;
                    if(areParamsDifferent) {
                        view.setLayoutParams(laytParams);
                    }
                    // Once an existing child sits at an index other than its sorted position, it
                    // and every later existing child are brought to the front in turn, which
                    // rebuilds the tail of the child list in sorted order. Example: with children
                    // [A, C, B] and sorted order A, B, C, B sits at index 2 instead of 1, so B and
                    // then C move to the front, giving [A, B, C].
                    if (!firstDiscrepencyFound && indexOfChild(view) != numChildrenAdded) {
                        firstDiscrepencyFound = true;// when discrepency is first found, we move all subsequent views
                    }
                    if (firstDiscrepencyFound) {
                        bringChildToFront(view);
                    }
                }
                ++numChildrenAdded;
            }
        }
    }

    /**
     * Returns the viewport of the first movie item that has a movie config, skipping movie items
     * without one, or null when the page has none.
     */
    public final AdViewport findMovieSource(Creative creative) {
        for(CreativeItem item : creative.items) {
            if(item.requestConfig.type == CreativeType.MOVIE) {
                MovieConfig movieConfig = item.requestConfig.movieConfig;
                if(movieConfig == null) {
                    continue;
                }
                return movieConfig.viewport;
            }
        }
        return null;
    }

    /**
     * An element is visible only when every applicable check passes: the optional mode check, then
     * timing against the player's ready state, then display against its completed state. Without a
     * player nothing is visible, and any ordinal outside the handled ones hides the element.
     */
    public final boolean isElementVisible(final int playerPosition, final PolicyHolder policies) {
        if(videoView == null) {
            return false;
        }

        if(policies.mode != null) {
            switch (policies.mode.size.ordinal()) {
                case 0:
                    break;

                // Ordinals 1 and 2 tie visibility to the player's finished state, showing the
                // element only after it finishes or only before it does.
                case 1:
                    if (!videoView.isFinished()) {
                        return false;
                    }
                    break;

                case 2:
                    if (videoView.isFinished()) {
                        return false;
                    }
                    break;

                // Ordinal 3 shows the element from player position mode.width up to but not
                // including mode.height. The window is open-ended when height is null, and the
                // element is hidden when width is null. Example: width 3000 and height 8000 show
                // it from 3000 through 7999.
                case 3:
                    if(policies.mode.width == null) {
                        return false;
                    }
                    if (playerPosition < policies.mode.width) {
                        return false;
                    }
                    if (policies.mode.height != null && policies.mode.height <= playerPosition) {
                        return false;
                    }
                    break;
                // Ordinal 4 starts at mode.width like the window case but ends when the player
                // finishes instead of at a position.
                case 4:
                    if (policies.mode.width == null) {
                        return false;
                    }
                    if (playerPosition < policies.mode.width) {
                        return false;
                    }
                    if (videoView.isFinished()) {
                        return false;
                    }
                    break;
                default:
                    return false;
            }
        }

        switch(policies.timing.ordinal()) {
            case 0:
                break;
            case 1:
                if(!videoView.isReady()) {
                    return false;
                }
                break;
            case 2:
                if(videoView.isReady()) {
                    return false;
                }
                break;
            default:
                return false;
        }

        switch(policies.display.ordinal()) {
            case 0:
                break;
            case 1:
                if(!videoView.isCompleted()) {
                    return false;
                }
                break;
            case 2:
                if(videoView.isCompleted()) {
                    return false;
                }
                break;
            default:
                return false;
        }
        return true;
    }
}
