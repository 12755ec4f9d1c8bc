package unnamed;

import android.text.TextPaint;
import android.widget.TextView;

/**
 * Puts line breaks into a text so that each line fits the width of its text view, measured with
 * the view's own paint. While measuring is raised a line is broken at its last space when it has
 * one (words stay whole); otherwise, as Japanese text wants, between any two characters.
 */
public final class TextFitter {
    /**
     * This is static and shared by every call, so raising it changes all fitting done while it
     * stays raised.
     */
    public static boolean measuring = false;

    private TextFitter() {
    }

    /** Fits the text to the view's current width. */
    public static CharSequence fitText(String text, TextView textView) {
        return fitTextToWidth(text, textView, textView.getWidth());
    }

    /** Fits the text to widthPx, less the view's left and right padding. */
    public static CharSequence fitTextToWidth(String text, TextView textView, int widthPx) {
        float available = widthPx - textView.getPaddingLeft() - textView.getPaddingRight();
        // Before layout the width is 0, so the text comes back unbroken instead of one character
        // per line.
        if (available <= 0) {
            return text;
        }
        TextPaint paint = textView.getPaint();
        StringBuilder result = new StringBuilder();
        // A limit of -1 keeps trailing empty paragraphs, so "a\n" keeps its final newline.
        String[] paragraphs = text.split("\n", -1);
        for (int p = 0; p < paragraphs.length; p++) {
            if (p > 0) {
                result.append('\n');
            }
            StringBuilder line = new StringBuilder();
            for (int i = 0; i < paragraphs[p].length(); i++) {
                char c = paragraphs[p].charAt(i);
                // The non-empty check lets a character wider than the whole width sit alone on its
                // line rather than emitting an empty line first.
                if (line.length() > 0 && paint.measureText(line.toString() + c) > available) {
                    int space = measuring ? line.lastIndexOf(" ") : -1;
                    // The check is > 0 and not >= 0 because a space at index 0 would leave an
                    // empty line, so that case breaks between characters instead.
                    if (space > 0) {
                        result.append(line, 0, space).append('\n');
                        // The space is dropped. For example, with "ab cd" full and 'e' not
                        // fitting, "ab" is emitted and "cd" begins the next line, followed by 'e'.
                        line.delete(0, space + 1);
                    } else {
                        result.append(line).append('\n');
                        line.setLength(0);
                    }
                }
                line.append(c);
            }
            result.append(line);
        }
        return result.toString();
    }
}
