/*
 * Builds a question text and a row of answer buttons through a LayoutFactory, then attaches and
 * animates them on demand. The constructor requests, for each answer index, a background layout, a
 * button layout inside it and a text view inside that. It stores all the references in ViewRefs
 * and detaches them, so nothing shows until applyAnswer is called. applyAnswer reattaches the
 * question text, optionally typing it out, and reattaches the buttons, optionally sliding them in
 * one after another on the main thread. updateQuestion fills in the texts from a QuizSession.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.ArrayList;

public class QuestionView {

  public interface AnswerSelectListener {

    // ボタン要素イベント処理
    boolean onAnswerSelect(int questionIndex, int answerIndex, int questionCount);
  }

  /**
   * 設問・回答ビューの参照.
   */
  public static class ViewRefs {
    public ViewGroup questionLayout;
    public TextView questionText;
    public ViewGroup btnParentLayout;
    public ArrayList<ViewGroup> backgroundLayouts;
    public ArrayList<ViewGroup> btnLayouts;
    public ArrayList<TextView> btnTexts;
  }

  public ViewRefs views;

  public LayoutFactory questionCallback;
  /**
   * The number of buttons built. updateQuestion reads exactly this many answers, so each question
   * needs at least answerCount answers or get(i) throws IndexOutOfBoundsException.
   */
  public int answerCount;

  public QuestionView(LayoutFactory c, int answerCount) {

    this.questionCallback = c;
    this.answerCount = answerCount;

    ViewGroup questionLayout = c.onSetQuestionParentLayout();
    ViewGroup btnParentLayout = questionCallback.onSetBtnParentLayout();

    TextView questionText = questionCallback.onSetQuestionAreaTextView(questionLayout);

    ArrayList<ViewGroup> backgroundLayouts = new ArrayList<>();
    ArrayList<ViewGroup> btnLayouts = new ArrayList<>();
    ArrayList<TextView> btnTexts = new ArrayList<>();

    MyLog.logDebug(this, "Viewの作成: ansSize=" + this.answerCount);
    for (int i = 0; i < this.answerCount; i++) {
      MyLog.logDebug(this, "回答Viewを追加: 回答=" + i);
      // Each factory call receives the previous result as its parent, plus the count and index;
      // for example, with answerCount 3 this runs for indexes 0, 1 and 2.
      ViewGroup backgroundLayout = questionCallback.onSetBtnBackgroundLayout(btnParentLayout, this.answerCount, i);
      ViewGroup btnLayout = questionCallback.onSetBtnLayout(backgroundLayout, this.answerCount, i);

      TextView textView = questionCallback.onSetBtnTextView(btnLayout, this.answerCount, i);

      // The three lists stay index-aligned: entry i of each belongs to answer i, and the button
      // layout is also tagged with i.
      backgroundLayouts.add(backgroundLayout);
      btnLayouts.add(btnLayout);
      btnTexts.add(textView);

      // タグ付け
      btnLayout.setTag(i);
    }

    ViewRefs viewRefs = new ViewRefs();

    // Layouts
    viewRefs.questionLayout = questionLayout;
    viewRefs.questionText = questionText;
    viewRefs.btnParentLayout = btnParentLayout;
    viewRefs.backgroundLayouts = backgroundLayouts;
    viewRefs.btnLayouts = btnLayouts;

    // Texts
    viewRefs.btnTexts = btnTexts;

    views = viewRefs;

    // Detaching everything at the end of construction leaves the screen empty until applyAnswer
    // reattaches the views.
    hideViews();
  }


  /**
   * Returns early if views or either parent layout is null; it detaches the question text and the
   * button layouts but leaves the background layouts attached.
   */
  public final void hideViews() {
    if (views == null)
      return;
    if (views.questionLayout == null || views.btnParentLayout == null)
      return;

    // ビューを全て親から外す
    AdUtils.detachFromParent(views.questionText);
    for (View v : views.btnLayouts)
      AdUtils.detachFromParent(v);
  }


  /**
   * Only the button layouts are toggled; the background layouts and the question text keep their
   * state.
   */
  public void setViewsInteractive(boolean bl) {
    if (views == null || views.btnLayouts == null)
      return;
    for (View v : views.btnLayouts) {
      v.setClickable(bl);
      v.setFocusable(bl);
    }
  }


  public void applyAnswer(@Nullable QuestionAnimationCallback qc, @Nullable ButtonAnimationCallback bc) {
    // Buttons are disabled first; only the branch without button animation re-enables them at the
    // end of this method.
    setViewsInteractive(false);

    // 質問 TextView のアニメーション
    if (qc != null) {
      ViewRefs r = views;
      ViewGroup questionLayout = r.questionLayout;
      TextView questionText = r.questionText;
      // qc must be a TimeoutConfig, since this cast throws ClassCastException for any other
      // implementation.
      TimeoutConfig settings = (TimeoutConfig) qc;
      // The text is saved and then cleared so that the typewriter can type it out from an empty
      // view.
      String text = questionText.getText().toString();

      questionText.setText("");
      // Detaching comes before addView because Android throws IllegalStateException when a view
      // that already has a parent is added.
      AdUtils.detachFromParent(questionText);
      questionLayout.addView(questionText);

      // タイピング表示を開始する
      TypewriterHandler2 timeout = new TypewriterHandler2(questionText);
      // A zero or negative value keeps TypewriterHandler2's own delay.
      if (settings.timeoutSeconds > 0)
        timeout.delayMillis = settings.timeoutSeconds;
      timeout.showQuestion(text);
    } else {
      if (views != null) {
        AdUtils.detachFromParent(views.questionText);
        views.questionLayout.addView(views.questionText);
      }
    }


    // ボタン TextView のアニメーション
    if (bc != null) {
      ViewRefs r = views;
      ViewGroup btnParentLayout = r.btnParentLayout;

      ArrayList<ViewGroup> backgroundLayouts = r.backgroundLayouts;
      ArrayList<ViewGroup> btnLayouts = r.btnLayouts;
      // As with qc, bc must be a DelayConfig or the cast throws.
      DelayConfig settings = (DelayConfig) bc;

      for (int si = 0, sz = btnLayouts.size(); si < sz; si++) {
        ViewAnimationListener listener = new ViewAnimationListener(settings, btnLayouts, si);
        // Every button gets an animation with the same duration value and its own listener, which
        // carries its index.
        btnLayouts.get(si).setAnimation(AdUtils.createSlideAnimation(-1f, 0f, settings.delayMillis, listener));
      }


      // ボタンを順番に遅延表示する
      int j = 0;
      for (int i = 0, sz = btnLayouts.size(); i < sz; i++) {
        ShowButtonRunnable showButtonsRunnable = new ShowButtonRunnable(settings, i, backgroundLayouts, btnLayouts);
        // Posting to the main looper keeps the view changes on the UI thread even when applyAnswer
        // is called from another thread.
        new Handler(Looper.getMainLooper()).postDelayed(showButtonsRunnable, j);

        j += settings.delayMillis;
      }
    } else {
      if (views != null) {
        // Without animation, each button moves straight back into the background layout with the
        // same index.
        for (int i = 0, sz = views.btnLayouts.size(); i < sz; i++) {
          AdUtils.detachFromParent(views.btnLayouts.get(i));
          views.backgroundLayouts.get(i).addView(views.btnLayouts.get(i));
        }
      }
      setViewsInteractive(true);
    }
  }


  public void updateQuestion(QuizSession session) {
    if (views == null)
      return;

    QuizQuestion qsn = session.getCurrentQuestionItem();
    int currentQuestionID = session.getCurrentQuestionID();
    MyLog.logDebug(this, "call updateViews(): next=" + qsn.title);

    // The factory hooks run with the current question ID before the texts are set below.
    questionCallback.onUpdateQuestionAreaViewPerQuesNo(views.questionLayout, views.questionText, currentQuestionID);
    questionCallback.onUpdateButtonAreaViewPerQuesNo(views.backgroundLayouts, views.btnLayouts, views.btnTexts, currentQuestionID);

    // 画面パーツの入力
    views.questionText.setText(qsn.title);
    for (int i = 0; i < answerCount; i++) {
      views.btnTexts.get(i).setText(qsn.answers.get(i).text);
    }
  }
}
