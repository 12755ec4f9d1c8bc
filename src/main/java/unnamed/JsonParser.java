/*
 * Carries a quiz's data in one of two ways: loaded from an asset file through JsonAssetLoader with
 * the activity's resources, or set from a JSON object already in hand.
 */
package unnamed;

import android.app.Activity;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * 診断データ (JSON) を読み込み, 解析結果を保持する.
 * 解析は QuestionaryActivity が行い, 各リストに格納する.
 */
public class JsonParser extends JsonAssetLoader {
    /** 置換対象の名前 (敬称付き). 空の場合は置換しない. */
    public String name = "";
    /**
     * These lists stay null until parsing fills them.
     */
    public ArrayList<ArrayList<String>> questions;
    public ArrayList<ArrayList<ArrayList<String>>> answers;
    public ArrayList<ArrayList<ArrayList<Integer>>> rates;
    public ArrayList<String> details;
    public ArrayList<ArrayList<QuizQuestion>> quizQuestions;

    public JsonParser(Activity activity, String assetFile) {
        super(assetFile, activity.getResources());
    }

    public JsonParser(JSONObject json) {
        this.json = json;
    }
}
