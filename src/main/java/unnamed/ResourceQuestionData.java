/*
 * Parses a question set from JSON into four lists: question lines, answer text lines, answer rate
 * numbers and detail texts. Each parser builds key names from positions and uses each JSON
 * object's key count as the number of entries, so the data must use exactly the numbered keys. A
 * JSONException is printed, and that parser returns whatever it gathered before the failure while
 * the other lists are still filled. Text values go through String.format with storeName whenever
 * storeName is not empty.
 */
package unnamed;

import android.content.res.Resources;
import android.util.Log;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 問題データ... JSONファイル形式
 */
public class ResourceQuestionData extends JsonAssetLoader {

    /**
     * Shared by all instances and read during construction, so it must be set before any instance
     * is built; once it is set, a literal percent sign in the data has to be written as "%%".
     */
    public static String storeName = "";

    public ArrayList<ArrayList<String>> questionTexts = new ArrayList<>();
    public ArrayList<ArrayList<ArrayList<String>>> answerTexts = new ArrayList<>();  // q, r, a
    public ArrayList<ArrayList<ArrayList<Integer>>> answerRates = new ArrayList<>();    // q, r, a
    public ArrayList<String> detailTexts = new ArrayList<>();

    public ResourceQuestionData(String fileName, Resources resources) {
        // load json file
        super(fileName, resources);
        // Uses the json field filled by the superclass constructor from fileName.
        this.questionTexts = parseQuestions(json);
        this.answerTexts = parseAnswers(json);
        this.answerRates = parseRates(json);
        this.detailTexts = parseDetails(json);
    }

