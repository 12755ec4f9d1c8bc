/*
 * Handler that reveals text one character at a time in a TextView. Each message with what 1
 * appends the next character of text to typed, shows the result and schedules another what-1
 * message, until index reaches the text length. When highlight is set, the shown text is first
 * fitted to host.width through TextFitter.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.TextView;

/***
 * 1文字ずつテキストを表示するハンドラ
 */
public class TypewriterHandler extends Handler {
    public TextView textView;
    public String text = "";
    public int length;
    /**
     * index and typed are not reset anywhere in this class, so assigning new text continues from
     * the old position unless the caller resets both.
     */
    public int index = 0;
    public String currentChar = "";
    public String typed = "";
    public int speed = 1;
    public boolean highlight;
    public AdConfig2 host;

    public TypewriterHandler(TextView target, boolean kanaMode, AdConfig2 parent) {
        highlight = kanaMode;
        textView = target;
        host = parent;
    }

    @Override
    public void dispatchMessage(Message msg) {
        // The length is recomputed from text on every message, so a change of text between
        // messages takes effect on the next one.
        char[] chars = text.toCharArray();
        length = chars.length;


        if (!(this.index < length))
            if (highlight) {
                Log.d("handler", "this is jh mode.");
            }


        // Once index reaches the length, every message is dropped without reaching
        // super.dispatchMessage, which ends the chain; while characters remain, messages other
        // than 1 go to the base Handler.
        if (index < length) {
            int what = msg.what;
            if (what == 1) {
                currentChar = String.valueOf(chars[index]);
                typed = typed + currentChar;


                if (highlight) {
                    //こちらがtrue用

                    CharSequence text = TextFitter.fitTextToWidth(typed, textView, host.width);
                    textView.setText(text);
                } else {
                    textView.setText(typed);
                }

                // The delay is speed times 50 ms: speed 1 gives 50 ms per character and speed 3
                // gives 150 ms.
                sendEmptyMessageDelayed(1, (long) (speed * 50));
                index = index + 1;
            } else {
                super.dispatchMessage(msg);
            }
        }

    }
}
