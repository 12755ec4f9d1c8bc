/*
 * Builds a row of store banner items inside a given container from a JSON id list fetched over
 * HTTP. fetchIds() starts the list request, or shows placeholder items at once when the network is
 * unavailable. When the reply arrives, fetchListener first adds one item per package/file pair,
 * each tagged with its index. It then fills each item from BitmapCache or starts an image request
 * whose IndexedListener carries the index back. release() raises the cancelled flag, cancels every
 * request and drops the activity and container, and the listener checks that flag before touching
 * views.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lastprojects111.tsukiaerudotest.R;

import java.util.ArrayList;

import net.dalterel.pstemp.activities.base.BaseActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ImageBannerView {
    /**
     * Set to null by release(), so no method that uses the activity can run after it.
     */
    public BaseActivity activity;

    public ViewGroup container;
    /**
     * Created by fetchIds() and cancelled by release().
     */
    public HttpTask adTask;
    /**
     * Has a single entry, so every item built from the reply starts with this drawable.
     */
    public final int[] topIcons = {
            R.drawable.site_top
    };
    /**
     * showFallback() reads entry i for each i below fallbackCount, so fallbackCount must not
     * exceed these five entries.
     */
    public final int[] placeholderIcons = {
            R.drawable.site_top_placeholder0
            ,R.drawable.site_top_placeholder1
            ,R.drawable.site_top_placeholder2
            ,R.drawable.site_top_placeholder3
            ,R.drawable.site_top_placeholder4
    };

    /**
     * Number of usable pairs in the last reply, set in onPostExecute.
     */
    public int itemCount = 0;
    public int perRow = 0;
    public int fallbackCount = 0;

    /**
     * Position i holds the image URL of the item tagged i; only the second loop of onPostExecute
     * fills it.
     */
    public ArrayList<String> imageUrls = new ArrayList<>();

    /**
     * 非同期で画像更新するのに使う
     */
    public ArrayList<HttpTask> pendingTasks = new ArrayList<>();
    /**
     * Set by release(); onPostExecute returns early once it is true.
     */
    public boolean cancelled = false;

    public ImageBannerView(BaseActivity activity, ViewGroup container) {
        this.activity = activity;
        this.container = container;

        // Fixed here: with perRow 1 the icon index in onPostExecute is 0 for every item.
        this.perRow = 1;
        this.fallbackCount = 5;
    }

    /**
     * fetchIds() のリクエスト完了時に呼ばれる
     * ボタンを並べ、各画像の取得を始める
     */
    public HttpTask.StringCallback fetchListener = new HttpTask.StringCallback() {
        @Override
        public void onPostExecute(String idsJson) {
            if(cancelled) {return;}
            // A null reply is handled like an unreachable server: placeholders replace the row.
            if(idsJson == null) {
                showFallback();
                return;
            }

            try {
                JSONObject jobj = new JSONObject(idsJson);
                JSONArray pnArray = jobj.getJSONArray("packageNames");
                JSONArray fnArray = jobj.getJSONArray("fileNames");

                // Extra entries in the longer array are ignored; with 3 package names and 2 file
                // names, two items are built.
                itemCount = Math.min(pnArray.length(), fnArray.length());
                for(int i = 0; i < itemCount; i++) {
                    Log.d(getClass().getSimpleName(), pnArray.getString(i));
                    String uriStr = String.format("market://details?id=%s", pnArray.getString(i));
                    // The icon index is i only while i <= perRow - 1; with perRow 1, i = 0 gives 0
                    // and i = 1 gives 0, so topIcons[0] is always used.
                    LinearLayout buttonLayout = createItemLayout(
                            i,
                            topIcons[(perRow - 1 >= i)? i: 0],
                            uriStr
                    );

                    // Every item except the last gets a 1dp right margin, which acts as a gap
                    // between neighbours.
                    if(itemCount - 1 != i) {
                        ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                        );
                        ((LinearLayout.LayoutParams) layoutParams).setMargins(
                                0,
                                0,
                                (int) BaseActivity.convertDp2Px(1.0f, activity),
                                0
                        );
                        buttonLayout.setLayoutParams(layoutParams);
                    }
                    container.addView(buttonLayout);
                }
                // Images are handled only after all items are added, because setItemBitmap and
                // removeItemView find items by tag in the container.
                for(int i = 0; i < itemCount; i++) {
                    imageUrls.add(i, String.format("https://dalterel.net/external/output/jpeg/shindan/img/%s", fnArray.getString(i)));

                    boolean allocated = false;
                    Bitmap cachedBitmap = BitmapCache.get(imageUrls.get(i));

                    if(cancelled) {
                        return;
                    }

                    // On a cache hit the bitmap is shown and the item made clickable at once, with
                    // no request.
                    if(cachedBitmap != null) {
                        ViewGroup btnImage = setItemBitmap(ImageBannerView.this, cachedBitmap, i);
                        allocated = true;
                        btnImage.setClickable(true);
                        continue;
                    } else {
                        // The listener keeps index i so that an asynchronous result can find its
                        // own item by tag.
                        HttpTask imageFetchTask = new HttpTask(imageUrls.get(i), 2);
                        imageFetchTask.bitmapCallback = new IndexedListener(ImageBannerView.this, i);

                        if (HttpTask.isNetworkAvailable(activity)) {
                            // Every started task is kept in pendingTasks so release() can cancel it.
                            pendingTasks.add(imageFetchTask);
                            imageFetchTask.execute();
                            allocated = true;
                        }
                    }

                    // Reached only on a cache miss with no network. The item is removed, so the
                    // row shows only items that will get an image.
                    if(allocated == false) {
                        removeItemView(ImageBannerView.this, i);
                    }
                }
            } catch(JSONException e) {
                // A malformed reply stops silently; items added before the error stay in the
                // container.
                return;
            }
        }

        @Override
        public void onPreExecute() {
        }

        @Override
        public void doInBackground() {
        }
    };

    /**
     * 1件分
     */
    public final LinearLayout createItemLayout(
            final int index,
            int defResId,
            final String uriStr
    ) {
        // The layout is inflated with a null parent, so margins are applied only through the
        // LayoutParams set by the caller.
        LinearLayout buttonLayout =
                (LinearLayout) activity.getLayoutInflater().inflate(R.layout._btn_image, null);
        ViewGroup btnImage = (ViewGroup) buttonLayout.findViewById(R.id.btnImage);
        ((ImageView) buttonLayout.findViewById(R.id.iv))
                .setImageResource(defResId);

        // The boxed index tag is the key that setItemBitmap and removeItemView use with
        // findViewWithTag.
        buttonLayout.setTag(index);
        // The background is transparent normally and dims slightly while pressed; the existing
        // padding is kept.
        AdUtils.setBackgroundKeepPadding(
                btnImage,
                AdUtils.createPressedStateDrawable(
                        Color.TRANSPARENT,
                        AdUtils.withAlpha(Color.BLACK, 25)
                )
        );
        btnImage.setOnClickListener(
                new LinearLayout.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.startBrowser(uriStr);
                    }
                }
        );

        // The item starts non-clickable, so a press before the image arrives does nothing; the
        // cache path turns clicks back on.
        btnImage.setClickable(false);
        return buttonLayout;
    }

    /**
     * 広告取得のリクエスト送信まで行う
     */
    public boolean fetchIds() {
        // The reply goes to fetchListener.onPostExecute, which builds the row.
        adTask = new HttpTask("https://dalterel.net/external/ads/forapp/ids", 0);
        adTask.stringCallback = fetchListener;

        boolean startResult;
        adTask.imageScale = 1.0f;
        if(HttpTask.isNetworkAvailable(activity)) {
            adTask.execute();
            startResult = true;
        } else {
            startResult = false;
        }

        // false means no request was started, and placeholders have already replaced the
        // container's contents.
        if(startResult) {
            return true;
        } else {
            showFallback();
            return false;
        }
    }

    public static ViewGroup setItemBitmap(ImageBannerView banner, Bitmap bitmap, int itemIndex) {
        // The item with this tag must still be in the container; after removeItemView the lookup
        // finds nothing.
        ViewGroup managementLayout = (ViewGroup)banner.container.findViewWithTag(itemIndex);
        ViewGroup btnImageLayout = (ViewGroup)managementLayout.findViewById(R.id.btnImage);
        ImageView placeholderImage = (ImageView) managementLayout.findViewById(R.id.iv);

        bitmap.setDensity(
                (int) banner.activity.getResources()
                        .getDisplayMetrics()
                        .density
        );
        placeholderImage.setImageBitmap(bitmap);
        return btnImageLayout;
    }

    public static void removeItemView(ImageBannerView banner, int itemIndex) {
        ViewGroup managementLayout = (ViewGroup)banner.container.findViewWithTag(itemIndex);
        // The view is removed from its real parent instead of being assumed to be the container.
        ViewGroup container = (ViewGroup) managementLayout.getParent();
        container.removeView(managementLayout);
    }

    /**
     * 処理を中断し、参照を解放する
     */
    public void release() {
        // The flag is set before cancelling, so a callback that still runs returns early.
        cancelled = true;
        adTask.cancel(true);
        for(HttpTask eachTask: pendingTasks) {
            eachTask.cancel(true);
        }
        imageUrls = null;

        activity = null;
        container = null;
        adTask = null;
    }

    public void showFallback() {
        // Clears any items already built before adding placeholders, so the two sets never mix.
        container.removeAllViews();
        for(int i = 0; i < fallbackCount; i++) {
            // Placeholders get an empty URI and, since createItemLayout leaves them non-clickable,
            // they take no clicks.
            LinearLayout managementLayout = createItemLayout(
                    i,
                    placeholderIcons[i],
                    ""
            );
            container.addView(managementLayout);
        }
    }
}
