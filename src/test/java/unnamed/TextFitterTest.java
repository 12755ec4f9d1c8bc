/*
 * Robolectric tests that TextFitter.fitTextToWidth adds newlines so each line, measured with the
 * view's own paint, fits the given pixel width without losing any character; a second test sets
 * the static TextFitter.measuring flag and expects breaks at spaces.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TextFitterTest {

    @After
    public void lower() {
        // measuring is static, so a value set by one test would otherwise leak into the next.
        TextFitter.measuring = false;
    }

    private TextView view() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        view.setTextSize(14);
        return view;
    }

    @Test
    public void everyLineFitsTheWidthAndNoCharacterIsLost() {
        TextView view = view();
        String text = "ふたりの相性はとても良いでしょう。おたがいを思いやる気持ちを大切にしてください。";
        // The width of the first seven characters, so the longer text must wrap.
        int width = (int) view.getPaint().measureText("ふたりの相性は");

        String fitted = TextFitter.fitTextToWidth(text, view, width).toString();

        assertTrue(fitted.contains("\n"));
        for (String line : fitted.split("\n")) {
            assertTrue(line, view.getPaint().measureText(line) <= width);
        }
        assertEquals(text, fitted.replace("\n", ""));
    }

    @Test
    public void whileMeasuringLinesBreakAtSpaces() {
        TextView view = view();
        // Narrower than "good luck to", so "to" cannot stay on the first line.
        int width = (int) view.getPaint().measureText("good luck to") - 1;
        TextFitter.measuring = true;

        assertEquals("good luck\nto you both", TextFitter.fitTextToWidth("good luck to you both", view, width).toString());
    }
}
