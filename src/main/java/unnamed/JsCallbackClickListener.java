/*
 * Dialog button listener that calls the named script function in the owner's WebView. For example,
 * script "onOk" becomes "javascript:onOk();". The dialog and the button pressed are ignored.
 */
package unnamed;

import android.content.DialogInterface;

public final class JsCallbackClickListener implements DialogInterface.OnClickListener {
    public final String script;
    public final ScriptWebView owner;

    public JsCallbackClickListener(ScriptWebView scriptWebView, String str) {
        this.owner = scriptWebView;
        this.script = str;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.owner.evaluate(Util.newBuilder("javascript:").append(this.script).append("();").toString());
    }
}
