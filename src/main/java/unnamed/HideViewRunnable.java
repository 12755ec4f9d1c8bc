/*
 * Runnable that hides the owner's imageView with GONE, so the view also stops taking layout space.
 */
package unnamed;

import android.view.View;

public class HideViewRunnable implements Runnable {
	public final AdContainer2 owner;

	@Override
	public void run() {
		owner.imageView.setVisibility(View.GONE);
	}

	public HideViewRunnable(AdContainer2 owner) {
		this.owner = owner;
	}
}
