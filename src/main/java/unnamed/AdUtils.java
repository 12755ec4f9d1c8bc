package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.lastprojects111.tsukiaerudotest.R;

import com.google.gson.Gson;

import net.dalterel.tsukiaerudochecksheet.models.CheckSheetData;
import net.nend.android.NendAdInterstitial;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;

/**
 * The app-wide static helpers: colours with alpha, dp/px, state-list and rounded backgrounds,
 * views, animations, URLs, network checks, JSON maps and small text helpers.
 */
public final class AdUtils {
    private static final String TAG = "AdUtils";
    /** The check-sheet texts shipped with the app (assets). */
    public static final String CHECK_SHEET_ASSET = "check_sheet_data.json";
    private static final Random RANDOM = new Random();
    /**
     * Bound to the main looper, so tasks posted through it run on the UI thread whichever thread
     * posts them.
     */
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private AdUtils() {
    }

    // ---- colours ----

    /** The colour with its alpha replaced (0-255). */
    public static int withAlpha(int color, int alpha) {
        // Only the alpha changes: (0xFF336699, 128) gives 0x80336699.
        return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
    }

    public static int getColorCompat(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    /** A colour resource id, or the colour itself when it is not a resource id. */
    public static int resolveColor(Context context, int colorOrRes) {
        // Application resource ids carry 0x7f as their top byte. A colour whose alpha byte is
        // 0x7f, such as 0x7fff0000, is therefore taken as a resource id too.
        if ((colorOrRes >>> 24) == 0x7f) {
            return getColorCompat(context, colorOrRes);
        }
        return colorOrRes;
    }

    public static int parseColor(String color) {
        // Alpha is empty, so "cccccc" and "#cccccc" both parse. Color.parseColor throws
        // IllegalArgumentException on text it cannot read.
        return Color.parseColor(prependHash(color, ""));
    }

    /** "#" + alpha + the colour's hex digits, e.g. ("#cccccc", "80") gives "#80cccccc". */
    public static String prependHash(String color, String alpha) {
        // A leading # is removed once before the new one is added, so it is never doubled.
        String hex = color.startsWith("#") ? color.substring(1) : color;
        return "#" + alpha + hex;
    }

    public static String applyAlpha(String color, String alpha) {
        return prependHash(color, alpha);
    }

    // ---- sizes ----

    /** dp to pixels. */
    public static float toPixels(Context context, float dp) {
        // For example, 16 dp at density 2.0 gives 32.0 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static float dpToPx(Context context, float dp) {
        return toPixels(context, dp);
    }

    /** pixels to dp. */
    public static float pxToDp(Context context, float px) {
        // For example, 48 px at density 3.0 gives 16.0 dp.
        return px / context.getResources().getDisplayMetrics().density;
    }

    public static float pxToDpFloat(Context context, float px) {
        return pxToDp(context, px);
    }

    public static int pxToDpInt(Context context, float px) {
        // Rounds to the nearest whole dp: 50 px at density 3.0 is 16.67 dp and gives 17.
        return Math.round(pxToDp(context, px));
    }

    public static Point getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // The current display metrics, so width and height follow the current orientation.
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    public static int area(Rect rect) {
        // Rect.width and height are right minus left and bottom minus top. A rect inverted in one
        // direction gives a negative area.
        return rect.width() * rect.height();
    }

    /** An ad counts as seen when at least the required fraction of it is on screen. */
    public static boolean isRatioVisible(double visibleFraction, double requiredRatio) {
        // The bound is inclusive: exactly the required fraction counts, so 0.5 against 0.5 is
        // true.
        return visibleFraction >= requiredRatio;
    }

    /** The layout gravity for an alignment of an ad element. */
    public static void setGravity(android.widget.FrameLayout.LayoutParams params, AlignmentPosition position) {
        // Positions not listed leave gravity unchanged. A null position throws
        // NullPointerException at the switch.
        switch (position) {
            case TOP_LEFT: params.gravity = android.view.Gravity.TOP | android.view.Gravity.LEFT; break;
            case TOP_RIGHT: params.gravity = android.view.Gravity.TOP | android.view.Gravity.RIGHT; break;
            case BOTTOM_LEFT: params.gravity = android.view.Gravity.BOTTOM | android.view.Gravity.LEFT; break;
            case BOTTOM_RIGHT: params.gravity = android.view.Gravity.BOTTOM | android.view.Gravity.RIGHT; break;
            case TOP_CENTER: params.gravity = android.view.Gravity.TOP | android.view.Gravity.CENTER_HORIZONTAL; break;
            case MIDDLE_LEFT: params.gravity = android.view.Gravity.CENTER_VERTICAL | android.view.Gravity.LEFT; break;
            case MIDDLE_CENTER: params.gravity = android.view.Gravity.CENTER; break;
            case MIDDLE_RIGHT: params.gravity = android.view.Gravity.CENTER_VERTICAL | android.view.Gravity.RIGHT; break;
            case BOTTOM_CENTER: params.gravity = android.view.Gravity.BOTTOM | android.view.Gravity.CENTER_HORIZONTAL; break;
            default: break;
        }
    }

    public static float getElevation(View view) {
        // getZ is elevation plus translationZ, not the elevation alone.
        return view.getZ();
    }

    /** Text size in sp, so it follows the user's font scale. */
    public static void setScaledTextSize(Context context, TextView textView, float sp) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
    }

