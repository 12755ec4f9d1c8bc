/*
 * Task that brings up a FullscreenAdController's dialog: it pauses the ad, records the host's
 * current size, shows the dialog and stretches its window to fill the screen.
 */
package unnamed;

import android.view.WindowManager;

public class FullScreenDialogStarter extends SafeRunnable2 {
	public final FullscreenAdController owner;

	@Override
	public void execute() {
		this.owner.adData.pause();
		// The size is read from the tracker, seen as a ViewHost, before the dialog appears.
		owner.lastWidth = ((ViewHost) owner.tracker).currentWidth();
		owner.lastHeight = ((ViewHost) owner.tracker).currentHeight();
		// The window stays non-focusable while show() attaches it and becomes focusable again
		// right after.
		this.owner.dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
		this.owner.dialog.show();
		this.owner.dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
		// The live attributes are copied after show, so only width and height change; -1 is
		// MATCH_PARENT in both directions.
		WindowManager.LayoutParams params = new WindowManager.LayoutParams();
		params.copyFrom(this.owner.dialog.getWindow().getAttributes());
		params.width = -1;
		params.height = -1;
		this.owner.dialog.getWindow().setAttributes(params);
	}

	public FullScreenDialogStarter(FullscreenAdController owner) {
		super();
		this.owner = owner;
	}
}
