/*
 * Reads an asset file line by line into a single string and parses it as a JSONObject. The result
 * goes into json, which is left null on any read or parse failure. The no-argument constructor
 * also leaves json null.
 */
package unnamed;

import android.content.res.Resources;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * アセットのJSONファイルをJSONObjectとして読み込む。
 * Usage:
 * 1. JsonAssetLoader loader = new JsonAssetLoader("json/the file name.json", getResources());<br>
 * 2. loader.json でJSONオブジェクトを取得;<br>
 * 読み込みに失敗した場合、json は null になる。
 */
public class JsonAssetLoader {
    public JSONObject json;

    public JsonAssetLoader() {

    }

    /**
     * ローカルJSONファイルのパスを指定する。
     * @param jsonFile アセット内のJSONファイルのパス;
     * @param r getResources();
     */
    public JsonAssetLoader(final String jsonFile, final Resources r) {
        JSONObject result;
        try {
            // localファイルからJSONObjectを生成
            final InputStream in = r.getAssets().open(jsonFile);
            // InputStreamReader here uses the platform default charset, which is UTF-8 on Android.
            final BufferedReader reader = new BufferedReader(new InputStreamReader(in));
            final StringBuilder builder = new StringBuilder();
            String line;
            // readLine strips line breaks, so the lines are concatenated without them before
            // parsing.
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
            reader.close();
            result = new JSONObject(builder.toString());
        } catch (UnsupportedEncodingException e) {
            result = null;
            e.printStackTrace();
        } catch (IOException e) {
            result = null;
            e.printStackTrace();
        } catch (JSONException e) {
            result = null;
            e.printStackTrace();
        }
        this.json = result;
    }
}
