/*
 * Blocks an insertion by returning an empty replacement when its first code point falls in one of
 * the listed ranges; otherwise the source is kept.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

public final class EmojiInputFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence emojiFilter, int unused, int end, Spanned unused2, int unused3, int unused4) {
        if (emojiFilter.length() == 0) {
            return emojiFilter;
        }
        // Only the first code point is tested, so text that starts outside the ranges passes
        // whole.
        int codePoint = Character.codePointAt(emojiFilter, 0);
        return ((codePoint >= 127744 && codePoint <= 128511) || (codePoint >= 129280 && codePoint <= 129535) || (codePoint >= 128512 && codePoint <= 128591) || ((codePoint >= 128640 && codePoint <= 128767) || ((codePoint >= 129280 && codePoint <= 129535) || ((codePoint >= 9728 && codePoint <= 9983) || (codePoint >= 9984 && codePoint <= 10175))))) ? "" : emojiFilter;
    }
}
