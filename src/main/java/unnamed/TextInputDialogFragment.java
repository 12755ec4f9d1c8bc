/*
 * Full-screen text-entry dialog that reads its length limits from the fragment arguments and needs
 * an integer tag. onCreate builds the untitled Dialog. onCreateDialog then inflates the layout,
 * binds the views into a ViewHolder, lets the hosting activity set them up through
 * EditDialogCallback, and wires the counter and the enter button. Each edit recolours and rewrites
 * the counter. Pressing enter sends the views and the tag back to the activity, hides the keyboard
 * and dismisses the dialog.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

public class TextInputDialogFragment extends DialogFragment {
    public static final int defaultCode = 0;
    /**
     * Inclusive bounds read from "minTextLength" and "maxTextLength", defaulting to 0 and
     * Integer.MAX_VALUE.
     */
    public int minLength;
    public int maxLength;
    public Dialog dialog;
    public FragmentActivity activity;
    public ViewHolder views;

    public View.OnClickListener enterClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag is parsed as the request code, so a non-numeric tag throws
            // NumberFormatException. An activity without EditDialogCallback fails the cast, which
            // is rethrown as a ClassCastException with its own message.
            try {
                ((EditDialogCallback) getActivity()).onEnterButtonClicked(views, Integer.parseInt(getTag()));
            } catch (ClassCastException e) {
                throw new ClassCastException("activity が OnOkBtnClickListener を実装していません.");
            }

            // The activity's callback runs first. The keyboard is then hidden only if both the
            // activity and the edit field exist.
            Activity activity = getActivity();
            EditText editText = views.editText;
            if (activity != null && editText != null) {
                InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            }
            dismiss();

        }
    };

    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs after every edit, including text set in code, so the counter stays in step with
            // the field.
            updateCounter(views.editText.getText().length());
        }
    };

    public final void updateCounter(int length) {

        TextView counterView = views.counterView;

        // Inside the inclusive range the count is white, otherwise a translucent white. With min 2
        // and max 10, lengths 2 and 10 are white while 1 and 11 are faded.
        if(length >= minLength && length <= maxLength){
            counterView.setTextColor(Color.WHITE);
        } else {
            counterView.setTextColor(Color.parseColor("#25ffffff"));
        }

        // With no maximum given, the counter shows just the length, such as "7". With a maximum of
        // 20 it shows "7/20".
        if(maxLength != Integer.MAX_VALUE) {
            counterView.setText(String.format("%s/%s", length,
                    Integer.toString(maxLength)));
        } else {
            counterView.setText(String.valueOf(length));
        }
    }

    public TextInputDialogFragment() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        // Without an activity, dialog and activity stay null, and onCreateDialog relies on both.
        if (activity == null) {
            return;
        }
        dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Changes the host activity's window, not the dialog's, so the soft keyboard neither
        // resizes nor pans it.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        View view = activity.getLayoutInflater().inflate(LayoutResources.et_unit_view_dialog, null);
        view.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // On each layout pass, replaces the layout height with the measured pixel
                        // height, turning a relative height into a fixed one.
                        view.getLayoutParams().height = view.getHeight();
                    }
                });
        dialog.setContentView(view);

        Bundle args = getArguments();
        // getArguments() must not be null, so a fragment created without arguments throws here.
        minLength = args.getInt("minTextLength", 0);
        maxLength = args.getInt("maxTextLength", Integer.MAX_VALUE);

        views = new ViewHolder((EditText) dialog.findViewById(ViewIds2.edit)
                ,(TextView) dialog.findViewById(ViewIds2.tvCounter)
                ,dialog.findViewById(ViewIds2.viewBg)
                ,dialog.findViewById(ViewIds2.viewUnderBar)
                , (ViewGroup)dialog.findViewById(ViewIds2.btnEnter)
                , (ViewGroup)dialog.findViewById(ViewIds2.btnKeyboard));

        // Runs before the first counter update and before the watcher is attached, so text the
        // activity puts in the field is counted by the explicit call below. Five prefilled
        // characters show 5 at once.
        try {
            ((EditDialogCallback) getActivity()).onCreateEditDialog(views, Integer.parseInt(getTag()));
        } catch (ClassCastException e) {
            throw new ClassCastException("activity が OnOkBtnClickListener を実装していません.");
        }

        updateCounter(views.editText.getText().length());

        // The click listener is attached to the enter group's first child, not to the group
        // itself.
        views.enterButton.getChildAt(0).setOnClickListener(enterClickListener);

        views.editText.addTextChangedListener(textWatcher);

        AdUtils.setupFullScreenDialog(dialog);

        // Back presses and outside taps do not close the dialog; within this class only the enter
        // button calls dismiss.
        setCancelable(false);

        Activity activity = getActivity();
        if (activity != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // Forces the soft keyboard open each time the dialog is created.
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }

        return dialog;
    }

    /**
     * Holds the bound views and is passed to both activity callbacks, so the activity can fill,
     * style or read them.
     */
    public class ViewHolder {
        public EditText editText;
        public TextView counterView;
        public View backgroundView;
        public View underBarView;
        public ViewGroup enterButton;
        public ViewGroup keyboardButton;

        public ViewHolder(EditText editText, TextView counterView, View backgroundView, View underBarView, ViewGroup enterButton, ViewGroup keyboardButton) {
            this.editText = editText;
            this.counterView = counterView;
            this.backgroundView = backgroundView;
            this.underBarView = underBarView;
            this.enterButton = enterButton;
            this.keyboardButton = keyboardButton;
        }
    }

}
