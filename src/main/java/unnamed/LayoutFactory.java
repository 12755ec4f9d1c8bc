package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Supplies and updates the views of a question screen: a parent and text view for the question,
 * and per-answer button layouts, backgrounds and labels indexed by question and answer number.
 */
public interface LayoutFactory {

  ViewGroup onSetQuestionParentLayout();

  ViewGroup onSetBtnParentLayout();

  TextView onSetQuestionAreaTextView(ViewGroup questionParentLayout);

  void onUpdateQuestionAreaViewPerQuesNo(ViewGroup questionLinearLayout, TextView questionTextView, int questionNo);

  ViewGroup onSetBtnLayout(ViewGroup btnParentLayout, int quesNo, int ansNo);

  ViewGroup onSetBtnBackgroundLayout(ViewGroup btnParentLayout, int quesNo, int ansNo);

  TextView onSetBtnTextView(ViewGroup layout, int quesNo, int ansNo);

  /**
   * Receives the lists of button views collected for one question, so all of its answer buttons
   * can be restyled together.
   */
  void onUpdateButtonAreaViewPerQuesNo(ArrayList<ViewGroup> layoutsPerQuestion, ArrayList<ViewGroup> backgroundPerQuestions, ArrayList<TextView> btnTextViewsPerQuestion, int questionNo);
}
