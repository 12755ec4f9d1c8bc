/*
 * Re-enables scroll notifications and reports an edge: onTop when scrollY is zero or less,
 * onButton when the viewport bottom reaches the first child's height.
 */
package unnamed;

import net.dalterel.utillib.ObservableScrollView;

public class ScrollCheckRunnable implements Runnable {

        public final ObservableScrollView scrollView;

        public ScrollCheckRunnable(final ObservableScrollView scrollView) {
            this.scrollView = scrollView;
        }

        @Override
        public void run() {
            scrollView.notifyEnabled = true;
            final int currentScrollY = scrollView.scrollY;
            if (currentScrollY <= 0) {
                scrollView.listener.onTop();
            } else {
                // Example: height 800, scrollY 1200 and child height 2000 give 2000 >= 2000, so
                // onButton fires.
                if (scrollView.getHeight() + currentScrollY >= scrollView.getChildAt(0).getHeight()) {
                    scrollView.listener.onButton();
                }
            }
        }
    }
