/*
 * Extends ScrollView to keep the latest vertical offset in scrollY and report scroll events to an
 * optional listener. Each scroll change counts as the top, the bottom, or a move down or up in
 * between. In that last case, notifications are switched off and a task is posted to run 500 ms
 * later.
 */
package net.dalterel.utillib;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.ScrollView;

import unnamed.ScrollCheckRunnable;

/**
 * スクロールした位置を取得できるようにしたScrollView
 */
public class ObservableScrollView extends ScrollView {
    public ScrollListener listener = null;

    public boolean notifyEnabled = true;

    public int scrollY = 0;

    public interface ScrollListener {
        void onTop();

        void onScrollToBottom();

        void onButton();

        void onScrollToTop();
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);
        this.scrollY = y;
        if (listener != null && notifyEnabled) {
            // The bottom test below needs a child at index 0; it fires when the offset plus the
            // view height reaches that child's height.
            if (y <= 0) {
                // 最上位の時
                listener.onTop();
            } else if ((y + getHeight()) >= getChildAt(0).getHeight()) {
                // 最下位の時
                listener.onButton();
            } else {
                // その他の時
                notifyEnabled = !notifyEnabled;
                if (oldY < y) {
                    listener.onScrollToBottom();
                } else {
                    listener.onScrollToTop();
                }
                // 滑り止め
                final Handler handler = new Handler();
                handler.postDelayed(new ScrollCheckRunnable(this), 500);
            }
        }
    }
}
