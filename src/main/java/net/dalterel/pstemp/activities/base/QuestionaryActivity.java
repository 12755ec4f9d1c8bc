/*
 * Base activity for a questionnaire screen; onCreate does all the setup in a fixed order and
 * subclasses change behaviour through the template methods. It reads the JSON questions, answers,
 * rates and details into nested lists and combines them into QuizQuestion groups. These feed a
 * QuestionSet and its QuizSession, then a progress gauge, optional debug preselection and the
 * question view with its answer buttons. The repetition count must be stored before the session is
 * built, and the session must exist before the debugger hook runs. onAnswerSelectedListener then
 * advances the gauge and decides whether to move on, pause at the midpoint break or end.
 */
package net.dalterel.pstemp.activities.base;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.lastprojects111.tsukiaerudotest.R;

import java.util.ArrayList;

import net.dalterel.labeledview.LabeledTextViewButton;
import net.dalterel.pstemp.contents.activities.CustomPlayActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdUtils;
import unnamed.AnswerClickListener;
import unnamed.ButtonAnimationCallback;
import unnamed.CenteredToast;
import unnamed.DelayConfig;
import unnamed.IntegerListHolder;
import unnamed.JsonParser;
import unnamed.LayoutFactory;
import unnamed.MyLog;
import unnamed.ProgressIndicator;
import unnamed.QuestionAnimationCallback;
import unnamed.QuestionLayoutBuilder;
import unnamed.QuestionSet;
import unnamed.QuestionView;
import unnamed.QuizQuestion;
import unnamed.QuizSession;
import unnamed.TimeoutConfig;
import unnamed.Util;

/**
 * 【用途】
 *     診断の設問ページの親クラス.
 *     下記の設定をテンプレートメソッドとして提供する.
 *          ・デバッグ用の回答スコアを設定する
 *          ・設問のリピート数を設定する
 *          ・設問に対するアニメーションを設定する
 *          ・解答選択肢に対するアニメーションを設定する
 *          ・設問の進行・中断・終了時の処理を設定する
 *          ・各設問のレイアウトを設定する
 */
public class QuestionaryActivity extends BaseHeaderActivity {

    /**
     * 全体の長さが20以上の場合, その中間地点でのみ中断できるようにする.
     * @param currentIndex
     *  現在のインデックス
     * @param allLength
     *  全体のインデックス長さ
     * @return
     *  中断地点であればtrue
     */
    private boolean isQuestionaryBreakPoint(int currentIndex, int allLength) {
        // A break is only possible when there are 20 or more questions; for 20, breakIndex is 10,
        // so it fires after the question at index 9. For 25, integer division gives 12, so it
        // fires at index 11; with 19 it never fires.
        int CAN_BREAK_MIN_ALL_LEN = 20;
        int breakIndex = allLength / 2;
        return (CAN_BREAK_MIN_ALL_LEN <= allLength && currentIndex+1 == breakIndex);
    }

    // ---------------------------------------------------------------------------------------------
    // Instance Fields
    // ---------------------------------------------------------------------------------------------

    private JsonParser parser;
    /**
     * Holds the question groups, the running QuizSession, the QuestionView, the answer listener
     * and the animation callbacks that onCreate wires together.
     */
    private QuestionSet questionary;
    private ProgressIndicator gauge;
    @ColorInt
    private int themeColor;
    /**
     * Stays empty unless onCreate reads a name from the intent for a CustomPlayActivity.
     */
    private String replaceName = "";

    // ---------------------------------------------------------------------------------------------
    // Getters
    // ---------------------------------------------------------------------------------------------

    public JsonParser getParser() {
        return parser;
    }

    public QuestionSet getQuestionary() {
        return questionary;
    }

    public String getReplaceName() {
        return replaceName;
    }

    // ---------------------------------------------------------------------------------------------
    // Life Cycle
    // ---------------------------------------------------------------------------------------------

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, because the gauge and view callbacks look up
        // llPlayGaugeArea, llPlayQuesArea and llPlayBtnArea in it.
        setContentView(R.layout.activity_questionary);

        // テーマカラーの取得.
        themeColor = onSetThemeColor();

