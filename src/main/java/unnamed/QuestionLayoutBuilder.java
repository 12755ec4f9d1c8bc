/*
 * A quiz layout factory that holds an Activity and two parent ViewGroups, one for the question
 * area and one for the buttons. It builds the button container as a vertical LinearLayout that
 * fills its parent and attaches it to the button parent, and it leaves both per-question update
 * hooks empty.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class QuestionLayoutBuilder implements LayoutFactory {

    private ViewGroup questionParent;
    private ViewGroup btnParent;
    private Activity activity;
    /**
     * A static default padding of 30, shared by all instances and exposed through
     * getDefaultPadding.
     */
    private static int defaultPadding = 30;

    public QuestionLayoutBuilder(Activity activity, ViewGroup questionParent, ViewGroup btnParent) {
        this.activity = activity;
        this.questionParent = questionParent;
        this.btnParent = btnParent;
    }
    public static int getDefaultPadding() {
        return defaultPadding;
    }
    public Activity getActivity() {
        return activity;
    }
    public ViewGroup getBtnParent() {
        return btnParent;
    }
    public ViewGroup getQuestionParent() {
        return questionParent;
    }
    @Override
    public ViewGroup onSetBtnParentLayout() {
        LinearLayout linearLayout = new LinearLayout(activity);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        btnParent.addView(linearLayout);
        return linearLayout;
    }

    @Override
    public void onUpdateQuestionAreaViewPerQuesNo(ViewGroup questionLayout, TextView questionTextView, int questionNo) {}

    @Override
    public ViewGroup onSetQuestionParentLayout() {
        throw null;
    }

    @Override
    public TextView onSetQuestionAreaTextView(ViewGroup questionLayout) {
        throw null;
    }
    @Override
    public ViewGroup onSetBtnBackgroundLayout(ViewGroup btnAreaLayout, int btnNumPerArea, int btnNum) {
        throw null;
    }
    @Override
    public ViewGroup onSetBtnLayout(ViewGroup quizArea, int btnNumPerArea, int btnNum) {
        throw null;
    }

    @Override
    public TextView onSetBtnTextView(ViewGroup btnLayout, int btnNumPerArea, int btnNum) {
        throw null;
    }

    @Override
    public void onUpdateButtonAreaViewPerQuesNo(ArrayList<ViewGroup> btnLayoutList, ArrayList<ViewGroup> btnBackgroundLayoutList, ArrayList<TextView> btnTextList, int questionNo) {}
}
