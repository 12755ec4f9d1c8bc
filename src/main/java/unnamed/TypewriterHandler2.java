/*
 * Shows text in a TextView one character at a time by chaining delayed handler messages whose what
 * is 1.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

public class TypewriterHandler2 extends Handler {
   public int charIndex = 0;
   public String text = "";
   public String typedText = "";
   public TextView textView;
   public boolean running = false;
   public int delayMillis=20;


   public TypewriterHandler2(TextView tv) {
      this.textView = tv;
   }

   /**
    * 設問テキストを先頭から1文字ずつ表示する.
    */
   public void showQuestion(String text) {
      // running must be true here, because a what-1 message that arrives while running is false
      // goes to the default dispatch and ends the chain.
      this.text = text;
      this.textView.setText("");
      this.typedText = "";
      this.charIndex = 0;
      this.running = true;
      this.sendEmptyMessage(1);
   }

   public void dispatchMessage(Message message) {
      char[] chars = this.text.toCharArray();
         // Once every character is shown, messages of any kind are dropped here.
         if (this.charIndex >= chars.length) {
            return;
         } else {
            if (message.what == 1 && this.running) {
               this.typedText = Util.appendTwoStr(new StringBuilder(), this.typedText, String.valueOf(chars[this.charIndex]));
               this.textView.setText(this.typedText);
               // Each tick schedules the next one after delayMillis: for abc at 20 ms the letters
               // appear at 0, 20 and 40 ms, and the message at 60 ms finds index 3 and stops.
               this.sendEmptyMessageDelayed(1, (long)this.delayMillis);
               this.charIndex++;
            } else {
               super.dispatchMessage(message);
            }

         }
      }
}
