/*
 * Frame layout that shows a cropped, scaled region of a base-size canvas and measures how much of
 * that content the user can actually see. An inner content layout is sized and shifted by negative
 * margins when the measure specs or the viewport change. A weakly held list marks views that
 * belong to the ad, and those are never counted as covering it. The visibility check combines
 * screen, lock and alpha state with a sibling-occlusion pass up the view tree, and a shared lock
 * guards the enable flag, the viewport and writes to the tracked list.
 */
package unnamed;

import android.app.KeyguardManager;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicReference;

public abstract class BannerView extends FrameLayout {
    public boolean isVideoReady() { return false; } // stand-in member
    public BannerView get() { return null; } // stand-in member
    public void handleWindowFocusChanged(boolean a0) { } // stand-in member
    public Object release() { return null; } // stand-in member
    public boolean shouldReplayVideo() { return false; } // stand-in member
    public void onUserAction() { } // stand-in member
    public void prepare() { } // stand-in member
    public void replay(boolean a0) { } // stand-in member
    public static final int DEFAULT_STATE;
    /**
     * Specs from the last relayout; onMeasure compares against them to skip recomputing when
     * nothing changed.
     */
    public int lastWidthSpec;
    public int lastHeightSpec;
    public final AtomicReference<ViewState> viewState = new AtomicReference<>();
    /**
     * Guards enabled, adData with layoutDirty, and additions to viewRefs.
     */
    public final Object lock = new Object();
    public final Context context;
    /**
     * Full canvas size that adData coordinates are expressed in; updateLayout scales by it.
     */
    public final VideoSize baseSize;
    public final Handler mainHandler;
    public final BatchScheduler tracker;
    public final AdConfig settings;
    @NonNull
    public final WeakListCollector<View> viewRefs;
    /**
     * Inner layout whose size and negative margins updateLayout sets so that only the adData
     * region fills this view.
     */
    public final OverlayFrameLayout contentLayout;
    public final ViewTreeObserver.OnWindowFocusChangeListener focusListener;
    @Nullable
    public AdViewport adData;
    /**
     * Forces the next onMeasure to relayout even when the measure specs are unchanged.
     */
    public boolean layoutDirty;
    /**
     * When false, visibleFraction returns 0 without any geometry work.
     */
    public boolean enabled;

    static {
        DEFAULT_STATE = 0;
        BannerView.class.toString();
    }

    public abstract void setMode(int mode);
    public abstract void setPlaying(boolean value);
    public abstract void setMuted(boolean value);
    public abstract boolean isReady();
    public abstract boolean isViewable();
    public abstract int getState();
    public abstract boolean isCompleted();
    public abstract boolean isFinished();
    public abstract boolean isLoaded();
    public abstract int getPosition();
    public abstract int getDuration();
    public abstract void refresh();
    public abstract void start();
    public abstract void stop();
    public abstract void pause();
    public abstract void restart();
    public abstract void close();


    /**
     * refresh is called after the lock is released, so a subclass refresh never runs while holding
     * it.
     */
    public void setTrackingEnabled(boolean value) {
        synchronized (lock) {
            enabled = value;
        }
        refresh();
    }

