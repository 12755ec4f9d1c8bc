/*
 * Dialog fragment that shows HTTP content in a retained layout when online and falls back to the
 * parent's content view when offline. createContentView inflates that layout and fills it only
 * when it was freshly inflated rather than retained. The two height adjusters set webViewHeight
 * from the root height and then force the placeholder and content area to that same height.
 * resetState cancels HTTP tasks kept in the retained fragment's cache before the parent resets.
 * putDialogArgs writes the theme colour, alternate content and height ratio into a fragment's
 * arguments.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import java.util.ArrayList;

public class HttpDialogFragment extends WebPageDialog {

    public void populateContent(ViewGroup content) {
        throw null;
    }

    @Override
    public void adjustHeight40(View root, final View dialog) {
        // A root 1000 px tall gives a webViewHeight of 400.
        this.webViewHeight = 0.4F * (float) root.getHeight();
        this.updateWebViewHeight();
        this.wrapInScrollView(this.webViewHeight);
        ViewGroup dialogContent = (ViewGroup) findRetainedLayout(DialogLayouts.dialogunit_default_http);
        // Skipped when the layout is not retained or the height is still zero, so the views are
        // never sized to zero.
        if (dialogContent != null && this.webViewHeight != 0.0F) {
            // -1 is MATCH_PARENT for the width; both views get the same height so they stay
            // aligned.
            dialogContent.findViewById(ViewIds3.sizeDummy).setLayoutParams(new FrameLayout.LayoutParams(-1, (int) this.webViewHeight));
            dialogContent.findViewById(ViewIds3.httpContentArea).setLayoutParams(new FrameLayout.LayoutParams(-1, (int) this.webViewHeight));
        }
    }

    @Override
    public void adjustHeight60(View root, final View dialog) {
        // The parent sets webViewHeight for this case, and the resizing below reads the value it
        // leaves.
        super.adjustHeight60(root, dialog);
        ViewGroup dialogContent = (ViewGroup) findRetainedLayout(DialogLayouts.dialogunit_default_http);
        if (dialogContent != null && this.webViewHeight != 0.0F) {
            dialogContent.findViewById(ViewIds3.sizeDummy).setLayoutParams(new FrameLayout.LayoutParams(-1, (int) this.webViewHeight));
            dialogContent.findViewById(ViewIds3.httpContentArea).setLayoutParams(new FrameLayout.LayoutParams(-1, (int) this.webViewHeight));
        }
    }

    public static void putDialogArgs(BaseDialogFragment fragment, int themeColor, String alternateHtml, float heightRatio) {
        Bundle args = fragment.getArguments();
        // Existing arguments are reused, so keys already stored by other code survive; only a
        // fragment without arguments gets a new Bundle.
        if (args == null) {
            args = new Bundle();
            fragment.setArguments(args);
        }
        args.putInt("themeColor", themeColor);
        args.putString("webViewAlternativeUri", alternateHtml);
        args.putFloat("webViewAspectRatio", heightRatio);
    }

    @Override
    public void resetState() {
        // Tasks kept across recreation are cancelled before the parent's reset runs.
        ArrayList<HttpTask> retainedHttpTasks = this.getRetainedFragment().cache.get("retainedHttpTaskArrayhttpTaskList");
        if (retainedHttpTasks != null) {

            for (HttpTask httpTask : retainedHttpTasks) {
                httpTask.cancel(true);
            }
        }
        super.resetState();
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);

        Activity activity = (Activity) context;
    }

    @Nullable
    @Override
    public View createContentView(LayoutInflater inflater, DialogLayout layout) {
        int dialogLayoutId = DialogLayouts.dialogunit_default_http;
        // Read before inflating, so it tells whether this layout already existed from an earlier
        // creation.
        final Boolean retained = hasRetainedLayout(dialogLayoutId);
        View dialog;
        if (this.hasInternet) {
            this.showProgressBar();
            dialog = inflateRetainedLayout(inflater, (ViewGroup) null, dialogLayoutId);
            // Only a freshly inflated layout is filled; a retained one keeps its existing content.
            if (!retained) {
                populateContent((ViewGroup) dialog);
            }
        } else {
            Log.d(this.getClass().getSimpleName(), "no Internet connection");
            dialog = super.createContentView(inflater, layout);
        }
        return dialog;
    }
}
