/*
 * Runs one job on an AsyncTask, chosen by mode: a GET for text, a form POST, a GET that decodes a
 * bitmap, a sleep, or a caller-supplied callback. The url/mode constructor prepares the network
 * modes, while the other two constructors set the sleep and callback modes. Callers assign
 * stringCallback or bitmapCallback themselves and, for POST, call buildQuery before executing.
 * doInBackground wraps the outcome in a Result, and onPostExecute passes it on: for images it puts
 * the bitmap into the owning ImageBannerView and caches it by URL.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * ネットワークリソースを直接取得するタスク。
 */

public class HttpTask extends AsyncTask {

    public String query;
    // リクエストの種類
    public int mode;
    public Target bitmapCallback;
    public HttpURLConnection connection;
    /**
     * MODE_UNSET and MODE_GET share the value 0, so a mode left at 0 runs the GET branch.
     */
    public static final int MODE_UNSET = 0;
    private static final int MODE_GET = 0;
    private static final int MODE_POST = 1;
    private static final int MODE_GET_IMAGE = 2;
    private static final int MODE_SLEEP = 3;
    private static final int MODE_OBJECT = 4;
    /**
     * Both timeouts apply to every connection opened by requestText, requestBitmap and postForm.
     */
    public int connectTimeout = 30000;    // 待ち時間（ミリ秒）

    public int readTimeout = 30000;
    /**
     * Fraction of the original size the decoded bitmap should reach; at 1 the target equals the
     * source size, so no downsampling happens.
     */
    public float imageScale = 1;    // 大きすぎる画像への対応
    public VoidCallback voidCallback;
    public StringCallback stringCallback;
    public Callback callback;
    public String url;
    public int delay;  // delay for sleep

    /**
     * The URL goes through WebApi.url and then URI.toASCIIString, which percent-encodes non-ASCII
     * characters; if the string is not a valid URI, this.url stays null.
     */
    public HttpTask(String url, int mode) {
        try {
            // URLエンコード
            this.url = new URI(WebApi.url(url)).toASCIIString();
            // Logs the argument as passed in, not the encoded field.
            Log.d("エンコード", url);
        } catch (URISyntaxException e) {
        }
        this.mode = mode;
    }

    public HttpTask(VoidCallback voidCallback, int delay) {
        this.mode = MODE_SLEEP;
        this.delay = delay;
        this.voidCallback = voidCallback;
    }

    public HttpTask(Callback callback) {
        this.mode = MODE_OBJECT;
        this.callback = callback;
    }

