/*
 * Dialog click listener that calls a no-argument JavaScript function by name in a ScriptWebView,
 * whichever button was pressed. For example, "resume" loads "javascript:resume();".
 */
package unnamed;

import android.content.DialogInterface;

public final class JavaScriptCallListener implements DialogInterface.OnClickListener {
  public final ScriptWebView webView;
  public final String functionName;

  public JavaScriptCallListener(ScriptWebView w, String action) {
    webView = w;
    functionName = action;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    webView.loadJavaScript(Util.newBuilder("javascript:").append(functionName).append("();").toString());
  }
}