    public static void setPaddingDp(Context context, View view, int left, int top, int right, int bottom) {
        // Each side is truncated after conversion: 5 dp at density 1.5 is 7.5 px and becomes 7.
        view.setPadding((int) toPixels(context, left), (int) toPixels(context, top),
                (int) toPixels(context, right), (int) toPixels(context, bottom));
    }

    // ---- drawables ----

    /** Rounded rectangle: radius and stroke width in dp. */
    public static GradientDrawable createRoundedDrawable(Context context, float radiusDp, int strokeWidthDp, int strokeColor, int fillColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(toPixels(context, radiusDp));
        // The radius stays a float in pixels, but the stroke width is truncated to whole pixels.
        drawable.setStroke((int) toPixels(context, strokeWidthDp), strokeColor);
        drawable.setColor(fillColor);
        return drawable;
    }

    /** Rectangle with one radius per corner (8 values, x/y pairs clockwise from top-left, in dp). */
    public static GradientDrawable createRoundedDrawableCorners(Context context, float[] radiiDp, int strokeColor, int strokeWidthDp, int fillColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadii(toPixels(context, radiiDp));
        drawable.setStroke((int) toPixels(context, strokeWidthDp), strokeColor);
        drawable.setColor(fillColor);
        return drawable;
    }

    /** Normal drawable, and the pressed one while pressed, selected or focused. */
    public static StateListDrawable createStateListDrawable(Drawable normal, Drawable pressed) {
        StateListDrawable states = new StateListDrawable();
        // StateListDrawable uses the first state set that matches. The empty set matches every
        // state, so it must be added last, or pressed would never show.
        states.addState(new int[]{android.R.attr.state_pressed}, pressed);
        states.addState(new int[]{android.R.attr.state_selected}, pressed);
        states.addState(new int[]{android.R.attr.state_focused}, pressed);
        states.addState(new int[]{}, normal);
        return states;
    }

    public static StateListDrawable createPressedStateDrawable(int normalColor, int pressedColor) {
        // A new ColorDrawable is made for each state, so every call returns drawables not shared
        // with other views.
        return createStateListDrawable(new ColorDrawable(normalColor), new ColorDrawable(pressedColor));
    }

    public static StateListDrawable createColorStateDrawable(int normalColor, int pressedColor) {
        return createPressedStateDrawable(normalColor, pressedColor);
    }

    /** A plain button background: the colour, and the pressed colour while pressed. */
    public static StateListDrawable createButtonBackground(int normalColor, int pressedColor) {
        return createPressedStateDrawable(normalColor, pressedColor);
    }

