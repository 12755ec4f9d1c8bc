/*
 * Runs an HTTP GET on a background thread and parses the body as a JSON object, reporting each
 * stage of the task to a callback. onPreExecute, onProgressUpdate, onPostExecute and onCancelled
 * each forward to the matching callback method on the UI thread. Any failure reaches onResult as a
 * null result rather than as an exception.
 */
package unnamed;

import android.os.AsyncTask;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonFetchTask extends AsyncTask {
  public Callback callback = null;


  public JsonFetchTask(Callback callback) {
    this.callback = callback;
  }

  @Override
  public Object doInBackground(Object... objs) {
    HttpClient hc = new DefaultHttpClient();
    // The first execute() argument is a path string that WebApi.url turns into the full request
    // URL.
    HttpGet httpGet = new HttpGet(WebApi.url((String)objs[0]));
    JSONObject jsonObject = null;

    try {
      HttpResponse response = hc.execute(httpGet);
      /* ステータスコードの判定 */

      if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        response.getEntity().writeTo(byteArrayOutputStream);
        byteArrayOutputStream.close();
        // ByteArrayOutputStream.toString() decodes the bytes with the platform default charset.
        jsonObject = new JSONObject(byteArrayOutputStream.toString());
      } else {
        response.getEntity().getContent().close();
        throw new IOException();
      }
    } catch (IOException e) {
      e.printStackTrace();
      jsonObject = null;
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return jsonObject;
  }

  @Override
  public void onCancelled() {
    super.onCancelled();
    this.callback.cancel();
  }

  @Override
  public void onPostExecute(Object ret) {
    JSONObject jsonObject = (JSONObject)ret;
    super.onPostExecute(jsonObject);
    this.callback.onResult(jsonObject);
  }

  @Override
  public void onPreExecute() {
    super.onPreExecute();
    this.callback.onStart();
  }

  @Override
  public void onProgressUpdate(Object... values) {
    // Progress values are expected to be Integers, and only the first one is passed on to the
    // callback.
    Integer[] progress = (Integer[])values;
    super.onProgressUpdate(progress);
    this.callback.onProgress(progress[0]);
  }

  public interface Callback {
    void onStart();

    void onProgress(int progress);

    void onResult(JSONObject result);

    void cancel();
  }
}
