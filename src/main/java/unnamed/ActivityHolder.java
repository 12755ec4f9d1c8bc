/*
 * Holds one BaseActivity in a public field that callers may read or replace.
 */
package unnamed;

import net.dalterel.pstemp.activities.base.BaseActivity;

public class ActivityHolder {
    public BaseActivity activity;
    public ActivityHolder(BaseActivity a){
        this.activity = a;
    }
}
