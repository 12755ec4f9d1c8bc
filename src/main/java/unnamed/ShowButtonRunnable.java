/*
 * When run, logs its index and adds views.get(index) into containers.get(index). Both raw lists
 * must line up by index and hold a ViewGroup and a View there, and under Android's rules addView
 * throws if that view already has a parent.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class ShowButtonRunnable implements Runnable {
    public final ArrayList containers;
    public final ArrayList views;
    public final int index;

    public final DelayConfig owner;

    public ShowButtonRunnable(DelayConfig owner, int index, ArrayList containers, ArrayList views) {
        this.owner = owner;
        this.index = index;
        this.containers = containers;
        this.views = views;
    }

    @Override
    public void run() {
        MyLog.logDebug(
                owner,
                Util.newBuilder("showBtnWithAnimation():回答の表示")
                        .append(this.index)
                        .toString()
        );
        ((ViewGroup) this.containers.get(this.index)).addView((View) this.views.get(this.index));
    }
}
