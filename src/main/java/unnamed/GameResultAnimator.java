/*
 * Reveals game answer views one after another. animateIn posts one delayed task per answer view,
 * and each task adds its view to a container with a slide-in from the left. The last one also gets
 * a SlideAnimationListener. setAnswers fills the answer texts and disableClicks turns off
 * clicking. The containers, answerViews and answerTexts lists start null and must be filled in
 * matching order by the caller before use.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Class for operating game result views
 */
public class GameResultAnimator {
  public AnimationCallbacks callbacks;
  public ViewGroup rootView;
  public ArrayList<TextView> answerTexts;
  public Activity activity;
  public ArrayList<ViewGroup> containers;
  public ArrayList<ViewGroup> answerViews;
  public int answerCount = 3;

  // The delay in displaying two neighbouring answers
  public int delayStep = 1200;

  public boolean clickable = false;
  public int backgroundColor = Color.BLACK;

  public GameResultAnimator(Activity a, ViewGroup v) {
    activity = a;
    rootView = v;
  }

  public static TranslateAnimation createSlideAnimation(GameResultAnimator animator, Animation.AnimationListener listener) {
    final TranslateAnimation slide = new TranslateAnimation(
            Animation.RELATIVE_TO_PARENT, -1.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
            Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f
    );

    // Slides in from one parent width to the left over one second and keeps the end position.
    slide.setDuration(1000);
    slide.setRepeatCount(0);
    slide.setFillAfter(true);
    if (listener != null) {
      slide.setAnimationListener(listener);
    }
    return slide;
  }

  public final void disableClicks() {
    clickable = false;
    for (ViewGroup v : answerViews) {
      v.setClickable(false);
    }
  }

  // Sets the answer texts
  public void setAnswers(ArrayList<String> answers) {
    // A size mismatch is only logged; the loop still reads answerCount entries.
    if (answers.size() != answerCount) {
      Log.d(GameResultAnimator.class.getSimpleName(), "Error ボタン数と回答数が異なる");
    }
    for (int i = 0; i < answerCount; i++) {
      answerTexts.get(i).setText(answers.get(i));
    }
  }

  public void animateIn() {
    int i = 0;
    int n = answerViews.size();
    // Delays grow by delayStep, so with 1200 the three answers appear at 1200, 2400 and 3600 ms.
    int interval = delayStep;
    while (i < n) {
      final int index = i;
      // A Handler created this way posts to the calling thread's Looper, so animateIn must run on
      // a thread that has one, such as the UI thread.
      Handler h = new Handler();
      h.postDelayed(new Runnable() {
        public void run() {
          ViewGroup container = containers.get(index);
          ViewGroup answer = answerViews.get(index);
          TextView text = answerTexts.get(index);
          Animation.AnimationListener listener = null;
          // Only index answerCount - 1 and above gets the listener.
          if (answerCount - 1 > index) {
            answer.setAnimation(createSlideAnimation(GameResultAnimator.this, listener));
          } else {
            listener = new SlideAnimationListener(GameResultAnimator.this);
            answer.setAnimation(createSlideAnimation(GameResultAnimator.this, listener));
          }
          text.setVisibility(View.VISIBLE);
          container.addView(answerViews.get(index));
        }
      }, interval);
      i++;
      interval += delayStep;
    }
  }

  public interface AnimationCallbacks {
    void onChoiceClick(int index);
  }
}
