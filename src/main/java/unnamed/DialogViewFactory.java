/*
 * Supplies a dialog's custom layout. onCreate inflates the host's layout, has the host build its
 * edit unit from that root, configures the unit with the stored params, adds its views and returns
 * the root. configure and addViews act on host.dialog, so they must run after the assignment that
 * sets it.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

import net.dalterel.dialogunit.DialogButton;

public class DialogViewFactory implements DialogShower.CustomLayoutCreator {
	@Override
	public View onCreate(BaseDialogFragment dlg, ArrayList<DialogButton> buttons) {
		View root = host.activity.getLayoutInflater().inflate(host.getLayoutId(), null);
		host.dialog = host.createEditUnit(root);
		host.configure(host.dialog, config);
		host.dialog.addViews();
		return root;
	}

	public final SingleFormDialog host;
	public final SingleFormDialog.SingleFormParams config;
	public DialogViewFactory(SingleFormDialog host, SingleFormDialog.SingleFormParams config) {
		this.host = host;
		this.config = config;
	}
}