        // JSONパーサーを生成し, 取得できたかを確認する.
        parser = onCreateJsonParser();
        // Without a parser there is nothing to show, so a toast is shown, the activity finishes
        // and the return stops the rest of setup.
        if (parser == null) {
            CenteredToast err = new CenteredToast(getApplicationContext(), onSetThemeColor());
            err.messageView.setText("診断データの取得に失敗しました>_<");
            err.setDuration(Toast.LENGTH_SHORT);
            err.show();
            finish();
            return;
        }

        // 置換対象の名前の取得.
        if (hasReplaceTargetName()) {
            // 置換後の形式へ変換. (敬称のサフィックスの追加)
            // 解析時に String.format(text, parser.name) で埋め込み文字列として挿入される.
            if (this instanceof CustomPlayActivity) {
                // The name comes from the "replaceName" intent extra and gets the honorific or
                // default term before being stored in parser.name, which every later String.format
                // call uses.
                replaceName = getIntent().getStringExtra("replaceName");
                replaceName = optimizeReplacedName(replaceName);
                parser.name = replaceName;
            }
        }

        // JSONデータの解析. (設問)
        ArrayList<ArrayList<String>> questions = new ArrayList<>();
        try {
            // Each element of "questions" is an object whose keys are the variations, so the key
            // count is the variation count; the second question with three keys reads q2_1, q2_2
            // and q2_3. A missing key ends the whole loop, keeping only the questions read so far.
            JSONArray jaQuestions = parser.json.getJSONArray("questions");
            int questionCount = jaQuestions.length();
            for (int i = 0; i < questionCount; i++) {
                ArrayList<String> variations = new ArrayList<>();
                JSONObject joQuestion = jaQuestions.getJSONObject(i);
                int variationCount = joQuestion.length();
                for (int j = 0; j < variationCount; j++) {
                    String text = joQuestion.getString("q" + (i + 1) + "_" + (j + 1));
                    // When a name is set, each text is formatted with it as the single argument,
                    // so %s placeholders receive the name.
                    if (!parser.name.equals("")) {
                        text = String.format(text, parser.name);
                    }
                    variations.add(j, text);
                }
                questions.add(variations);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        parser.questions = questions;

        // JSONデータの解析. (回答)
        ArrayList<ArrayList<ArrayList<String>>> answers = new ArrayList<>();
        try {
            // Only the first element of "answers" is read; it maps q1..qN to arrays of variation
            // objects. For q=2, r=0 and three keys, the texts come from q2_a1_1, q2_a1_2 and
            // q2_a1_3, where the middle number is the variation and the last is the answer.
            JSONObject joAnswers = parser.json.getJSONArray("answers").getJSONObject(0);
            int qNum = joAnswers.length();
            MyLog.logDebug(parser, "qNum=" + qNum);
            for (int q = 1; q <= qNum; q++) {
                ArrayList<ArrayList<String>> randAnswers = new ArrayList<>();
                JSONArray jaRand = joAnswers.getJSONArray("q" + q);
                int qRandNum = jaRand.length();
                MyLog.logDebug(parser, "qRandNum=" + qRandNum);
                for (int r = 0; r < qRandNum; r++) {
                    ArrayList<String> ansTexts = new ArrayList<>();
                    JSONObject joAns = jaRand.getJSONObject(r);
                    int ansNum = joAns.length();
                    MyLog.logDebug(parser, "ansNum=" + ansNum);
                    for (int a = 1; a <= ansNum; a++) {
                        String text = joAns.getString("q" + q + "_a" + (r + 1) + "_" + a);
                        if (!parser.name.equals("")) {
                            text = String.format(text, parser.name);
                        }
                        ansTexts.add(text);
                    }
                    randAnswers.add(ansTexts);
                }
                answers.add(randAnswers);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        parser.answers = answers;

        // JSONデータの解析. (配点)
        ArrayList<ArrayList<ArrayList<Integer>>> rates = new ArrayList<>();
        try {
            // Rates mirror the answers layout key for key, but hold integers, so rates[q][r][a] is
            // the score of the same answer text.
            JSONObject joRates = parser.json.getJSONArray("rates").getJSONObject(0);
            int qNum = joRates.length();
            MyLog.logDebug(parser, "qNum=" + qNum);
            for (int q = 1; q <= qNum; q++) {
                ArrayList<ArrayList<Integer>> randRates = new ArrayList<>();
                JSONArray jaRand = joRates.getJSONArray("q" + q);
                int qRandNum = jaRand.length();
                MyLog.logDebug(parser, "qRandNum=" + qRandNum);
                for (int r = 0; r < qRandNum; r++) {
                    ArrayList<Integer> rateValues = new ArrayList<>();
                    JSONObject joRate = jaRand.getJSONObject(r);
                    int ansNum = joRate.length();
                    MyLog.logDebug(parser, "ansNum=" + ansNum);
                    for (int a = 1; a <= ansNum; a++) {
                        rateValues.add(Integer.valueOf(joRate.getInt("q" + q + "_a" + (r + 1) + "_" + a)));
                    }
                    randRates.add(rateValues);
                }
                rates.add(randRates);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        parser.rates = rates;

        // JSONデータの解析. (詳細)
        ArrayList<String> details = new ArrayList<>();
        try {
            // Details are read from keys d_1, d_2 and so on in the first element of "details";
            // like the other sections, a JSON error keeps only the entries read so far.
            JSONObject joDetails = parser.json.getJSONArray("details").getJSONObject(0);
            for (int i = 0; i < joDetails.length(); i++) {
                String text = joDetails.getString("d_" + (i + 1));
                if (!parser.name.equals("")) {
                    text = String.format(text, parser.name);
                }
                details.add(i, text);
                MyLog.logDebug(parser, "detail=" + text);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        parser.details = details;

        // 設問・回答・配点を組み合わせた設問リストの作成.
        ArrayList<ArrayList<QuizQuestion>> quizQuestions = new ArrayList<>();
        // Question i, variation j is paired with answers.get(i).get(j) and rates.get(i).get(j). If
        // either list is shorter, the whole result becomes null rather than a partial list.
        int questionSize = parser.questions.size();
        for (int i = 0; i < questionSize; i++) {
            try {
                ArrayList<QuizQuestion> variations = new ArrayList<>();
                int variationSize = parser.questions.get(i).size();
                for (int j = 0; j < variationSize; j++) {
                    variations.add(new QuizQuestion(parser.questions.get(i).get(j), parser.answers.get(i).get(j),
                            parser.rates.get(i).get(j)));
                }
                quizQuestions.add(variations);
            } catch (IndexOutOfBoundsException e) {
                MyLog.logError(parser, "回答・配点リストサイズの不一致.");
                quizQuestions = null;
                break;
            }
        }
        parser.quizQuestions = quizQuestions;

        // 設問リストの作成準備.
        questionary = new QuestionSet(parser.quizQuestions);

        // 設問のリピート数を設定する. (各設問の最小ランダム数以下の場合のみ有効)
        int repetition = onSetQuestionaryRepetition();
        // The repetition is kept only when every group has at least that many variations. For
        // example, a rotation resource of 3 gives 2, which is accepted only if minGroupSize is 2
        // or more.
        if (questionary.minGroupSize >= repetition) {
            questionary.currentIndex = repetition;
        } else {
            MyLog.logError(questionary, "setRepetition(): リピート数が不正.各設問の最小ランダム値以下の場合のみ有効.");
        }

        questionary.currentCursorListener = onAnswerSelectedListener;
        questionary.currentState = onSetQuestionAnimationCallback();
        questionary.currentResult = onSetAnswerButtonAnimationCallback();
        // The session is built after repetition is set, since it uses questionary.currentIndex.
        questionary.currentItem = new QuizSession(questionary.questionGroups, questionary.currentIndex);

        // 進行状況ゲージの生成.
        gauge = new ProgressIndicator(this, (ViewGroup) findViewById(R.id.llPlayGaugeArea));
        // maxProgress also serves as the height passed to AdUtils.toPixels for both the gauge area
        // and the bar below.
        gauge.maxProgress = 1;
        int allLength = questionary.currentItem.getQuestionCount();
        // totalSteps becomes the question count and step stays 1, so each answer moves the bar one
        // step out of the total.
        if (0 < allLength)
            gauge.totalSteps = allLength;
        if (1 <= gauge.totalSteps)
            gauge.step = 1;
        gauge.activeColor = themeColor;
        gauge.inactiveColor = Color.parseColor("#EEEEEE");
        // Both offsets start at 0; the answer listener later moves offset forward by step and
        // animates from startOffset.
        gauge.startOffset = 0;
        gauge.offset = 0;
        ViewGroup gaugeArea = gauge.parent;
        // The area may have no layout params yet, in which case full-width params are created
        // instead of changing the height.
        if (gaugeArea.getLayoutParams() == null) {
            gaugeArea.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) AdUtils.toPixels(gauge.activity.getApplicationContext(), gauge.maxProgress)));
        } else {
            gaugeArea.getLayoutParams().height =
                    (int) AdUtils.toPixels(gauge.activity.getApplicationContext(), gauge.maxProgress);
        }
        AdUtils.setBackgroundColorKeepPadding(gaugeArea, gauge.inactiveColor);
        // The active part is a child LinearLayout in the theme color over the inactive background;
        // storing it in gauge.container is what the listener checks before advancing.
        ViewGroup gaugeBar = new LinearLayout(gauge.activity);
        gaugeBar.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) AdUtils.toPixels(gauge.activity.getApplicationContext(), gauge.maxProgress)));
        AdUtils.setBackgroundColorKeepPadding(gaugeBar, gauge.activeColor);
        gauge.container = gaugeBar;
        gauge.parent.addView(gaugeBar);
        gauge.startAnimation();

        // This must run after currentItem exists, because the default debugger reads
        // questionary.currentItem.getQuestionCount().
        questionary.pageContext = onSetQuestionaryDebugger();

        // 設問ビューの組み立て.
        LayoutFactory viewCallback = onCreateQuestionaryViewCallback();
        // Rebuilds the session only if a hook has cleared it, so the view below always has a
        // session to render.
        if (questionary.currentItem == null) {
            questionary.currentItem = new QuizSession(questionary.questionGroups, questionary.currentIndex);
        }

        // デバッグ用のスコアが設定されている場合, その順に回答を選択済みにする.
        IntegerListHolder debugger = questionary.pageContext;
        // Debug scores are applied in order, one per question, and the first failure stops the
        // loop. With scores [2,2,1,0] all matching, lastIndex ends at 3 and the session starts at
        // index 4. If the very first one fails, lastIndex is still 0 and the session starts at 1.
        if (debugger != null) {
            QuizSession session = questionary.currentItem;
            int scoreCount = debugger.values.size();
            int lastIndex = 0;
            for (int i = 0; i < scoreCount; i++) {
                try {
                    session.questions.get(i).selectByScore(debugger.values.get(i).intValue());
                    lastIndex = i;
                } catch (ArrayIndexOutOfBoundsException e) {
                    Log.e(IntegerListHolder.class.getSimpleName(), e.getMessage());
                    break;
                } catch (QuizQuestion.NoMatchingAnswerException e) {
                    Log.e(IntegerListHolder.class.getSimpleName(), "Scoreと一致する回答が見つかりません.");
                    break;
                }
            }
            session.currentIndex = lastIndex + 1;
        } else {
            // Without debug scores the session starts at the first question.
            questionary.currentItem.currentIndex = 0;
        }

        // The view is built from the layout callback and renders the current question. Each answer
        // button gets an AnswerClickListener tied to the same QuestionSet and listener, and
        // applyAnswer then runs the question and button animation callbacks. If the view has no
        // views, no click listeners are attached.
        questionary.currentCursor = new QuestionView(viewCallback, questionary.minItemCount);
        questionary.currentCursor.updateQuestion(questionary.currentItem);
        QuestionView questionView = questionary.currentCursor;
        QuestionView.AnswerSelectListener listener = questionary.currentCursorListener;
        if (questionView.views != null) {
            for (int i = 0; i < questionView.answerCount; i++) {
                questionView.views.btnLayouts.get(i)
                        .setOnClickListener(new AnswerClickListener(questionView, questionary, listener));
            }
        }
        questionary.currentCursor.applyAnswer(questionary.currentState,
                questionary.currentResult);
    }

    // =============================================================================================
    // Template methods
    // =============================================================================================

    /**
     * 診断データのパーサーを生成する.
     * @return
     *  パーサー
     */
    public JsonParser onCreateJsonParser() {
        // The JSON file to load is named by the json_file_name string resource.
        return new JsonParser(this, getString(R.string.json_file_name));
    }


    public int onSetQuestionaryRepetition() {
        // The rotation resource is reduced by one before the minGroupSize check in onCreate.
        return getResources().getInteger(R.integer.rotation) - 1;
    }


    /**
     * Returning false here stops the listener before the break and end checks, so the session
     * stays on the current question.
     */
    public boolean onQuestionaryProceed(QuestionSet nextItem, int currentIndex) {
        return true;
    }


    /**
     * Called once the last question has been answered; the default does nothing.
     */
    public void onQuestionaryEnd(QuestionSet finishedItem) { }


    /**
     * Called at the midpoint break instead of moving on; the default does nothing.
     */
    public void onQuestionaryBreak(QuestionSet bpItem) { }


    public QuestionAnimationCallback onSetQuestionAnimationCallback() {
        TimeoutConfig tcb = new TimeoutConfig();
        // Default question animation config with a 30-second timeout.
        tcb.timeoutSeconds = 30;
        return tcb;
    }


    public ButtonAnimationCallback onSetAnswerButtonAnimationCallback() {
        DelayConfig dcb = new DelayConfig();
        // Default button animation config with a 1200 ms delay.
        dcb.delayMillis = 1200;
        return dcb;
    }


    public LayoutFactory onCreateQuestionaryViewCallback() {
        // Question text goes into llPlayQuesArea and answer buttons into llPlayBtnArea, both from
        // activity_questionary.
        return new CustomQuestionaryViewCallback(this,
                (ViewGroup) findViewById(R.id.llPlayQuesArea),
                (ViewGroup) findViewById(R.id.llPlayBtnArea));
    }


    /**
     * Runs on each answer and returns whether the session should move on to the next question.
     */
    private QuestionView.AnswerSelectListener onAnswerSelectedListener =
            new QuestionView.AnswerSelectListener() {
        @Override
        public boolean onAnswerSelect(int questionIndex, int answerIndex, int questionCount) {
            // ゲージを1ステップ進める.
            int step = gauge.step;
            if (gauge.container == null)
                MyLog.logError(gauge, "SimpleHorizontalGaugeが初期化されていません.");
            else {
                int current = gauge.offset;
                // The target is the current offset plus one step and is animated only while within
                // 0..totalSteps; with 10 steps, offset 9 goes to 10, but offset 10 would give 11
                // and is skipped.
                int targetIndex = step + current;
                if (0 <= targetIndex && targetIndex <= gauge.totalSteps) {
                    gauge.startOffset = current;
                    gauge.offset = targetIndex;
                    gauge.startAnimation();
                }
            }

            // 設問処理の継続可否. falseで次の設問へは移行しない.
            if (!onQuestionaryProceed(questionary, questionIndex))
                return false;

            // 中間処理の実行/未実行.
            if (isQuestionaryBreakPoint(questionIndex, questionCount)) {
                onQuestionaryBreak(questionary);
                return false;
            } else {
                // 最後の設問で処理を終了させる.
                if (questionary.currentItem.isLastQuestion()) {
                    onQuestionaryEnd(questionary);
                    return false;
                }

                return true;
            }
        }
    };


    public IntegerListHolder onSetQuestionaryDebugger() {
        // Active only when the questionaryDebug resource is true; otherwise null disables
        // preselection in onCreate.
        if (getResources().getBoolean(R.bool.questionaryDebug)) {
            int ap = questionary.currentItem.getQuestionCount();
            int rate = getResources().getInteger(R.integer.questionaryDebugPercent);
            Integer[] o1;
            Integer[] o2;
            Integer[] o3;
            Integer[] o4;
            Integer[] o5;
            // The percent resource picks one tier of score rows, from 90 or more down to below 25;
            // each tier holds one row per question-count range.
            if (90 <= rate) {
                o1 = new Integer[] { 2,2,2,2 };
                o2 = new Integer[] { 2,2,2,2,2,2,2,2,2 };
                o3 = new Integer[] { 2,2,2,2,2,2,2,2,2,2,2,2,2,2 };
                o4 = new Integer[] { 2,2,2,2,2,2,2,2,2,2,2,2,2,2,2,2,2,2,0 };
                o5 = new Integer[] { 2,2,2,2,2,2,2,2,2,2,2,2,2,2,2,2,2,2,
                        2,2,2,2,2,2,2,2,2,0,0 };
            } else if (75 <= rate) {
                o1 = new Integer[] { 2,2,2,1 };
                o2 = new Integer[] { 2,2,2,2,2,2,2,1,0 };
                o3 = new Integer[] { 2,2,2,2,2,2,2,2,2,2,2,1,0,0 };
                o4 = new Integer[] { 2,2,2,2,2,2,2,2,2,2,2,2,2,2,2,0,0,0,0 };
                o5 = new Integer[] { 2,2,2,2,2,2,2,2,2,2,2,2,2,2,2,2,2,2,
                        2,2,2,2,1,0,0,0,0,0,0 };
            } else if (50 <= rate) {
                o1 = new Integer[] { 2,2,1,0 };
                o2 = new Integer[] { 2,2,2,2,2,0,0,0,0 };
                o3 = new Integer[] { 2,2,2,2,2,2,2,1,0,0,0,0,0,0 };
                o4 = new Integer[] { 2,2,2,2,2,2,2,2,2,2,0,0,0,0,0,0,0,0,0 };
                o5 = new Integer[] { 2,2,2,2,2,2,2,2,2,2,2,2,2,2,2,0,0,
                        0,0,0,0,0,0,0,0,0,0,0,0 };
            } else if (25 <= rate) {
                o1 = new Integer[] { 2,1,0,0 };
                o2 = new Integer[] { 2,2,1,0,0,0,0,0,0 };
                o3 = new Integer[] { 2,2,2,2,0,0,0,0,0,0,0,0,0,0 };
                o4 = new Integer[] { 2,2,2,2,2,0,0,0,0,0,0,0,0,0,0,0,0,0,0 };
                o5 = new Integer[] { 2,2,2,2,2,2,2,2,0,0,0,0,0,0,0,0,0,
                        0,0,0,0,0,0,0,0,0,0,0,0 };
            } else {
                o1 = new Integer[] { 0,0,0,0,0 };
                o2 = new Integer[] { 0,0,0,0,0,0,0,0,0 };
                o3 = new Integer[] { 0,0,0,0,0,0,0,0,0,0,0,0,0,0 };
                o4 = new Integer[] { 0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0 };
                o5 = new Integer[] { 0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,
                        0,0,0,0,0,0,0,0,0,0,0,0 };
            }
            Integer[] score;
            // The question count picks the row: 5 to 9 uses o1, 10 to 14 o2, 15 to 19 o3, 20 to 29
            // o4, and anything else, including fewer than 5, o5. For example, 12 questions at 80
            // percent give o2 = {2,2,2,2,2,2,2,1,0}.
            if (5 <= ap && ap < 10)
                score = o1;
            else if (10 <= ap && ap < 15)
                score = o2;
            else if (15 <= ap && ap < 20)
                score = o3;
            else if (20 <= ap && ap < 30)
                score = o4;
            else
                score = o5;
            return new IntegerListHolder(score);
        }
        return null;
    }


    /**
     * 名前に敬称を付ける. 名前が空の場合は既定の呼び方を返す.
     * @param name
     * @return
     */
    public String optimizeReplacedName(@Nullable String name) {
        // Null or empty names get a default term; any other name gets the honorific suffix
        // appended through Util.concatTwo.
        if(name == null || name.equals("")) {
            name = "その人";
        } else {
            name = Util.concatTwo(name, "さん");
        }
        return name;
    }

    // Derived class.
    public class CustomQuestionaryViewCallback extends QuestionLayoutBuilder {

        private int borderWidth = 1;
        /**
         * The padding value of 10 is passed through AdUtils.toPixels for the question area
         * padding.
         */
        private int pad = (int) AdUtils.toPixels(getApplicationContext(), 10);
        /**
         * The question background is the theme color passed through AdUtils.withAlpha with 25.
         */
        private int questionBgColor = AdUtils.withAlpha(themeColor, 25);
        private int borderColor = Color.parseColor("#EEEEEE");

        public CustomQuestionaryViewCallback(@Nullable Activity activity, ViewGroup questionParent, ViewGroup btnParent) {
            super(activity, questionParent, btnParent);
        }

        @Override
        public ViewGroup onSetBtnBackgroundLayout(ViewGroup btnParent, int index, int allSize) {
            // 設問区画のデザイン設定.
            // ① 領域の基本生成する.
            LinearLayout llCursor = new LinearLayout(QuestionaryActivity.this);
            // A height of 0 with weight 1 lets the answer rows share the parent's height evenly
            // when the parent is a LinearLayout.
            LinearLayout.LayoutParams llLp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, 0);
            llLp.weight = 1f;
            llCursor.setLayoutParams(llLp);
            // ②区画のボタンスタイル定義.
            Drawable drCursorBg = AdUtils.createBottomInsetDrawable(QuestionaryActivity.this, borderWidth, borderColor, questionBgColor);
            AdUtils.setBackgroundKeepPadding(llCursor, drCursorBg);
            // ③下部余白の設定. (borderWidth と同じ想定)
            llCursor.setPadding(0, 0, 0, (int) AdUtils.toPixels(getApplicationContext(), borderWidth));
            // ④領域の追加.
            btnParent.addView(llCursor);
            return llCursor;
        }

        @Override
        public ViewGroup onSetBtnLayout(ViewGroup btnBgParent, int index, int allSize) {
            // The button is inflated without a root, so its layout params are set explicitly to
            // fill its background row.
            LabeledTextViewButton btnLeaf = (LabeledTextViewButton) getLayoutInflater().inflate(R.layout.v2_questionary_labeled_button_answer, null);
            btnLeaf.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            btnLeaf.helper.applyBackground(-1, 0, 0, 0, 0);
            btnBgParent.addView(btnLeaf);
            return btnLeaf;
        }

        @Override
        public TextView onSetBtnTextView(ViewGroup btnLeaf, int index, int allSize) {
            // The cast relies on btnLeaf being the LabeledTextViewButton returned by
            // onSetBtnLayout.
            LabeledTextViewButton btnLeaf2 = (LabeledTextViewButton) btnLeaf;
            btnLeaf2.labelTextView.setTextColor(themeColor);
            btnLeaf2.textView.setTextColor(themeColor);
            // The dimension resource comes back in pixels and is converted with
            // AdUtils.pxToDpFloat before setTextSize, which takes its float argument as sp.
            btnLeaf2.textView.setTextSize(AdUtils.pxToDpFloat(getApplicationContext(), getResources().getDimension(R.dimen.q_txt_size)));
            return btnLeaf2.textView;
        }

        @Override
        public TextView onSetQuestionAreaTextView(ViewGroup q_lazy_initializing_layout) {
            // The inflated question TextView is added to the given layout and returned so the
            // builder can set its text.
            TextView tvQues = (TextView) getLayoutInflater().inflate(R.layout.v2_questionary_textview_question, null);
            q_lazy_initializing_layout.addView(tvQues);
            return tvQues;
        }

        @Override
        public ViewGroup onSetQuestionParentLayout() {
            // Gives the shared question parent a background color and even padding on all four
            // sides, then returns it as the question layout.
            AdUtils.setBackgroundColorKeepPadding(getQuestionParent(), Color.parseColor("#eeffffff"));
            getQuestionParent().setPadding(pad, pad, pad, pad);
            return getQuestionParent();
        }
    }

}
