/*
 * Routes clicks on movie elements to the banner or its controller according to the ordinal of the
 * event's type, passing along the click percentage where the target uses it. The controller is
 * read from the holder on each click, so whichever controller the holder has at that moment
 * receives the action.
 */
package unnamed;

public class ActionDispatcher implements MovieElementView.ElementClickListener {

    public final AdControllerHolder holder;
    public final BannerView view;

    @Override
    public void onElementClick(ActionEvent action, int percentage) {
        // Ordinal 0 and any ordinal above 7 fall to the default branch and do nothing.
        switch (action.type.ordinal()) {
            case 1:
                view.close();
                return;
            case 2:
                holder.viewController.handleClick(false);
                return;
            case 3: {
                AdController ctrl = holder.viewController;
                // Full screen opens only while no dialog is showing, so repeated taps do not open
                // a second one.
                if (ctrl.dialog == null) {
                    ctrl.showFullScreen(percentage);
                }
                return;
            }
            case 4: {
                AdController ctrl = holder.viewController;
                // Saves the opposite of the current sound flag, so each click toggles it.
                ctrl.saveSoundSetting(!ctrl.soundEnabled.get());
                return;
            }
            case 5:
                holder.viewController.replayCurrent();
                return;
            case 6:
                holder.viewController.close(percentage);
                return;
            case 7: {
                String url = action.url;
                if (url == null) {
                    return;
                }
                holder.viewController.openUrl(url);
                return;
            }
            default:
                return;
        }
    }

    public ActionDispatcher(AdControllerHolder holder, BannerView view) {
        this.holder = holder;
        this.view = view;
    }
}