    /**
     * Returns the visible share of the content layout's full area, 0 when any gate below fails or
     * when the layout has no on-screen part.
     */
    public double visibleFraction() {
        boolean visible = enabled;
        if (visible) {
            Context ctx = context;
            // Gates run in order: enabled, shown, screen on, not in keyguard-restricted input
            // mode, window visible, then no fully transparent ancestor.
            visible = isShown();
            if (visible) {
                PowerManager pm = (PowerManager) ctx.getSystemService(Context.POWER_SERVICE);
                visible = pm.isScreenOn();
                if (visible) {
                    KeyguardManager km = (KeyguardManager) ctx.getSystemService(Context.KEYGUARD_SERVICE);
                    visible = !km.inKeyguardRestrictedInputMode();
                    if (visible) {
                        visible = getWindowVisibility() == View.VISIBLE;
                        if (visible) {
                            // A fully transparent ancestor hides the view
                            for (ViewParent v = this; v instanceof View; v = ((View) v).getParent()) {
                                if (((View) v).getAlpha() <= 0) {
                                    visible = false;
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
        double visibleFraction = 0;
        if (visible) {
            View baseView = contentLayout;
            // When occlusion is skipped the result is just the on-screen clipped area over the
            // full area.
            boolean skipOcclusion = settings.skipOcclusion;
            final HashSet<View> trackedViews = new HashSet<>();
            // Tracked views are snapshotted once per call, so views added during the scan are not
            // considered.
            viewRefs.collectLive(trackedViews);
            // Uses the full size, including parts clipped off screen, so clipping lowers the
            // fraction.
            int totalArea = baseView.getHeight() * baseView.getWidth();
            Rect visibleRect = new Rect();
            if (baseView.getGlobalVisibleRect(visibleRect)) {
                if (!skipOcclusion) {
                    View current = baseView;
                    // Each level checks the siblings of the current view inside its parent, then
                    // climbs one level.
                    while (current != null) {
                        final ViewParent p = current.getParent();
                        // Children of a tracked parent are not scanned, but the climb still
                        // continues above it.
                        if (p != null && (p instanceof ViewGroup) && !trackedViews.contains(p)) {
                            ViewGroup group = (ViewGroup) p;
                            // True for children earlier in drawing order, which sit below the
                            // current view at equal elevation.
                            boolean beforeCurrent = true;
                            for (int i = 0; i < group.getChildCount(); i++) {
                                View child = group.getChildAt(i);
                                if (child == current) {
                                    beforeCurrent = false;
                                    continue;
                                }
                                // Hidden, transparent or empty-group children cannot cover
                                // anything.
                                if (!child.isShown()
                                        || child.getAlpha() <= 0
                                        || (child instanceof ViewGroup
                                        && ((ViewGroup) child).getChildCount() == 0)) {
                                    continue;
                                }
                                // Only siblings drawn above the current view can cover it
                                if (AdUtils.getElevation(current) > AdUtils.getElevation(child)
                                        || (AdUtils.getElevation(current) == AdUtils.getElevation(child)
                                        && beforeCurrent)) {
                                    continue;
                                }
                                // Tracked views never count as occluders.
                                if (!trackedViews.contains(child)) {
                                    Rect childRect = new Rect();
                                    // Strict comparisons mean rectangles that only touch at an
                                    // edge do not count as overlapping.
                                    if (child.getGlobalVisibleRect(childRect)
                                            && visibleRect.right > childRect.left
                                            && visibleRect.bottom > childRect.top
                                            && childRect.right > visibleRect.left
                                            && childRect.bottom > visibleRect.top) {
                                        // Keep the largest strip of the visible rect not covered by the sibling
                                        Rect intersection = new Rect(0, 0, 0, 0);
                                        // Example: visible (0,0,100,100) and sibling
                                        // (0,60,100,100); only the top strip (0,0,100,60) exists,
                                        // area 6000, so the fraction becomes 0.6. A sibling
                                        // covering everything leaves the empty rect, giving 0.
                                        if (visibleRect.left < childRect.left) {
                                            intersection = new Rect(
                                                    visibleRect.left,
                                                    visibleRect.top,
                                                    childRect.left,
                                                    visibleRect.bottom);
                                        }
                                        if (childRect.right < visibleRect.right) {
                                            Rect right = new Rect(
                                                    childRect.right,
                                                    visibleRect.top,
                                                    visibleRect.right,
                                                    visibleRect.bottom);
                                            if (AdUtils.area(intersection) < AdUtils.area(right)) {
                                                intersection = right;
                                            }
                                        }
                                        if (childRect.bottom < visibleRect.bottom) {
                                            Rect bottom = new Rect(
                                                    visibleRect.left,
                                                    childRect.bottom,
                                                    visibleRect.right,
                                                    visibleRect.bottom);
                                            if (AdUtils.area(intersection) < AdUtils.area(bottom)) {
                                                intersection = bottom;
                                            }
                                        }
                                        if (visibleRect.top < childRect.top) {
                                            Rect top = new Rect(
                                                    visibleRect.left,
                                                    visibleRect.top,
                                                    visibleRect.right,
                                                    childRect.top);
                                            if (AdUtils.area(intersection) < AdUtils.area(top)) {
                                                intersection = top;
                                            }
                                        }
                                        // Later siblings and levels shrink this single rectangle
                                        // further; once it is empty the overlap test fails and it
                                        // stays empty.
                                        visibleRect.set(intersection);
                                    }
                                }
                            }
                        }
                        ViewParent parentViewParent = current.getParent();
                        // The climb stops when the parent is no longer a View, at the window root.
                        if (!(parentViewParent instanceof View)) {
                            break;
                        }
                        current = (View) parentViewParent;
                    }
                }
                visibleFraction = (double) AdUtils.area(visibleRect) / (double) totalArea;
            }
        }
        return visibleFraction;
    }

    /**
     * Only a real change marks the layout dirty; the new region takes effect at the next measure
     * pass, as nothing here requests layout.
     */
    public void setAdData(@Nullable AdViewport value) {
        synchronized (lock) {
            if ((value == null && this.adData == null)
                    || (value != null && value.equals(this.adData))) return;
            layoutDirty = true;
            this.adData = value;
        }
    }

    /**
     * A view is added only once, checked against the still-live references.
     */
    public void addTrackedView(@NonNull View view) {
        synchronized (lock) {
            HashSet<View> activeRefs = new HashSet<>();
            viewRefs.collectLive(activeRefs);
            if (activeRefs.contains(view)) return;
            // Held weakly so tracking does not keep the view alive.
            viewRefs.refs.add(new WeakReference<>(view));
        }
    }

    /**
     * The content layout is added to match this view; its own params start at 0 by 0 and are
     * replaced by updateLayout. A click listener is attached only when requested.
     */
    public BannerView(Context context, @NonNull VideoSize baseSize, BatchScheduler tracker, AdConfig settings, boolean hasClickListener) {
        super(context);
        this.enabled = true;
        this.layoutDirty = false;
        this.adData = null;
        this.context = context;
        this.baseSize = baseSize;
        // Bound to the main looper so posted work runs on the UI thread.
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.tracker = tracker;
        this.settings = settings;
        this.viewRefs = new WeakListCollector<>();
        final FrameLayout.LayoutParams contentLayoutParams = new FrameLayout.LayoutParams(0, 0);
        this.contentLayout = new OverlayFrameLayout(context, contentLayoutParams);
        this.addView(contentLayout, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        this.focusListener = new WindowFocusListener(this);
        if (hasClickListener) {
            contentLayout.setOnClickListener(new ClickListener(this));
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registered on attach and removed on detach so the listener is tied to the window it was
        // added to.
        getViewTreeObserver().addOnWindowFocusChangeListener(focusListener);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getViewTreeObserver().removeOnWindowFocusChangeListener(focusListener);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Exceptions from the layout computation, such as a zero adData width or height, are
        // logged so measuring still completes.
        try {
            if (this.lastWidthSpec != widthMeasureSpec
                    || this.lastHeightSpec != heightMeasureSpec
                    || this.layoutDirty) {
                this.lastWidthSpec = widthMeasureSpec;
                this.lastHeightSpec = heightMeasureSpec;
                this.layoutDirty = false;
                int width = MeasureSpec.getSize(widthMeasureSpec);
                int height = MeasureSpec.getSize(heightMeasureSpec);
                updateLayout(width, height);
            }
        } catch (Throwable e) {
            ErrorLogger.log(e);
        }
        // Always reached, so the view always records a measured size as Android requires.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Example: baseSize 1000x500, adData left 250, top 0, 500x500, available 300x300; width
     * 300*1000/500=600, height 300, leftMargin -(250*600/1000)=-150, so the 500-wide window
     * starting at x 250 fills the 300-wide view. Integer division truncates.
     */
    public final void updateLayout(int availableWidth, int availableHeight) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(0, 0);
        AdViewport adData = this.adData;
        if (adData == null) {
            params.width = availableWidth;
            params.height = availableHeight;
            params.topMargin = 0;
            params.leftMargin = 0;
        } else {
            VideoSize size = this.baseSize;
            params.width = availableWidth * size.width / adData.width;
            params.height = availableHeight * size.height / adData.height;
            params.topMargin = -(adData.top * params.height / size.height);
            params.leftMargin = -(adData.left * params.width / size.width);
        }
        OverlayFrameLayout contentLayout = this.contentLayout;
        // The same params object is stored on the layout and applied to every current child.
        contentLayout.layoutParams = params;
        for (int i = 0; i < contentLayout.getChildCount(); i++) {
            View child = contentLayout.getChildAt(i);
            child.setLayoutParams(params);
        }
    }
}
