/*
 * Marked deprecated. getResponseText always throws a NullPointerException through throw null, and
 * the protected constructor hands FrameLayout a null Context.
 */
package unnamed;

import android.widget.FrameLayout;

@Deprecated
public class DeprecatedFrameLayout extends FrameLayout
    implements Viewable {

    @Override
    public String getResponseText() {
        throw null;
    }

    protected DeprecatedFrameLayout() {
        super(null);
    }
}
