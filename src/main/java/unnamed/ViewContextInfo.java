/*
 * Mutable bundle of a context, tag, prefix and suffix set by the constructor, plus a name field
 * left null until assigned.
 */
package unnamed;

import android.content.Context;

public class ViewContextInfo {
    public ViewContextInfo(Context context, String tag, String prefix, String suffix) {
        this.context = context;
        this.tag = tag;
        this.prefix = prefix;
        this.suffix = suffix;
    }

    public Context context;
    public String tag;
    public String prefix;
    public String suffix;

    public String name;
}
