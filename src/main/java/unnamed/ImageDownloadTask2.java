/*
 * Loads one Bitmap from a URL off the UI thread and reports back through ImageLoadListener on the
 * UI thread: onStart before the work, onResult with the bitmap and the stored imageIndex after it,
 * or cancel if the task is cancelled. BitmapCache is checked first, keyed by the raw URL string.
 * On a miss an HTTP GET goes to the address WebApi.url derives from that string, and a decoded 200
 * response is put into the cache under the same raw key. Any I/O failure or non-200 status gives a
 * null result.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * AsyncTask<String（取得するファイルのURL）, Integer（進捗度）, Bitmap（取得結果) >
 */
public class ImageDownloadTask2 extends AsyncTask<String, Integer, Bitmap> {

    /** リスナー. */
    public interface ImageLoadListener {

        /** 非同期ローディング開始 */
        void onStart();

        /** 非同期ローディング進捗 */
        void onProgress(int n);

        /** 非同期ローディング完了 */
        void onResult(Bitmap bitmap, int imageIndex);

        void cancel();
    }

    /**
     * 内部画像格納配列のインデックス.
     */
    public int imageIndex = -1;

    /** リスナークラスの参照. */
    public ImageLoadListener callback = null;

    /** リスナー登録。 コンストラクタ. */
    public ImageDownloadTask2(final ImageLoadListener callback) {
        // imageIndex keeps its default of -1 here, so onResult reports -1 unless the two-argument
        // constructor is used.
        this.callback = callback;
    }

    /**
     * imageIndexつき
     * @param callback
     * @param imageIndex
     */
    public ImageDownloadTask2(final ImageLoadListener callback, final int imageIndex) {
        this.callback = callback;
        this.imageIndex = imageIndex;
    }

    /**
     * バックグラウンドでの処理.
     * @param urls 取得するファイルのURL
     * @return 取得したBitmap
     */
    @Override
    public Bitmap doInBackground(String... urls) {
        Bitmap bitmap = null;
        HttpGet request = null;
        HttpResponse response = null;
        InputStream is = null;
        // Only the first URL is used; any further varargs are ignored.
        if((bitmap=BitmapCache.get(urls[0])) == null) {// url image' key by url string.

            // HTTPクライアント生成.
            HttpClient httpClient = new DefaultHttpClient();
            request = new HttpGet(WebApi.url(urls[0]));
            try {
                // リクエストを発行.
                response = httpClient.execute(request);
                // ステータスコードの確認.
                if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
                    // InputStream取得.
                    is = response.getEntity().getContent();
                    bitmap = BitmapFactory.decodeStream(is);
                    is.close();
                    BitmapCache.cache.put(urls[0], bitmap);
                } else {
                    // 不正応答はその他例外と同じcatch.
                    response.getEntity().getContent().close();
                    // The body is closed before throwing so the connection is released. The throw
                    // then sends a bad status down the same catch path as a network error, which
                    // returns null.
                    throw new IOException();
                }
            } catch (IOException e) {
                e.printStackTrace();
                bitmap = null;
            }
        }else{
            Log.d(ImageDownloadTask2.class.getName(), "doInBackground : キャッシュを取得");
        }
        return bitmap;
    }

    /**
     * キャンセル時の処理
     */
    @Override
    public void onCancelled() {
        super.onCancelled();
        // Once the task is cancelled, AsyncTask runs onCancelled instead of onPostExecute, so the
        // listener gets cancel and no onResult.
        callback.cancel();
    }

    /**
     * 別スレッドでDownload開始前.
     */
    @Override
    public void onPreExecute() {
        super.onPreExecute();
        callback.onStart();
    }

    /**
     * if doing, update progress.
     */
    @Override
    public void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
        callback.onProgress(values[0]);
    }

    /**
     * UIスレッドで完了処理.
     * @param result
     */
    @Override
    public void onPostExecute(Bitmap result) {
        super.onPostExecute(result);
        callback.onResult(result, imageIndex);
    }
}
