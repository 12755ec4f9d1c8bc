/*
 * Builds a dialog from one base layout split into header, content, message, button and progress
 * areas. Subclasses fill the areas through the create...View hooks, and the hosting activity,
 * which must implement DialogEventListener, is called on create, show, orientation change and
 * dismiss. Visibility flags and theme color come from the fragment arguments, set through the
 * static helpers before the view is created. The last orientation and a dismiss marker live in the
 * retained fragment's maps, and resetState replaces those maps on dismiss. onDialogDismissed caps
 * the content area at 60% of the root height in portrait or 40% in landscape, wrapping taller
 * content in a scroll view.
 */
package unnamed;

import static android.content.res.Configuration.ORIENTATION_LANDSCAPE;
import static android.content.res.Configuration.ORIENTATION_PORTRAIT;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import net.dalterel.dialogunit.DialogButton;

public class BaseDialogFragment extends RetainedDialogFragment {
    public DialogLayout layout;
    public Activity activity;
    public View rootView;
    /**
     * Defaults kept when the arguments lack the matching key.
     */
    public boolean showHeader = true;
    public boolean showMessage = true;
    public boolean showButtons = true;
    public int themeColor = Color.BLACK;

    /**
     * Hooks for subclasses; a null return leaves that area empty.
     */
    @Nullable
    public View createHeaderView(LayoutInflater inflater, DialogLayout layout) { return null; }

    @Nullable
    public View createContentView(LayoutInflater inflater, DialogLayout layout) {
        return null;
    }

    @Nullable
    public View createMessageView(LayoutInflater inflater, DialogLayout layout) { return null; }

    @Nullable
    public View createButtonView(LayoutInflater inflater, DialogLayout layout) {
        return null;
    }

    /**
     * Creates the arguments when absent. onCreateView reads the flag back, so this has to run
     * before the view is created.
     */
    public static void setMessageAreaVisibility(DialogUnitFragment dialog, boolean visible) {
        if (dialog.getArguments() == null) {
            dialog.setArguments(new Bundle());
        }
        dialog.getArguments().putBoolean("messageAreaVisibility", visible);
    }

    /**
     * Same pattern for the theme color, which tints the progress bar and the scroll background.
     */
    public static void setThemeColor(DialogUnitFragment dialog, @ColorInt int color) {
        if (dialog.getArguments() == null) {
            dialog.setArguments(new Bundle());
        }
        dialog.getArguments().putInt("themeColor", color);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false, as a fragment's returned view must not be attached to
        // the container yet.
        rootView = inflater.inflate(
                DialogLayouts.dialogunit_layout_base,
                container, false);

        // The area views are looked up once here, and later code reaches them only through layout.
        layout = new DialogLayout(rootView.findViewById(ViewIds3.headerArea),
                rootView.findViewById(ViewIds3.contentArea),
                rootView.findViewById(ViewIds3.messageArea),
                rootView.findViewById(ViewIds3.buttonArea),
                rootView.findViewById(ViewIds3.progressBarArea)
        );

        // A fragment without arguments gets an empty bundle, which its subclasses read too.
        // Missing keys keep the field defaults.
        if (getArguments() == null) {
            setArguments(new Bundle());
        }
        Bundle args = getArguments();
        // Example: arguments holding only messageAreaVisibility=false leave header and buttons
        // shown and themeColor black.
        showHeader = args.getBoolean("headerAreaVisibility", showHeader);
        showMessage = args.getBoolean("messageAreaVisibility", showMessage);
        showButtons = args.getBoolean("buttonAreaVisibility", showButtons);

        themeColor = args.getInt("themeColor", themeColor);

        View header = this.createHeaderView(inflater, this.layout);
        if (header != null) {
            layout.headerArea.addView(header);
        }

        View content = this.createContentView(inflater, this.layout);
        if (content != null) layout.contentArea.addView(content);

        View message = this.createMessageView(inflater, this.layout);
        if (message != null) layout.messageArea.addView(message);

        View buttons = this.createButtonView(inflater, this.layout);
        if (buttons != null) layout.buttonArea.addView(buttons);

        // The activity callback runs after the hooks have filled the areas and before hidden areas
        // are removed, so it still sees every area. An activity that is not a DialogEventListener
        // gets a ClassCastException with a fixed message.
        try {
            ((DialogEventListener) this.getActivity()).onCreateDialog(this, this.layout, this.getTag());
        } catch (ClassCastException e) {
            throw new ClassCastException("activity が DialogUnitFragmentCallback を実装していません.");
        }

        // Hidden areas are removed from their parent rather than set to gone, and the layout
        // fields still point at the detached views.
        if (!showHeader && layout.headerArea != null) {
            ((ViewGroup) layout.headerArea.getParent()).removeView(layout.headerArea);
        }

        if (!showMessage && layout.messageArea != null) {
            ((ViewGroup) layout.messageArea.getParent()).removeView(layout.messageArea);
        }

        if (!showButtons && layout.buttonArea != null) {
            ((ViewGroup) layout.buttonArea.getParent()).removeView(layout.buttonArea);
        }

        return rootView;
    }