    /** A border of borderDp on every side around the fill. */
    public static LayerDrawable createInsetDrawable(Context context, int borderDp, int borderColor, int fillColor) {
        int inset = (int) toPixels(context, borderDp);
        // The same inset on all four sides: 2 dp at density 2.0 is a 4 px border.
        return createLayered(borderColor, fillColor, inset, inset, inset, inset);
    }

    /** A border of borderDp under the fill only. */
    public static LayerDrawable createBottomInsetDrawable(Context context, int borderDp, int borderColor, int fillColor) {
        return createLayered(borderColor, fillColor, 0, 0, 0, (int) toPixels(context, borderDp));
    }

    /** The border is a stroke only, so a see-through fill shows inside it; a side without a border has its stroke outside the bounds. */
    private static LayerDrawable createLayered(int borderColor, int fillColor, int left, int top, int right, int bottom) {
        // The stroke is as wide as the largest inset: insets (0, 0, 0, 6) give a 6 px stroke.
        int width = Math.max(Math.max(left, top), Math.max(right, bottom));
        GradientDrawable border = new GradientDrawable();
        border.setStroke(width, borderColor);
        GradientDrawable fill = new GradientDrawable();
        fill.setColor(fillColor);
        LayerDrawable layers = new LayerDrawable(new Drawable[]{border, fill});
        // Each side of the border layer is moved out by width minus that side's inset. With a
        // bottom-only 6, the left, top and right insets are -6 and the bottom is 0, so only the
        // bottom stroke falls inside.
        layers.setLayerInset(0, left - width, top - width, right - width, bottom - width);
        // The fill is inset by the border on each side, so it never covers the visible stroke.
        layers.setLayerInset(1, left, top, right, bottom);
        return layers;
    }

    /** One layer: a stroke of widthDp round the fill. */
    public static LayerDrawable createBorderDrawable(Context context, int widthDp, int borderColor, int fillColor) {
        GradientDrawable border = new GradientDrawable();
        border.setStroke((int) toPixels(context, widthDp), borderColor);
        border.setColor(fillColor);
        return new LayerDrawable(new Drawable[]{border});
    }

    /** Gives every GradientDrawable layer the corner radii (8 values in dp). */
    public static void setCornerRadii2(Context context, LayerDrawable layers, float[] radiiDp) {
        float[] radii = toPixels(context, radiiDp);
        // Layers that are not GradientDrawables keep their own corners.
        for (int i = 0; i < layers.getNumberOfLayers(); i++) {
            Drawable layer = layers.getDrawable(i);
            if (layer instanceof GradientDrawable) {
                ((GradientDrawable) layer).setCornerRadii(radii);
            }
        }
    }

    private static float[] toPixels(Context context, float[] dps) {
        // A new array, so the caller's dp values are left as they were.
        float[] px = new float[dps.length];
        for (int i = 0; i < dps.length; i++) {
            px[i] = toPixels(context, dps[i]);
        }
        return px;
    }

    /** Sets the background and keeps the padding the view had (a background can reset it). */
    public static void setBackgroundKeepPadding(View view, Drawable drawable) {
        // Read before setBackground, because a background with its own padding can replace the
        // view's padding.
        int left = view.getPaddingLeft();
        int top = view.getPaddingTop();
        int right = view.getPaddingRight();
        int bottom = view.getPaddingBottom();
        view.setBackground(drawable);
        view.setPadding(left, top, right, bottom);
    }

    public static void setViewBackground(View view, Drawable drawable) {
        setBackgroundKeepPadding(view, drawable);
    }

    public static void setBackgroundColorKeepPadding(View view, int color) {
        setBackgroundKeepPadding(view, new ColorDrawable(color));
    }

    public static Drawable getDrawableByName(Context context, String name) {
        // getIdentifier returns 0 when no drawable has the name, so an unknown name gives null
        // instead of throwing.
        int id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        return id == 0 ? null : ContextCompat.getDrawable(context, id);
    }

