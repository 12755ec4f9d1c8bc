/*
 * Drives a multiple-choice quiz screen. It builds one picker per question from JSON question data,
 * types the current question out through a typewriter handler, and lays out answer buttons. The
 * buttons' backgrounds and entry animations depend on the sequence handler's orientation and bonus
 * type. currentIndex selects the question and feeds the progress text. The controller registers
 * itself on the sequence handler, whose NextButtonListener receives button taps, and it turns the
 * pickers' pick counts into a result percent stored with per-question values on the result state.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lastprojects111.tsukiaerudotest.R;

import java.util.ArrayList;
import java.util.Collections;

import net.dalterel.pstemp.contents.ConstChild;

import org.json.JSONObject;

public class QuizController {
    public ResourceQuestionData model;
    public TypewriterHandler messageHandler;
    public SequenceHandler renderer;
    public TextView questionText;

    public ArrayList<RandomPicker> questions;
    /**
     * Set from the number of question texts; the answer text and rate lists need at least as many
     * entries.
     */
    public int questionCount;
    public AdConfig2 resultState;

    /**
     * Index into questions of the question on screen; once it reaches questionCount, showQuestion
     * only refreshes the progress text.
     */
    public int currentIndex = 0;

    /**
     * Parses question data from a JSON string, with resources passed to the model. resultState and
     * questionText must be assigned before loadQuestions runs, because it formats the progress
     * text; the controller registers itself on the sequence handler last.
     */
    public QuizController(String qDataJson, Resources res, TypewriterHandler showText, SequenceHandler showButton, TextView questionText,
                          AdConfig2 resultState) {
        model = new ResourceQuestionData(qDataJson, res);
        messageHandler = showText;
        renderer = showButton;
        this.questionText = questionText;
        this.resultState = resultState;
        questionCount = model.questionTexts.size();
        loadQuestions();
        renderer.quizController = this;
    }

    /**
     * Same setup as the string constructor, from an already parsed JSON object.
     */
    public QuizController(JSONObject questionData, TypewriterHandler showText, SequenceHandler showButton, TextView questionText,
                          AdConfig2 resultState) {
        model = new ResourceQuestionData(questionData);
        messageHandler = showText;
        renderer = showButton;
        this.questionText = questionText;
        this.resultState = resultState;
        questionCount = model.questionTexts.size();
        loadQuestions();
        renderer.quizController = this;
    }

    /**
     * Throws once currentIndex reaches questionCount, so callers need that bound, as showQuestion
     * checks it.
     */
    public RandomPicker getCurrentQuestionItem() {
        return questions.get(currentIndex);
    }

    public RandomPicker getQuestionItem(int index) {
        return questions.get(index);
    }

    /**
     * Scales the summed pick counts against a maximum built from a per-question floor and the
     * answer count. For example, 5 questions with floor 1 and 4 answers give minRateSum 5 and max
     * 5 + 5*3 = 20; a sum of 12 gives 1200/20 = 60.
     */
    public int getResultPercent() {
        int minPerQuestion;
        // The character-test result screen uses a floor of 0. Otherwise the floor is the smallest
        // of the first question's pickedIds, applied to every question.
        if (ConstChild.RESULT_CLASS.getSimpleName().equals("CharaTestResultActivity")) {
            minPerQuestion = 0;
        } else {
            minPerQuestion = Collections.min(getQuestionItem(0).pickedIds);
        }

        //全回答の最低点
        int minRateSum = questionCount * minPerQuestion;

        Log.d(QuizController.class.getName(), "min_rate" + minPerQuestion);
        Log.d(QuizController.class.getName(), "offset" + minRateSum);

        // Every question is counted with the first question's answer count.
        int max = minRateSum + questionCount * (getQuestionItem(0).pickedLines.size() - 1);  //各問最高値-最低値の合計

        int sum = 0;
        ArrayList<Integer> pages = new ArrayList<>();
        // Each question's pickCount goes into the sum and, in question order, into the pages list
        // stored on resultState.
        for (int i = 0; i < questionCount; i++) {
            sum += getQuestionItem(i).pickCount;
            pages.add(i, getQuestionItem(i).pickCount);
        }
        resultState.pageNumbers = pages;

        Log.d("ctrl#getResultPercent", "max=" + max);
        Log.d("ctrl#getResultPercent", "sum=" + sum);

        int result = 0;
        // A zero sum returns 0 without dividing.
        if (sum != 0) {
            result = Math.round((sum * 100) / max);
        }
        Log.d("ctrl#getResultPercent", "percent=" + result);
        return result;
    }

    /**
     * Rebuilds questions from scratch, pairing question i with the i-th answer text and rate
     * lists, then refreshes the progress text.
     */
    public final void loadQuestions() {
        questions = new ArrayList<>();
        RandomPicker item;
        for (int i = 0; i < questionCount; i++) {
            item = new RandomPicker(i, model.questionTexts.get(i), model.answerTexts.get(i), model.answerRates.get(i));
            questions.add(i, item);
        }
        updateProgressText();
    }

    /**
     * The progress text is refreshed before the bound check, so it updates even past the last
     * question.
     */
    public void showQuestion() {
        updateProgressText();
        if (currentIndex < questionCount) {
            String text = getCurrentQuestionItem().pickedTitle;
            // Clearing the current character, typed text and index makes the new question type
            // from its first character instead of continuing the previous one.
            messageHandler.currentChar = "";
            messageHandler.typed = "";
            messageHandler.index = 0;
            messageHandler.text = text;
            Log.d("ctrl.showText", "" + getCurrentQuestionItem().pickedTitle);
            messageHandler.sendEmptyMessage(1); //typewriterスタート
            Log.d("ctrl.showText", "" + currentIndex);
        }

        if (currentIndex < questionCount) {
            //initialize
            int maxIndex = questions.get(currentIndex).pickedLines.size();
            renderer.maxIndex = maxIndex;
            renderer.currentIndex = 0;
            renderer.container.removeAllViews();
            renderer.layouts = new ArrayList<>();
            for (int i = 0; i < maxIndex; i++) {
                LinearLayout lay = new LinearLayout(renderer.activity);
                // A height of 0 with weight 1 makes the rows share the container's height equally;
                // for example, four answers each get a quarter.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
                layoutParams.weight = 1;
                lay.setLayoutParams(layoutParams);
                lay.setOrientation(LinearLayout.VERTICAL);
                // Orientation picks the row background. Value 1 uses a line drawable only when
                // bg_vertical_line parses as true, 2 and 10 share one drawable, and 3 is
                // transparent; any other value is only logged.
                switch (renderer.dataSource.orientation) {
                    case 1:
                        if (Boolean.parseBoolean(renderer.activity.getString(R.string.bg_vertical_line))) {
                            lay.setBackground(
                                    renderer.activity.getResources().getDrawable(R.drawable.port_1_btn_9)
                            );
                        }
                        break;
                    case 2:
                        lay.setBackground(
                                renderer.activity.getResources().getDrawable(R.drawable.port_2_btn_lay)
                        );
                        break;
                    case 3:
                        lay.setBackgroundColor(Color.TRANSPARENT);
                        break;
                    case 10:
                        lay.setBackground(
                                renderer.activity.getResources().getDrawable(R.drawable.port_2_btn_lay)
                        );
                        break;
                    default:
                        Log.d(SequenceHandler.class.getName(), "makeLayout失敗");
                        break;
                }
                renderer.layouts.add(lay);
                renderer.container.addView(lay);
            }

            // 選択肢ボタンを作成し、遅れて表示する
            ArrayList<String> answers = questions.get(currentIndex).pickedLines;
            // Buttons are collected in renderer.buttons here and are not attached to any row.
            renderer.buttons = new ArrayList<>();
            for (int i = 0; i < renderer.maxIndex; i++) {
                Button button = new Button(renderer.activity);
                button.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                // The tag holds the answer index as an Integer.
                button.setTag(i);
                // bonusType picks the entry animation. "right" slides in from the screen's right
                // edge, "top" comes down from one cell above, "alpha" applies an alpha animation,
                // and the two combined types use both; any other value leaves the button without
                // an animation.
                if (renderer.bonusType.equals("alpha")) {
                    button.setAnimation(AdUtils.createAlphaAnimation(renderer.offsetRatio, renderer.scaleRatio, renderer.delayMillis));
                } else if (renderer.bonusType.equals("right")) {
                    button.setAnimation(AdUtils.createTranslateAnimation(AdUtils.getScreenSize(renderer.activity).x, 0.0F, 0.0F, 0.0F,
                            renderer.delayMillis));
                } else if (renderer.bonusType.equals("top")) {
                    button.setAnimation(AdUtils.createTranslateAnimation(0.0F, 0.0F, -renderer.computeCellSize(), 0.0F,
                            renderer.delayMillis));
                } else if (renderer.bonusType.equals("right_alpha")) {
                    AlphaAnimation alpha = AdUtils.createAlphaAnimation(renderer.offsetRatio, renderer.scaleRatio, renderer.delayMillis);
                    TranslateAnimation translate = AdUtils.createTranslateAnimation(AdUtils.getScreenSize(renderer.activity).x, 0.0F, 0.0F,
                            0.0F, renderer.delayMillis);
                    AnimationSet set = new AnimationSet(false);
                    set.addAnimation(alpha);
                    set.addAnimation(translate);
                    button.setAnimation(set);
                } else if (renderer.bonusType.equals("top_alpha")) {
                    // The alpha part gets delayMillis + 400, while the slide gets delayMillis; in
                    // right_alpha both parts get the same value.
                    AlphaAnimation alpha = AdUtils.createAlphaAnimation(renderer.offsetRatio, renderer.scaleRatio,
                            renderer.delayMillis + 400);
                    TranslateAnimation translate = AdUtils.createTranslateAnimation(0.0F, 0.0F, -renderer.computeCellSize(), 0.0F,
                            renderer.delayMillis);
                    AnimationSet set = new AnimationSet(false);
                    set.addAnimation(alpha);
                    set.addAnimation(translate);
                    button.setAnimation(set);
                }
                button.setOnClickListener(new NextButtonListener(renderer));
                switch (renderer.dataSource.orientation) {
                    case 1:
                        button.setBackground(renderer.activity.getResources().getDrawable(R.drawable.port_1_btn_normal));
                        button.setTextColor(renderer.activity.getResources().getColor(R.color.btn_txt_color));
                        break;
                    case 2:
                        button.setBackground(renderer.activity.getResources().getDrawable(R.drawable.port_2_btn_normal));
                        button.setTextColor(renderer.activity.getResources().getColor(R.color.main_color));
                        break;
                    case 3:
                        // For orientation 3, animate wins over bonusMode. The first choice string
                        // is parsed as the text color and, with mt_clicked_alpha applied, as the
                        // background's second color; a string that does not parse as a color makes
                        // parseColor throw.
                        if (renderer.animate) {
                            String color = renderer.dataSource.getChoice(0);
                            button.setTextColor(Color.parseColor(color));
                            button.setBackground(AdUtils.createButtonBackground(-1,
                                    Color.parseColor(AdUtils.applyAlpha(color, renderer.activity.getString(R.string.mt_clicked_alpha)))));
                        } else if (renderer.bonusMode) {
                            button.setBackgroundColor(Color.TRANSPARENT);
                            button.setTextColor(AdUtils.resolveColor(renderer.activity, renderer.bonusView.getColorId()));
                            button.setBackground(AdUtils.createButtonBackground(-1, renderer.bonusView.getParsedColor()));
                        } else {
                            button.setBackground(renderer.activity.getResources().getDrawable(R.drawable.port_3_btn_block));
                            button.setTextColor(renderer.activity.getResources().getColorStateList(R.color.port_3_btn_txt_color));
                        }
                        button.setTypeface(Typeface.DEFAULT_BOLD);
                        break;
                    case 10:
                        button.setBackground(renderer.activity.getResources().getDrawable(R.drawable.port_2_btn_normal));
                        button.setTextColor(renderer.activity.getResources().getColor(R.color.main_color));
                        break;
                    default:
                        Log.d(SequenceHandler.class.getName(), "makeButton失敗");
                        break;
                }
                // answers has at least maxIndex entries, because maxIndex was taken from this same
                // list above.
                button.setText(answers.get(i));
                renderer.buttons.add(button);
            }
            Log.d("button_handler.render", "ans_num=" + renderer.maxIndex);
            // Starts the sequence handler's step runnable after delayMillis.
            renderer.postDelayed(renderer.stepRunnable, renderer.delayMillis);
            Log.d("ctrl.showButton", "" + currentIndex);
        }
    }

    /**
     * qNoText is a format string that takes the 1-based question number and the total; for
     * example, index 2 of 5 gives the arguments 3 and 5.
     */
    public final void updateProgressText() {
        Log.d(QuizController.class.getName(), "q_no_format:" + resultState.qNoText);
        String text = String.format(resultState.qNoText, currentIndex + 1, questionCount);
        questionText.setText(text);
    }
}