    /**
     * dismiss() puts the dismissCalled marker before closing, so the activity is notified once
     * when onDismiss follows. A dismissal that bypasses dismiss() is reported here instead.
     */
    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        if (!getRetainedFragment().cacheBooleanById.containsKey("dismissCalled")) {
            this.notifyDismiss();
        }
        // resetState replaces every retained map, so the marker and the saved orientation are gone
        // for the next showing.
        resetState();

        super.onDismiss(dialogInterface);
    }

    @Override
    public void dismiss() {
        getRetainedFragment().cacheBooleanById.put("dismissCalled", true);
        this.notifyDismiss();

        super.dismiss();
    }

    /**
     * Caps the content height for the current orientation, then compares it with the orientation
     * saved in the retained fragment. Only a change from a saved value calls
     * onChangeDialogOrientation, so the first run just saves. Example: saved portrait, now
     * landscape: content is capped at 40% and the activity is told.
     */
    @Override
    public void onDialogDismissed(DialogInterface dialogInterface) {
        Resources resources = getResources();
        final int currentOrientation = resources.getConfiguration().orientation;

        if (currentOrientation == ORIENTATION_PORTRAIT) this.adjustHeight60(this.getView(), layout.contentArea);
        if (currentOrientation == ORIENTATION_LANDSCAPE) this.adjustHeight40(this.getView(), layout.contentArea);

        Integer orientation = getRetainedFragment().cacheDimenById.get("orientation");

        if (orientation != null && orientation != currentOrientation) {
            try {
                DialogEventListener listener = (DialogEventListener) this.getActivity();
                if (this.getTag() != null) {
                    listener.onChangeDialogOrientation(layout, this.getTag());
                }
            } catch (ClassCastException e) {
                throw new ClassCastException("activity が DialogUnitFragmentCallback を実装していません.");
            }
        }

        // Saved after the comparison, so the next call compares against this one.
        getRetainedFragment().cacheDimenById.put("orientation", currentOrientation);

        try {
            int width = layout.contentArea.getWidth();

            ((DialogEventListener) this.getActivity()).onShowDialog(layout, this.getTag(), width);
        } catch (ClassCastException e) {
            throw new ClassCastException("activity が DialogUnitFragmentCallback を実装していません.");
        }
    }

    /**
     * buttons starts empty and titleView starts null; the constructor sets only the five area
     * views.
     */
    public class DialogLayout {
        public ArrayList<DialogButton> buttons = new ArrayList<>();

        public ViewGroup headerArea;
        public ViewGroup contentArea;
        public ViewGroup messageArea;
        public TextView titleView;
        public ViewGroup buttonArea;
        public ViewGroup progressBarArea;

        public DialogLayout(ViewGroup headerArea, ViewGroup contentArea, ViewGroup messageArea, ViewGroup buttonsArea, ViewGroup progressBarArea) {
            this.headerArea = headerArea;
            this.contentArea = contentArea;
            this.messageArea = messageArea;
            this.buttonArea = buttonsArea;
            this.progressBarArea = progressBarArea;
        }
    }

    /**
     * Each retained map is replaced with a new empty one rather than cleared, so code still
     * holding an old map keeps its entries. A missing retained fragment throws
     * NullPointerException.
     */
    public void resetState() {
        KeyedListStore store = this.getRetainedFragment();
        Objects.requireNonNull(store);

        store.cacheViewById = new HashMap<>();
        new HashMap<>();

        store.cacheDimenById = new HashMap<>();
        store.cacheBooleanById = new HashMap<>();
        new HashMap<>();
        store.cache = new HashMap<>();
    }

    /**
     * A fragment shown without a tag is not reported to the activity.
     */
    public final void notifyDismiss() {
        try {
            DialogEventListener listener = (DialogEventListener) getActivity();

            if (getTag() != null) {
                listener.onDismissDialog(this.layout, this.getTag());
            }
        } catch (ClassCastException e) {
            throw new ClassCastException("activity が DialogUnitFragmentCallback を実装していません.");
        }
    }

    public void hideProgressBar() {
        View progressBarArea = findProgressBar();
        if (progressBarArea != null) {
            progressBarArea.setVisibility(View.GONE);
        }
    }

    /**
     * Looks up the retained view stored under the progress area ID turned into a string.
     */
    public View findProgressBar() {
        return findRetainedView(ViewIds3.progressBarArea + "");
    }

    /**
     * When a progress area is already retained, the view with the same ID in the content wrapper
     * is removed and the retained one is added in its place. Otherwise a new progress bar in the
     * theme color goes into the area, and the area is made visible.
     */
    public View showProgressBar() {
        int id = ViewIds3.progressBarArea;
        ViewGroup priorProgressBar = rootView.findViewById(ViewIds3.contentAreaWrap);
        View progressBarParent;
        if (hasRetainedView(id)) {
            // Move the retained progress bar area back into the current layout
            progressBarParent = getOrRetainView(priorProgressBar, id);

            priorProgressBar.removeView(priorProgressBar.findViewById(id));

            priorProgressBar.addView(progressBarParent);
        } else {
            progressBarParent = getOrRetainView(priorProgressBar, id);

            ((ViewGroup) progressBarParent).addView(AdUtils.createProgressBar(activity, themeColor, 65));

            View progressBar = findProgressBar();
            if (progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
            }
        }

        return progressBarParent;
    }

    public void adjustHeight40(View rootView, View contentArea) {
        float maxHeight = rootView.getHeight() * 0.4F;
        this.setViewHeight(contentArea, maxHeight);
    }

    public void adjustHeight60(View rootView, View contentArea) {
        float maxHeight = rootView.getHeight() * 0.6F;
        this.setViewHeight(contentArea, maxHeight);
    }

    /**
     * Content taller than the cap moves into a scroll view of the cap's height, and shorter
     * content gets wrap_content (-2). Example: a 2000 px root in portrait gives a 1200 px cap, so
     * 1500 px of content scrolls and 900 px does not.
     */
    public final void setViewHeight(View view, float maxHeight) {
        if (view.getHeight() > maxHeight) {
            this.wrapInScrollView(maxHeight);
        } else {
            view.getLayoutParams().height = -2;
        }
    }

    /**
     * Moves only the first child of the content area into a new scroll view of match_parent width
     * and the cap's height, then tints the area with the theme color at alpha 100. The content
     * area must hold at least one child, or the child lookup yields null.
     */
    public void wrapInScrollView(float maxHeight) {
        View contentLayout = layout.contentArea.getChildAt(0);
        ((ViewGroup) contentLayout.getParent()).removeView(contentLayout);
        contentLayout.getLayoutParams().height = -1;

        layout.contentArea.setBackgroundColor(AdUtils.withAlpha(themeColor, 100));

        ScrollView scrollView = new ScrollView(getContext());
        scrollView.setLayoutParams(new ViewGroup.LayoutParams(-1, (int) maxHeight));
        scrollView.setVerticalFadingEdgeEnabled(true);
        scrollView.setFadingEdgeLength((int) AdUtils.toPixels(activity, 10f));
        scrollView.addView(contentLayout);

        layout.contentArea.addView(scrollView);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        AdUtils.setupFullScreenDialog(getDialog());
    }

    /**
     * The context is cast to Activity, so the fragment must be attached to one, and cancelling is
     * turned off for every dialog of this class.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
        setCancelable(false);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        dialog.setOnShowListener(new DialogShowListener(this));

        return dialog = dialog;
    }
}