    /**
     * 問題文
     */
    public final ArrayList<ArrayList<String>> parseQuestions(JSONObject jsonObject) {
        ArrayList<ArrayList<String>> rawQuestionArray = new ArrayList<>();
        try {
            JSONArray qArray = jsonObject.getJSONArray("questions");
            final int qNum = qArray.length();
            for (int qIndex = 0; qIndex < qNum; qIndex += 1)  {
                ArrayList<String> questionLineArray = new ArrayList<>();
                JSONObject lineObject = qArray.getJSONObject(qIndex);
                final int lineNum = lineObject.length();
                for (int lineIndex = 0; lineIndex < lineNum; lineIndex += 1) {
                    // Line j of question i is read from the key "q<i>_<j>", counting from 1; for a
                    // second question with three keys, these are q2_1, q2_2 and q2_3.
                    String str = lineObject.getString("q" + (qIndex+1) + "_" + (lineIndex + 1));
                    if (!this.storeName.equals(""))
                        str = String.format(str, this.storeName);
                    questionLineArray.add(lineIndex, str);
                }
                rawQuestionArray.add(questionLineArray);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return rawQuestionArray;
    }

    /**
     * 選択肢テキスト
     */
    public final ArrayList<ArrayList<ArrayList<String>>> parseAnswers(JSONObject jsonObject) {
        ArrayList<ArrayList<ArrayList<String>>> rawAnswersArray = new ArrayList<>();
        try {
            JSONArray ansQArray = jsonObject.getJSONArray("answers");
            // Only the first element of the "answers" array is read; it holds one key per
            // question, "q1" through "qN".
            JSONObject qObject = ansQArray.getJSONObject(0);

            final int qNum = qObject.length();
            // Logs the question count, entry count and line count under fixed tags while parsing.
            Log.d("q_num", ""+qNum);
            for(int qIndex = 0; qIndex < qNum; qIndex += 1) {
                ArrayList<ArrayList<String>> qRandArray = new ArrayList<>();
                JSONArray randAnsArr = qObject.getJSONArray("q" + (qIndex + 1));
                final int ansNum = randAnsArr.length();
                Log.d("q_rand_num", ""+ansNum);
                for(int ansIndex = 0; ansIndex < ansNum; ansIndex += 1) {
                    JSONObject ansObject = randAnsArr.getJSONObject(ansIndex);

                    ArrayList<String> textLineArray = new ArrayList<>();
                    final int ansLineNum = ansObject.length();
                    Log.d("ans_num", ""+ansLineNum);
                    for (int ansLineIndex = 0; ansLineIndex < ansLineNum; ansLineIndex += 1) {
                        // The key for question i, entry j, line k is "q<i>_a<j>_<k>", so the first
                        // line of the second entry of question 3 is "q3_a2_1".
                        String str = ansObject.getString("q" + (qIndex + 1) + "_a" + (ansIndex + 1) + "_" + (ansLineIndex + 1));
                        if (!this.storeName.equals(""))
                            str = String.format(str, this.storeName);
                        textLineArray.add(str);
                    }
                    qRandArray.add(textLineArray);
                }
                rawAnswersArray.add(qRandArray);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return rawAnswersArray;
    }

    /**
     * 選択肢レート
     */
    public final ArrayList<ArrayList<ArrayList<Integer>>> parseRates(JSONObject jsonObject) {
        ArrayList<ArrayList<ArrayList<Integer>>> rawRatesArray = new ArrayList<>();
        try {
            JSONArray ansQArray = jsonObject.getJSONArray("rates");
            JSONObject qObject = ansQArray.getJSONObject(0);

            final int qNum = qObject.length();
            Log.d("q_num", ""+qNum);
            for(int qIndex = 0; qIndex < qNum; qIndex += 1) {
                ArrayList<ArrayList<Integer>> qRandArray = new ArrayList<>();
                JSONArray randAnsArr = qObject.getJSONArray("q" + (qIndex + 1));
                final int ansNum = randAnsArr.length();
                Log.d("q_rand_num", ""+ansNum);
                for(int ansIndex = 0; ansIndex < ansNum; ansIndex += 1) {
                    JSONObject ansObject = randAnsArr.getJSONObject(ansIndex);

                    ArrayList<Integer> rateLineArray = new ArrayList<>();
                    final int ansLineNum = ansObject.length();
                    Log.d("ans_num", ""+ansLineNum);
                    for (int ansLineIndex = 0; ansLineIndex < ansLineNum; ansLineIndex += 1) {
                        // Rates use the same shape and keys as answers but are read as ints, so
                        // each rate lines up index by index with an answer text line.
                        int str = ansObject.getInt("q" + (qIndex + 1) + "_a" + (ansIndex + 1) + "_" + (ansLineIndex + 1));
                        rateLineArray.add(str);
                    }
                    qRandArray.add(rateLineArray);
                }
                rawRatesArray.add(qRandArray);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return rawRatesArray;
    }

    /**
     * 解説
     */
    public final ArrayList<String> parseDetails(JSONObject jsonObject) {
        ArrayList<String> rawDetailArray = new ArrayList<>();
        try {
            JSONArray dArray = jsonObject.getJSONArray("details");
            // Details come from the first array element only, keyed "d_1" through "d_N" in order.
            final JSONObject lineObject = dArray.getJSONObject(0);
            final int dNum = lineObject.length();
            for (int dIndex = 0; dIndex < dNum; dIndex += 1) {
                String str = lineObject.getString("d_" + (dIndex + 1));
                if(!this.storeName.equals(""))
                    str = String.format(str, this.storeName);
                rawDetailArray.add(dIndex, str);
                Log.d("tdm#makeDetailArray", rawDetailArray.get(dIndex));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return rawDetailArray;
    }

    /**
     * JSONObjectからの抽出
     */
    public ResourceQuestionData(JSONObject jsonObject) {
        // Builds from an already parsed object, running the same four parsers without loading a
        // file.
        this.questionTexts = parseQuestions(jsonObject);
        this.answerTexts = parseAnswers(jsonObject);
        this.answerRates = parseRates(jsonObject);
        this.detailTexts = parseDetails(jsonObject);
    }
}
