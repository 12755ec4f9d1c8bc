/*
 * Builds and shows dialog fragments of several kinds, each with one or two buttons whose clicks go
 * to a listener the caller supplies. Every show method follows the same order: create the
 * fragment, apply the config through the inherited helper, and wrap the listener into
 * View.OnClickListener objects that capture that fragment. It then calls registerDialog with the
 * tag, the fragment, a ButtonBinder and a DialogDismissCallback, and only after that shows the
 * fragment on the activity's support fragment manager under the same tag. The three ad variants
 * first read the video_ads_test_mode boolean resource; when it is true they pass their arguments
 * unchanged to the matching motif dialog instead.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;

import com.lastprojects111.tsukiaerudotest.R;

import java.util.ArrayList;

import net.dalterel.dialogunit.DialogButton;
import net.dalterel.pstemp.activities.base.BaseActivity;

/**
 * Uses the activity field and the applyConfig, applyWebViewConfig and registerDialog helpers
 * inherited from DialogBinder, and adds no state of its own.
 */
public class DialogShower extends DialogBinder {

  public DialogShower(BaseActivity activity) {
    super(activity);
  }

  /**
   * Returns a two-element list in which index 0 forwards to onClickLeft and index 1 to
   * onClickRight, both passing the captured fragment. Position in the list is the only thing that
   * separates left from right for whoever consumes it.
   */
  public final ArrayList<View.OnClickListener> createDoubleClickListeners(
      DoubleClickListener listener, BaseDialogFragment fragment) {
    ArrayList<View.OnClickListener> listeners = new ArrayList<>();
    listeners.add(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            listener.onClickLeft(fragment, view);
          }
        });
    listeners.add(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            listener.onClickRight(fragment, view);
          }
        });
    return listeners;
  }

  /**
   * Returns a one-element list whose listener forwards to onClick with the captured fragment, so
   * the single-button dialogs hand ButtonBinder exactly one entry.
   */
  public final ArrayList<View.OnClickListener> createSingleClickListeners(
      SingleClickListener listener, BaseDialogFragment fragment) {
    ArrayList<View.OnClickListener> listeners = new ArrayList<>();
    listeners.add(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            listener.onClick(fragment, view);
          }
        });
    return listeners;
  }

  public void showDoubleAdgeneDialog(
      DoubleClickListener bl,
      DefaultConfig defaultArgsHolder,
      @Nullable Cancelable cl) {
    // When the resource is true, a motif dialog is shown with the same listener, config and cancel
    // callback, and none of the ad setup below runs.
    if (activity.getResources().getBoolean(R.bool.video_ads_test_mode)) {
      showDoubleMotifDialog(bl, defaultArgsHolder, cl);
      return;
    }
    AdgDialogFragment f = new AdgDialogFragment();
    applyConfig(f, defaultArgsHolder);
    // Runs after applyConfig and adds the config's text color, the HTML path string resource and a
    // fixed float; all three ad dialogs pass the same float.
    HttpDialogFragment.putDialogArgs(
        f,
        defaultArgsHolder.textColor,
        activity.getString(R.string.webview_alternative_html_path),
        0.8333333f); // configと別の定数つくるべきかも
    ArrayList<View.OnClickListener> ls = createDoubleClickListeners(bl, f);
    // One string serves as both the registration key and the fragment-manager tag, so the
    // registered binder and callback share a key with the shown fragment.
    String dialogTag = "showDoubleAdgeneDialog";
    // A null creator means ButtonBinder gets no custom layout; cl may be null and is passed on as
    // is.
    registerDialog(
        dialogTag,
        f,
        new ButtonBinder(this, ls, defaultArgsHolder, null),
        new DialogDismissCallback(this, cl, f));
    f.show(activity.getSupportFragmentManager(), dialogTag);
  }

  public void showSingleAdgeneDialog(
      SingleClickListener bl,
      DefaultConfig defaultArgsHolder,
      @Nullable Cancelable cl) {
    // Same test-mode fallback as the double variant, but to the single-button motif dialog.
    if (activity.getResources().getBoolean(R.bool.video_ads_test_mode)) {
      showSingleMotifDialog(bl, defaultArgsHolder, cl);
      return;
    }
    AdgDialogFragment f = new AdgDialogFragment();
    applyConfig(f, defaultArgsHolder);
    HttpDialogFragment.putDialogArgs(
        f,
        defaultArgsHolder.textColor,
        activity.getString(R.string.webview_alternative_html_path),
        0.8333333f);
    ArrayList<View.OnClickListener> ls = createSingleClickListeners(bl, f);
    String dialogTag = "showSingleAdgeneDialog";
    registerDialog(
        dialogTag,
        f,
        new ButtonBinder(this, ls, defaultArgsHolder, null),
        new DialogDismissCallback(this, cl, f));
    f.show(activity.getSupportFragmentManager(), dialogTag);
  }

  /**
   * One of only two show methods that pass a non-null CustomLayoutCreator to ButtonBinder; the
   * other is showSingleCustomLayoutDialog.
   */
  public void showDoubleCustomLayoutDialog(
      DoubleClickListener bl,
      DefaultConfig defaultArgsHolder,
      CustomLayoutCreator creator,
      @Nullable Cancelable cl) {
    DialogUnitFragment f = new DialogUnitFragment();
    applyConfig(f, defaultArgsHolder);
    ArrayList<View.OnClickListener> ls = createDoubleClickListeners(bl, f);
    String dialogTag = "showDoubleButtonCustomLayoutDialog";
    registerDialog(
        dialogTag,
        f,
        new ButtonBinder(this, ls, defaultArgsHolder, creator),
        new DialogDismissCallback(this, cl, f));
    f.show(activity.getSupportFragmentManager(), dialogTag);
  }

  /**
   * Has no test-mode check, so the ad methods can safely fall back to it without looping.
   */
  public void showDoubleMotifDialog(
      DoubleClickListener bl, DefaultConfig defaultArgsHolder, @Nullable Cancelable cl) {
    TitleMotifDialogFragment f = new TitleMotifDialogFragment();
    applyConfig(f, defaultArgsHolder);
    ArrayList<View.OnClickListener> ls = createDoubleClickListeners(bl, f);
    String dialogTag = "showDoubleMotifDialog";
    registerDialog(
        dialogTag,
        f,
        new ButtonBinder(this, ls, defaultArgsHolder, null),
        new DialogDismissCallback(this, cl, f));
    f.show(activity.getSupportFragmentManager(), dialogTag);
  }

  /**
   * Takes a WebViewConfig and applies it with applyWebViewConfig rather than applyConfig, but
   * otherwise registers and shows the dialog like the other methods.
   */
  public void showDoubleWebViewDialog(
      DoubleClickListener bl,
      WebViewConfig defaultArgsHolder,
      @Nullable Cancelable cl) {
    WebPageDialog f = new WebPageDialog();
    applyWebViewConfig(f, defaultArgsHolder);
    ArrayList<View.OnClickListener> ls = createDoubleClickListeners(bl, f);
    String dialogTag = "showDoubleWebViewDialog";
    registerDialog(
        dialogTag,
        f,
        new ButtonBinder(this, ls, defaultArgsHolder, null),
        new DialogDismissCallback(this, cl, f));
    f.show(activity.getSupportFragmentManager(), dialogTag);
  }

  public void showDoubleFiveDialog(
      DoubleClickListener bl,
      DefaultConfig defaultArgsHolder,
      @Nullable Cancelable cl) {
    // Same fallback as the other ad dialogs; only a false resource value reaches the
    // AdBannerFragment.
    if (activity.getResources().getBoolean(R.bool.video_ads_test_mode)) {
      showDoubleMotifDialog(bl, defaultArgsHolder, cl);
      return;
    }
    AdBannerFragment f = new AdBannerFragment();
    applyConfig(f, defaultArgsHolder);
    HttpDialogFragment.putDialogArgs(
        f,
        defaultArgsHolder.textColor,
        activity.getString(R.string.webview_alternative_html_path),
        0.8333333f); // configと別の定数つくるべきかも
    ArrayList<View.OnClickListener> lsn = createDoubleClickListeners(bl, f);
    String dialogTag = "showDoubleFiveDialog";
    registerDialog(
        dialogTag,
        f,
        new ButtonBinder(this, lsn, defaultArgsHolder, null),
        new DialogDismissCallback(this, cl, f));
    f.show(activity.getSupportFragmentManager(), dialogTag);
  }

  public void showSingleCustomLayoutDialog(
      SingleClickListener bl,
      DefaultConfig defaultArgsHolder,
      CustomLayoutCreator creator,
      @Nullable Cancelable cl) {
    DialogUnitFragment f = new DialogUnitFragment();
    applyConfig(f, defaultArgsHolder);
    ArrayList<View.OnClickListener> ls = createSingleClickListeners(bl, f);
    String dialogTag = "showSingleButtonCustomLayoutDialog";
    registerDialog(
        dialogTag,
        f,
        new ButtonBinder(this, ls, defaultArgsHolder, creator),
        new DialogDismissCallback(this, cl, f));
    f.show(activity.getSupportFragmentManager(), dialogTag);
  }

  public void showSingleMotifDialog(
      SingleClickListener bl, DefaultConfig defaultArgsHolder, @Nullable Cancelable cl) {
    TitleMotifDialogFragment f = new TitleMotifDialogFragment();
    applyConfig(f, defaultArgsHolder);
    ArrayList<View.OnClickListener> ls = createSingleClickListeners(bl, f);
    String dialogTag = "showSingleMotifDialog";
    registerDialog(
        dialogTag,
        f,
        new ButtonBinder(this, ls, defaultArgsHolder, null),
        new DialogDismissCallback(this, cl, f));
    f.show(activity.getSupportFragmentManager(), dialogTag);
  }

  public void showSingleWebViewDialog(
      SingleClickListener bl,
      WebViewConfig defaultArgsHolder,
      @Nullable Cancelable cl) {
    WebPageDialog f = new WebPageDialog();
    applyWebViewConfig(f, defaultArgsHolder);
    ArrayList<View.OnClickListener> lsn = createSingleClickListeners(bl, f);
    String dialogTag = "showSingleWebViewDialog";
    registerDialog(
        dialogTag,
        f,
        new ButtonBinder(this, lsn, defaultArgsHolder, null),
        new DialogDismissCallback(this, cl, f));
    f.show(activity.getSupportFragmentManager(), dialogTag);
  }

  /**
   * Passed through to DialogDismissCallback and may be null; told when the dialog is dismissed.
   */
  public interface Cancelable {

    /**
     * Receives the dismissed fragment and a tag string from DialogDismissCallback.
     */
    void onDismiss(BaseDialogFragment f, String tag);
  }

  // インターフェースイベントの種類を紐づける
  public interface DoubleClickListener {

    /**
     * Receives the fragment captured in createDoubleClickListeners and the view that was clicked;
     * onClickRight receives the same pair.
     */
    void onClickLeft(BaseDialogFragment f, View view);

    void onClickRight(BaseDialogFragment f, View view);
  }

  public interface SingleClickListener {

    void onClick(BaseDialogFragment f, View view);
  }

  public interface CustomLayoutCreator {

    /**
     * Called with the dialog fragment and its button list, and returns the view to use as the
     * layout; only the two custom-layout show methods pass one.
     */
    View onCreate(BaseDialogFragment f, ArrayList<DialogButton> buttonList);
  }
}