    /**
     * Reports false when there is no active network, and otherwise whether that network is
     * connected.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm.getActiveNetworkInfo() != null) {
            return cm.getActiveNetworkInfo().isConnected();
        } else {
            return false;
        }
    }

    //  テキスト取得。
    public final String requestText() throws IOException {
        // The connection is stored in the field so that doInBackground's finally block can
        // disconnect it; any status other than 200 yields null.
        URL url = new URL(this.url);
        this.connection = (HttpURLConnection) url.openConnection();
        this.connection.setConnectTimeout(this.connectTimeout);
        this.connection.setReadTimeout(this.readTimeout);
        this.connection.setRequestMethod("GET");
        this.connection.setUseCaches(false);
        this.connection.connect();
        final int status = this.connection.getResponseCode();
        if (status == HttpURLConnection.HTTP_OK) {
            InputStream in = this.connection.getInputStream();
            return readStream(in);
        }

        return null;
    }

    //  ビットマップ取得。
    public final Bitmap requestBitmap() throws IOException {
        URL url = new URL(this.url);
        this.connection = (HttpURLConnection) url.openConnection();
        this.connection.setConnectTimeout(this.connectTimeout);
        this.connection.setReadTimeout(this.readTimeout);
        this.connection.setRequestMethod("GET");
        this.connection.setUseCaches(false);
        this.connection.connect();
        final int status = this.connection.getResponseCode();

        if (status == HttpURLConnection.HTTP_OK) {
            InputStream in = this.connection.getInputStream();

            // inputStream を byte[] に変換
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            byte[] buffer;
            try {
                int i;
                // The whole body is buffered, one byte at a time, because the bytes are decoded
                // twice below.
                while ((i = in.read()) != -1) {
                    bo.write(i);
                }
                buffer = bo.toByteArray();
            } finally {
                bo.close();
            }

            // サイズ検査
            BitmapFactory.Options opt = new BitmapFactory.Options();
            // With inJustDecodeBounds set, this pass only fills outWidth and outHeight and
            // allocates no pixels.
            opt.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(buffer, 0, buffer.length, opt);

            int rw = (int) ((float) opt.outWidth * imageScale);
            int rh = (int) ((float) opt.outHeight * imageScale);

            opt.inSampleSize = 1;
            // Example: a 1000×800 image at imageScale 0.25 targets 250×200; halves are 500 and
            // 400, so the sample size doubles to 2, and at 400/2 = 200 the loop stops, giving
            // about 500×400.
            if (opt.outHeight > rh || opt.outWidth > rw) {
                final int halfHeight = opt.outHeight / 2;
                final int halfWidth = opt.outWidth / 2;

                // Calculate the largest inSampleSize value that is a power of 2
                // and keeps width and height larger than the requested height and width.
                while (((halfHeight / opt.inSampleSize) > rh) && ((halfWidth / opt.inSampleSize) > rw)) {
                    opt.inSampleSize *= 2;
                }
            }
            Log.d(HttpTask.class.getSimpleName(), "サンプルサイズ：" + opt.inSampleSize);

            opt.inJustDecodeBounds = false;
            // The second pass decodes pixels at the chosen sample size.
            final Bitmap _bmp = BitmapFactory.decodeByteArray(buffer, 0, buffer.length, opt);
            // decodeByteArray returns null for undecodable data, so the size is logged only when decoded.
            if (_bmp != null) {
                Log.d(HttpTask.class.getSimpleName(), "_bmpのサイズ：" + _bmp.getWidth() + "×" + _bmp.getHeight());
            }
            in.close();
            return _bmp;
        }

        return null;
    }

    // フォームデータをPOST送信
    public final String postForm() throws IOException {
        // URL接続設定
        URL url = new URL(this.url);
        // The body is written from query, so buildQuery must have run first.
        this.connection = (HttpURLConnection) url.openConnection();
        this.connection.setConnectTimeout(this.connectTimeout);
        this.connection.setReadTimeout(this.readTimeout);
        this.connection.setRequestMethod("POST");
        this.connection.setUseCaches(false);
        this.connection.addRequestProperty("Cache-Control", "no-cache");
        // Redirects are not followed, so a 3xx response counts as not OK and returns errorString.
        this.connection.setInstanceFollowRedirects(false);
        // リクエスト送信前にいくつか追加で設定(フォームデータを送るときは以下のようにふるまう)
        this.connection.setDoInput(true);
        this.connection.setDoOutput(true);
        this.connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;");
        OutputStreamWriter out = null;
        // データ送信。書き込み。
        String errorString = "";
        // A write failure is not thrown; its message is returned only if the server still answers
        // with a status other than 200, and on 200 the body wins.
        try {
            out = new OutputStreamWriter(connection.getOutputStream());
            out.write(query);
            out.flush();
        } catch (IOException ex) {
            errorString = "POST送信エラー";
        } finally {
            if (out != null) out.close();
        }
        this.connection.connect();
        final int responseCode = this.connection.getResponseCode();
        Log.d("HttpTask", "ResponseCode=" + responseCode);
        if (responseCode == HttpURLConnection.HTTP_OK) {
            InputStream in = this.connection.getInputStream();
            return readStream(in);
        } else {
            return errorString;
        }
    }


    @Override
    public Object doInBackground(Object[] params) {
        // A task cancelled before it starts does no work and returns null.
        if (isCancelled()) {
            Log.d("HttpTask", "Task is canceled");
            return null;
        }

        // MODE_SLEEP leaves result null, which is fine because onPostExecute's sleep branch does
        // not read it.
        Result result = null;

        try {
            switch (mode) {
                case MODE_GET:
                    // The callback's doInBackground runs on the worker thread, before the request.
                    stringCallback.doInBackground();
                    result = new Result(requestText());
                    break;
                case MODE_POST:
                    stringCallback.doInBackground();
                    result = new Result(postForm());
                    break;
                case MODE_GET_IMAGE:
                    // Image mode requires bitmapCallback to be an IndexedListener; any other type fails
                    // with ClassCastException here.
                    Objects.requireNonNull((IndexedListener) bitmapCallback);
                    result = new Result(requestBitmap());
                    break;
                case MODE_OBJECT:
                    result = new Result(callback.doInBackground());
                    break;
                case MODE_SLEEP:
                    Thread.sleep(delay);
                    break;
            }
        } catch (IOException | InterruptedException e) {
            // An I/O failure or an interrupted sleep gives an empty Result, so callbacks receive
            // null text, bitmap or data.
            result = new Result();
        } finally {
            // Runs for every mode; only modes that opened a connection have one to close.
            if (this.connection != null) {
                this.connection.disconnect();
            }
        }

        // A task cancelled while working returns null; AsyncTask then calls onCancelled instead of
        // onPostExecute.
        if (isCancelled()) {
            Log.d("HttpTask", "Task is canceled");
            return null;
        }

        return result;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        // Runs on the main thread before doInBackground; image mode only checks that
        // bitmapCallback is an IndexedListener.
        switch (mode) {
            case MODE_GET:
            case MODE_POST:
                stringCallback.onPreExecute();
                break;

            case MODE_GET_IMAGE:
                Objects.requireNonNull((IndexedListener) bitmapCallback);
                break;
            case MODE_OBJECT:
                callback.onPreExecute();
                break;
            case MODE_SLEEP:
                voidCallback.onPreExecute();
                break;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onPostExecute(Object _result) {
        // The cast expects the Result built in doInBackground; a null here only reaches the sleep
        // branch, which ignores it.
        Result result = (Result) _result;
        super.onPostExecute(result);

        switch (this.mode) {
            case MODE_GET:
            case MODE_POST:
                stringCallback.onPostExecute(result.text);
                break;

            case MODE_GET_IMAGE:
                final Target target = this.bitmapCallback;
                Bitmap bitmap = result.bitmap;
                IndexedListener listener = (IndexedListener) target;
                ImageBannerView gallery = listener.owner;
                // If the gallery was cancelled meanwhile, the bitmap is neither shown nor cached.
                if (!gallery.cancelled) {
                    // A failed download removes that item's view instead of leaving it empty.
                    if (bitmap == null) {
                        ImageBannerView.removeItemView(gallery, listener.index);
                    } else {
                        ImageBannerView.setItemBitmap(gallery, bitmap, listener.index).setClickable(true);
                        // 取得した画像をURLごとにキャッシュ
                        String imageUrl = listener.owner.imageUrls.get(listener.index);
                        // The cache key is the URL at the same index as the item that was filled.
                        BitmapCache.cache.put(imageUrl, bitmap);
                    }
                }
                break;
            case MODE_OBJECT:
                callback.onPostExecute(result.data);
                break;
            case MODE_SLEEP:
                voidCallback.onPostExecute();
                break;

        }
    }

    @Override
    public void onCancelled() {
        super.onCancelled();
    }

    //  InputStream を　文字列型に 変換
    public final String readStream(InputStream inputStream) throws IOException {
        // Decodes UTF-8, and readLine drops line terminators, so a body of "a\nb" becomes "ab".
        StringBuilder sb = new StringBuilder();
        InputStreamReader streamReader = new InputStreamReader(inputStream, "UTF-8");
        BufferedReader reader = new BufferedReader(streamReader);
        String line;
        while ((line = reader.readLine()) != null) {
            sb.append(line);
        }
        reader.close();
        streamReader.close();
        inputStream.close();

        return sb.toString();
    }

    /**
     * Values are URL-encoded (UTF-8), so '&', '=', '+' and '%' in them reach the server as typed;
     * the order follows the HashMap's iteration order.
     */
    public void buildQuery(HashMap<String, String> map) {
        // Keys are appended unencoded, and "&" goes between entries but not after the last, e.g.
        // two entries give "k1=v1&k2=v2"; an empty map gives "".
        int i = 0;
        final int len = map.size();
        String text = "";
        for (Map.Entry<String, String> entry : map.entrySet()) {
            text = Util.newBuilder(text).append(entry.getKey()).append("=").append(Uri.encode(entry.getValue())).toString();
            if (i < len - 1) text = Util.concatTwo(text, "&");
            i++;
        }
        query = text;
        Log.d("query", text);
    }

    // 呼び出し側でnewした場合はリスナー実装メソッドが呼ばれる
    public interface StringCallback {
        /**
         * onPreExecute and onPostExecute run on the main thread, doInBackground on the worker
         * thread; GET and POST both use this callback.
         */
        void onPreExecute();

        void doInBackground();

        void onPostExecute(String string);

    }

    /**
     * Image mode casts this to IndexedListener, so only that implementation works there.
     */
    public interface Target {
    }

    public interface VoidCallback {
        void onPreExecute();

        void onPostExecute();
    }

    /**
     * The object returned by doInBackground becomes Result.data and is handed to onPostExecute.
     */
    public interface Callback {
        void onPreExecute();

        Object doInBackground();

        void onPostExecute(Object data);
    }

    /**
     * Each constructor fills one field; Java picks the overload by static type, so String and
     * Bitmap results never land in data.
     */
    public class Result {
        public String text;
        public Bitmap bitmap;
        public Object data;

        public Result() {
        }

        public Result(String str) {
            this.text = str;
        }

        public Result(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        public Result(Object object) {
            this.data = object;
        }
    }
}