    /** The over-scroll glow of a scroll view in the colour. */
    public static void setScrollEdgeColor(View view, int color) {
        // setEdgeEffectColor exists only from API 29. Older versions, and views that are not
        // ScrollViews, keep the default glow.
        if (view instanceof ScrollView && Build.VERSION.SDK_INT >= 29) {
            ((ScrollView) view).setEdgeEffectColor(color);
        }
    }

    // ---- views ----

    /** An indeterminate progress bar of sizeDp tinted in the colour. */
    public static ProgressBar createProgressBar(Context context, int color, int sizeDp) {
        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        // mutate keeps the tint off other progress bars that share the same drawable state.
        progressBar.getIndeterminateDrawable().mutate().setTint(color);
        int size = (int) toPixels(context, sizeDp);
        progressBar.setLayoutParams(new ViewGroup.LayoutParams(size, size));
        return progressBar;
    }

    /** Window of the dialog fills the screen, with a transparent background. */
    public static void setupFullScreenDialog(Dialog dialog) {
        // A null dialog, or a dialog without a window, is left unchanged.
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // The transparent background replaces the default dialog frame, so the content can
            // fill the window edge to edge.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public static void detachFromParent(View view) {
        // Null, a view without a parent, or a parent that is not a ViewGroup are all left alone.
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public static void removeFromParent(View view) {
        detachFromParent(view);
    }

    public static void clearViews(Collection<View> views) {
        for (View view : views) {
            detachFromParent(view);
        }
        // Cleared after the loop, so the collection must be modifiable. Null entries are allowed,
        // since detachFromParent skips them.
        views.clear();
    }

    /** Makes the view unclickable for a second, against double taps. */
    public static void disableClickTemporarily(View view) {
        view.setClickable(false);
        // Clickability comes back only through the runnable posted here for 1000 ms later.
        view.postDelayed(new ViewClickableEnabler(view), 1000);
    }

    public static void showToast(Context context, String message) {
        // Toast.makeText needs a thread with a Looper; from other threads, go through
        // postToMainThread.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void postToMainThread(Runnable task) {
        MAIN_HANDLER.post(task);
    }

    // ---- animations ----

    /** Moves by pixels and stays where it ends. */
    public static TranslateAnimation createTranslateAnimation(float fromX, float toX, float fromY, float toY, long duration) {
        TranslateAnimation animation = new TranslateAnimation(fromX, toX, fromY, toY);
        animation.setDuration(duration);
        // setFillAfter keeps the drawn end position, but the view's real bounds and touch area
        // stay where they were.
        animation.setFillAfter(true);
        return animation;
    }

    public static AlphaAnimation createAlphaAnimation(float from, float to, long duration) {
        AlphaAnimation animation = new AlphaAnimation(from, to);
        animation.setDuration(duration);
        // The final alpha stays on screen after the animation, but the view's own alpha property
        // is not changed.
        animation.setFillAfter(true);
        return animation;
    }

    public static Animation createFadeAnimation(float from, float to, long duration) {
        return createAlphaAnimation(from, to, duration);
    }

    /** Slides sideways, in widths of the view itself (-1 is one width to the left). */
    public static Animation createSlideAnimation(float fromX, float toX, long duration, Animation.AnimationListener listener) {
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, fromX, Animation.RELATIVE_TO_SELF, toX,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
        animation.setDuration(duration);
        animation.setFillAfter(true);
        animation.setAnimationListener(listener);
        return animation;
    }

    /**
     * Counts from start up to target in the given number of steps, one step every 300 ms on the
     * main thread, then tells the listener the end.
     */
    public static void retryWithDelay(final int target, final int start, final int steps, final CountUpListener listener) {
        for (int i = 1; i <= steps; i++) {
            // Multiplying before dividing keeps the fraction: start 0, target 10, steps 3 gives 3,
            // 6, 10. The last value is always target. A large difference times steps can overflow
            // int. With steps 0 or less nothing is posted and onEnd is never called.
            final int value = start + (target - start) * i / steps;
            final boolean last = i == steps;
            MAIN_HANDLER.postDelayed(new Runnable() {
                @Override
                public void run() {
                    listener.onCountUp(String.valueOf(value));
                    if (last) {
                        listener.onEnd();
                    }
                }
            }, 300L * i);
        }
    }

    // ---- intents, network, app data ----

    public static void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            logException(e);
        }
    }

    public static boolean hasActiveNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager counts as offline. isConnected reports a network
        // connection, not that a server can be reached.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isNetworkAvailable(Context context) {
        return hasActiveNetwork(context);
    }

    public static boolean isOnline(Context context) {
        return hasActiveNetwork(context);
    }

    public static boolean isNetworkConnected(Context context) {
        return hasActiveNetwork(context);
    }

    /** A string from the manifest's application meta-data, or null. */
    public static String getMetaDataString(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            // A missing meta-data bundle, a missing key or a value that is not a string all give
            // null.
            return metaData == null ? null : metaData.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** The check-sheet texts from assets/check_sheet_data.json. */
    public static CheckSheetData loadCheckSheetData(Context context) {
        // The reader and asset stream are closed by try-with-resources. A read error is logged and
        // returns null, so callers must handle null. Malformed JSON makes Gson throw, and that is
        // not caught here.
        try (Reader reader = new InputStreamReader(context.getAssets().open(CHECK_SHEET_ASSET), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, CheckSheetData.class);
        } catch (java.io.IOException e) {
            logException(e);
            return null;
        }
    }

    /** A JSON object of strings, in its order; empty for empty or null text. */
    public static LinkedHashMap<String, String> parseStringMap(String json) {
        LinkedHashMap<String, String> map = new Gson().fromJson(json, new LinkedHashMapTypeToken().getType());
        // Gson returns null for null or empty text, and that becomes an empty map. Malformed JSON
        // still throws.
        return map == null ? new LinkedHashMap<String, String>() : map;
    }

    public static LinkedHashMap<String, Integer> parseStringIntMap(String json) {
        // The same null and empty handling as parseStringMap. A value that is not an integer makes
        // Gson throw.
        LinkedHashMap<String, Integer> map = new Gson().fromJson(json, new StringIntMapType().getType());
        return map == null ? new LinkedHashMap<String, Integer>() : map;
    }

    /** NCMB dates: ISO 8601 in UTC with milliseconds. */
    public static SimpleDateFormat createDateFormat() {
        // A new instance on every call, since SimpleDateFormat is not thread-safe. Locale.US keeps
        // the digits ASCII.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        // The Z in the pattern is literal text, so the zone must be UTC for the output to be true.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }

    // ---- text ----

    /** Trims spaces at both ends, full-width ones too. */
    public static String trimWhitespace(String text) {
        if (text == null) {
            return null;
        }
        return text.replaceAll("^[\\s\u3000]+|[\\s\u3000]+$", "");
    }

    /** At most maxLength characters; an empty text is accepted (the name dialogs allow a blank name). */
    public static boolean isWithinLength(String text, int maxLength) {
        // null gives false. length counts UTF-16 units, so a character outside the BMP, such as
        // many emoji, counts as two.
        return text != null && text.length() <= maxLength;
    }

    public static StringBuilder newBuilder(String value) {
        return new StringBuilder().append(value);
    }

    public static StringBuilder builderOf(String value) {
        return newBuilder(value);
    }

    public static StringBuilder stringBuilder(String value) {
        return newBuilder(value);
    }

    public static StringBuilder createStringBuilder(String value) {
        return newBuilder(value);
    }

    public static boolean objectsEqual(Object a, Object b) {
        // Two nulls count as equal.
        return a == null ? b == null : a.equals(b);
    }

    /** A random int from min to max, both included. */
    public static int randomInt(int min, int max) {
        // max - min + 1 must be positive, or nextInt throws IllegalArgumentException. (1, 6) gives
        // 1 to 6. A range wider than int overflows.
        return min + RANDOM.nextInt(max - min + 1);
    }

    /** Base64 (URL-safe, no padding) of the SHA-256 of the text, or null. */
    public static String sha256Base64(String text) {
        try {
            // The UTF-8 bytes are hashed. The 32-byte digest encodes to 43 characters with no
            // padding. A null text throws NullPointerException.
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(digest, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so this branch is not reached in practice.
            return null;
        }
    }

    // ---- push backend (NCMB): the client set up by the title screen and its services ----

    public static ViewContextInfo client;
    /**
     * Must be set before getService is called, or it throws NullPointerException.
     */
    public static CacheRegistry serviceCache;

    public static ViewContextInfo getClient() {
        return client;
    }

    public static SharedPreferences getSharedPreferences2() {
        // client must be set first, or this throws NullPointerException.
        return client.context.getSharedPreferences("NCMB", Context.MODE_PRIVATE);
    }

    /** The service of this type for the current client, made once and kept in serviceCache. */
    public static Service getService(ServiceType type) {
        // One cache per type, keyed by client, so a different client gets its own services.
        HashMap<ViewContextInfo, Service> cache = serviceCache.getOrCreateCache(type);
        Service service = cache.get(client);
        if (service == null) {
            ClientConfig config = new ClientConfig(client);
            switch (type) {
                case USER: service = new ObjectService(config); break;
                case ROLE: service = new RoleService(config); break;
                case INSTALLATION: service = new InstallationService(config); break;
                case PUSH: service = new PushApi(config); break;
                case FILE: service = new FileService(config); break;
                case SCRIPT: service = new ScriptNode(config); break;
                // Any other type falls back to ClassesQuery.
                default: service = new ClassesQuery(config); break;
            }
            cache.put(client, service);
        }
        return service;
    }

    // ---- i-mobile's requests ----

    /** The body of a GET request; a failed request throws with NETWORK. */
    public static String httpGet(String url) throws AdErrorException {
        try {
            java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
            // The \A delimiter makes the whole stream one token, and an empty body gives "". An
            // HTTP error status makes getInputStream throw IOException, so it also becomes
            // NETWORK.
            try (java.util.Scanner body = new java.util.Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A")) {
                return body.hasNext() ? body.next() : "";
            }
        } catch (java.io.IOException e) {
            throw new AdErrorException(ErrorCode.NETWORK);
        }
    }

    /** The JSON object in the text, or null when it is none. */
    public static Object parseJsonObject(String text) {
        try {
            // Text that is not a JSON object, an array included, gives null.
            return new org.json.JSONObject(text);
        } catch (org.json.JSONException e) {
            return null;
        }
    }

    // ---- logs ----

    public static void logDebug(String message, String detail) {
        Log.d(TAG, message + " " + detail);
    }

    public static void logError(String message, String detail) {
        Log.e(TAG, message + " " + detail);
    }

    public static void logException(Throwable throwable) {
        Log.e(TAG, "exception", throwable);
    }

    /** プレイ画面のカットイン広告 (R.string.play_cutin: "nend" / "imobile") を読み込む. */
    public static void prepareAds(Activity activity) {
        // The resource value picks the ad network; a value other than the two names checked in
        // loadCutin loads nothing.
        loadCutin(activity, activity.getString(R.string.play_cutin));
    }

    /** 結果画面のカットイン広告 (R.string.result_cutin) を読み込む. */
    public static void initAds(Activity activity) {
        loadCutin(activity, activity.getString(R.string.result_cutin));
    }

    private static void loadCutin(Activity activity, String cutin) {
        if (cutin.equals("nend")) {
            NendAdInterstitial.loadAd(activity.getApplicationContext(), "1111", 1111);
        } else if (cutin.equals("imobile")) {
            String spotId = activity.getString(R.string.imobile_sid);
            // The spot is registered with its publisher and media ids before start is called on
            // the same spot id.
            Sdk.register(activity, activity.getString(R.string.imobile_pid), activity.getString(R.string.imobile_mid), spotId);
            Sdk.manager.start(spotId);
        }
    }
}
